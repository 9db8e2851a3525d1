package com.ibm.wbit.wiring.ui.contributions;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.widgets.Shell;

/**
 * The action of the browse button beside a property field, contributed with the property.
 */
public interface IBrowseButtonAction {

	/**
	 * Gets the edited object and feature, the shell that parents any dialog, and the editor's
	 * handler.
	 */
	void buttonPressed(EObject object, EStructuralFeature feature, Shell shell, IEditorHandler editorHandler);
}
