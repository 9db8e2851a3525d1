package com.ibm.bpe.query.util;

import com.ibm.bpe.query.model.QueryTable;
import com.ibm.bpe.query.model.QueryTablePackage;
import com.ibm.bpe.query.model.QueryTableRoot;
import com.ibm.bpe.query.model.util.QueryTableResourceFactoryImpl;
import com.ibm.bpe.query.model.util.QueryTableResourceImpl;
import com.ibm.bpe.query.model.util.QueryTableValidatingResourceFactoryImpl;
import com.ibm.bpe.query.model.util.URIResolver;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.io.InputStream;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;

/**
 * A helper class for loading a query table resource. It's the implementation
 * for the org.eclipse.emf resource object.
 */
public class EMFUtilities extends IResourceHelper {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";

  
  
  /**
   * @see com.ibm.bpe.query.util.IResourceHelper#getResource(org.eclipse.emf.ecore.resource.ResourceSet, org.eclipse.emf.common.util.URI, org.xml.sax.EntityResolver, org.xml.sax.ErrorHandler)
   */
  public Resource getResource(
    ResourceSet rS,
    final URI uri,
    EntityResolver entityResolver,
    ErrorHandler errorHandler)  {
    Resource resource = null;
    Assert.precondition(uri != null, "uri != null");
  
    try  {
      if (TraceLog.isTracing)
        TraceLog.entry(new Object[]{rS,uri,entityResolver,errorHandler});
  
      // init may create a new resource set when rS is null, so the set returned here must be used
      // rather than the argument.
      final ResourceSet finalResourceSet = init(rS, entityResolver, errorHandler);
      Assert.assertion(finalResourceSet != null, "finalResourceSet != null");
  
      // Loading goes through a privileged block so that reading the URI is not limited by the
      // permissions of the calling code.
      resource = AccessController.doPrivileged (
        new PrivilegedAction<Resource> ()  {
          public Resource run()  {
            // Passing true makes EMF load the resource on demand; a resource already in the set
            // for this URI is returned without reloading.
            return finalResourceSet.getResource(uri, true);
          }
        }
      );
  
    }
    finally  {
      if (TraceLog.isTracing)
        TraceLog.exit(resource);
    }
    return resource;
  }
  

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
  public Resource loadResource(
    ResourceSet rS,
    final InputStream inputStream,
    EntityResolver entityResolver,
    ErrorHandler errorHandler)
    throws IOException {
    Resource result = null;
    Assert.precondition(inputStream != null, "inputStream != null");
    try  {
      if (TraceLog.isTracing)
        TraceLog.entry(new Object[]{rS,inputStream,entityResolver,errorHandler});
      
      // The argument is reassigned because init creates a resource set when null is passed; the
      // caller's null never reaches createResource.
      rS = init(rS, entityResolver, errorHandler);

      Assert.assertion(rS != null, "resourceSet != null");

      // the process of loading needs one resource object
      result = rS.createResource(URI.createURI(String.valueOf(this.counter++) + ".qtd"));
      final Resource resource = result; 
      AccessController.doPrivileged (
        new PrivilegedExceptionAction<Object>()  {
          public Object run() throws IOException  {
            // OPTIONS forces UTF-8, which matches the encoding used when a string definition is
            // turned into a stream.
            resource.load(inputStream, OPTIONS);
            return null;
          }
        }
      );
  
      // Only query table resources are renamed; for those, the first root element is taken as the
      // query table root, so an empty resource would fail here.
      if (resource instanceof QueryTableResourceImpl)  {
        // resource was loaded - set the name of the query table to the URI
        QueryTableRoot qtRoot = (QueryTableRoot)resource.getContents().get(0);
        QueryTable qt = qtRoot.getQueryTable();
        String qtName = qt.getName();
        // After loading, the temporary numbered URI is replaced by the table name, so a table
        // named ORDERS ends up as ORDERS.qtd.
        resource.setURI(URI.createURI(qtName + ".qtd"));
      }
  
    }
    catch (PrivilegedActionException exception)  {
      // unwrap the IOException
      throw ((IOException) exception.getException());
    } 
    finally  {
      if (TraceLog.isTracing)
        TraceLog.exit(result);
    }
    return result;
  }
  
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
  public Resource loadResource(
    ResourceSet rS,
    final String xmlDefinition,
    EntityResolver entityResolver,
    ErrorHandler errorHandler)
    throws IOException  {
    Resource resource = null;
    Assert.precondition(xmlDefinition != null, "xmlDefinition != null");
    try  {
      if (TraceLog.isTracing) 
        TraceLog.entry(new Object[]{rS,xmlDefinition,entityResolver,errorHandler});
  
      // turn the string into an input stream:
      InputStream inputStream = new URIConverter.ReadableInputStream(xmlDefinition, "UTF-8");
      resource = loadResource(rS, inputStream, entityResolver, errorHandler);
    }
    finally  {
      if (TraceLog.isTracing) 
        TraceLog.exit(resource);
    }
    return resource;
  }

  
  protected ResourceSet init(
    ResourceSet resourceSet,
    EntityResolver entityResolver,
    ErrorHandler errorHandler)  {
    try  {
      if (TraceLog.isTracing) 
        TraceLog.entry(new Object[]{resourceSet, entityResolver, errorHandler});
    
      if (resourceSet == null)
        resourceSet = new ResourceSetImpl();
    
      // Any converter already implementing QueryTableURIConverter is kept; any other converter,
      // including none, is replaced.
      if (!(resourceSet.getURIConverter() instanceof QueryTableURIConverter)) {
        resourceSet.setURIConverter(new QueryTableURIConverterImpl());
      }
  
      // Adds the resolver factory only once, so calling init repeatedly on the same set does not
      // stack duplicates.
      if (EcoreUtil.getAdapterFactory(resourceSet.getAdapterFactories(), URIResolver.class) == null) {
        resourceSet.getAdapterFactories().add(QueryTableResourceImpl.QueryTableURIResolver.getFactory());
      }
    
      if (TraceLog.isTracing)  {
        String uriConverterClass = resourceSet.getURIConverter() != null ? resourceSet.getURIConverter().getClass().getName() : "null";
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "using URIConverter = " + uriConverterClass);
      }
  
      Resource.Factory resourceFactory = null;
    
      // validate only if both an entity resolver and an error handler are given
      if (entityResolver != null && errorHandler != null)  {
        resourceFactory = new QueryTableValidatingResourceFactoryImpl(resourceSet, entityResolver, errorHandler);
      }
      else  {
        resourceFactory = NON_VALIDATING_RESOURCE_FACTORY;
      }
      Resource.Factory.Registry registry = resourceSet.getResourceFactoryRegistry();
      // Registers the factory for the qtd extension on every call, so the latest call decides
      // whether later loads in this set validate.
      registry.getExtensionToFactoryMap().put(QTD, resourceFactory);
    
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Resource Factory = " + resourceFactory.getClass().getName());
    }
    finally  {
      if (TraceLog.isTracing) TraceLog.exit();
    }
    return resourceSet;
  }

  
  private int counter = 0;

  /**
   * One shared non-validating factory, since it has no per-call state; the validating factory is
   * built per call because it holds the resolver and handler.
   */
  private static final Resource.Factory NON_VALIDATING_RESOURCE_FACTORY = new QueryTableResourceFactoryImpl();

  /** Options for EMF resource load commands */
  private static final Map<String, String> OPTIONS = new HashMap<String, String>();
  
  static {
    // ensure that the encoding is specified
    OPTIONS.put(XMLResource.OPTION_ENCODING, "UTF-8"); //$NON-NLS-1$

    // The package is registered by touching its eINSTANCE field only when the namespace is not yet
    // present, so loads can find the metamodel.
    if (EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/bpc-querytable/6.2") == null)  {
      // initialize EMF package via static variable
      QueryTablePackage qtdPackage = QueryTablePackage.eINSTANCE;
      Assert.assertion (EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/bpc-querytable/6.2") != null, "Query table package not initialized.");
    }
  }
}
