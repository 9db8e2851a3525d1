/*
 * Builds adapters for objects of the IcePackage by passing each target through an IceSwitch whose
 * cases each call one create method per model class. Every create method here returns null, so a
 * subclass overrides only the ones it needs, and a class whose method still answers null falls to
 * createEObjectAdapter. isFactoryForType accepts the package object itself or any EObject whose
 * class belongs to that package. The package reference is a static field that all instances share,
 * filled at first construction.
 */
package com.ibm.wbimonitor.xml.ice.util;

import com.ibm.wbimonitor.xml.ice.*;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> of the ICE program (the compiled monitor model the server runs): an adapter for an object of the package is made by the
 * create method of its class (subclasses answer non-null).
 */
public class IceAdapterFactory extends AdapterFactoryImpl {

    /**
     * Shared by every instance and set once from the package singleton, so isFactoryForType can
     * compare packages by identity with ==.
     */
    protected static IcePackage modelPackage;

    public IceAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = IcePackage.eINSTANCE;
        }
    }

    /**
     * Answers true for the package object itself or for an EObject whose EClass lives in this
     * package; anything else, null included, gives false. For example, a Branch instance has
     * eClass().getEPackage() == modelPackage, so the result is true.
     */
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            return ((EObject) object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    /**
     * Each case maps a model class to its create method; when a case returns null the switch calls
     * defaultCase, so an unoverridden createOnEventAdapter still yields whatever
     * createEObjectAdapter gives.
     */
    protected IceSwitch<Adapter> modelSwitch = new IceSwitch<Adapter>() {
        public Adapter caseAssign(Assign object) {
            return createAssignAdapter();
        }

        public Adapter caseBranch(Branch object) {
            return createBranchAdapter();
        }

        public Adapter caseDocumentRoot(DocumentRoot object) {
            return createDocumentRootAdapter();
        }

        public Adapter caseEmit(Emit object) {
            return createEmitAdapter();
        }

        public Adapter caseFanOut(FanOut object) {
            return createFanOutAdapter();
        }

        public Adapter caseIce(Ice object) {
            return createIceAdapter();
        }

        public Adapter caseMacro(Macro object) {
            return createMacroAdapter();
        }

        public Adapter caseOnEvent(OnEvent object) {
            return createOnEventAdapter();
        }

        public Adapter caseTerminate(Terminate object) {
            return createTerminateAdapter();
        }

        public Adapter defaultCase(EObject object) {
            return createEObjectAdapter();
        }
    };

    /**
     * Casts the target to EObject, so a Notifier that is not an EObject throws ClassCastException;
     * the result is null when neither the class method nor createEObjectAdapter is overridden.
     */
    public Adapter createAdapter(Notifier target) {
        return modelSwitch.doSwitch((EObject) target);
    }

    /**
     * Hook for subclasses; a null answer means no class-specific adapter and sends the switch on
     * to the default case.
     */
    public Adapter createAssignAdapter() {
        return null;
    }

    public Adapter createBranchAdapter() {
        return null;
    }

    public Adapter createDocumentRootAdapter() {
        return null;
    }

    public Adapter createEmitAdapter() {
        return null;
    }

    public Adapter createFanOutAdapter() {
        return null;
    }

    public Adapter createIceAdapter() {
        return null;
    }

    public Adapter createMacroAdapter() {
        return null;
    }

    public Adapter createOnEventAdapter() {
        return null;
    }

    public Adapter createTerminateAdapter() {
        return null;
    }

    /**
     * Fallback for every class whose own create method answers null and for objects of classes
     * outside this package.
     */
    public Adapter createEObjectAdapter() {
        return null;
    }
}
