package com.ibm.task.auth;

import com.ibm.bpe.util.Assert;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.auth.rules.UserAuthorizationDetails;

import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * An <code>ActionAuthorizationRule</code> is searched by a 
 * particular user to determine whether he is allowed to perform a 
 * particular action related to a human task.
 */
public class ActionAuthorizationRule<A, R>
{

  /** This is the copyright statement. */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";
  
  /** the enumeration typed action */
  private A _action;

  /** should we perform authorization check for the action */
  private boolean _performAuthorizationCheck;

  /** 
   * the user roles, which are allowed to perform the action
   * 
   * The roles are unique and returned in the order of their
   * natural ordering.
   */
  private Set<R> _userRoles;

  /** the detailed user authorization details */
  private Map<R, UserAuthorizationDetails> _userAuthorizationDetails;

  /**
   * Creates new instance of the <code>ActionAuthorizationRule</code> 
   * for the user and the particular action.
   *
   * @param action  the enumeration typed user action
   * 
   * @throws AssertionViolatedException if <code>action</code>
   *      is <code>null</code>
   */
  public ActionAuthorizationRule(A action)
  {
    // The precondition is raised only when action is null, so the assertion message is built on
    // the failing path alone.
    if (action == null)
      Assert.precondition(false, "action is null");

    _action = action;

    // Without a check no roles apply, so the role set and details map stay null; getRoles returns
    // null and the detail lookups below fail with a NullPointerException on this kind of rule.
    _performAuthorizationCheck = false;

    _userAuthorizationDetails = null;
  }

  /**
   * Creates new instance of the <code>ActionAuthorizationRule</code> 
   * for the user and the particular action.
   *
   * @param action                      the enumeration typed user action
   * @param performAuthorizationCheck   whether to perform authorization check
   * @param userAuthorizationDetails    the users' and details
   * 
   * @throws AssertionViolatedException if either <code>action</code>
   *      or <code>userAuthorizationDetails</code> is <code>null</code>
   */
  public ActionAuthorizationRule(
      A action,
      boolean performAuthorizationCheck,
      Map<R, UserAuthorizationDetails> userAuthorizationDetails)
  {
    // The outer test keeps both assertions off the normal path; inside it, each assertion reports
    // its own argument.
    if ((action == null) || (userAuthorizationDetails == null))
    {
      Assert.precondition(action != null, "action is null");
      Assert.precondition(userAuthorizationDetails != null, "userAuthorizationDetails is null");
    }

    _action = action;

    _performAuthorizationCheck = performAuthorizationCheck;

    _userAuthorizationDetails = userAuthorizationDetails;
    
    // The key set is a view of the caller's map, so it is copied before use rather than kept.
    Set<R> allow = _userAuthorizationDetails.keySet();

    // An empty map leaves _userRoles null instead of an empty set, so callers of getRoles must
    // handle null as "no roles".
    if (allow.size() > 0)
    {
      // The TreeSet copy fixes iteration to the roles' natural order, for example enum declaration
      // order when the roles are enums, whatever order the map had.
      _userRoles = new TreeSet<R>(allow);
    }
  }

  /**
   * Returns the associated action.
   * 
   * @return  the associated action
   */
  public A getAction()
  {
    return _action;
  }

  /**
   * Answers whether the authorization check is required.
   * 
   * @return whether the authorization check is required
   */
  public boolean isAuthorizationCheckRequired()
  {
    return _performAuthorizationCheck;
  }

  /**
   * Returns the authorized roles for the action.
   * 
   * They are stored as a <code>TreeSet</code>, which
   * guarantees that the iterator will iterate in ascending 
   * element order along their <code>natural order</code>.
   * 
   * @return  the authorized roles, <code>null</code> if none exists
   */
  public Set<R> getRoles()
  {
    return _userRoles;
  }
  
  /**
   * Answers whether there are detailed treatments for 
   * this action and for the particular role.
   * 
   * @param role    a user role
   * 
   * @return whether there are detailed treatments for this action
   * 
   * @throws NotAuthorizedException   if there isn't such a role
   */
  public boolean containsAuthorizationDetails(R role)
    throws NotAuthorizedException
  {
    // A role missing from the map counts as not allowed, so lookups throw instead of returning
    // false.
    if (_userAuthorizationDetails.containsKey(role) == false)
    {
      throw new NotAuthorizedException(new Object[0]);
    }
    
    // NO_DETAILS is compared by identity, so a role without a detailed check must map to that
    // exact shared instance.
    return (_userAuthorizationDetails.get(role) != UserAuthorizationDetails.NO_DETAILS);
  }
  
  /**
   * Returns user authorization details for this action.
   * 
   * @param role    a user role
   * 
   * @return  user authorization details for this action, 
   *          <code>null</code> if none exists
   * 
   * @throws NotAuthorizedException   if there isn't such a role     
   */
  public UserAuthorizationDetails getAuthorizationDetails(R role)
    throws NotAuthorizedException
  {
    // This statement ends in an empty body, so it has no effect on what follows.
    if (_userAuthorizationDetails == null);
    
    if (_userAuthorizationDetails.containsKey(role) == false)
    {
      throw new NotAuthorizedException(new Object[0]);
    }
    
    return _userAuthorizationDetails.get(role);
  }
}
