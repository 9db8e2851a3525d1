package com.ibm.bpe.framework.infrastructure;

/**
 * The request part of a synchron or an asynchron request container.
 *  
 *
 */
public class InvocationEnvironmentRequest {

	/** The standard IBM copyright statement */
	public static final String COPYRIGHT =
		"\n\n" 
		+ "(C) Copyright IBM Corporation 2009.\n\n";
	
	/** The runnable to be executed by the transport service */
	private InvocationEnvironmentRunnable<?> runnable = null;

	/**
	 * @param runnable The runnable
	 */
	public InvocationEnvironmentRequest(InvocationEnvironmentRunnable<?> runnable) {
		// The runnable may be null; this holder does no check and getRunnable returns it
		// unchanged.
		this.runnable = runnable;
	}
	
	/**
	 * @return The runnable to execute the invocation
	 */
	public InvocationEnvironmentRunnable<?> getRunnable() {
		return runnable;
	}
}
