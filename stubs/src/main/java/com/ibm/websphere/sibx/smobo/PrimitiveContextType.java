// Stand-in for the mediation runtime's SMO model: the context primitives write for those after them.
package com.ibm.websphere.sibx.smobo;

import commonj.sdo.DataObject;

public interface PrimitiveContextType extends DataObject {
	FanOutContextType getFanOutContext();

	void setFanOutContext(FanOutContextType value);
}
