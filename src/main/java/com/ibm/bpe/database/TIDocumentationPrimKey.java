/*
 * Composite key of TKIID and locale that identifies a TIDocumentation object in the cache and in
 * the database. equals and hashCode both combine the two parts, so cache lookups match only on the
 * exact pair. The column names, column values, members and type codes all line up by index, with
 * TKIID first and locale second.
 */
package com.ibm.bpe.database;

import com.ibm.task.api.TKIID;

import java.io.Serializable;

class TIDocumentationPrimKey extends TomObjectPkBase
implements Serializable 
{
  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Leaves both parts null.
   */
  TIDocumentationPrimKey() {}
  TIDocumentationPrimKey(TKIID tkiid, String locale)
  {
    _idTKIID = tkiid;
    _strLocale = locale;   
  } 
  
  TIDocumentationPrimKey(TIDocumentationPrimKey o)
  {
    copyDataMember(o);
  }
  
  final void copyDataMember(TIDocumentationPrimKey o)
  {
    _idTKIID = o._idTKIID;
    _strLocale = o._strLocale;
  }
  
  public final boolean equals(Object obj)
  {
    if(!(obj instanceof TIDocumentationPrimKey))
      return false;
    TIDocumentationPrimKey pk = (TIDocumentationPrimKey)obj;    
    // Objects of any other type are never equal. Both parts must match by their own equals.
    return (_idTKIID.equals(pk._idTKIID) &&  _strLocale.equals(pk._strLocale));
  }
  
  public final int hashCode()
  {
    
    // Combining both hashes with XOR keeps equal key pairs on equal hash codes, as equals
    // requires.
    return (_idTKIID.hashCode() ^ _strLocale.hashCode());
    
  }

  static final String aStrColumnNames[] =  {"TKIID","locale"};

  // column type codes: TKIID, string
  static final short  aColumnTypes[] =
  {
    
    2,
    1,
    
  };
  
  
  final String[] getColumnNames()
  {
    return aStrColumnNames;
  }


  final String[] getColumnValues() {
  String[] r = new String[2];
    r[0] = String.valueOf(_idTKIID);
    r[1] = String.valueOf(_strLocale);
    return r;
  }
  
  final Object[] getAllMembers() {
    return new Object[] {_idTKIID, _strLocale};
  }

  final short[] getAllTypes() {
    return TIDocumentationPrimKey.aColumnTypes;
  }


  TKIID _idTKIID;
  String _strLocale;
  public static final int STRLOCALE_LENGTH = 32;
  
  private static final long serialVersionUID = 1L;
}
