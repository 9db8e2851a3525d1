package com.ibm.ws.sca.model.config.impl;

import com.ibm.ws.sca.internal.model.config.builder.EcoreBuilder;
import com.ibm.ws.sca.internal.model.config.impl.ConfigResourceSetImpl;
import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;
import com.ibm.ws.sca.model.config.Config;
import com.ibm.ws.sca.model.config.ConfigPackage;
import com.ibm.ws.sca.model.config.ConfigRegistry;
import com.ibm.ws.sca.model.config.DynamicPackage;
import com.ibm.ws.sca.model.config.GeneratedPackage;
import com.ibm.ws.sca.model.config.Loader;
import com.ibm.ws.sca.model.config.ResourceFactory;
import com.ibm.ws.sca.model.config.URIMapping;
import com.ibm.ws.sca.resources.loader.ClassLoaderNormalizer;
import com.ibm.ws.sca.resources.loader.ClassLoaderRegistry;
import com.ibm.ws.sca.resources.util.DirectedGraph;

import java.lang.ref.WeakReference;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EPackageRegistryImpl;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.BasicExtendedMetaData;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * @generated
 */
public class ConfigImpl extends EDataObjectImpl implements Config {
    /**
     * @generated
     */
    public static final String COPYRIGHT = "(C) Copyright Example Holdings 2004, 2006.";

    private static final Log log = LogFactory.getLog(ConfigImpl.class);
    
	/**
	 * The cached value of the '{@link #getGeneratedPackages() <em>Generated Packages</em>}' containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getGeneratedPackages()
	 * @generated
	 * @ordered
	 */
	protected EList generatedPackages = null;

	/**
	 * The cached value of the '{@link #getUriMappings() <em>Uri Mappings</em>}' containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getUriMappings()
	 * @generated
	 * @ordered
	 */
	protected EList uriMappings = null;

	/**
	 * The cached value of the '{@link #getResourceFactories() <em>Resource Factories</em>}' containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getResourceFactories()
	 * @generated
	 * @ordered
	 */
	protected EList resourceFactories = null;

	/**
	 * The cached value of the '{@link #getLoaders() <em>Loaders</em>}' containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getLoaders()
	 * @generated
	 * @ordered
	 */
	protected EList loaders = null;

	/**
	 * The cached value of the '{@link #getDynamicPackages() <em>Dynamic Packages</em>}' containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getDynamicPackages()
	 * @generated
	 * @ordered
	 */
	protected EList dynamicPackages = null;

	/**
	 * The default value of the '{@link #getClassLoaderGen() <em>Class Loader Gen</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getClassLoaderGen()
	 * @generated
	 * @ordered
	 */
	protected static final ClassLoader CLASS_LOADER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getClassLoaderGen() <em>Class Loader Gen</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getClassLoaderGen()
	 * @generated
	 * @ordered
	 */
	protected ClassLoader classLoader = CLASS_LOADER_EDEFAULT;

        /**
         * This will let us know if and when the Core ArtifactLoader has either 
         * successfully started or not (-1 until a status is set).
         */
        protected int artifactLoaderStatus = -1;
        
        /**
         * This will let us know if and when the CoreFramework has either 
         * successfully started or not (-1 until a status is set).
         */
        protected int coreFrameworkStatus = -1;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return ConfigPackage.eINSTANCE.getConfig();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public List getGeneratedPackages() {
		if (generatedPackages == null) {
			// feature 0, inverse feature 0
			generatedPackages = new EObjectContainmentWithInverseEList(GeneratedPackage.class, this, 0, 0);
		}
		return generatedPackages;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public List getUriMappings() {
		if (uriMappings == null) {
			uriMappings = new EObjectContainmentWithInverseEList(URIMapping.class, this, 1, 0);
		}
		return uriMappings;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public List getResourceFactories() {
		if (resourceFactories == null) {
			resourceFactories = new EObjectContainmentWithInverseEList(ResourceFactory.class, this, 2, 0);
		}
		return resourceFactories;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public List getLoaders() {
		if (loaders == null) {
			loaders = new EObjectContainmentWithInverseEList(Loader.class, this, 3, 0);
		}
		return loaders;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public List getDynamicPackages() {
		if (dynamicPackages == null) {
			dynamicPackages = new EObjectContainmentWithInverseEList(DynamicPackage.class, this, 4, 0);
		}
		return dynamicPackages;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	public ClassLoader getClassLoaderGen() {
		return classLoader;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void setClassLoaderGen(ClassLoader newClassLoader) {
		ClassLoader oldClassLoader = classLoader;
		classLoader = newClassLoader;
		if (eNotificationRequired())
			// feature 5 is the class loader attribute
			eNotify(new ENotificationImpl(this, Notification.SET,
					5, oldClassLoader,
					classLoader));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					return ((InternalEList) getGeneratedPackages()).basicAdd(otherEnd, msgs);
				case 1:
					return ((InternalEList) getUriMappings()).basicAdd(otherEnd, msgs);
				case 2:
					return ((InternalEList) getResourceFactories()).basicAdd(otherEnd, msgs);
				case 3:
					return ((InternalEList) getLoaders()).basicAdd(otherEnd, msgs);
				case 4:
					return ((InternalEList) getDynamicPackages()).basicAdd(otherEnd, msgs);
			}
			return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
		}
		if (eContainer != null)
			msgs = eBasicRemoveFromContainer(msgs);
		return eBasicSetContainer(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					return ((InternalEList) getGeneratedPackages()).basicRemove(otherEnd, msgs);
				case 1:
					return ((InternalEList) getUriMappings()).basicRemove(otherEnd, msgs);
				case 2:
					return ((InternalEList) getResourceFactories()).basicRemove(otherEnd, msgs);
				case 3:
					return ((InternalEList) getLoaders()).basicRemove(otherEnd, msgs);
				case 4:
					return ((InternalEList) getDynamicPackages()).basicRemove(otherEnd, msgs);
			}
			return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getGeneratedPackages();
			case 1:
				return getUriMappings();
			case 2:
				return getResourceFactories();
			case 3:
				return getLoaders();
			case 4:
				return getDynamicPackages();
			case 5:
				return getClassLoader();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getGeneratedPackages().clear();
				getGeneratedPackages().addAll((Collection)newValue);
                                return;
			case 1:
				getUriMappings().clear();
				getUriMappings().addAll((Collection)newValue);
                                return;
			case 2:
				getResourceFactories().clear();
				getResourceFactories().addAll((Collection)newValue);
                                return;
			case 3:
				getLoaders().clear();
				getLoaders().addAll((Collection)newValue);
                                return;
			case 4:
				getDynamicPackages().clear();
				getDynamicPackages().addAll((Collection)newValue);
                                return;
			case 5:
				setClassLoader((ClassLoader)newValue);
                                return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getGeneratedPackages().clear();
				return;
			case 1:
				getUriMappings().clear();
				return;
			case 2:
				getResourceFactories().clear();
				return;
			case 3:
				getLoaders().clear();
				return;
			case 4:
				getDynamicPackages().clear();
				return;
			case 5:
				setClassLoader(CLASS_LOADER_EDEFAULT);
                                return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return generatedPackages != null && !generatedPackages.isEmpty();
			case 1:
				return uriMappings != null && !uriMappings.isEmpty();
			case 2:
				return resourceFactories != null && !resourceFactories.isEmpty();
			case 3:
				return loaders != null && !loaders.isEmpty();
			case 4:
				return dynamicPackages != null && !dynamicPackages.isEmpty();
			case 5:
				return CLASS_LOADER_EDEFAULT == null ? classLoader != null : !CLASS_LOADER_EDEFAULT.equals(classLoader);
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (classLoader: ");
		result.append(classLoader);
		result.append(')');
		return result.toString();
	}

	/**
	 * @generated NOT
	 */
	protected ConfigImpl() {
		super();
		referenceGraph = new ReferenceGraph(this);
		classLoaderReference = new WeakReference(null);
	}

        public ClassLoader getClassLoader()
        {
            return (classLoaderReference != null) ? (ClassLoader)classLoaderReference.get() : null;
        }

        public void setClassLoader(ClassLoader value)
        {
            classLoaderReference = new WeakReference(value);
        }

	public ResourceSet getResourceSet()
	{
	    if (resourceSet == null)
	    {
	        resourceSet = new ConfigResourceSetImpl(this);
	    }
		return resourceSet;
	}
	
	public ExtendedMetaData getExtendedMetaData()
	{
	    if (extendedMetaData == null)
	    {
	        extendedMetaData = new BasicExtendedMetaData(getPackageRegistry());
	    }
		return extendedMetaData;
	}
	
	public Loader getLoader(URI uri)
	{
        String protocol = uri.scheme();
        String extension = uri.fileExtension();
        List loaders = getLoaders();
        int size = loaders.size();
        for (int x = 0; x < size; ++x)
        {
            Loader loader = (Loader)loaders.get(x);
            if (((protocol != null) &&
                 (protocol.equals(loader.getProtocol()))) || 
                ((extension != null) &&
                 (extension.equals(loader.getExtension()))))
            {
                return loader;
            }
        }
        return null;		
	}
	
	private static class InstanceClassMap extends WeakHashMap
	{
	    protected Config config;
	    protected List remainingPackages;
	    
	    final ConfigImpl configImpl;
	    
	    public InstanceClassMap(ConfigImpl impl, Config config)
	    {
            super(config.getGeneratedPackages().size() * 64);
            this.configImpl = impl;

            this.config = config;
            remainingPackages = new ArrayList(config.getGeneratedPackages());
        }	    

	    public EClass getEClass(Class interfaceClass)
	    {
	        EClass result = (EClass) get(interfaceClass);
	        if ((result == null) && (!remainingPackages.isEmpty()))
	        {
	            result = searchPackages(interfaceClass);	            
	        }
	        return result;
	    }

        private boolean inPackage(String ePackageClassName, Class interfaceClass)
        {
            int index = ePackageClassName.lastIndexOf('.');
            String p1 = (index != -1) ? ePackageClassName.substring(0, index) : "";
            
            index = interfaceClass.getName().lastIndexOf('.');
            String p2 = (index != -1) ? interfaceClass.getName().substring(0, index) : "";
        
            return p1.equals(p2);
        }

	    protected EClass searchPackages(Class interfaceClass) 
	    {
	        for (Iterator remaining = remainingPackages.iterator(); remaining.hasNext(); )
	        {
	            GeneratedPackage generatedPackage = (GeneratedPackage)remaining.next();
	            if (inPackage(generatedPackage.getPackageClassName(), interfaceClass))
	            {
	                remaining.remove();
	                EPackage pkg = configImpl.getPackageRegistry().getEPackage(generatedPackage.getUri());
	                EClass eClass = indexPackage(pkg, interfaceClass);
	                if (eClass != null)
	                {
	                    return eClass;
	                }	                
	            }
	        }
	        return null;
	    }

	    protected EClass indexPackage(EPackage pkg, Class interfaceClass)
	    {
	        EClass result = null;
	        List classifiers = pkg.getEClassifiers();
	        for (int x = 0, size = classifiers.size(); x < size; ++x)
	        {
	            Object classifier = classifiers.get(x);
	            if (classifier instanceof EClass)
	            {
	                EClass eClass = (EClass)classifier;
	                Class instanceClass = eClass.getInstanceClass();
	                put(instanceClass, eClass);
                    if (interfaceClass == instanceClass)
                    {
                        result = eClass;
                    }
	            }
	        }
	        return result;
	    }
	}
	
	private InstanceClassMap instanceClassMap;
	
    public EClass getEClass(Class instanceClass)
    {
        if (instanceClassMap == null)
        {
            instanceClassMap = new InstanceClassMap(this, this);
        }
        return instanceClassMap.getEClass(instanceClass);
    }

    public void init(ResourceSet resourceSet) {
    	if (resourceSet != null)
    		this.resourceSet = resourceSet;
    }
    
    private EPackage.Registry registry;
    
	public EPackage.Registry getPackageRegistry() 
	{
	    if (registry == null)
	    {		 
	        registry = EPackageRegistryImpl.getRegistry(getClassLoader());		 
	    }
	    return registry;
	}

        public void registerEPackage(EPackage ePackage) 
        {		
               EPackage.Registry registry = getPackageRegistry();
               String uri = ePackage.getNsURI();
               if (!registry.containsKey(uri) || registry.get(uri) == null) {
                   registry.put(uri, ePackage);
               }  
                       		        
               ClassLoaderNormalizer normalizer =
                       ClassLoaderRegistry.getClassLoaderNormalizer();
               if (normalizer != null) {
                       ClassLoader peer =
                               normalizer.getReferencingClassLoader(getClassLoader());
                       if (peer != null) {
                               registry = EPackageRegistryImpl.getRegistry(peer);
                               if (!registry.containsKey(uri) || registry.get(uri) == null) {
                                       registry.put(uri, ePackage);
                               }  
                       }
               }                
        }	

    protected void finalize() throws Throwable {
        super.finalize();
    }

    private static class ReferenceGraph extends AdapterImpl {
        final ConfigImpl configImpl;

        ReferenceGraph(ConfigImpl impl) {
            this.configImpl = impl;
            // Let's not bother loading the entire model during file load
            // Our implementation will load it lazily on demand
            loaded = false;
            definitions = new HashSet();
        }

        public boolean isAdapterForType(Object type) {
            return type == ReferenceGraph.class;
        }

        private boolean loaded;
        private final Set definitions;
        private DirectedGraph dependencies;

        public DirectedGraph getDependencies() {
            if (!loaded) {
                EcoreBuilder builder = ConfigRegistry.INSTANCE.getEcoreBuilder("xsd");
                DirectedGraph xsdGraph = builder
                        .loadReferenceGraph(configImpl);
                builder = ConfigRegistry.INSTANCE.getEcoreBuilder("wsdl");
                DirectedGraph wsdlGraph = builder
                        .loadReferenceGraph(configImpl);
                dependencies = DirectedGraph.merge(wsdlGraph, xsdGraph);
                loaded = true;
            }

            return dependencies;
        }

    };

    private WeakReference classLoaderReference;

    private ResourceSet resourceSet;

    private ExtendedMetaData extendedMetaData;

    private ReferenceGraph referenceGraph;

    public synchronized DirectedGraph getReferenceGraph() {
        return referenceGraph.getDependencies();
    }

    public synchronized Set getWSDLDefinitions() {
        return referenceGraph.definitions;
    }
    
    public void setArtifactLoaderStatus(int status){
        artifactLoaderStatus = status;
    }
    
    public void setCoreFrameworkStatus(int status){
        coreFrameworkStatus = status;
    }
    
    public int getArtifactLoaderStatus(){
        return artifactLoaderStatus;
    }
    
    public int getCoreFrameworkStatus(){
        return coreFrameworkStatus;
    }
    
    /**
     * Success means an artifact loader status of 6 and a core framework status of 2.
     */
    public boolean didCoreFrameworkAndArtifactLoaderStartSuccessfully(){
        if ((artifactLoaderStatus != 6 ||
                coreFrameworkStatus != 2) &&
                log.isDebugEnabled()){
            String whoDidntStart = null;
            if (artifactLoaderStatus != 6){
                whoDidntStart = "ArtifactLoader";
            } if (coreFrameworkStatus != 2){
                if (whoDidntStart == null){
                    whoDidntStart = "CoreFramework";
                } else {
                    whoDidntStart = new StringBuffer(whoDidntStart).append(" and CoreFramework").toString();
                }
            }
            log.debug(new StringBuffer("WARNING: ").append(whoDidntStart).append(" did not start properly for classLoader: ").append(getClassLoader()).toString());
        }
        if (artifactLoaderStatus == 6 &&
                coreFrameworkStatus == 2){
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * This method will check for demo mode being enabled.
     * 
     * @return true if demo mode is enabled. False otherwise.
     */
    public static boolean isScaDemoModeEnabled(){
        try {
            Boolean isDebugEnabled = (Boolean)AccessController.doPrivileged(
                    new PrivilegedAction() {
                        public Object run() {
                             String debugEnabled = System.getProperty("SCA.DebugModeEnabled");
                              return Boolean.valueOf(debugEnabled);
                        }
            });
            return isDebugEnabled.booleanValue();
        } catch (Throwable t){
            if (log.isDebugEnabled()){
                String msg = t.getMessage();
                if (msg == null){
                    msg = t.toString();
                }
                log.debug(new StringBuffer("An error occurred trying to get the system property for SCA Demo Mode Enabled: ").append(msg).toString());
            }
        }
        return false;
    }
}
