/*
 * Enables, disables and starts the event handlers of a scope instance in a business process
 * engine, working on persisted beans loaded through Tom. initialize walks the scope's event
 * handler templates twice: alarm kinds (2 and 3) are scheduled first, then kind 1 templates either
 * fault on a conflicting wait, start one handler instance per event in state 1, or claim the event
 * so it waits. Continue-link messages from those starts are collected and only posted to the
 * engine once every instance exists. createAndStartEHInstance and startEHInstance build one
 * handler instance: they notify state observers, create the inbound-linked activity instances and
 * crossing links, raise the scope's running-event-handlers count, and then either return or post a
 * continue-link message, or activate the start activity directly. The state shared between calls
 * is the event instance row (its SIID, EHTID, state and task id), the scope's running count and
 * the engine's message queue.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.EngineCannotDeserializeReplyContextException;
import com.ibm.bpe.api.EngineEnforceRollbackError;
import com.ibm.bpe.api.EngineEventHandlerCorrelationHandlingFailureException;
import com.ibm.bpe.api.EngineSchedulerNotFoundException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.CrossingLinkInstanceB;
import com.ibm.bpe.database.EventHandlerInstanceB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.EventInstanceB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.RequestInstanceB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.bpe.ilm.CorrelationSetHandler;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static methods; all state is read from and written to the beans returned by the
 * engine's Tom and the EngineNavigationContext passed into each call.
 */
public class BpelEventHandlerImpl {

	public static final String COPYRIGHT = "\n\n Copyright IBM Corporation 2005, 2010.\n\n";


	/**
	 * inner helper class identifying an onAlarm event handler
	 * whose enablement has to be retried
	 */
	static class Holder {
		private EHTID _ehtid;
		private SIID  _siid;

		/**
		 * Built in enableOnAlarmEH and handed to engine.addOnAlarmEventHandlerToBeRetried when
		 * scheduling fails while the process instance is still being created.
		 */
		Holder(EHTID ehtid, SIID siid) {
			_ehtid = ehtid;
			_siid = siid;
		}
		
		SIID getSIID()	{ return _siid;	}
		EHTID getEHTID(){ return _ehtid; }
	}
	
	/**
	 * inner helper class for the post-before-wait case.
	 * In that case the ContinueLinkMessage is not added to the engine directly,
	 * so a holder is needed to bring out the Message.
	 */
	static class EngineMessageHolder {
		/**
		 * Stays null unless startEHInstance returns a message, which happens only for a kind 1
		 * handler started with postBeforeWait set to true.
		 */
		private BpelEngineMessage _msg = null;
		
		void setMsg(BpelEngineMessage msg) {
			_msg = msg ;
		}
		
		BpelEngineMessage getMsg() {
			return _msg;
		}
	}
	
    /**
     * Enables every event handler of the scope, but only when its process instance is persistent;
     * for other scopes nothing is changed. If any enablement throws a BpelException, the handlers
     * recorded so far are disabled again and the original exception is rethrown. If that cleanup
     * itself fails, the transaction is marked rollback-only and an EngineEnforceRollbackError is
     * thrown instead.
     */
    static void initialize(ScopeInstanceB scope, EngineNavigationContext engine) throws BpelException {
        if (TraceLog.isTracing) { TraceLog.entry(); }
        Assert.assertion(scope != null, "scope != null");
        Assert.assertion(engine != null, "engine != null");

		// event handlers are only enabled for persistent processes
        if (scope.getPIID().isPersistent()) {

            Tom tom = engine.getTom();

            // The process instance is loaded only to obtain its PTID, which together with the
            // scope's STID selects this scope's event handler templates.
            ProcessInstanceB process = tom.getProcessInstanceB(scope.getPIID(), false);

			// get all EHs of this scope
            List eventHandlerTemplates = tom.getEventHandlerTemplatesB(scope.getSTID(),
                                                                         process.getPTID());

            List enabledEventHandlers = new ArrayList();
            
        	try {
                // first enable all event handlers for onAlarm events
                Iterator iter = eventHandlerTemplates.iterator();
                while (iter.hasNext()) {
                    EventHandlerTemplateB ehTempl = (EventHandlerTemplateB) iter.next();
                    
                    // Kinds 2 and 3 are the alarm kinds that enableOnAlarmEH asserts on; they are
                    // enabled before any kind 1 template.
                    if (ehTempl.getKind() == 2 ||
                    	ehTempl.getKind() == 3) {
                                        
                        enableOnAlarmEH(ehTempl, scope, engine);
                    }
                  
                    // Every template visited here is recorded, whatever its kind, so that the
                    // failure path below can disable it again.
                    enabledEventHandlers.add(ehTempl);
                }
                
                // Receives the continue-link messages that enableOnEventEH pulls out of an
                // EngineMessageHolder for each event it starts a handler instance for.
                ArrayList messageList = new ArrayList();

                iter = eventHandlerTemplates.iterator();
                while (iter.hasNext()) {
                    EventHandlerTemplateB ehTempl = (EventHandlerTemplateB) iter.next();
                    
                    // Kind 1 templates go through enableOnEventEH, which can throw a
                    // conflictingReceive fault, start instances, or claim the event.
                    if (ehTempl.getKind() == 1) {
                        enableOnEventEH(ehTempl, scope, messageList, engine);
                    }
                                        
                    enabledEventHandlers.add(ehTempl);
                    
                }
                
                // Post messages only AFTER all EH instances have been created
                for (Iterator it = messageList.iterator(); it.hasNext();) {
					BpelEngineMessage msg = (BpelEngineMessage) it.next();
					engine.addMessage(msg,-1);
				}
                
 			} catch (BpelException e) {
 			    // Cleanup for a failed enablement: the scope's running count is reset and each
 			    // recorded template is disabled by its kind before the original exception leaves
 			    // the method.
 			    if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, e); }
 				try {
 				    // Reset because any handler instance started in the kind 1 loop has already
 				    // raised the count in startEHInstance.
 				    scope.setRunningEventHandlers(0);
 					Iterator it = enabledEventHandlers.iterator();
 					while (it.hasNext()) {
 						EventHandlerTemplateB ehTempl = (EventHandlerTemplateB) it.next();
 						if (ehTempl.getKind()== 1) {
 							disableOnEventEH(ehTempl, scope, engine);
 						} else if (ehTempl.getKind()== 2 || 
								   ehTempl.getKind()== 3) {
 							disableOnAlarmEH(ehTempl, scope, engine);
 						} else {
 							Assert.assertion(false, "Invalid Branch");
 						}
 					} 
 				} catch (Exception e1) {
				    if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, e); }
 					// Rollback-only is set first so that the partial enablement and partial
 					// cleanup are not committed when the error propagates.
 					TransactionalContext txCtx = engine.getTransactionalContext();
					txCtx.setRollbackOnly();
 					throw new EngineEnforceRollbackError(null, e);
 				}
	        	//throw the BpelException
 			    throw e;
 			}
        }

        if (TraceLog.isTracing) { TraceLog.exit(); }
    }

    /**
     * Disables every event handler template of the scope: kind 1 through disableOnEventEH and
     * kinds 2 and 3 through disableOnAlarmEH; any other kind fails the assertion. Unlike
     * initialize, this is not limited to persistent processes.
     */
    static void deInitialize(ScopeInstanceB scope, EngineNavigationContext engine) {
        if (TraceLog.isTracing) { TraceLog.entry(); }
        Assert.assertion(scope != null, "scope != null");
        Assert.assertion(engine != null, "engine != null");

        Tom tom = engine.getTom();

        ProcessInstanceB process = tom.getProcessInstanceB(scope.getPIID(), false);

		// get all EHs of this scope
        List eventHandlerTemplates = tom.getEventHandlerTemplatesB(scope.getSTID(),
                                                                     process.getPTID());

        // cancel all event handlers
        Iterator iter = eventHandlerTemplates.iterator();
        while (iter.hasNext()) {
            EventHandlerTemplateB ehTempl = (EventHandlerTemplateB) iter.next();
            
            if (ehTempl.getKind()== 1) {
                disableOnEventEH(ehTempl, scope, engine);
            } else if (ehTempl.getKind()== 2 || 
					   ehTempl.getKind()== 3) {
                disableOnAlarmEH(ehTempl, scope, engine);
            } else {
                 Assert.assertion(false, "Invalid Branch");
            }

        }
        
       if (TraceLog.isTracing) { TraceLog.exit(); }
    }

    /**
     * Creates a handler instance for an alarm template, finds or creates the instance of its start
     * activity, and schedules the alarm for it. A BpelException is not rethrown as is: while the
     * process instance is still being created, the template and scope are queued for a later
     * retry; otherwise the exception becomes a RuntimeFaultException that is either thrown or
     * handed to the engine.
     */
    static void enableOnAlarmEH(EventHandlerTemplateB ehTempl,
                                   ScopeInstanceB scope,
                                 EngineNavigationContext engine ) throws RuntimeFaultException {
		if (TraceLog.isTracing) { TraceLog.entry(); }
		Tom tom = engine.getTom();

		Assert.assertion(ehTempl.getKind() == 2 
				         ||ehTempl.getKind() == 3,
						 "ehTempl.getKind()== EventHandlerTemplateB.KIND_ON_ALARM " +
						 "||ehTempl.getKind()== EventHandlerTemplateB.KIND_ON_ALARM_REPEATING");

        
        try {
			EventHandlerInstanceB ehInst = newEventHandlerInstance(ehTempl, scope, engine);
			
			ActivityTemplateB startActTempl = tom.getActivityTemplateB(ehTempl.getImplATID());
			PIID piid = scope.getPIID();
			// The lookup uses the new instance's EHIID, so it normally finds nothing and the start
			// activity is created; ehInst.getFEIID() equals scope.getEnclosingFEIID() because
			// newEventHandlerInstance copied it.
			ActivityInstanceB startActInst = tom.getActivityInstanceB(piid,
			                                                             ehTempl.getImplATID(),
			                                                             ehInst.getEHIID(),
			                                                             scope.getEnclosingFEIID(),
																		 true);
			if (startActInst==null) {
			    startActInst = BpelActivityState.createActivityInstance(piid,
			                                               startActTempl,
			                                               ehInst.getEHIID(),
														   ehInst.getFEIID(),
			                                               piid.isPersistent(),
			                                               engine);
			}
	    
			BpelAlarmHandler.scheduleAlarm( ehInst, startActInst, engine );

		} catch (BpelException e) {
		    if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, e); }
			ProcessInstanceB procInst = tom.getProcessInstanceB(scope.getPIID(),false);
			
			// While the process instance is being created, the event handler
			// is remembered to be enabled again later.
			if (procInst.getIsCreating()) {
				engine.addOnAlarmEventHandlerToBeRetried(new Holder(ehTempl.getEHTID(), scope.getSIID()));
			} else { // runtime exception
				// Convert BpelException to a runtime exception.
				RuntimeFaultException runtimeFault = new RuntimeFaultException(e.getMessageKey(),
						                                                        e.getMessageVariables(),
														                        e.getMessageID(),
																				e.getCause());
				// When the engine is set to run fault handlers, the fault propagates to the
				// caller; otherwise it is only recorded in the engine and this method returns
				// normally.
				if (engine.getExecuteFaultHandler()) {
					throw runtimeFault;
				} else {
					// fault scope or preserve exception  
					engine.addException(runtimeFault);
				} 
			}

		}
    if (TraceLog.isTracing) { TraceLog.exit(); }
    }
    
    /**
     * Enables one kind 1 handler by looking up the event instance for the scope's process and the
     * template's service VTID and then branching on its state. State 2 is a conflict and ends in a
     * fault. State 1 starts handler instances and adds their messages to the caller's list. State
     * 0 is claimed for this handler.
     */
    private static void enableOnEventEH(EventHandlerTemplateB ehTempl,
                                        ScopeInstanceB scope, 
                                        List messages,
                                        EngineNavigationContext engine ) throws BpelException {
        if (TraceLog.isTracing) { TraceLog.entry(); }
        Assert.assertion(ehTempl != null, "ehTempl != null");
        Assert.assertion(scope != null, "scope != null");
        Assert.assertion(engine != null, "engine != null");

        Tom tom = engine.getTom();

        ServiceTemplateB svcTempl = tom.getServiceTemplateB(ehTempl.getVTID());
        Assert.assertion(svcTempl != null, "svcTempl != null");

        EventInstanceB event = tom.getEventInstanceB(scope.getPIID(),
                                                             svcTempl.getVTID(),
                                                             true);

        Assert.assertion(event != null, "event != null");

        int evState = event.getState();

        if (evState == 2) {
            // At any time, there can be only one Event that is in the
            // state WAITING. If this event will be waited on again,
            // it means that there are two receives instantiated for the
            // same message. This isn't allowed, and must result in a fault.

            String act2 = tom.getActivityTemplateB(ehTempl.getImplATID()).getName();

            String act1 = null; 
            StandardFaultException fault = null;

            // The current waiter is either another event handler (EHTID set, conflictingReceive3)
            // or an activity (AIID set, conflictingReceive1).
            if (event.getEHTID() != null) {
                EventHandlerTemplateB ehTemplFromEvent = tom.getEventHandlerTemplateB(event.getEHTID(),
                                                                                         svcTempl.getPTID());
                act1 = tom.getActivityTemplateB(ehTemplFromEvent.getImplATID()).getName(); 
                fault = StandardFaultException.create("conflictingReceive3",new Object[]{act1, act2},null);
            } else if (event.getAIID() != null) {
                // the event is waited on by an activity
                act1 = tom.getActivityInstanceB(event.getAIID(),
                                                    false).getActivityTemplate(tom).getName();
                fault = StandardFaultException.create("conflictingReceive1",new Object[]{act1, act2},null);
            } else {
                Assert.assertion(false, "Invalid branch");
            }
            throw fault;
        } else if (evState == 1) {
            
			// Each pass assigns the event to this scope and template, starts a handler instance
			// with postBeforeWait so the message is returned rather than posted, and then claims
			// the event. Example: one event in state 1 with no next posted event gives one started
			// instance; claimEvent then puts the same event into state 2, so the loop ends with
			// the handler waiting.
			while (event.getState()==1) {
				event.setSIID(scope.getSIID());
				event.setEHTID(ehTempl.getEHTID());
                
				EngineMessageHolder hldr = new EngineMessageHolder();
				createAndStartEHInstance(event, engine, hldr, true);
                BpelEngineMessage  msg = hldr.getMsg();
				Assert.assertion(msg!=null, "msg != null");
				
				messages.add(msg);
				event = claimEvent(event, ehTempl, scope, engine);
			}
        } else if (evState == 0) {
            // The returned event is not needed here; claimEvent has already changed the event or
            // set up its replacement.
            claimEvent(event, ehTempl, scope, engine);
        } else {
            Assert.assertion(false, "InvalidBranchError");
        }

        if (TraceLog.isTracing) { TraceLog.exit(); }
    }

    /**
     * Cancels the scheduled alarm of an alarm handler for this scope. If no scheduler is found,
     * the failure is recorded through FFDC, the engine is told to roll back, and an
     * EngineEnforceRollbackError is thrown.
     */
    private static void disableOnAlarmEH(EventHandlerTemplateB ehTempl,
                                            ScopeInstanceB scope,
                                            EngineNavigationContext engine) {
		if (TraceLog.isTracing) { TraceLog.entry(); }
		
		try {
			BpelAlarmHandler.cancelAlarm( ehTempl, scope, engine );
		} catch (EngineSchedulerNotFoundException e) {
			if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, e); }
			if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG,"tried to create Atask for Scope and caught exception "+e); }
    		FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelEventHandlerImpl.disableOnAlarmEH()", "303", new Object[] {scope.getPIID(), scope.getSTID()});
			engine.setEnforceRollback(true);
			throw new EngineEnforceRollbackError(null, e);
		}
                
		if (TraceLog.isTracing) { TraceLog.exit(); }
    }
    
    /**
     * Releases the event instance of a kind 1 handler, but only when the event is claimed by this
     * exact scope and template; any event waited on by another scope, handler or activity is left
     * untouched. A claimed event must be in state 2.
     */
    private static void disableOnEventEH( EventHandlerTemplateB ehTempl, ScopeInstanceB scope,
                                             EngineNavigationContext engine ) {
        if (TraceLog.isTracing) { TraceLog.entry(); }
        Assert.assertion(ehTempl != null, "ehTempl != null");
        Assert.assertion(scope != null, "scope != null");
        Assert.assertion(engine != null, "engine != null");

        Tom tom = engine.getTom();

        ServiceTemplateB svcTempl = tom.getServiceTemplateB(ehTempl.getVTID());
        Assert.assertion(svcTempl != null, "svcTempl != null");

        EventInstanceB event = tom.getEventInstanceB(scope.getPIID(),
                                                             svcTempl.getVTID(),
                                                             true);
        Assert.assertion(event != null, "event != null");


        // the event is claimed by this handler: reset it
        if( scope.getSIID().equals(event.getSIID()) && ehTempl.getEHTID().equals(event.getEHTID())) {
            Assert.assertion(event.getState()==2, "event.getState()== EventInstanceB.STATE_WAITING");

            // Setting state 0 and clearing every claim field returns the event to the same
            // condition that enableOnEventEH claims through claimEvent.
            event.setState(0);
            event.setMessage(null);
            event.setAIID(null);
            event.setReplyContext(null);
            event.setEHTID(null);
            event.setSIID(null);
			event.setPostTime(null);
            try {

                // A failure while terminating the event's task is logged and ignored, so the reset
                // event is kept and TKIID is cleared in both cases.
                BpelAssignmentHandler.terminateOTask(event.getTKIID(), engine);
            } catch (ProcessException ignoreIt) {
            	
            	if(TraceLog.isTracing)
            		 TraceLog.trace(TraceLogger.TYPE_DEBUG, ignoreIt);
            	
                FFDCFilter.processException(ignoreIt, "com.ibm.bpe.engine.BpelEventHandlerImpl", "229", new Object[]{event, ehTempl, scope});
            }
            event.setTKIID(null);
            
        }
       
        if (TraceLog.isTracing) { TraceLog.exit(); }
    }

    /**
     * Creates a new handler instance row in the scope's process and links it to the template, to
     * the owning scope, to the scope's own EHIID as parent, and to the scope's enclosing FEIID.
     */
    private static EventHandlerInstanceB newEventHandlerInstance(EventHandlerTemplateB ehTempl,
                                                                 ScopeInstanceB scope,
                                                                 EngineNavigationContext engine) {
        if (TraceLog.isTracing) { TraceLog.entry(); }
        Tom tom = engine.getTom();
        
        EventHandlerInstanceB ehi = 
			tom.newEventHandlerInstanceB(scope.getPIID());
        ehi.setEHTID(ehTempl.getEHTID());
        ehi.setSIID(scope.getSIID());
        ehi.setParentEHIID(scope.getEHIID());
        ehi.setFEIID(scope.getEnclosingFEIID());                
        
        if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created new EventHandler instance " + ehi.traceString()); }
        if (TraceLog.isTracing) { TraceLog.exit(); }
        return ehi;
    }

    /**
     * Makes this handler the waiter for the event, or moves on to the next event. If there is no
     * next posted event, the same event is put into state 2 and a new task is created from the
     * correlation input; otherwise the result of BpelEngineCore.removeEventInstance is returned.
     * Callers loop on the returned event's state.
     */
    private static EventInstanceB claimEvent(EventInstanceB event, EventHandlerTemplateB ehTempl,
                                         ScopeInstanceB scope,
                                         EngineNavigationContext engine) throws BpelException{
        if (TraceLog.isTracing) { TraceLog.entry(); }
        EventInstanceB newEvent = event;

        Assert.precondition(scope.getPIID().isPersistent(), "scope.getPIID().isPersistent()");

        Assert.precondition(scope.getPIID().equals(event.getPIID()), "scope.getPIID().equals(event.getPIID())");
        Assert.precondition(event.getVTID().equals(ehTempl.getVTID()), "event.getVTID().equals(ehTempl.getVTID())");

        //we already grabbed the message by conversionAdapter so we should
        //null the message reference (do not hold memories)
        if( event.getState() != 1) {
            event.setMessage(null);
            event.setReplyContext(null);
        }        
        event.setAIID(null);
        event.setEHTID(ehTempl.getEHTID());
        event.setSIID(scope.getSIID());
        
        if( event.getNextPostedEvent() == null ) {
            event.setState(2);
            try {
                Serializable inputMessage = 
                    CorrelationSetHandler.populateOTaskInputMessage(scope.getPIID(),
                                                                    ehTempl,
                                                                    engine);
                BpelAssignmentHandler.createOTaskInstance(event,
                                                          null,
                                                          ehTempl.getTKTID(),
                                                          inputMessage,
                                                          engine);
            } catch (ProcessException e) {
                if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, e); }
				// Task creation failures are turned into a RuntimeFaultException that keeps the
				// original key, variables, ID and cause.
				throw new RuntimeFaultException(e.getMessageKey(), e.getMessageVariables(), e.getMessageID(), e.getCause());
            }
        } 
        else {
            newEvent = BpelEngineCore.removeEventInstance(event, engine.getTom());
        }

        if (TraceLog.isTracing) { TraceLog.exit(); }
        return newEvent;
    }
    
    
    /**
     * Starts a handler instance for an event that already carries its PIID, SIID and EHTID, as set
     * by enableOnEventEH. It creates the instance row, delegates the real work to startEHInstance
     * with the new EHIID, and stores any returned message in hldr. A holder is required when
     * postBeforeWait is true.
     */
    static EventHandlerInstanceB createAndStartEHInstance(EventInstanceB event,
                                                          EngineNavigationContext engine,
                                                          EngineMessageHolder hldr, boolean postBeforeWait) throws BpelException {
        if (TraceLog.isTracing) { TraceLog.entry(); }

        Assert.assertion(engine != null, "engine != null");
        Assert.assertion(event != null, "event != null");
        Assert.assertion(postBeforeWait == false || hldr != null, "in the postBeforeWait case, holder must be "+"!= null");
        
        PIID piid = event.getPIID();
        SIID siid = event.getSIID();
        EHTID ehtid = event.getEHTID();

        Assert.assertion(piid != null, "piid != null");
        Assert.assertion(siid != null, "siid != null");
        Assert.assertion(ehtid != null, "ehtid != null");

        Tom tom = engine.getTom();
		PTID ptid = tom.getProcessInstanceB(piid, false).getPTID();
        EventHandlerTemplateB ehTempl = tom.getEventHandlerTemplateB(ehtid,ptid);
		ScopeInstanceB scope = tom.getScopeInstanceB(siid, true);

		
		EventHandlerInstanceB ehInst = newEventHandlerInstance(ehTempl, scope, engine);
		
		EHIID ehiid = ehInst.getEHIID();
		
		
		
        BpelEngineMessage msg = startEHInstance(event, ehiid, piid, siid, ehtid, engine, postBeforeWait);
        
        // Only a kind 1 start with postBeforeWait yields a message; in every other case hldr is
        // left as it was.
        if (msg != null) {
			Assert.assertion(hldr != null, "hldr != null");
			hldr.setMsg(msg);	//only in postBeforeWait
        }
        if (TraceLog.isTracing) { TraceLog.exit(); }
        return ehInst;
    }
    
    /**
     * Starts navigation of a handler instance that already exists. An alarm start passes a null
     * event plus explicit ids, and an event start passes the event. The steps run in this order:
     * observers are notified, the input variable is created and filled, kind-specific setup
     * happens, inbound-linked activities and crossing links are created, the scope's running count
     * is raised, and the start activity is created or loaded. For kind 1 a continue-link message
     * is then returned or posted; for alarm kinds the start activity is activated.
     */
    static BpelEngineMessage startEHInstance(EventInstanceB event, EHIID ehiid,
                                           PIID piid, SIID siid, EHTID ehtid,
                                           EngineNavigationContext engine, boolean postBeforeWait) throws BpelException {
        if (TraceLog.isTracing) { TraceLog.entry(); }

        Assert.assertion(engine != null, "engine != null");
        
        if (event != null) {
			Assert.assertion(event.getPIID() != null, "event.getPIID() != null");
			Assert.assertion(event.getEHTID() != null, "event.getEHTID() != null");		
			Assert.assertion(event.getSIID() != null, "event.getSIID() != null");
        } else {
			// this is for onAlarm EH: there is no event
			Assert.assertion(piid != null, "piid != null");
			Assert.assertion(siid != null, "siid != null");
			Assert.assertion(ehtid != null, "ehtid != null");
        }
        
        Tom tom = engine.getTom();

        // Explicit ids take precedence; the event fills in only those passed as null.
        if (piid == null) {
            piid = event.getPIID(); 
        }
        
        if (ehtid == null) {
            ehtid = event.getEHTID(); 
        }

        if (siid == null) {
            siid = event.getSIID(); 
        }

        PTID ptid = tom.getProcessInstanceB(piid, false).getPTID();
        EventHandlerTemplateB ehTempl = tom.getEventHandlerTemplateB(ehtid,
																ptid);

		ScopeInstanceB scope = tom.getScopeInstanceB(siid, true);

        
		ProcessInstanceB process = tom.getProcessInstanceB(piid, false);
        EventHandlerInstanceB ehInst = tom.getEventHandlerInstanceB(ehiid, false);
        // inform state observers
		StateObserverContextImpl bpelContext = new StateObserverContextImpl(engine);
		// The observer context gets the service and, for kind 1 only, the event message typed by
		// the template's input CTID; alarm starts have no event and therefore neither.
		if (event != null) {
			bpelContext.setService(tom.getServiceTemplateB(event.getVTID()));

			if (ehTempl.getKind() == 1) {
				bpelContext.setMessage(event.getMessage(), ehTempl.getInputCTID());
			}
		}

        // A scope without a parent is reported as a process-level event, and any other scope as a
        // scope-level event.
        if (scope.getParentSIID()==null) {
            BpelStateObserver.processEventReceived(process, tom, bpelContext);
        } else {
            BpelStateObserver.scopeEventReceived(scope, tom, bpelContext);            
        }
		
        //variable SOP: for input message only
        if (ehTempl.getKind() == 1) {
            BpelVariableHandler.createInputVariableInstanceForEventHandler(ehInst, process, engine);        
        }

		ProcessTemplateB processTemplate = tom.getProcessTemplateB(process.getPTID());
				
		//Branch: Kind of EventHandlerTemplate  
        if (ehTempl.getKind() == 1) {
			startOnEventEventHandler(event, ehTempl, scope, ehInst, engine, postBeforeWait);        
        } else if (ehTempl.getKind() == 2) {
        	if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "nothing to do for onAlarm"); }
        } else if (ehTempl.getKind() == 3) {
			
			// for Repeating a new EH instance is created, which is linked to the timer object
			EventHandlerInstanceB ehInstRep = newEventHandlerInstance(ehTempl, scope, engine);			
			
			ActivityTemplateB startActTempl = tom.getActivityTemplateB(ehTempl.getImplATID());
			ActivityInstanceB startActInst = tom.getActivityInstanceB( piid,
															 ehTempl.getImplATID(),
															 ehInstRep.getEHIID(),
															 scope.getEnclosingFEIID(),
															 true);
			if (startActInst==null) {
			    startActInst = BpelActivityState.createActivityInstance(piid,
			    											   startActTempl,
			    											   ehInstRep.getEHIID(),
														       scope.getEnclosingFEIID(),
														       piid.isPersistent(),
														       engine);
			}
			BpelAlarmHandler.scheduleRepeatedAlarm( ehInstRep, ehTempl, scope, startActInst, engine );
        } else {
            Assert.assertion(false, "Invalid Branch");
        }

		

		ActivityTemplateB activityTemplate = null;
		
		
		// create activity instances for all local activities that have an inbound link
		List activityTemplates = tom.getImplementationActivityTemplatesB( ehTempl.getEHTID(),
																		ptid);
        int i;
		// Creates an instance under ehiid for each of the handler's implementation activities that
		// has an inbound link. Activities inside a forEach whose activity template implements this
		// same EHTID are skipped here.
		for (i=0; i<activityTemplates.size(); i++) {
			
			activityTemplate = (ActivityTemplateB)activityTemplates.get(i);
			
			if (activityTemplate.getHasInboundLink()) {
				if(((activityTemplate.getEnclosingForEachATID() == null) 
					|| (!ehTempl.getEHTID().equals(tom.getActivityTemplateB(activityTemplate.getEnclosingForEachATID()).getImplementsEHTID()))))
				{
						BpelActivityState.createActivityInstance(piid,
					    										   activityTemplate,
																	       ehiid,
																	       scope.getEnclosingFEIID(),
																	       piid.isPersistent(),
																	       engine);
				}
			}
		}

		
		// create CrossingLink instances if the link source is an implementation 
		// activity and it has an inbound link. 
		List linkTemplates = processTemplate.getLinkTemplatesB(tom);
		LinkTemplateB linkTemplate = null;
		
		// Creates a crossing link instance bound to ehiid for each process link that starts at an
		// activity implementing this EHTID, is inbound or has an outbound ATID, and does not start
		// inside such a forEach. The target must implement the same EHTID.
		for (i=0; i<linkTemplates.size(); i++) {
			
			linkTemplate = (LinkTemplateB)linkTemplates.get(i);
			ActivityTemplateB sourceActTemplate = linkTemplate.getSourceActivityTemplateB(tom);
			ActivityTemplateB targetActTemplate = linkTemplate.getTargetActivityTemplateB(tom);
			if (ehtid.equals(sourceActTemplate.getImplementsEHTID()) 
				 && (linkTemplate.getIsInboundLink()||(linkTemplate.getOutboundATID()!=null))
				 && ((sourceActTemplate.getEnclosingForEachATID() == null) 
					|| (!ehTempl.getEHTID().equals(tom.getActivityTemplateB(sourceActTemplate.getEnclosingForEachATID()).getImplementsEHTID()))))
				{
				    EHTID targetEHTID = targetActTemplate.getImplementsEHTID();
					Assert.assertion(ehtid.equals(targetEHTID),"ehtid.equals(targetEHTID)");
					CrossingLinkInstanceB link = 
						tom.newCrossingLinkInstanceB( piid,
					                                  linkTemplate );
					link.setEHIID(ehiid);
			}
		}
        


		
        
        // Raised once per started instance; initialize resets it to 0 when enabling fails.
        scope.setRunningEventHandlers(scope.getRunningEventHandlers() + 1);
        
        //start activity instance corresponding to the input template
		ActivityTemplateB startActivityTemplate =
            tom.getActivityTemplateB(ehTempl.getImplATID()); 
		Assert.assertion(startActivityTemplate != null, "startActivityTemplate != null");
        ActivityInstanceB startActivity = null; 

        // Kind 1 always creates a fresh start activity instance, while alarm kinds load the one
        // created when the alarm was scheduled for this ehiid.
        if (ehTempl.getKind() == 1) {
            startActivity =
                BpelActivityState.createActivityInstance(piid,
                                                         startActivityTemplate,
                                                         ehiid,
														 scope.getEnclosingFEIID(),
                                                         piid.isPersistent(),
                                                         engine);
        } else {
            startActivity = tom.getActivityInstanceB(piid,
														 startActivityTemplate.getATID(),
														 ehiid,
														 scope.getEnclosingFEIID(),
                                                         true);
        }
        Assert.assertion(startActivity != null, "startActivity !=null");

		// Inform debugger
		if ( DebugIF.isDebugging ) {
			engine.getDebugIF().sendScopeEvent( scope,
			                                   startActivity.getATID(), 
			                                   34, 
			                                   engine );
		}
        // instantiate the EH input activity
        BpelEngineMessage result = null;
        if (ehTempl.getKind() == 1) {
            Assert.assertion(piid.isPersistent(), "piid.isPersistent()");
			// With postBeforeWait the message is returned and not queued, so that initialize can
			// post all messages after every handler instance of the scope exists.
			if (postBeforeWait) {
				result =
					new BpelContinueLinkMessage3(piid,
												 ehiid,
												 scope.getEnclosingFEIID(),
												 siid,
												 startActivity.getATID(),
												 1,
												 -1);
				((BpelContinueLinkMessage3)result).setSourceAIID(
						startActivity.getAIID());
                ((BpelContinueLinkMessage3)result).setIsLoopBackLink(false);
			} else {
				// Otherwise an identical message, with the start activity as its source and not
				// marked as loop-back, is posted to the engine at once and null is returned.
				BpelContinueLinkMessage3 msg =
					new BpelContinueLinkMessage3(piid,
												ehiid,
                                                scope.getEnclosingFEIID(),
												siid,
												 startActivity.getATID(),
												 1,
												 -1);
				msg.setSourceAIID(startActivity.getAIID());
                msg.setIsLoopBackLink(false);
				engine.addMessage(msg,-1);

			}
        } else {

			// activate or skip the start activity and continue navigation
			try {
				// A ProcessException from activation is wrapped with the exception itself as
				// cause, unlike the other wraps in this file that pass e.getCause().
				BpelActivityState.state(startActivity.getState())
                    .activateOrSkip(startActivity, false, engine); 
			} catch (ProcessException e) {
				throw new RuntimeFaultException(e.getMessageKey(), e.getMessageVariables(), e.getMessageID(), e);
			}

			// The state object is looked up again from the activity's current state, so navigation
			// continues from whatever state activateOrSkip reached.
			BpelActivityState.state(startActivity.getState())
					.continueNavigation(startActivity, engine);
        }
        
        if (TraceLog.isTracing) { TraceLog.exit(); }
        return result;
    }

    /**
     * Delivers the event to a kind 1 handler instance. It does the two-way or one-way task and
     * request handling, writes the event message into the input variable, and initializes and
     * checks correlation sets. It then flushes delayed state observer events and creates a fresh
     * task so the event can be waited on again.
     */
    private static void startOnEventEventHandler(EventInstanceB event,
                                                 EventHandlerTemplateB ehTempl,
                                                 ScopeInstanceB scope,
                                                 EventHandlerInstanceB ehInst,
                                                 EngineNavigationContext engine,
                                                 boolean postBeforeWait) throws BpelException {
        if (TraceLog.isTracing) { TraceLog.entry(); }
        Assert.assertion(event != null, "event != null");
        

        Tom tom = engine.getTom();

        ServiceTemplateB srvcTempl = tom.getServiceTemplateB(event.getVTID());
        
        CTID inputTemplId = ehTempl.getInputCTID();


        //two-way web-service
        RequestInstanceB request = null;
        // A two-way event fails with conflictingRequest if the process already has a request for
        // the same VTID. Otherwise the event's task is started and a request instance is created.
        // That request carries this handler instance, the reply context, the VTID and the current
        // TKIID.
        if( event.getIsTwoWay() ) {

            request = 
                tom.getRequestInstanceB(scope.getPIID(),
                                        event.getVTID(),
                                        false);
            
            if (request != null) {
                //if we already have a conflicting request with the same VTID
                StandardFaultException exc = StandardFaultException.create("conflictingRequest", new Object[]{srvcTempl.getPortTypeName(),srvcTempl.getOperationName()}, null);
                
                if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "Conflicting Request occured "+event.toString()); }
                throw exc;
            }
            try {
                BpelAssignmentHandler.startOTaskInstance(event, event.getMessage(), engine);                
            } catch (ProcessException e) {
                if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, e); }
				throw new RuntimeFaultException(e.getMessageKey(), e.getMessageVariables(), e.getMessageID(), e.getCause());
            }
            
            ProcessTemplateB procTempl = tom.getProcessTemplateB(ehTempl.getPTID());
            // The boolean passed to newRequestInstanceB is true only when the process template
            // runs in long-running execution mode.
            request = tom.newRequestInstanceB(procTempl.getExecutionMode() ==
                                              ProcessTemplateB.EXECUTION_MODE_LONG_RUNNING,
                                              srvcTempl,
                                              event.getPIID(),
                                              ehTempl.getImplATID());
            request.setEHIID(ehInst.getEHIID());
            request.setReplyContext(event.getReplyContext());
            request.setVTID(event.getVTID());
            request.setTKIID(event.getTKIID());
			            
        } 
        else { // one-way web service
            // A one-way event has its task started and completed at once, but only when the
            // template defines a task template.
            if (ehTempl.getTKTID() != null) {
                try {
                    BpelAssignmentHandler.startOTaskInstance(event, 
                                                             event.getMessage(),
                                                             engine);
            	    BpelAssignmentHandler.completeOTaskInstance(event, engine);
                } catch (ProcessException e) {
                    if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, e); }
					throw new RuntimeFaultException(e.getMessageKey(), e.getMessageVariables(), e.getMessageID(), e.getCause());
                }
            }
        }
        
		//
		// Set message in input variable.
		//
		try {
	        // A message that does not fit the input variable becomes a RuntimeFaultException with
	        // key Engine.WrongMessageType, naming the variable template.
	        BpelVariableHandler.setVariableData(scope.getPIID(), 
	                                            ehInst.getEHIID(), 
	                                            ehInst.getFEIID(),
	                                            ehTempl.getEHTID(),
	                                            srvcTempl.getVTID(), 
	                                            inputTemplId, 
	                                            event.getMessage(), 
	                                            engine);
		}
		catch (EngineWrongMessageTypeException wrongMessageTypeException) {
            if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, wrongMessageTypeException); }
			throw new RuntimeFaultException(	"Engine.WrongMessageType",
												new Object[] { tom.getVariableTemplateB(inputTemplId).getName() },
											    null,
												wrongMessageTypeException);
		}
			
		//evaluate correlationSets
		try {
            // A correlation failure is rethrown in the normal case. In post-before-wait, a two-way
            // event with a reply context sends the exception back to the caller; any other case is
            // only logged. In both post-before-wait cases the method carries on.
            initAndCheckCorrelationSets(ehTempl, scope, event.getMessage(), engine);
        } catch (BpelException e) {
            if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, e); }

            if (!postBeforeWait) {
                if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "normal case: rethrowing exception"); }
                
                // rethrow the ProcessException
                throw e;
            }

            if (event.getIsTwoWay() && event.getReplyContext()!=null) {
                // send fault back to the caller
                //
                if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "post-before-wait: sending exception back to caller"); }
                sendExceptionReply(event, e, scope, engine);
                
            } else {
                // one-way case: just log exception
                //
                engine.logExceptionText(e);
            }

        }

		// Delayed state observer events are flushed only after the variable and correlation sets
		// are in place, and delaying is then turned off.
		engine.processDelayedSopEvents();

		engine.setStateObserversShouldBeDelayed(false);


		// create OTask
        try {
            // TKIID is cleared before a new task is created for the event; a two-way request has
            // already copied the old value.
            event.setTKIID(null);
            Serializable inputMessage = 
                CorrelationSetHandler.populateOTaskInputMessage(
                                                        scope.getPIID(),
                                                        ehTempl,
                                                        engine);
            BpelAssignmentHandler.createOTaskInstance(event,
												   null,
                                                   ehTempl.getTKTID(),
												   inputMessage,
												   engine);
        } catch (ProcessException e) {
            if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, e); }
			throw new RuntimeFaultException(e.getMessageKey(), e.getMessageVariables(), e.getMessageID(), e.getCause());
        }
        if (TraceLog.isTracing) { TraceLog.exit(); }

    }


    /**
     * Applies the template's correlation sets to the received message. The process template's
     * schema version must be at least 600. A StandardFaultException is rethrown unchanged. Any
     * other ProcessException is wrapped in EngineEventHandlerCorrelationHandlingFailureException,
     * which names the start activity and the process template, and then in a
     * RuntimeFaultException.
     */
    private static void initAndCheckCorrelationSets(EventHandlerTemplateB ehTempl,
						    ScopeInstanceB scope,
						    Serializable message,
						    EngineNavigationContext engine)
	throws BpelException {
        if (TraceLog.isTracing) { TraceLog.entry(); }

        Tom tom = engine.getTom();
        
        // initialize & check correlation sets
		ProcessTemplateB procTemplate = tom.getProcessTemplateB(ehTempl.getPTID());
        Assert.assertion(procTemplate.getSchemaVersion() >= 600, "ProcessTemplate schema Version > 6.0");
        try {
			
            // inspect payload and apply correlation sets
            CorrelationSetHandler.initAndCheckCorrelationSetsForEventHandler(ehTempl,
			                                                                     scope,
			                                                                     message,
			                                                                     engine,
			                                                                     engine.getContext().getPrincipal());
        } catch (StandardFaultException e) {
			throw e;
		} catch (ProcessException e) {
        	ActivityTemplateB actTempl = tom.getActivityTemplateB(ehTempl.getImplATID());	
        	Object[] varVals = new Object[]{ actTempl.getName(), actTempl.getProcessTemplateB(tom).getName() };
			
			ProcessException wrapper = new EngineEventHandlerCorrelationHandlingFailureException(varVals, e);
			throw new RuntimeFaultException(wrapper.getMessageKey(), wrapper.getMessageVariables(), wrapper.getMessageID(), wrapper);
        } 
        
        if (TraceLog.isTracing) { TraceLog.exit(); }

    }
	
	
	/**
	 * Sends the exception to the caller through the reply context of the event,
	 * or logs it if no reply context is available.
	 *
	 * @param event event whose reply context is used
	 * @param excpt exception to be sent along the reply context
	 */
    protected static void sendExceptionReply(EventInstanceB event,
                                             ProcessException excpt,
                                             ScopeInstanceB scope,
                                             EngineNavigationContext engine) {
        
		// The process template name is only used in the log entry when the reply context cannot be
		// read.
		Tom tom = engine.getTom();
        ProcessInstanceB process = tom.getProcessInstanceB(scope.getPIID(), false);

		String templName = process.getProcessTemplate(tom).getName();
		ReplyContext replyCtx = null;
		
		// If reading the reply context throws, the failure is logged and replyCtx stays null, so
		// excpt is logged below instead of being sent.
		try {
			replyCtx = (ReplyContext)event.getReplyContext();
		} catch (Exception e) {
		    if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exception when deserializing ReplyContext"); }
		    if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, e); }
			engine.logExceptionText(new EngineCannotDeserializeReplyContextException(new Object[]{templName}, e));
		}
		
		if (replyCtx != null) {
		    try {
                // A failure while replying is logged as an UnexpectedFailureException and is not
                // passed on to the caller.
                replyCtx.replyException( process.getState(),
    		                                process.getName(),
    		                                excpt);
            } catch (Exception e) {
                engine.logExceptionText(new UnexpectedFailureException(null, e));
            }
		} else {
		    engine.logExceptionText(excpt);
		}
    }

}
