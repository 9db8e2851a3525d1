/*
 * Looks up an EClass in the global EPackage registry by namespace URI and classifier name, then
 * passes each attribute and then each reference the PropertyFilter accepts to the visitor. If the
 * package or classifier is missing, or the classifier is not an EClass, processMapping logs an
 * error and returns without calling the visitor. getEmfEClass returns null until processMapping
 * has resolved a class.
 */
package com.ibm.wbit.wiring.ui.properties.framework.emf;

import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.properties.framework.PropertyFilter;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.osgi.framework.Bundle;

/**
 * EmfEClassWalker will look up the EClass for the provided namespace and type name
 *  and call the visitor for its attributes and relationships
 */
public class EmfEClassWalker {
	
	private static final String copyright =
		"Licensed Material - Property of Acme Software " +
		" 5724-I66 " +
		"(C) Copyright Acme Software 2005, 2007 - " +
		"All Rights Reserved. " +
		"Note to U.S. Government Users Restricted " +
		"Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract " +
		"with Acme Software.".intern();
	
	/**
	 * Receives one call per accepted feature, all attributes before any reference.
	 */
	protected IEmfFeatureVisitor __visitor;
	
	protected Bundle __bundle;
	
	protected String __namespaceURI;
	
	protected String __typeName;
	
	/**
	 * The class processMapping resolved (null before, or when it is not found).
	 */
	private EClass __emfEClass = null;
	
	public EmfEClassWalker(IEmfFeatureVisitor visitor, Bundle bundle, 
							String namespaceURI, String typeName) {
		super();
		__visitor = visitor;
		__bundle = bundle;
		__namespaceURI = namespaceURI;
		__typeName = typeName;
	}

	public void processMapping() {
		
		// The lookup goes through the process-wide EMF registry keyed only by namespace URI, so
		// the package must already be registered there.
		EPackage aPackage = EPackage.Registry.INSTANCE.getEPackage(__namespaceURI);
		
		if (aPackage == null) {
			String text =
				"PropertiesContributionError: " +
				"EPackage (model) for namespace " + __namespaceURI + " is not found.";
			SCDLLogger.logError(this, "processMapping", text);
			return;
		}
		
		EClassifier xClassifier = aPackage.getEClassifier(__typeName);
		
		if (xClassifier == null) {
			String text =
				"PropertiesContributionError: " +
				"EClass with the name " + __typeName + " is not found in " +
				"EPackage " + __namespaceURI + " is not found.";
			SCDLLogger.logError(this, "processMapping", text);
			return;
		}
		
		// A classifier that exists but is an EEnum or EDataType under that name is rejected here.
		if (xClassifier instanceof EClass == false) {
			String text =
				"PropertiesContributionError: " +
				"EClassifier with the name " + __typeName + " in " +
				"EPackage " + __namespaceURI + " is not an EClass.";
			SCDLLogger.logError(this, "processMapping", text);
			return;
		}
		
		EClass emfEClass = (EClass) xClassifier;
		// Stored only after every check has passed, so a failed lookup leaves the field null.
		__emfEClass = emfEClass;
		
		// Attributes are visited first, then references, so the visitor sees them in that order.
		processAttributes(emfEClass);
		processRelationships(emfEClass);
	}

	/**
	 * @param                       anEClass
	 */
	protected void processAttributes(EClass anEClass) {
		
		// getEAllAttributes includes attributes inherited from every supertype, not just those
		// declared on this class.
		EList allEAttrs = anEClass.getEAllAttributes();
		
		for (int i = 0; i < allEAttrs.size(); i++) {
			EAttribute attribute = (EAttribute) allEAttrs.get(i);
			
			// The filter is asked once per feature, and a rejected feature is skipped without
			// telling the visitor.
			if (PropertyFilter.getPropertyFilter().processFeature(anEClass,attribute))
			  __visitor.visitAttribute(anEClass, attribute);
			
		}
	}

	protected void processRelationships(EClass anEClass) {
		
		EList allERefs = anEClass.getEAllReferences();
		
		for (int i = 0; i < allERefs.size(); i++) {
			EReference reference = (EReference) allERefs.get(i);
			
			if (PropertyFilter.getPropertyFilter().processFeature(anEClass,reference))
			  __visitor.visitRelationship(anEClass, reference);
		}
	}
	
	/**
	 * Null when processMapping has not run or any of its lookups failed.
	 */
	public EClass getEmfEClass() {
	    return __emfEClass;
	}
	
}
