/*
 * Turns a stored alarm into a SendMailMessage carrying the zipped e-mail bytes and hands it to
 * MessageController with the "DURATION_ZERO" duration. The alarm's object id picks the path: an
 * ESIID leads to the escalation and its task, a TKIID leads to the task alone. Lookups pass false
 * as the second LockManager argument, where the deletion and expiration alarm data pass true. A
 * missing escalation or task is only traced, so nothing is scheduled and no exception leaves the
 * method.
 */
package com.ibm.task.core.scheduler;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.TKIID;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.LockManager;
import com.ibm.task.core.message.MessageController;
import com.ibm.task.core.message.SendMailMessage;
import com.ibm.task.util.TraceLog;

/**
 * Alarm data that schedules sending an e-mail for a task or an escalation.
 */
public final class SendMailAlarmData extends AlarmData {
	
    // ----- Constants -------------------------------------------------------
    /** The copyright notice. */
    public static final String COPYRIGHT_ = "\n\n" +
    										"(C) Copyright Example Vendor 2007, 2010.\n\n";

	/** the serial version UID */
	private static final long serialVersionUID = 1L;    
    
    /** the mail message object as byte array */
    private byte[] _MailMsgObjectAsArr;
    
    /** the number of retries */
    private int _RetryCount;

    /**
     * Constructor.
     * @param parOId the object id (can be ESIID for escalation)
     * @param zippedEmail the zipped e-mail 
     */
    public SendMailAlarmData(OID parOId, byte[] zippedEmail) {
        // No application name is given; the id alone selects the escalation or task branch in
        // processAlarm.
        super(parOId, null);
        // The array is kept as given and later passed unchanged into every SendMailMessage this
        // alarm creates.
        _MailMsgObjectAsArr = zippedEmail;
        _RetryCount = 0;
    }

    /**
     * @see AlarmData#getTaskTimerKind()
     */
    public final int getTaskTimerKind() {
        return -1;
    }

    /**
     * @see AlarmData#processAlarm(CallContext)
     */
    public void processAlarm(CallContext parContext) throws Exception {
        if (TraceLog.isTracing)
            TraceLog.entry(this);

        TaskInstance queryTaskInstance = null;
        EscalationInstance queryEscalationInstance = null;
        OID objectOID = getObjectId();
        
        if (objectOID instanceof ESIID) {
        	// A null result means the escalation no longer exists; that case is traced and skipped
        	// instead of failing the alarm.
        	queryEscalationInstance = LockManager.getEscalation((ESIID)objectOID, false, parContext);
        	if (queryEscalationInstance == null) {
	            if (TraceLog.isTracing)
	                TraceLog.trace(TraceLogger.LEVEL_FINE, "Escalation doesn't exist: " + objectOID);    		        		
        	}
        	else {
        		// The task is found through the escalation's TKIID so the message can be created
        		// against both records.
        		queryTaskInstance = LockManager.getTask(queryEscalationInstance.getTKIID(), false, parContext);	
                final SendMailMessage htmMessage = new SendMailMessage((ESIID)objectOID, _MailMsgObjectAsArr);
                // This overload takes the escalation first and the task second.
                MessageController.create(queryEscalationInstance,
             		                     queryTaskInstance, 
             		                     htmMessage, 
             		                     "DURATION_ZERO", 
            				             parContext);	        		
        	}
         }
         else if (objectOID instanceof TKIID) {
        	queryTaskInstance = LockManager.getTask((TKIID)objectOID, false, parContext);
        	// Same rule as the escalation branch: a vanished task is traced and the alarm ends
        	// quietly.
        	if (queryTaskInstance == null) {
	            if (TraceLog.isTracing)
	                TraceLog.trace(TraceLogger.LEVEL_FINE, "Task doesn't exist: " + objectOID);    		        		
        	}
        	else {
                // getObjectId() is the same value as objectOID here, already known to be a TKIID.
                final SendMailMessage htmMessage = new SendMailMessage((TKIID)getObjectId(), _MailMsgObjectAsArr);
                MessageController.create(queryTaskInstance, htmMessage, "DURATION_ZERO", parContext);	        		
        	}
        }
        else {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Invalid OID: " + objectOID);    		        		
            // Any id that is neither an ESIID nor a TKIID fails this assertion instead of being
            // silently dropped.
            Assert.assertion(false, "Unsupported OID type: " + objectOID.getClass().getName());
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

}
