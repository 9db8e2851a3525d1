// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp): the fault an extension element declares.
package com.ibm.wbit.bpelpp;

public interface BPELFault extends org.eclipse.emf.ecore.EObject {
}
