package com.ibm.bpe.framework.infrastructure;

/**
 * This is the response object for requests to a synchron or an asynchron
 * service provider. It holds either the response object or the exception
 * of the invocation.
 *
 */
public class InvocationEnvironmentResponse {

	/** The standard IBM copyright statement */
	public static final String COPYRIGHT =
		"\n\n" 
		+ "(C) Copyright IBM Corporation 2009.\n\n";

	/** A possible resonse object */
	Object response = null;
	/** An exception processed during the execution of the synchron/asynchron method */
	Exception exception = null;
	
	/**
	 * This constructor is used if the invoked method returns successfully
	 * @param response_
	 */
	public InvocationEnvironmentResponse(Object response_) {
		// Exactly one of response and exception is set per constructor; a successful call with a
		// null result leaves both fields null.
		response = response_;
	}
	
	/**
	 * This constructor is used if the invocation returns with an exception
	 * @param exception_
	 */
	public InvocationEnvironmentResponse(Exception exception_) {
		// Callers should test getException first, since getResponse is null whenever this
		// constructor was used.
		exception = exception_;
	}
	
	/**
	 * @return The exception to process
	 */
	public Exception getException() {
		return exception;
	}
	
	/**
	 * @return The response object
	 */
	public Object getResponse() {
		return response;
	}
}
