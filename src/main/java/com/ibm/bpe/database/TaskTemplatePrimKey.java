package com.ibm.bpe.database;

import com.ibm.task.api.TKTID;

import java.io.Serializable;

/**
 * Single-column primary key, TKTID, for the TaskTemplate table.
 */
class TaskTemplatePrimKey extends TomObjectPkBase
  implements Serializable {

	/**
	 * This class represents a primary key for database table TaskTemplate.
	 */

	/**
	 ***************************************************************************************************************
	 * This is the copyright statement for this module.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";

	/**
	 ***************************************************************************************************************
	 * This array describes the database table's primary key fields in right order.
	 */
	static final String [] aStrColumnNames = {
                                                           "TKTID"
	};

	/**
	 ***************************************************************************************************************
	 * This array describes the database table's primary key fields' data types in right order.
	 */
	static final short [] aColumnTypes = {
				  2 };



	 /**
	  *************************************************************************************************************
	  * This is the serialVersionUID for this version.
	  */
	private final static long serialVersionUID = 1L;

	/**
	 ***************************************************************************************************************
	 * This is the data member _idTKTID.
	 * _idTKTID is the primary key.
	 */
	TKTID _idTKTID;

/**
 *****************************************************************************************************************
 * This constructor is internal to Tom.
 */
TaskTemplatePrimKey () {

} // TaskTemplatePrimKey


/**
 *****************************************************************************************************************
 * This constructor is internal to Tom.
 */
TaskTemplatePrimKey (TKTID idTKTID) {

	// The id is stored without a null check, so a null id fails later in equals or hashCode.
	_idTKTID = idTKTID;

 }  // TaskTemplatePrimKey

/**
 *****************************************************************************************************************
 * This constructor is internal to Tom.
 * It instantiates an object and copies the attributes to the new object.
 */
TaskTemplatePrimKey (TaskTemplatePrimKey rhs) {

	// The copy shares the same TKTID reference as rhs.
	copyDataMember (rhs);

} // TaskTemplatePrimKey


/**
 *****************************************************************************************************************
 * Returns true if and only if the value of the key is equal to the value of the key of rhs.
 * Needed by hashtable.
 */
public final boolean equals (Object rhs) {

	// instanceof excludes null, so a null argument yields false.
	if ( ! (rhs instanceof TaskTemplatePrimKey))
		return false;

	TaskTemplatePrimKey other = (TaskTemplatePrimKey) rhs;

	// Equality depends only on the TKTID. This throws NullPointerException if this key's id is
	// null.
	if ( ! _idTKTID.equals(other._idTKTID))
		return false;

	return true;

} // equals


/**
 *****************************************************************************************************************
 * Returns a value for the hashcode that depends on the value of the key.
 * Needed by hashtable.
 */
public final int hashCode () {

	// This must stay consistent with equals, so it is derived only from the TKTID.
	return _idTKTID.hashCode();

} // hashCode


/**
 *****************************************************************************************************************
 * This method is called by the copy constructor.
 * It implements the correct copy behaviour of the <b>used defined key fields</b>.
 */
final void copyDataMember (TaskTemplatePrimKey rhs) {

	// This copies the reference only.
	_idTKTID = rhs._idTKTID;

}  // copyDataMember


/**
 *****************************************************************************************************************
 * This is a method internal to Tom.
 * It returns the unqualified names of all key columns in database table TaskTemplate.
 */
final String [] getColumnNames () {

	// This returns the shared static array, and callers must not modify it.
	return aStrColumnNames;

} // getColumnNames


/**
 *****************************************************************************************************************
 * This method is internal to Tom and is needed to log the PK of an object.
 */
final String [] getColumnValues () {

	// One value is produced, in the order given by aStrColumnNames. String.valueOf turns a null id
	// into "null".
	String [] aColumnValues = new String [1];

 	// TASKTEMPLATE.TKTID is not a String.
	aColumnValues[0] = String.valueOf (_idTKTID);

	return aColumnValues;

 } // getColumnValues


  /**
   * Returns all key members, in the order of aColumnTypes.
   */
  @Override
  final Object[] getAllMembers()
  {
    return new Object[] { _idTKTID };
  }

  /**
   * Returns the types of all key members.
   */
  @Override
  final short[] getAllTypes()
  {
    return aColumnTypes;
  }
} // Class TaskTemplatePrimKey
