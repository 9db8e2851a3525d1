package com.ibm.task.api;

import java.io.Serializable;
import java.util.List;

/**
 * <pre utid="iface">
 * 
 * directory attributes for user task
 * 
 * </pre>
 * 
 */
public interface UserDetail extends Serializable 
{

  static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008.\n\n";

  /**
   * Retrieves the userid of this user.
   * 
   * @return The userid as String
   */
  String getUserID();

  /**
   * Reports whether the user was found in the directory.
   */
  boolean isInDirectory();

  boolean isVirtualUser();

  /**
   * A property can have several values, so a list is returned.
   */
  List getProperty(String propName);

  List getPropertyNames();

}
