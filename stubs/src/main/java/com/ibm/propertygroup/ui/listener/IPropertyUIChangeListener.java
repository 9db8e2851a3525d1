// Stand-in for the adapter tools' property groups (com.ibm.propertygroup.ui.listener): told when a property's widget changes.
package com.ibm.propertygroup.ui.listener;

public interface IPropertyUIChangeListener {

	void propertyUIChange(PropertyUIChangeEvent event);
}
