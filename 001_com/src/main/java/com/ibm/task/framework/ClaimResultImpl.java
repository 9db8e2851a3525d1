package com.ibm.task.framework;

import com.ibm.task.api.ClaimResult;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;

/**
 * Encapsulates the result of a claim operation: the task instance id,
 * the ClientObjectWrapper with the input message of the task instance,
 * and an exception if the request was unsuccessful.
 * 
 */
public class ClaimResultImpl implements ClaimResult {

    /**
     * Internal class use only
     */
    private static final long serialVersionUID = -1L;

    /**
     * object copyright
     */
    public static final String COPYRIGHT_ =
        "\n\n(C) Copyright IBM Corporation 2007, 2009.\n\n"; 
    
    /**
     * The arguments are stored as given; callers detect a failed claim by a non-null exception.
     */
    public ClaimResultImpl(TKIID tkiid, 
    					   TaskException taskException,
    					   ClientObjectWrapper inputMessage) {
    	
	    _tkiid = tkiid;
	    _inputMessage = inputMessage;
        _taskException = taskException;

    }
    
    /**
	 * Get the task instance id associated with the claim result.
	 */
	public final TKIID getTKIID() {
	    return _tkiid;
    }
    
    /**
     * Get the input message associated with the claim result.
     * 
     * @return the ClientObjectWrapper containing the input message
     *         of the task.
     */
    public ClientObjectWrapper getInputMessage() {
        return _inputMessage;
    }
   
    /**
	 * Get the task exception associated with the claim result.
	 */
	public final TaskException getTaskException() {
	  return _taskException;
    }

    // the task instance id
	private TKIID    _tkiid;
    
    // The input message of the task as client object wrapper.
    private ClientObjectWrapper _inputMessage;

	// the task exception, preserved to be transported to the calling party of the claim operation
	private TaskException    _taskException;
}
