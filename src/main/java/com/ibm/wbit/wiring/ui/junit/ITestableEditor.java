package com.ibm.wbit.wiring.ui.junit;

import com.ibm.wbit.wiring.ui.SCDLModelManager;

import org.eclipse.ui.IEditorInput;

/**
 * What tests drive of the assembly editor: its viewers and actions (by adapter), its input and its
 * model manager.
 */
public interface ITestableEditor {

	/**
	 * Tests reach the editor's viewers and actions through this method, by class.
	 */
	Object getAdapter(Class type);

	IEditorInput getEditorInput();

	SCDLModelManager getModelManager();
}
