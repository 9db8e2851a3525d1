// Stand-in for the messaging bus core SPI: com.ibm.wsspi.sib.core.SICoreConnectionFactory.
package com.ibm.wsspi.sib.core;

import com.ibm.websphere.sib.exception.SIResourceException;
import java.util.Map;

public interface SICoreConnectionFactory {
	/** A connection to the bus named by the "busName" property. */
	SICoreConnection createConnection(String userName, String password, Map connectionProperties) throws SIResourceException;
}
