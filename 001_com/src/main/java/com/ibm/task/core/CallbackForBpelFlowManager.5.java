package com.ibm.task.core;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.EIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.StaffQueryResult;
import com.ibm.bpe.api.StaffResultSet;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.api.WorkItemData;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.staff.StaffPluginUtil;
import com.ibm.bpe.staff.StaffQueryResultImpl;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.IsInlineException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskDelegationNotSupportedException;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskNotAuthorizedException;
import com.ibm.task.api.TaskTemplateDoesNotExistException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.UserRegistryException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.api.WrongTaskKindException;
import com.ibm.task.api.WrongTaskStateException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TraceLog;
import java.util.Iterator;
import java.util.List;

/**
 * Static callbacks from the flow engine into task management. Every public method begins by
 * refreshing trace settings, and tracing is checked on each call. A null identifier or context
 * goes only to Assert and returns null or false without querying anything.
 */
public class CallbackForBpelFlowManager {

   public static UTCDate getStaffExpirationTimestamp() {
      return StaffPluginUtil.getStaffExpirationTimestamp();
   }

   /**
    * Picks the task that stands for an activity. If the activity template is missing, the kind
    * stays 44, so the activity's own task (ATKIID) is returned.
    */
   private static TKIID getTaskIdFromActivity(ActivityInstanceB a, Tom tom) {
      int ttype = 44;
      ActivityTemplateB at = tom.getActivityTemplateB(a.getATID());
      if (at != null) {
         ttype = at.getKind();
      }
      // For kind 43 the PTKIID is preferred. The ATKIID is returned only when the PTKIID is null.
      if (ttype == 43) {
         // Return task in top-level scope, falling back to the activity's own task
         TKIID answer = a.getPTKIID();
         if (answer == null) {
            answer = a.getATKIID();
         }
         return answer;
      }
      return a.getATKIID();
   }

   /**
    * Returns all users which are associated with the given group activity.
    * 
    * @param aiid The identifier of the activity instance which acts as placeholder for the human task.
    * @param type The assignment reason as defined in {@link WorkItemData}
    * @param context The {@link CallContext}.
    * @return {@link StaffResultSet} containing one entry for each user which is part of the
    *         specified staff role of the given work item. The list may be empty in case of no user
    *         found.
    */
   public static StaffResultSet getUsersInRole(AIID aiid, int type, CallContext context) {
      // Refreshed first, so that the isTracing checks below see the current trace settings.
      TraceLog.refreshCachedSettings();
      if (TraceLog.isTracing) {
         TraceLog.entry(aiid, new Integer(type));
      }
      StaffResultSet result = null;
      if (aiid != null && context != null) {
         WorkItemManager wim = context.getWIM();
         StaffQueryResult srt = null;
         // The 1 passed here is the object type for an activity instance. The PIID overload passes
         // 3, the EIID overload passes 4, and the TKIID list passes 5 for the same work item
         // manager calls.
         srt = wim.getUsersInRole(aiid, 1, type);
         result = srt;
         if (TraceLog.isTracing) {
            TraceLog.exit(result);
         }
      } else {
         Assert.assertion(aiid != null, "aiid != null");
         Assert.assertion(context != null, "context != null");
      }
      return result;
   }

   /**
    * Returns all users which are associated with the given process instance.
    * 
    * @param piid The identifier of the process instance which is associated to the human task.
    * @param assignmentReason The assignment reason as defined in {@link WorkItemData}
    * @param context The {@link CallContext}.
    * @return {@link StaffResultSet} containing one entry for each user which is part of the
    *         specified staff role of the given work item. The list may be empty in case of no user
    *         found.
    */
   public static StaffResultSet getUsersInRole(PIID piid, int assignmentReason,
         CallContext context) {
      TraceLog.refreshCachedSettings();
      if (TraceLog.isTracing) {
         TraceLog.entry(piid, new Integer(assignmentReason));
      }
      StaffResultSet result = null;
      if (piid != null && context != null) {
         WorkItemManager wim = context.getWIM();
         StaffQueryResult srt = null;
         // Same query as the AIID overload, but with object type 3 for a process instance.
         srt = wim.getUsersInRole(piid, 3, assignmentReason);
         result = srt;
         if (TraceLog.isTracing) {
            TraceLog.exit(result);
         }
      } else {
         Assert.assertion(piid != null, "piid != null");
         Assert.assertion(context != null, "context != null");
      }
      return result;
   }

   /**
    * Returns all users which are associated with the group task.
    * 
    * @param tktid The task template id.
    * @param assignmentReason The assignment reason as defined in {@link WorkItemData}
    * @param context The {@link CallContext}.
    * @return {@link StaffResultSet} containing one entry for each user which is part of the
    *         specified staff role of the given work item. The list may be empty in case of no user
    *         found.
    * @throws WorkItemManagerException Exception from WorkItemManager.
    */
   public static StaffResultSet getUsersInRole(TKTID tktid, int assignmentReason, CallContext context)
         throws WorkItemManagerException {
      // Resolves the staff role through the task template rather than the work item manager. The
      // result is repackaged as a bpe StaffQueryResultImpl.
      TraceLog.refreshCachedSettings();
      if (TraceLog.isTracing) {
         TraceLog.entry(tktid, new Integer(assignmentReason));
      }
      StaffResultSet result = null;
      if (tktid != null && context != null) {
         try {
            com.ibm.task.api.StaffResultSet srt = null;

            // Runs without a request check and without classpath setup. Because of that, the
            // authorization, state and kind exceptions below are treated as impossible and only
            // asserted.
            TaskTemplate taskTemplate = CoreHelper.taskTemplateMethodBegin(tktid,
                  10007, CoreHelper.DONT_CHECK_REQUEST,
                  CoreHelper.DONT_SETUP_CLASSPATH, context);

            srt = CoreHelper.getUsersInRole(taskTemplate, assignmentReason, context);
            // The null argument passes no further data along with the user IDs and result type.
            result = new StaffQueryResultImpl(srt.getUserIDs(), null, srt.getResultType());
         } catch (InvalidApplicationStateException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName()
                  + ".getUsersInRole", "3520", CallbackForBpelFlowManager.class, new Object[] { tktid,
                  context });
            // Each unexpected exception is logged to FFDC with its own probe id and then asserted.
            // If the assertion returns, the method returns null.
            Assert.assertion(false, "Invalid exception");
         } catch (ApplicationVetoException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName()
                  + ".getUsersInRole", "3528", CallbackForBpelFlowManager.class, new Object[] { tktid,
                  context });
            Assert.assertion(false, "Invalid exception");
         } catch (WrongKindException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName()
                  + ".getUsersInRole", "3536", CallbackForBpelFlowManager.class, new Object[] { tktid,
                  context });
            Assert.assertion(false, "Invalid exception");
         } catch (WrongStateException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName()
                  + ".getUsersInRole", "3544", CallbackForBpelFlowManager.class, new Object[] { tktid,
                  context });
            Assert.assertion(false, "Invalid exception");
         } catch (NotAuthorizedException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName()
                  + ".getUsersInRole", "3552", CallbackForBpelFlowManager.class, new Object[] { tktid,
                  context });
            Assert.assertion(false, "Invalid exception");
         } catch (InvalidAssignmentReasonException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName()
                  + ".getUsersInRole", "3560", CallbackForBpelFlowManager.class, new Object[] { tktid,
                  context });
            Assert.assertion(false, "Invalid assignment reason");
         } catch (TaskTemplateDoesNotExistException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName()
                  + ".getUsersInRole", "3568", CallbackForBpelFlowManager.class, new Object[] { tktid,
                  context });
            Assert.assertion(false, "Task template not found.");
         } catch (com.ibm.task.api.WorkItemManagerException e) {
            throw new WorkItemManagerException(e.getCause());
         }
         if (TraceLog.isTracing) {
            TraceLog.exit(result);
         }
      } else {
         Assert.assertion(tktid != null, "tktid != null");
         Assert.assertion(context != null, "context != null");
      }
      return result;
   }

   /**
    * Returns all work items referring to the group activity instance.
    * 
    * @param aiid The identifier of the activity instance which is referenced by the work item.
    * @param userId The user name of the user used to execute this request.
    * @param context The {@link CallContext}.
    * @return list of {@link WorkItemData} entries. The list may be empty in case of no work items
    *         found.
    * @throws UserDoesNotExistException
    * @throws WorkItemManagerException
    */
   public static WorkItemData[] getWorkItems(AIID aiid, String userId, CallContext context)
         throws UserDoesNotExistException, UserRegistryException, WorkItemManagerException {
      TraceLog.refreshCachedSettings();
      if (TraceLog.isTracing) {
         TraceLog.entry(aiid, userId);
      }
      WorkItemData[] result;
      if (aiid != null && context != null) {
         WorkItemManager wim = context.getWIM();
         UserInformation ui = CoreHelper.getUserInformation(userId, context);
         // Object type 1 means the work items are looked up by activity instance. The user is
         // resolved first, so an unknown user fails here before any lookup is made.
         result = wim.getWorkItems(1, aiid, ui);
         if (TraceLog.isTracing) {
            TraceLog.exit();
         }
      } else {
         result = null;
         Assert.assertion(aiid != null, "aiid != null");
         Assert.assertion(context != null, "context != null");
      }
      return result;
   }

   /**
    * Returns all work items referring to the work item definition of the process instance.
    * 
    * @param piid The identifier of the process instance associated to the human task.
    * @param userId The user name of the user used to execute this request.
    * @param context The {@link CallContext}.
    * @return List of {@link WorkItemData} entries. The list may be empty in case of no work items
    *         found.
    * @throws UserDoesNotExistException Exception from WorkItemManager/UserRegistry.
    * @throws WorkItemManagerException Exception from WorkItemManager.
    */
   public static WorkItemData[] getWorkItems(PIID piid, String userId, CallContext context)
         throws UserDoesNotExistException, UserRegistryException, WorkItemManagerException {
      TraceLog.refreshCachedSettings();
      if (TraceLog.isTracing) {
         TraceLog.entry(piid, userId);
      }
      WorkItemData[] result;
      if (piid != null && context != null) {
         WorkItemManager wim = context.getWIM();
         UserInformation ui = CoreHelper.getUserInformation(userId, context);
         // Object type 3 means the lookup is by process instance. In every other respect this
         // matches the AIID overload.
         result = wim.getWorkItems(3, piid, ui);
         if (TraceLog.isTracing) {
            TraceLog.exit();
         }
      } else {
         result = null;
         Assert.assertion(piid != null, "piid != null");
         Assert.assertion(context != null, "context != null");
      }
      return result;
   }

   /**
    * Returns a boolean value which determines whether grouping of work items is enabled or not.
    * 
    * @return boolean true if work items are grouped, otherwise false.
    */
   public static boolean isGroupWorkItemsEnabled() {
      return CommonHTMEnvironment.isGroupWorkItemsEnabled();
   }

   /**
    * Returns true if the given human task is in an end-state.
    * 
    * @param tkiid The task identifier.
    * @param context The {@link CallContext}.
    * @return boolean The completed/ended status.
    * @throws TaskDoesNotExistException
    */
   public static boolean isInEndState(TKIID tkiid, CallContext context)
         throws TaskDoesNotExistException {
      TraceLog.refreshCachedSettings();
      if (TraceLog.isTracing) {
         TraceLog.entry(tkiid);
      }
      boolean answer = false;
      // On null input, answer stays false, so the caller sees "not ended" rather than an
      // exception.
      if (tkiid != null && context != null) {
         // Save action... because the method begin changes it inside the context already
         int saveAction = context.getAction();
         try {
            // 3012 is the action id passed to begin. The request check is skipped, so
            // NotAuthorized, WrongKind and WrongState should never occur here.
            TaskInstance ti = CoreHelper.taskMethodBegin(tkiid, 3012,
                  CoreHelper.DONT_CHECK_REQUEST, CoreHelper.DONT_SETUP_CLASSPATH, context);
            answer = TaskStateManager.isTaskInEndState(ti, context);
         } catch (TaskDoesNotExistException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName()
                  + ".isInEndState", "3767", CallbackForBpelFlowManager.class, new Object[] { tkiid,
                  context });
            // Only a missing task is propagated to the caller. The other exceptions are logged and
            // asserted, which leaves answer false.
            throw e;
         } catch (NotAuthorizedException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName()
                  + ".isInEndState", "3772", CallbackForBpelFlowManager.class, new Object[] { tkiid,
                  context });
            Assert.assertion(false, "Invalid exception");
         } catch (WrongKindException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName()
                  + ".isInEndState", "3777", CallbackForBpelFlowManager.class, new Object[] { tkiid,
                  context });
            Assert.assertion(false, "Invalid exception");
         } catch (WrongStateException e) {
            FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName()
                  + ".isInEndState", "3782", CallbackForBpelFlowManager.class, new Object[] { tkiid,
                  context });
            Assert.assertion(false, "Invalid exception");
         } finally {
            ((CallContextImpl) context).setAction(saveAction);
         }
         if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(answer));
         }
      } else {
         Assert.assertion(tkiid != null, "tkiid != null");
         Assert.assertion(context != null, "context != null");
      }
      return answer;
   }

   /**
    * Checks if the user is associated with the group activity with a certain assignment reason.
    * 
    * @param aiid The identifier of the activity instance which is referenced by the work item.
    * @param userId The user name of the user used to execute this request.
    * @param assignmentReasons A list of assignment reasons as defined in {@link WorkItemData}
    * @param context The {@link CallContext}.
    * @return True, if association exists, false otherwise.
    * @throws UserDoesNotExistException
    * @throws UserRegistryException
    * @throws WorkItemManagerException Exception from WorkItemManager.
    */
   public static boolean isUserInRoles(AIID aiid, String userId, int[] assignmentReasons,
         CallContext context) throws UserDoesNotExistException, UserRegistryException,
         WorkItemManagerException {
      TraceLog.refreshCachedSettings();
      if (TraceLog.isTracing) {
         TraceLog.entry(new Object[] { aiid, userId, assignmentReasons });
      }
      boolean result = false;
      if (aiid != null && context != null) {
         UserInformation ui = CoreHelper.getUserInformation(userId, context);
         WorkItemManager wim = context.getWIM();
         // True if at least one work item exists for this user on the activity with any of the
         // listed reasons.
         result = wim.existWorkItem(1, aiid, ui, assignmentReasons);
         if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(result));
         }
      } else {
         Assert.assertion(aiid != null, "aiid != null");
         Assert.assertion(context != null, "context != null");
      }
      return result;
   }

   /**
    * Checks if the user is associated with the event instance with a certain assignment reason.
    * 
    * @param eiid The identifier of the event instance.
    * @param userId The user name of the user used to execute this request.
    * @param assignmentReasons A list of assignment reasons as defined in {@link WorkItemData}
    * @param context The {@link CallContext}.
    * @return True, if association exists, false otherwise.
    * @throws UserDoesNotExistException Exception from WorkItemManager/UserRegistry.
    * @throws WorkItemManagerException
    */
   public static boolean isUserInRoles(EIID eiid, String userId, int[] assignmentReasons,
         CallContext context) throws UserDoesNotExistException, UserRegistryException,
         WorkItemManagerException {
      TraceLog.refreshCachedSettings();
      if (TraceLog.isTracing) {
         TraceLog.entry(new Object[] { eiid, userId, assignmentReasons });
      }
      boolean result = false;
      if (eiid != null && context != null) {
         UserInformation ui = CoreHelper.getUserInformation(userId, context);
         WorkItemManager wim = context.getWIM();
         // Object type 4 means the check is done against an event instance.
         result = wim.existWorkItem(4, eiid, ui, assignmentReasons);
         if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(result));
         }
      } else {
         Assert.assertion(eiid != null, "eiid != null");
         Assert.assertion(context != null, "context != null");
      }
      return result;
   }

   /**
    * Returns the work item id of a transfer data.
    * 
    * @param piid
    * @param selectedTki
    * @param assignmentReason
    * @param context
    * @return work item id
    * @throws TaskDelegationNotSupportedException
    * @throws TaskDoesNotExistException
    */
   private static WIID getWI4Transfer(PIID piid, TKIID selectedTki, int assignmentReason,
         CallContext context) throws TaskDelegationNotSupportedException, TaskDoesNotExistException {
      // Unlike the public methods, this one does not refresh trace settings, so it relies on the
      // cached flag.
      if (TraceLog.isTracing) {
         TraceLog.entry(new Object[] { piid, selectedTki, WorkItem.getReasonAsString(assignmentReason), context });
      }
      WIID answer = null;
      if (piid != null && context != null) {
         WorkItem wi = null;
         Tom tom = context.getTom();
         WorkItemManager wim = context.getWIM();
         Assert.assertion(tom != null, "tom != null");
         Assert.assertion(wim != null, "wim != null");

         List wis = null;

         // Work items that already exist for the process with this reason decide the path. If any
         // exist, the parent WIID of the first one is the transfer target.
         wis = tom.getAssociatedWorkItems(piid, assignmentReason);
         if (wis != null && wis.size() > 0) {
            // When such work items exist, a selected task must be given. Its delegation support is
            // checked before the work item is returned.
            Assert.precondition(selectedTki != null, "Process admin task is missing.");
            TaskInstance taski = tom.getTaskInstance(selectedTki, false);
            // Top level human task needs to have delegation support switched-on
            if (taski.getSupportsDelegation() == false) {
               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.LEVEL_FINE, "Task '" + taski.getName() + "/"
                        + selectedTki + "' (kind = " + taski.getKindAsString()
                        + ") must not be delegated.");
               }
               // Delegation is refused before any WIID is returned.
               throw new TaskDelegationNotSupportedException(null);
            }
            // retrieve valid wiid
            wi = (WorkItem) wis.get(0);
            // Only the first work item in the list is used. When there are several, the order
            // comes from tom.
            answer = wi.getParentWIID();
         } else {
            // If no associated work items exist but a task was selected, the selected task is
            // reported as missing by name. The work item manager is not asked.
            if (selectedTki != null) {
               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.LEVEL_FINE, "createWorkItem(): PIID = " + piid
                        + " - TKIID = " + selectedTki + " - AssignmentReason = " + assignmentReason);
               }
               TaskInstance taski = tom.getTaskInstance(selectedTki, false);
               throw new TaskDoesNotExistException(new Object[] { taski.getName() });
            } else {
               // With no task selected, the work item manager is asked directly for object type 3.
               // The 'false' flag is passed through unchanged.
               wis = wim.getWorkItems(3, piid, assignmentReason, false);
               if (wis != null && wis.size() > 0) {
                  // retrieve valid wiid
                  wi = (WorkItem) wis.get(0);
                  answer = wi.getWIID();
               } else {
                  if (TraceLog.isTracing) {
                     TraceLog.trace(TraceLogger.LEVEL_FINE, "getWI(): PIID = " + piid + " - TKIID = "
                           + selectedTki + " - AssignmentReason = " + assignmentReason);
                  }
                  // "<null>" stands in for the task name, because no task was selected.
                  throw new TaskDoesNotExistException(new Object[] { "<null>" });
               }
            }
         }

         if (TraceLog.isTracing) {
            TraceLog.exit(answer);
         }
      } else {
         Assert.assertion(piid != null, "piid != null");
         Assert.assertion(context != null, "context != null");
      }

      return answer;
   }

   /**
    * Determines if the user holds the specified assignment reason for the corresponding process
    * instance.
    * 
    * @param piid The identifier of the process instance.
    * @param userId The user name of the user used to execute this request.
    * @param assignmentReasons
    * @param context
    * @throws UserDoesNotExistException
    * @throws UserRegistryException
    * @throws WorkItemManagerException
    */
   public static boolean isUserInRoles(PIID piid, String userId, int[] assignmentReasons,
         CallContext context) throws UserDoesNotExistException, UserRegistryException,
         WorkItemManagerException {
      TraceLog.refreshCachedSettings();
      if (TraceLog.isTracing) {
         TraceLog.entry(new Object[] { piid, userId, assignmentReasons });
      }
      boolean result = false;
      if (piid != null && context != null) {
         UserInformation ui = CoreHelper.getUserInformation(userId, context);
         WorkItemManager wim = context.getWIM();
         result = wim.existWorkItem(3, piid, ui, assignmentReasons);
         if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(result));
         }
      } else {
         Assert.assertion(piid != null, "piid != null");
         Assert.assertion(context != null, "context != null");
      }
      return result;
   }

   /**
    * Determines if the user is associated to the given human task with a certain assignment reason.
    * 
    * @param tktid The task template id.
    * @param userId The user name of the user used to execute this request.
    * @param assignmentReasons The assignment reasons as defined in {@link WorkItemData}
    * @param context The {@link CallContext}.
    * @return True, if user is associated, false otherwise.
    * @throws UserRegistryException
    * @throws WorkItemManagerException Exception from WorkItemManager.
    */
   public static boolean isUserInRoles(TKTID tktid, String userId, int[] assignmentReasons,
         CallContext context) throws UserDoesNotExistException, UserRegistryException,
         WorkItemManagerException {
      // Checks a template's staff queries directly, because inline task templates have no work
      // items to test. The reasons are evaluated in order and the loop stops at the first match.
      TraceLog.refreshCachedSettings();
      if (TraceLog.isTracing) {
         TraceLog.entry(new Object[] { tktid, userId, assignmentReasons });
      }
      boolean result = false;
      if (tktid != null && context != null) {
         CoreHelper.PCreatorResult pCRt = null;
         Tom tom = context.getTom();
         WorkItemManager wim = context.getWIM();
         TaskTemplate tt = tom.getTaskTemplate(tktid);
         // tt is used without a null check, so a TKTID that is not known to tom fails here.
         Assert.assertion(tt.getIsInline(), "To be called for inline tasks only");
         UserInformation ui = CoreHelper.getUserInformation(userId, context);
         // A null assignmentReasons array throws NullPointerException. An empty array leaves
         // result false.
         for (int i = 0; !result && i < assignmentReasons.length; i++) {
            switch (assignmentReasons[i]) {
            case 3:
               // Reason 3 uses the reader query, 5 the potential starter query, 7 the admin query
               // and 11 the potential instance creator query. Each is evaluated with object id
               // type 6.
               pCRt = new CoreHelper.PCreatorResult(tt.getReaderQTID(), tktid, 6);
               break;
            case 5:
               pCRt = new CoreHelper.PCreatorResult(tt.getPotentialStarterQTID(), tktid, 6);
               // No staff query defined: everybody qualifies
               if (pCRt.getQTId() == null) {
                  result = true;
                  continue;
               }
               break;
            case 7:
               pCRt = new CoreHelper.PCreatorResult(tt.getAdminQTID(), tktid, 6);
               break;
            case 11:
               pCRt = CoreHelper.getPotentialInstanceCreatorQTID(tt, context.getTom());
               // As with reason 5, a missing creator query lets everyone qualify.
               if (pCRt.getQTId() == null) {
                  result = true;
                  continue;
               }
               break;
            default:
               Assert.assertion(false, "Unsupported assignment reason.");
               // An unknown reason ends the whole check. Any later reasons in the array are not
               // evaluated.
               return result;
            }
            // A null query for reasons 3 and 7 means nobody qualifies by that reason, so the loop
            // moves on to the next one.
            if (pCRt.getQTId() != null && !result) {
               result = wim.isUserInStaff(pCRt.getQTId(), null, ui, pCRt.getObjectId(),
                     pCRt.getObjectIdType(), assignmentReasons[i]);
            }
         }
         if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(result));
         }
      } else {
         Assert.assertion(tktid != null, "tktid != null");
         Assert.assertion(context != null, "context != null");
      }
      return result;
   }

   /**
    * Returns true if a valid Work Item can be created.
    * 
    * @param tkiids List of TKIID's
    * @param context
    * @return true or false
    */
   public static boolean isUserInRoles(List tkiids, String userId, int[] iRoleType,
         CallContext context) throws ObjectDoesNotExistException, UserDoesNotExistException,
         UserRegistryException, WorkItemManagerException {
      // True as soon as any task in the list has a work item for the user with one of the given
      // role types. Object type 5 means the lookup is by task instance.
      TraceLog.refreshCachedSettings();
      if (TraceLog.isTracing) {
         TraceLog.entry(new Object[] { tkiids, userId, iRoleType });
      }
      boolean bResult = false;
      if (tkiids != null && context != null) {
         WorkItemManager wim = context.getWIM();
         UserInformation ui = CoreHelper.getUserInformation(userId, context);
         for (Iterator iter = tkiids.iterator(); !bResult && iter.hasNext();) {
            // The elements must be TKIIDs, otherwise a ClassCastException is thrown.
            TKIID tkiid = (TKIID) iter.next();
            bResult = wim.existWorkItem(5, tkiid, ui, iRoleType);
         }
         if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(bResult));
         }
      } else {
         Assert.assertion(tkiids != null, "tkiids != null");
         Assert.assertion(context != null, "context != null");
      }
      return bResult;
   }

   /**
    * Handles the completion of a standalone task.
    * <p>
    * The request check is skipped, so the exceptions caught here are not expected.
    * </p>
    * 
    * @param tkiid The task identifier of the standalone task completed
    * @param context the call context
    * @throws ObjectDoesNotExistException
    */
   public static void oTaskCompleted(TKIID tkiid, CallContext context)
         throws ObjectDoesNotExistException {
      TraceLog.refreshCachedSettings();
      if (TraceLog.isTracing) {
         TraceLog.entry(tkiid);
      }
      // check to ensure that callback has tkiid and context
      if (tkiid == null || context == null) {
         Assert.precondition(tkiid != null, "tkiid is null");
         Assert.precondition(context != null, "context is null");
      }
      TaskInstance ti = null;
      // Save action... because the method begin changes it inside the context
      // already
      int saveAction = context.getAction();
      try {
         // Begins a COMPLETE action without a request check but with classpath setup. So state,
         // kind, inline, top-level and authorization failures are treated as impossible.
         ti = CoreHelper.taskMethodBegin(tkiid, ETaskInstanceAction.COMPLETE, false,
               CoreHelper.DONT_CHECK_REQUEST, CoreHelper.SETUP_CLASSPATH, context);
         // check if TASK is in end-state
         if (!TaskStateManager.isTaskInEndState(ti, context)) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "The task is not in end-state.");
         }
      } catch (WrongTaskStateException e) {
         // ti is still null if begin threw, so FFDC records no task object.
         FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName()
               + ".oTaskCompleted()", "4107", ti);
         Assert.assertion(false,
               "Invalid exception - request check shouldn't have been performed");
      } catch (IsInlineException e) {
         FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName()
               + ".oTaskCompleted()", "4110", ti);
         Assert.assertion(false,
               "Invalid exception - request check shouldn't have been performed");
      } catch (TaskNotAuthorizedException e) {
         FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName()
               + ".oTaskCompleted()", "4113", ti);
         Assert.assertion(false,
               "Invalid exception - request check shouldn't have been performed");
      } catch (WrongTaskKindException e) {
         FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName()
               + ".oTaskCompleted()", "4116", ti);
         Assert.assertion(false,
               "Invalid exception - request check shouldn't have been performed");

      } catch (IsNotTopLevelTaskException e) {
         FFDCFilter.processException(e, CallbackForBpelFlowManager.class.getName()
               + ".oTaskCompleted()", "4119", ti);
         Assert.assertion(false,
               "Invalid exception - request check shouldn't have been performed");
      } finally {
         ((CallContextImpl) context).setAction(saveAction);
      }
      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
   }
}
