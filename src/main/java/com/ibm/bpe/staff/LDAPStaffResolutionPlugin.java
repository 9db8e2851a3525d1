/*
 * Resolves people queries against an LDAP directory through JNDI, in two phases. Deployment turns
 * a staffQueries XML element into a DeployedLDAPStaffQuery and checks it; a people assignment is
 * first converted into such an element. Resolution runs the deployed queries against a DirContext
 * that is opened on first use and collects user data keyed by user ID. Connection settings come
 * from the public setters, or from environment properties when none of the core ones were set;
 * start packs them into a ConfigurationParameters object and initialize opens the context with it.
 * resolveKey and search share that context under the instance lock and reconnect once after a
 * NamingException. Intermediate results are named value sets that later queries read through
 * variable substitution; they, plus any removed user IDs, are written back into the caller's
 * context map.
 */
package com.ibm.bpe.staff;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.StaffQueryResult;
import com.ibm.bpe.plugins.DataAnotherElementExpectedException;
import com.ibm.bpe.plugins.DataAttributeMissingException;
import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.plugins.DeploymentDescriptor;
import com.ibm.bpe.plugins.DeploymentElementNotFoundException;
import com.ibm.bpe.plugins.PeopleAssignmentResolutionPlugin;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.plugins.StaffPluginAttributeResultObjectCombinationException;
import com.ibm.bpe.plugins.StaffPluginDeploymentException;
import com.ibm.bpe.plugins.StaffPluginDuplicateAttributeDestinationException;
import com.ibm.bpe.plugins.StaffPluginDuplicateLDAPAttributeException;
import com.ibm.bpe.plugins.StaffPluginDuplicateResultObjectException;
import com.ibm.bpe.plugins.StaffPluginEmptyAttributeValueException;
import com.ibm.bpe.plugins.StaffPluginGroupWINotEnabledException;
import com.ibm.bpe.plugins.StaffPluginInvalidAttributeValueException;
import com.ibm.bpe.plugins.StaffPluginInvalidIntermediateResultContentException;
import com.ibm.bpe.plugins.StaffPluginLDAPConfigErrorAuthAliasException;
import com.ibm.bpe.plugins.StaffPluginMultiValueNotSupportedException;
import com.ibm.bpe.plugins.StaffPluginNoConfigurationParametersException;
import com.ibm.bpe.plugins.StaffPluginNoFurtherStaffQueryAllowedException;
import com.ibm.bpe.plugins.StaffPluginNoInitialContextException;
import com.ibm.bpe.plugins.StaffPluginNotAvailableException;
import com.ibm.bpe.plugins.StaffPluginRuntimeException;
import com.ibm.bpe.plugins.StaffPluginSubstitutionUnsupportedException;
import com.ibm.bpe.plugins.StaffPluginTooManyMultivalueVariablesException;
import com.ibm.bpe.plugins.StaffPluginWrongAttributeDestinationException;
import com.ibm.bpe.plugins.StaffPluginWrongLDAPObjectTypeException;
import com.ibm.bpe.plugins.StaffPluginWrongNameSpaceURIException;
import com.ibm.bpe.plugins.StaffResolutionPlugin;
import com.ibm.bpe.plugins.TemplateContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.Everybody;
import com.ibm.task.api.GroupMembersAndUsers;
import com.ibm.task.api.OrganizationalEntity;
import com.ibm.task.api.PeopleAssignment;
import com.ibm.task.core.UserDataImpl;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.ws.security.auth.j2c.WSDefaultPrincipalMapping;
import com.ibm.ws.security.util.AuthData;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.naming.Context;
import javax.naming.InvalidNameException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.InvalidSearchFilterException;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Staff resolution plugin to resolve a staff query with an LDAP server.
 */


public final class LDAPStaffResolutionPlugin implements  StaffResolutionPlugin, PeopleAssignmentResolutionPlugin
{


    /**
     * Line separator for formating.
     */
    private static final String NEWLINE = System.getProperty("line.separator");

    /**
     * Copyright statement.
     */
    public final static String COPYRIGHT =
        "\n"
            + "\n"
            + "(C) Copyright IBM Corporation 2001, 2010."
            + "\n"
            + "\n";

  /**
   * All allowed staff query types to be deployed by this LDAP plugin instance: the corresponding type Integers are
   * defined by the deploy stage .
   */
  private static final StaffPluginUtil.QueryMap[] ALLOWED_QUERY_TYPES = {
                                                               new StaffPluginUtil.QueryMap("everybody", 1),
                                                               new StaffPluginUtil.QueryMap("nobody", 0),
                                                               new StaffPluginUtil.QueryMap("search", 4),
                                                               new StaffPluginUtil.QueryMap("user", 5),
                                                               new StaffPluginUtil.QueryMap("userID", 2),
                                                               new StaffPluginUtil.QueryMap("usersOfGroup", 6),
                                                               new StaffPluginUtil.QueryMap("groupID", 8) };

  /**
   * All allowed staff query types to be deployed by this LDAP plugin instance in case the allowed intermediate-result
   * semantics is  enabled: the corresponding type Integers are defined by the deploy stage .
   */
  private static final StaffPluginUtil.QueryMap[] ALLOWED_QUERY_TYPES_WITH_INTERMEDIATE_RESULT = {
                                                                                      new StaffPluginUtil.QueryMap("everybody", 1),
                                                                                      new StaffPluginUtil.QueryMap("intermediateResult", 10001),
                                                                                      new StaffPluginUtil.QueryMap("nobody", 0),
                                                                                      new StaffPluginUtil.QueryMap("search", 4),
                                                                                      new StaffPluginUtil.QueryMap("user", 5),
                                                                                      new StaffPluginUtil.QueryMap("userID", 2),
                                                                                      new StaffPluginUtil.QueryMap("usersOfGroup", 6),
                                                                                      new StaffPluginUtil.QueryMap("remove", 7),
                                                                                      new StaffPluginUtil.QueryMap("groupID", 8),
                                                                                      new StaffPluginUtil.QueryMap("intersect", 9) };

  /**
   * Staff plugin namespace.
   */
  private static final String STAFF_NAMESPACE = "http://www.ibm.com/schemas/workflow/wswf/plugins/staff/ldap";

  /**
   * Shared zero-length result that getAttributeValues returns on every not-found path, so callers
   * can loop over the result without a null check.
   */
  static final String[] emptyStringArray = new String[0];


  /**
   * Configuration parameters of this LDAP plugin instance.
   */
  private static final class ConfigurationParameters
      {
      /**
       * Copyright statement.
       */
      public static final String COPYRIGHT =
          NEWLINE + NEWLINE + "(C) Copyright IBM Corporation 2001, 2005." + NEWLINE + NEWLINE;

      /** Additional parameter name for the search count limit. */
      private static final String SEARCHCOUNTLIMIT_PARAMNAME =
          "com.ibm.task.ldap.searchcountlimit";

      /** Additional parameter name for the search time limit. */
      private static final String SEARCHTIMELIMIT_PARAMNAME =
          "com.ibm.task.ldap.searchtimelimit";

      /**
       * Extra JNDI environment entries filled by setAdditionalParameters. initialize copies every
       * entry except the two limit keys into the connection properties, after the standard ones,
       * so an entry with the same property name replaces a standard value.
       */
      private HashMap _additionalParameters;
      /**
       * Stays true until setAuthenticationData runs. While it is true, initialize sends no
       * authentication type, principal or credentials.
       */
      private boolean _anonymous = true;
      /**
       * When non-null, getUserID and getPassword read the credentials from this alias on every
       * call, and _userID and _password stay unset.
       */
      private String _authenticationAlias;
      /**
       * Defaults to "simple"; setAuthenticationData replaces it only with a non-empty type.
       */
      private String _authenticationType = "simple";
      private String _baseDN;
      private String _contextFactory;
      private String _password;
      private String _providerURL;
      /**
       * One of the SearchControls scope constants, mapped from the scope name in the constructor.
       * search uses it when the query defines no scope of its own.
       */
      private int _searchScope;
      private String _userID;
      /**
       * Decides whether objectclass names, and the "dn" pseudo-attribute name, are compared with
       * equals or equalsIgnoreCase during resolution.
       */
      private boolean _casesensitivenessForObjectclasses;

      /**
       * -1 means not configured, and search then leaves the SearchControls default untouched. Only
       * setAdditionalParameters changes these limits, and it rejects any value below 1.
       */
      private int _searchcountlimit = -1;
      private int _searchtimelimit  = -1;


      /**
       * Constructor. Creates an ConfigurationParameters object based on the set of given parameters.
       * This ConfigurationParameters object can be used and reused for several DirContext initializations.
       * The parameter userID and password can be only set with a call of the setAuthenticationData() method.
       *
       * @param contextFactory Path specifying the factory for the LDAP Server. This parameter is required.
       * @param providerURL LDAP Server location. This parameter is required.
       * @param baseDN Starting point for all LDAP queries handled by this plugin instance.
       *  This parameter is required.
       * @param searchScope Search deepness for all queries handled by this plugin instance.
       *  allowed values: "objectScope", "onelevelScope", "subtreeScope"
       * @param casesensitivenessForObjectclasses A boolean value indicating if the objectclasses are case sensitive
       * within this LDAP plugin instance.
       * @exception ProcessException Parameter did not contain valid values.
       */
      private ConfigurationParameters(
          String contextFactory,
          String providerURL,
          String baseDN,
          String searchScope, boolean casesensitivenessForObjectclasses)
          throws ProcessException {
        if( TraceLog.isTracing ) TraceLog.entry( new Object[] {contextFactory, providerURL, baseDN, searchScope} );
        // These checks throw the unchecked IllegalArgumentException, not a ProcessException, so a
        // missing setting reaches whoever called start (and so resolveStaff) without being
        // wrapped.
        if (contextFactory == null || contextFactory.length() == 0) {
          throw new IllegalArgumentException("contextFactory == null || contextFactory.length() == 0");
        }
        if (providerURL == null || providerURL.length() == 0) {
          throw new IllegalArgumentException("providerURL == null || providerURL.length() == 0");
        }
        if (baseDN == null || baseDN.length() == 0) {
          throw new IllegalArgumentException("baseDN == null || baseDN.length() == 0");
        }
        if (searchScope == null || searchScope.length() == 0) {
          throw new IllegalArgumentException("searchScope == null || searchScope.length() == 0");
        }
        _baseDN = baseDN;
        _contextFactory = contextFactory;
        _providerURL = providerURL;
        _casesensitivenessForObjectclasses = casesensitivenessForObjectclasses;

        // Scope names are compared case-sensitively. For example, "subtreeScope" becomes
        // SearchControls.SUBTREE_SCOPE, while "SubtreeScope" throws
        // StaffPluginInvalidAttributeValueException, which lists the three accepted names.
        if (searchScope.equals("objectScope")) {
          _searchScope = SearchControls.OBJECT_SCOPE;
        } else if (searchScope.equals("onelevelScope")) {
          _searchScope = SearchControls.ONELEVEL_SCOPE;
        } else if (searchScope.equals("subtreeScope")) {
          _searchScope = SearchControls.SUBTREE_SCOPE;
        } else {
          throw new StaffPluginInvalidAttributeValueException(
              new Object[] { "searchScope", "'objectScope', 'onelevelScope', 'subtreeScope'"});
        }
        // The map is created here, even when no additional parameters are ever set, so
        // getAdditionalParameters and toString can rely on it being non-null.
        _additionalParameters = new HashMap(5);
      }

      /**
       * Gets additional LDAP configration parameters.
       * These additional paramerters may override the other configuration parameters.
       *
       * @return A Map with a maximum of 5 entries of parameters to be used by the LDAP provider.
       * The Map is never null. If the Map is empty no additional parameters are set and the configuration
       * parameters remain unchanged.
       */
      private Map getAdditionalParameters() {
        // Returns the live map, not a copy. initialize only reads it.
        return _additionalParameters;
      }

      /**
       * Gets Authentication Type for this plugin instance.
       *
       * @return A String representation of the used authentication type.
       */
      private String getAuthenticationType() {
        return _authenticationType;
      }

      /**
       * Gets Base DN the this plugin instance.
       *
       * @return A String representation of the used Base DN.
       */
      private String getBaseDN() {
        return _baseDN;
      }

      /**
       * Gets context factory the this plugin instance.
       *
       * @return A String representation of the used context factory.
       */
      private String getContextFactory() {
        return _contextFactory;
      }

      /**
       * Gets password for this plugin instance.
       *
       * @return A String representation of the used password.
       * @exception StaffPluginNotAvailableException
       */
      private String getPassword() throws StaffPluginNotAvailableException{
        // With an alias, the alias lookup runs on every call instead of being cached. A
        // PrivilegedActionException from the lookup, and a null lookup result, both end as
        // StaffPluginNotAvailableException; in the null case it wraps a
        // StaffPluginLDAPConfigErrorAuthAliasException that names the alias.
        if (_authenticationAlias != null) {
          AuthData myAlias = null;
          try {
            myAlias = getAuthenticationAlias(_authenticationAlias);
          } catch (PrivilegedActionException e) {
            if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "Error: could not read authentication alias: " + _authenticationAlias + e);
            throw new StaffPluginNotAvailableException(null,e);
          }
          if(myAlias != null) {
              return myAlias.psw;
          }
          if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "LDAP staff-plugin config error: could not read authentication alias: " + _authenticationAlias);
          throw new StaffPluginNotAvailableException(null,
            new StaffPluginLDAPConfigErrorAuthAliasException( new Object[] {_authenticationAlias} ));
        } else {
          // Without an alias this is the password stored by setAuthenticationData. It is null for
          // an anonymous configuration.
          return _password;
        }
      }

      /**
       * Gets provider URL for this plugin instance.
       *
       * @return A String representation of the used provider URL.
       */
      private String getProviderURL() {
        return _providerURL;
      }

      /**
       * Gets search scope for this plugin instance.
       *
       * @return The search scope as SearchControls scope value.
       */
      private int getSearchScope() {
        return _searchScope;
      }

      /**
       * Gets user ID for this plugin instance.
       *
       * @return A String representation of the used user ID.
       * @exception StaffPluginNotAvailableException
       */
      private String getUserID() throws StaffPluginNotAvailableException {
        // Same resolution order as getPassword: the alias, when present, overrides the stored user
        // ID, and a failed or empty alias lookup raises StaffPluginNotAvailableException.
        if (_authenticationAlias != null) {
          AuthData myAlias = null;
          try {
            myAlias = getAuthenticationAlias(_authenticationAlias);
          } catch (PrivilegedActionException e) {
            if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "Error: could not read authentication alias: " + _authenticationAlias + e);
            throw new StaffPluginNotAvailableException(null,e);
          }
          if(myAlias != null) {
              return myAlias.uid;
          }
          if( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "LDAP staff-plugin config error: could not read authentication alias: " + _authenticationAlias);
          throw new StaffPluginNotAvailableException(null,
            new StaffPluginLDAPConfigErrorAuthAliasException( new Object[] {_authenticationAlias} ));

        } else {
          // The user ID stored by setAuthenticationData, or null when the configuration is
          // anonymous.
          return _userID;
        }
      }


      /**
       * Reads the authentication data of the given authentication alias.
       *
       * @return The authentication data of the alias.
       * @exception PrivilegedActionException
       */
      private AuthData getAuthenticationAlias(final String authenticationAlias) throws PrivilegedActionException {
          // The lookup runs inside doPrivileged, so under Java 2 security it is checked against
          // this code's permissions and not those of its callers. A checked exception from run
          // would arrive wrapped in PrivilegedActionException.
          return AccessController.doPrivileged(
           new PrivilegedExceptionAction<AuthData>() {
           public AuthData run() throws SecurityException {
               return WSDefaultPrincipalMapping.getAuthDataInt(authenticationAlias);
           }
         });
      }


    /**
     * Gets the boolean value indicating if the objectclasses are case sensitive
     * within this LDAP plugin instance.
     *
     **/
    private boolean getCasesensitivenessForObjectclasses()  {
      return _casesensitivenessForObjectclasses;
    }

      /**
       * Returns a flag if it is an anonymous connection of this configuration instance.
       *
       * @return A boolean isConnection true means an anonymous connection, false means, this configuration was
       * configured with a user ID, password pair.
       */
      private boolean isAnonymousConnection() {
        // True unless setAuthenticationData has succeeded on this instance.
        return _anonymous;
      }


      /**
       * Gets searchcountlimit.
       *
       * @return the configured search count limit, default value is -1
       */
      private int getSearchCountLimit() {
          // Either the -1 default or a value of at least 1, because setAdditionalParameters
          // rejects anything smaller.
          return _searchcountlimit;
      }


      /**
       * Gets searchtimelimit.
       *
       * @return the configured search time limit, default value is -1
       */
      private int getSearchTimeLimit() {
          return _searchtimelimit;
      }


      /**
       * Sets additional LDAP configuration parameters.
       *
       * Additional parameters may override configuration parameters and allows the use of LDAP settings that
       * are not explicitly supported by the ConfigurationParameter interface.
       * The number of additional parameters is a maximum of 5 parameter-name, -value pairs.
       * If a parameter name is given, its value must not be null or an empty String, and vice versa.
       *<br>
       * An IllegalArgumentException is thrown, if the search count or time limit parameter has no positive int value.
       *
       * @param paramName1 String with the first LDAP parameter name.
       * @param paramValue1 String with the LDAP parameter value attached to the given parameter name paramName1.
       *
       * @param paramName2 String with the second LDAP parameter name.
       * @param paramValue2 String with the LDAP parameter value attached to the given parameter name paramName2.

       * @param paramName3 String with the third LDAP parameter name.
       * @param paramValue3 String with the LDAP parameter value attached to the given parameter name paramName3.

       * @param paramName4 String with the fourth LDAP parameter name.
       * @param paramValue4 String with the LDAP parameter value attached to the given parameter name paramName4.

       * @param paramName5 String with the fifth LDAP parameter name.
       * @param paramValue5 String with the LDAP parameter value attached to the given parameter name paramName5.

       * @exception IllegalArgumentException
       * @see javax.naming
       */
      private void setAdditionalParameters(
          String paramName1, String paramValue1,
          String paramName2, String paramValue2,
          String paramName3, String paramValue3,
          String paramName4, String paramValue4,
          String paramName5, String paramValue5)

         {

          if( TraceLog.isTracing) {
            TraceLog.entry(new Object[] { paramName1, paramValue1, paramName2, paramValue2, paramName3, paramValue3, paramName4,
                paramValue4, paramName5, paramValue5 });
          }

          // Each of the five slots is checked the same way. A name without a value, or a value
          // without a name, throws. When both are null or empty, the slot is unused and skipped.
          // Pairs from earlier slots are already in the map when a later slot fails.
          if ((paramName1 != null && paramName1.length() != 0) &&
              (paramValue1 == null || paramValue1.length() == 0)) {
            throw new IllegalArgumentException("paramName1.length() != 0 && paramValue1.length() == 0");
          }

          if ((paramValue1 != null && paramValue1.length() != 0) &&
              (paramName1 == null || paramName1.length() == 0)) {
            throw new IllegalArgumentException("paramValue1.length() != 0 && paramName1.length() == 0");
          }

          if (paramName1 != null && paramName1.length() != 0) {
            // put replaces any earlier entry, so when two slots use the same name, the later
            // slot's value wins.
            _additionalParameters.put(paramName1, paramValue1);
          }

          // Slot 2 follows the same name/value rules as slot 1.
          if ((paramName2 != null && paramName2.length() != 0) &&
              (paramValue2 == null || paramValue2.length() == 0)) {
            throw new IllegalArgumentException("paramName2.length() != 0 && paramValue2.length() == 0");
          }

          if ((paramValue2 != null && paramValue2.length() != 0) &&
              (paramName2 == null || paramName2.length() == 0)) {
            throw new IllegalArgumentException("paramValue2.length() != 0 && paramName2.length() == 0");
          }

          if (paramName2 != null && paramName2.length() != 0) {
            _additionalParameters.put(paramName2, paramValue2);
          }

          // Slot 3 follows the same name/value rules as slot 1.
          if ((paramName3 != null && paramName3.length() != 0) &&
              (paramValue3 == null || paramValue3.length() == 0)) {
            throw new IllegalArgumentException("paramName3.length() != 0 && paramValue3.length() == 0");
          }

          if ((paramValue3 != null && paramValue3.length() != 0) &&
              (paramName3 == null || paramName3.length() == 0)) {
            throw new IllegalArgumentException("paramValue3.length() != 0 && paramName3.length() == 0");
          }

          if (paramName3 != null && paramName3.length() != 0) {
            _additionalParameters.put(paramName3, paramValue3);
          }

          // Slot 4 follows the same name/value rules as slot 1.
          if ((paramName4 != null && paramName4.length() != 0) &&
              (paramValue4 == null || paramValue4.length() == 0)) {
            throw new IllegalArgumentException("paramName4.length() != 0 && paramValue4.length() == 0");
          }

          if ((paramValue4 != null && paramValue4.length() != 0) &&
              (paramName4 == null || paramName4.length() == 0)) {
            throw new IllegalArgumentException("paramValue4.length() != 0 && paramName4.length() == 0");
          }

          if (paramName4 != null && paramName4.length() != 0) {
            _additionalParameters.put(paramName4, paramValue4);
          }

          // Slot 5 follows the same name/value rules as slot 1.
          if ((paramName5 != null && paramName5.length() != 0) &&
              (paramValue5 == null || paramValue5.length() == 0)) {
            throw new IllegalArgumentException("paramName5.length() != 0 && paramValue5.length() == 0");
          }

          if ((paramValue5 != null && paramValue5.length() != 0) &&
              (paramName5 == null || paramName5.length() == 0)) {
            throw new IllegalArgumentException("paramValue5.length() != 0 && paramName5.length() == 0");
          }

          if (paramName5 != null && paramName5.length() != 0) {
            _additionalParameters.put(paramName5, paramValue5);
          }

          // determine the search count and time limit from the additional parameters
          Set keySet = _additionalParameters.keySet();
          // The limits are derived only after all five slots are stored, by scanning the whole
          // map. The limit keys stay in the map, and initialize skips them when it builds the JNDI
          // environment. The limits reach the server through SearchControls instead.
          Iterator iterator = keySet.iterator();
          String name, value;
          while (iterator.hasNext()) {
            name = (String)iterator.next();
            value = (String)_additionalParameters.get(name);

          if (name.equals(SEARCHCOUNTLIMIT_PARAMNAME)) {
            // test, if an integer is given
            try {
              // Example: the value "500" sets the count limit to 500. "0" and "-3" fail the range
              // check. "abc" raises NumberFormatException, which is rethrown as
              // IllegalArgumentException naming the parameter and its value.
              _searchcountlimit = (new Integer(value)).intValue();
              if (_searchcountlimit < 1) {
                throw new IllegalArgumentException("param: " + name + " illegal int argument: " + value);
              }
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("param: " + name + " illegal int argument: " + value);
            }
          } else if (name.equals(SEARCHTIMELIMIT_PARAMNAME)) {
            // test, if an integer is given
            try {
              // The time limit is parsed and range-checked exactly like the count limit, so only
              // integers of at least 1 are accepted.
              _searchtimelimit = (new Integer(value)).intValue();
              if (_searchtimelimit < 1) {
                throw new IllegalArgumentException("param: " + name + " illegal int argument: " + value);
              }
            } catch (NumberFormatException e) {
              throw new IllegalArgumentException("param: " + name + " illegal int argument: " + value);
            }
          }
        }
      }

      /**
       * Sets authentication type, user ID and passwort or authenticationAlias for this plugin instance.
       *
       * @param userID String with the user ID. If <authenticationAlias> exits, this parameter is ignored.
       * @param passwort String The password for the given user. If <authenticationAlias> exits, this parameter is ignored.
       * @param authenticationType String with the user authentication type
       * (e.g. "simple"). The name of the authentication type is server specific. If the parameter is null or an empty
       * String the default authetication type is "simple".
       * @param authenticationAlias String with the authentication alias configuration name. This overrides the given user ID
       * and password. The parameter may be null.
       * @exception IllegalArgumentException Parameter has invalid value.
       */
      private void setAuthenticationData(String userID, String password, String authenticationType, String authenticationAlias) {
        // The trace records the user ID, type and alias, but not the password.
        if( TraceLog.isTracing ) TraceLog.entry(new Object[] { userID, authenticationType, authenticationAlias });
        // A non-empty alias wins. The user ID and password are then neither checked nor stored,
        // and the getters read the alias instead.
        if ((authenticationAlias != null) && (authenticationAlias.length() > 0) ){
            _authenticationAlias = authenticationAlias;
        } else {
            // Without an alias, both the user ID and the password must be non-empty. start calls
            // this method whenever a user ID or an alias is set, so a user ID with an empty
            // password throws here.
            if (userID == null || userID.length() == 0) {
              throw new IllegalArgumentException("userID == null || userID.length() == 0");
            }

            if (password == null || password.length() == 0) {
              throw new IllegalArgumentException("password == null || password.length() == 0");
            }
            _userID = userID;
            _password = password;
        }

        // A null or empty type keeps the "simple" default.
        if ((authenticationType != null) && (authenticationType.length() > 0)) {
          _authenticationType = authenticationType;
        }
        // Any call that gets this far marks the configuration as authenticated, so initialize
        // sends a principal and credentials.
        _anonymous = false;

        if( TraceLog.isTracing ) TraceLog.exit();
      }


      /**
       * Returns all members of this configuration instance in a readable Form.
       *
       * @return A String with the readable Form.
       */
      @Override
      public String toString() {
        // Builds a multi-line dump for tracing. The password appears only as its length.
        StringBuffer buf = new StringBuffer();
        buf.append(NEWLINE + "ConfigurationParameters object content:" + NEWLINE);

        buf.append("Anonymous connection: ").append(_anonymous).append(NEWLINE);
        if (_additionalParameters.size() == 0) {
          buf.append("Additional parameters: none" + NEWLINE);
        } else {
          buf.append("Additional parameters (").append(_additionalParameters.size()).append(
            "):" + NEWLINE);
          Set keySet = _additionalParameters.keySet();

          Iterator iterator = keySet.iterator();
          Object key;
          int i = 1;
          while (iterator.hasNext()) {
            buf.append(i).append(": ");
            i++;
            key = iterator.next();
            buf.append(key).append(" with value: ").append(_additionalParameters.get(key)).append(
              NEWLINE);
          }
        }

        buf.append("Authentication type: ").append(_authenticationType).append(NEWLINE);
        buf.append("Base dn: ").append(_baseDN).append(NEWLINE);
        buf.append("Context factory: ").append(_contextFactory).append(NEWLINE);
        // Both null means an anonymous configuration. Otherwise getPassword is used, so an alias
        // is resolved, and a failed lookup is printed as unavailable instead of being thrown.
        if (_password == null && _authenticationAlias == null) {
          buf.append("Password: null" + NEWLINE);
        } else {
          try {
            buf.append("Password length: ").append(getPassword().length()).append(NEWLINE);
          } catch (StaffPluginNotAvailableException e) {
            buf.append("Password length: unavailable: could not read authentication alias").append(NEWLINE);
          }
        }
        buf.append("Provider URL: ").append(_providerURL).append(NEWLINE);
        buf.append("Search scope: ");
        // The constructor accepts only these three scopes, so one of the branches always matches.
        if (_searchScope == SearchControls.OBJECT_SCOPE) {
          buf.append("objectScope").append(NEWLINE);
        } else if (_searchScope == SearchControls.ONELEVEL_SCOPE) {
          buf.append("onelevelScope").append(NEWLINE);
        } else if (_searchScope == SearchControls.SUBTREE_SCOPE) {
          buf.append("subtreeScope").append(NEWLINE);
        }
        // Unlike the password, the user ID is printed in full, resolved through the alias when one
        // is configured.
        if (_userID == null && _authenticationAlias == null) {
          buf.append("UserID: null" + NEWLINE);
        } else {
          try {
            buf.append("UserID: ").append(getUserID()).append(NEWLINE);
          } catch (StaffPluginNotAvailableException e) {
            buf.append("UserID: unavailable: could not read authentication alias").append(NEWLINE);
          }
        }
        buf.append("CasesensitivenessForObjectclasses: ").append(_casesensitivenessForObjectclasses).append(NEWLINE);
        buf.append("End ConfigurationParameters object content." + NEWLINE);

        return buf.toString();
      }
      }

  /**
   * Additional LDAP configuration parameter 1 name.
   */
  private String _additionalParameterName1 = null;

  /**
   * Additional LDAP configuration parameter 1 value.
   */
  private String _additionalParameterValue1 = null;

  /**
   * Additional LDAP configuration parameter 2 name.
   */
  private String _additionalParameterName2 = null;

  /**
   * Additional LDAP configuration parameter 2 value.
   */
  private String _additionalParameterValue2 = null;

  /**
   * Additional LDAP configuration parameter 3 name.
   */
  private String _additionalParameterName3 = null;

  /**
   * Additional LDAP configuration parameter 3 value.
   */
  private String _additionalParameterValue3 = null;

  /**
   * Additional LDAP configuration parameter 4 name.
   */
  private String _additionalParameterName4 = null;

  /**
   * Additional LDAP configuration parameter 4 value.
   */
  private String _additionalParameterValue4 = null;

  /**
   * Additional LDAP configuration parameter 5 name.
   */
  private String _additionalParameterName5 = null;

  /**
   * Additional LDAP configuration parameter 5 value.
   */
  private String _additionalParameterValue5 = null;

  /**
   * Current server specific authentication alias configuration.
   */
  private String _authenticationAlias;


  /**
   * Current server specific authentication type. (e.g. "simple").
   */
  private String _authenticationType = null;


  /**
   * Current server specific Base DN.
   */
  private String _baseDN = null;


  /**
   * Current JNDI DirContext instance.
   */
  private DirContext _context = null;


  /**
   * Current JNDI contextFactory property.
   */
  private String _contextFactory = null;


  /**
   * Current ConfigurationParameters.
   */
  private ConfigurationParameters _currentConfig = null;


  /**
   * Current server specific password.
   */
  private String _password = null;


  /**
   * Current LDAP server specific providerURL.
   */
  private String _providerURL = null;





  /**
   * Current JNDI casesensitivenessForObjectclasses property.
   */
  private boolean _casesensitivenessForObjectclasses = false;




  /**
   * Current search scope.
   */
  private String _searchScope;


  /**
   * Current userID.
   */
  private String _userID;




  /**
   * Factory to create DocumentBuilders.
   */
  final DocumentBuilderFactory _parserFactory;

  /**
   * Constructor.
   * All configuration parameters have to be set after instantialize this plugin instance by setXxx() Methods
   *
   */
  public LDAPStaffResolutionPlugin() {
    // The constructor sets up only the parser factory. deployPeopleAssignment uses it to create
    // empty Documents, and all LDAP settings arrive later through the setters.
    _parserFactory = DocumentBuilderFactory.newInstance();
  }

  /**
   * Process all attributes for a LDAP query.
   * @param parent Parent XML node containing the attributes.
   * @param isIntermediateResult <boolean>true</boolean> if user query is part of intermediateResult
   * @return List containing LDAPAttributes or ResultObjects.
   * @exception ProcessDeploymentException Attributes are missing, duplicate or combined with result objects.
   */


  private List deployAttributes(Element parent, boolean isIntermediateResult)
    throws ProcessDeploymentException {
    // Accepts either the deprecated attribute children or the resultObject children of a query
    // element, but not both. Returns a list of LDAPAttribute or of ResultObject entries, never
    // mixed and never null.
    if( TraceLog.isTracing ) TraceLog.entry();

    // Three states. null means neither form has been seen yet, FALSE means deprecated attribute
    // elements were found, TRUE means resultObject elements were found. If it is still null at the
    // end, DeploymentElementNotFoundException is thrown.
    Boolean hasResultObject = null;

    // Parse deprecated attribute elements

    NodeList attributeList = parent.getElementsByTagNameNS("*", "attribute");
    // The "*" namespace wildcard matches any namespace, and getElementsByTagNameNS searches all
    // descendants, not only direct children. The namespace check below then rejects elements
    // outside STAFF_NAMESPACE.
    int numAttributes = attributeList.getLength();
    List attributes = null;

    if (numAttributes > 0) {

      // The deprecated form is still accepted, but each use logs a warning that names resultObject
      // as the replacement element.
      StaffPluginUtil._messageLogger.message(
          MessageLogger.TYPE_WARNING,
          "StaffPlugin.DeprecatedElement",
          new Object[] { "attribute", parent.getLocalName(), "resultObject" });

      hasResultObject = Boolean.FALSE;
      attributes = new ArrayList(numAttributes);

      for (int i = 0; i < numAttributes; i++) {
        if( TraceLog.isTracing ) TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
          "Deploying LDAP attribute no. " + i);

        Element attribute = (Element) attributeList.item(i);
        // Each attribute element must be in the plugin namespace and must carry name, objectclass
        // and usage.
        if (!attribute.getNamespaceURI().equals(STAFF_NAMESPACE)) {
          throw new StaffPluginWrongNameSpaceURIException(new Object[] {"attribute", attribute.getNamespaceURI(), STAFF_NAMESPACE});
        }
        if (!attribute.hasAttribute("name")) {
          throw new DataAttributeMissingException(new Object[] { "name", attribute.getLocalName()});
        }
        String name = attribute.getAttribute("name");

        if (!attribute.hasAttribute("objectclass")) {
          throw new DataAttributeMissingException(new Object[] { "objectclass", attribute.getLocalName()});
        }
        String objectclass = attribute.getAttribute("objectclass");

        if (!attribute.hasAttribute("usage")) {
          throw new DataAttributeMissingException(new Object[] { "usage", attribute.getLocalName()});
        }
        String usage = attribute.getAttribute("usage");

        DeployedLDAPStaffQuery.LDAPAttribute ldapAttribute = new DeployedLDAPStaffQuery.LDAPAttribute(name, objectclass, usage);

      // Do we find an already existing LDAPAttribute in attributes?
      if (ldapAttribute.isRegistered(attributes)) {
          throw new StaffPluginDuplicateLDAPAttributeException(new Object[] {ldapAttribute.getName(), ldapAttribute.getObjectclass()});
      } else {
        // Add attribute to final resultset list.
        attributes.add(ldapAttribute);
      }
    }
  }

  // Parse result object elements

  NodeList resultObjectList = parent.getElementsByTagNameNS("*", "resultObject");
  int numResultObjects = resultObjectList.getLength();
  List resultObjects = null;
  if (numResultObjects > 0) {

    // Mixing deprecated attribute elements with resultObject elements under one query is rejected.
    if((hasResultObject != null) && hasResultObject.equals(Boolean.FALSE)) {
        throw new StaffPluginAttributeResultObjectCombinationException(new Object[] {parent.getLocalName()});
    }

    hasResultObject = Boolean.TRUE;
    resultObjects = new ArrayList();
    for (int i = 0; i < numResultObjects; i++) {
      if( TraceLog.isTracing ) TraceLog.trace(
        TraceLogger.LEVEL_FINE,
        "Deploying resultObject no. " + i);
      Element resultObject = (Element) resultObjectList.item(i);

      if (!resultObject.hasAttribute("objectclass")) {
        throw new DataAttributeMissingException(new Object[] { "objectclass", resultObject.getLocalName()});
      }
      String objectclass = resultObject.getAttribute("objectclass");

      if (!resultObject.hasAttribute("usage")) {
        throw new DataAttributeMissingException(new Object[] { "usage", resultObject.getLocalName()});
      }
      String usage = resultObject.getAttribute("usage");

      // The result object's own usage is passed down, so a recursive object must route every
      // result attribute to the intermediate destination.
      List resultAttributes = deployResultAttributes(resultObject, isIntermediateResult, usage);

      DeployedLDAPStaffQuery.ResultObject newResultObject = new DeployedLDAPStaffQuery.ResultObject(objectclass, usage, resultAttributes);

      // Add result object to final resultset list.
      if (newResultObject.isRegistered(resultObjects)) {
        throw new StaffPluginDuplicateResultObjectException(new Object[] {objectclass, parent.getLocalName()});
      }
      resultObjects.add(newResultObject);
      // The returned reference is switched to the result-object list. It was still null here,
      // because the deprecated branch would already have thrown.
      attributes = resultObjects;
    }
  }

  // Did we find REAL attributes?
  if(hasResultObject == null) {
    // A query with neither form of attribute cannot produce users, so deployment stops here.
    throw new DeploymentElementNotFoundException(new Object[] { "resultObject"});
  }

  if( TraceLog.isTracing ) TraceLog.exit(attributes);
  return attributes;
  }


  /**
   * Process all resultAttributes for a LDAP query.
   * @param parent Parent XML node containing the attributes.
   * @param isIntermediateResult <boolean>true</boolean> if user query is part of intermediateResult
   * @param usage Usage of the enclosing result object.
   * @return List containing LDAPResultAttributes.
   * @exception ProcessDeploymentException Attributes are missing, duplicate or have a wrong destination.
   */


  private List deployResultAttributes(Element parent, boolean isIntermediateResult, String usage)
    throws ProcessDeploymentException {
    if( TraceLog.isTracing ) TraceLog.entry();
    // Collects every resultAttribute below this resultObject. At least one is required; none
    // raises DeploymentElementNotFoundException.
    NodeList attributeList = parent.getElementsByTagNameNS("*", "resultAttribute");
    int numAttributes = attributeList.getLength();

    List attributes = null;
    if (numAttributes > 0) {
      attributes = new ArrayList(numAttributes);
      for (int i = 0; i < numAttributes; i++) {
        if( TraceLog.isTracing ) TraceLog.trace(
          TraceLogger.TYPE_DEBUG,
          "Deploying result attribute no. " + i);
        Element attribute = (Element) attributeList.item(i);
        if (!attribute.getNamespaceURI().equals(STAFF_NAMESPACE)) {
          throw new StaffPluginWrongNameSpaceURIException(new Object[] {"resultAttribute", attribute.getNamespaceURI(), STAFF_NAMESPACE});
        }
        if (!attribute.hasAttribute("name")) {
          throw new DataAttributeMissingException(new Object[] { "name", attribute.getLocalName()});
        }
        String name = attribute.getAttribute("name");

        if (!attribute.hasAttribute("destination")) {
          throw new DataAttributeMissingException(new Object[] { "destination", attribute.getLocalName()});
        }
        String destination = attribute.getAttribute("destination");

        //In case of an intermediate result or a recursive result object, the destination attribute has to be intermediate
        if (!(destination.equals("intermediate"))) {
          if (isIntermediateResult) {
              throw new StaffPluginWrongAttributeDestinationException(new Object[] {name, destination, "intermediate", "intermediateResult"});
          } else if (usage.equals("recursive")) {
              throw new StaffPluginWrongAttributeDestinationException(new Object[] {name, destination, "intermediate", "recursive"});
          }
        }

        // The ResultAttribute constructor itself declares ProcessDeploymentException, so it can
        // reject destinations on its own.
        DeployedLDAPStaffQuery.ResultAttribute resultAttribute = new DeployedLDAPStaffQuery.ResultAttribute(name, destination);

        // Do we find an already existing ResultAttribute in listed attributes?
        if (resultAttribute.isRegistered(attributes)) {
          throw new StaffPluginDuplicateAttributeDestinationException(new Object[] {name, destination});
        }
        else {
          // Add attribute to final resultset list.
          attributes.add(resultAttribute);
        }
      }
    }
    else  {
      throw new DeploymentElementNotFoundException(new Object[] { "resultAttribute"});
    }

    if( TraceLog.isTracing ) TraceLog.exit(attributes);
    return attributes;
  }


  /**
   * Process a LDAP search query.
   *
   * @param searchElement XML node containing the search attributes.
   * @param variableNames <tt>Collection</tt> of <tt>String</tt> search variables.
   * @param intermediateResult <boolean>true</boolean> if user query is part of intermediateResult
   * @param resultName
   * @param threshold MaximumThreshold for intermediate result
   *
   * @return DeployedLDAPStaffQuery.SearchQuery containing the parsed query.
   * @exception DataAttributeMissingException Filter attribute is missing.
   */
private DeployedLDAPStaffQuery.LDAPQuery deploySearch(
    Element searchElement,
    List variableNames,
    boolean intermediateResult,
    String resultName,
    String threshold)
    throws ProcessDeploymentException {

    // Only the filter is required. The base DN and scope stay null when absent and are passed on
    // unchanged. At resolution time a null base DN falls back to the configured base DN.
    if (!searchElement.hasAttribute("filter")) {
      throw new DataAttributeMissingException(new Object[] {"filter", searchElement.getLocalName()});
    }

    String filter = searchElement.getAttribute("filter");

    String baseDN = null;
    if (searchElement.hasAttribute("baseDN")) {
      baseDN = searchElement.getAttribute("baseDN");
    }

    String searchScope = null;
    if (searchElement.hasAttribute("searchScope")) {
      searchScope = searchElement.getAttribute("searchScope");
    }

    // Placeholders found in the filter and in the base DN are appended to the list shared by all
    // queries of one deployment. That list becomes the variable list of the deployed query.
    StaffPluginUtil.extractVariableNames(filter, variableNames);

    if (baseDN != null) {
      StaffPluginUtil.extractVariableNames(baseDN, variableNames);
    }

    // Without a recursive attribute the search query is deployed as recursive ("yes").
    String recursive = "yes";

    if (searchElement.hasAttribute("recursive")) {
      recursive = searchElement.getAttribute("recursive");
    }

    List attributes = deployAttributes(searchElement, intermediateResult);

    return new DeployedLDAPStaffQuery.SearchQuery(baseDN, filter, searchScope, recursive, intermediateResult, resultName, threshold, attributes);
}

  /**
   * Returns a DeployedStaffQuery instance containing the plugin-specific deployment data of a
   * &lt;ldap:staffQueries&gt; extension element (the root node specified as <code>org.w3c.dom.Node</code>).
   *
   * @param env The deployment descriptor, may be null.
   * @param staffQuerySpecification Plugin-specific deployment descriptor data as <code>org.w3c.dom.Node</code>
   * - a <code>staffQueries</code> element containing LDAP queries.
   * @return DeployedStaffQuery corresponding to the given specification.
   * @exception ProcessDeploymentException LDAP staff query could not be deployed from given specification.
   */

public DeployedStaffQuery deployStaffQuery(DeploymentDescriptor env, Node staffQuerySpecification)
    throws ProcessDeploymentException {
    if( TraceLog.isTracing ) TraceLog.entry(env, staffQuerySpecification);
    // Only an absent substitution policy, or the value 0, is accepted. Any other explicit policy
    // makes deployment fail with StaffPluginSubstitutionUnsupportedException.
    if(env != null) {
      TemplateContext currentTC = env.getCurrentTemplateContext();
      if(currentTC != null) {
        Integer substitutionPolicyAsInt = (Integer)currentTC.getProperty("STAFF_PLUGIN_SUBSTITUTION_POLICY");
        if((substitutionPolicyAsInt != null) && (substitutionPolicyAsInt.intValue() != 0)) { //if not ANY(=0) substitution policy is explicitly defined
                throw new StaffPluginSubstitutionUnsupportedException(new Object[] {"STAFF_PLUGIN_SUBSTITUTION_POLICY", "LDAP"});
        }
      }
    }

    // everybody, nobody and groupID must each be the only query in the element. These flags record
    // that one was seen, so any later query is rejected.
    boolean nobodyFound = false;
    boolean everybodyFound = false;
    boolean groupIDFound = false;

    // The specification must be an Element. normalize merges adjacent text nodes in its subtree
    // before the children are walked.
    Element fdmlSnippet = (Element) staffQuerySpecification;
    fdmlSnippet.normalize();

    // The root must be staffQueries in STAFF_NAMESPACE. Anything else is rejected before any child
    // is looked at.
    if (!fdmlSnippet.getLocalName().equals("staffQueries")) {
      throw new DataAnotherElementExpectedException(new Object[] {"staffQueries", fdmlSnippet.getLocalName()});
    }
    if (!fdmlSnippet.getNamespaceURI().equals(STAFF_NAMESPACE)) {
      throw new StaffPluginWrongNameSpaceURIException(new Object[] {"staffQueries", fdmlSnippet.getNamespaceURI(), STAFF_NAMESPACE});
    }

    // Optional overall threshold
    String threshold = null;
    // The overall threshold is kept as the raw string and handed to DeployedLDAPStaffQuery only
    // for the plain query-list case.
    if (fdmlSnippet.hasAttribute("threshold")) {
      threshold = fdmlSnippet.getAttribute("threshold");
    }

    // Only direct children are walked here. Nested queries are reached through the
    // intermediateResult branch.
    NodeList queryList = fdmlSnippet.getChildNodes();
    int numQueries = queryList.getLength();

    // An element with no child nodes at all is reported with the list of query types allowed at
    // this level.
    if (numQueries < 1) {
      StaffPluginUtil.throwInvalidQueryTypeException(ALLOWED_QUERY_TYPES_WITH_INTERMEDIATE_RESULT, true, "");
    }

    // variableNames collects every placeholder name found. intermediateResultNames collects the
    // names defined by intermediateResult wrappers, which are subtracted at the end.
    ArrayList variableNames = new ArrayList();
    ArrayList intermediateResultNames = new ArrayList();
    ArrayList queries = new ArrayList();

    // get all LDAP queries
    for (int i = 0; i < numQueries; i++) {
      if( TraceLog.isTracing ) TraceLog.trace(
        TraceLogger.TYPE_DEBUG,
        "Deploying node no. " + i);

      String intermediateResultThreshold = null;

      // processStaffQuery returns null for child nodes it skips, and the loop then moves on. The
      // outer level also accepts intermediateResult, remove and intersect.
      StaffPluginUtil.StaffQueryElement queryElement = StaffPluginUtil.processStaffQuery(queryList.item(i), STAFF_NAMESPACE, ALLOWED_QUERY_TYPES_WITH_INTERMEDIATE_RESULT);
      if (queryElement == null) {
        continue;
      }

      int queryType = queryElement.getQueryType();
      Element query = queryElement.getQueryElement();

      // Examine whether current query has to be an intermediateResult
      boolean intermediateResult = false;
      String resultName = null;
      // Type 10001 is intermediateResult in the allowed-types table. The wrapper must contain
      // exactly one query from the plain table; zero or two raise the invalid-type exception. The
      // inner query then replaces queryType and query, so the rest of the loop treats it like a
      // top-level query flagged as intermediate.
      if (queryType == 10001) {

        intermediateResult = true;

        // name and threshold are optional on the wrapper; a missing name leaves resultName null.
        if (query.hasAttribute("name")) {
          resultName = query.getAttribute("name");
        }

        if (query.hasAttribute("threshold")) {
          intermediateResultThreshold = query.getAttribute("threshold");
        }

        NodeList subQueryList = query.getChildNodes();
        int numSubNodes = subQueryList.getLength();

        StaffPluginUtil.StaffQueryElement subQueryElement = null;

        for (int j = 0; j < numSubNodes; j++) {
          StaffPluginUtil.StaffQueryElement tempQueryElement = StaffPluginUtil.processStaffQuery(subQueryList.item(j), STAFF_NAMESPACE, ALLOWED_QUERY_TYPES);

          if (tempQueryElement == null) {
            continue;
          }

          if (subQueryElement != null) {
            StaffPluginUtil.throwInvalidQueryTypeException(ALLOWED_QUERY_TYPES, false, null);
          } else {
            subQueryElement = tempQueryElement;
          }
        }
        if (subQueryElement == null) {
          StaffPluginUtil.throwInvalidQueryTypeException(ALLOWED_QUERY_TYPES, false, null);
        }

        queryType = subQueryElement.getQueryType();
        query = subQueryElement.getQueryElement();

        // everybody, nobody, userID and groupID queries are not allowed inside an intermediate result
        if((queryType == 1) || (queryType == 0) || (queryType == 2) || (queryType == 8)) {
            throw new StaffPluginInvalidIntermediateResultContentException(null);
        }

      }

      // Together with the size checks below, this keeps an exclusive query alone. Example: userID
      // then everybody fails because one query is already stored. everybody then userID fails
      // here, because everybodyFound is set and everybody adds nothing to queries.
      if (everybodyFound || nobodyFound || groupIDFound) {
        throw new StaffPluginNoFurtherStaffQueryAllowedException(null);
      }

      if (queryType == 1) {
        if (queries.size() > 0) {
          throw new StaffPluginNoFurtherStaffQueryAllowedException(null);
        }
        everybodyFound = true;

      } else if (queryType == 0) {
        if (queries.size() > 0) {
          throw new StaffPluginNoFurtherStaffQueryAllowedException(null);
        }
        nobodyFound = true;

      } else {
        // The remaining types are dispatched by the numbers in the tables: 4 search, 5 user, 2
        // userID, 6 usersOfGroup, 7 remove, 9 intersect, 8 groupID.
        DeployedLDAPStaffQuery.LDAPQuery deployedQuery = null;
        if (queryType == 4) {
          deployedQuery = deploySearch(query, variableNames, intermediateResult, resultName, intermediateResultThreshold);
        }

        if (queryType == 5) {
          deployedQuery = deployUser(query, variableNames, intermediateResult, resultName, intermediateResultThreshold);
        }

        // A userID query needs a non-empty name. Placeholders in it are registered like those in
        // DNs and filters.
        if (queryType == 2) {
          if (!query.hasAttribute("name")) {
            throw new DataAttributeMissingException(new Object[] {"name", query.getLocalName()});
          }
          String userID = query.getAttribute("name");
          if (userID.length() == 0) {
            throw new StaffPluginEmptyAttributeValueException(new Object[] {"name", query.getLocalName()});
          }
          StaffPluginUtil.extractVariableNames(userID, variableNames);
          deployedQuery = new DeployedLDAPStaffQuery.UserIDQuery(userID);
        }

        if (queryType == 6) {
          deployedQuery = deployUsersOfGroup(query, variableNames, intermediateResult, resultName, intermediateResultThreshold);
        }

        if (queryType == 7) {
          deployedQuery = deployRemove(query, variableNames, intermediateResult, resultName, intermediateResultThreshold);
        }

        if (queryType == 9) {
            deployedQuery = deployIntersect(query, variableNames, intermediateResult, resultName, intermediateResultThreshold);
        }

        // groupID must be the first query. It also requires group work items to be enabled in the
        // runtime environment, and a non-empty name attribute.
        if (queryType == 8) {
          if (queries.size() > 0) {
              throw new StaffPluginNoFurtherStaffQueryAllowedException(null);
            }
            groupIDFound = true;

          // Group work items must be enabled
          if(!CommonHTMEnvironment.isGroupWorkItemsEnabled()) {
            throw new StaffPluginGroupWINotEnabledException(null);
          }
          if (!query.hasAttribute("name")) {
            throw new DataAttributeMissingException(new Object[] {"name", query.getLocalName()});
          }
          String groupID = query.getAttribute("name");
          if (groupID.length() == 0) {
            throw new StaffPluginEmptyAttributeValueException(new Object[] {"name", query.getLocalName()});
          }
          StaffPluginUtil.extractVariableNames(groupID, variableNames);
          deployedQuery = new DeployedLDAPStaffQuery.GroupIDQuery(groupID);
        }
        // Reached only if processStaffQuery returned a type that none of the branches above
        // handles.
        if (deployedQuery == null) {
          throw new StaffPluginDeploymentException(new Object[] {"Internal error in staff plugin deployment."});
        }
        queries.add(deployedQuery);

        // Each intermediate result's name is remembered so that it can be taken out of the
        // variable list at the end.
        if (intermediateResult) {
          intermediateResultNames.add(resultName);
        }
        if( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deployed: " + deployedQuery);
      }
    }

    // Only skipped nodes and no real query means nothing was deployed, so this is reported as an
    // invalid query type.
    if (queries.isEmpty() && !nobodyFound && !everybodyFound && !groupIDFound) {
      StaffPluginUtil.throwInvalidQueryTypeException(ALLOWED_QUERY_TYPES, true, "");
    }

    DeployedLDAPStaffQuery deploylet;

    // At most one of the three flags can be set, since each excludes every other query, so the
    // order of these branches only selects the constructor.
    if (nobodyFound) {
      deploylet = new DeployedLDAPStaffQuery(0);
    }
    else if (everybodyFound) {
      deploylet = new DeployedLDAPStaffQuery(1);
    }
    else if (groupIDFound) {
      // A groupID query is always the only stored query, so it sits at index 0.
      DeployedLDAPStaffQuery.GroupIDQuery query = (DeployedLDAPStaffQuery.GroupIDQuery) queries.get(0);
      deploylet = new DeployedLDAPStaffQuery(variableNames, query);
    }
    else {
      // removeAll drops every occurrence of each intermediate-result name. Those variables are
      // filled at resolution time from earlier queries, so they are not listed as values the
      // caller must supply.
      variableNames.removeAll(intermediateResultNames);
      deploylet = new DeployedLDAPStaffQuery(variableNames, queries, threshold);
    }

    if( TraceLog.isTracing ) TraceLog.exit(deploylet);
    return deploylet;
}

  /**
   * Process a LDAP user query.
   *
   * @param user XML node containing the user attributes.
   * @param variableNames <tt>Collection</tt> of <tt>String</tt> variables.
   * @param intermediateResult <boolean>true</boolean> if user query is part of intermediateResult
   * @param resultName
   * @param threshold
   * @return DeployedLDAPStaffQuery.UserQuery containing the parsed query.
   * @exception DataAttributeMissingException attributes are missing.
   */



private DeployedLDAPStaffQuery.LDAPQuery deployUser(
    Element user,
    List variableNames,
    boolean intermediateResult,
             String resultName,
    String threshold)
    throws ProcessDeploymentException {

    // dn is required. Placeholders in it are registered for substitution.
    if (!user.hasAttribute("dn")) {
      throw new DataAttributeMissingException(new Object[] {"dn", "user"});
    }

    String dn = user.getAttribute("dn");
    List attributes = null;

    StaffPluginUtil.extractVariableNames(dn, variableNames);

    // Parse deprecated user lookup attribute.
    String attribute = null;
    String objectclass = null;

    // Deprecated form: attribute and objectclass directly on the user element become one
    // LDAPAttribute with usage "simple". Supplying only one of them raises
    // DataAttributeMissingException for the other.
    if (user.hasAttribute("attribute") && user.hasAttribute("objectclass")) {

      StaffPluginUtil. _messageLogger.message(
        MessageLogger.TYPE_WARNING,
        "StaffPlugin.DeprecatedAttribute",
        new Object[] { "attribute", "user", "resultObject" });
      StaffPluginUtil. _messageLogger.message(
        MessageLogger.TYPE_WARNING,
        "StaffPlugin.DeprecatedAttribute",
        new Object[] { "objectclass", "user", "resultObject" });

      attribute = user.getAttribute("attribute");
      objectclass = user.getAttribute("objectclass");
      attributes = new ArrayList(1);
      attributes.add(new DeployedLDAPStaffQuery.LDAPAttribute(attribute, objectclass, "simple") );
    } else {

      if (user.hasAttribute("attribute") && !user.hasAttribute("objectclass")) {
        throw new DataAttributeMissingException(new Object[] {"objectclass", "user"});
      }
      else if (!user.hasAttribute("attribute") && user.hasAttribute("objectclass")) {
        throw new DataAttributeMissingException(new Object[] {"attribute", "user"});
      }
    }


    // Without the deprecated pair, attributes come from child elements. With the pair, any
    // resultObject descendant is rejected as a mix of the two styles.
    if (attributes == null) {
        attributes = deployAttributes(user, intermediateResult);
    } else {
      // Test: check that user does not specify both deprecated and new style elements.
      NodeList resultObjects = user.getElementsByTagNameNS("*", "resultObject");
      if (resultObjects.getLength() > 0) {

        throw new StaffPluginAttributeResultObjectCombinationException(new Object[] {"user"});
      }
    }

    return new DeployedLDAPStaffQuery.UserQuery(dn, intermediateResult, resultName, threshold, attributes);
}



  /**
   * Process a Users of Group query.
   *
   * @param usersOfGroup XML node containing the users-of-group attributes.
   * @param variableNames <tt>Collection</tt> of <tt>String</tt> variables.
   * @param intermediateResult <boolean>true</boolean> if user query is part of intermediateResult
   * @param resultName
   * @param threshold
   * @return DeployedLDAPStaffQuery.UsersOfGroupQuery containing the parsed query.
   * @exception DataAttributeMissingException attributes are missing.
   */

private DeployedLDAPStaffQuery.LDAPQuery deployUsersOfGroup(
    Element usersOfGroup,
    List variableNames,
    boolean intermediateResult,
    String resultName,
    String threshold)
    throws ProcessDeploymentException {

    // groupDN is required and may contain placeholders. recursive defaults to "yes", so nested
    // groups are followed unless told otherwise.
    if (!usersOfGroup.hasAttribute("groupDN")) {
      throw new DataAttributeMissingException(new Object[] {"groupDN", "usersOfGroup"});
    }

    String groupDN = usersOfGroup.getAttribute("groupDN");

    StaffPluginUtil.extractVariableNames(groupDN, variableNames);

    String recursive = "yes";

    if (usersOfGroup.hasAttribute("recursive")) {
      recursive = usersOfGroup.getAttribute("recursive");
    }

    List attributes = deployAttributes(usersOfGroup, intermediateResult);

    return new DeployedLDAPStaffQuery.UsersOfGroupQuery(groupDN, recursive, intermediateResult,resultName, threshold, attributes);
}


  /**
   * Process a Remove query.
   *
   * @param remove XML node containing the remove attributes.
   * @return DeployedLDAPStaffQuery.RemoveQuery containing the parsed query.
   * @exception DataAttributeMissingException attributes are missing.
   */
  private DeployedLDAPStaffQuery.LDAPQuery deployRemove(Element remove, List variableNames, boolean intermediateResult, String resultName, String threshold) throws ProcessDeploymentException {
      // Only value is read from the element, and its placeholders are registered. resolveStaff's
      // remove branch uses only the value, the intermediate flag and the result name of the
      // deployed query.
      if (!remove.hasAttribute("value")) {
        throw new DataAttributeMissingException(new Object[] {"value", "remove"});
      }

      String value = remove.getAttribute("value");
      StaffPluginUtil.extractVariableNames(value, variableNames);

      String dummy_recursive = "yes";

      List dummy_attributes = new ArrayList(1);
      // The RemoveQuery constructor is given a fixed recursive flag and one fixed simple
      // attribute, since the element itself defines none.
      DeployedLDAPStaffQuery.LDAPAttribute dummy_ldapAttribute = new DeployedLDAPStaffQuery.LDAPAttribute("dummyname", "dummyclass", "simple");
      dummy_attributes.add(dummy_ldapAttribute);

      return new DeployedLDAPStaffQuery.RemoveQuery(value, dummy_recursive, intermediateResult, resultName, threshold, dummy_attributes);
}

  /**
   * Process an Intersect query.
   *
   * @param intersectElement XML node containing the intersect attributes.
   * @return DeployedLDAPStaffQuery.IntersectQuery containing the parsed query.
   * @exception DataAttributeMissingException attributes are missing.
   */
    private DeployedLDAPStaffQuery.LDAPQuery deployIntersect(Element intersectElement, List variableNames, boolean intermediateResult, String resultName, String threshold) throws ProcessDeploymentException {
      // Like remove, intersect reads only value. The query is built with a fixed recursive flag
      // and an empty attribute list.
      if (!intersectElement.hasAttribute("value")) {
          throw new DataAttributeMissingException(new Object[] {"value", "intersect"});
      }

      String value = intersectElement.getAttribute("value");
      StaffPluginUtil.extractVariableNames(value, variableNames);

      String dummy_recursive = "yes";

      List dummy_attributes = new ArrayList();

      return new DeployedLDAPStaffQuery.IntersectQuery(value, dummy_recursive, intermediateResult, resultName, threshold, dummy_attributes);
  }


  /**
   * Returns every String value of the named attribute of one LDAP entry. On a missing name, a
   * missing attribute or an empty attribute it logs a warning and returns the shared empty array.
   */
  private String[] getAttributeValues(String attributeName, String dn, String objectclass, Attributes attributes)
    throws StaffPluginWrongLDAPObjectTypeException, NamingException {
    String[] result = emptyStringArray;

    if (attributeName == null || attributeName.length() == 0) {
      if( TraceLog.isTracing ) TraceLog.exit("Requested attribute name is null or undefined.");

      StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.NoLDAPAttributeFound", "null | \"\"" , dn  );
      return result;

    } else {
      // Return requested attribute values

        if (_currentConfig.getCasesensitivenessForObjectclasses()) {
            //perform case sensitive comparison
            if (attributeName.equals("dn")) {
                // The name "dn" is answered with the entry's DN itself instead of an attribute
                // lookup. When objectclass comparison is case-insensitive, "DN" or "Dn" match too.
                if( TraceLog.isTracing ) TraceLog.exit("returning dn: " + dn);
                return new String[] {dn};
            }
        } else
        {//perform case in-sensitive comparison
            if (attributeName.equalsIgnoreCase("dn")) {
                if( TraceLog.isTracing ) TraceLog.exit("returning dn: " + dn);
                return new String[] {dn};
             }
        }

        Attribute values = attributes.get(attributeName);

        if (values == null) {
            if( TraceLog.isTracing ) TraceLog.exit("Requested attribute \"" + attributeName + "\" not found in: " + attributes);

            StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.NoLDAPAttributeFound",attributeName, dn);
            return result;

        } else {
            int numValues = values.size();

            if (numValues == 0) {
                if( TraceLog.isTracing ) TraceLog.exit("Requested attribute \"" + attributeName+ "\"is empty in: " + attributes);
                StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.LDAPAttributeIsEmpty", attributeName, dn);
                return result;
            } else {
                List returnValues = new ArrayList(numValues);
                // Null values are skipped with a trace line. Any non-String value, such as a
                // binary value, raises StaffPluginWrongLDAPObjectTypeException naming its class,
                // the attribute ID and the objectclass.
                for (int i = 0; i < numValues; i++) {
                    Object value = values.get(i);
                    if (value == null) {
                        if( TraceLog.isTracing ) TraceLog.trace(
                                TraceLogger.LEVEL_FINE, "Attribute value is null, will be ignored. Object dn: " + dn
                                        + "Attribute name: " + values.getID() + "Value ID" + i);
                    } else {
                        if (value instanceof String) {
                            returnValues.add(value);
                        } else {
                            throw new StaffPluginWrongLDAPObjectTypeException(
                                new Object[] { value.getClass().getName(), values.getID(), objectclass });
                        }
                    }
                }

                if( TraceLog.isTracing ) TraceLog.exit(returnValues);
                // Values keep the order in which the Attribute lists them.
                return (String[]) returnValues.toArray(new String[returnValues.size()]);
            }
        }
    }
  }


  /**
   * Same lookup rules as getAttributeValues, but returns only the first non-null value, and
   * returns null wherever getAttributeValues would return the empty array.
   */
  private String getFirstNonemptyAttributeValue(String attributeName, String dn, String objectclass, Attributes attributes)
    throws StaffPluginWrongLDAPObjectTypeException, NamingException {
    String result = null;
    if (attributeName == null || attributeName.length() == 0) {
      if( TraceLog.isTracing ) TraceLog.exit("Requested attribute name is null or undefined.");


      StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.NoLDAPAttributeFound", "null | \"\"", dn);
      return result;

    } else {
      // Return requested attribute values

        if (_currentConfig.getCasesensitivenessForObjectclasses()) {
            //perform case sensitive comparison
            if (attributeName.equals("dn")) {
                if( TraceLog.isTracing ) TraceLog.exit("returning dn: " + dn);
                return dn;
            }
        } else
        {//perform case insensitive comparison
            if (attributeName.equalsIgnoreCase("dn")) {
                if( TraceLog.isTracing ) TraceLog.exit("returning dn: " + dn);
                return dn;
            }
        }

        Attribute values = attributes.get(attributeName);

        if (values == null) {
          if( TraceLog.isTracing ) TraceLog.exit("Requested attribute \"" + attributeName + "\" not found in: " + attributes);
          StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.NoLDAPAttributeFound",attributeName, dn);
          return result;

        } else {
          int numValues = values.size();

            if (numValues == 0) {
                if( TraceLog.isTracing ) TraceLog.exit("Requested attribute \"" + attributeName+ "\"is empty in: " + attributes);
                StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.LDAPAttributeIsEmpty", attributeName, dn);
                return result;
            } else {
                for (int i = 0; i < numValues; i++) {
                    Object value = values.get(i);
                    if (value == null) {
                        if( TraceLog.isTracing ) TraceLog.trace(
                                TraceLogger.LEVEL_FINE, "Attribute value is null, will be ignored. Object dn: " + dn
                                        + "Attribute name: " + values.getID() + "Value ID" + i);
                    } else {
                        if (value instanceof String) {
                            if( TraceLog.isTracing ) TraceLog.exit(value);
                            // The first non-null value decides the outcome. A String is returned
                            // at once; a non-String throws. Values after it are never examined.
                            return (String) value;
                        } else {
                            throw new StaffPluginWrongLDAPObjectTypeException(
                                new Object[] { value.getClass().getName(), values.getID(), objectclass });
                        }
                    }
                }

                // Reached when every value of the attribute was null.
                return result;
            }
        }
    }
  }

  /**
   * Retrieve correct ResultObject based on objectclass set.
   **/
  private DeployedLDAPStaffQuery.ResultObject getResultObjectSpec(Attribute objectclasses, DeployedLDAPStaffQuery.ReusableQuery query) throws NamingException
  {
    // Chooses how an LDAP entry is treated by matching its objectclass values against the query's
    // specification. Returns null when nothing matches, and resolveKey then ignores the entry.
    if( TraceLog.isTracing ) TraceLog.entry(objectclasses, query);

    // Retrieve configuration setting of objectclass comparison.
    int numClasses = objectclasses.size();
    boolean caseSensitiveObjectclasses = _currentConfig.getCasesensitivenessForObjectclasses();

    TraceLog.trace(
        TraceLogger.LEVEL_FINE,
        "Case sensitive comparison:" + caseSensitiveObjectclasses);

    DeployedLDAPStaffQuery.ResultObject result = null;

    // The outer loop runs over the query's result objects in deployment order, so the first spec
    // matching any class of the entry wins. Example: specs [group, person] and entry classes
    // [person, top]. group matches neither class, person matches person, so the person spec is
    // returned.
    if(query.hasResultObject()) {

      DeployedLDAPStaffQuery.ResultObject[] resultObjects = query.getResultObjects();

      if(resultObjects != null) {
        // Perform case sensitive/insensitive comparison
        for (int i = 0; i < resultObjects.length; i++) {
          for (int j = 0; j < numClasses; j++) {
            if( TraceLog.isTracing ) TraceLog.trace(
              TraceLogger.LEVEL_FINE,
              NEWLINE + "Comparing query objectclass: "
                + resultObjects[i].getObjectclass()
                + "with available objectclass:"
                + (String) objectclasses.get(j));

            if (caseSensitiveObjectclasses) {
              if (resultObjects[i].getObjectclass().equals((String) objectclasses.get(j))) {
                  result = resultObjects[i];
              }
            } else {
              if (resultObjects[i].getObjectclass().equalsIgnoreCase((String) objectclasses.get(j))) {
                  result = resultObjects[i];
              }
            }
            // result becomes non-null only in the iteration that matched, because the method
            // returns right away.
            if(result != null) {
                if( TraceLog.isTracing ) TraceLog.exit(result);
                return result;
            }
          }
        }
      }
    } else {
      // This code is invoked in case of old deprecated style.
      DeployedLDAPStaffQuery.LDAPAttribute[] attributes = query.getResultAttributes();
      // Deprecated style: the first matching LDAPAttribute is turned into a ResultObject with one
      // ResultAttribute. Its destination is "intermediate" for intermediate queries or usage 2
      // (the recursive case in resolveKey), and "userID" otherwise.
      DeployedLDAPStaffQuery.LDAPAttribute found = null;

      if(attributes != null) {
        // Perform case sensitive/insensitive comparison
        for (int i = 0; i < attributes.length; i++) {
          for (int j = 0; j < numClasses; j++) {
            if( TraceLog.isTracing ) TraceLog.trace(
              TraceLogger.LEVEL_FINE,
              NEWLINE + "Comparing query objectclass: "
                + attributes[i].getObjectclass()
                + "with available objectclass:"
                + (String) objectclasses.get(j));

            if (caseSensitiveObjectclasses) {
              if (attributes[i].getObjectclass().equals((String) objectclasses.get(j))) {
                  found = attributes[i];
              }
            } else {
              if (attributes[i].getObjectclass().equalsIgnoreCase((String) objectclasses.get(j))) {
                  found = attributes[i];
              }
            }
            if(found != null) {
                String destination = null;

                if(query.isIntermediateResult() || (found.getUsage() == 2)) {
                    destination = "intermediate";
                } else {
                    destination = "userID";
                }
                DeployedLDAPStaffQuery.ResultAttribute resultAttribute = null;
                try {
                  // The constructor declares a checked exception, but only "intermediate" or
                  // "userID" are passed here, so failure is treated as an assertion.
                  resultAttribute = new DeployedLDAPStaffQuery.ResultAttribute(found.getName(), destination);
                } catch (ProcessDeploymentException e) {
                  // Not expected for the destinations used here.
                  Assert.assertion(false, "Unexpected exception." + e.getMessage());
                }
                result = new DeployedLDAPStaffQuery.ResultObject(found.getObjectclass(), found.getUsage(), resultAttribute);
                if( TraceLog.isTracing ) TraceLog.exit(result);
                return result;
            }
          }
        }
      }
    }

    if( TraceLog.isTracing ) TraceLog.exit("No matching attribute found");
    return null;
  }

   /**
   * Connect to LDAP Server.
   *
   * @param params ConfigurationParameters instance of current server settings.
   * @exception ProcessException Connection failed.
   */


private void initialize(ConfigurationParameters params)
    throws ProcessException {
    if( TraceLog.isTracing ) TraceLog.entry(params);

    // without given parameters reuse the current configuration
    if( params == null ) {
      // A null argument means reconnect with the last configuration that connected successfully.
      // If there is none, a wrapped StaffPluginNoConfigurationParametersException is thrown.
      if( _currentConfig == null) {

        StaffPluginNoConfigurationParametersException e = new StaffPluginNoConfigurationParametersException(null);

        throw  new StaffPluginNotAvailableException(null,e);
      }

      params = _currentConfig;
      // The stored configuration is cleared before connecting and set again only after success. A
      // failed reconnect therefore leaves none, and the next reconnect attempt reports missing
      // configuration.
      _currentConfig = null;
    }

    Hashtable properties = new Hashtable();
    properties.put(Context.INITIAL_CONTEXT_FACTORY, params.getContextFactory());
    properties.put(Context.PROVIDER_URL, params.getProviderURL());

    // An anonymous connection sends no security properties. Each such connect logs a warning
    // message as well as trace lines.
    if (params.isAnonymousConnection()) {
      if( TraceLog.isTracing ) TraceLog.trace(
        TraceLogger.TYPE_DEBUG,
        "Warning: "
          + "Anonymous LDAP access attempted.");

      if( TraceLog.isTracing ) TraceLog.trace(
        TraceLogger.TYPE_DEBUG,
        "Warning: "
          + "Some LDAP servers return an empty query result list, "
          + "if an authenticated access is required.");

      if( TraceLog.isTracing ) TraceLog.trace(
        TraceLogger.TYPE_DEBUG,
        "Warning: "
          + "Make sure the correct access type is configured for the LDAP staff plugin provider.");

      StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.AnonymousLDAPAccessAttempted");
    }
    else {
        properties.put(Context.SECURITY_AUTHENTICATION, params.getAuthenticationType());
    properties.put(Context.SECURITY_PRINCIPAL, params.getUserID());
    // A masked placeholder is put in first, so the trace of the connection properties never shows
    // the real password. The real value replaces it after the trace.
    properties.put(Context.SECURITY_CREDENTIALS, "*****"); //do not put real password into trace
    }

    // The two limit parameters are skipped because they are applied per search through
    // SearchControls. All other additional parameters are copied after the standard properties, so
    // a same-named key replaces a standard value.
    Map additionalParams = params.getAdditionalParameters();
    Set keySet = additionalParams.keySet();

    Iterator iterator = keySet.iterator();
    Object key;
  //special handling for our parameters
    String propertyName;
    while(iterator.hasNext()){
      key = iterator.next();
      propertyName = (String) key;
      if (propertyName.equals(ConfigurationParameters.SEARCHCOUNTLIMIT_PARAMNAME) || propertyName.equals(ConfigurationParameters.SEARCHTIMELIMIT_PARAMNAME) ) {
          /* ignore */
      } else {
      properties.put(key, additionalParams.get(key));
      }

    }

    if( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Initializing connection: " + properties);





    if (!params.isAnonymousConnection()) {
      // getPassword may resolve the alias here and throw StaffPluginNotAvailableException before
      // any connection is tried.
      properties.put(Context.SECURITY_CREDENTIALS, params.getPassword());
    }


    try {
      // A NamingException raised while creating the InitialDirContext arrives wrapped in
      // PrivilegedActionException and is turned into StaffPluginNotAvailableException.
      _context = getInitialContext(properties);
    }
    catch (PrivilegedActionException e) {
      // Connection could not be established
      _context = null;
      if( TraceLog.isTracing ) TraceLog.trace(
        TraceLogger.TYPE_DEBUG,
        "Error: could not initiliaze DirContext: could not connect to LDAP server " + e);

      throw  new StaffPluginNotAvailableException(null,e);
    }

    if(_context == null) {
      if( TraceLog.isTracing ) TraceLog.trace(
        TraceLogger.TYPE_DEBUG,
        "Error: could not initiliaze DirContext: could not connect to LDAP server");

      StaffPluginNoInitialContextException e = new StaffPluginNoInitialContextException(null);

      throw  new StaffPluginNotAvailableException(null,e);
    }

    // The configuration is recorded only once a context exists, which is what later reconnects
    // with a null argument reuse.
    _currentConfig = params;
  }

  /*
   * Thin wrapper enabling calling <code>javax.naming.InitialDirContext</code>
   * constructors in a <code>PrivelegedExceptionAction</code> while Java2 security is active.
   */
  private DirContext getInitialContext(final Hashtable properties)
    throws PrivilegedActionException {

    // The InitialDirContext is constructed inside doPrivileged, so connecting under Java 2
    // security is checked against this code's permissions. A NamingException thrown by run
    // surfaces as PrivilegedActionException.
    return (DirContext) AccessController.doPrivileged
    (new PrivilegedExceptionAction() {
      public Object run() throws NamingException {
        return new InitialDirContext(properties);
      }
    }
    );
  }

  /**
   * Put IntermediateResult values to result Map.
   **/
  private void registerIntermediateResult(Set resultSet, Map intermediateResults, String resultName)  {
    // Stores an intermediate result under resultName in a shape that depends on its size. A later
    // entry with the same name replaces an earlier one.
    if( TraceLog.isTracing ) TraceLog.entry(new Object[] {resultSet, intermediateResults, resultName });

    int numValues = resultSet.size();
    // Example: an empty set stores null and logs a warning, {"a"} stores the String "a", and
    // {"a","b"} stores a String[2] in the set's iteration order.
    switch (numValues)  {
        case 0: // empty result
                StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING,"StaffPlugin.EmptyIntermediateResult", resultName);
                intermediateResults.put(resultName, null);
                break;

        case 1: // single valued result
                String value = (String)resultSet.iterator().next();
                intermediateResults.put(resultName, value);
                break;

        default: // array result
                String[] values = (String[])resultSet.toArray(new String[numValues]);
                intermediateResults.put(resultName, values);
                break;
    }
    if( TraceLog.isTracing ) TraceLog.exit(intermediateResults);
  }

  /**
   * Recursively resolves dn and adds all found users to resultUserDataMap until there are no more keys available
   * or until the given threshold is reached.
   *
   * @param dn String representation of the DN to be resolved.
   * @param threshold The maximum number of keys to be found in this resolution.
   * @param query The staff query
   * @param resultUserDataMap The result Map to which the resolved keys are added.
   * @param beenThereSet DNs already encountered during recursive resolution, may be null.
   * @param insideRecursion true if called recursively.
   * @exception ProcessException
   */

  private void resolveKey(String dn, int threshold, DeployedLDAPStaffQuery.ReusableQuery query, HashMap resultUserDataMap, HashSet beenThereSet, boolean insideRecursion)
    throws ProcessException {
    // Resolves one DN into users and adds them to the map. For a recursive spec, it calls itself
    // on the member DNs.
    if( TraceLog.isTracing ) TraceLog.entry(
      new Object[] { dn, query, new Integer(threshold), resultUserDataMap, beenThereSet, new Boolean(insideRecursion)});

    // Examine current size of resultset and check against given threshold.

    if (resultUserDataMap.size() >= threshold) {

      StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.StaffQueryThresholdReached", new Object[0]);

      if( TraceLog.isTracing ) TraceLog.exit("Threshold reached: threshold is: " + threshold);

      return;
    }

    // check if dn has already been encountered
    if (beenThereSet != null && beenThereSet.contains(dn)) {
      if( TraceLog.isTracing ) TraceLog.exit(
        "WARNING: During group member resolution a DN was reencountered, this may be due to a circular recursion in the subgroup hierarchy");
      return;
    }

    // The lookup is retried at most once after reconnecting. A second NamingException becomes
    // StaffPluginNotAvailableException. NameNotFoundException and InvalidNameException are handled
    // inside, so a bad DN only logs a warning and causes no reconnect.
    int retryCount = 0;
    while (true) {
      try {

        // Retrieve LDAP object
        String[] attribsToQuery = query.getAttributesToQuery();
        Attributes resultAttributes;

        try {
          // Context calls and reconnects both lock this instance, so a lookup never runs while
          // another thread replaces _context.
          synchronized (this) {
            resultAttributes = _context.getAttributes(dn, attribsToQuery);
          }
        }
        catch (NameNotFoundException e) {
          if( TraceLog.isTracing ) TraceLog.exit("LDAP object not found. dn: " + dn + NEWLINE + e);

          StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.NoLDAPObjectFound", dn);

          return;
        }
        catch (InvalidNameException e) {
          if( TraceLog.isTracing ) TraceLog.exit("LDAP syntax error. dn: " + dn + NEWLINE + e);

          StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.WrongLDAPDNSyntax", dn);

          return;
        }

        Attribute objectclasses = resultAttributes.get("objectclass");

    // An entry without an objectclass attribute is skipped. The warning message for it is logged
    // only while tracing is on.
    if( objectclasses == null ) {
        if( TraceLog.isTracing ) {
          TraceLog.exit("Object will be ignored. No objectclass returned.");
          StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.NoLDAPAttributeFound", "objectclass=objectclass" , dn);
        }
    return;
    }

        DeployedLDAPStaffQuery.ResultObject resultObjectSpec = getResultObjectSpec(objectclasses, query);
        if( TraceLog.isTracing ) TraceLog.trace(TraceLogger.LEVEL_FINE, "Resolved result object specification: " + resultObjectSpec);

        // No matching object found, return.
        if(resultObjectSpec == null) {
            if( TraceLog.isTracing ) {
            TraceLog.exit("Object will be ignored. No matching attribute found: " + resultAttributes);
            StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.NoLDAPAttributeFound", "objectclass=objectclass" , dn);
                }
            return;
        }

    // Usage 1 (simple) turns the entry into users or intermediate values. Usage 2 (recursive)
    // follows the DNs stored in its intermediate attribute.
    switch (resultObjectSpec.getUsage()) {
      case 1: // usage simple
        // For an intermediate query, every value of the intermediate attribute becomes a map key
        // with bare user data. The per-value threshold check used for user IDs does not apply
        // here.
        if (query.isIntermediateResult()) { // is intermediate ?
          String[] attributeValues =
          getAttributeValues(resultObjectSpec.getIntermediateAttribute(), dn, resultObjectSpec.getObjectclass(), resultAttributes);

              for (int i = 0; i < attributeValues.length; i++) {
              resultUserDataMap.put(attributeValues[i], new UserDataImpl(attributeValues[i], (Locale) null, (String) null));
              }

        if( TraceLog.isTracing ) TraceLog.exit(resultUserDataMap.keySet());
        return;
       }

      // Only the user ID is requested: take all of its values
      if(resultObjectSpec.hasOnlyUserIDAttribute()) {

        // When the spec requests only a user ID, every value of that attribute becomes a user, and
        // the threshold is checked before each put. Example: threshold 3, two users present,
        // values [x, y]: x is added, and the loop stops before y.
        String[] attributeValues = getAttributeValues(resultObjectSpec.getUserIDAttribute(), dn, resultObjectSpec.getObjectclass(), resultAttributes);
        for (int i = 0; i < attributeValues.length; i++) {
          // Examine current size of resultset and check against current threshold.
          if (resultUserDataMap.size() >= threshold) {
            StaffPluginUtil. _messageLogger.message(
              MessageLogger.TYPE_WARNING,
              "StaffPlugin.StaffQueryThresholdReached",
              new Object[0]);

            if( TraceLog.isTracing ) TraceLog.trace(
              TraceLogger.LEVEL_FINE,
              "Threshold reached: threshold is: " + threshold);

            if( TraceLog.isTracing ) TraceLog.exit(resultUserDataMap.keySet());
            return;
          }
          resultUserDataMap.put(attributeValues[i], new UserDataImpl(attributeValues[i], (Locale) null, (String) null));
        }

        if( TraceLog.isTracing ) TraceLog.exit(resultUserDataMap.keySet());
        return;
       }

      // Examine current size of resultset and check against current threshold.
      if (resultUserDataMap.size() >= threshold) {
        StaffPluginUtil. _messageLogger.message(
          MessageLogger.TYPE_WARNING,
          "StaffPlugin.StaffQueryThresholdReached",
          new Object[0]);

        if( TraceLog.isTracing ) TraceLog.trace(
          TraceLogger.LEVEL_FINE,
          "Threshold reached: threshold is: " + threshold);

        if( TraceLog.isTracing ) TraceLog.exit(resultUserDataMap.keySet());
        return;
      }

      // User ID, email and locale each use the attribute's first non-null value. The locale string
      // is passed whole as the language argument of new Locale, with no split into language and
      // country.
      String userID =
      getFirstNonemptyAttributeValue(resultObjectSpec.getUserIDAttribute(), dn, resultObjectSpec.getObjectclass(), resultAttributes);
      String mailAddress = getFirstNonemptyAttributeValue(resultObjectSpec.getEMailAddressAttribute(), dn , resultObjectSpec.getObjectclass(), resultAttributes);
      String locale = getFirstNonemptyAttributeValue(resultObjectSpec.getPreferredLocaleAttribute(), dn , resultObjectSpec.getObjectclass(), resultAttributes);


      // UserID check
      if(userID != null) {
        // Perform put.
        resultUserDataMap.put(userID, new UserDataImpl(userID, locale != null ? new Locale(locale) : (Locale)null, mailAddress != null ? mailAddress : (String)null));
      }
      else {
        // An entry with no user ID value adds nothing. It logs a warning naming the user ID
        // attribute and the DN.
        if( TraceLog.isTracing ) TraceLog.trace(
          TraceLogger.LEVEL_FINE,
          "Requested attribute \"" +
          resultObjectSpec.getUserIDAttribute() +
          "\"is empty in: " +
          resultAttributes);

        StaffPluginUtil. _messageLogger.message(
          MessageLogger.TYPE_WARNING,
          "StaffPlugin.LDAPAttributeIsEmpty",
          resultObjectSpec.getUserIDAttribute(),
          dn);

        }

        break;

          case 2: // recursive usage
              // Only recursive queries with a cycle set record the DN, so a group met again
              // anywhere below is not expanded twice.
              if ( (beenThereSet != null) && (query.isResultRecursive()) ) {
                  beenThereSet.add(dn);
              }

          // For a non-recursive query, only the top-level object is expanded. Example: a
          // usersOfGroup query with recursive="no" resolves the group's members, and a member that
          // is itself a recursive-usage entry is skipped.
          if (insideRecursion && (! query.isResultRecursive()) )  {
            if( TraceLog.isTracing ) TraceLog.trace(
              TraceLogger.TYPE_DEBUG,
              "Ignoring found object because of second recursion. Object dn: " + dn);

            break;
          }
          // Each value of the intermediate attribute, such as a member DN, is resolved with the
          // same threshold, map and cycle set, marked as inside recursion.
          String[] attributeValues =
            getAttributeValues(resultObjectSpec.getIntermediateAttribute(), dn, resultObjectSpec.getObjectclass(), resultAttributes);

          // Recursive invocation.
          for (int i = 0; i < attributeValues.length; i++) {
            resolveKey(attributeValues[i], threshold, query, resultUserDataMap, beenThereSet, true);
          }

          break;

        default:
          throw new StaffPluginRuntimeException(new Object[] { "Internal error: invalid attribute usage type." });
      } // end switch


      if( TraceLog.isTracing ) TraceLog.exit(resultUserDataMap.keySet());
      return;

    }
    catch (NamingException e) {
      // The first NamingException triggers one reconnect with the stored configuration, and then
      // the whole lookup runs again.
      if( retryCount == 1)
        throw  new StaffPluginNotAvailableException(null,e);

      if( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Trying to reinitialize LDAP session.");

      synchronized (this) {
        initialize(null);
        retryCount++;
      }
     }
    }
  }

  /**
   * {@inheritDoc}
   */
  public StaffQueryResult resolveStaff(DeployedStaffQuery deployedStaffQuery, Map contextValues) throws ProcessException {
    if( TraceLog.isTracing ) TraceLog.entry(deployedStaffQuery, contextValues);
    // everybody (1) and nobody (0) are answered without contacting LDAP, matching the codes passed
    // to DeployedLDAPStaffQuery at deployment.
    int queryType = ((DeployedLDAPStaffQuery) deployedStaffQuery).getType();

    if (queryType == 1) {
        StaffQueryResultImpl result= new StaffQueryResultImpl((Collection)null, (HashMap)null, (String[])null, 1);
        if( TraceLog.isTracing ) TraceLog.exit(result);
      return result;
    }
    if (queryType == 0) {
        StaffQueryResultImpl result= new StaffQueryResultImpl((Collection)null, (HashMap)null, (String[])null, 0);
        if( TraceLog.isTracing ) TraceLog.exit(result);
        return result;
    }

    // get context
    synchronized (this) {
      // The first resolution connects lazily. The check runs under the lock, so concurrent callers
      // start the connection only once.
      if (_context == null) {
        start();
      }
    }


    // userDataMap holds the final users keyed by user ID. intermediateResults maps result names to
    // values. removedValuesSet collects user IDs removed by non-intermediate remove queries.
    HashMap userDataMap = new HashMap(100);
    HashMap intermediateResults = new HashMap();
    HashSet removedValuesSet = new HashSet();

    DeployedLDAPStaffQuery.LDAPQuery[] queries = ((DeployedLDAPStaffQuery) deployedStaffQuery).getQueries();
    int threshold = ((DeployedLDAPStaffQuery) deployedStaffQuery).getThreshold();

    StaffQueryResultImpl result;

    // Type 3 is the plain query list. Queries run in deployment order, and each can read the
    // intermediate results registered by the queries before it.
    if (((DeployedLDAPStaffQuery) deployedStaffQuery).getType() == 3) {
      for (int i = 0; i < queries.length; i++) {
        DeployedLDAPStaffQuery.LDAPQuery query = queries[i];

        if( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Processing query no. " + i + " :" + NEWLINE + query);

        if (query instanceof DeployedLDAPStaffQuery.UserIDQuery) {
          StaffPluginUtil.processUserID(((DeployedLDAPStaffQuery.UserIDQuery) query).getUserID(), userDataMap, contextValues, threshold);
        }
        else if (query instanceof DeployedLDAPStaffQuery.ReusableQuery) {
          int intermediateResultThreshold = ((DeployedLDAPStaffQuery.ReusableQuery)query).getIntermediateResultThreshold();
          HashMap resultUserDataMap;
          // An intermediate query collects into a fresh map, so its entries stay out of the final
          // result. A plain query writes straight into userDataMap.
          if (((DeployedLDAPStaffQuery.ReusableQuery)query).isIntermediateResult()) {
            resultUserDataMap=new HashMap(100);
          } else {
            resultUserDataMap = userDataMap;
          }
          if (query instanceof DeployedLDAPStaffQuery.SearchQuery) {
            DeployedLDAPStaffQuery.SearchQuery sQuery = (DeployedLDAPStaffQuery.SearchQuery)query;

            String[] contextAdaptedBaseDNs;
            if (sQuery.getBaseDN() != null) {
              // A multi-valued variable expands to several base DNs or filters, and each value
              // becomes its own search. When both expand to several values, the query is rejected
              // rather than searching every combination. Example: one base DN and three filters
              // give three searches under that base DN.
              contextAdaptedBaseDNs = StaffPluginUtil.replaceVariables(sQuery.getBaseDN(), contextValues, intermediateResults);
            }
            else {
              contextAdaptedBaseDNs = new String[]{ _currentConfig.getBaseDN() };
            }
            String[] contextAdaptedFilters = StaffPluginUtil.replaceVariables(sQuery.getSearchFilter(), contextValues, intermediateResults);
            if (contextAdaptedBaseDNs.length>1 && contextAdaptedFilters.length>1) {
              throw new StaffPluginTooManyMultivalueVariablesException(new Object[]{ sQuery.getBaseDN(), sQuery.getSearchFilter() });
            }
            int localThreshold;
            // The intermediate threshold is used only for intermediate queries and only when it is
            // positive. Otherwise the overall threshold applies.
            if (sQuery.isIntermediateResult() && intermediateResultThreshold>0) {
              localThreshold = intermediateResultThreshold;
            } else {
              localThreshold = threshold;
            }
            // These branches cover one-by-one, many-by-one and one-by-many. If either array is
            // empty, no search runs.
            if (contextAdaptedBaseDNs.length==1 && contextAdaptedFilters.length==1) {
              search(contextAdaptedBaseDNs[0], contextAdaptedFilters[0], localThreshold, sQuery, resultUserDataMap);
            }
            if (contextAdaptedBaseDNs.length>1 && contextAdaptedFilters.length==1) {
              for (int j=0; j<contextAdaptedBaseDNs.length; j++) {
                search(contextAdaptedBaseDNs[j], contextAdaptedFilters[0], localThreshold, sQuery, resultUserDataMap);
              }
            }
            if (contextAdaptedBaseDNs.length==1 && contextAdaptedFilters.length>1) {
              for (int j=0; j<contextAdaptedFilters.length; j++) {
                search(contextAdaptedBaseDNs[0], contextAdaptedFilters[j], localThreshold, sQuery, resultUserDataMap);
              }
            }

            if (sQuery.isIntermediateResult()) {
              registerIntermediateResult(resultUserDataMap.keySet(), intermediateResults, sQuery.getResultName());
            }
          } else  if (query instanceof DeployedLDAPStaffQuery.UserQuery) {
            DeployedLDAPStaffQuery.UserQuery uQuery = (DeployedLDAPStaffQuery.UserQuery)query;


            // Each substituted user DN is resolved separately. No cycle set is passed, because a
            // user query is not expanded recursively from the top.
            String[] contextAdaptedDNs = StaffPluginUtil.replaceVariables(uQuery.getDN(), contextValues, intermediateResults);
            for (int j=0; j<contextAdaptedDNs.length; j++){
              if (uQuery.isIntermediateResult() && intermediateResultThreshold>0) {
                resolveKey(contextAdaptedDNs[j], intermediateResultThreshold, uQuery, resultUserDataMap, null, false);
              } else {
                resolveKey(contextAdaptedDNs[j], threshold, uQuery, resultUserDataMap, null, false);
              }
            }
            if (uQuery.isIntermediateResult()) {
              registerIntermediateResult(resultUserDataMap.keySet(), intermediateResults, uQuery.getResultName());
            }
          } else  if (query instanceof DeployedLDAPStaffQuery.UsersOfGroupQuery) {
            DeployedLDAPStaffQuery.UsersOfGroupQuery ugQuery = (DeployedLDAPStaffQuery.UsersOfGroupQuery)query;


            String[] contextAdaptedDNs = StaffPluginUtil.replaceVariables(ugQuery.getGroupDN(), contextValues, intermediateResults);
            for (int j=0; j<contextAdaptedDNs.length; j++){
              HashSet beenThereSet=null;
              // Each group DN gets its own cycle set. Users reached from several groups are still
              // added only once, since the map is keyed by user ID.
              if (ugQuery.isResultRecursive()) {
                beenThereSet = new HashSet(10);
              }
              if (ugQuery.isIntermediateResult() && intermediateResultThreshold>0) {
                resolveKey(contextAdaptedDNs[j], intermediateResultThreshold, ugQuery, resultUserDataMap, beenThereSet, false);
              } else {
                resolveKey(contextAdaptedDNs[j], threshold, ugQuery, resultUserDataMap, beenThereSet, false);
              }
            }
            if (ugQuery.isIntermediateResult()) {
              registerIntermediateResult(resultUserDataMap.keySet(), intermediateResults, ugQuery.getResultName());
            }
          } else if (query instanceof DeployedLDAPStaffQuery.RemoveQuery) {
              DeployedLDAPStaffQuery.RemoveQuery remQuery = (DeployedLDAPStaffQuery.RemoveQuery)query;

              // The value is split on commas before substitution, and each piece may expand to
              // several values. Every value is trimmed and removed from the current map. Example:
              // "alice, bob" yields "alice" and " bob", trimmed to "bob".
              String[] values = remQuery.getValue().split(",");
              int size = values.length;

              for (int j=0; j < size; j++) {
                String[] contextAdaptedValues = StaffPluginUtil.replaceVariables(values[j], contextValues, intermediateResults);
                for (int k=0; k < contextAdaptedValues.length; k++){
                  String value = contextAdaptedValues[k].trim();
                  resultUserDataMap.remove(value);

                  if ( TraceLog.isTracing ) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "value to remove: " + value);
                  }

                  // Only removals from the final result are reported to the caller under
                  // HTM_REMOVED_USERS.
                  if (!remQuery.isIntermediateResult()) {
                      removedValuesSet.add(value);
                  }
                }
              }

              if (remQuery.isIntermediateResult()) {
                  registerIntermediateResult(resultUserDataMap.keySet(), intermediateResults, remQuery.getResultName());
              }
          } else if (query instanceof DeployedLDAPStaffQuery.IntersectQuery) {
              DeployedLDAPStaffQuery.IntersectQuery intQuery = (DeployedLDAPStaffQuery.IntersectQuery)query;

              // The intersection walks whichever side is smaller: the current users or the
              // substituted values. Example: with 5 users and 2 values, the 2 values are checked
              // against the map keys.
              String value = intQuery.getValue();
              String[] contextAdaptedValues = StaffPluginUtil.replaceVariables(value, contextValues, intermediateResults);

              List contextAdaptedValuesList = null;
              if (contextAdaptedValues != null) {
                  contextAdaptedValuesList = Arrays.asList(contextAdaptedValues);
              } else {
                  contextAdaptedValuesList = new ArrayList();
              }

              int numberContextAdaptedValues = contextAdaptedValues.length;
              int numberResultUserData = resultUserDataMap.size();
              List intersectedUsersList = new ArrayList();

              if (numberResultUserData < numberContextAdaptedValues) {
                  Set keySet = resultUserDataMap.keySet();
                  Iterator userIterator = keySet.iterator();
                  while(userIterator.hasNext()){
                      String user = (String)userIterator.next();
                      if (contextAdaptedValuesList.contains(user)) {
                          intersectedUsersList.add(user);
                      }
                  }

              } else {
                  Iterator userIterator = contextAdaptedValuesList.iterator();
                  while(userIterator.hasNext()){
                      String user = (String)userIterator.next();
                      if (resultUserDataMap.containsKey(user)) {
                          intersectedUsersList.add(user);
                      }
                  }
              }

              // The new map reuses the user data objects of the old one, so email and locale
              // survive the intersection.
              HashMap newResultUserDataMap = new HashMap(intersectedUsersList.size());
              Iterator userIterator = intersectedUsersList.iterator();
              while(userIterator.hasNext()){
                  String user = (String)userIterator.next();
                  newResultUserDataMap.put(user, resultUserDataMap.get(user));
              }

              if (intQuery.isIntermediateResult()) {
                  registerIntermediateResult(resultUserDataMap.keySet(), intermediateResults, intQuery.getResultName());
              } else {
                  // resultUserDataMap is local to this loop pass, so userDataMap is what carries
                  // the intersected map to later queries and to the result.
                  resultUserDataMap = newResultUserDataMap;
                  userDataMap = resultUserDataMap;
              }
          }
        }
      }
      // Once all queries have run, the accumulated map becomes the result, tagged with the
      // query-list type 3.
      result= new StaffQueryResultImpl((Collection)null, userDataMap, (String[])null, 3);
    }
    else { // group ID query
      // Apart from the query list, only the groupID type (4) is expected here.
      if (((DeployedLDAPStaffQuery) deployedStaffQuery).getType() != 4) {
        throw new StaffPluginRuntimeException(new Object[] {"Internal error."});
      }
      DeployedLDAPStaffQuery.GroupIDQuery query  = (DeployedLDAPStaffQuery.GroupIDQuery) queries[0];
      if( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Processing groupid query:" + NEWLINE + query);

      String groupID = query.getGroupID();
      // The group ID is substituted from the context values only; intermediate results play no
      // part. One value gives a group result, none gives a nobody result (0), and several raise
      // StaffPluginMultiValueNotSupportedException.
      String[] groups = StaffPluginUtil.replaceVariables(groupID, contextValues, null);
      if (groups.length > 1) {
        throw new StaffPluginMultiValueNotSupportedException(new Object[] {"groupID"});
      }
      else if (groups.length < 1) {
        // groupID did not resolve
        result = new StaffQueryResultImpl((Collection)null, (HashMap)null, (String[])null, 0);
      }
      else {
        // return group
        result = new StaffQueryResultImpl((Collection)null, (HashMap)null, new String[] { groups[0] }, 4);
      }
    }

    //add intermediate results variables to evaluated values map
    if (contextValues != null) {

        // The caller's map is changed in place. Removed users are always stored, as an empty array
        // when there are none and also on the group path. Then every intermediate result is copied
        // in, replacing entries with the same names.
        contextValues.put("HTM_REMOVED_USERS", removedValuesSet.toArray(new String[removedValuesSet.size()]));
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "removed users: " + removedValuesSet);
        }

        // intermediateResults is created at the start of the method, so this check always passes.
        if (intermediateResults != null) {
            contextValues.putAll(intermediateResults);
        }
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "added intermediate results to context map: " + intermediateResults);
        }

    }

    if( TraceLog.isTracing ) TraceLog.exit(result);
    return result;
  }


  /**
   * Searches under baseDN with the given filter and resolves all found objects into resultUserDataMap until
   * there are no more objects available or until the given threshold is reached.
   *
   * @param baseDN String representation of the baseDN to be resolved.
   * @param filter String filter to be searched with.
   * @param threshold The maximum number of keys to be found in this resolution.
   * @param query The staff query
   * @param resultUserDataMap The result Map to which the resolved keys are added.
   * @exception ProcessException
   */
private void search(String baseDN, String filter, int threshold, DeployedLDAPStaffQuery.SearchQuery query, HashMap resultUserDataMap) throws ProcessException {
    // Runs one LDAP search and passes every hit to resolveKey with the same threshold and map.
    if( TraceLog.isTracing ) TraceLog.entry(new Object[] { baseDN, filter, new Integer(threshold), query, resultUserDataMap.keySet()});

    // Examine current size of resultset and check against current threshold.
    if (resultUserDataMap.size() >= threshold) {

      // The threshold is checked before searching, so a map that is already full costs no server
      // round trip.
      StaffPluginUtil._messageLogger.message(
          MessageLogger.TYPE_WARNING,
          "StaffPlugin.StaffQueryThresholdReached",
          new Object[0]);

      if( TraceLog.isTracing ) TraceLog.trace(
          TraceLogger.LEVEL_FINE,
          "Threshold reached: threshold is: " + threshold);

      if( TraceLog.isTracing ) TraceLog.exit(resultUserDataMap.keySet());

      return;
    }

    int retryCount = 0;
    // The limits are read once per call. A limit left at -1 is not set on SearchControls.
    int searchcountlimit = _currentConfig.getSearchCountLimit();
    int searchtimelimit  = _currentConfig.getSearchTimeLimit();
    while (true) {

      try {


      SearchControls sc = new SearchControls();
    if (searchcountlimit > -1) {
        sc.setCountLimit(searchcountlimit);
    }
    if (searchtimelimit > -1) {
        sc.setTimeLimit(searchtimelimit);
    }
    // A query-level scope overrides the configured scope unless the query reports -1.
    if (query.getSearchScope() != -1) {
        sc.setSearchScope(query.getSearchScope());
    } else {
        sc.setSearchScope(_currentConfig.getSearchScope());
    }

        // Retrieve LDAP object
        NamingEnumeration searchResult;

        try {
          synchronized (this) {
            // A null base DN falls back to the configured one. The parameter itself is reassigned,
            // so a retry and the DN built for each hit use the same base.
            if (baseDN == null) {
              baseDN = _currentConfig.getBaseDN();
            }

            if( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "Invoking LDAP search with baseDN: " + baseDN + " filter: " + filter
                + " searchScope: " + sc.getSearchScope());

            searchResult = _context.search(baseDN, filter, sc);
          }
        }
        catch (NameNotFoundException e) {
          // A missing base entry, a bad filter or a bad DN syntax each log a warning and end this
          // search without a reconnect.
          if( TraceLog.isTracing ) TraceLog.exit("LDAP object not found. baseDN: " + baseDN + "filter: " + filter + NEWLINE + e);

          StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.LDAPSearchResultIsEmpty", baseDN, filter);

          return;
        }
        catch (InvalidSearchFilterException e) {
          if( TraceLog.isTracing ) TraceLog.exit("LDAP search filter syntax error. baseDN: " + baseDN + "filter: " + filter + NEWLINE + e);

          StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.LDAPSearchFilterSyntaxError", filter);

          return;
        }
        catch (InvalidNameException e) {
          if( TraceLog.isTracing ) TraceLog.exit("LDAP syntax error. baseDN: " + baseDN + "filter: " + filter + NEWLINE + e);

          StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.WrongLDAPDNSyntax", baseDN);

          return;
        }

        // resolve search result recursively
        SearchResult ldapObject;

        while(searchResult.hasMore()) {
          synchronized (this) {
            ldapObject = (SearchResult) searchResult.next();
          }

          String dn = null;
          // Each hit's name is joined to the base DN to form the full DN. Example: name "cn=Ann"
          // under base "o=example" gives "cn=Ann,o=example". An empty name means the hit is the
          // base entry itself.
          String objectName = ldapObject.getName();

          if (objectName != null && objectName.length() > 0) {
            // construct baseDN+comma+ldapObject.getName() as dn
            StringBuffer dnBuf = new StringBuffer(objectName);
            dnBuf.append(',');
            dnBuf.append(baseDN);
            dn = dnBuf.toString();
          } else {
            dn = baseDN;
          }

          // Each hit gets a fresh cycle set when the query is recursive.
          HashSet beenThereSet = null;
          if (query.isResultRecursive()) {
            beenThereSet = new HashSet(10);
          }

          // resolveKey fetches the hit's attributes again with the query's attribute list and
          // applies the threshold itself.
          resolveKey(dn, threshold, query, resultUserDataMap, beenThereSet, false);
        }

        if( TraceLog.isTracing ) TraceLog.exit(resultUserDataMap.keySet());
        return;
      }
      catch (NamingException e) {
        // Same single-retry rule as resolveKey: reconnect once with the stored configuration, then
        // fail with StaffPluginNotAvailableException.
        if( retryCount == 1)
          throw  new StaffPluginNotAvailableException(null,e);

        if( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Trying to reinitialize LDAP session.");

        synchronized(this) {
          initialize(null);
          retryCount++;
        }
      }
    }
  }

  /**
   * Sets Additional LDAP configration parameters.
   * These Additional paramerters may override the standard configration parameters.
   *
   * @param name String with the LDAP parameter name.
   */
  public synchronized void setadditionalParameterName1(String name) {
    // Like every setter below, this only changes a pending field. The value takes effect when
    // start builds a new configuration, which happens only while no context is open.
    _additionalParameterName1 = name;
  }

  /**
   * Sets Additional LDAP configration parameter's value.
   *
   * @param value The parameter value to the faregoing parameterName.
   */
  public synchronized void setadditionalParameterValue1(String value) {
    _additionalParameterValue1 = value;
  }

  /**
   * Sets Additional LDAP configration parameters.
   * These Additional paramerters may override the standard configration parameters.
   *
   * @param name String with the LDAP parameter name.
   */
  public synchronized void setadditionalParameterName2(String name) {
    _additionalParameterName2 = name;
  }

  /**
   * Sets Additional LDAP configration parameter's value.
   *
   * @param value The parameter value to the faregoing parameterName.
   */
  public synchronized void setadditionalParameterValue2(String value) {
    _additionalParameterValue2 = value;
  }

  /**
   * Sets Additional LDAP configration parameters.
   * These Additional paramerters may override the standard configration parameters.
   *
   * @param name String with the LDAP parameter name.
   */
  public synchronized void setadditionalParameterName3(String name) {
    _additionalParameterName3 = name;
  }

  /**
   * Sets Additional LDAP configration parameter's value.
   *
   * @param value The parameter value to the faregoing parameterName.
   */
  public synchronized void setadditionalParameterValue3(String value) {
    _additionalParameterValue3 = value;
  }

  /**
   * Sets Additional LDAP configration parameters.
   * These Additional paramerters may override the standard configration parameters.
   *
   * @param name String with the LDAP parameter name.
   */
  public synchronized void setadditionalParameterName4(String name) {
    _additionalParameterName4 = name;
  }

  /**
   * Sets Additional LDAP configration parameter's value.
   *
   * @param value The parameter value to the faregoing parameterName.
   */
  public synchronized void setadditionalParameterValue4(String value) {
    _additionalParameterValue4 = value;
  }

  /**
   * Sets Additional LDAP configration parameters.
   * These Additional paramerters may override the standard configration parameters.
   *
   * @param name String with the LDAP parameter name.
   */
  public synchronized void setadditionalParameterName5(String name) {
    _additionalParameterName5 = name;
  }

  /**
   * Sets Additional LDAP configration parameter's value.
   *
   * @param value The parameter value to the faregoing parameterName.
   */
  public synchronized void setadditionalParameterValue5(String value) {
    _additionalParameterValue5 = value;
  }



  /**
   * Sets the server specific AuthenticationAlias configuration for the J2C user ID and password data.
   *
   * The data is used for server specific user/password authentication. If set, it overrides the userID and
   * password parameters. Null or empty values are ignored.
   *
   * @param authenticationAlias String with the authentication configuration name, as configured in the Application Server.
   */
  public synchronized void setAuthenticationAlias(String authenticationAlias) {
    if (authenticationAlias == null || authenticationAlias.length() == 0) {
      return;
    }
    // Null or empty values are ignored, so this setter cannot clear an alias once it is set.
    _authenticationAlias = authenticationAlias;
  }

  /**
   * Sets the server specific authentication type for the ConfigurationParamter userID.
   *
   * The data is used for server specific user/password authentication.
   *
   * @param authenticationType String with the user authentication type (e.g. "simple").
   * The name of the authentication type is server specific.
   */
  public synchronized void setAuthenticationType(String authenticationType) {
    _authenticationType = authenticationType;
  }

  /**
   * Sets the server specific Base DN of the LDAP server.
   *
   * The Base DN specifies the topmost entry of the directory hierarchy.
   *
   * @param baseDN String with the Base DN.
   */
  public synchronized void setBaseDN(String baseDN) {
    _baseDN = baseDN;
  }

  /**
   * Sets the LDAP implementations context factory path.
   *
   * @param contextFactory String with the context factories package path.
   */
  public synchronized void setContextFactory(String contextFactory) {
    _contextFactory = contextFactory;
  }

  /**
   * Sets the server specific password for the ConfigurationParamter userID.
   *
   * The data is used for server specific user/password authentication.
   *
   * @param password The password for the current user.
   */
  public synchronized void setPassword(String password) {
    // When an alias is set, start passes the alias and this password is not used for the
    // connection.
    _password = password;
  }

  /**
   * Sets the server specific LDAP providerURL.
   *
   * @param providerURL String with the server URL.
   */
  public synchronized void setProviderURL(String providerURL) {
    _providerURL = providerURL;
  }

  /**
   * Sets the server specific LDAP search scope.
   *
   * Valid values are "objectScope", "onelevelScope", "subtreeScope".
   *
   * @param searchScope String with the search scope.
   */
  public synchronized void setSearchScope(String searchScope) {
    // The scope name is checked only when start builds the configuration; an unknown name fails
    // there.
    _searchScope = searchScope;
  }

  /**
   * Sets the server specific userID for this LDAP plugin instance.
   *
   * @param userID String with the user ID.
   */
  public synchronized void setUserID(String userID) {
    _userID = userID;
  }

  /**
   * Starts the LDAP plugin instance by initializing the LDAP connection with the parameters that are currently
   * set in this plugin instance.
   *
   * @exception ProcessException LDAP Server connection failed.
   */
  private void start() throws ProcessException {
    if(TraceLog.isTracing) {
        TraceLog.entry();
    }

    // When all four core settings are null, every setting, including the credentials, is read from
    // environment properties. Objectclass case sensitivity then defaults to true when its property
    // is absent, while setter-based configuration keeps the field's false default.
    if (_contextFactory == null && _providerURL == null && _baseDN == null && _searchScope == null) {
      StaffPluginUtil. _messageLogger.message(MessageLogger.TYPE_WARNING, "StaffPlugin.ConfigurationParametersFromFile");

      _contextFactory = com.ibm.bpe.util.Environment.getProperty("LDAPContextFactory");
      _providerURL = com.ibm.bpe.util.Environment.getProperty("LDAPProviderURL");
      _baseDN = com.ibm.bpe.util.Environment.getProperty("LDAPBaseDN");
      _searchScope = com.ibm.bpe.util.Environment.getProperty("LDAPSearchScope");

      // Do not log userID and password from properties file.
      _userID = com.ibm.bpe.util.Environment.getProperty("LDAPUserID");
      _password = com.ibm.bpe.util.Environment.getProperty("LDAPPassword");
      _authenticationType = com.ibm.bpe.util.Environment.getProperty("LDAPAuthenticationType");
      if ( com.ibm.bpe.util.Environment.getProperty("LDAPCasesensitivenessForObjectclasses") == null) {
          // default: case sensitive objectclasses
          _casesensitivenessForObjectclasses = true;
      } else {
          // take setting from environment variable
          _casesensitivenessForObjectclasses = Boolean.parseBoolean(com.ibm.bpe.util.Environment.getProperty("LDAPCasesensitivenessForObjectclasses"));
      }
    } // end read config parameters from file

    // The constructor rejects missing core settings with IllegalArgumentException and an unknown
    // scope with StaffPluginInvalidAttributeValueException.
    ConfigurationParameters config = new ConfigurationParameters(_contextFactory, _providerURL, _baseDN, _searchScope, this._casesensitivenessForObjectclasses   );


    // If userID or alias is set, the authentication is set to non-anonymous.
    if ((_userID != null) && (_userID.length() > 0) || (_authenticationAlias != null) && (_authenticationAlias.length() > 0)){
      config.setAuthenticationData(_userID, _password, _authenticationType, _authenticationAlias);
    }


    // The five name/value slots are validated and parsed here. A half-filled slot or an invalid
    // limit stops start with IllegalArgumentException.
    config.setAdditionalParameters(
      _additionalParameterName1,
      _additionalParameterValue1,
      _additionalParameterName2,
      _additionalParameterValue2,
      _additionalParameterName3,
      _additionalParameterValue3,
      _additionalParameterName4,
      _additionalParameterValue4,
      _additionalParameterName5,
      _additionalParameterValue5);

    // This opens the connection and records the configuration for later reconnects.
    initialize(config);

    }



    /**
     * {@inheritDoc}
     */
    public DeployedStaffQuery deployPeopleAssignment(DeploymentDescriptor env, PeopleAssignment peopleAssignment) throws ProcessDeploymentException {
        // Converts a people assignment into a staffQueries element in STAFF_NAMESPACE, then
        // deploys it through deployStaffQuery, so it passes the same checks as hand-written XML.
        if( TraceLog.isTracing ) TraceLog.entry(peopleAssignment);

        DeployedStaffQuery deployedStaffQuery = null;

        Element root = null;

        // Everybody becomes a staffQueries element holding a single everybody query in a fresh
        // document.
        if (peopleAssignment instanceof Everybody) {
            Document doc = null;
            try {
                DocumentBuilder documentBuilder = _parserFactory.newDocumentBuilder();
                doc = documentBuilder.newDocument();
            }
            catch (ParserConfigurationException e) {
              throw new ProcessDeploymentException(e);
            }
            root = doc.createElementNS(STAFF_NAMESPACE, "staffQueries");
            Element currentElement = doc.createElementNS(STAFF_NAMESPACE, "everybody");
            root.appendChild(currentElement);
        }
        else if (peopleAssignment instanceof OrganizationalEntity) {
            Document doc = null;
            try {
                DocumentBuilder documentBuilder = _parserFactory.newDocumentBuilder();
                doc = documentBuilder.newDocument();
            }
            catch (ParserConfigurationException e) {
              throw new ProcessDeploymentException(e);
            }
            root = doc.createElementNS(STAFF_NAMESPACE, "staffQueries");
            OrganizationalEntity oe = (OrganizationalEntity) peopleAssignment;
            // An organizational entity supplies users or groups, not both. Users become one userID
            // query each; groups must be exactly one and become a single groupID query.
            if (oe.getUsers().size()>0 && oe.getGroups().size()>0) {
                Assert.assertion( false, "OrganizationalEntity does not support both users and groups" );
            }
            if (oe.getUsers().size()>0) {
                List<String> userIDs = oe.getUsers();
                addUserIDElements(doc, root, userIDs);
            }
            else if (oe.getGroups().size()>0) {
                List<String> groups = oe.getGroups();
                if (groups.size() != 1) {
                    Assert.assertion(false, "People assignment supports max 1 group at the moment." );
                }
                Element currentElement = doc.createElementNS(STAFF_NAMESPACE, "groupID");
                currentElement.setAttribute("name", groups.get(0));
                root.appendChild(currentElement);
            }
            else {
                Assert.assertion( false, "OrganizationalEntity must contain at least one user or group" );
            }
        }
        else if (peopleAssignment instanceof GroupMembersAndUsers) {

            // GroupMembersAndUsers relies on both templates having been set through
            // setGroupMembersTemplate.
            Assert.assertion( cachedGroupMembersTemplateNodeIncludeSubGroupsTrue!=null && cachedGroupMembersTemplateNodeIncludeSubGroupsFalse!=null,
                              "cachedGroupMembersTemplateNodeIncludeSubGroupsTrue!=null && cachedGroupMembersTemplateNodeIncludeSubGroupsFalse!=null");

            GroupMembersAndUsers g = (GroupMembersAndUsers) peopleAssignment;

             // find out version we need to use
            Node templateToUse = g.includeSubGroups() ? cachedGroupMembersTemplateNodeIncludeSubGroupsTrue : cachedGroupMembersTemplateNodeIncludeSubGroupsFalse;

            // The new root is created in the template's own document, and the copied usersOfGroup
            // elements and userID elements are appended under it. DOM requires an appended node to
            // belong to the same document as its new parent.
            Document doc = templateToUse.getOwnerDocument();
            root = doc.createElementNS(STAFF_NAMESPACE, "staffQueries");
            List<String> groups = g.getGroups();
            if (TraceLog.isTracing) {
                if (groups.size() == 0) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "There are no groups for GroupMembersAndUsers");
                }
            }
            for (String group : groups) {

                // For each group, the template is copied with "${group}" replaced by the group
                // name, and its first usersOfGroup element is moved under the root. Example:
                // groups [g1, g2] give two usersOfGroup queries, followed by the userID queries.
                Element staffQueriesElement = (Element) StaffPluginUtil.copyNodeAndReplace(templateToUse, new String[][]{{"${group}", group}});

                Element usersOfGroupElement = (Element) staffQueriesElement.getElementsByTagNameNS(STAFF_NAMESPACE, "usersOfGroup").item(0);

                root.appendChild(usersOfGroupElement);
            }

            List<String> userIDs = g.getUsers();
            addUserIDElements(templateToUse.getOwnerDocument(), root, userIDs);
        }
        else {
            Assert.assertion( false, "Unsupported people assignment '" + peopleAssignment + "' of type '" + peopleAssignment.getClass() + "'" );
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "staff query to deploy: " + StaffPluginUtil.getSerializedDOM(root));
        }

        // An assignment that produced no child elements, such as GroupMembersAndUsers with no
        // groups and no users, fails here as a staffQueries element without queries.
        deployedStaffQuery = deployStaffQuery(env, root);

        if( TraceLog.isTracing ) TraceLog.exit();
        return deployedStaffQuery;
    }

    /* Templates for GroupMembersAndUsers people assignments, with and without subgroups;
     * each contains a usersOfGroup query with a "${group}" placeholder.
     */
    Node cachedGroupMembersTemplateNodeIncludeSubGroupsTrue = null;
    /**
     * Both templates stay null until setGroupMembersTemplate is called. The groups branch of
     * deployPeopleAssignment checks that both are set.
     */
    Node cachedGroupMembersTemplateNodeIncludeSubGroupsFalse = null;

    /** we expect this template to be initialized from a stylesheet */
    public boolean isGroupMembersTemplateFromStylesheetNeeded() {
        // Returns true until both templates are non-null.
        if (cachedGroupMembersTemplateNodeIncludeSubGroupsFalse!=null && cachedGroupMembersTemplateNodeIncludeSubGroupsTrue!=null) {
            return false;
        }
        else {
            return true;
        }
    }

    /** set templates by stylesheet, they must both be set */
    public void setGroupMembersTemplate(Node templateNodeIncludeSubGroupsTrue, Node templateNodeIncludeSubGroupsFalse) {
        // No null check is made. Passing null for either template keeps
        // isGroupMembersTemplateFromStylesheetNeeded returning true.
        cachedGroupMembersTemplateNodeIncludeSubGroupsTrue=templateNodeIncludeSubGroupsTrue;
        cachedGroupMembersTemplateNodeIncludeSubGroupsFalse=templateNodeIncludeSubGroupsFalse;
    }

    void addUserIDElements(Document doc, Element root, List<String> userIDs) {
        // Appends one userID element per ID, in list order; an empty list appends nothing. doc
        // must be the document that owns root.
        for (String userID : userIDs) {
            Element currentElement = doc.createElementNS(STAFF_NAMESPACE, "userID");
            currentElement.setAttribute("name", userID);
            root.appendChild(currentElement);
        }
    }

}
