package com.ibm.task.framework;

import com.ibm.task.api.ESIID;
import com.ibm.task.api.EscalationResult;
import com.ibm.task.api.TaskException;

/**
 * Encapsulates the result of a create escalation operation: the escalation
 * instance id and an exception if the operation was unsuccessful.
 * 
 */
class EscalationResultImpl implements EscalationResult{

    /**
     * Internal class use only
     */
    private static final long serialVersionUID = -1L;

    /**
     * object copyright
     */
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2007, 2008.\n\n"; 
      
    /**
     * constructor
     * @param esiid the escalation instance id
	 * @param taskException - the exception
     */
    EscalationResultImpl(ESIID esiid,
                         TaskException taskException) {
        
	    // Stored as given; a non-null exception marks a failed create.
	    _esiid = esiid;
        _taskException = taskException;
    }

    
    /**
	 * Get the escalation instance id associated with the create result.
	 */
	public final ESIID getESIID() {
        return _esiid;
    }
    
	/**
	 * Get the task exception associated with the create result.
	 */
	public final TaskException getTaskException() {
 	  return _taskException;
 	}

    // the escalation instance id
	private ESIID    _esiid;
    
	// the task exception, preserved to be transported to the calling party of the operation creating the
	// escalation
	private TaskException    _taskException;
}
