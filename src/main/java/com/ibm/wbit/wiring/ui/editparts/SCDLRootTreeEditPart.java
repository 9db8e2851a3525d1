/*
 * Root of the SCDL tree viewer, holding the owning graphical editor so that descendants can reach
 * its model manager and shell through ISCDLRootEditPart.
 */
package com.ibm.wbit.wiring.ui.editparts;

import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;

import org.eclipse.gef.editparts.RootTreeEditPart;
import org.eclipse.swt.widgets.Shell;

/**
 * 
 * Root TREE edit part
 *
 *
 */
public class SCDLRootTreeEditPart extends RootTreeEditPart implements ISCDLRootEditPart {
	
	protected SCDLGraphicalEditor editor;

	/**
	 * Initialise an instance of SCDLRootTreeEditPart.
	 * @param editor
	 */
	public SCDLRootTreeEditPart(SCDLGraphicalEditor editor) {
		super();
		this.editor = editor;
	}
	
	public void deactivate() {
		super.deactivate();
		// After deactivation editor is null, so getSCDLModelManager and getShell work only while
		// the part is active.
		editor = null;
	}
	
	public SCDLGraphicalEditor getEditor() {
		return editor;
	}
	
	public SCDLModelManager getSCDLModelManager() {
		return editor.getSCDLModelManager();
	}
	
	
	public org.eclipse.swt.widgets.Shell getShell() {
		return editor.getSite().getShell();
	}
	
}
