package com.ibm.bpe.database;

import com.ibm.bpe.api.ALID;

import java.io.Serializable;

/**
 * Primary key class of the {@code TaskAuditLog} objects.
 */ 
class TaskAuditLogPrimKey extends TomObjectPkBase implements Serializable {
	
	/**This constant stores property copyright. Copyright notice.*/
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Works 2001, 2011.\n\n";
	
	/**
	 * Creates empty TaskAuditLogPrimKey.
	 */
	TaskAuditLogPrimKey () {
	  // Leaves _idALID null; equals and hashCode dereference it, so the key must be filled, for
	  // example by copyDataMember, before it is compared or hashed.
	  ;
	}

	/**
	 * Creates Primary key from the given value.
	 */
	TaskAuditLogPrimKey (ALID idalid) {
	  _idALID = idalid;
	}

  /**
   * Creates Primary key from the given source. (Copy constructor)
   */
	TaskAuditLogPrimKey (TaskAuditLogPrimKey pk) {
	  copyDataMember (pk);
	}

	/**
	 * Compares two objects for equality.
	 */
	@Override
	final public boolean equals (Object obj) {
	  if (obj instanceof TaskAuditLogPrimKey)  {
	    TaskAuditLogPrimKey pk = (TaskAuditLogPrimKey)obj;
	    // Equality depends on the ALID alone, which keeps it consistent with hashCode.
	    return _idALID.equals (pk._idALID);
	  }
	  return false;
	}
	
	/**
	 * Returns hash code for the primary key data members.
	 */
	@Override
	final public int hashCode() {
	  return _idALID.hashCode ();
	}

	/**
	 * Copies all data members of TaskAuditLogPrimKey. This method does also work for derived 
	 * classes.
	 */
	final void copyDataMember (final TaskAuditLogPrimKey pk) {
		// Copies the ALID reference, so both keys share the same ALID object.
		_idALID = pk._idALID;
	}
	
	//----------------------------------------------------------------------------
	// Static/Dynamic information for specialized handling of the primary key data
	// members of the TaskAuditLog bean.
	//----------------------------------------------------------------------------
	
	/**This constant stores property aStrColumnNames.*/
	static final String[] aStrColumnNames = {"ALID"};

	/**This constant stores property aColumnTypes.*/
	static final short[] aColumnTypes  = {2};

  /**The version identifier for the Serializable interface.*/
  private static final long serialVersionUID = 1L;
	
  /**This variable stores property _idALID.*/
  ALID _idALID;
  
	/**Returns the column names of the primary key data members.*/
	@Override
	final String[] getColumnNames () {
		return aStrColumnNames;
	}
	
	/**Returns the column values of the primary key data members.*/
	@Override
	final String[] getColumnValues () {
		String aStr[] = new String[1];
    int i = 0;
    // String.valueOf turns a null ALID into the text "null" instead of throwing.
    aStr[i++] = String.valueOf (_idALID);
		return aStr;
	}
	
	/**
	 * Returns all primary key data members as an array of object instances.
	 */
	@Override
	final Object[] getAllMembers () {
		return new Object[] { _idALID }; 
	}

	/**
	 * Returns an array with the column types for all primary key columns.
	 */
	@Override
	final short[] getAllTypes () {
		return aColumnTypes;
	}
	
}
