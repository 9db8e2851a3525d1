// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.value): the object of ValueElement.
package com.ibm.wbit.comptest.common.models.value.impl;

import com.ibm.wbit.comptest.common.models.impl.CommonElementImpl;
import com.ibm.wbit.comptest.common.models.value.CopyOperation;
import com.ibm.wbit.comptest.common.models.value.ValueElement;

public abstract class ValueElementImpl extends CommonElementImpl implements ValueElement {

	public String getType() {
		return (String) get("type");
	}

	public void setType(String value) {
		set("type", value);
	}

	public String getTypeDisplayText() {
		return (String) get("typeDisplayText");
	}

	public void setTypeDisplayText(String value) {
		set("typeDisplayText", value);
	}

	public boolean isNull() {
		return bool("null");
	}

	public void setNull(boolean value) {
		set("null", Boolean.valueOf(value));
	}

	public boolean isUnset() {
		return bool("unset");
	}

	public void setUnset(boolean value) {
		set("unset", Boolean.valueOf(value));
	}

	public boolean isUnsettable() {
		return bool("unsettable");
	}

	public void setUnsettable(boolean value) {
		set("unsettable", Boolean.valueOf(value));
	}

	public String getFactoryId() {
		return (String) get("factoryId");
	}

	public void setFactoryId(String value) {
		set("factoryId", value);
	}

	public boolean isAbstract() {
		return bool("abstract");
	}

	public void setAbstract(boolean value) {
		set("abstract", Boolean.valueOf(value));
	}

	public String getAbstractType() {
		return (String) get("abstractType");
	}

	public void setAbstractType(String value) {
		set("abstractType", value);
	}

	public void setAbstractTypeDisplayText(String value) {
		set("abstractTypeDisplayText", value);
	}

	public CopyOperation getCopyOperation() {
		return (CopyOperation) get("copyOperation");
	}
}
