// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.value): a simple value, as text.
package com.ibm.wbit.comptest.common.models.value;

import org.eclipse.emf.common.util.EList;

public interface ValueField extends ValueElement {
	String getValue();
	void setValue(String value);
	EList getEnumerations();
	void setTypeNullable(boolean value);
}
