package com.ibm.bpe.wfg.soundchecker.statespaceanalysis.exception;

import com.ibm.bpe.wfg.soundchecker.statespaceanalysis.FragmentType;
import com.ibm.bpe.wfg.soundchecker.statespaceanalysis.State;

import java.util.LinkedList;

/**
 * Exception class, which is thrown if the given <code>WixFlowGraph</code> can
 * be classified as unsound, i.e. it contains error states.
 */
public class UnsoundGraphException extends Exception {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

    /**
     * Fixed serial version; any change to the serialized fields should be reviewed against it.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The information about the state transitions leading to the error.
     */
    private LinkedList<State> trace = null;

    /**
     * The fragment type for an erroneous subgraph (fragment) leading to this
     * error.
     */
    private FragmentType fType = null;

    /**
     * Constructor.
     *
     * @param type
     *            The fragment type for an erroneous subgraph (fragment) leading
     *            to this error.
     */
    public UnsoundGraphException(FragmentType type) {
        // The trace starts empty so that addToTrace can be called right away without a null check.
        fType = type;
        trace = new LinkedList<State>();
    }

    /**
     * Constructor.
     *
     * @param type
     *            The fragment type for an erroneous subgraph (fragment) leading
     *            to this error.
     * @param message
     *            The human-readable information associated with this exception.
     */
    public UnsoundGraphException(FragmentType type, String message) {
        super(message);
        fType = type;
        trace = new LinkedList<State>();
    }

    /**
     * Constructor.
     *
     * @param type
     *            The fragment type for an erroneous subgraph (fragment) leading
     *            to this error.
     * @param message
     *            The human-readable information associated with this exception.
     * @param trace
     *            The information about the state transitions leading to the
     *            error.
     */
    public UnsoundGraphException(FragmentType type, String message, LinkedList<State> trace) {
        super(message);
        fType = type;
        // The caller's list is stored, not copied, so later changes to it show in getTrace; a null
        // list here makes addToTrace throw.
        this.trace = trace;
    }

    /**
     * Adds the given <code>State</code> to the information about the state
     * transitions leading to the error.
     *
     * @param s
     *            The state to add to the trace.
     */

    public void addToTrace(State s) {
        // Each state is put at the front, so states added while the error propagates back end up
        // ordered from the earliest to the latest.
        trace.addFirst(s);
    }

    /**
     * Constructor.
     *
     * @param message
     *            The human-readable information associated with this exception.
     * @param trace
     *            The information about the state transitions leading to the
     *            error.
     */
    public UnsoundGraphException(String message, LinkedList<State> trace) {
        super(message);
        // This constructor leaves the fragment type null, so getFType returns null for exceptions
        // built this way.
        this.trace = trace;
    }

    /**
     * Constructor.
     *
     * @param cause
     *            The cause of this exception (see <code>Exception</code>).
     */
    public UnsoundGraphException(Throwable cause) {
        super(cause);
        // Exceptions built from a cause have no fragment type but still start with an empty,
        // usable trace.
        trace = new LinkedList<State>();
    }

    /**
     * Constructor.
     *
     * @param message
     *            The human-readable information associated with this exception.
     * @param cause
     *            The cause of this exception (see <code>Exception</code>).
     */
    public UnsoundGraphException(String message, Throwable cause) {
        super(message, cause);
        trace = new LinkedList<State>();
    }

    /**
     * Returns the information about the state transitions leading to the error.
     *
     * @return A <code>LinkedList</code> of <code>State</code> instances.
     */
    public LinkedList<State> getTrace() {
        // Returns the live list, not a copy; callers that change it change this exception's trace.
        return trace;
    }

    /**
     * Getter for the fragment type for an erroneous subgraph (fragment) leading
     * to this error.
     *
     * @return The fragment type for an erroneous subgraph (fragment) leading to
     *         this error.
     */
    public FragmentType getFType() {
        // May be null when the exception was built without a fragment type.
        return fType;
    }
}
