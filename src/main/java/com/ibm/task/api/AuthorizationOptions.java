package com.ibm.task.api;

import java.io.Serializable;

/**
 * This class is used for the methods that perform authorization
 * on task query methods. There are methods available to get the
 * setting of certain authorization relevant options, such as
 * "individual", "group", and "everybody".
 *
 */
public class AuthorizationOptions implements Serializable {

  /**
   * Constructs a new instance of the <code>AuthorizationOptions</code> class
   */
  public AuthorizationOptions() {
    // null means "not set", which is distinct from Boolean.FALSE.
    super();
    _everybodyUsed = null;
    _individualsUsed = null;
    _groupsUsed = null;
    _inheritedUsed = null;
  }

  /**
   * Constructs a new instance of the <code>AuthorizationOptions</code> class
   * @param everybodyUsed whether "everybody" is used for authorization
   * @param individualsUsed whether individuals are used for authorization
   * @param groupsUsed whether groups are used for authorization
   * @param inheritedUsed whether inherited work items are used for authorization
   */
  public AuthorizationOptions(Boolean everybodyUsed, Boolean individualsUsed,
                              Boolean groupsUsed, Boolean inheritedUsed) {
    // Each argument may be null to leave that option unset; the Boolean objects are stored as
    // passed. Note the argument order: everybody, individuals, groups, inherited.
    super();
    _everybodyUsed = everybodyUsed;
    _individualsUsed = individualsUsed;
    _groupsUsed = groupsUsed;
    _inheritedUsed = inheritedUsed;
  }


  /**
   * @return whether "everybody" is used for authorization, or <code>null</code> if not set.
   */
  public Boolean isEverybodyUsed() {
    // This and the other getters return the wrapper. Unboxing an unset option into a boolean
    // throws NullPointerException.
    return _everybodyUsed;
  }

  /**
   * @return whether individuals are used for authorization, or <code>null</code> if not set.
   */
  public Boolean areIndividualsUsed() {
    return _individualsUsed;
  }

  /**
   * @return whether groups are used for authorization, or <code>null</code> if not set.
   */
  public Boolean areGroupsUsed() {
    return _groupsUsed;
  }

  /**
   * @return whether inherited work items are used for authorization, or <code>null</code> if not set.
   */
  public Boolean areInheritedWorkItemsUsed() {
    return _inheritedUsed;
  }



  /**
   * These setters accept null to reset an option to "not set".
   */
  public void setEverybodyUsed(Boolean everybodyUsed) {
    _everybodyUsed = everybodyUsed;
  }

  public void setIndividualsUsed(Boolean individualsUsed) {
    _individualsUsed = individualsUsed;
  }

  public void setGroupsUsed(Boolean groupsUsed) {
    _groupsUsed = groupsUsed;
  }

  /**
   * Pairs with areInheritedWorkItemsUsed.
   */
  public void setInheritedUsed(Boolean inheritedUsed) {
    _inheritedUsed = inheritedUsed;
  }

  /**
   * Internal use: override Object.toString()
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // getClass() lets subclasses print their own name, e.g. "[AuthorizationOptions, ind: true,
    // grp: null, evr: false, inh: null]". The field order here differs from the constructor's.
    builder.append('[').append(getClass().getSimpleName()).append(", ");
    builder.append("ind: ").append(String.valueOf(_individualsUsed)).append(", ");
    builder.append("grp: ").append(String.valueOf(_groupsUsed)).append(", ");
    builder.append("evr: ").append(String.valueOf(_everybodyUsed)).append(", ");
    builder.append("inh: ").append(String.valueOf(_inheritedUsed));
    builder.append(']');
    return builder.toString();
  }


  private Boolean             _everybodyUsed       = null;
  private Boolean             _individualsUsed     = null;
  private Boolean             _groupsUsed          = null;
  private Boolean             _inheritedUsed       = null;

  private static final long serialVersionUID = 1L;

  /**
   * Copyright notice
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corp. 2009.\n\n";

}
