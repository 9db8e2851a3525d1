package com.ibm.bpe.wfg.soundchecker.statespaceanalysis;

/**
 * Exception indicating that the statespace of the workflow graph that is explored has
 * exploded
 *
 */
public class StateExplosionException extends Exception {

    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Works 2009, 2010.\n\n";
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor taking a message
	 * @param message the message describing the reason
	 */
	public StateExplosionException(String message) {
		super(message);
	}
}
