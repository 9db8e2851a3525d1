package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.BinaryCustomProperty;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EIID;
import com.ibm.bpe.api.EngineActivityDoesNotExistException;
import com.ibm.bpe.api.EngineCalendarNotFoundException;
import com.ibm.bpe.api.EngineInvalidDurationException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessDoesNotExistException;
import com.ibm.bpe.api.EngineSchedulerException;
import com.ibm.bpe.api.EngineSchedulerNotFoundException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessResponseWrapper;
import com.ibm.bpe.api.TaskManagerNotFoundException;
import com.ibm.bpe.api.TimerSpecification;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EventHandlerInstanceB;
import com.ibm.bpe.database.EventInstanceB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.RequestInstanceB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ServiceFaultTemplateB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.bpmn.BpmnEngineCore;
import com.ibm.bpe.engine.bpmn.message.BpmnActivityResponseEngineMessage;
import com.ibm.bpe.engine.bpmn.node.BpmnNode;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.engine.observer.StateObserver;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.GenericAPIServices;
import com.ibm.bpe.framework.GenericAPIServicesFactory;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.invocation.InvocationResultBImpl;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.plugins.HumanTaskManagerPluginContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.StringUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;

import java.io.IOException;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;
import javax.jms.JMSException;
import javax.xml.namespace.QName;

public class CallbackForHumanTaskManager
{
    /**
     * constant for the copyrights string.
     */
    public static final String COPYRIGHT = "\n\n " +
            "Copyright IBM Corporation 2005, 2010.\n\n";

    /**
     * Receive an update of an activity state
     *
     * @param aiid
     * @param observerEvent  the observable event
     * @param stateObserverContext  the context that is used by the state observers
     * @throws EngineActivityDoesNotExistException
     *
     */
    public static void generateActivityStateObserverEvent(AIID aiid, int observerEvent, StateObserverContextImpl stateObserverContext)
                throws EngineActivityDoesNotExistException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry (aiid + " " + observerEvent);
        }        
        Assert.precondition (aiid != null, "aiid != null");
        Assert.precondition (stateObserverContext != null, "stateObserverContext != null");
        Assert.precondition (stateObserverContext.getTom() != null, "stateObserverContext.getTom() != null");
        Tom tom = stateObserverContext.getTom();
        
        ActivityInstanceB activity = tom.getActivityInstanceB (aiid, false);
        if (activity==null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity not found: " + aiid);
            }
            throw new EngineActivityDoesNotExistException(new Object[] { aiid });
        }
        
        // The event codes are the observer event numbers sent by the task manager. Any code not
        // listed here raises IllegalArgumentException.
        switch (observerEvent) {
        // Nothing is done for "ready", because setActivityState already notifies the observers.
        // Reporting it here as well would fire activityReady twice.
        case 21006: /* state change to 'ready' */
            // already reported when the state is set
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Ignore here, since already called during setState()");
            }
        break;
        case 21022: /* claimed */
            Assert.assertion (activity.getState() == ActivityInstanceB.STATE_CLAIMED, "activity.getState() == ActivityInstanceB.STATE_CLAIMED");
            StateObserver.getInstance().activityClaimed ( activity, tom, stateObserverContext);
        break;
        case 21021: /* claim cancelled */
            Assert.assertion (activity.getState() == ActivityInstanceB.STATE_READY, "activity.getState() == ActivityInstanceB.STATE_READY");
            StateObserver.getInstance().activityCancelClaim ( activity, tom, stateObserverContext);
            break;
        case 42012: /* output message set */
            StateObserver.getInstance().activityOutputMessageSet ( activity, tom, stateObserverContext);
        break;        
        case 42013: /* fault message set */
            StateObserver.getInstance().activityFaultMessageSet ( activity, tom, stateObserverContext);
        break;
        case 42040: /* work item created */
            StateObserver.getInstance().activityWorkItemCreated( activity, tom, stateObserverContext);
        break;
        case 42055: /* work item transferred */
            StateObserver.getInstance().activityWorkItemTransferred( activity, tom, stateObserverContext);
        break;
        case 42039: /* work item deleted */
            StateObserver.getInstance().activityWorkItemDeleted( activity, tom, stateObserverContext);
        break;
        case 42054: /* work item refreshed */
            StateObserver.getInstance().activityWorkItemRefreshed( activity, tom, stateObserverContext);
        break;
        case 42050: /* escalated */
            
            // we do not have the activity service template in the context, 
            // so we have to retrieve it before
            List activityServiceTemplates = tom.getActivityServiceTemplatesB (activity.getATID(), 
                    ProcessTemplateB.LANGUAGE_TYPE_BPEL,
                    activity.getActivityTemplate(tom).getPTID());
            Assert.assertion (activityServiceTemplates.size()==1, "activityServiceTemplates.size() == 1");
            ActivityServiceTemplateB activityService = (ActivityServiceTemplateB) activityServiceTemplates.get(0);
            ServiceTemplateB service = activityService.getServiceTemplateB(tom);
            Assert.assertion (service != null, "service != null");
            stateObserverContext.setService(service);
            
            StateObserver.getInstance().activityEscalated ( activity, tom, stateObserverContext );
        break;
        
        default:
            throw new IllegalArgumentException ();
        }
                
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }    
    
    /**
     * Receive an updated event instance
     * and notify the state observers about the escalation
     * 
     * @param eiid the event identifier
     * @param stateObserverContext  the context that is used by the state observers
     * 
     */
    public static void generateEventStateObserverEvent(EIID eiid, StateObserverContextImpl stateObserverContext)
    {
        if (TraceLog.isTracing) {
            TraceLog.entry (eiid);
        }   
        Assert.precondition (eiid != null, "eiid != null");
        Assert.precondition (stateObserverContext != null, "stateObseverContext != null");
        Assert.precondition (stateObserverContext.getTom() != null, "stateObserverContext.getTom() != null");
        Tom tom = stateObserverContext.getTom();
        ServiceTemplateB service = null;
        
        // A missing event is not an error. The escalation may arrive after the event was deleted,
        // and then it is only traced and ignored.
        EventInstanceB event = tom.getEventInstanceB ( eiid, false );
        
        if ( event != null ) {
        
            /* retrieve service template - used for event message type */
            service = tom.getServiceTemplateB ( event.getVTID() );
            // determine addressee
            if (event.getAIID() != null) {
                // first addressee is an activity
                ActivityInstanceB activity = tom.getActivityInstanceB ( event.getAIID(), false );
    
                // update activity 
                stateObserverContext.setService(service);
                StateObserver.getInstance().activityEscalated ( activity, tom, stateObserverContext);    
            } else if (event.getSIID() != null) {
                // first addressee is a scope
                ProcessTemplateB procTempl = tom.getProcessTemplateB(service.getPTID());
                Assert.assertion (procTempl.getLanguageType() == ProcessTemplateB.LANGUAGE_TYPE_BPEL, "procTempl.getLanguageType() == ProcessTemplateB.LANGUAGE_TYPE_BPEL");
                stateObserverContext.setService(service);    
    
                ScopeInstanceB scope = tom.getScopeInstanceB (event.getSIID(), false);
                stateObserverContext.setService(service);
                if (scope.getParentSIID()==null) {
                    /* it's the top-level scope, send event to process instance */
                    ProcessInstanceB process = tom.getProcessInstanceB (scope.getPIID(), false);
                    BpelStateObserver.processEventEscalated(process, tom, stateObserverContext);
                } else {
                    /* it's a sub-scope */
                    BpelStateObserver.scopeEventEscalated(scope, tom, stateObserverContext );  
                }
            } else {
                /*  first addressee is event request */
                RequestInstanceB request = tom.getRequestInstanceB ( event.getPIID(), event.getVTID(), false);
                // When no request exists the escalation is ignored. When the request has neither
                // an ATID nor an EHIID, nothing is notified at all.
                if (request != null) {
                    /* retrieve second type of addressee */
                    service = tom.getServiceTemplateB ( request.getVTID() );
    
                    if (request.getATID() != null) {
                        // activity has been resolved
                        ActivityInstanceB activity = tom.getActivityInstanceB (request.getPIID(), 
                                                                               request.getATID(), 
                                                                               request.getEHIID(), 
                                                                               request.getFEIID() , false);
                        if (activity != null) {
                            // update activity 
                            stateObserverContext.setService(service);
                            StateObserver.getInstance().activityEscalated ( activity, tom, stateObserverContext);    
                        }
                    } else if (request.getEHIID() != null) {
                        // second addressee is a scope, either process or surrounding scope
                        ProcessTemplateB procTempl = tom.getProcessTemplateB(service.getPTID());
                        Assert.assertion (procTempl.getLanguageType() == ProcessTemplateB.LANGUAGE_TYPE_BPEL, "procTempl.getLanguageType() == ProcessTemplateB.LANGUAGE_TYPE_BPEL");
                        
                        // Only BPEL scopes are expected on this path, as asserted above. If the
                        // event handler instance is gone, the escalation is dropped without a
                        // trace.
                        EventHandlerInstanceB eventHandlerInstance = tom.getEventHandlerInstanceB(request.getEHIID(), true);
                        if (eventHandlerInstance != null) {
                            ScopeInstanceB scope = tom.getScopeInstanceB (eventHandlerInstance.getSIID(), false);
                            stateObserverContext.setService(service);
                            if (scope.getParentSIID()==null) {
                                /* it's the top-level scope, send event to process instance */
                                ProcessInstanceB process = tom.getProcessInstanceB (scope.getPIID(), false);
                                BpelStateObserver.processEventEscalated(process, tom, stateObserverContext);
                            } else {
                                /* it's a sub-scope */
                                BpelStateObserver.scopeEventEscalated(scope, tom, stateObserverContext );  
                            }
                        }
                    }
                } else {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Ignoring escalation event since eiid is already deleted.");
                    }
                }
            }
        } else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Ignoring escalation event since eiid is already deleted.");
            }
        }
                           
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }       
    }        
        
    /**
     * Receive an update of a process state
     *
     * @param piid
     * @param observerEvent the observable event
     * @param stateObserverContext  the context that is used by the state observers
     * @throws EngineProcessDoesNotExistException
     *
     */
    public static void generateProcessStateObserverEvent(PIID piid, int observerEvent, StateObserverContextImpl stateObserverContext)
                throws EngineProcessDoesNotExistException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(piid);
        }
        Assert.precondition (piid != null, "piid != null");
        Assert.precondition (stateObserverContext != null, "stateObserverContext != null");
        Assert.precondition (stateObserverContext.getTom() != null, "stateObserverContext.getTom() != null");
        Tom tom = stateObserverContext.getTom();
        
        ProcessInstanceB process = tom.getProcessInstanceB (piid, false);
        if (process==null) {
            throw new EngineProcessDoesNotExistException (new Object[] { piid });
        }
        
        // Only the work-item events apply to a process instance; any other code is rejected with
        // IllegalArgumentException.
        switch (observerEvent) {
        case 42042: /* work item created */
            StateObserver.getInstance().processWorkItemCreated ( process, tom, stateObserverContext);
        break;    
        case 42041: /* work item deleted */
            StateObserver.getInstance().processWorkItemDeleted ( process, tom, stateObserverContext);
        break;        
        case 42056: /* work item transferred */
            StateObserver.getInstance().processWorkItemTransferred( process, tom, stateObserverContext);
        break;
        default:
            throw new IllegalArgumentException ();
        }
                
        if (TraceLog.isTracing) {
            TraceLog.exit ();
        }        
    }

    /**
     * Set the next state of an activity.
     * This method is called by the task plug-in implementation to signal a
     * state change of the activity.
     *
     * @param aiid
     * @param state                 the next activity state
     * @param context               the context the engine transaction is performed in
     * @throws EngineActivityDoesNotExistException
     *
     */
    public static void setActivityState(AIID aiid, 
                                        int state, 
                                        EngineNavigationContext context)
        throws EngineActivityDoesNotExistException
    {                                  
        if (TraceLog.isTracing) {
            TraceLog.entry (aiid + " " + state);
        }
        Assert.precondition (aiid != null, "aiid != null");
        Assert.precondition (context != null, "context != null");
        Assert.precondition (context.getTom() != null, "context.getTom() != null");
        Tom tom = context.getTom();

        // The activity is read with true here, unlike the lookups with false used elsewhere in
        // this class, because this method goes on to modify the activity.
        ActivityInstanceB activity = tom.getActivityInstanceB (aiid, true);
        if (activity==null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity cannot be found: " + aiid);
            }
            throw new EngineActivityDoesNotExistException(new Object[] {aiid});
        }

        // BPMN activity that is already ready: only notify the observers
        ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
        // A BPMN activity that is asked to become ready while it is already ready is not changed.
        // Its timestamps are not touched and the observers are only notified of "ready" again.
        // Every other combination falls through to the state machine below.
        if (BpmnNode.isBpmnNode(actTempl) && 
            activity.getState() == ActivityInstanceB.STATE_READY &&
            state == ActivityInstanceB.STATE_READY) {
            StateObserver.getInstance().activityReady(   activity,
                                                         tom,
                                                         context.getStateObserverContext());
            if (TraceLog.isTracing) {
                TraceLog.exit("activity is already ready...");
            }
            return;
        }
        
        // The same timestamp is used for last state change, last modified and the
        // activated/started fields, so all of them agree for one transition.
        UTCDate now = new UTCDate();
        activity.setLastStateChange(now);
        activity.setLastModified(now);
            
        // The transition to claimed is only valid from ready. The started time is the claim time.
        if (state == ActivityInstanceB.STATE_CLAIMED) {
            Assert.assertion (activity.getState() == ActivityInstanceB.STATE_READY, "activity.getState() == ActivityInstanceB.STATE_READY");            
            activity.setState (state);
            activity.setStarted(now);
        } else if (state == ActivityInstanceB.STATE_READY) {  
            Assert.assertion (activity.getState() == ActivityInstanceB.STATE_CLAIMED || 
                              activity.getState() == 1 || 
                              activity.getState() == ActivityInstanceB.STATE_STOPPED, "wrong state: " + activity.getStateAsString());
            int oldState = activity.getState();
            activity.setState (state);
            if (oldState == 13) { 
                StateObserver.getInstance().activityForceRetried(activity, tom, context.getStateObserverContext());    
            } else if (oldState == ActivityInstanceB.STATE_CLAIMED) {
                StateObserver.getInstance().activityCancelClaim(activity, tom, context.getStateObserverContext()); 
            } else {
                StateObserver.getInstance().activityReady(   activity,
                                                             tom,
                                                             context.getStateObserverContext());
            }
            // The first activation time is set only once and is kept across later reactivations.
            // The activated time is refreshed every time. The started time is cleared because the
            // activity is no longer claimed or running.
            if (activity.getFirstActivated() == null) {
                 activity.setFirstActivated(now);
            }
            activity.setActivated (now);
            activity.setStarted(null);
        } else if (state == 3) {
            Assert.assertion  (activity.getState() == 1 || 
                               activity.getState() == ActivityInstanceB.STATE_STOPPED, "wrong activity state " + activity.getStateAsString()); 
            int oldState = activity.getState();
            activity.setState (state);

            if (oldState == 1) {
                StateObserver.getInstance().activityStarted(activity, tom, context.getStateObserverContext());
            } else { // oldState == 13
                StateObserver.getInstance().activityForceRetried(activity, tom, context.getStateObserverContext());
            }
            if (activity.getFirstActivated() == null) {
                 activity.setFirstActivated(now);
            }
            activity.setActivated (now);
            activity.setStarted(now);
        }
        else 
        {
            // any other target state is ignored
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "setActivityState ignored, invalid activiyt state: " +
                    ActivityInstanceB.getStateAsString(state));
            }
        }
                
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Complete the given activity being the respectivity scope branch as a fault.
     *
     * @param aiid the activity Interface Instance ID
     * @param message the fault message to be part of the fault activity branch
     * @param faultName the fault name
     * @param context               the context the engine transaction is performed in
     * @throws EngineActivityDoesNotExistException
     * @throws ObjectDoesNotExistException
     *
     */
    public static void replyFault (AIID aiid, Serializable message, String faultName, EngineNavigationContext context)
        throws EngineActivityDoesNotExistException, ObjectDoesNotExistException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry ();
        }

        // A non-null fault name makes the completion a fault. The targetAtid is null because a
        // fault is never a reply to a request.
        completeStaffActivity ( aiid, message, faultName ,null ,context);

        if (TraceLog.isTracing) {
            TraceLog.exit ();
        }
    }

    /**
         * Complete the given activity being the respectivity scope branch as a normal result.
         *
         * @param aiid the activity Interface Instance ID
         * @param message the result message
         * @param targetAtid   the interaction represents a reply. A reply must have a reference to 
         *                     an interaction (=the request).
         * @param context               the context the engine transaction is performed in
         * @throws EngineActivityDoesNotExistException
         *
         */
        public static void replyResult(AIID aiid, Serializable message,  ATID targetAtid, EngineNavigationContext context)
                throws EngineActivityDoesNotExistException 
        {
            if (TraceLog.isTracing) {
                TraceLog.entry ();
            }
    
            // With a null fault name, completeStaffActivity never takes the fault-template lookup,
            // so ObjectDoesNotExistException is not expected here and is treated as an assertion
            // failure.
            try {
                completeStaffActivity ( aiid, message, null, targetAtid ,context);
            } catch (ObjectDoesNotExistException e) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
                }
                Assert.assertion (false, "Invalid branch");
            }
    
            if (TraceLog.isTracing) {
                TraceLog.exit ();
            }
        }

    /**
     * Complete the given activity being the respectivity scope branch as a normal result or a fault.
     *
     * @param aiid The activity instance id
     * @param message the result message
     * @param faultName the fault name; could be null
     * @param targetAtid   the interaction id of the request - if the interaction represents a reply
     * @param context               the context the engine transaction is performed in
     * @throws EngineActivityDoesNotExistException
     * @throws ObjectDoesNotExistException
     *
     */
    protected static void completeStaffActivity(AIID aiid, Serializable message, String faultName, ATID targetAtid, EngineNavigationContext context)
        throws EngineActivityDoesNotExistException, ObjectDoesNotExistException {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        Assert.precondition (aiid != null, "aiid != null");
        Assert.precondition (context != null, "context != null");
        Assert.precondition (context.getTom() != null, "context.getTom() != null");
        Tom tom = context.getTom();
        
        ActivityInstanceB activity = tom.getActivityInstanceB (aiid, false);
        if (activity==null)
        {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity cannot be found: " + aiid);
            }

            throw new EngineActivityDoesNotExistException(new Object[] {aiid} );
        }

        // Exactly one service template per activity is expected. Its port type UTID identifies the
        // fault only when a fault name is given.
        List activityServices = tom.getActivityServiceTemplatesB (activity.getATID(), ProcessTemplateB.LANGUAGE_TYPE_BPEL, activity.getPTID());
        Assert.assertion (activityServices.size() == 1, "activityServices.size() == 1");
        ActivityServiceTemplateB actService = (ActivityServiceTemplateB)activityServices.get (0);
        ServiceTemplateB service = actService.getServiceTemplateB (tom);
        
        UTID faultUTID = null;
        if (faultName != null) {
            faultUTID = service.getPortTypeUTID();
        }    
        
        try {
            // The message is copied so that the engine works on its own instance. If the copy
            // fails, the failure is logged through FFDC and the original message is used instead,
            // so a completion is never lost over a copy error.
            message = BpelVariableHandler.copyMessage(message);
        } catch (DataHandlingException ignoreIt) {
            FFDCFilter.processException( ignoreIt, "com.ibm.bpe.engine.CallbackForHumanTaskManager.completeStaffActivity", "523", new Object[] { aiid} );
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ignoreIt);
            }
        }
        
        // BPEL activities complete through a BPEL engine message. All other process types are
        // turned into an invocation result with status 10 (finished) or 20 (faulted).
        if (EngineCore.getProcessLanguageType(activity, context) == ProcessTemplateB.LANGUAGE_TYPE_BPEL) {
            BpelEngineMessage completeMessage = new BpelActivityCompleteEngineMessage (activity.getPIID(),
                    activity.getSIID(), 
                    activity.getAIID(), 
                    message,
                    faultName,  
                    faultUTID, 
                    context.getContext().getPrincipal(),
                    targetAtid);
            BpelEngineCore.restoreEARContextAndExecuteEngineMessage(completeMessage, activity.getProcessInstanceB(tom, false), context);
        }
        else {
            
            InvocationResultB result = null;
            if (faultName == null) {
                // 10: finished
                result = new InvocationResultBImpl(10, message);
            } else {
                // For the faulted result, the fault's message type supplies the WSDL message, XSD
                // element and XSD type names. The fault name must be declared for this service
                // template, otherwise the assertion fails.
                ServiceFaultTemplateB serviceFaultTemplate = tom.getServiceFaultTemplateB (activity.getPTID(), service.getVTID(), faultName);
                Assert.assertion (serviceFaultTemplate != null, "serviceFaultTemplate != null");
                DeployedSDOMessageType messageType  = (DeployedSDOMessageType)serviceFaultTemplate.getMessageDefinition();
                // 20: faulted
                result = new InvocationResultBImpl(20, 
                                                   message,
                                                   faultName,
                                                   messageType.getWSDLMessageNamespace(),
                                                   messageType.getWSDLMessageLocalName(),
                                                   messageType.getXSDElementNamespace(),
                                                   messageType.getXSDElementLocalName(),
                                                   messageType.getXSDTypeNamespace(),
                                                   messageType.getXSDTypeLocalName());
            }
            BpmnActivityResponseEngineMessage completeMessage = new BpmnActivityResponseEngineMessage(activity.getPIID(), activity.getAIID(), result);
            completeMessage.restoreEARContextAndExecute((ProcessEngine) context);
        }
                               
        if (TraceLog.isTracing) {
            TraceLog.exit();
         }
    }

    /**
     * Return the value of an expression.
     *
     * @param piid the process instance identifier
     * @param parentContextId the context of the setting, could be AIID, EIID, or PIID
     * @param contextVariable the context variable to resolve
     * @param context the current engine navigation context
     * @return the context of the related process instance that must be a string or collection of strings
     * @throws ObjectDoesNotExistException
     * @throws TaskManagerNotFoundException
     *
     */
    public static Object resolveProcessContext(PIID piid, OID parentContextId,  String contextVariable, EngineNavigationContext context)
        throws ObjectDoesNotExistException, TaskManagerNotFoundException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(piid + " " + contextVariable);
        }
        // At least one of piid and parentContextId must be given. When both are given and
        // parentContextId is a PIID, that process overrides the one found through piid.
        Assert.precondition(piid != null || parentContextId != null, "(piid != null || parentContextId != null)");
        Assert.precondition(contextVariable != null, "contextVariable != null");
        Assert.precondition(context != null, "context != null");
        Assert.precondition(context.getTom() != null, "context.getTom() != null");        
        Tom tom = context.getTom();

        // first check if the process instance exists 
        ProcessInstanceB process = null;
        Object resolvedData = null;
        if (piid != null) {
            process = tom.getProcessInstanceB(piid, false);
            if (process == null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Process istance not found: " + piid);
                }
                throw new EngineProcessDoesNotExistException(new Object[] { piid });
            }
        }
        
        AIID aiid = null;
        if (parentContextId instanceof AIID) {
            aiid = (AIID) parentContextId;
        } else if (parentContextId instanceof EIID) {
            // For an EIID, the activity is taken from the event when the event has one. An event
            // without an activity and without a piid leads to ObjectDoesNotExistException below.
            EventInstanceB event = tom.getEventInstanceB((EIID) parentContextId, false);
            if (event.getAIID() != null) {
                aiid = event.getAIID();
            }
        } else if (parentContextId instanceof PIID) {
            process = tom.getProcessInstanceB((PIID) parentContextId, false);
            if (process == null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Process istance not found: " + parentContextId);
                }
                throw new EngineProcessDoesNotExistException(new Object[] { parentContextId });
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Respectivity activity instance resolved to: " + aiid);
        }

        // The process is derived from the activity only when neither piid nor a PIID context gave
        // one.
        if (process == null) {
            // if the process instance is null, it must be resolved over the respectivity
            // activity instance
            if (aiid == null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "No activity instance found: " + parentContextId);
                }
                throw new ObjectDoesNotExistException(new Object[] { parentContextId });
            }

            ActivityInstanceB activity = tom.getActivityInstanceB(aiid, false);
            if (activity == null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity instance not found: " + aiid);
                }
                throw new EngineActivityDoesNotExistException(new Object[] { aiid });
            }

            process = activity.getProcessInstanceB(tom,false);
        }

        // resolve the containing process instance in any case
        Assert.assertion (process != null, "process != null");
        ProcessTemplateB procTempl = process.getProcessTemplate(tom);
        // Language type 2 is rejected here; only non-BPMN processes reach the BPEL resolver.
        if ( procTempl.getLanguageType() == 2 ) {
            // BPMN processes are not supported here
            throw new RuntimeException ("Function not implemented for BPMN proesses");
        }
        try {
            // The aiid may still be null here, which happens when the context is a process or an
            // event without an activity. The BPEL resolver then works at process level.
            resolvedData = BpelAssignmentHandler.resolveContextData(process, aiid, contextVariable, context);
        } catch (WorkItemManagerException ignoreIt) {
            Assert.assertion (false, "5.x exception in 6.0 path?");
        }
        
        if (TraceLog.isTracing) {
            if (resolvedData instanceof String) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Resolved " + contextVariable + " to " + resolvedData + ".");
            } else if (resolvedData instanceof String[]) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Resolved " + contextVariable + " to String[] with length " + ((String[]) resolvedData).length + ".");
            } else {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Resolved data is neither String nor String[], but: " + resolvedData);
            }
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return resolvedData;
    }

    /**
     * Set the owner for the given respectivity activity. 
     *      
     * @param aiid The activity instance id
     * @param owner the new owner of the activity
     * @param engine the current engine navigation context containing an engine transaction
     * @throws EngineActivityDoesNotExistException
     * @throws InvalidLengthException
     * 
     */
    public static void setActivityOwner(AIID aiid, String owner, EngineNavigationContext engine) 
        throws EngineActivityDoesNotExistException, InvalidLengthException {

        if (TraceLog.isTracing) {
            TraceLog.entry(aiid + "--" + owner);
        }  
        Assert.precondition(aiid != null, "aiid != null");
        Assert.precondition(engine != null, "engine != null");
        Assert.precondition(engine.getTom() != null, "engine.getTom() != null");        
        Tom tom = engine.getTom();

        // The activity is read with true because the owner is changed. A null owner is passed
        // through unchanged.
        ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);
        if (activity == null) {
            throw new EngineActivityDoesNotExistException(new Object[] { aiid });
        }
        activity.setOwner(owner);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }          
    }
    
    /** 
     * Set custom properties for the given activity. If the activity
     * has an existing custom property with the same name key, the value will be overwritten
     * with the new property value.
     *
     * @param aiid the activity identifier
     * @param propertyName end-user defined name of the property
     * @param propertyValue property value (can be null)
     * @param engine the current engine navigation context containing an engine transaction
     * @throws RemoteException, EJBException
     * @throws EngineNotAuthorizedException
     * @throws EngineWrongStateException 
     * @throws EngineWrongKindException 
     * @throws ObjectDoesNotExistException 
     * @throws UnexpectedFailureException
     * @throws InvalidLengthException
    */
    public static void setCustomProperty(AIID aiid, String propertyName, String propertyValue, EngineNavigationContext engine)
        throws RemoteException, EJBException, EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException,
               ObjectDoesNotExistException, UnexpectedFailureException, InvalidLengthException {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        Assert.precondition (aiid != null, "aiid != null");
        Assert.precondition (propertyName != null, "propertyName != null");
        Assert.precondition (engine != null, "engine != null");
        Assert.precondition (engine.getTom() != null, "engine.getTom() != null");
        
        ActivityInstanceB activity = engine.getTom().getActivityInstanceB ( aiid, false );

        if (activity == null) {
            throw new EngineActivityDoesNotExistException(new Object[] { aiid });
        }
        
        ActivityTemplateB actTempl = activity.getActivityTemplate (engine.getTom());
        // The call is dispatched by process language. Both variants receive the same flags, false
        // and true.
        if (BpmnNode.isBpmnNode(actTempl)) {
            BpmnEngineCore.getInstance().setCustomProperty(activity, propertyName, propertyValue, false, true, engine);
        } else {        
            BpelEngineCore.setCustomProperty(activity, propertyName, propertyValue, false, true, engine);
        }
                
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }        
    }

    /** 
     * Set custom properties for the given staff activity.
     * This method is used for staff plug-ins for setting custom properties 
     * on activity level. 
     *
     * @param eiid the identifier of the event to receive the respectivity message
     * @param tkiid id of the task instance to set the custom property for
     * @param propertyName end-user defined name of the custom property
     * @param propertyValue end-user defined value of the custom property, could be null
     * @param engine the current engine navigation context containing an engine transaction
     * @throws EngineNotAuthorizedException
     * @throws EngineWrongStateException 
     * @throws EngineWrongKindException 
     * @throws ObjectDoesNotExistException 
     * @throws UnexpectedFailureException
     * @throws InvalidLengthException
     * 
     */
    public static void setCustomProperty(EIID eiid, TKIID tkiid, String propertyName, String propertyValue, EngineNavigationContext engine)
        throws RemoteException, EJBException, EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, ObjectDoesNotExistException, UnexpectedFailureException, InvalidLengthException {
    
        if (TraceLog.isTracing) {
            TraceLog.entry(eiid  + " " + propertyName + " " + propertyValue);
        }
         
        Assert.precondition(eiid != null, "eiid != null");
        Assert.precondition(tkiid != null, "tkiid != null");
        Assert.precondition(propertyName != null, "propertyName != null");
        Assert.precondition(engine != null, "engine != null");
        Tom tom = engine.getTom();
        Assert.precondition(tom != null, "tom != null");
    
        EventInstanceB event = tom.getEventInstanceB(eiid, false);
    
        // event state 2: waiting
        if (event != null && event.getState() == 2 && 
                             tkiid.equals(event.getTKIID()) && event.getAIID() != null) {
 
            // first addressee is an activity (that's the case here)
            ActivityInstanceB activity = tom.getActivityInstanceB(event.getAIID(), false);
            if (activity != null) {    
                Assert.assertion (!BpmnNode.isBpmnNode(activity.getActivityTemplate( tom)),"!BpmnNode.isBpmnNode(activity.getActivityTemplate( tom))");
                
                // create the message for this...it will be called on the activity
                BpelEngineCore.setCustomProperty(activity, propertyName, propertyValue, 
                                                             false, true, engine);
                // check if this activity is a collection target...if yes...set property on all tasks part of the collection 
                // if they are different to the one we use now...with the pinned task ID
                if (activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_PICK) {
                    // ad-hoc staff activity...retrieve activity templates
                    List actSrvs = tom.getActivityServiceTemplatesB(activity.getATID(), activity.getPTID()); 
                    for (int i = 0, size = actSrvs.size(); i < size; i++) {
                        ActivityServiceTemplateB actService = (ActivityServiceTemplateB) actSrvs.get(i);
                        // now get the event id for the service template id
                        EventInstanceB e2 = tom.getEventInstanceB(activity.getPIID(), actService.getVTID(), false);
                        if (e2.getTKIID() != null && !e2.getTKIID().equals(tkiid)) {
                            HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
                            Assert.assertion(htm != null, "htm != null");
                            HumanTaskManagerPluginContext taskContext = new HumanTaskManagerPluginContext(engine);
                            htm.setCustomProperty(e2.getTKIID(), propertyName, propertyValue, taskContext);
                        }                    
                    }
                }
            }
        }
        else if (event != null && event.getState() != 2) {
            // retrieve respective request bound to the task instance
            RequestInstanceB request = tom.getRequestInstanceB(event.getPIID(), 
                                                               event.getVTID(),
                                                               false);
            if (request != null) {
                // second type of addressee
                if (request.getTKIID() != null && request.getTKIID().equals(tkiid)) {
                    if (request.getATID() != null) {
                        // activity has been resolved
                        ActivityInstanceB activity = tom.getActivityInstanceB(request.getPIID(), request.getATID(), 
                                                                              request.getEHIID(), request.getFEIID(), false);
                        if (activity != null ) {
                            // - create the message for this...it will be called on the activity
                            BpelEngineCore.setCustomProperty(activity, propertyName, propertyValue,
                                                            false, true, engine);
                        }
                    }
                }
            }
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }   
    }

    /** 
     * Set binary custom properties for the given staff activity.
     * This method is used for staff plug-ins for setting binary custom properties 
     * on activity level. The propert is passed in form of a BinaryCustomProperty
     * object.
     *
     * @param tkiid id of the task instance to set the property for
     * @param property BinaryCustomProperty object containing the property 
     * @param engine the current engine navigation context containing an engine transaction
     * @throws EngineNotAuthorizedException
     * @throws EngineWrongStateException 
     * @throws EngineWrongKindException 
     * @throws ObjectDoesNotExistException 
     * @throws UnexpectedFailureException
     * @throws InvalidLengthException
     * 
     */
    public static void setBinaryCustomProperty(TKIID tkiid, BinaryCustomProperty property, EngineNavigationContext engine)
        throws RemoteException, EJBException, EngineNotAuthorizedException, EngineWrongStateException, 
            EngineWrongKindException, ObjectDoesNotExistException, UnexpectedFailureException, InvalidLengthException {
    
        Assert.precondition(property != null && engine != null && tkiid != null, 
                                "property != null && engine != null && tkiid != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(property);
        }
        // dispatch on the kind of the parent context of the task (AIID, PIID or EIID)

        Tom tom = engine.getTom();
        String propertyName = property.getName();
            
        TaskInstance task = tom.getTaskInstance(tkiid,  false);
        
        if (task == null) throw new ObjectDoesNotExistException( new Object[]{ tkiid }); 
            
        // The call is dispatched on the type of the task's parent context (activity, process or
        // event). Any other type is only traced.
        OID parentCtxId = task.getParentContextID();
        try {
            if (parentCtxId instanceof AIID) {
                ActivityInstanceB activity = tom.getActivityInstanceB((AIID) task.getParentContextID(), false);
                if (activity == null) throw new EngineActivityDoesNotExistException ( new Object[]{ parentCtxId }); 
                // Binary properties on BPMN activities fail with an assertion on every path of
                // this method.
                if ( BpmnNode.isBpmnNode(activity.getActivityTemplate(tom)) ) {
                    Assert.assertion(false, "Not yet implemented");
                } else {
                    BpelCustomPropertyHandler.setBinaryCustomProperty (activity, property, false, engine);
                }
            }
            else if (parentCtxId instanceof PIID) {
                ProcessInstanceB process = tom.getProcessInstanceB((PIID) parentCtxId, false);
                if (process == null) throw new EngineProcessDoesNotExistException ( new Object[]{ parentCtxId }); 
                BpelCustomPropertyHandler.setBinaryCustomProperty (process, property, engine);
            }
            else if (parentCtxId instanceof EIID) {
                EventInstanceB event = tom.getEventInstanceB((EIID) parentCtxId, false);
                if ( event == null ) throw new ObjectDoesNotExistException( new Object[]{ parentCtxId }); 
                
                // event state 2: waiting
                if ( event.getState() == 2 && tkiid.equals(event.getTKIID()) && event.getAIID() != null) {
                    
                    // first case...first addressee is an activity
                    ActivityInstanceB activity = tom.getActivityInstanceB(event.getAIID(), false);
                    if (activity != null) {
                        if ( BpmnNode.isBpmnNode(activity.getActivityTemplate(tom)) ) {
                            Assert.assertion(false, "Not yet implemented");
                        } else {
                            BpelCustomPropertyHandler.setBinaryCustomProperty (activity, property, false, engine);
                            
                            if (activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_PICK) {
                                // ad-hoc staff activity...retrieve activity templates
                                List actSrvs = tom.getActivityServiceTemplatesB(activity.getATID(), activity.getPTID());
                                // The plug-in and its context are created once, before the loop,
                                // and reused for every sibling task of the collection.
                                HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
                                Assert.assertion(htm != null, "htm != null");
                                HumanTaskManagerPluginContext taskContext = new HumanTaskManagerPluginContext(engine);
                                for (int i = 0, size = actSrvs.size(); i < size; i++) {
                                    ActivityServiceTemplateB actService = (ActivityServiceTemplateB) actSrvs.get(i);
                                    EventInstanceB e2 = tom.getEventInstanceB(activity.getPIID(), actService.getVTID(), false);
                                    if (e2.getTKIID() != null && !e2.getTKIID().equals(tkiid)) {
                                        htm.setBinaryCustomProperty(e2.getTKIID(), propertyName, property.getQueryString(), property.getDataType(), 
                                                property.getValueAsByteArray(), taskContext);
                                    }
                                }
                            }
                        }
                    }
                } else if ( event.getState() != 2 ) {
                    // retrieve respective request bound to the task instance
                    RequestInstanceB request = tom.getRequestInstanceB(event.getPIID(), 
                                                                       event.getVTID(),
                                                                       false);  
                    if (request != null) {
                        // second type of addressee
                        if (request.getTKIID() != null && request.getTKIID().equals(tkiid)) {
                            if (request.getATID() != null) {
                                // activity has been resolved
                                ActivityInstanceB activity = tom.getActivityInstanceB(request.getPIID(), request.getATID(), 
                                                                                      request.getEHIID(), request.getFEIID(), false);
                                if (activity != null ) {
                                    if ( BpmnNode.isBpmnNode(activity.getActivityTemplate(tom)) ) {
                                        Assert.assertion(false, "Not yet implemented");
                                    } else {
                                        BpelCustomPropertyHandler.setBinaryCustomProperty (activity, property, false, engine);
                                    }
                                } 
                            }
                        }
                    }
                }
            } else {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invalid parent context ID found: " + parentCtxId);
                }    
            }
        } catch (IOException ioException) {
            throw new UnexpectedFailureException(null, ioException);
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }   
    }

    /**
     * Send an asynchronous event message to a new process instance. Asynchronous
     * event messages could be sent for long-running and micro-flows.
     *  
     * @param ptid the identifier of the process template to start
     * @param tkiid the identifier of the task to create a new long-running process instance
     * @param portTypeName the type name of the portType used for invocation
     * @param portTypeNameSpace the namespace of the  portType used for invocation
     * @param operationName the name of the operation used for invocation
     * @param inputMessage the input message of the invocation
     * @param engine the process engine for the operation
     * @return the piid of the newly started process instance, or null for a microflow
     * @throws UnexpectedFailureException
     * @throws EngineProcessDoesNotExistException
     * @throws ObjectDoesNotExistException
     * @throws ProcessException, if error during invocation of the process
     * 
     */    
    public static PIID receiveEventAsync(PTID ptid, 
                                         TKIID tkiid,
                                         String portTypeName,
                                         String portTypeNameSpace,
                                         String operationName,   
                                         Serializable inputMessage,
                                         EngineNavigationContext engine) 
        throws UnexpectedFailureException, EngineProcessDoesNotExistException, ObjectDoesNotExistException, ProcessException, JMSException {
                                         
        if (TraceLog.isTracing) {
            TraceLog.entry("PTID: " + ptid + " TKIID: " + tkiid + " portType: " + portTypeNameSpace + ":" + portTypeName + " operation: " + operationName);
        }
        Assert.precondition(ptid != null, "ptid != null");
        Assert.precondition(tkiid != null, "tkiid != null"); 
        Assert.precondition(portTypeName != null && portTypeNameSpace != null , "portTypeName != null && portTypeNameSpace != null"); 
        Assert.precondition(operationName != null, "operationName != null"); 
        Assert.precondition(engine != null && engine.getTom() != null, "engine != null && engine.getTom() != null");
        Tom tom = engine.getTom();

        // check if the template exists which must be the case
        ProcessTemplateB processTemplate = tom.getProcessTemplateB(ptid);
        if (processTemplate == null) {
            throw new EngineProcessDoesNotExistException(new Object[] { ptid });
        }

        // Any template that is not long-running goes down the synchronous path. Its response
        // wrapper is discarded and null is returned in place of a PIID. Note that receiveEventSnc
        // asserts microflow mode, so a third execution mode would fail there.
        if (processTemplate.getExecutionMode() != ProcessTemplateB.EXECUTION_MODE_LONG_RUNNING) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to call a microflow");
            }
            receiveEventSnc(ptid, tkiid, portTypeName, portTypeNameSpace, operationName, inputMessage, engine);
            if (TraceLog.isTracing) {
                TraceLog.exit("Returning null.");
            }
            return null;
        }
        
        Assert.assertion (processTemplate.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_LONG_RUNNING, 
                "processTemplate.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_LONG_RUNNING");
       
        GenericAPIServices sessionBean = GenericAPIServicesFactory.getInstance().getGenericAPIServices(processTemplate, engine.getTransactionalContext());
        Assert.assertion (sessionBean != null, "sessionBean != null");
        PIID piid=null;
        try {
            String templateName = processTemplate.getName();
            String validFrom = processTemplate.getValidFrom().toXsdString();
            // This calls the template-qualified variant, which passes name and valid-from. If the
            // bound session bean implementation does not provide that method, the JVM raises
            // AbstractMethodError, and the catch below repeats the call with the older signature
            // that has only the task id.
            piid = sessionBean.bpc_invokeForMacroflow(templateName, validFrom, tkiid, new QName(portTypeNameSpace, portTypeName), operationName, inputMessage, (ProcessEngine)engine);

        } catch (AbstractMethodError xcpt) {
            // fall back to the older API
            piid = sessionBean.bpc_invokeForMacroflow(tkiid, new QName(portTypeNameSpace, portTypeName), operationName, inputMessage, (ProcessEngine)engine);
        }
            
        if (TraceLog.isTracing) {
            TraceLog.exit (piid);
        }
        return piid;             
    }

    /**
     * Send an event message synchronously to a microflow.
     *  
     * @param ptid the identifier of the process template to start
     * @param oTkiid the identifier of the task for correlation purposes; was referenced with the invocation
     * @param portTypeName the type name of the portType used for invocation
     * @param portTypeNameSpace the namespace of the  portType used for invocation
     * @param operationName the name of the operation used for invocation
     * @param message the input message of the invocation
     * @param engine the process engine for the operation
     * @return the response wrapper, containing the output message and fault name or exception ID, if available, and service type
     * @throws UnexpectedFailureException
     * @throws EngineProcessDoesNotExistException
     * @throws ObjectDoesNotExistException
     * @throws ProcessException, if error during invocation of the process
     * @throws JMSException
     * 
     */    
    public static ProcessResponseWrapper receiveEventSnc(PTID ptid, 
                                                         TKIID oTkiid, 
                                                         String portTypeName, 
                                                         String portTypeNameSpace, 
                                                         String operationName,
                                                         Serializable message, 
                                                         EngineNavigationContext engine)
        throws UnexpectedFailureException, EngineProcessDoesNotExistException, ObjectDoesNotExistException, ProcessException, JMSException {
        
        if (TraceLog.isTracing) {
            TraceLog.entry("PTID: " + ptid + " TKIID: " + oTkiid + " port type: " + portTypeNameSpace + ":" + portTypeName + " operation: " + operationName);
        }
        
        Assert.precondition(ptid != null, "ptid != null");
        Assert.precondition(oTkiid !=null, "oTkiid != null"); 
        Assert.precondition(portTypeName != null && portTypeNameSpace != null , "portTypeName != null && portTypeNameSpace != null"); 
        Assert.precondition(operationName != null, "operationName != null"); 
        Assert.precondition(engine != null && engine.getTom() != null, "engine != null && engine.getTom() != null");
        Tom tom = engine.getTom();

        // retrieve the process template and ensure that is is a microflow
        ProcessTemplateB processTemplate = tom.getProcessTemplateB(ptid);
        if (processTemplate == null) {
            throw new EngineProcessDoesNotExistException(new Object[] { ptid });
        }
        Assert.assertion (processTemplate.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_MICROFLOW, 
                "processTemplate.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_MICROFLOW");
        
        GenericAPIServices sessionBean = GenericAPIServicesFactory.getInstance().getGenericAPIServices(processTemplate, engine.getTransactionalContext());
        Assert.assertion (sessionBean != null, "sessionBean != null");    
        
        // copy the message
        try {
            message = BpelVariableHandler.copyMessage(message);
        } catch (DataHandlingException ignoreIt) {
            // If the message copy fails, the failure is logged and the original message is used
            // for the invocation.
            FFDCFilter.processException( ignoreIt, "com.ibm.bpe.engine.CallbackForHumanTaskManager.receiveEventSnc", "109", new Object[] { ptid, portTypeName, portTypeNameSpace, operationName} );
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ignoreIt);
            }
        }  
            
        ProcessResponseWrapper responseWrapper = null;           
        try {
            String templateName = processTemplate.getName();
            String validFrom = processTemplate.getValidFrom().toXsdString();
            // Here the template-qualified invoke is tried first. An AbstractMethodError from an
            // implementation without this method falls back to the older signature.
            responseWrapper = sessionBean.bpc_invoke(templateName, validFrom, oTkiid, new QName(portTypeNameSpace,portTypeName) , operationName, message, (ProcessEngine) engine);
        } catch (AbstractMethodError xcpt) {
            // fall back to the older API
            responseWrapper = sessionBean.bpc_invoke(oTkiid, new QName(portTypeNameSpace,portTypeName) , operationName, message, (ProcessEngine) engine);
        }
                                                          
        if (TraceLog.isTracing) {
            TraceLog.exit(responseWrapper);
        }
        return responseWrapper;     
    }


    /**
     * This method returns the value of the description field for a given activity instance.
     * If the description is null, the template value will be returned.
     *
     * @param aiid the activity identifier
     * @param tom the tom of the tx
     * @return The description of the given activity
     * @throws ObjectDoesNotExistException
     *
     */
    public static String getDescription(AIID aiid, Tom tom)
            throws ObjectDoesNotExistException {

        if (TraceLog.isTracing) {
            TraceLog.entry ();
        }

        Assert.precondition(aiid != null, "aiid != null");
        Assert.precondition(tom != null, "tom != null");

        ActivityInstanceB activity = tom.getActivityInstanceB (aiid, false);
        if (activity==null) {
            throw new EngineActivityDoesNotExistException (new Object[]{aiid});
        }

        // The instance description overrides the template description; null on the instance means
        // the template value applies.
        String description = activity.getDescription();
        if (description==null) {
            ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
            description = actTempl.getDescription();
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(description);
        }
        return description;
    }

    /**
     * This method returns the value of the description field for a given event instance.
     * If the description is null, the value of the corresponding activity template will be
     * returned.
     *
     * @param eiid the event identifier
     * @param tom the tom of the tx
     * @return The description of the given activity
     * @throws ObjectDoesNotExistException
     *
     */
    public static String getDescription(EIID eiid, Tom tom)
            throws ObjectDoesNotExistException {

            if (TraceLog.isTracing) {
                TraceLog.entry ();
            }
    
            Assert.precondition(eiid != null, "eiid != null");
            Assert.precondition(tom != null, "tom != null");
    
            EventInstanceB event = tom.getEventInstanceB (eiid, false);
            if (event==null) {
                throw new ObjectDoesNotExistException (new Object[]{eiid});
            }
    
            ProcessInstanceB processInstance = tom.getProcessInstanceB (event.getPIID(), false);
            if (processInstance==null) {
                throw new EngineProcessDoesNotExistException(new Object[] {event.getPIID()});
            }
            
            String description = null;
    
            // determine activity instance 
            if (event.getAIID() != null) {
                ActivityInstanceB activity = tom.getActivityInstanceB ( event.getAIID(), false );
                if (activity == null) {
                    throw new EngineActivityDoesNotExistException(new Object[] {event.getAIID()});
                }
                description = activity.getDescription();
                if (description==null) {
                    description = activity.getActivityTemplate(tom).getDescription();
                }
            } else if ( event.getEHTID() == null && event.getAIID() == null ) {
                RequestInstanceB request = tom.getRequestInstanceB ( event.getPIID(), event.getVTID(), false);
                if (request != null) {
                    // retrieve second type of addressee
                    if (request.getATID() != null) {
                        // A missing activity yields no description.
                        ActivityInstanceB activity = tom.getActivityInstanceB ( request.getPIID(), 
                                                                                request.getATID(), 
                                                                                request.getEHIID(), 
                                                                                request.getFEIID(), 
                                                                                false);
                        if (activity != null) {
                            description = activity.getDescription();
                            if (description==null) {
                                description = activity.getActivityTemplate(tom).getDescription();
                            }
                        }
                    }
                }
            }        
    
            if (TraceLog.isTracing) {
                TraceLog.exit(description);
            }
            return description;
        }

  /**
   * This method has been designed to facilitate the update of an existing activity
   * instance by replacing this instance's description by a new one.
   * The description gets replaced only if the new one is not null AND the old one contains
   * the character '%'.
   *
   * @param aiid ID of the activity instance to be updated.
   * @param description a <code>String</code> that will replace the old description.
   * @throws EngineActivityDoesNotExistException thrown if activity can not be found.
   */
  public static void setActivityDescription(AIID aiid,
                                              String description,
                                              EngineNavigationContext engineContext)
      throws EngineActivityDoesNotExistException
  {
    Assert.precondition(aiid != null, "aiid != null");

    if (TraceLog.isTracing)
    {
      TraceLog.entry("AIID: " + aiid + ", descritption: " + description);
    }

    if (description != null)
    {
      // Longer descriptions break this precondition. That is why the InvalidLengthException branch
      // below should never be reached.
      Assert.precondition(StringUtilities.getLengthUTF8(description) <= 254,
                          "StringUtilities.getLengthUTF8( description) > 254");

      ActivityInstanceB activityInstance =
        engineContext.getTom().getActivityInstanceB(aiid, true /*lock*/);
      if (activityInstance == null)
      {
        throw new EngineActivityDoesNotExistException(new Object[]{aiid});
      }

      String oldDescription = activityInstance.getDescription();

      // Only a description that contains '%' is replaced. A description with no placeholder, or a
      // missing one, stays as it is.
      if (oldDescription != null && oldDescription.indexOf("%") >= 0)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "activity description: " + oldDescription +
                         " is replaced with " + description);
        }

        try
        {
          activityInstance.setDescription(description);
        }
        catch (InvalidLengthException ignore)
        {
          // should not occur with precondition
          FFDCFilter.processException(ignore, "com.ibm.bpe.engine.CallbackForHumanTaskManager.setActivityDescription", "1323", new Object[] {aiid, description});

          if(TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, ignore);
          }

          Assert.assertion(false, "Invalid branch");
        }
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

    
    public static boolean isParentActivityStillActive(AIID aiid, EngineNavigationContext engine)
            throws EngineActivityDoesNotExistException {

        Assert.precondition(aiid != null, "aiid != null");
        Assert.precondition(engine != null && engine.getTom() != null, "engine != null && engine.getTom() != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(aiid);
        }

        boolean stillActive = false;
        Tom tom = engine.getTom();

        ActivityInstanceB activity = tom.getActivityInstanceB(aiid, false);
        if (activity == null)
        {
            throw new EngineActivityDoesNotExistException(new Object[] {aiid});
        }
        // check the state
        stillActive = ActivityInstanceB.STATE_RUNNING == activity.getState();

        if (TraceLog.isTracing) {
            TraceLog.exit ("Result is " + stillActive);
        }
        return stillActive;
    }
    
    /**
     * Checks whether the given process instance exists.
     * 
     * @param piid
     * @param engine
     * @return true if the process instance exists, otherwise false 
     */
    public static boolean doesParentProcessExists(PIID piid,
            EngineNavigationContext engine) {

        Assert.precondition(piid != null, "piid != null");
        Assert.precondition(engine != null && engine.getTom() != null, "engine != null && engine.getTom() != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(piid);
        }
        
        // A missing process is answered with false and does not throw.
        boolean processExists = engine.getTom().getProcessInstanceB(piid, false) != null;
        
        if (TraceLog.isTracing) {
            TraceLog.exit ("Result is: " + processExists);
        }
        
        return processExists;
    }
    
    /**
     * Re-schedules the expiration of the given task.
     * <p>
     * 
     * @param aiid
     *            the activity identifier
     * @param timerSpecification
     *            The BPEL timer specification
     * @param engine
     *            the current engine navigation context containing an engine
     *            transaction
     * 
     * @throws EngineSchedulerNotFoundException
     * @throws EngineSchedulerException
     * @throws EngineCalendarNotFoundException
     * @throws EngineInvalidDurationException
     * @throws EngineWrongStateException
     * @throws EngineWrongKindException
     * @throws ObjectDoesNotExistException
     * @throws EngineActivityDoesNotExistException
     * 
     */
    public static void rescheduleExpiration(AIID aiid, TimerSpecification timerSpecification,
                    EngineNavigationContext engine) throws EngineSchedulerNotFoundException, EngineSchedulerException,
                    EngineCalendarNotFoundException, EngineInvalidDurationException, EngineWrongStateException,
                    EngineWrongKindException, ObjectDoesNotExistException, UnexpectedFailureException {

        Assert.precondition( aiid != null, "aiid != null" );
        Assert.precondition( timerSpecification != null, "timerSpecification != null" );
        if (TraceLog.isTracing) {
            TraceLog.entry( aiid + " " + timerSpecification );
        }

        // The engine is not checked for null here, unlike in the other methods of this class.
        Tom tom = engine.getTom();

        // The activity is read with true because the reschedule message changes it. The request
        // checker rejects the call when code 3044 is not allowed in the current state.
        ActivityInstanceB activity = tom.getActivityInstanceB( aiid, true );
        if (activity==null) {
            throw new EngineActivityDoesNotExistException( new Object[] {aiid} );
        }

        ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
        // check if it's allowed now (3044: reschedule expiration request)
        RequestChecker.getInstance(actTempl).checkRequest( activity, 
                                                           3044,
                                                           engine);
        if (BpmnNode.isBpmnNode(actTempl)) {
            Assert.assertion(false, "BPMN not yet implemented");
        } else {
            BpelRescheduleActivityEngineMessage msg = 
                    new BpelRescheduleActivityEngineMessage(activity.getPIID(), activity.getSIID(), aiid, 
                                                            engine.getContext().getPrincipal(), timerSpecification);
            try {
                BpelEngineCore.restoreEARContextAndExecuteEngineMessage(msg, activity.getProcessInstanceB(tom, false),
                                engine);
            } catch (ProcessError error) {
                // The scheduler, calendar and duration exceptions can arrive wrapped in a
                // ProcessError. The loop walks the cause chain and rethrows the first checked
                // exception of a declared type, so callers get the specific failure and not the
                // wrapper. If none is found, the original error is rethrown unchanged.
                Throwable currentCause = error.getCause();
                while (currentCause != null) {
                    if (currentCause instanceof EngineSchedulerNotFoundException)
                        throw (EngineSchedulerNotFoundException) currentCause;
                    else if (currentCause instanceof EngineCalendarNotFoundException)
                        throw (EngineCalendarNotFoundException) currentCause;
                    else if (currentCause instanceof EngineSchedulerException)
                        throw (EngineSchedulerException) currentCause;
                    else if (currentCause instanceof EngineInvalidDurationException)
                        throw (EngineInvalidDurationException) currentCause;
                    else
                        currentCause = currentCause.getCause();
                }
                throw error;
            } catch (RuntimeException rt) {
                // This is the same unwrapping as for ProcessError, applied to runtime exceptions
                // whose cause chain holds a declared scheduler, calendar or duration exception.
                Throwable currentCause = rt.getCause();
                while (currentCause != null) {
                    if (currentCause instanceof EngineSchedulerNotFoundException)
                        throw (EngineSchedulerNotFoundException) currentCause;
                    else if (currentCause instanceof EngineCalendarNotFoundException)
                        throw (EngineCalendarNotFoundException) currentCause;
                    else if (currentCause instanceof EngineSchedulerException)
                        throw (EngineSchedulerException) currentCause;
                    else if (currentCause instanceof EngineInvalidDurationException)
                        throw (EngineInvalidDurationException) currentCause;
                    else
                        currentCause = currentCause.getCause();
                }
                throw rt;
            }

        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
    
    /**
     * Set the invoked instance ID & type of the given activity
     *      
     * @param tkiid the TKIID of the stand alone task
     * @param aiid the AIID of the activity waiting for the invoked Task
     * @param type the invoked instance type
     * @param engine the current engine navigation context containing an engine transaction
     * @throws EngineActivityDoesNotExistException
     * 
     */
    public static void setInvokedTaskIdForStandaloneTasks(TKIID tkiid, AIID aiid, int type, EngineNavigationContext engine) 
            throws EngineActivityDoesNotExistException {
        
        Assert.precondition(tkiid != null && aiid != null, "tkiid != null && aiid !=null");
        Assert.precondition(engine != null && engine.getTom() != null, "engine != null && engine.getTom() != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(tkiid + ", " + aiid + ", " + ActivityInstanceB.getInvokedInstanceTypeAsString(type));
        }
        
        Tom tom = engine.getTom();
        
        // The instance id and type are written together so that both refer to the same invoked
        // task.
        ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);
        if (activity == null) {
            throw new EngineActivityDoesNotExistException(new Object[] { aiid });
        }
        
        activity.setInvokedInstanceID(tkiid);
        activity.setInvokedInstanceType(type);
        if (TraceLog.isTracing) {
            TraceLog.exit(activity.traceString());
        }    
    }
    
    public static boolean isRescheduleExpirationAllowed(AIID aiid, EngineNavigationContext engine) 
            throws EngineActivityDoesNotExistException {
        
        Assert.precondition(aiid != null, "aiid != null");
        Assert.precondition(engine != null && engine.getTom() != null, "engine != null && engine.getTom() != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(aiid);
        }
            
        boolean result = false;
        
        Tom tom = engine.getTom();
        
        ActivityInstanceB activity = tom.getActivityInstanceB(aiid, false);
        if (activity == null)      {
            throw new EngineActivityDoesNotExistException(new Object[] { aiid });
        }
        
        // Only staff and user-task activities are expected here.
        Assert.assertion(activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_STAFF || 
                         activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_USER_TASK, 
                         "activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_STAFF || activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_USER_TASK");
        
        // allowed only if the activity template has exactly one alarm template
        List alarmTemplates = activity.getActivityTemplate(tom).getAlarmTemplatesB(tom);
        // Rescheduling is allowed only with exactly one alarm template; zero or several give
        // false.
        result = alarmTemplates.size() == 1;
        
        if (TraceLog.isTracing) {
            TraceLog.exit(new Boolean(result));
        }
               
        return result;
    }

    /**
     * Returns the process administration property of the environment
     * @return the process administration property
     */
    public static Environment.ProcessAdministration getProcessAdministrationProperty() {
        return Environment.getProcessAdministration();
    }
}
