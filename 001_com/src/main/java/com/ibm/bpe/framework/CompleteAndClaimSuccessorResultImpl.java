package com.ibm.bpe.framework;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.CompleteAndClaimSuccessorResult;

/*
 *
 * This class provides a wrapper for the results of the completeAndClaimSuccessor method in
 * the facade session bean. Since this method cannot return multiple result objects we have
 * to use a wrapper class. 
 *
 */
class CompleteAndClaimSuccessorResultImpl implements CompleteAndClaimSuccessorResult
{
    /**
     * Fixed text constant exposed publicly; it is not used by the logic of this class.
     */
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor Inc. 2006, 2008." + "\n\n";

    private AIID _aiid;
    private ATID _atid;
    private String _activityName;
    private ClientObjectWrapper _inputMessage;

    /**
     * Fixed serialVersionUID; changing the field layout without changing this breaks compatibility
     * with previously serialized instances.
     */
    private static final long serialVersionUID = -1L;

    /*
     * Constructor.
     */
    CompleteAndClaimSuccessorResultImpl(AIID aiid, ATID atid, String activityName, ClientObjectWrapper inputMessage)
    {
        _aiid = aiid;
        _atid = atid;
        _activityName = activityName;
        _inputMessage = inputMessage;
    }

    /* 
    *  (non-Javadoc)
    * @see com.ibm.bpe.api.CompleteAndClaimSuccessorResult#getAIID()
    */
    public final AIID getAIID()
    {
        return _aiid;
    }

    /* 
     * (non-Javadoc)
     * @see com.ibm.bpe.api.CompleteAndClaimSuccessorResult#getATID()
     */
    public final ATID getATID()
    {
        return _atid;
    }

    /* 
     * (non-Javadoc)
     * @see com.ibm.bpe.api.CompleteAndClaimSuccessorResult#getActivityName()
     */
    public final String getActivityName()
    {
        return _activityName;
    }

    /* 
     * (non-Javadoc)
     * @see com.ibm.bpe.api.CompleteAndClaimSuccessorResult#getInputMessage()
     */
    public final ClientObjectWrapper getInputMessage()
    {
        return _inputMessage;
    }
}
