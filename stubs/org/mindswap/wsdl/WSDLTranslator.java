// Stand-in for the OWL-S API's WSDLTranslator, which no registry serves: see README (stubs/).
// Builds an OWL-S 1.1 description of one WSDL operation in a Jena model and writes it as RDF/XML.
package org.mindswap.wsdl;

import java.io.OutputStream;
import java.net.URI;

import javax.wsdl.Message;

import org.apache.jena.datatypes.xsd.XSDDatatype;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.OWL;
import org.apache.jena.vocabulary.RDFS;

public class WSDLTranslator {

    public static final String SERVICE = "http://www.daml.org/services/owl-s/1.1/Service.owl#";
    public static final String PROFILE = "http://www.daml.org/services/owl-s/1.1/Profile.owl#";
    public static final String PROCESS = "http://www.daml.org/services/owl-s/1.1/Process.owl#";
    public static final String GROUNDING = "http://www.daml.org/services/owl-s/1.1/Grounding.owl#";

    private final Model model = ModelFactory.createDefaultModel();
    private final String base;
    private final String wsdlFile;
    private final Resource profile;
    private final Resource process;
    private final Resource atomicGrounding;

    /** Spaces in baseURI and name become %20, as in the URLs doLoad reads. */
    public WSDLTranslator(WSDLOperation operation, String baseURI, String name) {
        String ontology = baseURI.replaceAll(" ", "%20");
        String local = name.replaceAll(" ", "%20");
        base = ontology + "#";
        wsdlFile = operation.getService().getFileURI().toString();
        model.setNsPrefix("service", SERVICE);
        model.setNsPrefix("profile", PROFILE);
        model.setNsPrefix("process", PROCESS);
        model.setNsPrefix("grounding", GROUNDING);
        model.createResource(ontology, OWL.Ontology);

        Resource service = model.createResource(base + local + "Service", model.createResource(SERVICE + "Service"));
        profile = model.createResource(base + local + "Profile", model.createResource(PROFILE + "Profile"));
        process = model.createResource(base + local + "Process", model.createResource(PROCESS + "AtomicProcess"));
        Resource grounding = model.createResource(base + local + "Grounding", model.createResource(GROUNDING + "WsdlGrounding"));
        atomicGrounding = model.createResource(base + local + "AtomicProcessGrounding",
                model.createResource(GROUNDING + "WsdlAtomicProcessGrounding"));
        service.addProperty(property(SERVICE, "presents"), profile);
        service.addProperty(property(SERVICE, "describedBy"), process);
        service.addProperty(property(SERVICE, "supports"), grounding);
        grounding.addProperty(property(GROUNDING, "hasAtomicProcessGrounding"), atomicGrounding);
        atomicGrounding.addProperty(property(GROUNDING, "owlsProcess"), process);
        atomicGrounding.addLiteral(property(GROUNDING, "wsdlDocument"), anyURI(wsdlFile));
        Resource operationRef = model.createResource(model.createResource(GROUNDING + "WsdlOperationRef"));
        operationRef.addLiteral(property(GROUNDING, "operation"), anyURI(wsdlFile + "#" + operation.getName()));
        atomicGrounding.addProperty(property(GROUNDING, "wsdlOperation"), operationRef);
    }

    public void setServiceName(String serviceName) {
        profile.addProperty(property(PROFILE, "serviceName"), serviceName);
    }

    public void setTextDescription(String description) {
        profile.addProperty(property(PROFILE, "textDescription"), description);
    }

    public void addInput(WSDLParameter param, String name, URI type, String xslt) {
        addParameter("Input", param, name, type, xslt);
    }

    public void addOutput(WSDLParameter param, String name, URI type, String xslt) {
        addParameter("Output", param, name, type, xslt);
    }

    /** An extra output mapped to the same message part as param. */
    public void addOutput2(WSDLParameter param, String name, URI type, String xslt) {
        addOutput(param, name, type, xslt);
    }

    public void writeOWLS(OutputStream out) {
        model.write(out, "RDF/XML-ABBREV");
    }

    /** kind is Input or Output: the parameter goes to the process, the profile and the grounding. */
    private void addParameter(String kind, WSDLParameter param, String name, URI type, String xslt) {
        Resource parameter = model.createResource(base + name, model.createResource(PROCESS + kind));
        parameter.addProperty(RDFS.label, name);
        parameter.addLiteral(property(PROCESS, "parameterType"), anyURI(type.toString()));
        process.addProperty(property(PROCESS, "has" + kind), parameter);
        profile.addProperty(property(PROFILE, "has" + kind), parameter);

        Resource map = model.createResource(model.createResource(GROUNDING + "Wsdl" + kind + "MessageMap"));
        map.addProperty(property(GROUNDING, "owlsParameter"), parameter);
        map.addLiteral(property(GROUNDING, "wsdlMessagePart"), anyURI(wsdlFile + "#" + param.getName()));
        if (xslt != null && !xslt.trim().isEmpty()) {
            map.addProperty(property(GROUNDING, "xsltTransformationString"), xslt);
        }
        atomicGrounding.addProperty(property(GROUNDING, "wsdl" + kind), map);
        Message message = param.getMessage();
        Property messageName = property(GROUNDING, "wsdl" + kind + "Message");
        atomicGrounding.removeAll(messageName);
        atomicGrounding.addLiteral(messageName, anyURI(wsdlFile + "#" + message.getQName().getLocalPart()));
    }

    private Property property(String namespace, String localName) {
        return model.createProperty(namespace, localName);
    }

    private org.apache.jena.rdf.model.Literal anyURI(String uri) {
        return model.createTypedLiteral(uri, XSDDatatype.XSDanyURI);
    }
}
