/*
 * Unchecked exception that carries a fault QName and, optionally, a variable name. It also holds a
 * signature code recording which public constructor built it: SIG_FAULTNAME when only a fault name
 * was given, and SIG_FAULTNAME_VARNAME when a variable name was passed too.
 */
package com.ibm.bpe.framework;

import javax.xml.namespace.QName;

/**
 * Base class for RaiseFault exceptions.
 */
public class RaiseFaultException extends RuntimeException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005.\n\n";
  
	private static final long serialVersionUID = 1L;
	public static final int SIG_FAULTNAME = 0;
	public static final int SIG_FAULTNAME_VARNAME = 1;
	QName faultName;
	String variableName;
	int signature;
	
	public RaiseFaultException( QName faultName )
	{
		this( faultName, null, SIG_FAULTNAME);
	}

	public RaiseFaultException( QName faultName, String variableName )
	{
		this( faultName, variableName, SIG_FAULTNAME_VARNAME );
	}
    
    /**
     * Both public constructors route through here, and subclasses can supply their own signature
     * value.
     */
    protected RaiseFaultException( QName faultName, String variableName, int signature )
    {
        this.faultName = faultName;
        this.variableName = variableName;
        this.signature = signature;
    }
    
	public QName getFaultName()
	{
		return faultName;
	}
	
	public int getSignature()
	{
		return signature;
	}
	
	public String getVariableName()
	{
		return variableName;
	}
}
