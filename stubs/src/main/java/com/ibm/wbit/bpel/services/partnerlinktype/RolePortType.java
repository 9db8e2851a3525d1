// Stand-in for the IDE base (com.ibm.wbit.bpel.services.partnerlinktype): a role's port type, whose name holds the resolved WSDL port type.
package com.ibm.wbit.bpel.services.partnerlinktype;

public interface RolePortType extends PortType {

	org.w3c.dom.Element getElement();

	void setName(Object portType);

	/** The WSDL definition that holds the port type (its nearest container that is one). */
	default com.ibm.etools.wsdl.Definition getEnclosingDefinition() {
		for (org.eclipse.emf.ecore.EObject o = eContainer(); o != null; o = o.eContainer())
			if (o instanceof com.ibm.etools.wsdl.Definition)
				return (com.ibm.etools.wsdl.Definition) o;
		return null;
	}
}
