// Stand-in for the SCDL EIS binding model (com.ibm.wsspi.sca.scdl.eisbase): one fault of a method binding and how its data is bound.
package com.ibm.wsspi.sca.scdl.eisbase;

public interface FaultBindingMapType {
	String getFault();

	String getFaultBindingType();

	Object getFaultReferenceName();
}
