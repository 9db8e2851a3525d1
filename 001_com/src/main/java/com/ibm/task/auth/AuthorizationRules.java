package com.ibm.task.auth;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * This class is internal to the API and should not be used by clients.
 *
 * Abstraction of all the rules defined for the authorization feature. It
 * defines various use cases against instances of the rules (for example, which
 * roles are authorized to perform an action?). It also controls how rules are
 * loaded and parsed.
 */
public abstract class AuthorizationRules<A extends Enum<A>, R extends Enum<R>>
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

  /**
   * Rules that determine which actions the different roles are authorized
   * against.
   */
  private Map<A, AuthorizedRoles<R>> _actionToRolesMap;

  /**
   * Set of actions which do not require any authorization to be performed.
   */
  private Set<A> _actionsWithNoAuthorizationCheckRequired;

  /**
   * Set of actions which are allowed for system administrators.
   */
  protected Set<A> _actionsAllowedForSystemAdministrator;

  /**
   * Set of actions which are allowed for system monitors.
   */
  protected Set<A> _actionsAllowedForSystemMonitor;

  /**
   * For each action, the roles that are authorized to perform it without
   * restrictions.
   */
  protected Map<A, Set<R>> _actionsAllowedWithoutRestrictions;

  /**
   * Constructs the object and initializes all the inner data.
   */
  public AuthorizationRules()
  {
    // Every field starts non-null and mutable. The add methods fill them while rules are parsed,
    // and createUnmodifiableData wraps them afterwards. The action sets are TreeSets, so with enum
    // actions they iterate in declaration order.
    _actionToRolesMap = new HashMap<A, AuthorizedRoles<R>>();
    _actionsWithNoAuthorizationCheckRequired = new TreeSet<A>();
    _actionsAllowedForSystemAdministrator = new TreeSet<A>();
    _actionsAllowedForSystemMonitor = new TreeSet<A>();
    _actionsAllowedWithoutRestrictions = new HashMap<A, Set<R>>();
  }

  /**
   * Adds one authorization rules: action and authorized role. This method
   * is called while parsing the rules and should not be called
   * elsewhere.
   * 
   * @param action action defined as part of the rule
   * @param authorizedRole role that is allowed to perform the action
   */
  protected abstract void addActionAndAuthorizedRole(A action, R authorizedRole);

  /**
   * Adds rules: action and how and which roles are authorized to perform it.
   * <p>
   * This method is called while parsing the rules and should not be
   * called elsewhere.
   * 
   * @param action action affected by the rules
   * @param authorizedRoles which roles are authorized and how
   */
  protected void addActionAndAuthorizedRoles(A action,
                                             AuthorizedRoles<R> authorizedRoles)
  {
    Assert.precondition(action != null, "action is null");
    Assert.precondition(authorizedRoles != null, "authorizedRoles is null");

    if (TraceLog.isTracing)
      TraceLog.entry(action, authorizedRoles);

    // The action is stored here before anything else, because addUserWithoutRestrictions looks it
    // up in this map. A role is accepted as unrestricted only after this call has registered it
    // for the same action. A second call for one action replaces the map entry, but the per-role
    // sets the subclass filled from the first call stay as they were.
    _actionToRolesMap.put(action, authorizedRoles);

    // add action and authorized roles to helper fields

    // nothing to be added for this action if everybody or nobody has authorization
    if ((authorizedRoles == AuthorizedRoles.EVERYBODY) ||
        (authorizedRoles == AuthorizedRoles.NOBODY))
    {
      // do nothing
    }
    // for each authorized role, add rule to other helper fields
    else
    {
      // Only a specific AuthorizedRoles instance carries roles. Each role is handed to the
      // subclass so that its per-role action sets, such as the system administrator set, stay in
      // step with the map.
      Set<R> roles = authorizedRoles.getRoles();
      for (R role : roles)
      {
        addActionAndAuthorizedRole(action, role);
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Adds one rule: action that requires authorization check and which roles
   * are authorized.
   * 
   * This method is called while parsing the rules and should not be
   * called elsewhere.
   * 
   * @param action action that requires authorization check
   * @param authorizedRoles which roles are authorized
   */
  protected abstract void addActionWithAuthorizationCheckRequired(
                               A action, Set<R> authorizedRoles);

  /**
   * Adds one rule: action that does not require authorization check.
   * 
   * This method is called while parsing the rules and should not be
   * called elsewhere.
   * 
   * @param action action that does not require authorization check
   */
  protected abstract void addActionWithNoAuthorizationCheckRequired(A action);

  /**
   * Adds a rule: action that can be performed by anyone.
   * 
   * This method is called while parsing the rules and should not be
   * called elsewhere.
   * 
   * @param action action that can be performed by anyone
   */
  protected void addEverybodyAction(A action)
  {
    // Everybody actions feed isAuthorizationCheckRequired and the includeEverybodyActions option.
    // This set is separate from _actionToRolesMap, so isKnownAction does not see an action that
    // was added only here.
    _actionsWithNoAuthorizationCheckRequired.add(action);
  }

  /**
   * Adds an exception to the rules: user with the role passed in as
   * parameter, is allowed to perform the action without restrictions.
   * 
   * This method is called while parsing the rules and should not be
   * called elsewhere.
   * 
   * @param action action that can be performed without restrictions
   * @param authorizedRole role that can perform action without restrictions
   */
  protected void addUserWithoutRestrictions(A action, R authorizedRole)
  {
    Assert.precondition(action != null, "action is null");
    Assert.precondition(authorizedRole != null, "authorizedRole is null");

    if (TraceLog.isTracing)
      TraceLog.entry(action, authorizedRole);

    // The role must already be listed for this action. EVERYBODY and NOBODY have empty role sets,
    // so an action registered with either of them never passes this check.
    AuthorizedRoles<R> authRoles = _actionToRolesMap.get(action);
    if ((authRoles == null) ||
        (authRoles.getRoles().contains(authorizedRole) == false))
    {
      Assert.assertion(false, authorizedRole + " is not authorized to perform "+ action);
    }

    // The TreeSet is created on first use and put back below, so an action gets a key only once it
    // has at least one unrestricted role. Adding the same role twice for one action counts as an
    // assertion failure.
    Set<R> authorizedRoles = _actionsAllowedWithoutRestrictions.get(action);
    if (authorizedRoles == null)
      authorizedRoles = new TreeSet<R>();

    if (authorizedRoles.add(authorizedRole) == false)
    {
      Assert.assertion(false, authorizedRole + " is already in list of roles authorized without restrictions");
    }

    _actionsAllowedWithoutRestrictions.put(action, authorizedRoles);

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Transforms one action displayed as string into the actual enumeration.
   * This methods is called while parsing the rules and should not be
   * called elsewhere.
   * 
   * @param action the action represented as string 
   * @return the Enum that represents the action passed in as parameter
   */
  public abstract A getAction(String action);

  /**
   * Returns the set of actions the user with this role is authorized to
   * perform.
   * 
   * @param userRole role to check authorization authorized for
   * @param includeEverybodyActions
   *        true to include also the actions without authorization
   *        false to include only the actions that require authorization
   * @return set of actions that this role is authorized for
   */
  public abstract Set<A> getAuthorizedActions(R userRole,
                                              boolean includeEverybodyActions);

  /**
   * Returns the set of actions the user with these roles is authorized to
   * perform.
   * 
   * @param userRoles roles to check authorization authorized for
   * @param includeEverybodyActions
   *        true to include also the actions without authorization
   *        false to include only the actions that require authorization
   * @return set of actions that this role is authorized for
   */
  public Set<A> getAuthorizedActions(Set<R> userRoles,
                                     boolean includeEverybodyActions)
  {
    // Null is rejected, but an empty set is valid. It yields only the everybody actions, or an
    // empty set when includeEverybodyActions is false.
    if (userRoles == null)
    {
      // if it was an empty list, it's okay. if null => wrong
      Assert.precondition(false, "userRoles is null => use empty Set rather than null");
    }

    if (TraceLog.isTracing)
      TraceLog.entry(userRoles, Boolean.toString(includeEverybodyActions));

    // A new set is built on each call, so callers may change the result without touching the
    // rules. BusinessCategoryAuthChecker removes an action from it.
    Set<A> authorizedActions = new TreeSet<A>();
    if (includeEverybodyActions)
    {
      // add the actions which don't require any authorization
      authorizedActions.addAll(_actionsWithNoAuthorizationCheckRequired);
    }

    // add all the actions together - don't care if they are repetitive - the result is a Set
    for (R role : userRoles)
    {
      // false is passed so the everybody actions are added at most once, above, and only when
      // asked for. Example: roles {READER, SYSTEM_ADMINISTRATOR} give the union of both roles'
      // action sets.
      Set<A> authorizedActionsForRole = getAuthorizedActions(role, false);
      authorizedActions.addAll(authorizedActionsForRole);
    }

    if (TraceLog.isTracing)
      TraceLog.exit(authorizedActions);

    return authorizedActions;
  }

  /**
   *
   * @param action
   *        action to check against the rules
   * @return set of roles authorized for the action
   */
  public Set<R> getAuthorizedRoles(A action)
  {
    // The action must have been registered through addActionAndAuthorizedRoles, because the
    // looked-up entry is dereferenced directly. EVERYBODY and NOBODY both return an empty set
    // here, so the result cannot tell them apart.
    return _actionToRolesMap.get(action).getRoles();
  }

  /**
   * Returns the actions that can be performed by anyone.
   * 
   * @return actions that can be performed by anyone
   */
  public Set<A> getEverybodyActions()
  {
    // This is the field itself, not a copy. Before createUnmodifiableData it is the live set;
    // afterwards it is a read-only view.
    return _actionsWithNoAuthorizationCheckRequired;
  }

  /**
   * Returns the type of the elements that are subject to authorization check.
   *
   * @return the types of the elements that are subject to authorization check
   */
  public abstract String getElementType();

  /**
   * Returns one role from a string representation of the role.
   * 
   * @param role string representation of role
   * @return the role
   */
  public abstract R getRole(String role);

  /**
   * Returns the roles that are allowed for this action and one specific
   * authorized roles.
   * 
   * @param authorizedRoles the roles to check the authorization for
   * @param action action to check the authorization for
   * @return
   *         roles that are allowed to perform this action from the
   *         authorized ones passed in. The list is the intersection
   *         between the 2: all authorized roles and the roles that are
   *         allowed to perform the action.
   */
  protected Set<R> getRolesAllowedForAction(A action,
                                            Collection<R> authorizedRoles)
  {
    // ---------------------------
    // VALIDATE INPUT PARAMETERS
    // ---------------------------
    if ((authorizedRoles == null) || (action == null))
    {
      Assert.precondition(authorizedRoles != null, "userRoles is null");
      Assert.precondition(action != null, "action is null");
    }

    if (TraceLog.isTracing)
      TraceLog.entry(authorizedRoles, action);

    Set<R> rolesAllowed = null;

    // An unknown action gives an empty result. So does an action registered as EVERYBODY or
    // NOBODY, since both have empty role sets.
    if (_actionToRolesMap.containsKey(action))
    {
      // do we have also this role?
      Set<R> rolesRequired = _actionToRolesMap.get(action).getRoles();
      if (rolesRequired != null)
      {
        // The roles are copied first because retainAll changes the set it is called on, and
        // working on getRoles() directly would alter the stored rule. Example: required {READER,
        // SYSTEM_ADMINISTRATOR} and authorized [READER] give {READER}.
        rolesAllowed = new HashSet<R>(rolesRequired);
        rolesAllowed.retainAll(authorizedRoles);
      }
    }

    // if empty, at least return a non null collection
    if (rolesAllowed == null)
    {
      rolesAllowed = new HashSet<R>();
    }

    if (TraceLog.isTracing)
      TraceLog.exit(rolesAllowed);

    return rolesAllowed;
  }

  /**
   * Validates that the user's role(s) are authorized to perform the action
   * and return TRUE if at least one of the roles is authorized.
   * 
   * @param action action that is performed by the user
   * @param rolesOfUser user's roles
   * @return
   *        TRUE if the user has at least one role that is authorized to perform
   *        the action, FALSE if the user has none
   */
  public boolean isAtLeastOneRoleAuthorized(A action, Set<R> rolesOfUser)
  {
    // ---------------------------
    // VALIDATE INPUT PARAMETERS
    // ---------------------------
    if ((action == null) || (rolesOfUser == null))
    {
      Assert.precondition(action != null, "action is null");
      Assert.precondition(rolesOfUser != null, "userRoles is null");
    }

    if (TraceLog.isTracing)
      TraceLog.entry(action, rolesOfUser);

    boolean authorized = false;

    // EVERYBODY and NOBODY are matched by identity before any role set is read. An EVERYBODY
    // action is therefore granted even to an empty role set.
    AuthorizedRoles<R> authorizedRoles = _actionToRolesMap.get(action);

    // special cases
    if (authorizedRoles == AuthorizedRoles.EVERYBODY)
    {
      authorized = true;
    }
    else if (authorizedRoles == AuthorizedRoles.NOBODY)
    {
      authorized = false;
    }
    // for any other case, we need to verify
    else
    {
      // if at least one of the roles of user is in the list, we have success
      Set<R> intersection = new HashSet<R>(authorizedRoles.getRoles());
      // This works on a copy, so retainAll does not shrink the stored role set.
      intersection.retainAll(rolesOfUser);
      authorized = intersection.size() > 0;
    }

    if (TraceLog.isTracing)
      TraceLog.exit(Boolean.toString(authorized));

    return authorized;
  }

  /**
   * Checks whether the action requires an authorization check, i.e. whether
   * it is not one of the actions that everybody can perform.
   *
   * @param action action to check against the rules
   * @return
   *        TRUE if the action requires an authorization check
   *        FALSE if everybody can perform the action
   */
  public boolean isAuthorizationCheckRequired(A action)
  {
    if (action == null)
      Assert.precondition(false, "action is null");

    // Only actions added through addEverybodyAction count as free. Any other action, including one
    // never registered, reports that a check is required.
    return (_actionsWithNoAuthorizationCheckRequired.contains(action) == false);
  }

  /**
   * Returns the general state of the rules for the action and users: if true,
   * then at least one of the users is authorized without restrictions to
   * perform the action; if false, then none of the users can perform
   * the action without being further checked.
   * 
   * @param action action to check
   * @return
   *        TRUE if the user that has this role can perform the action
   *        without restrictions
   *        FALSE if none of the user's roles is allowed to perform the
   *        action without further check
   */
  public boolean isAuthorizedWithoutRestrictions(A action,
                                                 Set<R> userRoles)
  {
    // ---------------------------
    // VALIDATE INPUT PARAMETERS
    // ---------------------------
    if ((action == null) || (userRoles == null))
    {
      Assert.precondition(action != null, "action is null");
      Assert.precondition(userRoles != null, "userRoles is null");
    }

    if (TraceLog.isTracing)
      TraceLog.entry(action, userRoles);

    boolean result = false;

    // empty list of roles is bogus; there's nobody in a empty list
    if (userRoles.size() == 0)
    {
      // An empty role set would give an empty intersection anyway. This branch only makes the
      // reason visible in the trace.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINEST,
                       "the list of userRoles is empty => nobody can be authorized");
    }
    // user is allowed to perform it but only if at least one of his role
    // is authorized
    else if (_actionsAllowedWithoutRestrictions.containsKey(action))
    {
      // Only roles added through addUserWithoutRestrictions for this action count. A role that is
      // authorized for the action but has further details gives false.
      Set<R> rolesAllowed = _actionsAllowedWithoutRestrictions.get(action);
      Set<R> intersection = new HashSet<R>(rolesAllowed);
      intersection.retainAll(userRoles);
      result = (intersection.size() > 0);
    }

    if (TraceLog.isTracing)
      TraceLog.exit(Boolean.toString(result));

    return result;
  }

  /**
   * Returns the general state of the rules for the action and users: if true,
   * then this role is authorized without restrictions to perform the action;
   * if false, then he can perform the action only if authorized for it.
   * 
   * @param action action to check
   * @param userRole role of user to check for
   * @return
   *        TRUE if the user that has this role can perform the action
   *        without restrictions
   *        FALSE if this user's role only allows to perform the
   *        action if the user is authorized
   */
  public boolean isAuthorizedWithoutRestrictions(A action, R userRole)
  {
    if ((action == null) || (userRole == null))
    {
      Assert.precondition(action != null, "action is null");
      Assert.precondition(userRole != null, "userRole is null");
    }

    if (TraceLog.isTracing)
      TraceLog.entry(action, userRole);

    boolean result = false;

    // An action with no unrestricted role has no key in the map, which gives false.
    if (_actionsAllowedWithoutRestrictions.containsKey(action))
    {
      Set<R> rolesAllowed = _actionsAllowedWithoutRestrictions.get(action);
      result = rolesAllowed.contains(userRole);
    }

    if (TraceLog.isTracing)
      TraceLog.exit(Boolean.toString(result));

    return result;
  }

  /**
   * Returns the state of a action; i.e. if the action is known in the context
   * of authorization rules.
   * 
   * @param action action to check
   * @return TRUE if action is known against authorization rules; FALSE otherwise
   */
  public boolean isKnownAction(A action)
  {
    // This covers every action passed to addActionAndAuthorizedRoles, including those registered
    // as EVERYBODY or NOBODY.
    return _actionToRolesMap.containsKey(action);
  }

  /**
   * This method checks if action passed in as parameter is allowed when
   * the requestor is system administrator.
   * 
   * @param action action to check authorization for
   * @return
   *        TRUE if system administrator is authorized for this action
   *        FALSE if not
   */
  public boolean isSystemAdministratorAuthorized(A action)
  {
    // The set is filled only by subclasses while parsing. An action not added there is denied to
    // system administrators by this check.
    return _actionsAllowedForSystemAdministrator.contains(action);
  }

  /**
   * Has similar role as {@link #isSystemAdministratorAuthorized(Enum)} but only
   * for system monitors.
   * 
   * @param action action to check authorization for
   * @return
   *        TRUE if system monitor is authorized for this action
   *        FALSE if not
   */
  public boolean isSystemMonitorAuthorized(A action)
  {
    return _actionsAllowedForSystemMonitor.contains(action);
  }

  /**
   * Base method for loading and parsing the authorization rules.
   *
   * The child classes have the responsibility to load data and parse it.
   */
  public abstract void loadAndParseRules(Map<A, ActionAuthorizationRule<A, R>> actionAuthorizationRuleMap);

  /**
   * Once all objects have been loaded, the different members have to be
   * marked as unmodifiable to ensure that nobody, not even us, will try to
   * change the data.
   */
  protected void createUnmodifiableData()
  {
    // This must run after all add methods. Once the fields are wrapped, any later add or put
    // throws UnsupportedOperationException.
    _actionToRolesMap = Collections.unmodifiableMap(_actionToRolesMap);
    _actionsWithNoAuthorizationCheckRequired = Collections.unmodifiableSet(_actionsWithNoAuthorizationCheckRequired);
    _actionsAllowedForSystemAdministrator = Collections.unmodifiableSet(_actionsAllowedForSystemAdministrator);
    _actionsAllowedForSystemMonitor = Collections.unmodifiableSet(_actionsAllowedForSystemMonitor);
    _actionsAllowedWithoutRestrictions = Collections.unmodifiableMap(_actionsAllowedWithoutRestrictions);
  }
}
