// Stand-in for EMF's old SDO binding org.eclipse.emf.ecore.sdo.EDataGraph (not served by Maven Central).
package org.eclipse.emf.ecore.sdo;

import org.eclipse.emf.ecore.EObject;

import commonj.sdo.DataGraph;

/** An SDO data graph that is an EMF object. */
public interface EDataGraph extends DataGraph, EObject {
}
