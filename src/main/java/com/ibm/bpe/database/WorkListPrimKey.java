package com.ibm.bpe.database;

import java.io.Serializable;
import java.sql.Types;

/**
 * This Java class represents the primary key of a worklist stored
 * in the database.
 */
class WorkListPrimKey
  extends TomObjectPkBase
  implements Serializable
{
  //-----------------------------------------------------------------------------
  public final static String COPYRIGHT = "\n\n(C) Copyright Example Software Inc. 2001, 2008.\n\n"; 
  //-----------------------------------------------------------------------------

  static final String[] aStrColumnNames =
  {
    "name"
  };

  /**
   * The corresponding column types as defined in java.sql.Types.
   * Internal data member, is never changed!
   */
  static final short[] aColumnTypes =
  {
    Types.CHAR
  };

  private static final long serialVersionUID = 1;

  /**
   * STRNAME_LENGTH is the maximum length of the attribute name.
   */
  public final static int  STRNAME_LENGTH = 64;
   /**
    * May be null after the default constructor; equals and hashCode then throw
    * NullPointerException.
    */
   String        _strName;

  /**
   * Default constructor.
   */
  WorkListPrimKey()
  {
  }

  /**
   * Constructor with parameter (complete primary key).
   * @param name 
   */
  WorkListPrimKey(String name)
  {
    _strName = name;
  }

  /**
   * Copy constructor.
   * Used copy a cache object, a database object and a template object.
   * @param copy 
   */
  WorkListPrimKey(WorkListPrimKey copy)
  {
    // Reuses copyDataMember so the copy constructor and explicit copies set the same fields.
    copyDataMember(copy);
  }

  /**
   * Get column names.
   */
  @Override
  final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  /**
   * Get column values.
   */
  @Override
  final String[] getColumnValues()
  {
    String[] ret = new String[1];
    // A null name becomes the string "null".
    ret[0] = String.valueOf(_strName);
    return ret;
  } // getColumnValues

  /**
   * Get all members in an array.
   */
  @Override
  final Object[] getAllMembers()
  {
    // Order must match aColumnTypes and aStrColumnNames.
    return new Object[] {_strName};
  } // getAllMembers

  /**
   * Get all types in an array as defined in java.sql.Types.
   * @return short[] array with type codes 
   */
  @Override
  final short[] getAllTypes()
  {
    return aColumnTypes;
  } // getAllTypes()

  /**
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public final boolean equals(Object o)
  {
    // Also rejects null, since instanceof is false for null.
    if (! (o  instanceof WorkListPrimKey))
      return false;

    WorkListPrimKey pk = (WorkListPrimKey) o;

    // Name comparison is case-sensitive and exact, so names padded by a CHAR column differ from
    // unpadded ones.
    return _strName.equals(pk._strName);
  } // equals

  /**
   * @see java.lang.Object#hashCode()
   */
  @Override
  public final int hashCode()
  {
    // Uses the same field as equals, keeping hash-based cache lookups consistent.
    return _strName.hashCode();
  } // hashCode

  /**
   * Copy data member.
   */
  final void copyDataMember(WorkListPrimKey copy)
  {
    _strName = copy._strName;
  } // copyDataMember

  //-----------------------------------------------------------------------------

} // WorkListPrimKey
