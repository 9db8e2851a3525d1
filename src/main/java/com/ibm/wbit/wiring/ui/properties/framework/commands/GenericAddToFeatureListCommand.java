package com.ibm.wbit.wiring.ui.properties.framework.commands;

import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.wbit.wiring.ui.properties.DetailsMessages;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesUtils;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.jface.action.IStatusLineManager;

/**
 * This is a Command which adds something generically to a list of features in an EObject within
 * SCDL Editor's properties.
 *
 * 
 */
public class GenericAddToFeatureListCommand extends EditorCommand {
    private static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor Inc. 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
    + "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
    + "restricted by GSA ADP Schedule Contract with Sample Vendor Inc."; //$NON-NLS-1$

    /**
	 * The status line manager for this command
	 */
	protected IStatusLineManager _slManager;
	
	/**
	 * The object owning the feature
	 */
	protected EObject _eObject;
	
	/**
	 * The feature to be modified
	 */
	protected EReference _eReference;

	/**
	 * Optional reference to the object that holds the feature; the object is created if it is not set yet
	 */
	protected EReference _eContainingReference;
	
	/**
	 * The new value to be added to the feature
	 */
	protected Object _newValue;
	
	/**
	 * The name of the field to be changed
	 */
	protected String _fieldTitle;
	
	/**
	 * The label to be displayed by this command
	 */
	protected String _label = null;
	
	/**
	 * Flag to indicate that this command created and set the containing object
	 */
	protected boolean _setContainingReference = false;
	
	/**
	 * Creates an instance of GenericAddToFeatureListCommand.
	 */
	public GenericAddToFeatureListCommand(IStatusLineManager manager, EObject object, EReference feature, EReference containingFeature, Object newValue, String fieldTitle, IEditorHandler anIEditorHandler) {
		super(anIEditorHandler, object);
		_slManager = manager;
		_eObject = object;
		_eReference = feature;
		_eContainingReference = containingFeature;
		_newValue = newValue;
		_fieldTitle = fieldTitle;
	}
	
	/**
	 * Creates an instance of GenericAddToFeatureListCommand.
	 */
	public GenericAddToFeatureListCommand(IStatusLineManager manager, EObject object, EReference feature, EReference containingFeature, Object newValue, String fieldTitle, String labelTitle, IEditorHandler anIEditorHandler) {
		this(manager, object, feature, containingFeature, newValue, fieldTitle, anIEditorHandler);
		super.setLabel(labelTitle);
	}
	
	/**
	 * Executes the command
	 */
	public void internalExecute() {
		try {
			// If the containing object does not exist yet, create and set it
			EObject containingObject = _eObject;
			// When a containing feature is given, the list lives on a child object, which is
			// created from the feature's type if it is missing.
			if (_eContainingReference != null) {
				containingObject = (EObject)_eObject.eGet(_eContainingReference);
				if (containingObject == null) {
					EClass eClass = _eContainingReference.getEReferenceType();
					containingObject = eClass.getEPackage().getEFactoryInstance().create(eClass);
					_eObject.eSet(_eContainingReference, containingObject);
					// Records that the child was created, so undo removes the whole child and not
					// just the added value.
					_setContainingReference = true;
				}
			}
			((List)containingObject.eGet(_eReference)).add(_newValue);
		} catch(Exception e) {
			// Failures are shown on the status line and not thrown, so the command stack still
			// treats the command as executed.
			String msg = DetailsMessages.format("Problem.updateFailed", new String[] {_fieldTitle}); //$NON-NLS-1$
			_slManager.setErrorMessage(msg);
			_slManager.update(false);
		}
	}

	/**
	 * Undoes the command
	 */
	public void internalUndo() {
		try {
			if (_setContainingReference) {
				// Unsetting the created child also drops the added value with it.
				_eObject.eUnset(_eContainingReference);
			} else {
				EObject containingObject = _eObject;
				if (_eContainingReference != null)
					containingObject = (EObject)_eObject.eGet(_eContainingReference);
				if (containingObject != null)
					((List)containingObject.eGet(_eReference)).remove(_newValue);
			}
		} catch(Exception e) {
			String msg = DetailsMessages.format("Problem.undoFailed", new String[] {_fieldTitle}); //$NON-NLS-1$
			_slManager.setErrorMessage(msg);
			_slManager.update(false);
		}
	}

	/**
	 * Returns the label of this command
	 */
	public String getLabel() {
		// Without an explicit label, one is built from the field title on first use and then
		// cached.
		if (super.getLabel() == null) {
			setLabel(PropertiesUtils.removeMnemonics(DetailsMessages.format("Command.addGenericFeatureLabel", new String[] {_fieldTitle}))); //$NON-NLS-1$
		}
		return super.getLabel();
	}

}
