// Stand-in for the EMF SDO bridge's type (not served by Maven Central at the EMF version pinned here).
package org.eclipse.emf.ecore.sdo;

import org.eclipse.emf.ecore.EClassifier;

public interface EType extends commonj.sdo.Type {
    EClassifier getEClassifier();
}
