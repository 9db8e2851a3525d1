package com.ibm.bpe.engine.bpmn;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ApplicationFaultException;
import com.ibm.bpe.api.BinaryCustomProperty;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.BranchTemplateData;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.CorrelationSetInstanceData;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.EngineActivityDoesNotExistException;
import com.ibm.bpe.api.EngineActivityMultipleJumpRequestsException;
import com.ibm.bpe.api.EngineActivityWrongStopReasonException;
import com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException;
import com.ibm.bpe.api.EngineAmbiguousActivityException;
import com.ibm.bpe.api.EngineAmbiguousOnAlarmBranchException;
import com.ibm.bpe.api.EngineBaseClassNotFoundException;
import com.ibm.bpe.api.EngineCalendarNotFoundException;
import com.ibm.bpe.api.EngineCannotCreateWorkItemException;
import com.ibm.bpe.api.EngineCannotOpenCompensationSphereException;
import com.ibm.bpe.api.EngineCannotResolveEndpointException;
import com.ibm.bpe.api.EngineCorrelationSetAlreadyInitializedException;
import com.ibm.bpe.api.EngineCorrelationSetDoesNotExistException;
import com.ibm.bpe.api.EngineDataAssociationFailureException;
import com.ibm.bpe.api.EngineDataCannotBeProcessedException;
import com.ibm.bpe.api.EngineEventNotKnownException;
import com.ibm.bpe.api.EngineInitializingScopeNotReachedException;
import com.ibm.bpe.api.EngineInvalidDurationException;
import com.ibm.bpe.api.EngineInvalidLinkTypeException;
import com.ibm.bpe.api.EngineInvalidMaxCompletedBranchesException;
import com.ibm.bpe.api.EngineInvalidMigrationTargetException;
import com.ibm.bpe.api.EngineInvalidNamespaceURIException;
import com.ibm.bpe.api.EngineInvalidNumberOfLinksException;
import com.ibm.bpe.api.EngineLinkDoesNotExistException;
import com.ibm.bpe.api.EngineMessageAndCorrelationSetMismatchException;
import com.ibm.bpe.api.EngineNoExpirationDefinedException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineProcessCannotBeMigratedException;
import com.ibm.bpe.api.EngineProcessIsMigratedException;
import com.ibm.bpe.api.EngineProcessNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessTemplateDoesNotExistException;
import com.ibm.bpe.api.EngineProcessWrongBuildVersionException;
import com.ibm.bpe.api.EngineSchedulerException;
import com.ibm.bpe.api.EngineSchedulerNotFoundException;
import com.ibm.bpe.api.EngineScopeInitializationFailureException;
import com.ibm.bpe.api.EngineUnknownActivityException;
import com.ibm.bpe.api.EngineUnknownNamespaceURIException;
import com.ibm.bpe.api.EngineUnknownOperationException;
import com.ibm.bpe.api.EngineUnsupportedJumpException;
import com.ibm.bpe.api.EngineVariableDoesNotExistException;
import com.ibm.bpe.api.EngineVariableNotVisibleException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.EngineWrongTaskTemplateException;
import com.ibm.bpe.api.HumanTaskManagerException;
import com.ibm.bpe.api.ICIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.InvalidParameterValueException;
import com.ibm.bpe.api.InvalidPropertyAliasTypeException;
import com.ibm.bpe.api.LinkTemplateData;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessOperationNotKnownByPortException;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.SNID;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.TaskManagerNotFoundException;
import com.ibm.bpe.api.TimerSpecification;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.DataVisibilityTemplate;
import com.ibm.bpe.database.EventInstanceB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.LinkTemplateImpl;
import com.ibm.bpe.database.ProcessContext;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.RestartEventB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TriStateArray;
import com.ibm.bpe.database.UriTemplateB;
import com.ibm.bpe.database.VariableSnapshotB;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.ExceptionFactory;
import com.ibm.bpe.engine.ExceptionParameterHelper;
import com.ibm.bpe.engine.ProcessEngine;
import com.ibm.bpe.engine.bpmn.message.BpmnActivityForceCompleteEngineMessage;
import com.ibm.bpe.engine.bpmn.message.BpmnActivityForceRetryEngineMessage;
import com.ibm.bpe.engine.bpmn.message.BpmnContinueSequenceFlowEngineMessage;
import com.ibm.bpe.engine.bpmn.message.BpmnEngineMessage;
import com.ibm.bpe.engine.bpmn.message.BpmnForceNavigateEngineMessage;
import com.ibm.bpe.engine.bpmn.message.BpmnForceTerminateProcessEngineMessage;
import com.ibm.bpe.engine.bpmn.node.BpmnIorGateway;
import com.ibm.bpe.engine.bpmn.node.BpmnNode;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.engine.observer.StateObserver;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.ProcessExecutionContextImpl;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.plugins.HumanTaskManagerPluginContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;

import java.io.IOException;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.ejb.EJBException;
import javax.xml.namespace.QName;

/**
 * The BpmnEngineCore contains the engine implementation that is used when a user works with 
 * a BPMN process in the engine. 
 */
public final class BpmnEngineCore {

    public static final String COPYRIGHT = "\n\n Copyright Example Vendor 2010, 2012.\n\n";

    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking. The class keeps no per-call state; every method works only on its arguments.
     */
    private static BpmnEngineCore _BpmnEngineCore = new BpmnEngineCore();

    /**
     * Gets the instance of this class. <br> This is a singleton. 
     * 
     * @return BpmnEngineCore <br>
     *         the instance of the BpmnEngineCore.
     */
    public static BpmnEngineCore getInstance() {
        return _BpmnEngineCore;
    }

    /**
     * Constructor. <br> This is a singleton, constructor must be private.
     */
    private BpmnEngineCore() {
        // do nothing
    }

    /**
     * Cancels the process instance.  
     * 
     * @param process 
     *            The process instance.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function cancelProcessInstance is not allowed in the current 
     *            context. 
     * @throws EngineWrongStateException 
     *            Thrown when the function cancelProcessInstance does not allow the process to be 
     *            in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function cancelProcessInstance is not allowed for the current 
     *            kind of process instance.  
     */
    public void cancelProcessInstance(ProcessInstanceB process, EngineNavigationContext engine) 
    throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException {
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Cancels the skip request of the activity instance.  
     * 
     * @param activity 
     *            The activity instance.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function cancelSkipRequest is not allowed by the current context.
     * @throws EngineProcessWrongBuildVersionException 
     *            Thrown when the graph of the activity instance has a wrong build version.
     * @throws EngineWrongKindException 
     *            Thrown when the function cancelSkipRequest is not allowed for the current 
     *            kind of activity instance.
     * @throws EngineWrongStateException 
     *            Thrown when the function cancelSkipRequest does not allow the activity instance to 
     *            be in its current state.
     */
    public void cancelSkipRequest(ActivityInstanceB activity, EngineNavigationContext engine) 
    throws EngineProcessWrongBuildVersionException, EngineNotAuthorizedException, 
    EngineWrongKindException, EngineWrongStateException  {
        if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID());
        }
        Tom tom = engine.getTom();
        
        BpmnAuthorizationChecker.getInstance().checkAuthorization(activity, 
            3035, engine);
        BpmnRequestChecker.getInstance().checkRequest(activity, 3035, engine);
        
        // Only an activity with a pending skip request is changed and reported. Otherwise the call
        // does nothing after the checks.
        if (activity.getSkipRequested()) {
            activity.setSkipRequested(false);
            
            StateObserver.getInstance().activitySkipRequested(activity, tom, true, 
                engine.getStateObserverContext());
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Cancels the skip request for the activity instance identified by its given activityName.  
     * 
     * @param process 
     *            The process instance. 
     * @param activityName 
     *            The activity instance name.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function cancelSkipRequest is not allowed by the current context.
     * @throws EngineProcessWrongBuildVersionException 
     *            Thrown when the graph of the activity instance has a wrong build version.
     * @throws EngineWrongKindException 
     *            Thrown when the function cancelSkipRequest is not allowed for the current 
     *            kind of process instance.
     * @throws EngineWrongStateException 
     *            Thrown when the function cancelSkipRequest does not allow the activity and/or the 
     *            process instance to be in their current state.
     * @throws EngineActivityDoesNotExistException 
     *            Thrown when no activity instance with the given name exists in the context of the 
     *            given process instance.
     * @throws EngineAmbiguousActivityException 
     *            Thrown when multiple activity instances with the given name exist in the context 
     *            of the given process instance.
     * @throws EngineUnknownActivityException 
     *            Thrown when no activity template with the given name exists in the context of the 
     *            graph of the process instance.
     */
    public void cancelSkipRequest(ProcessInstanceB process, String activityName, 
                                  EngineNavigationContext engine) 
    throws EngineProcessWrongBuildVersionException, EngineNotAuthorizedException, 
    EngineAmbiguousActivityException, EngineUnknownActivityException, 
    EngineActivityDoesNotExistException, EngineWrongStateException, EngineWrongKindException {
        if (TraceLog.isTracing) {
            TraceLog.entry(process.getPIID(), activityName);
        }
        Tom tom = engine.getTom();
        ProcessTemplateB processTemplate = process.getProcessTemplate(tom);
        // Called only for its exceptions: the name must match exactly one activity template before
        // any instance lookup.
        getUniqueActivityTemplate(processTemplate, activityName, engine);
            
        ActivityInstanceB activity = null;
        List<ActivityInstanceB> activityInstances = tom.getActivityInstancesB(process, 
            activityName);
        // No instance throws EngineActivityDoesNotExistException; more than one throws
        // EngineAmbiguousActivityException.
        if (activityInstances.size() == 0) {
            Object[] parameters = new Object[] { activityName };
            throw new EngineActivityDoesNotExistException(parameters);
        } else if (activityInstances.size() > 1) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found " + activityInstances.size());
            }
            Object[] parameters = new Object[] { activityName, processTemplate.getName() };
            throw new EngineAmbiguousActivityException(parameters);
        } else {
            activity = activityInstances.get(0);
            // Re-fetched by AIID with the flag true before the skip flag is changed.
            activity = tom.getActivityInstanceB(activity.getAIID(), true); 
        }
        
        cancelSkipRequest(activity, engine);
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Claims process instance ownership of a process instance.
     * 
     * @param process 
     *            The process instance. 
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function claimProcessOwnership is not allowed by the current 
     *            context.
     * @throws EngineWrongStateException 
     *            Thrown when the function claimProcessOwnership does not allow the process 
     *            instance to be in its current state.
     * @throws HumanTaskManagerException 
     *            Thrown when an error is returned from the HumanTaskManager.
     * @throws UnexpectedFailureException 
     *            Thrown when an unexpected error occurs.
     */
    public void claimProcessOwnership(ProcessInstanceB process, EngineNavigationContext engine) 
    throws EngineNotAuthorizedException, EngineWrongStateException, WorkItemManagerException, 
    UnexpectedFailureException, HumanTaskManagerException {
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Creates and starts a generic process instance. 
     * 
     * @param piid 
     *            The PIID of the process instance.
     * @param instanceName 
     *            The name of the instance.
     * @param portType
     *            The process instance's started portType. 
     * @param operation
     *            The process instance's started operation. 
     * @param template 
     *            The process instance's template.
     * @param inputMessage 
     *            The process instance's input message.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @throws ProcessException 
     *            Thrown if the process instance could not be created.
     */
    public void createAndStartProcessInstance(PIID piid, String instanceName, QName portType, String operation,  
                                              ProcessTemplateB template, Serializable inputMessage, EngineNavigationContext engine)
                                              throws ProcessException {
        if (TraceLog.isTracing) {
            TraceLog.entry(piid);
        }
        Assert.precondition(template != null, "template != null");
        Tom tom = engine.getTom();
        
        // 1. get serviceTemplatesB starting this process
        PTID ptid = template.getPTID();
        String portTypeNamespace = portType.getNamespaceURI();
        UriTemplateB uriTemplate = tom.getUriTemplateB(ptid, portTypeNamespace);
        if (uriTemplate == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Request rejected because no service with "
                    + "the requested namespace was found " + portTypeNamespace);
            }
            throw new EngineUnknownNamespaceURIException(
                new Object[] {portType.toString(), template.getName()});
        }
        UTID portTypeUTID = uriTemplate.getUTID();
        Assert.assertion(portTypeUTID != null, "portTypeUTID != null");
        ServiceTemplateB serviceTempalteB = tom.getServiceTemplateB(ptid, portTypeUTID, portType.getLocalPart(), operation);
        // 1.b didn't find anything for the pType/operation given
        if (serviceTempalteB == null) {
            throw new ProcessOperationNotKnownByPortException(new Object[] { operation, "", "", portType.toString() });
        }

        // get activityServiceTemplates by VTID        
        List<ActivityServiceTemplateB> activityServiceTemplates = tom.getActivityServiceTemplatesB(serviceTempalteB.getVTID(), ptid);

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found " + activityServiceTemplates.size()
                + " activityService Templates for portType " + portType + " and operation "
                + operation);
        }

        // find the start activity among the activity service templates
        ActivityServiceTemplateB startActivityServiceTemplate = null;
        for (ActivityServiceTemplateB activityServiceTemplate : activityServiceTemplates) {
            ActivityTemplateB activityTemplate = tom.getActivityTemplateB(activityServiceTemplate.getATID());
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Evaluating activity "
                    + activityTemplate.getName() + " kind = "
                    + activityTemplate.getKindAsString() + " actsvc.kind = "
                    + activityServiceTemplate.getKindAsString() + " createInst  = "
                    + activityTemplate.getCreateInstance());
            }
            // the start activity must have the instance creation flag set
            if (activityTemplate.getKind() == 116) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "InitInstance = true for " + activityTemplate.getName());
                }
                //we have one here
                startActivityServiceTemplate = activityServiceTemplate;
                Assert.assertion(activityTemplate.getCreateInstance(), "Activity : \'" + activityTemplate.getName()
                    + "\' +  has the instance creation allowed flag set set"
                    + " to true.");
                break;
            }
        }
        // When no start activity is found, this assertion fails instead of starting a process.
        Assert.assertion(startActivityServiceTemplate != null, "found a valid start activity");

        // The one-way flag is the inverse of the start service's two-way flag.
        createAndStartProcessInstance(piid, instanceName, template, inputMessage, 
            !startActivityServiceTemplate.getServiceTemplateB(tom).getIsTwoWay(), engine);
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Creates and starts a generic process instance. 
     * 
     * @param piid 
     *            The PIID of the process instance.
     * @param instanceName 
     *            The name of the instance.
     * @param template 
     *            The process instance's template.
     * @param inputMessage 
     *            The process instance's input message.
     * @param isOneWayOperation 
     *            Indicates whether the process instance is started by a one-way or two-way operation.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @throws ProcessException 
     *            Thrown if the process instance could not be created.
     */
    public void createAndStartProcessInstance(PIID piid, String instanceName, 
                                              ProcessTemplateB template, Serializable inputMessage, 
                                              boolean isOneWayOperation, EngineNavigationContext engine) 
                                              throws ProcessException{
        if (TraceLog.isTracing) {
            TraceLog.entry(piid);
        }
        
        ProcessInstanceB process = BpmnProcessState.getInstance().create(piid, instanceName, 
            template, engine);
                
        // A process marked terminate-on-receive is created but gets no authorizations and is not
        // started.
        if (!process.getTerminOnRec()) {

            BpmnAuthorizationFactory.getInstance().createProcessAuthorizations(process, engine);
            BpmnProcessState.getInstance().start(process, engine);
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    } 

    /**
     * Deletes the process instance.  
     * 
     * @param process 
     *            The process instance.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function deleteProcessInstance is not allowed by the current 
     *            context.
     * @throws EngineWrongStateException 
     *            Thrown when the function deleteProcessInstance does not allow the process 
     *            instance to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function deleteProcessInstance is not allowed for the current 
     *            kind of process instance.  
     */
    public void deleteProcessInstance(ProcessInstanceB process, EngineNavigationContext engine)
    throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException {
        if (TraceLog.isTracing) {
            TraceLog.entry(process.getPIID());
        }
        
        BpmnAuthorizationChecker.getInstance().checkAuthorization(process, 
            2007, engine);
        BpmnRequestChecker.getInstance().checkRequest(process, 
            2007, engine);

        BpmnProcessState.getInstance().delete(process, engine);
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Forces completion of a waiting activity.
     * 
     * @param activity 
     *            The activity instance.
     * @param message
     *            The output message with which the activity instance is completed.
     * @param faultQName
     *            The fault name with which the activity instance is completed.
     * @param continueOnError
     *            If continueOnError is true, the platform continues processing subsequent nodes 
     *            even if an error occurs on the current node.              
     * @param targetActivityName
     *            Activity name to which we navigate.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @throws EngineWrongStateException 
     *            Thrown when the function forceCompleteActivity does not allow the activity 
     *            instance to be in its current state.  
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function forceCompleteActivity is not allowed by the current 
     *            context.
     * @throws EngineWrongKindException 
     *            Thrown when the function forceCompleteActivity is not allowed for the current 
     *            kind of activity instance.
     * @throws EngineWrongMessageTypeException 
     *            Thrown when the type of the message and the output variable of the executed 
     *            activity instance do not match.
     * @throws EngineInvalidNamespaceURIException 
     *            Thrown when the namespace against which the fault is raised is unknown to the 
     *            process instance.
     * @throws InvalidLengthException 
     *            Thrown when the length of the parameter is not valid.
     */
    public void forceCompleteActivity(ActivityInstanceB activity, ClientObjectWrapper message, 
                                      QName faultQName, boolean continueOnError, String targetActivityName, 
                                      EngineNavigationContext engine) 
    throws EngineWrongMessageTypeException, EngineNotAuthorizedException, 
    EngineWrongStateException, EngineWrongKindException, EngineInvalidNamespaceURIException, 
    InvalidLengthException, EngineMessageAndCorrelationSetMismatchException {
        Tom tom = engine.getTom();
        if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID());
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Force complete activity " + activity.traceString());
        }

        String faultName = null;
        UTID faultNameUTID = null;
        ATID targetATID = null;
        Serializable completionData = null;
        ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);
        ProcessTemplateB processTemplate = activityTemplate.getProcessTemplateB(tom);
        // A target activity name selects action 3038; without one the action is 3017.
        // Authorization and the request check both use the chosen action.
        int action = (targetActivityName != null)
            ? 3038
            : 3017;

        BpmnAuthorizationChecker.getInstance().checkAuthorization(activity, action, engine);
        BpmnRequestChecker.getInstance().checkRequest(activity, action, engine);
        
        int stopReason = activity.getStopReason();
        // Stop reason 4 only allows a completion without a fault. A fault name here is rejected
        // before any data is read.
        if (stopReason == 4 && faultQName != null) {
            // force completing with a fault is not allowed for this stop reason
            Object[] vars = new Object[4];
            vars[0] = ExceptionParameterHelper.getNLSStringForActivityStopReason(stopReason);
            vars[1] = activityTemplate.getName();
            vars[2] = processTemplate.getName();
            vars[3] = ExceptionParameterHelper.getAPIFunctionName(action);
            throw new EngineActivityWrongStopReasonException(vars, null);
        }
        if (message != null) {
            // An output message without a fault is allowed only for nodes that have an output.
            // With a fault, the message is read as fault data even for nodes without output.
            if (faultQName == null && !BpmnNode.node(activityTemplate).hasNodeOutput()) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Output message passed for " + activityTemplate.getKind());
                }
                throw ExceptionFactory.createActivityWrongKindException(activity,
                    action, null, engine); 
            }
            // Any failure to read the client object becomes EngineDataCannotBeProcessedException
            // after an FFDC record. The original exception is kept as the cause.
            try {
                completionData = (Serializable) message.getObject();
            } catch (Exception e) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Message cannot be read.");
                }

                ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
                FFDCFilter.processException(e, "com.ibm.bpe.engine.BpmnEngineCore.forceCompleteActivity", "1062",
                    new Object[] { process.getProcessTemplate(tom), process, activityTemplate, activity });
            
                Object[] vars = new Object[2];
                vars[0] = ExceptionParameterHelper.getAPIFunctionName(action);
                vars[1] = activityTemplate.getName();
                throw new EngineDataCannotBeProcessedException(vars, e);
            }
        }
        if (faultQName != null) {
            faultName = faultQName.getLocalPart();
            String uri = faultQName.getNamespaceURI();
            // The fault namespace must be known to the process template. Its UTID is passed on
            // with the local part as the fault name.
            UriTemplateB uriTemplate = tom.getUriTemplateB(
                activity.getProcessInstanceB(tom, false).getPTID(), uri);
            if (uriTemplate == null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invalid namespace passed.");
                }

                Object[] parameters = new Object[] { faultName };
                throw new EngineInvalidNamespaceURIException(parameters);
            }
            faultNameUTID = uriTemplate.getUTID();
        }

        // set the output of the activity
        if (faultQName == null && BpmnNode.node(activityTemplate).hasNodeOutput() && message != null) {
            try {
                BpmnVariableHandler.getInstance().setActivityOutput(activity, 
                    completionData, engine);
            } catch (ProcessException pe) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, pe);
                }

                Object[] vars = new Object[2];
                vars[0] = ExceptionParameterHelper.getAPIFunctionName(action);
                vars[1] = activityTemplate.getName();
                throw new EngineDataCannotBeProcessedException(vars, pe);
            }
        }

        BpmnEngineMessage engineMsg = new BpmnActivityForceCompleteEngineMessage(activity.getPIID(), 
            activity.getAIID(), completionData, faultName, faultNameUTID, targetATID, continueOnError, 
            engine.getContext().getPrincipal());
        // The force-complete message runs with a retry count of 1 and is executed in place through
        // the engine.
        engineMsg.setRetryCount((short) 1);
        engineMsg.restoreEARContextAndExecute((ProcessEngine) engine);
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Forces values to the counters of the ForEach loop.
     * 
     * @param activity 
     *            The activity instance.
     * @param startCounter
     *            The counter start value on which we set the counter attribute.
     * @param finalCounter
     *            The counter final value on which we set the counter attribute.
     * @param maxCompletedBranches
     *            The max completed branches value on which we set the counter attribute. 
     *            Can be null, meaning the parameter should not be set.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     *
     * @throws EngineWrongStateException 
     *            Thrown when the function forceForEachCounterValues does not allow the activity 
     *            instance to be in its current state.  
     * @throws EngineWrongKindException 
     *            Thrown when the function forceForEachCounterValues is not allowed for the current 
     *            kind of activity instance.
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function forceForEachCounterValues is not allowed by the current 
     *            context.
     * @throws EngineInvalidMaxCompletedBranchesException 
     *            Thrown when the given parameter string number "branches" is not positive.
     */
    public void forceForEachCounterValues(ActivityInstanceB activity, Integer startCounter, 
                                          Integer finalCounter, Integer maxCompletedBranches, 
                                          EngineNavigationContext engine) 
    throws EngineWrongStateException, EngineWrongKindException, EngineNotAuthorizedException, 
    EngineInvalidMaxCompletedBranchesException { 
        throw ExceptionFactory.createActivityWrongKindException(activity.getActivityTemplate(engine.getTom()),
            3049, null, engine);
    }

    /**
     * Forces initialization of the join condition of the sync join activity instance.
     * 
     * @param activity 
     *            The activity instance.
     * @param conditionValue
     *            The new value for the join condition.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     *
     * @throws EngineWrongStateException 
     *            Thrown when the function forceJoinCondition does not allow the activity instance 
     *            to be in its current state.  
     * @throws EngineWrongKindException 
     *            Thrown when the function forceJoinCondition is not allowed for the current 
     *            kind of activity instance.
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function forceJoinCondition is not allowed by the current context.
     */
    public void forceJoinCondition(ActivityInstanceB activity, Boolean conditionValue, 
                                   EngineNavigationContext engine) 
    throws EngineWrongStateException, EngineWrongKindException, EngineNotAuthorizedException {
        throw ExceptionFactory.createActivityWrongKindException(activity.getActivityTemplate(engine.getTom()),
            3047, null, engine);
    }

    /**
     * Forces the loop condition of the activity.
     * 
     * @param activity 
     *            The activity instance on which the loop condition must be forced.
     * @param conditionValue
     *            The loop condition.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @throws EngineWrongStateException 
     *            Thrown when the function forceLoopCondition does not allow the activity instance 
     *            to be in its current state.  
     * @throws EngineWrongKindException 
     *            Thrown when the function forceLoopCondition is not allowed for the current 
     *            kind of activity instance.
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function forceLoopCondition is not allowed by the current context.
     */
	public void forceLoopCondition(ActivityInstanceB activity, Boolean conditionValue, 
            EngineNavigationContext engine) 
	throws EngineWrongStateException, EngineWrongKindException, EngineNotAuthorizedException {
	    if (TraceLog.isTracing) {
	        TraceLog.entry(activity.getAIID() + ", " +conditionValue);
	    }

	    Assert.precondition(conditionValue != null, "conditionValue != null");

	    final int action = 3048;
	    BpmnAuthorizationChecker.getInstance().checkAuthorization(activity, action, engine);
	    BpmnRequestChecker.getInstance().checkRequest(activity, action, engine);

	    // send a message to the activity
	    BpmnForceNavigateEngineMessage msg = new BpmnForceNavigateEngineMessage(
	        activity.getPIID(), 
	        activity.getAIID(), 
	        conditionValue.booleanValue());

	    msg.restoreEARContextAndExecute((ProcessEngine) engine);

	    if (TraceLog.isTracing) {
	        TraceLog.exit();
	    }
	}

    /**
     * Forces navigation of an activity by following the a specific link.
     * 
     * @param activity 
     * 			  The activity instance of which we navigate away on a certain link.
     * @param positionOfBranch
     *            The position of the branch in the collection of outgoing links, starting with 0.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     *
     * @throws EngineWrongStateException 
     *            Thrown when the function forceNavigate does not allow the activity instance to be 
     *            in its current state.  
     * @throws EngineWrongKindException 
     *            Thrown when the function forceNavigate is not allowed for the current 
     *            kind of activity instance.
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function forceNavigate is not allowed by the current context.
     * @throws InvalidParameterValueException 
     *            Thrown when the value for the given parameter is not valid; the thrown 
     *            exception contains the name of the parameter and its invalid value.  
     */
    public void forceNavigate(ActivityInstanceB activity, int positionOfBranch, 
                              EngineNavigationContext engine) 
    throws EngineWrongStateException, EngineWrongKindException, EngineNotAuthorizedException, 
    InvalidParameterValueException { 
        throw ExceptionFactory.createActivityWrongKindException(activity.getActivityTemplate(engine.getTom()),
            3043, null, engine);
    }

    /**
     * Forces navigation of an activity by following one or more specific links.
     * 
     * @param activity 
     * 			  The activity instance of which we navigate away on a certain link.
     * @param linksToBeFollowed
     *            The outgoing links / branches that need to be followed.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     *
     * @throws EngineWrongStateException 
     *            Thrown when the function forceNavigate does not allow the activity instance to be 
     *            in its current state.  
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function forceNavigate is not allowed by the current context.
     * @throws EngineInvalidLinkTypeException 
     *            Thrown when the type of the branch to be followed is invalid.
     * @throws EngineLinkDoesNotExistException 
     *            Thrown when the branch that should be followed does not exist.
     * @throws EngineInvalidNumberOfLinksException 
     *            Thrown when number or type of links is not valid.
     */
    public void forceNavigate(ActivityInstanceB activity, String[] linksToBeFollowed, 
                              EngineNavigationContext engine) 
    throws EngineLinkDoesNotExistException, EngineWrongStateException, EngineNotAuthorizedException,
    EngineInvalidLinkTypeException, EngineInvalidNumberOfLinksException {

	if ( TraceLog.isTracing ) {
	    StringBuffer sb = new StringBuffer("Links to be followed: "); //$NON-NLS-1$
	    for (String name : linksToBeFollowed) {
		sb.append(name);
		sb.append(" : "); //$NON-NLS-1$
	    }
	    TraceLog.entry(sb);
        }
        
	//get tom
	Tom tom = engine.getTom();
        // check if the activity is authorized to do
        BpmnAuthorizationChecker.getInstance().checkAuthorization(activity, 
            3043, engine);

        // check request against template        
        try {
            // Authorization has already been checked at this point. A wrong-kind result from the
            // request check is treated as unreachable and not passed to the caller.
            BpmnRequestChecker.getInstance().checkRequest(activity, 
                3043, engine);
        } catch (EngineWrongKindException wke) {
            
            Assert.assertion(false, "invalid branch");
        }
        
        ActivityTemplateB actTempl = activity.getActivityTemplate(tom);

        // get all outgoing links for the activity template
        List<LinkTemplateB> allLinks = actTempl.getOutgoingLinkTemplatesBOrdered(tom);
        
        // try to find the link template by link name
	List<LinkTemplateB> linkTemplsToBeFollowed = new ArrayList<LinkTemplateB>();
	// Every name must match at least one outgoing link, otherwise EngineLinkDoesNotExistException
	// is thrown; a null name is reported as "<null>". A name given twice adds its links twice, and
	// an empty array yields an empty list.
	for (String linkName : linksToBeFollowed) {
	    if (linkName == null) {
		throw new EngineLinkDoesNotExistException(
			new Object[] { "<null>", actTempl.getName(), //$NON-NLS-1$
				actTempl.getProcessTemplateB(tom).getName() },
			null);
		}
	    boolean linkFound = false;
	    for (LinkTemplateB linkTempl : allLinks) {
		if (linkName.equals(linkTempl.getName())) {
		    if ( TraceLog.isTracing ) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found link to be followed: " + linkTempl.traceString());  //$NON-NLS-1$
		    }
		    linkTemplsToBeFollowed.add(linkTempl);
		    linkFound = true;
		}
	    }
	    if (!linkFound) {
		throw new EngineLinkDoesNotExistException(
			new Object[] { linkName, actTempl.getName(),
				actTempl.getProcessTemplateB(tom).getName() },
			null);
	    }
	}
	

	// The node type decides whether this set of links may be followed, before any message is sent.
	BpmnNode.node(actTempl).checkLinksToBeFollowedForForceNavigate(activity, linkTemplsToBeFollowed, engine);

	BpmnForceNavigateEngineMessage msg = new BpmnForceNavigateEngineMessage(activity.getPIID(), activity.getAIID(), 
		linkTemplsToBeFollowed);

	msg.restoreEARContextAndExecute((ProcessEngine) engine);
	
        if ( TraceLog.isTracing ) {
    		TraceLog.exit();
    	    }
    	}

    /**
     * Forces retry of a waiting activity with or without input message.
     * 
     * @param activity 
     *            The activity instance.
     * @param message
     *            The input message.
     * @param continueOnError
     *            If continueOnError is true, the platform continues processing subsequent
     *            activities even if an error occurs on the activity instance.
     * @param expirationBehavior
     *            Specifies what happens with recovery behavior after the current retry.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     *
     * @throws EngineWrongStateException 
     *            Thrown when the function forceRetryActivity does not allow the activity instance 
     *            to be in its current state.  
     * @throws EngineWrongKindException 
     *            Thrown when the function forceRetryActivity is not allowed for the current 
     *            kind of activity instance.
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function forceRetryActivity is not allowed by the current context.
     * @throws EngineWrongMessageTypeException 
     *            Thrown when the type of the message does not match to the input variable of the 
     *            activity instance.
     * @throws ObjectDoesNotExistException 
     *            Thrown when a required object does not exist.
     * @throws EngineMessageAndCorrelationSetMismatchException 
     *            Thrown when the message and the correlation set do not match.
     */
    public void forceRetryActivity(ActivityInstanceB activity, ClientObjectWrapper message, 
                                   boolean continueOnError, int expirationBehavior, 
                                   EngineNavigationContext engine) 
    throws EngineWrongMessageTypeException, EngineNotAuthorizedException, EngineWrongStateException,
    EngineWrongKindException, ObjectDoesNotExistException,
    EngineMessageAndCorrelationSetMismatchException {
        if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID());
        }
        final Tom tom = engine.getTom();
        
        BpmnAuthorizationChecker.getInstance().checkAuthorization(activity, 
            3018, engine);
        BpmnRequestChecker.getInstance().checkRequest(activity, 
            3018, engine);
        
        Serializable inputData = null;
        
        // The kind is read but not used for any decision here.
        ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);
        activityTemplate.getKind();
        if (message != null) {
            try {
                inputData = (Serializable) message.getObject();
            } catch (Exception e) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Input message cannot be red.");
                }

                ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
                FFDCFilter.processException(e, "com.ibm.bpe.engine.BpmnEngineCore.forceRetryActivity", "1250",
                    new Object[] { process.getProcessTemplate(tom), process, activityTemplate, activity });
            
                Object[] vars = new Object[2];
                vars[0] = ExceptionParameterHelper.getAPIFunctionName(3018);
                vars[1] = activityTemplate.getName();
                throw new EngineDataCannotBeProcessedException(vars, e);
            }
        }
        // Input data is accepted only for nodes that have an input. A null message skips both this
        // check and the input write.
        if (inputData != null && !BpmnNode.node(activityTemplate).hasNodeInput() ) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Input message passed for " + activityTemplate.getKind());
            }
            throw ExceptionFactory.createActivityWrongKindException(activity,
                3018, null, engine);
        }
        
        if (inputData != null) {
            try {
                BpmnVariableHandler.getInstance().setActivityInput(activity, inputData, engine);
            } catch (ProcessException e) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Input message cannot be red.");
                }

                Object[] vars = new Object[2];
                vars[0] = ExceptionParameterHelper.getAPIFunctionName(3018);
                vars[1] = activityTemplate.getName();
                throw new EngineDataCannotBeProcessedException(vars, e);
            }  
        }

        BpmnEngineMessage engineMsg = new BpmnActivityForceRetryEngineMessage(activity.getPIID(), 
            activity.getAIID(), continueOnError, expirationBehavior, 
            engine.getContext().getPrincipal());  
        engineMsg.restoreEARContextAndExecute((ProcessEngine) engine);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    } 

	/**
	 * Forces a process instance to terminate.
	 * 
	 * @param process 
	 *            The process instance to terminate.
	 * @param engine 
	 *            The navigation context tracking changes made on the process state.
	 * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function forceTerminateProcess is not allowed by the current context.
	 * @throws EngineWrongKindException
	 *				Thrown when the function forceTerminateProcess is not allowed for the current kind
	 *				of process instance.
	 * @throws EngineWrongStateException
	 *				Thrown when the function forceTerminateProcess does not allow the process instance
	 *				to be in its current state.
	 */
	public void forceTerminateProcessInstance(ProcessInstanceB process, 
	                                          EngineNavigationContext engine) 
    throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException { 
	    if (TraceLog.isTracing) {
            TraceLog.entry(process.getPIID());
        } 
	    
	    BpmnAuthorizationChecker.getInstance().checkAuthorization(process, 
	        2000, engine);
        BpmnRequestChecker.getInstance().checkRequest(process, 
            2000, engine);
        
        BpmnEngineMessage engineMsg = new BpmnForceTerminateProcessEngineMessage(process.getPIID(), 
            1);  
        engineMsg.restoreEARContextAndExecute((ProcessEngine) engine);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
	}

    /**
     * Gets all the activity names of process instance. 
     * 
     * @param process 
     *            The process instance.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return  String[] <br> The names of the process activities.
     */
    public String[] getAllBasicActivityNames(ProcessInstanceB process, 
                                             EngineNavigationContext engine) { 
    	if (TraceLog.isTracing) {
            TraceLog.entry(process.getPIID());
        }
        String[] result;
        Tom tom = engine.getTom();
        ProcessTemplateB processTemplate = process.getProcessTemplate(tom);

        List<ActivityTemplateB> actTempls = processTemplate.getActivityTemplatesB(tom);

        // Sized for all templates and then compacted, because unnamed templates are left out. For
        // example, 5 templates with 2 unnamed give a 3-element result.
        String[] tempResult = new String[actTempls.size()];
        
        // keep only activity templates that have a name
        int index = 0;
        for (int i = 0, size = actTempls.size(); i < size; i++) {
            ActivityTemplateB actTempl = actTempls.get(i);
            if (actTempl.getName() != null) {
                tempResult[index] = actTempl.getName();
                index++;
            }
        }   
        
        result = new String[index];
        System.arraycopy(tempResult, 0, result, 0, index);          
        
        if (TraceLog.isTracing) {
            StringBuffer sb = new StringBuffer();
            
            for (int i=0;i< result.length;i++) {
                sb.append(result[i]);
                sb.append(", ");
            }
            
            TraceLog.exit(sb);
        }
        return result; 
    }

    /**
     * Gets the names of all process instance data variables. 
     * 
     * @param process 
     *            The process instance.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return  String[] <br> The names of the process data variables.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getAllVariableNames is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function getAllVariableNames does not allow the process instance 
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function getAllVariableNames is not allowed for the 
     *            current kind of process instance.
     */
    public String[] getAllVariableNames(ProcessInstanceB process, 
                                        EngineNavigationContext engine) 
    throws EngineWrongStateException, EngineWrongKindException, EngineNotAuthorizedException {
        if (TraceLog.isTracing) {
            TraceLog.entry(process.getPIID());
        }

        BpmnAuthorizationChecker.getInstance().checkAuthorization(process, 
            2026, engine);
        BpmnRequestChecker.getInstance().checkRequest(process, 
            2026, engine);
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        
        return getAllVariableNamesImpl(process, null, engine);
    }

    /**
     * Gets the names of all data variables that are visible to the activity instance. 
     * 
     * @param activity 
     *            The activity instance.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return  String[] <br> The names of the process data variables.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getAllVariableNames is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function getAllVariableNames does not allow the activity instance
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function getAllVariableNames is not allowed for the 
     *            current kind of activity instance.
     */
    public String[] getAllVariableNames(ActivityInstanceB activity, 
                                        EngineNavigationContext engine) 
    throws EngineWrongStateException, EngineWrongKindException, EngineNotAuthorizedException {
        if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID());
        }
        final Tom tom = engine.getTom();
	    ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
        ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);

        BpmnAuthorizationChecker.getInstance().checkAuthorization(activity, 
            3039, engine);
        BpmnRequestChecker.getInstance().checkRequest(activity, 
            3039, engine);
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return getAllVariableNamesImpl(process, activityTemplate, engine);
    }

    /**
     * Gets the names of all data variables that are visible to the activity template identified 
     * by the provided activity name. 
     * 
     * @param process 
     *            The process instance.
     * @param activityName 
     *            The activity instance name to identify the scope.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return  String[] <br> The names of the data variables.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getAllVariableNames is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function getAllVariableNames does not allow the process instance
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function getAllVariableNames is not allowed for the current kind of 
     *            process instance.
     * @throws EngineAmbiguousActivityException 
     *            Thrown when multiple activity templates with the given name exist in the 
     *            process template.
     * @throws EngineUnknownActivityException 
     *            Thrown when no activity template with the given name exists in the context of the 
     *            graph of the process instance.
     */
    public String[] getAllVariableNames(ProcessInstanceB process, String activityName, 
                                        EngineNavigationContext engine) 
    throws EngineAmbiguousActivityException, EngineUnknownActivityException, 
    EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException { 
    	if (TraceLog.isTracing) {
            TraceLog.entry(process.getPIID(), activityName);
        }
    	
    	Tom tom = engine.getTom();
    	ProcessTemplateB processTemplate = process.getProcessTemplate(tom);
    	ActivityTemplateB activityTemplate = getUniqueActivityTemplate(processTemplate, 
    	    activityName, engine);
    	
    	BpmnAuthorizationChecker.getInstance().checkAuthorization(process, activityTemplate, 
    	    3039, engine);
        BpmnRequestChecker.getInstance().checkRequest(process, activityTemplate, 
            3039, engine);
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        
    	return getAllVariableNamesImpl(process, activityTemplate, engine);
    }

    /**
     * Gets the list of actions that are currently allowed on an activity instance, considering 
     * the authorization of the user, the state and kind of the activity instance and the 
     * state of its process instance.
     * 
     * @param activity 
     *            The activity instance for which we want to get the available actions list.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return  int[] <br> The available actions for the specified activity instance.
     */
    public int[] getAvailableActions(ActivityInstanceB activity, 
                                     EngineNavigationContext engine) {
    	if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID());
        }
        
        Tom tom = engine.getTom();
        ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
        // should never be null because a activity cannot exist without process 
        Assert.assertion(process != null, "process!=null");
        // An action is kept only if it is authorized and valid for the activity's state, its kind
        // and the process state. When the activity's PTID differs from the process PTID, actions
        // 3029, 3040 and 3050 are dropped as well.
        int[] allowedActions = BpmnAuthorizationChecker.getInstance().getAllowedActions(activity, 
            engine);
        // Worst-case buffer, trimmed to count afterwards.
        int[] collect = new int[allowedActions.length];
        int count = 0;
        for (int i = 0; i < allowedActions.length; i++) {
            if (BpmnRequestChecker.getInstance().isValidState(activity, allowedActions[i], 
                engine)
                && BpmnRequestChecker.getInstance().isValidKind(activity.getActivityTemplate(tom), 
                    allowedActions[i], engine)
                && BpmnRequestChecker.getInstance().isValidProcessStateForActivityInstanceAction(
                    process, allowedActions[i], engine)
                && (activity.getPTID().equals(process.getPTID()) 
                       || ( allowedActions[i] != 3029
                            && allowedActions[i] != 3040
                            && allowedActions[i] != 3050))) {
                collect[count] = allowedActions[i];
                count++;
            }
        }
        int[] availableActions = new int[count];
        System.arraycopy(collect, 0, availableActions, 0, count);
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return availableActions;
    }

    /**
     * Gets the list of actions that are currently allowed on an activity service template, considering
     * the type of the user currently running the application.
     * 
     * @param activityServiceTemplate
     *            The activity service template for which we want to get the available actions list.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return int[] <br> The available actions for the specified activity service template.
     * 
     */
    public int[] getAvailableActions(ActivityServiceTemplateB activityServiceTemplate, 
                                     EngineNavigationContext engine) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
    
        int[] allowedActions = BpmnAuthorizationChecker.getInstance().getAllowedActions(
            activityServiceTemplate,  engine);
        int[] collect = new int[allowedActions.length];
        int count = 0;
        for (int i = 0; i < allowedActions.length; i++) {
            if (BpmnRequestChecker.getInstance().isValidRequest(activityServiceTemplate, 
                allowedActions[i], engine)) {
                collect[count] = allowedActions[i];
                count++;
            }
        }
        int[] availableActions = new int[count];
        System.arraycopy(collect, 0, availableActions, 0, count);
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return availableActions;
    }

    /**
     * Gets the list of actions that are currently allowed on a process instance, considering the 
     * authorization of the user and the state and kind of the process instance.
     * 
     * @param process 
     *            The process instance for which we want to get the available actions list.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return  int[] <br> The available actions for the specified process instance.
     */
    public int[] getAvailableActions(ProcessInstanceB process, EngineNavigationContext engine) {
        if (TraceLog.isTracing) {
            TraceLog.entry(process.getPIID());
        }
        
        int[] allowedActions = BpmnAuthorizationChecker.getInstance().getAllowedActions(process, engine);
        int[] collect = new int[allowedActions.length];
        int count = 0;
        for (int i = 0; i < allowedActions.length; i++) {
            if (BpmnRequestChecker.getInstance().isValidState(process, allowedActions[i], engine)
                    && BpmnRequestChecker.getInstance().isValidKind(process, allowedActions[i], engine)) {
                collect[count] = allowedActions[i];
                count++;
            }
        }
        int[] availableActions = new int[count];
        System.arraycopy(collect, 0, availableActions, 0, count);
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return availableActions;
    }

    /**
     * Gets the list of actions that are currently allowed on a process template, considering
     * the type of the user currently running the application.
     * 
     * @param processTemplate 
	 *            The process template for which we want to get the available actions list..
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return  int[] <br> The available actions for the specified process template.
     */
    public int[] getAvailableActions(ProcessTemplateB processTemplate, EngineNavigationContext engine) {
        if (TraceLog.isTracing) {
            TraceLog.entry(processTemplate.getPTID());
        }
        
        int[] allowedActions = BpmnAuthorizationChecker.getInstance().getAllowedActions(
            processTemplate, engine);
        int[] collect = new int[allowedActions.length];
        int count = 0;
        for (int i = 0; i < allowedActions.length; i++) {
            if (BpmnRequestChecker.getInstance().isValidRequest(processTemplate, allowedActions[i])) {
                collect[count] = allowedActions[i];
                count++;
            }
        }
        int[] availableActions = new int[count];
        System.arraycopy(collect, 0, availableActions, 0, count);
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return availableActions;
    }

    /**
     * Gets an activity instance's binary custom property according to a custom property name. 
     * 
     * @param activity 
     *            The activity instance.
     * @param customPropertyName
     *            The custom property name.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return  BinaryCustomProperty <br> The binary custom property.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getBinaryCustomProperty is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function getBinaryCustomProperty does not allow the activity instance
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function getBinaryCustomProperty is not allowed for the current kind of 
     *            activity instance.
     * @throws EngineParameterNullException 
     *            Thrown when the customPropertyName is null.
     * @throws InvalidLengthException 
     *            Thrown if the custom property name length is invalid.
     */
    public BinaryCustomProperty getBinaryCustomProperty(ActivityInstanceB activity, String customPropertyName, 
                                                        EngineNavigationContext engine) 
    throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, 
    EngineParameterNullException, InvalidLengthException {
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Gets the binary custom property according to a custom property name of an activity instance. 
     * 
     * @param process 
     *            The process instance.
     * @param activityName
     *            The activity name.
     * @param customPropertyName
     *            The custom property name.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return  BinaryCustomProperty <br> The binary custom property.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getBinaryCustomProperty is not allowed by the current context.
     * @throws EngineAmbiguousActivityException
     *            Thrown when multiple activity instances with the given name exist in the context 
     *            of the given process instance.
     * @throws EngineUnknownActivityException 
     *            Thrown when no activity template with the given name exists in the context of the 
     *            graph of the process instance.
     * @throws EngineWrongStateException 
     *            Thrown when the function getBinaryCustomProperty does not allow the process instance
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function getBinaryCustomProperty is not allowed for the current kind of 
     *            process instance.
     * @throws EngineParameterNullException 
     *            Thrown when the customPropertyName is null.
     * @throws InvalidLengthException 
     *            Thrown if the length of the custom property name or value is invalid.
     */
    public BinaryCustomProperty getBinaryCustomProperty(ProcessInstanceB process, String activityName,
                                                        String customPropertyName, 
                                                        EngineNavigationContext engine) 
    throws EngineAmbiguousActivityException, EngineUnknownActivityException, 
    EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, 
    EngineParameterNullException, InvalidLengthException {
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Gets the process instance's binary custom property according to a custom property name. 
     * 
     * @param process 
     *            The process instance.
     * @param customPropertyName
     *            The custom property name.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return  BinaryCustomProperty <br> The binary custom property.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getBinaryCustomProperty is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function getBinaryCustomProperty does not allow the process instance
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function getBinaryCustomProperty is not allowed for the current kind of 
     *            process instance.
     * @throws EngineParameterNullException 
     *            Thrown when the customPropertyName is null.
     * @throws InvalidLengthException 
     *            Thrown if the custom property name length is invalid.
     */
    public BinaryCustomProperty getBinaryCustomProperty(ProcessInstanceB process, String customPropertyName, 
                                                        EngineNavigationContext engine)  
    throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, 
    EngineParameterNullException, InvalidLengthException {
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Gets a list of the custom property names of the activity instance's binary custom properties. 
     * 
     * @param activity 
     *            The activity instance.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return  List <br> List of the String names of the binary custom properties. The list may 
     *                    be empty if no binary custom property exists.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getBinaryCustomPropertyNames is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function getBinaryCustomPropertyNames does not allow the activity instance
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function getBinaryCustomPropertyNames is not allowed for the current 
     *            kind of activity instance.
     */
    public List getBinaryCustomPropertyNames(ActivityInstanceB activity, EngineNavigationContext engine) 
    throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException {
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Gets the process instance's binary custom property names. 
     * 
     * @param process 
     *            The process instance.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return  List <br> List of the String names of the binary custom properties. The list may 
     *                     be empty if no binary custom property exists.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getBinaryCustomPropertyNames is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function getBinaryCustomPropertyNames does not allow the process instance
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function getBinaryCustomPropertyNames is not allowed for the current 
     *            kind of process instance.
     */
    public List getBinaryCustomPropertyNames(ProcessInstanceB process, EngineNavigationContext engine) 
    throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException {
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Gets the binary custom property names of an activity instance. 
     * 
     * @param process 
     *            The process instance.
     * @param activityName 
     *            The activity instance name.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return  List <br> List of the String names of the binary custom properties. The list may 
     *                     be empty if no binary custom property exists.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getBinaryCustomPropertyNames is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function getBinaryCustomPropertyNames does not allow the process instance
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function getBinaryCustomPropertyNames is not allowed for the current 
     *            kind of process instance.
     * @throws EngineAmbiguousActivityException 
     *            Thrown when multiple activity instances with the given name exist in the context 
     *            of the given process instance.
     * @throws EngineUnknownActivityException 
     *            Thrown when no activity template with the given name exists in the context of the 
     *            graph of the process instance.
     */
    public List getBinaryCustomPropertyNames(ProcessInstanceB process, String activityName,
                                             EngineNavigationContext engine) 
    throws EngineAmbiguousActivityException, EngineUnknownActivityException, 
    EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException {
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Gets all the branch templates of an activity instance.
     * 
     * @param activity 
     *            The activity instance having several branches.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return  BranchTemplateData[] <br> 
     *            Data on all branches of a process.
     * 
     * @throws EngineWrongKindException 
     *            Thrown when the function getBranches is not allowed for the current 
     *            kind of activity instance.
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getBranches is not allowed by the current context.
     */
    public BranchTemplateData[] getBranches(ActivityInstanceB activity, 
                                            EngineNavigationContext engine) 
    throws EngineWrongKindException, EngineNotAuthorizedException { 
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Gets the correlation set instance data for an activity instance. 
     * 
     * @param activity
     *            The activity instance.
     * @param messageTypeName
     *            The message type name.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return List <br> List of CorrelationSetInstance objects; always empty.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getCorrelationSetInstanceData is not allowed by the current context.
     * @throws EngineWrongStateException
     *            Thrown when the function getCorrelationSetInstanceData does not allow the activity
     *            instance to be in its current state.
     * @throws EngineWrongKindException
     *            Thrown when the function getCorrelationSetInstanceData is not allowed for the current 
     *            kind of activity instance.
     */
    public List<CorrelationSetInstanceData> getCorrelationSetInstances(ActivityInstanceB activity, 
                                                                       String messageTypeName, 
                                                                       EngineNavigationContext engine) 
    throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, 
    EngineProcessIsMigratedException, EngineVariableDoesNotExistException { 
        if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID());
        }
        
        List<CorrelationSetInstanceData> correlationSetInstances = 
            new ArrayList<CorrelationSetInstanceData>();
        
        if (TraceLog.isTracing) {
            TraceLog.exit(Integer.valueOf(correlationSetInstances.size()));
        }
        
        return correlationSetInstances;
    }

    /**
     * Gets the correlation set instance data for all correlation set instances of the process instance.
     * 
     * @param process
     *            The process instance.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return List <br> List of CorrelationSetInstance objects; always empty.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getCorrelationSetInstanceData is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function getCorrelationSetInstanceData does not allow the process
     *            instance to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function getCorrelationSetInstanceData is not allowed for the current 
     *            kind of process instance.
     */
    public List<CorrelationSetInstanceData> getCorrelationSetInstances(ProcessInstanceB process, 
                                                                       EngineNavigationContext engine) 
    throws EngineWrongStateException, EngineWrongKindException, EngineNotAuthorizedException { 
        if (TraceLog.isTracing) {
            TraceLog.entry(process.getPIID());
        }
        
        List<CorrelationSetInstanceData> correlationSetInstances =
            new ArrayList<CorrelationSetInstanceData>();
        
        if (TraceLog.isTracing) {
            TraceLog.exit(Integer.valueOf(correlationSetInstances.size()));
        }
        
        return correlationSetInstances;
    }

    /**
     * Gets all custom property names of the activity instance. 
     * 
     * @param process 
     *            The process instance.
     * @param activityName 
     *            The activity instance name.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return  List <br> List of the String names of the custom properties; always empty.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getCustomPropertyNames is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function getCustomPropertyNames does not allow the process instance
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function getCustomPropertyNames is not allowed for the current kind of 
     *            process instance.
     * @throws EngineAmbiguousActivityException 
     *            Thrown when multiple activity instances with the given name exist in the context 
     *            of the given process instance.
     * @throws EngineUnknownActivityException 
     *            Thrown when no activity template with the given name exists in the context of the 
     *            graph of the process instance.
     */
    public List<String> getCustomProperties(ProcessInstanceB process, String activityName, 
                                            EngineNavigationContext engine) 
    throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, 
    EngineAmbiguousActivityException, EngineUnknownActivityException {
        if (TraceLog.isTracing) {
            TraceLog.entry(process.getPIID());
        }
        
        List<String> customProperties = new ArrayList<String>();
        
        if (TraceLog.isTracing) {
            TraceLog.exit(Integer.valueOf(customProperties.size()));
        }
        return customProperties;
    }

    /**
     * Gets an activity instance's custom property according to a custom property name. 
     * 
     * @param activity 
     *            The activity instance.
     * @param customPropertyName
     *            The custom property name.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return  String <br> 
     *            The custom property.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getCustomProperty is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function getCustomProperty does not allow the activity instance
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function getCustomProperty is not allowed for the current kind of 
     *            activity instance.
     * @throws ObjectDoesNotExistException 
     *            Thrown when no custom property exists.
     * @throws RemoteException 
     *            Thrown if there is a problem with the network.
     * @throws EJBException 
     *            Thrown if the functionality failed for other reasons.
     * @throws UnexpectedFailureException 
     *            Thrown if there is an unexpected failure.
     */
    public String getCustomProperty(ActivityInstanceB activity, String customPropertyName, 
                                    EngineNavigationContext engine) 
    throws RemoteException, EJBException, EngineNotAuthorizedException, 
    EngineWrongStateException, EngineWrongKindException, ObjectDoesNotExistException, 
    UnexpectedFailureException {
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Gets the custom property according to a custom property name of an activity instance. 
     * 
     * @param process 
     *            The process instance.
     * @param activityName
     *            The activity name.
     * @param customPropertyName
     *            The custom property name.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return  String <br> 
     *            The custom property.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getCustomProperty is not allowed by the current context.
     * @throws EngineAmbiguousActivityException
     *            Thrown when multiple activity instances with the given name exist in the context 
     *            of the given process instance.
     * @throws EngineUnknownActivityException 
     *            Thrown when no activity template with the given name exists in the context of the 
     *            graph of the process instance.
     * @throws EngineWrongStateException 
     *            Thrown when the function getCustomProperty does not allow the process instance
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function getCustomProperty is not allowed for the current kind of 
     *            process instance.
     */
    public String getCustomProperty(ProcessInstanceB process, String activityName, 
                                    String customPropertyName, EngineNavigationContext engine) 
    throws  EngineNotAuthorizedException, EngineWrongKindException, 
    EngineWrongStateException, EngineAmbiguousActivityException, 
    EngineUnknownActivityException { 
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Gets the process instance's custom property according to a custom property name. 
     * 
     * @param process 
     *            The process instance.
     * @param customPropertyName
     *            The custom property name.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return  String <br> 
     *            The custom property.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getCustomProperty is not allowed by the current context.
     * @throws ObjectDoesNotExistException 
     *            Thrown when the object to be retrieved does not exist.
     * @throws RemoteException 
     *            Thrown if there is a problem with the network.
     * @throws EJBException 
     *            Thrown if the functionality failed for other reasons.
     * @throws EngineWrongStateException 
     *            Thrown when the function getCustomProperty does not allow the process instance
     *            to be in its current state.
     * @throws UnexpectedFailureException 
     *            Thrown if there is an unexpected failure.
     */
    public String getCustomProperty(ProcessInstanceB process, String customPropertyName,  
                                    EngineNavigationContext engine) 
    throws RemoteException, EJBException, EngineNotAuthorizedException, 
    EngineWrongStateException, ObjectDoesNotExistException,
    UnexpectedFailureException {
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Gets a custom property according to a custom property name of a process template. 
     * 
     * @param processTempl
     *            The process template.
     * @param customPropertyName
     *            The custom property name.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     *
     * @return  String <br> 
     *            The custom property.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getCustomProperty is not allowed by the current context.
     * @throws EngineWrongKindException 
     *            Thrown when the function getCustomProperty is not allowed for the current kind of 
     *            process instance.
     * @throws RemoteException 
     *            Thrown if there is a problem with the network.
     * @throws EJBException 
     *            Thrown if the functionality failed for other reasons.
     * @throws ObjectDoesNotExistException 
     *            Thrown when the object to be retrieved does not exist.
     * @throws UnexpectedFailureException 
     *            Thrown if there is an unexpected failure.
     */
    public String getCustomProperty(ProcessTemplateB processTempl, String customPropertyName, 
                                    EngineNavigationContext engine)
    throws RemoteException, EJBException, EngineNotAuthorizedException, EngineWrongKindException, 
    ObjectDoesNotExistException, UnexpectedFailureException {
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Gets a list of the custom property names of an activity instance. 
     * 
     * @param process 
     *            The process instance.
     * @param activityName
     *            The activity name.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return  List <br> List of the String names of the custom properties. The list may 
     *                     be empty if no custom property exists.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getCustomPropertyNames is not allowed by the current context.
     * @throws EngineWrongKindException 
     *            Thrown when the function getCustomPropertyNames is not allowed for the current kind of 
     *            process instance.
     * @throws EngineAmbiguousActivityException 
     *            Thrown when multiple activity instances with the given name exist in the context 
     *            of the given process instance.
     * @throws EngineUnknownActivityException 
     *            Thrown when no activity template with the given name exists in the context of the 
     *            graph of the process instance.
     * @throws EngineWrongStateException 
     *            Thrown when the function getCustomPropertyNames does not allow the process instance
     *            to be in its current state.
     */
    public List getCustomPropertyNames(ProcessInstanceB process, String activityName,  
                                       EngineNavigationContext engine) 
    throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, 
    EngineAmbiguousActivityException, EngineUnknownActivityException{
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Gets the endpoint reference for a process template.
     * 
     * @param procTempl 
     *            The process template.
     * @param portTypeNS
     *            The namespace of the port type for which we get the endpoint.
     * @param portTypeLocalPart
     *            The local part of the port type for which we get the endpoint.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return  Object <br> The endpoint reference.
     * 
     * @throws EngineNotAuthorizedException
     *            Thrown when the function getEndpointReferenceForProcessTemplate is not
     *            allowed by the current context.
	 * @throws EngineCannotResolveEndpointException
	 * 			Thrown in case no endpoint can be found for the specified port type.
	 * @throws EngineParameterNullException
	 * 			Thrown in case the procTempl parameter is null.
	 * @throws ObjectDoesNotExistException 
	 * 			Thrown in case when the process template is not found.
	 * @throws EngineProcessWrongBuildVersionException 
	 * 			Thrown when the graph has a wrong build version.
     */
    public Object getEndpointReferenceForProcessTemplate(ProcessTemplateB procTempl, String portTypeNS, 
	                                                     String portTypeLocalPart, 
	                                                     EngineNavigationContext engine) 
    throws EngineNotAuthorizedException, ObjectDoesNotExistException, EngineCannotResolveEndpointException, 
    EngineParameterNullException, EngineProcessWrongBuildVersionException {
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Gets the fault message of an activity instance.
     * 
     * @param activity 
     *            The activity instance.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return Serializable <br> The fault message, or null if none is available.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getFaultMessage is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function getFaultMessage does not allow the activity instance
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function getFaultMessage is not allowed for the current kind of 
     *            activity instance.
     * @throws DataHandlingException
     *            Thrown when the data-to-variable association defined for the activity could not be successfully applied.
     * @throws UnexpectedFailureException
     *            Thrown when there is a reason for the engine function to fail which could not be directly mapped to a documented exception.
     */
    public Serializable getFaultMessage(ActivityInstanceB activity, EngineNavigationContext engine) 
    throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, 
    DataHandlingException, UnexpectedFailureException {
        if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID());
        }

        Serializable faultMessage = null;
        
        BpmnAuthorizationChecker.getInstance().checkAuthorization(activity, 
            3010, engine);
        BpmnRequestChecker.getInstance().checkRequest(activity, 
            3010, engine);
        
        // In state 8 the fault comes from the human task manager. Otherwise it comes from the
        // activity's unhandled exception, and only an ApplicationFaultException carries a fault
        // message.
        if (activity.getState() == ActivityInstanceB.STATE_CLAIMED) {

            HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
            Assert.assertion(htm != null, "htm != null");
            HumanTaskManagerPluginContext taskContext = new HumanTaskManagerPluginContext(engine);
           
            try {
                faultMessage = htm.getFaultMessage(activity.getAIID(), taskContext);
            } catch (ObjectDoesNotExistException otdne) {
                // The activity has already passed the checks above, so a missing task is treated
                // as unreachable.
                Assert.assertion(false, "invalid branch");
            }
            
        } else {
            ProcessException exception = (ProcessException) 
                activity.getUnhandledException();
            
            if (exception != null) {
              if (exception instanceof ApplicationFaultException) {
                faultMessage = ((ApplicationFaultException) exception).getFaultMessage();
              }
            }
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(faultMessage);
        }
        
        return faultMessage;
    }

    /**
     * Gets the fault message of a process instance. 
     * 
     * @param process 
     *            The process instance.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return Serializable <br> The fault message, or null if the process has no fault. 
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getFaultMessage is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function getFaultMessage does not allow the process instance
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function getFaultMessage is not allowed for the current kind of 
     *            process instance.
     * @throws ObjectDoesNotExistException 
     *            Thrown when there is no message.
     */
    public Serializable getFaultMessage(ProcessInstanceB process,  
                                        EngineNavigationContext engine) 
    throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, 
    ObjectDoesNotExistException { 
        if (TraceLog.isTracing) {
            TraceLog.entry(process.getPIID());
        }

        Serializable faultMessage = null;
        Tom tom = engine.getTom();
        
        BpmnAuthorizationChecker.getInstance().checkAuthorization(process, 
            2003, engine);
        BpmnRequestChecker.getInstance().checkRequest(process, 
            2003, engine);

        // A process fault needs both a fault name and an output snapshot. The fault message is
        // kept in the output snapshot.
        if (process.getFaultName() != null && process.getOutputSNID() != null) {
            VariableSnapshotB outputVariable = tom.getVariableSnapshotB(process.getOutputSNID(), false);
            Assert.assertion(outputVariable != null, "outputVariable!=null");
            faultMessage = outputVariable.getData();
        } else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "No process fault available.");
            }
        }
                
        if (TraceLog.isTracing) {
            TraceLog.exit(faultMessage);
        }
        
        return faultMessage;
    }

    /**
     * Gets a variable's initial value. 
     * 
     * @param activity 
     *            The activity instance.
     * @param variableName 
     *            The name of the variable.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return Serializable <br> The initial value of the variable.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getInitialVariableValue is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function getInitialVariableValue does not allow the activity instance
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function getInitialVariableValue is not allowed for the current kind of 
     *            activity instance.
     * @throws EngineVariableDoesNotExistException 
     *            Thrown when the given variable does not exist in the context of the current activity.
     * @throws ObjectDoesNotExistException 
     *            Thrown when no initial value exists for the given variable.
     * @throws EngineProcessIsMigratedException 
     *            Thrown when the function getInitialVariableValue is called for a migrated process 
     *            instance. 
     * @throws EngineInitializingScopeNotReachedException
     *            Thrown when the scope on which the variable is searched has not been reached yet.  
     */
    public Serializable getInitialVariableValue(ActivityInstanceB activity, String variableName, 
	     EngineNavigationContext engine) 
    throws ObjectDoesNotExistException, EngineNotAuthorizedException, EngineWrongKindException, 
    EngineWrongStateException, EngineVariableDoesNotExistException, EngineProcessIsMigratedException,
    EngineInitializingScopeNotReachedException {
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Gets a variable's initial value. 
     * 
     * @param process 
     *            The process instance.
     * @param activityName 
     *            The name of the activity instance.
     * @param variableName 
     *            The name of the variable.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return Serializable <br> The initial value of the variable.
     * 
     * @throws EngineAmbiguousActivityException 
     *            Thrown when multiple activity instances with the given name exist in the context 
     *            of the given process instance.
     * @throws EngineUnknownActivityException 
     *            Thrown when no activity template with the given name exists in the context of the 
     *            graph of the process instance.
     * @throws EngineVariableNotVisibleException 
     *            Thrown when a variable that is not visible at activity level is accessed.
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getInitialVariableValue is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function getInitialVariableValue does not allow the process instance
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function getInitialVariableValue is not allowed for the current kind of 
     *            process instance.
     * @throws EngineInitializingScopeNotReachedException
     *            Thrown when the scope on which the variable is searched has not been reached yet.  
     */
    public Serializable getInitialVariableValue(ProcessInstanceB process, String activityName, 
                                                String variableName, EngineNavigationContext engine) 
    throws EngineAmbiguousActivityException, EngineUnknownActivityException, 
    EngineVariableNotVisibleException, EngineNotAuthorizedException, EngineWrongStateException, 
    EngineWrongKindException, EngineInitializingScopeNotReachedException {
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Gets a variable's initial value. 
     * 
     * @param process 
     *            The process instance.
     * @param variableName 
     *            The name of the variable.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return Serializable <br> The initial value of the variable.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getInitialVariableValue is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function getInitialVariableValue does not allow the process instance
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function getInitialVariableValue is not allowed for the current kind of 
     *            process instance.
     * @throws EngineVariableDoesNotExistException 
     *            Thrown when the given variable does not exist in the context of the current process.
     * @throws ObjectDoesNotExistException 
     *            Thrown when no initial value exists for the given variable.
     */
    public Serializable getInitialVariableValue(ProcessInstanceB process, String variableName,  
                                                EngineNavigationContext engine) 
    throws ObjectDoesNotExistException, EngineNotAuthorizedException, EngineWrongKindException, 
    EngineWrongStateException, EngineVariableDoesNotExistException {
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Gets the input message of an activity instance. 
     * 
     * @param activity 
     *            The activity instance.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return Serializable <br> The input message. 
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getInputMessage is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function getInputMessage does not allow the activity instance
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function getInputMessage is not allowed for the current kind of 
     *            activity instance.
     * @throws ObjectDoesNotExistException 
     *            Thrown when the input message does not exist.
     * @throws DataHandlingException 
     *            Thrown when the data-to-variable association defined for the activity could 
     *            not be successfully applied.
     * @throws UnexpectedFailureException 
     *            Thrown when there is a reason for the engine function to fail which could 
     *            not be directly mapped to a documented exception.
     */
    public Serializable getInputMessage(ActivityInstanceB activity, EngineNavigationContext engine)
    throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, 
    ObjectDoesNotExistException, DataHandlingException, UnexpectedFailureException {
        if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID());
        }
        
        engine.getTom();
        Serializable inputMessage = null;
        
        BpmnAuthorizationChecker.getInstance().checkAuthorization(activity, 
            3009, engine);
        BpmnRequestChecker.getInstance().checkRequest(activity, 
            3009, engine);
        
        // Activities with a PTKIID read their input from the human task manager. All others read
        // it through the data association.
        if (activity.getPTKIID() != null) { // Human tasks
        
            HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
            Assert.assertion(htm != null, "htm != null");
    		HumanTaskManagerPluginContext taskContext = new HumanTaskManagerPluginContext(engine);
    		
    		inputMessage = htm.getInputMessage(activity.getAIID(), taskContext);
        } else {
            // read the message through the data association
            try {
                inputMessage = BpmnVariableHandler.getInstance().getActivityInput(activity, engine);
            } catch (EngineDataAssociationFailureException e) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }
                throw new DataHandlingException(new Object[0], e);
            }
        }
        
        // When no message is available, the initialized activity input is returned instead, so a
        // null from the first lookup does not reach the caller.
        if (inputMessage == null) { // get the initialized activity input
            inputMessage = BpmnVariableHandler.getInstance().getInitializedActivityInput(activity, engine);
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(inputMessage);
        }
        
        return inputMessage;
    }

    /**
     * Gets the input message of a process instance. 
     * 
     * @param process 
     *            The process instance.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return Serializable <br> The input message. 
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getInputMessage is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function getInputMessage does not allow the process instance
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function getInputMessage is not allowed for the current kind of 
     *            process instance.
     * @throws ObjectDoesNotExistException 
     *            Thrown when the message does not exist.
     */
    public Serializable getInputMessage(ProcessInstanceB process, EngineNavigationContext engine)
    throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, 
    ObjectDoesNotExistException {
        if (TraceLog.isTracing) {
            TraceLog.entry(process.getPIID());
        }
        Serializable inputMessage = null;
        Tom tom = engine.getTom();
        
        BpmnAuthorizationChecker.getInstance().checkAuthorization(process, 
            2001, engine);
        BpmnRequestChecker.getInstance().checkRequest(process, 
            2001, engine);

        
        // the input is stored either in a variable snapshot or in a restart event
        if (process.getInputSNID() instanceof SNID) {
            VariableSnapshotB inputVariable = tom.getVariableSnapshotB(
                (SNID) process.getInputSNID(), false);
            Assert.assertion(inputVariable != null, "inputVariable!=null");
            inputMessage = inputVariable.getData();
        } else {
            Assert.assertion(process.getInputSNID() instanceof PKID, 
                "process.getInputSNID() instanceof PKID");
            RestartEventB restartEvent = tom.getRestartEventB(
                (PKID) process.getInputSNID(), false);
            Assert.assertion(restartEvent != null, "restartEvent!=null");
            inputMessage = restartEvent.getInputMessage();
        }
                
        if (TraceLog.isTracing) {
            TraceLog.exit(inputMessage);
        }
        
        return inputMessage;
    }

    /**
     * Gets all input variable names of an activity instance.
     * 
     * @param activity 
     *            The activity instance.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return String[] <br> 
     *            The names of the activity input variables.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getInputVariableNames is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function getInputVariableNames does not allow the activity 
     *            instance to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function getInputVariableNames is not allowed for the current 
     *            kind of activity instance.
     */
    public String[] getInputVariableNames(ActivityInstanceB activity, EngineNavigationContext engine) 
    throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException { 
        throw ExceptionFactory.createActivityWrongKindException(activity.getActivityTemplate(engine.getTom()),
            3031, null, engine);
    }

    /**
     * Gets all input variable names of an activity.  
     * 
     * @param process 
     *            The process instance.
     * @param activityName 
     *            The activity name.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return  String[] <br>
     *            The names of the activity input variables.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getInputVariableNames is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function getInputVariableNames does not allow the process instance
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function getInputVariableNames is not allowed for the current kind of 
     *            process instance.
     * @throws EngineAmbiguousActivityException 
     *            Thrown when multiple activity templates with the given name exist in the 
     *            process template.
     * @throws EngineUnknownActivityException 
     *            Thrown when no activity template with the given name exists in the context of the 
     *            graph of the process instance.
     */
    public String[] getInputVariableNames(ProcessInstanceB process, 
                                          String activityName, 
                                          EngineNavigationContext engine) 
    throws EngineAmbiguousActivityException, EngineUnknownActivityException, 
    EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException {
        ProcessTemplateB procTempl = process.getProcessTemplate(engine.getTom());
        ActivityTemplateB actTempl = getUniqueActivityTemplate(procTempl, activityName, engine);
            
        throw ExceptionFactory.createActivityWrongKindException(actTempl,
            3031, null, engine);
    }

    /**
     * Gets the endpoints of all activities which can be jumped to from the current activity instance.  
     * 
     * @param activity 
     *            The activity instance.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return  List <br> 
     *            List of Strings identifying the endpoints; always empty.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getJumpTargetsExternal is not allowed by the current context.
     */
    public List<String> getJumpTargetsExternal(ActivityInstanceB activity,  
                                               EngineNavigationContext engine) 
    throws EngineNotAuthorizedException { 
        List<String> targets = new ArrayList<String>(0);
        
        return targets;
    }

    /**
     * Gets all process templates to which a process instance with a specific process template can 
     * be migrated.
     * 
     * @param processTemplateID
     *            The process template ID of the source process instance.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return  List <br> 
     *            The list of PTIDs of all process templates to which the process instance can be migrated. 
     */
    public List<PTID> getMigrationTargets(PTID processTemplateID, EngineNavigationContext engine) {
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Gets the outgoing control links from an activity instance.  
     * 
     * @param activity 
     *            The activity instance.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return LinkTemplateData[] <br>
     *            The link templates. May be empty.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getOutgoingLinks is not allowed by the current context.
     */
    public LinkTemplateData[] getOutgoingLinks(ActivityInstanceB activity, 
	                                           EngineNavigationContext engine) 
	throws EngineNotAuthorizedException {
	    if (TraceLog.isTracing) {
	            TraceLog.entry();
        }

	    final int action = 3041;
	    BpmnAuthorizationChecker.getInstance().checkAuthorization(activity, action, engine);

	    Tom tom = engine.getTom();
	    LinkTemplateData[] result = new LinkTemplateData[0];
		    
	    ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
	    
	    List<LinkTemplateB> allOutGoingLinks = actTempl.getOutgoingLinkTemplatesBOrdered(tom);

	    List<LinkTemplateData> relevantLinks = new ArrayList<LinkTemplateData>();
	    
	    // Only links of kind 6 are returned, in the template's order.
	    for (LinkTemplateB link : allOutGoingLinks) {           
	        if (link.getKind() == 6) {
	            relevantLinks.add(new LinkTemplateImpl(tom, link));
	        }
	    }

	    result = relevantLinks.toArray(new LinkTemplateData[relevantLinks.size()]);
	    
	    if (TraceLog.isTracing) {
	        TraceLog.exit();
	    }
	    
	    return result;
	}

    /**
     * Gets the output message of an activity instance. 
     * 
     * @param activity 
     *            The activity instance.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return Serializable <br> The output message.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getOutputMessage is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function getOutputMessage does not allow the activity instance
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function getOutputMessage is not allowed for the current kind of 
     *            activity instance.
     * @throws ObjectDoesNotExistException 
     *            Thrown when no output message exists.
     * @throws UnexpectedFailureException 
     *            Thrown when there is a reason for the engine function to fail which could not be 
     *            directly mapped to a documented exception.
     * @throws DataHandlingException 
     *            Thrown when the data-to-variable association defined for the activity could not be 
     *            successfully applied.
     */
    public Serializable getOutputMessage(ActivityInstanceB activity, EngineNavigationContext engine)
    throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, 
    ObjectDoesNotExistException, UnexpectedFailureException, DataHandlingException {
        if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID());
        }
        Serializable outputMessage = null;
        
        BpmnAuthorizationChecker.getInstance().checkAuthorization(activity, 
            3008, engine);
        BpmnRequestChecker.getInstance().checkRequest(activity, 
            3008, engine);
        
        if (activity.getPTKIID() != null) { 
        
            HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
            Assert.assertion(htm != null, "htm != null");
			HumanTaskManagerPluginContext taskContext = new HumanTaskManagerPluginContext(engine);    		

			outputMessage = htm.getOutputMessage(activity.getAIID(), taskContext);
        } else {
            // get the output of the activity
            outputMessage = BpmnVariableHandler.getInstance().getActivityOutput(activity, engine);
        }
            
        if (TraceLog.isTracing) {
            TraceLog.exit(outputMessage);
        }
        
        return outputMessage;
    }

    /**
     * Gets the output message of a process instance. 
     * 
     * @param process 
     *            The process instance.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return Serializable <br> The output message. Returns null if the process has no output message.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getOutputMessage is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function getOutputMessage does not allow the process instance
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function getOutputMessage is not allowed for the current kind of 
     *            process instance.
     * @throws ObjectDoesNotExistException 
     *            Thrown when the message does not exist.
     */
    public Serializable getOutputMessage(ProcessInstanceB process, EngineNavigationContext engine)
    throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, 
    ObjectDoesNotExistException { 
        if (TraceLog.isTracing) {
            TraceLog.entry(process.getPIID());
        }
        
        Serializable outputMessage = null;
        Tom tom = engine.getTom();
        
        BpmnAuthorizationChecker.getInstance().checkAuthorization(process, 
            2002, engine);
        BpmnRequestChecker.getInstance().checkRequest(process, 
            2002, engine);

        // The output snapshot also holds the fault message. It counts as output only when no fault
        // name is set.
        if (process.getOutputSNID() != null && process.getFaultName() == null) {
            VariableSnapshotB outputVariable = tom.getVariableSnapshotB(process.getOutputSNID(), false);
            Assert.assertion(outputVariable != null, "outputVariable!=null");
            outputMessage = outputVariable.getData();
        } else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "No process output available.");
            }
        }
                
        if (TraceLog.isTracing) {
            TraceLog.exit(outputMessage);
        }
        
        return outputMessage;
    }

    /**
     * Gets all output variable names of an activity instance.  
     * 
     * @param activity 
     *            The activity instance.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return String[] <br> 
     *           The names of the activity output variables.
     * 
     * @throws EngineWrongStateException 
     *           Thrown when the function getOutputVariableNames does not allow the activity instance
     *           to be in its current state.
     * @throws EngineWrongKindException 
     *           Thrown when the function getOutputVariableNames is not allowed for the current kind 
     *           of activity instance.
     * @throws EngineNotAuthorizedException 
     *           Thrown when the function getOutputVariableNames is not allowed by the current context.
     */
    public String[] getOutputVariableNames(ActivityInstanceB activity, 
                                           EngineNavigationContext engine) 
    throws EngineWrongStateException, EngineWrongKindException, EngineNotAuthorizedException {
        throw ExceptionFactory.createActivityWrongKindException(activity.getActivityTemplate(engine.getTom()),
            3032, null, engine);
    }

    /**
     * Gets all output variable names of an activity.
     * 
     * @param process 
     *            The process instance.
     * @param activityName
     *            The name of the activity instance.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return String[] <br>
     *            The names of the activity output variables.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getOutputVariableNames is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function getOutputVariableNames does not allow the process instance
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function getOutputVariableNames is not allowed for the current kind 
     *            of process instance.
     * @throws EngineAmbiguousActivityException 
     *            Thrown when multiple activity templates with the given name exist in the 
     *            process template.
     * @throws EngineUnknownActivityException 
     *            Thrown when no activity template with the given name exists in the context of the 
     *            graph of the process instance.
     */
    public String[] getOutputVariableNames(ProcessInstanceB process, String activityName, 
                                           EngineNavigationContext engine) 
    throws EngineAmbiguousActivityException, EngineUnknownActivityException, 
    EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException {
        ProcessTemplateB procTempl = process.getProcessTemplate(engine.getTom());
        ActivityTemplateB actTempl = getUniqueActivityTemplate(procTempl, activityName, engine);
            
        throw ExceptionFactory.createActivityWrongKindException(actTempl,
            3032, null, engine);
    }

    /**
     * Gets the data variable's value. 
     * 
     * @param activity
     *            The activity instance.
     * @param variableName 
     *            The variable name.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return  Serializable <br>
     *            The value of the variable.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getVariable is not allowed by the current context for 
     *            the process instance of the given activity.
     * @throws EngineWrongStateException 
     *            Thrown when the function getVariable does not allow the activity instance
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function getVariable is not allowed for the current 
     *            kind of activity instance.
     * @throws ObjectDoesNotExistException 
     *            Thrown when no variable can be found for the given name.
     * @throws EngineVariableDoesNotExistException 
     *            Thrown when the given variable does not exist in the context of the current activity.
     * @throws EngineInitializingScopeNotReachedException
     *            Thrown when the scope on which the variable is searched has not been reached yet.  
     */
    public Serializable getVariable(ActivityInstanceB activity, String variableName,  
                                    EngineNavigationContext engine) 
    throws ObjectDoesNotExistException, EngineNotAuthorizedException, EngineWrongKindException, 
    EngineWrongStateException, EngineVariableDoesNotExistException, 
    EngineInitializingScopeNotReachedException {
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Gets a process data variable's value. 
     * 
     * @param process 
     *            The process instance.
     * @param activityName
     *            The name of the activity instance visible in the context of which the variable
     *            value is read.
     * @param variableName 
     *            The variable name.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return  Serializable <br>
     *            The value of the variable.
     * 
     * @throws EngineVariableDoesNotExistException 
     *            Thrown when the variable does not exist.
     * @throws EngineAmbiguousActivityException 
     *            Thrown when multiple activity instances with the given name exist in the context 
     *            of the given process instance.
     * @throws EngineUnknownActivityException 
     *            Thrown when no activity template with the given name exists in the context of the 
     *            graph of the process instance.
     * @throws EngineVariableNotVisibleException 
     *            Thrown when a variable that is not visible at activity level is accessed.
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getVariable is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function getVariable does not allow the process instance
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function getVariable is not allowed for the current kind of 
     *            process instance.
     * @throws EngineInitializingScopeNotReachedException   
     *            Thrown when the scope on which the variable is searched has not been reached yet.
     */
    public Serializable getVariable(ProcessInstanceB process, String activityName, 
                                    String variableName, EngineNavigationContext engine) 
    throws EngineVariableDoesNotExistException, EngineAmbiguousActivityException, 
    EngineUnknownActivityException, EngineVariableNotVisibleException, 
    EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, 
    EngineInitializingScopeNotReachedException {
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Gets a global data variable's value. 
     * 
     * @param process 
     *            The process instance.
     * @param variableName 
     *            The name of the variable.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return  Serializable <br>
     *            The value of the variable.
     * 
     * @throws ObjectDoesNotExistException 
     *            Thrown when no variable can be found for the given name.
     * @throws EngineNotAuthorizedException 
     *            Thrown when this function is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when this function does not allow the process or the activity instance
     *            to be in their current states.
     * @throws EngineWrongKindException 
     *            Thrown when this function is not allowed for the process instance. 
     * @throws EngineVariableDoesNotExistException 
     *            Thrown when the given variable does not exist in the context of the current process.
     */
    public Serializable getVariable(ProcessInstanceB process, String variableName,  
                                    EngineNavigationContext engine)
    throws ObjectDoesNotExistException, EngineNotAuthorizedException, EngineWrongKindException, 
    EngineWrongStateException, EngineVariableDoesNotExistException {
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Gets the names of the variables of an activity instance.
     * 
     * @param activity
     *            The activity instance.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return String[] <br>
     *            The names of the variables.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getVariableNames is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function getVariableNames does not allow the activity instance
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function getVariableNames is not allowed for the current 
     *            kind of activity instance.
     */
    public String[] getVariableNames(ActivityInstanceB activity,  
                                     EngineNavigationContext engine) 
    throws EngineWrongStateException, EngineWrongKindException, EngineNotAuthorizedException { 
        throw ExceptionFactory.createActivityWrongKindException(activity.getActivityTemplate(engine.getTom()),
            3033, null, engine);
    }

    /**
     * Gets the names of the variables of an activity.  
     * 
     * @param process 
     *            The process instance.
     * @param activityName 
     *            The activity name.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return String[] <br> 
     *            The names of the variables.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function getVariableNames is not allowed by the current context.
     * @throws EngineAmbiguousActivityException 
     *            Thrown when multiple activity templates with the given name exist in the 
     *            process template.
     * @throws EngineUnknownActivityException 
     *            Thrown when no activity template with the given name exists in the context of the 
     *            graph of the process instance.
     * @throws EngineWrongStateException 
     *            Thrown when the function getVariableNames does not allow the process instance
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function getVariableNames is not allowed for the current kind 
     *            of process instance.
     */
    public String[] getVariableNames(ProcessInstanceB process, String activityName,  
                                     EngineNavigationContext engine) 
    throws EngineNotAuthorizedException, EngineAmbiguousActivityException, 
    EngineUnknownActivityException, EngineWrongStateException, EngineWrongKindException { 
        ProcessTemplateB procTempl = process.getProcessTemplate(engine.getTom());
        ActivityTemplateB actTempl = getUniqueActivityTemplate(procTempl, activityName, engine);
        throw ExceptionFactory.createActivityWrongKindException(actTempl,
            3033, null, engine);
    }

    /**
     * Initializes a correlation set instance. 
     * 
     * @param process 
     * 			  The process instance for which the initialization should be done.
     * @param correlationSetInstanceData
     *            The correlation set instance data.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @throws EngineCorrelationSetAlreadyInitializedException 
     *            Thrown when the correlation set is already initialized.
     * @throws EngineCorrelationSetDoesNotExistException 
     *            Thrown when the correlation set name in the data does not match any known correlation 
     *            set name.
     * @throws InvalidLengthException 
     *            Thrown when the length of a parameter is not valid.
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function initializeCorrelationSet is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function initializeCorrelationSet does not allow the process instance
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function initializeCorrelationSet is not allowed for the current kind of 
     *            process instance.
     * @throws InvalidPropertyAliasTypeException 
     *            Thrown if there is an incompatible conversion between alias data type and variable 
     *            data type.
     */
    public void initializeCorrelationSet(ProcessInstanceB process, 
        CorrelationSetInstanceData correlationSetInstanceData, EngineNavigationContext engine) 
    throws EngineCorrelationSetAlreadyInitializedException, EngineCorrelationSetDoesNotExistException, 
    InvalidLengthException, UnexpectedFailureException, EngineNotAuthorizedException, 
    EngineWrongStateException, EngineWrongKindException, InvalidPropertyAliasTypeException {
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Determines whether the user has the right to perform an action on an activity instance.
     * 
     * @param activity 
     *            The activity instance on which the requested action needs to be checked.
     * @param action
     *            The action to be checked.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return  boolean <br> Returns true if access is granted.
     */
    public boolean isAuthorizedForActivityInstance(ActivityInstanceB activity, int action, 
                                                   EngineNavigationContext engine) {
        if (TraceLog.isTracing) {
            TraceLog.entry(activity.getAIID());
        }
            
        boolean isAuthorized = false;

        try {
            isAuthorized = BpmnAuthorizationChecker.getInstance().isAuthorized(activity, action, engine);
        } catch (EngineNotAuthorizedException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Checking auhtorization failed with " + e);
            }
        }
       
        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(isAuthorized));
        }
            
        return isAuthorized;
    }

    /**
     * Determines whether the user has the right to perform an action on an activity service template.
     * 
     * @param vtid 
     *            The VTID of the activity service to be checked. 
     * @param atid
     *            The ATID of the activity service to be checked.
     * @param action
     *            The action to be checked.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return  boolean <br> Returns true if access is granted.
     * 
     * @throws ObjectDoesNotExistException 
     *             Thrown when no activity service template exists for the given identifiers.
     */
    public boolean isAuthorizedForActivityServiceTemplate(VTID vtid, ATID atid, 
                                                          int action, EngineNavigationContext engine) 
    throws ObjectDoesNotExistException {
        if (TraceLog.isTracing) {
            TraceLog.entry(atid);
        }
    
        Tom tom = engine.getTom();
        
        ActivityServiceTemplateB service = tom.getActivityServiceTemplateB(atid, vtid, 
            1);
        if (service == null) {
            throw new ObjectDoesNotExistException(new Object[] { vtid });
        }
        
        boolean isAuthorized = false;
        
        try {
            isAuthorized = BpmnAuthorizationChecker.getInstance().isAuthorized(service, null, action, engine);
        } catch (EngineNotAuthorizedException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Checking auhtorization failed with " + e);
            }
        }
       
        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(isAuthorized));
        }
            
        return isAuthorized;
    }

    /**
     * Determines whether the user has the right to perform an action on a process instance.
     * 
     * @param process 
     *            The process instance on which the requested action needs to be checked.
     * @param action
     *            The action to be checked.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return  boolean <br> Returns true if access is granted.
     */
    public boolean isAuthorizedForProcessInstance(ProcessInstanceB process, int action, EngineNavigationContext engine) {
        if (TraceLog.isTracing) {
            TraceLog.entry(process.getPIID());
        }
            
        boolean isAuthorized = false;

        try {
            isAuthorized = BpmnAuthorizationChecker.getInstance().isAuthorized(process, action, engine);
        } catch (EngineNotAuthorizedException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Checking auhtorization failed with " + e);
            }
        }
       
        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(isAuthorized));
        }
            
        return isAuthorized;
    }

    /**
     * Determines whether the user has the right to perform an action on a process template.
     * 
     * @param processTemplate 
     *            The process template on which the requested action needs to be checked.
     * @param action
     *            The action to be checked.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return  boolean <br> Returns true if access is granted.
     */
    public boolean isAuthorizedForProcessTemplate(ProcessTemplateB processTemplate, int action,
	                                              EngineNavigationContext engine) {
        if (TraceLog.isTracing) {
            TraceLog.entry(processTemplate.getPTID());
        }
            
        boolean isAuthorized = false;

        try {
            isAuthorized = BpmnAuthorizationChecker.getInstance().isAuthorized(processTemplate, 
                action, engine);
        } catch (EngineNotAuthorizedException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Checking auhtorization failed with " + e);
            }
        }
       
        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(isAuthorized));
        }
            
        return isAuthorized;
    }

    /**
     * Moves the token from the source activity to the target activity.   
     * 
     * @param sourceActivity
     *            The source activity.
     * @param targetActivityName
     *            The target activity identified by its name.
     * @param tom
     *            The Task object management class.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @throws EngineActivityMultipleJumpRequestsException
     *            Thrown when multiple jump or exit requests have been issued on the activity. 
     * @throws EngineProcessWrongBuildVersionException 
     *            Thrown when the graph of the activity instance has a wrong build version.
     * @throws EngineWrongKindException 
     *            Thrown when the function jump is not allowed for the current 
     *            kind of activity instance.
     * @throws EngineWrongStateException 
     *            Thrown when the function jump does not allow the activity instance to be 
     *            in its current state.
     * @throws EngineAmbiguousActivityException 
     *            Thrown when multiple activity instances with the given name exist in the context 
     *            of the given process instance.
     * @throws EngineUnknownActivityException 
     *            Thrown when no activity template with the given name exists in the context of the 
     *            graph of the process instance.
     * @throws EngineUnsupportedJumpException 
     *            Thrown when the jump is not supported.
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function jump is not allowed by the current context.
     */
	public void jump(ActivityInstanceB sourceActivity, String targetActivityName, Tom tom, 
        EngineNavigationContext engine) 
	throws EngineActivityMultipleJumpRequestsException, EngineProcessWrongBuildVersionException, 
	EngineWrongKindException, EngineWrongStateException, EngineAmbiguousActivityException, 
	EngineUnknownActivityException, EngineUnsupportedJumpException, 
	EngineProcessWrongBuildVersionException, EngineNotAuthorizedException { 
		throw new RuntimeException("Not yet implemented for BPMN");
	}

    /**
     * Migrates the process instance to a target process template version.
     * 
     * @param process 
     *            The process instance to migrate.
     * @param processTemplateID
     *            The PTID of the target process template.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @throws ObjectDoesNotExistException 
     *            Thrown when no object to migrate exists.
     * @throws EngineProcessWrongBuildVersionException 
     *            Thrown when the process or the process instance have a wrong build version.
     * @throws EngineProcessTemplateDoesNotExistException 
     *            Thrown when no process template for the given PTID exists.
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function migrate is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function migrate does not allow the process instance to be 
     *            in its current state.
     * @throws EngineInvalidMigrationTargetException 
     *            Thrown when the migration target is invalid.
     * @throws EngineProcessCannotBeMigratedException 
     *            Thrown when the process instance cannot be migrated due to its current state. 
     */
    public void migrate(ProcessInstanceB process, PTID processTemplateID, EngineNavigationContext engine) 
    throws ObjectDoesNotExistException, EngineProcessWrongBuildVersionException, 
    EngineProcessTemplateDoesNotExistException, EngineNotAuthorizedException, 
    EngineWrongStateException, EngineInvalidMigrationTargetException, 
    EngineProcessCannotBeMigratedException, EngineScopeInitializationFailureException { 
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Populates the correlation set instance data for an activity instance and a message type.
     * 
     * @param activity 
     *            The activity instance.
     * @param messageTypeName
     *            The name of the message type.
     * @param message 
     *            The message from which the data is to be extracted.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function populateCorrelationSetInstanceData is not allowed by 
     *            the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function populateCorrelationSetInstanceData does not allow the 
     *            process instance to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function populateCorrelationSetInstanceData is not allowed 
     *            for the current kind of process instance.
     * @throws EngineVariableDoesNotExistException 
     *            Thrown when the variable does not exist.
     * @throws EngineProcessIsMigratedException
     * 			  Thrown when the function populateCorrelationSetInstanceData is called for a migrated 
     * 			  process instance.
     */
    public void populateCorrelationSetInstanceData(ActivityInstanceB activity,  
                                                   String messageTypeName, 
                                                   Serializable message, 
                                                   EngineNavigationContext engine) 
    throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, 
    EngineProcessIsMigratedException, EngineVariableDoesNotExistException { 
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Populates the correlation set instance data for a process instance and a message type.
     * 
     * @param process 
     *            The process instance.
     * @param vtid 
     *            The VTID of the service.
     * @param atid
     *            The ATID of the activity.
     * @param messageTypeName
     *            The name of the message type.
     * @param message 
     *            The message from which the data is to be extracted.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function populateCorrelationSetInstanceData is not allowed by 
     *            the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function populateCorrelationSetInstanceData does not allow the 
     *            process instance to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function populateCorrelationSetInstanceData is not allowed 
     *            for the current kind of process instance.
     * @throws EngineVariableDoesNotExistException 
     *            Thrown when the variable does not exist.
     */
    public void populateCorrelationSetInstanceData(ProcessInstanceB process, 
                                                   VTID vtid, 
                                                   ATID atid, 
                                                   String messageTypeName, 
                                                   Serializable message, 
                                                   EngineNavigationContext engine) 
    throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, 
    EngineVariableDoesNotExistException { 
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Receives an event related to a process instance.
     * 
     * @param process 
	 *            The process instance to grant this request.
     * @param oTkiid
	 * 			  Not used by this implementation.
     * @param portType 
     *            The name of the port type of the operation that triggered the event.
     * @param operation 
     *            The name of the operation that generated the event.
     * @param nameSpace 
     *            The namespace of the port type's operation that triggered the event.
     * @param inputMessage 
     *            The input message of the operation.
     * @param replyCtx 
     *            The {@link ReplyContext} for the reply of this invocation.
     * @param checkAuthorization 
     *            Tells whether authorization checking should be performed.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @throws ObjectDoesNotExistException 
     *            Thrown when a required object does not exist.
     * @throws EngineEventNotKnownException 
     *            Thrown when no event exists for the given port type and operation name.
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function receiveEvent is not allowed by the current context.
     * @throws StandardFaultException 
     *            Thrown in case a standard fault occurs.
     * @throws DataHandlingException 
     *            Thrown when the data-to-variable association defined for the event could not be 
     *            successfully applied to the message.
     * @throws TaskManagerNotFoundException 
     *            Thrown in case the task manager is not found.
     * @throws EngineWrongMessageTypeException 
     *            Thrown when the type of the variable and the input message does not match.
     * @throws EngineWrongStateException 
     *            Thrown when the function receiveEvent does not allow the process instance to be in 
     *            its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function receiveEvent is not allowed for the current kind 
     *            of process instance.
     * @throws UnexpectedFailureException 
     *            Thrown when there is a reason for the engine function to fail which could not be 
     *            directly mapped to a documented exception.
     * @throws EngineCannotCreateWorkItemException
     *            Thrown when the work item cannot be created.
     * @throws EngineBaseClassNotFoundException 
     *            Thrown in case a base class cannot be found.
     * @throws EngineCannotOpenCompensationSphereException 
     *            Thrown when the compensation sphere cannot be opened.
     * @throws EngineWrongTaskTemplateException
     * 			  Thrown when the task template is wrong.
	 * @throws EngineAdministratorCannotBeResolvedException            
	 *	 		Thrown when administrators cannot be resolved.
     * @throws WorkItemManagerException          
     *          Thrown when an error is returned from the work item manager. 
     */
    public void receiveEvent(ProcessInstanceB process, TKIID oTkiid, String portType, String operation, 
	    String nameSpace, Serializable inputMessage, ReplyContext replyCtx, 
	    boolean checkAuthorization, EngineNavigationContext engine) 
    throws ObjectDoesNotExistException, EngineEventNotKnownException, EngineNotAuthorizedException, 
    StandardFaultException, DataHandlingException, TaskManagerNotFoundException,
    EngineWrongMessageTypeException, EngineWrongStateException, EngineWrongKindException, 
    UnexpectedFailureException, EngineCannotCreateWorkItemException, EngineBaseClassNotFoundException, 
    EngineCannotOpenCompensationSphereException, EngineWrongTaskTemplateException, 
    EngineAdministratorCannotBeResolvedException, WorkItemManagerException {

        if (TraceLog.isTracing) {
            TraceLog.entry(process.getPIID());
        }
        
        Assert.precondition(portType != null, "portType != null");
        Assert.precondition(operation != null, "operation != null");
        Assert.precondition(nameSpace != null, "nameSpace != null");
        Tom tom = engine.getTom();
        
        
        // test if process has the terminateOnReceive marker set
        if (process.getTerminOnRec()) { 
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deleting current process, " 
                                                       + "terminateOnReceive ist set.");
            }
            tom.deleteProcessInstanceB(process);

            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
            return;
        }
        
        // test if the process is in running or suspended state, if not reject request
        if (process.getState() != 2
            && process.getState() != 11) { 

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Request rejected because process state is " 
                               + process.getState());
            }
            
            throw ExceptionFactory.createProcessWrongStateException(process,
                7000, null, engine);
        }

        // get the namespace / nameid of the portType and operation for easy
        // lookup in the database
        
        PTID ptid = process.getPTID();
        // The namespace must be known to the process template before the port type and operation
        // can be resolved. The UTID from this lookup keys the service template lookup below.
        UriTemplateB uriTemplate = tom.getUriTemplateB(ptid, nameSpace);
        if (uriTemplate == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Request rejected because no service with "
                               + "the requested namespace was found " + nameSpace);
            }
            throw new EngineUnknownNamespaceURIException(
                new Object[] {portType, process.getName()});
        }
        UTID portTypeUTID = uriTemplate.getUTID();

        Assert.assertion(portTypeUTID != null, "pTypeUtid != null");

        // get the serviceTemplate given the portType and the operation

        ServiceTemplateB serviceTemplateB = tom.getServiceTemplateB(
            ptid, portTypeUTID, portType, operation);
        
         // didn't find anything for the pType/operation given
        if (serviceTemplateB == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Request rejected because no service with "
                    + "the requested portType/operation was found " + nameSpace + ":"
                    + portType + " / " + operation);
            }
            
            throw new EngineUnknownOperationException(
                new Object[] {operation, "{" + nameSpace + "}" + portType, 
                                process.getProcessTemplate(tom).getName()}); 
        }

        // look up the event instance for the service
        EventInstanceB event = null;
        
        // When no event instance exists the request is rejected, so code after this relies on
        // event being non-null.
        event = tom.getEventInstanceB(process.getPIID(), serviceTemplateB.getVTID(), true);
        if (event == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "no primary event available");
            }
            throw new EngineEventNotKnownException(new Object[0]);
        }
        
        // A reply context is only valid for a two-way event. A one-way event must arrive with a
        // null replyCtx.
        Assert.assertion(replyCtx == null || event.getIsTwoWay(), 
            "Calls with ReplyContext require two-way operations");

        ActivityInstanceB activity = null;
        EHTID ehtid = event.getEHTID();
        // The activity is loaded only when the event has no EHTID and is in state 2. In every
        // other case it stays null, and the code below reads it only when it is not null.
        if (ehtid == null && event.getState() == 2) {
        	activity = tom.getActivityInstanceB(event.getAIID(), true);
        }

        // check if we have authorization for completing the activity
        if (checkAuthorization) {
            // With authorization checking on, only an event in state 2 is checked. Any exception
            // from the checker leaves isAuthorized false, so it ends in the not-authorized
            // exception rather than propagating. An event with an EHTID has no activity, so it
            // is refused too.
            boolean isAuthorized = false;
            if (event.getState() == 2) {
            	ActivityServiceTemplateB activityService = activity == null ? null : tom
            		.getActivityServiceTemplateB(activity.getATID(),
            				serviceTemplateB.getVTID(), 1);
	            try {
	                isAuthorized = activityService != null && BpmnAuthorizationChecker.getInstance().isAuthorized(activityService, 
	                    event, 7000, engine);
	            } catch (Exception e) {
	                if (TraceLog.isTracing) {
	                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
	                }
	            }
	            
	            if (!isAuthorized) {
	                throw ExceptionFactory.createServiceNotAuthorizedException(serviceTemplateB,
	                    7002, null, engine);
	            }
            }
        }

        // The creating flag is read before it is cleared two lines below. The restart-event and
        // initialization-context steps further down need the value from before this call.
        boolean isProcessCreating = process.getIsCreating();
        ProcessTemplateB processTemplate = tom.getProcessTemplateB(process.getPTID());
 
        StateObserverContextImpl soc =  new StateObserverContextImpl(engine);
        BpelStateObserver.processInstanceCreationCompleted(process, tom, soc);
        process.setIsCreating(false);   
       
    	// Only an event in state 2 stores the message and drives the activity. Other states fall
    	// through to the delayed-event processing at the end of the method.
    	if (event.getState() == 2) {

    		    // for restart
    		    if (!engine.getProcessIsRestarting() && activity != null
    		        && activity.getActivityTemplate(tom).getCreateInstance() 
    		        && processTemplate.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_LONG_RUNNING
    		        && processTemplate.getExtendedAutoDelete() != 1 
    		        && process.getParentPIID() == null) {

    		            // A restart event is kept only when all of these hold: the process is not
    		            // already restarting, the activity creates the instance, the template uses
    		            // execution mode 2 with extended auto-delete other than 1, and the process
    		            // has no parent. It stores port type, operation, namespace, message and
    		            // reply context.
    		            RestartEventB restartEvent = tom.newRestartEventB(activity.getPIID());
    		            
    		            try {
                            restartEvent.setPortType(portType);
                            restartEvent.setOperation(operation);
                            restartEvent.setNamespace(nameSpace);
                        } catch (InvalidLengthException e) {
                            // Port type, operation and namespace already matched stored templates
                            // above, so a length failure here is treated as unreachable.
                            Assert.assertion(false, "invalid branch");
                        }
                        
                        Serializable restartMessage = inputMessage;
    		            restartEvent.setInputMessage(restartMessage);
    		            restartEvent.setReplyCtx(replyCtx);
    		        
    		            // For a process still being created, the input reference points at the
    		            // restart event's PKID instead of a snapshot.
    		            // getInputMessage(ProcessInstanceB) handles exactly this PKID case.
    		            if(isProcessCreating) {
    		              process.setInputSNID(restartEvent.getPKID());
    		            }
    		    }
    		        
    	        // The message and reply context are parked on the event while the activity
    	        // receives them. When there is no EHTID they are cleared again right after the
    	        // receive.
    	        event.setMessage(inputMessage);
    	        event.setReplyContext(replyCtx);
    	        if (ehtid == null) {
    	            Assert.assertion(activity != null, "activity != null");

    	            BpmnNodeState.getInstance().receiveMessage(activity, inputMessage, engine);

    	            event.setMessage(null);
    	            event.setReplyContext(null);

    	            // If the receive recorded an exception on the engine, the method returns at
    	            // once. Delayed observer events, context creation and sequence flow are all
    	            // skipped on that path.
    	            ProcessException ex = engine.getException();
    	            if (ex != null) {
    	                if (TraceLog.isTracing) {
    	                    TraceLog.exit();
    	                }
    	                return;
    	            }

    	            // Delayed state-observer events are flushed before the sequence flow
    	            // continues, so observers see the receive before any following node.
    	            engine.processDelayedSopEvents();
                    engine.setStateObserversShouldBeDelayed(false);
    	           
                    // create and save initialization context
    		        if (isProcessCreating && process.getPIID().isPersistent()) {
    		            ProcessContext processContext = tom.getProcessContext(process.getPIID(), false);
    		                
    		            ProcessExecutionContextImpl serviceContext = (ProcessExecutionContextImpl) 
    		                processContext.getServiceContext();
    		               
    		            if (serviceContext != null) {
    		                serviceContext.createExecutionContext();
    		            } else {
    		                if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "service context is null");
                            }
    		                FFDCFilter.processException(
		                    null, "1", "1341", this, 
		                    new Object[] {process.getProcessTemplate(tom), process, 
		                        processContext});
    		            }
    		        }
    	                
    	            BpmnNodeState.getInstance().continueSequenceFlow(activity, engine);
    	        } 
    	}
       	 
       	// Runs on every path that reaches here, including events not in state 2, so delayed
       	// observer events are never left pending. Calling it again after the flush above is
       	// harmless.
       	engine.processDelayedSopEvents();
        engine.setStateObserversShouldBeDelayed(false);
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return;
    }

    /**
     * Reschedules a timer. 
     * 
     * @param activity 
     *            The activity instance.
     * @param timerSpecificator
     *            The calendar and additional time duration.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function rescheduleTimer is not allowed by the 
     *            current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function rescheduleTimer does not allow the 
     *            activity instance to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function rescheduleTimer is not allowed for the 
     *            current kind of activity instance.
     * @throws EngineSchedulerException 
     *            Thrown when an error is returned from scheduling.
     * @throws EngineSchedulerNotFoundException 
     *            Thrown when the scheduler cannot be found.
     * @throws EngineCalendarNotFoundException 
     *            Thrown when the calendar cannot be found.
     * @throws EngineNoExpirationDefinedException 
     *            Thrown when the activity has no alarm behavior.
     * @throws EngineInvalidDurationException 
     *            Thrown when the additional time duration is not valid.
     * @throws EngineAmbiguousOnAlarmBranchException 
     *            Thrown when there is more than one OnAlarm branch active for the activity.
     */
    public void rescheduleTimer(ActivityInstanceB activity, TimerSpecification timerSpecificator, 
                                EngineNavigationContext engine) 
    throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, 
    EngineAmbiguousOnAlarmBranchException, EngineNoExpirationDefinedException, 
    EngineCalendarNotFoundException, EngineSchedulerNotFoundException, EngineInvalidDurationException, 
    EngineSchedulerException {
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Restarts the process instance.  
     * 
     * @param process 
     *            The process instance. 
	 * @param engine 
     *            The navigation context tracking changes made on the process state.
	 * @throws ProcessException 
	 *            Thrown when the process instance cannot be started again.
	 * @throws EngineNotAuthorizedException 
	 *            Thrown when the function restartProcessInstance is not allowed by 
	 *            the current context.
	 * @throws EngineWrongStateException 
	 *            Thrown when the function restartProcessInstance does not allow 
	 *            the process instance to be in its current state.
	 * @throws EngineWrongKindException 
	 *            Thrown when the function restartProcessInstance is not allowed 
	 *            for the current kind of process instance.
	 */
	public void restartProcessInstance(ProcessInstanceB process, EngineNavigationContext engine)
	throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, ProcessException {  
	    Tom tom = engine.getTom();
	    
	    // check authorization on process level
        BpmnAuthorizationChecker.getInstance().checkAuthorization(process, 
            2024, engine);
        BpmnRequestChecker.getInstance().checkRequest(process, 
            2024, engine);

        // now delete whole process instance tree
        
        List<ProcessInstanceB> subProcesses = tom.getSubProcessInstancesB(process.getPIID(), false);
        // The list may contain the process itself, which is skipped; only the other processes in
        // the tree are deleted.
        for (int i = 0; i < subProcesses.size(); i++) {
            ProcessInstanceB currentProcess = subProcesses.get(i);
            // skip the process instance itself
            if (!currentProcess.getPIID().equals(process.getPIID())) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delete process instance: "
                        + currentProcess);
                }
                tom.deleteProcessInstanceB(currentProcess);
            }
        }
        
        // The stored instance is restarted first. State 2, the observer notice and the cleared
        // output and fault fields follow, so the new start begins with no old results.
        tom.restartProcessInstanceB(process);
        
        process.setState(2);
        
        // notify queues
        StateObserver.getInstance().processRestarted(process, tom, engine.getStateObserverContext());
        UTCDate now = new UTCDate();
        
        process.setCompleted(null);
        process.setLastStateChange(now);
        process.setLastModified(now);

        // cleanup
        process.setOutputSNID(null);
        process.setOutputATID(null);
        process.setOutputVTID(null);
        process.setUnhandledException(null);
        try {
            process.setFaultName(null);
        } catch (InvalidLengthException ile) {
            Assert.assertion(false, "Invalid Branch");
        }
        
        // The awaited sub-process count is reset to 0 because the sub-processes were deleted
        // above.
        process.setAwaitedSubProc((short) 0);

        // create new instances
        BpmnProcessState.getInstance().start(process, engine);
	    
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
	}

    /**
     * Resumes a suspended process instance.
     * 
     * @param process
     *            The process instance.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @throws EngineNotAuthorizedException 
     *           Thrown when the function resumeProcessInstance is not allowed by the current context.
     * @throws EngineWrongStateException 
     *           Thrown when the function resumeProcessInstance does not allow the process instance
     *           to be in its current state.
     * @throws EngineWrongKindException 
     *           Thrown when the function resumeProcessInstance is not allowed for the current kind of 
     *           process instance.
     */
    public void resumeProcessInstance(ProcessInstanceB process, EngineNavigationContext engine) 
    throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException { 
        if (TraceLog.isTracing) {
            TraceLog.entry(process.getPIID());
        }
        
        BpmnAuthorizationChecker.getInstance().checkAuthorization(process, 
            2022, engine);
        BpmnRequestChecker.getInstance().checkRequest(process, 
            2022, engine);

        BpmnProcessState.getInstance().resume(process, engine);
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Sets the activity instance's binary custom property.
     * 
     * @param activity 
     *            The activity instance.
     * @param binaryCustomProperty
     *            The binary custom property.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     *            
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function setBinaryCustomProperty is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function setBinaryCustomProperty does not allow the activity instance
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function setBinaryCustomProperty is not allowed for the current 
     *            kind of activity instance.
     * @throws EngineParameterNullException 
     *            Thrown when the given binary custom property is null.
     * @throws ObjectDoesNotExistException 
     *            Thrown when a required object does not exist.
     * @throws InvalidLengthException 
     *            Thrown when the length of the given parameter is not valid.
     * @throws IOException 
     *            Thrown when an I/O problem occurs.
     * @throws UnexpectedFailureException 
     *            Thrown when the function cannot be performed successfully.
     */
    public void setBinaryCustomProperty(ActivityInstanceB activity, 
                                        BinaryCustomProperty binaryCustomProperty, 
                                        EngineNavigationContext engine) 
    throws ObjectDoesNotExistException, EngineNotAuthorizedException, EngineWrongKindException, 
    EngineWrongStateException, EngineParameterNullException, InvalidLengthException, 
    IOException, UnexpectedFailureException { 
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Sets the binary custom property of the process instance.
     * 
     * @param process 
     *            The process instance.
     * @param binaryCustomProperty
     *            The binary custom property.
     * @param engine
     *            The navigation context tracking changes made on the process state. 
     *            
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function setBinaryCustomProperty is not allowed by 
     *            the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function setBinaryCustomProperty does not allow the process instance
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function setBinaryCustomProperty is not allowed for the current 
     *            kind of process instance.
     * @throws EngineParameterNullException 
     *            Thrown when the given binary custom property is null.
     * @throws ObjectDoesNotExistException 
     *            Thrown when a required object does not exist.
     * @throws InvalidLengthException 
     *            Thrown when the length of the given parameter is not valid.
     * @throws IOException 
     *            Thrown when an I/O problem occurs.
     * @throws UnexpectedFailureException 
     *            Thrown when the function cannot be performed successfully.
     * 
     */
    public void setBinaryCustomProperty(ProcessInstanceB process, 
                                        BinaryCustomProperty binaryCustomProperty, 
                                        EngineNavigationContext engine) 
    throws ObjectDoesNotExistException, EngineNotAuthorizedException, EngineWrongKindException, 
    EngineWrongStateException, EngineParameterNullException, InvalidLengthException, 
    IOException, UnexpectedFailureException { 
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Sets the binary custom property of a process instance's activity. 
     * 
     * @param process 
     *            The process instance.
     * @param activityName 
     *            The activity instance name.
     * @param binaryCustomProperty
     *            The binary custom property.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     *            
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function setBinaryCustomProperty is not allowed by the current context.
     * @throws EngineWrongKindException 
     *            Thrown when the function setBinaryCustomProperty is not allowed for the current kind of 
     *            process instance.
     * @throws EngineAmbiguousActivityException 
     *            Thrown when multiple activity instances with the given name exist in the context 
     *            of the given process instance.
     * @throws EngineUnknownActivityException 
     *            Thrown when no activity template with the given name exists in the context of the 
     *            graph of the process instance.
     * @throws EngineWrongStateException 
     *            Thrown when the function setBinaryCustomProperty does not allow the process instance
     *            to be in its current state.
     * @throws ObjectDoesNotExistException 
     *            Thrown when a required object does not exist.
     * @throws EngineParameterNullException 
     *            Thrown when the given binary custom property is null.
     * @throws InvalidLengthException 
     *            Thrown when the length of the given parameter is not valid.
     * @throws IOException 
     *            Thrown when an I/O problem occurs.
     * @throws UnexpectedFailureException 
     *            Thrown when the function cannot be performed successfully.
     */
    public void setBinaryCustomProperty(ProcessInstanceB process, 
                                        String activityName, 
                                        BinaryCustomProperty binaryCustomProperty, 
		                                EngineNavigationContext engine) 
    throws ObjectDoesNotExistException, EngineAmbiguousActivityException, 
    EngineUnknownActivityException, EngineNotAuthorizedException, EngineWrongKindException, 
    EngineWrongStateException, EngineParameterNullException, InvalidLengthException, 
    IOException, UnexpectedFailureException { 
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Sets an activity instance's custom property.
     * 
     * @param activity 
     *            The activity instance.
     * @param customPropertyName
     *            The custom property name.
     * @param customPropertyValue
     *            The custom property value.
     * @param informTaskManager
     *            Whether the task manager is informed.
     * @param writeEvent
     *            Whether an event is written.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     *
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function setCustomProperty is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function setCustomProperty does not allow the activity instance
     *            to be in its current state.
     * @throws ObjectDoesNotExistException 
     *            Thrown when no custom property exists.
     * @throws UnexpectedFailureException 
     *            Thrown when an unexpected failure occurs.
     * @throws RemoteException 
     *            Thrown if there is a problem with the network.
     * @throws EJBException 
     *            Thrown if the functionality failed for other reasons.
     * @throws EngineWrongKindException 
     *            Thrown when the function setCustomProperty is not allowed for the current kind of 
     *            activity instance.
     * @throws InvalidLengthException 
     *            Thrown when the length of the parameter is not valid.
     */
    public void setCustomProperty(ActivityInstanceB activity, String customPropertyName, 
                                  String customPropertyValue, boolean informTaskManager, 
                                  boolean writeEvent, EngineNavigationContext engine) 
    throws RemoteException, EJBException, EngineNotAuthorizedException, EngineWrongStateException, 
    EngineWrongKindException, ObjectDoesNotExistException, UnexpectedFailureException, InvalidLengthException {
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Sets the custom property of a process instance's activity. 
     * 
     * @param process 
     *            The process instance.
     * @param activityName
     *            The activity name.
     * @param customPropertyName
     *            The custom property name.
     * @param customPropertyValue
     *            The custom property value.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function setCustomProperty is not allowed by the current context.
     * @throws EngineWrongKindException 
     *            Thrown when the function setCustomProperty is not allowed for the current kind of 
     *            process instance.
     * @throws EngineAmbiguousActivityException 
     *            Thrown when multiple activity instances with the given name exist in the context 
     *            of the given process instance.
     * @throws EngineUnknownActivityException 
     *            Thrown when no activity template with the given name exists in the context of the 
     *            graph of the process instance.
     * @throws ObjectDoesNotExistException 
     *            Thrown when no custom property exists.
     * @throws EngineWrongStateException 
     *            Thrown when the function setCustomProperty does not allow the process instance
     *            to be in its current state.
     * @throws UnexpectedFailureException 
     *            Thrown when an unexpected failure occurs.
     * @throws InvalidLengthException
     *            Thrown when the length of the parameter is not valid.
     */
    public void setCustomProperty(ProcessInstanceB process, String activityName, 
                                  String customPropertyName, String customPropertyValue, 
                                  EngineNavigationContext engine) 
    throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, 
    EngineAmbiguousActivityException, EngineUnknownActivityException, ObjectDoesNotExistException, 
    UnexpectedFailureException, InvalidLengthException {
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Sets the custom property of the process instance.
     * 
     * @param process 
     *            The process instance.
     * @param customPropertyName
     *            The custom property name.
     * @param customPropertyValue
     *            The custom property value.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @throws ObjectDoesNotExistException 
     *            Thrown when no custom property exists for the name.
     * @throws EngineWrongKindException 
     *            Thrown when the function setCustomProperty is not allowed for the current  
     *            kind of process instance.
     * @throws RemoteException 
     *            Thrown if there is a problem with the network.
     * @throws EJBException 
     *            Thrown if the functionality failed for other reasons.
     * @throws EngineNotAuthorizedException
     *            Thrown when the function setCustomProperty is not allowed by the current context.
     * @throws EngineWrongStateException
     *            Thrown when the function setCustomProperty does not allow the process instance
     *            to be in its current state.
     * @throws UnexpectedFailureException
     *            Thrown when an unexpected failure occurs.
     * @throws InvalidLengthException
     *            Thrown when the length of the parameter is not valid.
     */
    public void setCustomProperty(ProcessInstanceB process, String customPropertyName, 
                                  String customPropertyValue, EngineNavigationContext engine) 
    throws RemoteException, EJBException, EngineNotAuthorizedException, EngineWrongStateException, 
    EngineWrongKindException, ObjectDoesNotExistException, UnexpectedFailureException, InvalidLengthException {
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Sets a variable's value.  
     * 
     * @param activity 
     *            The activity instance. 
     * @param variableName 
     *            The name of the variable for which the value is set.
     * @param value
     *            The value to be set for the variable.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function setVariable is not allowed by the current context for 
     *            the process instance of the given activity.
     * @throws EngineWrongStateException 
     *            Thrown when the function setVariable does not allow the process instance
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function setVariable is not allowed for the current 
     *            kind of activity instance.
     * @throws ObjectDoesNotExistException 
     *            Thrown when the variable does not exist in the context of the current process.
     * @throws EngineWrongMessageTypeException 
     *            Thrown when the type of the message and the variable do not match.
     * @throws EngineVariableDoesNotExistException 
     *            Thrown when the given variable does not exist in the context of the current activity.
     * @throws EngineProcessIsMigratedException 
     *            Thrown when the function setVariable is called for a migrated process 
     *            instance. 
     * @throws EngineInitializingScopeNotReachedException
     *            Thrown when the scope on which the variable is searched has not been reached yet.  
     */
    public void setVariable(ActivityInstanceB activity, String variableName, 
                            Serializable value, EngineNavigationContext engine) 
    throws ObjectDoesNotExistException, EngineNotAuthorizedException, EngineWrongKindException, 
    EngineWrongStateException, EngineVariableDoesNotExistException, EngineWrongMessageTypeException, 
    EngineProcessIsMigratedException, EngineInitializingScopeNotReachedException { 
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Sets a process data variable's value.
     * 
     * @param process 
     *            The process instance. 
     * @param activityName 
     *            The name of the activity instance visible in the context of which the variable
     *            value is written.
     * @param variableName 
     *            The name of the variable for which the value is set.
     * @param value
     *            The value to be set for the variable.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function setVariable is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function setVariable does not allow the process instance
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function setVariable is not allowed for the current 
     *            kind of process instance.
     * @throws EngineWrongMessageTypeException 
     *            Thrown when the type of the message and the variable do not match.
     * @throws EngineVariableDoesNotExistException 
     *            Thrown when the variable does not exist.
     * @throws EngineAmbiguousActivityException 
     *            Thrown when multiple activity instances with the given name exist in the context 
     *            of the given process instance.
     * @throws EngineUnknownActivityException 
     *            Thrown when no activity template with the given name exists in the context of the 
     *            graph of the process instance.
     * @throws EngineVariableNotVisibleException 
     *            Thrown when a variable that is not visible at activity level is accessed.
     * @throws EngineInitializingScopeNotReachedException
     *            Thrown when the scope on which the variable is searched has not been reached yet.  
     */
    public void setVariable(ProcessInstanceB process, String activityName, String variableName, 
                            Serializable value, EngineNavigationContext engine) 
    throws EngineVariableDoesNotExistException, EngineAmbiguousActivityException, 
    EngineUnknownActivityException, EngineVariableNotVisibleException, EngineNotAuthorizedException,
    EngineWrongStateException, EngineWrongKindException, EngineWrongMessageTypeException, 
    EngineInitializingScopeNotReachedException { 
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Sets a global data variable's value. 
     * 
     * @param process 
     *            The process instance.
     * @param variableName 
     *            The name of the variable for which the value is set.
     * @param value
     *            The value to be set for the variable.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @throws ObjectDoesNotExistException 
     *            Thrown when the variable does not exist in the context of the current process.
     * @throws EngineWrongKindException 
     *            Thrown when the function setVariable is not allowed for the specified variable or 
     *            the process instance.
     * @throws EngineWrongMessageTypeException
     * 			  Thrown when the type of the message and the variable do not match.
     * @throws EngineNotAuthorizedException 
     *            Thrown when this function is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when this function does not allow the process instance
     *            to be in its current state.
     * @throws EngineVariableDoesNotExistException 
     *            Thrown when the given variable does not exist in the context of the current process.
     */
    public void setVariable(ProcessInstanceB process, String variableName, Serializable value,  
                           EngineNavigationContext engine) 
    throws ObjectDoesNotExistException, EngineNotAuthorizedException, EngineWrongKindException, 
    EngineWrongStateException, EngineVariableDoesNotExistException, EngineWrongMessageTypeException { 
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Skips the activity instance. 
     * 
     * @param activity 
     *            The activity instance. 
     * @param targetActivityName
     *            The name of the target activity. 
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @throws EngineProcessWrongBuildVersionException 
     *            Thrown when the graph of the activity instance has a wrong build version.
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function skip is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function skip does not allow the activity instance
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function skip is not allowed for the current 
     *            kind of activity instance.
     * @throws EngineUnknownActivityException 
     *            Thrown when no activity template with the given name exists in the context of the 
     *            graph of the process instance.
     * @throws EngineUnsupportedJumpException 
     *            Thrown when the jump is not supported.
     */
    public void skip(ActivityInstanceB activity, String targetActivityName, EngineNavigationContext engine) 
    throws EngineProcessWrongBuildVersionException, EngineUnsupportedJumpException, 
    EngineUnknownActivityException, EngineAmbiguousActivityException, EngineWrongKindException, 
    EngineWrongStateException, EngineNotAuthorizedException { 
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Skips the activity instance. 
     * 
     * @param process
     *            The process instance. 
     * @param activityName 
     *            The name of the activity instance that must be skipped.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @throws EngineProcessWrongBuildVersionException 
     *            Thrown when the graph of the activity instance has a wrong build version.
     * @throws EngineAmbiguousActivityException 
     *            Thrown when multiple activity instances with the given name exist in the context 
     *            of the given process instance.
     * @throws EngineUnknownActivityException 
     *            Thrown when no activity template with the given name exists in the context of the 
     *            graph of the process instance.
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function skip is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function skip does not allow the process instance
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function skip is not allowed for the current 
     *            kind of process instance.
     */
    public void skip(ProcessInstanceB process, String activityName, EngineNavigationContext engine) 
    throws EngineProcessWrongBuildVersionException, EngineAmbiguousActivityException, 
    EngineUnknownActivityException, EngineNotAuthorizedException, EngineWrongStateException, 
    EngineWrongKindException  {
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Suspends the process instance. 
     * 
     * @param process 
     *            The process instance. 
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function suspendProcessInstance is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function suspendProcessInstance does not allow the process instance
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function suspendProcessInstance is not allowed for the current 
     *            kind of process instance.
     */
    public void suspendProcessInstance(ProcessInstanceB process, EngineNavigationContext engine) 
    throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException { 
        if (TraceLog.isTracing) {
            TraceLog.entry(process.getPIID());
        }
        
        BpmnAuthorizationChecker.getInstance().checkAuthorization(process, 
            2021, engine);
        BpmnRequestChecker.getInstance().checkRequest(process, 
            2021, engine);
        BpmnProcessState.getInstance().suspend(process, engine);
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Suspends the process instance and schedules an alarm for it. 
     * 
     * @param process 
     *            The process instance. 
     * @param duration
     *            The time duration of the suspension.
     * @param deadline 
     *            The deadline of the suspension.
     * @param timeoutExpression
     *            The timeout expression.
     * @param calendar 
     *            The calendar name.
     * @param calendarJNDIName 
     *            The JNDI name of the calendar.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @throws EngineNotAuthorizedException 
     *        Thrown when the function suspendProcessInstance is not allowed by the current context.
     * @throws EngineWrongStateException 
     *        Thrown when the function suspendProcessInstance does not allow the process instance
     *        to be in its current state.
     * @throws EngineWrongKindException 
     *        Thrown when the function suspendProcessInstance is not allowed for the current 
     *        kind of process instance.
     * @throws EngineCalendarNotFoundException 
     *        Thrown when the calendar cannot be found.
     * @throws EngineSchedulerNotFoundException 
     *        Thrown when the scheduler cannot be found.
     * @throws EngineSchedulerException 
     *        Thrown when an error is returned from scheduling.
     */
    public void suspendProcessInstance(ProcessInstanceB process, Integer duration, 
        Calendar deadline, String timeoutExpression, String calendar, String calendarJNDIName, EngineNavigationContext engine) 
    throws EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, 
    EngineSchedulerNotFoundException, EngineCalendarNotFoundException, EngineSchedulerException { 
        
        if (TraceLog.isTracing) {
            TraceLog.entry(process.getPIID());
        }
        
        BpmnAuthorizationChecker.getInstance().checkAuthorization(process, 
            2021, engine);
        BpmnRequestChecker.getInstance().checkRequest(process, 
            2021, engine);

        // The alarm is scheduled before the state changes. If scheduling throws, the process is
        // not suspended.
        BpmnAlarmHandler.getInstance().scheduleAlarm(process, duration, deadline, 
            timeoutExpression, calendar, calendarJNDIName, engine);

        BpmnProcessState.getInstance().suspend(process, engine);
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        
    }

    /**
     * Puts a just created process instance into the suspended state.
     * 
     * @param process Persistent process to suspend
     * @param engineContext Engine context for observers
     */
    public void suspendProcessInstanceAfterCreation(ProcessInstanceB process, 
                                                    EngineNavigationContext engineContext) {   
        UTCDate now = new UTCDate();
        process.setLastStateChange(now);
        process.setLastModified(now);

        // The current state is saved as the previous state before it is set to 11, so a resume can
        // restore it.
        process.setPreviousState(process.getState());
		process.setState(11);

        StateObserver.getInstance().processSuspended(process, engineContext.getTom(), 
                                                     engineContext.getStateObserverContext());
    }

    /**
     * Checks whether a process instance can be migrated to a target process template.
     * 
     * @param processInstance
     *            The process instance for which it has to be checked if it can be migrated or not.
     * @param targetProcessTemplateID
     *            The process template to which it has to be checked whether the process instance 
	 *			  can be migrated or not.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @return  boolean <br> 
     *            Returns true if the process instance can be migrated to the target process template.
     * 
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function testMigration is not allowed by the current context.
     * @throws EngineProcessNotAuthorizedException 
     *            Thrown when the function testMigration is not allowed for the process instance.
     * @throws EngineInvalidMigrationTargetException 
     *            Thrown when the migration target is invalid.
     */
    public boolean testMigration(ProcessInstanceB processInstance, 
	                             PTID targetProcessTemplateID, 
		                         EngineNavigationContext engine)
    throws EngineProcessNotAuthorizedException, EngineNotAuthorizedException, 
    EngineInvalidMigrationTargetException {  
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Uninitializes the correlation set instance. 
     * 
     * @param process
     *            The process instance.
     * @param correlationSetName 
     *            The name of the correlation set to uninitialized.
     * @param engine 
     *            The navigation context tracking changes made on the process state.
     * 
     * @throws EngineCorrelationSetDoesNotExistException 
     *            Thrown when the correlation set name does not match any known correlation set name.
     * @throws EngineNotAuthorizedException 
     *            Thrown when the function uninitializeCorrelationSet is not allowed by the current context.
     * @throws EngineWrongStateException 
     *            Thrown when the function uninitializeCorrelationSet does not allow the process instance
     *            to be in its current state.
     * @throws EngineWrongKindException 
     *            Thrown when the function uninitializeCorrelationSet is not allowed for the current 
     *            kind of process instance.
     * 
     */
    public void uninitializeCorrelationSet(ProcessInstanceB process, String correlationSetName, 
        EngineNavigationContext engine) 
    throws EngineCorrelationSetDoesNotExistException, EngineNotAuthorizedException, 
    EngineWrongStateException, EngineWrongKindException {
        throw new RuntimeException("Not yet implemented for BPMN");
    }

    /**
     * Activates, invokes and continues the sequence flow of an activity instance for the 
     * given activity template. The activity instance is created unless the target is a 
     * converging gateway whose instance already exists.
     * 
     * @param piid
     * 		  The PIID of the process instance under which the activity instance should be created.
     * @param parentAiid
     * 		  The AIID of the parent activity instance, or null for a top level activity instance.
     * @param targetAtid
     * 		  The ATID of the activity template for which the activity instance is generated.
 	 * @param iciid
	 *		  The ICIID on which the activity instance should be created.
     * @param engine
     * 		  The engine which executes this request.
     */
    public void activateNode(PIID piid, AIID parentAiid, ATID targetAtid, ICIID iciid, 
                             EngineNavigationContext engine) {
        if (TraceLog.isTracing) {
            TraceLog.entry(piid + ", " + targetAtid + ", " + iciid);
        }

        // load the process instance
        Tom tom = engine.getTom();

        ProcessInstanceB process = tom.getProcessInstanceB(piid, false);
        if (process == null) {
            // A missing process means the message arrived after deletion, so it is ignored.
            if (TraceLog.isTracing) {
                TraceLog.exit("Process instance not found. Ignore activate activity message.");
            }
            return;
        }
        
        // load the activity template by targetATID!
        ActivityTemplateB targetAt = tom.getActivityTemplateB(targetAtid);

        // if the activity is a converging gateway then it already has an activity
        // instance, which is the activity instance on which counters are set.
        ActivityInstanceB activity = null;
        
        // Gateway directions 1 and 3 reuse the single existing instance instead of creating one,
        // because the counters live on that instance. Exactly one instance with the template's
        // name must exist.
        if (targetAt.getGatewayDirection() == 1
            || targetAt.getGatewayDirection() == 3) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                    "Activity is converging IOR gateway therefore it must already exist.");
            }
            
            List<ActivityInstanceB> activities = tom.getActivityInstancesB(process, 
                targetAt.getName());
            Assert.assertion(activities.size() == 1, "activities.size==1, actual " + activities.size());
            
            activity = activities.get(0);

            // Re-fetched by AIID with the flag true before state changes. The name-based list
            // result is not used directly for that.
            activity = tom.getActivityInstanceB(activity.getAIID(), true);
        } else {
            // create activity instance
            activity = BpmnNodeState.getInstance().createActivityInstance(piid, parentAiid, 
                targetAt, iciid, piid.isPersistent(), engine);
        }
        // The order activate, invoke, continue is required: the sequence flow can only leave a
        // node that has run.
        BpmnNodeState.getInstance().activate(activity, engine);
        BpmnNodeState.getInstance().invoke(activity, engine);
        
        BpmnNodeState.getInstance().continueSequenceFlow(activity, engine);
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    
    /**
     * Continues the sequence flow into the target activity: finds or creates the target 
     * activity instance, marks the incoming sequence flow as taken and then activates, 
     * invokes and continues the sequence flow of the target activity.
     * 
     * @param piid
     * 			  The PIID of the process instance.
     * @param parentAiid
     * 			  The AIID of the parent sub-process activity instance, or null.
     * @param sourceAiid
     * 			  The AIID of the source activity instance.
     * @param targetAtid
     * 			  The ATID of the target activity template.
     * @param iciid
     * 			  The ICIID of the target activity instance.
     * @param sequenceNumber
     *            The sequence number of the followed sequence flow.
     * @param engine
     * 		  	  The engine which executes this request.
     */
    public void continueSequenceFlow(PIID piid, AIID parentAiid, AIID sourceAiid, ATID targetAtid, 
                                     ICIID iciid, int sequenceNumber, EngineNavigationContext engine) {
        if (TraceLog.isTracing) {
            TraceLog.entry(piid + ", " + sourceAiid + ", " + targetAtid + ", " + iciid + ", " 
                           + sequenceNumber);
        }

        // load the process instance
        Tom tom = engine.getTom();

        ProcessInstanceB process = tom.getProcessInstanceB(piid, false);
        if (process == null) {
            if (TraceLog.isTracing) {
                TraceLog.exit("Process instance not found. Ignore continue sequence flow message.");
            }
            return;
        }

        // go forward only if the process or the sub-process activity is running
        if (parentAiid == null) {
            if (process.getState() != 2) {
                if (TraceLog.isTracing) {
                    TraceLog.exit("Ignore contine sequence flow in process state: " 
                                  + ProcessInstanceB.getStateAsString(process.getState()));
                }
                return;
            }            
        } else {
            ActivityInstanceB subProcessActivity = tom.getActivityInstanceB(parentAiid, false);
            Assert.assertion(subProcessActivity != null, "subProcessActivity != null");
            
            if (subProcessActivity.getState() != ActivityInstanceB.STATE_RUNNING) {
                if (TraceLog.isTracing) {
                    TraceLog.exit("Ignore contine sequence flow in sub-process activity state: " 
                                  + ActivityInstanceB.getStateAsString(subProcessActivity.getState()));
                }
                return;
            }            
        }
        
        // check if an activity instance already exists in inactive state;
        // instances in an end state are deleted
        ActivityInstanceB activity = null;
        // Of the existing instances for this ATID/PIID/ICIID, at most one may be in state 1 and it
        // is reused. Instances in an end state are deleted so a fresh instance can be created. Any
        // other state is treated as impossible.
        List<ActivityInstanceB> activities = tom.getActivityInstancesB(piid, targetAtid, iciid, 
            true);
        if (activities.size() > 0) {
            for (ActivityInstanceB tempAct : activities) {
                if (tempAct.getState() == 1) {
                    Assert.assertion(activity == null, 
                        "Mutliple activity instances with same ATID/PIID/ICIID in state inactive "
                        + "found " + tempAct.traceString() + " and "
                        + (activity != null ? activity.traceString() : ""));
                    activity = tempAct;
                } else if (BpmnNodeState.getInstance().isEndState(tempAct.getState())) {
                    BpmnNodeState.getInstance().deleteActivityInstance(tempAct, engine);
                } else {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                            "Activity instance in active state found, but did not expect that: " 
                            + tempAct.traceString());
                    }
                    
                    Assert.assertion(false, "invalid branch");
                }
            }
        }
        
        // create activity instance
        if (activity == null) {
            activity = BpmnNodeState.getInstance().createActivityInstance(piid, parentAiid, 
                tom.getActivityTemplateB(targetAtid), iciid, piid.isPersistent(), engine);
        }
        
        // mark the incoming sequence flow
        TriStateArray transCondValues = activity.getTransCondValues();
        // Records that the incoming flow with this sequence number was taken by setting value 2.
        // For example, with sequence number 1 the entry at index 1 becomes 2 and the other entries
        // keep their values, so a join can count arrivals.
        transCondValues.set(sequenceNumber, 2);
        
        try {
            // The array is set back explicitly so the changed values are stored on the instance.
            activity.setTransCondValues(transCondValues);
            activity.getActivityTemplate(tom);
        } catch (InvalidLengthException e) {
            Assert.assertion(false, "Invalid Branch");
        }

        Assert.assertion(activity != null, "activity != null");
        
        BpmnNodeState.getInstance().activate(activity, engine);
        BpmnNodeState.getInstance().invoke(activity, engine);
        BpmnNodeState.getInstance().continueSequenceFlow(activity, engine);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Interrupts a sub-process activity. If the activity instance is not found, the request 
     * is ignored.
     * 
	 * @param subProcessAiid
	 * 			  The AIID of the sub-process activity that should be interrupted.
	 * @param errorEventAtid
	 *			  The ATID of the error event, or null.
	 * @param bpelException
	 * 		      The exception that caused the interruption.
     * @param engine
     * 		  	  The engine which executes this request.
     */
    public void interruptSubProcessActivity(AIID subProcessAiid, ATID errorEventAtid, 
                                            BpelException bpelException, 
                                            EngineNavigationContext engine) {
        if (TraceLog.isTracing) {
            TraceLog.entry(subProcessAiid + ", " + errorEventAtid);
        }

        Tom tom = engine.getTom();
        ActivityTemplateB errorSubprocessActivityTemplate = null; // The activity template of the error branch
        
        ActivityInstanceB subProcessActivity = tom.getActivityInstanceB(
            subProcessAiid, true);
        // A missing sub-process activity means the interrupt came too late, so it is ignored.
        if (subProcessActivity == null) {
            if (TraceLog.isTracing) {
                TraceLog.exit("Activity instance not found. Ignore interupt sub process activity message.");
            }
            return;
        }
        
        if (errorEventAtid != null) {
            errorSubprocessActivityTemplate = tom.getActivityTemplateB(errorEventAtid);
        }
        
        BpmnNodeState.getInstance().interrupt(subProcessActivity, bpelException, 
            errorSubprocessActivityTemplate, engine);
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }


    /**
     * Interrupts the process. If the process instance is not found, the request is ignored.
     * 
	 * @param piid
	 * 			  The PIID of the process instance.
	 * @param errorEventAtid
	 *			  The ATID of the error event, or null.
	 * @param bpelException
	 * 		      The exception that caused the interruption.
     * @param engine
     * 		  	  The engine which executes this request.
	 */
    public void interruptProcess(PIID piid, ATID errorEventAtid, BpelException bpelException, 
                                 EngineNavigationContext engine) {
        if (TraceLog.isTracing) {
            TraceLog.entry(piid + ", " + errorEventAtid);
        }

        Tom tom = engine.getTom();
        ActivityTemplateB errorSubprocessActivityTemplate = null; // The activity template of the error branch
        
        ProcessInstanceB process = tom.getProcessInstanceB(piid, true);
        if (process == null) {
            if (TraceLog.isTracing) {
                TraceLog.exit("Process instance not found. Ignore interupt process message.");
            }
            return;
        }

        if (errorEventAtid != null) {
            errorSubprocessActivityTemplate = tom.getActivityTemplateB(errorEventAtid);
        }
        BpmnProcessState.getInstance().terminate(process, bpelException, errorEventAtid, engine);
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    public static void forceCompleteActivityImpl(AIID aiid, Serializable message, String faultName, 
                                                 UTID faultNameUTID, ATID targetATID, 
                                                 boolean continueOnError, String userName, 
                                                 EngineNavigationContext engine) {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {"AIID: " + aiid, ", faultName: " + faultName,
						         ", faultUTID: " + faultNameUTID, "targetATID: " + targetATID,
						         ", continueOnError: " + continueOnError});
        }

        Assert.precondition(aiid != null, "aiid != null");
        Assert.precondition(engine != null, "engine != null");

        Tom tom = engine.getTom();
        ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);
        Assert.assertion(activity != null, "activity!=null");

        activity.setContinueOnError(continueOnError);
        // The API user is set only around forceComplete and then reset, so later navigation in the
        // same engine does not run as that user.
        engine.getContext().setAPIuser(userName);

        // execute the forced completion
        BpmnNode.node(activity.getActivityTemplate(tom)).forceComplete(activity, message, 
            faultName, faultNameUTID, engine);

        // reset the API user
        engine.getContext().setAPIuser(null);
        engine.resetApiRequest();
    	
        // Without a target ATID the normal sequence flow continues here. When a target is given,
        // this method does not continue the flow.
        if (targetATID == null) {
            BpmnNodeState.getInstance().continueSequenceFlow(activity, engine);
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Handles activity responses; passes the invocation result to the activity instance and 
     * continues its sequence flow. If the activity instance is not found, the response is ignored.
     * 
     * @param piid
     *            The PIID of the process instance.
     * @param aiid
     *            The AIID of the activity instance.
     * @param result
     *            The invocation result.
     * @param engine
     *            The engine which executes this request.
     */
    public void onActivityResponse(PIID piid, AIID aiid, InvocationResultB result, 
                                   EngineNavigationContext engine) {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {piid, aiid, result});
        }

        Assert.precondition(piid != null && aiid != null && result != null, "piid(" + piid
            + ") != null && aiid(" + aiid + ") != null && result(" + result + ") != null");
        Tom tom = engine.getTom();

        // find activity instance by AIID
        ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);

        // A missing activity means the response arrived too late, so it is ignored.
        if (activity == null) {
            if (TraceLog.isTracing) {
                TraceLog.exit("Ignonring response message for " + aiid
                              + " because activity instance is not found.");
            }
            return;
        }
        // The result is applied before the flow continues, so the next nodes see the activity's
        // new state.
        BpmnNodeState.getInstance().onResponse(activity, result, engine);
        BpmnNodeState.getInstance().continueSequenceFlow(activity, engine);
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    } 

    /**
     * Handles an alarm on activity level, when the AIID is not null, or on process level, 
     * when the AIID is null.
     * 
     * @param piid
     *            The PIID of the process instance.
     * @param aiid
     *            The AIID of the activity instance, or null.
     * @param expirationCount
     *            The expiration count passed to the activity.
     * @param engine
     *            The engine which executes this request.
     */
    public void onAlarm(PIID piid, AIID aiid, int expirationCount, EngineNavigationContext engine) {
        if (TraceLog.isTracing) {
            TraceLog.entry(piid + ", " + aiid);
        }
        
        Tom tom = engine.getTom();
        if (aiid != null) {
            ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);
            if (activity == null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity instance is null, message ignored");
                }
            } else {
                BpmnNodeState.getInstance().onAlarm(activity, expirationCount, engine);
                BpmnNodeState.getInstance().continueSequenceFlow(activity, engine);
                
            }
        } else {
            
            // lock the process instance
            ProcessInstanceB.getXLockOnDb(engine.getTom(), piid);
            ProcessInstanceB process = engine.getTom().getProcessInstanceB(piid, true);
            
            if (process == null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Process instance for piid: " + piid 
                        + "is already deleted. Ignore request.");
                }
            } else {
                // resume the process
                try {
                    // A process that is no longer in a resumable state makes checkRequest throw,
                    // and the alarm is ignored. The resume marker and scheduler task id are
                    // cleared before resuming so no stale timer stays attached.
                    BpmnRequestChecker.getInstance().checkRequest(
                        process, 2022, engine);

                    process.setResumes(null);
                    process.setSchedulerTaskId(null);

                    BpmnProcessState.getInstance().resume(process, engine);
                                        
                } catch (ProcessException pe) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                            "Process instance in wrong state. Ignore request.");
                    }
                }
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    public void forceRetryActivityImpl(AIID aiid, boolean continueOnError, int expirationBehavior, 
                                       String userName, EngineNavigationContext engine) {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {"AIID: " + aiid, ", continueOnError: " + continueOnError, 
                ", expirationBehavior: " + expirationBehavior});
        }
        
        Tom tom = engine.getTom();
        ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);
        Assert.assertion(activity != null, "activity!=null");
        activity.setContinueOnError(continueOnError);
        
        engine.getContext().setAPIuser(userName);
        
        // execute the forced retry
        BpmnNode.node(activity.getActivityTemplate(tom)).forceRetry(activity, 
            expirationBehavior, engine);
        
        // reset the API user
        engine.getContext().setAPIuser(null);
        engine.resetApiRequest();
    	
        BpmnNodeState.getInstance().continueSequenceFlow(activity, engine);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

	/**
	 * Performs the iterate of the activity.
	 * 
	 * @param aiid 
	 *		  The AIID of the activity to iterate.
	 * @param engine 
	 *		  The engine which executes this request.
	 */
	public void iterateActivity(AIID aiid, EngineNavigationContext engine) {
        if (TraceLog.isTracing) {
            TraceLog.entry(aiid);
        }

		Assert.precondition(aiid != null, "aiid != null");

		ActivityInstanceB activity = engine.getTom().getActivityInstanceB(aiid, true);
		
		if (activity == null) {
	        if (TraceLog.isTracing) {
	            TraceLog.exit("Activity with " + aiid + " not found. Ignoring iterate message");
	        }
	        return;
	    }
        
		BpmnNodeState.getInstance().iterateActivity(activity, engine);
		BpmnNodeState.getInstance().continueSequenceFlow(activity, engine);
				
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
	}

	/**
	 * Forces the loop condition of the activity.
	 * 
	 * @param aiid 
	 *		  The AIID of the activity to which the condition should be forced.
	 * @param loopCondition
	 *        The loop condition.
	 * @param engine 
	 *		  The engine which executes this request.
	 */
	public void forceLoopConditionImpl(AIID aiid, boolean loopCondition, EngineNavigationContext engine) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

		ActivityInstanceB activity = engine.getTom().getActivityInstanceB(aiid, true);
		Assert.assertion(activity != null, "activity != null");

		BpmnNodeState.getInstance().forceLoopCondition(activity, loopCondition, engine);
		
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
	}

	/**
	 * Performs the navigation of the activity.
	 * 
	 * @param aiid 
	 *		  The AIID of the activity to navigate.
	 * @param linksToBeFollowed 
	 *		  The links which must be followed.
	 * @param engine 
	 *		  The engine which executes this request.
	 */
	public void forceNavigateLinksImpl(AIID aiid, List<LinkTemplateB> linksToBeFollowed, 
	                                   EngineNavigationContext engine) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        
        ActivityInstanceB activity = engine.getTom().getActivityInstanceB(aiid, true);
        Assert.assertion(activity != null, "activity != null");

        Tom tom = engine.getTom();
        
        // The source activity gets state 5 before any outgoing message is queued. This happens for
        // every forced navigation, whatever the links are.
        BpmnNodeState.getInstance().setNodeState(activity, 5, engine);
        
        // calculate counters of IOR gateways
        BpmnIorGateway.calculateCounters(linksToBeFollowed, activity, engine, tom);
        
        // send a continue sequence flow message for each link
        for (LinkTemplateB link : linksToBeFollowed) {
        	
    		// One continue-sequence-flow message is queued per chosen link, carrying the link's
    		// target ATID and sequence number. An empty list queues none.
    		BpmnEngineMessage navigationMessage = new BpmnContinueSequenceFlowEngineMessage(
    			activity.getPIID(), 
    			activity.getParentAIID(), 
    			activity.getAIID(), 
    			link.getTargetATID(), 
    			activity.getICIID(), 
    			link.getSequenceNumber());
    		
        	// Links with lifetime 3 are queued with mode -1; all others use -2.
        	int mode = link.getLifetime() == 3 ? 
        			-1 : -2;
        	ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
        	engine.addMessage(process, navigationMessage, mode);
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
	}

	/**
	 * Performs the termination of a process.
	 * 
	 * @param piid 
	 *		  The PIID of the process to terminate.
	 * @param pendingRequest 
	 *		  The pending request set on the process instance.
	 * @param engine 
	 *		  The engine which executes this request.
	 */
	public void forceTerminateProcessImpl(PIID piid, int pendingRequest, 
	                                      EngineNavigationContext engine) {
		if (TraceLog.isTracing) {
			TraceLog.entry(piid);
		}

		Assert.precondition(piid != null, "piid != null");
		Assert.precondition(engine != null, "engine != null");

		Tom tom = engine.getTom();
		ProcessInstanceB process = tom.getProcessInstanceB(piid, true);
		Assert.assertion(process != null, "process!=null");

		// The pending request is stored before termination starts, so the terminate logic can read
		// it.
		process.setPendingRequest(pendingRequest);
		BpmnProcessState.getInstance().terminate(process, null, null, engine);
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Handles the termination of a sub-process and continues the sequence flow of the 
	 * sub-process activity. The request is ignored if the process or the activity cannot be found.
	 * 
	 * @param piid
	 *            The PIID of the process instance.
	 * @param aiid 
	 * 			  The AIID of the sub-process activity instance.
	 * @param engine
	 *            The engine which executes this request.
	 */
	public void subProcessTerminatedImpl(PIID piid, AIID aiid, EngineNavigationContext engine) {
		if (TraceLog.isTracing) {
			TraceLog.entry(piid);
		}

		Assert.precondition(piid != null, "piid != null");

		Tom tom = engine.getTom();
		ProcessInstanceB process = tom.getProcessInstanceB(piid, false);
		if (process == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                    "sub-process terminated request ignored because process cannot be found: " + piid);
            }
        } else {
			ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);
			if (activity == null) {
	            if (TraceLog.isTracing) {
	                TraceLog.trace(TraceLogger.TYPE_DEBUG, 
	                    "sub-process terminated request ignored because activity cannot be found: " + aiid);
	            }
			} else {
				BpmnNodeState.getInstance().subProcessTerminated(activity, engine);
                BpmnNodeState.getInstance().continueSequenceFlow(activity, engine);
	            
			}
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Suspends the sub-process with the given PIID.
	 * 
	 * @param piid 
	 *		  The PIID of the process to suspend.
	 * @param engine 
	 *		  The engine which executes this request.
	 */
	public void suspendSubProcess(PIID piid, EngineNavigationContext engine) {
		if (TraceLog.isTracing) {
			TraceLog.entry(piid);
		}

		Assert.precondition(piid != null, "piid != null");
		Assert.precondition(engine != null, "engine != null");

		Tom tom = engine.getTom();
		ProcessInstanceB process = tom.getProcessInstanceB(piid, true);
		if (process == null) {
	        if (TraceLog.isTracing) {
	            TraceLog.trace(TraceLogger.TYPE_DEBUG, 
	                "suspendSubProcess request ignored, because process was not found.");
	        }
		} else {
		    BpmnProcessState.getInstance().suspendSubProcess(process, engine);
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

    /**
     * Resumes the sub-process with the given PIID.
     * 
	 * @param piid 
	 *		  The PIID of the process to resume.
	 * @param engine 
	 *		  The engine which executes this request.
     */
	public void resumeSubProcess(PIID piid, EngineNavigationContext engine) {        
        if (TraceLog.isTracing) {
            TraceLog.entry(piid);
        }
		Assert.precondition(piid != null, "piid != null");
		Assert.precondition(engine != null, "engine != null");

		Tom tom = engine.getTom();
		ProcessInstanceB process = tom.getProcessInstanceB(piid, true);
		if (process == null) {
	        if (TraceLog.isTracing) {
	            TraceLog.trace(TraceLogger.TYPE_DEBUG, 
	                "resumeSubProcess request ignored, because process was not found.");
	        }
		} else {
		    BpmnProcessState.getInstance().resumeSubProcess(process, engine);
		}
		
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
	}

    /**
     * Resolves an activity name to exactly one template: no match throws the unknown-activity
     * exception, more than one throws the ambiguous-activity exception.
     */
    private ActivityTemplateB getUniqueActivityTemplate(ProcessTemplateB processTemplate, 
                                                        String activityName, 
                                                        EngineNavigationContext engine) 
    throws EngineAmbiguousActivityException, EngineUnknownActivityException {
        ActivityTemplateB activityTemplate = null;
        Tom tom = engine.getTom();
        List activityTemplates = tom.getActivityTemplatesB(processTemplate.getPTID(), 
            activityName);
        if (activityTemplates.size() == 0) {
            throw new EngineUnknownActivityException(new Object[] {activityName,
                processTemplate.getName()});
        }
        if (activityTemplates.size() > 1) {
            throw new EngineAmbiguousActivityException(new Object[] {activityName,
                processTemplate.getName()});
        }
        activityTemplate = (ActivityTemplateB) activityTemplates.get(0);
        return activityTemplate;
    }

    private String[] getAllVariableNamesImpl(ProcessInstanceB process,
                                             ActivityTemplateB activityTemplate, 
                                             EngineNavigationContext engine) {
        Tom tom = engine.getTom();
        List varList = null;
        // For an activity with a parent, only variables visible from the parent scope are listed.
        // Otherwise, including the process-level call with a null template, the top-level
        // variables of the template are listed.
        if (activityTemplate != null && activityTemplate.getParentATID() != null) {
            // search visible variables
            List<DataVisibilityTemplate> dataVisibilityTemplates = tom.getDataVisbilityTemplates(
                process.getPTID(), activityTemplate.getParentATID());
            varList = new ArrayList<String>(dataVisibilityTemplates.size());
            VariableTemplateB variableTemplate = null;
            for (DataVisibilityTemplate dataVisibilityTemplate : dataVisibilityTemplates) {
                variableTemplate = tom.getVariableTemplateB(dataVisibilityTemplate.getCTID());
                varList.add(variableTemplate.getName());
            }
        } else {
            List<VariableTemplateB> variableTemplates = tom.getVariableTemplatesB(
                process.getPTID(), (ATID) null);
            varList = new ArrayList<String>(variableTemplates.size());
            for (VariableTemplateB variableTemplate : variableTemplates) {
                varList.add(variableTemplate.getName());
            }
        }
        // The array is sized to the list, so the result holds exactly the collected names.
        return (String[]) varList.toArray(new String[varList.size()]);
    }

}
