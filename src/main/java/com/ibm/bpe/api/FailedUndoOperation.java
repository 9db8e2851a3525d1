package com.ibm.bpe.api;

import com.ibm.bpe.database.UndoActionB;

import java.io.Serializable;

/**
 * FailedUndoOperation contains the details of a failed undo operation
 * 
 */
public class FailedUndoOperation implements Serializable {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2007.\n\n";

    private static final long serialVersionUID = 1;

    /**
     * Private objects
     */
    private Object undoOp = null;

    private String name = null;

    /**
     * Constructor
     */
    public FailedUndoOperation(Object undo, String name) {

        this.undoOp = undo;
        this.name = name;
    }

    /**
     * Return the system internal id for the undo operation
     * 
     * @return the system internal id or null if not set
     */
    public String getId() {

        // Any undo object that is not an UndoActionB is treated as absent, so every getter returns
        // null for it.
        if ((this.undoOp == null) || !(this.undoOp instanceof UndoActionB)) {
            return null;
        }
        UndoActionB undo = (UndoActionB) this.undoOp;
        return undo.getPKID().toString();
    }

    /**
     * Return the name of the operation
     * 
     * @return the name of the operation or null if not set
     */
    public String getName() {

        // The name is returned only when the undo object is an UndoActionB, even if a name was
        // passed to the constructor.
        if ((this.undoOp == null) || !(this.undoOp instanceof UndoActionB)) {
            return null;
        }
        return this.name;
    }

    /**
     * Return the input message
     * 
     * @return The input message or null if not set
     */
    public ClientObjectWrapper getInputMessage() {

        if ((this.undoOp == null) || !(this.undoOp instanceof UndoActionB)) {
            return null;
        }
        // The input and fault data are cast without checks; data that is not a ClientObjectWrapper
        // fails with ClassCastException.
        return (ClientObjectWrapper) ((UndoActionB) this.undoOp).getInputData();
    }

    /**
     * Return the fault message
     * 
     * @return The fault message or null if not set
     */
    public ClientObjectWrapper getErrorMessage() {

        if ((this.undoOp == null) || !(this.undoOp instanceof UndoActionB)) {
            return null;
        }
        return (ClientObjectWrapper) ((UndoActionB) this.undoOp).getFaultData();
    }

}
