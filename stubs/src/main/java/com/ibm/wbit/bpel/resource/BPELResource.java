// Stand-in for the IDE's BPEL model (com.ibm.wbit.bpel.resource): the EMF resource a .bpel file loads into.
package com.ibm.wbit.bpel.resource;

import org.eclipse.emf.ecore.resource.Resource;

public interface BPELResource extends Resource {
}
