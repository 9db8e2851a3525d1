/*
 * Answers group and membership questions for users, groups and security subjects, using the
 * server's user registry and the WSCredential carried in a JAAS Subject. Group lists come either
 * from the registry (user name to unique user ID to unique group IDs) or from the single
 * WSCredential of a Subject, which is either the caller's own or one built by an
 * identity-assertion login, and every group ID is passed through translateSecurityGroupName to get
 * a plain name. The methods share no state: each registry call fetches its reference from
 * HTMEnvironment and, after a RemoteException, fetches a refreshed reference and retries once.
 * Subject-based lookups return nothing unless group work items are enabled, and the named-user
 * group lookups require server security to be on.
 */
package com.ibm.task.util;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.UserRegistryException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.websphere.security.CustomRegistryException;
import com.ibm.websphere.security.EntryNotFoundException;
import com.ibm.websphere.security.NotImplementedException;
import com.ibm.websphere.security.UserRegistry;
import com.ibm.websphere.security.WSSecurityException;
import com.ibm.websphere.security.WSSecurityHelper;
import com.ibm.websphere.security.auth.CredentialDestroyedException;
import com.ibm.websphere.security.auth.WSSubject;
import com.ibm.websphere.security.cred.WSCredential;
import com.ibm.wsspi.security.auth.callback.WSCallbackHandlerFactory;
import com.ibm.wsspi.security.token.WSSecurityPropagationHelper;

import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.CredentialExpiredException;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

/**
 * 
 * This class provides the information about the groups, which a specified user belongs to.
 * 
 */
public class UserRegistryProxy {

    public static final String COPYRIGHT =
                                  "\n\n(C) Copyright Sample Software Ltd. 2006, 2010.\n"
                                      + "\n";

    

    /**
     * 
     * Retrieves the current representation of the specified userid in the user registry. In case the user
     * repository is configured to use the display name as the principal name, this name is returned.
     * 
     * @param userRegistry
     * @param userid
     * 
     * @return caller principal name
     * 
     * @throws UserRegistryException
     */
    private static String getCallerPrincipal(String userid, UserRegistry userRegistry)
                                                                                        throws UserRegistryException {
        // Trace text is only built when tracing is on, so the string concatenation inside these
        // guarded blocks costs nothing otherwise; the same guard is used in every method below.
        if (TraceLog.isTracing) {
            TraceLog.entry(userid);
        }

        // Initialize the return value to the specified userid. This value will be changed,
        // if the user repository is configured to use the display name as principal name.
        String callerPrincipal = userid;

        // The registry is only consulted when display names are configured as principals;
        // otherwise the userid comes back unchanged, e.g. "jdoe" returns "jdoe" with no remote
        // call. Within this class only getUsersOfGroup calls this method, once per group member.
        if (HTMEnvironment.isUserRegistryDisplayNamePrincipal()) {
            // The nested try lets the inner catch absorb the first RemoteException by refreshing
            // the registry and retrying once; a RemoteException from the retry is not caught there
            // and falls through to the outer handler below, which wraps it.
            try {
                try {
                    // Check if current userid is the display name by using the remote user registry.
                    callerPrincipal = userRegistry.getUserDisplayName(userid);
                }
                catch (java.rmi.RemoteException e) {
                    // Refresh all user registry remote references and try again ... force the refresh.
                    userRegistry = HTMEnvironment.getUserRegistry(true);
                    // The retry uses the refreshed reference; because the parameter itself is
                    // reassigned, the FFDC data recorded in the handlers below shows the registry
                    // that actually failed.
                    callerPrincipal = userRegistry.getUserDisplayName(userid);
                }
            }
            catch (EntryNotFoundException e) {
                // An unknown user is treated as a registry failure, not as an empty answer: it is
                // recorded through FFDC and rethrown wrapped, so getUsersOfGroup aborts for the
                // whole group instead of skipping that member.
                FFDCFilter.processException(e, UserRegistryProxy.class.getName() + "." + "getCallerPrincipal", "115", new Object[] {
                    userid, callerPrincipal, userRegistry });
                if (TraceLog.isTracing) {
                    TraceLog.exit("Could not retrieve display name for user: " + userid + ". Reason: " + e.getMessage());
                }
                throw new UserRegistryException(null, e);
            }
            catch (java.rmi.RemoteException e) {
                // Reached only when the retry against the refreshed registry also failed remotely.
                FFDCFilter.processException(e, UserRegistryProxy.class.getName() + "." + "getCallerPrincipal", "126", new Object[] {
                    userid, callerPrincipal, userRegistry });
                if (TraceLog.isTracing) {
                    TraceLog.exit("Could not retrieve display name for user: " + userid + ". Reason: " + e.getMessage());
                }
                throw new UserRegistryException(null, e);
            }
            catch (CustomRegistryException e) {
                // Custom registry errors from either attempt are recorded and wrapped in the same
                // way.
                FFDCFilter.processException(e, UserRegistryProxy.class.getName() + "." + "getCallerPrincipal", "135", new Object[] {
                    userid, callerPrincipal, userRegistry });
                if (TraceLog.isTracing) {
                    TraceLog.exit("Could not retrieve display name for user: " + userid + ". Reason: " + e.getMessage());
                }
                throw new UserRegistryException(null, e);
            }
        }
        else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Nothing to do.");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(callerPrincipal);
        }
        return callerPrincipal;
    }

    /**
     * 
     * Retrieves the group (security) names stored in the credentials of the current subject.
     * 
     * @return array of groups as <code>String</code>
     */
    public static String[] getGroupsForCurrentUser() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // Starts from the shared empty array so that every exit path, including a null caller
        // subject or a failed lookup, returns a non-null array.
        String[] groupNames = HTMUtils.EMPTY_STRING_ARRAY;

        try {
            // getCallerSubject runs inside doPrivileged so the permission check stops at this
            // class's protection domain instead of being required of every caller on the stack; a
            // WSSecurityException thrown inside arrives wrapped in PrivilegedActionException.
            final Subject callerSubject = AccessController.doPrivileged(new PrivilegedExceptionAction<Subject>() {

                public Subject run() throws WSSecurityException {
                    return WSSubject.getCallerSubject();
                }
            });

            if (callerSubject != null) {
                // Delegates to the subject-based lookup, which applies the group work items switch
                // and the group name translation.
                groupNames = getGroupsForSubject(callerSubject);
            }
            else {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Caller subject is null");
                }
            }
        }
        catch (PrivilegedActionException e) {
            // Failure to obtain the caller subject is recorded and traced but not propagated; the
            // caller simply receives the empty array.
            FFDCFilter.processException(e, "WSSubject.getCallerSubject() failed", "270");
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Caught exception:", e.getCause());
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(new Integer(groupNames.length));
        }
        return groupNames;
    }

    /**
     * 
     * Retrieves the group (security) names stored in the specified subject.
     * 
     * @param subject the Subject
     * 
     * @return array of groups as <code>String</code>
     */
    public static String[] getGroupsForSubject(Subject subject) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        String[] groupNames = HTMUtils.EMPTY_STRING_ARRAY;
        WSCredential credential = null;

        // With group work items disabled nothing is read from the subject and the empty array is
        // returned, whatever credentials it holds.
        if (CommonHTMEnvironment.isGroupWorkItemsEnabled()) {
            try {
                if (subject != null) {
                    // Retrieve the credentials that are associated with the subject
                    Set credentialSet = subject.getPublicCredentials(WSCredential.class);

                    // getPublicCredentials filters the subject's public credentials down to
                    // WSCredential instances.
                    if (credentialSet != null) {
                        // The code relies on a subject carrying at most one WSCredential: with
                        // exactly one, its groups are read; with none, the empty array stays the
                        // result.
                        Assert.assertion(credentialSet.size() <= 1, "credentialSet.size <= 1");

                        if (credentialSet.size() == 1) {
                            // Retrieve the groups to which this subject belongs.
                            credential = (WSCredential) credentialSet.iterator().next();
                            // getGroupIds yields registry group identifiers rather than
                            // display-ready names; it is also the call that can throw the expired
                            // and destroyed credential exceptions handled below.
                            List groupIds = credential.getGroupIds();

                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Caller principal (security) name: "
                                                                         + credential.getSecurityName());
                                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Group IDs retrieved by getGroupIds(): " + groupIds);
                            }

                            int size = groupIds.size();
                            // The output keeps the length and order of the ID list: with two IDs
                            // the array has two elements, element i being the translation of ID i.
                            groupNames = new String[size];
                            for (int i = 0; i < size; i++) {
                                groupNames[i] = translateSecurityGroupName((String) groupIds.get(i));
                            }
                        }
                        else {
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Empty credential set");
                            }
                        }
                    }
                    else {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Credential set is null");
                        }
                    }
                }
                else {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Caller subject is null");
                    }
                }
            }
            catch (CredentialExpiredException e) {
                // Expired or destroyed credentials and translation failures are recorded and
                // traced but swallowed, so this method declares no checked exceptions and callers
                // get no signal that something went wrong.
                FFDCFilter.processException(e, "User credentials have expired: " + subject.getPrincipals(), "001");
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Caught exception:", e);
                }
            }
            catch (CredentialDestroyedException e) {
                FFDCFilter.processException(e, "User credentials have been destroyed: " + subject.getPrincipals(), "001");
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Caught exception:", e);
                }
            }
            catch (UserRegistryException e) {
                FFDCFilter.processException(e, "User registry exception: " + subject.getPrincipals(), "001");
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Caught exception:", e);
                }
            }
        }
        else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Group work items are disabled.");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(new Integer(groupNames.length));
        }
        return groupNames;
    }

    /**
     * 
     * Retrieves the groups assigned to the named user.
     * 
     * @param userid the name of a user
     * 
     * @return array of group names (<code>String</code>)
     * 
     * @throws UserDoesNotExistException, UserRegistryException
     */
    public static String[] getGroupsForUser(String userid) throws UserDoesNotExistException, UserRegistryException {
        if (TraceLog.isTracing) {
            TraceLog.entry(userid);
        }

        // Server security must be on; the check is raised through Assert rather than through a
        // declared exception.
        if (!WSSecurityHelper.isServerSecurityEnabled()) {
            Assert.precondition(false, "getGroupsForUser may only be called when security is enabled.");
        }

        String[] groupNames = HTMUtils.EMPTY_STRING_ARRAY;

        // Fetched without forcing a refresh; a refreshed reference is only requested after a
        // RemoteException.
        UserRegistry userRegistry = HTMEnvironment.getUserRegistry(false);

        // First of all, verify that the specified userid is valid.
        if (!validateUser(userid, true)) {
            // validateUser is called with checkAnyhow true, so even with virtual user IDs enabled
            // the userid must exist in the registry; an unknown userid ends here with
            // UserDoesNotExistException carrying it.
            throw new UserDoesNotExistException(new Object[] { userid });
        }

        // A configured identity-assertion login configuration selects the second branch; null or
        // an empty string means groups are read straight from the registry.
        String loginConfig = HTMEnvironment.getIDAssertionLoginConfiguration();
        List groupList;

        if ((loginConfig == null) || (loginConfig.length() == 0)) {
            try {
                // Retrieve the groups to which this user belongs.
                String uniqueUserID = getUniqueUserID(userid, userRegistry);
                try {
                    // Registry path: the userid is first mapped to its unique ID by
                    // getUniqueUserID, whose UserRegistryException passes straight through, and
                    // the unique group IDs for that ID are then fetched, with one
                    // refresh-and-retry after a RemoteException.
                    groupList = userRegistry.getUniqueGroupIds(uniqueUserID);
                }
                catch (java.rmi.RemoteException e) {
                    // Refresh all user registry remote references and try again ... force the refresh.
                    userRegistry = HTMEnvironment.getUserRegistry(true);
                    // Retry with the new remote reference.
                    groupList = userRegistry.getUniqueGroupIds(uniqueUserID);
                }
            }
            catch (EntryNotFoundException e) {
                // Every registry failure is recorded through FFDC and rethrown as
                // UserRegistryException with the original as cause; only the not-found case is
                // also traced.
                FFDCFilter.processException(e, UserRegistryProxy.class.getName() + "." + "getGroupsForUser", "414", new Object[] {
                    userid, userRegistry });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not retrieve groups for user: " + userid + ". Reason: "
                                                           + e.getMessage());
                }
                throw new UserRegistryException(null, e);
            }
            catch (CustomRegistryException e) {
                FFDCFilter.processException(e, UserRegistryProxy.class.getName() + "." + "getGroupsForUser", "426", new Object[] {
                    userid, userRegistry });
                throw new UserRegistryException(null, e);
            }
            catch (java.rmi.RemoteException e) {
                // Reached only when the retry against the refreshed registry also failed remotely.
                FFDCFilter.processException(e, UserRegistryProxy.class.getName() + "." + "getGroupsForUser", "431", new Object[] {
                    userid, userRegistry });
                throw new UserRegistryException(null, e);
            }

            // Unique group IDs go through the same translation as credential group IDs, so both
            // branches return names in the same form and order as the registry list.
            int size = groupList.size();
            groupNames = new String[size];

            for (int i = 0; i < size; i++) {
                groupNames[i] = translateSecurityGroupName((String) groupList.get(i));
            }
        }
        else {
            try {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Performing identity assertion for: '" + userid + "', login configuration: "
                                                           + loginConfig);
                }

                // Copied into final locals so the anonymous privileged action can capture them.
                final String useridFinal = userid;
                final String loginConfigFinal = loginConfig;
                // Identity assertion: a JAAS login under the configured name, with a callback
                // handler built from the userid and no second value, yields a subject whose
                // WSCredential carries the user's groups; a LoginException surfaces as
                // PrivilegedActionException.
                Subject subject = AccessController.doPrivileged(new PrivilegedExceptionAction<Subject>() {

                    public Subject run() throws LoginException {
                        // Create a callback handler to provide the realm and username
                        CallbackHandler callbackHandler = WSCallbackHandlerFactory.getInstance().getCallbackHandler(useridFinal, (String) null);
                        LoginContext context = new LoginContext(loginConfigFinal, callbackHandler);
                        context.login();
                        return context.getSubject();
                    }
                });

                // Groups are then read from the asserted subject, so unlike the registry branch
                // this branch returns an empty array when group work items are disabled.
                groupNames = getGroupsForSubject(subject);
            }
            catch (PrivilegedActionException e) {
                FFDCFilter.processException(e, UserRegistryProxy.class.getName() + "." + "getGroupsForUser", "473", new Object[] {
                    userid, userRegistry });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Failed to assert Subject. Reason: " + e.getCause().getMessage());
                }
                // The cause, i.e. the LoginException from the login, is wrapped rather than the
                // PrivilegedActionException around it.
                throw new UserRegistryException(null, e.getCause());
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(new Integer(groupNames.length));
        }
        return groupNames;
    }

    /**
     * 
     * Retrieves the unique userid of the named user.
     * 
     * @param userIDWithRealm
     * @param userRegistry
     * 
     * @return unique userid
     * 
     * @throws UserRegistryException
     */
    private static String getUniqueUserID(String userIDWithRealm, UserRegistry userRegistry) throws UserRegistryException {
        if (TraceLog.isTracing) {
            TraceLog.entry(userIDWithRealm);
        }

        String userID = null;
        try {
            String uniqueUserIDWithRealm;

            try {
                // Asks the registry for the realm-qualified unique ID of the user, retrying once
                // on a refreshed registry after a RemoteException; a second remote failure reaches
                // the outer handler.
                uniqueUserIDWithRealm = userRegistry.getUniqueUserId(userIDWithRealm);
            }
            catch (java.rmi.RemoteException e) {
                // Refresh all user registry remote references and try again ... force the refresh.
                userRegistry = HTMEnvironment.getUserRegistry(true);
                uniqueUserIDWithRealm = userRegistry.getUniqueUserId(userIDWithRealm);
            }

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "uniqueUserIDWithRealm: " + uniqueUserIDWithRealm);
            }

            // WSSecurityPropagationHelper extracts the user part of that unique ID, and this
            // value, not the full realm-qualified string, is what getGroupsForUser passes to
            // getUniqueGroupIds.
            userID = WSSecurityPropagationHelper.getUserFromUniqueID(uniqueUserIDWithRealm);
        }
        catch (EntryNotFoundException e) {
            // All three failure kinds are recorded, traced and rethrown as UserRegistryException,
            // so no exception path returns a value.
            FFDCFilter.processException(e, UserRegistryProxy.class.getName() + "." + "getUniqueIserID", "541", new Object[] {
                userIDWithRealm, userRegistry });
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not retrieve unique user ID for user: " + userIDWithRealm
                                                       + ". Reason: " + e.getMessage());
            }
            throw new UserRegistryException(null, e);
        }
        catch (java.rmi.RemoteException e) {
            FFDCFilter.processException(e, UserRegistryProxy.class.getName() + "." + "getUniqueIserID", "552", new Object[] {
                userIDWithRealm, userRegistry });
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not retrieve unique user ID for user: " + userIDWithRealm
                                                       + ". Reason: " + e.getMessage());
            }
            throw new UserRegistryException(null, e);
        }
        catch (CustomRegistryException e) {
            FFDCFilter.processException(e, UserRegistryProxy.class.getName() + "." + "getUniqueIserID", "563", new Object[] {
                userIDWithRealm, userRegistry });
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not retrieve unique user ID for user: " + userIDWithRealm
                                                       + ". Reason: " + e.getMessage());
            }
            throw new UserRegistryException(null, e);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(userID);
        }
        return userID;
    }

    /**
     * 
     * Retrieves the security name of the specified userid in the user registry. In case the user repository
     * is configured to use the display name as the principal name, this name needs to be translated into the
     * security name.
     * 
     * @param userRegistry
     * @param userid
     * 
     * @return caller principal name
     * 
     * @throws UserRegistryException
     */
    private static String getUserSecurityName(String userid, UserRegistry userRegistry) throws UserRegistryException {
        if (TraceLog.isTracing) {
            TraceLog.entry(userid);
        }

        // Initialize the return value to the specified userid. This value will be changed,
        // if the user repository is configured to use the display name as principal name.
        String securityName = userid;

        // Inverse of getCallerPrincipal: with display-name principals configured, a display name
        // is turned back into the registry security name; otherwise the userid already is the
        // security name and is returned as given.
        if (HTMEnvironment.isUserRegistryDisplayNamePrincipal()) {
            // Only an LDAP registry is used for this translation; for any other registry the
            // assertion is raised and, if Assert.assertion returns normally, null is returned
            // without contacting the registry.
            if (!HTMEnvironment.isLDAPRegistry()) {
                // If the user registry uses the displayName as the principal name, the securityName
                // can only be retrieved from an LDAP registry. Any other registry is reported as an error.
                TraceLog
                    .trace(TraceLogger.LEVEL_FINE,
                           "WAS UserRegistry EJB API error: no method available to retrieve the securityName from the displayName.");
                Assert
                    .assertion(false,
                               "WAS UserRegistry EJB API error: no method available to retrieve the securityName from the displayName.");
                return null;
            }

            try {
                try {
                    // Translate the display name into the name found in the LDAP account (RDN name)
                    securityName = userRegistry.getUserSecurityName(userid);
                }
                catch (java.rmi.RemoteException e) {
                    // Refresh all user registry remote references and try again ... force the refresh.
                    userRegistry = HTMEnvironment.getUserRegistry(true);
                    // Retry against the refreshed reference; a second RemoteException reaches the
                    // outer handler and is rethrown wrapped.
                    securityName = userRegistry.getUserSecurityName(userid);
                }
            }
            catch (EntryNotFoundException e) {
                // Unlike getCallerPrincipal, a not-found or custom registry error yields null here
                // instead of an exception; validateUser passes whatever this method returns, null
                // included, on to isValidUser.
                FFDCFilter.processException(e, UserRegistryProxy.class.getName() + "." + "getUserSecurityName", "629", new Object[] {
                    userid, userRegistry });
                if (TraceLog.isTracing) {
                    TraceLog.exit("Could not retrieve security name for user: " + userid + ". Reason: " + e.getMessage());
                }
                securityName = null;
            }
            catch (java.rmi.RemoteException e) {
                FFDCFilter.processException(e, UserRegistryProxy.class.getName() + "." + "getUserSecurityName", "640", new Object[] {
                    userid, userRegistry });
                if (TraceLog.isTracing) {
                    TraceLog.exit("Could not retrieve security name for user: " + userid + ". Reason: " + e.getMessage());
                }
                throw new UserRegistryException(null, e);
            }
            catch (CustomRegistryException e) {
                FFDCFilter.processException(e, UserRegistryProxy.class.getName() + "." + "getUserSecurityName", "650", new Object[] {
                    userid, userRegistry });
                if (TraceLog.isTracing) {
                    TraceLog.exit("Could not retrieve security name for user: " + userid + ". Reason: " + e.getMessage());
                }
                securityName = null;
            }
        }
        else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Nothing to do.");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(securityName);
        }
        return securityName;
    }

    /**
     * Get the names of all the users who are members of the specified group.
     * 
     * @param groupName
     * 
     * @return a set of user names
     * 
     * @throws UserRegistryException
     */
    public static Set getUsersOfGroup(String groupName) throws UserRegistryException {
        if (TraceLog.isTracing) {
            TraceLog.entry(groupName);
        }

        // Fetched without forcing a refresh; the local is replaced by a refreshed reference after
        // a RemoteException and that reference is then reused for every member lookup below.
        UserRegistry userRegistry = HTMEnvironment.getUserRegistry(false);

        try {
            List security_userNames = null;
            Set callerPrincipals;

            try {
                try {
                    // Integer.MAX_VALUE as the limit asks for every member of the group; getList
                    // unwraps the returned result into a list of user security names.
                    security_userNames = userRegistry.getUsersForGroup(groupName, Integer.MAX_VALUE).getList();
                }
                catch (java.rmi.RemoteException e) {
                    // Refresh all user registry remote references and try again ... force the refresh.
                    userRegistry = HTMEnvironment.getUserRegistry(true);
                    security_userNames = userRegistry.getUsersForGroup(groupName, Integer.MAX_VALUE).getList();
                }
            }
            catch (EntryNotFoundException e) {
                // A missing group, or a registry that does not implement member lookup, becomes
                // UserRegistryException; the caller never receives a partial set.
                FFDCFilter.processException(e, UserRegistryProxy.class.getName() + "." + "getUsersOfGroup", "727", new Object[] {
                    groupName, userRegistry });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not retrieve group: " + groupName + ". Reason: " + e.getMessage());
                }
                throw new UserRegistryException(null, e);
            }
            catch (NotImplementedException e) {
                FFDCFilter.processException(e, UserRegistryProxy.class.getName() + "." + "getUsersOfGroup", "737", new Object[] {
                    groupName, userRegistry });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not retrieve group: " + groupName + ". Reason: " + e.getMessage());
                }
                throw new UserRegistryException(null, e);
            }

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Users retrieved by getUsersForGroup(): " + security_userNames);
            }

            // A null member list yields an empty set rather than null.
            if (security_userNames != null) {
                // Sized to the member count; because it is a set, two members whose principal
                // names turn out equal appear only once.
                callerPrincipals = new HashSet(security_userNames.size());
                Iterator iterator = security_userNames.iterator();

                while (iterator.hasNext()) {
                    // Each security name is converted by getCallerPrincipal into the form used as
                    // principal, a display name when that option is configured; this costs one
                    // registry call per member, and a failure for any member aborts the whole
                    // method with UserRegistryException.
                    String security_userName = (String) iterator.next();

                    // Now retrieve the representation of the user name that will be attached to the work.
                    String callerPrincipal = getCallerPrincipal(security_userName, userRegistry);
                    callerPrincipals.add(callerPrincipal);
                }
            }
            else {
                callerPrincipals = new HashSet(0);
            }

            if (TraceLog.isTracing) {
                TraceLog.exit(callerPrincipals);
            }

            return callerPrincipals;
        }
        catch (java.rmi.RemoteException e) {
            // The outer handlers catch a RemoteException from the retried member lookup and a
            // CustomRegistryException from either attempt.
            FFDCFilter.processException(e, UserRegistryProxy.class.getName() + "." + "getUsersOfGroup", "776", new Object[] {
                groupName, userRegistry });
            throw new UserRegistryException(null, e);
        }
        catch (CustomRegistryException e) {
            FFDCFilter.processException(e, UserRegistryProxy.class.getName() + "." + "getUsersOfGroup", "782", new Object[] {
                groupName, userRegistry });
            throw new UserRegistryException(null, e);
        }
    }

    /**
     * 
     * Refresh the WSCredential associated with the current subject.
     * 
     * @return Subject with refreshed WSCredential or null, if the refresh did not change the list of groups
     *         stored in the WSCredential.
     */
    public static Subject refreshCurrentSubject() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // Stays null unless a fresh login produces a subject whose group list differs from the
        // caller's current one; a null result therefore covers both "unchanged" and "could not
        // refresh".
        Subject newSubject = null;

        // With group work items disabled no refresh is attempted and null is returned.
        if (CommonHTMEnvironment.isGroupWorkItemsEnabled()) {
            WSCredential credential = null;

            List originalGroupIds = null;
            List newGroupIds = null;
            
            // Group counts of the current and the refreshed credentials, compared below together
            // with the membership check.
            int oldSize = 0;
            int newSize = 0;

            Subject callerSubject = null;

            try {
                // The caller subject is fetched privileged, as in getGroupsForCurrentUser.
                callerSubject = AccessController.doPrivileged(new PrivilegedExceptionAction<Subject>() {

                    public Subject run() throws WSSecurityException {
                        return WSSubject.getCallerSubject();
                    }
                });

                if (callerSubject != null) {

                    Set credentialSet = callerSubject.getPublicCredentials(WSCredential.class);

                    if (credentialSet != null) {
                        Assert.assertion(credentialSet.size() <= 1, "credentialSet.size <= 1");

                        if (credentialSet.size() == 1) {
                            credential = (WSCredential) credentialSet.iterator().next();
                            // The current group list and security name both come from the caller's
                            // single WSCredential; that security name is the identity asserted in
                            // the new login.
                            originalGroupIds = credential.getGroupIds();
                            String callerPrincipal = credential.getSecurityName();
                            
                            oldSize = originalGroupIds.size();

                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Caller principal (security) name: " + callerPrincipal);
                                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Original set of group IDs(): " + originalGroupIds);
                            }

                            // Identity assertion needs a caller principal; without one newSubject
                            // stays null and null is returned.
                            if (WSSubject.getCallerPrincipal() != null) {
                                try {
                                    // Uses the refresh login configuration, not the
                                    // identity-assertion configuration that getGroupsForUser
                                    // reads.
                                    String loginConfig = HTMEnvironment.getRefreshLoginConfiguration();

                                    if (TraceLog.isTracing) {
                                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Performing identity assertion for: '" + callerPrincipal
                                                                               + "', login configuration: " + loginConfig);
                                    }

                                    final String loginConfigFinal = loginConfig;
                                    final String callerPrincipalFinal = callerPrincipal;
                                    // Same JAAS login pattern as in getGroupsForUser, here for the
                                    // caller's own security name, yielding a new subject whose
                                    // credential is built afresh.
                                    newSubject = AccessController.doPrivileged(new PrivilegedExceptionAction<Subject>() {

                                        public Subject run() throws LoginException {
                                            // Create a callback handler to provide the realm and username
                                            CallbackHandler callbackHandler = WSCallbackHandlerFactory.getInstance().getCallbackHandler(
                                                                                                                                        callerPrincipalFinal,
                                                                                                                                        (String) null);
                                            LoginContext context = new LoginContext(loginConfigFinal, callbackHandler);

                                            context.login();
                                            return context.getSubject();
                                        }
                                    });
                                }
                                catch (PrivilegedActionException e) {
                                    // A failed login is recorded and traced only; newSubject
                                    // remains null, so the method returns null.
                                    FFDCFilter.processException(e, UserRegistryProxy.class.getName() + "."
                                                                   + "refreshCurrentSubject", "879", new Object[] {
                                        callerSubject, callerPrincipal, originalGroupIds });
                                    if (TraceLog.isTracing) {
                                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Failed to assert Subject. Reason: "
                                                                               + e.getCause().getMessage());
                                    }
                                }
                            }
                            else {
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.LEVEL_FINE,
                                                   "Performing identity assertion is not possible, if caller principal is null.");
                                }
                            }

                            // Check whether the groups of the refreshed subject differ from the original ones.
                            if (newSubject != null) {
                                // The refreshed subject is expected to carry a single WSCredential
                                // whose groups can be compared with the original ones.
                                Set newCredentialSet = newSubject.getPublicCredentials(WSCredential.class);

                                if (newCredentialSet != null) {
                                    Assert.assertion(newCredentialSet.size() <= 1, "newCredentialSet.size <= 1");

                                    if (newCredentialSet.size() == 1) {
                                        newGroupIds = ((WSCredential) newCredentialSet.iterator().next()).getGroupIds();                                        
                                        newSize = newGroupIds.size();

                                        if (TraceLog.isTracing) {
                                            TraceLog.trace(TraceLogger.LEVEL_FINEST, "New set of group IDs(): " + newGroupIds);
                                        }

                                        // Unchanged means equal counts and every new group ID
                                        // already among the original ones, in any order: original
                                        // [a, b] against new [b, a] gives null; new [a, c] keeps
                                        // the new subject; new [a] differs in count and keeps it
                                        // too.
                                        if ((oldSize == newSize) && originalGroupIds.containsAll(newGroupIds)) {
                                            newSubject = null;
                                            if (TraceLog.isTracing) {
                                                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Group list has not changed, returning null.");
                                            }
                                        }
                                    }
                                    else {
                                        // A refreshed subject with no WSCredential is discarded,
                                        // since there are no groups to compare.
                                        newSubject = null;
                                        if (TraceLog.isTracing) {
                                            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Empty new credential set");
                                        }
                                    }
                                }
                                else {
                                    newSubject = null;
                                    if (TraceLog.isTracing) {
                                        TraceLog.trace(TraceLogger.LEVEL_FINEST, "New credential set is null");
                                    }
                                }
                            }
                            else {
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "New subject is null");
                                }
                            }
                        }
                        else {
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Empty credential set");
                            }
                        }
                    }
                    else {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Credential set is null");
                        }
                    }
                }
                else {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Caller subject is null");
                    }
                }
            }
            catch (PrivilegedActionException e) {
                // Every failure in this block is recorded and traced, never thrown; the method
                // then returns newSubject as it stands at the point of failure.
                FFDCFilter.processException(e, "WSSubject.getCallerSubject() error.", "001");
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Caught exception:", e.getCause());
                }
            }
            catch (CredentialExpiredException e) {
                FFDCFilter.processException(e, "User credentials have expired: " + callerSubject.getPrincipals(), "001");
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Caught exception:", e);
                }
            }
            catch (CredentialDestroyedException e) {
                FFDCFilter.processException(e, "User credentials have been destroyed: " + callerSubject.getPrincipals(), "001");
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Caught exception:", e);
                }
            }
        }
        else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Group work items are disabled.");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

        return newSubject;
    }

    /**
     * 
     * This method translates a group ID into the corresponding name (security name).
     * 
     * @param groupId
     * 
     * @return security name of the group
     * 
     * @exception UserRegistryException
     *                raised if the configured user registry cannot be accessed
     */
    private static String translateSecurityGroupName(String groupId) throws UserRegistryException {
        if (TraceLog.isTracing) {
            TraceLog.entry(groupId);
        }

        // Both names start as the full ID, so any failure below still leaves a usable, merely
        // untranslated value.
        String securityGroupName = groupId;
        String groupName = groupId;

        // Captured in a final local so the privileged actions can use it.
        final UserRegistry finalRegistry = HTMEnvironment.getUserRegistry(false);

        // Only the text after the first slash is kept: "abc/def" becomes "def", "a/b/c" becomes
        // "b/c", and an ID without a slash is used whole.
        int slashIndex = groupId.indexOf('/');
        if (slashIndex != -1) {
            groupName = groupId.substring(slashIndex + 1);
        }

        // For LDAP and VMM registries the stripped name itself is taken as the security group name
        // and no registry call is made.
        if (HTMEnvironment.isLDAPRegistry() || HTMEnvironment.isVMMRegistry()) {
            securityGroupName = groupName;
        }
        else {
            final String finalGroupName = groupName;
            String intermediateSecurityGroupName = groupName;
            try {
                // Other registries translate the stripped name through getGroupSecurityName, run
                // privileged; its checked exceptions arrive wrapped in PrivilegedActionException
                // and are told apart by cause below.
                intermediateSecurityGroupName =
                                                (String) AccessController.doPrivileged(new PrivilegedExceptionAction() {

                                                    public Object run() throws CustomRegistryException, RemoteException,
                                                                    EntryNotFoundException {
                                                        return finalRegistry.getGroupSecurityName(finalGroupName);
                                                    }
                                                });
            }
            catch (PrivilegedActionException e) {
                FFDCFilter.processException(e, UserRegistryProxy.class.getName() + "."
                                               + "translateSecurityGroupName", "1078", new Object[] {
                    groupId, groupName, finalRegistry });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not translate group ID'" + groupId + "': " + e.getCause());
                }

                // A not-found cause is accepted quietly, leaving the stripped name as the result.
                Throwable cause = e.getCause();
                // Allow the group name to be an arbitrary string.
                if (cause instanceof EntryNotFoundException) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE,
                                       "Group name could not be translated by the user registry. Assuming it is a dynamic group.");
                    }
                }
                else if (cause instanceof java.rmi.RemoteException) {
                    // Refresh all user registry remote references and try again ... force the refresh.
                    final UserRegistry finalNewRegistry = HTMEnvironment.getUserRegistry(true);
                    // A remote failure gets one retry against a freshly fetched registry; if that
                    // also fails, the stripped name is kept and any cause other than not-found is
                    // recorded.
                    try {
                        intermediateSecurityGroupName =
                                                        (String) AccessController.doPrivileged(new PrivilegedExceptionAction() {

                                                            public Object run() throws CustomRegistryException, RemoteException,
                                                                            EntryNotFoundException {
                                                                return finalNewRegistry.getGroupSecurityName(finalGroupName);
                                                            }
                                                        });
                    }
                    catch (PrivilegedActionException pae) {
                        FFDCFilter.processException(e, UserRegistryProxy.class.getName() + "."
                                                       + "translateSecurityGroupName", "1112", new Object[] {
                            groupId, groupName, finalNewRegistry });
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not translate group ID'" + groupId + "': " + pae.getCause());
                        }

                        cause = pae.getCause();
                        // Allow the group name to be an arbitrary string.
                        if (cause instanceof EntryNotFoundException) {
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.LEVEL_FINE,
                                               "Group name could not be translated by the user registry. Assuming it is a dynamic group.");
                            }
                        }
                        else {
                            FFDCFilter.processException(cause, "Could not translate group ID", "001");
                        }
                    }
                }
                else {
                    // Any other cause, such as a CustomRegistryException, is recorded and the
                    // stripped name kept; no exception leaves this branch.
                    FFDCFilter.processException(cause, "Could not translate group ID", "001");
                }
            }

            securityGroupName = intermediateSecurityGroupName;

            // Everything up to and including the first backslash is dropped, so "x\y" becomes "y";
            // this also applies to a stripped name that was kept after a failed lookup.
            int backslashIndex = securityGroupName.indexOf('\\');
            if (backslashIndex != -1) {
                securityGroupName = securityGroupName.substring(backslashIndex + 1);
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit("Group ID '" + groupId + "' translated to group security name: " + securityGroupName);
        }
        return securityGroupName;
    }

    

    /**
     * 
     * Verify that the specified userid is valid. Returns false if it is not.
     * 
     * @param userid
     * 
     * @return boolean
     * 
     * @throws UserRegistryException
     */
    public static boolean validateUser(String userid, boolean checkAnyhow) throws UserRegistryException {
        if (TraceLog.isTracing) {
            TraceLog.entry(userid, Boolean.valueOf(checkAnyhow));
        }

        // Starts as valid; only an actual registry check can turn it false.
        boolean validUser = true;

        // The registry is consulted only when checkAnyhow is true or virtual user IDs are
        // disabled, and only with server security on; e.g. checkAnyhow false with virtual IDs
        // enabled returns true at once, and checkAnyhow true with security off also returns true.
        if (checkAnyhow || !HTMEnvironment.isSupportVirtualUserIDsEnabled()) {
            if (WSSecurityHelper.isServerSecurityEnabled()) {
                UserRegistry userRegistry = HTMEnvironment.getUserRegistry(false);

                try {
                    // A display name is first turned into the security name, because isValidUser
                    // is asked about the security name; a UserRegistryException from that step
                    // passes through unchanged.
                    String userSecurityName = getUserSecurityName(userid, userRegistry);

                    try {
                        // Validity check with one refresh-and-retry after a RemoteException,
                        // following the same nested-try pattern as the other registry calls.
                        validUser = userRegistry.isValidUser(userSecurityName);
                    }
                    catch (java.rmi.RemoteException e) {
                        // Refresh all user registry remote references and try again ... force the refresh.
                        userRegistry = HTMEnvironment.getUserRegistry(true);
                        validUser = userRegistry.isValidUser(userSecurityName);
                    }

                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "UserID: " + userid + " is " + (validUser ? "" : "not")
                                                               + " a valid UserRegistry userID.");
                    }
                }
                catch (java.rmi.RemoteException e) {
                    // A RemoteException from the retried check, or a CustomRegistryException from
                    // isValidUser, is recorded and rethrown as UserRegistryException.
                    FFDCFilter.processException(e, UserRegistryProxy.class.getName() + "." + "validateUser", "1217", new Object[] {
                        userid, userRegistry });
                    throw new UserRegistryException(null, e);
                }
                catch (CustomRegistryException e) {
                    FFDCFilter.processException(e, UserRegistryProxy.class.getName() + "." + "validateUser", "1223", new Object[] {
                        userid, userRegistry });
                    throw new UserRegistryException(null, e);
                }
            }
            else {
                validUser = true;
            }
        }
        else {
            // support for virtual user ID's is enabled.
            validUser = true;
        }

        if (TraceLog.isTracing) {
            TraceLog.exit("UserID: " + userid + " is " + (validUser ? "" : "not") + " a valid userID.");
        }
        return validUser;
    }

    /**
     * Returns the union of the registry-derived groups from getGroupsForUser and the groups of a
     * subject obtained by a JAAS login under the refresh login configuration. Registry groups come
     * first in their own order and subject groups are appended only if not already present, e.g.
     * registry [a, b] and subject [b, c] give [a, b, c]. If the login fails, the failure is
     * recorded and traced and only the getGroupsForUser result is returned; exceptions from
     * getGroupsForUser itself propagate to the caller.
     */
    public static java.lang.String[] getGroupNames(String userid) throws UserDoesNotExistException, UserRegistryException {
        if (TraceLog.isTracing) {
            TraceLog.entry(userid);
        }

        // Same precondition as getGroupsForUser, checked here before any registry work.
        if (!WSSecurityHelper.isServerSecurityEnabled()) {
            Assert.precondition(false, "getGroupsForUser may only be called when security is enabled.");
        }

        ArrayList groupList = new ArrayList();
        // An unknown user ends here with UserDoesNotExistException before any login is attempted.
        String[] groupsForUser = getGroupsForUser(userid);
        for (int i = 0; i < groupsForUser.length; i++) {

            groupList.add(groupsForUser[i]);
        }

        String[] allGroups = null;
        String loginConfig = HTMEnvironment.getRefreshLoginConfiguration();

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Performing identity assertion for: '" + userid + "', login configuration: "
                                                   + loginConfig);
        }

        try {
            final String loginConfigFinal = loginConfig;
            final String useridFinal = userid;
            // Same login pattern as in getGroupsForUser, but always under the refresh login
            // configuration, whichever identity-assertion setting is configured.
            Subject subject = AccessController.doPrivileged(new PrivilegedExceptionAction<Subject>() {

                public Subject run() throws LoginException {
                    // Create a callback handler to provide the realm and username
                    CallbackHandler callbackHandler = WSCallbackHandlerFactory.getInstance().getCallbackHandler(useridFinal, (String) null);
                    LoginContext context = new LoginContext(loginConfigFinal, callbackHandler);
                    context.login();
                    return context.getSubject();
                }
            });
            // Subject groups pass through getGroupsForSubject, so with group work items disabled
            // nothing is added to the registry groups.
            allGroups = getGroupsForSubject(subject);
            String allgroup;
            for (int i = 0; i < allGroups.length; i++) {
                allgroup = allGroups[i];
                // contains is a linear scan, so the merge is quadratic in the group counts; it
                // drops subject groups already present, while duplicates within the registry list
                // itself are kept.
                if (!groupList.contains(allgroup)) {
                    groupList.add(allgroup);
                }
            }
        }
        catch (PrivilegedActionException e) {
            // The FFDC record carries the userid, the registry groups and the login configuration
            // in use, so a failed login can be matched to its inputs.
            FFDCFilter.processException(e, UserRegistryProxy.class.getName() + "." + "getGroupNames", "1250", UserRegistryProxy.class,
                                        new Object[] { "Failed to assert Subject.", "Userid: " + userid,
                                                      "UserGroups: " + HTMUtils.toString(groupsForUser), "LoginConfig: " + loginConfig });
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Failed to assert Subject. Reason: " + e.getCause().getMessage());
            }
        }

        // Converted to a typed array sized exactly to the merged list.
        java.lang.String[] result = (java.lang.String[]) groupList.toArray(new java.lang.String[groupList.size()]);
        if (TraceLog.isTracing) {
            TraceLog.exit(Arrays.toString(result));
        }
        return result;
    }

}
