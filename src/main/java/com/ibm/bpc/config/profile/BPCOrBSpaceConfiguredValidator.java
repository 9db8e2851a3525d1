/*
 * Checks that a profile operation leaves at least one of Business Process Choreographer or
 * Business Space configured. doIRun picks which validator argument key to act on, depending on
 * whether the operation augments a profile. runValidator then derives two flags: from the entered
 * "configureBPC" and "configureBSpace" properties when creating, or by scanning the local node's
 * deployments when augmenting. Validation fails only when both flags are known and false, and it
 * sets sErrorMessage on failure; findings are logged through ConfigLogger.
 */
package com.ibm.bpc.config.profile;

import com.ibm.bpe.config.util.ConfigLogger;
import com.ibm.bpe.config.util.ProfileHelper;
import com.ibm.bpe.util.Catalog;
import com.ibm.ws.exception.ConfigurationError;
import com.ibm.wsspi.profile.validators.GenericValidator;
import com.ibm.wsspi.runtime.config.ConfigObject;
import com.ibm.wsspi.runtime.config.ConfigScope;
import com.ibm.wsspi.runtime.config.ConfigService;

import java.io.IOException;
import java.util.List;

public class BPCOrBSpaceConfiguredValidator extends GenericValidator implements ProfileConstants {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Ltd. 2010.\n\n";

	/**
	 * Validate only, if...
	 * 
	 * create template: validation of the argument keys other than the
	 * profile name, which fails if "configureBPC" and "configureBSpace"
	 * are both false.
	 * 
	 * augment template: validation of profile name fails, if Business
	 * Process Choreographer and Business Space are both not configured.
	 */
	public boolean doIRun() {
		boolean bDoRun = false;
		try {
			
			// argKey is the key resolved for this validator's argument; the run decision below
			// depends only on it and on the augment flag.
			String argKey = BPCProfileUtils.getPropertyKey(sValidatorArgKey, getValidatorArgKey());
			// Augmenting is detected by the mere presence of the "augment" property, whatever its
			// value.
			boolean isAugmentOp = BPCProfileUtils.getProperty("augment", false) != null;
			
			// Runs for "profileName" only while augmenting, and for every other key only while not
			// augmenting: creating with key "configureBPC" gives false == false, so it runs;
			// augmenting with that key gives false == true, so it is skipped.
			if (("profileName".equals(argKey)) == isAugmentOp) {
				bDoRun = true;
			}
			
			String msg = "Argument key: " + argKey + ", augmenting: " + isAugmentOp + " => validate: " + bDoRun + ".";
			ConfigLogger.log(msg);
			
		} catch (LinkageError le) {
			
			// A LinkageError is an Error, not an Exception; it is rethrown wrapped in a
			// RuntimeException, as in runValidator.
			throw new RuntimeException(le);
		}
		return bDoRun;
	}

	public boolean runValidatorDisconnected() throws Exception {
		return runValidator();
	}

	public boolean runValidator() throws Exception {
		boolean bValid = true;
		try {

			String template = BPCProfileUtils.getProfileTemplate().getType();
			// Any template type other than "default" aborts with an exception instead of returning
			// false.
			if ("default".equals(template) == false) {
				String msg = "Templates of type '" + template + "' are not supported by this validator.";
				throw new RuntimeException(msg);
			}
			else {
			
				Boolean configureBPC = null;
				Boolean configureBSpace = null;
				
				// The presence of "create" selects create mode; otherwise the existing profile is
				// inspected.
				if (BPCProfileUtils.getProperty("create", false) != null) {
					
					// create profile: use the entered values
					
					String configureBPCValue = BPCProfileUtils.getProperty("configureBPC", false);
					String configureBSpaceValue = BPCProfileUtils.getProperty("configureBSpace", false);
					
					if (configureBPCValue != null) {
						// Any value other than exactly "true", including "TRUE", counts as false;
						// an absent property leaves the flag null.
						configureBPC = "true".equals(configureBPCValue) ? true : false;
					}
					if (configureBSpaceValue != null) {
						configureBSpace = "true".equals(configureBSpaceValue) ? true : false;
					}
				}
				else {
					
					// augment existing profile: check what is deployed on the local node

					ProfileHelper profileHelper = BPCProfileUtils.getProfile();
					ConfigService configService = profileHelper.getNodeConfigService();
					String nodeName = profileHelper.getLocalNode("name");
					
					// The patterns are regular expressions matched against the names listed in the
					// node's configuration scope.
					configureBPC = isAppDeployedOnAnyServerOfNode(configService, nodeName, "BPEContainer.*");
					configureBSpace = isAppDeployedOnAnyServerOfNode(configService, nodeName, "BSpaceEAR.*");
				}

				String msg = "Business Process Choreographer is configured: ";
				msg += configureBPC;
				ConfigLogger.log(msg);
				
				msg = "Business Space is configured: ";
				msg += configureBSpace;
				ConfigLogger.log(msg);
				
				// Both flags must be non-null and false: configureBPC "false" with configureBSpace
				// absent still passes.
				if (configureBPC != null && configureBPC == false &&
						configureBSpace != null && configureBSpace == false) {
					
					Catalog catalog = new Catalog("com.ibm.bpc.profile.catalog.FEPProfilePIINonMessages");
					sErrorMessage = catalog.get("configFEPValidator.nothingConfigured");
					
					msg = "Error: " + sErrorMessage;
					ConfigLogger.log(msg);
					
					bValid = false;
				}
			}
		} catch (LinkageError le) {

			throw new RuntimeException(le);
		}
		return bValid;
	}

	/**
	 * Walks the entries listed at the scope level and keeps those whose name matches pattern. For
	 * each of their "deployments", it reads deployment.xml and returns true at the first
	 * deployment target whose nodeName equals nodeName, or false if there is none.
	 */
	private boolean isAppDeployedOnAnyServerOfNode(ConfigService configService, String nodeName, String pattern) throws IOException,
			ConfigurationError {

		ConfigScope configScope, appScope;
		String[] servers, apps;
		String appName;
		
		configScope = configService.createScope(1);
		servers = configScope.list(null);
		for (int i = 0; servers != null && i < servers.length; i++) {
			appName = servers[i];
			if (appName.matches(pattern)) {
				
				configScope.set(1, appName);
				apps = configScope.list("deployments"); 
				for (int j = 0; apps != null && j < apps.length; j++) {
					appScope =  configService.createScope(1);
					appScope.set(1, appName + "/deployments/" + apps[j]);
					
					List<ConfigObject> deployment = configService.getDocumentObjects(
							appScope, "deployment.xml");
					
					// Only the first object of deployment.xml is examined.
					ConfigObject configObject = deployment.get(0);
					List<ConfigObject> targets = configObject.getObjectList("deploymentTargets");
					ConfigObject targetNode;

					for (ConfigObject target : targets) {
						
						targetNode = target;
						// The isSet check comes first, so targets without a nodeName are skipped.
						if (targetNode.isSet("nodeName") && nodeName.equals(targetNode.getString("nodeName", null))) {
							
							return true;
						}
					}
				}
			}
		}
		return false;
	}
}
