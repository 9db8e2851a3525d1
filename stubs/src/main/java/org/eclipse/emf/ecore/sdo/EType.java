// Stand-in for EMF's SDO binding (org.eclipse.emf.ecore.sdo): an SDO type over an EMF classifier.
package org.eclipse.emf.ecore.sdo;

import commonj.sdo.Type;
import org.eclipse.emf.ecore.EClassifier;

public interface EType extends Type {
	EClassifier getEClassifier();
}
