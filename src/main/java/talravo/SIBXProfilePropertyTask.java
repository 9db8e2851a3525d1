/*
 * Ant task that resolves a profile's path, cell name, node name and two web container ports and
 * sets them as Ant project properties. execute calls SIBXProfilePropertyHelper for path, cell and
 * node, then reads WAS_CELL and WAS_NODE from the profile's setupCmdLine script to find
 * serverindex.xml and scans it for the admin and default host ports. Read encodings are chosen
 * from the OS name and file.encoding.
 */
package talravo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;

public class SIBXProfilePropertyTask extends Task {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-I82 5724-L01 5655-N53 5655-R15 \nCopyright Example Vendor 2005, 2007 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
    public static final String $sccsid = "@(#) 1.8 SIBXSRVR/ws/code/sibx.admin.config.base/src/talravo/SIBXProfilePropertyTask.java, WESB.admin.config, WBI70.SIBXSRVR, o1124.05 09/11/16 10:23:03 [6/25/11 04:30:32]";

	private static final String S_OS_NAME = System.getProperty("os.name");
	
	private static final String S_SETUPCMDLINE_BAT = "setupCmdLine.bat";
	private static final String S_SETUPCMDLINE_SH = "setupCmdLine.sh";
	private static final String S_SETUPCMDLINE_ISERIES = "setupCmdLine";
	
	private static final String S_WIN = "Win";
	private static final String S_BIN = "bin";
	private static final String S_I5_OS400_OS = "OS/400";
	private static final String S_JAVA_FILE_ENCODING_PROPERTY = "file.encoding";
	private static final String S_CP1252 = "Cp1252";
	private static final String S_CP850 = "Cp850";
	private static final String ZOS_ENCODING = "IBM-1047";
	private static final String S_ZOS = "z/OS";

	
	private static final String S_PROPERTY_CELL_NAME = "WAS_CELL";
	private static final String S_PROPERTY_NODE_NAME = "WAS_NODE";

	private static final String S_CONFIG = "config";
	private static final String S_NODES = "nodes";
	private static final String S_CELLS = "cells";
	private static final String S_SERVERINDEX_XML = "serverindex.xml";
	private static final String S_WC_ADMINHOST = "WC_adminhost";
	private static final String S_WC_DEFAULTHOST = "WC_defaulthost";

	
	/**
	 * Must be set before execute, which passes it both to the registry lookup and to the cell
	 * folder lookup.
	 */
	String profileName = null;
	
	public SIBXProfilePropertyTask() {
	}

	public static void main(String args[]) {
		SIBXProfilePropertyTask antTask = new SIBXProfilePropertyTask();
		// execute sets properties on the project, so main supplies a bare one when no Ant build is
		// running.
		antTask.setProject(new Project());
		antTask.setProfileName(args[0]);
		antTask.execute();
	}

	/**
	 * All values are computed before any property is set, so a failure sets none of them; the
	 * exception is printed and rethrown as a BuildException.
	 */
	public void execute() throws BuildException {
		try{
			String profilePath = SIBXProfilePropertyHelper.getProfilePath(getProfileName());
	    	String cellFolderPath = SIBXProfilePropertyHelper.getCellFolderPath(getProfileName());
		    String cellName = SIBXProfilePropertyHelper.getCellName(cellFolderPath);
		    String nodeName = SIBXProfilePropertyHelper.getNodeName(cellFolderPath);
		    String portNumber = getPortNumber(profilePath);
		    String portNumberSample = getPortNumberSamples(profilePath);
		    getProject().setProperty("profile.path", profilePath );
		    getProject().setProperty("cell.name", cellName );
		    getProject().setProperty("node.name", nodeName );
		    getProject().setProperty(S_WC_ADMINHOST, portNumber );
		    getProject().setProperty(S_WC_DEFAULTHOST, portNumberSample );
			
		} catch(Exception ex) {
			System.out.println(ex.getMessage());
			ex.printStackTrace();
			throw new BuildException(ex);
		}
	}

	public void setProfileName(String profileName) {
		this.profileName = profileName; 
	}
	public String getProfileName(){
		return  profileName;
	}
	
  /**
   * Same lookup as getPortNumber but for WC_defaulthost; each call rereads the setupCmdLine
   * script.
   */
  public static String getPortNumberSamples(String  profilePath ) throws Exception {
	  
	    String sPortNumber = "";
	    String sCellName = "";
	    String sNodeName = "";

	    String sSetupCmdLineProgram = getSetupCmdLineName();
	    String sSetupCmdLinePath = profilePath + File.separator + S_BIN + File.separator + sSetupCmdLineProgram;
	    sCellName = getPropertyValue(sSetupCmdLinePath, S_PROPERTY_CELL_NAME);
	    sNodeName = getPropertyValue(sSetupCmdLinePath, S_PROPERTY_NODE_NAME);
		// Example: cell c1 and node n1 give <profile>/config/cells/c1/nodes/n1/serverindex.xml.
		String sServerIndexPath = profilePath + File.separator + S_CONFIG + File.separator + S_CELLS
			+ File.separator + sCellName+ File.separator + S_NODES + File.separator + sNodeName
			+ File.separator + S_SERVERINDEX_XML;
		  
		sPortNumber = parseForPortNumber(sServerIndexPath, S_WC_DEFAULTHOST);
		
		return sPortNumber;
  }

  /**
   * OS/400 needs an exact name match and gets the script without extension; names starting with
   * Win get the .bat file; every other system gets the .sh file.
   */
  public static String getSetupCmdLineName() {
	  
	    String sSetupCmdLineProgram = null;
	    if(S_OS_NAME.equals(S_I5_OS400_OS)) {
	    	sSetupCmdLineProgram = S_SETUPCMDLINE_ISERIES;
	    } else if(S_OS_NAME.startsWith(S_WIN)) {
			sSetupCmdLineProgram = S_SETUPCMDLINE_BAT;
		} else {
			sSetupCmdLineProgram = S_SETUPCMDLINE_SH;
		}
		return sSetupCmdLineProgram;
	  
  }
  
  public static String getPortNumber(String  profilePath ) throws Exception {
    
    String sPortNumber = "";
    String sCellName = "";
    String sNodeName = "";

    String sSetupCmdLineProgram = getSetupCmdLineName();
    String sSetupCmdLinePath = profilePath + File.separator + S_BIN + File.separator + sSetupCmdLineProgram;
    sCellName = getPropertyValue(sSetupCmdLinePath, S_PROPERTY_CELL_NAME);
    sNodeName = getPropertyValue(sSetupCmdLinePath, S_PROPERTY_NODE_NAME);
	String sServerIndexPath = profilePath + File.separator + S_CONFIG + File.separator + S_CELLS
		+ File.separator + sCellName+ File.separator + S_NODES + File.separator + sNodeName
		+ File.separator + S_SERVERINDEX_XML;
	  
	sPortNumber = parseForPortNumber(sServerIndexPath, S_WC_ADMINHOST);
	
	return sPortNumber;
  }

  /**
   * Scans whitespace-separated tokens. Once a token contains the endpoint name, the flag stays set
   * for the rest of the file and the first later port token gives the result. Example:
   * endPointName="WC_adminhost" followed by port="9060"/> returns 9060. An empty string means no
   * match.
   */
  private static String parseForPortNumber(String serverindex_xmlPath, String v_port_point) throws Exception 
	{
		try
		{
			boolean port_point = false;
			String sPort = "";

			BufferedReader file = new BufferedReader(new InputStreamReader(new FileInputStream(serverindex_xmlPath), getProperWindowsEncoding()));        
			String line;
			
			while ((line = file.readLine()) != null) {
				sPort = "";
				
				StringTokenizer lineStr = new StringTokenizer(line);
				while (lineStr.hasMoreTokens()) 
				{					
					String strWord = lineStr.nextToken();
														
					if (strWord.indexOf(v_port_point) >= 0)
					{
						port_point = true;						
					}

					if(strWord.startsWith("port="))
					{
						// substring(6) skips the six characters port=" and the value runs to the
						// next quote, so port="9060"/> yields 9060.
						String sTmp = strWord.substring(6);
						sPort = sTmp.substring(0,sTmp.indexOf('"'));
					}


					// Skips tokens until the endpoint has been seen and this token or an earlier
					// one on the same line gave a port; sPort resets on each new line.
					if (!(strWord.startsWith("port=") || sPort.length()>0) || port_point==false) continue;
					if (sPort.length()>0)
					{
						file.close(); 
						return sPort;
					}				
					// Reached only for a port token with an empty value, so an empty string is
					// returned.
					String sTmp = strWord.substring(6);
					sPort = sTmp.substring(0,sTmp.indexOf('"'));
					
					file.close();
						return sPort;					
				}
			}
			file.close();
			
				return "";
			
		}
		catch(IOException e)
		{
			
				throw e;
			
		}		
	}
  
  	/**
  	 * Returns what follows the name and one separator character in the first token starting with
  	 * the name. Example: WAS_CELL=c1, alone or after set, gives c1. A token that is only the name,
  	 * or a file without it, gives an empty string.
  	 */
  	private static String getPropertyValue(String propertiesFileName, String propertyName) throws Exception {

  		try{
  			BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(propertiesFileName), getProperWindowsEncodingShellScript()));
  			String str;
  			while ((str = in.readLine()) != null) {
  				StringTokenizer lineStr = new StringTokenizer(str);
  				while (lineStr.hasMoreTokens()) {
  					String sKV = lineStr.nextToken();
  					if(sKV.startsWith(propertyName)) {
  						String sPropertyValue;
  						try
  						{
  							sPropertyValue = sKV.substring(propertyName.length()+1);
  						}
  						catch(Exception e)
  						{
  							// token holds only the property name, without a value
  							sPropertyValue = "";
  						}
  						in.close();
  						return sPropertyValue;
  					}
  				}
  			}
  			in.close();
  		}
  		catch(IOException e)
  		{
  			throw e;
  		}
  			
  			return "";
  	}

	  /**
	   * On Windows with a Cp1252 default, files are read as Cp850; otherwise the JVM default
	   * file.encoding is used.
	   */
	  private static String getProperWindowsEncoding() {
		if(System.getProperty(S_JAVA_FILE_ENCODING_PROPERTY).equals(S_CP1252) && S_OS_NAME.startsWith(S_WIN))
		{
			return S_CP850;
		}
		else
		{
			return System.getProperty(S_JAVA_FILE_ENCODING_PROPERTY);
		}
	  }

	  /**
	   * z/OS reads the script with ZOS_ENCODING; other systems follow getProperWindowsEncoding.
	   */
	  private static String getProperWindowsEncodingShellScript() {
			
			if(S_OS_NAME.equals(S_ZOS))
			{
				return ZOS_ENCODING;
			}
			else
			{
				return getProperWindowsEncoding();
			}
	  }
}
