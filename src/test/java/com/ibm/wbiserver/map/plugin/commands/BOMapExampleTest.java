/*
 * Runs the map example tool in a child JVM over a folder of map and schema files, then checks the
 * messages it prints, the Java it generates and whether that Java compiles. build runs once over
 * examples/bomap and stores the output in a static field that the first three tests share. The
 * later tests write their own maps into per-test folders with map and launch the tool again.
 * Messages are matched in the form "file:line: severity: text".
 */
package com.ibm.wbiserver.map.plugin.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The map plug-in's validator and code generator commands run over examples/bomap as the IDE's build runs them (in a
 * VM of its own: the platform), and the Java they generate compiled.
 */
class BOMapExampleTest {
	/**
	 * Static so the folder exists before the BeforeAll method writes into it; every test in the
	 * class sees the same folder.
	 */
	@TempDir
	static Path out;

	/**
	 * Written once by build and only read afterwards, so test order does not matter.
	 */
	static String output;

	@BeforeAll
	static void build() throws Exception {
		// The tool takes the input folder and then the root for generated sources. stderr is
		// merged into the output, which is read to the end before waiting.
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				System.getProperty("java.class.path"), BOMapExample.class.getName(), "examples/bomap", out.resolve("src").toString())
				.redirectErrorStream(true).start();
		byte[] bytes = p.getInputStream().readAllBytes();
		// Only completion within 120 seconds is required, not a zero exit code. The example folder
		// also holds a map with errors, as the third test shows.
		assertTrue(p.waitFor(120, TimeUnit.SECONDS));
		output = new String(bytes, StandardCharsets.UTF_8);
	}

	@Test
	void validMapsAreGeneratedAndTheirJavaCompiles() throws Exception {
		assertTrue(output.contains("generated example/maps/CustomerToPerson.java"), output);
		assertTrue(output.contains("generated example/maps/AddressToLocation.java"), output);
		Path classes = Files.createDirectories(out.resolve("classes"));
		// Compiles the two generated files against the test class path, which must supply BaseMAP.
		// The null streams send compiler output to the console, and 0 means success.
		int rc = ToolProvider.getSystemJavaCompiler().run(null, null, null, "-nowarn", "-d", classes.toString(), "-cp",
				System.getProperty("java.class.path"), out.resolve("src/example/maps/CustomerToPerson.java").toString(),
				out.resolve("src/example/maps/AddressToLocation.java").toString());
		assertEquals(0, rc);
		assertTrue(Files.exists(classes.resolve("example/maps/CustomerToPerson.class")));
	}

	@Test
	void movesJoinsAndSubmapsBecomeTheirRuntimeCalls() throws Exception {
		String java = Files.readString(out.resolve("src/example/maps/CustomerToPerson.java"));
		assertTrue(java.contains("public class CustomerToPerson extends BaseMAP"), java);
		// A move passes the source attribute's data type along with the value; "phones[1]" shows a
		// many-valued source read at one index.
		assertTrue(java.contains("setWithCreate(Person, \"givenName\", inValue, getAttrDataType(Customer, \"firstName\"), false);"), java);
		assertTrue(java.contains("inValue = getBOAttribute(Customer, \"phones[1]\");"), java);
		// A join fills parallel arrays of input objects, attribute names and values, then one call
		// writes the joined string into the output attribute.
		assertTrue(java.contains("inAttrs[1] = \"lastName\";") && java.contains("String outAttr = \"fullName\";")
				&& java.contains("setJoinedValue(inBOs, inAttrs, inValues, delims, outBO, outAttr, prefix, postfix);"), java);
		// A submap is called by namespace and name, after its input attribute and output variable
		// names have been collected into arrays.
		assertTrue(java.contains("submapInAttrNames[0] = \"address\";") && java.contains("submapOutVarNames[0] = \"Location\";")
				&& java.contains("invokeSubmap(\"http://example/maps\", \"AddressToLocation\", execContext);"), java);
		assertTrue(java.contains("Object value = \"customer\";"), java);
	}

	@Test
	void anAttributeTheBusinessObjectLacksIsAnErrorAndTheMapIsNotGenerated() {
		// One invalid map reports both of its problems and gets no generated Java; the two valid
		// maps report nothing at all.
		assertTrue(output.contains("CustomerToContact.map:0: error: The business object Customer has no attribute nickName."), output);
		assertTrue(output.contains("CustomerToContact.map:0: error: The attribute phones of Customer holds many values: the move must give an index."), output);
		assertFalse(output.contains("CustomerToContact.java"), output);
		assertFalse(output.contains("CustomerToPerson.map:"), output);
		assertFalse(output.contains("AddressToLocation.map:"), output);
	}

	/**
	 * Writes a map with one property map. In transform, the shorthand "<in " and "<out " is
	 * expanded into input and output elements bound to the variables C and P. The output type is
	 * always Person. name sets map:name apart from the file name, so two files can share a map
	 * name. A transform may also close the property map early and open another.
	 */
	static void map(Path dir, String file, String name, String bo, String transform) throws Exception {
		Files.writeString(dir.resolve(file + ".map"), "<map:businessObjectMap xmlns:map=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0\""
				+ " xmlns:bo=\"http://example/bo\" targetNamespace=\"http://example/maps\"><map:name>" + name + "</map:name>"
				+ "<map:inputBusinessObjectVariable businessObjectRef=\"bo:" + bo + "\" name=\"C\"/>"
				+ "<map:outputBusinessObjectVariable businessObjectRef=\"bo:Person\" name=\"P\"/><map:propertyMap executionOrder=\"1\">"
				+ transform.replace("<in ", "<map:input businessObjectVariableRef=\"C\" ").replace("<out ", "<map:output businessObjectVariableRef=\"P\" ")
				+ "</map:propertyMap></map:businessObjectMap>");
	}

	@Test
	void aSubmapVariableOfAnotherTypeIsReportedWithTheWholeMessage(@TempDir Path dir) throws Exception {
		// The real schema and AddressToLocation are copied so the submap resolves; only its
		// variable's type clashes with what Whole passes.
		Files.copy(Path.of("examples/bomap/Customer.xsd"), dir.resolve("Customer.xsd"));
		Files.copy(Path.of("examples/bomap/AddressToLocation.map"), dir.resolve("AddressToLocation.map"));
		map(dir, "Whole", "Whole", "Customer", "<map:submap xmlns:maps=\"http://example/maps\" submapName=\"maps:AddressToLocation\">"
				+ "<in variableName=\"Address\"/><out property=\"home\" variableName=\"Location\"/></map:submap>");
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				System.getProperty("java.class.path"), BOMapExample.class.getName(), dir.toString(), dir.resolve("gen").toString())
				.redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(p.waitFor(120, TimeUnit.SECONDS));
		// The message is checked in full, without a trailing cut.
		assertTrue(out.contains("Whole.map:0: error: The variable Address of the map Whole is not of the type of the submap AddressToLocation's variable."), out);
	}

	@Test
	void typesOfJoinsSetsAndMovesDuplicateNamesAndUndefinedObjectsAreReported(@TempDir Path dir) throws Exception {
		// Inserts an int attribute age after title, giving the join, the set and the moves an
		// integer target.
		Files.writeString(dir.resolve("Customer.xsd"), Files.readString(Path.of("examples/bomap/Customer.xsd"))
				.replace("<element name=\"title\" type=\"string\"/>", "<element name=\"title\" type=\"string\"/><element name=\"age\" type=\"int\"/>"));
		// Each map triggers one message: a join into an int, a blank set into an int, and a
		// business object moved into a simple attribute. Next, One and Two share the map name
		// Same, and Two's input type Nope is undefined, which is only a warning.
		map(dir, "JoinInt", "JoinInt", "Customer", "<map:join delimiter=\" \"><in property=\"firstName\"/><in property=\"lastName\"/><out property=\"age\"/></map:join>");
		map(dir, "SetInt", "SetInt", "Customer", "<map:set specialValue=\"Blank\"><out property=\"age\"/></map:set>");
		map(dir, "BoToSimple", "BoToSimple", "Customer", "<map:move><in property=\"address\"/><out property=\"phone\"/></map:move>");
		map(dir, "One", "Same", "Customer", "<map:move><in property=\"firstName\"/><out property=\"givenName\"/></map:move>");
		// Two's transform closes the first property map and opens a second one, with execution
		// order 2, holding a submap.
		map(dir, "Two", "Same", "Nope", "<map:move><in property=\"firstName\"/><out property=\"givenName\"/></map:move></map:propertyMap><map:propertyMap executionOrder=\"2\">"
				+ "<map:submap xmlns:maps=\"http://example/maps\" submapName=\"maps:AddressToLocation\"><in property=\"address\" variableName=\"Address\"/><out property=\"home\" variableName=\"Location\"/></map:submap>");
		Files.copy(Path.of("examples/bomap/AddressToLocation.map"), dir.resolve("AddressToLocation.map"));
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				System.getProperty("java.class.path"), BOMapExample.class.getName(), dir.toString(), dir.resolve("gen").toString())
				.redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(p.waitFor(120, TimeUnit.SECONDS));
		assertTrue(out.contains("JoinInt.map:0: error: The output age of the join is not a string attribute of Person."), out);
		assertTrue(out.contains("SetInt.map:0: error: The set gives a blank value to the attribute age of type int, which is not a string."), out);
		assertTrue(out.contains("BoToSimple.map:0: error: The move cannot move a business object to a simple attribute"), out);
		assertTrue(out.contains("One.map:0: error: A map of the name of Same is already defined."), out);
		assertTrue(out.contains("Two.map:0: warning: The business object Nope of the map Same is not defined."), out);
		// None of the five problems may surface as an exception or a generic parser complaint,
		// only as the messages above.
		assertFalse(out.contains("Exception") || out.contains("Error:") || out.contains("is not valid"), out);
	}
}
