/*
 * Immutable holder describing a custom property: its name, an integer code for the kind of object
 * it belongs to, and whether its value is binary. All three are fixed by the constructor and only
 * read back afterwards.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.CustomPropertyInfo;

public class CustomPropertyInfoImpl implements CustomPropertyInfo {
  
  public static final String COPYRIGHT =
  "\n\n(C) Copyright IBM Corporation 2008.\n\n";

  private String _name;
  private int _objectType;
  private boolean _isBinary;
    
  public CustomPropertyInfoImpl(String name, int objectType, boolean isBinary){
    this._name = name;
    this._objectType = objectType;
    this._isBinary = isBinary;
  }
  
  public String getName() {
    return this._name;
  }

  public int getAssociatedObjectType(){
    return this._objectType;
  }

  public boolean isBinary(){
    return this._isBinary;
  }

  /**
   * @see java.io.Serializable
   */
  private static final long serialVersionUID = 1L;

}
