/*
 * Supplies table-cell editing for a repeated numeric feature. It provides a text cell editor whose
 * input is checked by a validator chosen for the feature, and a listener that passes validation
 * errors to the editor handler. A setter stores the typed text as a Long. getCellEditor must run
 * before setValue, since setValue reads the cell editor that getCellEditor creates, and the
 * listener reports through the _editorHandler held by the section.
 */
package com.ibm.wbit.wiring.ui.properties.framework.emf.section;

import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.wbit.wiring.ui.contributions.IFeatureAccessor;
import com.ibm.wbit.wiring.ui.contributions.IPropertyValidator;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesTitleTextHandler;
import com.ibm.wbit.wiring.ui.properties.framework.commands.GenericNestedFeatureAccessor;

import java.util.ResourceBundle;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ICellEditorListener;
import org.eclipse.jface.viewers.ICellEditorValidator;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.widgets.Composite;

public class RepeatingNumericSection extends RepeatingTextSection {
    private static final String copyright = "Licensed Material - Property of Example Vendor  " + //$NON-NLS-1$
            "5724-I66" + //$NON-NLS-1$
            " (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
            "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
            "restricted by GSA ADP Schedule Contract with Example Vendor.".intern(); //$NON-NLS-1$ //$NON-NLS-2$

    /** Validator for allowable values in the text field. */
    protected IPropertyValidator _validator;
    
    /** Cell editor for in-place table editing. */
    protected TextCellEditor _cellEditor;

    /** Cell editor listener for in-place table editing. */
    protected ICellEditorListener _cellEditorListener;
    
    /**
     * Constructor, used by factory to create an instance. Invoker of constructor
     * must provide target class and feature.
     * 
     * @param In the parent EClass.
     * @param In the EStructuralFeature.
     * @param In the bundle for resolution of literal strings.
     * @param In enclosing structural features, in case the instance being referenced is nested within one or more instances.
     */
    protected RepeatingNumericSection(EClass eClass, 
                                      EStructuralFeature feature,
                                      ResourceBundle resourceBundle,
                                      EReference[] enclosingFeatures) {
        // false is passed as the multi-line input flag, so numbers are edited on a single line;
        // the validator is then looked up once from the feature.
        super(eClass, feature, false, resourceBundle, enclosingFeatures);
        initialize(feature);
    }

    protected void initialize(EStructuralFeature feature) {
        _validator = NumericSectionWithTitleControl.getValidator(feature);
    }
    
    public CellEditor getCellEditor (Composite parent) {
        // The editor is built on the first call and reused afterwards, so later calls return the
        // same instance and ignore their parent argument.
        if (_cellEditor == null)
        {
            _cellEditor = new TextCellEditor (parent);
            _cellEditor.setValidator (new ICellEditorValidator () {
                /* (non-Javadoc)
                 * @see org.eclipse.jface.viewers.ICellEditorValidator#isValid(java.lang.Object)
                 */
                public String isValid(Object value) {
                    // A null validator lets every value through, since isValid then returns null.
                    if (_validator != null) {
                        // The section title is passed to the validator for use in its message; a
                        // null return from isValid tells JFace the value is valid, and any other
                        // string becomes the editor's error message.
                        IStatus status = _validator.validate (value, new String [] {_titleText}, null, null, null);
                        if (status != Status.OK_STATUS) {
                            return status.getMessage();
                        }
                    }
                    return null;
                }
            });
            // The listener is attached only when the editor is first created, so each edit reports
            // errors through a single listener.
            _cellEditor.addListener (getCellEditorListener ());
        }
        
        return _cellEditor;
    }

    public ICellEditorListener getCellEditorListener () {
        if (_cellEditorListener == null)
        {
            _cellEditorListener = new ICellEditorListener () {
                // Remembers whether an error was reported, so apply and cancel clear it only in
                // that case.
                boolean _needToClearError = false;
                
                /* (non-Javadoc)
                 * @see org.eclipse.jface.viewers.ICellEditorListener#applyEditorValue()
                 */
                public void applyEditorValue () {
                    if (_needToClearError)
                    {
                        _editorHandler.clearError ();
                    }
                }

                /* (non-Javadoc)
                 * @see org.eclipse.jface.viewers.ICellEditorListener#cancelEditor()
                 */
                public void cancelEditor () {
                    if (_needToClearError)
                    {
                        _editorHandler.clearError ();
                    }
                }

                /* (non-Javadoc)
                 * @see org.eclipse.jface.viewers.ICellEditorListener#editorValueChanged(boolean, boolean)
                 */
                public void editorValueChanged(boolean oldValid, boolean newValid) {
                    // Going invalid reports the cell editor's current message, and going from
                    // invalid back to valid clears it; a change between two valid values reports
                    // nothing.
                    if (!newValid) {
                        _editorHandler.reportError (_cellEditor.getErrorMessage ());
                        _needToClearError = true;
                    } else if (!oldValid) {
                        _editorHandler.clearError ();
                        _needToClearError = false;
                    }
                }
            };
        }
        return _cellEditorListener;
    }
    
    public String getDisplayValue (EObject sourceInstance) {
        // The current value is shown through its toString, and a null value at the feature is
        // shown as empty text.
        Object currentValue = new GenericNestedFeatureAccessor(sourceInstance, _eStructuralFeature, _enclosingFeatures).access();
        return currentValue == null ? "" : currentValue.toString(); //$NON-NLS-1$
    }
    
    public void setValue (EObject sourceInstance, Object value, IEditorHandler editorHandler) {
        // Relies on the cell editor created by getCellEditor; text that the validator rejected
        // produces no update.
        if (_cellEditor.isValueValid ()) {
            IFeatureAccessor accessor = new GenericNestedFeatureAccessor (sourceInstance, _eStructuralFeature, _enclosingFeatures);
            Object currentValue = accessor.access ();
            // For example, the text "42" becomes Long 42, and if the feature already holds Long
            // 42, equals is true and no command is issued.
            Long newValue = Long.valueOf ((String) value);
            if (!newValue.equals (currentValue))
            {
                // A feature-specific undo/redo label is used when one exists; otherwise the
                // command is labelled with the owning class title and this section's title.
                if (PropertiesTitleTextHandler.getUndoRedoTextForFeature (_eStructuralFeature, _resourceBundle) != null) {
                    editorHandler.updateProperty (sourceInstance, newValue, PropertiesTitleTextHandler.getUndoRedoTextForFeature (_eStructuralFeature, _resourceBundle), accessor);
                } else {
                    editorHandler.updateProperty (sourceInstance, newValue, PropertiesTitleTextHandler.getTitleForClass(sourceInstance.eClass(), _resourceBundle), _titleText, accessor);
                }
            }
        }
    }
    
}
