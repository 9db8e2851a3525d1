/*
 * Chooses a default JDBC driver type from the dbType property: "2.0" for the Microsoft SQL Server
 * type, "ORACLE_THIN" for Oracle and "2" for DB2 on z/OS.
 */
package com.ibm.wps390.profile.defaulters.wesb.v8;

import com.ibm.bpm.db.profile.DbDriverTypeDefaulter;
import com.ibm.bpm.profile.BPMProfileUtils;
import com.ibm.wbi.utils.db.WBIDBKeysHelper;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.util.logging.Logger;

public class ZDbDriverTypeDefaulter extends DbDriverTypeDefaulter {

	private static final Logger LOGGER = LoggerFactory.createLogger(ZDbDriverTypeDefaulter.class);

	private static final String S_CLASS_NAME = ZDbDriverTypeDefaulter.class.getName();

	public boolean runDefaulter() {

		final String sMethod = "runDefaulter";

		LOGGER.entering(S_CLASS_NAME, sMethod);

		final String dbType = BPMProfileUtils.getProperty("dbType", false);

		// This test is an exact, case-insensitive name match, unlike the helper checks below. A
		// dbType that matches none of the three leaves sDefaultedValue untouched by this method.
		if ("MSSQLSERVER_MICROSOFT".equalsIgnoreCase(dbType)) {
			sDefaultedValue = "2.0";
		}
		if (WBIDBKeysHelper.isOracle(dbType)) {
			sDefaultedValue = "ORACLE_THIN";
		} else if (WBIDBKeysHelper.isDB2zOS(dbType)) {
			 sDefaultedValue = "2";
		}
			
		LOGGER.exiting(S_CLASS_NAME, sMethod);

		return true;
	}
}
