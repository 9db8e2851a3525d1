/*
 * Builds a template element by element and indexes states, transitions, actions and guards by name
 * in four separate maps, so a state and a transition may share a name. A later element with the
 * same name replaces the earlier one in its map. States must be added before the transitions that
 * join them, and actions before the transitions that use them. addTransition resolves both through
 * the lookups, and these throw BusinessStateMachinesRuntimeException for an unknown name.
 */
package com.ibm.wbiserver.statemachine.impl;

import com.ibm.wbiserver.statemachine.Action;
import com.ibm.wbiserver.statemachine.BusinessStateMachinesRuntimeException;
import com.ibm.wbiserver.statemachine.CompositeStateMachine;
import com.ibm.wbiserver.statemachine.Guard;
import com.ibm.wbiserver.statemachine.State;
import com.ibm.wbiserver.statemachine.StateMachine;
import com.ibm.wbiserver.statemachine.StateMachineDefinition;
import com.ibm.wbiserver.statemachine.Transition;
import com.ibm.wbiserver.statemachine.TransitionAction;

import java.util.HashMap;
import java.util.Map;

/**
 * A state machine template, built element by element from the state machine definition when its
 * application is installed.
 */
public class StateMachineDefinitionImpl implements StateMachineDefinition {

    private final String name;
    private final StateMachineImpl mainStateMachine;
    private final Map states = new HashMap();
    private final Map transitions = new HashMap();
    private final Map actions = new HashMap();
    private final Map guards = new HashMap();

    public StateMachineDefinitionImpl(String name) {
        this.name = name;
        // The main machine carries the template's name. toString also returns that name, so it
        // appears in the ActionImpl and GuardImpl failure messages given this template.
        this.mainStateMachine = new StateMachineImpl(name);
    }

    public StateMachine getMainStateMachine() {
        return mainStateMachine;
    }

    /**
     * Adds a state (kind StateImpl.SIMPLE, INITIAL, FINAL or TERMINATE) to the main machine or to
     * a composite state of this template.
     */
    public StateImpl addState(StateMachine parent, String stateName, String displayName, int kind) {
        return addToParent(new StateImpl(parent, stateName, displayName, kind));
    }

    public CompositeStateMachineImpl addCompositeState(StateMachine parent, String stateName, String displayName) {
        return (CompositeStateMachineImpl) addToParent(new CompositeStateMachineImpl(parent, stateName, displayName));
    }

    /**
     * A state under a composite is appended to the composite's nested list and, if initial,
     * becomes its initial state. Under any other parent, only an initial state is recorded, by
     * casting the parent to StateMachineImpl; this throws ClassCastException for another
     * StateMachine type. Every state goes into the name map.
     */
    private StateImpl addToParent(StateImpl state) {
        StateMachine parent = state.getParent();
        if (parent instanceof CompositeStateMachineImpl) {
            ((CompositeStateMachineImpl) parent).addNestedState(state);
            if (state.isInitialState()) {
                ((CompositeStateMachineImpl) parent).setInitialState(state);
            }
        } else if (state.isInitialState()) {
            ((StateMachineImpl) parent).setInitialState(state);
        }
        states.put(state.getName(), state);
        return state;
    }

    public ActionImpl addAction(String actionName, String className) {
        ActionImpl action = new ActionImpl(actionName, className);
        actions.put(actionName, action);
        return action;
    }

    public GuardImpl addGuard(String guardName) {
        GuardImpl guard = new GuardImpl(guardName);
        guards.put(guardName, guard);
        return guard;
    }

    /**
     * Adds a transition between two states of this template; timerValue is null for a transition
     * that is not timed, actionName null for one without an action.
     */
    public TransitionImpl addTransition(String transitionName, String sourceStateName, String targetStateName,
            boolean internal, String timerValue, String actionName) {
        State source = getStateByName(sourceStateName);
        // Every ActionImpl is a TransitionAction, so the cast holds for actions added through
        // addAction.
        TransitionAction action = (actionName != null) ? (TransitionAction) getActionByName(actionName) : null;
        // Both states are looked up before the transition is created. An unknown target therefore
        // throws before anything is added to the source's outbound list or to the map.
        TransitionImpl transition = new TransitionImpl(transitionName, source, getStateByName(targetStateName),
                internal, timerValue, action);
        source.getOutboundTransitions().add(transition);
        transitions.put(transitionName, transition);
        return transition;
    }

    public State getStateByName(String stateName) {
        return (State) lookup(states, stateName, "state");
    }

    public CompositeStateMachine getCompositeStateMachineByName(String compositeStateName) {
        State state = getStateByName(compositeStateName);
        // A missing name fails in the lookup with "has no state"; a name held by a simple state
        // fails here instead.
        if (!(state instanceof CompositeStateMachine)) {
            throw new BusinessStateMachinesRuntimeException("State " + compositeStateName
                    + " of state machine " + name + " is not a composite state");
        }
        return (CompositeStateMachine) state;
    }

    public Transition getTransitionByName(String transitionName) {
        return (Transition) lookup(transitions, transitionName, "transition");
    }

    public Action getActionByName(String actionName) {
        return (Action) lookup(actions, actionName, "action");
    }

    public Guard getGuardByName(String guardName) {
        return (Guard) lookup(guards, guardName, "guard");
    }

    private Object lookup(Map elements, String elementName, String kind) {
        Object element = elements.get(elementName);
        // An absent name or a null entry both throw; for example, an unknown guard g1 in template
        // Order gives "State machine Order has no guard g1".
        if (element == null) {
            throw new BusinessStateMachinesRuntimeException("State machine " + name + " has no " + kind + " "
                    + elementName);
        }
        return element;
    }

    public String toString() {
        return name;
    }
}
