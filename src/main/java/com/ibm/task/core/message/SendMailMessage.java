package com.ibm.task.core.message;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.LockManager;
import com.ibm.task.core.MailException;
import com.ibm.task.core.mail.MailManager;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.util.Calendar;
import java.util.List;

/**
 * A message that facilitates sending the mail asynchronously so that
 * it does not hold up the core transaction.  Notice that we pass the
 * already prepared email as a byte stream to the mail component that
 * performs the mail actually.
 * <p>
 * If the mail could not be sent, a retry message is scheduled.
 */
public final class SendMailMessage extends HtmMessage {
    
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

	/** The serial version UID for this class */
    private static final long serialVersionUID = 1L;

    /** object identifier for the task or escalation instance */
    private OID _oid;

    /** the pre-populated email as a byte array */
    private byte[] _zippedEmail;
    
    /**
     * Constructs a new SendMailMessage.
     * @param tkiid the task instance identifier
     * @param zippedEmail A pre-populated email in byte array format
     */
    public  SendMailMessage(final TKIID tkiid, final byte[] zippedEmail) {
        // The OID type chosen at construction decides, in process, whether an escalation or a task
        // is looked up.
        this._oid = tkiid;
        this._zippedEmail = zippedEmail;
    }
    
    /**
     * Constructs a new SendMailMessage.
     * @param esiid the escalation instance identifier
     * @param zippedEmail A pre-populated email in byte array format
     */
    public  SendMailMessage(final ESIID esiid, final byte[] zippedEmail) {
        this._oid = esiid;
        this._zippedEmail = zippedEmail;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.task.core.message.HtmMessage#processMessage(com.ibm.task.core.CallContext)
     */
    @Override
    public void processMessage(CallContext parContext) throws Exception {
        // Only process(List, CallContext) is supported for this message.
        Assert.assertion(false, "Method is not implemented - shouldn't be called");

    }


    /* (non-Javadoc)
     * @see com.ibm.task.core.message.HtmMessage#getSavedTaskMessageKind()
     */
    @Override
    public int getSavedTaskMessageKind() {
        return 9;
    }
    
    
    /* (non-Javadoc)
     * @see com.ibm.task.core.message.HtmMessage#process(java.util.List, com.ibm.task.core.CallContext)
     */
    @Override
    public void process(List<OID> lockedObjectIDs, CallContext callContext) throws TaskException {

        // A mail is sent only after the owning object has been found, and for an escalation only
        // when its state allows it.
        boolean doSendMail = false;
        if (TraceLog.isTracing)
            TraceLog.entry(_oid, lockedObjectIDs);
        
        EscalationInstance esi = null;
        TaskInstance ta = null;

        // avoid sending a mail when the object no longer exists
        try {
            if (_oid instanceof ESIID) {
                // The lookup is done without an update lock; it is only needed to confirm the
                // object exists and to read its state.
                esi = LockManager.getEscalation((ESIID) _oid, lockedObjectIDs, false, callContext);
                
                // check the escalation state before sending
                if (esi.getState() != 4) {
                    ta = LockManager.getTask(esi.getTKIID(), lockedObjectIDs, false, callContext);
                    doSendMail = true;
                }
            } else if (_oid instanceof TKIID) {
                ta = LockManager.getTask((TKIID) _oid, lockedObjectIDs, false, callContext);
                doSendMail = true;
            } else {
                Assert.assertion(false, "Invalid OID type: " + _oid);
            }
        } catch (ObjectDoesNotExistException e) {
            // we don't need to trace FFDC here
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, 
                    "The object '" + _oid + "' no longer exists.  Sending no email.");
            }
            // A deleted task or escalation drops the mail without retrying.
            doSendMail = false;
        }
            
        if (doSendMail) {
            try {
                MailManager.getInstance().sendMail(_zippedEmail);
            } catch (MailException mailExc) {
                FFDCFilter.processException(mailExc, SendMailMessage.class.getName() + ".process", "246", this);

                // trace the failure
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINE, mailExc);

                // schedule a retry message
                int retryTimeout = HTMEnvironment.getEmailSendRetryTimeout() * 1000;
                Calendar startTime = Calendar.getInstance();
                startTime.add(Calendar.MILLISECOND, retryTimeout);         
                if (_oid instanceof ESIID) {
                    // For an escalation, both the escalation and its task are passed, so ta, which
                    // was loaded above, must not be null here.
                    MessageController.resend(esi, ta, this, HTMEnvironment.getEmailMaxSendRetryCount(),
                        startTime, callContext);
                } else {
                    MessageController.resend(ta, this, HTMEnvironment.getEmailMaxSendRetryCount(),
                        startTime, callContext);
                }
            }
        }
        
        if (TraceLog.isTracing)
            TraceLog.exit();
    }
    
    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        // The mail body is left out of the string, and only the class name and OID are shown.
        buf.append(SendMailMessage.class.getName()).append(NEWLINE);
        buf.append("oid").append("\t").append(String.valueOf(this._oid)).append(NEWLINE);
        return buf.toString();
    }   
}
