package com.ibm.task.core;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.AdministratorCannotBeResolvedException;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.CustomClientSettings;
import com.ibm.task.api.Entity;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.KeyAttributes;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParallelRoutingTaskException;
import com.ibm.task.api.SCAServiceAccessFailureException;
import com.ibm.task.api.SCAServiceResultErrorException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskTemplateDoesNotExistException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.enums.ETaskTemplateAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.horizontaltrace.HorizontalTraceHandler;
import com.ibm.task.util.ObjectFactory;
import com.ibm.task.util.TraceLog;
import java.io.Serializable;
import java.util.TimeZone;

/**
 * Static entry points that run task and template operations against a virtual call context. Each
 * method begins through CoreHelper, which returns the persisted task or template object for the
 * given ID.
 */
public class HtmTaskManager 
{

  /**
   * Returns the read status for a task instance.
   * 
   * @param tkiid
   *          ID of the task instance
   * @param context
   *          the virtual call context
   * @return the read status
   * @throws NotAuthorizedException
   *           in case of an authorization failure
   * @throws ObjectDoesNotExistException
   *           if the task instance with the specified tkiid does not exist
   */
  public static boolean getTaskRead(TKIID tkiid, CallContext context) throws NotAuthorizedException,
      ObjectDoesNotExistException 
  {
    // The individual preconditions are only evaluated when an argument is null, so the common path
    // costs a single combined test.
    if (tkiid == null || context == null) {
      Assert.precondition(tkiid != null, "tkiid is null");
      Assert.precondition(context != null, "context is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(tkiid);
    }
    
    TaskInstance tiDAO = null;
    try {
      // The false flag and ECheckRequestType.ALL ask CoreHelper for the full request checks on a
      // read action. Authorization and existence failures propagate to the caller, while the three
      // kinds caught below are not expected for GETTASK.
      tiDAO = CoreHelper.taskMethodBegin(tkiid, false, ETaskInstanceAction.GETTASK,
          CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
    } catch (IsNotTopLevelTaskException ex) {
      // First-failure data is recorded with a distinct probe ID per catch before the assertion
      // reports the unexpected exception.
      FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".getTaskRead", "5294", HtmTaskManager.class,
          new Object[] { tkiid, context });
      
      Assert.assertion(false, "Invalid exception");
    } catch (WrongKindException ex) {
      FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".getTaskRead", "5297", HtmTaskManager.class,
          new Object[] { tkiid, context });

      Assert.assertion(false, "Invalid exception");
    } catch (WrongStateException ex) {
      FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".getTaskRead", "5300", HtmTaskManager.class,
          new Object[] { tkiid, context });

      Assert.assertion(false, "Invalid exception");
    }

    // This relies on taskMethodBegin having returned a task object. The catch blocks above do not
    // assign it.
    boolean result = tiDAO.getIsRead();

    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.toString(result));
    }
    return result;
  }

  
  /**
   * Returns a task template.
   * 
   * @param tktid   The task template ID.
   * @param context The calling context
   * 
   * @return TaskTemplate
   *           Task template
   * @throws TaskTemplateDoesNotExistException
   *           Task template cannot be found
   * @throws NotAuthorizedException
   *           Authorization failure
   */
  static com.ibm.task.api.TaskTemplate getTaskTemplate(TKTID tktid, CallContext context)
  throws NotAuthorizedException, TaskTemplateDoesNotExistException 
  {
    if (tktid == null || context == null) {
      Assert.precondition(tktid != null, "tkiid is null");
      Assert.precondition(context != null, "context is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(tktid);
    }
    
    TaskTemplate ttDAO = null;
    try {
      // ECheckRequestType.ALL applies the full checks for GETTEMPLATE. Only authorization and
      // existence failures are meant to reach the caller.
      ttDAO = CoreHelper.taskTemplateMethodBegin(
          tktid,
          ETaskTemplateAction.GETTEMPLATE,
          CoreHelper.ECheckRequestType.ALL,
          CoreHelper.SETUP_CLASSPATH,
          context);
    
    } catch (InvalidApplicationStateException ex) {
      FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".getTaskTemplate", "5343", HtmTaskManager.class,
          new Object[] { tktid, context });

      Assert.assertion(false, "Invalid exception");
    } catch (WrongKindException ex) {
      FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".getTaskTemplate", "5346", HtmTaskManager.class,
          new Object[] { tktid, context });

      Assert.assertion(false, "Invalid exception");
    } catch (WrongStateException ex) {
      FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".getTaskTemplate", "5349", HtmTaskManager.class,
          new Object[] { tktid, context });

      Assert.assertion(false, "Invalid exception");
    }

    // create the API template object
    com.ibm.task.api.TaskTemplate result = ObjectFactory.createTaskTemplate(context.getTom(), ttDAO);
    
    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }
    return result;
  }

  
  /**
   * Help method to extract a TKIID from an entity. The entity must be a task
   * instance entity.
   * 
   * @param entity
   *          The task instance entity from which the tkiid will be extracted.
   * @return The TKIID of the entity
   */
  protected static TKIID getTKIIDFromEntity(Entity entity) {
    // The entity must be a task instance entity whose first key value is a TKIID. A different
    // first value gives a ClassCastException, and an empty key array gives an
    // ArrayIndexOutOfBoundsException.
    KeyAttributes kAttr = entity.getKeyAttributes();
    Object[] theValues = kAttr.getValues();
    TKIID result = (TKIID) (TKIID) theValues[0];
    return result;
  }

  /**
   * Returns the UI settings of a task.
   * 
   * @param tkiid the tkiid of the task
   * @param context the calling context
   * @return the UI settings of the task identified by the ID tkiid
   * @throws NotAuthorizedException
   *           if the caller is not authorized to perform the task action
   * @throws ObjectDoesNotExistException
   *           if the task instance with the specified tkiid does not exist
   * @throws UnexpectedFailureException
   *           for any other error
   * @throws WrongKindException
   *           if the task is of the wrong kind
   */
  public static CustomClientSettings getUISettings(TKIID tkiid, CallContext context)
  throws NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,
      WrongKindException
  {
    if (tkiid == null || context == null) {
      Assert.precondition(tkiid != null, "tkiid is null");
      Assert.precondition(context != null, "context is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(tkiid);
    }

    TaskInstance tiDAO = null;
    try {
      // Unlike getTaskRead, WrongKindException is not caught here. It is declared and reaches the
      // caller, because a task of the wrong kind is a legitimate outcome for GETUISETTINGS.
      tiDAO = CoreHelper.taskMethodBegin(tkiid, false, ETaskInstanceAction.GETUISETTINGS,
          CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
    } catch (IsNotTopLevelTaskException ex) {
      FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".getUISettings", "5498", HtmTaskManager.class,
          new Object[] { tkiid, context });
      
      Assert.assertion(false, "Invalid exception");
    } catch (WrongStateException ex) {
      FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".getUISettings", "5401", HtmTaskManager.class,
          new Object[] { tkiid, context });

      Assert.assertion(false, "Invalid exception");
    }

    // get the settings
    CustomClientSettings result = CoreHelper.getUISettings(tiDAO, context);

    if (TraceLog.isTracing) {
      // The settings may be null, so the entry count is only traced when a result exists.
      if (result != null) {
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Number of entries in the settings list: " + 
            result.getClientSettings().size());        
      }        
      TraceLog.exit();
    }
    return result;
  }

  
  /**
   * Returns the UI settings of a task template.
   * 
   * @param tktid the tktid of the task template
   * @param context the calling context
   * @return the UI settings of the task template identified by the ID tktid
   * @throws NotAuthorizedException
   *           if the caller is not authorized to perform the template action
   * @throws ObjectDoesNotExistException
   *           if the task template with the specified tktid does not exist
   * @throws UnexpectedFailureException
   *           for any other error
   * @throws WrongKindException
   *           if the provided template is of the wrong kind      
   */
  public static CustomClientSettings getUISettings(TKTID tktid, CallContext context)
  throws NotAuthorizedException, WrongKindException, ObjectDoesNotExistException,
      UnexpectedFailureException 
  {
    if (tktid == null || context == null) {
      Assert.precondition(tktid != null, "tktiid is null");
      Assert.precondition(context != null, "context is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(tktid);
    }

    TaskTemplate tt = null;
    try {
      // WrongKindException propagates to the caller for templates as well. Only application state
      // and wrong state failures are treated as unexpected.
      tt = CoreHelper.taskTemplateMethodBegin(
          tktid,
          ETaskTemplateAction.GETUISETTINGS,
          CoreHelper.ECheckRequestType.ALL,
          CoreHelper.SETUP_CLASSPATH,
          context);
    } catch (InvalidApplicationStateException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getUISettings", "5441", HtmTaskManager.class,
          new Object[] { tktid, context });

      Assert.assertion(false, "Invalid exception");
    } catch (WrongStateException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getUISettings", "5444", HtmTaskManager.class,
          new Object[] { tktid, context });

      Assert.assertion(false, "Invalid exception");
    }

    // get the settings
    CustomClientSettings result = CoreHelper.getUISettings(tt, context);

    if (TraceLog.isTracing) {
      if (result != null) {
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Number of entries in the settings list: " + 
            result.getClientSettings().size());        
      }        
      TraceLog.exit();
    }
    return result;
  }

  /**
   * Prepares the virtual call context for a specific task instance
   * 
   * @param tkiid The ID of the task instance the context should be prepared for.
   * @param context The context object.
   * @param action The task instance action the context is prepared for.
   * @throws ObjectDoesNotExistException if a task with the specified ID cannot be found.
   */
  public static void prepareContext(TKIID tkiid, CallContext context, ETaskInstanceAction action) 
  throws ObjectDoesNotExistException
  {
    if (tkiid == null || context == null) {
      Assert.precondition(tkiid != null, "tkiid is null");
      Assert.precondition(context != null, "context is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { tkiid, context, action });
    }
    
    try {
      // ECheckRequestType.NONE requests no checks, so this call only sets up the context and
      // classpath for the task. For that reason an authorization, kind or state failure is
      // unexpected here. Only ObjectDoesNotExistException is declared to the caller.
      CoreHelper.taskMethodBegin(
          tkiid, false, action,
          CoreHelper.ECheckRequestType.NONE, CoreHelper.SETUP_CLASSPATH, context);
  
    // exceptions not expected here
    } catch (IsNotTopLevelTaskException ex) {
      // Unlike the other catches, this one records no first-failure data and raises no assertion.
      // The method then continues normally.
      ex.printStackTrace();
    } catch (NotAuthorizedException ex) {
      FFDCFilter.processException(
          ex, HtmTaskManager.class.getName() + ".prepareContext", "8296", tkiid);
      Assert.assertion(false, "Invalid exception");
    } catch (WrongKindException ex) {
      FFDCFilter.processException(
          ex, HtmTaskManager.class.getName() + ".prepareContext", "8301", tkiid);
      Assert.assertion(false, "Invalid exception");
    } catch (WrongStateException ex) {
      FFDCFilter.processException(
          ex, HtmTaskManager.class.getName() + ".prepareContext", "8306", tkiid);
      Assert.assertion(false, "Invalid exception");
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Prepares the virtual call context for a specific task template
   * 
   * @param name the logical name of the task template
   * @param nameSpace the namespace of the task template
   * @param context the call context
   * @throws ObjectDoesNotExistException if a task template with the specified identifiers cannot be found.
   */
  static void prepareContext(String name, String nameSpace, CallContext context) 
  throws ObjectDoesNotExistException
  {
    if (name == null || nameSpace == null || context == null) {
      Assert.assertion(name != null, "name != null");
      Assert.assertion(nameSpace != null, "nameSpace != null");
      Assert.assertion(context != null, "context != null");
    }

    // The exit trace sits in finally, so it is written even when the task template does not exist
    // and the exception propagates.
    try 
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry("Task Template = " + name + "/" + nameSpace);
      }
      
      try {
        // The template is looked up by name and namespace, with null passed for the third
        // identifier. No checks are requested, so every caught exception counts as unexpected.
        CoreHelper.taskTemplateMethodBegin(name, nameSpace, null, 
          ETaskTemplateAction.GETTEMPLATE, CoreHelper.ECheckRequestType.NONE,
          CoreHelper.SETUP_CLASSPATH, context);
      } catch (NotAuthorizedException ex) {
        FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".prepareContext", "8376", HtmTaskManager.class, new Object[] { name, nameSpace, context });
        Assert.assertion(false, "Invalid exception");
      } catch (InvalidApplicationStateException ex) {
        FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".prepareContext", "8382", HtmTaskManager.class, new Object[] { name, nameSpace, context });
        Assert.assertion(false, "Invalid exception");
      } catch (WrongKindException ex) {
        FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".prepareContext", "8388", HtmTaskManager.class, new Object[] { name, nameSpace, context });
        Assert.assertion(false, "Invalid exception");
      } catch (WrongStateException ex) {
        FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".prepareContext", "8393", HtmTaskManager.class, new Object[] { name, nameSpace, context });
        Assert.assertion(false, "Invalid exception");
      }
    } finally {
      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }
  }

  /**
   * Prepares the virtual call context for a specific task template
   * 
   * @param tktid the logical ID of the task template
   * @param context the call context
   * @throws ObjectDoesNotExistException if a task template with the specified identifiers cannot be found.
   */
  static void prepareContext(TKTID tktid, CallContext context) 
  throws ObjectDoesNotExistException
  {
    if (tktid == null || context == null) {
      Assert.assertion(tktid != null, "tktid != null");
      Assert.assertion(context != null, "context != null");
    }

    try 
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(tktid);
      }
      
      try {
        // This does the same context setup as the name-based variant, but looks the template up by
        // its ID.
        CoreHelper.taskTemplateMethodBegin(tktid, 
          ETaskTemplateAction.GETTEMPLATE, CoreHelper.ECheckRequestType.NONE,
          CoreHelper.SETUP_CLASSPATH, context);
      } catch (NotAuthorizedException ex) {
        FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".prepareContext", "8458", HtmTaskManager.class, new Object[] { tktid, context });
        Assert.assertion(false, "Invalid exception");
      } catch (InvalidApplicationStateException ex) {
        FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".prepareContext", "8464", HtmTaskManager.class, new Object[] { tktid, context });
        Assert.assertion(false, "Invalid exception");
      } catch (WrongKindException ex) {
        FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".prepareContext", "8470", HtmTaskManager.class, new Object[] { tktid, context });
        Assert.assertion(false, "Invalid exception");
      } catch (WrongStateException ex) {
        FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".prepareContext", "8476", HtmTaskManager.class, new Object[] { tktid, context });
        Assert.assertion(false, "Invalid exception");
      }
    } finally {
      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }
  }

  /** 
   * Queries tasks by specifying which task attributes and task custom properties have to match
   * certain values.
   * 
   * @param selectClause Required. A comma-separated list of task attributes and custom properties which should be
   *                               returned in the query result.
   * @param whereClause Optional. The where clause uses an SQL like syntax and specifies 
   *                                                    which attributes should match a value.
   * @param orderByClause Optional. The order by clause uses an SQL like syntax.
   * @param threshold Optional. Sets the maximum number of rows that this method can return.
   * @param timeZone Optional. Describes the time zone which is applied during the interpretation of date/time attributes
   *                                 in whereClause.
   * @param context the calling context
   * 
   * @return A QueryResultSet providing the task data for each task that corresponds to the query.
   * 
   * @throws UnexpectedFailureException Exception caused by other system failures.
   * @throws com.ibm.task.api.WorkItemManagerException An exception is thrown if an error occurred during the query execution
   */
  static com.ibm.task.api.QueryResultSet query(String selectClause, String whereClause, String orderByClause, Integer threshold, 
      TimeZone timeZone, CallContext context) throws UnexpectedFailureException, com.ibm.task.api.WorkItemManagerException 
  {
    // An empty select clause is rejected the same way as a null one, because the query needs at
    // least one column to return.
    if (selectClause == null || selectClause.length() == 0 || context == null) {
      Assert.assertion((selectClause != null) && (selectClause.length() > 0),
        "selectClause == null || selectClause.length() == 0");
      Assert.assertion(context != null, "context != null");
    }

    // Initialization
    com.ibm.bpe.api.QueryResultSet qrs = null;

    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(selectClause, whereClause);
      }

      WorkItemManager wim = context.getWIM();
      try {
        UserInformation userInfo;
        // A system administrator queries as SYSADMIN, so the results are not limited to the
        // caller's own work items. Every other caller queries under their own user information.
        if (context.isSystemAdministrator()) {
          userInfo = UserInformation.SYSADMIN;
        } else {
          userInfo = context.getUserInformation();
        }
        // Passing null for skipRows means this overload never skips rows. Only the threshold
        // limits the result.
        qrs = wim.query(
          selectClause, whereClause, orderByClause, null, threshold, timeZone, userInfo);
      } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
        // The query layer's exception is translated into the task API type, and any runtime
        // failure becomes UnexpectedFailureException. The caller therefore sees only the declared
        // exceptions.
        throw new com.ibm.task.api.WorkItemManagerException(ex);
      } catch (RuntimeException runtimeEx) {
        throw new UnexpectedFailureException(null, runtimeEx);
      }

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }

    // The raw result set is wrapped after the exit trace has already been written in finally.
    return new QueryResultSetImpl(qrs);
  }

  /** 
   * Queries tasks by specifying which task attributes and task custom properties have to match
   * certain values.
   * 
   * @param selectClause Required. A comma-separated list of task attributes and custom properties which should be
   *                               returned in the query result.
   * @param whereClause Optional. The where clause uses an SQL like syntax and specifies 
   *                                                    which attributes should match a value.
   * @param orderByClause Optional. The order by clause uses an SQL like syntax.
   * @param skipRows Optional. Sets the number of rows that should be skipped.
   * @param threshold Optional. Sets the maximum number of rows that this method can return.
   * @param timeZone Optional. Describes the time zone which is applied during the interpretation of date/time attributes
   *                                 in whereClause.
   * @param context the calling context
   * 
   * @return A QueryResultSet providing the task data for each task that corresponds to the query.
   * 
   * @throws UnexpectedFailureException Exception caused by other system failures.
   * @throws com.ibm.task.api.WorkItemManagerException An exception is thrown if an error occurred during the query execution
   */
  static com.ibm.task.api.QueryResultSet query(String selectClause, String whereClause, String orderByClause, Integer skipRows, 
      Integer threshold, TimeZone timeZone, CallContext context) throws UnexpectedFailureException, com.ibm.task.api.WorkItemManagerException 
  {
    if (selectClause == null || selectClause.length() == 0 || context == null) {
      Assert.assertion((selectClause != null) && (selectClause.length() > 0),
        "selectClause == null || selectClause.length() == 0");
      Assert.assertion(context != null, "context != null");
    }

    // Initialization
    com.ibm.bpe.api.QueryResultSet qrs = null;

    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(selectClause, whereClause);
      }

      WorkItemManager wim = context.getWIM();
      try {
        UserInformation userInfo;
        if (context.isSystemAdministrator()) {
          userInfo = UserInformation.SYSADMIN;
        } else {
          userInfo = context.getUserInformation();
        }
        // This overload is the same as the one above, except that skipRows is passed through so
        // the caller can page through results.
        qrs = wim.query(
          selectClause, whereClause, orderByClause, skipRows, threshold, timeZone, userInfo);
      } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
        throw new com.ibm.task.api.WorkItemManagerException(ex);
      } catch (RuntimeException runtimeEx) {
        throw new UnexpectedFailureException(null, runtimeEx);
      }

    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }

    return new QueryResultSetImpl(qrs);
  }

  /**
   * Restarts a top-level task. Owner and starter are removed, escalations and timers are reset,
   * sub-tasks are deleted and the task is started again.
   * 
   * @param tkiid              identifier of the task instance to be restarted
   * @param inputMessageCOW    the task input message to start the task with
   * @param keepResultMessages if set to false, the result messages are deleted
   * @param context            the virtual call context
   * 
   * @throws AdministratorCannotBeResolvedException If administrators cannot be determined.
   * @throws ApplicationVetoException If an event handler has vetoed the execution.
   * @throws CannotCreateWorkItemException If a work item cannot be created.
   * @throws InvalidApplicationStateException If the task application is not available.
   * @throws InvalidLengthException If a given string is longer than allowed.
   * @throws NotAuthorizedException If the caller is not authorized.
   * @throws ParallelRoutingTaskException If the task is a parallel routing task that cannot be started this way.
   * @throws SCAServiceAccessFailureException If an SCA service cannot be accessed.
   * @throws SCAServiceResultErrorException If an SCA service returned an error.
   * @throws SchedulingFailedException If scheduling fails.
   * @throws TaskDoesNotExistException If the task does not exist.
   * @throws UnexpectedFailureException Exception caused by other system failures.
   * @throws UserDoesNotExistException If a user does not exist. 
   * @throws WrongMessageTypeException If the message type does not match.
   * @throws WrongKindException If the task is of the wrong kind.
   * @throws WrongStateException If the task is in an incompatible state.
   */
  public static void restartTask(TKIID tkiid, ClientObjectWrapper inputMessageCOW, boolean keepResultMessages,
      CallContext context) throws AdministratorCannotBeResolvedException, ApplicationVetoException, 
      CannotCreateWorkItemException, InvalidApplicationStateException, 
      InvalidLengthException, NotAuthorizedException, ParallelRoutingTaskException, SCAServiceAccessFailureException, 
      SCAServiceResultErrorException, 
      SchedulingFailedException, TaskDoesNotExistException, UnexpectedFailureException, UserDoesNotExistException, 
      WrongMessageTypeException, WrongKindException, WrongStateException 
  {
    if (tkiid == null || context == null) {
      Assert.precondition(tkiid != null, "tkiid is null");
      Assert.precondition(context != null, "context is null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(tkiid, Boolean.toString(keepResultMessages));
    }
    
    TaskInstance tiDAO = null;
    try {
      // The true flag is passed here, unlike the read methods. An IsNotTopLevelTaskException is
      // therefore surfaced to the caller as UnexpectedFailureException instead of only being
      // asserted.
      tiDAO = CoreHelper.taskMethodBegin(tkiid, true, ETaskInstanceAction.RESTARTTASK,
          CoreHelper.ECheckRequestType.ALL, CoreHelper.SETUP_CLASSPATH, context);
    
    } catch (IsNotTopLevelTaskException ex) {
      FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".restartTask", "6092", HtmTaskManager.class,
          new Object[] { tkiid, context });

      throw new UnexpectedFailureException(new Object[] {}, ex);
    }

    // Throw InvalidApplicationStateException if the application is 
    // missing on this node.
    if ((tiDAO.getApplicationName() != null)
        && (!ApplicationClassLoaders.contains(tiDAO.getApplicationName()))) {
      throw new InvalidApplicationStateException(null);
    }
    
    // The input message is unpacked before the pre-event as well. A failure here also leaves no
    // event unmatched.
    Serializable inputClientObject = CoreHelper.unpackClientObjectWrapper(inputMessageCOW);

    // handle API event
    EventManager.APIEventPreData preEventData =
        EventManager.getInstance().handleAPIEventPreRestartTask(tiDAO, context);

    // start naming scope for horizontal task audit logging
    if (HorizontalTraceHandler.isEnabled()) {
      // The audit naming scope opened here is closed in the finally block below, on both success
      // and failure.
      HorizontalTraceHandler.begin(tiDAO.getTKIID());        
    }    
    
    try {
      // clean up: owner and starter
      try {
        // Clearing owner and starter cannot exceed a length limit, so the length exception is
        // treated as impossible.
        tiDAO.setOwner(null);
        tiDAO.setStarter(null);
      } catch (com.ibm.bpe.api.InvalidLengthException ex) {
        // not thrown
        FFDCFilter.processException(ex, HtmTaskManager.class.getName() + ".restartTask", "6121", HtmTaskManager.class,
            new Object[] { tiDAO });
        Assert.assertion(false, "Invalid exception!");
      }
      
      // The owner and starter work items are deleted only after the fields are cleared. This keeps
      // the stored task and its work items consistent within the restart.
      AssignmentHandler.deleteOwnerWorkItem(tiDAO, context);
      AssignmentHandler.deleteStarterWorkItem(tiDAO, context);
      
      // The result messages are deleted only when the caller asks not to keep them. The numeric
      // message kinds are passed as they stand.
      if (!keepResultMessages) {
        // delete result messages
        Tom tom = context.getTom();
        tom.deleteTaskMessageInstance(tkiid, 3);
        tom.deleteTaskMessageInstance(tkiid, 2);
      }
      
      // reset escalations
      EscalationManager.resetEscalations(tiDAO, context);
      
      // cancel all timers
      TaskTimerManager.cancelAllTimers(tiDAO, context);
      
      // reset escalated flag
      TaskStateManager.setTaskEscalated(tiDAO, false);
      
      // resume the task
      CoreHelper.resume2(tiDAO, context);
  
      // Remove task from special waiting for sub-task state.
      TaskStateManager.setTaskWaitingForSubTask(tiDAO, false, context);
      
      // delete all sub-tasks
      CoreHelper.deleteAllChildTasks(tiDAO, context);
      
      // start task execution with the input message
      CoreHelper.startTask(tiDAO, null, 
        inputClientObject, CoreHelper.START_ASYNC, true, context);
      
    } catch (InvalidLengthException ex) {
      // Every failure inside the restart produces exactly one post-event carrying the exception,
      // and the original exception is then rethrown. Success produces one post-event with null
      // after the try block.
      EventManager.getInstance().handleAPIEventPostRestartTask(tiDAO, ex, preEventData, context);
      throw ex;
    } catch (AdministratorCannotBeResolvedException ex) {
      EventManager.getInstance().handleAPIEventPostRestartTask(tiDAO, ex, preEventData, context);
      throw ex;
    } catch (CannotCreateWorkItemException ex) {
      EventManager.getInstance().handleAPIEventPostRestartTask(tiDAO, ex, preEventData, context);
      throw ex;
    } catch (UserDoesNotExistException ex) {
      EventManager.getInstance().handleAPIEventPostRestartTask(tiDAO, ex, preEventData, context);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      EventManager.getInstance().handleAPIEventPostRestartTask(tiDAO, ex, preEventData, context);
      // ObjectDoesNotExistException is not declared by restartTask, so it is reported to the event
      // handler as is and then wrapped as UnexpectedFailureException.
      throw new UnexpectedFailureException(null, ex);
    } catch (NotAuthorizedException ex) {
      EventManager.getInstance().handleAPIEventPostRestartTask(tiDAO, ex, preEventData, context);
      throw ex;
    } catch (WrongMessageTypeException ex) {
      EventManager.getInstance().handleAPIEventPostRestartTask(tiDAO, ex, preEventData, context);
      throw ex;
    } catch (SCAServiceAccessFailureException ex) {
      EventManager.getInstance().handleAPIEventPostRestartTask(tiDAO, ex, preEventData, context);
      throw ex;
    } catch (SCAServiceResultErrorException ex) {
      EventManager.getInstance().handleAPIEventPostRestartTask(tiDAO, ex, preEventData, context);
      throw ex;
    } catch (ParallelRoutingTaskException ex) {
      EventManager.getInstance().handleAPIEventPostRestartTask(tiDAO, ex, preEventData, context);
      throw ex;
    } catch (SchedulingFailedException ex) {
      EventManager.getInstance().handleAPIEventPostRestartTask(tiDAO, ex, preEventData, context);
      throw ex;
    }
    catch (RuntimeException ex) {
      // act on other exceptions
      EventManager.getInstance().handleAPIEventPostRestartTask(
          tiDAO, new TaskException(null, ex), preEventData, context);
      // The event handler needs a TaskException, so runtime failures are wrapped for the event
      // only. The original exception is the one rethrown.
      throw ex;
    } catch (Error ex) {
      // act on other exceptions
      EventManager.getInstance().handleAPIEventPostRestartTask(
          tiDAO, new TaskException(null, ex), preEventData, context);
      // Errors are reported the same way so that the event handler still sees a post-event, and
      // the Error itself is rethrown unchanged.
      throw ex;
    } finally {
      // end naming scope for horizontal task audit logging
      if (HorizontalTraceHandler.isEnabled()) {
        // The scope is closed in finally, so it is released whether the restart succeeds or
        // throws.
        HorizontalTraceHandler.end(tiDAO.getTKIID());        
      }
    }

    // handle API event
    EventManager.getInstance().handleAPIEventPostRestartTask(tiDAO, null, preEventData, context);
    
    if (TraceLog.isTracing) {
      TraceLog.exit(tkiid);
    }
  }
}
