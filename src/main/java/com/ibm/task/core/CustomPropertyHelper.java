package com.ibm.task.core;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.TaskInstCProp;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplCProp;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.InlineCustomProperty;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.spi.FlowManagerPlugin;
import com.ibm.task.util.TraceLog;

import commonj.sdo.DataObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Helper methods for copying, setting and resolving custom properties of tasks.
 */
public class CustomPropertyHelper {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2011.\n\n"; //$NON-NLS-1$
  
  /** 
   * Copies custom properties from given TaskTemplate to given TaskInstance.
   * All custom properties are copied that are arbitrary strings (no binary data).
   * 
   * @param taskTemplate The TaskTemplate to use for getting custom properties
   * @param taskInstance The TaskInstance to use for setting copied custom properties
   * @param context The call context 
   */
  public static void copyCustomPropertiesFromTemplate(TaskTemplate taskTemplate,
                                                TaskInstance taskInstance,
                                                CallContext context) {
    if (TraceLog.isTracing) TraceLog.entry(taskTemplate.getTKTID(),
                                           taskInstance.getTKIID());
    // Everything inside the try is one unit: an InvalidLengthException from any step stops the
    // remaining copies, and the template is expected never to hold a value too long for the
    // instance.
    try {
      // get containment context ID for task instance
      OID cctx = CoreHelper.getContainmentCtxIdForTaskArtifacts(taskInstance,
                                                           context);
      
      // get only non-binary custom properties from template
      Map<String, String> propList = getTemplateCustomProperties(taskTemplate, context.getTom());
      
      // iterate over all custom properties
      for (Map.Entry<String, String> entrySet : propList.entrySet()) {
        // get name and value
        String customPropName = entrySet.getKey();
        String customPropValue = entrySet.getValue();
        
        // create custom property table for task instance
        TaskInstCProp customProperty = context.getTom().newTaskInstCProp(
                                              taskInstance.getTKIID(), customPropName);
        // Set before the value so the new row is fully attributed even if setting the value
        // throws.
        customProperty.setContainmentContextID(cctx);
  
        // set custom property value
        customProperty.setStringValue(customPropValue);
      }
      // copy non-binary inline custom properties
      taskInstance.setCustomText1(taskTemplate.getCustomText1());
      taskInstance.setCustomText2(taskTemplate.getCustomText2());
      taskInstance.setCustomText3(taskTemplate.getCustomText3());
      taskInstance.setCustomText4(taskTemplate.getCustomText4());
      taskInstance.setCustomText5(taskTemplate.getCustomText5());
      taskInstance.setCustomText6(taskTemplate.getCustomText6());
      taskInstance.setCustomText7(taskTemplate.getCustomText7());
      taskInstance.setCustomText8(taskTemplate.getCustomText8()); 
    }
    catch (InvalidLengthException e) {
      FFDCFilter.processException(e, CustomPropertyHelper.class.getName()
          + ".copyCustomPropertiesFromTemplate", "104", CustomPropertyHelper.class); //$NON-NLS-1$
      // A length failure here is treated as an internal error: it is recorded and then asserted,
      // not passed on to the caller.
      Assert.assertion(false, "Copying from template to instance shouldn't fail"); //$NON-NLS-1$
    }
    if (TraceLog.isTracing) TraceLog.exit();
  }

  /**
   * Copies custom properties from a parent task to a derived subtask task instance.
   * 
   * @param parentTask The parent task instance
   * @param subTask The derived subtask task instance 
   * @param callContext The call context
   */
  public static void copyCustomPropertiesFromParentTask(TaskInstance parentTask,
                                                        TaskInstance subTask, 
                                                        CallContext callContext) {
    // copy custom properties from parent task into new sub task
    
    try {
      // TaskInstCProp covers both binary and non-binary custom properties
      List<TaskInstCProp> parentCPropList = parentTask.getCustomProperties(callContext.getTom());
      // Unlike the template copy, this copies binary and string properties alike, and keeps the
      // parent's containment context instead of computing one for the subtask.
      TaskInstCProp parentCProp;
      TaskInstCProp subCProp;
      for (Iterator<TaskInstCProp> i = parentCPropList.iterator(); i.hasNext();) {
        parentCProp = i.next();
        subCProp = callContext.getTom().newTaskInstCProp(subTask.getTKIID(),
                                                         parentCProp.getName());
        subCProp.setContainmentContextID(parentCProp.getContainmentContextID());
        // handle binary custom property... 
        Serializable tmpSer = parentCProp.getData();
        // A DataObject value is copied through the SDO service, so the subtask never shares a
        // mutable graph with the parent; any other Serializable is passed on unchanged.
        if (tmpSer instanceof DataObject) {
          tmpSer = FlavorManager.getInstance().getSDOService().copy((DataObject)tmpSer);
        }
        subCProp.setData(tmpSer);
        // Data, data type and string value are all set, so a binary property carries a null string
        // value and a string property carries null data.
        subCProp.setDataType(parentCProp.getDataType());
        // ... or non-binary custom property
        subCProp.setStringValue(parentCProp.getStringValue());
      }
      // copy non-binary inline custom properties
      subTask.setCustomText1(parentTask.getCustomText1());
      subTask.setCustomText2(parentTask.getCustomText2());
      subTask.setCustomText3(parentTask.getCustomText3());
      subTask.setCustomText4(parentTask.getCustomText4());
      subTask.setCustomText5(parentTask.getCustomText5());
      subTask.setCustomText6(parentTask.getCustomText6());
      subTask.setCustomText7(parentTask.getCustomText7());
      subTask.setCustomText8(parentTask.getCustomText8());
    }
    catch (InvalidLengthException e) {
      FFDCFilter.processException(e, CustomPropertyHelper.class.getName()
          + ".copyCustomPropertiesFromParentTask", "172", CustomPropertyHelper.class); //$NON-NLS-1$
      // As with the template copy, a length failure is recorded and asserted rather than thrown to
      // the caller.
      Assert.assertion(false, "Copying from parent to subtask shouldn't fail"); //$NON-NLS-1$
    }
  }
  
 
  /**
   * Returns a list of arbitrary custom properties 
   * which are retrieved from given TaskInstance. Binary properties are skipped.
   * 
   * @param instance TaskInstance instance to retrieve custom properties from.
   * @return list of custom property names
   */
  protected static List<String> getInstanceCustomPropertyNames(TaskInstance instance, Tom tom) {
    // Never returns null: a null instance or one without properties gives an empty list.
    List<String> retInstanceCProps = new ArrayList<String>();

    if (instance != null) {
      List<TaskInstCProp> tmpPropList = instance.getCustomProperties(tom);
      for (TaskInstCProp curInstProperty : tmpPropList) {
        // skip binaries here
        if (curInstProperty.getDataType() == null) {
          retInstanceCProps.add(curInstProperty.getName());
        }
      }
    }

    return retInstanceCProps;
  }
  
  /**
   * Returns a map of arbitrary custom properties with values 
   * which are retrieved from given TaskTemplate. Binary properties are skipped.
   * 
   * @param template TaskTemplate instance to retrieve custom properties from.
   * @return map name=value of custom properties
   */
  public static Map<String, String> getTemplateCustomProperties(TaskTemplate template, Tom tom) {
    // Never returns null. Names are map keys, so if two template properties share a name the later
    // one wins.
    Map<String, String> retTemplateCProps = new HashMap<String, String>();

    if (template != null) {
      List<TaskTemplCProp> tmpPropList = template.getCustomProperties(tom);
      
      for (TaskTemplCProp taskTemplCProp : tmpPropList) {
        // skip binaries here
        if ((taskTemplCProp.getDataType() == null)) {
          retTemplateCProps.put(taskTemplCProp.getName(), taskTemplCProp.getStringValue());
        }
      }
    }

    return retTemplateCProps;
  }
  
  /**
   * Returns a list of arbitrary custom properties  
   * which are retrieved from given TaskTemplate. Binary properties are skipped.
   * 
   * @param template TaskTemplate instance to retrieve custom properties from.
   * @return list of custom property names
   */
  public static List<String> getTemplateCustomPropertyNames(TaskTemplate template, Tom tom) {
    // Never returns null; a null template gives an empty list.
    List<String> retTemplateCProps = new ArrayList<String>();

    if (template != null) {
      List<TaskTemplCProp> tmpPropList = template.getCustomProperties(tom);
      
      for (TaskTemplCProp curTemplProperty : tmpPropList) {
        // skip binaries here
        if ((curTemplProperty.getDataType() == null)) {
          retTemplateCProps.add(curTemplProperty.getName());
        }
      }
    }

    return retTemplateCProps;
  }
  
  /**
   * Replaces variables ('%' placeholders) in the custom properties and
   * inline custom properties of the given task instance.
   * 
   * @param taskInstance
   * @throws com.ibm.task.api.InvalidLengthException 
   */
  public static void replaceVariablesForCustomProperties(TaskInstance taskInstance,
                                                         CallContext callContext) 
                                                      throws com.ibm.task.api.InvalidLengthException {
    if (TraceLog.isTracing) TraceLog.entry(taskInstance.getTKIID());
    
    Tom tom = callContext.getTom();
    List<TaskInstCProp> customProperties = taskInstance.getCustomProperties(tom);
            
    // Only values that contain '%' are touched, so properties without placeholders are neither
    // reread nor rewritten and raise no event.
    for (TaskInstCProp customProperty : customProperties) {
      String oldValue = customProperty.getStringValue();
      if ((oldValue != null) && (oldValue.indexOf('%') > -1)) {
          // The value is written back, so a row not read for update is fetched again with the
          // update flag before it is changed.
          if (!customProperty.isForUpdate()) {
            customProperty = TaskInstCProp.get(tom, taskInstance.getTKIID(), customProperty.getName(),true);
          }
          replaceVariablesForTaskInstCProp(taskInstance, customProperty,callContext);
      }
    }
    // Inline texts are always processed after the named properties, even when no named property
    // held a placeholder.
    replaceVariablesForInlineCustomProperties(taskInstance,callContext);
    
    if (TraceLog.isTracing) TraceLog.exit();
  }

  /**
   * Replaces placeholders in one named property. Each replacement is written back through the
   * policy and announced as a non-inline property-set event.
   */
  private static void replaceVariablesForTaskInstCProp(TaskInstance taskInstance,
                                                       final TaskInstCProp taskInstCProp,
                                                       CallContext callContext) 
                                                    throws com.ibm.task.api.InvalidLengthException {
    if (TraceLog.isTracing) TraceLog.entry(taskInstance.getTKIID(), taskInstCProp.traceString());
    
    VariableHandler.replaceVariable(taskInstance, taskInstCProp.getStringValue(),
    new VariableHandler.ReplaceVariablesPolicy() {
      // A replaced value longer than this limit is checked against 254, whereas the inline texts
      // use 64.
      public int getMaxLength() {
        return 254;
      }
      public String getName() {
        return taskInstCProp.getName();
      }
      public void setNewValue(String newValue) throws InvalidLengthException {
        taskInstCProp.setStringValue(newValue);
      }
      
      public void sendEvent(String newValue) {
        EventManager.getInstance()
          .handleObserverEventTaskCustomPropertySet(taskInstance,
                                                    getName(),
                                                    newValue,
                                                    false,
                                                    callContext);
      }
    },
    callContext);
    
    if (TraceLog.isTracing) TraceLog.exit();
  }

  /**
   * Replaces variables in the inline custom properties customText1 to customText8.
   * 
   * @param taskInstance
   * @throws com.ibm.task.api.InvalidLengthException 
   */
  protected static void replaceVariablesForInlineCustomProperties(final TaskInstance taskInstance,
                                                                  final CallContext callContext)
                                                               throws com.ibm.task.api.InvalidLengthException {
    if (TraceLog.isTracing) TraceLog.entry(taskInstance.getTKIID());
    
    VariableHandler.replaceVariable(taskInstance, taskInstance.getCustomText1(),
    new VariableHandler.ReplaceVariablesPolicy() {
      public int getMaxLength() {
        return 64;
      }
      public String getName() {
        return "customText1"; //$NON-NLS-1$
      }
      public void setNewValue(String newValue) throws InvalidLengthException {
        taskInstance.setCustomText1(newValue);
      }
      
      public void sendEvent(String newValue) {
        EventManager.getInstance().handleObserverEventTaskCustomPropertySet(taskInstance, getName(), newValue, true, callContext);
      }
    },
    callContext);

    VariableHandler.replaceVariable(taskInstance, taskInstance.getCustomText2(),
    new VariableHandler.ReplaceVariablesPolicy() {
      public int getMaxLength() {
        return 64;
      }
      public String getName() {
        return "customText2"; //$NON-NLS-1$
      }
      public void setNewValue(String newValue) throws InvalidLengthException {
        taskInstance.setCustomText2(newValue);
      }
      
      public void sendEvent(String newValue) {
        EventManager
          .getInstance()
          .handleObserverEventTaskCustomPropertySet(taskInstance, getName(), newValue, true, callContext);
      }
    },
    callContext);

    VariableHandler.replaceVariable(taskInstance, taskInstance.getCustomText3(),
    new VariableHandler.ReplaceVariablesPolicy() {
      public int getMaxLength() {
        return 64;
      }
      public String getName() {
        return "customText3"; //$NON-NLS-1$
      }
      public void setNewValue(String newValue) throws InvalidLengthException {
        taskInstance.setCustomText3(newValue);
      }
      
      public void sendEvent(String newValue) {
        EventManager.getInstance()
          .handleObserverEventTaskCustomPropertySet(taskInstance, getName(), newValue, true, callContext);
      }      
    },
    callContext);

    VariableHandler.replaceVariable(taskInstance, taskInstance.getCustomText4(),
    new VariableHandler.ReplaceVariablesPolicy() {
      public int getMaxLength() {
        return 64;
      }
      public String getName() {
        return "customText4"; //$NON-NLS-1$
      }
      public void setNewValue(String newValue) throws InvalidLengthException {
        taskInstance.setCustomText4(newValue);
      }
      
      
      public void sendEvent(String newValue) {
        EventManager.getInstance()
            .handleObserverEventTaskCustomPropertySet(taskInstance, getName(), newValue, true, callContext);
      }
    },
    callContext);

    VariableHandler.replaceVariable(taskInstance, taskInstance.getCustomText5(),
    new VariableHandler.ReplaceVariablesPolicy() {
      public int getMaxLength() {
        return 64;
      }
      public String getName() {
        return "customText5"; //$NON-NLS-1$
      }
      public void setNewValue(String newValue) throws InvalidLengthException {
        taskInstance.setCustomText5(newValue);
      }
      
      public void sendEvent(String newValue) {
        EventManager.getInstance()
            .handleObserverEventTaskCustomPropertySet(taskInstance, getName(), newValue, true, callContext);
      }
    },
    callContext);

    VariableHandler.replaceVariable(taskInstance, taskInstance.getCustomText6(),
    new VariableHandler.ReplaceVariablesPolicy() {
      public int getMaxLength() {
        return 64;
      }
      public String getName() {
        return "customText6"; //$NON-NLS-1$
      }
      public void setNewValue(String newValue) throws InvalidLengthException {
        taskInstance.setCustomText6(newValue);
      }
      
      public void sendEvent(String newValue) {
        EventManager.getInstance()
            .handleObserverEventTaskCustomPropertySet(taskInstance, getName(), newValue, true, callContext);
      }
    },
    callContext);

    VariableHandler.replaceVariable(taskInstance, taskInstance.getCustomText7(),
    new VariableHandler.ReplaceVariablesPolicy() {
      public int getMaxLength() {
        return 64;
      }
      public String getName() {
        return "customText7"; //$NON-NLS-1$
      }
      public void setNewValue(String newValue) throws InvalidLengthException {
        taskInstance.setCustomText7(newValue);
      }
      
      public void sendEvent(String newValue) {
        EventManager.getInstance()
            .handleObserverEventTaskCustomPropertySet(taskInstance, getName(), newValue, true, callContext);
      }
    },
    callContext);

    VariableHandler.replaceVariable(taskInstance, taskInstance.getCustomText8(),
    new VariableHandler.ReplaceVariablesPolicy() {
      public int getMaxLength() {
        return 64;
      }
      public String getName() {
        return "customText8"; //$NON-NLS-1$
      }
      public void setNewValue(String newValue) throws InvalidLengthException {
        taskInstance.setCustomText8(newValue);
      }
      
      public void sendEvent(String newValue) {
        EventManager.getInstance()
            .handleObserverEventTaskCustomPropertySet(taskInstance, getName(), newValue, true, callContext);
      }
    },
    callContext);

    if (TraceLog.isTracing) TraceLog.exit();
  }
  
  /**
   * Sets a string custom property on a task instance. For inline tasks the
   * property is also passed on to the flow manager plugin. <p>
   * 
   * @param taskInstance the task instance, not <code>null</code>
   * @param name the name of the property, not <code>null</code>
   * @param value the value of the property, may be <code>null</code>
   * @param callContext the call context, not <code>null</code>
   * @return the created or updated custom property
   * @throws com.ibm.task.api.InvalidLengthException if the given value is too long
   * @throws UnexpectedFailureException
   * @throws ApplicationVetoException
   * @throws NotAuthorizedException
   * @throws ObjectDoesNotExistException
   * @throws WrongKindException
   */
  public static TaskInstCProp setCustomProperty(TaskInstance taskInstance, 
                                                String name,
                                                String value,
                                                CallContext callContext)
                                             throws com.ibm.task.api.InvalidLengthException,
                                                    UnexpectedFailureException,
                                                    ApplicationVetoException,
                                                    NotAuthorizedException,
                                                    ObjectDoesNotExistException,
                                                    WrongKindException {

    // The checks run only when something is null, so the normal path costs one comparison.
    if (taskInstance == null || name == null || callContext == null) {
      Assert.precondition(taskInstance != null, "taskInstance is null"); //$NON-NLS-1$
      Assert.precondition(name != null, "name is null"); //$NON-NLS-1$
      Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
    }
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] {taskInstance.getTKIID(), name, value});

    TaskInstCProp taskInstCProp = null; 
    Tom tom = callContext.getTom();
    
    try {
      // The property is read for update, because it is changed below.
      taskInstCProp = tom.getCustomProperty(taskInstance.getTKIID(), name, true);
      
      if (taskInstCProp == null) {
        // A new row gets the same containment context that the template copy uses.
        taskInstCProp = tom.newTaskInstCProp(taskInstance.getTKIID(), name);
        taskInstCProp.setContainmentContextID(CoreHelper.getContainmentCtxIdForTaskArtifacts(taskInstance,
                                              callContext));
      }
      // Setting a string value always turns the property into a string property: data type and
      // binary data are cleared, even if it was binary before.
      taskInstCProp.setStringValue(value);
      taskInstCProp.setDataType(null);
      taskInstCProp.setData(null);
      
      // for inline tasks, delegate the call to the flow manager plugin as well
      if (taskInstance.getIsInline()) {
        FlowManagerPlugin plugin = CoreHelper.getBFMPlugin(callContext.runsInJUnitEnvironment());
        
        if (taskInstance.getKind() == 105) {
          plugin.setCustomProperty((AIID)taskInstance.getParentContextID(), name, value, callContext);
        } else if (taskInstance.getKind() == 103) {
          plugin.setCustomProperty(taskInstance, name, value, callContext);
        }
      }
      
    }
    catch (InvalidLengthException bpeException) {
      // The internal length exception is turned into the API type, with its message variables and
      // the cause kept.
      throw new com.ibm.task.api.InvalidLengthException(bpeException.getMessageVariables(), 
                                                        bpeException);
    }
    
    if (TraceLog.isTracing) TraceLog.exit();
    
    return taskInstCProp;
  }

  /**
   * Sets an inline custom property directly on the given task. <p>
   * 
   * @param inlineCustomProperty not <code>null</code>
   * @param taskInstance not <code>null</code>
   * 
   * @throws com.ibm.task.api.InvalidLengthException
   */
  static void setInlineCustomPropertyOnTask(InlineCustomProperty inlineCustomProperty,
                                            TaskInstance taskInstance) 
                                            throws com.ibm.task.api.InvalidLengthException {
    
    try {
      // Names are matched exactly and case-sensitively. Any other name fails the assertion and
      // leaves the task unchanged.
      if ("customText1".equals(inlineCustomProperty.getName())) { //$NON-NLS-1$    
        taskInstance.setCustomText1(inlineCustomProperty.getValue());
      } else if ("customText2".equals(inlineCustomProperty.getName())) { //$NON-NLS-1$    
        taskInstance.setCustomText2(inlineCustomProperty.getValue());
      } else if ("customText3".equals(inlineCustomProperty.getName())) { //$NON-NLS-1$    
        taskInstance.setCustomText3(inlineCustomProperty.getValue());
      } else if ("customText4".equals(inlineCustomProperty.getName())) { //$NON-NLS-1$    
        taskInstance.setCustomText4(inlineCustomProperty.getValue());
      } else if ("customText5".equals(inlineCustomProperty.getName())) { //$NON-NLS-1$    
        taskInstance.setCustomText5(inlineCustomProperty.getValue());
      } else if ("customText6".equals(inlineCustomProperty.getName())) { //$NON-NLS-1$    
        taskInstance.setCustomText6(inlineCustomProperty.getValue());
      } else if ("customText7".equals(inlineCustomProperty.getName())) { //$NON-NLS-1$    
        taskInstance.setCustomText7(inlineCustomProperty.getValue());
      } else if ("customText8".equals(inlineCustomProperty.getName())) { //$NON-NLS-1$    
        taskInstance.setCustomText8(inlineCustomProperty.getValue());
      } else {
        Assert.assertion(false, "unknown inline custom property name '" +  //$NON-NLS-1$
                                inlineCustomProperty.getName() +
                                "', cannot set value '" + //$NON-NLS-1$
                                inlineCustomProperty.getValue() + "'");
      }
    } catch (InvalidLengthException ile) {
      // The cause is not attached here, unlike in setCustomProperty; only the message variables
      // are carried over.
      throw new com.ibm.task.api.InvalidLengthException(ile.getMessageVariables());
    }
  }
}
