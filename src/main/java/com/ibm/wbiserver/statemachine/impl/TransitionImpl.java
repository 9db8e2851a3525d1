/*
 * Holds the fixed description of a transition plus two pieces of per-instance state. One is the
 * set of instances taking it, which transitionEntry adds to and transitionExit or
 * transitionFailure removes from. The other is a map of the timer value set for each instance,
 * which timerStarted fills and timerStopped clears. The data and failure data passed to these
 * calls are not stored.
 */
package com.ibm.wbiserver.statemachine.impl;

import com.ibm.wbiserver.statemachine.State;
import com.ibm.wbiserver.statemachine.Transition;
import com.ibm.wbiserver.statemachine.TransitionAction;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A transition of a state machine template; it keeps the instances taking it and the timers set
 * on it, by instance.
 */
public class TransitionImpl implements Transition {

    private final String name;
    private final State sourceState;
    private final State targetState;
    private final boolean internal;
    private final String timerValue;
    private final TransitionAction action;
    private final Set instances = ConcurrentHashMap.newKeySet();
    private final Map timers = new ConcurrentHashMap();

    public TransitionImpl(String name, State sourceState, State targetState, boolean internal,
            String timerValue, TransitionAction action) {
        this.name = name;
        this.sourceState = sourceState;
        this.targetState = targetState;
        this.internal = internal;
        this.timerValue = timerValue;
        this.action = action;
    }

    public String getName() {
        return name;
    }

    public State getSourceState() {
        return sourceState;
    }

    public State getTargetState() {
        return targetState;
    }

    public boolean isInternal() {
        return internal;
    }

    public boolean isSelfTransition() {
        // Compares source and target by identity, and an internal transition never counts: a
        // transition from S to S gives true when not internal and false when internal.
        return !internal && sourceState == targetState;
    }

    public boolean isTimedTransition() {
        return timerValue != null;
    }

    public String getTimerValue() {
        return timerValue;
    }

    public TransitionAction getAction() {
        return action;
    }

    public void transitionEntry(String instanceId, Object data) {
        instances.add(instanceId);
    }

    public void transitionExit(String instanceId, Object data) {
        instances.remove(instanceId);
    }

    public void transitionFailure(String instanceId, Object failureData) {
        instances.remove(instanceId);
    }

    public void timerStarted(String instanceId, String timerValue) {
        // A later start for the same instance replaces the stored value; a null value or id throws
        // NullPointerException.
        timers.put(instanceId, timerValue);
    }

    public void timerStopped(String instanceId, String timerValue) {
        // Removes the instance's entry whatever timer value is passed.
        timers.remove(instanceId);
    }

    /** @return the ids of the instances taking this transition. */
    public Set getInstances() {
        // Returns an unmodifiable copy taken at call time.
        return Collections.unmodifiableSet(new HashSet(instances));
    }

    /** @return the timer set on this transition for the instance, or null. */
    public String getTimer(String instanceId) {
        return (String) timers.get(instanceId);
    }

    public String toString() {
        return name;
    }
}
