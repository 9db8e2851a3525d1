package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.STID;

import java.io.Serializable;

/**
 * Composite key of source ATID, target ATID and boundary STID, used for lookups in the template
 * cache.
 */
class LinkBoundaryTemplateBPrimKey extends TomObjectPkBase implements Serializable {
   public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";
   
   /**
    * constructor
    */
   LinkBoundaryTemplateBPrimKey() {
   }
   
   /**
    * constructor
    */
   LinkBoundaryTemplateBPrimKey(ATID sourceATID, ATID targetATID, STID boundarySTID) {
      _idSourceATID = sourceATID;
      _idTargetATID = targetATID;
      _idBoundarySTID = boundarySTID;
   }
   

   /** 
    * Copy constructor
    * Don't use this method outside the tom cache
    * 
    * @param o the source object for the copy operation
    */
   LinkBoundaryTemplateBPrimKey (LinkBoundaryTemplateBPrimKey o) {
      copyDataMember (o);
   }

   /**
    * equals operator
    * @param obj the object to compare with 
    * @return true if objects are equal otherwise false
    */
   public final boolean equals (Object obj) {
      if (!(obj instanceof LinkBoundaryTemplateBPrimKey)) {
         return false;
      }

      LinkBoundaryTemplateBPrimKey pk = (LinkBoundaryTemplateBPrimKey) obj;

      // Each field is compared with equals on this key's own value, so a key with any null part
      // cannot be compared.
      return _idSourceATID.equals (pk._idSourceATID) &&
             _idTargetATID.equals (pk._idTargetATID) &&
             _idBoundarySTID.equals (pk._idBoundarySTID);
   }
   
    
   /**
    * get the hash code 
    * @return the hash code
    */
   public final int hashCode() {
      // XOR of the three hashes; equal keys give equal hashes, and swapping source and target
      // gives the same hash as well.
      return _idSourceATID.hashCode() ^ _idTargetATID.hashCode() ^ _idBoundarySTID.hashCode();
   }
       
       
   /** 
    * copy all fields from the source object to this object
    * 
    * @param o the source object for the copy operation
    */
   final void copyDataMember (LinkBoundaryTemplateBPrimKey o) {
      _idSourceATID = o._idSourceATID;
      _idTargetATID = o._idTargetATID;
      _idBoundarySTID = o._idBoundarySTID;
   }
       
   static final String [] aStrColumnNames = {"sourceATID", "targetATID", "boundarySTID"}; 
   /**
    * One type code for each column of aStrColumnNames, in the same order.
    */
   static final short []  aColumnTypes = {2, 2, 2}; 
    
   private static final long serialVersionUID = 1L; 
    
   ATID _idSourceATID;
   ATID _idTargetATID;
   STID _idBoundarySTID;
   

   /**
    * get all column names of this table
    * The names are needed for the DB layer.
    * @return the column names
    */
   final String[] getColumnNames() {
      return aStrColumnNames;
   }
   /**
    * get all column values of this object
    * The values are needed for the DB layer.
    * @return the column values
    */
   final String[] getColumnValues() {
      String r[] = new String[3];
      
      // The order of values matches aStrColumnNames; a null part becomes the text "null".
      r[0] =  String.valueOf(_idSourceATID); 
      r[1] =  String.valueOf(_idTargetATID); 
      r[2] =  String.valueOf(_idBoundarySTID); 
      return r;
   }

   /**
    * access all pk members
    * @return pk members
    */
   final Object[] getAllMembers() {
      return new Object[] {_idSourceATID, _idTargetATID, _idBoundarySTID };
   }

   /**
    * access all pk types
    * @return pk types
    */
   final short[] getAllTypes() {
      return aColumnTypes;
   }

}
