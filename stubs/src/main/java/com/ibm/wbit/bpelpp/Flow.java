// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

import org.eclipse.emf.ecore.EObject;

import com.ibm.wbit.bpel.Links;

public interface Flow extends EObject {

	Links getLinks();
}
