package com.ibm.bpe.api;

import java.io.Serializable;

/**
 * ApplicationFaultException is an exception that is thrown whenever an error occurs in
 * an application.
 *
 * @ibm-api
 */
public class ApplicationFaultException extends BpelException
{
	public static final String COPYRIGHT =
	  "\n\n" + "(C) Copyright IBM Corporation 2004, 2006.\n\n";

    /**
     * Parameters:
     * 0. Fault name (skipped)
     */
    public ApplicationFaultException(Object[] params, String faultName, UTID faultUTID, Serializable msg)
    {
        // No cause is passed, so getCause stays null for this exception.
        super(KEY, params, MESSAGE_NUMBER);

        _utid = faultUTID;
        _faultName = faultName;
        // Goes through the setter, so a null msg leaves _faultMessage null.
        setFaultMessage(msg);
    }

    /**
     * Returns the name of the fault.
     *
     * @return the name of the fault
     */
    public String getFaultName()
    {
    	return _faultName;
    }

    /**
     * Returns the UTID of the fault.
     *
     * @return the UTID of the fault
     */
    public UTID getFaultUTID()
    {
    	return _utid;
    }

    /**
     * Sets the fault message; a null message leaves the current one unchanged.
     */
    public void setFaultMessage(Serializable msg)
    {
        // A null msg is ignored, so an earlier message cannot be cleared through this setter.
        if (msg != null)
           _faultMessage = new ClientObjectWrapper(msg);
    }

    /**
     * Get the fault message as a serializable object.
     */
    public Serializable getFaultMessage() throws DataHandlingException
    {
        if (_faultMessage == null)
            return null;
        else
        {
            try
            {
                // The stored object is unwrapped on each call; the cast assumes the wrapper holds
                // the Serializable that was given to setFaultMessage.
                return (Serializable)_faultMessage.getObject();
            }
            catch (ProcessException procx)
            {
                // The ProcessException is passed on as the cause inside a DataHandlingException,
                // with an empty parameter array.
                throw new DataHandlingException(new Object[] { }, procx);
            }
        }
    }

    /**
     * The message that is returned by the application.
     */
    private ClientObjectWrapper _faultMessage = null;

    /** The name of the fault. */
    protected String _faultName = null;
    /**
     * The UTID of the fault; it stays null if the constructor was given null.
     */
    protected UTID _utid = null;

    private final static String KEY = "Engine.ApplicationFaultException";
    private final static String MESSAGE_NUMBER = "CWWBE0061E";

    /**
     * Serial version ID for this class.
     */
    private static final long serialVersionUID = 1L;
}
