// Stand-in for EMF's old SDO binding org.eclipse.emf.ecore.sdo.EType (not served by Maven Central).
package org.eclipse.emf.ecore.sdo;

import org.eclipse.emf.ecore.EClassifier;

import commonj.sdo.Type;

/** An SDO type that is a view of an EMF classifier. */
public interface EType extends Type {
    EClassifier getEClassifier();
}
