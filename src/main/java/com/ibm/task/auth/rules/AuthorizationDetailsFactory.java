package com.ibm.task.auth.rules;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.enums.EEscalationInstanceAction;
import com.ibm.task.enums.ETaskInstanceAction;

/**
 * The AuthorizationDetailsFactory is the only interface for the UserAuthorizationDetails class.
 * <p>
 * 
 * @ibm-private-in-use
 */
public class AuthorizationDetailsFactory
{

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n"; //$NON-NLS-1$

    public static AuthorizationDetailsFactory newInstance()
    {
        return new AuthorizationDetailsFactory();
    }

    /**
     * Use only newInstance to create an instance.
     */
    private AuthorizationDetailsFactory()
    {
        // the constructor creates an instance
    }

    /**
     * Creates an authorization role.
     * 
     * @param action
     *            The action for which the authorization role is needed.
     * @return The authorization role for the given action.
     */
    @SuppressWarnings("unchecked")
    public <A> UserAuthorizationDetails newActionRule(A action)
    {
        // Stays null when the action is neither an ETaskInstanceAction nor an
        // EEscalationInstanceAction, including a null action, so callers must handle a null
        // result.
        UserAuthorizationDetails actionRule = null;

        // Dispatch is by runtime type because A is erased; overload resolution alone would not
        // reach the typed variants.
        if (action instanceof ETaskInstanceAction)
        {
            actionRule = newActionRule((ETaskInstanceAction) action);
        }
        else if (action instanceof EEscalationInstanceAction)
        {
            actionRule = newActionRule((EEscalationInstanceAction) action);
        }

        return actionRule;
    }

    /**
     * Creates an authorization role.
     * 
     * @param taskInstanceAction
     *            The action for which the authorization role is needed.
     * @return The authorization role for the given action.
     */
    protected UserAuthorizationDetails newActionRule(ETaskInstanceAction taskInstanceAction)
    {
        // Assert.precondition is called with false, so this branch always reports the violated
        // precondition; what follows then depends on how Assert reacts.
        if (taskInstanceAction == null)
        {
            Assert.precondition(false, "taskInstanceAction is null");
        }

        if (TraceLog.isTracing)
        {
            TraceLog.entry(taskInstanceAction);
        }

        UserAuthorizationDetails authorizationDetails = null;

        // Switching on a null enum throws NullPointerException, which is why the null check comes
        // first.
        switch (taskInstanceAction)
        {
        case CREATEWORKITEM:
            authorizationDetails = new CreateWIAuthorizationDetails();
            break;
        case DELETEWORKITEM:
            authorizationDetails = new DeleteWIAuthorizationDetails();
            break;
        case TRANSFERWORKITEM:
            authorizationDetails = new TaskInstanceTransferWIAuthorizationDetails();
            break;
        // UPDATE maps to the task-instance variant here, while the escalation overload maps UPDATE
        // to its own class; the work item cases share classes between both overloads.
        case UPDATE:
            authorizationDetails = new TaskInstanceUpdateAuthorizationDetails();
            break;
        // Any action without rule details reaches the assertion, and if Assert returns, null is
        // traced and returned.
        default:
            Assert.assertion(false, "There are no UserAuthorizationDetails for action: " + taskInstanceAction);
            break;
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit(authorizationDetails);
        }

        return authorizationDetails;
    }

    /**
     * Creates an authorization role.
     * 
     * @param escalationInstanceAction
     *            The action for which the authorization role is needed.
     * @return The authorization role for the given action.
     */
    protected <R> UserAuthorizationDetails newActionRule(EEscalationInstanceAction escalationInstanceAction)
    {
        if (escalationInstanceAction == null)
        {
            Assert.precondition(false, "escalationInstanceAction is null");
        }

        if (TraceLog.isTracing)
        {
            TraceLog.entry(escalationInstanceAction);
        }

        UserAuthorizationDetails authorizationDetails = null;

        // Same mapping as the task-instance overload except for UPDATE, so both switches must be
        // kept in step when work item actions change.
        switch (escalationInstanceAction)
        {
        case CREATEWORKITEM:
            authorizationDetails = new CreateWIAuthorizationDetails();
            break;
        case DELETEWORKITEM:
            authorizationDetails = new DeleteWIAuthorizationDetails();
            break;
        case TRANSFERWORKITEM:
            authorizationDetails = new TaskInstanceTransferWIAuthorizationDetails();
            break;
        case UPDATE:
            authorizationDetails = new EscalationInstanceUpdateAuthorizationDetails();
            break;
        default:
            Assert.assertion(false, "There are no UserAuthorizationDetails for action: " + escalationInstanceAction);
            break;
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit(authorizationDetails);
        }

        return authorizationDetails;
    }
}
