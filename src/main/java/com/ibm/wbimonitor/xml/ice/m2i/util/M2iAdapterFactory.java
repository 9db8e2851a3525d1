/*
 * Makes adapters for the map's objects by running an M2iSwitch whose case methods each call a
 * create method for their class. Every create method here returns null, so this factory yields no
 * adapter until a subclass overrides them. For a class with no override, the switch falls through
 * to createEObjectAdapter.
 */
package com.ibm.wbimonitor.xml.ice.m2i.util;

import com.ibm.wbimonitor.xml.ice.m2i.*;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> of the map from a monitor model to its ICE program: an adapter for an object of the package is made by the
 * create method of its class (subclasses answer non-null).
 */
public class M2iAdapterFactory extends AdapterFactoryImpl {

    protected static M2iPackage modelPackage;

    public M2iAdapterFactory() {
        // The package is kept in a static field shared by all instances and is fetched on first
        // construction.
        if (modelPackage == null) {
            modelPackage = M2iPackage.eINSTANCE;
        }
    }

    public boolean isFactoryForType(Object object) {
        // Accepts the package itself or any object whose class belongs to it; it refuses every
        // other object, including objects that are not model objects.
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            return ((EObject) object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    protected M2iSwitch<Adapter> modelSwitch = new M2iSwitch<Adapter>() {
        public Adapter caseDocumentRoot(DocumentRoot object) {
            return createDocumentRootAdapter();
        }

        public Adapter caseM2i(M2i object) {
            return createM2iAdapter();
        }

        public Adapter caseMmStep(MmStep object) {
            return createMmStepAdapter();
        }

        public Adapter defaultCase(EObject object) {
            return createEObjectAdapter();
        }
    };

    public Adapter createAdapter(Notifier target) {
        return modelSwitch.doSwitch((EObject) target);
    }

    public Adapter createDocumentRootAdapter() {
        return null;
    }

    public Adapter createM2iAdapter() {
        return null;
    }

    public Adapter createMmStepAdapter() {
        return null;
    }

    public Adapter createEObjectAdapter() {
        return null;
    }
}
