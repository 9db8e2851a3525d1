/*
 * Holds the three values of a fault header, the fault name and the namespace and local name of its
 * message, as Strings in the inherited property store. Each getter and setter goes only through
 * get and set with the key "@" plus the property name, and toString reads the values back through
 * the getters.
 */
package com.ibm.bpe.sca.headers.sdox.impl;

import com.ibm.bpe.sca.headers.FaultExtensionHeader;
import com.ibm.ws.box.bomodel.impl.BusinessObjectImpl;

public class FaultExtensionHeaderImpl extends
		BusinessObjectImpl implements
		FaultExtensionHeader {
	public final static String COPYRIGHT = "\n" +
    "\n" +
    "(C) Copyright Example Vendor 2010.\n\n";

    private static final long serialVersionUID = 1L;

    /**
     * The parameters go unchanged to BusinessObjectImpl.
     */
    public FaultExtensionHeaderImpl(Object[] constructorParms) {
    	super(constructorParms);
    }

    protected static final String FAULT_NAME_EDEFAULT = null;

    protected String faultName = FAULT_NAME_EDEFAULT;

    protected static final String FAULT_MESSAGE_NAMESPACE_EDEFAULT = null;

    protected String faultMessageNamespace = FAULT_MESSAGE_NAMESPACE_EDEFAULT;

    protected static final String FAULT_MESSAGE_LOCAL_NAME_EDEFAULT = null;

    protected String faultMessageLocalName = FAULT_MESSAGE_LOCAL_NAME_EDEFAULT;

    public String getFaultName() {
        // The cast throws a ClassCastException if the store holds a value that is not a String
        // under this key.
        return (String)get("@faultName");
    }

    /**
     * The key must match the getter's key exactly, or a value written here is never read back.
     */
    public void setFaultName(String newFaultName) {
        set("@faultName", newFaultName);
    }

    public String getFaultMessageNamespace() {
        return (String)get("@faultMessageNamespace");
    }

    public void setFaultMessageNamespace(String newFaultMessageNamespace) {
        set("@faultMessageNamespace", newFaultMessageNamespace);
    }

    /**
     * Namespace and local name are separate properties, and nothing here keeps them consistent
     * with each other.
     */
    public String getFaultMessageLocalName() {
        return (String)get("@faultMessageLocalName");
    }

    public void setFaultMessageLocalName(String newFaultMessageLocalName) {
        set("@faultMessageLocalName", newFaultMessageLocalName);
    }

    /**
     * Each value is read through its getter, so a null value prints as the word null.
     */
    @Override
    public String toString() {
        // When all three getters return null, the superclass text is followed by " (faultName:
        // null, faultMessageNamespace: null, faultMessageLocalName: null)".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (faultName: ");
        result.append(getFaultName());
        result.append(", faultMessageNamespace: ");
        result.append(getFaultMessageNamespace());
        result.append(", faultMessageLocalName: ");
        result.append(getFaultMessageLocalName());
        result.append(')');
        return result.toString();
    }

} //FaultExtensionHeaderImpl
