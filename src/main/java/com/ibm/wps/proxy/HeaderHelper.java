package com.ibm.wps.proxy;

import java.util.Iterator;

/**
 * Supplies the header names of a request for Policy.getValidHeaders.
 */
public interface HeaderHelper {

	/**
	 * Get an iterator for header names
	 * @return an iterator for header names
	 */
	Iterator iterator();

}
