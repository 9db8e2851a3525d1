/*
 * Works out which operations the current principal may perform on activity instances, activity
 * templates inside a process instance, activity service templates, process instances and process
 * templates. Each public entry point first resolves one fixed AuthorizationRole through a private
 * get*Role method. That method reads the system administrator and monitor flags and the principal
 * from the engine context, and some variants also ask the human task manager plugin whether the
 * principal holds a role on a PIID or AIID. isAuthorized tests whether the operation code is in
 * the role's array, checkAuthorization turns a false result into an EngineNotAuthorizedException,
 * and getAllowedActions returns the whole array. The role objects are built once per checker and
 * shared by every caller through the singleton, so they carry no per-call state.
 */
package com.ibm.bpe.engine.bpmn;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EventInstanceB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.engine.ActionsAllowedForAuthorizationRole;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.ExceptionFactory;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.plugins.HumanTaskManagerPlugin;
import com.ibm.bpe.plugins.HumanTaskManagerPluginContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * 
 * The authorization checker checks the per-activity and per-process operation authorization.
 * 
 */
public final class BpmnAuthorizationChecker {

	public final static String COPYRIGHT = 
	  "\n\n Copyright Sample Vendor 2010."+
	  "\n\n";
	    
	/**
	 * Returns the single checker created during class initialization; callers share it across
	 * threads, which works because role lookups only read the role fields.
	 */
	public static BpmnAuthorizationChecker getInstance() {
		return _instance;
	}
	
	/**
	 * Private so other classes obtain the checker only through getInstance.
	 */
	private BpmnAuthorizationChecker() {
	}
	
	/**
	 * Throwing variant of the activity instance check. A false result becomes an
	 * activity-not-authorized exception with no cause, while a failed role lookup already throws
	 * from inside isAuthorized with the lookup error as cause.
	 */
	public void checkAuthorization(ActivityInstanceB node,
			                       int operation,
			                       EngineNavigationContext engine)
	   throws EngineNotAuthorizedException {
		
		boolean isAuthorized = isAuthorized(node, operation, engine);
		
		if (!isAuthorized) {
			
			 throw ExceptionFactory.createActivityNotAuthorizedException(node, 
					 									operation, null, engine);
		}
	}

	/**
	 * Throwing variant for an activity service template. The exception names the service template
	 * that is resolved from the activity service template through engine.getTom().
	 */
	public void checkAuthorization(ActivityServiceTemplateB activityServiceTemplate,
			                    EventInstanceB event,
			                    int operation,
			                    EngineNavigationContext engine)
	   throws EngineNotAuthorizedException {
		
		boolean isAuthorized = isAuthorized(activityServiceTemplate, event, operation, engine);
		
		if (!isAuthorized) {
			
			 throw ExceptionFactory.createServiceNotAuthorizedException(
					 activityServiceTemplate.getServiceTemplateB(engine.getTom()), 
					 									operation, null, engine);
		}
	}
	
	/**
	 * Throwing variant for an activity that has no instance yet, identified by its template within
	 * a process instance; only process-level membership can grant rights here.
	 */
	public void checkAuthorization(ProcessInstanceB process,
			                       ActivityTemplateB activityTemplate,
			                       int operation,
			                       EngineNavigationContext engine)
	   throws EngineNotAuthorizedException {
		
		boolean isAuthorized = isAuthorized(process, activityTemplate, operation, engine);
		
		if (!isAuthorized) {
			
			 throw ExceptionFactory.createActivityNotAuthorizedException(activityTemplate, 
					 									operation, null, engine);
		}
	}

	/**
	 * Throwing variant for a process instance. The exception refers to the instance's process
	 * template, loaded through engine.getTom(), and to the current principal.
	 */
	public void checkAuthorization(ProcessInstanceB process, int operation,
			EngineNavigationContext engine) throws EngineNotAuthorizedException {
		
		boolean isAuthorized = isAuthorized(process, operation, engine);
		
		if (!isAuthorized) {
			
			 throw ExceptionFactory.createProcessNotAuthorizedException(process.getProcessTemplate(
					 engine.getTom()), operation, engine.getContext().getPrincipal(), null);
		}
	}
	
	/**
	 * Throwing variant for a process template; the role depends only on the caller's administrator
	 * and monitor flags.
	 */
	public void checkAuthorization(ProcessTemplateB processTemplate, int operation,
			EngineNavigationContext engine) throws EngineNotAuthorizedException {

		boolean isAuthorized = isAuthorized(processTemplate, operation, engine);
		
		if (!isAuthorized) {
			
			 throw ExceptionFactory.createProcessNotAuthorizedException(processTemplate, operation,
					 engine.getContext().getPrincipal(), null);
		}
	}
	
	/**
	 * Lists every operation code the principal may perform on the activity instance. The array
	 * returned is the role's own field and not a copy, so writing into it would change the result
	 * of later checks for every caller.
	 */
	public int[] getAllowedActions(ActivityInstanceB node, EngineNavigationContext engine) {
		
		if (TraceLog.isTracing) {
			TraceLog.entry(node.getAIID());
		}

		// Default when the role lookup fails, so the caller gets an empty array instead of null.
		int [] allowedActions = EMPTY_INT_ARRAY;
		
		// check the authorization
		try {
			
			AuthorizationRole role = getActivityRole(node, engine);
			
			allowedActions = role.getAllowedActions();
		
		} catch(ProcessException e) {
			
			if (TraceLog.isTracing) {
				
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}

			// A ProcessException from the lookup is reported through FFDC and not rethrown, so
			// callers see "no actions allowed" rather than an error.
			FFDCFilter.processException(e, getClass().getName() + ".getAllowedActions", "275", new Object[] { node });
		}

		if (TraceLog.isTracing) {
			
			// Builds the exit trace text as codes separated by spaces, e.g. codes {3, 8} give "3 8
			// ".
			StringBuffer sb = new StringBuffer();
			
			for (int i = 0; i < allowedActions.length; i++) {
				
				sb.append(allowedActions[i]);
				sb.append(" ");
			}
			
			TraceLog.exit(sb.toString());
		}
		
		return allowedActions;
	}
	
	/**
	 * Same as the activity instance variant, but the role comes from getServiceRole, which looks
	 * only at the administrator and monitor flags.
	 */
	public int[] getAllowedActions(ActivityServiceTemplateB activityServiceTemplate,
	                            EngineNavigationContext engine) {
	
		if (TraceLog.isTracing) {
			
			TraceLog.entry(new Object [] { activityServiceTemplate.getATID(), activityServiceTemplate.getVTID() });
		}

		int [] allowedActions = EMPTY_INT_ARRAY;
		
		// check the authorization
		try {
			
			AuthorizationRole role = getServiceRole(activityServiceTemplate, engine);
			
			allowedActions = role.getAllowedActions();
		
		} catch(ProcessException e) {
			
			if (TraceLog.isTracing) {
				
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}

			FFDCFilter.processException(e, getClass().getName() + ".getAllowedActions", "316", 
					new Object[] { activityServiceTemplate });
		}

		if (TraceLog.isTracing) {
			
			StringBuffer sb = new StringBuffer();
			
			for (int i = 0; i < allowedActions.length; i++) {
				
				sb.append(allowedActions[i]);
				sb.append(" ");
			}
			
			TraceLog.exit(sb.toString());
		}
		
		return allowedActions;
	}

	/**
	 * Same pattern for a process instance; the role comes from getProcessRole.
	 */
	public int [] getAllowedActions(ProcessInstanceB process, EngineNavigationContext engine) {
		
		if (TraceLog.isTracing) {
			
			TraceLog.entry(process.getPIID());
		}

		int [] allowedActions = EMPTY_INT_ARRAY;
		
		// check the authorization
		try {
			
			AuthorizationRole role = getProcessRole(process, engine);
			
			allowedActions = role.getAllowedActions();
		
		} catch(ProcessException e) {
			
			if (TraceLog.isTracing) {
				
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}

			FFDCFilter.processException(e, getClass().getName() + ".getAllowedActions", "331", new Object[] { process });
		}

		if (TraceLog.isTracing) {
			
			StringBuffer sb = new StringBuffer();
			
			for (int i = 0; i < allowedActions.length; i++) {
				
				sb.append(allowedActions[i]);
				sb.append(" ");
			}
			
			TraceLog.exit(sb.toString());
		}
		
		return allowedActions;
	}

	/**
	 * Same pattern for a process template; the role comes from getProcessTemplateRole.
	 */
	public int[] getAllowedActions(ProcessTemplateB processTemplate,
			EngineNavigationContext engine) {
		
		if (TraceLog.isTracing) {
			
			TraceLog.entry(processTemplate.getPTID());
		}
		
		
		int [] allowedActions = EMPTY_INT_ARRAY;
		
		// check the authorization
		try {
			
			AuthorizationRole role = getProcessTemplateRole(processTemplate, engine);
			
			allowedActions = role.getAllowedActions();
		
		} catch(ProcessException e) {
			
			if (TraceLog.isTracing) {
				
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}

			FFDCFilter.processException(e, getClass().getName() + ".getAllowedActions", "398", 
					new Object[] { processTemplate });
		}
		
		
		if (TraceLog.isTracing) {
			
			StringBuffer sb = new StringBuffer();
			
			for (int i = 0; i < allowedActions.length; i++) {
				
				sb.append(allowedActions[i]);
				sb.append(" ");
			}
			
			TraceLog.exit(sb.toString());
		}
		
		return allowedActions;					
	}

	/**
	 * Returns whether the operation code is in the role resolved for this activity instance. It
	 * returns false when no rule matches, because the fallback role still holds a list of its own.
	 */
	public boolean isAuthorized(ActivityInstanceB node, int operation, EngineNavigationContext engine) 
		throws EngineNotAuthorizedException	{
		
		if (TraceLog.isTracing) {
			
			TraceLog.entry("Checking authorization for " + operation + " on " + 
					(node.getAIID()) + 
						" and user: " + engine.getContext().getPrincipal());
		}
		
		boolean isAuthorized = false;
		
		// check the authorization
		try {
			
			// May query the human task manager several times, once per role tried, until the first
			// membership matches.
			AuthorizationRole role = getActivityRole(node, engine);
			
			isAuthorized = role.isAllowedAction(operation);
		
		} catch(ProcessException e) {
			
			if (TraceLog.isTracing) {
				
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}

			// The failure is reported and then turned into an activity-not-authorized exception
			// that keeps the original as its cause, so callers only have to handle
			// EngineNotAuthorizedException.
			FFDCFilter.processException(e, getClass().getName() + ".isAuthorized", "422", new Object[] { node, Integer.valueOf(operation) });

			// throw the exception
			throw ExceptionFactory.createActivityNotAuthorizedException(node, operation, e, engine);
		}
		
		if (TraceLog.isTracing) {
			
			TraceLog.exit(Boolean.valueOf(isAuthorized));
		}
						
		return isAuthorized;
	}	

	/**
	 * Returns whether the principal may perform the operation on the activity service template. A
	 * failed lookup is reported and rethrown as a service-not-authorized exception carrying the
	 * lookup error.
	 */
	public boolean isAuthorized(ActivityServiceTemplateB activityServiceTemplate, EventInstanceB event,
	                            int operation,
			                    EngineNavigationContext engine)
		throws EngineNotAuthorizedException	{

		if (TraceLog.isTracing) {
			
			TraceLog.entry("Checking the authorization of " +
					operation + " on " + activityServiceTemplate.getATID() + "/" + activityServiceTemplate.getVTID() +
					" for " + engine.getContext().getPrincipal());
		}
		
		boolean isAuthorized = false;

		// check the authorization
		try {
			
			AuthorizationRole role = getServiceRole(activityServiceTemplate, engine);
			
			isAuthorized = role.isAllowedAction(operation);
		
		} catch(ProcessException e) {
			
			if (TraceLog.isTracing) {
				
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}

			FFDCFilter.processException(e, getClass().getName() + "isAuthorized", "489", new Object[] { activityServiceTemplate });

			// throw the exception
			throw ExceptionFactory.createServiceNotAuthorizedException(
					activityServiceTemplate.getServiceTemplateB(engine.getTom()), operation, e, engine);
		}
		
		if (TraceLog.isTracing) {
			
			TraceLog.exit(Boolean.valueOf(isAuthorized));
		}
						
		return isAuthorized;
	}	

	/**
	 * Returns whether the operation is allowed on an activity described by its template within the
	 * given process instance. The role comes from the process-level check in the template overload
	 * of getActivityRole.
	 */
	public boolean isAuthorized(ProcessInstanceB process, ActivityTemplateB activityTemplate, int operation,
			EngineNavigationContext engine) throws EngineNotAuthorizedException {
		
		if (TraceLog.isTracing) {
			
			TraceLog.entry("Checking authorization for " + operation + ", " +
					process.getPIID() + ", " +
					activityTemplate.getATID() + ", " +
					engine.getContext().getPrincipal());
		}
		

		boolean isAuthorized = false;
		
		// check the authorization
		try {
			
			AuthorizationRole role = getActivityRole(process, activityTemplate, engine);
			
			isAuthorized = role.isAllowedAction(operation);
		
		} catch(ProcessException e) {
			
			if (TraceLog.isTracing) {
				
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}

			FFDCFilter.processException(e, getClass().getName() + ".isAuthorized", "537", new Object[] { process, activityTemplate });

			// throw the exception
			throw ExceptionFactory.createActivityNotAuthorizedException(activityTemplate, operation, null,
					engine);
		}
		
		if (TraceLog.isTracing) {
			
			TraceLog.exit(Boolean.valueOf(isAuthorized));
		}
						
		return isAuthorized;
	}

	/**
	 * Returns whether the operation is allowed on the process instance. A failed lookup is
	 * rethrown as a process-not-authorized exception naming the instance's template and the
	 * principal.
	 */
	public boolean isAuthorized(ProcessInstanceB process, int operation, EngineNavigationContext engine) 
		throws EngineNotAuthorizedException	{
	
	if (TraceLog.isTracing) {
		
		TraceLog.entry("Checking authorization for " + operation + ", " +
				process.getPIID() + ", " +
				engine.getContext().getPrincipal());
	}
	

	boolean isAuthorized = false;
	
	// check the authorization
	try {
		
		AuthorizationRole role = getProcessRole(process, engine);
		
		isAuthorized = role.isAllowedAction(operation);
	
	} catch(ProcessException e) {
		
		if (TraceLog.isTracing) {
			
			TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
		}

		FFDCFilter.processException(e, getClass().getName() + ".isAuthorized", "463", new Object[] { process, Integer.valueOf(operation) });

		// throw the exception
		throw ExceptionFactory.createProcessNotAuthorizedException(process.getProcessTemplate(
				engine.getTom()), operation, engine.getContext().getPrincipal(), e);
	}
	
	if (TraceLog.isTracing) {
		
		TraceLog.exit(Boolean.valueOf(isAuthorized));
	}
					
	return isAuthorized;
	}	

	/**
	 * Returns whether the operation is allowed on the process template. A failed lookup is
	 * rethrown as a process-not-authorized exception with the lookup error as cause.
	 */
	public boolean isAuthorized(ProcessTemplateB processTemplate, int operation,
			EngineNavigationContext engine) throws EngineNotAuthorizedException {
		
		if (TraceLog.isTracing) {
			
			TraceLog.entry("Checking authorization for " + operation + " on " + 
					(processTemplate.getPTID()) + 
						" and user " + engine.getContext().getPrincipal());
		}
		
		boolean isAuthorized = false;
		
		// check the authorization
		try {
			
			AuthorizationRole role = getProcessTemplateRole(processTemplate, engine);
			
			isAuthorized = role.isAllowedAction(operation);
		
		} catch(ProcessException e) {
			
			if (TraceLog.isTracing) {
				
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}

			FFDCFilter.processException(e, getClass().getName() + ".isAuthorized", "573", 
					new Object[] { processTemplate });

			// throw the exception
			throw ExceptionFactory.createProcessNotAuthorizedException(processTemplate, operation,
					engine.getContext().getPrincipal(), e);
		}
		
		if (TraceLog.isTracing) {
			
			TraceLog.exit(Boolean.valueOf(isAuthorized));
		}
						
		return isAuthorized;
	}

	/**
	 * Shared zero-length result; having no elements, it cannot be altered by callers.
	 */
	protected final static int[] EMPTY_INT_ARRAY = new int[0];

	/**
	 * Created eagerly, so class initialization publishes it before any caller can reach
	 * getInstance.
	 */
	private static BpmnAuthorizationChecker _instance = new BpmnAuthorizationChecker();
	
	// human task reason codes passed to the human task manager role checks
	private final static int [] REASON_ADMIN = new int [] { 7 };
	
	/**
	 * Single-element reason array for reader membership; it is used against both a PIID and an
	 * AIID.
	 */
	private final static int [] REASON_READER = new int [] { 3 };
	
	/**
	 * Single-element reason array for starter membership; only getProcessRole uses it, and only
	 * after the principal qualified as a reader or monitor.
	 */
	private final static int [] REASON_STARTER = new int [] { 6 };

	/**
	 * Single-element reason array for owner membership, always checked against an AIID.
	 */
	private final static int [] REASON_OWNER = new int [] { 4 };
	
	/**
	 * Single-element reason array for potential owner membership, checked against an AIID.
	 */
	private final static int [] REASON_POTENTIALOWNER = new int [] { 1 };
	
	/**
	 * Single-element reason array for editor membership, checked against an AIID.
	 */
	private final static int [] REASON_EDITOR = new int [] { 2 };
	
	/**
	 * Role for system administrators and process administrators in both getActivityRole overloads.
	 */
	private AuthorizationRole _activityProcessAdmin = new AuthorizationRole("activity actions for process admins", ActionsAllowedForAuthorizationRole.ACTIVITY_OPERATIONS_ALLOWED_FOR_PROCESS_ADMINISTRATORS);
	
	private AuthorizationRole _activityAdmin = new AuthorizationRole("activity actions for activity admin", ActionsAllowedForAuthorizationRole.ACTIVITY_OPERATIONS_ALLOWED_FOR_ACTIVITY_ADMINISTRATORS);
	
	/**
	 * The editor roles come in a pair; getActivityRole picks the "AndMonitor" one when the context
	 * reports a system monitor, and the owner, potential owner and reader pairs below follow the
	 * same pattern.
	 */
	private AuthorizationRole _activityEditor = new AuthorizationRole("activity actions for activity editor", ActionsAllowedForAuthorizationRole.ACTIVITY_OPERATIONS_ALLOWED_FOR_EDITORS);
	private AuthorizationRole _activityEditorAndMonitor = new AuthorizationRole("activity actions activity editor and monitor", ActionsAllowedForAuthorizationRole.ACTIVITY_OPERATIONS_ALLOWED_FOR_EDITORS_AND_MONITOR);

	private AuthorizationRole _activityOwner = new AuthorizationRole("activity actions for activity owners", ActionsAllowedForAuthorizationRole.ACTIVITY_OPERATIONS_ALLOWED_FOR_OWNERS);
	private AuthorizationRole _activityOwnerAndMonitor = new AuthorizationRole("activity actions for activity owners and monitor", ActionsAllowedForAuthorizationRole.ACTIVITY_OPERATIONS_ALLOWED_FOR_OWNERS_AND_MONITOR);

	private AuthorizationRole _activityPotenialOwner = new AuthorizationRole("activity actions for activity potential owners", ActionsAllowedForAuthorizationRole.ACTIVITY_OPERATIONS_ALLOWED_FOR_POTENTIALOWNERS);
	private AuthorizationRole _activityPotenialOwnerAndMonitor = new AuthorizationRole("activity actions for activity potential owners and monitor", ActionsAllowedForAuthorizationRole.ACTIVITY_OPERATIONS_ALLOWED_FOR_POTENTIALOWNERS_AND_MONITOR);

	private AuthorizationRole _activityReader = new AuthorizationRole("activity actions for activity reader", ActionsAllowedForAuthorizationRole.ACTIVITY_OPERATIONS_ALLOWED_FOR_READERS);
	private AuthorizationRole _activityReaderAndMonitor = new AuthorizationRole("activity actions for activity reader and monitor", ActionsAllowedForAuthorizationRole.ACTIVITY_OPERATIONS_ALLOWED_FOR_READERS_AND_MONITOR);

	/**
	 * Fallback activity role, returned when the principal is not an administrator and matches no
	 * membership check.
	 */
	private AuthorizationRole _activityNone = new AuthorizationRole("activity actions for everyone", ActionsAllowedForAuthorizationRole.ACTIVITY_OPERATIONS_ALLOWED_FOR_ALL);

	/**
	 * Returned for system administrators and for principals the plugin reports as administrators
	 * of the process instance.
	 */
	private AuthorizationRole _processAdmin = new AuthorizationRole("process admin", ActionsAllowedForAuthorizationRole.PROCESS_INSTANCE_OPERATIONS_ALLOWED_FOR_ADMINISTRATORS);
	
	private AuthorizationRole _processReader = new AuthorizationRole("process reader", ActionsAllowedForAuthorizationRole.PROCESS_INSTANCE_OPERATIONS_ALLOWED_FOR_READERS);
	
	/**
	 * Returned when the principal is a reader or monitor and also a starter of the process
	 * instance.
	 */
	private AuthorizationRole _processReaderAndStarter = new AuthorizationRole("process and starter", ActionsAllowedForAuthorizationRole.PROCESS_INSTANCE_OPERATIONS_ALLOWED_FOR_READERS_AND_STARTERS);

	private AuthorizationRole _processStarter = new AuthorizationRole("process starter", ActionsAllowedForAuthorizationRole.PROCESS_INSTANCE_OPERATIONS_ALLOWED_FOR_STARTERS);

	/**
	 * Fallback process instance role when no other rule matches.
	 */
	private AuthorizationRole _processNone = new AuthorizationRole("proces none", ActionsAllowedForAuthorizationRole.PROCESS_INSTANCE_OPERATIONS_ALLOWED_FOR_ALL);

	/**
	 * Process template role for system administrators; it takes precedence over the monitor role.
	 */
	private AuthorizationRole _processTemplateAdmin = new AuthorizationRole("process template admin", ActionsAllowedForAuthorizationRole.PROCESS_TEMPLATE_OPERATIONS_ALLOWED_FOR_ADMINISTRATORS);

	/**
	 * Process template role for monitors who are not system administrators.
	 */
	private AuthorizationRole _processTemplateReader = new AuthorizationRole("process template reader", ActionsAllowedForAuthorizationRole.PROCESS_TEMPLATE_OPERATIONS_ALLOWED_FOR_READER);

	private AuthorizationRole _processTemplatePotentialStarter = new AuthorizationRole("process template potentil starter", ActionsAllowedForAuthorizationRole.PROCESS_TEMPLATE_OPERATIONS_ALLOWED_FOR_STARTABLE_ACTIVITY_POWNER);

	/**
	 * Fallback process template role for everyone else.
	 */
	private AuthorizationRole _processTemplateNone = new AuthorizationRole("process template none", ActionsAllowedForAuthorizationRole.PROCESS_TEMPLATE_OPERATIONS_ALLOWED_FOR_EVERYBODY);

	/**
	 * Service template role for system administrators.
	 */
	private AuthorizationRole _serviceAdmin = new AuthorizationRole("activity service template admin", ActionsAllowedForAuthorizationRole.ACTIVITY_SERVICE_TEMPLATE_OPERATIONS_ALLOWED_FOR_ADMINISTRATORS);
	
	/**
	 * Service template role for monitors who are not system administrators.
	 */
	private AuthorizationRole _serviceReader = new AuthorizationRole("activity service template reader", ActionsAllowedForAuthorizationRole.ACTIVITY_SERVICE_TEMPLATE_OPERATIONS_ALLOWED_FOR_PROCESS_READER);

	private AuthorizationRole _servicePotentialStarter = new AuthorizationRole("activity service template admin", ActionsAllowedForAuthorizationRole.ACTIVITY_SERVICE_TEMPLATE_OPERATIONS_ALLOWED_FOR_POTENTIALOWNERS);

	/**
	 * Fallback service template role.
	 */
	private AuthorizationRole _serviceNone = new AuthorizationRole("activity service template admin", ActionsAllowedForAuthorizationRole.ACTIVITY_SERVICE_TEMPLATE_OPERATIONS_ALLOWED_FOR_ALL);

	/**
	 * Pairs a label used in traces with the operation codes a role permits. It is an inner,
	 * non-static class, so each instance keeps a reference to the enclosing checker.
	 */
	class AuthorizationRole {
		
		public AuthorizationRole(String roleName, int [] allowedActions) {
			
			_roleName = roleName;
			
			_allowedActions = allowedActions;
		}
		
		/**
		 * Linear scan that stops at the first equal code. For example, codes {2, 5, 9} and action
		 * 5 match at index 1 and give true; an empty array always gives false, and duplicate codes
		 * do no harm.
		 */
		public boolean isAllowedAction(int action) {
			
			boolean isAllowed = false;
			
			for (int i = 0; i < _allowedActions.length; i++) {
				
				if (_allowedActions[i] == action) {
					
					isAllowed = true;
					break;
				}
			}
			
			return isAllowed;
		}
		
		/**
		 * Hands out the array itself, which getAllowedActions passes on to its callers unchanged.
		 */
		public int [] getAllowedActions() {

			return _allowedActions;
		}
		
		/**
		 * Object's default text, class name and hash, directly followed by the label with no
		 * separator; this is what the role lookups write in their exit traces.
		 */
		public String toString() {
			
			StringBuffer sb = new StringBuffer();
			
			sb.append(super.toString());
			sb.append(_roleName);
			
			return sb.toString();
		}
		
		int [] _allowedActions;
		
		String _roleName;
	}	
	
	/**
	 * Precedence runs from system administrator, to plugin-reported process administrator, to
	 * reader or monitor, with fallback to _processNone. A reader or monitor is then split by
	 * starter membership. For example, a monitor who is no reader but is a starter gets
	 * _processReaderAndStarter. A system administrator causes no plugin membership queries.
	 */
	private AuthorizationRole getProcessRole(ProcessInstanceB process, EngineNavigationContext engine) 
		throws ProcessException {

		if (TraceLog.isTracing) {
			
			TraceLog.entry(process.getPIID());
		}

		// Flags and principal are read once per lookup; every branch below uses these snapshots.
		boolean isSytemAdmin = engine.getContext().isSystemAdministrator();
		boolean isMonitor = engine.getContext().isSystemMonitor();
		String principal = engine.getContext().getPrincipal();
		
		PIID piid = process.getPIID();
		
		HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
		
		// The plugin must be present before any membership query, even for a system administrator,
		// because the assertion runs first.
		Assert.assertion(htm != null, "htm != null");

		// A new plugin context wraps the engine for this lookup and is passed to each membership
		// query.
		HumanTaskManagerPluginContext humanTaskContext = new HumanTaskManagerPluginContext(engine); 
		
		AuthorizationRole role = _processNone;
				
		if(isSytemAdmin) {
			
			role = _processAdmin;
		
		} else if (htm.isUserInRoles(piid, principal, REASON_ADMIN, humanTaskContext)) {
			
			role = _processAdmin;
		
		} else if (htm.isUserInRoles(piid, principal, REASON_READER, humanTaskContext) || isMonitor) {

			if (htm.isUserInRoles(piid, principal, REASON_STARTER, humanTaskContext)) {
				
				role = _processReaderAndStarter;
			
			} else {
				
				role = _processReader;
			}
		}
		
		if (TraceLog.isTracing) {
			
			TraceLog.exit(role);
		}

		return role;
	}
	
	/**
	 * For a non-administrator the process-level administrator check on the PIID comes first.
	 * Activity-level checks then run on the AIID in the fixed order owner, potential owner,
	 * editor, and reader, where reader can also match on the PIID. The first match wins, so a
	 * principal who is both potential owner and editor gets a potential owner role. Each match
	 * picks the monitor variant when the monitor flag is set. A monitor with no membership gets
	 * _activityNone.
	 */
	private AuthorizationRole getActivityRole(ActivityInstanceB activity, EngineNavigationContext engine) 
		throws ProcessException {
	
		if (TraceLog.isTracing) {
			
			TraceLog.entry(activity.getAIID());
		}

		boolean isSytemAdmin = engine.getContext().isSystemAdministrator();
		boolean isMonitor = engine.getContext().isSystemMonitor();
		String principal = engine.getContext().getPrincipal();
		
		// Both identifiers are needed because process administrator and process reader membership
		// are checked on the PIID, while the activity roles are checked on the AIID.
		PIID piid = activity.getPIID();
		AIID aiid = activity.getAIID();
		
		HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
				
		Assert.assertion(htm != null, "htm != null");
		
		HumanTaskManagerPluginContext humanTaskContext = new HumanTaskManagerPluginContext(engine);
		
		AuthorizationRole role = _activityNone;
		
		//check user authorized in process
		if (!isSytemAdmin) {
			
			if (htm.isUserInRoles(piid, principal, REASON_ADMIN, humanTaskContext)) {
				
				role = _activityProcessAdmin;	//EVERY OPERATION PERMITTED
			
			} else {
				
				//check user authorized in activity
				if (htm.isUserInRoles(aiid, principal, REASON_OWNER, humanTaskContext)) {
					
					if (isMonitor) {
						
						role = _activityOwnerAndMonitor;
					
					} else {
						
						role = _activityOwner;
					}
				
				} else if (htm.isUserInRoles(aiid, principal, REASON_POTENTIALOWNER, humanTaskContext)) {
					
					if (isMonitor) {
						
						role = _activityPotenialOwnerAndMonitor;
					
					} else {
						
						role = _activityPotenialOwner;
					}
				
				} else if (htm.isUserInRoles(aiid, principal, REASON_EDITOR, humanTaskContext)) {
						
					if (isMonitor) {
						
						role = _activityEditorAndMonitor;
					
					} else {
						
						role = _activityEditor;
					}
				
				} else if (htm.isUserInRoles(aiid, principal, REASON_READER, humanTaskContext) ||
						htm.isUserInRoles(piid, principal, REASON_READER, humanTaskContext)) {
					
					if (isMonitor) {
						
						role = _activityReaderAndMonitor;
					
					} else {
						
						role = _activityReader;
					}
				}
			}
		
		} else {
			
			role = _activityProcessAdmin;  //EVERY OPERATION PERMITTED
		}

		if (TraceLog.isTracing) {
			
			TraceLog.exit(role);
		}

		return role;
	}
	
	/**
	 * Used when only an activity template is known, so only process membership on the PIID counts.
	 * The order is system administrator, then process administrator, then process reader, with the
	 * monitor flag choosing between the two reader roles; otherwise the result is _activityNone.
	 */
	private AuthorizationRole getActivityRole(ProcessInstanceB process, 
			                             ActivityTemplateB activityTemplate,			                             
			                             EngineNavigationContext engine) throws ProcessException {
				
		if (TraceLog.isTracing) {
			
			TraceLog.entry(process.getPIID() + " / " + activityTemplate.getATID());
		}

		boolean isSytemAdmin = engine.getContext().isSystemAdministrator();
		boolean isMonitor = engine.getContext().isSystemMonitor();
		String principal = engine.getContext().getPrincipal();
		
		PIID piid = process.getPIID();
		
		HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
		
		Assert.assertion(htm != null, "htm != null");

		HumanTaskManagerPluginContext humanTaskContext = new HumanTaskManagerPluginContext(engine); 
		
		AuthorizationRole role = _activityNone;
				
		//check user authorized in process
		if (!isSytemAdmin) {
			
			if (htm.isUserInRoles(piid, principal, REASON_ADMIN, humanTaskContext)) {
				
				role = _activityProcessAdmin; //EVERY OPERATION PERMITTED
		
			} else if (htm.isUserInRoles(piid, principal, REASON_READER, humanTaskContext)) {
			
				if (isMonitor) {
					
					role = _activityReaderAndMonitor;
				
				} else {
					
					role = _activityReader;
				}
			}
		
		} else {
			
			role = _activityProcessAdmin; //EVERY OPERATION PERMITTED
		}
							
		if (TraceLog.isTracing) {
			
			TraceLog.exit(role);
		}
		
		return role;
	}
	
	/**
	 * The result depends only on the context flags: a system administrator gets the admin role,
	 * otherwise a monitor gets the reader role, and everyone else gets _processTemplateNone. The
	 * plugin must still be present because of the assertion.
	 */
	private AuthorizationRole getProcessTemplateRole(ProcessTemplateB procTempl,
			                             EngineNavigationContext engine) throws ProcessException {
		
		if (TraceLog.isTracing) {
			
			TraceLog.entry(procTempl.getPTID());
		}

		boolean isSytemAdmin = engine.getContext().isSystemAdministrator();
		boolean isMonitor = engine.getContext().isSystemMonitor();
		String principal = engine.getContext().getPrincipal();
		
		HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
		
		Assert.assertion(htm != null, "htm != null");

		HumanTaskManagerPluginContext humanTaskContext = new HumanTaskManagerPluginContext(engine); 
		
		AuthorizationRole role = _processTemplateNone;
				
		if(isSytemAdmin) {
			
			role = _processTemplateAdmin;
		
		} else if (isMonitor) {

			role = _processTemplateReader;
		} 
		
		if (TraceLog.isTracing) {
			
			TraceLog.exit(role);
		}
			
		return role;
	}
	
	/**
	 * Decided like the process template role, from the administrator flag first and then the
	 * monitor flag, with _serviceNone for everyone else.
	 */
	private AuthorizationRole getServiceRole(ActivityServiceTemplateB service,
            EngineNavigationContext engine) throws ProcessException {

		if (TraceLog.isTracing) {
			
			TraceLog.entry(service.getVTID());
		}
		
		boolean isSytemAdmin = engine.getContext().isSystemAdministrator();
		boolean isMonitor = engine.getContext().isSystemMonitor();
		String principal = engine.getContext().getPrincipal();
		
		HumanTaskManagerPlugin htm = engine.getHumanTaskManagerPlugin();
		
		Assert.assertion(htm != null, "htm != null");
		
		HumanTaskManagerPluginContext humanTaskContext = new HumanTaskManagerPluginContext(engine); 
		
		AuthorizationRole role = _serviceNone;
				
		if (isSytemAdmin) {
			
			role = _serviceAdmin;
		
		} else if (isMonitor) {
			
			role = _serviceReader;
		}
		
		if (TraceLog.isTracing) {
			
			TraceLog.exit(role);
		}
		
		return role;
	}
}
