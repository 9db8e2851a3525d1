package com.ibm.task.auth;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.auth.rules.CreateWIAuthorizationDetails;
import com.ibm.task.auth.rules.DeleteWIAuthorizationDetails;
import com.ibm.task.auth.rules.TaskInstanceTransferWIAuthorizationDetails;
import com.ibm.task.auth.rules.UpdateAuthorizationDetails;
import com.ibm.task.core.EAssignmentReason;
import com.ibm.task.core.EAssignmentTargetRole;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeSet;

/**
 * Base class for the authorization rules for task and process instances.<br>
 * This class extends <code>AuthorizationRules</code> and
 * offers additional methods such as isAuthorizedToUpdateProperty.
 */
public abstract class InstanceAuthorizationRules<A extends Enum<A>, R extends Enum<R>, P extends Enum<P>> extends AuthorizationRules<A, R> {
 
    public static final String
    COPYRIGHT
      = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";
    
    /**
     * Map with key a particular operation (a user action like transfer work item)
     * and value: the authorized roles converted to reasons (when authorization is required).<br>
     * If the value is null, all users (any role) may invoke the action.
     */
    private Map<A, int[]> _actionToReasonsMap = new HashMap<A, int[]>();

    /**
     * Map with key a user role and a value: the set of assignment reasons
     * in which tasks may be created by users having that role.
     */
    private Map<R, Set<EAssignmentReason>> _createWIAssignmentReasons
      = new HashMap<R, Set<EAssignmentReason>>();

    /**
     * Map with key a user role and a value: the set of assignment reasons
     * in which tasks may be deleted by users having that role.
     */
    private Map<R, Set<EAssignmentReason>> _deleteWIAssignmentReasons
      = new HashMap<R, Set<EAssignmentReason>>();

    /**
     * Map with key an assignment reason and a value: 
     * the empty set or one or more roles.<br>
     * If value is not the empty set, the assignment reason is used as
     * entry in the task details view where the user may specify that reason
     * and create the task.<br>
     * If value has one or more roles, only users having the value role(s)
     * are authorized to create a task with that reason
     */
    private Map<EAssignmentReason, Set<R>> _assignmentReasonToUserRolesForCreateWI
      = new HashMap<EAssignmentReason, Set<R>>();

    /**
     * Map with key an assignment reason and a value: 
     * the empty set or one or more roles.<br>
     * If value is not the empty set, the assignment reason is used as
     * entry in the task details view where the user may specify that reason
     * and delete the task.<br>
     * If value has one or more roles, only users having the value role(s)
     * are authorized to delete a task with that reason
     */
    private Map<EAssignmentReason, Set<R>> _assignmentReasonToUserRolesForDeleteWI
      = new HashMap<EAssignmentReason, Set<R>>();

    /**
     * Map with key an assignment reason and a value: 
     * the empty set or one or more roles.<br>
     * If value is not the empty set, the assignment reason is used as
     * entry in the task details view where the user may specify that reason
     * and transfer the task to someone else there.<br>
     * If value has one or more roles, only users having the value role(s)
     * are authorized to transfer a task with that reason
     */
    private Map<EAssignmentReason, Set<R>> _assignmentReasonToUserRolesForTransferWI
      = new HashMap<EAssignmentReason, Set<R>>();

    /**
     * Map with key an assignment reason and a value: 
     * the empty set or one or more roles.<br>
     * If value is not the empty set, the assignment reason is used as
     * entry in the task details view where the user may specify that reason
     * and transfer the task to someone else there.<br>
     * If value has one or more roles, only users having the value role(s)
     * are authorized to transfer a task to everybody regardless of target role.
     */
    private Map<EAssignmentReason, Set<R>> _assignmentReasonToUserRolesForTransferWIToEveryone
      = new HashMap<EAssignmentReason, Set<R>>();

    /**
     * Map with the target roles to which a task may be transferred.<br>
     * If empty, the task may be transferred to anyone in the organization,
     * else only to users member of those roles.
     */
    private Map<R, Map<EAssignmentReason, Set<EAssignmentTargetRole>>> 
    	_transferWIAssignmentReasonAndTargetRoles
      = new HashMap<R, Map<EAssignmentReason, Set<EAssignmentTargetRole>>>();
    
    /**
     * Map with key a property and a value: the user role(s)
     * that may update that property.
     */
    protected Map<P, AuthorizedRoles<R>> _propertyToAuthorizedRolesForUpdate
       = new HashMap<P, AuthorizedRoles<R>>();
    
    @Override
    protected void addActionWithAuthorizationCheckRequired(
    	A action, Set<R> authorizedRoles) {
    	
    	Assert.precondition(action != null, "action is null");
    	Assert.precondition(authorizedRoles != null, "authorizedRoles is null");
    	if (TraceLog.isTracing) {
    		TraceLog.entry(action, authorizedRoles);
    	}
    	
    	// An empty role set means nobody may invoke the action, which is not the same as an action
    	// with no check. The shared NOBODY instance is stored, and
    	// addPropertyAndAuthorizedRoleForUpdate tests for it by identity.
    	if (authorizedRoles.isEmpty()) {
    		addActionAndAuthorizedRoles(action, AuthorizedRoles.NOBODY);
    	} else {
    		addActionAndAuthorizedRoles(action, new AuthorizedRoles<R>(authorizedRoles));
    	}
    	
    	// The reasons map is filled for every checked action, even one with no roles. That way a
    	// missing entry means only "no check required", and an empty array means "nobody".
    	this.addActionToReasons(action, authorizedRoles);
    	
    	if (TraceLog.isTracing) {
    		TraceLog.exit();
    	}
    }

    @Override
    protected void addActionWithNoAuthorizationCheckRequired(
		A action) {
    	
    	Assert.precondition(action != null, "action is null");
    	
    	// Nothing is put into _actionToReasonsMap here, so getAuthorizedRolesAsReasons returns
    	// null for this action.
    	this.addEverybodyAction(action);
    	this.addActionAndAuthorizedRoles(action, AuthorizedRoles.EVERYBODY);
    }
    
    /**
     * Add an entry into the map _actionToReasonsMap.
     * 
     * @param action
     * @param authorizedRoles
     */
    protected void addActionToReasons(A action, Set<R> authorizedRoles) {
    	
    	Assert.precondition(action != null, "action is null");
    	Assert.precondition(authorizedRoles != null, "authorizedRoles is null");
    	if (authorizedRoles.isEmpty()) {
    		// An empty array, not null, is stored when nobody is authorized.
    		// getAuthorizedRolesAsReasons returns null only for actions that have no check.
    		_actionToReasonsMap.put(action, new int[0]);
    	} else {
    		int[] reasons = this.convertToReasons(authorizedRoles);
    		_actionToReasonsMap.put(action, reasons);
    	}
    }
    
    /**
     * Store the given parameters.
     * 
     * @param authorizedRole
     * @param assignmentReasons
     * 
     */    
    protected void addAssignmentReasonsForCreateWI(
		R authorizedRole,
		Set<EAssignmentReason> assignmentReasons) {
    	
    	Assert.precondition(authorizedRole != null, "authorizedRole is null");
    	Assert.precondition(assignmentReasons != null, "assignmentReasons is null");
    	
    	// Each details handler checks that the role was already granted the matching base action.
    	// Granting reasons for an action the role cannot perform would be an inconsistent rule
    	// set.
    	Set<A> actions = this.getAuthorizedActions(authorizedRole, false);
    	Assert.assertion(
    		actions.contains(this.getAction("CREATEWORKITEM")),
    		authorizedRole + " is not authorized to create work items");
    	
    	// A second call for the same role replaces its reason set. The reverse map below only
    	// gains entries, so a reason dropped by the second call keeps this role in
    	// _assignmentReasonToUserRolesForCreateWI.
    	_createWIAssignmentReasons.put(authorizedRole, assignmentReasons);
    	
    	Set<R> roles;
    	// This builds the reverse index from reason to roles. If a role lists reasons A and B,
    	// both A's set and B's set gain that role. An empty reason set adds the role to
    	// _createWIAssignmentReasons but to no reverse entry.
    	for (EAssignmentReason reason : assignmentReasons) {
    		roles = _assignmentReasonToUserRolesForCreateWI.get(reason);
    		if (roles == null) {
    			// TreeSet keeps the roles in their enum declaration order.
    			roles = new TreeSet<R>();
    		}
    		roles.add(authorizedRole);
    		_assignmentReasonToUserRolesForCreateWI.put(reason, roles);
    	}
    }
    
    /**
     * Store the given parameters.
     * 
     * @param authorizedRole
     * @param assignmentReasons
     * 
     */    
    protected void addAssignmentReasonsForDeleteWI(
		R authorizedRole,
		Set<EAssignmentReason> assignmentReasons) {
    	
    	Assert.precondition(authorizedRole != null, "authorizedRole is null");
    	Assert.precondition(assignmentReasons != null, "assignmentReasons is null");
    	
    	Set<A> actions = this.getAuthorizedActions(authorizedRole, false);
    	Assert.assertion(
    		actions.contains(this.getAction(
    			"DELETEWORKITEM")),
    			authorizedRole + " is not authorized to delete work items"
    		);

    	// A later call for the same role replaces its reason set, but the reverse map below keeps
    	// any roles that were added earlier.
    	_deleteWIAssignmentReasons.put(authorizedRole, assignmentReasons);
    	
    	Set<R> roles;
    	for (EAssignmentReason reason : assignmentReasons) {
    		roles = _assignmentReasonToUserRolesForDeleteWI.get(reason);
    		if (roles == null) {
    			roles = new TreeSet<R>();
    		}
    		roles.add(authorizedRole);
    		_assignmentReasonToUserRolesForDeleteWI.put(reason, roles);
    	}
    }
    
    /**
     * Store the given parameters.
     * 
     * @param authorizedRole
     * @param assignmentReasons
     * 
     */    
    protected void addAssignmentReasonsForTransferWI(
		R authorizedRole,
		Set<EAssignmentReason> assignmentReasons) {
    	
    	Assert.precondition(authorizedRole != null, "authorizedRole is null");
    	Assert.precondition(assignmentReasons != null, "assignmentReasons is null");
    	
    	if (TraceLog.isTracing) {
    		TraceLog.entry(authorizedRole, assignmentReasons);
    	}
    	
    	Set<A> actions = this.getAuthorizedActions(authorizedRole, false);
    	Assert.assertion(
    		actions.contains(this.getAction(
    			"TRANSFERWORKITEM")),
    			authorizedRole + " is not authorized to transfer work items"
    		);

    	// add for every assignment reason the given user role
    	Set<R> roles;
		for (EAssignmentReason reason : assignmentReasons) {
			roles = _assignmentReasonToUserRolesForTransferWI.get(reason);
			if (roles == null) {
				roles = new TreeSet<R>();
			}
			roles.add(authorizedRole);
			_assignmentReasonToUserRolesForTransferWI.put(reason, roles);
		}
    	
    	if (TraceLog.isTracing) {
    		TraceLog.exit();
    	}
    }
    
    /**
     * Store the given parameters.
     * 
     * @param authorizedRole
     * @param assignmentReasons
     * 
     */    
    protected void addAssignmentReasonsForTransferWIToEverybody(
		R authorizedRole,
		Set<EAssignmentReason> assignmentReasons) {
    	
    	Assert.precondition(authorizedRole != null, "authorizedRole is null");
    	Assert.precondition(assignmentReasons != null, "assignmentReasons is null");
    	
    	Set<A> actions = this.getAuthorizedActions(authorizedRole, false);
    	Assert.assertion(
    		actions.contains(this.getAction(
    			"TRANSFERWORKITEM")),
    			authorizedRole + " is not authorized to transfer work items"
    		);
    	
    	// add for every assignment reason the given user role
    	Set<R> roles;
		for (EAssignmentReason reason : assignmentReasons) {
			roles = _assignmentReasonToUserRolesForTransferWIToEveryone.get(reason);
			if (roles == null) {
				roles = new TreeSet<R>();
			}
			roles.add(authorizedRole);
			_assignmentReasonToUserRolesForTransferWIToEveryone.put(reason, roles);
		}
    }
    
    /**
     * Store the given parameters.
     * 
     * @param property
     * @param authorizedRole
     * 
     */
    protected void addPropertyAndAuthorizedRoleForUpdate(P property, R authorizedRole) {
    	
    	Assert.precondition(property != null, "property is null");
    	Assert.precondition(authorizedRole != null, "authorizedRole is null");
    	
    	// A NOBODY or EVERYBODY entry is replaced by a fresh set rather than changed, so the
    	// shared constants are never modified.
    	Set<R> roles = null;
        AuthorizedRoles<R> authRoles;
        authRoles = _propertyToAuthorizedRolesForUpdate.get(property);
        if (authRoles == null || 
        	authRoles == AuthorizedRoles.NOBODY || 
        	authRoles == AuthorizedRoles.EVERYBODY) {
        	
        	// get a new TreeSet
        	roles = new TreeSet<R>();
        } else {
        	// Roles are added to the existing set in place before it is wrapped again in a new
        	// AuthorizedRoles.
        	roles = authRoles.getRoles();
        }
        // Adding the same role twice to one property trips the assertion. The role stays in the
        // set either way.
        boolean result = roles.add(authorizedRole);	
        if (!result) {
        	Assert.assertion(false, "Attempted to insert duplicate role " + authorizedRole);
        }
        authRoles = new AuthorizedRoles<R>(roles);
        _propertyToAuthorizedRolesForUpdate.put(property, authRoles);
    }
    
    /**
     * Convert the given set of roles to an array of integer reasons.
     * 
     * @param authorizedRoles
     * @return the reasons
     * 
     */
    protected abstract int[] convertToReasons(Set<R> authorizedRoles);

	/**
	 * Return the reasons stored for the given action, as produced
	 * by <code>convertToReasons()</code>.
	 * 
     * @param action
     * 
     * @return the user roles authorized to invoke the given action
     *         converted to reasons. In case no authorization is required on the given
     *         operation, NULL is returned.
     * 
     */
    public int[] getAuthorizedRolesAsReasons(A action) {
        return _actionToReasonsMap.get(action);
    }

	/**
	 * Return the roles that are authorized to transfer WI.
	 * 
	 * @param assignmentReason
	 * @param userRoles
	 * 
	 * @return the roles, may be empty but not NULL
	 * 
	 */
	public Set<R> getAuthorizedRolesForTransferWI(
		EAssignmentReason assignmentReason, Set<R> userRoles) {
		
    	// The preconditions run only when something is null. This keeps the common path from
    	// evaluating the assertion arguments.
    	if (assignmentReason == null || userRoles == null) {
    		Assert.precondition(assignmentReason != null, "assignmentReason is null");
    		Assert.precondition(userRoles != null, "userRoles is null");
    	}
		Set<R> result = null;
		
		if (userRoles.isEmpty()) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, 
						"the given collection of user roles is empty");
			}
			// Empty input gives an empty, modifiable result, never null.
			return new HashSet<R>();
		}
		
		// A reason that has no configured roles gives an empty result. Even a role with transfer
		// permission in general gets nothing here.
		if (!_assignmentReasonToUserRolesForTransferWI.containsKey(assignmentReason)) {
			// no user is authorized to transfer WI with the given assignment reason
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, 
					"nobody is specifically authorized to transfer a WI with " +
					"assignment reason: " + assignmentReason);
			}
			return new TreeSet<R>();
		}
		
		Set<R> allAuthorizedUserRoles =
			this.getRolesAllowedForAction(this.getAction("TRANSFERWORKITEM"), userRoles);
		if (allAuthorizedUserRoles.isEmpty()) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, 
					"none of the user roles are authorized to transfer work items");
			}
			// The set returned here comes from getRolesAllowedForAction, not a fresh copy.
			return allAuthorizedUserRoles;
		}
		
		// get all roles authorized to transfer WI with the given assignment reason
		Set<R> assignmentReasonRoles =
			_assignmentReasonToUserRolesForTransferWI.get(assignmentReason);
		
		// get the intersection
		result = new HashSet<R>(allAuthorizedUserRoles);
		result.retainAll(assignmentReasonRoles);
		
		return result;
	}

	/**
	 * Return the target roles to which a WI with the given assignment reason can be transferred.
	 * 
	 * @param authorizedRole
	 * @param assignmentReason
	 * 
	 * @return the target roles, may be empty but not NULL
	 * 
	 */
	public Set<EAssignmentTargetRole> getTargetRoles(
    	R authorizedRole, EAssignmentReason assignmentReason) {
    		
    	Set<EAssignmentTargetRole> result = null;
    	
    	Map<EAssignmentReason, Set<EAssignmentTargetRole>> assignmentReasonAndTargetRoles =
    		_transferWIAssignmentReasonAndTargetRoles.get(authorizedRole);
    	if (assignmentReasonAndTargetRoles != null) {
    		result = assignmentReasonAndTargetRoles.get(assignmentReason);
    	}
        
    	// A fresh empty set is returned rather than a shared one, so callers may change the
    	// result.
    	if (result == null) {
            result = new TreeSet<EAssignmentTargetRole>();
    	}
    	
    	return result;
    }
	
	/**
	 * Determine if the given collection of user roles is authorized 
	 * for the given assignment reason.
	 * 
	 * @param userRoles
	 * @param assignmentReason
	 * 
	 * @return true = at least one of the given user roles is authorized
	 * 
	 */
	public boolean isAuthorizedToCreateWI(
		Set<R> userRoles, EAssignmentReason assignmentReason) {
		
		if (userRoles == null || assignmentReason == null) {
			Assert.precondition(userRoles != null, "userRoles is null");
			Assert.precondition(assignmentReason != null, "assignmentReason is null");
		}
		if (TraceLog.isTracing) {
			TraceLog.entry(userRoles, assignmentReason);
		}
		
		boolean result = false;
		
		A action = this.getAction("CREATEWORKITEM");
		Set<R> allAuthorizedUserRoles = this.getRolesAllowedForAction(action, userRoles);
		if (allAuthorizedUserRoles.isEmpty()) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, 
					"none of the user roles is authorized to create work items");
			}
			return result;	// = false
		}
		
		// An unrestricted role skips the reason check entirely and is allowed to create under
		// every reason.
		boolean nobodyRestricted =
			isAuthorizedWithoutRestrictions(action, allAuthorizedUserRoles);
		if (nobodyRestricted) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, 
					"one of the user roles is authorized to create all valid work items");
			}
			return true;
		} else {
			
			// get all roles authorized to create WI with the given assignment reason
			// and intersect with the original list
			Set<R> assignmentReasonRoles =
				_assignmentReasonToUserRolesForCreateWI.get(assignmentReason);
			
			// A reason that has no configured roles leaves the result false.
			if (assignmentReasonRoles != null) {
				Set<R> intersection = new HashSet<R>(allAuthorizedUserRoles);
				intersection.retainAll(assignmentReasonRoles);
				result = intersection.size() > 0;
			}
		}
		
		if (TraceLog.isTracing) {
			// The final result is logged through entry, not exit.
			TraceLog.entry(Boolean.toString(result));
		}
		
		return result;
	}

	/**
	 * Determine if the given user role is authorized for the 
	 * given assignment reason.
	 * 
	 * @param userRole
	 * @param assignmentReason
	 * 
	 * @return true = the given user role is authorized
	 * 
	 */
	public boolean isAuthorizedToCreateWI(
		R userRole, EAssignmentReason assignmentReason) {
	
		if (userRole == null || assignmentReason == null) {
			Assert.precondition(userRole != null, "userRole is null");
			Assert.precondition(assignmentReason != null, "assignmentReason is null");
		}
		if (TraceLog.isTracing) {
			TraceLog.entry(userRole, assignmentReason);
		}
		
		boolean result = false;
		
		A action = this.getAction("CREATEWORKITEM");
		Set<A> allAuthorizedUserRoles = this.getAuthorizedActions(userRole, false);
		// The local name holds actions, not roles. The check is whether this single role holds
		// CREATEWORKITEM.
		if (!allAuthorizedUserRoles.contains(action)) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, 
					userRole + " is NOT authorized to create work items");
			}
			return false;
		} else {
			boolean nobodyRestricted =
				isAuthorizedWithoutRestrictions(action, userRole);
			
			if (nobodyRestricted) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, 
						userRole + " is authorized to create all valid work items");
				}
				return true;
			} else if (_createWIAssignmentReasons.containsKey(userRole)) {
				Set<EAssignmentReason> assignmentReasons = 
					_createWIAssignmentReasons.get(userRole);
				
				if (assignmentReasons == null) {
					Assert.assertion(false, "assignmentReasons is null => should be empty");
				}
				
				// If the assertion above returns, a null set would throw a NullPointerException
				// here.
				result = assignmentReasons.contains(assignmentReason);
			} else {
				 // should NOT be reached !
				Assert.assertion(false,
					"The user is authorized to create a work item, " +
					"but they are not in the list of assignment reasons");
			}
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit(Boolean.toString(result));
		}
		
		return result;
	}

	/**
	 * Determine if the given collection of user roles is authorized 
	 * for the given assignment reason.
	 * 
	 * @param userRoles
	 * @param assignmentReason
	 * 
	 * @return true = at least one of the given user roles is authorized
	 * 
	 */
	public boolean isAuthorizedToDeleteWI(
		Set<R> userRoles, EAssignmentReason assignmentReason) {
		
		if (userRoles == null || assignmentReason == null) {
			Assert.precondition(userRoles != null, "userRoles is null");
			Assert.precondition(assignmentReason != null, "assignmentReason is null");
		}
		if (TraceLog.isTracing) {
			TraceLog.entry(userRoles, assignmentReason);
		}
		
		boolean result = false;
		
		A action = this.getAction("DELETEWORKITEM");
		Set<R> allAuthorizedUserRoles = this.getRolesAllowedForAction(action, userRoles);
		if (allAuthorizedUserRoles.isEmpty()) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, 
					"none of the user roles are authorized to delete work items");
			}
			return result;	// = false
		}
		
		boolean nobodyRestricted =
			isAuthorizedWithoutRestrictions(action, allAuthorizedUserRoles);
		if (nobodyRestricted) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, 
					"one of the user roles is authorized to delete all valid work items");
			}
			return true;
			
		} else {
			
			// get all roles authorized to delete WI with the given assignment reason
			// and intersect with the original list
			Set<R> assignmentReasonRoles =
				_assignmentReasonToUserRolesForDeleteWI.get(assignmentReason);
			
			// A reason that has no configured delete roles denies every restricted role.
			if (assignmentReasonRoles == null) {
				// no user is authorized to delete WI with the given assignment reason
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, 
					"nobody is authorized to delete WI with reason " + assignmentReason);
				}
				return result;	// = false
			} else {
				Set<R> intersection = new HashSet<R>(allAuthorizedUserRoles);
				intersection.retainAll(assignmentReasonRoles);
				result = intersection.size() > 0;
			}
		}
				
		if (TraceLog.isTracing) {
			TraceLog.entry(Boolean.toString(result));
		}
		
		return result;
	}

	/**
	 * Determine if the given user role is authorized for the 
	 * given assignment reason.
	 * 
	 * @param userRole
	 * @param assignmentReason
	 * 
	 * @return true = the given user role is authorized
	 * 
	 */
	public boolean isAuthorizedToDeleteWI(
		R userRole, EAssignmentReason assignmentReason) {
	
		if (userRole == null || assignmentReason == null) {
			Assert.precondition(userRole != null, "userRole is null");
			Assert.precondition(assignmentReason != null, "assignmentReason is null");
		}
		if (TraceLog.isTracing) {
			TraceLog.entry(userRole, assignmentReason);
		}
		
		boolean result = false;
		
		A action = this.getAction("DELETEWORKITEM");
		Set<A> allAuthorizedUserRoles = this.getAuthorizedActions(userRole, false);
		if (!allAuthorizedUserRoles.contains(action)) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, 
					userRole + " is NOT authorized to delete work items");
			}
			return false;
			
		} else {
		
			boolean nobodyRestricted =
				isAuthorizedWithoutRestrictions(action, userRole);
			
			if (nobodyRestricted) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, 
						userRole + " is authorized to delete all valid work items");
				}
				return true;
				
			} else if (_deleteWIAssignmentReasons.containsKey(userRole)) {
				Set<EAssignmentReason> assignmentReasons = 
					_deleteWIAssignmentReasons.get(userRole);
				
				if (assignmentReasons == null) {
					Assert.assertion(false, "assignmentReasons is null => should be empty");
				}
				
				// This is reached only when the role is restricted and has a reason entry. If the
				// assertion above returns, a null set throws here.
				result = assignmentReasons.contains(assignmentReason);
			} else {
				 // should NOT be reached !
				Assert.assertion(false,
					"The user is authorized to delete a work item, " +
					"but they are not in the list of assignment reasons");
			}
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit(Boolean.toString(result));
		}
		
		return result;
	}

	/**
	 * Determine if one of the given user roles is authorized to 
	 * transfer a work item to everybody.
	 * 
	 * @param action 
	 * @param userRoles 
	 * @param assignmentReason
	 * 
	 * @return true = one of the given user roles is authorized
	 * 
	 */
	protected boolean isAuthorizedToTransferWorkItemToEverybody(
			A action, Set<R> userRoles, 
			EAssignmentReason assignmentReason) {
		
		if (action == null || userRoles == null || assignmentReason == null) {
			Assert.precondition(action != null, "action is null");
			Assert.precondition(userRoles != null, "userRoles is null");
			Assert.precondition(assignmentReason != null, "assignmentReason is null");
		}
		if (TraceLog.isTracing) {
			TraceLog.entry(userRoles, assignmentReason);
		}
		
		boolean result = false;
		
		Set<R> allAuthorizedUserRoles = this.getRolesAllowedForAction(action, userRoles);
		
		if (allAuthorizedUserRoles.isEmpty()) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, 
					"none of the user roles are authorized to transfer work items");
			}
			return result;	// = false
		}
	
		// There is no unrestricted shortcut here. A reason with no entry always gives false.
		if (_assignmentReasonToUserRolesForTransferWIToEveryone.containsKey(assignmentReason)) {
			// get all roles authorized to transfer WI to everybody with the given assignment reason
			// and intersect with the original list
			Set<R> assignmentReasonRoles =
				_assignmentReasonToUserRolesForTransferWIToEveryone.get(assignmentReason);
			Set<R> intersection = new HashSet<R>(allAuthorizedUserRoles);
			intersection.retainAll(assignmentReasonRoles);
			result = intersection.size() > 0;
		}
		
		return result;
	}

	public abstract boolean isAuthorizedToUpdateAllProperties(Set<R> userRoles);
   
    /**
     * Return true if one of the given user roles is authorized
     * to update the given property, else false.
     * 
     * @param property
     * @param onlyRegularProperties
     * @param userRoles
     * 
     * @return the value of authorized
     * 
     */
	public boolean isAuthorizedToUpdateProperty(
		P property, boolean onlyRegularProperties, Set<R> userRoles) {
		
		if (property == null || userRoles == null) {
			Assert.precondition(property != null, "property is null");
			Assert.precondition(userRoles != null, "userRoles is null");
		}
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[]{property, Boolean.valueOf(onlyRegularProperties), userRoles});
		}
        
		boolean result = false;
        // The all-properties shortcut applies only when onlyRegularProperties is false. With true,
        // even a role allowed to update all properties must be listed for the specific property.
        if (!onlyRegularProperties && isAuthorizedToUpdateAllProperties(userRoles)) {
            return true;
        }
            
        Set<R> authorizedRoles;
        // A property with no entry may only be updated through the all-properties shortcut above.
        if (!_propertyToAuthorizedRolesForUpdate.containsKey(property)) {
        	if (TraceLog.isTracing) {
        		TraceLog.trace(TraceLogger.TYPE_DEBUG, 
        			property + " may not be updated by any specific user roles");
        	}
        	return false;
        	
        } else {
        	// The entries are built only by addPropertyAndAuthorizedRoleForUpdate, which always
        	// stores a fresh AuthorizedRoles wrapping a non-empty set.
        	authorizedRoles = _propertyToAuthorizedRolesForUpdate.get(property).getRoles();

        	if (authorizedRoles == null) {
        		Assert.assertion(false, "authorizedRoles is null => if the property " +
        				"is listed, some user must be autorized");
        	}
        	
        	if (TraceLog.isTracing) {
    			TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(authorizedRoles));
    		}
    		
       		// If the assertion above returns, this guard keeps a null role set from throwing, and
       		// the result stays false.
       		if (authorizedRoles != null) {
       			Set<R> intersection = new HashSet<R>(authorizedRoles);
       			intersection.retainAll(userRoles);
       			if (TraceLog.isTracing) {
       				TraceLog.trace(TraceLogger.TYPE_DEBUG, intersection.toString());
       			}
       			result = intersection.size() > 0;
       		}
        }
        
        if (TraceLog.isTracing) {
        	TraceLog.exit(Boolean.toString(result));
        }
		
        return result;
	}
	
	@Override
	public void loadAndParseRules(
    	Map<A, ActionAuthorizationRule<A, R>> actions) {
	
		Assert.precondition(actions != null, "rules is null");
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		
		A key;
		ActionAuthorizationRule<A, R> rule;
		Set<R> authorizedRoles;

		Iterator<Entry<A, ActionAuthorizationRule<A, R>>> it =
			actions.entrySet().iterator();
		while (it.hasNext()) {

			Entry<A, ActionAuthorizationRule<A, R>> entry = it.next();
			key = entry.getKey();

			rule = entry.getValue();
			// The action is compared by identity. That is exact for enum constants, but a rule
			// stored under a different key than its own action fails here.
			if (rule.getAction() != key) {
				Assert.assertion(false,
						"The action values don't match; expecting: " +
						key + ", received: " + rule.getAction());
			}
			// Only actions that need a check get authorization details parsed. An action open to
			// everybody never reaches the per-reason maps, so lookups for it by reason find no
			// entry.
			if (rule.isAuthorizationCheckRequired()) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, 
						"authorization check required for " + key);
				}
				
				authorizedRoles = rule.getRoles();
				
				this.addActionWithAuthorizationCheckRequired(
						key, authorizedRoles);
				
				this.parseAuthorizationDetails(key, authorizedRoles, rule);

			} else {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, 
						"authorization check is NOT required for " + key);
				}
				
				this.addActionWithNoAuthorizationCheckRequired(key);
			}
		}

		// The maps are frozen before validateRules runs, so a subclass's validation sees the final
		// rule set. Any later call to an add method fails with UnsupportedOperationException.
		this.createUnmodifiableData();
		
		// validateRules is abstract, and each subclass decides which combinations of parsed rules
		// are rejected.
		this.validateRules();
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
    }
    
	/**
	 * This method is invoked after the authorization rules have been parsed.<br>
	 * This method should check that the parsed rules are "correct".
	 * 
	 */
	protected abstract void validateRules();

	/**
	 * Validate the authorization details and store them in the
	 * individual maps.
	 * 
	 * @param action
	 * @param authorizedRoles
	 * @param rule
	 */
	protected abstract void parseAuthorizationDetails(A action,
			Set<R> authorizedRoles, ActionAuthorizationRule<A, R> rule);

	/**
	 * Parse the authorization details for "create work item" and
	 * add to the map.
	 * 
	 * @param authorizedUserRole
	 * @param details
	 */
	protected void handleCreateWIAuthorizationDetails(R authorizedUserRole,
			CreateWIAuthorizationDetails details) {
		
		Set<EAssignmentReason> assignmentReasons = details
			.getAssignmentReasons();
	
		this.addAssignmentReasonsForCreateWI(authorizedUserRole, assignmentReasons);
	}

	/**
	 * Parse the authorization details for "delete work item" and
	 * add to the map.
	 * 
	 * @param authorizedUserRole
	 * @param details
	 */
	protected void handleDeleteWIAuthorizationDetails(R authorizedUserRole,
			DeleteWIAuthorizationDetails details) {
		
		Set<EAssignmentReason> assignmentReasons = details
			.getAssignmentReasons();
	
		this.addAssignmentReasonsForDeleteWI(authorizedUserRole, assignmentReasons);
	}

	/**
	 * Parse the authorization details for "transfer work item" and
	 * add to the map.
	 * 
	 * @param authorizedUserRole
	 * @param details
	 */
	protected void handleTransferWIAuthorizationDetails(R authorizedUserRole,
			TaskInstanceTransferWIAuthorizationDetails details) {
		
		// A null argument is rejected before anything is stored.
		if (authorizedUserRole == null || details == null) {
			Assert.precondition(authorizedUserRole != null, "authorizedUserRole");
			Assert.precondition(details != null, "details");
		}
		
		// add a map entry for the assignment reasons and their target roles
		Map<EAssignmentReason, Set<EAssignmentTargetRole>> assignmentReasonAndTargetRoles = 
			details.getAssignmentReasonAndTargetRoles();
		
		// A second call for the same role replaces its whole map of reasons to target roles.
		_transferWIAssignmentReasonAndTargetRoles.put(authorizedUserRole, 
				assignmentReasonAndTargetRoles);
		
		// add a map entry for the user roles and assignment reasons
		this.addAssignmentReasonsForTransferWI(
			authorizedUserRole, 
			details.getAssignmentReasons());
		
		// add a map entry for the user roles and assignment reasons
		// (without the target roles)
		this.addAssignmentReasonsForTransferWIToEverybody(
			authorizedUserRole, 
			details.getAssignmentReasonsWithoutTargetRoles());
	}

	/**
	 * Parse the authorization details for "update" and
	 * add to the map.
	 * 
	 * @param authorizedUserRole
	 * @param details
	 */
	protected void handleUpdateAuthorizationDetails(R authorizedUserRole,
			UpdateAuthorizationDetails<P> details) {
		
		Set<P> inputParameterNames = details.getProperties();
		// Each property is added one at a time. A role listed twice for the same property trips
		// the duplicate assertion.
		for (P inputParameterName : inputParameterNames) {
			this.addPropertyAndAuthorizedRoleForUpdate(
					inputParameterName, authorizedUserRole);
		}
	}

	@Override
	protected void createUnmodifiableData() {
		// Only the outer maps are wrapped. The role and reason sets inside them can still be
		// changed through their existing references, for example the set returned by
		// getTargetRoles.
		super.createUnmodifiableData();
		
		// Each field is reassigned to its read-only view, so any later add through these fields
		// throws UnsupportedOperationException.
		_actionToReasonsMap = 
	        Collections.unmodifiableMap(
	        	_actionToReasonsMap);
	    _createWIAssignmentReasons = 
	        Collections.unmodifiableMap(
	        	_createWIAssignmentReasons);
	    _deleteWIAssignmentReasons =
	    	Collections.unmodifiableMap(
	    		_deleteWIAssignmentReasons);
	    _assignmentReasonToUserRolesForCreateWI = 
	        Collections.unmodifiableMap(
	        	_assignmentReasonToUserRolesForCreateWI);
	    _assignmentReasonToUserRolesForDeleteWI =
	    	Collections.unmodifiableMap(
	    		_assignmentReasonToUserRolesForDeleteWI);
	    _assignmentReasonToUserRolesForTransferWI = 
	        Collections.unmodifiableMap(
	        	_assignmentReasonToUserRolesForTransferWI);
	    _assignmentReasonToUserRolesForTransferWIToEveryone = 
	        Collections.unmodifiableMap(
	        	_assignmentReasonToUserRolesForTransferWIToEveryone);
	    _transferWIAssignmentReasonAndTargetRoles =
	    	Collections.unmodifiableMap(
	    		_transferWIAssignmentReasonAndTargetRoles);
	    _propertyToAuthorizedRolesForUpdate =
	    	Collections.unmodifiableMap(
	    		_propertyToAuthorizedRolesForUpdate);
	}
}
