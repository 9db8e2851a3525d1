package com.ibm.bpe.framework.infrastructure;

/**
 * This class defines a synchron/asynchron invokable entity. It also
 * allows to provide a response object (Payload) with client visible effects
 * which is not set / copied back by the transport service.
 *  
 *
 */
public abstract class InvocationEnvironmentRunnable<T> {

	/** The standard IBM copyright statement */
	public static final String COPYRIGHT =
		"\n\n" 
		+ "(C) Copyright IBM Corporation 2009.\n\n";
	
	/**
	 * Implement this method to return a pretended response payload object. This only
	 * should be done if the invocation execution does not have any client visible
	 * execution result not contained in the response object returned by the run method.
	 * @return the pretended response payload object, <code>null</code> by default
	 */
	public Object getPretendedResponseMessageBody() {
		// Null by default means there is no pretended payload; override only when the run result
		// holds all client visible effects.
		return null;
	}

	/**
	 * Implement this method to do the necessary thing, i.e. invoke a provider method.
	 * @return The invocation response object
	 */
	public abstract T run()
			throws Exception;
}
