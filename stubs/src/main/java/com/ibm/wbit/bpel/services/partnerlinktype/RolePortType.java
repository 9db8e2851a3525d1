// Stand-in for the IDE base (com.ibm.wbit.bpel.services.partnerlinktype): a role's port type, whose name holds the resolved WSDL port type.
package com.ibm.wbit.bpel.services.partnerlinktype;

public interface RolePortType extends PortType {

	org.w3c.dom.Element getElement();

	void setName(Object portType);
}
