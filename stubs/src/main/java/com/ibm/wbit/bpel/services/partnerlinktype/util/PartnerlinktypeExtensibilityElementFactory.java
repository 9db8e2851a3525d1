// Stand-in for the IDE's BPEL model (com.ibm.wbit.bpel.services.partnerlinktype.util): the WSDL extension factory of partner link.
package com.ibm.wbit.bpel.services.partnerlinktype.util;

import com.ibm.wbit.model.ModelObject;

import org.eclipse.wst.wsdl.util.ExtensibilityElementFactory;

public class PartnerlinktypeExtensibilityElementFactory implements ExtensibilityElementFactory {

	/** The model object of the element's name (role, portType, ... by their interfaces of this model), or null. */
	public Object createExtensibilityElement(String namespace, String localName) {
		String name = localName.equals("portType") ? "RolePortType" : Character.toUpperCase(localName.charAt(0)) + localName.substring(1);
		try {
			return ModelObject.create(Class.forName("com.ibm.wbit.bpel.services.partnerlinktype." + name));
		} catch (ClassNotFoundException unknown) {
			return null;
		}
	}
}
