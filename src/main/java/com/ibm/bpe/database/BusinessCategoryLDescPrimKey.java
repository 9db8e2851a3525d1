/*
 * Composite primary key of a localized business-category row, made of a BCID and a locale string,
 * with value equality and hashing over both parts so it can key the instance cache. Column names,
 * values, members and type codes all come in the same order, BCID first and then locale.
 */
package com.ibm.bpe.database;

import com.ibm.task.api.BCID;

import java.io.Serializable;

class BusinessCategoryLDescPrimKey extends TomObjectPkBase implements Serializable
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  // static constants
  static final String[] aStrColumnNames =
    { "BCID", "locale" };
  /**
   * Type codes in the same order as the column names.
   */
  static final short[] aColumnTypes =
    {2, 1};

  // instance variables
  private static final long serialVersionUID = 1L;
  BCID _idBCID;
  String _strLocale;
  public static final int STRLOCALE_LENGTH = 32;

  // ctors
  BusinessCategoryLDescPrimKey()
  {
  }

  BusinessCategoryLDescPrimKey(
    BCID BCID, 
    String locale)
  {
    _idBCID = BCID;
    _strLocale = locale;
  }

  BusinessCategoryLDescPrimKey(BusinessCategoryLDescPrimKey o)
  {
    this.copyDataMember(o);
  }

  public final boolean equals(Object obj)
  {
    if (!(obj instanceof BusinessCategoryLDescPrimKey)) { return false; }

    BusinessCategoryLDescPrimKey pk =
      (BusinessCategoryLDescPrimKey)obj;

    // Both parts must be equal; the same BCID with locale "en" against "de" gives false.
    boolean b =
      this._idBCID.equals(pk._idBCID)
        && this._strLocale.equals(pk._strLocale);

    return b;
  }

  public final int hashCode()
  {
    // Combines both parts with XOR, so keys that are equal under equals get the same hash.
    return
      _idBCID.hashCode()
        ^ _strLocale.hashCode();
  }

  final void copyDataMember(BusinessCategoryLDescPrimKey o)
  {
    // Copies the references, so the copy shares the BCID instance with the source key.
    this._idBCID = o._idBCID;
    this._strLocale = o._strLocale;
  }

  @Override
  final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  @Override
  final String[] getColumnValues()
  {
    String[] r = new String[2];
    r[0] = String.valueOf(_idBCID);
    r[1] = String.valueOf(_strLocale);

    return r;
  }

  @Override
  final Object[] getAllMembers()
  {
    return (new Object[] {_idBCID, _strLocale, });
  }

  @Override
  final short[] getAllTypes()
  {
    return aColumnTypes;
  }

}
