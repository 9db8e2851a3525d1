/*
 * Prepares EMF resource sets for BPEL, human task, monitoring, WSDL and XSD files and loads
 * resources through them. A static initializer makes sure the EMF packages these models need are
 * present in the global package registry. getResource calls init, which creates a resource set if
 * none is given and sets up its URI converter. init then chooses validating or plain factories
 * depending on whether an entity resolver and an error handler are both supplied, and registers
 * them by file extension. On first use it also registers WSDL extensibility element factories. The
 * resource is then loaded, and ids can be generated for the BPEL processes it contains. The
 * UseArtifactLoader property decides whether WSDL and XSD files go through the artifact loader or
 * through the plain EMF factories.
 */
package com.ibm.bpe.util;

import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.idgenerator.ProcessIDGenerator;
import com.ibm.bpe.plugins.DeploymentDuplicateDisplayIdException;
import com.ibm.bpe.plugins.DeploymentUnsupportedDisplayIdFormatException;
import com.ibm.bpe.plugins.DeploymentUnsupportedDisplayIdPrefixException;
import com.ibm.wbit.bpel.BPELPackage;
import com.ibm.wbit.bpel.resource.BPELResource;
import com.ibm.wbit.bpel.resource.BPELResourceFactoryImpl;
import com.ibm.wbit.bpel.resource.BPELResourceImpl;
import com.ibm.wbit.bpel.resource.BPELValidatingResourceFactoryImpl;
import com.ibm.wbit.bpel.services.messageproperties.util.MessagepropertiesExtensibilityElementFactory;
import com.ibm.wbit.bpel.services.partnerlinktype.util.PartnerlinktypeExtensibilityElementFactory;
import com.ibm.wbit.bpelpp.BPELPlusPackage;
import com.ibm.wbit.tel.TaskPackage;
import com.ibm.wbit.tel.util.TaskResourceFactoryImpl;
import com.ibm.wbit.tel.util.TaskResourceImpl;
import com.ibm.wbit.tel.util.TaskValidatingResourceFactoryImpl;
import com.ibm.wbit.wpc.WPCPackage;
import com.ibm.wbit.wpcr.WPCRPackage;
import com.ibm.ws.monitoring.model.mon.MonPackage;
import com.ibm.ws.monitoring.model.mon.util.MonResourceFactoryImpl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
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
 * This is a the Eclipse EMF util API frontend.
 */
public final class EMFUtilities extends BPELIResourceHelper {
    public static final String COPYRIGHT = "\n\n(C) Copyright Northwind Software 2001, 2010.\n\n";

    /**
     * Makes sure the EMF packages used here are registered in the package registry.
     */
    static {
        // Reading a generated package's eINSTANCE initializes that package, which registers it
        // under its namespace URI. The assertion then checks that the registration took place.
        // Each block runs only when the URI is not yet registered, so an existing registration is
        // left in place.
        if (EPackage.Registry.INSTANCE
                .getEPackage("http://www.eclipse.org/xsd/2002/XSD") == null) {
            @SuppressWarnings("unused")
            XSDPackage xsdPackage = XSDPackage.eINSTANCE;
            Assert.assertion(EPackage.Registry.INSTANCE
                    .getEPackage("http://www.eclipse.org/xsd/2002/XSD") != null, "XSD package not initialized.");
        }
        if (EPackage.Registry.INSTANCE
                .getEPackage("http://www.eclipse.org/wsdl/2003/WSDL") == null) {
            @SuppressWarnings("unused")
            WSDLPackage wsdlPackage = WSDLPackage.eINSTANCE;
            Assert.assertion(EPackage.Registry.INSTANCE
                    .getEPackage("http://www.eclipse.org/wsdl/2003/WSDL") != null, "WSDL package not initialized.");
        }
        if (EPackage.Registry.INSTANCE
                .getEPackage("http:///com/ibm/wbit/bpel.ecore") == null) {
            @SuppressWarnings("unused")
            BPELPackage bpelPackage = BPELPackage.eINSTANCE;
            Assert.assertion(EPackage.Registry.INSTANCE
                    .getEPackage("http:///com/ibm/wbit/bpel.ecore") != null, "BPEL package not initialized.");
        }
        if (EPackage.Registry.INSTANCE
                .getEPackage("http://com.ibm.websphere/business-process/runtime") == null) {
            @SuppressWarnings("unused")
            WPCRPackage wpcrPackage = WPCRPackage.eINSTANCE;
            Assert.assertion(EPackage.Registry.INSTANCE
                    .getEPackage("http://com.ibm.websphere/business-process/runtime") != null,
                    "WPCR package not initialized.");
        }
        if (EPackage.Registry.INSTANCE
                .getEPackage("http:///com/ibm/wbit/bpelpp.ecore") == null) {
            @SuppressWarnings("unused")
            BPELPlusPackage bpelPlusPackage = BPELPlusPackage.eINSTANCE;
            Assert.assertion(EPackage.Registry.INSTANCE
                    .getEPackage("http:///com/ibm/wbit/bpelpp.ecore") != null, "BPELPlus package not initialized.");
        }
        if (EPackage.Registry.INSTANCE
                .getEPackage("http://www.ibm.com/xmlns/prod/websphere/business-process/v5.1/") == null) {
            @SuppressWarnings("unused")
            WPCPackage wpcPackage = WPCPackage.eINSTANCE;
            Assert.assertion(EPackage.Registry.INSTANCE
                    .getEPackage("http://www.ibm.com/xmlns/prod/websphere/business-process/v5.1/") != null,
                    "WPC package not initialized.");
        }
        if (EPackage.Registry.INSTANCE
                .getEPackage("http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/") == null) {
            @SuppressWarnings("unused")
            TaskPackage taskPackage = TaskPackage.eINSTANCE;
            Assert.assertion(EPackage.Registry.INSTANCE
                    .getEPackage("http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/") != null,
                    "Task package not initialized.");
        }
        if (EPackage.Registry.INSTANCE
                .getEPackage("http://www.ibm.com/xmlns/prod/websphere/monitoring/6.0.0/mon") == null) {
            @SuppressWarnings("unused")
            MonPackage monPackage = MonPackage.eINSTANCE;
            Assert.assertion(EPackage.Registry.INSTANCE
                    .getEPackage("http://www.ibm.com/xmlns/prod/websphere/monitoring/6.0.0/mon") != null,
                    "Monitor package not initialized.");
        }
    }

    /** Avoid multiple registrations of the WSDL extensions by this flag */
    private static boolean isRegistered = false;

    // The factory for loading BPEL resources without validation
    private static final Resource.Factory nonBPELValidatingResourceFactory = new BPELResourceFactoryImpl();

    /**
     * Shared by every resource set whenever task validation is off or no resolver and error
     * handler are given; the validating factories are created anew on each init call because they
     * are bound to a resource set.
     */
    private static final Resource.Factory nonTaskValidatingResourceFactory = new TaskResourceFactoryImpl();

    // The resource factory for monitoring model
    private static final Resource.Factory monResourceFactory = new MonResourceFactoryImpl();

    // Extensions for BPEL, WSDL stuff
    private static final String BPEL = "bpel"; //$NON-NLS-1$

    /**
     * Extension keys for the factory map; the entries for these keys are replaced on each init
     * call.
     */
    private static final String ITEL = "itel"; //$NON-NLS-1$

    private static final String MON = "mon"; //$NON-NLS-1$

    /**
     * Package-private so that EMFUtilitiesALHelper registers the artifact factory under the same
     * keys that the plain path uses.
     */
    final static String WSDL = "wsdl"; //$NON-NLS-1$
    final static String XSD = "xsd"; //$NON-NLS-1$

    /**
     * Return a resource for the given preinitialized resource set loaded from the specified URI.
     *
     * @param resourceSet
     *            to load the resource into or <code>null</code>.
     * @param uri
     *            to load the resource from.
     * @param generateIds
     *            whether ids are generated for the processes of a BPEL resource.
     * @param entityResolver
     *            that should be used for resource validation or <code>null</code>.
     * @param errorHandler
     *            that should be used for resource validation or <code>null</code>.
     * @return the resource which corresponds to the given URI.
     */
    @Override
    public Resource getResource(ResourceSet resourceSet, URI uri,
            boolean generateIds, EntityResolver entityResolver,
            ErrorHandler errorHandler) throws DeploymentDuplicateDisplayIdException,
                    DeploymentUnsupportedDisplayIdPrefixException,
                    DeploymentUnsupportedDisplayIdFormatException {

        // A null uri is rejected before any resource set is created or changed.
        Assert.precondition(uri != null, "uri != null");

        // A given resource set is changed in place: its URI converter may be replaced and its
        // factory mappings for these extensions overwritten.
        resourceSet = init(resourceSet, entityResolver, errorHandler);
        Assert.assertion(resourceSet != null, "resourceSet != null");

        // EMF returns a resource already held in the set for this URI and loads it only when
        // needed; load errors come out of this call.
        Resource resource = resourceSet.getResource(uri, true);

        // Only BPEL resources get ids; any other resource type is returned as loaded.
        if (generateIds && resource instanceof BPELResource) {
            generateIds((BPELResource) resource);
        }
        return resource;
    }

    /**
     * Generates all the BPEL id's in the given resource and its children
     * @param resource supposed to represent a bpel file with id's to be generated.
     */
    private static void generateIds(BPELResource resource) throws DeploymentDuplicateDisplayIdException,
            DeploymentUnsupportedDisplayIdPrefixException,
            DeploymentUnsupportedDisplayIdFormatException {
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry();
            }

            EList contents = resource.getContents();

            // Only top-level contents that are BPEL processes get ids, each with its own
            // generator; any duplicate or unsupported display id exception stops the loop and
            // reaches the caller.
            for (int i = 0; i < contents.size(); i++) {
                if (contents.get(i) instanceof com.ibm.wbit.bpel.Process) {
                    ProcessIDGenerator gen = new ProcessIDGenerator((com.ibm.wbit.bpel.Process) contents.get(i));
                    gen.generateIds();
                }
            }
        } finally {
            // Kept in finally so the trace exit is logged even when id generation throws.
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }

    /**
     * Initializes the Resource Registry for BPEL, task, monitoring, WSDL and XSD files. The
     * registry is taken from the {@link org.eclipse.emf.ecore.resource.ResourceSet
     * resourceSet} argument (if non-null) or a new {@link ResourceSetImpl} is created and
     * registered
     * @param resourceSet resource set to register or <code>null</code>.
     * @return the initialized resource set.
     */
    @Override
    protected ResourceSet init(ResourceSet resourceSet,
            EntityResolver entityResolver, ErrorHandler errorHandler) {
        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(new Object[] {resourceSet, entityResolver, errorHandler});
            }

            // boolean default is true
            String useArtifactLoaderStr = Environment.getProperty("UseArtifactLoader");
            // Defaults to true when the property is missing.
            boolean useArtifactLoader = Boolean.valueOf("true");
            if (useArtifactLoaderStr != null) {
                // Boolean.valueOf accepts only "true", ignoring case, so a value such as "yes" or
                // "1" turns the artifact loader off.
                useArtifactLoader = Boolean.valueOf(useArtifactLoaderStr);
            }

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "use artifact loader: "
                        + useArtifactLoader);
            }

            // Set a new resource set instance
            if (resourceSet == null) {
                resourceSet = new ResourceSetImpl();
            }

            // setting it directly IFF the given URIConverter is not an instance of the ExtendedURIConverterImpl
            URIConverter uric = resourceSet.getURIConverter();
            // The converter is kept only when it is an ExtendedURIConverterImpl, and then it is
            // told whether to use the artifact loader. In every other case it is replaced by the
            // artifact URI converter, whatever the property says.
            if (uric != null && uric instanceof ExtendedURIConverterImpl) {
                ExtendedURIConverterImpl eUric = (ExtendedURIConverterImpl) uric;
                eUric.setUseArtifactLoader(useArtifactLoader);
            } else { // otherwise
                EMFUtilitiesALHelper.setArtifactURIConverter2ResourceSet(resourceSet);
            }

            if (TraceLog.isTracing) {
                String uriConverterClass = (resourceSet.getURIConverter() != null) ? (resourceSet.getURIConverter()
                        .getClass().getName()) : ("null");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "using URIConverter = "
                        + uriConverterClass);
            }

            Resource.Factory bpelResourceFactory = null;
            Resource.Factory itelResourceFactory = null;
            // Validation needs both a resolver and an error handler, so giving only one of them
            // gives the plain factories. Task files are validated only if the flavor's install
            // characteristic also asks for XSD validation.
            if ((entityResolver != null) && (errorHandler != null)) {
                bpelResourceFactory = new BPELValidatingResourceFactoryImpl(resourceSet,
                        entityResolver, errorHandler);
                if (FlavorManager.getInstance().getBFMDynamicInstallCharacteristic()
                        .isValidatingITELbyXSD() == true) {
                    itelResourceFactory = new TaskValidatingResourceFactoryImpl(resourceSet,
                            entityResolver, errorHandler);
                } else {
                    itelResourceFactory = nonTaskValidatingResourceFactory;
                }
            } else {
                bpelResourceFactory = nonBPELValidatingResourceFactory;
                itelResourceFactory = nonTaskValidatingResourceFactory;
            }

            // This check without the lock skips the synchronized call after the first
            // registration; addExtensionRegistries checks the flag again under the class lock.
            if (isRegistered == false) {
                addExtensionRegistries();
            }
            // This is the registry of this resource set, not a global one, so a later init on the
            // same set with other arguments switches its factories.
            Resource.Factory.Registry regist = resourceSet.getResourceFactoryRegistry();

            // Register the appropriate resource factory for the bpel, itel and mon
            // extensions.
            regist.getExtensionToFactoryMap().put(BPEL,
                    bpelResourceFactory);
            regist.getExtensionToFactoryMap().put(ITEL,
                    itelResourceFactory);
            regist.getExtensionToFactoryMap().put(MON,
                    monResourceFactory);

            // With the artifact loader, EMFUtilitiesALHelper maps the WSDL and XSD extensions and
            // its own protocol to the artifact factory. Otherwise, imports are switched on for
            // BPEL and task resources through the resource classes themselves, not per resource
            // set, and new plain WSDL and XSD factories are registered.
            if (useArtifactLoader) {
                EMFUtilitiesALHelper.initializeArtifactResourceFactory(resourceSet, regist);
            } else {
                BPELResourceImpl.setUseImports(true);
                TaskResourceImpl.setUseImports(true);
                regist.getExtensionToFactoryMap().put(WSDL,
                        new WSDLResourceFactoryImpl());
                regist.getExtensionToFactoryMap().put(XSD,
                        new XSDResourceFactoryImpl());
            }

            if (TraceLog.isTracing) {
                // Never null at this point, because both branches above assign a factory.
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "BPELResourceFactoryImpl = "
                        + bpelResourceFactory.getClass().getName());
            }

            return resourceSet;

        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }

    }

    /**
     * Adds the extension registries for wsdl
     * extensibility elements.
     */
    private synchronized static void addExtensionRegistries() {
        // Checked again while holding the class lock, so two threads that both passed the check in
        // init cannot register the factories twice.
        if (isRegistered == false) {
            ExtensibilityElementFactoryRegistry registry = WSDLPlugin.INSTANCE.getExtensibilityElementFactoryRegistry();
            registry.registerFactory("http://docs.oasis-open.org/wsbpel/2.0/varprop",
                    new MessagepropertiesExtensibilityElementFactory());
            registry.registerFactory("http://docs.oasis-open.org/wsbpel/2.0/plnktype",
                    new PartnerlinktypeExtensibilityElementFactory());
            // Set only after both registrations succeed, so if registerFactory throws, the flag
            // stays false and the next init tries again.
            isRegistered = true;
        }

    }

}
