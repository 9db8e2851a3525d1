/*
 * Composite key for an ActivityServiceTemplateB, made of an ATID, a VTID and an int kind. equals
 * and hashCode use all three parts. The column getters return arrays in the same order of ATID,
 * VTID and kind, as names, string values, raw members and type codes.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.VTID;

import java.io.Serializable;

/**
 * This is the primary key for the Tom class ActivityServiceTemplateB.
 */

class ActivityServiceTemplateBPrimKey extends TomObjectPkBase implements Serializable {
   public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2001, 2011." +
         "\n\n";
   private static final long serialVersionUID = 1L;

   ATID _idATID;
   VTID _idVTID;
   /**
    * Defaults to 1, which getColumnValues renders as KIND_PRIMARY.
    */
   int _enKind = 1;

   /**
    * Constructor for an ActivityServiceTemplateBPrimKey
    */
   ActivityServiceTemplateBPrimKey () {
      // Leaves both IDs null and the kind at 1.
      super();
   };

   /**
    * Constructor for an ActivityServiceTemplateBPrimKey
    */
   ActivityServiceTemplateBPrimKey (ATID ATID, VTID VTID, int kind) {
      super();

      this._idATID = ATID;
      this._idVTID = VTID;
      this._enKind = kind;
   };

   /**
    * Constructor for an ActivityServiceTemplateBPrimKey
    */
   ActivityServiceTemplateBPrimKey (ActivityServiceTemplateBPrimKey o) {
      super();
      // Copies the references, so the new key shares the other key's ATID and VTID objects.
      copyDataMember (o);
   };

   /**
    * Compare two instances of ActivityServiceTemplateBPrimKey
    */
   public final boolean equals (Object o) {
      if (o instanceof ActivityServiceTemplateBPrimKey) {
         ActivityServiceTemplateBPrimKey x = (ActivityServiceTemplateBPrimKey) o;

         // All three parts must match: the IDs by their own equals, the kind by value.
         return _idATID.equals (x._idATID) && _idVTID.equals (x._idVTID) && _enKind == x._enKind;
      }

      return false;
   }

   /**
    * Return the hashCode.
    */
   public final int hashCode () {
      // XOR of the parts keeps equal keys on equal hashes; for example, kind 2 flips bit 1 of the
      // combined ID hash.
      return _idATID.hashCode () ^ _idVTID.hashCode () ^ _enKind;
   }

   /**
    * Copy the members of another instance of ActivityServiceTemplateBPrimKey.
    */
   final void copyDataMember (ActivityServiceTemplateBPrimKey o) {
      this._idATID = o._idATID;
      this._idVTID = o._idVTID;
      this._enKind = o._enKind;
   }

   /**
    * The order of these names must stay aligned with getColumnValues, getAllMembers and
    * aColumnTypes.
    */
   static final String aStrColumnNames[] = {
      "ATID", "VTID", "kind"
   };

   final String[] getColumnNames () {return aStrColumnNames;}

   final String[] getColumnValues () {
      String[] r = new String[3];
      // String.valueOf turns a null ID into the text "null" instead of failing.
      r[0] = String.valueOf (_idATID);
      r[1] = String.valueOf (_idVTID);

      // Kind 1 maps to KIND_PRIMARY and kind 2 to KIND_COMPENSATION; any other kind leaves r[2]
      // null.
      switch (_enKind) {
      case 1:
         r[2] = "KIND_PRIMARY";
         break;
      case 2:
         r[2] = "KIND_COMPENSATION";
         break;
      }

      return r;
   }

   final Object[] getAllMembers () {
      Object[] aKeys = new Object[3];
      aKeys[0] = _idATID;
      aKeys[1] = _idVTID;
      // The kind is boxed to Integer so that all three members fit one Object array.
      aKeys[2] = Integer.valueOf (_enKind);

      return aKeys;
   }

   /**
    * One type code per column, in the same order as aStrColumnNames.
    */
   static final short aColumnTypes[] = {
      2, // ATID
      2, // VTID
      8 // kind
   };

   final short[] getAllTypes () {return aColumnTypes;}
}
