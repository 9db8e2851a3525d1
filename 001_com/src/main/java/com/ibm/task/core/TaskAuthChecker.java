package com.ibm.task.core;

import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.task.api.EverybodyWorkItemException;
import com.ibm.task.api.GroupWorkItemException;
import com.ibm.task.api.InheritedAccessRightException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.LastAdminWorkItemException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.UserRegistryException;
import com.ibm.task.api.WorkItemDoesNotExistException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.ExceptionSupportUtil;
import com.ibm.task.util.TraceLog;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class is used to check authorization for task actions.
 */
final class TaskAuthChecker {

    public static final String COPYRIGHT = "\n\n"
        + "(C) Copyright Example Vendor 2005, 2010.\n" + "\n";

    /**
     * Roles (assignment reasons)
     */
    private static final int[] TASK_ROLES_ALL =
        new int[] { 4, 1, 6, 5, 9, 3, 2, 7 };

    /**
     * Roles for which administrator should have access rights
     */
    private static final int[] TASK_ROLES_ADMIN = new int[] { 7 };

    private static final int[] TASK_ROLES_EDITOR_ORIGINATOR_OWNER_STARTER_ADMIN =
        new int[] { 2, 9, 4, 6, 7 };

    private static final int[] TASK_ROLES_EDITOR_OWNER_ADMIN =
        new int[] { 2, 4, 7 };

    private static final int[] TASK_ROLES_ESCALATIONRECEIVER_READER_ADMIN =
        new int[] { 10, 3, 7 };

    private static final int[] TASK_ROLES_ORIGINATOR =
        new int[] { 9 };

    private static final int[] TASK_ROLES_ORIGINATOR_ADMIN =
        new int[] { 9, 7 };

    private static final int[] TASK_ROLES_ORIGINATOR_OWNER_ADMIN =
        new int[] { 9, 4, 7 };

    private static final int[] TASK_ROLES_ORIGINATOR_OWNER_STARTER_ADMIN =
        new int[] { 4, 9, 6, 7 };

    private static final int[] TASK_ROLES_ORIGINATOR_POTENTIALSTARTER_ADMIN =
        new int[] { 9, 5, 7 };

    private static final int[] TASK_ROLES_OWNER =
        new int[] { 4 };

    private static final int[] TASK_ROLES_OWNER_ADMIN =
        new int[] { 4, 7 };

    private static final int[] TASK_ROLES_POTENTIALOWNER_ADMIN =
        new int[] { 1, 7 };

    private static final int[] TASK_ROLES_POTENTIALSTARTER_ADMIN =
        new int[] { 5, 7 };

    private static final int[] TASK_ROLES_STARTER =
        new int[] { 6 };

    //----------------------------
    // Actions
    protected static final int[] TASK_ACTIONS_ALLOWED_FOR_SYSADMIN =
        new int[] {
            3000, 3001, 3002, 3003, 3006, 3008, 3009, 3010,
            3011, 3014, 3015, 3022, 3023, 3024, 3025, 3026,
            3029, 3033, 3034, 3035, 3037, 3045, 3012, 3051,
            3052, 3053, 3055, 3056, 3057, 3058, 3059, 3060,
            3061, 3062, 3063, 3064, 3065 };

    protected static final int[] TASK_ACTIONS_ALLOWED_FOR_ADMIN =
        new int[] {
            3000, 3001, 3002, 3003, 3006, 3008, 3009, 3010,
            3011, 3014, 3015, 3022, 3023, 3024, 3025, 3026,
            3029, 3033, 3034, 3035, 3037, 3045, 3012, 3051,
            3052, 3053, 3055, 3056, 3057, 3058, 3059, 3060,
            3062, 3063, 3064, 3065 };

    /**
     * The action indices which are allowed for every user.
     */
    protected static final int[] TASK_INDEX_ACTIONS_ALLOWED_FOR_EVERYONE =
        new int[] { 13, 11, 12 };

    /**
     *  The array of action indices to which a user who has the role 
     *  administrator has access.
     */
    protected static final int[] TASK_INDEX_ACTIONS_ALLOWED_FOR_ADMIN =
        new int[] {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
            14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25,
            28, 30, 31, 32, 33, 42, 43, 44, 45, 46 };

    /**
     * The array of action indices to which a user who has the role editor has 
     * access.
     */
    protected static final int[] TASK_INDEX_ACTIONS_ALLOWED_FOR_EDITORS =
        new int[] {
            0, 4, 5, 6, 7, 8, 9, 10, 12, 13, 14, 15, 16,
            17, 25, 42, 45, 46 };

    /**
     *  The array of action indices to which a user who has the role originator
     *  has access.
     */
    protected static final int[] TASK_INDEX_ACTIONS_ALLOWED_FOR_ORIGINATOR =
        new int[] {
            11, 10, 13, 12, 31, 18, 32, 14, 17, 8, 7,
            6, 4, 42, 0, 16, 21, 23, 15, 44, 20, 22,
            24, 33, 26, 25, 45, 46 };

    /**
     *  The array of action indices to which a user who has the role owner
     *  has access.
     */
    protected static final int[] TASK_INDEX_ACTIONS_ALLOWED_FOR_OWNER =
        new int[] {
            3, 2, 13, 11, 10, 12, 14, 17, 8, 7, 6, 4,
            42, 0, 16, 23, 15, 9, 5, 28, 30, 22, 43,
            24, 33, 25, 45, 46 };

    /**
     *  The array of action indices to which a user who has the role potential
     *  owner has access.
     */
    protected static final int[] TASK_INDEX_ACTIONS_ALLOWED_FOR_POTENTIALOWNERS =
        new int[] {
            1, 13, 10, 12, 14, 17, 8, 7, 6, 4,
            42, 0, 16, 46 };

    /**
     *  The array of action indices to which a user who has the role potential
     *  starter has access.
     */
    protected static final int[] TASK_INDEX_ACTIONS_ALLOWED_FOR_POTENTIALSTARTER =
        new int[] {
            19, 13, 11, 10, 12, 14, 17, 8, 7, 6,
            4, 42, 0, 16, 44, 20, 46 };

    /**
     *  The array of action indices to which a user has access if he is
     *  assigned to the reader work item. 
     */
    protected static final int[] TASK_INDEX_ACTIONS_ALLOWED_FOR_FULL_READER = new int[] {
      13, 10, 12, 14, 17, 8, 7, 6, 4, 42, 0,
      16, 46
    };
    /**
     *  The array of action indices to which a user has access if he is
     *  assigned to the starter work item.  
     */
    protected static final int[] TASK_INDEX_ACTIONS_ALLOWED_FOR_STARTER =
        new int[] {
            13, 14, 17, 8, 7, 6, 4, 42, 0, 16, 15, 24,
            25, 33, 45, 46 };

    /**
     * Based on the roles of the user a list of allowed actions is calculated.
     * <li>The CallContext has to be set.</li> 
     * @param task The task for which the allowed actions are calculated. The 
     * 				taskinstance must not be null.
     * @param context The CallContext. The call context must not be null.
     * @return returns a list of allowed Actions out of TaskActions.  
     * @throws WorkItemManagerException 
     */
    static int[] getAllowedActions(TaskInstance task,
                                              CallContext context) throws WorkItemManagerException {
        
        // Both preconditions sit inside this test, so the assertions are evaluated only when a
        // value is null.
        if (task == null || context == null) {
            Assert.precondition(task != null, "task instance is null.");
            Assert.precondition(context != null, "call context is null.");
        }
        
        int[] actions = null;
        TKIID id = task.getTKIID();
        
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(task.getName() + " / " + id);
            }
            
            // The system administrator and task administrator checks come first. Their fixed
            // action lists replace the per-role calculation, so role work items are never queried
            // for them.
            if (context.isSystemAdministrator()) { // system administrator has all rights
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE,
                                   "user is TaskSystemAdministrator");
                }
                
                // A copy is handed out so that callers cannot change the shared static arrays. The
                // same applies to the administrator branch below.
                actions =
                        new int[ TASK_ACTIONS_ALLOWED_FOR_SYSADMIN.length ];
                System.arraycopy( TASK_ACTIONS_ALLOWED_FOR_SYSADMIN,
                                  0, actions, 0,
                                  TASK_ACTIONS_ALLOWED_FOR_SYSADMIN.length);
            } else if (isAdmin(id, context)){ // user is administrator of task
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE,
                                   "user is task administrator");
                }
                    
                actions =
                        new int[ TASK_ACTIONS_ALLOWED_FOR_ADMIN.length ];
                System.arraycopy( TASK_ACTIONS_ALLOWED_FOR_ADMIN,
                                  0, actions, 0,
                                  TASK_ACTIONS_ALLOWED_FOR_ADMIN.length);
            } else {
                try {
                    // The size 47 must stay larger than the highest action index in any
                    // TASK_INDEX_ACTIONS_* array, which is currently 46. If it does not,
                    // updateFlagArr indexes past the end of the array.
                    boolean[] actionArr =
                                new boolean[47];
                    
                    // length starts with the actions allowed for everyone. It then grows only by
                    // newly set flags, so actions shared between roles are not counted twice.
                    int length =
                            updateFlagArr(actionArr,
                                          TASK_INDEX_ACTIONS_ALLOWED_FOR_EVERYONE);
                    
                    // retrieve the roles for the user:
                    int roles[] = CoreHelper.getRolesForUser(id, context.getUserInformation(), context.getWIM());
                    int roleEntries;
                    int[] actionIndices;
                    
                    for ( roleEntries = 0;
                          roleEntries < roles.length;
                          roleEntries++) {
                        actionIndices = null;
                        switch (roles[ roleEntries ]) {
                            case 9:
                                actionIndices =
                                        TASK_INDEX_ACTIONS_ALLOWED_FOR_ORIGINATOR;
        
                                break;
                            case 4:
                                actionIndices =
                                        TASK_INDEX_ACTIONS_ALLOWED_FOR_OWNER;
        
                                break;
                            case 6:
                                actionIndices =
                                        TASK_INDEX_ACTIONS_ALLOWED_FOR_STARTER;
        
                                break;
                            case 1:
                                actionIndices =
                                        TASK_INDEX_ACTIONS_ALLOWED_FOR_POTENTIALOWNERS;
        
                                break;
                            case 5:
                                actionIndices =
                                        TASK_INDEX_ACTIONS_ALLOWED_FOR_POTENTIALSTARTER;
        
                                break;
                            case 3:
                                actionIndices =
                                        TASK_INDEX_ACTIONS_ALLOWED_FOR_FULL_READER;
        
                                break;
                            case 2:
                                actionIndices =
                                        TASK_INDEX_ACTIONS_ALLOWED_FOR_EDITORS;
        
                                break;
                            default:
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.LEVEL_FINE,
                                                   "Invalid assignment reason " +
                                                   roles[ roleEntries ]);
                                }
                                Assert.assertion(false, 
                                                 "Invalid assignment reason");
                        }
        
                        // A role handled by the default branch leaves actionIndices null. Any role
                        // that can be returned therefore needs its own case above.
                        length += updateFlagArr(actionArr, actionIndices);
                    }
        
                    // the system monitor additionally gets the reader actions
                    if (context.isSystemMonitor()) {
                        length +=
                                updateFlagArr(actionArr,
                                              TASK_INDEX_ACTIONS_ALLOWED_FOR_FULL_READER);
                    }
        
                    // save all allowed actions in the flag actionArr to the actions vector.
                    actions = new int[length];
                    int j = 0;
        
                    // The result is ordered by action index, not by role or by the order of the
                    // index arrays. Each index found here must have a case in
                    // convertActionIndexToAction.
                    for (int i = 0; i < actionArr.length; i++) {
                         if ( actionArr[i] ) {
        
                             actions[j] = 
                                     convertActionIndexToAction(i);
                             j++;
                         }
                    }
                } catch (WorkItemManagerException e) {
                    
                    // The exception is recorded and then wrapped in a new
                    // WorkItemManagerException, so callers always receive that type from here.
                    FFDCFilter.processException(e, TaskAuthChecker.class.getName() + ".getAllowedActions", "798", context.getUserInformation(), new Object[] { context.getPrincipal(), id });
                    
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE,
                                       "Failed with WorkItemManagerException while getting allowed actions");
                        TraceLog.trace(TraceLogger.LEVEL_FINE,
                                       e);
                    }
        
                    throw new WorkItemManagerException(e);
                }
            }                    
        
        } finally {
            // This runs on every exit path. When an exception is thrown, actions is still null and
            // is logged as such.
            if (TraceLog.isTracing) {
                TraceLog.exit( id + " : actions " + Arrays.toString(actions));
            }
        }

        return actions;
    }

    
    /**
     * Checks if a user is an administrator. Therefore, the system administrator 
     * property and the administrator work item is checked. 
     * <br>If the administrator work item exists, <b>true</b> is returned. 
     * @param taskInstance ID of the task instance to check.
     * @param callContext Call context, not null. 
     * @return Returns true if a user does have the administrator work item
     * for a given task instance.
     */
    static boolean isAdmin(TKIID taskInstance, CallContext callContext) {
        
        // first check if the user is the system administrator
        // before checking if there is an administrator work item 
        // which is assigned to the given user
        boolean isAdmin = callContext.isSystemAdministrator();
        
        // The system administrator check short-circuits the work item lookup for the administrator
        // role.
        if (!isAdmin) {
	        // check if the user has the administrator work item:
	    	isAdmin = AssignmentHandler.existsWorkItem(taskInstance, 
	                                                   TASK_ROLES_ADMIN, 
	                                                   callContext); 
		}
		return isAdmin;
	}
    
    	
    /**
     * Checks if a user can perform a method.
     * <li>The CallContext has to be set.</li> 
     * @param taskInstance The task to check.
     * @param action Depending on the action and the role, the user's 
     * 				 authorization is checked.
     * @param context The CallContext. The call context must not be null.
     * @return <b>true</b> if the user is authorized.
     */
    protected static boolean isAuthorized(TaskInstance taskInstance,
                                                    int action,
                                                    CallContext context) {
        if (taskInstance == null || context == null) {
            Assert.precondition(taskInstance != null, "taskInstance is null.");
            Assert.precondition(context != null, "callContext is null.");
        }
        
        // theses actions must only be checked with the corresponding api method
        switch (action) {
            case 3023:
            case 3024:
            case 3025:
                Assert.assertion(false, "action == TaskActions.CREATE- || DELETE- || TRANSFERWORKITEM");
        }
        
        boolean authorized = false;
        TKIID tkiid = taskInstance.getTKIID();

        if (TraceLog.isTracing) {
            TraceLog.entry(taskInstance.getName() + " / " + tkiid);
            TraceLog.trace(TraceLogger.LEVEL_FINE, "action = " + TaskActions.getActionAsString(action) + " (" + action + ")");
        }

        // if an action can be invoked by everyone add the action to the set of 
        // authorized actions

        switch (action) {
            case 3033:
            case 3034:
            case 3035:
                authorized = true;
        }

        try {
            if (!authorized) {
                // do not override the previous calculated result
                authorized = isAdmin(tkiid, context);

                // check if the user is the system monitor and has actions
                // which can be invoked by the monitor user.
                if (!authorized && context.isSystemMonitor()) {
                    // The system monitor gets these read-type actions without needing a work item.
                    // This is the same set that gets TASK_ROLES_ALL below.
                    switch (action) {
                        case 3008:
                        case 3009:
                        case 3010:
                        case 3011:
                        case 3012:
                        case 3014:
                        case 3026:
                        case 3045:
                        case 3060:
                        case 3022:
                        case 3065:
                            authorized = true;
                            break;

                    }
                }
            }

            // gather the roles for the action
            if (!authorized) {
                int[] taskRoles = null;

                // Each action maps to the roles that must hold a work item on the task. Any action
                // not listed here fails the assertion and is reported as not authorized.
                switch (action) {
                    case 3000:
                        taskRoles = TASK_ROLES_POTENTIALOWNER_ADMIN;
                        break;
                    case 3001:
                    case 3002:
                        taskRoles = TASK_ROLES_OWNER_ADMIN;
                        break;
                    case 3003:
                    case 3015:
                        taskRoles = TASK_ROLES_EDITOR_OWNER_ADMIN;
                        break;
                    case 3006:
                        taskRoles = TASK_ROLES_EDITOR_ORIGINATOR_OWNER_STARTER_ADMIN;
                        break;
                    case 3008:
                    case 3009:
                    case 3010:
                    case 3011:
                    case 3012:
                    case 3014:
                    case 3026:
                    case 3045:
                    case 3060:
                        taskRoles = TASK_ROLES_ALL;
                        break;
                    case 3022:
                    case 3033:
                    case 3034:
                    case 3035:
                        taskRoles = TASK_ROLES_ALL;
                        break;
                    case 3028:
                    case 3049:
                        taskRoles = TASK_ROLES_ADMIN;
                        break;
                    case 3029:
                    case 3051:
                        taskRoles = TASK_ROLES_ORIGINATOR_POTENTIALSTARTER_ADMIN;
                        break;
                    case 3037:
                        taskRoles = TASK_ROLES_ORIGINATOR_ADMIN;
                        break;
                    case 3038:
                    case 3039:
                    case 3040:
                        taskRoles = TASK_ROLES_ESCALATIONRECEIVER_READER_ADMIN;
                        break;
                    case 3052:
                        taskRoles = TASK_ROLES_ORIGINATOR_ADMIN;
                        break;
                    case 3053:
                    case 3057:
                        taskRoles = TASK_ROLES_ORIGINATOR_OWNER_ADMIN;
                        break;
                    case 3055:
                    case 3056:
                        taskRoles = TASK_ROLES_OWNER_ADMIN;
                        break;
                    case 3058:
                        taskRoles = TASK_ROLES_ORIGINATOR_OWNER_STARTER_ADMIN;
                        break;
                    case 3059:
                        taskRoles = TASK_ROLES_EDITOR_ORIGINATOR_OWNER_STARTER_ADMIN ;
                        break;
                    case 3061:
                        taskRoles = TASK_ROLES_ORIGINATOR ;
                        break;
                    case 3062:
                        taskRoles = TASK_ROLES_OWNER_ADMIN;
                        break;
                    case 3063:
                        taskRoles = TASK_ROLES_ORIGINATOR_POTENTIALSTARTER_ADMIN;
                        break;
                    case 3064:
                        taskRoles = TASK_ROLES_EDITOR_ORIGINATOR_OWNER_STARTER_ADMIN;
                        break;
                    case 3065:
                        taskRoles = TASK_ROLES_ALL;
                        break;
                    default:
                        String errMsg = "Invalid action " + action;
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINE,
                                           errMsg);
                        }
                        Assert.assertion(false, 
                                         "InvalidBranchError: " + errMsg);
                }

                // check if the user does have the task roles.
                if (taskRoles != null) {
                    authorized =
                            AssignmentHandler.existsWorkItem(tkiid,
                                                             taskRoles,
                                                             context);
                }                
            }
        } finally {
            if (TraceLog.isTracing) {
                if (!authorized) {
                    TraceLog.trace(TraceLogger.LEVEL_FINER, context.getPrincipal() + " not authorized for " + ExceptionSupportUtil.getAPIMethodName(action));
                    TraceLog.trace(TraceLogger.LEVEL_FINER, "Is system admin = " + context.isSystemAdministrator() + " - Is system monitor = " + context.isSystemMonitor());
                    TraceLog.trace(TraceLogger.LEVEL_FINER, "inline = " + taskInstance.getIsInline() + " - ad-hoc = " + taskInstance.getIsAdHoc());
                }
                TraceLog.exit(tkiid + " : authorized = " + authorized);
            }
        }
        return authorized;
    }

    
    /**
     * Checks if a user can perform a method. In addition to the other
     * <code>isAuthorized</code> method, this method checks the first 3
     * parameters of the create, delete and transfer WI methods.
     * 
     * @param ti The task to check.
     * @param action The task action whose authorization is checked, e.g. "TaskActions.TRANSFERWORKITEM".
     * @param userId The user id of the work item to delete or transfer.
     * @param targetUserId The WI user id to which the new WI must be assigned.
     * @param reason The assignment reason to check
     * @param context The CallContext. The call context must not be null.
     * @return <b>TRUE</b> if the user is authorized.
     * 
     * @throws InvalidAssignmentReasonException
     * @throws GroupWorkItemException
     * @throws NotAuthorizedException 
     * @throws EverybodyWorkItemException 
     * @throws LastAdminWorkItemException 
     * @throws WorkItemDoesNotExistException 
     * @throws UserDoesNotExistException
     */
    protected static boolean isAuthorized(TaskInstance ti,
                                          int action,
                                          String userId,
                                          String targetUserId,
                                          int reason,
                                          CallContext context)
                                          throws InvalidAssignmentReasonException, 
                                          GroupWorkItemException, 
                                          NotAuthorizedException, 
                                          EverybodyWorkItemException, 
                                          LastAdminWorkItemException, 
                                          WorkItemDoesNotExistException, 
                                          UserDoesNotExistException {
        // As in the other checks, a null task or context fails the precondition before any lookup.
        if (ti == null || context == null) {
            Assert.precondition(ti != null, "task instance is null.");
            Assert.precondition(context != null, "call context is null.");
        }

        // This overload accepts only CREATE (3023), DELETE (3024) and TRANSFER (3025). All other
        // actions belong to the two-argument check.
        switch (action) {
            case 3023:
            case 3024:
            case 3025:
                break;
        default:
            Assert.precondition (false, "action != Actions.CREATE- && DELETE- && TRANSFERWORKITEM");
        }
        
        boolean authorized = false;
        TKIID tkiid = ti.getTKIID();
        
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(ti.getName() +
                               " - reason = " + WorkItem.getReasonAsString(reason) +
                               " - action = " + ExceptionSupportUtil.getAPIMethodName(action));
            }

            // get user info:
            boolean isAdministrator = context.isSystemAdministrator();
            // The returned value is not kept.
            context.getTom();

            // the work item of the given reason, null if none exists
            WorkItem wi = null;
                       
            // load all WIs for the given reason
            List wiList = 
                AssignmentHandler.getTaskWorkItems(tkiid, reason, false, context);
            int nrOfWiRows = wiList.size();

            // With no work item for the reason, DELETE and TRANSFER fail at once. CREATE goes on,
            // because it is meant to add the first work item.
            if (nrOfWiRows == 0) {
                switch (action) {
                    case 3024:
                    case 3025:
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINEST,
                                           "No WI to delete or transfer");
                        }
                        throw new WorkItemDoesNotExistException(new Object[0]);
                }
            } else {
                // At most one work item is expected per task and reason.
                Assert.assertion(nrOfWiRows == 1, "There must be only one work item");
                wi = (WorkItem) wiList.get(0);

                // the work item mustn't be a WI of type EVERYBODY.
                if (wi.getEverybody()) {
                    throw new EverybodyWorkItemException(null);
                }
                
                // if the work item is a group WI, we neither create nor delete the WI
                if ((action != 3025) && (wi.getGroupName() != null)) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE,
                                       "Group WIs may neither be created nor deleted");
                    }
                    throw new GroupWorkItemException(null);
                }
            }

            // set conditions if it is permitted to create, delete or transfer a work item.
            if (action == 3025) {
                authorized = 
                    isAuthorizedTransferWI(ti, userId, targetUserId, reason, context);
            } else {
                authorized =
                    isAuthorizedCreateDeleteWI(ti, wiList, action, reason, context);
            }
            
            // Check if WI is really associated with userId and reason.
            if (authorized && (action != 3023) && (wi != null) && (wi.getGroupName() == null)) {
                boolean userExistsInWI = false;

                // A work item with auth info 2 has no user list, so userExistsInWI stays false for
                // it.
                if (wi.getAuthInfo() != 2) { // group work items don't have users assigned!
                    List wiUsers = context.getWIM().getUserIDsForWorkItem(wi); 
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINEST,
                                       "Number of users: " + wiUsers.size());
                    }
                    userExistsInWI = wiUsers.contains(userId);
                }
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST,
                                   "User found: " + userExistsInWI);
                }

                if (!userExistsInWI) {
                    // check if the user is assigned by an inherited WI, if yes throw different exception
                    if (AssignmentHandler.doesUserExistInAssocWI(userId, tkiid, reason, context)) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINEST,
                                           "An inherited WI cannot be deleted or transferred");
                        }
                        throw new InheritedAccessRightException(null);
                    } else {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINER,
                                           "Work item for user '" + userId + "' not found.");
                        }
                        throw new WorkItemDoesNotExistException(null);
                    }
                }
            }
            
            if (!authorized) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "WI List size = " + nrOfWiRows);
                    TraceLog.trace(TraceLogger.LEVEL_FINER, context.getPrincipal() + " not authorized for " + ExceptionSupportUtil.getAPIMethodName(action) + " (" + action + ")");
                    TraceLog.trace(TraceLogger.LEVEL_FINER, "AssignmentReason = " + WorkItem.getReasonAsString(reason) + " (" + reason + ")");
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Is TaskAdmin: " + isAdministrator);
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "inline = " + ti.getIsInline() + " - ad-hoc = " + ti.getIsAdHoc());
                }
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(tkiid + " : authorized = " + authorized);
            }
        }
        
        return authorized;
    }

    /**
     * Checks if the caller may transfer the work item of <code>previousUser</code>
     * to <code>currentUser</code>. The caller must be an administrator, or be
     * <code>previousUser</code> and hold one of the <code>callerRoles</code>;
     * the <code>currentUser</code> must then hold one of the <code>targetRoles</code>.
     * For the originator reason the target is checked against the potential 
     * instance creators instead.
     * 
     * @param ti The task to check.
     * @param action The task action.
     * @param reason The assignment reason of the work item.
     * @param previousUser The user id of the work item to transfer.
     * @param callerRoles The roles the caller must have.
     * @param currentUser The user id to which the work item is transferred.
     * @param targetRoles The roles the target user must have.
     * @param context The CallContext, not null.
     * @return <b>true</b> if the transfer is authorized.
     * @throws NotAuthorizedException Is thrown if the target user is not authorized.
     */
    private static boolean isAuthorized(TaskInstance ti,
                                        int action,
                                        int reason,
                                        String previousUser,
                                        int[] callerRoles,
                                        String currentUser,
                                        int[] targetRoles,
                                        CallContext context)
                                        throws NotAuthorizedException {
        TKIID tkiid = ti.getTKIID();
        Tom tom = context.getTom();
        String principal = context.getPrincipal();
        boolean authorized = false;
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(ti.getName() + " / " + tkiid);
            }

            // A task administrator may always transfer, whatever the roles of the source and
            // target.
            if (isAdmin(tkiid, context)) {
                authorized = true;
            } else if (AssignmentHandler.existsWorkItem(tkiid, callerRoles, context) && principal.equals(previousUser)) {
                UserInformation targetUser;
                try {
                    // Registry failures and unknown target users are both reported as the target
                    // not being authorized for the transfer.
                    targetUser = CoreHelper.getUserInformation(currentUser, context);
                } catch (UserRegistryException e) {
                    FFDCFilter.processException(e, TaskAuthChecker.class.getName() + "isAuthorized", "1428");
                    throw ExceptionSupportUtil.createTaskTransferTargetNotAuthException(ti, currentUser, targetRoles, e);
                } catch (UserDoesNotExistException e) {
                    FFDCFilter.processException(e, TaskAuthChecker.class.getName() + "isAuthorized", "1431");
                    throw ExceptionSupportUtil.createTaskTransferTargetNotAuthException(ti, currentUser, targetRoles, e);
                }

                // For the originator reason, targetRoles is null when called from
                // isAuthorizedTransferWI. A target that already holds a work item is accepted
                // first. Otherwise the target is checked against the template's potential instance
                // creator query.
                if (reason == 9) {
                    if (AssignmentHandler.existsWorkItem(tkiid, targetRoles, targetUser, context)) {
                        authorized = true;
                    } else {
                        CoreHelper.PCreatorResult result = null;
                        // An ad-hoc task has no template query, so result stays null and any
                        // target is accepted.
                        if (!ti.getIsAdHoc()) {
                            TaskTemplate taskTemplate = tom.getTaskTemplate(ti.getTKTID());
                            if (taskTemplate != null) {
                                result = CoreHelper.getPotentialInstanceCreatorQTID(taskTemplate, tom);
                            }
                        }

                        // without a potential instance creator query everybody may be the target
                        if (result == null || result.getQTId() == null) {
                            authorized = true;
                        } else {
                            try {
                                // The staff query is evaluated with the task's context data, so
                                // the outcome depends on the current task variables.
                                Map contextData = VariableHandler.getContextData(ti, null,
                                        ((DeployedStaffQuery) tom.getStaffQueryTemplate(result.getQTId()).getQuery())
                                        .getContextSignature(), context);
                                authorized = AssignmentHandler.isUserInStaff(result.getQTId(), contextData,
                                        new UserInformation(currentUser), result.getObjectId(),
                                        result.getObjectIdType(), 11, context);
                                // When the target is not in the query result, an exception is
                                // thrown rather than false being returned.
                                if (!authorized) {
                                    throw ExceptionSupportUtil.createTaskTransferTargetNotAuthException(ti, currentUser,
                                            new int[] { 11, 7 }, null);
                                }
                            } catch (WorkItemManagerException e) {
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.LEVEL_FINE,
                                                   "Error checking if 'TO' user is a potential instance creator: " + e);
                                }
                                throw ExceptionSupportUtil.createTaskNotAuthException(ti.getTKIID(), currentUser,
                                        context, e);
                            }
                        }
                    }
                } else {
                    // A target that does not hold one of targetRoles causes an exception here
                    // rather than a false result.
                    if (!AssignmentHandler.existsWorkItem(tkiid, targetRoles, targetUser, context)) {
                        throw ExceptionSupportUtil.createTaskTransferTargetNotAuthException(ti, currentUser, targetRoles, null);
                    }
                    authorized = true;
                }
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(tkiid);
            }
        }
        return authorized;
    }

    /**
     * Checks the authorisation for creating or deleting a work item.
     * ORIGINATOR, OWNER and STARTER work items cannot be created or deleted.
     *  
     * @param ti TaskInstance
     * @param wiList work items of the given reason, used to gather the number of admin work items. 
     * @param action TaskAction to check.
     * @param reason assignment reason of the work item.
     * @param context Call context, not null.
     * 
     * @return The returned true if the operation is authorized otherwise false.
     * @throws InvalidAssignmentReasonException Is thrown is the assignment reason is not valid.
     * @throws LastAdminWorkItemException Is thrown if there exists only one administrator work item.
     * @throws NotAuthorizedException Is thrown if the user is not authorized to perform the
     * actions on the task.
     */
    protected static boolean isAuthorizedCreateDeleteWI(TaskInstance ti,
                                                        List wiList,
                                                        int action,
                                                        int reason,
                                                        CallContext context) 
                                                        throws InvalidAssignmentReasonException,
                                                               LastAdminWorkItemException, 
                                                               NotAuthorizedException {
        boolean authorized = false;
        TKIID tkiid = ti.getTKIID();

        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(ti.getName() + " / " + tkiid);
            }

            // check if the user is system admin or task admin:
            authorized = isAdmin(tkiid, context);

            // The reason decides who may create or delete. For reasons 1, 2, 3, 5 and 10,
            // administrators or originators may do so.
            switch (reason) {
                case 1:
                case 2:
                case 3:
                case 5:
                case 10:
                	if (!authorized) {
                		authorized = AssignmentHandler.existsWorkItem(tkiid, TASK_ROLES_ORIGINATOR_ADMIN, context);
					}
                    break;
                // Reasons 4, 6 and 9 always throw, even for administrators. These work items
                // cannot be created or deleted directly.
                case 4:
                case 6:
                case 9: {
                    authorized = false;
					if (!authorized) {
			            if (TraceLog.isTracing) {
			                TraceLog.trace(TraceLogger.LEVEL_FINE,
			                        "ORIGINATOR, OWNER, POTENTIAL STARTER and STARTER work items cannot directly be created or deleted.");
			            }
			            throw new InvalidAssignmentReasonException(new Object[0]);
					} 
                }
                break;
                // Administrator work items may be created by administrators. A delete is refused
                // if it would leave no administrator.
                case 7:
                    // check if there exists only 1 administrator WI:
                    if (authorized && (action == 3024)) {
                    	
                    	// wiList is not empty here, because the caller already rejected DELETE
                    	// with no work item.
                    	int nrOfWis = wiList.size();
                        
						int nrOfUsers = 0;
                        
						WorkItem workItem = (WorkItem) wiList.get(0);
						if (workItem.getAuthInfo() != 2) // group work items don't have users assigned! 
						    nrOfUsers = context.getWIM().getUserIDsForWorkItem(workItem).size();
												
                        // Deleting is refused only when there is one administrator work item with
                        // at most one user. A group work item counts as zero users.
                        if ((nrOfWis <= 1) && (nrOfUsers <= 1)) {
                            throw new LastAdminWorkItemException(null);
                        }
                    }
                    break;
                // An unknown reason is reported as not authorized rather than as an invalid
                // reason.
                default:
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE,
                                       "Invalid assignment reason " + reason);
                    }
                    throw ExceptionSupportUtil.createTaskNotAuthException(ti.getTKIID(), context.getPrincipal(), context, null);
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(tkiid + " : authorized = " + authorized);
            }
        }
        
        return authorized;
    }
    
    
    /**
     * Check if the caller has the necessary authorization to transfer the 
     * work item of the <code>previousUser</code> to the <code>currentUser</code>.
     *  
     * @param ti The task instance.
     * @param previousUser The user id of the work item to transfer.
     * @param currentUser The user id to which the work item is transferred.
     * @param reason Assignment reason to check the authorization for.
     * @param context Call context, not null.
     * @return <b>true</b> if the transfer is authorized.
     * @throws NotAuthorizedException 
     */
    protected static boolean isAuthorizedTransferWI(TaskInstance ti,
                                                    String previousUser,
                                                    String currentUser,
                                                    int reason,
                                                    CallContext context) 
                                                    throws NotAuthorizedException {
        
        // A null task or context fails the precondition before any administrator check.
        if (ti == null || context == null) {
            Assert.precondition(ti != null, "task instance is null.");
            Assert.precondition(context != null, "call context is null.");
        }

        TKIID tkiid = ti.getTKIID();
        
        boolean authorized = false;
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(ti.getName() + " / " + tkiid);
            }

            // check if the user is an administrator of TASK.
            authorized = isAdmin(tkiid, context);
            
            // Administrators skip all reason-specific checks, including the state check for reason
            // 5.
            if (!authorized) {
                switch (reason) {
                    // For these reasons, a transfer needs an originator or administrator work
                    // item. The source and target users are not checked.
                    case 1:
                    case 2:
                    case 3:
                    case 10:
                        authorized = AssignmentHandler.existsWorkItem(tkiid, TASK_ROLES_ORIGINATOR_ADMIN, context);
                        break;
                    // An owner may pass ownership only to a user who is a potential owner or
                    // administrator.
                    case 4: {
                        authorized = isAuthorized(ti,
                                3025,
                                reason,
                                previousUser,
                                TASK_ROLES_OWNER,
                                currentUser,
                                TASK_ROLES_POTENTIALOWNER_ADMIN,
                                context);
                    }
                    break;
                    case 5: 
                    {
                        // check only if the task is not already started
                        if (ti.getState() == 1) {
                            authorized = AssignmentHandler.existsWorkItem(tkiid, TASK_ROLES_ORIGINATOR_ADMIN, context);
                        }
                    }
                    break;
                    // A starter may pass the starter work item only to a potential starter or
                    // administrator.
                    case 6: {
                        authorized = isAuthorized(ti,
                                                  3025,
                                                  reason,
                                                  previousUser,
                                                  TASK_ROLES_STARTER,
                                                  currentUser,
                                                  TASK_ROLES_POTENTIALSTARTER_ADMIN,
                                                  context);
                    }
                    break;
                    // Administrator work items are transferred only by administrators, who are
                    // handled above.
                    case 7:
                        break;
                    case 9:
                        authorized = isAuthorized(ti,
                                                  3025,
                                                  reason,
                                                  previousUser,
                                                  TASK_ROLES_ORIGINATOR,
                                                  currentUser,
                                                  null,
                                                  context);
                        break;
                    default:
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINE,
                                           "Invalid assignment reason " + WorkItem.getReasonAsString(reason) + "(" + reason + ")");
                        }
                    throw ExceptionSupportUtil.createTaskNotAuthException(ti.getTKIID(), context.getPrincipal(), context, null);
                }
            }
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(tkiid + " : authorized = " + authorized);
            }
        }
        
        return authorized;
    }

    
    /**
     * Gets the action from the action index.
     * @param actionIx Index of the action.
     * @return Returns the action for the index.
     */
    static int convertActionIndexToAction(int actionIx) {
        
        int action = -1;

        // This mapping must stay in step with the TASK_INDEX_ACTIONS_* arrays. Indices 27, 29 and
        // 34 to 36 have no action, and if they appear they fail the assertion.
        switch (actionIx) {
            case 0:
                action = 3012;
                break;
            case 1:
                action = 3000;
                break;
            case 2:
                action = 3001;
                break;
            case 3:
                action = 3002;
                break;
            case 4:
                action = 3008;
                break;
            case 5:
                action = 3003;
                break;
            case 6:
                action = 3009;
                break;
            case 7:
                action = 3026;
                break;
            case 8:
                action = 3010;
                break;
            case 9:
                action = 3015;
                break;
            case 10:
                action = 3022;
                break;
            case 11:
                action = 3034;
                break;
            case 12:
                action = 3035;
                break;
            case 13:
                action = 3033;
                break;
            case 14:
                action = 3011;
                break;
            case 15:
                action = 3006;
                break;
            case 16:
                action = 3014;
                break;
            case 17:
                action = 3045;
                break;
            case 18:
                action = 3037;
                break;
            case 19:
                action = 3029;
                break;
            case 20:
                action = 3051;
                break;
            case 21:
                action = 3052;
                break;
            case 22:
                action = 3057;
                break;
            case 23:
                action = 3053;
                break;
            case 24:
                action = 3058;
                break;
            case 25:
                action = 3059;
                break;
            case 26:
                action = 3061;
                break;
            case 28:
                action = 3055;
                break;
            case 30:
                action = 3056;
                break;
            case 31:
                action = 3023;
                break;
            case 32:
                action = 3024;
                break;
            case 33:
                action = 3025;
                break;
            case 37:
                action = 3038;
                break;
            case 38:
                action = 3039;
                break;
            case 39:
                action = 3040;
                break;
            case 40:
                action = 3049;
                break;
            case 41:
                action = 3028;
                break;
            case 42:
                action = 3060;
                break;
            case 43:
                action = 3062;
                break;
            case 44:
                action = 3063;
                break;
            case 45:
                action = 3064;
                break;
            case 46:
                action = 3065;
                break;
            default:
                // the action must be valid!
                Assert.assertion(false, 
                                 "TaskActionIndex is invalid (" + actionIx + ")");
        }
        
        return action;
    }
    
    /**
     * Returns true if the user is authorized to access
     * all escalation instances of the given task instance,
     * otherwise false.
     * @param taskInstance TaskInstance object to check the escalation authorization. 
     * @param context CallContext object that specifies the context of the task instance. The context must not be null.
     * @return True if the user is authorized to access all escalation instances,   
     * otherwise false.
     */
    static boolean isAuthorizedForAllEscalations(TaskInstance taskInstance,
                                                 CallContext context) {
        
        // A task with no escalations counts as authorized for all of them.
        boolean authorized = true;
        
        // check if the task instance has escalation instances
        TaskManager taskManager = new TaskManager(taskInstance, context);
        
        // The name suggests this check may also update the task's escalation flag before the
        // instances are read.
        if (taskManager.checkAndUpdateHasEscalations()) {
            Iterator escalationInstances = 
                    taskInstance.getEscalationInstances(context.getTom()).iterator();
            
            // The loop stops at the first escalation that is not authorized.
            while (authorized && escalationInstances.hasNext()) {
                EscalationInstance escalationInstance = 
                    (EscalationInstance) escalationInstances.next();
                
                authorized = 
                        EscalationAuthChecker.isAuthorized(escalationInstance, 
                                                           10408,
                                                           context);
            }
        }
        
        return authorized;
    }
    
    /**
     * Updates the flags vector to true for all index values which
     * are set in the indices array.
     * 
     * @param flags vector to update
     * @param indices array which contains all action index values
     * @return the number of flag entries which were newly set to true by
     * this call. The return value is not the total number of set flag entries!
     */
    protected static int updateFlagArr(boolean[] flags, int[] indices) {
        int numFlags = 0;
        
        int i, idx;
        
        // Every index must lie in 0..flags.length-1, or an ArrayIndexOutOfBoundsException is
        // thrown. Duplicate indices in one array are counted once.
        for (i = 0; i < indices.length; ++i) {
            // retrieve actual index
            idx = indices[i];
            
            // check if there is an entry in the auth flags
            if (!flags[idx]) {
                // The return value counts only flags that were false before this call.
                // getAllowedActions adds these counts to size its result array exactly. For
                // example, calling with {13, 11, 12} and then with {13, 10} returns 3 and then 1,
                // for a total of 4.
                flags[idx] = true;
                // increment number of allowed actions
                ++numFlags;
            }
        }
        
        return numFlags;
    }
}
