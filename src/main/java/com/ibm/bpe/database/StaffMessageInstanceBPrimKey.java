package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;

import java.io.Serializable;

/**
 * Primary key of TOM class StaffMessageInstanceB
 */
class StaffMessageInstanceBPrimKey extends TomObjectPkBase implements Serializable
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";
                                        
   // ------------------------------------------------------------------
   // Constructor
   // ------------------------------------------------------------------

   StaffMessageInstanceBPrimKey() {
   }

   /**
    * Create new Primary Key
    * @param AIID
    * @param kind
    */
   StaffMessageInstanceBPrimKey(final AIID AIID, final int kind) {
      _idAIID = AIID;
      _enKind = kind;
   }
        
   /**
    * Constructor used for cloning.
    */
   StaffMessageInstanceBPrimKey(StaffMessageInstanceBPrimKey o) {
      copyDataMember(o);
   }
   // ------------------------------------------------------------------
   // various Utility functions
   // ------------------------------------------------------------------

   /**
    * Checks whether two objects are equal (equal primary keys)
    */
   @Override
   public final boolean equals(final Object obj) {
      if (!(obj instanceof StaffMessageInstanceBPrimKey)) {
         return false;
      }
      final StaffMessageInstanceBPrimKey pk = (StaffMessageInstanceBPrimKey) obj;
      // Both key parts must match; a key with a null AIID cannot be compared and throws here.
      return (_idAIID.equals(pk._idAIID) &&_enKind == pk._enKind);
   }

   /**
    * Returns a hash code value for the object.
    * @return  a hash code value for this object.
    */
   @Override
   public final int hashCode() {
      // Combines AIID hash with the kind by XOR; for example an AIID hash of 8 and kind 2 give 10.
      return (_idAIID.hashCode() ^_enKind);
   }

   /**
    * Copies the key members from another key.
    * @param o instance from where to copy.
    */
   final void copyDataMember(StaffMessageInstanceBPrimKey o) {
      this._idAIID = o._idAIID;
      this._enKind = o._enKind;
   }

   /**
    * Column names of those columns defining this primary key.
    */
   static final String[] aStrColumnNames = { "AIID", "kind"
             };

   /**
    * Column names of this primary key.
    */
   @Override
   final String[] getColumnNames() {
      return aStrColumnNames;
   }

   /**
    * Column types of this primary key.
    */
   static final short[] aColumnTypes = {
                         2
                        ,8
                     };
   
   /**
    * Column values of this primary key.
    */
   @Override
   final String[] getColumnValues() {
      String[] r = new String[2];

      r[0] = String.valueOf(_idAIID);

      // A kind other than 1 to 3 leaves the second value null.
      switch (_enKind) {
      case 1: r[1] = "KIND_INPUT";
          break;

      case 2: r[1] = "KIND_OUTPUT";
          break;

      case 3: r[1] = "KIND_FAULT";
          break;

      }

      return r;
   } // getColumnValues

   /**
    * Returns all primary key members.
    * @return Member array
    */  
   @Override
   final Object[] getAllMembers() {
      // The int kind is boxed to an Integer here.
      return new Object[]{ _idAIID, _enKind };
   }


   /**
    * Returns the column types of the primary key.
    * @return column types
    */  
   @Override
   final short[] getAllTypes() {
      return aColumnTypes;
   }
   // ------------------------------------------------------------------
   // data members
   // ------------------------------------------------------------------

   static private final long serialVersionUID = 1L;    

   AIID _idAIID;

   /**
    * Defaults to 1, the same value returned by getKindDefault and used for KIND_INPUT.
    */
   int _enKind = 1;

}
