/*
 * Builds a state graph for an unsound fragment in two steps. First a ReversePostOrderLineGraph is
 * built from the fragment, then a StateGraph is built over its line graph nodes and returned.
 */
package com.ibm.bpe.wfg.soundchecker.handlesearcher;

import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.model.WFGraph;

public class StateGraphFactory {
	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2010.\n\n";
	
	private static final boolean PRINT_LINE_GRAPH = false;
	private static final boolean PRINT_STATE_GRAPH = false;
		
	/**
	 * The given line graph must already be built, since StateGraph iterates its node list, which
	 * is null until buildRpoLineGraph runs.
	 */
	public static WFGraph createStateGraph(ReversePostOrderLineGraph rpoLineGraph, boolean print, String folderName) {
		StateGraph stateGraph = new StateGraph(rpoLineGraph);
		return stateGraph.buildStateGraph(print, folderName);
	}
	
	public static WFGraph createStateGraph(StructuredNode unsoundFragment) {
		return createStateGraph(unsoundFragment, false, null);
	}
	
	
	/* creates a line graph and a state graph on base of an unsound fragment given as a structuredNode */
	public static WFGraph createStateGraph(StructuredNode unsoundFragment, boolean print, String folderName) {
		ReversePostOrderLineGraph rpoLineGraph = new ReversePostOrderLineGraph(unsoundFragment);
		// The returned WFGraph is dropped. What StateGraph needs are the nodes and reverse post
		// order IDs this call stores in rpoLineGraph.
		rpoLineGraph.buildRpoLineGraph(print, folderName);
		StateGraph stateGraph = new StateGraph(rpoLineGraph);	
		WFGraph stateGraphWFG = stateGraph.buildStateGraph(print, folderName);	
		return stateGraphWFG;
	}
}
