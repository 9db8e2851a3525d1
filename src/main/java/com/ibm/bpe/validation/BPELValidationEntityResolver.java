package com.ibm.bpe.validation;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.plugins.CustomActivityValidationPlugin;
import com.ibm.bpe.plugins.PluginFactory;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.ValidationEntityResolver;

import java.io.InputStream;

import org.xml.sax.InputSource;

/**
 * This class implements an EntityResolver. It replaces locations of XML Schema fragments
 * with a location usable to find the particular XML Schema file. If the parent resolver
 * cannot resolve the entity, the schema is loaded by convention from the systemId path,
 * and a custom activity validation plugin is consulted.
 */
public class BPELValidationEntityResolver extends ValidationEntityResolver {

    // Copyright notice
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2010.\n\n";
    
    public BPELValidationEntityResolver() {
    	// -1 is passed as the BPEL version when none is given.
    	super(ValidationEntityResolver.KIND_NO_BPEL);
    }

    public BPELValidationEntityResolver(int bpelVersion) {
    	super(bpelVersion);
    }

    /**
     * Resolves the given publicId and systemId. If the parent resolver does not find the
     * XSD, this implementation tries to load it by convention: the filename of the xsd file
     * is the last entry of the systemId path, and the corresponding directory is the
     * second-last entry.
     *
     * @param publicId  the public id of the XSD document
     * @param systemId  the system URL as defined by the schemaLocation of the XSD document.
     * @return the InputSource of the corresponding XSD, or null if it cannot be found
     * @see org.xml.sax.EntityResolver#resolveEntity(String, String)
     */
    @Override
    public InputSource resolveEntity(String publicId, String systemId) {

        InputSource retval = super.resolveEntity(publicId, systemId);

        if ( retval == null ) {
            // No result of resolving the XSD location so far.
            // Try to load the file from default location using convention

            InputStream is = null;
            Object activityValidationPlugin = null;

            // Normalize the URI
            String schemaURI = systemId.trim();
            // Resets the flag on every fallback attempt; it ends true only when no stream could be
            // loaded.
            _isWrongSchemaLocationUsed = false;

            // First get the directory and filename from the schemaLocation
            int i2 = schemaURI.lastIndexOf('/');
            // Needs a slash that is neither first nor last, so there is a non-empty filename; for
            // a/b/c.xsd, i2 = 3.
            if ( ( i2 > 0 ) && ( i2 != (schemaURI.length() - 1)) ) {
                // Looks for the slash before i2; for a/b/c.xsd this gives i1 = 1, so uri = a,
                // dirName = b and filename = c.xsd.
                int i1 = schemaURI.lastIndexOf('/', ( i2 - 1 ));
                if ( i1 > 0 ) {
                    // ok, this is possible. we have at least two entries
                    String filename = schemaURI.substring( ( i2+1 ), schemaURI.length() );
                    String dirName = schemaURI.substring( (i1 + 1), i2 );
                    String uri = schemaURI.substring(0, i1);
                    is = loadAndCacheSchemaFile(dirName, filename);
                    // call corresponding hook
                    activityValidationPlugin = getCustomActivityValidationPlugin( uri, dirName );
                    // The instanceof check also excludes null, which the factory returns after a
                    // ProcessException.
                    if (activityValidationPlugin instanceof CustomActivityValidationPlugin) {
	                    ((CustomActivityValidationPlugin)activityValidationPlugin).initializeEMFModel();
	                    // let the plugin resolve the file if it could not be loaded
	                    if ( is == null ) {
	                    	is = ((CustomActivityValidationPlugin)activityValidationPlugin).resolveEntity( publicId, filename );
	                    } // end if file loaded
                    }
                } // end if at least two entries in path present
            }
            // Also reached when the path has too few entries, so that case is flagged as a wrong
            // location too.
            if ( is == null ) {
                _isWrongSchemaLocationUsed = true;
                // Schema could not be found
                return retval;
            } else {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "xsd= " + is);
                }
                retval = new InputSource(is);
            }
        }

        return retval;
    } // end of resolve entity


    /**
     * Synchronized because the shared factory is created lazily on first use.
     */
    private static synchronized Object getCustomActivityValidationPlugin( String path, String dirName) {
    	Object retval = null;
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry( path, dirName );
            }
    		try {
    			if (factory == null) {
    				factory = PluginFactory.newInstance();
    			}
   	    		retval = factory.newCustomActivityValidationPlugin( path , dirName );
    		}
    		catch (ProcessException pEx) {
                // The exception is recorded and swallowed, and the method returns null.
                FFDCFilter.processException(
                		pEx,
                		BPELValidationEntityResolver.class.getName(),
                        "1", new Object[] {path, dirName});
 
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, pEx);
                }
    		}
        }
        finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(retval);
            }
        }
        return retval;
    }

    private static PluginFactory factory = null;
} // end of class
