package com.ibm.bpe.api;

import java.io.Serializable;

/**
 * The parameter-class to define key-value pairs for the creation of instance-
 * data altering-objects.
 *
 */
public final class Parameter implements Serializable {
  
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2009.\n\n";

  /**
   * Leaves name and value null until setParameter is called; toString then prints "[null=null]".
   */
  public Parameter() {}

  public Parameter(String key, Serializable value) {
    _name = key;
    _value = value;
  }

  /**
   * returns the parameter key
   */
  public String getName() {
    return _name;
  }

  /**
   * returns the parameter value
   */
  public Serializable getValue() {
    return _value;
  }

  /**
   * sets the key and value
   */
  public void setParameter(String key, Serializable value) {
    _name = key;
    _value = value;
  }

  /**
   * Formats the pair as "[name=value]", for example "[a=1]". String.valueOf turns a null field
   * into "null" instead of throwing.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append('[');
    sb.append(String.valueOf(_name));
    sb.append('=');
    sb.append(String.valueOf(_value));
    sb.append(']');
    return sb.toString();
  }

  private String _name = null;
  private Serializable _value = null;

  private static final long serialVersionUID = 1L;
}
