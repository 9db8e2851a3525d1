// Stand-in for the modelling tools' tabbed properties (com.ibm.xtools.common.ui.properties): maps a selected element to the type its property sections are registered for.
package com.ibm.xtools.common.ui.properties;

public interface ITypeMapper {

	Class remapType(Object element, Class type);
}
