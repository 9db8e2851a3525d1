package com.ibm.task.core;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.EscalationDoesNotExistException;
import com.ibm.task.api.EscalationResult;
import com.ibm.task.api.EverybodyWorkItemException;
import com.ibm.task.api.GroupWorkItemException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.IsInlineException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.LastAdminWorkItemException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDelegationNotSupportedException;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskResult;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.UserRegistryException;
import com.ibm.task.api.WorkItemDoesNotExistException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.api.WrongEscalationStateException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.api.WrongTaskKindException;
import com.ibm.task.api.WrongTaskStateException;
import com.ibm.task.enums.EAssignmentReason;
import com.ibm.task.enums.EEscalationInstanceAction;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.framework.LocalServiceManager;
import com.ibm.task.util.CaseConversionUtils;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;
import com.ibm.task.util.UserRegistryProxy;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Static entry points for creating, deleting, listing and transferring work items of tasks and
 * escalations. Each mutator follows one order: validate arguments, convert the ID case, lock where
 * done, begin the method, check delegation, validate the request, fire the pre-event, act, then
 * fire the post-event. Failures in the act step still fire the post-event before rethrowing.
 */
public class HtmWorkItemManager {
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2008, 2011.\n\n"; 

  /**
   * Transfers the work item of each escalation from fromID to toID. It returns only the results
   * that carry a TaskException.
   */
  public static List<EscalationResult> bulkTransferWorkItem(ESIID[] esiids,
                                             int assignmentReason,
                                             String fromID,
                                             String toID,
                                             CallContext context) throws
                        UnexpectedFailureException, WorkItemManagerException, UserDoesNotExistException {
    // The asserts run only when some argument is null. Empty IDs are not rejected here, unlike the
    // single-item methods.
    if (esiids == null || fromID == null || toID == null) {
      Assert.precondition(esiids != null, "esiid[] is null");      
      Assert.precondition(fromID != null, "fromID is null");
      Assert.precondition(toID != null, "toID is null");
    }
    // The capacity is the worst case: one entry per ID, if every transfer fails.
    List<EscalationResult> retResultList = new ArrayList<EscalationResult>(esiids.length);
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry();
      }

      LocalServiceManager serviceMgr = HTMEnvironment.getServiceBean(false);
      try {
        for (ESIID esiid : esiids) {
          EscalationResult newResult = null;
          try {
            // Each ID is transferred in its own transaction through the service bean, so one
            // failing ID does not roll back the others.
            newResult = serviceMgr.transferWIInTransaction(esiid, assignmentReason, fromID, toID, context);
          } catch (EJBException e) {
            // On an EJBException, a fresh service bean is fetched and the same ID is retried
            // exactly once. A second EJBException propagates and is wrapped as
            // UnexpectedFailureException below. The fresh bean is kept for the remaining IDs.
            serviceMgr = HTMEnvironment.getServiceBean(true);
            newResult = serviceMgr.transferWIInTransaction(esiid, assignmentReason, fromID, toID, context);
          }
          // Only failed transfers are returned. An empty list means every ID succeeded, and also
          // results from an empty input array.
          if (newResult.getTaskException() != null) {
            retResultList.add(newResult);            
          }
        }
      } catch (UnexpectedFailureException xcpt) {
        throw xcpt;
      } catch (WorkItemManagerException xcpt) {
        throw xcpt;
      } catch (UserDoesNotExistException xcpt) {
          throw xcpt;
      } catch (Exception xcpt) {
        throw new UnexpectedFailureException(null, xcpt);
      }
    } finally {
      if (TraceLog.isTracing) 
        TraceLog.exit();
    }

    return retResultList;
  }
  
  /**
   * Task variant of the bulk transfer. It returns only the failed results.
   */
  public static List<TaskResult> bulkTransferWorkItem(TKIID[] tkiids,
                                             int assignmentReason,
                                             String fromID,
                                             String toID,
                                             CallContext context) 
                                                throws UnexpectedFailureException, WorkItemManagerException, UserDoesNotExistException {
    if (tkiids == null || fromID == null || toID == null) {
      Assert.precondition(tkiids != null, "tkiid[] is null");      
      Assert.precondition(fromID != null, "fromID is null");
      Assert.precondition(toID != null, "toID is null");
    }
    List<TaskResult> retResultList = new ArrayList<TaskResult>(tkiids.length);
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry();
      }
  
      LocalServiceManager serviceMgr = HTMEnvironment.getServiceBean(false);
      try {
        for (TKIID tkiid : tkiids) {
          TaskResult newTaskResult = null;
          try {
            // This has the same per-ID transaction and single-retry behaviour as the ESIID
            // variant. Only results carrying a TaskException are collected.
            newTaskResult = serviceMgr.transferWIInTransaction(tkiid, assignmentReason, fromID, toID, context);
          } catch (EJBException e) {
            serviceMgr = HTMEnvironment.getServiceBean(true);
            newTaskResult = serviceMgr.transferWIInTransaction(tkiid, assignmentReason, fromID, toID, context);
          }
          if (newTaskResult.getTaskException() != null) {
            retResultList.add(newTaskResult);            
          }
        }
      } catch (UnexpectedFailureException e) {
        throw e;
      } catch (WorkItemManagerException e) {
        throw e;
      } catch (UserDoesNotExistException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedFailureException(null, e);
      }
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }

    return retResultList;
  }

  
  /**
   * Creates a work item for the escalation identified by the specified <code>ESIID</code>.
   * The <code>assignmentReason</code> is one of the values of {@link EAssignmentReason}.
   * For <code>POTENTIAL_OWNER</code>, <code>userID</code> can be either the user ID of a user
   * or a group ID of a group.
   *  
   * @param esiid The <code>ESIID</code> of the escalation.
   * @param assignmentReason The assignment reason for the new work item.
   * @param userID The ID of the user who gets the work item.
   * @param context The <code>CallContext</code> wrapping the security context and TOM object.
   * @throws ApplicationVetoException An application vetoes the operation.
   * @throws GroupWorkItemException A group work item already exists for the implicitly given
   *                                assignment reason and escalation.
   * @throws InvalidLengthException The parameter <code>userID</code> violated length constraints in the database.
   * @throws EverybodyWorkItemException An everybody work item already exists for the implicitly given
   *                                    assignment reason and escalation.
   * @throws NotAuthorizedException The caller is not authorized for this operation.
   * @throws ObjectDoesNotExistException The escalation represented by <code>esiid</code> does not exist.
   * @throws TaskDelegationNotSupportedException The parent task is delegated and the operation is not allowed.
   * @throws UnexpectedFailureException Unexpected internal error.
   * @throws UserDoesNotExistException A user registry is configured and the specified user is unknown to it.
   * @throws WorkItemManagerException The work item manager has encountered an error during the 
   *                                  creation of the work item.
   * @throws WrongStateException The escalation instance has an illegal state.
   */  
  public static void createWorkItem(ESIID esiid, EAssignmentReason assignmentReason, String userID,
                                    CallContext context)
                                  throws ApplicationVetoException,
                                           EverybodyWorkItemException,
                                           GroupWorkItemException,
                                           InvalidLengthException,
                                           NotAuthorizedException,
                                           ObjectDoesNotExistException,
                                           TaskDelegationNotSupportedException,
                                           UserDoesNotExistException,
                                           UnexpectedFailureException,
                                           WorkItemManagerException,
                                           WrongStateException {
                                       
    if (esiid == null ||
        userID == null || userID.length() == 0 ||
        context == null) {
      Assert.precondition(esiid != null, "esiid != null");
      Assert.precondition((userID != null) && (userID.length() > 0),
                          "userID == null || userID.length() == 0"); 
      Assert.precondition(context != null, "context != null");
    }
    
    try {                                      
      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] {esiid, 
                                     userID,
                                     assignmentReason });
      }         

      // convert to canonical case if necessary
      String caseConvertedUserId = CaseConversionUtils.convertUserIfNeeded(userID);
        
      // The escalation row is locked exclusively before it is read. This keeps concurrent work
      // item changes on the same escalation serialised until the transaction ends.
      EscalationInstance.getXLockOnDb(context.getTom(), esiid);
      EscalationInstance escalation = CoreHelper.escalationMethodBegin(esiid, 
                                                                        EEscalationInstanceAction.CREATEWORKITEM,
                                                                        true, // behaviorSettable
                                                                        CoreHelper.ECheckRequestType.NONE,
                                                                        CoreHelper.SETUP_CLASSPATH,
                                                                        context); 
      
      // Here validation runs before the delegation and registry checks. The task variant validates
      // after them, so the same bad request can raise a different exception depending on the
      // target.
      RequestChecker.validateRequestForCreateWI(escalation, assignmentReason, context);
      CoreHelper.checkTaskDelegation(escalation, null, context.getTom());                                                                    
  
      // Check if user exists in user repository database, if a user registry is configured
      try {
        // The registry check is skipped in the JUnit environment. A registry lookup failure is
        // reported as an unknown user, keeping the cause.
        if (context.runsInJUnitEnvironment() == false && 
            UserRegistryProxy.validateUser(userID, false) == false) {
          throw new UserDoesNotExistException(new Object[] {userID});
        }
      } catch (UserRegistryException e) {
        FFDCFilter.processException(e, (HtmWorkItemManager.class.getName() + ".createWorkItem"),
                                    "377", HtmWorkItemManager.class,
                                    new Object[] {escalation, assignmentReason, 
                                    				          userID, context});
        throw new UserDoesNotExistException(new Object[] {userID}, e);
      }
      
      // fire pre-event
      EventManager.APIEventPreData preEventData = 
          EventManager.getInstance().handleAPIEventPreCreateWorkItem(
                                           escalation, assignmentReason.getWorkItemReasonCode(), 
                                           caseConvertedUserId, context);
      
      try {                                 
        // create the escalation work item
        AssignmentHandler.createEscalationWorkItem4API(escalation,
                                                        assignmentReason.getWorkItemReasonCode(),
                                                        caseConvertedUserId,
                                                        context);
  
      } catch (CannotCreateWorkItemException e) {
        // CannotCreateWorkItemException is wrapped into WorkItemManagerException. That wrapper is
        // passed to the post-event, so listeners see the same exception the caller gets.
        WorkItemManagerException we = new WorkItemManagerException("Error: Cannot create WorkItem",
                                                                          e);
        
        // fire post-event
        EventManager.getInstance().handleAPIEventPostCreateWorkItem(
                                               assignmentReason.getWorkItemReasonCode(),
                                               caseConvertedUserId,
                                               we,
                                               preEventData,
                                               context);
        throw we;
                                 
      } catch (RuntimeException e) {
        FFDCFilter.processException(e, (HtmWorkItemManager.class.getName()+".createWorkItem"), 
                                    "403", HtmWorkItemManager.class,
                                    new Object[] {escalation, assignmentReason, 
                                    				          caseConvertedUserId});
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE,"Error: escalation work item could not be created");
          TraceLog.trace(TraceLogger.LEVEL_FINE, e); 
        }
        
        // fire post-event
        EventManager.getInstance().handleAPIEventPostCreateWorkItem(
                                               assignmentReason.getWorkItemReasonCode(),
                                               caseConvertedUserId,
                                               new TaskException(null, e),
                                               preEventData,
                                               context);
        throw e;
                                   
      } catch (Error e) {
        FFDCFilter.processException(e, (HtmWorkItemManager.class.getName()+".createWorkItem"), 
                                    "417", HtmWorkItemManager.class,
                                    new Object[] {escalation, assignmentReason, 
                                    				          caseConvertedUserId});
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE,"Error: escalation work item could not be created");
          TraceLog.trace(TraceLogger.LEVEL_FINE, e); 
        }
        
        // fire post-event
        EventManager.getInstance().handleAPIEventPostCreateWorkItem(
                                               assignmentReason.getWorkItemReasonCode(),
                                               caseConvertedUserId,
                                               new TaskException(null, e),
                                               preEventData,
                                               context);
        throw e;
      }
      
      // fire post-event
      EventManager.getInstance().handleAPIEventPostCreateWorkItem(
                                             assignmentReason.getWorkItemReasonCode(),
                                             caseConvertedUserId,
                                             null,
                                             preEventData,
                                             context);
                                             
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(esiid);
      }
    }
    
  }
  
  /**
   * Creates a task work item for the task represented by the passed task instance id.
   * The assignment reasons 4, 6, 9 and 11 are rejected.
   * For <code>POTENTIAL_OWNER</code> and <code>ADMINISTRATOR</code> the passed userId can be either the
   * user ID of a user or a group ID of a group which should receive the 
   * task work item.
   *
   * @param tkiid          The task instance id.
   * @param assignmentRole The reason of the assignment.
   * @param userID         The id of the user or group which should receive this task.
   * @param callContext    The <code>CallContext</code> wrapping the security context and TOM object.
   *
   * @throws InvalidAssignmentReasonException The assignment reason is not allowed for this operation.
   * @throws ObjectDoesNotExistException The task represented by <code>tkiid</code> does not exist.
   * @throws NotAuthorizedException Caller not authorized.
   * @throws InvalidLengthException User parameter value process data limit exceeded.
   * @throws UserDoesNotExistException A user registry is configured and the specified user is unknown to it.
   * @throws UnexpectedFailureException Unexpected internal error.
   * @throws WorkItemManagerException The work item manager has encountered an error during the 
   *                                         creation of the work item.
   * @throws EverybodyWorkItemException An everybody work item already exists for the implicitly given
   *                                    assignment reason and task.
   * @throws GroupWorkItemException A group work item already exists for the implicitly given
   *                                assignment reason and task.
   * @throws TaskDelegationNotSupportedException The task is delegated and the operation is not allowed.
   * @throws ApplicationVetoException An application or an error handler vetoes the operation.
   * @throws WrongTaskKindException The task instance has the wrong kind for this method.
   * @throws WrongTaskStateException The task instance has the wrong state to perform this method.
   *                             
   * @see com.ibm.task.api.WorkItem
   */
  public static void createWorkItem(TKIID tkiid,
                                    int assignmentRole,
                                    String userID,
                                    CallContext callContext)
                                  throws ApplicationVetoException,
                                           EverybodyWorkItemException,
                                           GroupWorkItemException,
                                           InvalidAssignmentReasonException,
                                           InvalidLengthException,
                                           ObjectDoesNotExistException,
                                           TaskDelegationNotSupportedException,
                                           NotAuthorizedException,
                                           UserDoesNotExistException,
                                           UnexpectedFailureException,
                                           WorkItemManagerException,
                                           WrongTaskKindException,
                                           WrongTaskStateException {

    if (tkiid == null ||
        userID == null || userID.length() == 0 ||
        callContext == null) {
      Assert.precondition(tkiid != null, "tkiid != null");
      Assert.precondition((userID != null) && (userID.length() > 0),
                          "userID == null || userID.length() == 0");
      Assert.precondition(callContext != null, "context != null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {
        tkiid,
        WorkItem.getReasonAsString(assignmentRole),
        userID });
    }

    TaskInstance taskInstance = null;

    // convert to canonical case if necessary
    String caseConvertedUserId = CaseConversionUtils.convertUserIfNeeded(userID);
    
    // These reasons are rejected before any lock or task lookup. The caller gets no information
    // about whether the task exists.
    switch (assignmentRole) {
      case 4:
      case 6:
      case 9:
      case 11:
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE,
                         "Create WI with assignment reason "+ WorkItem.getReasonAsString(assignmentRole)+
                         " is invalid");
        }
        throw new InvalidAssignmentReasonException(new Object[] {});
        
      default:
        try {
          try {
            // The task row is locked exclusively before taskMethodBegin reads it.
            TaskInstance.getXLockOnDb(callContext.getTom(), tkiid);
            taskInstance = CoreHelper.taskMethodBegin(tkiid, 
                                                       true,
                                                       ETaskInstanceAction.CREATEWORKITEM, 
                                                       CoreHelper.ECheckRequestType.NONE,
                                                       CoreHelper.SETUP_CLASSPATH,
                                                       callContext);
                                                      
          } catch (IsInlineException e) {
            FFDCFilter.processException(e, (HtmWorkItemManager.class.getName()+".createWorkItem"), 
                                        "515", HtmWorkItemManager.class,
                                        new Object[] {tkiid, WorkItem.getReasonAsString(assignmentRole), 
                                        				          userID});
            Assert.assertion(false, "invalid code path - DONT_CHECK_REQUEST");
          } catch (IsNotTopLevelTaskException e) {            
            FFDCFilter.processException(e, (HtmWorkItemManager.class.getName()+".createWorkItem"), 
                                        "520", HtmWorkItemManager.class,
                                        new Object[] {tkiid, WorkItem.getReasonAsString(assignmentRole), 
                                        				          userID});
            
            Assert.assertion(false, "invalid code path - DONT_CHECK_REQUEST");
          }
  
          // check if the delegation of starter and owner is enabled
          CoreHelper.checkTaskDelegation(null, taskInstance, callContext.getTom());
          
          // Check if user exists in user repository database, if a user registry is configured
          try {
            if (callContext.runsInJUnitEnvironment() == false && 
                UserRegistryProxy.validateUser(userID, false) == false) {
              throw new UserDoesNotExistException(new Object[] {userID});
            }
          } catch (UserRegistryException e) {
            throw new UserDoesNotExistException(new Object[] {userID}, e);
          }
  
          // check request
          RequestChecker.validateRequestForCreateWI(taskInstance,
                                                     EAssignmentReason.valueOf(assignmentRole),
                                                     callContext);
  
          // fire pre-event
          EventManager.APIEventPreData preEventData = 
              EventManager.getInstance().handleAPIEventPreCreateWorkItem(
                                               taskInstance, assignmentRole,
                                               caseConvertedUserId, callContext);
  
          try {
            // create task work item
            AssignmentHandler.createWorkItem(
                                        taskInstance,
                                        assignmentRole,
                                        caseConvertedUserId,
                                        callContext);
          } catch (CannotCreateWorkItemException e) {
            WorkItemManagerException we = new WorkItemManagerException("Error: Cannot create WorkItem",
                                                                      e);
            
            // fire post-event
            EventManager.getInstance().handleAPIEventPostCreateWorkItem(
                                                 assignmentRole, caseConvertedUserId, we, 
                                                 preEventData, callContext);
            throw we;
                                                                      
          } catch (RuntimeException e) {
            FFDCFilter.processException(e, (HtmWorkItemManager.class.getName()+".createWorkItem"),
                                        "575", HtmWorkItemManager.class,
                                        new Object[] {taskInstance, WorkItem.getReasonAsString(assignmentRole), 
                                        caseConvertedUserId});
            
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINE,"Error: task work item could not be created");
              TraceLog.trace(TraceLogger.LEVEL_FINE, e);   
            }
            
            // fire post-event
            EventManager.getInstance().handleAPIEventPostCreateWorkItem(
                                                 assignmentRole, 
                                                 caseConvertedUserId, 
                                                 new TaskException(null, e), 
                                                 preEventData,
                                                 callContext);
                                                                  
            throw e;
                                   
          } catch (Error e) {
            FFDCFilter.processException(e, (HtmWorkItemManager.class.getName()+".createWorkItem"),
                                        "589", HtmWorkItemManager.class,
                                        new Object[] {taskInstance, WorkItem.getReasonAsString(assignmentRole), 
                                        caseConvertedUserId});
            
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINE,"Error: task work item could not be created");
              TraceLog.trace(TraceLogger.LEVEL_FINE, e);   
            }
            
            // fire post-event
            EventManager.getInstance().handleAPIEventPostCreateWorkItem(
                                                 assignmentRole, 
                                                 caseConvertedUserId, 
                                                 new TaskException(null, e), 
                                                 preEventData,
                                                 callContext);
            
            throw e;
          }
  
          // fire post-event
          EventManager.getInstance().handleAPIEventPostCreateWorkItem(
                                               assignmentRole,
                                               caseConvertedUserId,
                                               null,
                                               preEventData,
                                               callContext);
  
        } finally {
          if (TraceLog.isTracing) {
            TraceLog.exit(tkiid);
          }
        }
    }
  }

  
  /**
   * Deletes a work item of the task represented by the passed task instance id.
   * The assignment reasons 4, 6, 9 and 11 are rejected.
   * For <code>POTENTIAL_OWNER</code> and <code>ADMINISTRATOR</code> the passed userId can be either the
   * user ID of a user or a group ID of a group which should be removed from the
   * task work item.
   *
   * @param tkiid The task instance id
   * @param assignmentReason The reason of the assignment.
   * @param userID The id of the user or group which should be removed from the work item.
   * @param callContext The <code>CallContext</code> wrapping the security context and TOM object.
   *  
   * @throws ObjectDoesNotExistException The task represented by <code>tkiid</code> does not exist.
   * @throws NotAuthorizedException Caller not authorized.
   * @throws UnexpectedFailureException Unexpected internal error.
   * @throws ApplicationVetoException An application or an error handler vetoes the operation.
   * @throws InvalidLengthException User parameter value process data limit exceeded.
   * @throws InvalidAssignmentReasonException The assignment reason is not allowed for this operation.
   * @throws WorkItemManagerException The work item manager has encountered an error during the removal of the work item.
   * @throws WrongKindException The task represented by <code>tkiid</code> has the wrong kind for this operation.
   * @throws EverybodyWorkItemException An everybody work item exists for the implicitly given
   *                                    assignment reason and task.
   * @throws GroupWorkItemException A group work item exists for the implicitly given
   *                                assignment reason and task.
   * @throws TaskDelegationNotSupportedException The task is delegated and the operation is not allowed.
   * @throws WrongStateException The task represented by <code>tkiid</code> has an illegal state.
   * @throws LastAdminWorkItemException The operation attempts to remove the last admin work item.
   * 
   * @see com.ibm.task.api.WorkItem
   */
  public static void deleteWorkItem(TKIID tkiid,
                                    int assignmentReason,
                                    String userID,
                                    CallContext callContext)
                                 throws ApplicationVetoException,
                                          EverybodyWorkItemException,
                                          GroupWorkItemException,
                                          InvalidAssignmentReasonException,
                                          InvalidLengthException,
                                          LastAdminWorkItemException,
                                          NotAuthorizedException,
                                          ObjectDoesNotExistException,
                                          TaskDelegationNotSupportedException,
                                          UnexpectedFailureException,
                                          WorkItemManagerException,
                                          WrongKindException,
                                          WrongStateException          {

    if (tkiid == null ||
        userID == null || userID.length() == 0 ||
        callContext == null) {
      Assert.precondition(tkiid != null, "tkiid != null");
      Assert.precondition((userID != null) && (userID.length() > 0),
                          "userID != null || userID.length() > 0");
      Assert.precondition(callContext != null, "context != null");
    }

    TaskInstance taskInstance = null;
    
    // convert to canonical case if necessary
    String caseConvertedUserId = CaseConversionUtils.convertUserIfNeeded(userID);

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {
        tkiid,
        WorkItem.getReasonAsString(assignmentReason),
        userID });
    }
    // The same reasons are rejected here as for creation, again before any task lookup.
    switch (assignmentReason) {
      case 4:
      case 6:
      case 9:
      case 11:
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE,
                         "Delete WI with assignment reason " + WorkItem.getReasonAsString(assignmentReason) + 
                         " is invalid");
        }
        throw new InvalidAssignmentReasonException(new Object[] {});
        
      default:
        try {
          
          try {
            // No task row lock is taken before the read in this method. Create and transfer lock
            // first.
            taskInstance = CoreHelper.taskMethodBegin(tkiid,
                                                       true,
                                                       ETaskInstanceAction.DELETEWORKITEM, 
                                                       CoreHelper.ECheckRequestType.NONE,
                                                       CoreHelper.SETUP_CLASSPATH,
                                                       callContext);
          } catch (IsInlineException e) {
            FFDCFilter.processException(e, (HtmWorkItemManager.class.getName()+".deleteWorkItem"),
                                        "699", HtmWorkItemManager.class,
                                        new Object[] {tkiid, WorkItem.getReasonAsString(assignmentReason), 
                                        userID});
            
            Assert.assertion(false, "invalid code path - DONT_CHECK_REQUEST");
          } catch (IsNotTopLevelTaskException e) {
            FFDCFilter.processException(e, (HtmWorkItemManager.class.getName()+".deleteWorkItem"),
                                        "703", HtmWorkItemManager.class,
                                        new Object[] {tkiid, WorkItem.getReasonAsString(assignmentReason), 
                                        userID});
            
            Assert.assertion(false, "invalid code path - DONT_CHECK_REQUEST");
          }
          
          // check if the delegation of starter and owner is enabled
          CoreHelper.checkTaskDelegation(null, taskInstance, callContext.getTom());
  
          // check request
          RequestChecker.validateRequestForDeleteWI(taskInstance,
                                                     EAssignmentReason.valueOf(assignmentReason),
                                                     caseConvertedUserId,
                                                     callContext);
  
          // fire pre-event
          EventManager.APIEventPreData preEventData =
            EventManager.getInstance().handleAPIEventPreDeleteWorkItem(
                                                 taskInstance, assignmentReason,
                                                 caseConvertedUserId, callContext);
  
          // InvalidLengthException and WorkItemDoesNotExistException pass through with a
          // post-event but no diagnostic capture. Only unchecked failures are recorded via FFDC.
          try {
            AssignmentHandler.deleteTaskWorkItem(
                                          taskInstance,
                                          assignmentReason,
                                          caseConvertedUserId,
                                          callContext);
          } catch (InvalidLengthException e) {
            
            // fire post-event
            EventManager.getInstance().handleAPIEventPostDeleteWorkItem(
                                                 assignmentReason, caseConvertedUserId, e,
                                                 preEventData, callContext);

            throw e;
                                                                    
          } catch (WorkItemDoesNotExistException e) {
            
            // fire post-event
            EventManager.getInstance().handleAPIEventPostDeleteWorkItem(
                                                 assignmentReason, caseConvertedUserId, e,
                                                 preEventData, callContext);

            throw e;
            
          } catch (RuntimeException e) {
            FFDCFilter.processException(e, (HtmWorkItemManager.class.getName()+".deleteWorkItem"),
                                        "733", HtmWorkItemManager.class,
                                        new Object[] {taskInstance, WorkItem.getReasonAsString(assignmentReason), 
                                        caseConvertedUserId});
            
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINE,"Error: task work item could not be deleted");
              TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
            
            // fire post-event
            EventManager.getInstance().handleAPIEventPostDeleteWorkItem(
                                                 assignmentReason, 
                                                 caseConvertedUserId, 
                                                 new TaskException(null, e),
                                                 preEventData,
                                                 callContext);
            throw e;
                                                                     
          } catch (Error e) {
            FFDCFilter.processException(e, (HtmWorkItemManager.class.getName()+".deleteWorkItem"),
                                        "746", HtmWorkItemManager.class,
                                        new Object[] {taskInstance, WorkItem.getReasonAsString(assignmentReason), 
                                        caseConvertedUserId});
            
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINE,"Error: task work item could not be deleted");
              TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
            
            // fire post-event
            EventManager.getInstance().handleAPIEventPostDeleteWorkItem(
                                                 assignmentReason, 
                                                 caseConvertedUserId, 
                                                 new TaskException(null, e),
                                                 preEventData,
                                                 callContext);
            throw e;
                                         
          }
  
          // fire post-event
          EventManager.getInstance().handleAPIEventPostDeleteWorkItem(
                                               assignmentReason, caseConvertedUserId, null,
                                               preEventData, callContext);
  
        } finally {
          if (TraceLog.isTracing) {
            TraceLog.exit(tkiid);
          } 
        }
    }  
  }

  /**
   * Removes the work item for the escalation identified by the specified <code>ESIID</code>.
   * The <code>assignmentReason</code> is one of the values of {@link EAssignmentReason}.
   * For <code>POTENTIAL_OWNER</code>, <code>userID</code> can be either the user ID of a user
   * or a group ID of a group.
   *  
   * @param esiid The <code>ESIID</code> of the escalation.
   * @param assignmentReason The assignment reason of the work item.
   * @param userID The ID of the user whose work item gets removed.
   * @param callContext The <code>CallContext</code> wrapping the security context and TOM object.
   * @throws ApplicationVetoException An application or an error handler vetoes the operation.
   * @throws GroupWorkItemException A group work item exists for the implicitly given
   *                                assignment reason and escalation instance.
   * @throws InvalidLengthException User parameter value process data limit exceeded.
   * @throws EverybodyWorkItemException An everybody work item exists for the implicitly given
   *                                    assignment reason and escalation instance.
   * @throws LastAdminWorkItemException The operation attempts to remove the last admin work item.
   * @throws NotAuthorizedException The caller is not authorized for this operation.
   * @throws ObjectDoesNotExistException The escalation instance represented by <code>esiid</code> does not exist.
   * @throws TaskDelegationNotSupportedException The parent task is delegated and the operation is not allowed.
   * @throws UnexpectedFailureException Unexpected internal error.
   * @throws WorkItemManagerException The work item manager has encountered an error during the 
   *                                  removal of the work item.
   * @throws WrongStateException The escalation instance has an illegal state.
   */
  public static void deleteWorkItem(ESIID esiid,
                                    EAssignmentReason assignmentReason,
                                    String userID,
                                    CallContext callContext)
                                 throws ApplicationVetoException,
                                          GroupWorkItemException,
                                          EverybodyWorkItemException,
                                          InvalidLengthException,
                                          LastAdminWorkItemException,
                                          NotAuthorizedException, 
                                          ObjectDoesNotExistException,
                                          TaskDelegationNotSupportedException,
                                          UnexpectedFailureException,
                                          WorkItemManagerException,
                                          WrongStateException {
                                      
    if (esiid == null ||
        userID == null || userID.length() == 0 ||
        callContext == null) {
      Assert.precondition(esiid != null, "esiid != null");
      Assert.precondition((userID != null) && (userID.length() > 0),
                          "userID != null || userID.length() > 0");
      Assert.precondition(callContext != null, "context != null");
    }

    // convert to canonical case if necessary
    String caseConvertedUserId = CaseConversionUtils.convertUserIfNeeded(userID);
    
    // The same lock, begin, check, pre-event, act, post-event order applies as for escalation
    // creation.
    try {                                           
      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] {esiid, userID, assignmentReason });
      }  
      
      // The escalation row is locked exclusively before the read.
      EscalationInstance.getXLockOnDb(callContext.getTom(), esiid);      
      EscalationInstance escalation = CoreHelper.escalationMethodBegin(esiid, 
                                                                        EEscalationInstanceAction.DELETEWORKITEM,
                                                                        true, // behaviorSettable
                                                                        CoreHelper.ECheckRequestType.NONE,
                                                                        CoreHelper.SETUP_CLASSPATH,
                                                                        callContext); 

      CoreHelper.checkTaskDelegation(escalation, null, callContext.getTom());
      
      // check request
      RequestChecker.validateRequestForDeleteWI(escalation, assignmentReason, 
                                              caseConvertedUserId, callContext);
  
      // fire pre-event
      EventManager.APIEventPreData preEventData = 
        EventManager.getInstance().handleAPIEventPreDeleteWorkItem(
                                           escalation, assignmentReason.getWorkItemReasonCode(),
                                           caseConvertedUserId, callContext);
  
      try {
        AssignmentHandler.deleteEscalationWorkItem(escalation,
                                                    assignmentReason.getWorkItemReasonCode(),
                                                    caseConvertedUserId,
                                                    callContext);
      } catch (WorkItemDoesNotExistException e) {
        
        // fire post-event
        EventManager.getInstance().handleAPIEventPostDeleteWorkItem(
                                               assignmentReason.getWorkItemReasonCode(), 
                                               caseConvertedUserId, e,
                                               preEventData, callContext);
  
        throw e;
      } catch (InvalidLengthException e) {
        
        // fire post-event
        EventManager.getInstance().handleAPIEventPostDeleteWorkItem(
                                               assignmentReason.getWorkItemReasonCode(), 
                                               caseConvertedUserId, e,
                                               preEventData, callContext);

        throw e;
      } catch (RuntimeException e) {
        FFDCFilter.processException(e, (HtmWorkItemManager.class.getName()+".deleteWorkItem"),
                                    "828", HtmWorkItemManager.class,
                                    new Object[] {escalation, assignmentReason, 
                                    				          caseConvertedUserId});
        
        
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE,"Error: escalation work item could not be deleted");
          TraceLog.trace(TraceLogger.LEVEL_FINE, e);             
        }
        
        // fire post-event
        EventManager.getInstance().handleAPIEventPostDeleteWorkItem(
                                               assignmentReason.getWorkItemReasonCode(), 
                                               caseConvertedUserId, 
                                               new TaskException(null, e),
                                               preEventData,
                                               callContext);
          
        throw e;
                                                                 
      } catch (Error e) {
        FFDCFilter.processException(e, (HtmWorkItemManager.class.getName()+".deleteWorkItem"),
                                    "840", HtmWorkItemManager.class,
                                    new Object[] {escalation, assignmentReason, 
                                    				          caseConvertedUserId});
        
        
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE,"Error: escalation work item could not be deleted");
          TraceLog.trace(TraceLogger.LEVEL_FINE, e);             
        }
        
        // fire post-event
        EventManager.getInstance().handleAPIEventPostDeleteWorkItem(
                                               assignmentReason.getWorkItemReasonCode(), 
                                               caseConvertedUserId, 
                                               new TaskException(null, e),
                                               preEventData,
                                               callContext);
          
        throw e;
      }
  
      // fire post-event
      EventManager.getInstance().handleAPIEventPostDeleteWorkItem(
                                             assignmentReason.getWorkItemReasonCode(), 
                                             caseConvertedUserId, null,
                                             preEventData, callContext);
  
    } finally {
      if (TraceLog.isTracing) { 
        TraceLog.exit(esiid);
      } 
    }
  }
  
  /**
   * Gets all work items of the escalation identified by
   * the specified <code>ESIID</code>.
   *
   * @param esiid The <code>ESIID</code> of the escalation.
   * @param callContext The <code>CallContext</code> wrapping the security context and TOM object.
   * @return An array of work items.
   * @throws NotAuthorizedException The caller is not authorized for this operation.
   * @throws EscalationDoesNotExistException The escalation instance represented by <code>esiid</code> does not exist.
   * @throws WorkItemManagerException The work item manager has encountered an error during the 
   *                                  work item retrieval.
   */
  public static com.ibm.task.api.WorkItem[] getAllWorkItems(ESIID esiid, CallContext callContext)
                                        throws NotAuthorizedException, 
                                                 EscalationDoesNotExistException, 
                                                 WorkItemManagerException {

    if (esiid == null ||
        callContext == null) {
      // The message names tkiid, but the argument checked is esiid.
      Assert.precondition(esiid != null, "tkiid != null");
      Assert.precondition(callContext != null, "context != null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(esiid);
    }

    // The check type is ALL, so authorisation and existence are verified here. A wrong-state
    // result is treated as impossible for a read-only query.
    try {
      CoreHelper.escalationMethodBegin(esiid,
                               EEscalationInstanceAction.GETROLEINFO,
                               false, // behaviorSettable 
                               CoreHelper.ECheckRequestType.ALL,
                               CoreHelper.SETUP_CLASSPATH,
                               callContext);
    } catch (WrongEscalationStateException e) {
      FFDCFilter.processException(e, (HtmWorkItemManager.class.getName() + ".getAllWorkItems"),
                                  "911", HtmWorkItemManager.class,
                                  new Object[] {esiid});
      Assert.assertion(false, "Invalid exception");
    }

    com.ibm.task.api.WorkItem[] workItems = null;
    try {
      // Passing null user information returns every work item of the escalation. getWorkItems
      // passes the caller instead.
      workItems = CoreHelper.getWorkItems(
                                 esiid,
                                 7,
                                 null,
                                 callContext.getWIM());
    } catch (com.ibm.bpe.api.WorkItemManagerException e) {
      throw new WorkItemManagerException(e);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit("the number of workitems = " + workItems.length);
    }
    return workItems;
  }

  /**
   * Gets all work items of the task represented by
   * the specified <code>TKIID</code>.
   *
   * @param tkiid The <code>TKIID</code> of the task.
   * @param callContext The <code>CallContext</code> wrapping the security context and TOM object.
   * @return An array of work items.
   * @throws NotAuthorizedException The caller is not authorized for this operation.
   * @throws TaskDoesNotExistException The task instance represented by <code>tkiid</code> does not exist.
   * @throws WorkItemManagerException The work item manager has encountered an error during the 
   *                                         work item retrieval.
   */
  public static com.ibm.task.api.WorkItem[] getAllWorkItems(TKIID tkiid, CallContext callContext)
                                         throws NotAuthorizedException, 
                                                  TaskDoesNotExistException, 
                                                  WorkItemManagerException {

    if (tkiid == null ||
        callContext == null) {
      Assert.precondition(tkiid != null, "tkiid != null");
      Assert.precondition(callContext != null, "context != null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(tkiid);
    }

    // Read-only access with full request checking applies here. Kind, state and top-level failures
    // are asserted unreachable for this action.
    try {
      CoreHelper.taskMethodBegin(tkiid,
                         false, //behaviorSettable
                         ETaskInstanceAction.GETROLEINFO,
                         CoreHelper.ECheckRequestType.ALL,
                         CoreHelper.SETUP_CLASSPATH,
                         callContext);
    } catch (WrongKindException e) {
      FFDCFilter.processException(e, (HtmWorkItemManager.class.getName() + ".getAllWorkItems"),
                                  "967", HtmWorkItemManager.class,
                                  new Object[] {tkiid});
      Assert.assertion(false, "Invalid exception");
    } catch (WrongStateException e) {
      FFDCFilter.processException(e, (HtmWorkItemManager.class.getName() + ".getAllWorkItems"),
                                  "970", HtmWorkItemManager.class,
                                  new Object[] {tkiid});
      Assert.assertion(false, "Invalid exception");
    } catch (IsNotTopLevelTaskException e) {
      FFDCFilter.processException(e, (HtmWorkItemManager.class.getName() + ".getAllWorkItems"),
                                  "973", HtmWorkItemManager.class,
                                  new Object[] {tkiid});
      Assert.assertion(false, "Invalid exception");
    }

    com.ibm.task.api.WorkItem[] workItems = null;
    try {
      // Null user information means all work items of the task are returned.
      workItems = CoreHelper.getWorkItems(tkiid,
                                       5,
                                       null,
                                       callContext.getWIM());
    } catch (com.ibm.bpe.api.WorkItemManagerException e) {
      throw new WorkItemManagerException(e);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit("Number of work items: " + workItems.length);
    }
    return workItems;
  }

  /**
   * Gets the work items of the escalation instance of the specified <code>ESIID</code>
   * for the user information of the call context.
   *
   * @param esiid The <code>ESIID</code> of the escalation instance.
   * @param callContext The <code>CallContext</code> wrapping the security context and TOM object.
   * @return An array of work items.
   * @throws NotAuthorizedException The caller is not authorized for this operation.
   * @throws EscalationDoesNotExistException The escalation instance represented by <code>esiid</code> does not exist.
   * @throws WorkItemManagerException The work item manager has encountered an error during the 
   *                                  work item retrieval.
   */
  public static com.ibm.task.api.WorkItem[] getWorkItems(ESIID esiid, CallContext callContext)
                                       throws NotAuthorizedException, 
                                                EscalationDoesNotExistException, 
                                                WorkItemManagerException {

    if (esiid == null ||
        callContext == null) {
      Assert.precondition(esiid != null, "tkiid != null");
      Assert.precondition(callContext != null, "context != null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(esiid);
    }

    try {
      CoreHelper.escalationMethodBegin(esiid,
                               EEscalationInstanceAction.GETROLEINFO,
                               false, //behaviorSettable
                               CoreHelper.ECheckRequestType.ALL,
                               CoreHelper.SETUP_CLASSPATH,
                               callContext);

    } catch (WrongEscalationStateException e) {
      FFDCFilter.processException(e, (HtmWorkItemManager.class.getName() + ".getWorkItems"),
                                    "1065", HtmWorkItemManager.class,
                                    new Object[] {esiid});
      Assert.assertion(false, "Invalid exception");
    }

    com.ibm.task.api.WorkItem[] workItems = null;
    try {
      // The caller's user information restricts the result to that caller's work items.
      workItems = CoreHelper.getWorkItems(
                                 esiid,
                                 7,
                                 callContext.getUserInformation(),
                                 callContext.getWIM());
    } catch (com.ibm.bpe.api.WorkItemManagerException e) {
      throw new WorkItemManagerException(e);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit("the number of workitems = " + workItems.length);
    }
    return workItems;
  }

  /**
   * Gets the work items of the task instance of the specified <code>TKIID</code>
   * for the user information of the call context.
   *
   * @param tkiid The <code>TKIID</code> of the task instance.
   * @param callContext The <code>CallContext</code> wrapping the security context and TOM object.
   * @return An array of work items.
   * @throws NotAuthorizedException The caller is not authorized for this operation.
   * @throws TaskDoesNotExistException The task instance represented by <code>tkiid</code> does not exist.
   * @throws WorkItemManagerException The work item manager has encountered an error during the 
   *                                  work item retrieval.
   */
  public static com.ibm.task.api.WorkItem[] getWorkItems(TKIID tkiid, CallContext callContext)
                                          throws NotAuthorizedException, 
                                                   TaskDoesNotExistException, 
                                                   WorkItemManagerException {

    if (tkiid == null ||
        callContext == null) {
      Assert.precondition(tkiid != null, "tkiid != null");
      Assert.precondition(callContext != null, "context != null");
    }

    if (TraceLog.isTracing) {
      TraceLog.entry(tkiid);
    }

    try {
      CoreHelper.taskMethodBegin(tkiid,
                         false, //behaviorSettable
                         ETaskInstanceAction.GETROLEINFO,
                         CoreHelper.ECheckRequestType.ALL,
                         CoreHelper.SETUP_CLASSPATH,
                         callContext);

    } catch (WrongKindException e) {
      FFDCFilter.processException(e, (HtmWorkItemManager.class.getName() + ".getWorkItems"),
                                  "1086", HtmWorkItemManager.class,
                                  new Object[] {tkiid});
      Assert.assertion(false, "Invalid exception");
    } catch (WrongStateException e) {
      FFDCFilter.processException(e, (HtmWorkItemManager.class.getName() + ".getWorkItems"),
                                  "1089", HtmWorkItemManager.class,
                                  new Object[] {tkiid});
      Assert.assertion(false, "Invalid exception");
    } catch (IsNotTopLevelTaskException e) {
      FFDCFilter.processException(e, (HtmWorkItemManager.class.getName() + ".getWorkItems"),
                                  "1092", HtmWorkItemManager.class,
                                  new Object[] {tkiid});
      Assert.assertion(false, "Invalid exception");
    }

    com.ibm.task.api.WorkItem[] workItems = null;
    try {
      // The result is restricted to the caller's work items, using the task kind code 5.
      workItems = CoreHelper.getWorkItems(
                                 tkiid,
                                 5,
                                 callContext.getUserInformation(),
                                 callContext.getWIM());
    } catch (com.ibm.bpe.api.WorkItemManagerException e) {
      throw new WorkItemManagerException(e);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit("Number of work items: " + workItems.length);
    }
    return workItems;
  }
  
  /**
   * Transfers a work item of a task from one user or group to another user or group.
   * The assignment reason 11 is rejected. A group transfer is done when the work item
   * belongs to the group given by <code>fromID</code>; otherwise the transfer is a user
   * transfer and <code>toID</code> must be a known user.
   *
   * @param tkiid The id of the task instance
   * @param assignmentReason The reason of the assignment.
   * @param fromID Transfer the work item from this user or group.
   * @param toID Transfer the work item to this user or group.
   * @param context The <code>CallContext</code> wrapping the security context and TOM object.
   * 
   * @throws ApplicationVetoException An application vetoes the operation.
   * @throws UnexpectedFailureException Unexpected internal error.
   * @throws WorkItemManagerException The work item manager has encountered an error during transfer 
   *                                        of the work item, or a work item update is in progress.
   * @throws WorkItemDoesNotExistException The task work item represented by
   *                                       <code>tkiid</code> and <code>fromID</code>
   *                                       and <code>assignmentReason</code> does not exist.
   * @throws UserDoesNotExistException A user registry is configured and the transfer-to user is unknown to it.
   * @throws InvalidAssignmentReasonException The assignment reason is not allowed for this operation.
   * @throws NotAuthorizedException Caller not authorized.
   * @throws EverybodyWorkItemException An everybody work item exists for the implicitly given
   *                                    assignment reason and task.
   * @throws WrongKindException The task instance has the wrong kind for this method.
   * @throws WrongStateException The task instance has the wrong state for this method.
   * @throws TaskDoesNotExistException The task represented by <code>tkiid</code> does not exist.
   * @throws InvalidLengthException User parameter (such as <tt>fromId</tt> or <tt>toId</tt>) 
   *                                value process data limit exceeded.
   * @throws TaskDelegationNotSupportedException The task is delegated and the operation is not allowed.
   * 
   * @see com.ibm.task.api.WorkItem
   */
  public static void transferWorkItem(TKIID tkiid,
                                      int assignmentReason,
                                      String fromID,
                                      String toID,
                                      CallContext context)
                                   throws ApplicationVetoException,
                                            EverybodyWorkItemException,
                                            InvalidAssignmentReasonException,
                                            InvalidLengthException,
                                            NotAuthorizedException,
                                            TaskDelegationNotSupportedException, 
                                            TaskDoesNotExistException,
                                            UserDoesNotExistException, 
                                            UnexpectedFailureException,
                                            WorkItemDoesNotExistException,
                                            WorkItemManagerException,
                                            WrongKindException,
                                            WrongStateException {
      
    if (tkiid == null || 
        fromID == null || fromID.length() == 0 ||  
        toID == null || toID.length() == 0 || 
        context == null) {
      Assert.precondition(tkiid != null, "tkiid != null");
      Assert.precondition((fromID != null) && (fromID.length() > 0),
                          "fromID == null || fromID.length() == 0");
      Assert.precondition((toID != null) && (toID.length() > 0),
                          "toID == null || toID.length() == 0");
      Assert.precondition(context != null, "context != null");
    }

    TaskInstance taskInstance = null;
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {
        tkiid,
        WorkItem.getReasonAsString(assignmentReason),
        fromID,
        toID });
    }
    
    // convert to canonical case if necessary
    String caseConvertedFromUserID = CaseConversionUtils.convertUserIfNeeded(fromID);
    String caseConvertedToUserID = CaseConversionUtils.convertUserIfNeeded(toID);
    String caseConvertedFromGroupID = CaseConversionUtils.convertGroupIfNeeded(fromID);
    String caseConvertedToGroupID = CaseConversionUtils.convertGroupIfNeeded(toID);
    
    // Only reason 11 is rejected here. Reasons 4, 6 and 9, which create and delete refuse, are
    // accepted, and they additionally update the task below.
    switch (assignmentReason) {
      case 11:
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE,
                         "A PotentialInstanceCreator assignment reason is invalid for task instance(s) => transfer is invalid");
        }
        throw new InvalidAssignmentReasonException(new Object[] {});
        
      default:
        try {
          try {
            // The exclusive lock is taken before the read, so the work item list and the task
            // fields change under one lock.
            TaskInstance.getXLockOnDb(context.getTom(), tkiid);
            taskInstance = CoreHelper.taskMethodBegin(tkiid, 
                                                       true, 
                                                       ETaskInstanceAction.TRANSFERWORKITEM, 
                                                       CoreHelper.ECheckRequestType.NONE,
                                                       CoreHelper.SETUP_CLASSPATH,
                                                       context);
          } catch (IsInlineException e) {
            FFDCFilter.processException(e, (HtmWorkItemManager.class.getName()+".transferWorkItem"),
                                        "1415", HtmWorkItemManager.class,
                                        new Object[] {tkiid});
            
            throw new UnexpectedFailureException(new Object[] {}, e); 
          } catch (IsNotTopLevelTaskException e) {
            FFDCFilter.processException(e, (HtmWorkItemManager.class.getName()+".transferWorkItem"),
                                        "1418", HtmWorkItemManager.class,
                                        new Object[] {tkiid});
            
            throw new UnexpectedFailureException(new Object[] {}, e); 
          }
    
          // check if the delegation of starter and owner is enabled
          CoreHelper.checkTaskDelegation(null, taskInstance, context.getTom());
  
          // check request
          WorkItemManager wim = context.getWIM();
          List<WorkItem> fullWis = wim.getParentWorkItems(
                                         5, tkiid, 
                                         assignmentReason, true);
          // The filtered list is compared with the full list below. Any size difference means at
          // least one matching work item is being updated right now.
          List<WorkItem> wis = wim.removeInProgressWorkItemsIfNeeded(fullWis);
          // Refuse the transfer when any matching work item was dropped as in progress, or when an
          // asynchronous work item update is running. Transferring then would act on a list that
          // is about to change.
          if ((wis.size() != fullWis.size()) || wim.isAsyncWorkItemUpdateRunning()) {
            throw new WorkItemManagerException(new RuntimeException("WorkItem update in progress"));
          }

          // For a given task and assignment reason, at most one parent work item is expected. An
          // empty list is allowed: workItem then stays null and the request is handled as a user
          // transfer.
          Assert.assertion(wis.size() <= 1, "One or zero work items in list expected");
          WorkItem workItem = null;
          if (wis.size() == 1) {
            workItem = wis.get(0);
          }
          // With no work item found, this is always a user transfer, so the to-user is checked
          // against the registry. The missing work item is then left to the request checker or the
          // assignment handler to report.
          boolean isUserTransfer = (workItem == null) ? true :
                           AssignmentHandler.isWorkItemTranser4User(
                                    workItem, 
                                    caseConvertedFromUserID,
                                    context);
          boolean isGroupTransfer = (workItem == null) ? false :
                            AssignmentHandler.isWorkItemTranser4Group(
                                    workItem, 
                                    caseConvertedFromGroupID,
                                    context);
  
          // The user-converted IDs are used unless the work item is recognised as a group item and
          // not as a user item. If both checks return true, the user form wins. The same condition
          // selects toIdToWorkWith and decides whether toID is registry-checked, so the three must
          // stay in step.
          String fromIdToWorkWith = (isUserTransfer || !isGroupTransfer) ?  
                                caseConvertedFromUserID : caseConvertedFromGroupID;    
          
          String toIdToWorkWith = (isUserTransfer || !isGroupTransfer) ?  
                                caseConvertedToUserID : caseConvertedToGroupID;    
          
          RequestChecker.validateRequestForTransferWI(taskInstance, 
                                                   EAssignmentReason.valueOf(assignmentReason), 
                                                   fromIdToWorkWith,
                                                   toIdToWorkWith,
                                                   context);
  
          // Only user transfers check the target against the registry, because a group target is
          // not a user. The raw toID is validated here, not the case-converted form.
          if (isUserTransfer || !isGroupTransfer) {
            // Check if 'toUser' is a valid user in user repository database, if a user registry is configured
            try {
              if (context.runsInJUnitEnvironment() == false &&
                  UserRegistryProxy.validateUser(toID, false) == false) {
                throw new UserDoesNotExistException(new Object[] {toID});
              }
            } catch (UserRegistryException e) {
              FFDCFilter.processException(e, (HtmWorkItemManager.class.getName()+".transferWorkItem"),
                                          "1417", HtmWorkItemManager.class,
                                          new Object[] {tkiid, WorkItem.getReasonAsString(assignmentReason), 
                                                            toID, context});
              
              throw new UserDoesNotExistException(new Object[] {toID}, e);
            }
          }
          
          // The post-event must follow on every path after this. Each listed checked exception and
          // every unchecked throwable fires it before rethrowing.
          EventManager.APIEventPreData preEventData = 
              EventManager.getInstance().handleAPIEventPreTransferWorkItem(
                                               taskInstance, assignmentReason,
                                               fromIdToWorkWith, toIdToWorkWith, context);

          try {
            try {
              AssignmentHandler.transferWorkItem(
                                            taskInstance, assignmentReason,
                                            fromIdToWorkWith,
                                            toIdToWorkWith,
                                            context);
    
              // update the owner, originator or starter of the task for the
              // corresponding assignment reasons
              switch (assignmentReason) {
  
                case 4:
                  CoreHelper.setOwner(taskInstance, caseConvertedToUserID, context);
                  break;
  
                case 9:
                  // Originator and starter are set directly, so the modification time is stamped
                  // by hand. Reason 4 goes through CoreHelper.setOwner instead.
                  taskInstance.setOriginator(caseConvertedToUserID);
                  taskInstance.setLastModificationTime(new UTCDate());
                  break;
  
                case 6:
                  taskInstance.setStarter(caseConvertedToUserID);
                  taskInstance.setLastModificationTime(new UTCDate());
                  break;
  
                default:
                  // don't do anything
                  break;
              }
            } catch (com.ibm.bpe.api.WorkItemManagerException e) {
              // The lower-layer exceptions are converted to their task API counterparts inside
              // this inner try. That way the outer catches fire the post-event for them as well.
              throw new WorkItemManagerException(e);
            } catch (com.ibm.bpe.api.InvalidLengthException e)  {
              throw new InvalidLengthException(e.getMessageVariables(),
                                               e);
            }
          } catch (InvalidLengthException e) {
            
            // fire post-event
            EventManager.getInstance().handleAPIEventPostTransferWorkItem(
                                                 taskInstance, assignmentReason,
                                                 fromIdToWorkWith,
                                                 toIdToWorkWith, 
                                                 e, preEventData, context);

            throw e;
            
          } catch (WorkItemDoesNotExistException e) {
            
            // fire post-event
            EventManager.getInstance().handleAPIEventPostTransferWorkItem(
                                                 taskInstance, assignmentReason,
                                                 fromIdToWorkWith,
                                                 toIdToWorkWith, 
                                                 e, preEventData, context);

            throw e;
            
          } catch (WorkItemManagerException e) {
            
            // fire post-event
            EventManager.getInstance().handleAPIEventPostTransferWorkItem(
                                                 taskInstance, assignmentReason,
                                                 fromIdToWorkWith,
                                                 toIdToWorkWith, 
                                                 e, preEventData, context);

            throw e;
          } catch (UnexpectedFailureException e) {
            
            // fire post-event
            EventManager.getInstance().handleAPIEventPostTransferWorkItem(
                                                 taskInstance, assignmentReason,
                                                 fromIdToWorkWith,
                                                 toIdToWorkWith, 
                                                 e, preEventData, context);

            throw e;
                                                                     
          } catch (RuntimeException e) {
            FFDCFilter.processException(e, (HtmWorkItemManager.class.getName()+".transferWorkItem"),
                                        "1562", HtmWorkItemManager.class,
                                        new Object[] {taskInstance, WorkItem.getReasonAsString(assignmentReason), 
                                        fromIdToWorkWith, toIdToWorkWith});
            
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINE,"Error: task work item could not be transferred");
              TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
            
            // fire post-event
            EventManager.getInstance().handleAPIEventPostTransferWorkItem(
                                                 taskInstance, assignmentReason,
                                                 fromIdToWorkWith,
                                                 toIdToWorkWith, 
                                                 new TaskException(null, e), preEventData, context);

            throw e;
                                         
          } catch (Error e) {
            FFDCFilter.processException(e, (HtmWorkItemManager.class.getName()+".transferWorkItem"),
                                        "1575", HtmWorkItemManager.class,
                                        new Object[] {taskInstance, WorkItem.getReasonAsString(assignmentReason), 
                                        fromIdToWorkWith, toIdToWorkWith});
            
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINE,"Error: task work item could not be transferred");
              TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
            
            // fire post-event
            EventManager.getInstance().handleAPIEventPostTransferWorkItem(
                                                 taskInstance, assignmentReason,
                                                 fromIdToWorkWith,
                                                 toIdToWorkWith, 
                                                 new TaskException(null, e), preEventData, context);

            throw e;
          }
          
          // fire post-event
          EventManager.getInstance().handleAPIEventPostTransferWorkItem(
                                               taskInstance, assignmentReason,
                                               fromIdToWorkWith,
                                               toIdToWorkWith, 
                                               null, preEventData, context);

        } finally {
          if (TraceLog.isTracing) {
            TraceLog.exit(tkiid);
          } 
        }
    }
  }
  
  
  
  /**
   * Transfers a work item of an escalation from one user or group to another user or group.
   * A group transfer is done when the work item belongs to the group given by
   * <code>fromID</code>; otherwise the transfer is a user transfer and <code>toID</code>
   * must be a known user.
   *
   * @param esiid The id of the escalation instance.
   * @param assignmentReason The reason of the assignment.
   * @param fromID Transfer the work item from this user or group.
   * @param toID Transfer the work item to this user or group.
   * @param callContext The <code>CallContext</code> wrapping the security context and TOM object.
   * 
   * @throws ApplicationVetoException An application vetoes the operation.
   * @throws EscalationDoesNotExistException The escalation represented by <code>esiid</code> does not exist.
   * @throws EverybodyWorkItemException An everybody work item exists for the implicitly given
   *                                    assignment reason and escalation instance.
   * @throws InvalidLengthException User parameter (such as <tt>fromId</tt> or <tt>toId</tt>) 
   *                                value process data limit exceeded.
   * @throws NotAuthorizedException The caller is not authorized for this operation.
   * @throws UserDoesNotExistException A user registry is configured and the transfer-to user is unknown to it.
   * @throws WorkItemDoesNotExistException A work item with the implicitly given assignment reason and userID does 
   *                                       not exist for the escalation instance.
   * @throws TaskDelegationNotSupportedException The parent task is delegated and the operation is not allowed.
   * @throws UnexpectedFailureException Unexpected internal error.
   * @throws WorkItemManagerException The work item manager has encountered an error during transfer 
   *                                        of the work item.
   * @throws WrongStateException The escalation instance has wrong state.
   * 
   * @see com.ibm.task.api.WorkItem
   */
  public static void transferWorkItem(ESIID esiid,
                                      EAssignmentReason assignmentReason,
                                      String fromID,
                                      String toID,
                                      CallContext callContext)
                                   throws EscalationDoesNotExistException,
                                            EverybodyWorkItemException,
                                            ApplicationVetoException,
                                            InvalidLengthException,
                                            NotAuthorizedException,
                                            UserDoesNotExistException,
                                            TaskDelegationNotSupportedException, 
                                            UserDoesNotExistException, 
                                            WorkItemDoesNotExistException,
                                            UnexpectedFailureException,
                                            WorkItemManagerException,
                                            WrongStateException {

    if (esiid == null || 
        fromID == null || fromID.length() == 0 || 
        toID == null || toID.length() == 0 || 
        callContext == null) {
      Assert.precondition(esiid != null, "esiid != null");
      Assert.precondition((fromID != null) && (fromID.length() > 0),
                          "fromID == null || fromID.length() == 0");
      Assert.precondition((toID != null) && (toID.length() > 0),
                          "toID == null || toID.length() == 0");
      Assert.precondition(callContext != null, "context != null");
    } 
    
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { 
        esiid, assignmentReason, fromID, toID });
    }
    
    // convert to canonical case if necessary
    String caseConvertedFromUserID = CaseConversionUtils.convertUserIfNeeded(fromID);   
    String caseConvertedToUserID = CaseConversionUtils.convertUserIfNeeded(toID);
    String caseConvertedFromGroupID = CaseConversionUtils.convertGroupIfNeeded(fromID);   
    String caseConvertedToGroupID = CaseConversionUtils.convertGroupIfNeeded(toID);
    
    try {
      // No escalation row lock is taken here, unlike escalation create and delete.
      EscalationInstance escalation = CoreHelper.escalationMethodBegin(esiid,
                                                                        EEscalationInstanceAction.TRANSFERWORKITEM,
                                                                        true, // behaviorSettable
                                                                        CoreHelper.ECheckRequestType.NONE,
                                                                        CoreHelper.SETUP_CLASSPATH,
                                                                        callContext);
      
      CoreHelper.checkTaskDelegation(escalation, null, callContext.getTom());
  
      // check request
      WorkItem workItem = AssignmentHandler.getEscalationWorkItem(esiid, assignmentReason.getWorkItemReasonCode(),true, callContext);   
      // This follows the same user-or-group rule as the task transfer. A null work item means a
      // user transfer using the user-converted IDs.
      boolean isUserTransfer = (workItem == null) ? true :
                               AssignmentHandler.isWorkItemTranser4User(
                                 workItem, 
                                 caseConvertedFromUserID,
                                 callContext);
      boolean isGroupTransfer = (workItem == null) ? false :
                                AssignmentHandler.isWorkItemTranser4Group(
                                   workItem, 
                                   caseConvertedFromGroupID,
                                   callContext);
      
      String fromIdToWorkWith = (isUserTransfer || !isGroupTransfer) ?  
                            caseConvertedFromUserID : caseConvertedFromGroupID;    
      
      String toIdToWorkWith = (isUserTransfer || !isGroupTransfer) ?  
                            caseConvertedToUserID : caseConvertedToGroupID;   
                            
      RequestChecker.validateRequestForTransferWI(escalation, 
                                               assignmentReason, 
                                               fromIdToWorkWith,
                                               toIdToWorkWith,
                                               callContext);
                                                    
      // Only user transfers validate toID against the registry. The raw toID is checked, not its
      // case-converted form.
      if (isUserTransfer || !isGroupTransfer) {
        // Check if 'toUser' is a valid user in user repository database, if a user registry is configured
        try {
          if (callContext.runsInJUnitEnvironment() == false &&
              UserRegistryProxy.validateUser(toID, false) == false) {
            throw new UserDoesNotExistException(new Object[] {toID});
          }
        } catch (UserRegistryException e) {
          throw new UserDoesNotExistException(new Object[] {toID}, e);
        }
      }
      
      // fire pre-event
      EventManager.APIEventPreData preEventData =
          EventManager.getInstance().handleAPIEventPreTransferWorkItem(
                                      escalation, assignmentReason.getWorkItemReasonCode(),
                                      fromIdToWorkWith, toIdToWorkWith, callContext);

      // The post-event is paired with the pre-event on every exit, as in the other mutators.
      try {
        try {
          AssignmentHandler.transferWorkItem(escalation, assignmentReason.getWorkItemReasonCode(),
                                              fromIdToWorkWith,
                                              toIdToWorkWith,
                                              callContext);
        } catch (com.ibm.bpe.api.WorkItemManagerException e) {
          // Here a work item manager failure is reported as UnexpectedFailureException. The task
          // variant reports it as WorkItemManagerException. The conversion happens inside the
          // inner try, so the post-event below still fires.
          throw new UnexpectedFailureException(new Object[] {}, e);
        }
      } catch (UnexpectedFailureException e) {
        
        // fire post-event
        EventManager.getInstance().handleAPIEventPostTransferWorkItem(
                                               escalation, assignmentReason.getWorkItemReasonCode(),
                                               fromIdToWorkWith, toIdToWorkWith,
                                               e, preEventData, callContext);

        throw e;
        
      } catch (InvalidLengthException e) {
        
        // fire post-event
        EventManager.getInstance().handleAPIEventPostTransferWorkItem(
                                               escalation, assignmentReason.getWorkItemReasonCode(),
                                               fromIdToWorkWith, toIdToWorkWith,
                                               e, preEventData, callContext);

        throw e;
      } catch (WorkItemDoesNotExistException e) {
        
        // fire post-event
        EventManager.getInstance().handleAPIEventPostTransferWorkItem(
                                               escalation, assignmentReason.getWorkItemReasonCode(),
                                               fromIdToWorkWith, toIdToWorkWith,
                                               e, preEventData, callContext);
          
        throw e;                                                        
      } catch (RuntimeException e) {
        FFDCFilter.processException(e, (HtmWorkItemManager.class.getName()+".transferWorkItem"),
                                    "1424", HtmWorkItemManager.class,
                                    new Object[] {escalation, assignmentReason, 
                                    				          fromIdToWorkWith, toIdToWorkWith});
        
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE,"Error: escalation work item could not be transferred");
          TraceLog.trace(TraceLogger.LEVEL_FINE, e);
        }
        
        // fire post-event
        EventManager.getInstance().handleAPIEventPostTransferWorkItem(
                                               escalation, assignmentReason.getWorkItemReasonCode(),
                                               fromIdToWorkWith, toIdToWorkWith,
                                               new TaskException(null, e), preEventData, callContext);
          
        throw e;
      } catch (Error e) {
        FFDCFilter.processException(e, (HtmWorkItemManager.class.getName()+".transferWorkItem"),
                                    "1438", HtmWorkItemManager.class,
                                    new Object[] {escalation, assignmentReason, 
                                    				          fromIdToWorkWith, toIdToWorkWith});
        
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE,"Error: escalation work item could not be transferred");
          TraceLog.trace(TraceLogger.LEVEL_FINE, e);
        }
        
        // fire post-event
        EventManager.getInstance().handleAPIEventPostTransferWorkItem(
                                               escalation, assignmentReason.getWorkItemReasonCode(),
                                               fromIdToWorkWith, toIdToWorkWith,
                                               new TaskException(null, e), preEventData, callContext);
          
        throw e;
      }
      
      // fire post-event
      EventManager.getInstance().handleAPIEventPostTransferWorkItem(
                                             escalation, assignmentReason.getWorkItemReasonCode(),
                                             fromIdToWorkWith, toIdToWorkWith,
                                             null, preEventData, callContext);
        
    } finally {
      if (TraceLog.isTracing)  {
        TraceLog.exit(esiid); 
      } 
    }
  }
}
