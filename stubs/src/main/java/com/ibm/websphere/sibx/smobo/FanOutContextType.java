// Stand-in for the mediation runtime's SMO model: the fan-out's current iteration and occurrence.
package com.ibm.websphere.sibx.smobo;

import commonj.sdo.DataObject;

import java.math.BigInteger;

public interface FanOutContextType extends DataObject {
	BigInteger getIteration();

	void setIteration(BigInteger value);

	DataObject getOccurrence();

	void setOccurrence(DataObject value);
}
