package com.ibm.task.validation;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.util.TraceLog;

import java.io.InputStream;
import java.security.AccessController;
import java.security.PrivilegedAction;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Our own entity resolver for schema validation
 * 
 * Makes sure that only the expected namespace is used to access the tel.xsd.
 */
public class TELValidationEntityResolver 
	implements EntityResolver
{
	public static final String COPYRIGHT
	= "\n\n(C) Copyright Example Vendor 2004, 2006.\n\n";

	/** the namespace we expect to use for human tasks */
	public static final String TEL_NS
	= "http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/";
	
	/** the location of the tel.xsd file */
	public static final String TEL_XSD_LOCATION
	= "com/ibm/task/tel/tel.xsd";
	
	/** the schema XSD */
	public static final String TEL_XSD
	= "tel.xsd";
	
	/**
	 * Here we resolve our own entities
	 */
	public InputSource resolveEntity (String publicId
			                        , String systemId)
	{
		// A null system id cannot be matched, so the parser is left to resolve it with its default
		// handling.
		if (systemId == null)
		{
			return null;
		}
		
		if (TraceLog.isTracing)
		{
		    TraceLog.trace(TraceLogger.TYPE_ENTRY_EXIT, "systemId= "+ systemId);
		}
		
		// Surrounding whitespace is trimmed first so that a padded id still matches the suffix
		// checks below.
		systemId = systemId.trim();
	    InputStream xsd = null; 

	    // A system id ending in the schema file name is redirected to the copy of tel.xsd on this
	    // class's classpath, whatever directory or host precedes it.
	    if (systemId.endsWith(TEL_XSD))
		{
	    	// The classpath read runs as a privileged action, so only this class's own permissions
	    	// are checked, not those of its callers.
	    	xsd = (InputStream) AccessController.doPrivileged
			           (new PrivilegedAction()
			            {
			                public Object run()
			                {
			                     return classLoader.getResourceAsStream(TEL_XSD_LOCATION);
			                }
			            }
			           );
			isWrongNamespaceUsed = false;
		}
		else
			if (systemId.endsWith(TEL_NS))
			{
		    	xsd = (InputStream) AccessController.doPrivileged
		           (new PrivilegedAction()
		            {
		                public Object run()
		                {
		                     return classLoader.getResourceAsStream(TEL_XSD_LOCATION);
		                }
		            }
		           );
				isWrongNamespaceUsed = false;
			}
			else
			{
	    		// The flag records only the most recent call, so a later matching entity resets it
	    		// to false.
	    		isWrongNamespaceUsed = true;
	    		return null; // let the parser resolve other entities itself 
			}

		if (TraceLog.isTracing)
		{
		    TraceLog.trace(TraceLogger.TYPE_DEBUG, "xsd= ", xsd);
		}

		// If the resource is missing, the stream is null and the returned source holds no byte
		// stream.
		InputSource xsdInputSource = new InputSource(xsd);
		
		return xsdInputSource;
	}

	/**
	 * Determine, if a wrong namespace was used to access the tel.xsd.
	 * @return true if the last resolved entity used a wrong namespace
	 */
	public boolean isWrongNamespaceUsed()
	{
		return isWrongNamespaceUsed;
	}

	/**
	 * Whether a wrong namespace was used to access the tel.xsd. 
	 */
	private boolean isWrongNamespaceUsed = true;

	/** 
	 * The ClassLoader for this class.
	 */
	private static final ClassLoader classLoader = TELValidationEntityResolver.class.getClassLoader();
}
