package com.ibm.wps390.profile.defaulters.wesb.v75;

import com.ibm.bpm.db.profile.DbCreateNewDefaulter;
import com.ibm.bpm.profile.BPMProfileUtils;
import com.ibm.wbi.utils.db.WBIDBKeysHelper;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.util.logging.Logger;

/**
 * Defaults the createnewdb boolean to false for DB2 on z/OS; for other
 * database types the original defaulter is run.
 *
 */

public class ZDbCreateNewDefaulter  extends DbCreateNewDefaulter {

	private static final Logger LOGGER = LoggerFactory.createLogger(ZDbCreateNewDefaulter.class);
	private static final String S_CLASS_NAME = ZDbCreateNewDefaulter.class.getName();

	/**
	 * {@inheritDoc}
	 */
	public boolean runDefaulter() {
		LOGGER.entering(S_CLASS_NAME, "runDefaulter");
		// The dbType property decides the branch, so a z/OS DB2 type always yields "false" and
		// never reaches the parent defaulter.
		String type = BPMProfileUtils.getProperty( "dbType", false );
		if( WBIDBKeysHelper.isDB2zOS( type ) == true ) {
			//We want the DB defaulter to never run
			//Just hardcode to false
			sDefaultedValue = "false";
		}
		else {
			//run the original defaulter
			try {
				// A failure in the parent defaulter is printed and swallowed, and true is still
				// returned, so sDefaultedValue keeps whatever the parent left.
				super.runDefaulter();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		LOGGER.exiting(S_CLASS_NAME, "runDefaulter");
		return true;
	}
}

//eof
