package com.ibm.bpe.database;

import com.ibm.bpe.api.PTID;

import java.io.Serializable;

/**
 * The primary key of class ProcessCellMap.
 */
class ProcessCellMapPrimKey extends TomObjectPkBase implements Serializable {
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2011." + "\n\n";

    /**
     * default constructor.
     */
    ProcessCellMapPrimKey() {
      super();
    }

    /**
     * Constructor for ProcessCellMapPrimKey on all members.
     * @param ptid
     * @param cell
     */
    ProcessCellMapPrimKey(PTID ptid, String cell) {
        super();

        this._idPTID = ptid;
        this._strCell = cell;
    }

    /**
     * copy constructor.
     * @param o   ProcessCellMapPrimKey.
     */
    ProcessCellMapPrimKey(ProcessCellMapPrimKey o) {
        super();
        
        copyDataMember(o);
    }

    /**
     * Equality based on primary key.
     * @param obj
     * @return boolean
     */
    public final boolean equals(final Object obj) {
        if (!(obj instanceof ProcessCellMapPrimKey)) {
            return false;
        }

        ProcessCellMapPrimKey pk = (ProcessCellMapPrimKey)obj;
    
        // Both members are dereferenced without a null check, so a key built by the default
        // constructor and never filled throws NullPointerException here; equal keys need equal
        // PTID and equal cell text.
        return this._idPTID.equals(pk._idPTID)
           &&  this._strCell.equals(pk._strCell);
    }

    /**
     * Hashcode based on primary key.
     * @return int
     */
    public final int hashCode() {
        // XOR of the two member hashes keeps hashCode consistent with equals; like equals, it
        // needs both members to be non-null.
        return  _idPTID.hashCode()
           ^    _strCell.hashCode();
    }


    /**
     * copyDataMember
     * Copy data members from primary key.
     * @param o
     */
    final void copyDataMember(ProcessCellMapPrimKey o) {
        // Copies the references only, so the copy shares the same PTID and String instances as the
        // source key.
        this._idPTID = o._idPTID;
        this._strCell = o._strCell;
    }


    /**
     * Column names belongs to primary key.
     */
    final static String[] aStrColumnNames = {
        "PTID",  // NON NLS
        "cell",  // NON NLS
    };

    /**
     * Column types belongs to primary key.
     */
    final static short[] aColumnTypes = {
        2,    // ptid
        1,    // cell
        
    };

    /**
     * serial version UID
     */
    private static final long serialVersionUID = 1L;

    PTID _idPTID;
    String _strCell;

    /**
     * Upper bound for the cell value; nothing in this class checks it.
     */
    public static final int STRCELL_LENGTH = 220;


    final String[] getColumnNames() {
        return aStrColumnNames;
    }

    final String[] getColumnValues() {
        String[] r = new String[2];

        // String.valueOf writes "null" for an unset member instead of throwing, so the column
        // values can be listed for a partly built key.
        r[0] = String.valueOf(_idPTID);
        r[1] = String.valueOf(_strCell);

        return r;
    }

    final Object[] getAllMembers(){
        return new Object[]{
            _idPTID,
            _strCell,
            
        };
    }

    final short[] getAllTypes(){
        return aColumnTypes;
    }
}
