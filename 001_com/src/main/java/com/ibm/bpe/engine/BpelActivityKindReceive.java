/*
 * Handles the receive activity kind: activating it, delivering a message to it, terminating it and
 * skipping it, while keeping the matching event instance in step with the activity. Each process
 * instance has one event instance per service template VTID, and its state is 0 (free), 1 (posted)
 * or 2 (awaited by an activity). doActivate reads that state and does one of three things: it
 * reports a conflicting receive, consumes a posted message through
 * processCorrelationSetsForPostedMessages, or marks the event as awaited and leaves the activity
 * waiting. receiveEvent later gives a message to a waiting activity. doTerminate and skipActivity
 * release an awaited event so that another activity can use it.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.BinaryCustomProperty;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException;
import com.ibm.bpe.api.EngineCannotCreateWorkItemException;
import com.ibm.bpe.api.EngineEnforceRollbackError;
import com.ibm.bpe.api.EngineExitConditionExpressionEvaluationFailedException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.TaskManagerNotFoundException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.ActivityInstanceAttrB;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EventInstanceB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.RequestInstanceB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableSnapshotB;
import com.ibm.bpe.engine.observer.BpelStateObserverContextImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.flavor.SDOService;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;

import commonj.sdo.DataObject;

import java.io.Serializable;
import java.util.List;

/**
 * Holds no state of its own apart from the constant string. Every method works only on the Tom
 * persistence objects and the navigation context passed in, so calls for different activities
 * share nothing through this class.
 */
final class BpelActivityKindReceive extends BpelActivityKind
{
    public static final String COPYRIGHT = "\n\n Copyright Example Corporation 2003, 2010.\n\n";

    /**
     * Activates a receive activity. A posted message is consumed, otherwise
     * the event instance is registered as awaited and the activity waits.
     * An event instance already awaited by another activity causes a
     * conflicting receive fault.
     *
     * @param activity the activity
     * @param nav      the navigation context
     */
    @Override
    protected void doActivate (ActivityInstanceB activity,
        EngineNavigationContext nav) throws ProcessException
    {
        if(TraceLog.isTracing) TraceLog.entry ();

        // All template and instance lookups below go through this one Tom taken from the
        // navigation context.
        Tom tom = nav.getTom ();

        Assert.precondition (activity != null,
            "activity != null");

        // The template kind is checked before the template is kept in actTmplt, so it is looked up
        // twice on this path.
        Assert.precondition 
            (tom.getActivityTemplateB(activity.getATID()).getKind() == ActivityTemplateB.KIND_RECEIVE,
            "tom.getActivityTemplateB(activity.getATID()).getKind() == ActivityTemplateB.KIND_RECEIVE");

        ActivityTemplateB actTmplt =
            tom.getActivityTemplateB(activity.getATID());
            
        // The service templates are looked up by activity template and process template. The
        // assertion requires exactly one, and its VTID is the key of the event instance fetched
        // below.
        List serviceTemplates =
            tom.getServiceTemplatesB (activity.getATID(), activity.getPTID());
            
        Assert.assertion (serviceTemplates.size() == 1,
            "receive Activity has exactly 1 Service associated");
        ServiceTemplateB serviceTemplate =
            (ServiceTemplateB) serviceTemplates.get(0);

        // A separate list, taken from the activity template, that must also hold exactly one
        // entry. That entry supplies the input CTID, the variable VTID and the TKTID used for
        // tasks.
        List activityServiceTemplates = actTmplt.getActivityServiceTemplatesB(tom);
        Assert.assertion (activityServiceTemplates.size () == 1,
            "activityServiceTemplates.size() == 1");
        
        ActivityServiceTemplateB actServiceTmplate =
            (ActivityServiceTemplateB) activityServiceTemplates.get(0);

        // The holder lets processCorrelationSetsForPostedMessages swap the current event for the
        // next posting. After the loop, this method reads whichever event the holder ends up with.
        EventHolder hldr = new EventHolder();
        hldr.setEvent(null);
        
        // The event instance is keyed by process instance and service VTID. The assertion that
        // follows requires it to exist, so a missing row fails here and not inside a branch.
        hldr.setEvent(tom.getEventInstanceB(
                    activity.getPIID(), serviceTemplate.getVTID(), true));
        
        Assert.assertion(null != hldr.getEvent(),
            "hldr.getEvent() != null");
        // The state is read only once. Only 0, 1 and 2 are handled; any other value reaches the
        // assertion at the end of the chain.
        int result = hldr.getEvent().getState();
        
        // state 2: the event is already awaited by another receive
        if (result == 2)
        {
            // The debug event is sent before the fault is built, so a debugger sees the activity
            // before it is stopped or failed.
            if(DebugIF.isDebugging) 
            {
                nav.getDebugIF().sendActivityEvent (activity,
                    16, nav);
            }
            
            StandardFaultException fault = null;
            
            // This receive's name is the second argument of the fault. The name of the receive
            // that already awaits the event is the first.
            String receive1Name = 
                activity.getActivityTemplate(tom).getName();
                
            String receive2Name = null;
            
            /*
             * Report both the name of this receive and the name of the
             * conflicting receive.
             */
            if (hldr.getEvent().getEHTID() != null) {
                /* This is an inline event handler event */
                receive2Name = tom.getActivityTemplateB(
                    tom.getEventHandlerTemplateB(
                        hldr.getEvent().getEHTID(),
                        actTmplt.getPTID()
                        ).getImplATID()
                    ).getName();
                
                // When the awaiting side is an inline event handler, its name comes from the
                // handler's implementing activity template, looked up within this process
                // template. It is reported with the conflictingReceive2 key.
                fault = StandardFaultException.create(
                    "conflictingReceive2",
                    new Object[] { receive2Name, receive1Name },
                    null
                );
                
            } else if (hldr.getEvent().getAIID() != null) { 
                // When the awaiting side is another activity instance, its name comes from that
                // instance's template. It is reported with the conflictingReceive key.
                receive2Name = tom.getActivityInstanceB
                    (hldr.getEvent().getAIID(),false)
                    .getActivityTemplate (tom)
                    .getName();
                
                fault = StandardFaultException.create(
                    "conflictingReceive",
                    new Object[] { receive2Name, receive1Name },
                    null
                );
                
            } else {
                // An awaited event with neither an event handler template nor an activity instance
                // is treated as an impossible case.
                Assert.assertion(false,
                    "Invalid branch"
                );
            }
            

            // The fault goes to stopOrFail with the value 3, the same call the exit-condition
            // failure below uses. The event itself is left awaited by the other receive.
            BpelActivityState.stopOrFail(
                activity,
                fault,
                3,
                nav);
        }
        // state 1: a message has been posted
        else if (result == 1)
        {
            // The activity is made waiting before correlation. If the loop ends by registering the
            // event as awaited, the activity is already in the state that receiveEvent's
            // precondition demands.
            BpelActivityState.setActivityState
                (activity, ActivityInstanceB.STATE_WAITING, nav);

            // this loop handles the possibility of multiple postings:
            // as long as the correlation of a posted message fails and a
            // further posted message exists, processCorrelationSetsForPostedMessages
            // returns MULTIPOST_TRY_NEXT_POSTED_EVENT and the next one is tried
            int rcProcessCorrelation = MULTIPOST_TRY_NEXT_POSTED_EVENT;
            // Each round either returns HANDLE when correlation succeeds, REGISTER when no posting
            // is left, or TRY_NEXT after it has put the result of removeEventInstance for the
            // faulted posting into the holder.
            while( rcProcessCorrelation == MULTIPOST_TRY_NEXT_POSTED_EVENT )
            {
                // After this call the holder may refer to a different event instance than before,
                // so all later reads go through hldr.getEvent().
                rcProcessCorrelation = processCorrelationSetsForPostedMessages( activity, nav, tom, serviceTemplate, hldr, actServiceTmplate);
            }
            
            // no usable posting left - the event is registered as awaited again
            if( rcProcessCorrelation == MULTIPOST_REGISTER_AWAITED_EVENTS )
            {
                // Early return: the helper has already cleared the message, set state 2 and set
                // this activity's AIID on the event, so a later post reaches receiveEvent.
                if(TraceLog.isTracing) TraceLog.exit();
                return;
            }

            // determine the variable CTID
            CTID ctid = actServiceTmplate.getInputCTID ();
            
            // The message of the posting that passed correlation is written into the input
            // variable. The variable is scoped by the activity's event handler instance and its
            // enclosing FEIID.
            BpelVariableHandler.setVariableData(activity.getPIID(),
                activity.getEHIID(),
                activity.getEnclosingFEIID(),
                activity.getATID(), 
                actServiceTmplate.getVTID(),
                ctid, 
                hldr.getEvent().getMessage(),
                nav);
            
            // The message is attached to the observer context only so that state observers see it
            // with the next state change. On the exit-condition-true path it is cleared again
            // right after.
            BpelStateObserverContextImpl context =
                (BpelStateObserverContextImpl) nav.getStateObserverContext();
            context.setMessage(hldr.getEvent().getMessage(), actServiceTmplate.getInputCTID());
            
            // The description is resolved against the received message, using the message template
            // of the input variable's CTID.
            resolveDescription (activity,
                hldr.getEvent().getMessage(), tom.getVariableTemplateB(ctid).getMessageTemplate(), nav);
            
            boolean holds;
            try
            {
                // If the condition holds, the activity moves on with state 5. If not, stop reason
                // 5 is set and stopOnExit is called.
                holds =
                    BpelConditionHandler.evaluateExitCondition
                    (activity,false, nav);
            }
            catch (BpelException e)
            {
                // On evaluation failure the method returns straight after stopOrFail. The request
                // creation and the event reset further down do not run on this path.
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }
                // the evaluation of the exit condition failed.
                BpelActivityState.stopOrFail (activity,
                    new EngineExitConditionExpressionEvaluationFailedException (
                        new Object[]
                        {
                            activity.getActivityTemplate(tom).getName()
                        },
                        e),
                        3,
                        nav);
                
                if (TraceLog.isTracing)
                {
                    TraceLog.exit();
                }
                return;
            }
            
            if (holds)
            {
                BpelActivityState.setActivityState(activity,
                    5, null, context, nav);
                context.setMessage(null, null);
            }
            else
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                    "Exit condition does not hold therefore activity is stopped.");
                }
    
                activity.setStopReason(
                    5);
                
                BpelActivityState.stopOnExit(activity, nav);
            }
            
            // Only two-way events need a request instance. An existing request for the same
            // process instance and VTID counts as a conflict, and the message's reply context is
            // not stored.
            if (hldr.getEvent ().getIsTwoWay())
            {

                if (tom.getRequestInstanceB(
                        activity.getPIID(),
                        hldr.getEvent().getVTID(),
                        false) != null)
                {
                    StandardFaultException fault = 
                        StandardFaultException.create("conflictingRequest",
                            new Object[] { serviceTemplate.getPortTypeName(),
                                serviceTemplate.getOperationName()},
                        null);

                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                            "Conflicting Request occured " + hldr.getEvent().toString());
                    }
                    
                    if(DebugIF.isDebugging) 
                    {
                        nav.getDebugIF ().sendActivityEvent (activity,
                            16, nav);
                    }
                    
                    // When no further posting exists, the event is freed (state 0, no AIID) before
                    // failing. Control then continues to the reset block below, which clears
                    // message and reply context as well.
                    if (hldr.getEvent().getNextPostedEvent() == null)
                    {
                        hldr.getEvent().setState(0);
                        hldr.getEvent().setAIID(null);
                    }
                    
                    BpelActivityState.stopOrFail
                        (activity, fault,
                         3, nav);
                  
                }
                else
                {
                    // The first argument is true exactly when the process template's execution
                    // mode is 2. The reply context and VTID are copied from the posted event, and
                    // the event handler instance from the activity.
                    RequestInstanceB request = tom.newRequestInstanceB
                        (tom.getProcessTemplateB(actTmplt.getPTID()).getExecutionMode() == 2,
                            serviceTemplate, activity.getPIID (),
                            activity.getATID ());
                      
                    request.setATID (activity.getATID ());
                    request.setReplyContext(hldr.getEvent().getReplyContext());
                    request.setVTID(hldr.getEvent().getVTID());
                    request.setEHIID(activity.getEHIID());
                      
                    if(DebugIF.isDebugging) 
                    {
                        nav.getDebugIF ().sendActivityEvent (activity, 
                                17, nav);
                    }
                }   
            }
            else if(DebugIF.isDebugging) 
            {
                // One-way events send the same debug event that a successful two-way request
                // sends.
                nav.getDebugIF ().sendActivityEvent (activity, 
                        17, nav);
            }
            
            // The consumed posting is handled in one of two ways. If it was the last in the chain,
            // the event row is fully reset to state 0 for reuse. Otherwise removeEventInstance
            // drops it and the holder takes the returned instance, so the decrement below applies
            // to that instance.
            if (hldr.getEvent().getNextPostedEvent() == null)
            {                    
                hldr.getEvent().setMessage(null);
                hldr.getEvent().setState(0);
                hldr.getEvent().setReplyContext(null);
                hldr.getEvent().setAIID(null);
            }
            else
            {
                hldr.setEvent(BpelEngineCore.removeEventInstance(hldr.getEvent (), tom));
            }
            
            // decrement the remaining number of posts
            if (hldr.getEvent().getMaxNumberOfPosts() > 0)
            {
                hldr.getEvent().setMaxNumberOfPosts(hldr.getEvent().getMaxNumberOfPosts() - 1);
            }       
        }
        // state 0: nothing posted, register the event as awaited
        else if (result == 0)
        {
            // Marking the event awaited (state 2) with this activity's AIID is exactly what a
            // second receive on the same VTID detects in the state 2 branch above.
            hldr.getEvent().setMessage(null);
            hldr.getEvent().setState(2);
            hldr.getEvent().setReplyContext(null);
            hldr.getEvent ().setAIID (activity.getAIID());
            // set activity to waiting state
            BpelActivityState.setActivityState
                (activity, ActivityInstanceB.STATE_WAITING, nav);

            if(DebugIF.isDebugging)
            {
                nav.getDebugIF ().sendActivityEvent (activity,
                                10, nav);
            }

            // Without a message, the description is resolved with neither message nor message
            // template.
            resolveDescription (activity, null, null, nav);
            
            try
            {
                // check posted listener and create an assigned create instance 
                // workitem if we have a listener
			    
                String uriString =
                    tom.getUriTemplateB(
                        serviceTemplate.getPortTypeUTID())
                        .getURI();
                    
                // The key joins URI, port type name and operation name with colons. For example,
                // URI "urn:a", port type "PT" and operation "op" give "urn:a:PT:op".
                String key =
                    uriString
                        + ":"
                        + serviceTemplate.getPortTypeName() 
                        + ":"
                        + serviceTemplate.getOperationName();
                    
                // A task template registered for this key is used to create the task. Without one,
                // persistent process instances still get a task with no template, and transient
                // ones get none.
                TKIID UTaskTemplateId = nav.getOTaskForCreatingOperation(key);
                        
                boolean createdOTask = false;
                if (UTaskTemplateId != null)
                {
                    BpelAssignmentHandler.createOTaskInstance(
                        hldr.getEvent (),
                        UTaskTemplateId,
                        actServiceTmplate.getTKTID (),
                        nav);
                    createdOTask = true;
                }
                else if ( activity.getPIID().isPersistent() )
                {                	  
                    BpelAssignmentHandler.createOTaskInstance(
                        hldr.getEvent (),
                        null,
                        actServiceTmplate.getTKTID (),
                        nav);
                    createdOTask = true;
                }
                // pass the activity's custom properties to the created task
                if ( createdOTask )
                {
                    // When a task was created, each stored custom attribute of the activity is
                    // pushed to it. Plain attributes go as key and value. Binary ones are wrapped
                    // with name, data type, query string (from the attribute value) and byte
                    // content.
                    List additionalCustomAttributes = tom.getActivityInstanceAttrsB(activity.getAIID());
                    for ( int i = 0; i < additionalCustomAttributes.size(); i++ )
                    {
                        ActivityInstanceAttrB curAttr = 
                            (ActivityInstanceAttrB) additionalCustomAttributes.get( i );
                        
                        // handle properties of type binary
                        if ( !BpelCustomPropertyHandler.isActivityPropertyBinary(curAttr) )
                        {
                            BpelCustomPropertyHandler.updateTaskProperty ( 
                                activity,
                                curAttr.getAttrKey (),
                                curAttr.getAttrValue (),
                                nav );
                        }
                        else
                        {
                            BinaryCustomProperty bcp = new BinaryCustomProperty();
                            bcp.setName(curAttr.getAttrKey());
                            bcp.setDataType(curAttr.getDataType());
                            bcp.setQueryString(curAttr.getAttrValue()); 
                            bcp.setValueFromByteArray((byte [])curAttr.getData()); 
                            
                            BpelCustomPropertyHandler.updateTaskProperty(activity, bcp, nav);
                        }
                    }
                }
                // This debug event is sent whether or not a task was created.
                if(DebugIF.isDebugging) 
                {
                    // debug event for the created task
                    nav.getDebugIF ().sendActivityEvent (activity,
                            19, nav);
                }
            }
            catch (ProcessException e)
            {
                // since OTask creation failed we have to terminate this branch
                FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelActivityKindReceive.doActivate", "291", new Object[] { activity});
                // The catch covers the URI lookup, task creation and property copying. Any failure
                // sets the rollback flag on the navigation context before the error is thrown, so
                // the whole transaction is undone.
                if(TraceLog.isTracing) 
                {
                    TraceLog.trace (TraceLogger.TYPE_DEBUG, 
                        "tried to create Atask for Scope and caught exception " + e);
                }
                
                nav.setEnforceRollback(true);

                throw new EngineEnforceRollbackError (
                        null,
                        e);
                
            }
        }
        else
        {
            // Reached only for an event state other than 0, 1 or 2.
            Assert.assertion(false,
                "InvalidBranchError");
        }
        
        if(TraceLog.isTracing) TraceLog.exit();
    }

    /**
     * Correlates the held event's message and returns one of three values. HANDLE means
     * correlation succeeded and doActivate should consume the message. TRY_NEXT means this posting
     * failed and the holder now has the next one. REGISTER means no posting is left, the event is
     * awaited by the activity, and doActivate must return.
     */
    protected int processCorrelationSetsForPostedMessages
        (ActivityInstanceB activity, EngineNavigationContext nav,
            Tom tom, ServiceTemplateB serviceTemplate, EventHolder hldr,
            ActivityServiceTemplateB actServiceTmplate )
        throws ProcessException
    {
        
        if(TraceLog.isTracing) TraceLog.entry();
        
        // Stays HANDLE only if initAndCheckCorrelationSets throws nothing.
        int result = MULTIPOST_HANDLE_POSTED_EVENT;
        
        try
        {
            // Correlation sets are initialised and checked against the message of the currently
            // held posting, not against any earlier one in the chain.
            initAndCheckCorrelationSets
                (activity, serviceTemplate, hldr.getEvent ().getMessage(), nav);

            if(DebugIF.isDebugging) 
            {
                nav.getDebugIF ().sendActivityEvent (activity,
                    10, nav);
            }
        }
        catch (ProcessException e)
        {
            if(TraceLog.isTracing) 
                TraceLog.trace (TraceLogger.TYPE_DEBUG, e);
            
            if(DebugIF.isDebugging) 
            {
                nav.getDebugIF ().sendActivityEvent (activity, 
                        10, nav);
            }
            
            // A two-way posting with a reply context gets the correlation failure back as its
            // reply. Otherwise the failure is only logged through the navigation context. The
            // exception itself is never rethrown.
            if (hldr.getEvent().getIsTwoWay()
                &&
                hldr.getEvent ().getReplyContext() != null)
            {
                sendExceptionReply(hldr.getEvent (), e,
                    activity, nav);
            }
            else
            {
                nav.logExceptionText(e);
            }
            
            // the faulted event is cleaned up; if a further posting is
            // pending, that one is tried next
            if ( hldr.getEvent().getNextPostedEvent() != null )
            {
                // remove the faulted message posting and continue with the next one
                hldr.setEvent(BpelEngineCore.removeEventInstance(hldr.getEvent(), tom));

                // The faulted posting has been removed, so the caller's loop retries with the
                // instance now in the holder.
                result = MULTIPOST_TRY_NEXT_POSTED_EVENT;
            }
            else
            {
                // there is no next posting - so we prepare our current event
                // instance to start listen to incomming msgs
                hldr.getEvent().setMessage(null);
                // The last posting failed, so the event is turned into an awaited one owned by
                // this activity. This is the same setup as the state 0 branch of doActivate.
                hldr.getEvent().setState(2);
                hldr.getEvent().setReplyContext(null);
                hldr.getEvent ().setAIID (activity.getAIID());

                // the exception has been handled here and is not rethrown
                
                // create a new task for persistent process instances only
                if (activity.getPIID().isPersistent()) 
                {
                    
                    // The task is created with a null template here, and only for persistent
                    // process instances, unlike the state 0 branch, which first looks up a
                    // registered template.
                    try
                    {
                        BpelAssignmentHandler.createOTaskInstance(
                            hldr.getEvent (),
                            null,
                            actServiceTmplate.getTKTID (),
                            nav);
                        
                        if(DebugIF.isDebugging) 
                        {
                            nav.getDebugIF ().sendActivityEvent (activity,
                                        19, nav);
                        }
                    }
                    catch (ProcessException e1)
                    {
                        // since OTask creation failed we have to terminate this branch
                        FFDCFilter.processException(e1, "com.ibm.bpe.engine.BpelActivityKindReceive.processCorrelationSetsForPostedMessages", "352", new Object[] { activity});
                        if(TraceLog.isTracing) 
                        {
                            TraceLog.trace (TraceLogger.TYPE_DEBUG, 
                                "tried to create Atask for Scope and caught exception " + e1);
                        }
                        
                        // As in doActivate, a failed task creation forces rollback and is rethrown
                        // as an error instead of a return value.
                        nav.setEnforceRollback(true);

                        throw new EngineEnforceRollbackError (
                                null,
                                e1);
                        
                    }
                }
                    
                // no further postings so exit the loop:
                result = MULTIPOST_REGISTER_AWAITED_EVENTS;
            }
        }
        if(TraceLog.isTracing) TraceLog.exit("result = " + result );
        return result;
    }

    /**
     * A mutable box around one event instance, shared between doActivate and the correlation
     * helper so that the helper can replace the event the caller works on.
     */
    private static class EventHolder
    {
        EventInstanceB getEvent()
        {
            return _event;
        }
        
        void setEvent(EventInstanceB event)
        {
            _event = event;
        }
        
        /**
         * Starts as null, and doActivate sets it before any use.
         */
        private EventInstanceB _event = null;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.bpe.engine.BpelActivityKind#receiveEvent
     */
    @Override
    protected void receiveEvent (EventInstanceB event, EngineNavigationContext nav,
        TKIID taskInstanceId, /* could be null */
        Serializable message, /* could be null */
        boolean skipRequestCheckFlag /* used for messageEventManager call */)
        throws StandardFaultException, DataHandlingException,
               EngineWrongMessageTypeException, TaskManagerNotFoundException, 
               EngineWrongStateException, EngineWrongKindException,
               ObjectDoesNotExistException, UnexpectedFailureException,
               EngineCannotCreateWorkItemException, TaskManagerNotFoundException,
               EngineAdministratorCannotBeResolvedException
    {

        // The event is dereferenced for tracing before the precondition below checks it.
        if(TraceLog.isTracing) TraceLog.entry(event .traceString());
        
        Assert.precondition(event != null,
            "event != null");

        Tom tom = nav.getTom ();

        // get related activity instance
        ActivityInstanceB activity = 
            tom.getActivityInstanceB
            (event.getAIID(), true);

        // A message is accepted only while the activity waits. The waiting state is set both by
        // doActivate's state 0 branch and by the REGISTER outcome of correlation.
        Assert.precondition(
            activity.getState() == ActivityInstanceB.STATE_WAITING,
            "activity.getState() == ActivityInstanceB.STATE_WAITING");

        // get related activity template
        ActivityTemplateB actTempl =
            tom.getActivityTemplateB(activity.getATID());
        Assert.precondition(actTempl.getKind() == ActivityTemplateB.KIND_RECEIVE, 
            "actTempl.getKind() == ActivityTemplateB.KIND_RECEIVE");

        // get the related service templates - must be only one
        List activityServiceTemplates = actTempl.getActivityServiceTemplatesB(tom);
        Assert.assertion (activityServiceTemplates.size() == 1,
            "activityServiceTemplates.size() == 1");
        // get the one and only service template
        ActivityServiceTemplateB actServiceTmplt =
            (ActivityServiceTemplateB) activityServiceTemplates.get(0);

        // The service template comes from the event's VTID. It supplies the port type and
        // operation names for faults and the VTID recorded as instance input.
        ServiceTemplateB serviceTemplate =
                tom.getServiceTemplateB (event.getVTID ());
        // get the process template
        ProcessTemplateB pt = tom.getProcessTemplateB(actTempl.getPTID());

        // The message stored on the event is preferred over the parameter. This value is used only
        // for correlation and the conflict exception; the variable, the instance snapshot and the
        // observer context use the message parameter.
        Serializable inputMessage = event.getMessage() == null ? message: event.getMessage();

        // Without a task instance id, a task instance is started for the event with the given
        // message.
        if (taskInstanceId == null) {
            BpelAssignmentHandler.startOTaskInstance(event, message, nav); 
        }

        // determine the variable CTID
        CTID ctid =
            actServiceTmplt.getInputCTID ();

        // check for a conflicting request and create the new one
        RequestInstanceB request = null;
        
        // With skipRequestCheckFlag true, no lookup happens, request stays null and a new request
        // is always created.
        if (event.getIsTwoWay())
        {
            // skip request check only for messageEventManager calls             
            if (!skipRequestCheckFlag) {
                request = tom.getRequestInstanceB (
                    activity.getPIID(), event.getVTID(), false);
            }    
              
            if (request != null)
            {
                StandardFaultException fault
                    = StandardFaultException.create ("conflictingRequest",
                        new Object [] {serviceTemplate.getPortTypeName(),
                            serviceTemplate.getOperationName()},
                        null);

                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                                    "Conflicting Request occured " + event.toString());
                }
                
                // The fault is thrown before the event is reset, so the event stays awaited by
                // this activity.
                throw fault;
            }

            // create the request
            request = tom.newRequestInstanceB
                (pt.getExecutionMode() == 2,
                 serviceTemplate,activity.getPIID (),
                 activity.getATID ());
            
            request.setATID (activity.getATID ());
            
            // The reply context is taken from the navigation context here, while doActivate copies
            // it from the posted event. The task instance id also comes from the event.
            request.setReplyContext(nav.getReplyContext());
            request.setVTID(event.getVTID());
            request.setTKIID(event.getTKIID());
            request.setEHIID(activity.getEHIID());
        }

        // The event is freed for the next receive before the variable is written, and every field
        // set by doActivate's state 0 branch is cleared.
        event.setAIID(null);
        event.setState(0);
        event.setReplyContext(null);
        event.setMessage(null);
        event.setPostTime(null);
        
        // decrement the remaining number of posts
        if (event.getMaxNumberOfPosts() > 0)
        {
            event.setMaxNumberOfPosts(event.getMaxNumberOfPosts() - 1);
        }    
    
        //Delete caused Atask and set the caused field of the event to null. 
        if (event.getPIID().isPersistent())
        {
        	// Process templates with schema version below 600 use the older work item deletion.
        	// Newer ones complete the task only for one-way events; a failure there is only
        	// traced. In both newer cases the event's TKIID is then cleared.
        	if (pt.getSchemaVersion() < 600) {
                BpelAssignmentHandler.deleteEventWorkItems51(nav, event, activity);
               
        	} else {
        		if(event.getIsTwoWay() == false){
        			try
                    {
                        BpelAssignmentHandler.completeOTaskInstance(event, nav);
                    }
                    catch (ProcessException e)
                    {
                    	if(TraceLog.isTracing) 
                            TraceLog.trace (TraceLogger.TYPE_DEBUG, e);
                    }
        		}
        		
        		event.setTKIID(null); //set TKIID to null.
        	}
        }
        
        // With no message and the ignore-missing-data flag equal to 1, the input variable is left
        // unwritten. In every other case it is written, and a wrong message type is rethrown after
        // tracing.
        if (message == null
            && pt.getIgnoreMissingData() == 1)
        {

            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                                "ignore missing data");
            }
        }
        else
        {
            try
            {
                BpelVariableHandler.setVariableData(
                    activity.getPIID(),
                    activity.getEHIID(),
                    activity.getEnclosingFEIID(),
                    activity.getATID(), 
                    actServiceTmplt.getVTID(),
                    ctid,
                    message,
                    nav);
            }
            catch (EngineWrongMessageTypeException e)
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                    e);
                }
                
                throw e;
            }
        }
        // Delayed state observer events are flushed, and further delaying is switched off before
        // the description is resolved and the state changes below.
        nav.processDelayedSopEvents();
        nav.setStateObserversShouldBeDelayed(false);
        resolveDescription (activity, message, tom.getVariableTemplateB(ctid).getMessageTemplate(), nav);

        // Instance input data is recorded only for create-instance receives in persistent process
        // instances.
        if ((actTempl.getCreateInstance() == true) && activity.getPIID ().isPersistent())
        // only create instance variable inside process instance data
        {
            ProcessInstanceB pi = activity.getProcessInstanceB(tom, false);
            // Only the first receive that finds no input snapshot creates one. The process
            // instance is read again with true before it is changed.
            if (pi.getInputSNID() == null)
            {
                // only the first activity instance creates the instance
                // variable snapshot
                pi = activity.getProcessInstanceB(tom, true);
                // create new variable snapshot object for instance data
                Serializable copy;
                
                SDOService sdoService = FlavorManager.getInstance ().getSDOService();
                
                try
                {
                    // SCA typed DataObjects are embedded into a containment wrapper
                    if ((message instanceof DataObject) && 
                        sdoService.isSCAType(((DataObject) message).getType()))
                    {
                        if (TraceLog.isTracing)
                        {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                                                "conversion to containment wrapper");
                        }
                        copy = sdoService.convertToWSDLType((DataObject) message, true);
                    }
                    else
                    {
                        copy = (Serializable) BpelVariableHandler
                            .copyMessage(message);
                    }                    
                }
                catch (DataHandlingException e)
                {
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                                        e);
                    }
                    
                    throw e;
                }            
                catch (Exception e)
                {
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                                        e);
                    }
                    
                    // Failures other than DataHandlingException are wrapped into a
                    // DataHandlingException, so callers see a single data failure type.
                    throw new DataHandlingException (new Object [] {}, e);
                }
                
                VariableSnapshotB inpurt =
                    tom.newVariableSnapshotB(ctid, activity.getPIID (), copy);
                
                Assert.assertion(inpurt != null,
                    "input != null");
                pi.setInputSNID(inpurt.getSNID());
            }
                    
            // Input ATID and VTID are also set only once. With two create-instance receives, the
            // one that records them first stays recorded.
            if (pi.getInputATID() == null)
            {
                pi.setInputATID(activity.getATID());
                pi.setInputVTID(
                    serviceTemplate.getVTID());
            }    
            // a request exists only for a two way receive
            if (request != null)
            {
                // A request is flagged as instantiating only when this activity is the recorded
                // input activity. A later second create-instance receive gets an ordinary request.
                if (activity.getATID().equals(pi.getInputATID()))
                {
                    request.setInstantiating(true);
                }
            }
        }
        
            boolean holds;
            try
            {
                holds = BpelConditionHandler.evaluateExitCondition
                    (activity, false, nav);
            }
            catch (BpelException e)
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                    e);
                }
                    // the evaluation of the exit condition failed.
                    BpelActivityState.stopOrFail (activity,
                        new EngineExitConditionExpressionEvaluationFailedException (
                            new Object[]
                            {
                                activity.getActivityTemplate(tom).getName()
                            },
                            e),
                        3,
                        nav);
                    
                    if (TraceLog.isTracing)
                    {
                        TraceLog.exit();
                    }
                    return;
                }
                
            if (holds)
            {
                // As in doActivate, the message is attached to the observer context only for this
                // one state change and is then cleared.
                BpelStateObserverContextImpl context =
                    (BpelStateObserverContextImpl) nav.getStateObserverContext();
                context.setMessage(message, actServiceTmplt.getInputCTID());
                
                BpelActivityState.setActivityState(activity,
                    5, null, context, nav);

                context.setMessage(null, null);
            }
            else
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                        "Exit condition does not hold therefore activity is stopped.");
                }

                activity.setStopReason(
                    5);
                
                BpelActivityState.stopOnExit(activity, nav);
            }
            
            // Correlation runs after the state change, on inputMessage. A failure is not thrown
            // but added to the navigation context.
            try
            {
                initAndCheckCorrelationSets (activity, serviceTemplate,
                    inputMessage, nav);
            }
            catch (ProcessException e)
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                    e);
                }
                
                ProcessException supplement = e;
                ProcessInstanceB pi = activity.getProcessInstanceB(tom, false);
                // When this activity supplied the process instance's input, the failure is
                // replaced by the result of createEngineConflictingProcessException, built with
                // the process template, service template and message.
                if (activity.getATID().equals(pi.getInputATID()))
                {
                    supplement = createEngineConflictingProcessException
                        (supplement, activity, pt, serviceTemplate, inputMessage, nav);
                }

                nav.addException(supplement);
            }

            if (DebugIF.isDebugging)
            {
                nav.getDebugIF ().sendActivityEvent (activity, 17, nav);
            }    
        
        if(TraceLog.isTracing) TraceLog.exit();
    }

    /* (non-Javadoc)
     * @see com.ibm.bpe.engine.BpelActivityKind#doTerminate(com.ibm.bpe.database.ActivityInstanceB, com.ibm.bpe.engine.EngineNavigationContext)
     */
    @Override
    protected void doTerminate(ActivityInstanceB activity,
            EngineNavigationContext nav) {
        
        // The activity is dereferenced for tracing before the null precondition below.
        if(TraceLog.isTracing) 
            TraceLog.trace (TraceLogger.TYPE_DEBUG, activity.traceString());
        
        Tom tom = nav.getTom();
        
        Assert.precondition(activity != null,
            "activity != null");
        Assert.precondition(
            activity.getActivityTemplate(tom).getKind() 
                == ActivityTemplateB.KIND_RECEIVE,
            "activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_RECEIVE");
        // Only a waiting or stopped receive can be terminated.
        Assert.precondition(
            activity.getState() == ActivityInstanceB.STATE_WAITING
            ||
            activity.getState() == ActivityInstanceB.STATE_STOPPED,
            "activity.getState() == ActivityInstanceB.STATE_WAITING || activity.getState() == ActivityInstanceB.STATE_STOPPED");

        List activityServiceTemplates =
            activity.getActivityTemplate (tom).getActivityServiceTemplatesB(tom);
        Assert.assertion (activityServiceTemplates.size() == 1,
            "activityServiceTemplates.size() == 1");

        ActivityServiceTemplateB actServiceTmplate =
            (ActivityServiceTemplateB) activityServiceTemplates.get(0);

        // get the event instance
        EventInstanceB eventInstance =
            tom.getEventInstanceB(activity.getPIID(), actServiceTmplate.getVTID(), true);

        // if the status of the event instance is awaited
        if (eventInstance.getState() == 2)
        {
            // set the fields to null so that the event instance gets available for the next instantiation.
            eventInstance.setAIID(null);
            // The reset runs only for an awaited event. A posted or free event keeps its message,
            // state and post count.
            eventInstance.setState(0);
            eventInstance.setReplyContext(null);
            eventInstance.setMessage(null);
            eventInstance.setPostTime(null);
            // decrement the remaining number of posts
            if (eventInstance.getMaxNumberOfPosts() > 0)
            {
                eventInstance.setMaxNumberOfPosts(eventInstance.getMaxNumberOfPosts() - 1);
            }    
        }
        //Delete caused Atask and set the caused field of the event to null.
        ProcessTemplateB pt = tom.getProcessTemplateB(activity.getPTID());
        // Schema versions 3 and 4 use the older work item deletion. Other versions terminate the
        // task of a one-way event that has a TKIID; a failure there is recorded through FFDC and
        // trace but does not stop termination.
        if (pt.getSchemaVersion() == 3
            || pt.getSchemaVersion() == 4) {
            BpelAssignmentHandler.deleteEventWorkItems51(nav, eventInstance, activity);              	
        } else {
            try {
            	if(!eventInstance.getIsTwoWay()){
            		if (eventInstance.getTKIID() != null) {
                		BpelAssignmentHandler.terminateOTask(eventInstance.getTKIID(), nav);
                	}            		
            	}	            	
            }catch (ProcessException e) {
            	FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelActivityKindReceive.doTerminate", "445", new Object[] { eventInstance, activity});
            	if (TraceLog.isTracing) {
            		TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            	}
            }
        }
        // The TKIID is cleared after either branch, so the event no longer refers to a task.
        eventInstance.setTKIID(null);
                
       	// Schema versions below 612 set state 7 and send the debug event here. Later versions hand
       	// over to the inherited termination.
       	if (pt.getSchemaVersion() < 612) {
            // terminate after deleting a remaining Atask
            BpelActivityState.setActivityState(activity,
                7, nav);
            
            if(DebugIF.isDebugging) 
            {
                nav.getDebugIF ().sendActivityEvent (activity, 
                        17, nav);
            }    
       	} else {        		
       		super.doTerminate(activity, nav);        		
       	}    
    }

    /* (non-Javadoc)
     * @see com.ibm.bpe.engine.BpelActivityKind#skipActivity(com.ibm.bpe.database.ActivityInstanceB, com.ibm.bpe.database.ATID, java.lang.String, com.ibm.bpe.engine.EngineNavigationContext)
     */
    @Override
    protected void skipActivity(ActivityInstanceB activity, ATID atid,
                                String userId, EngineNavigationContext nav) 
    {
        if(TraceLog.isTracing) 
        {
            TraceLog.entry();
        }
        Tom tom = nav.getTom();
        
        // Skipping is allowed only for a waiting activity.
        Assert.precondition(
            activity.getState() == ActivityInstanceB.STATE_WAITING,
            "activity.getState() == ActivityInstanceB.STATE_WAITING");       
            
        // The skip flag stays set when navigation continues normally. It is cleared again only
        // when the skip jumps to another activity.
        activity.setSkipRequested(true);
       
        // Here the single activity service template is fetched through Tom by activity template,
        // the value 1 and process template, rather than from the activity template as in the other
        // methods.
        List actServiceTemplates =
            tom.getActivityServiceTemplatesB(
                    activity.getATID(),
                    1,
                    activity.getPTID());
        Assert.assertion (actServiceTemplates.size() == 1,
            "actServiceTempls.size() == 1");
        ActivityServiceTemplateB actServiceTmpl =
            (ActivityServiceTemplateB) actServiceTemplates.get(0);

        // get the event instance
        EventInstanceB eventInstance =
            tom.getEventInstanceB(activity.getPIID(), actServiceTmpl.getVTID(), 
            true);

        // set the fields to null
        eventInstance.setAIID(null);
        // Unlike doTerminate, the event is reset whatever its state. The post count is decremented
        // when positive.
        eventInstance.setState(0);
        eventInstance.setReplyContext(null);
        eventInstance.setMessage(null);
        eventInstance.setPostTime(null);
        // decrement the remaining number of posts
        if (eventInstance.getMaxNumberOfPosts() > 0)
        {
            eventInstance.setMaxNumberOfPosts(eventInstance.getMaxNumberOfPosts() - 1);
        }    

        BpelStateObserverContextImpl context =
            (BpelStateObserverContextImpl) nav.getStateObserverContext();
        
        // A given user id replaces the observer context's user name for the state change. The
        // principal is restored afterwards, so later transitions report the caller again.
        if (userId != null)
        {
            context.setUsername(userId);
        }
        
        BpelActivityState.setActivityState
            (activity,4, null, context, nav);
        
        context.setUsername(nav.getContext().getPrincipal());

        if(DebugIF.isDebugging) 
        {
            nav.getDebugIF ().sendActivityEvent (activity, 
                11, nav);
        }
        
        // Without a target, navigation continues from the state object for the activity's new
        // state. With a target, the skip flag is cleared and control jumps to that activity
        // template on behalf of userId.
        if (atid == null)
        {
            BpelActivityState.state(activity.getState()).
                continueNavigation(activity, nav);
        }
        else
        {
            activity.setSkipRequested(false);
            
            BpelActivityState.jumpToActivity
                (activity, tom.getActivityTemplateB(atid), userId, nav);
        }
        
        if(TraceLog.isTracing) 
        {
            TraceLog.exit();
        }
    }
    
    
    /**
     * The result depends only on kind, which must be one of 29 fixed codes. The template and
     * navigation context parameters are not read.
     */
    @Override
    protected boolean isValidKind(int kind, ActivityTemplateB activityTemplate,
        EngineNavigationContext nav)
    {
        return 
            kind == 3022
            || kind == 3012
            || kind == 3011
            || kind == 3030
            || kind == 3006
            || kind == 3014
            || kind == 3033
            || kind == 3034
            || kind == 3035
            || kind == 3036
            || kind == 3038
            || kind == 3039
            || kind == 3040
            || kind == 3017
            || kind == 3043
            || kind == 3047
            || kind == 3041
            || kind == 3018
            || kind == 3029
            || kind == 3028
            || kind == 3046
            || kind == 3027
            || kind == 3021
            || kind == 3023
            || kind == 3024
            || kind == 3025
            || kind == 3045
            || kind == 3050
            || kind == 3051;
    }
}
