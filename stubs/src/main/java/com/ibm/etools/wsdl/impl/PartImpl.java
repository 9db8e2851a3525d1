// Stand-in for the application server's EMF WSDL model: a resolved part with its schema type.
package com.ibm.etools.wsdl.impl;

public abstract class PartImpl extends org.eclipse.emf.ecore.impl.EObjectImpl implements com.ibm.etools.wsdl.Part {

	public abstract org.eclipse.xsd.XSDTypeDefinition getTypeDefinition();
}
