package com.ibm.bpe.wfg.soundchecker.handlesearcher;

/**
 * Tags line graph and state graph elements. HandleSearcher picks start and end states by
 * STATE_GRAPH_START_NODE and STATE_GRAPH_END_NODE.
 */
public enum HandleEnum {
	
	LINE_GRAPH_NODE,
	POSS_START_NODE,
	POSS_END_NODE,
	SG_NODE,
	// The search over the state graph starts with this node
	STATE_GRAPH_START_NODE,
	STATE_GRAPH_END_NODE,
	LG_NODE,
	// An edge of the line graph or the state graph
	LINK;

	public static final String COPYRIGHT = 
		"\n\n(C) Copyright Acme Holdings 2010.\n\n";

}
