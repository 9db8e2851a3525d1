// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

import org.eclipse.emf.ecore.EObject;

public interface JavaGlobals extends EObject, org.eclipse.wst.wsdl.ExtensibilityElement {

	org.eclipse.emf.common.util.EList getImport();
}
