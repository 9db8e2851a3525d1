/*
 * Primary key holding a single SVTID value. Equality and hashing both delegate to that value, so
 * two keys match when their ids match. The static name and type arrays, getColumnValues and
 * getAllMembers all describe it as one column named SVTID, with index 0 of each array lining up
 * with that one member.
 */
package com.ibm.bpe.database;

import com.ibm.task.api.SVTID;

import java.io.Serializable;

class IServiceDescriptionPrimKey extends TomObjectPkBase
   implements Serializable {


   IServiceDescriptionPrimKey() {
   }

   IServiceDescriptionPrimKey(SVTID SVTID) {
      _idSVTID = SVTID;
   }

   IServiceDescriptionPrimKey(IServiceDescriptionPrimKey o) {
      copyDataMember(o);
   }


   public final boolean equals(Object obj) {

      if (!(obj instanceof IServiceDescriptionPrimKey))
         return false;

      IServiceDescriptionPrimKey pk =
         (IServiceDescriptionPrimKey) obj;
      // A subclass instance also passes the instanceof test, so equality is decided only by
      // comparing the two SVTID values.
      return _idSVTID.equals(pk._idSVTID);
   }

   // We need an appropriate hash code function for the primary key
   public final int hashCode() {
      return _idSVTID.hashCode();
   }


   /**
    * Copies the reference rather than cloning, so the new key and the source share one SVTID
    * object.
    */
   final void copyDataMember(IServiceDescriptionPrimKey o) {

      _idSVTID = o._idSVTID;
   }



   /**
    * getColumnNames and getAllTypes return these static arrays themselves, so every instance
    * shares them.
    */
   static final String [] aStrColumnNames =
      { "SVTID" };

   static final short [] aColumnTypes =
      { 2 };

   final String[] getColumnNames() {
      return aStrColumnNames;
   }

   final String[] getColumnValues() {
      // A fresh array is built on each call, and String.valueOf turns an unset id into "null".
      String[] r = new String[1];

      r[0] = String.valueOf(_idSVTID);

      return r;
   }

   final Object [] getAllMembers() {
      return new Object [] {_idSVTID};
   }

   final short [] getAllTypes() {
      return aColumnTypes;
   }

   // data members
   SVTID _idSVTID;


   // member constants
   public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";
   private static final long serialVersionUID = 1L;

}
