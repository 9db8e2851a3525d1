/*
 * Declares the editor services that properties contributions call: showing and clearing errors,
 * changing a property or a list property with a modification description, running a command, and
 * reaching the workbench part, the graphical editor and the tab state. The overloads differ in how
 * the changed value is reached. It is either a structural feature of the object or a feature
 * accessor, optionally with a containment feature named by string.
 */
package com.ibm.wbit.wiring.ui.contributions;

import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.ui.IWorkbenchPart;

/**
 * What a property contribution uses of the editor it edits for: its commands, its status line and
 * the tab the properties view shows.
 */
public interface IEditorHandler {

	/**
	 * The tab the properties view shows and the object selected in it.
	 */
	public interface TabInfo {

		String getTabID();

		void setTabID(String tabID);

		EObject getSelectedObject();

		void setSelectedObject(EObject object);
	}

	void reportError(String error);

	void clearError();

	void updateProperty(EObject object, EStructuralFeature feature, Object newValue, String strModificationDescription);

	/**
	 * The accessor reads and sets the value and returns the undo specification of the change.
	 */
	void updateProperty(EObject object, Object newValue, String strContainmentFeature, String strModificationDescription, IFeatureAccessor featureAccessor);

	void updateProperty(EObject object, Object newValue, String strModificationDescription, IFeatureAccessor featureAccessor);

	void addToPropertyList(EObject object, Object newValue, String strContainmentFeature, String strModificationDescription, IFeatureAccessor featureAccessor);

	void addToPropertyList(EObject object, Object newValue, String strModificationDescription, IFeatureAccessor featureAccessor);

	/**
	 * removeList holds the values taken out of the list property.
	 */
	void removeFromPropertyList(EObject object, List removeList, String strContainmentFeature, String strModificationDescription, IFeatureAccessor featureAccessor);

	void removeFromPropertyList(EObject object, List removeList, String strModificationDescription, IFeatureAccessor featureAccessor);

	void execute(Command command);

	IWorkbenchPart getWorkbenchPart();

	SCDLGraphicalEditor getSCDLGraphicalEditor();

	IEditorHandler.TabInfo getCurrentTabInfo(Object source);

	void resetTabs(IEditorHandler.TabInfo tabInfo);
}
