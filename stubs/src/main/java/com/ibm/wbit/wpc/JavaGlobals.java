// Stand-in for the IDE's process-choreographer extension model (com.ibm.wbit.wpc).
package com.ibm.wbit.wpc;

import org.eclipse.emf.common.util.EList;

import org.eclipse.emf.ecore.EObject;

public interface JavaGlobals extends EObject, com.ibm.wbit.bpelpp.JavaGlobals {

	EList getImport();
}
