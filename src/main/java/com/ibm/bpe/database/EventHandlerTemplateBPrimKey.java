/*
 * Serves as a one-column primary key wrapping an EHTID. Equality and hashing delegate to that id.
 * The column accessors return one-element arrays of name, string value, member and type code, all
 * at index 0.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.EHTID;

import java.io.Serializable;

class EventHandlerTemplateBPrimKey extends TomObjectPkBase implements Serializable
{
 private static final long serialVersionUID = 1L;
 public static final String COPYRIGHT =
  "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

 EventHandlerTemplateBPrimKey()
 {
 }

 EventHandlerTemplateBPrimKey(EHTID EHTID)
 {
  _idEHTID = EHTID;
 }

 EventHandlerTemplateBPrimKey(EventHandlerTemplateBPrimKey o)
 {
  // Copies only the reference, so both keys share one EHTID object.
  copyDataMember(o);
 }


 public final boolean equals(Object obj)
 {
  if( !(obj instanceof EventHandlerTemplateBPrimKey) )
   return false;

  EventHandlerTemplateBPrimKey pk = (EventHandlerTemplateBPrimKey) obj;
  // The id must be set first: the no-argument constructor leaves it null, and then this line
  // throws NullPointerException.
  return _idEHTID.equals(pk._idEHTID);
 }


 public final int hashCode()
 {
  return _idEHTID.hashCode();
 }


 final void copyDataMember(EventHandlerTemplateBPrimKey o)
 {
  _idEHTID = o._idEHTID;
 }



 final String[] getColumnNames()
 { return aStrColumnNames; }

 final String[] getColumnValues()
 {
  String[] r = new String[1];

  // String.valueOf gives "null" for an unset id rather than throwing.
  r[0] = String.valueOf(_idEHTID);

  return r;
 }

 final Object[] getAllMembers()
 {
  return new Object[] { _idEHTID };
 }

 final short[] getAllTypes()
 { return aColumnTypes; }





 /**
  * getColumnNames returns this array without copying, so every key shares it.
  */
 static final String[] aStrColumnNames = { "EHTID" };
 static final short[] aColumnTypes     = new short[] { 2 };


 EHTID   _idEHTID;
}
