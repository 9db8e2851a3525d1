// Stand-in for the mediation flow engine: a primitive the engine calls again until it reports complete (fan-out in an aggregation).
package com.ibm.ws.sibx.mediation.esb;

import com.ibm.ws.sibx.scax.mediation.engine.JavaMediationPrimitive;
import com.ibm.wsspi.sibx.mediation.MediationConfigurationException;

public interface SIBXIteratingPrimitive {
	boolean isComplete();

	boolean isIteratingEnabled();

	ESBAggregationState getAggregationState() throws MediationConfigurationException;

	void setAggregationPartner(JavaMediationPrimitive p);

	JavaMediationPrimitive getAggregationPartner();

	void resetState();
}
