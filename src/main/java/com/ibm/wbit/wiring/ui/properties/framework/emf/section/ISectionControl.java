package com.ibm.wbit.wiring.ui.properties.framework.emf.section;

import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Composite;

/**
 * The control of one property of an object in the properties view.
 */
public interface ISectionControl {

	void createControls(Composite parent, TabbedPropertySheetWidgetFactory factory);

	/**
	 * Shows the object's property; edits go through the editor handler.
	 */
	void setInput(EObject object, IEditorHandler editorHandler);


	/**
	 * Releases the controls made by createControls.
	 */
	void dispose();
}
