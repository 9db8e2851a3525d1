/*
 * Wraps a non-null Exception so policy failures travel as one checked type; the wrapped exception
 * is both the cause and the value of getException.
 */
package com.ibm.task.core;

import com.ibm.bpe.util.Assert;

public class PolicyException extends Exception
{

	public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2010.\n\n";

	private static final long serialVersionUID = 1L;
	
	private Exception exception;
	
	public PolicyException(Exception ex)
	{
		super(ex);
		Assert.assertion(ex != null, "null passed as exception");
		this.exception = ex;
	}
	
	public Exception getException()
	{
		return this.exception;
	}

	@Override
	public Throwable getCause() {
		return this.exception;
	}
}
