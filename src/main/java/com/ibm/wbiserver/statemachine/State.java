package com.ibm.wbiserver.statemachine;

import java.util.List;

/**
 * A state of a business state machine. It knows the process instances that are in it.
 */
public interface State {

    public String getName();

    /**
     * StateImpl falls back to the name when no display name was given.
     */
    public String getDisplayName();

    /**
     * A state has one kind, so it is never both final and terminate.
     */
    public boolean isFinalState();

    public boolean isTerminateState();

    /** @return the state machine that directly holds this state. */
    public StateMachine getParent();

    /**
     * @return the state machines (StateMachine) that enclose this state, outermost first: the
     *         main state machine, then each composite state down to the direct parent.
     */
    public List getParents();

    /** @return true if this state is nested, at any depth, in the given state. */
    public boolean isMemberOfState(State state);

    /** @return the transitions (Transition) leaving this state. */
    public List getOutboundTransitions();

    /** @return the entry action, or null. */
    public Action getEntryAction();

    /** @return the exit action, or null. */
    public Action getExitAction();

    /** The instance enters this state. */
    public void stateEntry(String instanceId);

    /** The instance leaves this state. */
    public void stateExit(String instanceId);
}
