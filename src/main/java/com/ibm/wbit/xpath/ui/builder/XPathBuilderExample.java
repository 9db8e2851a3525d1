package com.ibm.wbit.xpath.ui.builder;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.xsd.XSDPackage;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.util.XSDResourceFactoryImpl;

import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.model.utils.problems.Problem;
import com.ibm.wbit.visual.editor.directedit.DirectEditPart;
import com.ibm.wbit.visual.editor.directedit.DirectEditTool;
import com.ibm.wbit.xpath.model.SimpleXPathExpression;
import com.ibm.wbit.xpath.model.XPath;
import com.ibm.wbit.xpath.model.parser.XPathModelParser;
import com.ibm.wbit.xpath.ui.XPathUIPlugin;
import com.ibm.wbit.xpath.ui.editpart.CheckBoxEditPart;
import com.ibm.wbit.xpath.ui.editpart.XPathBuilderRootEditPart;
import com.ibm.wbit.xpath.ui.editpart.XPathEditPartFactory;
import com.ibm.wbit.xpath.ui.editpart.XPathLiteralExpressionEditPart;
import com.ibm.wbit.xpath.ui.editpart.XPathLocationExprWrapperEditPart;
import com.ibm.wbit.xpath.ui.editpart.XPathLocationExpressionEditPart;
import com.ibm.wbit.xpath.ui.editpart.FullXPathTextEditPart;
import com.ibm.wbit.xpath.ui.model.XPathContext;
import com.ibm.wbit.xpath.ui.model.ext.XPathFactoryEditImpl;
import com.ibm.wbit.xpath.ui.utils.XPathEditPartHelper;
import com.ibm.wbit.xpath.ui.wizard.IXPathStatusMessageHandler;

/**
 * Opens the XPath builder as its wizard page builds it (the builder's viewer of the XPath and the
 * schema viewer of the root type) in a shell, and works it as a user does: a double click on a
 * schema element makes it the location, Ctrl+Space in the predicate's location and value opens
 * their assistants where a field and a value are chosen (or the text is typed), Enter saves each
 * edit as a command on the builder's command stack. Usage: XPathBuilderExample schema.xsd rootType location field value
 * (the entries chosen in the schema viewer and the predicate location's assistant; the value chosen in its assistant,
 * or typed where the assistant does not list it); needs a display.
 */
public class XPathBuilderExample implements IXPathStatusMessageHandler {

	private final XPath xpath;

	private final XPathBuilderHelper builder;

	private final XPathBuilderRootEditPart root;

	private final SchemaViewerAssistant schemaViewer;

	private final List<String> statusMessages = new ArrayList<String>();

	/** Builds the builder for the XPath text (empty: a new XPath) on the root type in the parent (of an open shell: the schema viewer fills only a shown tree). */
	public XPathBuilderExample(Composite parent, XSDTypeDefinition rootType, String xpathText) {
		// Outside the platform no plug-in instance exists; creating one lets getDefault serve the
		// plug-in's texts.
		if (XPathUIPlugin.getDefault() == null) {
			new XPathUIPlugin(); // the plug-in's texts (no platform needed)
		}
		XPathContext context = new XPathContext(null, null);
		context.setReferenceObject(rootType);
		// A null text parses like an empty one and gives a new XPath.
		xpath = new XPathModelParser().parse(XPathFactoryEditImpl.eINSTANCE, xpathText == null ? "" : xpathText); //$NON-NLS-1$

		// Made first, so in the parent's one-column grid the schema viewer sits above the builder.
		Composite schemaComposite = new Composite(parent, SWT.NONE);
		schemaComposite.setLayout(new GridLayout(1, false));
		schemaComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		Composite builderComposite = new Composite(parent, SWT.NONE);
		builderComposite.setLayout(new org.eclipse.swt.layout.FillLayout());
		GridData builderData = new GridData(GridData.FILL_BOTH);
		// Gives the builder a height of 200 pixels to start from, while both composites fill what
		// space is left.
		builderData.heightHint = 200;
		builderComposite.setLayoutData(builderData);

		builder = new XPathBuilderHelper(xpath, this);
		builder.setEditPartFactory(new XPathEditPartFactory());
		// The root edit part must exist before the schema viewer, which works on it.
		root = builder.createRootEditPart(context);
		builder.setRootEditPart(root);
		builder.createControl(builderComposite);

		schemaViewer = new SchemaViewerAssistant(root);
		// The viewer's messages go to the same list as the builder's.
		schemaViewer.setStatusMessageHandler(this);
		schemaViewer.showJavaFields(true);
		schemaViewer.createControl(schemaComposite);
		// Fills the schema tree from the root type; getSchemaEntries reads what it shows.
		schemaViewer.showPossibleCompletions();
		// Lays out the new composites now, before any key or click is sent.
		parent.layout(true, true);
	}

	public void setErrorMessage(String message) {
		// Null messages are not recorded.
		if (message != null) {
			statusMessages.add(message);
		}
	}

	/**
	 * Validity is not tracked; describe and getProblems read the model instead.
	 */
	public void setStatus(boolean valid) {
	}

	/** The messages the builder reported. */
	public List<String> getStatusMessages() {
		// The live list: it grows as the builder reports more messages.
		return statusMessages;
	}

	public XPath getXPath() {
		return xpath;
	}

	public XPathBuilderHelper getBuilder() {
		return builder;
	}

	public XPathBuilderRootEditPart getRootEditPart() {
		return root;
	}

	public CommandStack getCommandStack() {
		return builder.getCommandStack();
	}

	public DirectEditPart part(Class<?> type) {
		// Parts are looked up by their class name; the cast throws for a part that is not a
		// DirectEditPart.
		return (DirectEditPart) root.getChildEditPart(type.getName());
	}

	/** The labels of the schema viewer's top entries. */
	public List<String> getSchemaEntries() {
		return labels(schemaViewer.getVisibleTree());
	}

	private static List<String> labels(Tree tree) {
		List<String> labels = new ArrayList<String>();
		// A null tree gives an empty list; only top-level items are read.
		if (tree != null) {
			TreeItem[] items = tree.getItems();
			for (int i = 0; i < items.length; i++) {
				labels.add(items[i].getText());
			}
		}
		return labels;
	}

	/** The user double-clicks the schema viewer's entry of that label, then presses Enter in the location. */
	public void chooseLocation(String label) {
		open(schemaViewer.getVisibleTree(), label);
		// Enter in the location part commits the chosen entry as a command.
		enter(part(XPathLocationExprWrapperEditPart.class));
	}

	/** The user presses Ctrl+Space in the predicate's location; the labels its assistant lists. */
	public List<String> openPredicateLocationAssistant() {
		DirectEditPart part = part(XPathLocationExpressionEditPart.class);
		// Ctrl+Space is a space sent with the Ctrl mask.
		key(part, ' ', ' ', SWT.CTRL);
		// Read from the root's adapter after the key, once the assistant is open.
		LocationExpressionEditorAssistant assistant = (LocationExpressionEditorAssistant) root.getAdapter(LocationExpressionEditorAssistant.class);
		return labels(assistant.getVisibleTree());
	}

	/** In the open assistant the user double-clicks the field of that label, then presses Enter. */
	public void choosePredicateLocation(String label) {
		LocationExpressionEditorAssistant assistant = (LocationExpressionEditorAssistant) root.getAdapter(LocationExpressionEditorAssistant.class);
		open(assistant.getVisibleTree(), label);
		enter(part(XPathLocationExpressionEditPart.class));
	}

	/** The user presses Ctrl+Space in the predicate's value; the labels its assistant lists. */
	public List<String> openValueAssistant() {
		key(part(XPathLiteralExpressionEditPart.class), ' ', ' ', SWT.CTRL);
		return labels(valueAssistant().getVisibleTree());
	}

	/** In the open value assistant the user double-clicks the entry of that label, then presses Enter. */
	public void chooseValue(String label) {
		open(valueAssistant().getVisibleTree(), label);
		enter(part(XPathLiteralExpressionEditPart.class));
	}

	private LiteralExpressionEditorAssistant valueAssistant() {
		return (LiteralExpressionEditorAssistant) root.getAdapter(LiteralExpressionEditorAssistant.class);
	}

	/** The user clicks at the end of the part's text, types the text and presses Enter. */
	public void type(Class<?> partType, String text) {
		DirectEditPart part = part(partType);
		// The caret goes to the end, so the typed text is appended to what is already there.
		part.getDirectEditText().setCaretPosition(part.getDirectEditText().getText().length());
		for (int i = 0; i < text.length(); i++) {
			// Each character is sent as both character and key code, with no modifiers.
			key(part, text.charAt(i), text.charAt(i), 0);
		}
		enter(part);
	}

	/** The user types the predicate's value and presses Enter. */
	public void typeValue(String text) {
		type(XPathLiteralExpressionEditPart.class, text);
	}

	/** The user checks or unchecks the override box (the full XPath is typed instead of built). */
	public void setOverride(boolean override) {
		CheckBoxEditPart box = (CheckBoxEditPart) root.getChildEditPart(CheckBoxEditPart.class.getName());
		// Sets the box's check mark, then the model through the helper.
		box.updateCheckBox(override);
		new XPathEditPartHelper(root).setOverride(override, true);
	}

	public void undo() {
		// Runs the builder's undo action, as a user would.
		builder.invokeAction(XPathBuilderHelper.ACTION_UNDO);
	}

	public void redo() {
		builder.invokeAction(XPathBuilderHelper.ACTION_REDO);
	}

	/** The text the full XPath part shows. */
	public String getFullXPathText() {
		return part(FullXPathTextEditPart.class).getDirectEditText().getText();
	}

	private void enter(DirectEditPart part) {
		// Enter is a carriage return sent as both character and key code.
		key(part, SWT.CR, SWT.CR, 0);
	}

	/** A key pressed while the part's text is edited (the edit tool of the viewer's domain takes it). */
	private void key(DirectEditPart part, char character, int keyCode, int stateMask) {
		EditDomain domain = part.getViewer().getEditDomain();
		// The active tool is kept only while it edits this same part; otherwise a new direct edit
		// tool starts on it.
		if (!(domain.getActiveTool() instanceof DirectEditTool) || ((DirectEditTool) domain.getActiveTool()).getEditedPart() != part) {
			domain.setActiveTool(new DirectEditTool(part));
		}
		Event e = new Event();
		// The key event takes its widget and display from this event, so both are set.
		e.widget = part.getViewer().getControl();
		e.display = e.widget.getDisplay();
		e.character = character;
		e.keyCode = keyCode;
		e.stateMask = stateMask;
		// Sent straight to the active tool, as the edit domain passes a key on.
		domain.getActiveTool().keyDown(new KeyEvent(e), part.getViewer());
		// Runs what the key queued before the next step reads the model.
		settle(e.display);
	}

	/** A double click on the tree's item of that label (its top level, then one level down). */
	private static void open(Tree tree, String label) {
		TreeItem item = find(tree.getItems(), label);
		if (item == null) {
			// The message lists the labels that are there.
			throw new IllegalArgumentException("No entry " + label + " in " + labels(tree)); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// setSelection sends no events, so both events are sent by hand.
		tree.setSelection(new TreeItem[] { item });
		Event e = new Event();
		e.item = item;
		// Selection comes before default selection, the order a real double click gives.
		tree.notifyListeners(SWT.Selection, e);
		e = new Event();
		e.item = item;
		tree.notifyListeners(SWT.DefaultSelection, e);
		settle(tree.getDisplay());
	}

	private static TreeItem find(TreeItem[] items, String label) {
		// Searches only the items given, matching their text exactly; gives null when none
		// matches.
		for (int i = 0; i < items.length; i++) {
			if (label.equals(items[i].getText())) {
				return items[i];
			}
		}
		return null;
	}

	private static void settle(Display display) {
		// readAndDispatch gives false once nothing waits, and it never sleeps, so this returns as
		// soon as the queue is empty.
		while (display.readAndDispatch()) {
			// run what the events queued
		}
	}

	/** The XPath model as text: the full XPath, and its simple form's location, predicate and problems. */
	public String describe() {
		StringBuffer b = new StringBuffer();
		// Requires the simple XPath, its location and its predicate's location and value to exist.
		SimpleXPathExpression simple = xpath.getSimpleXPath();
		b.append("full XPath:          ").append(xpath.getFullXPath().getValue()).append('\n'); //$NON-NLS-1$
		b.append("uses simple form:    ").append(xpath.isUseSimpleXPath()).append('\n'); //$NON-NLS-1$
		b.append("location:            ").append(simple.getLocation().getValue()).append('\n'); //$NON-NLS-1$
		b.append("predicate location:  ").append(simple.getPredicate().getLocation().getValue()).append('\n'); //$NON-NLS-1$
		b.append("predicate value:     ").append(simple.getPredicate().getValue().getValue()).append('\n'); //$NON-NLS-1$
		List<String> problems = getProblems();
		if (!problems.isEmpty()) {
			b.append("problems:            ").append(problems).append('\n'); //$NON-NLS-1$
		}
		return b.toString();
	}

	/** The problems the builder's validator recorded on the XPath's expressions. */
	public List<String> getProblems() {
		List<String> messages = new ArrayList<String>();
		SimpleXPathExpression simple = xpath.getSimpleXPath();
		// The three parts are read in this order, which is the order of their messages.
		EObject[] parts = { simple.getLocation(), simple.getPredicate().getLocation(), simple.getPredicate().getValue() };
		for (int i = 0; i < parts.length; i++) {
			// Only problems on each expression's value feature are collected.
			for (Iterator<?> it = Problem.getProblems(parts[i], ModelPackage.eINSTANCE.getExpression_Value()).iterator(); it.hasNext();) {
				messages.add(String.valueOf(it.next()));
			}
		}
		return messages;
	}

	/** The type of that name in the schema file. */
	public static XSDTypeDefinition loadType(File xsd, String typeName) {
		// Registers the XSD package, which the platform would otherwise do.
		XSDPackage.eINSTANCE.eClass();
		ResourceSet set = new ResourceSetImpl();
		// Without the platform no factory is registered for .xsd files.
		set.getResourceFactoryRegistry().getExtensionToFactoryMap().put("xsd", new XSDResourceFactoryImpl()); //$NON-NLS-1$
		// Loads the file at once; a missing or unreadable file throws here.
		Resource resource = set.getResource(URI.createFileURI(xsd.getAbsolutePath()), true);
		// The schema must be the resource's first root object.
		XSDSchema schema = (XSDSchema) resource.getContents().get(0);
		// The first type of that name is returned.
		for (Iterator<?> it = schema.getTypeDefinitions().iterator(); it.hasNext();) {
			XSDTypeDefinition type = (XSDTypeDefinition) it.next();
			if (typeName.equals(type.getName())) {
				return type;
			}
		}
		throw new IllegalArgumentException("No type " + typeName + " in " + xsd); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public static void main(String[] args) {
		// Needs five arguments; with fewer, the array access throws.
		File xsd = new File(args[0]);
		XSDTypeDefinition rootType = loadType(xsd, args[1]);
		Display display = new Display();
		Shell shell = new Shell(display);
		shell.setText(XPathUIPlugin.class.getSimpleName());
		shell.setLayout(new GridLayout(1, false));
		shell.setSize(640, 560);
		// Opened before the builder is made, so the schema viewer has a shown tree to fill.
		shell.open();
		XPathBuilderExample example = new XPathBuilderExample(shell, rootType, ""); //$NON-NLS-1$
		// Lets the new controls settle before their entries are read.
		settle(display);
		System.out.println("XPath builder on " + rootType.getName() + " (" + xsd + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		System.out.println("schema viewer: " + example.getSchemaEntries()); //$NON-NLS-1$

		example.chooseLocation(args[2]);
		System.out.println("\n1. double click on " + args[2] + " in the schema viewer, Enter:"); //$NON-NLS-1$ //$NON-NLS-2$
		System.out.print(example.describe());

		List<String> fields = example.openPredicateLocationAssistant();
		System.out.println("\n2. Ctrl+Space in the predicate's location: " + fields); //$NON-NLS-1$
		example.choosePredicateLocation(args[3]);
		System.out.println("   double click on " + args[3] + ", Enter:"); //$NON-NLS-1$ //$NON-NLS-2$
		System.out.print(example.describe());

		List<String> values = example.openValueAssistant();
		System.out.println("\n3. Ctrl+Space in the predicate's value: " + values); //$NON-NLS-1$
		// The value is chosen when the assistant lists it, and typed otherwise.
		if (values.contains(args[4])) {
			example.chooseValue(args[4]);
			System.out.println("   double click on " + args[4] + ", Enter:"); //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			example.typeValue(args[4]);
			System.out.println("   typed " + args[4] + ", Enter:"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		System.out.print(example.describe());
		System.out.println("   the builder shows: " + example.getFullXPathText()); //$NON-NLS-1$

		example.undo();
		// After the undo, the stack's redo command is the one just undone, so its label names the
		// last edit.
		System.out.println("\n4. undo (" + example.getCommandStack().getRedoCommand().getLabel() + "):"); //$NON-NLS-1$ //$NON-NLS-2$
		System.out.print(example.describe());
		example.redo();
		System.out.println("\n5. redo:"); //$NON-NLS-1$
		System.out.print(example.describe());

		// The shell is disposed before the display that owns it.
		shell.dispose();
		display.dispose();
	}
}
