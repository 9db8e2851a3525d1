package com.ibm.bpe.database;

import com.ibm.bpe.api.ProcessException;

/**
 ***************************************************************************************************************
 * Exception is thrown, if the user tries to delete a template.
 */
public class TomCannotDeleteTemplateException extends ProcessException {

	/**
	 ***************************************************************************************************************
	 * This is the copyright statement for this module.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n";

	/**
	 ***************************************************************************************************************
	 * This is the serialVersionUID for this version.
	 */
	private final static long serialVersionUID = 1L;

	/**
	 ***************************************************************************************************************
	 * The constructor for the class.
	 */
	public TomCannotDeleteTemplateException 	(String strDetailMsg) {

		// Checked exception, unlike the TomException family, so callers must handle or declare it.
		super (strDetailMsg);

	} // TomCannotDeleteTemplateException(a)

} // TomCannotDeleteTemplateException
