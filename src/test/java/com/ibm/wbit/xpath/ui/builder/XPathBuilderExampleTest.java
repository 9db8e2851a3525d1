/*
 * Each test opens a shell on the default display, loads the type Order from
 * examples/xpath/order.xsd and builds an XPathBuilderExample on it with an empty XPath; the shell
 * is disposed after each test. The tests drive the builder through its choosers, assistants and
 * typing, then read three views: the simple XPath model (location, predicate location, predicate
 * value), the full XPath model value, and the text in the full XPath box. Undo and redo go through
 * the builder's command stack.
 */
package com.ibm.wbit.xpath.ui.builder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.xsd.XSDTypeDefinition;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.ibm.wbit.xpath.model.SimpleXPathExpression;
import com.ibm.wbit.xpath.ui.XPathUIPlugin;
import com.ibm.wbit.xpath.ui.editpart.FullXPathTextEditPart;
import com.ibm.wbit.xpath.ui.editpart.XPathLocationExprWrapperEditPart;
import com.ibm.wbit.xpath.ui.wizard.XPathErrorWizardPage;

/**
 * The XPath builder opened on examples/xpath/order.xsd as XPathBuilderExample opens it: each edit
 * is a command on the builder's stack (its effect on the XPath model, its undo), the assistants
 * list what the schema allows, the override box, and what is refused.
 */
public class XPathBuilderExampleTest {

	/** The validator's message (messages.properties). */
	private static final String FORM_PROBLEM = "The location must be a path of schema elements, such as /order/customer.";

	private Display display;

	private Shell shell;

	private XPathBuilderExample builder;

	@BeforeEach
	public void open() {
		// Without a display the test is aborted here, leaving shell null for close.
		assumeTrue(System.getenv("DISPLAY") != null, "no display");
		display = Display.getDefault();
		shell = new Shell(display);
		shell.setLayout(new GridLayout(1, false));
		shell.setSize(640, 560);
		shell.open();
		XSDTypeDefinition order = XPathBuilderExample.loadType(new File("examples/xpath/order.xsd"), "Order");
		// The empty starting expression is why the location reads "" after the first undo.
		builder = new XPathBuilderExample(shell, order, "");
	}

	@AfterEach
	public void close() {
		// shell is null when the assumption in open aborted the test.
		if (shell != null) {
			shell.dispose();
		}
	}

	private SimpleXPathExpression simple() {
		return builder.getXPath().getSimpleXPath();
	}

	@Test
	public void schemaViewerListsTheRootTypeAndItsElements() {
		// the root itself, then its elements; a repeating element is marked 1..n
		assertEquals(Arrays.asList("Order", "id", "customer", "total", "item1..n"), builder.getSchemaEntries());
	}

	@Test
	public void locationFromTheSchemaViewerIsACommandThatUndoes() {
		builder.chooseLocation("customer");
		assertEquals("/customer", simple().getLocation().getValue());
		assertEquals("/customer", builder.getXPath().getFullXPath().getValue());
		// The model's full XPath and the text box show the same value.
		assertEquals("/customer", builder.getFullXPathText());
		// One choice adds exactly one command to the stack.
		assertEquals(1, countUndo());

		builder.undo();
		assertEquals("", simple().getLocation().getValue());
		assertEquals("", builder.getFullXPathText());
		builder.redo();
		assertEquals("/customer", simple().getLocation().getValue());
	}

	@Test
	public void theRootIsTheSlash() {
		builder.chooseLocation("Order");
		// Choosing the root type gives "/", not "/Order".
		assertEquals("/", simple().getLocation().getValue());
	}

	@Test
	public void predicateLocationAndValueBuildTheXPath() {
		builder.chooseLocation("customer");
		List<String> fields = builder.openPredicateLocationAssistant();
		// the assistant lists the fields of the location's type
		assertEquals(Arrays.asList("name", "status", "age"), fields);
		builder.choosePredicateLocation("status");
		assertEquals("status", simple().getPredicate().getLocation().getValue());
		builder.typeValue("'gold'");
		assertEquals("'gold'", simple().getPredicate().getValue().getValue());
		// The full XPath appends "[location=value]" to the location, e.g. /customer + status +
		// 'gold' gives /customer[status='gold'].
		assertEquals("/customer[status='gold']", builder.getXPath().getFullXPath().getValue());
		assertEquals("/customer[status='gold']", builder.getFullXPathText());

		// Undo runs last-in first-out, so the value goes before the predicate location.
		builder.undo();
		assertEquals("", simple().getPredicate().getValue().getValue());
		builder.undo();
		assertEquals("", simple().getPredicate().getLocation().getValue());
		// With both predicate parts empty, the full XPath falls back to the bare location.
		assertEquals("/customer", builder.getXPath().getFullXPath().getValue());
		builder.redo();
		builder.redo();
		assertEquals("/customer[status='gold']", builder.getXPath().getFullXPath().getValue());
	}

	@Test
	public void aLocationOfMarkersOnlyListsTheRootFields() {
		// "@" filters down to no step: the predicate's assistant lists the root type's fields
		builder.type(XPathLocationExprWrapperEditPart.class, "@");
		// Unlike the schema viewer, the assistant lists no entry for the root itself.
		assertEquals(Arrays.asList("id", "customer", "total", "item1..n"), builder.openPredicateLocationAssistant());
	}

	@Test
	public void theValueAssistantOffersTheEnumerationOfTheField() {
		builder.chooseLocation("customer");
		builder.openPredicateLocationAssistant();
		builder.choosePredicateLocation("status");
		List<String> values = builder.openValueAssistant();
		// containsAll allows further values beyond these three.
		assertTrue(values.containsAll(Arrays.asList("gold", "silver", "bronze")), values.toString());
		builder.chooseValue("silver");
		// an enumeration value of a string type is put in quoted
		assertEquals("\"silver\"", simple().getPredicate().getValue().getValue());
		assertEquals("/customer[status=\"silver\"]", builder.getXPath().getFullXPath().getValue());
	}

	@Test
	public void anotherLocationClearsThePredicate() {
		builder.chooseLocation("customer");
		builder.openPredicateLocationAssistant();
		builder.choosePredicateLocation("name");
		builder.typeValue("'Smith'");
		assertEquals("/customer[name='Smith']", builder.getXPath().getFullXPath().getValue());

		// Choosing another location empties both predicate parts, leaving /id.
		builder.chooseLocation("id");
		assertEquals("/id", builder.getXPath().getFullXPath().getValue());
		assertEquals("", simple().getPredicate().getLocation().getValue());
		assertEquals("", simple().getPredicate().getValue().getValue());
	}

	@Test
	public void overrideTypesTheFullXPathAndPutsTheBuiltOneBack() {
		builder.chooseLocation("customer");
		builder.setOverride(true);
		// Override switches the XPath off its simple form.
		assertFalse(builder.getXPath().isUseSimpleXPath());
		// the typed XPath starts from the built one; the location's text is read only
		assertEquals("/customer", builder.getFullXPathText());
		assertTrue(builder.part(XPathLocationExprWrapperEditPart.class).getDirectEditText().isReadonly());
		assertFalse(builder.part(FullXPathTextEditPart.class).getDirectEditText().isReadonly());

		builder.type(FullXPathTextEditPart.class, "/item[1]");
		// Typing "/item[1]" after the built "/customer" gives "/customer/item[1]".
		assertEquals("/customer/item[1]", builder.getXPath().getFullXPath().getValue());
		builder.undo();
		// A single undo removes the typed text.
		assertEquals("/customer", builder.getXPath().getFullXPath().getValue());

		// Turning override off restores the simple form and its built location, and makes the
		// location editable again.
		builder.setOverride(false);
		assertTrue(builder.getXPath().isUseSimpleXPath());
		assertEquals("/customer", simple().getLocation().getValue());
		assertEquals("/customer", builder.getXPath().getFullXPath().getValue());
		assertFalse(builder.part(XPathLocationExprWrapperEditPart.class).getDirectEditText().isReadonly());
	}

	@Test
	public void aLocationThatIsNoPathIsReported() {
		builder.type(XPathLocationExprWrapperEditPart.class, "3");
		// "3" is not a path of elements, so exactly one problem is reported.
		assertEquals(Arrays.asList(FORM_PROBLEM), builder.getProblems());

		// Undo first removes the bad location, so the new text is checked alone and leaves no
		// problems.
		builder.undo();
		builder.type(XPathLocationExprWrapperEditPart.class, "/customer/name");
		assertTrue(builder.getProblems().isEmpty(), builder.getProblems().toString());
	}

	@Test
	public void withoutARootTypeTheBuilderShowsItsErrorPage() {
		// The error page is created on its own, with no builder or root type.
		XPathErrorWizardPage page = new XPathErrorWizardPage();
		page.createControl(shell);
		Label message = findLabel(shell);
		assertEquals("The XPath expression cannot be built: no schema type was given for the data the expression selects from.",
				message.getText());
		assertEquals("", page.getFullXPathExpr());
		// The title comes from the plug-in's resource strings.
		assertEquals(XPathUIPlugin.getResourceString("XPathBuilderDialog.title"), page.getTitle());
	}

	/**
	 * Searches depth first for the first Label whose text starts with "The XPath"; returns null if
	 * none is found.
	 */
	private static Label findLabel(Control control) {
		if (control instanceof Label && ((Label) control).getText().startsWith("The XPath")) {
			return (Label) control;
		}
		if (control instanceof org.eclipse.swt.widgets.Composite) {
			Control[] children = ((org.eclipse.swt.widgets.Composite) control).getChildren();
			// Children are visited last to first, so a later-created match is found first.
			for (int i = children.length - 1; i >= 0; i--) {
				Label found = findLabel(children[i]);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private int countUndo() {
		// Counts every command on the builder's stack, which after one choice is 1.
		return builder.getCommandStack().getCommands().length;
	}
}
