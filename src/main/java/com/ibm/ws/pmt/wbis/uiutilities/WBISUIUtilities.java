/*
 * Static helpers for the profile wizard that answer questions about the profile being created or
 * augmented: database type, topology, profile path, cell and node names, supported databases and
 * whether augmentation is allowed. Most methods read the wizard's current answers through
 * PMTWizardDataCollector.collectData() on each call rather than caching them. When an answer is
 * missing they fall back to the profile registry (WSProfile) or to the profile's setupCmdLine
 * script. Validation methods return a localized error string or null. Other methods launch the
 * first steps script and copy files; besides constants and the logger there is no shared state.
 */
package com.ibm.ws.pmt.wbis.uiutilities;

import com.ibm.wbiserver.commondb.dbnamelookup.DatabaseNameLookupImpl;
import com.ibm.ws.install.configmanager.logging.LogUtils;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.extensions.Template;
import com.ibm.ws.pmt.extensions.TemplateExtensionManager;
import com.ibm.ws.pmt.uiutilities.EnvironmentUtilities;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wbis.WBISPMTConstants;
import com.ibm.ws.pmt.wbis.resourcebundle.WBISResourceBundleUtils;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;
import com.ibm.wsspi.profile.WSProfile;
import com.ibm.wsspi.profile.WSProfileException;
import com.ibm.wsspi.profile.registry.Profile;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.tools.ant.BuildException;

public class WBISUIUtilities extends UIUtilities {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006, 2010."; //$NON-NLS-1$

	/**
	 * Name of the profile subdirectory that holds the setupCmdLine scripts.
	 */
	private static final String S_BIN = "bin";
	private static final String S_SETUPCMDLINE_BAT = "setupCmdLine.bat";
	private static final String S_SETUPCMDLINE_SH = "setupCmdLine.sh";
	/**
	 * WAS_CELL and WAS_NODE are matched as token prefixes when a setupCmdLine script is scanned in
	 * getCellOrNodeName.
	 */
	private static final String S_WAS_CELL = "WAS_CELL";
	private static final String S_WAS_NODE = "WAS_NODE";
	/**
	 * Matched as a substring of the lower-cased os.name to pick the .bat script when the bin
	 * directory alone cannot decide.
	 */
	private static final String MS_WINDOWS_OS = "win";
	private static final String S_CLASS_NAME = WBISUIUtilities.class.getName();
	private static final Logger LOGGER = LoggerFactory.createLogger(WBISUIUtilities.class);

	/**
	 * Returns the product name depending on which template was launched
	 * 
	 * @return value depending on productId given in generation
	 */
	public static String getProductName() {
		// The template's product id selects the bundle key, so product id "wps" looks up
		// "environment.wps".
		String productId = PMTWizardPageManager.getCurrentTemplate().getProductId();
		return WBISResourceBundleUtils.getResourceBundleLocaleString("environment." + productId,
				"com.ibm.ws.pmt.wbis.resourcebundle.WBISPMTPIINonMessages");
	}

	/**
	 * Returns the "shortened" product name depending on which template was launched
	 * 
	 * @return value depending on productId given in generation
	 */
	public static String getProductShortName() {
		String productId;
		productId = PMTWizardPageManager.getCurrentTemplate().getProductId();
		// Same lookup as getProductName, with ".shortened" appended to the key, e.g.
		// "environment.wps.shortened".
		return WBISResourceBundleUtils.getResourceBundleLocaleString("environment." + productId + ".shortened",
				"com.ibm.ws.pmt.wbis.resourcebundle.WBISPMTPIINonMessages");
	}

	/**
	 * checks if dbType is equal to database type
	 * 
	 * @param databaseType
	 *            the database type to compare with
	 */
	public static boolean isDatabaseType(String databaseType) {
		String dbType = null;
		// A missing dbType answer gives false; otherwise the comparison ignores case.
		Map propertiesMap = PMTWizardDataCollector.collectData();
		dbType = (String) propertiesMap.get("dbType");
		if (dbType != null) {
			if (dbType.equalsIgnoreCase(databaseType)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * gets the database name for a given database type
	 */
	public static String getDatabaseName(String dbType) {
		// dbType must not be null, since equals is called on it directly; every type other than
		// MSSQLSERVER_MICROSOFT is resolved by DatabaseNameLookupImpl.
		return (dbType.equals("MSSQLSERVER_MICROSOFT")) ? WBISResourceBundleUtils.getLocaleString("commonDbPanel.jdbcMSSQLServerDBName") // MS type takes its name from the resource bundle.
				: new DatabaseNameLookupImpl().getDatabaseName(dbType);
	}

	/**
	 * gets the profile path
	 */
	public static String getProfilePath(String profileName) {

		String profilePath = null;
		// A profilePath answer in the wizard data wins; the registry is consulted only when it is
		// absent, and a registry failure is logged and yields null.
		Map propertiesMap = PMTWizardDataCollector.collectData();
		profilePath = (String) propertiesMap.get("profilePath");
		if (profilePath != null) {
			return profilePath;
		}

		try {
			profilePath = WSProfile.getProfile(profileName).getPath().toString();
		} catch (WSProfileException e) {
			LOGGER.logp(Level.SEVERE, S_CLASS_NAME, "getProfilePath", "Error loading profile");
			LogUtils.logException(LOGGER, e);
		}
		return profilePath;
	}

	/**
	 * Returns the bin/setupCmdLine script of the named profile, whose path comes from
	 * getProfilePath; the file may not exist.
	 */
	private static File getSetupCmdLineFile(String profileName) {
		File setupCmdLineFile = null;

		String profilePath = getProfilePath(profileName);
		if (profilePath.endsWith(File.separator)) {
			profilePath += File.separator;
		}

		String osName = System.getProperty("os.name");

		String binPath = profilePath + File.separator + S_BIN;
		File setupCmdLineFileWin = new File(binPath + File.separator + S_SETUPCMDLINE_BAT);
		File setupCmdLineFileUnix = new File(binPath + File.separator + S_SETUPCMDLINE_SH);
		// If exactly one of the two scripts exists it is chosen; if both or neither exist, os.name
		// decides, e.g. "Windows Server" lower-cases to contain "win" and selects the .bat file.
		if (setupCmdLineFileWin.exists() && (!(setupCmdLineFileUnix.exists()))) {
			setupCmdLineFile = setupCmdLineFileWin;
		} else if ((!(setupCmdLineFileWin.exists())) && setupCmdLineFileUnix.exists()) {
			setupCmdLineFile = setupCmdLineFileUnix;
		} else if (osName.toLowerCase().indexOf(MS_WINDOWS_OS) >= 0) {
			setupCmdLineFile = setupCmdLineFileWin;
		} else {
			setupCmdLineFile = setupCmdLineFileUnix;
		}
		return setupCmdLineFile;
	}

	/**
	 * Opens the file with the ibm.system.encoding charset only when that property is set,
	 * non-empty and differs from file.encoding; otherwise it uses FileReader and the default
	 * encoding. The caller owns and must close the reader.
	 */
	private static BufferedReader getBufferedReader(File theFile) {

		BufferedReader in = null;
		FileReader fr;
		FileInputStream fis;
		BufferedReader br;
		InputStreamReader isr;
		boolean isDifferent;
		String fileEncoding;
		String systemEncoding;

		isDifferent = false;
		fileEncoding = System.getProperty("file.encoding");
		systemEncoding = System.getProperty("ibm.system.encoding");
		if ((systemEncoding != null) && (!systemEncoding.equals(""))) {
			if (!fileEncoding.equals(systemEncoding)) {
				isDifferent = true;
			}
		}

		// use a different FileReader based on the encoding
		try {
			if (isDifferent) {
				fis = new FileInputStream(theFile);
				isr = new InputStreamReader(fis, systemEncoding);
				br = new BufferedReader(isr);
				in = br;
			} else {
				fr = new FileReader(theFile);
				br = new BufferedReader(fr);
				in = br;
			}
		} catch (Throwable e) {
			e.printStackTrace();
			// Any failure, including an unsupported encoding name or a missing file, is rethrown
			// as an Ant BuildException.
			throw new BuildException(e);
		}
		return in;
	}

	/**
	 * gets the cell or node name
	 */
	public static String getCellOrNodeName(String profileName, boolean cell) {
		// Returns the cell (cell == true) or node name, preferring the wizard's cellName or
		// nodeName answer over the setupCmdLine script; returns null if the script has no matching
		// token.
		String cellOrNodeName = null;
		String key = null;
		BufferedReader fr = null;
		String oneLine = null;
		boolean done = false;

		Map propertiesMap = PMTWizardDataCollector.collectData();

		if (cell) {
			key = S_WAS_CELL;
			cellOrNodeName = (String) propertiesMap.get("cellName");
		} else {
			key = S_WAS_NODE;
			cellOrNodeName = (String) propertiesMap.get("nodeName");
		}

		if (cellOrNodeName != null) {
			return cellOrNodeName;
		}

		try {
			File theFile = null;
			StringTokenizer st;

			theFile = getSetupCmdLineFile(profileName);

			fr = getBufferedReader(theFile);
			// done is tested only after readLine, so one more line is read after a match before
			// the loop stops.
			while (((oneLine = fr.readLine()) != null) && (!done)) {
				st = new StringTokenizer(oneLine);
				// All tokens on a line are checked, so if a line holds several matches the last
				// one wins.
				while (st.hasMoreTokens()) {
					String token = st.nextToken();
					if (token.startsWith(key)) {
						// Skips the key and one separator character: the whitespace-delimited
						// token "WAS_CELL=cellA" yields "cellA".
						cellOrNodeName = token.substring(key.length() + 1);
						done = true;
					}
				}
			}
			fr.close();
		} catch (Throwable e) {
			e.printStackTrace();
			throw new BuildException(e);
		}

		return cellOrNodeName;
	}

	/**
	 * Fill a new Hashtable with the contents of another Hashtable's values.
	 * 
	 * @param hashtableToFillThisOneWith
	 * @param hashtableToFill
	 * @return a new hash table containing the entries from the one passed in.
	 */
	public static Hashtable<Object, Object> fillHashtable(Hashtable<Object, Object> hashtableToFillThisOneWith, Hashtable<Object, Object> hashtableToFill) {
		// Copies every entry of the first table into the second, overwriting equal keys, and
		// returns the second table itself. It pairs the n-th key with the n-th value, relying on
		// keys() and elements() walking the source in the same order.
		Enumeration<Object> values = hashtableToFillThisOneWith.elements();
		Enumeration<Object> keys = hashtableToFillThisOneWith.keys();
		for (int x = 0; x < hashtableToFillThisOneWith.size(); x++) {
			hashtableToFill.put(keys.nextElement(), values.nextElement());
		}
		return hashtableToFill;
	}

	/**
	 * Validates an argument value and returns its formatted error messages.
	 * 
	 * @param argName
	 * @param argValue
	 * @return Vector - null if the value is valid
	 */
	private static Vector<String> validate(String argName, String argValue) {
		// Returns null when the value is valid; otherwise returns the argument's error messages,
		// each formatted with argValue as its only substitution argument and written back into the
		// returned vector.
		Vector<String> messages = null;
		if (!WSProfileUtilities.isArgumentValueValid(argName, argValue)) {
			messages = (Vector<String>) WSProfileUtilities.getErrorMessagesForArgument(argName);

			for (int x = 0; x < messages.size(); x++) {
				String errMsg = messages.get(x);
				errMsg = UIUtilities.formatMessage(errMsg, new String[] { argValue });
				messages.set(x, errMsg);
			}
		}
		return messages;
	}

	/**
	 * @return String errMsg - null if there was no error
	 */
	public static String validateAugmentation() {
		// Checks run in order and the first failure is returned: an already-applied template, then
		// the profile name, then the profile path read from the registry. Only the first message
		// of a failing check is used.
		String errMsg = null;
		String inputProfileName = (String) PMTWizardDataCollector.collectData().get("profileName");
		String inputProfilePath = null;
		Template currentTemplate = PMTWizardPageManager.getCurrentTemplate();

		/*
		 * Next, we do some product-specific checking to make sure this augmentation is "even possible".
		 */
		if (profileHasAugmentingTemplate()) {
			// The message names the template's short description and the chosen profile.
			errMsg = WBISResourceBundleUtils.getLocaleString("Augment.selection.isRepeatable.error", currentTemplate.getShortDescription(), inputProfileName);
			return errMsg;
		}

		/*
		 * Finally, we check the profile name and path.
		 */
		Vector<String> messages = validate("profileName", inputProfileName);
		if (messages != null) {
			errMsg = messages.get(0);
		} else {
			try {
				WSProfile prof = WSProfile.getProfile(inputProfileName);
				inputProfilePath = prof.getPath().toString();
				messages = validate("profilePath", inputProfilePath);
				if (messages != null) {
					errMsg = messages.get(0);
				}
			} catch (WSProfileException e) {
				LOGGER.logp(Level.SEVERE, S_CLASS_NAME, "validateProfileHome", "Error loading profile");
				LogUtils.logException(LOGGER, e);
			}

		}

		return errMsg;
	}

	/**
	 * Checks to see if the profile chosen has the current template as an augmenting template already.
	 * 
	 * @return boolean
	 */
	public static boolean profileHasAugmentingTemplate() {
		// Checks the template currently selected in the wizard.
		return profileHasAugmentingTemplate(PMTWizardPageManager.getCurrentTemplate().getId());
	}

	/**
	 * Checks to see if the profile chosen has an augmenting template already. This method compares the paths of the profile's augmentation list with the current template. If there's
	 * a match we can assume the target profile is already augmented.
	 * 
	 * @param templateId
	 * @return boolean
	 */
	public static boolean profileHasAugmentingTemplate(String templateId) {
		boolean returnValue = false;
		// Only augment mode can find an existing augmentation; in any other mode the result is
		// false.
		if (EnvironmentUtilities.getCurrentMode().equalsIgnoreCase("augment")) {
			String profileName = "";
			profileName = (String) PMTWizardDataCollector.collectData().get("profileName");
			Profile wsProfile = null;

			try {
				wsProfile = WSProfile.getProfile(profileName);
				// Copies the profile's augmentation template paths so contains can be used on
				// them.
				Vector augmentingTemplates = new Vector(wsProfile.getAugmentationTemplates());
				Template currentTemplate = TemplateExtensionManager.getTemplateById(templateId);
				if ((currentTemplate == null) || (currentTemplate.getLocation() == null)) {
					returnValue = false;
				} else if (augmentingTemplates.contains(currentTemplate.getLocation().replace('\\', File.separatorChar).replace('/', File.separatorChar))) {
					returnValue = true;
				}
			} catch (WSProfileException wspe) {
				// A registry failure is logged and the method returns false.
				LOGGER.logp(Level.SEVERE, S_CLASS_NAME, "profileHasAugmentingTemplate", "Error loading profile for augmenting template check.");
				LogUtils.logException(LOGGER, wspe);
			}
		}

		return returnValue;
	}

	/**
	 * Launch first steps start page for the current product.
	 * 
	 * @param installationRoot
	 */
	public static void launchFirstSteps(String installationRoot) {
		LOGGER.entering("WBISUIUtilities", "launchFirstSteps");
		String productValue = null;
		// Only product ids "wesb" and "wps" are mapped, to "esb" and "wbi"; they name the
		// firststeps subdirectory.
		String productName = PMTWizardPageManager.getCurrentTemplate().getProductId();
		if (productName.equalsIgnoreCase("wesb")) {
			productValue = "esb";
		} else if (productName.equalsIgnoreCase("wps")) {
			productValue = "wbi";
		}
		String firstStepsScriptName = null;
		if (UIUtilities.isCurrentOS("win32")) {
			firstStepsScriptName = "firststeps.bat";
		} else {
			firstStepsScriptName = "firststeps.sh";
		}
		// E.g. root "/opt/ibm" with product "wps" on a non-Windows OS gives
		// "/opt/ibm/firststeps/wbi/firststeps.sh".
		String firstStepsScript = installationRoot + File.separator + "firststeps" + File.separator + productValue + File.separator
				+ firstStepsScriptName;
		LOGGER.logp(Level.INFO, S_CLASS_NAME, "launchFirstSteps", "Launching first steps at location: " + firstStepsScript);
		try {
			if (UIUtilities.isCurrentOS("win32")) {
				// On Windows the path is quoted as a whole so spaces in the installation root stay
				// inside a single argument.
				firstStepsScript = "\"" + firstStepsScript + "\"";
			}
			String[] args = new String[] { firstStepsScript };
			// The process is started and its streams are closed at once; the method does not wait
			// for the script or check its exit status.
			Process process = Runtime.getRuntime().exec(args);
			BufferedReader br = new BufferedReader(new InputStreamReader(process.getInputStream()));
			BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(process.getOutputStream()));
			bw.flush();
			br.close();
			bw.close();

		} catch (IOException e) {
			LOGGER.logp(Level.SEVERE, S_CLASS_NAME, "launchFirstSteps", "Exception caught attempting to launch firststeps script at location: " + firstStepsScript);
			LogUtils.logException(LOGGER, e);
		}
		LOGGER.exiting("WBISUIUtilities", "launchFirstSteps");
	}

	/**
	 * Tells if the commonDB is already configured or not.
	 * 
	 * @return boolean
	 */
	public static boolean isCommonDbAlreadyConfigured() {
		// Reads dbAlreadyConfigured from the wizard answers via getLatestDependencies; only a
		// case-insensitive "true" counts.
		String dbAlreadyConfigured = WSProfileUtilities.getDefaultValue("dbAlreadyConfigured", WBISUIUtilities.getLatestDependencies());
		if (dbAlreadyConfigured != null && dbAlreadyConfigured.equalsIgnoreCase("true")) {
			return true;
		}

		return false;
	}

	/**
	 * Tells if the environment chosen is a Deployment Environment or not.
	 * 
	 * @return boolean
	 */
	public static boolean isDeploymentEnvironment() {
		String ndtopology;
		Map propertiesMap = PMTWizardDataCollector.collectData();
		// An ndtopology answer of "true", in any case, marks a deployment environment; absent or
		// any other value gives false.
		ndtopology = (String) propertiesMap.get("ndtopology");
		if (ndtopology != null) {
			if (ndtopology.equalsIgnoreCase("true")) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Tells whether the common database is also used for the Messaging Engine.
	 * 
	 * @return boolean
	 */
	public static boolean isME() {
		String dbCommonForME;
		Map propertiesMap = PMTWizardDataCollector.collectData();
		// Same rule as isDeploymentEnvironment, applied to the dbCommonForME answer.
		dbCommonForME = (String) propertiesMap.get("dbCommonForME");
		if (dbCommonForME != null) {
			if (dbCommonForME.equalsIgnoreCase("true")) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns the database list for the selected template type, or null when no type matches or a
	 * check throws.
	 */
	public static String[] getSupportedDatabases() {

		try {
			if (UIUtilities.isStandAloneTemplate()) {
				return WBISPMTConstants.S_COMMON_DB_PRODUCT_LIST_DEFAULT;
			} else if (UIUtilities.isManagementTemplate() && WBISUIUtilities.isDeploymentEnvironment()) {
				return WBISPMTConstants.S_COMMON_DB_PRODUCT_LIST_MANAGEMENT_DE;
			} else if (UIUtilities.isManagementTemplate()) {
				return WBISPMTConstants.S_COMMON_DB_PRODUCT_LIST_MANAGEMENT;
			} else if (UIUtilities.isManagedTemplate()) {
				return WBISPMTConstants.S_COMMON_DB_PRODUCT_LIST_MANAGED;
			}
		} catch (Exception e) {
			// Exceptions are only logged at FINER and the method falls through to return null.
			LOGGER.logp(Level.FINER, S_CLASS_NAME, "getSupportedDatabases:", e.getLocalizedMessage());
		}

		return null;

	}

	/**
	 * Returns the latest specified dependencies as a hashtable.
	 * 
	 * @return Hashtable
	 */
	public static java.util.Hashtable getLatestDependencies() {
		Map m = PMTWizardDataCollector.collectData();

		// Returns a fresh Hashtable of the non-null wizard answers.
		java.util.Hashtable tempHash = new Hashtable();

		java.util.Iterator keys = m.keySet().iterator();

		while (keys.hasNext()) {
			Object key = keys.next();
			Object value = m.get(key);

			// Hashtable rejects null values with a NullPointerException, so answers without a
			// value are skipped.
			if (value != null) {
				tempHash.put(key, value);
			}
		}

		return tempHash;
	}

	/**
	 * Overwrites or creates dtFile with the bytes of srFile, copying in 1024-byte chunks. Errors
	 * are printed to standard output, not thrown, so callers cannot tell whether the copy
	 * succeeded.
	 */
	public static void copyfile(String srFile, String dtFile) {
		try {
			File f1 = new File(srFile);
			File f2 = new File(dtFile);
			InputStream in = new FileInputStream(f1);

			// For Overwrite the file.
			OutputStream out = new FileOutputStream(f2);

			byte[] buf = new byte[1024];
			int len;
			// read returns -1 at end of file, which ends the loop; each chunk writes only the len
			// bytes actually read.
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			in.close();
			out.close();
			System.out.println("File copied.");
		} catch (FileNotFoundException ex) {
			System.out.println(ex.getMessage() + " in the specified directory.");
		} catch (IOException e) {
			System.out.println(e.getMessage());
		}
	}
}
