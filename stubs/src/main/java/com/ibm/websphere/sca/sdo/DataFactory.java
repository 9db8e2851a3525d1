// Stand-in for the SCA runtime's data factory com.ibm.websphere.sca.sdo.DataFactory: a data object of a type, made by the business-object factory.
package com.ibm.websphere.sca.sdo;

import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.sca.ServiceManager;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

public interface DataFactory {

	DataFactory INSTANCE = new DataFactory() {
		public DataObject create(Type type) {
			return ((BOFactory) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory")).createByType(type); //$NON-NLS-1$
		}
	};

	/** A new data object of the type. */
	DataObject create(Type type);
}
