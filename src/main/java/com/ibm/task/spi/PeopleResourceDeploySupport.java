/*
 * Finds and creates a concrete implementation that installs people queries, people resource
 * parameters and parameter name mappings during deployment, each install returning a Serializable
 * ID. When the Eclipse platform is not running, init takes the first provider that LazyIterator
 * finds through the thread context class loader. When it is running, init takes the first
 * configuration element of this bundle's extension point whose class attribute can be
 * instantiated. If neither path yields an instance, init loads a fixed implementation class by
 * reflection. Each lookup runs inside AccessController.doPrivileged, and checked lookup failures
 * are logged to FFDC and trace rather than thrown, so callers can receive null.
 */
package com.ibm.task.spi;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.osgi.BundleActivator;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.LazyIterator;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Iterator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IContributor;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EObject;
import org.osgi.framework.Bundle;

/**
 * Service provider interface for installing people resources at deployment.
 */
public abstract class PeopleResourceDeploySupport {

    /**
     * Copyright
     */
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010." + //$NON-NLS-1$
                                           "\n\n"; //$NON-NLS-1$

    /**
     * The name of the extension point.
     */
    private static final String EXTENSION_POINT_NAME = "peopleresource-deploysupport";

    /**
     * The class attribute name.
     */
    private static final String CLASS_ATTRIBUTE = "class";
	
    /**
     * Creates a new instance.
     */
    protected PeopleResourceDeploySupport() {};
    
    /**
     * Loads the PeopleResourceDeploySupport extension.
     */
    protected final static PeopleResourceDeploySupport init() {
    	// The entry trace is paired with the exit trace in the finally block, so every return path
    	// closes it, including the early returns inside the loops.
    	if (TraceLog.isTracing) TraceLog.entry();
        
        try
        {
        	// The result of Platform.isRunning chooses the discovery strategy: false means plain
        	// Java class loading, true means the Eclipse extension registry.
        	if (!Platform.isRunning())
	        {
	        	// running outside of OSGi
	        	if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Eclipse Platform not running!");

				Iterator<PeopleResourceDeploySupport> it = null;
	    		try 
	    		{
	    			// The privileged block runs the class-loader lookup with this code's own
	    			// permissions, whatever callers are further down the stack.
	    			it = AccessController.doPrivileged(new PrivilegedExceptionAction<Iterator<PeopleResourceDeploySupport>>() 
	    			{
	    				public Iterator<PeopleResourceDeploySupport> run() throws Exception
	    				{
		    				// The thread context class loader is searched rather than this class's
		    				// own loader, so providers visible to the current application can be
		    				// found.
		    				ClassLoader cl = Thread.currentThread().getContextClassLoader();
		    				return new LazyIterator<PeopleResourceDeploySupport>(PeopleResourceDeploySupport.class, cl);
	    				}
	    			});
	    		}
	    		catch (PrivilegedActionException xcpt) 
	    		{
	    			// A failed lookup leaves it null, and control then drops to the reflection
	    			// fallback below.
	    			FFDCFilter.processException(xcpt.getCause(), PeopleResourceDeploySupport.class.getName() + ".init()", "82", PeopleResourceDeploySupport.class);				
	    			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt.getCause());
	    		}
	    		// An empty iterator also falls through to the reflection fallback instead of
	    		// returning null here.
	    		if (it != null && it.hasNext())
	    		{
					// just use the first instance found
					return it.next();
	    		}
	        }
	        else
	        {
	        	// running inside of OSGi
		        final IExtensionRegistry registry = Platform.getExtensionRegistry();
		        final String METHOD_NAME = "Look up extension point '" + EXTENSION_POINT_NAME + "'";
		
		        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, METHOD_NAME);
		                
		        if (registry != null) 
		        {
		            // The extension point is looked up in the namespace of the bundle returned by
		            // BundleActivator, so contributors must declare their extensions against that
		            // symbolic name.
		            IExtensionPoint extensionPoint = registry.getExtensionPoint(BundleActivator.getDefault().getBundle().getSymbolicName(), EXTENSION_POINT_NAME);
		        	if (extensionPoint != null)
		        	{
		                IExtension[] extensions = extensionPoint.getExtensions();
		                
		                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "number of extensions = " + extensions.length);
		
		                // Extensions and their configuration elements are tried in registry order;
		                // the first element that instantiates wins, and later ones are never
		                // created.
		                for (int i = 0; i < extensions.length; i++) 
		                {
		                    IExtension ext = extensions[i];
		                    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "found extension = '" + ext.getContributor().getName() + "'");
		                    
		                    final IConfigurationElement[] configurationElements = ext.getConfigurationElements();
		                    
		                    final IContributor contributor = ext.getContributor();
		                    Assert.assertion(contributor != null, "contributor!=null");
		                    
		                    Bundle contributorBundle = Platform.getBundle(contributor.getName());
		                    Assert.assertion(contributorBundle != null, "contributorBundle!=null");
		                    
		                    for (int j = 0; j < configurationElements.length; j++) 
		                    {
		                        final IConfigurationElement configurationElement = configurationElements[j];
		                        final String classAttrib = configurationElement.getAttribute(CLASS_ATTRIBUTE);
		                        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, CLASS_ATTRIBUTE + " attribute = '" + classAttrib + "'");
		
		                        try 
		                        {
		                            PeopleResourceDeploySupport svc = AccessController.doPrivileged(new PrivilegedExceptionAction<PeopleResourceDeploySupport>()
									{
		            					public PeopleResourceDeploySupport run() throws CoreException
		            					{
		                        			// createExecutableExtension instantiates the class
		                        			// named in the element's class attribute; a
		                        			// CoreException reaches the caller of doPrivileged
		                        			// wrapped in a PrivilegedActionException.
		                        			return (PeopleResourceDeploySupport) configurationElement.createExecutableExtension(CLASS_ATTRIBUTE);
		            					}
									});
		                            // just use the first instance found
		                            return svc;
		                        }
		                        catch (PrivilegedActionException e) 
		                        {
		                        	// A failing element is recorded and skipped, so later elements
		                        	// and extensions still get a chance.
		                        	FFDCFilter.processException(e, PeopleResourceDeploySupport.class.getName() + ".init()", "137", PeopleResourceDeploySupport.class);				
		                        	if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
		                        }
		                    }
		                }
		            }
		        }
	        }
        	
            // This point is reached when neither discovery path returned, including when the
            // registry or the extension point is null.
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "fallback - use reflection");

            PeopleResourceDeploySupport svc = null;
    		try 
    		{
    			svc = AccessController.doPrivileged(new PrivilegedExceptionAction<PeopleResourceDeploySupport>()
				{
					public PeopleResourceDeploySupport run() throws ClassNotFoundException, IllegalAccessException, InstantiationException
					{
			            // The one-argument Class.forName resolves the fixed name through the class
			            // loader that defines this code, so the implementation must be visible
			            // there.
			            Class<PeopleResourceDeploySupport> clazz = (Class<PeopleResourceDeploySupport>) Class.forName("com.ibm.task.people.PeopleResourceDeploySupportImpl");
			            if (clazz != null)
			            {
			        		// newInstance needs an accessible no-argument constructor;
			        		// ClassNotFoundException, IllegalAccessException or
			        		// InstantiationException arrive wrapped in the catch below.
			        		return clazz.newInstance();
			            }
						return null;
					}
				});
    		}
            catch (PrivilegedActionException e) 
            {
            	// Here only the cause is reported and null is returned, so getInstance yields null
            	// when no implementation is available.
            	FFDCFilter.processException(e.getCause(), PeopleResourceDeploySupport.class.getName() + ".init()", "164", PeopleResourceDeploySupport.class);				
            	if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e.getCause());
            	return null;
            }
            return svc;
        }
        finally
        {
        	if (TraceLog.isTracing) TraceLog.exit();
        }
    }
    
    /**
     * Gets an instance of this class; a new one is loaded on every call.
     * 
     * @return an instance of this class.
     */
    public final static synchronized PeopleResourceDeploySupport getInstance()
    {
        // Nothing is cached, so each call repeats the whole discovery and creates a new instance;
        // synchronized keeps concurrent calls from running discovery at the same time.
        return init();
    }
    
	/**
	 * Installs a people query to the database and returns the ID 
	 * for assignment to the task.
	 * 
	 * @param pqt
	 * @return ID
	 */
	public abstract Serializable installPeopleQuery(EObject pqt);
	
	/**
	 * Installs people resource parameters to the database and returns the resulting
	 * PRRT structure ID for assignment to the task.
	 * 
	 * @param prrt
	 * @return ID
	 */
    public abstract Serializable installPeopleResourceParameters(final EObject prrt);

	/**
	 * Installs a people resource parameter name mapping to the database and returns the ID 
	 * for assignment to task instances.
	 * 
	 * @param prpnm
	 * @return ID
	 */
	public abstract Serializable installPeopleResourceParameterNameMapping(EObject prpnm);
	
}
