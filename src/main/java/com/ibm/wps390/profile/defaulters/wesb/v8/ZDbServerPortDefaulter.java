/*
 * Picks the default database server port by testing the dbType property against four database
 * families in turn.
 */
package com.ibm.wps390.profile.defaulters.wesb.v8;

import com.ibm.bpm.db.profile.DbServerPortDefaulter;
import com.ibm.bpm.profile.BPMProfileUtils;
import com.ibm.wbi.utils.db.WBIDBKeysHelper;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.util.logging.Logger;

/**
 * This defaulter determines and set the defaulted value for
 * the property id "server.port" for particular db type.
 */
public class ZDbServerPortDefaulter extends DbServerPortDefaulter {

	private static final Logger LOGGER = LoggerFactory.createLogger(ZDbServerPortDefaulter.class);

	private static final String S_CLASS_NAME = ZDbServerPortDefaulter.class.getName();

	public boolean runDefaulter() {

		final String sMethod = "runDefaulter";

		LOGGER.entering(S_CLASS_NAME, sMethod);

		// Get the database type.
		final String dbType = BPMProfileUtils.getProperty("dbType", false);

		// These are separate ifs, not an else-if chain, so if a type satisfied more than one
		// helper, the last matching assignment would win. A type that matches none leaves
		// sDefaultedValue unchanged.
		if (WBIDBKeysHelper.isDB2Distributed(dbType)) {
			sDefaultedValue = "50000";
		}
		if (WBIDBKeysHelper.isDB2zOS(dbType)) {
			sDefaultedValue = "446";
		}
		if (WBIDBKeysHelper.isSQLServer(dbType)) {
			sDefaultedValue = "1433";
		}
		if (WBIDBKeysHelper.isOracle(dbType)) {
			sDefaultedValue = "1521";
		}

		LOGGER.exiting(S_CLASS_NAME, sMethod);

		// The method returns true even when no branch matched.
		return true;
	}
}
