package com.ibm.bpe.ant;

import com.ibm.bpe.config.util.ConfigLogger;
import com.ibm.bpe.config.util.ProfileHelper;
import com.ibm.bpe.config.util.ProfileHelperFactory;
import com.ibm.websphere.ant.tasks.WsAdmin;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;

/**
 * A class to connect wsadmin according to the profile's connection settings
 * Wrapper for WsAdmin ant task
 */
public class WsAdminAutoConnected extends WsAdmin {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2006, 2009.\n\n";

    protected ProfileHelperFactory _profileFactory = new ProfileHelperFactory();

    private ProfileHelper _profile;

    private boolean _useGlobalSecurity = false;
    private String _user;
    private String _password;
    private boolean _updatesConfigRepository = true;

    public WsAdminAutoConnected() {
        super();
        // Fails the build on script errors and defaults to no connection until execute decides
        // otherwise.
        setFailonerror(true);
        setConntype("NONE");
    }

    /**
     * Sets the wasHome attribute. 
     *
     * @param wasHome was.install.root
     */
    @Override
    public void setWasHome(String wasHome) {
        // Stored for profile lookup; the superclass value is set later in execute from the
        // resolved profile.
        _profileFactory.setWasHome(wasHome);
    }

    /**
     * Sets the profileName attribute. 
     */
    @Override
    public void setProfileName(String profileName) {
        _profileFactory.setProfileName(profileName);        
    }

    /**
     * Sets the profileDir attribute. 
     */
    public void setProfileDir(String profileDir) {
        _profileFactory.setProfileDir(profileDir);        
    }

    /**
     * Set to false to indicate that this script does not change
     * the configuration repository. No connection is set up then.
     *
     * @param updatesConfigRepository true to connect for configuration changes
     */    
    public void setUpdatesConfigRepository(boolean updatesConfigRepository) {
        _updatesConfigRepository = updatesConfigRepository;
    }


    /**
     * Use global security settings to connect wsadmin.
     */    
    public void setUseGlobalSecurity(boolean useGlobalSecurity) {
        _useGlobalSecurity = useGlobalSecurity;
    }

    
    /**
     * Overrides the connection password. Empty values are ignored.
     * 
     * @see #setUseGlobalSecurity(boolean)
     */
    @Override
    public void setPassword(String password) { 
        // Empty values are ignored so an unset Ant property does not clear a previously given
        // credential.
        if (!isEmpty(password)) {
            _password = password; 
        }
    }
    
    /**
     * Overrides connection user name. This user is used to
     * connect when the connection needs valid user credentials
     * for wsadmin.
     * 
     * @see #setPassword(String)
     * @param user the user name
     */
    @Override
    public void setUser(String user) { 
        if (!isEmpty(user)) {
            _user = user; 
        }
    }


    /**
     * Sets all wsadmin connection parameters and run the script.
     */
    @Override
    public void execute() throws BuildException {

        try {
            // A profile injected through setProfile takes precedence over registry lookup.
            if (_profile == null) {
                _profile = _profileFactory.getProfile();
            }
        } catch (Exception xcpt) {
            throw new BuildException("Error reading profile registry.", xcpt, getLocation());
        }
        if (_profile == null) {
            throw new BuildException("Profile registry not found", getLocation());
        }
        if (!_profile.isValid()) {
            throw new BuildException("Profile '" + _profile.getName() + "' is invalid.", getLocation());
        }

        // The superclass receives the resolved WAS home and profile name, not the raw attributes.
        super.setWasHome(_profileFactory.getWasHome());
        super.setProfileName(_profile.getName());

        try {
            setupConnectionParameters();
        } catch (Exception xcpt) {
            throw new BuildException("Error setting wsadmin connection parameters.", xcpt, getLocation());
        }
        
        super.execute();
    }
    
    protected void setProfile(ProfileHelper profile) {
        _profile = profile;
    }
    
    private boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
    
    /**
     * Sets the connection parameters according to the current profile's settings.
     */
    private void setupConnectionParameters()
        throws Exception {

        String conntype = "NONE";
        String host = null;
        String port = null;
        String userName = null;
        String password = null;

        // Without config updates or when the profile needs no connection, conntype stays NONE and
        // host, port and credentials are all passed as null.
        if (_updatesConfigRepository && _profile.needsConnection()) {
            conntype = _profile.getConntype();
            host = _profile.getHost();
            port = _profile.getPort();
            
            log("Connecting through " + conntype + ", host = " + host + ", port = " + port + ".");

            // set user and password.
            if (_profile.isSecurityEnabled()) {
                // Server user credentials are used when global security is requested, or as a
                // fallback only when neither user nor password was given and the profile has both.
                boolean useURServerUser = _useGlobalSecurity;
                if (!useURServerUser) {
                    // Fall back to the profile's server user when no credentials were given
                    useURServerUser = _profile.useURServerUser()
                        && isEmpty(_user) && isEmpty(_password) 
                        && !isEmpty(_profile.getServerUser()) && !isEmpty(_profile.getServerPassword());
                }

                // Explicit user and password always win over server credentials, each
                // independently.
                if (_user != null) {
                    userName = _user;
                }
                else if (useURServerUser) {
                    userName = _profile.getServerUser();
                    log("Security is enabled, but no user specified. Using server user = '" + userName + "'.");
                }

                if (_password != null) {
                    password = _password;
                }
                else if (useURServerUser) {
                    password = _profile.getServerPassword();
                }
                log("Security is enabled with primary admin user '" + _profile.getPrimaryAdminUser() + "', setting user = '" + userName + "'.");
            }
        }
        super.setConntype(conntype);
        super.setHost(host);
        super.setPort(port);
        super.setUser(userName);
        super.setPassword(password);
    }
    
    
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
