/*
 * Locates a profile's files and reads cell, node and federation facts from them. getCellFolderPath
 * resolves the profile by name and picks a cell folder; getCellName, getNodeName and
 * isProfileFederated work from a cell folder path, while getProfilePath reads the installation's
 * profile registry XML instead. The install root and registry root come from system properties
 * read once when the class loads.
 */
package talravo;

import com.ibm.wsspi.profile.WSProfile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class SIBXProfilePropertyHelper {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-I82 5724-L01 5655-N53 5655-R15 \nCopyright Example Vendor 2005, 2009 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
    public static final String $sccsid = "@(#) 1.11 SIBXSRVR/ws/code/sibx.admin.config.base/src/talravo/SIBXProfilePropertyHelper.java, WESB.admin.config, WBI70.SIBXSRVR, o1124.05 09/11/16 10:23:01 [6/25/11 04:30:32]";

    /**
     * Either may be null; getProfilePath uses WAS_HOME_ALT when WAS_HOME is null or empty.
     */
    private static final String WAS_HOME = System.getProperty("was.install.root");
    private static final String WAS_HOME_ALT = System.getProperty("WAS_HOME");
    private static final String REGISTRY_ROOT = System.getProperty("was.profile.registry.root");

    private static final String CELL_XML_FILE = "cell.xml";

    private static final String DISTRIBUTED = "DISTRIBUTED";
    private static final String STANDALONE = "STANDALONE";

    private static final String PROFILE_REGISTRY_FILE = "profileRegistry.xml";
    private static final String NODE_METADATA_PROPS_FILE = "node-metadata.properties";

    /**
     * Reads cellType from the first line of cell.xml that starts with the Cell element; the
     * attribute must be on that same line. Example: cellType="DISTRIBUTED" gives true, compared
     * ignoring case; STANDALONE, any other value, or no such line gives false.
     */
    public static boolean isProfileFederated(String profileName) throws Exception {
    	boolean isProfileFederated = false;
    	String cellFolderPath = getCellFolderPath(profileName);
	    String cellXMLPath = cellFolderPath + File.separator + CELL_XML_FILE;
	    File cellXML = new File(cellXMLPath);
	    BufferedReader bufferedReader = new BufferedReader(new FileReader(cellXML)); 
	    
	    String line = bufferedReader.readLine();
	    String str = "";
	    while (line != null)
	    {
	    	if (line.trim().startsWith("<topology.cell:Cell")) {
	    		int startIndex = line.indexOf("cellType=");
	    		int initialIndex = line.indexOf("\"", startIndex)+1;
	    		int endIndex = line.indexOf("\"", initialIndex);
	    		str = line.substring(initialIndex, endIndex);
	    		break;
	    	}
	    	line = bufferedReader.readLine();
	    }
	    //Close the file
	    bufferedReader.close();
	    
	    if (str.equalsIgnoreCase(DISTRIBUTED)) {
	    	isProfileFederated = true;
	    } else if (str.equalsIgnoreCase(STANDALONE)) {
	    	isProfileFederated = false;
	    } else {
	    	// unable to determine cell type
	    }
	    return isProfileFederated;
    }
    
    /**
     * Returns the first directory listFiles reports under <profile>/config/cells; listFiles has no
     * set order, so with several cells any one may be returned. Plain files are skipped, and a
     * folder with no subdirectory raises an exception.
     */
    public static String getCellFolderPath(String profileName) throws Exception {
		WSProfile defaultProfile = WSProfile.getProfile(profileName);  
		String profilePath = defaultProfile.getPath().getCanonicalPath();
		String cellsFolderPath = profilePath + File.separator + "config" + File.separator + "cells";
		File cellsFolder = new File(cellsFolderPath);
	    File[] listFiles = cellsFolder.listFiles();
	    File cellFolder = null;
	    for (int i=0; i<listFiles.length; i++) {
	    	if (listFiles[i].isDirectory()) {
	    		cellFolder = listFiles[i];
	    		break;
	    	}
	    }
	    if( cellFolder == null ) throw new Exception("A 'cells' directory could not be found in the config for profile : " + profileName);
	    return cellFolder.getPath();
    }

    /**
     * Returns the text after the last separator. Example: /p/config/cells/c1 gives c1; a path
     * without a separator is returned whole.
     */
    public static String getCellName(String cellFolderPath) {
	    int position = cellFolderPath.lastIndexOf (File.separator);
	    String cellName = cellFolderPath.substring(position+1);
	    return cellName;
    }

    /**
     * Returns the path attribute of the first profile element whose name equals the argument,
     * ignoring case, or an empty string when none matches.
     */
    public static String getProfilePath(String cellName) throws Exception {

		String profilePath = "";
		String profileName = "";
		String wasHome = WAS_HOME;
		if (wasHome == null || wasHome.equals("")) {
			wasHome = WAS_HOME_ALT;
		}
		File profileRegistryFile = WSProfile.getRegistryFile(wasHome);
				
		// Without a registry file from WSProfile, the location is built: on OS/400 under the
		// registry root, elsewhere under <install>/properties, then directly under the install
		// root if that file does not exist.
		if (profileRegistryFile == null) {
			String profileRegistryLocation = "";
			if (System.getProperty("os.name").equalsIgnoreCase("OS/400")) {
				profileRegistryLocation = REGISTRY_ROOT+File.separator+PROFILE_REGISTRY_FILE;
	        } else {
				profileRegistryLocation = wasHome+File.separator+"properties"+File.separator+PROFILE_REGISTRY_FILE;
	        }
            
            profileRegistryFile = new File(profileRegistryLocation);
            if (profileRegistryFile.exists()) {
            }
            else {
                if (System.getProperty("os.name").equalsIgnoreCase("OS/400")) {
                } else {
            		profileRegistryLocation = wasHome+File.separator+PROFILE_REGISTRY_FILE;
            		profileRegistryFile = new File(profileRegistryLocation);
    	        }
            }
        }
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		DocumentBuilder builder = factory.newDocumentBuilder();
		Document doc = builder.parse(profileRegistryFile);
		
		NodeList nodeList     = null;
		nodeList = doc.getElementsByTagName("profile");
		Element nodeElement      = null;
		for (int i=0;i<nodeList.getLength(); i++) {
			nodeElement      = (Element) nodeList.item(i);
			profileName = nodeElement.getAttributeNode("name").getNodeValue();
			if (profileName.equalsIgnoreCase(cellName)) {
				profilePath = nodeElement.getAttributeNode("path").getNodeValue();
				break;
			}
		}       
		return profilePath;
          
    }

    /**
     * Returns the name of the first child of <cell>/nodes holding a node-metadata.properties file,
     * compared ignoring case; the labelled break leaves both loops on the first hit. Throws when
     * no child has the file.
     */
    public static String getNodeName(String cellFolderPath) throws Exception {
    	
    	File nodeFolder = new File(cellFolderPath + File.separator + "nodes");
    	String nodeName = null;

    	File[] listFiles0 = nodeFolder.listFiles();
    	File[] listFiles1 = null;
    	boolean foundNodeFolder = false;
    	indexOne:
	    for (int i=0; i<listFiles0.length; i++) {
	    	listFiles1 = listFiles0[i].listFiles();
	    	for (int j=0; j<listFiles1.length; j++) {
	    		if (listFiles1[j].getName().equalsIgnoreCase(NODE_METADATA_PROPS_FILE)) {
	    			foundNodeFolder = true;
	    			int position2 = listFiles0[i].getPath().lastIndexOf (File.separator);
	    			nodeName = listFiles0[i].getPath().substring(position2+1);
	    			break indexOne;
	    		}
	    	}
	    }

	    if( !foundNodeFolder ) {
	    	throw new Exception("Could not find node directory in cell which contains "+NODE_METADATA_PROPS_FILE+" file.");
	    }
	    
	    return nodeName;
	    
    }

}
