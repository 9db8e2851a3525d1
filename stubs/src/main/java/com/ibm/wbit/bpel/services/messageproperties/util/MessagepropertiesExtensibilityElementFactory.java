// Stand-in for the IDE's BPEL model (com.ibm.wbit.bpel.services.messageproperties.util): the WSDL extension factory of message properties.
package com.ibm.wbit.bpel.services.messageproperties.util;

import com.ibm.wbit.model.ModelObject;

import org.eclipse.wst.wsdl.util.ExtensibilityElementFactory;

public class MessagepropertiesExtensibilityElementFactory implements ExtensibilityElementFactory {

	/** The model object of the element's name (role, portType, ... by their interfaces of this model), or null. */
	public Object createExtensibilityElement(String namespace, String localName) {
		String name = localName.equals("portType") ? "RolePortType" : Character.toUpperCase(localName.charAt(0)) + localName.substring(1);
		try {
			return ModelObject.create(Class.forName("com.ibm.wbit.bpel.services.messageproperties." + name));
		} catch (ClassNotFoundException unknown) {
			return null;
		}
	}
}
