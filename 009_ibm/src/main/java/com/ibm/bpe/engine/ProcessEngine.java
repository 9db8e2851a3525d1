package com.ibm.bpe.engine;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EngineCannotOpenCompensationSphereException;
import com.ibm.bpe.api.EngineEnforceRollbackError;
import com.ibm.bpe.api.EngineNoInitialReceiveException;
import com.ibm.bpe.api.EngineProcessModelDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.ProcessContext;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.database.TomStateChangeCallback;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.ProcessExecutionContext;
import com.ibm.bpe.horizontaltrace.HorizontalTraceHandler;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;
import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import javax.xml.namespace.QName;

public final class ProcessEngine implements EngineNavigationContext, TomStateChangeCallback, BpelEngine {
    
    // represents an in-memory FIFO queue for storing the message which are to be executed next
    private ArrayList _internalMessageQueue = new ArrayList(40);

    // represents an in-memory FIFO queue containing records, which represent out-going messages
    private ArrayList _externalMessageQueue = new ArrayList(20);

    // the DebugIF is a singleton which is initialized with this engine
    private DebugIF _debugIF = null;

    private ATID _replyATID;
    
    // represents the MessageLogger
    private MessageLogger _messageLogger;

    // must be empty when a process instance with a given PIID is created and started
    private java.util.List _onAlarmEventHandlersToBeRetried = new ArrayList(5);
    
    // set when the current transaction has to be rolled back
    private boolean _enforceRollback = false;

    // "<namespace>:<portType>:<operation>" while a process is created via an inline task
    private String _creatingConcatPortTypeAndOperationIffProcessStartedViaInlineOTask = null;

    private TKIID _oTkiid = null;

    private boolean _isThreadContextRestored = false;

    public static final String COPYRIGHT = "\n\n Copyright Acme Software 2003, 2012.\n\n";

    public ProcessEngine(Tom tom, MessageLogger messageLogger) {
        _messageLogger = messageLogger;
        _replyATID = null;
        _debugIF = DebugIF.getInstance();
        _debugIF.initialize(this);
    }

    public ProcessEngine(MessageLogger messageLogger) {
        _messageLogger = messageLogger;
        _replyATID = null;
        _debugIF = DebugIF.getInstance();
        _debugIF.initialize(this);
    }

    /**
     * Creates and starts a process instance of the given template and returns its PIID.
     * 
     * @param templateName
     * @param portType
     * @param operation
     * @param inputMessage
     */
    public PIID createAndStartProcessInstance(String templateName,
                                              String validFrom,
                                              QName portType,
                                              String operation,
                                              final TKIID otkiid,
                                              Serializable inputMessage,
                                              EngineContext context) throws ProcessException {
        // Delegates with no instance name.
        return createAndStartProcessInstance(templateName,
            validFrom,
            null,
            portType,
            operation,
            otkiid,
            inputMessage,
            context);
    }
    
    public PIID createAndStartProcessInstance(String templateName,
                                              String validFrom,
                                              String instanceName,
                                              QName portType,
                                              String operation,
                                              final TKIID otkiid,
                                              Serializable inputMessage,
                                              EngineContext context) throws ProcessException {
        if (TraceLog.isTracing) {
            TraceLog.entry(templateName + "  " + validFrom + " '" + instanceName + "'");
        }

        Assert.precondition(templateName != null, "templateName!=null");
        Assert.precondition(context != null, "context!=null");
        Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");
        
        enginePrecondition();

        setContext(context);
        
        // Marks the thread context as set up for this call.
        _isThreadContextRestored = true;
        
        // do not execute fault handlers here
        setExecuteFaultHandler(false);
        
        Tom tom = getTom();

        PIID piid = null;
        
        try {
            // State observer notifications are held back until the creation phase completes.
            setStateObserversShouldBeDelayed(true);
            
            ProcessTemplateB template = null;
            // Without validFrom the template is resolved by name alone; with it, validFrom must
            // parse as a UTC date.
            if (validFrom == null) {
                template = tom.getProcessTemplateB(templateName);
            } else {
                UTCDate validFromDate = null;
                try {
                    validFromDate = new UTCDate(validFrom);
                } catch (ParseException pe) {
                    // FFDC
                    FFDCFilter.processException(pe,
                        "com.ibm.bpe.engine.ProcessEngine.createAndStartProcessInstance",
                        "259",
                        validFrom);
                    // An unparsable validFrom is reported as a ProcessError, not a
                    // ProcessException.
                    throw new ProcessError(pe);
                }
                template = tom.getProcessTemplateB(templateName, validFromDate);
            }

            // generate a PIID for the new created process instance (execution mode 2: long-running)
            boolean isMacroflow = template.getExecutionMode() == 2;
            // Macroflows (execution mode 2) get a PIID marked accordingly, since isPersistent() on
            // the PIID is checked later.
            piid = IdHelper.newPIID(isMacroflow, (byte) 16);
            
            increaseEventProgressCount(piid);
            
            if(otkiid != null) {
                // Built as "<namespace>:<localPart>:<operation>", e.g. "urn:a:Order:place" for
                // namespace "urn:a", port type "Order" and operation "place". portType must be
                // non-null whenever otkiid is given.
                _creatingConcatPortTypeAndOperationIffProcessStartedViaInlineOTask = 
                    portType.getNamespaceURI() + ":" + portType.getLocalPart() + ":" + operation;
                
                _oTkiid = otkiid;
                
            }

            EngineCore.createAndStartProcessInstance(piid,
                instanceName,
                portType,
                operation,
                template,
                inputMessage,
                this);

            // Short-running processes invalidate the family context so they cannot be called
            // illegally as subprocesses; the other overload tests for mode 1 instead, which
            // differs if other modes exist.
            if (!isMacroflow) {
                invalidateFamilyContextInWorkAreaForIllegalSubProcessCalls();
            }

            // alle engine messages ausfuehren
            while (!_internalMessageQueue.isEmpty()) {
                EngineMessage message = (EngineMessage) _internalMessageQueue.get(0);
                // The head is removed before execute(), so a message that enqueues further
                // messages appends behind the rest and the queue drains in FIFO order.
                _internalMessageQueue.remove(0);

                ((BpelEngineMessage) message).execute(this);

                if (getException() != null) {
                    ProcessException processException = getException();
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                            "Exception during process creation phase");
                    }

                    // Pending messages are dropped so they cannot run against a creation that is
                    // being abandoned; the first recorded exception ends the loop.
                    _internalMessageQueue.clear();
                    throw processException;
                }
            }

            // After all messages ran, the new instance must be waiting on at least one event;
            // otherwise the template has no initial receive and creation fails.
            boolean found = tom.existsEventInstanceBInWaiting(piid);
            if (!found) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "no waiting EventInstance found");
                }
                throw new EngineNoInitialReceiveException(new Object[] { templateName });
            }

            // set the service context and starterExpires in the process context
            ProcessContext processContext = getTom().newProcessContext(piid);
            // Only long-running processes keep a service context and a starter expiration in the
            // process context.
            if (template.getExecutionMode() == 2) {
                // set service context
                Serializable serviceContext = context.getServiceContext();
                // A service context of any other type is not stored.
                if (serviceContext != null && serviceContext instanceof ProcessExecutionContext) {
                    processContext.setServiceContext(serviceContext);
                }
                // set processStarterExpires
                HumanTaskManagerPlugin htmPlugin = getHumanTaskManagerPluginForAPI();
                processContext.setStarterExpires(htmPlugin.getStaffExpirationTimestamp());
            }
            
            // hole das process Level
            ProcessInstanceB process = tom.getProcessInstanceB(piid, false);
            // hole toplevel Process
            if (!process.getPIID().equals(process.getTopLevelPIID())
                && process.getPIID().isPersistent()) {
                ProcessInstanceB topLevelProcess = tom.getProcessInstanceB(
                    process.getTopLevelPIID(), false);
                // state 11: suspended
                if (topLevelProcess.getState() == 11) {
                    // Setze Process Level
                    process.setPreviousState(new Integer(process.getState()));
                    // State 11 is suspended; the observers are notified right after.
                    process.setState(11);
                    // notify the state observers
                    BpelStateObserver.processSuspended(process, tom, getStateObserverContext());
                }
            }
            HorizontalTraceHandler.processInstanceStarted(piid, template);

            // Creation must not produce outgoing messages; anything left in the external queue at
            // this point breaks that rule.
            Assert.assertion(_externalMessageQueue.isEmpty(), "_externalMessageQueue.isEmpty()");
        } catch (ProcessException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw e;
        } catch (EngineEnforceRollbackError rbe) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, rbe);
            }
            // FFDC
            FFDCFilter.processException(rbe,
                "com.ibm.bpe.engine.ProcessEngine.createAndStartProcessInstance",
                "355",
                new Object[]{});
            // A forced rollback error always marks the transaction for rollback before it is
            // rethrown unchanged.
            _enforceRollback = true;
            logExceptionText(rbe);
            // rethrow the same exception
            throw rbe;
        } catch (RuntimeException rte) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, rte);
            }

            // Only database failures force a rollback here; other runtime exceptions are rethrown
            // without setting _enforceRollback.
            if (rte instanceof TomSQLException) {
                _enforceRollback = true;
            }

            FFDCFilter.processException(rte,
                "com.ibm.bpe.engine.ProcessEngine.createAndStartProcessInstance",
                "364",
                new Object[]{});
            // rethrow the same exception
            throw rte;

        } catch (Error error) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
            }
            // FFDC
            FFDCFilter.processException(error,
                "com.ibm.bpe.engine.ProcessEngine.createAndStartProcessInstance",
                "370",
                new Object[]{});
            // Any Error marks the transaction for rollback before it is rethrown.
            _enforceRollback = true;
            // rethrow the same exception
            throw error;
        } finally {
            
            // These inline-task fields are cleared in finally so a failed start cannot leak the
            // creating operation or task id into the next call on this engine.
            _oTkiid = null;
            _creatingConcatPortTypeAndOperationIffProcessStartedViaInlineOTask = null;
            
            // Runs on every exit path; _enforceRollback tells it whether the transaction is being
            // rolled back, so it must be set in the catch blocks before this point.
            removeTransientActivityInstances(_enforceRollback);
            resetContextForCreateAndStart();
            
            enginePostcondition();
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(piid);
        }
        
        return piid;
    }

    /**
     * Creates and start a process instance with a client given PIID
     */
    public void createAndStartProcessInstance(String templateName,
                                              PIID piid,
                                              Serializable inputMessage,
                                              EngineContext context) throws ProcessException {
        
        // Delegates with no validFrom, so the template is resolved by name alone.
        createAndStartProcessInstance(templateName, null, piid, inputMessage, context);
    }
    
    public void createAndStartProcessInstance(String templateName,
                                              String validFrom,
                                              PIID piid,
                                              Serializable inputMessage,
                                              EngineContext context) throws ProcessException {
        if (TraceLog.isTracing) {
            TraceLog.entry(templateName + "  " + validFrom + " " + piid);
        }

        Assert.precondition(templateName != null, "templateName!=null");
        Assert.precondition(piid != null, "piid=null");
        Assert.precondition(context != null, "context!=null");
        Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");

        // A client-supplied PIID requires that no on-alarm event handlers are waiting for retry
        // from an earlier call.
        Assert.precondition(_onAlarmEventHandlersToBeRetried.size() == 0,
            "_onAlarmEventHandlersToBeRetried.size() == 0");
        
        enginePrecondition();
        
        setContext(context);
        
        // Unlike the generated-PIID overload, the progress count is raised before the try block,
        // since the PIID is already known.
        increaseEventProgressCount(piid);

        _isThreadContextRestored = true;
        
        TraceLog.refreshCachedSettings();

        // do not execute fault handlers here
        setExecuteFaultHandler(false);
        
        Tom tom = getTom();

        try {
            setStateObserversShouldBeDelayed(true);
            
            ProcessTemplateB template = null;
            if (validFrom == null) {
                template = tom.getProcessTemplateB(templateName);
            } else {
                UTCDate validFromDate = null;
                try {
                    validFromDate = new UTCDate(validFrom);
                } catch (ParseException pe) {
                    // FFDC
                    FFDCFilter.processException(pe,
                        "com.ibm.bpe.engine.ProcessEngine.createAndStartProcessInstance",
                        "468",
                        validFrom);
                    throw new ProcessError(pe);
                }
                template = tom.getProcessTemplateB(templateName, validFromDate);
            }

            // No instance name, port type or operation is passed; the start message is matched by
            // the core alone.
            EngineCore.createAndStartProcessInstance(piid,
                null,
                template,
                inputMessage,
                false,
                this);

            // execution mode 1: microflow
            if (template.getExecutionMode() == 1) {
                invalidateFamilyContextInWorkAreaForIllegalSubProcessCalls();
            }

            // alle engine messages ausfuehren
            while (!_internalMessageQueue.isEmpty()) {
                EngineMessage message = (EngineMessage) _internalMessageQueue.get(0);
                _internalMessageQueue.remove(0);

                ((BpelEngineMessage) message).execute(this);

                if (getException() != null) {
                    ProcessException processException = getException();
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                            "Exception during process creation phase");
                    }

                    _internalMessageQueue.clear();
                    throw processException;
                }
            }

            // As with a generated PIID, the instance must end creation waiting on an event.
            boolean found = tom.existsEventInstanceBInWaiting(piid);
            if (!found) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "no waiting EventInstance found");
                }
                throw new EngineNoInitialReceiveException(new Object[] { templateName });
            }
            // set the service context and starterExpires in the process context
            ProcessContext processContext = getTom().newProcessContext(piid);
            if (template.getExecutionMode() == 2) {
                // set service context
                Serializable serviceContext = context.getServiceContext();
                if (serviceContext != null && serviceContext instanceof ProcessExecutionContext) {
                    processContext.setServiceContext(serviceContext);
                }
                // set processStarterExpires
                HumanTaskManagerPlugin htmPlugin = getHumanTaskManagerPluginForAPI();
                processContext.setStarterExpires(htmPlugin.getStaffExpirationTimestamp());
            }

            // hole das process Level
            ProcessInstanceB process = tom.getProcessInstanceB(piid, false);
            // hole toplevel Process
            if (!process.getPIID().equals(process.getTopLevelPIID())
                && process.getPIID().isPersistent()) {
                ProcessInstanceB topLevelProcess = tom.getProcessInstanceB(
                    process.getTopLevelPIID(), false);
                // state 11: suspended
                if (topLevelProcess.getState() == 11) {
                    // Setze Process Level
                    process.setPreviousState(new Integer(process.getState()));
                    process.setState(11);
                    // notify the state observers
                    BpelStateObserver.processSuspended(process, tom, getStateObserverContext());
                }
            }
            HorizontalTraceHandler.processInstanceStarted(piid, template);

            Assert.assertion(_externalMessageQueue.isEmpty(), "_externalMessageQueue.isEmpty()");
        } catch (ProcessException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw e;
        } catch (EngineEnforceRollbackError rbe) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, rbe);
            }
            // FFDC
            FFDCFilter.processException(rbe,
                "com.ibm.bpe.engine.ProcessEngine.createAndStartProcessInstance",
                "556",
                new Object[]{});
            _enforceRollback = true;
            logExceptionText(rbe);
            // rethrow the same exception
            throw rbe;
        } catch (RuntimeException rte) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, rte);
            }

            if (rte instanceof TomSQLException) {
                _enforceRollback = true;
            }

            FFDCFilter.processException(rte,
                "com.ibm.bpe.engine.ProcessEngine.createAndStartProcessInstance",
                "565",
                new Object[]{});
            // rethrow the same exception
            throw rte;
        } catch (Error error) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
            }
            _enforceRollback = true;
            // FFDC
            FFDCFilter.processException(error,
                "com.ibm.bpe.engine.ProcessEngine.createAndStartProcessInstance",
                "572",
                new Object[]{});
            // rethrow the same exception
            throw error;
        } finally {
            // No inline-task state is set in this overload, so only transient instances and the
            // context are reset.
            removeTransientActivityInstances(_enforceRollback);
            resetContextForCreateAndStart();
            
            enginePostcondition();
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    public boolean isLongRunningProcess(String templateName, String validFrom)
                                                                            throws EngineProcessModelDoesNotExistException {
        if (TraceLog.isTracing) {
            TraceLog.entry(templateName + "  " + validFrom);
        }

        Assert.precondition(templateName != null, "templateName != null");
        // validFrom is mandatory here; there is no lookup by name alone.
        Assert.precondition(validFrom != null, "validFrom != null");
        
        Tom tom = getTom();
        boolean isLongRunning = false;
        UTCDate validFromDate = null;
        try {
            validFromDate = new UTCDate(validFrom);
        } catch (ParseException pe) {
            // FFDC
            FFDCFilter.processException(pe,
                "com.ibm.bpe.engine.ProcessEngine.isLongRunningProcess",
                "611",
                validFrom);
            // An unparsable date is reported as a missing process model.
            throw new EngineProcessModelDoesNotExistException(new Object[] { templateName }, pe);
        }
        ProcessTemplateB processTemplate = tom.getProcessTemplateB(templateName, validFromDate);
        // execution mode 2: long-running
        isLongRunning = processTemplate.getExecutionMode() == 2;

        if (TraceLog.isTracing) {
            TraceLog.exit(new Boolean(isLongRunning));
        }
        
        return isLongRunning;
    }

    public boolean isAsyncOperation(String templateName, String validFrom, String portType, String operation, String nameSpace)
                                                                                  throws EngineProcessModelDoesNotExistException {
        if (TraceLog.isTracing) {
            TraceLog.entry(templateName, validFrom);
        }

        Assert.precondition(templateName != null, "templateName!=null");
        // This precondition makes the validFrom == null branch below reachable only when
        // preconditions are not enforced.
        Assert.precondition(validFrom != null, "validFrom!=null");
        
        Tom tom = getTom();
        boolean isAsync = false;
        ProcessTemplateB processTemplate = null;

        if (validFrom == null) {
            processTemplate = tom.getProcessTemplateB(templateName);
        } else {
            UTCDate validFromDate = null;
            try {
                validFromDate = new UTCDate(validFrom);
            } catch (ParseException pe) {
                // FFDC
                FFDCFilter.processException(pe,
                    "com.ibm.bpe.engine.ProcessEngine.isAsyncOperation",
                    "668",
                    validFrom);
                throw new EngineProcessModelDoesNotExistException(new Object[] { templateName }, pe);
            }
            processTemplate = tom.getProcessTemplateB(templateName, validFromDate);
        
        }
        
        // A missing template is reported as a missing process model.
        if (processTemplate == null) {
            throw new EngineProcessModelDoesNotExistException(new Object[] { templateName });
        }

        // execution mode 2: long-running
        if (processTemplate.getExecutionMode() == 2) {
            isAsync = true;
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(new Boolean(isAsync).toString());
        }

        return isAsync;
    }

    public EngineResult receiveEvent(PIID piid,
                                     List matchingCorrelationSets,
                                     String portType,
                                     String operation,
                                     String nameSpace,
                                     Serializable inputMessage,
                                     EngineContext context) throws EngineCannotOpenCompensationSphereException {
        // wrapper method which throws away the matchingCorrelationSets
        return this.receiveEvent(piid, portType, operation, nameSpace, inputMessage, context);
    }

    public EngineResult receiveEventWithReplyContext(PIID piid,
                                                     List matchingCorrelationSets,
                                                     String portType,
                                                     String operation,
                                                     String nameSpace,
                                                     Serializable inputMessage,
                                                     ReplyContext replyCtx,
                                                     int invocationCount,
                                                     String requestId,
                                                     EngineContext context) throws EngineCannotOpenCompensationSphereException {
        // wrapper method which throws away the matchingCorrelationSets
        return this.receiveEventWithReplyContext(piid,
            portType,
            operation,
            nameSpace,
            inputMessage,
            replyCtx,
            invocationCount,
            requestId,
            context);
    }

    /**
     * Receives an event for the process instance with the given PIID.
     */
    public EngineResult receiveEvent(PIID piid,
                                     String portType,
                                     String operation,
                                     String nameSpace,
                                     Serializable inputMessage,
                                     EngineContext context) throws EngineCannotOpenCompensationSphereException {
        if (TraceLog.isTracing) {
            TraceLog.entry(piid + "{" + nameSpace + "}" + portType + "." + operation);
        }

        // Delegates with no task id.
        EngineResult result = this.receiveEvent(piid,
            (TKIID) null,
            portType,
            operation,
            nameSpace,
            inputMessage,
            context);
        if (TraceLog.isTracing) {
            TraceLog.exit(result);
        }
        
        return result;
    }
}
