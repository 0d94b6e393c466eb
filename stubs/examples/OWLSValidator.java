// Stand-in for the OWL-S API's OWLSValidator example, which no registry serves: see README (stubs/).
// Checks that an OWL-S file holds a service, its profile and an atomic process with typed parameters.
package examples;

import static org.mindswap.wsdl.WSDLTranslator.PROCESS;
import static org.mindswap.wsdl.WSDLTranslator.PROFILE;
import static org.mindswap.wsdl.WSDLTranslator.SERVICE;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.RDFNode;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFDataMgr;
import org.apache.jena.vocabulary.RDF;

public class OWLSValidator {

    /** Throws when the file at uri cannot be read as RDF; RDF/XML unless its name says otherwise. */
    public boolean validate(String uri) {
        Model model = RDFDataMgr.loadModel(uri, Lang.RDFXML);
        for (Resource service : model.listSubjectsWithProperty(RDF.type, model.createResource(SERVICE + "Service")).toList()) {
            boolean profiled = false;
            for (RDFNode profile : model.listObjectsOfProperty(service, model.createProperty(SERVICE, "presents")).toList()) {
                profiled |= profile.isResource() && profile.asResource().hasProperty(RDF.type, model.createResource(PROFILE + "Profile"));
            }
            if (!profiled) {
                continue;
            }
            for (RDFNode process : model.listObjectsOfProperty(service, model.createProperty(SERVICE, "describedBy")).toList()) {
                if (process.isResource() && validProcess(model, process.asResource())) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean validProcess(Model model, Resource process) {
        if (!process.hasProperty(RDF.type, model.createResource(PROCESS + "AtomicProcess"))) {
            return false;
        }
        for (String kind : new String[] { "Input", "Output" }) {
            for (RDFNode parameter : model.listObjectsOfProperty(process, model.createProperty(PROCESS, "has" + kind)).toList()) {
                if (!parameter.isResource()
                        || !parameter.asResource().hasProperty(RDF.type, model.createResource(PROCESS + kind))
                        || !parameter.asResource().hasProperty(model.createProperty(PROCESS, "parameterType"))) {
                    return false;
                }
            }
        }
        return true;
    }
}
