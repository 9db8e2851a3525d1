// Stand-in for the application server's member manager (WMM) API: com.ibm.websphere.wmm.datatype.StringSetFactory.
package com.ibm.websphere.wmm.datatype;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class StringSetFactory {

	public static StringSet getInstance(int capacity) {
		return new StringSet() {
			private final Set<String> values = new LinkedHashSet<String>();

			public void add(String value) {
				values.add(value);
			}

			public Iterator<String> iterator() {
				return values.iterator();
			}

			public String toString() {
				return values.toString();
			}
		};
	}
}
