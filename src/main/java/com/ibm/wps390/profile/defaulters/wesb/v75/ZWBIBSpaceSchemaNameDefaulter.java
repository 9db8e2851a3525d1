package com.ibm.wps390.profile.defaulters.wesb.v75;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.wsspi.profile.defaulters.GenericDefaulter;

import java.util.logging.Logger;

/**
 * Derives the bspace schema name from the common database schema name.
 *
 */
public class ZWBIBSpaceSchemaNameDefaulter extends GenericDefaulter {


	private static final Logger LOGGER = LoggerFactory.createLogger(ZWBIBSpaceSchemaNameDefaulter.class);
	private static final String S_CLASS_NAME = ZWBIBSpaceSchemaNameDefaulter.class.getName();
	public static final String COPYRIGHT = "Copyright IBM Corporation 2006, 2007.";

	/**
	 * {@inheritDoc}
	 */
	public boolean runDefaulter() {
		//Format of bspaceSchemaName: three-character prefix followed by BS00
		LOGGER.entering(S_CLASS_NAME, "runDefaulter");
         
		String sCdbSchemaName = null;	
        
        // An unset cdbSchemaName keeps the fallback value below.
        sCdbSchemaName = System.getProperty( "cdbSchemaName" );
        int iPrefixMaxLength = 3;
        // Fallback for an empty cdbSchemaName, where the padding loop does not run and "BS00"
        // alone would result.
        sDefaultedValue = "IBMBUSSP";
        if (sCdbSchemaName == null) {
            LOGGER.exiting(S_CLASS_NAME, "runDefaulter" );
            return true ;
        }
        int lPropertyLength = sCdbSchemaName.length();
        
        if (lPropertyLength >= iPrefixMaxLength ) 
        {
        	//TRIM: We require only the first 3 chars, if more entered, ignore
        	sDefaultedValue = sCdbSchemaName.substring( 0, iPrefixMaxLength ) + "BS00";
        }
        else if (lPropertyLength < iPrefixMaxLength ) 
        {
	        //Pad a short name by repeating its last character
	        String sTemp = sCdbSchemaName ;
            // The length guard keeps charAt(i-1) from reading index -1 on an empty name.
            for ( int i=lPropertyLength; i<iPrefixMaxLength && lPropertyLength > 0; i++ )
            {
            	// Repeats the last character: "AB" becomes "ABB", then "ABBBS00"; "A" becomes
            	// "AAABS00".
            	sTemp = sTemp + sTemp.charAt(i-1);            	
            }
            sDefaultedValue = sTemp + "BS00";
        }

        LOGGER.exiting(S_CLASS_NAME, "runDefaulter" );

        return true ;
	}

	public boolean doIRun() {
		LOGGER.entering(S_CLASS_NAME, "doIRun" );
		String dBtype = "DB2UDBOS390";
		
		//In case someone switches database from zOS to non-zos
		//or vice versa, we use this prop to know dbtype
		String realDbTypeUsed = System.getProperty("dbType");

		// A prefix match, so every dbType starting with "DB2UDBOS390" enables this defaulter.
		if( realDbTypeUsed != null &&
			realDbTypeUsed.startsWith(dBtype) ) {
			bDoIRun = true;
		}
		else {
			bDoIRun = false;
		}
		LOGGER.fine("bDoIRun in ZWBIBSpaceSchemaNameDefaulter:"+bDoIRun);
		LOGGER.exiting(S_CLASS_NAME, "doIRun" );
		return bDoIRun;
    }
}

//eof
