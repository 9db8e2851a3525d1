/*
 * Composite key of five identifiers under which VariableMappingTemplateB objects are cached and
 * stored. equals and hashCode use all five, and the name, type, value and member arrays list them
 * in one order: PTID, ATID, VTID, source CTID, target CTID.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.VTID;

import java.io.Serializable;

class VariableMappingTemplateBPrimKey
   extends TomObjectPkBase
   implements Serializable {

   public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

   /** construction / copy */

   VariableMappingTemplateBPrimKey() {
      // default constructor exists only for internal purposes
   }

   /**
    * The identifiers are kept by reference, not copied.
    */
   VariableMappingTemplateBPrimKey(PTID PTID, OID ATID, VTID VTID,
      CTID sourceCTID, CTID targetCTID) {
      _idPTID = PTID;
      _idATID = ATID;
      _idVTID = VTID;
      _idSourceCTID = sourceCTID;
      _idTargetCTID = targetCTID;
   }

   VariableMappingTemplateBPrimKey(VariableMappingTemplateBPrimKey o) {
      // Copies the five references, so the new key shares the same identifier objects.
      copyDataMember(o);
   }

   /*
    * java methods
    */

   /** equality */

   public final boolean equals(Object obj) {
      if (!(obj instanceof VariableMappingTemplateBPrimKey))
         return false;

      VariableMappingTemplateBPrimKey pk =
         (VariableMappingTemplateBPrimKey) obj;

      // Every field of this key must be non-null, else a NullPointerException is thrown; a key
      // from the no-argument constructor must be filled first.
      return (_idPTID.equals(pk._idPTID)
         && _idATID.equals(pk._idATID)
         && _idVTID.equals(pk._idVTID)
         && _idSourceCTID.equals(pk._idSourceCTID) 
         && _idTargetCTID.equals(pk._idTargetCTID));
   }

   /** hash code */

   public final int hashCode() {
      // Keys that differ only by swapping source and target CTID get the same hash but are not
      // equal.
      return _idPTID.hashCode()
         ^ _idATID.hashCode()
         ^ _idVTID.hashCode()
         ^ _idSourceCTID.hashCode()
         ^ _idTargetCTID.hashCode();

   }

   /** copy data members */

   final void copyDataMember(VariableMappingTemplateBPrimKey o) {
      _idPTID = o._idPTID;
      _idATID = o._idATID;
      _idVTID = o._idVTID;
      _idSourceCTID = o._idSourceCTID;
      _idTargetCTID = o._idTargetCTID;
   }

   /** members */
   static final String[] aStrColumnNames =
      { "PTID", "ATID", "VTID", "sourceCTID", "targetCTID" };
   /**
    * One type code per key column, in the order of aStrColumnNames.
    */
   static final short[] aColumnTypes = { 
      2, 
      2, 
      2, 
      2, 
      2 };

   private static final long serialVersionUID = 1L;

   PTID _idPTID;
   OID _idATID;
   VTID _idVTID;
   CTID _idSourceCTID;
   CTID _idTargetCTID;

   /*
    * methods
    */
  final String[] getColumnNames() {
      return aStrColumnNames;
   }

   // primary key
   final String[] getColumnValues() {
      // Unset identifiers appear as the text "null".
      String[] r = new String[5];
      r[0] = String.valueOf(_idPTID);
      r[1] = String.valueOf(_idATID);
      r[2] = String.valueOf(_idVTID);
      r[3] = String.valueOf(_idSourceCTID);
      r[4] = String.valueOf(_idTargetCTID);
      return r;
   }

   final Object[] getAllMembers() {
      return new Object[] {
         _idPTID, 
         _idATID, 
         _idVTID, 
         _idSourceCTID, 
         _idTargetCTID };
   }

   final short[] getAllTypes() {
      return aColumnTypes;
   }

}
