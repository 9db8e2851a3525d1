// Stand-in for the IDE's SCDL extension model (com.ibm.wbit.scdl.ext): the wire the assembly editor draws from an export to its target, named by the export.
package com.ibm.wbit.scdl.ext;

import com.ibm.wsspi.sca.scdl.Wire;

public interface ExWire extends Wire {

	/** The name of the export the wire starts at. */
	String getSource();

	void setSource(String value);
}
