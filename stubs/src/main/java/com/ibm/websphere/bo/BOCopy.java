// Stand-in for the SCA runtime's business-object copy service.
package com.ibm.websphere.bo;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

public interface BOCopy {
	DataObject copy(DataObject dataObject);
}
