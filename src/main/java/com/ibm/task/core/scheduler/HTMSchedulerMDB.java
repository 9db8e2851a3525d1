package com.ibm.task.core.scheduler;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.basic.CoreBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.message.AsynchronousMessage;
import com.ibm.task.core.message.HtmMessage;
import com.ibm.task.core.message.QueueUtil;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.framework.CallContextFactory;
import com.ibm.task.util.TraceLog;

import java.io.Serializable;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;

/**
 * Message-driven Bean that is associated with the HTM Scheduler Message Queue.
 */
public class HTMSchedulerMDB implements MessageListener,
        MessageDrivenBean {

	// ----- Constants -------------------------------------------------------
	/** The copyright notice. */
    public static final String COPYRIGHT = "\n\n" +
                                           "(C) Copyright Example Vendor 2005, 2010.\n\n";

	/** the serial version UID */
    private static final long serialVersionUID = 1L;
    
    /** The number of times we will retry to deliver a message 
     * before moving it to the Hold queue. */
    private static final int MAX_MSG_DELIVERY_COUNT = 2;

	/** MessageDrivenContext (EJB runtime) required for rollback */
	private MessageDrivenContext _MsgContext = null;

    /** the name of the JMS message header holding the JMS delivery count */
    final private static String JMX_DELIVERY_COUNT_NAME = "JMSXDeliveryCount";
    
    /**
     * Static, so one flag is shared by every bean instance in the JVM. It starts false and is set
     * only through setComponentsAreInitialized.
     */
    private static boolean _componentsAreInitialized = false;

    /**
     * set the message driven context.
     */
    public void setMessageDrivenContext(final MessageDrivenContext parContext)
    {
    	// Kept for the later setRollbackOnly calls. onMessage dereferences it without a null
    	// check, so the container must call this first.
    	_MsgContext = parContext;
    }

    /**
     * life cycle method for create.
     */
    public void ejbCreate()
    {
        if (TraceLog.isTracing)
            TraceLog.entry();

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * life cycle method for remove.
     */
    public void ejbRemove()
    {
        if (TraceLog.isTracing)
            TraceLog.entry();

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Is called by the EJB container if a message from the
     * Scheduling Message Queue occures.
     */
    public void onMessage(Message parMessageData)
    {
        if (CoreBasicTraceLogger.isTracing)
            CoreBasicTraceLogger.entry(parMessageData.toString());

        // wait for the server to start up
        if (!isComponentsAreInitialized()) {
        	if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Waiting for the server to startup...");
            // Polls once per second for at most 50 tries, so a single message can block this
            // listener thread for about 50 seconds before falling back. An interrupt is swallowed
            // and simply ends that one-second wait early.
            for (int i = 0; i < 50 && !isComponentsAreInitialized(); i++) {
                try {
                    Thread.sleep(1000); // steps 1 second 50 times 
                } catch (InterruptedException ignore) {
                }
            }
        	// if still not initialized, copy message to input queue
            if (!isComponentsAreInitialized())
            {
                try
                {
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.LEVEL_FINE,"Message to input queue: " + 
                                       parMessageData);
                    // On success the message has been re-queued, and returning normally lets this
                    // delivery complete. On failure processing continues below even though the
                    // components may still be uninitialized.
                    QueueUtil.copyMessageToInputQueue(parMessageData);
                    if (CoreBasicTraceLogger.isTracing)
                        CoreBasicTraceLogger.exit("Copying the message to the input queue succeeded.");
                    return; // go back to listen for new messages
                }
                catch (Exception xcpt)
                {
                    // The copy to the input queue failed. 
                    // Error is traced only, then the message is processed anyway.
                    FFDCFilter.processException(xcpt, getClass().getName() + ".onMessage", "002", this,
                        new Object[] { parMessageData });
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.LEVEL_FINE,"Copying the message to the input queue failed: " + 
                                       xcpt.getMessage());
                        TraceLog.trace(TraceLogger.LEVEL_FINE,"Trying to process the message...");
                    }
                }
            }
        }
        
        // Determine the delivery count of the the message. If the count has
        // passed the maximum, then move the message to the Hold queue.
        int msgDeliveryCount = 0;
        // Delivery counts are 1-based, so with MAX_MSG_DELIVERY_COUNT = 2 the first two deliveries
        // are processed and the third goes to the Hold queue.
        try
        {
            // Get the JMS header JMSXDeliveryCount
            msgDeliveryCount =
                parMessageData.getIntProperty(JMX_DELIVERY_COUNT_NAME);
        }
        catch (JMSException e)
        {
            FFDCFilter.processException(e,
                HTMSchedulerMDB.class.getName() + ".onMessage",
                "174", this, new Object[] { parMessageData });
            // If the header cannot be read, the count is treated as 0, so the message is processed
            // rather than held.
            msgDeliveryCount = 0;
        }
        if (msgDeliveryCount > MAX_MSG_DELIVERY_COUNT)
        {
         // Move the message to the Hold queue
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINE,
                    "Delivery count ("+MAX_MSG_DELIVERY_COUNT+") exceeded: copying message to Hold queue");
            try
            {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINE,
                        "Message to hold queue: " + parMessageData);
                QueueUtil.copyMessageToHoldQueue(parMessageData);
                if (CoreBasicTraceLogger.isTracing)
                    CoreBasicTraceLogger.exit("Copying the message to the Hold queue succeeded.");
            }
            catch (Exception e)
            {
                // The copy to the Hold queue failed. 
                // Log the error and rollback once more.
                FFDCFilter.processException(e, getClass().getName() + ".onMessage", "003", this,
                    new Object[] { parMessageData });
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e); 
                // Rolling back puts the message back on the queue with a higher delivery count, so
                // the next delivery tries the Hold queue again.
                _MsgContext.setRollbackOnly();
            }
        }
        else
        {
			// create the call context for the message driven context
        	CallContext curCallContext = CallContextFactory.getInstance().createCallContext(_MsgContext);
            
            /**********************************************************
             * 1. Get the object (e.g. AlarmData) from the JMS message
             **********************************************************/
            Serializable msg = null;  
            // it can be AsynchronousMessage, AlarmData, HtmMessage
            try {
                // Get message (e.g. AlarmData) from the J2EE wrapper
                msg = QueueUtil.getObjectFromMessage(parMessageData, 
                								 curCallContext.getMessageLogger());  
                if (CoreBasicTraceLogger.isTracing)
                    CoreBasicTraceLogger.trace(TraceLogger.LEVEL_FINE, "Object from message: " + msg);
            }
            catch (Exception e) {
                // the extraction of the message has failed and rollback once more.
                FFDCFilter.processException(e, getClass().getName() + ".onMessage", "004", this,
                    new Object[] { parMessageData });
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                // Rolling back lets JMS redeliver the message, and the delivery-count check above
                // eventually diverts it to the Hold queue. Setting msg to null skips step 2.
                _MsgContext.setRollbackOnly();

                // reset the message to null to avoid further processing
                msg = null;
            }
            
            /************************************************************
             * 2. Determine the type of the message and process it
             ************************************************************/
            
            try {
                // if a message was extracted:
                if (msg != null)
                {
                    // process it.
                    processMessage(msg, curCallContext);
                    if (CoreBasicTraceLogger.isTracing)
                        CoreBasicTraceLogger.exit("Message processed.");
                }
            }
            catch (Exception e) {
                // the processing of the message has failed and rollback once more.
 
                FFDCFilter.processException(e, getClass().getName() + ".onMessage", "004", this,
                    new Object[] { msg });
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                // As for extraction failures, the rollback makes redelivery and the Hold-queue
                // limit apply to processing errors as well.
                _MsgContext.setRollbackOnly();
 
                // reset the message to null to avoid further processing
                msg = null;
            }
        }
    }
    
    /**
     * Method to determine if the components are initialized so
     * we can really process the message.
     *
     * @return true if components are available.
     */
    public static boolean isComponentsAreInitialized()
    {
        // The read is unsynchronized on a non-volatile field, so the waiting loop above may not
        // see another thread's update promptly.
        return _componentsAreInitialized;
    } // isComponentsAreInitialized

    /**
     * Method to set if the components are initialized.
     *
     * @param areInitialized true if components are initialized, false otherwise.
     */
    public static void setComponentsAreInitialized(boolean areInitialized)
    {
        _componentsAreInitialized = areInitialized;
    } // setComponentsAreInitialized

    /**
     * This method executes one asynchronous message - requests of the queue.
     * 
     * @param msg object to process.
     * @param callContext the call context needed to perform the operation.
     * @exception Exception
     */
    public static void processMessage(Serializable msg, CallContext callContext) throws Exception
    {
        if (TraceLog.isTracing)
            TraceLog.entry(msg);

        // AsynchronousMessage is tested before AlarmData and HtmMessage. An object matching more
        // than one type is dispatched only by the first match.
        if (msg instanceof AsynchronousMessage)
        {
            AsynchronousMessage asyncMsg = (AsynchronousMessage)msg;
            asyncMsg.process(callContext);
        }
        else if (msg instanceof AlarmData)
        {
            AlarmData alarmData = (AlarmData)msg;
            alarmData.processAlarm(callContext);
        }
        else if (msg instanceof HtmMessage)
        {
        	HtmMessage htmMessage = (HtmMessage)msg;
        	htmMessage.processMessage(callContext);
        }
        else
        {
            // Any other type fails the assertion. If a null msg reached this line, msg.getClass()
            // would throw NullPointerException instead.
            Assert.assertion(false, "Unknown message type " + msg.getClass());
        }

        if (TraceLog.isTracing)
        	TraceLog.exit();
    }
}
