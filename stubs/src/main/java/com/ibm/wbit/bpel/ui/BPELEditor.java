// Stand-in for the process editor (com.ibm.wbit.bpel.ui): the editor part the property sections work for, with its command stack and command framework.
package com.ibm.wbit.bpel.ui;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.part.EditorPart;

import com.ibm.wbit.visual.utils.command.EditModelCommandFramework;
import com.ibm.wbit.visual.utils.command.ICommandFramework;

public class BPELEditor extends EditorPart {

	private final CommandStack commandStack = new CommandStack();

	private final ICommandFramework commandFramework = new EditModelCommandFramework(commandStack);

	private final ResourceSet resourceSet = new ResourceSetImpl();

	private com.ibm.wbit.bpel.Process process;

	public CommandStack getCommandStack() {
		return commandStack;
	}

	public ICommandFramework getCommandFramework() {
		return commandFramework;
	}

	public ResourceSet getResourceSet() {
		return resourceSet;
	}

	public com.ibm.wbit.bpel.Process getProcess() {
		return process;
	}

	/** The editors by the process they have open. */
	private static final java.util.Map EDITORS = new java.util.WeakHashMap();

	public void setProcess(com.ibm.wbit.bpel.Process process) {
		this.process = process;
		EDITORS.put(process, this);
	}

	/** The editor that has the process open, or null. */
	public static BPELEditor getEditor(com.ibm.wbit.bpel.Process process) {
		return process == null ? null : (BPELEditor) EDITORS.get(process);
	}

	private com.ibm.wbit.model.utils.markers.EMFMarkerManager markerManager;

	/** The markers of the process's file and the model objects they point at. */
	public com.ibm.wbit.model.utils.markers.EMFMarkerManager getMarkerManager() {
		if (markerManager == null)
			markerManager = new com.ibm.wbit.model.utils.markers.EMFMarkerManager(process == null ? null : com.ibm.wbit.bpel.ui.util.BPELUtil.getBPELFile(process),
					process == null ? null : process.eResource());
		return markerManager;
	}

	/** The editor's diagram viewer (none here: the diagram is not shown). */
	public org.eclipse.gef.GraphicalViewer getGraphicalViewer() {
		return null;
	}

	public void init(IEditorSite site, IEditorInput input) {
		setSite(site);
		setInput(input);
	}

	/**
	 * Creates no controls in this stub, unlike the process editor.
	 */
	public void createPartControl(Composite parent) {
	}

	public void setFocus() {
	}

	/**
	 * Saves nothing in this stub, unlike the process editor, which writes its file.
	 */
	public void doSave(IProgressMonitor monitor) {
	}

	public void doSaveAs() {
	}

	public boolean isDirty() {
		return commandStack.isDirty();
	}

	public boolean isSaveAsAllowed() {
		return false;
	}
}
