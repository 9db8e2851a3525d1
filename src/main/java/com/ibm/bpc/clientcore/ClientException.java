/*
 * Wraps client core errors in a ProcessException, and each constructor passes a message catalog,
 * key, substitution values, optional caller details and cause to the superclass.
 * BPCQueryFilterAttributes.setAttribute catches attribute-validation failures as this type.
 */
package com.ibm.bpc.clientcore;

import com.ibm.bpe.api.ProcessException;

public class ClientException extends ProcessException
{
	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";

	/**
	 * Catalog used by the constructors that take no catalog argument.
	 */
	private static final String CATALOG = "com.ibm.bpc.clientcore.resources.bpcclientcorePIIMessages";

	/**
	 * default serial version UID
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * Constructor using the default client core message catalog.
	 *
	 * @param key
	 * @param vars
	 */
	public ClientException(String key, Object[] vars, String callerdetails, Throwable cause) {
		super(CATALOG, key, vars, callerdetails, cause);
	}

	public ClientException(String catalog, String key, Object[] vars, String callerdetails, Throwable cause) {
		super(catalog, key, vars, callerdetails, cause);
	}

	/**
	 * Caller details are passed as null.
	 */
	public ClientException(String key, Object[] vars, Throwable cause) {
		super(CATALOG, key, vars, null, cause);
	}
	
	public ClientException(String catalog, String key, Object[] vars, Throwable cause) {
		super(catalog, key, vars, null, cause);
	}
}
