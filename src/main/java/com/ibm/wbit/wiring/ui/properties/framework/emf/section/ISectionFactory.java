/*
 * Declares one creation method for each kind of property control: boolean, enumeration, numeric,
 * QName, text, token, title-only, reference and suppressed display. Each returns Object, leaving
 * the concrete control type to the implementation. Callers such as EmfTitleOnlyPropertyHandler
 * test the result with instanceof before using it as an ISectionControl, and may get back an
 * object of another type.
 */
package com.ibm.wbit.wiring.ui.properties.framework.emf.section;

import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionEntry;
import java.util.ResourceBundle;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Creates the control of a property by the kind of its feature.
 */
public interface ISectionFactory {

	/**
	 * Reports the type that this implementation's creation methods produce, since each is declared
	 * to return only Object.
	 */
	Class getReturnType();

	Object createBooleanSectionWithTitle(EClass eClass, EStructuralFeature eStructuralFeature, ResourceBundle resourceBundle, EReference[] enclosingFeatures, String typeName);

	/**
	 * choiceStrings carries the fixed set of allowed values; the other arguments match those of
	 * the other feature-based methods.
	 */
	Object createEnumSectionWithTitle(EClass eClass, EStructuralFeature eStructuralFeature, ResourceBundle resourceBundle, EReference[] enclosingFeatures, String typeName, String[] choiceStrings);

	Object createNumericSectionWithTitle(EClass eClass, EStructuralFeature eStructuralFeature, ResourceBundle resourceBundle, EReference[] enclosingFeatures);

	Object createQNameSectionWithTitle(EClass eClass, EStructuralFeature eStructuralFeature, boolean isString, ResourceBundle resourceBundle, EReference[] enclosingFeatures);

	Object createRegisteredReferenceSectionWithTitle(PropertiesContributionEntry entry, EClass eClass, EStructuralFeature eStructuralFeature, EClass referencedClass, int maxAttachmentCount, int maxOverallCount, ResourceBundle resourceBundle, EReference[] enclosingFeatures);

	Object createTextSectionWithTitle(EClass eClass, EStructuralFeature eStructuralFeature, boolean isString, ResourceBundle resourceBundle, EReference[] enclosingFeatures);

	Object createTitleOnly(String typeName);

	Object createTokenSectionWithTitle(EClass eClass, EStructuralFeature eStructuralFeature, boolean isString, ResourceBundle resourceBundle, EReference[] enclosingFeatures);

	/**
	 * Unlike the registered variant, this takes the feature typed as an EReference, takes no
	 * contribution entry, and receives the column sections to use for the table of referenced
	 * objects.
	 */
	Object createUnregisteredMultiReferenceSectionWithTitle(EClass eClass, EReference eStructuralFeature, EClass referencedClass, int maxAttachmentCount, int maxOverallCount, ResourceBundle resourceBundle, EReference[] enclosingFeatures, IRepeatingSection[] repeatingControls);

	Object createSuppressDisplay();

}
