package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;

import java.io.Serializable;

/**
 * This class represents the primary key of the assignTemplate bpm.
 **/
class AssignTemplateBPrimKey
    extends TomObjectPkBase
    implements Serializable
{
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    // creates an empty primary key object.
    AssignTemplateBPrimKey()
    {
    } // AssignTemplateBPrimKey

    // creates a not empty primary key object.
    AssignTemplateBPrimKey( ATID dId,
                        int i )
    {
        // The key is not usable in equals or hashCode until dId is set; those methods dereference
        // it.
        _idATID = dId;
        _iOrderNumber = i;
    } // AssignTemplateBPrimKey

    // creates a not empty primary key object.
    AssignTemplateBPrimKey( AssignTemplateBPrimKey dp )
    {
        // Copies the two fields only, so both keys then share one ATID instance.
        copyDataMember( dp );
    } // AssignTemplateBPrimKey

    /**
     * public method equals
     * <br>
     * This operation gets called when the JVM checks the equality
     * between an Object and the primaryKey
     * 
     * @param obj
     *            the object to compare the primkey
     * @return boolean <code>true</code> if the keys are equal, otherwise
     *         <code>false</code>.
     **/
    public final boolean equals( final Object obj )
    {
        // instanceof also rejects null, so equals(null) returns false instead of throwing.
        if( !(obj instanceof AssignTemplateBPrimKey)
           )
        {
            return false;
        }
        final AssignTemplateBPrimKey pk = (AssignTemplateBPrimKey) obj;
        // Throws NullPointerException if this key was built with the empty constructor and its
        // ATID was never set.
        return (_idATID.equals(pk._idATID) &&_iOrderNumber == pk._iOrderNumber);
    } // equals

    /**
     * public method hashCode
     * <br>
     * This operation gets called to get a hashcode for this object.
     * 
     * @return int the hascode for this object
     **/
    public final int hashCode()
    {
        // Must stay consistent with equals: both use exactly the ATID and the order number.
        return _idATID.hashCode()^_iOrderNumber;
    } // hashCode

    // ---------------------------------------------------
    // deep copy of Data Members
    // ---------------------------------------------------
    final void copyDataMember( AssignTemplateBPrimKey dp )
    {
        _idATID = dp._idATID;
        _iOrderNumber = dp._iOrderNumber;
    } // copyDataMember

    /**
     * Order must match aColumnTypes, getColumnValues and getAllMembers: index 0 is the ATID, index
     * 1 the order number.
     */
    static final String[] aStrColumnNames =
    { "ATID",
      "orderNumber" };
        
    static final short[] aColumnTypes =
         { 2,
           8 };

    /**
     * This method returns an array of Strings representing the column
     * names from the table.
     * @return String[] representing the column names.
     **/
    @Override
    final String[] getColumnNames()
    {
        // Returns the shared static array, so a caller that writes into it changes it for every
        // key.
        return aStrColumnNames;
    } // getColumnNames

    /**
     * This method returns an array representing the column
     * values from the table as Strings.
     * @return String[] representing the column values.
     **/
    @Override
    final String[] getColumnValues() 
    {
        String[] r = new String[2];
        // String.valueOf prints "null" for an unset ATID instead of throwing.
        r[0] = String.valueOf(_idATID);
        r[1] = String.valueOf(_iOrderNumber);
        return r;
    } // getColumnValues

    @Override
    final Object[] getAllMembers()
    {
        // The int is autoboxed to an Integer here.
        return new Object[]{_idATID, _iOrderNumber};
    } // getAllMembers
    
    @Override
    final short[] getAllTypes()
    {
        return aColumnTypes;
    } // getAllTypes

    private static final long serialVersionUID = 1L;

    ATID _idATID;
    int _iOrderNumber;

}/* class AssignTemplateBPrimKey */
