package com.ibm.bspace.profile.validators;

import com.ibm.bspace.profile.utils.BSpaceProfileUtils;
import com.ibm.ejs.ras.TraceNLS;
import com.ibm.wsspi.profile.validators.GenericValidator;

import java.util.logging.Logger;

/**
 * Checks, on Windows only, that the longest file path the configuration will create stays under
 * 260 bytes.
 */
public class BSpacePathLengthValidator extends GenericValidator {
	/**
	 * This class is used to validate whether the longest path, which is used
	 * during the configuration procedure, does not exceed the limitation length
	 */
	public static final String COPYRIGHT = "Copyright IBM Corporation 2011.";

	/**
	 * Trace
	 */
	private static final String S_CLASS_NAME = BSpacePathLengthValidator.class.getName();

	private static final Logger logger = Logger.getLogger(BSpacePathLengthValidator.S_CLASS_NAME,
			"com.ibm.bspace.admin.BSpaceValidators");

	private static final TraceNLS GLOBAL_NLS_BUNDLE = TraceNLS.getTraceNLS("com.ibm.bspace.admin.BSpaceValidators");

	/**
	 * Both the check and the message count bytes from the platform default charset, not
	 * characters, so non-ASCII names reach the limit sooner.
	 */
	private final static int limitationLength = 260;

	/**
	 * Validate whether the longest path, which consists of the following parts, does not exceed the limitation length.
	 * 1,	The profile installation root.
	 * 2,	The node name.
	 * 3,	The cell name.
	 * 4,	The server name.
	 * 
	 * @return True if the longest path does not exceed the limitation length, otherwise false.
	 * 
	 * @throws Exception
	 */
	@Override
	public boolean runValidator() throws Exception {
		logger.entering(S_CLASS_NAME, "runValidator");

		boolean ret = true;

		final String nodeName = BSpaceProfileUtils.getNodeName();
		final String cellName = BSpaceProfileUtils.getCellName();
		final String serverName = BSpaceProfileUtils.getServerName();
		final String profileInstallRoot = BSpaceProfileUtils.getProfilePath();
		String longestPath = null;

		String path1 = profileInstallRoot + "/installedApps/" + cellName + "/BSpaceHelp_"+nodeName+ "_" + serverName + ".ear/BSpaceHelp.war"
				+ "/WEB-INF/eclipse/plugins/webapp/web-archive/org.eclipse.help.infocenter-feature/build.properties";

		// path2 holds nodeName and serverName twice, so it grows twice as fast as path1 as those
		// names get longer.
		String path2 = profileInstallRoot + "/config/cells/" + cellName + "/applications/PageBuilder2_"+nodeName+ "_" + serverName + ".ear/deployments/PageBuilder2_" 
					+ nodeName + "_" + serverName + "/PageBuilder2.war/WEB-INF/decorations.xml";

		// When both paths have the same length path2 is used, though then both give the same byte
		// count only if their bytes match too.
		if (path1.length() > path2.length()) {
			longestPath = path1;
		} else {
			longestPath = path2;
		}

		// Equal to the limit also fails: a path of exactly 260 bytes is rejected.
		if ((longestPath != null) && (longestPath.getBytes().length >= limitationLength)) {
			ret = false;

			String pathMessage = longestPath + "[" + longestPath.getBytes().length + " bytes]";

			sErrorMessage = GLOBAL_NLS_BUNDLE
					.getFormattedMessage(
							"BSPACE_ON_WINDOWS_PATH_TOO_LONG",
							new Object[] { pathMessage },
							"com.ibm.bspace.profile.validators.BSpacePathLengthValidator");
		}

		logger.exiting(S_CLASS_NAME, "runValidator");

		return ret;
	}

	@Override
	public boolean doIRun() {
		logger.entering(S_CLASS_NAME, "doIRun");

		bDoIRun = false;

		String osName = System.getProperty("os.name");

		// Execute the following code only if the configureBSpace system property is set.
		boolean configureBSpace = Boolean.parseBoolean(System.getProperty("configureBSpace"));

		// The OS match ignores case and finds "WINDOWS" anywhere in os.name; configureBSpace must
		// be exactly "true", ignoring case.
		if (configureBSpace && (osName != null) && (osName.toUpperCase().indexOf("WINDOWS") != -1)) {
			final String nodeName = BSpaceProfileUtils.getNodeName();
			final String cellName = BSpaceProfileUtils.getCellName();
			final String serverName = BSpaceProfileUtils.getServerName();
			String profileInstallRoot = null;

			// If getProfilePath throws, the stack trace is printed and the null path turns the
			// validator off instead of failing.
			try {
				profileInstallRoot = BSpaceProfileUtils.getProfilePath();
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Every part must be present and non-empty, which keeps runValidator from building
			// paths with "null" in them.
			if ((nodeName != null) && (!nodeName.equals("")) && 
					(serverName != null) && (!serverName.equals("")) && 
					(cellName != null) && (!cellName.equals("")) && 
					(profileInstallRoot != null) && (!profileInstallRoot.equals(""))) {
				bDoIRun = true;
			}
		}

		logger.exiting(S_CLASS_NAME, "doIRun bDoIRun=" + bDoIRun);

		return bDoIRun;
	}
}
