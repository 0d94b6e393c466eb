// Stand-in for the OWL-S API's QNameProvider, which no registry serves: see README (stubs/).
// Maps the known namespaces to three-letter prefixes and back.
package org.mindswap.utils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class QNameProvider {

    private final Map<String, String> namespaces = new LinkedHashMap<String, String>();

    public QNameProvider() {
        namespaces.put("xsd", "http://www.w3.org/2001/XMLSchema#");
        namespaces.put("owl", "http://www.w3.org/2002/07/owl#");
        namespaces.put("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#");
    }

    /** prefix:local for a URI in a known namespace, the URI itself otherwise. */
    public String shortForm(String uri) {
        for (Map.Entry<String, String> ns : namespaces.entrySet()) {
            if (uri.startsWith(ns.getValue()) && uri.length() > ns.getValue().length()) {
                return ns.getKey() + ":" + uri.substring(ns.getValue().length());
            }
        }
        return uri;
    }

    public String longForm(String qname) {
        int colon = qname.indexOf(':');
        String uri = colon < 0 ? null : namespaces.get(qname.substring(0, colon));
        if (uri == null) {
            throw new IllegalArgumentException("Unknown prefix in " + qname);
        }
        return uri + qname.substring(colon + 1);
    }

    public Set<String> getPrefixSet() {
        return namespaces.keySet();
    }

    public String getURI(String prefix) {
        return namespaces.get(prefix);
    }
}
