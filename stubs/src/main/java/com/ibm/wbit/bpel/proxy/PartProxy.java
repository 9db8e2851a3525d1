// Stand-in for the IDE base (com.ibm.wbit.bpel.proxy).
package com.ibm.wbit.bpel.proxy;

import org.eclipse.emf.ecore.EObject;

public interface PartProxy extends EObject {
}
