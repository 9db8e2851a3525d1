/*
 * Represents a BPEL receive. It extends the activity representation with expiration children and
 * the InboundActivity accessors for port type, operation, variable, correlations and partner link.
 * Accessors read straight from the Receive object and return "" instead of null when a port type,
 * QName, operation or variable is missing. equals and hashCode use the same namespace, port type
 * and operation triple as the onMessage representation, so the two kinds can compare equal.
 */
package com.ibm.bpe.generator.representation;

import com.ibm.bpe.generator.util.CodeGeneratorUtilsLight;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Correlations;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.Receive;
import com.ibm.wbit.bpel.Variable;
import com.ibm.wbit.bpelpp.Expiration;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.wsdl.Output;
import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.EList;
import org.eclipse.wst.wsdl.Message;
import org.eclipse.wst.wsdl.Operation;
import org.eclipse.wst.wsdl.PortType;

public class ReceiveRepresentation extends ActivityRepresentation implements InboundActivity {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2003, 2006.\n\n";

    static final long serialVersionUID = 1L;
    
    /**
     * Constructor for <code>ReceiveRepresentation</code>.
     * 
     * @param receive
     */
    public ReceiveRepresentation(Receive receive) {
        super(receive);
    }

    protected void addChildRepresentations() {
        // Superclass children come first. Each Expiration extensibility element then adds one
        // ExpirationRepresentation, in model order.
        super.addChildRepresentations();

        Receive receive = (Receive) getRepresentedEntity();

        // add expiration representation
        EList list = receive.getEExtensibilityElements();
        // Without extensibility elements, only the superclass children remain.
        if (list == null) {
            return;
        }

        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            if (element instanceof Expiration) {
                ExpirationRepresentation expiration = new ExpirationRepresentation((Expiration) element);
                getChildRepresentations().add(expiration);
            }
        }
    }
    
    public Hashtable getPropertyAliases() {

        Hashtable propertyAliases = new Hashtable();

        Receive receive = (Receive) getRepresentedEntity();
        BPELVariable variable = (BPELVariable) receive.getVariable();

        if (variable == null) {
            return propertyAliases;
        }

        Message messageType = variable.getMessageType();

        if (messageType == null) {
            return propertyAliases;
        }

        return propertyAliases;
    }
    
    public String getOperationName() {

        Receive receive = (Receive) getRepresentedEntity();

        Operation operation = receive.getOperation();

        String operationName = "";  //$NON-NLS-1$

        if ( operation != null ) {
            // Returns the empty string instead of null when no operation is set, so equals and
            // hashCode can use the value directly.
            operationName = operation.getName();
        }

        return operationName;

    }
    
    public String getImplicitCreate() {

        Receive receive = (Receive) getRepresentedEntity();
        // Maps the receive's createInstance flag to the literal strings "true" or "false".
        if (receive.getCreateInstance()) {
            return "true";
        } else {
            return "false";
        }
    }

    public List getCorrelations() {

        Receive receive = (Receive) getRepresentedEntity();

        Correlations correlations = receive.getCorrelations();

        // Null means there is no correlations element at all. Use hasCorrelationSets to test for
        // correlations safely.
        return correlations != null ? correlations.getChildren() : null;
    }

    public String getSessionBeanMethodName() {

        Receive receive = (Receive) getRepresentedEntity();

        // Requires an operation to be set. Its name is converted with convertToJavaName, and
        // getEntityBeanMethodName returns the same value.
        return CodeGeneratorUtilsLight.convertToJavaName( receive.getOperation().getName() );
    }    

    public String getEntityBeanMethodName() {

        return getSessionBeanMethodName();
    }    
    
    public String getPortTypeName() {

        Receive receive = (Receive) getRepresentedEntity();

        PortType pt = receive.getPortType();

        // A missing port type or QName gives "", so equals and hashCode never meet a null for this
        // part.
        if ( pt == null ) {
            return ""; //$NON-NLS-1$
        }

        QName qname = pt.getQName();

        if ( qname == null ) {
            return ""; //$NON-NLS-1$
        }

        return qname.getLocalPart();
    }
    
    public String getPortTypeNameSpace() {

        Receive receive = (Receive) getRepresentedEntity();

        PortType pt = receive.getPortType();

        if ( pt == null ) {
            return ""; //$NON-NLS-1$
        }

        QName qname = pt.getQName();

        if ( qname == null ) {
            return ""; //$NON-NLS-1$
        }

        return qname.getNamespaceURI();
    }
    
    public String getCreateInstanceAsString() {
        
        Receive receive = ( Receive ) getRepresentedEntity();
            
        // Gives the same "true" or "false" text as getImplicitCreate, obtained through
        // Boolean.toString.
        return receive.getCreateInstance().toString();
    }

	public boolean hasCorrelationSets() {

		// True only for a non-null, non-empty correlation list.
		return getCorrelations() != null && getCorrelations().isEmpty() == false;
	}	
	
	private Output getOperationOutput() {

		Receive receive = (Receive) getRepresentedEntity();

		Operation operation = receive.getOperation();

		if (operation != null) {
			return operation.getOutput();
		} else {
			return null;
		}

	}

	public String getVariableName() {
		Receive receive = (Receive) getRepresentedEntity();

		Variable variable = receive.getVariable();

		if (variable == null) {
			return ""; //$NON-NLS-1$
		}

		return variable.getName();
	}

	public boolean equals(Object obj) {
		boolean returnValue = false;

		if (obj instanceof InboundActivity) {
			InboundActivity inboundActivity = (InboundActivity) obj;

			// Compares against any InboundActivity. A receive and an onMessage with the same
			// namespace, port type and operation are equal even when their other fields differ.
			returnValue = inboundActivity.getPortTypeNameSpace().equals(
					this.getPortTypeNameSpace())
					&& inboundActivity.getPortTypeName().equals(
							this.getPortTypeName())
					&& inboundActivity.getOperationName().equals(
							this.getOperationName());
		}

		return returnValue;
	}

	public int hashCode() {
		// Example: namespace "urn:a", port type "Order" and operation "submit" hash as
		// "urn:aOrdersubmit", matching the onMessage representation for the same triple.
		String porttypeOperation = getPortTypeNameSpace() + getPortTypeName()
				+ getOperationName();

		return porttypeOperation.hashCode();

	}
	
	public PortType getPortType() {

		Receive receive = (Receive) getRepresentedEntity();
		return receive.getPortType();
	}	

	public boolean hasMultipartOutput() {

		boolean hasMultipartOutput = false;

		Output output = getOperationOutput();

		if (output != null) {

			javax.wsdl.Message message = output.getMessage();

			if (message != null) {
				// An output message with more than one part counts as multipart. A missing
				// operation, output or message gives false.
				hasMultipartOutput = message.getParts().size() > 1;
			}
		}

		return hasMultipartOutput;
	}
	
	public PartnerLink getPartnerLink() {
		Receive receive = (Receive) getRepresentedEntity();
		return receive.getPartnerLink();
	}
}
