/*
 * Checks that TreeFactory turns a diagram's steps and links into a Swing tree, and that one
 * factory can build that tree more than once.
 */
package com.ibm.wbiserver.migration.ics.cwt;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.jupiter.api.Test;

import com.ibm.wbiserver.migration.ics.cwt.models.Diagram;
import com.ibm.wbiserver.migration.ics.cwt.models.Link;
import com.ibm.wbiserver.migration.ics.cwt.models.Step;

/**
 * The tree of a collaboration template's diagram: each step's outgoing links become its children.
 */
class TreeFactoryTest {

	private static Step step(String id) {
		Step s = new Step();
		s.setId(id);
		return s;
	}

	@Test
	void aFactoryBuildsTheSameTreeForADiagramEachTime() {
		Diagram d = new Diagram("Main");
		d.addStep(step("1"));
		d.addStep(step("2"));
		d.setInitialStep("1");
		Link link = new Link();
		link.setId("10");
		link.setFrom("1");
		link.setTo("2");
		d.addLink(link);
		// Two createTree calls on the same factory and diagram must each give a root with one
		// child, so nothing from the first build is added to the second.
		TreeFactory f = new TreeFactory();
		assertEquals(1, f.createTree(d).getChildCount());
		DefaultMutableTreeNode root = f.createTree(d);
		assertEquals(1, root.getChildCount());
	}
}
