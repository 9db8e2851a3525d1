package com.ibm.wbit.wiring.ui.properties.subsection;

import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Composite;

/**
 * A part of a property section that shows one aspect of the selected object.
 */
public interface ISubsection {

	void createControls(Composite parent, TabbedPropertySheetWidgetFactory factory);

	/**
	 * eObject is the selected object; edits go through the editor handler.
	 */
	void setInput(EObject eObject, IEditorHandler editorHandler);

	void aboutToBeShown();

	void aboutToBeHidden();

	void dispose();

	void refresh();
}
