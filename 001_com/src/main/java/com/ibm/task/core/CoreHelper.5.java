package com.ibm.task.core;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.database.ApplicationComponent;
import com.ibm.bpe.database.TTaskMessageDefinition;
import com.ibm.bpe.database.TaskInstLDesc;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UISettings;
import com.ibm.bpe.staff.StaffQueryResultImpl;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.CustomClientSettings;
import com.ibm.task.api.CustomClientSettingsImpl;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.JspApplicableRoleEnum;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.StaffResultSet;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.UserRegistryException;
import com.ibm.task.api.WebClientSettingImpl;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;
import com.ibm.task.util.UserRegistryProxy;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class CoreHelper {

  /**
   * Class to hold the operation result data of
   * {@link CoreHelper#getPotentialInstanceCreatorQTID(TaskTemplate, Tom)}.
   */
  static public class PCreatorResult {

    /**
     * QTID identifying the Potential Instance Creator
     */
    private QTID _qtid;

    /**
     * Object ID of Task Model or Application Component
     */
    private OID _objectId;

    /**
     * Object ID type
     */
    private int _objectIdType;

    /**
     * calling constructor for the result class
     * 
     * @param qtid
     * @param oid
     * @param objectIdType
     */
    public PCreatorResult(QTID qtid, OID oid, int objectIdType) {
      _qtid = qtid;
      _objectId = oid;
      _objectIdType = objectIdType;
    }

    public QTID getQTId() {
      return _qtid;
    }

    public OID getObjectId() {
      return _objectId;
    }

    public int getObjectIdType() {
      return _objectIdType;
    }
  }

  static List getFaultNamesFromTemplate(TKTID tktId, CallContext callContext) {
    if (TraceLog.isTracing) {
      TraceLog.entry(tktId);
    }

    // template ID is mandatory in entity store otherwise this method cannot work
    Assert.assertion(tktId != null, "TKTID is null.");

    // CallContext should not be null
    Assert.assertion(callContext != null, "call context is null.");

    // get database manager
    Tom tom = callContext.getTom();
    // Kind 3 selects the fault message definitions of the template. Each becomes a QName of its
    // type namespace and fault name, and none found gives an empty list.
    List taskMD = tom.getTTaskMessageDefinitions(tktId, 3);
    List faultNames = new ArrayList(taskMD.size());
    for (int i = 0; i < taskMD.size(); i++) {
      TTaskMessageDefinition taskMDDef = (TTaskMessageDefinition) taskMD.get(i);
      faultNames.add(new QName(taskMDDef.getMessageTypeNS(), taskMDDef.getFaultName()));
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(faultNames);
    }

    return faultNames;
  }

  /**
   * Goes through all its followon tasks and returns the last task of the task chain.
   * 
   * @param currentTask
   *          the first task of the chain.
   * @return the last task of the chain.
   */
  static TaskInstance getLastTaskInChain(TaskInstance currentTask, Tom tom) {

    if (TraceLog.isTracing) {
      TraceLog.entry(currentTask.getName());
    }

    TaskInstance task = currentTask;
    TaskInstance followOnTask = null;
    while (task.getFollowOnTKIID() != null) {
      // the following task must exist because it's a special database relation
      followOnTask = tom.getTaskInstance(task.getFollowOnTKIID(), true);
      if (followOnTask != null) {
        task = followOnTask;

        // this should never occur - a task can not be its own followOn task
        Assert.assertion(!task.getTKIID().equals(task.getFollowOnTKIID()),
            "Current task and successor task are the same instances");

        // the last task in the chain must not be in state FORWARDED
        if (task.getFollowOnTKIID() == null) {
          Assert.assertion(task.getState() != 101,
              "Last task in chain is in state FORWARDED");
        }
      } else {
        // If the assertion does not throw, null is returned, so callers must handle a null result
        // for a broken chain.
        Assert.assertion(false, "Successor task does not exist: TKIID = "
            + task.getFollowOnTKIID());
        return null;
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(task);
    }

    return task;
  }

  /**
   * Goes through all its followon tasks and returns the last task of the task chain.
   * 
   * @param currentTask
   *          the first task of the chain.
   * @return the last task of the chain.
   */
  static TaskInstance getLastTaskInChain(TaskInstance currentTask, boolean avoid_deadlocks,
      Tom tom) {
    if (TraceLog.isTracing) {
      TraceLog.entry((currentTask.getTKIID() + " / " + currentTask.getName()));
    }

    TaskInstance task = currentTask;
    TaskInstance followOnTask = null;

    // get the last task in the chain
    while (task.getFollowOnTKIID() != null) {
      // the following task must exist because it's a special database relation
      followOnTask = tom.getTaskInstance(task.getFollowOnTKIID(), false);
      if (followOnTask != null) {
        task = followOnTask;
        // this should never occur - a task can not be its own followOn task
        Assert.assertion(!task.getTKIID().equals(task.getFollowOnTKIID()),
            "Current task and successor task are the same instances");
      } else {
        Assert.assertion(false, "Successor task does not exist: TKIID = "
            + task.getFollowOnTKIID());
        // As in the other overload, a missing successor gives null once the assertion has
        // returned.
        return null;
      }
    }

    // the last task in the chain must not be in state FORWARDED
    if (task.getState() == 101) {
      Assert.assertion(false, "Last task in chain is in state FORWARDED");
    }

    // lock task for updating
    if (avoid_deadlocks && !task.isForUpdate()) {
      // get task again for updating
      task = tom.getTaskInstance(task.getTKIID(), true);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit((task.getTKIID() + " / " + task.getName()));
    }

    return task;
  }

  /**
   * Return the logical top level task. This is the last ancestor from the bottom up that has
   * rootHierachyPosition or an immediateSubTaskHierachyPosition and corresponds to the Top level
   * task on the UI.
   * 
   * @param task
   *          - the task instance from which to search
   * @param tom
   *          - the tom instance to get database access
   * @param forUpdate
   *          - a flag to already lock the returned top level task (true) or not (false) by default.
   * @return the logical top level task.
   */
  static TaskInstance getLogicalTopLevelTask(TaskInstance task, Tom tom, boolean forUpdate) {
    if (task == null) Assert.assertion(false, "Task instance is null.");
    TaskInstance current = task;
    TaskInstance parent;
    TaskInstance topLogicalTaskInstance = task;
    int hierarchyPosition;
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(task.getTKIID());
      }
      hierarchyPosition = current.getHierarchyPosition();
      // 0 = root position, 1 = immediate sub task position
      while (((hierarchyPosition != 0) && (hierarchyPosition != 1))) {
        // Each parent is loaded with the caller's forUpdate flag, so with true every ancestor
        // visited is locked, not just the one returned.
        parent = current.getParentTaskInstance(tom, forUpdate);
        if (parent != null) {
          // A task whose parent ID is its own ID would make this loop run forever; the assertion
          // reports it instead.
          if (current.getTKIID().equals(parent.getTKIID())) {
            Assert.assertion(false, "Task and Parent task are the same instances");
          }
          hierarchyPosition = parent.getHierarchyPosition();
          current = parent;
          topLogicalTaskInstance = parent;
        } else {
          // A task with no parent ends the walk as if it were at root position, and the current
          // task becomes the result. Without this step the loop would never stop on an orphaned
          // task.
          hierarchyPosition = 0;
          topLogicalTaskInstance = current;
        }
      }
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(topLogicalTaskInstance.getTKIID());
      }
    }

    return topLogicalTaskInstance;
  }

  static TaskInstance getNextTaskInChain(TaskInstance currentTask, boolean forUpdate, Tom tom) {

    TaskInstance nextTaskInstance = null;
    // 101 = FORWARDED
    if (currentTask.getState() == 101) {
      TKIID followOnTKIID = currentTask.getFollowOnTKIID();

      if (followOnTKIID == null) {
        // should not happen: a forwarded task always has a follow-on task
        Assert.assertion(false, "Task is forwarded but followOnTKIID is null.");
      }

      // If the assertion above returns, followOnTKIID is still null here, and it is passed on to
      // the lookup as it stands.
      nextTaskInstance = tom.getTaskInstance(followOnTKIID, forUpdate);
    }
    return nextTaskInstance;
  }

  /**
   * Retrieves the corresponding task instance locale description object or creates a new one.
   * 
   * @param taskInstance
   *          The task instance for which to retrieve/create the task instance locale description.
   * @param locale
   *          The locale for which to retrieve/create the task instance locale description.
   * @param callContext
   *          The call context.
   * @return the task instance locale description.
   */
  public static TaskInstLDesc getOrCreateTaskInstLDesc(TaskInstance taskInstance, String locale, CallContext callContext)
      throws InvalidLengthException {
    final String METHODNAME = ".getOrCreateTaskInstLDesc";
    Tom tom = null;
    TaskInstLDesc desc = null;
    try {
      tom = callContext.getTom();
      // Reads the existing description for update, so a concurrent caller cannot create a second
      // one for the same task and locale.
      desc = tom.getTaskInstLDesc(taskInstance.getTKIID(), locale, true);
      if (desc == null) {
        desc = tom.newTaskInstLDesc(taskInstance.getTKIID(), locale);
        // A new description gets the same containment context as the other artifacts of its task.
        desc.setContainmentContextID(getContainmentCtxIdForTaskArtifacts(taskInstance, callContext));
      }
    } catch (com.ibm.bpe.api.InvalidLengthException e) {
      FFDCFilter.processException(e, CoreHelper.class.getName() + METHODNAME, "3990", locale);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Creating TaskInstLDesc for locale '" + locale);
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
      }
      // Turns the bpe-layer exception into the task API exception and keeps the message variables,
      // so the caller sees the same text.
      throw new InvalidLengthException(e.getMessageVariables(), e);
    }
    return desc;
  }

  /**
   * Returns the QTID of the Potential Instance Creator for the given task template and the Task
   * Model or Application Component ID the QTID depends on.<br>
   * If the Potential Instance Creator is specified on the template, that one is returned together
   * with the template ID. Otherwise the Potential Instance Creator of the template's Application
   * Component is returned together with the Application Component ID.
   * 
   * @param template
   * @param tom
   * @return a PCreatorResult object containing the QTID and the ID of the Task Model or
   *         Application Component
   */
  public static PCreatorResult getPotentialInstanceCreatorQTID(TaskTemplate template, Tom tom) {
    if (TraceLog.isTracing) {
      TraceLog.entry(template.getTKTID());
    }

    // used to create the PCreatorResult object at the end
    QTID qtid;
    OID oid;
    int oidType;

    // A QTID set on the template takes precedence. Only when it is missing is the template's
    // application component used.
    qtid = template.getInstanceCreatorQTID();

    if (qtid == null) {
      // use the AC instance creator QTID instead
      ApplicationComponent appComp = tom.getApplicationComponent(template.getApplicationDefaultsID());
      // A null result here as well means there is no restriction, and every user counts as an
      // instance creator.
      qtid = appComp.getInstanceCreatorQTID();
      // set the ref obj values with the values from the AC
      oid = appComp.getACOID();
      // Reference type 9 marks the OID as an application component ID. Type 6 in the else branch
      // marks it as a task template ID. The WIM checks need the pair to match.
      oidType = 9;
    } else {
      // used the task model instance creator QTID
      // set the ref obj values with the values from the TM
      oid = template.getTKTID();
      oidType = 6;
    }

    if (TraceLog.isTracing && qtid == null) {
      TraceLog.trace(TraceLogger.LEVEL_FINER,
          "Potential Instance Creator is null ==> EVERYBODY is Instance Creator!");
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

    return new PCreatorResult(qtid, oid, oidType);
  }

  /**
   * @return array of roles for the given user and a reference object with corresponding reference
   *         type
   */
  static int[] getRolesForUser(OID oid, int refType, UserInformation userInfo, WorkItemManager wim)
      throws WorkItemManagerException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    int[] roles = wim.getRolesForUser(oid, refType, userInfo);

    if (TraceLog.isTracing) {
      TraceLog.exit(roles);
    }

    return roles;
  }

  /**
   * @return array of roles for the esiId.
   */
  static int[] getRolesForUser(ESIID esiid, UserInformation userInfo, WorkItemManager wim)
      throws WorkItemManagerException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // call internal with OID(ESIID) and esi reference type
    int[] roles = getRolesForUser(esiid, 7, userInfo, wim);

    if (TraceLog.isTracing) {
      TraceLog.exit(roles);
    }

    return roles;
  }

  /**
   * @return array of roles for the given task id.
   */
  static int[] getRolesForUser(TKIID taskId, UserInformation userInfo, WorkItemManager wim)
      throws WorkItemManagerException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // call internal with OID(TKIID) and task reference type
    int[] roles = getRolesForUser(taskId, 5, userInfo, wim);

    if (TraceLog.isTracing) {
      TraceLog.exit(roles);
    }

    return roles;
  }

  /**
   * Returns all applicable JspApplicableRoleEnum elements of the given task instance
   * 
   * @throws WorkItemManagerException
   */
  static JspApplicableRoleEnum[] getRolesForPrincipal(TKIID taskiid, CallContext callContext)
      throws WorkItemManagerException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // perfom the operation
    int[] integerRoles = getRolesForUser(taskiid, callContext.getUserInformation(), callContext.getWIM());
    // the result array
    JspApplicableRoleEnum[] roles = new JspApplicableRoleEnum[integerRoles.length];
    // fill the result array with "converted" elements
    for (int i = 0; i < integerRoles.length; i++) {
      switch (integerRoles[i]) {
        case 1:
          roles[i] = JspApplicableRoleEnum.POTENTIAL_OWNER;
          break;
        case 2:
          roles[i] = JspApplicableRoleEnum.EDITOR;
          break;
        case 3:
          roles[i] = JspApplicableRoleEnum.READER;
          break;
        case 4:
          roles[i] = JspApplicableRoleEnum.OWNER;
          break;
        case 5:
          roles[i] = JspApplicableRoleEnum.POTENTIAL_STARTER;
          break;
        case 6:
          roles[i] = JspApplicableRoleEnum.STARTER;
          break;
        case 7:
          roles[i] = JspApplicableRoleEnum.ADMIN;
          break;
        case 9:
          roles[i] = JspApplicableRoleEnum.ORIGINATOR;
          break;
        case 10:
          roles[i] = JspApplicableRoleEnum.ESCALATION_RECEIVER;
          break;
        case 11:
          roles[i] = JspApplicableRoleEnum.POTENTIAL_INSTANCE_CREATOR;
          break;
        default:
          Assert.assertion(false, "Invalid reason detected: " + String.valueOf(integerRoles[i]));
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(roles);
    }

    // return result roles array
    return roles;
  }

  /**
   * Returns all applicable JspApplicableRoleEnum elements of the given task template
   * 
   * @return all applicable JspApplicableRoleEnum elements
   * @throws WorkItemManagerException
   */
  static JspApplicableRoleEnum[] getRolesForUser(TaskTemplate template, CallContext callContext)
      throws WorkItemManagerException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // we need some boolean to remember our roles state
    boolean isAdmin = false;
    boolean isReader = false;
    boolean isICreator = false;
    // and a counter for the number of roles
    int hits = 0;
    // obtain the tom from context
    Tom tom = callContext.getTom();
    // got the wim from context
    WorkItemManager wim = callContext.getWIM();
    // and get its ID for the role checks
    TKTID tktid = template.getTKTID();

    // first, check if administrator role applies
    QTID adminQTID = template.getAdminQTID();
    if (adminQTID != null) {
      // check the administrators QTID
      if (isUserInRole(adminQTID, callContext.getUserInformation(), tktid, 6, 7, wim)) {
        isAdmin = true;
        hits++;
      }
    }

    // second, check if reader role applies
    QTID readerQTID = template.getReaderQTID();
    if (readerQTID != null) {
      // check the readers QTID
      if (isUserInRole(readerQTID, callContext.getUserInformation(), tktid, 6, 3, wim)) {
        isReader = true;
        hits++;
      }
    }

    // third, check if potential instance creator role applies
    // check the potential instance creator
    PCreatorResult pCreatorData = getPotentialInstanceCreatorQTID(template, tom);
    // A null creator QTID means there is no restriction, so this role always applies when none is
    // set.
    if (pCreatorData.getQTId() == null) {
      // no particular qtid set, so each user is creator
      isICreator = true;
      hits++;
    } else {
      // check if the current user is part of the qtid
      if (isUserInRole(pCreatorData.getQTId(), callContext.getUserInformation(), pCreatorData.getObjectId(), pCreatorData.getObjectIdType(), 11, wim)) {
        isICreator = true;
        hits++;
      }
    }

    // the result array
    JspApplicableRoleEnum[] roles = new JspApplicableRoleEnum[hits];
    int index = 0;
    if (isAdmin) {
      roles[index] = JspApplicableRoleEnum.ADMIN;
      index++;
    }
    if (isReader) {
      roles[index] = JspApplicableRoleEnum.READER;
      index++;
    }
    if (isICreator) {
      roles[index] = JspApplicableRoleEnum.POTENTIAL_INSTANCE_CREATOR;
      index++;
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(roles);
    }

    // return result roles array
    return roles;
  }

  /**
   * Returns the UI settings for the given task instance by
   * <ol>
   * <li>First look if custom client settings were defined for the task.
   * <li>If no custom client settings where found on task level search next on template level for
   * custom client settings
   * <li>If custom client settings were found on either task or template level, add the roles
   * applicable to the principal to the web client settings structure.
   * </ol>
   * 
   * @param taskInstance
   * @param callContext
   * @return The custom clients settings for the given task instance
   * @throws NotAuthorizedException
   * @throws ObjectDoesNotExistException
   * @throws UnexpectedFailureException
   * @throws WrongKindException
   */
  static CustomClientSettings getUISettings(TaskInstance taskInstance, CallContext callContext)
      throws NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,
      WrongKindException {
    Tom tom = callContext.getTom();
    CustomClientSettings ccsResult = null; // stores the original UI settings
    CustomClientSettings clonedCcs = null; // will clone the original UI settings and take over in the
    // result
    // first, let's check if there is anything attached at task level
    UISettings taskUIs = taskInstance.getUiSettings(tom, false);
    if (taskUIs != null) {
      ccsResult = (CustomClientSettings) taskUIs.getUiSettings();
    }
    // if not, search for settings on template level
    if (ccsResult == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINER,
            "No UI settings found on task level ==> continue searching on template level for tkiid: "
                + taskInstance.getTKIID());
      }
      // Ad-hoc tasks have no template, so the template level is skipped and the result may stay
      // null.
      if (taskInstance.getIsAdHoc()) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINER, "Task is an ad-hoc task ==> no template exists for tkiid: "
              + taskInstance.getTKIID());
        }
      } else {
        TaskTemplate template = tom.getTaskTemplate(taskInstance.getTKTID());
        if (template != null) {
          ccsResult = (CustomClientSettings) template.getUiSettings();
        } else {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "No template object found for tkiid: "
                + taskInstance.getTKIID());
          }
        }
      }
    }
    // we still need to handle the role restrictions inside web client settings
    if (ccsResult != null) {
      // work on a copy of the settings
      try {
        // The stored settings are cloned before the per-user roles are written into them, so the
        // shared task or template object is never changed. A settings object that is not a
        // CustomClientSettingsImpl fails this cast.
        clonedCcs = (CustomClientSettings) ((CustomClientSettingsImpl) ccsResult).clone();
      } catch (CloneNotSupportedException cnse) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Error cloning CustomClientSettings: "
              + cnse);
        }
        UnexpectedFailureException ufe = new UnexpectedFailureException(null, cnse);
        throw ufe;
      }
      // get the list of web client settings
      List wcsList = clonedCcs.getWebClientSettings();
      // does the list exist?
      if (wcsList != null) {
        try {
          // OK => now we need all applicable roles
          JspApplicableRoleEnum[] roles = getRolesForPrincipal(taskInstance.getTKIID(), callContext);
          // for each web client setting
          for (int i = 0; i < wcsList.size(); i++) {
            // set the applicable roles
            ((WebClientSettingImpl) wcsList.get(i)).setApplicableRoles(roles);
          }
        } catch (WorkItemManagerException e) {
          throw new UnexpectedFailureException(null, e);
        }
      }
    }

    // The result is null when no settings exist on either the task or the template level.
    if (TraceLog.isTracing) {
      if (clonedCcs != null) {
        TraceLog.trace(TraceLogger.LEVEL_FINER,
            "Number of entries in the settings list: "
                + clonedCcs.getClientSettings().size());
      }
      TraceLog.exit();
    }

    return clonedCcs;
  }

  /**
   * Returns the UI settings for the given task template by
   * <ol>
   * <li>get the custom client settings from the given task template
   * {@link TaskTemplate#getUiSettings()}
   * <li>If custom client settings were found, add the roles applicable to the current user to the
   * web client settings structure.
   * </ol>
   * 
   * @param template
   * @param callContext
   * @return The custom clients settings for the given task template
   * @throws NotAuthorizedException
   * @throws ObjectDoesNotExistException
   * @throws UnexpectedFailureException
   * @throws WrongKindException
   */
  static CustomClientSettings getUISettings(TaskTemplate template, CallContext callContext)
      throws NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,
      WrongKindException {
    // returned object
    CustomClientSettings ccsResult = null;
    // first get the ccs from the template
    CustomClientSettings ccs = (CustomClientSettings) template.getUiSettings();
    // did we find any?
    if (ccs != null) {
      // work on a copy of the settings
      try {
        // The template's settings are cloned for the same reason: the roles set below apply only
        // to this caller.
        ccsResult = (CustomClientSettings) ((CustomClientSettingsImpl) ccs).clone();
      } catch (CloneNotSupportedException cnse) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Error cloning CustomClientSettings: "
              + cnse);
        }
        UnexpectedFailureException ufe = new UnexpectedFailureException(null, cnse);
        throw ufe;
      }
      // get the list of web client settings
      List wcsList = ccsResult.getWebClientSettings();
      // does the list exist?
      if (wcsList != null) {
        try {
          // OK => now we need all applicable roles
          JspApplicableRoleEnum[] roles = getRolesForUser(template, callContext);
          // for each web client setting
          for (int i = 0; i < wcsList.size(); i++) {
            // set the applicable roles
            ((WebClientSettingImpl) wcsList.get(i)).setApplicableRoles(roles);
          }
        } catch (WorkItemManagerException e) {
          throw new UnexpectedFailureException(null, e);
        }
      }
    }

    if (TraceLog.isTracing) {
      if (ccsResult != null) {
        TraceLog.trace(TraceLogger.LEVEL_FINER,
            "Number of entries in the settings list: "
                + ccsResult.getClientSettings().size());
      }
      TraceLog.exit();
    }

    return ccsResult;
  }

  /**
   * Returns a UserInformation object with valid credentials for calling WIM.
   * 
   * @param userName
   *          may be null
   * @param callContext
   *          (must not be null)
   * @return the user information for the given user name
   */
  public static UserInformation getUserInformation(String userName, CallContext callContext)
      throws UserDoesNotExistException, UserRegistryException {
    // CallContext should not be null
    if (callContext == null) {
      Assert.assertion(false, "call context is null.");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(userName, callContext.getUserInformation());
    }

    UserInformation userInfo = null;

    // With no user name, a UserInformation without a user ID is built from the caller's groups.
    // Only group-based checks can match it.
    if (userName == null) {
      // no specific user: just take the group names from the callContext.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "using the group names only");
      }
      // get group names from context
      String[] groupNames = callContext.getUserInformation().getGroupNames();
      // create user info
      userInfo = new UserInformation(null, groupNames);
    }
    // the requested user is the principal: reuse the information of the call context
    else if (userName.equals(callContext.getPrincipal())) {
      if (TraceLog.isTracing) {
        TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
            "requested userId is the principal => reusing from CallContext");
      }
      userInfo = callContext.getUserInformation();
    }
    // other user - maybe need group names
    else {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "finding information for a new user");
      }
      String[] delegate = null;
      try {
        // Groups are looked up only when group work items are enabled and the code is not running
        // under JUnit. Otherwise the user is built without groups.
        if ((CommonHTMEnvironment.isGroupWorkItemsEnabled())
            && !callContext.runsInJUnitEnvironment()) {
          delegate = UserRegistryProxy.getGroupsForUser(userName);
        }
      } catch (UserDoesNotExistException udnee) {
        // With virtual user IDs enabled, an unknown user is accepted, without groups, and the
        // exception is swallowed.
        if (!HTMEnvironment.isSupportVirtualUserIDsEnabled()) {
          // without virtual user support an unknown user is an error; otherwise continue
          // without group names
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINER, userName
                + " does not exist and virtual users is disabled");
          }
          throw udnee;
        }
      }
      if (delegate == null) {
        userInfo = new UserInformation(userName);
      }
      else {
        userInfo = new UserInformation(userName, delegate);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(userInfo.toString());
    }

    return userInfo;
  }

  /**
   * Performs the getUsersInRole operation.
   * 
   * @param tt
   *          the task template.
   * @param assignmentReason
   *          the assignment reason.
   * @param callContext
   *          The caller context.
   * @return the staff result set.
   * @throws InvalidAssignmentReasonException
   *           exception for error case invalid assignment reason.
   * @throws WorkItemManagerException
   *           exception on signalling operation(WIM) errors.
   */
  static StaffResultSet getUsersInRole(TaskTemplate tt, int assignmentReason,
      CallContext callContext) throws InvalidAssignmentReasonException, WorkItemManagerException {
    if (TraceLog.isTracing) {
      TraceLog.entry(tt.getTKTID(), Integer.toString(assignmentReason));
    }

    // process the method
    StaffResultSet result = null;

    // obtain the tom from context
    Tom tom = callContext.getTom();

    // got the wim from context
    WorkItemManager wim = callContext.getWIM();

    try {// perform operation
      // Templates support only the admin (7), reader (3) and potential instance creator (11)
      // reasons. Any other reason gives an InvalidAssignmentReasonException.
      switch (assignmentReason) {
        // administrator role
        case 7:
          // get qtid
          QTID administratorQtid = tt.getAdminQTID();
          if (administratorQtid != null) {
            // perform operation
            result = wim.getUserInStaff(administratorQtid, null, tt.getTKTID(), 6, assignmentReason);
          }
          else {
            // A missing QTID means nobody holds the role: an empty result with last argument 0.
            result = new StaffQueryResultImpl(new String[0], null, 0);
          }
          break;
        // reader role
        case 3:
          // get qtid
          QTID readerQtid = tt.getReaderQTID();
          if (readerQtid != null) {
            // perform operation
            result = wim.getUserInStaff(readerQtid, null, tt.getTKTID(), 6, assignmentReason);
          }
          else {
            result = new StaffQueryResultImpl(new String[0], null, 0);
          }
          break;
        // potential instance creator role
        case 11:
          // get the potential instance creator
          PCreatorResult pCreatorData = getPotentialInstanceCreatorQTID(tt, tom);
          if (pCreatorData.getQTId() == null) {
            // QTID null => all employees
            result = new StaffQueryResultImpl(new String[0], null, 1);
          } else {
            // query the staff assignment
            result = wim.getUserInStaff(
                pCreatorData.getQTId(),
                null,
                pCreatorData.getObjectId(),
                pCreatorData.getObjectIdType(),
                assignmentReason);
          }
          break;
        default:
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Task templates don't support assignment reason '"
                + assignmentReason + "'.");
          }
          InvalidAssignmentReasonException iare = new InvalidAssignmentReasonException(null);
          throw iare;
      }
    }
    // create task exceptions from WIM exception
    catch (com.ibm.bpe.api.WorkItemManagerException wime) {
      // Wraps the bpe-layer WIM exception in the task API exception of the same name.
      throw new WorkItemManagerException(wime);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }

    return result;
  }
}
