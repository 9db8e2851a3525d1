/*
 * Runs both soundness checkers, symbolic execution and state-space exploration, over graphs made
 * by Graphs.build. It reads back the errors each checker annotates on the graph's structured
 * nodes. The helper errors runs the checker first and then walks every structured node
 * breadth-first, so it must see the graph after annotation. The helper block builds one split/join
 * pair of chosen logic types. The tests cover a sound nested process, an exclusive split into a
 * parallel join, a parallel split into an exclusive join, and a node with no way to the end.
 */
package com.ibm.bpe.wfg.soundchecker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.model.WFGraph;
import com.ibm.bpe.wfg.soundchecker.annotation.Error;
import com.ibm.bpe.wfg.soundchecker.annotation.ErrorType;
import com.ibm.bpe.wfg.soundchecker.annotation.SoundnessCheckerAnnotator;
import com.ibm.bpe.wfg.soundchecker.util.WFGFormatError;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class SoundnessCheckerTest {

	/**
	 * Checking must happen before the walk, because errors are read from the annotations the
	 * checker leaves on each structured node.
	 */
	private static List<Error> errors(WFGraph g, SoundnessChecker checker) {
		checker.checkSoundnessAndAnnotate(g);
		List<Error> errors = new ArrayList<Error>();
		List<StructuredNode> todo = new ArrayList<StructuredNode>();
		todo.add(g.getRoot());
		while (!todo.isEmpty()) {
			StructuredNode sn = todo.remove(0);
			for (Node n : sn.getNodes()) {
				if (n instanceof StructuredNode) {
					todo.add((StructuredNode) n);
				}
			}
			errors.addAll(SoundnessCheckerAnnotator.getSoundnessCheckerAnnotation(sn).getErrors());
		}
		return errors;
	}

	/**
	 * s splits to a and b, which meet at j; s is declared first and j last, so start leads to s
	 * and j leads to end.
	 */
	private static WFGraph block(String split, String join) {
		return Graphs.build("s:DEGREE_ONE:" + split, "a", "b", "j:" + join + ":DEGREE_ONE",
				"s>a", "s>b", "a>j", "b>j");
	}

	@Test
	void soundProcessHasNoErrors() {
		// Declared last, the edge "t>s" makes start → t → s; j, the last node declared, leads to
		// end. This forms a parallel block containing an exclusive block.
		WFGraph g = Graphs.build("t", "s:DEGREE_ONE:AND", "a", "x:DEGREE_ONE:XOR", "b", "c",
				"m:XOR:DEGREE_ONE", "j:AND:DEGREE_ONE", "s>a", "s>x", "x>b", "x>c", "b>m", "c>m",
				"a>j", "m>j", "t>s");
		assertTrue(errors(g, new SoundnessCheckerSymbolicExecution()).isEmpty());
		assertTrue(errors(Graphs.build("t", "s:DEGREE_ONE:AND", "a", "x:DEGREE_ONE:XOR", "b", "c",
				"m:XOR:DEGREE_ONE", "j:AND:DEGREE_ONE", "s>a", "s>x", "x>b", "x>c", "b>m", "c>m",
				"a>j", "m>j", "t>s"), new SoundnessCheckerStateSpaceExploration()).isEmpty());
	}

	@Test
	void exclusiveSplitIntoParallelJoinDeadlocksAtTheJoin() {
		// Both checkers must agree: one error, a deadlock at j, since an exclusive split sends a
		// token down only one branch and the parallel join waits for both.
		for (SoundnessChecker checker : new SoundnessChecker[] {
				new SoundnessCheckerSymbolicExecution(), new SoundnessCheckerStateSpaceExploration() }) {
			List<Error> errors = errors(block("XOR", "AND"), checker);
			assertEquals(1, errors.size());
			assertEquals(ErrorType.DEADLOCK, errors.get(0).getErrorType());
			assertEquals("[j]", errors.get(0).getLocations().toString());
		}
	}

	@Test
	void parallelSplitIntoExclusiveJoinLacksSynchronisation() {
		List<Error> errors = errors(block("AND", "XOR"), new SoundnessCheckerSymbolicExecution());
		assertEquals(1, errors.size());
		assertEquals(ErrorType.LACK_OF_SYNCH, errors.get(0).getErrorType());
		assertEquals("[j]", errors.get(0).getLocations().toString());
		// The symbolic checker also names the parallel split s as the cause of the unsynchronised
		// tokens at j.
		assertEquals("[s]", errors.get(0).getCauses().toString());
		// For state-space exploration only the type of the first error is checked, not the count,
		// locations or causes.
		errors = errors(block("AND", "XOR"), new SoundnessCheckerStateSpaceExploration());
		assertEquals(ErrorType.LACK_OF_SYNCH, errors.get(0).getErrorType());
	}

	@Test
	void deadEndIsAFormatErrorNamingTheNode() {
		// a is first and b last, so b leads to end; lost has an incoming edge but no way out,
		// reported as one syntactic WFGFormatError at lost.
		WFGraph g = Graphs.build("a:DEGREE_ONE:XOR", "lost", "b", "a>b", "a>lost");
		List<Error> errors = errors(g, new SoundnessCheckerSymbolicExecution());
		assertEquals(1, errors.size());
		assertEquals(ErrorType.SYNTACTIC, errors.get(0).getErrorType());
		assertTrue(errors.get(0) instanceof WFGFormatError);
		assertEquals("[lost]", errors.get(0).getLocations().toString());
	}
}
