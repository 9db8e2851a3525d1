// Stand-in for the IDE's SCA model manager (com.ibm.wbit.sca.model.manager.util): the operations of an interface, read from its WSDL port type where it has one.
package com.ibm.wbit.sca.model.manager.util;

import com.ibm.etools.wsdl.PortType;
import com.ibm.wbit.sca.model.manager.scdl.wsdl.impl.ManagedWSDLPortTypeImpl;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.SCDLFactory;

import java.util.ArrayList;
import java.util.List;

public class SCAUtility {

	/**
	 * The interface's operations: those it lists, else one per operation of its resolved WSDL port type
	 * (named as it, held by the interface).
	 */
	public static List getOperationsFor(Interface anInterface, Object context) {
		List operations = new ArrayList(anInterface.getOperations());
		if (operations.isEmpty() && anInterface instanceof ManagedWSDLPortTypeImpl) {
			Object portType = ((ManagedWSDLPortTypeImpl) anInterface).getResolvedPortType();
			if (portType instanceof PortType) {
				for (Object wsdlOperation : ((PortType) portType).getEOperations()) {
					Operation operation = SCDLFactory.eINSTANCE.createOperation();
					operation.setName(((com.ibm.etools.wsdl.Operation) wsdlOperation).getName());
					anInterface.getOperations().add(operation);
					operations.add(operation);
				}
			}
		}
		return operations;
	}
}
