package com.ibm.task.auth;

import com.ibm.bpe.api.QTID;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TaskTemplateNotAuthorizedException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.core.ETaskTemplateAction;
import com.ibm.task.core.ETaskTemplateUserRole;
import com.ibm.task.core.LoadingAuthorizationRulesFailedException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.ExceptionSupportUtil;
import com.ibm.task.util.TraceLog;

import java.util.HashSet;
import java.util.Set;

/**
 * This class implements the authorization checks
 * associated with task templates.
 * 
 * The general logic to determine if a user is authorized 
 * for a task template action resides in 
 * {@link #isAuthorized(TaskTemplate, ETaskTemplateAction, CallContext)}
 * that distinguishes between roles that could have granted
 * extra privileges because of their direct user to template
 * relationship.
 * E.g. if the action can be performed by the administrator
 * a user has to be the administrator of the template if he
 * wants to perform the action.
 */
public class TaskTemplateAuthChecker
{
	public static final String COPYRIGHT = 
		"\n\n" +
		"(C) Copyright Example Vendor Ltd. 2009, 2010." +
		"\n\n";  

	/**
	 * Returns the roles the user specified in the call context
	 * has for the task template passed as parameter.
	 * 
	 * @param taskTemplate - user to role relationship must be checked for this template
	 * @param callContext - user information
	 * 
	 * @return Set<ETaskTemplateUserRole> - never <code>null</code>, might be empty
	 * @throws WorkItemManagerException 
	 */
	static <R> Set<ETaskTemplateUserRole> findAuthorizedRoles(TaskTemplate taskTemplate, CallContext callContext) throws WorkItemManagerException {
		
		// Both preconditions are checked only when one argument is null, so the usual path pays
		// for a single test; Assert.precondition then reports whichever argument was missing.
		if (taskTemplate == null || callContext == null) {
			Assert.precondition(taskTemplate != null, "taskTemplate is null.");
			Assert.precondition(callContext != null, "callContext is null.");
		}
		if (TraceLog.isTracing) {
			TraceLog.entry(taskTemplate.getName());
		}
		
		// At most five roles can be added here; the set holds only those this user actually has,
		// and it stays empty for a user with no role.
		final Set<ETaskTemplateUserRole> authorizedRoles = 
			new HashSet<ETaskTemplateUserRole>(3, 3);
		
		/* admin and monitor role - check if user in authorized container role*/
		if (callContext.isSystemAdministrator()) {
			authorizedRoles.add(ETaskTemplateUserRole.SYSTEM_ADMINISTRATOR);
		}
		if (callContext.isSystemMonitor()) {
			authorizedRoles.add(ETaskTemplateUserRole.SYSTEM_MONITOR);
		}
		
		/* check user to role relationship for task template */
		if (isUserAdministratorOfTaskTemplate(taskTemplate, callContext)){
			authorizedRoles.add(ETaskTemplateUserRole.ADMINISTRATOR);
		}
		// This check reports true when the template defines no creator QTID, so every user who
		// reaches this point gains POTENTIAL_INSTANCE_CREATOR for such a template.
		if (isUserPotentialInstanceCreatorOfTaskTemplate(taskTemplate, callContext)) {
			authorizedRoles.add(ETaskTemplateUserRole.POTENTIAL_INSTANCE_CREATOR);
		}
		if (isUserReaderOfTaskTemplate(taskTemplate, callContext)) {
			authorizedRoles.add(ETaskTemplateUserRole.READER);
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit(authorizedRoles);
		}

		return authorizedRoles;
	}
	
	/**
	 * @return a <code>Set</code> with 
	 * 			the {@link ETaskTemplateAction}s for which
	 * 			the users fulfilling the role requirements of
	 * 			the specified {@link CallContext} for the specified
	 * 			template are authorized
	 */
	public static Set<ETaskTemplateAction> getAuthorizedActions(TaskTemplate taskTemplate, CallContext callContext) 
		throws WorkItemManagerException {
		
		if (taskTemplate == null || callContext == null) {
			Assert.precondition(taskTemplate != null, "taskTemplate is null.");
			Assert.precondition(callContext != null, "callContext is null.");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(taskTemplate.getName());
		}
		
		/* get the user roles */
		final Set<ETaskTemplateUserRole> authorizedRoles = findAuthorizedRoles(taskTemplate, callContext);
		
		/* get the authorized actions for the roles */		
		final Set<ETaskTemplateAction> authorizedActions = 
			getAuthorizationRules().getAuthorizedActions(authorizedRoles, true);
		
		if (TraceLog.isTracing) {
			TraceLog.exit(authorizedActions);
		}
		
		return authorizedActions;
	}
	
	/**
	 * @return the rules pertaining to actions on task templates
	 */
	private static TaskTemplateAuthorizationRules getAuthorizationRules() {
		
		// This stays null only when loading failed and the assertion below does not throw; callers
		// then dereference it without a check.
		TaskTemplateAuthorizationRules rules = null;
		
		try {
			
			rules = AuthorizationChecker.getInstance().getTaskTemplateAuthorizationRules();
			
		} catch (LoadingAuthorizationRulesFailedException e) {
			FFDCFilter.processException(e, TaskTemplateAuthChecker.class.getName()
				                        + ".getAuthorizationRules", "144");
			// Reaching this branch means the rules could not be loaded, which the container
			// startup is expected to have prevented.
			Assert.assertion(false, "The HTM Container should not have been started if loading the rules failed.");
		}
		return rules;
	}
	
	/**
	 * Determines if the specified {@link ETaskTemplateAction} can be performed on the 
	 * specified template against the specified {@link CallContext}.
	 * The default is <b>not</b> authorized.
	 * The check is based appropriately on the user's roles or on the user to 
	 * template relationships.
	 *  
	 * @param taskTemplate the task template
	 * @param taskTemplateAction the action to check the authorization's for
	 * @param callContext the call context to be used in all calls.
	 * 
	 * @return <code>true</code> if the action is authorized, <code>false</code> otherwise.
	 * @throws TaskTemplateNotAuthorizedException if checking the user's roles fails
	 */
	public static boolean isAuthorized(TaskTemplate taskTemplate, ETaskTemplateAction taskTemplateAction, CallContext callContext) 
		throws TaskTemplateNotAuthorizedException {
		
		if (taskTemplate == null || taskTemplateAction == null || callContext == null) {
			Assert.precondition(taskTemplate != null, "taskTemplate is null.");
			Assert.precondition(taskTemplateAction != null, "taskTemplateAction is null");
			Assert.precondition(callContext != null, "callContext is null.");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(taskTemplate.getName(), taskTemplateAction);
		}
		
		// The result starts as not authorized, so a role check that is never reached leaves access
		// denied.
		boolean result = false;
		
		/* determine if the authorization check is required */
		final TaskTemplateAuthorizationRules rules = getAuthorizationRules();
		
		// Actions registered without an authorization check skip every role test below and are
		// granted to all users.
		if (rules.isAuthorizationCheckRequired(taskTemplateAction)) {
		
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, "authorization check is required => checking user's roles against the authorized roles");
			}
			
			final Set<ETaskTemplateUserRole> authorizedRoles = 
				rules.getAuthorizedRoles(taskTemplateAction);
			
			// The checks run from cheapest to most expensive: the two container roles need only
			// the call context, while the template roles query staff membership and may throw.
			// Short-circuit evaluation stops at the first role that grants access.
			try {
			
				/* check user in admin role */
				result = 									
					isAuthorizedAsSystemAdministrator(authorizedRoles, callContext) ||

					/* user in monitor role */
					isAuthorizedAsSystemMonitor(authorizedRoles, callContext) ||

					/* user is reader */
					isAuthorizedAsReader(taskTemplate, authorizedRoles, callContext)||
							
					/* user is potential instance creator */
					isAuthorizedAsPotentialInstanceCreator(taskTemplate, authorizedRoles, callContext)||

					/* user is administrator */
					isAuthorizedAsAdministrator(taskTemplate, authorizedRoles, callContext);
				
			} catch (WorkItemManagerException workItemManagerException) {
				
				// A failure while resolving staff membership is reported as not authorized for
				// this template instead of returning false, so callers can tell an error apart
				// from a denial.
				throw ExceptionSupportUtil.createTaskTemplateNotAuthException(taskTemplate.getTKTID(),
																	   	   	  callContext.getPrincipal(), 
																	   	   	  callContext, 
																	   	   	  workItemManagerException);
			}
		} else {
			/* no authorization required => everybody is allowed to perform the action */
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, "authorization check is not required => all users are authorized to perform action");
			}
			
			result = true;
		}
		
		if (TraceLog.isTracing) {
			if (!result) {
				// This block is diagnostic trace output only and runs just for denied requests.
				TraceLog.trace(TraceLogger.LEVEL_FINER, "User '" + callContext.getPrincipal() + "' is not authorized for action '" + taskTemplateAction + "'");
				TraceLog.trace(TraceLogger.LEVEL_FINER, "Is system admin: " + callContext.isSystemAdministrator());
				TraceLog.trace(TraceLogger.LEVEL_FINER, "inline = " + taskTemplate.getIsInline() + " - ad-hoc = " + taskTemplate.getIsAdHoc());
			}
			TraceLog.exit();
		}
		return result;
	}
	
	/**
	 * Determines if the template administrator of the specified <code>TaskTemplate</code> is 
	 * allowed to perform the action.
	 * 
	 * Returns false if the doubts remain.
	 * 
	 * @param taskTemplate a template
	 * @param authorizedRoles a set of roles
	 * @param callContext the user information
	 * @return true if the template administrator is authorized, 
	 * 		   false otherwise and in case of doubt
	 * 
	 * @throws WorkItemManagerException
	 */
	static boolean isAuthorizedAsAdministrator(final TaskTemplate taskTemplate, 
											   final Set<ETaskTemplateUserRole> authorizedRoles,
					   						   final CallContext callContext) throws WorkItemManagerException {
		
		// Each of the isAuthorizedAs methods checks a role in two steps: first whether the rules
		// grant the action to that role at all, and only then whether this user holds the role for
		// this template.
		if (taskTemplate == null || authorizedRoles == null || callContext == null) {
			Assert.precondition(taskTemplate != null, "taskTemplate is null.");
			Assert.precondition(authorizedRoles != null, "authorizedRoles is null");
			Assert.precondition(callContext != null, "callContext is null.");
		}
		
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		
		boolean result = false;
				
		// When the rules do not list ADMINISTRATOR for the action, the staff lookup is skipped and
		// the result is false, even for a real template administrator.
		if (authorizedRoles.contains(ETaskTemplateUserRole.ADMINISTRATOR)) {
			
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, 
							   "Administrator role is authorized to perform action => checking if user is administrator of template");
			}
			result = isUserAdministratorOfTaskTemplate(taskTemplate, callContext);
			
		} else {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, 
							   "Administrator role is NOT authorized to perform action");
			}
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit(Boolean.valueOf(result));
		}
		return result;
	}
	
	/**
	 * Determines if the potential instance creator of the template is allowed to perform the specified task template action.
	 * 
	 * Returns false if the doubts remain.
	 * 
	 * @param taskTemplate a template
	 * @param authorizedRoles the allowed roles
	 * @param callContext the user information
	 * @return true if the PIC has the appropriate role, 
	 * 		   false otherwise and in case of doubt
	 * 
	 * @throws WorkItemManagerException
	 */
	static boolean isAuthorizedAsPotentialInstanceCreator(final TaskTemplate taskTemplate,
													      final Set<ETaskTemplateUserRole> authorizedRoles,
													      final CallContext callContext) throws WorkItemManagerException {
		
		if (taskTemplate == null || authorizedRoles == null || callContext == null) {
			Assert.precondition(taskTemplate != null, "taskTemplate is null.");
			Assert.precondition(authorizedRoles != null, "authorizedRoles is null");
			Assert.precondition(callContext != null, "callContext is null.");
		}
		
		if (TraceLog.isTracing) {
			TraceLog.entry(authorizedRoles);
		}
		
		boolean result = false;
		
		if (authorizedRoles.contains(ETaskTemplateUserRole.POTENTIAL_INSTANCE_CREATOR)) {
			
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, 
							   "PotentialInstanceCreator role is authorized to perform action => checking if user is PIC of template");
			}
			result = isUserPotentialInstanceCreatorOfTaskTemplate(taskTemplate, callContext);
		} else {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, 
							   "PotentialInstanceCreator role is NOT authorized to perform action");
			}
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit(Boolean.valueOf(result));
		}
		
		return result;
	}
	
	/**
	 * Tells if the user specified in the <code>CallContext</code> is a reader of the 
	 * taskTemplate, if this is appropriate for performing the action specified.
	 *  
	 * Returns false if the doubts remain.
	 * 
	 * @param taskTemplate a task template
	 * @param authorizedRoles a collection of roles
	 * @param callContext the user information
	 * @return true if the user is a reader of the template,
	 * 		   false otherwise and in case of doubt
	 * 
	 * @throws WorkItemManagerException
	 */
	static boolean isAuthorizedAsReader(final TaskTemplate taskTemplate,
			                            final Set<ETaskTemplateUserRole> authorizedRoles,
			                            final CallContext callContext) throws WorkItemManagerException {
		
		if (taskTemplate == null || authorizedRoles == null || callContext == null) {
			Assert.precondition(taskTemplate != null, "taskTemplate is null.");
			Assert.precondition(authorizedRoles != null, "authorizedRoles is null");
			Assert.precondition(callContext != null, "callContext is null.");
		}
		
		if (TraceLog.isTracing) {
			TraceLog.entry(authorizedRoles);
		}
		
		boolean result = false;
		
		if (authorizedRoles.contains(ETaskTemplateUserRole.READER)) {
			
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST,
							   "Reader role is authorized to perform action => checking if user is reader of template");
			}
			result = isUserReaderOfTaskTemplate(taskTemplate, callContext);
		} else {
				
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST,
							   "Reader role is NOT authorized to perform action");
			}
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit(Boolean.valueOf(result));
		}
		
		return result;
	}
	
	/**
	 * Determines if the system administrator is allowed to perform the specified action.
	 * 
	 * Returns false if the doubts remain.
	 * 
	 * @param authorizedRoles a collection of roles
	 * @param callContext the user information
	 * @return true if the system administrator is authorized to perform the action,
	 * 		   false otherwise and in case of doubt
	 */
	static boolean isAuthorizedAsSystemAdministrator(final Set<ETaskTemplateUserRole> authorizedRoles, 
			                                         final CallContext callContext) {
		
		if (authorizedRoles == null || callContext == null) {
			Assert.precondition(authorizedRoles != null, "authorizedRoles is null");
			Assert.precondition(callContext != null, "callContext is null.");
		}
		
		if (TraceLog.isTracing) {
			TraceLog.entry(authorizedRoles);
		}
		
		boolean result = false;
		
		if (authorizedRoles.contains(ETaskTemplateUserRole.SYSTEM_ADMINISTRATOR)) {
			
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST,
							   "SystemAdministrator role is authorized to perform action => checking if user is system administrator");
			}
			// Unlike the template roles, membership here is a property of the call context and
			// needs no template, so this method takes no template and cannot throw.
			result = callContext.isSystemAdministrator();
		} else {
				
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST,
							   "SystemAdministrator role is NOT authorized to perform action");
			}
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit(Boolean.valueOf(result));
		}
		
		return result;
	}
	
	/**
	 * Determines if the system monitor is allowed to perform the specified action.
	 * 
	 * Returns false if the doubts remain.
	 * 
	 * @param authorizedRoles the allowed roles
	 * @param callContext the user information
	 * @return true if the system monitor is authorized,
	 * 		   false otherwise and in case of doubt
	 */
	static boolean isAuthorizedAsSystemMonitor(final Set<ETaskTemplateUserRole> authorizedRoles, 
			                                   final CallContext callContext) {
		
		if (authorizedRoles == null || callContext == null) {
			Assert.precondition(authorizedRoles != null, "authorizedRoles is null");
			Assert.precondition(callContext != null, "callContext is null.");
		}
		
		if (TraceLog.isTracing) {
			TraceLog.entry(authorizedRoles);
		}
		
		boolean result = false;
		
		if (authorizedRoles.contains(ETaskTemplateUserRole.SYSTEM_MONITOR)) {

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST,
							   "SystemMonitor role is authorized to perform action => checking if user is system monitor");
			}
			result = callContext.isSystemMonitor();
		} else {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST,
							   "SystemMonitor role is NOT authorized to perform action");
			}
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit(Boolean.valueOf(result));
		}
		
		return result;
	}

	/**
	 * Checks if the user specified by the call context is administrator for the task template.
	 * 
	 * @param taskTemplate task template
	 * @param callContext contains user information
	 * 
	 * @return <code>true</code> if the user is administrator for the template
	 * @throws WorkItemManagerException 
	 */
	static boolean isUserAdministratorOfTaskTemplate(TaskTemplate taskTemplate, CallContext callContext) throws WorkItemManagerException {
		
		if (taskTemplate == null || callContext == null) {
			Assert.precondition(taskTemplate != null, "taskTemplate is null.");
			Assert.precondition(callContext != null, "callContext is null.");
		}
		
		if (TraceLog.isTracing) {
			TraceLog.entry(taskTemplate.getName() + " / " + taskTemplate.getNamespace());
		}
		
		boolean isAdmin = false;
		
		try {
		
			// A null admin QTID means the template has no administrator; the result is then false
			// for every user, which is the opposite of the creator default.
			final QTID adminQTID = taskTemplate.getAdminQTID();

			// if a QTID for the admin role is set, then check if user is
			// administrator for the task template
			// - If the QTID is null then nobody is administrator
			if (adminQTID != null) {
				
				// The API-level WorkItemManagerException from this call is wrapped in the task
				// package's WorkItemManagerException so that callers handle a single exception
				// type.
				isAdmin = callContext.getWIM().isUserInStaff(adminQTID,
															 null,
							  				 				 callContext.getUserInformation(),
							  				 				 taskTemplate.getTKTID(),
															 6,
															 7);
			} else {
				isAdmin = false;
			}
		} catch (com.ibm.bpe.api.WorkItemManagerException wimException) {
			
			throw new WorkItemManagerException(wimException);
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit(Boolean.valueOf(isAdmin));
		}
		return isAdmin;
	}
	
	/**
	 * Tells if the user specified in the call context is PIC 
	 * for the task template specified.
	 *  
	 * @param taskTemplate task template
	 * @param callContext contains information about the user
	 * 
	 * @return <code>true</code> if the user is PIC, <code>false</code> otherwise.
	 * @throws WorkItemManagerException 
	 */
	static boolean isUserPotentialInstanceCreatorOfTaskTemplate(TaskTemplate taskTemplate, CallContext callContext) 
		throws WorkItemManagerException {

		if (taskTemplate == null || callContext == null) {
			Assert.precondition(taskTemplate != null, "taskTemplate is null.");
			Assert.precondition(callContext != null, "callContext is null.");
		}
		
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		
		boolean isPotentialInstanceCreator = false;
		
		/* get potential instance creator */
		CoreHelper.PCreatorResult qTIDPotentialInstanceCreator = 
			CoreHelper.getPotentialInstanceCreatorQTID(taskTemplate, callContext.getTom());
		
		// With no creator QTID defined, the default is that everybody may create instances, so the
		// result is true without any staff lookup.
		if (qTIDPotentialInstanceCreator.getQTId() == null) {
			
			isPotentialInstanceCreator = true;
			
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, "No potential instance creator QTID defined for template => default is EVERYBODY");
			}				
		} else {
			
			try {
				/* check if user is potential instance creator */
				isPotentialInstanceCreator = callContext.getWIM().isUserInStaff(qTIDPotentialInstanceCreator.getQTId(),
															 null,
											  				 callContext.getUserInformation(),
											  				 qTIDPotentialInstanceCreator.getObjectId(),
															 qTIDPotentialInstanceCreator.getObjectIdType(),
											  				 11); 

			} catch (com.ibm.bpe.api.WorkItemManagerException wimException) {
				
				throw new WorkItemManagerException(wimException);
				
			}
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit(Boolean.valueOf(isPotentialInstanceCreator));
		}
		
		return isPotentialInstanceCreator;
	}
	
	/**
	 * Checks if the user specified by the call context is reader for the task template specified.
	 * 
	 * @param taskTemplate task template
	 * @param callContext contains user information
	 * 
	 * @return <code>true</code> if the user is reader for the template, <code>false</code> otherwise
	 * @throws WorkItemManagerException 
	 */
	static boolean isUserReaderOfTaskTemplate(TaskTemplate taskTemplate, CallContext callContext) throws WorkItemManagerException {
		
		if (taskTemplate == null || callContext == null) {
			Assert.precondition(taskTemplate != null, "taskTemplate is null.");
			Assert.precondition(callContext != null, "callContext is null.");
		}
		
		if (TraceLog.isTracing) {
			TraceLog.entry(taskTemplate.getName() + " / " + taskTemplate.getNamespace());
		}
		
		boolean isReader = false;
		
		try {
			/* get reader role QTID of the template */
			final QTID qtid = taskTemplate.getReaderQTID();

			// if a QTID for the reader role is set, then check if user is
			// reader of the task template
			if (qtid != null) {
			
				isReader = callContext.getWIM().isUserInStaff(qtid,
															  null,
															  callContext.getUserInformation(),
															  taskTemplate.getTKTID(),
															  6, 
															  3);
			} else {
				isReader = false;
			}
		} catch (com.ibm.bpe.api.WorkItemManagerException wimException) {
					
			throw new WorkItemManagerException(wimException);
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit(Boolean.valueOf(isReader));
		}
		return isReader;
	}

}
