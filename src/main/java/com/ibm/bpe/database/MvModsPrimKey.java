package com.ibm.bpe.database;

import com.ibm.bpe.api.PKID;

import java.io.Serializable;

/**
 * <p>This object models the MvModsPrimKey table.</p>
 *
 * <pre>
 * =================================================================
 *      Primary Key Columns
 *
 * Name                    Type
 * --------------------------------------------------------
 * PKID                    PKID
 *
 * =================================================================
 *
 * </pre>  
 */
class MvModsPrimKey extends TomObjectPkBase implements Serializable
{
    /**
     * Copyright identifier
     */
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Acme Software 2001, 2008.\n\n";

    /**
     * The version of the class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The column names of the object corresponding to
     * the columns of the database table;
     * see getColumnNames and getColumnValues as well.
     */
    static final String[] aStrColumnNames =
    { "PKID" };

    /**
     * List of database types matching the aStrColumnNames;
     * needed for setNull (in JDBC PreparedStatements)
     */
    static final short[] aColumnTypes =
    { 2 };

    // meta data
    /**
     * PrimaryKey.
     *     
     */
    PKID _idPKID;

    /**
     * Creates an empty primary key.
     */
    MvModsPrimKey()
    {
        // nothing to be done in here
    }
    
    /**
    * Constructor.<p>
    *
    */
    MvModsPrimKey(PKID idPKID)
    {
        // The key field is assigned as given, with no null check; equals and hashCode dereference
        // it, so a key built from a null id fails on first comparison or hashing.
        _idPKID = idPKID;
    }

    /**
    * copy constructor
    */
    MvModsPrimKey(MvModsPrimKey primKey)
    {
        // The shared PKID reference is copied rather than cloned, so both keys refer to the same
        // id object.
        super();
        copyDataMember(primKey);
    }

    /**
    * This method compares with another object of the same class.
    * @param   obj Object the object to compare with
    * @return  boolean true if both are equal.
    *                  otherwise return false.
    */
    public final boolean equals(Object obj)
    {
        // The instanceof test also rejects null, so equals(null) returns false.
        if(!(obj instanceof MvModsPrimKey))
        {
            return false;
        }

        // Equality rests on the single PKID column; a key made by the empty constructor has a null
        // id and throws here.
        MvModsPrimKey aID = (MvModsPrimKey)obj;
        boolean isEqual = (
            // PrimaryKey
            (_idPKID.equals(aID._idPKID))); 
        return isEqual;
     }

    /**
     * Returns a hash code value for the instance. <p>
     * This is recommend if an equals method is implemented.
     * @return int A hash code for this instance.
     */
    public final int hashCode()
    {
        // Must stay consistent with equals: both depend only on the PKID, so equal keys hash alike
        // in the cache.
        int code = _idPKID.hashCode();
        return code;
    }

    /**
    * This method copies the fields of a MvModsPrimKey.
    * @param other the value gets copied into "this" MvModsPrimKey object.
    */
    final void copyDataMember(MvModsPrimKey other)
    {
        _idPKID = other._idPKID;
    }

    /**
     * Gets the column names of the primary key.
     * 
     * @return String[] The array of column names
     */
    final Object[] getAllMembers()
    {
      return new Object[] {_idPKID};
    }

    final short[] getAllTypes()
    {
      return aColumnTypes;
    }

    final String[] getColumnNames()
    {
        // Returns the shared static array, so callers must not modify it.
        return aStrColumnNames;
    }

    /**
     * Gets the column values of the primary key.
     * 
     * @return String[] The array of column values as String objects.
     */
    final String[] getColumnValues()
    {
        String[] aStrings = new String[1];
        
        // String.valueOf turns a null id into the text "null" instead of throwing.
        aStrings[0] = String.valueOf(_idPKID);

        return aStrings;
    }

} // /MvModsPrimKey
