/*
 * Checks that JavaActivityEditorContext keeps the variables it was given and that a second
 * setParameters call replaces the earlier parameters instead of adding to them.
 */
package com.ibm.wbit.activity.ui.context;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

import com.ibm.wbit.jsnippet.ui.JavaVariable;

class JavaActivityEditorContextTest {

	@Test
	void settingParametersAgainReplacesTheOldOnes() {
		JavaActivityEditorContext context = new JavaActivityEditorContext();
		Variable total = new Variable("total", "int");
		Parameter first = new Parameter("first", "int");
		Parameter second = new Parameter("second", "int");
		context.setVariables(new JavaVariable[] { total });
		context.setParameters(new Parameter[] { first });
		context.setParameters(new Parameter[] { second });
		// Expected order: the variables first, then only the latest parameters, with first gone.
		assertArrayEquals(new JavaVariable[] { total, second }, context.getVariables());
	}
}
