/*
 * Supplies subclasses with a static lookup that returns one implementation of a service type. init
 * picks its source by whether the Eclipse platform is running. Outside the platform it takes the
 * first element of a LazyIterator built from the thread's context class loader. Inside the
 * platform it walks the named extension point of this plug-in and instantiates the first
 * configuration element that loads. Failures are reported through FFDC and tracing rather than
 * thrown, so callers must handle a null result.
 */
package com.ibm.bpe.spi;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.osgi.BundleActivator;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.LazyIterator;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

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
import org.osgi.framework.Bundle;

public abstract class AbstractBpmnFactory
{ 
  /** Copyright */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2010.\n\n"; //$NON-NLS-1$
  
  /**
   * Key passed to createExecutableExtension: each configuration element must name its
   * implementation class under this attribute.
   */
  private static final String CLASS_ATTRIBUTE = "class"; //$NON-NLS-1$
  
  /**
   * Creates the first available implementation of the given type, either via the
   * service loader (platform not running) or via the given extension point.
   */  
  protected static final <T> T init(final Class<T> clazz, final String extensionPointName)
  {    
    // The try exists so the finally block writes the trace exit on every return path.
    try
    {    
      // trace
      if (TraceLog.isTracing) { TraceLog.entry(); }
      
      if (!Platform.isRunning()) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Eclipse Platform not running!"); //$NON-NLS-1$
        }
        
        Iterator<T> it = null;
        
        try {          
          // Building the iterator inside doPrivileged makes reading the context class loader and
          // constructing the iterator run with this class's own permissions rather than those of
          // every caller on the stack.
          it = AccessController.doPrivileged(new PrivilegedExceptionAction<Iterator<T>>() {
            public Iterator<T> run() throws Exception
            {
              ClassLoader cl = Thread.currentThread().getContextClassLoader();
              return new LazyIterator<T>(clazz, cl);
            }
          });
        } catch (final PrivilegedActionException xcpt) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt.getCause());
          }
          // The wrapped cause is reported, not the PrivilegedActionException itself; it stays
          // null, so the method returns null below.
          FFDCFilter.processException(xcpt.getCause(), AbstractBpmnFactory.class.getName(), 
            "1", AbstractBpmnFactory.class); //$NON-NLS-1$
        }        
      
        // Only the first element is used; an empty iterator or a failed privileged action gives
        // null.
        if (it != null && it.hasNext()) {
           return it.next();
        }

        return null;
      }
      
      IExtensionRegistry registry = Platform.getExtensionRegistry();
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Look up extension point '" + //$NON-NLS-1$
          extensionPointName + "'"); //$NON-NLS-1$      
      }
      if (registry != null) {
        // The extension point is qualified by this plug-in's own symbolic name, so a same-named
        // point declared by another bundle is not consulted.
        IExtensionPoint extensionPoint = registry.getExtensionPoint(
          BundleActivator.getDefault().getBundle().getSymbolicName(),
          extensionPointName);
        if (extensionPoint != null) {
          IExtension[] extensions = extensionPoint.getExtensions();
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "number of extensions = " + //$NON-NLS-1$
              extensions.length); 
          }
          for (int i = 0; i < extensions.length; i++) {
            IExtension ext = extensions[i];
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "found extension = '" + //$NON-NLS-1$
                ext.getContributor().getName() + "'"); //$NON-NLS-1$      
            }
            IConfigurationElement[] configurationElements = ext.getConfigurationElements();

            IContributor contributor = ext.getContributor();
            Assert.assertion(contributor != null, "contributor != null"); //$NON-NLS-1$
            // look up the contributor's bundle by its name
            Bundle contributorBundle = Platform.getBundle(contributor.getName());
            Assert.assertion(contributorBundle != null, "contributorBundle != null");
	  
            for (int j = 0; j < configurationElements.length; j++) {
              IConfigurationElement configurationElement = configurationElements[j]; 
              String classAttrib = configurationElement.getAttribute(CLASS_ATTRIBUTE);
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "class attribute = '" + //$NON-NLS-1$
                  classAttrib + "'");          
              } 
              
              try { 
                // Returns at the first element that instantiates, so with several contributions
                // the one listed first by the registry wins.
                return (T)configurationElement.createExecutableExtension(CLASS_ATTRIBUTE);
              } catch (final CoreException xcpt) {
                // A CoreException from one element is reported and the loop continues with the
                // next element or extension instead of ending the lookup.
                FFDCFilter.processException(xcpt, AbstractBpmnFactory.class.getName(), 
                    "2", AbstractBpmnFactory.class); //$NON-NLS-1$   
                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);      
                }
              }              
            }
          }          
        }     
      } 
      
      // Reached when the registry or extension point is missing or no element could be
      // instantiated.
      return null;
      
    } finally {
      // trace
      if (TraceLog.isTracing) { TraceLog.exit(); }
    }   
  }
  
}
