package com.ibm.wbit.wiring.ui.contributions;

/**
 * An operation of an interface as the properties view shows it, with what contributions keep of
 * it.
 */
public interface ISmartOperation {

	/**
	 * Kept per contribution, so one contribution's flag says nothing about another's.
	 */
	boolean getHasExternalContent(IPropertiesContributionEntry contribution);

	void setHasExternalContent(IPropertiesContributionEntry contribution, boolean hasExternalContent);
}
