// Stand-in for the OWL-S API's WSDLOperation, which no registry serves: see README (stubs/).
package org.mindswap.wsdl;

import java.util.Vector;

import javax.wsdl.Message;
import javax.wsdl.Operation;
import javax.wsdl.Part;

public class WSDLOperation {

    private final WSDLService service;
    private final Operation operation;

    WSDLOperation(WSDLService service, Operation operation) {
        this.service = service;
        this.operation = operation;
    }

    public String getName() {
        return operation.getName();
    }

    /** The text of the operation's wsdl:documentation, null when it has none. */
    public String getDocumentation() {
        return operation.getDocumentationElement() == null ? null
                : operation.getDocumentationElement().getTextContent().trim();
    }

    public WSDLService getService() {
        return service;
    }

    public Vector<WSDLParameter> getInputs() {
        return parts(operation.getInput() == null ? null : operation.getInput().getMessage());
    }

    public Vector<WSDLParameter> getOutputs() {
        return parts(operation.getOutput() == null ? null : operation.getOutput().getMessage());
    }

    public WSDLParameter getInput(int i) {
        return getInputs().get(i);
    }

    public WSDLParameter getOutput(int i) {
        return getOutputs().get(i);
    }

    private Vector<WSDLParameter> parts(Message message) {
        Vector<WSDLParameter> parameters = new Vector<WSDLParameter>();
        if (message != null) {
            for (Object part : message.getOrderedParts(null)) {
                parameters.add(new WSDLParameter(message, (Part) part));
            }
        }
        return parameters;
    }

    public String toString() {
        return getName();
    }
}
