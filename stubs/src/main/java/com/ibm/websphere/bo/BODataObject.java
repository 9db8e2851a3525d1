// Stand-in for the server's business-object data-object service.
package com.ibm.websphere.bo;

import commonj.sdo.DataObject;

public interface BODataObject {
    DataObject getBusinessGraph(DataObject dataObject);
    DataObject getRootBusinessObject(DataObject dataObject);
}
