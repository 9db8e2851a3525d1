/*
 * Wraps one PRRIID as a row key, comparing and hashing by that PRRIID alone, and reports it to
 * TomObjectPkBase as a single column named PRRIID. Names, string values, raw members and type
 * codes come back as parallel one-element arrays, so index 0 always means that column.
 */
package com.ibm.bpe.database;

import com.ibm.task.api.PRRIID;

import java.io.Serializable;

class PeopleResourceRefInstancePrimKey extends TomObjectPkBase implements Serializable
{

   public final static String COPYRIGHT = 
   "\n\n" +
   "(C) Copyright IBM Corporation 2001, 2011.\n\n";

   PeopleResourceRefInstancePrimKey() {
   }


   PeopleResourceRefInstancePrimKey(final PRRIID prriid)
   { 
      _idPRRIID = prriid;
   }


   PeopleResourceRefInstancePrimKey(final PeopleResourceRefInstancePrimKey o)
   { 
      // Assigns the other key's PRRIID reference rather than building a new one, so both keys
      // point at the same object.
      copyDataMember(o);
   }


   public final boolean equals(Object obj)
   { 
      if (!(obj instanceof PeopleResourceRefInstancePrimKey))
         return false;

      PeopleResourceRefInstancePrimKey pk = (PeopleResourceRefInstancePrimKey) obj;

      // Equality depends only on the PRRIID, which matches hashCode below.
      return (_idPRRIID.equals(pk._idPRRIID));
   }
 

   public final int hashCode()
   {
      return (_idPRRIID.hashCode());
   }


   final void copyDataMember(final PeopleResourceRefInstancePrimKey o) 
   {
      _idPRRIID = o._idPRRIID;
   }


   static final String[] aStrColumnNames = {
      "PRRIID"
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

      // String.valueOf yields the text "null" when no PRRIID is set.
      r[0]  = String.valueOf(_idPRRIID);

      return r;
   }

   /**
    * Holds the single column's type code, matching aStrColumnNames by position.
    */
   static final short[] aColumnTypes = {
      2
   };


   final Object [] getAllMembers()
   {
      return new Object[] { _idPRRIID };
   }


   final short[] getAllTypes()
   { 
      return aColumnTypes;
   }


   private static final long serialVersionUID = 1L;

   PRRIID _idPRRIID;

}
