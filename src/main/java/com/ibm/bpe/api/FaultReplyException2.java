package com.ibm.bpe.api;

import java.io.Serializable;

/**
 * FaultReplyException2 provides the fault name and the fault message
 * namespace and the fault message local name.
 */
public class FaultReplyException2 extends FaultReplyException {

    public static final String COPYRIGHT = 
        "\n\n(C) Copyright Example Vendor 2005, 2006.\n\n";
    
    /**
     * Create exception to set the fault name, fault message namespace, and
     * the fault message local name.
     * 
     * @param parms
     *            the variable parameters to be passed to the catalog for
     *            substitution into the message text.
     * @param faultName
     *            the name of the fault.
     * @param faultMsgNamespace
     *            Namespace of the fault message
     * @param faultMsgLocalName
     *            Local name of the fault message
     * @param faultMessage
     *            the serializable fault message.
     */
    public FaultReplyException2(
        final Object[] parms,
        final String faultName,
        final String faultMsgNamespace,
        final String faultMsgLocalName,
        final Serializable faultMessage) {

        // Both constructors pass the fault name and message to the superclass unchanged; only
        // namespace and local name are stored here.
        super(parms, faultName, faultMessage);

        _faultMsgNamespace = faultMsgNamespace;
        _faultMsgLocalName = faultMsgLocalName;
    }

    /**
     * Create exception to set the fault name, fault message namespace, and
     * the fault message local name.
     * 
     * @param parms
     *            the variable parameters to be passed to the catalog for
     *            substitution into the message text.
     * @param faultName
     *            the name of the fault.
     * @param faultMsgNamespace
     *            Namespace of the fault message
     * @param faultMsgLocalName
     *            Local name of the fault message
     * @param faultMessage
     *            the serializable fault message.
     * @param applicationName
     *            name of the business process.
     */
    public FaultReplyException2(
        final Object[] parms,
        final String faultName,
        final String faultMsgNamespace,
        final String faultMsgLocalName,
        final Serializable faultMessage,
        final String applicationName) {

        // The application name is handed to the superclass, which uses it to build the fault
        // wrapper.
        super(parms, faultName, faultMessage, applicationName);

        _faultMsgNamespace = faultMsgNamespace;
        _faultMsgLocalName = faultMsgLocalName;
    }

    /**
     * Get the Namespace of the fault message
     * 
     * @return <code>String</code> Namespace of the fault message
     */
    public String getFaultMessageNamespace() {

        return _faultMsgNamespace;
    }

    /**
     * Get the local name of the fault message
     * 
     * @return <code>String</code> local name of the fault message
     */
    public String getFaultMessageLocalName() {

        return _faultMsgLocalName;
    }

    /**
     * Either field may stay null when the caller did not supply it.
     */
    private String _faultMsgNamespace = null;

    private String _faultMsgLocalName = null;

    private static final long serialVersionUID = 1;
}
