// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models): the factory of its common elements.
package com.ibm.wbit.comptest.common.models.impl;

import com.ibm.wbit.comptest.common.models.ModelsFactory;
import com.ibm.wbit.comptest.common.models.Property;

public class ModelsFactoryImpl extends ModelFactoryImpl implements ModelsFactory {
	public Property createProperty() {
		return new PropertyImpl();
	}
}
