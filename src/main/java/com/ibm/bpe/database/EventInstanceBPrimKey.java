/*
 * Serves as a single-column primary key around an EIID, used for equality, hashing and column
 * export. Names, values, members and types line up at index 0.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.EIID;

import java.io.Serializable;

class EventInstanceBPrimKey extends TomObjectPkBase implements Serializable
{
 private static final long serialVersionUID = 1L;
 public static final String COPYRIGHT =
  "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

 EventInstanceBPrimKey()
 {
 }

 EventInstanceBPrimKey(EIID EIID)
 {
  _idEIID = EIID;
 }

 EventInstanceBPrimKey(EventInstanceBPrimKey o)
 {
  // The copy holds the same EIID reference, not a duplicate id.
  copyDataMember(o);
 }


 public final boolean equals(Object obj)
 {
  if( !(obj instanceof EventInstanceBPrimKey) )
   return false;

  EventInstanceBPrimKey pk = (EventInstanceBPrimKey) obj;
  // This dereferences _idEIID, so a key built with the no-argument constructor throws
  // NullPointerException here and in hashCode.
  return _idEIID.equals(pk._idEIID);
 }


 public final int hashCode()
 {
  return _idEIID.hashCode();
 }


 final void copyDataMember(EventInstanceBPrimKey o)
 {
  _idEIID = o._idEIID;
 }



 final String[] getColumnNames()
 { return aStrColumnNames; }

 final String[] getColumnValues()
 {
  String[] r = new String[1];

  // An unset id turns into the string "null".
  r[0] = String.valueOf(_idEIID);

  return r;
 }

 final Object[] getAllMembers()
 {
  return new Object[] { _idEIID };
 }

 final short[] getAllTypes()
 { return aColumnTypes; }





 static final String[] aStrColumnNames = { "EIID" };
 /**
  * Shared by every instance through getAllTypes.
  */
 static final short[] aColumnTypes     = new short[] { 2 };


 EIID   _idEIID;
}
