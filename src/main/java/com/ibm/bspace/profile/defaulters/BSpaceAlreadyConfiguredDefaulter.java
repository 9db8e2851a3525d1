package com.ibm.bspace.profile.defaulters;

import com.ibm.bspace.profile.utils.BSpaceProfileUtils;
import com.ibm.nws.ffdc.FFDCFilter;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.profile.defaulters.GenericDefaulter;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Profile defaulter that records in sDefaultedValue, as "true" or "false", whether the
 * BusinessSpace datasource already exists for the profile being augmented.
 */
public class BSpaceAlreadyConfiguredDefaulter extends GenericDefaulter {

	private static final Logger  LOGGER = LoggerFactory.createLogger(BSpaceAlreadyConfiguredDefaulter.class);
    private static final String S_CLASS_NAME = BSpaceAlreadyConfiguredDefaulter.class.getName();
	public static final String COPYRIGHT = "Copyright IBM Corporation 2008."; //$NON-NLS-1$
	
	/**
	 * Defaults to true when augmenting a profile whose BusinessSpace datasource already exists.
	 */
	public boolean runDefaulter() {
		LOGGER.entering(S_CLASS_NAME, "runDefaulter"); //$NON-NLS-1$
	    
	    // Get the serverName property value from the engine otherwise default it to 'server1'
		String serverName = System.getProperty("serverName");
	    // A missing serverName property falls back to server1 so the server scope lookup still has
	    // a path.
	    if (serverName == null )
	        serverName = "server1";

        //Check that we are augmenting only
	    if (!BSpaceProfileUtils.isAugmentOnly()) {
	    	// Only augmentation can find an existing datasource, so any other run defaults to
	    	// false without reading files.
	    	sDefaultedValue = Boolean.toString(false);
	    } else {
		    // A missing or unparsable resources.xml, or a null profile type, throws and ends up as
		    // false.
		    try {
			    // (1) Get profileType.
		        String profileType = BSpaceProfileUtils.getProfileType(System.getProperty("templatePath"));
	            // (2) Check if BusinessSpace resource datasource is created.
		        if (profileType.equals("dmgr")) {
		        	// check at cell scope
		        	sDefaultedValue = Boolean.toString(BSpaceHelper.isBSpaceDatasourceCreated(BSpaceProfileUtils.getProfilePath(), BSpaceProfileUtils.getCellName()));
		        } else if (profileType.equals("default")) {		        	
		        	//check at server scope
		        	sDefaultedValue = Boolean.toString(BSpaceHelper.isBSpaceDatasourceCreated(BSpaceProfileUtils.getProfilePath(),
		        			BSpaceProfileUtils.getCellName(), BSpaceProfileUtils.getNodeName(),	serverName));
		        } else {
			    	// Profile types other than dmgr and default are never checked and always
			    	// default to false.
			    	sDefaultedValue = Boolean.toString(false);
		        }
		    } catch (Exception e) {
		    	sDefaultedValue = Boolean.toString(false);			
	    	     LOGGER.logp(Level.FINE, S_CLASS_NAME, "runDefaulter", "BSpaceHelper.isBSpaceDatasourceCreated failed", e); //$NON-NLS-1$
                 // The probe id passed to FFDC is a fixed string and must stay in step with the
                 // FFDC records it is matched against.
                 FFDCFilter.processException(e, this.getClass().getName(), "66", this); //$NON-NLS-1$	
		    }
        }
		LOGGER.exiting(S_CLASS_NAME, "runDefaulter"); //$NON-NLS-1$
		// Always returns true; the check result is carried only in sDefaultedValue.
		return true;
	}

}
