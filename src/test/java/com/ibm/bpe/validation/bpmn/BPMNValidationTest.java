/*
 * Writes small BPMN documents to a temporary directory and runs BPMNValidation on them. Each test
 * then reads the reported problems back by their ten-character message codes. A document is built
 * by filling DEFS with an expression language and a body, the body usually being PROCESS filled
 * with an id, the executable flag and its flow elements. The helper validate expects either a
 * returned result or a BPMNValidationException, depending on its flag. It also checks that the
 * exception's message quotes each ERROR problem. One test reaches the same validator through the
 * BPMNValidator service lookup instead.
 */
package com.ibm.bpe.validation.bpmn;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.bpe.api.ErrorTypeEnum;
import com.ibm.bpe.api.ValidationProblem;
import com.ibm.bpe.bpmn.resource.BPMNResourceFactoryImpl;
import com.ibm.bpe.spi.BPMNValidationException;
import com.ibm.bpe.spi.BPMNValidator;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A BPMN 2.0 file validated by BPMNValidation: schema pass, then the semantic rules on the model read by 023's reader. */
class BPMNValidationTest {

	/**
	 * Format arguments in order: the expressionLanguage attribute value, then the content of
	 * definitions (one or more processes).
	 */
	private static final String DEFS = "<definitions xmlns=\"http://www.omg.org/spec/BPMN/20100524/MODEL\" id=\"defs\" targetNamespace=\"urn:order\""
			+ " expressionLanguage=\"%s\" typeLanguage=\"http://www.w3.org/2001/XMLSchema\">%s</definitions>";
	private static final String XPATH = "http://www.w3.org/1999/XPath";
	/**
	 * Format arguments in order: process id, isExecutable value ("true"/"false"), then the flow
	 * elements inside the process.
	 */
	private static final String PROCESS = "<process id=\"%s\" name=\"Order\" processType=\"Public\" isExecutable=\"%s\" isClosed=\"true\">%s</process>";

	/**
	 * JUnit fills this with a fresh directory for each test, so files written here never leak
	 * between tests.
	 */
	@TempDir
	Path dir;

	/**
	 * Writes the document to a new file and loads it through a resource set that maps ".bpmn" to
	 * the BPMN reader, then validates it. With valid true it only asserts a non-null result.
	 * Otherwise it requires the exception and that every ERROR-typed problem's message appears in
	 * the exception text. Either way it returns the problems collected into the list, warnings
	 * included.
	 */
	private List<ValidationProblem> validate(String document, boolean valid) throws Exception {
		// The nanoTime suffix gives each call its own file name, so a test can call validate
		// several times in the same directory.
		Path file = dir.resolve("p" + System.nanoTime() + ".bpmn");
		Files.writeString(file, document);
		ResourceSet rs = new ResourceSetImpl();
		// Without this extension mapping the resource set would have no factory for the ".bpmn"
		// file and could not read it as a BPMN model.
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("bpmn", new BPMNResourceFactoryImpl());
		List<ValidationProblem> problems = new ArrayList<ValidationProblem>();
		BPMNValidation validation = new BPMNValidation(URI.createFileURI(file.toString()), rs);
		if (valid) {
			assertNotNull(validation.validateBPMNProcess(problems));
		} else {
			BPMNValidationException e = assertThrows(BPMNValidationException.class, () -> validation.validateBPMNProcess(problems));
			for (ValidationProblem p : problems) {
				if (p.getType() == ErrorTypeEnum.ERROR) {
					assertTrue(e.getMessage().contains(p.getMessage()));
				}
			}
		}
		return problems;
	}

	/**
	 * Keeps only the first ten characters of each message, the message code such as CWWVB0014E,
	 * joined by single spaces. An empty list gives "". A message shorter than ten characters would
	 * make append throw IndexOutOfBoundsException.
	 */
	private static String ids(List<ValidationProblem> problems) {
		StringBuilder sb = new StringBuilder();
		for (ValidationProblem p : problems) {
			sb.append(p.getMessage(), 0, 10).append(' ');
		}
		return sb.toString().trim();
	}

	@Test
	void cleanProcessPassesAndFaultyOneIsReported() throws Exception {
		// Comparing with "" means the clean document may produce no problems of any type, warnings
		// included.
		assertEquals("", ids(validate(String.format(DEFS, XPATH, String.format(PROCESS, "order", "true", "<task id=\"t\" name=\"T\"/>")), true)));

		// Same document with isExecutable="false" and an empty process: exactly one problem, an
		// ERROR, for the non-executable process.
		List<ValidationProblem> problems = validate(String.format(DEFS, XPATH, String.format(PROCESS, "order", "false", "")), false);
		assertEquals(1, problems.size());
		assertEquals(ErrorTypeEnum.ERROR, problems.get(0).getType());
		assertEquals("CWWVB0014E: The process identified by 'order' is not declared as executable.", problems.get(0).getMessage());
	}

	@Test
	void foundThroughTheValidatorSpi() throws Exception {
		Path file = dir.resolve("spi.bpmn");
		Files.writeString(file, String.format(DEFS, XPATH, String.format(PROCESS, "order", "false", "")));
		ResourceSet rs = new ResourceSetImpl();
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("bpmn", new BPMNResourceFactoryImpl());
		// The SPI lookup must hand back BPMNValidation itself; the call below then has to fail on
		// the same non-executable process.
		BPMNValidator validator = BPMNValidator.getInstance();
		assertInstanceOf(BPMNValidation.class, validator);
		BPMNValidationException e = assertThrows(BPMNValidationException.class,
				() -> validator.validateBPMNProcess(null, rs, URI.createFileURI(file.toString()), true));
		assertTrue(e.getMessage().contains("CWWVB0014E"), e.getMessage());
	}

	@Test
	void rulesOfDefinitionsAndFlowElements() throws Exception {
		// wrong expression language, two processes, an activity with start quantity 0 and no name, an element without id
		String body = String.format(PROCESS, "order", "true", "<task id=\"t\" startQuantity=\"0\"/><task name=\"U\"/>")
				+ String.format(PROCESS, "second", "true", "");
		// Five codes for the five faults (expression language, second process, start quantity 0,
		// missing name, missing id). The expected string also fixes the order in which they are
		// reported, so reordering rule checks breaks this test.
		assertEquals("CWWVB0009E CWWVB0011E CWWVB0023E CWWVB0006E CWWVB0005E",
				ids(validate(String.format(DEFS, "urn:other", body), false)));
	}

	@Test
	void malformedDocumentIsASyntacticalError() throws Exception {
		// The process element is never closed, so the XML is not well-formed; the only problem
		// reported is the syntactical one, CWWVB0001E.
		List<ValidationProblem> problems = validate(String.format(DEFS, XPATH, "<process id=\"p\">"), false);
		assertEquals("CWWVB0001E", ids(problems));
	}

	@Test
	void sequenceFlowToNoElementFailsTheSchemaPass() throws Exception {
		// targetRef names an id that no element declares, so the XML Schema IDREF check fails. The
		// single problem's message ends with the parser's own text.
		String flow = "<task id=\"t\" name=\"T\"/><sequenceFlow id=\"f\" sourceRef=\"t\" targetRef=\"nowhere\"/>";
		List<ValidationProblem> problems = validate(String.format(DEFS, XPATH, String.format(PROCESS, "order", "true", flow)), false);
		assertEquals(1, problems.size());
		assertTrue(problems.get(0).getMessage().endsWith("cvc-id.1: There is no ID/IDREF binding for IDREF 'nowhere'."), problems.get(0).getMessage());
	}
}
