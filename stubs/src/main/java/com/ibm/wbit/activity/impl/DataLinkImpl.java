// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the object of DataLink.
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.*;

public class DataLinkImpl extends ModelObjectImpl implements DataLink {
	public Element getSource() {
		return (Element) get("source");
	}

	public void setSource(Element value) {
		set("source", value);
	}

	public Element getTarget() {
		return (Element) get("target");
	}

	public void setTarget(Element value) {
		set("target", value);
	}
}
