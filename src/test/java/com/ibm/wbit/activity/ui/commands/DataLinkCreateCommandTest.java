/*
 * Runs DataLinkCreateCommand through execute, undo and redo between a fresh parameter and an
 * iteration activity typed "int". It then checks that redo leaves the iteration type unchanged and
 * the parameter linked to the target again.
 */
package com.ibm.wbit.activity.ui.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.DataLink;
import com.ibm.wbit.activity.IterationActivity;
import com.ibm.wbit.activity.Parameter;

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
		// The cast assumes the redone link is the first entry of the parameter's data outputs.
		assertEquals(target, ((DataLink) source.getDataOutputs().get(0)).getTarget());
	}
}
