package com.ibm.task.auth;

import java.util.Set;
import java.util.TreeSet;

/**
 * This class is a container for a set of roles.
 * 
 * This class is internal to the API and should not be used by clients.
 */
public class AuthorizedRoles<R>
{
  /**
   * If set of roles has this value, then everybody is authorized.
   */
  public static AuthorizedRoles EVERYBODY = new AuthorizedRoles();

  /**
   * If set of roles has this value, then nobody is authorized.
   */
  public static AuthorizedRoles NOBODY = new AuthorizedRoles();

  /**
   * Set of roles that are authorized for an action.
   */
  private Set<R> _roles;

  /**
   * Constructs an object to encapsulate the roles passed in as
   * parameter. The special cases EVERYBODY and NOBODY use the private
   * constructor instead.
   * 
   * @param roles list of roles authorized for an action
   */
  public AuthorizedRoles(Set<R> roles)
  {
    // The roles are copied into a TreeSet, so later changes to the caller's set do not reach the
    // rule. The roles must be mutually comparable, and the argument must not be null.
    _roles = new TreeSet<R>(roles);
  }

  /**
   * Constructs an empty object. Used also for the 2 special cases EVERYBODY and
   * NOBODY.
   */
  private AuthorizedRoles()
  {
    // EVERYBODY and NOBODY both end up with this empty set, so they can only be told apart by
    // identity.
    _roles = new TreeSet<R>();
  }

  /**
   * Returns roles authorized for this action.
   * 
   * @return list of roles authorized
   */
  public Set<R> getRoles()
  {
    return _roles;
  }
}
