package com.ibm.wbiserver.migration.ics.cwt.models;

public class Interface {
	
	/**
	 * Copyright notice.
	 */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
}
