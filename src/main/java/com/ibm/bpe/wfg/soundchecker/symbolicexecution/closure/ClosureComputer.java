package com.ibm.bpe.wfg.soundchecker.symbolicexecution.closure;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.soundchecker.symbolicexecution.Assignment;
import com.ibm.bpe.wfg.soundchecker.symbolicexecution.Symbol;
import com.ibm.bpe.wfg.soundchecker.util.WFGNodeCategorizer;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Computes closure for an assignment.
 * Closure is the symbol where,
 * assuming that an splitter is always triggered by one symbol,
 * additional symbols can be added that will also spark a split operation.
 * 
 * As said before -- this is only for splitters.
 *
 */
public class ClosureComputer {
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";
	
	Assignment assignent;
	OperatorList operator;
	
	public ClosureComputer(Assignment assignent) {
		this.assignent = assignent;
		initOperators();
	}
	
	/**
	 * One operator is built for each executed IOR or XOR split, in execution order; OperatorList
	 * relies on this order.
	 */
	private void initOperators() {
		operator = new OperatorList();
		for (LeafNode n : assignent.getExecutedNodes() ) {
			if (WFGNodeCategorizer.isIORSplit(n) || WFGNodeCategorizer.isXORSplit(n)) {
				operator.add(createOperator(n));
			}
		}
	}
	
	private ClosureOperator createOperator(LeafNode ln) {
		ArrayList<Edge> inSymbolEdges  = new ArrayList<Edge>();
		ArrayList<Edge> outSymbolEdges = new ArrayList<Edge>();
		
		// Symbol on input edge
		inSymbolEdges.addAll(assignent.getAssignemnt(ln.getInEdges().get(0)).getOutcomes());
		
		// resolve out edges
		Iterator<Edge> it = ln.getOutEdges().iterator();
		while(it.hasNext()) {
			Edge e = it.next();
			outSymbolEdges.addAll(assignent.getAssignemnt(e).getOutcomes());
		}
		
		return new ClosureOperator(new Symbol(inSymbolEdges), new Symbol(outSymbolEdges));
	}
	
	public Symbol computeClosureOfAssignedSymbol(Edge e) {
		// The closure works on a copy, so the stored assignment is left unchanged.
		Symbol symbol = new Symbol(assignent.getAssignemnt(e).getOutcomes());
		
		// Enhance the symbol with the operators, once in reverse
		// and once in forward order
			// first scan through new outcomes
			Iterator<ClosureOperator> leftIterator = operator.getOperatorLeft();
			while(leftIterator.hasNext()) {
				leftIterator.next().applyLeft(symbol);
			}
			Iterator<ClosureOperator> rightIterator = operator.getOperatorRight();
			while(rightIterator.hasNext()) {
				rightIterator.next().applyRight(symbol);
			}
			return symbol;
	}
}
