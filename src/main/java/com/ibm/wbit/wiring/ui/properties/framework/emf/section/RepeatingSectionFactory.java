/*
 * Builds the table-cell variants of property sections, all declared as IRepeatingSection through
 * getReturnType. Text and token features both get a RepeatingTextSection, numeric and enumerated
 * features get their repeating subclasses, and suppressed features get a
 * SuppressDisplaySectionControl. QName, boolean, registered reference and title-only requests
 * return null, so callers must treat null as no section. An unregistered multi-reference request
 * throws instead.
 */
package com.ibm.wbit.wiring.ui.properties.framework.emf.section;

import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionEntry;

import java.util.ResourceBundle;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Factory implementation for repeating sections.
 */
public class RepeatingSectionFactory implements ISectionFactory {

    private static final String copyright = "Licensed Material - Property of Example Vendor  " + //$NON-NLS-1$
            "5724-I66" + //$NON-NLS-1$
            " (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
            "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
            "restricted by GSA ADP Schedule Contract with Example Vendor.".intern(); //$NON-NLS-1$ //$NON-NLS-2$

    public RepeatingSectionFactory() {
    }

    /**
     * Reports the section type that callers should expect from the create methods of this factory.
     */
    public Class getReturnType() {
        return IRepeatingSection.class;
    }

	public Object createTextSectionWithTitle(EClass eClass, EStructuralFeature feature, boolean multiLineInput, ResourceBundle resourceBundle, EReference[] enclosingFeatures) {
		return new RepeatingTextSection(eClass, feature, multiLineInput, resourceBundle, enclosingFeatures);
	}

	/**
	 * Tokens get no dedicated repeating section; they are edited as plain text with the same
	 * multi-line flag.
	 */
	public Object createTokenSectionWithTitle(EClass eClass, EStructuralFeature feature, boolean multiLineInput, ResourceBundle resourceBundle, EReference[] enclosingFeatures) {
		return createTextSectionWithTitle (eClass, feature, multiLineInput, resourceBundle, enclosingFeatures);
	}

	/**
	 * disallowParenthases is not used here; the null result means no repeating QName section is
	 * available.
	 */
	public Object createQNameSectionWithTitle(
		EClass eClass,
		EStructuralFeature feature,
		boolean disallowParenthases,
		ResourceBundle resourceBundle,
		EReference[] enclosingFeatures) {
		//Not supported for repeating sections.
		return null;
	}

	public Object createNumericSectionWithTitle(EClass eClass, EStructuralFeature feature, ResourceBundle resourceBundle, EReference[] enclosingFeatures) {
		return new RepeatingNumericSection(eClass, feature, resourceBundle, enclosingFeatures);
	}

	public Object createEnumSectionWithTitle(EClass eClass, EStructuralFeature feature, ResourceBundle resourceBundle, EReference[] enclosingFeatures, String defaultValue, String[] allowedValues) {
		return new RepeatingEnumSection(eClass, feature, resourceBundle, enclosingFeatures, defaultValue, allowedValues);
	}

	public Object createBooleanSectionWithTitle(EClass eClass, EStructuralFeature feature, ResourceBundle resourceBundle, EReference[] enclosingFeatures, String defaultValue) {
		//Not supported for repeating sections.
		return null;
	}

	/**
	 * Returns null like the other unsupported kinds, so none of the passed occurrence limits or
	 * the entry are used.
	 */
	public Object createRegisteredReferenceSectionWithTitle(PropertiesContributionEntry entry, EClass eClass, EStructuralFeature feature, EClass targetType, int minOccurs, int maxOccurs, ResourceBundle resourceBundle, EReference[] enclosingFeatures) {
		return null;
	}

	public Object createUnregisteredMultiReferenceSectionWithTitle(
		EClass parentEClass,
		EReference feature,
		EClass targetType,
		int minOccurs,
		int maxOccurs,
		ResourceBundle properties,
		EReference[] enclosingFeatures,
		IRepeatingSection[] containedSections) {
		// The other unsupported kinds return null, but this one fails at once, so a caller must
		// not send a nested multi-reference request to this factory.
		throw new UnsupportedOperationException ();
	}

	public Object createTitleOnly (String title) {
		return null;
	}
	
	/**
	 * A new control is made on each call, so no instance is shared between sections.
	 */
	public Object createSuppressDisplay() {
		return new SuppressDisplaySectionControl();
	}
}
