package com.ibm.task.util;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.ExtendedURIConverterImpl;
import com.ibm.bpe.util.IResourceHelper;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbit.tel.TaskPackage;
import com.ibm.wbit.tel.util.TaskResourceFactoryImpl;
import com.ibm.wbit.tel.util.TaskResourceImpl;
import com.ibm.wbit.tel.util.TaskValidatingResourceFactoryImpl;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.wst.wsdl.WSDLPackage;
import org.eclipse.wst.wsdl.internal.util.WSDLResourceFactoryImpl;
import org.eclipse.xsd.XSDPackage;
import org.eclipse.xsd.util.XSDResourceFactoryImpl;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;

/**
 * This is a utility class that centralizes some of the common needs in EMF
 * content handling.
 */
public final class EMFUtilities extends IResourceHelper {
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2004, 2009.\n\n"; //$NON-NLS-1$
    
    /**
     * One non-validating task factory is created once and shared by every resource set that gets
     * no error handler.
     */
    private static final Resource.Factory nonValidatingResourceFactory;
    private static final String ITEL = "itel"; //$NON-NLS-1$
	private static final String TEL = "tel"; //$NON-NLS-1$
    static final String XSD = "xsd"; //$NON-NLS-1$
    static final String WSDL = "wsdl"; //$NON-NLS-1$
    

	static {
		// initialize the packages
		if (EPackage.Registry.INSTANCE.getEPackage(
				"http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/") == null) { //$NON-NLS-1$
			// Reading eINSTANCE registers the task package in the global EPackage registry. The
			// assertion below checks that this registration happened.
			TaskPackage taskPackage = TaskPackage.eINSTANCE; // causes taskPackage to be initialized
			Assert.assertion(EPackage.Registry.INSTANCE.getEPackage(
					"http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/") != null, //$NON-NLS-1$
					"Task package not initialized."); //$NON-NLS-1$
		}
		
		if (EPackage.Registry.INSTANCE.getEPackage(XSDPackage.eNS_URI) == null) {
			// Same pattern as the task package: touching eINSTANCE registers XSD in the global
			// registry.
			XSDPackage xsdPackage = XSDPackage.eINSTANCE; // causes xsdPackage to be initialized
			Assert.assertion(EPackage.Registry.INSTANCE.getEPackage(XSDPackage.eNS_URI) != null,
					"XSD package not initialized."); //$NON-NLS-1$
		}
		
		if (EPackage.Registry.INSTANCE.getEPackage(WSDLPackage.eNS_URI) == null) {
			// Same pattern again: touching eINSTANCE registers WSDL in the global registry.
			WSDLPackage wsdlPackage = WSDLPackage.eINSTANCE; // causes wsdlPackage to be initialized
            Assert.assertion(EPackage.Registry.INSTANCE.getEPackage(WSDLPackage.eNS_URI) != null,
                    "WSDL package not initialized."); //$NON-NLS-1$
		}
		
		// Created only after all three packages are registered.
		nonValidatingResourceFactory = new TaskResourceFactoryImpl();
	}
	
    
	@Override
	public Resource getResource(ResourceSet resourceSet,
	                            URI uri,
	                            EntityResolver entityResolver,
	                            ErrorHandler errorHandler) {
        // A null uri fails the precondition before any resource set is created or changed.
        Assert.precondition(uri != null, "uri != null"); //$NON-NLS-1$
        
        // The result can be a new resource set when the caller passed null, so the caller's
        // reference is replaced here.
        resourceSet = init(resourceSet, entityResolver, errorHandler); 
        
        Assert.assertion(resourceSet != null, "resourceSet != null"); //$NON-NLS-1$
	    
		// With loadOnDemand set to true, the resource is loaded if the set does not already
		// contain it.
		return resourceSet.getResource(uri, true);	
	}


	/**
	 * Initializes the resource set with the entity resolver and the error handler.
	 * @param rs the resource set, a new one is created if null
	 * @param entityResolver the entity resolver, only used if errorHandler != null, 
     *        @see TaskValidatingResourceFactoryImpl
	 * @param errorHandler the error handler of the resource, 
     *        if not provided non validating code is used, @see TaskValidatingResourceFactoryImpl
	 * @return the initialized resource set
	 */
	@Override
	protected ResourceSet init(ResourceSet rs, EntityResolver entityResolver, ErrorHandler errorHandler) {
        
        // if set to false, uses the EMF URI converter to resolve WSDL & XSD references
        // instead of the artifact loader based one
        String useArtifactLoaderStr = Environment.getProperty("UseArtifactLoader"); //$NON-NLS-1$
        
        // by default use the artifact loader based URI converter
        boolean useArtifactLoader = Boolean.valueOf("true").booleanValue();
        
        // The property only overrides the default when it is set. Boolean.valueOf turns any value
        // other than "true" (in any case) into false, so "yes" disables the artifact loader.
        if (useArtifactLoaderStr != null) {
            useArtifactLoader = Boolean.valueOf(useArtifactLoaderStr).booleanValue();
        }
        
        if(TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                           "use artifact loader: " + String.valueOf(useArtifactLoader));

        if (rs == null)
            rs = new ResourceSetImpl();

        URIConverter uriConverter = rs.getURIConverter();
        
        // An existing extended converter is kept and only switched. Any other converter, or none,
        // is replaced by the artifact converter, even when useArtifactLoader is false.
        if (uriConverter != null && uriConverter instanceof ExtendedURIConverterImpl) {
            ((ExtendedURIConverterImpl) uriConverter).setUseArtifactLoader(useArtifactLoader);
        }
        // put in a new artifact URI based URIConverter
        else {
            EMFUtilitiesALHelper.setArtifactURIConverter2ResourceSet(rs);
        }

        if(TraceLog.isTracing) {
            // Read again after the else branch, because that branch may have replaced the
            // converter.
            String uriConverterClass = (rs.getURIConverter() != null ? rs.getURIConverter().getClass().getName() : "null");
            TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                           "using URIConverter = " + uriConverterClass);
        }

		// register Factory for the workfow and task
		Resource.Factory f = null;
		// register the validating ResourceFactory
		if (entityResolver != null && errorHandler != null) {
		    // Validation needs both the resolver and the handler. If either is null, the shared
		    // non-validating factory is used. A new validating factory is bound to this resource
		    // set on every call.
		    f = new TaskValidatingResourceFactoryImpl(rs, entityResolver, errorHandler);
		} else {
            f = nonValidatingResourceFactory;
		}

		Resource.Factory.Registry registry = rs.getResourceFactoryRegistry();
		// Both task extensions map to the same factory. This overwrites any earlier mapping in
		// this registry, so calling init again on the same set switches between validating and
		// non-validating.
		registry.getExtensionToFactoryMap().put(TEL, f);
		registry.getExtensionToFactoryMap().put(ITEL, f);

		// register the ResourceFactory for XSD and WSDL
		if (useArtifactLoader) {
		    // Maps xsd and wsdl to the artifact factory and adds the artifact URI resolver adapter
		    // factory.
		    EMFUtilitiesALHelper.initializeArtifactResourceFactory(rs, registry);
		}
		else {
            // This is a static call on TaskResourceImpl, so the setting is not tied to this
            // resource set.
            TaskResourceImpl.setUseImports(true);
            
            // use the XSD and WSDL resource factories directly
            registry.getExtensionToFactoryMap().put(WSDL, new WSDLResourceFactoryImpl());
            // New XSD and WSDL factories are created per call and overwrite any existing mapping
            // for these extensions.
            registry.getExtensionToFactoryMap().put(XSD, new XSDResourceFactoryImpl());
		}

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, 
		    	           "TaskResourceFactoryImpl = " + f.getClass().getName()); //$NON-NLS-1$
        
        // The same set is returned when one was passed in, so callers may ignore the result only
        // if rs was not null.
        return rs;
	}
}
