package com.ibm.bpe.observer.exception;

import com.ibm.bpc.clientcore.ClientException;

/**
 * Base exception for the BPCObserverWeb plugin.
 */
public class BPCObserverException extends ClientException
{
	public static final String COPYRIGHT = "\n\n" +
	"(C) Copyright IBM Corporation 2005, 2006." +
	"\n\n"; 

	/**
	 * Defaults to false; nothing in this class sets it except setActionRequested, so callers must
	 * opt in.
	 */
	protected boolean actionRequested = false;

	/**
	 * Resource bundle holding the messages of the specific errors derived from this class.
	 */
	static final String CATALOG = "com.ibm.bpe.observer.resources.bpcobserverwebPIIMessages";

	/**
	 * Kept fixed so serialized instances stay compatible while fields are unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Creates an exception with a message from the catalog.
	 * 
	 * @param nlsMsgKey
	 * @param nlsMsgParameters
	 * @param messageID
	 * @param t
	 */
	public BPCObserverException(String nlsMsgKey,
			Object[] nlsMsgParameters,
			String messageID,
			Throwable t)
	{
		// Every subclass message resolves against this one catalog, so each message key passed
		// here must exist in that bundle.
		super(CATALOG, 	nlsMsgKey, nlsMsgParameters, messageID, t);
	}

	/**
	 * Returns true if an action has been requested from the user or administrator
	 * 
	 * @return boolean
	 */
	public boolean isActionRequested()
	{
		return actionRequested;
	}

	/**
	 * Set if an action is requested from the user or administrator.
	 * @param actionRequested The actionRequested to set.
	 */
	public void setActionRequested(boolean actionRequested)
	{
		this.actionRequested = actionRequested;
	}

}
