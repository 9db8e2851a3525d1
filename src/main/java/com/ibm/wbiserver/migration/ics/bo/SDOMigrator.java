/*
 * Business-object migrator with business-graph generation turned off, so its translators retype
 * verbs and nothing is registered with BOManager.
 */
package com.ibm.wbiserver.migration.ics.bo;

public class SDOMigrator extends BOMigrator {

	// Migrators should be single-instantiation classes
	public static final SDOMigrator INSTANCE = new SDOMigrator ();

    public static final String COPYRIGHT =
      "(C) Copyright IBM Corporation 2004, 2006.";

	protected SDOMigrator() {
		super();
		generateBG = false;
	}



}
