// Stand-in for the application server's business object services: com.ibm.websphere.bo.BOEquality.
package com.ibm.websphere.bo;

import commonj.sdo.DataObject;

public interface BOEquality {
	boolean isEqual(DataObject dataObject1, DataObject dataObject2);
}
