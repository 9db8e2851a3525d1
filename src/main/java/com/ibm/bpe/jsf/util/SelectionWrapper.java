/*
 * Pairs an object with a mutable selected flag that starts false; the object and the flag can both
 * be replaced through setters.
 */
package com.ibm.bpe.jsf.util;

public class SelectionWrapper 
{
  /** The copyright statement. */
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2005.\n\n";

  Object _object = null;
  boolean _selected = false;
  
  public SelectionWrapper(Object object) {
    _object = object;
  }
  
  public Object getObject() {
    return _object;
  }
  
  public void setObject(Object object) {
    _object = object;
  }
  
  public boolean isSelected() {
    return _selected;
  }
  
  public void setSelected(boolean b) {
    _selected = b;
  }
}
