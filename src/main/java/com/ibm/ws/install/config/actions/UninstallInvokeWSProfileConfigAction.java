package com.ibm.ws.install.config.actions;

import com.ibm.wbmonitor.install.common.log.ITracer;
import com.ibm.wbmonitor.install.common.log.LogFactory;
import com.ibm.ws.install.configmanager.ijc.IJC;
import com.ibm.ws.install.configmanager.launcher.ArgumentValueFetcher;
import com.ibm.ws.install.ni.framework.utils.ClassPathModifier;
import com.ibm.ws.install.ni.framework.utils.StringUtils;
import com.ibm.ws.install.ni.ismp.actions.WSGlobalInstallConstants;
import com.ibm.ws.install.wbmserver.utils.WASUtilities;
import com.ibm.ws.install.wbmserver.utils.WBMInstallException;
import com.ibm.ws.profile.WSConfigCreator;
import com.ibm.wsspi.profile.WSProfile;
import com.ibm.wsspi.profile.registry.Profile;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * UninstallInvokeWSProfileConfigAction invokes WSProfile to remove profiles from the installation if necessary.
 *
 */

public class UninstallInvokeWSProfileConfigAction implements IJC
{
	/**
	 * Copyright String.
	 */
	public static final String COPYRIGHT = "Copyright IBM Corporation 2007, 2008."; //$NON-NLS-1$

	/**
	 * WSProfile command parameter
	 */
	public static final String S_WSPROFILE_ARG_PREFIX_KEY = "PROF_";

	private static final String S_WAS_HOME = "WAS_HOME"; //$NON-NLS-1$

	// wsprofile CLI parameters
	private static final Object S_DASH_DELETE_ALL = "-deleteAll"; //$NON-NLS-1$

	private static final Object S_DASH_DELETE = "-delete"; //$NON-NLS-1$

	private static final Object S_DASH_PROFILE_NAME = "-profileName"; //$NON-NLS-1$

	private static final Object S_DASH_NODE_NAME = "-nodeName"; //$NON-NLS-1$

	private static final Object S_DASH_CELL_NAME = "-cellName"; //$NON-NLS-1$

	// user input rsp key
	private static final String S_AUGMENTED_PROFILES_TO_DELETE = "wbmAugmentedProfiles"; //$NON-NLS-1$

	private static final String S_AUGMENTED_PROFILES_TEMPLATES = "wbmAugmentedProfileTemplates"; //$NON-NLS-1$

	private static final String S_REMOVE_PROFILES = "removeProfilesOnUninstall"; //$NON-NLS-1$

	private static final String S_REMOVE_WBM_PROFILES = "removeWBMProfilesOnUninstall"; //$NON-NLS-1$

	private static final String S_RUNTIME_JAR_RELATIVE_PATH = "plugins/com.ibm.ws.runtime_6.1.0.jar"; //$NON-NLS-1$

	private static final String S_EMPTY = ""; //$NON-NLS-1$

	private static final String S_COMMA = ","; //$NON-NLS-1$

	private static final String S_INSTALL_MONITOR_SERVER = "wbmInstallMonitorServer"; //$NON-NLS-1$

	private static final String S_TRUE = "true"; //$NON-NLS-1$

	private static final String S_IS_UMBRELLA_UNINSTALL = "isUmbrellaUninstall"; //$NON-NLS-1$

	private String GROUP = "WBM_INSTALL"; //$NON-NLS-1$

	private String INSTALLER = "INSTALLER"; //$NON-NLS-1$

	private String CN = "UninstallInvokeWSProfileConfigAction"; //$NON-NLS-1$

	/**
	 * Default constructor.
	 * 
	 */
	public UninstallInvokeWSProfileConfigAction()
	{
		super();
	}

	/**
	 * execute method - invokes WSProfile
	 * 
	 * @return boolean
	 * 
	 */
	public boolean execute()
	{

		// All tracing goes through this tracer at level 2048 with the class and method names, and
		// execute returns true unless bootstrapping or WSProfile fails.
		ITracer trc = LogFactory.createTracer(GROUP, INSTALLER);
		String MN = "execute()"; //$NON-NLS-1$
		boolean success = true;
		try
		{
			trc.trace(2048L, CN, MN, "enter execute()"); //$NON-NLS-1$
			// get custom properties
			trc.trace(2048L, CN, MN, "isUmbrellaUninstall=" //$NON-NLS-1$
					+ WSGlobalInstallConstants.getCustomProperty(S_IS_UMBRELLA_UNINSTALL));

			trc.trace(2048L, CN, MN, "removeProfilesOnUninstall=" //$NON-NLS-1$
					+ WSGlobalInstallConstants.getCustomProperty(S_REMOVE_PROFILES));

			trc.trace(2048L, CN, MN, "removeWBMProfilesOnUninstall=" //$NON-NLS-1$
					+ WSGlobalInstallConstants.getCustomProperty(S_REMOVE_WBM_PROFILES));

			// only process profiles if wbmInstallMonitorServer is true and either all profiles or some augmented profiles are to be removed
			if (WSGlobalInstallConstants.getCustomProperty(S_INSTALL_MONITOR_SERVER).equals(S_TRUE)
					&& (ArgumentValueFetcher.getArgumentValue(S_REMOVE_PROFILES) != null && ArgumentValueFetcher.getArgumentValue(S_REMOVE_PROFILES).equals(
							S_TRUE)
						|| ArgumentValueFetcher.getArgumentValue(S_REMOVE_WBM_PROFILES) != null
						&& ArgumentValueFetcher.getArgumentValue(S_REMOVE_WBM_PROFILES).equals(S_TRUE)
						&& ArgumentValueFetcher.getArgumentValue(S_AUGMENTED_PROFILES_TO_DELETE) != null
						&& !(ArgumentValueFetcher.getArgumentValue(S_AUGMENTED_PROFILES_TO_DELETE).equals(S_EMPTY))))
			{
				// The runtime jar is put on the class path before any WSProfile or WSConfigCreator
				// call, because this method is what makes those classes loadable.
				bootstrapClassPath();
				trc.trace(2048L, CN, MN, "invoke WSProfile"); //$NON-NLS-1$
				success = invokeWSProfile();
			}

		}
		catch (MalformedURLException e)
		{
			// Any failure to build or add the runtime jar URL makes the action report failure
			// without running WSProfile.
			trc.trace(2048L, CN, MN, "MalformedURLException caught: " + e.getMessage()); //$NON-NLS-1$
			success = false;
		}
		catch (IOException e)
		{
			trc.trace(2048L, CN, MN, "IOException caught: " + e.getMessage()); //$NON-NLS-1$
			success = false;
		}

		// If the profile conditions are not met, nothing is done and the result is true.
		return success;
	}

	/**
	 * getOutput method
	 * 
	 * @return String
	 * 
	 */
	public String getOutput()
	{
		// Nothing is captured from WSProfile, so both output getters always return the empty
		// string.
		return S_EMPTY;
	}

	/**
	 * getErrorOutput method
	 * 
	 * @return String
	 * 
	 */
	public String getErrorOutput()
	{
		return S_EMPTY;
	}

	/**
	 * invokeWSProfile method
	 * 
	 * @return boolean
	 * 
	 */
	@SuppressWarnings("unchecked")
	private boolean invokeWSProfile()
	{

		ITracer trc = LogFactory.createTracer(GROUP, INSTALLER);
		String MN = "invokeWSProfile()"; //$NON-NLS-1$
		trc.trace(2048L, CN, MN, "enter invokeWSProfile()"); //$NON-NLS-1$
		boolean success = true;
		int nReturnCode = 0;

		// construct the WSProfile arguments
		Vector vsWSProfileArgs = new Vector();

		// do not move the WBM log
		vsWSProfileArgs.add("-moveWBMLog"); //$NON-NLS-1$

		vsWSProfileArgs.add("false"); //$NON-NLS-1$

		// is it an umbrella uninstall?
		boolean bIsUmbrellaUninstall = WSGlobalInstallConstants.getCustomProperty(S_IS_UMBRELLA_UNINSTALL).equalsIgnoreCase("true"); //$NON-NLS-1$

		// for an umbrella uninstall, check if removeProfilesOnUninstall in rsp is not null and is true
		if (bIsUmbrellaUninstall && ArgumentValueFetcher.getArgumentValue(S_REMOVE_PROFILES) != null
				&& ArgumentValueFetcher.getArgumentValue(S_REMOVE_PROFILES).equals("true")) //$NON-NLS-1$
		{
			vsWSProfileArgs.add(S_DASH_DELETE_ALL);
			// remove all profiles
		}
		else
		{
			// otherwise delete the target profile
			vsWSProfileArgs.add(S_DASH_DELETE);
			// remove target profile
			vsWSProfileArgs.add(S_DASH_PROFILE_NAME);
		}

		trc.trace(2048L, CN, MN, "Uninstaller is passing the following paramters to WSProfile CLI: "); //$NON-NLS-1$
		trc.trace(2048L, CN, MN, vsWSProfileArgs.toString());

		// if its an umbrella uninstall and removeProfilesOnUninstall then delete all profiles
		if (bIsUmbrellaUninstall && (ArgumentValueFetcher.getArgumentValue(S_REMOVE_PROFILES) != null)
				&& (ArgumentValueFetcher.getArgumentValue(S_REMOVE_PROFILES).equals("true"))) { //$NON-NLS-1$
			// if -deleteAll option is specified, we don't need cellName and nodeName
			nReturnCode = WSConfigCreator.mainForInProcessCalls(StringUtils.getCollectionAsStringArray(vsWSProfileArgs));
			trc.trace(2048L, CN, MN, "Remove all profiles");
		}
		else if (ArgumentValueFetcher.getArgumentValue(S_AUGMENTED_PROFILES_TO_DELETE) != null)
		{
			// need to remove the target profiles
			// get the cellname and nodename and run WSProfile with the delete flag for each selected profile
			StringTokenizer profilesToDelete = new StringTokenizer(ArgumentValueFetcher.getArgumentValue(S_AUGMENTED_PROFILES_TO_DELETE).toString(), S_COMMA);
			StringTokenizer profileTemplates = new StringTokenizer(ArgumentValueFetcher.getArgumentValue(S_AUGMENTED_PROFILES_TEMPLATES).toString(),
					S_COMMA);

			trc.trace(2048L, CN, MN, "profilesToDelete=" + ArgumentValueFetcher.getArgumentValue(S_AUGMENTED_PROFILES_TO_DELETE).toString());

			// go thru the tokenizer of profiles and find the existing profile location to get the cellname and nodename
			while (profilesToDelete.hasMoreTokens() && profileTemplates.hasMoreTokens())
			{

				String nextProfileToken = profilesToDelete.nextToken();
				trc.trace(2048L, CN, MN, "profilesToDelete.nextToken()=" + nextProfileToken); //$NON-NLS-1$

				String nextProfileTemplateToken = profileTemplates.nextToken();
				trc.trace(2048L, CN, MN, "profileTemplates.nextToken()=" + nextProfileTemplateToken); //$NON-NLS-1$

				// copy the common args, then add the profile name, cellname and nodename
				Vector tempVector = (Vector) vsWSProfileArgs.clone();
				tempVector.add(nextProfileToken);

				try
				{

					// If the profile is not found, or the cell or node lookup throws, the delete
					// still runs, just without -cellName and -nodeName.
					Profile wbmProfile = WSProfile.getProfile(nextProfileToken);
					if (wbmProfile != null)
					{
						// only do this if found the wbmProfile
						String wbmProfilePath = wbmProfile.getPath().getAbsolutePath();
						trc.trace(2048L, CN, MN, "wbmProfilePath=" + wbmProfilePath); //$NON-NLS-1$

						// get cellname and nodename (under same wbmProfilePath location) from profile location
						String cellName = WASUtilities.getCellName(wbmProfilePath, nextProfileToken);
						String nodeName = WASUtilities.getNodeName(wbmProfilePath, nextProfileToken);

						tempVector.add(S_DASH_CELL_NAME);
						tempVector.add(cellName);

						tempVector.add(S_DASH_NODE_NAME);
						tempVector.add(nodeName);

					}
				}
				catch (WBMInstallException e)
				{
					trc.trace(2048L, CN, MN, "failed to get nodeName and cellName"); //$NON-NLS-1$
				}

				catch (Exception e)
				{
					trc.trace(2048L, CN, MN, e.getMessage());
				}
				// loop thru the vector and show the args that get passed into WSProfile
				String parameters = S_EMPTY;
				for (int i = 0; i < tempVector.size(); i++)
				{
					parameters = parameters + tempVector.elementAt(i).toString() + " "; //$NON-NLS-1$
				}
				trc.trace(2048L, CN, MN, "parameters passed to manageprofiles=" + parameters); //$NON-NLS-1$

				nReturnCode = WSConfigCreator.mainForInProcessCalls(StringUtils.getCollectionAsStringArray(tempVector));
			}
		}
		// succeed if the return code is 0 (ok) or 2 (warning)
		success = (nReturnCode == 0 || nReturnCode == 2);
		return success;
	}

	/**
	 * method for adding the WebSphere runtime jar to the class path
	 * 
	 */
	private void bootstrapClassPath() throws IOException, MalformedURLException
	{
		// The jar path is resolved against the WAS_HOME argument, for example
		// WAS_HOME/plugins/com.ibm.ws.runtime_6.1.0.jar.
		ClassPathModifier.addURLToClassPath(new File(ArgumentValueFetcher.getArgumentValue(S_WAS_HOME), S_RUNTIME_JAR_RELATIVE_PATH).toURI().toURL());
	}

}
