// Stand-in for the mediation runtime's SPI: what the flow gives a primitive (its name and terminals).
package com.ibm.wsspi.sibx.mediation;

public interface MediationServices {
	String getMediationName();

	InputTerminal getInputTerminal(String name);

	OutputTerminal getOutputTerminal(String name);
}
