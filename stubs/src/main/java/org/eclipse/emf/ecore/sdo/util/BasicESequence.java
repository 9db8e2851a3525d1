// Stand-in for EMF's old SDO binding: org.eclipse.emf.ecore.sdo.util.BasicESequence.
package org.eclipse.emf.ecore.sdo.util;

public interface BasicESequence {
}
