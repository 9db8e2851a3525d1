package com.ibm.wbit.wiring.ui.properties.framework;

import com.ibm.wbit.wiring.ui.SCDLLogger;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageRegistryImpl;

/**
 * 
 * utility methods for interfacing with an Ecore model 
 *   
 *
 */
public class EcoreUtils {
	private static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights " +
    "Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

	private static String ANNOTATION_KEY =
			"http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
	
	/**
	 * Retrieve the EClass for a given type.
	 * 
	 * @param URI The URI of the complex type
	 * @param name The local name of the complex type
	 * @return the Eclass for the type, or null if it could not be found.
	 */
	public static EClass getEClass(String URI,String name) {
		// Stays null when the package is not registered, the name is missing or the classifier is
		// not a class.
		EClass result = null;
		try {
			// Any failure during the lookup is logged and reported as null rather than thrown.
			EPackage pkg = EPackageRegistryImpl.INSTANCE.getEPackage(URI);
			if(pkg != null){
				EClassifier obj = pkg.getEClassifier(name);
				if(obj instanceof EClass){
					result = (EClass)obj;
				}
			}
			
		} catch(Exception exp){
			SCDLLogger.logError(EcoreUtils.class, "getEClass", exp);  //$NON-NLS-1$
		}
		return result;
	}

	/**
	 * Find an appropriate StructuralFeature,contained somewhere within sourceEClass,
	 * that references sourceType or a SuperType of sourceType
	 * @param sourceEClass
	 * @param sourceType
	 * @return the appropriate EStructuralFeature, or null if none found
	 */
    public static EReference getAppropriateStructuralFeature(EClass sourceEClass,
			EClass sourceType) {

		EReference result = null;
		// All references, inherited ones included, are searched in the order the list holds them.
		EList refs = sourceEClass.getEAllReferences ();
		EReference ref;

		for (int i=0; i < refs.size(); ++i) {
			// Only the first match is kept; later references are skipped, though the loop still
			// runs to the end of the list.
			if (result == null) {
				ref = (EReference)refs.get(i);
				EClass nextEClass = ref.getEReferenceType ();
				// Matches a reference whose type is sourceType itself or one of its supertypes, so
				// a value of sourceType can be stored in it.
				if (sourceType == nextEClass ||
					nextEClass.isSuperTypeOf (sourceType)) {
					result = ref;
				}
			}
		}

		return result;
	}
    
	/**
	 * Find an appropriate StructuralFeature,contained somewhere within sourceType
	 * that references targetType or a subtype of targetType
	 * @param sourceType
	 * @param targetType
	 * @return the appropriate EStructuralFeature, or null if none found
	 */
    public static EReference getAppropriateStructuralFeatureToSubtype(EClass sourceType, EClass targetType) {

		// Null is returned when no reference fits.
		EReference result = null;
		EList refs = sourceType.getEAllReferences ();
		EReference ref;

		for (int i=0; i < refs.size(); ++i) {
			if (result == null) {
				ref = (EReference)refs.get(i);
				EClass nextEClass = ref.getEReferenceType ();
				// The direction is the reverse of getAppropriateStructuralFeature: here the
				// reference type must be targetType or one of its subtypes.
				if (targetType == nextEClass ||
					targetType.isSuperTypeOf (nextEClass)) {
					result = ref;
				}
			}
		}

		return result;
	}
}
