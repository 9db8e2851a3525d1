// Stand-in for the mediation flow engine: the aggregation state a fan-out shares with its fan-in.
package com.ibm.ws.sibx.mediation.esb;

public interface ESBAggregationState {
	int getState();
}
