package com.ibm.bpe.api;

import com.ibm.bpe.database.UndoActionB;

import java.io.Serializable;

/**
 * This class encapsulates the undo activity of the failed undo operation together with the 
 * input and error message thats processing has thrown the fault.
 *
 */
public class FailedUndoOperation implements Serializable {

	// Copyright
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";

	// serial version uid
	private static final long serialVersionUID = 1L;
	
	// Undo sphere we want to get information about
    private Object			undoOp						= null;
    //The actual name the user specified
    private String			name						= null;
    
    /**
     * @param undoOp the undo action to return information about
     * @param name the name of the undo activity
     */
    public FailedUndoOperation(Object undoOp, String name) {
		// Any object is accepted, but all getters return null unless it is an UndoActionB.
		this.undoOp = undoOp;
		this.name=name;
    }

	/**
	 * @return Returns the ID of the undo activity identified via this object.
	 */
	public String getId() {
		// The instanceof test already rejects null, so the null check adds nothing to the result.
		if(undoOp!=null && undoOp instanceof UndoActionB)
			return ((UndoActionB)undoOp).getPKID().toString();
		else
			return null;
	}

	/**
	 * @return Returns the name of the undo activity identified via this object.
	 */
	public String getName() {
		// The stored name is only exposed when the undo operation is an UndoActionB; otherwise
		// null is returned even if a name was given.
		if(undoOp!=null && undoOp instanceof UndoActionB)
			return name;
		else
			return null;
	}

	/**
	 * @return Returns the message used as input for this undo activity.
	 */
	public ClientObjectWrapper getInputMessage() {
		if(undoOp!=null && undoOp instanceof UndoActionB){
			// The cast to ClientObjectWrapper throws ClassCastException if the input data holds
			// another type.
			Object inputData=((UndoActionB)undoOp).getInputData();
			return (ClientObjectWrapper)inputData;
		}
		else
			return null;
	}

	/**
	 * @return Returns the error message generated during the undo processing, or <code>null</code>
	 * if the fault didn't come from processing the undo activity.
	 */
	public ClientObjectWrapper getErrorMessage() {
		if(undoOp!=null && undoOp instanceof UndoActionB){
			// The fault data is cast the same way and may be null when the fault did not come from
			// the undo processing.
			Object faultData=((UndoActionB)undoOp).getFaultData();
			return (ClientObjectWrapper)faultData;
		}
		else
			return null;
	}

}
