/*
 * Composite key of RTID and contained ATID identifying one region-content template. The cache
 * lookups rely on its equals and hashCode, and the column-name, value, member and type arrays list
 * both ids in the same order.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.RTID;

import java.io.Serializable;

/**
 * The primary key for template class RegionContentTemplate.
 * 
 * The members and methods of this primary key class are not part of the API.
 */
class RegionContentTemplatePrimKey extends TomObjectPkBase implements Serializable {

   public static final String COPYRIGHT = "\n\n(C) Copyright Sample Works 2001, 2011.\n\n";

   /**
    * Leaves both ids null; used as a fetch target to be filled from a row.
    */
   RegionContentTemplatePrimKey() {}

   RegionContentTemplatePrimKey( RTID RTID, 
                                 ATID containedATID ) {
      _idRTID = RTID;
      _idContainedATID = containedATID;
   }

   RegionContentTemplatePrimKey( RegionContentTemplatePrimKey o ) {
      copyDataMember( o );
   }

   @Override
   public final boolean equals( Object obj ) {
      if ( !( obj instanceof RegionContentTemplatePrimKey ) )
         return false;
      RegionContentTemplatePrimKey pk = (RegionContentTemplatePrimKey)obj;
      // Both ids must be set before equals or hashCode is called, since both dereference them.
      return _idRTID.equals( pk._idRTID ) &&
             _idContainedATID.equals( pk._idContainedATID );
   }

   @Override
   public final int hashCode() {
     // XOR of both id hashes, consistent with equals comparing both ids.
     return _idRTID.hashCode() ^ _idContainedATID.hashCode();
   }  

   final void copyDataMember( RegionContentTemplatePrimKey o ) {
      _idRTID = o._idRTID;
      _idContainedATID = o._idContainedATID;
   }

   // FIELDS START HERE   
   static final String[] aStrColumnNames = {"RTID","containedATID"};
   /**
    * One type code per key column, in the same order as aStrColumnNames.
    */
   static final short[] aColumnTypes = { 2, 2 };
   private static final long serialVersionUID = 1L;
   RTID _idRTID;
   ATID _idContainedATID;

   @Override
   final String[] getColumnNames() {
      return aStrColumnNames;
   }

   @Override
   final String[] getColumnValues() {
      // Values follow the column-name order, RTID first.
      final String r[] = new String[ 2 ];
      r[0] = String.valueOf( _idRTID );
      r[1] = String.valueOf( _idContainedATID );    
      return r;
   }

   @Override
   final Object[] getAllMembers() {
      return new Object[] { _idRTID, _idContainedATID }; 
   }

   @Override
   final short[] getAllTypes() {
      return aColumnTypes;
   }
} // end class RegionContentTemplatePrimKey
