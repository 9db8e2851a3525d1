/*
 * Builds the section controls of the properties framework: each create method takes the
 * description of one feature (class, feature, resource bundle, enclosing references and
 * kind-specific extras) and returns a new control of the matching kind, forwarding its arguments
 * unchanged and in order. getReturnType reports ISectionControl as the type of what the create
 * methods return, even though they are declared to return Object. No state is kept, so one
 * instance can serve any number of calls.
 */
package com.ibm.wbit.wiring.ui.properties.framework.emf.section;

import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionEntry;

import java.util.ResourceBundle;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Factory for creating section controls.
 */
public class SectionControlFactory implements ISectionFactory 
{

	private static final String copyright =
	"Licensed Material - Property of Acme Software  " +
	"5724-I66" +
	" (C) Copyright Acme Software Corporation 2005, 2007 - All Rights Reserved." + 
	" Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with Acme Software Corp.".intern();
	
		/**
		 * Declares the type that results of the create methods are meant to be used as.
		 */
		public Class getReturnType()
		{
			return com.ibm.wbit.wiring.ui.properties.framework.emf.section.ISectionControl.class;
		}		


		/**
		 * Like the other create methods, no argument is checked here; the arrays and the bundle
		 * are handed to the new control as given.
		 */
		public Object createBooleanSectionWithTitle (EClass eClass,
													 EStructuralFeature eStructuralFeature,
													 ResourceBundle resourceBundle, EReference[] enclosingFeatures,
													 String typeName)
		{
			// The control constructors are protected, so code outside this package and its
			// subclasses gets these controls through this factory.
			return new BooleanSectionWithTitleControl (eClass, eStructuralFeature, resourceBundle, enclosingFeatures, typeName);	
		}
			
		public Object createEnumSectionWithTitle (EClass eClass,
												  EStructuralFeature eStructuralFeature,
												  ResourceBundle resourceBundle, EReference[] enclosingFeatures,
												  String typeName, String[] choiceStrings)
		{
			// choiceStrings is forwarded as the last constructor argument, after the type name.
			return new EnumSectionWithTitleControl (eClass, eStructuralFeature, resourceBundle, enclosingFeatures, typeName, choiceStrings);	
		}		
			
		public Object createNumericSectionWithTitle (EClass eClass,
													 EStructuralFeature eStructuralFeature,
													 ResourceBundle resourceBundle, EReference[] enclosingFeatures)
		{
			return new NumericSectionWithTitleControl (eClass, eStructuralFeature, resourceBundle, enclosingFeatures);	
		}
			
		/**
		 * isString is forwarded as the third constructor argument; for the text and token sections
		 * below, that same position is their lineSensitive parameter.
		 */
		public Object createQNameSectionWithTitle (EClass eClass,
												   EStructuralFeature eStructuralFeature,
												   boolean isString,
												   ResourceBundle resourceBundle, EReference[] enclosingFeatures)
		{
			return new QNameSectionWithTitleControl (eClass, eStructuralFeature, isString, resourceBundle, enclosingFeatures);	
		}		

		/**
		 * The contribution entry and both count limits are forwarded unchanged; nothing here
		 * checks that the counts are positive or consistent.
		 */
		public Object createRegisteredReferenceSectionWithTitle(PropertiesContributionEntry entry, EClass eClass,
			EStructuralFeature eStructuralFeature, EClass referencedClass, int maxAttachmentCount,
			int maxOverallCount,
			ResourceBundle resourceBundle, EReference[] enclosingFeatures)
		{
			return new RegisteredReferenceSectionWithTitleControl (entry, eClass, eStructuralFeature, referencedClass,
					maxAttachmentCount, maxOverallCount,
					resourceBundle, enclosingFeatures);
		}

		public Object createTextSectionWithTitle(EClass eClass, EStructuralFeature eStructuralFeature,
			boolean isString, ResourceBundle resourceBundle, EReference[] enclosingFeatures)
		{
			return new TextSectionWithTitleControl (eClass, eStructuralFeature, isString, resourceBundle, enclosingFeatures);
		}		
		
		/**
		 * Gives a control that keeps only the type name and builds no widgets.
		 */
		public Object createTitleOnly(String typeName)
		{
			return new TitleOnlySection (typeName);
		}		

		public Object createTokenSectionWithTitle(EClass eClass, EStructuralFeature eStructuralFeature,
			boolean isString, ResourceBundle resourceBundle, EReference[] enclosingFeatures)
		{
			return new TokenSectionWithTitleControl (eClass, eStructuralFeature, isString, resourceBundle, enclosingFeatures);
		}

		/**
		 * repeatingControls supplies the IRepeatingSection entries handed to the new control;
		 * RepeatingTextSection is one such type.
		 */
		public Object createUnregisteredMultiReferenceSectionWithTitle(EClass eClass,
			EReference eStructuralFeature, EClass referencedClass,
			int maxAttachmentCount, int maxOverallCount,
			ResourceBundle resourceBundle, EReference[] enclosingFeatures,
			IRepeatingSection[] repeatingControls)
		{
			return new UnregisteredMultiReferenceSectionWithTitleControl (eClass, eStructuralFeature, referencedClass,
					maxAttachmentCount, maxOverallCount,
					resourceBundle, enclosingFeatures,
					repeatingControls);
		}

		/**
		 * Gives a control whose methods all do nothing: it creates no widgets and ignores its
		 * input.
		 */
		public Object createSuppressDisplay()
		{
			return new SuppressDisplaySectionControl();
		}

	}
