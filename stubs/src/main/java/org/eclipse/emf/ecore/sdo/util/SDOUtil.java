// Stand-in for EMF's old SDO binding org.eclipse.emf.ecore.sdo.util.SDOUtil (not served by Maven Central).
package org.eclipse.emf.ecore.sdo.util;

import java.util.Iterator;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.sdo.EDataGraph;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.sdo.impl.EPropertyImpl;
import org.eclipse.emf.ecore.sdo.impl.ETypeImpl;

public final class SDOUtil {
    private SDOUtil() {
    }

    /** The SDO type of a classifier: the same adapter each time for the same classifier. */
    public static synchronized EType adaptType(EClassifier eClassifier) {
        for (Iterator i = eClassifier.eAdapters().iterator(); i.hasNext();) {
            Adapter a = (Adapter) i.next();
            if (a instanceof EType) {
                return (EType) a;
            }
        }
        ETypeImpl type = new ETypeImpl(eClassifier);
        eClassifier.eAdapters().add(type);
        return type;
    }

    /** The SDO property of a feature: the same adapter each time for the same feature. */
    public static synchronized EProperty adaptProperty(EStructuralFeature eStructuralFeature) {
        for (Iterator i = eStructuralFeature.eAdapters().iterator(); i.hasNext();) {
            Adapter a = (Adapter) i.next();
            if (a instanceof EProperty) {
                return (EProperty) a;
            }
        }
        EPropertyImpl property = new EPropertyImpl(eStructuralFeature);
        eStructuralFeature.eAdapters().add(property);
        return property;
    }

    /** The data graph the object is in: the nearest containing data graph, or null. */
    public static EDataGraph getDataGraph(EObject eObject) {
        for (EObject o = eObject; o != null; o = o.eContainer()) {
            if (o instanceof EDataGraph) {
                return (EDataGraph) o;
            }
        }
        return null;
    }
}
