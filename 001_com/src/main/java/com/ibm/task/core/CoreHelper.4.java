package com.ibm.task.core;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.EscalationTemplate;
import com.ibm.bpe.database.ITaskMessageDefinition;
import com.ibm.bpe.database.TTaskMessageDefinition;
import com.ibm.bpe.database.TaskInstCProp;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskMessageInstance;
import com.ibm.bpe.database.TaskTemplCProp;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.EscalationDoesNotExistException;
import com.ibm.task.api.EscalationNotAuthorizedException;
import com.ibm.task.api.EscalationTemplateDoesNotExistException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongEscalationStateException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.spi.FlowManagerPlugin;
import com.ibm.task.spi.PluginFactory;
import com.ibm.task.util.ContextSetter;
import com.ibm.task.util.ExceptionSupportUtil;
import com.ibm.task.util.TraceLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.namespace.QName;

public class CoreHelper 
{
  private static Locale _defaultLocale = Locale.getDefault();
  private static FlowManagerPlugin _bfmPlugin = null;
  private static FlowManagerPlugin _bfmTestPlugin = null;
  
  public static boolean CHECK_REQUEST = true;
  public static boolean SETUP_CLASSPATH = true;

  /**
   * Two tasks match when they have the same number of fault definitions and every definition of t1
   * has one in t2 with equal fault name, message type name and namespace. Order does not matter.
   * Two tasks with no fault definitions at all match.
   */
  private static boolean doesFaultMessageDefinitionMatch(TaskInstance t1,
                                                     TaskInstance t2,
                                                     Tom tom)
  {
    boolean definitionMatch = false;
    
    // Does the current fault message definition match the one of t2?
    List t1Defs;
    // Ad-hoc tasks keep their definitions per instance (TKIID). Template tasks keep them per
    // template (TKTID). The list element type differs, so the casts further down must follow the
    // same branch.
    if (t1.getIsAdHoc())
    {
      t1Defs = tom.getITaskMessageDefinitions(t1.getTKIID(), 3);
    }
    else
    {
      t1Defs = tom.getTTaskMessageDefinitions(t1.getTKTID(), 3);
    }
    List t2Defs;
    if (t2.getIsAdHoc())
    {
      t2Defs = tom.getITaskMessageDefinitions(t2.getTKIID(), 3);
    }
    else
    {
      t2Defs = tom.getTTaskMessageDefinitions(t2.getTKTID(), 3);
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.LEVEL_FINEST, "Number of fault defs for task 1: " +
                                                        t1Defs.size());
      TraceLog.trace(TraceLogger.LEVEL_FINEST, "Number of fault defs for task 2: " +
                                                        t2Defs.size());
    }
      
    // Differing counts rule out a match without comparing any entries.
    if (t1Defs.size() == t2Defs.size())
    {
      definitionMatch = true;
      // The outer loop stops at the first t1 definition that has no partner in t2.
      for (int i=0; i<t1Defs.size() && definitionMatch; i++)
      {
        String t1FaultName = null;
        String t1MessageTypeName = null;
        String t1MessageTypeNS = null;
        if (t1.getIsAdHoc())
        {
          ITaskMessageDefinition itTaskDef = (ITaskMessageDefinition)t1Defs.get(i);
          t1FaultName = itTaskDef.getFaultName();
          t1MessageTypeName = itTaskDef.getMessageTypeName();
          t1MessageTypeNS = itTaskDef.getMessageTypeNS();
        }
        else
        {
          TTaskMessageDefinition ttTaskDef = (TTaskMessageDefinition)t1Defs.get(i);
          t1FaultName = ttTaskDef.getFaultName();
          t1MessageTypeName = ttTaskDef.getMessageTypeName();
          t1MessageTypeNS = ttTaskDef.getMessageTypeNS();
        }
        
        boolean messageDefMatch = false;
        // The search stops as soon as t2 offers a partner. A mismatch trace appears for every
        // entry tried before that one.
        for (int j=0; j<t2Defs.size() && !messageDefMatch; j++)
        {
          String t2FaultName = null;
          String t2MessageTypeName = null;
          String t2MessageTypeNS = null;
          
          if (t2.getIsAdHoc())
          {
            ITaskMessageDefinition itTaskDef = (ITaskMessageDefinition)t2Defs.get(j);
            t2FaultName = itTaskDef.getFaultName();
            t2MessageTypeName = itTaskDef.getMessageTypeName();
            t2MessageTypeNS = itTaskDef.getMessageTypeNS();
          }
          else
          {
            TTaskMessageDefinition ttTaskDef = (TTaskMessageDefinition)t2Defs.get(j);
            t2FaultName = ttTaskDef.getFaultName();
            t2MessageTypeName = ttTaskDef.getMessageTypeName();
            t2MessageTypeNS = ttTaskDef.getMessageTypeNS();
          }   
          
          if (t1FaultName.equals(t2FaultName) && 
              t1MessageTypeName.equals(t2MessageTypeName) &&
              t1MessageTypeNS.equals(t2MessageTypeNS))
          {
            messageDefMatch = true;
          }
          else
          {
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "Fault message defintion doesn't match:");
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "Fault Name: " + t1FaultName + " <==> " + t2FaultName);
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "TypeName  : " + t1MessageTypeName + " <==> " + t2MessageTypeName);
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "TypeNS    : " + t1MessageTypeNS + " <==> " + t2MessageTypeNS);
            }          
          }
        }
        if (!messageDefMatch)
        {
          definitionMatch = false;
        }
      }
    }
    else
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Number of fault defs differ: " +
                                           "task 1 = " + t1Defs.size() +
                                           " - task 2 = " + t2Defs.size());
      }
    }
    
    return definitionMatch;
  }
  
  private static boolean doesInputMessageDefinitionMatch(TaskInstance t1,
                                                         TaskInstance t2,
                                                         Tom tom)
  {
    return doesMessageDefinitionMatch(t1, t2, 1, tom);
  }

  /**
   * Compares the single message definition of the given kind from both tasks, by namespace and
   * type name only. Each task may have at most one definition of that kind. An empty list fails at
   * get(0) rather than returning false.
   */
  private static boolean doesMessageDefinitionMatch(TaskInstance t1,
                                                    TaskInstance t2,
                                                    int kind,
                                                    Tom tom)
  {
    boolean definitionMatch = false;
    
    // Does the message definition of t1 match the one of t2?
    List t1Def;
    String t1NS = null;
    String t1TypeName = null;
    if (t1.getIsAdHoc())
    {
      t1Def = tom.getITaskMessageDefinitions(t1.getTKIID(), kind);
      // More than one definition of this kind breaks the assumption that get(0) is the only one.
      Assert.assertion(t1Def.size() < 2, "Number of Input message definitions exceeds 1");
      ITaskMessageDefinition itTaskDef = (ITaskMessageDefinition)t1Def.get(0);
      t1NS = itTaskDef.getMessageTypeNS();
      t1TypeName = itTaskDef.getMessageTypeName();
    }
    else
    {
      t1Def = tom.getTTaskMessageDefinitions(t1.getTKTID(), kind);
      Assert.assertion(t1Def.size() < 2, "Number of Input message definitions exceeds 1");
      TTaskMessageDefinition ttTaskDef = (TTaskMessageDefinition)t1Def.get(0);
      t1NS = ttTaskDef.getMessageTypeNS();
      t1TypeName = ttTaskDef.getMessageTypeName();
    }
    
    List t2Def;
    String t2NS = null;
    String t2TypeName = null;
    if (t2.getIsAdHoc())
    {
      t2Def = tom.getITaskMessageDefinitions(t2.getTKIID(), kind);
      Assert.assertion(t2Def.size() < 2, "Number of Input message definitions exceeds 1");
      ITaskMessageDefinition itTaskDef = (ITaskMessageDefinition)t2Def.get(0);
      t2NS = itTaskDef.getMessageTypeNS();
      t2TypeName = itTaskDef.getMessageTypeName();
    }
    else
    {
      t2Def = tom.getTTaskMessageDefinitions(t2.getTKTID(), kind);
      Assert.assertion(t2Def.size() < 2, "Number of Input message definitions exceeds 1");
      TTaskMessageDefinition ttTaskDef = (TTaskMessageDefinition)t2Def.get(0);
      t2NS = ttTaskDef.getMessageTypeNS();
      t2TypeName = ttTaskDef.getMessageTypeName();
    }
    
    if (t1NS.equals(t2NS) &&
        t1TypeName.equals(t2TypeName))
    {
      definitionMatch = true;
    }
    else
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Message defintion doesn't match:");
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Namespace: " + t1NS + " <==> " + t2NS);
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "TypeName : " + t1TypeName + " <==> " + t2TypeName);        
      }
    }
    
    return definitionMatch;
  }

  private static boolean doesOutputMessageDefinitionMatch(TaskInstance t1,
                                                          TaskInstance t2,
                                                          Tom tom)
  {
    return doesMessageDefinitionMatch(t1, t2, 2, tom);
  }

  /**
   * Common prologue for escalation instance API calls. It records the action, locks the
   * escalation, optionally switches to the owning application's classpath, and optionally
   * validates the request. The lock is taken before validation, so the state is checked on the
   * locked row.
   */
  public static EscalationInstance escalationMethodBegin(ESIID esiid, 
                                                         int action,
                                                         boolean checkRequest,
                                                         boolean setupClasspath,
                                                         CallContext cc)
    throws EscalationDoesNotExistException,
           EscalationNotAuthorizedException,
           WrongEscalationStateException
  {
    TraceLog.refreshCachedSettings();
    if (TraceLog.isTracing)
    {
      TraceLog.entry("ESIID = " + esiid +
                     " - action = " + ExceptionSupportUtil.getAPIMethodName(action));
      TraceLog.trace(TraceLogger.LEVEL_FINEST, cc.toString());
    }
    
    ((CallContextImpl)cc).setAction(action);

    Tom tom = cc.getTom();
    
    // Get the escalation instance and lock it
    EscalationInstance escalationInstance =
                           LockManager.getEscalation(esiid, action, cc);
    
    // The flag is compared with the mutable static SETUP_CLASSPATH, not tested directly. If that
    // static is changed, the meaning of the argument flips. The classpath is only set when the
    // call context has no application yet, so an outer call's setting is kept.
    if (setupClasspath == SETUP_CLASSPATH &&
        cc.getCurrentApplicationName() == null)
    {
      // Get task instance and set class path
      TaskInstance topTask = tom.getTaskInstance(escalationInstance.getTKIID(), false);
      String appName = topTask.getApplicationName();
      if (appName != null)
      {
        // Set classpath and store the application name in the call context
        ContextSetter.setClasspath(appName);
        ((CallContextImpl)cc).setApplicationName(appName);
      }
    }

    // Compared against the mutable static CHECK_REQUEST in the same way as setupClasspath.
    if (checkRequest == CHECK_REQUEST)
    {
      RequestChecker.validateRequest(escalationInstance, action, cc);
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit("Escalation instance = " + escalationInstance.traceString());
    }
      
    return escalationInstance;
  }
  
  /**
   * Template counterpart of escalationMethodBegin. No lock is taken. A missing template raises
   * EscalationTemplateDoesNotExistException.
   */
  public static EscalationTemplate escalationTemplateMethodBegin(ESTID estid, 
                                                         int action,
                                                         boolean checkRequest,
                                                         boolean setupClasspath,
                                                         CallContext cc)
    throws ApplicationVetoException,
           EscalationTemplateDoesNotExistException,
           NotAuthorizedException,
           WrongKindException,
           WrongStateException
  {
    TraceLog.refreshCachedSettings();
    if (TraceLog.isTracing)
    {
      TraceLog.entry("ESTID = " + estid +
                     " - action = " + ExceptionSupportUtil.getAPIMethodName(action));
      TraceLog.trace(TraceLogger.LEVEL_FINEST, cc.toString());
    }
    
    ((CallContextImpl)cc).setAction(action);
    
    Tom tom = cc.getTom();
    
    EscalationTemplate escalationTemplate = tom.getEscalationTemplate(estid);
    if (escalationTemplate == null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Escalation template with ESTID: " +
                                                estid +
                                                " has already been deleted.");
      }
      throw new EscalationTemplateDoesNotExistException(new Object[] {estid});
    }
    
    // Unlike the instance variant, the classpath and application name are set even when the call
    // context already holds an application.
    if (setupClasspath == SETUP_CLASSPATH)
    {
      // Get task template and set class path
      TaskTemplate taskTemplate = escalationTemplate.getTaskTemplate(tom);
      String appName = taskTemplate.getApplicationName();
      if (appName != null)
      {
        // Set classpath and store the application name in the call context
        ContextSetter.setClasspath(appName);
        ((CallContextImpl)cc).setApplicationName(appName);
      }
    }

    // Here checkRequest is tested directly, not compared with CHECK_REQUEST.
    if (checkRequest)
    {
      RequestChecker.validateRequest(escalationTemplate, action, cc);
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit("Escalation template = " + escalationTemplate.traceString());
    }
      
    return escalationTemplate;
  }
  
  /**
   * Marks the whole chain as escalated, not just the given task. The chain is read for update, so
   * all of its tasks are locked.
   */
  public static void escalateTask(TaskInstance ti,
                                  boolean bySystem,
                                  CallContext cc)
  {
    if (ti == null || cc == null)
    {
      Assert.precondition(ti != null, "taskInstance is null");
      Assert.precondition(cc != null, "callContext is null");      
    }

    if (TraceLog.isTracing)
    {
      TraceLog.entry(ti.getName() + " / " + ti.getTKIID());
    }

    List<TaskInstance> taskInstances = getAllTasksInChain(ti, true, cc);

    for (TaskInstance taskInstance : taskInstances)
    {
      TaskStateManager.setTaskEscalated(taskInstance, bySystem);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * Returns true as soon as one instance of the template is neither contained by the template's
   * application defaults nor its own top task. The scan stops at that first hit.
   */
  public static boolean existForeignChildTasksForTemplate(TaskTemplate tt,
                                                          Tom tom)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(tt.getTKTID());
    }

    boolean foreignTasksForTemplate = false;
    ACOID templACOID = tt.getApplicationDefaultsID();

    // Get list of all child tasks for template
    List childTasks = tom.getTaskInstances(tt.getTKTID());
    for (int i=0; i<childTasks.size() && !foreignTasksForTemplate; i++)
    {
      TaskInstance childTask = (TaskInstance)childTasks.get(i);
      // A task is foreign if it is contained by something other than the
      // template's application defaults and is not its own top task
      if (!childTask.getContainmentContextID().equals(templACOID))
      {
        if (!childTask.getTKIID().equals(childTask.getTopTKIID()))
        {
          foreignTasksForTemplate = true;
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.LEVEL_FINE,
                           "Child Task Instance (TKIID = '" +
                           childTask.getTKIID() +
                           "') with different ACOID '" +
                           childTask.getContainmentContextID() +
                           "' exists."); 
          }
        }
      }
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit(new Boolean(foreignTasksForTemplate));
    }

    return foreignTasksForTemplate;
  }

  //************************************************************************
  // Extracts the message data from the client provided wrapper.
  public static Serializable extractMessage(ClientObjectWrapper messageWrapper)
                                   throws UnexpectedFailureException
  {
    // A null wrapper yields null rather than an exception.
    Serializable message = null;
    try
    {
      if (messageWrapper != null)
        message = (Serializable)messageWrapper.getObject();
    }
    catch (TaskException classException)
    {
      FFDCFilter.processException(classException,
                                  HtmTaskManager.class.getName()+"complete", "1140",
                                  messageWrapper);
      
      throw new UnexpectedFailureException(null, classException.getRootCause());
    }
    return message;
  }

  /**
   * Returns the chain in order, from the head task through each next task until none follows. The
   * list always has at least one element. A task outside a chain yields a list holding just
   * itself.
   */
  static List<TaskInstance> getAllTasksInChain(TaskInstance initialTaskInstance,
                                               boolean forUpdate,
                                               CallContext cc)
  {
    if (initialTaskInstance == null || cc == null)
    {
      Assert.precondition(initialTaskInstance != null, "taskInstance is null");
      Assert.precondition(cc != null, "callContext is null");      
    }

    if (TraceLog.isTracing)
    {
      TraceLog.entry(initialTaskInstance.getName() + " / " +
                     initialTaskInstance.getTKIID());
    }

    List<TaskInstance> taskInstances = new ArrayList<TaskInstance>();
    TaskInstance currentTaskInstance = initialTaskInstance;
    TaskManager taskManager = new TaskManager(currentTaskInstance, cc);
    
    // A follow-on task is replaced by its head, so the walk always starts at the front of the
    // chain.
    if (taskManager.isInChain() && !taskManager.isHeadTaskInChain())
    {
      currentTaskInstance = CoreHelper.getHeadTask(currentTaskInstance, forUpdate, cc.getTom());
    }    
    
    do
    {
      taskInstances.add(currentTaskInstance);
      
      currentTaskInstance = CoreHelper.getNextTaskInChain(currentTaskInstance, forUpdate, cc.getTom());
    }
    while (currentTaskInstance != null);
      
    if (TraceLog.isTracing)
    {
      TraceLog.exit("no. of tasks in chain=" + taskInstances.size());
    }
    return taskInstances;
  }
  
  /**
   * The test plugin is used only when the caller allows it and the system property is true. Once
   * created it is cached for the life of the class, just like the regular plugin.
   */
  public static FlowManagerPlugin getBFMPlugin(boolean testPluginAllowed)
                                  throws UnexpectedFailureException
  {
    if (testPluginAllowed && Boolean.getBoolean("com.ibm.task.core.junit.UseTestBPELFlowManagerPlugin"))
    {
      if (_bfmTestPlugin == null)
      {
        try
        {
          _bfmTestPlugin =
            PluginFactory.createInstance().newFlowManagerPlugin("BPELTest");
        }
        catch (CannotLoadPluginException e)
        {
          throw new UnexpectedFailureException(new Object[0], e);
        }
      }
      return _bfmTestPlugin;
    }
    else
    {
      return getBFMPlugin();
    }
  }      
  
  public static FlowManagerPlugin getBFMPlugin()
                                  throws UnexpectedFailureException
  {
    // Created lazily on first use. Every later call returns the same instance.
    if (_bfmPlugin == null)
    {
      try
      {
        _bfmPlugin =
          PluginFactory.createInstance().newFlowManagerPlugin(
                  "BPEL");
      }
      catch (CannotLoadPluginException e)
      {
        throw new UnexpectedFailureException(null, e);
      }
    }

    return _bfmPlugin;
  }

  // Returns the containment context ID under which the artifacts of the
  // given task's family are managed, derived from the containment context
  // of its top task.
  public static OID getContainmentCtxIdForTaskArtifacts(TaskInstance topLevelTaskInstance, CallContext cc)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(topLevelTaskInstance.getTKIID());
    }

    OID artifactCCID = null;
    Tom tom = cc.getTom();

    TaskInstance topTaskInstance = topLevelTaskInstance.getTopTaskInstance(tom, false);

    OID topCCID = topTaskInstance.getContainmentContextID();
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "topCCID=" + topCCID);
    }
    
    // The kind of the top task's containment ID decides the result. A PIID or TKIID is used as is.
    // An ACOID is replaced by the top TKIID, because artifacts of ad-hoc group tasks hang off the
    // top task. Any other type trips the assertion.
    if (topCCID instanceof PIID)
    {
      // delegated or stand-alone tasks
      artifactCCID = topCCID;
    }
    else if (topCCID instanceof ACOID)
    {
      // ad-hoc non-stand-alone tasks (root group tasks)
      artifactCCID = topLevelTaskInstance.getTopTKIID(); // Task Instance
    }
    else if (topCCID instanceof TKIID)
    {
      // template-based non-stand-alone tasks
      artifactCCID = topCCID;
    }
    else
    {
      Assert.assertion(false, "Invalid top level task containment context ID: " + topCCID);
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit(artifactCCID);
    }
      
    return artifactCCID;
  }

  static TaskMessageInstance getTaskMessageInstance(TKIID tkiid, int messageInstKind, boolean forUpdate, Tom tom)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(tkiid, TaskMessageInstance.getKindAsString(messageInstKind));
    }

    TaskMessageInstance taskMessageInstance = tom.getTaskMessageInstance(tkiid, messageInstKind, forUpdate);
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit(taskMessageInstance);
    }

    return taskMessageInstance;
  }
  
  /**
   * Retrieve all TaskTemplate custom properties of given TaskTemplate
   * TaskTemplCProps with a data type are ignored
   * 
   * @param tt task template
   * 
   * @return <code>Map</code> with all TaskTemplCProps
   *         <code>Map</code> keys/values = String
   */
  protected static Map getTemplateCustomProperties(TaskTemplate tt, Tom tom)
  {
    Map customPropertiesMap = new HashMap();
    if (tt != null)
    { 
      List customPropertiesList = tt.getCustomProperties(tom);
      for (int i=0; i<customPropertiesList.size(); i++)
      {
        TaskTemplCProp tmp = (TaskTemplCProp)customPropertiesList.get(i); 
        // Only properties without a data type are included, since only those are plain strings.
        if (tmp.getDataType() == null)
          customPropertiesMap.put(tmp.getName(), tmp.getStringValue());
      }
    }
    return customPropertiesMap;
  }
  
  /**
   * Retrieve all TaskTemplate custom properties (names only) of given TaskTemplate
   * TaskTemplCProps with a data type are ignored
   * 
   * @param tt task template
   * 
   * @return <code>List</code> with names of all TaskTemplCProps
   *         <code>String</code>
   */
  protected static List getTemplateCustomPropertyNames(TaskTemplate tt, Tom tom)
  {
    ArrayList customPropertiesList = new ArrayList();
    if (tt != null) {
      List tmpList = tt.getCustomProperties(tom);
      for (int i=0; i<tmpList.size(); i++){
        TaskTemplCProp tmp = (TaskTemplCProp)tmpList.get(i);
        if (tmp.getDataType() == null)
          customPropertiesList.add(tmp.getName());
      }
    }
    return customPropertiesList;
  }

  
  /**
  * Retrieve the head task for given follow-on task.
  * The given task instance has to be a follow-on task.
  * 
  * @param    fot - follow-on task
  * 
  * @return   TaskInstance - headTask
  */
  protected static TaskInstance getHeadTask(TaskInstance fot,
                                            Tom tom) {
    // Callers must pass a follow-on task. The first step casts the parent context ID to TKIID.
    Assert.assertion(fot.getHierarchyPosition() == 2, 
              "current task is a follow-on task");
    
    TaskInstance headTask = fot;
    // Go up the hierarchy of the follow-on tasks
    do {
      headTask = tom.getTaskInstance((TKIID)headTask.getParentContextID(), true);
    } while (headTask.getHierarchyPosition() == 2);
    
    return headTask;
  }
  
  /**
   * Like the variant above, but it walks without locks and locks only the head task, and only when
   * forUpdate is requested.
   */
  protected static TaskInstance getHeadTask(TaskInstance fot,
                                            boolean forUpdate,
                                            Tom tom) {
    Assert.assertion(fot.getHierarchyPosition() == 2, 
                     "current task is NOT a follow-on task");
    
    TaskInstance headTask = fot;
    // Go up the hierarchy of the follow-on tasks
    do {
      headTask = tom.getTaskInstance((TKIID)headTask.getParentContextID(), false);
    } while (headTask.getHierarchyPosition() == 2);
    
    // Rereading by TKIID with forUpdate=true gives a locked copy. Skip it if the task is already
    // held for update.
    if (forUpdate && !headTask.isForUpdate())
    {
      // Ensure head task is in locked state
      headTask = tom.getTaskInstance(headTask.getTKIID(), true);
    }
    
    return headTask;
  }
  
  /**
   * Returns the head task for a follow-on task, otherwise the task itself. This walk locks every
   * ancestor it passes through.
   */
  static TaskInstance getReplyTask(TaskInstance t, CallContext cc) {
    // Get head task in case task is a follow-on task
    TaskInstance replyTask = t;
    if (t.getHierarchyPosition() == 2) {
      replyTask = getHeadTask(t, cc.getTom());
      if (replyTask == null)
        Assert.assertion(false, "Head task for '"+t.getTKIID()+"' does not exist.");
    }
    return replyTask;
  }
  
  static TaskInstance getReplyTask(TaskInstance taskInstance,
                                   boolean forUpdate,
                                   Tom tom)
  {
    if (taskInstance == null)
    {
      Assert.precondition(false, "taskInstance is null");
    }
    
    // Get head task in case task is a follow-on task
    TaskInstance replyTask = taskInstance;
    if (taskInstance.getHierarchyPosition() == 2) {
      replyTask = getHeadTask(taskInstance, forUpdate, tom);
      if (replyTask == null)
        Assert.assertion(false, "reply task for '"+taskInstance.getTKIID()+"' does not exist.");
    }
    // Also applies when the task is not a follow-on task, so the returned task is always locked
    // when forUpdate is set.
    if (forUpdate && !replyTask.isForUpdate())
    {
      // Ensure head task is in locked state
      replyTask = tom.getTaskInstance(replyTask.getTKIID(), true);
    }
    return replyTask;
  }
  
  
  /**
   * Retrieve custom property names for task instance
   * TaskInstCProps with a data type are ignored
   * 
   * @param ti task instance
   * 
   * @return <code>List</code> with names of custom properties
   *         <code>String</code>
   */
  protected static List getInstanceCustomPropertyNames(TaskInstance ti, Tom tom)
  {
    ArrayList customPropertiesList = new ArrayList();
    if (ti != null)
    {
      List tmpList = ti.getCustomProperties(tom);
      for (int i=0; i<tmpList.size(); i++)
      {
        TaskInstCProp tmp = (TaskInstCProp)tmpList.get(i);
        if (tmp.getDataType() == null)
          customPropertiesList.add(tmp.getName());
      }
    }
    return customPropertiesList;
  }
  
  /**
   * Retrieves the default locale
   * @return the defaultLocale
   */
  static Locale getDefaultLocale() {
    return _defaultLocale;
  }
  
  // Return list of fault QNames, taken from the template unless the task
  // is an ad-hoc task without a template.
  static List /* QName */ getFaultNames(TaskInstance ti, 
                                        CallContext c) {                                      
    Tom tom = c.getTom();
    List faultQNames = null; // all fault message QNames
    TKIID ttki;
    TKTID tktid;
    
    ttki = ti.getTKIID();
    tktid = ti.getTKTID();
    
    if (TraceLog.isTracing) 
    {
      TraceLog.entry(ttki);      
    }
    
    // Only ad-hoc tasks without a template use their own fault message definitions
    boolean fromTemplate = !ti.getIsAdHoc() || (tktid != null);
    
    if (fromTemplate) {
      faultQNames = getFaultNamesFromTemplate(tktid, c);
    } else {
      List faultMessageDefs = tom.getITaskMessageDefinitions(ttki, 3);
      faultQNames = new ArrayList(faultMessageDefs.size());
      ITaskMessageDefinition faultMessageDef;
      for (int i = 0; i < faultMessageDefs.size(); i++)
      {
        faultMessageDef = (ITaskMessageDefinition)faultMessageDefs.get(i);
        // Each QName is built from the message type namespace and the fault name, not the message
        // type name.
        faultQNames.add(new QName(faultMessageDef.getMessageTypeNS(), faultMessageDef
          .getFaultName()));
      }
    }
    
    if (TraceLog.isTracing) 
    {
      TraceLog.exit(faultQNames);      
    }
    
    return faultQNames;
  }
  
}
