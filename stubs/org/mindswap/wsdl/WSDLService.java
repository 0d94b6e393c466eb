// Stand-in for the OWL-S API's WSDLService, which no registry serves: see README (stubs/).
// Parses a WSDL 1.1 file with wsdl4j.
package org.mindswap.wsdl;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import javax.wsdl.Definition;
import javax.wsdl.Operation;
import javax.wsdl.PortType;
import javax.wsdl.WSDLException;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;

public class WSDLService {

    private final Definition definition;
    private final URI fileURI;

    private WSDLService(Definition definition, URI fileURI) {
        this.definition = definition;
        this.fileURI = fileURI;
    }

    /** Throws when the document at url cannot be read or is no WSDL definition. */
    public static WSDLService createService(String url) throws WSDLException {
        WSDLReader reader = WSDLFactory.newInstance().newWSDLReader();
        reader.setFeature("javax.wsdl.verbose", false);
        return new WSDLService(reader.readWSDL(url), URI.create(url));
    }

    /** One operation per operation of each port type, in document order within a port type. */
    public List<WSDLOperation> getOperations() {
        List<WSDLOperation> operations = new ArrayList<WSDLOperation>();
        for (Object portType : definition.getAllPortTypes().values()) {
            for (Object operation : ((PortType) portType).getOperations()) {
                operations.add(new WSDLOperation(this, (Operation) operation));
            }
        }
        return operations;
    }

    public URI getFileURI() {
        return fileURI;
    }

    Definition getDefinition() {
        return definition;
    }
}
