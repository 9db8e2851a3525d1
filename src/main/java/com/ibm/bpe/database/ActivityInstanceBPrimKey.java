package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;

import java.io.Serializable;

/**
 * Primary key consisting of a single AIID.
 */
class ActivityInstanceBPrimKey
     extends TomObjectPkBase
     implements Serializable
{
    /**
     * Primary key wrapping one AIID; equality and hashing rely only on that AIID.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /**
     * An empty key has a null AIID, so equals and hashCode throw until it is set.
     */
    ActivityInstanceBPrimKey ()
    { /* empty key */ }

    ActivityInstanceBPrimKey (com.ibm.bpe.api.AIID parAiid)
   {
      _idAIID = parAiid;
   }

    /**
    * Copy constructor
    */
   ActivityInstanceBPrimKey (final ActivityInstanceBPrimKey o)
   {
      super();

      copyDataMember(o);
   }


   /**
    * Two keys are equal if their AIIDs are equal.
    */
   @Override
   public final boolean equals (Object obj)
   {
      if ( !(obj instanceof ActivityInstanceBPrimKey) )
         return false;
      ActivityInstanceBPrimKey pk = (ActivityInstanceBPrimKey)obj;
      // Both keys must hold a non-null AIID; a null AIID on this side throws.
      return (_idAIID.equals(pk._idAIID));
   }

   @Override
   public final int hashCode ()
   {
      return _idAIID.hashCode();
   }

   final void copyDataMember (final ActivityInstanceBPrimKey o)
   {
      _idAIID = o._idAIID;
   }

 private static final long serialVersionUID = 1L;

 /** all PK member fields goes here */
 com.ibm.bpe.api.AIID _idAIID;




   @Override
   final String[] getColumnNames()
   {
      // Only the AIID column name, in the same position as the value in getColumnValues.
      return aStrColumnNames;
   }

   @Override
   final String[] getColumnValues()
   {
      final String[] r = new String[1];
      r[0] = String.valueOf(_idAIID);
      return r;
   }

   /**
    * getAllMembers
    *
    * @return the members of the primary key
    */
   @Override
   final Object[] getAllMembers ()
   {
      final Object[] r = { _idAIID, };
      return r;
   }

   /**
    * getAllTypes
    *
    * @return the column types of the primary key members
    */
   @Override
   final short[] getAllTypes ()
   {
      return aColumnTypes;
   }

   /**
    * Column names, types and members must stay in the same order and length.
    */
   static final String[] aStrColumnNames = { "AIID",     //$NON-NLS-1$
                                             };  

   static final short[] aColumnTypes = new short[] {2,
                                           };

}
