// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.value): a value of a test: its type, whether it is null or unset, and the factory (runtime kind) that reads it.
package com.ibm.wbit.comptest.common.models.value;

import com.ibm.wbit.comptest.common.models.CommonElement;

public interface ValueElement extends CommonElement {
	String getType();
	void setType(String value);
	String getTypeDisplayText();
	void setTypeDisplayText(String value);
	boolean isNull();
	void setNull(boolean value);
	boolean isUnset();
	void setUnset(boolean value);
	boolean isUnsettable();
	void setUnsettable(boolean value);
	String getFactoryId();
	void setFactoryId(String value);
	boolean isAbstract();
	void setAbstract(boolean value);
	String getAbstractType();
	void setAbstractType(String value);
	void setAbstractTypeDisplayText(String value);
	CopyOperation getCopyOperation();
}
