package com.ibm.bpe.util;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;

/**
 * This class supports loading a model file from a resource
 */

public abstract class IResourceHelper
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2009.\n\n";

  private static final String BUNDLE_NAME = "com.ibm.bpc.common";

  private static final String EXTENSION_POINT_NAME = "resource-helper";

  private static final String EXTENSION_ATTRIBUTE = "extension";

  private static final String CLASS_ATTRIBUTE = "class";

  /**
   * Constructor for resource helper implementations.
   */
  protected IResourceHelper()
  {
  }

  /**
   * Create a new instance of a resource helper from the plugin extension
   * with extension point "resource-helper" 
   * @param fileExtension 
   * @return a resource helper matching the file extension provided.
   */
  public static IResourceHelper newInstance(final String fileExtension)
  {
    IResourceHelper rc = null;
    try
    {
      if (TraceLog.isTracing)
        TraceLog.entry(fileExtension);

      final IExtensionRegistry registry = Platform.getExtensionRegistry();

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Look up extension point '" + EXTENSION_POINT_NAME + "'");

      if (registry != null)
      {
        final IExtensionPoint extensionPoint = registry.getExtensionPoint(BUNDLE_NAME, EXTENSION_POINT_NAME);

        if (extensionPoint != null)
        {
          final IExtension[] extensions = extensionPoint.getExtensions();

          for (int i = 0; i < extensions.length; i++)
          {
            final IExtension ext = extensions[i];
            final IConfigurationElement[] configurationElements = ext.getConfigurationElements();

            for (int j = 0; j < configurationElements.length; j++)
            {
              final IConfigurationElement configurationElement = configurationElements[j];
              final String extensionAttrib = configurationElement.getAttribute(EXTENSION_ATTRIBUTE); 
              final String classAttrib = configurationElement.getAttribute(CLASS_ATTRIBUTE);

              // Only configuration elements whose extension attribute equals the requested file
              // extension are used; a null extension never matches.
              if (fileExtension != null && fileExtension.equals(extensionAttrib))
              {
                if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                 "extension = '" + extensionAttrib + "', class name = '" + classAttrib +
                                 "'");

                try
                {
                  // Every matching element is instantiated and the last one that succeeds wins; a
                  // failing one is only traced.
                  rc = (IResourceHelper)AccessController.doPrivileged(new PrivilegedExceptionAction()
                                                                 {
                                                                   public Object run() throws CoreException
                                                                   {
                                                                     return (IResourceHelper)configurationElement.createExecutableExtension(CLASS_ATTRIBUTE);
                                                                   }
                                                                 }
                                                                );
                }
                catch (PrivilegedActionException xcpt)
                {
                  if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt.getException());
                }
              }
            }
          }
        }
      }

      // Fall back to the built-in map of file extensions.
      if (rc == null)
      {
        try
        {
          // The built-in map is consulted only when no plug-in extension supplied a helper, for
          // example when no extension registry exists outside the platform.
          rc = (IResourceHelper)AccessController.doPrivileged(new PrivilegedExceptionAction()
                                                         {
                                                           public Object run() throws ClassNotFoundException, 
                                                                                      InstantiationException, 
                                                                                      IllegalAccessException 
                                                           {
                                                             
                                                             IResourceHelper object = null;
                                                             
                                                             // Classes are loaded through the thread context
                                                             // class loader, so the helper class must be visible
                                                             // to that loader.
                                                             ClassLoader cl = Thread.currentThread().getContextClassLoader();
                                                             
                                                             if (extensionMap.containsKey(fileExtension))
                                                             {
                                                               Class clazz = cl.loadClass(extensionMap.get(fileExtension));
                                                               
                                                               object = (IResourceHelper)clazz.newInstance();
                                                             }
                                                             
                                                             return object;
                                                           }
                                                         }
                                );
        }
        catch (PrivilegedActionException xcpt)
        {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt.getException());
        }
      }

      // Fails when neither the extension registry nor the built-in map yields a helper for the
      // file extension.
      Assert.postcondition(rc != null, "No implementation found for file extension '" + fileExtension + "'");

      return rc;
    }
    finally
    {
      if (TraceLog.isTracing)  
        TraceLog.exit(rc);
    }
  }

  /**
   * Get a resource given a resourceSet and an URI.
   * @param resourceSet The resource set that contains this resource
   * @param uri URI of the model to be loaded.
   * @return the resource if one is defined at the given URI otherwise null.<p>
  **/
  public Resource getResource(final ResourceSet resourceSet, final URI uri)
  {
    return getResource(resourceSet, uri, null, null);
  }

  /**
   * Get a resource given a resourceSet and an URI, using the supplied
   * entity resolver and error handler.
   * @param resourceSet The resource set that contains this resource
   * @param uri URI of the model to be loaded.
   * @return the resource
  **/
  public abstract Resource getResource(final ResourceSet resourceSet, final URI uri, 
      EntityResolver entityResolver, ErrorHandler errorHandler);
  
  /**
   * Customization of ResourceSet construction, factories added etc
   */
  protected abstract ResourceSet init(final ResourceSet rs, final EntityResolver entityResolver, ErrorHandler errorHandler);
  
  /**
   * Create a resource set that uses the supplied URI converter and is
   * initialized by this resource helper.
   * @param uriConverter 
   * @return a resource set
  **/
  public ResourceSet createResourceSet(final URIConverter uriConverter, final EntityResolver entityResolver, ErrorHandler errorHandler)
  {
    final ResourceSet resourceSet = new ResourceSetImpl();
    
    resourceSet.setURIConverter(uriConverter);
    
    // The converter is set before init runs, so initialization can rely on it; the value init
    // returns is not used.
    init(resourceSet, entityResolver, errorHandler);
    
    return resourceSet;
  }

  /**
   * a map of file extensions to class names
   */
  private final static Map<String, String> extensionMap = new HashMap<String, String>();
  static
  {
    // Both "tel" and "itel" map to the same helper class.
    extensionMap.put("bpel", "com.ibm.bpe.util.EMFUtilities");
    extensionMap.put("migplan", "com.ibm.bpe.util.MigrationResourceHelperImpl");
    extensionMap.put("tel", "com.ibm.task.util.EMFUtilities");
    extensionMap.put("itel", "com.ibm.task.util.EMFUtilities");
  }

}
