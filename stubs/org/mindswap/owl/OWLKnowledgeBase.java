// Stand-in for the OWL-S API's OWLKnowledgeBase, which no registry serves: see README (stubs/).
// It reads RDF documents into a Jena model and checks them with Jena's OWL rule reasoner.
package org.mindswap.owl;

import java.net.URI;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.reasoner.ReasonerRegistry;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFParser;
import org.apache.jena.riot.system.stream.LocatorFile;
import org.apache.jena.riot.system.stream.StreamManager;

public class OWLKnowledgeBase {

    private final Model model = ModelFactory.createDefaultModel();
    private final Reader reader = new Reader();

    /** Pellet is not served: whatever the name, Jena's OWL reasoner does the check. */
    public void setReasoner(String name) {
    }

    public Reader getReader() {
        return reader;
    }

    public void read(URI uri) {
        RDFParser.create().source(uri.toString()).lang(Lang.RDFXML).streamManager(reader.streamManager()).parse(model.getGraph());
    }

    public boolean isConsistent() {
        return ModelFactory.createInfModel(ReasonerRegistry.getOWLReasoner(), model).validate().isValid();
    }

    public static class Reader {
        private final Cache cache = new Cache();

        public Cache getCache() {
            return cache;
        }

        /** Relative locations are looked up in the cache directory before the usual places. */
        StreamManager streamManager() {
            StreamManager manager = StreamManager.get().clone();
            if (cache.directory != null) {
                manager.addLocator(new LocatorFile(cache.directory));
            }
            return manager;
        }
    }

    public static class Cache {
        private String directory;

        public void setLocalCacheDirectory(String directory) {
            this.directory = directory;
        }
    }
}
