// Stand-in for the OWL-S API's WSDLParameter, which no registry serves: see README (stubs/).
package org.mindswap.wsdl;

import javax.wsdl.Message;
import javax.wsdl.Part;
import javax.xml.namespace.QName;

public class WSDLParameter {

    private final Message message;
    private final Part part;

    WSDLParameter(Message message, Part part) {
        this.message = message;
        this.part = part;
    }

    public String getName() {
        return part.getName();
    }

    /** The part's type, or else its element, null when it names neither. */
    public QName getType() {
        return part.getTypeName() != null ? part.getTypeName() : part.getElementName();
    }

    /** The message holding this part, which the grounding names. */
    Message getMessage() {
        return message;
    }
}
