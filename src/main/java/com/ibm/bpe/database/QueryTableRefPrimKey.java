/*
 * Holds a two-string key of referee and source, and presents it as parallel arrays of column
 * names, values, members and type codes, with index 0 for referee and index 1 for source. Equality
 * and hashing use both strings. The copy constructor and copyDataMember copy both references field
 * by field.
 */
package com.ibm.bpe.database;

import java.io.Serializable;

class QueryTableRefPrimKey
  extends com.ibm.bpe.database.TomObjectPkBase
  implements Serializable
{

public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";
  // public key components
  String _strReferee;
  public static final int STRREFEREE_LENGTH=32;
  String _strSource;
  public static final int STRSOURCE_LENGTH=32;
  // constructors
  QueryTableRefPrimKey()
  {
  }
  QueryTableRefPrimKey(
    String strReferee,
    String strSource
    ) 
  {
    _strReferee=strReferee;
    _strSource=strSource;
  }
  QueryTableRefPrimKey(QueryTableRefPrimKey src)
  {
    copyDataMember(src);
  }
  // custom override methods
  public final boolean equals(Object o)
  {
    // Both fields must be non-null before equals or hashCode runs, because each method
    // dereferences them.
    if (!(o instanceof QueryTableRefPrimKey))
      return false;
    QueryTableRefPrimKey gpk = (QueryTableRefPrimKey) o;
    return (_strReferee.equals(gpk._strReferee) && _strSource.equals(gpk._strSource));
  }
  public final int hashCode()
  {
    // XOR gives equal keys equal hashes, and swapping the referee and source values yields the
    // same hash.
    return (_strReferee.hashCode() ^ _strSource.hashCode() );
  }
  // follow custom methods
  final void copyDataMember(QueryTableRefPrimKey src)
  {
    _strReferee=src._strReferee;
    _strSource=src._strSource;
  }
  final String[] getColumnNames()
  {
    return aStrColumnNames;
  }
  final String[] getColumnValues()
  {
    String[] aStr=new String[2];
    // String.valueOf turns a null field into the text "null" rather than failing.
    aStr[0]=String.valueOf(_strReferee);
    aStr[1]=String.valueOf(_strSource);
    return aStr;
  }
  final Object[] getAllMembers()
  {
    Object[] aObj=new Object[2];
    aObj[0]=_strReferee;
    aObj[1]=_strSource;
    return aObj;
  }
  final short[] getAllTypes()
  {
    return aColumnTypes;
  }
  // follow static data fields
  final static String[] aStrColumnNames=new String[]{
    "referee",
    "source"
    };
  /**
   * Holds one type code per entry of aStrColumnNames, in the same order.
   */
  final static short[] aColumnTypes=new short[]{
    1, //referee
    1  //source
    };
  // end static data fields
  private static final long serialVersionUID = 1L;

}
