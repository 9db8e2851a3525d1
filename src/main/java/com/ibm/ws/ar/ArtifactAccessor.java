/*
 * Sets up EMF resource sets so that artifact-protocol URIs and .xsd or .wsdl files go through the
 * artifact resource factory, URI resolver and URI converter. It also loads schemas and WSDL
 * definitions from such sets, and serializes a resource to a file, a stream or standard out.
 * createResourceSet runs register on a fresh ResourceSetImpl, and loadXSD and loadWSDL take the
 * first matching root object from the loaded resource. dumpXML opens the target file inside a
 * privileged action and hands the stream to dump, which saves into a memory buffer before copying
 * it out; dumpXML then closes the stream and may delete the file.
 */
package com.ibm.ws.ar;

import com.ibm.etools.wsdl.Definition;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.ar.ARConstants;
import com.ibm.wsspi.ar.ArtifactResouceFactoryImpl;
import com.ibm.wsspi.ar.ArtifactURIConverter;
import com.ibm.wsspi.ar.ArtifactURIResolver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.xsd.XSDSchema;

public class ArtifactAccessor implements ARConstants {
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2005, 2006.";

    private static final String CLASS = ArtifactAccessor.class.getName();
    private static final Logger logger = Logger.getLogger("ArtifactLoader", "com.ibm.wsspi.al.ArtifactLoaderImplPIIMessages");

    /**
     * Every member is static, and the private constructor keeps the class from being instantiated.
     */
    private ArtifactAccessor( ) {}

    /**
     * Registers the Artifact Loader ResourceFactory and URIResolver.
     */
    public static void register (ResourceSet resourceSet) {
    	// One shared factory instance serves the protocol map and both extension maps, so an
    	// artifact URI and a plain path such as orders.wsdl reach the same factory. The URI
    	// converter set at the end replaces whatever converter the set had before.
    	ArtifactResouceFactoryImpl factory = ArtifactResouceFactoryImpl.INSTANCE;
    	Resource.Factory.Registry resourceFactoryRegistry = resourceSet.getResourceFactoryRegistry();
				
		// Register the resource factory for the artifact protocol.
		//
		resourceFactoryRegistry
			.getProtocolToFactoryMap()
				.put(ArtifactURI.PROTOCOL, factory);
				
		// Register the resource factory for the xsd and wsdl file extensions.
		//
		resourceFactoryRegistry
		.getExtensionToFactoryMap()
			.put("xsd", factory);
		resourceFactoryRegistry
		.getExtensionToFactoryMap()
			.put("wsdl", factory);
		
        // Register the artifact URI resolver adapter factory.
        //
        resourceSet.getAdapterFactories().add(ArtifactURIResolver.getFactory());
        	        
        // Set the artifact URI converter.
        //
        resourceSet.setURIConverter(ArtifactURIConverter.INSTANCE);
    }
    

    /**
     * Sets built here already carry the protocol and extension mappings, so a getResource call on
     * an artifact URI in loadXSD or loadWSDL goes to the artifact factory.
     */
    public static ResourceSet createResourceSet () {
        ResourceSet resourceSet = new ResourceSetImpl();
        register(resourceSet);
        return resourceSet;
    }
    /**
     * Carries both the File and its open stream out of the privileged action, because run() can
     * return only one object; fileOut stays null when an existing file could not be deleted.
     */
    private static class FilePackage
    {
      File onDisk;
      FileOutputStream fileOut;

      FilePackage(File onDisk, FileOutputStream fileOut)
      {
        this.onDisk = onDisk;
        this.fileOut = fileOut;
      }      
    }

    /**
     * An IOException raised while opening the file inside the privileged block reaches the caller
     * wrapped in PrivilegedActionException; the two-argument overload catches it and prints
     * instead.
     */
    public static void dumpXML (final Resource resource, final String filename, boolean delete)
      throws PrivilegedActionException 
    {
      if (logger.isLoggable(Level.ALL)) { logger.entering(CLASS, "dumpXML(Resource,String,boolean,boolean)",new Object[] {resource,filename,Boolean.valueOf(delete)}); }
      
	  FilePackage fp = ((FilePackage) AccessController.doPrivileged(
          new PrivilegedExceptionAction() {            
              public Object run() throws IOException                
              {
                File sysOut = new File(filename);   
                FilePackage fp = new FilePackage(sysOut,null);            	
                
                // An existing file is opened only after it has been deleted. If that delete fails,
                // fileOut stays null, and dump treats a null stream as a request for standard out.
                if( !sysOut.exists() || 
                    (sysOut.exists() && sysOut.delete()) )
                {   	
                  fp.fileOut = new FileOutputStream(sysOut);        	        		  
                }
                return fp; 
              }
            }));

    
        // The stream is closed even when dump throws WrappedException, and a failure to close is
        // ignored so it cannot hide that exception.
        try {
          dump(resource, fp.fileOut);
        }
        finally {
          if (fp.fileOut != null) {
            try {
              fp.fileOut.close();
            }
            catch (IOException ioe) {
            }
          }
        }
       
        // The delete runs in its own privileged block after the stream is closed, so with delete
        // true the file exists only for the length of this call.
        final File fResult = fp.onDisk;
	    if(delete) {
          AccessController.doPrivileged(
            new PrivilegedAction() 
            {
	          public Object run()
	          {
	              if( null != fResult)
	                fResult.delete();                
  		        return null;
	          }
            }
            );
        }
        if (logger.isLoggable(Level.ALL)) { logger.exiting(CLASS, "dumpXML(Resource,String,boolean,boolean)"); }
    }
    
    
    /**
     * Keeps the written file (delete false); if the file cannot be opened, the resource goes to
     * standard out instead, so this overload declares no checked exception.
     */
    public static void dumpXML (Resource resource, String filename) {
        if (logger.isLoggable(Level.ALL)) { logger.entering(CLASS, "dumpXML(Resource,String)",new Object[] {resource,filename}); }
        try {
		    dumpXML(resource, filename, false);
        }
        catch (PrivilegedActionException pe){
          dump(resource);
        }
		if (logger.isLoggable(Level.ALL)) { logger.exiting(CLASS, "dumpXML(Resource,String)"); }
    }
    
    public static void dump (Resource resource) {
        dump(resource, System.out);
    }
    
    public static void dump (Resource resource, OutputStream out) {
        if (logger.isLoggable(Level.ALL)) { logger.entering(CLASS, "dump(Resource)",new Object[] {resource,out}); }

        /*
         * Determine whether or not caller specified an output stream or wants us to print to standard
         * out.  If no output stream is specified then print to standard out.  
         */
        boolean printToStandardOut = ((null == out) || (System.out == out));

        // Saving into a buffer first means nothing reaches the target unless the whole save
        // succeeds, and the same text also goes to the FINE log; 8192 is only the starting
        // capacity and grows as needed.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(8192);
        PrintWriter writer = new PrintWriter(bos);
        try {
            resource.save(bos, null);
            writer.flush();
            logger.logp(Level.FINE, CLASS, "dump(Resource)", bos.toString());
            if (printToStandardOut) {
                    System.out.println(bos.toString());
            }
            else {
                // The caller's stream is written to but not closed here; dumpXML closes its own
                // file stream.
                bos.writeTo(out);  
            }
        }
        catch (IOException ioe) {
            // The IOException from save is rethrown unchecked as EMF's WrappedException after the
            // FFDC record.
            FFDCFilter.processException(ioe, "com.ibm.wsspi.ar.ArtifactAccessor.dump", "183");
            throw new WrappedException(ioe);
        }
        finally {
            if (writer != null) writer.close();
            if (logger.isLoggable(Level.ALL)) { logger.exiting(CLASS, "dump(Resource)"); }
        }
    }

    /**
     * Loads the resource on demand (second argument true) and returns the first root that is an
     * XSDSchema, or null when no root is one.
     */
    public static XSDSchema loadXSD (ResourceSet resourceSet, String uri) throws IOException {
        Resource resource = resourceSet.getResource(URI.createURI(uri), true);
        for (Iterator iter = resource.getContents().iterator(); iter.hasNext(); ) {
            Object object = iter.next();
            if (!(object instanceof XSDSchema)) continue;
            return (XSDSchema)object;
        }
        return null;
    }
    
    /**
     * Same pattern as loadXSD, but returns the first WSDL Definition root, or null.
     */
    public static Definition loadWSDL (ResourceSet resourceSet, String uri) throws IOException {
        Resource resource = resourceSet.getResource(URI.createURI(uri), true);
        for (Iterator iter = resource.getContents().iterator(); iter.hasNext(); ) {
            Object object = iter.next();
            if (!(object instanceof Definition)) continue;
            return (Definition)object;
        }
        return null;
    }
    
}
