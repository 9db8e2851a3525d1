// Stand-in for the SCA runtime's business-object type service.
package com.ibm.websphere.bo;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

public interface BOType {
	Type getType(String uri, String typeName);
	boolean isDataTypeWrapper(Object object);
	Type getTypeByElement(String uri, String elementName);
	Type getTypeByMessage(String uri, String messageName);
}
