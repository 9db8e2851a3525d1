/*
 * Turns each property name of a task instance update rule into its task instance property. Any
 * name that is unknown or not updateable is refused with a PropertyVetoException holding the name;
 * duplicate checks stay in the inherited loadAndParse that calls this method.
 */
package com.ibm.task.auth.rules;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.PropertyVetoException;
import com.ibm.task.enums.ETaskInstanceProperty;
import com.ibm.task.util.TraceLog;

/**
 * This class stores parsed data from the resource file for the <code>UPDATE</code> action
 * for TaskInstance.
 * 
 * @ibm-private-in-use
 */

public class TaskInstanceUpdateAuthorizationDetails extends UpdateAuthorizationDetails<ETaskInstanceProperty> 
{

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n"; //$NON-NLS-1$

	@Override
	protected ETaskInstanceProperty validatePropertyForUpdate(String propertyName) throws PropertyVetoException {
		ETaskInstanceProperty property = ETaskInstanceProperty.valueFromExternalName(propertyName);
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
