// Stand-in for the IDE's SCDL extension model (com.ibm.wbit.scdl.ext): an export's wire, a model wire that also names its source export.
package com.ibm.wbit.scdl.ext.impl;

import com.ibm.wbit.scdl.ext.ExWire;
import com.ibm.wsspi.sca.scdl.impl.WireImpl;

public class ExWireImpl extends WireImpl implements ExWire {

	private String source;

	public ExWireImpl() {
	}

	public String getSource() {
		return source;
	}

	public void setSource(String value) {
		source = value;
	}
}
