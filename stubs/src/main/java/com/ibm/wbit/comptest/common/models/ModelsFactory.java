// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models): the factory of its common elements.
package com.ibm.wbit.comptest.common.models;

import org.eclipse.emf.ecore.EFactory;

public interface ModelsFactory extends EFactory {
	Property createProperty();
}
