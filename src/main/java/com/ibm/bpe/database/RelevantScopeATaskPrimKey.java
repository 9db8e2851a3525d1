/*
 * Holds the two-part key, a scope id and a task id, that identifies a RelevantScopeATask in the
 * cache and the database. Equality and hashing use both ids, and the column names, values, types
 * and members are all given in the same SIID, TKIID order.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.SIID;
import com.ibm.task.api.TKIID;

import java.io.Serializable;

class RelevantScopeATaskPrimKey 
extends TomObjectPkBase 
implements Serializable {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

   /**
    * Leaves both ids null until they are assigned.
    */
   RelevantScopeATaskPrimKey() {
  }

  RelevantScopeATaskPrimKey(
			SIID siid,  
			TKIID tkiid) {
    _idSIID = siid;
		_idTKIID = tkiid;
  }

  RelevantScopeATaskPrimKey(RelevantScopeATaskPrimKey o) {
    // Copies the id references into the new key, so both keys share the same SIID and TKIID
    // objects.
    copyDataMember(o);
  }

  public final boolean equals(Object obj) {

    if (!(obj instanceof RelevantScopeATaskPrimKey)) {
      return false;
    }

    RelevantScopeATaskPrimKey pk = (RelevantScopeATaskPrimKey) obj;
		return _idSIID.equals(pk._idSIID) && _idTKIID.equals(pk._idTKIID);
  }

  public final int hashCode() { 
		// XOR of the two hashes keeps hashCode consistent with equals, which compares both ids.
		return _idSIID.hashCode() ^ _idTKIID.hashCode();
  }

  final void copyDataMember(RelevantScopeATaskPrimKey o) {
    _idSIID = o._idSIID;
		_idTKIID = o._idTKIID;
  }

  // ********************************************************************
  // statics
  // ********************************************************************
  static final String[] aStrColumnNames = {
    "SIID",
		"TKIID"};

  /**
   * One type code per column, in the order of aStrColumnNames.
   */
  static final short[] aColumnTypes = {
    2,
		2};


  final String[] getColumnNames() {
    return aStrColumnNames;
  }

  final String[] getColumnValues() {
    String[] r = new String[2];
    r[0] = String.valueOf(_idSIID);
    r[1] = String.valueOf(_idTKIID);
    return r;
  }

  final Object[] getAllMembers() {
    return new Object[] {
    		_idSIID,
				_idTKIID};
  }

  final short[] getAllTypes() {
    return aColumnTypes;
  }

   // ********************************************************************
   // persistent members
   // ********************************************************************
   private static final long serialVersionUID = 1L;
   SIID _idSIID;
   TKIID _idTKIID;
}
