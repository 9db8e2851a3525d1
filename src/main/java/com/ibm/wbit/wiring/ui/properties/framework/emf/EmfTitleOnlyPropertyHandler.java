/*
 * Wraps the title-only section that the factory builds for a type name, and passes control
 * creation, input and disposal on to it. It does so only when the factory returned an
 * ISectionControl; otherwise each of those calls does nothing. The handler stands for a group
 * heading rather than a feature, so it reports the type name and no feature name.
 */
package com.ibm.wbit.wiring.ui.properties.framework.emf;

import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.wbit.wiring.ui.properties.framework.emf.section.ISectionControl;
import com.ibm.wbit.wiring.ui.properties.framework.emf.section.ISectionFactory;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Composite;

/**
 * The title of a group of properties (a nested or expanded class), made by the section factory's
 * title-only section.
 */
public class EmfTitleOnlyPropertyHandler implements IEmfPropertyHandler {

	protected String _typeName;

	protected ISectionControl _sectionControl;

	public EmfTitleOnlyPropertyHandler(String typeName, ISectionFactory sectionFactory) {
		_typeName = typeName;
		// The factory's methods return Object, so the result is kept only when it is an
		// ISectionControl; any other result leaves _sectionControl null, and the null checks below
		// turn each call into a no-op.
		Object section = sectionFactory.createTitleOnly(typeName);
		if (section instanceof ISectionControl) {
			_sectionControl = (ISectionControl) section;
		}
	}

	public void createControls(Composite parent, TabbedPropertySheetWidgetFactory factory, EObject object) {
		if (_sectionControl != null) {
			_sectionControl.createControls(parent, factory);
		}
	}

	public void setInput(EObject eObject, IEditorHandler modelChangeHandler) {
		if (_sectionControl != null) {
			_sectionControl.setInput(eObject, modelChangeHandler);
		}
	}

	public String getComplexTypeName() {
		return _typeName;
	}

	/**
	 * Empty because a title heads a group of properties rather than naming one feature.
	 */
	public String getStrucutralFeatureName() {
		return ""; //$NON-NLS-1$
	}

	public void dispose() {
		if (_sectionControl != null) {
			_sectionControl.dispose();
		}
	}
}
