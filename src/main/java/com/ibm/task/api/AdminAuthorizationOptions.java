package com.ibm.task.api;

import java.io.Serializable;

/**
 * This class is used for the administrative methods when the
 * administrator wants to act on behalf of a user which is different
 * from the current login user ID.
 *
 */
public final class AdminAuthorizationOptions extends AuthorizationOptions implements Serializable {
    
  /**
    * Constructs a new instance of the <code>AdminAuthorizationOptions</code> class
    */
  public AdminAuthorizationOptions() {
    super();
  }
    
  /**
   * Constructs a new instance of the <code>AdminAuthorizationOptions</code> class with the onBehalfUser set.
   * @param onBehalfUser The on behalf user for which the action will be performed
   */
  public AdminAuthorizationOptions(String onBehalfUser) {
    super();
    // A null user is accepted and reads back as "not set" from getOnBehalfUser.
    _onBehalfUser = onBehalfUser;
  }
  
  /**
   * @return The stored on behalfUser or null if its not set
   */
  public String getOnBehalfUser() {
    return _onBehalfUser;
  }
  
  /**
   * @param onBehalfUser Sets the on behalf user for which the action will be performed.
   */
  public void setOnBehalfUser(String onBehalfUser){
     _onBehalfUser = onBehalfUser;   
  }

  /**
   * Internal use: override Object.toString()
   */
  @Override
  public String toString() {
    // The superclass string already holds the class name and the four flags, so the result nests
    // two bracket pairs, e.g. "[[AdminAuthorizationOptions, ind: null, grp: null, evr: null, inh:
    // null], onBehalf: bob]".
    String superClass = super.toString();
    StringBuilder builder = new StringBuilder();
    builder.append('[').append(superClass).append(", ");
    // An unset user prints as "null" instead of failing.
    builder.append("onBehalf: ").append(String.valueOf(_onBehalfUser));
    builder.append(']');
    return builder.toString();
  }
  
  private String             _onBehalfUser       = null;
  
  private static final long serialVersionUID = 1L;

  /**
   * Copyright notice
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corp. 2009.\n\n";
}
