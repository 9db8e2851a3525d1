/*
 * Resolves a property name from a work basket update rule to its EWorkBasketProperty and returns
 * it only if the property is known and updateable. Otherwise it throws PropertyVetoException
 * carrying the name. UpdateAuthorizationDetails.loadAndParse calls it for each listed property.
 */
package com.ibm.task.auth.rules;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.PropertyVetoException;
import com.ibm.task.enums.EWorkBasketProperty;
import com.ibm.task.util.TraceLog;

/**
 * WorkBasketUpdateAuthorizationDetails
 */
public class WorkBasketUpdateAuthorizationDetails extends UpdateAuthorizationDetails<EWorkBasketProperty> {

	/**
	 * copyright statement
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

	/**
	 * @return EWorkBasketProperty
	 */
	@Override
	protected EWorkBasketProperty validatePropertyForUpdate(String propertyName) throws PropertyVetoException {
		EWorkBasketProperty property = EWorkBasketProperty.valueFromExternalName(propertyName);
		if (property == null) {
			if (TraceLog.isTracing) {
				TraceLog.trace(
						TraceLogger.LEVEL_FINE,
						"the property " + propertyName + " is unknown => check it's spelling"); //$NON-NLS-1$, //$NON-NLS-2$ 
			}
			// A null lookup result means the name matches no work basket property.
			throw new PropertyVetoException(new Object[] { propertyName });
		} else if (!property.isUpdateable()) {
			if (TraceLog.isTracing) {
				TraceLog.trace(
						TraceLogger.LEVEL_FINE,
						"update is not supported for the property " + propertyName); //$NON-NLS-1$
			}
			throw new PropertyVetoException(new Object[] { propertyName });
		}
		return property;
	}

}
