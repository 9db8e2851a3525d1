/*
 * Primary key holding a single WBID value that identifies a work basket row. Equality and hash
 * code both come from that one WBID, and the column-name, column-value, member and type arrays
 * expose it to generic base-class code as a single column named "WBID". The no-argument
 * constructor leaves the id null, so it must be set before equals or hashCode is used, since both
 * dereference it.
 */
package com.ibm.bpe.database;

import com.ibm.task.api.WBID;

import java.io.Serializable;

class WorkBasketPrimKey extends TomObjectPkBase
    implements Serializable
{
    // Copyright message
    public static final String COPYRIGHT =
        "\n\n" +
        "(C) Copyright IBM Corporation 2001, 2011.\n\n";
    
    /***************************************
     * ctor area
     ***************************************/
    // ctor for primary key queries
    WorkBasketPrimKey()
    {
    }
    
    // ctor for new created objects
    WorkBasketPrimKey(WBID WBID)
    {
        _idWBID = WBID;
    }
    
    // ctor for copies
    WorkBasketPrimKey(WorkBasketPrimKey o)
    {
        // Copies the reference, so the new key shares the same WBID object as the source key.
        copyDataMember(o);
    }

    /***************************************
     * object methods
     ***************************************/
    public final boolean equals(Object obj)
    {
        if ( !(obj instanceof WorkBasketPrimKey) )
            return(false);
        else {
            WorkBasketPrimKey pk = (WorkBasketPrimKey) obj;
            // Any other WorkBasketPrimKey with an equal WBID counts as equal, even if it is a
            // distinct key object.
            if ( _idWBID.equals(pk._idWBID))
                return(true);
            else return(false);
        }
    }

    public final int hashCode()
    {
        return (_idWBID.hashCode());
    }

    /***************************************
     * abstract method area
     ***************************************/
    final void copyDataMember(WorkBasketPrimKey o)
    {
        _idWBID = o._idWBID;
    }

    /***************************************
     * overloaded toString area
     ***************************************/
    static final String[] aStrColumnNames = new String[] {
        "WBID"
    };

    /**
     * One type entry per column, kept parallel to aStrColumnNames.
     */
    static final short[] aColumnTypes = new short[] {
        2};

    final String[] getColumnNames()
    {
        return aStrColumnNames;
    }

    final String[] getColumnValues()
    {
        String[] values = new String[1];
        // String.valueOf turns a null id into the text "null" rather than throwing.
        values[0] = String.valueOf(_idWBID);

        return values;
    }

    final Object[] getAllMembers()
    {
        return new Object[] { _idWBID };
    }

    final short[] getAllTypes()
    {
        return aColumnTypes;
    }
    
    /***************************************
     * data member area
     ***************************************/
    private static final long serialVersionUID = 1L;
    
    WBID _idWBID;

}
