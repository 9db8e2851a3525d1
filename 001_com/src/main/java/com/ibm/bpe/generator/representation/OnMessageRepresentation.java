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

import javax.wsdl.Message;
import javax.wsdl.Operation;
import javax.wsdl.Output;
import javax.xml.namespace.QName;

import org.eclipse.wst.wsdl.PortType;

/**
 * Represents a BPEL OnMessage activity.
 */
public class OnMessageRepresentation extends BPELEntityRepresentation implements InboundActivity {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2006.\n\n";

    /**
     * Constructs the OnMessageRepresentation object.
     * 
     * @param represents -
     *            function parameter
     */
    public OnMessageRepresentation(OnMessage represents) {
        super(represents);
    }

    /**
     * Creates the child representations.
     */
    @Override
    protected void addChildRepresentations() {
        Activity activity = ((OnMessage) getRepresentedEntity()).getActivity();
        if (activity != null) {
            ActivityRepresentation actRep = ActivityRepresentation.createActivityRepresentation(activity);
            // Unlike the other representations, this adds the factory result even when it is null.
            getChildRepresentations().add(actRep);
        }
    }

    /**
     * Returns the name from the the represented entity.
     * 
     * @return String
     */
    @Override
    public String getName() {
        // This assumes the container is an Activity, which is the enclosing Pick.
        return ((Activity) ((OnMessage) getRepresentedEntity()).eContainer()).getName();
    }

    /**
     * Returns the Propertyaliases of this instance. The returned table is always empty.
     * 
     * @return Hashtable
     */
    public java.util.Hashtable getPropertyAliases() {

        // The returned table is always new and empty; the null checks do not change the result.
        java.util.Hashtable aliases = new java.util.Hashtable();

        BPELVariable variable = (BPELVariable) ((OnMessage) getRepresentedEntity()).getVariable();

        if (variable == null) {
            return aliases;
        }
        if (variable.getMessageType() == null) {
            return aliases;
        }

        return aliases;
    }

    /**
     * Returns the session bean method name derived from the operation name.
     * 
     * @return String
     */
    public String getSessionBeanMethodName() {

        // This throws a NullPointerException when the OnMessage has no operation.
        String operation = ((OnMessage) getRepresentedEntity()).getOperation().getName();

        return CodeGeneratorUtilsLight.convertToJavaName(operation);
    }

    /**
     * Returns the Correlations of this instance.
     * 
     * @return List
     */
    public List getCorrelations() {
        Correlations corr = ((OnMessage) getRepresentedEntity()).getCorrelations();
        if (corr != null) {
            return corr.getChildren();
        } else {
            return null;
        }
    }

    /**
     * Returns the Operationname of this instance.
     * 
     * @return String
     */
    public String getOperationName() {

        Operation operation = ((OnMessage) getRepresentedEntity()).getOperation();

        // A missing operation yields "" rather than null, because equals and hashCode build on
        // these values.
        String operationName = "";

        if (operation != null) {
            operationName = operation.getName();
        }

        return operationName;
    }

    /**
     * Returns the PortTypeName of this instance.
     * 
     * @return String
     */
    public String getPortTypeName() {

        PortType porttype = ((OnMessage) getRepresentedEntity()).getPortType();
        QName qPorttype;
        // A missing port type or QName yields "", which keeps equals and hashCode free of null
        // values.
        String portTypeName = "";

        if (porttype == null) {
            return portTypeName;
        }

        qPorttype = porttype.getQName();

        if (qPorttype == null) {
            return portTypeName;
        }

        portTypeName = qPorttype.getLocalPart();

        return portTypeName;
    }

    /**
     * Returns the PortTypeNameSpace of this instance.
     * 
     * @return String
     */
    public String getPortTypeNameSpace() {

        PortType portType = ((OnMessage) getRepresentedEntity()).getPortType();
        QName qPortType;
        String portTypeNameSpace = "";

        if (portType == null) {
            return portTypeNameSpace;
        }

        qPortType = portType.getQName();

        if (qPortType == null) {
            return portTypeNameSpace;
        }

        portTypeNameSpace = qPortType.getNamespaceURI();

        return portTypeNameSpace;
    }

    /**
     * Returns the EntityBeanMethodName of this instance.
     * 
     * @return String
     */
    public String getEntityBeanMethodName() {
        return getSessionBeanMethodName();
    }

    /**
     * Returns the CreateInstanceAsString of this instance.
     * 
     * @return String
     */
    public String getCreateInstanceAsString() {
        Pick pick = (Pick) ((OnMessage) getRepresentedEntity()).eContainer();
        // The container is assumed to be a Pick. Calling toString() on the result suggests
        // getCreateInstance returns an object here, while getImplicitCreate uses the same call as
        // a boolean condition.
        return pick.getCreateInstance().toString();
    }

    /**
     * Returns the Identifier.
     * 
     * @return String
     */
    @Override
    public String getIdentifier() {
        return NamingConvention.getIdForOnMessage((OnMessage) getRepresentedEntity());
    }

    /**
     * Determines whether his instance has correlation sets.
     * 
     * @return boolean
     */
    public boolean hasCorrelationSets() {

        return !(getCorrelations() == null || getCorrelations().isEmpty());
    }

    /**
     * Returns the OperationOutput of this instance.
     * 
     * @return Output
     */
    private Output getOperationOutput() {
        Operation operation = ((OnMessage) getRepresentedEntity()).getOperation();
        if (operation != null) {
            return operation.getOutput();
        }
        return null;
    }

    /**
     * Returns the variablename of this instance.
     * 
     * @return String
     */
    public String getVariableName() {
        Variable variable = ((OnMessage) getRepresentedEntity()).getVariable();
        if (variable == null) {
            return "";
        }
        return variable.getName();
    }

    /**
     * Returns the ImplicitCreate of this instance.
     * 
     * @return String
     */
    public String getImplicitCreate() {
        Pick pick = (Pick) ((OnMessage) getRepresentedEntity()).eContainer();
        if (pick.getCreateInstance()) {
            return "true";//$NON-NLS-1$
        } else {
            return "false";//$NON-NLS-1$
        }
    }

    /**
     * Compares the passed in object to this instance.
     * 
     * @return true if both objects match to the following: <br>
     *         <code>actEntity.getPortTypeNameSpace().equals(getPortTypeNameSpace())
     *               && actEntity.getPortTypeName().equals(getPortTypeName()) &&actEntity.getOperationName().equals(getOperationName())</code>
     */
    @Override
    public boolean equals(Object o) {

        boolean ret = false;
        InboundActivity actEntity;

        if (o instanceof InboundActivity) {
            actEntity = (InboundActivity) o;

            // Equality depends only on namespace, port type and operation, so two OnMessages on
            // the same operation are equal. Any other InboundActivity with the same three values
            // is equal as well.
            ret = (actEntity.getPortTypeNameSpace().equals(getPortTypeNameSpace()) && actEntity.getPortTypeName()
                    .equals(getPortTypeName()) && actEntity.getOperationName().equals(getOperationName()));
        }

        return ret;
    }

    /**
     * @return the Hashcode for the built out of namespace + porttypename + operation of this instance.
     */
    @Override
    public int hashCode() {

        // The hash concatenates the same three values that equals compares, which keeps equal
        // objects on equal hashes.
        return (getPortTypeNameSpace() + getPortTypeName() + getOperationName()).hashCode();
    }

    public PortType getPortType() {

        return ((OnMessage) getRepresentedEntity()).getPortType();
    }

    public boolean hasMultipartOutput() {
        boolean hasMultipartOutput = false;
        Output output = getOperationOutput();
        if (output != null) {
            Message msg = output.getMessage();
            if (msg != null) {
                // Output is multipart only with more than one message part; a missing operation,
                // output or message gives false.
                hasMultipartOutput = msg.getParts().size() > 1;
            }
        }
        return hasMultipartOutput;
    }

    public PartnerLink getPartnerLink() {
        return ((OnMessage) getRepresentedEntity()).getPartnerLink();
    }

}
