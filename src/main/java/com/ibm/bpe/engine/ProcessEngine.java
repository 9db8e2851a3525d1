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
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.EngineProcessDoesNotExistException;
import com.ibm.bpe.api.FaultReplyException;
import com.ibm.bpe.api.FaultReplyException2;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.SendReplyErrorException;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.framework.EngineMessageExecutor;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.basic.NavigationBasicTraceLogger;
import com.ibm.bpe.database.SuspendedMessageInstanceB;
import com.ibm.bpe.engine.migration.ProcessRebaser;
import com.ibm.bpe.framework.ExceptionLogHelper;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ApplicationVetoException;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EngineActivityDoesNotExistException;
import com.ibm.bpe.api.EngineCalendarNotFoundException;
import com.ibm.bpe.api.EngineEverybodyWorkItemException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineProcessReaderWorkItemException;
import com.ibm.bpe.api.EngineSchedulerException;
import com.ibm.bpe.api.EngineSchedulerNotFoundException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.GroupWorkItemException;
import com.ibm.bpe.api.HumanTaskManagerException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.RestartEventB;
import com.ibm.bpe.plugins.HumanTaskManagerPluginContext;
import java.util.Calendar;
import com.ibm.bpe.api.EngineLastAdminWorkItemException;
import com.ibm.bpe.api.EngineAmbiguousActivityException;
import com.ibm.bpe.api.EngineCannotCreateWorkItemException;
import com.ibm.bpe.api.EngineProcessWrongBuildVersionException;
import com.ibm.bpe.api.EngineUnknownActivityException;
import com.ibm.bpe.api.EngineUnsupportedJumpException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.api.EngineInvalidNamespaceURIException;
import com.ibm.bpe.api.EngineMessageAndCorrelationSetMismatchException;
import com.ibm.bpe.api.FailedUndoOperation;
import com.ibm.bpe.compensation.FailedUndoOperationImpl;
import javax.ejb.EJBException;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EngineAuthorizationPluginException;
import com.ibm.bpe.api.EngineInitializingScopeNotReachedException;
import com.ibm.bpe.api.EngineProcessIsMigratedException;
import com.ibm.bpe.api.EngineVariableDoesNotExistException;
import com.ibm.bpe.api.EngineVariableNotVisibleException;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.BinaryCustomProperty;
import com.ibm.bpe.api.InlineCustomProperty;
import com.ibm.bpe.api.InvalidParameterValueException;
import java.io.IOException;
import java.rmi.RemoteException;
import com.ibm.bpe.api.BranchTemplateData;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.EngineCannotResolveEndpointException;
import com.ibm.bpe.api.EngineInvalidMigrationTargetException;
import com.ibm.bpe.api.EngineProcessNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessTemplateDoesNotExistException;
import com.ibm.bpe.api.LinkTemplateData;
import com.ibm.websphere.sca.addressing.EndpointReference;
import com.ibm.bpe.api.CorrelationSetInstanceData;
import com.ibm.bpe.api.EngineAmbiguousOnAlarmBranchException;
import com.ibm.bpe.api.EngineCorrelationSetAlreadyInitializedException;
import com.ibm.bpe.api.EngineCorrelationSetDoesNotExistException;
import com.ibm.bpe.api.EngineDuplicateCorrelationSetValueException;
import com.ibm.bpe.api.EngineInvalidDurationException;
import com.ibm.bpe.api.EngineInvalidLinkTypeException;
import com.ibm.bpe.api.EngineInvalidMaxCompletedBranchesException;
import com.ibm.bpe.api.EngineInvalidNumberOfLinksException;
import com.ibm.bpe.api.EngineLinkDoesNotExistException;
import com.ibm.bpe.api.EngineNoExpirationDefinedException;
import com.ibm.bpe.api.EngineProcessCannotBeMigratedException;
import com.ibm.bpe.api.EngineScopeInitializationFailureException;
import com.ibm.bpe.api.InvalidPropertyAliasTypeException;
import com.ibm.bpe.api.TimerSpecification;
import com.ibm.bpe.engine.bpmn.message.BpmnEngineMessage;
import com.ibm.bpe.api.EngineBaseClassNotFoundException;
import com.ibm.bpe.api.EngineCannotInitializePluginException;
import com.ibm.bpe.database.DbHelper;
import com.ibm.bpe.engine.bpmn.message.BpmnActivateNodeEngineMessage;
import com.ibm.bpe.engine.bpmn.message.BpmnContinueSequenceFlowEngineMessage;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.framework.ProcessBaseIF;
import com.ibm.bpe.framework.ProcessEnginePool;
import com.ibm.bpe.generator.ProcessBaseClassFactory;
import com.ibm.bpe.plugins.CustomActivityPlugin;
import com.ibm.bpe.plugins.InvocationHandlerFactory;
import com.ibm.bpe.plugins.PluginFactory;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Environment;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import com.ibm.bpe.api.EngineActivityMultipleJumpRequestsException;
import com.ibm.bpe.api.EngineParentProcessContextException;
import com.ibm.bpe.engine.observer.DelayedStateObserverEvent;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
import com.ibm.bpe.framework.WorkAreaFamilyProcessContextFactory;
import com.ibm.bpe.invocation.InvocationException;
import com.ibm.bpe.plugins.InvocationHandlerInterface;
import com.ibm.bpe.plugins.StateObserverContext;
import com.ibm.websphere.sca.Service;
import java.util.Date;
import java.util.Map;
import javax.naming.InitialContext;
import javax.naming.NamingException;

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
            boolean isMacroflow = template.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_LONG_RUNNING;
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
            if (template.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_LONG_RUNNING) {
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
            if (template.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_MICROFLOW) {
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
            if (template.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_LONG_RUNNING) {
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
        isLongRunning = processTemplate.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_LONG_RUNNING;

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
        if (processTemplate.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_LONG_RUNNING) {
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


    /**
     * Set by a reply activity while an event is processed; a non-null value is wrapped into the
     * EngineResult, or sent through the reply context when one is present.
     */
    private Serializable _reply = null;// flag indicating whether current transaction must be
    // rolledback
    // by the caller
    private long _eventProgressCount = -1;

    /**
     * Public API method to pass an event to a process.
     * 
     * @param piid piid of process instance
     * @param oTkiid Task Id for the event, may be null
     * @param portType name of port type for event
     * @param operation name of operation for event
     * @param nameSpace namespace URI for event
     * @param inputMessage input message to be transferred transactionally into the engine.
     * @param context engine context of the request
     * @return EngineResult holding the reply, the outgoing messages and a possible exception.
     *         Whenever a EngineCannotOpenCompensationSphereException or any other RuntimeException,
     *         which is externalized by this method, is thrown, the calling code is responsible for
     *         rolling back its local transaction context.
     * @throws EngineCannotOpenCompensationSphereException
     */
    public EngineResult receiveEvent( PIID piid,
                                      TKIID oTkiid,
                                      String portType,
                                      String operation,
                                      String nameSpace,
                                      Serializable inputMessage,
                                      EngineContext context )
                    throws EngineCannotOpenCompensationSphereException
    {
        if ( TraceLog.isTracing )
        {
            TraceLog.entry( piid + "{" + nameSpace + "}" + portType + "." + operation );
        }

        Assert.precondition( piid != null, "piid!=null" );
        Assert.precondition( portType != null, "portType!=null" );
        Assert.precondition( operation != null, "operation!=null" );
        Assert.precondition( nameSpace != null, "nameSpace!=null" );
        Assert.precondition( context != null, "context!=null" );

        enginePrecondition();
        setContext( context );
        if ( context.getRequestDeliveryCount() > 0 )
        {
            if ( TraceLog.isTracing )
            {
                TraceLog.trace( TraceLogger.TYPE_DEBUG,
                                "Request delivery count: " + context.getRequestDeliveryCount() );
            }
            // The delivery count is narrowed to short, so counts above Short.MAX_VALUE wrap to
            // negative values.
            setMessageRetryCount( ( short ) context.getRequestDeliveryCount() );
        }
        // -1 means no progress count has been set for this request, so the first entry point that
        // sees -1 increases it; a caller that has already set it keeps its value.
        if ( _eventProgressCount == -1 )
        {
            // no progress count has been set yet, so increase it here
            increaseEventProgressCount( piid );
        }
        Tom tom = getTom();
        EngineResult result = null;
        ProcessException ex = null;
        boolean isProcessCreating = false;
        ProcessInstanceB process = null;

        try
        {
            // check if the process instance exist
            process = tom.getProcessInstanceB( piid, false );
            if ( process == null )
            {
                if ( TraceLog.isTracing )
                {
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, "Request rejected because process doesn't exist" );
                }
                throw new EngineProcessDoesNotExistException( new Object[]
                    { piid } );
            }
            // Remembered so the finally block can delete an instance that fails while it is still
            // being created.
            isProcessCreating = process.getIsCreating();
            // delay the state observers while the event is processed
            setStateObserversShouldBeDelayed( true );

            EngineCore.receiveEvent( piid,
                                     oTkiid,
                                     portType,
                                     operation,
                                     nameSpace,
                                     inputMessage,
                                     null,
                                     oTkiid == null,
                                     this );
            // A reply activity may have stored an exception instead of throwing it; only when none
            // is stored is the internal queue processed.
            ex = getException();

            if ( ex == null )
            {
                // execute the first message of the internal message queue
                if ( !_internalMessageQueue.isEmpty() )
                {
                    // Once an internal message is executed the instance has progressed beyond
                    // creation, so a later failure must not delete it.
                    isProcessCreating = false;
                    // Only the first queued message is executed here; it is passed to an
                    // EngineMessageExecutor together with this engine as context.
                    BpelEngineMessage message = ( BpelEngineMessage ) _internalMessageQueue.get( 0 );
                    ProcessExecutionContext execCtx = ( ProcessExecutionContext ) message.getServiceContext( this );
                    EngineMessageExecutor executor = new EngineMessageExecutor( this );
                    executor.setHorizontaltraceAction( 1332 );
                    executor.execute( execCtx );
                }
            }
        }
        catch ( EngineCannotOpenCompensationSphereException ee )
        {
            if ( TraceLog.isTracing )
            {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, ee );
            }
            // Rethrown untouched and without rollback handling here; per the method contract the
            // caller must roll back its transaction.
            throw ee;
        }
        
        catch ( ProcessException e )
        {
            // Process exceptions are not rethrown: they are reported through the EngineResult so
            // the reply and outgoing messages can still be built.
            ex = e;
            if ( TraceLog.isTracing )
            {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
            }
        }
        catch ( EngineEnforceRollbackError rbe )
        {
            if ( TraceLog.isTracing )
            {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, rbe );
            }
            FFDCFilter.processException( rbe, "com.ibm.bpe.engine.ProcessEngine.receiveEvent", "840", new Object[0] );
            // Marks the transaction for rollback before rethrowing, so the finally block removes
            // transient activity instances accordingly and the flag reaches the result.
            _enforceRollback = true;

            logExceptionText( rbe );

            throw rbe;
        }
        catch ( RuntimeException rte )
        {
            if ( TraceLog.isTracing )
            {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );
            }
            FFDCFilter.processException( rte, "com.ibm.bpe.engine.ProcessEngine.receiveEvent", "848", new Object[0] );
            // Pending internal messages must not be executed after an unexpected runtime failure.
            clearInternalMessageQueueAndEnforceRollbackIfRequired();
            // a database error enforces a rollback
            if ( rte instanceof TomSQLException )
            {
                // Only database errors force rollback here; other runtime exceptions leave the
                // flag as it was and rely on the caller to roll back.
                _enforceRollback = true;
            }
            throw rte;
        }
        catch ( Error error )
        {
            if ( TraceLog.isTracing )
            {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, error );
            }
            FFDCFilter.processException( error, "com.ibm.bpe.engine.ProcessEngine.receiveEvent", "859", new Object[0] );
            // clear the internal message queue
            clearInternalMessageQueueAndEnforceRollbackIfRequired();
            // Any Error always forces rollback, after the queue has been cleared.
            _enforceRollback = true;
            throw error;
        }
        finally
        {
            // Runs on every exit path, including rethrown exceptions; the rollback flag decides
            // how transient instances are removed.
            removeTransientActivityInstances( _enforceRollback );

            ClientObjectWrapper repl = null;
            if ( _reply != null )
            {
                repl = new ClientObjectWrapper( _reply );
            }

            // Built even when an exception is propagating, although the caller only sees it on
            // normal return.
            result = new EngineResult( piid, repl, wrapMessages2ContainerMessageIfRequired( piid ) );
            // an exception returned by the reply activity replaces the caught one
            if ( getException() != null )
            {
                if ( TraceLog.isTracing )
                {
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, "Replacing caught exception " + ex
                                                            + " with exception returned by reply acticity "
                                                            + getException() );
                }
                // The exception stored by the engine wins over the caught one, as the trace text
                // states.
                ex = getException();
            }
            if ( ex != null )
            {
                result.setException( ex );
                // a process instance that failed while being created is deleted
                if ( isProcessCreating && process != null )
                {
                    // Uses the creating flag captured before processing; it stays true only if no
                    // internal message was executed.
                    tom.deleteProcessInstanceB( process );
                }
            }
            if ( getReplyAtid() != null )
            {
                result.setReplyAtid( getReplyAtid() );
            }

            // Copies the rollback flag first; the next check can only raise it to true, never
            // clear it.
            result.setEnforceRollback( _enforceRollback );

            // a non-fault exception after external resources were modified needs a rollback
            if ( ( ex != null )
                 && !( ex instanceof FaultReplyException )
                 && !( ex instanceof FaultReplyException2 )
                 && getExternalResourceHasBeenModified() )
            {
                // Fault replies are modelled faults and do not force rollback; any other exception
                // after external resources changed does.
                result.setEnforceRollback( true );
            }

            // Must run on every path so the next request starts with a clean engine context.
            resetContext();

            enginePostcondition();
        }
        if ( TraceLog.isTracing )
        {
            TraceLog.exit( result );
        }
        return result;
    }

    /**
     * Public API method to pass an event to a process.
     * 
     * @param piid piid of process instance
     * @param portType name of port type for event
     * @param operation name of operation for event
     * @param nameSpace namespace URI for event
     * @param inputMessage input message to be transferred transactionally into the engine.
     * @param replyCtx reply context used to send the reply, may be null
     * @param invocationCount invocation count of the request
     * @param requestId id of the request
     * @param context engine context of the request
     * @return EngineResult holding the reply, the outgoing messages and a possible exception.
     *         Whenever a EngineCannotOpenCompensationSphereException or any other RuntimeException,
     *         which is externalized by this method, is thrown, the calling code is responsible for
     *         rolling back its local transaction context.
     * @throws EngineCannotOpenCompensationSphereException
     */
    public EngineResult receiveEventWithReplyContext( PIID piid,
                                                      String portType,
                                                      String operation,
                                                      String nameSpace,
                                                      Serializable inputMessage,
                                                      ReplyContext replyCtx,
                                                      int invocationCount,
                                                      String requestId,
                                                      EngineContext context )
                    throws EngineCannotOpenCompensationSphereException
    {
        if ( TraceLog.isTracing )
        {
            TraceLog.entry( piid + "{" + nameSpace + "}" + portType + "." + operation );
        }

        Assert.precondition( piid != null, "piid!=null" );
        Assert.precondition( portType != null, "portType!=null" );
        Assert.precondition( operation != null, "operation!=null" );
        Assert.precondition( nameSpace != null, "nameSpace!=null" );
        Assert.precondition( context != null, "context!=null" );
        enginePrecondition();
        setContext( context );
        if ( context.getRequestDeliveryCount() > 0 )
        {
            if ( TraceLog.isTracing )
            {
                TraceLog.trace( TraceLogger.TYPE_DEBUG,
                                "Request delivery count: " + context.getRequestDeliveryCount() );
            }
            setMessageRetryCount( ( short ) context.getRequestDeliveryCount() );
        }
        if ( _eventProgressCount == -1 )
        {
            // no progress count has been set yet, so increase it here
            increaseEventProgressCount( piid );
        }
        Tom tom = getTom();
        EngineResult result = null;
        ProcessException ex = null;

        // A null reply context keeps whatever reply context the engine already has.
        if ( replyCtx != null )
        {
            setReplyContext( replyCtx );
        }

        // check if the process instance exist
        ProcessInstanceB process = tom.getProcessInstanceB( piid, false );
        boolean isProcessCreating = false;

        try
        {
            if ( process == null )
            {
                if ( TraceLog.isTracing )
                {
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, "Request rejected because process doesn't exist" );
                }
                throw new EngineProcessDoesNotExistException( new Object[]
                    { piid } );
            }
            isProcessCreating = process.getIsCreating();

            // delay the state observers while the event is processed
            setStateObserversShouldBeDelayed( true );
            // Always called without a task id, so the last flag is always true here, unlike
            // receiveEvent where it depends on oTkiid.
            EngineCore.receiveEvent( piid,
                                     ( TKIID ) null,
                                     portType,
                                     operation,
                                     nameSpace,
                                     inputMessage,
                                     getReplyContext(),
                                     true,
                                     this );

            // ex is always null here because the stored engine exception is not read after
            // EngineCore returns; the queue is executed even if one was stored.
            if ( ex == null )
            {
                // execute the first message of the internal message queue
                if ( !_internalMessageQueue.isEmpty() )
                {
                    isProcessCreating = false;
                    BpelEngineMessage message = ( BpelEngineMessage ) _internalMessageQueue.get( 0 );
                    ProcessExecutionContext execCtx = ( ProcessExecutionContext ) message.getServiceContext( this );
                    EngineMessageExecutor executor = new EngineMessageExecutor( this );
                    executor.setHorizontaltraceAction( 1332 );
                    executor.execute( execCtx );
                }
            }
        }
        catch ( EngineCannotOpenCompensationSphereException ee )
        {
            if ( TraceLog.isTracing )
            {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, ee );
            }
            throw ee;
        }
        catch ( ProcessException e )
        {
            ex = e;
            if ( TraceLog.isTracing )
            {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
            }
        }
        catch ( EngineEnforceRollbackError rbe )
        {
            if ( TraceLog.isTracing )
            {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, rbe );
            }
            FFDCFilter.processException( rbe,
                                         "com.ibm.bpe.engine.ProcessEngine.receiveEventWithReplyContext",
                                         "998",
                                         new Object[0] );
            _enforceRollback = true;

            logExceptionText( rbe );

            throw rbe;
        }
        catch ( RuntimeException rte )
        {
            if ( TraceLog.isTracing )
            {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );
            }
            FFDCFilter.processException( rte,
                                         "com.ibm.bpe.engine.ProcessEngine.receiveEventWithReplyContext",
                                         "1006",
                                         new Object[0] );
            clearInternalMessageQueueAndEnforceRollbackIfRequired();

            // a database error enforces a rollback
            if ( rte instanceof TomSQLException )
            {
                _enforceRollback = true;
            }
            throw rte;
        }
        catch ( Error error )
        {
            if ( TraceLog.isTracing )
            {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, error );
            }
            FFDCFilter.processException( error,
                                         "com.ibm.bpe.engine.ProcessEngine.receiveEventWithReplyContext",
                                         "1017",
                                         new Object[0] );
            // clear the internal message queue
            clearInternalMessageQueueAndEnforceRollbackIfRequired();
            _enforceRollback = true;
            throw error;
        }
        finally
        {
            removeTransientActivityInstances( _enforceRollback );
            ClientObjectWrapper repl = null;

            // Here the stored exception replaces the caught one before the reply is sent, not
            // after the result is built.
            if ( getException() != null )
            {
                if ( TraceLog.isTracing )
                {
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, "Replacing caught exception " + ex
                                                            + " with exception returned by reply acticity "
                                                            + getException() );
                }
                ex = getException();
            }

            if ( _reply != null )
            {
                repl = new ClientObjectWrapper( _reply );
            }

            // send reply back to caller
            if ( _reply != null && getReplyContext() != null )
            {
                try
                {
                    // process is non-null here only if the lookup found it; a reply cannot be set
                    // for a missing instance because EngineCore is never reached.
                    getReplyContext().replyProcessResult( process.getState(), null, repl );
                    repl = null;
                }
                catch ( SendReplyErrorException er )
                {
                    if ( TraceLog.isTracing )
                    {
                        TraceLog.trace( TraceLogger.TYPE_DEBUG, er );
                    }
                }
            }

            result = new EngineResult( piid, repl, wrapMessages2ContainerMessageIfRequired( piid ) );

            if ( ex != null )
            {
                result.setException( ex );
                // a process instance that failed while being created is deleted
                if ( isProcessCreating && process != null )
                {
                    tom.deleteProcessInstanceB( process );
                }
            }
            if ( getReplyAtid() != null )
            {
                result.setReplyAtid( getReplyAtid() );
            }

            // Unlike receiveEvent, _enforceRollback itself is not copied into the result, so only
            // this check can set the rollback flag.
            if ( ( ex != null )
                 && !( ex instanceof FaultReplyException )
                 && !( ex instanceof FaultReplyException2 )
                 && getExternalResourceHasBeenModified() )
            {
                result.setEnforceRollback( true );
            }

            resetContext();
            // Only this entry point clears the external message queue before the postcondition
            // check.
            clearExternalMessageQueue();
            enginePostcondition();
        }
        if ( TraceLog.isTracing )
        {
            TraceLog.exit( result );
        }
        return result;
    }

    /**
     * Authorization checks below share one pattern: validate arguments, set the context, delegate
     * to EngineCore and always reset the context.
     */
    public boolean isAuthorizedForProcessTemplate( ProcessTemplateB processTemplateB,
                                                   int request,
                                                   EngineContext context )
    {
        Assert.precondition( context != null, "context!=null" );
        Assert.precondition( processTemplateB != null, "processTemplateB!=null" );
        enginePrecondition();
        setContext( context );
        boolean isAuthorized = false;
        try
        {
            isAuthorized = EngineCore.isAuthorizedForProcessTemplate( processTemplateB, request, this );
        }
        finally
        {
            resetContext();
            enginePostcondition();
        }
        return isAuthorized;
    }

    public boolean isAuthorizedForActivityServiceTemplate( VTID vtid,
                                                           ATID atid,
                                                           int request,
                                                           EngineContext context )
                    throws ObjectDoesNotExistException
    {
        if ( TraceLog.isTracing )
        {
            TraceLog.entry();
        }

        Assert.precondition( context != null, "context!=null" );
        Assert.precondition( vtid != null, "vtid!=null" );
        Assert.precondition( atid != null, "atid!=null" );

        enginePrecondition();
        setContext( context );
        // Starts as true, unlike the other checks, but is only returned if EngineCore returns
        // normally, so the initial value is never the answer.
        boolean isAllowed = true;
        try
        {
            isAllowed = EngineCore.isAuthorizedForActivityServiceTemplate( vtid, atid, request, this );
        }
        finally
        {
            resetContext();
            enginePostcondition();
        }
        if ( TraceLog.isTracing )
        {
            TraceLog.exit();
        }
        return isAllowed;
    }

    public boolean isAuthorizedForActivityInstance( ActivityInstanceB activity,
                                                    int request,
                                                    EngineContext context )
    {
        if ( TraceLog.isTracing )
        {
            TraceLog.entry();
        }

        Assert.precondition( context != null, "context != null" );
        Assert.precondition( activity != null, "activity != null" );

        enginePrecondition();
        setContext( context );
        boolean isAuthorized = false;
        try
        {
            isAuthorized = EngineCore.isAuthorizedForActivityInstance( activity, request, this );
        }
        finally
        {
            resetContext();
            enginePostcondition();
        }
        if ( TraceLog.isTracing )
        {
            TraceLog.exit();
        }
        return isAuthorized;
    }

    public boolean isAuthorizedForProcessInstance( ProcessInstanceB process,
                                                   int request,
                                                   EngineContext context )
    {
        if ( TraceLog.isTracing )
        {
            TraceLog.entry();
        }

        Assert.precondition( context != null, "context != null" );
        Assert.precondition( process != null, "process != null" );

        enginePrecondition();
        setContext( context );
        boolean isAuthorized = false;
        try
        {
            isAuthorized = EngineCore.isAuthorizedForProcessInstance( process, request, this );
        }
        finally
        {
            resetContext();
            enginePostcondition();
        }
        if ( TraceLog.isTracing )
        {
            TraceLog.exit();
        }
        return isAuthorized;
    }

    public boolean isAuthorizedForEventHandler( EventHandlerTemplateB eventHandler,
                                                int request,
                                                EngineContext context )
    {
        if ( TraceLog.isTracing )
        {
            TraceLog.entry();
        }

        Assert.precondition( context != null, "context != null" );
        Assert.precondition( eventHandler != null, "eventhandler != null" );

        enginePrecondition();
        setContext( context );
        boolean isAuthorized = false;
        try
        {
            isAuthorized = EngineCore.isAuthorizedForEventHandlerTemplate( eventHandler, request, this );
        }
        finally
        {
            resetContext();
            enginePostcondition();
        }
        if ( TraceLog.isTracing )
        {
            TraceLog.exit();
        }
        return isAuthorized;
    }
  private short _maxNumberOfRetries = 32767;
  private TransactionalContext _transactionalContext = null; 
  private boolean _informHorizontalTrace = true;
  private int _apiRequest = 0;

    public EngineResult onMessage(EngineMessage engineMessage, EngineContext context) 
    {
        if (NavigationBasicTraceLogger.isTracing) NavigationBasicTraceLogger.entry();

//  	check assertion
        Assert.assertion( engineMessage instanceof BpelEngineMessage,
                      "engineMessage instanceof BpelEngineMessage" );	
        
//      check engine precondition
        enginePrecondition();

//  	set context in thread local
        setContext(context);
        
        // get max retry count immediately, since we use it at the end
        // in the finally block
        _maxNumberOfRetries = engineMessage.getMaxNumberRetries();

        // A retry might be set in the message also
        // use setMessageRetryCount to set the retry count
        // in the thread context
        setMessageRetryCount(engineMessage.getRetryCount());

        if ( engineMessage.getTransactionalContext() != null )
        {
        	_transactionalContext = engineMessage.getTransactionalContext();
        }
        if(TraceLog.isTracing)
        {
        	TraceLog.trace(TraceLogger.TYPE_DEBUG, 
        				   "Transactional Context is: " +_transactionalContext);
        }
        
        // set flag that thread context is restored
        _isThreadContextRestored = true;
        
        // Get the persistent message id. If it is != null and there is a
        // corresponding saved engine message, that entry is deleted and the
        // message is processed. If nothing has been deleted, the message is
        // an outdated one and is ignored.
        Tom tom = getTom();
        EngineResult result = null;
        boolean executeMessage = false;

        if(engineMessage instanceof BpelEngineMessage)
        {
        	BpelEngineMessage bpelMsg = (BpelEngineMessage)engineMessage;
           	PKID msgId = bpelMsg.getId();
           	if (msgId!=null)
           	{
           		int numberOfDeletedMessages = tom.deleteSavedEngineMessageB(msgId);
           		if(numberOfDeletedMessages == 0)
           		{
           			
                if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG,
                                    "Ignoring engine message (was not in DB): " 
                                    + engineMessage.getClass().getName() );
                
                //clean up Queues
                clearExternalMessageQueue();
                                
                // restore previous thread context
                resetContext();

                // leave engine
                enginePostcondition();
                result = new EngineResult(null, null, _externalMessageQueue); 
                if (NavigationBasicTraceLogger.isTracing) NavigationBasicTraceLogger.exit("returning immediately since no SavedEngineMessage found ");
                return result;
           		}
	        	
           	}
        }
        
        // Start of migration code if necessary
        engineMessage = unwrapContainerMessage(engineMessage);
	        // Only the PIID of the unwrapped message is looked up here, so a container message is
	        // judged by the process of the message it carries, not by its own.
	        ProcessInstanceB process = tom.getProcessInstanceB(((BpelEngineMessage)engineMessage).getPiid(), false);
	        if( (process != null) && (process.getIsMigrated())) {
	        	// A migrated process may see the same message twice, once as recreated during
	        	// migration and once as originally sent; the recreated copy is dropped here and
	        	// nothing is executed.
	        	if (ProcessRebaser.isMessageToBeIgnored(engineMessage, tom)) {
	        		if( TraceLog.isTracing) {
						TraceLog.trace( TraceLogger.TYPE_DEBUG, "Message will be ignored, " +
								"because it was recreated during migration: " + 
								engineMessage.getPIID() + " " + engineMessage.getClass() );
					}
	        		
	        		// This early return skips the try/finally below, so the thread context set
	        		// above is not reset and the external queue is not cleared on this path.
	        		result = new EngineResult(null, null, _externalMessageQueue); 
	        		if (NavigationBasicTraceLogger.isTracing) NavigationBasicTraceLogger.exit();
	        		return result;
	        	}
	        	
	        	ProcessRebaser.migrateEngineMessage((BpelEngineMessage)engineMessage, tom);  	        	
	        }
	        // End of migration code if necessary
		
	        if(engineMessage instanceof BpelActivityForceRetryEngineMessage2)
  			{
    				// API request: force retry of an activity
    				_apiRequest = 3018;
			}

	        
	        if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, "Executing engine message: " +
	                                                                engineMessage );

	    	// Start of code necessary for BPEL suspend/resume    		    		
	        
	        if(executeMessageWhenProcesIsSuspended(engineMessage)) {
	        	executeMessage = true;
	        }
	        // state 11: process is suspended
	        else if(process != null && process.getState() == 11) {
	        	if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, "Message will be delayed since process is suspended.");
				
				// The external queue is split only when serialization via message is required and
				// there is something in it; otherwise only the incoming message is persisted, as a
				// single suspended message.
				if(requiresSerializationViaMessage() && _externalMessageQueue.size() > 0) {
					// Start of code necessary for BPEL suspend/resume
						ArrayList executableMessages = new ArrayList(10);
						ArrayList nonExecutableMessages = new ArrayList(10);
					
						// The incoming message goes first among the non-executable ones, so it
						// keeps its place ahead of the queued messages when they are stored again.
						nonExecutableMessages.add(engineMessage);
						
						for(int i=0,size=_externalMessageQueue.size(); i<size; i++) {
							EngineMessage currentMessage = (EngineMessage) _externalMessageQueue.get(i);
							
							if(executeMessageWhenProcesIsSuspended(currentMessage)) {
	  					
								if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, "Found executable message: " + currentMessage);
								executableMessages.add(currentMessage);
							}
							else {
								if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, "Found non-executable message: " + currentMessage);
								nonExecutableMessages.add(currentMessage);
							}
						}
						
						// clear external message queue
						_externalMessageQueue = new ArrayList(10);
						
						if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, "number of executable messages " + executableMessages.size() + ", number of non-executable messages " + nonExecutableMessages.size());

						// With exactly one executable message, that message replaces the incoming
						// one and is run now instead of it.
						if(executableMessages.size() == 1) {
							engineMessage = (EngineMessage)executableMessages.get(0);
							executeMessage = true;
							
						}
						else if(executableMessages.size() > 1) {
							// With several executable messages, the first is run now, but all of
							// them, the first included, go back to the external queue and are
							// returned in the result.
							engineMessage = (EngineMessage)executableMessages.get(0);
							executeMessage = true;
							
							_externalMessageQueue.addAll(executableMessages);
						}
						
						// One non-executable message is stored as it is; two or more are packed
						// into container messages, each stored as its own suspended message
						// instance for the top-level process.
						if(nonExecutableMessages.size() == 1) {
							SuspendedMessageInstanceB suspendedMessageInstance = tom.newSuspendedMessageInstanceB(process.getTopLevelPIID());
							suspendedMessageInstance.setPIID(process.getTopLevelPIID());
							suspendedMessageInstance.setEngineMessage((EngineMessage)nonExecutableMessages.get(0));
						}
						else if(nonExecutableMessages.size() > 1) {
							
							// createContainerMessage may return more than one container, so every
							// container it returns is persisted.
							ArrayList containerMessages = BpelMessageContainerEngineMessage.createContainerMessage(nonExecutableMessages);
							
							for (int i = 0; i < containerMessages.size(); i++) {
								SuspendedMessageInstanceB suspendedMessageInstance = tom.newSuspendedMessageInstanceB(process.getTopLevelPIID());
								suspendedMessageInstance.setPIID(process.getTopLevelPIID());
								suspendedMessageInstance.setEngineMessage((Serializable)containerMessages.get(i));
							}
						}
					}
					// End of code necessary for BPEL suspend/resume
					else {
						
						// Suspended messages are keyed by the top-level PIID, so a resume of the
						// top-level process finds messages sent to its subprocesses as well.
						SuspendedMessageInstanceB suspendedMessageInstance = tom.newSuspendedMessageInstanceB(process.getTopLevelPIID());
						suspendedMessageInstance.setPIID(process.getTopLevelPIID());

						// Clear the transactional context before the message is persisted
						engineMessage.setTransactionalContext(null);  						
						suspendedMessageInstance.setEngineMessage(engineMessage);
					}  				
	        }
	        else {
	        	// The message is run when the process is unknown or not in state 11; a null
	        	// process gives no suspend check at all.
	        	executeMessage = true;
	        }
	        
		// End of code necessary for BPEL suspend/resume

	      try 
      {  
	    	// A message that was only persisted as suspended still passes through the finally
	    	// block, which builds the result and clears the queues.
	    	if(executeMessage) {
	          // increase event progress count, if our process instance is specified in specfic field
	          if (engineMessage.getPIID() != null)
	          {
	            increaseEventProgressCount( engineMessage.getPIID() );
	          }
	          
	      // check if we can inform horizontal trace about transaction boundary
     	if ( _informHorizontalTrace && ( ! (engineMessage  instanceof BpelRecoverAgedMsgsMessage) ) )
        {
          HorizontalTraceHandler.navigationTransactionStarted();
        }  	          

        // execute engine message
        ((BpelEngineMessage)engineMessage).execute(this);

        		// Messages put on the internal queue while a message runs are handled in this same
        		// transaction, first in first out, until none remain; a message run here may queue
        		// further ones.
        		while (!_internalMessageQueue.isEmpty()) 
        		{
            			EngineMessage message = (EngineMessage)_internalMessageQueue.get(0);
            			_internalMessageQueue.remove(0);
            			((BpelEngineMessage)message).execute(this);
        		}

      	// check if we can inform horizontal trace about transaction end
        if ( _informHorizontalTrace && ( ! ( engineMessage  instanceof BpelRecoverAgedMsgsMessage) ) )
        {
      	  HorizontalTraceHandler.navigationTransactionCompleted();
        }                	        
    }
        
  }
  
  catch (ProcessException e)
  {
    if (TraceLog.isTracing)
      TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
       // print information about exception

    FFDCFilter.processException( e,
                                 "com.ibm.bpe.engine.ProcessEngine.onMessage", "1408", new Object[]
                                 {});
    // A checked ProcessException is wrapped in a ProcessError so it can leave onMessage, whose
    // signature declares no checked exceptions.
    ProcessError error = new ProcessError(e);
    throw error;
  }
  catch (com.ibm.bpe.api.EngineEnforceRollbackError rbe)
  {
    if (TraceLog.isTracing)
      TraceLog.trace( TraceLogger.TYPE_DEBUG, rbe );
    FFDCFilter.processException( rbe,
                                 "com.ibm.bpe.engine.ProcessEngine.onMessage", "1413", new Object[]
                                 {});
       // print information about exception
    _enforceRollback = true;

    // The rollback flag is set before the error is thrown again, so the finally block copies it
    // into the result.
    logExceptionText(rbe);

       // do not wrap. Because it is an Error
       throw rbe;
    }
    catch (java.lang.RuntimeException rte)
    {
      if (TraceLog.isTracing)
        TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );
      FFDCFilter.processException( rte,
                                   "com.ibm.bpe.engine.ProcessEngine.onMessage", "1421", new Object[]
                                   {});

      // clean up internal message queue if required
      clearInternalMessageQueueAndEnforceRollbackIfRequired();

      // enforce rollback on database errors
      if(rte instanceof TomSQLException)
      {
    	  // Only database errors force a rollback here; other runtime exceptions leave the flag as
    	  // it was, unless the queue cleanup above has set it.
    	  _enforceRollback = true;
      }

      // pass up exception
      throw rte;
    }
    catch (java.lang.Error error)
    {
      // Every Error other than EngineEnforceRollbackError forces a rollback, since the work done
      // so far can no longer be trusted to be complete.
      if (TraceLog.isTracing)
        TraceLog.trace( TraceLogger.TYPE_DEBUG, error );
      FFDCFilter.processException( error,
                                   "com.ibm.bpe.engine.ProcessEngine.onMessage", "1432", new Object[]
                                   {});

      // clean up internal message queue if required
      clearInternalMessageQueueAndEnforceRollbackIfRequired();

      // enforce rollback
      _enforceRollback = true;

      // pass up error
      throw error;
    }
    finally
    {
      // This runs on every path, and the rollback flag tells it whether the transaction will be
      // undone.
      removeTransientActivityInstances(_enforceRollback);

      // With a PIID the queued messages may be packed into container messages; without one the
      // external queue is returned as it stands.
      if (engineMessage.getPIID() != null )
      {
        // The result is built before the queues are cleared below, since it is made from the
        // queue's contents.
        result = new EngineResult(null, null, wrapMessages2ContainerMessageIfRequired(engineMessage.getPIID()) );
      }
      else
      {
        result = new EngineResult(null, null, _externalMessageQueue);
      }

      // set the enforce rollback flag if it was previously set
      result.setEnforceRollback(_enforceRollback);

      // clean up Queues
      clearExternalMessageQueue();
      
      // restore previous thread context
      resetContext();

      // check engine postcondition
      enginePostcondition();
      if(NavigationBasicTraceLogger.isTracing)NavigationBasicTraceLogger.exit(result);
    }

    // everything is fine, leave engine
    return result;
    } // of onMessage

   /**
    * Helper method to log exception text using the
    * message logger. The text printed looks like:
    * ProcessException: exception message
    *              java.lang.NullPointerException: exception message
    *              com.ibm.bpe.database.TomSQLException: sql exc 1
    *              com.ibm.bpe.database.TomSQLException: sql exc 2
    * @param exception the exception
    */
    public void logExceptionText(ProcessException exception)
    {
      // A ProcessException holding a recoverable TomSQLException is only traced, not logged, since
      // the operation can be retried.
      if (!ExceptionLogHelper.shouldExceptionBeLogged(exception))
      {
       if (TraceLog.isTracing)
         TraceLog.trace( TraceLogger.TYPE_DEBUG, "Exception is not logged because it contains recoverable TomSQLException " + exception );
        return;
      }      
      
      // With no message logger, or a null exception, nothing is written.
      if (_messageLogger!= null && exception != null) 
      {
        StringBuffer message = new StringBuffer();
        message.append(exception.getMessage());
        Throwable nextThrowable = exception; 
            
          // The cause chain is followed only while each link is a ProcessException; the first
          // cause of any other type is written and then the walk stops.
          while (nextThrowable instanceof ProcessException)
          {
            nextThrowable = ((ProcessException)nextThrowable).getCause();
            if(nextThrowable == null) {
              break;
            }
            else {
              message.append(System.getProperty("line.separator"));
              message.append("        ").append(nextThrowable.getClass().getName()).append(": ").append(nextThrowable.getMessage());
            }
          }
          
          // If there was a inner exception print it out
          if (message.length() > 0) {
            // The text is never empty in practice, because append of a null message writes the
            // four characters "null", so the else branch is reached only when getMessage returns
            // an empty string and there are no causes.
            _messageLogger.text(MessageLogger.TYPE_INFO, String.valueOf(message));
          }
          else
          {
            _messageLogger.text(MessageLogger.TYPE_INFO, exception.getClass().getCanonicalName());
          }
        }
    }     
    
  /**
   * this method is overloaded, it is used for all other exceptions
   * @param error
   */
    public void logExceptionText(ProcessError error)
    {
      // This form is used for errors and logs at error level; the chain is followed through both
      // ProcessError and ProcessException links.
      if (_messageLogger!= null && error != null) 
      {
        StringBuffer message = new StringBuffer();
        message.append(error.getMessage());
        Throwable nextThrowable = error; 
            
          while (nextThrowable instanceof ProcessError || nextThrowable instanceof ProcessException)
          {
            if(nextThrowable instanceof ProcessError) {
              nextThrowable = ((ProcessError)nextThrowable).getCause();
            }
            else {
              nextThrowable = ((ProcessException)nextThrowable).getCause();
            }
            
            if(nextThrowable == null) {
              break;
            }
            else {
              message.append(System.getProperty("line.separator"));
              message.append("        ").append(nextThrowable.getClass().getName()).append(": ").append(nextThrowable.getMessage());
            }
          }

          // If there was a inner exception print it out
          if (message.length() > 0) {
            _messageLogger.text(MessageLogger.TYPE_ERROR, String.valueOf(message));
          }
          else
          {
            _messageLogger.text(MessageLogger.TYPE_ERROR, error.getClass().getCanonicalName());
          }
        }
    }     

    /**
     * Delete process instance.
     */
    public EngineResult delete(com.ibm.bpe.api.PIID piid, com.ibm.bpe.engine.EngineContext context)
    	throws com.ibm.bpe.api.EngineNotAuthorizedException,
    	 	   com.ibm.bpe.api.EngineProcessDoesNotExistException, 
    	 	   com.ibm.bpe.api.EngineWrongStateException,
    	 	   com.ibm.bpe.api.EngineWrongKindException
    { 
      if (TraceLog.isTracing) TraceLog.entry("PIID: "+piid);
      // check parameters
		Assert.precondition(piid != null, "piid!=null");
		Assert.precondition(context != null, "context!=null");		
	        
		// check engine precondition
        enginePrecondition();

        // set context in thread local
  	    setContext(context);
  	    
  	    // increase event progress count
        increaseEventProgressCount(piid);
        
        // Null until the finally block sets it; the return below is reached only when no exception
        // was thrown.
        EngineResult result = null;
  	    try
        {
      		EngineCore.deleteProcessInstance(piid, this);
        }
        catch (java.lang.RuntimeException rte)
        {
          if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );
          FFDCFilter.processException(rte, "com.ibm.bpe.engine.ProcessEngine.delete", "1562", new Object[] {});

          // pass up exception
          throw rte;
        }
        catch (java.lang.Error error)
        {
          if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, error );
          FFDCFilter.processException(error, "com.ibm.bpe.engine.ProcessEngine.delete", "1568", new Object[] {});

          // pass up error
          throw error;
        }
        finally
        {
           // The result is built even when an exception is on its way out, so the queued messages
           // are computed and the queues cleared on every path.
           result = new EngineResult(piid, null,
                                     wrapMessages2ContainerMessageIfRequired(piid));

           // clean up Queues
           clearExternalMessageQueue();
          
           // restore previous thread context
           resetContext();

           // check engine postcondition
           enginePostcondition();
           if (TraceLog.isTracing) TraceLog.exit();
        }
        
        // everything is fine, leave engine
        return result;
    
    } // of delete
    
    /**
     * Force terminate process instance.
     */
    public EngineResult forceTerminate(com.ibm.bpe.api.PIID piid, com.ibm.bpe.engine.EngineContext context)
    	throws com.ibm.bpe.api.EngineNotAuthorizedException,
    	       com.ibm.bpe.api.EngineProcessDoesNotExistException,
    	       com.ibm.bpe.api.EngineWrongStateException,
    	       com.ibm.bpe.api.EngineWrongKindException
    { 
      if (TraceLog.isTracing) TraceLog.entry("PIID: "+piid);
      // check parameters
      Assert.precondition(piid != null, "piid!=null");
      Assert.precondition(context != null, "context!=null");
      
      // check engine precondition
      enginePrecondition();

      // set context in thread local
      setContext(context);
      
      // increase event progress count
      increaseEventProgressCount(piid);
    
      // Null until the finally block sets it; on an exception the result is built but never
      // returned.
      EngineResult result = null;
      try
      {
        // read the process context before terminating the instance
        getTom().getProcessContext(piid, false);

        // force terminate process instance
        EngineCore.forceTerminateProcessInstance(piid, this);
      }
      catch (java.lang.RuntimeException rte)
      {
        if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );
        FFDCFilter.processException(rte, "com.ibm.bpe.engine.ProcessEngine.forceTerminate", "1628", new Object[] {});

        // pass up exception
        throw rte;
      }
      catch (java.lang.Error error)
      {
        if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, error );
        FFDCFilter.processException(error, "com.ibm.bpe.engine.ProcessEngine.forceTerminate", "1634", new Object[] {});

        // pass up error
        throw error;
      }
      finally
      {
        // The messages produced by terminating are wrapped for this PIID before the external queue
        // is cleared below.
        result = new EngineResult(piid, null, wrapMessages2ContainerMessageIfRequired(piid));

        // clean up Queues
        clearExternalMessageQueue();
    
        // restore previous thread context
        resetContext();

        // check engine postcondition
        enginePostcondition();
        if (TraceLog.isTracing) TraceLog.exit();
      }

      // everything is fine, leave engine
      return result;
     
    } // of forceTerminate
        
    /**
     * Cancel process instance.
     */
    public EngineResult cancel(com.ibm.bpe.api.PIID piid, com.ibm.bpe.engine.EngineContext context)
    	throws com.ibm.bpe.api.EngineNotAuthorizedException,
    		   com.ibm.bpe.api.EngineProcessDoesNotExistException,
    		   com.ibm.bpe.api.EngineWrongStateException,
    		   com.ibm.bpe.api.EngineWrongKindException
    {  
      if (TraceLog.isTracing) TraceLog.entry("PIID: "+piid);
      // check parameters
      Assert.precondition(piid != null, "piid!=null");
      Assert.precondition(context != null, "context!=null");
      
      //	check engine precondition
      enginePrecondition();

      // set context in thread local
      setContext(context);
      
      // increase event progress count
      increaseEventProgressCount(piid);
      
      // Null until the finally block sets it; on an exception the result is built but never
      // returned.
      EngineResult result = null;
      try
      {
        // read the process context before cancelling the instance
        getTom().getProcessContext(piid, false);
        
        // cancel process instance
        EngineCore.cancelProcessInstance(piid, this);
      }
      catch (java.lang.RuntimeException rte)
      {
        if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );
        FFDCFilter.processException(rte, "com.ibm.bpe.engine.ProcessEngine.cancel", "1694", new Object[] {});

        // pass up exception
        throw rte;
      }
      catch (java.lang.Error error)
      {
        if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, error );
        FFDCFilter.processException(error, "com.ibm.bpe.engine.ProcessEngine.cancel", "1700", new Object[] {});

        // pass up error
        throw error;
      }
      finally
      {
        // The messages produced by cancelling are wrapped for this PIID before the external queue
        // is cleared below.
        result = new EngineResult(piid, null, wrapMessages2ContainerMessageIfRequired(piid));

        // clean up Queues
        clearExternalMessageQueue();
    
        // restore previous thread context
        resetContext();

        // check engine postcondition
        enginePostcondition();
        if (TraceLog.isTracing) TraceLog.exit();
      }

      // everything is fine, leave engine
      return result;
    } // of cancel
    
    /**
     * Suspend process instance.
     */
    public EngineResult suspend(com.ibm.bpe.api.PIID piid, com.ibm.bpe.engine.EngineContext context)
    	throws com.ibm.bpe.api.EngineNotAuthorizedException,
    		   com.ibm.bpe.api.EngineProcessDoesNotExistException,
    		   com.ibm.bpe.api.EngineWrongStateException,
    		   com.ibm.bpe.api.EngineWrongKindException
    {
      if (TraceLog.isTracing) TraceLog.entry("PIID: "+piid);
      // check parameters
		Assert.precondition(piid != null, "piid!=null");
      Assert.precondition(context != null, "context!=null");
      		
		// check engine precondition
      enginePrecondition();

      // set context in thread local
      setContext(context);

      // increase event progress count
      increaseEventProgressCount(piid);
      
  	    // Null until the finally block sets it; on an exception the result is built but never
  	    // returned.
  	    EngineResult result = null;
     	try
      {
        // read the process context before suspending the instance
        getTom().getProcessContext(piid, false);
        
        // suspend process instance
        EngineCore.suspendProcessInstance(piid, this);
      }
      catch (java.lang.RuntimeException rte)
      {
        if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );
        FFDCFilter.processException(rte, "com.ibm.bpe.engine.ProcessEngine.suspend", "1760", new Object[] {});

        // pass up exception
        throw rte;
      }
      catch (java.lang.Error error)
      {
        if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, error );
        FFDCFilter.processException(error, "com.ibm.bpe.engine.ProcessEngine.suspend", "1766", new Object[] {});

        // pass up error
        throw error;
      }
      finally
      {
        // The messages produced by suspending are wrapped for this PIID before the external queue
        // is cleared below.
        result = new EngineResult(piid, null, wrapMessages2ContainerMessageIfRequired(piid));

        // clean up Queues
        clearExternalMessageQueue();
    
        // restore previous thread context
        resetContext();

        // check engine postcondition
        enginePostcondition();
        if (TraceLog.isTracing) TraceLog.exit();
      }
            
      // everything is fine, leave engine
      return result;
    } // of suspend
    
    /* (non-Javadoc)
     * @see com.ibm.bpe.engine.BpelEngine#persistMessagesAndSuspend(com.ibm.bpe.api.PIID, java.util.List, com.ibm.bpe.engine.EngineContext)
     */
    public void persistMessagesAndSuspend(com.ibm.bpe.api.PIID piid, 
                                          List suspendedMessages, 
                                          EngineContext context) {
    	
      if (TraceLog.isTracing) TraceLog.entry("PIID: "+piid);
		
		// check engine precondition
        enginePrecondition();
       
        // set context in thread local
        setContext(context);

        // increase event progress count
        increaseEventProgressCount(piid);

        // Unlike the other entry points, this method never clears the external queue and returns
        // no result, so messages queued during the suspend are kept.
        Tom tom = getTom();
        try {

        	// suspend the newly created process instance
        	EngineCore.suspendProcessInstanceAfterCreation(piid, this);

    	    // An empty list is allowed: the process is still suspended, and is expected to be
    	    // waiting at a blocking activity.
    	    if(suspendedMessages.size() == 0) {
    	    	if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, "persisted no message. Assuming there is a blocking activity."); 
    	    }
    	    else if(suspendedMessages.size() == 1) {
    	    	SuspendedMessageInstanceB suspendedMessageInstance = tom.newSuspendedMessageInstanceB(piid);
    	    	suspendedMessageInstance.setPIID(piid);
    	    	suspendedMessageInstance.setEngineMessage((Serializable)suspendedMessages.get(0));
    	    	if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, "persisted one message");
    	    }
    	    else {
    	    	// Two or more messages are packed into container messages, and each container is
    	    	// stored as its own suspended message for this PIID, so one resume restores all of
    	    	// them.
    	    	ArrayList containerMessages = BpelMessageContainerEngineMessage.createContainerMessage(suspendedMessages);
    	    	for (int i = 0; i < containerMessages.size(); i++) {
    	    		SuspendedMessageInstanceB suspendedMessageInstance = tom.newSuspendedMessageInstanceB(piid);
    	        	suspendedMessageInstance.setPIID(piid);
    	        	suspendedMessageInstance.setEngineMessage((Serializable)containerMessages.get(i));
    	        	if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, "persisted a new container message with size " + containerMessages.size());
    	    	}
    	    }
        }
        finally {
            // restore previous thread context
            resetContext();

            // check engine postcondition
            enginePostcondition();
        }
        if (TraceLog.isTracing) TraceLog.exit();
}

  /**
   * Puts a process instance into the suspended state through EngineCore. Exactly one timer form
   * must be given. A timeout expression may come with a calendar and a calendar JNDI name. A
   * duration or a deadline must come without them.
   */
  public EngineResult suspend(
    PIID                piid,                 // process instance ID
    Integer             duration,             // duration for timer set
    Calendar            deadline,             // deadline for timer set
    String              timeoutExpression,    // timeout expression for timer set
    String              calendar,             // calendar expression for timer set
    String              calendarJNDIName,     // JNDI name of the calendar object
    EngineContext       context)              // engine context
      throws EngineNotAuthorizedException,
        EngineProcessDoesNotExistException,
        EngineWrongStateException,
        EngineWrongKindException,
        EngineSchedulerNotFoundException,
        EngineCalendarNotFoundException,
        EngineSchedulerException

  {


    if( TraceLog.isTracing )  {
      TraceLog.entry( new Object[]{
        "PIID: "+piid,
        ", duration: "+duration,
        ", deadline: "+deadline,
        ", timeoutExpression: "+timeoutExpression ,
        ", calendar: "+calendar,
        ", calendarJNDIName: "+calendarJNDIName
      });
    }

    Assert.precondition( piid != null, "piid!=null");
    Assert.precondition( context != null, "context!=null");
    // exactly one of duration, deadline or timeout expression must be given
    Assert.precondition( duration != null && deadline == null && timeoutExpression == null &&
                         calendar == null && calendarJNDIName == null ||
                         duration == null && deadline != null && timeoutExpression == null &&
                         calendar == null && calendarJNDIName == null ||
                         duration == null && deadline == null && timeoutExpression != null,
                         "duration || deadline || timeoutExpression");
    enginePrecondition();
    setContext( context );
    increaseEventProgressCount( piid );
    EngineResult result = null;
    try
    {
      // This is called before the core call, with false as the second argument. Its return value
      // is not used.
      getTom().getProcessContext( piid, false );
      EngineCore.suspendProcessInstance( piid,
                                         duration,
                                         deadline,
                                         timeoutExpression,
                                         calendar,
                                         calendarJNDIName,
                                         this );
    }
    catch (RuntimeException rte)
    {
      if ( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );
      }
      FFDCFilter.processException( rte,
                                   "com.ibm.bpe.engine.ProcessEngine.suspend",
                                   "1855", new Object[]{} );
      throw(rte);
    }
    catch (Error error)
    {
      if ( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, error );
      }
      FFDCFilter.processException( error,
                                   "com.ibm.bpe.engine.ProcessEngine.suspend",
                                   "1861", new Object[]{} );
      throw(error);
    }
    finally
    {
      // This runs in the finally block, so queued messages are wrapped and the external queue is
      // cleared even when the core call throws. In that case the result is discarded, because the
      // exception still propagates.
      result = new EngineResult( piid, null, wrapMessages2ContainerMessageIfRequired(piid) );
      clearExternalMessageQueue();
      resetContext();
      enginePostcondition();
      if ( TraceLog.isTracing )
      {
        TraceLog.exit();
      }
    } // finally

    return result;
  } // suspend


  /**
   * Resumes a suspended process instance. If resuming queued internal messages, they are executed
   * in this same call.
   */
  public EngineResult resume(
    PIID                piid,                 // process instance ID
    EngineContext       context)              // engine context
      throws EngineNotAuthorizedException,
        EngineProcessDoesNotExistException,
        EngineWrongStateException,
        EngineWrongKindException
  {

    if ( TraceLog.isTracing )
    {
      TraceLog.entry( "PIID: "+piid );
    }

    Assert.precondition( piid != null, "piid!=null");
    Assert.precondition( context != null, "context!=null");
    enginePrecondition();
    setContext( context );
    increaseEventProgressCount( piid );
    EngineResult result = null;
    try
    {
      getTom().getProcessContext( piid, false );
      EngineCore.resumeProcessInstance( piid, this );

      if(!_internalMessageQueue.isEmpty())
      {
        // Only the head of the queue is read here, to obtain the execution context that the
        // executor runs with.
        EngineMessage message = (EngineMessage)_internalMessageQueue.get(0);
        ProcessExecutionContext execCtx =
            (ProcessExecutionContext)message.getServiceContext(this);
        EngineMessageExecutor executor = new EngineMessageExecutor(this);
        executor.execute(execCtx);
      }
    }
    catch (RuntimeException rte)
    {
      if ( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );
      }
      FFDCFilter.processException( rte,
                                   "com.ibm.bpe.engine.ProcessEngine.resume",
                                   "1928", new Object[]{} );
      throw(rte);
    }
    catch (Error error)
    {
      if ( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, error );
      }
      FFDCFilter.processException( error,
                                   "com.ibm.bpe.engine.ProcessEngine.resume",
                                   "1934", new Object[]{} );
      throw(error);
    }
    finally
    {
      // Transient activity instances are removed whether or not the call failed. The rollback flag
      // decides how they are removed.
      removeTransientActivityInstances( getEnforceRollback() );
      // external messages, replies during resume are ignored
      result = new EngineResult( piid, null, wrapMessages2ContainerMessageIfRequired(piid) );
      clearExternalMessageQueue();
      resetContext();
      enginePostcondition();
      if ( TraceLog.isTracing )
      {
        TraceLog.exit();
      }
    } // finally

    return result;
  } // resume


  /**
   * Restarts a process instance and then replays its stored restart events in list order. Any
   * reply produced during restart is not returned to a caller.
   */
  public EngineResult restart(
    PIID                piid,                 // process instance ID
    EngineContext       context)              // engine context
    throws EngineNotAuthorizedException,
      EngineWrongStateException,
      EngineWrongKindException,
      ProcessException
  {

    if ( TraceLog.isTracing )
    {
      TraceLog.entry( "PIID: "+piid );
    }

    Assert.precondition( piid != null, "piid!=null");
    Assert.precondition( context != null, "context!=null");
    enginePrecondition();
    setContext( context );
    increaseEventProgressCount( piid );
    // Fault handlers are disabled while the instance itself is restarted. They are enabled again
    // before the stored events are replayed, so only replayed events can reach a fault handler.
    setExecuteFaultHandler(false);
    // This flag is set here and is never reset in this method.
    setProcessIsRestarting(true);
    Tom tom = getTom();

    EngineResult result = null;
    try
    {
      EngineCore.restartProcessInstance(piid, this);

      if(!_internalMessageQueue.isEmpty())
      {
        BpelEngineMessage message = (BpelEngineMessage)_internalMessageQueue.get(0);
        ProcessExecutionContext execCtx =
        (ProcessExecutionContext) message.getServiceContext(this);
        EngineMessageExecutor executor = new EngineMessageExecutor(this);
        executor.execute(execCtx);
      }

      // This must stay after the first executor run and before the replay loop.
      setExecuteFaultHandler(true);

      // replay the stored restart events
      List restartEvents = tom.getRestartEventB(piid);
      RestartEventB restartEvent = null;
      for(int i=0; i<restartEvents.size(); i++)
      {
        restartEvent = (RestartEventB)restartEvents.get(i);
        EngineCore.receiveEvent(piid,
                (TKIID) null,
                restartEvent.getPortType(),
                restartEvent.getOperation(),
                restartEvent.getNamespace(),
                restartEvent.getInputMessage(),
                (ReplyContext)restartEvent.getReplyCtx(),
                false,
                this);
        // receiveEvent reports a failure through getException instead of throwing. It has to be
        // checked after every event, or a failed event would go unnoticed and replay would
        // continue.
        if (getException() != null)
        {
          ProcessException processException = getException();
          if ( TraceLog.isTracing )
          {
            TraceLog.trace( TraceLogger.TYPE_DEBUG,
            "Exception during initiating event");
          }

          if ( TraceLog.isTracing )
          {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, processException);
          }
          // purge pending internal messages when an event fails during restart
          _internalMessageQueue.clear();
          throw (processException);
        }

        // Each replayed event can queue internal messages. They are executed before the next event
        // is replayed, so events are processed in their stored order.
        if(!_internalMessageQueue.isEmpty())
        {
          BpelEngineMessage message = (BpelEngineMessage)_internalMessageQueue.get(0);
          ProcessExecutionContext execCtx =
          (ProcessExecutionContext) message.getServiceContext(this);
          EngineMessageExecutor executor = new EngineMessageExecutor(this);
          executor.execute(execCtx);
        }
      }
    }
    catch (EngineEnforceRollbackError rbe)
    {
      if ( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, rbe);
      }
      FFDCFilter.processException( rbe,
                                   "com.ibm.bpe.engine.ProcessEngine.restart",
                                   "2034", new Object[]{} );
      _enforceRollback = true;
      logExceptionText(rbe);
      throw(rbe);
    }
    catch (RuntimeException rte)
    {
      if ( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );
      }
      FFDCFilter.processException( rte,
                                   "com.ibm.bpe.engine.ProcessEngine.restart",
                                   "2051", new Object[]{} );
      clearInternalMessageQueueAndEnforceRollbackIfRequired();
      // A database failure always forces a rollback of the restart. Other runtime exceptions only
      // do so if clearInternalMessageQueueAndEnforceRollbackIfRequired decides they should.
      if (rte instanceof TomSQLException)
      {
        _enforceRollback = true;
      }
      throw(rte);
    }
    catch (Error error)
    {
      if ( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, error );
      }
      FFDCFilter.processException( error,
                                   "com.ibm.bpe.engine.ProcessEngine.restart",
                                   "2062", new Object[]{} );
      clearInternalMessageQueueAndEnforceRollbackIfRequired();
      // Every Error ends with a forced rollback, whatever the helper decided.
      _enforceRollback = true;
      throw(error);
    }
    finally
    {
      // A reply cannot be delivered synchronously during restart. It is only traced and then
      // dropped.
      if (_reply != null)
      {
        if( TraceLog.isTracing )
        {
          TraceLog.trace( TraceLogger.TYPE_DEBUG, 
            "Can't give a synchronous reply during restart. "+getReplyAtid() );
        }
      }

      // external messages, replies during restart are ignored
      result = new EngineResult(null, null, wrapMessages2ContainerMessageIfRequired(piid));
      // The rollback flag must be copied into the result before the context is reset, so the
      // caller can roll back the transaction.
      result.setEnforceRollback(_enforceRollback);
      removeTransientActivityInstances( _enforceRollback );
      clearExternalMessageQueue();
      resetContext();
      enginePostcondition();
      if ( TraceLog.isTracing )
      {
        TraceLog.exit(result);
      }
    } // finally

    return result;
  } // restart


  public ClientObjectWrapper getInputMessage( PIID piid,
                                              EngineContext context )
    throws EngineNotAuthorizedException, EngineWrongStateException,
    EngineWrongKindException, ObjectDoesNotExistException
  {
    if ( TraceLog.isTracing )
    {
      TraceLog.entry( "PIID: "+piid );
    }

    Assert.precondition( piid != null, "piid!=null");
    Assert.precondition( context != null, "context!=null");
    enginePrecondition();
    setContext( context );
    ClientObjectWrapper inputMessage = null;
    try
    {
      inputMessage = new ClientObjectWrapper( EngineCore.getInputMessage( piid, this ) );
    }
    finally
    {
      resetContext();
      enginePostcondition();
      if ( TraceLog.isTracing )
      {
        TraceLog.exit( inputMessage );
      }
    }

    // A null message is turned into an empty wrapper, so callers never receive null.
    return inputMessage != null? inputMessage : new ClientObjectWrapper();
  } // getInputMessage


  public ClientObjectWrapper getOutputMessage(PIID piid, EngineContext context)
      throws EngineNotAuthorizedException, EngineWrongStateException,
      EngineWrongKindException, ObjectDoesNotExistException
  {
    if ( TraceLog.isTracing ) {
      TraceLog.entry( "PIID: "+piid );
    }

    Assert.precondition( piid != null, "piid!=null");
    Assert.precondition( context != null, "context!=null");
    enginePrecondition();
    setContext( context );
    ClientObjectWrapper outputMessage = null;
    try
    {
      outputMessage = new ClientObjectWrapper( EngineCore.getOutputMessage(piid, this) );
    }
    finally
    {
      resetContext();
      enginePostcondition();
      if ( TraceLog.isTracing )
      {
        TraceLog.exit( outputMessage );
      }
    }

    return outputMessage != null? outputMessage : new ClientObjectWrapper();
  } // getOutputMessage


  public ClientObjectWrapper getFaultMessage(PIID piid, EngineContext context)
      throws EngineNotAuthorizedException, EngineWrongStateException,
      EngineWrongKindException, ObjectDoesNotExistException
  {
    if ( TraceLog.isTracing )
    {
      TraceLog.entry( "PIID: "+piid );
    }

    Assert.precondition( piid != null, "piid!=null");
    Assert.precondition( context != null, "context!=null");
    enginePrecondition();
    setContext( context );
    ClientObjectWrapper faultMessage = null;
    try
    {
      faultMessage = new ClientObjectWrapper( EngineCore.getFaultMessage(piid, this) );
    }
    finally
    {
      resetContext();
      enginePostcondition();
      if ( TraceLog.isTracing )
      {
        TraceLog.exit( faultMessage );
      }
    }

    return faultMessage != null? faultMessage : new ClientObjectWrapper();
  } // getFaultMessage


  public ClientObjectWrapper getInputMessage( AIID aiid,
                                              EngineContext context )
    throws EngineNotAuthorizedException, EngineWrongStateException,
    EngineWrongKindException, DataHandlingException,
    UnexpectedFailureException, ObjectDoesNotExistException
  {
    if ( TraceLog.isTracing )
    {
      TraceLog.entry( "AIID: "+aiid );
    }

    Assert.precondition( aiid != null, "aiid!=null");
    Assert.precondition( context != null, "context!=null");
    enginePrecondition();
    setContext( context );

    // The activity is read without a lock (false) because this call only reads data. A missing
    // activity instance is reported as EngineActivityDoesNotExistException.
    Tom tom = getTom();
    ActivityInstanceB activity = tom.getActivityInstanceB(aiid, false);
    if (activity == null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity instance for aiid: " + aiid + "does not exist.");
      }
      throw new EngineActivityDoesNotExistException(new Object[] {aiid});
    }
    // The process template is looked up through the activity's PTID, so the template and the
    // activity always belong together.
    ProcessTemplateB processTemplate = tom.getProcessTemplateB(activity.getPTID());
    // schema versions 3 and 4 denote 5.1 process models
    boolean isVersion51 = (processTemplate.getSchemaVersion() ==
      3 || processTemplate.getSchemaVersion() == 4);

    ClientObjectWrapper inputMessage = null;
    try
    {
      // Activities of kind 43 in 5.1 process models are not supported on this path; the assertion
      // fails for them. Every other activity is handled by EngineCore.
      if (activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_STAFF && isVersion51)
      {
        Assert.assertion(false, "Invalid 5.1 branch");
      }
      else
      {
        inputMessage = new ClientObjectWrapper( EngineCore.getInputMessage( activity, this ) );
      }
    }
    finally
    {
      resetContext();
      enginePostcondition();
      if ( TraceLog.isTracing )
      {
        TraceLog.exit( inputMessage );
      }
    }

    return inputMessage != null? inputMessage : new ClientObjectWrapper();
  } // getInputMessage


  public ClientObjectWrapper getOutputMessage( AIID aiid,
                                               EngineContext context )
      throws EngineNotAuthorizedException, EngineWrongStateException,
      EngineWrongKindException, DataHandlingException,
      UnexpectedFailureException, ObjectDoesNotExistException
  {
    if ( TraceLog.isTracing ) {
      TraceLog.entry( "AIID: "+aiid );
    }

    Assert.precondition( aiid != null, "aiid!=null");
    Assert.precondition( context != null, "context!=null");
    enginePrecondition();
    setContext( context );

    Tom tom = getTom();
    ActivityInstanceB activity = tom.getActivityInstanceB(aiid, false);
    if (activity == null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity instance for aiid: " + aiid + "does not exist.");
      }
      throw new EngineActivityDoesNotExistException(new Object[] {aiid});
    }
    ProcessTemplateB processTemplate = tom.getProcessTemplateB(activity.getPTID());
    // Schema versions 3 and 4 denote 5.1 process models, as in getInputMessage.
    boolean isVersion51 = (processTemplate.getSchemaVersion() ==
      3 || processTemplate.getSchemaVersion() == 4);

    ClientObjectWrapper outputMessage = null;
    try
    {
      // Activities of kind 43 in 5.1 process models are rejected by assertion, as in
      // getInputMessage.
      if (activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_STAFF && isVersion51)
      {
        Assert.assertion(false, "Invalid 5.1 branch");
      }
      else
      {
        outputMessage = new ClientObjectWrapper( EngineCore.getOutputMessage(activity, this) );
      }
    }
    finally
    {
      resetContext();
      enginePostcondition();
      if ( TraceLog.isTracing )
      {
        TraceLog.exit( outputMessage );
      }
    }

    return outputMessage != null? outputMessage : new ClientObjectWrapper();
  } // getOutputMessage


  public ClientObjectWrapper getFaultMessage( AIID aiid,
                                              EngineContext context )
      throws EngineNotAuthorizedException, EngineWrongStateException,
      EngineWrongKindException, DataHandlingException,
      ObjectDoesNotExistException, UnexpectedFailureException
  {
    if ( TraceLog.isTracing )
    {
      TraceLog.entry( "AIID: "+aiid );
    }

    Assert.precondition( aiid != null, "aiid!=null");
    Assert.precondition( context != null, "context!=null");
    enginePrecondition();
    setContext( context );

    Tom tom = getTom();
    ActivityInstanceB activity = tom.getActivityInstanceB(aiid, false);
    if (activity == null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity instance for aiid: " + aiid + "does not exist.");
      }
      throw new EngineActivityDoesNotExistException(new Object[] {aiid});
    }
    ProcessTemplateB processTemplate = tom.getProcessTemplateB(activity.getPTID());
    // Schema versions 3 and 4 denote 5.1 process models, as in getInputMessage.
    boolean isVersion51 = (processTemplate.getSchemaVersion() ==
      3 || processTemplate.getSchemaVersion() == 4);

    ClientObjectWrapper faultMessage = null;
    try
    {
      // Activities of kind 43 in 5.1 process models are rejected by assertion, as in
      // getInputMessage.
      if (activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_STAFF && isVersion51)
      {
        Assert.assertion(false, "Invalid 5.1 branch");
      }
      else
      {
        faultMessage = new ClientObjectWrapper( EngineCore.getFaultMessage(activity, this) );
      }
    }
    finally
    {
      resetContext();
      enginePostcondition();
      if ( TraceLog.isTracing )
      {
        TraceLog.exit( faultMessage );
      }
    }

    return faultMessage != null? faultMessage : new ClientObjectWrapper();
  } // getFaultMessage


  /**
   * Creates a work item for an activity through the human task manager plugin. This is done only
   * after the request check has passed under an exclusive database lock.
   */
  public void createWorkItem(AIID aiid, int assignmentReason, String userID,
      EngineContext context) throws EngineNotAuthorizedException,
      EngineWrongKindException, EngineWrongStateException, EngineParameterNullException,
      WorkItemManagerException, EngineProcessReaderWorkItemException, ObjectDoesNotExistException,
      WorkItemManagerException, InvalidLengthException, IllegalArgumentException,
      EngineEverybodyWorkItemException, HumanTaskManagerException, GroupWorkItemException,
      ApplicationVetoException
  {
    if ( TraceLog.isTracing )
    {
      TraceLog.entry( new Object[]{
        "AIID: "+aiid,
        ", assignmentReason: "+assignmentReason,
        ", userID: "+userID
      });
    }

    Assert.precondition( aiid != null, "aiid!=null");
    Assert.precondition( context != null, "context!=null");
    enginePrecondition();
    setContext( context );

    // The lock on the next line is taken before the activity is read. That way the state checked
    // by RequestChecker cannot change before the work item is created.
    Tom tom = getTom();

    try
    {
      // get an X lock on the activity
      ActivityInstanceB.getXLockOnDb(tom, aiid);
      // now really retrieve the activity instance.
      ActivityInstanceB activity = tom.getActivityInstanceB( aiid, true );
      if (activity == null)
      {
        throw new EngineActivityDoesNotExistException(new Object[] {aiid});
      }
      // The event progress count can only be raised here, after the activity has been loaded,
      // because the PIID comes from the activity. In suspend, resume and restart it is raised
      // before the try block instead.
      increaseEventProgressCount( activity.getPIID() );
      ProcessTemplateB processTemplate = tom.getProcessTemplateB(activity.getPTID());
      // Work items cannot be created for 5.1 process models (schema versions 3 and 4); the
      // assertion fails for them.
      if (processTemplate.getSchemaVersion() == 3 || processTemplate.getSchemaVersion() == 4)
      {
        Assert.assertion(false, "Invalid 5.1 branch");
      }
      else
      {
        RequestChecker checker = RequestChecker.getInstance(processTemplate);
        // checkRequest is expected to throw if the request is not allowed. In that case the plugin
        // is never called.
        checker.checkRequest(activity, 3023, this);
        //Assert that HumanTaskManagerPlugin is present
        HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
        Assert.assertion(htm != null, "htm != null");
        htm.createWorkItem(aiid, assignmentReason, userID, new HumanTaskManagerPluginContext(this));
      }
    }
    catch (RuntimeException rte)
    {
      if ( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );
      }
      FFDCFilter.processException( rte,
                                   "com.ibm.bpe.engine.ProcessEngine.createWorkItem",
                                   "2509", new Object[]{} );
      throw(rte);
    }
    catch (Error error)
    {
      if ( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, error );
      }
      FFDCFilter.processException( error,
                                   "com.ibm.bpe.engine.ProcessEngine.createWorkItem",
                                   "2515", new Object[]{} );
      throw(error);
    }
    finally
    {
      resetContext();
      enginePostcondition();
      if ( TraceLog.isTracing )
      {
        TraceLog.exit();
      }
    }
  }

    /**
     * create work item for given process instance this performs: RequestChecker - create work item with 
     * human task manager
     */
     public void createWorkItem(PIID piid,
            int assignmentReason, String workItemUserID, EngineContext context)
            throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException,
            EngineParameterNullException, ObjectDoesNotExistException, WorkItemManagerException,
            EngineProcessReaderWorkItemException, WorkItemManagerException, InvalidLengthException,
            IllegalArgumentException, EngineEverybodyWorkItemException, HumanTaskManagerException,
            GroupWorkItemException, ApplicationVetoException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{"PIID: " + piid, ", assignmentReason: " +
                    assignmentReason, ", userID: " + workItemUserID});
        }

        Assert.precondition(piid != null, "piid!=null");
        Assert.precondition(context != null, "context!=null");

        enginePrecondition();

        this.setContext(context);

        Tom tom = getTom();

        try {
            // obtain an x-lock on the process instance
            ProcessInstanceB.getXLockOnDb(tom, piid);
            // The x-lock is taken before the instance is read, so the state that RequestChecker
            // sees cannot change under another transaction before the plugin acts on it.
            ProcessInstanceB pi = tom.getProcessInstanceB(piid, true);
            // In this method the event progress count is raised before the null check, so it is
            // raised for a PIID with no instance too. The other PIID methods raise it only after
            // the instance is found.
            increaseEventProgressCount(piid);

            // PI could not be found
            if (pi == null) {
                // A missing instance ends the call here. The plugin is never reached, and finally
                // still resets the context.
                throw new EngineProcessDoesNotExistException(new Object[] { piid });
            }

            ProcessTemplateB ptb = tom.getProcessTemplateB(pi.getPTID());

            int schemaVersion = ptb.getSchemaVersion();
            // Templates with schema version 3 or 4 must never arrive here. The assertion fails on
            // purpose, and the work item call in the else branch is never made for them.
            if (schemaVersion == 3 ||
                    schemaVersion == 4) {
                // 5.1 processes are not expected here
                Assert.assertion(false, "Invalid 5.1 branch");
            }
            else {

                RequestChecker rc = RequestChecker.getInstance(ptb);
                // checkRequest runs before the plugin is called, so a rejected request (for
                // example not authorized or wrong state) leaves the work items untouched. The
                // number selects the kind of request being checked.
                rc.checkRequest(pi, 2015, this);

                // get and validate wired HTM Plugin
                HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
                // A missing plugin is treated as a broken configuration, not as a request error.
                // The assertion fails instead of the call silently doing nothing.
                Assert.assertion((htm != null), "htm != null");
                // The plugin gets a context built on this engine, so it runs inside the same bound
                // EngineContext and the same transaction as the lock taken above.
                htm.createWorkItem(piid, assignmentReason, workItemUserID,
                        new HumanTaskManagerPluginContext(this));
            }
        }
        catch (RuntimeException e) {
            // Runtime exceptions are only traced and reported to FFDC, then rethrown unchanged.
            // Callers see the original type. Checked exceptions pass through without FFDC
            // reporting.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            // The third argument is a probe id that tells apart the report sites in this method.
            // Each catch block uses its own value, so keep them distinct when adding sites.
            FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.createWorkItem",
                    "2610", new Object[0]);

            throw e;
        }
        catch (Error e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.createWorkItem",
                    "2616", new Object[0]);

            throw e;
        }
        finally {
            // resetContext must pair with the setContext call above on every path. If it were left
            // out, the next call on this engine would run with a stale caller context.
            this.resetContext();
            // enginePostcondition runs after the context is reset, mirroring enginePrecondition,
            // which runs before it is set.
            enginePostcondition();
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }

        }
    }

    /**
     * delete work item for given activity instance this performs: x lock on the activity
     * instance - RequestChecker - delete work item with human task manager
     */
     public void deleteWorkItem(AIID aiid,
            int assignmentReason, String workItemUserID, EngineContext context)
            throws EngineNotAuthorizedException, EngineWrongKindException,
            EngineWrongStateException, EngineParameterNullException, WorkItemManagerException,
            EngineProcessReaderWorkItemException, ObjectDoesNotExistException,
            WorkItemManagerException, InvalidLengthException, IllegalArgumentException,
            EngineEverybodyWorkItemException, EngineProcessReaderWorkItemException,
            EngineLastAdminWorkItemException, GroupWorkItemException,
            HumanTaskManagerException, ApplicationVetoException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{"AIID: " + aiid, ", assignmentReason: " +
                    assignmentReason, ", userID: " + workItemUserID});
        }

        Assert.precondition(aiid != null, "aiid!=null");
        Assert.precondition(context != null, "context!=null");

        enginePrecondition();

        this.setContext(context);

        Tom tom = getTom();

        try {
            // obtain an x-lock on the activity instance
            ActivityInstanceB.getXLockOnDb(tom, aiid);
            // Lock first, then read with the lock flag set, so the activity instance read here is
            // the locked row.
            ActivityInstanceB ai = tom.getActivityInstanceB(aiid, true);

            // AI could not be found
            if (ai == null) {
                throw new EngineActivityDoesNotExistException(new Object[] { aiid });
            }
            // The progress count is kept per process instance, so the owning PIID of the activity
            // is used. This can only happen after the null check.
            increaseEventProgressCount(ai.getPIID());
            // The template is looked up through the activity's process template id. The schema
            // version check below therefore applies to the whole process the activity belongs to.
            ProcessTemplateB ptb = tom.getProcessTemplateB(ai.getPTID());

            int schemaVersion = ptb.getSchemaVersion();
            if (schemaVersion == 3 ||
                    schemaVersion == 4) {
                // 5.1 processes are not expected here
                Assert.assertion(false, "Invalid 5.1 branch");
            }
            else {

                RequestChecker rc = RequestChecker.getInstance(ptb);
                // checkRequest is given the activity instance, not the process instance, so the
                // check is made against the activity.
                rc.checkRequest(ai, 3024, this);

                // get and validate wired HTM Plugin
                HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
                Assert.assertion((htm != null), "htm != null");
                // Deletion is handed to the plugin only after the lock and the check succeed.
                // Nothing is deleted if either throws.
                htm.deleteWorkItem(aiid, assignmentReason, workItemUserID,
                        new HumanTaskManagerPluginContext(this));
            }
        }
        catch (RuntimeException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.deleteWorkItem",
                    "2717", new Object[0]);

            throw e;
        }
        catch (Error e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.deleteWorkItem",
                    "2723", new Object[0]);

            throw e;
        }
        finally {
            this.resetContext();
            enginePostcondition();
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }

        }
    }

    /**
     * delete work item for given process instance this performs: RequestChecker - delete work item
     * with human task manager
     */
     public void deleteWorkItem(PIID piid,
            int assignmentReason, String workItemUserID, EngineContext context)
            throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException,
            EngineParameterNullException, WorkItemManagerException,
            EngineProcessReaderWorkItemException,
            ObjectDoesNotExistException,
            WorkItemManagerException, InvalidLengthException, IllegalArgumentException,
            EngineEverybodyWorkItemException,
            EngineLastAdminWorkItemException,
            HumanTaskManagerException, GroupWorkItemException, ApplicationVetoException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{"PIID: " + piid, ", assignmentReason: " +
                    assignmentReason, ", userID: " + workItemUserID});
        }

        Assert.precondition(piid != null, "piid!=null");
        Assert.precondition(context != null, "context!=null");

        enginePrecondition();

        this.setContext(context);

        Tom tom = getTom();

        try {
            // obtain an x-lock on the process instance
            ProcessInstanceB.getXLockOnDb(tom, piid);
            // Same order as in createWorkItem: lock, then read, then check for null.
            ProcessInstanceB pi = tom.getProcessInstanceB(piid, true);

            // PI could not be found
            if (pi == null) {
                throw new EngineProcessDoesNotExistException(new Object[] { piid });
            }
            increaseEventProgressCount(piid);
            ProcessTemplateB ptb = tom.getProcessTemplateB(pi.getPTID());

            int schemaVersion = ptb.getSchemaVersion();
            if (schemaVersion == 3 ||
                    schemaVersion == 4) {
                // 5.1 processes are not expected here
                Assert.assertion(false, "Invalid 5.1 branch");
            }
            else {
                RequestChecker rc = RequestChecker.getInstance(ptb);
                // The request code here differs from the one used for creation, so creation and
                // deletion are checked as separate requests.
                rc.checkRequest(pi, 2016, this);

                // get and validate wired HTM Plugin
                HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
                Assert.assertion((htm != null), "htm != null");
                htm.deleteWorkItem(piid, assignmentReason, workItemUserID,
                        new HumanTaskManagerPluginContext(this));
            }
        }
        catch (RuntimeException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.deleteWorkItem",
                    "2821", new Object[0]);

            throw e;
        }
        catch (Error e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.deleteWorkItem",
                    "2827", new Object[0]);

            throw e;
        }
        finally {
            this.resetContext();
            enginePostcondition();
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }

        }
    }

    /**
     * transfer work item for given activity instance this performs: x lock on the activity
     * instance - RequestChecker - transfer work item with human task manager
     */
     public void transferWorkItem(AIID aiid,
            int assignmentReason, String oldWorkItemUserID, String newWorkItemUserID,
            EngineContext context)
            throws EngineNotAuthorizedException,
            EngineWrongKindException,
            EngineWrongStateException,
            EngineParameterNullException,
            ObjectDoesNotExistException,
            WorkItemManagerException,
            InvalidLengthException,
            IllegalArgumentException,
            EngineEverybodyWorkItemException,
            EngineProcessReaderWorkItemException,
            HumanTaskManagerException,
            ApplicationVetoException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{"AIID: " + aiid, ", assignmentReason: " +
                    assignmentReason, ", fromUserID: " + oldWorkItemUserID, ", toUserID: " +
                    newWorkItemUserID});
        }

        Assert.precondition(aiid != null, "aiid!=null");
        Assert.precondition(context != null, "context!=null");

        enginePrecondition();

        this.setContext(context);

        Tom tom = getTom();

        try {
            // obtain an x-lock on the activity instance
            ActivityInstanceB.getXLockOnDb(tom, aiid);
            // The activity lock serializes transfers of the same work item, so two transfers
            // cannot both pass the check against the same old owner.
            ActivityInstanceB ai = tom.getActivityInstanceB(aiid, true);

            // Find ai
            if (ai == null) {
                throw new EngineActivityDoesNotExistException(new Object[] { aiid });
            }
            increaseEventProgressCount(ai.getPIID());
            ProcessTemplateB ptb = tom.getProcessTemplateB(ai.getPTID());

            int schemaVersion = ptb.getSchemaVersion();
            if (schemaVersion == 3 ||
                    schemaVersion == 4) {
                // 5.1 processes are not expected here
                Assert.assertion(false, "Invalid 5.1 branch");
            }
            else {

                RequestChecker rc = RequestChecker.getInstance(ptb);
                // Transfer of a single user's work item on an activity is checked with this
                // request code. The group variant below reuses it.
                rc.checkRequest(ai, 3025, this);

                // get and validate wired HTM Plugin
                HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
                Assert.assertion((htm != null), "htm != null");
                // Both user ids are passed through as given. Neither is checked for null here, so
                // that is left to the plugin.
                htm.transferWorkItem(aiid, assignmentReason, oldWorkItemUserID, newWorkItemUserID,
                        new HumanTaskManagerPluginContext(this));
            }
        }
        catch (RuntimeException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.transferWorkItem",
                    "2925", new Object[0]);

            throw e;
        }
        catch (Error e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.transferWorkItem",
                    "2931", new Object[0]);

            throw e;
        }
        finally {
            this.resetContext();
            enginePostcondition();
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }

        }

    }

    /**
     * transfer group work item for given activity instance this performs: x lock on the activity
     * instance - RequestChecker - transfer group work item with human task manager
     */
     public void transferGroupWorkItem(AIID aiid,
            int assignmentReason,
            String oldWorkItemGroupID,
            String newWorkItemGroupID, EngineContext context)
            throws EngineNotAuthorizedException,
            EngineWrongKindException,
            EngineWrongStateException,
            WorkItemManagerException,
            ObjectDoesNotExistException,
            InvalidLengthException,
            EngineEverybodyWorkItemException,
            ApplicationVetoException,
            HumanTaskManagerException {

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{"AIID: " + aiid, ", assignmentReason: " +
                    assignmentReason, ", fromGroup: " + oldWorkItemGroupID, ", toGroup: " +
                    newWorkItemGroupID});
        }

        Assert.precondition(aiid != null, "aiid!=null");
        Assert.precondition(context != null, "context!=null");

        enginePrecondition();

        this.setContext(context);

        Tom tom = getTom();

        try {
            // obtain an x-lock on the activity instance
            ActivityInstanceB.getXLockOnDb(tom, aiid);
            // Unlike the user transfer, this variant has no schema version branch. Any template
            // version reaches the plugin.
            ActivityInstanceB ai = tom.getActivityInstanceB(aiid, true);

            if (ai == null) {
                throw new EngineActivityDoesNotExistException(new Object[] { aiid });
            }
            increaseEventProgressCount(ai.getPIID());
            // RequestChecker is chosen from the activity template here, not from the process
            // template as in the other activity methods.
            RequestChecker rc = RequestChecker.getInstance(ai.getActivityTemplate(tom));
            // The same request code as the user transfer is used, so group and user transfers pass
            // the same check.
            rc.checkRequest(ai, 3025, this);

            HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
            Assert.assertion((htm != null), "htm != null");
            // Group ids are passed through unchecked. A null group id is left to the plugin.
            htm.transferGroupWorkItem(aiid, assignmentReason, oldWorkItemGroupID,
                    newWorkItemGroupID, new HumanTaskManagerPluginContext(this));
        }
        catch (RuntimeException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            FFDCFilter.processException(e,
                    "com.ibm.bpe.engine.ProcessEngine.transferGroupWorkItem", "3016", new Object[0]);

            throw e;
        }
        catch (Error e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            FFDCFilter.processException(e,
                    "com.ibm.bpe.engine.ProcessEngine.transferGroupWorkItem", "3022", new Object[0]);

            throw e;
        }
        finally {
            this.resetContext();
            enginePostcondition();
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }

        }
    }

    /**
     * transfer work item for given process instance this performs: RequestChecker - transfer work item
     * with human task manager
     */
     public void transferWorkItem(PIID piid,
            int assignmentReason, String oldWorkItemUserID, String newWorkItemUserID,
            EngineContext context)
            throws EngineNotAuthorizedException, EngineWrongKindException,
            EngineWrongStateException, EngineParameterNullException,
            EngineProcessReaderWorkItemException,
            ObjectDoesNotExistException,
            WorkItemManagerException, InvalidLengthException, IllegalArgumentException,
            EngineEverybodyWorkItemException,
            HumanTaskManagerException, ApplicationVetoException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{"PIID: " + piid, ", assignmentReason: " +
                    assignmentReason, ", fromUserID: " + oldWorkItemUserID, ", toUserID: " +
                    newWorkItemUserID});
        }

        Assert.precondition(piid != null, "piid!=null");
        Assert.precondition(context != null, "context!=null");

        enginePrecondition();

        this.setContext(context);

        Tom tom = getTom();

        try {
            // obtain an x-lock on the process instance
            ProcessInstanceB.getXLockOnDb(tom, piid);
            // The process lock is held until the transaction ends, across the plugin call below.
            ProcessInstanceB pi = tom.getProcessInstanceB(piid, true);

            // Could not find pi
            if (pi == null) {
                throw new EngineProcessDoesNotExistException(new Object[] { piid });
            }
            increaseEventProgressCount(piid);
            ProcessTemplateB ptb = tom.getProcessTemplateB(pi.getPTID());

            int schemaVersion = ptb.getSchemaVersion();
            if (schemaVersion == 3 ||
                    schemaVersion == 4) {
                // 5.1 processes are not expected here
                Assert.assertion(false, "Invalid 5.1 branch");
            }

            else {

                RequestChecker rc = RequestChecker.getInstance(ptb);
                // PIID transfers are checked with a code of their own, distinct from the activity
                // transfer code.
                rc.checkRequest(pi, 2017, this);

                HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
                Assert.assertion((htm != null), "htm != null");
                htm.transferWorkItem(piid, assignmentReason, oldWorkItemUserID, newWorkItemUserID,
                        new HumanTaskManagerPluginContext(this));
            }
        }
        catch (RuntimeException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.transferWorkItem",
                    "3118", new Object[0]);

            throw e;
        }
        catch (Error e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.transferWorkItem",
                    "3124", new Object[0]);

            throw e;
        }
        finally {
            this.resetContext();
            enginePostcondition();
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }

        }
    }

    /**
     * transfer group work item for given process instance this performs: x lock on the process
     * instance - RequestChecker - transfer group work item with human task manager
     */
     public void transferGroupWorkItem(PIID piid,
            int assignmentReason,
            String oldWorkItemGroupID,
            String newWorkItemGroupID, EngineContext context)
            throws EngineNotAuthorizedException,
            EngineWrongKindException,
            EngineWrongStateException,
            WorkItemManagerException,
            ObjectDoesNotExistException,
            InvalidLengthException,
            EngineEverybodyWorkItemException,
            ApplicationVetoException,
            HumanTaskManagerException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[]{"PIID: " + piid, ", assignmentReason: " +
                    assignmentReason, ", fromGroup: " + oldWorkItemGroupID, ", toGroup: " +
                    newWorkItemGroupID});
        }

        Assert.precondition(piid != null, "piid!=null");
        Assert.precondition(context != null, "context!=null");

        enginePrecondition();

        this.setContext(context);

        Tom tom = getTom();

        try {
            // obtain an x-lock on the process instance
            ProcessInstanceB.getXLockOnDb(tom, piid);
            // Lock, then read the locked process instance.
            ProcessInstanceB pi = tom.getProcessInstanceB(piid, true);

            // Could not find pi
            if (pi == null) {
                throw new EngineProcessDoesNotExistException(new Object[] { piid });
            }
            increaseEventProgressCount(piid);
            // The template comes from the instance itself here, and no schema version check is
            // made before the plugin call.
            RequestChecker rc = RequestChecker.getInstance(pi.getProcessTemplate(tom));
            // The same request code as the PIID user transfer is used, so both pass the same
            // check.
            rc.checkRequest(pi, 2017, this);

            HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
            Assert.assertion((htm != null), "htm != null");
            htm.transferGroupWorkItem(piid, assignmentReason, oldWorkItemGroupID,
                    newWorkItemGroupID, new HumanTaskManagerPluginContext(this));
        }
        catch (RuntimeException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            FFDCFilter.processException(e,
                    "com.ibm.bpe.engine.ProcessEngine.transferGroupWorkItem", "3207", new Object[0]);

            throw e;
        }
        catch (Error e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            FFDCFilter.processException(e,
                    "com.ibm.bpe.engine.ProcessEngine.transferGroupWorkItem", "3213", new Object[0]);

            throw e;
        }
        finally {
            this.resetContext();
            enginePostcondition();
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }

        }
    }

     /**
      * A convenience overload. It delegates with false as the second argument and adds no checks
      * of its own. The delegate is responsible for the preconditions and the context handling.
      */
     public void cancelClaimActivity(AIID aiid, EngineContext context)
            throws EngineNotAuthorizedException,
            EngineWrongStateException,
            EngineWrongKindException, UnexpectedFailureException, ObjectDoesNotExistException,
            ApplicationVetoException
    {
        if (TraceLog.isTracing == true) {
            TraceLog.entry("AIID: " + aiid);
        }

        // The exit trace runs only if the delegate returns normally. An exception skips it,
        // because there is no finally here.
        cancelClaimActivity(aiid, false, context);

        if (TraceLog.isTracing == true) {
            TraceLog.exit();
        }

    }

  /**
   * Cancel the claim of an activity through the humantask manager plugin.
   * 
   * @param aiid activity instance id of the claimed activity.
   * @param keepData whether the data of the task is kept; not supported for 5.1 processes.
   * @param context engine context (see {@link EngineContext})
   */
  public void cancelClaimActivity( AIID aiid, boolean keepData, EngineContext context ) throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, UnexpectedFailureException, ObjectDoesNotExistException, ApplicationVetoException
  {
    // The entry trace runs before the preconditions, so null arguments still get traced.
    if ( TraceLog.isTracing )
      TraceLog.entry( new Object [] { "AIID: " + aiid , ", keepData: " + keepData } );
    
    Assert.precondition( aiid != null         , "aiid!=null"       );
    Assert.precondition( context != null      , "context!=null"     );
    
    enginePrecondition();

    // The context is set before the try block. resetContext in the finally block is what undoes it
    // for every outcome, including checked exceptions.
    setContext( context );

    Tom tom = getTom(); 

    try
    {
      // Get the current activity instance
      ActivityInstanceB activity = tom.getActivityInstanceB( aiid, true );
      if ( activity == null )
        throw new EngineActivityDoesNotExistException( new Object[] { aiid } );
      
      // Increase event counter
      increaseEventProgressCount( activity.getPIID() );
      
      // Is this a 5.1 process (schema version 3 or 4)?
      ProcessTemplateB pt = tom.getProcessTemplateB( activity.getPTID() );
      // Schema versions 3 and 4 mark 5.1 processes. Only that branch can raise the build version
      // exception for keepData.
      boolean isVersion51 = ( pt.getSchemaVersion() == 3 || pt.getSchemaVersion() == 4 );
      
        
      if ( isVersion51 )
      {
        // For a 5.1 process with keepData set to false, control falls through to the assertion
        // below. Only keepData set to true produces a typed exception.
        if ( keepData )
        {
          if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "keepData== true is not supported for 5.1 processes." );
          // keepData==true is not supported for 5.1 processes
          throw new EngineProcessWrongBuildVersionException( 
              new Object [] { ExceptionParameterHelper.getAPIFunctionName( 3002 ), pt.getName(), "6.0" }  );
        }
        
        // Reaching this line means a 5.1 process arrived with keepData set to false. The assertion
        // fails by design, because that combination has no supported path.
        Assert.assertion( false, "Invalid 5.1 branch" );
      } else {
        // Check eligibility of requestor
        RequestChecker.getInstance( pt ).checkRequest( activity, 3002, this );

        HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
        Assert.assertion( htm != null, "htm != null" );
        
        htm.cancelClaimTask( aiid, keepData, new HumanTaskManagerPluginContext( this ) );
      }
  
    } catch ( RuntimeException rte )
    {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );

      // The probe ids passed to FFDC are distinct for each handler, so each report can be traced
      // to the exact catch block.
      FFDCFilter.processException( rte, "com.ibm.bpe.engine.ProcessEngine.cancelClaimActivity",
          "3331", new Object[] {} );
      throw rte;
    } catch ( Error error )
    {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, error );

      FFDCFilter.processException( error, "com.ibm.bpe.engine.ProcessEngine.cancelClaimActivity",
          "3337", new Object[] {} );
      throw error;
    } finally
    {
      // The context is reset before enginePostcondition runs, so the postcondition always sees a
      // cleared context.
      resetContext();

      enginePostcondition();

      if ( TraceLog.isTracing )
        TraceLog.exit();      
    }
  }



  /**
   * Claim an activity through the humantask manager plugin.<br>
   * 
   * @param aiid activity instance id of the activity to be claimed.
   * @param context engine context (see {@link EngineContext})
   * @return input message of the task (handled thru the {@link HumanTaskManagerPlugin})
   * 
   * @throws EngineNotAuthorizedException
   * @throws EngineWrongStateException
   * @throws EngineWrongKindException
   * @throws ObjectDoesNotExistException
   * @throws UnexpectedFailureException
   * @throws InvalidLengthException
   * @throws EngineCannotCreateWorkItemException
   */
  public ClientObjectWrapper claimActivity( AIID aiid, EngineContext context ) throws  EngineCannotCreateWorkItemException, EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, ObjectDoesNotExistException, UnexpectedFailureException, InvalidLengthException, ApplicationVetoException
  {
    if ( TraceLog.isTracing )
      TraceLog.entry( "AIID: " + aiid );

    ClientObjectWrapper inputMessage            = null;
    
    Assert.precondition( aiid != null       , "aiid!=null"        );
    Assert.precondition( context != null    , "context!=null"     );
    
    
    enginePrecondition();

    setContext( context );
    
    Tom tom = getTom();
    
    try
    {     
      // Get the current activity instance
      ActivityInstanceB activity = tom.getActivityInstanceB( aiid, true );
      if ( activity == null )
        throw new EngineActivityDoesNotExistException( new Object[] { aiid } );
      
      // Increase event counter
      increaseEventProgressCount( activity.getPIID() );
      
      // Is this a 5.1 process (schema version 3 or 4)?
      ProcessTemplateB pt = tom.getProcessTemplateB( activity.getPTID() );
      boolean isVersion51 = ( pt.getSchemaVersion() == 3 || pt.getSchemaVersion() == 4 );
        
      if ( isVersion51 )
      {
        Assert.assertion( false, "Invalid 5.1 branch" );
      } else {

        // Get humantask manager plugin
        HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
        Assert.assertion( htm != null, "htm != null" );
        
        // Check eligibility of requestor
        RequestChecker.getInstance( pt ).checkRequest( activity, 3000, this );
  
        // Claim task using the humantask manager plugin claimTask method
        inputMessage = new ClientObjectWrapper( htm.claimTask( aiid, new HumanTaskManagerPluginContext( this ) ) );
      }
  
    } catch ( RuntimeException rte )
    {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );

      FFDCFilter.processException( rte, "com.ibm.bpe.engine.ProcessEngine.claimActivity",
          "3415", new Object[] {} );
      throw rte;
    } catch ( Error error )
    {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, error );

      FFDCFilter.processException( error, "com.ibm.bpe.engine.ProcessEngine.claimActivity",
          "3421", new Object[] {} );
      throw error;
    } finally
    {
      resetContext();

      enginePostcondition();

      if ( TraceLog.isTracing )
        TraceLog.exit( inputMessage );
    }
    
    // Callers never receive null from this method; an empty wrapper stands in for a missing input
    // message.
    return inputMessage != null ? inputMessage : new ClientObjectWrapper();
  }
  
  
  
  /**
   * Complete a task as identified thru the activity instance id (aiid) parameter.<br>
   * This particular case assumes that the task has no out parameters. <br>
   * 
   * @param aiid activity instance id of the activity to be completed.
   * @param context engine context (see {@link EngineContext})
   * 
   * @throws EngineNotAuthorizedException
   * @throws EngineWrongStateException
   * @throws EngineWrongKindException
   * @throws ObjectDoesNotExistException
   */
  public void completeActivity( AIID aiid, EngineContext context ) throws  EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, ObjectDoesNotExistException, ApplicationVetoException
  {
    if ( TraceLog.isTracing )
      TraceLog.entry( "AIID: " + aiid );

    Assert.precondition( aiid != null       , "aiid!=null" );
    Assert.precondition( context != null    , "context!=null"     );
  
    enginePrecondition();
    
    setContext( context );
    
    Tom tom = getTom();
    
    try 
    { 
      // Get the current activity instance
      ActivityInstanceB activity = tom.getActivityInstanceB( aiid, true );
      if ( activity == null )
        throw new EngineActivityDoesNotExistException( new Object[] { aiid } );
      
      // Increase event counter
      increaseEventProgressCount( activity.getPIID() );
      
      // Process Template
      ProcessTemplateB pt = tom.getProcessTemplateB( activity.getPTID() );
      if ( pt.getSchemaVersion() == 3 || pt.getSchemaVersion() == 4 )
      {
        Assert.assertion( false, "Invalid 5.1 branch" );
      } else {
        // Check eligibility of requestor
        RequestChecker.getInstance( pt ).checkRequest( activity, 3001, this );

        // Invoke the complete activity method on the humantask manager plugin
        HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
        Assert.assertion( htm != null, "htm != null" );
        
        // The second argument is passed as null. In the jump variants, this position carries the
        // target activity template id, so null here means no jump target.
        htm.completeTask( aiid, null, new HumanTaskManagerPluginContext( this ) );
      }
    } catch ( RuntimeException rte )
    {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );

      FFDCFilter.processException( rte, "com.ibm.bpe.engine.ProcessEngine.completeActivity",
          "3492", new Object[] {} );
      throw rte;
    } catch ( Error error )
    {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, error );

      FFDCFilter.processException( error, "com.ibm.bpe.engine.ProcessEngine.completeActivity",
          "3498", new Object[] {} );
      throw error;
    } finally
    {
      resetContext();

      enginePostcondition();
      
      if ( TraceLog.isTracing )
        TraceLog.exit();      
    }
  }
  
  /**
   * Complete a task as identified thru the activity instance id (aiid) parameter.<br>
   * This particular case assumes that the task has an out parameter.
   * 
   * @param aiid activity instance id of the activity to be completed.
   * @param outputMessage the output message to be set for the activity instance.
   * @param context engine context (see {@link EngineContext})
   * 
   * @throws EngineNotAuthorizedException
   * @throws EngineWrongStateException
   * @throws EngineWrongKindException
   * @throws ObjectDoesNotExistException
   * @throws EngineWrongMessageTypeException
   */
  public void completeActivity( AIID aiid, ClientObjectWrapper outputMessage, EngineContext context ) throws EngineWrongMessageTypeException, EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, ObjectDoesNotExistException, ApplicationVetoException
  {
    if ( TraceLog.isTracing )
      TraceLog.entry( "AIID: " + aiid );

    Assert.precondition( aiid != null       , "aiid!=null" );
    Assert.precondition( context != null    , "context!=null"     );
  
    enginePrecondition();
    
    setContext( context );
    
    Tom tom = getTom();
    
    try 
    { 
      // Get the current activity instance
      ActivityInstanceB activity = tom.getActivityInstanceB( aiid, true );
      if ( activity == null )
        throw new EngineActivityDoesNotExistException( new Object[] { aiid } );
      
      // Increase event counter
      increaseEventProgressCount( activity.getPIID() );
      
      // Process Template
      ProcessTemplateB pt = tom.getProcessTemplateB( activity.getPTID() );
      if ( pt.getSchemaVersion() == 3 || pt.getSchemaVersion() == 4 )
      {
        Assert.assertion( false, "Invalid 5.1 branch" );
      } else {
        // Check eligibility of requestor
        RequestChecker.getInstance( pt ).checkRequest( activity, 3001, this );

        // Invoke the complete activity method on the humantask manager plugin
        HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
        Assert.assertion( htm != null, "htm != null" );
        
        // The null second argument again means no jump target. The output message is unwrapped and
        // cast to Serializable, so a payload that is not Serializable fails with a
        // ClassCastException. That exception is caught below as a RuntimeException, reported and
        // rethrown.
        htm.completeTask( aiid, null, (Serializable)unwrapMessage( outputMessage ), new HumanTaskManagerPluginContext( this ) );
      }
    } catch ( RuntimeException rte )
    {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );

      FFDCFilter.processException( rte, "com.ibm.bpe.engine.ProcessEngine.completeActivity",
          "3575", new Object[] {} );
      throw rte;
    } catch ( Error error )
    {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, error );

      FFDCFilter.processException( error, "com.ibm.bpe.engine.ProcessEngine.completeActivity",
          "3581", new Object[] {} );
      throw error;
    } finally
    {
      resetContext();

      enginePostcondition();
      
      if ( TraceLog.isTracing )
        TraceLog.exit();      
    }
  }
  

  /**
   * Complete a task and then jump to a target activity as identified thru the activity instance id (aiid) and target activity name parameter.<br>
   * This particular case assumes that there is no output parameter.<br>
   * 
   * @param aiid activity instance id of the activity to be completed.
   * @param targetActivityName the name of the activity for the jump operation.
   * @param context engine context (see {@link EngineContext})
   * 
   * @throws EngineNotAuthorizedException
   * @throws EngineWrongStateException
   * @throws EngineWrongKindException
   * @throws ObjectDoesNotExistException
   */
  public void completeActivityAndJump( AIID aiid, String targetActivityName, EngineContext context ) throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, EngineAmbiguousActivityException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineProcessWrongBuildVersionException, ObjectDoesNotExistException, ApplicationVetoException
  {
    if ( TraceLog.isTracing )
      TraceLog.entry( new Object[] {"AIID: " + aiid, ", targetActivityName: " + targetActivityName } );
    
    Assert.precondition( aiid != null       , "aiid!=null"        );
    Assert.precondition( context != null    , "context!=null"     );
    
    enginePrecondition();

    // Set the context
    setContext( context );
    
    Tom tom = getTom();
    
    try 
    {
      // Retrieve the activityinstance
      ActivityInstanceB activity = tom.getActivityInstanceB( aiid, true );
      if ( activity == null )
        throw new EngineActivityDoesNotExistException( new Object[] { aiid } );
      
      // Increase event counter
      increaseEventProgressCount( activity.getPIID() );
      
      // Check process global authorization, triggers not authorized exception
      if ( !BpelAuthorizationChecker.isAuthorized( this, activity, 3037 ) )
        throw ExceptionFactory.createActivityNotAuthorizedException( activity, 3037, null, this );
      
      // Check Build Version, triggers EngineProcessWrongBuildVersionException
      ProcessTemplateB pt = tom.getProcessTemplateB( activity.getPTID() );
      // Schema versions are compared as plain integers, so 612 and 620 act as thresholds. For
      // example, a schema version of 611 is rejected outright, 615 passes only if the activity is
      // not directly inside a parent of kind 38, and 620 or higher skips both checks.
      if ( pt.getSchemaVersion() < 612 )
        throw new EngineProcessWrongBuildVersionException( 
          new Object [] { ExceptionParameterHelper.getAPIFunctionName( 3037 ), pt.getName(), "6.1.2" }  );
      else if ( pt.getSchemaVersion() < 620 )
      {
        // Check activities in flow case
        ActivityTemplateB at = tom.getActivityTemplateB( activity.getATID() );
        ActivityTemplateB parentAt = tom.getActivityTemplateB(at.getParentATID());
        // The parent template lookup may yield null, for example for an activity at the top level.
        // In that case there is no enclosing parent to test and the jump is allowed for schema
        // versions 612 to 619.
        if ( parentAt != null && parentAt.getKind() == 38 )
        {
          if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, " jumps in flows are not possible if schema version earlier than 6.2" );
          // jumps in flows are not possible for schema versions earlier than 6.2
          throw new EngineProcessWrongBuildVersionException( 
              new Object [] { ExceptionParameterHelper.getAPIFunctionName( 3037 ), pt.getName(), "6.2" }  );
        }
      }
      
      // Check requestor
      ATID targetAtid = BpelRequestChecker.validJump( this, activity, targetActivityName );
      
      RequestChecker.getInstance( pt ).checkRequest( activity, 3037, this );

      // Invoke the complete activity method on the humantask manager plugin
      HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
      Assert.assertion( htm != null, "htm != null" );
      
      // Check for fault in activity instance
      HumanTaskManagerPluginContext htmContext = new HumanTaskManagerPluginContext( this );

      // Any exception thrown inside this block, including the EngineUnsupportedJumpException
      // thrown for a present fault message, is caught below and rethrown as a new
      // EngineUnsupportedJumpException wrapping it. Callers therefore never see a plugin failure
      // from getFaultMessage directly; they always see an unsupported jump.
      try 
      {                         
        if ( htm.getFaultMessage( activity.getAIID(), htmContext ) != null )
        {
          if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "jump with fault message not possible" );
          
          throw new EngineUnsupportedJumpException( new Object[] { activity.getActivityTemplate( tom ).getName(), targetActivityName } );
        }
      } catch ( Exception e )
      {
        if ( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
        // any error here is handled as unsupported jump
        throw new EngineUnsupportedJumpException( new Object[] { activity.getActivityTemplate( tom ).getName(), targetActivityName }, e );      
      }

      // Now complete task
      htm.completeTask( aiid, targetAtid, new HumanTaskManagerPluginContext( this ) );
    } catch ( RuntimeException rte )
    {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );

      // The reported method name is completeActivity even though this is completeActivityAndJump.
      // Only the probe id tells the two reports apart.
      FFDCFilter.processException( rte, "com.ibm.bpe.engine.ProcessEngine.completeActivity",
          "3692", new Object[] {} );
      throw rte;
    } catch ( Error error )
    {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, error );

      FFDCFilter.processException( error, "com.ibm.bpe.engine.ProcessEngine.completeActivity",
          "3698", new Object[] {} );
      throw error;
    } finally
    {
      resetContext();

      enginePostcondition();
      
      if ( TraceLog.isTracing )
        TraceLog.exit();
    }
  }

  
  /**
   * Complete a task and then jump to a target activity as identified thru the activity instance id (aiid) and target activity name parameter.<br>
   * This particular case assumes that there is an output parameter.<br>
   * 
   * @param aiid activity instance id of the activity to be completed.
   * @param outputMessage the output message to be set for the activity instance.
   * @param targetActivityName the name of the activity for the jump operation.
   * @param context engine context (see {@link EngineContext})
   * 
   * @throws EngineNotAuthorizedException
   * @throws EngineWrongStateException
   * @throws EngineWrongKindException
   * @throws ObjectDoesNotExistException
   * @throws EngineWrongMessageTypeException
   */
  public void completeActivityAndJump( AIID aiid, ClientObjectWrapper outputMessage, String targetActivityName, EngineContext context ) throws EngineWrongMessageTypeException, EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, EngineAmbiguousActivityException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineProcessWrongBuildVersionException, ObjectDoesNotExistException, ApplicationVetoException
  {
    if ( TraceLog.isTracing )
      TraceLog.entry( new Object[] {"AIID: " + aiid, ", targetActivityName: " + targetActivityName } );
    
    Assert.precondition( aiid != null       , "aiid!=null"        );
    Assert.precondition( context != null    , "context!=null"     );
    
    enginePrecondition();

    // Sets the context
    setContext( context );
    
    Tom tom = getTom();
    
    try 
    {
      // Retrieve the activityinstance
      ActivityInstanceB activity = tom.getActivityInstanceB( aiid, true );
      if ( activity == null )
        throw new EngineActivityDoesNotExistException( new Object[] { aiid } );
      
      // Increase event counter
      increaseEventProgressCount( activity.getPIID() );
      
      // Check process global authorization, triggers not authorized exception
      if ( !BpelAuthorizationChecker.isAuthorized( this, activity, 3037 ) )
        throw ExceptionFactory.createActivityNotAuthorizedException( activity, 3037, null, this );
      
      // Check Build Version, triggers EngineProcessWrongBuildVersionException
      ProcessTemplateB pt = tom.getProcessTemplateB( activity.getPTID() );
      // Same schema gate as in the jump variant without an output message: below 612 the call is
      // always refused, and from 612 up to 619 only activities whose parent is not of kind 38 may
      // jump.
      if ( pt.getSchemaVersion() < 612 )
        throw new EngineProcessWrongBuildVersionException( 
          new Object [] { ExceptionParameterHelper.getAPIFunctionName( 3037 ), pt.getName(), "6.1.2" }  );
      else if ( pt.getSchemaVersion() < 620 )
      {
        // Check activities in flow case
        ActivityTemplateB at = tom.getActivityTemplateB( activity.getATID() );
        ActivityTemplateB parentAt = tom.getActivityTemplateB(at.getParentATID());
        // A null parent template means there is no enclosing parent to test, so the jump is not
        // refused here.
        if ( parentAt != null && parentAt.getKind() == 38 )
        {
          if ( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, " jumps in flows are not possible if schema version earlier than 6.2" );
          // jumps in flows are not possible for schema versions earlier than 6.2
          throw new EngineProcessWrongBuildVersionException( 
              new Object [] { ExceptionParameterHelper.getAPIFunctionName( 3037 ), pt.getName(), "6.2" }  );
        }
      }
      
      
      // Check targetActivityName
      ATID targetAtid = BpelRequestChecker.validJump( this, activity, targetActivityName );
      
      // Check requestor
      RequestChecker.getInstance( pt ).checkRequest( activity, 3037, this );

      // Now complete task, invoke the complete activity method on the humantask manager plugin
      HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
      Assert.assertion( htm != null, "htm != null" );
      
      // The output message is unwrapped and cast to Serializable, so a non-Serializable payload
      // raises a ClassCastException. Note that this variant does not check for a fault message
      // before completing, unlike the jump variant without output.
      htm.completeTask( aiid, targetAtid, (Serializable)unwrapMessage( outputMessage ), new HumanTaskManagerPluginContext( this ) );
    } catch ( RuntimeException rte )
    {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );

      // The reported name is again completeActivity; the probe ids 3793 and 3799 are what identify
      // this overload.
      FFDCFilter.processException( rte, "com.ibm.bpe.engine.ProcessEngine.completeActivity",
          "3793", new Object[] {} );
      throw rte;
    } catch ( Error error )
    {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, error );

      FFDCFilter.processException( error, "com.ibm.bpe.engine.ProcessEngine.completeActivity",
          "3799", new Object[] {} );
      throw error;
    } finally
    {
      resetContext();

      enginePostcondition();
      
      if ( TraceLog.isTracing )
        TraceLog.exit();
    }
  }
  
  
  /**
   * Complete a task as identified thru the activity instance id (aiid) parameter.<br>
   * This case can be used when there is a fault.
   * 
   * @param aiid activity instance id of the activity to be completed.
   * @param faultMessage the fault message to be set for the activity.
   * @param faultQName the qualified name of the fault
   * @param context engine context (see {@link EngineContext})
   * 
   * @throws EngineNotAuthorizedException
   * @throws EngineWrongStateException
   * @throws EngineWrongKindException
   * @throws ObjectDoesNotExistException
   * @throws UnexpectedFailureException
   * @throws EngineWrongMessageTypeException
   */
  public void completeActivity( AIID aiid, ClientObjectWrapper faultMessage, QName faultQName, EngineContext context ) throws EngineWrongMessageTypeException, EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, UnexpectedFailureException, ObjectDoesNotExistException, ApplicationVetoException
  {
    if ( TraceLog.isTracing )
      TraceLog.entry( new Object[]{ "AIID: " + aiid, ", faultQName: " + faultQName } );
    
    Assert.precondition( aiid != null       , "aiid!=null"        );
    Assert.precondition( context != null    , "context!=null"     );
    
    
    enginePrecondition();
    
    // Set the context
    setContext( context );
    
    Tom tom = getTom();
    
    try 
    { 
      // Retrieve the activityinstance
      ActivityInstanceB activity = tom.getActivityInstanceB( aiid, true );
      if ( activity == null )
        throw new EngineActivityDoesNotExistException( new Object[] { aiid } );
      
      // Increase event counter
      increaseEventProgressCount( activity.getPIID() );
      
      ProcessTemplateB pt = tom.getProcessTemplateB( activity.getPTID() );
      if ( pt.getSchemaVersion() == 3 || pt.getSchemaVersion() == 4 )
      {
        Assert.assertion( false, "Invalid 5.1 branch" );
      } else {
        
        // Check eligibility of requestor
        RequestChecker.getInstance( pt ).checkRequest( activity, 3001, this );

        // Invoke the complete activity method on the humantask manager plugin
        HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
        Assert.assertion( htm != null, "htm != null" );
        
        // The fault message is unwrapped and cast to Serializable, and it is passed together with
        // faultQName. Neither faultMessage nor faultQName is checked for null before this call.
        htm.completeTask( aiid, (Serializable)unwrapMessage( faultMessage ), faultQName, new HumanTaskManagerPluginContext( this ) );
      }
    } catch ( RuntimeException rte )
    {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );

      FFDCFilter.processException( rte, "com.ibm.bpe.engine.ProcessEngine.completeActivity",
          "3881", new Object[] {} );
      throw rte;
    } catch ( Error error )
    {
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, error );

      FFDCFilter.processException( error, "com.ibm.bpe.engine.ProcessEngine.completeActivity",
          "3887", new Object[] {} );
      throw error;
    } finally
    {
      resetContext();

      enginePostcondition();
      
      if ( TraceLog.isTracing )
        TraceLog.exit();
    }
  }

/**
 * Completes the given activity through the human task manager and then claims
 * the next activity of the same process instance, looking it up in the cache.
 * 
 * @param aiid Activity to be completed, must not be null, aiid != null
 * @param output Output message of the completed activity
 * @param engineContext Must not be null
 * @return EngineClaimNextResult Result of claim next operation
 * @throws EngineWrongMessageTypeException The output message cannot be unwrapped
 */	
public EngineClaimNextResult completeActivityAndClaimNext(AIID aiid,
														  ClientObjectWrapper output,
	                                                      EngineContext engineContext )
                                                          throws EngineWrongMessageTypeException,
																 EngineNotAuthorizedException,
                                                                 EngineWrongStateException,
                                                                 EngineWrongKindException,
                                                                 ObjectDoesNotExistException,
                                                                 DataHandlingException,
                                                                 UnexpectedFailureException,
                                                                 ApplicationVetoException {
    
    if (TraceLog.isTracing) {
        TraceLog.entry("AIID: " + aiid);
    }  
    
    Assert.precondition(aiid != null, "aiid!=null");
    Assert.precondition(engineContext != null, "context!=null");
    
    // Preconditions
    enginePrecondition();
    // The context must be set before getTom() or any other lookup, since they act on behalf of
    // this caller.
    setContext(engineContext);

    EngineClaimNextResult result = null;
    
    try {
    	// Load the activity
        ActivityInstanceB a = getTom().getActivityInstanceB(aiid, true);

        if( a == null ) {
        	throw new EngineActivityDoesNotExistException( new Object[] { aiid } );
        }
        
        // Increase the event progress count
        increaseEventProgressCount(a.getPIID());
        
        // Check the request
        RequestChecker r = RequestChecker.getInstance( a.getActivityTemplate(this.getTom()) );
        // The request is checked with code 3001 against this activity's template before the task
        // manager is called. A rejected check throws, and no completion or claim is attempted.
        r.checkRequest( a, 3001, this );
        
    	HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
    	HumanTaskManagerPluginContext pluginContext = new HumanTaskManagerPluginContext( this );
    	
    	Assert.assertion(htm != null, "htm != null");
    	
    	// Completion goes through the human task manager plugin with the unwrapped output. A
    	// message that cannot be unwrapped raises EngineWrongMessageTypeException before anything
    	// is completed.
    	htm.completeTask(aiid, null, (Serializable)unwrapMessage(output), pluginContext);
            				
    	// txOnly is true here, so the following claim reads the Tom cache and sees the activity
    	// just completed in this same call.
    	result = claimNext(a.getPIID(), true);

    } catch (RuntimeException rte) {
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, rte);
        }
        // RuntimeExceptions and Errors are recorded through FFDC and rethrown unchanged. Checked
        // exceptions pass straight through without FFDC.
        FFDCFilter.processException(rte, "com.ibm.bpe.engine.ProcessEngine.completeActivity",
                                    "4003", new Object[0]);
        throw rte;
    } catch (Error e) {
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.completeActivity",
                                    "4009", new Object[0]);
        throw e;
    } finally {
        // The finally block always resets the context and runs the postcondition, also on
        // exceptions, so the next request on this engine does not inherit this caller's context.
        resetContext();
        enginePostcondition();

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    // A null result becomes an empty claim result so callers never get null. This also covers
    // result being left unset.
    return result == null ? new EngineClaimNextResult(null, new ClientObjectWrapper()) : result;
    
}

  /**
   * Claims the next activity of the process instance for the caller. An activity
   * already claimed by the caller is returned first; otherwise the first ready
   * activity the caller is authorized for is claimed.
   * 
   * @param piid PI id of process instance to find next claim
   * @param engineContext EngineContext context to use for invocation
   * @return EngineClaimNextResult the data of activity to claim
   */
  public EngineClaimNextResult claimNext( PIID piid, EngineContext engineContext ) {
      
      if (TraceLog.isTracing) {
          TraceLog.entry("PIID: " + piid);
      }      
      
      Assert.precondition(piid != null, "piid!=null" );
      Assert.precondition(engineContext != null, "context!=null" );

      enginePrecondition();
      setContext(engineContext);

      EngineClaimNextResult result = null;

      try {
          // txOnly is false, so the claimed and ready activities are read through the non-cache
          // lookups.
          result = claimNext( piid, false );

      } catch (RuntimeException rte) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, rte);
          }
          FFDCFilter.processException(rte, "com.ibm.bpe.engine.ProcessEngine.claimNext", "4105",
                                      new Object[0]);
          throw rte;
      } catch (Error e) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          }
          FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.claimNext", "4110",
                                      new Object[0]);
          throw e;

      } finally {
          resetContext();
          enginePostcondition();

          if (TraceLog.isTracing) {
              TraceLog.exit();
          }
      }
      
      // A null result is replaced by an empty claim result, the same way as in
      // completeActivityAndClaimNext.
      return result == null ? new EngineClaimNextResult(null, new ClientObjectWrapper()) : result;
  }

  /**
   * Internal worker shared by both public entry points; the caller must already have set the
   * context, since the principal is read from it. txOnly picks the lookup source. When true (only
   * from completeActivityAndClaimNext) both state queries go through the Tom cache, so activities
   * changed earlier in the same call are seen. When false both queries use the non-cache lookups.
   */
  private EngineClaimNextResult claimNext( PIID piid, boolean txOnly ) {
      // A null principal would make the owner comparison below fail, so an engine context without
      // a principal is rejected before any lookup.
      Assert.precondition(this.getContext().getPrincipal() != null, "this.getContext().getPrincipal()!=null" );
      
      if (TraceLog.isTracing) {
          TraceLog.entry("PIID: " + piid + " useCache: " + txOnly + " principal: " + this.getContext().getPrincipal());
      }
      
      AIID aiid = null;
      
      ClientObjectWrapper coWrapper = null;
      Tom tom = getTom();
      
      List activities = null;
      
      // Activities in state 8 (claimed)
      if( txOnly ) {
    	  // Claimed activities (state 8) are searched before ready ones, so an activity this
    	  // caller already owns is handed back instead of claiming a second one in the same
    	  // process instance.
    	  activities = tom.getActivityInstanceBInStateInCache( piid,
    			  new short[] { 8 } );      	  
      } else {
    	  activities = tom.getActivityInstanceBInState( piid,
    			  new short[] { 8 }, false );
      }
      
      // Take the first activity owned by the caller
      for( int i = 0; i < activities.size(); i++ ) {
    	  ActivityInstanceB aib =
    		  (ActivityInstanceB) activities.get(i);
    	  
          // Only the first activity owned by the caller is returned. Activities claimed by other
          // principals are skipped and only traced.
          if( this.getContext().getPrincipal().equals( aib.getOwner() ) ) {
                try {
                    // If reading the input message fails, the failure is recorded through FFDC and
                    // not rethrown. aiid stays null, so the ready-activity search below still
                    // runs.
                    coWrapper = new ClientObjectWrapper(EngineCore.getInputMessage( aib, this ));
                    aiid = aib.getAIID();
                    
                } catch (ProcessException e1) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, e1);
                    }                                    
                    FFDCFilter.processException(e1, "com.ibm.bpe.engine.ProcessEngine.claimNext", "4107",
                            new Object[] { aib });
                } 
                // The loop stops at the first owned activity, even when reading its message
                // failed.
                break;
          } else {
              if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity " + aib.getAIID() + " claimed for " + aib.getOwner());
              }
          }
      }
      
      // Reached when no claimed activity of the caller was found, or reading its message failed.
      // The next step is to claim a ready activity (state 2).
      if( aiid == null ) {
      	HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
      	HumanTaskManagerPluginContext pluginContext = new HumanTaskManagerPluginContext( this );
      	
          // Activities in state 2 (ready)
          if( txOnly ) {
        	activities = tom.getActivityInstanceBInStateInCache( piid,
  					new short[] { 2 } );
        	  
          } else {
        	activities = tom.getActivityInstanceBInState( piid,
  					new short[] { 2 }, true );
          }
      	
          for( int i = 0; i < activities.size(); i++ ) {
        	  
        	  ActivityInstanceB a =
        		  (ActivityInstanceB) activities.get(i);
          	
          	// Each ready activity is tried in list order. A ProcessException from the request
          	// check or from claimTask only moves on to the next candidate, so an empty list or no
          	// permitted activity leaves aiid null instead of throwing.
          	try {
                    RequestChecker r = RequestChecker.getInstance( a.getActivityTemplate(tom) );
                    // Request code 3000 is checked per candidate before claiming. Activities the
                    // check rejects are skipped here, not reported to the caller.
                    r.checkRequest( a, 3000, this );
          	
                	coWrapper = new ClientObjectWrapper(htm.claimTask( a.getAIID(), pluginContext ));

                    aiid = a.getAIID();
                    
                    // Only one activity is claimed per call, the first one that passes the check
                    // and claimTask.
                    break;
                    
          	} catch (ProcessException e) {
          	    if (TraceLog.isTracing) {
          	        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Not authorized for " + a.getActivityTemplate(getTom()).getName());
                }
          	}
          }
      }
      
      if (TraceLog.isTracing) {
          TraceLog.exit("AIID: " + aiid);      
      }  
      // A null aiid together with an empty wrapper means nothing could be claimed. Callers get
      // this result, never null and never an exception, for that case.
      return  new EngineClaimNextResult(aiid, coWrapper != null ? coWrapper : new ClientObjectWrapper());
  }
	  

  /**
   * Forces completion of an Activity
   * 
   * @param aiid AIID of activity to force complete, must not be null, aiid != null
   * @param clientWrapper Output message for force completion
   * @param faultName Fault to complete the activity with
   * @param overrideFinishOnEarly Continue-on-error flag passed to the engine core
   * 
   * @throws EngineNotAuthorizedException Invoker is not authorized to call this API method
   * @throws ObjectDoesNotExistException Activity instance doesn't exist
   */
  public void forceCompleteActivity( AIID aiid,
      ClientObjectWrapper clientWrapper,
      QName faultName,
      boolean overrideFinishOnEarly,
      EngineContext engineContext ) throws EngineWrongMessageTypeException,
                                           EngineNotAuthorizedException,
                                           EngineWrongStateException,
                                           EngineWrongKindException,
                                           ObjectDoesNotExistException,
                                           EngineInvalidNamespaceURIException,
                                           InvalidLengthException,
		                                   EngineMessageAndCorrelationSetMismatchException {
      
      if (TraceLog.isTracing) {
    	Object[] args = {"AIID: " + aiid,
      		", faultQName: " +faultName};
        TraceLog.entry(args);
      }
      Assert.precondition(aiid != null, "aiid!=null");
      Assert.precondition(engineContext != null, "context!=null");
      enginePrecondition();
      setContext(engineContext);
      // The API request id is set after setContext and before any engine-core call, so the core
      // sees which request it is serving. It is never reset, so it keeps its value after the call
      // returns.
      this._apiRequest = 3017;
      
      Tom tom = getTom();
      
      try {
          

          // Load the activity
          ActivityInstanceB aib = tom.getActivityInstanceB(aiid, true);

          // A missing activity is reported as EngineActivityDoesNotExistException before the
          // progress count is changed.
          if( aib == null ) {
          	throw new EngineActivityDoesNotExistException( new Object[] { aiid } );
          }
          
          // Increase the event progress count
          increaseEventProgressCount(aib.getPIID());

          // Force completion without a jump target
          EngineCore.forceCompleteActivity( aib, clientWrapper, faultName,
        		  overrideFinishOnEarly, null, this );
  		
      } catch (EngineAmbiguousActivityException e) {
    	  // this exception should not be thrown
    	  Assert.assertion( false, "Invalid branch" );      	  
      } catch (EngineUnknownActivityException e) {
    	  // this exception should not be thrown
    	  Assert.assertion( false, "Invalid branch" );
      } catch (EngineUnsupportedJumpException e) {
    	  // this exception should not be thrown
    	  Assert.assertion( false, "Invalid branch" );
      } catch (RuntimeException rte) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, rte);
          }
          FFDCFilter.processException(rte, "com.ibm.bpe.engine.ProcessEngine.forceCompleteActivity", "4084",
                                      new Object[0]);
          throw rte;
      } catch (Error e) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          }
          FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.forceCompleteActivity", "4090",
                                      new Object[0]);
          throw e;
      } finally {
          resetContext();
          enginePostcondition();

          if (TraceLog.isTracing) {
              TraceLog.exit();
          }
      }
  }
  
  /**
   * Forces completion of an Activity and jumps to another one
   * 
   * @param aiid AIID of activity to force complete, must not be null, aiid != null
   * @param clientWrapper Output message for force completion
   * @param targetActivityName Name of the activity to jump to
   * 
   * @throws EngineNotAuthorizedException Invoker is not authorized to call this API method
   * @throws ObjectDoesNotExistException Activity instance doesn't exist
   * @throws EngineAmbiguousActivityException The name of the target activity is not valid, activities
   *         with the same name exist within the process instance
   * @throws EngineUnknownActivityException The name of the target activity is not valid.
   *         There is no activity with this name within the process instance
   * @throws EngineUnsupportedJumpException It is not allowed to jump to the specified activity
   */
  public void forceCompleteActivityAndJump( AIID aiid,
      ClientObjectWrapper clientWrapper,
      String targetActivityName,
      EngineContext engineContext ) throws EngineWrongMessageTypeException,
                                           EngineNotAuthorizedException,
                                           EngineWrongStateException,
                                           EngineWrongKindException,
                                           ObjectDoesNotExistException,
                                           EngineInvalidNamespaceURIException,
                                           EngineAmbiguousActivityException,
                                           EngineUnknownActivityException,
                                           EngineUnsupportedJumpException,
                                           EngineProcessWrongBuildVersionException,
                                           InvalidLengthException,
		                                   EngineMessageAndCorrelationSetMismatchException {
      
      if (TraceLog.isTracing) {
    	Object[] args = {"AIID: " + aiid,
      		", targetActivityName: " + targetActivityName};
        TraceLog.entry(args);
      }
      Assert.precondition(aiid != null, "aiid!=null");
      Assert.precondition(engineContext != null, "context!=null");
      enginePrecondition();
      setContext(engineContext);
      // A different request id from forceCompleteActivity, so the core can tell a jump request
      // from plain force completion.
      this._apiRequest = 3038;
      
      Tom tom = getTom();
      ATID targetAtid = null;
      
      try {
          
          // Load the activity
          ActivityInstanceB aib = tom.getActivityInstanceB(aiid, true);

          if( aib == null ) {
          	throw new EngineActivityDoesNotExistException( new Object[] { aiid } );
          }
          
          // Increase the event progress count
          increaseEventProgressCount(aib.getPIID());

          // Force completion and jump to the target activity
          EngineCore.forceCompleteActivity( aib, clientWrapper, null,
        		  true, targetActivityName, this );
    	
      } catch (RuntimeException rte) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, rte);
          }
          FFDCFilter.processException(rte, "com.ibm.bpe.engine.ProcessEngine.forceCompleteActivity", "4183",
                                      new Object[0]);
          throw rte;
      } catch (Error e) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          }
          FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.forceCompleteActivity", "4189",
                                      new Object[0]);
          throw e;
      } finally {
          resetContext();
          enginePostcondition();

          if (TraceLog.isTracing) {
              TraceLog.exit();
          }
      }
  }
  
  /**
   * Forces retry of an activity with expiration behavior 2.
   * 
   * @see #forceRetryActivity(AIID, ClientObjectWrapper, boolean, int, EngineContext)
   * 
   * @param aiid AIID of Activity to force retry, must not be null, aiid != null
   * @param message message to retry the activity
   * @param clearFault Continue-on-error flag passed to the engine core
   */
  public void forceRetryActivity( AIID aiid,
	  	 ClientObjectWrapper message,
	   	 boolean clearFault,
	   	 EngineContext engineContext ) throws EngineWrongMessageTypeException,
                                                  EngineNotAuthorizedException,
                                                  EngineWrongStateException,
                                                  EngineWrongKindException,
                                                  ObjectDoesNotExistException, 
                                                  EngineMessageAndCorrelationSetMismatchException {
      
      // Uses expiration behavior 2 when none is given.
      this.forceRetryActivity( aiid,
    		  message,
    		  clearFault,
    		  2,
    		  engineContext );
  }
  
  /**
   * Forces retry of an activity.
   * 
   * @param aiid AIID of Activity to force retry, must not be null, aiid != null
   * @param message message to retry the activity
   * @param clearFault Continue-on-error flag passed to the engine core
   * @param behaviorAfterRetriesExpire Specifies the activity's new retry expiration
   *           behavior
   * 
   * @throws EngineNotAuthorizedException Invoker is not authorized to call this API method
   */
  public void forceRetryActivity( AIID aiid,
	  	                          ClientObjectWrapper message,
	  	                          boolean clearFault,
	  	                          int behaviorAfterRetriesExpire,
	  	                          EngineContext engineContext ) throws EngineWrongMessageTypeException,
                                                                           EngineNotAuthorizedException,
                                                                           EngineWrongStateException,
                                                                           EngineWrongKindException,
                                                                           ObjectDoesNotExistException,
                                                                           EngineMessageAndCorrelationSetMismatchException {
      
      if (TraceLog.isTracing) {
    	Object[] args = {"AIID: " + aiid,
      		", continueOnError: " +clearFault,
      		", expirationBehavior: " +behaviorAfterRetriesExpire};
        TraceLog.entry(args);
      }   
      
      Assert.precondition(aiid != null, "aiid!=null" );
      Assert.precondition(engineContext != null, "context!=null" );
      
      enginePrecondition();
      setContext(engineContext);
      
      Tom tom = getTom();
      // Set after getTom() but still before the core call, which is where the request id is read.
      this._apiRequest = 3018;
      
      try {
          // Load the activity
          ActivityInstanceB aib = tom.getActivityInstanceB(aiid, true);
          
          // Increase the event progress count
          if( aib != null ) {
        	  increaseEventProgressCount(aib.getPIID());  
          }
          
          // Force retry of activity
          EngineCore.forceRetryActivity(aiid,
        		  message,
        		  clearFault,
        		  behaviorAfterRetriesExpire,
        		  this);
        
      } 
      catch (RuntimeException rte) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, rte);
          }
          FFDCFilter.processException(rte, "com.ibm.bpe.engine.ProcessEngine.forceRetryActivity", "4303",
                                      new Object[0]);
          throw rte;
      } catch (Error e) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          }
          FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.forceRetryActivity", "4309",
                                      new Object[0]);
          throw e;
      } finally {
          resetContext();
          enginePostcondition();

          if (TraceLog.isTracing) {
              TraceLog.exit();
          } 
          
      }
  }
  
  /**
   * Gets the failed undo operations.
   * 
   * @param maxNumber Threshold passed on to the lookup of failed undo operations
   * 
   * @return failedUndoOperations
   * 
   * @throws EngineNotAuthorizedException Invoker is not authorized to call this API method
   */
  public FailedUndoOperation[] getFailedUndoOperations(Integer maxNumber, EngineContext engineContext)
	      throws EngineNotAuthorizedException, UnexpectedFailureException
  {
	  
	  // Only a finally block here, with no FFDC catch blocks. Runtime failures propagate without
	  // being recorded, but the context is still reset.
	  FailedUndoOperation[] result = null;

      if (TraceLog.isTracing) {
          TraceLog.entry("threshold: " + maxNumber);
      }
      
      Assert.precondition(engineContext != null, "context!=null" );
      enginePrecondition();
      setContext(engineContext);
      
      try {
    	  // maxNumber may be null. It is passed through unchanged, and its meaning is left to
    	  // FailedUndoOperationImpl.
    	  result = FailedUndoOperationImpl.getFailedUndoOperations(maxNumber, this);
      }
      finally {
        resetContext();
        enginePostcondition();

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
      }
  	
      return result;
  }
  
  /**
   * Completes a failed undo operation.
   * 
   * @param pkid The process record's primary key
   *
   * @throws EngineNotAuthorizedException Invoker is not authorized to call this API method
   * @throws ObjectDoesNotExistException Undo operation is not available
   */
  public void forceCompleteUndoOperation( PKID pkid, EngineContext engineContext )
		   throws java.rmi.RemoteException, EJBException,
		     EngineNotAuthorizedException,
		     EngineWrongStateException,
		     ObjectDoesNotExistException, 
		     UnexpectedFailureException {
                   
	      if (TraceLog.isTracing) {
	          TraceLog.entry("PKID: " + pkid);
	      }      
	      
	      // The undo-operation methods share one shape: assert the inputs, set the context,
	      // delegate to FailedUndoOperationImpl, and always reset the context in finally. None of
	      // them raise the event progress count or set _apiRequest.
	      Assert.precondition(pkid != null, "pkid!=null" );
	      Assert.precondition(engineContext != null, "context!=null" );

	      enginePrecondition();
	      setContext(engineContext);
	
	      try {
	    	  FailedUndoOperationImpl.forceCompleteUndoOperation( pkid, this );
	    	  
	      } catch (RuntimeException rte) {
	          if (TraceLog.isTracing) {
	              TraceLog.trace(TraceLogger.TYPE_DEBUG, rte);
	          }
	          FFDCFilter.processException(rte, "com.ibm.bpe.engine.ProcessEngine.forceCompleteUndoOperation", "4387",
	                                      new Object[0]);
	          throw rte;
	      } catch (Error e) {
	          if (TraceLog.isTracing) {
	              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
	          }
	          FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.forceCompleteUndoOperation", "4393",
	                                      new Object[0]);
	          throw e;
	      } finally {
	          resetContext();
	          enginePostcondition();
	
	          if (TraceLog.isTracing) {
	              TraceLog.exit();
	          }
	      }
  }
  
  /**
   * Retries a failed undo operation.
   * 
   * @param pkid The process record's primary key
   *
   * @throws EngineNotAuthorizedException Invoker is not authorized to call this API method
   * @throws ObjectDoesNotExistException Undo operation is not available
   */
  public void forceRetryUndoOperation( PKID pkid,
		  EngineContext engineContext )
		   throws java.rmi.RemoteException, EJBException,
		          EngineNotAuthorizedException,
		          EngineWrongStateException,
		          ObjectDoesNotExistException, 
		          UnexpectedFailureException {
                   
	      if (TraceLog.isTracing) {
	          TraceLog.entry("PKID: " + pkid);
	      }      
	      
	      Assert.precondition(pkid != null, "pkid!=null" );
	      Assert.precondition(engineContext != null, "context!=null" );

	      enginePrecondition();
	      setContext(engineContext);
	      
	      try {
	    	  FailedUndoOperationImpl.forceRetryUndoOperation( pkid, this );
	    	  
	      } catch (RuntimeException rte) {
	          if (TraceLog.isTracing) {
	              TraceLog.trace(TraceLogger.TYPE_DEBUG, rte);
	          }
	          FFDCFilter.processException(rte, "com.ibm.bpe.engine.ProcessEngine.forceRetryUndoOperation", "4437",
	                                      new Object[0]);
	          throw rte;
	      } catch (Error e) {
	          if (TraceLog.isTracing) {
	              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
	          }
	          FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.forceRetryUndoOperation", "4443",
	                                      new Object[0]);
	          throw e;
	      } finally {
	          resetContext();
	          enginePostcondition();
	
	          if (TraceLog.isTracing) {
	              TraceLog.exit();
	          }
	      }
  }
  
  /**
   * Retries a failed undo operation with the given input data.
   * 
   * @param pkid The process record's primary key
   * @param message input data for the retry
   *
   * @throws EngineNotAuthorizedException Invoker is not authorized to call this API method
   * @throws ObjectDoesNotExistException Undo operation is not available
   */
  public void forceRetryUndoOperation( PKID pkid,
		  Serializable message,
		  EngineContext engineContext )
		   throws java.rmi.RemoteException, EJBException,
		          EngineNotAuthorizedException,
		          EngineWrongStateException,
		          ObjectDoesNotExistException, 
		          UnexpectedFailureException {
                   
	      if (TraceLog.isTracing) {
	          TraceLog.entry("PKID: " + pkid);
	      }      
	      
	      Assert.precondition(pkid != null, "pkid!=null" );
	      Assert.precondition(engineContext != null, "context!=null" );

	      enginePrecondition();
	      setContext(engineContext);

	      try {
	    	  FailedUndoOperationImpl.forceRetryUndoOperation( pkid, message, this );
	    	  
	      } catch (RuntimeException rte) {
	          if (TraceLog.isTracing) {
	              TraceLog.trace(TraceLogger.TYPE_DEBUG, rte);
	          }
	          FFDCFilter.processException(rte, "com.ibm.bpe.engine.ProcessEngine.forceRetryUndoOperation", "4490",
	                                      new Object[0]);
	          throw rte;
	      } catch (Error e) {
	          if (TraceLog.isTracing) {
	              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
	          }
	          FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.forceRetryUndoOperation", "4496",
	                                      new Object[0]);
	          throw e;
	      } finally {
	          resetContext();
	          enginePostcondition();
	
	          if (TraceLog.isTracing) {
	              TraceLog.exit();
	          }
	      }
  }
  
  /**
   * Stops a failed undo operation.
   * 
   * @param pkid The process record's primary key
   *
   * @throws EngineNotAuthorizedException Invoker is not authorized to call this API method
   * @throws ObjectDoesNotExistException Undo operation is not available
   */
  public void stopUndoOperation(PKID pkid, EngineContext engineContext)
  	    throws java.rmi.RemoteException, EJBException,
		       EngineNotAuthorizedException,
		       EngineWrongStateException,
		       ObjectDoesNotExistException, 
		       UnexpectedFailureException
  {
      if (TraceLog.isTracing) {
          TraceLog.entry("PKID: " + pkid);
      }      
      
      Assert.precondition(pkid != null, "pkid!=null" );
      Assert.precondition(engineContext != null, "context!=null" );

      enginePrecondition();
      setContext(engineContext);
      
      try {
    	  FailedUndoOperationImpl.stopUndoOperation( pkid, this );
    	  
      } catch (RuntimeException rte) {
          if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, rte);
          }
          FFDCFilter.processException(rte, "com.ibm.bpe.engine.ProcessEngine.stopUndoOperation", "4542",
                                      new Object[0]);
          throw rte;
      } catch (Error e) {
          if (TraceLog.isTracing) {
        	  TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          }
          FFDCFilter.processException(e, "com.ibm.bpe.engine.ProcessEngine.stopUndoOperation", "4548",
                                      new Object[0]);
          throw e;
      } finally {
          resetContext();
          enginePostcondition();

          if (TraceLog.isTracing) {
        	  TraceLog.exit();
          }
      } 
  }

    /**
     * Builds the fault message to hand back for an activity. A null fault name yields an empty
     * wrapper, and so does an activity with no PTKIID; only the remaining case is delegated to the
     * human task manager.
     */
    public ClientObjectWrapper createFaultMessage(AIID aiid, QName faultQName, EngineContext context)
        throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException,
               ObjectDoesNotExistException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { "AIID: " + aiid, ", faultQName:" + faultQName });
        }
        // Preconditions are checked before the engine context is set, so a rejected call leaves no
        // context behind that would need resetting.
        Assert.precondition(aiid != null, "aiid!=null");
        Assert.precondition(context != null, "context!=null");
        enginePrecondition();
        // The context is set outside the try block, and every path inside the try clears it again
        // in the finally block, including the exceptions thrown for a missing activity.
        setContext(context);

        Tom tom = getTom();
        ClientObjectWrapper faultMessage = null;
        try {
            // Get the activity instance
            ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);

            if (activity == null)
                throw new EngineActivityDoesNotExistException(new Object[] { aiid });

            // Get the template of the activity
            ProcessTemplateB pt = tom.getProcessTemplateB(activity.getPTID());

            // A null fault name is accepted here and returns an empty wrapper rather than failing
            // a precondition.
            if (faultQName == null) {
                faultMessage = new ClientObjectWrapper();
            }
            else if (pt.getSchemaVersion() == 3 || pt.getSchemaVersion() == 4) {
                Assert.assertion(false, "Invalid 5.1 branch");
            }
            else if (activity.getPTKIID() == null) {
                if (TraceLog.isTracing) {
                    TraceLog.exit("Fault message cannot be retrieved because pTKIID == null");
                }
                faultMessage = new ClientObjectWrapper();
            }
            else {
                // Forward request to human task manager
                HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
                // Every branch that reaches the plugin requires it to be present; a missing plugin
                // fails by assertion instead of returning an empty message.
                Assert.assertion(htm != null, "htm != null");
                faultMessage = new ClientObjectWrapper(htm.createFaultMessage(aiid, faultQName,
                    new HumanTaskManagerPluginContext(this)));
            }
        } finally {
            // The finally block runs the exit trace even when an exception is thrown, so the
            // traced value is null in that case.
            resetContext();
            enginePostcondition();
            if (TraceLog.isTracing) {
                TraceLog.exit(faultMessage);
            }
        }
        return faultMessage;
    }

    /**
     * Stores a fault message for an activity through the human task manager once the request check
     * passes. The progress count is raised before the template check, so it is incremented even
     * when the check later throws.
     */
    public void setFaultMessage(AIID aiid, ClientObjectWrapper faultMessage, QName faultQName,
                                EngineContext context)
        throws EngineWrongMessageTypeException, EngineNotAuthorizedException,
               EngineWrongStateException, EngineWrongKindException, UnexpectedFailureException,
               ObjectDoesNotExistException, ApplicationVetoException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { "AIID: " + aiid, ", faultQName:" + faultQName });
        }
        Assert.precondition(aiid != null, "aiid!=null");
        Assert.precondition(context != null, "context!=null");
        enginePrecondition();
        setContext(context);
        
        Tom tom = getTom();
        try {
            // Get the activity instance
            ActivityInstanceB activity = tom.getActivityInstanceB(aiid, false);
            
            if (activity == null)
                throw new EngineActivityDoesNotExistException(new Object[] { aiid });
            
            // Increase the event progress count of the process instance
            increaseEventProgressCount(activity.getPIID());


            // Get the template of the activity
            ProcessTemplateB pt = tom.getProcessTemplateB(activity.getPTID());

            if (pt.getSchemaVersion() == 3 || pt.getSchemaVersion() == 4) {
            	Assert.assertion(false, "Invalid 5.1 branch");
            }
            else {                
                // Check whether the request is valid for this activity
                RequestChecker.getInstance(pt).checkRequest(activity, 
                    3015, this);      
                
                // Forward request to human task manager
                HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
                Assert.assertion(htm != null, "htm != null");
                // The unwrapped message is cast to Serializable; a payload of any other type fails
                // here with a ClassCastException.
                htm.setFaultMessage(aiid, (Serializable) unwrapMessage(faultMessage), faultQName, 
                    new HumanTaskManagerPluginContext(this));      
            }
            
        } finally {
            resetContext();
            enginePostcondition();
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }

    /**
     * Same flow as setFaultMessage, but for the output message and with its own request code for
     * the checker.
     */
    public void setOutputMessage(AIID aiid, ClientObjectWrapper outputMessage, EngineContext context)
    throws EngineWrongMessageTypeException, EngineNotAuthorizedException, EngineWrongStateException,
           EngineWrongKindException, ObjectDoesNotExistException, ApplicationVetoException
    {        
        if (TraceLog.isTracing) {	            
            TraceLog.entry("AIID: " + aiid);
        }
        Assert.precondition(aiid != null, "aiid!=null");
        Assert.precondition(context != null, "context!=null");
        enginePrecondition();
        setContext(context);
        
        Tom tom = getTom();
        try {
            // Get the activity instance
            ActivityInstanceB activity = tom.getActivityInstanceB(aiid, false);
            
            if (activity == null)
                throw new EngineActivityDoesNotExistException(new Object[]{aiid});

            // Increase the event progress count of the process instance
            increaseEventProgressCount(activity.getPIID());

            // Get the template of the activity
            ProcessTemplateB pt = tom.getProcessTemplateB(activity.getPTID());
            
            if (pt.getSchemaVersion() == 3 || pt.getSchemaVersion() == 4) {
            	Assert.assertion(false, "Invalid 5.1 branch");
            }
            else {
                // Check whether the request is valid for this activity
                RequestChecker.getInstance(pt).checkRequest(activity, 
                    3003, this);
                
                // Forward request to the human task manager.
                HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
                Assert.assertion(htm != null, "htm != null");
                // The output payload must be Serializable for this cast to succeed.
                htm.setOutputMessage(aiid, (Serializable) unwrapMessage(outputMessage), 
                    new HumanTaskManagerPluginContext(this));
            }
        } finally {
            resetContext();
            enginePostcondition();
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
    
    /**
     * Returns the fault names reported by the human task manager. This is the only method in this
     * group with its own authorization check; the others rely on the request checker and on
     * EngineCore.
     */
    public List getFaultNames(AIID aiid, EngineContext context) throws EngineNotAuthorizedException,
            EngineWrongStateException, EngineWrongKindException, UnexpectedFailureException, ObjectDoesNotExistException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry("AIID: " + aiid);
        }
        Assert.precondition(aiid != null, "aiid!=null");
        Assert.precondition(context != null, "context!=null");
        enginePrecondition();
        setContext(context);
        List result = null;
        
        Tom tom = getTom();
        try {
            // Get the activity instance
            ActivityInstanceB activity = tom.getActivityInstanceB(aiid, false);
            
            if (activity == null) {
                throw new EngineActivityDoesNotExistException(new Object[] { aiid });
            }

            // Get the template of the activity
            ProcessTemplateB pt = tom.getProcessTemplateB(activity.getPTID());
            if (pt.getSchemaVersion() == 3 || pt.getSchemaVersion() == 4) {
                Assert.assertion(false, "Invalid 5.1 branch");
            }
            else {

                // Check authorization
                boolean isAuthorized = BpelAuthorizationChecker.isAuthorized(this, activity,
                    3026);
                // The same request code is passed to the exception factory as to the authorization
                // check, so the exception reports the action that was refused.
                if (isAuthorized == false) {
                    throw ExceptionFactory.createActivityNotAuthorizedException(activity,
                        3026, null, this);
                }

                // Is the request valid?
                RequestChecker.getInstance(pt).checkRequest(activity,
                    3026, this);

                // Forward the call to the human task manager
                HumanTaskManagerPlugin htm = getHumanTaskManagerPlugin();
                Assert.assertion(htm != null, "htm != null");
                result = htm.getFaultNames(aiid, new HumanTaskManagerPluginContext(this));
            }
        } finally {
            resetContext();
            enginePostcondition();
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        // Stays null only if an exception is thrown first; otherwise it is whatever list the
        // plugin returned.
        return result;
    }
    
    /**
     * The getAvailableActions overloads all follow the same pattern: check the arguments, set the
     * context, delegate to EngineCore, and reset the context in the finally block.
     */
    public int[] getAvailableActions(AIID aiid, EngineContext context)
        throws EngineAuthorizationPluginException, ObjectDoesNotExistException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry("AIID: " + aiid);
        }
        Assert.precondition(aiid != null, "aiid!=null");
        Assert.precondition(context != null, "context!=null");
        
        enginePrecondition();
        setContext(context);
        int[] availableActivityActionList = null;
        
        try {
            availableActivityActionList = EngineCore.getAvailableActions(aiid, this);
        }
        finally {
            resetContext();
            enginePostcondition();
        }
        
        // The exit trace is outside the finally block, so it is skipped when EngineCore throws.
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return availableActivityActionList;
    }
    
    public int[] getAvailableActions(PIID piid, EngineContext context)
        throws EngineAuthorizationPluginException, ObjectDoesNotExistException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry("PIID: " + piid);
        }
        Assert.precondition(piid != null, "piid!=null");
        Assert.precondition(context != null, "context!=null");
        
        enginePrecondition();
        setContext(context);
        int[] availableProcessActionList = null;
        
        try {
            availableProcessActionList = EngineCore.getAvailableActions(piid, this);
        }
        finally {
            resetContext();
            enginePostcondition();
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return availableProcessActionList;
    }
    
    public int[] getAvailableActions(PTID ptid, EngineContext context)
        throws EngineAuthorizationPluginException, ObjectDoesNotExistException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry("PTID: " + ptid);
        }
        Assert.precondition(ptid != null, "ptid!=null");
        Assert.precondition(context != null, "context!=null");
        
        enginePrecondition();
        setContext(context);
        int[] availableTemplateActionList = null;
        
        try {
            availableTemplateActionList = EngineCore.getAvailableActions(ptid, this);
        }
        finally {
            resetContext();
            enginePostcondition();
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return availableTemplateActionList;
    }
    
    /**
     * The version case needs both the root node template id and the VTID; either one being null
     * fails a precondition.
     */
    public int[] getAvailableActions(ATID rootNodeTemplateId, VTID vtid, EngineContext context)
        throws EngineAuthorizationPluginException, ObjectDoesNotExistException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { "ATID: " + rootNodeTemplateId, ", VTID: " + vtid });
        }
        Assert.precondition(rootNodeTemplateId != null, "atid!=null");
        Assert.precondition(vtid != null, "vtid!=null");
        Assert.precondition(context != null, "context!=null");
        
        enginePrecondition();
        setContext(context);
        int[] availableVersionActionList = null;
        
        try {            
            // Call the engine core
            availableVersionActionList = EngineCore.getAvailableActions(rootNodeTemplateId, vtid, this);
        }
        finally {
            resetContext();
            enginePostcondition();
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return availableVersionActionList;
    }
    
    /**
     * Unlike the other overloads, this one takes a template object instead of an id and does not
     * declare ObjectDoesNotExistException.
     */
    public int[] getAvailableActions(EventHandlerTemplateB eventHandlerTemplate, EngineContext context) throws EngineAuthorizationPluginException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        Assert.precondition(eventHandlerTemplate != null, "eventHandlerTemplate != null");
        Assert.precondition(context != null, "context != null");
        
        enginePrecondition();
        setContext(context);
        int[] availableEventHandlerTemplateActionList = null;
        
        try {            
            // Call the engine core
            availableEventHandlerTemplateActionList = EngineCore.getAvailableActions(eventHandlerTemplate, this);
        }
        finally {
            resetContext();
            enginePostcondition();
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return availableEventHandlerTemplateActionList;
    }   
        
    /**
     * Only the process-level form is supported: both ehiid and feiid must be null, otherwise the
     * precondition fails.
     */
    public void setVariable(PIID piid, EHIID ehiid, FEIID feiid, String variableName, ClientObjectWrapper message, EngineContext context)
        throws ObjectDoesNotExistException, EngineNotAuthorizedException, EngineWrongKindException,
               EngineWrongStateException, EngineVariableDoesNotExistException, EngineWrongMessageTypeException
    {            
        if (TraceLog.isTracing) {
            TraceLog.entry("PIID: " + piid +
                           ", EHIID:" + ehiid +
                           ", FEIID: " + feiid +
                           ", variableName:" + variableName);
        }
        Assert.precondition(piid != null, "piid != null");
        Assert.precondition(message != null, "message != null");
        Assert.precondition(variableName != null, "variableName != null");
        Assert.precondition(context != null, "context != null");
        Assert.precondition(ehiid == null && feiid == null, "ehiid == null && feiid == null");
        
        enginePrecondition();
        setContext(context);
        
        // Increase the event progress count of the process instance
        increaseEventProgressCount(piid);

        try {            
            // Call the engine core
            EngineCore.setVariable(piid, variableName, (Serializable) unwrapMessage(message), this);
        }
        finally {
            resetContext();
            enginePostcondition();
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }  

    /**
     * Sets a variable as seen from a named activity in the process instance. A null message is not
     * rejected by a precondition here, unlike the other setVariable overloads.
     */
    public void setVariable(PIID piid, String activityName, String variableName, 
        ClientObjectWrapper message, EngineContext context)
        throws EngineProcessDoesNotExistException, EngineAmbiguousActivityException,
        EngineUnknownActivityException, EngineVariableDoesNotExistException,
        EngineVariableNotVisibleException,  EngineNotAuthorizedException, EngineWrongStateException,
        EngineWrongKindException, EngineWrongMessageTypeException, EngineInitializingScopeNotReachedException
    {
        // These checks run before the entry trace, so a rejected call writes no entry record.
        Assert.precondition(piid != null && activityName != null
            && variableName != null, "piid != null && activityName != null && variableName != null");
        
        if (TraceLog.isTracing) {
            TraceLog.entry(piid + " " + activityName + " " + variableName);
        }

        Assert.precondition(context != null, "context != null");
        
        enginePrecondition();
        setContext(context);
        
        // Increase the event progress count of the process instance
        increaseEventProgressCount(piid);

        try {            
            EngineCore.setVariable(piid, activityName, variableName, 
                (Serializable)unwrapMessage(message), this);
        }
        finally {
            resetContext();
            enginePostcondition();
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Sets a variable through an activity instance. The activity is looked up only to find its
     * process instance for the progress count.
     */
    public void setVariable(AIID aiid, String variableName, ClientObjectWrapper message, EngineContext context)
        throws ObjectDoesNotExistException, EngineNotAuthorizedException, EngineWrongKindException,
               EngineWrongStateException, EngineVariableDoesNotExistException, EngineWrongMessageTypeException,
               EngineProcessIsMigratedException, EngineInitializingScopeNotReachedException
    {            
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { "AIID: " + aiid, ", variableName:" + variableName });
        }
        Assert.precondition(aiid != null, "aiid != null");
        Assert.precondition(message != null, "message != null");
        Assert.precondition(variableName != null, "variableName != null");
        Assert.precondition(context != null, "context != null");
        // This second entry trace repeats the first one, so a traced call records two entry lines.
        if (TraceLog.isTracing) {
            TraceLog.entry(aiid + " " + variableName);
        }

        enginePrecondition();
        setContext(context);

        Tom tom = getTom();

        // Increase the event progress count of the process instance
        ActivityInstanceB activityInstance = tom.getActivityInstanceB(aiid, false);
        // A missing activity is tolerated here: the count is simply not raised, and EngineCore
        // decides how to report the unknown AIID.
        if (activityInstance != null) {
            increaseEventProgressCount(activityInstance.getPIID());
        }

        try {            
            // Call the engine core
            EngineCore.setVariable(aiid, variableName, (Serializable) unwrapMessage(message), this );
        }
        finally {
            resetContext();
            enginePostcondition();
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }     
    
    /**
     * This getter and those below always return a new wrapper, even when EngineCore returns null,
     * so callers never receive a null wrapper.
     */
    public ClientObjectWrapper getVariable(PIID piid, String variableName, EngineContext context)
        throws ObjectDoesNotExistException, EngineNotAuthorizedException, EngineWrongKindException,
               EngineWrongStateException, EngineVariableDoesNotExistException
    {
        if (TraceLog.isTracing) {	
            TraceLog.entry(new Object[] {"PIID: " + piid,  ", variableName:" + variableName});
        }
        Assert.precondition(piid != null, "piid != null");
        Assert.precondition(variableName != null, "variableName != null");
        Assert.precondition(context != null, "context != null");
        // A second entry trace follows the first, so a traced call records entry twice.
        if (TraceLog.isTracing) {
            TraceLog.entry(piid + " " + variableName);
        }
        enginePrecondition();
        setContext(context);
        Serializable retVal = null;
        try {
            // Call the engine core
            retVal = EngineCore.getVariable(piid, variableName, this);
        }
        finally {
            resetContext();
            enginePostcondition();
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(retVal);
        }
        return new ClientObjectWrapper(retVal);
    }
    
    /**
     * Reads the variable's initial value rather than its current value. Like the other getters, it
     * does not touch the event progress count.
     */
    public ClientObjectWrapper getInitialVariableValue(PIID piid, String variableName, EngineContext context) 
        throws ObjectDoesNotExistException, EngineNotAuthorizedException, 
               EngineWrongKindException, EngineWrongStateException, EngineVariableDoesNotExistException
    {
        Assert.precondition(piid != null, "piid != null");
        Assert.precondition(variableName != null, "variableName != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(piid + " " + variableName);
        }
        Assert.precondition(context != null, "context != null");
        
        enginePrecondition();
        setContext(context);
        Serializable retVal = null;
        try {
            // Call the engine core
            retVal = EngineCore.getInitialVariableValue(piid, variableName, this);
        }
        finally {
            resetContext();
            enginePostcondition();
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(retVal);
        }
        return new ClientObjectWrapper(retVal);
    }
    
    /**
     * Activity-scoped form of the initial-value read. All three names must be non-null, and they
     * are checked together in a single precondition.
     */
    public ClientObjectWrapper getInitialVariableValue(PIID piid, String activityName,
                                                       String variableName, EngineContext context) 
        throws EngineProcessDoesNotExistException, EngineAmbiguousActivityException,
               EngineUnknownActivityException, EngineVariableNotVisibleException,
               EngineNotAuthorizedException, EngineWrongStateException,
               EngineWrongKindException, EngineInitializingScopeNotReachedException
    {
        Assert.precondition(piid != null && activityName != null
            && variableName != null, "piid != null && activityName != null && variableName != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { piid, activityName, variableName });
        }
        Assert.precondition(context != null, "context != null");
        
        enginePrecondition();
        setContext(context);
        
        Serializable retVal = null;
        try {
            // Call the engine core
            retVal = EngineCore.getInitialVariableValue(piid, activityName, variableName, this);
        }
        finally {
            resetContext();
            enginePostcondition();
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(retVal);
        }
        
        return new ClientObjectWrapper(retVal);
    }
    
    /**
     * Reads through an activity instance. Unlike setVariable(AIID, ...), this performs no lookup
     * of its own and no progress count increment.
     */
    public ClientObjectWrapper getVariable(AIID aiid, String variableName, EngineContext context)
        throws ObjectDoesNotExistException, EngineNotAuthorizedException, EngineWrongKindException,
               EngineWrongStateException, EngineVariableDoesNotExistException, EngineInitializingScopeNotReachedException
    {
        Assert.precondition(aiid != null, "aiid != null");
        Assert.precondition(variableName != null, "variableName != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { "AIID: " + aiid, ", variableName:" + variableName });
        }
        Assert.precondition(context != null, "context != null");
        
        enginePrecondition();
        setContext(context);
        Serializable retVal = null;
        try {
            // Call the engine core
            retVal = EngineCore.getVariable(aiid, variableName, this);
        }
        finally {
            resetContext();
            enginePostcondition();
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(retVal);
        }
        return new ClientObjectWrapper(retVal);
    }
    
    /**
     * Activity-scoped read within a process instance. Errors for an unknown, ambiguous or
     * invisible activity or variable come from EngineCore and pass through unchanged after the
     * context is reset.
     */
    public ClientObjectWrapper getVariable(PIID piid, String activityName,
                                            String variableName, EngineContext context) 
        throws EngineProcessDoesNotExistException,
        EngineVariableDoesNotExistException, EngineAmbiguousActivityException,
        EngineUnknownActivityException, EngineVariableNotVisibleException,
        EngineNotAuthorizedException, EngineWrongStateException,
        EngineWrongKindException, EngineInitializingScopeNotReachedException
    {
        Assert.precondition(piid != null && activityName != null
            && variableName != null, "piid != null && activityName != null && variableName != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(piid + "  " + activityName + "  " + variableName);
        }
        Assert.precondition(context != null, "context != null");
        
        enginePrecondition();
        setContext(context);
        
        Serializable retVal = null;
        try {
            // Call the engine core
            retVal = EngineCore.getVariable(piid, activityName, variableName, this);
        }
        finally {
            resetContext();
            enginePostcondition();
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(retVal);
        }
        
        return new ClientObjectWrapper(retVal);
    }

  /**
   * Retrieves the initial (i.e. at the start of execution) value of a Variable
   * from a Variable instance.
   *
   * @see com.ibm.bpe.api.ObjectDoesNotExistException
   * @see com.ibm.bpe.api.EngineNotAuthorizedException
   * @see com.ibm.bpe.api.EngineVariableDoesNotExistException
   * @see com.ibm.bpe.api.EngineWrongKindException
   * @see com.ibm.bpe.api.EngineInitializingScopeNotReachedException
   * @param aiid Type: <code>AIID</code>, ActivityInstance ID of the Activity
   * @param variableName Type: <code>String</code>, maps to a unique variable
   * instance for a certain containment context
   * @param context Type: <code>EngineContext</code>, Context with reference to
   * the calling Principal
   * @return Type: <code>ClientObjectWrapper</code>, The initial value of the
   * specified Variable
   *
   * @throws EngineProcessIsMigratedException 
   * @throws ObjectDoesNotExistException if there is no Activity for the supplied aiid
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineVariableDoesNotExistException if the supplied variableName
   *         can not be mapped to a visible variable
   * @throws EngineWrongKindException if the selected element is not of kind Variable
   * @throws EngineInitializingScopeNotReachedException
   */
  public ClientObjectWrapper getInitialVariableValue(AIID aiid, String variableName, EngineContext context)
      throws ObjectDoesNotExistException, EngineNotAuthorizedException, EngineWrongKindException,
      EngineWrongStateException, EngineVariableDoesNotExistException, EngineProcessIsMigratedException,
      EngineInitializingScopeNotReachedException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[]{"AIID: " + aiid, ", variableName:" + variableName});
    } 

    // The preconditions are checked before enginePrecondition and setContext, so a rejected
    // argument never leaves a context bound to the engine.
    Assert.precondition(aiid != null, "aiid != null");
    Assert.precondition(variableName != null, "variableName != null");
    Assert.precondition(context != null, "context != null");
    if (TraceLog.isTracing) {
      TraceLog.entry(aiid + " " + variableName);
    } 

    enginePrecondition();
    // From here until resetContext the caller's context is bound to this engine. EngineCore reads
    // the principal through the engine, which is passed as the third argument.
    setContext(context);
    Serializable retObject = null;
    // The try starts directly after setContext, so any exception from EngineCore still reaches the
    // finally block and unbinds the caller.
    try {
      retObject = EngineCore.getInitialVariableValue(aiid, variableName, this);
    } finally {
      // resetContext runs before enginePostcondition, so the postcondition check always sees the
      // engine without a caller bound, on success and on failure alike.
      resetContext();
      enginePostcondition();
    }

    // Exit tracing sits after the finally block, so it is written only when EngineCore returns
    // normally. A thrown exception leaves an entry record with no matching exit.
    if (TraceLog.isTracing) {
      TraceLog.exit(retObject);
    } 
    // The result is always wrapped, even when EngineCore returns null, so callers get a
    // ClientObjectWrapper and never a null reference.
    return new ClientObjectWrapper(retObject);
  }
  
  /**
   * Retrieves the value of a Custom Property for the specified ProcessTemplate.
   *
   * @param ptid Type: <code>PTID</code>, ProcessTemplate ID of the
   *        ProcessTemplate to which the Custom Property is attached
   * @param attributeName Type: <code>String</code>, Name of the Custom
   *        Property to retrieve
   * @param context Type: <code>EngineContext</code>, Context of the caller
   * @return The value of the Custom Property.
   * @see InlineCustomProperty, com.ibm.bpe.api.ObjectDoesNotExistException,
   *      com.ibm.bpe.api.EngineNotAuthorizedException,
   *      com.ibm.bpe.api.EngineWrongKindException
   *
   * @throws RemoteException when comm error occurs
   * @throws EJBException
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongKindException if the selected object is not of the expected kind
   * @throws UnexpectedFailureException 
   */
  public String getCustomProperty(final PTID ptid, final String attributeName, final EngineContext context)
      throws RemoteException, EJBException, EngineNotAuthorizedException, EngineWrongKindException, 
      ObjectDoesNotExistException, UnexpectedFailureException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[]{"PTID: " + ptid, ", attributeName:" + attributeName});
    } 
    Assert.precondition(ptid != null, "ptid!=null");
    Assert.precondition(context != null, "context!=null");
    Assert.precondition(context != null, "context!=null");
    // The principal is read only after context has been checked against null. Reordering these two
    // checks would turn a failed assertion into a NullPointerException.
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");

    enginePrecondition();
    setContext(context);

    String retValue = null;
    try {
      // attributeName is not asserted non-null here, so a null name is passed on to EngineCore as
      // it is.
      retValue =
          EngineCore.getCustomProperty(ptid, attributeName, this);
    } finally {
      // Unbinds the caller even when the template does not exist or authorization fails inside
      // EngineCore.
      resetContext();
      enginePostcondition();
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit(retValue);
    } 
    return retValue;
  }
  
  /**
   * Retrieves the Custom Property for the specified ActivityInstance.
   *
   * @see com.ibm.bpe.api.ObjectDoesNotExistException,
   *      com.ibm.bpe.api.EngineNotAuthorizedException,
   *      com.ibm.bpe.api.EngineWrongKindException,
   *      com.ibm.bpe.api.EngineWrongStateException
   * @param aiid Type: <code>AIID</code>, ActivityInstance ID of the Activity
   * @param attributeName Type: <code>String</code>, Name of the Custom Property
   * @param context Type: <code>EngineContext</code>, Context of the caller
   * @return Type: <code>String</code>, The value of the Custom Property.
   *
   * @throws RemoteException
   * @throws EJBException
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongStateException
   * @throws EngineWrongKindException
   * @throws ObjectDoesNotExistException
   * @throws UnexpectedFailureException 
   */
  
  public String getCustomProperty(final AIID aiid, final String attributeName, 
      final EngineContext context) throws RemoteException, EJBException, 
      EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, 
      ObjectDoesNotExistException, UnexpectedFailureException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[]{"AIID: " + aiid, ", attributeName:" + attributeName});
    } 
    Assert.precondition(aiid != null, "aiid!=null");
    Assert.precondition(context != null, "context!=null");
    // Depends on the preceding context check, because getPrincipal is called on the context
    // itself.
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");

    enginePrecondition();
    setContext(context);
    String retValue = null;
    try {
      // Lookup is by activity instance ID, so no activity name resolution takes place, and the
      // ambiguous- or unknown-activity exceptions of the PIID overload cannot arise.
      retValue = EngineCore.getCustomProperty(aiid, attributeName, this);
    } finally {
      resetContext();
      enginePostcondition();
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit(retValue);
    } 
    return retValue;
  }
  
  /**
   * Returns the value of a custom property of an Activity in a
   * ProcessInstance.
   *
   * @param piid Type: <code>PIID</code>, ProcessInstance ID of the
   *        ProcessInstance that contains the Activity
   * @param activityName Type: <code>String</code>, The name of the Activity
   *        whose Custom Property should be retrieved
   * @param attributeName Type: <code>String</code>, The name of the
   *        Custom Property which should be returned
   * @param context Type: <code>EngineContext</code>, Context of the caller
   * @return The value of the Custom Property.
   * @see EngineNavigationContext
   *
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongKindException if the selected object is not of the expected kind
   * @throws EngineWrongStateException if the ProcessInstance in ended state, i.e. the
   *         ProcessInstance can not be found among any of the currently running ProcessInstances
   * @throws EngineAmbiguousActivityException if more than one Activity with the supplied name exists
   *         in the ProcessInstance
   * @throws EngineUnknownActivityException if there is no Activity in the ProcessInstance with the
   *         specified name
   * @throws EngineProcessDoesNotExistException 
   */
  public String getCustomProperty(final PIID piid, final String activityName,
      final String attributeName, final EngineContext context)
      throws EngineNotAuthorizedException,
      EngineWrongKindException,EngineWrongStateException, EngineAmbiguousActivityException,
      EngineUnknownActivityException, EngineProcessDoesNotExistException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[]{"PIID: " + piid, ", activityName: " + activityName,
        ", attributeName:" + attributeName});
    } 
    Assert.precondition(piid != null, "piid!=null");
    Assert.precondition(activityName != null, "activityName!=null");
    Assert.precondition(attributeName != null, "attributeName!=null");
    Assert.precondition(context != null, "context!=null");
    // All four arguments, and also the principal, must be non-null before the engine is entered.
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");

    enginePrecondition();
    setContext(context);
    String retProperty = null;
    try {
      // Retrieve the property
      retProperty = EngineCore.getCustomProperty(piid, activityName,
          attributeName, this);
    } finally {
      resetContext();
      enginePostcondition();
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(retProperty);
    } 
    return retProperty;
  }

  /**
   * Retrieves a list with the (inline) custom properties for the specified
   * Activity.
   *
   * @see InlineCustomProperty, com.ibm.bpe.api.ObjectDoesNotExistException,
   *      com.ibm.bpe.api.EngineNotAuthorizedException,
   *      com.ibm.bpe.api.EngineWrongKindException
   * @param piid Type: <code>PIID</code>, ProcessInstance ID of the
   *        ProcessInstance that contains the Activity
   * @param activityName Type: <code>String</code>, Name of the wanted Activity
   * @param context Type: <code>EngineContext</code>, Context of the caller
   * @return Type: <code>List</code>, The list with the
   *         Custom Properties.
   *
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongKindException if the selected object is not of the expected kind
   * @throws EngineWrongStateException if the ProcessInstance in ended state, i.e. the
   *         ProcessInstance can not be found among any of the currently running ProcessInstances
   * @throws EngineAmbiguousActivityException if more than one Activity with the supplied name
   *         exists in the ProcessInstance
   * @throws EngineUnknownActivityException if the specified Activity does not exist in the
   *         ProcessInstance
   * @throws EngineProcessDoesNotExistException 
   */
  public List getCustomProperties(final PIID piid, final String activityName,
      final EngineContext context)
      throws EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      EngineAmbiguousActivityException,
      EngineUnknownActivityException, EngineProcessDoesNotExistException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[]{"PIID: " + piid, ", activityName: " + activityName});
    } 
    Assert.precondition(piid != null, "piid!=null");
    Assert.precondition(activityName != null, "activityName!=null");
    // The principal must be present before the engine is entered. A caller with no principal is
    // rejected here rather than inside EngineCore.
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");

    enginePrecondition();
    setContext(context);
    List propList = null;
    try {
      // Retrieve the properties
      propList = EngineCore
          .getCustomProperties(piid, activityName, this);
    } finally {
      resetContext();
      enginePostcondition();
    }
    
    if (TraceLog.isTracing) {
      // Only the exit is traced, not the list contents.
      TraceLog.exit();
    } 
    return propList;
  }

  /**
   * Retrieves the names of all the custom properties of the given activity
   **/

  public List getCustomPropertyNames(PIID piid, String activityName, EngineContext context)
      throws 
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      EngineAmbiguousActivityException,
      EngineUnknownActivityException, EngineProcessDoesNotExistException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[]{"PIID: " + piid, ", activityName: " + activityName});
    } 
    Assert.precondition(piid != null, "piid!=null");
    Assert.precondition(activityName != null, "activityName!=null");
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");

    enginePrecondition();
    setContext(context);
    List propNames = null;
    try {
      // Returns only the property names, resolved by activity name in the given process instance.
      propNames = EngineCore
          .getCustomPropertyNames(piid, activityName, this);
    } finally {
      resetContext();
      enginePostcondition();
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    } 
    return propNames;
  }

  /**
   * Retrieves the value of a Custom Property for a ProcessInstance.
   *
   * @param piid Type: <code>PIID</code>, ProcessInstance ID of the
   *        ProcessInstance that the Custom Property should be taken from
   * @param attributeName Type: <code>String</code>, Name of the Custom
   *        Property
   * @param context Type: <code>EngineContext</code>, Context of the caller
   * @return Type: <code>String</code>, The value of the Custom Property.
   *
   * @throws RemoteException
   * @throws EJBException
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongStateException if the ProcessInstance in ended state, i.e. the
   *         ProcessInstance can not be found among any of the currently running ProcessInstances
   * @throws ObjectDoesNotExistException
   * @throws UnexpectedFailureException 
   */
  public String getCustomProperty(final PIID piid, final String attributeName,
      final EngineContext context)
      throws RemoteException, EJBException,
      EngineNotAuthorizedException, EngineWrongStateException,
      ObjectDoesNotExistException, UnexpectedFailureException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[]{"PIID: " + piid, ", attributeName: " + attributeName});
    } 
    Assert.precondition(piid != null, "piid!=null");
    Assert.precondition(context != null, "context!=null");
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");

    enginePrecondition();
    setContext(context);
    
    String retValue = null;
    try {
      // Process-level lookup: attributeName is not asserted here and goes to EngineCore unchanged.
      retValue = EngineCore.getCustomProperty(piid,
          attributeName, this);
    } finally {
      resetContext();
      enginePostcondition();
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(retValue);
    } 
    return retValue;
  }

  /**
   * Set a new value to a Custom Property of an ActivityInstance.
   *
   * @see InlineCustomProperty, com.ibm.bpe.api.ObjectDoesNotExistException,
   *      com.ibm.bpe.api.EngineNotAuthorizedException,
   *      com.ibm.bpe.api.EngineWrongKindException
   * @param aiid Type: <code>AIID</code>, ActivityInstance ID of the Activity
   *        that will set its Custom Property
   * @param attributeName Type: <code>String</code>, Name of the Custom Property
   *        of the Activity
   * @param newValue Type: <code>String</code>, New value of the Custom Property
   * @param context Type: <code>EngineContext</code>, Context of the caller
   *
   * @throws RemoteException
   * @throws EJBException
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongStateException if the ProcessInstance in ended state, i.e. the
   *         ProcessInstance can not be found among any of the currently running ProcessInstances
   * @throws EngineWrongKindException if the selected object is not of the expected kind
   * @throws ObjectDoesNotExistException
   * @throws UnexpectedFailureException 
   * @throws InvalidLengthException 
   */
  public void setCustomProperty(final AIID aiid,
      final String attributeName, final String newValue,
      final EngineContext context)
      throws RemoteException, EJBException, 
      EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException,
      ObjectDoesNotExistException, UnexpectedFailureException, InvalidLengthException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[]{"AIID: " + aiid, ", attributeName: " + attributeName,
        ", newValue: " + newValue});
    } 
    // newValue is not asserted non-null, so a null value reaches EngineCore as given.
    Assert.precondition(aiid != null, "aiid!=null");
    Assert.precondition(context != null, "context!=null");
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");

    enginePrecondition();
    setContext(context);
    // The Tom is taken after setContext, so the lookup runs with the caller's context already
    // bound.
    Tom tom = getTom();
    // The activity instance is looked up only to learn its owning process instance, so the event
    // progress count of that process can be increased before the write. If no instance is found,
    // the count is left alone and the missing activity is reported by EngineCore.setCustomProperty
    // instead.
    ActivityInstanceB fai = tom.getActivityInstanceB(aiid,false);
    // Only the owning process of an existing activity has its progress count increased. The count
    // is raised before the write is attempted, so a write that later fails still leaves the count
    // raised.
    if(fai != null)
      increaseEventProgressCount(fai.getPIID());
    
    try {
      // The two boolean flags are passed through unchanged to EngineCore. Their meaning is defined
      // there and is not interpreted here.
      EngineCore.setCustomProperty(aiid, attributeName, newValue, true, true, this);
    } finally {
      // The context is unbound even if the increase in the progress count succeeded and the write
      // then failed.
      resetContext();
      enginePostcondition();
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    } 
  }

  /**
   * Set a new value to a Custom Property of an Activity in a specific
   * ProcessInstance.
   *
   * @see InlineCustomProperty, com.ibm.bpe.api.ObjectDoesNotExistException,
   *      com.ibm.bpe.api.EngineNotAuthorizedException,
   *      com.ibm.bpe.api.EngineWrongKindException
   * @param piid Type: <code>PIID</code>,  ProcessInstance ID of the
   *        ProcessInstance in which the Custom Property is set
   * @param activityName Type: <code>String</code>, Name of the Activity
   *        that will set its Custom Property
   * @param attributeName Type: <code>String</code>, Name of the Custom
   *        Property of the Activity
   * @param newValue Type: <code>String</code>, New value of the Custom Property
   * @param context Type: <code>EngineContext</code>, Context of the caller
   *
   * @throws EngineProcessDoesNotExistException if the process instance selected by the supplied piid
   *         does not exist
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongStateException if the selected ProcessInstance is ended
   * @throws EngineWrongKindException if the selected object is not of the expected kind
   * @throws EngineAmbiguousActivityException if more than one Activity with the supplied name exists in the
   *         ProcessInstance
   * @throws EngineUnknownActivityException if an Activity with the supplied name does not exist
   *         in the ProcessInstance
   * @throws ObjectDoesNotExistException if the ProcessInstance does not exist (this could also happen
   *         if it has been Completed in the meantime)
   * @throws UnexpectedFailureException 
   * @throws InvalidLengthException 
   */
  public void setCustomProperty(final PIID piid, final String activityName,
     final String attributeName, final String newValue,
     final EngineContext context)
      throws EngineNotAuthorizedException, 
      EngineWrongKindException,
      EngineWrongStateException,
      EngineProcessDoesNotExistException,
      EngineAmbiguousActivityException,
      EngineUnknownActivityException, 
      ObjectDoesNotExistException, UnexpectedFailureException, InvalidLengthException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[]{"PIID: " + piid, 
    		                          ", activityName: " + activityName,
                                    ", attributeName: " + attributeName,
                                    ", newValue: " + newValue});
    } 
    Assert.precondition(piid != null, "piid!=null");
    Assert.precondition(activityName != null, "activityName!=null");
    // Both names are required for the activity-by-name variant.
    Assert.precondition(attributeName != null, "attributeName!=null");
    Assert.precondition(context != null, "context!=null");
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");

    enginePrecondition();
    setContext(context);
    // Writes increase the event progress count of the process instance before delegating. Read
    // methods in this class never do this. The count is raised outside the try block, ahead of the
    // call that may throw.
    increaseEventProgressCount(piid);
    try {
      // The activity is resolved by name inside EngineCore, so the progress count of piid is
      // raised even when the name later proves unknown or ambiguous.
      EngineCore.setCustomProperty(piid, activityName, attributeName, newValue, this);
    } finally {
      resetContext();
      enginePostcondition();
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    } 
  }
  
  /**
   * Set a new value to a Custom Property with the spec. name of a
   * ProcessInstance.
   *
   * @see InlineCustomProperty, com.ibm.bpe.api.ObjectDoesNotExistException,
   *      com.ibm.bpe.api.EngineNotAuthorizedException,
   *      com.ibm.bpe.api.EngineWrongKindException
   * @param piid Type: <code>PIID</code>, ProcessInstance ID of the
   *        ProcessInstance that will set its Custom Property
   * @param attributeName Type: <code>String</code>, Name of the Custom Property
   *        of the Process
   * @param newValue Type: <code>String</code>, New value of the Custom Property
   * @param context Type: <code>EngineContext</code>, Context of the caller
   *
   * @throws RemoteException
   * @throws EJBException
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongStateException if the ProcessInstance in ended state, i.e. the
   *         ProcessInstance can not be found among any of the currently running ProcessInstances
   * @throws EngineWrongKindException if the selected object is not of the expected kind
   * @throws ObjectDoesNotExistException
   * @throws UnexpectedFailureException 
   * @throws InvalidLengthException 
   */
  public void setCustomProperty(final PIID piid,
      final String attributeName, final String newValue,
      final EngineContext context)
      throws RemoteException, EJBException, EngineNotAuthorizedException,
      EngineWrongStateException, EngineWrongKindException,
      ObjectDoesNotExistException, UnexpectedFailureException, InvalidLengthException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[]{"PIID: " + piid, ", attributeName: " + attributeName,
        ", newValue: " + newValue});
    } 
    Assert.precondition(piid != null, "piid!=null");
    // attributeName is not asserted non-null for the process-level write.
    Assert.precondition(context != null, "context!=null");
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");

    enginePrecondition();
    setContext(context);
    // Same as for the activity-level write: the progress count of the process instance is raised
    // before the property is set.
    increaseEventProgressCount(piid);
    try {
      EngineCore.setCustomProperty(piid, attributeName, newValue, this);
    } finally {
      resetContext();
      enginePostcondition();
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    } 
  }

  /**
   * Retrieves the BinaryCustomProperty associated with an ActivityInstance.
   *
   * @see BinaryCustomProperty, EngineActivityDoesNotExistException,
   *      EngineNotAuthorizedException, EngineWrongKindException,
   *      EngineWrongStateException
   * @param aiid Type: <code>AIID</code>, ActivityInstance ID of the Activity
   * @param propertyName Type: <code>String</code>, Name of the
   *        BinaryCustomProperty
   * @param context Type: <code>EngineContext</code>, Context of the caller
   * @return Type: <code>BinaryCustomProperty</code>, The value of the
   *         BinaryCustomProperty.
   *
   * @throws EngineActivityDoesNotExistException if the supplied aiid does not exist
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongKindException if the selected object is not of the expected kind
   * @throws EngineWrongStateException if the ProcessInstance in ended state, i.e. the
   *         ProcessInstance can not be found among any of the currently running ProcessInstances
   * @throws EngineParameterNullException if the BinaryCustomProperty specified by the argument properyName
   *         has not been set for the Activity
   * @throws InvalidLengthException 
   */
   public BinaryCustomProperty getBinaryCustomProperty(
          AIID aiid,
          String propertyName,
          EngineContext context)
          throws EngineActivityDoesNotExistException, 
                 EngineNotAuthorizedException, 
                 EngineWrongKindException, 
                 EngineWrongStateException,
                 EngineParameterNullException, InvalidLengthException {


     if (TraceLog.isTracing) {
       // Only the ID is traced on entry, not the property name.
       TraceLog.entry(aiid);
     } 
     Assert.precondition(aiid != null, "aiid!=null");
     Assert.precondition(propertyName != null, "propertyName!=null");
     Assert.precondition(context != null, "context!=null");
     enginePrecondition();
     setContext(context);
     BinaryCustomProperty retProperty = null;
     try {
       // The documentation states that EngineParameterNullException is raised when the named
       // binary property has not been set for the activity.
       retProperty = EngineCore.getBinaryCustomProperty(aiid, propertyName, this);
     } finally {
       resetContext();
       enginePostcondition();
     }

     if (TraceLog.isTracing) {
       // The returned property object is traced as returned, which may include a null value.
       TraceLog.exit(retProperty);
     } 
     return retProperty;
   }


  /**
   * Retrieves the BinaryCustomProperty associated with a ProcessInstance.
   *
   * @see BinaryCustomProperty, EngineActivityDoesNotExistException,
   *      EngineNotAuthorizedException, EngineWrongKindException,
   *      EngineWrongStateException
   * @param piid Type: <code>PIID</code>, ProcessInstance ID of the
   *        ProcessInstance
   * @param propertyName Type: <code>String</code>, Name of the
   *        BinaryCustomProperty of the Process
   * @param context Type: <code>EngineContext</code>, Context of the caller
   * @return Type: <code>BinaryCustomProperty</code>, The value of the
   *         BinaryCustomProperty.
   *
   * @throws EngineProcessDoesNotExistException if the supplied piid does not exist
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongKindException if the selected object is not of the expected kind
   * @throws EngineWrongStateException if the ProcessInstance in ended state, i.e. the
   *         ProcessInstance can not be found among any of the currently running ProcessInstances
   * @throws EngineParameterNullException if the BinaryCustomProperty specified by the argument properyName
   *         has not been set for the ProcessInstance
   * @throws InvalidLengthException 
   */
  public BinaryCustomProperty getBinaryCustomProperty(
          PIID piid,
          String propertyName,
          EngineContext context)
          throws EngineProcessDoesNotExistException, 
                 EngineNotAuthorizedException, 
                 EngineWrongStateException, 
                 EngineWrongKindException, 
                 EngineParameterNullException, InvalidLengthException {

    if (TraceLog.isTracing) {
      TraceLog.entry(piid);
    } 
    Assert.precondition(piid != null, "piid!=null");
    Assert.precondition(propertyName != null, "propertyName!=null");
    Assert.precondition(context != null, "context!=null");
    enginePrecondition();
    setContext(context);
    BinaryCustomProperty retProperty = null;
    try {
      // Process-level binary lookup. The property name has already been asserted non-null above.
      retProperty = EngineCore.getBinaryCustomProperty(piid, propertyName, this);
    } finally {
      resetContext();
      enginePostcondition();
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(retProperty);
    } 
    return retProperty;
  }

  
  /**
   * Retrieves the BinaryCustomProperty associated with an Activity.
   *
   * @see BinaryCustomProperty, EngineActivityDoesNotExistException,
   *      EngineNotAuthorizedException, EngineWrongKindException,
   *      EngineWrongStateException
   * @param piid Type: <code>PIID</code>, ProcessInstance ID of the
   *        ProcessInstance
   * @param activityName Type: <code>String</code>, name of the wanted activity
   * @param propertyName Type: <code>String</code>, Name of the
   *        BinaryCustomProperty of the Activity
   * @param context Type: <code>EngineContext</code>, Context of the caller
   * @return Type: <code>BinaryCustomProperty</code>, The value of the
   *         BinaryCustomProperty.
   *
   * @throws EngineProcessDoesNotExistException if the supplied piid does not exist
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongKindException if the selected object is not of the expected kind
   * @throws EngineWrongStateException if the ProcessInstance in ended state, i.e. the
   *         ProcessInstance can not be found among any of the currently running ProcessInstances
   * @throws EngineAmbiguousActivityException if more than one Activity with the supplied name exists in the
   *         ProcessInstance
   * @throws EngineUnknownActivityException if an Activity with the supplied name does not exist
   *         in the ProcessInstance
   * @throws EngineParameterNullException if the BinaryCustomProperty specified by the argument properyName
   *         has not been set for the ProcessInstance
   * @throws InvalidLengthException 
   */
  public BinaryCustomProperty getBinaryCustomProperty(
          PIID piid,
          String activityName,
          String propertyName,
          EngineContext context)
          throws EngineProcessDoesNotExistException,
                 EngineAmbiguousActivityException,
                 EngineUnknownActivityException,
                 EngineNotAuthorizedException,
                 EngineWrongKindException, 
                 EngineWrongStateException,
                 EngineParameterNullException, InvalidLengthException {

    if (TraceLog.isTracing) {
      TraceLog.entry(piid + "  " + activityName);
    } 
    Assert.precondition(piid != null, "piid!=null");
    Assert.precondition(activityName != null, "activityName!=null");
    Assert.precondition(propertyName != null, "propertyName!=null");
    Assert.precondition(context != null, "context!=null");
    enginePrecondition();
    setContext(context);
    BinaryCustomProperty retProperty = null;
    try {
      // Resolves the activity by name, and then its binary property, in one EngineCore call.
      retProperty = EngineCore.getBinaryCustomProperty(piid,
          activityName, propertyName, this);
    } finally {
      resetContext();
      enginePostcondition();
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(retProperty);
    } 
    return retProperty;
  }

 
  /**
   * Retrieves the names of all the BinaryCustomProperty's set for an
   * ActivityInstance.
   *
   * @see BinaryCustomProperty, EngineActivityDoesNotExistException,
   *      EngineNotAuthorizedException, EngineWrongKindException,
   *      EngineWrongStateException
   * @param aiid Type: <code>AIID</code>, ActivityInstance ID of the Activity
   * @param context Type: <code>EngineContext</code>, Context of the caller
   * @return The names of the BinaryCustomProperty's.
   *
   * @throws EngineActivityDoesNotExistException if the supplied aiid does not exist
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongKindException if the selected object is not of the expected kind
   * @throws EngineWrongStateException if the ProcessInstance in ended state, i.e. the
   *         ProcessInstance can not be found among any of the currently running ProcessInstances
   */
  public List getBinaryCustomPropertyNames(
      final AIID aiid, 
      final EngineContext context) 
      throws EngineActivityDoesNotExistException, 
             EngineNotAuthorizedException, 
             EngineWrongStateException, 
             EngineWrongKindException {

    if (TraceLog.isTracing) {
      TraceLog.entry(aiid);
    } 
    Assert.precondition(aiid != null, "aiid!=null");
    Assert.precondition(context != null, "context!=null");
    enginePrecondition();
    setContext(context);
    List ret = null;
    try {
      // Names are listed for one activity instance, addressed directly by its ID.
      ret = EngineCore.getBinaryCustomPropertyNames(aiid, this);
    } finally {
      resetContext();
      enginePostcondition();
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(ret);
    } 
    return ret;
  }


  /**
   * Retrieves the names of all the BinaryCustomProperty's set for a
   * ProcessInstance.
   *
   * @see BinaryCustomProperty, EngineActivityDoesNotExistException,
   *      EngineNotAuthorizedException, EngineWrongKindException,
   *      EngineWrongStateException
   * @param piid Type: <code>PIID</code>, ProcessInstance ID of the
   *        ProcessInstance to which the Custom Property is attached
   * @param context Type: <code>EngineContext</code>, Context of the caller
   * @return The names of the BinaryCustomProperty's.
   *
   * @throws EngineProcessDoesNotExistException if the supplied piid does not exist
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongKindException if the selected object is not of the expected kind
   * @throws EngineWrongStateException if the ProcessInstance in ended state, i.e. the
   *         ProcessInstance can not be found among any of the currently running ProcessInstances
   */
  public List getBinaryCustomPropertyNames(
      final PIID piid, 
      final EngineContext context) 
      throws EngineProcessDoesNotExistException, 
      EngineNotAuthorizedException, 
      EngineWrongStateException, 
      EngineWrongKindException {

    if (TraceLog.isTracing) {
      TraceLog.entry(piid);
    } 
    Assert.precondition(piid != null, "piid!=null");
    Assert.precondition(context != null, "context!=null");
    enginePrecondition();
    setContext(context);
    List ret = null;
    try {
      // Lists names at process level only, not the names of its activities.
      ret = EngineCore.getBinaryCustomPropertyNames(piid, this);
    } finally {
      resetContext();
      enginePostcondition();
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(ret);
    } 
    return ret;
  }

  
  /**
   * Retrieves the names of all the BinaryCustomProperty's set for an Activity.
   *
   * @see BinaryCustomProperty, EngineActivityDoesNotExistException,
   *      EngineNotAuthorizedException, EngineWrongKindException,
   *      EngineWrongStateException
   * @param piid Type: <code>PIID</code>, ProcessInstance ID of the
   *        ProcessInstance to which the Custom Property is attached
   * @param activityName Type: <code>String</code>, name of the wanted activity
   * @param context Type: <code>EngineContext</code>, Context of the caller
   * @return The names of the BinaryCustomProperty's.
   *
   * @throws EngineProcessDoesNotExistException if the supplied piid does not exist
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongKindException if the selected object is not of the expected kind
   * @throws EngineWrongStateException if the ProcessInstance in ended state, i.e. the
   *         ProcessInstance can not be found among any of the currently running ProcessInstances
   * @throws EngineAmbiguousActivityException if more than one Activity with the supplied name
   *         exists in the ProcessInstance
   * @throws EngineUnknownActivityException if the specified Activity does not exist in the
   *         ProcessInstance
   */
  public List getBinaryCustomPropertyNames(
      final PIID piid, 
      final String activityName,
      final EngineContext context) 
      throws EngineProcessDoesNotExistException, 
             EngineAmbiguousActivityException,
             EngineUnknownActivityException,
             EngineNotAuthorizedException, 
             EngineWrongKindException,
             EngineWrongStateException {

    if (TraceLog.isTracing) {
      TraceLog.entry(piid + "  " + activityName);
    } 
    Assert.precondition(piid != null, "piid!=null");
    Assert.precondition(activityName != null, "activityName!=null");
    Assert.precondition(context != null, "context!=null");
    enginePrecondition();
    setContext(context);
    List ret = null;
    try {
      // The activity name is resolved within the process instance. Ambiguous or unknown names
      // raise the declared exceptions.
      ret = EngineCore.getBinaryCustomPropertyNames(piid,
          activityName, this);
    } finally {
      resetContext();
      enginePostcondition();
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(ret);
    } 
    return ret;
  }

  
  /**
   * Set a new value for a BinaryCustomProperty of an ActivityInstance.
   *
   * @see BinaryCustomProperty, EngineActivityDoesNotExistException,
   *      EngineNotAuthorizedException, EngineWrongKindException,
   *      EngineWrongStateException
   * @param aiid Type: <code>AIID</code>, ActivityInstance ID of the Activity
   * @param binCustomProperty Type: <code>BinaryCustomProperty</code>, The new value
   *        of the BinaryCustomProperty
   * @param context Type: <code>EngineContext</code>, Context of the caller
   *
   * @throws ObjectDoesNotExistException if the supplied aiid does not exist
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongKindException if the selected object is not of the expected kind
   * @throws EngineWrongStateException if the ProcessInstance in ended state, i.e. the
   *         ProcessInstance can not be found among any of the currently running ProcessInstances
   * @throws EngineParameterNullException 
   * @throws IOException if stream IO fails
   * @throws UnexpectedFailureException 
   * @throws InvalidLengthException 
   */
  public void setBinaryCustomProperty(
      final AIID aiid,
      final BinaryCustomProperty binCustomProperty,
      final EngineContext context)
      throws ObjectDoesNotExistException, EngineNotAuthorizedException, 
                 EngineWrongKindException,
                 EngineWrongStateException,
                 EngineParameterNullException, 
                 InvalidLengthException,
                 IOException,
                 UnexpectedFailureException{
         
      if (TraceLog.isTracing) {
         TraceLog.entry(aiid);
      } 
      Assert.precondition(aiid != null, "aiid!=null");
      // A null property object is rejected before any engine state is touched.
      Assert.precondition(binCustomProperty != null, "property!=null");
      Assert.precondition(context != null, "context!=null");
      enginePrecondition();
      setContext(context);
      // The Tom is obtained after setContext, so the lookup runs with the caller's context bound.
      Tom tom = getTom();
      // Same lookup as in setCustomProperty(AIID, ...): the activity instance is needed only for
      // its PIID. A null result skips the progress count, and EngineCore is still called, where
      // the missing activity is reported.
      ActivityInstanceB fai = tom.getActivityInstanceB(aiid,false);
      // Raised before the binary property is written, so the count moves even if the write fails
      // inside the try block.
      if(fai != null)
        increaseEventProgressCount(fai.getPIID());

      try {
        // The documentation states that stream IO failures during the write surface as
        // IOException. The finally block still unbinds the context.
        EngineCore.setBinaryCustomProperty(aiid, binCustomProperty, this);
      }
      finally{
        resetContext();
        enginePostcondition();
      }
      if (TraceLog.isTracing) {
         TraceLog.exit();
      } 
  }
   

  /**
   * Set a new value for a BinaryCustomProperty of a ProcessInstance.
   *
   * @see BinaryCustomProperty, EngineActivityDoesNotExistException,
   *      EngineNotAuthorizedException, EngineWrongKindException,
   *      EngineWrongStateException
   * @param piid Type: <code>PIID</code>, ProcessInstance ID of the
   *        ProcessInstance
   * @param binCustomProperty Type: <code>BinaryCustomProperty</code>, The new value
   *        of the BinaryCustomProperty
   * @param context Type: <code>EngineContext</code>, Context of the caller
   *
   * @throws ObjectDoesNotExistException if the supplied piid does not exist
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongKindException if the selected object is not of the expected kind
   * @throws EngineWrongStateException if the ProcessInstance in ended state, i.e. the ProcessInstance
   *         can not be found among any of the currently running ProcessInstances
   * @throws EngineParameterNullException 
   * @throws IOException if stream IO fails
   * @throws UnexpectedFailureException 
   * @throws InvalidLengthException 
   */
  public void setBinaryCustomProperty(
      final PIID piid,
      final BinaryCustomProperty binCustomProperty,
      final EngineContext context)
      throws ObjectDoesNotExistException, EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      EngineParameterNullException,
      InvalidLengthException,
      IOException, UnexpectedFailureException {
         
      if (TraceLog.isTracing) {
         // The property object is traced through string concatenation, so its toString is called
         // only while tracing is on.
         TraceLog.entry(piid + "  " + binCustomProperty);
      } 
      Assert.precondition(piid != null, "piid!=null");
      Assert.precondition(binCustomProperty != null, "property!=null");
      Assert.precondition(context != null, "context!=null");
      enginePrecondition();
      setContext(context);
      // Binary property writes at process level raise the progress count of the target process
      // before the write, like the string writes.
      increaseEventProgressCount(piid);
      try {
        EngineCore.setBinaryCustomProperty(piid, binCustomProperty, this);
      }
      finally {
        resetContext();
        enginePostcondition();
      }
      if (TraceLog.isTracing) {
         TraceLog.exit();
      } 
  }
    
  
  /**
   * Set a new value for a BinaryCustomProperty of an Activity in a
   * ProcessInstance.
   *
   * @see BinaryCustomProperty, EngineActivityDoesNotExistException,
   *      EngineNotAuthorizedException, EngineWrongKindException,
   *      EngineWrongStateException
   * @param piid Type: <code>PIID</code>, ProcessInstance ID of the
   *        ProcessInstance
   * @param activityName String name of the Activity
   * @param binCustomProperty Type: <code>BinaryCustomProperty</code>, The new value
   *        of the BinaryCustomProperty
   * @param context Type: <code>EngineContext</code>, Context of the caller
   *
   * @throws ObjectDoesNotExistException if the supplied settings do not exist (anymore).
   *             This could happen, if the ProcessInstance has been
   *             completed, while the caller to this method slept.
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongStateException if the ProcessInstance in ended state, i.e. the
   *         ProcessInstance can not be found among any of the currently running ProcessInstances
   * @throws EngineWrongKindException if the selected object is not of the expected kind
   * @throws EngineParameterNullException 
   * @throws IOException if stream IO fails
   * @throws UnexpectedFailureException 
   * @throws EngineUnknownActivityException 
   * @throws EngineAmbiguousActivityException 
   * @throws InvalidLengthException 
   */
  public void setBinaryCustomProperty(
      final PIID piid,
      final String activityName,
      final BinaryCustomProperty binCustomProperty,
      final EngineContext context)
      throws ObjectDoesNotExistException,  
             EngineAmbiguousActivityException,
             EngineUnknownActivityException,
             EngineNotAuthorizedException,
             EngineWrongKindException,
             EngineWrongStateException,
             EngineParameterNullException,
             InvalidLengthException,
             IOException, UnexpectedFailureException {
         
    if (TraceLog.isTracing) {
         TraceLog.entry(piid + "  " + activityName + " " + binCustomProperty);
    } 
      Assert.precondition(piid != null, "piid!=null");
      Assert.precondition(activityName != null, "activityName!=null");
      Assert.precondition(binCustomProperty != null, "property!=null");
      Assert.precondition(context != null, "context!=null");
      enginePrecondition();
      setContext(context);
      // The process is addressed directly by piid here, so no activity lookup is needed to find
      // which progress count to raise.
      increaseEventProgressCount(piid);
      
      try {
         // The activity is resolved by name. The progress count of piid has already been raised,
         // whatever the outcome of that resolution.
         EngineCore.setBinaryCustomProperty(piid, activityName,
               binCustomProperty, this);
      } finally {
         resetContext();
         enginePostcondition();
      }
      if (TraceLog.isTracing) {
         TraceLog.exit();
      } 
  }

  
  // ****** CustomProperty methods *****
  
  /**
   * Set a new (inline) Custom Property of a ProcessInstance.
   *
   * @see InlineCustomProperty, com.ibm.bpe.api.ObjectDoesNotExistException,
   *      com.ibm.bpe.api.EngineNotAuthorizedException,
   *      com.ibm.bpe.api.EngineWrongKindException
   * @param piid Type: <code>PIID</code>,  ProcessInstance ID of the
   *        ProcessInstance in which the Custom Property is set
   * @param customProperty Type: <code>InlineCustomProperty</code>, The new Custom Property
   * @param context Type: <code>EngineContext</code>, Context of the caller
   *
   * @throws EngineProcessDoesNotExistException if the ProcessInstance selected by the supplied piid
   *         does not exist
   * @throws EngineNotAuthorizedException if the caller does not have the
   *         required authorization
   * @throws EngineWrongStateException if the selected ProcessInstance is ended
   * @throws InvalidLengthException if the name/value does not fit, meaning that the name/value exceeds the maximum length
   * @throws InvalidParameterValueException if the name of the Custom Property contains invalid characters
   */
   
   public void setInlineCustomProperty(
      final PIID piid, 
      final InlineCustomProperty customProperty,
      final EngineContext context) 
        throws EngineProcessDoesNotExistException, 
               EngineNotAuthorizedException, 
               EngineWrongStateException,
               InvalidLengthException, 
               InvalidParameterValueException {

      if (TraceLog.isTracing) {
         TraceLog.entry(piid);
      } 
      Assert.precondition(piid != null, "piid!=null");
      // A null inline property is rejected before the progress count is touched.
      Assert.precondition(customProperty != null, "inlineCustomProperty!=null");
      Assert.precondition(context != null, "context!=null");
      enginePrecondition();
      setContext(context);
      // Inline property writes count as process progress as well, and the count is raised before
      // EngineCore validates name and value length.
      increaseEventProgressCount(piid);

      try {
         // Length and character checks on the property name and value are left to EngineCore, as
         // the declared exceptions indicate.
         EngineCore.setInlineCustomProperty(piid, customProperty, this);
      } finally {
         resetContext();
         enginePostcondition();
      }
      if (TraceLog.isTracing) {
         TraceLog.exit();
      } 
   }


   /**
    * Set Custom Properties for a ProcessInstance.
    *
    * @see InlineCustomProperty, com.ibm.bpe.api.ObjectDoesNotExistException,
    *      com.ibm.bpe.api.EngineNotAuthorizedException,
    *      com.ibm.bpe.api.EngineWrongKindException
    * @param piid Type: <code>PIID</code>,  ProcessInstance ID of the
    *        ProcessInstance in which the Custom Properties are set
    * @param properties Type: <code>List</code>, A List of new Custom Properties
    * @param context Type: <code>EngineContext</code>, Context of the caller
    *
    * @throws EngineProcessDoesNotExistException if the ProcessInstance selected by the supplied piid
    *         does not exist
    * @throws EngineNotAuthorizedException if the caller does not have the
    *         required authorization
    * @throws EngineWrongStateException if the selected ProcessInstance is ended
    * @throws InvalidLengthException if the name/value does not fit, meaning that the name/value exceeds the maximum length
    * @throws InvalidParameterValueException if the name of the Custom Property contains invalid characters
    */
   public void setInlineCustomProperty(final PIID piid, 
                                       final List<InlineCustomProperty> properties,
                                       final EngineContext context) 
                                       throws EngineProcessDoesNotExistException, 
                                              EngineNotAuthorizedException, 
                                              EngineWrongStateException,
                                              InvalidLengthException, 
                                              InvalidParameterValueException {

      if (TraceLog.isTracing) {
         TraceLog.entry(piid);
      } 
      
      // Only piid and context are asserted, and the properties list itself is not.
      Assert.precondition(piid != null, "piid!=null");
      Assert.precondition(context != null, "context!=null");
      enginePrecondition();
      setContext(context);
      // The list variant raises the progress count once per call, not once per property in the
      // list.
      increaseEventProgressCount(piid);

      try {
         // The list is handed to EngineCore as given. Only piid and context are checked by
         // preconditions here.
         EngineCore.setInlineCustomProperty(piid, properties, this);
      } finally {
         // The context is unbound even if one property in the list fails validation.
         resetContext();
         enginePostcondition();
      }
      if (TraceLog.isTracing) {
         TraceLog.exit();
      } 
   }

	/**
	 * Input variable names of one activity instance. The principal must be set, because the call
	 * runs with the caller's identity.
	 */
	public String[] getInputVariableNames(AIID aiid, final EngineContext context)
			throws EngineActivityDoesNotExistException,
			EngineWrongKindException,EngineWrongStateException, EngineNotAuthorizedException {
		if (TraceLog.isTracing)
			TraceLog.entry("AIID: " + aiid);
		Assert.precondition(aiid != null, "aiid!=null");
		Assert.precondition(context != null, "context!=null");
		Assert.precondition(context.getPrincipal() != null,
				"context.getPrincipal()!=null");
		enginePrecondition();
		setContext(context);
		// Starts as an empty array, but it is only returned after the EngineCore call succeeds,
		// since an exception leaves through the finally block.
		String[] result = new String[0];
		try {
			result = EngineCore.getInputVariableNames(aiid, this);
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
		return result;
	}

	/**
	 * Same lookup by process instance and activity name. The name may match no activity or
	 * several, which raises the unknown or ambiguous exception.
	 */
	public String[] getInputVariableNames(PIID piid, String activityName, final EngineContext context)
			throws EngineProcessDoesNotExistException,
			EngineAmbiguousActivityException, EngineUnknownActivityException, EngineNotAuthorizedException,
			EngineWrongStateException, EngineWrongKindException {
		// Both identifiers are asserted before tracing, so the trace never logs a null pair.
		Assert.precondition(piid != null && activityName != null,
				"piid != null && activityName != null");
		if (TraceLog.isTracing)
			TraceLog.entry(piid + "  " + activityName);

		Assert.precondition(context != null, "context!=null");
		Assert.precondition(context.getPrincipal() != null,
				"context.getPrincipal()!=null");
		enginePrecondition();
		setContext(context);
		String[] result = new String[0];
		try {
			result = EngineCore.getInputVariableNames(piid, activityName, this);
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
		return result;
	}

	/**
	 * Output variable names of one activity instance; the context and principal rules are the same
	 * as for the input names.
	 */
	public String[] getOutputVariableNames(AIID aiid, final EngineContext context)
			throws EngineActivityDoesNotExistException,
			EngineWrongKindException,EngineWrongStateException, EngineNotAuthorizedException {
		if (TraceLog.isTracing)
			TraceLog.entry("AIID: " + aiid);
		Assert.precondition(aiid != null, "aiid!=null");
		Assert.precondition(context != null, "context!=null");
		Assert.precondition(context.getPrincipal() != null,
				"context.getPrincipal()!=null");
		enginePrecondition();
		setContext(context);
		String[] result = new String[0];
		try {
			result = EngineCore.getOutputVariableNames(aiid, this);
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
		return result;
	}

	/**
	 * Output variable names looked up by process instance and activity name, which may be unknown
	 * or ambiguous.
	 */
	public String[] getOutputVariableNames(PIID piid, String activityName, final EngineContext context)
			throws EngineProcessDoesNotExistException,
			EngineAmbiguousActivityException, EngineUnknownActivityException, EngineNotAuthorizedException,
			EngineWrongStateException,EngineWrongKindException {
		Assert.precondition(piid != null && activityName != null,
				"piid != null && activityName != null");
		if (TraceLog.isTracing)
			TraceLog.entry(piid + "   " + activityName);

		Assert.precondition(context != null, "context!=null");
		Assert.precondition(context.getPrincipal() != null,
				"context.getPrincipal()!=null");
		enginePrecondition();
		setContext(context);
		String[] result = new String[0];
		try {
			result = EngineCore.getOutputVariableNames(piid, activityName,
					this);
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
		return result;
	}

	/**
	 * Variable names visible to one activity instance.
	 */
	public String[] getVariableNames(AIID aiid, final EngineContext context)
			throws EngineActivityDoesNotExistException,
			EngineWrongKindException,EngineWrongStateException, EngineNotAuthorizedException {
		if (TraceLog.isTracing)
			TraceLog.entry("AIID: " + aiid);
		Assert.precondition(aiid != null, "aiid!=null");
		Assert.precondition(context != null, "context!=null");
		Assert.precondition(context.getPrincipal() != null,
				"context.getPrincipal()!=null");
		enginePrecondition();
		setContext(context);
		String[] result = new String[0];
		try {
			result = EngineCore.getVariableNames(aiid, this);
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
		return result;
	}

	/**
	 * Variable names looked up by process instance and activity name.
	 */
	public String[] getVariableNames(PIID piid, String activityName, final EngineContext context)
			throws EngineProcessDoesNotExistException,
			EngineAmbiguousActivityException, EngineUnknownActivityException, EngineNotAuthorizedException,
			EngineWrongStateException, EngineWrongKindException {
		Assert.precondition(piid != null && activityName != null,
				"piid != null && activityName != null");
		if (TraceLog.isTracing)
			TraceLog.entry(piid + "  " + activityName);

		Assert.precondition(context != null, "context!=null");
		Assert.precondition(context.getPrincipal() != null,
				"context.getPrincipal()!=null");
		enginePrecondition();
		setContext(context);
		String[] result = new String[0];
		try {
			result = EngineCore.getVariableNames(piid, activityName, this);
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
		return result;
	}

	/**
	 * All variable names for one activity instance, as delivered by EngineCore.
	 */
	public String[] getAllVariableNames(AIID aiid, final EngineContext context)
			throws EngineActivityDoesNotExistException,
			EngineWrongKindException, EngineWrongStateException, EngineNotAuthorizedException {
		if (TraceLog.isTracing)
			TraceLog.entry("AIID: " + aiid);
		Assert.precondition(aiid != null, "aiid!=null");
		Assert.precondition(context != null, "context!=null");
		Assert.precondition(context.getPrincipal() != null,
				"context.getPrincipal()!=null");
		enginePrecondition();
		setContext(context);
		String[] result = new String[0];
		try {
			result = EngineCore.getAllVariableNames(aiid, this);
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
		return result;
	}
	
	/**
	 * All variable names of a process instance, with no activity given.
	 */
	public String[] getAllVariableNames(PIID piid, final EngineContext context)
			throws EngineProcessDoesNotExistException,
			EngineWrongKindException, EngineWrongStateException, EngineNotAuthorizedException {
		if (TraceLog.isTracing)
			TraceLog.entry("PIID: " + piid);
		Assert.precondition(piid != null, "piid!=null");
		Assert.precondition(context != null, "context!=null");
		Assert.precondition(context.getPrincipal() != null,
				"context.getPrincipal()!=null");
		enginePrecondition();
		setContext(context);
		String[] result = new String[0];
		try {
			result = EngineCore.getAllVariableNames(piid, this);
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
		return result;
	}

	/**
	 * All variable names for a named activity in a process instance.
	 */
	public String[] getAllVariableNames(PIID piid, String activityName, final EngineContext context)
			throws EngineProcessDoesNotExistException,
			EngineAmbiguousActivityException, EngineUnknownActivityException, EngineNotAuthorizedException,
			EngineWrongStateException, EngineWrongKindException {
		Assert.precondition(piid != null && activityName != null,
				"piid != null && activityName != null");
		if (TraceLog.isTracing)
			TraceLog.entry(piid + "  " + activityName);

		Assert.precondition(context != null, "context!=null");
		Assert.precondition(context.getPrincipal() != null,
				"context.getPrincipal()!=null");
		enginePrecondition();
		setContext(context);
		String[] result = new String[0];
		try {
			result = EngineCore.getAllVariableNames(piid, activityName, this);
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
		return result;
	}

	/**
	 * Variable names for an EHTID; a missing object raises ObjectDoesNotExistException rather than
	 * an engine-specific exception.
	 */
	public String[] getVariableNames(EHTID ehtid, final EngineContext context)
			throws ObjectDoesNotExistException, EngineNotAuthorizedException {
		if (TraceLog.isTracing)
			TraceLog.entry("EHTID: " + ehtid);
		Assert.precondition(ehtid != null, "ehtid!=null");
		Assert.precondition(context != null, "context!=null");
		Assert.precondition(context.getPrincipal() != null,
				"context.getPrincipal()!=null");
		enginePrecondition();
		setContext(context);
		String[] result = new String[0];
		try {
			result = EngineCore.getVariableNames(ehtid, this);
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
		return result;
	}

	/**
	 * Skips one activity instance. The event progress count of its process is raised before
	 * EngineCore.skip runs.
	 */
	public void skip(AIID aiid, final EngineContext context)
			throws EngineActivityDoesNotExistException,
			EngineProcessWrongBuildVersionException, EngineWrongKindException,
			EngineWrongStateException, EngineNotAuthorizedException {
		if (TraceLog.isTracing)
			TraceLog.entry("AIID: " + aiid);
		Assert.precondition(aiid != null, "aiid!=null");
		Assert.precondition(context != null, "context!=null");
		Assert.precondition(context.getPrincipal() != null,
				"context.getPrincipal()!=null");
		enginePrecondition();
		setContext(context);
		Tom tom = getTom();
		/*
		 * Get activity instance record
		 */
		ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);
		if (activity != null) {
			// The progress count is raised for the owning process before the skip, so it changes
			// even if EngineCore.skip then throws.
			increaseEventProgressCount(activity.getPIID());
		}
		try {
			// A null target means a plain skip with no jump. The three jump and lookup exceptions
			// are declared by EngineCore.skip but cannot be raised for this form, so reaching them
			// fails an assertion instead of being passed to the caller.
			EngineCore.skip(aiid, null, this);
		} catch (EngineUnsupportedJumpException e) {
			Assert.assertion(false, "Invalid Branch");
		} catch (EngineUnknownActivityException e) {
			Assert.assertion(false, "Invalid Branch");
		} catch (EngineAmbiguousActivityException e) {
			Assert.assertion(false, "Invalid Branch");
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
	 * Skips the named activity of a process instance; a name matching several activities raises
	 * the ambiguous exception.
	 */
	public void skip(PIID piid, String activityName, final EngineContext context)
			throws EngineProcessDoesNotExistException,
			EngineProcessWrongBuildVersionException,
			EngineAmbiguousActivityException, EngineUnknownActivityException, EngineNotAuthorizedException,
			EngineWrongStateException,EngineWrongKindException {
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[]{"PIID: " + piid, 
									", activityName: " + activityName});
		Assert.precondition(piid != null, "piid!=null");
		Assert.precondition(activityName != null, "activityName!=null");
		Assert.precondition(context != null, "context!=null");
		Assert.precondition(context.getPrincipal() != null,
				"context.getPrincipal()!=null");
		// The progress count is raised for the process before enginePrecondition and setContext
		// run, using only the given PIID.
		increaseEventProgressCount(piid);
		enginePrecondition();
		setContext(context);
        try {
		    EngineCore.skip(piid, activityName, this);
        } finally {
        	this.resetContext();
			enginePostcondition();
        }
		if (TraceLog.isTracing)
			TraceLog.exit();
	}
	
    /**
     * Skips the source activity and continues at the named target. Both names must be non-null.
     */
    public void skipAndJump(AIID sourceAIID, String targetActivityName, final EngineContext context)
            throws EngineActivityDoesNotExistException,
            EngineProcessWrongBuildVersionException, EngineWrongKindException,
            EngineWrongStateException, EngineAmbiguousActivityException,
            EngineUnknownActivityException, EngineUnsupportedJumpException, 
            EngineProcessWrongBuildVersionException, EngineNotAuthorizedException {
        if (TraceLog.isTracing)
            TraceLog.entry(new Object[]{"AIID: " + sourceAIID, 
                                    ", targetActivityName: " + targetActivityName});
        Assert.precondition(sourceAIID != null, "sourceAIID!=null");
        Assert.precondition(targetActivityName != null, "targetActivityName!=null");
        Assert.precondition(context != null, "context!=null");
        Assert.precondition(context.getPrincipal() != null,
                "context.getPrincipal()!=null");
        enginePrecondition();
        setContext(context);
        Tom tom = getTom();
        /*
         * Get activity instance record
         */
	    try {
	        // Unlike skip(AIID), this lookup sits inside the try, so the context is also reset if
	        // it fails.
	        ActivityInstanceB activity = tom.getActivityInstanceB(sourceAIID, true);
	        if (activity != null) {
	            increaseEventProgressCount(activity.getPIID());
	        }
	        // A non-null target turns the skip into a jump, so the jump exceptions that skip(AIID)
	        // turns into assertions are declared here and reach the caller.
	        EngineCore.skip(sourceAIID, targetActivityName, this);
        } finally {
	        this.resetContext();
	        enginePostcondition();
        }
        if (TraceLog.isTracing)
            TraceLog.exit();
    }

	/**
	 * Withdraws a pending skip request for one activity instance and raises the progress count of
	 * its process.
	 */
	public void cancelSkipRequest(AIID aiid, final EngineContext context)
			throws EngineActivityDoesNotExistException,
			EngineProcessWrongBuildVersionException, EngineNotAuthorizedException,
			EngineWrongKindException, EngineWrongStateException {
		if (TraceLog.isTracing)
			TraceLog.entry("AIID: " + aiid);

		Assert.precondition(aiid != null, "aiid!=null");
		Assert.precondition(context != null, "context!=null");
		Assert.precondition(context.getPrincipal() != null,
				"context.getPrincipal()!=null");
		enginePrecondition();
		setContext(context);
		Tom tom = getTom();
		/*
		 * Get activity instance record
		 */
		ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);
		// A missing activity record only skips the count increase; EngineCore still decides
		// whether the AIID exists.
		if (activity != null) {
			increaseEventProgressCount(activity.getPIID());
		}
		try {
			EngineCore.cancelSkipRequest(aiid,this);
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
	 * Withdraws a skip request for an activity named within a process instance.
	 */
	public void cancelSkipRequest(PIID piid, String activityName, final EngineContext context)
			throws EngineProcessDoesNotExistException,
			EngineProcessWrongBuildVersionException, EngineActivityDoesNotExistException,
			EngineNotAuthorizedException, EngineAmbiguousActivityException,
			EngineUnknownActivityException, EngineWrongStateException, EngineWrongKindException {
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] { "PIID: " + piid,
					", activityName: " + activityName });
		Assert.precondition(piid != null, "piid!=null");
		Assert.precondition(activityName != null, "activityName!=null");
		Assert.precondition(context != null, "context!=null");
		Assert.precondition(context.getPrincipal() != null,
				"context.getPrincipal()!=null");
		enginePrecondition();
		setContext(context);
		// Here the count is raised after the context is set and before the request is cancelled.
		increaseEventProgressCount(piid);
		try {
			EngineCore.cancelSkipRequest(piid, activityName, this);
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
	 * Basic activity names of a process instance; only a missing process is declared as a failure.
	 */
	public String[] getAllBasicActivityNames(PIID piid, final EngineContext context)
			throws EngineProcessDoesNotExistException {
		if (TraceLog.isTracing)
			TraceLog.entry(piid);
		Assert.precondition(piid != null, "piid != null");
		Assert.precondition(context != null, "context!=null");
		Assert.precondition(context.getPrincipal() != null,
				"context.getPrincipal()!=null");
		enginePrecondition();
		setContext(context);
		String[] result = new String[0];

		try {
			result = EngineCore.getAllBasicActivityNames(piid, this);
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
		return result;
	}

    public Object getEndpointReferenceForProcessTemplate(ProcessTemplateB procTempl, String targetNamespace, 
    		String portType, final EngineContext context) 
        		throws EngineNotAuthorizedException, 
        			ObjectDoesNotExistException, 
        				EngineCannotResolveEndpointException, 
        					EngineParameterNullException,
        					EngineProcessWrongBuildVersionException {
        // procTempl is checked before tracing because the trace reads its PTID. The principal is
        // not required here, unlike in the variable and skip calls.
        Assert.precondition(procTempl != null, "procTempl != null");

		if (TraceLog.isTracing)
            TraceLog.entry(new Object[] {"PTID: " + procTempl.getPTID(),
            						", targetNamespace: " + targetNamespace,
            						", portType: " + portType});
        
        Assert.precondition(context != null, "context != null");
        enginePrecondition();
        setContext(context);
        Object result = null;
        try {
            result = EngineCore.getEndpointReferenceForProcessTemplate(procTempl, targetNamespace, portType, this);
        } finally {
        	this.resetContext();
            enginePostcondition();
        }
        if (TraceLog.isTracing)
            TraceLog.exit();

        // The return type is Object, but a non-null result must be an EndpointReference. The check
        // runs after the context is reset, so a failure here leaves no context bound.
        Assert.assertion(result instanceof EndpointReference, "result instanceof EndpointReference");
        return result;
    }

    
	/**
	 * Claims ownership of a process instance. Failures from the work item and human task managers
	 * propagate unchanged.
	 */
	public void claimProcessOwnership(PIID piid, final EngineContext context)
			throws EngineNotAuthorizedException,
			EngineWrongStateException,
			WorkItemManagerException,
			EngineProcessDoesNotExistException,
			UnexpectedFailureException, 
			HumanTaskManagerException {
		if (TraceLog.isTracing)
			TraceLog.entry("PIID = " + piid);

		Assert.precondition(piid != null, "piid!=null");
		Assert.precondition(context != null, "context!=null");
		enginePrecondition();
		setContext(context);
	    // Claiming ownership changes the process, so its event progress count is raised first,
	    // just as in the skip calls.
	    increaseEventProgressCount(piid);
	    try {
	    	EngineCore.claimProcessOwnership(piid, this);
	    } finally {
	    	this.resetContext();
			enginePostcondition();
	    }
	    if (TraceLog.isTracing)
			TraceLog.exit();
	}   

	/**
	 * Outgoing link templates of an activity instance; the result is never null unless EngineCore
	 * returns null.
	 */
	public LinkTemplateData[] getOutgoingLinks(AIID aiid, final EngineContext context)
			throws EngineActivityDoesNotExistException, EngineNotAuthorizedException {
		if (TraceLog.isTracing)
			TraceLog.entry("AIID: " + aiid);
		Assert.precondition(aiid != null, "aiid!=null");
		Assert.precondition(context != null, "context!=null");
		Assert.precondition(context.getPrincipal() != null,
				"context.getPrincipal()!=null");
		enginePrecondition();
		setContext(context);
		LinkTemplateData[] result = new LinkTemplateData[0];
		try {
			result = EngineCore.getOutgoingLinks(aiid, this);
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public List<PTID> getMigrationTargetPTIDs(PTID sourcePTID, final EngineContext context)
		throws EngineProcessWrongBuildVersionException {
		if (TraceLog.isTracing) {
			TraceLog.entry("PTID: " + sourcePTID);
		}
		Assert.precondition(sourcePTID != null, "sourcePTID != null");
		// The empty list is replaced by the EngineCore result. If that call throws, the exception
		// propagates and the list is never returned.
		List<PTID> result = new ArrayList<PTID>();
		try {
			result = EngineCore.getMigrationTargets(sourcePTID, this);
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		if (TraceLog.isTracing) {
			// Only the number of targets is traced, not the PTIDs.
			TraceLog.exit(result.size());
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean testMigration(PIID piid, PTID ptid, EngineContext context)
		throws EngineProcessNotAuthorizedException, EngineProcessTemplateDoesNotExistException,
			EngineWrongStateException, EngineProcessDoesNotExistException,
			EngineInvalidMigrationTargetException, EngineNotAuthorizedException,
			EngineProcessWrongBuildVersionException {
		// The context is not asserted non-null here, unlike most other calls in this class.
		Assert.precondition(piid != null,"piid!=null");
		Assert.precondition(ptid != null,"ptid!=null");
		if (TraceLog.isTracing) {
			TraceLog.entry("PIID: " + piid + ", PTID: " + ptid);
		}
		enginePrecondition();
		setContext(context);
		// Left unassigned on purpose: the method returns only after EngineCore.testMigration has
		// set it, and any exception leaves through the finally block.
		boolean result;
		try {
			result = EngineCore.testMigration(piid, ptid, this);
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit(result);
		}
		
		return result;
	}

	/**
	 * Branch templates of an activity instance; a wrong activity kind raises
	 * EngineWrongKindException.
	 */
	public BranchTemplateData[] getBranches(AIID aiid, final EngineContext context)
			throws EngineActivityDoesNotExistException, EngineWrongKindException, EngineNotAuthorizedException {
		if (TraceLog.isTracing)
			TraceLog.entry("AIID: " + aiid);
		Assert.precondition(aiid != null, "aiid!=null");
		Assert.precondition(context != null, "context!=null");
		Assert.precondition(context.getPrincipal() != null,
				"context.getPrincipal()!=null");
		enginePrecondition();
		setContext(context);
		BranchTemplateData[] result = new BranchTemplateData[0];
		try {
			result = EngineCore.getBranches(aiid, this);
		} finally {
			this.resetContext();
			enginePostcondition();
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
		return result;
	} //engine messages queued internally, e.g. while rescheduling a timer

  /**
   * Forces the follow links activity to execute the designated outgoing links.
   * <p>
   * @param aiid Specifies the activity identifier of the follow links activity.
   * @param linksToBeFollowed Specifies the outgoing links to be followed. 
   * @param context Specifies the engine context.
   * @exception EngineActivityDoesNotExistException Activity instance with specified AIID 
   *  can't be found.
   * @exception EngineLinkDoesNotExistException One of the specified link name(s) doesn't exist.
   * @exception EngineNotAuthorizedException Invoking user is not authorized to perform the operation.
   * @exception EngineWrongStateException Activity is in wrong state for operation.
   * @exception EngineInvalidLinkTypeException The link type of a specified link is not valid.
   * @exception EngineInvalidNumberOfLinksException The number of specified links is not valid.
   */
  public void forceNavigate(AIID aiid, String[] linksToBeFollowed, EngineContext context) throws  EngineActivityDoesNotExistException, EngineLinkDoesNotExistException, EngineWrongStateException, EngineNotAuthorizedException, EngineInvalidLinkTypeException, EngineInvalidNumberOfLinksException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("AIID: " + aiid);

    Assert.precondition(aiid != null, "aiid!=null");
    Assert.precondition(context != null, "context!=null");
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");

    enginePrecondition();

    // Must come before getTom and the progress count update, which work against this context. Any
    // exception thrown between here and the try block leaves the context set.
    setContext(context);

    Tom tom = getTom();

    // Increase the event progress count of the owning process instance.
    ActivityInstanceB aiB = tom.getActivityInstanceB(aiid, true);
    if (aiB != null)
    {
    	increaseEventProgressCount(aiB.getPIID());
    }
    
    // Everything from here is wrapped so that the context set above is always reset and the
    // postcondition always runs, whatever EngineCore throws.
    try {
      EngineCore.forceNavigate(aiid, linksToBeFollowed, this); //can throw runtime exceptions
    }
    finally {
     
      resetContext();
      
      enginePostcondition();
      
    }//finally

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Forces a default construction activity to execute the designated branch.
   * <p>
   * @param aiid Specifies the activity identifier of the default construction activity.
   * @param positionOfBranch Specifies the branch to be followed.
   * @param context Specifies the engine context.
   * @exception EngineActivityDoesNotExistException Activity instance with specified AIID
   *  can't be found.
   * @exception EngineWrongStateException Activity is in wrong state for operation.
   * @exception EngineWrongKindException Specified activity isn't a default construction activity.
   * @exception EngineNotAuthorizedException Invoking user is not authorized to perform the operation.
   * @exception InvalidParameterValueException The specified parameter values were invalid. 
   */
  public void forceNavigate(AIID aiid, int positionOfBranch, EngineContext context) throws  EngineActivityDoesNotExistException, EngineWrongStateException, EngineWrongKindException, EngineNotAuthorizedException, InvalidParameterValueException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("AIID: " + aiid);

    Assert.precondition(aiid != null, "aiid!=null");
    Assert.precondition(context != null, "context!=null");
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");

    enginePrecondition();

    setContext(context);

    Tom tom = getTom();

    // Increase the event progress count of the owning process instance.
    ActivityInstanceB aiB = tom.getActivityInstanceB(aiid, true);
    if (aiB != null)
    {
    	increaseEventProgressCount(aiB.getPIID());
    }
    
    try {
      // Branch position is passed unchecked; EngineCore is left to reject invalid values with
      // InvalidParameterValueException.
      EngineCore.forceNavigate(aiid, positionOfBranch, this); //can throw runtime exceptions
    }
    finally {
    
      resetContext();
     
      enginePostcondition();
      
    }//finally

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Sets the join condition of a activity as specified in the conditionValue
   * and continues processing. 
   *
   * @param aiid Specifies the activity identifier of the activity.
   * @param conditionValue Value to set the join condition. 
   * @param context Specifies the engine context.
   * @exception EngineActivityDoesNotExistException Activity instance with specified AIID can't be found.
   * @exception EngineWrongStateException Activity is in wrong state for operation.
   * @exception EngineWrongKindException Specified activity is of the wrong kind for this operation.
   * @exception EngineNotAuthorizedException Invoking user is not authorized to perform the operation.
   */
  public void forceJoinCondition(AIID aiid, boolean conditionValue, EngineContext context) throws EngineActivityDoesNotExistException, EngineWrongStateException, EngineWrongKindException, EngineNotAuthorizedException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("AIID: " + aiid + " conditionValue: " + conditionValue);

    Assert.precondition(aiid != null, "aiid!=null");
    Assert.precondition(context != null, "context!=null");
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");

    enginePrecondition();

    setContext(context);

    Tom tom = getTom();

    // Increase the event progress count of the owning process instance.
    ActivityInstanceB aiB = tom.getActivityInstanceB(aiid, true);
    if (aiB != null)
    {
    	increaseEventProgressCount(aiB.getPIID());
    }
    
    try {
      // The boolean is boxed because the core method takes an object value.
      EngineCore.forceJoinCondition(aiid, new Boolean(conditionValue), this); //can throw runtime exceptions
    }
    finally {
      
      resetContext();

      enginePostcondition();
       
    }//finally

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Sets the loop condition of a loop activity as specified in the conditionValue
   * and continues navigation.
   *
   * @param aiid Specifies the activity identifier of the loop activity.
   * @param conditionValue Boolean value to set the condition. 
   * @param context Specifies the engine context.
   * @exception EngineActivityDoesNotExistException Activity instance with specified AIID
   *  can't be found.
   * @exception EngineWrongStateException Activity is in wrong state for operation.
   * @exception EngineWrongKindException Specified activity isn't a loop activity.
   * @exception EngineNotAuthorizedException Invoking user is not authorized to perform the operation.
   */
  public void forceLoopCondition(AIID aiid, boolean conditionValue, EngineContext context) throws EngineActivityDoesNotExistException, EngineWrongStateException, EngineWrongKindException, EngineNotAuthorizedException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("AIID: " + aiid + " conditionValue: " + conditionValue);

    Assert.precondition(aiid != null, "aiid!=null");
    Assert.precondition(context != null, "context!=null");
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");
    
    enginePrecondition();

    setContext(context);

    Tom tom = getTom();
    
    // Increase the event progress count of the owning process instance.
    ActivityInstanceB aiB = tom.getActivityInstanceB(aiid, true);
    if (aiB != null)
    {
    	increaseEventProgressCount(aiB.getPIID());
    }
    
    try {
      // The boolean is boxed to match the core signature, as with forceJoinCondition.
      EngineCore.forceLoopCondition(aiid, new Boolean(conditionValue), this); //can throw runtime exceptions
    }
    finally {
      
      resetContext();
      
      enginePostcondition();

    }//finally

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Sets the counter values and the maximum number of completed branches
   * of a forEach activity.
   *  
   * @param aiid - the AIID of a FOREACH activity.
   * @param startCounter - the start value for the counter.
   * @param finalCounter - the final value for the counter.
   * @param maxCompletedBranches - the value for the maxCompletedBranches of the completion condition.
   * @param context - engineContext
   * @exception  EngineActivityDoesNotExistException   Activity instance with specified AIID can't be found.
   * @exception EngineWrongStateException Activity is in wrong state for operation.
   * @exception EngineWrongKindException Specified activity isn't a foreach activity.
   * @exception EngineNotAuthorizedException Invoking user is not authorized to perform the operation.
   * @exception EngineInvalidMaxCompletedBranchesException maxCompletedBranches is not valid.
   * 
   */
	public void forceForEachCounterValues(AIID aiid, int startCounter, int finalCounter, Integer maxCompletedBranches, EngineContext context) throws  EngineActivityDoesNotExistException, EngineWrongStateException, 
			EngineWrongKindException, EngineNotAuthorizedException,
			EngineInvalidMaxCompletedBranchesException{
		
		if (TraceLog.isTracing) {
			TraceLog.entry("AIID: " + aiid + " startCounter: " + startCounter + " finalCounter: "
					+ finalCounter + " maxCompletedBranches: " + maxCompletedBranches);
		}
		
		Assert.precondition(aiid != null, "aiid!=null");
	    Assert.precondition(context != null, "context!=null");
	    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");
	    
	    enginePrecondition();
	    setContext(context);
	    Tom tom = getTom();
	    
	    // Increase the event progress count of the owning process instance.
	    ActivityInstanceB aiB = tom.getActivityInstanceB(aiid, true);
	    if (aiB != null)
	    {
	    	increaseEventProgressCount(aiB.getPIID());
	    }
	    
	    try {
	    	 // The counters are boxed. maxCompletedBranches is passed through unchanged and may be
	    	 // null, since it is an Integer and is not checked.
	    	 EngineCore.forceForEachCounterValues(aiid, new Integer(startCounter), new Integer(finalCounter), maxCompletedBranches, this);
	    }
	    finally {
	      
	      resetContext();
	      
	      enginePostcondition();

	    } 

	    if (TraceLog.isTracing) {
	      TraceLog.exit();
	    }
	}
	
  /**
   * Not supported; calling it always fails the precondition check.
   * Use rescheduleTimer instead.
   * @param aiid Specifies the activity identifier activity instance to be rescheduled.
   * @param duration Specifies the new timeout duration for activity instance.
   * @param deadline Specifies the new deadline for activity instance.
   * @param timeoutExpression Specifies the new timeoutExpression for activity instance.
   * @param calendar Specifies the new calendar for activity instance. 
   * @param calendarJNDIName Specifies the new calendarJNDIName for activity instance.
   * @param context Specifies the engine context.   
   */
  public void reschedule(AIID aiid, Integer duration, Calendar deadline, String timeoutExpression, String calendar, String calendarJNDIName, EngineContext context) throws  EngineNotAuthorizedException, EngineWrongKindException, ObjectDoesNotExistException, EngineCalendarNotFoundException, EngineSchedulerNotFoundException, EngineSchedulerException, EngineWrongStateException
  {
    // Always fails, so no caller can reschedule through this signature; timers are changed only
    // through rescheduleTimer.
    Assert.precondition(false, "Invalid branch");
  }
  
  /**
   * Specifies a new timer for an activity or a timer scope. Specifies identifier of activity instance to be rescheduled. 
   *
   * @param aiid Specifies the activity identifier activity instance to be rescheduled.
   * @param timerSpecification timerSpecification that specifies a new expiration for a running timer set on
   *          an onalarm branch or a running timer on a scope.
   * @param context Specifies the engine context.
   *
   * @exception EngineNotAuthorizedException Invoking user is not authorized to perform the operation.
   * @exception EngineWrongKindException Specified activity was not not established via a onAlarm branch or not a timer.
   * @exception EngineWrongStateException Activity is in wrong state for operation.
   * @exception EngineAmbiguousOnAlarmBranchException ambiguous branches for mumltiple tmrs onAlarm found.
   * @exception EngineNoExpirationDefinedException no valid expiration defined.
   * @exception EngineActivityDoesNotExistException Activity instance with specified AIID can't be found.
   * @exception EngineCalendarNotFoundException Calendar could not be found.
   * @exception EngineSchedulerNotFoundException Scheduler with that is not available.
   * @exception EngineSchedulerException Scheduler table could not be accessed.
   * @exception EngineInvalidDurationException The duration or deadline is not valid.
   */
  public void rescheduleTimer(
    AIID aiid,
    TimerSpecification timerSpecification,
    EngineContext context)
  throws
    EngineNotAuthorizedException,
    EngineWrongKindException,
    EngineWrongStateException,
    EngineAmbiguousOnAlarmBranchException,
    EngineNoExpirationDefinedException,
    EngineActivityDoesNotExistException,
    EngineCalendarNotFoundException,
    EngineSchedulerNotFoundException,
    EngineSchedulerException,
    EngineInvalidDurationException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[]{"AIID: ", aiid + ", timerSpecification: ", timerSpecification});

    Assert.precondition(aiid != null, "aiid!=null");
    Assert.precondition(context != null, "context!=null");
    Assert.precondition(timerSpecification != null, "timerSpecification != null");

    enginePrecondition();

    setContext(context);

    Tom tom = getTom();
    
    ActivityInstanceB aiB = tom.getActivityInstanceB(aiid, true);
    // Unlike the forceXxx methods, a missing activity is rejected here before any progress count
    // is raised or core call is made. The context has already been set at this point and is not
    // reset on this path.
    if (aiB == null)
    {
      throw new EngineActivityDoesNotExistException(new Object[] {aiid});
    }
    
    // Increase the event progress count of the owning process instance.
   	increaseEventProgressCount(aiB.getPIID());

   	// Tracing exit is inside finally here, so it is logged even when rescheduling fails, unlike
   	// the other entry points.
   	try {
      EngineCore.rescheduleTimer(aiid, timerSpecification, this);
      
      //process internal messages if(BPEL / BPMN)
      if( !_internalMessageQueue.isEmpty())    
      {   
    	  // More than one queued message breaks the expected single-message invariant and fails
    	  // the assertion instead of silently dropping extras.
    	  Assert.assertion(_internalMessageQueue.size() == 1, 
    			  "_internalMessageQueue.size() == 1");
    	  BpelEngineMessage msg = (BpelEngineMessage)_internalMessageQueue.get(0);
    	  // Removed before execution, so an exception while executing the message does not leave
    	  // it queued for a later call.
    	  _internalMessageQueue.remove(0);
    	  
    	  // The process instance is looked up only for the BPEL path; the BPMN message restores
    	  // its own context.
    	  ProcessInstanceB piB = tom.getProcessInstanceB(aiB.getPIID(), false);
    	  // can throw an engine error
		  if (!(msg instanceof BpmnEngineMessage)) {
			  BpelEngineCore.restoreEARContextAndExecuteEngineMessage(msg,
					  piB, this);
		  } else{
			  ((BpmnEngineMessage)msg).restoreEARContextAndExecute(this);
		  }
      } 
    }
    finally {
    	resetContext();
        enginePostcondition();

    	if (TraceLog.isTracing) {
    		TraceLog.exit();
    	}
    }//finally
  }

  /**
   * Cancels the scheduler tasks of a process instance.
   * @param piid The id of the process instance
   */
  public void cancelSchedulerTasksForProcessInstance(PIID piid)
  {
    if (TraceLog.isTracing)
      TraceLog.entry("PIID: " + piid);

    Assert.precondition(piid != null, "piid!=null");
    Assert.precondition(getTom() != null, "tom!=null");

    // Unlike the public engine operations, this does not set a context or check engine pre- and
    // postconditions; it only requires that a Tom is already available.
    BpelEngineCore.cancelSchedulerTasksForProcessInstance(piid, this);

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Returns the Correlation Set Instances for an activity instance.
   * </p>
   * 
   * @param aiid The id of the activity instance
   * @param messageTypeName the name of the variable type
   * @param context Specifies the engine context.
   * 
   * @return List of valid CorrelationSetInstanceData
   * 
   * @exception  EngineNotAuthorizedException Invoking user is not authorized to perform the operation.
   * @exception  EngineWrongKindException Specified activity is of the wrong kind for this operation.
   * @exception EngineWrongStateException Activity is in wrong state for operation.
   * @exception EngineVariableDoesNotExistException The variable does not exist.
   * @exception EngineProcessIsMigratedException - unsupported operation on migrated process
   * @exception EngineActivityDoesNotExistException - the specified activity instance does not exist
   */
  public List<CorrelationSetInstanceData> getCorrelationSetInstances(AIID aiid, String messageTypeName, EngineContext context) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, EngineVariableDoesNotExistException, EngineProcessIsMigratedException, EngineActivityDoesNotExistException
  {
    Assert.precondition(aiid != null, "aiid!=null");
    Assert.precondition(context != null, "context!=null");
    Assert.precondition(messageTypeName != null, "messageTypeName!=null");
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");
    
    if (TraceLog.isTracing)
      TraceLog.entry("AIID: " + aiid + ", messageTypeName: " + messageTypeName);
  
    // Stays null if the core call throws; the exception then passes through after the context is
    // reset.
    List<CorrelationSetInstanceData> correlationSetInstances = null;
    try{
        // The precondition is inside try here, so the context is reset even if the precondition
        // check fails, unlike the force methods.
        enginePrecondition();

        setContext(context);

        // do work
        correlationSetInstances = EngineCore.getCorrelationSetInstances(aiid, messageTypeName, this);
    }
    finally { 
        resetContext();
        
        enginePostcondition();

    }// finally
    
   if (TraceLog.isTracing)
      TraceLog.exit(correlationSetInstances);

   return correlationSetInstances;
  }
  
  /**
   * Returns all the Correlation Set Instances for a process instance.
   * </p>
   * 
   * @param piid The process instance id
   * @param context Specifies the engine context.
   * 
   * @return List of valid CorrelationSetInstanceData
   * 
   * @exception  EngineProcessDoesNotExistException Process instance with  specified PIID can't be found.
   * @exception  EngineNotAuthorizedException Invoking user is not authorized to perform the operation.
   * @exception  EngineWrongKindException PIID does not reference a process.
   * @exception EngineWrongStateException Process instance is in wrong state for operation.
   */
  public List<CorrelationSetInstanceData> getCorrelationSetInstances(PIID piid, EngineContext context) throws EngineProcessDoesNotExistException, EngineWrongStateException, EngineWrongKindException, EngineNotAuthorizedException
  {
    Assert.precondition(piid != null, "piid!=null");
    Assert.precondition(context != null, "context!=null");
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");
    
    if (TraceLog.isTracing)
      TraceLog.entry("PIID: " + piid);
  
    List<CorrelationSetInstanceData> correlationSetInstances = null;
    try{
        enginePrecondition();

        setContext(context);

        // do work
        correlationSetInstances = EngineCore.getCorrelationSetInstances(piid, this);
    }
    finally { 
        resetContext();
        
        enginePostcondition();

    }// finally
    
   if (TraceLog.isTracing)
      TraceLog.exit(correlationSetInstances);

   return correlationSetInstances;
  }
  
  /**
   * Initializes a Correlation Set for a process instance.
   * </p>
   * 
   * @param piid The process instance id
   * @param correlationSetInstance The correlation set
   * @param context Specifies the engine context.
   * 
   * @exception  EngineProcessDoesNotExistException Process instance with  specified PIID can't be found.
   * @exception  EngineCorrelationSetDoesNotExistException Specified correlation set for process instance doesn't exist.
   * @exception  EngineCorrelationSetAlreadyInitializedException Specified CorrelationSet is already initialized.
   * @exception  EngineNotAuthorizedException Invoking user is not authorized to perform the operation.
   * @exception EngineWrongStateException Process instance is in wrong state for operation.
   * @exception  EngineWrongKindException PIID does not reference a process.
   * @exception InvalidPropertyAliasTypeException Property alias type is not valid.
   * @exception InvalidLengthException Converted Correlation Set value is to long.
   * @exception UnexpectedFailureException An unexpected failure occurred.
   */
  public void initializeCorrelationSet(PIID piid, CorrelationSetInstanceData correlationSetInstance, EngineContext context) throws EngineCorrelationSetAlreadyInitializedException, EngineCorrelationSetDoesNotExistException, EngineProcessDoesNotExistException, EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, InvalidPropertyAliasTypeException, InvalidLengthException, UnexpectedFailureException
  {
    Assert.precondition(piid != null, "piid!=null");
    Assert.precondition(correlationSetInstance != null, "correlationSetInstance!=null");
    Assert.precondition(context != null, "context!=null");
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");
    
    if (TraceLog.isTracing)
      TraceLog.entry("PIID: " + piid + "CorrelationSetInstanceData: " + correlationSetInstance);
  
    try{
        enginePrecondition();

        setContext(context);

        // do work
        EngineCore.initializeCorrelationSet(piid, correlationSetInstance, this);
    }
    finally { 
        resetContext();
        
        enginePostcondition();

    }// finally
       
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
  
  /**
   * Uninitializes a Correlation Set for a process instance.
   * </p>
   * 
   * @param piid The process instance id
   * @param correlationSetName The name of the correlation set
   * @param context Specifies the engine context.
   * 
   * @exception  EngineProcessDoesNotExistException Process instance with  specified PIID can't be found.
   * @exception  EngineCorrelationSetDoesNotExistException Specified correlation set for process instance doesn't exist.
   * @exception  EngineNotAuthorizedException Invoking user is not authorized to perform the operation.
   * @exception EngineWrongStateException Process instance is in wrong state for operation.
   * @exception  EngineWrongKindException PIID does not reference a process.
   */
  public void uninitializeCorrelationSet(PIID piid, String correlationSetName, EngineContext context) throws EngineCorrelationSetDoesNotExistException, EngineProcessDoesNotExistException, EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException
  {
    Assert.precondition(piid != null, "piid!=null");
    Assert.precondition(correlationSetName != null, "correlationSetName!=null");
    Assert.precondition(context != null, "context!=null");
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");
    
    if (TraceLog.isTracing)
      TraceLog.entry("PIID: " + piid + "correlationSetName: " + correlationSetName);
  
    try{
        enginePrecondition();

        setContext(context);

        // do work
        EngineCore.uninitializeCorrelationSet(piid, correlationSetName, this);
    }
    finally { 
        resetContext();
        
        enginePostcondition();

    }// finally
       
    if (TraceLog.isTracing)
      TraceLog.exit();
  }  
  
  /**
   * Populates a message of a process instance with the
   * correlation set data.
   * </p>
   * 
   * @param piid The id of the process instance
   * @param vtid The id of the variable template
   * @param atid The aliastype for the correlation set
   * @param messageTypeName the name of message type
   * @param message The message to be populated
   * @param context Specifies the engine context.
   * 
   * @exception  EngineNotAuthorizedException Invoking user is not authorized to perform the operation.
   * @exception  EngineProcessDoesNotExistException Specified process instance doesn't exist.
   * @exception  EngineWrongKindException PIID does not reference a process.
   * @exception EngineWrongStateException Process instance is in wrong state for operation.
   * @exception EngineVariableDoesNotExistException If the variable doesnt exist
   */
  public void populateCorrelationSetInstanceData(PIID piid, VTID vtid, ATID atid, String messageTypeName, Serializable message, EngineContext context) throws EngineProcessDoesNotExistException, EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, EngineVariableDoesNotExistException
  {
    Assert.precondition(piid != null, "piid != null");
    Assert.precondition(vtid != null, "vtid != null");
    Assert.precondition(atid != null, "atid != null");
    // messageTypeName is the only argument not checked for null here, whereas the activity variant
    // requires it.
    Assert.precondition(message != null, "message != null");
    Assert.precondition(context != null, "context != null");
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal() != null");

    if (TraceLog.isTracing)
    {
      // The nested check repeats the outer one. The message is converted to a trace string only
      // while tracing is on, to avoid that cost otherwise.
      TraceLog.entry(new Object[]{"PIID: " + piid, "VTID: " + vtid, "ATID: " + atid, "messageTypeName: " + messageTypeName});
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "trying to populate CorrelationSetInstanceData into message: " + BpelVariableHandler.messageToTraceString(message));
      }
    }
    try {
      enginePrecondition();

      setContext(context);

      // do work
      EngineCore.populateCorrelationSetInstanceData(piid, vtid, atid, messageTypeName, message, this);
    }
    finally {
      resetContext();
      
      enginePostcondition();

    }// finally

    if (TraceLog.isTracing)
      TraceLog.exit();
  }
  
  /**
   * Populates a message of a activity instance with the
   * correlation set data.
   * </p>
   * 
   * @param aiid The aiid of the activity instance
   * @param messageTypeName the name of the variable type
   * @param message The message with the data for the correlation set
   * @param context Specifies the engine context.
   * 
   * @exception  EngineNotAuthorizedException Invoking user is not authorized to perform the operation.
   * @exception  EngineActivityDoesNotExistException - The given activity instance does not exist
   * @exception  EngineWrongKindException Specified activity is of the wrong kind for this operation.
   * @exception EngineWrongStateException Process instance is in wrong state for operation.
   * @exception EngineProcessIsMigratedException - unsupported operation on migrated process
   * @exception EngineVariableDoesNotExistException If the variable doesnt exist
   */
 public void populateCorrelationSetInstanceData(AIID aiid, String messageTypeName, Serializable message, EngineContext context) throws EngineActivityDoesNotExistException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, EngineProcessIsMigratedException, EngineVariableDoesNotExistException
{
  Assert.precondition(aiid != null, "aiid!=null");
  Assert.precondition(messageTypeName != null, "messageTypeName != null");
  Assert.precondition(message != null, "message != null");
  Assert.precondition(context != null, "context != null");
  Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");
  
  if (TraceLog.isTracing)
    TraceLog.entry("AIID: " + aiid + ", messageTypeName: " + messageTypeName);
  if (TraceLog.isTracing) {
    TraceLog.trace(TraceLogger.TYPE_DEBUG, "trying to populate CorrelationSetInstanceData into message: " + BpelVariableHandler.messageToTraceString(message));
  }
  try{
      enginePrecondition();

      setContext(context);

      // do work
      EngineCore.populateCorrelationSetInstanceData(aiid, messageTypeName, message, this);
  }
  finally { 
      resetContext();
      
      enginePostcondition();

  }// finally
     
  if (TraceLog.isTracing)
    TraceLog.exit();
}
  
  /**
   * Creates a message that holds the correlation set data of a process
   * instance for the given event handler.
   * 
   * @param piid The id of the process instance
   * @param ehtid The id of the event handler
   * @param context Specifies the engine context.
   * 
   * @return the message
   * 
   * @exception  EngineNotAuthorizedException Invoking user is not authorized to perform the operation.
   * @exception  EngineProcessDoesNotExistException Specified process instance doesn't exist.
   * @exception  EngineWrongKindException PIID does not reference a process.
   * @exception EngineWrongStateException Process instance is in wrong state for operation.
   */
  public Serializable initializeCorrelationSetInstanceData(PIID piid, EHTID ehtid, EngineContext context) throws EngineProcessDoesNotExistException, EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException
  {    
    Assert.precondition(piid != null, "piid != null");
    Assert.precondition(ehtid != null, "ehtid != null");
    Assert.precondition(context != null, "context != null");
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal() != null");
    
    Serializable message = null;
    
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[]{"PIID: " + piid, "EHTID: " + ehtid});
    }
    try {
      enginePrecondition();

      setContext(context);

      // do work
      message = EngineCore.initializeCorrelationSetInstanceData(piid, ehtid, this);
    }
    finally {
      resetContext();
      
      enginePostcondition();

    }// finally

    if (TraceLog.isTracing)
      TraceLog.exit();
    return message;
  }
  
 //--Migration stuff--//
  /** 
   * Migrates a process instance to the a target process template.
   * The inter transaction cache is disabled before the migration.
   * <p>  
   *                    
   * @param piid The id of the process instance to be migrated.
   * @param ptid Specifies the id of the target process template.
   * @param context Specifies the engine context.
   *
   * @exception ObjectDoesNotExistException Specified process instance does not exist.
   * @exception EngineProcessWrongBuildVersionException The build version of the process does not match.
   * @exception EngineProcessTemplateDoesNotExistException There is no process template matching the specified one.
   * @exception EngineNotAuthorizedException Invoking user is not authorized to perform the operation.
   * @exception  EngineWrongStateException Process instance is in wrong state for operation.
   * @exception EngineInvalidMigrationTargetException The process template is not a valid migration target.
   * @exception EngineProcessCannotBeMigratedException Process instance cannot be migrated.
   * @exception EngineScopeInitializationFailureException Initializing a scope failed during migration.
   * @exception EngineDuplicateCorrelationSetValueException Given CorrelationSets have a value that is also stored for another process.
   * @return result of engine operation 
   */
  public EngineResult migrate(PIID piid, PTID ptid, EngineContext context)
  throws 
    ObjectDoesNotExistException,
    EngineProcessWrongBuildVersionException,
    EngineProcessTemplateDoesNotExistException,
    EngineNotAuthorizedException,
    EngineWrongStateException,
    EngineInvalidMigrationTargetException,
    EngineProcessCannotBeMigratedException,
    EngineScopeInitializationFailureException,
    EngineDuplicateCorrelationSetValueException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("PIID: " + piid + " PTID: " + ptid);

    Assert.precondition(piid != null, "piid!=null");
    Assert.precondition(ptid != null, "ptid!=null");
    Assert.precondition(context != null, "context!=null");
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");

    //prepare result
    EngineResult result = null;
    
    enginePrecondition();
   
    setContext(context);
    
    //increase eventProgressCount
    increaseEventProgressCount(piid);
    
    try {
      // The inter transaction cache is switched off before EngineCore.migrate runs so the
      // migration does not work from cached state. It is not re-enabled in this method.
      getTom().disableInterTransactionCache();
      
      EngineCore.migrate(piid, ptid, this);
      
    }//try 
    catch (RuntimeException rte)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, rte);
      }

      // The third argument is the probe identifier reported with the FFDC record; it tells this
      // catch apart from the Error catch below.
      FFDCFilter.processException(rte, "com.ibm.bpe.engine.ProcessEngine.migrate", "8487", new Object[0]);
      
      throw rte;
    }//catch runtime exception
    catch(Error error)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
      }

      FFDCFilter.processException(error, "com.ibm.bpe.engine.ProcessEngine.migrate", "8493", new Object[0]);
      
      throw error;
    }//catch error
    finally {
      // Built in finally so a result is produced even when migration throws, though it is only
      // returned on normal completion. It must run before clearExternalMessageQueue below, because
      // the wrapped messages are taken from the external queue that is cleared next.
      result = new EngineResult(piid, null , wrapMessages2ContainerMessageIfRequired(piid));
      
      // Clearing after the result has been built keeps the queued messages in the result while
      // leaving no stale entries for the next call on this engine.
      clearExternalMessageQueue();
	  
      // Unlike the other entry points, the postcondition runs here before resetContext, so the
      // engine context is still set while postcondition checks run.
      enginePostcondition();

      resetContext();
    }//finally

    if (TraceLog.isTracing)
      TraceLog.exit();

    return result;
  }
  
  private boolean _isReusable = true;

  private ActivityInstanceB _lastActivatedActivity = null;

  /**
   * Defaults to true; only an explicit doNotPersistWavefront value of true turns wavefront
   * persistence off, and the setting is read once per class load, not per engine.
   */
  private static boolean _persistWavefront = (Environment.getBoolean("doNotPersistWavefront") == null) ? true : !Environment.getBoolean("doNotPersistWavefront").booleanValue();
  
  // local Collection for transient activities
  private HashSet _transientActivities = new HashSet(20);
  
  // local Collection for persistent activities
  private HashSet _persistentActivities = new HashSet(20);
  
  
  // engine abstraction for current process type
  protected ProcessBaseIF _processBase = null;

  // EngineContext
  private EngineContext _context = null;

  // cache loaded plugins
  private HashMap _customActivityPlugins = new HashMap();

  private short _messageRetryCount = 0;

  /// Instance of the InvocationHandlerFactory
  private static final InvocationHandlerFactory factory = InvocationHandlerFactory.newInstance();
  
  private Tom _tom = null;
  
  /**
   * Process all messages of the internal message queue of the current process engine.
   */
  public void processInternalMessages()
  {
    ClassLoader pCl = null;
    String applicationName = null;
    
    try
    {
      // Make sure that the BFM application classloader is set in case of persistent messages
      if (!_internalMessageQueue.isEmpty())
      {
        // Only the first queued message decides whether an application class loader is installed
        // at all; if it belongs to a transient process, applicationName stays null and later
        // messages never switch loaders.
        BpelEngineMessage bem = (BpelEngineMessage)_internalMessageQueue.get(0);
    
        if (bem.getPIID() != null && bem.getPIID().isPersistent())
        {
          applicationName = bem.getApplicationName(getTom());
    
          // The returned loader is the thread's previous context loader, which the finally block
          // restores; it is non-null only when a loader was switched here.
          pCl = ApplicationClassLoaders.setBFMApplicationClassLoader(applicationName);
        }
      }
      
      while (!_internalMessageQueue.isEmpty())
      {
        // get message from list
        BpelEngineMessage bem = (BpelEngineMessage)_internalMessageQueue.get(0);

        // The message is removed before it runs, so messages it queues while executing are
        // appended behind the rest and processed in the same loop.
        _internalMessageQueue.remove(0);
    
        // Before executing the message, switch the BFM application classloader if the application changes
        if (applicationName != null && !applicationName.equals(bem.getApplicationName(getTom())))
        {
          applicationName = bem.getApplicationName(getTom());
    
          ApplicationClassLoaders.setBFMApplicationClassLoader(applicationName);
        }
        
        try
        {
          // invoke message 
          bem.execute(this);
        }
        catch (ProcessException se)
        {
          if (TraceLog.isTracing)TraceLog.trace(TraceLogger.TYPE_DEBUG,se);
          // A ProcessException is not expected here; it is only caught because
          // the execute interface declares it.
          FFDCFilter.processException(se, "com.ibm.bpe.engine.ProcessEngine.processInternalMessages", "6357", new Object[0]);
          Assert.assertion(false, "Invalid branch");
        }
        catch (RuntimeException rte)
        {
          if (TraceLog.isTracing)TraceLog.trace(TraceLogger.TYPE_DEBUG, rte);
          FFDCFilter.processException(rte, "com.ibm.bpe.engine.ProcessEngine.processInternalMessages", "6364", new Object[0]);
          
          // Rollback message execution and remove all messages from the list.
          clearInternalMessageQueueAndEnforceRollbackIfRequired();
          throw rte;
        }
        catch (Error error)
        {
          if (TraceLog.isTracing)TraceLog.trace(TraceLogger.TYPE_DEBUG, error);
          FFDCFilter.processException(error, "com.ibm.bpe.engine.ProcessEngine.processInternalMessages", "6371", new Object[0]);
          clearInternalMessageQueueAndEnforceRollbackIfRequired();
          throw error;
        }
      } // while
    }
    finally
    {
      // Restoring runs in a privileged block because setting the context class loader may be
      // guarded by a security manager; it runs on normal exit and on any thrown exception.
      if (pCl != null)
      {
        // reset the class loader of the current thread
        final ClassLoader pClrestore = pCl;
  
        AccessController.doPrivileged(new PrivilegedAction()
        {
          public Object run()
          {
            Thread.currentThread().setContextClassLoader(pClrestore);
            return null;
          }
        });
  
        pCl = null;
      }
    }
  } // processInternalMessages

  /**
   * Unwrap message.
   * 
   * @param ocw
   * @return The message which is wrapped in the ClientObjectWrapper object.
   * @throws EngineWrongMessageTypeException
   */
  private Object unwrapMessage(ClientObjectWrapper ocw) throws EngineWrongMessageTypeException
  {
    
    // A null wrapper yields null rather than an exception; any failure while reading the wrapped
    // object is reported as a wrong message type named by the wrapper's class.
    if (ocw == null)
    {
      return null;
    }
    
    try 
    {
      return ocw.getObject();
              
    }
    catch (Exception e)
    {
      throw new EngineWrongMessageTypeException(new Object[] {ocw.getClass().getName()}, e);
    }
  }
  
  /**
   * Gets the TOM instance associated with the current transaction.
   * 
   * @return TOM instance which is used for the current transaction.
   */
  public Tom getTom()
  {
    
    // The Tom is fetched lazily and cached until afterCompletion clears it, and registering the
    // callback here is what makes afterCompletion run for this engine at all.
    if (_tom == null)
    {
      // get the Tom interface
      _tom = TomFactory.getInstance().getTom();
      
      // register for state change callback
      _tom.registerStateChangeCallback(this);
      
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "cache Tom and register StateChangeCallback. Tom= " + _tom);
    }
    
    if (TraceLog.isTracing) TraceLog.exit("Tom= " + _tom);
    
    return _tom;
  } 
  
  /* (non-Javadoc)
   * @see com.ibm.bpe.database.TomStateChangeCallback#beforeCompletion(com.ibm.bpe.database.Tom)
   */
  public void beforeCompletion(Tom tom)
  {
    // nothing to do before completion
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.database.TomStateChangeCallback#afterCompletion(boolean)
   */
  public void afterCompletion(boolean committed)
  {
    // invalidate Tom
    _tom = null;
    
    // A non-reusable engine is never checked or handed back to the pool; a reusable one must be
    // emptied by enginePostcondition before release, because the pool hands it to the next
    // transaction as is.
    if ( _isReusable )
    {
      enginePostcondition();
      ProcessEnginePool.getInstance().releaseReusableEngine(this);
    }
    
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invalidate cached TOM instance");
    
  }

  
  /**
   * Adds a message for the given process instance. For a process instance in
   * state 11, the message is additionally stored as a suspended message instance.
   */
  public void addMessage(ProcessInstanceB pi, EngineMessage message, int mode)
  {
    // override mode for retried BPMN navigation messages
    if (getMessageRetryCount() > 0 &&
       (message instanceof BpmnContinueSequenceFlowEngineMessage ||
        message instanceof BpmnActivateNodeEngineMessage))
    {
      mode = -1;
    }

    // store the message as suspended message instance of the top level process
    if (mode == -1
          && pi.getState() == 11)
    {
      SuspendedMessageInstanceB smib;
      
      smib = getTom().newSuspendedMessageInstanceB(pi.getTopLevelPIID());
      
      smib.setPIID(pi.getTopLevelPIID());
      smib.setEngineMessage(message);
    } 

    addMessage(message, mode);
  }

  /**
   * Adds a message to the external or internal message queue, depending on the mode.
   */
  public void addMessage(EngineMessage message, int mode)
  {
    // If the message is related to a transient process, then the message becomes a transient message.
    PIID piid = message.getPIID();

    // A persistent request for a transient process is downgraded to internal, since such a message
    // cannot be stored outside the current step; a message without a PIID keeps its mode.
    if (mode== -1 && (piid!=null && piid.isPersistent()==false ))
    {
    	if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Change mode from persistent to transient");
    	mode= -2;
    }
    
    // determine whether the message is to be added to the external or
    // the internal queue as requested
    if (mode == -1)
    {
    	// With the external queue disabled, persistent messages run in the current step like
    	// internal ones, and the last activated activity stays a candidate for transient removal.
    	if (FlavorManager.getInstance().getBFMEngineCharacteristic().isExternalMessageQueueEnabled())
    	{
    		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Adding external message " + message.toString());
    		_externalMessageQueue.add(message);
            
            // the last activated activity is no longer a candidate for transient removal
            if (_persistWavefront && _lastActivatedActivity != null)
            {
                removePersistentActivityFromPotentialTransientActivityList(_lastActivatedActivity.getAIID());
            }
    	}
    	else
    	{
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Adding external message (treated as internal message) " + message.toString());
          _internalMessageQueue.add(message);
    	}
    }
    else if (mode == -2)
    {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Adding internal message "+message.toString());
      _internalMessageQueue.add(message);
    }
    else
    {
      // Any mode other than -1 or -2 is rejected; the message is then not queued at all.
      Assert.assertion(false,"mode != EngineNavigationContext.TRANSIENT_MESSAGE && mode != EngingeNavigationContext.PERSISTENT_MESSAGE");
    }
  }

  /**
   * This method can be used to add a list of messages in the wavefront.
   */
  public void addMessages(ArrayList ml, int mode)
  {
    // Same routing rules as the single-message addMessage, but without the transient-process
    // downgrade, so the caller must pass a mode that matches the messages; a null list adds
    // nothing yet still updates the activity sets.
    if (mode == -1)
    {
      if (FlavorManager.getInstance().getBFMEngineCharacteristic().isExternalMessageQueueEnabled())
      {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Adding external messages.");
        if (ml != null) _externalMessageQueue.addAll(ml);
        
        // the last activated activity is no longer a candidate for transient removal
        if (_persistWavefront && _lastActivatedActivity != null)
        {
            removePersistentActivityFromPotentialTransientActivityList(_lastActivatedActivity.getAIID());
        }
      }
      else
      {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Adding external messages (treated as internal messages).");
        if (ml != null) _internalMessageQueue.addAll(ml);
      }
    }
    else if (mode == -2)
    {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Adding internal messages.");
      
      if (ml != null) _internalMessageQueue.addAll(ml);
    }
    else
    {
      Assert.assertion(false,"mode != EngineNavigationContext.TRANSIENT_MESSAGE && mode != EngingeNavigationContext.PERSISTENT_MESSAGE");
    }
    
  }

  /**
   * Checks whether messages of one process instance are to be serialized via container messages.
   * This requires runtime version 6.1.0.1 or later and one of the listed database systems.
   * 
   * @return 
   */
  protected boolean requiresSerializationViaMessage()
  {
    boolean isNewerThan6101 = ( Environment.isRuntimeVersionLessThan(6,1,0,1) == false );
    short dbSys = Tom.getDbSystemStatic();    
    
    return (isNewerThan6101 && (dbSys==17 || 
                                dbSys==3 || 
                                dbSys==16 ||
                                dbSys==20 ||
                                DbHelper.isDbSystemOracle(dbSys)));
    
  }

  /**
   * If the message is a BpelMessageContainerEngineMessage, the external message queue
   * is extended with the remaining messages of the container and the first message
   * is returned for execution. Otherwise the message itself is returned.
   * 
   * @param messageInstance 
   * @return 
   */
  protected EngineMessage unwrapContainerMessage(EngineMessage messageInstance)
  {
    Assert.precondition(messageInstance!=null,"containerMessage != null");
    
    if(messageInstance instanceof BpelMessageContainerEngineMessage)
    {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Container Message received.");
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"First message is: "+ (( BpelMessageContainerEngineMessage ) messageInstance ).getFirstMessage());
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"There are "+ (( BpelMessageContainerEngineMessage ) messageInstance ).getRemainingMessages().size()+" remaining messages.");

      BpelEngineMessage firstMessage = ((BpelMessageContainerEngineMessage) messageInstance).getFirstMessage();

      // transport the retry count to the first message for execution
      firstMessage.setRetryCount(messageInstance.getRetryCount());

      // The remaining messages are queued externally, so they run in later transactions one after
      // another instead of in this one.
      _externalMessageQueue.addAll( (( BpelMessageContainerEngineMessage ) messageInstance ).getRemainingMessages() );

      // return first instance of the message container 
      messageInstance = firstMessage;  
    }
    
    return messageInstance;
  }

  
  /**
   * If serialization via messages is required, the messages of the external message queue
   * for the given PIID are wrapped into container messages.
   * 
   * @return the resulting external message queue
   */
  protected ArrayList wrapMessages2ContainerMessageIfRequired(PIID piid)
  {
      
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Found "+_externalMessageQueue.size()+" in external message queue for PIID: "+piid+".");
    
    ArrayList ml=null;
    
    // selects only messages which have the same PIID from the external queue
    if (requiresSerializationViaMessage() && piid!=null)
    {
      // A queue of zero or one message needs no wrapping and is returned as is.
      if(_externalMessageQueue.size()<=1)
      {
        ml = _externalMessageQueue;
      }
      else
      {
        // New list of external message queue for messages which have a 
        // different PIID than the given and the containermessages
        ArrayList newExternalMessageQueque = new ArrayList(_externalMessageQueue.size());
        
        // List for messages towards the same PIID then the given as input parameter
        ArrayList messagesForGivenPiid = new ArrayList(10);
        BpelEngineMessage currMessage=null;
        
        for (int i = 0, size = _externalMessageQueue.size(); i < size; i++)
        {
          currMessage = ((BpelEngineMessage) _externalMessageQueue.get(i));
          
          // container messages and messages for other PIIDs stay in the external queue
          if (currMessage instanceof BpelMessageContainerEngineMessage || 
                  (currMessage.getPIID()==null || currMessage.getPIID().equals(piid)==false))
          {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Message wir different PIID or container message : "+currMessage);
            newExternalMessageQueque.add(currMessage);
          }
          else
          {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Adding to container message: "+currMessage);
            messagesForGivenPiid.add(currMessage);
          }
        }

        // With at most one matching message, the original queue is kept and the partitioned copy
        // is discarded, so the order stays unchanged.
        if(messagesForGivenPiid.size()<=1)
        {
          ml = _externalMessageQueue;
        }
        else
        {
          ArrayList containers = BpelMessageContainerEngineMessage.createContainerMessage(messagesForGivenPiid);
          
          // Containers are placed after all other messages, so for the given PIID the order
          // changes from interleaved to grouped at the end; e.g. [A1, B1, A2] with piid A becomes
          // [B1, container(A1, A2)] when one container is created.
          newExternalMessageQueque.addAll(containers);
        
          // The field is replaced, not modified, so a list obtained earlier from this method still
          // holds the old order.
          _externalMessageQueue = newExternalMessageQueque;
          
          ml = newExternalMessageQueque;
          
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"New external message queue has: "+newExternalMessageQueque.size()+" messages.");
        }
      }

    }
    else
    {
      ml = _externalMessageQueue;
    }
    
    return ml;
  }
  
  
 
  /**
   * Checks if the engine message is to be executed even when the process is suspended.
   * 
   * @param engineMessage 
   * @return 
   */
  protected boolean executeMessageWhenProcesIsSuspended(EngineMessage engineMessage)
  {
    // Only these message types run while the process is suspended; a new type that must bypass
    // suspension has to be added here.
    return (engineMessage instanceof BpelAsynchronousResponseEngineMessage ||
        engineMessage instanceof BpelOnAlarmEngineMessage || 
        engineMessage instanceof BpelOnAlarmEngineMessageForEH || 
        engineMessage instanceof BpelForceTerminateProcessEngineMessage ||
        engineMessage instanceof BpelActivityCompleteEngineMessage ||
        engineMessage instanceof BpelActivityForceCompleteAndJumpEngineMessage ||
        engineMessage instanceof BpelActivityForceCompleteEngineMessage ||
        engineMessage instanceof BpelActivityForceRetryEngineMessage ||
        engineMessage instanceof BpelActivitySkipEngineMessage ||
        engineMessage instanceof BpelCreateNewUserSecurityContextEngineMessage ||
        engineMessage instanceof BpelClaimProcessOwnershipEngineMessage ||
        engineMessage instanceof BpelReplyMessage);
    
  }
  
  public void addReply(Serializable msg)
  {
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Adding reply messages.");
    _reply = msg;
  }

  public void setMessageRetryCount(short retryCount)
  {
    _messageRetryCount = retryCount;
  }

  public short getMessageRetryCount()
  {
    return _messageRetryCount;
  }
  
  public short getMaxNumberOfMessageRetries()
  {
    return _maxNumberOfRetries;
  }

  
  /**
   * Registers an activity instance which has been created persistently.
   */
  public void registerPersistentActivityInstanceCreation(AIID activityAIID)
  { 
    _persistentActivities.add(activityAIID);
  }

  
  /**
   * Marks a completed activity instance as transient if it was registered as
   * persistently created, so that it is removed at the end of the step.
   * 
   * @param activityAIID
   */
  public void registerPersistentActivityInstanceCompletion(AIID activityAIID)
  {
    // Only activities registered as persistently created in this step are candidates; completing
    // any other activity leaves the sets unchanged.
    if (_persistentActivities.contains(activityAIID))
    {
      _transientActivities.add(activityAIID);
    }   
  }
  

  /**
   * Removes an activity from the lists of persistent and transient activities.
   * @param activityAIID
   */
  public void removePersistentActivityFromPotentialTransientActivityList(AIID activityAIID)
  {
    _persistentActivities.remove(activityAIID);
    _transientActivities.remove(activityAIID);
  }
    
  
  /**
   * Cleanup engine caches at the end of the transaction.
   * The activity instances marked as transient are deleted unless a rollback is required;
   * both activity sets are reset in any case.
   */
  protected void removeTransientActivityInstances(boolean isRollback)
  {   
    ActivityInstanceB aib = null;
    Iterator i = _transientActivities.iterator();
    Tom tom = getTom();
    
    try 
    {
    
      // On rollback nothing is deleted, because the rolled-back transaction already undoes the
      // creations; the sets are still reset by the finally block.
      if (isRollback==false)
      {
        while (i.hasNext())
        {
          AIID aiid = (AIID)i.next();
          
          aib = tom.getActivityInstanceB(aiid, false);
          // An activity that can no longer be found is skipped, so a duplicate or already deleted
          // entry does not fail the cleanup.
          if (aib!=null)
          {
            tom.deleteActivityInstanceB(aib);
          }
    
        }
      }
    
    }
    finally
    {
      // The sets are replaced even if a delete throws, so the next step never inherits stale
      // activity ids.
      _transientActivities = new HashSet(20);
      _persistentActivities = new HashSet(20);
    }
  }
  

  /**
   * These method checks if there are any instances registered in the engine local capabilities like 
   * internal and external message queue. this must be empty when this is thrown away and after 
   * reinstantiated.
   */
  protected void enginePrecondition()
  {
    boolean preConditionViolation = false;
    String preConditionViolationText = "";
    
    // Each violation is repaired before the assertion, so that the engine is usable again if the
    // assertion does not stop processing; all violations are reported together in one text.
    if (_internalMessageQueue.size()!=0)
    {
      // ensure correct precondition, otherwise it brings us only in further trouble
      _internalMessageQueue = new ArrayList(40);
      preConditionViolation = true;
      preConditionViolationText = "Internal message queue is not empty! ";
    }

    if (_externalMessageQueue.size()!=0)
    {
      // ensure correct precondition, otherwise it brings us only in further trouble
      _externalMessageQueue = new ArrayList(20);
      preConditionViolation = true;
      preConditionViolationText = preConditionViolationText + "External message queue is not empty! ";
    }
    
    if (_persistentActivities.size()!=0)
    {
      _persistentActivities = new HashSet(20);      
      preConditionViolation = true;;
      preConditionViolationText = preConditionViolationText + "Persistent activities set not empty! ";
    }
    
    if (_transientActivities.size()!=0)
    {
      _transientActivities = new HashSet(20);      
      preConditionViolation = true;
      preConditionViolationText = preConditionViolationText + "Transient activities set not empty!";
    }
    
    // A leftover reply template id also counts as a violation here but is not checked in
    // enginePostcondition.
    if (_replyATID!=null)
    {
      _replyATID = null;
      preConditionViolation = true;
      preConditionViolationText = preConditionViolationText + "(_replyATID == null) ";
    }
    Assert.precondition(preConditionViolation == false,preConditionViolationText);
  }

  /**
   * These method checks if there are any instances registered in the engine local capabilities like 
   * internal and external message queue. this must be empty when this is tried to be put back into 
   * the engine pool.
   */
  protected void enginePostcondition()
  {
    // Same repair-then-assert pattern as enginePrecondition; it runs before the engine is returned
    // to the pool.
    boolean postConditionViolation = false;
    String postConditionViolationText="";
    if (_internalMessageQueue.size()!=0)
    {
      // ensure correct postcondition, otherwise it brings us only in further trouble
      _internalMessageQueue = new ArrayList(40);
      postConditionViolation = true;
      postConditionViolationText = "Internal message queue was not empty. ";
    }

    if (_externalMessageQueue.size()!=0)
    {
      // ensure correct postcondition, otherwise it brings us only in further trouble
      _externalMessageQueue = new ArrayList(20);
      postConditionViolation = true;
      postConditionViolationText = postConditionViolationText + "External message queue was not empty. ";
    }
    
    if (_transientActivities.size()!=0)
    {
      _transientActivities = new HashSet(20);      
      postConditionViolation = true;
      postConditionViolationText = postConditionViolationText+"(_transientActivities.size() == 0). "; 
    }
        
    if (_persistentActivities.size()!=0)
    {
      _persistentActivities = new HashSet(20);
      postConditionViolation = true;
      postConditionViolationText = postConditionViolationText+"(_persistentActivities.size() == 0)."; 
    }
    
    Assert.postcondition(postConditionViolation==false,postConditionViolationText);
  }
  
  
  protected void clearExternalMessageQueue()
  {
    if (TraceLog.isTracing) TraceLog.entry();
    _externalMessageQueue.clear();
    if (TraceLog.isTracing) TraceLog.exit();
  }  


  /**
   * This method will be called in case of an error to guarantee that no queued messages
   * are processed later. If messages are still queued, the transaction is marked rollback-only.
   */
  protected void clearInternalMessageQueueAndEnforceRollbackIfRequired()
  {
    if (TraceLog.isTracing) TraceLog.entry();
    int messagesInQueue=_internalMessageQueue.size();
    
    if (messagesInQueue>0)
    {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Number of messages on internal queue: "+Integer.toString(messagesInQueue));
      
      // Without a transactional context the queue is still cleared, but no rollback can be
      // enforced.
      if (_transactionalContext!=null)
      {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Enforce Rollback"); 
        _transactionalContext.setRollbackOnly();
      }

      _internalMessageQueue.clear();
    }
    if (TraceLog.isTracing) TraceLog.exit();
  }  


  /**
   * Returns the process base of this engine; it is looked up for the given
   * process template on first use and cached afterwards.
   * 
   * @param ptid 
   * @return ProcessBaseIF 
   * @throws EngineBaseClassNotFoundException 
   */
  public ProcessBaseIF getProcessBase(PTID ptid) throws EngineBaseClassNotFoundException
  {
    if (TraceLog.isTracing) TraceLog.entry(ptid);
    
    // The process base is cached per engine regardless of ptid; a later call with a different
    // template still returns the first one.
    if ( _processBase != null) 
    {
      return _processBase;
    } 
    
    Tom tom = getTom();
    
    ProcessTemplateB ptb = tom.getProcessTemplateB(ptid);
    
    _processBase = ProcessBaseClassFactory.getInstance().getProcessBaseForTemplate(ptb);

    if (TraceLog.isTracing) TraceLog.entry(_processBase);
    
    return _processBase;
  }

  /**
   * Gets a custom activity plugin implementation.
   */
  public CustomActivityPlugin getCustomActivityPlugin(String className) throws EngineCannotInitializePluginException
  {
    if (TraceLog.isTracing) TraceLog.entry(className);

    // Plugins are cached by class name for the lifetime of this engine; a failed load is not
    // cached and is retried on the next call.
    CustomActivityPlugin cacp = (CustomActivityPlugin)_customActivityPlugins.get(className);
    if (cacp == null)
    {
      try 
      {
        PluginFactory pf = PluginFactory.newInstance();
        Object obj = pf.newCustomactivityPlugin(className);
        
        if (obj instanceof CustomActivityPlugin) {
          cacp = (CustomActivityPlugin)obj;
        }
        
      } 
      catch (Exception e) 
      {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
        
        throw new EngineCannotInitializePluginException((Object[]) null,e);
      }

      // A class that loads but does not implement CustomActivityPlugin gives the same exception
      // type as a load failure, without a cause.
      if (cacp == null)
      {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Plug-in class found but does not implement required interface");
        
        throw new EngineCannotInitializePluginException((Object[]) null, null);
      }
      
      _customActivityPlugins.put(className, cacp);
    }

    if (TraceLog.isTracing) TraceLog.exit();

    return cacp;
  }

  
  /**
   * Returns the debug interface in case debugging has been enabled. 
   * @return DebugIF interface
   */
  public DebugIF getDebugIF()
  {
    return _debugIF;
  }

  
  /**
   * Returns the engine context.
   * @return EngineContext 
   */
  public EngineContext getContext()
  {
    return _context;
  }
  
  // a verbose state observer context which trace all SOP events for the engine view of the observe action
  private StateObserverContext _stateObserverContext = null;
  
  
  // context which carries the reply message for the current engine entry point
  // if null the current entry point is not the response to a callback
  // is only set temporary (one entry point); must be set explicitely for every entry point
  private ReplyContext _replyContext = null;


  //navigation loop for process base
  private boolean _executeFaultHandler = true;
  
  
  //to be sure only one exception is set during one engine entry point
  // in particular a reason for an endFault (see EndFault support in ProcessBase) is recorded
  private ProcessException _exc = null;
  
  //if the Process were wire selected and retry must occur, the actual binding and concrete process info 
  //is delete and needs to be restored for MessageRetry scenerio.
  private HashMap _partnerLinkToPortsMap = new HashMap(20);
  
  //per default the link values aren't persisted. But e.g. in the case of a process instance creation
  // it is necessary to persist the link status and link values in TC_LINK
  // if this flag is true then OutGoingLinks are persisted to TC_LINK, when the process instance is persisted
  private boolean _persistOutGoingLinks = false;

  //if this flag is raised then the existing process engine will be reused
  private boolean _processIsRestarting = false;
  
  // this flag indicates whether the activity instance is currently executed in a retry mode.
  // The retry information is necessary to allow the Transit Collaboration (if the activity is a StaffActivity)
  // to send a new Collaboration request although there exists already an COM request
  // e.g. force retry after crash
  private boolean _isInsideForceRetry = false;    
  
  // flag which determines the creation of a recovery service for the OnAlarm Event Handler
  // for performance reason this property will be set once
  private static Boolean _disableRecoveryHandler = null;
  
  // family context
  private FamilyProcessContext _familyContext = null;
  // family context factory which is handling the communication with the WAS Work Area
  private WorkAreaFamilyProcessContextFactory _familyContextFactory = new WorkAreaFamilyProcessContextFactory(); 
  
  // hash table for the previous resolved outbound tBinding's Service proxies.  Proxies maybe cached for the 
  // entire microflow orchestration.  This HashTable is only used for microflows.  But is still being maintain for 
  // long running Bpel processes.
  private HashMap _services = new HashMap(10);
  
  /**
	 * this boolean will be set to
	 * <ul>
	 * <li>true if the API is changing persisten scoped variables or the process activity instance state</li>
	 * <li>false if this is an onEvent processing</li>
	 * </ul>
	 * it is used to decide whether the sop has to be delayed or not 
	 */
	private boolean _externalResourceModified = false;
	
	/**
	 * this list will be filled for alle LoopIterations. Callback is the LoopIteration.
     * it will be processed in processDelayedSopEvents()
	 */
	private ArrayList _delayedSopEvents = new ArrayList(5);
	
	/**
	 * flag set if the sop must be delayed besause of a loop iteration
	 */
	private boolean _stateObserversShouldBeDelayed = false;
	
	private long _eventLocalCount = 0;


  /**
   * see InitialContext class
   */
  private InitialContext _initialContext = null;
  
  /**
   * workitem manager plugin
   * if null then HumanTaskManager plugin is not supported
   */
  private static HumanTaskManagerPlugin _humanTaskManagerPlugin = null;
  private static PluginFactory _pluginFactory = null;
  /**
   * A shared static lock object for the lazy singletons. It only serves as a monitor, and its
   * value carries no meaning.
   */
  private static final Integer SEMAPHORE = new Integer(12);
  private static final InvocationHandlerInterface _invocationHandler =
      factory.newInvocationHandler();
  
  // allowed values: 27, 28, 29
  private int _continueOnError = 27;
  
  /**
   * Long.MAX_VALUE marks "no entry point running". setContext() replaces it with the current time
   * in milliseconds.
   */
  private long _startTime = Long.MAX_VALUE;
  private boolean _endlessLoopMessageLogged = false;
  
  public static final String SUSPENSION_REQUIRED = "suspensionRequired=true";
  
  private Long _forEachCurrentCounterValue = null;
  
  private Exception _navigationException = null;
  
  
  public StateObserverContext getStateObserverContext() {
    return _stateObserverContext;
  }
  
  public ReplyContext getReplyContext() {
    return _replyContext;
  }
  
  public void setReplyContext(ReplyContext replyContext) {
    _replyContext = replyContext;
  }
  
  public void addException(ProcessException exc) {
    _exc = exc;
  }
 
  public ProcessException getException() {
    return _exc;
  }
  
  public void setEnforceRollback(boolean enforceRollback) {
      this._enforceRollback = enforceRollback;
  }
  
  public boolean getEnforceRollback( ) {
      return _enforceRollback;
  }
  
  /**
   * Sets EngineContext for an entry point
   * @param context has to be J2EE caller context
   */
  public void setContext(EngineContext context){
    Assert.precondition(context!=null,"context != null");
    _context = context;
    _transactionalContext = context.getTransactionalContext();
    // create a verbose state observer context which trace all SOP events for the engine view of the observe action
    _stateObserverContext = new StateObserverContextImpl(this);
    _startTime = new Date().getTime();
    _endlessLoopMessageLogged = false;
    TraceLog.refreshCachedSettings();
  }
  
  /**
   * Resets context for a new CreateAndStart call reset.
   */
  protected void resetContextForCreateAndStart(){
    //the context is not set inside the engine
    _context = null;

    // the reply context is not initialized yet
    _replyContext = null;
  
    // if an activity has been activated during fault handling this variable contains a reference to it
    _lastActivatedActivity = null;
    
    //fault handler are per default used by the engine
    _executeFaultHandler = true;
  
    //reset navigation for a process
    _reply = null;
    _exc = null;
    _processBase = null;
    _replyATID = null;
   
    //this is important for retry scenerio
    _partnerLinkToPortsMap = new HashMap(20);
    _messageRetryCount = 0;
    _maxNumberOfRetries = Short.MAX_VALUE;    
    
    //per default there will be no retry scheduled
    _enforceRollback = false;
    
    _persistOutGoingLinks = false;
    //this information is used for AM and links
    _processIsRestarting = false; 
    
    //not important for InvocationHandler 
    _isInsideForceRetry = false;    
    
    //cached family process context should not be used between engine calls
    _familyContext = null;      

    //this services are connected to the parent process instance
    _services.clear();
    
    _continueOnError = 27;
    
    _informHorizontalTrace = true;
    
    _endlessLoopMessageLogged = false;
    _startTime = Long.MAX_VALUE;
    _forEachCurrentCounterValue = null;
    
  }

  /**
   * removes reference to context
   */
  protected void resetContext(){
    
    //reset the underlying state
    resetContextForCreateAndStart();
    
    _apiRequest = 0;
	_stateObserverContext = null;
	_delayedSopEvents.clear();
	_externalResourceModified = false;
	_stateObserversShouldBeDelayed = false;
	
	_eventLocalCount = 0;
	_eventProgressCount = -1;
	
    _isThreadContextRestored = false;
    
    _continueOnError = 27;
    _startTime = Long.MAX_VALUE;
    _endlessLoopMessageLogged = false;
    _forEachCurrentCounterValue = null;
  }
  
  /**
   * @return the map of partner links with the ports and partner link type QName
   */
  public Map getResolvedPartnerLinks(){
    return _partnerLinkToPortsMap;
  }
  
  
  public boolean getExecuteFaultHandler() {
    return _executeFaultHandler;
  }
  
  
  private void setExecuteFaultHandler(boolean executeFaultHandler) {
    _executeFaultHandler = executeFaultHandler;
  }


  /**
   * The result is cached per engine entry point because it is needed often during navigation. The
   * engine context is consulted first, then the WAS work area through JNDI. The cache is cleared
   * by resetContextForCreateAndStart(), so a context is never reused across engine calls. A null
   * result from both sources is returned as null and is looked up again on the next call.
   */
  public FamilyProcessContext getFamilyProcessContext() throws EngineParentProcessContextException {
    if(TraceLog.isTracing){
      TraceLog.entry();
    }
    
    // the family process context should represent the context belonging to the family process instance, e.g. porcess which surrounds current process
    //therefore the cache has to realized on engine level
    //during navigation this context is frequently used - even if no sub family project context exist
    //-> to prevent a lots of JNDI call this information is cached here during navigation loop   
    if(_familyContext == null){
        // _context must already be set by setContext(). With a null context this call throws a
        // NullPointerException.
        _familyContext = _context.getFamilyProcessContext();
        
        // check whether context is available in the TranCtx
        // otherwise force a search in the work area
        if (_familyContext == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "No family Context found in engine context. Check work area!");
            }
            try {
                _familyContext = _familyContextFactory.getFamilyProcessContext(getInitialContext());
            } catch (NamingException e) {
                // NamingException from the work area lookup is wrapped so that callers see only
                // the engine's parent-context exception.
                throw new EngineParentProcessContextException(new Object[0], e);
            }
        }    
    }
    
    if(TraceLog.isTracing){
      TraceLog.exit(_familyContext);
    }
    
    return _familyContext;
  }
  
  public void setFamilyProcessContext (FamilyProcessContext familyContext) throws EngineParentProcessContextException {
        
      try{
          this._familyContextFactory.setFamilyProcessContext(familyContext, getInitialContext());
      }
      catch(NamingException e){
          throw new EngineParentProcessContextException(new Object[0], e);
      }
  }  
  
  public void invalidateFamilyContextInWorkAreaForIllegalSubProcessCalls () throws EngineParentProcessContextException {
        
      try{
          this._familyContextFactory.invalidateFamilyContextInWorkAreaForIllegalSubProcessCalls(getInitialContext());
      }
      catch(NamingException e){
          throw new EngineParentProcessContextException(new Object[0], e);
      }
  }  
  
  public TransactionalContext getTransactionalContext() {
    return _transactionalContext;
  }    
    
  /**
   * The InitialContext is created once per engine on first use and reused for all family-context
   * work area calls.
   */
  public InitialContext getInitialContext() throws NamingException {
      if (_initialContext == null){
          _initialContext = new InitialContext();
      }
      return _initialContext;
  }

  public MessageLogger getMessageLogger() {
    return _messageLogger;
  }
  
  public ATID getReplyAtid() {
    return _replyATID;
  }
  
  public void setReplyAtid(ATID at)  {
    _replyATID = at;
  }

  
  /**
   * Set the isReusable flag. Only the creating end fault handler can theortically reuse an engine
   * For onCorrelation even they may required an engine delete.  Hence need to reset the flag
   */
  public void setIsReusable(boolean isReusable) {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,"new reusability: " + isReusable);
    }
    _isReusable = isReusable;
  }

  public void setPersistOutGoingLinks(boolean persistOutGoingLinks) {
      _persistOutGoingLinks = persistOutGoingLinks;
  }
  
  public void resetPersistOutGoingLinks() {
      _persistOutGoingLinks = false;
  }

  public boolean getPersistOutGoingLinks() {
    return _persistOutGoingLinks;
  }
  
  public void setProcessIsRestarting(boolean processIsRestarting) {
      _processIsRestarting = processIsRestarting;
  }
  
  public boolean getProcessIsRestarting() {
      return _processIsRestarting;
  }
  
  public HumanTaskManagerPlugin getHumanTaskManagerPlugin() {
      return getHumanTaskManagerPluginForAPI();
  }
  
  /**
   * Creates the HumanTaskManager plugin lazily as a static singleton guarded by SEMAPHORE. If
   * creation throws a ProcessException, the plugin stays null and null is returned. Callers must
   * treat null as "HumanTaskManager not supported", and the next call tries again.
   */
  public static HumanTaskManagerPlugin getHumanTaskManagerPluginForAPI() {
      
      if ( TraceLog.isTracing )
      {
          TraceLog.entry();
      }
      
      // This unsynchronized check skips the lock once the plugin exists. Only the first callers
      // contend for SEMAPHORE.
      if ( _humanTaskManagerPlugin == null )
      {
        //some synchronization needed, but only once for singleton creation
        synchronized( SEMAPHORE )
        {
          try
          {
            if ( _pluginFactory == null )
            {
                _pluginFactory = PluginFactory.newInstance();
            }            
            
            _humanTaskManagerPlugin = (HumanTaskManagerPlugin) _pluginFactory.newHumanTaskManagerPlugin("htm");
          }
          // FFDC event being generated here....
          catch ( ProcessException e )
          {
            if ( TraceLog.isTracing )           
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e );
              FFDCFilter.processException( e, "ProcessEngine.getHumanTaskManager()", "7228", new Object[0] );           
            }
          }
        }
      }
      if ( TraceLog.isTracing )
      {
          TraceLog.exit(_humanTaskManagerPlugin);
      }
      
      return _humanTaskManagerPlugin;
  }
    
  /**
   * Returns the inline task id only when the stored port type and operation key matches exactly. A
   * null stored key or a null argument both yield null.
   */
  public TKIID getOTaskForCreatingOperation(String portTypeOperation) {
      if(TraceLog.isTracing){
          TraceLog.entry("comparing " + portTypeOperation + " with "+ _creatingConcatPortTypeAndOperationIffProcessStartedViaInlineOTask);
      }
      if (null != _creatingConcatPortTypeAndOperationIffProcessStartedViaInlineOTask && _creatingConcatPortTypeAndOperationIffProcessStartedViaInlineOTask.equals(portTypeOperation)){
          if(TraceLog.isTracing)
              TraceLog.exit(_oTkiid);
          return _oTkiid;
      }

      if(TraceLog.isTracing)
          TraceLog.exit();
      return null;
  }
       
  public void setIsInsideForceRetry(boolean newValue) {
      _isInsideForceRetry = newValue;      
  }
  
  public boolean getIsInsideForceRetry() {
      return _isInsideForceRetry;
  }  
  

  /**
   * @return Returns the _onAlarmEventHandlersToBeRetried.
   */
  public List getOnAlarmEventHandlersToBeRetried() {
    return _onAlarmEventHandlersToBeRetried;
  }
  
  public void addOnAlarmEventHandlerToBeRetried(BpelEventHandlerImpl.Holder h) {
    _onAlarmEventHandlersToBeRetried.add(h);
  }
  
  /**
   * The property is read once per JVM under SEMAPHORE and then cached in a static field. An unset
   * property, or an exception while reading it, both count as false, so the recovery handler stays
   * enabled by default.
   */
  public boolean getIsRecoveryHandlerDisabled(){
    synchronized( SEMAPHORE )
    {
        if ( _disableRecoveryHandler == null ) {
            try {
                String prop = Environment.getProperty("disableRecoveryHandler");;
                if ( prop != null ) {
                    _disableRecoveryHandler = Boolean.valueOf(prop);;
                }
            }
            catch ( Exception ignoreIt ) {
                if ( TraceLog.isTracing ) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, ignoreIt );
                }
                
                _disableRecoveryHandler = new Boolean(false);
            }
            if ( _disableRecoveryHandler == null ) {
                _disableRecoveryHandler = new Boolean(false);
            }
        }
    }
    
    return _disableRecoveryHandler.booleanValue();
  }

  /**
  * find all activities for the given activity or process instance which could be used as a jump target
  * @param aiid
  * @param context context which has to represent a valid J2EE caller
  * @return list of activity names
  * @throws EngineActivityDoesNotExistException
  * @throws EngineAmbiguousActivityException
  * @throws EngineUnknownActivityException
  * @throws EngineNotAuthorizedException
  */
  public List getJumpTargetNames(AIID aiid, EngineContext context) 
    throws EngineActivityDoesNotExistException, EngineAmbiguousActivityException, 
      EngineUnknownActivityException, EngineNotAuthorizedException{
      
      if(TraceLog.isTracing){
          TraceLog.entry("AIID: " + aiid);
      }
      
      Assert.precondition(aiid != null, "aiid!=null");
      Assert.precondition(context!=null, "context!=null");
      Assert.precondition(context.getPrincipal()!=null, "context.getPrincipal()!=null");
      
      List result = new ArrayList();
      
      enginePrecondition();
      
      setContext(context);
      
      // Only enginePostcondition() runs in finally here. Unlike jump(), the context set above is
      // still bound after this method returns.
      try{
        result = EngineCore.getJumpTargetsExternal(aiid, this);
      }
      finally{
        enginePostcondition();
      }
      
      if(TraceLog.isTracing){
        TraceLog.exit("jump targets: " + result.size());
      }
      
      return result;
      
  }
    
  public void jump(AIID sourceAIID, String targetActivityName, EngineContext context)
    throws EngineActivityDoesNotExistException, EngineActivityMultipleJumpRequestsException,
      EngineProcessWrongBuildVersionException, EngineWrongKindException,
      EngineWrongStateException, EngineAmbiguousActivityException, EngineUnknownActivityException, 
      EngineUnsupportedJumpException, EngineProcessWrongBuildVersionException, EngineNotAuthorizedException{

    if(TraceLog.isTracing){
      TraceLog.entry(new Object[]{"AIID: " + sourceAIID, ", targetActivityName: " + targetActivityName});
    }

    Assert.precondition(sourceAIID != null, "sourceAIID!=null");
    Assert.precondition(targetActivityName != null, "targetActivityName!=null");
    Assert.precondition(context != null, "context!=null");
    Assert.precondition(context.getPrincipal() != null, "context.getPrincipal()!=null");

    enginePrecondition();

    setContext(context);

    // resetContext() runs before enginePostcondition() and runs even when the jump throws, so no
    // caller context stays bound to the engine.
    try{
      EngineCore.jump(sourceAIID, targetActivityName, getTom(), this);
    }
    finally{
      resetContext();
      enginePostcondition();
    }

    if(TraceLog.isTracing){
      TraceLog.exit();
    }
  }

 
  /**
   * Service proxies are cached per partner link name until the next context reset. A cached null
   * is returned as is, so the invocation handler is not asked again for that name. Every returned
   * object must be an SCA Service, otherwise the assertion fails.
   */
  public Object getService(String partnerLinkName) throws InvocationException {
    Object service = null;
    
    if (_services.containsKey(partnerLinkName)) {
      service = _services.get(partnerLinkName);
    }
    else {
      service = _invocationHandler.getService(partnerLinkName);
      _services.put(partnerLinkName,service);
    }
    Assert.assertion(service instanceof Service, "service instanceof Service");
    return service;
  }
  
  
  /**
   * this mehtod will be called if persistent scoped objects will be changed or the actual process instance object
   */
  public void setExternalResourceHasBeenModified() {
    _externalResourceModified = true;
  }
  
  public boolean getExternalResourceHasBeenModified() {
    return _externalResourceModified;
  }
  
  public void setStateObserversShouldBeDelayed(boolean flag) {
    _stateObserversShouldBeDelayed = flag;
  }
  
  /**
	 * return the flag for a sop requires delay
	 */
	public boolean getStateObserversShouldBeDelayed() {
	    return _stateObserversShouldBeDelayed;
	}
	
	/**
	 * add a DelayedStateObserverEvent for a StateObserver to the engine
	 * @param ev
	 */
	public void addDelayedSopEvent(DelayedStateObserverEvent ev) {
		_delayedSopEvents.add(ev);
	}
	
	/**
	 * the delayed sop events will be triggered if the engine has worked on all activities 
	 * connected to the loop iteration
	 */
	public void processDelayedSopEvents() {
	
		// here we must fire the delayed state observer events
		if (_delayedSopEvents.size() > 0) {
			try {
				Iterator iter = _delayedSopEvents.iterator();
				while (iter.hasNext()) {
					DelayedStateObserverEvent event = (DelayedStateObserverEvent) iter.next();
					event.observe(getTom());
				}
			}
			finally {
				_delayedSopEvents.clear();
			}
		}
	}
    
	public long getEventLocalCount() {
		return _eventLocalCount;
	}
    
	/**
	 * Returns one event progress count per engine call. The value is cached in
	 * _eventProgressCount, and -1 means it has not been fetched yet. The Tom redo-log is asked
	 * first so that a transaction that already increased the count reuses that value instead of
	 * increasing it a second time. Only when the Tom holds no value is a new increase done.
	 */
	public long getEventProgressCount(PIID piid) {
		if (TraceLog.isTracing)
			TraceLog.entry(piid);
        
        Tom tom = getTom();
        
		//increment only one time per engine call
		if (_eventProgressCount == -1) {
            //check the redo-log first - carely only per Tx one increase shall be performed
            //but never two different increases for one Tx
            Long tomRes = tom.getEventProgressCount(piid);
            
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, tomRes + "");
            if (tomRes != null) _eventProgressCount = tomRes.longValue();
			else _eventProgressCount = tom.increaseEventProgressCount(piid);
		}
		if (TraceLog.isTracing)
			TraceLog.exit(_eventProgressCount + "");
		return _eventProgressCount;
	}
    
	public long increaseEventLocalCount() {
		if (TraceLog.isTracing)
			TraceLog.entry();
        
		_eventLocalCount++;

		if (TraceLog.isTracing)
			TraceLog.exit(new Long(_eventLocalCount));
		return _eventLocalCount;
	}
    
    public void setEventLocalCount(long count) {
        if (TraceLog.isTracing)
            TraceLog.entry(count + "");
        _eventLocalCount = count;
        if (TraceLog.isTracing)
            TraceLog.exit();
    }

	/**
	 * Microflow (non-persistent) instances return without any change. For persistent instances the
	 * count is only increased when "CEI" is one of the configured BFM state observers. After the
	 * increase the local count restarts at 0, so each (progress, local) pair stays distinct. For
	 * example, progress 5 with local 3 becomes progress 6 with local 0.
	 */
	public void increaseEventProgressCount(PIID piid) {
		if (TraceLog.isTracing)
			TraceLog.entry(piid);

		// A microflow has no persisted event progress count, so nothing is changed for it.
		if (!piid.isPersistent()) {
			if (TraceLog.isTracing)
				TraceLog.exit("This is a microflow.");
			return;
		};

        //check if CEI is enabled
        List sops = Environment.getBFMStateObservers();
        boolean isCEIEnabled = false;
        // A plain OR scan over the observer list. A duplicate "CEI" entry gives the same result,
        // and an empty list leaves CEI disabled.
        for (int i = 0; i<sops.size(); i++) {
            isCEIEnabled = isCEIEnabled || "CEI".equals(sops.get(i));
        };
        
        if (isCEIEnabled) {
            //increase 
            _eventProgressCount = getTom().increaseEventProgressCount(piid);
            _eventLocalCount = 0;
        };
        if (TraceLog.isTracing)
            TraceLog.exit("CEI enabled: " + isCEIEnabled + ", event progress count is: " + _eventProgressCount + ", event local count is: " + _eventLocalCount + ".");
    }

    /**
     * The following methods are needed for ThreadContext restoration (isThreadContext) 
     * and to store the last activity navigated.
     */
    public void setIsThreadContextRestored(boolean isThreadContextRestored) {
       _isThreadContextRestored =  isThreadContextRestored;
       if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "isThreadContextRestored: " + _isThreadContextRestored);
    }
       
    public boolean isThreadContextRestored() { 
       return _isThreadContextRestored;
    }
       
    public void setLastActivatedActivity(ActivityInstanceB activity) {
       if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "last activated activity = " + activity);
       _lastActivatedActivity = activity;
    }
    
    public String getBpelNamespace(PTID ptid) {
        return getTom().getUriTemplateB(getTom().getProcessTemplateB(ptid).getBpewsUTID()).getURI();
    }
    
    public String getWPCNamespace(PTID ptid) {
        return getTom().getUriTemplateB(getTom().getProcessTemplateB(ptid).getWpcUTID()).getURI();
    }
    
    public String getDONamespace(PTID id) {
        return "http://www.ibm.com/xmlns/prod/websphere/wbi/BusinessObject/6.0.0";
    }
    
    /**
     * Only 27, 28 and 29 are accepted, and any other value fails the assertion. 27 is the default
     * restored on every reset.
     */
    public void setContinueOnError(int flag) {
        Assert.assertion(flag == 27 ||
                flag == 28 ||
                flag == 29,
                "continueOnError has invalid value " + flag);
        _continueOnError = flag;
    }
    
    public int getContinueOnError() {
        return _continueOnError;
    }
    
    public void setInformHorizontalTrace(boolean newValue) {
    	_informHorizontalTrace = newValue;
    }

	/**
	 * 0 - no api request
	 */
	public int getApiRequest() {
		return this._apiRequest;
	}
    
	/**
	 * 0 - no api request
	 */
	public void setApiRequest(int apiRequest) {
		this._apiRequest = apiRequest;
	}

    public void resetApiRequest() {
        _apiRequest = 0;
    }
	
    public long getStartTime() {
    	return _startTime;
    }
    
    public void setEndlessLoopMessageLogged(boolean messageLogged) {
        _endlessLoopMessageLogged = messageLogged;
    }
    
    public boolean isEndlessLoopMessageLogged() {
        return _endlessLoopMessageLogged;
    }

    public Long getForEachCurrentCounterValue() {
        return _forEachCurrentCounterValue;
    }

    public void setForEachCurrentCounterValue(Long forEachCurrentCounterValue) {
        this._forEachCurrentCounterValue = forEachCurrentCounterValue;
    }
    
    /**
     * While an entry point is active the exception is stored in the engine context. Without a
     * context it is kept in this engine, so a value set before setContext() is not visible
     * afterwards.
     */
    public Exception getNavigationException() {
        if(_context != null) {
        	return _context.getNavigationException();
        } else {
        	return _navigationException;
        }
    }
    
    public void setNavigationException(Exception exception) {
        if(_context != null)
        	_context.setNavigationException(exception);
        else
        	_navigationException = exception;
    }
}
