/*
 * Defines EJB reference names and string keys for deployment descriptor settings, plus one static
 * map of default values for the security, login and page keys. The map is filled once in a static
 * initializer: three text defaults come from Messages lookups, and the rest are fixed JSP file
 * names and a role name. Callers get a clone, so edits to their copy leave the shared defaults
 * unchanged.
 */
package com.ibm.wbit.tel.client.generation.jsf.artifacts;

import com.ibm.wbit.tel.client.generation.jsf.gui.Messages;

import java.util.HashMap;

public class DeploymentDescriptor {
    public final static String copyright = "Licensed Material - Property of Example Corp\n 5724-I66\n(C) Copyright Example Corp. 2000, 2007 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$
    public static final String EJB_REF_NAME_BFM_REMOTE = "ejb/BusinessProcessHome";  //$NON-NLS-1$
    public static final String EJB_REF_NAME_BFM_LOCAL = "ejb/LocalBusinessProcessHome";  //$NON-NLS-1$
    public static final String EJB_REF_NAME_HTM_REMOTE = "ejb/HumanTaskManagerEJB";  //$NON-NLS-1$
    public static final String EJB_REF_NAME_HTM_LOCAL = "ejb/LocalHumanTaskManagerEJB";  //$NON-NLS-1$
    
    // Deployment descriptor setting keys
    public static final String KEY_PROVIDER_URL = "KEY_PROVIDER_URL"; //$NON-NLS-1$
    /**
     * This key and KEY_PROVIDER_URL get no entry in the defaults map, so a fresh copy from
     * getClientSettingsDefault returns null for both until a caller puts a value.
     */
    public static final String KEY_IS_LOCAL_CLIENT_VIEW = "KEY_IS_LOCAL_CLIENT_VIEW"; //$NON-NLS-1$
    
    /**
     * Each key's value is its own constant name, and the map is keyed by these strings, so they
     * must stay distinct or one default would overwrite another.
     */
    public static final String KEY_SECURITY_ROLE_DESCRIPTON = "KEY_SECURITY_ROLE_DESCRIPTON"; //$NON-NLS-1$
    public static final String KEY_SECURITY_ROLE_NAME = "KEY_SECURITY_ROLE_NAME"; //$NON-NLS-1$
    public static final String KEY_REALM_NAME = "KEY_REALM_NAME"; //$NON-NLS-1$
    public static final String KEY_LOGIN_PAGE = "KEY_LOGIN_PAGE"; //$NON-NLS-1$
    public static final String KEY_LOGIN_ERROR_PAGE = "KEY_LOGIN_ERROR_PAGE"; //$NON-NLS-1$
    public static final String KEY_WEB_RESOURCE_NAME = "KEY_WEB_RESOURCE_NAME"; //$NON-NLS-1$
    public static final String KEY_INDEX_PAGE = "KEY_INDEX_PAGE"; //$NON-NLS-1$
    public static final String KEY_LOGOUT_PAGE = "KEY_LOGOUT_PAGE"; //$NON-NLS-1$
    
    // static map to store default values
    private final static HashMap clientSettingsDefault = new HashMap();
    
    // Create defaults
    static {
        // These Messages lookups run once, when the class initializes, and their results are
        // stored in the map, so later calls return the same text.
        String securityRoleDescription = Messages.getString("JSF.DDWeb.default_SECURITY_ROLE_DESCRIPTON"); //$NON-NLS-1$
        String realmName = Messages.getString("JSF.DDWeb.default_REALM_NAME"); //$NON-NLS-1$
        String webResourceName = Messages.getString("JSF.DDWeb.default_WEB_RESOURCE_NAME"); //$NON-NLS-1$
        
        clientSettingsDefault.put( KEY_SECURITY_ROLE_DESCRIPTON, securityRoleDescription );
        clientSettingsDefault.put( KEY_SECURITY_ROLE_NAME, "CustomClientUser" );  //$NON-NLS-1$
        clientSettingsDefault.put( KEY_REALM_NAME, realmName );
        clientSettingsDefault.put( KEY_LOGIN_PAGE, "Login.jsp" );  //$NON-NLS-1$
        clientSettingsDefault.put( KEY_LOGIN_ERROR_PAGE, "LoginError.jsp" );  //$NON-NLS-1$
        clientSettingsDefault.put( KEY_WEB_RESOURCE_NAME, webResourceName );
        clientSettingsDefault.put( KEY_INDEX_PAGE, "Index.jsp" );  //$NON-NLS-1$
        clientSettingsDefault.put( KEY_LOGOUT_PAGE, "Logout.jsp" );  //$NON-NLS-1$
    }
    
    /**
     * @return Returns a copy of the clientSettingsDefault hashmap
     */
    public static HashMap getClientSettingsDefault() {
        // The clone is a shallow copy holding the same String values, so callers may put or remove
        // entries without changing what later calls return.
        return (HashMap) clientSettingsDefault.clone();
    }
}
