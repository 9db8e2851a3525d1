package com.ibm.task.framework;

import com.ibm.task.api.ClaimResult;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;

/**
 * This class provides the outcome of a claim activity, including 
 * the input message, if exists, and the TKIID.
 */
public class ClaimResultImpl implements ClaimResult
{
	public static final String COPYRIGHT_ =
		"\n\n(C) Copyright Sample Vendor 2007, 2009.\n\n";

    /*
     * Constructor.
     */
    public ClaimResultImpl(TKIID tkiid, TaskException taskException, ClientObjectWrapper inputMessage)
    {
    	// Any argument may be null; the getters return them as given.
    	_tkiid = tkiid;
        _inputMessage = inputMessage;
        _taskException = taskException;
    }

    /*
     * returns the Task Instance Identifier of the task instance that was claimed.
     *
     * @see com.ibm.task.api.ClaimResult#getTKIID()
     */
	public final TKIID getTKIID()
	{
		return _tkiid;
	}

	/*
	 * returns the input message of the task instance that was claimed, if the
	 * task has input parameters.
	 * 
	 * @see com.ibm.task.api.ClaimResult#getInputMessage()
	 */
	public ClientObjectWrapper getInputMessage()
	{
	    // Null when the task has no input parameters.
	    return _inputMessage;
	}
    /*
     * returns a task exception of whatever problem was detected.
     *
     * @see com.ibm.task.api.ClaimResult#getTaskException()
     */
    public final TaskException getTaskException()
    {
        return _taskException;
    }

    /*
     * internal attributes.
     */
    private TKIID _tkiid;
    /**
     * May be null; callers check it to see whether the claim failed.
     */
    private TaskException _taskException;
    private ClientObjectWrapper _inputMessage;

    /*
     * Per definition of the Serializable interface
     */
    private final static long serialVersionUID = -1L;
}
