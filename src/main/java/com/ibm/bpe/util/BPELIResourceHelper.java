package com.ibm.bpe.util;

import com.ibm.bpe.plugins.DeploymentDuplicateDisplayIdException;
import com.ibm.bpe.plugins.DeploymentUnsupportedDisplayIdFormatException;
import com.ibm.bpe.plugins.DeploymentUnsupportedDisplayIdPrefixException;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;

/**
 * BPEL specific implementation of IResourceHelper
 *
 */
public abstract class BPELIResourceHelper extends IResourceHelper {
    /**
     * Copyright header
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2011.\n\n";
        
    /**
     * Loads the resource with no EntityResolver and no ErrorHandler.
     */
    public Resource getResource(ResourceSet rs, URI uri, boolean generateIds) throws DeploymentDuplicateDisplayIdException, DeploymentUnsupportedDisplayIdPrefixException, 
                                                                                    	DeploymentUnsupportedDisplayIdFormatException {
        return ( getResource(rs, uri, generateIds, null, null) );
    }
    
    /*
     * Loads the resource without generating ids; deployment exceptions are only traced.
     */
    @Override
    public Resource getResource(ResourceSet rs, URI uri, EntityResolver resolver, ErrorHandler handler) {
    	// Returns null when loading fails with one of the display-id deployment exceptions.
    	Resource r = null;
        try {
        	// With generateIds false, the display-id exceptions are not expected, so they are only
        	// traced.
        	r = getResource(rs, uri, false, resolver, handler);
        } catch (DeploymentDuplicateDisplayIdException xcpt) {
        	if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "unexpected xcp " + xcpt);
        } catch (DeploymentUnsupportedDisplayIdPrefixException xcpt) {
        	if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "unexpected xcp " + xcpt);
        } catch (DeploymentUnsupportedDisplayIdFormatException xcpt) {
        	if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "unexpected xcp " + xcpt);
        }
        
        return ( r );
    }
    
    /**
     * Get a BPEL specific Resource instance
     * @param rs ResourceSet
     * @param uri URI
     * @param generateIds Flag if id's are to be registered at the resource
     * @param resolver EntityResolver
     * @param handler ErrorHandler
     * @return Resource
     * @throws DeploymentDuplicateDisplayIdException
     * @throws DeploymentUnsupportedDisplayIdPrefixException
     * @throws DeploymentUnsupportedDisplayIdFormatException  
     */
    public abstract Resource getResource(ResourceSet rs, URI uri, boolean generateIds, EntityResolver resolver, ErrorHandler handler) throws DeploymentDuplicateDisplayIdException, DeploymentUnsupportedDisplayIdPrefixException, 
    																							DeploymentUnsupportedDisplayIdFormatException;
    
    
    /**
     * Monitor models are stored with a _bpel suffix appended to the
     * last segment, so .mon files need a special purpose
     * getResource(...) implementation.
     * @param resourceSet ResourceSet
     * @param uri URI
     * @return Resource
     */
    public Resource getMonitorResource(ResourceSet resourceSet, URI uri) {
      // Example: for a.bpel, the extension is removed, giving a, which becomes a_bpel.mon in the
      // same folder.
      URI monURI = uri.trimFileExtension();
      String lastSegment = monURI.lastSegment();      // e.g. ProcessManagement
      monURI = monURI.trimSegments(1);                // e.g. /BPCtestSharedProject/MonitorModel
      monURI = monURI.appendSegment(lastSegment+"_bpel"); // e.g. /BPCtestSharedProject/MonitorModel/ProcessManagement_bpel
      monURI = monURI.appendFileExtension("mon");         // e.g. /BPCtestSharedProject/MonitorModel/ProcessManagement_bpel.mon
      
      // The second argument, true, loads the resource on demand if the set does not hold it yet.
      return resourceSet.getResource(monURI, true);
    }
}
