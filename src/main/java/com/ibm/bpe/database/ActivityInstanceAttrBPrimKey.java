package com.ibm.bpe.database;

import com.ibm.bpe.api.PKID;

import java.io.Serializable;

/**
 * Primary key consisting of a single PKID.
 */
class ActivityInstanceAttrBPrimKey
     extends TomObjectPkBase
     implements Serializable
{
    /**
     * Primary key wrapping one PKID; equality and hashing rely only on that PKID.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    /**
     * An empty key has a null PKID, so equals and hashCode throw until it is set.
     */
    ActivityInstanceAttrBPrimKey ()
    { /* empty key */ }

    ActivityInstanceAttrBPrimKey (com.ibm.bpe.api.PKID parPkid)
   {
      _idPKID = parPkid;
   }

    /**
    * Copy constructor
    */
   ActivityInstanceAttrBPrimKey (final ActivityInstanceAttrBPrimKey o)
   {
      super();

      copyDataMember(o);
   }


   /**
    * Two keys are equal if their PKIDs are equal.
    */
   @Override
   public final boolean equals (Object obj)
   {
      if ( !(obj instanceof ActivityInstanceAttrBPrimKey) )
         return false;
      ActivityInstanceAttrBPrimKey pk = (ActivityInstanceAttrBPrimKey)obj;
      // Both keys must hold a non-null PKID; a null PKID on this side throws.
      return (_idPKID.equals(pk._idPKID));
   }

   @Override
   public final int hashCode ()
   {
      return _idPKID.hashCode();
   }

   final void copyDataMember (final ActivityInstanceAttrBPrimKey o)
   {
      _idPKID = o._idPKID;
   }

 private static final long serialVersionUID = 1L;

 /** all PK member fields goes here */
 com.ibm.bpe.api.PKID _idPKID;




   @Override
   final String[] getColumnNames()
   {
      // Only the PKID column name, in the same position as the value in getColumnValues.
      return aStrColumnNames;
   }

   @Override
   final String[] getColumnValues()
   {
      final String[] r = new String[1];
      r[0] = String.valueOf(_idPKID);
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
      final Object[] r = { _idPKID, };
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
   static final String[] aStrColumnNames = { "PKID",     //$NON-NLS-1$
                                             };  

   static final short[] aColumnTypes = new short[] {2,
                                           };

}
