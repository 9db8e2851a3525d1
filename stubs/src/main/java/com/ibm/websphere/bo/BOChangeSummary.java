// Stand-in for the SCA runtime's business-object change-summary service.
package com.ibm.websphere.bo;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

public interface BOChangeSummary {
	boolean isUpdated(DataObject dataObject);
	void markCreated(DataObject dataObject);
	void markUpdated(DataObject dataObject);
	void markDeleted(DataObject dataObject);
	DataObject getOldContainer(DataObject dataObject);
	Property getOldContainmentProperty(DataObject dataObject);
	void removeChanges(DataObject dataObject);
	void addOldValue(DataObject dataObject, String propertyName, Object oldValue, boolean isSet);
	void markSimpleTypeCreated(Object value, DataObject dataObject, String propertyName);
	void markSimpleTypeDeleted(Object value, DataObject dataObject, String propertyName);
}
