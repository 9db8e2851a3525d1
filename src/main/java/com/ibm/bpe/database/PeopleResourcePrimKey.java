/*
 * Wraps one PRID as a row key, with equality and hashing based only on that PRID, and describes it
 * to TomObjectPkBase as a single column. getColumnNames, getColumnValues, getAllMembers and
 * getAllTypes each return one-element arrays whose index 0 refers to the same PRID column.
 */
package com.ibm.bpe.database;

import com.ibm.task.api.PRID;

import java.io.Serializable;

class PeopleResourcePrimKey extends TomObjectPkBase implements Serializable
{

   public static final String COPYRIGHT = 
   "\n\n" +
   "(C) Copyright IBM Corporation 2001, 2011.\n\n";

   PeopleResourcePrimKey() {
   }


   PeopleResourcePrimKey(final PRID prid)
   { 
      _idPRID = prid;
   }


   PeopleResourcePrimKey(final PeopleResourcePrimKey o)
   { 
      // Assigns the other key's PRID reference, so both keys share one PRID object.
      copyDataMember(o);
   }

   public final boolean equals(Object obj)
   { 
      if (!(obj instanceof PeopleResourcePrimKey))
         return false;

      PeopleResourcePrimKey pk = (PeopleResourcePrimKey) obj;

      // Equality rests on the PRID alone, which keeps it consistent with hashCode.
      return (_idPRID.equals(pk._idPRID));
   }
 

   public final int hashCode()
   {
      return (_idPRID.hashCode());
   }


   final void copyDataMember(final PeopleResourcePrimKey o) 
   {
      _idPRID = o._idPRID;
   }


   static final String[] aStrColumnNames = {
      "PRID"
   };

   final String[] getColumnNames()
   {
      return aStrColumnNames;
   }

   // get the current values and convert them to a string
   // the order of strings has to match the order of aStrColumnNames
   final String[] getColumnValues()
   {
      String[] r;
      r = new String[1]; 

      r[0]  = String.valueOf(_idPRID);

      return r;
   }

   /**
    * One type code per column, in the same order as aStrColumnNames.
    */
   static final short[] aColumnTypes = {
      2
   };


   final Object [] getAllMembers()
   {
      return new Object[] { _idPRID };
   }


   final short[] getAllTypes()
   { 
      return aColumnTypes;
   }


   private static final long serialVersionUID = 1L;

   PRID _idPRID;

}
