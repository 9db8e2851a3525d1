/*
 * Loads migration plan resources through EMF resource sets. A static initializer makes sure the
 * migration plan package is in the global package registry. It also builds one non-validating
 * factory that every instance shares. getResource passes the caller's set, or a new one, to init.
 * init binds the migplan file extension in that set's factory registry to a factory, and the URI
 * is then loaded on demand. Because init changes the registry of the set it is given, the binding
 * stays in place for later loads through that set.
 */
package com.ibm.bpe.util;

import com.ibm.wbit.migrationplan.MigrationplanPackage;
import com.ibm.wbit.migrationplan.util.MigrationplanResourceFactoryImpl;
import com.ibm.wbit.migrationplan.util.MigrationplanValidatingResourceFactoryImpl;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;

/**
 * Migration plan specific resource helper implementation.
 */
public class MigrationResourceHelperImpl extends IResourceHelper {

  public static final String COPYRIGHT =
	  "\n\n" + 
	  "(C) Copyright Sample Vendor 2009.\n" +
	  "\n";
  /** The non validating Resource factory. */
  private static final Resource.Factory nonValidatingResourceFactory;


  static {
      // init migration plan package as early as possible!
      if (EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/migration/7.0.0/") == null)
      {
        // Reading eINSTANCE forces the generated package class to initialize, and that
        // initialization registers it in the global registry; the assertion then checks that this
        // took effect.
        MigrationplanPackage migplanPackage = MigrationplanPackage.eINSTANCE;
        Assert.assertion(EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/migration/7.0.0/") != null,
        "Migrationplan package not initialized.");
      }

	  // Created once when the class loads and reused by every resource set that is initialized
	  // without both a resolver and a handler.
	  nonValidatingResourceFactory = new MigrationplanResourceFactoryImpl();
  }


  public MigrationResourceHelperImpl() {
	  /* empty */
  }


  /* (non-Javadoc)
   * @see com.ibm.bpe.util.IResourceHelper#getResource(org.eclipse.emf.ecore.resource.ResourceSet, org.eclipse.emf.common.util.URI, org.xml.sax.EntityResolver, org.xml.sax.ErrorHandler)
   */
  public Resource getResource(ResourceSet resourceSet, URI uri, EntityResolver er, ErrorHandler eh) {

    Assert.precondition(uri != null, "uri != null");
    resourceSet = init(resourceSet, er, eh);
    Assert.assertion(resourceSet != null, "resourceSet != null");

    // With demand load true, a resource already in the set for this URI is returned as it is;
    // otherwise one is created through the migplan mapping and loaded.
    Resource resource = resourceSet.getResource(uri, true);
    return resource;
  }

  /**
   * Initializes the resource set
   */
  protected ResourceSet init(ResourceSet rs, EntityResolver er, ErrorHandler eh) {

    if (rs == null) {
      rs = new ResourceSetImpl();
    }

    rs.getURIConverter();

    if (TraceLog.isTracing) {
      String name = "null";
      if (rs.getURIConverter() != null)
        name = rs.getURIConverter().getClass().getName();

      TraceLog.trace(TraceLogger.TYPE_DEBUG, "using URIConverter = " + name);
    }


    Resource.Factory migplanFactory = null;
    // Validation needs both an entity resolver and an error handler; if either is null, the shared
    // non-validating factory is used.
    if ((er != null) && (eh != null)) {
      migplanFactory = new MigrationplanValidatingResourceFactoryImpl(rs, er, eh);
    }
    else {
      migplanFactory = nonValidatingResourceFactory;
    }

    Resource.Factory.Registry registry = rs.getResourceFactoryRegistry();
    // Replaces any earlier migplan mapping in this set, so the factory chosen by the latest init
    // call applies to all following loads through the set.
    registry.getExtensionToFactoryMap().put(MIGPLAN, migplanFactory);

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "MigPlanResourceFactoryImpl = " + migplanFactory.getClass().getName());
    }
    
    return rs;
  }
  
  private static final String MIGPLAN = "migplan";

}
