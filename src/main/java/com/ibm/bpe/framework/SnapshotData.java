/*
 * Fixed pair of a name and an ID string, both set once in the constructor, possibly null, and
 * returned unchanged.
 */
package com.ibm.bpe.framework;

public class SnapshotData {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";
  
  public SnapshotData (String name, String id) {
    _name=name;
    _id=id;
  } // SnapshotData
  
  private String _name = null;
  private String _id = null;

  public String getName () {
    return _name;
  }
  
  public String getID () {
    return _id;
  }

}
