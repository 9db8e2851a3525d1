/*
 * Dispatches an EObject to a typed case method chosen by its classifier ID and returns that
 * method's answer, with T fixed by the subclass. The public doSwitch reads the object's EClass,
 * the middle overload checks that the class belongs to IcePackage, and the int overload picks the
 * case. A null answer from a case, or a class the switch doesn't know, ends in defaultCase. Every
 * case and the default return null here, so a subclass overrides only the ones it handles.
 */
package com.ibm.wbimonitor.xml.ice.util;

import com.ibm.wbimonitor.xml.ice.*;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> of the ICE program (the compiled monitor model the server runs): calls the case method of an object's class, then of its
 * supertypes, until one answers non-null; else the default case.
 */
public class IceSwitch<T> {

    /**
     * Shared by all instances and filled from the package singleton at first construction; the
     * container check in doSwitch compares against it by identity.
     */
    protected static IcePackage modelPackage;

    public IceSwitch() {
        if (modelPackage == null) {
            modelPackage = IcePackage.eINSTANCE;
        }
    }

    /**
     * Entry point; a null argument throws NullPointerException at the eClass() call.
     */
    public T doSwitch(EObject theEObject) {
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * Only classes contained in this package are dispatched by ID, since classifier IDs are
     * numbered per package and an ID from another package could pick an unrelated case; classes
     * from other packages go straight to defaultCase.
     */
    protected T doSwitch(EClass theEClass, EObject theEObject) {
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        }
        return defaultCase(theEObject);
    }

    /**
     * Each case casts to its interface, calls the matching case method and falls back to
     * defaultCase on null. E.g. an OnEvent with caseOnEvent not overridden gets null there, so the
     * answer of defaultCase is returned instead.
     */
    protected T doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
            case IcePackage.ASSIGN: {
                Assign object = (Assign) theEObject;
                T result = caseAssign(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case IcePackage.BRANCH: {
                Branch object = (Branch) theEObject;
                T result = caseBranch(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case IcePackage.DOCUMENT_ROOT: {
                DocumentRoot object = (DocumentRoot) theEObject;
                T result = caseDocumentRoot(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case IcePackage.EMIT: {
                Emit object = (Emit) theEObject;
                T result = caseEmit(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case IcePackage.FAN_OUT: {
                FanOut object = (FanOut) theEObject;
                T result = caseFanOut(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case IcePackage.ICE: {
                Ice object = (Ice) theEObject;
                T result = caseIce(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case IcePackage.MACRO: {
                Macro object = (Macro) theEObject;
                T result = caseMacro(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case IcePackage.ON_EVENT: {
                OnEvent object = (OnEvent) theEObject;
                T result = caseOnEvent(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case IcePackage.TERMINATE: {
                Terminate object = (Terminate) theEObject;
                T result = caseTerminate(object);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // A classifier ID with no case here gets the default answer without any cast.
            default: return defaultCase(theEObject);
        }
    }

    /**
     * Case methods are for subclasses to override; null means not handled and passes control to
     * defaultCase.
     */
    public T caseAssign(Assign object) {
        return null;
    }

    public T caseBranch(Branch object) {
        return null;
    }

    public T caseDocumentRoot(DocumentRoot object) {
        return null;
    }

    public T caseEmit(Emit object) {
        return null;
    }

    public T caseFanOut(FanOut object) {
        return null;
    }

    public T caseIce(Ice object) {
        return null;
    }

    public T caseMacro(Macro object) {
        return null;
    }

    public T caseOnEvent(OnEvent object) {
        return null;
    }

    public T caseTerminate(Terminate object) {
        return null;
    }

    /**
     * Last resort for every object; if it also returns null, doSwitch returns null.
     */
    public T defaultCase(EObject object) {
        return null;
    }
}
