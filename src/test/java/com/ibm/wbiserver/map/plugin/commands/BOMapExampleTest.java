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
	@TempDir
	static Path out;

	static String output;

	@BeforeAll
	static void build() throws Exception {
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				System.getProperty("java.class.path"), BOMapExample.class.getName(), "examples/bomap", out.resolve("src").toString())
				.redirectErrorStream(true).start();
		byte[] bytes = p.getInputStream().readAllBytes();
		assertTrue(p.waitFor(120, TimeUnit.SECONDS));
		output = new String(bytes, StandardCharsets.UTF_8);
	}

	@Test
	void validMapsAreGeneratedAndTheirJavaCompiles() throws Exception {
		assertTrue(output.contains("generated example/maps/CustomerToPerson.java"), output);
		assertTrue(output.contains("generated example/maps/AddressToLocation.java"), output);
		Path classes = Files.createDirectories(out.resolve("classes"));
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
		assertTrue(java.contains("setWithCreate(Person, \"givenName\", inValue, getAttrDataType(Customer, \"firstName\"), false);"), java);
		assertTrue(java.contains("inValue = getBOAttribute(Customer, \"phones[1]\");"), java);
		assertTrue(java.contains("inAttrs[1] = \"lastName\";") && java.contains("String outAttr = \"fullName\";")
				&& java.contains("setJoinedValue(inBOs, inAttrs, inValues, delims, outBO, outAttr, prefix, postfix);"), java);
		assertTrue(java.contains("submapInAttrNames[0] = \"address\";") && java.contains("submapOutVarNames[0] = \"Location\";")
				&& java.contains("invokeSubmap(\"http://example/maps\", \"AddressToLocation\", execContext);"), java);
		assertTrue(java.contains("Object value = \"customer\";"), java);
	}

	@Test
	void anAttributeTheBusinessObjectLacksIsAnErrorAndTheMapIsNotGenerated() {
		assertTrue(output.contains("CustomerToContact.map:0: error: The business object Customer has no attribute nickName."), output);
		assertFalse(output.contains("CustomerToContact.java"), output);
		assertFalse(output.contains("CustomerToPerson.map:"), output);
		assertFalse(output.contains("AddressToLocation.map:"), output);
	}
}
