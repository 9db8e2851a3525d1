/*
 * A primary key for a suspended message instance that holds one PKID column. Equality and hashing
 * delegate to that PKID. Parallel static arrays supply the column's name and type code, and
 * getColumnValues and getAllMembers give its value in the same order.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.PKID;

import java.io.Serializable;

class SuspendedMessageInstanceBPrimKey
      extends TomObjectPkBase
      implements Serializable {

    // column names
   static final String aStrColumnNames[] = { "PKID" };
   /**
    * The type code at index 0 pairs with the single name in aStrColumnNames.
    */
   static final short  aColumnTypes[]    = { 2 };

   public static final String COPYRIGHT =
          "\n\n(C) Copyright Example Vendor 2001, 2008.\n\n";

   private final static long  serialVersionUID = 1L;

   PKID  _idPKID;

   SuspendedMessageInstanceBPrimKey() {
   }

   SuspendedMessageInstanceBPrimKey(PKID PKID) {
      this._idPKID = PKID;
   }

   SuspendedMessageInstanceBPrimKey(SuspendedMessageInstanceBPrimKey o) {
      // Shares the other key's PKID reference rather than duplicating it.
      copyDataMember(o);
   }

   public final boolean
   equals(Object obj) {
      if (!(obj instanceof SuspendedMessageInstanceBPrimKey))
         return false;
      SuspendedMessageInstanceBPrimKey pk = (SuspendedMessageInstanceBPrimKey) obj;
      // _idPKID must be set first, because both this and hashCode dereference it.
      return this._idPKID.equals(pk._idPKID);
   }
   
   public final int 
   hashCode() {
     return this._idPKID.hashCode();
   }

   final void
   copyDataMember(SuspendedMessageInstanceBPrimKey o) {
      this._idPKID = o._idPKID;
   }

   final String[]
   getColumnNames() {
      return aStrColumnNames;
   }

   final String[]
   getColumnValues() {
      String r[] = new String[1];
      // String.valueOf gives "null" for an unset PKID instead of throwing.
      r[0] = String.valueOf(this._idPKID);
      return r;
   }

  /**
   * Returns all key members, in the order of aColumnTypes.
   */
  @Override
  final Object[] getAllMembers()
  {
    return new Object[] { _idPKID };
  }

  /**
   * Returns the types of all key members.
   */
  @Override
  final short[] getAllTypes()
  {
    // This is the shared static array, so callers must not modify it.
    return aColumnTypes;
  }
}
