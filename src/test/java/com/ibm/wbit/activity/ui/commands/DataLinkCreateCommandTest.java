/*
 * Drives DataLinkCreateCommand from a parameter source to an iteration activity target through
 * execute, undo and redo. The tests check that redo rebuilds what execute made and that undo
 * restores what execute changed.
 */
package com.ibm.wbit.activity.ui.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.DataLink;
import com.ibm.wbit.activity.IterationActivity;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;

class DataLinkCreateCommandTest {

	@Test
	void redoKeepsTheIterationTypeOfExecute() {
		Parameter source = ActivityFactory.eINSTANCE.createParameter();
		IterationActivity target = ActivityFactory.eINSTANCE.createIterationActivity();
		target.setIterationType("int");
		DataLinkCreateCommand command = new DataLinkCreateCommand(false);
		command.setSource(source);
		command.setTarget(target);
		command.execute();
		command.undo();
		command.redo();
		assertEquals("int", target.getIterationType());
		// After redo, the source's first data output is again a link pointing at the target.
		assertEquals(target, ((DataLink) source.getDataOutputs().get(0)).getTarget());
	}

	@Test
	void undoRestoresTheIterationVariableTypeThatAnArraySourceSet() {
		Parameter source = ActivityFactory.eINSTANCE.createParameter();
		// An array-typed source. Execute is expected to set the target's iteration variable type
		// to the element type, String, in place of Object; undo must put Object back and redo must
		// set String again.
		source.setType(ActivityModelUtils.createJavaElementType("java.lang.String[]"));
		IterationActivity target = ActivityFactory.eINSTANCE.createIterationActivity();
		target.setIterationVariableType(ActivityModelUtils.createJavaElementType("java.lang.Object"));
		DataLinkCreateCommand command = new DataLinkCreateCommand(false);
		command.setSource(source);
		command.setTarget(target);
		command.execute();
		assertEquals("java.lang.String", target.getIterationVariableType().getName());
		command.undo();
		assertEquals("java.lang.Object", target.getIterationVariableType().getName());
		command.redo();
		assertEquals("java.lang.String", target.getIterationVariableType().getName());
	}
}
