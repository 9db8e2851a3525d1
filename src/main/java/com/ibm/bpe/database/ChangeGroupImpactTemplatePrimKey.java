/*
 * Holds the two-part key, a CGTID and a source ATID, for the template cache and its database row.
 * equals and hashCode both use both parts, so two keys with equal parts find the same cache entry.
 * The column name, value and type arrays list the two parts in the same order.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CGTID;

import java.io.Serializable;

class ChangeGroupImpactTemplatePrimKey extends TomObjectPkBase
                                       implements Serializable
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

   /**
    * Leaves both parts null. equals and hashCode throw NullPointerException until both are set.
    */
   ChangeGroupImpactTemplatePrimKey()
   {
   }

   ChangeGroupImpactTemplatePrimKey(CGTID CGTID, ATID sourceATID)
   {
      _idCGTID = CGTID;
      _idSourceATID = sourceATID;
   }

   ChangeGroupImpactTemplatePrimKey(ChangeGroupImpactTemplatePrimKey o)
   {
      copyDataMember(o);
   }

  /**
   * Both parts of this key must be non-null. The other key's parts are passed to equals, so null
   * there simply compares unequal.
   */
  public final boolean equals(Object obj)
   {
      if (!(obj instanceof ChangeGroupImpactTemplatePrimKey ))
      {
         return false;
      }
      ChangeGroupImpactTemplatePrimKey pk = (ChangeGroupImpactTemplatePrimKey)obj;
      return _idCGTID.equals(pk._idCGTID) &&
             _idSourceATID.equals(pk._idSourceATID);
   }


   /**
    * XORs the two part hashes, so keys that are equal always produce equal hashes.
    */
   public final int hashCode()
   {
      return _idCGTID.hashCode() ^
             _idSourceATID.hashCode();
   }

   final void copyDataMember(ChangeGroupImpactTemplatePrimKey o)
   {
      _idCGTID = o._idCGTID;
      _idSourceATID = o._idSourceATID;
   }

   static final String[] aStrColumnNames = { "CGTID", "sourceATID" };
   /**
    * Has one type entry per column, in the order of aStrColumnNames.
    */
   static final short[] aColumnTypes = { 2,
                                          2 };
   private static final long serialVersionUID = 1L;

   CGTID _idCGTID;
   ATID _idSourceATID;

   final String[] getColumnNames()
   {
      return aStrColumnNames;
   }

   final String[] getColumnValues()
   {
      String[] r = new String[2];
      r[0] = String.valueOf(_idCGTID);
      r[1] = String.valueOf(_idSourceATID);

      return r;
   }

   final Object[] getAllMembers()
   {
      return new Object[] {
         _idCGTID,
         _idSourceATID
      };
   }

   final short[] getAllTypes()
   {
      return aColumnTypes;
   }

}
