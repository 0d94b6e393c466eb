// Stand-in for the OWL-S API's OWL vocabulary, which no registry serves: see README (stubs/).
package org.mindswap.owl.vocabulary;

import java.net.URI;

public class OWL {

    public static final String NS = "http://www.w3.org/2002/07/owl#";

    public static final URI Thing = URI.create(NS + "Thing");
}
