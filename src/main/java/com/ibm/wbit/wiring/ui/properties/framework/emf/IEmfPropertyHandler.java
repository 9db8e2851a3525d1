package com.ibm.wbit.wiring.ui.properties.framework.emf;

import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Composite;

/**
 * Shows and edits one feature of a model class in the properties view.
 */
public interface IEmfPropertyHandler {

	void createControls(Composite parent, TabbedPropertySheetWidgetFactory factory, EObject object);

	void setInput(EObject eObject, IEditorHandler modelChangeHandler);

	String getComplexTypeName();

	/**
	 * getEmfProperties matches this name against the property ordering. It is empty for a
	 * title-only handler.
	 */
	String getStrucutralFeatureName();

	void dispose();
}
