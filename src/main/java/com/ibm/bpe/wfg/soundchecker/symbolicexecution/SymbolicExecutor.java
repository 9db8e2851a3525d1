package com.ibm.bpe.wfg.soundchecker.symbolicexecution;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.soundchecker.symbolicexecution.transition.Transition;
import com.ibm.bpe.wfg.soundchecker.symbolicexecution.transition.TransitionFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class SymbolicExecutor {
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

	private ArrayList<SymbolicExecutionError> deadlocks;

	public SymbolicExecutor() {
		this.reset();
	}
	
	/**
	 * Prepares symbolic execution engine for another execution.
	 * Resets all records, i.e., detected deadlocks.
	 */
	public void reset() {
		deadlocks = new ArrayList<SymbolicExecutionError>();
	}

	/**
	 * Executes a program or fragment.
	 * Updates "deadlocks" according to the identified deadlock nodes.
	 * 
	 * Execution starts at the target of the fragment's entry and
	 * stops at the nodes of the frontier and at the target of the
	 * fragment's exit.
	 * 
	 * @param fragment
	 * @param frontier List of nodes whose annotation will further be used (=front)
	 * @return combined assignment with complete address coding for nodes in the
	 *         frontier.
	 */
	public Assignment execute(StructuredNode fragment, Collection<LeafNode> frontier) {	
		// The frontier is copied, so adding the fragment's first exit target never changes the
		// caller's collection.
		HashSet<LeafNode> frontierHS = new HashSet<LeafNode>(frontier);
		LeafNode exitTarget = (LeafNode) fragment.getExits().get(0).getTarget();
		frontierHS.add(exitTarget);
		Assignment assignment = Assignment.createInitialAssignment(fragment);
		// execute until all nodes are executed
		while(assignment.isTransitionEnabled()) {
			// Select an arbitrary executable node
			LeafNode n = assignment.getExecutableNodes().iterator().next();
		
			// May only execute if no trespassing into fragments
			// frontierHS
			if (frontierHS.contains(n)) {
				// Frontier nodes are never executed; they are only removed so that the loop moves
				// on.
				assignment.disableExecutableNode(n);
				continue;
			}
			// create the transition
			Transition transition = TransitionFactory.createTransition(n, assignment);
			// An invalid transition is recorded as a deadlock and its node is dropped, so
			// execution goes on to report further deadlocks.
			if (!transition.isValid()) {
				// raise error at this location
				deadlocks.add(new SymbolicExecutionError(n));
				// disable this node as it deadlocks (i.e., causes trouble)
				assignment.disableExecutableNode(n);
				// continue executing
				continue;
			}

			// execute it
			transition.execute();
		}
		return assignment;
	}
	
	
	/**
	 * Return true if no deadlocks occurred during symbolic execution.
	 * 
	 * @return
	 */
	public boolean detectedDeadlocks() {
		return deadlocks.isEmpty();
	}
	
	
	/**
	 * Return all occurred deadlocks during symbolic execution
	 * 
	 * @return
	 */
	public Collection<SymbolicExecutionError> getDeadlockLocations() {
		return deadlocks;
	}

}
