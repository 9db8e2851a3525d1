// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp): the built-in condition body "true".
package com.ibm.wbit.bpelpp;

import org.eclipse.emf.ecore.EObject;

public interface True extends EObject {
}
