package com.ibm.wbiservers.brules.core.codegen.runtime;

import com.ibm.websphere.bo.BOCopy;
import com.ibm.websphere.bo.BOEquality;
import com.ibm.websphere.sca.ServiceManager;

import commonj.sdo.DataObject;

/**
 * The services of the runtime that the generated rules' data wrappers use on business objects: copies (a business
 * object assigned to a variable or attribute is copied) and equality, through the business-object services.
 */
public class BusinessRulesRuntimeHelper {

	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2006.";

	/**
	 * One stateless instance serves all callers; getBusinessRulesRuntime returns it.
	 */
	private static final BusinessRulesRuntimeHelper RUNTIME = new BusinessRulesRuntimeHelper();

	public static BusinessRulesRuntimeHelper getBusinessRulesRuntime() {
		return RUNTIME;
	}

	/** A deep copy of the business object. */
	public DataObject copyBO(DataObject businessObject) {
		// The service is located by name on each call and cast to BOCopy.
		return ((BOCopy) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOCopy")).copy(businessObject); //$NON-NLS-1$
	}

	/** Whether the business objects are equal: of one type, with equal values. */
	public boolean areEqual(DataObject businessObject1, DataObject businessObject2) {
		// Equality is decided by the BOEquality service, not by DataObject.equals.
		return ((BOEquality) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOEquality")).isEqual(businessObject1, businessObject2); //$NON-NLS-1$
	}
}
