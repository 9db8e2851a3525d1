// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.value): the object of ValueEnum.
package com.ibm.wbit.comptest.common.models.value.impl;

import com.ibm.wbit.comptest.common.models.value.ValueEnum;

public class ValueEnumImpl extends ValueFieldImpl implements ValueEnum {
	public ValueEnumImpl() {
	}
}
