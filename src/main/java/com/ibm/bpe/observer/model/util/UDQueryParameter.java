/*
 * Holds a query parameter's int ID, name, type string and Set of values; ID starts at 0, the other
 * fields at null, and each accessor reads or writes one field without checks.
 */
package com.ibm.bpe.observer.model.util;

import java.util.Set;

public class UDQueryParameter {
  
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006.\n\n";
  private static final long serialVersionUID = 1L;
  private int ID = 0;
  private String paramName = null;
  private String paramType = null;
  private Set	 value = null;

  public UDQueryParameter(){}

  public int getID() {
    return ID;
  }

  public void setID(int i) {
    ID = i;
  }

  public String getParamName() {
    return paramName;
  }

  public void setParamName(String name) {
    paramName = name;
  }

  public String getParamType() {
    return paramType;
  }

  /**
   * setParamTypeType is the setter paired with getParamType; both use paramType.
   */
  public void setParamTypeType(String type) {
    paramType = type;
  }

  public Set getValue() {
    return value;
  }
        
  public void setValue(Set value) {
    this.value = value;
  }

}
