/*
 * Runs the mediation validator in a child JVM over one folder and checks the messages it prints.
 * validate returns the merged output without looking at the exit code, so the tests judge only by
 * "file:line: severity: text" lines and the closing "validated" line. The first test uses
 * examples/mediation as it stands. The others copy its WSDL, module and component files into a
 * temporary folder and add or change files by string replacement.
 */
package com.ibm.wbiserver.mediation.validation;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The mediation-flow validator run over a module folder as the IDE's build runs it (in a VM of its own: the platform). */
class MediationValidationExampleTest {

	/**
	 * Reads all output before waiting and allows 120 seconds. The exit value is not inspected, so
	 * errors in the folder never fail this helper.
	 */
	static String validate(Path folder) throws IOException, InterruptedException {
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				System.getProperty("java.class.path"), MediationValidationExample.class.getName(), folder.toString())
				.redirectErrorStream(true).start();
		byte[] out = p.getInputStream().readAllBytes();
		assertTrue(p.waitFor(120, TimeUnit.SECONDS));
		return new String(out, StandardCharsets.UTF_8);
	}

	@Test
	void parameterBindingsAreCheckedAgainstTheOperationsOfTheInterfaces() throws Exception {
		String out = validate(Path.of("examples/mediation"));
		assertTrue(out.contains("BrokenMediation.ifm:9: error: A binding from the source operation must take one of its inputs."), out);
		assertTrue(out.contains("BrokenMediation.ifm:9: error: The parameter types of the pass-through binding do not match."), out);
		assertTrue(out.contains("BrokenMediation.ifm:7: error: The output parameter"), out);
		// (?s) lets the dot match line breaks, so the pattern spans the whole transcript and fails
		// on any error line for that file.
		assertFalse(out.matches("(?s).*CustomerMediation\\.ifm:\\d+: error.*"), out);
		// its component, valid: no error (its interface's metadata answered without its module)
		assertTrue(out.contains("CustomerMediation.component:") && !out.matches("(?s).*CustomerMediation\\.component:\\d+: error.*"), out);
	}

	@Test
	void operationBindingsAreRequiredAndNameOperationsOfTheInterfaces(@TempDir Path dir) throws Exception {
		// Only the WSDL and the module file are copied; the mediation and component files come
		// from the strings below.
		Path module = Files.createDirectories(dir.resolve("module"));
		Files.copy(Path.of("examples/mediation/Customer.wsdl"), module.resolve("Customer.wsdl"));
		Files.copy(Path.of("examples/mediation/sca.module"), module.resolve("sca.module"));
		// The mediation exposes CustomerService and has one reference, R, typed CustomerBackend.
		String head = "<ifm:interfaceMediation xmlns:ifm=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/ifm/6.0.0\""
				+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\""
				+ " xmlns:c=\"http://example/customer\"><interfaces><interface xsi:type=\"wsdl:WSDLPortType\" portType=\"c:CustomerService\"/></interfaces>"
				+ "<references><reference name=\"R\"><interface xsi:type=\"wsdl:WSDLPortType\" portType=\"c:CustomerBackend\"/></reference></references>";
		// Empty.ifm binds no operation. Unknown.ifm binds getCustomer to findCustomer, which the
		// reference's interface lacks because it offers only getCustomer.
		Files.writeString(module.resolve("Empty.ifm"), head + "</ifm:interfaceMediation>");
		Files.writeString(module.resolve("Unknown.ifm"), head + "<operationBinding source=\"getCustomer\" target=\"findCustomer\"/></ifm:interfaceMediation>");
		// Adds a second interface to the component and points it at Missing.ifm, which is never
		// written, so each change gives its own error.
		Files.writeString(module.resolve("Two.component"), Files.readString(Path.of("examples/mediation/CustomerMediation.component"))
				.replace("</interfaceSet>", "<interface xsi:type=\"wsdl:WSDLPortType\" portType=\"c:CustomerBackend\"/></interfaceSet>")
				.replace("CustomerMediation.ifm", "Missing.ifm"));
		String out = validate(module);
		assertTrue(out.contains("Two.component:7: error: A mediation component must have exactly one interface."), out);
		assertTrue(out.contains("Two.component:14: error: The interface mediation file the component names is not found."), out);
		assertTrue(out.contains("Empty.ifm:1: error: The interface mediation binds no operation."), out);
		assertTrue(out.contains("Unknown.ifm:1: error: The target operation findCustomer is not an operation of the target reference's interface (getCustomer)."), out);
	}

	/**
	 * The same header as in the previous test, kept as a constant for the tests below.
	 */
	static final String MEDIATION_HEAD = "<ifm:interfaceMediation xmlns:ifm=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/ifm/6.0.0\""
			+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\""
			+ " xmlns:c=\"http://example/customer\"><interfaces><interface xsi:type=\"wsdl:WSDLPortType\" portType=\"c:CustomerService\"/></interfaces>"
			+ "<references><reference name=\"R\"><interface xsi:type=\"wsdl:WSDLPortType\" portType=\"c:CustomerBackend\"/></reference></references>";

	@Test
	void twoParametersOfOneFaultAreBoundByOnePassThrough(@TempDir Path dir) throws Exception {
		Files.copy(Path.of("examples/mediation/sca.module"), dir.resolve("sca.module"));
		// Adds customerFault, a message with two string parts, and declares it on getCustomer as
		// the fault notFound, after its output.
		Files.writeString(dir.resolve("Customer.wsdl"), Files.readString(Path.of("examples/mediation/Customer.wsdl"))
				.replace("<wsdl:portType", "<wsdl:message name=\"customerFault\"><wsdl:part name=\"code\" type=\"xsd:string\"/>"
						+ "<wsdl:part name=\"text\" type=\"xsd:string\"/></wsdl:message><wsdl:portType")
				.replace("<wsdl:output message=\"tns:getCustomerResponse\"/>", "<wsdl:output message=\"tns:getCustomerResponse\"/>"
						+ "<wsdl:fault name=\"notFound\" message=\"tns:customerFault\"/>"));
		// One pass-through mediation. The first %s takes extra attributes on the mediation
		// element. Then come the location, parameter and type of the from end, then those of the
		// to end. The last %s takes further bindings inside the same mediation.
		String pass = "<parameterMediation xsi:type=\"ifm:PassThru\"%s><parameterBinding><from location=\"%s\" param=\"%s\" paramType=\"%s\"/>"
				+ "<to location=\"%s\" param=\"%s\" paramType=\"%s\"/></parameterBinding>%s</parameterMediation>";
		// Input id flows from source to target and output name from target to source. The fault
		// parts code and text both flow back through one pass-through, which must pass validation
		// without error.
		Files.writeString(dir.resolve("Faults.ifm"), MEDIATION_HEAD + "<operationBinding source=\"getCustomer\" target=\"getCustomer\">"
				+ String.format(pass, "", "source", "id", "input", "target", "id", "input", "")
				+ String.format(pass, "", "target", "name", "output", "source", "name", "output", "")
				+ String.format(pass, " srcFaultType=\"c:customerFault\" tgtFaultType=\"c:customerFault\"", "target", "code", "fault", "source", "code", "fault",
						"<parameterBinding><from location=\"target\" param=\"text\" paramType=\"fault\"/><to location=\"source\" param=\"text\" paramType=\"fault\"/></parameterBinding>")
				+ "</operationBinding></ifm:interfaceMediation>");
		String out = validate(dir);
		assertTrue(out.contains("validated"), out);
		assertFalse(out.matches("(?s).*Faults\\.ifm:\\d+: error.*"), out);
	}

	@Test
	void aComponentFileThatIsNotXmlStopsNoValidation(@TempDir Path dir) throws Exception {
		// Copies the four files of a valid module, then adds a component file that is not XML.
		for (String file : new String[] { "Customer.wsdl", "sca.module", "CustomerMediation.ifm", "CustomerMediation.component" }) {
			Files.copy(Path.of("examples/mediation", file), dir.resolve(file));
		}
		Files.writeString(dir.resolve("Broken.component"), "not xml");
		String out = validate(dir);
		// The valid component is still reported, and the output must end exactly with the
		// validated line for the folder, so the unparsable file did not cut the run short.
		assertTrue(out.contains("CustomerMediation.component:") && out.endsWith("validated " + dir.getFileName() + "\n"), out);
	}

	@Test
	void aSetValueFromTheOutputOfAOneWayOperationIsReported(@TempDir Path dir) throws Exception {
		Files.copy(Path.of("examples/mediation/sca.module"), dir.resolve("sca.module"));
		// Removing the output makes getCustomer a one-way operation.
		Files.writeString(dir.resolve("Customer.wsdl"), Files.readString(Path.of("examples/mediation/Customer.wsdl"))
				.replace("<wsdl:output message=\"tns:getCustomerResponse\"/>", ""));
		// The set value reads the source output parameter name, which no longer exists.
		Files.writeString(dir.resolve("Notify.ifm"), MEDIATION_HEAD + "<operationBinding source=\"getCustomer\" target=\"getCustomer\">"
				+ "<parameterMediation xsi:type=\"ifm:SetValue\"><parameterBinding><from location=\"source\" param=\"name\" paramType=\"output\" value=\"/name\"/>"
				+ "<to location=\"target\" param=\"id\" paramType=\"input\"/></parameterBinding></parameterMediation>"
				+ "</operationBinding></ifm:interfaceMediation>");
		String out = validate(dir);
		// The missing parameter must come out as an ordinary error message, not an exception, and
		// the run must still finish.
		assertTrue(out.contains("Notify.ifm:1: error: The parameter name is not a parameter of the operation getCustomer."), out);
		assertFalse(out.contains("exception"), out);
		assertTrue(out.contains("validated"), out);
	}
}
