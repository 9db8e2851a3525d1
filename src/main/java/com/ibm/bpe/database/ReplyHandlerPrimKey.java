package com.ibm.bpe.database;

import com.ibm.task.api.TKIID;

import java.io.Serializable;

/**
 * Primary key of ReplyHandler, made of the task instance id alone.
 */
class ReplyHandlerPrimKey extends TomObjectPkBase implements Serializable {

	public static final String COPYRIGHT = "\n\n(C) Copyright Northwind Software 2001, 2011.\n\n";

    /**
     * Default CTOR - creates an empty key
     */
    ReplyHandlerPrimKey(){
    }

	ReplyHandlerPrimKey(TKIID tkiid) {
		_idTKIID = tkiid;
	}

    ReplyHandlerPrimKey(final ReplyHandlerPrimKey  o   ) {
        copyDataMember(o);
    }


    /**
     * Test if Primary key of given object is equal with 
     * this primary key id combination. <br>
     *
     * @param   obj Object to be compared with <code>this</code>
     * @return  <code>true</code>, if primary key of the given object is equal 
     * 			with <code>this</code> primary key id combination.
     *          <code>false</code> otherwise.
     */
    public final boolean equals(Object obj) {
        // Also false for null, as instanceof does not match null.
        if ( !(obj instanceof ReplyHandlerPrimKey) ) {
            return false;
        }
        final ReplyHandlerPrimKey pk = (ReplyHandlerPrimKey)obj;

		// Throws when this key has no TKIID, as the key made by the default constructor does until
		// it is filled.
		return _idTKIID.equals(pk._idTKIID);
    }

    /**
     * @return a hash code for this primary key
     */
    public final int hashCode() {
		// Derived from the same single field as equals, so equal keys hash alike.
		return _idTKIID.hashCode();
    }

    /**
    * Copier - copies all persistent attributes
    */
    final void copyDataMember( final ReplyHandlerPrimKey o ) {

		_idTKIID = o._idTKIID;
    }
	/**
	 * Array of all primary key column names.
	 */
	static final String[] aStrColumnNames =
	{ "TKIID"};

	/**
	 * One type code per key column, in the same order as aStrColumnNames.
	 */
	static final short[] aColumnTypes = { 2 };

	/**
	 * Returns all column names
	 * 
	 * @return String[]
	 */
    final String[] getColumnNames() {
        return aStrColumnNames;
    }
    
     /**
     * Returns a copy of all current Primary KeyColumn values
     * 
	 * @return {@link ColumnValues}
     */
    final String[] getColumnValues() {

        final String[] r = new String [1];
        // Warning: The order in the following arrays is important and must 
        //          match the order of the array of attributes aColumnTypes.
        r[0] = String.valueOf(_idTKIID);
        return r;
    }

    final Object[] getAllMembers() {

        return new Object[]{_idTKIID};
    }

    final short[] getAllTypes() {
        return aColumnTypes;
    }

	/**
	 * Every serializable class should define a long constant
	 * named serialVersionUID that represents the version of the
	 * class stream. Changes having no effect on the class
	 * stream are
	 * 
	 * Adding fields to a class
	 * Adding classes to a package
	 * Changing the access to a field (private, package,protected,public)
	 * Changing a field from static to non-static or transient to non-transient
	 * Changing the access to a class (private, package,protected,public)
	 * Changing a nonfinal class to final
	 * Adding methods to a class
	 * Changing a method access from final to nonfinal
	 * Changing a static method to a non-static
	 * Adding or removing Serializable to or from a class
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The task instance id forming this primary key.
	 */
	TKIID _idTKIID;

}
