/*
 * Runs the configured Ant build file once for each profile in the WebSphere profile registry. A
 * non-empty templatePathPrefix limits this to profiles that have an augmentor template whose
 * canonical path starts with the canonical prefix. Before running anything, execute requires both
 * wasHome and antfile, and it returns quietly if the build file does not exist. For each matching
 * profile, it sets inherited project properties describing that profile and WAS home, then calls
 * the parent Ant execution. The property values are replaced on every iteration, and a failure on
 * one profile is logged without stopping the loop.
 */
package com.ibm.wbm.install;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.wsspi.profile.WSProfile;
import com.ibm.wsspi.profile.WSProfileException;
import com.ibm.wsspi.profile.registry.Profile;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.taskdefs.Ant;

/**
 * Execute ant script against the profiles under the WAS ProfileRegistry,
 * optionally only those whose templates start with a given path prefix.
 * 
 */
public class AntForEachProfile extends Ant {

	public final static String COPYRIGHT = "Copyright IBM Corporation 2008.";

	private final static Logger LOGGER = LoggerFactory
			.createLogger(AntForEachProfile.class);
	private final static String S_CLASS_NAME = AntForEachProfile.class.getName();

	private String wasHome;
	private String antFile;
	/**
	 * Null or empty means every profile is selected.
	 */
	private String templatePathPrefix;

	public AntForEachProfile() {
		this.wasHome = null;
		this.antFile = null;
		this.templatePathPrefix = null;
	}

	public void setWasHome(String wasHome) {
		this.wasHome = wasHome;
	}

	/**
	 * Kept for the null and existence checks in execute; the parent Ant task uses the copy passed
	 * to it to run the file.
	 */
	public void setAntfile(String antFile) {
		this.antFile = antFile;
		super.setAntfile(antFile);
	}

	public void setTemplatePathPrefix(String templatePathPrefix) {
		this.templatePathPrefix = templatePathPrefix;
	}

	/**
	 * Runs the ant file once per matching profile. <code>wasHome</code> and
	 * <code>antfile</code> must be set.
	 */
	public void execute() throws BuildException {

		LOGGER.entering(S_CLASS_NAME, "execute");
	
		if (this.wasHome == null) {
			throw new BuildException("You must specify the wasHome attribute",
					getLocation());
		}
		
		if (this.antFile == null) {
			throw new BuildException("You must specify the antfile attribute",
					getLocation());
		}
		
		// The path is resolved against the project's base directory. A missing file only logs a
		// message, with no error.
		File file = getProject().resolveFile(antFile);
		if (!file.exists()) {
			log("Script '" + antFile
					+ "' does not exist, skipping.");
			return;
		}
	
		try {
			LOGGER.log(Level.INFO, S_CLASS_NAME + "wasHome=" + wasHome);
			LOGGER.log(Level.INFO, S_CLASS_NAME + "antFile=" + antFile);
			LOGGER.log(Level.INFO, S_CLASS_NAME + "templatePathPrefix=" + templatePathPrefix);

			List profileList = WSProfile.getProfileList();
			for (int i = 0; i < profileList.size(); i++) {
				Profile profile = (Profile) profileList.get(i);
				boolean targetProfile = false;
				if (templatePathPrefix != null
						&& templatePathPrefix.length() != 0) {
					try {
						String templatePathPrefixCanonicalPath = new File(
								this.templatePathPrefix).getCanonicalPath();
						List augmentorList = profile.getAugmentors();
						for (int j = 0; j < augmentorList.size(); j++) {
							String templatePath = (String) augmentorList.get(j);
							LOGGER.log(Level.INFO, S_CLASS_NAME + "templatePath=" + templatePath);
							String targetTemplatePath = new File(templatePath)
									.getCanonicalPath();
							LOGGER.log(Level.INFO, S_CLASS_NAME + "targetTemplatePath=" + targetTemplatePath);
							// indexOf == 0 is a starts-with test on canonical strings. For
							// example, prefix /opt/was/profileTemplates matches template
							// /opt/was/profileTemplates/default.
							if (targetTemplatePath
									.indexOf(templatePathPrefixCanonicalPath) == 0) {
								targetProfile = true;
								break;
							}
						}
					} catch (IOException io) {
						LOGGER.log(Level.INFO, S_CLASS_NAME + "Failed to compare template on profileName: " + profile.getName());
						io.printStackTrace();
					}
				} else
					targetProfile = true;

				if (targetProfile) {
	
					String profileName = profile.getName();
					String profilePath = profile.getPath().getPath();

					LOGGER.log(Level.INFO, S_CLASS_NAME + "profileName=" + profileName);
					LOGGER.log(Level.INFO, S_CLASS_NAME + "profilePath=" + profilePath);
				
					LOGGER.log(Level.INFO, S_CLASS_NAME
							+ "Updating profile '" + profileName + "'.");
	
					// Inherited properties are handed to the child project that the parent Ant
					// task creates, so the called build file sees this profile's values. They are
					// reset for each profile.
					getProject().setInheritedProperty("profileName",
							profileName);
					getProject().setInheritedProperty("profilePath",
							profilePath);
					
					// was.root and was.install.root both point at wasHome, while user.install.root
					// points at the profile's own directory.
					getProject().setInheritedProperty("was.root",
							this.wasHome);
					getProject().setInheritedProperty("was.install.root",
							this.wasHome);
					getProject().setInheritedProperty("user.install.root",
							profilePath);

					try {
						super.execute();
					} catch (Exception ee) {
						LOGGER.log(Level.INFO, S_CLASS_NAME + "Failed to upgrade " + profileName);
						ee.printStackTrace();
					}
					
					LOGGER.log(Level.INFO, S_CLASS_NAME
							+ "Done updating profile '" + profileName + "'.");
				}
			}
		} catch (WSProfileException wspe) {
			wspe.printStackTrace();
		}

		LOGGER.exiting(S_CLASS_NAME, "execute");
	}

}
