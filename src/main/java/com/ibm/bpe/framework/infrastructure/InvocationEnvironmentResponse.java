/*
 * Holds the outcome of one invocation: the constructor used sets either the response object or the
 * exception, and the other field stays null.
 */
package com.ibm.bpe.framework.infrastructure;

public class InvocationEnvironmentResponse
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009." + "\n\n";

  Object response = null;

  Exception exception = null;

  public InvocationEnvironmentResponse(Object _response) {
    this.response = _response;
  }
  
  public InvocationEnvironmentResponse(Exception _exception) {
    this.exception = _exception;
  }
  
  public Exception getException() {
	  return this.exception;
  }

  public Object getResponse() {
    return this.response;
  }
}
