/*
 * Maps an object of the process model to the result of overridable case methods by walking its
 * class and its super types. doSwitch climbs first super types until the class belongs to
 * ProcessPackage. It then calls the class's own case, its super type's case and defaultCase,
 * stopping at the first non-null. The base case methods all return null, so a subclass overrides
 * only what it handles, and defaultCase decides the result for everything else.
 */
package com.ibm.wsspi.sca.scdl.bpmn.process.util;

import com.ibm.wsspi.sca.scdl.Describable;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.bpmn.process.ProcessImplementation;
import com.ibm.wsspi.sca.scdl.bpmn.process.ProcessPackage;
import com.ibm.wsspi.sca.scdl.bpmn.process.TBPMNDefinition;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The switch of the model: calls the <code>caseXXX</code> method of an object's class, then of its super types,
 * until one returns non-null; otherwise defaultCase.
 */
public class ProcessSwitch {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2010.\n\n"; //$NON-NLS-1$

    /**
     * Static, so it is set by whichever instance is constructed first and kept for all later ones;
     * doSwitch tests class membership with == against it.
     */
    protected static ProcessPackage modelPackage;

    public ProcessSwitch() {
        if (modelPackage == null)
            modelPackage = ProcessPackage.eINSTANCE;
    }

    public Object doSwitch(EObject theEObject) {
        return doSwitch(theEObject.eClass(), theEObject);
    }

    protected Object doSwitch(EClass theEClass, EObject theEObject) {
        // Classes outside the package recurse on getESuperTypes().get(0) and ignore any second
        // super type; a class with no super types gets defaultCase.
        if (theEClass.eContainer() == modelPackage)
            return doSwitch(theEClass.getClassifierID(), theEObject);
        List eSuperTypes = theEClass.getESuperTypes();
        return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch((EClass) eSuperTypes.get(0), theEObject);
    }

    protected Object doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
        case ProcessPackage.PROCESS_IMPLEMENTATION: {
            Object result = caseProcessImplementation((ProcessImplementation) theEObject);
            if (result == null) result = caseImplementation((Implementation) theEObject);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case ProcessPackage.TBPMN_DEFINITION: {
            // A TBPMNDefinition is tried as itself, then as a Describable, and only then handed to
            // defaultCase.
            Object result = caseTBPMNDefinition((TBPMNDefinition) theEObject);
            if (result == null) result = caseDescribable((Describable) theEObject);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        default: return defaultCase(theEObject);
        }
    }

    public Object caseProcessImplementation(ProcessImplementation object) {
        return null;
    }

    public Object caseTBPMNDefinition(TBPMNDefinition object) {
        return null;
    }

    public Object caseDescribable(Describable object) {
        return null;
    }

    public Object caseImplementation(Implementation object) {
        return null;
    }

    public Object defaultCase(EObject object) {
        return null;
    }
}
