/*
 * Maps each property name read from an update rule to a business category property, and rejects
 * any name that is unknown or that names a property not marked updateable. The inherited
 * loadAndParse calls this validator once per property node and checks for duplicates afterwards,
 * so this class decides only whether a single name is allowed.
 */
package com.ibm.task.auth.rules;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.PropertyVetoException;
import com.ibm.task.enums.EBusinessCategoryProperty;
import com.ibm.task.util.TraceLog;

/**
 * This class stores parsed data from the resource file for the
 * <code>BusinessCategoryUpdateAuthorization</code> action.
 * 
 * @ibm-private-in-use
 */

public class BusinessCategoryUpdateAuthorizationDetails extends UpdateAuthorizationDetails<EBusinessCategoryProperty>
{

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$

    @Override
    protected EBusinessCategoryProperty validatePropertyForUpdate(String propertyName) throws PropertyVetoException
    {
        // Looks the name up by its external name; a null result means no business category
        // property carries that name.
        EBusinessCategoryProperty property = EBusinessCategoryProperty.valueFromExternalName(propertyName);

        if (property == null)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "the property " + propertyName + " is unknown => check it's spelling");
            }
            throw new PropertyVetoException(new Object[] { propertyName });
        }
        else if (!property.isUpdateable())
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "update is not supported for the property " + propertyName);
            }
            throw new PropertyVetoException(new Object[] { propertyName });
        }
        return property;
    }

}
