/*
 * Picks the default database or schema value for the Business Process Choreographer CEI setup,
 * based on the dbType system property. runDefaulter reads and trims the property and matches it
 * case-insensitively to choose sDefaultedValue. doIRun decides beforehand whether the defaulter
 * should run at all. In augment-only mode it is skipped when the CEI database is flagged as
 * already configured.
 */
package com.ibm.wps390.profile.defaulters.wesb.v8;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.profile.utils.wbis.WbiProfileUtils;
import com.ibm.wsspi.profile.defaulters.GenericDefaulter;

import java.util.logging.Logger;

public class ZWBIConfigureBPCDefaulter extends GenericDefaulter {

    public static final String COPYRIGHT = "Copyright Example Vendor 2006, 2007."; 

    private static final Logger LOGGER = LoggerFactory.createLogger(ZWBIConfigureBPCDefaulter.class);
    private static final String S_CLASS_NAME = ZWBIConfigureBPCDefaulter.class.getName();
    
    public boolean runDefaulter() {
        LOGGER.entering(S_CLASS_NAME, "runDefaulter");
        
        boolean iRan = false;
        

        // An unset dbType is treated as DB2_Universal, which matches none of the names below and
        // so yields EVENT.
        String value = System.getProperty("dbType");
        if (value == null) {
            value = "DB2_Universal";        
        }
        
        LOGGER.fine("CEI dbType is detected as: " + value);
        
        // SET DEFAULT DATABASES WITH SCHEMA NAME DEFAULTED TO 'EVENT'
        // -----------------------------------------------------------
        if (value != null) {
            String dbType = value.trim();
            
            iRan = true;
            
            // Only the two Oracle names and the two iSeries access modes get special values. The
            // outer test groups them so that every other type takes the else branch.
            if (dbType.equalsIgnoreCase("DB2UDBISERIES_TOOLBOX") || 
                dbType.equalsIgnoreCase("DB2UDBISERIES_NATIVE") || 
                dbType.equalsIgnoreCase("Oracle9i") || 
                dbType.equalsIgnoreCase("Oracle10g")) 
            {
                if (dbType.equalsIgnoreCase("Oracle9i") || dbType.equalsIgnoreCase("Oracle10g")) {
                    sDefaultedValue = "WPRCSDB";
                    
                } else if (dbType.equalsIgnoreCase("DB2UDBISERIES_NATIVE")) {
                    sDefaultedValue = "*LOCAL";
                    
                } else if (dbType.equalsIgnoreCase("DB2UDBISERIES_TOOLBOX")) {
                    sDefaultedValue = "*SYSBAS";
                }
                
            } else {
                // Covers DB2_Universal and any unrecognised or misspelled type, e.g. "db2zos"
                // gives EVENT.
                sDefaultedValue = "EVENT";
           }
        }
        
        LOGGER.exiting(S_CLASS_NAME, "runDefaulter");
        
        return iRan;
    }
    
    public boolean doIRun( )
    {
      bDoIRun = true;    // by default, it will run
      
      // Outside augment-only mode the defaulter always runs, whatever ceiDbAlreadyConfigured
      // holds.
      if (WbiProfileUtils.isAugmentOnly()) {
          String installCeiDB = System.getProperty("ceiDbAlreadyConfigured", "false");
          // parseBoolean is true only for "true" in any case, so a value like "yes" still lets the
          // defaulter run.
          if (Boolean.parseBoolean(installCeiDB)) {
              bDoIRun = false;
              LOGGER.fine("defaulter will not run since CEI DB already configured");
          }
      }
      
      return bDoIRun;
    }      
    


}
