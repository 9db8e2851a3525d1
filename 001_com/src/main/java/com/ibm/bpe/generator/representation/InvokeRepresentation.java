package com.ibm.bpe.generator.representation;

import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.CompensationHandler;
import com.ibm.wbit.bpel.Correlation;
import com.ibm.wbit.bpel.CorrelationPattern;
import com.ibm.wbit.bpel.Correlations;
import com.ibm.wbit.bpel.FaultHandler;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpelpp.Expiration;
import com.ibm.wbit.bpelpp.JavaScriptActivity;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.wst.wsdl.Message;
import org.eclipse.wst.wsdl.PortType;

/**
 * Represents a BPEL invoke activity.
 */
public class InvokeRepresentation extends ActivityRepresentation {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2006.\n\n";

    private ArrayList _patternOutCorrelations = new ArrayList();
    private ArrayList _patternInCorrelations = new ArrayList();
    private java.util.Hashtable _propertyAliasesForInputContainer = null;
    private java.util.Hashtable _propertyAliasesForOutputContainer = null;

    /**
     * Constructs the InvokeRepresentation object.
     * 
     * @param represents -
     *            function parameter
     */
    public InvokeRepresentation(Invoke represents) {
        super(represents);
        // The alias tables and the correlation lists are filled once, at construction, from the
        // Invoke as it is then. Later changes to the model are not reflected.
        _propertyAliasesForInputContainer = readPropertyAliasesForInputMessage();
        _propertyAliasesForOutputContainer = readPropertyAliasesForOutputMessage();
        initCorrelations();
    }

    /**
     * Creates the child representations.
     */
    @Override
    protected void addChildRepresentations() {
        super.addChildRepresentations();

        Invoke invoke = (Invoke) getRepresentedEntity();

        // create the compensation handler representation

        CompensationHandler handler = invoke.getCompensationHandler();
        if (handler != null) {
            CompensationHandlerRepresentation child = new CompensationHandlerRepresentation(handler);
            getChildRepresentations().add(child);
        }

        // Script and expiration extensions are added after the compensation handler and before the
        // fault handler; other extension types are ignored.
        EList extensibilityElements = invoke.getEExtensibilityElements();
        if (extensibilityElements == null) {
            return;
        }

        Object ext;
        ScriptActivityRepresentation scriptActivityRep;

        Iterator extIter = extensibilityElements.iterator();
        while (extIter.hasNext()) {

            ext = extIter.next();
            if (ext instanceof JavaScriptActivity) {
                scriptActivityRep = new ScriptActivityRepresentation((JavaScriptActivity) ext);
                getChildRepresentations().add(scriptActivityRep);
            } else if (ext instanceof Expiration) {
                ExpirationRepresentation expirationRep = new ExpirationRepresentation((Expiration) ext);
                getChildRepresentations().add(expirationRep);
            }
        }

        // create the fault handler

        FaultHandler faultHandler = invoke.getFaultHandler();
        if (faultHandler != null) {

            FaultHandlerRepresentation faultHandlerRep = new FaultHandlerRepresentation(faultHandler);
            getChildRepresentations().add(faultHandlerRep);
        }

    }

    /**
     * Initializes the correlations.
     */
    private void initCorrelations() {
        Invoke invoke = (Invoke) getRepresentedEntity();

        Correlations corr = invoke.getCorrelations();

        if (corr == null) {
            return;
        }

        Correlation nextCorrelation;
        CorrelationPattern curPattern;

        for (Iterator it = corr.getChildren().iterator(); it.hasNext();) {

            nextCorrelation = (Correlation) it.next();
            curPattern = nextCorrelation.getPattern();

            // A correlation with no pattern is left out of both lists.
            if (curPattern == null) {
                continue;
            }

            // Value 0 is "in", value 1 is "out", and value 2 is "out-in". An out-in correlation
            // goes into both lists, and any other value is ignored.
            switch (curPattern.getValue()) {

                case 0: // in
                    _patternInCorrelations.add(nextCorrelation);
                    break;

                case 1: // out
                    _patternOutCorrelations.add(nextCorrelation);
                    break;

                case 2: // out-in
                    _patternOutCorrelations.add(nextCorrelation);
                    _patternInCorrelations.add(nextCorrelation);
                    break;
            }
        }
    }

    /**
     * Returns the CorrelationMetaInfMethodName of this instance.
     * 
     * @return Object
     */
    public Object getInitCorrelationMetaInfMethodName() {
        // The name is "initCorrelationMetaInfForInvoke" plus the identifier, so an Invoke with id
        // "A1" gives "initCorrelationMetaInfForInvokeA1".
        return "initCorrelationMetaInfForInvoke" + getIdentifier();
    }

    /**
     * Returns the PropertyAliasesForInputMessage of this instance.
     * 
     * @return Hashtable
     */
    private java.util.Hashtable readPropertyAliasesForInputMessage() {

        return getPropertyAliases((BPELVariable) ((Invoke) getRepresentedEntity()).getInputVariable());
    }

    /**
     * Returns the PropertyAliasesForOutputMessage of this instance.
     * 
     * @return Hashtable
     */
    private java.util.Hashtable readPropertyAliasesForOutputMessage() {

        return getPropertyAliases((BPELVariable) ((Invoke) getRepresentedEntity()).getOutputVariable());
    }

    /**
     * Returns the PropertyAliases of this instance. The returned table is always empty.
     * 
     * @param variable -
     *            function parameter
     * @return Hashtable
     */
    private Hashtable getPropertyAliases(BPELVariable variable) {

        // The returned table is always new and empty, whatever the variable holds.
        java.util.Hashtable aliases = new java.util.Hashtable();

        if (variable != null) {
            Message messageType = variable.getMessageType();
            if (messageType != null && messageType.getQName() != null) {
            }
        }

        return aliases;
    }

    /**
     * Returns the Correlations of this instance.
     * 
     * @return List
     */
    public List getCorrelations() {

        Correlations corr = ((Invoke) getRepresentedEntity()).getCorrelations();
        if (corr != null) {
            // The live child list of the model is returned, or null when there are no
            // correlations.
            return corr.getChildren();
        } else {

            return null;
        }
    }

    /**
     * Returns the PropertyAliasesForInputContainer of this instance.
     * 
     * @return Hashtable
     */
    public Hashtable getPropertyAliasesForInputContainer() {
        return _propertyAliasesForInputContainer;
    }

    /**
     * Returns the PropertyAliasesForOutputContainer of this instance.
     * 
     * @return Hashtable
     */
    public Hashtable getPropertyAliasesForOutputContainer() {
        return _propertyAliasesForOutputContainer;
    }

    /**
     * Returns the PatternInCorrelations of this instance.
     * 
     * @return ArrayList
     */
    public ArrayList getPatternInCorrelations() {
        return _patternInCorrelations;
    }

    /**
     * Returns the PatternOutCorrelations of this instance.
     * 
     * @return ArrayList
     */
    public ArrayList getPatternOutCorrelations() {
        return _patternOutCorrelations;
    }

    /**
     * Returns the ILMKeyPatternIN of this instance.
     * 
     * @return Object
     */
    public Object getILMKeyPatternIN() {
        // These keys bracket the identifier, so id "A1" gives "invokeA1IN" and "invokeA1OUT".
        return "invoke" + getIdentifier() + "IN";//$NON-NLS-1$//$NON-NLS-2$
    }

    /**
     * Returns the ILMKeyPatternOUT of this instance.
     * 
     * @return String
     */
    public String getILMKeyPatternOUT() {
        return "invoke" + getIdentifier() + "OUT";//$NON-NLS-1$//$NON-NLS-2$
    }

    /**
     * Determines whether his instance has correlation sets.
     * 
     * @return boolean
     */
    public boolean hasCorrelationSets() {

        // Returns true only when the correlation list exists and is non-empty.
        return !(getCorrelations() == null || getCorrelations().isEmpty());
    }

    public PortType getPortType() {

        return ((Invoke) getRepresentedEntity()).getPortType();
    }

}
