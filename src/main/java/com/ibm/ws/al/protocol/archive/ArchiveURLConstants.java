/*
 * Parts of the archive URL syntax: the path prefix, the nested-entry separator and the protocol
 * name.
 */
package com.ibm.ws.al.protocol.archive;

public interface ArchiveURLConstants {
	public static final String PROTOCOL_PREFIX = "/";
	public static final String ARCHIVE_URL_DELIMITER = "!";
	public static final String ARCHIVE_PROTOCOL = "archive";
}
