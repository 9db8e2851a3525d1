// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the object of TerminalElement.
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.*;

public abstract class TerminalElementImpl extends ElementImpl implements TerminalElement {
	public String getDisplayName() {
		return string("displayName");
	}

	public void setDisplayName(String value) {
		set("displayName", value);
	}

	public ElementType getType() {
		return (ElementType) get("type");
	}

	public void setType(ElementType value) {
		set("type", value);
	}

	public Activity getActivity() {
		return eContainer() instanceof Activity ? (Activity) eContainer() : null;
	}
}
