package com.ibm.bpe.validation.migration;

import com.ibm.bpe.idgenerator.ProcessIDGenerator;
import com.ibm.bpe.plugins.DeploymentDuplicateDisplayIdException;
import com.ibm.bpe.plugins.DeploymentUnsupportedDisplayIdFormatException;
import com.ibm.bpe.plugins.DeploymentUnsupportedDisplayIdPrefixException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPELIResourceHelper;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbit.bpel.BPELPackage;
import com.ibm.wbit.bpel.resource.BPELResource;
import com.ibm.wbit.bpel.resource.BPELResourceFactoryImpl;
import com.ibm.wbit.bpel.resource.BPELValidatingResourceFactoryImpl;
import com.ibm.wbit.bpel.services.messageproperties.util.MessagepropertiesExtensibilityElementFactory;
import com.ibm.wbit.bpel.services.partnerlinktype.util.PartnerlinktypeExtensibilityElementFactory;
import com.ibm.wbit.bpelpp.BPELPlusPackage;
import com.ibm.wbit.tel.TaskPackage;
import com.ibm.wbit.tel.util.TaskResourceFactoryImpl;
import com.ibm.wbit.tel.util.TaskValidatingResourceFactoryImpl;
import com.ibm.wbit.wpc.WPCPackage;
import com.ibm.wbit.wpcr.WPCRPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.wst.wsdl.WSDLPackage;
import org.eclipse.wst.wsdl.WSDLPlugin;
import org.eclipse.wst.wsdl.internal.util.WSDLResourceFactoryImpl;
import org.eclipse.wst.wsdl.util.ExtensibilityElementFactoryRegistry;
import org.eclipse.xsd.XSDPackage;
import org.eclipse.xsd.util.XSDResourceFactoryImpl;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;

/**
 * A class that provides convenience methods for loading and using EMF Resources.
 */
public class ResourceHelperImpl extends BPELIResourceHelper {

  public static final String COPYRIGHT = "\n\n Copyright IBM Corporation 2009, 2011.\n\n";

  static {
    // Initialize each of the required packages used during the validation process
    //
    if (EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/xsd/2002/XSD") == null) {
      // Reading eINSTANCE forces the generated package class to initialize and register itself
      // under its namespace URI. The local variable exists only to trigger that. The assertion
      // confirms that the registration actually happened. Each block below follows the same
      // pattern and is skipped when the package is already registered.
      XSDPackage xsdPackage = XSDPackage.eINSTANCE;
      Assert.assertion(EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/xsd/2002/XSD") != null, "XSD package not initialized.");
    }

    if (EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/wsdl/2003/WSDL") == null) {
      WSDLPackage wsdl2Package = WSDLPackage.eINSTANCE;
      Assert.assertion(EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/wsdl/2003/WSDL") != null, "WSDL package not initialized.");
    }

    if (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/wbit/bpel.ecore") == null) {
      BPELPackage eBPELPackage = BPELPackage.eINSTANCE;
      Assert.assertion(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/wbit/bpel.ecore") != null, "BPEL package not initialized.");
    }

    if (EPackage.Registry.INSTANCE.getEPackage("http://com.ibm.websphere/business-process/runtime") == null) {
      WPCRPackage wpcrPackage = WPCRPackage.eINSTANCE;
      Assert.assertion(EPackage.Registry.INSTANCE.getEPackage("http://com.ibm.websphere/business-process/runtime") != null, "WPCR package not initialized.");
    }

    if (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/wbit/bpelpp.ecore") == null) {
      BPELPlusPackage bPELPlusPackage = BPELPlusPackage.eINSTANCE;
      Assert.assertion(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/wbit/bpelpp.ecore") != null, "BPELPlus package not initialized.");
    }

    if (EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/business-process/v5.1/") == null) {
      WPCPackage wpcPackage = WPCPackage.eINSTANCE;
      Assert.assertion(EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/business-process/v5.1/") != null, "WPC package not initialized.");
    }

    if (EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/") == null) {
      TaskPackage wpcTaskPackage = TaskPackage.eINSTANCE;
      Assert.assertion(EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/") != null, "Task package not initialized.");
    }
  }

  /**
   * Set once, after the WSDL extension factories are registered. It is read without a lock in
   * init, so addExtensionRegistries checks it again while holding the class lock.
   */
  private static boolean isRegistered = false;

  // hold on to these factories so we don't have to instantiate them every time
  //
  private final static Resource.Factory nonBPELValidatingResourceFactory = new BPELResourceFactoryImpl();
  private final static Resource.Factory nonTaskValidatingResourceFactory = new TaskResourceFactoryImpl();

  private static final String BPEL = "bpel";
  private static final String ITEL = "itel";
  final static String WSDL = "wsdl";
  final static String XSD = "xsd";

  private static TraceLogger logger = TraceLogger.newTraceLogger(ResourceHelperImpl.class);

  /**
   * Load the specified URI into a resource and return the Resource object.
   * 
   * @param resourceSet
   *            the ResourceSet to use when creating the resource
   * @param uri
   *            the URI to load
   * @param entityResolver
   *            a SAX entity resolver
   * @param errorHandler
   *            a SAX error Handler
   * @param generateIds
   *            boolean indicating if IDs should be generated if they are not already specified on elements
   * @return the Resource object
   * @throws DeploymentDuplicateDisplayIdException 
   * @throws DeploymentUnsupportedDisplayIdFormatException 
   * @throws DeploymentUnsupportedDisplayIdPrefixException 
   */
  public Resource getResource(ResourceSet resourceSet, URI uri, boolean generateIds,
      EntityResolver entityResolver, ErrorHandler errorHandler) throws DeploymentDuplicateDisplayIdException, DeploymentUnsupportedDisplayIdPrefixException, DeploymentUnsupportedDisplayIdFormatException {

    // A null URI is rejected here. A null resourceSet is allowed, because init creates one.
    Assert.precondition(uri != null, "uri != null");
    

    // initialize the resource set
    resourceSet = init(resourceSet, entityResolver, errorHandler);
    Assert.assertion(resourceSet != null, "resourceSet != null");

    // load the resource
    Resource result = resourceSet.getResource(uri,true);

    // generate IDs if requested and it is a BPEL file
    if (generateIds && result instanceof BPELResource)
      generateIds((BPELResource) result);

    return result;
  }

  /**
   * Generates IDs for all elements which do not have them
   */
  private static void generateIds(BPELResource res) throws DeploymentDuplicateDisplayIdException, DeploymentUnsupportedDisplayIdPrefixException, DeploymentUnsupportedDisplayIdFormatException {
    try {
      if (logger.isLogging(null))
        logger.entry();

      com.ibm.wbit.bpel.Process process;
      EList content = res.getContents();
      ProcessIDGenerator generator;
      
      // Every Process among the root contents gets its own generator. Roots of any other type are
      // skipped. A resource with no Process root leaves everything unchanged.
      for (int i = 0; i < content.size(); i++) {

        if (content.get(i) instanceof com.ibm.wbit.bpel.Process) {

          process = (com.ibm.wbit.bpel.Process)content.get(i);
          generator = new ProcessIDGenerator(process);
          generator.generateIds();

        }
      }

    } finally {
      if (logger.isLogging(null))
        logger.exit();
    }
  }

  /**
   * Returns the caller's set, or a new ResourceSetImpl when null is passed. In both cases the
   * factories for bpel, itel, wsdl and xsd are registered on that set's own registry.
   */
  protected ResourceSet init(ResourceSet resourceSet, EntityResolver entityResolver,
      ErrorHandler errorHandler) {

    try {
      if (logger.isLogging(null)) {
        Object[] parms = new Object[3];
        parms[0] = resourceSet;
        parms[1] = entityResolver;
        parms[2] = errorHandler;
        logger.entry(parms);
      }
      // if a resourceSet is not provided, create one
      if (resourceSet == null) {
        resourceSet = new ResourceSetImpl();
      }

      // if an entity resolver and an error handler were provided, create a validating resource
      // service, otherwise use the pre-instantiated ones
      Resource.Factory resFactory = null;
      Resource.Factory taskResFactory = null;
      // Validating factories are built only when both the resolver and the handler are given. If
      // only one is given, the shared non-validating factories are used, and that argument is
      // ignored.
      if (entityResolver != null && errorHandler != null) {
        resFactory = new BPELValidatingResourceFactoryImpl(resourceSet, entityResolver, errorHandler);
        taskResFactory = new TaskValidatingResourceFactoryImpl(resourceSet, entityResolver, errorHandler);
      } else {
        resFactory = nonBPELValidatingResourceFactory;
        taskResFactory = nonTaskValidatingResourceFactory;
      }

      // if the ExtensionRegistries have not been added, then add them
      if (isRegistered == false) {
        addExtensionRegistries();
      }

      final Resource.Factory.Registry factoryRegistry = resourceSet.getResourceFactoryRegistry();

      // These puts replace any factory the set already maps to these extensions, including one the
      // caller placed there. WSDL and XSD get new factory instances on every call.
      factoryRegistry.getExtensionToFactoryMap().put(BPEL, resFactory);
      factoryRegistry.getExtensionToFactoryMap().put(ITEL, taskResFactory);
      factoryRegistry.getExtensionToFactoryMap().put(WSDL, new WSDLResourceFactoryImpl());
      factoryRegistry.getExtensionToFactoryMap().put(XSD, new XSDResourceFactoryImpl());

      if (logger.isLogging(null))
        logger.trace(TraceLogger.TYPE_DEBUG, "BPELResourceFactoryImpl = "
            + resFactory.getClass().getName());

      return resourceSet;
    }

    finally {
      if (logger.isLogging(null))
        logger.exit();
    }
  }

  /**
   * Add the following ExtensionRegistries to the WSDL ExtensionRegistry:
   * <p><ul>
   *   <li>{@link com.ibm.wbit.bpel.services.messageproperties.util.MessagepropertiesExtensibilityElementFactory}.
   *   <li>{@link com.ibm.wbit.bpel.services.partnerlinktype.util.PartnerlinktypeExtensibilityElementFactory}.
   * </ul><p>
   * respectively.
   */
  private static synchronized void addExtensionRegistries() {

    // Checked again under the lock, because two threads can both see false in init before either
    // one registers.
    if (isRegistered == false) {
      final ExtensibilityElementFactoryRegistry extensionRegistry = WSDLPlugin.INSTANCE
          .getExtensibilityElementFactoryRegistry();
      extensionRegistry.registerFactory("http://docs.oasis-open.org/wsbpel/2.0/varprop",
          new MessagepropertiesExtensibilityElementFactory());
      extensionRegistry.registerFactory("http://docs.oasis-open.org/wsbpel/2.0/plnktype",
          new PartnerlinktypeExtensibilityElementFactory());
      // Set only after both factories are registered. A failure partway through therefore leaves
      // it false.
      isRegistered = true;
    }
  }
}
