/*
 * Single-column primary key holding one RATID. Equality and hashing both go through that value.
 * The base-class hooks expose it to callers as parallel arrays: a column name, its string value,
 * the raw member and a type code.
 */
package com.ibm.bpe.database;

import com.ibm.task.api.RATID;

import java.io.Serializable;

/**
 Primary key class for ResultAggregationTemplate, consisting of the RATID.
 */
class ResultAggregationTemplatePrimKey extends TomObjectPkBase implements Serializable {

    //-----------------------------------------------------------------------------
    //
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    //-----------------------------------------------------------------------------
    // Constructors
    //-----------------------------------------------------------------------------

    /**
     * Default constructor.
     *
     */
    ResultAggregationTemplatePrimKey ()
    {
        // Leaves _idRATID null until copyDataMember or a direct assignment sets it.
        super ();
    }

    /**
     * Constructor.
     *
     * @param RATID
     */
    ResultAggregationTemplatePrimKey (RATID RATID)
    {
        super ();

        _idRATID = RATID;
    }

    /** Copy constructor. */
    ResultAggregationTemplatePrimKey (
        ResultAggregationTemplatePrimKey o)
    {
        super ();

        // Assignment copies only the reference, so the new key and o share the same RATID object.
        copyDataMember (o);
    }

    //-----------------------------------------------------------------------------
    // Methods
    //-----------------------------------------------------------------------------

    /** Compares two objects of this type. */
    @Override
    public final boolean  equals (Object obj)
    {
        // instanceof is false for null, so equals(null) returns false without touching _idRATID.
        if (!(obj instanceof ResultAggregationTemplatePrimKey))
            return false;

        ResultAggregationTemplatePrimKey pk = (ResultAggregationTemplatePrimKey) obj;

        return (_idRATID.equals(pk._idRATID));
    }

    /** Defines hash function for objects of this type. */
    @Override
    public final int  hashCode ()
    {
        // Uses the same field as equals, so keys that are equal also have equal hash codes.
        return _idRATID.hashCode();
    }

    final void  copyDataMember (ResultAggregationTemplatePrimKey o)
    {

        _idRATID = o._idRATID;

    }

    /**
     * Index 0 here lines up with index 0 of aColumnTypes and with the arrays built by
     * getColumnValues and getAllMembers.
     */
    static final String[] aStrColumnNames = {
        "RATID"
        };
    static final short aColumnTypes[] = { 2 };

    //-----------------------------------------------------------------------------
    // Data members
    //-----------------------------------------------------------------------------

    // member variables for java member variables
    private static final long serialVersionUID = 1L;
    /**
     * Sole key field, read by equals, hashCode and all four column hooks.
     */
    RATID _idRATID;
    @Override
    final String[]  getColumnNames () { return aStrColumnNames; }
    @Override
    final String[]  getColumnValues () {
        String[] r = new String[1];

        // String.valueOf turns an unset field into the text "null" instead of throwing.
        r[0] = String.valueOf (_idRATID);

        return r; }

    @Override
    final Object[] getAllMembers () {
        // Builds a fresh array on each call, while getColumnNames and getAllTypes hand back the
        // shared static arrays.
        return new Object[] {
            _idRATID};
    }

    @Override
    final short[] getAllTypes () {
        return aColumnTypes;
    }

    //-----------------------------------------------------------------------------
    // End of ResultAggregationTemplatePrimKey
    //-----------------------------------------------------------------------------
}
