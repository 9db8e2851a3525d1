// Stand-in for the adapter tools' property groups (com.ibm.propertygroup.ui.listener): the change of a property's widget.
package com.ibm.propertygroup.ui.listener;

import java.util.EventObject;

public class PropertyUIChangeEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	public PropertyUIChangeEvent(Object widget) {
		super(widget);
	}
}
