/*
 * Describes one text-valued feature as a column of a repeating section: it supplies the column
 * title, reads the feature's string for display and editing, offers a plain text cell editor, and
 * hands changed values to an editor handler as an undoable property update. Reads and writes go
 * through a nested feature accessor built from the target object, the feature and the enclosing
 * references, so the value may sit on an object reached through those references. The title is
 * computed once, at construction, and reused.
 */
package com.ibm.wbit.wiring.ui.properties.framework.emf.section;

import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.wbit.wiring.ui.contributions.IFeatureAccessor;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesTitleTextHandler;
import com.ibm.wbit.wiring.ui.properties.framework.commands.GenericNestedFeatureAccessor;

import java.util.ResourceBundle;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.widgets.Composite;

/**
 * Repeating section that shows and edits a text feature of each element.
 */
public class RepeatingTextSection implements IRepeatingSection 
{

	private static final String copyright =
	"Licensed Material - Property of Acme Software  " +
	"5724-I66" +
	" (C) Copyright Acme Software Corporation 2005, 2007 - All Rights Reserved." + 
	" Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with Acme Software Corp.".intern();

	protected EClass _eClass;

	protected EStructuralFeature _eStructuralFeature;
	/**
	 * References followed from the edited object to reach the object that holds the feature;
	 * passed unchanged to every accessor built here.
	 */
	protected EReference[] _enclosingFeatures;
	protected ResourceBundle _resourceBundle;
	protected IEditorHandler _editorHandler;

	protected String _titleText;

	/**
	 * The fields are assigned before initialize runs, so an override of initialize can already
	 * read the feature and the bundle.
	 */
	protected RepeatingTextSection (EClass eClass, EStructuralFeature eStructuralFeature, boolean isString, ResourceBundle resourceBundle, EReference[] enclosingFeatures)
	{
		_eClass = eClass;
		_eStructuralFeature = eStructuralFeature;
		_enclosingFeatures = enclosingFeatures;
		_resourceBundle = resourceBundle;		

		initialize (resourceBundle);		
	}		

	protected void initialize (ResourceBundle resourceBundle)		
	{
		_titleText = PropertiesTitleTextHandler.getTitleForFeature (_eStructuralFeature, resourceBundle);
	}		

	public String getTitle ()
	{
		return _titleText;
	}

	public String getFeatureName()
	{
		return _eStructuralFeature.getName ();
	}

	public void setupAdapter (EObject targetEObject, EContentAdapter adapter)
	{		
		targetEObject.eAdapters ().add (adapter);		
	}		

	public void removeAdapter (EObject eObject, EContentAdapter eContentAdapter)
	{
		eObject.eAdapters ().remove (eContentAdapter);		
	}		
	
	/**
	 * Reads through the enclosing references on every call; the cast requires the feature value to
	 * be a String or null, and null is returned as is.
	 */
	public String getDisplayValue (EObject eObject)
	{
		IFeatureAccessor accessor = new GenericNestedFeatureAccessor (eObject, _eStructuralFeature, _enclosingFeatures);			
		String retStr = (String)accessor.access ();

		return retStr;			
	}		

	public Object getEditValue (EObject eObject)
	{
		return getDisplayValue (eObject);
	}

	public void setValue( EObject eObject, Object value, IEditorHandler editorHandler)
	{		
		IFeatureAccessor accessor = new GenericNestedFeatureAccessor (eObject, _eStructuralFeature, _enclosingFeatures);

		String oldValueString = getDisplayValue (eObject);
		 
		// Updates only on a real change: old null with new "" gives no update, old null with "a"
		// updates, old "a" with "a" does not, old "a" with "" does. When the old value is null,
		// the new value must be a non-null String.
		if (oldValueString == null && ((String)value).length () > 0 || oldValueString != null && !accessor.access ().equals (value))
		{
			// A feature-specific undo label wins; otherwise the handler gets the owning class
			// title plus this column's title to build its label.
			if (PropertiesTitleTextHandler.getUndoRedoTextForFeature (_eStructuralFeature, _resourceBundle) != null)
			{
				editorHandler.updateProperty( eObject, value, PropertiesTitleTextHandler.getUndoRedoTextForFeature (_eStructuralFeature, _resourceBundle), accessor);
			}
			else
			{			
				editorHandler.updateProperty( eObject, value, PropertiesTitleTextHandler.getTitleForClass (eObject.eClass (), _resourceBundle), _titleText, accessor);
			}
		}
	}		

	/**
	 * A new text editor is made on every call.
	 */
	public CellEditor getCellEditor (Composite parent)
	{
		return new TextCellEditor (parent);		
	}		

	public void setEditorHandler(IEditorHandler editorHandler)
	{
		_editorHandler = editorHandler;
	}		
}
