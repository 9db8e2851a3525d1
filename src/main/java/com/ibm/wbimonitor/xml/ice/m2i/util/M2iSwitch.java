/*
 * Dispatches on the class of a map object to a typed case method and returns its answer. doSwitch
 * checks that the class belongs to this package, then switches on its classifier ID; a null answer
 * from a case method, or a class from another package, goes to defaultCase. Subclasses override
 * only the case methods they need, since all of them return null here.
 */
package com.ibm.wbimonitor.xml.ice.m2i.util;

import com.ibm.wbimonitor.xml.ice.m2i.*;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> of the map from a monitor model to its ICE program: calls the case method of an object's class, then of its
 * supertypes, until one answers non-null; else the default case.
 */
public class M2iSwitch<T> {

    protected static M2iPackage modelPackage;

    public M2iSwitch() {
        if (modelPackage == null) {
            modelPackage = M2iPackage.eINSTANCE;
        }
    }

    public T doSwitch(EObject theEObject) {
        // theEObject must not be null, because its class is read first.
        return doSwitch(theEObject.eClass(), theEObject);
    }

    protected T doSwitch(EClass theEClass, EObject theEObject) {
        // Comparing the class's container with the package keeps IDs from other packages out of
        // the switch below, where they could match a case and then fail the cast.
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        }
        return defaultCase(theEObject);
    }

    protected T doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
            case M2iPackage.DOCUMENT_ROOT: {
                DocumentRoot object = (DocumentRoot) theEObject;
                T result = caseDocumentRoot(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case M2iPackage.M2I: {
                M2i object = (M2i) theEObject;
                T result = caseM2i(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case M2iPackage.MM_STEP: {
                MmStep object = (MmStep) theEObject;
                T result = caseMmStep(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            default: return defaultCase(theEObject);
        }
    }

    public T caseDocumentRoot(DocumentRoot object) {
        return null;
    }

    public T caseM2i(M2i object) {
        return null;
    }

    public T caseMmStep(MmStep object) {
        return null;
    }

    public T defaultCase(EObject object) {
        return null;
    }
}
