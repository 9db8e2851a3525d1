/*
 * Checks each property named in a work basket update rule and returns the matching work basket
 * property. It throws a PropertyVetoException with the offending name when the name is unknown or
 * its property is not updateable.
 */
package com.ibm.task.auth.rules;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.PropertyVetoException;
import com.ibm.task.enums.EWorkBasketProperty;
import com.ibm.task.util.TraceLog;

/**
 * This class stores parsed data from the resource file for the 
 * <code>WorkBasketUpdateAuthorization</code> action.
 * 
 * @ibm-private-in-use
 */

public class WorkBasketUpdateAuthorizationDetails extends UpdateAuthorizationDetails<EWorkBasketProperty> {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$
	
	@Override
	protected EWorkBasketProperty validatePropertyForUpdate(String propertyName) throws PropertyVetoException {
		// A null lookup result is the only sign of an unknown name; the updateable flag is checked
		// only after that test, so it is never read on null.
		EWorkBasketProperty property = EWorkBasketProperty.valueFromExternalName(propertyName);
		if (property == null) {
			if(TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, "the property " + propertyName + " is unknown => check it's spelling");
			}
			throw new PropertyVetoException(new Object[] { propertyName });
		} else if (!property.isUpdateable()) {
			if(TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, "update is not supported for the property " + propertyName);
			}
			throw new PropertyVetoException(new Object[] { propertyName });			
		}
		return property;
	}


}
