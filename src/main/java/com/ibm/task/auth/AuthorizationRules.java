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
 * Authorization rules class for "Human Tasks" and "Notifications". This class
 * contains all the rules which determines the relationships between "actions"
 * and "user roles", i.e. which "user roles" are allowed to perform an "action".
 * 
 * Important: This class is "stateless"!
 * 
 * 
 * @param <A>
 *          enumeration which defines the possible actions to be used with the
 *          rules.
 * @param <R>
 *          enumeration which defines the possible roles to be used with the
 *          rules.
 */
public abstract class AuthorizationRules<A extends Enum<A>, R extends Enum<R>>
{
  /**
   * Subclasses fill these collections while loading; createUnmodifiableData then replaces them
   * with read-only views, so every add method must run before that call.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2011.\n\n";

  // Authorization data per action and role:
  
  /** This map contains the list of users roles which are allowed for each action */
  private Map<A, AuthorizedRoles<R>> _actionToRolesMap = new HashMap<A, AuthorizedRoles<R>>();
  /** This set contains the list of actions which are allowed for anybody */
  private Set<A> _actionsWithNoAuthorizationCheckRequired = new TreeSet<A>();

  // Authorization data per action:
  
  /** This set contains the list of actions which a system administrator is authorized to perform */
  protected Set<A> _actionsAllowedForSystemAdministrator = new TreeSet<A>();

  /** This set contains the list of actions which a system monitor is authorized to perform */
  protected Set<A> _actionsAllowedForSystemMonitor = new TreeSet<A>();

  /** This map defines per action the set of user roles which are allowed to perform the action without any restrictions */
  protected Map<A, Set<R>> _actionsAllowedWithoutRestrictions = new HashMap<A, Set<R>>();

  /**
   * Returns the value of the element type. This value is used in the XML file
   * which is used to load the rules.
   * 
   * @return value of element type
   */
  public abstract String getElementType();

  /**
   * Returns for the given role name the corresponding enumeration value.
   * 
   * @param roleName
   *          the name of the role as specified in the input XML file
   * @return role corresponding to the given role name. Never <code>null</code>.
   * @throws Exception
   *           if roleName has no corresponding constant in the target
   *           enumeration
   */
  public abstract R getRole(String roleName);

  /**
   * Returns for the given action name the corresponding enumeration value.
   * 
   * @param actionName
   *          the name of the action as specified in the input XML file
   * @return action corresponding to the given action name. Never
   *         <code>null</code>.
   * @throws Exception
   *           if actionName has no corresponding constant in the target
   *           enumeration
   */
  public abstract A getAction(String actionName);

  /**
   * Returns the set of <i>all</i> actions where there is <i>no</i>
   * authorization check required.
   * 
   * @return the set of actions never <code>null</code>
   */
  public Set<A> getEverybodyActions()
  {
    // Before createUnmodifiableData this is the live modifiable set, so a caller could change the
    // rules through it; afterwards it is read-only.
    return _actionsWithNoAuthorizationCheckRequired;
  }

  /**
   * Determines whether there is an authorization check required for the given
   * action.
   * 
   * @param action
   *          for which the authorization rule is to be checked
   * @return <code>true</code> if there is an authorization check required,
   *         <code>false</code> otherwise. Never <code>null</code>.
   */
  public boolean isAuthorizationCheckRequired(A action)
  {
    if (action == null) Assert.precondition(false, "action is null");
    
    return (!_actionsWithNoAuthorizationCheckRequired.contains(action));
  }

  /**
   * Adds an entry in the rules definition that the given <code>action</code>
   * is team-wide, i.e. can be performed by anybody and hence it does not need
   * any authorization check.
   * 
   * @param action
   *          for which no authorization check is needed
   */
  protected void addEverybodyAction(A action)
  {
    _actionsWithNoAuthorizationCheckRequired.add(action);
  }

  /**
   * Adds an entry to the rules definition that the given <code>authorizedRole</code>
   * is allowed to perform the given <code>action</code> without any extra restrictions
   * specified in other rules. The given <code>authorizedRole</code> must have been
   * already added in a previous call of <code>addActionAndAuthorizedRoles</code> for
   * the given <code>action</code>.
   * 
   * @param action which the given role is allowed to perform without any further restrictions
   * @param authorizedRole which is allowed to perform the given action without any further restrictions
   */
  protected void addUserWithoutRestrictions(A action, R authorizedRole)
  {
    Assert.precondition(action != null, "action is null");
    Assert.precondition(authorizedRole != null, "authorizedRole is null");
    if (TraceLog.isTracing) TraceLog.entry(action, authorizedRole);

    AuthorizedRoles<R> authorizedRoles = _actionToRolesMap.get(action);
    
    // A role may only be marked unrestricted for an action whose authorized roles already contain
    // it, so addActionAndAuthorizedRoles must be called first for that action.
    if (authorizedRoles == null || !(authorizedRoles.getRoles().contains(authorizedRole)))
    {
      Assert.assertion(false, authorizedRole + " is not authorized to perform " + action);
    }
    
    Set<R> rolesWithoutRestrictions = _actionsAllowedWithoutRestrictions.get(action);
    
    if (rolesWithoutRestrictions == null)
    {
      // The set is created lazily; the put below stores it the first time and simply rewrites the
      // same entry on later calls.
      rolesWithoutRestrictions = new TreeSet<R>();
    }
    
    // Adding the same role twice for one action is treated as an assertion failure rather than
    // ignored.
    if (rolesWithoutRestrictions.add(authorizedRole) == false)
    {
      Assert.assertion(false, authorizedRole + " is already in list of roles authorized without restrictions");
    }
    
    _actionsAllowedWithoutRestrictions.put(action, rolesWithoutRestrictions);
    
    if (TraceLog.isTracing) TraceLog.exit();
  }
  
  /**
   * Adds an entry to the rules definition that the given <code>role</code> is
   * allowed to perform the given <code>action</code>. If the <code>role</code>
   * is already present in the list <code>user_roles</code> of authorized roles
   * for perforing the given action then no new entry will be made which will
   * prevent duplicate entries in the <code>user_roles</code>.
   * 
   * @param action
   *          allowed to perform
   * @param authorizedRole
   *          which is allowed to perform the given action
   */
  protected abstract void addActionAndAuthorizedRole(A action,
      R authorizedRole);

  /**
   * Adds an entry to the rules definition that all the roles in
   * <code>authorizedRoles</code> are allowed to perform the given
   * <code>action</code>. If a role is
   * already present in the list <code>user_roles</code> of authorized roles
   * for perforing the given action then no new entry will be made which will
   * prevent duplicate entries in the <code>user_roles</code>.
   * 
   * @param action
   *          allowed to perform
   * @param authorizedRoles
   *          which are allowed to perform the given action
   */
  protected void addActionAndAuthorizedRoles(A action, 
                                             AuthorizedRoles<R> authorizedRoles)
  {
    Assert.precondition(action != null, "action is null");
    Assert.precondition(authorizedRoles != null, "authorizedRoles is null");

    if (TraceLog.isTracing)
      TraceLog.entry(action, authorizedRoles);

    // A later call for the same action replaces the stored roles in this map, while the roles
    // already passed to addActionAndAuthorizedRole remain in the subclass data.
    _actionToRolesMap.put(action, authorizedRoles);

    // EVERYBODY and NOBODY are compared by identity, so only those shared instances are treated
    // specially; a separate AuthorizedRoles built with an empty set falls into the per-role branch
    // and adds nothing.
    if (authorizedRoles == AuthorizedRoles.EVERYBODY || authorizedRoles == AuthorizedRoles.NOBODY)
    {
      // Do nothing in this case: This case does not need to be modeled explicitly in a Map. 
    }
    else
    {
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
   * Returns for the given <code>action</code> the set of <i>all</i> roles
   * which are allowed to perform the action. This method only returns roles
   * authorized to perform the action but does not give any indication that the
   * action is team-wide (See {@link #isAtLeastOneRoleAuthorized(Enum, Set)} to
   * get more information whether min. one role given in a set of roles is
   * allowed to perform the action).
   * 
   * @param action
   *          allowed to perform
   * @return the set of roles which are allowed to perform the given action.
   *         It can be an empty set.
   */
  public Set<R> getAuthorizedRoles(A action)
  {
    // An action that was never added has no map entry, so this call throws NullPointerException;
    // isKnownAction can be checked first.
    return _actionToRolesMap.get(action).getRoles();
  }

  /**
   * Returns for the given <code>userRoles</code> set the set of <i>all</i>
   * actions which are allowed to be performed.
   * 
   * @param userRoles
   *          for which the allowed actions are requested
   * @param includeEverybodyActions
   *          flag whether "actions with no authorization" should also be
   *          included. If flag is set to <code>true</code>, then all
   *          everybody actions will be included in the resulting set.
   * 
   * @return the set of allowed actions. Note that the set may <i>not</i> be
   *         <code>null</code> but it can be empty, if either an empty
   *         userRoles set has been passed (which does not have to be a problem
   *         by itself, if everybodyActions be included in the result or if due
   *         to a system problem no roles could be found) or
   *         <code>includeEverybodyActions</code> was not set to
   *         <code>true</code> and there have no roles been found in the
   *         <code>userRoles</code> which are known to be allowed to perform
   *         some actions.
   */
  public Set<A> getAuthorizedActions(Set<R> userRoles, boolean includeEverybodyActions)
  {
    if (userRoles == null) Assert.precondition(false, "userRoles is null => use empty Set rather than null");

    if (TraceLog.isTracing)
      TraceLog.entry(userRoles, Boolean.toString(includeEverybodyActions));

    Set<A> authorizedActions = new TreeSet<A>();

    // first: Add everybody actions (if wanted)
    if (includeEverybodyActions)
    {
      // Everybody actions go in first; the sorted TreeSet then removes duplicates when role-based
      // actions are merged in.
      authorizedActions.addAll(_actionsWithNoAuthorizationCheckRequired);
    }

    // second: Add all individual roles which
    // could potentially match to some actions
    for (R role : userRoles)
    {
      // Passing false avoids adding the everybody actions again for every role; they are already
      // added once above if requested.
      authorizedActions.addAll(getAuthorizedActions(role, false));
    }

    if (TraceLog.isTracing)
      TraceLog.exit(authorizedActions);
    
    return authorizedActions;
  }

  /**
   * Returns for the given <code>role</code> the set of <i>all</i> actions
   * which are allowed to be performed.
   * 
   * @param role
   *          for which the allowed actions are requested.
   * @param includeEverybodyActions
   *          flag whether "actions with no authorization" should also be
   *          included. If flag is set to <code>true</code>, then all
   *          everybody actions will be included in the resulting set.
   * @see #getAuthorizedActions(Set, boolean)
   * @return the set of actions which can be performed by the given role
   */
  public abstract Set<A> getAuthorizedActions(R role, boolean includeEverybodyActions);

  /**
   * Determines whether the given <code>action</code> can be performed by min.
   * one of the role in <code>userRoles</code>. An <code>action</code>,
   * which must not be <code>null</code>, is considered as authorized in the
   * following cases:
   * <ul>
   * <li> <code>action</code> is to be considered always authorized i.e.
   * team-wide by definition
   * <li> min. one of the roles in<code>userRoles</code> is explicitly
   * allowed to perform the <code>action</code>; see
   * {@link #addActionAndAuthorizedRole(Enum, Enum)}
   * </ul>
   * 
   * @param action
   *          which the user wants to perform
   * @param userRoles
   *          roles of the user
   * @return <code>true</code> if there is at least one role is the set which
   *         is authorized to perform the given action, <code>false</code>
   *         otherwise. Never <code>null</code>.
   */
  public boolean isAtLeastOneRoleAuthorized(A action, Set<R> userRoles)
  {
    // The precondition checks run only when something is null, so the common path costs no calls.
    if (action == null || userRoles == null) 
    {
      Assert.precondition(action != null, "action is null");
      Assert.precondition(userRoles != null, "userRoles is null");
    }
    if (TraceLog.isTracing)
      TraceLog.entry(action, userRoles);

    boolean isAuthorized = false;

    AuthorizedRoles<R> authorizedRoles = _actionToRolesMap.get(action);
    // EVERYBODY and NOBODY are matched by identity and decide the result without looking at
    // userRoles, so EVERYBODY is true even for an empty role set.
    if (authorizedRoles == AuthorizedRoles.EVERYBODY)
    {
      isAuthorized = true;
    }
    else if (authorizedRoles == AuthorizedRoles.NOBODY)
    {
      isAuthorized = false;
    }
    else
    {
      // Intersecting a copy leaves the stored role set unchanged; for example, authorized roles
      // {A, B} and user roles {B, C} give {B}, so the result is true. An action that was never
      // added has no map entry and throws NullPointerException here.
      Set<R> intersection = new HashSet<R>(authorizedRoles.getRoles());
      intersection.retainAll(userRoles);
      isAuthorized = intersection.size() > 0;
    }

    if (TraceLog.isTracing)
      TraceLog.exit(Boolean.toString(isAuthorized));
    
    return isAuthorized;
  }

  /**
   * Determines whether at least one of the given <code>userRoles</code> is
   * allowed to perform the given <code>action</code> without any restrictions.
   * 
   * @param action
   *          which the user wants to perform
   * @param userRoles
   *          roles of the user
   * @return <code>true</code> if at least one role is authorized without
   *         restrictions, <code>false</code> otherwise.
   */
  public boolean isAuthorizedWithoutRestrictions(A action, Set<R> userRoles)
  {
    if (action == null || userRoles == null) 
    {
      Assert.precondition(action != null, "action is null");
      Assert.precondition(userRoles != null, "userRoles is null");
    }
    if (TraceLog.isTracing)
      TraceLog.entry(action, userRoles);

    boolean isAuthorized = false;

    // Returning early on an empty set skips the map lookup, and the result is false even when the
    // action has unrestricted roles.
    if (userRoles.size() == 0)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "the list of userRoles is empty => nobody can be authorized");
    }
    else if (_actionsAllowedWithoutRestrictions.containsKey(action))
    {
      // Unlike isAtLeastOneRoleAuthorized, an unknown action simply gives false here.
      Set<R> authorizedUserRoles = _actionsAllowedWithoutRestrictions.get(action);
      Set<R> intersection = new HashSet<R>(authorizedUserRoles);
      intersection.retainAll(userRoles);
      isAuthorized = intersection.size() > 0;
    }

    if (TraceLog.isTracing)
      TraceLog.exit(Boolean.toString(isAuthorized));
    
    return isAuthorized;
  }

  /**
   * Determines whether the given <code>userRole</code> is allowed to perform
   * the given <code>action</code> without any restrictions.
   * 
   * @param action
   *          which the user wants to perform
   * @param userRole
   *          role of the user
   * @return <code>true</code> if the role is authorized without
   *         restrictions, <code>false</code> otherwise.
   */
  public boolean isAuthorizedWithoutRestrictions(A action, R userRole)
  {
    if (action == null || userRole == null) 
    {
      Assert.precondition(action != null, "action is null");
      Assert.precondition(userRole != null, "userRole is null");
    }
    if (TraceLog.isTracing)
      TraceLog.entry(action, userRole);

    boolean isAuthorized = false;

    if (_actionsAllowedWithoutRestrictions.containsKey(action))
    {
      Set<R> authorizedUserRoles = _actionsAllowedWithoutRestrictions.get(action);
      isAuthorized = authorizedUserRoles.contains(userRole);
    }

    if (TraceLog.isTracing)
      TraceLog.exit(Boolean.toString(isAuthorized));
    
    return isAuthorized;
  }

  /**
   * Returns all roles for the given action belonging to the given user roles.
   * 
   * @param action
   *          to perform
   * @param userRoles
   *          of the user
   * 
   * @return set of all the roles which are allowed to perform the action and
   *         which are part of the given <code>userRoles</code> list. If the
   *         action is unknown or the intersection is empty, an empty set is
   *         returned. Never <code>null</code>.
   */
  protected Set<R> getRolesAllowedForAction(A action, Collection<R> userRoles)
  {
    if (userRoles == null || action == null) 
    {
      Assert.precondition(userRoles != null, "userRoles is null");
      Assert.precondition(action != null, "action is null");
    }
    if (TraceLog.isTracing)
      TraceLog.entry(userRoles, action);

    Set<R> intersection = null;

    if (_actionToRolesMap.containsKey(action))
    {
      Set<R> rolesAllowedForAction = _actionToRolesMap.get(action).getRoles();
      // An unknown action, or one with no role set, yields a new empty set instead of null, so
      // callers may always modify the result.
      if (rolesAllowedForAction != null)
      {
        intersection = new HashSet<R>(rolesAllowedForAction);
        intersection.retainAll(userRoles);
      }
    }
    
    if (intersection == null)
    {
      intersection = new HashSet<R>();
    }

    if (TraceLog.isTracing)
      TraceLog.exit(intersection);
    
    return intersection;
  }

  /**
   * Determines whether the given <code>action</code> is known. An action is
   * known if there does already exist an authorization rule which was
   * previously created using the
   * <code>addActionAndAuthorizedRoles(...)</code> method.
   * 
   * @param action
   *          for which the existence check has to be performed
   * @return <code>true</code> if the action is known, <code>false</code>
   *         otherwise. Never <code>null</code>.
   */
  public boolean isKnownAction(A action)
  {
    return (_actionToRolesMap.containsKey(action));
  }

  /**
   * Returns a flag whether this action is allowed for a system
   * administrator.
   * 
   * @param action
   *          to check
   * @return <code>true</code> if this action is an administrator action,
   *         <code>false</code> otherwise.
   */
  public boolean isSystemAdministratorAuthorized(A action)
  {
    return (_actionsAllowedForSystemAdministrator.contains(action));
  }

  /**
   * Returns a flag whether this action is allowed for a system
   * monitor.
   * 
   * @param action
   *          to check
   * @return <code>true</code> if this action is a monitor action,
   *         <code>false</code> otherwise.
   */
  public boolean isSystemMonitorAuthorized(A action)
  {
    return (_actionsAllowedForSystemMonitor.contains(action));
  }

  /**
   * Modifies the "user data authorization rule check" for the given action based
   * on the given parameters.
   * 
   * @param action
   *          for which the user data authorization rule is to be added
   * @param authorizedUserRoles
   *          roles which have access to this action
   */
  protected abstract void addActionWithAuthorizationCheckRequired(A action, Set<R> authorizedUserRoles);

  /**
   * Modifies the "user data authorization rule check" for the given action based
   * on the given parameters.
   * 
   * @param action
   *          for which the "user data authorization rule check" is to be added
   */
  protected abstract void addActionWithNoAuthorizationCheckRequired(A action);

  /**
   * Sets some data of this instance into a an internal unmodifiable state to
   * guarantee that this instance becomes a read-only (stateless) instance.
   * 
   * Note that this method must not be called prior to calling the
   * loadAndParseRules(...) method i.e. it is recommended to call it at the very
   * end of the loadAndParseRules(...).
   */
  protected void createUnmodifiableData()
  {
    // Only the references are replaced with read-only views; later calls to the add methods will
    // throw UnsupportedOperationException. Nested role sets inside the map values are not wrapped.
    _actionToRolesMap = Collections.unmodifiableMap(_actionToRolesMap);
    _actionsWithNoAuthorizationCheckRequired = 
      Collections.unmodifiableSet(_actionsWithNoAuthorizationCheckRequired);
    
    _actionsAllowedForSystemAdministrator = Collections.unmodifiableSet(_actionsAllowedForSystemAdministrator);
    _actionsAllowedForSystemMonitor = Collections.unmodifiableSet(_actionsAllowedForSystemMonitor);
    
    _actionsAllowedWithoutRestrictions = Collections.unmodifiableMap(_actionsAllowedWithoutRestrictions);
  }

  /**
   * Loads and parses the map of action rules, which then are semantically
   * validated.
   * 
   * @param actionRules
   *          Map of action rules to load and parse
   */
  public abstract void loadAndParseRules(Map<A, ActionAuthorizationRule<A, R>> actionRules);

}
