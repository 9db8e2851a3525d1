package com.ibm.wbiserver.statemachine;

/**
 * A transition between two states. An internal transition neither leaves nor enters its state;
 * a self transition leaves its state and enters it again; a timed transition fires when its
 * timer expires.
 */
public interface Transition {

    public String getName();

    public State getSourceState();

    public State getTargetState();

    /**
     * An internal transition never counts as a self transition, even when source and target are
     * the same state.
     */
    public boolean isInternal();

    /**
     * The source and target must be the same state object, not just states with the same name.
     */
    public boolean isSelfTransition();

    /**
     * Timed exactly when a timer value was given.
     */
    public boolean isTimedTransition();

    /** @return the timer setting of a timed transition as given in the template, else null. */
    public String getTimerValue();

    /** @return the action run while the transition is taken, or null. */
    public TransitionAction getAction();

    /** The transition was selected for the instance. */
    public void transitionEntry(String instanceId, Object data);

    /** The instance has taken the transition. */
    public void transitionExit(String instanceId, Object data);

    /** The transition's action failed for the instance. */
    public void transitionFailure(String instanceId, Object failureData);

    /** The timer of the transition was set for the instance. */
    public void timerStarted(String instanceId, String timerValue);

    /** The timer of the transition was unset for the instance. */
    public void timerStopped(String instanceId, String timerValue);
}
