// Stand-in for the modelling tools' tabbed properties (com.ibm.xtools.common.ui.properties): a tab shown in the properties page.
package com.ibm.xtools.common.ui.properties;

public interface IDynamicTabItem {

	String getText();
}
