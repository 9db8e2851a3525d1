/*
 * Represents a process-instance key by one PIID, which alone decides equality and hashing and is
 * reported to the base class as the single column "PIID".
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.PIID;

import java.io.Serializable;

class ProcessInstanceBPrimKey
      extends TomObjectPkBase
      implements Serializable
{
   public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2001, 2011.\n\n";

   private static final long serialVersionUID = 1L;

   ProcessInstanceBPrimKey() {}

   ProcessInstanceBPrimKey(PIID piid)
   {
      _idPIID = piid;
   }

   /**
    * Copies the PIID reference, so both keys share the same identifier object.
    */
   ProcessInstanceBPrimKey(ProcessInstanceBPrimKey o)
   {
      copyDataMember(o);
   }

   @Override
   public final boolean equals(Object obj)
   {
      if (obj instanceof ProcessInstanceBPrimKey == false)
         return false;

      ProcessInstanceBPrimKey pk = (ProcessInstanceBPrimKey)obj;
      // Assumes this key's PIID is set; a key from the no-arg constructor would throw here.
      if (_idPIID.equals(pk._idPIID))
         return true;

      return false;
   }

   @Override
   public final int hashCode()
   {  return _idPIID.hashCode();  }

   final void copyDataMember(ProcessInstanceBPrimKey o)
   {
      this._idPIID = o._idPIID;
   }

   @Override
   final String[] getColumnNames()
   {  return aStrColumnNames;  }

   @Override
   final String[] getColumnValues()
   {
      String[] r = new String[1];
      // String.valueOf gives "null" rather than throwing when no PIID is set.
      r[0] = String.valueOf(_idPIID);
      return r;
   }

   @Override
   final Object[] getAllMembers()
   {
      return new Object [] {_idPIID};
   }

   @Override
   final short[] getAllTypes()
   {  return aColumnTypes;  }

   /**
    * The name and type arrays line up by index with the values from getColumnValues and
    * getAllMembers.
    */
   static final String[] aStrColumnNames = { "PIID" };
   static final short[]  aColumnTypes    = { 2 };

   PIID _idPIID;
}
