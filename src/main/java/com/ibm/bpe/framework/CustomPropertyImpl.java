package com.ibm.bpe.framework;

import com.ibm.bpe.api.CustomProperty;
import com.ibm.bpe.util.Assert;

/**
 * POJO implementation of CustomProperty.
 */
public class CustomPropertyImpl implements CustomProperty {
  
  /**
   * Name/value pair. The name is required, while the value may be null.
   */
  public static final String COPYRIGHT =
  "\n\n(C) Copyright IBM Corporation 2005, 2008.\n\n";

  private String _name;
  private String _value;
  
  /**
   * creates a new CustomProperty POJO
   * 
   * @param name the custom property name
   * @param value the custom property value
   */
  public CustomPropertyImpl(String name, String value) {

    // call precondition
    Assert.precondition(name != null, "Name is not set.");

    this._name = name;
    this._value = value;
  }
  
  /**
   * @see com.ibm.bpe.api.CustomProperty#getName()
   */
  public String getName() {
    return this._name;
  }

  /**
   * @see com.ibm.bpe.api.CustomProperty#getValue()
   */
  public String getValue() {
    return this._value;
  }

  /**
   * @see java.io.Serializable
   */
  private static final long serialVersionUID = 1L;

}
