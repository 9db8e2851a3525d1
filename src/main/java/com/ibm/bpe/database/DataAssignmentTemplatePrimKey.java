package com.ibm.bpe.database;

import com.ibm.bpe.api.PKID;

import java.io.Serializable;

class DataAssignmentTemplatePrimKey extends TomObjectPkBase implements Serializable {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";

    /**
     * Default constructor.
     */
    DataAssignmentTemplatePrimKey() {
    }

    /**
     * Creates a key for the given PK ID.
     * @param pkid  New PK ID.
     */
    DataAssignmentTemplatePrimKey(PKID pkid) {
        _idPKID = pkid;
    }

    /**
     * Copy constructor.
     * @param o This instance of object is copied.
     */
    DataAssignmentTemplatePrimKey(DataAssignmentTemplatePrimKey o) {
        copyDataMember(o);
    }

    /**
     * Standard <code>equals</code> method.
     *
     * @param obj -  The object to compare.
     * @return boolean - indicates whether the argument is equal to this object.
     */
    @Override
    public final boolean equals(Object obj) {
        // Any other type, including null, is unequal.
        if (! (obj instanceof DataAssignmentTemplatePrimKey)) {
            return false;
        }
        DataAssignmentTemplatePrimKey pk = (DataAssignmentTemplatePrimKey) obj;
        // Equality and hash depend only on the PK ID; a key made with the default constructor has
        // a null ID and would fail here.
        return _idPKID.equals(pk._idPKID);
    }

    /**
     * Standard <code>hashCode</code> method.
     *
     * @see <code>equals</code>
     * @return int - hash code
     */
    @Override
    public final int hashCode() {
        return _idPKID.hashCode();
    }

    /**
     * Copies all values of the parameter into this object. This function functions as
     * a copy constructor, but is usable also by descendants.
     * @param o This instance of object is copied.
     */
    final void copyDataMember(DataAssignmentTemplatePrimKey o) {
        // The PK ID reference is shared, not cloned.
        _idPKID = o._idPKID;
    }

    /**
     * Returns the string array of column names.
     *
     * @return String[] - Column names.
     */
    @Override
    final String[] getColumnNames() {
        return aStrColumnNames;
    }

    /**
     * Returns the string array of column values.
     *
     * @return String[] - Column values.
     */
    @Override
    final String[] getColumnValues() {
        String[] r = new String[1];
        r[0] = String.valueOf(_idPKID);
        return r;
    }

    /**
     * Returns all primary key members; this is needed for DB operations.
     * @return Object[]
     */
    @Override
    final Object[] getAllMembers() {
        return new Object[]{_idPKID};
    }

    /**
     * Returns the types of all members; this is needed for DB operations.
     *
     * @return short[] - Array of column types.
     */
    @Override
    final short[] getAllTypes() {
        return aColumnTypes;
    } 
    /**
     * The names of the primary key columns.
     */
    static final String[] aStrColumnNames = new String[]{
            "PKID"
        };;

    /**
     * The types of the columns of this type.
     */
    static final short[] aColumnTypes = new short[]{ 2 };;

    /**
     * Constant to identify the current version of this object in a serialized stream.
     */
    private static final long serialVersionUID = 1L;
    PKID _idPKID;
}
