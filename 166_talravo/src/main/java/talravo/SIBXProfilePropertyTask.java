/*
 * Ant task that, given a profile name, fills in the Ant properties profile.path, cell.name,
 * node.name, WC_adminhost and WC_defaulthost. The path, cell and node come from
 * SIBXProfilePropertyHelper. Each port lookup picks the OS-specific setupCmdLine script under the
 * profile's bin folder, reads WAS_CELL and WAS_NODE from it, builds
 * config/cells/<cell>/nodes/<node>/serverindex.xml and scans that file for the named endpoint's
 * port= token. setProfileName must be called and a project attached before execute runs. The text
 * encoding used for reading depends on the OS and on file.encoding.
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

/**
 * Ant calls setProfileName for a profileName attribute in the build file, then calls execute.
 */
public class SIBXProfilePropertyTask extends Task {
  //------------------------------------------------------------------------------------------------------------------------------
  // sccs info
  //------------------------------------------------------------------------------------------------------------------------------
     public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-I82 5724-L01 5655-N53 5655-R15 \n" +
     "Copyright Acme Corporation 2005, 2007 All Rights Reserved.\n" +
     "US Government Users Restricted "
                                        + "Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Corp."
                                        + "\n\n";

  //sccs id string
  public static final String $sccsid = "@(#) 1.8 SIBXSRVR/ws/code/sibx.admin.config.base/src/talravo/SIBXProfilePropertyTask.java, WESB.admin.config, BPM75.SIBXSRVR, o1129.11 09/11/16 10:23:03 [7/26/11 00:31:31]";

    // Global Fields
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
    /**
     * Keys looked up in the setupCmdLine script; a match is any token that starts with the key,
     * and the text after the key and one more character becomes the value.
     */
    private static final String S_PROPERTY_CELL_NAME = "WAS_CELL";
    private static final String S_PROPERTY_NODE_NAME = "WAS_NODE";
    private static final String S_CONFIG = "config";
    private static final String S_NODES = "nodes";
    private static final String S_CELLS = "cells";
    private static final String S_SERVERINDEX_XML = "serverindex.xml";
    /**
     * Endpoint names searched for in serverindex.xml; a line matches when any token contains the
     * name.
     */
    private static final String S_WC_ADMINHOST = "WC_adminhost";
    private static final String S_WC_DEFAULTHOST = "WC_defaulthost";
    
    /**
     * Stays null until setProfileName is called; execute hands it to the helper without checking
     * it.
     */
    String profileName = null;
    
    public static void main(String args[]) { 
    	SIBXProfilePropertyTask task = new SIBXProfilePropertyTask();
    	// Expects the profile name as the first argument. main attaches a standalone Ant project, so
    	// getProject() in execute has something to set properties on.
    	task.setProject(new Project());
    	// With no arguments this throws ArrayIndexOutOfBoundsException before the task runs.
    	task.setProfileName(args[0]);
    	task.execute();
      } 

    @Override
    public void execute() throws BuildException
    {
    	
        try {
        	// Cell and node names for the properties come from the helper's cell folder path,
        	// while the port lookups below read cell and node again from the setupCmdLine script.
        	String profilePath = SIBXProfilePropertyHelper.getProfilePath(getProfileName());
    		String cellFolderPath = SIBXProfilePropertyHelper.getCellFolderPath(getProfileName());
    		String cellName = SIBXProfilePropertyHelper.getCellName(cellFolderPath);
    		String nodeName = SIBXProfilePropertyHelper.getNodeName(cellFolderPath);
			// An endpoint that is not found gives an empty string, which is still set as the
			// property value.
			String WC_adminhost = getPortNumber(profilePath);
			String WC_defaulthost = getPortNumberSamples(profilePath);

			getProject().setProperty("profile.path", profilePath);
			getProject().setProperty("cell.name", cellName);
			getProject().setProperty("node.name", nodeName);
			getProject().setProperty("WC_adminhost",WC_adminhost);
			getProject().setProperty("WC_defaulthost",WC_defaulthost);
		} catch (Exception e) {
			System.out.println(e.getMessage());
			e.printStackTrace();
			// Every failure, including a missing file, is printed and then wrapped so that Ant
			// fails the build.
			throw new BuildException(e);
		}
      }
    
    public void setProfileName(String profileName){
    	this.profileName = profileName;
    }
    
    public String getProfileName(){
    	return this.profileName;
    }

    // Looks up the WC_defaulthost port
    public static String getPortNumberSamples(String sProfilePath) throws Exception {
    	 
    	String setupCmdLineFileName = getSetupCmdLineName();
    	// For example, the profile /opt/p on Linux gives /opt/p/bin/setupCmdLine.sh.
    	String setupCmdLineFilePath = new StringBuffer().append(sProfilePath).append(File.separator).append(S_BIN).append(File.separator).
    		append(setupCmdLineFileName).toString();
    	
		// Get cell name
		String sWasCell = SIBXProfilePropertyTask.getPropertyValue(setupCmdLineFilePath, S_PROPERTY_CELL_NAME);
		// Get node name
		String sWasNode = SIBXProfilePropertyTask.getPropertyValue(setupCmdLineFilePath, S_PROPERTY_NODE_NAME);		
		// Parse cell/node/serverindex.xml
    	String serverIndexPath = new StringBuffer().append(sProfilePath).append(File.separator).append(S_CONFIG).append(
    			File.separator).append(S_CELLS).append(File.separator).append(sWasCell).append(File.separator).
    			append(S_NODES).append(File.separator).append(sWasNode).append(File.separator).
    			append(S_SERVERINDEX_XML).toString();
    	
    	// This endpoint name is the only difference from getPortNumber.
    	String portIdentifier = S_WC_DEFAULTHOST;
    	
		String sServerPortNumber = SIBXProfilePropertyTask.parseForPortNumber(serverIndexPath, portIdentifier);
	
        return sServerPortNumber;
      }

    //To get the name of the setupCmdLine  file according to the OS
    public static String getSetupCmdLineName () {
    	String setupCmdLineFileName = null;
    	
		// S_OS_NAME is read once when the class loads. "OS/400" must match exactly, and any name
		// starting with "Win" gets the .bat file. Every other OS, z/OS included, gets the .sh
		// script.
		if (S_OS_NAME.equals(S_I5_OS400_OS)) {
			setupCmdLineFileName = S_SETUPCMDLINE_ISERIES;
		} else if (S_OS_NAME.startsWith(S_WIN)) {
			setupCmdLineFileName = S_SETUPCMDLINE_BAT;
		} else {
			// setup the unix shell line
			setupCmdLineFileName = S_SETUPCMDLINE_SH;
		}
		return setupCmdLineFileName;
	}
    
    /**
     * Same lookup as getPortNumberSamples, but for the WC_adminhost endpoint.
     */
    public static String getPortNumber(String sProfilePath) throws Exception {
    	 
    	String setupCmdLineFileName = getSetupCmdLineName();
    	String setupCmdLineFilePath = new StringBuffer().append(sProfilePath).append(File.separator).append(S_BIN).append(File.separator).
    		append(setupCmdLineFileName).toString();
    	
		// Get cell name
		String sWasCell = SIBXProfilePropertyTask.getPropertyValue(setupCmdLineFilePath, S_PROPERTY_CELL_NAME);
		// Get node name
		String sWasNode = SIBXProfilePropertyTask.getPropertyValue(setupCmdLineFilePath, S_PROPERTY_NODE_NAME);		
		// Parse cell/node/serverindex.xml
    	String serverIndexPath = new StringBuffer().append(sProfilePath).append(File.separator).append(S_CONFIG).append(
    			File.separator).append(S_CELLS).append(File.separator).append(sWasCell).append(File.separator).
    			append(S_NODES).append(File.separator).append(sWasNode).append(File.separator).
    			append(S_SERVERINDEX_XML).toString();
    	
    	String portIdentifier = S_WC_ADMINHOST;
    	
		String sServerPortNumber = SIBXProfilePropertyTask.parseForPortNumber(serverIndexPath, portIdentifier);
	
        return sServerPortNumber;
      }

    private static String parseForPortNumber(String fileName, String property) throws Exception {
        try {
              boolean foundProperty = false;
              // serverindex.xml is read with getProperWindowsEncoding, so the z/OS EBCDIC case
              // used for the script does not apply here.
              BufferedReader bufferedReader = new BufferedReader(
        		  new InputStreamReader(new FileInputStream(fileName), SIBXProfilePropertyTask.getProperWindowsEncoding()));
              String line;
              String nextToken;
              // foundProperty is never reset, so the name can sit on one line and its port= token
              // on a later line. port, by contrast, is cleared for each line.
              while ((line = bufferedReader.readLine()) != null) {
                    // StringTokenizer does not ignore quoted sub-strings/tokens
                    String port = "";
                   // StringTokenizer splits on whitespace, so an attribute like port="9060"/>
                   // arrives as one token.
                   for (StringTokenizer token = new StringTokenizer(line); token.hasMoreTokens(); ) {
                         nextToken = token.nextToken();
                         if (nextToken.indexOf(property) >=0 ) {
                              foundProperty=true;
                         }
                         // Trace: the token port="9060"/> has the 6 characters port=" removed,
                         // which leaves 9060"/>. The quote then sits at index 4, so the port is
                         // "9060".
                         if (nextToken.startsWith("port=")) {
                              int index;
                              // skip past the opening quote
                              port = nextToken.substring("port=\"".length());
                              index = port.indexOf((int)'\"');
                              port = port.substring(0,index);
                         }
                         // A port token that comes before the endpoint name on the same line is
                         // kept in port and returned once the name is seen later on that line.
                         if ( (nextToken.startsWith("port=") || port.length()>0) && foundProperty) {
                              int index;
                              String value;
                              if (port.length()>0) {
                            	  value = port;
                              } else {
                            	  value = nextToken.substring("port=\"".length());
                                  index = value.indexOf((int)'\"');
                            	  value = value.substring(0, index);
                              }
                              // The reader is closed before each return. An exception thrown
                              // mid-scan leaves it open.
                              bufferedReader.close();
                              return value;
                         }
                   }
              }
              bufferedReader.close();
              // End of file without a match returns an empty string rather than null.
              return ""; // Not found
        } catch (IOException e) {
              throw e; 
        }
  } 

    /**
     * Returns the text after the first token that starts with sProperty, or "" if no token in the
     * file does.
     */
    private static String getPropertyValue(String sFileName, String sProperty) throws Exception {
          try {
                BufferedReader bufferedReader = new BufferedReader(
          		  new InputStreamReader(new FileInputStream(sFileName), SIBXProfilePropertyTask.getProperWindowsEncodingShellScript()));
                String line;
                String nextToken;
                while ((line = bufferedReader.readLine()) != null) {
                       for (StringTokenizer token = new StringTokenizer(line); token.hasMoreTokens(); )
                               if ( (nextToken = token.nextToken()).startsWith(sProperty) ) {
                                    String target;
                                    try {
                                          // Skips the key plus one separator character. For
                                          // example, SET WAS_CELL=myCell gives the token
                                          // WAS_CELL=myCell, and the value is myCell.
                                          target = nextToken.substring(
                                          		(sProperty.length()+1));
                                    } catch (Exception e) {
                                          // A token equal to the bare key has nothing after the
                                          // separator, so substring throws and the value becomes
                                          // empty.
                                          target="";
                                    }
                                    bufferedReader.close();
                                    return target;
                               }
                }
                bufferedReader.close();
                return ""; // Not found
          } catch (IOException e) {
                throw e; 
          }
      }
      
      /**
       * Returns file.encoding, except on Windows where the default Cp1252 is replaced by the Cp850
       * code page. Any other encoding passes through unchanged.
       */
      private static String getProperWindowsEncoding()
        {   
         String sEncoding = System.getProperty(SIBXProfilePropertyTask.S_JAVA_FILE_ENCODING_PROPERTY);
         // Default Windows encoding. Use the corresponding OEM code page instead
         if (sEncoding.equals(SIBXProfilePropertyTask.S_CP1252)
                   && S_OS_NAME.startsWith(SIBXProfilePropertyTask.S_WIN))
         {
        	sEncoding = SIBXProfilePropertyTask.S_CP850;
        }
        return sEncoding;
      }

      /**
       * z/OS scripts are read as IBM-1047. Every other OS falls back to the Windows rule above.
       */
      private static String getProperWindowsEncodingShellScript()
      {
           // If the current OS is z/OS, read shell scripts as IBM-1047 (EBCDIC).
            // Otherwise, return the default OS encoding per Java's name.
           if (S_OS_NAME.equals(SIBXProfilePropertyTask.S_ZOS))
                  return SIBXProfilePropertyTask.ZOS_ENCODING;
           return SIBXProfilePropertyTask.getProperWindowsEncoding();
       }

}
