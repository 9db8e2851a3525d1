// Stand-in for the mediation runtime's SPI: a primitive's input terminal.
package com.ibm.wsspi.sibx.mediation;

public interface InputTerminal {
	String getName();
}
