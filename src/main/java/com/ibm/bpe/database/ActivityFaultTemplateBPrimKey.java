package com.ibm.bpe.database;

import com.ibm.bpe.api.AFID;

import java.io.Serializable;

/**
 * Primary key of an <code>ActivityFaultTemplateB</code>.
 */
class ActivityFaultTemplateBPrimKey
     extends TomObjectPkBase
     implements Serializable
{
    /**
     * Primary key wrapping one AFID; equality and hashing rely only on that AFID.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /**
     * An empty key has a null AFID, so equals and hashCode throw until a fetch fills it.
     */
    ActivityFaultTemplateBPrimKey ()
    { /* empty key */ }

    ActivityFaultTemplateBPrimKey (com.ibm.bpe.api.AFID parAfid)
   {
      _idAFID = parAfid;
   }

    /**
    * Copy constructor
    */
   ActivityFaultTemplateBPrimKey (final ActivityFaultTemplateBPrimKey o)
   {
      super();

      copyDataMember(o);
   }


   /**
    * Two keys are equal if their AFIDs are equal.
    */
   @Override
   public final boolean equals (Object obj)
   {
      if ( !(obj instanceof ActivityFaultTemplateBPrimKey) )
         return false;
      ActivityFaultTemplateBPrimKey pk = (ActivityFaultTemplateBPrimKey)obj;
      // Both keys must hold a non-null AFID; a null AFID on this side throws.
      return (_idAFID.equals(pk._idAFID));
   }

   @Override
   public final int hashCode ()
   {
      return _idAFID.hashCode();
   }

   final void copyDataMember (final ActivityFaultTemplateBPrimKey o)
   {
      _idAFID = o._idAFID;
   }

 private static final long serialVersionUID = 1L;

 /** all PK member fields goes here */
 com.ibm.bpe.api.AFID _idAFID;




   @Override
   final String[] getColumnNames()
   {
      // Only the AFID column name, in the same position as the value in getColumnValues.
      return aStrColumnNames;
   }

   @Override
   final String[] getColumnValues()
   {
      final String[] r = new String[1];
      r[0] = String.valueOf(_idAFID);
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
      final Object[] r = { _idAFID, };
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
   static final String[] aStrColumnNames = { "AFID",     //$NON-NLS-1$
                                             };  

   static final short[] aColumnTypes = new short[] {2,
                                           };

}
