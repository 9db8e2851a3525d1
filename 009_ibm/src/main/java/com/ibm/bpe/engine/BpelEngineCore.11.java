package com.ibm.bpe.engine;

import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.EngineActivityDoesNotExistException;
import com.ibm.bpe.api.EngineAmbiguousActivityException;
import com.ibm.bpe.api.EngineInitializingScopeNotReachedException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessDoesNotExistException;
import com.ibm.bpe.api.EngineProcessNotAuthorizedException;
import com.ibm.bpe.api.EngineUnknownActivityException;
import com.ibm.bpe.api.EngineVariableDoesNotExistException;
import com.ibm.bpe.api.EngineVariableNotVisibleException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ScopedVariableInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableMappingTemplateB;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Engine helper methods for reading and writing variables and custom
 * properties, and for listing the variable names of activities and event
 * handlers, with authorization and request checks around each call.
 */
final class BpelEngineCore {

  /**
   * Reads a variable by name for a whole process instance, under API code 2004: authorization
   * first, then state and kind checks, then the read.
   */
  protected static Serializable getVariable (ProcessInstanceB processB, String variableName, EngineNavigationContext engine) throws
    ObjectDoesNotExistException, EngineNotAuthorizedException, EngineWrongKindException,
    EngineWrongStateException, EngineVariableDoesNotExistException
  {
    if (TraceLog.isTracing) { TraceLog.entry(); } // ..| entry |..

    Tom tom = engine.getTom();
    // authorization of variable
    boolean autho = BpelAuthorizationChecker.isAuthorized(engine, processB, 2004);
    // Authorization comes before validRequest, so an unauthorized caller gets a not-authorized
    // error even when the process state would also be rejected.
    if (!autho)
      throw BpelRequestChecker.createProcessNotAuthorizedException(processB.getProcessTemplate(tom),
        2004, engine.getContext().getPrincipal(), null);
    // check state of process, variable kind, if variable belongs to process
    BpelRequestChecker.validRequest(engine, processB, 2004);
    // read variable
    Serializable data = BpelVariableHandler.getVariableData(processB.getPIID(), null, variableName, tom, false, false);

    if (TraceLog.isTracing) { TraceLog.exit(); } // ..| exit |..
    return data;
  } // getVariable

  /**
   * Reads a variable as seen from a named activity. The variable must be visible from that
   * activity's scope, and the declaring scope must already have an instance.
   */
  protected static Serializable getVariable (ProcessInstanceB processB, String activityName, String variableName, EngineNavigationContext engine) throws
    EngineProcessDoesNotExistException, EngineVariableDoesNotExistException, EngineAmbiguousActivityException, EngineUnknownActivityException,
    EngineVariableNotVisibleException, EngineNotAuthorizedException, EngineWrongStateException,
    EngineWrongKindException, EngineInitializingScopeNotReachedException
  {
    if (TraceLog.isTracing) { TraceLog.entry(activityName + "  " + variableName); } // ..| entry |..


    Tom tom = engine.getTom();
    Serializable data = null;
    ProcessTemplateB procTempl = processB.getProcessTemplate(tom);
    ActivityTemplateB actTempl = getUniqueActivityTemplate(procTempl, activityName, engine);
    // The activity is rejected below if it implements an event handler or sits inside a forEach.
    // The name alone may match several instances there, hence the ambiguity exception.
    Assert.assertion(actTempl != null, "actTempl != null");

    // activityTemplate must not be inside event handler or foreach
    if (actTempl.getImplementsEHTID() != null || actTempl.getEnclosingForEachATID() != null)
      throw new EngineAmbiguousActivityException(new Object[]{activityName, procTempl.getName()});

    // check if variable is declared within scope of activity
    VariableTemplateB varTempl = BpelVariableHandler.getVariableTemplateForActivity(actTempl, variableName, tom);
    // A variable that exists in the process but is not declared in a scope enclosing the activity
    // is rejected here. It is never looked up by name alone.
    if (varTempl == null)
      throw new EngineVariableNotVisibleException(new Object[]{variableName, activityName, procTempl.getName()});

    // authorization of process instance
    boolean autho = BpelAuthorizationChecker.isAuthorized(engine, actTempl, varTempl, processB, 3028);
    if (!autho)
      throw BpelRequestChecker.createActivityNotAuthorizedException(actTempl,
        3028, null, engine);

    // check state of process, if activity and variable belong to processInstance
    BpelRequestChecker.validRequest(engine, processB, actTempl, 3028);

    // get scope
    List scopeList = tom.getScopeInstancesB(processB.getPIID(), varTempl.getSTID(), false);
    // An empty list means the scope declaring the variable has not been entered yet. The exception
    // names that scope's begin activity so the caller can tell which point the process must reach
    // first.
    if (scopeList.size() == 0) // scope declaring the variable not instantiated yet
    {
      String scopeName = tom.getScopeTemplateB(varTempl.getSTID()).getScopeBeginActivityTemplateB(tom).getName();
      String pdcnName = actTempl.getProcessTemplateB(tom).getName();
      throw new EngineInitializingScopeNotReachedException(new Object[]{scopeName, pdcnName, variableName});
    }
    ScopeInstanceB scopeB = null;
    // With several instances of the declaring scope, the first active one is taken. If none is
    // active the loop ends on the last list entry, so scopeB is never null here and an inactive
    // instance can be read.
    if (scopeList.size() != 1) {
      for (int i = 0; i < scopeList.size(); i++) {
        scopeB = (ScopeInstanceB) scopeList.get(i);
        if (scopeB.getIsActive())
          break;
      }
    }
    else
      scopeB = (ScopeInstanceB) scopeList.get(0);
    // Holds for any non-empty list, because both branches assign a list element.
    Assert.assertion(scopeB != null, "scope != null");
    // The scope instance's EHIID and enclosing FEIID pick which copy of the variable is read, so
    // the value comes from the scope instance chosen above.
    ScopedVariableInstanceB scopedVar = BpelVariableHandler.getScopedVariableInstanceB(processB.getPIID(),
      scopeB.getEHIID(), scopeB.getEnclosingFEIID(), actTempl, variableName, false, tom);

    data = scopedVar.getData();

    if (TraceLog.isTracing) { TraceLog.exit(data); } // ..| exit |..
    return data;
  } // getVariable

  /**
   * Like the process-level getVariable, but returns the variable's initial value, checked under
   * API code 2027.
   */
  protected static Serializable getInitialVariableValue (ProcessInstanceB processB, String variableName, EngineNavigationContext engine) throws
    ObjectDoesNotExistException, EngineNotAuthorizedException, EngineWrongKindException,
    EngineWrongStateException, EngineVariableDoesNotExistException
  {
    if (TraceLog.isTracing) { TraceLog.entry(); } // ..| entry |..

    Tom tom = engine.getTom();
    // authorization of variable
    boolean autho = BpelAuthorizationChecker.isAuthorized(engine, processB, 2027);
    if (!autho)
      throw BpelRequestChecker.createProcessNotAuthorizedException(processB.getProcessTemplate(tom),
        2027, engine.getContext().getPrincipal(), null);
    // check state of process, variable kind, if variable belongs to process
    BpelRequestChecker.validRequest(engine, processB, 2027);
    // read variable
    Serializable data = BpelVariableHandler.getInitialVariableValue(processB.getPIID(), null, variableName, tom);

    if (TraceLog.isTracing) { TraceLog.exit(); } // ..| exit |..
    return data;
  }

  // ----------------------------------------- SET -----------------------------------
  protected static void setCustomProperty(ActivityInstanceB activityB, String name, String value, boolean setTaskAndEntry, boolean writeEntry,
    EngineNavigationContext engine) throws
    RemoteException, EJBException, EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException, ObjectDoesNotExistException,
    UnexpectedFailureException, InvalidLengthException
  {
    // Sets a custom property on an existing activity instance. setTaskAndEntry controls both the
    // authorization check and the task update; writeEntry only controls the observer entry.
    if (TraceLog.isTracing) // ..| entry |..
      TraceLog.entry(activityB.getAIID() + ", " + name + ", informTaskManager: " + setTaskAndEntry + ", writeEvent: " + writeEntry);

    Tom tom = engine.getTom();
    // authorization and check of kind of activity
    boolean authorized = true;
    // Authorization runs only when setTaskAndEntry is true. Otherwise validRequest below is the
    // only check before the write, so callers passing false must have authorized the request
    // already.
    if (setTaskAndEntry) {
      authorized =
        BpelAuthorizationChecker.isAuthorized(engine, activityB, 3006);
    }
    if (!authorized) {
      if (TraceLog.isTracing) { TraceLog.exit("Not authorized"); } //  ..| exit |..
      throw BpelRequestChecker.
        createActivityNotAuthorizedException(activityB, 3006, null, engine);
    }
    //check state of process
    BpelRequestChecker.validRequest(engine, activityB, 3006);

    // persist custom property in activity instance db entry
    tom.setActivityInstanceAttrB(activityB.getPIID(), activityB.getATID(), activityB.getEHIID(), activityB.getEnclosingFEIID(),
      activityB.getAIID(), name, value, null, null);

    // inform observer
    if (writeEntry)
      BpelStateObserver.activityCustomPropertySet(activityB, tom, engine.getStateObserverContext(), name, value);

    // The task update runs after the property is persisted and any observer entry is written, so
    // it happens only if both succeed. It is tied to setTaskAndEntry, not to writeEntry.
    if (setTaskAndEntry)
      BpelCustomPropertyHandler.updateTaskProperty(activityB, name, value, engine);

    if (TraceLog.isTracing) { TraceLog.exit(); } // ..| exit |..

  }// setCustomProperty

  /**
   * Sets a custom property on an activity named within a process instance. This works even before
   * that activity has an instance.
   */
  protected static void setCustomProperty(ProcessInstanceB process, String activityName, String name, String value,
    EngineNavigationContext engine) throws
    EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, EngineProcessDoesNotExistException,
    EngineAmbiguousActivityException, EngineUnknownActivityException, ObjectDoesNotExistException,
    UnexpectedFailureException, InvalidLengthException
  {
    if (TraceLog.isTracing) { TraceLog.entry(); } // ..| entry |..

    Tom tom = engine.getTom();

    PIID piid = process.getPIID();

    ProcessTemplateB template = process.getProcessTemplate(tom);
    // Same restriction as in getVariable: activities in an event handler or forEach are refused as
    // ambiguous. They are refused before any authorization check.
    ActivityTemplateB actTempl = getUniqueActivityTemplate(template, activityName, engine);

    // activityTemplate must not be inside event handler or foreach
    if (actTempl.getImplementsEHTID() != null || actTempl.getEnclosingForEachATID() != null) {
      if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "Activity '" + activityName +
        "' inside EH or forEach."); } // ..| trace |..
      throw new EngineAmbiguousActivityException(
        new Object[]{activityName, process.getProcessTemplate(tom).getName()});
    }

    // authorization and check of kind of activity
    boolean authorized =
      BpelAuthorizationChecker.isAuthorized(engine, piid, actTempl, 3006);
    if (!authorized) {
      if (TraceLog.isTracing) { TraceLog.exit("Not authorized"); } //  ..| exit |..
      throw BpelRequestChecker.
        createActivityNotAuthorizedException(actTempl, 3006, null, engine);
    }

    //check state of process
    BpelRequestChecker.validRequest(engine, process, actTempl, 3006);

    // persist custom property in activity instance db entry
    ActivityInstanceB activity = tom.getActivityInstanceB(piid, actTempl.getATID(), null, null, false);
    // The activity may have no instance yet. The property is then stored against the template with
    // a null AIID, the observer gets the template variant, and the task update below is skipped.
    // The task update also runs only for activity kinds 43, 36 and 23.
    tom.setActivityInstanceAttrB(piid, actTempl.getATID(), null, null,
      activity != null ? activity.getAIID() : null, name, value, null, null);

    // inform observer
    if (activity == null) // activity not evaluated
      BpelStateObserver.activityCustomPropertySet(process, actTempl, tom, engine.getStateObserverContext(), name, value);
    else
      BpelStateObserver.activityCustomPropertySet(activity, tom, engine.getStateObserverContext(), name, value);

    // if activity not evaluated skip update task
    if (activity != null &&
       (actTempl.getKind() == 43 || actTempl.getKind() == 36 ||
       actTempl.getKind() == 23))
      BpelCustomPropertyHandler.updateTaskProperty(activity, name, value, engine);
    if (TraceLog.isTracing) { TraceLog.exit(); } // ..| exit |..
  }// setCustomProperty

  /**
   * Sets a process-level custom property: authorize, validate, persist, then notify the observer,
   * in that order.
   */
  protected static void setCustomProperty(ProcessInstanceB process, String name, String value, EngineNavigationContext engine) throws
    RemoteException, EJBException, EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException,
    ObjectDoesNotExistException, UnexpectedFailureException, InvalidLengthException
  {
    if (TraceLog.isTracing) { TraceLog.entry(); } // ..| entry |..

    Tom tom = engine.getTom();
    // authorization check
    boolean authorized = BpelAuthorizationChecker.isAuthorized(engine, process, 2006);
    if (!authorized) {
      if (TraceLog.isTracing) { TraceLog.exit("Not authorized"); } //  ..| exit |..
      throw BpelRequestChecker.
        createProcessNotAuthorizedException(process.getProcessTemplate(tom), 2006,
        engine.getContext().getPrincipal(), null);
    }
    BpelRequestChecker.validRequest(engine, process, 2006);

    // persist custom property in process db entry
    tom.setProcessInstanceAttribute(process.getPIID(), name, value, null, null);

    // inform observer
    BpelStateObserver.processCustomPropertySet(process, tom, engine.getStateObserverContext(), name, value);

    if (TraceLog.isTracing) { TraceLog.exit(); } // ..| exit |..

  }// setCustomProperty

  // ----------------------------------------- GET -----------------------------------
  protected static String[] getInputVariableNames (ActivityInstanceB activity, EngineNavigationContext engine) throws
    EngineActivityDoesNotExistException, EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException
  {
    if (TraceLog.isTracing) { TraceLog.entry(); } // ..| entry |..


    Tom tom = engine.getTom();
    // check if activity exists and if activity is deleted,
    // check if the state of the activity instance is deleted.
    boolean autho = BpelAuthorizationChecker.isAuthorized(engine, activity, 3031);
    if (!autho)
      throw BpelRequestChecker.createActivityNotAuthorizedException(activity,
        3031, null, engine);
    //check state of process
    BpelRequestChecker.validRequest(engine, activity, 3031);
    // The template is read only after both checks pass, so a refused request never touches it.
    ActivityTemplateB actTempl = activity.getActivityTemplate(tom);

    String[] result = BpelVariableHandler.getInputVariableNames(actTempl, engine);

    if (TraceLog.isTracing) { TraceLog.exit(); } // ..| exit |..
    return result;
  }

  /**
   * Lists input variable names for an activity named within a process instance, using the same
   * checks as the instance variant under code 3031.
   */
  protected static String[] getInputVariableNames (ProcessInstanceB processB, String activityName, EngineNavigationContext engine) throws
    EngineProcessDoesNotExistException, EngineAmbiguousActivityException, EngineUnknownActivityException,
    EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException
  {
    // Only activityName is asserted; processB is dereferenced right after without a check.
    Assert.precondition(activityName != null, "piid != null && activityName != null");
    if (TraceLog.isTracing) { TraceLog.entry(processB.getPIID() + "  " + activityName); } // ..| entry |..

    Tom tom = engine.getTom();
    ProcessTemplateB procTempl = processB.getProcessTemplate(tom);


    ActivityTemplateB actTempl = getUniqueActivityTemplate(procTempl, activityName, engine);

    Assert.assertion(actTempl != null, "actTempl != null");
    // authorization of process instance
    boolean autho = BpelAuthorizationChecker.isAuthorized(engine, actTempl, processB,
      3031);

    if (!autho)
      throw BpelRequestChecker.createActivityNotAuthorizedException(actTempl,
        3031, null, engine);
    // check if process instance belongs to activity
    // check state of process

    BpelRequestChecker.validRequest(engine, processB, actTempl,
      3031);

    String[] result = BpelVariableHandler.getInputVariableNames(actTempl, engine);
    if (TraceLog.isTracing) { TraceLog.exit(); } // ..| exit |..

    return result;
  }


  /**
   * Output counterpart of getInputVariableNames for an activity instance, under API code 3032.
   */
  protected static String[] getOutputVariableNames (ActivityInstanceB activity, EngineNavigationContext engine) throws
    EngineActivityDoesNotExistException, EngineWrongStateException, EngineWrongKindException, EngineNotAuthorizedException
  {
    if (TraceLog.isTracing) { TraceLog.entry(); } // ..| entry |..

    Tom tom = engine.getTom();

     // check if activity exists and if activity is deleted,
    // check if the state of the activity instance is deleted.
    boolean autho = BpelAuthorizationChecker.isAuthorized(engine, activity, 3032);
    if (!autho)
      throw BpelRequestChecker.createActivityNotAuthorizedException(activity,
        3032, null, engine);
    //check state of process
    BpelRequestChecker.validRequest(engine, activity, 3032);
    ActivityTemplateB actTempl = activity.getActivityTemplate(tom);



    String[] result = BpelVariableHandler.getOutputVariableNames(actTempl, engine);

    if (TraceLog.isTracing) { TraceLog.exit(); } // ..| exit |..
    return result;
  }

  /**
   * Output variable names for a named activity. Unlike the input variant, there is no precondition
   * on activityName.
   */
  protected static String[] getOutputVariableNames (ProcessInstanceB processB, String activityName, EngineNavigationContext engine) throws
    EngineProcessDoesNotExistException, EngineAmbiguousActivityException, EngineUnknownActivityException,
    EngineNotAuthorizedException, EngineWrongStateException, EngineWrongKindException
  {
    if (TraceLog.isTracing) { TraceLog.entry(); } // ..| entry |..

    Tom tom = engine.getTom();
    ProcessTemplateB procTempl = processB.getProcessTemplate(tom);


    ActivityTemplateB actTempl = getUniqueActivityTemplate(procTempl, activityName, engine);
    Assert.assertion(actTempl != null, "actTempl != null");

    // authorization of process instance
    boolean autho = BpelAuthorizationChecker.isAuthorized(engine, actTempl, processB,
      3032);
    if (!autho)
      throw BpelRequestChecker.createActivityNotAuthorizedException(actTempl,
        3032, null, engine);
    // check state of process
    // check if processInstance belongs to activity
    BpelRequestChecker.validRequest(engine, processB, actTempl,
      3032);

    String[] result = BpelVariableHandler.getOutputVariableNames(actTempl, engine);

    if (TraceLog.isTracing) { TraceLog.exit(); } // ..| exit |..
    return result;
  }


  /**
   * Names of all variables for an activity instance, under API code 3033.
   */
  protected static String[] getVariableNames (ActivityInstanceB activity, EngineNavigationContext engine) throws
    EngineActivityDoesNotExistException, EngineWrongStateException, EngineWrongKindException, EngineNotAuthorizedException
  {
    if (TraceLog.isTracing) { TraceLog.entry(); } // ..| entry |..

    Tom tom = engine.getTom();
    boolean autho = BpelAuthorizationChecker.isAuthorized(engine, activity, 3033);
    if (!autho)
      throw BpelRequestChecker.createActivityNotAuthorizedException(activity,
        3033, null, engine);
    //check state of process
    BpelRequestChecker.validRequest(engine, activity, 3033);
    ActivityTemplateB actTempl = activity.getActivityTemplate(tom);

    String[] result = BpelVariableHandler.getVariableNames(actTempl, engine);

    if (TraceLog.isTracing) { TraceLog.exit(); } // ..| exit |..
    return result;
  }


  /**
   * Names of all variables for a named activity. activityName must not be null.
   */
  protected static String[] getVariableNames (ProcessInstanceB processB, String activityName, EngineNavigationContext engine) throws
    EngineNotAuthorizedException, EngineProcessDoesNotExistException, EngineAmbiguousActivityException,
    EngineUnknownActivityException, EngineWrongStateException, EngineWrongKindException
  {
    Assert.precondition(activityName != null, "activityName != null");

    if (TraceLog.isTracing) { TraceLog.entry(processB.getPIID() + "  " + activityName); } // ..| entry |..

    Tom tom = engine.getTom();
    ProcessTemplateB template = processB.getProcessTemplate(tom);


    ActivityTemplateB actTempl = getUniqueActivityTemplate(template, activityName, engine);
    Assert.assertion(actTempl != null, "actTempl != null");
    // authorization of process instance
    boolean autho = BpelAuthorizationChecker.isAuthorized(engine, actTempl, processB,
      3033);
    if (!autho)
      throw BpelRequestChecker.createActivityNotAuthorizedException(actTempl,
        3033, null, engine);
    // check state of process
    // check if processInstance belongs to activity
    BpelRequestChecker.validRequest(engine, processB, actTempl, 3033);

    String[] result = BpelVariableHandler.getVariableNames(actTempl, engine);

    if (TraceLog.isTracing) { TraceLog.exit(); } // ..| exit |..
    return result;
  }


  /**
   * Variable names an event handler receives. A missing template raises
   * ObjectDoesNotExistException before authorization is checked.
   */
  protected static String[] getVariableNames (EHTID ehtid, EngineNavigationContext engine) throws
    EngineNotAuthorizedException, ObjectDoesNotExistException
  {
    if (TraceLog.isTracing) { TraceLog.entry(ehtid); } // ..| entry |..

    Assert.precondition(ehtid != null, "ehtid != null");
    Tom tom = engine.getTom();

    EventHandlerTemplateB eventHandlerTemplate = tom.getEventHandlerTemplateB(ehtid);
    if (eventHandlerTemplate == null) {
      if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot find event handler template."); } // ..| trace |..
      throw new ObjectDoesNotExistException(new Object[]{ehtid});
    }
    // authorization of event handler
    boolean autho = BpelAuthorizationChecker.isAuthorized(engine, eventHandlerTemplate, null,
      8002);
    if (!autho) {
      // The error names the process template that owns the event handler, not a process instance.
      ProcessTemplateB pdef = tom.getProcessTemplateB(eventHandlerTemplate.getPTID());
      throw new EngineProcessNotAuthorizedException(new Object[]{
        engine.getContext().getPrincipal(),
        ExceptionParameterHelper.getAPIFunctionName(8002),
        pdef.getName()
      });
    }
    // Event handlers other than kind 1 keep this empty array; no lookups are made for them.
    String[] out = {};
    // only message event handlers have input variables
    if (eventHandlerTemplate.getKind() == 1) {
      // A message event handler is expected to always reference an input variable template.
      Assert.assertion(eventHandlerTemplate.getInputCTID() != null,
        "eventHandler.getInputCTID() != null");
      VariableTemplateB vari = tom.getVariableTemplateB(eventHandlerTemplate.getInputCTID());
      Assert.assertion(vari != null, "varTempl != null");
      // For a derived input variable, the names come from the variable mappings whose source is
      // this variable, one name per mapping in list order. An empty mapping list yields an empty
      // array, not the variable's own name.
      if (vari.getDerived()) {
        List varMapList = null;
        VariableMappingTemplateB varMapTempl = null;
        varMapList =
          tom.getVariableMappingTemplatesBBySourceCTID(vari.getPTID(), eventHandlerTemplate.getImplATID(), eventHandlerTemplate.getVTID(), vari.getCTID());
        out = new String[varMapList.size()];
        for (int i = 0, length = varMapList.size(); i < length; ++i) {
          varMapTempl = (VariableMappingTemplateB) varMapList.get(i);
          out[i] = tom.getVariableTemplateB(varMapTempl.getTargetCTID()).getName();
        }
      }
      else {
        out = new String[]{vari.getName()};
      }
    }
    if (TraceLog.isTracing) {
      StringBuffer buffer = new StringBuffer();
      for (int i = 0; i < out.length; ++i) {
        buffer.append(out[i]);
        buffer.append(", ");
      }
      // Every name is followed by ", ", so the traced text ends with a trailing separator.
      TraceLog.exit(buffer.toString());
    } // ..| exit |..
    return out;
  }



}
