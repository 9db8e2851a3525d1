/*
 * Adapts one onMessage branch of a pick to the InboundActivity view. It exposes the branch's port
 * type, operation, variable, correlations and partner link. Several accessors read the enclosing
 * pick through eContainer, so the branch must sit directly inside a Pick. equals and hashCode
 * treat two inbound activities as equal when the port type namespace, port type local name and
 * operation name all match. This lets a branch compare equal to a receive on the same operation.
 * Only the branch's activity becomes a child.
 */
package com.ibm.bpe.generator.representation;

import com.ibm.bpe.generator.NamingConvention;
import com.ibm.bpe.generator.util.CodeGeneratorUtilsLight;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Correlations;
import com.ibm.wbit.bpel.OnMessage;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.Pick;
import com.ibm.wbit.bpel.Variable;

import java.util.Hashtable;
import java.util.List;

import javax.wsdl.Operation;
import javax.wsdl.Output;
import javax.xml.namespace.QName;

import org.eclipse.wst.wsdl.Message;
import org.eclipse.wst.wsdl.PortType;

public class OnMessageRepresentation extends BPELEntityRepresentation implements InboundActivity {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2003, 2006.\n\n";

    /**
     * Constructor for <code>OnMessageRepresentation</code>.
     * 
     * @param representedEntity
     */
    public OnMessageRepresentation(OnMessage representedEntity) {
        super(representedEntity);
    }

    protected void addChildRepresentations() {

        OnMessage onMessage = (OnMessage) getRepresentedEntity();

        // add activity as child
        Activity activity = onMessage.getActivity();
        if (activity != null) {
            ActivityRepresentation actRep = ActivityRepresentation.createActivityRepresentation(activity);

            getChildRepresentations().add(actRep);
        }
    }
    
    /* (non-Javadoc)
     * @see com.ibm.bpe.generator.representation.BPELEntityRepresentation#getName()
     */
    public String getName() {
        // Returns the name of the enclosing activity, not of the branch, so every onMessage of one
        // pick reports the same name. getIdentifier is what tells the branches apart.
        Activity activity = (Activity) ((OnMessage)getRepresentedEntity()).eContainer();

		return activity.getName();
    }

    public Hashtable getPropertyAliases() {

        Hashtable propertyAliases = new Hashtable();

        OnMessage receive = (OnMessage) getRepresentedEntity();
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
    
    /**
     * Requires an operation to be set, since its name is read without a guard before
     * convertToJavaName is applied.
     */
    public String getSessionBeanMethodName() {
    	OnMessage onMessage = (OnMessage) getRepresentedEntity();

        return CodeGeneratorUtilsLight.convertToJavaName( onMessage.getOperation().getName() );
    }

    public List getCorrelations() {

        OnMessage onMessage = (OnMessage) getRepresentedEntity();

        Correlations correlations = onMessage.getCorrelations();

        // Returns null, not an empty list, when the branch has no correlations element.
        // hasCorrelationSets handles both cases.
        return correlations != null ? correlations.getChildren() : null;
    }    
    
    public String getOperationName() {

        OnMessage onMessage = (OnMessage) getRepresentedEntity();

        Operation operation = onMessage.getOperation();

        // Uses the empty string rather than null when no operation is set, so equals and hashCode
        // can compare and concatenate it.
        String operationName = "";  //$NON-NLS-1$

        if ( operation != null ) {
            operationName = operation.getName();
        }

        return operationName;
    }

    public String getPortTypeName() {

        OnMessage onMessage = (OnMessage) getRepresentedEntity();

        PortType pt = onMessage.getPortType();

        // A missing port type or QName yields "" instead of null, which keeps equals and hashCode
        // from touching a null here.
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

        OnMessage onMessage = (OnMessage) getRepresentedEntity();

        PortType pt = onMessage.getPortType();

        if ( pt == null ) {
            return ""; //$NON-NLS-1$
        }

        QName qname = pt.getQName();

        if ( qname == null ) {
            return ""; //$NON-NLS-1$
        }

        return qname.getNamespaceURI();
    }

    /**
     * Session and entity bean method names are the same converted operation name.
     */
    public String getEntityBeanMethodName() {

		return getSessionBeanMethodName();
    }

	public String getCreateInstanceAsString() {
		
		OnMessage onMessage = (OnMessage) getRepresentedEntity();
		// createInstance is read from the enclosing pick, because the flag belongs to the pick
		// rather than to the branch.
		Pick pick = (Pick) onMessage.eContainer();

		// Uses Boolean.toString, so the result is "true" or "false", the same strings
		// getImplicitCreate returns.
		return pick.getCreateInstance().toString();
	}
	
	public String getIdentifier() {
		OnMessage onMessage = (OnMessage) getRepresentedEntity();
		return NamingConvention.getIdForOnMessage(onMessage);
	}
	
	public boolean hasCorrelationSets() {

		return getCorrelations() != null
				&& getCorrelations().isEmpty() == false;
	}
	
	private Output getOperationOutput() {

		OnMessage onMessage = (OnMessage) getRepresentedEntity();

		Operation operation = onMessage.getOperation();

		if (operation != null) {
			return operation.getOutput();
		} else {
			return null;
		}

	}
	
	public String getVariableName() {
		OnMessage onMessage = (OnMessage) getRepresentedEntity();

		Variable variable = onMessage.getVariable();

		if (variable == null) {
			return ""; //$NON-NLS-1$
		}

		return variable.getName();
		
	}
		
	public String getImplicitCreate() {

		OnMessage onMessage = (OnMessage) getRepresentedEntity();
		Pick pick = (Pick) onMessage.eContainer();

		if (pick.getCreateInstance()) {
			return "true";
		} else {
			return "false";
		}
	}

	public boolean equals(Object obj) {
		boolean returnValue = false;

		if (obj instanceof InboundActivity) {
			InboundActivity inboundActivity = (InboundActivity) obj;

			// Compares with any InboundActivity, including a ReceiveRepresentation. Example:
			// namespace "urn:a", port type "Order" and operation "submit" on both sides give true,
			// whatever the variables or partner links are.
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
		// Concatenates the three values that equals compares, so equal objects share a hash.
		// Example: "urn:a" + "Order" + "submit" hashes "urn:aOrdersubmit". Different triples that
		// concatenate alike merely collide.
		String porttypeOperation = getPortTypeNameSpace() + getPortTypeName()
				+ getOperationName();

		return porttypeOperation.hashCode();

	}
	
	public PortType getPortType() {

		OnMessage onMessage = (OnMessage) getRepresentedEntity();
		return onMessage.getPortType();
	}	

	public boolean hasMultipartOutput() {

		boolean hasMultipartOutput = false;

		Output output = getOperationOutput();

		if (output != null) {

			javax.wsdl.Message message = output.getMessage();

			if (message != null) {
				// Example: an output message with two parts gives true and one part gives false. A
				// missing operation, output or message also gives false.
				hasMultipartOutput = message.getParts().size() > 1;
			}
		}

		return hasMultipartOutput;
	}
	
	public PartnerLink getPartnerLink() {
		OnMessage onMessage = (OnMessage) getRepresentedEntity();
		
		return onMessage.getPartnerLink();
	}
}
