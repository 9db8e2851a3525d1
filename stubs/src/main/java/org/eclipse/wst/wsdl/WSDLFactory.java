// Stand-in for the Eclipse WTP WSDL model class org.eclipse.wst.wsdl.WSDLFactory (not served by Maven Central): the model's factory.
package org.eclipse.wst.wsdl;

public interface WSDLFactory {

	WSDLFactory eINSTANCE = com.ibm.wbit.model.ModelPackage.factory(WSDLFactory.class);

	Definition createDefinition();

	Fault createFault();

	Import createImport();

	Input createInput();

	Message createMessage();

	Operation createOperation();

	Output createOutput();

	Part createPart();

	/** A port type (of the WSDL4J port type too, as the model's port types are). */
	<T extends PortType & javax.wsdl.PortType> T createPortType();
}
