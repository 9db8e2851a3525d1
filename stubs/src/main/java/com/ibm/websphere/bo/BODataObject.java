// Stand-in for the SCA runtime's business-object data-object service.
package com.ibm.websphere.bo;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

public interface BODataObject {
	DataObject getBusinessGraph(DataObject dataObject);
	ChangeSummary getChangeSummary(DataObject dataObject);
	BOEventSummary getEventSummary(DataObject dataObject);
}
