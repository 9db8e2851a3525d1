/*
 * Loads BPEL, task (itel), WSDL and XSD documents into an EMF resource set, and on request assigns
 * display ids to BPEL processes. A static initializer first makes sure the needed EPackages are in
 * the global registry, so they are there before any load. getResource calls init, which reuses or
 * creates a resource set and maps the four file extensions to resource factories. On its first run
 * in the class, init also registers the WSDL extensibility element factories. getResource then
 * loads the URI and, when generateIds is true, runs generateIds on each process of a BPEL
 * resource; validating factories are used only when both an entity resolver and an error handler
 * are passed.
 */
package com.ibm.bpe.validation.migration;

import com.ibm.bpe.idgenerator.ProcessIDGenerator;
import com.ibm.bpe.plugins.DeploymentDuplicateDisplayIdException;
import com.ibm.bpe.plugins.DeploymentUnsupportedDisplayIdFormatException;
import com.ibm.bpe.plugins.DeploymentUnsupportedDisplayIdPrefixException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPELIResourceHelper;
import com.ibm.bpe.util.TraceLog;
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
 * Overrides the helper's getResource hook; the package registration, isRegistered and the two
 * shared non-validating factories are static, so all instances in the class loader share them.
 */
public class ResourceHelperImpl extends BPELIResourceHelper {
    public static final String COPYRIGHT = "\n\n Copyright IBM Corporation 2009, 2010.\n\n";

    static {
        // make sure that the EPackages are registered; accessing eINSTANCE initializes and registers a package
        if (EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/xsd/2002/XSD") == null) {
            // Only the read of eINSTANCE matters here; each of the seven blocks repeats this
            // pattern for its own namespace URI and runs only when that URI is not yet registered.
            XSDPackage xsdPackage = XSDPackage.eINSTANCE;
            String exceptionText = "XSD package not initialized.";
            // Checks that loading the package registered it under exactly the namespace URI tested
            // above, so a mismatch between that URI and the package's own URI shows up when this
            // class is initialized rather than at the first parse.
            Assert.assertion(EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/xsd/2002/XSD") != null, exceptionText);
        }

        if (EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/wsdl/2003/WSDL") == null) {
            WSDLPackage wsdlPackage = WSDLPackage.eINSTANCE;
            String exceptionText = "WSDL package not initialized.";
            Assert.assertion(EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/wsdl/2003/WSDL") != null, exceptionText);
        }

        if (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/wbit/bpel.ecore") == null) {
            BPELPackage bpelPackage = BPELPackage.eINSTANCE;
            String exceptionText = "BPEL package not initialized.";
            Assert.assertion(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/wbit/bpel.ecore") != null, exceptionText);
        }

        if (EPackage.Registry.INSTANCE.getEPackage("http://com.ibm.websphere/business-process/runtime") == null) {
            WPCRPackage wpcrPackage = WPCRPackage.eINSTANCE;
            String exceptionText = "WPCR package not initialized.";
            Assert.assertion(EPackage.Registry.INSTANCE.getEPackage("http://com.ibm.websphere/business-process/runtime") != null, exceptionText);
        }

        if (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/wbit/bpelpp.ecore") == null) {
            BPELPlusPackage bpelplusPackage = BPELPlusPackage.eINSTANCE;
            String exceptionText = "BPELPlus package not initialized.";
            Assert.assertion(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/wbit/bpelpp.ecore") != null, exceptionText);
        }

        if (EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/business-process/v5.1/") == null) {
            WPCPackage wpcPackage = WPCPackage.eINSTANCE;
            String exceptionText = "WPC package not initialized.";
            Assert.assertion(EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/business-process/v5.1/") != null, exceptionText);
        }

        if (EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/") == null) {
            TaskPackage taskPackage = TaskPackage.eINSTANCE;
            String exceptionText = "Task package not initialized.";
            Assert.assertion(EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/") != null, exceptionText);
        }
    }

    /**
     * Set once addExtensionRegistries has run; init reads it without locking as a fast path, and
     * addExtensionRegistries checks it again under its lock.
     */
    private static boolean isRegistered = false;

    /**
     * Keys of the extension-to-factory map filled in init; EMF matches them against a URI's file
     * extension, given without the dot.
     */
    private static final String BPEL = "bpel";

    // file extension of itel files
    private static final String ITEL = "itel";

    static final String WSDL = "wsdl";

    static final String XSD = "xsd";

    /**
     * Shared by every resource set that init configures without both a resolver and a handler,
     * unlike the validating factories, which are created per call and bound to one resource set.
     */
    private static final Resource.Factory nonBPELValidatingResourceFactory = new BPELResourceFactoryImpl();

    // non validating Resource factory for itel files
    private static final Resource.Factory nonTaskValidatingResourceFactory = new TaskResourceFactoryImpl();

    /**
     * Get Resource for given Uri.
     * 
     * @param resourceSet
     * @param uri
     * @param generateIds
     * @param entityResolver
     * @param errorHandler
     * @throws DeploymentDuplicateDisplayIdException
     * @throws DeploymentUnsupportedDisplayIdFormatException
     * @throws DeploymentUnsupportedDisplayIdPrefixException
     */
    @Override
    public Resource getResource(ResourceSet resourceSet, URI uri, boolean generateIds, EntityResolver entityResolver,
          ErrorHandler errorHandler) throws DeploymentDuplicateDisplayIdException,
          DeploymentUnsupportedDisplayIdPrefixException, DeploymentUnsupportedDisplayIdFormatException {
        // Only the URI is required; a null resourceSet is replaced by a new one in init, so each
        // such call loads into a fresh set with nothing cached from earlier calls.
        Assert.precondition(uri != null, "uri != null");

        resourceSet = init(resourceSet, entityResolver, errorHandler);
        Assert.assertion(resourceSet != null, "resourceSet != null");

        // Get process resource
        Resource res = resourceSet.getResource(uri, true);
        // Generate display ids only for BPEL resource
        if (generateIds && res instanceof BPELResource) {
            // Only BPEL resources get ids; itel, WSDL, XSD and any other resource types are
            // returned exactly as loaded.
            generateIds((BPELResource) res);
        }

        // If id generation throws, the exception reaches the caller, but the resource stays loaded
        // in the resource set.
        return res;
    }

    /**
     * Generate display ids.
     * 
     * @throws DeploymentDuplicateDisplayIdException
     * @throws DeploymentUnsupportedDisplayIdPrefixException
     * @throws DeploymentUnsupportedDisplayIdFormatException
     */
    private static void generateIds(BPELResource resource) throws DeploymentDuplicateDisplayIdException,
          DeploymentUnsupportedDisplayIdPrefixException, DeploymentUnsupportedDisplayIdFormatException {
        try {
            if (TraceLog.isTracing)
                TraceLog.entry();
            // Only the resource's root objects are checked; each root that is a Process gets its
            // own generator, and other root types are skipped.
            EList contents = resource.getContents();
            for (int i = 0; i < contents.size(); i++) {
                if (contents.get(i) instanceof com.ibm.wbit.bpel.Process) {
                    com.ibm.wbit.bpel.Process process = (com.ibm.wbit.bpel.Process) contents.get(i);
                    ProcessIDGenerator pIdGenerator = new ProcessIDGenerator(process);
                    // A duplicate, bad-prefix or bad-format display id exception thrown here ends
                    // the loop, so processes after the failing one get no ids; the finally still
                    // writes the trace exit.
                    pIdGenerator.generateIds();

                }
            }
        } finally {
            if (TraceLog.isTracing)
                TraceLog.exit();
        }
    }

    /**
     * Initialize the resource set
     * 
     * @param resourceSet
     * @param entityResolver
     * @param errorHandler
     * @return resourceSet pre-selected by the user or new one if user passed
     *         <code>null</code>.
     */
    protected ResourceSet init(ResourceSet resourceSet, EntityResolver entityResolver, ErrorHandler errorHandler) {
        try {
            if (TraceLog.isTracing)
                TraceLog.entry(new Object[]{resourceSet, entityResolver, errorHandler});
            // A caller's set is reused and changed in place: on every call its map entries for the
            // four extensions are overwritten, so the latest init call decides whether that set
            // validates.
            if (resourceSet == null)
                resourceSet = new ResourceSetImpl();

            Resource.Factory bpelFactory = null;
            Resource.Factory itelFactory = null;
            // use validating resource factories if resolver and error handler are given
            if (entityResolver != null && errorHandler != null) {
                bpelFactory = new BPELValidatingResourceFactoryImpl(resourceSet, entityResolver, errorHandler);
                itelFactory = new TaskValidatingResourceFactoryImpl(resourceSet, entityResolver, errorHandler);
            } else {
                bpelFactory = nonBPELValidatingResourceFactory;
                itelFactory = nonTaskValidatingResourceFactory;
            }

            // Skips the synchronized call once registration is done; the method checks the flag
            // again under its lock.
            if (!isRegistered)
                addExtensionRegistries();
            // The mapping is per resource set, while the WSDL extensibility registration above is
            // global; the WSDL and XSD factories are new instances on each call.
            Resource.Factory.Registry registry = resourceSet.getResourceFactoryRegistry();
            registry.getExtensionToFactoryMap().put(BPEL, bpelFactory);
            registry.getExtensionToFactoryMap().put(ITEL, itelFactory);
            registry.getExtensionToFactoryMap().put(WSDL, new WSDLResourceFactoryImpl());
            registry.getExtensionToFactoryMap().put(XSD, new XSDResourceFactoryImpl());

            // Logging the chosen BPEL factory class tells validating and non-validating loads
            // apart in a trace.
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "BPELResourceFactoryImpl = " + bpelFactory.getClass().getName());
            return resourceSet;
        } finally {
            if (TraceLog.isTracing)
                TraceLog.exit();
        }
    }

    /**
     * Registers two factories in the WSDL plugin's global registry, which every resource set
     * shares; the synchronized modifier plus the inner check stop two threads that both passed the
     * test in init from registering twice.
     */
    private static synchronized void addExtensionRegistries() {
        if (!isRegistered) {
            // Register the WSDL extensibility element factories
            ExtensibilityElementFactoryRegistry epFactoryRegistry = WSDLPlugin.INSTANCE
                  .getExtensibilityElementFactoryRegistry();
            epFactoryRegistry.registerFactory("http://docs.oasis-open.org/wsbpel/2.0/varprop",
                  new MessagepropertiesExtensibilityElementFactory());
            epFactoryRegistry.registerFactory("http://docs.oasis-open.org/wsbpel/2.0/plnktype",
                  new PartnerlinktypeExtensibilityElementFactory());
            // Set only after both factories are registered, so an exception from registerFactory
            // leaves it false and the next init call tries again.
            isRegistered = true;
        }
    }

}
