package com.ibm.bpe.database;

public class TomDatabaseUpgradeRequiredException extends TomException {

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
	public TomDatabaseUpgradeRequiredException	(String strDetailMsg) {

	  super (strDetailMsg);

	}
}
