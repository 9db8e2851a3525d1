/*
 * Composite key of one CTID and one PIID that identifies a variable instance row. equals and
 * hashCode both use the two ids, so equal keys find the same cache entry. The column name array,
 * type array and getAllMembers all list CTID first and PIID second.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.PIID;

import java.io.Serializable;

class VariableInstanceBPrimKey extends TomObjectPkBase implements Serializable {

    public final static String COPYRIGHT =
                                "\n\n" +
                                "(C) Copyright Northwind Software 2001, 2011.\n\n";

    static final String[] aStrColumnNames    = { "CTID",
                                                 "PIID" };
    /**
     * One type code per key column, in the same order as aStrColumnNames.
     */
    static final short[]  aColumnTypes       = { 2,
                                                 2 };

    // Data members
    private static final long serialVersionUID = 1L;
    CTID _idCTID;
    PIID _idPIID;

    /**
     * Both ids stay null until copyDataMember or a fetch fills them. equals and hashCode need both
     * ids set.
     */
    VariableInstanceBPrimKey(){}

    // Constructor from data member
    VariableInstanceBPrimKey(CTID ctid, PIID piid) {
        _idCTID = ctid;
        _idPIID = piid;
    } // end VariableInstanceBPrimKey

    VariableInstanceBPrimKey(VariableInstanceBPrimKey o){
        copyDataMember(o);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof VariableInstanceBPrimKey) {
            VariableInstanceBPrimKey pk = (VariableInstanceBPrimKey)obj;
            // Both ids must match. This dereferences this key's ids, so they must be non-null.
            return  _idCTID.equals(pk._idCTID) &&
                    _idPIID.equals(pk._idPIID);
        } // end if
        return false;
    } // end equals

    // calculate hash value
    public final int hashCode() {
        // The XOR of the two id hashes. Keys that are equal under equals always give the same
        // value.
        return _idCTID.hashCode() ^ _idPIID.hashCode();
    } // end hashCode

    // copy the key members from another primary key
    final void copyDataMember(VariableInstanceBPrimKey o){
        // Copies the id references, not the ids themselves.
        _idCTID = o._idCTID;
        _idPIID = o._idPIID;
    }

    // implement abstract methods of TomObjectPkBase
    final String[] getColumnNames(){
        return aStrColumnNames;
    }
    final String[] getColumnValues(){
        String[] r = new String[2];
        // String.valueOf renders an id that is still null as the text "null".
        r[0] = String.valueOf(_idCTID);
        r[1] = String.valueOf(_idPIID);
        return r;
    }
    final  Object[] getAllMembers(){
        return new Object[] {_idCTID,_idPIID};
    }
    final  short[] getAllTypes(){
        return aColumnTypes;
    }
} // end VariableInstanceBPrimKey
