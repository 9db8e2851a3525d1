package com.ibm.wps390.profile.defaulters.wesb.v75;

import com.ibm.wps390.pmt.wesb.v75.config.ZWESBConfigConstants;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.profile.utils.wbis.WbiProfileUtils;
import com.ibm.wsspi.profile.defaulters.GenericDefaulter;

import java.util.logging.Logger;

/**
 * Defaults the CEI database user to "sa" for Sybase and MS SQL Server types.
 */
public class ZWBICeiSaUserDefaulter extends GenericDefaulter {

	
	private static final Logger LOGGER = LoggerFactory.createLogger(ZWBICeiSaUserDefaulter.class);

	private static final String S_CLASS = ZWBICeiSaUserDefaulter.class.getName();
	public static final String DEFAULT_VAL = "sa";
	public static final String COPYRIGHT =
        "Copyright IBM Corporation 2006, 2007.";
	
	public boolean runDefaulter() {
		LOGGER.entering(S_CLASS, "runDefaulter");
		sDefaultedValue = DEFAULT_VAL ;
		LOGGER.exiting(S_CLASS, "runDefaulter");
        return true ;
	}
	
	/**
	 * Runs when the database type is Sybase or one of the MS SQL Server types,
	 * database configuration is not delayed, and we are not augmenting a profile
	 * whose CEI database is already configured.
	 * @return boolean decision to run defaulter or not
	 */
	public boolean doIRun() {
		LOGGER.entering(S_CLASS, "doIRun");
		bDoIRun = false;
		String dbTypeValue = System.getProperty("dbType");
		
		// Boolean.getBoolean is true only when the property equals "true", ignoring case.
		boolean delayDB = Boolean.getBoolean("dbDelayConfig"); // websphere -augment -dbDelayConfig true
		
		// The augment check comes first so that dbType is not read in that case.
		if(WbiProfileUtils.isAugmentOnly() && Boolean.getBoolean("ceiDbAlreadyConfigured"))
        {
            bDoIRun = false ;
            LOGGER.fine("defaulter will not run since CEI DB already configured");
        }
		else if ((ZWESBConfigConstants.S_CEI_DB_SYBASE.equalsIgnoreCase( dbTypeValue ) ||
				"MSSQLSERVER_Embedded".equalsIgnoreCase(dbTypeValue) ||
				"MSSQLSERVER_DataDirect".equalsIgnoreCase(dbTypeValue) ||
				"MSSQLSERVER_MICROSOFT".equalsIgnoreCase(dbTypeValue))
				&& !delayDB ) 
		{
			bDoIRun = true;
		}
		LOGGER.exiting(S_CLASS, "doIRun");
		
        return bDoIRun ;
	}// doIRun()

}
