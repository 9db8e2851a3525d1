/*
 * Runs the inherited wsadmin execution once for each profile in the WebSphere profile registry.
 * When templateUniquePath is set, a profile is run only if one of its augmentor template paths
 * equals wasHome/profileTemplates/templateUniquePath. When it is not set, every profile is run.
 * For each matching profile, the parent is given the WAS home and profile name before it executes.
 * A failure on one profile is logged and the loop moves on to the next.
 */
package com.ibm.wbm.ant.tasks;

import com.ibm.websphere.ant.tasks.WsAdmin;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.wsspi.profile.WSProfile;
import com.ibm.wsspi.profile.WSProfileException;
import com.ibm.wsspi.profile.registry.Profile;

import java.io.File;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.tools.ant.BuildException;

/**
 * Execute wsadmin script against all the profiles associated to a template
 * or all of the profiles under the given <WAS-HOME>
 */
public class WsAdminForEachProfile2 extends WsAdmin {

	public final static String COPYRIGHT = "Copyright IBM Corporation 2008.";
	
	private final static Logger LOGGER = LoggerFactory.createLogger(WsAdminForEachProfile2.class);
	private final static String S_CLASS_NAME = WsAdminForEachProfile2.class.getName();

	/**
	 * Path relative to the profileTemplates directory under wasHome; null selects every profile.
	 */
	private String templateUniquePath;
	private String wasHome;

	public WsAdminForEachProfile2() {
		this.templateUniquePath = null;
		this.wasHome = null;
	}

	public String getTemplateUniquePath() {
		return this.templateUniquePath;
	}

	public void setTemplateUniquePath(String templateUniquePath) {
		this.templateUniquePath = templateUniquePath;
	}

	public String getWasHome() {
		return this.wasHome;
	}

	/**
	 * Kept here so the template path can be built from it, and also passed on to the parent task.
	 */
	public void setWasHome(String wasHome) {
		this.wasHome = wasHome;
		super.setWasHome(wasHome);
		
	}
	
	

	public void execute() throws BuildException {

		LOGGER.entering(S_CLASS_NAME, "execute");
	
		try {
			LOGGER.log(Level.INFO, S_CLASS_NAME + "wasHome=" + wasHome);
			List profileList = WSProfile.getProfileList();
			for (int i = 0; i < profileList.size(); i++) {
				Profile profile = (Profile) profileList.get(i);
				boolean targetProfile = false;
				if (this.templateUniquePath != null) {
					// For example, wasHome "/opt/was" and templateUniquePath "default" give
					// /opt/was/profileTemplates/default. It is compared with File.equals, which
					// matches path strings without canonicalizing them.
					File TEMPLATE_UNIQUE_PATH = new File(this.wasHome + File.separator + "profileTemplates" + File.separator + this.templateUniquePath);
					List augmentorList = profile.getAugmentors();
					for (int j = 0; j < augmentorList.size(); j++) {
						String templatePath = (String) augmentorList.get(j);
						LOGGER.log(Level.INFO, S_CLASS_NAME + "templatePath=" + templatePath);
						File targetTemplatePath = new File(templatePath);
						if (TEMPLATE_UNIQUE_PATH.equals(targetTemplatePath)) {
							targetProfile = true;
							break;
						}
					}
				} else
					targetProfile = true;
	
				if (targetProfile) {
					super.setWasHome(wasHome);
					LOGGER.log(Level.INFO, S_CLASS_NAME + "profileName=" + profile.getName());
					// The parent's profile name is overwritten on each pass, so each
					// super.execute() targets only the current profile.
					super.setProfileName(profile.getName());
					try {
						super.execute();
					} catch (Exception ee) {
						LOGGER.log(Level.INFO, S_CLASS_NAME + "Failed to upgrade " + profile.getName());
						ee.printStackTrace();
					}
				}
			}
		} catch (WSProfileException wspe) {
			wspe.printStackTrace();
		}
		LOGGER.exiting(S_CLASS_NAME, "execute");
	}

}
