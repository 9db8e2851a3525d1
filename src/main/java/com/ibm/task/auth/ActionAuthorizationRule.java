package com.ibm.task.auth;

import com.ibm.bpe.util.Assert;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.auth.rules.UserAuthorizationDetails;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * This class contains authorization details for roles.
 *
 * @param <A> Action data type
 * @param <R> Role data type
 */
public class ActionAuthorizationRule<A, R>
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2009.\n\n";

    private A _action;
    private boolean _performAuthorizationCheck;
    private Set<R> _userRoles;
    private Map<R, UserAuthorizationDetails> _userAuthorizationDetails;

    public ActionAuthorizationRule(A action)
    {
        if (action == null)
        {
            // This fails the precondition for a null action; the check only runs when the action
            // is null, so the assertion always sees false.
            Assert.precondition(false, "action is null");
        }
        _action = action;
        _performAuthorizationCheck = false;
        // With this constructor _userRoles stays null and the map is empty.
        _userAuthorizationDetails = Collections.emptyMap();
    }

    public ActionAuthorizationRule(A action, boolean performAuthorizationCheck,
            Map<R, UserAuthorizationDetails> userAuthorizationDetails)
    {
        if ((action == null) || (userAuthorizationDetails == null))
        {
            Assert.precondition(action != null, "action is null");
            Assert.precondition(userAuthorizationDetails != null, "userAuthorizationDetails is null");
        }

        _action = action;
        _performAuthorizationCheck = performAuthorizationCheck;
        _userAuthorizationDetails = userAuthorizationDetails;

        Set<R> users = _userAuthorizationDetails.keySet();
        // The roles are copied into a TreeSet so they come back in sorted order. R must
        // therefore be Comparable, or this throws a ClassCastException. An action that lists no
        // roles gets an empty set, which the rules register as granted to nobody.
        _userRoles = new TreeSet<R>(users);
    }

    /**
     * This method gets the task action.
     * 
     * @return The task action.
     */
    public A getAction()
    {
        return _action;
    }

    /**
     * This method returns if the authorization check should be executed.
     * 
     * @return True if the authorization check should be performed.
     */
    public boolean isAuthorizationCheckRequired()
    {
        return _performAuthorizationCheck;
    }

    /**
     * This method gets the roles.
     * 
     * @return All roles of this rule
     */
    public Set<R> getRoles()
    {
        return _userRoles;
    }

    /**
     * This method checks if any authorization details are stored for a specific role.
     * 
     * @param userRole
     * 
     * @return True if there are authorization details for the specified role.
     */
    public boolean containsAuthorizationDetails(R userRole) throws NotAuthorizedException
    {
        if (!_userAuthorizationDetails.containsKey(userRole))
        {
            // A role with no entry at all is denied outright; this is different from a role mapped
            // to NO_DETAILS, which returns false.
            throw new NotAuthorizedException(new Object[0]);
        }
        UserAuthorizationDetails authorizationDetails = _userAuthorizationDetails.get(userRole);
        // This is an identity comparison, so only the shared NO_DETAILS instance counts as "no
        // details".
        return authorizationDetails != UserAuthorizationDetails.NO_DETAILS;
    }

    /**
     * This method gets the authorization details for a specific role
     * 
     * @param userRole
     * 
     * @return The authorization details for the user role specified by the userRole parameter.
     * @throws NotAuthorizedException 
     */
    public UserAuthorizationDetails getAuthorizationDetails(R userRole) throws NotAuthorizedException
    {
        // A role without an entry throws NotAuthorizedException instead of returning null.
        if (!_userAuthorizationDetails.containsKey(userRole))
        {
            throw new NotAuthorizedException(new Object[0]);
        }
        return _userAuthorizationDetails.get(userRole);
    }
}
