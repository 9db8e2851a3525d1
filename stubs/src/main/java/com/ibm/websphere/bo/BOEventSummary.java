// Stand-in for the SCA runtime's business-graph event summary.
package com.ibm.websphere.bo;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

public interface BOEventSummary {
	String getEvent(DataObject dataObject);
	void setEvent(DataObject dataObject, String event);
	String getObjectEventID(DataObject dataObject);
	void setObjectEventID(DataObject dataObject, String id);
}
