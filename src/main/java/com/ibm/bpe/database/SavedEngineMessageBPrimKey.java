package com.ibm.bpe.database;

import com.ibm.bpe.api.PKID;

import java.io.Serializable;

/**
 * Primary key object for SavedEngineMessageB
 */
class SavedEngineMessageBPrimKey extends TomObjectPkBase implements java.io.Serializable {
    public static final String COPYRIGHT
            = "\n\n(C) Copyright Acme Vendor 2001, 2011.\n\n";

    // Null constructor
    SavedEngineMessageBPrimKey() {}

    /**
     * @param pkid PKID
     */
    SavedEngineMessageBPrimKey(PKID pkid) {
        // Stores the given PKID without copying it; equals and hashCode rely on this value not
        // being null.
        this._idPKID = pkid;
    }

    /**
     * @param o SavedEngineMessageBPrimKey object to be copied
     */
    SavedEngineMessageBPrimKey(SavedEngineMessageBPrimKey o) {
        super();
        // Shallow copy: the same PKID instance is shared with the source key.
        copyDataMember(o);
    }

    /**
     * Compares primary key object to another primary key object
     *
     * @param obj object to compare to
     * @return boolean true if object identical
     */
    @Override
    public final boolean equals(Object obj) {

        if (!(obj instanceof SavedEngineMessageBPrimKey)) {
            return (false);
        }

        //Check all key attributes
        SavedEngineMessageBPrimKey pk = (SavedEngineMessageBPrimKey) obj;

        // Throws a NullPointerException if this key's PKID is null, for example a key from the
        // no-argument constructor that fetch has not yet filled.
        return (this._idPKID.equals(pk._idPKID));
    }

    // returns hashCode
    @Override
    public final int hashCode() {
        // This must stay consistent with equals, because the keys are used for cache lookup.
        return (this._idPKID.hashCode());
    }

    // END hashCode()

    // Method copyDataMember(..) is used to copy all members of passed object
    final void copyDataMember(SavedEngineMessageBPrimKey o) {
        this._idPKID = o._idPKID;
    }

    // END copyDataMember
    // Returns an array of strings. Each element in the array represents the name of a primary key column.
    static final String[] aStrColumnNames = { "PKID" };

    // Returns an array of shorts. Each element in the array represents the data type of a primary key column.
    static final short[] aColumnTypes = { 2 };

    /**
     * @return String[]
     */
    @Override
    final String[] getColumnNames() {
        return aStrColumnNames;
    }

    /**
     * @return String[]
     */
    @Override
    final String[] getColumnValues() {
        String[] r = new String[1];
        r[0] = String.valueOf(this._idPKID);
        return r;
    }

    /**
     * @return short[]
     */
    @Override
    final short[] getAllTypes() {
        return (aColumnTypes);
    }

    @Override
    final Object[] getAllMembers() {
        Object[] r = new Object[1];
        r[0] = (this._idPKID);
        return r;
    }

    // data members
    private static final long serialVersionUID = 1L; // to prevent serialVersionUID-warning

    PKID _idPKID;
}
