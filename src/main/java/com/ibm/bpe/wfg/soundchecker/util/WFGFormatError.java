/*
 * Bundles a format verdict from WFGFormatChecker with the nodes and edges it points to, exposing
 * them through the shared Error interface as a syntactic error. The checker's createWFGFormatError
 * fills the two location collections, and getErrorMessage turns them into text.
 */
package com.ibm.bpe.wfg.soundchecker.util;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.soundchecker.annotation.ErrorType;

import java.util.ArrayList;
import java.util.Collection;

public class WFGFormatError implements com.ibm.bpe.wfg.soundchecker.annotation.Error {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$
	
	private WFGFormatChecker.WFGFormatDescription formatDesc;
	private Collection<Node> nodeLocations;
	private Collection<Edge> edgeLocations;
	
	/**
	 * The collections are stored by reference, not copied. getErrorMessage calls isEmpty on both,
	 * so neither may be null.
	 */
	public WFGFormatError(WFGFormatChecker.WFGFormatDescription formatDesc, Collection<Node> nodeLocations, Collection<Edge> edgeLocations) {
		this.nodeLocations = nodeLocations;
		this.edgeLocations = edgeLocations;
		this.formatDesc = formatDesc;
	}

	public WFGFormatChecker.WFGFormatDescription getFormatDesc() {
		return formatDesc;
	}

	
	@Override
	public Collection<Node> getCauses() {
		// Each call returns a new empty list, so causes are never reported; the affected nodes
		// come from getLocations.
		return new ArrayList<Node>();
	}

	@Override
	public Collection<Edge> getContributingEdges() {
		return edgeLocations;
	}

	@Override
	public ErrorType getErrorType() {
		return com.ibm.bpe.wfg.soundchecker.annotation.ErrorType.SYNTACTIC;
	}

	@Override
	public Collection<Node> getLocations() {
		return nodeLocations;
	}

	@Override
	@SuppressWarnings("nls")
    public String getErrorMessage() {
		String nodeLocationString = "";
		String edgeLocationString = "";
		// A list is appended only when it is non-empty. For example, EDGE_WITHOUT_TARGET with one
		// edge and no nodes yields the fixed prefix, then "EDGE_WITHOUT_TARGET", then " (problem
		// on edges: ...)" holding the edge collection's string form.
		if (! nodeLocations.isEmpty()) {
			nodeLocationString = new StringBuilder(" (problem on nodes: ").append(nodeLocations).append(")").toString();
		}
		if (! edgeLocations.isEmpty()) {
			edgeLocationString = new StringBuilder(" (problem on edges: ").append(edgeLocations).append(")").toString();
		}
		return new StringBuilder("The fragment is not appriopately formatted. Format error type ").
				append(formatDesc).append(nodeLocationString).append(edgeLocationString).toString();
	}

}
