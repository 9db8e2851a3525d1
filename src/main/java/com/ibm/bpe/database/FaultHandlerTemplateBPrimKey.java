/*
 * Serves as a one-column primary key holding an FTID. Equality and hashing use that id alone. The
 * accessors give matching one-element arrays of column name, string value, member and type code.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.FTID;

import java.io.Serializable;

class FaultHandlerTemplateBPrimKey extends TomObjectPkBase implements Serializable
{
 private static final long serialVersionUID = 1L;
 public static final String COPYRIGHT =
  "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

 FaultHandlerTemplateBPrimKey()
 {
 }

 FaultHandlerTemplateBPrimKey(FTID FTID)
 {
  _idFTID = FTID;
 }

 FaultHandlerTemplateBPrimKey(FaultHandlerTemplateBPrimKey o)
 {
  // Shares the source key's FTID reference rather than duplicating it.
  copyDataMember(o);
 }


 public final boolean equals(Object obj)
 {
  if( !(obj instanceof FaultHandlerTemplateBPrimKey) )
   return false;

  FaultHandlerTemplateBPrimKey pk = (FaultHandlerTemplateBPrimKey) obj;
  // A null _idFTID, as left by the no-argument constructor, makes this line and hashCode throw
  // NullPointerException.
  return _idFTID.equals(pk._idFTID);
 }


 public final int hashCode()
 {
  return _idFTID.hashCode();
 }


 final void copyDataMember(FaultHandlerTemplateBPrimKey o)
 {
  _idFTID = o._idFTID;
 }



 final String[] getColumnNames()
 { return aStrColumnNames; }

 final String[] getColumnValues()
 {
  String[] r = new String[1];

  // String.valueOf renders an unset id as "null".
  r[0] = String.valueOf(_idFTID);

  return r;
 }

 final Object[] getAllMembers()
 {
  return new Object[] { _idFTID };
 }

 final short[] getAllTypes()
 { return aColumnTypes; }





 /**
  * Returned directly by getColumnNames, so all keys share it.
  */
 static final String[] aStrColumnNames = { "FTID" };
 static final short[] aColumnTypes     = new short[] { 2 };


 FTID   _idFTID;
}
