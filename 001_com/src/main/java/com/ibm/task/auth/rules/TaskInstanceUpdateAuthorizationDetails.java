/*
 * Resolves a property name from a task-instance update rule to its TaskInstanceProperty and
 * returns it only if the property exists and is updateable. Otherwise it throws
 * PropertyVetoException with the name as its argument. UpdateAuthorizationDetails.loadAndParse
 * calls it for each listed property.
 */
package com.ibm.task.auth.rules;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.PropertyVetoException;
import com.ibm.task.util.TaskInstanceProperty;
import com.ibm.task.util.TraceLog;

/**
 * TaskInstanceUpdateAuthorizationDetails
 */
public class TaskInstanceUpdateAuthorizationDetails extends UpdateAuthorizationDetails<TaskInstanceProperty> {

	/**
	 * copyright statement
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2009, 2010.\n\n";

	/**
	 * @return TaskInstanceProperty
	 */
	@Override
	protected TaskInstanceProperty validatePropertyForUpdate(String propertyName) throws PropertyVetoException {
		TaskInstanceProperty property = TaskInstanceProperty.valueFromExternalName(propertyName);
		if (property == null) {
			if (TraceLog.isTracing) {
				TraceLog.trace(
						TraceLogger.LEVEL_FINE,
						"the property " + propertyName + " is unknown => check it's spelling"); //$NON-NLS-1$, //$NON-NLS-2$ 
			}
			// A null lookup result means the name matches no task instance property.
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
