/*
 * Runs the BPMN soundness checker on model files that sit beside this class on the class path, and
 * checks the errors it reports. Sound models must give an empty list. A faulty model must give
 * exactly one error of the expected type, located at the node with id join and, for a missing
 * synchronisation, caused by the node with id split.
 */
package com.ibm.bpe.bpmn2wfg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpe.wfg.soundchecker.annotation.Error;
import com.ibm.bpe.wfg.soundchecker.annotation.ErrorType;

import java.nio.file.Paths;
import java.util.List;

import org.junit.jupiter.api.Test;

class CheckSoundnessTest {

	private static List<Error> check(String name) throws Exception {
		// getResource resolves the name against this class's package; the URI is converted to a
		// file path because check takes a path string.
		return CheckSoundness.check(Paths.get(CheckSoundnessTest.class.getResource(name).toURI()).toString());
	}

	@Test
	void parallelSplitAndJoinIsSound() throws Exception {
		assertTrue(check("sound.bpmn").isEmpty());
	}

	@Test
	void plainAndDefaultFlowOfAnActivityWithABoundaryEventBothReachTheParallelJoin() throws Exception {
		assertTrue(check("boundary-plain-and-default-flow.bpmn").isEmpty());
	}

	@Test
	void inclusiveSplitWithADefaultFlowIntoInclusiveJoinIsSound() throws Exception {
		assertTrue(check("inclusive-split-with-default-flow.bpmn").isEmpty());
	}

	@Test
	void exclusiveSplitIntoParallelJoinDeadlocksAtTheJoin() throws Exception {
		List<Error> errors = check("deadlock.bpmn");
		assertEquals(1, errors.size());
		assertEquals(ErrorType.DEADLOCK, errors.get(0).getErrorType());
		// ids reduces the locations to their ids, and the list's toString gives the bracketed form
		// compared here.
		assertEquals("[join]", CheckSoundness.ids(errors.get(0).getLocations()).toString());
	}

	@Test
	void parallelSplitIntoExclusiveJoinLacksSynchronisation() throws Exception {
		List<Error> errors = check("lack-of-synchronisation.bpmn");
		assertEquals(1, errors.size());
		assertEquals(ErrorType.LACK_OF_SYNCH, errors.get(0).getErrorType());
		assertEquals("[join]", CheckSoundness.ids(errors.get(0).getLocations()).toString());
		assertEquals("[split]", CheckSoundness.ids(errors.get(0).getCauses()).toString());
	}
}
