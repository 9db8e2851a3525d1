// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp): the built-in condition body "all".
package com.ibm.wbit.bpelpp;

import org.eclipse.emf.ecore.EObject;

public interface All extends EObject {
}
