package com.ibm.wps390.profile.defaulters.wesb.v75;

import com.ibm.wps390.pmt.wesb.v75.config.ZWESBConfigConstants;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.profile.defaulters.wbis.WbiCellNameDefaulter;
import com.ibm.ws.profile.utils.wbis.WbiProfileUtils;

import java.io.File;
import java.util.Map;
import java.util.logging.Logger;

/**
 * 
 * <pre>
 * This defaulter uses the value provided by the PMT SCA collector
 * when present:
 * 
 * zCellShortName=CellShortName 
 * 
 * It does NOT provide any splicing of the CICS region name into the cell short name.
 * Otherwise the WBI cell name defaulter is run against the matching WBI template.
 * </pre>
 *
 */
public class ZWBICellNameDefaulter extends WbiCellNameDefaulter {

	private static final String CLASS_NAME = ZWBICellNameDefaulter.class.getName();

	private static final Logger LOGGER = LoggerFactory.createLogger(ZWBICellNameDefaulter.class);

	/**
	 * {@inheritDoc}
	 */
	public boolean runDefaulter() throws Exception {
		LOGGER.entering(CLASS_NAME, "runDefaulter");

		Map values = PMTWizardDataCollector.collectData();
		// A value supplied by the wizard wins and is lowercased, for example "ZCELL" becomes
		// "zcell".
		String providedCellShortName = (String) values.get("zCellShortName");
		if( providedCellShortName != null ) {
			sDefaultedValue = providedCellShortName.toLowerCase();
			return true;
		}


		// Save template path for later restore.
		String origTemplatePath = (String) values.get("templatePath");

		// Save server type for later restore (cleared afterwards if it was unset)
		String serverType = System.getProperty("serverType");

		//calling code refers to template path
		String type = WbiProfileUtils.getProfileType(origTemplatePath);

		// Cuts the template path before the separator that precedes "zos-", for example
		// "/p/templates/zos-dmgr" becomes "/p/templates/" before the WBI name is added.
		StringBuffer templatePathSB = new StringBuffer(origTemplatePath
				.substring(0, origTemplatePath.lastIndexOf("zos-") - 1)
				+ File.separator);

		if (type.equalsIgnoreCase("zos-dmgr")) {
			templatePathSB.append("zos-dmgr-wbi");
			// Only the dmgr branch changes serverType; the value saved above is put back, or the
			// property cleared when it was unset, afterwards.
			System.setProperty("serverType", "DEPLOYMENT_MANAGER");
		} else if (type.equalsIgnoreCase("zos-appserver")) {
			templatePathSB.append("zos-appserver-wbi"); 
		} else {
			if (type.equalsIgnoreCase("zos-managed")) {
				// Managed profiles get a fixed placeholder name and skip the WBI defaulter.
				sDefaultedValue = "bbotemp";
				return(true);
			}
			templatePathSB = new StringBuffer(origTemplatePath);
		}

		// Replace template path looked up by zdcm
		System.setProperty(ZWESBConfigConstants.S_TEMPLATE_PATH_ARG,
				templatePathSB.toString());

		boolean result = super.runDefaulter();

		// Restore templatePath
		System.setProperty(ZWESBConfigConstants.S_TEMPLATE_PATH_ARG,
				origTemplatePath);

		// Restore serverType, or clear it when it was unset.
		if (serverType != null) {
			System.setProperty(ZWESBConfigConstants.S_SERVER_TYPE_ARG,
					serverType);
		} else {
			System.clearProperty(ZWESBConfigConstants.S_SERVER_TYPE_ARG);
		}

		LOGGER.fine(getOutput());

		LOGGER.exiting(CLASS_NAME, "runDefaulter");

		return (result);
	}

	
}
