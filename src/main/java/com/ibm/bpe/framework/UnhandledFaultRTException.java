/*
 * Unchecked exception that wraps a cause together with a free-text details string, which
 * getDetails returns unchanged and which may be null.
 */
package com.ibm.bpe.framework;

public class UnhandledFaultRTException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008.\n\n";
  
  private String _details = null;

	public UnhandledFaultRTException( Throwable cause, String details )
	{
		super( cause );
    _details = details;
	}
	
	public String getDetails()
	{
	  return _details;
	}


}
