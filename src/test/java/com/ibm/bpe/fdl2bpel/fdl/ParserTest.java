/*
 * Checks that the FDL parser and the condition parser, each reading a StringReader through its
 * start rule, throw a ParseException whose message gives the line and column of the fault.
 */
package com.ibm.bpe.fdl2bpel.fdl;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;

import org.junit.jupiter.api.Test;

class ParserTest {

	@Test
	void syntaxAndLexicalErrorsNameTheirLine() {
		ParseException e = assertThrows(ParseException.class, () -> new Parser(new StringReader(
				"STRUCTURE 'S'\n  'A': LONG\nEND 'S'\n")).CompilationUnit());
		// the missing ';' is found at the END on line 3
		assertTrue(e.getMessage().startsWith("Encountered \"END\" at line 3, column 1."), e.getMessage());
		assertTrue(e.getMessage().contains("\";\""), e.getMessage());

		e = assertThrows(ParseException.class, () -> new Parser(new StringReader(
				"/* process */\nPROCESS 'P' ('S', 'S')\n  DESCRIPTION \"open\nEND 'P'\n")).CompilationUnit());
		assertTrue(e.getMessage().contains("line 3, column 15: unterminated string"), e.getMessage());
	}

	@Test
	void aProgramCutOffBeforeItsEndIsASyntaxError() {
		ParseException e = assertThrows(ParseException.class, () -> new Parser(new StringReader(
				"PROGRAM 'P' ('S', 'S')\n")).CompilationUnit());
		assertTrue(e.getMessage().startsWith("Encountered \"<EOF>\" at line 2, column 1."), e.getMessage());
	}

	@Test
	void conditionErrorsArePlacedInTheFdlFile() {
		com.ibm.bpe.fdl2bpel.fdl.condition.ParseException e = assertThrows(
				com.ibm.bpe.fdl2bpel.fdl.condition.ParseException.class,
				() -> new com.ibm.bpe.fdl2bpel.fdl.condition.Parser(new StringReader("Amount >"), 5, 10).Condition());
		assertTrue(e.getMessage().startsWith("Encountered \"<EOF>\" at line 5, column 19."), e.getMessage());
	}
}
