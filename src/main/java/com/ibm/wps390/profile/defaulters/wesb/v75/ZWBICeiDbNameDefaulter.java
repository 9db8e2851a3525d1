/*
 * Picks the CEI database name default from the dbType system property: Oracle types get one name,
 * the two iSeries DB2 types each get their own, and every other or missing type gets EVENT. doIRun
 * skips the defaulter when only augmenting a profile whose CEI database is already configured.
 */
package com.ibm.wps390.profile.defaulters.wesb.v75;

import com.ibm.wps390.pmt.wesb.v75.config.ZWESBConfigConstants;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.profile.utils.wbis.WbiProfileUtils;
import com.ibm.wsspi.profile.defaulters.GenericDefaulter;

import java.util.logging.Logger;

/**
 * <pre>
 * Defaults the CEI database name.
 * </pre>
 *
 */
public class ZWBICeiDbNameDefaulter extends GenericDefaulter
{
	private static final Logger LOGGER = LoggerFactory.createLogger(ZWBICeiDbNameDefaulter.class);
	private static final String S_CLASS_NAME = ZWBICeiDbNameDefaulter.class.getName();
	//--------------------------------------------------------------------------
    // Constants
    //--------------------------------------------------------------------------
    public static final String COPYRIGHT =
        "Copyright IBM Corporation 2006, 2007." ;

    //--------------------------------------------------------------------------
    // Instance methods
    //--------------------------------------------------------------------------
    
    /**
     * {@inheritDoc}
     */
    public boolean runDefaulter()
    {
    	LOGGER.entering(S_CLASS_NAME, "runDefaulter" );
    	        
        // Set to true once a name is chosen; since dbType is never null past the fallback, every
        // path returns true.
        boolean bResult = false ;
        String sDatabaseType = System.getProperty( "dbType" );
        
        //Fall back to DB2_Universal when no dbType is set
        if ( sDatabaseType == null )
        	sDatabaseType = "DB2_Universal";
        LOGGER.fine("CEI dbType is detected as: " + sDatabaseType);
        
        if ( sDatabaseType != null )
        {
        	// Trimming lets padded input such as " Oracle10g " still match; all comparisons below
        	// also ignore case.
        	sDatabaseType = sDatabaseType.trim();
            bResult = true ;
            // The outer test limits the special names to four types; the inner chain then maps
            // Oracle9i or Oracle10g to WPRCSDB, DB2UDBISERIES_NATIVE to *LOCAL and
            // DB2UDBISERIES_TOOLBOX to *SYSBAS.
            if ( sDatabaseType.equalsIgnoreCase( "DB2UDBISERIES_TOOLBOX" ) || 
                 sDatabaseType.equalsIgnoreCase( "DB2UDBISERIES_NATIVE" ) ||
                 sDatabaseType.equalsIgnoreCase( "Oracle9i") ||
                 sDatabaseType.equalsIgnoreCase( "Oracle10g"))
            {
                 if ( sDatabaseType.equalsIgnoreCase("Oracle9i") ||
                      sDatabaseType.equalsIgnoreCase("Oracle10g")) {
                      sDefaultedValue = ZWESBConfigConstants.S_CEI_DEFAULTDBNAME_ORACLE;
                 } else if (sDatabaseType.equalsIgnoreCase("DB2UDBISERIES_NATIVE")) {
                      sDefaultedValue = ZWESBConfigConstants.S_CEI_DEFAULTDBNAME_ISERIESNATIVE;
                 } else if (sDatabaseType.equalsIgnoreCase("DB2UDBISERIES_TOOLBOX")) {
                      sDefaultedValue = ZWESBConfigConstants.S_CEI_DEFAULTDBNAME_ISERIESTOOLBOX;
                 } else {
                      sDefaultedValue = ZWESBConfigConstants.S_CEI_DEFAULTDBNAME;
                 }
            }
	        else
	        {
	        	// Any other type, for example DB2_Universal or DB2UDBOS390, gets EVENT.
	        	sDefaultedValue = ZWESBConfigConstants.S_CEI_DEFAULTDBNAME ;
	        }
        }
    
    	LOGGER.exiting(S_CLASS_NAME, "runDefaulter");

        return bResult ;
    }//runDefaulter()
    
    /**
     * {@inheritDoc}
     */
	public boolean doIRun()
	{
		// Skip when only augmenting and the CEI database is already configured.
		bDoIRun = true;
		// Boolean.getBoolean is true only when the ceiDbAlreadyConfigured system property equals
		// "true", ignoring case; an unset or other value lets the defaulter run.
		if (WbiProfileUtils.isAugmentOnly()
				&& Boolean.getBoolean("ceiDbAlreadyConfigured")) {
			bDoIRun = false;
			LOGGER.fine("defaulter will not run since CEI DB already configured");
		}
		
		return bDoIRun;
	}
}
