package com.ibm.wbit.wiring.ui.adapters;

/**
 * The display name an adapted part shows besides its name.
 */
public interface ISCDLAdapterAppendix {

	/**
	 * May differ from the name; PartAdapter returns the part's display name.
	 */
	String getDisplayName();
}
