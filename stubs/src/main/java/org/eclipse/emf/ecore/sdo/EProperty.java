// Stand-in for EMF's SDO binding (org.eclipse.emf.ecore.sdo): an SDO property over an EMF feature.
package org.eclipse.emf.ecore.sdo;

import commonj.sdo.Property;
import org.eclipse.emf.ecore.EStructuralFeature;

public interface EProperty extends Property {
	EStructuralFeature getEStructuralFeature();
}
