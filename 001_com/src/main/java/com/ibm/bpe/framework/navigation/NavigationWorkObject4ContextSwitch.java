package com.ibm.bpe.framework.navigation;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.DbHelper;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.BpelDeleteProcessEngineMessage;
import com.ibm.bpe.engine.BpelEngine;
import com.ibm.bpe.engine.BpelEngineMessage;
import com.ibm.bpe.engine.BpelReplyMessage;
import com.ibm.bpe.engine.BpelStarterExpiredEngineMessage;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.engine.observer.BpelStateObserverContextImpl;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.framework.BpelEnginePool;
import com.ibm.bpe.framework.InternalQueueSender;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.asynchbeans.Work;
import com.ibm.websphere.security.auth.WSSubject;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.jms.JMSException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

/**
 * Java class that derives from {@link Work}; each instance of this class is
 * executed on its own WorkManager thread and "processes" a set of
 * Navigation messages.
 */
public class NavigationWorkObject4ContextSwitch implements Work
{

    /** standard file header stamp */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n";

    // transaction status strings indexed by the values of
    // javax.transaction.Status
    private String[] _tranStatus = { "STATUS_ACTIVE", // "the transaction has
                                                      // been created and
                                                      // started"
            "STATUS_MARKED_ROLLBACK", // "the transaction has been marked for
                                      // rollback"
            "STATUS_PREPARED", // "the transaction has been prepared"
            "STATUS_COMMITTED",// "the transaction has been committed
                               // (completed)"
            "STATUS_ROLLEDBACK",// "the transaction has been rolled back
                                // (completed)"
            "STATUS_UNKNOWN", // "transaction status is unknown"
            "STATUS_NO_TRANSACTION", // "no transaction context to report
                                     // status on"
            "STATUS_PREPARING",// "the transaction is being prepared"
            "STATUS_COMMITTING",// "the transaction is being committed"
            "STATUS_ROLLING_BACK"// "the transaction is being rolled back"
    };

    // currently processed work
    private EngineMessageWrapper _engineMsgWrapper = null;
    // class loader that belongs to background thread (probably system class
    // loader)
    private ClassLoader _parentClassLoader = null;

    // tran manager's user transaction
    private static UserTransaction _tran = null;
    // Date when the retry for sending the start message expires. Specified
    // in the constructor.
    private transient UTCDate _starterExpires = null;

    /**
     * This method constructs the Navigation work object for processing engine
     * messages as same transaction context. It looks up and stores the tran
     * manager's {@link UserTransaction} so that all message processing occurs
     * in the scope of that single transaction.
     */
    NavigationWorkObject4ContextSwitch(EngineMessageWrapper msgWrapper, UTCDate expires)
    {
        _engineMsgWrapper = msgWrapper;
        _starterExpires = expires;
        _parentClassLoader = null;

        try
        {
            // look up the user transaction once for all instances
            synchronized (NavigationWorkObject4ContextSwitch.class)
            {
                // The UserTransaction is looked up once and shared by every instance. The class
                // lock keeps concurrent constructors from looking it up twice.
                if (_tran == null)
                {
                    final InitialContext ctx = new InitialContext();
                    try
                    {
                        _tran = AccessController.doPrivileged(new PrivilegedExceptionAction<UserTransaction>()
                        {
                            public UserTransaction run() throws NamingException
                            {
                                return (UserTransaction) ctx.lookup("java:comp/UserTransaction");
                            }
                        });
                    }
                    catch (PrivilegedActionException e)
                    {
                        // The action can only throw NamingException, so the cast on the wrapped
                        // cause holds.
                        throw (NamingException) e.getException();
                    }
                }
            }
        }
        catch (Exception e1)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Caught Exception " + e1);
            }
            // A failed lookup leaves _tran null. processNextMessage then fails its assertion on
            // every message.
            Assert.assertion(false, "Cannot lookup UserTransaction");
        }
    }

    /**
     * This method processes the input {@link EngineMessageWrapper} object's
     * associated generic engine message.
     * <p>
     * This method calls {@link #processNextMessage()} .
     * 
     */
    public void run()
    {
        if (TraceLog.isTracing)
            TraceLog.entry();

        NavigationWorker worker = NavigationWorker.getWorkerForCurrentThread();

        // store piid of process that works currently with this worker
        PIID piid = worker.getPIID();

        // do processing until server shuts down or no messages are available;
        // loop only if piid stays the same on each iteration
        boolean maxProcTimeReached = false;
        boolean maxThreadBusyTimeReached = false;

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Worker " + worker.getId() + " processes PIID: " + piid);

        // The outer loop keeps this worker on the same PIID. Once the inner loop runs out of
        // thread-local messages, it pulls the next global message for that PIID. A null PIID ends
        // the loop after the first batch.
        while (_engineMsgWrapper != null && !NavigationMessageHandler.isServerShuttingDown())
        {
            while (_engineMsgWrapper != null && !NavigationMessageHandler.isServerShuttingDown())
            {
                if (piid != null)
                {
                    // double-check PIID
                    Assert.assertion(_engineMsgWrapper.getPIID().equals(piid), "_engineMsgWrapper.getPIID().equals(piid)");
                }

                // Make sure that this message is no longer on the global list
                // of EngineMessageWrappers.
                NavigationMessageHandler.removeMessageFromList(_engineMsgWrapper);

                processNextMessage();

                // take the next message registered for this worker thread
                _engineMsgWrapper = NavigationWorker.getNextMessageForWorkerThread();

                maxProcTimeReached = worker.isMaxProcessTimeOnThreadReached();
                maxThreadBusyTimeReached = worker.isMaxThreadBusyTimeReached();

                // Once a time limit is reached, the message just fetched and every other message
                // still registered for this thread go back to the global list. _engineMsgWrapper
                // is left null, so both loops end.
                if (maxProcTimeReached || maxThreadBusyTimeReached)
                {
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "max time reached for Worker " + worker.getId()
                                + " innerloop and PIID: " + piid);
                    // stop processing

                    // Check whether we have pulled a message for process
                    // execution by mistake, and put it back on the global
                    // list.
                    if (_engineMsgWrapper != null)
                    {
                        NavigationMessageHandler.addMessageToList(_engineMsgWrapper);
                        _engineMsgWrapper = null;
                    }

                    // Move all messages remaining for this worker thread back
                    // to the global list.
                    EngineMessageWrapper remainingMsgWrapper = NavigationWorker.getNextMessageForWorkerThread();
                    while (remainingMsgWrapper != null)
                    {
                        NavigationMessageHandler.addMessageToList(remainingMsgWrapper);
                        remainingMsgWrapper = NavigationWorker.getNextMessageForWorkerThread();
                    }

                }

                // this allows NavigationMessageHandler to handle messages from
                // the global list
                NavigationMessageHandler.assignMessagesToIdleWorkers();

            }// end inner while

            // The busy-time limit stops the worker outright. The process-time limit and a null
            // PIID stop it from taking more messages for the same PIID. In both cases the inner
            // loop has already left _engineMsgWrapper null.
            if (!maxThreadBusyTimeReached)
            {
                if (piid != null && !maxProcTimeReached)
                {
                    _engineMsgWrapper = NavigationMessageHandler.getNextMessageWithPIID(piid);
                }
                else
                {
                    // stop processing
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "maxProcessTimeOnThread reached for Worker "
                                + worker.getId() + " outerLoop and PIID: " + piid);

                    Assert.assertion(_engineMsgWrapper == null, "_engineMsgWrapper == null");
                }
            }
            else
            {
                // stop processing
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "maxThreadBusyTime reached for Worker " + worker.getId());
                Assert.assertion(_engineMsgWrapper == null, "_engineMsgWrapper == null");

            }
        }// end outer while

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Noop.
     */
    public void release()
    {
        // noop
    }

    /**
     * Always returns <code>false</code>; rollback of the transaction is
     * handled while processing the message.
     */
    public boolean rollbackRequired()
    {
        // Returns false because commit or rollback is done per message in processNextMessage.
        return false;
    }

    /**
     * This method handles the V6 navigation
     * 
     * - determine template and PIID
     * 
     * - invoke process session bean
     * 
     * - handle exception
     * 
     * - re-register message on this work object for processing now in same
     * context, or engine message on worklist
     * 
     */
    private void processNextMessage()
    {
        if (TraceLog.isTracing)
            TraceLog.entry(_engineMsgWrapper);

        boolean setRollbackOnly = false;
        ProcessInstanceB processInstance = null;
        String ptName = null;
        String ptValidFrom = null;
        boolean isAdHoc = false;
        BpelEngine engine = null;
        String ptLookupName = null;

        // step1: invoke session bean
        try
        {
            Assert.assertion(_tran != null, "tran != null");

            // A transaction is begun only when none exists. If one is already associated with the
            // thread, for example after an earlier failed commit, it is reused. The status check
            // below then decides whether processing may go on.
            if (Status.STATUS_NO_TRANSACTION == _tran.getStatus())
            {
                _tran.begin();

                // For these database systems, read the process context up
                // front.
                Tom tom = TomFactory.getInstance().getTom();
                short dbType = tom.getDbSystem().getDbSystem();
                PIID piid = _engineMsgWrapper.getPIID();
                // For these database system codes the process context is loaded right after begin,
                // before the engine is acquired. Messages without a PIID skip this.
                if (dbType == 17 || dbType == 3
                        || DbHelper.isDbSystemOracle(dbType) || dbType == 16
                        || dbType == 20)
                {
                    if (piid != null)
                    {
                        tom.getProcessContext(piid, false);
                    }
                }
            }

            // step 1: acquire reusable engine
            engine = BpelEnginePool.getInstance().aquireReusableEngine();
            Tom tom = engine.getTom();

            // continue only if the transaction is active
            if (Status.STATUS_ACTIVE == _tran.getStatus())
            {
                // get process template information for process message

                // 1.1: Check message count.
                int count = 0;
                count = _engineMsgWrapper.getDeliveryCount();
                // A wrapper delivered three or more times is not run here again; it is re-sent
                // through the internal queue so it survives outside this worker's in-memory state.
                // The return still goes through the finally block, so the transaction commits the
                // deletion of the saved message together with the send.
                if (count >= 3)
                {
                    // When message is delivered 3 or more times then send
                    // a new internal queue message so that the aborted
                    // message stays in the queue. IF we did not send a
                    // new message, the abort message remains on the global
                    // message list only.
                    try
                    {
                        // Remove message from global message list, so that
                        // navigation thread does not look at it anymore.
                        NavigationMessageHandler.removeMessageFromList(_engineMsgWrapper);

                        BpelEngineMessage engineMessage = _engineMsgWrapper.getEngineMessage();
                        PKID id = engineMessage.getId();
                        if (id != null)
                        {
                            tom.deleteSavedEngineMessageB(id);
                        }
                        // The id is cleared after the saved copy is deleted, so the re-sent
                        // message is not tied to the row this transaction just removed.
                        engineMessage.setId(null);
                        InternalQueueSender.sendInternalMessageAfterRetries(engineMessage);
                    }
                    catch (JMSException e)
                    {
                        if (TraceLog.isTracing)
                        {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Caught JMS Exception " + e);
                        }
                        Assert.assertion(false, "Cannot send JMS Message");
                    }

                    return;
                }

                // increment message count :
                _engineMsgWrapper.setDeliveryCount(count + 1);
                BpelEngineMessage msg = _engineMsgWrapper.getEngineMessage();
                // The retry count on the message is the count before this delivery: the first
                // attempt sets 0, the second 1, the third 2. A fourth attempt never gets here
                // because of the check above.
                short illegalRetryCount = (short) count;
                msg.setRetryCount(illegalRetryCount);
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Retry Count was set to " + illegalRetryCount
                            + " on EngineMessage " + msg.toString());
                }

                ptLookupName = null;

                // Set correct classloader on thread for entity access

                String applicationName = msg.getApplicationName(tom);

                _parentClassLoader = Thread.currentThread().getContextClassLoader();
                // if the classloader for the application cannot be
                // found, be tolerant.
                final ClassLoader appClassLoader = ApplicationClassLoaders.get(applicationName);
                // If no loader is registered for the application, the thread keeps its current
                // loader and processing continues.
                if (appClassLoader != null)
                {
                    AccessController.doPrivileged(new PrivilegedAction<Object>()
                    {
                        public Object run() {
                            Thread.currentThread().setContextClassLoader(appClassLoader);
                            return null;
                        }
                    });
                }

                // 1.3: Get process template
                processInstance = tom.getProcessInstanceB(msg.getPiid(), false);
                ptName = null;
                ptValidFrom = null;
                isAdHoc = false;

                if (null != processInstance)
                {
                    ProcessTemplateB pt = tom.getProcessTemplateB(processInstance.getPTID());
                    ptLookupName = pt.getSBean60LookupName();
                    ptName = pt.getName();
                    ptValidFrom = pt.getValidFrom().toXsdString();
                    isAdHoc = pt.getIsAdHoc();
                }

                // check if starter has expired - if so, send the message
                PIID piidStart = _engineMsgWrapper.getEngineMessage().getPiid();
                UTCDate now = new UTCDate();

                // The starter is treated as expired once now is at or past the expiry date. The
                // expired notice is sent in addition to the normal processing below, not instead
                // of it.
                if (_starterExpires != null && !now.before(_starterExpires))
                {
                    // Send BpelStarterExpired message.
                    BpelStarterExpiredEngineMessage msgStart = new BpelStarterExpiredEngineMessage(piidStart);

                    try
                    {
                        InternalQueueSender.sendInternalMessage(msgStart);
                    }
                    catch (JMSException e1)
                    {
                        if (TraceLog.isTracing)
                        {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Caught JMS Exception " + e1);
                        }
                        Assert.assertion(false, "Cannot send JMS Message");
                    }
                }

                // delegate processing the engine message to its own method
                processV6EngineMessage(ptLookupName, processInstance, ptName, ptValidFrom, isAdHoc, engine);

            }
            else
            {
                // status of tran was not valid;
                // let the navigation thread handle the engine message in order
                // to force flow in another thread
                if (TraceLog.isTracing)
                {
                    // This indexes the status names by the Status value. A status outside 0 to 9
                    // would throw here, inside the try, and lead to a rollback.
                    TraceLog
                            .trace(TraceLogger.TYPE_DEBUG, "Transaction has invalid status to continue processing.  "
                                    + "Status: " + _tranStatus[_tran.getStatus()]);
                }

                // With a non-active transaction the message goes back to the global list and is
                // not run. The finally block still commits or rolls back based on the status at
                // that point.
                NavigationMessageHandler.addMessageToList(_engineMsgWrapper);

            }

        }

        /*
         * PART 2: Exception handling and transaction handling
         */

        // Catches RuntimeExceptions and rolls back the user transaction. The
        // enqueue must be rolled back too when these messages are
        // re-registered to the current worker or the engine message will be
        // lost.
        catch (RuntimeException fault)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, fault);
            }
            setRollbackOnly = true;
        }
        // Catches other failures (Throwable) and rolls back the user
        // transaction.
        catch (Throwable fault)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, fault);
            }

            setRollbackOnly = true;
        }
        finally
        {

            try
            {
                // Work that only marked the transaction for rollback without throwing is caught
                // here, so it is rolled back and not committed.
                if (_tran.getStatus() == Status.STATUS_MARKED_ROLLBACK)
                {
                    setRollbackOnly = true;
                }
            }
            catch (SystemException e)
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }
            }

            try
            {
                if (setRollbackOnly)
                {
                    _tran.rollback();
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "rolled back UserTransaction " + _tran + " new status: "
                                + _tranStatus[_tran.getStatus()]);

                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Re-registering Message for this WorkerThread");
                    }
                    // Re-register to same worker for recovery.
                    NavigationWorker.registerMessageForWorkerThread(_engineMsgWrapper);
                }
                else
                {
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "flush tom before TX commit and classloader reset");
                    }
                    // The Tom cache is flushed before commit so pending database writes become
                    // part of this transaction. Flush happens while the application class loader
                    // is still on the thread.
                    TomFactory.getInstance().getTom().flush();

                    _tran.commit();
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "committed UserTransaction " + _tran + " new status: "
                                + _tranStatus[_tran.getStatus()]);
                    }
                }
            }
            catch (Exception e)
            {
                // handle exception if commit or rollback fail
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                            "About to add message to global list because of Exception " + e);
                }
                // If commit, rollback or flush fails, the message goes back to the global list so
                // another worker can take it. It is not re-queued for this thread.
                NavigationMessageHandler.addMessageToList(_engineMsgWrapper);
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Added Message to global list");
                }
            }

            // The context class loader is restored only if it was saved, which happens only on the
            // active-transaction path. It is restored whether the message committed or rolled
            // back.
            if (_parentClassLoader != null)
            {
                final ClassLoader doPrivLoader = _parentClassLoader;
                AccessController.doPrivileged(new PrivilegedAction<Object>()
                {
                    public Object run() {
                        // restore class loader
                        Thread.currentThread().setContextClassLoader(doPrivLoader);
                        return null;
                    }
                });
            }

            if (TraceLog.isTracing)
                TraceLog.exit(new Boolean(setRollbackOnly));
        }
    }

    /**
     * This method processes the input BPEV6 navigation messages as same
     * transaction context. It invokes the shortRunning session to process
     * generic engine messages.
     */
    private void processV6EngineMessage(String ptLookupName, ProcessInstanceB processInstance, String ptName,
            String ptValidFrom, boolean isAdHoc, BpelEngine engine) throws NamingException, UnexpectedFailureException
    {

        if (TraceLog.isTracing)
            TraceLog.entry();

        Tom tom = engine.getTom();

        if (_engineMsgWrapper != null && _engineMsgWrapper.getEngineMessage() != null)
        {
            BpelEngineMessage msg = _engineMsgWrapper.getEngineMessage();

            // 2.1: If we have a delete process message, always process it
            // in Navigation thread in order to avoid all checks.
            if (msg instanceof BpelDeleteProcessEngineMessage)
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delete process " + msg.getPiid());
                }
                if (processInstance != null)
                {
                    // inform lifecycle observer for this process
                    BpelStateObserverContextImpl context = BpelStateObserverContextImpl.getStaticInstance(tom,
                            WSSubject.getCallerPrincipal());
                    context.setPIID(msg.getPiid());

                    // Observers are told before the row is deleted, while the instance can still
                    // be read.
                    BpelStateObserver.processDeleted(processInstance, tom, context);

                    // delete process instance from database
                    tom.deleteProcessInstanceB(processInstance);
                }
                else
                {
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Process instance not found.");
                    }
                    tom.deleteSavedEngineMessageB(msg.getId());
                }
            }
            // 2.2: Handle Reply message directly on the engine.
            else if (msg instanceof BpelReplyMessage)
            {
                EngineContextImpl context = new EngineContextImpl();
                engine.onMessage(msg, context);
            }

            // 2.3: any other engine message
            else
            {

                // V6: invoke process session bean through CScopeProvider

                NavigationWorker.getCScopeProvider().invokeProcessSessionBean(ptLookupName, ptName, ptValidFrom,
                        isAdHoc, engine, msg);
            }

            if (TraceLog.isTracing)
                TraceLog.exit();
        }
        else
        {
            // Empty message - should never happen
            if (TraceLog.isTracing)
                TraceLog.exit("no engineMessage to process");
        }

    }
}
