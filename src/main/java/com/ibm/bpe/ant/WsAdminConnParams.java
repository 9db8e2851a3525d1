/*
 * Ant task that reads a WebSphere profile from the registry and publishes its wsadmin connection
 * settings as project properties under a configurable prefix. The setters configure the profile
 * factory before execute runs. execute resolves and validates the profile, then
 * setupConnectionParameters writes the individual properties plus one combined connparams
 * command-line string. Log output goes through ConfigLogger instead of Ant's own logger.
 */
package com.ibm.bpe.ant;

import com.ibm.bpe.config.util.ConfigLogger;
import com.ibm.bpe.config.util.ProfileHelper;
import com.ibm.bpe.config.util.ProfileHelperFactory;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

public class WsAdminConnParams extends Task {
    public static final String COPYRIGHT = 
            "\n\n(C) Copyright IBM Corporation 2006, 2009.\n\n";

    private final ProfileHelperFactory _profileFactory = new ProfileHelperFactory();
    private ProfileHelper _profile;
    /**
     * Prefix for every property written, for example wsadmin.conntype or wsadmin.host.
     */
    private String _prefix = "wsadmin";

    public WsAdminConnParams()
    {
    }

    public void setWasHome(String wasHome) { _profileFactory.setWasHome(wasHome); }
    public void setProfileName(String profileName) { _profileFactory.setProfileName(profileName); }
    public void setPrefix(String prefix) { _prefix = prefix; }
    
    /**
     * Every failure, from the registry lookup to setting properties, surfaces as a BuildException
     * carrying the task location, so the build stops at this task.
     */
    public void execute() throws BuildException {
        try {
            _profile = _profileFactory.getProfile();
        } catch (Exception xcpt) {
            throw new BuildException("Error reading profile registry.", xcpt, getLocation());
        }
        if (_profile == null) 
            throw new BuildException("Profile registry not found", getLocation());
        if (!_profile.isValid())
            throw new BuildException("Profile '" + _profile.getName() + "' is invalid.", getLocation());
        
        try {
            setupConnectionParameters();
        } catch (Throwable xcpt) {
            throw new BuildException("Error setting wsadmin connection parameters.", xcpt, getLocation());
        }
    }

    /**
     * setNewProperty never overwrites a property the project already defines, so values set
     * earlier by the build win over the profile's. Example: conntype SOAP on host h, port 8880,
     * with security enabled and user u, yields connparams "-conntype SOAP -host h -port 8880 -user
     * u". The password goes only into its own property, never into connparams.
     */
    private void setupConnectionParameters() throws Exception {
        String params = null;
        if (!_profile.needsConnection()) {
            getProject().setNewProperty(_prefix + ".conntype", "NONE");
            params = "-conntype NONE";
            log("No connection needed, setting "+_prefix+".conntype = NONE.");
        } else {
            String conntype = _profile.getConntype();
            String host = _profile.getHost();
            String port = _profile.getPort();
            getProject().setNewProperty(_prefix + ".conntype", conntype);
            getProject().setNewProperty(_prefix + ".host", host);
            getProject().setNewProperty(_prefix + ".port", port);
            params = "-conntype " + conntype
                   + " -host " + host
                   + " -port " + port
                   ;
            log("Connection needed, "+_prefix+"."+conntype + ", "+ _prefix+".host = "+_prefix+"."+host + ", port = "+_prefix+"."+port+".");
            if (_profile.isSecurityEnabled()) {
                String userName = _profile.getServerUser();
                getProject().setNewProperty(_prefix + ".user", userName);
                getProject().setNewProperty(_prefix + ".password", _profile.getServerPassword());
                params = params + " -user " + userName;
                log("Security is enabled, "+_prefix+".user = " + userName + ".");
            }
        }
        getProject().setNewProperty(_prefix + ".connparams",  params);
        
    }
    /**
     * These overloads replace Task.log. Plain messages are logged at level 2 (Ant's info level)
     * and the throwable variant at level 0 (Ant's error level).
     */
    public void log(String msg, Throwable xcpt)
    {
        ConfigLogger.log(msg, 0, xcpt);
    }
    public void log(String msg, int msgLevel)
    {
        ConfigLogger.log(msg, msgLevel, null);
    }
    public void log(String msg)
    {
        ConfigLogger.log(msg, 2, null);
    }
}
