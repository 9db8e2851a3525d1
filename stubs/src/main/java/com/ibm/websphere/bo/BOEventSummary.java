// Stand-in for the SCA runtime's business-graph event summary.
package com.ibm.websphere.bo;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

public interface BOEventSummary {
	/** A data object of the business graph with its event. */
	interface ObjectContext {
		DataObject getDataObject();
		String getObjectEventID();
		String getEvent();
	}

	/** The data objects the summary records events of. */
	java.util.List getObjectContexts();
	String getEvent(DataObject dataObject);
	void setEvent(DataObject dataObject, String event);
	String getObjectEventID(DataObject dataObject);
	void setObjectEventID(DataObject dataObject, String id);
}
