// Stand-in for the mediation runtime's SPI: base of the ESB primitives; the flow engine sets the services, then calls init() once and mediate() per message.
package com.ibm.wsspi.sibx.mediation.esb;

import com.ibm.ws.sibx.scax.mediation.engine.JavaMediationPrimitive;
import com.ibm.wsspi.sibx.mediation.MediationConfigurationException;
import com.ibm.wsspi.sibx.mediation.MediationServices;

public abstract class ESBMediationPrimitive implements JavaMediationPrimitive {
	private MediationServices mediationServices;

	public void init() throws MediationConfigurationException {
	}

	public MediationServices getMediationServices() {
		return mediationServices;
	}

	public void setMediationServices(MediationServices mediationServices) {
		this.mediationServices = mediationServices;
	}
}
