// Stand-in for the SCA runtime's business-object XSD helper service.
package com.ibm.websphere.bo;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

public interface BOXSDHelper {
	boolean isAttribute(Property property);
	boolean isElement(Property property);
	boolean isMixed(Type type);
	/** The global element (isElement) or global attribute of that namespace and name, as a property; null where the registered schemas lack it. */
	Property getGlobalProperty(String uri, String name, boolean isElement);
}
