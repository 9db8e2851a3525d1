package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.PIID;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Result of an API method executed by the engine.
 * Depending on the nature of the API method an instance will contain meaningful information.
 */
public class EngineResult implements Serializable {

	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Systems 2001, 2004.\n\n";

	/**
	 * Takes over all messages from the given list; the list is emptied.
	 */
	public EngineResult(PIID piid,
			ClientObjectWrapper outputMessage, ArrayList externalMessages) {
		// The caller's list is drained, so messages passed here belong to this result and will not
		// be delivered twice through the caller's list. A null list throws NullPointerException,
		// and an element that is not an EngineMessage throws ClassCastException.
		this._piid = piid;
		this._outputMessage = outputMessage;
		_exception = null;
		_replyATID = null;
		// Sized to the incoming count so the copy loop does not regrow the list.
		_messages = new ArrayList(externalMessages.size());
		// Takes elements from the front so the kept messages stay in their original order.
		while(externalMessages.isEmpty() == false) {
			EngineMessage msg = (EngineMessage)externalMessages.get(0);
			externalMessages.remove(0);
			_messages.add(msg);
		}
	}
	
	/**
	 * Messages that have to be delivered to an external system.
	 * @return place holder of messages
	 */
	public ArrayList getMessages() {
		// Returns the internal list itself, so changes made by the caller change this result. It
		// is never null after construction.
		return _messages;
	}
	
	/**
	 * @return exception might be null
	 */
	public Exception getException() {
		return _exception;
	}

	/**
	 * @param exception exception of this result (if any)
	 */
	public void setException(Exception exception) {
		_exception = exception;
	}
	
	/**
	 * Identifier of process instance. Can be null.
	 * @return PIID of a process instance
	 */
	public PIID getPiid() {
		return _piid;
	}

	/**
	 * Reply ATID. Can be null.
	 * @return ATID for an activity instance
	 */
	public ATID getReplyAtid() {
		return _replyATID;
	}

	/**
	 * Reply ATID.
	 * @param atid ATID for an activity instance
	 */
	public void setReplyAtid(ATID atid) {
		this._replyATID = atid;
	}

	/**
	 * Output message of a process instance if any.
	 * @return ClientObjectWrapper of output message
	 */
	public ClientObjectWrapper getOutputMessage() {
		return _outputMessage;
	}

	/**
	 * Only used to enforce a rollback.
	 * @return true if rollback should be enforced
	 */
	public boolean getEnforceRollback() {
		return _enforceRollback;
	}

	/**
	 * @param enforceRollback true enforce a rollback
	 */
	public void setEnforceRollback(boolean enforceRollback) {
		_enforceRollback = enforceRollback;
	}

	private ArrayList _messages;
	private PIID _piid;
	private ClientObjectWrapper _outputMessage;
	private ATID _replyATID;
	private Exception _exception; // can be null
	/**
	 * Transient, so a deserialized result always reports false, even if rollback was requested
	 * before serialization.
	 */
	private transient boolean _enforceRollback = false; // do not serialize

	/**
	 * Changing the serialized fields requires changing this value, or older serialized forms will
	 * fail to load.
	 */
	private static final long serialVersionUID = 2;

	/**
	 * Returns the fields of this object as a string.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append(" "); // one blank separator
		sb.append(" PIID " + _piid); //$NON-NLS-1$
		sb.append(" outputMessage " + _outputMessage); //$NON-NLS-1$
		// Only the count is shown, because the message contents may be large.
		sb.append(" number of messages " + _messages.size()); //$NON-NLS-1$
		sb.append(" exception " + _exception); //$NON-NLS-1$
		sb.append(" replyATID " + _replyATID); //$NON-NLS-1$
		sb.append(" enforceRollback " + _enforceRollback); //$NON-NLS-1$
		return sb.toString();
	}
}
