/*
 * Holds a process-family context header as a business object with ten string properties. Each
 * getter and setter reads or writes the inherited property store through get and set, using a key
 * made of "@" and the property name. toString reads all ten values back through those getters and
 * appends them after the superclass text.
 */
package com.ibm.bpe.sca.headers.sdox.impl;

import com.ibm.bpe.sca.headers.FamilyProcessContextHeader;
import com.ibm.ws.box.bomodel.impl.BusinessObjectImpl;

public class FamilyProcessContextHeaderImpl extends
		BusinessObjectImpl implements
		FamilyProcessContextHeader {
	public final static String COPYRIGHT = "\n" +
    "\n" +
    "(C) Copyright Example Vendor 2010.\n\n";

    private static final long serialVersionUID = 1L;

    /**
     * The parameter array goes to the BusinessObjectImpl constructor unchanged; this class adds no
     * setup of its own.
     */
    public FamilyProcessContextHeaderImpl(Object[] constructorParms) {
    	super(constructorParms);
    }

    protected static final String TOP_LEVEL_PIID_EDEFAULT = null;

    protected String topLevelPIID = TOP_LEVEL_PIID_EDEFAULT;

    protected static final String TOP_LEVEL_PTID_EDEFAULT = null;

    protected String topLevelPTID = TOP_LEVEL_PTID_EDEFAULT;

    protected static final String PARENT_PIID_EDEFAULT = null;

    protected String parentPIID = PARENT_PIID_EDEFAULT;

    protected static final String PARENT_AIID_EDEFAULT = null;

    protected String parentAIID = PARENT_AIID_EDEFAULT;

    protected static final String INVOCATION_COUNTER_EDEFAULT = null;

    protected String invocationCounter = INVOCATION_COUNTER_EDEFAULT;

    protected static final String PARENT_ATID_EDEFAULT = null;

    protected String parentATID = PARENT_ATID_EDEFAULT;

    protected static final String PARENT_EHIID_EDEFAULT = null;

    protected String parentEHIID = PARENT_EHIID_EDEFAULT;

    protected static final String TEMPLATE_NAME_EDEFAULT = null;

    protected String templateName = TEMPLATE_NAME_EDEFAULT;

    protected static final String VALID_FROM_EDEFAULT = null;

    protected String validFrom = VALID_FROM_EDEFAULT;

    protected static final String PARENT_FEIID_EDEFAULT = null;

    protected String parentFEIID = PARENT_FEIID_EDEFAULT;

    public String getTopLevelPIID() {
        // The cast requires the value stored under "@topLevelPIID" to be a String or null; any
        // other type stored under that key makes this getter throw ClassCastException, and the
        // same holds for every getter below.
        return (String)get("@topLevelPIID");
    }

    /**
     * Stores the argument as given, null included, under the exact key the getter reads, so
     * renaming a property means changing both key strings together.
     */
    public void setTopLevelPIID(String newTopLevelPIID) {
        set("@topLevelPIID", newTopLevelPIID);
    }

    public String getTopLevelPTID() {
        return (String)get("@topLevelPTID");
    }

    public void setTopLevelPTID(String newTopLevelPTID) {
        set("@topLevelPTID", newTopLevelPTID);
    }

    public String getParentPIID() {
        return (String)get("@parentPIID");
    }

    public void setParentPIID(String newParentPIID) {
        set("@parentPIID", newParentPIID);
    }

    public String getParentAIID() {
        return (String)get("@parentAIID");
    }

    public void setParentAIID(String newParentAIID) {
        set("@parentAIID", newParentAIID);
    }

    /**
     * The counter is kept as text, not as a number: nothing here parses it or checks its range, so
     * a stored "3" comes back as the string "3".
     */
    public String getInvocationCounter() {
        return (String)get("@invocationCounter");
    }

    public void setInvocationCounter(String newInvocationCounter) {
        set("@invocationCounter", newInvocationCounter);
    }

    public String getParentATID() {
        return (String)get("@parentATID");
    }

    public void setParentATID(String newParentATID) {
        set("@parentATID", newParentATID);
    }

    public String getParentEHIID() {
        return (String)get("@parentEHIID");
    }

    public void setParentEHIID(String newParentEHIID) {
        set("@parentEHIID", newParentEHIID);
    }

    public String getTemplateName() {
        return (String)get("@templateName");
    }

    public void setTemplateName(String newTemplateName) {
        set("@templateName", newTemplateName);
    }

    /**
     * Stored as plain text with no date parsing or format check, so any string, including an empty
     * one, is accepted.
     */
    public String getValidFrom() {
        return (String)get("@validFrom");
    }

    public void setValidFrom(String newValidFrom) {
        set("@validFrom", newValidFrom);
    }

    public String getParentFEIID() {
        return (String)get("@parentFEIID");
    }

    public void setParentFEIID(String newParentFEIID) {
        set("@parentFEIID", newParentFEIID);
    }

    @Override
    public String toString() {
        // Appends the values in a fixed order after the superclass text; StringBuffer.append
        // writes a null as the text "null", so a property never set shows as, for example,
        // "parentAIID: null".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (topLevelPIID: ");
        result.append(getTopLevelPIID());
        result.append(", topLevelPTID: ");
        result.append(getTopLevelPTID());
        result.append(", parentPIID: ");
        result.append(getParentPIID());
        result.append(", parentAIID: ");
        result.append(getParentAIID());
        result.append(", invocationCounter: ");
        result.append(getInvocationCounter());
        result.append(", parentATID: ");
        result.append(getParentATID());
        result.append(", parentEHIID: ");
        result.append(getParentEHIID());
        result.append(", templateName: ");
        result.append(getTemplateName());
        result.append(", validFrom: ");
        result.append(getValidFrom());
        result.append(", parentFEIID: ");
        result.append(getParentFEIID());
        result.append(')');
        return result.toString();
    }


} //FamilyProcessContextHeaderImpl
