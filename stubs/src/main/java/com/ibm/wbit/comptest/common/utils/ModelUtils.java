// Stand-in for the IDE's component test library (com.ibm.wbit.comptest.common.utils): the named properties of model elements.
package com.ibm.wbit.comptest.common.utils;

import com.ibm.wbit.comptest.common.models.CommonElement;
import com.ibm.wbit.comptest.common.models.Property;
import com.ibm.wbit.comptest.common.models.impl.PropertyImpl;

import java.util.Iterator;

public class ModelUtils {
	public static Property createProperty() {
		return new PropertyImpl();
	}

	/** The element's property of that name, or null. */
	public static Property getProperty(CommonElement element, String name) {
		for (Iterator i = element.getProperties().iterator(); i.hasNext();) {
			Property property = (Property) i.next();
			if (name.equals(property.getName()))
				return property;
		}
		return null;
	}

	/** Sets the element's property of that name, adding it when missing. */
	public static void setProperty(CommonElement element, String name, String value) {
		Property property = getProperty(element, name);
		if (property == null) {
			property = createProperty();
			property.setName(name);
			element.getProperties().add(property);
		}
		property.setStringValue(value);
	}
}
