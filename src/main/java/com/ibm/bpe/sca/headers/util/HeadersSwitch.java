/*
 * Dispatches an EObject to an overridable case method for its headers class. Subclasses override
 * only the cases they need, and every other object yields defaultCase. The package instance is
 * kept in a static field shared by every switch and is set by the first constructor that finds it
 * null.
 */
package com.ibm.bpe.sca.headers.util;

import com.ibm.bpe.sca.headers.FamilyProcessContextHeader;
import com.ibm.bpe.sca.headers.FaultExtensionHeader;
import com.ibm.bpe.sca.headers.GenericHeader;
import com.ibm.bpe.sca.headers.HeadersPackage;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The switch of the model: calls the <code>caseXXX</code> method of an object's class, then of its super types,
 * until one returns non-null; otherwise defaultCase.
 */
public class HeadersSwitch {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2010.\n\n"; //$NON-NLS-1$

    /**
     * doSwitch compares a class's container to this by identity to tell classes of this package
     * from foreign ones.
     */
    protected static HeadersPackage modelPackage;

    public HeadersSwitch() {
        if (modelPackage == null)
            modelPackage = HeadersPackage.eINSTANCE;
    }

    public Object doSwitch(EObject theEObject) {
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * A class from another package is walked up through its first supertype only, one level per
     * call, until a class of this package is met. A class with no supertypes ends in defaultCase.
     * For example, a foreign subclass of GenericHeader reaches case 2 after one step.
     */
    protected Object doSwitch(EClass theEClass, EObject theEObject) {
        if (theEClass.eContainer() == modelPackage)
            return doSwitch(theEClass.getClassifierID(), theEObject);
        List eSuperTypes = theEClass.getESuperTypes();
        return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch((EClass) eSuperTypes.get(0), theEObject);
    }

    protected Object doSwitch(int classifierID, EObject theEObject) {
        // Each case casts to the interface for its id and falls back to defaultCase when the case
        // method returns null. Ids past 2, such as the enumeration's 3, go straight to
        // defaultCase.
        switch (classifierID) {
        case 0: {
            Object result = caseFamilyProcessContextHeader((FamilyProcessContextHeader) theEObject);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 1: {
            Object result = caseFaultExtensionHeader((FaultExtensionHeader) theEObject);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 2: {
            Object result = caseGenericHeader((GenericHeader) theEObject);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        default: return defaultCase(theEObject);
        }
    }

    /**
     * Every case method here, and defaultCase too, returns null, so an unextended switch returns
     * null for any object.
     */
    public Object caseFamilyProcessContextHeader(FamilyProcessContextHeader object) {
        return null;
    }

    public Object caseFaultExtensionHeader(FaultExtensionHeader object) {
        return null;
    }

    public Object caseGenericHeader(GenericHeader object) {
        return null;
    }

    public Object defaultCase(EObject object) {
        return null;
    }
}
