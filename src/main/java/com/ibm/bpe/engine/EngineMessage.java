package com.ibm.bpe.engine;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.framework.TransactionalContext;

import java.io.Serializable;

/**
 * Base class of the messages exchanged within the BFM.
 */
public abstract class EngineMessage implements Serializable {
	
public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2001, 2004." + "\n\n";
    
    /**
	 * Protected constructor since this class is abstract. To be used only by
	 * our direct subclasses.
     * 
     * @param piid Process instance ID
	 * @param topLevelPiid Top Level Process instance ID can be null.
    */
	protected EngineMessage(PIID piid, PIID topLevelPiid) {
        // topLevelPiid may be null, as in BpelTerminateSubProcessEngineMessage.
        _piid = piid;
		_topLevelPiid = topLevelPiid;
    }

	/**
	 * 
	 * @param engine
	 */
	public Serializable getServiceContext( EngineNavigationContext engine ) {
		// Default is no service context; subclasses override to supply one.
		return null;
	}
    
	/**
	 * Return the process instance ID associated with this message.
	 * 
	 * @return <code>PIID</code>
	 */
	public PIID getPIID() {
		return _piid;
	}
	
	/**
	 * Return the Top level process instance ID associated with this message.
	 * 
	 * @return <code>PIID</code>
	 */
	final protected PIID getTopLevelPIID() {
		return _topLevelPiid;
	}

	/**
	 * Return the retry count.
	 * @return short
	 */
	public final short getRetryCount() {
		return _retryCount;
	}
	
	/**
	 * Set the retry count.
	 * @param retryCnt short
	 */
	public final void setRetryCount(short retryCnt) {
		_retryCount = retryCnt;
	}
	
	/**
	 * Get the max number of retries.
	 * @return Short
	 */
	public final short getMaxNumberRetries() {
		return _maxNumberRetries;
	}
	
	/**
	 * Set the max number retries.
	 * @param maxRetries short
	 */
	public final void setMaxNumberRetries(short maxRetries) {
		_maxNumberRetries = maxRetries;
	}

	/**
	 * Get the transactional context of the message.</p>
	 *
	 * @return TransactionalContext which stores user transactions objects.
	 */
	final public TransactionalContext getTransactionalContext() {
		return _transactionalContext;
	}
	
	/**
	 * Set the transactional context for the message.</p>
	 *
	 * @param tc The transactinal context of the message
	 *
	 * The transactional context keeps referencies to transactional APIs from the
	 * transactional environment (e.g. J2EE) used for the current operation on the 
	 * process instance.<BR>
	 */
	final public void setTransactionalContext(
		TransactionalContext tc) {
		_transactionalContext = tc;
	}
	
	// the retry counter
	private short _retryCount = 0;
	/**
	 * With no limit set, the maximum is Short.MAX_VALUE, 32767, which in effect means unlimited
	 * retries.
	 */
	private short _maxNumberRetries = Short.MAX_VALUE;
    // process instance id
    protected PIID _piid;
	// pIID of the toplevel process instance
	protected PIID _topLevelPiid;
    // store the user transactions objects
	private TransactionalContext _transactionalContext = null;
	
    /**
     * Changing this value makes messages serialized earlier fail to deserialize.
     */
    public static final long serialVersionUID = 3L;
}
