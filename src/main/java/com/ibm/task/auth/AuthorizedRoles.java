/*
 * Wraps a sorted copy of a role set; EVERYBODY and NOBODY are shared empty sentinels, told apart
 * only by identity since both hold no roles.
 */
package com.ibm.task.auth;

import java.util.Set;
import java.util.TreeSet;

public class AuthorizedRoles<R> 
{
  public static AuthorizedRoles EVERYBODY = new AuthorizedRoles();
  public static AuthorizedRoles NOBODY = new AuthorizedRoles();

  private Set<R> _roles;  
  
  private AuthorizedRoles()
  {
    _roles = new TreeSet<R>();
  }
  
  public AuthorizedRoles(Set<R> roles)
  {
    // The TreeSet copy ignores later changes to the caller's set.
    _roles = new TreeSet<R>(roles);
  }
 
  public Set<R> getRoles()
  {
    return _roles; 
  }
}
