package com.ibm.task.core;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;

/**
 * User authorization checker utility
 */
final class UserAuthChecker
{
   public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2006, 2007.\n\n";

   public static final int GET_USER_SUBSTITUTION_DATA = 1;
   public static final int SET_USER_SUBSTITUTION_DATA = 2;

   /**
    * Indexed by action code; index 0 fills the slot because action codes start at 1.
    */
   public static final String[] ACTION_AS_STRING = new String[]
   { "dummy", "GET_USER_SUBSTITUTION_DATA", "SET_USER_SUBSTITUTION_DATA", };

   /** 
    * Authorization check.
    * System administrators are allowed to do anything.
    * System monitors are allowed to get substitution data.
    * When restrictSubstituteManagementToAdmins is false anybody is allowed to do anything.
    * Users are always allowed to manage their own data.
    * 
    * @param userId Name of the user the action is to be taken for.
    * @param action Action that is be taken.
    * @param callContext Context of the API call.
    * 
    * @return true when authorized, false otherwise.
    */
   protected static boolean isAuthorized(String userId, int action, CallContext callContext)
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry( userId );
      }

      boolean isAuthorized = callContext.isSystemAdministrator();
      String principal = callContext.getPrincipal();

      // system monitors can always get data
      if (! isAuthorized)
      {
         // extended check for system monitors
         if (action == GET_USER_SUBSTITUTION_DATA)
         {
            // Monitors gain only read access; a set action by a monitor falls through to the later
            // checks.
            isAuthorized = callContext.isSystemMonitor();
         }               
      }

      // when not restricted all actions are authorized for all users
      if (! isAuthorized)
      {
         // When the restriction is off, every user passes regardless of action or target user.
         if (! HTMEnvironment.isRestrictSubstituteManagementToAdmins())
         {
            isAuthorized = true;
         }
      }

      // users are authorized to manage their own substitutions
      if (! isAuthorized)
      {
         // A null principal would throw here; userId may be null, which then simply fails the
         // match.
         if (principal.equals(userId))
         {
            isAuthorized = true;               
         }               
      }

      if (TraceLog.isTracing)
      {
         if (! isAuthorized)
         {
            TraceLog.trace( TraceLogger.LEVEL_FINER, 
                           principal + " not authorized for " + action );
            TraceLog.trace( TraceLogger.LEVEL_FINER, 
                           "Is system admin = " + callContext.isSystemAdministrator() );
            TraceLog.trace( TraceLogger.LEVEL_FINER, 
                           "Is system monitor = " + callContext.isSystemMonitor() );
            TraceLog.trace( TraceLogger.LEVEL_FINER, 
                           "Is restricted to admins = " + HTMEnvironment.isRestrictSubstituteManagementToAdmins() );
         }

         TraceLog.exit( Boolean.valueOf( isAuthorized ) );
      }
      return isAuthorized;
   }

}
