package com.ibm.task.auth;

import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.PeopleResourceRefTemplate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.task.api.PRRTID;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskNotAuthorizedException;
import com.ibm.task.api.TaskTransferTargetNotAuthorizedException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.UserRegistryException;
import com.ibm.task.core.AssignmentHandler;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.core.LoadingAuthorizationRulesFailedException;
import com.ibm.task.core.VariableHandler;
import com.ibm.task.enums.EAssignmentReason;
import com.ibm.task.enums.EAssignmentTargetRole;
import com.ibm.task.enums.ETaskInstanceAction;
import com.ibm.task.enums.ETaskInstanceUserRole;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.people.PeopleHelper;
import com.ibm.task.people.PeopleResourceParameterBindings;
import com.ibm.task.util.ExceptionSupportUtil;
import com.ibm.task.util.TraceLog;

import java.io.Serializable;
import java.util.Set;
import java.util.TreeSet;

/**
 * Performs task instance related authorization checks.
 */
public class TaskInstanceAuthChecker
{
   

	public final static String COPYRIGHT =
      "\n\n" +
      "(C) Copyright IBM Corporation 2009, 2011.\n\n";

   // --------------------------------------------------------------------------------------------------------------------
   // public methods
   // --------------------------------------------------------------------------------------------------------------------


   /**
    * Returns the current user roles for the specified task instance.
    */
   public static Set<ETaskInstanceUserRole> getRolesForUser( 
      TKIID tkiid, 
      CallContext callContext)
   {
      // The assertions run only when some argument is null, so the common path does not pay for
      // building the messages.
      if( tkiid == null ||
          callContext == null )
      {
         Assert.precondition(tkiid != null, "tkiid is null.");
         Assert.precondition(callContext != null, "callContext is null.");
      }
       
      if ( TraceLog.isTracing )
      {
         TraceLog.entry( tkiid );
      }

      int[] reasons = AssignmentHandler.getRolesForUser( 
         tkiid, 
         callContext.getUserInformation(),
         callContext );

      // AssignmentHandler must return an empty array, never null, when the user has no roles; a
      // null is treated as a broken precondition.
      if( reasons == null )
      {
         Assert.precondition(false, "reasons is null => use empty instead");
      }

      Set<ETaskInstanceUserRole> userRoles = ETaskInstanceUserRole.convertFromReasons(reasons);

      // A fresh TreeSet is used so that the global roles can be added without modifying the set
      // returned by convertFromReasons.
      Set<ETaskInstanceUserRole> rolesForUser = new TreeSet<ETaskInstanceUserRole>(userRoles);

      // add global roles
      if( callContext.isSystemAdministrator() )
      {
         rolesForUser.add( ETaskInstanceUserRole.SYSTEM_ADMINISTRATOR );
      }

      if( callContext.isSystemMonitor() )
      {
         rolesForUser.add( ETaskInstanceUserRole.SYSTEM_MONITOR );
      }

      if ( TraceLog.isTracing )
      {
         TraceLog.exit( rolesForUser );
      }

      return rolesForUser;
   }


   /**
    * Returns the current user roles for the specified task instance given the known roles.  This method
    * asserts if the cached values do not match the actual values this component currently returns.
    */
   public static Set<ETaskInstanceUserRole> getRolesForUser( 
      TKIID tkiid, 
      Set<ETaskInstanceUserRole> knownRoles,
      CallContext callContext)
   {
      if( tkiid == null ||
          knownRoles == null || 
          callContext == null )
      {
         Assert.precondition(tkiid != null, "tkiid is null.");
         Assert.precondition(knownRoles != null, "knownRoles is null");
         Assert.precondition(callContext != null, "callContext is null.");
      }
       
      if ( TraceLog.isTracing )
      {
         TraceLog.entry( tkiid, knownRoles );
      }

      // The actual roles are recomputed only in a JUnit environment, to assert that the cached
      // knownRoles are still accurate. In production the knownRoles are trusted as given, and no
      // assignment lookup is made.
      if( callContext.runsInJUnitEnvironment() )
      {
         // figure out the actual roles for the user
         int[] reasons = AssignmentHandler.getRolesForUser( 
            tkiid, 
            callContext.getUserInformation(),
            callContext );

         if( reasons == null )
         {
            Assert.precondition(false, "reasons is null => use empty instead");
         }
         
         Set<ETaskInstanceUserRole> userRoles = ETaskInstanceUserRole.convertFromReasons(reasons);

         // check for unit testing purposes only
         if( userRoles.equals(knownRoles) == false )
         {
            Assert.assertion( false, "The known roles don't match the actual roles");
         }
      }

      // return the known roles
      Set<ETaskInstanceUserRole> rolesForUser = new TreeSet<ETaskInstanceUserRole>(knownRoles);


      // add global roles
      if( callContext.isSystemAdministrator() )
      {
         rolesForUser.add( ETaskInstanceUserRole.SYSTEM_ADMINISTRATOR );
      }

      if( callContext.isSystemMonitor() )
      {
         rolesForUser.add( ETaskInstanceUserRole.SYSTEM_MONITOR );
      }


      if ( TraceLog.isTracing )
      {
         TraceLog.exit( rolesForUser );
      }

      return rolesForUser;
   }


   /**
    * Returns the actions that the current user is authorized to perform given the task instance.
    */
   public static Set<ETaskInstanceAction> getAuthorizedActions(
      TKIID tkiid, 
      CallContext callContext)
   {
      if( tkiid == null ||
          callContext == null )
      {
         Assert.precondition(tkiid != null, "tkiid is null.");
         Assert.precondition(callContext != null, "callContext is null.");
      }
       
      if ( TraceLog.isTracing )
      {
         TraceLog.entry( tkiid );
      }

      Set<ETaskInstanceUserRole> userRoles =  TaskInstanceAuthChecker.getRolesForUser( tkiid, callContext );
      
      TaskInstanceAuthorizationRules authorizationRules = TaskInstanceAuthChecker.getAuthorizationRules();

      // The second argument true is passed on both overloads. Its meaning is defined by
      // TaskInstanceAuthorizationRules.
      Set<ETaskInstanceAction> authorizedActions = authorizationRules.getAuthorizedActions( userRoles, true );

      if ( TraceLog.isTracing )
      {
         TraceLog.exit( authorizedActions );
      }

      return authorizedActions;
   }


   /**
    * Returns the actions that the current user is authorized to perform given the task instance and the known roles.
    * This method asserts if there is a mismatch in the cached roles and the roles that this components returns.
    */
   public static Set<ETaskInstanceAction> getAuthorizedActions( 
      TKIID tkiid, 
      Set<ETaskInstanceUserRole> knownRoles,
      CallContext callContext)
   {
      // knownRoles is not checked here; the delegated getRolesForUser asserts that it is non-null.
      if( tkiid == null ||
          callContext == null )
      {
         Assert.precondition(tkiid != null, "tkiid is null.");
         Assert.precondition(callContext != null, "callContext is null.");
      }
       
      if ( TraceLog.isTracing )
      {
         TraceLog.entry( tkiid );
      }

      Set<ETaskInstanceUserRole> userRoles =  TaskInstanceAuthChecker.getRolesForUser( tkiid, knownRoles, callContext );

      TaskInstanceAuthorizationRules authorizationRules = TaskInstanceAuthChecker.getAuthorizationRules();

      Set<ETaskInstanceAction> authorizedActions = authorizationRules.getAuthorizedActions( userRoles, true );
         
      if ( TraceLog.isTracing )
      {
         TraceLog.exit( authorizedActions );
      }

      return authorizedActions;
   }


   /**
    * Returns the <code>TaskInstanceAuthorizationRules</code> instance for this Task Container.
    */
   public static TaskInstanceAuthorizationRules getAuthorizationRules()
   {
      TaskInstanceAuthorizationRules rules = null;

      try
      {
         // The rules come from the shared AuthorizationChecker instance, so every call reads the
         // same loaded rule set.
         rules = AuthorizationChecker.getInstance().getTaskInstanceAuthorizationRules();
      }
      catch ( LoadingAuthorizationRulesFailedException e )
      {
         FFDCFilter.processException( e, TaskInstanceAuthChecker.class.getName() + ".getAuthorizationRules", "156", TaskInstanceAuthChecker.class );
         // A load failure is recorded and asserted. If assertions do not stop execution, null is
         // returned, and callers that dereference the rules would fail with a
         // NullPointerException.
         Assert.assertion(false, "The HTM Container should not have been started if loading the rules failed.");
      }

      return rules;
   }


     
   /**
    * Returns true if the current user is authorized to perform the action, false otherwise.
    */
   public static boolean isAuthorized(
      TaskInstance taskInstance, 
      ETaskInstanceAction taskInstanceAction, 
      CallContext callContext)
   {
      if( taskInstance == null ||
          taskInstanceAction == null ||
          callContext == null )
      {
         Assert.precondition(taskInstance != null, "taskInstance is null.");
         Assert.precondition(taskInstanceAction != null, "taskInstanceAction is null");
         Assert.precondition(callContext != null, "callContext is null.");
      }

      if ( TraceLog.isTracing )
      {
         TraceLog.entry( new Object[] { taskInstance.getTKIID(), taskInstanceAction, callContext } );
      }

      boolean isAuthorized = false;

      TaskInstanceAuthorizationRules authorizationRules = TaskInstanceAuthChecker.getAuthorizationRules();

      // An action missing from the rules is a programming or configuration error rather than a
      // denial, so it is asserted instead of returning false.
      Assert.assertion( authorizationRules.isKnownAction( taskInstanceAction ), taskInstanceAction + " is not known within the authorization rules" );

      // When the rules require no check for the action, every caller is authorized, including
      // callers with no role on the task.
      if( authorizationRules.isAuthorizationCheckRequired(taskInstanceAction) )
      {
         if ( TraceLog.isTracing )
         {
            TraceLog.trace( TraceLogger.LEVEL_FINE, "authorization check is required => checking user's roles against the authorized roles" );
         }

         // System roles are tried first and short-circuit the work item lookup. A system
         // administrator is granted the action only when the rules allow that role for it;
         // otherwise checking continues with the monitor role and then with assignments.
         if( callContext.isSystemAdministrator() &&
             authorizationRules.isSystemAdministratorAuthorized( taskInstanceAction ) )
         {
            if ( TraceLog.isTracing )
            {
               TraceLog.trace( TraceLogger.LEVEL_FINEST, "User is SystemAdministrator and is authorized to perform action" );
            }
            isAuthorized = true;
         }
         else if( callContext.isSystemMonitor() &&
                  authorizationRules.isSystemMonitorAuthorized( taskInstanceAction ) )
         {
            if ( TraceLog.isTracing )
            {
               TraceLog.trace( TraceLogger.LEVEL_FINEST, "User is SystemMonitor and is authorized to perform action" );
            }
            isAuthorized = true;
         }
         else
         {
            // The roles permitted for the action come back as assignment reason codes, and the
            // user is authorized when a work item exists on this instance for any of those
            // reasons.
            int[] reasons = authorizationRules.getAuthorizedRolesAsReasons( taskInstanceAction );
   
            if( reasons == null )
            {
               // An earlier check should have already prevented this.
               Assert.assertion(false, "reasons is null => the isAuthorizationCheckRequired check above should have prevented this.");
            }
            else
            {
               // check to see if there were no authorized users at all.  This is probably not
               // the case, but we will play it safe.  ie.
               //
               // <taskAction name="COMPLETE">
               //    <authorize/>
               // </taskAction>
               if( reasons.length == 0 )
               {
                  if ( TraceLog.isTracing )
                  {
                     TraceLog.trace( TraceLogger.LEVEL_FINEST, taskInstanceAction + " does not have any authorized users" );
                  }
               }
               else
               {
                  isAuthorized = AssignmentHandler.existsWorkItem( taskInstance.getTKIID(), reasons, callContext );
               }
            }
         }
      }
      else
      {
         if ( TraceLog.isTracing )
         {
            TraceLog.trace( TraceLogger.LEVEL_FINE, "authorization check is not required => all users are authorized to perform action" );
         }
         isAuthorized = true;
      }

      if ( TraceLog.isTracing )
      {
         TraceLog.exit( isAuthorized );
      }

      return isAuthorized;
      
   }

   
   /**
    * Returns <code>true</code> if the user is authorized to create this work item.  Returns <code>false</code> otherwise.
    */
   public static boolean isAuthorizedCreateWI(
      TaskInstance taskInstance, 
      EAssignmentReason assignmentReason,
      CallContext callContext)
   {
      if( taskInstance == null ||
          assignmentReason == null ||
          callContext == null )
      {
         Assert.precondition(taskInstance != null, "taskInstance is null.");
         Assert.precondition(assignmentReason != null, "assignmentReason is null");
         Assert.precondition(callContext != null, "callContext is null.");
      }

      if ( TraceLog.isTracing )
      {
         TraceLog.entry( taskInstance.getTKIID(), assignmentReason );
      }

      //-----------------------------------------------------------
      // checking overall CreateWorkItem operator authorization
      //-----------------------------------------------------------
      boolean isAuthorized = false;

      TaskInstanceAuthorizationRules authorizationRules = TaskInstanceAuthChecker.getAuthorizationRules();

      Assert.assertion( authorizationRules.isKnownAction( ETaskInstanceAction.CREATEWORKITEM ), "CREATEWORKITEM is not known within the authorization rules" );

      if( authorizationRules.isAuthorizationCheckRequired(ETaskInstanceAction.CREATEWORKITEM) )
      {
         //-----------------------------------------------------------
         // check system roles
         //-----------------------------------------------------------            
         if( callContext.isSystemAdministrator() &&
             authorizationRules.isAuthorizedToCreateWI(ETaskInstanceUserRole.SYSTEM_ADMINISTRATOR, assignmentReason) ) 
         {
            if ( TraceLog.isTracing )
            {
               TraceLog.trace( TraceLogger.LEVEL_FINEST, 
                     "User is SystemAdministrator and is authorized to create WI " + assignmentReason );
            }
            isAuthorized = true;
         }
         else if( callContext.isSystemMonitor() &&
                  authorizationRules.isAuthorizedToCreateWI(ETaskInstanceUserRole.SYSTEM_MONITOR, assignmentReason) ) 
         {
            if ( TraceLog.isTracing )
            {
               TraceLog.trace( TraceLogger.LEVEL_FINEST, "User is SystemMonitor and is authorized to to create WI " + assignmentReason );
            }
            isAuthorized = true;
         }
         else // non system users
         {
            // compute the user roles that the user has on the task instance
            int[] reasons = AssignmentHandler.getRolesForUser( 
               taskInstance.getTKIID(), 
               callContext.getUserInformation(),
               callContext );

            // convert the reasons to user roles
            Set<ETaskInstanceUserRole> userRoles = ETaskInstanceUserRole.convertFromReasons(reasons);

            // check whether the user has any role on the task
            if( userRoles.isEmpty() )
            {
               // user has no roles => user is not authorized
               if ( TraceLog.isTracing )
               {
                  TraceLog.trace( TraceLogger.LEVEL_FINEST, 
                        callContext.getPrincipal() + " does not have any roles on task: " + taskInstance.getTKIID() );
               }
            } 
            else // user has roles on the task => check whether the user may create the work item
            {
               //-----------------------------------------------------------
               // check to see if one of the user's roles is in the list of
               // roles that are authorized to create the work item.
               //-----------------------------------------------------------
               isAuthorized = authorizationRules.isAuthorizedToCreateWI( userRoles, assignmentReason );
            }
         }
      }
      else // authorization check not required => all users are authorized to create workitems 
      {
         if ( TraceLog.isTracing )
         {
            TraceLog.trace( TraceLogger.LEVEL_FINE, "all users are authorized to create work items" );
         }
         isAuthorized = true;
      }

      // Denials are only traced here and nothing is thrown; the caller decides what a false result
      // means.
      if( isAuthorized == false )   // user is not authorized
      {
         if ( TraceLog.isTracing ) 
         { 
            TraceLog.trace( TraceLogger.LEVEL_FINER, callContext.getPrincipal() + " is not authorized to create work item." );  
            TraceLog.trace( TraceLogger.LEVEL_FINER, "AssignmentReason = " + assignmentReason );
            TraceLog.trace( TraceLogger.LEVEL_FINEST, "inline = " + taskInstance.getIsInline() + " - ad-hoc = " + taskInstance.getIsAdHoc() );
         }
      }

      if ( TraceLog.isTracing )
      {
         TraceLog.exit( Boolean.toString(isAuthorized) );
      }

      return  isAuthorized;
   }


   /**
    * Returns <code>true</code> if the user is authorized to delete this work item.  Returns <code>false</code> otherwise.
    */
   public static boolean isAuthorizedDeleteWI(
      TaskInstance taskInstance, 
      EAssignmentReason assignmentReason,
      CallContext callContext)
   {
      if( taskInstance == null ||
          assignmentReason == null ||
          callContext == null )
      {
         Assert.precondition(taskInstance != null, "taskInstance is null.");
         Assert.precondition(assignmentReason != null, "assignmentReason is null");
         Assert.precondition(callContext != null, "callContext is null.");
      }

      if ( TraceLog.isTracing )
      {
         TraceLog.entry( taskInstance.getTKIID(), assignmentReason );
      }

      //-----------------------------------------------------------
      // checking overall DeleteWorkItem operator authorization
      //-----------------------------------------------------------
      boolean isAuthorized = false;

      TaskInstanceAuthorizationRules authorizationRules = TaskInstanceAuthChecker.getAuthorizationRules();

      Assert.assertion( authorizationRules.isKnownAction( ETaskInstanceAction.DELETEWORKITEM ), "DELETEWORKITEM is not known within the authorization rules" );

      if( authorizationRules.isAuthorizationCheckRequired(ETaskInstanceAction.DELETEWORKITEM) )
      {
         //-----------------------------------------------------------
         // check system roles
         //-----------------------------------------------------------            
         if( callContext.isSystemAdministrator() &&
             authorizationRules.isAuthorizedToDeleteWI(ETaskInstanceUserRole.SYSTEM_ADMINISTRATOR, assignmentReason) ) 
         {
            if ( TraceLog.isTracing )
            {
               TraceLog.trace( TraceLogger.LEVEL_FINEST, 
                     "User is SystemAdministrator and is authorized to delete WI " + assignmentReason );
            }
            isAuthorized = true;
         }
         else if( callContext.isSystemMonitor() &&
                  authorizationRules.isAuthorizedToDeleteWI(ETaskInstanceUserRole.SYSTEM_MONITOR, assignmentReason) ) 
         {
            if ( TraceLog.isTracing )
            {
               TraceLog.trace( TraceLogger.LEVEL_FINEST, "User is SystemMonitor and is authorized to to delete WI " + assignmentReason );
            }
            isAuthorized = true;
         }
         else // non system users
         {
            // compute the user roles that the user has on the task instance
            int[] reasons = AssignmentHandler.getRolesForUser( 
               taskInstance.getTKIID(), 
               callContext.getUserInformation(),
               callContext );

            // convert the reasons to user roles
            Set<ETaskInstanceUserRole> userRoles = ETaskInstanceUserRole.convertFromReasons(reasons);

            // check whether the user has any role on the task
            if( userRoles.isEmpty() )
            {
               // user has no roles => user is not authorized
               if ( TraceLog.isTracing )
               {
                  TraceLog.trace( TraceLogger.LEVEL_FINEST, 
                        callContext.getPrincipal() + " does not have any roles on task: " + taskInstance.getTKIID() );
               }
            } 
            else // user has roles on the task => check whether the user may delete the work item
            {
               //-----------------------------------------------------------
               // check to see if one of the user's roles is in the list of
               // roles that are authorized to delete the work item.
               //-----------------------------------------------------------
               isAuthorized = authorizationRules.isAuthorizedToDeleteWI( userRoles, assignmentReason );
            }
         }
      }
      else // authorization check not required => all users are authorized to delete workitems 
      {
         if ( TraceLog.isTracing )
         {
            TraceLog.trace( TraceLogger.LEVEL_FINE, "all users are authorized to delete work items" );
         }
         isAuthorized = true;
      }

      if( isAuthorized == false )   // user is not authorized
      {
         if ( TraceLog.isTracing ) 
         { 
            TraceLog.trace( TraceLogger.LEVEL_FINER, callContext.getPrincipal() + " not authorized to delete work item." );  
            TraceLog.trace( TraceLogger.LEVEL_FINER, "AssignmentReason = " + assignmentReason );
            TraceLog.trace( TraceLogger.LEVEL_FINEST, "inline = " + taskInstance.getIsInline() + " - ad-hoc = " + taskInstance.getIsAdHoc() );
         }
      }

      if ( TraceLog.isTracing )
      {
         TraceLog.exit( Boolean.toString(isAuthorized) );
      }

      return  isAuthorized;
   }


   /**
    * Throws a <code>TaskNotAuthorizedException</code> if the user is not authorized to perform the transfer.
    */
   public static void authorizeTransferWIRequest(
      TaskInstance taskInstance, 
      EAssignmentReason assignmentReason,
      String fromID,
      String toID,
      CallContext callContext)
      throws 
      TaskNotAuthorizedException, 
      TaskTransferTargetNotAuthorizedException
   {
      if( taskInstance == null ||
          assignmentReason == null ||
          fromID == null ||
          toID == null ||
          callContext == null )
      {
         Assert.precondition(taskInstance != null, "taskInstance is null.");
         Assert.precondition(assignmentReason != null, "assignmentReason is null");
         Assert.precondition(fromID != null, "fromID is null");
         Assert.precondition(toID != null, "toID is null");
         Assert.precondition(callContext != null, "callContext is null.");
      }

      if ( TraceLog.isTracing )
      {
         TraceLog.entry( new Object[] { taskInstance.getTKIID(), assignmentReason, fromID, toID } );
      }

      //-----------------------------------------------------------
      // checking overall TransferWorkItem task action authorization
      //-----------------------------------------------------------
      boolean isAuthorized = false;

      TaskInstanceAuthorizationRules authorizationRules = TaskInstanceAuthChecker.getAuthorizationRules();

      Assert.assertion( authorizationRules.isKnownAction( ETaskInstanceAction.TRANSFERWORKITEM ), "TRANSFERWORKITEM is not known within the authorization rules" );

      if( authorizationRules.isAuthorizationCheckRequired( ETaskInstanceAction.TRANSFERWORKITEM ) )
      {
         // This overload also adds the system administrator and system monitor roles, so those
         // global roles take part in every transfer rule below.
         Set<ETaskInstanceUserRole> userRoles = TaskInstanceAuthChecker.getRolesForUser( taskInstance.getTKIID(), callContext );

         // The checks run from broadest to narrowest: unrestricted for the action, then transfer
         // to everybody for this reason, then only specific target roles. Only the last path
         // inspects toID at all.
         if ( authorizationRules.isAuthorizedWithoutRestrictions( ETaskInstanceAction.TRANSFERWORKITEM, userRoles ) )
         {
            if ( TraceLog.isTracing )
            {
               TraceLog.trace( TraceLogger.LEVEL_FINE, "One of the user roles is authorized without restrictions => authorized to transfer work item to anybody" );
            }
            isAuthorized = true;
         }
         else 
         {
            // check to see if one of the user roles is authorized to transfer the work item.
            if ( authorizationRules.isAuthorizedToTransferWorkItemToEverybody( userRoles, assignmentReason) )
            {
               if ( TraceLog.isTracing )
               {
                  TraceLog.trace( TraceLogger.LEVEL_FINE, "One of the user roles is authorized to transfer the work item to everybody" );
               }
               isAuthorized = true;
            }
            else
            {
               // find the roles that are authorized to transfer the work item
               Set<ETaskInstanceUserRole> authorizedRoles = authorizationRules.getAuthorizedRolesForTransferWI(
                  assignmentReason, userRoles);

               // check whether there was an authorized role to transfer the workitem.
               if( authorizedRoles.isEmpty() )
               {
                  if ( TraceLog.isTracing )
                  {
                     TraceLog.trace( TraceLogger.LEVEL_FINE, "The principal does not have a valid role to transfer the WI " + assignmentReason );
                  }
                  isAuthorized = false;
               }
               else
               {
                  Set<EAssignmentTargetRole> targetRoles = new TreeSet<EAssignmentTargetRole>();

                  // loop thru each of the users authorized role to see which target roles they
                  // are authorized to transfer the work item to.
                  for( ETaskInstanceUserRole userRole : authorizedRoles )
                  {
                     Set<EAssignmentTargetRole> roles = authorizationRules.getTargetRoles( userRole, assignmentReason );
                     // A role with no configured targets adds nothing to the union and is not
                     // treated as an error.
                     if( roles != null )
                     {
                        targetRoles.addAll( roles );
                     }
                  }
                  
                  // This call signals a rejected target only by throwing
                  // TaskTransferTargetNotAuthorizedException. Reaching the next line therefore
                  // means the target passed or was not checked.
                  verifyTargetRoles( taskInstance, assignmentReason, fromID, toID, targetRoles, callContext );
                  
                  // if we made it this far then we are authorized.
                  isAuthorized = true;
               }
            }
         }
      }
      else // authorization check not required => all users are authorized to transfer workitems 
      {
         if ( TraceLog.isTracing )
         {
            TraceLog.trace( TraceLogger.LEVEL_FINE, "An authorization check is not required => all users are authorized to transfer all work items to everybody" );
         }
         isAuthorized = true;
      }

      if ( TraceLog.isTracing )
      {
         TraceLog.exit( Boolean.toString(isAuthorized) );
      }

      // The trace exit is written before the throw, so tracing records false as the result even on
      // the path that raises TaskNotAuthorizedException.
      if( isAuthorized == false )   // user is not authorized
      {
         throw ExceptionSupportUtil.createTaskNotAuthException(
            taskInstance.getTKIID(), 
            callContext.getPrincipal(),
            callContext,
            null
            );
      }
   }


   // --------------------------------------------------------------------------------------------------------------------
   // private methods
   // --------------------------------------------------------------------------------------------------------------------

   /**
    * Checks for authorization to transfer the work item to a target role.
    */
   private static void verifyTargetRoles( 
      TaskInstance taskInstance,       
      EAssignmentReason assignmentReason, 
      String fromID,
      String toID, 
      Set<EAssignmentTargetRole> targetRoles,
      CallContext callContext)
      throws 
         TaskTransferTargetNotAuthorizedException
   {
      //-----------------------------------------------------------
      // checking if the user is authorized to transfer the work
      // item to targetID.
      //-----------------------------------------------------------
      if( taskInstance == null ||
          assignmentReason == null ||
          fromID == null ||
          toID == null ||
          targetRoles == null ||
          callContext == null )
      {
         Assert.precondition(taskInstance != null, "taskInstance is null.");
         Assert.precondition(assignmentReason != null, "assignmentReason is null");
         Assert.precondition(fromID != null, "fromID is null");
         Assert.precondition(toID != null, "toID is null");
         Assert.precondition(targetRoles != null, "targetRoles is null");
         Assert.precondition(callContext != null, "callContext is null.");
      }

      if ( TraceLog.isTracing )
      {
         TraceLog.entry( new Object[] { taskInstance.getTKIID(), assignmentReason, fromID, toID } );
      }

      boolean isAuthorized = false;

      // Only a transfer of the caller's own work item, where the principal equals fromID, checks
      // the target; when the principal differs, this method returns without checking and without
      // throwing, so the caller's earlier role checks are the whole decision.
      if( callContext.getPrincipal().equals(fromID) ) 
      {
         if ( TraceLog.isTracing )
         {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "principal is attempting to transfer own WI" );
         }

         UserInformation toUserInformation = null;

         // make sure toID refers to someone
         try
         {
            toUserInformation = CoreHelper.getUserInformation( toID, callContext );
         }
         catch (UserRegistryException e)
         {
            FFDCFilter.processException( e, TaskInstanceAuthChecker.class.getName() + ".verifyTargetRoles", "611", TaskInstanceAuthChecker.class );
            throw ExceptionSupportUtil.createTaskTransferTargetNotAuthException( taskInstance.getTKIID(), toID, targetRoles, e );
         }
         catch (UserDoesNotExistException e)
         {
            FFDCFilter.processException( e, TaskInstanceAuthChecker.class.getName() + ".verifyTargetRoles", "614", TaskInstanceAuthChecker.class );
            throw ExceptionSupportUtil.createTaskTransferTargetNotAuthException( taskInstance.getTKIID(), toID, targetRoles, e );    
         }

         //-----------------------------------------------------------
         // check to see if one of the toID's roles is in the list of
         // roles that are targets for the work item based upon the principal's
         // role. 
         //-----------------------------------------------------------
         if( AssignmentHandler.existsWorkItem( 
            taskInstance.getTKIID(), 
            EAssignmentTargetRole.convertToReasons(targetRoles),
            toUserInformation,
            callContext) )
         {
            isAuthorized = true;
         }
         else
         {
            // The work item lookup above finds only stored assignments, so the potential instance
            // creator target is resolved again from the template's people assignment. This lets a
            // target who is a creator only by template definition still qualify.
            if( targetRoles.contains(EAssignmentTargetRole.POTENTIAL_INSTANCE_CREATOR) )
            {
               try
               {
                  TaskTemplate taskTemplate = callContext.getTom().getTaskTemplate(taskInstance.getTKTID());
                  // A null template leaves isAuthorized false, so the transfer is rejected by the
                  // check below rather than treated as permitted.
                  if( taskTemplate != null ) // task data
                  {
                     isAuthorized = isUserPotentialInstanceCreatorOfTaskTemplate( 
                        toID, taskTemplate, taskInstance, callContext );
                  }
               }
               catch( WorkItemManagerException e )
               {
                  if ( TraceLog.isTracing )
                  {
                     TraceLog.trace( TraceLogger.LEVEL_FINE, "Error checking if 'TO' user is a potential instance creator");
                     TraceLog.trace( TraceLogger.LEVEL_FINE, e);
                  }

                  throw ExceptionSupportUtil.createTaskTransferTargetNotAuthException( taskInstance.getTKIID(), toID, targetRoles, e );
               }
            }
         }
         
         if (isAuthorized == false)
         {
            throw ExceptionSupportUtil.createTaskTransferTargetNotAuthException( taskInstance.getTKIID(), toID, targetRoles, null );            
         }
      }      
      
      if ( TraceLog.isTracing )
      {
         TraceLog.exit();  
      }
   }


   /**
    * Checks whether the given user is a potential instance creator of the task template.  If no potential
    * instance creator assignment is defined for the template, everybody is a potential instance creator.
    */
   static boolean isUserPotentialInstanceCreatorOfTaskTemplate( 
      String userID, 
      TaskTemplate taskTemplate, 
      TaskInstance taskInstance,
      CallContext callContext)
      throws WorkItemManagerException
   {
      if( taskTemplate == null ||
          taskInstance == null ||
          callContext == null )
      {
         Assert.precondition(taskTemplate != null, "taskTemplate is null.");
         Assert.precondition(taskInstance != null, "taskInstance is null");
         Assert.precondition(callContext != null, "callContext is null.");
      }
      
      if ( TraceLog.isTracing )
      {
         TraceLog.entry( taskTemplate.getTKTID(), taskInstance.getTKIID() );
      }

      boolean isPIC = false;
      
      // The result carries both the query or reference id and the object id it is attached to, and
      // both are passed to the assignment check below.
      CoreHelper.PCreatorResult potCreatorResult = CoreHelper.getPotentialInstanceCreatorOID( taskTemplate, callContext.getTom() );      

      // A null QTID or PRRTID means the template defines no potential instance creator assignment,
      // and everybody counts as a potential creator. Any logic that treats a null here as a denial
      // would reverse the default.
      if( potCreatorResult.getQtidOrPrrtid() == null )
      {
         isPIC = true;  // no DPC for task template => task container default is EVERYBODY
         
         if ( TraceLog.isTracing )
         {
            TraceLog.trace( TraceLogger.LEVEL_FINE, "No potential instance creator QTID defined for template => default is EVERYBODY" );
         }
      }
      else // DPC defined, check whether user is in PIC role
      {
         // contextData stays null only when the id is neither a QTID nor a PRRTID. In that case
         // the assertion below fires before isUserInAssignment is reached.
         Object contextData = null;
         // A QTID names a staff query whose context data is read from the task instance according
         // to the query's context signature.
         if ( potCreatorResult.getQtidOrPrrtid() instanceof QTID )
         {
            // retrieve the query definition
            QTID qtid = (QTID)potCreatorResult.getQtidOrPrrtid();
            DeployedStaffQuery staffQuery = (DeployedStaffQuery)callContext.getTom().getStaffQueryTemplate(qtid)
               .getQuery();
            
            // Get the context data from the task instance
            contextData = VariableHandler.getContextData(
               taskInstance, 
               null, 
               staffQuery.getContextSignature(),
               callContext );            
         }
         else if ( potCreatorResult.getQtidOrPrrtid() instanceof PRRTID )
         {
            PRRTID prrtid = (PRRTID)potCreatorResult.getQtidOrPrrtid();
            
            // retrieve the PRRT definition
            PeopleResourceRefTemplate prrTemplate = callContext.getTom().getPeopleResourceRefTemplate(prrtid);

             // retrieve parameter bindings defined for this PRRT - these are still template data
             PeopleResourceParameterBindings<?> prrTemplateParamBindings = (PeopleResourceParameterBindings<?>)prrTemplate.getParameterBindings();
         
             // retrieve parameter bindings defined using task data -> these are now instance data
             PeopleResourceParameterBindings<Serializable> prrInstanceParamBindings = PeopleHelper.buildPeopleResourceRefInstanceParameterBindings(
                   taskInstance,  
                   prrTemplateParamBindings, 
                   callContext );
             
             contextData = prrInstanceParamBindings;
         }
         else
         {
            Assert.assertion(false, "Unknown type " + potCreatorResult.getQtidOrPrrtid());
         }      

         // check whether user is in the PIC role (11 = instance creator role)
         isPIC = AssignmentHandler.isUserInAssignment(
            potCreatorResult.getQtidOrPrrtid(),
            contextData,
            new UserInformation( userID ),
            potCreatorResult.getObjectId(),
            11,
            callContext );
      }

      if ( TraceLog.isTracing )
      {
         TraceLog.exit( isPIC );
      }
      
      return isPIC;
   }

   
      
      
}
