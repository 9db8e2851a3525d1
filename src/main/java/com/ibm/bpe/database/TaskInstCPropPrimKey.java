/*
 * Holds the composite key of a task-instance custom property: a task instance ID and a property
 * name. equals and hashCode use both fields, so keys with the same pair are treated as the same
 * entry in cache lookups and deletes. The no-argument constructor leaves both fields unset until
 * they are filled from a fetched row.
 */
package com.ibm.bpe.database;

import com.ibm.task.api.TKIID;

import java.io.Serializable;

class TaskInstCPropPrimKey extends TomObjectPkBase implements Serializable
{

   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

   /**
    * Constructor for an empty primary key.
    * The fields are filled in when rows are fetched.
    */
   TaskInstCPropPrimKey()
   {
   }

   /** 
    * Constructor for use with primary key.
    * Called in get().
    */
   TaskInstCPropPrimKey(
      TKIID TKIID,
      String name)
   {
      _idTKIID = TKIID;
      _strName = name;

   }

   /** 
    * Copy constructor.
    */
   TaskInstCPropPrimKey(TaskInstCPropPrimKey o)
   {
      // Copies the field references into the new key, so the new key does not share the source key
      // object.
      copyDataMember(o);
   }

   public final boolean equals(Object obj)
   {
      if (!(obj instanceof TaskInstCPropPrimKey))
         return false;

      TaskInstCPropPrimKey pk = (TaskInstCPropPrimKey) obj;
      return _idTKIID.equals(pk._idTKIID) && _strName.equals(pk._strName);
   }

   public final int hashCode()
   {
      // XOR of the two field hashes stays consistent with equals, which compares exactly these two
      // fields.
      return _idTKIID.hashCode() ^ _strName.hashCode();
   }

   final void copyDataMember(TaskInstCPropPrimKey o)
   {
      _idTKIID = o._idTKIID;

      _strName = o._strName;

   }

   final String[] getColumnNames()
   {
   	return aStrColumnNames;
   }

   final String[] getColumnValues()
   {
      String[] r = new String[2];
      r[0] = String.valueOf(_idTKIID);

      r[1] = String.valueOf(_strName);

      return r;
   }

   final Object[] getAllMembers()
   {
      return new Object[] { _idTKIID, _strName };
   }

   final short[] getAllTypes()
   {
      return aColumnTypes;
   }

   private static final long serialVersionUID = 1L;

   static final String[] aStrColumnNames = new String[] {
      "TKIID",
      "name"
   };

   /**
    * Holds one type code per key column, in the same order as aStrColumnNames.
    */
   static final short[] aColumnTypes = new short[] {
      2,
      1
   };

   TKIID _idTKIID;

   String _strName;
   public static final int STRNAME_LENGTH = 220;
}
