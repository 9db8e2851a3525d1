// Stand-in for the process editor's property sections (com.ibm.wbit.bpel.ui.properties): a tab's section on the selected model object (its input), with the adapters that refresh it on the object's changes and the editor's command framework.
package com.ibm.wbit.bpel.ui.properties;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchPart;

import com.ibm.wbit.activity.ui.utils.MultiObjectAdapter;
import com.ibm.wbit.bpel.ui.BPELEditor;
import com.ibm.wbit.visual.utils.command.ICommandFramework;
import com.ibm.xtools.common.ui.properties.AbstractPropertySection;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

public abstract class BPELPropertySection extends AbstractPropertySection {

	protected TabbedPropertySheetWidgetFactory wf;

	protected MultiObjectAdapter[] adapters;

	private EObject input;

	/** The model object the section shows (its input). */
	protected EObject modelObject;

	private BPELEditor editor;

	public void createControls(Composite parent, TabbedPropertySheetPage page) {
		super.createControls(parent, page);
		wf = getWidgetFactory();
		createClient(parent);
	}

	/** Makes the section's widgets. */
	protected void createClient(Composite parent) {
	}

	/** A composite of the flat form layout, the parent of a section's widgets. */
	protected Composite createFlatFormComposite(Composite parent) {
		return wf.createFlatFormComposite(parent);
	}

	/** The adapters that follow the input's changes. */
	protected MultiObjectAdapter[] createAdapters() {
		return new MultiObjectAdapter[0];
	}

	protected void addAllAdapters() {
		if (adapters == null)
			adapters = createAdapters();
		for (int i = 0; i < adapters.length; i++)
			adapters[i].addToObject(input);
	}

	protected void removeAllAdapters() {
		if (adapters != null)
			for (int i = 0; i < adapters.length; i++)
				adapters[i].removeFromAll();
	}

	public void setInput(IWorkbenchPart part, ISelection selection) {
		super.setInput(part, selection);
		if (part instanceof BPELEditor)
			editor = (BPELEditor) part;
		Object first = selection instanceof IStructuredSelection ? ((IStructuredSelection) selection).getFirstElement() : null;
		if (first instanceof EObject && first != input) {
			removeAllAdapters();
			basicSetInput((EObject) first);
			addAllAdapters();
		}
	}

	protected void basicSetInput(EObject newInput) {
		input = newInput;
		modelObject = newInput;
	}

	/** Shows the combo's list anew and selects the element (none for null) without telling its listeners. */
	protected void refreshCCombo(com.ibm.wbit.visual.utils.details.viewers.CComboViewer combo, Object elementToSelect) {
		combo.refresh();
		combo.setSelectionNoNotify(elementToSelect == null ? org.eclipse.jface.viewers.StructuredSelection.EMPTY
				: new org.eclipse.jface.viewers.StructuredSelection(elementToSelect), false);
	}

	/** The model object the section shows. */
	public EObject getInput() {
		return input;
	}

	/** The model object the section shows. */
	public EObject getModel() {
		return input;
	}

	/** The process that holds the input. */
	public com.ibm.wbit.bpel.Process getProcess() {
		return com.ibm.wbit.bpel.ui.util.ModelHelper.getProcess(input);
	}

	/** The file of the process the section's object is in. */
	public org.eclipse.core.resources.IFile getBPELFile() {
		return com.ibm.wbit.bpel.ui.util.BPELUtil.getBPELFile(getProcess());
	}

	/** Puts the adapters on the input again (after the objects it holds changed). */
	protected void refreshAdapters() {
		removeAllAdapters();
		addAllAdapters();
	}

	/** A composite with a border around the one control it holds. */
	protected Composite createBorderComposite(Composite parent) {
		Composite composite = wf.createComposite(parent, org.eclipse.swt.SWT.BORDER);
		composite.setLayout(new org.eclipse.swt.layout.FillLayout());
		return composite;
	}

	public BPELEditor getBPELEditor() {
		return editor;
	}

	public ICommandFramework getCommandFramework() {
		return editor.getCommandFramework();
	}

	/** The command as the editor runs a section's command (the editor shows the section's object again on undo). */
	protected Command wrapInShowContextCommand(Command command) {
		return command;
	}

	/** What the section keeps of the user's place in it (none). */
	public Object getUserContext() {
		return null;
	}

	public void restoreUserContext(Object userContext) {
	}

	public void dispose() {
		removeAllAdapters();
		super.dispose();
	}
}
