/*
 * Produces the CEI database name default exactly as ZWBICeiDbNameDefaulter does: dbType selects
 * WPRCSDB for Oracle, *LOCAL or *SYSBAS for the iSeries DB2 types, and EVENT otherwise, with a
 * missing dbType treated as DB2_Universal. doIRun turns it off when only augmenting a profile
 * whose CEI database is already configured.
 */
package com.ibm.wps390.profile.defaulters.wesb.v75;

import com.ibm.wps390.pmt.wesb.v75.config.ZWESBConfigConstants;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.profile.utils.wbis.WbiProfileUtils;
import com.ibm.wsspi.profile.defaulters.GenericDefaulter;

import java.util.logging.Logger;

/**
 * <pre>
 * The doIRun mechanism protects this defaulter
 * from running AND picking up the base template's
 * answer where augment only is in play.  
 * </pre>
 *
 */
public class ZWBIConfigureBPCDefaulter extends GenericDefaulter
{

	private static final Logger LOGGER = LoggerFactory.createLogger(ZWBIConfigureBPCDefaulter.class);
	private static final String S_CLASS_NAME = ZWBIConfigureBPCDefaulter.class.getName();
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
    	        
        boolean bResult = false ;
        // Read from the JVM system properties; a null value is replaced by DB2_Universal just
        // below, so it lands in the EVENT case.
        String sDatabaseType = System.getProperty( "dbType" );
        
        //Fall back to DB2_Universal when no dbType is set
        if ( sDatabaseType == null )
        	sDatabaseType = "DB2_Universal";
        LOGGER.fine("CEI dbType is detected as: " + sDatabaseType);
        
        if ( sDatabaseType != null )
        {
        	// Matching below is case-insensitive on the trimmed value, so "oracle9i " selects the
        	// Oracle name.
        	sDatabaseType = sDatabaseType.trim();
            bResult = true ;
            // Only these four types get a special name; for example DB2UDBISERIES_TOOLBOX passes
            // this test, fails the Oracle and native checks, and ends with *SYSBAS.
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
	        	sDefaultedValue = ZWESBConfigConstants.S_CEI_DEFAULTDBNAME ;
	        }
        }
    
    	LOGGER.exiting(S_CLASS_NAME, "runDefaulter");

        // Returns true for every dbType, since a name is always assigned.
        return bResult ;
    }//runDefaulter()
    
    /**
     * {@inheritDoc}
     */
    public boolean doIRun()
    {
    	// Runs by default; disabled only when the augment-only check holds and the
    	// ceiDbAlreadyConfigured system property, which Boolean.getBoolean treats as true only for
    	// the text "true" in any case, is set.
    	bDoIRun = true;
		if(WbiProfileUtils.isAugmentOnly()
				&& Boolean.getBoolean("ceiDbAlreadyConfigured")) {
			bDoIRun = false;
			LOGGER.fine("defaulter will not run since CEI DB already configured");
		}

		return(bDoIRun);
    } 
    
}
