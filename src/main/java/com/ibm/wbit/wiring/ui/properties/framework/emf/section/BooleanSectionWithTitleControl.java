package com.ibm.wbit.wiring.ui.properties.framework.emf.section;

import com.ibm.wbit.wiring.ui.SCDLUIPlugin;
import com.ibm.wbit.wiring.ui.properties.framework.validators.BooleanPropertyHandler;

import java.util.ResourceBundle;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * This class provides a special boolean handler for handling assembly properties. 
 * The labels for true and false are taken from the plugin resources.
 */
public class BooleanSectionWithTitleControl extends EnumSectionWithTitleControl {
    /**
     * Constructor for BooleanSectionWithTitleControl
     */
    protected BooleanSectionWithTitleControl(EClass eClass, EStructuralFeature feature, ResourceBundle resourceBundle, EReference[] enclosingFeatures, String helpID) {
        super(eClass, feature, resourceBundle, enclosingFeatures, helpID, new String [] {"true", "false"}); //$NON-NLS-1$ //$NON-NLS-2$
        // Must run after the super constructor, which fills the enum labels from the raw values.
        _translatedEnumValues =  overrideTranslatedValues(); 
    }

    
    /**
     * Method initialize
	 *
	 */
    protected void initialize(ResourceBundle resourceBundle) {
        // Set before super.initialize so the default string handler is not installed.
        _propertyHandler   = new BooleanPropertyHandler();
        super.initialize(resourceBundle);
    }
    
    
    /**
     * Method overrideTranslatedValues
     * @return String[]
     */
    protected String [] overrideTranslatedValues() {
        // Shared by all instances and loaded once; index 0 is true and index 1 is false, matching
        // the raw value order.
        if ( _translatedBooleanValues == null ) {
            _translatedBooleanValues    = new String[2];
            _translatedBooleanValues[0] = SCDLUIPlugin.getResourceString("Boolean.true"); //$NON-NLS-1$
            _translatedBooleanValues[1] = SCDLUIPlugin.getResourceString("Boolean.false"); //$NON-NLS-1$
        }
        return _translatedBooleanValues;
    }
    
    
    private static String [] _translatedBooleanValues;
}
