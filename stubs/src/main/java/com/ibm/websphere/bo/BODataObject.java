// Stand-in for the SCA runtime's business-object data-object service.
package com.ibm.websphere.bo;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;

public interface BODataObject {
	DataObject getBusinessGraph(DataObject dataObject);
	DataObject getRootBusinessObject(DataObject dataObject);
	ChangeSummary getChangeSummary(DataObject dataObject);
	BOEventSummary getEventSummary(DataObject dataObject);
}
