package com.ibm.task.core;

import com.ibm.task.api.CustomPropertyInfo;

/**
 * CustomPropertyInfoImpl provides the default cpropInfo entry
 */
public class CustomPropertyInfoImpl implements CustomPropertyInfo {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008.\n\n";//$NON-NLS-1$

  /**
   * No argument is checked: the name may be null and the object type is stored as given.
   */
  private String _name;
  private int _objectType;
  private boolean _isBinary;

  /** Serial version UID. */
  private static final long serialVersionUID = 1L;

  /**
   * Construct the cpropInfo object. 
   * @param name
   * @param objectType
   * @param isBinary
   */
  public CustomPropertyInfoImpl(String name, int objectType, boolean isBinary) {
    // All three values are fixed at construction, and no setters exist.
    _name = name;
    _objectType = objectType;
    _isBinary = isBinary;
  }

  /** @see com.ibm.task.api.CustomPropertyInfo#getName() */
  public String getName() {
    return _name;
  }

  /** @see com.ibm.task.api.CustomPropertyInfo#getAssociatedObjectType() */
  public int getAssociatedObjectType() {
    return _objectType;
  }

  /** @see com.ibm.task.api.CustomPropertyInfo#isBinary() */
  public boolean isBinary() {
    return _isBinary;
  }

}
