/*
 * Static helpers for profile creation that read settings from system properties and fall back to
 * files in the profile when a property is missing. The profile path falls back to the profile
 * registry. Cell and node names fall back to scanning the profile's setupCmdLine script. The
 * server name falls back to serverindex.xml parsed by BSpaceServerListHandler. getServerName
 * chains getProfilePath, getCellName and getNodeName to locate that file. A separate helper
 * derives a schema name from a database schema name.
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
import java.util.Vector;

import org.apache.tools.ant.BuildException;

public class BSpaceProfileUtils {
	public static final String COPYRIGHT = "Copyright Example Corporation 2008.";
	
	public static final String PROFILE_TYPE_DMGR = "dmgr";
	public static final String PROFILE_TYPE_DEFAULT = "default";
	public static final String PROFILE_TYPE_MANAGED = "managed";
	
	private static final String S_BIN = "bin";
	private static final String S_SETUPCMDLINE_BAT = "setupCmdLine.bat";
	private static final String S_SETUPCMDLINE_SH  = "setupCmdLine.sh";
	private static final String S_SETUPCMDLINE_I5_400 = "setupCmdLine";
	private static final String S_WAS_CELL = "WAS_CELL";
	private static final String S_WAS_NODE = "WAS_NODE";	
	private static final String MS_WINDOWS_OS   = "win";
	private static final String I5_OS400_OS  = "OS/400";
		
	public static String getProfileName(){
		return System.getProperty("profileName");
	}
	
    /**
     * When the augment property is present, the profilePath property is ignored and the path
     * always comes from the registry entry for profileName.
     */
    public static String getProfilePath() throws Exception {
        String profilePath = null;
        
        if (!isAugmentOnly()) {
            profilePath = System.getProperty("profilePath");
        }

        if (null == profilePath) {
            // If no path was passed in, the profile name should be used to get
            // the profile path.
            Profile profile = WSProfile.getProfile(getProfileName());
            profilePath = profile.getPath().getCanonicalPath();
        }

        return profilePath;
    }
    
    public static String getProfileType(String templatePath) throws Exception {
        WSProfileTemplate template = new WSProfileTemplate(templatePath);
        return template.getType();
    }
    
    /**
     * Only the presence of the property is checked, so even augment=false counts as augmenting.
     */
    public static boolean isAugmentOnly() {
        if (null != System.getProperty("augment")) {
            return true;
        }
        return false;
    }
    
    /**
     * As in isAugmentOnly, any value, empty or not, makes this return true.
     */
    public static boolean isUnaugmentOrDelete() {
        if (System.getProperty("unaugment") != null || System.getProperty("delete") != null) {
            return true;
        }
        return false;
    }
    
    /**
     * If cellName is absent, the fallback can throw BuildException, which is unchecked, when the
     * profile path or script cannot be read.
     */
    public static String getCellName(){
    	String cellName = System.getProperty("cellName");
    	
    	if(null == cellName){
    		// Fall back to parsing the setupCmdLine file for the cell name.
    		cellName = getCellOrNodeName(true);
    	}    	
    	return cellName;
    }
    
    public static String getNodeName(){
    	String nodeName = System.getProperty("nodeName");
    	
    	if(null == nodeName){
    		// Fall back to parsing the setupCmdLine file for the node name.
    		nodeName = getCellOrNodeName(false);
    	}    		
    	return nodeName;
    }
    
    /**
     * This prefers "server1" when it is listed and otherwise takes the first application server in
     * file order. A parse failure is printed and turns into a null return. An empty list makes
     * firstElement throw NoSuchElementException.
     */
    public static String getServerName(){
    	String serverName = System.getProperty("serverName");
    	if (serverName == null) {
    		Vector serverList= null;
    		try {
    			// getCellName and getNodeName each fall back separately, so the setupCmdLine
    			// script can be read twice here. BuildException is a RuntimeException, so the
    			// catch below also receives it.
    			serverList = BSpaceServerListHandler.doParse(getProfilePath(),getCellName(),getNodeName());
    		}catch( Exception e) {
    			e.printStackTrace();
    		}
    		if(serverList == null) {return null;}

    		if (serverList.contains("server1")) {
    			serverName = "server1";
    		}
    		else {
    			serverName = (String) serverList.firstElement();
    		}
    	}
    	return serverName;
    }
    
    /**
     * A null input gives "IBMBUSSP". Three or more characters keep the first three and append
     * "BS00": "DBUSER" becomes "DBUBS00". Shorter names are padded by repeating their last
     * character, so "AB" becomes "ABB", giving "ABBBS00", and "X" gives "XXXBS00". An empty string
     * skips the loop because len > 0 fails, giving just "BS00".
     */
    public static String setSchemaForBSpace(String dbSchemaName) {
        String bspaceSchema = "IBMBUSSP";
        if (dbSchemaName == null) {
        	return bspaceSchema;
        }
        int len = dbSchemaName.length();
        if (len >= 3) {
        	bspaceSchema = dbSchemaName.substring(0,3)+"BS00";
        } else {
        	String schema = dbSchemaName;
        	while(len < 3 && len > 0 ){
        		schema = schema+schema.charAt(len-1);
        		len++;
        	}
        	bspaceSchema = schema+"BS00";
        }
        return bspaceSchema;
    }
    
    /**
     * The file is scanned for both names, but only the one requested by the flag is returned, and
     * it is null when no matching token exists. Every failure, including a missing file, comes
     * back as BuildException.
     */
    private static String getCellOrNodeName(boolean getCellNameInsteadOfNodeName){
        try{
        	String cellName = null;
        	String nodeName = null;
        	String profilePath = getProfilePath();
        	if(profilePath.endsWith (File.separator)) {
        		profilePath += File.separator;
        	}

        	String S_OS_NAME = System.getProperty("os.name"); 

        	String binDir = profilePath + File.separator + S_BIN;

        	File batFile = new File(binDir + File.separator + S_SETUPCMDLINE_BAT);
        	File shFile  = new File(binDir + File.separator + S_SETUPCMDLINE_SH);
        	File i5file  = new File(binDir + File.separator + S_SETUPCMDLINE_I5_400);

        	// If exactly one of the .bat and .sh scripts exists, that one is used. When both or
        	// neither exist, the OS name decides.
        	File setupCmdLineFile = null;

        	// we only expect it to exist once but would expect the correct extension
        	// for that OS but use OS specific as a tie break	

        	if(batFile.exists() && !shFile.exists()  )    {  setupCmdLineFile = batFile; } 
        	else if( !batFile.exists() && shFile.exists() ) {  setupCmdLineFile = shFile;  } 
        	else										  {
        		// An os.name containing "win" in any case picks the .bat. An os.name exactly equal
        		// to "OS/400" picks the extensionless script, and anything else picks the .sh. If
        		// the chosen file does not exist, opening it fails and ends in BuildException.
        		if(S_OS_NAME.toLowerCase().indexOf(MS_WINDOWS_OS) >= 0)			
        			setupCmdLineFile = batFile;
        		else if(S_OS_NAME.equals(I5_OS400_OS))					 
        			setupCmdLineFile = i5file;
        		else      
        			setupCmdLineFile = shFile;
        	}

        	// The native encoding is used only when ibm.system.encoding is set, non-empty and
        	// different from file.encoding. Otherwise the JVM default encoding is used.
        	boolean use_native_encoding = false;
        	// files created by this java process will expect this encoding
        	String S_FILE_ENCODING   = System.getProperty("file.encoding");
        	String S_NATIVE_ENCODING = System.getProperty("ibm.system.encoding");

        	if(S_NATIVE_ENCODING != null && !S_NATIVE_ENCODING.equals("")) {
        		if(!S_FILE_ENCODING.equals(S_NATIVE_ENCODING)) {
        			use_native_encoding = true;
        		}
        	}

        	BufferedReader bufferedReader = null;

        	if(use_native_encoding) {
        		FileInputStream   fs         = new FileInputStream(setupCmdLineFile);
        		InputStreamReader ins        = new InputStreamReader(fs,S_NATIVE_ENCODING);
        		bufferedReader = new BufferedReader(ins);
        	}	
        	else {
        		// Use the default encoding
        		FileReader fileReader = new FileReader(setupCmdLineFile);
        		bufferedReader = new BufferedReader(fileReader);
        	}

        	boolean cellNameFound = false;
        	boolean nodeNameFound = false;
        	
			String line;
        	// Reading stops once both names have been seen or the file ends. A later match on the
        	// same line overwrites an earlier one.
        	while((line = bufferedReader.readLine()) != null && (!cellNameFound || !nodeNameFound) ) {            		
        		StringTokenizer token = new StringTokenizer(line);
        		while (token.hasMoreTokens()) {
        			String nextToken = token.nextToken();

        			if(nextToken.startsWith(S_WAS_NODE) && nextToken.length() > S_WAS_NODE.length()) {
        				// Skips the name and one separator character, so "WAS_NODE=node01" gives
        				// "node01". WAS_NODE is checked before WAS_CELL, and any token starting
        				// with either prefix and a value matches.
        				nodeName = nextToken.substring(S_WAS_NODE.length()+1);
        				nodeNameFound = true;
        			}
        			else if(nextToken.startsWith(S_WAS_CELL) && nextToken.length() > S_WAS_CELL.length()) {
        				cellName = nextToken.substring(S_WAS_CELL.length()+1);
        				cellNameFound = true;
        			}
        		}
        	}

        	bufferedReader.close();
 
        	if(!getCellNameInsteadOfNodeName) {
        		return nodeName;
        	}
        	else {
        		return cellName;
        	}
        }
        catch(Throwable thr){
        	// The failure is recorded through FFDC and printed, then rethrown unchecked, so
        	// getCellName and getNodeName pass it to their callers.
        	FFDCFilter.processException(thr,BSpaceProfileUtils.class.getName(),"94",BSpaceProfileUtils.class);       	
        	thr.printStackTrace();
        	throw new BuildException(thr);
        }        
    }
}
