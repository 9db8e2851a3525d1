/*
 * Resolves settings for a profile build from JVM system properties, falling back to the profile
 * registry and to the profile's setupCmdLine script. getCellName and getNodeName return the
 * cellName or nodeName property when it is set; otherwise getCellOrNodeName locates the script
 * through getProfilePath and parses WAS_CELL and WAS_NODE from it. Failures during that parse
 * surface as an Ant BuildException, so the build stops.
 */
package com.ibm.bspace.profile.utils;

import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.profile.WSProfile;
import com.ibm.wsspi.profile.WSProfileTemplate;
import com.ibm.wsspi.profile.registry.Profile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

import org.apache.tools.ant.BuildException;

public class BSpaceProfileUtils {

	public final static String COPYRIGHT = "Copyright Example Vendor 2008.";

	public final static String PROFILE_TYPE_DMGR = "dmgr";
	public final static String PROFILE_TYPE_DEFAULT = "default";
	public final static String PROFILE_TYPE_MANAGED = "managed";

	private final static String S_BIN = "bin";
	private final static String S_SETUPCMDLINE_BAT = "setupCmdLine.bat";
	private final static String S_SETUPCMDLINE_SH = "setupCmdLine.sh";
	private final static String S_SETUPCMDLINE_I5_400 = "setupCmdLine";
	private final static String S_WAS_CELL = "WAS_CELL";
	private final static String S_WAS_NODE = "WAS_NODE";

	private final static String MS_WINDOWS_OS = "win";
    // i5 augment
	private final static String I5_OS400_OS  = "OS/400";

	public static String getProfileName() {

		return (System.getProperty("profileName"));
	}

	public static String getProfilePath() throws Exception {

		String profilePath = null;
		// When the augment property is present, any profilePath property is ignored and the path
		// always comes from the registry entry named by profileName.
		if (!isAugmentOnly()) {
			profilePath = System.getProperty("profilePath");
		}
		if (null == profilePath) {
			Profile profile = WSProfile.getProfile(getProfileName());
			profilePath = profile.getPath().getCanonicalPath();
		}

		return profilePath;
	}

	public static String getProfileType(String templatePath) throws Exception {
		WSProfileTemplate template = new WSProfileTemplate(templatePath);
		return template.getType();
	}
	
	public static boolean isAugmentOnly() {
		// Any value counts, including an empty string; only absence means false.
		if (null != System.getProperty("augment"))
			return true;
		return false;
	}

	public static boolean isUnaugmentOrDelete() { 
		if(System.getProperty("unaugment") == null
				&& System.getProperty("delete") == null) {
			return false;
		} else {
			return true;
		}
	}
	
	public static String getCellName() {
		String cellName = System.getProperty("cellName");
		if (null == cellName) {
			cellName = getCellOrNodeName(true);
		}
		return cellName;
	}

	public static String getNodeName() {
		String nodeName = System.getProperty("nodeName");
		if (null == nodeName) {
			nodeName = getCellOrNodeName(false);
		}
		return nodeName;
	}
	/* If dbSchemaName has at least 3 characters
	 * then bspaceSchema is the first 3 characters + "BS00" at the end.
	 * Shorter names are padded to 3 characters by repeating the last character.
	 */

	public static String setSchemaForBSpace(String dbSchemaName) {
		String bspaceSchema = "IBMBUSSP";
		if (dbSchemaName == null) {
			return bspaceSchema;
		}
		// Examples: "ABCDEF" gives "ABCBS00", "DB" gives "DBBBS00", and an empty string skips the
		// loop and gives "BS00".
		int len = dbSchemaName.length();
		if(len>=3) {
			bspaceSchema = dbSchemaName.substring(0,3) + "BS00";
		}
		else {
			String schema = dbSchemaName;
			for(;len<3 && len > 0;len++) {
				schema = schema+schema.charAt(len-1);
			}
			bspaceSchema = schema + "BS00";
		}
		
		return bspaceSchema;
	}
	private static String getCellOrNodeName(boolean getCellNameInsteadOfNodeName) {
		try {

			String cellName = null;
			String nodeName = null;

			String line = null;

			String profilePath = getProfilePath();
			if (profilePath.endsWith(File.separator)) {

				profilePath = profilePath + File.separator;
			}

			String S_OS_NAME = System.getProperty("os.name");
			String binDir = profilePath + File.separator + S_BIN;
			File batFile = new File(binDir + File.separator + S_SETUPCMDLINE_BAT);
			File shFile = new File(binDir + File.separator + S_SETUPCMDLINE_SH);
			//i5 augment
			File i5file = new File(binDir + File.separator + S_SETUPCMDLINE_I5_400);
			File setupCmdLineFile = null;

			// A script is picked by existence when exactly one of the two exists; if both or
			// neither exist, os.name decides instead.
			if (batFile.exists() && !shFile.exists()) {
				setupCmdLineFile = batFile;
			} else if (!batFile.exists() && shFile.exists()) {
				setupCmdLineFile = shFile;
			} else {
				// The match is a case-insensitive substring test, while the "OS/400" test is exact
				// and case-sensitive.
				if (S_OS_NAME.toLowerCase().indexOf(MS_WINDOWS_OS) >= 0) {
					setupCmdLineFile = batFile;
				} else if (S_OS_NAME.equals(I5_OS400_OS)) {
					setupCmdLineFile = i5file;
				} else {
					setupCmdLineFile = shFile;
				}
			}

			boolean use_native = false;

			String S_FILE_ENCODING = System.getProperty("file.encoding");
			String S_NATIVE_ENCODING = System.getProperty("ibm.system.encoding");
			// The script is read in the native encoding only when ibm.system.encoding is set,
			// non-empty and differs from file.encoding; otherwise the default reader is used.
			if (S_NATIVE_ENCODING != null && !S_NATIVE_ENCODING.equals("")) {
				if (S_FILE_ENCODING.equals(S_NATIVE_ENCODING)) {
				} else {
					use_native = true;
				}
			}

			BufferedReader brIn = null;

			if (use_native) {
				FileInputStream fs = new FileInputStream(setupCmdLineFile);
				InputStreamReader ins = new InputStreamReader(fs, S_NATIVE_ENCODING);
				brIn = new BufferedReader(ins);
			} else {
				FileReader fr = new FileReader(setupCmdLineFile);
				brIn = new BufferedReader(fr);
			}

			boolean cellNameFound = false;
			boolean nodeNameFound = false;

			// Reading stops once both names are found, but every token of the current line is
			// still scanned, so a later match on that line overwrites an earlier one.
			while (((line = brIn.readLine()) != null) && (!cellNameFound || !nodeNameFound)) {

				StringTokenizer token = new StringTokenizer(line);
				while (token.hasMoreTokens()) {
					String nextToken = token.nextToken();
					if (nextToken.startsWith(S_WAS_NODE) && nextToken.length() > S_WAS_NODE.length()) {
						// The extra character after the prefix is skipped, so the token
						// "WAS_NODE=node01" yields "node01".
						nodeName = nextToken.substring(S_WAS_NODE.length() + 1);
						nodeNameFound = true;
						continue;
					} else {
						if (nextToken.startsWith(S_WAS_CELL) && nextToken.length() > S_WAS_CELL.length()) {
							cellName = nextToken.substring(S_WAS_CELL.length() + 1);
							cellNameFound = true;
						}
					}
				}
			}

			//		Close the buffer
			brIn.close();

			// If the script has no matching token, the result is null.
			if (!getCellNameInsteadOfNodeName) {
				return nodeName;
			} else {
				return cellName;
			}

		} catch (Throwable thr) {
			// Any Throwable, including a missing script file or a null os.name, is logged and
			// rethrown as BuildException.
			FFDCFilter.processException(thr, BSpaceProfileUtils.class.getName(), "94", BSpaceProfileUtils.class);
			thr.printStackTrace();
			throw new BuildException(thr);
		}
	}
}
