/*
 * Each test passes one line of collaboration code to JavaSnippetParser.parse and checks a fragment
 * of the rewritten code it returns.
 */
package com.ibm.wbiserver.migration.ics.parser;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The custom-code parser rewrites a snippet of collaboration code: the exceptions of the base
 * collaboration are qualified with it, and a call of a superclass method goes to the proxy.
 */
class JavaSnippetParserTest {

	@Test
	void anExceptionNameInACatchIsQualified() throws Exception {
		String code = JavaSnippetParser.parse("try { x = 1; } catch (AnyException e) { y = 2; }", 1).getCode();
		assertTrue(code.contains("catch (BaseCollaboration.AnyException e)"), code);
	}

	@Test
	void aSuperCallWithArgumentsGoesToTheProxy() throws Exception {
		// Only the "super." receiver is replaced; the declaration and the argument list stay as
		// written.
		String code = JavaSnippetParser.parse("int n = super.count(a, b);", 1).getCode();
		assertTrue(code.contains("int n = proxy.count(a, b);"), code);
	}
}
