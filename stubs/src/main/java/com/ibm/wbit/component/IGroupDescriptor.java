// Stand-in for the IDE's component framework (com.ibm.wbit.component): a menu group of component, import or export types.
package com.ibm.wbit.component;

public interface IGroupDescriptor {

	String getLabel();
}
