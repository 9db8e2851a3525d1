package com.ibm.task.core;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.TaskInstCProp;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplCProp;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.BinaryCustomProperty;
import com.ibm.task.api.CustomProperty;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.enums.ETaskTemplateAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.ObjectFactory;
import com.ibm.task.util.TraceLog;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * API implementation class for task instances and task templates.
 */
public class HtmTaskManager {
  
  /**
   * Returns the available actions for the specified task instance for the caller.
   * 
   * @param tkiid tkiid The ID of the task instance whose actions are queried.
   * @param context 
   * 
   * @return An array with the values of the available ETaskInstanceAction entries
   */
  public static int[] getAvailableActions(TKIID tkiid, CallContext context)
      throws NotAuthorizedException, ObjectDoesNotExistException {
    // The combined test skips both assertion calls in the normal case; inside it, each
    // precondition names the argument that was null.
    if (tkiid == null || context == null) {
      Assert.precondition(tkiid != null, "tkiid is null");
      Assert.precondition(context != null, "context is null");
    }

    if (TraceLog.isTracing)
      TraceLog.entry(tkiid);

    TaskInstance taskInstance = null;
    try {
      // Do method setup and perform authentication/authorization
      taskInstance = CoreHelper.taskMethodBegin(
          tkiid,
          false,
          ETaskInstanceAction.GETTASK,
          CoreHelper.ECheckRequestType.NONE,
          CoreHelper.SETUP_CLASSPATH,
          context);

    } catch (IsNotTopLevelTaskException e) {
      // These checked exceptions are declared by the setup call but are not expected with these
      // arguments, so they are recorded and turned into an assertion failure instead of being
      // passed to the caller. If the assertion does not throw, taskInstance stays null and the
      // next step fails on it.
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getAvailableActions", "3867",
          HtmTaskManager.class, new Object[]{tkiid, context});
      Assert.assertion(false, "Invalid exception");
    } catch (WrongKindException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getAvailableActions", "3870",
          HtmTaskManager.class, new Object[]{tkiid, context});
      Assert.assertion(false, "Invalid exception");
    } catch (WrongStateException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getAvailableActions", "3873",
          HtmTaskManager.class, new Object[]{tkiid, context});
      Assert.assertion(false, "Invalid exception");
    }

    // Retrieve properties required by request checker directly from the task instance
    RequestCheckerTaskInstanceProperties props = new RequestCheckerTaskInstanceProperties(
        taskInstance);
    Set<ETaskInstanceAction> availableActions = RequestChecker.getAvailableActions(
        props, context);

    // Turns the set of actions into their int values; the set has no order, so the order of the
    // array is not guaranteed by this method.
    int[] rcActionArray = ETaskInstanceAction.convertToActions(availableActions);

    if (TraceLog.isTracing)
      TraceLog.exit(Arrays.toString(rcActionArray));

    return rcActionArray;
  }

  public static int[] getAvailableActions(TKTID tktid, CallContext context)
      throws NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException {
    if (tktid == null || context == null) {
      Assert.precondition(tktid != null, "tktid is null");
      Assert.precondition(context != null, "context is null");
    }

    if (TraceLog.isTracing)
      TraceLog.entry(tktid);

    TaskTemplate template = null;
    try {
      // Do method setup and perform authentication/authorization
      template = CoreHelper.taskTemplateMethodBegin(
          tktid,
          ETaskTemplateAction.GETTEMPLATE,
          CoreHelper.ECheckRequestType.NONE,
          CoreHelper.SETUP_CLASSPATH,
          context);

    } catch (InvalidApplicationStateException e) {
      // Exceptions the setup call declares but which are not expected for a template read are
      // recorded and reported as an assertion failure; if the assertion returns, template stays
      // null.
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getAvailableActions", "3919",
          HtmTaskManager.class, new Object[]{tktid, context});
      Assert.assertion(false, "Invalid exception");
    } catch (WrongKindException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getAvailableActions", "3922",
          HtmTaskManager.class, new Object[]{tktid, context});
      Assert.assertion(false, "Invalid exception");
    } catch (WrongStateException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getAvailableActions", "3925",
          HtmTaskManager.class, new Object[]{tktid, context});
      Assert.assertion(false, "Invalid exception");
    }

    int[] rcActionArray = null;

    try {
      rcActionArray = RequestChecker.getAvailableActions(template, context);
    } catch (WorkItemManagerException e) {
      // The work-item failure is wrapped so that the method only exposes the exception types it
      // declares.
      throw new UnexpectedFailureException(new Object[0], e);
    }

    if (TraceLog.isTracing)
      TraceLog.exit(Arrays.toString(rcActionArray));

    return rcActionArray;
  }

  /**
   * Returns the available actions for the specified task instances.
   * 
   * @param tkiidarray An array of task instance IDs (TKIIDs)
   * @param context
   * 
   * @return In the outer array, each position that corresponds to a position in the input array
   *         contains the
   *         available actions. If the value of the element in the input array is null, then the
   *         entry in the output array is also null. If an array with size 0 is
   *         passed, then a null reference is returned.
   */
  public static boolean[][] getAvailableActionFlags(TKIID[] tkiidarray, CallContext context)
      throws NotAuthorizedException, ObjectDoesNotExistException {
    if (tkiidarray == null || context == null) {
      Assert.precondition(tkiidarray != null, "tkiidarray is null");
      Assert.precondition(context != null, "context is null");
    }

    boolean[][] actionFlagArray = null;

    if (TraceLog.isTracing)
      TraceLog.entry(Arrays.toString(tkiidarray));

    int tkiidCount = tkiidarray.length;
    // An empty input array leaves the result null instead of an empty array, as the documented
    // contract states; callers must test for null before indexing.
    if (tkiidCount > 0) {
      actionFlagArray = new boolean[tkiidCount][];

      for (int i = 0; i < tkiidCount; i++) {
        TKIID tkiid = tkiidarray[i];
        // Null IDs keep their slot as a null row, so output positions always line up with input
        // positions and one null entry does not stop the loop.
        if (tkiid == null) {
          actionFlagArray[i] = null;

          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Task Instance Id at array position '"
                + i + "' is null");

        } else {
          TaskInstance taskInstance = null;
          // Each ID gets its own setup and authorization check, so one failing ID throws and
          // aborts the whole call; no partial result is returned.
          try {
            // Do method setup and perform authentication/authorization
            taskInstance = CoreHelper.taskMethodBegin(
                tkiid,
                false,
                ETaskInstanceAction.GETTASK,
                CoreHelper.ECheckRequestType.NONE,
                CoreHelper.SETUP_CLASSPATH,
                context);

          } catch (IsNotTopLevelTaskException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getAvailableActionFlags",
                "4000", HtmTaskManager.class, new Object[]{tkiid, context});
            Assert.assertion(false, "Invalid exception");
          } catch (WrongKindException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getAvailableActionFlags",
                "4003", HtmTaskManager.class, new Object[]{tkiid, context});
            Assert.assertion(false, "Invalid exception");
          } catch (WrongStateException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getAvailableActionFlags",
                "4006", HtmTaskManager.class, new Object[]{tkiid, context});
            Assert.assertion(false, "Invalid exception");
          }

          boolean[] actionFlagVector = RequestChecker.getAvailableActionFlags(taskInstance, context);
          actionFlagArray[i] = actionFlagVector;
        }
      } // for (int i = 0; i < tkiidCount; i++)
    }

    if (TraceLog.isTracing)
      TraceLog.exit();

    return actionFlagArray;
  }

  /**
   * Returns the available actions for the specified task templates.
   * 
   * @param tktidarray An array of task template IDs (TKTIDs)
   * @param context
   * 
   * @return In the outer array, each position that corresponds to a position in the input array
   *         contains the
   *         available actions. If the value of the element in the input array is null, then the
   *         entry in the output array is also null. If an array with size 0 is
   *         passed, then a null reference is returned.
   */
  public static boolean[][] getAvailableActionFlags(TKTID[] tktidarray, CallContext context)
      throws NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException {
    if (tktidarray == null || context == null) {
      Assert.precondition(tktidarray != null, "tktidarray is null");
      Assert.precondition(context != null, "context is null");
    }

    boolean[][] actionFlagArray = null;

    if (TraceLog.isTracing)
      TraceLog.entry(Arrays.toString(tktidarray));

    int tktidCount = tktidarray.length;
    if (tktidCount > 0) {
      actionFlagArray = new boolean[tktidCount][];

      for (int i = 0; i < tktidCount; i++) {
        TKTID tktid = tktidarray[i];
        // Null IDs keep their slot as a null row, so output positions stay aligned with the input
        // array.
        if (tktid == null) {
          actionFlagArray[i] = null;

          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Task Template Id at array position '"
                + i + "' is null");

        } else {
          boolean[] actionFlagVector = null;

          TaskTemplate template = null;
          // Every template ID is set up and authorized on its own, so a failure on any one aborts
          // the whole batch.
          try {
            // Do method setup and perform authentication/authorization
            template = CoreHelper.taskTemplateMethodBegin(
                tktid,
                ETaskTemplateAction.GETTEMPLATE,
                CoreHelper.ECheckRequestType.NONE,
                CoreHelper.SETUP_CLASSPATH,
                context);

          } catch (InvalidApplicationStateException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getAvailableActionFlags",
                "4086", HtmTaskManager.class, new Object[]{tktid, context});
            Assert.assertion(false, "Invalid exception");
          } catch (WrongKindException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getAvailableActionFlags",
                "4089", HtmTaskManager.class, new Object[]{tktid, context});
            Assert.assertion(false, "Invalid exception");
          } catch (WrongStateException e) {
            FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getAvailableActionFlags",
                "4092", HtmTaskManager.class, new Object[]{tktid, context});
            Assert.assertion(false, "Invalid exception");
          }

          try {
            actionFlagVector = RequestChecker.getAvailableActionFlags(template, context);
          } catch (WorkItemManagerException e) {
            // A work-item failure on any template aborts the batch, wrapped as an unexpected
            // failure.
            throw new UnexpectedFailureException(null, e);
          }

          actionFlagArray[i] = actionFlagVector;
        }
      } // for (int i = 0; i < tktidCount; i++)
    }

    if (TraceLog.isTracing)
      TraceLog.exit();

    return actionFlagArray;
  }

  /**
   * Returns a the binary custom property object identified by the specified name.
   * 
   * @param tkiid tkiid The ID of the task instance.
   * @param propertyName The name of the binary custom property.
   * @param context CallContext object
   * 
   * @return The BinaryCustomProperty object.
   */
  public static BinaryCustomProperty getBinaryCustomProperty(TKIID tkiid, String propertyName,
      CallContext context) throws NotAuthorizedException,
      ObjectDoesNotExistException, InvalidLengthException, ParameterNullException {
    
    // An empty name is rejected along with a null one, so every lookup below gets a non-empty
    // name.
    if (tkiid == null || propertyName == null || propertyName.length() == 0 || context == null) {
      Assert.precondition(tkiid != null, "tkiid != null");
      Assert.precondition(propertyName != null && propertyName.length() > 0,
          "propertyName == null || propertyName.length() == 0");
      Assert.precondition(context != null, "context != null");
    }

    if (TraceLog.isTracing)
      TraceLog.entry(tkiid, propertyName);

    // The returned instance is not needed; the call is made only for setup and for the
    // authorization check on reading custom properties.
    try {
      // Do method setup and perform authentication/authorization
      CoreHelper.taskMethodBegin(
          tkiid,
          false,
          ETaskInstanceAction.GETCUSTOMPROPERTY,
          CoreHelper.ECheckRequestType.ALL,
          CoreHelper.SETUP_CLASSPATH,
          context);

    } catch (IsNotTopLevelTaskException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getBinaryCustomProperty", "4157",
          HtmTaskManager.class, new Object[]{tkiid, context});
      Assert.assertion(false, "Invalid exception");
    } catch (WrongKindException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getBinaryCustomProperty", "4160",
          HtmTaskManager.class, new Object[]{tkiid, context});
      Assert.assertion(false, "Invalid exception");
    } catch (WrongStateException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getBinaryCustomProperty", "4163",
          HtmTaskManager.class, new Object[]{tkiid, context});
      Assert.assertion(false, "Invalid exception");
    }

    // Reads the property straight from the instance's own rows; no template-level fallback is
    // tried here. Whatever the lookup returns, including null, is passed unchecked to the factory.
    com.ibm.bpe.database.TaskInstCProp tomProperty = context.getTom().getCustomProperty(tkiid,
        propertyName, false);
    BinaryCustomProperty customProperty = ObjectFactory.createBinaryCustomProperty(tomProperty);

    if (TraceLog.isTracing)
      TraceLog.exit(customProperty);

    return customProperty;
  }
 
  /**
   * Returns a list of the names of all binary custom properties that the task instance has on task 
   * and template level.
   * 
   * @param tkiid tkiid The ID of the task instance.
   * @param context CallContext object
   * 
   * @return A List with the names of the binary custom properties.
   */
  public static List<String> getBinaryCustomPropertyNames(TKIID tkiid,  CallContext context) 
    throws NotAuthorizedException, ObjectDoesNotExistException{
    
    if (tkiid == null || context == null) {
      Assert.precondition(tkiid != null, "tkiid is null");
      Assert.precondition(context != null , "context is null");
    }

    // The list starts empty, so an instance with no binary properties gets an empty list and never
    // null.
    List<String> binaryCustomPropertyNames = new ArrayList<String>();    
    
    if (TraceLog.isTracing)
      TraceLog.entry(tkiid);

    TaskInstance taskInstance = null;
    try {
      // Do method setup and perform authentication/authorization
      taskInstance = CoreHelper.taskMethodBegin(
          tkiid,
          false,
          ETaskInstanceAction.GETCUSTOMPROPERTY,
          CoreHelper.ECheckRequestType.ALL,
          CoreHelper.SETUP_CLASSPATH,
          context);

    } catch (IsNotTopLevelTaskException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getBinaryCustomPropertyNames", "4212",
          HtmTaskManager.class, new Object[]{tkiid, context});
      Assert.assertion(false, "Invalid exception");
    } catch (WrongKindException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getBinaryCustomPropertyNames", "4215",
          HtmTaskManager.class, new Object[]{tkiid, context});
      Assert.assertion(false, "Invalid exception");
    } catch (WrongStateException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getBinaryCustomPropertyNames", "4218",
          HtmTaskManager.class, new Object[]{tkiid, context});
      Assert.assertion(false, "Invalid exception");
    }

    Tom tom = context.getTom();
    TaskTemplate template = null;
    // Ad hoc instances are not read for a template, so for them the template stays null and only
    // instance-level properties are returned.
    if (!taskInstance.getIsAdHoc()) {
      template = taskInstance.getTaskTemplate(tom);
    }

    /*
     * Read out all binary properties on task instance level
     */
    List<TaskInstCProp> taskInstanceProperties = taskInstance.getCustomProperties(tom);

    // A non-null data type marks a binary property, so only those names are collected;
    // string-valued properties are left out.
    for (TaskInstCProp taskInstCProp : taskInstanceProperties) {
      if (taskInstCProp.getDataType() != null) {
        binaryCustomPropertyNames.add(taskInstCProp.getName());
      }
    }

    /*
     * Read out all binary properties on task template level
     */
    if (template != null) {
      List<TaskTemplCProp> taskTemplateProperties = template.getCustomProperties(tom);
      // Template-level names are added only if the instance does not already carry the same name,
      // so the list holds each name once even when both levels define it. contains is a linear
      // scan, so the merge grows quadratically with the number of properties.
      for (TaskTemplCProp taskTemplCProp : taskTemplateProperties) {
        if (taskTemplCProp.getDataType() != null) {
          if (!binaryCustomPropertyNames.contains(taskTemplCProp.getName())) {
            binaryCustomPropertyNames.add(taskTemplCProp.getName());
          }
        }
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit(binaryCustomPropertyNames);

    return binaryCustomPropertyNames;
  }
 
  /**
   * Returns a list with custom property objects containing the non-binary custom properties
   * set on the task instance.
   * 
   * @param tkiid tkiid The Task Instance ID.
   * @param context CallContext object
   * 
   * @return The list with custom property objects. An empty list is returned if no properties are
   *         set for the specified task instance.
   */
  public static List<CustomProperty> getCustomProperties(TKIID tkiid, CallContext context)
      throws NotAuthorizedException, ObjectDoesNotExistException {
    if (tkiid == null || context == null) {
      Assert.precondition(tkiid != null, "tkiid is null");
      Assert.precondition(context != null, "context is null");
    }

    if (TraceLog.isTracing)
      TraceLog.entry(tkiid);

    List<CustomProperty> customProperties = new ArrayList<CustomProperty>();

    TaskInstance taskInstance = null;
    try {
      // Do method setup and perform authentication/authorization
      taskInstance = CoreHelper.taskMethodBegin(
          tkiid,
          false,
          ETaskInstanceAction.GETCUSTOMPROPERTY,
          CoreHelper.ECheckRequestType.ALL,
          CoreHelper.SETUP_CLASSPATH,
          context);

    } catch (IsNotTopLevelTaskException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getCustomProperties", "4289",
          HtmTaskManager.class, new Object[]{tkiid, context});
      Assert.assertion(false, "Invalid exception");
    } catch (WrongKindException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getCustomProperties", "4292",
          HtmTaskManager.class, new Object[]{tkiid, context});
      Assert.assertion(false, "Invalid exception");
    } catch (WrongStateException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getCustomProperties", "4295",
          HtmTaskManager.class, new Object[]{tkiid, context});
      Assert.assertion(false, "Invalid exception");
    }

    // Only rows whose data type is null count as non-binary here; rows with a data type are binary
    // and are skipped, the inverse of the filter in getBinaryCustomPropertyNames.
    List<com.ibm.bpe.database.TaskInstCProp> taskInstanceProperties = taskInstance
        .getCustomProperties(context.getTom());
    for (com.ibm.bpe.database.TaskInstCProp taskInstCProp : taskInstanceProperties) {
      if (taskInstCProp.getDataType() == null) {
        customProperties.add(new CustomPropertyImpl(taskInstCProp.getName(), taskInstCProp
            .getStringValue()));
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit(Integer.toString(customProperties.size()));

    return customProperties;
  }

  /**
   * Returns a list with custom property objects containing the custom properties belonging to the
   * task template.
   * 
   * @param tktid tktid The Task Template ID.
   * @param context CallContext object
   * 
   * @return The list with custom property objects. An empty list is returned if no properties are
   *         set for the specified task template.
   */
  public static List<CustomProperty> getCustomProperties(TKTID tktid, CallContext context)
      throws NotAuthorizedException, ObjectDoesNotExistException, InvalidApplicationStateException {
    if (tktid == null || context == null) {
      Assert.precondition(tktid != null, "tktid is null");
      Assert.precondition(context != null, "context is null");
    }

    if (TraceLog.isTracing)
      TraceLog.entry(tktid);

    List<CustomProperty> customProperties = new ArrayList<CustomProperty>();

    TaskTemplate template = null;
    try {
      // Do method setup and perform authentication/authorization
      template = CoreHelper.taskTemplateMethodBegin(
          tktid,
          ETaskTemplateAction.GETCUSTOMPROPERTY,
          CoreHelper.ECheckRequestType.ALL,
          CoreHelper.SETUP_CLASSPATH,
          context);

    } catch (WrongKindException e) {
      // InvalidApplicationStateException is not caught here because this method declares it and
      // lets it reach the caller, unlike the other template methods.
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getCustomProperties", "4346",
          HtmTaskManager.class, new Object[]{tktid, context});
      Assert.assertion(false, "Invalid exception");
    } catch (WrongStateException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getCustomProperties", "4349",
          HtmTaskManager.class, new Object[]{tktid, context});
      Assert.assertion(false, "Invalid exception");
    }

    // The helper returns a name-to-value map for the template, so each name appears at most once
    // and the order of the result follows the map's iteration order.
    Map<String, String> combinedProps = CustomPropertyHelper.getTemplateCustomProperties(template,
        context.getTom());
    String curPropName;
    String curPropValue;
    Iterator<String> tmpListIter = combinedProps.keySet().iterator();
    while (tmpListIter.hasNext()) {
      curPropName = tmpListIter.next();
      curPropValue = combinedProps.get(curPropName);
      customProperties.add(new CustomPropertyImpl(curPropName, curPropValue));
    }

    if (TraceLog.isTracing)
      TraceLog.exit(Integer.toString(customProperties.size()));

    return customProperties;
  }

  /**
   * Returns the custom property with the specified name and the specified task instance ID.
   * 
   * @param tkiid tkiid The ID of the task instance.
   * @param propertyName The name of the property.
   * @param context CallContext object
   * 
   * @return The property value or null if no non-binary property was found
   */
  public static String getCustomProperty(TKIID tkiid, String propertyName, CallContext context)
      throws NotAuthorizedException,  ObjectDoesNotExistException, WrongKindException, 
      WrongStateException {
    if (tkiid == null || propertyName == null || propertyName.length() == 0 || context == null) {
      Assert.precondition(tkiid != null, "tkiid != null");
      Assert.precondition(propertyName != null && propertyName.length() > 0,
          "propertyName == null || propertyName.length() == 0");
      Assert.precondition(context != null, "context != null");
    }
    
    if (TraceLog.isTracing)
      TraceLog.entry(tkiid, propertyName);
    
    try {
      // Do method setup and perform authentication/authorization
      CoreHelper.taskMethodBegin(
          tkiid, 
          false,
          ETaskInstanceAction.GETCUSTOMPROPERTY,
          CoreHelper.ECheckRequestType.ALL,
          CoreHelper.SETUP_CLASSPATH,
          context);

    } catch (IsNotTopLevelTaskException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getCustomProperty", "4415",
          HtmTaskManager.class, new Object[]{tkiid, context});
      Assert.assertion(false, "Invalid exception");
    } catch (WrongKindException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getCustomProperty", "4418",
          HtmTaskManager.class, new Object[]{tkiid, context});
      Assert.assertion(false, "Invalid exception");
    } catch (WrongStateException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getCustomProperty", "4421",
          HtmTaskManager.class, new Object[]{tkiid, context});
      Assert.assertion(false, "Invalid exception");
    }

    String customProperty = null;    
    // Only the instance's own rows are consulted; a property defined solely on the template is not
    // found by this method.
    com.ibm.bpe.database.TaskInstCProp tomProperty = context.getTom().getCustomProperty(
        tkiid, propertyName, false);
    
    // A missing row and a binary row both yield null, so a null return does not tell the caller
    // which case applied.
    if (tomProperty != null) {
      if (tomProperty.getDataType() == null) {
        customProperty = tomProperty.getStringValue();
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit(customProperty);

    return customProperty;
  }

  /**
   * Returns the custom property with the specified name and the specified task template ID.
   * 
   * @param tktid tktid The ID of the task template.
   * @param propertyName The name of the property.
   * @param context CallContext object
   * 
   * @return The property value or null if no non-binary property was found
   */
  public static String getCustomProperty(TKTID tktid, String propertyName,
      CallContext context) throws NotAuthorizedException,  ObjectDoesNotExistException{
    if (tktid == null || propertyName == null || propertyName.length() == 0 || context == null) {
      Assert.precondition(tktid != null, "tktid != null");
      Assert.precondition(propertyName != null && propertyName.length() > 0,
          "propertyName == null || propertyName.length() == 0");
      Assert.precondition(context != null, "context != null");
    }

    String customPropertyValue = null;

    if (TraceLog.isTracing)
      TraceLog.entry(tktid, propertyName);

    try {
      // Do method setup and perform authentication/authorization
      CoreHelper.taskTemplateMethodBegin(
          tktid, 
          ETaskTemplateAction.GETCUSTOMPROPERTY,
          CoreHelper.ECheckRequestType.ALL,
          CoreHelper.SETUP_CLASSPATH,
          context);
    } catch (InvalidApplicationStateException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getCustomProperty", "4481",
          HtmTaskManager.class, new Object[]{tktid, context});
      Assert.assertion(false, "Invalid exception");
    } catch (WrongKindException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getCustomProperty", "4484",
          HtmTaskManager.class, new Object[]{tktid, context});
      Assert.assertion(false, "Invalid exception");
    } catch (WrongStateException e) {
      FFDCFilter.processException(e, HtmTaskManager.class.getName() + ".getCustomProperty", "4487",
          HtmTaskManager.class, new Object[]{tktid, context});
      Assert.assertion(false, "Invalid exception");
    }

    // Read the custom property of the task template
    TaskTemplCProp taskTemplCProp = null;

    taskTemplCProp = context.getTom().getCustomProperty(
        tktid, propertyName);

    // As with the instance variant, null is returned both when no property exists and when the
    // property is binary.
    if (taskTemplCProp != null) {
      if (taskTemplCProp.getDataType() == null) {
        customPropertyValue = taskTemplCProp.getStringValue();
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit(customPropertyValue);

    return customPropertyValue;
  }

}
