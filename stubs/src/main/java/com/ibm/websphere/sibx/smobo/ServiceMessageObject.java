// Stand-in for the mediation runtime's service message object (SMO): a data object with a context and a body.
package com.ibm.websphere.sibx.smobo;

import commonj.sdo.DataObject;

public interface ServiceMessageObject extends DataObject {
	ContextType getContext();

	void setContext(ContextType value);

	DataObject getBody();

	void setBody(DataObject value);
}
