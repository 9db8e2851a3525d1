package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ApplicationFaultException2;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.EngineActivityCorrelationHandlingFailureException;
import com.ibm.bpe.api.EngineActivityStoppedException;
import com.ibm.bpe.api.EngineCalendarNotFoundException;
import com.ibm.bpe.api.EngineExitConditionExpressionEvaluationFailedException;
import com.ibm.bpe.api.EngineImplQualTranMustBeGlobalException;
import com.ibm.bpe.api.EngineInvalidDurationException;
import com.ibm.bpe.api.EngineLateBindingInfoException;
import com.ibm.bpe.api.EngineRefQualDeliverAsyncAtMustBeCommitException;
import com.ibm.bpe.api.EngineSchedulerException;
import com.ibm.bpe.api.EngineSchedulerNotFoundException;
import com.ibm.bpe.api.EngineTimeoutExpressionEvaluationFailedException;
import com.ibm.bpe.api.EngineUncheckedBusinessFaultException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessTemplateNotFoundException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.TimerSpecification;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.api.XTID;
import com.ibm.bpe.compensation.MicroflowCompensationHandler;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.AwaitedInvocation;
import com.ibm.bpe.database.CompParentActivityInstB;
import com.ibm.bpe.database.PartnerLinkInstanceB;
import com.ibm.bpe.database.PartnerLinkTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopeCompletionCounter;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.ServiceLocationTemplateB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.database.UriTemplateB;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.bpe.ilm.CorrelationSetHandler;
import com.ibm.bpe.ilm.FoundInstance;
import com.ibm.bpe.ilm.InstanceLocator;
import com.ibm.bpe.invocation.InvocationException;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.plugins.CorrelationId;
import com.ibm.bpe.plugins.InvocationHandlerFactory;
import com.ibm.bpe.plugins.InvocationHandlerInterface;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.recovery.RecoveryHandler;
import com.ibm.bpe.sca.headers.FamilyProcessContextHeader;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.DeliverAsyncAtEnum;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.PreferredInteractionStyleEnum;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.TransactionBehaviorResolver;
import com.ibm.bpe.util.TransactionEnum;
import com.ibm.websphere.sca.Service;
import com.ibm.websphere.sca.ServiceUnwiredReferenceRuntimeException;
import com.ibm.websphere.sca.addressing.EndpointReference;
import com.ibm.wsspi.sca.scdl.InteractionStyle;
import com.ibm.wsspi.sca.scdl.Transaction;
import com.ibm.wsspi.sca.scdl.TransactionAttribute;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Handler class for navigation of microflow activities. 
 * 
 * <p>Is user by the class BpelActivityState and related classes.
 * 
 * 
 *
 * @see BpelActivityState
 * @see BpelAlarmHandler
 * @see BpelAssignmentHandler
 * @see BpelConditionHandler
 * @see BpelVariableHandler
 */
public final class BpelActivityKindInvoke extends BpelActivityKind
{
   public static final String 
        COPYRIGHT =
        "\n\n Copyright IBM Corporation 2003, 2012.\n\n";

   /*========================================================================*/
   private static final InvocationHandlerFactory factory = 
      InvocationHandlerFactory.newInstance();
   /**
    * One handler is created at class initialization from the factory above and shared by every
    * call in this class. Service invocation, the import, subprocess and wiring checks, EPR
    * construction and qualifier queries all go through it.
    */
   private static final InvocationHandlerInterface _invocationHandler =
      factory.newInvocationHandler();

   /*========================================================================*/
   /**
    * Message key used when the transaction has been marked rollback-only.
    */
   static final String 
     ROLLBACK_ONLY_EXCEPTION_MESSAGE_KEY =
     "Engine.RollbackOnly";

   /*========================================================================*/
   /**
    * Message key used when the invocation of the called service implementation fails.
    */
   static final String 
     IMPLEMENTATION_EXCEPTION_MESSAGE_KEY = 
       "Engine.ImplementationInvocation";

   /*======================================================================*/
   /**
    * The activate methods is used to start a microflow activity.
    * 
    * 
    * @param activity
    * @param engine
    */
   @Override
   protected void doActivate(final ActivityInstanceB activity, 
      EngineNavigationContext engine)
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry();
      }

      // Every database object used below (activity templates, service templates, variables,
      // process and scope instances) is read or created through this one Tom taken from the
      // navigation context.
      final Tom tom = engine.getTom();

      // A null activity fails here before any template lookup, so later code can dereference it
      // freely.
      Assert.precondition(activity != null, "activity != null");
      // Only templates of kind KIND_INVOKE may reach this handler; any other kind fails the
      // precondition before any state is changed.
      Assert.precondition(activity.getActivityTemplate(tom).getKind() == 
         ActivityTemplateB.KIND_INVOKE,
         "activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_INVOKE");

      // The same template is used below for its PTID, its name in fault parameters and its process
      // template.
      ActivityTemplateB template = activity.getActivityTemplate(tom);


      // note: A bpel activity template could have several activity service templates
      // but a microflow activity template has exactly one.
      List activityServiceTemplates = tom.getActivityServiceTemplatesB(activity.getATID(), 
                                                                       ProcessTemplateB.LANGUAGE_TYPE_BPEL,
                                                                       template.getPTID());

      // An invoke activity must have exactly one activity service template under the BPEL language
      // type; get(0) below relies on this, and zero or several templates fail the assertion.
      Assert.assertion(activityServiceTemplates.size() == 1,
                       "activityServiceTemplates.size() == 1");

      final ActivityServiceTemplateB activityService = 
         (ActivityServiceTemplateB)activityServiceTemplates.get(0);

      // The service template supplies the operation name, the port type UTID and the two-way flag
      // that choose the interaction style and the result handling.
      ServiceTemplateB service = activityService.getServiceTemplateB(tom);

      Assert.assertion(service != null, "service != null");

      // Fetched with flag false. The process instance is read for the top-level ids, the
      // missing-data setting, the compensation checks and error reports.
      ProcessInstanceB process = activity.getProcessInstanceB(tom, false);

      // Initialize, so that nicer traces can be created.
      Serializable inputMessage = null;

      // Stays null if preparation fails before the context is built. Once set, it is converted
      // into an SCA header for the by-EPR calls and when context propagation is disabled.
      FamilyProcessContext familyContext = null;

      try
      {
         // Reads the input variable named by the input CTID in the scope of this activity's
         // process, event handler and enclosing forEach instance. A null result only means no data
         // was found, and the branches below decide whether that is acceptable.
         inputMessage = BpelVariableHandler.getVariableDataConsideringParameterExtension
            (activity.getPIID(),
             activity.getEHIID(),
             activity.getEnclosingFEIID(),             
             activity.getATID(), 
             activityService.getVTID(), 
             activityService.getInputCTID(), 
             tom);                 

         // Missing input has four outcomes. An empty message type stays null, an empty wrapper
         // gets a freshly built wrapper, and a variable explicitly initialized with null stays
         // null. Anything else raises uninitializedVariable unless the process template sets
         // ignore-missing-data to 1.
         if (inputMessage == null)
         {
            if (BpelVariableHandler.isEmptyMessage(activityService.getInputCTID(), tom))
            {
               if (TraceLog.isTracing)
               {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "empty message: return null");
               }
            }
            else if (BpelVariableHandler.isEmptyWrapper(activityService.getInputCTID(), tom))
            {
               if (TraceLog.isTracing)
               {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "empty wrapper: create the wrapper");
               }
               // The wrapper is built from the variable template of the input CTID, so the service
               // receives a wrapper with no parts instead of null.
               inputMessage = 
                  BpelVariableHandler.initializeMessage(tom.getVariableTemplateB(activityService.getInputCTID()),
                                                        engine);
            }
            else if (BpelVariableHandler.isVariableInitialized(activity.getPIID(), activity.getEHIID(), activity.getEnclosingFEIID(), activity.getATID(), activityService.getVTID(), activityService.getInputCTID(), tom))
            {
               if (TraceLog.isTracing)
               {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "message initialized with null");
               }
            }
            else
            {       
               // Any value other than 1 rejects missing data. The fault thrown here is caught by
               // the BpelException handler at the end of this try and stops or fails the activity,
               // so the service is not called.
               if (process.getProcessTemplate(tom).getIgnoreMissingData() != 1)
               {
				  // The variable name for the fault text is resolved from the CTID, the activity
				  // template and the service template, and is reported with the activity template
				  // name.
				  String variableName = BpelVariableHandler.determineCorrectVariableName(activityService.getInputCTID(), activity.getATID(), activityService.getVTID(), tom);
                  BpelException uninitializedVariable = StandardFaultException.create("uninitializedVariable", new Object[]{activity.getActivityTemplate(tom).getName(), variableName}, null);
                  throw uninitializedVariable;
               }
               else
               {
                  // If no data is present and missing data is ignored then this needs to be mapped 
                  // to a null variable in the bpel language.
                  inputMessage = null;
               }
            }
         }

         // The input message template goes to resolveDescription together with the message, before
         // the activity is moved to running.
         Serializable inputMessageTemplate = 
            tom.getVariableTemplateB(activityService.getInputCTID()).getMessageTemplate();


         resolveDescription(activity, inputMessage, inputMessageTemplate, engine);
         // react on set correlation properties in case we can't continue with a recovery handler
         if (activity.getPIID().isPersistent() && engine.getMessageRetryCount() > 0)
         {
            // in case of a persistence and a retry count > 0 we need to take the 
            // special behaviour of the recovery handler into account
            BpelException bpelFault = getNavigationException(activity, engine);
            // A recorded failure still initializes correlation sets from the input (pattern 2),
            // ignoring their errors. The activity then passes through running with the input shown
            // to observers and is stopped or failed with the recorded exception.
            if (bpelFault != null)
            {
               // recovery fail or rollback only, then perform setting of properties
               // we ignore failures in the correlation set handling here, since we have failed in a previous run (therefore this leeds not to the stopping of this activity)
               try
               {
                  // The principal of the engine context is passed so that alias information is
                  // evaluated for the calling user.
                  CorrelationSetHandler.initAndCheckCorrelationSets(activity, service, inputMessage, 2, true, engine, engine.getContext().getPrincipal());
               }
               catch (ProcessException pe)
               {
                  // ignore failures
                  if (TraceLog.isTracing)
                  {
                     TraceLog.trace(TraceLogger.TYPE_DEBUG, pe);
                  }
                  // Correlation failures here are only logged through FFDC, because the activity
                  // is stopped with the earlier exception anyway.
                  FFDCFilter.processException( pe, "com.ibm.bpe.engine.BpelActivityKindInvoke.doActivate", "223", new Object[] { process, activity } );
               }                       
               // The input message is attached to the shared observer context only for this one
               // state change and cleared right after, so later state changes of other activities
               // do not report it.
               StateObserverContextImpl sopContext = (StateObserverContextImpl)engine.getStateObserverContext();
               sopContext.setMessage(inputMessage, activityService.getInputCTID());
               BpelActivityState.setActivityState(activity, ActivityInstanceB.STATE_RUNNING, null, sopContext, engine);
               sopContext.setMessage(null, null);
               if (DebugIF.isDebugging)
               {
                  // Debugger event 10 accompanies every move to running in this method.
                  engine.getDebugIF().sendActivityEvent(activity, 
                                                        10, engine);
               }
               // stop this activity with the previously navigation exception
               stopOrFail(activity, bpelFault, engine);
               if (TraceLog.isTracing)
               {
                  TraceLog.exit();
               }
               return;
            }
         }
         
         //
         // one-way invocation in a long running process that has failed in a previous run
         // --> set the activity to completed
         //
         if (!service.getIsTwoWay() && activity.getPIID().isPersistent())
         {
            // For a persistent one-way call with a recorded failure, the call is not repeated and
            // the activity is treated as done. Correlation sets are set with errors ignored, the
            // activity goes to running, and the exit condition then chooses between finishing and
            // stopOnExit.
            BpelException bpelFault = getNavigationException(activity, engine);
            if (bpelFault != null)
            {
               if (TraceLog.isTracing)
               {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity has failed in previous run, set it to completion and continue...");
               }                    
               // recovery fail or rollback only, then perform setting of properties
               // we ignore failures in the correlation set handling here, since we have failed in a previous run 
               // (therefore this leeds not to the stopping of this activity)
               try
               {
                  // Same pattern-2 correlation handling as the retry branch above. Failures are
                  // logged but do not affect the outcome.
                  CorrelationSetHandler.initAndCheckCorrelationSets(activity, service, inputMessage, 2, true, engine, engine.getContext().getPrincipal());
               }
               catch (ProcessException pe)
               {
                  // ignore failures
                  if (TraceLog.isTracing)
                  {
                     TraceLog.trace(TraceLogger.TYPE_DEBUG, pe);
                  }
                  FFDCFilter.processException( pe, "com.ibm.bpe.engine.BpelActivityKindInvoke.doActivate", "258", new Object[] { process, activity } );
               }                          
               // The state observer sees the input message for the running transition, as in the
               // normal path.
               StateObserverContextImpl sopContext = (StateObserverContextImpl)engine.getStateObserverContext();
               sopContext.setMessage(inputMessage, activityService.getInputCTID());
               BpelActivityState.setActivityState(activity, ActivityInstanceB.STATE_RUNNING, null, sopContext, engine);
               sopContext.setMessage(null, null);
               if (DebugIF.isDebugging)
               {
                  engine.getDebugIF().sendActivityEvent(activity, 
                                                        10, engine);
               }
               // Defaults to true, so only a successful evaluation that returns false leads to
               // stopOnExit. An evaluation error instead ends the activity with
               // EngineExitConditionExpressionEvaluationFailedException.
               boolean exitCondition = true;
               try
               {
                  // The second argument, false, is passed the same way at every exit-condition
                  // evaluation in this class.
                  exitCondition = BpelConditionHandler.evaluateExitCondition(activity, false, engine);
               }
               catch (BpelException bpelException)
               {
                  if (TraceLog.isTracing)
                  {
                     TraceLog.trace(TraceLogger.TYPE_DEBUG, bpelException);
                  }

                  EngineExitConditionExpressionEvaluationFailedException e = 
                     new EngineExitConditionExpressionEvaluationFailedException
                     (new Object[] { activity.getActivityTemplate(tom).getName() }, bpelException);

                  // The static BpelActivityState.stopOrFail takes STATE_RUNNING as an argument,
                  // because the activity was already moved to running above. The inherited
                  // three-argument stopOrFail is used elsewhere.
                  BpelActivityState.stopOrFail(activity,
                                              e, ActivityInstanceB.STATE_RUNNING,
                                              engine);
                  if (TraceLog.isTracing)
                  {
                     TraceLog.exit();
                  }

                  return;

               }
               if (exitCondition)
               {
                  // A true exit condition finishes the activity without a service call. Debugger
                  // event 17 follows each completion in this class.
                  BpelActivityState.setActivityState(activity, ActivityInstanceB.STATE_FINISHED, engine);
                  if (DebugIF.isDebugging)
                  {
                     engine.getDebugIF().sendActivityEvent(activity, 
                                                           17, engine);
                  }
               }
               else
               {
                  if (TraceLog.isTracing)
                  {
                     TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                    "Exit condition does not hold therefore activity is stopped.");
                  }
                  // Stop reason 5 is recorded before stopOnExit; every exit-condition stop in this
                  // class uses the same code.
                  activity.setStopReason(5);
                  BpelActivityState.stopOnExit(activity, engine);
               }
               if (TraceLog.isTracing)
               {
                  TraceLog.exit();
               }
               return;
            }
         }

         PTID topLevelPTID = null;
         // Determines the top-level process. If this process is its own top level, its PTID is
         // used. Otherwise the family context on the engine is tried, then the stored top-level
         // instance, and if that instance is missing both ids fall back to this process.
         PIID topLevelPIID = process.getTopLevelPIID();
         if (process.getPIID().equals(topLevelPIID))
         {
            topLevelPTID = process.getPTID();
         }
         else
         {
            // A null PTID means the incoming family context carried no top-level template, so the
            // instance is looked up below.
            topLevelPTID = engine.getFamilyProcessContext().getTopLevelPTID();
            if (topLevelPTID == null)
            {
               // not in context - get from ProcessInstanceB
               ProcessInstanceB topLevelProcess = tom.getProcessInstanceB(process.getTopLevelPIID(), false);     
               if (topLevelProcess != null)
               {
                  topLevelPTID = topLevelProcess.getPTID();
               }
               else
               {
                  // PIID and PTID are reset together so that the family context never pairs the
                  // stored top-level PIID with this process's template.
                  topLevelPTID = process.getPTID();
                  topLevelPIID = process.getPIID();
               }
            }
         }

         // Counts invocations of this activity instance; the first call produces 1. The value is
         // put into the family context, and on the asynchronous path a value of 1 decides whether
         // an admin task is created.
         activity.setInvocationCounter(activity.getInvocationCounter() + 1);

         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"topLevelPIID = " + topLevelPIID + ", topLevelPTID = " + topLevelPTID);
         }

         // Moves the activity to running with the input message visible to state observers, then
         // clears the message from the shared context.
         StateObserverContextImpl sopContext = (StateObserverContextImpl)engine.getStateObserverContext();
         sopContext.setMessage(inputMessage, activityService.getInputCTID());
         BpelActivityState.setActivityState(activity, ActivityInstanceB.STATE_RUNNING, null, sopContext, engine);
         sopContext.setMessage(null, null);

         // Describes the calling activity: its process, the top-level process and template, the
         // activity instance and template, the event-handler and forEach ids, and the invocation
         // counter. It is stored on the engine for the rest of this navigation step.
         familyContext = new FamilyProcessContext(activity.getPIID(), 
                                                                topLevelPIID,
                                                                activity.getAIID(),
                                                                activity.getATID(),
                                                                activity.getEHIID(),
                                                                activity.getEnclosingFEIID(),
                                                                topLevelPTID,
                                                                activity.getInvocationCounter());

         // Set before the correlation sets are handled and before the service call, so both see
         // the new family context.
         engine.setFamilyProcessContext(familyContext);

         // check CorrelationSets and receive alias information per principal
         initAndCheckCorrelationSet(activity, 
                                    service, 
                                    inputMessage, 
                                    2, 
                                    engine);
                                                              
         // With a debugger attached, the input variable is re-read after the running event. A
         // value changed in the debugger replaces inputMessage, while a null re-read keeps the
         // value read earlier.
         if (DebugIF.isDebugging)
         {
            engine.getDebugIF().sendActivityEvent(activity, 
                                                  10, engine);

            Serializable updatedInputMessage = BpelVariableHandler.getVariableDataConsideringParameterExtension
               (activity.getPIID(), activity.getEHIID(), activity.getEnclosingFEIID(), activity.getATID(), activityService.getVTID(), activityService.getInputCTID(), tom);

            if (updatedInputMessage != null)
            {
               if (TraceLog.isTracing)
               {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "input message updated by debugger");
               }
               inputMessage = updatedInputMessage;
            }
         }
      }
      catch (BpelException e)
      {
         // Faults raised while preparing the call, such as uninitializedVariable or a correlation
         // fault, end the activity through stopOrFail; the service is never invoked.
         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
         }

         stopOrFail(activity, e, engine);
         if (TraceLog.isTracing)
         {
            TraceLog.exit();
         }
         return;
      } 
      catch (TomSQLException tomException)
      {
         // Database failures are never turned into activity faults; they propagate to the caller
         // unchanged.
         throw tomException;
      }
      catch (ProcessException e)               
      {
         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
         }
         // Other ProcessExceptions keep their message key, variables, message id and cause, but
         // are re-wrapped as RuntimeFaultException before stopOrFail.
         RuntimeFaultException runtimeFault = new RuntimeFaultException(e.getMessageKey(),
                                                                        e.getMessageVariables(),
                                                                        e.getMessageID(),
                                                                        e.getCause());

         stopOrFail(activity, 
                    runtimeFault,
                    engine);            
         if (TraceLog.isTracing)
         {
            TraceLog.exit();
         }
         return;
      }
      catch (Exception e)
      {
         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
         }

         // Any other exception is recorded through FFDC with the process template, process,
         // activity template and activity before it becomes a runtime fault.
         FFDCFilter.processException( e, "com.ibm.bpe.engine.BpelActivityKindInvoke.doActivate", "169", new Object[] { process.getProcessTemplate(tom), process, template, activity } );

         // Uses IMPLEMENTATION_EXCEPTION_MESSAGE_KEY with the activity template name as its only
         // variable, and carries the cause of the caught exception.
         RuntimeFaultException runtimeFault = new RuntimeFaultException(IMPLEMENTATION_EXCEPTION_MESSAGE_KEY,
                                                                        new Object[] { activity.getActivityTemplate(tom).getName() },
                                                                        null,
                                                                        e.getCause());

         stopOrFail(activity, 
                    runtimeFault,
                    engine);
         if (TraceLog.isTracing)
         {
            TraceLog.exit();
         }
         return;
      }
      // The process template of the activity template decides below whether the invocation path is
      // taken at all.
      ProcessTemplateB processTemplate = template.getProcessTemplateB(tom);

      // Schema versions 3 and 4 skip the invocation entirely and reach the assertion at the end of
      // the method; every other version takes this path.
      if (processTemplate.getSchemaVersion() != 3 && processTemplate.getSchemaVersion() != 4)
      {
         // A persistent process whose activity may have a subprocess (null counts as possibly) is
         // checked for pending compensation work first. If some is pending, the activity gets
         // state 14 and the method returns without calling the service.
         if (activity.getPIID().isPersistent()
             && (activity.getMayHaveSubprocess() == null || activity.getMayHaveSubprocess()))
         {
            // compensation may be triggered if subprocess is navigated only
            boolean isCompensationPending = MicroflowCompensationHandler.isCompensationWorkPending(process,
                                                                                                   activity.getATID(),
                                                                                                   activity.getEHIID(),
                                                                                                   activity.getEnclosingFEIID(),
                                                                                                   engine);
            if (isCompensationPending)
            {
               if (TraceLog.isTracing)
               {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG,"Compensation sitll pending .. put activity in 'processing undo' state and wait for notification.");
               }
               // The state is set directly on the instance, without the observer and debugger
               // notifications used for the other transitions.
               activity.setState(14);
               return;
            }   
         }   

         // Invoke the implementation but remember whether some exception has
         // been thrown or not. Depending on this, call stopOrFail or method
         // that sets the state completed or running.
   
         InvocationResultB invocationResult = null;
   
         // get exception data
         ProcessTemplateB subProcTempl = null;
         // The subprocess service and URI templates are filled only on the late-binding path. The
         // failure handler needs them to report endpointNotFound.
         ServiceTemplateB subProcServiceTemplate = null;
         UriTemplateB subProcUriTemplate = null;
   
         try
         {
            // depending on persistence and out mode
            int interactionStyle;
            // The interaction style passed to the handler is 20 for a persistent two-way call, 10
            // for a transient two-way call and 30 for any one-way call. The late-binding path may
            // lower a persistent call to 10.
            if (activity.getPIID().isPersistent())
            {
               interactionStyle = 20;
               if (!service.getIsTwoWay())
               {
                  interactionStyle = 30;
               }
            }
            else
            {
               interactionStyle = 10;
               if (!service.getIsTwoWay())
               {
                  interactionStyle = 30;
               }
            }
   
            
      		//
      		// invoke an SCA service
      		//
      		// 1. Get PartnerLink from process instance --> binding and endpoint (optional)
      		PartnerLinkInstanceB partnerLinkInstance = 
      		   tom.getPartnerLinkInstanceB(process.getPIID(), activityService.getPartnerLinkName(), false);
      		// Every invoked partner link is expected to have an instance in the process; its
      		// endpoint reference decides which call path is used.
      		Assert.assertion(partnerLinkInstance != null,
                          "partnerLinkInstance != null");
      		// A non-null endpoint reference on the partner link instance takes the by-endpoint
      		// branch at the bottom, even when a late-binding template exists.
      		EndpointReference endpoint = (EndpointReference)partnerLinkInstance.getEndpointReference();
   
            // 2. Late-binding subprocess?
            ServiceLocationTemplateB serviceLocationTemplate = 
               getServiceLocationTemplate(activity, activityService, service, inputMessage, engine);
            
            // With no endpoint and no late binding, the service is called by the partner link name
            // through the SCA service registered on the engine.
            if (endpoint == null && serviceLocationTemplate == null)
            {
               // import from SCA or SCA application/SCA environment?
               Service scaService = (Service)engine.getService(activityService.getPartnerLinkName());

               // Has three values: true, false, or null when the handler could not tell. Null
               // counts as not an import for the copy decision, but does not mark the activity as
               // having no subprocess.
               Boolean isImport = null;
               // Stays true if the handler fails, so by default no family context header is added
               // to the call.
               boolean isContextPropagationEnabled = true;
               
               try
               {
                  if (_invocationHandler.isImport(scaService))
                  {
                     isImport = new Boolean(true);
                  }
                  else
                  {
                     isImport = new Boolean(false);
                  }

                  // valid only for Import calls
                  isContextPropagationEnabled = _invocationHandler.isContextPropagationEnabled(scaService);
               }
               catch (InvocationException e)
               {
                  // Handler errors while classifying the service are only logged, and the defaults
                  // above remain in effect for the call.
                  FFDCFilter.processException( e, "com.ibm.bpe.engine.BpelActivityKindInvoke.doActivate", "512", new Object[] { process, activity } );

                  if (TraceLog.isTracing)
                  {
                     TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                  }
               }

               //accessing  a service which is not an import and is no subprocess at all
               if (isImport != null && !isImport && !_invocationHandler.isSubprocess(scaService))
               {
                  // Recording false lets later calls skip the compensation-pending check and the
                  // subprocess lookups guarded by getMayHaveSubprocess.
                  activity.setMayHaveSubprocess(new Boolean(false));
               }
               
               // DataObject inputs of a non-derived variable are converted to the SCA type.
               // Derived variables and non-DataObject messages are passed unchanged.
               if (inputMessage instanceof DataObject 
                  && !tom.getVariableTemplateB(activityService.getInputCTID()).getDerived())
               {
                  //direct invocations on local/in-jar via import
                  //will be on "deep" level if merely passed through
                  //anyhow we must make a copy when no import is known
                  boolean deepCopy = isImport == null || !isImport.booleanValue();
                  // For example, isImport null or false gives deepCopy true, and only a confirmed
                  // import passes the message through without a deep copy.
                  inputMessage = BpelVariableHandler.convertToSCAType((DataObject)inputMessage, deepCopy);
               }
               
               // invoke sca service (by name)
               FamilyProcessContextHeader familyContextHeader = null;
               
               // A header is built only when context propagation is disabled; otherwise null is
               // passed.
               if (!isContextPropagationEnabled)
               {
                  familyContextHeader = FamilyProcessContextHelper.getAsSCAHeader(familyContext);
               }
               
               invocationResult = _invocationHandler.invoke(scaService,
                                             service.getOperationName(),
                                             interactionStyle,
                                             inputMessage,
                                             familyContextHeader);
            }
            else if (serviceLocationTemplate != null && endpoint == null)
            {
               // lookup callback information (late binding)
               subProcTempl = tom.getProcessTemplateB(serviceLocationTemplate.getPTID());
               // A persistent caller targeting a microflow template uses style 10, the value used
               // for transient two-way calls. With a null template the style is not changed here.
               if (   activity.getPIID().isPersistent()
                   && subProcTempl != null
                   && subProcTempl.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_MICROFLOW)
               {
                  interactionStyle = 10; 
               }
   
               // The subprocess's service and port type URI templates give the interface part of
               // the EPR, and they also feed the endpointNotFound fault text if the call fails.
               subProcServiceTemplate = tom.getServiceTemplateB(serviceLocationTemplate.getVTID());
               subProcUriTemplate = tom.getUriTemplateB(subProcServiceTemplate.getPortTypeUTID());
               // The EPR is computed from the target's module, component and export names, the
               // port type namespace and name, and the target template's namespace, name and
               // valid-from.
               EndpointReference subProcessEPR = 
                  _invocationHandler.getEPR4ComponentInterface(serviceLocationTemplate.getModuleName(),
                                                   serviceLocationTemplate.getComponentName(),
                                                   serviceLocationTemplate.getExportName(),
                                                   subProcUriTemplate.getURI(),
                                                   subProcServiceTemplate.getPortTypeName(),
                                                   subProcTempl.getTargetNamespace(),
                                                   subProcTempl.getName(),
                                                   subProcTempl.getValidFrom());
               // invoke sca service (by epr)
               if (inputMessage instanceof DataObject 
                     && !tom.getVariableTemplateB(activityService.getInputCTID()).getDerived())
               {
                  // we need to find out if all services used in this process are local
                  List allProcessServices = tom.getServiceTemplatesB(template.getPTID());
                  Assert.assertion(allProcessServices.size() > 0,
                                   "allProcessServices.size()>0");
                  boolean isLocal = true;
      
                  for (int i=0; i<allProcessServices.size(); i++)
                  {
                     ServiceTemplateB processService = 
                        (ServiceTemplateB)allProcessServices.get(i);
                     
                     ServiceLocationTemplateB processServiceLocation = tom.getServiceLocationTemplateB(template.getPTID(), processService.getVTID());
                     
                     if (processServiceLocation != null)
                     {
                        isLocal = serviceLocationTemplate.getModuleName().equals(processServiceLocation.getModuleName());
                        //only bother about the first service found - all others would end in the same result
                        break;
                     }
                  }
      
                  inputMessage = BpelVariableHandler.convertToSCAType((DataObject)inputMessage, isLocal);
               }
               
               // Late-bound calls always carry the family context as an explicit SCA header,
               // whatever the propagation setting.
               invocationResult = _invocationHandler.invoke(activityService.getPartnerLinkName(),
                                             service.getOperationName(),
                                             subProcessEPR,
                                             interactionStyle,
                                             inputMessage,
                                             FamilyProcessContextHelper.getAsSCAHeader(familyContext));
            }
            else
            {
               // invoke sca service (by epr)
               if (inputMessage instanceof DataObject 
                  && !tom.getVariableTemplateB(activityService.getInputCTID()).getDerived())
               {
                  // For a partner link with its own endpoint, DataObject inputs of non-derived
                  // variables are converted with the copy flag set to true.
                  inputMessage = BpelVariableHandler.convertToSCAType((DataObject)inputMessage, true);
               }
               
               // The partner link endpoint is used as is, and the family context is sent as an SCA
               // header as on the late-binding path.
               invocationResult = _invocationHandler.invoke(activityService.getPartnerLinkName(),
                                             service.getOperationName(),
                                             endpoint,
                                             interactionStyle,
                                             inputMessage, 
                                             FamilyProcessContextHelper.getAsSCAHeader(familyContext));
            }
                                             
            // A null result from any of the three branches fails this assertion.
            Assert.assertion(invocationResult != null,
                             "invocationResult != null");

         } 
         catch (TomSQLException tomSQLException)
         {
            // Database errors during the invocation propagate instead of failing the activity.
            throw tomSQLException;
         }      
         catch (Exception anyException)
         {
            if (TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, anyException);
            }
      		// InvocationException gets special treatment. An unwired reference cause becomes
      		// uninitializedPartnerRole with the partner link and activity names, and on the
      		// late-binding path any other cause becomes endpointNotFound. Both go straight to
      		// stopOrFail without the retry check.
      		if (anyException instanceof InvocationException)
      		{
      			if (anyException.getCause() instanceof ServiceUnwiredReferenceRuntimeException)
      			{
      				// unwired port type --> stop activity and throw standard fault
      	            StandardFaultException fault = StandardFaultException.create("uninitializedPartnerRole", 
      	                                                                         new Object[]{activityService.getPartnerLinkName(),
      	                                                                                      activity.getActivityTemplate(tom).getName()},
      	                                                                         anyException);
      	            stopOrFail(activity, fault, engine);
      	            if (TraceLog.isTracing)
      	            {
      	               TraceLog.exit();
      	            }
      	            return;
      			}
      			else if (subProcTempl != null)
      			{
      				// no callback endpoint found - throw standard fault
                     StandardFaultException fault = StandardFaultException.create("endpointNotFound", 
                                                                                  new Object[]{"{"+subProcUriTemplate.getURI()+"}"+subProcServiceTemplate.getPortTypeName(),
                                                                                               subProcTempl.getName()},
                                                                                               anyException);
                     stopOrFail(activity, fault, engine);
                     if (TraceLog.isTracing)
                     {
                        TraceLog.exit();
                     }
                     return;
      			}
            }
      
            // Every other invocation failure is recorded through FFDC and becomes a runtime fault
            // with IMPLEMENTATION_EXCEPTION_MESSAGE_KEY that wraps the original exception.
            FFDCFilter.processException( anyException, "com.ibm.bpe.engine.BpelActivityKindInvoke.doActivate", "317", new Object[] { process.getProcessTemplate(tom), process, template, activity } );
   
            RuntimeFaultException runtimeFault = new RuntimeFaultException(IMPLEMENTATION_EXCEPTION_MESSAGE_KEY,
                                                                           new Object[] {activity.getActivityTemplate(tom).getName()},
                                                                           null,
                                                                           anyException);
   
            // Invocation failures and the fault, expired, terminated and XCP results below all
            // pass through checkRetryCountAndPersistException before stopOrFail; preparation
            // failures above do not.
            checkRetryCountAndPersistException(activity, runtimeFault ,engine);
            stopOrFail(activity, 
                       runtimeFault,
                       engine);
            if (TraceLog.isTracing)
            {
               TraceLog.exit();
            }
            return;
         }
         
         // Six result states are accepted; any other state fails the assertion before the result
         // is interpreted.
         Assert.assertion(invocationResult.state() ==  InvocationResultB.OUTPUT ||
                          invocationResult.state() == InvocationResultB.FAULT || 
            invocationResult.state() ==  InvocationResultB.SERVICE_TERMINATED_FAULT ||
            invocationResult.state() ==  InvocationResultB.SERVICE_EXPIRED_FAULT ||
                          invocationResult.state() == InvocationResultB.XCP ||
                          invocationResult.state() == InvocationResultB.ONEWAY , 
                          "state == InvocationResultB.OUTPUT || state == InvocationResultB.FAULT || state == InvocationResultB.SERVICE_TERMINATED_FAULT || state == InvocationResultB.SERVICE_EXPIRED_FAULT || state == InvocationResultB.XCP || state == InvocationResultB.ONEWAY ");
   
   
         
         try
         {
            // see whether we got a request
            if (invocationResult.getCorrelationId() != null)
            {
               CorrelationId correlationId = invocationResult.getCorrelationId();
               
               // we got an outstanding request for the process - store ist
               if (TraceLog.isTracing)
               {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG,"got request " + correlationId);
               }
               // The key is the raw byte form of the correlation id; processAsynchronousResponse
               // deletes the row with the same bytes and activity id.
               AwaitedInvocation awaitedInvocation = 
                  tom.newAwaitedInvocation(correlationId.getCorrelationIdAsBytes());
               awaitedInvocation.setCorrelationInfo("sca");
               awaitedInvocation.setAIID(activity.getAIID());
               awaitedInvocation.setPIID(activity.getPIID());
   
               // Only the first invocation of this activity instance creates the admin task, so a
               // repeated invocation does not add a second one.
               if (activity.getInvocationCounter() == 1)
               {
                  BpelAssignmentHandler.createActivityAdminTask(activity, engine);
               }
   
               try 
               {
                  // The alarm guards the wait for the reply. An evaluation failure is rethrown as
                  // EngineTimeoutExpressionEvaluationFailedException and is handled at the end of
                  // this try by stopOrFail.
                  BpelAlarmHandler.scheduleAlarm(activity, engine);
               } 
               catch (BpelException e) 
               {   
                  EngineTimeoutExpressionEvaluationFailedException wrapperExcp =
                     new EngineTimeoutExpressionEvaluationFailedException
                     (new Object[]
                      { 
                      activity.getActivityTemplate(tom).getName()
                      },
                      e);
                  
                  throw wrapperExcp;
               }
               
               if (DebugIF.isDebugging)
               {
                  // Debugger event 19 marks that the activity now waits for an asynchronous reply.
                  engine.getDebugIF().sendActivityEvent(activity, 
                                                        19, engine);
               }
            }
            else if (invocationResult.state() ==  InvocationResultB.OUTPUT &&
                     invocationResult.getOutputMessage() != null)
            {
               // Only OUTPUT results with a non-null message come here. An OUTPUT result with a
               // null message matches none of the later state checks and is handled by the final
               // one-way branch.
               Serializable outputMessage = invocationResult.getOutputMessage();
               if (TraceLog.isTracing)
               {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG,"Successful synchronous request response operation execution.");
               }
   
               // The reply is stored only when the service declares an output CTID; otherwise it
               // is used just for undo registration and recovery.
               if (activityService.getOutputCTID() != null)   
               {
                  if (outputMessage == null && processTemplate.getIgnoreMissingData() == 1)
                  {
                     if (TraceLog.isTracing)
                     {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,"ignore missing data");
                     }
                  }
       	            else
       	            {
                     BpelVariableHandler.setVariableData(activity.getPIID(),
                                                         activity.getEHIID(),
                                                         activity.getEnclosingFEIID(),
                                                         activity.getATID(), 
                                                         activityService.getVTID(),
                                                         activityService.getOutputCTID(), 
                                                         outputMessage, 
                                                         engine);
                  }
               }
   
               //
               //evaluate ExitCondition
               //
               boolean exitCondition = true;
               // The exit condition is evaluated after the output variable is written, so it can
               // refer to the reply. Its result also gates the output correlation handling just
               // below.
               try
               {
                  exitCondition = BpelConditionHandler.evaluateExitCondition(activity, false, engine);
               }
               catch (BpelException bpelException)
               {
                  if (TraceLog.isTracing)
                  {
                     TraceLog.trace(TraceLogger.TYPE_DEBUG, bpelException);
                  }

                  EngineExitConditionExpressionEvaluationFailedException e = 
                     new EngineExitConditionExpressionEvaluationFailedException
                     (new Object[] { activity.getActivityTemplate(tom).getName() }, bpelException);

                  BpelActivityState.stopOrFail(activity,
                                              e, ActivityInstanceB.STATE_RUNNING,
                                              engine);
                  if (TraceLog.isTracing)
                  {
                     TraceLog.exit();
                  }
                  return;
               }
               
               // store correlator
               if (activityService.getOutputCTID() != null && exitCondition)
               {
                  // check CorrelationSets and receive alias information
                  initAndCheckCorrelationSet(activity, 
                                             service, 
                                             outputMessage, 
                                             1, 
                                             engine);
               }
   
               // Defaults to true. A StandardFaultException from the transaction check, such as
               // uninitializedPartnerRole, stops or fails the activity even though the call itself
               // succeeded.
               boolean isTransacted = true;
               try
               {
                  isTransacted = isServiceTransacted(activity.getPIID(),
                                                               activity.getActivityTemplate(tom),
                                                               service,
                                                               activityService,
                                                               engine);
               }
               catch (StandardFaultException standardFault)
               {
                  // persist exception
                  if (TraceLog.isTracing)
                  {
                     TraceLog.trace(TraceLogger.TYPE_DEBUG, standardFault);
                  }
   
                  stopOrFail(activity,
                             standardFault,
                             engine);            
                  if (TraceLog.isTracing)
                  {
                     TraceLog.exit();
                  }
                  return;
               }
   
               //only needed for long running because short running:
               //if a failure occurs during the implementation invocation, then
               //the correlation token has a rollback status --> recover action
               //executed again -- if successful, navigation proceeds and resource action is invoked.
               //for long running, the handler checks whether a result is already registered:
               //if a result is registered, then this result is returned during the recovery run. Else,
               //the navigation exception will be resumed and processed.
               if (activity.getPIID().isPersistent()
                     && !isTransacted
                     && !engine.getIsInsideForceRetry()
                     && !engine.getIsRecoveryHandlerDisabled())
               {
                  // For a persistent, non-transacted call outside forced retry and with the
                  // recovery handler enabled, the reply is registered so that recoverAction can
                  // reuse it instead of calling again. Outgoing links are then persisted.
                  try
                  {
                     RecoveryHandler.registerResult(activity.getATID(), 
                                                    activity.getPIID(), 
                                                    outputMessage,
                                                    engine);
                     //persist outgoing links that have been set to true.
                     engine.setPersistOutGoingLinks(true);
                  }
                  catch (TomSQLException sqlException)
                  {
                     // Database errors while registering the result propagate; other failures
                     // below stop or fail the activity even though the service already ran.
                     throw sqlException;
                  }
                  catch (ProcessException processException)
                  {
                     if (TraceLog.isTracing)
                     {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, processException);
                     }
   
                     // A ProcessException keeps its message data but is re-wrapped as a runtime
                     // fault.
                     RuntimeFaultException runtimeFault = new RuntimeFaultException(processException.getMessageKey(),
                                                                                    processException.getMessageVariables(),
                                                                                    processException.getMessageID(),
                                                                                    processException.getCause());
   
                     stopOrFail(activity, 
                                runtimeFault,
                                engine);            
   
                     if (TraceLog.isTracing)
                     {
                        TraceLog.exit();
                     }
                     return;
                  }
                  catch (Exception anyException)
                  {
                     if (TraceLog.isTracing)
                     {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, anyException);
                     }
   
                     // Unlike the failure handlers in the first try block, this fault names the
                     // activity through template.getName().
                     RuntimeFaultException runtimeFault = 
                        new RuntimeFaultException(IMPLEMENTATION_EXCEPTION_MESSAGE_KEY,
                                                  new Object[] {template.getName()},
                                                  null,
                                                  anyException);
   
                     stopOrFail(activity, 
                                runtimeFault,
                                engine);
                     if (TraceLog.isTracing)
                     {
                        TraceLog.exit();
                     }
                     return;
                  }
               }                    
   
               //only needed for short running:
               if (!process.getPIID().isPersistent())
               {
                  // A transient process registers the undo action right after a successful call. A
                  // StandardFaultException, such as uninitialized undo input, is used as is, and
                  // other ProcessExceptions are re-wrapped as runtime faults.
                  try
                  {
                     registerUndoService(activity, 
                                         activityService, 
                                         service, 
                                         process, 
                                         inputMessage, 
                                         outputMessage, 
                                         engine);
                  }
                  catch (StandardFaultException standardFault)
                  {
                     if (TraceLog.isTracing)
                     {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, standardFault);
                     }
                     stopOrFail(activity, 
                                standardFault, 
                                engine);
                     if (TraceLog.isTracing)
                     {
                        TraceLog.exit();
                     }
                     return;
                  }
                  catch (ProcessException exception)
                  {
                     if (TraceLog.isTracing)
                     {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
                     }
                     
                     RuntimeFaultException runtimeFault = 
                        new RuntimeFaultException(exception.getMessageKey(),
                                                  exception.getMessageVariables(),
                                                  exception.getMessageID(),
                                                  exception.getCause());
   
                     stopOrFail(activity, 
                                runtimeFault, 
                                engine);
                     if (TraceLog.isTracing)
                     {
                        TraceLog.exit();
                     }
                     return;
                  }
               } 
               
               // add compensation table entry if undo actions are registered
               if (activity.getPIID().isPersistent() 
                     && MicroflowCompensationHandler.areUndoActionsRegistered(process, 
                                                                              activity.getAIID(), 
                                                                              activity.getEHIID(),
                                                                              activity.getEnclosingFEIID()))
               {
                  // remember to compensate
                  CompParentActivityInstB logEntry = tom.newCompParentActivityInstB(activity.getAIID());
                  // A persistent process that has undo actions registered for this activity gets a
                  // compensation log entry keyed by the activity instance, holding the process,
                  // template, scope and a new completion number.
                  logEntry.setPIID(activity.getPIID());
                  logEntry.setATID(activity.getATID());

                  // Get ScopeCompletionCounter
                  ScopeInstanceB scope = activity.getScopeInstanceB(tom, true);
                  // The completion number comes from the first available source. That is this
                  // scope's counter row; else, if the scope points to another last-compensation
                  // scope, that scope's counter or its total; else this scope's total. The value
                  // read is incremented, so a counter of 4 gives 5.
                  long completionNumber = 0;
                  
                  ScopeCompletionCounter scopeComplCounter = tom.getScopeCompletionCounter(scope.getSIID(), true);

                  if (scopeComplCounter == null)
                  {
                     // When the last-compensation SIID differs, the other scope is checked first,
                     // and `scope` is replaced by it when it has no counter row.
                     if (!scope.getSIID().equals(scope.getLastCompSIID()))
                     {
                        // check current top-of-list first
                        scopeComplCounter = tom.getScopeCompletionCounter(scope.getLastCompSIID(), true);    
                        if (scopeComplCounter == null)
                        {
                           scope = tom.getScopeInstanceB(scope.getLastCompSIID(), true);
                           completionNumber = scope.getTotalComplNumber() + 1;
                        }
                        else
                        {
                           completionNumber = scopeComplCounter.getCounter() + 1;
                        }
                     }
                     else
                     {
                        completionNumber = scope.getTotalComplNumber() + 1;
                     }
                  }
                  else
                  {
                     completionNumber = scopeComplCounter.getCounter() + 1;
                  }

                  // The number is written back to the same source it was read from: the loaded
                  // scope's total when no counter row was found, otherwise the counter row.
                  if (scopeComplCounter == null)
                  {
                     scope.setTotalComplNumber(completionNumber);
                  }
                  else
                  {
                     scopeComplCounter.setCounter(completionNumber);
                  }

                  // After a fallback, the entry records the last-compensation scope's SIID, not
                  // the activity's own scope.
                  logEntry.setSIID(scope.getSIID());
                  logEntry.setCompletionNumber(completionNumber);
                  
                  if (TraceLog.isTracing)
                  {
                     TraceLog.trace(TraceLogger.TYPE_DEBUG,"new compensable sub-microflow: " + logEntry.traceString());
                  }
               }
   
               // Completion ends the activity's admin task first. The activity then goes to state
               // 5 with the reply visible to observers, and the message is cleared from the shared
               // context afterwards.
               if (exitCondition)
               {
                  BpelAssignmentHandler.aTaskCompleted(activity, engine);
                  StateObserverContextImpl sopContext = (StateObserverContextImpl)engine.getStateObserverContext();
                  sopContext.setMessage(outputMessage, activityService.getOutputCTID()); 
                  BpelActivityState.setActivityState(activity, 5, null, sopContext, engine);
                  sopContext.setMessage(null, null);
                  if (DebugIF.isDebugging)
                  {
                     engine.getDebugIF().sendActivityEvent(activity, 
                                    17, engine);
                  }
               }
               else
               {
                  if (TraceLog.isTracing)
                  {
                     TraceLog.trace(TraceLogger.TYPE_DEBUG,"Exit condition does not hold therefore activity is stopped.");
                  }
                  activity.setStopReason(5);
                  BpelActivityState.stopOnExit(activity, engine);
               }
            }
            else if (invocationResult.state() ==  InvocationResultB.FAULT)
            {
               // A declared fault becomes ApplicationFaultException2. It carries the fault name,
               // the invoked service's port type UTID, the fault message and the WSDL message and
               // XSD element and type names reported by the handler.
               Serializable faultMessage = invocationResult.getFaultMessage();
               if (TraceLog.isTracing)
               {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG,"Synchronous request response operation execution with exception.");
               }
   
               String faultName = invocationResult.getFaultName();
               UTID faultNameUTID = service.getPortTypeUTID();
   
               if (TraceLog.isTracing)
               {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Fault name: " + faultName + " and uti template id " + faultNameUTID);
               }
                
               // The message variables are the fault name followed by the activity template name.
               ApplicationFaultException2 fault = new ApplicationFaultException2(new Object[] { (Object)faultName, (Object)template.getName() },
                                                                                 faultName, faultNameUTID, 
                                                                                 faultMessage,
                                                                                 invocationResult.getFaultWSDLMessageNamespace(),
                                                                                 invocationResult.getFaultWSDLMessageLocalName(),
                                                                                 invocationResult.getFaultXSDElementNamespace(),
                                                                                 invocationResult.getFaultXSDElementLocalName(),
                                                                                 invocationResult.getFaultXSDTypeNamespace(),
                                                                                 invocationResult.getFaultXSDTypeLocalName());
   
               checkRetryCountAndPersistException(activity, fault, engine);   
               stopOrFail(activity, fault, engine);   
            }
            else if (invocationResult.state() == InvocationResultB.SERVICE_EXPIRED_FAULT)
            {
               if (TraceLog.isTracing)
               {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Service expired.");
               }
               // An expired service is reported as the timeout standard fault, the same fault that
               // onAlarm raises.
               StandardFaultException fault = StandardFaultException.create("timeout", new Object[]{activity.getActivityTemplate(tom).getName()}, null);
               checkRetryCountAndPersistException(activity, fault, engine);   
               stopOrFail(activity, fault, engine);
            }
            else if (invocationResult.state() == InvocationResultB.SERVICE_TERMINATED_FAULT)
            {
               if (TraceLog.isTracing)
               {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Service terminated.");
               }
               // A terminated service is reported as the serviceTerminated standard fault naming
               // the activity template.
               StandardFaultException fault = StandardFaultException.create("serviceTerminated", new Object[]{activity.getActivityTemplate(tom).getName()}, null);
               checkRetryCountAndPersistException(activity, fault, engine);   
               stopOrFail(activity, fault, engine);
            }        
            else if (invocationResult.state() ==  InvocationResultB.XCP)
            {
               // An Exception is used directly. Any other object is described by a label and
               // wrapped in EngineUncheckedBusinessFaultException: URI#name for a DataObject (URI
               // u and name T give u#T), otherwise the class name.
               Exception uncheckedException = null;
               if (invocationResult.getException() instanceof Exception)
               {
                  uncheckedException = (Exception)invocationResult.getException(); 
               }   
               else
               {
                  // if this isn't an exception ...
                  String parameter1 = null;
                  // get information from DataObject or any other class
                  if (invocationResult.getException() instanceof DataObject)
                  {
                     Type type = ((DataObject)invocationResult.getException()).getType();
                     StringBuffer buf = new StringBuffer();
                     buf.append(type.getURI());
                     buf.append("#");
                     buf.append(type.getName());
                     parameter1 = buf.toString();
                  }
                  else
                  {
                     parameter1 = invocationResult.getException().getClass().getName();
                  }

                  if (TraceLog.isTracing)
                  {
                     TraceLog.trace(TraceLogger.TYPE_DEBUG,"unchecked exception " + parameter1);
                  }
                  
                  uncheckedException = new EngineUncheckedBusinessFaultException(new Object[] { template.getName(), parameter1 });
               }
                  
               if (TraceLog.isTracing)
               {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Undefined fault returned " + uncheckedException);
               }
   
               // Unchecked results are recorded through FFDC before they are wrapped into a
               // runtime fault with IMPLEMENTATION_EXCEPTION_MESSAGE_KEY.
               FFDCFilter.processException( uncheckedException, "com.ibm.bpe.engine.BpelActivityKindInvoke.doActivate", "1083", new Object[] { process.getProcessTemplate(tom), process, template, activity } );
   
               RuntimeFaultException uncheckedFault = new RuntimeFaultException(IMPLEMENTATION_EXCEPTION_MESSAGE_KEY,
                                                                                 new Object[] {template.getName()},
                                                                                 null,
                                                                                 uncheckedException); 
   
               checkRetryCountAndPersistException(activity, uncheckedFault, engine);   
               stopOrFail(activity, uncheckedFault, engine);
            }
            else // InvocationResultB.ONEWAY
            {
               // One-way results, and OUTPUT results with no message, end up here. For persistent
               // processes a transaction already marked rollback-only is recorded first.
               if (activity.getPIID().isPersistent())
               {
                  //raise the rollbackonly error fault immediately at this point instead of failing in commitTransaction() later
                  boolean hasRollbackFlagSet = engine.getTransactionalContext() != null && engine.getTransactionalContext().isRollbackRequired(); 
                  if (hasRollbackFlagSet)
                  {
                     // The method does not return after recording the exception, so the output
                     // variable, recovery registration, undo registration and exit condition below
                     // still run.
                     logNavigationException
                        (new ProcessException(ROLLBACK_ONLY_EXCEPTION_MESSAGE_KEY, 
                                              new Object[] { activity.getActivityTemplate(tom).getName() },
                                              "CWWBE0070E", null),
                        activity,
                        engine);
                  }
               }  
   
               // An output variable declared by the service is written with null, because no reply
               // message exists on this path.
               if (activityService.getOutputCTID() != null)   
               {
                  BpelVariableHandler.setVariableData(activity.getPIID(),
                                                      activity.getEHIID(),
                                                      activity.getEnclosingFEIID(),
                                                      activity.getATID(), 
                                                      activityService.getVTID(),
                                                      activityService.getOutputCTID(), null, engine);
               } 
   
               // Same transaction check as the two-way path; a StandardFaultException stops or
               // fails the activity at this point.
               boolean isTransacted = true;
               try
               {
                  isTransacted = isServiceTransacted(activity.getPIID(),
                                                               activity.getActivityTemplate(tom),
                                                               service,
                                                               activityService,
                                                               engine);
               }
               catch (StandardFaultException standardFault)
               {
                  // persist exception
                  if (TraceLog.isTracing)
                  {
                     TraceLog.trace(TraceLogger.TYPE_DEBUG, standardFault);
                  }
   
                  stopOrFail(activity,
                             standardFault,
                             engine);            
                  if (TraceLog.isTracing)
                  {
                     TraceLog.exit();
                  }
                  return;
               }
   
               //only needed for long running because short running:
               //if a failure occurs during the implementation invocation, then
               //the correlation token has a rollback status --> recover action
               //executed again -- if successful, navigation proceeds and resource action is invoked.
               //for long running, the handler checks whether a result is already registered:
               //if a result is registered, then this result is returned during the recovery run. Else,
               //the navigation exception will be resumed and processed.
               if (activity.getPIID().isPersistent()
                     && !isTransacted
                     && !engine.getIsInsideForceRetry()
                     && !engine.getIsRecoveryHandlerDisabled())
               {
                  try
                  {
                     // Registers a null result, so a later recoverAction writes null to the output
                     // variable instead of repeating the call.
                     RecoveryHandler.registerResult(activity.getATID(), 
                                                    activity.getPIID(), 
                                                    null,
                                                    engine);
                     //persist outgoing links that have been set to true.
                     engine.setPersistOutGoingLinks(true);
                  }
                  catch (TomSQLException sqlException)
                  {
                     throw sqlException;
                  }
                  catch (com.ibm.bpe.api.ProcessException processException)
                  {
                     if (TraceLog.isTracing)
                     {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, processException);
                     }
   
                     RuntimeFaultException runtimeFault = new RuntimeFaultException(processException.getMessageKey(),
                                                                                    processException.getMessageVariables(),
                                                                                    processException.getMessageID(),
                                                                                    processException.getCause());
   
                     stopOrFail(activity, 
                                runtimeFault,
                                engine);            
   
                     if (TraceLog.isTracing)
                     {
                        TraceLog.exit();
                     }
                     return;
                  }
                  catch (Exception anyException)
                  {
                     if (TraceLog.isTracing)
                     {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, anyException);
                     }
   
                     RuntimeFaultException runtimeFault = 
                        new RuntimeFaultException(IMPLEMENTATION_EXCEPTION_MESSAGE_KEY,
                                                  new Object[] {template.getName()},
                                                  null,
                                                  anyException);
   
                     stopOrFail(activity, 
                                runtimeFault,
                                engine);
                     if (TraceLog.isTracing)
                     {
                        TraceLog.exit();
                     }
                     return;
                  }
               }                  
   
               //only needed for short running:
               if (!process.getPIID().isPersistent())
               {
                  //
                  // Here we can ignore inconsistent answers since the
                  // target service does not send an outputMessage anyway.
                  // So we can not compare whether we got a correct answer back.
                  //
   
                  try
                  {
                     // The undo input is computed with a null output message, since none is
                     // available here.
                     registerUndoService(activity, 
                                         activityService, 
                                         service, 
                                         process, 
                                         inputMessage, 
                                         null,
                                         engine);
                  }
                  catch (StandardFaultException standardFault)
                  {
                     if (TraceLog.isTracing)
                     {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, standardFault);
                     }
                     stopOrFail(activity, 
                                standardFault, 
                                engine);
                     if (TraceLog.isTracing)
                     {
                        TraceLog.exit();
                     }
                     return;
                  }
                  catch (ProcessException exception)
                  {
                     if (TraceLog.isTracing)
                     {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
                     }
                     
                     RuntimeFaultException runtimeFault = 
                        new RuntimeFaultException(exception.getMessageKey(),
                                                  exception.getMessageVariables(),
                                                  exception.getMessageID(),
                                                  exception.getCause());
   
                     stopOrFail(activity, 
                                runtimeFault, 
                                engine);
                     if (TraceLog.isTracing)
                     {
                        TraceLog.exit();
                     }
                     return;
                  }
               }
   
               //
               //evaluate ExitCondition
               //
               boolean exitCondition = true;
               // For one-way calls the exit condition is evaluated only after recovery and undo
               // registration, unlike the two-way path, where it is evaluated before them.
               try
               {
                  exitCondition = BpelConditionHandler.evaluateExitCondition(activity, false, engine);
               }
               catch (BpelException bpelException)
               {
                  if (TraceLog.isTracing)
                  {
                     TraceLog.trace(TraceLogger.TYPE_DEBUG, bpelException);
                  }

                  EngineExitConditionExpressionEvaluationFailedException e = 
                     new EngineExitConditionExpressionEvaluationFailedException
                     (new Object[] { activity.getActivityTemplate(tom).getName() }, bpelException);

                  BpelActivityState.stopOrFail(activity,
                                              e, ActivityInstanceB.STATE_RUNNING,
                                              engine);
                  if (TraceLog.isTracing)
                  {
                     TraceLog.exit();
                  }
                  return;

               }
               if (exitCondition)
               {
                  BpelAssignmentHandler.aTaskCompleted(activity, engine);
                  // Completes with STATE_FINISHED and no message for the observers, whereas the
                  // two-way path uses state 5 with the reply attached.
                  BpelActivityState.setActivityState(activity, ActivityInstanceB.STATE_FINISHED, engine);
                  if (DebugIF.isDebugging)
                  {
                     engine.getDebugIF().sendActivityEvent(activity, 
                                    17, engine);
                  }
               }
               else
               {
                  if (TraceLog.isTracing)
                  {
                     TraceLog.trace(TraceLogger.TYPE_DEBUG,"Exit condition does not hold therefore activity is stopped.");
                  }
                  activity.setStopReason(5);
                  BpelActivityState.stopOnExit(activity, engine);
               }
            }
         }
         catch (BpelException bpelException)
         {
            if (TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, bpelException);
            }
   
            // Any BpelException from result handling, such as a correlation fault or the
            // timeout-expression wrapper, stops or fails the activity.
            stopOrFail(activity,
                       bpelException,
                       engine);            
         } 
         catch (TomSQLException tomSQLException)
         {
            throw tomSQLException;
         }        
         catch (Exception anyException)
         {
            if (TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, anyException);
            }
   
            // Other exceptions during result handling become runtime faults with
            // IMPLEMENTATION_EXCEPTION_MESSAGE_KEY that wrap the original exception.
            RuntimeFaultException runtimeFault =
               new RuntimeFaultException(IMPLEMENTATION_EXCEPTION_MESSAGE_KEY,
                                         new Object[] { activity.getActivityTemplate(tom).getName() },
                                         null,
                                         anyException);
   
            stopOrFail(activity, 
                       runtimeFault, 
                       engine);
         }
      }
      else
      {
         // 5.1 process models are not supported.
         Assert.assertion(false, "Invalid 5.1 branch");
      }
      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }
   }

   /*========================================================================*/
   /**
    * Processes asynchronous responses of microflows activities. 
    * 
    * 
    * @param activity
    * @param correlationId
    * @param replyMessage
    * @param engine
    */
   @Override
   protected void processAsynchronousResponse(final ActivityInstanceB activity, 
                                              final CorrelationId correlationId,
                                              final Object replyMessage, 
                                              final EngineNavigationContext engine)
   {
      if(TraceLog.isTracing)
      {
         TraceLog.entry();
      }

      // The reply is processed in a new navigation step, so all state is reloaded through this Tom
      // rather than taken from doActivate.
      final Tom tom = engine.getTom();

      Assert.precondition(activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_INVOKE,
                          "activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_INVOKE");

      // Schema versions below 600 also have the administrator work item removed before the reply
      // is handled.
      ProcessTemplateB processTemplate = tom.getProcessTemplateB(activity.getPTID());
      if (processTemplate.getSchemaVersion() < 600)
      {           
         //in 5.1 ensure admin work items are deleted
         BpelAssignmentHandler.deleteAdministratorWorkItem51(engine, activity);
      }   

      ActivityTemplateB template = activity.getActivityTemplate(tom);

      // note: A bpel activity template could have several activity service templates
      // but a microflow activity template has exactly one.
      List activityServiceTemplates = tom.getActivityServiceTemplatesB(template.getATID(), 
                                                                       ProcessTemplateB.LANGUAGE_TYPE_BPEL,
                                                                       template.getPTID());

      Assert.assertion(activityServiceTemplates.size() == 1,
                       "activityServiceTemplates.size() == 1");

      // The single activity service template gives the output CTID and the service template,
      // exactly as in doActivate.
      ActivityServiceTemplateB activityService = (ActivityServiceTemplateB)activityServiceTemplates.get(0);

      
      try
      {
         // stop timer
         try
         {
            // The reply makes the timer obsolete. Cancel failures are only traced so that the
            // reply is still processed.
            BpelAlarmHandler.cancelAlarm(activity, engine);
         }
         catch (Exception ignoreIt)
         {
            // ignore failure
            if (TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, ignoreIt);
            }
         }
               
         InvocationResultB result = null;

         // remove invocation object
         if (replyMessage instanceof InvocationResultB)
         {
            // Deletes the awaited invocation that doActivate stored under the same correlation id
            // bytes and activity id. A reply that is not an InvocationResultB fails the assertion.
            tom.deleteAwaitedInvocation(correlationId.getCorrelationIdAsBytes(), activity.getAIID());
            result = (InvocationResultB)replyMessage;
         }
         else
         {
            Assert.assertion(false, "Invalid 5.1 branch");
         }
      
         Assert.assertion(result != null, "result != null");

         // check that succeeded
         if (result.state() ==  InvocationResultB.OUTPUT)
         {
            if (TraceLog.isTracing)
            {
                       TraceLog.trace(TraceLogger.TYPE_DEBUG,"About to get output from prcess async....");
            }
            if (activityService.getOutputCTID() != null)   
            {
               // Ignore-missing-data value 1 leaves the output variable untouched when the reply
               // has no message; otherwise the message (possibly null) is written.
               if (result.getOutputMessage() == null && processTemplate.getIgnoreMissingData() == 1)
               {
                  if (TraceLog.isTracing)
                  {
                     TraceLog.trace(TraceLogger.TYPE_DEBUG,"ignore missing data");
                  }
               }
	           else
	           {
                  BpelVariableHandler.setVariableData(activity.getPIID(),
                                                      activity.getEHIID(),
                                                      activity.getEnclosingFEIID(),
                                                      activity.getATID(), 
                                                      activityService.getVTID(),
                                                      activityService.getOutputCTID(), 
                                                      result.getOutputMessage(), 
                                                      engine);
               }
            }

            // Defaults to true. An evaluation error stops or fails the activity from running, and
            // the output correlation sets are handled only when the result is true.
            boolean exitCondition = true;
            try
            {
               //
               //evaluate ExitCondition
               //
               exitCondition = BpelConditionHandler.evaluateExitCondition(activity, false, engine);
            }
            catch (BpelException bpelException)
            {
               if (TraceLog.isTracing)
               {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, bpelException);
               }

               EngineExitConditionExpressionEvaluationFailedException e = 
                  new EngineExitConditionExpressionEvaluationFailedException
                  (new Object[] { activity.getActivityTemplate(tom).getName() }, bpelException);

               BpelActivityState.stopOrFail(activity,
                                           e, ActivityInstanceB.STATE_RUNNING,
                                           engine);
               if (TraceLog.isTracing)
               {
                  TraceLog.exit();
               }
               return;
               
            }
            if (activityService.getOutputCTID() != null && exitCondition)
            {
               // check CorrelationSets and acquire aliases
               initAndCheckCorrelationSet(activity, 
                                          activityService.getServiceTemplateB(tom), 
                                          result.getOutputMessage(), 
                                          1, 
                                          engine);
            }

            // If a subprocess instance exists for this activity, a compensation log entry is
            // created. Its completion number is derived exactly as in doActivate.
            ProcessInstanceB subProcess = tom.getSubProcessInstanceB(activity, false);
            if (subProcess != null)
            {
               // *** start creation of compensation information ***
               CompParentActivityInstB logEntry = tom.newCompParentActivityInstB(activity.getAIID());
               logEntry.setPIID(activity.getPIID());
               logEntry.setATID(activity.getATID());

               ScopeInstanceB scope = activity.getScopeInstanceB(tom, true);
               long completionNumber = 0;
               
               // This scope's counter row is used first, then the last-compensation scope's
               // counter, then a scope total. The value read is incremented and written back to
               // where it came from.
               ScopeCompletionCounter scopeComplCounter = tom.getScopeCompletionCounter(scope.getSIID(), true);
               
               if (scopeComplCounter == null)
               {
                  if (!scope.getSIID().equals(scope.getLastCompSIID()))
                  {
                     // check current top-of-list first
                     scopeComplCounter = tom.getScopeCompletionCounter(scope.getLastCompSIID(), true);
                     if (scopeComplCounter == null)
                     {
                        scope = tom.getScopeInstanceB(scope.getLastCompSIID(), true);
                        completionNumber = scope.getTotalComplNumber() + 1;
                     }
                     else
                     {
                        completionNumber = scopeComplCounter.getCounter() + 1;
                     }
                  }
                  else
                  {
                     completionNumber = scope.getTotalComplNumber() + 1;
                  }     
               }
               else
               {
                  completionNumber = scopeComplCounter.getCounter() + 1;
               }

               if (scopeComplCounter == null)
               {
                  scope.setTotalComplNumber(completionNumber);
               }
               else
               {
                  scopeComplCounter.setCounter(completionNumber);
               }
               
               logEntry.setSIID(scope.getSIID());
               logEntry.setCompletionNumber(completionNumber);
               
               if (TraceLog.isTracing)
               {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG,"new compensable sub-process: " + logEntry.traceString());
               }
               // *** end creation of compensation information ***
            }

            // check if microflow subprocess has already been used/set to created and compensation work is available
            ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
            
            // Independent of the entry above: a persistent activity that may have a subprocess and
            // has microflow compensation work gets another entry. Its number always comes from a
            // scope total, without consulting any ScopeCompletionCounter.
            if (activity.getPIID().isPersistent()
                && (activity.getMayHaveSubprocess() == null || activity.getMayHaveSubprocess()))
            {
               // *** start creation of compensation information ***
               if (MicroflowCompensationHandler.existsCompensationWork(process, activity.getAIID(), engine))
               {
                  CompParentActivityInstB logEntry = tom.newCompParentActivityInstB(activity.getAIID());
                  logEntry.setPIID(activity.getPIID());
                  logEntry.setATID(activity.getATID());
    
                  ScopeInstanceB scope = activity.getScopeInstanceB(tom, true);
                  // The entry is filed under the last-compensation scope when that differs from
                  // the activity's own scope.
                  if (!scope.getSIID().equals(scope.getLastCompSIID()))
                  {
                     scope = tom.getScopeInstanceB(scope.getLastCompSIID(), true);
                  }
                  
                  long completionNumber = scope.getTotalComplNumber() + 1;
                  scope.setTotalComplNumber(completionNumber);
    
                  logEntry.setSIID(scope.getSIID());
                  logEntry.setCompletionNumber(completionNumber);
                  if (TraceLog.isTracing)
                  {
                     TraceLog.trace(TraceLogger.TYPE_DEBUG,"new compensable sub-microflow: " + logEntry.traceString());
                  }
               }
            }
               
            // On completion the admin task ends, the activity goes to state 5 with the reply
            // visible to observers, and navigation is continued explicitly from the new state, a
            // call doActivate does not make.
            if (exitCondition)
            {
               BpelAssignmentHandler.aTaskCompleted(activity, engine);
               StateObserverContextImpl sopContext = (StateObserverContextImpl)engine.getStateObserverContext();
               sopContext.setMessage(result.getOutputMessage(), activityService.getOutputCTID());
               BpelActivityState.setActivityState(activity, 5, null, sopContext, engine);
               sopContext.setMessage(null, null);
               if (DebugIF.isDebugging)
               {
                  engine.getDebugIF().sendActivityEvent(activity, 17, engine);
               }
               BpelActivityState.state(activity.getState()).continueNavigation(activity, engine);                           
            }
            else
            {
               if (TraceLog.isTracing)
               {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG,"Exit condition does not hold therefore activity is stopped.");
               }
               activity.setStopReason(5);
               BpelActivityState.stopOnExit(activity, engine);
            }
         }
         else if ( result.state() == InvocationResultB.SERVICE_EXPIRED_FAULT )
         {
            if(TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG,"Service expired fault returned from process async response.");
            }

            // The asynchronous fault results go to stopOrFail without
            // checkRetryCountAndPersistException, unlike the synchronous results in doActivate.
            StandardFaultException fault = StandardFaultException.create("timeout", new Object[]{activity.getActivityTemplate(tom).getName()}, null);
            stopOrFail(activity, fault, engine);
         }
         else if ( result.state() == InvocationResultB.SERVICE_TERMINATED_FAULT )
         {
            if(TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "Service terminated fault returned from process async response.");
            }
            StandardFaultException fault = StandardFaultException.create("serviceTerminated", new Object[]{activity.getActivityTemplate(tom).getName()}, null);
            stopOrFail(activity, fault, engine);
         }
         else if (result.state() ==  InvocationResultB.FAULT)
         {
            if(TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG,"Fault returned from process async response.");
            }

            // The service template is loaded only for faults, to get the port type UTID that
            // identifies the fault.
            ServiceTemplateB service = activityService.getServiceTemplateB(tom);
            Serializable faultMessage = result.getFaultMessage();
      
            if(TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, BpelVariableHandler.messageToTraceString(faultMessage));
            }
      
            // Built with the same fields and message variables as the synchronous fault in
            // doActivate.
            BpelException fault = null;
            
            // retrieve fault from service template.
            String faultName = result.getFaultName();
            UTID faultNameUTID = service.getPortTypeUTID();
      
            if(TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "Fault name: " + faultName + " and uti template id " + faultNameUTID);
            }
      
            fault = new ApplicationFaultException2(new Object[]{(Object)faultName, (Object)template.getName()},
                                                   faultName,
                                                   faultNameUTID,
                                                   faultMessage,
                                                   result.getFaultWSDLMessageNamespace(),
                                                   result.getFaultWSDLMessageLocalName(),
                                                   result.getFaultXSDElementNamespace(),
                                                   result.getFaultXSDElementLocalName(),
                                                   result.getFaultXSDTypeNamespace(),
                                                   result.getFaultXSDTypeLocalName());
            stopOrFail(activity, fault, engine);
         }
         else // (result.state() ==  InvocationResultB.XCP)
         {
            // Any state other than OUTPUT, expired, terminated and FAULT is treated as XCP and
            // turned into a runtime fault the same way as in doActivate.
            Exception uncheckedException = null;
            if (result.getException() instanceof Exception)
            {
               uncheckedException = (Exception)result.getException(); 
            }   
            else
            {
               // if this isn't an exception ...
               String parameter1 = null;
               // get information from DataObject or any other class
               if (result.getException() instanceof DataObject)
               {
                  Type type = ((DataObject)result.getException()).getType();
                  StringBuffer buf = new StringBuffer();
                  buf.append(type.getURI());
                  buf.append("#");
                  buf.append(type.getName());
                  parameter1 = buf.toString();
               }
               else
               {
                  parameter1 = result.getException().getClass().getName();
               }

               if (TraceLog.isTracing)
               {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG,"unchecked exception " + parameter1);
               }
               
               uncheckedException = new EngineUncheckedBusinessFaultException(new Object[] { template.getName(), parameter1 });
            }

            if(TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG,"Undefined fault returned " + uncheckedException);
            }

            ProcessInstanceB process = activity.getProcessInstanceB(tom, false);

            // The process template from the start of this method is reported through FFDC,
            // together with the process, activity template and activity.
            FFDCFilter.processException( uncheckedException, "com.ibm.bpe.engine.BpelActivityKindInvoke.processAsynchronousResponse", "1659", new Object[] { processTemplate, process, template, activity } );

            RuntimeFaultException uncheckedFault = new RuntimeFaultException(IMPLEMENTATION_EXCEPTION_MESSAGE_KEY,
                                                                             new Object[] {template.getName()},
                                                                             null,
                                                                             uncheckedException); 
   
            stopOrFail(activity, uncheckedFault, engine);
         }
      }
      catch (BpelException bpelException)
      {
         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, bpelException);
         }

         stopOrFail(activity,
                    bpelException,
                    engine);
      }        
      catch (TomSQLException tomSQLException)
      {
         // Database errors are rethrown; every other failure while handling the reply stops or
         // fails the activity.
         throw tomSQLException;
      }
      catch (Exception anyException)
      {
         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, anyException);
         }
         ProcessInstanceB process = activity.getProcessInstanceB(tom, false);

         // The FFDC record here reads the process template again through the process instance.
         FFDCFilter.processException( anyException, "com.ibm.bpe.engine.BpelActivityKindInvoke.processAsynchronousResponse", "524", new Object[] { process.getProcessTemplate(tom), process, template, activity } );

         RuntimeFaultException runtimeFault = new RuntimeFaultException(IMPLEMENTATION_EXCEPTION_MESSAGE_KEY,
                                                                        new Object[] {activity.getActivityTemplate(tom).getName()},
                                                                        null,
                                                                        anyException);

         stopOrFail(activity, 
                    runtimeFault, 
                    engine);
      }

      if(TraceLog.isTracing)
      {
         TraceLog.exit();
      }
   }
      

   /*========================================================================*/
   /**
    * This method allows to terminate the activity.
    * 
    * 
    * @param activity
    * @param engine
    */
   @Override
   protected void doTerminate(final ActivityInstanceB activity, 
                              EngineNavigationContext engine) 
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry(activity.traceString());
      }

      final Tom tom = engine.getTom();
      
      // cancel pending timer
      try
      {
         // A pending timer is cancelled first; failures are traced and do not stop the
         // termination.
         BpelAlarmHandler.cancelAlarm(activity, engine);
      }
      catch (Exception ignoreIt)
      {
         // ignore failure
         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, ignoreIt);
         }
      }
      

      // Child tasks of the activity are terminated before its own admin task is completed.
      BpelAssignmentHandler.terminateChildTask(activity, engine);
      
      if (activity.getATKIID() != null)
      {
         // take care that even in an error case,  the worklist item is removed
         // check ATKIID since 
         //          - might be that there is no aTask 
         //            (e.g. processing compensation work, state of activity switched 
         //             to processing undo)
         //          - BpelAssignmentHandler.terminateChildTask invoked "completeActivity"
         //            already -> deletes aTask
         BpelAssignmentHandler.aTaskCompleted(activity, engine);
      }
      
      // Removes any awaited invocation for this activity, so no stored correlation for it remains
      // after termination.
      tom.deleteAwaitedInvocation(activity);
      
      ProcessTemplateB processTemplate = activity.getActivityTemplate(tom).getProcessTemplateB(tom);
      // Templates with schema version below 612 set state 7 directly and send debugger event 17.
      // Newer templates delegate to the superclass, which handles the termination connector.
      if (processTemplate.getSchemaVersion() < 612)
      {
         BpelActivityState.setActivityState(activity, 7, engine);
         if (DebugIF.isDebugging)
         {
            engine.getDebugIF().sendActivityEvent(activity, 
                           17, engine);
         }
      }
      else
      {
         // trigger handling of termination connector
         super.doTerminate(activity, engine);
      }

      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }
   }

   /*========================================================================*/
   /**
    * Method invoked when the alarm for a activity expires. For microflows
    * and Invoke activities listening for and asynchronous response this will
    * stop the activity with a fault of corresponding name. 
    * 
    * 
    * @param activity
    * @param scheduledActivityTaskId
    * @param engine
    */
   @Override
   protected void onAlarm(final ActivityInstanceB activity, 
                          final XTID scheduledActivityTaskId, 
                          final EngineNavigationContext engine)
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry(activity.traceString());
      }

      // Alarms are only processed for running activities; any other state fails the precondition.
      Assert.precondition(activity.getState() == ActivityInstanceB.STATE_RUNNING, 
                          "activity.getState() == ActivityInstanceB.STATE_RUNNING" );

      final Tom tom = engine.getTom();

      // the timer has expired, so the activity no longer references a scheduler task
      try
      {
         // Clearing the task id with null is not expected to raise InvalidLengthException; if it
         // did, the assertion fails.
         activity.setSchedulerTaskId(null);
      }
      catch (InvalidLengthException invalidLength)
      {
         Assert.assertion(false, "Invalid Branch");
      }

      // Substates 2, 3, 4 and 5 mean a request is already pending on this activity, and the
      // expiration is ignored. For example, skipActivity sets 2 while it waits for a subprocess to
      // terminate.
      if (activity.getSubState() == 4 ||
          activity.getSubState() == 5 ||
          activity.getSubState() == 3 ||
          activity.getSubState() == 2) 
      {
         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "ignore expiration since request "+activity.getSubState()+" is pending" );
         }

         if (TraceLog.isTracing)
         {
            TraceLog.exit();
         }
         return;
      }

      // terminate subprocess / cancel any pending implementations
      if (!Environment.isRuntimeVersionLessThan(6, 1, 0, 1))
      {
         ProcessInstanceB subProcess = tom.getSubProcessInstanceB(activity, false);
            
         if (subProcess != null
               && subProcess.getState() != ProcessInstanceB.STATE_FINISHED
               && subProcess.getState() != 6
               && subProcess.getState() != 5)
         {
            if (TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "send termination request to subprocess "+subProcess.getPIID());
            }
            // Substate 1 marks the activity as waiting for the subprocess termination, before
            // observers are told through activityChildProcessTerminating.
            activity.setSubState(1);
            BpelStateObserver.activityChildProcessTerminating(activity, tom, engine.getStateObserverContext());
            
            // termination triggered _during_ waiting
            // --> remove current listener
            tom.deleteAwaitedInvocation(activity);
            
            // But we already know that we have to terminate anyhow,
            // so asking the service does not buy us anything.
            BpelEngineMessage msg = new BpelTerminateSubProcessEngineMessage(subProcess.getPIID());
            // The termination message for the subprocess PIID is queued on the engine with -1 as
            // the second argument, the same value skipActivity uses.
            engine.addMessage(msg, -1);
      
            if (TraceLog.isTracing)
            {
               TraceLog.exit();
            }
            return;
         }
         // else: we will provide a standard fault - this is like BPEL 1.1
      }
      
      // ensure administration work item is deleted or will not be left behind
      
      BpelAssignmentHandler.terminateChildTask(activity, engine);
      
      //
      // Here we have in any case to use the activityTemplate name to refer to the activity causing this
      // exception even if this activity correspondsa to a microflow.
      //
      StandardFaultException fault = StandardFaultException.create("timeout", new Object[]{activity.getActivityTemplate(tom).getName()}, null);
      
      // Without a live subprocess, child tasks are ended and the activity stops or fails with the
      // timeout standard fault naming the activity template.
      stopOrFail(activity, fault, engine);      
      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }
   }



   /*========================================================================*/
   /**
    * Method to skip the synchronoud invocation of a microflow.
    * 
    * 
    * @param activity
    * @param jumpTargetATID
    * @param user
    * @param engine
    */
   @Override
   protected void skipActivity(final ActivityInstanceB activity, 
                               final ATID jumpTargetATID, 
                               final String user, 
                               EngineNavigationContext engine) 
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry();
      }

      final Tom tom = engine.getTom();
      
      Assert.precondition(activity != null, "activity != null");
      // Only running invoke activities can be skipped; other states or kinds fail the
      // preconditions.
      Assert.precondition(activity.getState() == ActivityInstanceB.STATE_RUNNING, 
                          "activity.getState() == ActivityInstanceB.STATE_RUNNING");

      Assert.precondition(activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_INVOKE,
                          "activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_INVOKE");

      // remember previous value to handle the case of a first request, cancel timer, second request.
      boolean hasAlreadyBeenSkipped = activity.getSkipRequested();
      // The flag is set before any work, and its earlier value separates a repeated skip: only the
      // first request cancels the timer, and only a repeat clears the jump target.
      activity.setSkipRequested(true);

      if (!hasAlreadyBeenSkipped)
      {
         // cancel pending timer
         try
         {
            // Cancel failures on the first skip are recorded through FFDC and traced, and the skip
            // continues.
            BpelAlarmHandler.cancelAlarm(activity, engine);
         }
         catch (Exception ignoreIt)
         {
            // ignore failure
            FFDCFilter.processException( ignoreIt, "com.ibm.bpe.engine.BpelActivityKindInvoke.skipActivity", "1463", new Object[] { activity } );

            if (TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, ignoreIt);
            }
         }
      }
      
      // raise subprocess termination request
      if (activity.getMayHaveSubprocess() == null
            || activity.getMayHaveSubprocess())
      {
         // A live subprocess (not finished, not state 5 or 6) is asked to terminate, and the skip
         // is parked. The jump target and substate 2 are stored, observers are told under the
         // requesting user, and the awaited invocation is removed.
         ProcessInstanceB subProcess = tom.getSubProcessInstanceB(activity, false);
            
         if (subProcess != null
               && subProcess.getState() != ProcessInstanceB.STATE_FINISHED
               && subProcess.getState() != 6
               && subProcess.getState() != 5)
         {
            if (TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "send termination request to subprocess "+subProcess.getPIID());
            }
            if (jumpTargetATID != null)
            {
               // A null jump target leaves any stored target unchanged.
               activity.setJumpTargetATID(jumpTargetATID);
            }
            activity.setSubState(2);
            
            // old state: WAITING_FOR_COMPLETION
            StateObserverContextImpl sopContext = (StateObserverContextImpl)engine.getStateObserverContext();
            if (user != null)
            {
               sopContext.setUsername(user);
            }
            BpelStateObserver.activityChildProcessTerminating(activity, tom,
                        sopContext);
            // The observer user name is reset to the engine principal after the event, so later
            // notifications are not attributed to the skipping user.
            sopContext.setUsername(engine.getContext().getPrincipal());
            
            // skipping triggered _during_ waiting
            // --> remove current listener
            tom.deleteAwaitedInvocation(activity);
            
            // persist short / run-level info necessary
            // to be able to jump / stop
            activity.setPendingRequestData(
                  new PendingRequestData(jumpTargetATID!=null ? 3036 : 3034,
                                         user));
            
            // But we already know that we have to terminate anyhow,
            // so asking the service does not buy us anything.
            BpelEngineMessage msg = new BpelTerminateSubProcessEngineMessage(subProcess.getPIID());
            engine.addMessage(msg, -1);
      
            if (TraceLog.isTracing)
            {
               TraceLog.exit();
            }
            return;
         }
      }

      // reset jumpTargetATID for skip to head if repeated request.
       if (hasAlreadyBeenSkipped)
       {
          // A repeated skip clears the stored jump target before the activity is skipped directly.
          activity.setJumpTargetATID(null);
       }
      
      BpelAssignmentHandler.terminateChildTask(activity, engine);
      // Child tasks and the activity's own admin task are ended before the state change.
      BpelAssignmentHandler.aTaskCompleted(activity, engine);   
      
      // old state: WAITING_FOR_COMPLETION
      StateObserverContextImpl sopContext = (StateObserverContextImpl)engine.getStateObserverContext();
      if (user != null)
      {
         sopContext.setUsername(user);
      }
      // The activity goes to state 4 with the requesting user as observer user name, and debugger
      // event 11 follows.
      BpelActivityState.setActivityState(activity, 4, null, sopContext, engine);
      sopContext.setUsername(engine.getContext().getPrincipal());
      if (DebugIF.isDebugging)
      {
         engine.getDebugIF().sendActivityEvent(activity, 
                        11, engine);
      }
      // Without a jump target, navigation continues from the skipped state. Within an implicit
      // scope, the scope's end activity is also marked to be skipped.
      if (jumpTargetATID == null)
      {
         // Skipping will set the 'skipped' state of the activity
         // and ignore EC and JC. Continue navigation with skipped state.
         ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
         
         boolean hasImplicitScope = hasImplicitScope(activity, engine);
         if (hasImplicitScope)
         {
            if (TraceLog.isTracing)
            {            
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "Implicit scope found " +
               		"--> create scope end activity and mark it to be skipped.");
            }
            // Need take care of scope completion
                  ScopeTemplateB scopeTempl = actTempl.getParentScopeTemplateB(tom);
                  ActivityTemplateB scopeBeginTempl = scopeTempl.getScopeBeginActivityTemplateB(tom);
                  // The end activity belongs to the scope-begin template of the parent scope and
                  // is looked up in the same event-handler and forEach context as this activity.
                  ActivityInstanceB scopeEndAct = 
                     tom.getActivityInstanceB(activity.getPIID(), scopeBeginTempl.getCorrespondingEndATID(), activity.getEHIID(), activity.getEnclosingFEIID(), true);
                  if (scopeEndAct == null)
                  {
                     // A missing end activity is created. The process is then re-fetched with flag
                     // true and marked with a pending skip request only if that flag is not
                     // already set.
                     scopeEndAct = BpelActivityState.createActivityInstance(activity.getPIID(),
                                                               scopeBeginTempl.getCorrespondingEndActivityTemplateB(tom),
                                                               activity.getEHIID(),
                                                               activity.getEnclosingFEIID(),
                                                               true,
                                                               engine);
                     engine.removePersistentActivityFromPotentialTransientActivityList( activity.getAIID() );
                     
                     // mark process as waiting for rdb commit
                     ProcessInstanceB process = activity.getProcessInstanceB(tom, false);
                     if (!process.getPendingSkipRequest())
                     {
                        process = activity.getProcessInstanceB(tom, true);
                        process.setPendingSkipRequest(true);
                     }
                     
                  }
                  // The end activity, whether found or newly created, carries the skip request so
                  // that it is skipped when navigation reaches it.
                  scopeEndAct.setSkipRequested(true);
         }
         BpelActivityState.state(activity.getState()).continueNavigation(activity, engine);
      }
      else
      {
         // For a jump, the skip flag set at entry is cleared before the activity jumps to the
         // target template on behalf of the user.
         activity.setSkipRequested(false);
         ActivityTemplateB jumpTargetActTempl = tom.getActivityTemplateB(jumpTargetATID);
         BpelActivityState.jumpToActivity(
                                activity, jumpTargetActTempl, user, engine);
      }
      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }
      
   }
   
   /*========================================================================*/
   /**
    * Reschedules the timer of the activity.
    * 
    * 
    * @param activity
    * @param username
    * @param newTimerSpecification
    * @param engine
    * @throws EngineSchedulerNotFoundException
    * @throws EngineCalendarNotFoundException
    * @throws EngineSchedulerException
    * @throws EngineInvalidDurationException
    */
   @Override
   protected void rescheduleTimer(final ActivityInstanceB activity,
                                         final String username, 
                                         final TimerSpecification newTimerSpecification,
                                         EngineNavigationContext engine)
                                        throws EngineSchedulerNotFoundException,                   
                                        EngineCalendarNotFoundException,                   
                                        EngineSchedulerException,
                                        EngineInvalidDurationException
   {

      if (TraceLog.isTracing)
      {
         TraceLog.entry();
      }

      Tom tom = engine.getTom();
      Assert.precondition(activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_INVOKE,
                          "activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_INVOKE");

      // Delegates entirely to BpelAlarmHandler; its scheduler, calendar and duration exceptions
      // propagate to the caller.
      BpelAlarmHandler.rescheduleAlarm(activity, username, newTimerSpecification, engine);
                  
      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }
      
   }
   

   /*========================================================================*/
   /**
    * Implements the isActivityRecoverable method for microflow activities.
    *
    * 
    * 
    * @param activity The activity instance
    * @param engine The engine navigation context
    *
    * @throws StandardFaultException
    * @throws RuntimeFaultException
    */
   @Override
   protected boolean isActivityRecoverable(ActivityInstanceB activity, 
                                                  EngineNavigationContext engine)
      throws StandardFaultException, RuntimeFaultException
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry();
      }

      // Stays false for transient processes, a disabled recovery handler and transacted services,
      // so only non-transacted persistent calls are examined.
      boolean isRecoverable = false; 

      if (activity.getPIID().isPersistent() && !engine.getIsRecoveryHandlerDisabled())
      {

         final Tom tom = engine.getTom();

         // Note: A bpel activity template could have several activity service templates which
         // could be bound to the same partner or partner role. In that case all co-located implementation
         // calls in that activity form an atomic set. Either there is a recovery handler involved
         // then all will be replaced by that one or none, then all will be executed in a t2 trans
         // context, which implies a correlation token.
         List activityServiceTemplates = tom.getActivityServiceTemplatesB(activity.getATID(), 
                                                                          ProcessTemplateB.LANGUAGE_TYPE_BPEL,
                                                                          activity.getActivityTemplate(tom).getPTID());

         // As in doActivate, exactly one activity service template per invoke activity is
         // expected.
         Assert.assertion(activityServiceTemplates.size() == 1,
                          "activityServiceTemplates.size() == 1");

         ActivityServiceTemplateB activityService = 
            (ActivityServiceTemplateB)activityServiceTemplates.get(0);

         ServiceTemplateB service = activityService.getServiceTemplateB(tom);

         Assert.assertion(service != null, "service != null");

         // A StandardFaultException or RuntimeFaultException from the transaction check propagates
         // out of this method.
         boolean isTransacted = isServiceTransacted(activity.getPIID(),
                                                              activity.getActivityTemplate(tom),
                                                              service,
                                                              activityService,
                                                              engine);


         if (!isTransacted)
         {

            // Special for non-transacted services.

            int recoveryResult;

            try
            {
               // The recovery handler's rollback status for this activity in its event-handler and
               // forEach context selects the case below.
               recoveryResult = RecoveryHandler.getRollbackStatus(activity.getATID(), 
                                                                  activity.getPIID(), 
                                                                  activity.getEHIID(), 
                                                                  activity.getEnclosingFEIID(), 
                                                                  engine);
            }
            catch (TomSQLException sqlException)
            {
               throw sqlException;
            }
            catch (Exception anyException)
            {
               if (TraceLog.isTracing)
               {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, anyException);
               }

               FFDCFilter.processException( anyException, "com.ibm.bpe.engine.BpelActivityKindInvoke.recoverAction", "897", new Object[] { activity } );

               // Failures while reading the status, other than database errors, are recorded
               // through FFDC and thrown as a runtime fault naming the activity template.
               RuntimeFaultException runtimeFault = new RuntimeFaultException(IMPLEMENTATION_EXCEPTION_MESSAGE_KEY,
                                                                              new Object[] {activity.getActivityTemplate(engine.getTom()).getName()},
                                                                              null,
                                                                              anyException);
               throw runtimeFault;
            }

            // Status 5 gives false and status 6 gives true. Status 7 depends on the transaction
            // state, and any other value fails the assertion and leaves false.
            switch (recoveryResult)
            {
            case 5:
               {
                  isRecoverable = false;

                  break;
               }
            case 6:
               {
                  isRecoverable = true;

                  break;
               }
            case 7:
               {

                  // We need to watch out for transactional activities in a recovery context. 
                  // The flag can be already set to rollback only. Further it might well be the
                  // case that the context does not have the rollback flag set.
                  //
                  final TransactionalContext transactionalContext = engine.getTransactionalContext();

                  // Status 7 needs a transactional context; a missing one fails the assertion.
                  Assert.assertion(transactionalContext != null, "transactionalContext != null");

                  // *** normal rollback is not yet performed
                  if (!transactionalContext.isRollbackRequired())
                  {
                     // Without a pending rollback, the activity is stopped with
                     // Engine.RecoveryFailed instead of being rolled back: an admin task is
                     // created, state 13 is set, the exception is stored on the activity and
                     // logged, and true is returned.
                     if (TraceLog.isTracing)
                     {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Rollback flag is not set --> set activity to state stopped");
                     }

                     // try to create aTask
                     try
                     {
                        BpelAssignmentHandler.createActivityAdminTask(activity, engine); 
                     }
                     catch (Exception e)
                     {
                        // If the admin task cannot be created, the transaction is marked
                        // rollback-only and true is returned at once, without the state change.
                        FFDCFilter.processException( e, "com.ibm.bpe.engine.BpelActivityKindInvoke.isActivityRecoverable", "1502", new Object[] { activity } );

                        if (TraceLog.isTracing)
                        {
                           TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot create aTask --> set rollback flag.");
                        }
                        isRecoverable = true;
                        transactionalContext.setRollbackOnly();
                        
                        if (TraceLog.isTracing)
                        {
                           TraceLog.exit(new Boolean(isRecoverable));
                        }
                        return isRecoverable;
                     }

                     final RuntimeFaultException e = new RuntimeFaultException("Engine.RecoveryFailed", 
                                                                              (Object[])null);

                     // State 13 is set together with the Engine.RecoveryFailed exception, followed
                     // by debugger event 20.
                     BpelActivityState.setActivityState(activity, 13, e, engine);
                     if (DebugIF.isDebugging)
                     {
                        engine.getDebugIF().sendActivityEvent(activity, 
                                       20,
                                       engine);
                     }

                     if (TraceLog.isTracing)
                     {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "setting UnhandledException to \n " + BpelActivityState.getExceptionCauseStack(e) );
                     }

                     // set this exception on the activity it will be turned into a process log
                     activity.setUnhandledException(e);

                     Object[] parameters = new Object[] { (Object)activity.getActivityTemplate(tom).getName(),
                                                          (Object)activity.getProcessInstanceB(tom, false).getName() };

                     // The logged text wraps the exception in EngineActivityStoppedException with
                     // the activity template name and the process instance name.
                     engine.logExceptionText(new EngineActivityStoppedException(parameters,e));


                     if (DebugIF.isDebugging)
                     {
                        engine.getDebugIF().sendActivityEvent(activity, 
                                                              19, engine);
                     }
                  }
                  else
                  {
                     // If rollback is already required, the flag is set again and the method
                     // returns true as well.
                     transactionalContext.setRollbackOnly();

                     if (TraceLog.isTracing)
                     {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Setting rollbackOnly!!");
                     }
                  }

                  isRecoverable = true;

                  break;
               }
            default:
               {
                  Assert.assertion(false,"Invalid branch");

               }
            }
         }
      }
      if (TraceLog.isTracing)
      {
         TraceLog.exit(new Boolean(isRecoverable));
      }

      return isRecoverable;
   }



   /*========================================================================*/
   /**
    * Implements the recoverAction method for microflow activities.
    * 
    * @param activity
    * @param engine
    */
   @Override
   protected void recoverAction(final ActivityInstanceB activity, 
                                         EngineNavigationContext engine)
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry();
      }

      // *** note: see isActivityRecoverable()

      if (activity.getState() == ActivityInstanceB.STATE_STOPPED)
      {
         // A stopped activity is left as it is; recovery only applies to activities that are not
         // stopped.
         if (TraceLog.isTracing)
         {
            TraceLog.exit("Nothing to do activity is stopped");
         }
         return;
      }

      // See comment in isActivityRecoverable method.
      final TransactionalContext transactionalContext = engine.getTransactionalContext();

      Assert.assertion(transactionalContext != null, "transactionalContext != null");

      // With a rollback pending, recovery is not attempted and the rollback is allowed to proceed.
      if (transactionalContext.isRollbackRequired())
      {
         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "System not ready for recover... just rollback!!");
         }

         return;
      }
      
      final Tom tom = engine.getTom();

      try
      {
         // Note: A bpel activity template could have several activity service templates which
         // could be bound to the same partner or partner role. In that case all co-located implementation
         // calls in that activity form an atomic set. Either there is a recovery handler involved
         // then all will be replaced by that one or none, then all will be executed in a t2 trans
         // context, which implies a correlation token.
         List activityServices = tom.getActivityServiceTemplatesB(activity.getATID(),
                                                                  ProcessTemplateB.LANGUAGE_TYPE_BPEL,
                                                                  activity.getPTID());

         // The same single-template rule applies as in doActivate.
         Assert.assertion(activityServices.size() == 1,
                          "activityServices.size() == 1");

         ActivityServiceTemplateB activityService = (ActivityServiceTemplateB)activityServices.get(0);

         // The activity goes to running with the current input variable visible to observers, just
         // as on a real invocation.
         StateObserverContextImpl sopContext = (StateObserverContextImpl)engine.getStateObserverContext();
         sopContext.setMessage(BpelVariableHandler.getVariableDataConsideringParameterExtension
            (activity.getPIID(), activity.getEHIID(), activity.getEnclosingFEIID(), activity.getATID(), activityService.getVTID(), activityService.getInputCTID(), tom), activityService.getInputCTID());
         BpelActivityState.setActivityState(activity, ActivityInstanceB.STATE_RUNNING, null, sopContext, engine);
         sopContext.setMessage(null, null);
         // Fetches the result stored by RecoveryHandler.registerResult in doActivate instead of
         // calling the service again; for one-way calls that result is null.
         Serializable outputMessage = RecoveryHandler.getResult(activity.getATID(), activity.getPIID(), activity.getEHIID(), activity.getEnclosingFEIID(), engine);

         // set output variable with existing value...
         if (activityService.getOutputCTID() != null)
         {
            // check CorrelationSets and get aliases
            initAndCheckCorrelationSet(activity, 
                                       activityService.getServiceTemplateB(tom), 
                                       outputMessage, 
                                       1, 
                                       engine);

            // Correlation sets are checked here before the output variable is written, even when
            // the result is null, which is the reverse of the order in doActivate.
            ProcessTemplateB processTemplate = tom.getProcessTemplateB(activity.getPTID());
            if (outputMessage == null && processTemplate.getIgnoreMissingData() == 1)
            {
               if (TraceLog.isTracing)
               {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG,"ignore missing data");
               }
            }
       	    else
       	    {
               BpelVariableHandler.setVariableData(activity.getPIID(),
                                                   activity.getEHIID(),
                                                   activity.getEnclosingFEIID(),
                                                   activity.getATID(), 
                                                   activityService.getVTID(),
                                                   activityService.getOutputCTID(), 
                                                   outputMessage, 
                                                   engine);
            }

            // State 5 is set only inside this block, so a service without an output CTID leaves
            // the activity in running after recovery.
            sopContext.setMessage(outputMessage, activityService.getOutputCTID());
            BpelActivityState.setActivityState(activity, 5, null, sopContext, engine);
            sopContext.setMessage(null, null);
         }
      }
      catch (BpelException bpelException)
      {
         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, bpelException);
         }

         // Failures while replaying the result stop or fail the activity. Database errors
         // propagate, and any other exception is recorded through FFDC and wrapped as a runtime
         // fault.
         stopOrFail(activity,
                    bpelException,
                    engine);
      } 
      catch (TomSQLException sqlException)
      {
         throw sqlException;
      }
      catch (Exception anyException)
      {
         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, anyException);
         
         }
         FFDCFilter.processException( anyException, "com.ibm.bpe.engine.BpelActivityKindInvoke.recoverAction", "949", new Object[] { activity } );

         RuntimeFaultException runtimeFault = new RuntimeFaultException(IMPLEMENTATION_EXCEPTION_MESSAGE_KEY,
                                                                        new Object[] { activity.getActivityTemplate(tom).getName() },
                                                                        null,
                                                                        anyException);

         stopOrFail(activity, 
                    runtimeFault, 
                    engine);
      }
      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }
   }
   

   /**
    * Initializes and uses the correlation sets associated with this activity.
    * See CorrelationSetHandler.initAndCheckCorrelationSets(...).
    * @param activity
    * @param service
    * @param message
    * @param pattern
    * @param engine
    */
   private void initAndCheckCorrelationSet(ActivityInstanceB activity, 
                                           ServiceTemplateB service,
                                           Serializable message,
                                           int pattern,
                                           EngineNavigationContext engine) throws ProcessException
   {
      // check CorrelationSets and receive alias information per principal
      Assert.precondition(pattern == 1 || pattern == 2, "CorrelationTemplateB.PATTERN_IN || pattern == CorrelationTemplateB.PATTERN_OUT");
      // Pattern 2 is used with the input message before a call and pattern 1 with an output
      // message; any other value fails the precondition.
      Tom tom = engine.getTom();
      ProcessTemplateB procTemplate = tom.getProcessTemplateB(activity.getPTID());
      // Templates with schema version below 600 fail the assertion, and their correlation sets are
      // never handled.
      if (procTemplate.getSchemaVersion() < 600)
      {
         Assert.assertion(false, "Invalid 5.1 branch");
      }
      else
      {
         try
         {
            // The principal of the engine context is passed, so aliases are resolved for the
            // current user, and the boolean argument true is passed on every call.
            CorrelationSetHandler.initAndCheckCorrelationSets(activity, service, message, pattern, true, engine, engine.getContext().getPrincipal());
         }
         catch (ProcessException e)
         {
            // Standard faults pass through unchanged. Other failures become
            // EngineActivityCorrelationHandlingFailureException with the activity template name
            // and the process template name.
            if (e instanceof StandardFaultException)
            {
               throw e;
            }
            ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
            Object[] vars = new Object[]{actTempl.getName(), actTempl.getProcessTemplateB(tom).getName()};
            throw new EngineActivityCorrelationHandlingFailureException(vars, e);
         }
      }
   }
   
   /*========================================================================*/
   /**
    * Determines whether the invoked service runs transacted.
    * 
    * 
    * @param piid
    * @param activityTemplate
    * @param service
    * @param activityService
    * @param engine
    * @return <code>true</code> if the service is transacted
    * @throws StandardFaultException
    * @throws RuntimeFaultException
    */
   protected static boolean isServiceTransacted(final PIID piid, 
                                                    final ActivityTemplateB activityTemplate, 
                                                    final ServiceTemplateB service, 
                                                    final ActivityServiceTemplateB activityService,
                                                    EngineNavigationContext engine) 
      throws StandardFaultException, RuntimeFaultException
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry();
      }

      final Tom tom = engine.getTom();

      String serviceName = activityService.getPartnerLinkName();
      // A persistent PIID counts as long running when the transaction behavior is resolved below.
      boolean isLongRunning = piid.isPersistent();

      // Behavior 1 means transacted and 0 means resolve at run time. Any other value stays false
      // unless the partner link is late bound.
      boolean isTransacted = service.getTransactionBehavior() == 1;

      if (service.getTransactionBehavior() == 0)
      {
         // Get the partner link instances for a process instance and its activity
         PartnerLinkInstanceB partnerLinkInstance = 
            tom.getPartnerLinkInstanceB(piid, activityService.getPartnerLinkName(), false);               
         Assert.assertion(partnerLinkInstance != null, "partnerLinkInstance != null");
         EndpointReference endpoint = (EndpointReference)partnerLinkInstance.getEndpointReference();
         
         // For non-late-bound partner links without an endpoint, engine.getService is only called
         // to fail early; its exception is traced and ignored.
         boolean isLateBoundPartnerLink = isLateBoundPartnerLink(activityService, engine);
         if (!isLateBoundPartnerLink)
         {
            if (endpoint == null)
            {
            try
            {
                  // assert service exists (early failure)
               engine.getService(serviceName);
            }
            catch (Exception exception)
            {
               if (TraceLog.isTracing)
               {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
               }
                  }
               }
            }
         
         // Unwired with no endpoint: a late-bound partner link counts as transacted, and any other
         // partner link raises uninitializedPartnerRole with the service and activity template
         // names.
         boolean isWired = _invocationHandler.isWired(serviceName);
         if (!isWired && endpoint == null)
         {
            if (isLateBoundPartnerLink)
            {
               if (TraceLog.isTracing)
               {
                  TraceLog.exit("This is a late-bound sub process, which is always transacted.");
               }
               return true;
            }
            else
            {
               // unwired port type --> stop activity and throw standard fault
               StandardFaultException fault = 
                  StandardFaultException.create("uninitializedPartnerRole", 
                                                new Object[]{serviceName, activityTemplate.getName()},
                                                null);
               throw fault;
            }
         }
         // Late-bound partner links return true here even when wired.
         if (isLateBoundPartnerLink(activityService, engine))
         {
            if (TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "This is a late-bound sub process, which is always transacted.");
            }               
            return true;
         }
         else if (endpoint != null && !isWired)
         {
            // A dynamic endpoint without wiring is transacted in a persistent process. In a
            // transient process it stays false, since the behavior value here is 0.
            if (piid.isPersistent())
            {
               if (TraceLog.isTracing)
               {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "This is a dynamic service call in a long-runinning process, " +
                     "which is always transacted.");
               }               
               return true;
            }
         }
         else if (isWired)
         {
            // For wired services, the reference and operation qualifiers are read from the SCA
            // service and passed to TransactionBehaviorResolver.
            Service scaService = (Service)engine.getService(serviceName);
            String operationName = service.getOperationName();
            
            // ask invocation handler for the service qualifiers
            if (TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "About ask SCAInvocationHandler about transaction policy for " + serviceName + ", " + operationName);
            }

            try {
               DeliverAsyncAtEnum deliverAsyncAt = _invocationHandler.getDeliverAsyncAt(scaService);
               Boolean suspendTransaction = _invocationHandler.getSuspendTransaction(scaService);
               Boolean suspendActivitySession = _invocationHandler.getSuspendActivitySession(scaService);

               InteractionStyle preferredInteractionStyle = _invocationHandler.getPreferredInteractionStyle(scaService);

               // The preferred interaction style maps to the resolver's enum; null or an
               // unrecognized style stays ANY.
               PreferredInteractionStyleEnum tbrPreferedInteractionStyle = PreferredInteractionStyleEnum.ANY;
               if (preferredInteractionStyle != null)
               {
                  if (preferredInteractionStyle == InteractionStyle.ANY_LITERAL){
                     tbrPreferedInteractionStyle = PreferredInteractionStyleEnum.ANY;
                  } else if (preferredInteractionStyle == InteractionStyle.ASYNC_LITERAL) {
                     tbrPreferedInteractionStyle = PreferredInteractionStyleEnum.ASYNC;
                  } else if (preferredInteractionStyle == InteractionStyle.SYNC_LITERAL) {
                     tbrPreferedInteractionStyle = PreferredInteractionStyleEnum.SYNC;
                  }
               }

               // The join qualifiers are read per operation; the suspend and deliver-async-at
               // qualifiers are read per service.
               Boolean joinTransaction = _invocationHandler.getJoinTransaction(scaService, operationName);
               Boolean joinActivitySession = _invocationHandler.getJoinActivitySession(scaService, operationName);
               boolean isTwoWay = service.getIsTwoWay();

               // EE transaction qualifier of an Service
               Transaction scaTransaction = _invocationHandler.getTransactionQualifier();
               TransactionEnum tbrTransaction = TransactionEnum.ANY;
               if (scaTransaction != null)
               {
                  if (scaTransaction.getValue() == TransactionAttribute.ANY_LITERAL){
                     tbrTransaction = TransactionEnum.ANY;
                  }
                  else if (scaTransaction.getValue() == TransactionAttribute.GLOBAL_LITERAL){
                     tbrTransaction = TransactionEnum.GLOBAL;
                  }
                  else if (scaTransaction.getValue() == TransactionAttribute.LOCAL_LITERAL){
                     tbrTransaction = TransactionEnum.LOCAL;
                  }
               }

               // complex matching with activity transacted or not
               int transactionPolicy = TransactionBehaviorResolver.getTransactionBehavior(isWired,
                                                                                          suspendTransaction,
                                                                                          suspendActivitySession,
                                                                                          tbrPreferedInteractionStyle,
                                                                                          joinTransaction,
                                                                                          joinActivitySession,
                                                                                          isTwoWay,
                                                                                          isLongRunning,
                                                                                          tbrTransaction,
                                                                                          deliverAsyncAt);
               if (TraceLog.isTracing)
               {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Transaction policy is " + ServiceTemplateB.getTransactionBehaviorAsString(transactionPolicy));
               }

               // Only policy value 1 counts as transacted.
               isTransacted = transactionPolicy == 1;
            }
            catch (InvocationException invocationException)
            {
               if (TraceLog.isTracing)
               {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invocation exception when determine transaction policy, ignore this exception and assume transacted service: " + invocationException);
               }
               FFDCFilter.processException( invocationException, "com.ibm.bpe.engine.BpelActivityKindInvoke.doActivate", "1306", new Object[] { service, activityService } );
               // If the handler cannot provide the qualifiers, the call is treated as transacted.
               isTransacted = true;
            }
            catch (EngineImplQualTranMustBeGlobalException exception)
            {
               // Qualifier combinations that the resolver rejects become runtime faults carrying
               // the original message data, and fail the activity at the caller.
               RuntimeFaultException runtimeFault = new RuntimeFaultException(exception.getMessageKey(),
                                                                              exception.getMessageVariables(),
                                                                              exception.getMessageID(),
                                                                              exception.getCause());
   
               // fail activity 
               throw runtimeFault;
            }
            catch (EngineRefQualDeliverAsyncAtMustBeCommitException exception)
            {
               RuntimeFaultException runtimeFault = new RuntimeFaultException(exception.getMessageKey(),
                                                                              exception.getMessageVariables(),
                                                                              exception.getMessageID(),
                                                                              exception.getCause());
   
               // fail activity 
               throw runtimeFault;
            }
         }
         else
         {
            // Reached only when the service is not wired, not late bound and has no endpoint, a
            // case the earlier check already turns into a fault.
            Assert.assertion(false, "Invalid branch");
         }
      }
      else
      {
         // the transaction behavior of the service template is not evaluated here,
         // but a late-bound sub process is always transacted
         if (isLateBoundPartnerLink(activityService, engine))
         {
            // Non-zero behavior values are kept as they are, except that late-bound partner links
            // are forced to transacted.
            isTransacted = true;
         }
      }
      
      if (TraceLog.isTracing)
      {
         TraceLog.exit(new Boolean(isTransacted));
      }

      return isTransacted;
   }

   /*========================================================================*/
   /**
    * Get service location template for late binding
    *
    * 
    * @param activity the ActivityInstanceB
    * @param activityService
    * @param service
    * @param inputMessage
    * @param engine
    * @return a ServiceLoactionTemplateB
    * @throws ProcessException
    */
   protected static ServiceLocationTemplateB getServiceLocationTemplate(ActivityInstanceB activity, 
                                                                        ActivityServiceTemplateB activityService, 
                                                                        ServiceTemplateB service,
                                                                        Serializable inputMessage,
                                                                        EngineNavigationContext engine) throws ProcessException
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry();
      }

      final Tom tom = engine.getTom();

      PartnerLinkTemplateB partnerLinkTempl = 
         tom.getPartnerLinkTemplateB(activity.getPTID(),
                                     activityService.getPartnerLinkName());

      Assert.assertion(partnerLinkTempl != null, "partnerLinkTempl != null");

      // A partner link template that names no process means no late binding, and the caller then
      // calls by name or endpoint.
      if (partnerLinkTempl.getProcessName() == null)
      {
         if (TraceLog.isTracing)
         {
            TraceLog.exit("No late binding of a sub process!");
         }

         return null;
      }
      UriTemplateB uri = tom.getUriTemplateB(service.getPortTypeUTID());
      Assert.assertion(uri != null, "uri != null");
      String portTypeNamespace = uri.getURI();
      // The port type is rebuilt as a QName from the service's URI template and port type name,
      // and is used both for the instance search and for matching services.
      QName portType = new QName(portTypeNamespace, service.getPortTypeName());   
      PTID subProcessTID = null;
      ServiceLocationTemplateB serviceLocationTemplate = null;
      
      // A persistent process searches for a running instance through the engine's Tom without
      // locking. A transient one uses a separate local Tom, completed in the finally block below.
      if (activity.getPIID().isPersistent())
      {
         // look for running process that matches request
         FoundInstance foundInstance = 
         	InstanceLocator.findInstanceWithoutLock(partnerLinkTempl.getProcessName(), 
                                          portType, 
                                          service.getOperationName(), 
                                          inputMessage, 
                                          tom);
         // A matching running instance fixes the subprocess template, so the call goes to that
         // instance's version.
         if (foundInstance != null)
         {

            ProcessInstanceB subProcessInstance = 
               tom.getProcessInstanceB(foundInstance.getPIID(), false);

            Assert.assertion(subProcessInstance != null,
                             "subProcessInstance != null");
            subProcessTID = subProcessInstance.getPTID();
            
            // look for matching service operation
            serviceLocationTemplate = getServiceLoactionTemplate(service, tom, portType, subProcessTID);
         }
         else
         {
            // no running process found - look up by template
            ProcessTemplateB parentProcessTemplate = 
               tom.getProcessTemplateB(activityService.getPTID());
            // With no instance, schema version 700 and later search all valid versions of the
            // named process; older schemas use the template found by name.
            if (parentProcessTemplate.getSchemaVersion() >= 700)
            {
               // iterate all versions of this process
               serviceLocationTemplate = getServiceLoacationTemplateV7(activity, service, tom, 
                                                                       partnerLinkTempl, portType, 
                                                                       serviceLocationTemplate);
            }
            else
            {
                  // look for process template with matching service operation
                  ProcessTemplateB subProcessTemplate = 
                     tom.getProcessTemplateB(partnerLinkTempl.getProcessName());
               
                  if (subProcessTemplate == null)
                  {
                     // A process name with no installed template raises
                     // ProcessTemplateNotFoundException.
                     throw new ProcessTemplateNotFoundException(new Object[]{partnerLinkTempl.getProcessName()});
                  }
               
                  subProcessTID = subProcessTemplate.getPTID();
               
                  // find parent process module
                  List parentServiceTemplates =  
                     tom.getServiceTemplatesWithInboundOperations(activity.getPTID());
            
                  // The parent's module is taken from its first service with inbound operations;
                  // an empty list fails at get(0).
                  ServiceTemplateB parentService = (ServiceTemplateB)parentServiceTemplates.get(0);
                  ServiceLocationTemplateB parentServiceLocationTemplate = tom.getServiceLocationTemplateB(activity.getPTID(), parentService.getVTID());
                  
                  // look for matching service operation
                  serviceLocationTemplate = getServiceLoactionTemplate(service, tom, portType, subProcessTID);
            
				  // A subprocess in another module without an export name is still used, but
				  // EngineLateBindingInfoException is logged (not thrown) with both template
				  // names, the valid-from date and the module name.
				  if (!parentServiceLocationTemplate.getModuleName().equals(serviceLocationTemplate.getModuleName()) && serviceLocationTemplate.getExportName() == null)
				  {
					  Object[] parameters = new Object[] {parentProcessTemplate.getName(), partnerLinkTempl.getPartnerLinkName(), subProcessTemplate.getName(), subProcessTemplate.getValidFrom(), serviceLocationTemplate.getModuleName()};
					  engine.logExceptionText(new EngineLateBindingInfoException(parameters));
				  }
			   }
            }
      }
      else
      {
         // Set to true only after the whole lookup has finished, so the local Tom is completed
         // with false whenever an exception escapes.
         boolean commitLocalTx = false;

         try
         {
            // short-running:
            // access result set directly within transaction scope, so that
            // result set is still open when transform is done
            Tom localTxTom = TomFactory.getInstance().createLocalTom();

            // The transient path uses findInstance on the local Tom, whereas the persistent path
            // uses findInstanceWithoutLock.
            FoundInstance foundInstance = InstanceLocator.findInstance(partnerLinkTempl.getProcessName(), portType, service.getOperationName(), inputMessage, localTxTom);
            if (foundInstance != null)
            {
               ProcessInstanceB subProcessInstance = localTxTom.getProcessInstanceB(foundInstance.getPIID(), false);

               Assert.assertion(subProcessInstance != null, "subProcessInstance != null");
               subProcessTID = subProcessInstance.getPTID();
               
               serviceLocationTemplate = getServiceLoactionTemplate(service, localTxTom, portType, subProcessTID);
            }
            else
            {
               // no running process found - look up by template
               ProcessTemplateB parentProcessTemplate = localTxTom.getProcessTemplateB(activityService.getPTID());
               if (parentProcessTemplate.getSchemaVersion() >= 700)
               {
                     // iterate all versions of this process
                     serviceLocationTemplate = getServiceLoacationTemplateV7(activity, service, localTxTom, 
                                                                             partnerLinkTempl, portType, 
                                                                             serviceLocationTemplate);
                  }
               else
               {
                  // look for process template with matching service operation
                  ProcessTemplateB subProcessTemplate = localTxTom.getProcessTemplateB(partnerLinkTempl.getProcessName());
                  
                  if (subProcessTemplate == null)
                  {
                     throw new ProcessTemplateNotFoundException(new Object[]{partnerLinkTempl.getProcessName()});
                  }
                  
                  subProcessTID = subProcessTemplate.getPTID();
                  
                  // find parent process module
                  List parentServiceTemplates = localTxTom.getServiceTemplatesWithInboundOperations(activity.getPTID());
                  
                  ServiceTemplateB parentService = (ServiceTemplateB)parentServiceTemplates.get(0);
                  ServiceLocationTemplateB parentServiceLocationTemplate = localTxTom.getServiceLocationTemplateB(activity.getPTID(), parentService.getVTID());
                  
                  // look for matching service operation
                  serviceLocationTemplate = getServiceLoactionTemplate(service, localTxTom, portType, subProcessTID);
                  
                  // check if module of sub process has changed
                  if (!parentServiceLocationTemplate.getModuleName().equals(serviceLocationTemplate.getModuleName())
                     && serviceLocationTemplate.getExportName() == null)
                  {
                     // Same module-change report as the persistent branch, logged through the
                     // engine.
                     Object[] parameters = new Object[] {parentProcessTemplate.getName(), partnerLinkTempl.getPartnerLinkName(),
                                                         subProcessTemplate.getName(), subProcessTemplate.getValidFrom(),
                                                         serviceLocationTemplate.getModuleName()};
                     engine.logExceptionText(new EngineLateBindingInfoException(parameters));
                  }
               }
            }
            
            commitLocalTx = true;
         }
         finally
         {
            // Always runs, so the local Tom is completed on both success and failure.
            TomFactory.getInstance().completeLocalTom(commitLocalTx);
         }
      }

      if (TraceLog.isTracing)
      {
         TraceLog.exit(serviceLocationTemplate);
      }

      return serviceLocationTemplate;
   }

   /*========================================================================*/
   /**
    * Searches all versions of the process template specified by the given
    * partner link name and returns the service location template information
    * which has to be used for invoking the service operation of the parent
    * microflow.
    * 
    * @param activity
    * @param service
    * @param tom
    * @param partnerLinkTempl
    * @param portType
    * @param serviceLocationTemplate
    * @return serviceLocationTemplate
    * @throws ProcessException
    * @see getServiceLoactionTemplate 
    */   
   private static ServiceLocationTemplateB getServiceLoacationTemplateV7(ActivityInstanceB activity,
                                                                                  ServiceTemplateB service, 
                                                                                  Tom tom,
                                                                                  PartnerLinkTemplateB partnerLinkTempl,
                                                                                  QName portType,
                                                                                  ServiceLocationTemplateB serviceLocationTemplate) throws ProcessException
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry();
      }

      // iterate all versions of this process
      UTCDate timeNow = new UTCDate();
      // quotes in the process name are doubled to keep the SQL literal intact
      String whereClause = "PROCESS_TEMPLATE.NAME = '" + partnerLinkTempl.getProcessName().replace("'", "''") + "' AND PROCESS_TEMPLATE.VALID_FROM <= TS('"+timeNow.toXsdString()+"')";
      try
      {
         // Versions of the named process that are already valid, newest first. With versions A
         // older than B and C not yet valid, the list is B, A and C is excluded; an empty list
         // raises ProcessTemplateNotFoundException.
         List<ProcessTemplateB> processTemplateList = tom.queryProcessTemplate(whereClause, "VALID_FROM DESC", null, null);
         if (processTemplateList.size() == 0)
         {
            throw new ProcessTemplateNotFoundException(new Object[]{partnerLinkTempl.getProcessName()});
         }
         
         // find parent process module
         List<ServiceTemplateB> parentServiceTemplates =  
            tom.getServiceTemplatesWithInboundOperations(activity.getPTID());
         
         // The parent module comes from the first inbound service of the calling process, as in
         // the pre-700 branch.
         ServiceTemplateB parentService = parentServiceTemplates.get(0);
         ServiceLocationTemplateB parentServiceLocationTemplate = tom.getServiceLocationTemplateB(activity.getPTID(), parentService.getVTID());            

         // look for matching service operation in a newer version
         // of the process that is in the same application like this process
         boolean bFound = false;
         // Walks the versions from newest to oldest. It takes the first one in a known application
         // whose location is in the parent's module, or in another module but with an export name;
         // if none qualifies it raises ProcessTemplateNotFoundException.
         for (int i=0; i<processTemplateList.size() && !bFound; i++)
         {
            ProcessTemplateB subProcessTemplate = processTemplateList.get(i);
            
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "subProcessTID= " + subProcessTemplate.getPTID() + ", appName= " + subProcessTemplate.getApplicationName());
            }

            // Ignore process templates that are not in the same application
            if (ApplicationClassLoaders.contains(subProcessTemplate.getApplicationName()))
            {               
               // look for matching service operation within the process
               serviceLocationTemplate = getServiceLoactionTemplate(service, tom, portType, subProcessTemplate.getPTID());

               if (TraceLog.isTracing)
               {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "compare parentProcess moduleName= " + parentServiceLocationTemplate.getModuleName());
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "   compare subProcess moduleName= " + serviceLocationTemplate.getModuleName()+", subProcessName= "+subProcessTemplate.getName()+", validFrom= "+subProcessTemplate.getValidFrom());
               }

               // check if module of sub process has changed
               if (!parentServiceLocationTemplate.getModuleName().equals(serviceLocationTemplate.getModuleName()))
               {
                  if (serviceLocationTemplate.getExportName() != null)
                  {
                     bFound = true;
                  }
               }
               else
               {
                  bFound = true;
               }
            }
         }
         
         if (!bFound)
         {
            throw new ProcessTemplateNotFoundException(new Object[]{partnerLinkTempl.getProcessName()});
         }
      }
      catch (SQLException sqle)
      {
         // A query failure is reported as ProcessTemplateNotFoundException whose parameter is the
         // where clause.
         throw new ProcessTemplateNotFoundException(new Object[]{whereClause});
      }
      finally
      {
         if (TraceLog.isTracing)
         {
            TraceLog.exit(serviceLocationTemplate);
         }
      }
            
      return serviceLocationTemplate;
   }

  /*========================================================================*/
  /**
   * Retrieves the a service location template related to a service
   * template. 
   * 
   * @param service 
   * @param tom
   * @param portType
   * @param subProcessTID
   * @return serviceLocationTemplate
   * @throws ObjectDoesNotExistException 
   */
   private static ServiceLocationTemplateB getServiceLoactionTemplate(ServiceTemplateB service, 
                                                        Tom tom, 
                                                        QName portType,  
                                                        PTID subProcessTID) throws ObjectDoesNotExistException
   {
      // Callers must supply a subprocess template id; null fails the assertion.
      Assert.assertion(subProcessTID != null, "subProcessTID != null");
      
      if (TraceLog.isTracing)
      {
         TraceLog.entry("portType= "+portType+"; service operationName= "+service.getOperationName());
      }

      VTID vtid = null;
      List<ServiceTemplateB> allSubProcessServices = tom.getServiceTemplatesB(subProcessTID);
      // The first service of the subprocess whose operation name, port type name and port type
      // namespace all match the invoked service is taken.
      for (int i=0, size=allSubProcessServices.size(); i<size; i++)
      {
         ServiceTemplateB subProcService = allSubProcessServices.get(i);
         if (subProcService.getOperationName().equals(service.getOperationName()) && subProcService.getPortTypeName().equals(service.getPortTypeName()))
         {
            UriTemplateB subProcServiceUri = tom.getUriTemplateB(subProcService.getPortTypeUTID());
            if (subProcServiceUri.getURI().equals(portType.getNamespaceURI()))
            {
               vtid = subProcService.getVTID();
               if (TraceLog.isTracing)
               {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "found vtid= "+vtid);
               }
               break;
            }
         }
      }
      // With no matching service, ObjectDoesNotExistException names the port type.
      if (vtid == null)
      {
         // service not found:
         throw new ObjectDoesNotExistException(new Object[]{portType});
      }
      // The location is looked up by subprocess template and the matched service's VTID, and is
      // returned as found.
      ServiceLocationTemplateB serviceLocation = 
         tom.getServiceLocationTemplateB(subProcessTID, vtid);

      if (TraceLog.isTracing)
      {
         TraceLog.exit(serviceLocation);
      }
      return serviceLocation;
   }


   /*========================================================================*/
   /**
    * Determines whether the activity service template is supposed to be late 
    * bound, that is, its partner link template names a sub process.
    * 
    * @param activityService
    * @param engine
    * @return isLateBound
    */
   protected static boolean isLateBoundPartnerLink(ActivityServiceTemplateB activityService, EngineNavigationContext engine)
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry();
      }

      final Tom tom = engine.getTom();

      // The partner link template is looked up with the activity service's own PTID and partner
      // link name; a missing template fails the assertion.
      PartnerLinkTemplateB partnerLinkTempl = 
         tom.getPartnerLinkTemplateB(activityService.getPTID(),
                                     activityService.getPartnerLinkName());

      Assert.assertion(partnerLinkTempl != null, "partnerLinkTempl != null");

      // A partner link template that names a process is late bound, the same test
      // getServiceLocationTemplate uses to decide whether to search.
      boolean isLateBoundSubProcess = partnerLinkTempl.getProcessName() != null;
      if (TraceLog.isTracing)
      {
         TraceLog.exit(new Boolean(isLateBoundSubProcess));
      }

      return isLateBoundSubProcess;
   }

   /*========================================================================*/
   /**
    * Registers the undo action of the activity for microflow compensation.
    * 
    * @param activity
    * @param activityService
    * @param service
    * @param process
    * @param inputMessage
    * @param outputMessage
    * @param engine
    * @throws ProcessException
    */
   protected void registerUndoService(ActivityInstanceB activity,
                                      ActivityServiceTemplateB activityService,
                                      ServiceTemplateB service,
                                      ProcessInstanceB process,
                                      Serializable inputMessage,
                                      Serializable outputMessage,
                                      EngineNavigationContext engine)
         throws ProcessException
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry();
      }
      
      final Tom tom = engine.getTom();
      
       // Looks up this activity's service templates of language type 2. At most one is allowed,
       // and none means no undo action is registered.
       List compActServices = tom.getActivityServiceTemplatesB(activity.getATID(), 
                                                               2, 
                                                               activity.getPTID());
       Assert.assertion(compActServices.size() <= 1,
                        "compActServices.size() <=1");

       if (compActServices.size() == 1)
       {
          ActivityServiceTemplateB compActService = 
             (ActivityServiceTemplateB)compActServices.get(0);

          Serializable compensationInput = null;
          
          // With its own input CTID, the undo input is read like the invoke input. Empty messages
          // stay null, empty wrappers are built, and a variable initialized with null stays null;
          // otherwise uninitializedVariable is thrown, whatever the ignore-missing-data setting.
          if (compActService.getInputCTID() != null)
          {
             compensationInput = BpelVariableHandler.getVariableDataConsideringParameterExtension(activity.getPIID(),
                                                                                                            activity.getEHIID(),
                                                                                                            activity.getEnclosingFEIID(),
                                                                                                            activity.getATID(),
                                                                                                            compActService.getVTID(),
                                                                                                            compActService.getInputCTID(),
                                                                                                            tom);
    
             if (compensationInput == null)
             {
                if (BpelVariableHandler.isEmptyMessage(compActService.getInputCTID(), tom))
                {
                   if (TraceLog.isTracing)
                   {
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, "undo input is empty message.");
                   }
                }
                else if (BpelVariableHandler.isEmptyWrapper(compActService.getInputCTID(), tom))
                {
                   if (TraceLog.isTracing)
                   {
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, "undo input is empty wrapper: create the wrapper");
                   }
                   compensationInput = BpelVariableHandler.initializeMessage(tom.getVariableTemplateB(compActService.getInputCTID()), engine);
                }
                else
                {
                   if(!BpelVariableHandler.isVariableInitialized(activity.getPIID(), activity.getEHIID(), activity.getEnclosingFEIID(), activity.getATID(), compActService.getVTID(), compActService.getInputCTID(), tom))
                   {
                      String variableName = BpelVariableHandler.determineCorrectVariableName(compActService.getInputCTID(), activity.getATID(), compActService.getVTID(), tom);
                      throw StandardFaultException.create("uninitializedVariable", new Object[]{activity.getActivityTemplate(tom).getName(), variableName}, null);
                   }
                   else
                   {
                      if (TraceLog.isTracing)
                      {
                         TraceLog.trace(TraceLogger.TYPE_DEBUG, "undo input message initialized with null");
                      }
                   }
                }
             }
          }
          else
          {
             // Without an input CTID, the undo input is computed from the invoke's input and
             // output messages, their templates and the undo message template, which must exist.
             Serializable messageTemplate = compActService.getUndoMsgTemplate();

             Assert.assertion(messageTemplate != null,
                              "messageTemplate != null");

             Serializable inputMessageTemplate = 
                tom.getVariableTemplateB(activityService.getInputCTID()).getMessageTemplate();

             Serializable outputMessageTemplate = null;
             // The output template stays null for services without an output CTID, matching the
             // null output passed on the one-way path.
             if (activityService.getOutputCTID() != null)
             {
                outputMessageTemplate = 
                   tom.getVariableTemplateB(activityService.getOutputCTID()).getMessageTemplate();
             }

             //
             // May throw inconsistent answer exception...
             //
             compensationInput = 
                BpelVariableHandler.calculateUndoActionInput(inputMessage, inputMessageTemplate,
                                                             outputMessage, outputMessageTemplate,
                                                             messageTemplate);
          }

          // The undo action is registered with the same transaction flag as the original call; a
          // StandardFaultException here reaches the caller's handler.
          boolean isTransacted = isServiceTransacted(activity.getPIID(),
                                                               activity.getActivityTemplate(tom),
                                                               service,
                                                               activityService,
                                                               engine);

          if (TraceLog.isTracing)
          {
             TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to register undo service: "+isTransacted+", " + BpelVariableHandler.messageToTraceString(compensationInput));
          }

          // Registers the undo with the activity template and process so that microflow
          // compensation can run it later.
          MicroflowCompensationHandler.registerUndo(activity.getActivityTemplate(tom), process, isTransacted, compensationInput);
       }
       
       if (TraceLog.isTracing)
       {
          TraceLog.exit();
       }
   }

   /*========================================================================*/
   /**
    * Tests whether a coordination method can be invoked for an Invoke activity 
    * in the 5.1 process model. The method is invoked when attaching an AdminTask
    * to an activity in order to leverage the web services for the interaction.
    * 
    * 
    * @param request 
    * @param activityTemplate
    * @param engine
    * @return <code>true</code> if the corresponding coordination method can be invoked
    */
   protected boolean isValidKind51(int request, 
                                   ActivityTemplateB activityTemplate,
                                   EngineNavigationContext engine)
   {
      // Stays false for any request code not in the lists below.
      boolean isValidRequest = false;

      final Tom tom = engine.getTom();

      // note: A bpel activity template could have several activity service templates
      //
      // but a microflow activity template has exactly one.
      List activityServiceTemplates = 
         tom.getActivityServiceTemplatesB(activityTemplate.getATID(), 
                                          ProcessTemplateB.LANGUAGE_TYPE_BPEL, 
                                          activityTemplate.getPTID());

      // The single-template rule of doActivate applies here as well.
      Assert.assertion(activityServiceTemplates.size() == 1,
                       "activityServiceTemplates.size() == 1");

      final ActivityServiceTemplateB activityService = 
         (ActivityServiceTemplateB)activityServiceTemplates.get(0);

      final ServiceTemplateB service = activityService.getServiceTemplateB(tom);

      Assert.assertion(service != null, "service != null");

      // we need to check the ValidRequest table at the same position
      if (!service.getIsTwoWay())
      {
         // One-way services accept 16 codes. The two-way list adds 3008 and 3010 to them.
         isValidRequest = request == 3017       
             || request == 3018       
             || request == 3023       
             || request == 3024       
             || request == 3025       
             || request == 3009      
             || request == 3022      
             || request == 3012       
             || request == 3021       
             || request == 3011       
             || request == 3030       
             || request == 3006       
             || request == 3026       
             || request == 3027
             || request == 3028
             || request == 3029;
      }
      else
      {
         // Two-way services accept the 16 one-way codes plus 3008 and 3010, 18 in all.
         isValidRequest = request == 3017       
             || request == 3018       
             || request == 3023       
             || request == 3024       
             || request == 3025       
             || request == 3009      
             || request == 3008      
             || request == 3010    
             || request == 3022
             || request == 3012      
             || request == 3021       
             || request == 3011       
             || request == 3030       
             || request == 3006       
             || request == 3026       
             || request == 3027
             || request == 3028
             || request == 3029;
      }
                    
      // The result depends only on the request code and the service's two-way flag.
      return isValidRequest;
   }

   /*========================================================================*/
   /**
    * Helper method to decide whether an activity is contained in an implicit scope 
    * catch block.
    * 
    * 
    * @param activity
    * @param engine
    * @return <code>true</code> if the activity has an implicit scope
    */
   protected static boolean hasImplicitScope(ActivityInstanceB activity, EngineNavigationContext engine)
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry(activity);
      }

      final Tom tom = engine.getTom();

      ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
      ProcessTemplateB procTempl = tom.getProcessTemplateB(actTempl.getPTID());
      
      boolean hasImplicitScope = false;
      // Schema version 620 and later read the implicit flag of the parent scope template directly.
      if (procTempl.getSchemaVersion() >= 620)
      {
         // the model marks the parent scope of this activity as implicit
         ScopeTemplateB scopeTempl = tom.getScopeTemplateB(actTempl.getParentSTID());
         hasImplicitScope = scopeTempl.getIsImplicit();
      }
      else if (actTempl.getName() != null)
      {
         // get activity template of all catchBlock-scope 'invoke' activities with the
         // same activity name
         List actTempls = tom.getActivityTemplatesB(activity.getPTID(), actTempl.getName());
         if (actTempls.size() == 2)
         {
            // check whether one of the activity templates is a catchBlock scope
            ActivityTemplateB actTempl1 = (ActivityTemplateB)actTempls.get(0);
            ActivityTemplateB actTempl2 = (ActivityTemplateB)actTempls.get(1);
            hasImplicitScope = actTempl1.getKind() == ActivityTemplateB.KIND_SCOPE || actTempl2.getKind() == ActivityTemplateB.KIND_SCOPE;
         }
      }

      if (TraceLog.isTracing)
      {
         TraceLog.exit(""+hasImplicitScope);
      }
      return hasImplicitScope;
   }
   
   
   
   /*========================================================================*/
   /**
    * Tests whether a coordination method can be invoked for an Invoke activity.
    * The method is invoked when attaching an AdminTask to an activity in order 
    * to leverage the web services for the interaction.
    * 
    * 
    * @param request 
    * @param activityTemplate
    * @param engine
    * @return <code>true</code> if the corresponding coordination method can be invoked
    */
   @Override
   protected boolean isValidKind(int request, 
                                         ActivityTemplateB activityTemplate,
                                         EngineNavigationContext engine)
   {

      // Stays false for any request code not in the lists below.
      boolean isValidRequest = false;

      final Tom tom = engine.getTom();

      // note: A bpel activity template could have several activity service templates
      //
      // but a microflow activity template has exactly one.
      List activityServiceTemplates = 
         tom.getActivityServiceTemplatesB(activityTemplate.getATID(), 
                                          ProcessTemplateB.LANGUAGE_TYPE_BPEL, 
                                          activityTemplate.getPTID());

      // The single-template rule of doActivate applies here as well.
      Assert.assertion(activityServiceTemplates.size() == 1,
                       "activityServiceTemplates.size() == 1");

      final ActivityServiceTemplateB activityService = 
         (ActivityServiceTemplateB)activityServiceTemplates.get(0);

      final ServiceTemplateB service = activityService.getServiceTemplateB(tom);

      Assert.assertion(service != null, "service != null");

        // we need to check the ValidRequest table at the same position
      if (!service.getIsTwoWay())
      {
         // One-way services accept 29 codes, including 3034 and 3036, which skipActivity also
         // stores as pending requests.
         isValidRequest = request == 3017       
             || request == 3018       
             || request == 3043       
             || request == 3047       
             || request == 3041       
             || request == 3034       
             || request == 3035      
             || request == 3036      
             || request == 3038       
             || request == 3023       
             || request == 3024       
             || request == 3025       
             || request == 3009       
             || request == 3022       
             || request == 3012
             || request == 3021
             || request == 3011       
             || request == 3030       
             || request == 3006
             || request == 3027
             || request == 3031
             || request == 3028
             || request == 3039
             || request == 3040
             || request == 3029
             || request == 3046
             || request == 3045
             || request == 3050
             || request == 3051;
      }
      else
      {
         // Two-way services accept the 29 one-way codes plus 3008, 3010, 3032 and 3044, 33 in all.
         isValidRequest = request == 3017       
             || request == 3018       
             || request == 3043       
             || request == 3047       
             || request == 3041       
             || request == 3034       
             || request == 3035      
             || request == 3036      
             || request == 3038    
             || request == 3023
             || request == 3024      
             || request == 3025       
             || request == 3009       
             || request == 3008       
             || request == 3010       
             || request == 3022       
             || request == 3012       
             || request == 3021
             || request == 3011
             || request == 3030       
             || request == 3006       
             || request == 3027
             || request == 3031
             || request == 3032
             || request == 3028
             || request == 3039
             || request == 3040
             || request == 3029
             || request == 3046
             || request == 3045
             || request == 3044
             || request == 3050
             || request == 3051;
      }
                    
      // As in isValidKind51, the answer depends only on the request code and the service's two-way
      // flag.
      return isValidRequest;
   }

} // BpelActivityKindInvoke
