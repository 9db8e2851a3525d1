package com.ibm.task.api;

import java.io.Serializable;

/**
 * This exception is thrown when a FaultReply is sent to a task instance using the 
 * <code>TaskClient.notify</code> <code>FaultReply</code>
 * 
 * This exception contains additional methods to retrieve the fault message and fault name
 * from the fault reply 
 */
public class FaultReplyException extends TaskException {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2006, 2007.\n\n";
	
	/**
	 * The fault message is wrapped together with the application name rather than stored as given.
	 */
	public FaultReplyException(
			Object[] params, 
			String faultName, 
			String faultMessageTypeNamespace, 
			String faultMessageTypeLocalName, 
			Serializable faultMessage, String applicationName) {
		super(
			"Api.FaultReplyException", 
			params, 
			"CWTKA0040E");
		// The fault name and type names are stored as given and may be null.
		_faultName = faultName;
		_faultMsgTypeNamespace = faultMessageTypeNamespace;
		_faultMsgTypeLocalName = faultMessageTypeLocalName;
		// A null fault message leaves the wrapper field null.
		setFaultMessage(faultMessage, applicationName);
	}
	
	/**
	 * Get the namespace of the fault message type on the reply 
	 * 
	 * @return the fault message type namespace
	 */
	public String getFaultMessageTypeNamespace()	{
		return _faultMsgTypeNamespace;
	}
	/**
	 * Get the local name of the fault message type on the reply 
	 * 
	 * @return the fault message type local name
	 */
	public String getFaultMessageTypeLocalName()	{
		return _faultMsgTypeLocalName;
	}

	/**
	 * Get the fault name associated with the exception 
	 * 
	 * @return the fault name
	 */
	public String getFaultName()	{
		return _faultName;
	}

	/**
	 * Get the fault message associated with the exception
	 * 
	 * @return the fault message Object associated with this fault reply
	 */
	public Serializable getFaultMessage() throws DataHandlingException
	{
		// No wrapper means no fault message was supplied, so null is returned instead of an
		// exception.
		if(_faultMessage == null) {
			return null;
		}
		
		try {
			return (Serializable) _faultMessage.getObject();
		} 
		catch (TaskException ex0) {
			// Failures while unwrapping are rethrown as DataHandlingException with no message
			// parameters, keeping the original as the cause.
			throw new com.ibm.task.api.DataHandlingException(new Object[0], ex0);			
		}
	}
	
	/**
	 * Set the fault message associated with the exception
	 */
	public void setFaultMessage(Serializable faultMessage, String applicationName) 
	{
		// A null message is ignored, so calling this with null never clears a message set earlier.
		if(faultMessage != null) {
			_faultMessage = ClientObjectWrapperHelper.createClientObjectWrapper(faultMessage, applicationName);
		}
	}

	private String _faultName = null;
	private ClientObjectWrapper _faultMessage = null;	
	private String _faultMsgTypeNamespace = null;
	private String _faultMsgTypeLocalName = null;
	
	private static final long serialVersionUID = 1L;	
}
