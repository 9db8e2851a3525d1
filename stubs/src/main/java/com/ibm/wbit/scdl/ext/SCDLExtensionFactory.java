// Stand-in for the IDE's SCDL extension model (com.ibm.wbit.scdl.ext): creates its wires and phantoms.
package com.ibm.wbit.scdl.ext;

import com.ibm.wbit.scdl.ext.impl.ExWireImpl;
import com.ibm.wbit.scdl.ext.impl.PhantomImpl;

public interface SCDLExtensionFactory {

	SCDLExtensionFactory eINSTANCE = new SCDLExtensionFactory() {
		public ExWire createExWire() {
			return new ExWireImpl();
		}

		public Phantom createPhantom() {
			return new PhantomImpl();
		}
	};

	ExWire createExWire();

	Phantom createPhantom();
}
