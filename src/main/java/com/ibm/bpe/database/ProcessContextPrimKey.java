/*
 * Acts as a one-column primary key for a process-context row, identified by a PIID. Equality and
 * hash code depend only on that PIID. The overridden base-class methods report the column's name,
 * type code and value in matching order.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.PIID;

import java.io.Serializable;

class ProcessContextPrimKey extends TomObjectPkBase implements Serializable
{


   public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";  //$NON-NLS-1$



   ProcessContextPrimKey() {}


   ProcessContextPrimKey(PIID piid) {

      _idPIID = piid;
   }


   ProcessContextPrimKey(ProcessContextPrimKey o) {

      copyDataMember(o);
   }


   @Override
   public final boolean equals(Object obj)
   {
      // instanceof also rejects null, so equals(null) returns false before the PIID is compared.
      if (!(obj instanceof ProcessContextPrimKey)) {
         return false;
      }

      ProcessContextPrimKey pk = (ProcessContextPrimKey) obj;

      return _idPIID.equals(pk._idPIID);
      }



   @Override
   public final int hashCode()
   {
      return _idPIID.hashCode();
   }


   final void copyDataMember(ProcessContextPrimKey o) {

      // real data member
      _idPIID = o._idPIID;
   }


   /**
    * Must stay index-aligned with aColumnTypes, getColumnValues and getAllMembers.
    */
   final static String[] aStrColumnNames = {
      "PIID" //$NON-NLS-1$
      };

   final static short[] aColumnTypes = {
      2     // PIID
      };



   private static final long serialVersionUID = 1L;

   PIID _idPIID;



   @Override
   final String[] getColumnNames()
   {
      return aStrColumnNames;
   }


   @Override
   final String[] getColumnValues()
   {
      String[] r = new String[1];

      // String.valueOf gives "null" when no PIID was set, e.g. after the no-arg constructor.
      r[0] = String.valueOf(_idPIID);
      return r;
   }


   @Override
   final Object[] getAllMembers() { return new Object[] { _idPIID }; }

   @Override
   final short[] getAllTypes() { return aColumnTypes; }
}
