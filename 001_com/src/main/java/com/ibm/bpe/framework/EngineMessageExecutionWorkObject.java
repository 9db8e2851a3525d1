/*
 * Runs BPEL engine work on a thread of its own, either one engine message or all internal messages
 * queued on an engine. run() first emits the horizontal-trace signal chosen at construction, then
 * branches on _verb. The engine-wide branch simply drains the engine. Both single-message branches
 * switch the thread's context class loader to the message's application, read the process instance
 * and template through the engine's Tom, and pass the message to a GenericAPIServices delegate in
 * processV6EngineMessage; if the starter's expiration has passed, the instance is locked and the
 * starter credentials refreshed first. Any failure sets _rollbackRequired, which the finally block
 * pushes to the engine before it restores the saved class loader.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.CreateFailedException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.ProcessContext;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.BpelDeleteProcessEngineMessage;
import com.ibm.bpe.engine.BpelEngine;
import com.ibm.bpe.engine.BpelEngineMessage;
import com.ibm.bpe.engine.BpelMessageContainerEngineMessage;
import com.ibm.bpe.engine.BpelReplyMessage;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.horizontaltrace.HorizontalTraceHandler;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.asynchbeans.Work;
import com.ibm.websphere.security.auth.WSSubject;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;

import javax.naming.NamingException;
import javax.security.auth.Subject;

/**
 * The BPEL engine WorkObject runs in a thread and doesn't necessarily start in a already existing
 * stack.
 */
public class EngineMessageExecutionWorkObject implements ProcessWorkObject, Work {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2010.\n\n";

    /**
     * Becomes true only in run()'s catch blocks; read by rollbackRequired() and by the finally
     * block that forces the engine to roll back.
     */
    private boolean _rollbackRequired;

    /**
     * The one message run() executes; the engine-only constructor leaves it unset, and that
     * constructor's verb never reads it.
     */
    private BpelEngineMessage _engineMessage;

    private BpelEngine _engine;

    /**
     * The context class loader that was in effect before run() switched to the application's
     * loader; a non-null value tells the finally block to put it back.
     */
    private ClassLoader _parentClassLoader;

    /**
     * Selects the branch in run(); any value other than the three constants at the end of the
     * class reaches the "Invalid Branch" assertion.
     */
    private int _verb;

    /** Time at which the staff API user in request should expire */
    private transient UTCDate _starterExpires;

    /**
     * Single-message constructor using the V6 verb. Delete and message-container engine messages
     * are rejected here by assertion, so run() never executes them through this class.
     */
    public EngineMessageExecutionWorkObject(BpelEngineMessage engineMessage, BpelEngine engine, UTCDate starterExpires,
            int horizontaltraceAction) {
        Assert.assertion(!(engineMessage instanceof BpelDeleteProcessEngineMessage),
                "! (msg instanceof BpelDeleteProcessEngineMessage)");
        Assert.assertion(!(engineMessage instanceof BpelMessageContainerEngineMessage),
                "!(msg instanceof BpelMessageContainerEngineMessage)");

        _engineMessage = engineMessage;
        _engine = engine;
        _rollbackRequired = false;
        _parentClassLoader = null;
        _verb = EXECUTE_ONE_MESSAGE_AND_RESTORE_EAR_CONTEXT_V6;
        _starterExpires = starterExpires;
        _horizontaltraceAction = horizontaltraceAction;
    }

    /**
     * Single-message constructor using the V51 verb; run() handles both single-message verbs in
     * the same branch, so only the _verb value shown by toString() differs.
     */
    public EngineMessageExecutionWorkObject(BpelEngineMessage engineMessage, ProcessInstanceB processInstance,
            BpelEngine engine, UTCDate starterExpires, int horizontaltraceAction) {
        Assert.assertion(!(engineMessage instanceof BpelDeleteProcessEngineMessage),
                "! (message instanceof BpelDeleteProcessEngineMessage)");
        Assert.assertion(!(engineMessage instanceof BpelMessageContainerEngineMessage),
                "!(message instanceof BpelMessageContainerEngineMessage)");
        _engineMessage = engineMessage;
        _engine = engine;
        _parentClassLoader = null;
        _rollbackRequired = false;
        _verb = EXECUTE_ONE_MESSAGE_AND_RESTORE_EAR_CONTEXT_V51;
        _starterExpires = starterExpires;
        _horizontaltraceAction = horizontaltraceAction;
    }

    /**
     * Engine-only constructor: run() ignores any message and calls processAllEngineMessages().
     */
    public EngineMessageExecutionWorkObject(BpelEngine engine, UTCDate starterExpires, int horizontalTraceAction) {
        _engine = engine;
        _rollbackRequired = false;
        _parentClassLoader = null;
        _verb = EXECUTE_ALL_MESSAGES_ON_GIVEN_ENGINE_OBJECT;
        _starterExpires = starterExpires;
        _horizontaltraceAction = horizontalTraceAction;
    }

    public void run() {
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry();
            }
            // The trace signal is emitted before the dispatch, so it is sent even when the chosen
            // branch later fails.
            doHorizontalTraceAction();

            switch (_verb) {
            case EXECUTE_ALL_MESSAGES_ON_GIVEN_ENGINE_OBJECT:
                processAllEngineMessages();
                break;
            case EXECUTE_ONE_MESSAGE_AND_RESTORE_EAR_CONTEXT_V51:
            case EXECUTE_ONE_MESSAGE_AND_RESTORE_EAR_CONTEXT_V6:
                Tom tom = _engine.getTom();
                // The application's loader is installed before any database or delegate work so
                // the message's application classes resolve; the loader it replaces is kept for
                // the finally block.
                _parentClassLoader = ApplicationClassLoaders.setBFMApplicationClassLoader(_engineMessage
                        .getApplicationName(tom));
                PIID piid = _engineMessage.getPiid();
                // One timestamp serves both expiration tests below, so they always agree. Example:
                // with _starterExpires at 10:00 and currentTime at 10:00, before() is false, so an
                // expiry equal to the current time counts as expired.
                UTCDate currentTime = new UTCDate();
                /*
                 * If the starter has expired and the engine message is neither a deletion nor a reply,
                 * lock the process instance in the database.
                 */
                if (_starterExpires != null && !currentTime.before(_starterExpires)
                        && !(_engineMessage instanceof BpelDeleteProcessEngineMessage)
                        && !(_engineMessage instanceof BpelReplyMessage)) {
                    // Takes an exclusive database lock on the instance before it is read and its
                    // context updated below.
                    ProcessContext.getXLockOnDb(tom, piid);
                }
                /*
                 * Get the processInstanceB and template from DB.
                 */
                ProcessInstanceB procInstB = tom.getProcessInstanceB(_engineMessage.getPiid(), false);
                // If the instance is not found, nothing is executed and the work ends normally
                // without rollback.
                if (procInstB != null) {
                    ProcessTemplateB procTempl = tom.getProcessTemplateB(procInstB.getPTID());
                    if (_starterExpires != null && !currentTime.before(_starterExpires)
                            && !(_engineMessage instanceof BpelDeleteProcessEngineMessage)
                            && !(_engineMessage instanceof BpelReplyMessage)) {
                        /*
                         * The starter of the process instance has expired. Update
                         * the starterExpires in the process context with a new staff expiration timestamp from
                         * the HTM plug-in.
                         */
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Updating starterExpires for process " + piid);
                        }
                        HumanTaskManagerPlugin htmPlugin = BpelEngine.getHumanTaskManagerPluginForAPI();
                        // Declared final so the anonymous privileged action below can store the
                        // new service context in it.
                        final ProcessContext finalProcessContext = tom.getProcessContext(piid, true);
                        finalProcessContext.setStarterExpires(htmPlugin.getStaffExpirationTimestamp());
                        // A null subject means the process has no execution service context;
                        // otherwise the message runs under the refreshed subject.
                        Subject extendedContextSubject = htmPlugin.refreshCurrentSubject();
                        if (extendedContextSubject == null) {
                            /*
                             * The process does not have an execution ServiceContext.
                             */
                            processV6EngineMessage(procTempl);
                        } else {
                            /*
                             * The process has a service context and the refreshed subject has been returned.
                             * Lets run the process execution with this subject.
                             */
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Updating service context for process " + piid);
                            }
                            // Anything the action throws ends in run()'s catch blocks, so a
                            // failure here still marks the work for rollback.
                            WSSubject.doAsPrivileged(extendedContextSubject,
                                new PrivilegedExceptionAction() {
                                    public Object run() throws NamingException, UnexpectedFailureException {
                                        /*
                                         * Save the new service context to the process context.
                                         */
                                        ProcessExecutionContext extendedExecutionContext = ProcessExecutionContext
                                                .newInstance();
                                        finalProcessContext.setServiceContext(extendedExecutionContext);
                                        /*
                                         * Execute the engine message with the new context.
                                         */
                                        processV6EngineMessage(procTempl);
                                        return null;
                                    }
                                }, AccessController.getContext());
                        }
                    } else {
                        /*
                         * The starter did not expire (or it was an delete or reply engine message).
                         * Execute the engine message without refreshing the subject.
                         */
                        processV6EngineMessage(procTempl);
                    }
                }
                break;
            default:
                Assert.assertion(false, "Invalid Branch");
            }
        } catch (RuntimeException e) {
            // Runtime exceptions are logged to FFDC and rethrown unchanged after rollback is
            // marked.
            FFDCFilter.processException(e, "com.ibm.bpe.framework.EngineMessageExecutionWorkObject.run", "223", this);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            _rollbackRequired = true;
            throw e;
        } catch (Throwable e) {
            // Errors and checked exceptions, including those from the delegate lookup, are wrapped
            // in ProcessError so run() can throw them.
            FFDCFilter.processException(e, "com.ibm.bpe.framework.EngineMessageExecutionWorkObject.run", "232", this);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            _rollbackRequired = true;
            throw new ProcessError(e);
        } finally {
            // Done in finally so every failure path forces the engine's rollback before the
            // exception leaves run().
            if (_rollbackRequired) {
                _engine.setEnforceRollback(true);
            }
            if (_parentClassLoader != null) {
                final ClassLoader pCl = _parentClassLoader;
                // Setting a thread's context class loader may be checked by a security manager, so
                // the restore runs as a privileged action.
                AccessController.doPrivileged(new PrivilegedAction() {
                    public Object run() {
                        Thread.currentThread().setContextClassLoader(pCl);
                        return null;
                    }
                });
                if (TraceLog.isTracing) {
                    TraceLog.exit(new Boolean(_rollbackRequired));
                }
            }
        }
    }

    /**
     * False before run() and after a successful run; true once run() has caught a failure.
     */
    public boolean rollbackRequired() {
        return _rollbackRequired;
    }

    public void release() {

    }

    /**
     * Looks up the delegate for the template and the engine's transactional context, then hands it
     * the message; each of the three lookup exceptions is logged to FFDC and wrapped in
     * UnexpectedFailureException.
     */
    private void processV6EngineMessage(ProcessTemplateB procTempl) throws UnexpectedFailureException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        /*
         * Get the bfm session bean
         * If bpc_onMessage() is not defined on the session bean, call it the old way.
         */
        GenericAPIServices delegate = null;
        try {
            delegate = GenericAPIServicesFactory.getInstance().getGenericAPIServices(procTempl,
                    _engine.getTransactionalContext());
        } catch (IdWrongFormatException e) {
            FFDCFilter.processException(e, EngineMessageExecutionWorkObject.class.getName()
                    + ".processV6EngineMessage()", "282", procTempl);
            throw new UnexpectedFailureException(null, e);
        } catch (ObjectDoesNotExistException e) {
            FFDCFilter.processException(e, EngineMessageExecutionWorkObject.class.getName()
                    + ".processV6EngineMessage()", "285", procTempl);
            throw new UnexpectedFailureException(null, e);
        } catch (CreateFailedException e) {
            FFDCFilter.processException(e, EngineMessageExecutionWorkObject.class.getName()
                    + ".processV6EngineMessage()", "288", procTempl);
            throw new UnexpectedFailureException(null, e);
        }
        try {
            // The JVM throws AbstractMethodError when the delegate's class does not implement this
            // four-argument overload; the catch then falls back to the two-argument form without
            // the template name and validity date.
            delegate.bpc_onMessage(procTempl.getName(), procTempl.getValidFrom().toXsdString(), _engineMessage,
                    _engine);
        } catch (AbstractMethodError e) {
            delegate.bpc_onMessage(_engineMessage, _engine);
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invoked bpc_onMessage() on the session bean");
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Process all internal messages of the engine.
     * 
     */
    protected void processAllEngineMessages() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        // Control returns only after the engine has processed its internal messages; failures
        // propagate to run().
        _engine.processInternalMessages();

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * horizontal trace: signal end of asynch processing
     */
    protected void doHorizontalTraceAction() {
        // The value comes from the constructor; an unrecognized value fails the "invalid branch"
        // assertion and, through run()'s catch, marks the work for rollback.
        switch (_horizontaltraceAction) {
        case 1330: // no action
            break;
        case 1331: // next is an async service
            HorizontalTraceHandler.asyncServiceReplied();
            break;

        case 1332: // engine message
            HorizontalTraceHandler.messageReceivedAndContinued();
            break;
        default:
            Assert.assertion(false, "invalid branch");
        }
    }

    /**
     * Lists the verb, rollback flag and message; the engine and class loader are left out.
     */
    public String toString() {
        StringBuffer toStr = new StringBuffer(300);
        toStr.append(super.toString());
        toStr.append(" _verb: ");
        toStr.append(_verb);
        toStr.append(", _rollbackRequired: ");
        toStr.append(_rollbackRequired);
        toStr.append(", _engineMessage: ");
        toStr.append(_engineMessage);
        return toStr.toString();
    }

    /**
     * The initializer runs before each constructor body, and every constructor then overwrites it
     * with its argument.
     */
    private int _horizontaltraceAction = 1330;

    /**
     * Verb for the engine-only constructor; run() calls processAllEngineMessages() for it.
     */
    public static final int EXECUTE_ALL_MESSAGES_ON_GIVEN_ENGINE_OBJECT = 1534;

    /**
     * Verb for the constructor that also takes a process instance.
     */
    public static final int EXECUTE_ONE_MESSAGE_AND_RESTORE_EAR_CONTEXT_V51 = 1535;

    /**
     * Verb for the constructor taking a message without a process instance.
     */
    public static final int EXECUTE_ONE_MESSAGE_AND_RESTORE_EAR_CONTEXT_V6 = 956;
}
