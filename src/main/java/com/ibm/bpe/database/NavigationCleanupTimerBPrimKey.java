package com.ibm.bpe.database;

import com.ibm.bpe.api.PKID;

import java.io.Serializable;

/**
 * Primary Key object: NavigationCleanupTimerBPrimKey
 *
 */
class NavigationCleanupTimerBPrimKey extends TomObjectPkBase implements Serializable
{
  /**
   * Copyright for component
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Constructors PKID
   */
  NavigationCleanupTimerBPrimKey()
  {
  }
  /**
   * The PKID is held as given; equals and hashCode later dereference it, so a null PKID makes them
   * throw.
   */
  NavigationCleanupTimerBPrimKey(PKID pkId)
  {
    _idPKID = pkId;
  }
  /**
   * Copy Constructor
   */
  NavigationCleanupTimerBPrimKey(NavigationCleanupTimerBPrimKey o)
  {
    copyDataMember(o);
  }
  /**
   * Returns equality between two TOM PKs
   * @param obj second object
   * @return true if both PKs are equal
   */
  public final boolean equals(Object obj)
  {
    if (!(obj instanceof NavigationCleanupTimerBPrimKey))
      return false;

    NavigationCleanupTimerBPrimKey pk = (NavigationCleanupTimerBPrimKey)obj;
    // check on PKID
    return (_idPKID.equals(pk._idPKID));
  }

  /**
   * Returns hashCode identifier of the object
   * @return hashcode
   */
  public final int hashCode()
  {
    // Consistent with equals, the hash is taken from the PKID alone.
    return _idPKID.hashCode();
  }

  /**
   * Copies <code>o</code> into our PK data members
   * @param o
   */
  final void copyDataMember(NavigationCleanupTimerBPrimKey o)
  {
    // The PKID reference is shared, not copied, between the two keys.
    _idPKID = o._idPKID;
  }

  /**
   * PK column names
   */
  static final String[] aStrColumnNames =
    {
      "PKID"
    };
  /**
   * PK columns types
   */
  static final short[] aColumnTypes = {2};
  // INSTANCE VARIABLES
  private static final long serialVersionUID = 1;
  PKID _idPKID;

  /**
   * Returns all column names of NavigationCleanupTimerBPrimKey:
   * "PKID"
   * @return column names
   */
  final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  /**
   * Returns all column values
   * @return column values
   */
  final String[] getColumnValues()
  {
    String[] r = new String[1];
    r[0] = String.valueOf(_idPKID);

    return r;
  }

  /**
   * Method to return all members of the PK.
   * The embedded types will be returned in none embedded form!
   */
  final Object[] getAllMembers()
  {
    // Order matches the column names and the single entry in the column types array.
    return new Object[] {_idPKID};
  }

  final short[] getAllTypes()
  {
    return aColumnTypes;
  }
}
