/*
 * Ant task that builds a profile template folder path and hands it to
 * SIBXActionRegistryHandler.doHandle to write the profile log. wasHome, profileType and
 * templateType must be set, by Ant or by main, before execute, which derives the template path
 * from the first two.
 */
package talravo;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

public class SIBXAntTaskActionRegistryReader extends Task {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-I82 5724-L01 5655-N53 5655-R15 \nCopyright Example Vendor 2007 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
	public static final String $sccsid = "@(#) 1.2 SIBXSRVR/ws/code/sibx.admin.config.base/src/talravo/SIBXAntTaskActionRegistryReader.java, WESB.admin.config, WBI70.SIBXSRVR, o1124.05 07/11/14 05:55:33 [6/25/11 04:27:50]";

	String templatePath = null;
	public String profileType;
	public String templateType;
	public String wasHome;
	
	


public static void main(String args[]) throws BuildException{
	
	SIBXAntTaskActionRegistryReader antTaskActionRegistry = new SIBXAntTaskActionRegistryReader();
	antTaskActionRegistry.setwasHome(args[0]);
	antTaskActionRegistry.setprofileType(args[1]);
	antTaskActionRegistry.settemplateType(args[2]);
	antTaskActionRegistry.execute();
}	

	/**
	 * Any exception from the handler is rethrown as a BuildException so Ant reports a build
	 * failure.
	 */
	public void execute() throws BuildException{	
			setTemplatePath(wasHome,profileType);
			try{
				SIBXActionRegistryHandler.doHandle(templatePath, templateType);
			}catch(Exception ex) {
				throw new BuildException(ex);
				
			}
	}
	
	private void setTemplatePath(String wasHome, String profileType){
		
		// Example: wasHome /opt/w and profileType default give /opt/w/profileTemplates/default
		// where the separator is /.
		this.templatePath = wasHome.concat(File.separator).concat("profileTemplates").concat(File.separator).concat(profileType);
		
	}
	
	public void setwasHome(String wasHome){
		this.wasHome = wasHome;
	}
	public void setprofileType(String profileType){
		this.profileType = profileType;
	}
	
	public void settemplateType(String templateType){
		this.templateType = templateType;
	}	
}
