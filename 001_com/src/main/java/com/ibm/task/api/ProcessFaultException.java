package com.ibm.task.api;

/** 
 * PRIVATE
 * Exception for fault propagation that can carry a fault message.
 * 
 * @ibm-private
 */
public class ProcessFaultException extends TaskException {

    /**
	 * This constant is intended for internal use only.
	 * It holds the copyright statement.
	 */
	public static final String COPYRIGHT = "\n\n" +
        "(C) Copyright IBM Corporation 2004, 2007." + "\n\n";
    

	/**
	 * Constructor 1
	 * 
	 * msg The message 
	 */
	public ProcessFaultException(String msg) 
	{
		super(msg);
	}

	/**
	 * Constructor 2
	 * 
	 * msg The message 
	 * ex The cause of the exception
	 */
	public ProcessFaultException(String msg, Throwable ex) 
	{
		super(msg, ex);
	}

	/**
	 * Constructor 3
	 * 
	 * ex The cause of the exception
	 */
	public ProcessFaultException(Throwable ex) 
	{
		super(ex);
	}


	/**
	 * Constructor 4
	 * 
	 * msg The message 
	 * replacements The replacement list
	 * msgID The message ID
	 */
	public ProcessFaultException(String msg, Object replacements[], String msgID) 
	{
		super (msg, replacements, msgID);
	}


	/**
	 * Constructor 5
	 * 
	 * msg The message 
	 * replacements The replacement list
	 * msgID The message ID
	 * ex The cause of the exception
	 */
	public ProcessFaultException(
		String msg,
		Object replacements[],
		String msgID,
		Throwable ex) {
		super(msg,  replacements, msgID, ex);
	}

    /**
     * Error constructor 6.
     * 
     * @param ex The exception to wrap.
     * @param msg The output message as string
     * @param replacements An array used to patch the message.
     * @param msgID The message ID
     * @param faultMessage The fault message wrapped into a transport object
     */
    ProcessFaultException(Throwable ex, String msg, Object[] replacements, String msgID,
            com.ibm.bpe.api.ClientObjectWrapper faultMessage)
    {
        // Cause is passed last to the superclass, even though this constructor takes it first.
        super(msg, replacements, msgID, ex);
        // The fault message is the only state beyond the TaskException fields and may be null.
        _faultMessage = faultMessage;
    }


    /**
     * Sets the fault message.
     * 
     * @param faultMessage the fault message wrapped into a transport object
     */
    public void setFaultMessage(com.ibm.bpe.api.ClientObjectWrapper faultMessage)
    {
        _faultMessage = faultMessage;
    }

    /**
     * Gets the fault message.
     * 
     * @return the fault message wrapped into a transport object
     */
    public com.ibm.bpe.api.ClientObjectWrapper getFaultMessage()
    {
        return _faultMessage;
    }

    
    /**
     * Changing this breaks deserialization of instances written with the current value.
     */
    private static final long serialVersionUID = 3L;
    
    //data members
    private com.ibm.bpe.api.ClientObjectWrapper _faultMessage = null;
}
