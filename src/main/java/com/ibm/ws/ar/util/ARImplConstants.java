package com.ibm.ws.ar.util;

/**
 * Constants shared by the artifact resolver's implementation classes.
 */
public interface ARImplConstants {
	/** The logger and message bundle of the artifact loader and resolver. */
	public static final String LOGGER_NAME = "ArtifactLoader";
	/**
	 * Must equal the bundle ALConfigImpl names, because Logger.getLogger rejects a second bundle
	 * name for the same logger.
	 */
	public static final String MESSAGE_BUNDLE = "com.ibm.wsspi.al.ArtifactLoaderImplPIIMessages";
}
