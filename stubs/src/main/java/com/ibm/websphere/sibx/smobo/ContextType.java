// Stand-in for the mediation runtime's SMO model: the message's context.
package com.ibm.websphere.sibx.smobo;

import commonj.sdo.DataObject;

public interface ContextType extends DataObject {
	PrimitiveContextType getPrimitiveContext();

	void setPrimitiveContext(PrimitiveContextType value);
}
