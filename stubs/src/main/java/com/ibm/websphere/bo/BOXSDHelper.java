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
}
