package com.ibm.bspace.profile.defaulters;

import com.ibm.bspace.profile.utils.BSpaceProfileUtils;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.profile.defaulters.GenericDefaulter;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Profile defaulter that records whether the BusinessSpace application is already deployed on the
 * named server of the augmented profile.
 */
public class BSpaceAlreadyDeployedDefaulter extends GenericDefaulter {

	private static final Logger  LOGGER = LoggerFactory.createLogger(BSpaceAlreadyDeployedDefaulter.class);
    private static final String S_CLASS_NAME = BSpaceAlreadyDeployedDefaulter.class.getName();
	public static final String COPYRIGHT = "Copyright IBM Corporation 2008."; //$NON-NLS-1$
	
	/**
	 * Defaults to true when augmenting a profile whose server already has the BusinessSpace application deployed.
	 */
	public boolean runDefaulter() {
		LOGGER.entering(S_CLASS_NAME, "runDefaulter"); //$NON-NLS-1$
	    
	    // Get the serverName property value from the engine otherwise default it to 'server1'
		String serverName = System.getProperty("serverName");
	    // Defaults to server1 because the node's serverindex.xml is searched by server name.
	    if (serverName == null ) {
	        serverName = "server1";
	    }

	    //Check that we are augmenting only
	    if (!BSpaceProfileUtils.isAugmentOnly()) {
	    	// Outside augmentation nothing can be deployed yet, so the value is false.
	    	sDefaultedValue = Boolean.toString(false);
	    } else {
		    // Any read or parse failure of serverindex.xml defaults to false instead of failing
		    // the defaulter.
		    try {
	            // Check if BusinessSpace application is deployed.
	        	sDefaultedValue = Boolean.toString(BSpaceHelper.isBSpaceApplicationDeployed(BSpaceProfileUtils.getProfilePath(),
						BSpaceProfileUtils.getCellName(), BSpaceProfileUtils.getNodeName(), serverName));
		    } catch (Exception e) {
		    	sDefaultedValue = Boolean.toString(false);			
	    	     LOGGER.logp(Level.FINE, S_CLASS_NAME, "runDefaulter", "BSpaceHelper.isBSpaceApplicationDeployed failed", e); //$NON-NLS-1$
                 FFDCFilter.processException(e, this.getClass().getName(), "54", this); //$NON-NLS-1$	
		    }
        }
		LOGGER.exiting(S_CLASS_NAME, "runDefaulter"); //$NON-NLS-1$
		// Returns true on every path; the outcome is only in sDefaultedValue.
		return true;
	}
}
