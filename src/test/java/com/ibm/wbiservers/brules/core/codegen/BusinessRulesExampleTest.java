package com.ibm.wbiservers.brules.core.codegen;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The rule-logic validation and code generator commands run over examples/brules as the IDE's build runs them (in a
 * VM of its own: the platform), and the generated rule set and decision table run on orders of each branch.
 */
class BusinessRulesExampleTest {
	@TempDir
	static Path out;

	static String output;

	@BeforeAll
	static void run() throws Exception {
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				System.getProperty("java.class.path"), BusinessRulesExample.class.getName(), "examples/brules", out.toString(),
				"gold:1500", "gold:500", "silver:1500", "silver:500", "bronze:1500", "bronze:10").redirectErrorStream(true).start();
		byte[] bytes = p.getInputStream().readAllBytes();
		assertTrue(p.waitFor(180, TimeUnit.SECONDS));
		output = new String(bytes, StandardCharsets.UTF_8);
	}

	@Test
	void aRuleSetIsGeneratedAndRunsItsRulesInOrder() {
		assertTrue(output.contains("generated discount/DiscountRules.java"), output);
		assertTrue(output.contains("DiscountRules(gold:1500) = 25"), output);
		assertTrue(output.contains("DiscountRules(gold:500) = 20"), output);
		assertTrue(output.contains("DiscountRules(silver:1500) = 5"), output);
		assertTrue(output.contains("DiscountRules(bronze:10) = 0"), output);
	}

	@Test
	void aDecisionTableTakesTheActionOfEachBranchAndDefaultCase() {
		assertTrue(output.contains("generated discount/DiscountTable.java"), output);
		assertTrue(output.contains("DiscountTable(gold:1500) = 25"), output);
		assertTrue(output.contains("DiscountTable(gold:500) = 20"), output);
		assertTrue(output.contains("DiscountTable(silver:1500) = 10"), output);
		assertTrue(output.contains("DiscountTable(silver:500) = 5"), output);
		assertTrue(output.contains("DiscountTable(bronze:1500) = 5"), output);
		assertTrue(output.contains("DiscountTable(bronze:10) = 0"), output);
	}

	@Test
	void theValidatorMarksUnknownVariablesAndNonBooleanConditionsAndOnlyThoseFiles() {
		assertTrue(output.contains("discount/BrokenRules.ruleset:0: error: The variable customer is not known here."), output);
		assertTrue(output.contains("discount/BrokenRules.ruleset:0: error: The expression order.amount is not of type boolean."), output);
		assertFalse(output.contains("BrokenRules.java"), output);
		assertFalse(output.contains("DiscountRules.ruleset:"), output);
		assertFalse(output.contains("DiscountTable.dtable:"), output);
	}
}
