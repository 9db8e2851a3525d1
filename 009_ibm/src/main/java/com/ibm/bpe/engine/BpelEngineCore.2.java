package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EngineErrorInDescriptionResolutionException;
import com.ibm.bpe.api.EngineInvalidCompensationSphereDescriptorException;
import com.ibm.bpe.api.EngineProcessModelStoppedException;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.XTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EventHandlerInstanceB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.message.SDOMessageHandler;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.VersionHelper;
import java.io.Serializable;
import java.util.List;

/**
 * Static entry points that load instances through the engine's Tom and hand each request to the
 * current state object of the process, scope or activity. Requests for instances that are no
 * longer found are traced and ignored rather than failed.
 */
final class BpelEngineCore {

   /**
    * Create the process instance in the database and start it.
    * 
    * @param input The input message.  
    */
   protected static void createAndStartProcessInstance( PIID                         piid,
                                                        String                       instanceName,
                                                        ProcessTemplateB             template, 
                                                        Serializable                 input,
                                                        boolean                      isOneWay,
                                                        EngineNavigationContext engine ) throws ProcessException {

      if (TraceLog.isTracing) {
         TraceLog.entry();
      }
		
      // check parameter
      Assert.precondition( template != null, "template != null" );
		
      // un-pack values
      Tom tom = engine.getTom();

      // create the process instance
      ProcessInstanceB process = tom.newProcessInstanceB( template, piid );
		
      process.setCreatedWithVersion( VersionHelper.getProcessInstanceCreatedWithVersion() );
		
      if( instanceName != null ) {
         process.setName( instanceName );
      }
		
      // verify if the process instance is a sub process instance
      FamilyProcessContext familyContext = engine.getFamilyProcessContext();
      if ((familyContext != null && familyContext.isComplete() &&
           familyContext.canRunAsSubProcess(tom,template.getPTID(),isOneWay))) {         

         // this process instance runs as a subprocess
         process.setParentPIID( familyContext.getParentPIID() );
         process.setParentAIID( familyContext.getParentAIID() );
         process.setTopLevelPIID( familyContext.getTopLevelPIID() );

         if (familyContext.getParentPIID().isPersistent()) {

            // The parent and top-level rows are locked only when the new instance is persistent as
            // well; a transient child reads its persistent parent below without taking these
            // locks.
            if( piid.isPersistent() ) {
               // get db lock for the parent process
               ProcessInstanceB.getXLockOnDb(tom, familyContext.getParentPIID());

               // lock the top-level process as well, unless it is the parent itself
               if (!familyContext.getParentPIID().equals(familyContext.getTopLevelPIID())) {
                  ProcessInstanceB.getXLockOnDb(tom, familyContext.getTopLevelPIID());
               }
            }
            ProcessInstanceB parentProcess = tom.getProcessInstanceB(familyContext.getParentPIID(),false);
            Assert.assertion(parentProcess != null,"parentProcess != null");

            process.setParentName( parentProcess.getName() );
            process.setTopLevelName( parentProcess.getTopLevelName() );

            // A subprocess of execution mode 1 started two-way is never linked to the parent
            // activity here.
            if (template.getExecutionMode() == 1 && !isOneWay) {

               // This is a "two-way Microflow"
               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Two-way microflow subprocess.");
               }
            }
            else {

               ActivityInstanceB parentActivity = tom.getActivityInstanceB( familyContext.getParentAIID(), true );

               // If the parent activity instance is not found, the subprocess is neither linked
               // nor flagged for termination.
               if( parentActivity != null ) {

                  // The subprocess is linked to the parent activity only while that activity is in
                  // state 3 and still on the invocation counter recorded in the family context.
                  // Otherwise the instance is still created but flagged with setTerminOnRec, and
                  // the parent activity keeps its current link.
                  if ((parentActivity.getState() == 3) &&
                      (parentActivity.getInvocationCounter() == familyContext.getInvocationCounter())) {

                     // link the subprocess instance to the parent
                     parentActivity.setInvokedInstanceID( process.getPIID() );
                     parentActivity.setInvokedInstanceType( 3 );
                  }
                  else {
                     // invalid state of the activity or invocation counter, terminate process
                     if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "terminate process " + familyContext.toString() + parentActivity.toString());
                     }
                     process.setTerminOnRec(true);
                  }
               }
            }
         }
         else {
            
            // family process context is transient
            if (familyContext.getTopLevelPIID().isPersistent()) {
               ProcessInstanceB topLevelProc = tom.getProcessInstanceB(familyContext.getTopLevelPIID(),false);
               if (topLevelProc != null) {
                  process.setTopLevelName( topLevelProc.getName() );
               }
               else {
                  // top-level parent process has already been deleted
                  process.setTopLevelName( familyContext.getTopLevelPIID().toString() );
               }
            }
            else {
               // top-level parent process is transient
               process.setTopLevelName( familyContext.getTopLevelPIID().toString() );
            }
            
            // A transient parent has no database row to read a name from, so its PIID string is
            // used as the parent name.
            process.setParentName( familyContext.getParentPIID().toString());
         }

      } // end if family process
      else {
         // This is a top-level process. Refuse execution when the process template has been stopped.
         if (template.getState() == 2) {
            if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "Template stopped.");
            }
            Object[] parameters = new Object[1];
            parameters[0] = template.getName();
            throw new EngineProcessModelStoppedException(parameters);
         }
         
         process.setTopLevelPIID( piid );

         // Without an explicit name, the PIID string becomes the top-level name.
         if (instanceName != null) {
           process.setTopLevelName( instanceName );
         }
         else {
           process.setTopLevelName( piid.toString() );
         }
      }
		
      // set the starter (throws InvalidLengthException)
      try {
         // An InvalidLengthException from the principal is traced and rethrown, so no instance is
         // started.
         process.setStarter( engine.getContext().getPrincipal() );
      }
      catch (InvalidLengthException ex) {
         if (TraceLog.isTracing) {
           TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
         }
         throw ex;
      }
		
      // Custom properties are initialized before work items are created and before the process
      // starts.
      initializeCustomProperties( piid, engine );
      
      // for execution mode 2 the timestamps are set and the initial work items are created immediately
      if (template.getExecutionMode() == 2) {

        // All four timestamps share one value, so created, started, last state change and last
        // modified are equal for execution mode 2.
        UTCDate now = new UTCDate();
        
        process.setCreated( now );
        process.setStarted( now );
        process.setLastStateChange( now );
        process.setLastModified( now );
        
        // Templates with schema version below 600 use the older work-item creation, which does not
        // receive the input message.
        if( template.getSchemaVersion() < 600 ) {
           BpelAssignmentHandler.createInitialWorkItems51( engine, process );
        }
        else {
           BpelAssignmentHandler.createInitialProcessStaffAssignments(process, input, engine);
        }        
      }

      // resolve placeholders in the description
      String description = template.getDescription();
      if (description != null && description.indexOf("%") != -1) {
         
         // Without an input message, placeholders cannot be resolved, and no description is set on
         // the instance here.
         if ( input != null ) {
            Serializable messageType = null;
            List activityTemplates = template.getActivityTemplatesB(tom);
            for ( int i = 0; i < activityTemplates.size(); i++ ) {        
               ActivityTemplateB activityTemplate = (ActivityTemplateB) activityTemplates.get(i);
               // Only activity templates of kind 23 or 36 are searched for an input message
               // template that matches the start message.
               if ( activityTemplate.getKind() == 23 || activityTemplate.getKind() == 36 )  {
                 List actServices = tom.getActivityServiceTemplatesB(activityTemplate.getATID(), activityTemplate.getPTID());
                 for ( int j = 0; j < actServices.size(); j++ ) {
                   VariableTemplateB variableTemplate = tom.getVariableTemplateB(((ActivityServiceTemplateB)actServices.get(j)).getInputCTID());
                   if( BpelVariableHandler.isInstanceOf(variableTemplate.getMessageTemplate(), input, true) ) {
                     messageType = variableTemplate.getMessageTemplate();
                     break;
                   }
                   else {
                     Serializable tempInputMessage = SDOMessageHandler.serializeMessage(input, (DeployedSDOMessageType) variableTemplate.getMessageTemplate());
                     if( tempInputMessage != null ) {
                       messageType = variableTemplate.getMessageTemplate();
                       // The input is replaced by its serialized form, so resolveDescription below
                       // receives the converted message. The staff assignments created earlier in
                       // this method received the input as it was passed in.
                       input = tempInputMessage;
                       break;
                     }
                   }
                 }
               } 
            }

            // An unknown message type is only logged. Instance creation goes on, and
            // resolveDescription is not called.
            if (messageType == null) {
               // Error message here
               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot determine message type for message: " + BpelVariableHandler.messageToTraceString( input ) );
               }
               
               ProcessException pe = new EngineErrorInDescriptionResolutionException( new Object[] { description }, new Exception("Cannot resolve message type.") );
               engine.logExceptionText( pe );
               
            }
            else {
               String resolvedDescription = resolveDescription(description, piid, null, input, messageType, engine);
               process.setDescription(resolvedDescription);
            }
         }
         else {
            if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "input message is null so do not resolve description.");  
            }
         }
      }
		
      // Enforce compensation semantics for process templates with schema version below 600
      if (template.getSchemaVersion() < 600) {
        // If a family context names a parent but the instance did not become a subprocess, spheres
        // 2 and 4 are refused.
        if (process.getParentPIID() == null &&
            familyContext != null &&
            familyContext.getParentPIID() != null && // The microflow can run as a top-level if the caller is transient
            (template.getCompensationSphere() == 2 ||
             template.getCompensationSphere() == 4)) {
            
          throw new EngineInvalidCompensationSphereDescriptorException(new Object[] {template.getName()});
        }
      
        // A subprocess may not use sphere 3 or 1. With sphere 2, the template looked up through
        // the family context's top-level PTID must not use sphere 1 or 4.
        if (process.getParentPIID() != null) {
          if (template.getCompensationSphere() == 3 ||
              template.getCompensationSphere() == 1) {

            throw new EngineInvalidCompensationSphereDescriptorException(new Object[] {template.getName()});
          }
          
          if (template.getCompensationSphere() == 2) {
            // familyContext is non-null here, because this method sets the parent PIID only in the
            // subprocess branch.
            ProcessTemplateB parentProcTemplate = tom.getProcessTemplateB(familyContext.getTopLevelPTID());
            Assert.assertion(parentProcTemplate != null, "parentProcTemplate != null");
            
            if (parentProcTemplate.getCompensationSphere() == 1 ||
                parentProcTemplate.getCompensationSphere() == 4){

              throw new EngineInvalidCompensationSphereDescriptorException(new Object[] {template.getName()});
            }
          }
        }
      }
      else // compensation sphere checks against the top-level process template
      {
        if (familyContext != null && familyContext.getTopLevelPTID() != null) {
          ProcessTemplateB topLevelProcTemplate = tom.getProcessTemplateB(familyContext.getTopLevelPTID());
          if (topLevelProcTemplate != null) {
            // This is a transient process whose top-level process has execution mode 1
            if (!process.getPIID().isPersistent() && topLevelProcTemplate.getExecutionMode() == 1) {
              if(template.getCompensationSphere() == 2 &&
                 topLevelProcTemplate.getCompensationSphere() == 4) {
                throw new EngineInvalidCompensationSphereDescriptorException(new Object[] {template.getName()});
              }
            }
          }
        }
      }

      // pre-initialize the partner link instances
      BpelPartnerLinkHandler.initializePartnerLinkInstances(process, tom);
		
      // set the process state
      process.setState( 2 ); 
      
      BpelStateObserver.processStarted(process, tom, engine.getStateObserverContext());		
      if ( DebugIF.isDebugging ) {
         engine.getDebugIF().sendProcessEvent( process, 1, engine );
      }		
		
      // start the input node of the instance      
      BpelProcessState.getInstance().startProcess( process, engine );			

      if (TraceLog.isTracing) {
         TraceLog.exit();  
      }
   }

	/**
	 * Processes an alarm.  With an activity instance id the processing is
	 * dispatched to the activity states, otherwise the process instance
	 * is resumed.
	 * 
	 */
   protected static void onAlarm( PIID piid, SIID siid, AIID aiid, int expirationCount, XTID xtid, EngineNavigationContext engine) {

		if (TraceLog.isTracing) {
			TraceLog.entry(piid + ", " + siid + ", " + aiid + ", " + xtid);
		}
		
		Tom tom = engine.getTom();
		
      if (aiid != null) {
         
         // Alarm message for an activity
         ScopeInstanceB scope = tom.getScopeInstanceB( siid, false );
		
         if( scope == null ) {
			
            if( TraceLog.isTracing ) {
              TraceLog.trace( TraceLogger.TYPE_DEBUG, "Scope instance is null, message ignored." );
            }
         }
         else {
			
            ActivityInstanceB activity = tom.getActivityInstanceB( aiid, true );
				
            if( activity == null ) {
					
				if( TraceLog.isTracing ) {
					TraceLog.trace( TraceLogger.TYPE_DEBUG, "Activity instance is null, message ignored" );
				}
            }
            else {
               
               ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);               
               // If the activity's affiliation does not fit the scope state, the alarm is dropped
               // without touching the activity.
               if (!checkAffiliationAndScopeState(activityTemplate, scope))
               {
                  // Do not inform the activity and return immediately
                  if (TraceLog.isTracing) {
                     TraceLog.trace(TraceLogger.TYPE_DEBUG,
                     "BpelOnAlarmEngineMessage ignored because of wrong affiliation: " +
                     activityTemplate.getAffiliationAsString() + " in scope state " +
                     scope.getStateAsString());
   
                     TraceLog.exit();
                  }
   
                  return;
               }

               // An expiration count of -1 means the message carries no count, and the comparison
               // is skipped.
               if (expirationCount != -1) {
                  // the expiration counts of the message and the activity have to be equal
                  if (activity.getExpirationCounter() == null) {
                     if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                                       "Ignoring BpelOnAlarmMessage because expiration count is not set on activity but in the message... expirationCount in message: " + expirationCount);     
                        TraceLog.exit();
                     }
                     return;
                  }
                  int expirationCountOnActivity = activity.getExpirationCounter().intValue();
                  if (expirationCount != expirationCountOnActivity) {
                     if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                       "Ignoring BpelOnAlarmMessage because expiration count does not match. " + 
                                       "expirationCountOnActivity is " + expirationCountOnActivity + ", " +
                                       "expirationCount in message: " + expirationCount);
                        TraceLog.exit();
                     }
                     return;
                  }
               }
               
               // The BpelOnAlarmEngineMessage is dispatched only in the accepted activity states
               int activityState = activity.getState();
               // Only activities in state 11, 3, 2 or 8 receive the alarm; all other states drop
               // it silently.
               if ( activityState != 11 &&
                    activityState != 3 &&
                    activityState != 2 &&
                    activityState != 8) {
                  // activity is in the wrong state
                  
                  if ( TraceLog.isTracing ) 
                     TraceLog.trace( TraceLogger.TYPE_DEBUG, "BpelOnAlarmEngineMessage ignored because of wrong activity state: " + activity.getStateAsString() );

                  return;
               }
               	
				BpelActivityState.state( activity.getState() ).onAlarm( activity, xtid, engine );
				// The state is read again because onAlarm may have changed it. Navigation then
				// continues from the new state.
				BpelActivityState.state( activity.getState() ).continueNavigation( activity, engine );
            }
         }
      }
      else { 
         // Alarm message for a ProcessInstance
         
         // Get an X lock on database
         ProcessInstanceB.getXLockOnDb(engine.getTom(), piid);

         // Retrieve the process within the XLock context
         ProcessInstanceB process = engine.getTom().getProcessInstanceB(piid,true);

         // The process may already be deleted; the alarm is then ignored.
         if( process == null ){	
            // the process instance cannot be loaded; just trace and return
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                             "Process instance for piid: " + piid + "is already deleted. Ignore request.");
            }
         }
         else {
            try {
               // The resume data and the scheduler task id are cleared before the request is
               // validated, so they stay cleared even when the resume is refused. Clearing with
               // null is not expected to exceed a length, hence the assertion.
               process.setResumes(null);
               process.setSchedulerTaskId(null);
            }
            catch (InvalidLengthException ex) {
               Assert.assertion(false, "Invalid Branch");
            }
            
            try {
               // A ProcessException from the validation or from resume is caught below and only
               // traced, so an alarm for a process in the wrong state is dropped.
               BpelRequestChecker.validRequest(engine, process, 2022);
               
               BpelProcessState.getInstance().resume(process, engine); 
            }
            catch (ProcessException ex ) {
               // ignore errors
               if (TraceLog.isTracing) {
                  TraceLog.trace( TraceLogger.TYPE_DEBUG, "Process instance in wrong state. Ignore request." );
               }
            }
         }
      }		

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	protected static void onAlarm(PIID piid, SIID siid, EHIID ehiid, EngineNavigationContext engine ) {
		
		if( TraceLog.isTracing ) {
			TraceLog.entry();
		}
		
		// Un-pack values
		Tom tom = engine.getTom();
		 
		// determine the scope instance
		ScopeInstanceB scope = tom.getScopeInstanceB( siid, true );
		
		// check if scope is found
		if( scope == null ) {					
			if( TraceLog.isTracing ) {
				TraceLog.trace( TraceLogger.TYPE_DEBUG, "Scope instance is null, message ignored." );
			}
		}
		// check if the scope is still running
		else if( scope.getState() != 2 ) {
			if( TraceLog.isTracing ) {
				TraceLog.trace( TraceLogger.TYPE_DEBUG, "Message ignored since scope is in state " + 
					scope.getStateAsString() );
			}
		}
		else {
			try {
				EventHandlerInstanceB ehInst = tom.getEventHandlerInstanceB( ehiid, true );
            // The scheduler task id is cleared before the handler starts, so the fired alarm is no
            // longer recorded on the handler instance.
            ehInst.setSchedulerTaskId( null );
            
				BpelEventHandlerImpl.startEHInstance( null, ehiid, piid, siid, ehInst.getEHTID(), engine, false );
			}
			catch ( BpelException ex ) {					
            if( TraceLog.isTracing ) {
               TraceLog.trace( TraceLogger.TYPE_DEBUG, "caught exception when trying to start onAlarm EventHandler" );
               TraceLog.trace( TraceLogger.TYPE_DEBUG, ex );	
            }					
				// Start failures are turned into a RuntimeFaultException that keeps the message
				// key, variables, id and cause. The scope's current state is passed along, so the
				// state check in invokeFaultHandler lets the fault through unless the state
				// changes meanwhile.
				RuntimeFaultException fault = new RuntimeFaultException( ex.getMessageKey(),
																																 ex.getMessageVariables(),
																																 ex.getMessageID(),
																																 ex.getCause() );
				invokeFaultHandler( piid, siid, fault, scope.getState(), false, false, engine );
			}
			catch ( InvalidLengthException iex ) {
				
            if( TraceLog.isTracing ) {
               TraceLog.trace( TraceLogger.TYPE_DEBUG, "caught exception when trying to start onAlarm EventHandler" );
               TraceLog.trace( TraceLogger.TYPE_DEBUG, iex );	
            }					
            RuntimeFaultException fault = new RuntimeFaultException( iex.getMessageKey(),
																				 iex.getMessageVariables(),
																				 iex.getMessageID(),
																				 iex.getCause() );
				invokeFaultHandler( piid, siid, fault, scope.getState(), false, false, engine );
			}
		}
		
		if ( TraceLog.isTracing ) {
			TraceLog.exit();
		}
	}

	/**
	 * Request to invoke a handler for a fault.   
	 * Without a scope instance id the process is ended; otherwise the
	 * fault is handed to the current state of the scope.
	 * 
	 */
	protected static void invokeFaultHandler( PIID piid, SIID siid, BpelException fault, int scopeState, boolean notifyParent, boolean isTerminationFromForEach, EngineNavigationContext engine) {
		
		if( TraceLog.isTracing ) {
			TraceLog.entry();
		}
		
		Assert.precondition( piid != null && fault != null, "piid != null && fault != null" );
		
		// Un-pack the parameters
		Tom tom = engine.getTom();
		
		// Without a scope instance id, the fault ends the whole process with end code 5.
		if( siid == null ) {
			
			// For a transient process whose template has schema version below 600, the transaction
			// is forced to roll back. If the instance is no longer in memory, the process is ended
			// without that flag.
			if (!piid.isPersistent()) {
				ProcessInstanceB process = tom.getProcessInstanceB( piid, true );
				if (process != null) { // process could have already been deleted in memory
					ProcessTemplateB processTemplate = tom.getProcessTemplateB(process.getPTID());
					if (processTemplate.getSchemaVersion() < 600 
						) {
					  
					  // enforce rollback for older models
					  engine.setEnforceRollback(true);
					}
				}
			}
         BpelProcessState.getInstance().endProcess( piid, 5, fault, engine );
		}
		else {
			
			ScopeInstanceB scope = tom.getScopeInstanceB( siid, true );
			
			// The scope may already be deleted; the fault request is then dropped.
			if( scope == null ) {
				
				if ( TraceLog.isTracing ) {
					TraceLog.trace( TraceLogger.TYPE_DEBUG, "InvokeFaultHandler request ignored for : " + siid + ", " + fault.getClass().getName() + ".  Scope instance has already been deleted." );
				}
			}
			else {
				
				// check, if the scope is still in the same state;
				// a "forcedTermination" fault that does not come from a forEach is handled anyway
				if (scopeState != -1 && scope.getState() != scopeState &&
					(!(fault instanceof StandardFaultException) || !fault.getFaultName().equals("forcedTermination") || isTerminationFromForEach)) {
					if ( TraceLog.isTracing ) {
						TraceLog.trace( TraceLogger.TYPE_DEBUG, "The scope is in a different state as the state was when the fault happened, the message is ignored: " + scope.getStateAsString() + " / " + ScopeInstanceB.getStateAsString(scopeState) );
						TraceLog.exit();
					}
					return;
				}
				
				BpelScopeState.state( scope.getState() ).invokeFaultHandler( scope, fault, notifyParent, isTerminationFromForEach, engine );
			}
		}

		if ( TraceLog.isTracing ) {
			TraceLog.exit();
		}
	}
 	
 /**
  * Notify this scope instance that the child scope terminated.  
  * 
  */
	protected static void	scopeTerminated( PIID piid, SIID siid, EngineNavigationContext engine ) {
		
		if( TraceLog.isTracing ) {
			TraceLog.entry();
		}
		
		Assert.precondition(  piid != null  &&  siid != null, "piid != null && siid != null" );
		
		// Un-pack values
		Tom tom = engine.getTom();
		
		// Find the intended scope instance
		ScopeInstanceB scope = tom.getScopeInstanceB( siid, true );
			 		
		// A missing scope makes the notification a no-op. Otherwise the scope's current state
		// decides how the child termination is handled.
		if( scope == null ) {
			if( TraceLog.isTracing ) {
				TraceLog.trace( TraceLogger.TYPE_DEBUG, "ScopeTerminated request ignored for scope : " + siid + ". Scope instance not found." );
			}
		}
		else {
			// Call the method on the current state of the intended scope instance
			BpelScopeState.state( scope.getState() ).scopeTerminated( scope, engine );
		}
		
		if( TraceLog.isTracing ) {
			TraceLog.exit();
		}
	}

	/**
	 * Activates an activity and continues navigation on the current
	 * BpelActivityState of the activity.
	 *
	 * @param siid The SIID of the scope of the activity.
	 * @param atid An ATID of a model.ActivityTemplateB that represents the activity
	 * that is to be activated
	 */
    protected static void activateActivity( PIID piid, SIID siid, ATID atid, EHIID ehiid, FEIID feiid, EngineNavigationContext engine ) throws ProcessException {	
		if (TraceLog.isTracing) {
            TraceLog.entry();
        }

		// Un-pack values
		Tom tom = engine.getTom();
		
		// Get the activity's scope
		ScopeInstanceB scope = tom.getScopeInstanceB( siid, false );
		
		// Check if scope if found
		if (scope == null) {
			if (TraceLog.isTracing) {
	           TraceLog.trace(TraceLogger.TYPE_DEBUG,
					    	  "ActivateActivity request ignored for scope : " + siid +
							  ". Scope not found. ");
	        }
		} else {
		
			ActivityTemplateB template = tom.getActivityTemplateB( atid );
			
			ActivityInstanceB activity = null;
			ProcessInstanceB process = tom.getProcessInstanceB(piid, false);
	
			// BPEL-code can enter onMessage of an already overtaken pick with a second message. then we take the "old" instance.
			// If a new Instance will be created, we loose a message become the skipping has already passed the same pick again
			if (process.getPendingSkipRequest()) { 
				// An existing activity instance is reused only while a skip request is pending. In
				// every other case a new instance is created.
				activity = tom.getActivityInstanceB(piid, atid, ehiid, feiid, true);
			}
			
			if (activity == null) {
				// The new activity instance is persistent exactly when the process instance id is
				// persistent.
				activity = BpelActivityState.createActivityInstance( piid, template, ehiid ,feiid, piid.isPersistent(), engine);
			}
			
			// Advance the activity
			BpelActivityState.state( activity.getState() ).activateOrSkip( activity, false, engine);
			// The state is read again after activateOrSkip, so navigation continues from the state
			// that step produced.
			BpelActivityState.state( activity.getState() ).continueNavigation( activity, engine);
		}
		
		if ( TraceLog.isTracing )
            TraceLog.exit();
	}

}
