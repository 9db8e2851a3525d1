// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

public interface Region extends org.eclipse.wst.wsdl.ExtensibilityElement {

	String getRegionID();

	com.ibm.wbit.wpc.RegionTypeEnum getRegionType();

	Object getRegionStartActivityID();

	Object getRegionEndActivityID();

	void setRegionID(String regionID);

	void setRegionType(com.ibm.wbit.wpc.RegionTypeEnum regionType);

	void setRegionStartActivityID(Object activity);

	void setRegionEndActivityID(Object activity);
}
