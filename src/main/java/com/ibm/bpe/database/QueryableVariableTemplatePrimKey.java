/*
 * Primary key for a database row, holding a single PKID, used as a map or cache key. Equality and
 * hashing go through that PKID. The column accessors expose it to database functions as the one
 * column "PKID".
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.PKID;

import java.io.Serializable;

class QueryableVariableTemplatePrimKey extends TomObjectPkBase implements Serializable
{
   QueryableVariableTemplatePrimKey()
   {
   }

   QueryableVariableTemplatePrimKey( PKID PKID )
   {
      _idPKID = PKID;
   }

   QueryableVariableTemplatePrimKey(QueryableVariableTemplatePrimKey o)
   {
      copyDataMember(o);
   }

   /**
    * @param obj 
    * @return boolean
    * @see java.lang.Object#equals(Object)
    */
   public final boolean equals(Object obj)
   {
      if (!(obj instanceof QueryableVariableTemplatePrimKey))
      {
         return false;
      }
      QueryableVariableTemplatePrimKey pk = (QueryableVariableTemplatePrimKey) obj;
      // Needs _idPKID to be set; a key built with the no-argument constructor throws
      // NullPointerException here.
      return this._idPKID.equals(pk._idPKID);
   }

   /**
    * @return int
    * @see java.lang.Object#hashCode()
    */
   public final int hashCode()
   {
      return _idPKID.hashCode();
   }

   final void copyDataMember(QueryableVariableTemplatePrimKey o)
   {
      // Shares the other key's PKID reference rather than copying it.
      this._idPKID = o._idPKID;
   }


// data members

   /**
    * @see Serializable
    */
   private static final long serialVersionUID = 1L;

   public static final String COPYRIGHT =
   "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

   /** column names used by automatic table maintenance and other database
    * functions.
    */
   static final String[] aStrColumnNames =
   {
      "PKID"
   };

   /**
    * Parallel to aStrColumnNames: entry 0 is the type of column "PKID".
    */
   static final short[] aColumnTypes =
   {
      2
   };

   PKID _idPKID;

   final String[] getColumnNames()
   {
      return aStrColumnNames;
   }

   final String[] getColumnValues()
   {
      String[] r = new String[1];
      // String.valueOf turns a null PKID into the text "null" instead of throwing.
      r[0] = String.valueOf(this._idPKID);
      return r;
   }

   final Object[] getAllMembers()
   {
      // The order matches getColumnNames and getAllTypes.
      return new Object[] {_idPKID};
   }

   final short[] getAllTypes()
   {
      return aColumnTypes;
   }

}
