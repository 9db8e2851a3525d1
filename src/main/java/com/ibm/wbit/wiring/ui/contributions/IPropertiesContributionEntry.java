package com.ibm.wbit.wiring.ui.contributions;

/**
 * A registered properties contribution: a model class (by namespace and name) and the contribution
 * that shows its properties.
 */
public interface IPropertiesContributionEntry {

	/**
	 * Together with getTypeName, this is the key the contribution is registered under.
	 */
	String getNamespaceURI();

	String getTypeName();
}
