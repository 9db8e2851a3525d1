// Stand-in for the modelling tools' tabbed properties (com.ibm.xtools.common.ui.properties): a part that contributes a tabbed property sheet page, by its contributor id.
package com.ibm.xtools.common.ui.properties;

public interface ITabbedPropertySheetPageContributor {

	String getContributorId();
}
