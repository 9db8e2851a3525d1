package com.ibm.bpe.database;

import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.MPTID;

import java.io.Serializable;

/**
 * Composite key of MPTID and target CTID; both parts must be set before equals or hashCode is
 * used.
 */
class MigrationPlanVarTemplatePrimKey extends TomObjectPkBase implements Serializable {

   public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

   /*--------------------------------------------------------------------
    * C o n s t r u c t o r s
    *--------------------------------------------------------------------*/

   MigrationPlanVarTemplatePrimKey() { /* empty */ }

   MigrationPlanVarTemplatePrimKey(
      MPTID mptid,
      CTID targetCTID
   ) {
      this._idMPTID = mptid;
      this._idTargetCTID = targetCTID;
   }

   MigrationPlanVarTemplatePrimKey(MigrationPlanVarTemplatePrimKey o) {
      super();
      // Copies only references to the two id objects, not the objects themselves.
      copyDataMember(o);
   }

   /*--------------------------------------------------------------------
    * P u b l i c   M e t h o d s
    *--------------------------------------------------------------------*/

   @Override
   public final boolean equals(Object obj) {
      if(!(obj instanceof MigrationPlanVarTemplatePrimKey)) return false;
      MigrationPlanVarTemplatePrimKey pk =
         (MigrationPlanVarTemplatePrimKey) obj;
      // Throws NullPointerException if this key's parts are null, as happens with the no-argument
      // constructor before fields are set.
      return (
         this._idMPTID.equals(pk._idMPTID)
      && this._idTargetCTID.equals(pk._idTargetCTID)
      );
   }

   @Override
   public final int hashCode() {
      // XOR of the two parts, so equal keys hash alike; it also throws if either part is null.
      return ( _idMPTID.hashCode())
        ^ ( _idTargetCTID.hashCode());
   }

   final void copyDataMember(MigrationPlanVarTemplatePrimKey o) {
      _idMPTID = o._idMPTID;
      _idTargetCTID = o._idTargetCTID;
   }

   /*--------------------------------------------------------------------
    * M e m b e r - V a r i a b l e s
    *--------------------------------------------------------------------*/

   static final String[]        aStrColumnNames        =
                                   {"MPTID","targetCTID"};
   /**
    * One type code per column in aStrColumnNames order; both columns use the same code.
    */
   static final short[]         aColumnTypes           =
                                   {2,2};
   private static final long serialVersionUID = 1L;

   MPTID _idMPTID;
   CTID _idTargetCTID;

   /*--------------------------------------------------------------------
    * O v e r r i d n g   M e t h o d s
    *--------------------------------------------------------------------*/

   @Override
   final String[] getColumnNames() {
      return aStrColumnNames;
   }

   @Override
   final String[] getColumnValues() {
      String[] r = new String[2];
      r[0] = String.valueOf(_idMPTID);
      r[1] = String.valueOf(_idTargetCTID);
      return r;
   }

   @Override
   final Object[] getAllMembers() {
      return new Object[] {
         _idMPTID, _idTargetCTID
      };
   }

   @Override
   final short[] getAllTypes() {
      return aColumnTypes;
   }

}
