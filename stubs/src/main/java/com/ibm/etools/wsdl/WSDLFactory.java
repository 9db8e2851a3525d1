// Stand-in for the application server's EMF WSDL model factory.
package com.ibm.etools.wsdl;

import com.ibm.etools.wsdl.impl.DefinitionImpl;
import com.ibm.etools.wsdl.impl.XSDSchemaExtensibilityElementImpl;

public class WSDLFactory {
	public static final WSDLFactory eINSTANCE = new WSDLFactory();

	public Definition createDefinition() {
		return new DefinitionImpl();
	}

	public Message createMessage() {
		return (Message) new com.ibm.etools.wsdl.impl.DefinitionImpl().createMessage();
	}

	public PortType createPortType() {
		return (PortType) new com.ibm.etools.wsdl.impl.DefinitionImpl().createPortType();
	}

	public Binding createBinding() {
		return (Binding) new com.ibm.etools.wsdl.impl.DefinitionImpl().createBinding();
	}

	public Import createImport() {
		return new com.ibm.etools.wsdl.impl.ImportImpl();
	}

	public XSDSchemaExtensibilityElement createXSDSchemaExtensibilityElement() {
		return new XSDSchemaExtensibilityElementImpl();
	}

	public Operation createOperation() {
		return (Operation) new com.ibm.etools.wsdl.impl.DefinitionImpl().createOperation();
	}
}
