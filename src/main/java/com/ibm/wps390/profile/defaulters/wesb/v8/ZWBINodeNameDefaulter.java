package com.ibm.wps390.profile.defaulters.wesb.v8;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.profile.defaulters.wbis.WbiNodeNameDefaulter;
import com.ibm.ws.profile.utils.wbis.WbiProfileUtils;

import java.util.logging.Logger;

/**
 * <p>Common defaulter used to define the node name.
 */
public class ZWBINodeNameDefaulter extends WbiNodeNameDefaulter {
    
    private static final String CLASS_NAME = ZWBINodeNameDefaulter.class.getName();
    private static final Logger LOGGER = LoggerFactory.createLogger(ZWBINodeNameDefaulter.class);
       
    @Override
    public boolean runDefaulter() throws Exception {
        LOGGER.entering(CLASS_NAME, "runDefaulter");

        // check if node short base name was specified, if so use that
        String datacollector = (String) PMTWizardDataCollector.collectData().get("zNodeShortName");
        // A short name from the wizard wins and is lower-cased, for example "NODEA" becomes
        // "nodea". This early return skips the parent defaulter and leaves templatePath unset.
        if (datacollector != null) {
        	this.sDefaultedValue = datacollector.toLowerCase();
        	return true;
        }

        // node short base name was not specified in the data collector, default it
        // derive the template path by dropping the last 18 characters of the action registry path
        String templatePath = System.getProperty("WS_CMT_ACTION_REGISTRY").substring(0, 
        		System.getProperty("WS_CMT_ACTION_REGISTRY").length() - 18);

        //If dmgr then re-set serverType
        String profileType = WbiProfileUtils.getProfileType(templatePath);
        // serverType must be set before super.runDefaulter(), which runs next.
        if (profileType.equalsIgnoreCase("zos-dmgr")) {
            System.setProperty("serverType", "DEPLOYMENT_MANAGER");
        }

        // Run the defaulter
        boolean iRan = super.runDefaulter();

        // store the derived template path
        System.setProperty("templatePath", templatePath);
        
        LOGGER.fine(this.getOutput());
        
        LOGGER.exiting(CLASS_NAME, "runDefaulter");
        return iRan;
    }


}
