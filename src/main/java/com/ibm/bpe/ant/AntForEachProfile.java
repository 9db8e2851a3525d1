package com.ibm.bpe.ant;

import com.ibm.bpe.config.util.ConfigLogger;
import com.ibm.bpe.config.util.ProfileHelper;
import com.ibm.bpe.config.util.ProfileHelperFactory;

import java.io.File;
import java.util.regex.Pattern;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.Ant;

/**
 * This class executes the ant task represented by the attribute antFile for each profile
 * registered in the profile registry.
 */
public class AntForEachProfile extends Ant {

    /**
     * Ant task that reruns the antfile script once per registered profile.
     */
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2006, 2009.\n\n";

    private final ProfileHelperFactory _profileFactory = new ProfileHelperFactory();

    /**
     * Default processing order by node type; deployment managers run before managed nodes so
     * merging can consume them.
     */
    private String _order = "UNMANAGED,ADMIN_AGENT,DEPLOYMENT_MANAGER,JOB_MANAGER,MANAGED";

    private String _mergeColocatedNodes = null;
    private String _templatePattern = null;

    private String _antFile = null;
    


    /**
     * Sets the antfile attribute. The antfile attribute is script that is run for each profile.
     * 
     * @param antFile the antfile
     */
    @Override
    public void setAntfile(String antFile) {
        _antFile = antFile;
        super.setAntfile(antFile);
    }
    
    public void setOrder(String order) {
        _order = order;
    }

    /**
     * Merge the nodes of all profiles that are managed by a profile of
     * node type DEPLOYMENT_MANAGER. The specified property will be
     * set to the blank separated node names of the managed nodes for
     * deployment managers.
     * 
     * @param mergeColocatedNodes the property's name
     */
    public void setMergeColocatedNodes(String mergeColocatedNodes) {
        _mergeColocatedNodes = mergeColocatedNodes;
    }

    /**
     * Run the script only for those profiles that have a template matching
     * the regular expression templatePattern. The templatePattern must match
     * exactly one of the profile's templates. The property templatePath will
     * be the updated profile's template file.
     * 
     * @param templatePattern the templatePattern
     */
    public void setTemplatePattern(String templatePattern) {
        _templatePattern = templatePattern;
    }


    /**
     * Run the script for each profile in the profile registry in the order given
     * by the order attribute. Sets the properties profileName, profilePath,
     * templatePath, was.root, was.install.root and user.install.root before
     * running the script.
     */
    @Override
    public void execute() throws BuildException {
        if (_antFile == null) {
            throw new BuildException("You must specify the antfile attribute", getLocation());
        }
        
        // A missing script is not an error; the whole task is skipped.
        if (!getProject().resolveFile(_antFile).exists()) {
            log("Script '" + _antFile + "' does not exist, skipping.");
            return;
        }

        ProfileHelper[] profiles = null;
        try {
            profiles = _profileFactory.getProfiles(_order);
        } catch (Throwable xcpt) {
            throw new BuildException("Error reading profile registry", xcpt, getLocation());
        }

        Throwable error = null;
        String    errorProfile = null;
        
        // profiles entries may be nulled while iterating when a deployment manager absorbs the
        // nodes it manages.
        for (int ii = 0; profiles != null && ii < profiles.length; ii++) {
            final ProfileHelper profile = profiles[ii];
            if (profile == null) {
                continue;
            }
            
            final String profileName = profile.getName();
            try {
                String templatePath = null;
                if (_templatePattern != null) {
                    String[] templates = profile.getTemplates();
                    for (int jj = 0; templates != null && jj < templates.length; jj++) {
                        // Pattern.matches requires the whole template string to match. Two matches
                        // are rejected as ambiguous.
                        if (Pattern.matches(_templatePattern, templates[jj])) {
                            if (templatePath != null) {
                                throw new IllegalArgumentException(
                                    "Pattern " + _templatePattern +
                                    " has no unique match: " +
                                    templatePath + ", " + templates[jj] + ".");
                            }
                            templatePath = templates[jj];
                        }
                    }
                    // With a pattern set, profiles without a matching template are skipped
                    // silently.
                    if (templatePath == null) {
                        log("Skipping profile '" + profileName + "' because it did not match '" + _templatePattern + "'.");
                        continue;
                    }
                }

                StringBuffer managedNodes = new StringBuffer("");
                // Managed profiles later in the array are removed so they are not processed on
                // their own; their node names become a space-separated list, e.g. "nodeA nodeB".
                if (_mergeColocatedNodes != null && "DEPLOYMENT_MANAGER".equals(profile.getNodeType())) {
                    for (int jj = 0; jj < profiles.length; jj++) {
                        // profiles[jj] may already be null here from earlier merging; manages must
                        // accept that.
                        if (profile.manages(profiles[jj])) {
                            if (managedNodes.length() > 0) {
                                managedNodes.append(" ");
                            }
                            managedNodes.append(profiles[jj].getLocalNode("name"));
                            log("Deployment manager in '" + profileName +
                                "' manages '" + profiles[jj].getName() +
                                "' (node " + profiles[jj].getLocalNode("name") + ").");
                            profiles[jj] = null;
                        }
                    }
                }

                log("Updating profile '" + profileName + "'", Project.MSG_VERBOSE);                
                // Inherited properties so the nested Ant build sees per-profile values that
                // override ones from a previous iteration.
                getProject().setInheritedProperty ("profileName", profileName); 
                getProject().setInheritedProperty ("profilePath", profile.getPath().getPath()); 
                getProject().setInheritedProperty ("templatePath", (templatePath == null) ? "" : templatePath); 
                getProject().setInheritedProperty ("was.root", _profileFactory.getWasHome()); 
                getProject().setInheritedProperty ("was.install.root", _profileFactory.getWasHome()); 
                getProject().setInheritedProperty ("user.install.root", profile.getPath().getPath()); 
                // Set even for non-deployment-manager profiles, with an empty value, so stale node
                // lists do not carry over.
                if (_mergeColocatedNodes != null) {
                    log("Setting " + _mergeColocatedNodes + "=" + managedNodes + ".");
                    getProject().setInheritedProperty(_mergeColocatedNodes, managedNodes.toString()); 
                }

                super.execute();

                log("Done updating profile '" + profileName + "'.", Project.MSG_VERBOSE);
            } catch (Throwable xcpt) {
                if (error == null) {
                    error = xcpt;
                    errorProfile = profileName;
                }
                log("Error updating profile '" + profileName + "'.", xcpt);
            }
        }
        
        if (error != null) {
            throw new BuildException("Error updating profile '" + errorProfile + "'.", error, getLocation());
        }
    }
    
    
    /**
     * Logging is routed through ConfigLogger instead of the Ant project log.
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
