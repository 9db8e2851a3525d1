/*
 * Runs BusinessRulesExample in a separate java process on this test's class path: once in
 * BeforeAll for the discount folder, and again inside tests for other folders. Each run's printed
 * lines are checked: which files were generated, each input's result in the form Name(input) =
 * result, and the validator's errors. The tests that take no arguments only read the static output
 * of the BeforeAll run, so they depend on that run having ended with exit 0.
 */
package com.ibm.wbiservers.brules.core.codegen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The rule-logic validation and code generator commands run over examples/brules as the IDE's build runs them (in a
 * VM of its own: the platform), and the generated rule set and decision table run on orders of each branch; a second
 * rule group of other names (examples/shipping), whose decision table's branches test different conditions at the same
 * depth and end at different depths, run too.
 */
class BusinessRulesExampleTest {
	/**
	 * Static, so one folder serves the BeforeAll run and every test; each run writes into a
	 * subfolder of its own.
	 */
	@TempDir
	static Path out;

	static String output;

	@BeforeAll
	static void run() throws Exception {
		// Six inputs give each customer level a high and a low amount, so the branches of both the
		// rule set and the table are reached.
		output = run("examples/brules", out.resolve("discount"), "gold:1500", "gold:500", "silver:1500", "silver:500", "bronze:1500", "bronze:10");
	}

	/**
	 * Starts the running JVM's java binary with the test class path, passing the folder, the
	 * output directory and the inputs. stderr is merged so errors show in the assertion message.
	 * Reading to end of stream first keeps the child from blocking on a full pipe, and the
	 * 180-second wait only starts after that.
	 */
	static String run(String folder, Path output, String... inputs) throws Exception {
		List<String> command = new ArrayList<String>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				System.getProperty("java.class.path"), BusinessRulesExample.class.getName(), folder, output.toString()));
		command.addAll(Arrays.asList(inputs));
		Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
		byte[] bytes = p.getInputStream().readAllBytes();
		assertTrue(p.waitFor(180, TimeUnit.SECONDS));
		String text = new String(bytes, StandardCharsets.UTF_8);
		assertEquals(0, p.exitValue(), text);
		return text;
	}

	@Test
	void anUnbalancedTableOfAnotherRuleGroupCompilesAndTakesEachBranchsAction() throws Exception {
		// Each input is three colon-separated values. The expected text has the results back to
		// back in input order, each on its own line.
		String shipping = run("examples/shipping", out.resolve("shipping"), "abroad:30:1", "abroad:5:1", "town:5:9", "town:30:2", "village:30:9");
		assertTrue(shipping.contains("CarrierTable(abroad:30:1) = freight\nCarrierTable(abroad:5:1) = air\nCarrierTable(town:5:9) = van\n"
				+ "CarrierTable(town:30:2) = courier\nCarrierTable(village:30:9) = post\n"), shipping);
	}

	@Test
	void anInterfacePartOfNoTypeStillLetsTheRuleLogicBeGenerated(@TempDir Path module) throws Exception {
		// Copies every regular file of examples/brules into the temporary module, keeping relative
		// paths, so the edit below leaves the example itself untouched.
		Path examples = Path.of("examples/brules");
		try (Stream<Path> files = Files.walk(examples)) {
			for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
				Path copy = module.resolve(examples.relativize(file).toString());
				Files.createDirectories(copy.getParent());
				Files.copy(file, copy);
			}
		}
		Path wsdl = module.resolve("Discount.wsdl");
		// Adds a second message part with no type attribute next to the typed order part.
		Files.writeString(wsdl, Files.readString(wsdl).replace("<wsdl:part name=\"order\" type=\"tns:Order\"/>",
				"<wsdl:part name=\"order\" type=\"tns:Order\"/><wsdl:part name=\"note\"/>"));
		// No inputs are given; the run must still exit 0 and report the generated rule set.
		String text = run(module.toString(), out.resolve("untyped"));
		assertTrue(text.contains("generated discount/DiscountRules.java"), text);
	}

	@Test
	void aRuleSetIsGeneratedAndRunsItsRulesInOrder() {
		assertTrue(output.contains("generated discount/DiscountRules.java"), output);
		assertTrue(output.contains("DiscountRules(gold:1500) = 25"), output);
		assertTrue(output.contains("DiscountRules(gold:500) = 20"), output);
		// For silver:1500 the rule set gives 5 while the decision table gives 10, so the two are
		// checked separately.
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
		// Errors carry position 0 and the file path relative to the folder. The assertions after
		// these check that no class is generated for BrokenRules and that the valid files get no
		// error lines.
		assertTrue(output.contains("discount/BrokenRules.ruleset:0: error: The variable customer is not known here."), output);
		assertTrue(output.contains("discount/BrokenRules.ruleset:0: error: The expression order.amount is not of type boolean."), output);
		assertFalse(output.contains("BrokenRules.java"), output);
		assertFalse(output.contains("DiscountRules.ruleset:"), output);
		assertFalse(output.contains("DiscountTable.dtable:"), output);
	}

	@Test
	void aValueOfAnotherTypeAssignedIsReportedWithItsTypeThenTheTargetAndItsType() {
		assertTrue(output.contains("discount/BrokenRules.ruleset:0: error: A value of type string cannot be assigned to discount of type int.\n"), output);
		// a decision table's action value, and a template parameter's value checked against its range constraint
		assertTrue(output.contains("discount/BrokenTable.dtable:0: error: A value of type string cannot be assigned to discount of type int.\n"), output);
		// The same message form serves a double assigned to a byte-typed target that is itself
		// named byte.
		assertTrue(output.contains("discount/BrokenRules.ruleset:0: error: A value of type double cannot be assigned to byte of type byte.\n"), output);
	}

	@Test
	void twoDifferentClassNamesAreNotEquivalent() {
		// Calls TypeUtil directly, not through the child process.
		assertFalse(TypeUtil.javaTypesAreEquivalent("java.util.Date", "java.util.List"));
	}
}
