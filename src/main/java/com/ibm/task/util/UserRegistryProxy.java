/*
 * Maps users and groups between the caller's JAAS subject, the application server's user registry
 * and the names this code hands out. Group lists come from one of two sources: the single
 * WSCredential of a subject, read directly or after an identity-assertion login built from a user
 * name and no password, or the registry's unique group IDs for a user's unique ID. Every group ID
 * from either source passes through translateSecurityGroupName. User names are converted between
 * security names and display names only when the display-name principal setting is on. Each
 * registry call that fails with RemoteException is repeated once against a registry fetched again
 * with getUserRegistry(true). UserRegistryProxy declares no fields, so each call obtains its
 * registry anew.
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
 * All methods are static and share nothing but what HTMEnvironment and CommonHTMEnvironment
 * report. Results therefore depend, at each call, on the registry kind (LDAP, VMM or other), the
 * display-name and virtual-user-ID settings, the group work item switch and the configured login
 * configurations.
 */
public class UserRegistryProxy {
    /**
     * Exception class to indicate a problem with the user registry configuration.
     */
    private static class UserRegistryDisplayNamePrincipalException extends Exception {

        /**
         * The enclosing exception carries no message or cause. It is thrown only by
         * getUserSecurityName, when display names are configured with a registry that is not LDAP,
         * and caught only by validateUser, which turns it into a positive result.
         */
        private static final long   serialVersionUID = 1L;
    }

    /**
     * @param userSecurityName the user security name (short name) of a caller principal
     * @param registry the correct registry of type UserRegistry.
     * @return the display name of the caller principal if configured, else the user security name is returned.
     * @throws UserRegistryException if the display name cannot be retrieved from the user registry
     */
    private static String getCallerPrincipal(String userSecurityName, UserRegistry registry) throws UserRegistryException {

        // Turns a registry security name into the name callers see; getUsersOfGroup calls it for
        // each group member. The registry is passed in so that a registry already refreshed by the
        // caller is reused. Reassigning the parameter during a retry changes only this method's
        // copy, not the caller's variable.
        if (TraceLog.isTracing) {
            TraceLog.entry(userSecurityName);
        }

        // Example: with display names off, "jdoe" comes back as "jdoe" without any registry call;
        // with them on, the registry's display name for "jdoe" replaces it.
        String callerPrincipal = userSecurityName; // Returned unchanged if display names are not used.

        if (HTMEnvironment.isUserRegistryDisplayNamePrincipal()) {
            try {
                // The inner try catches only the first RemoteException. If the retry against the
                // refetched registry also fails with RemoteException, that exception escapes to
                // the outer RemoteException handler and is wrapped there.
                try {
                    callerPrincipal = registry.getUserDisplayName(userSecurityName);
                } catch (RemoteException e) {
                    // Retry once with new registry.
                    registry = HTMEnvironment.getUserRegistry(true);
                    callerPrincipal = registry.getUserDisplayName(userSecurityName);
                }
            } catch (EntryNotFoundException e) {
                // An unknown entry gets no fallback value here, unlike in getUserSecurityName.
                // Every registry failure is wrapped as UserRegistryException with a null first
                // argument and the original exception as cause, so one group member without a
                // display name aborts the whole getUsersOfGroup call.
                FFDCFilter.processException(e, UserRegistryProxy.class.getName()
                        + ".getCallerPrincipal", "115", UserRegistryProxy.class, new Object[] { userSecurityName, callerPrincipal, registry });

                if (TraceLog.isTracing) {
                    TraceLog.exit("Could not retrieve display name for user: " + userSecurityName + ". Reason: " + e.getMessage());
                }
                throw new UserRegistryException(null, e);
            } catch (RemoteException e1) {
                FFDCFilter.processException(e1, UserRegistryProxy.class.getName()
                        + ".getCallerPrincipal", "126", UserRegistryProxy.class, new Object[] { userSecurityName, callerPrincipal, registry });

                if (TraceLog.isTracing) {
                    TraceLog.exit("Could not retrieve display name for user: " + userSecurityName + ". Reason: " + e1.getMessage());
                }
                throw new UserRegistryException(null, e1);
            } catch (CustomRegistryException e) {
                FFDCFilter.processException(e, UserRegistryProxy.class.getName()
                        + ".getCallerPrincipal", "135", UserRegistryProxy.class, new Object[] { userSecurityName, callerPrincipal, registry });

                if (TraceLog.isTracing) {
                    TraceLog.exit("Could not retrieve display name for user: " + userSecurityName + ". Reason: " + e.getMessage());
                }
                throw new UserRegistryException(null, e);
            }
        } else {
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
     * Method used to return the user security grup array for the current subject.
     *
     * @return String[] containing the current users security groups.
     */
    public static String[] getGroupsForCurrentUser() {
        // Returns the groups of the thread's caller and leaves the credential work to
        // getGroupsForSubject. A failure to obtain the caller subject yields an empty array rather
        // than an exception.
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // Initialize default return value.
        String[] result = HTMUtils.EMPTY_STRING_ARRAY;

        try {
            // Fetching the caller subject inside doPrivileged makes the permission check stop at
            // this class's protection domain instead of requiring the permission from every caller
            // on the stack. A WSSecurityException thrown by run() arrives wrapped in
            // PrivilegedActionException.
            Subject callerSubject =
                AccessController.doPrivileged(new PrivilegedExceptionAction<Subject>() {
                    public Subject run() throws WSSecurityException {
                        return WSSubject.getCallerSubject();
                    }
                });

            // A null caller subject leaves the empty default in place.
            if (callerSubject != null) {
                result = getGroupsForSubject(callerSubject);
            } else {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Caller subject is null");
                }
            }
        } catch (PrivilegedActionException e) {
            // The exception is recorded and swallowed. Callers receive the empty array and cannot
            // tell a lookup failure from a caller without groups.
            FFDCFilter.processException(e, "WSSubject.getCallerSubject() failed",
                    "270", UserRegistryProxy.class);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Caught exception:", e.getCause());
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(new Integer(result.length));
        }
        return result;
    }

    /**
     * Method used to return the user security grup array for the given subject.
     *
     * @return String[] containing the subject's security groups.
     */
    public static String[] getGroupsForSubject(Subject subject) {
        // Reads group IDs from the one WSCredential among the subject's public credentials and
        // translates each. The signature declares no checked exceptions, so credential and
        // registry failures are all handled inside and end with the array built so far or the
        // empty default.
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // Initialize default return value.
        String[] result = HTMUtils.EMPTY_STRING_ARRAY;

        // With group work items disabled, the subject is not examined at all and the result is
        // empty. This also makes the identity-assertion branch of getGroupsForUser and the
        // asserted part of getGroupNames return no groups.
        if (CommonHTMEnvironment.isGroupWorkItemsEnabled()) {
            try {
                if (subject != null) {
                    // getPublicCredentials(Class) returns the public credentials that are
                    // instances of WSCredential. The code expects at most one; with zero it keeps
                    // the empty array.
                    Set<WSCredential> credentialSet = subject.getPublicCredentials(WSCredential.class);

                    if (credentialSet != null) {
                        Assert.assertion(credentialSet.size() <= 1, "credentialSet.size <= 1");

                        if (credentialSet.size() == 1) {
                            WSCredential credentials = credentialSet.iterator().next();

                            // getGroupIds and getSecurityName can throw CredentialExpiredException
                            // or CredentialDestroyedException, both handled below.
                            List<?> groupIDs = credentials.getGroupIds();

                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Caller principal (security) name: " + credentials.getSecurityName());
                                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Group IDs retrieved by getGroupIds(): " + groupIDs);
                            }

                            // The array has one slot per group ID, in the credential's order, and
                            // duplicates are not removed. Example: IDs ["x/a", "x/b"] become ["a",
                            // "b"] with an LDAP or VMM registry, where translateSecurityGroupName
                            // only strips the prefix.
                            final int numGroups = groupIDs.size();
                            result = new String[numGroups];

                            for (int i = 0; i < numGroups; i++) {
                                result[i] = translateSecurityGroupName((String) groupIDs.get(i));
                            }
                        } else {
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Empty credential set");
                            }
                        }
                    } else {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Credential set is null");
                        }
                    }
                } else {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Caller subject is null");
                    }
                }
            } catch (CredentialExpiredException e) {
                // These handlers are reachable only from inside the subject != null branch, so
                // subject.getPrincipals() here operates on a non-null subject.
                FFDCFilter.processException(e, "User credentials have expired: " + subject.getPrincipals(), "001",
                        UserRegistryProxy.class);

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Caught exception:", e);
                }
            } catch (CredentialDestroyedException e) {
                FFDCFilter.processException(e, "User credentials have been destroyed: " + subject.getPrincipals(), "001",
                        UserRegistryProxy.class);

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Caught exception:", e);
                }
            } catch (UserRegistryException e) {
                FFDCFilter.processException(e, "User registry exception: " + subject.getPrincipals(), "001",
                        UserRegistryProxy.class);

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Caught exception:", e);
                }
            }
        } else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Group work items are disabled.");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Integer.valueOf(result.length));
        }
        return result;
    }

    /**
     * Get the group names of a given user.
     *
     * @param callerPrincipal a user ID for which to obtain the groups
     * @return the array of the user's group names
     * @throws UserDoesNotExistException
     * @throws UserRegistryException
     */
    public static String[] getGroupsForUser(final String callerPrincipal)
        throws UserDoesNotExistException, UserRegistryException {
        // Resolves a named user's groups. The user is validated first, so an unknown name raises
        // UserDoesNotExistException before any login or group lookup is attempted.
        if (TraceLog.isTracing) {
            TraceLog.entry(callerPrincipal);
        }

        // The precondition is evaluated only when server security is off; with security on, the
        // method simply proceeds.
        if (! WSSecurityHelper.isServerSecurityEnabled()) {
            Assert.precondition(false, "getGroupsForUser may only be called when security is enabled.");
        }

        String[] groups = HTMUtils.EMPTY_STRING_ARRAY;
        List<?> rawGroups = null;
        // The registry fetched here serves the registry branch and the diagnostic data. A
        // refreshed registry obtained inside getUniqueUserID does not replace it, so
        // getUniqueGroupIds is first attempted against this one.
        UserRegistry registry = HTMEnvironment.getUserRegistry(false);

        // Throw UserDoesNotExistException, if user not valid in UserRegistry.
        // "TRUE": ignore HTM configurations; rawGroups must contain something for a valid user.
        final boolean isValidPrincipal = validateUser(callerPrincipal, true);

        if (! isValidPrincipal) {
            throw new UserDoesNotExistException(new Object[] { callerPrincipal });
        }

        // A non-empty identity-assertion login configuration selects the login branch; null or an
        // empty string selects the registry branch.
        final String loginConfig = HTMEnvironment.getIDAssertionLoginConfiguration();

        if ((loginConfig != null) && (loginConfig.length() != 0)) {
            try {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Performing identity assertion for: '" +
                                    callerPrincipal + "', login configuration: " + loginConfig);
                }

                final Subject subject =
                    AccessController.doPrivileged(new PrivilegedExceptionAction<Subject>() {
                            public Subject run() throws LoginException {
                                // The callback handler is given the user name and a null password.
                                // Whether the login succeeds is decided by the modules of the
                                // named configuration.
                                CallbackHandler wsCallBackHandler =
                                    WSCallbackHandlerFactory.getInstance()
                                    .getCallbackHandler(callerPrincipal, (String) null);
                                LoginContext loginContext =
                                    new LoginContext(loginConfig, wsCallBackHandler);
                                // A LoginException from the LoginContext constructor or from
                                // login() leaves run() and reaches the catch below wrapped in
                                // PrivilegedActionException.
                                loginContext.login();

                                return loginContext.getSubject();
                            }
                        });

                // Groups in this branch come from the asserted subject's credential. They
                // therefore pass through getGroupsForSubject's feature check and error handling,
                // and may be empty without any exception being raised.
                groups = getGroupsForSubject(subject);
            } catch (PrivilegedActionException e) {
                FFDCFilter.processException(e, UserRegistryProxy.class.getName()
                        + ".getGroupsForUser", "473", UserRegistryProxy.class, new Object[] { callerPrincipal, registry });

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Failed to assert Subject. Reason: " + e.getCause().getMessage());
                }
                // The cause, not the PrivilegedActionException wrapper, becomes the
                // UserRegistryException's cause.
                throw new UserRegistryException(null, e.getCause());
            }
        } else { // Resolve groups using unique user ID and user registry.
            try {
                // getUniqueUserID already retries its own lookup and wraps its failures as
                // UserRegistryException, which propagates from here. Only getUniqueGroupIds is
                // retried in this method.
                final String uniqueUserID = getUniqueUserID(callerPrincipal, registry);

                try {
                    rawGroups = registry.getUniqueGroupIds(uniqueUserID);
                } catch (RemoteException e) {
                    registry = HTMEnvironment.getUserRegistry(true);
                    rawGroups = registry.getUniqueGroupIds(uniqueUserID);
                }
            } catch (EntryNotFoundException e) {
                FFDCFilter.processException(e, UserRegistryProxy.class.getName()
                        + ".getGroupsForUser", "414", UserRegistryProxy.class, new Object[] { callerPrincipal, registry });

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not retrieve groups for user: " + callerPrincipal + ". Reason: " + e.getMessage());
                }
                throw new UserRegistryException(null, e);
            } catch (CustomRegistryException e) {
                FFDCFilter.processException(e, UserRegistryProxy.class.getName()
                        + ".getGroupsForUser", "426", UserRegistryProxy.class, new Object[] { callerPrincipal, registry });
                throw new UserRegistryException(null, e);
            } catch (RemoteException e) {
                FFDCFilter.processException(e, UserRegistryProxy.class.getName()
                        + ".getGroupsForUser", "431", UserRegistryProxy.class, new Object[] { callerPrincipal, registry });
                throw new UserRegistryException(null, e);
            }

            // Each unique group ID is translated in order, so the resulting array has the same
            // length and order as the registry's list.
            final int size = rawGroups.size();
            groups = new String[size];

            for (int i = 0; i < size; i++) {
                groups[i] = translateSecurityGroupName((String) rawGroups.get(i));
            }
        } // End if() ... else ...

        if (TraceLog.isTracing) {
            TraceLog.exit(new Integer(groups.length));
        }
        return groups;
    }

    /**
     * Get the unique user ID for a given user security name from the configured user registry.
     *
     * @param userSecurityName the user security name of a caller principal
     * @return the unique user ID without the realm.
     * @throws UserRegistryException if the unique user ID cannot be retrieved from the user registry
     */
    private static String getUniqueUserID(String userSecurityName, UserRegistry registry) throws UserRegistryException {
        // Asks the registry for the realm-qualified unique ID of a security name.
        // WSSecurityPropagationHelper.getUserFromUniqueID then reduces it to the form that
        // getGroupsForUser passes to getUniqueGroupIds.
        if (TraceLog.isTracing) {
            TraceLog.entry(userSecurityName);
        }

        String uniqueUserID = null;

        try {
            String uniqueUserIDWithRealm;

            try {
                // A RemoteException on the first attempt triggers one retry against a registry
                // fetched with getUserRegistry(true). A second RemoteException falls through to
                // the outer handler.
                uniqueUserIDWithRealm = registry.getUniqueUserId(userSecurityName);
            } catch (RemoteException e) {
                registry = HTMEnvironment.getUserRegistry(true);
                uniqueUserIDWithRealm = registry.getUniqueUserId(userSecurityName);
            }

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "uniqueUserIDWithRealm: " + uniqueUserIDWithRealm);
            }
            uniqueUserID = WSSecurityPropagationHelper.getUserFromUniqueID(uniqueUserIDWithRealm);
        } catch (EntryNotFoundException e) {
            // Each of the three failure kinds is recorded with the security name and registry,
            // then wrapped. Callers see only UserRegistryException for these failures, never the
            // registry's own exception types.
            FFDCFilter.processException(e, UserRegistryProxy.class.getName()
                    + ".getUniqueIserID", "541", UserRegistryProxy.class, new Object[] { userSecurityName, registry });

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not retrieve unique user ID for user: " + userSecurityName + ". Reason: " + e.getMessage());
            }
            throw new UserRegistryException(null, e);
        } catch (RemoteException e1) {
            FFDCFilter.processException(e1, UserRegistryProxy.class.getName()
                    + ".getUniqueIserID", "552", UserRegistryProxy.class, new Object[] { userSecurityName, registry });

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not retrieve unique user ID for user: " + userSecurityName + ". Reason: " + e1.getMessage());
            }
            throw new UserRegistryException(null, e1);
        } catch (CustomRegistryException e) {
            FFDCFilter.processException(e, UserRegistryProxy.class.getName()
                    + ".getUniqueIserID", "563", UserRegistryProxy.class, new Object[] { userSecurityName, registry });

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not retrieve unique user ID for user: " + userSecurityName + ". Reason: " + e.getMessage());
            }
            throw new UserRegistryException(null, e);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(uniqueUserID);
        }
        return uniqueUserID;
    }

    /**
     * @param userDisplayName  the display name of the caller principal
     * @return the user security name (short name) if configured, else the display name is returned;
     *         null if the user registry does not know the display name.
     * @throws UserRegistryException if the user registry cannot be reached.
     * @throws UserRegistryDisplayNamePrincipalException if display names are used with a non-LDAP registry.
     */
    private static String getUserSecurityName(String userDisplayName, UserRegistry registry) throws UserRegistryException, UserRegistryDisplayNamePrincipalException {
        // Inverse of getCallerPrincipal, used by validateUser: turns a display name back into a
        // security name. Besides returning its input unchanged, it can return the looked-up name,
        // return null when the registry reports the entry unknown or a CustomRegistryException, or
        // throw one of its two exception types.
        if (TraceLog.isTracing) {
            TraceLog.entry(userDisplayName, registry);
        }

        String userSecurityName = userDisplayName; // Returned unchanged if display names are not used.

        if (HTMEnvironment.isUserRegistryDisplayNamePrincipal()) {
            // Only an LDAP registry is asked for the reverse mapping. For any other registry kind,
            // the private exception is thrown so that validateUser can accept the user without a
            // check.
            if (HTMEnvironment.isLDAPRegistry()) {
                try {
                    try {
                        userSecurityName = registry.getUserSecurityName(userDisplayName);
                    } catch (RemoteException e) {
                        // Retry once with new registry.
                        registry = HTMEnvironment.getUserRegistry(true);
                        userSecurityName = registry.getUserSecurityName(userDisplayName);
                    }
                } catch (EntryNotFoundException e) {
                    FFDCFilter.processException(e, UserRegistryProxy.class.getName()
                            + ".getUserSecurityName", "629", UserRegistryProxy.class, new Object[] { userDisplayName, registry });

                    if (TraceLog.isTracing) {
                        TraceLog.exit("Could not retrieve security name for user: " + userDisplayName + ". Reason: " + e.getMessage());
                    }
                    // Setting null instead of throwing lets the caller carry on; validateUser
                    // passes the value straight to isValidUser.
                    userSecurityName = null;
                } catch (RemoteException e1) {
                    FFDCFilter.processException(e1, UserRegistryProxy.class.getName()
                            + ".getUserSecurityName", "640", UserRegistryProxy.class, new Object[] { userDisplayName, registry });

                    if (TraceLog.isTracing) {
                        TraceLog.exit("Could not retrieve security name for user: " + userDisplayName + ". Reason: " + e1.getMessage());
                    }
                    // A RemoteException reaching this handler has already failed once on the
                    // refreshed registry, so it is wrapped rather than retried again.
                    throw new UserRegistryException(null, e1);
                } catch (CustomRegistryException e) {
                    FFDCFilter.processException(e, UserRegistryProxy.class.getName()
                            + ".getUserSecurityName", "650", UserRegistryProxy.class, new Object[] { userDisplayName, registry });

                    if (TraceLog.isTracing) {
                        TraceLog.exit("Could not retrieve security name for user: " + userDisplayName + ". Reason: " + e.getMessage());
                    }
                    userSecurityName = null;
                }
            } else {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "WAS UserRegistry EJB API error: no method available to retrieve the securityName from the displayName.");
                throw new UserRegistryDisplayNamePrincipalException ();
            }
        } else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Nothing to do.");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(userSecurityName);
        }
        return userSecurityName;
    }


    /**
     * Get a set of user IDs for an user registry group ID.
     *
     * Note: the number of users requested is capped to max integer.
     *
     * @param group a user registry group ID
     * @return the set of user IDs for a user registry group ID
     * @throws UserRegistryException
     */
    public static Set<String> getUsersOfGroup(String group) throws UserRegistryException {
        // Lists the members of a registry group and returns them as caller-principal names,
        // converting each one through getCallerPrincipal.
        if (TraceLog.isTracing) {
            TraceLog.entry(group);
        }

        // The registry is fetched without forcing a refresh. If the retry below replaces it, the
        // replacement is the registry later passed to getCallerPrincipal for every member.
        UserRegistry registry = HTMEnvironment.getUserRegistry(false);
        Set<String> users = null;
        List<?> newUsers = null;

        try {
            try {
                // Integer.MAX_VALUE as the limit asks the registry for as many members as it will
                // return in one result; getList() extracts them from the result object.
                newUsers = registry.getUsersForGroup(group, Integer.MAX_VALUE).getList();
            } catch (RemoteException e) {
                registry = HTMEnvironment.getUserRegistry(true);
                newUsers = registry.getUsersForGroup(group, Integer.MAX_VALUE).getList();
            }
        } catch (EntryNotFoundException e) {
            FFDCFilter.processException(e, UserRegistryProxy.class.getName()
                    + ".getUsersOfGroup", "727", UserRegistryProxy.class, new Object[] { group, registry });

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not retrieve group: " + group + ". Reason: " + e.getMessage());
            }
            throw new UserRegistryException(null, e);
        } catch (NotImplementedException e) {
            // NotImplementedException gets its own handler because a registry implementation may
            // not provide getUsersForGroup. It is wrapped like the other failures.
            FFDCFilter.processException(e, UserRegistryProxy.class.getName()
                    + ".getUsersOfGroup", "737", UserRegistryProxy.class, new Object[] { group, registry });

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not retrieve group: " + group + ". Reason: " + e.getMessage());
            }
            throw new UserRegistryException(null, e);
        } catch (RemoteException e) {
            FFDCFilter.processException(e, UserRegistryProxy.class.getName()
                    + ".getUsersOfGroup", "776", UserRegistryProxy.class, new Object[] { group, registry });
            throw new UserRegistryException(null, e);
        } catch (CustomRegistryException e) {
            FFDCFilter.processException(e, UserRegistryProxy.class.getName()
                    + ".getUsersOfGroup", "782", UserRegistryProxy.class, new Object[] { group, registry });
            throw new UserRegistryException(null, e);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Users retrieved by getUsersForGroup(): " + newUsers);
        }

        // A null member list gives an empty set, so this method returns a set or throws, and never
        // returns null.
        if (newUsers != null) {
            users = new HashSet<String>(newUsers.size());

            String callerPrincipal;
            // The for loop's update clause runs after the body, so each member is first converted
            // by getCallerPrincipal and only then added. The HashSet drops duplicates: two members
            // that map to the same display name count once. A UserRegistryException for any member
            // aborts the whole call.
            for (final Iterator<?> iterator = newUsers.iterator(); iterator.hasNext(); users.add(callerPrincipal)) {
                String user = (String) iterator.next();
                callerPrincipal = getCallerPrincipal(user, registry);
            }
        } else {
            users = new HashSet<String>(0);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(users);
        }
        return users;
    }

    /**
     * Get a refreshed subject (UserRegistry group information) for the current caller.
     *
     * @return end user Subject, or null if the group list has not changed or no new subject could be obtained
     */
    public static Subject refreshCurrentSubject() {
        // Logs the current caller in again through the refresh login configuration and returns the
        // new subject when its group IDs differ from the current credential's. Null is returned
        // when the feature is disabled, no caller subject or single credential exists, the login
        // fails, or the group list is unchanged.
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        Subject newSubject = null;

        if (CommonHTMEnvironment.isGroupWorkItemsEnabled()) {
            Subject subject = null;

            try {
                // Same privileged fetch of the caller subject as in getGroupsForCurrentUser. Its
                // PrivilegedActionException is handled by the outermost catch of this method.
                subject =
                    AccessController.doPrivileged(new PrivilegedExceptionAction<Subject>() {
                            public Subject run() throws WSSecurityException {
                                return WSSubject.getCallerSubject();
                            }
                        });

                if (subject != null) {
                    Set<WSCredential> credentialSet = subject.getPublicCredentials(WSCredential.class);

                    if (credentialSet != null) {
                        Assert.assertion(credentialSet.size() <= 1, "credentialSet.size <= 1");

                        if (credentialSet.size() == 1) {
                            WSCredential credentials = credentialSet.iterator().next();
                            List<?> originalGroupIDs = credentials.getGroupIds();
                            // The identity asserted in the new login is the credential's security
                            // name, not the principal returned by WSSubject.getCallerPrincipal();
                            // that principal is only checked for null.
                            final String callerPrincipal = credentials.getSecurityName();
                            // The size captured here is compared with the new credential's group
                            // count further down.
                            final int numOriginalGroups = originalGroupIDs.size();

                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Caller principal (security) name: " + callerPrincipal);
                                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Original set of group IDs(): " + originalGroupIDs);
                            }

                            if (WSSubject.getCallerPrincipal() != null) {
                                try {
                                    // Unlike getGroupsForUser, this method does not check the
                                    // configuration name for null or empty. A LoginException from
                                    // creating the LoginContext or from logging in is caught below
                                    // and leaves newSubject null.
                                    final String loginConfig = HTMEnvironment.getRefreshLoginConfiguration();

                                    if (TraceLog.isTracing) {
                                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Performing identity assertion for: '" + callerPrincipal + "', login configuration: " + loginConfig);
                                    }
                                    newSubject =
                                                AccessController.doPrivileged(new PrivilegedExceptionAction<Subject>() {
                                                    public Subject run() throws LoginException {
                                                        CallbackHandler cbHandler = WSCallbackHandlerFactory.getInstance().getCallbackHandler(callerPrincipal, (String) null);
                                                        LoginContext login = new LoginContext(loginConfig, cbHandler);
                                                        login.login();

                                                        return login.getSubject();
                                                    }
                                                });
                                } catch (PrivilegedActionException e) {
                                    // The assertion failure is recorded and not rethrown.
                                    // newSubject stays null, so the method returns null.
                                    FFDCFilter.processException(e, UserRegistryProxy.class.getName()
                                            + ".refreshCurrentSubject", "879", UserRegistryProxy.class, new Object[] { subject, callerPrincipal, originalGroupIDs });

                                    if (TraceLog.isTracing) {
                                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Failed to assert Subject. Reason: " + e.getCause().getMessage());
                                    }
                                }
                            } else {
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Performing identity assertion is not possible, if caller principal is null.");
                                }
                            }

                            // newSubject is non-null only when the login succeeded. The comparison
                            // below can still reset it to null.
                            if (newSubject != null) {
                                Set<WSCredential> newCredentialSet = newSubject.getPublicCredentials(WSCredential.class);

                                if (newCredentialSet != null) {
                                    Assert.assertion(newCredentialSet.size() <= 1, "newCredentialSet.size <= 1");

                                    if (newCredentialSet.size() == 1) {
                                        WSCredential newCredentials = newCredentialSet.iterator().next();
                                        List<?> newGroupIDs = newCredentials.getGroupIds();
                                        final int numNewGroups = newGroupIDs.size();

                                        if (TraceLog.isTracing) {
                                            TraceLog.trace(TraceLogger.LEVEL_FINEST, "New set of group IDs(): " + newGroupIDs);
                                        }

                                        // Example: original IDs [a, b] and new IDs [b, a] have
                                        // equal sizes and the original contains both, so null is
                                        // returned. New IDs [a, c] have the same size, but c is
                                        // missing from the original, so the new subject is
                                        // returned. Order plays no part in this check.
                                        if ((numOriginalGroups == numNewGroups) && originalGroupIDs.containsAll(newGroupIDs)) {
                                            // Group list has not changed, so return null to indicate this.
                                            newSubject = null;

                                            if (TraceLog.isTracing) {
                                                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Group list has not changed, returning null.");
                                            }
                                        }
                                    } else {
                                        // A new subject without exactly one WSCredential cannot be
                                        // compared, so it is discarded.
                                        newSubject = null;

                                        if (TraceLog.isTracing) {
                                            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Empty new credential set");
                                        }
                                    }
                                } else {
                                    newSubject = null;

                                    if (TraceLog.isTracing) {
                                        TraceLog.trace(TraceLogger.LEVEL_FINEST, "New credential set is null");
                                    }
                                }
                            } else {
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "New subject is null");
                                }
                            }
                        } else {
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Empty credential set");
                            }
                        }
                    } else {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Credential set is null");
                        }
                    }
                } else {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Caller subject is null");
                    }
                }
            } catch (PrivilegedActionException e) {
                // Only the outer caller-subject lookup reaches this handler; the login's
                // PrivilegedActionException is caught by the inner try.
                FFDCFilter.processException(e, "WSSubject.getCallerSubject() error.",
                        "001", UserRegistryProxy.class);

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Caught exception:", e.getCause());
                }
            } catch (CredentialExpiredException e) {
                // These exceptions can come from reading the group IDs of either the original or
                // the new credential. Both reads happen after subject was found non-null.
                FFDCFilter.processException(e, "User credentials have expired: " + subject.getPrincipals(), "001",
                        UserRegistryProxy.class);

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Caught exception:", e);
                }
            } catch (CredentialDestroyedException e) {
                FFDCFilter.processException(e, "User credentials have been destroyed: " + subject.getPrincipals(), "001",
                        UserRegistryProxy.class);

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Caught exception:", e);
                }
            }
        } else {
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
     * @param securityGroupName the user registry group ID of a user registry group
     * @return the (user registry) group name associated with a user
     * registry group ID
     * @throws UserRegistryException if the group ID may not be translated
     */
    private static String translateSecurityGroupName(String securityGroupName) throws UserRegistryException {
        // Converts a registry group ID into the group name this code uses. A failed lookup is
        // recorded and falls back to the name with its prefix removed, rather than ending the
        // call.
        if (TraceLog.isTracing) {
            TraceLog.entry(securityGroupName);
        }

        String result = securityGroupName;
        String groupName = securityGroupName;
        UserRegistry finalRegistry = HTMEnvironment.getUserRegistry(false);
        // Everything up to and including the first '/' is removed. Example: "x/admins" becomes
        // "admins", "x/y/admins" becomes "y/admins", and an ID without a slash stays as it is.
        final int slashIndex = securityGroupName.indexOf('/');

        if (slashIndex != -1) {
            groupName = securityGroupName.substring(slashIndex + 1);
        }

        // LDAP and VMM registries get the stripped name back without any registry call.
        if (!(HTMEnvironment.isLDAPRegistry() || HTMEnvironment.isVMMRegistry())) {
            // Only non-LDAP, non-VMM registries need the group security name to be looked up.
            final String finalGroupName = groupName;
            // This default is what remains if every lookup below fails, so a failed lookup falls
            // back to the stripped name.
            String groupAndComputerName = groupName;

            try {
                // The lookup runs inside doPrivileged. Its checked exceptions arrive wrapped in
                // PrivilegedActionException and are told apart by their cause.
                groupAndComputerName = AccessController.doPrivileged(new PrivilegedExceptionAction<String>() {
                    public String run() throws CustomRegistryException, RemoteException, EntryNotFoundException {
                        return finalRegistry.getGroupSecurityName(finalGroupName);
                    }
                });
            } catch (PrivilegedActionException e) {
                FFDCFilter.processException(e, UserRegistryProxy.class.getName()
                        + ".translateSecurityGroupName", "1078", UserRegistryProxy.class, new Object[] { securityGroupName, groupName, finalRegistry });

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not translate group ID'" + securityGroupName + "': " + e.getCause());
                }

                // EntryNotFoundException keeps the stripped name and is not recorded as a failure
                // beyond the first report above.
                if (e.getCause() instanceof EntryNotFoundException) {
                    // Not necessarily an error. Try to continue.
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Group name could not be translated by the user registry. Assuming it is a dynamic group.");
                    }
                } else if (e.getCause() instanceof RemoteException) {
                    // Retry once with new registry.
                    final UserRegistry finalNewRegistry = HTMEnvironment.getUserRegistry(true);

                    // A RemoteException cause is retried once with a refreshed registry. The
                    // refreshed registry is held in a separate final local because an anonymous
                    // class can capture only final or effectively final variables.
                    try {
                        groupAndComputerName = AccessController.doPrivileged(new PrivilegedExceptionAction<String>() {
                            public String run() throws CustomRegistryException, RemoteException, EntryNotFoundException {
                                return finalNewRegistry.getGroupSecurityName(finalGroupName);
                            }
                        });
                    } catch (PrivilegedActionException pE) {
                        FFDCFilter.processException(e, UserRegistryProxy.class.getName()
                                + ".translateSecurityGroupName", "1112", UserRegistryProxy.class, new Object[] { securityGroupName, groupName, finalNewRegistry });

                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not translate group ID'" + securityGroupName + "': " + pE.getCause());
                        }

                        if (pE.getCause() instanceof EntryNotFoundException) {
                            // Not necessarily an error. Try to continue.
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.LEVEL_FINE, "Group name could not be translated by the user registry. Assuming it is a dynamic group.");
                            }
                        } else {
                            FFDCFilter.processException(pE.getCause(), "Could not translate group ID",
                                    "001", UserRegistryProxy.class);
                        }
                    }
                } else {
                    // Any other cause, such as a CustomRegistryException, is recorded, and the
                    // stripped name is used.
                    FFDCFilter.processException(e.getCause(), "Could not translate group ID",
                            "001", UserRegistryProxy.class);
                }
            }

            // Everything up to and including the first backslash is removed from the looked-up
            // name. Example: "HOST\admins" becomes "admins"; a name without a backslash is used as
            // it is.
            final int backslashIndex = groupAndComputerName.indexOf('\\');

            if (backslashIndex != -1) {
                result = groupAndComputerName.substring(backslashIndex + 1);
            } else {
                result = groupAndComputerName;
            }
        } else {
            result = groupName;
        }

        if (TraceLog.isTracing) {
            TraceLog.exit("Group ID '" + securityGroupName + "' translated to group security name: " + result);
        }
        return result;
    }

    /**
     * Check, if user is defined in the configured user registry.
     *
     * @param callerPrincipal a user ID to check
     * @param forceValidation whether the user registry check is always done (otherwise the HTM
     *        configuration "Support Virtual UserIDs" is considered).
     * @return true, if userID is valid in user registry or no check is done; false otherwise.
     * @throws UserRegistryException
     */
    public static boolean validateUser(String callerPrincipal, boolean forceValidation) throws UserRegistryException {
        // Checks a user name against the registry, first converting a display name to a security
        // name when that setting is on. The result is true without a registry check in three
        // cases: virtual user IDs are enabled and validation is not forced, server security is
        // off, or display names are used with a non-LDAP registry.
        if (TraceLog.isTracing) {
            TraceLog.entry(callerPrincipal, Boolean.valueOf(forceValidation));
        }

        // True is the default, so every skipped check counts as valid.
        boolean isValid = true;

        // forceValidation true overrides the virtual-user-IDs setting; getGroupsForUser always
        // passes true.
        if ((forceValidation == true) || (HTMEnvironment.isSupportVirtualUserIDsEnabled() == false)) {
            if (WSSecurityHelper.isServerSecurityEnabled()) {
                UserRegistry registry = HTMEnvironment.getUserRegistry(false);

                try { // to retrieve user registry UserID for given caller Principal
                    String userSecurityName;

                    try {
                        // getUserSecurityName wraps its own RemoteException in
                        // UserRegistryException, which is not caught here and propagates. The
                        // RemoteException retry below therefore covers isValidUser, and it repeats
                        // the name conversion against the refreshed registry as well.
                        userSecurityName = getUserSecurityName(callerPrincipal, registry);
                        isValid = registry.isValidUser(userSecurityName);
                    } catch (RemoteException e) {
                        // Retry once with new registry.
                        registry = HTMEnvironment.getUserRegistry(true);
                        userSecurityName = getUserSecurityName(callerPrincipal, registry);
                        isValid = registry.isValidUser(userSecurityName);
                    }

                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "UserID: " + callerPrincipal + " is " + (isValid ? "" : "not")
                                + " a valid UserRegistry userID.");
                    }
                } catch (RemoteException e) {
                    // A RemoteException reaching this handler came from the retry and is wrapped
                    // rather than retried again.
                    FFDCFilter.processException(e, UserRegistryProxy.class.getName()
                            + ".validateUser", "1082", UserRegistryProxy.class, new Object[] { callerPrincipal, registry });

                    throw new UserRegistryException(null, e);
                } catch (CustomRegistryException e) {
                    // Unexpected error. Log and rethrow.
                    FFDCFilter.processException(e, UserRegistryProxy.class.getName()
                            + ".validateUser", "1085", UserRegistryProxy.class, new Object[] { callerPrincipal, registry });

                    throw new UserRegistryException(null, e);
                } catch (UserRegistryDisplayNamePrincipalException e) {
                    // With display names and a non-LDAP registry, the name cannot be mapped back,
                    // so the user is accepted without a check.
                    isValid = true;
                }
            }
        } // End if()

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(isValid));
        }
        return isValid;
    }

    /**
     * Get the groups names for the given user and the user defined login information.
     *
     * @param userid
     *            the user ID used for authentication and the UserRegistry call
     * @return an array of group names are returned
     * @throws UserDoesNotExistException
     * @throws UserRegistryException
     */
    public static String[] getGroupNames(final String userid)
        throws UserDoesNotExistException, UserRegistryException {
        // Combines a user's registry groups with the groups of a subject obtained by asserting
        // that user's identity through the refresh login configuration. The registry groups come
        // first, in their own order, followed by each asserted group not already present.
        if (TraceLog.isTracing) {
            TraceLog.entry(userid);
        }

        // Same precondition as getGroupsForUser, evaluated only when security is off; its message
        // names getGroupsForUser.
        if (! WSSecurityHelper.isServerSecurityEnabled()) {
            Assert.precondition(false, "getGroupsForUser may only be called when security is enabled.");
        }


        final ArrayList<String> result = new ArrayList<String>();
        // getGroupsForUser validates the user and throws UserDoesNotExistException before the
        // login here is attempted. It may itself use the identity-assertion login when that
        // configuration is set.
        String[] userGroups = getGroupsForUser(userid);
        for (int i = 0; i < userGroups.length; i++) {
            result.add(userGroups[i]);
        }
        final String initUserid = userid;
        Subject subject = null;
        // Assert the identity with the refresh login configuration to add the groups of the resulting subject.
        final String loginConfig = HTMEnvironment.getRefreshLoginConfiguration();

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE,
                    "Performing identity assertion for: '" + initUserid + "', login configuration: " + loginConfig);
        }
        try {
            subject =
                AccessController.doPrivileged(new PrivilegedExceptionAction<Subject>() {
                    public Subject run() throws LoginException {
                        CallbackHandler cbHandler =
                            WSCallbackHandlerFactory.getInstance().getCallbackHandler(
                                    initUserid, (String) null);
                        LoginContext login = new LoginContext(loginConfig, cbHandler);
                        login.login();

                        return login.getSubject();
                    }
                });

            // Only asserted groups are checked for duplicates. Example: registry ["a", "b"] and
            // asserted ["b", "c"] give ["a", "b", "c"]. Each contains call scans the list, so cost
            // grows with the product of both counts.
            String[] dynGroups = getGroupsForSubject(subject);
            for (int j = 0; j < dynGroups.length; j++) {
                if (!result.contains(dynGroups[j])) {
                    result.add(dynGroups[j]);
                }
            }

        } catch (final PrivilegedActionException privExcp) {
            // A failed assertion is recorded and not rethrown, so the result then holds only the
            // groups from getGroupsForUser.
            FFDCFilter.processException(privExcp, UserRegistryProxy.class.getName()
                    + ".getGroupNames", "1250", UserRegistryProxy.class, new Object[] { "Failed to assert Subject.", "Userid: " + initUserid, "UserGroups: " + HTMUtils.toString(userGroups), "LoginConfig: " + loginConfig });
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Failed to assert Subject. Reason: " + privExcp.getCause().getMessage());
            }
        }

        // toArray is given an array of exactly the list's size, so it fills and returns that
        // array.
        final String[] groups = result.toArray(new String[result.size()]);
        if (TraceLog.isTracing) {
            TraceLog.exit(Arrays.toString(groups));
        }
        return groups;
    }
}
