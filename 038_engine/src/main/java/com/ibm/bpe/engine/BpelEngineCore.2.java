/*
 * Static entry points that the engine's navigation calls to start a process instance, handle
 * alarms for activities and event handlers, route faults to a scope or end the process, forward
 * scope termination, and create and activate activities. Each entry point gets the Tom from the
 * EngineNavigationContext and loads the instances it needs. Where a scope, activity or process is
 * missing, or is in a state the entry point does not accept, it traces the fact and ignores the
 * request instead of failing. Otherwise it hands the work to a state object chosen from the
 * instance's current state through BpelActivityState.state or BpelScopeState.state. The event
 * handler onAlarm turns start failures into a RuntimeFaultException and passes it to
 * invokeFaultHandler.
 */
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

import java.io.Serializable;
import java.util.List;

/**
 * Has no fields and only static methods, so all state passes in through the ids and the
 * EngineNavigationContext argument.
 */
final class BpelEngineCore {

  /**
   * Starts a process instance. If the process template is stopped the process is not started and a
   * proper exception is thrown.
   */
  protected static void createAndStartProcessInstance(PIID piid,
                                                      ProcessTemplateB template,
                                                      Serializable inputMessage,
                                                      boolean isOneWayOperation,
                                                      EngineNavigationContext engine)
      throws ProcessException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    // Only the template is checked; piid is used without a check, for example by isPersistent and
    // as the top level id.
    Assert.precondition(template != null, "template != null");

    // create process instance
    Tom tom = engine.getTom();
    // The new instance is configured by every step below before setState(2) and
    // BpelProcessState.startProcess run at the end. An exception thrown on the way, such as the
    // stopped template or compensation sphere checks, ends the method before the start.
    ProcessInstanceB process = tom.newProcessInstanceB(template, piid);
    FamilyProcessContext familyCtxt = engine.getFamilyProcessContext();
    // The instance is treated as a sub process only if a family context exists, is complete and
    // allows this template to run as a sub process. Otherwise it takes the non-nested branch, and
    // only that branch rejects a template whose state is 2.
    if (familyCtxt != null && familyCtxt.isComplete() && familyCtxt.canRunAsSubProcess(tom, template.getPTID(), isOneWayOperation)) {
      // set parent information
      process.setParentPIID(familyCtxt.getParentPIID());
      process.setParentAIID(familyCtxt.getParentAIID());
      // set top level piid
      process.setTopLevelPIID(familyCtxt.getTopLevelPIID());

      // retrieve name for parent process / activity
      if (familyCtxt.getParentPIID().isPersistent()) {
        // get lock on parent pi to set name on subprocess
        if (piid.isPersistent()) {
          // Locks are taken only when both the parent and the new instance are persistent. The
          // parent is locked first, then the top level instance, which is skipped when it is the
          // parent itself so the same row is not locked twice.
          ProcessInstanceB.getXLockOnDb(tom, familyCtxt.getParentPIID());
          // also lock the top level process instance
          if (!familyCtxt.getParentPIID().equals(familyCtxt.getTopLevelPIID())) {
            ProcessInstanceB.getXLockOnDb(tom, familyCtxt.getTopLevelPIID());
          }
        }
        ProcessInstanceB parentProcess = tom.getProcessInstanceB(familyCtxt.getParentPIID(), false);
        // A persistent parent id from a complete family context is expected to resolve to an
        // existing instance.
        Assert.assertion(parentProcess != null, "parentProcess != null");
        process.setParentName(parentProcess.getName());
        // The top level name is copied from the parent, so every level of a sub process chain
        // carries the name set on the root.
        process.setTopLevelName(parentProcess.getTopLevelName()); // set compound name for sub process
        // The parent activity check is skipped only for a two-way call with execution mode 1.
        // Example: the family context holds invocation counter 3 but the parent activity now shows
        // 4, so the activity was invoked again and the new instance is marked to terminate on
        // receive. Parent activity state 7 has the same effect.
        if (template.getExecutionMode() != 1 || isOneWayOperation) {
          ActivityInstanceB parentActivity = tom.getActivityInstanceB(familyCtxt.getParentAIID(), false);
          if (parentActivity != null
              && (parentActivity.getState() == 7
                  || parentActivity.getInvocationCounter() != familyCtxt.getInvocationCounter())) {
            // mark the new instance for termination upon receive, because the parent activity is
            // stopped or has been invoked again
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "terminate process " + familyCtxt.toString() + parentActivity.toString());
            }
            process.setTerminOnRec(true);
          }
        } else {
          // two-way microflow subprocess
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Two-way microflow subprocess.");
          }
        }
      } else {
        // With a non-persistent parent no lock is taken. The top level name comes from the stored
        // top level instance when it is persistent and found, otherwise from its id's string form,
        // and the parent name is always the parent id's string form.
        if (familyCtxt.getTopLevelPIID().isPersistent()) {
          ProcessInstanceB topLevelProc = tom.getProcessInstanceB(familyCtxt.getTopLevelPIID(), false);
          if (topLevelProc != null) {
            process.setTopLevelName(topLevelProc.getName());
          } else {
            process.setTopLevelName(familyCtxt.getTopLevelPIID().toString());
          }
        } else {
          process.setTopLevelName(familyCtxt.getTopLevelPIID().toString());
        }
        process.setParentName(familyCtxt.getParentPIID().toString());
      }
    } else {
      // process instance is not nested

      if (template.getState() == 2) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Template stopped.");
        }
        Object[] parameters = new Object[] { template.getName() };
        throw new EngineProcessModelStoppedException(parameters);
      }

      // A non-nested instance is its own top level instance and is named by its own id.
      process.setTopLevelPIID(piid);
      process.setTopLevelName(piid.toString());
    }

    try {
      // A starter value of invalid length is traced and rethrown, so the instance is not started.
      process.setStarter(engine.getContext().getPrincipal());
    } catch (InvalidLengthException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw e;
    }

    initializeCustomProperties(piid, engine);

    // For execution mode 2 all four timestamps share one UTCDate, so they are equal. The schema
    // version picks the older work item creation or the newer staff assignment creation, and only
    // the newer one receives the input message.
    if (template.getExecutionMode() == 2) {
      UTCDate now = new UTCDate();
      process.setCreated(now);
      process.setStarted(now);
      process.setLastStateChange(now);
      process.setLastModified(now);
      // create initial work items (5.1 style) or initial staff assignments
      if (template.getSchemaVersion() < 600) {
        BpelAssignmentHandler.createInitialWorkItems51(engine, process);
      } else {
        BpelAssignmentHandler.createInitialProcessStaffAssignments(process, inputMessage, engine);
      }
    }

    // resolve the process description
    String description = template.getDescription();
    // A description is resolved only when it holds a percent sign and an input message is present.
    if (description != null && description.indexOf("%") != -1) {
      if (inputMessage != null) {
        // search the services of the receiving activities for the first message type that fits the
        // input message
        Serializable messageType = null;

        // Only activity templates of kind 23 or 36 are searched. For each of their services the
        // input variable template's message type is tried first as a direct instance match, then
        // through SDO serialization.
        List activityTemplates = template.getActivityTemplatesB(tom);
        for (int i = 0; i < activityTemplates.size(); i++) {
          ActivityTemplateB activityTemplate = (ActivityTemplateB) activityTemplates.get(i);
          if (activityTemplate.getKind() == 23
              || activityTemplate.getKind() == 36) {
            List actServices = tom.getActivityServiceTemplatesB(activityTemplate.getATID(), activityTemplate.getPTID());
            for (int j = 0; j < actServices.size(); j++) {
              VariableTemplateB variableTemplate = tom.getVariableTemplateB(((ActivityServiceTemplateB) actServices.get(j))
                  .getInputCTID());
              if (BpelVariableHandler.isInstanceOf(variableTemplate.getMessageTemplate(), inputMessage, true)) {
                messageType = variableTemplate.getMessageTemplate();
                // The break leaves only the service loop. The outer loop goes on to later activity
                // templates, which can set messageType again.
                break;
              } else {
                // maybe the message comes as DataObject and we need to serialize in a first step
                Serializable tempInputMessage = SDOMessageHandler.serializeMessage(inputMessage,
                                                                                   (DeployedSDOMessageType) variableTemplate.getMessageTemplate());
                if (tempInputMessage != null) {
                  messageType = variableTemplate.getMessageTemplate();
                  // From here the serialized form replaces the input message, and that form is
                  // what resolveDescription receives.
                  inputMessage = tempInputMessage;
                  break;
                }
              }
            }
          }
        }
        // A message type that cannot be found is logged through the engine and not thrown, so the
        // process still starts and the resolved description is not set.
        if (messageType == null) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot determine message type for message: "
                                                   + BpelVariableHandler.messageToTraceString(inputMessage));
          }
          ProcessException pe = new EngineErrorInDescriptionResolutionException(new Object[] { description },
                                                                                new Exception("Cannot resolve message type."));
          engine.logExceptionText(pe);
        } else {
          // resolve description
          String resolvedDescription = resolveDescription(description, piid, null, inputMessage, messageType, engine);
          process.setDescription(resolvedDescription);
        }
      } else {
        // resolution not possible
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "input message is null so do not resolve description.");
        }
      }
    }

    // Compensation sphere checks for templates with schema version below 600. First case: the
    // family context names a parent, but the instance did not become a sub process, and spheres 2
    // and 4 are rejected.
    if (template.getSchemaVersion() < 600) {
      // check that the compensation sphere of this template fits the nesting of the instance
      if (process.getParentPIID() == null && familyCtxt != null && familyCtxt.getParentPIID() != null) {
        if (template.getCompensationSphere() == 2
            || template.getCompensationSphere() == 4) {
          throw new EngineInvalidCompensationSphereDescriptorException(new Object[] { template.getName() });
        }
      }
      // Second case: the instance has a parent, and spheres 3 and 1 are rejected. Sphere 2 also
      // needs the top level template's sphere to be neither 1 nor 4. Example: sub template sphere
      // 2 under a top level template with sphere 4 throws.
      if (process.getParentPIID() != null) {
        if (template.getCompensationSphere() == 3
            || template.getCompensationSphere() == 1) {
          throw new EngineInvalidCompensationSphereDescriptorException(new Object[] { template.getName() });
        }

        // the compensation sphere of the top level template has to fit as well
        if (template.getCompensationSphere() == 2) {
          // familyCtxt is not null here because a parent id is set only in the nested branch
          // above.
          ProcessTemplateB parentProcTemplate = tom.getProcessTemplateB(familyCtxt.getTopLevelPTID());
          Assert.assertion(parentProcTemplate != null, "parentProcTemplate != null");
          if (parentProcTemplate.getCompensationSphere() == 1
              || parentProcTemplate.getCompensationSphere() == 4) {
            throw new EngineInvalidCompensationSphereDescriptorException(new Object[] { template.getName() });
          }
        }
      }
    } else {
      // check whether the compensation sphere of this non-persistent process fits the one of the
      // top level process template
      if (familyCtxt != null && familyCtxt.getTopLevelPTID() != null) {
        // For schema version 600 or above only one case is rejected: a non-persistent instance
        // with sphere 2 under a top level template with execution mode 1 and sphere 4. A top level
        // template that cannot be found skips the check.
        ProcessTemplateB topLevelProcTemplate = tom.getProcessTemplateB(familyCtxt.getTopLevelPTID());
        if (topLevelProcTemplate != null) {
          if (!process.getPIID().isPersistent()
              && topLevelProcTemplate.getExecutionMode() == 1
              && template.getCompensationSphere() == 2
              && topLevelProcTemplate.getCompensationSphere() == 4) {
            throw new EngineInvalidCompensationSphereDescriptorException(new Object[] { template.getName() });
          }
        }
      }
    }
    // Create partnerLink instances for PartnerLinks that are going to be initialized
    BpelPartnerLinkHandler.initializePartnerLinkInstances(process, tom);
    // The state is set before the start listeners, the debug event and startProcess run, so all of
    // them see the new state.
    process.setState(2);

    // Trigger start process listeners.
    BpelStateObserver.processStarted(process, tom, engine.getStateObserverContext());

    if (DebugIF.isDebugging) {
      engine.getDebugIF().sendProcessEvent(process, 1, engine);
    }
    BpelProcessState.startProcess(process, engine);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Handles an alarm for an activity or, if no activity is given, resumes the process instance.
   *
   * @param piid
   * @param siid
   * @param aiid
   * @param xtid
   * @param engine
   */
  protected static void onAlarm(PIID piid,
                                SIID siid,
                                AIID aiid,
                                XTID xtid,
                                EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry(piid + ", " + siid + ", " + aiid + ", " + xtid);
    }

    Tom tom = engine.getTom();

    // A non-null aiid means an activity deadline alarm. A null aiid means a resume request, which
    // uses only piid.
    if (aiid != null) {
      // deadline expired activity

      ScopeInstanceB scope = tom.getScopeInstanceB(siid, false);
      // A missing scope or activity ends the request silently apart from tracing, because the
      // alarm can arrive after they are gone.
      if (scope == null) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Scope instance is null, message ignored.");
        }
      } else {
        // get the activity
        ActivityInstanceB activity = tom.getActivityInstanceB(aiid, true);

        if (activity == null) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity instance is null, message ignored");
          }
        } else {
          ActivityTemplateB activityTemplate = activity.getActivityTemplate(tom);
          // An activity whose affiliation does not fit the scope's state ignores the alarm.
          if (!checkAffiliationAndScopeState(activityTemplate, scope)) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                             "BpelOnAlarmEngineMessage ignored because of wrong affiliation: "
                                 + activityTemplate.getAffiliationAsString() + " in scope state " + scope.getStateAsString());
            }
            return;
          }
          // Only activity states 11, 3, 2 and 8 accept the alarm; any other state returns without
          // change.
          if (!(activity.getState() == 11
                || activity.getState() == 3
                || activity.getState() == 2 || activity.getState() == 8)) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                             "BpelOnAlarmEngineMessage ignored because of wrong activity state: "
                                 + activity.getStateAsString());
            }
            return;
          }

          // The state object is looked up again for continueNavigation because onAlarm can change
          // the activity's state, and navigation must continue from the new one.
          BpelActivityState.state(activity.getState()).onAlarm(activity, xtid, engine);
          BpelActivityState.state(activity.getState()).continueNavigation(activity, engine);

        }
      }
    } else {
      // request is of type resume
      ProcessInstanceB.getXLockOnDb(engine.getTom(), piid);

      // The lock is taken before reading so no concurrent change slips in between the read and the
      // updates below.
      ProcessInstanceB process = engine.getTom().getProcessInstanceB(piid, true);
      if (process == null) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Process instance for piid: " + piid + "is already deleted. Ignore request.");
        }
      } else {
        try {
          // remove resumes and scheduler taskid attributes
          process.setResumes(null);
          process.setSchedulerTaskId(null);
        } catch (InvalidLengthException e) {
          Assert.assertion(false, "Invalid Branch");
        }

        try {
          // check process is still in its current state
          BpelRequestChecker.validRequest(engine, process, 2022);

          // resume process
          BpelProcessState.resume(process, engine);
        } catch (ProcessException e) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Process instance in wrong state. Ignore request.");
          }
        }
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Event handler for onAlarm of event handlers.
   *
   * @param piid
   * @param siid
   * @param ehiid
   * @param engine
   */
  protected static void onAlarm(PIID piid,
                                SIID siid,
                                EHIID ehiid,
                                EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    Tom tom = engine.getTom();
    ScopeInstanceB scope = tom.getScopeInstanceB(siid, true);
    // The event handler alarm is handled only when the scope exists and is in state 2; otherwise
    // it is dropped.
    if (scope == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Scope instance is null, message ignored.");
      }
    } else if (scope.getState() != 2) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Message ignored since scope is in state " + scope.getStateAsString());
      }
    } else {
      try {
        EventHandlerInstanceB ehInst = tom.getEventHandlerInstanceB(ehiid, true);
        // The scheduler task id is cleared before the handler starts, so the alarm is not kept as
        // pending.
        ehInst.setSchedulerTaskId(null); // delete taskid attribute
        BpelEventHandlerImpl.startEHInstance(null /* newAIID */,
                                             ehiid,
                                             piid,
                                             siid,
                                             ehInst.getEHTID(),
                                             engine,
                                             false);
      } catch (BpelException e) {
        // trace
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "caught exception when trying to start onAlarm EventHandler");
        }
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        // Both caught exception types become a RuntimeFaultException with the same key, variables,
        // id and cause. The fault is raised in the scope with its current state, so fault handling
        // goes on only if the scope has not changed state meanwhile.
        RuntimeFaultException fault = new RuntimeFaultException(e.getMessageKey(),
                                                                e.getMessageVariables(),
                                                                e.getMessageID(),
                                                                e.getCause());
        invokeFaultHandler(piid, siid, fault, scope.getState(), false, false, engine);
      } catch (InvalidLengthException e) {
        // trace
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "caught exception when trying to start onAlarm EventHandler");
        }
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        RuntimeFaultException fault = new RuntimeFaultException(e.getMessageKey(),
                                                                e.getMessageVariables(),
                                                                e.getMessageID(),
                                                                e.getCause());
        invokeFaultHandler(piid, siid, fault, scope.getState(), false, false, engine);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }


  /**
   * Invokes the fault handler for the given fault in the scope, or ends the process if no scope is given.
   *
   * @param piid
   * @param siid
   * @param fault
   * @param scopeState The scope state when the fault happened, -1 if it is not to be checked.
   * @param notifyParent Indicates that fault should be thrown to the parent process.
   * @param isTerminationFromForEach
   * @param engine
   */
  protected static void invokeFaultHandler(PIID piid,
                                           SIID siid,
                                           BpelException fault,
                                           int scopeState,
                                           boolean notifyParent,
                                           boolean isTerminationFromForEach,
                                           EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    Assert.precondition(piid != null && fault != null, "piid != null && fault != null");

    Tom tom = engine.getTom();

    // Without a scope the fault ends the whole process with end state 5. For a non-persistent
    // instance whose template schema version is below 600 the transaction is also marked for
    // rollback first.
    if (siid == null) {
      if (!piid.isPersistent()) {
        ProcessInstanceB process = tom.getProcessInstanceB(piid, true);
        if (process != null) {
          // need to check if micro-flow is 51 or 60
          ProcessTemplateB processTemplate = tom.getProcessTemplateB(process.getPTID());
          if (processTemplate.getSchemaVersion() < 600) {
            // 51 process: enforce rollback of the transaction
            engine.setEnforceRollback(true);
          }
        }
      }
      BpelProcessState.endProcess(piid, 5, fault, engine);
    } else {
      // Handle the fault in the scope the fault happens, even if the system fault occurred inside the
      // fault handler.
      ScopeInstanceB scope = tom.getScopeInstanceB(siid, true);
      // A scope that is already deleted makes the request a no-op.
      if (scope == null) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "InvokeFaultHandler request ignored for : " + siid + ", "
                                                 + fault.getClass().getName() + ".  Scope instance has already been deleted.");
        }
      } else {
        // The request is dropped when a scope state was given (not -1) and the scope has moved on
        // since. A StandardFaultException named forcedTermination that does not come from a
        // forEach skips this check. Example: scopeState 2 with the scope now in 3 drops an
        // ordinary fault but still handles forced termination.
        if (scopeState != -1 && scope.getState() != scopeState
            && !(fault instanceof StandardFaultException && fault.getFaultName().equals("forcedTermination") && !isTerminationFromForEach)) {
          // the scope is no longer in the state in which the fault handling was triggered
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "The scope is in a different state as the state was when the fault happened, the message is ignored: "
                               + scope.getStateAsString() + " / " + ScopeInstanceB.getStateAsString(scopeState));
            // The exit is traced here because the early return skips the exit trace at the end.
            TraceLog.exit();
          }
          return;
        }
        // The scope's current state object decides how to handle the fault and whether to pass it
        // to the parent.
        BpelScopeState.state(scope.getState()).invokeFaultHandler(scope,
                                                                  fault,
                                                                  notifyParent,
                                                                  isTerminationFromForEach,
                                                                  engine);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }


  /**
   * Passes the termination of a scope to the state of the scope instance.
   *
   * @param piid
   * @param siid
   * @param engine
   */
  protected static void scopeTerminated(PIID piid, SIID siid, EngineNavigationContext engine) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    Assert.precondition(piid != null && siid != null, "piid != null && siid != null");

    Tom tom = engine.getTom();
    // Termination is forwarded to the state object of the scope's current state; a missing scope
    // makes it a no-op.
    ScopeInstanceB scope = tom.getScopeInstanceB(siid, true);
    if (scope == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "ScopeTerminated request ignored for scope : " + siid + ". Scope instance not found.");
      }
    } else {
      BpelScopeState.state(scope.getState()).scopeTerminated(scope, engine);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }


  /**
   * @param piid
   * @param siid
   * @param atid
   * @param ehiid
   * @param feiid
   * @param engine
   */
  protected static void activateActivity(PIID piid, SIID siid, ATID atid, EHIID ehiid, FEIID feiid, EngineNavigationContext engine)
      throws ProcessException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    Tom tom = engine.getTom();

    // The scope is read only to check that it still exists; siid is not passed on to the activity
    // creation.
    ScopeInstanceB scope = tom.getScopeInstanceB(siid, false);

    if (scope == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "ActivateActivity request ignored for scope : " + siid + ". Scope not found. ");
      }
    } else {
      ActivityTemplateB template = tom.getActivityTemplateB(atid);
      // The new activity is persistent exactly when the process instance is persistent.
      ActivityInstanceB activity = BpelActivityState.createActivityInstance(piid,
                                                                            template,
                                                                            ehiid,
                                                                            feiid,
                                                                            piid.isPersistent(),
                                                                            engine);
      // activateOrSkip can change the activity's state, so the state object is looked up again to
      // continue navigation from the new state.
      BpelActivityState.state(activity.getState()).activateOrSkip(activity, engine);
      BpelActivityState.state(activity.getState()).continueNavigation(activity, engine);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }


} // End: class BpelEngineCore
