package com.ibm.wsspi.al;

import java.util.Map;

/**
 * An artifact loader extension: a named configuration served by the locator of the given name.
 */
public interface ALConfiguration {
	/**
	 * Names the configuration; getLocatorName selects the locator that serves it.
	 */
	public String getName();

	public String getLocatorName();

	/** The metadata the extension locator is initialized with. */
	public Map getExtendedMetaData();
}
