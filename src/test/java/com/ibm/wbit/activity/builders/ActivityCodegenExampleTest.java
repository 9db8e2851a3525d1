/*
 * Runs ActivityCodegenExample in a separate JVM, once before all tests, over examples/activity,
 * writing Java into a shared temporary folder. Most tests read a generated class as trimmed lines
 * and check its statements and their order. Another compiles all generated files. The rest build
 * an activity model in code with SnippetModels, save it into a new module and run the generator on
 * that module alone.
 */
package com.ibm.wbit.activity.builders;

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
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.IterationActivity;
import com.ibm.wbit.activity.WhileActivity;

/**
 * The snippet code generator (the custom activity builder command) over examples/activity, as
 * README's example runs it (each run starts the platform, so in a JVM of its own): the Java of each
 * kind of element it handles; the Java compiles; an invalid snippet gets the validator's message.
 */
class ActivityCodegenExampleTest {

	/**
	 * Combined output of the run made before all tests; it is empty of "error:" lines when the
	 * module is valid.
	 */
	static String out;

	/**
	 * Launches the current JVM's java with the test class path and the given arguments. Output is
	 * read before waitFor, with 120 seconds allowed, and the exit code is not checked.
	 */
	static String run(String... args) throws Exception {
		List<String> command = new ArrayList<String>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path"), ActivityCodegenExample.class.getName()));
		command.addAll(Arrays.asList(args));
		Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
		byte[] bytes = p.getInputStream().readAllBytes();
		assertTrue(p.waitFor(120, TimeUnit.SECONDS));
		return new String(bytes, StandardCharsets.UTF_8);
	}

	/**
	 * Static, because the static BeforeAll method writes into it and every test reads from it.
	 */
	@TempDir
	static Path generated;

	@BeforeAll
	static void generate() throws Exception {
		out = run("examples/activity", generated.toString());
	}

	/** The generated class of the activity (its lines trimmed). */
	static List<String> javaOf(String className) throws Exception {
		Path file = generated.resolve("orders/" + className + ".java");
		assertTrue(Files.exists(file), out);
		// Lines are trimmed, so assertions match statements without regard to indentation, and a
		// list index gives a line's position in the file.
		return Files.readAllLines(file).stream().map(String::trim).collect(Collectors.toList());
	}

	@Test
	void aValidModuleHasNoProblems() {
		assertFalse(out.contains("error:"), out);
	}

	@Test
	void anExpressionReadsTheBusinessObjectsFieldAndTheReturnReturnsIt() throws Exception {
		List<String> java = javaOf("Discount");
		assertEquals("package orders;", java.get(0));
		assertTrue(java.contains("public static int discount(commonj.sdo.DataObject customer) {"), java.toString());
		assertTrue(java.contains("int __result__1 = customer.getInt(\"age\") + 1;"), java.toString());
		assertTrue(java.contains("return __result__1;"), java.toString());
	}

	@Test
	void aBranchIsAnIfElseAndAnAssignmentSetsTheField() throws Exception {
		List<String> java = javaOf("Classify");
		int comment = java.indexOf("// Customers from 65 are seniors");
		int condition = java.indexOf("boolean __result__1 = customer.getInt(\"age\") > 65;");
		int ifLine = java.indexOf("if (__result__1){");
		// The comment, the condition and the if statement must come in that order, each on a line
		// after the one before.
		assertTrue(comment >= 0 && condition > comment && ifLine > condition, java.toString());
		// Fixed offsets from the if line pin the layout: the then body is one line after it and
		// "else{" three lines after it.
		assertEquals("customer.set(\"status\", \"senior\");", java.get(ifLine + 1));
		assertEquals("else{", java.get(ifLine + 3));
		assertEquals("customer.set(\"status\", \"regular\");", java.get(ifLine + 4));
	}

	@Test
	void anIterationOverAnIntLoopsThatOften() throws Exception {
		List<String> java = javaOf("GrowOlder");
		int loop = java.indexOf("for(int i = 0; i < years; i++){");
		assertTrue(loop >= 0, java.toString());
		assertEquals("customer.set(\"age\", customer.getInt(\"age\") + 1);", java.get(loop + 1));
	}

	@Test
	void aWhileLoopBreaksWhenItsConditionIsFalse() throws Exception {
		List<String> java = javaOf("ComeOfAge");
		int loop = java.indexOf("while (true){");
		assertTrue(loop >= 0, java.toString());
		// The number in the result variable's name is not fixed here, so the line is matched by
		// pattern. Its name is the second space-separated token, reused in the break test.
		assertTrue(java.get(loop + 1).matches("boolean (__result__\\d+) = customer\\.getInt\\(\"age\"\\) < 18;"), java.toString());
		String var = java.get(loop + 1).split(" ")[1];
		assertEquals("if (!" + var + ") break;", java.get(loop + 2));
		assertEquals("customer.set(\"age\", customer.getInt(\"age\") + 1);", java.get(loop + 3));
	}

	@Test
	void aJavaActivityCallsItsMethodOnItsInputs() throws Exception {
		List<String> java = javaOf("Larger");
		assertTrue(java.contains("public static int larger(int a, int b) {"), java.toString());
		// The suffix counts the generated results within the method, so the call's result is the
		// third one.
		assertTrue(java.contains("int __result__3 = java.lang.Math.max(a, b);"), java.toString());
		assertTrue(java.contains("return __result__3;"), java.toString());
	}

	@Test
	void aThrowThrowsTheExceptionAJavaConstructorMade() throws Exception {
		List<String> java = javaOf("Refuse");
		assertTrue(java.contains("public static void refuse()throws java.lang.IllegalStateException  {"), java.toString());
		assertTrue(java.contains("java.lang.String __result__1 = \"no discount\";"), java.toString());
		assertTrue(java.contains("java.lang.IllegalStateException __result__2 = new java.lang.IllegalStateException(__result__1);"),
				java.toString());
		assertTrue(java.contains("throw __result__2;"), java.toString());
	}

	@Test
	void theGeneratedJavaCompiles() throws Exception {
		List<String> files;
		try (Stream<Path> all = Files.walk(generated)) {
			files = all.filter(f -> f.toString().endsWith(".java")).map(Path::toString).collect(Collectors.toList());
		}
		// The example module yields six classes; any other count means a file was added or lost.
		assertEquals(6, files.size(), files.toString());
		JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
		// Classes go into a new temporary folder, and the test class path lets the generated calls
		// on commonj.sdo.DataObject resolve.
		List<String> args = new ArrayList<String>(Arrays.asList("-d", Files.createTempDirectory("snippets").toString(), "-cp",
				System.getProperty("java.class.path")));
		args.addAll(files);
		// Null streams make the compiler use the standard ones, and 0 means every file compiled.
		assertEquals(0, javac.run(null, null, null, args.toArray(new String[args.size()])));
	}

	@Test
	void theBodyOfALoopThatReturnsIsReachable(@TempDir Path module) throws Exception {
		Files.copy(Path.of("examples/activity/Customer.xsd"), module.resolve("Customer.xsd"));
		// The model is a loop over the int input "years" whose body sets the age and then returns.
		// Generation must not call that body unreachable.
		CustomActivity ca = SnippetModels.activity("ageOnce", null);
		SnippetModels.parameter(ca, "customer", SnippetModels.customer());
		SnippetModels.parameter(ca, "years", SnippetModels.java("int"));
		Expression years = SnippetModels.input(ca, "years", SnippetModels.java("int"));
		IterationActivity loop = ActivityFactory.eINSTANCE.createIterationActivity();
		loop.setIterationVariable("i");
		ca.getExecutableElements().add(loop);
		SnippetModels.link(years, loop);
		SnippetModels.expression(loop, "customer.age = customer.age + 1", 0, SnippetModels.java("void"));
		// The return has no value, since the activity was created without a return type.
		SnippetModels.returnOf(loop, null);
		SnippetModels.save(ca, module.resolve("orders/ageOnce.activity").toFile());
		String result = run(module.toString());
		assertFalse(result.contains("error:"), result);
	}

	@Test
	void theBodyOfAWhileLoopThatReturnsIsReachable(@TempDir Path module) throws Exception {
		Files.copy(Path.of("examples/activity/Customer.xsd"), module.resolve("Customer.xsd"));
		CustomActivity ca = SnippetModels.activity("ageUntilAdult", null);
		SnippetModels.parameter(ca, "customer", SnippetModels.customer());
		WhileActivity loop = ActivityFactory.eINSTANCE.createWhileActivity();
		loop.setName("while");
		ca.getExecutableElements().add(loop);
		// The condition's expression is linked to the condition's result, which the loop tests on
		// each pass.
		Expression below = SnippetModels.expression(loop.getCondition(), "customer.age < 18", 0, SnippetModels.java("boolean"));
		SnippetModels.link(below, loop.getCondition().getResult());
		SnippetModels.expression(loop.getBody(), "customer.age = customer.age + 1", 0, SnippetModels.java("void"));
		SnippetModels.returnOf(loop.getBody(), null);
		SnippetModels.save(ca, module.resolve("orders/ageUntilAdult.activity").toFile());
		String result = run(module.toString());
		assertFalse(result.contains("error:"), result);
	}

	@Test
	void twoNillableNumberFieldsAreComparedByValue(@TempDir Path module) throws Exception {
		// Makes age nillable, so its getter gives a boxed value that can be null.
		Files.writeString(module.resolve("Customer.xsd"), Files.readString(Path.of("examples/activity/Customer.xsd"))
				.replace("name=\"age\" type=\"xsd:int\"", "name=\"age\" type=\"xsd:int\" nillable=\"true\""));
		CustomActivity ca = SnippetModels.activity("sameAge", SnippetModels.java("boolean"));
		SnippetModels.parameter(ca, "customer", SnippetModels.customer());
		SnippetModels.parameter(ca, "other", SnippetModels.customer());
		SnippetModels.returnOf(ca, SnippetModels.expression(ca, "customer.age == other.age", 0, SnippetModels.java("boolean")));
		SnippetModels.save(ca, module.resolve("orders/sameAge.activity").toFile());
		String result = run(module.toString());
		assertFalse(result.contains("error:"), result);
		// Nillable fields are compared with equals on their Integer values, not with ==, which
		// would compare object identity.
		assertTrue(result.contains("((Integer) customer.get(\"age\")).equals(((Integer) other.get(\"age\")))"), result);
	}

	@Test
	void aFieldTheBusinessObjectLacksIsTheValidatorsError(@TempDir Path module) throws Exception {
		Files.copy(Path.of("examples/activity/Customer.xsd"), module.resolve("Customer.xsd"));
		SnippetModels.save(SnippetModels.broken(), module.resolve("orders/broken.activity").toFile());
		String broken = run(module.toString());
		assertTrue(broken.contains("orders/broken.activity:0: error: The field points does not exist in the type Customer."), broken);
	}
}
