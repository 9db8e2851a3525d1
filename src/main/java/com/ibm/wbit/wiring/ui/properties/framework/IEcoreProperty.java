package com.ibm.wbit.wiring.ui.properties.framework;

import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Composite;

/**
 * 
 * interface implemented by any class acting as an ecore property editor 
 *
 */
public interface IEcoreProperty {

	
	/** 
	* Invoked by the property sheet to create the controls for this contribution.
	* The controls should be created as children of the specified composite.
	* Use the specified TabbedPropertySheetWidgetFactory to create any controls, since
	* it will provide the correct alignment and styles.
	* 
	*/
	public abstract void createControls(Composite parent, TabbedPropertySheetWidgetFactory factory, EObject object);

	/**
	 * Invoked by the property sheet to supply the object that this contribution should work on. 
	 * This will be an object of the same type that the <code>PropertyTypeFilter</code> is configured 
	 * to determine a match on. The EObject can be assumed to be the next available EObject on the 
	 * selection.
	 * 
	 * @param object
	 * 			The EObject that is being worked on.
	 * @param editorHandler
	 *          The handler that is acting as the access point to the Editor
	 */
	public abstract void setInput(EObject object, IEditorHandler editorHandler);


	/**
	 * get the name of the complex Structural Feature that the property is a part of
	 * return null if property is not part of a complex type
	 * @return string
	 */
	public String getComplexTypeName();
	
	
	/**
	 * get the name of the Structural Feature that the property corresponds to
	 * @return string
	 */
	public String getStrucutralFeatureName();
	
}
