/*
 * Builds a snippet that holds a Java activity and two exception handlers. The activity's exception
 * feeds the first handler, and that handler's own exception feeds the second. A LayoutTreeNode
 * tree is then built from the snippet, sharing an initially empty node map. The test checks the
 * flattened order and the number of children at the root.
 */
package com.ibm.wbit.activity.ui.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.activity.DataLink;
import com.ibm.wbit.activity.ExceptionHandler;
import com.ibm.wbit.activity.JavaActivity;
import com.ibm.wbit.activity.Parameter;

/**
 * The layout tree of a snippet whose activity's exception is handled by a handler whose own
 * exception is handled by a second handler.
 */
class LayoutTreeNodeTest {

	static final ActivityFactory F = ActivityFactory.eINSTANCE;

	/**
	 * Adds a new exception to the thrower and a new parameter to the handler, and connects them
	 * with a data link from the exception to the parameter. Returns that parameter.
	 */
	static Parameter handle(Activity thrower, ExceptionHandler handler) {
		com.ibm.wbit.activity.Exception exception = F.createException();
		thrower.getExceptions().add(exception);
		Parameter caught = F.createParameter();
		handler.getParameters().add(caught);
		DataLink link = F.createDataLink();
		link.setSource(exception);
		link.setTarget(caught);
		return caught;
	}

	@Test
	void aHandlerOfAHandlerIsPlacedUnderTheFirstHandler() {
		CustomActivity snippet = F.createCustomActivity();
		JavaActivity call = F.createJavaActivity();
		ExceptionHandler first = F.createExceptionHandler();
		ExceptionHandler second = F.createExceptionHandler();
		snippet.getExecutableElements().add(call);
		snippet.getExecutableElements().add(first);
		snippet.getExecutableElements().add(second);
		handle(call, first);
		handle(first, second);

		Map nodes = new HashMap();
		// The root node gets the snippet, no parent node and the empty map. buildTree must run
		// before the tree is read.
		LayoutTreeNode root = new LayoutTreeNode(snippet, null, true, null, nodes);
		root.buildTree();

		// The flattened order is the snippet, the activity, the first handler and then the second,
		// following the exception chain. All three sit as direct elements of the snippet.
		assertEquals(Arrays.asList(snippet, call, first, second), root.getFlattenedList());
		// children is read directly. A count of one means the activity and the two handlers do not
		// each get a node at the root's level.
		assertEquals(1, root.children.size());
	}
}
