/*
 * Decides which EMF features the property view hides by matching a class and feature against a
 * fixed table of class and feature pairs. The static accessor creates one shared instance lazily,
 * and callers pass each class and feature to processFeature, which reports false for any pair
 * covered by the table.
 */
package com.ibm.wbit.wiring.ui.properties.framework;

import com.ibm.wsspi.sca.scdl.SCDLPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

public class PropertyFilter {
	
    private final static String copyright = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. - All Rights Reserved.";

	private static PropertyFilter _instance = null;

	/**
	 * Creates the instance on the first call and returns that same instance on every later call.
	 */
	public static PropertyFilter getPropertyFilter () {
		
		if (_instance == null) {
			_instance = new PropertyFilter();
		}
		return _instance;
	}

	/**
	 * Each pair hides one feature for the listed class and all its subclasses; Binding appears
	 * twice, hiding both its description and its context propagation flag.
	 */
	private FeatureItem[] _features = new FeatureItem[] {
        new FeatureItem(
			SCDLPackage.eINSTANCE.getQualifier(),
			SCDLPackage.eINSTANCE.getDescribable_Description()
		),
        new FeatureItem(
			SCDLPackage.eINSTANCE.getWire(),
			SCDLPackage.eINSTANCE.getDescribable_Description()
		),
        new FeatureItem(
			SCDLPackage.eINSTANCE.getImplementation(),
			SCDLPackage.eINSTANCE.getDescribable_Description()
		),
        new FeatureItem(
			SCDLPackage.eINSTANCE.getBinding(),
			SCDLPackage.eINSTANCE.getDescribable_Description()
		),
        new FeatureItem(
			SCDLPackage.eINSTANCE.getInterfaceSet(),
			SCDLPackage.eINSTANCE.getDescribable_Description()
		),
        new FeatureItem(
			SCDLPackage.eINSTANCE.getReferenceSet(),
			SCDLPackage.eINSTANCE.getDescribable_Description()
		),
        new FeatureItem(
			SCDLPackage.eINSTANCE.getBinding(),
			SCDLPackage.eINSTANCE.getBinding_ContextPropagationEnabled()
		)
        
	};

	/**
	 * Tells whether a feature of the given class should be shown.
	 * 
	 * @param _theEClass the class owning the feature
	 * @param _theStructuralFeature the feature to check
	 * @return false if the feature is filtered out, true otherwise
	 */
	public boolean processFeature (EClass _theEClass, EStructuralFeature _theStructuralFeature) {
		boolean result = true;
		
		// isSuperTypeOf is also true for the class itself, and features are compared by identity,
		// so for a Wire subclass asking about Describable_Description the second entry matches and
		// false is returned; with no match the result stays true.
		for (int i=0; i<_features.length; i++) {
			
			if (_features[i]._eClass.isSuperTypeOf(_theEClass) == true) {
				if (_features[i]._eStructuralFeature == _theStructuralFeature) {
					result = false;
					break;
				}
			}
		}
		
		return result;
	}
	
	/**
	 * private constructor allows the singleton pattern implemented as _instance
	 */
	private PropertyFilter () {
		
	}
	
	/**
	 * Pairs one class with one feature; the pairs are only read by processFeature.
	 */
	private static class FeatureItem {
		
	    private final static String copyright = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. - All Rights Reserved.";
	    
	    FeatureItem (EClass _theEClass, EStructuralFeature _theStructuralFeature ) {
			_eClass = _theEClass;
			_eStructuralFeature = _theStructuralFeature;
	    }
	    
	    private EClass _eClass;
	    private EStructuralFeature _eStructuralFeature;
	}
}
