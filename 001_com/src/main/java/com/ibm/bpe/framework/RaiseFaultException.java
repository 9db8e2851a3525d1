/*
 * Unchecked exception that carries a fault QName, an optional variable name and a signature code
 * recording which public constructor built it. SIG_FAULTNAME (0) comes with a null variable name,
 * and SIG_FAULTNAME_VARNAME (1) comes with the supplied one. Callers read getSignature to tell the
 * two forms apart.
 */
package com.ibm.bpe.framework;

import javax.xml.namespace.QName;

public class RaiseFaultException extends RuntimeException {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005.\n\n";

	private static final long serialVersionUID = 1;
	
	QName faultName;
	String variableName;  
	int signature;
	  
	static public final int SIG_FAULTNAME = 0;
	static public final int SIG_FAULTNAME_VARNAME = 1;
	
	public RaiseFaultException(QName faultName) {
		this(faultName, null, SIG_FAULTNAME);
	}

	public RaiseFaultException(QName faultName, String variableName) {
		this(faultName, variableName, SIG_FAULTNAME_VARNAME);
	  }
	  
	/**
	 * Subclasses may pass any signature; nothing checks it against the two constants.
	 */
	protected RaiseFaultException(QName faultName, String variableName, int signature) {
		this.faultName = faultName;
	    this.variableName = variableName;
	    this.signature = signature;
	}
	
	public QName getFaultName()
	{
		return this.faultName;
	}
	
	public int getSignature() {
		return signature;
	}
	
	public String getVariableName()
	{
	    return this.variableName;
	}
}
