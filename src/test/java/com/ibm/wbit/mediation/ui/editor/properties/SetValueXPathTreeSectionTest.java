/*
 * Checks how SetValueXPathTreeSection turns what is typed or picked into an xpath. Its controls
 * are made on a bare shell, and events are sent straight to its widgets with notifyListeners, so
 * no user or real focus change is needed. One test reaches the model through a section whose
 * command stack applies each command at once. Another calls the private addBOAttributes by
 * reflection to see how schema elements are labelled in the tree. Each test needs an X display,
 * skips without one, and disposes its shell in finally so that a failed assertion does not leave
 * it open.
 */
package com.ibm.wbit.mediation.ui.editor.properties;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ibm.wbit.mediation.model.InterfaceMediationFactory;
import com.ibm.wbit.mediation.model.ParameterBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;

import java.lang.reflect.Method;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.util.XSDParser;
import org.junit.jupiter.api.Test;

/** The xpath typed into the section's fields, taken when a field loses focus. */
class SetValueXPathTreeSectionTest {

	@Test
	void emptyBracketsAfterAnIndexAreTakenAsNoIndex() {
		// SWT cannot make a Shell without a display, so the test is skipped, not failed, when
		// DISPLAY is unset.
		assumeTrue(System.getenv("DISPLAY") != null, "no display");
		Shell shell = new Shell(Display.getDefault());
		try {
			SetValueXPathTreeSection section = new SetValueXPathTreeSection();
			section.createControls(shell, null);
			// Both values go into the same field in turn: "/order/item[2]" is taken first, then
			// "/order/item[]" must end as "/order/item", keeping neither the index 2 nor the empty
			// brackets.
			for (String typed : new String[] { "/order/item[2]", "/order/item[]" }) { //$NON-NLS-1$ //$NON-NLS-2$
				section.xPathValue.setText(typed);
				section.xPathValue.notifyListeners(SWT.FocusOut, new Event());
			}
			assertEquals("/order/item", section.xPathValue.getText()); //$NON-NLS-1$
		} finally {
			shell.dispose();
		}
	}

	@Test
	void indexTypedAfterPickingAnArrayItemInTheTreeIsStored() {
		assumeTrue(System.getenv("DISPLAY") != null, "no display");
		Shell shell = new Shell(Display.getDefault());
		try {
			ParameterMediation pm = InterfaceMediationFactory.eINSTANCE.createSetValue();
			ParameterBinding binding = InterfaceMediationFactory.eINSTANCE.createParameterBinding();
			binding.setFrom(InterfaceMediationFactory.eINSTANCE.createFromLocation());
			pm.getParameterBinding().add(binding);
			SetValueXPathTreeSection section = new SetValueXPathTreeSection() {
				public CommandStack getCommandStack() { // sets the value the command sets, with no editor
					return new CommandStack() {
						// Nothing is kept for undo; redo applies the command's change at once, so
						// binding.getFrom().getValue() can be checked after every focus-out.
						public void execute(Command command) {
							command.redo();
						}
					};
				}

				public void removeModelListeners() { // none were added; no workbench to look the editor up in
				}
			};
			section.setModel(pm);
			section.createControls(shell, null);
			// Tree items read as "name Type"; the "[]" after the child's type marks it as an array
			// item.
			section.rootItem = new TreeItem(section.xPathTree, SWT.NULL);
			section.rootItem.setText("order Order"); //$NON-NLS-1$
			TreeItem item = new TreeItem(section.rootItem, SWT.NULL);
			item.setText("item string[]"); //$NON-NLS-1$
			section.xPathTree.setSelection(item);
			// Selecting the child makes its path the one the index is added to; the stored path
			// holds only the child's name, "/item", and not the root's.
			section.xPathTree.notifyListeners(SWT.Selection, new Event());
			for (String typed : new String[] { "2", "x" }) { //$NON-NLS-1$ //$NON-NLS-2$
				section.arrayIndexValue.setText(typed);
				section.arrayIndexValue.notifyListeners(SWT.FocusOut, new Event());
				// Trace: "2" stores "/item[2]"; "x" is no number, so the value falls back to
				// "/item" with no index instead of keeping [2].
				assertEquals(typed.equals("2") ? "/item[2]" : "/item", binding.getFrom().getValue()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		} finally {
			shell.dispose();
		}
	}

	@Test
	void itemsDeclaredWithoutMaxOccursAreNoArrays() throws Exception {
		assumeTrue(System.getenv("DISPLAY") != null, "no display");
		Shell shell = new Shell(Display.getDefault());
		try {
			// Four elements: id and customer have no maxOccurs and tag and line are unbounded; in
			// each pair one is a string and the other the complex type Customer.
			XSDParser parser = new XSDParser(null);
			parser.parseString("<xsd:schema xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><xsd:complexType name=\"Order\"><xsd:sequence>" //$NON-NLS-1$
					+ "<xsd:element name=\"id\" type=\"xsd:string\"/><xsd:element name=\"tag\" type=\"xsd:string\" maxOccurs=\"unbounded\"/>" //$NON-NLS-1$
					+ "<xsd:element name=\"customer\" type=\"Customer\"/><xsd:element name=\"line\" type=\"Customer\" maxOccurs=\"unbounded\"/>" //$NON-NLS-1$
					+ "</xsd:sequence></xsd:complexType><xsd:complexType name=\"Customer\"/></xsd:schema>"); //$NON-NLS-1$
			SetValueXPathTreeSection section = new SetValueXPathTreeSection();
			section.createControls(shell, null);
			TreeItem root = new TreeItem(section.xPathTree, SWT.NULL);
			// addBOAttributes is private, so it is found and opened by reflection; it adds one
			// child item under root for each element of the type, in declaration order.
			Method addBOAttributes = SetValueXPathTreeSection.class.getDeclaredMethod("addBOAttributes", XSDComplexTypeDefinition.class, TreeItem.class); //$NON-NLS-1$
			addBOAttributes.setAccessible(true);
			addBOAttributes.invoke(section, parser.getSchema().resolveComplexTypeDefinition("Order"), root); //$NON-NLS-1$
			assertEquals("id string", root.getItem(0).getText()); //$NON-NLS-1$
			// Only the unbounded elements get "[]" after the type name, for a simple and a complex
			// type alike.
			assertEquals("tag string[]", root.getItem(1).getText()); //$NON-NLS-1$
			assertEquals("customer Customer", root.getItem(2).getText()); //$NON-NLS-1$
			assertEquals("line Customer[]", root.getItem(3).getText()); //$NON-NLS-1$
		} finally {
			shell.dispose();
		}
	}

	@Test
	void xpathTypedWhenTheRebuiltTreeHasNoSelectionIsTaken() {
		assumeTrue(System.getenv("DISPLAY") != null, "no display");
		Shell shell = new Shell(Display.getDefault());
		try {
			SetValueXPathTreeSection section = new SetValueXPathTreeSection();
			section.createControls(shell, null);
			section.rootItem = new TreeItem(section.xPathTree, SWT.NULL);
			section.rootItem.setText("order Order"); //$NON-NLS-1$
			// A child is selected first, so the section holds a selection when the tree is emptied
			// below.
			section.xPathTree.setSelection(new TreeItem(section.rootItem, SWT.NULL));
			section.xPathTree.notifyListeners(SWT.Selection, new Event());
			section.rootItem = null; // as populateTree starts on another parameter, whose tree has no item the path matches
			section.xPathTree.removeAll();
			section.xPathValue.setText("/order/id"); //$NON-NLS-1$
			section.xPathValue.notifyListeners(SWT.FocusOut, new Event());
			// With neither a root item nor a selection, the typed path is kept exactly as typed.
			assertEquals("/order/id", section.xPathValue.getText()); //$NON-NLS-1$
		} finally {
			shell.dispose();
		}
	}
}
