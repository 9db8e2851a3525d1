/*
 * Keeps the authorization rules for business category actions and answers which actions a given
 * role may perform. The overridden hooks fill the tables: addActionAndAuthorizedRole sorts each
 * granted action into the reader set or the inherited system administrator set, and
 * parseAuthorizationDetails handles each role of an action, either through its details or as an
 * unrestricted role. createUnmodifiableData turns the reader set into a read-only view, so all
 * additions to it must come before that call. getAuthorizedActions merges these sets, plus the
 * everybody actions when asked, into a fresh set.
 */
package com.ibm.task.auth;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.auth.rules.BusinessCategoryUpdateAuthorizationDetails;
import com.ibm.task.auth.rules.UserAuthorizationDetails;
import com.ibm.task.enums.EBusinessCategoryAction;
import com.ibm.task.enums.EBusinessCategoryProperty;
import com.ibm.task.enums.EBusinessCategoryUserRole;
import com.ibm.task.ffdc.FFDCFilter;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

/**
 * Representation of the authorization rules for business categories. Besides the reader role, actions can be
 * granted to the system administrator; whether the calling user is a business category system administrator is
 * taken from the CallContext.
 */
public class BusinessCategoryAuthorizationRules extends
        InstanceAuthorizationRules<EBusinessCategoryAction, EBusinessCategoryUserRole, EBusinessCategoryProperty> {

    public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
    "(C) Copyright IBM Corporation 2009, 2010." + //$NON-NLS-1$
    "\n\n"; //$NON-NLS-1$

    /**
     * A TreeSet keeps the actions in enum declaration order; after createUnmodifiableData this
     * field holds a read-only view, and any add on it throws UnsupportedOperationException.
     */
    private Set<EBusinessCategoryAction> _actionsAllowedForReader = new TreeSet<EBusinessCategoryAction>();

    @Override
    protected void createUnmodifiableData() {
        // The base class data is handled first; the reader set is the only table this class owns,
        // so it is the only one wrapped here.
        super.createUnmodifiableData();
        _actionsAllowedForReader = Collections.unmodifiableSet(_actionsAllowedForReader);
    }

    // **************************************************************************************************
    // implement abstract methods
    // **************************************************************************************************

    /**
     * @see InstanceAuthorizationRules#validateRules()
     */
    @Override
    protected void validateRules() {
        // don't need special constraints
    }

    @Override
    protected int[] convertToReasons(Set<EBusinessCategoryUserRole> roles) {
        // The role enum does the mapping from roles to int reason codes, so the codes match the
        // ones its convertFromReasons reads back.
        return EBusinessCategoryUserRole.convertToReasons(roles);
    }

    @Override
    protected void addActionAndAuthorizedRole(EBusinessCategoryAction action,
        EBusinessCategoryUserRole authorizedRole) {
        Assert.precondition(action != null, "action is null"); //$NON-NLS-1$
        Assert.precondition(authorizedRole != null, "authorizedRole is null"); //$NON-NLS-1$

        // Only SYSTEM_ADMINISTRATOR and READER have their own tables; any other role is ignored
        // here and so gains no role-specific actions from getAuthorizedActions.
        switch (authorizedRole) {
            case SYSTEM_ADMINISTRATOR:
                _actionsAllowedForSystemAdministrator.add(action);
                break;
            case READER:
                _actionsAllowedForReader.add(action);
                break;
            default:
                // unhandled role => no action required
        }
    }

    @Override
    protected void parseAuthorizationDetails(EBusinessCategoryAction action,
        Set<EBusinessCategoryUserRole> roles,
        ActionAuthorizationRule<EBusinessCategoryAction, EBusinessCategoryUserRole> actionAuthorizationRule) {

        Assert.precondition(action != null, "action is null"); //$NON-NLS-1$
        Assert.precondition(roles != null, "roles is null"); //$NON-NLS-1$
        Assert.precondition(actionAuthorizationRule != null, "actionAuthorizationRule is null"); //$NON-NLS-1$

        for (EBusinessCategoryUserRole role : roles) {

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, role.toString());
            }

            try {
                // A role with details goes through the handler for its action; a role without
                // details is taken as unrestricted for that action.
                if (actionAuthorizationRule.containsAuthorizationDetails(role)) {
                    UserAuthorizationDetails authorizationDetails =
                            actionAuthorizationRule.getAuthorizationDetails(role);
                    // Only UPDATE may carry details; details on any other action fail the
                    // assertion, and the cast requires UPDATE details to be
                    // BusinessCategoryUpdateAuthorizationDetails.
                    switch (action) {
                        case UPDATE:
                            handleUpdateAuthorizationDetails(role,
                                (BusinessCategoryUpdateAuthorizationDetails) authorizationDetails);
                            break;
                        default:
                            Assert.assertion(false, "The UserAuthorizationDetails type has not been handled: " //$NON-NLS-1$
                                + authorizationDetails.getClass().getName());
                            break;
                    } // end switch
                } else {
                    // An unrestricted role on UPDATE is also granted every updateable property;
                    // for example, READER listed on UPDATE without details may update each
                    // property whose isUpdateable() returns true.
                    addUserWithoutRestrictions(action, role);
                    switch (action) {
                        case UPDATE:
                            addAuthorizedRoleToUpdateAllProperties(role);
                            break;
                        default:
                            break;
                    } // end switch
                }

            } catch (NotAuthorizedException e) {
                // The exception is recorded first, and the assertion that follows then reports the
                // broken expectation.
                FFDCFilter.processException(e, WorkBasketAuthorizationRules.class.getName()
                    + ".parseAuthorizationDetails", "422", //$NON-NLS-1$ //$NON-NLS-2$
                    actionAuthorizationRule);

                // role is in list of authorized, exception shouldn't have been thrown
                Assert.assertion(false, "role is in list of authorized, exception shouldn't have been thrown"); //$NON-NLS-1$
            }
        }

    }

    /**
     * Adds the given role to the roles which are authorized to update all properties of a business category.
     * 
     * @param authorizedRole
     *            the role to be added
     */
    protected void addAuthorizedRoleToUpdateAllProperties(EBusinessCategoryUserRole authorizedRole) {

        Assert.precondition(authorizedRole != null, "authorizedRole is null"); //$NON-NLS-1$

        // Properties that are not updateable are skipped, so no role is ever granted an update on
        // them through this path.
        for (EBusinessCategoryProperty property : EBusinessCategoryProperty.values()) {
            if (property.isUpdateable()) {
                addPropertyAndAuthorizedRoleForUpdate(property, authorizedRole);
            }
        }

    }

    @Override
    public EBusinessCategoryAction getAction(String name) {
        // valueOf needs the exact constant name, case included, and throws
        // IllegalArgumentException for an unknown name; getRole below behaves the same way.
        return EBusinessCategoryAction.valueOf(name);
    }

    @Override
    public EBusinessCategoryUserRole getRole(String name) {
        return EBusinessCategoryUserRole.valueOf(name);
    }

    @Override
    public String getElementType() {
        return "businessCategory"; //$NON-NLS-1$
    }

    // **************************************************************************************************
    // OVERRIDDEN methods
    // **************************************************************************************************

    @Override
    public boolean isAuthorizedToUpdateAllProperties(Set<EBusinessCategoryUserRole> userRoles) {
        // Returns false for every role set, whatever it contains.
        return false;
    }

    @Override
    public Set<EBusinessCategoryAction> getAuthorizedActions(EBusinessCategoryUserRole userRole,
        boolean includeEverybodyActions) {
        if (userRole == null) {
            Assert.precondition(false, "userRole is null"); //$NON-NLS-1$
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(userRole);
        }

        // create new collection to avoid unmodifyableCollections
        Set<EBusinessCategoryAction> authorizedActions = new TreeSet<EBusinessCategoryAction>();
        // The result is always a new TreeSet, so callers can remove entries, as
        // getAuthorizedActions in the checker does with CREATEBUSINESSCATEGORY, without touching
        // the read-only tables.
        if (includeEverybodyActions)
            authorizedActions.addAll(getEverybodyActions());

        switch (userRole) {
            case READER:
                authorizedActions.addAll(_actionsAllowedForReader);
                break;

            case SYSTEM_ADMINISTRATOR:
                authorizedActions.addAll(_actionsAllowedForSystemAdministrator);
                break;

            // Any other role gets only the everybody actions when includeEverybodyActions is true,
            // and an empty set otherwise.
            default:
                // other roles have no role specific actions
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(authorizedActions);
        }
        return authorizedActions;
    }
}
