/*
 * Ant task that runs the inherited wsadmin script once for every profile in the registry, in the
 * node-type order given by setOrder. Merging can optionally be turned on. A deployment manager's
 * run then gets the names of the nodes it manages as an extra script argument, and those managed
 * profiles are skipped. A failure in one profile is logged and the loop goes on; the first failure
 * is rethrown once all profiles have been tried.
 */
package com.ibm.bpe.ant;

import com.ibm.bpe.config.util.ConfigLogger;
import com.ibm.bpe.config.util.ProfileHelper;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.Commandline;

public class WsAdminForEachProfile extends WsAdminAutoConnected {
    public static final String COPYRIGHT = 
            "\n\n(C) Copyright IBM Corporation 2006, 2009.\n\n";

    private String _logFile;
    /**
     * Comma-separated node types. By default deployment managers come before managed nodes, so
     * managed profiles are removed from the array before the loop reaches them.
     */
    private String _order = "UNMANAGED,ADMIN_AGENT,DEPLOYMENT_MANAGER,JOB_MANAGER,MANAGED";
    private String _mergeColocatedNodes;

    public WsAdminForEachProfile() {
    }
    
    /**
     * Profiles are taken from the registry one by one, so fixing a single profile name is
     * rejected.
     */
    public void setProfileName(String profileName) throws BuildException { 
        throw new BuildException("The profile name cannot be set");
    }
    public void setScript(String script) {
        super.setScript(script);
        log("Using script " + script, 3);
        
        // The bpeupgrade.jacl script gets a default log file only if none was set earlier. The
        // path is later resolved against each profile's directory.
        if (_logFile == null && script.endsWith("bpeupgrade.jacl")) {
            setScriptLogFile("logs/bpeupgrade.log");
        }
    }
    
    public void setScriptLogFile(String logFile) { _logFile = logFile; }
    public void setOrder(String order) { _order = order; }
    /**
     * The values false, no and off turn merging off by leaving the field null. Any other value is
     * kept and read in execute.
     */
    public void setMergeColocatedNodes(String mergeColocatedNodes) 
    { 
    	if ( "false".equals(mergeColocatedNodes) || "no".equals(mergeColocatedNodes) || "off".equals(mergeColocatedNodes) ) {
    		_mergeColocatedNodes = null;
    	} else {	
    		_mergeColocatedNodes = mergeColocatedNodes;
    	}
	}
    
    public void execute() throws BuildException {
        try {
	        ProfileHelper[] profiles = null;
	        
	        try {
	            profiles = _profileFactory.getProfiles(_order); 
	        } catch (Throwable xcpt) {
	            throw new BuildException("Error reading profile registry", xcpt, getLocation());
	        }
	
	        Commandline.Argument managedNodesArg = null;
	        String managedNodesPrefix = "";
	        String managedNodesSuffix = "";
	        if (_mergeColocatedNodes != null) {
	        	// A true value, as Project.toBoolean reads it, is replaced by a default
	        	// three-token spec. A spec "name prefix suffix" splits into the argument name and
	        	// the text wrapped around the node list. With the default, a manager of nodes n1
	        	// and n2 gets -wbi.upgrade.managed.nodes followed by "{n1 n2}". For any other
	        	// token count, the first token is the argument name and no prefix or suffix is
	        	// added.
	        	if (Project.toBoolean(_mergeColocatedNodes)) {
	        		_mergeColocatedNodes = "-wbi.upgrade.managed.nodes { }"; 
	        	}
	        	String[] mergeColocatedNodes = _mergeColocatedNodes.split(" ");
	        	if (mergeColocatedNodes.length == 3) {
	        		_mergeColocatedNodes = mergeColocatedNodes[0];
	        		managedNodesPrefix = mergeColocatedNodes[1];
	        		managedNodesSuffix = mergeColocatedNodes[2];
	        	}
	        	super.createArg().setValue(mergeColocatedNodes[0]);
	        	// One argument object is shared by all profiles; its value is reset before running
	        	// each profile.
	        	managedNodesArg = super.createArg();
	        }
        
	        Throwable error = null;
	        String errorProfile = null;
	        
	        for (int i = 0; profiles != null && i < profiles.length; i++) {
	            ProfileHelper profile = profiles[i];
	            if (profile != null) {
		            String profileName = profile.getName();
		            StringBuffer managedNodes = new StringBuffer("");
		            try {
		                if (_logFile != null) {
		                    log("Updating profile '" + profileName + "', log file will be written to " + new File(profile.getPath(), _logFile), 3);
		                } else {
		                    log("Updating profile '" + profileName + "'", 3);
		                }
		                 
	                	if (managedNodesArg != null && "DEPLOYMENT_MANAGER".equals(profile.getNodeType())) {
	                    	for (int j = 0; j < profiles.length; j++) {
	                          	if (profile.manages(profiles[j])) {
	                          		if (managedNodes.length() > 0) { managedNodes.append(" "); }
	                          		managedNodes.append(profiles[j].getLocalNode("name"));
	                          		log("Deployment manager in '" + profileName + "' manages '" +profiles[j].getName() + "' (node " + profiles[j].getLocalNode("name") + ").");
	                          		// Clearing this entry makes the outer loop skip the managed
	                          		// profile later, but only when it sorts after its deployment
	                          		// manager.
	                          		profiles[j] = null; // do not process this one;
	                          	}
	                    	}	
	                    	log("Setting " + _mergeColocatedNodes + "=" + managedNodesPrefix + managedNodes + managedNodesSuffix + ".");
	                    	managedNodesArg.setValue(managedNodesPrefix + managedNodes +managedNodesSuffix);
	                 	} else if (managedNodesArg != null) {
	                 		managedNodesArg.setValue(managedNodesPrefix + managedNodesSuffix);
	                 	}
	                	
		                super.setProfile(profile);
		                super.execute();
		                 
		                log("Done updating profile '" + profileName + "'.", 3);
		            } catch (Throwable xcpt) {
		                // Only the first failing profile is kept for the final exception; later
		                // failures are only logged.
		                if (error == null) {
		                    error = xcpt;
		                    errorProfile = profileName;
		                }
		                log("Error updating profile '" + profileName + "'.", xcpt);
		            }
	            }
	        } 
	        
	        if (error != null)
	            throw new BuildException("Error updating profile '" + errorProfile + "'.", error, getLocation());
	        
        } catch (Throwable xcpt) {
        	throw new BuildException("Internal error", xcpt, getLocation());
        }
    }

    /**
     * Error messages are logged at Project.MSG_ERR and plain messages at MSG_INFO, both through
     * ConfigLogger.
     */
    public void log(String msg, Throwable xcpt) {
        ConfigLogger.log(msg, Project.MSG_ERR, xcpt);
    }
    public void log(String msg, int msgLevel) {
        ConfigLogger.log(msg, msgLevel, null);
    }
    public void log(String msg) {
        ConfigLogger.log(msg, Project.MSG_INFO, null);
    }
}
