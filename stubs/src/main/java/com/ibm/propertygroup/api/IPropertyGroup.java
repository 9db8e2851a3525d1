// Stand-in for the adapter tools' property groups (com.ibm.propertygroup.api): a group of configuration properties.
package com.ibm.propertygroup.api;

public interface IPropertyGroup {

	String getName();
}
