// Stand-in for the mediation flow engine: a primitive the engine passes messages to.
package com.ibm.ws.sibx.scax.mediation.engine;

import com.ibm.wsspi.sibx.mediation.InputTerminal;
import com.ibm.wsspi.sibx.mediation.MediationBusinessException;
import com.ibm.wsspi.sibx.mediation.MediationConfigurationException;

import commonj.sdo.DataObject;

public interface JavaMediationPrimitive {
	void mediate(InputTerminal inTerminal, DataObject message) throws MediationConfigurationException, MediationBusinessException;
}
