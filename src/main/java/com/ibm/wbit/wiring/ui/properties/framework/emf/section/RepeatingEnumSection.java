package com.ibm.wbit.wiring.ui.properties.framework.emf.section;

import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.wbit.wiring.ui.contributions.IFeatureAccessor;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesTitleTextHandler;
import com.ibm.wbit.wiring.ui.properties.framework.commands.GenericNestedFeatureAccessor;

import java.util.ResourceBundle;

import org.eclipse.emf.common.util.AbstractEnumerator;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.swt.widgets.Composite;

public class RepeatingEnumSection extends RepeatingTextSection {
    private static final String copyright = "Licensed Material - Property of Example Vendor  " + //$NON-NLS-1$
            "5724-I66" + //$NON-NLS-1$
            " (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
            "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
            "restricted by GSA ADP Schedule Contract with Example Vendor.".intern(); //$NON-NLS-1$ //$NON-NLS-2$

    /** Default value of the feature, if any. */
    protected String _defaultValue = null;

    /** Enumerated values for the control. */
    protected String[] _enumValues = null;

    /** Translated enumerated values for the control. */
    protected String[]         _translatedEnumValues = null;

    /**
     * Constructor, used by factory to create an instance. Invoker of constructor
     * must provide target class, feature, and allowed values.
     * 
     * @param In the parent EClass.
     * @param In the EStructuralFeature.
     * @param In the bundle for resolution of literal strings.
     * @param In enclosing structural features, in case the instance being referenced is nested within one or more instances.
     * @param In the default value that is "pre-set" in the object model.
     * @param In the list of allowable values for the feature.
     */
    protected RepeatingEnumSection(EClass eClass, 
                                   EStructuralFeature feature,
                                   ResourceBundle resourceBundle,
                                   EReference[] enclosingFeatures,
                                   String defaultValue,
                                   String[] allowedValues) {
        super(eClass, feature, true, resourceBundle, enclosingFeatures);
        _defaultValue = defaultValue;
        _enumValues = allowedValues;
        // Translated values are kept index-aligned with _enumValues; the combo index maps back
        // through that alignment in setValue.
        _translatedEnumValues = EnumSectionWithTitleControl.setTranslatedValues(resourceBundle, _enumValues, _eClass, _eStructuralFeature);
    }
    
    public String getDisplayValue (EObject sourceInstance) {
        GenericNestedFeatureAccessor accessor = new GenericNestedFeatureAccessor(sourceInstance, _eStructuralFeature, _enclosingFeatures);
        // The value is resolved through the enclosing features, so nested instances are read the
        // same way they are written.
        String currentValue = EnumSectionWithTitleControl.getCurrentValueAsUntranslatedString (_eStructuralFeature, accessor);
        return EnumSectionWithTitleControl.translateValue (currentValue, _translatedEnumValues, _enumValues);
    }
    
    /**
     * Returns the combo index of the current value as an Integer; a value that matches no
     * translated entry falls back to index 0.
     */
    public Object getEditValue (EObject sourceInstance)
    {
        String currentValue = getDisplayValue (sourceInstance);
        for (int index = 0; index < _translatedEnumValues.length; index++)
        {
            if (currentValue.equals (_translatedEnumValues[index]))
            {
                return new Integer (index);
            }
        }
        
        return new Integer (0);
    }
    
    public void setValue (EObject sourceInstance, Object value, IEditorHandler editorHandler)
    {
        // Only features typed as an enumeration take this path; all others are stored as text by
        // the superclass.
        if (EnumSectionWithTitleControl.isValueEnum (_eStructuralFeature))
        {
            IFeatureAccessor accessor = new GenericNestedFeatureAccessor (sourceInstance, _eStructuralFeature, _enclosingFeatures);
            AbstractEnumerator enumValue = (AbstractEnumerator) accessor.access ();
            String untranslatedCurrentValue = enumValue.getName ();
            // The value is the combo's selected index, so it must be an Integer within the bounds
            // of _enumValues.
            String untranslatedNewValue = _enumValues [((Integer) value).intValue ()];
            // Equal values issue no update, so no undo entry is recorded for an unchanged
            // selection.
            if (!untranslatedNewValue.equals (untranslatedCurrentValue))
            {
                Enumerator enumLiteral = EnumSectionWithTitleControl.convertToEnumLiteral (_eStructuralFeature, untranslatedNewValue);
                // A feature-specific undo/redo label is used when one exists; otherwise the class
                // title and section title name the change.
                if (PropertiesTitleTextHandler.getUndoRedoTextForFeature (_eStructuralFeature, _resourceBundle) != null) {
                    editorHandler.updateProperty (sourceInstance, enumLiteral, PropertiesTitleTextHandler.getUndoRedoTextForFeature (_eStructuralFeature, _resourceBundle), accessor);
                } else {
                    editorHandler.updateProperty (sourceInstance, enumLiteral, PropertiesTitleTextHandler.getTitleForClass(sourceInstance.eClass(), _resourceBundle), _titleText, accessor);
                }
            }
        } else {
            super.setValue (sourceInstance, value, editorHandler);
        }
    }
    
    public CellEditor getCellEditor (Composite parent) {
        return new ComboBoxCellEditor (parent, _translatedEnumValues);
    }    
}
