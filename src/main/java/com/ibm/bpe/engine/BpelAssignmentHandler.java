package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException;
import com.ibm.bpe.api.EngineCannotCreateWorkItemException;
import com.ibm.bpe.api.EngineCannotResolveReplacementStringException;
import com.ibm.bpe.api.EngineVariableDoesNotExistException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.EngineWrongTaskTemplateException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.StaffResultSet;
import com.ibm.bpe.api.TaskManagerNotFoundException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EventInstanceB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.RelevantScopeATask;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.StaffMessageInstanceB;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.message.SDOMessageHandler;
import com.ibm.bpe.plugins.DataXPathEvaluationFailedException;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.plugins.HumanTaskManagerPluginContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;

import commonj.sdo.DataObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 *  This is the implementation of the handler which creates and manages
 *  human tasks for process and activity instances
 */
public final class BpelAssignmentHandler
{
  /** Indicate IBM copyright */
  public final static String COPYRIGHT = "\n\n Copyright IBM Corporation 2003, 2010.\n\n";

  /** Prefix which is required for all context variables */
  protected static final String CV_PREFIX = "wf:";

  /** start of context variables which describes process instances*/
  protected static final String CV_PROCESS_PREFIX = CV_PREFIX + "process";
  /** start of context variables which describes activity instances*/
  protected static final String CV_ACTIVITY_PREFIX = CV_PREFIX + "activity";
  /** name of the context variable which identifies the initiator of a process instance*/
  protected static final String CV_PROCESS_STARTER = CV_PROCESS_PREFIX + ".starter";
  /** name of the context variable which identifies the administrators of a process instance*/
  protected static final String CV_PROCESS_ADMINS = CV_PROCESS_PREFIX + ".administrators";
  /** name of the context variable which identifies the readers of a process instance*/
  protected static final String CV_PROCESS_READERS = CV_PROCESS_PREFIX + ".readers";

  /** name of the context variable which identifies the potential owner of an activity instance*/
  protected static final String CV_ACTIVITY_POWNERS = CV_ACTIVITY_PREFIX + ".potentialOwners";
  /** name of the context variable which identifies the owner of an activity instance*/
  protected static final String CV_ACTIVITY_OWNER = CV_ACTIVITY_PREFIX + ".owner";
  /** name of the context variable which identifies the editors of an activity instance*/
  protected static final String CV_ACTIVITY_EDITOR = CV_ACTIVITY_PREFIX + ".editors";
  /** name of the context variable which identifies the readers of an activity instance*/
  protected static final String CV_ACTIVITY_READERS = CV_ACTIVITY_PREFIX + ".readers";
  /** system variable which allows access to process and activity variables*/
  protected static final String CV_VARIABLE  = CV_PREFIX + "variable";
  /** system variable which allows access to process properties*/
  protected static final String CV_PROPERTY  = CV_PREFIX + "property";

  /**
   * Sets up administration for a newly started process instance and then creates the starter work
   * item, which is created in every mode. The process-administration mode picks the admin side:
   * with useSystemAdminAuthorizationOnly nothing is created; otherwise the template's admin task
   * template, when present, yields a started admin task or just work items; without one, a generic
   * admin task is registered unless the mode is useProcessAdminAuthorizationOnly or optimize,
   * which get plain process work items.
   */
  protected static void createInitialProcessStaffAssignments(ProcessInstanceB process,
			   Serializable  inputMessage,
	                   EngineNavigationContext engine)
		throws ProcessException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Assert.precondition(process != null,
                        "process != null");

    // The Tom is only needed here to load the process template that holds the admin task template
    // ID, name and namespace.
    Tom tom = engine.getTom();

    // A missing plugin fails the call before any task or work item exists, so no partial setup is
    // left behind.
    HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
    if (htm == null)
      throw new TaskManagerNotFoundException((Object[]) null);

    // One context object is shared by every plugin call in this method, including the starter work
    // item at the end.
    HumanTaskManagerPluginContext humanTaskContext = new HumanTaskManagerPluginContext(engine);

    ProcessTemplateB processTemplate = process.getProcessTemplate(tom);
    // Templates with schema version 3 or 4 (the 5.1 and 5.1.1 schemas, per the assertion text) are
    // rejected here; this method only serves newer templates.
    Assert.precondition(processTemplate.getSchemaVersion() != 3 &&
			processTemplate.getSchemaVersion() != 4,
			"processTemplate.getSchemaVersion() != ProcessTemplateB.SCHEMA_5_1 && " +
			"processTemplate.getSchemaVersion() != ProcessTemplateB.SCHEMA_5_1_1");

    //admin task and ... or process administrators work items?
    Environment.ProcessAdministration processAdministration = Environment.getProcessAdministration();

    // Everything inside this block is the admin side; with useSystemAdminAuthorizationOnly it is
    // skipped entirely and only the starter work item below is created.
    if (processAdministration != Environment.ProcessAdministration.useSystemAdminAuthorizationOnly)
    {
      // A null template ID selects one of the two fallback branches below, which work without an
      // admin task template.
      TKTID aTktid = processTemplate.getATKTID();
      TKIID aTkiid = null;

      // Only this branch puts the input message into the cache; the fallback branches create tasks
      // without it, so context resolution during them finds no cached message for this PIID.
      if (aTktid != null )
      {
	// memorize the input message so that context data can be resolved against it
	memorizeInputMessage(process.getPIID(), inputMessage);

	// Any mode except useProcessAdminAuthorizationOnly gets a started admin task; that mode gets
	// only work items derived from the template.
	if (processAdministration != Environment.ProcessAdministration.useProcessAdminAuthorizationOnly)
	{
	  aTkiid = htm.createAndStartAdminTask(aTktid,
					       process.getPIID(),
					       humanTaskContext);
	  //at this point , we would like to have the admin task instance identifier
	  Assert.assertion(aTkiid != null,
			   "aTkiid != null");
	  // The stored TKIID is what getWorkItemObjectIds later appends for activities of this
	  // process, in place of the PIID.
	  process.setTKIID(aTkiid);
	} else {
	  // No admin task exists on this path, so the process keeps a null TKIID and
	  // getWorkItemObjectIds falls back to the PIID.
	  htm.createProcessWorkItems(aTktid,
				     process.getPIID(),
				     humanTaskContext);
	}

	// The cache entry lives only for the plugin calls above; removing it keeps the static map from
	// growing with every started process.
	forgetInputMessage(process.getPIID());
      } else if (processAdministration != Environment.ProcessAdministration.useProcessAdminAuthorizationOnly &&
		 processAdministration != Environment.ProcessAdministration.optimize ) {
	//no admin task definition: register a generic aTask instance ...
	aTkiid = htm.createAndStartAdminTask(processTemplate.getName(),
					     processTemplate.getTargetNamespace(),
					     BFM_APP_NAME,
					     process.getPIID(),
					     humanTaskContext);
	Assert.assertion(aTkiid != null,
			 "aTkiid != null");
	// The generic admin task is registered under the process template name, its namespace and
	// BFM_APP_NAME; its ID is stored just as on the template path so activity work items can refer
	// to it.
	process.setTKIID(aTkiid);
      } else {
	//we can not create a admin task or would like to run the fast path optimization 
	htm.createProcessWorkItems(process.getPIID(),
                                   humanTaskContext);
      }
    }

    //create starter work item
    htm.createProcessStarterWorkItem(process.getPIID(),
                                     humanTaskContext);

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Get the process starter name
   * @param piid the PIID of the process
   * @param engine the engine for navigation
   *
   */
  protected static String getProcessStarter(PIID piid,
			     EngineNavigationContext engine)
  {
    // Returns null whenever the plugin is missing or the role query fails, instead of throwing;
    // callers must cope with a null starter.
    if (TraceLog.isTracing)
      TraceLog.entry(piid);

    // Only persistent process instances can be asked about, because the role is resolved by the
    // plugin against stored data.
    Assert.precondition(piid != null && piid.isPersistent(),
                        "piid != null && piid.isPersistent()");

    String processStarter = null;

    HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
    if (htm != null)
    {
      HumanTaskManagerPluginContext humanTaskContext = new HumanTaskManagerPluginContext(engine);

      StaffResultSet result = null;
      try
      {
        // Role code 6 is queried for the process; a ProcessException is traced and turned into a
        // null result, and the method exits early with its own exit trace.
        result = htm.getUsersInRole(piid,
                                    6,
                                    humanTaskContext);
      } catch (ProcessException e) {
        if (TraceLog.isTracing)
	  TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
	if (TraceLog.isTracing)
	  TraceLog.exit(null);
	return null;
      }

      //can only be a string if it is resolved to a user but not a user group
      Assert.assertion(result.getResultType() == 3,
                       "result.getResultType() == StaffResultSet.RESULT_TYPE_USERIDS");
      // The starter must resolve to exactly one user ID, which the assertion above also requires
      // to be a user ID list rather than a group.
      Assert.assertion(result.getUserIDs().length == 1,
                       "result.getUserIDs().length == 1");

      // With the single-entry rule above, the first element is the whole result.
      processStarter = result.getUserIDs()[0];
    }

    if (TraceLog.isTracing)
      TraceLog.exit(processStarter);

    return processStarter;
  }

  /**
   * Binds an event instance to an oTask along one of two paths. If an inline task instance ID is
   * given, it is attached to the process and event, stored on the event and checked against the
   * expected template; otherwise, when a template ID is given, a new oTask is created and
   * optionally given the input message. With both IDs null nothing happens and the event keeps
   * whatever TKIID it had.
   */
  protected static void createOTaskInstance (EventInstanceB event,
				      TKIID oTkiid,
				      TKTID oTktid,
                                      Serializable inputMessage,
	                              EngineNavigationContext engine)
		throws TaskManagerNotFoundException,
		       ObjectDoesNotExistException,
		       WorkItemManagerException,
		       UnexpectedFailureException,
		       EngineWrongMessageTypeException,
		       EngineWrongTaskTemplateException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(event.traceString());

    Assert.precondition(event != null,
                        "event != null");

    //oTask creation can already happen during template navigation
    //we don't need to create/start the oTask again.
    Tom tom = engine.getTom();
    // An existing task instance means the oTask already exists, so it is only attached to this
    // event and never created or started again here.
    if (oTkiid != null)
    {
      HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
      if (htm == null)
        throw new TaskManagerNotFoundException((Object[]) null);

      HumanTaskManagerPluginContext humanTaskContext = new HumanTaskManagerPluginContext(engine);

      // Setting the process and event context must come first; per the comment, work items for the
      // task can only be created once this link is in place.
      try
      {
	//set process/event context - work items may only be created if the TKIID is set
        htm.setOTaskContext(oTkiid,
	                    event.getPIID(),
	                    event.getEIID(),
                            humanTaskContext);
      } catch (EngineCannotCreateWorkItemException e) {
        // Both work-item failures are rewrapped so callers only have to handle
        // WorkItemManagerException from this step.
        throw new WorkItemManagerException(e);
      } catch (EngineAdministratorCannotBeResolvedException e) {
        throw new WorkItemManagerException(e);
      }

      //an existing task instance must be based on the expected task template
      TaskInstance task = engine.getTom().getTaskInstance(oTkiid,false);
      // The event already carries the inline TKIID when the template mismatch exception below is
      // thrown.
      event.setTKIID(oTkiid);

      // If the task instance cannot be read, the template check is skipped and the inline task is
      // accepted as is.
      if (task != null)
      {
        //inline oTask, check if task instance and event have TKTID (1:1)
        if (!task.getTKTID().equals(oTktid))
        {
          //do we have a target of an activity?
          String activityName = null;
          // The activity name used in the error is the event's own activity, or for events in an
          // event handler the begin activity of the handler's scope; it stays null when neither ID
          // is set.
          if (event.getAIID() != null)
          {
            activityName = tom.getActivityInstanceB(event.getAIID(),false).getActivityTemplate(tom).getName();

          } else if (event.getEHTID() != null) {
	    //in an event handler
	    activityName = tom.getScopeTemplateB(tom.getEventHandlerTemplateB(event.getEHTID()).getSTID()).
				getScopeBeginActivityTemplateB(tom).getName();
          }

	  //determine operation name
	  ServiceTemplateB service = tom.getServiceTemplateB(event.getVTID());
	  String operationName= null;
	  // Without a service template for the event's VTID the operation name stays null in the error
	  // message.
	  if (service != null)
	    operationName = service.getOperationName();

	  String processName = tom.getProcessInstanceB(event.getPIID(),false).getProcessTemplate(tom).getName();

          // Message arguments are passed in the order operation name, activity name, process
          // template name.
          throw new EngineWrongTaskTemplateException(new Object[]{operationName,activityName,processName});
        }
      }

      if (TraceLog.isTracing)
        TraceLog.exit("Inside Inline oTask!");

      // The inline path ends here, so it never sets an input message even when one is passed in.
      return;
    }
    //no inline task instance: create a new oTask from the template

    if (oTktid == null)
    {
      // No template and no inline instance: nothing is created and the event's TKIID is left
      // unchanged.
      if (TraceLog.isTracing)
	TraceLog.trace(TraceLogger.TYPE_DEBUG,"oTask template is null.");
    } else {
      HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
      if (htm == null)
        throw new TaskManagerNotFoundException((Object[]) null);

      HumanTaskManagerPluginContext humanTaskContext = new HumanTaskManagerPluginContext(engine);

      // The new oTask is bound to the event's process and event instance from the start, unlike
      // the inline path which binds afterwards.
      TKIID tkiid = htm.createOTask(oTktid,
                                    event.getPIID(),
                                    event.getEIID(),
                                    humanTaskContext);

      // A null message is simply not stored; the task then has no input message until
      // setOTaskInputMessage is called.
      if (inputMessage != null)
	 htm.setInputMessage(tkiid,
                             inputMessage,
                             humanTaskContext);

      // The event now refers to the new task, which startOTaskInstance, completeOTaskInstance and
      // the input message methods read back.
      event.setTKIID(tkiid);
    }

    if (TraceLog.isTracing)
      TraceLog.exit(event.traceString());
  }

  /**
   * Starts the oTask that createOTaskInstance recorded on the event, handing it a copy of the
   * input message. An event without a TKIID is a no-op; a missing plugin with a TKIID is an error.
   */
  protected static void startOTaskInstance(EventInstanceB event,
      			            Serializable inputMessage,
	                            EngineNavigationContext engine)
	throws EngineWrongKindException,
	       EngineWrongStateException,
	       ObjectDoesNotExistException,
	       UnexpectedFailureException,
	       EngineCannotCreateWorkItemException,
	       TaskManagerNotFoundException,
	       EngineWrongMessageTypeException,
	       EngineAdministratorCannotBeResolvedException
  {
    Assert.precondition(event != null,
	                "event != null");

    if (TraceLog.isTracing)
      TraceLog.entry(event.traceString());

    // The TKIID was set earlier by createOTaskInstance; null means no oTask template and no inline
    // task existed for this event.
    TKIID oTkiid = event.getTKIID();
    if (oTkiid == null)
    {
      if (TraceLog.isTracing)
	TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "No oTask instance for this event ... nothing to start..");
    } else {
      HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
      if (htm == null)
        throw new TaskManagerNotFoundException((Object[]) null);

      // The message is copied so the task gets its own instance rather than the object the engine
      // keeps working with.
      try
      {
	//make a copy of the message
	inputMessage = BpelVariableHandler.copyMessage(inputMessage);
      } catch (DataHandlingException ignoreIt) {
	// A failed copy is logged to FFDC and tracing only; the original message object is then passed
	// on unchanged.
	FFDCFilter.processException(ignoreIt,
				    "com.ibm.bpe.engine.BpelAssingmentHandler.startOTaskInstance",
	                            "297",
				    new Object[] {event});
	if (TraceLog.isTracing)
	  TraceLog.trace(TraceLogger.TYPE_DEBUG,ignoreIt);
	//use current object state
      }

      HumanTaskManagerPluginContext humanTaskContext = new HumanTaskManagerPluginContext(engine);

      try
      {
	// Starting binds the task to the event's process and event instance again along with the
	// message.
	htm.startOTask(oTkiid,
		       inputMessage,
		       event.getPIID(),
		       event.getEIID(),
                       humanTaskContext);
      } catch (InvalidLengthException e) {
        // A length violation from the plugin is reported to callers as an unexpected failure,
        // keeping it out of this method's declared exceptions.
        throw new UnexpectedFailureException((Object[]) null,e);
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Terminates an oTask by its task ID; a null ID is a no-op, while a non-null ID with no plugin
   * throws.
   */
  protected static void terminateOTask(TKIID tkiid,
	                               EngineNavigationContext engine)
	throws ProcessException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(tkiid);

    if (tkiid == null)
    {
      if (TraceLog.isTracing)
	TraceLog.trace(TraceLogger.TYPE_DEBUG,"No oTask instance ... nothing to complete");
    } else {
      HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
      if (htm == null)
        throw new TaskManagerNotFoundException((Object[]) null);

      HumanTaskManagerPluginContext humanTaskContext = new HumanTaskManagerPluginContext(engine);

      htm.terminateOTask(tkiid,
                         humanTaskContext);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Completes the event's oTask without an output message or fault; events that never got a TKIID
   * are skipped quietly.
   */
  protected static void completeOTaskInstance(EventInstanceB event,
                                              EngineNavigationContext engine)
      	throws TaskManagerNotFoundException,
	       EngineWrongStateException,
	       EngineWrongKindException,
	       WorkItemManagerException,
	       ObjectDoesNotExistException
  {
    Assert.precondition(event != null,
	                "event != null");

    if (TraceLog.isTracing)
      TraceLog.entry(event.traceString());

    TKIID oTkiid = event.getTKIID();
    if (oTkiid == null)
    {
      if (TraceLog.isTracing)
	TraceLog.trace(TraceLogger.TYPE_DEBUG,"No oTask instance for this event ... nothing to complete");
    } else {
      HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
      if (htm == null)
        throw new TaskManagerNotFoundException((Object[]) null);

      HumanTaskManagerPluginContext humanTaskContext = new HumanTaskManagerPluginContext(engine);

      htm.oTaskCompleted(oTkiid,
                         humanTaskContext);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Complete an oTask with the given output message or fault
   * @param tkiid task instance identifier, nothing is done if null
   * @param outputMessage
   * @param faultName
   * @param engine
   * @throws TaskManagerNotFoundException
   * @throws EngineWrongStateException
   * @throws EngineWrongKindException
   * @throws EngineWrongMessageTypeException
   * @throws WorkItemManagerException
   * @throws ObjectDoesNotExistException
   */
  protected static void completeOTaskInstance(TKIID tkiid,
                                              Serializable outputMessage,
                                              QName faultName,
                                              EngineNavigationContext engine)
	throws TaskManagerNotFoundException,
	       EngineWrongStateException,
	       EngineWrongKindException,
	       EngineWrongMessageTypeException,
	       WorkItemManagerException,
	       ObjectDoesNotExistException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(tkiid);

    // A null ID is a quiet no-op, matching the other oTask methods, so callers need not check
    // first.
    if (tkiid == null)
    {
      if (TraceLog.isTracing)
	TraceLog.trace(TraceLogger.TYPE_DEBUG,"No task instance specified ... no oTask to complete.");
    } else {
      HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
      if (htm == null)
        throw new TaskManagerNotFoundException((Object[]) null);

      HumanTaskManagerPluginContext humanTaskContext = new HumanTaskManagerPluginContext(engine);

      // The fault name picks the plugin overload: a null fault means normal completion with the
      // output message, otherwise the task completes with that fault.
      if (faultName == null)
      {
	htm.oTaskCompleted(tkiid,
			   outputMessage,
                           humanTaskContext);

      } else {
	htm.oTaskCompleted(tkiid,
			   outputMessage,
                           faultName,
                           humanTaskContext);
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Replaces the input message of the event's oTask; events without a TKIID are skipped.
   */
  protected static void setOTaskInputMessage(EventInstanceB event,
      			                  Serializable inputMessage,
                                          EngineNavigationContext engine)
	throws ObjectDoesNotExistException,
	       EngineWrongMessageTypeException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    if (event.getTKIID() != null)
    {
      // Unlike the other oTask methods, the plugin is used here without a null check, so a TKIID
      // on the event implies the plugin is present.
      HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();

      HumanTaskManagerPluginContext humanTaskContext = new HumanTaskManagerPluginContext(engine);

      htm.setInputMessage(event.getTKIID(),
                          inputMessage,
                          humanTaskContext);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Deletes the stored input message of the event's oTask; events without a TKIID are skipped.
   */
  protected static void resetOTaskInputMessage(EventInstanceB event,
                                               EngineNavigationContext engine)
	throws ObjectDoesNotExistException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    if (event.getTKIID() != null)
    {
      HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
      HumanTaskManagerPluginContext humanTaskManagerContext = new HumanTaskManagerPluginContext(engine);
      htm.deleteInputMessage(event.getTKIID(),humanTaskManagerContext);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Creates an instance of an administration task for an activity
   *
   * @param activity the activity
   * @param engine the engine for navigation
   */
  protected static void createActivityAdminTask(ActivityInstanceB activity,
	                                        EngineNavigationContext engine)
	throws ProcessException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    // Admin tasks and work items are only made for persistent process instances.
    Assert.assertion(activity.getPIID().isPersistent(),
                     "activity.getPIID().isPersistent()");

    Tom tom = engine.getTom();

    HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
    // The plugin check comes before the duplicate check below, since that check itself asks the
    // plugin about work items.
    if (htm == null)
      throw new TaskManagerNotFoundException((Object[]) null);

    HumanTaskManagerPluginContext taskContext = new HumanTaskManagerPluginContext(engine);

    //nothing to do if there is already an admin task instance or a work item for the activity
    if (  activity.getATKIID() != null ||
          htm.existsActivityWorkItem(activity.getAIID(),taskContext))
    {
      if (TraceLog.isTracing)
	TraceLog.exit("There is already a aTask or work item -> nothing todo.");

      // Returning here makes repeated calls harmless; restartATask relies on that when it calls
      // this method for an activity without an admin task ID and still reports success.
      return;
    }

    Environment.ProcessAdministration processAdministration = Environment.getProcessAdministration();

    // In useSystemAdminAuthorizationOnly mode nothing is created at all, and the activity keeps a
    // null admin task ID.
    if (processAdministration != Environment.ProcessAdministration.useSystemAdminAuthorizationOnly )
    {
      ActivityTemplateB actTempl = activity.getActivityTemplate(tom);
      // Example: a non-staff activity with no template of its own falls back to the process
      // template's template for activities; a staff activity in the same case skips the fallback
      // and goes to the generic or work-item branches.
      TKTID aTKTID = actTempl.getATKTID();
      ProcessTemplateB processTemplate = tom.getProcessTemplateB(activity.getPTID());

      //no activity specific admin task template: non-human activities use the one of the process template
      if (aTKTID == null && activity.getActivityTemplate(tom).getKind() != ActivityTemplateB.KIND_STAFF)
      {
        aTKTID = processTemplate.getATKTIDForActs();
      }

      // The object IDs are computed once and passed to every creation call below, so each task or
      // work item is linked to the enclosing scope admin tasks and the process admin task or PIID.
      List<OID> woObjectIds = getWorkItemObjectIds(activity,engine);

      if (aTKTID != null)
      {
	// Any mode except useProcessAdminAuthorizationOnly gets a started admin task from the
	// template; that mode gets only template-based work items.
	if (processAdministration != Environment.ProcessAdministration.useProcessAdminAuthorizationOnly)
	{
          TKIID tkiid = htm.createAndStartAdminTask(aTKTID,
                                                    activity.getAIID(),
  					            activity.getPIID(),
                                                    woObjectIds,
					            taskContext);
	  //remember the admin task instance id
	  Assert.assertion(tkiid != null,"tkiid != null");
	  // The stored ID is what aTaskCompleted and restartATask use later; it also makes the
	  // early-return check above skip this activity next time.
	  activity.setATKIID(tkiid);
	} else {
	  // Only work items are created here, so the activity's admin task ID stays null.
	  htm.createActivityWorkItems(aTKTID,
                                      activity.getAIID(),
                                      activity.getPIID(),
                                      woObjectIds,
                                      taskContext);
	}
      } else if (processAdministration != Environment.ProcessAdministration.optimize &&
		 processAdministration != Environment.ProcessAdministration.useProcessAdminAuthorizationOnly) {
	//no admin task definition per activty
        //register a aTask instance ...
	String activityName = activity.getActivityTemplate(tom).getName();
	// An activity template without a name falls back to the AIID text as the generic task's name.
	if (activityName == null)
	  activityName = activity.getAIID().toString();

        TKIID tkiid = htm.createAndStartAdminTask(activityName,
					       processTemplate.getTargetNamespace(),
					       BFM_APP_NAME,
					       activity.getAIID(),
					       activity.getPIID(),
                                               woObjectIds,
					       taskContext);
        Assert.assertion(tkiid != null,
			 "tkiid != null");
        // As with the template path, the generic admin task ID is kept on the activity for later
        // completion and restart.
        activity.setATKIID(tkiid);
      } else {
        // Reached in optimize or useProcessAdminAuthorizationOnly mode when no template applies:
        // work items are created without any admin task.
        htm.createActivityWorkItems(activity.getAIID(),
	                            activity.getPIID(),
                                    woObjectIds,
                                    taskContext);
      }
    }


    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Resolve the list of scope admin task instance ObjectIDs which are visible by the activity instance
   * This search considers flow scopes.
   * @param activity
   * @param engine
   * @return
   */
  private static List<OID> getWorkItemObjectIds(ActivityInstanceB activity,
                                                EngineNavigationContext engine)
  {
    // Builds the list of object IDs that activity work items refer to: relevant scope admin tasks
    // first, then one entry for the process. The list is never empty.
    Tom tom = engine.getTom();
    List<OID> scopeAdminTaskIds = null;

    //check if any of the parent scopes has a scope admin task
    ScopeTemplateB currScopeTempl = tom.getScopeTemplateB(activity.getActivityTemplate(tom).getParentSTID());
    // The check starts at the activity's parent scope and walks up to the root scope; the flag is
    // set if any scope on that chain has an admin task template.
    boolean scopeAdminFound = (currScopeTempl.getATKTID() != null);

    // The walk always goes to the root, since the flag is only OR-ed and never ends the loop
    // early.
    while (  currScopeTempl.getParentSTID() != null )
    {
      currScopeTempl = currScopeTempl.getParentScopeTemplateB(tom);
      
      scopeAdminFound = (scopeAdminFound || currScopeTempl.getATKTID() != null);
    }

    // Scope admin task instances are looked up only when some template on the chain defines one;
    // otherwise an empty list is started.
    if ( scopeAdminFound )
    {
      // The rows come from createScopeAdminTask, which records each started scope admin task
      // against its scope instance.
      List<RelevantScopeATask> scopeAdminTasks = tom.getRelevantScopeATasks(activity.getSIID());
      
      scopeAdminTaskIds = new ArrayList<OID>(scopeAdminTasks.size());
      for (int i=0,size=scopeAdminTasks.size(); i<size; ++i)
      {
	scopeAdminTaskIds.add(scopeAdminTasks.get(i).getTKIID());
      }
    } else {
      //avoid NPE
      scopeAdminTaskIds = new ArrayList<OID>(10);
    }

    // The last entry is the process admin task ID when one exists, otherwise the PIID. Example:
    // two relevant scope admin tasks and a process with an admin task give three entries, the
    // process TKIID last.
    ProcessInstanceB process = tom.getProcessInstanceB(activity.getPIID(), false);
    if (process.getTKIID() != null)
      scopeAdminTaskIds.add(process.getTKIID());
    else
      scopeAdminTaskIds.add(process.getPIID());

    if (TraceLog.isTracing)
    {
      if (!scopeAdminFound)
	TraceLog.trace(TraceLogger.TYPE_DEBUG,"No scope admin found for " + activity.getSIID());
      else
        TraceLog.trace(TraceLogger.TYPE_DEBUG,scopeAdminTaskIds.size() + " scope admin Ids found.");
    }

    return scopeAdminTaskIds;
  }

  /**
   * Create a scope admin task
   * @param scope
   * @param engine
   * @throws ProcessException
   */
  protected static void createScopeAdminTask(ScopeInstanceB scope,
		                             EngineNavigationContext engine)
		throws ProcessException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    // Scope admin tasks are created only for persistent process instances.
    Assert.precondition(scope.getPIID().isPersistent(), "scope.getPIID().isPersistent()");

    Tom tom = engine.getTom();

    Environment.ProcessAdministration optimizationNode = Environment.getProcessAdministration();
    // With useSystemAdminAuthorizationOnly no scope admin task is created; other modes create one
    // only when the scope template defines a template for it.
    if (optimizationNode != Environment.ProcessAdministration.useSystemAdminAuthorizationOnly)
    {
      TKTID scopeATaskTemplId = scope.getScopeTemplateB(tom).getATKTID();

      if (scopeATaskTemplId != null)
      {
        // The plugin is checked only once a template exists, so scopes without a scope admin task
        // never need the plugin.
        HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
	if (htm == null)
	  throw new TaskManagerNotFoundException((Object[]) null);

	HumanTaskManagerPluginContext taskContext = new HumanTaskManagerPluginContext(engine);

	// store the admin task instance with the scope instance
	TKIID tkiid = htm.createAndStartAdminTask(scopeATaskTemplId,
					          scope.getSIID(),
					          scope.getPIID(),
					          taskContext);
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Setting admin task instance of scope: " + scope.getSIID() + " to: " + tkiid);
        // The ID stored on the scope is what aTaskCompleted for the scope uses later.
        scope.setATKIID(tkiid);

	// we also need to create the RelevantScopeTask entry
	RelevantScopeATask rsat = tom.newRelevantScopeATask(tkiid, scope.getSIID());
	// The RelevantScopeATask row, created just above and given the PIID here, is what
	// getWorkItemObjectIds reads to link activity work items to this scope admin task.
	rsat.setPIID(scope.getPIID());
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Complete the aTask of a scope
   * @param scope
   * @param engine
   */
  protected static void aTaskCompleted(ScopeInstanceB scope,EngineNavigationContext engine)
  {
    Assert.precondition(scope != null,
                        "scope != null");

    if (TraceLog.isTracing)
      TraceLog.entry(scope.getSIID());

    // Scopes without an admin task are skipped quietly.
    if (scope.getATKIID() != null)
    {
      HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
      // A scope with an admin task implies the plugin was present when it was created, so it is
      // only asserted here.
      Assert.assertion(htm != null,
                       "htm != null");

      HumanTaskManagerPluginContext taskContext = new HumanTaskManagerPluginContext(engine);

      try
      {
	// A task that no longer exists or is in the wrong state is traced and ignored, so completing a
	// scope never fails on its admin task.
	htm.aTaskCompleted(scope.getATKIID(),
                           taskContext);
      } catch (ObjectDoesNotExistException e) {
	if (TraceLog.isTracing)
	  TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
      } catch (EngineWrongStateException e) {
	if (TraceLog.isTracing)
	  TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Complete the aTask of an activity
   *
   * @param activity
   * @param engine
   */
  protected static void aTaskCompleted(ActivityInstanceB activity,
	                               EngineNavigationContext engine)
  {
    Assert.precondition(activity != null,
                        "activity != null");

    if (TraceLog.isTracing)
      TraceLog.entry(activity.getAIID());

    // Activities without an admin task need no completion.
    if (activity.getATKIID() != null)
    {
      Tom tom = engine.getTom();
      TaskInstance task = tom.getTaskInstance(activity.getATKIID(),true);
      if (task != null)
      {
	// A task that is already finished (state 5, per the trace text) is left alone, so completing
	// twice causes no plugin call.
	if (task.getState() == 5)
	{
	  TraceLog.exit("Task instance is already in state finished ... ignore request.");

	  return;
	}
      }

      // The plugin is only needed once the task is known to be unfinished or unreadable.
      HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
      Assert.assertion(htm != null,
                       "htm != null");

      HumanTaskManagerPluginContext taskContext = new HumanTaskManagerPluginContext(engine);

      try
      {
	// As for scopes, a missing task or wrong state is traced and ignored.
	htm.aTaskCompleted(activity.getATKIID(), taskContext);
      } catch (ObjectDoesNotExistException e) {
	if (TraceLog.isTracing)
	  TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
      } catch (EngineWrongStateException e) {
	if (TraceLog.isTracing)
	  TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Start/restart an aTask of an activity
   *
   * @param activity
   * @param engine
   * @return <code>true</code> on success; otherwise <code>false</code>
   */
  protected static boolean restartATask(ActivityInstanceB activity,
                                        EngineNavigationContext engine)
  {
    Assert.precondition(activity != null,
                        "activity != null");

    if (TraceLog.isTracing)
      TraceLog.entry(activity.getAIID());

    // Success stays false unless one of the branches below sets it.
    boolean success = false;
    Tom tom = engine.getTom();

    // If the task instance exists, we will restart it
    // Otherwise, if does not exist we will create it.
    if (activity.getATKIID() != null)
    {
      // The task is read by its stored ID, and its state decides between doing nothing and
      // restarting.
      TaskInstance task = tom.getTaskInstance(activity.getATKIID(),true);
      // Only a finished task (state 5) is restarted; any other state leaves it untouched, and
      // success is reported only for state 3.
      if (task.getState() != 5)
      {
	TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "Task instance is not in state finished ... ignore request.");
	if (task.getState() == 3)
	{
	  success = true;
	}
      }
      else
      {
	// The plugin is asserted to exist because a stored admin task ID implies it was used to create
	// the task.
	HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
	Assert.assertion(htm != null,
		         "htm != null");

	HumanTaskManagerPluginContext taskContext = new HumanTaskManagerPluginContext(engine);

	try
	{
	  htm.restartATask(activity.getATKIID(),
                           taskContext);
	  // Success is set only after the restart call returns; failures are traced and yield false.
	  success = true;
	} catch (ObjectDoesNotExistException e) {
	  if (TraceLog.isTracing)
	    TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
	} catch (UnexpectedFailureException e) {
	  if (TraceLog.isTracing)
	    TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
	}
      }
    } else {
      try
      {
	// With no admin task yet, one is created; success is true even when createActivityAdminTask
	// returns early because work items already exist.
	createActivityAdminTask(activity, engine);
	success = true;
      } catch (ProcessException e) {
	if (TraceLog.isTracing)
	  TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit("success = " + success);

    return success;
  }

  /**
   * Method is obsolete
   * @param engine
   * @param process
   */
  protected static void createInitialWorkItems51(EngineNavigationContext engine, ProcessInstanceB process)
	throws EngineCannotCreateWorkItemException,
	       EngineAdministratorCannotBeResolvedException
  {
    // The body consists only of a failing assertion, so reaching this method is reported as an
    // invalid branch.
    Assert.assertion(false,
                     "invalid branch");
  }

  /**
   * Method is obsolete
   * @param engine
   * @param event
   * @param activity
   */
  protected static void deleteEventWorkItems51(EngineNavigationContext engine,
                                               EventInstanceB event,
                                               ActivityInstanceB activity)
  {
    // Like the other methods marked obsolete, this only asserts an invalid branch.
    Assert.assertion(false,
                     "invalid branch");
  }

  /**
   * Method is obsolete
   * @param engine
   * @param event
   * @param activity
   */
  protected static void createEventWorkItems51(EngineNavigationContext engine,
                                               EventInstanceB event,
                                               ActivityInstanceB activity)
	throws EngineCannotCreateWorkItemException
  {
    // Only an invalid-branch assertion; no work items are created.
    Assert.assertion(false,
                     "invalid branch");
  }

  /**
   * Method is obsolete
   * @param engine
   * @param activity
   */
  protected static void createInitialWorkItems51(EngineNavigationContext engine,
                                               ActivityInstanceB activity)
	throws EngineCannotCreateWorkItemException
  {
    // Only an invalid-branch assertion.
    Assert.assertion(false,
                     "invalid branch");
  }

  /**
   * Method is obsolete
   * @param engine
   * @param activity
   */
  protected static void createOwnerWorkItem51(
		       EngineNavigationContext engine,
                       ActivityInstanceB activity
		     )
	throws EngineCannotCreateWorkItemException
  {
    Assert.assertion(false,
                     "invalid branch");
  }

  /**
   * Like the other methods whose names end in 51, the body is only an assertion that this branch
   * is invalid.
   */
  protected static void createAdministratorWorkItem51(
		       EngineNavigationContext engine,
                       ActivityInstanceB activity
		     )
	throws EngineCannotCreateWorkItemException
  {
    Assert.assertion(false,
                     "invalid branch");
  }

  /**
   * Only an invalid-branch assertion.
   */
  protected static void deleteOwnerWorkItem51(
		       EngineNavigationContext engine,
                       ActivityInstanceB activity
		     )
  {
    Assert.assertion(false,
                     "invalid branch");
  }

  /**
   * Only an invalid-branch assertion.
   */
  protected static void deleteAdministratorWorkItem51(
		       EngineNavigationContext engine,
                       ActivityInstanceB activity
		     )
  {
    Assert.assertion(false,
                     "invalid branch");
  }

  /**
   * Terminate the task which is associated to child task instance
   * @param activity
   * @param engine
   */
  protected static void terminateChildTask(ActivityInstanceB activity, EngineNavigationContext engine)
  {
    Assert.precondition(activity != null,
                        "activity != null");

    if (TraceLog.isTracing)
      TraceLog.entry(activity.getAIID());

    Tom tom = engine.getTom();

    // Only invoke activities of persistent process instances can have a child task.
    if (activity.getPIID().isPersistent() &&
        activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_INVOKE)
    {
      // Invoked instance type 2 is the case where the invoked instance ID is treated as a TKIID;
      // other types are left to other handlers.
      if (activity.getInvokedInstanceType() == 2)
      {
        TKIID childTaskId = (TKIID)activity.getInvokedInstanceID();

	HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
	Assert.assertion(htm != null,
                         "htm != null");

	HumanTaskManagerPluginContext taskContext = new HumanTaskManagerPluginContext(engine);

	try
	{
	  // A failure is logged to FFDC and tracing but not thrown, so termination of the activity
	  // continues even when the child task cannot be terminated.
	  htm.terminateChildTask(childTaskId,
                                 taskContext);
	} catch (ProcessException ignoreIt) {
	  FFDCFilter.processException(ignoreIt,
				      "com.ibm.bpe.engine.BpelAssingmentHandler.terminateChildTask",
	                              "922",
				      new Object[] {activity});
	  if (TraceLog.isTracing)
	    TraceLog.trace(TraceLogger.TYPE_DEBUG, ignoreIt);
	}
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Delete the task which is associated to child task instance
   * @param activity
   * @param engine
   */
  protected static void deleteChildTask(ActivityInstanceB activity, EngineNavigationContext engine)
  {
    Assert.precondition(activity != null,
                        "activity != null");

    if (TraceLog.isTracing)
      TraceLog.entry(activity.getAIID());

    Tom tom = engine.getTom();

    if (activity.getPIID().isPersistent() &&
        activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_INVOKE)
    {
      // Same filter as terminateChildTask: only invoke activities whose invoked instance type is 2
      // hold a child TKIID.
      if (activity.getInvokedInstanceType() == 2)
      {
        TKIID childTaskId = (TKIID)activity.getInvokedInstanceID();

	HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
	Assert.assertion(htm != null,
                         "htm != null");

	HumanTaskManagerPluginContext taskContext = new HumanTaskManagerPluginContext(engine);

	try
	{
	  // As with termination, a failed delete is logged and swallowed so the caller carries on.
	  htm.deleteChildTask(childTaskId,
                              taskContext);
	} catch (ProcessException ignoreIt) {
	  FFDCFilter.processException(ignoreIt,
				      "com.ibm.bpe.engine.BpelAssingmentHandler.deleteChildTask",
	                              "998",
				      new Object[] {activity});
	  if (TraceLog.isTracing)
	    TraceLog.trace(TraceLogger.TYPE_DEBUG, ignoreIt);
	}
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Get a list of variables for human task manager plug-in usage
   * @param process
   * @param contextKeys
   * @param engine
   * @return
   * @throws WorkItemManagerException
   */
  protected static Map resolveContextData(ProcessInstanceB process,
                                          String []contextKeys,
                                          EngineNavigationContext engine)
    throws WorkItemManagerException
  {
    Assert.precondition(process != null,
                        "process != null");

    // A null key array yields an empty map rather than null, so callers can always iterate the
    // result.
    if (contextKeys == null) {
       return new HashMap(0);
    } else {
       // The map holds one entry per distinct key; a repeated key keeps only the value resolved
       // last.
       HashMap contextData = new HashMap(contextKeys.length);
       for (int i=0; i<contextKeys.length; i++)
       {
	  Object resolvedData = null;
	  // A null key is stored with a null value, which HashMap allows.
	  if (contextKeys[i] == null) {
	     resolvedData = null;
	  } else if (contextKeys[i].startsWith(CV_PREFIX)) {
	     //1. resolve context variables
	     try {
	        // Context variables need the task manager only for role lookups; if such a failure
	        // reaches this path, it is turned into an assertion instead of being passed on.
	        resolvedData = resolveVariable(process,contextKeys[i],engine);
             } catch (TaskManagerNotFoundException ignoreIt) {
	        Assert.assertion(false,"Human task manager exception in 5.x path?");
	     } catch (ObjectDoesNotExistException ignoreIt) {
	        Assert.assertion(false,"Human task manager exception in 5.x path?");
	     }
          } else {
	     //2. resolve Process instance variables
             PIID piid = null;
             piid = process.getPIID();
             // A process instance attribute of that exact name wins over the XPath step below.
             resolvedData = engine.getTom().getProcessInstanceAttribute(piid,contextKeys[i],false);

             //3. resolve XPath
	     if (resolvedData == null)
	     {
               // At process level there is no current variable, message template or activity, so
               // the XPath is evaluated against the process ID alone.
               Serializable currentVariable = null;
	       Tom tom = engine.getTom();

	       //resolve xpath
	       try
	       {
		  //we don't know the type since there is no activity ...
		  Serializable xPathResult = BpelVariableHandler.resolveXPath(contextKeys[i],
		                                                              currentVariable,
							                      null,
                                                                              process.getPIID(),
                                                                              null,
		                                                              tom);
		  // Normalization: a Collection becomes a String[], String and String[] pass through,
		  // other arrays become String[] through each element's toString, a DataObject logs a
		  // warning and becomes its toString, and anything else becomes its toString.
		  if (xPathResult instanceof Collection)
		  {
		     Collection collection = (Collection) xPathResult;
		     resolvedData = (String[])collection.toArray(new String[collection.size()]);
		  } else if (xPathResult instanceof String[] ||
			     xPathResult instanceof String) {
		     resolvedData = xPathResult;
	          } else if (xPathResult instanceof Object[]) {
                     Object array[] = (Object[]) xPathResult;
		     String[] data = new String[array.length];
		     for (int j = 0; j < array.length; j++)
			data[j] = array[j].toString();
		     resolvedData = data;
                  } else if (xPathResult instanceof DataObject) {
	             // A DataObject cannot serve as a replacement string, so the problem is logged
	             // with the key and process name while its text form is still used.
	             ProcessException pe = new EngineCannotResolveReplacementStringException(new Object[] {contextKeys[i],
		                                                                           process.getProcessTemplate(tom).getName()}, null);
       	             engine.logExceptionText(pe);
	             resolvedData = xPathResult.toString();
		  } else {
		     resolvedData = xPathResult.toString();	
                  }
	       } catch (DataHandlingException e) {
		  // All three XPath failures are logged as warnings with their cause chain and to FFDC;
		  // the value for this key stays null and the loop carries on with the next key.
		  FFDCFilter.processException(e,
					      "com.ibm.bpe.engine.BpelAssignmentHandler.resolveContextData",
		                              "840",
					      new Object [] {process.getProcessTemplate(tom),
							     process,
							     contextKeys});
		  logContextException(e, engine);
		  if (TraceLog.isTracing)
		     TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
               } catch (EngineVariableDoesNotExistException e) {
		  FFDCFilter.processException(e,
					      "com.ibm.bpe.engine.BpelAssignmentHandler.resolveContextData",
		                              "848",
					      new Object [] {process.getProcessTemplate(tom),
							     process,
							     contextKeys});
		  logContextException(e, engine);
		  if (TraceLog.isTracing)
		     TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
               } catch (DataXPathEvaluationFailedException e) {
		  FFDCFilter.processException(e,
					      "com.ibm.bpe.engine.BpelAssignmentHandler.resolveContextData",
		                              "855",
					      new Object [] {process.getProcessTemplate(tom),
							     process,
							     contextKeys});
		  logContextException(e, engine);
		  if (TraceLog.isTracing)
		     TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
               }
	     }
          }

	  // Every value put into the map is null, a String or a String[]; the branches above are built
	  // to keep this.
	  Assert.assertion(resolvedData == null || resolvedData instanceof String || resolvedData instanceof String[], 
	                   "(resolvedData == null) || (resolvedData instanceof String) || (resolvedData instanceof String[])");

          if (TraceLog.isTracing)
	     TraceLog.trace(TraceLogger.TYPE_DEBUG,"Resolved process context variable : " + contextKeys[i] + " to: " + resolvedData);

	  // Null results are stored too, so every non-null key in the input appears in the map.
	  contextData.put(contextKeys[i], resolvedData);
       }
       return contextData;
    }
  }

  /**
   * Get a list of context variables for human task manager plug-in usage
   * @param activity
   * @param contextKeys
   * @param engine
   * @return
   * @throws WorkItemManagerException
   */
  protected static Map resolveContextData(ActivityInstanceB activity,
                                          String []contextKeys,
                                          EngineNavigationContext engine)
    throws WorkItemManagerException
  {
    Assert.precondition(activity != null,
                        "activity != null");

    // As in the process variant, a null key array gives an empty map.
    if (contextKeys == null)
       return new HashMap(0);
    else {
       // The lookup order per key is: wf: context variable, activity instance attribute, process
       // instance attribute, then XPath.
       Map contextData = new HashMap(contextKeys.length);
       for (int i = 0; i < contextKeys.length; i++)
       {
	  Object resolvedData = null;
          // A null key maps to null without any lookup.
          if (contextKeys[i] == null)
	     resolvedData = null;
	  else if (contextKeys[i].startsWith(CV_PREFIX)) {
	     //1. resolve context variables
	     try {
	        // The activity variant of resolveVariable also handles process-level wf: keys by
	        // delegating to the process variant.
	        resolvedData = resolveVariable(activity,contextKeys[i],engine);
             } catch (TaskManagerNotFoundException ignoreIt) {
	        Assert.assertion(false,"Humant task manager exception in 5.x code path?");
             } catch (ObjectDoesNotExistException ignoreIt) {
	        Assert.assertion(false,"Human task manager exception in 5.x path?");
             }
          } else {
	     //2. resolve activity instance variables
    	     resolvedData = engine.getTom().getActivityInstanceAttrB(activity.getAIID(),contextKeys[i],false);

	     //3. resolve process instance variables
	     if (resolvedData == null)
	     {
		// Only if the activity has no attribute of that name is the process attribute tried.
		resolvedData = engine.getTom().getProcessInstanceAttribute(activity.getPIID(),contextKeys[i],false);
             }

	     //4. resolve XPath against the input message
             if (resolvedData == null) {
               Serializable currentVariable = null;
               Serializable variableMessageTemplate = null;

	       Tom tom = engine.getTom();

	       //human activity may have been executed or not - the input message is already valid at this point
	       if (activity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_STAFF) {
	          // For staff activities the stored input message, if present and non-null, becomes
	          // the XPath context; other activity kinds resolve with no current variable and no
	          // message template.
	          StaffMessageInstanceB inputMessageInstance = 
	             tom.getStaffMessageInstanceB(activity.getAIID(), 1, false);
	          if (inputMessageInstance != null && inputMessageInstance.getData() != null)
		     currentVariable = inputMessageInstance.getData();
		    
                  ActivityTemplateB template = activity.getActivityTemplate(tom);
    
                  List activityServiceTemplates = template.getActivityServiceTemplatesB(tom);
    
                  // A staff activity is expected to have exactly one service template, so its
                  // input container defines the message type.
                  Assert.assertion (activityServiceTemplates.size() == 1,"activityServiceTemplates.size() == 1");

                  ActivityServiceTemplateB activityService =  (ActivityServiceTemplateB)activityServiceTemplates.get(0);
    
                  //only 1 service -> no wirecheck required for task instances

                  VariableTemplateB variableTemplate = tom.getVariableTemplateB(activityService.getInputCTID());
                  // The message template lets the XPath step interpret the stored message data.
                  variableMessageTemplate = variableTemplate.getMessageTemplate();
	       }

	       //resolve xpath
	       try
	       {
		  // The activity is passed along so the XPath can reach the activity's variables even
		  // without an input message.
		  Serializable xPathResult = BpelVariableHandler.resolveXPath(contextKeys[i],
		                                                              currentVariable,
                									      variableMessageTemplate,
		                                                              activity.getPIID(),
                                                                              activity,
		                                                              tom);
		  if (xPathResult instanceof Collection)
		  {
		     Collection collection = (Collection) xPathResult;
		     resolvedData = (String[])collection.toArray(new String[collection.size()]);
		  } else if (xPathResult instanceof String[] ||
			     xPathResult instanceof String) {
		     resolvedData = xPathResult;
	          } else if (xPathResult instanceof Object[]) {
                     Object array[] = (Object[]) xPathResult;
		     String[] data = new String[array.length];
		     for (int j = 0; j < array.length; j++)
			data[j] = array[j].toString();
		     resolvedData = data;
                  } else if (xPathResult instanceof DataObject) {
		     // The process is only loaded here, to name its template in the warning.
		     ProcessInstanceB process = activity.getProcessInstanceB(tom,false);
	             ProcessException pe = new EngineCannotResolveReplacementStringException(new Object[] {contextKeys[i],
		                                                                           process.getProcessTemplate(tom).getName()}, null);
       	             engine.logExceptionText(pe);
	             resolvedData = xPathResult.toString();
	          } else {
		     resolvedData = xPathResult.toString();	
                  }
	       } catch (DataHandlingException e) {
		  // Each failure is logged as a warning, sent to FFDC and traced; the key then maps to
		  // null and later keys are still resolved.
		  logContextException(e, engine);
		  FFDCFilter.processException(e,
					      "com.ibm.bpe.engine.BpelAssignmentHandler.resolveContextData",
		                              "971",
					      new Object [] {activity,contextKeys});
		  if (TraceLog.isTracing) 
		     TraceLog.trace(TraceLogger.TYPE_DEBUG,e);                                                                       
   	       } catch (EngineVariableDoesNotExistException e) {
		  logContextException(e, engine);
		  FFDCFilter.processException(e,
					      "com.ibm.bpe.engine.BpelAssignmentHandler.resolveContextData",
		                              "978",
					      new Object [] {activity,contextKeys});
		  if (TraceLog.isTracing)
		    TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
	       } catch (DataXPathEvaluationFailedException e) {
		  logContextException(e, engine);
		  FFDCFilter.processException(e,
					      "com.ibm.bpe.engine.BpelAssignmentHandler.resolveContextData",
		                              "985",
					      new Object [] {activity,contextKeys});
		  if (TraceLog.isTracing) 
		     TraceLog.trace(TraceLogger.TYPE_DEBUG,e); 
	       }
	     }
	  }


	  // Same invariant as the process variant: only null, String or String[] values go into the
	  // map.
	  Assert.assertion(resolvedData == null || resolvedData instanceof String || resolvedData instanceof String[], 
	                   "(resolvedData == null) || (resolvedData instanceof String) || (resolvedData instanceof String[])");

          if (TraceLog.isTracing)
	    TraceLog.trace(TraceLogger.TYPE_DEBUG,"Resolved activity context variable: " + contextKeys[i] + " to: " + resolvedData);
                                     
	  contextData.put(contextKeys[i], resolvedData);
       }

       return contextData;
    }
  }

  /**
   * Logs a context resolution problem together with its causes as a warning
   */
  private static void logContextException(ProcessException exception, EngineNavigationContext engine)
  {
     // Without a message logger the problem is not reported, and the method returns without error.
     MessageLogger messageLogger = engine.getMessageLogger();

     if (messageLogger == null)
	return;

     StringBuffer message = new StringBuffer();
     // The warning text begins on a new line with the top exception's message.
     message.append(System.getProperty("line.separator"));
     message.append(exception.getMessage());
     Throwable e = exception;
     // The cause chain is walked while the current link is a ProcessException; each cause adds its
     // class name and message. Example: ProcessException A caused by ProcessException B caused by
     // an IOException C appends B, then C, and stops, since C is not a ProcessException.
     while (e instanceof ProcessException)
     {
	e = ((ProcessException)e).getCause();
	
	if (e == null)
	   break;

	message.append(e.getClass().getName()).append(": ").append(e.getMessage()).append("     ");
     }

     // The text is logged as a warning under the StaffPlugin.ContextResolution message key.
     messageLogger.message (MessageLogger.TYPE_WARNING,
	                    "StaffPlugin.ContextResolution",
	                    message.toString());
  }

  /**
   * Like the other methods whose names end in 51, only an invalid-branch assertion.
   */
  private static void createCloneWorkItemsForObject51(PIID piid, List masterWIs,
		int objectType, OID oid, int assignmentReason, EngineNavigationContext engine)
  throws EngineCannotCreateWorkItemException
  {
    Assert.assertion(false,
                     "invalid branch");
  }

  /**
   * This method resolves a variable for a human task manager staff plugin
   * @param process
   * @param aiid
   * @param key
   * @param engine
   * @return
   * @throws WorkItemManagerException
   * @throws TaskManagerNotFoundException
   * @throws ObjectDoesNotExistException
   */

  protected static Object resolveContextData(ProcessInstanceB process,
			                     AIID aiid,
                                             String key,
                                             EngineNavigationContext engine)
    throws WorkItemManagerException,
           TaskManagerNotFoundException,
           ObjectDoesNotExistException
  {
    Assert.precondition(process != null,
                        "process != null");
    Assert.precondition(key != null,
                        "key != null");

    if (TraceLog.isTracing)
      TraceLog.entry("Trying to resolve " + key + " " + " on " + process.getPIID() + "/" + aiid);

    Object result = null;
    Tom tom = engine.getTom();

    // The wf:variable and wf:property prefixes narrow the lookup and are stripped before it.
    boolean resolveVariableOnly = key.startsWith(CV_VARIABLE);
    boolean resolvePropertyOnly = key.startsWith(CV_PROPERTY);
    if (resolveVariableOnly)
    {
      // Both prefixes are 11 characters long, so the substring also drops the one character that
      // follows the prefix; for "wf:variable" plus that separator and a name, only the name is
      // left.
      key = key.substring(CV_VARIABLE.length() + 1);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"Only resolving variables, new key is: " + key);
    }

    if (resolvePropertyOnly)
    {
      key = key.substring(CV_PROPERTY.length() + 1);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"Only resolving variables, new key is: " + key);
    }

    // A key that still starts with wf: after stripping is a context variable and goes only through
    // resolveVariable.
    if ( key.startsWith(CV_PREFIX) )
    {
      //1. resolve context variables
      result = resolveVariable(process,key,engine);
    } else {
      //2. resolve Process instance variables
      PIID piid = process.getPIID();
      // Keys marked as variables skip the instance attribute lookup so they go straight to XPath.
      if ( !resolveVariableOnly )
        result = tom.getProcessInstanceAttribute(piid,key,false);
 
      // Property keys end here: only the process instance attribute is used, a missing one is
      // logged as info, and XPath is never tried.
      if (resolvePropertyOnly)
      {
        if (result == null)
        {
          //log warning
          MessageLogger messageLogger = MessageLogger.newMessageLogger(ProcessEngine.class.getName());
          messageLogger.message(MessageLogger.TYPE_INFO,
                                "Engine.CannotResolveReplacementString",
                                key,
                                process.getProcessTemplate(tom).getName());
        }

        if (TraceLog.isTracing)
          TraceLog.exit(result);

        return result;
      }

      //3. resolve XPath against the process input message
      if (result == null)
      {
        // The cached message exists only while createInitialProcessStaffAssignments runs its
        // template-based plugin calls for this PIID; at any other time this is null.
        Serializable currentVariable = retrieveInputMessage(piid);
        Serializable varMessageTempl = null;
	
        if (currentVariable != null)
        {
          //find message template of this data object
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"About to retrieve message template for process input variable.");
	
          // To interpret the cached message, the create-instance receive and pick activities of
          // the template are searched for an input container whose message template fits it.
          ProcessTemplateB procTempl = tom.getProcessTemplateB(process.getPTID());
          List allActivities = procTempl.getActivityTemplatesB(tom);
	
          boolean messageTypeFound = false;

	  //a message type check includes compatibility
          for (int i = 0, size = allActivities.size();i < size && !messageTypeFound; i++)
        {
            ActivityTemplateB activityTemplate = (ActivityTemplateB)allActivities.get(i);
	    if (  ((activityTemplate.getKind() == ActivityTemplateB.KIND_RECEIVE) ||
	           (activityTemplate.getKind() == ActivityTemplateB.KIND_PICK)) &&
	          activityTemplate.getCreateInstance())
	    {
	      List actServiceTempls = activityTemplate.getActivityServiceTemplatesB(tom);
	      for (int j =0,size2 = actServiceTempls.size(); j < size2; j++)
	      {
	        ActivityServiceTemplateB serviceTempl = (ActivityServiceTemplateB)actServiceTempls.get(j);
	        VariableTemplateB varTempl = tom.getVariableTemplateB(serviceTempl.getInputCTID());

                //check if the input message conforms with the message template
                Serializable messageTempl = varTempl.getMessageTemplate();
                // The true flag asks isInstanceOf to accept compatible messages, not only
                // identical types.
                if (messageTempl != null &&
                  BpelVariableHandler.isInstanceOf(messageTempl,currentVariable,true))
	        {
	          if (TraceLog.isTracing)
		    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                   "Found matching message template " + messageTempl + " of activity " + activityTemplate.getName());
                  
	          messageTypeFound = true;
                  varMessageTempl = messageTempl;
	        }

			// When the message does not conform, it is serialized into this template's SDO form.
			// Any non-null result is accepted as a match and replaces currentVariable.
			if (!messageTypeFound && messageTempl != null) {
			   // Try to serialize
			   Serializable serialized = SDOMessageHandler.serializeMessage(
					  currentVariable, (DeployedSDOMessageType) messageTempl);
			   if (serialized != null) {
				 currentVariable = serialized;
				 if (TraceLog.isTracing)
				    TraceLog.trace(TraceLogger.TYPE_DEBUG, 
						   "Serialation was performed. " +
						   "Found matching message template " + messageTempl + 
						   " of activity " + activityTemplate.getName());
				 messageTypeFound = true;
	             varMessageTempl = messageTempl;										   
			   }
			}
	      }
	    }
          }
	}

        //query activity instance variably
	ActivityInstanceB activity = null;
	// Without an AIID the key belongs to the process starter work item, so the instance of the
	// template's start activity is used; it may be missing.
	if (aiid == null)
	{
	  //process starter work item is requested
	  ActivityTemplateB activityTemplate =
	        tom.getStartActivityTemplateB(process.getProcessTemplate(tom));
	  activity = tom.getActivityInstanceB(piid,activityTemplate.getATID(),null,null,false);
	} else {
	  // An activity ID that no longer resolves leaves the activity null, which the check further
	  // down treats like the starter case.
	  activity = tom.getActivityInstanceB(aiid,false);
	  // A key starting with a single backslash refers to the default message, which for invoke and
	  // staff activities is the activity's input variable.
	  if (key.startsWith("\\"))
	  {
	    if (TraceLog.isTracing)
	      TraceLog.trace(TraceLogger.TYPE_DEBUG,"key resolves to default message");
	    if (activity != null)
	    {
	      ActivityTemplateB actTempl = activity.getActivityTemplate(tom);

	      if (actTempl.getKind() == ActivityTemplateB.KIND_INVOKE || 
	          actTempl.getKind() == ActivityTemplateB.KIND_STAFF)
	      {
	        List actServiceTempls = tom.getActivityServiceTemplatesB(actTempl.getATID(),
						                         ProcessTemplateB.LANGUAGE_TYPE_BPEL,
						                         actTempl.getPTID());

	        // As for staff activities elsewhere, exactly one BPEL service template is expected,
	        // and its input container supplies the message template.
	        Assert.assertion(actServiceTempls.size() == 1,"actServiceTempls.size() == 1");

	        ActivityServiceTemplateB actServTemp = (ActivityServiceTemplateB)actServiceTempls.get(0);
	        varMessageTempl = tom.getVariableTemplateB(actServTemp.getInputCTID()).getMessageTemplate();
		    // The variable is read in its current or last version, taking event handler and
		    // forEach scope into account; any failure is logged and the message found earlier, if
		    // any, stays in use.
		    try
		    {
		       //get current/last version of variable
		       currentVariable = 
			      BpelVariableHandler.getVariableDataConsideringParameterExtension(piid,
	                                                                               activity.getEHIID(),
			                                                                       activity.getEnclosingFEIID(),
                                                                                   activity.getATID(),
			                                                                       actServTemp.getVTID(),
                                                                                   actServTemp.getInputCTID(),
			                                                                       tom);
		     } catch (Exception ignoreIt) {
			FFDCFilter.processException(ignoreIt,
										"com.ibm.bpe.engine.BpelAssingmentHandler.resolveContextData",
										"1944",
										new Object [] {actTempl,varMessageTempl});
		     if (TraceLog.isTracing)
		       TraceLog.trace(TraceLogger.TYPE_DEBUG,ignoreIt);                                 
	       }
	     }
	    }
	  }
	}

	// XPath needs either an activity or both a message and its template; without them an info
	// message is logged and null is returned.
	if (activity == null &&
	    (currentVariable == null || varMessageTempl == null))
	{
          //without activity and current variable no xpath can be executed
          if (TraceLog.isTracing)
	  {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"No activity and no current variable ==> cannot resolve XPath");
            TraceLog.exit();
          }
           
          //log warning
          MessageLogger messageLogger = MessageLogger.newMessageLogger(ProcessEngine.class.getName());
          messageLogger.message (MessageLogger.TYPE_INFO,
	                         "Engine.CannotResolveReplacementString",
	                         key,
                                 process.getProcessTemplate(tom).getName());
          return null;
	}

        //resolve xpath
        try
        {
	  // The XPath sees the message, its template, the process and the activity, any of which may
	  // be null within the rule above.
	  Serializable xPathResult = BpelVariableHandler.resolveXPath(key,
	                                                        currentVariable,
                                                                varMessageTempl,
                                                                piid,
                                                                activity,
                                                                tom);
	  //xpath can return different types
	  if (xPathResult == null)
	  {
	    if (TraceLog.isTracing)
	      TraceLog.trace(TraceLogger.TYPE_DEBUG,"XPath did not return any data");

	    result = null;
	  } else if (xPathResult instanceof Collection) {
	    Collection collection = (Collection) xPathResult;
	    result = (String[])collection.toArray(new String[collection.size()]);
	  } else if (xPathResult instanceof String[] ||
	             xPathResult instanceof String) {
	    result = xPathResult;
          } else if (xPathResult instanceof Object[]) {
            Object array[] = (Object[])xPathResult;
	    String[] data = new String[array.length];
	    for (int j = 0; j < array.length; j++)
	      data[j] = array[j].toString();
	    result = data;
          } else if (xPathResult instanceof DataObject) {
	    // A DataObject result is logged as a replacement-string problem but its text form is still
	    // returned.
	    ProcessException pe = new EngineCannotResolveReplacementStringException(new Object[] {key,
		                                                                  process.getProcessTemplate(tom).getName()}, null);          
	    engine.logExceptionText(pe);
	    result = xPathResult.toString();
	  } else {
	    result = xPathResult.toString();	
	  }
        } catch (DataHandlingException e) {
	  // Each evaluation failure is logged as a warning with its causes, sent to FFDC and traced;
	  // the result then stays null and no exception reaches the caller.
	  logContextException(e, engine);
          FFDCFilter.processException(e,
				      "com.ibm.bpe.engine.BpelAssignmentHandler.resolveContextData",
	                              "1301",
				      new Object [] {process,aiid,key});
	  if (TraceLog.isTracing)
	    TraceLog.trace(TraceLogger.TYPE_DEBUG,e);                                                                       
        } catch (EngineVariableDoesNotExistException e) {
	  logContextException(e, engine);
	  FFDCFilter.processException(e,
				      "com.ibm.bpe.engine.BpelAssignmentHandler.resolveContextData",
	                              "1308",
				      new Object [] {process,aiid,key});
	  if (TraceLog.isTracing)
	    TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
        } catch (DataXPathEvaluationFailedException e) {
	  logContextException(e, engine);
	  FFDCFilter.processException(e,
				      "com.ibm.bpe.engine.BpelAssignmentHandler.resolveContextData",
	                              "1313",
				      new Object [] {process,aiid,key});
	  if (TraceLog.isTracing)
	    TraceLog.trace(TraceLogger.TYPE_DEBUG,e);
        }
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit(result);

    return result;
  }

  /**
   * Resolves a context variable
   * @param process
   * @param key
   * @param engine
   * @return
   * @throws WorkItemManagerException
   */
  protected static Object resolveVariable(ProcessInstanceB process,
                                          String key,
                                          EngineNavigationContext engine)
    throws WorkItemManagerException,
           TaskManagerNotFoundException,
           ObjectDoesNotExistException
  {
    Assert.precondition(process != null,
                        "process != null");
    Assert.precondition(key != null,
                        "key != null");

    Object resolvedData = null;

    // Only exact key matches are accepted for process context variables; keys that match nothing
    // yield null.
    if ( key.equals(CV_PROCESS_STARTER) )
    {
      // The starter is taken from the process instance record itself, so no plugin call is needed.
      resolvedData = process.getStarter();
    } else if ( key.equals(CV_PROCESS_ADMINS) ) {
      //Task instance is created -> find users who are process administrator
      resolvedData = getPersonsInRole(process.getPIID(),
                                      7,
                                      engine
				     );
    } else if ( key.equals(CV_PROCESS_READERS) ) {
      // Administrators (code 7) and readers (code 3) are resolved through the PIID variant of
      // getPersonsInRole, which maps the everybody and nobody results to marker strings.
      resolvedData = getPersonsInRole(process.getPIID(),
                                      3,
                                      engine);

    //context variable with activity name parameter
    } else if ( key.startsWith(CV_ACTIVITY_PREFIX) && key.charAt(CV_ACTIVITY_PREFIX.length()) == '(') {
      //get activity name
      String activityName = key.substring(CV_ACTIVITY_PREFIX.length()+1, key.indexOf (")"));

      // Example: for "wf:activity(Approve).owner" the activity name is "Approve" and the key
      // passed on is "wf:activity.owner", which then resolves to that activity's owner.
      List activityInstances = engine.getTom().getActivityInstancesB(process,activityName);

      //only a unique activity instance is accepted
      ActivityInstanceB activity = null;
      // Only an exactly unique instance is used at process level; zero or several matches leave
      // the value null.
      if (activityInstances.size() == 1)
        activity = (ActivityInstanceB) activityInstances.get(0);
      else
        if (TraceLog.isTracing)
	  TraceLog.trace(TraceLogger.TYPE_DEBUG,"Number of activity instances with name " + activityName + " found: " + activityInstances.size());

      if (activity != null)
      {
        String actvityKey =
		  key.substring(0,key.indexOf("(")) +
	          key.substring( ( key.indexOf(")") + 1) ,key.length());

        // The parenthesised part is cut out so the remaining key is an ordinary activity context
        // variable.
        resolvedData = resolveVariable(activity,actvityKey,engine);
      }
    }

    // Null here means the key was not recognised or the named activity was not unique.
    return resolvedData;
  }

  /**
   * This method resolves a variable for a human task manager staff plugin
   * @param activity
   * @param key
   * @param engine
   * @return
   * @throws WorkItemManagerException
   */
  private static Object resolveVariable(ActivityInstanceB activity,
                                        String key,
                                        EngineNavigationContext engine)
    throws WorkItemManagerException,
           TaskManagerNotFoundException,
           ObjectDoesNotExistException
  {
    Assert.precondition(activity != null,
	                "activity != null");
    Assert.precondition(key != null,
	                "key != null");

    Tom tom = engine.getTom();
    // The process is loaded up front because both the name lookup and wf:process keys need it.
    ProcessInstanceB process = tom.getProcessInstanceB(activity.getPIID(),false);

    Object resolvedData = null;

    //context variable with activity name parameter
    if ( key.startsWith(CV_ACTIVITY_PREFIX) && key.charAt(CV_ACTIVITY_PREFIX.length()) == '(')
    {
      //get activity name
      String activityName = key.substring(CV_ACTIVITY_PREFIX.length() + 1, key.indexOf(")"));

      // Instances are matched by activity name across the whole process, so several may come back
      // when the activity runs in event handlers.
      List activityInstances = tom.getActivityInstancesB(process,activityName);

      //Only acknowledge activity names if they are uniquely determined,
      //either among the activities outside of event handlers or
      //within the event handler instance of the given activity
      ActivityInstanceB siblingActivity = null;
      // A single match is accepted no matter where it runs.
      if (activityInstances.size() == 1)
      {
        siblingActivity = (ActivityInstanceB)activityInstances.get(0);
      } else {
        // With several matches, the choice is limited to the calling activity's own area: outside
        // any event handler, or inside the same event handler instance. Example: three matches,
        // two of them outside handlers, yield no result for an activity outside handlers.
        if (activity.getEHIID() == null)
        {
          ActivityInstanceB tempAct = null;
          for (int i=0,size = activityInstances.size(); i < size; i++)
          {
            tempAct = (ActivityInstanceB)activityInstances.get(i);
            //first activity instance outside of an event handler
            if (tempAct.getEHIID() == null && siblingActivity == null)
              siblingActivity = tempAct;
            else
              //more than one found
              if (tempAct.getEHIID() == null && siblingActivity != null)
              {
                // A second candidate in the same area makes the name ambiguous, so the choice is
                // dropped and the search ends.
                siblingActivity = null;
                break;
              }
          }
        } else {
          ActivityInstanceB tempAct = null;
          for (int i=0,size = activityInstances.size(); i < size; i++)
          {
            tempAct = (ActivityInstanceB)activityInstances.get(i);
	    //first activity instance in the same event handler instance
            if (activity.getEHIID().equals(tempAct.getEHIID()) && siblingActivity == null)
              siblingActivity = tempAct;
            else
              //more than one found
              if (activity.getEHIID().equals(tempAct.getEHIID()) && siblingActivity != null)
              {
                // Same rule inside an event handler instance: two matches there give no result.
                siblingActivity = null;
                break;
              }
          }
        }
      }

      // Zero or ambiguous matches are only traced; the value stays null.
      if (siblingActivity == null)
        if (TraceLog.isTracing)
	  TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Number of activity instances with name " +
	                 activityName +
                         " found: " +
                         activityInstances.size());

      if (siblingActivity != null)
      {
        // The parenthesised name is cut out and the rest is resolved for the chosen activity, e.g.
        // "wf:activity(Approve).readers" becomes "wf:activity.readers".
        String actvityKey = key.substring(0,key.indexOf("(")) +
	                    key.substring( ( key.indexOf(")") + 1) ,key.length());

        resolvedData = resolveVariable(siblingActivity,actvityKey,engine);
      }
    } else if ( key.startsWith(CV_PROCESS_PREFIX)) {
      //process context variables can be resolved
      resolvedData = resolveVariable(process,
                                     key,
                                     engine);
    } else if ( key.equals(CV_ACTIVITY_OWNER)) {
      // The owner comes straight from the activity instance and needs no plugin call.
      resolvedData = activity.getOwner();
    } else if ( key.equals(CV_ACTIVITY_POWNERS) ) {
      tom.getProcessTemplateB(activity.getPTID());
      // Potential owners (code 1), readers (code 3) and editors (code 2) go through the AIID
      // variant of getPersonsInRole, which returns empty arrays rather than markers for the
      // everybody and nobody results.
      resolvedData = getPersonsInRole(activity.getAIID(),
                                      1,
                                      engine);
    } else if ( key.equals(CV_ACTIVITY_READERS) ) {
      tom.getProcessTemplateB(activity.getPTID());
      resolvedData = getPersonsInRole(activity.getAIID(),
                                      3,
                                      engine);
    } else if ( key.equals(CV_ACTIVITY_EDITOR) ) {
      tom.getProcessTemplateB(activity.getPTID());
      resolvedData = getPersonsInRole(activity.getAIID(),
                                      2,
                                      engine);
    }

    // Keys that match none of the branches resolve to null.
    return resolvedData;
  }

  /**
   * Resolves a process role to user IDs. Result type 1 becomes the single marker "wf:everybody",
   * type 0 becomes "wf:nobody", type 3 passes the user IDs through, and any other type returns
   * null.
   */
  private static String[] getPersonsInRole(PIID piid, int reason, EngineNavigationContext engine)
        throws TaskManagerNotFoundException,
               ObjectDoesNotExistException
  {
    String[] resolvedData = null;

    HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
    if (htm != null)
    {
      StaffResultSet staffResult = htm.getUsersInRole(piid,
                                                      reason,
                                                      new HumanTaskManagerPluginContext(engine));

      // The result type decides the array shape; the marker strings let callers tell everybody and
      // nobody apart from a list of user IDs.
      switch (staffResult.getResultType())
      {
        case 1 :
           resolvedData = new String[]{"wf:everybody"};
           break;
        case 3:
           resolvedData = staffResult.getUserIDs();
           break;
        case 0:
           resolvedData = new String[]{"wf:nobody"};
           break;
      }

      return resolvedData;
    } else {
      // Unlike getProcessStarter, a missing plugin is an error here rather than a null result.
      throw new TaskManagerNotFoundException(new Object[0]);
    }

  }

  /**
   * Activity role resolution with the same result types as the PIID variant, but type 1 and type 0
   * both give an empty array and any other type gives null, so callers cannot tell everybody from
   * nobody.
   */
  public static String[] getPersonsInRole(AIID aiid, int reason, EngineNavigationContext engine)
        throws TaskManagerNotFoundException,
               ObjectDoesNotExistException
  {
    String[] resolvedData = null;

    HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
    if (htm != null)
    {
      StaffResultSet staffResult = htm.getUsersInRole(aiid,
                                                      reason,
                                                      new HumanTaskManagerPluginContext(engine));

      // Only type 3 yields user IDs; the two other handled types collapse to an empty array.
      switch (staffResult.getResultType())
      {
        case 1 :
           resolvedData = new String[]{};
           break;
        case 3:
           resolvedData = staffResult.getUserIDs();
           break;
        case 0:
           resolvedData = new String[]{};
           break;
      }

      return resolvedData;
    } else {
      // A missing plugin throws, as in the PIID variant.
      throw new TaskManagerNotFoundException(new Object[0]);
    }
  }

  ////////////////////////////////////////////////////////////
  // memorizing of request-specific input message
  ////////////////////////////////////////////////////////////
  private static synchronized void memorizeInputMessage(PIID piid, Serializable message)
  {
    // All three cache methods are static synchronized on the class, so access to the plain HashMap
    // is serialized across threads.
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG,"About to memorize input message: " + piid + "/" + message);
    // An existing entry for the same PIID is overwritten; the message is stored as given, not
    // copied.
    _inputMessageCache.put(piid, message);
  }

  private static synchronized Serializable retrieveInputMessage(PIID piid)
  {
    // Returns null when no message is cached for the PIID, which is the normal case outside
    // createInitialProcessStaffAssignments.
    Serializable msg = (Serializable)_inputMessageCache.get(piid);
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG,"Retrieved message " + msg);

    return( msg );
  }

  private static synchronized void forgetInputMessage(PIID piid)
  {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG,"About to remove entry for " + piid);
    // Removing an absent PIID is harmless, so forgetting twice is allowed.
    _inputMessageCache.remove(piid);
  }

  //////////////////////////////////////////////////////////////////////
  // Special data
  //////////////////////////////////////////////////////////////////////
  // cache for input messagges to process instances
  protected static HashMap _inputMessageCache = new HashMap();
  /**
   * Application name given to generic admin tasks that are created without an admin task template,
   * for both processes and activities.
   */
  protected final static String BFM_APP_NAME = "BFM";

} // end of class BpelAssignmentHandler
