// Stand-in for EMF's old SDO binding org.eclipse.emf.ecore.sdo.EProperty (not served by Maven Central).
package org.eclipse.emf.ecore.sdo;

import org.eclipse.emf.ecore.EStructuralFeature;

import commonj.sdo.Property;

/** An SDO property that is a view of an EMF structural feature. */
public interface EProperty extends Property {
    EStructuralFeature getEStructuralFeature();
}
