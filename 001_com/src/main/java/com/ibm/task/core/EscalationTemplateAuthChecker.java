package com.ibm.task.core;

import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.EscalationTemplate;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.EscalationTemplateNotAuthorizedException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.ExceptionSupportUtil;
import com.ibm.task.util.HTMUtils;
import com.ibm.task.util.TraceLog;

/**
 * Class to check the access constraints for an Escalation Template
 */
final class EscalationTemplateAuthChecker
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Ltd. 2005, 2009.\n\n";
    
    /**
     * Check the escalationTemplate allowed roles:
     * isEPotentialInstanceOriginator
     */
    protected static final int[] ESCALATION_TEMPLATE_ROLES_POTENTIAL_INSTANCE_CREATOR = 
        {
            11 
        };

    /**
     * Check the escalationTemplate allowed roles:
     * isAdministrator
     */
    protected static final int[] ESCALATION_TEMPLATE_ROLES_ADMIN = 
        { 
            7 
        };

    /**
     * Check the escalationTemplate allowed roles:
     * isReader
     */
    protected static final int[] ESCALATION_TEMPLATE_ROLES_READER = 
        { 
            3 
        };

    /**
     * Check the escalationTemplate allowed roles:
     * isAdministrator, isReader or isEPotentialInstanceOriginator
     */
    protected static final int[] ESCALATION_TEMPLATE_ROLES_ALL = 
        { 
            3, 11, 7 
        };

    /**
     * List of methods allowed for Administrators
     */
    protected static final int[] ESCALATION_TEMPLATE_ACTIONS_ALLOWED_FOR_ADMINISTRATOR = 
    {
        10204,
        10205,
        10206,
        10207
    };
    
    /**
     * List of methods allowed for EPotentialInstanceOriginators
     */
    protected static final int[] ESCALATION_TEMPLATE_ACTIONS_ALLOWED_FOR_EPOTENTIALINSTANCECREATOR = 
    {
        10204,
        10205,
        10206,
        10207
    };
    
    /**
     * List of methods allowed for Readers
     */
    protected static final int[] ESCALATION_TEMPLATE_ACTIONS_ALLOWED_FOR_READER = 
    {
        10204,
        10205,
        10206,
        10207
    };
    
	/**
	 * Checks if the specified action is allowed for the authenticated user.
	 * @param template The escalation template, which must be non-null.
	 * @param action Specifies the action which is check for authorization.
	 * @param context The call context, which must be non-null.
	 * @return true when authorization is given, false otherwise.
     * @throws com.ibm.task.api.EscalationTemplateNotAuthorizedException
	 * @see #getAllowedActions
	 * @see EscalationTemplateNotAuthorizedException
	 */
	protected static boolean isAuthorized(EscalationTemplate template, int action, CallContext context) 
			throws EscalationTemplateNotAuthorizedException
	{
	    // Both preconditions sit inside this guard so that the common non-null path costs only one
	    // test. Each Assert call then reports which of the two arguments was missing.
	    if (template == null || context == null)
	    {
	        // programming error
	        Assert.precondition(template != null, "template is null.");
	        Assert.precondition(context != null, "call context is null.");
	    }
	    
		// This starts false so that the finally block traces a definite result even if a role
		// check throws before any assignment.
		boolean authorized = false;
		
		ESTID estid = template.getESTID();
		try
		{
	        // entry-trace		
	        if (TraceLog.isTracing)
	        {
	            // The name and ESTID are only built into a string when tracing is on, because the
	            // concatenation would otherwise run on every authorization check.
	            TraceLog.entry(template.getName() + " / " + estid + " authorized for : " + action);
	        }
	        
	        // quick check: if user has system administrator role, it is authorized always 
	        if (context.isSystemAdministrator())
	        {
	            // A system administrator is authorized for any action value, including values the
	            // switch below would reject. The role lookups are skipped entirely.
	            authorized = true;
	        }
	        else if (context.isSystemMonitor())
	        {
	            // A system monitor is granted only this fixed set of actions. Any other action
	            // falls through to the role checks below, which assert on unknown values.
	            switch (action)
	            {
	                case 10204:
	                case 10205:
	                case 10206:
	                case 10207:
	                // 10208 is accepted here but is not in any
	                // ESCALATION_TEMPLATE_ACTIONS_ALLOWED_FOR_* array. So getAllowedActions never
	                // reports it, even though isAuthorized can grant it.
	                case 10208:
	                    
	                    authorized = true;
	                    break;
	                    
	                default:
	                    // not authorized
	            }
	        }
	        
            // if not yet authorized, check further if user has an allowed role
	        if (!authorized)
	        {
    	        QTID readerQtid = null;
    	        QTID adminQtid = null;
    	        CoreHelper.PCreatorResult pCreatorResult = null;
    	        // The task template is loaded only when the quick checks did not already grant
    	        // access. This avoids a database read for administrators and for monitors using a
    	        // listed action.
    	        TaskTemplate taskTemplate = template.getTaskTemplate(context.getTom());
    	        if (taskTemplate == null)
    	        {
    	            // An escalation template is expected always to belong to a task template. The
    	            // role checks below dereference taskTemplate without a further null test.
    	            Assert.assertion(false, "Escalation template has no Task template");
    	        }
    	        
    	        // check allowed roles for given action
    	        switch (action)
    	        {
    	            // Every accepted action uses the same three roles, so the switch only
    	            // separates known actions from invalid ones. Adding an action that needs
    	            // different roles means giving it its own case here.
    	            case 10204:
    	            case 10205:
    	            case 10206:
    	            case 10207:
    	            case 10208:
    	                // core roles for all methods
    	                adminQtid = taskTemplate.getAdminQTID();
    	                readerQtid = taskTemplate.getReaderQTID();
    	                // The potential instance creator query may belong to an object other than
    	                // the task template. Its object ID and type are therefore taken from the
    	                // result rather than from taskTemplate.
    	                pCreatorResult = CoreHelper.getPotentialInstanceCreatorQTID(taskTemplate, context.getTom());
    	                break;
    	            
    	            default:
                        {
                            String message = "Invalid action " + String.valueOf(action);
                            if (TraceLog.isTracing)
                            {
                                TraceLog.trace(TraceLogger.LEVEL_FINE, message);
                            }
                            // An unknown action value is treated as an internal programming error,
                            // not as a plain refusal.
                            Assert.assertion(false, "InvalidBranchError: "+message);
                        }
    	        }
    	        
                // evaluate roles
                try
                {
                    WorkItemManager wim = context.getWIM();

                    // Roles are checked in the order admin, potential instance creator, reader.
                    // Each later check runs only if the earlier ones failed, so the cheapest
                    // successful match ends the staff queries.
                    if (adminQtid != null)
                    {
                        // The last argument 7 matches ESCALATION_TEMPLATE_ROLES_ADMIN. If there is
                        // no admin query, this check is skipped and authorized stays false for the
                        // next step.
                        authorized = wim.isUserInStaff(
                            adminQtid,                      // Query Table ID
                            null,                           // parameter structure (this can be null if no variable parameter are used)
                            context.getUserInformation(),   // UserInformation
                            taskTemplate.getTKTID(),     // object ID of task template    
                            6,                              // object ID type
                            7                               // required role
                           );
                    }
                    
                    if (!authorized)
                    {
                        if(pCreatorResult.getQTId() != null){
                            // Role 11 matches
                            // ESCALATION_TEMPLATE_ROLES_POTENTIAL_INSTANCE_CREATOR. The object ID
                            // and type come from pCreatorResult, not from the task template.
                            authorized = wim.isUserInStaff(
                                pCreatorResult.getQTId(),                      // Query Table ID
                                null,                                          // parameter structure (this can be null if no variable parameter are used)
                                context.getUserInformation(),                  // UserInformation
                                pCreatorResult.getObjectId(),                  // object ID    
                                pCreatorResult.getObjectIdType(),              // object ID type
                                11                                             // required role
                               );
                        }
                        else
                        {
                            // if pCreatorQTId is null, assume everyone is potential instance originator
                            authorized = true;
                        }
                    }
                    
                    // This is reached only when neither admin nor potential creator applied.
                    // However, the null-query rule above already grants everyone access, so the
                    // reader check only runs when a creator query exists and the user is not in
                    // it.
                    if (!authorized)
                    {
                        if (readerQtid != null)
                        {
                            // Role 3 matches ESCALATION_TEMPLATE_ROLES_READER.
                            authorized = wim.isUserInStaff(
                                readerQtid,                    // Query Table ID
                                null,                           // parameter structure (this can be null if no variable parameter are used)
                                context.getUserInformation(),   // UserInformation
                                taskTemplate.getTKTID(),     // object ID of task template    
                                6,                              // object ID type
                                3                               // required role
                               );
                        }
                        else
                        {
                            // if readerQTId is null, assume everyone is reader
                            authorized = true;
                        }
                    }
                }
                catch(WorkItemManagerException wime)
                {
                    // A failed staff lookup is recorded for first-failure data capture, and then
                    // surfaced as a not-authorized exception instead of returning false. A caller
                    // therefore cannot confuse a lookup failure with a denial.
                    FFDCFilter.processException( wime, 
                                                 "EscalationTemplateAuthChecker.isAuthorized", // $NON-NLS-1$
                                                 "305", context.getUserInformation(),
                                                         new Object[] {context.getPrincipal(), estid});
            
                    // trace as fine
                    if (TraceLog.isTracing)
                    {
                        // The message names the administrator check, but this catch covers all
                        // three isUserInStaff calls.
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not determine if user is administator.");
                        TraceLog.trace(TraceLogger.LEVEL_FINE, wime);
                    }
                    
                    // rethrow boundary API exception
                    throw ExceptionSupportUtil.createEscalationTemplateNotAuthException(
                        template.getESTID(), 
                        context.getPrincipal(), 
                        context, 
                        wime);
                }
	        } // if (!authorized)
            // exit-trace
            if (TraceLog.isTracing)
            {
                // for trace
                if (!authorized)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, context.getPrincipal() + " is NOT authorized for " + action);
                }
                else
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, context.getPrincipal() + " is authorized for " + action);
                }
            }
		}
		finally
		{
		    // exit-trace, also on abnormal exit
            if (TraceLog.isTracing)
            {
                // This runs on normal return and on exceptions. On an exception, the value shown
                // is whatever authorized held when the throw happened.
                TraceLog.exit(estid + " : authorized = " + authorized);
            }
		}
		
		return authorized;
	}

	/**
	 * Gets the actions which the current authenticated user can perform on the
	 * escalation template.
	 * @param template The escalation template, which must be non-null.
	 * @param context The call context, which must be non-null.
	 * @return Returns an array of action values or an empty array if the user
	 *         is authorized for no action on the escalation template.
	 * @exception com.ibm.task.api.WorkItemManagerException
	 *		If an unexpected failure occurs.
	 * @see #isAuthorized
	 */
	protected static int[] getAllowedActions(EscalationTemplate template, CallContext context) 
	    throws com.ibm.task.api.WorkItemManagerException
	{
	    // The preconditions are grouped the same way as in isAuthorized, so only a null argument
	    // pays for the Assert calls.
	    if (template == null || context == null)
	    {
	        // programming error
	        Assert.precondition(template != null, "escalation template is null.");
	        Assert.precondition(context != null, "call context is null.");
	    }

	    // This stays null until a role is found. A null value is the signal, checked below, that
	    // no role matched yet.
	    int[] allowedActions = null;
	    
        ESTID estid = template.getESTID();
	    try
	    {
	        if (TraceLog.isTracing)
	        {
	            TraceLog.entry(template.getName() + " / " + estid);
	        }

	        // fetch the task template
	        TaskTemplate taskTemplate = template.getTaskTemplate(context.getTom());
	        if (taskTemplate == null)
	        {
	            // Same rule as in isAuthorized: the queries below need the task template's QTIDs
	            // and TKTID.
	            Assert.assertion(false, "Escalation template has no Task template");
	        }

	        WorkItemManager wim = context.getWIM();
            QTID adminQTID = taskTemplate.getAdminQTID();
	        // The system administrator test comes first and short-circuits the staff query. The
	        // query is also skipped when the template defines no admin QTID, in which case no one
	        // gets administrator actions from the template.
	        if (context.isSystemAdministrator()
	            || ( adminQTID != null
	                 && wim.isUserInStaff( adminQTID, 
				         null,   
				         context.getUserInformation(),
				         taskTemplate.getTKTID(), 
				         6,  
				         7      
	                   )))
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINER, "User is admin");
                }

                // These arrays are shared static instances, not copies. A caller that writes into
                // the returned array changes the result for every later call.
                allowedActions = ESCALATION_TEMPLATE_ACTIONS_ALLOWED_FOR_ADMINISTRATOR;
            }
            else
            {
                // fetch qtids (for role checks) 
    	        CoreHelper.PCreatorResult pCreatorResult = CoreHelper.getPotentialInstanceCreatorQTID(taskTemplate, context.getTom());
    	        // Unlike the admin and reader roles, a missing potential creator query grants the
    	        // role to everyone. That differs from the null-admin rule.
    	        if(pCreatorResult.getQTId() != null){
        	        if (wim.isUserInStaff( pCreatorResult.getQTId(), 
        	                null,   
        	                context.getUserInformation(),
        	        		pCreatorResult.getObjectId(), 
        	        		pCreatorResult.getObjectIdType(),  
        	                11      
        	            ))
        	        {
        	            if (TraceLog.isTracing)
        	            {
        	                TraceLog.trace(TraceLogger.LEVEL_FINER, "User is PotentialInstanceCreator");
        	            }
    
        	            allowedActions = ESCALATION_TEMPLATE_ACTIONS_ALLOWED_FOR_EPOTENTIALINSTANCECREATOR;
        	        }
    	        }
    	        else
    	        {
    	            // if there is no qtid for the potential instance creator, let everbody have the role
    	            allowedActions = ESCALATION_TEMPLATE_ACTIONS_ALLOWED_FOR_EPOTENTIALINSTANCECREATOR;
    	        }
    	            
                // This is reached only when the user is not a potential creator. A system monitor
                // is checked before the reader query, so monitors need no staff lookup.
                if (allowedActions == null)
                {
                    if (context.isSystemMonitor())
                    {
                        if (TraceLog.isTracing)
                        {
                            TraceLog.trace(TraceLogger.LEVEL_FINER, "User is system monitor");
                        }
        
                        allowedActions = ESCALATION_TEMPLATE_ACTIONS_ALLOWED_FOR_READER;
                    }
                    else
                    {
                        // A null reader query grants nothing here, whereas isAuthorized treats a
                        // null reader query as granting everyone reader access.
                        QTID readerQTID = taskTemplate.getReaderQTID();
                        if (readerQTID != null && wim.isUserInStaff( readerQTID, 
                				        null,   
                				        context.getUserInformation(),
                				        taskTemplate.getTKTID(), 
                				        6,  
                				        3      
                				    ))
                        {
        	                if (TraceLog.isTracing)
        	                {
        	                    TraceLog.trace(TraceLogger.LEVEL_FINER, "User is Reader");
        	                }
        
        	                allowedActions = ESCALATION_TEMPLATE_ACTIONS_ALLOWED_FOR_READER;
                        }
                    }
                }
            }

            // if allowedActions is still null, the user has no role => create a dummy empty array
            if (allowedActions == null)
            {
                // An empty array is returned instead of null, so callers can iterate without a
                // null check. The documentation promises an empty array when no action is allowed.
                allowedActions = new int[0];
            }
	    }
        catch(WorkItemManagerException wime)
        {
            // The API-level WorkItemManagerException wraps the internal one. This keeps the
            // internal exception type from crossing the API boundary.
            FFDCFilter.processException( wime, 
                                         "EscalationTemplateAuthChecker.getAllowedActions", // $NON-NLS-1$
                                         "479", context.getUserInformation(),
                                                 new Object[] {estid});
            
            // trace as fine
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Getting the allowed actions for template failed.");
                TraceLog.trace(TraceLogger.LEVEL_FINE, wime);
            }
            
            // rethrow boundary API exception
            throw new com.ibm.task.api.WorkItemManagerException(wime);
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                // In the finally block, allowedActions may still be null if a staff query threw.
                // HTMUtils.toString receives that null.
                TraceLog.exit(estid + " : " + HTMUtils.toString(allowedActions));
            }
        }
        
        return allowedActions;
	}

}
