package com.ibm.wbit.wiring.ui.factories;

import com.ibm.wsspi.sca.scdl.SCDLFactory;
import com.ibm.wsspi.sca.scdl.Wire;

import org.eclipse.gef.requests.CreationFactory;

/**
 * CreationFactory of the wire tool: a new wire.
 */
public class WireCreationFactory implements CreationFactory {

	public Object getNewObject() {
		// Every call returns a new wire with nothing set on it here.
		return SCDLFactory.eINSTANCE.createWire();
	}

	public Object getObjectType() {
		return Wire.class;
	}
}
