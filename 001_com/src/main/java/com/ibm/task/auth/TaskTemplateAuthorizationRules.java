/*
 * Keeps, for each task template user role, the set of task template actions that role may perform,
 * and answers per-role queries against those sets. Rules are first added one action and role at a
 * time, and the administrator, creator and reader sets are kept here while the system
 * administrator and system monitor sets are inherited. createUnmodifiableData then freezes every
 * set, so all rules must be added before that call. getAuthorizedActions can also merge in the
 * actions open to everybody.
 */
package com.ibm.task.auth;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.core.ETaskTemplateAction;
import com.ibm.task.core.ETaskTemplateUserRole;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

/**
 * Characterizes the relationship between the 
 * {@link ETaskTemplateAction}s and 
 * {@link ETaskTemplateUserRole}s.
 */
public class TaskTemplateAuthorizationRules 
	extends TemplateAuthorizationRules< ETaskTemplateAction, ETaskTemplateUserRole > {
	
	public static final String COPYRIGHT = 
		"\n\n" +
		"(C) Copyright Example Vendor Ltd. 2009, 2010." +
		"\n\n";  

	/** the XML element type expected in the XML document */
	private static final String TYPE_ELEMENT = "taskTemplate";
	
	/* 
	 * the authorized task template actions per user role (admin, pic, reader)
	 */
	
	/** the actions authorized for the administrator */
	private Set<ETaskTemplateAction> _actionsAllowedForAdministrator;
	
	/** the actions authorized for the potential instance creator */
	private Set<ETaskTemplateAction> _actionsAllowedForPotentialInstanceCreator;

	/** the actions authorized for the reader */
	private Set<ETaskTemplateAction> _actionsAllowedForReader;
	
	/**
	 * Constructor.
	 */
	public TaskTemplateAuthorizationRules() {
		super();

		// TreeSet keeps the actions in enum declaration order, and each set stays empty until
		// rules are added.
		_actionsAllowedForAdministrator = new TreeSet< ETaskTemplateAction >();
		_actionsAllowedForPotentialInstanceCreator = new TreeSet< ETaskTemplateAction >();
		_actionsAllowedForReader = new TreeSet< ETaskTemplateAction >();
		
	} // TaskTemplateAuthorizationRules

	/*
	 * @see com.ibm.task.auth.AuthorizationRules#addActionAndAuthorizedRole
	 */
	@Override
	protected void addActionAndAuthorizedRole(ETaskTemplateAction taskTemplateAction, ETaskTemplateUserRole taskTemplateUserRole) {

		Assert.precondition(taskTemplateAction != null, "taskTemplateAction is null");
		Assert.precondition(taskTemplateUserRole != null, "authorizedRole is null");
		
		// The system administrator and monitor cases write to inherited sets; any role not listed
		// falls to default and is ignored.
		switch(taskTemplateUserRole) {
		
		case ADMINISTRATOR:
			_actionsAllowedForAdministrator.add(taskTemplateAction);
			break;
		
		case POTENTIAL_INSTANCE_CREATOR:
			_actionsAllowedForPotentialInstanceCreator.add(taskTemplateAction);
			break;
		
		case READER:
			_actionsAllowedForReader.add(taskTemplateAction);
			break;
		
		case SYSTEM_ADMINISTRATOR:
			_actionsAllowedForSystemAdministrator.add(taskTemplateAction);
			break;
		
		case SYSTEM_MONITOR:
			_actionsAllowedForSystemMonitor.add(taskTemplateAction);
			break;
			
		// A role without its own case records nothing, so the pair is dropped.
		default:
			break;
		
		}
		
	} // addActionAndAuthorizedRole
	
	/*
	 * @see com.ibm.task.auth.AuthorizationRules#getAction(java.lang.String)
	 */
	@Override
	public ETaskTemplateAction getAction(String actionName) {
		
		// valueOf needs the exact constant name; an unknown name throws IllegalArgumentException
		// instead of returning null.
		return ETaskTemplateAction.valueOf(actionName);
		
	} // getAction
	
	/*
	 * @see com.ibm.task.auth.AuthorizationRules#getAuthorizedActions(ETaskTemplateUserRole, boolean)
	 */
	@Override
	public Set<ETaskTemplateAction> getAuthorizedActions(ETaskTemplateUserRole userRole, boolean includeEverybody) {
		
		if (userRole == null) {
			Assert.precondition(false, "userRole is null");
		}
		if (TraceLog.isTracing) {
			TraceLog.entry(userRole);
		}
		
		// A new set is built on every call, so a caller may change the result without touching the
		// stored rule sets.
		final Set<ETaskTemplateAction> result = new TreeSet<ETaskTemplateAction>();
		
		// For READER with includeEverybody true, the result is the everybody actions plus the
		// reader actions, with overlapping actions kept once.
		if(includeEverybody) {
			result.addAll(getEverybodyActions());
		}
		
		switch (userRole) {
			
			case ADMINISTRATOR:
				result.addAll(_actionsAllowedForAdministrator);
				break;
			
			case POTENTIAL_INSTANCE_CREATOR:
				result.addAll(_actionsAllowedForPotentialInstanceCreator);
				break;
			
			case READER:
				result.addAll(_actionsAllowedForReader);
				break;
			
			case SYSTEM_ADMINISTRATOR:
				result.addAll(_actionsAllowedForSystemAdministrator);
				break;
			
			case SYSTEM_MONITOR:
				result.addAll(_actionsAllowedForSystemMonitor);
				break;
			// For a role without its own case, the result holds only the everybody actions, or
			// nothing when includeEverybody is false.
			default:
				break;
			
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit(result);
		}
		return result;
	}
	
	/*
	 * @see com.ibm.task.auth.AuthorizationRules#getElementType()
	 */
	@Override
	public String getElementType() {
		return TYPE_ELEMENT;
	} // getElementType
	
	/*
	 * @see com.ibm.task.auth.AuthorizationRules#getRole
	 */
	@Override
	public ETaskTemplateUserRole getRole(String roleName) {
		
		return ETaskTemplateUserRole.valueOf(roleName);
	
	} // getRole

	/**
	 * Creates the unmodifiable collections.
	 */
	@Override
	protected void createUnmodifiableData() {
		
		// The parent freezes its own sets first, including the inherited system administrator and
		// monitor sets.
		super.createUnmodifiableData();
		
		// After wrapping, any later add in addActionAndAuthorizedRole throws
		// UnsupportedOperationException, so this must run only once loading is done, as
		// loadAndParseRules does after its loop.
		_actionsAllowedForAdministrator = Collections.unmodifiableSet(_actionsAllowedForAdministrator);
		_actionsAllowedForPotentialInstanceCreator = Collections.unmodifiableSet(_actionsAllowedForPotentialInstanceCreator);
		_actionsAllowedForReader = Collections.unmodifiableSet(_actionsAllowedForReader);
		
	} // createUnmodifiableData
    
} // class TaskTemplateAuthorizationRules
