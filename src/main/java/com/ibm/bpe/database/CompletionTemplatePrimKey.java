package com.ibm.bpe.database;

import com.ibm.task.api.CMTID;

import java.io.Serializable;

/**
 * Primary key of CompletionTemplate, made of the single CMTID column.
 */
class CompletionTemplatePrimKey extends TomObjectPkBase implements Serializable {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor Ltd 2001, 2011.\n\n";

/**
  Default constructor.
*/
  CompletionTemplatePrimKey() {
  }

  CompletionTemplatePrimKey(CMTID cmtid) {
    _idCMTID = cmtid;
  }

/**
  Copy constructor.<P>
  @param other the object from which the copy should be made
*/
  CompletionTemplatePrimKey(CompletionTemplatePrimKey other) {
    copyDataMember(other);
  }

  /**
   * Keys are equal when their CMTIDs are equal; a key without a CMTID cannot be compared.
   */
  public final boolean equals(Object obj) {
    if (!(obj instanceof CompletionTemplatePrimKey))
      return false;

    CompletionTemplatePrimKey pk = (CompletionTemplatePrimKey)obj;
    return _idCMTID.equals(pk._idCMTID);
  }

  public final int hashCode() {
    return _idCMTID.hashCode();
  }

/**
  Copies all language binding data objects.<P>
  @param other the object from which the copy should be made
*/
  final void copyDataMember(CompletionTemplatePrimKey other) {
    // The CMTID reference is shared, not copied.
    _idCMTID = other._idCMTID;
  }

  // primary key fields
  static final String[] aStrColumnNames =
  {
    "CMTID"
  };
  /**
   * One entry per column in aStrColumnNames, in the same order.
   */
  static final short[] aColumnTypes =
  {
    2
  };
// primary key instance fields
  private static final long serialVersionUID = 1L;
  CMTID                     _idCMTID;

/**
  Returns the table column names.
  @return the table column names
*/
  final String[] getColumnNames() {
    return aStrColumnNames;
  }

/**
  Returns the strings describing the current object.
  @return the strings describing the current object
*/
  final String[] getColumnValues() {
    String[] r = new String[1];
    r[0] = String.valueOf(_idCMTID);
    return r;
  }

/**
  Returns all primary column contents of the current object.
  @return the contents of the primary key columns
*/
  final Object[] getAllMembers() {
    return new Object[] {_idCMTID};
  }

/**
  Returns all primary column types of the current object.
  @return the data types of the primary key columns
*/
  final short[] getAllTypes() {
    return aColumnTypes;
  }

}
