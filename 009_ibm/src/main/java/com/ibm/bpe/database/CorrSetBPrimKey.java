/*
 * Composite key of template ID and correlation-set name that identifies a CorrSetB both in the
 * cache and as a database row. equals and hashCode use both parts, and the column-name and
 * column-value arrays list them in the same order, PTID first.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.PTID;

class CorrSetBPrimKey  extends com.ibm.bpe.database.TomObjectPkBase implements java.io.Serializable
{
 
 public static final String COPYRIGHT =
   "\n\n(C) Copyright Example Vendor 2001, 2005.\n\n";

 private static final long serialVersionUID = 1L;
  /**
   * Leaves both parts null; they must be set before equals or hashCode is called, since both
   * dereference them.
   */
  CorrSetBPrimKey() {           }

  CorrSetBPrimKey(PTID param_PTID, String param_corrSet)
  {
    _idPTID = param_PTID;
    _strCorrSet = param_corrSet;
  }



  CorrSetBPrimKey(CorrSetBPrimKey origKey)
  {
    // Copies the references, so the copy shares the same PTID and String instances, which key
    // setters replace rather than modify.
    copyDataMember(origKey);
  }

  //***********************************************************************

  public final boolean equals(Object obj)
  {
          if (!(obj instanceof CorrSetBPrimKey)) {
                       return false;
      }
      CorrSetBPrimKey entry = (CorrSetBPrimKey)obj;
      return _idPTID.equals(entry._idPTID) && _strCorrSet.equals(entry._strCorrSet);
  }

  //***********************************************************************

  public final int hashCode()
  {
      // The hash combines both parts by XOR, matching equals, so equal keys always hash alike.
      return _idPTID.hashCode() ^ _strCorrSet.hashCode();
  }

  //***********************************************************************

  final void copyDataMember(CorrSetBPrimKey origObj)
  {
    _idPTID = origObj._idPTID;
    _strCorrSet = origObj._strCorrSet;
  }
  //***********************************************************************
  //------------------column arrays-------------
  //***********************************************************************

  static final String aStrColumnNames[] = 
  {
    "PTID"
    ,"corrSet"
  };

  //***********************************************************************

  static final short aColumnTypes[] = 
  {
    2   //PTID "idPTID"
   ,1   //CorrSet "strCorrSet"
  };

  //***********************************************************************

  final String[] getColumnNames()
  {
      return aStrColumnNames;
  }
  //***********************************************************************

  final String[] getColumnValues() {
    java.lang.String[] aStrColumnValues = new java.lang.String[2];

    // String.valueOf gives "null" for an unset part instead of throwing.
    aStrColumnValues[0] = String.valueOf(_idPTID);
    aStrColumnValues[1] = String.valueOf(_strCorrSet);

    return aStrColumnValues;
  }

  //***********************************************************************
  //------------------instance variables-------------
  //***********************************************************************

  PTID _idPTID;
  String _strCorrSet;


}
