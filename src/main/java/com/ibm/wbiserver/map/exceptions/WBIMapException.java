package com.ibm.wbiserver.map.exceptions;

import com.ibm.wbiserver.map.util.MapUtil;

/**
 * Base of the exceptions a map raises at run time.
 */
public class WBIMapException extends Exception {
	public WBIMapException(String message) {
		super(message);
	}

	public WBIMapException(String message, Throwable cause) {
		super(message, cause);
	}

	/** A message formatted from the map messages under the given key. */
	protected WBIMapException(String key, Object[] params) {
		// The message is resolved when the exception is built; neither the key nor the parameters
		// are kept here.
		super(MapUtil.getString(key, params));
	}
}
