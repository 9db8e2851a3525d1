/*
 * Primary key holding a single TMTID value. Equality and hashing both delegate to that value, so
 * two keys match when their ids match. The static name and type arrays, getColumnValues and
 * getAllMembers all describe it as one column named TMTID, with index 0 of each array lining up
 * with that one member.
 */
package com.ibm.bpe.database;

import com.ibm.task.api.TMTID;

import java.io.Serializable;

class ITaskMessageDefinitionPrimKey extends TomObjectPkBase
   implements Serializable {


   ITaskMessageDefinitionPrimKey() {
   }

   ITaskMessageDefinitionPrimKey(TMTID tmtId) {
      _idTMTID = tmtId;
   }

   ITaskMessageDefinitionPrimKey(ITaskMessageDefinitionPrimKey o) {
      copyDataMember(o);
   }


   public final boolean equals(Object obj) {

      if (!(obj instanceof ITaskMessageDefinitionPrimKey))
         return false;

      ITaskMessageDefinitionPrimKey pk =
         (ITaskMessageDefinitionPrimKey) obj;
      // A subclass instance also passes the instanceof test, so equality is decided only by
      // comparing the two TMTID values.
      return _idTMTID.equals(pk._idTMTID);
   }

   // We need an appropriate hash code function for the primary key
   public final int hashCode() {
      return _idTMTID.hashCode();
   }


   /**
    * Copies the reference rather than cloning, so the new key and the source share one TMTID
    * object.
    */
   final void copyDataMember(ITaskMessageDefinitionPrimKey o) {

      _idTMTID = o._idTMTID;
   }



   /**
    * getColumnNames and getAllTypes return these static arrays themselves, so every instance
    * shares them.
    */
   static final String [] aStrColumnNames =
      { "TMTID" };

   static final short [] aColumnTypes =
      { 2 };

   final String[] getColumnNames() {
      return aStrColumnNames;
   }

   final String[] getColumnValues() {
      // A fresh array is built on each call, and String.valueOf turns an unset id into "null".
      String[] r = new String[1];

      r[0] = String.valueOf(_idTMTID);

      return r;
   }

   final Object [] getAllMembers() {
      return new Object [] {_idTMTID};
   }

   final short [] getAllTypes() {
      return aColumnTypes;
   }

   // data members
   TMTID _idTMTID;


   // member constants
   public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";
   private static final long serialVersionUID = 1L;

}
