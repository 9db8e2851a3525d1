// Stand-in for the application server's member manager (WMM) API: com.ibm.websphere.wmm.datatype.AttributeFactory.
package com.ibm.websphere.wmm.datatype;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AttributeFactory {

	public static Attribute getInstance(final String name) {
		return new Attribute() {
			private final List values = new ArrayList();

			public String getName() {
				return name;
			}

			public Collection getValues() {
				return values;
			}

			public void setValue(Object value) {
				values.add(value);
			}

			public String toString() {
				return name + "=" + values;
			}
		};
	}
}
