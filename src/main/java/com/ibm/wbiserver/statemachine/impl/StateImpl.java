/*
 * Represents one state of a template: its kind, its enclosing machine, its entry and exit actions
 * and the transitions leaving it. It also tracks the process instances in it, with stateEntry
 * adding an id and stateExit removing it. getParents walks up through the enclosing composite
 * states, which is what isMemberOfState uses to test nesting.
 */
package com.ibm.wbiserver.statemachine.impl;

import com.ibm.wbiserver.statemachine.Action;
import com.ibm.wbiserver.statemachine.State;
import com.ibm.wbiserver.statemachine.StateMachine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A state of a state machine template; it keeps the ids of the process instances in it.
 */
public class StateImpl implements State {

    /**
     * Only INITIAL, FINAL and TERMINATE are tested; SIMPLE, like any other value, makes all three
     * kind tests false.
     */
    public static final int SIMPLE = 0;
    public static final int INITIAL = 1;
    public static final int FINAL = 2;
    public static final int TERMINATE = 3;

    private final String name;
    private final String displayName;
    private final int kind;
    private final StateMachine parent;
    private final List outboundTransitions = new ArrayList();
    private Action entryAction;
    private Action exitAction;
    private final Set instances = ConcurrentHashMap.newKeySet();

    public StateImpl(StateMachine parent, String name, String displayName, int kind) {
        this.parent = parent;
        this.name = name;
        this.displayName = (displayName != null) ? displayName : name;
        this.kind = kind;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isInitialState() {
        return kind == INITIAL;
    }

    public boolean isFinalState() {
        return kind == FINAL;
    }

    public boolean isTerminateState() {
        return kind == TERMINATE;
    }

    public StateMachine getParent() {
        return parent;
    }

    /**
     * Walks up while the enclosing machine is itself a state, prepending each one, so the list
     * runs outermost first: a state in composite C inside main machine M gives [M, C].
     */
    public List getParents() {
        List parents = new ArrayList();
        StateMachine machine = parent;
        while (machine != null) {
            parents.add(0, machine);
            machine = (machine instanceof State) ? ((State) machine).getParent() : null;
        }
        return parents;
    }

    public boolean isMemberOfState(State state) {
        return getParents().contains(state);
    }

    /**
     * Returns the live list, not a copy; StateMachineDefinitionImpl.addTransition appends to it.
     */
    public List getOutboundTransitions() {
        return outboundTransitions;
    }

    public Action getEntryAction() {
        return entryAction;
    }

    public void setEntryAction(Action entryAction) {
        this.entryAction = entryAction;
    }

    public Action getExitAction() {
        return exitAction;
    }

    public void setExitAction(Action exitAction) {
        this.exitAction = exitAction;
    }

    public void stateEntry(String instanceId) {
        instances.add(instanceId);
    }

    public void stateExit(String instanceId) {
        instances.remove(instanceId);
    }

    /** @return the ids of the instances that are in this state. */
    public Set getInstances() {
        // Returns an unmodifiable copy taken at call time, so later entries and exits do not
        // change it.
        return Collections.unmodifiableSet(new HashSet(instances));
    }

    public String toString() {
        return name;
    }
}
