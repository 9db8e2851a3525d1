package com.ibm.wbiserver.statemachine;

/**
 * The action of a transition.
 */
public interface TransitionAction extends Action {
}
