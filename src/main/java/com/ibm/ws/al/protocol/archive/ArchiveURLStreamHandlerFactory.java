/*
 * Supplies URL stream handlers for the archive protocol and for no other.
 */
package com.ibm.ws.al.protocol.archive;

import com.ibm.ws.ar.util.ARImplConstants;

import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ArchiveURLStreamHandlerFactory implements URLStreamHandlerFactory, ARImplConstants{
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2005, 2006.";
	public static final String CLASS = ArchiveURLStreamHandlerFactory.class.getName();
	
	protected static Logger l = Logger.getLogger("ArtifactLoader", "com.ibm.wsspi.al.ArtifactLoaderImplPIIMessages");
	
	public ArchiveURLStreamHandlerFactory() {
		super();
	}
	
	public URLStreamHandler createURLStreamHandler(String protocol) {
    	if (l.isLoggable(Level.FINER))
    		l.entering(CLASS, "createURLStreamHandler(String)", protocol);

    	URLStreamHandler urlStreamHandler = null;
		
		// The name is matched ignoring case, so "ARCHIVE" also gets a handler. Any other protocol
		// yields null, which leaves the JVM to use its default handlers. Each call builds a new
		// handler, but all cache state is static and shared.
		if (protocol.equalsIgnoreCase("archive")){
			urlStreamHandler = new ArchiveURLStreamHandler();
		}
    	if (l.isLoggable(Level.FINER))
    		l.exiting(CLASS, "createURLStreamHandler(String)", urlStreamHandler);
		
		return urlStreamHandler;
	}
}
