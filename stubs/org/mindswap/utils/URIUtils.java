// Stand-in for the OWL-S API's URIUtils, which no registry serves: see README (stubs/).
package org.mindswap.utils;

public class URIUtils {

    /** The part after the last '#', or else after the last '/'. */
    public static String getLocalName(String uri) {
        int cut = uri.lastIndexOf('#');
        if (cut < 0) {
            cut = uri.lastIndexOf('/');
        }
        return uri.substring(cut + 1);
    }
}
