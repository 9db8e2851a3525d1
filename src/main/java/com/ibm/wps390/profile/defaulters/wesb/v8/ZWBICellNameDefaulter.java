package com.ibm.wps390.profile.defaulters.wesb.v8;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.profile.defaulters.wbis.WbiCellNameDefaulter;
import com.ibm.ws.profile.utils.wbis.WbiProfileUtils;

import java.util.Map;
import java.util.logging.Logger;

/**
 * Defaulter that takes the cell name from the <b>zCellShortName</b> parmlib
 * value, or falls back to the default cell name.
 */

public class ZWBICellNameDefaulter extends WbiCellNameDefaulter {

    private static final String CLASS_NAME = ZWBICellNameDefaulter.class
            .getName();

    private static final Logger LOGGER = LoggerFactory
            .createLogger(ZWBICellNameDefaulter.class);

    @Override
    public boolean runDefaulter() throws Exception {

        LOGGER.entering(CLASS_NAME, "runDefaulter");
       
        Map parmlibProperties = (Map)PMTWizardDataCollector.collectData();
        // A cell name found in the parmlib data wins and is lowercased. The early return skips
        // super and the exiting log call.
        String shortCellName = (String)parmlibProperties.get("zCellShortName");
        if (shortCellName != null) {
            sDefaultedValue = shortCellName.toLowerCase();
            return true;
        }
        
        // Derive the template path from the action registry path by dropping
        // its last 18 characters
        String path = System.getProperty("WS_CMT_ACTION_REGISTRY")
        			   .substring(0, System.getProperty("WS_CMT_ACTION_REGISTRY")
        					   		  .length() -18);
        String profileType = WbiProfileUtils.getProfileType(path);
        
        if (profileType.equalsIgnoreCase("zos-dmgr")) {
        	// Sets a global system property before super runs, so later defaulters see the
        	// DEPLOYMENT_MANAGER server type.
        	System.setProperty("serverType", "DEPLOYMENT_MANAGER");
        } else if (profileType.equalsIgnoreCase("zos-managed")) {
        	// managed profiles get a placeholder cell name
        	sDefaultedValue = "bbotemp";
        	return true;
        }
        // Global templatePath is replaced and not restored after super returns.
        System.setProperty("templatePath", path);
        
        
        boolean result = super.runDefaulter();

        LOGGER.fine(getOutput());
        LOGGER.exiting(CLASS_NAME, "runDefaulter");
        return result;
    }
    
}
