package com.ibm.ws.al.ralclient;

/**
 * Keys of an extension configuration's metadata, as the extension locators read them.
 */
public interface RALClientConstants {
	/** Folders or archives (paths or URLs, separated by the path separator) the extension serves artifacts from. */
	public static final String EXT_LOCATION = "location";
}
