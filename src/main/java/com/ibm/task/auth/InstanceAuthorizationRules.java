package com.ibm.task.auth;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.auth.rules.CreateWIAuthorizationDetails;
import com.ibm.task.auth.rules.DeleteWIAuthorizationDetails;
import com.ibm.task.auth.rules.TaskInstanceTransferWIAuthorizationDetails;
import com.ibm.task.auth.rules.UpdateAuthorizationDetails;
import com.ibm.task.enums.EAssignmentReason;
import com.ibm.task.enums.EAssignmentTargetRole;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Supports the parsing and checking of task rules authorizing users to perform action on task instances.
 *
 * A security check is performed on each of these actions to ensure that the actor is authorized
 * to perform it.
 * Several actions support fine-grained authorization checking:
 * - Create WI: Is the actor authorized to create a WI?
 * - Delete WI: Is the actor authorized to delete a WI?
 * - Transfer WI: Is the actor authorized to transfer a WI?
 */
abstract public class InstanceAuthorizationRules<A extends Enum<A>, R extends Enum<R>, P extends Enum<P>>
extends AuthorizationRules<A, R> {

	public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

	private Map<A, int[]> _actionToReasonsMap;

    // each role can create WI with a specific set of assignment reasons
    // {<roleA, {assignmentReasonA, assignmentReasonB, assignmentReasonC}>, <roleB, {assignmentReasonB, assignmentReasonD}>, ...}
	private Map<R, Set<EAssignmentReason>> _createWIAssignmentReasons;

    //  each role can delete WI with a specific set of assignment reasons
    // {<roleA, {assignmentReasonA, assignmentReasonB, assignmentReasonC}>, <roleB, {assignmentReasonB, assignmentReasonD}>, ...}
	private Map<R, Set<EAssignmentReason>> _deleteWIAssignmentReasons;

    // for an assignment reason, the set of user roles that can create a WI with that assignment reason
    // {<AssignmentReasonA, {roleA, roleB, roleC}>, <AssignmentReasonB, {roleB, roleD}>, ...}
	private Map<EAssignmentReason, Set<R>> _assignmentReasonToUserRolesForCreateWI;

    // for an assignment reason, the set of user roles that can delete a WI with that assignment reason
	private Map<EAssignmentReason, Set<R>> _assignmentReasonToUserRolesForDeleteWI;

    // for an assignment reason, the set of user roles that can transfer a WI with that assignment reason
	private Map<EAssignmentReason, Set<R>> _assignmentReasonToUserRolesForTransferWI;

    // for an assignment reason, the set of user roles that can transfer a WI with that assignment reason
	// to everybody
	private Map<EAssignmentReason, Set<R>> _assignmentReasonToUserRolesForTransferWIToEverybody;

    // for a given user role, the allowed target roles per assignment reason when transferring a WI
	private Map<R, Map<EAssignmentReason, Set<EAssignmentTargetRole>>> _transferWIAssignmentReasonAndTargetRoles;

    // for the given property, the set of user roles allowed to modify it
	protected Map<P, AuthorizedRoles<R>> _propertyToAuthorizedRolesForUpdate;

	public InstanceAuthorizationRules() {
		super();
		_actionToReasonsMap = new HashMap<A , int[]>();
		_createWIAssignmentReasons = new HashMap<R, Set<EAssignmentReason>>();
		_deleteWIAssignmentReasons = new HashMap<R, Set<EAssignmentReason>>();
		_assignmentReasonToUserRolesForCreateWI = new HashMap<EAssignmentReason, Set<R>>();
		_assignmentReasonToUserRolesForDeleteWI = new HashMap<EAssignmentReason, Set<R>>();
		_assignmentReasonToUserRolesForTransferWI = new HashMap<EAssignmentReason, Set<R>>();
		_assignmentReasonToUserRolesForTransferWIToEverybody = new HashMap<EAssignmentReason, Set<R>>();
		_transferWIAssignmentReasonAndTargetRoles = new HashMap<R, Map<EAssignmentReason, Set<EAssignmentTargetRole>>>();
		_propertyToAuthorizedRolesForUpdate = new HashMap<P, AuthorizedRoles<R>>();
	}

	@Override
    protected void addActionWithAuthorizationCheckRequired(final A action, final Set<R> authorizedRoles) {
		Assert.precondition (action != null, "action is null");
		Assert.precondition (authorizedRoles != null, "authorizedRoles is null");
        if ( TraceLog.isTracing )
        	TraceLog.entry(action, authorizedRoles);

        // An empty role set is stored as the shared NOBODY sentinel, so the action is registered
        // but no role may perform it.
        if ( authorizedRoles.isEmpty() )
        	addActionAndAuthorizedRoles(action, AuthorizedRoles.NOBODY);
        else
            addActionAndAuthorizedRoles(action, new AuthorizedRoles<R>(authorizedRoles));
        // The reason codes are kept alongside the role rule so getAuthorizedRolesAsReasons can
        // return them per action.
        addActionToReasons(action, authorizedRoles);

        if ( TraceLog.isTracing )
        	TraceLog.exit();
	}

	@Override
    protected void addActionWithNoAuthorizationCheckRequired(final A action) {
		Assert.precondition (action != null, "action is null");
		// The action is recorded both as an everybody action and with the EVERYBODY sentinel. It
		// gets no entry in _actionToReasonsMap.
		addEverybodyAction(action);
        addActionAndAuthorizedRoles(action, AuthorizedRoles.EVERYBODY);
	}

	protected void addActionToReasons(final A action,
			                   		  final Set<R> authorizedRoles) {
		Assert.precondition (action != null, "action is null");
		Assert.precondition (authorizedRoles != null, "authorizedRoles is null");

		// An empty role set maps to an empty array, never null. That way a registered action with
		// no roles can be told apart from an unregistered one.
		if ( authorizedRoles.isEmpty() )
			_actionToReasonsMap.put(action, new int[0]);
		else {
			final int[] reasons = convertToReasons(authorizedRoles); // authorizedRoles are enum's
			_actionToReasonsMap.put(action, reasons);
		}
	}

	protected void addAssignmentReasonsForCreateWI(final R authorizedRole,
			                    				  final Set<EAssignmentReason> assignmentReasons) {
		Assert.precondition (authorizedRole != null, "authorizedRole is null");
		Assert.precondition (assignmentReasons != null, "assignmentReasons is null");

		// The role must already hold the create action, so addActionWithAuthorizationCheckRequired
		// must run first for that action.
		Set<A> authorizedActions = getAuthorizedActions(authorizedRole, false);
		Assert.assertion (authorizedActions.contains(getAction("CREATEWORKITEM")), authorizedRole + " is not authorized to create work items");      // $NON-NLS-1$

		// The per-role entry is replaced on a second call for the same role. The reverse index
		// below only ever grows, so the two views can differ if a role is registered twice.
		_createWIAssignmentReasons.put(authorizedRole, assignmentReasons);

		for ( final EAssignmentReason assignmentReason : assignmentReasons) {
			Set<R> roles = _assignmentReasonToUserRolesForCreateWI.get(assignmentReason);
			if ( roles == null )
				roles = new TreeSet<R>();
			roles.add(authorizedRole);
			_assignmentReasonToUserRolesForCreateWI.put(assignmentReason, roles);
		}
	}

	protected void addAssignmentReasonsForDeleteWI(final R authorizedRole,
			                    				  final Set<EAssignmentReason> assignmentReasons) {
		Assert.precondition (authorizedRole != null, "authorizedRole is null");
		Assert.precondition (assignmentReasons != null, "assignmentReasons is null");

		final Set<A> authorizedActions = getAuthorizedActions(authorizedRole, false);
		Assert.assertion (authorizedActions.contains(getAction("DELETEWORKITEM")), authorizedRole + " is not authorized to delete work items");      // $NON-NLS-1$

		_deleteWIAssignmentReasons.put(authorizedRole, assignmentReasons);

		for ( final EAssignmentReason assignmentReason : assignmentReasons) {
			Set<R> roles = _assignmentReasonToUserRolesForDeleteWI.get(assignmentReason);
			if ( roles == null )
				roles = new TreeSet<R>();
			roles.add(authorizedRole);
			_assignmentReasonToUserRolesForDeleteWI.put(assignmentReason, roles);
		}
	}

	protected void addAssignmentReasonsForTransferWI(final R authorizedRole,
						final Set<EAssignmentReason> assignmentReasons) {
	     Assert.precondition (authorizedRole != null, "authorizedRole is null");
	     Assert.precondition (assignmentReasons != null, "assignmentReasons is null");

		if ( TraceLog.isTracing )
			TraceLog.entry(authorizedRole, assignmentReasons);

	    final Set<A> authorizedActions = getAuthorizedActions(authorizedRole, false);
	    Assert.assertion (authorizedActions.contains(getAction("TRANSFERWORKITEM")), authorizedRole + " is not authorized to transfer work items");

	    // assignmentReasonToUserRolesForTransferWI = {<AssignmentReasonA, {roleA, roleB, roleC}>, <AssignmentReasonB, {roleB, roleD}>, ...}
	    for ( final EAssignmentReason assignmentReason : assignmentReasons) {
	       	Set<R> roles = _assignmentReasonToUserRolesForTransferWI.get(assignmentReason);
            if ( roles == null )
            	roles = new TreeSet<R>();
            roles.add(authorizedRole);
            _assignmentReasonToUserRolesForTransferWI.put(assignmentReason, roles);
        }

		if ( TraceLog.isTracing )
			TraceLog.exit();
	}

	protected void addAssignmentReasonsForTransferWIToEverybody(final R authorizedRole,
			                    			final Set<EAssignmentReason> assignmentReasons) {
		Assert.precondition (authorizedRole != null, "authorizedRole is null");
		Assert.precondition (assignmentReasons != null, "assignmentReasons is null");

		final Set<A> authorizedActions = getAuthorizedActions(authorizedRole, false);
		Assert.assertion (authorizedActions.contains(getAction("TRANSFERWORKITEM")), authorizedRole + " is not authorized to transfer work items");      // $NON-NLS-1$

	    // assignmentReasonToUserRolesForTransferWIToEverybody = {<AssignmentReasonA, {roleA, roleB, roleC}>, <AssignmentReasonB, {roleB, roleD}>, ...}
	    for ( final EAssignmentReason assignmentReason : assignmentReasons) {
	       	Set<R> roles = _assignmentReasonToUserRolesForTransferWIToEverybody.get(assignmentReason);
            if ( roles == null )
            	roles = new TreeSet<R>();
            roles.add(authorizedRole);
            _assignmentReasonToUserRolesForTransferWIToEverybody.put(assignmentReason, roles);
	    }
	}

	protected void addPropertyAndAuthorizedRoleForUpdate(final P property, final R authorizedRole) {
		Assert.precondition (property != null, "property is null");
		Assert.precondition (authorizedRole != null, "authorizedRole is null");

		Set<R> roles = null;
        AuthorizedRoles<R> authorizedRoles = _propertyToAuthorizedRolesForUpdate.get(property);
        // NOBODY and EVERYBODY are shared sentinels, so the role set is never taken from them. A
        // fresh TreeSet is started instead, and the sentinel is replaced by a real role list
        // below.
        if ( authorizedRoles == null
        		|| authorizedRoles == AuthorizedRoles.NOBODY
        		|| authorizedRoles == AuthorizedRoles.EVERYBODY)
        	roles = new TreeSet<R>();
        else
        	roles = authorizedRoles.getRoles();
        // Registering the same role twice for one property is a rule error, not a no-op.
        if ( !roles.add(authorizedRole) )
        	Assert.assertion(false, "Attempted to insert duplicate role " + authorizedRole);
        // A new AuthorizedRoles wraps the grown set each time. A property's entry holds every role
        // added so far, ordered by enum ordinal, e.g. adding R2 then R1 yields {R1, R2}.
        _propertyToAuthorizedRolesForUpdate.put(property, new AuthorizedRoles<R>(roles));
	}

	/**
	 * Maps the given role enums to integer reason codes. It is only called with a non-empty set.
	 */
	abstract protected int[] convertToReasons(final Set<R> authorizedRoles);

	/**
	 * Returns null for an action never registered with a required check, including actions open to
	 * everybody.
	 */
	public int[] getAuthorizedRolesAsReasons(final A action) {
		return _actionToReasonsMap.get(action);
	}

	/**
	 * Retrieves the list of user roles that are authorized to transfer a WI with the
	 * given assignment reason.
	 *
	 * Returns an empty set if none of the given user roles is authorized to transfer a work item
	 * with the given assignment reason.
	 *
	 * @param assignmentReason
	 * @param userRoles
	 * @return A set of user roles that are allowed to transfer the work item
	 *
	 */
	public Set<R> getAuthorizedRolesForTransferWI(final EAssignmentReason assignmentReason,
			final Set<R> userRoles) {

		// The assertions are only evaluated when an argument is actually null, which keeps the
		// common path free of the check calls.
		if ( assignmentReason == null || userRoles == null ) {
			Assert.precondition (assignmentReason != null, "assignmentReason is null");
			Assert.precondition (userRoles != null, "userRoles is null");
		}

		// With no roles there can be no match, so this returns early before any lookup. The result
		// is always a new set the caller may change.
		if ( userRoles.isEmpty() ) {
			if ( TraceLog.isTracing )
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "the given collection of user roles is empty");
			return new HashSet<R>();
		}

		// A reason with no registered transfer roles yields an empty result, even for roles that
		// may transfer work items in general.
		if ( !_assignmentReasonToUserRolesForTransferWI.containsKey(assignmentReason) ) {
			if ( TraceLog.isTracing )
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "nobody is specifically authorized to transfer a WI with assignment reason: " + assignmentReason);
			return new TreeSet<R>();
		}

		final A action = getAction("TRANSFERWORKITEM");
		// Only the caller's roles that hold the transfer action are kept before intersecting with
		// the per-reason roles.
		final Set<R> allowedRoles = getRolesAllowedForAction(action, userRoles);
		if ( allowedRoles.isEmpty() ) {
			if ( TraceLog.isTracing )
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "none of the user roles are authorized to transfer work items");
			return allowedRoles;
		}

		final Set<R> assignmentReasonRoles = _assignmentReasonToUserRolesForTransferWI.get(assignmentReason);
		// The result holds only those caller roles that both hold the transfer action and are
		// listed for this reason. For example, allowed {A, B} and reason roles {B, C} give {B}.
		final Set<R> intersection =  new HashSet<R>(allowedRoles);
		intersection.retainAll(assignmentReasonRoles);
		return intersection;
	}

	/**
	 * Retrieves the target roles for transferring a work item with the specified assignment reason,
	 * for the specified authorized role
	 * <p/>
	 * Returns an empty set if no target roles are registered for the role and the
	 * specified assignment reason.
	 * <p/>
	 */
	public Set<EAssignmentTargetRole> getTargetRoles(R authorizedUserRole, EAssignmentReason assignmentReason) {

		Set<EAssignmentTargetRole> targetRoles = null;
		Map<EAssignmentReason, Set<EAssignmentTargetRole>> assignmentTargetMap = _transferWIAssignmentReasonAndTargetRoles.get(authorizedUserRole);

		if ( assignmentTargetMap != null ) {
			targetRoles = assignmentTargetMap.get(assignmentReason);
		}

		// A missing role or reason gives a new empty set. When an entry exists, the registered set
		// itself is returned.
		if ( targetRoles == null ) {
			targetRoles = new TreeSet<EAssignmentTargetRole>();
		}

		return targetRoles;
	}

	/**
	 * Checks whether the actor is authorized to create a WI with the given assignment reason
	 * for any one of the specified authorized roles.
	 *
	 * @param userRoles
	 * @param assignmentReason
	 * @return true is the actor is authorized to create a work item with the given assignment reason,
	 * false otherwise
	 */
	public boolean isAuthorizedToCreateWI(final Set<R> userRoles,
			final EAssignmentReason assignmentReason) {

		if ( userRoles == null || assignmentReason == null ) {
			Assert.precondition (userRoles != null, "userRoles is null");
			Assert.precondition (assignmentReason != null, "assignmentReason is null");
		}

        if ( TraceLog.isTracing )
        	TraceLog.entry(userRoles, assignmentReason);

        final A createAction = getAction("CREATEWORKITEM");

        // The caller's roles are first narrowed to those holding the create action. An empty
        // result means no reason check is needed.
        final Set<R> authorizedRoles = getRolesAllowedForAction(createAction, userRoles);
		if ( authorizedRoles.isEmpty() ) {
			if ( TraceLog.isTracing )
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "none of the user roles is authorized to create work items");
			return false;
		}

		// An unrestricted create right overrides the per-reason check below.
		if ( isAuthorizedWithoutRestrictions(createAction, authorizedRoles) ) {
			if ( TraceLog.isTracing )
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "one of the user roles is authorized to create all valid work items");
			return true;
		}

	    // assignmentReasonToUserRolesForCreateWI = {<AssignmentReasonA, {roleA, roleB, roleC}>, <AssignmentReasonB, {roleB, roleD}>, ...}
	    final Set<R> assignmentReasonRoles = _assignmentReasonToUserRolesForCreateWI.get(assignmentReason);
	    boolean isAuthorized = false;
	    // A reason nobody registered for create leaves isAuthorized false.
	    if ( assignmentReasonRoles != null ) {
	    	final Set<R> intersection =  new HashSet<R>(authorizedRoles);
	    	intersection.retainAll(assignmentReasonRoles);
	        // One shared role is enough; the actor needs only one of its roles to qualify.
	        isAuthorized = intersection.size() > 0;
	    }

        if ( TraceLog.isTracing )
        	TraceLog.entry(Boolean.toString(isAuthorized));

        return isAuthorized;
	}

	/**
	 * Checks whether the specified actor is authorized to create a WI with the given assignment reason
	 * @param userRole
	 * @param assignmentReason
	 * @return true is the actor is authorized to create a work item with the given assignment reason,
	 * false otherwise
	 */
	public boolean isAuthorizedToCreateWI(final R userRole,
			final EAssignmentReason assignmentReason) {

		if ( userRole == null || assignmentReason == null ) {
			Assert.precondition (userRole != null, "userRole is null");
			Assert.precondition (assignmentReason != null, "assignmentReason is null");
		}

        if ( TraceLog.isTracing )
        	TraceLog.entry(userRole, assignmentReason);

        final A createAction = getAction("CREATEWORKITEM");

        final Set<A> authorizedActions = getAuthorizedActions(userRole, false);
        if ( !authorizedActions.contains(createAction) ) {
        	if ( TraceLog.isTracing )
        		TraceLog.trace(TraceLogger.TYPE_DEBUG, userRole + " is NOT authorized to create work items");
        	return false;
        }

        // An unrestricted role skips the per-reason lookup, so it needs no entry in
        // _createWIAssignmentReasons.
        if ( isAuthorizedWithoutRestrictions(createAction, userRole) ) {
        	if ( TraceLog.isTracing )
        		TraceLog.trace(TraceLogger.TYPE_DEBUG, userRole + " is authorized to create all valid work items");
        	return true;
        }

        // A role that holds the action but is not unrestricted must have had its reasons
        // registered through handleCreateWIAuthorizationDetails. An empty set, not a missing
        // entry, means no reason is allowed.
        if ( !_createWIAssignmentReasons.containsKey(userRole) )
        	Assert.assertion(false, "The user is authorized to create a work item, but they are not in the list of assignment reasons");
        Set<EAssignmentReason> assignmentReasons = _createWIAssignmentReasons.get(userRole);
        if ( assignmentReasons == null )
        	Assert.assertion(false, "assignmentReasons is null => should be empty");
        final boolean isAuthorized = assignmentReasons.contains(assignmentReason);
        if ( TraceLog.isTracing )
        	TraceLog.exit(Boolean.toString(isAuthorized));

        return isAuthorized;
	}

	/**
	 * Checks whether the actor is authorized to delete a WI with the given assignment reason
	 * @param userRoles
	 * @param assignmentReason
	 * @return true is the actor is authorized to delete a work item with the given assignment reason,
	 * false otherwise
	 */
	public boolean isAuthorizedToDeleteWI(final Set<R> userRoles, final EAssignmentReason assignmentReason) {

		if ( userRoles == null || assignmentReason == null ) {
			Assert.precondition (userRoles != null, "userRoles is null");
			Assert.precondition (assignmentReason != null, "assignmentReason is null");
		}

        if ( TraceLog.isTracing )
        	TraceLog.entry(userRoles, assignmentReason);

        final A deleteAction = getAction("DELETEWORKITEM");

        final Set<R> authorizedRoles = getRolesAllowedForAction(deleteAction, userRoles);

    	if ( authorizedRoles.isEmpty() ) {
    		if ( TraceLog.isTracing )
    			TraceLog.trace(TraceLogger.TYPE_DEBUG, "none of the user roles are authorized to delete work items");
    		return false;
    	}

		// An unrestricted delete right overrides the per-reason check.
		if ( isAuthorizedWithoutRestrictions(deleteAction, authorizedRoles) ) {
			if ( TraceLog.isTracing )
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "one of the user roles is authorized to delete all valid work items");
			return true;
		}

	    // assignmentToUserRolesForDeleteWI = {<AssignmentReasonA, {roleA, roleB, roleC}>, <AssignmentReasonB, {roleB, roleD}>, ...}
		final Set<R> assignmentReasonRoles = _assignmentReasonToUserRolesForDeleteWI.get(assignmentReason);
		// A reason nobody registered for delete denies access to every restricted role.
		if ( assignmentReasonRoles == null ) {
			if ( TraceLog.isTracing )
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "nobody is authorized to delete WI with reason " + assignmentReason);
			return false;
		}

    	// Create a list of the roles that ARE authorized to delete the work item
		final Set<R> intersection =  new HashSet<R>(authorizedRoles);
		intersection.retainAll(assignmentReasonRoles);
        final boolean isAuthorized = intersection.size() > 0;

        if ( TraceLog.isTracing )
        	TraceLog.entry(Boolean.toString(isAuthorized));

        return isAuthorized;
	}

	/**
	 * Checks whether the specified actor is authorized to delete a WI with the given
	 * assignment reason
	 * @param userRole
	 * @param assignmentReason
	 * @return true is the actor is authorized to delete a work item with the given assignment reason,
	 * false otherwise
	 */
	public boolean isAuthorizedToDeleteWI(final R userRole, final EAssignmentReason assignmentReason) {

		if ( userRole == null || assignmentReason == null ) {
			Assert.precondition (userRole != null, "userRole is null");
			Assert.precondition (assignmentReason != null, "assignmentReason is null");
		}

        if ( TraceLog.isTracing )
        	TraceLog.entry(userRole, assignmentReason);

        final A deleteAction = getAction("DELETEWORKITEM");

        final Set<A> authorizedActions = getAuthorizedActions(userRole, false);
    	if ( !authorizedActions.contains(deleteAction) ) {
    		if ( TraceLog.isTracing )
    			TraceLog.trace(TraceLogger.TYPE_DEBUG, userRole + " is NOT authorized to delete work items");
    		return false;
       	}

        if ( isAuthorizedWithoutRestrictions(deleteAction, userRole) ) {
        	if ( TraceLog.isTracing )
        		TraceLog.trace(TraceLogger.TYPE_DEBUG, userRole + " is authorized to delete all valid work items");
        	return true;
        }

        // Same rule as for create: a restricted delete role needs an entry in
        // _deleteWIAssignmentReasons, possibly empty.
        if ( !_deleteWIAssignmentReasons.containsKey(userRole) )
        	Assert.assertion(false, "The user is authorized to delete a work item, but they are not in the list of assignment reasons");
        Set<EAssignmentReason> assignmentReasons = _deleteWIAssignmentReasons.get(userRole);
        if ( assignmentReasons == null )
        	Assert.assertion(false, "assignmentReasons is null => should be empty");
        final boolean isAuthorized = assignmentReasons.contains(assignmentReason);
        if ( TraceLog.isTracing )
        	TraceLog.exit(Boolean.toString(isAuthorized));
        return isAuthorized;
	}

	protected boolean isAuthorizedToTransferWorkItemToEverybody(final A action, final Set<R> userRoles,
			final EAssignmentReason assignmentReason) {

		if ( action == null || userRoles == null || assignmentReason == null ) {
			Assert.precondition (action != null, "action is null");
			Assert.precondition (userRoles != null, "userRoles is null");
			Assert.precondition (assignmentReason != null, "assignmentReason is null");
		}

		if ( TraceLog.isTracing )
        	TraceLog.entry(userRoles, assignmentReason);

        // The action is supplied by the caller, so the roles are narrowed against whatever action
        // it passes.
        final Set<R> authorizedRoles = getRolesAllowedForAction(action, userRoles);
		if ( authorizedRoles.isEmpty() ) {
			if ( TraceLog.isTracing )
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "none of the user roles are authorized to transfer work items");
			return false;
		}
		boolean isAuthorized = false;

		// Only reasons registered via addAssignmentReasonsForTransferWIToEverybody can grant this
		// right. Any other reason returns false.
		if ( _assignmentReasonToUserRolesForTransferWIToEverybody.containsKey(assignmentReason) ) {
		    final Set<R> assignmentReasonRoles = _assignmentReasonToUserRolesForTransferWIToEverybody.get(assignmentReason);
	    	final Set<R> intersection =  new HashSet<R>(authorizedRoles);
	    	intersection.retainAll(assignmentReasonRoles);
	        isAuthorized = intersection.size() > 0;
		}

		return isAuthorized;
	}

	abstract public boolean isAuthorizedToUpdateAllProperties(final Set<R> userRoles);

	/**
	 * Checks whether any of the specified actors are authorized to modify the specified property.
	 * @param property
	 * @param suppressCheckOfAllProperties
	 * @param userRoles
	 * @return true if any of the actors are authorized to modify the given property, false otherwise
	 */
	public boolean isAuthorizedToUpdateProperty(final P property,
											    final boolean suppressCheckOfAllProperties,
												final Set<R> userRoles) {

		if ( property == null || userRoles == null ) {
			Assert.precondition (property != null, "property is null");
			Assert.precondition (userRoles != null, "userRoles is null");
		}

		if ( TraceLog.isTracing )
        	TraceLog.entry(new Object[] {property, Boolean.valueOf(suppressCheckOfAllProperties), userRoles} );

		boolean isAuthorized = false;

		// Setting suppressCheckOfAllProperties forces the per-property check even for roles
		// allowed to update everything.
		if ( !suppressCheckOfAllProperties && isAuthorizedToUpdateAllProperties(userRoles) )
	    	return true;

		// An unlisted property can only be updated through the all-properties right checked above.
		if ( !_propertyToAuthorizedRolesForUpdate.containsKey(property) ) {
			if ( TraceLog.isTracing )
				 TraceLog.trace(TraceLogger.TYPE_DEBUG, property + " may not be updated by any specific user roles");
			return false;
		}

		final Set<R> authorizedRoles = _propertyToAuthorizedRolesForUpdate.get(property).getRoles();
		// A listed property is expected to carry a role set. The null guard below still makes a
		// null set deny access.
		if ( authorizedRoles == null )
			Assert.assertion(false, "authorizedRoles is null => if the property is listed, some user must be autorized");
		if ( TraceLog.isTracing )
			TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(authorizedRoles));

	    if ( authorizedRoles != null ) {
	        // Create a list of the roles that ARE authorized to update the field
	        final Set<R> intersection = new HashSet<R>(authorizedRoles);
	        // The property's roles are intersected with the caller's roles; any overlap grants the
	        // update.
	        intersection.retainAll(userRoles);
	        if ( TraceLog.isTracing )
	        	TraceLog.trace(TraceLogger.TYPE_DEBUG, intersection.toString());
	        isAuthorized = intersection.size() > 0;
	    }

	    if ( TraceLog.isTracing )
	    	TraceLog.exit(Boolean.toString(isAuthorized));

	    return isAuthorized;
	}

	@Override
	public void loadAndParseRules(final Map<A, ActionAuthorizationRule<A, R>> rules) {
		Assert.precondition (rules != null, "rules is null");

		if ( TraceLog.isTracing )
	        	TraceLog.entry();

		final Set<Map.Entry<A, ActionAuthorizationRule<A, R>>> entrySet = rules.entrySet();
		for (final Iterator<Map.Entry<A, ActionAuthorizationRule<A, R>>> iterator = entrySet.iterator(); iterator.hasNext();) {
	    	final Map.Entry<A, ActionAuthorizationRule<A, R>> entry = iterator.next();
	    	final A action = entry.getKey();
	    	final ActionAuthorizationRule<A, R> actionAuthorizationRule = entry.getValue();

	    	// Enum constants are singletons, so the identity comparison is an exact match between
	    	// the map key and the rule's own action.
	    	if ( actionAuthorizationRule.getAction() != action )
	    		Assert.assertion(false,"The action values don't match; expecting: " + action + ", received: " + actionAuthorizationRule.getAction());

	    	if ( actionAuthorizationRule.isAuthorizationCheckRequired() ) {
	    		if ( TraceLog.isTracing )
	        		TraceLog.trace(TraceLogger.LEVEL_FINE, "authorization check required for " + action);

	    		final Set<R> roles = actionAuthorizationRule.getRoles();
	    		// The action and its roles are registered before the details are parsed. The
	    		// addAssignmentReasonsFor... methods reached from parseAuthorizationDetails assert
	    		// that the role is authorized for the action, via getAuthorizedActions.
	    		addActionWithAuthorizationCheckRequired(action, roles);
	    		parseAuthorizationDetails(action, roles, actionAuthorizationRule);
	    	} else {
	    		if ( TraceLog.isTracing )
	        		TraceLog.trace(TraceLogger.LEVEL_FINE, "authorization check is NOT required for " + action);
	    		addActionWithNoAuthorizationCheckRequired(action);
	    	}
		}
		// Freezing comes before validateRules, so validation sees the final, read-only rule data.
		createUnmodifiableData();
		validateRules();

		if ( TraceLog.isTracing )
    		TraceLog.exit();
	}

	abstract protected void parseAuthorizationDetails(final A action,
     		 final Set<R> roles,
     		 final ActionAuthorizationRule<A, R> actionAuthorizationRule);
	/**
	 * The roles given for create work items are restricted to the assignment reasons listed in the
	 * details.
	 */
	protected void handleCreateWIAuthorizationDetails(final R authorizedUserRole,
			                              final CreateWIAuthorizationDetails details) {
        final Set<EAssignmentReason> assignmentReasons = details.getAssignmentReasons();
        addAssignmentReasonsForCreateWI(authorizedUserRole, assignmentReasons);
	}

	protected void handleDeleteWIAuthorizationDetails(final R authorizedUserRole,
			                              final DeleteWIAuthorizationDetails details) {
        final Set<EAssignmentReason> assignmentReasons = details.getAssignmentReasons();
        addAssignmentReasonsForDeleteWI(authorizedUserRole, assignmentReasons);
	}

	protected void handleTransferWIAuthorizationDetails(final R authorizedUserRole,
			                                final TaskInstanceTransferWIAuthorizationDetails details) {
		if ( authorizedUserRole == null || details == null ) {
			Assert.precondition (authorizedUserRole != null, "authorizedUserRole");
			Assert.precondition (details != null, "details");
		}

        // This replaces, rather than merges, any target-role map registered earlier for the same
        // role.
        _transferWIAssignmentReasonAndTargetRoles.put(authorizedUserRole, details.getAssignmentReasonAndTargetRoles());
        addAssignmentReasonsForTransferWI(authorizedUserRole, details.getAssignmentReasons());

        // Reasons that carry no target roles are registered separately as transferable to
        // everybody. Reasons that do carry them go through addAssignmentReasonsForTransferWI
        // above.
        final Set<EAssignmentReason> assignmentReasons = details.getAssignmentReasonsWithoutTargetRoles();
        addAssignmentReasonsForTransferWIToEverybody(authorizedUserRole, assignmentReasons);
	}

	/**
	 * Each listed property gains this role. A property listed twice for the same role trips the
	 * duplicate assertion.
	 */
	protected void handleUpdateAuthorizationDetails(final R authorizedUserRole,
			final UpdateAuthorizationDetails<P> details) {

		final Set<P> properties = details.getProperties();
		for (P property : properties )
			addPropertyAndAuthorizedRoleForUpdate(property, authorizedUserRole);
}

	@Override
    protected void createUnmodifiableData() {
		super.createUnmodifiableData();

		// Every map is wrapped read-only here, so any later add... or handle... call fails at its
		// put. All registration must finish inside loadAndParseRules before this step. Only the
		// outer maps are wrapped; the role and reason sets stored inside them stay the objects
		// that were put there.
		_actionToReasonsMap = Collections.unmodifiableMap(_actionToReasonsMap);
		_createWIAssignmentReasons = Collections.unmodifiableMap(_createWIAssignmentReasons);
		_deleteWIAssignmentReasons = Collections.unmodifiableMap(_deleteWIAssignmentReasons);
		_assignmentReasonToUserRolesForCreateWI = Collections.unmodifiableMap(_assignmentReasonToUserRolesForCreateWI);
		_assignmentReasonToUserRolesForDeleteWI = Collections.unmodifiableMap(_assignmentReasonToUserRolesForDeleteWI);
		_assignmentReasonToUserRolesForTransferWI = Collections.unmodifiableMap(_assignmentReasonToUserRolesForTransferWI);
		_assignmentReasonToUserRolesForTransferWIToEverybody = Collections.unmodifiableMap(_assignmentReasonToUserRolesForTransferWIToEverybody);
		_transferWIAssignmentReasonAndTargetRoles = Collections.unmodifiableMap(_transferWIAssignmentReasonAndTargetRoles);
		_propertyToAuthorizedRolesForUpdate = Collections.unmodifiableMap(_propertyToAuthorizedRolesForUpdate);
	}

	abstract protected void validateRules();
}
