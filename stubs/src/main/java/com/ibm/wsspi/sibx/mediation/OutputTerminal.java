// Stand-in for the mediation runtime's SPI: a primitive's output terminal; firing passes the message to what is wired to it.
package com.ibm.wsspi.sibx.mediation;

import commonj.sdo.DataObject;

public interface OutputTerminal {
	void fire(DataObject message);
}
