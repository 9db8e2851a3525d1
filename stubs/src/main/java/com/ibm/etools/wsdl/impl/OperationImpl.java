// Stand-in for the application server's EMF WSDL model: the base class of resolved operations.
package com.ibm.etools.wsdl.impl;

public abstract class OperationImpl extends org.eclipse.emf.ecore.impl.EObjectImpl implements com.ibm.etools.wsdl.Operation {
}
