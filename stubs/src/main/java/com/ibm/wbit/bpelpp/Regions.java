// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

public interface Regions extends org.eclipse.wst.wsdl.ExtensibilityElement {

	org.eclipse.emf.common.util.EList getPartOfRegion();

	org.eclipse.emf.common.util.EList getRegion();
}
