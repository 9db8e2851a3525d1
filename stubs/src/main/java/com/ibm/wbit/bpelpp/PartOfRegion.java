// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

public interface PartOfRegion extends org.eclipse.wst.wsdl.ExtensibilityElement {

	String getRegionID();

	void setRegionID(String regionID);
}
