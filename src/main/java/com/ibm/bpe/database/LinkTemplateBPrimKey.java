package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;

import java.io.Serializable;

/**
 * Composite key of source ATID and target ATID.
 */
class LinkTemplateBPrimKey extends TomObjectPkBase implements Serializable {
   public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";
   
   /**
    * constructor
    */
   LinkTemplateBPrimKey() {
   }
   
   /**
    * constructor
    */
   LinkTemplateBPrimKey(ATID sourceATID, ATID targetATID) {
      _idSourceATID = sourceATID;
      _idTargetATID = targetATID;
   }
   

   /** 
    * Copy constructor
    * Don't use this method outside the tom cache
    * 
    * @param o the source object for the copy operation
    */
   LinkTemplateBPrimKey (LinkTemplateBPrimKey o) {
      copyDataMember (o);
   }

   /**
    * equals operator
    * @param obj the object to compare with 
    * @return true if objects are equal otherwise false
    */
   public final boolean equals (Object obj) {
      if (!(obj instanceof LinkTemplateBPrimKey)) {
         return false;
      }

      LinkTemplateBPrimKey pk = (LinkTemplateBPrimKey) obj;

      // Both fields are compared with equals on this key's values, so neither may be null.
      return _idSourceATID.equals (pk._idSourceATID) &&
             _idTargetATID.equals (pk._idTargetATID);
   }
   
    
   /**
    * get the hash code 
    * @return the hash code
    */
   public final int hashCode() {
      // Because XOR is symmetric, the key (a, b) has the same hash as (b, a); equals still tells
      // them apart.
      return _idSourceATID.hashCode() ^ _idTargetATID.hashCode();
   }
       
       
   /** 
    * copy all fields from the source object to this object
    * 
    * @param o the source object for the copy operation
    */
   final void copyDataMember (LinkTemplateBPrimKey o) {
      _idSourceATID = o._idSourceATID;
      _idTargetATID = o._idTargetATID;
   }
       
   static final String [] aStrColumnNames = {"sourceATID", "targetATID"}; 
   /**
    * One type code for each column name, in the same order.
    */
   static final short []  aColumnTypes = {2, 2}; 
    
   private static final long serialVersionUID = 1L; 
    
   ATID _idSourceATID;
   ATID _idTargetATID;
   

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
      String r[] = new String[2];
      
      r[0] =  String.valueOf(_idSourceATID); 
      r[1] =  String.valueOf(_idTargetATID); 
      return r;
   }

   /**
    * access all pk members
    * @return pk members
    */
   final Object[] getAllMembers() {
      return new Object[] {_idSourceATID, _idTargetATID };
   }

   /**
    * access all pk types
    * @return pk types
    */
   final short[] getAllTypes() {
      return aColumnTypes;
   }

}
