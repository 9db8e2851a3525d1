// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

public interface LinkType extends org.eclipse.wst.wsdl.ExtensibilityElement {

	com.ibm.wbit.wpc.LinkTypeEnum getLinkType();

	void setLinkType(com.ibm.wbit.wpc.LinkTypeEnum linkType);
}
