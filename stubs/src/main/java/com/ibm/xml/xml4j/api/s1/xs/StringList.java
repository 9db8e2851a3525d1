// Stand-in for the application server's XML parser schema API: com.ibm.xml.xml4j.api.s1.xs.StringList.
package com.ibm.xml.xml4j.api.s1.xs;

import java.util.ArrayList;
import java.util.List;

public class StringList extends ArrayList<String> {
	public StringList(List<String> values) {
		super(values);
	}

	public int getLength() {
		return size();
	}

	public String item(int index) {
		// A negative index throws here; the parser's list gives null for it.
		return index < size() ? get(index) : null;
	}
}
