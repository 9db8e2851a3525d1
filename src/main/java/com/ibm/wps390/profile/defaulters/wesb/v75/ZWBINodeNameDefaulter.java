package com.ibm.wps390.profile.defaulters.wesb.v75;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.profile.defaulters.wbis.WbiNodeNameDefaulter;
import com.ibm.ws.profile.utils.wbis.WbiProfileUtils;

import java.io.File;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This defaulter will set the -nodeName for the WESB profiles on System z. It
 * will default the value to be the zNodeShortName lowercased if it is provided
 * by the user. If not, the WBI base class computes the default against the
 * matching -wbi template path.
 * 
 */
public class ZWBINodeNameDefaulter extends WbiNodeNameDefaulter {
	private static final String CLASS_NAME = ZWBINodeNameDefaulter.class.getName();
	private static final Logger LOGGER = LoggerFactory.createLogger(ZWBINodeNameDefaulter.class);

	/**
	 * 
	 * @see WbiNodeNameDefaulter#runDefaulter()
	 */
	@Override
	public boolean runDefaulter() throws Exception {
		LOGGER.entering(CLASS_NAME, "runDefaulter");
		boolean result;

		// The wizard's collected answers take precedence over system properties for the node short
		// name.
		Map map = PMTWizardDataCollector.collectData();
		String zNodeShortName = (String) map.get("zNodeShortName");
		if (zNodeShortName != null) {
			// Just use that and bail
			sDefaultedValue = zNodeShortName.toLowerCase();
			// Returns early, so the base class never runs and no system property is changed on
			// this path.
			return true;
		}

		// We'll just compute the default based on the answers in the WBI
		// baseclass after manipulating the system properties to get the answers
		// we want.
		String templatePath = (String) map.get("templatePath");
		// Saved before any change so the property can be restored, or cleared if it was absent,
		// after the base class runs.
		String serverType = System.getProperty("serverType");

		// Get the profile type
		String profileType = WbiProfileUtils.getProfileType(templatePath);

		// Compute the path to the correct -wbi dir
		StringBuffer buffer = new StringBuffer(templatePath.substring(0, templatePath.lastIndexOf("zos-") - 1) + File.separator);
		// Cuts the template path just before its last "zos-" segment, dropping the separator
		// there, and appends the matching -wbi directory. A path with no "zos-" makes lastIndexOf
		// return -1 and substring throw.
		if (profileType.equalsIgnoreCase("zos-dmgr")) {
			buffer.append("zos-dmgr-wbi");
			// Only the deployment manager case overrides serverType; the others keep whatever the
			// property already holds.
			System.setProperty("serverType", "DEPLOYMENT_MANAGER");
		} else if (profileType.equalsIgnoreCase("zos-appserver")) {
			buffer.append("zos-appserver-wbi");
		} else if (profileType.equalsIgnoreCase("zos-managed")) {
			buffer.append("zos-managed-wbi");
		} else {
			// An unrecognised profile type leaves the template path unchanged.
			buffer = new StringBuffer(templatePath);
		}

		// Now set the properties
		System.setProperty("templatePath", buffer.toString());

		// Let WBI default it for us
		boolean defaulted = super.runDefaulter();

		// Fix the properties
		System.setProperty("templatePath", templatePath);
		// Restores the caller's serverType, or removes it when it was unset, so later
		// defaulters see the original state.
		if (serverType != null) {
			System.setProperty("serverType", serverType);
		} else {
			System.clearProperty("serverType");
		}

		result = defaulted;

		LOGGER.fine(getOutput());
		LOGGER.exiting(CLASS_NAME, "runDefaulter");
		return result;
	}

}
