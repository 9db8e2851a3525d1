package com.ibm.bpe.compensation;

import com.ibm.bpe.api.PKID;

import java.io.Serializable;

/**
 * Result of an undo invocation.
 * It contains all the information regarding that invocation.
 */
public class UndoInvocationResult {

	/** Indicates a copyright statement. */
	public static final String COPYRIGHT= "\n\n(C) Copyright IBM Corporation 2005.\n\n";

    /** serialVersionUID. */
    private static final long serialVersionUID = 1L;

	// describes the result of the overall invocation
	// (NOTE: it is true if the overall invocation was successful)
	private boolean _success = true;

	/**
	 *  describes in case of failure of the overall invoke call the reason
	 *  NOTE: It could be any kind of serializable object
	 */
	private Serializable _reason = null;

	/**
	 * Primary key used to retrieve history information about the compensation
	 * action that was executed.
	 */
	private PKID _undoPkid = null;

	/** Did the context provide an undo (true) or not (false)? */
	private boolean _undoAvailable = true;	// Assume true by default.

	/**
	 * Private constructor - to make sure only the public non-default constructors can be used.
	 */
	private UndoInvocationResult() { }

	/**
	 * Creates the UndoInvocationResult and provides the PKID - or reason, if failure.
	 *
	 * @param success	true=> success; false => failure.
	 * @param reason	null if success; business exception object if failure.
	 * @param undoPKID	PKID if one was generated
	 */
	public UndoInvocationResult(boolean success, Serializable reason, PKID undoPKID) {
		// The reason and PKID are stored as given, so a successful result can still carry a
		// reason.
		_success = success;
		_reason = reason;
		_undoPkid = undoPKID;
		_undoAvailable = true;
	}

	/**
	 * Creates the UndoInvocationResult for when no undo
     * was available ("undoAvailable" == false) or when an
     * undo was available *and* processed ("undoAvailable" == true).
	 *
	 * @param undoAvailable	whether an undo was available
	 */
	public UndoInvocationResult(boolean undoAvailable) {
		// This constructor always reports success with no reason and no PKID, even when no undo
		// was available.
		_success = true;
		_reason = null;
		_undoPkid = null;
		_undoAvailable = undoAvailable;
	}

	/**
	 * Answers the question whether the undo invocation(s) completed successfully.
	 *
	 * @return true if successful
	 */
	public boolean wasSuccessful() {
		// This stays true for the one-argument constructor, so wasUndoAvailable must be checked
		// separately.
		return _success;
	}

	/**
	 * Returns the PKID of the entry in history so that you can retrieve
	 * further information about the compensation execution; or, null if
	 * none was provided.
	 * @return the PKID or null
	 */
	public PKID getPKID() {
		return _undoPkid;
	}

	/**
	 * Returns the reason for the failure. Returns null, if the invoke completed
	 * successfully. It could return any kind of object.
	 * @return the reason or null
	 */
	public Serializable getReason() {
		return _reason;
	}

	/**
     *  Answers the question whether a Undo was provided to be processed.
     *
	 * @return true if an undo was available
	 */
	public boolean wasUndoAvailable() {
		return _undoAvailable;
	}
}
