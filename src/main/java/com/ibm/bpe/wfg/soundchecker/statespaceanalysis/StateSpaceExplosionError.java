/*
 * Represents the error reported when exploring a fragment's state space exceeds the token limit or
 * the stack, so its soundness stays undecided. It carries no causes, locations or contributing
 * edges, and each of those getters returns a new empty list. The message is fixed.
 */
package com.ibm.bpe.wfg.soundchecker.statespaceanalysis;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.soundchecker.annotation.Error;
import com.ibm.bpe.wfg.soundchecker.annotation.ErrorType;

import java.util.ArrayList;
import java.util.Collection;

public class StateSpaceExplosionError implements Error {
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Works 2010.\n\n";

    public StateSpaceExplosionError() {
        super();
    }

    /*
     * @see com.ibm.bpe.wfg.soundchecker.annotation.Error#getCauses()
     */
    public Collection<Node> getCauses() {
        return new ArrayList <Node>();
    }

    /*
     * @see com.ibm.bpe.wfg.soundchecker.annotation.Error#getContributingEdges()
     */
    public Collection<Edge> getContributingEdges() {
        return new ArrayList <Edge> ();
    }

    /*
     * @see com.ibm.bpe.wfg.soundchecker.annotation.Error#getErrorType()
     */
    public ErrorType getErrorType() {
        // Reports SYNTACTIC rather than a deadlock or lack-of-synchronization type, because
        // exploration stopped before finding either.
        return ErrorType.SYNTACTIC;
    }

    /*
     * @see com.ibm.bpe.wfg.soundchecker.annotation.Error#getLocations() 
     */
    public Collection<Node> getLocations() {
        return new ArrayList<Node> ();
    }

    /*
     * @see com.ibm.bpe.wfg.soundchecker.annotation.Error#getErrorMessage()
     */
    public String getErrorMessage() {
        return "The workflow graph fragment has a complex structure " +
                "which has a too large state space to be analyzed.";
    }

}
