package com.ibm.task.core.message;

import com.ibm.bpe.util.Assert;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.TaskExpirationHandler;
import com.ibm.task.util.TraceLog;

/**
 * The TaskExpirationMessage encapsulates a HTM message to process the
 * expiration of a task.
 * Upon delivery, the processMessage() method lets a TaskExpirationHandler
 * instance control the execution.
 */
public class TaskExpirationMessage extends HtmMessage
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Group 2008, 2009.\n\n";
    private static final long serialVersionUID = 1L;
    
    private TKIID _tkiid;

    /**
     * Creates a TaskExpirationMessage for a certain task.
     * 
     * @param tkiid TKIID identifying to task to be expired
     */
    public TaskExpirationMessage(TKIID tkiid)
    {
        if (tkiid == null)
        {
            // A null tkiid triggers a precondition failure at construction instead of at delivery.
            Assert.precondition(false,  "tkiid is null.");
        }
        
        _tkiid = tkiid;
    }

    /* (non-Javadoc)
     * @see com.ibm.task.core.message.HtmMessage#processMessage(com.ibm.task.core.CallContext)
     */
    @Override
    public void processMessage(CallContext callContext) throws TaskException
    {
        // check preconditions
        if (_tkiid == null || callContext == null)
        {
            // These checks do not return; whether processing continues after a failed precondition
            // depends on Assert.precondition.
            Assert.precondition(_tkiid != null, "TKIID is null.");
            Assert.precondition(callContext != null, "CallContext is null.");
        }
        
        if (TraceLog.isTracing)
        {
            TraceLog.entry(_tkiid);
        }
        // get TaskExpirationHandler and starts processing the expiration
        TaskExpirationHandler expHdlr = new TaskExpirationHandler(_tkiid, callContext);
        // All state checks, locking and the expiration work itself belong to
        // TaskExpirationHandler; this message only carries the TKIID.
        expHdlr.processExpiration();
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }
}
