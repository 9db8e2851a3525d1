// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel.impl): the resolved variable class, whose message type is the server WSDL model's message.
package com.ibm.wbit.bpel.impl;

public abstract class BPELVariableImpl extends org.eclipse.emf.ecore.impl.EObjectImpl {

	public abstract com.ibm.etools.wsdl.Message getMessageType();
}
