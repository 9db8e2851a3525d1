/*
 * Holds a single ATID as the primary key of one row, mapped to the one column named ATID. Its
 * equals and hashCode use only that ATID, so it works as a hashtable cache key. The column names
 * and types, getColumnValues and getAllMembers all line up by index.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;

import java.io.Serializable;

class ForEachTemplateBPrimKey
extends TomObjectPkBase
implements java.io.Serializable
{
  public static final String
  COPYRIGHT =
  "\n" +
  "\n(C) Copyright IBM Corporation 2001, 2008." +
  "\n\n";

  // Variable members

  private static final long serialVersionUID = 1L;

  ATID _idATID;



  /**
   * Index 0 of this array, of aColumnTypes and of getAllMembers all describe the same key member.
   */
  static final String[] aStrColumnNames =
  {
    "ATID",
  };

  static final short[] aColumnTypes =
  {
    2,
  };

  // Access/Creation Methods

  ForEachTemplateBPrimKey()
  {
    // for cloning
  }

  ForEachTemplateBPrimKey( ATID atid )
  {

    _idATID = atid;
  }

  ForEachTemplateBPrimKey( ForEachTemplateBPrimKey t )
  {

    // copyDataMember assigns the reference, so both keys share one ATID object.
    copyDataMember( t );
  }



  // needed for handler

  // needed for hashtable (cache)
  public final boolean equals( Object o )
  {
    if ( ! ( o instanceof ForEachTemplateBPrimKey ) )
    {
      return false;
    }

    ForEachTemplateBPrimKey other = (ForEachTemplateBPrimKey) o;

    // Equality rests only on the ATID, so keys with equal ATIDs also get equal hash codes from
    // hashCode.
    if ( ! _idATID.equals( other._idATID ) )
    {
      return false;
    }

    return true;
  }

  public final int hashCode()
  {
    return _idATID.hashCode();
  }

  final void copyDataMember( ForEachTemplateBPrimKey t )
  {
    _idATID = t._idATID;
  }

  final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  final String[] getColumnValues()
  {
    String[] aValues = new String[aStrColumnNames.length];
    // String.valueOf gives the text "null" when no ATID was set.
    aValues[0] = String.valueOf( _idATID );
    return aValues;
  }


  /**
   * Returns all key members, in the order of aColumnTypes.
   */
  @Override
  final Object[] getAllMembers()
  {
    return new Object[] { _idATID };
  }

  /**
   * Returns the types of all key members.
   */
  @Override
  final short[] getAllTypes()
  {
    return aColumnTypes;
  }
}
