package com.ibm.bpe.compensation;

import com.ibm.bpe.api.PKID;

import java.io.Serializable;

public class RepairUndoInvocationResult extends UndoInvocationResult {
	public static final String COPYRIGHT =
        "\n\n" +
        "(C) Copyright Example Vendor 2005, 2006." +
        "\n\n";

    /**
     * The persistence key of the next undo compensator.
     */
	private PKID _nextPKID=null;

	public RepairUndoInvocationResult(boolean wasSuccessful, Serializable reason, PKID pkid, PKID nextPKID)
	{
		super(wasSuccessful, reason, pkid);
		// A null nextPKID is accepted and stored as given.
		_nextPKID = nextPKID;
	}

	/**
	 * Build a RepairUndoInvocationResult object out of a normal UndoInvocationResult object
	 * @param uir
	 */
	public RepairUndoInvocationResult(UndoInvocationResult uir)
	{
		// The next key is not copied from the source result, so it starts as null until
		// setNextPKID is called.
		super(uir.wasSuccessful(), uir.getReason(), uir.getPKID());
	}
	/**
	 * @return the persistence key of the next undo compensator
	 */
	protected PKID getNextPKID() {
		return _nextPKID;
	}

	/**
	 * @param pkid the persistence key of the next undo compensator
	 */
	protected void setNextPKID(PKID pkid) {
		_nextPKID = pkid;
	}
}
