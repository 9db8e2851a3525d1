/*
 * Resolves a property name from an escalation-instance update rule to its
 * EscalationInstanceProperty and returns it only if the property exists and is updateable.
 * Otherwise it throws PropertyVetoException carrying the name.
 * UpdateAuthorizationDetails.loadAndParse calls it once per listed property, before checking for
 * duplicates.
 */
package com.ibm.task.auth.rules;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.PropertyVetoException;
import com.ibm.task.util.EscalationInstanceProperty;
import com.ibm.task.util.TraceLog;

/**
 * EscalationInstanceUpdateAuthorizationDetails
 */
public class EscalationInstanceUpdateAuthorizationDetails extends UpdateAuthorizationDetails<EscalationInstanceProperty> {

	/**
	 * copyright statement
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2009, 2010.\n\n";

	/**
	 * @return EscalationInstanceProperty
	 */
	@Override
	protected EscalationInstanceProperty validatePropertyForUpdate(String propertyName) throws PropertyVetoException {
		EscalationInstanceProperty property = EscalationInstanceProperty.valueFromExternalName(propertyName);
		if (property == null) {
			if (TraceLog.isTracing) {
				TraceLog.trace(
						TraceLogger.LEVEL_FINE,
						"the property " + propertyName + " is unknown => check it's spelling");
			}
			// A null lookup result means the name matches no escalation instance property.
			throw new PropertyVetoException(new Object[] { propertyName });
		} else if (!property.isUpdateable()) {
			if (TraceLog.isTracing) {
				TraceLog.trace(
						TraceLogger.LEVEL_FINE,
						"update is not supported for the property " + propertyName);
			}
			throw new PropertyVetoException(new Object[] { propertyName });
		}
		return property;
	}

}
