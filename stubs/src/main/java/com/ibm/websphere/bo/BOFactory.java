// Stand-in for the SCA runtime's business-object factory service.
package com.ibm.websphere.bo;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

public interface BOFactory {
	DataObject createByType(Type type);
	DataObject createDataTypeWrapper(Type type, Object value);
	DataObject create(String uri, String typeName);
	DataObject createByElement(String uri, String elementName);
}
