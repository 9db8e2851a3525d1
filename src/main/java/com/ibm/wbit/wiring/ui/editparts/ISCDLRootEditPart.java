package com.ibm.wbit.wiring.ui.editparts;

import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;

import org.eclipse.gef.RootEditPart;
import org.eclipse.swt.widgets.Shell;

/**
 * The root of a viewer of the assembly editor: the editor and its model manager.
 */
public interface ISCDLRootEditPart extends RootEditPart {

	/**
	 * Edit parts and commands reach the editor, its model manager and its shell through the root
	 * rather than holding them.
	 */
	SCDLGraphicalEditor getEditor();

	SCDLModelManager getSCDLModelManager();

	Shell getShell();
}
