package com.ibm.bpe.query.util;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.io.InputStream;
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
 * A helper class for loading a query table resource. It's the abstract
 * class of the resource wrapper object. It might be used for API access
 * or other implementations.
 * 
 */
public abstract class IResourceHelper {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";

  /**  Constant for file extensions. */
  public static final String QTD = "qtd"; //$NON-NLS-1$
  
  /** the scheme name for DB objects */
  public static final String DB_SCHEME = "db:/"; //$NON-NLS-1$
  /** the scheme name for files */
  public static final String FILE_SCHEME = "file:/"; //$NON-NLS-1$

  
  /**
   * The file extension for query table files.
   */
  public static final String FILE_EXTENSION = ".qtd"; //$NON-NLS-1$


  /** Name of the plugin bundle. */
  private static final String BUNDLE_NAME = "com.ibm.bpc.query.common"; //$NON-NLS-1$

  /** Name of the extension point for resource helpers. */
  private static final String EXTENSION_POINT_NAME = "resource-helper"; //$NON-NLS-1$

  /** Name of the extension attribute */
  private static final String EXTENSION_ATTRIBUTE = "extension"; //$NON-NLS-1$

  /** Name of the class attribute */
  private static final String CLASS_ATTRIBUTE = "class"; //$NON-NLS-1$

  /** Extension map for known extension implementations */
  private static final Map<String, String> EXTENSION_MAP;
  static {
    // Used only as a fallback when the extension registry yields no helper for an extension.
    EXTENSION_MAP = new HashMap<String, String>();
    // add the known extensions
    EXTENSION_MAP.put(QTD, "com.ibm.bpe.query.util.EMFUtilities"); //$NON-NLS-1$
  }

  protected IResourceHelper ()  {
    super();
  }
  
  /**
   * Return an implementation of IResourceHelper for the given file extension.  
   * 
   * @param fileExtension A file extension.
   * @return An implementation of IResourceHelper for the given file extension.
   */
  public static IResourceHelper newInstance (final String fileExtension) {
    IResourceHelper helper = null;
   
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(fileExtension);
      }

      // The registry is null outside a running platform, in which case only the built-in map is
      // consulted.
      IExtensionRegistry registry = Platform.getExtensionRegistry();
     
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Look up extension point 'resource-helper'");
      }
     
      if (registry != null) {
        IExtensionPoint extensionPoint = registry.getExtensionPoint(BUNDLE_NAME, EXTENSION_POINT_NAME);
       
        if (extensionPoint != null) {
          IExtension[] extensions = extensionPoint.getExtensions();

          for (int i = 0; i < extensions.length; i++) {
            IExtension ext = extensions[i];
            IConfigurationElement[] configurationElements = ext.getConfigurationElements();

            for (int j = 0; j < configurationElements.length; j++) {
              final IConfigurationElement configurationElement = configurationElements[j];
              String extensionAttrib = configurationElement.getAttribute(EXTENSION_ATTRIBUTE);
              String classAttrib = configurationElement.getAttribute(CLASS_ATTRIBUTE);

              // Matching configuration elements are all instantiated in turn, so when several
              // match, the last one created wins.
              if (fileExtension != null && fileExtension.equals(extensionAttrib)) {
                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "extension = '" + extensionAttrib + "', class name = '" + classAttrib + "'");
                }

                try {
                  helper = AccessController.doPrivileged(new PrivilegedExceptionAction<IResourceHelper>() {
                    public IResourceHelper run() throws CoreException {
                      // The class attribute names the implementation; CoreException from creating
                      // it is only traced, so lookup continues.
                      return (IResourceHelper) configurationElement.createExecutableExtension(CLASS_ATTRIBUTE);
                    }
                  });
                } 
                catch (PrivilegedActionException exception) {
                  if (TraceLog.isTracing)  {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, exception.getException());
                  }
                }
              }
            }
          }
        }
      }

      // fallback if no extension is found
      if (helper == null) {
        try {
          helper = AccessController.doPrivileged(new PrivilegedExceptionAction<IResourceHelper>() {
            public IResourceHelper run() throws ClassNotFoundException, InstantiationException, IllegalAccessException {
              IResourceHelper helper = null;
              ClassLoader cl = Thread.currentThread().getContextClassLoader();
              // An unknown or null extension leaves helper null, which then fails the
              // postcondition below.
              if (EXTENSION_MAP.containsKey(fileExtension)) {
                Class<IResourceHelper> clazz = (Class<IResourceHelper>) cl.loadClass(EXTENSION_MAP.get(fileExtension));
                helper = clazz.newInstance();
              }
              return helper;
            }
          });
        }
        catch (PrivilegedActionException exception)  {
          if (TraceLog.isTracing)  {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, exception.getException());
          }
        }
      }

      // Fails when neither the registry nor the built-in map supplies a helper for the extension.
      Assert.postcondition(helper != null, "No implementation found for file extension '" + fileExtension + "'");
    }
    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(helper);
      }
    }
    
    return helper;
  }
  
  
  /**
   * Appends .qtd without changing case, unlike createResource, which upper-cases the name.
   */
  public static URI createURI(String queryTableName)  {
    return URI.createURI(queryTableName + FILE_EXTENSION);     
  }

  
  public static String getQueryTableName (URI uri)  {
    String queryTableName = null;
    
    try  {
      if (TraceLog.isTracing) TraceLog.entry(uri);
      // A URI without segments gives a null name and a NullPointerException here.
      String fileName = uri.lastSegment();  // last segment of the uri
      // Strips everything from the last dot, so db:/ORDERS.qtd gives ORDERS; a name without a dot
      // makes substring throw.
      queryTableName = fileName.substring(0, fileName.lastIndexOf('.'));
    }
    finally  {
      if (TraceLog.isTracing) TraceLog.exit(queryTableName);
    }
    return queryTableName;
  }
  

  public Resource getResource(ResourceSet rS, URI uri)  {
    // Passing null for both resolver and handler makes init pick the non-validating factory.
    return getResource(rS, uri, null, null);
  }

  /**
   * Get the query table resource for the given URI from the resource set.
   * 
   * @param rS A resourceSet where the query table is added to (or null).
   * @param uri The URI of the query table resource.
   * @param entityResolver An entity resolver needed to validate the XML against
   *          its schemas.
   * @param errorHandler An error handler for errors from the validation against
   *          the schema.
   */
  public abstract Resource getResource (
    ResourceSet rS,
    final URI uri,
    EntityResolver entityResolver,
    ErrorHandler errorHandler);



  /**
   * Load a query table in the resource set. The string contains an XML document
   * that holds the definition of exactly one query table.
   * 
   * @param rS A resourceSet where the query table is added to (or null).
   * @param inputStream An inputStream that contains an XML-String that defines exactly
   *          one query table
   * @param entityResolver An entity resolver needed to validate the XML against
   *          its schemas.
   * @param errorHandler An error handler for errors from the validation against
   *          the schema.
   * @throws java.io.IOException
   */
  public abstract Resource loadResource (
    ResourceSet rS,
    final InputStream inputStream,
    EntityResolver entityResolver,
    ErrorHandler errorHandler
    )
    throws IOException;

  /**
   * Load a query table in the resource set. The string contains an XML document
   * that holds the definition of exactly one query table.
   * 
   * @param rS A resourceSet where the query table is added to (or null).
   * @param xmlDefinition An XML-String that defines exactly one query table
   * @param entityResolver An entity resolver needed to validate the XML against
   *          its schemas.
   * @param errorHandler An error handler for errors from the validation against
   *          the schema.
   * @throws java.io.IOException
   */
  public abstract Resource loadResource (
    ResourceSet rS,
    final String xmlDefinition,
    EntityResolver entityResolver,
    ErrorHandler errorHandler
    )
    throws IOException;
  /**
   * Initialize the resource set with default settings.
   * 
   * @param resourceSet A resource set or null (in this case a new resource set
   *          is instantiated).
   * @param errorHandler An error handler for errors from the validation against
   *          the schema.
   * 
   * @return A resource set that has been initialized correctly to read query
   *         tables.
   */
  protected abstract ResourceSet init (
    ResourceSet resourceSet,
    EntityResolver entityResolver,
    ErrorHandler errorHandler
    );
  
  
  /**
   * Create a resource object to a given query table name.
   * 
   * This method does not perform the task to determine an appropriate URI for
   * the resource.
   * 
   * A resource set can't have two resource with the same URI. If you need to
   * create more then one resource at a time - you have to set the URI of the
   * resource by yourself.
   * 
   * @param resourceSet A resource set to add the resource to or null.
   * @param queryTableName The name of the query table to create.
   * @return A new resource.
   */
  public Resource createResource(ResourceSet resourceSet, String queryTableName) {
    return createResource(resourceSet, queryTableName, null, null);
  }
  
  /**
   * The name is upper-cased, so orders becomes ORDERS.qtd; a second resource with the same name in
   * one set would collide on its URI.
   */
  public Resource createResource(ResourceSet resourceSet, String queryTableName, EntityResolver entityResolver, ErrorHandler errorHandler) {
    // init the resource set
    resourceSet = init(resourceSet, entityResolver, errorHandler);

    // create a resource with an appropriate URI to save it
    return resourceSet.createResource(URI.createURI(queryTableName.toUpperCase() + FILE_EXTENSION));
  }

  
  public ResourceSet createResourceSet(URIConverter uriConverter, EntityResolver entityResolver, ErrorHandler errorHandler) {
    ResourceSet resourceSet = new ResourceSetImpl();
    // The converter is set before init, so a QueryTableURIConverter given here is kept and any
    // other, including null, is replaced by init.
    resourceSet.setURIConverter(uriConverter);
    init(resourceSet, entityResolver, errorHandler);  // init the resource set
    return resourceSet;
  }

}
