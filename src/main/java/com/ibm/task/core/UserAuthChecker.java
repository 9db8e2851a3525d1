package com.ibm.task.core;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.util.CaseConversionUtils;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;

/**
 * Decides who may read or write a user's substitution data: admins for both, monitors for reads,
 * everyone when the restriction is off, otherwise only the user themself.
 */
final class UserAuthChecker {

    // copyright notice
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006, 2011.\n\n";
    
    public static final int GET_USER_SUBSTITUTION_DATA = 1;
    public static final int SET_USER_SUBSTITUTION_DATA = 2;
    /**
     * Indexed by the action constants, so slot 0 is filler and new actions must keep this array
     * aligned with their numeric values.
     */
    public static final String[] ACTION_AS_STRING = { "dummy",
        "GET_USER_SUBSTITUTION_DATA", "SET_USER_SUBSTITUTION_DATA" };
    
    /**
     * Check whether the user userid is authorized to invoke the specified action
     * 
     * @param userid - name of the user whose substitutes it is
     * @param action -  the interface operation to be authorized. 
     * Must be of GET_USER_SUBSTITUTION_DATA or SET_USER_SUBSTITUTION_DATA
     * @return true if the userid is authorized to call the operation specified. 
     */
    protected static boolean isAuthorized(String userid, int action, CallContext callContext) {
        if (TraceLog.isTracing) {
            TraceLog.entry(userid);
        }
        // Allow system admins and system monitors to manage substitutes for other users
        boolean isAuthorized = callContext.isSystemAdministrator();
        String principal = callContext.getPrincipal();
        // Monitors gain read access only; a SET request from a monitor falls through to the later
        // checks.
        if (!isAuthorized && (action == GET_USER_SUBSTITUTION_DATA)) {
            isAuthorized = callContext.isSystemMonitor();
        }
        
        //If the property is set to false, then allow all users to get and set substitute data
        if(!isAuthorized && !HTMEnvironment.isRestrictSubstituteManagementToAdmins()){
            isAuthorized = true;
        }
        
        // Allow users (who generally are non-admins) to manage their own substitutes
        if (!isAuthorized) {
            // a non-admin, non-monitor always works on himself or herself
            // check if user id needs case conversion
            String caseConvertedUserId = CaseConversionUtils.convertUserIfNeeded(userid);
            // The comparison uses the converted target id against the unconverted principal, so a
            // match depends on the principal already being in converted form.
            if (principal.equals(caseConvertedUserId)) {
                isAuthorized = true;
            }
        }

        if (TraceLog.isTracing) {
            if (!isAuthorized) {
                TraceLog.trace(TraceLogger.LEVEL_FINER, principal + " not authorized for " + action);
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Is system admin = " + callContext.isSystemAdministrator());
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Is system monitor = " + callContext.isSystemMonitor());
                TraceLog.trace(TraceLogger.LEVEL_FINER, "Is restricted to admins = " + HTMEnvironment.isRestrictSubstituteManagementToAdmins());
            }
            TraceLog.exit(isAuthorized);
        }
        return isAuthorized;
    }
    
}
