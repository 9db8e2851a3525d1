/*
 * Locates and instantiates an implementation of this abstract service, whose one abstract
 * operation persists the data behind a deployed staff query and returns a query template id.
 * getInstance delegates to init, which tries three sources in turn and returns the first instance
 * it obtains: outside a running Eclipse platform, the first element of a LazyIterator built with
 * the thread's context class loader; inside it, the first configuration element of this bundle's
 * extension point that creates successfully; and finally a fixed implementation class loaded by
 * reflection. Each attempt runs inside AccessController.doPrivileged, and checked failures are
 * reported to FFDC and trace rather than thrown, so init can return null.
 */
package com.ibm.task.spi;

import com.ibm.bpe.api.QTID;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.osgi.BundleActivator;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.LazyIterator;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IContributor;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
* provide access to infrastructure services for runtime staff query support
*/
public abstract class StaffQueryDeploySupport
{
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";
    
    // =========================================================================
    //  property
    // =========================================================================
    
    private final static String EXTENSION_POINT_NAME = "staffquery-deploysupport";
    /**
     * Attribute of each configuration element that names the implementation class; it is traced
     * and then handed to createExecutableExtension.
     */
    private final static String CLASS_ATTRIBUTE = "class";
    
    // =========================================================================
    //  ctor
    // =========================================================================
    
    /**
    * create new instance
    */
    protected StaffQueryDeploySupport()
    {
    }
    
    /**
     * Builds a new lookup result on every call, with nothing cached; the finally block traces exit
     * on every return path, including the early returns inside the loops.
     */
    protected final static StaffQueryDeploySupport init()
    {
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry();
            }

            // Chooses between the class-loader path and the extension-registry path; when the
            // chosen path finds nothing, control still falls through to the reflection fallback
            // below.
            if (!Platform.isRunning())
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Eclipse Platform not running!");
                }

                Iterator<StaffQueryDeploySupport> it = null;

                try
                {
                    // Runs with this code's own permissions, so reading the context class loader
                    // and scanning it are not limited by the permissions of the callers further up
                    // the stack.
                    it = AccessController.doPrivileged(new PrivilegedExceptionAction<Iterator<StaffQueryDeploySupport>>()
                    {
                        public Iterator<StaffQueryDeploySupport> run() throws Exception
                        {
                            ClassLoader cl = Thread.currentThread().getContextClassLoader();
                            return new LazyIterator<StaffQueryDeploySupport>(StaffQueryDeploySupport.class, cl);
                        }
                    });
                }
                catch (PrivilegedActionException xcpt)
                {
                    // A failure to build the iterator is only logged; it stays null and the
                    // reflection fallback is tried.
                    FFDCFilter.processException(xcpt.getCause(), StaffQueryDeploySupport.class.getName() + ".init()", "90", StaffQueryDeploySupport.class);
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt.getCause());
                    }
                }

                // Only the first element is used; any further implementations are ignored.
                if ((it != null) && it.hasNext())
                {
                    return it.next();
                }
            }
            else
            {
                IExtensionRegistry registry = Platform.getExtensionRegistry();
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Look up extension point '" + EXTENSION_POINT_NAME + "'");
                }
                // A missing registry or extension point skips straight to the reflection fallback.
                if (registry != null)
                {
                    // The extension point is looked up in the namespace named by this bundle's
                    // symbolic name, taken from the activator's bundle.
                    IExtensionPoint extensionPoint = registry.getExtensionPoint(BundleActivator.getDefault().getBundle().getSymbolicName(), EXTENSION_POINT_NAME);
                    if (extensionPoint != null)
                    {
                        IExtension[] extensions = extensionPoint.getExtensions();
                        if (TraceLog.isTracing)
                        {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "number of extensions = " + extensions.length);
                        }

                        // Extensions and their elements are tried in registry order, and the first
                        // one that creates successfully is returned at once.
                        for (int i = 0; i < extensions.length; i++)
                        {
                            final IExtension ext = extensions[i];
                            if (TraceLog.isTracing)
                            {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "found extension = '" + ext.getContributor().getName() + "'");
                            }

                            final IConfigurationElement[] configurationElements = ext.getConfigurationElements();

                            // verify that contributing bundle exists in 
                            // context of this bundle's classloader
                            IContributor contributor = ext.getContributor();
                            // These assertions require each contributor to exist and to resolve to
                            // a bundle through Platform.getBundle before any of its elements are
                            // tried.
                            Assert.assertion(contributor != null, "contributor!=null");
                            final Bundle contributorBundle = Platform.getBundle(contributor.getName());
                            Assert.assertion(contributorBundle != null, "contributorBundle!=null");

                            for (int j = 0; j < configurationElements.length; j++)
                            {
                                final IConfigurationElement configurationElement = configurationElements[j];
                                String classAttrib = configurationElement.getAttribute(CLASS_ATTRIBUTE);
                                if (TraceLog.isTracing)
                                {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "class attribute = '" + classAttrib + "'");
                                }

                                StaffQueryDeploySupport svc = null;
                                try
                                {
                                    svc = AccessController.doPrivileged(new PrivilegedExceptionAction<StaffQueryDeploySupport>()
                                    {
                                        public StaffQueryDeploySupport run() throws CoreException
                                        {
                                            // A created object that is not a
                                            // StaffQueryDeploySupport fails this cast with a
                                            // ClassCastException; being unchecked, it passes
                                            // through doPrivileged unwrapped and is not handled by
                                            // the catch below.
                                            return (StaffQueryDeploySupport) configurationElement.createExecutableExtension(CLASS_ATTRIBUTE);
                                        }
                                    });
                                    return svc;
                                }
                                catch (PrivilegedActionException e)
                                {
                                    // A failing element is logged and the loop moves on to the
                                    // next element or extension.
                                    FFDCFilter.processException(e, StaffQueryDeploySupport.class.getName() + ".init()", "137", StaffQueryDeploySupport.class);
                                    if (TraceLog.isTracing)
                                    {
                                        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                                    }
                                    // fallback - try next extended service
                                }
                            }
                        }
                    }
                }
            }

            // fall back to using Class.forName()
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "fallback - use reflection");
            }

            // Reached when no earlier source returned an instance; the class name is fixed and
            // must be visible to the loader that defined this class.
            StaffQueryDeploySupport svc = null;
            try
            {
                svc = AccessController.doPrivileged(new PrivilegedExceptionAction<StaffQueryDeploySupport>()
                {
                    public com.ibm.task.spi.StaffQueryDeploySupport run() throws ClassNotFoundException, IllegalAccessException, InstantiationException
                    {
                        @SuppressWarnings("unchecked")
                        Class<StaffQueryDeploySupport> clazz = (Class<StaffQueryDeploySupport>) Class.forName("com.ibm.task.staff.StaffQueryDeploySupportImpl");
                        if (clazz != null)
                        {
                            // newInstance needs an accessible no-argument constructor; its checked
                            // failures reach the caller wrapped in a PrivilegedActionException.
                            return clazz.newInstance();
                        }
                        return null;
                    }
                });
            }
            catch (PrivilegedActionException e)
            {
                // On failure svc stays null, so init and getInstance return null.
                FFDCFilter.processException(e.getCause(), StaffQueryDeploySupport.class.getName() + ".init()", "167", StaffQueryDeploySupport.class);
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e.getCause());
                }
            }

            return svc;
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    }
    
    // =========================================================================
    //  getter
    // =========================================================================
    
    /**
    * @return StaffQueryDeploySupport
    */
    public synchronized static final StaffQueryDeploySupport getInstance()
    {
        // Synchronized on the class, so concurrent callers run init one after another, and each
        // call repeats the whole lookup.
        return init();
    }
    
    // =========================================================================
    //  public operation
    // =========================================================================
    
    /**
    * persist query data that is referenced by model staff query
    * @param parQuery the deployed staff query
    * @param deployedQueryMap the deployed queries
    * @param deployTimeMode the deployment mode
    * @param ownerId id of the owning deployed object
    * @param invokerId the invoker
    * @return query template OID
    * @throws WorkItemManagerException 
    */
    public abstract QTID installStaffQueryData(com.ibm.bpe.plugins.DeployedStaffQuery parQuery,
                                               HashMap                                deployedQueryMap,
                                               int                                    deployTimeMode,
                                               com.ibm.bpe.api.OID                    ownerId, 
                                               int                                    invokerId) throws com.ibm.bpe.api.WorkItemManagerException;

}
