/*
 * Shows a query property by way of the message Property behind it. Label, name and rename calls
 * first resolve that Property and then hand it to the PropertyAdapter implementations, so renaming
 * acts on the underlying Property. isNameAffected reports a change when a notification touches
 * either of the two features checked.
 */
package com.ibm.wbit.bpel.extensions.ui.adapters;

import com.ibm.wbit.bpel.services.messageproperties.Property;
import com.ibm.wbit.bpel.ui.adapters.PropertyAdapter;
import com.ibm.wbit.bpelpp.QueryProperty;

import org.eclipse.emf.common.notify.Notification;

public class QueryPropertyAdapter extends PropertyAdapter {
    public static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$
    
    /**
     * Static cache filled on the first isNameAffected call and shared by all instances.
     */
    static Class<?> queryPropertyClass;
    
    /**
     * Uses the name value as the Property when it is non-null and falls back to the property
     * reference otherwise; the result is null if both are null.
     */
    private Property getPropertyFromQueryProperty(QueryProperty element) {
        Object t = (Property) element.getName();
        if(t == null) {
            t = (Property) element.getProperty();
        }
        return (Property) t;
    }
    
    /**
     * @see com.ibm.wbit.bpel.ui.adapters.PropertyAdapter#getLabel(java.lang.Object)
     */
    public String getLabel(Object target) {
        // The cast requires the target to be a QueryProperty; any other object throws
        // ClassCastException.
        Property property = getPropertyFromQueryProperty((QueryProperty) target);
        return super.getLabel(property);
    }
    
    /**
     * @see com.ibm.wbit.bpel.ui.adapters.PropertyAdapter#getName(java.lang.Object)
     */
    public String getName(Object target) {
        Property property = getPropertyFromQueryProperty((QueryProperty) target);
        return super.getName(property);
    }
    
    /**
     * @see com.ibm.wbit.bpel.ui.adapters.PropertyAdapter#setName(java.lang.Object, java.lang.String)
     */
    public void setName(Object target, String name) {
        Property property = getPropertyFromQueryProperty((QueryProperty) target);
        super.setName(property, name);
    }
    
    /**
     * Feature IDs are taken relative to the QueryProperty class. A notification for feature 6
     * fails the first test, passes the second and returns true, while feature 2 returns false.
     */
    public boolean isNameAffected(Object object, Notification notification) {
    	
    	Class qpClass = queryPropertyClass;
    	if (qpClass == null) {
    		try {
    			qpClass = Class.forName("com.ibm.wbit.bpelpp.QueryProperty");
    		}catch(ClassNotFoundException e) {
    			throw new NoClassDefFoundError(e.getMessage());
    		}
    		queryPropertyClass = qpClass;
    	}
		
    	// feature 4 is the query property's name
    	if (notification.getFeatureID(qpClass) != 4) {
    		
    		qpClass = queryPropertyClass;
    		if (qpClass == null) {
	    		try {
	    			qpClass = Class.forName("com.ibm.wbit.bpelpp.QueryProperty");
	    		}catch(ClassNotFoundException e) {
	    			throw new NoClassDefFoundError(e.getMessage());
	    		}
	    		queryPropertyClass = qpClass;
	    	}
    		// feature 6 is the query property's property reference
    		if (notification.getFeatureID(qpClass) != 6) {
        		return false;
        	}
        }
        return true;
    }
}
