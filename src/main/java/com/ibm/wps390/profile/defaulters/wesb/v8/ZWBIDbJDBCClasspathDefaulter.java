/*
 * Builds the default JDBC driver directory as the z/OS server directory plus /jdbcdrivers/ and a
 * vendor folder. The vendor folder is chosen from the dbType profile property. SQL Server and
 * Oracle get their own folders, and every other type goes to DB2. It always reports success.
 */
package com.ibm.wps390.profile.defaulters.wesb.v8;

import com.ibm.bpm.db.profile.DbJDBCClasspathDefaulter;
import com.ibm.bpm.profile.BPMProfileUtils;
import com.ibm.wbi.utils.db.WBIDBKeysHelper;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;

import java.util.logging.Logger;

/**
 * This defaulter covers JDBC driver path defaulting for zOS BPM profiles.
 */
public class ZWBIDbJDBCClasspathDefaulter extends DbJDBCClasspathDefaulter {

    private static final String CLASS_NAME = ZWBIDbJDBCClasspathDefaulter.class.getName();
    
	private static final Logger LOGGER = LoggerFactory.createLogger(ZWBIDbJDBCClasspathDefaulter.class);
    
    public boolean runDefaulter() throws Exception {
        LOGGER.entering(CLASS_NAME,"runDefaulter");
       
        //Server directory is <zConfigMountPoint>/<zWasServerDir>, empty if neither is set
        String serverDir = System.getProperty("zConfigMountPoint", "")+"/"+System.getProperty("zWasServerDir", "");
        // With neither property set the concatenation is just "/", so the path becomes
        // "/jdbcdrivers/DB2" rather than "//jdbcdrivers/DB2". With zConfigMountPoint "/u/cfg" and
        // zWasServerDir "srv" it is "/u/cfg/srv".
        if ("/".equals(serverDir)) serverDir = "";
        
        //serverDir+"/jdbcdrivers/<DatabaseType>"
        
        String dbType = BPMProfileUtils.getProperty("dbType",false); 
        // SQL Server is tested before Oracle. Any type that matches neither check, DB2 variants
        // included, falls to the DB2 folder.
        if(WBIDBKeysHelper.isSQLServer(dbType)) {
        	sDefaultedValue = serverDir+"/jdbcdrivers/SQLServer";
        }
		else if(WBIDBKeysHelper.isOracle(dbType)){    	  
			sDefaultedValue = serverDir+"/jdbcdrivers/Oracle";      
		}
		else{ //  DB2	    	
			sDefaultedValue = serverDir+"/jdbcdrivers/DB2";
		}
                        
        LOGGER.exiting(CLASS_NAME,"runDefaulter","true");
        // Returns true regardless of the branch taken.
        return true;
    }
    
}
