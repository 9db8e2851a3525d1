package com.ibm.bpe.framework;

import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.AsynchronousResponseMessageFactory;
import com.ibm.bpe.engine.BpelDeleteProcessEngineMessage;
import com.ibm.bpe.engine.BpelEngineMessage;
import com.ibm.bpe.engine.BpelMessageContainerEngineMessage;
import com.ibm.bpe.engine.BpelOnAlarmEngineMessage;
import com.ibm.bpe.engine.BpelOnAlarmEngineMessageForEH;
import com.ibm.bpe.engine.BpelRecoverAgedMsgsMessage;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.engine.EngineMessage;
import com.ibm.bpe.engine.ProcessEngine;
import com.ibm.bpe.engine.bpmn.message.BpmnOnAlarmEngineMessage;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.invocation.InvocationCorrelationId;
import com.ibm.bpe.plugins.CorrelationId;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.ExtendedSerializerDeserializer;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.SerializerDeserializer;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.sql.SQLException;
import java.util.Properties;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.jms.TextMessage;

/**
 * Message Driven Bean handling the BPE incoming JMS message. The MDB is generic and handles BPEL and process provider messages
 * 
 * 
 */
public class ProcessMDB implements MessageListener, MessageDrivenBean, TransactionalContext {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2003, 2010.\n\n";

    private static final long serialVersionUID = 3206093459760846163L;

    /** Expiration: Never delete the message! */
    public static final long EXPIRATION_NEVER = 0;

    /** Maximum number of (re-)deliveries */
    public static final int MAX_DELIVERY_COUNT_BEFORE_MSG_GOES_TO_RETENTION_QUEUE = 3;

    /** Time that the message waits so that the quiesce Mode can be resumed */
    private int TIME_TO_WAIT_IN_QUIESCE_MODE = 2000;

    /** Reference to the ProcessFactory */
    private transient ProcessFactory _processFactory = null;

    /** Reference to MessageDrivenContext; will be injected by container */
    private MessageDrivenContext _msgDrivenCtx = null;

    /** Reference to JMS message */
    private transient Message _inMessage = null;

    /** Reference to ProcessJMSQueueManager */
    private transient ProcessJMSQueueManager _processJMSQueueManager = null;

    /** this flag is set if a message was redelivered for three times */
    private static volatile Boolean _isQuiesceMode = new Boolean(false);

    /** monitor guarding changes of the quiesce mode */
    private static final Object _quiesceModeLock = new Object();

    /** Flag that shows, if WebSphere is ready to process eBusiness requests */
    private static boolean _webSphereIsOpenForEbusiness = false;

    private static final SerializerDeserializer _serializer = new ExtendedSerializerDeserializer();

    /** Is set if the retentionQueue takes a message, resets to false if called copyRetainedMessagesToInternalQueue */
    private boolean _retentionQueueMightBeNotEmpty = true;

    /** true when MDB received test message */
    private boolean _isTestMessage = false;

    /** Type of exception that occured in this MDB */
    private int exceptionType = 0;

    /**
     * Logs exception messages
     * 
     * @param exceptionArg
     */
    private void logExceptionMessages(Throwable exceptionArg) {

        if (!ExceptionLogHelper.shouldExceptionBeLogged(exceptionArg)) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exception is not logged because it contains recoverable TomSQLException " + exceptionArg);
            }
            return;
        } else {
            // CHECKSTYLE:OFF
            Throwable e = exceptionArg;
            // CHECKSTYLE:ON
            StringBuffer message = new StringBuffer();
            String exceptionMsg = e.getMessage();
            if (exceptionMsg != null) {
                message.append("\n");
                message.append(exceptionMsg);
                while (true) {
                    e = e.getCause();
                    if (e == null) {
                        break;
                    }
                    message.append(e.getMessage());
                }
            } else {
                // should really not happen ;-)
                FFDCFilter.processException(e, "com.ibm.bpe.framework.ProcessMDB.onMessage", "118", this);
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "ExceptionMessage is null, writing an FFDC for exception " + e);
                }
                return;
            }

            getProcessFactory().getMessageLogger().text(MessageLogger.TYPE_INFO, message.toString());
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, message.toString());
            }
        }

    }

    /**
     * Needed for Message Driven Bean implementations for setting up the Message Driven Beans Context
     */
    public void setMessageDrivenContext(MessageDrivenContext ctx) {
        _msgDrivenCtx = ctx;
    }

    /**
     * To create a bean that handles messages
     */
    public void ejbCreate() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
            TraceLog.exit();
        }
    }

    /**
     * To remove a bean instance from memory
     */
    public void ejbRemove() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
            TraceLog.exit();
        }
    }

    /**
     * On receipt of a message the container invokes this method on the instance of the message-driven bean class.
     * 
     * @param inMessage
     */
    public void onMessage(Message inMessage) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        _inMessage = inMessage;
        int deliveryCount = 0;
        int initCntr = 0;

        while (!_webSphereIsOpenForEbusiness && initCntr < 50) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Sleeping until all applications are initialized");
            }
            try {
                Thread.sleep(1000);
            } catch (Exception disregardException) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, disregardException);
                }
            }
            initCntr++;
        }

        if (initCntr > 49 || !_webSphereIsOpenForEbusiness) {
            // redeliver asap since WS seems not to be up with eBusiness yet. Put message into interanl queue.
            getProcessJMSQueueManager().copyMessageToInternalQueue(inMessage);
            if (TraceLog.isTracing) {
                TraceLog.exit("Putting message back into intQueue since WS not yet ready");
            }
            _inMessage = null;
            return;
        }

        // Flag can be set to true if MDB is tested.
        _isTestMessage = false;

        try {

            // check if message type is supported
            if (!isMessageTypeSupported(inMessage)) {
                ignoreMessage("Message type " + inMessage.getClass().toString() + " is not supported.", inMessage);
                return;
            }

            // Get redilvery count to evaluate if quiesze mode has expired
            if (inMessage.propertyExists("JMSXDeliveryCount")) {
                deliveryCount = inMessage.getIntProperty("JMSXDeliveryCount");
            } else {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Messaging system does not support JMSXDeliveryCount header property. "
                                    + "Quiesce/Resume algorithm is disabled.");
                }
            }

            // Snooze as long as we are in QuiesceMode
            if (isQuiesceMode()) {
                // CHECKSTYLE:OFF
                synchronized (_quiesceModeLock) {
                    // CHECKSTYLE:ON

                    // Re-evaluate quiesce mode !!
                    if (isQuiesceMode()) {
                        try {
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "ProcessMDB is in Quiesce mode: " + "Snooze for "
                                                + TIME_TO_WAIT_IN_QUIESCE_MODE + " seconds.");
                            }
                            Thread.sleep(TIME_TO_WAIT_IN_QUIESCE_MODE);
                        } catch (Exception e) {
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                            }
                        }
                    }
                }
            }

            // check whether the message has to be copied to the hold queue or retention queue
            if (deliveryCount > MAX_DELIVERY_COUNT_BEFORE_MSG_GOES_TO_RETENTION_QUEUE) {
                // CHECKSTYLE:OFF
                synchronized (_quiesceModeLock) {
                    // CHECKSTYLE:ON

                    //reevaluate quiesce mode - it may have changed in mean time ...
                    if (isQuiesceMode()) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Message was redelivered for " + deliveryCount + " times "
                                            + "and has to be copied to internal queue.");
                        }
                        getProcessJMSQueueManager().copyMessageToInternalQueue(inMessage);

                    } else { // no quiesce mode any more
                        // message was not processed after three times and has to be put into a retention queue
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                            "Message was redelivered for " + deliveryCount + " times and has to be copied to retention queue.");
                        }

                        if (getProcessJMSQueueManager().isRetentionQueueFilled()) {
                            // Set quiesce mode
                            getProcessJMSQueueManager().copyMessageToInternalQueue(inMessage);
                            getProcessJMSQueueManager().copyRetainedMessagesToInternalQueue();
                            setQuiesceMode(true);

                        } else {
                            // Get how often the message was already passed to the retention queue
                            int timesInRetentionQueueCount = 1;
                            try {
                                if (inMessage.propertyExists("ProcessBufferCount")) {
                                    timesInRetentionQueueCount = inMessage.getIntProperty("ProcessBufferCount");
                                }
                            } catch (Exception exc) {
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, exc);
                                }
                            }
                            if (timesInRetentionQueueCount >= getProcessJMSQueueManager().getMaxTimesInRetentionQueue()) {
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.TYPE_EVENT, "Message was passed to " + "retention queue for " + timesInRetentionQueueCount
                                                    + " times and is now copied to hold queue.");
                                }
                                getProcessJMSQueueManager().copyMessageToHoldQueue(inMessage);
                                logHoldQueueWarningMessage(inMessage);
                            } else {
                                // Copy message to retention queue
                                getProcessJMSQueueManager().copyMessageToRetentionQueue(inMessage);
                                _retentionQueueMightBeNotEmpty = true;
                            }
                        }
                    }
                }
                _inMessage = null;
                // Flush the current Tom
                TomFactory.getInstance().getTom().flush();
                return;

            }

            // --- Created engineMessage/comp event or framework message
            Object bpeMessage = unwrapMessage(inMessage);
            if (bpeMessage == null) {
                // message was already handled by unwrapMessage method
                _inMessage = null;

                // Flush the current Tom
                TomFactory.getInstance().getTom().flush();

                return;

            } else if (bpeMessage instanceof EngineMessage) {
                int tirq = 0;
                try {
                    if (inMessage.propertyExists("ProcessBufferCount")) {
                        tirq = inMessage.getIntProperty("ProcessBufferCount");
                    }
                } catch (Exception exc) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, exc);
                    }
                }
                // ------------------------------------------------------------------------------------
                // --- engineMessage (includes compensateEvent and AsynchronousResponseMessage
                processEngineMessage((EngineMessage) bpeMessage, deliveryCount, tirq);
            } else if (bpeMessage instanceof FrameworkMessage) {
                // CHECKSTYLE:OFF
                synchronized (_quiesceModeLock) {
                    // CHECKSTYlE:ON

                    // ----------------------------------------------------------------
                    // --- Maintenance or framework message
                    processFrameworkMessage((FrameworkMessage) bpeMessage);

                    // Take some actions if the MDB processed a test message
                    if (_isTestMessage) {
                        // Return and do not flush but rollback the transaction
                    } else {
                        // Flush process model modifications to database
                        _inMessage = null;
                        // Flush the current Tom
                        TomFactory.getInstance().getTom().flush();
                        return;
                    }

                }
            } else if (bpeMessage instanceof ClientObjectWrapper) {
                // no handler for a process provider message here: keep it in the hold queue
                getProcessJMSQueueManager().copyMessageToHoldQueue(inMessage);
            }
            // Check on rollback required
            if (_msgDrivenCtx.getRollbackOnly()) {
                // Return and do not flush but rollback the transaction
                _inMessage = null;
                return;
            }

            if (isQuiesceMode()) {
                // CHECKSTYLE:OFF
                synchronized (_quiesceModeLock) {
                    // CHECKSTYLE:ON

                    // Re-evaluate quiesce mode !!
                    if (isQuiesceMode()) {
                        setQuiesceMode(false);
                        getProcessJMSQueueManager().copyRetainedMessagesToInternalQueue();
                    }
                }
            }

            if (deliveryCount > 1) {
                // Process message that was redelivered
                _retentionQueueMightBeNotEmpty = true;
            }

            // --------------------------------------------------------------------------------------------------------
            // --- finally re-process all messages from retention queue if retention queue might contain new messages
            // --------------------------------------------------------------------------------------------------------
            if (getProcessJMSQueueManager().isRetentionQueueMaybeNotEmpty() || _retentionQueueMightBeNotEmpty) {
                getProcessJMSQueueManager().copyRetainedMessagesToInternalQueue();
                _retentionQueueMightBeNotEmpty = false;
            }

            _inMessage = null;

            // Flush the current Tom
            TomFactory.getInstance().getTom().flush();

            return;

        } catch (Throwable e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Transaction is going to be rolled back.");
            }
            FFDCFilter.processException(e, "com.ibm.bpe.framework.ProcessMDB.onMessage", "520", this);
            _msgDrivenCtx.setRollbackOnly();
            logExceptionMessages(e);
            return;
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
            _inMessage = null;
        }

    }

    /**
     * Get the ProcessJMSQueueManager
     * 
     * @return ProcessJMSQueueManager
     */
    private ProcessJMSQueueManager getProcessJMSQueueManager() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        if (_processJMSQueueManager == null) {
            try {
                _processJMSQueueManager = getProcessFactory().getProcessJMSQueueManager();
            } catch (Exception e) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_EVENT, e);
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

        return _processJMSQueueManager;
    }

    /**
     * Return a reference to the ProcessFactory
     * 
     * @return ProcessFactory
     */
    private ProcessFactory getProcessFactory() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        if (_processFactory == null) {
            _processFactory = new ProcessFactory();
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

        return _processFactory;
    }

    /**
     * process a message from the framework (e.g. maintenance message)
     * 
     * @param frameworkMessage
     */
    private void processFrameworkMessage(FrameworkMessage frameworkMessage) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        if (frameworkMessage instanceof IncrementRetentionQueueCounterMessage) {
            incrementRetentionQueueCounter();

        } else if (frameworkMessage instanceof EmptyHoldQueueMessage) {
            // move the hold queue messages back to the internal queue
            getProcessJMSQueueManager().copyHoldQueueMessagesToInternalQueue();

        } else if (frameworkMessage instanceof EmptyRetentionQueueMessage) {
            // move the retained messages back to the internal queue
            getProcessJMSQueueManager().copyRetainedMessagesToInternalQueue();

        } else if (frameworkMessage instanceof SwitchQuiesceModeOffMessage) {
            // Switch quiesceMode off
            // CHECKSTYLE:OFF
            synchronized (_quiesceModeLock) {
                // CHECKSTYlE:ON

                _isQuiesceMode = new Boolean(false);
            }
        } else {
            // Role back will be performed if rollback flag is set in testMessage
            _isTestMessage = true;

            // Evaluate other properties if defined
            evaluateTestMessageProperties(frameworkMessage.getProperties());
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Evaluate the properties of a BPE framework test message if defined
     * 
     * @param properties
     */
    private void evaluateTestMessageProperties(Properties properties) {
        // Set rollBack flag to true for test purpose
        try {
            if (properties.getProperty("MessageCausesRollback").equals("true")) {
                _msgDrivenCtx.setRollbackOnly();
            }
        } catch (Exception e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
        }
        if (_isQuiesceMode && TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_EVENT, "System is in QuiesceMode");
        }
    }

    /**
     * Debugging help method - prints out JMS message information
     * 
     * @param reason
     * @param message
     */
    private void ignoreMessage(String reason, Message message) {
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_EVENT, "Received erroneous message in ProcessMDB (" + reason + ").");
            if (message != null) {
                TraceLog.trace(TraceLogger.TYPE_EVENT, message.toString());
                try {
                    // it would be an error if :
                    // /* 1 */ it could read an object of an unsupported type
                    // /* 2a */ or it could not read an object
                    // /* 2b */ or it could read an unsupported object_other_than_engineMessage
                    // but 2b is the nominal case that AsynchronousResponses can be ignored.
                    if (((message instanceof ObjectMessage) && !reason.startsWith("Could not read payload of ObjectMessage"))) {
                        Object o = unwrapMessage(message);
                        if (!(o instanceof EngineMessage)) {
                            // /* 1 */
                            FFDCFilter.processException(new ProcessError("ignoring JMS Message"), "com.ibm.bpe.framework.ProcessMDB.ignoreMessage",
                                            "648", this, new Object[] { reason, message });
                        }

                    } else { // /* 2a */
                        FFDCFilter.processException(new ProcessError("ignoring JMS Message"), "com.ibm.bpe.framework.ProcessMDB.ignoreMessage", "648",
                                        this, new Object[] { reason, message });
                    }
                } catch (Exception e) {
                    FFDCFilter.processException(e, "com.ibm.bpe.framework.ProcessMDB.ignoreMessage", "652", this, new Object[] { reason, message });
                }
            }
        }
        // Write warning in WSAdmin message logger
        getProcessFactory().getMessageLogger().message(MessageLogger.TYPE_WARNING, "ProcessMDB.IgnoreMessage");

    }

    /**
     * Helper method checking whether the process instance exists in the database.
     * 
     * @param piid
     * @param tom
     * @return true if process instance exists
     */
    private boolean processExists(PIID piid, Tom tom) {
        if (TraceLog.isTracing) {
            TraceLog.entry("piid = " + piid);
        }

        boolean result = false;
        if (piid != null) {
            ProcessInstanceB instance = tom.getProcessInstanceB(piid, false);
            result = instance != null;
        }

        if (TraceLog.isTracing) {
            TraceLog.exit("processExists = " + result);
        }

        return result;
    }

    /**
     * Processes and dispatches an engine message with TOM and execution context by delegating the message to ProcessWorkObject.
     * 
     * @param engineMessage
     * @param deliveryCount
     * @param timesInRetentionQueueCount
     * @throws SQLException
     * @throws Throwable
     */
    private void processEngineMessage(EngineMessage engineMessage, int deliveryCount, int timesInRetentionQueueCount) throws SQLException, Throwable {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        if (engineMessage == null) {
            return;
        }

        // Get the current TOM
        Tom tom = TomFactory.getInstance().getTom();

        try {
            // Set the delivery count as retry count to the engine message and set the max retry count for bpel
            int maxTimesInRetentionQueue = getProcessJMSQueueManager().getMaxTimesInRetentionQueue();
            // calculate the real delivery count
            int realDeliveryCount = deliveryCount + (timesInRetentionQueueCount * MAX_DELIVERY_COUNT_BEFORE_MSG_GOES_TO_RETENTION_QUEUE);
            // calculate the real maximumDeliveryCount
            int realMaxDeliveryCount = (maxTimesInRetentionQueue + 1) * MAX_DELIVERY_COUNT_BEFORE_MSG_GOES_TO_RETENTION_QUEUE;

            short retryCount = (short) (realDeliveryCount - 1);

            engineMessage.setRetryCount(retryCount);

            engineMessage.setMaxNumberRetries((short) (realMaxDeliveryCount - 1));

            // Set our transactional context.
            engineMessage.setTransactionalContext(this);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Retry Count was set to " + retryCount + " on EngineMessage " + engineMessage.toString());
            }

            // Acquire process engine instance
            ProcessEngine engine = ProcessEnginePool.getInstance().acquireReusableEngine();
            ProcessExecutionContext execCtx = (ProcessExecutionContext) engineMessage.getServiceContext(engine);

            if (execCtx == null) {
                // Check whether we are having a maintenance message
                if (engineMessage instanceof BpelRecoverAgedMsgsMessage) {
                    EngineContext context = new EngineContextImpl();

                    // Delegate message to prcess engine
                    engine.onMessage(engineMessage, context);

                    // Flush the database to avoid transaction time outs
                    tom.flush();

                    return;
                }

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Execution context does not exist or could not be received.");
                }

                // Check whether process still exists, using method from ProcessMDB
                if (processExists(engineMessage.getPIID(), tom)) {
                    // execute processBO even if execution context is null
                    // (currently only relevant for delete process engine message)
                    if (engineMessage instanceof BpelDeleteProcessEngineMessage) {
                        ProcessWorkObject work = ProcessExecutionContext.newProcessWorkObject(engineMessage, getProcessFactory(),
                                        null /*expires*/);
                        work.run();
                        // Check whether the work object indicates a rollback
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Returned from run() method.");
                        }
                        if (work.rollbackRequired()) {
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Returned ProcessWorkObject indicated " + "that a transaction rollback "
                                                + "is required.");
                            }
                            _msgDrivenCtx.setRollbackOnly();
                        }
                        return;
                    }

                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Transaction is going to be rolled back because message requires execution context.");
                    }
                    _msgDrivenCtx.setRollbackOnly();
                    return;
                }

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_EVENT,
                                    "Received erroneous message in ProcessMDB ( Could not retrieve ExecutionContext)." + " Received JMS Message = "
                                                    + _inMessage);
                    TraceLog.trace(TraceLogger.TYPE_EVENT, "Received EngineMessage = " + engineMessage);
                }

                // deleting the saved engine message if execution context can not be retrieved
                if (engineMessage instanceof BpelEngineMessage) {
                    BpelEngineMessage bpelMsg = (BpelEngineMessage) engineMessage;
                    PKID msgId = bpelMsg.getId();
                    if (msgId != null) {
                        tom.deleteSavedEngineMessageB(msgId);
                    }
                }

            } else { // execution context != null

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Create ProcessWorkObject and call go() on ProcessExecutionContext...");
                }

                // Flush database. This will put some load onto the database but should give
                // us a chance to get more all or nothing semantics
                tom.flush();

                // Get work object from engine message and execution context
                ProcessWorkObject work = execCtx.go(ProcessExecutionContext.newProcessWorkObject(engineMessage, getProcessFactory(),
                                execCtx.getStarterExpires()));

                // Check whether the work object indicates a rollback
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Returned from go() method.");
                }
                if (work.rollbackRequired()) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Returned ProcessWorkObject indicated that a transaction rollback is required.");
                    }
                    _msgDrivenCtx.setRollbackOnly();
                }
                return;
            }
        } catch (Throwable e) {

            _msgDrivenCtx.setRollbackOnly();
            logExceptionMessages(e);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Transaction is going to be rolled back.");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            return;
        } finally {
            // Flush database
            tom.flush();

            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }

    }

    /**
     * Unwraps the payload of the delivered JMS message into an engine message, a framework message or a process provider message.
     * Returns null if the message was ignored or could not be unwrapped.
     * 
     * @param inMessage
     * @throws JMSException
     * @throws SQLException
     */
    private Object unwrapMessage(Message inMessage) throws JMSException, SQLException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        Object returnMessage = null;

        try {
            // check whether the JMS Message contains an engine message
            Object payload = null;
            if (inMessage instanceof ObjectMessage) {
                if (inMessage.getJMSCorrelationID() == null) {
                    try {
                        payload = ((ObjectMessage) inMessage).getObject();

                        if (payload instanceof EngineMessage || payload instanceof FrameworkMessage) {
                            returnMessage = payload;
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Received engineMessage or framework message in MDB.");
                            }
                        } else if (payload instanceof ClientObjectWrapper) {
                            // message from a process provider
                            returnMessage = payload;
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Received processProviderMessage message in MDB.");
                            }
                        }
                    } catch (Exception e) {
                        ignoreMessage("Could not read payload of ObjectMessage.", inMessage);
                    }
                } else {
                    // if a correlation id is set, this message is an asynchronous response
                    CorrelationId correlId = new InvocationCorrelationId(inMessage.getJMSCorrelationID());

                    // Get the current TOM
                    Tom tom = TomFactory.getInstance().getTom();

                    try {
                        returnMessage = AsynchronousResponseMessageFactory.createAsynchronousResponseMessage(correlId, inMessage);

                    } catch (Exception e) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Transaction is going to be rolled back.");
                        }
                        _msgDrivenCtx.setRollbackOnly();

                        logExceptionMessages(e);
                    } finally {
                        tom.flush();
                    }
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Received ObjectMessage with Correlation ID " + inMessage.getJMSCorrelationID().toString()
                                        + " in ProcessMDB. Creating new asynchronous response message.");
                    }
                }
            } else if (inMessage instanceof TextMessage) {
                if (inMessage.getJMSCorrelationID() == null) {
                    ignoreMessage("TextMessage has no correlation id.", inMessage);
                } else {
                    // if a correlation id is set, this message is an asynchronous response
                    CorrelationId correlId = new InvocationCorrelationId(inMessage.getJMSCorrelationID());

                    // Get the current TOM
                    Tom tom = TomFactory.getInstance().getTom();

                    try {
                        returnMessage = AsynchronousResponseMessageFactory.createAsynchronousResponseMessage(correlId, inMessage);

                    } catch (Exception e) {
                        _msgDrivenCtx.setRollbackOnly();

                        logExceptionMessages(e);

                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Transaction is going to be rolled back.");
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                        }
                    } finally {
                        tom.flush();
                    }

                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Received TextMessage with Correlation ID " + inMessage.getJMSCorrelationID().toString()
                                        + " in ProcessMDB. Creating new asynchronous response message.");
                    }
                }
            } else if (inMessage instanceof BytesMessage) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Received BytesMessage in ProcessMDB.");
                }
                // use the first four bytes to determine the size of the serialized
                // object while still allowing the length to be unknown
                BytesMessage byteStream = (BytesMessage) inMessage;

                byte[] b = new byte[4];
                byteStream.readBytes(b);
                int length = com.ibm.bpe.util.SerializerDeserializer.getSizeInfoAsInt(b);
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Received sizeInfo: " + length + ".");
                }
                if (length == 0) {
                    ignoreMessage("Payload of BytesMessage was empty.", inMessage);
                } else if (length > 100000) {
                    ignoreMessage("BytesMessage too large.", inMessage);
                } else {
                    byte[] bytes = new byte[length];

                    int readBytes = byteStream.readBytes(bytes);
                    if (readBytes != length) {
                        ignoreMessage("Unable to read " + length + " bytes from BytesMessage. Found " + readBytes + " bytes.", inMessage);
                    } else {
                        try {
                            Object obj = _serializer.deserialize(bytes);
                            if (obj instanceof BpelOnAlarmEngineMessage) {
                                returnMessage = (BpelOnAlarmEngineMessage) obj;
                            } else if (obj instanceof BpelOnAlarmEngineMessageForEH) {
                                returnMessage = (BpelOnAlarmEngineMessageForEH) obj;
                            } else if (obj instanceof BpelRecoverAgedMsgsMessage) {
                                returnMessage = (BpelRecoverAgedMsgsMessage) obj;
                            } else if (obj instanceof BpmnOnAlarmEngineMessage) {
                                returnMessage = (BpmnOnAlarmEngineMessage) obj;
                            } else {
                                returnMessage = null;
                                ignoreMessage("BytesMessage did not contain a BpelOnAlarmEngineMessage.", inMessage);
                            }
                        } catch (Exception e) {
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                            }
                            returnMessage = null;
                            ignoreMessage("BytesMessage did not contain a deserializable BpelOnAlarmMessage.", inMessage);
                        }
                    }
                }
            }
        } catch (Throwable e) { // just caught for logging purposes
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Transaction is going to be rolled back.");
            }
            _msgDrivenCtx.setRollbackOnly();

            logExceptionMessages(e);
            return returnMessage;

        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }

        return returnMessage;
    }

    /**
     * Updates the retryCount property of the Retention Queue.
     * 
     */
    private void incrementRetentionQueueCounter() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // Increment the retry count only in case of quiesce mode is over.
        // CHECKSTYLE:OFF
        synchronized (_quiesceModeLock) {
            // CHECKSTYlE:ON
            if (_isQuiesceMode) {
                return;
            }
        }
        getProcessJMSQueueManager().incrementRetentionQueueCounter();

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Sets the quiesceMode for the Message Driven Bean
     * 
     * @param isQuiesceModeP
     */
    private void setQuiesceMode(boolean isQuiesceModeP) {
        if (TraceLog.isTracing) {
            TraceLog.entry("isQuiescemode = " + isQuiesceModeP);
        }

        if (isQuiesceModeP) {
            getProcessFactory().getMessageLogger().message(MessageLogger.TYPE_WARNING, "Engine.QuiesceModeEntered");
        } else {
            getProcessFactory().getMessageLogger().message(MessageLogger.TYPE_INFO, "Engine.QuiesceModeLeft");
        }
        _isQuiesceMode = new Boolean(isQuiesceModeP);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Checks the Quiesce Mode for the Message Driven Bean
     * 
     * 
     * @return true if quiesce mode
     */
    private boolean isQuiesceMode() {
        return _isQuiesceMode.booleanValue();
    }

    /**
     * Returns whether the received message type is supported by the MDB
     * 
     * @param msg
     * @return
     */
    private boolean isMessageTypeSupported(Message msg) {
        boolean typeIsSupported = false;

        typeIsSupported = typeIsSupported || (msg instanceof ObjectMessage);
        typeIsSupported = typeIsSupported || (msg instanceof TextMessage);
        try {
            typeIsSupported = typeIsSupported || ((msg instanceof BytesMessage) && msg.getJMSCorrelationID() == null);
        } catch (Exception e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_EVENT, e);
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Transaction is going to be rolled back.");
            }
            _msgDrivenCtx.setRollbackOnly();
        }

        return typeIsSupported;
    }

    /**
     * Check whether the rollBackFlag of the current transaction was set to rollBack.
     * 
     * @return true if messageDrivenBeanContext was set to rollBackOnly.
     */
    public boolean isRollbackRequired() {
        return _msgDrivenCtx.getRollbackOnly();
    }

    /**
     * Marks the current transaction for rollback.
     */
    public void setRollbackOnly() {
        _msgDrivenCtx.setRollbackOnly();
    }

    /**
     * readObject method is overwritten so that transient objects aren't deserialized.
     * 
     * @param in
     * @throws IOException
     * @throws ClassNotFoundException
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();

        _processFactory = null;
        try {
            _processJMSQueueManager = null;
        } catch (Exception e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_EVENT, e);
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Transaction is going to be rolled back.");
            }
        }
    }

    /**
     * Writes a warning message if an engine messge is moved into the holdqueue.
     * 
     * @param msg
     *            message.
     */
    private void logHoldQueueWarningMessage(Message msg) {
        try {
            Object bpeMessage = unwrapMessage(msg);
            if (bpeMessage instanceof com.ibm.bpe.engine.BpelMessageContainerEngineMessage) {
                bpeMessage = ((com.ibm.bpe.engine.BpelMessageContainerEngineMessage) bpeMessage).getFirstMessage();
            }
            if (bpeMessage instanceof EngineMessage) {
                PIID piid = ((EngineMessage) bpeMessage).getPIID();
                Tom tom = TomFactory.getInstance().getTom();
                ProcessInstanceB process = tom.getProcessInstanceB(piid, false);
                String processInstanceName = null;
                if (process != null) {
                    processInstanceName = process.getName();
                } else {
                    processInstanceName = piid.toString();
                }

                getProcessFactory().getMessageLogger().message(MessageLogger.TYPE_WARNING, "Engine.MessageMovedToHoldQueue", processInstanceName);
            }
        } catch (Exception e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
        }
    }

    /**
     * Marks WebSphere as ready, so that the MDB starts processing messages
     */
    public static void setWebSphereIsOpenForEbusiness() {
        _webSphereIsOpenForEbusiness = true;
    }

    /**
     * Returns the exception type of the last exception.
     * 
     * @return exceptionType.
     */
    public int getExceptionType() {
        return exceptionType;
    }

    /**
     * Sets the exception type of the last exception.
     */
    public void setExceptionType(int newType) {
        exceptionType = newType;
    }

}
