/*
 * Reports a deadlock at a single leaf node as an Error: the type is always DEADLOCK, the message
 * names the node's id, the locations hold just that node, and causes and contributing edges are
 * always empty.
 */
package com.ibm.bpe.wfg.soundchecker.symbolicexecution;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.soundchecker.annotation.ErrorType;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Wrapper to Deadlock information that is detected during symbolic execution.
 *
 */
public class SymbolicExecutionError implements com.ibm.bpe.wfg.soundchecker.annotation.Error {
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

	LeafNode location;
	
	/**
	 * Package-private, so only this package creates one; the executor does so for each node whose
	 * transition is invalid.
	 */
	SymbolicExecutionError(LeafNode location) {
		this.location = location;
	}
	
    public ErrorType getErrorType() {
    	return ErrorType.DEADLOCK;
    }
    public String getErrorMessage() {
    	StringBuilder sb = new StringBuilder("Deadlock detected on ");
    	sb.append(this.location.getId());
    	return sb.toString();
    }
    public Collection<Node> getLocations() {
        // A new list on each call, so callers may change it freely.
        Collection<Node> location = new ArrayList<Node>();
        location.add(this.location); 
        return location;
    }
    public Collection<Node> getCauses() {
    	return new ArrayList<Node>();
    }
    public Collection<Edge> getContributingEdges() {
    	return new ArrayList<Edge>();
    }
}
