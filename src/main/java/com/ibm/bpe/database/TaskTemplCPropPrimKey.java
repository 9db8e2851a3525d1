package com.ibm.bpe.database;

import com.ibm.task.api.TKTID;

import java.io.Serializable;

/**
 * Class <code>TaskTemplCPropPrimKey</code> represents the primary key class
 * for database class <code>TaskTemplCProp</code>.
 */
class TaskTemplCPropPrimKey extends TomObjectPkBase implements
      java.io.Serializable {

   public static final String COPYRIGHT = "\n\n" + "(C) Copyright Sample Vendor 2001, 2011.\n\n";

   // ---------------------------------------------------------------------
   // Constructors
   // ---------------------------------------------------------------------

   TaskTemplCPropPrimKey() {
   }

   /**
    * 
    * @param idTKTID
    * @param strName
    */
   TaskTemplCPropPrimKey( TKTID idTKTID, String strName) {
      _idTKTID = idTKTID;
      _strName = strName;
   }

   /**
    * 
    * @param o
    */
   TaskTemplCPropPrimKey(final TaskTemplCPropPrimKey o) {
      copyDataMember(o);
   }

   // ---------------------------------------------------------------------
   // Public methods
   // ---------------------------------------------------------------------
   public final boolean equals(final Object obj) {
      // Any object that is not of this key type, null included, is not equal.
      if (!(obj instanceof TaskTemplCPropPrimKey))
         return false;
      TaskTemplCPropPrimKey pk = (TaskTemplCPropPrimKey) obj;
      // Comparison via equals method of object, not via identity.
      return _idTKTID.equals(pk._idTKTID)  &&  _strName.equals(pk._strName);
   }

   public final int hashCode() {
      // XOR of both field hashes, consistent with equals, which compares the same two fields; a
      // null field throws.
      return _idTKTID.hashCode() ^ _strName.hashCode();
   }

   // =========================================================================================
   // Package-private methods
   // =========================================================================================
   final void copyDataMember(final TaskTemplCPropPrimKey o) {
      // Only references are copied; the fields point to the same TKTID and String objects as the
      // source.
      _idTKTID = o._idTKTID;
      _strName = o._strName;
   }

   /**
    * Column names for each member variable.
    */
   static final String[] aStrColumnNames = { "TKTID", "name" };

   /**
    * Column types for each member variable.
    */
   static final short[] aColumnTypes = { 2, 1 };

   final String[] getColumnNames() {
      return aStrColumnNames;
   }

   final String[] getColumnValues() {
      String[] columnValues = new String[2];
      columnValues[0] = String.valueOf((Object) _idTKTID);
      columnValues[1] = String.valueOf((Object) _strName);
      return columnValues;
   }

   final Object[] getAllMembers() {
      return new Object[] { _idTKTID, _strName  };
   }

   final short[] getAllTypes() {
      return aColumnTypes;
   }

   // ---------------------------------------------------------------------
   // member variables
   // ---------------------------------------------------------------------
   /**
    * Serial version ID for serializing this class
    */
   private static final long serialVersionUID = 1L;
   /**
    * TKTID, part of the primary key.
    */
   TKTID _idTKTID;
   /**
    * Name, part of the primary key.
    */
   String _strName;
   /**
    * Maximum length of the name.
    */
   public final static int STRNAME_LENGTH = 220;
}
