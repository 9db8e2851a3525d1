package com.ibm.bpe.database;

import java.io.Serializable;

/**
 * Primary key of a single string column, "identifier"; equality and hash use only _strIdentifier,
 * so a key with a null identifier throws on equals or hashCode.
 */
class SyncPrimKey extends com.ibm.bpe.database.TomObjectPkBase implements Serializable
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2008.\n\n";

  /**
   * Column names for prepared statements, one for each key field.
   */
  static final String[] aStrColumnNames = {
    "identifier" //$NON-NLS-1$
  };

  /**
   * Field types for each key field.
   */
  static final short[] aColumnTypes = {
    1
  };

  private static final long serialVersionUID = 1L;

  /* table fields with their Column counterparts */

  String _strIdentifier; // Field identifier of type java.lang.String.
  public static final int STRIDENTIFIER_LENGTH = 254; // max. length allowed for _strIdentifier
  

  /* default constructor */

  SyncPrimKey() {
  }


  /* constructor */

  SyncPrimKey(String strIdentifier) {
    // The identifier is stored as given; nothing here enforces STRIDENTIFIER_LENGTH or rejects
    // null.
    _strIdentifier = strIdentifier;
  }

  /* constructor */
  SyncPrimKey(SyncPrimKey other) {
    // The copy shares the same String reference, which is enough because strings are immutable.
    copyDataMember(other);
  }

  
  /* special methods to support caching and for some other purposes */

  /**
   * Compares this object with another for equality of the primary key fields.
   */
  @Override
  public final boolean equals(Object obj) {
    if (false == (obj instanceof SyncPrimKey)) return false;
    SyncPrimKey gen = (SyncPrimKey) obj;
    // Throws NullPointerException when this key's identifier is null; a null identifier on the
    // other key simply yields false.
    return _strIdentifier.equals(gen._strIdentifier);
  }


  /**
   * Computes hash value. Must be overwritten when 'equals' is
   * overwritten to ensure that these methods are consistent. 
   */
  @Override
  public final int hashCode() {
    return _strIdentifier.hashCode();
  }

  /**
   * copies this object.
   */
  final void copyDataMember(SyncPrimKey other) {
    _strIdentifier = other._strIdentifier;
  }

  /**
   * returns the column names used by prepared statements.
   * @see getColumnValues
   */
  @Override
  final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  /**
   * returns the column values as strings used by prepared statements.
   * @see getColumnNames
   */
  @Override
  final String[] getColumnValues()
  {
    String[] aStrColumnValues = new String[1];
    // String.valueOf turns a null identifier into the text "null" rather than failing, so the
    // value array always has one entry.
    aStrColumnValues[0] = String.valueOf(_strIdentifier);
    return aStrColumnValues;
  }


  /**
   * Returns all key members, in the order of aColumnTypes.
   */
  @Override
  final Object[] getAllMembers()
  {
    return new Object[] { _strIdentifier };
  }

  /**
   * Returns the types of all key members.
   */
  @Override
  final short[] getAllTypes()
  {
    return aColumnTypes;
  }
} // end class SyncPrimKey
