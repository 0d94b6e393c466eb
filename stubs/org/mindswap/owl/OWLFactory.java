// Stand-in for the OWL-S API's OWLFactory, which no registry serves: see README (stubs/).
package org.mindswap.owl;

public class OWLFactory {

    public static OWLKnowledgeBase createKB() {
        return new OWLKnowledgeBase();
    }
}
