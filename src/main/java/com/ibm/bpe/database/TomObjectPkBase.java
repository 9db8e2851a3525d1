package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;

/**
 * TomObjectPkBase defines the basic member of a BPE table object
 * key. BPE table objects that are derived from TomObjectPkBase
 * correspond to database table keys.
 */
public abstract class TomObjectPkBase
{

  public static final String COPYRIGHT =
      "\n\n(C) Copyright Acme Holdings 2001, 2010.\n\n";


//==========================
// instance methods
//==========================

  /**
   * Constructs a string containing all tuples with
   * name and value.
   */
  final String traceString() {
    StringBuffer buf = new StringBuffer();
    String newline = System.getProperty("line.separator");
    if (newline==null) {
      newline = "\r\n";
    }

    // The names and values arrays must be parallel. Entry i of each describes the same key column.
    String[] aStrNames = getColumnNames();
    String[] aStrValues = getColumnValues();
    Assert.assertion(aStrNames.length == aStrValues.length, "aStrNames.length == aStrValues.length");

    for (int i= 0; i<aStrNames.length; i++) {
      buf.append(newline);
      buf.append(aStrNames[i]);
      // Each name is padded to the fixed width of the fill string so the values line up. A name
      // longer than that width makes substring throw.
      buf.append(STR_FILL.substring(aStrNames[i].length()));
      buf.append(aStrValues[i]);
    }
    // return the tuple-list.
    return buf.toString();
  }









//====================
// package methods
//====================

  private final static String STR_FILL = "                              = ";


  /** Returns all key members.
    */
  abstract Object[] getAllMembers();

  /** Returns the types of all key members.
    */
  abstract short[] getAllTypes();


  /*
   * Returns the names of the columns.
   */
  abstract String[] getColumnNames();



  /**
   * Returns the values of the columns.
   */
  abstract String[] getColumnValues();




}
