package com.ibm.task.core;

import com.ibm.bpe.util.Assert;
import com.ibm.task.api.CustomProperty;

/**
 * Default implementation of the "External interface" CustomProperty
 */
public class CustomPropertyImpl implements CustomProperty {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";//$NON-NLS-1$

  /**
   * The name is never null after construction; the value may be null.
   */
  private String _name;  //Internal Datastructure
  private String _value; //Internal Datastructure

  /** Serial version UID. */
  private static final long serialVersionUID = 1L;

  /**
   * Construct a CustomProperty.
   * @param name with name for this property
   * @param value with value for this property
   */
  public CustomPropertyImpl(String name, String value) {
    // A null name fails the precondition; a null value is accepted and returned as it is.
    Assert.precondition(name != null, "Name is not set.");
    _name = name;
    _value = value;
  }

  /** @see com.ibm.task.api.CustomProperty#getName() */
  public String getName() {
    return _name;
  }

  /** @see com.ibm.task.api.CustomProperty#getValue() */
  public String getValue() {
    return _value;
  }
}
