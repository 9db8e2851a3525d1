// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models): the object of Property.
package com.ibm.wbit.comptest.common.models.impl;

import com.ibm.wbit.comptest.common.models.Property;
import com.ibm.wbit.comptest.common.models.impl.ModelObjectImpl;

public class PropertyImpl extends ModelObjectImpl implements Property {
	public PropertyImpl() {
	}

	public String getName() {
		return (String) get("name");
	}

	public void setName(String value) {
		set("name", value);
	}

	public String getStringValue() {
		return (String) get("stringValue");
	}

	public void setStringValue(String value) {
		set("stringValue", value);
	}

	public Object getObjectValue() {
		return get("objectValue");
	}

	public void setObjectValue(Object value) {
		set("objectValue", value);
	}
}
