package com.ibm.bpe.database;

import com.ibm.bpe.api.VSID;

import java.io.Serializable;

/**
  Primary key class for business class {@link com.ibm.bpe.database.DataVisibilityTemplate DataVisibilityTemplate}.
*/
class DataVisibilityTemplatePrimKey 
   extends com.ibm.bpe.database.TomObjectPkBase 
   implements Serializable {

   public static final String COPYRIGHT = 
      "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

   // constructors
   DataVisibilityTemplatePrimKey() {}

   DataVisibilityTemplatePrimKey(VSID VSID) {
      _idVSID  = VSID;
   }
  
   DataVisibilityTemplatePrimKey(DataVisibilityTemplatePrimKey o) {
      // The VSID reference is shared with the source key, not copied.
      copyDataMember(o);
   }
   
   // return wether or not the PrimKeys are equal
   public final boolean equals(Object obj) {
      
      // Returns false for null and for other types; _idVSID is used without a null check and must
      // be set before equals or hashCode is called.
      if(!(obj instanceof DataVisibilityTemplatePrimKey))
         return false;
      DataVisibilityTemplatePrimKey pk = (DataVisibilityTemplatePrimKey)obj;
      return _idVSID.equals(pk._idVSID);
   }
   
   public final int hashCode()
   {
      // Equal keys share a VSID, so the hash matches equals.
      return _idVSID.hashCode();
   }
   
   final void copyDataMember(DataVisibilityTemplatePrimKey o) {
      _idVSID = o._idVSID;
   }
 
   // ----------------------------------------------------------------
   // data consisting of column names, values and types

   static final String[] aStrColumnNames = {
   
    "VSID"
   };

   static final short[] aColumnTypes = {
   
      2 /* VSID */
   };
   
   private static final long serialVersionUID = 1;
   VSID _idVSID ;
   
   
   // ---------------------------------------------------------------
   // name and value should have the same length

   final String[] getColumnNames() {   // returns names for all fields for a primary key
    return aStrColumnNames; 
   }
   
   final String[] getColumnValues(){  // returns values for all fields for a primary key
      String[] r = new String[1];
      r[0] = String.valueOf(_idVSID);
      return r; 
   }
  
   
   final Object[] getAllMembers()  {
      return new Object[] {
       _idVSID
      };
   }

   final short[] getAllTypes()  {
      return aColumnTypes;
   }
   
}
