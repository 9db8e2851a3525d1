package com.ibm.bpe.bpmn.resource;

import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Import;
import com.ibm.bpe.bpmn.extensions.BPMNExtensionResolver;
import com.ibm.bpe.bpmn.extensions.BPMNExtensionResolverRegistry;
import com.ibm.bpe.bpmn.extensions.BPMNResolverUtil;
import com.ibm.bpe.bpmn.extensions.ImportResolver;
import com.ibm.bpe.bpmn.extensions.ImportResolverRegistry;
import com.ibm.bpe.bpmn.proxy.BPMNProxyURI;
import com.ibm.bpe.bpmn.util.WSDLUtil;
import com.ibm.wbit.model.resolver.Resolver;
import com.ibm.wbit.model.utils.XMLCatalogUtil;
import com.ibm.wbit.model.utils.XSDUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.impl.XSDSchemaImpl;
import org.eclipse.xsd.util.XSDConstants;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;

/**
 * The XMLResource instance with marshalling/unmarshalling support.
 * 
 */
public class BPMNResourceImpl extends XMLResourceImpl implements
        BPMNResource, Resolver.Holder {
	
    public static final String COPYRIGHT = "\n\n Copyright IBM Corporation 2010.\n\n";

    /*
     * Whether to use the imports to resolve EObjects.
     */
    protected static boolean USE_IMPORTS = false;

    /**
     * Constructor
     */
    public BPMNResourceImpl() {
        super();
    }

    /**
     * Constructor with URI.
     * 
     * @param uri
     */
    public BPMNResourceImpl(URI uri) {
        super(uri);
    }

    /**
     * Only this constructor turns validation on, so only resources built here parse with schema
     * validation and use the given entity resolver and error handler.
     */
    public BPMNResourceImpl(URI uri,
            EntityResolver entityResolver,
            ErrorHandler errorHandler) throws IOException {
        super(uri);
        this.entityResolver = entityResolver;
        this.errorHandler = errorHandler;
        this.validating = true;
    }

    public Resolver getResolver() {
        return resolver;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl#doSave(java.io.OutputStream,
     *      java.util.Map)
     */
    @Override
    public void doSave(OutputStream outputStream, Map options)
            throws IOException {
        // drop the default namespace declaration of BPMN and declare it under a prefix,
        // or as default namespace if it already has a prefix.
        NotifierMap<String, String> nsMap = getPrefixToNamespaceMap();
        // With prefix optimization on, the BPMN namespace must end up in the root map exactly
        // once, either under the default prefix or under "bpmn". The BPMN namespace under the
        // default prefix is removed, and if it is also bound to some other prefix, it is declared
        // again as the default namespace; otherwise it is bound to "bpmn".
        if (getOptionUseNSPrefix()) {
            String prefix = null;
            // Removal goes through the iterator because removing from the map directly while
            // iterating would throw a ConcurrentModificationException.
            for (Iterator<Map.Entry<String, String>> i = nsMap.entrySet()
                    .iterator(); i.hasNext();) {
                Map.Entry<String, String> entry = i.next();
                if (getNamespaceURI().equals(entry.getValue())) {
                    if ("".equals(entry.getKey())) {
                        i.remove();
                    } else {
                        // If several prefixes map to the BPMN namespace, the last one iterated
                        // wins; HashMap order makes that choice unspecified.
                        prefix = entry.getKey();
                    }
                }
            }
            if (null == prefix) {
                // Every put on a NotifierMapImpl fires its listeners before the entry is stored.
                nsMap.put("bpmn", getNamespaceURI());
            } else {
                nsMap.put("", getNamespaceURI());
            }
        }

        // initialize the resolver
        resolver = new Resolver(this);
        // A fresh Resolver is created for every save and load, so any state from an earlier
        // resolver is discarded.
        BPMNWriter writer = new BPMNWriter();
        writer.write(this, outputStream, options);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.emf.ecore.resource.impl.ResourceImpl#doLoad(java.io.InputStream,
     *      java.util.Map)
     */
    public void doLoad(InputStream inputStream, Map options)
            throws IOException {
        //initialize the resolver
        resolver = new Resolver(this);
        // The document builder is built per load, so the validating flag and the resolver and
        // handler are read at load time.
        BPMNReader reader = new BPMNReader(getDocumentBuilder());
        reader.read(this, inputStream, options);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl#getURIFragment(EObject)
     */
    public String getURIFragment(EObject eObject) {
        return super.getURIFragment(eObject);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl#getEObject(java.lang.String)
     */
    public EObject getEObject(String uriFragment) {
        if (uriFragment == null)
            return null;

        // first use the super to try to resolve
        EObject eObject = super.getEObject(uriFragment);
        if (eObject != null) {
            return eObject;
        }

        // Fragments that the default EMF lookup cannot find are parsed as BPMN proxy URIs carrying
        // a QName, a type name, an artifact type and an optional ID.
        BPMNProxyURI proxyURI = new BPMNProxyURI(uriFragment);
        QName qname = proxyURI.getQName();
        String typeName = proxyURI.getTypeName();
        String alType = proxyURI.getArtifactType();
        String optionalID = proxyURI.getOptionalID();

        // not found, lets try to resolve with proper extensions.
        eObject = getEObjectExtended(alType, qname, typeName, optionalID);

        return (null != eObject) ? eObject : null;
    }

    /**
     * Resolution order: the xsd_or_wsdl cascade, BPMN defaults, the direct XSD, WSDL or extension
     * resolvers (only while USE_IMPORTS is false), built-in schema-for-schema types, matching
     * imports, and finally the platform XML catalog. The first hit wins, and null is returned when
     * nothing resolves.
     */
    protected EObject getEObjectExtended(String altype, QName qname,
            String typeName, String optionalID) {
        // must be a safe guard, there must be a qname and type name
        if (qname == null || typeName == null) {
            return null;
        }

        EObject eObject = null;

        // special case for getting an object and it is schema or wsdl.  there
        // should be only one, and it will give preference to wsdl, then xsd
        if ("xsd_or_wsdl".equals(altype)) {
            // try wsdl message
            eObject = getEObjectExtended("wsdl", qname, WSDLUtil.WSDL_MESSAGE,
                    optionalID);
            if (eObject != null) {
                return eObject;
            }
            // try wsdl part
            eObject = getEObjectExtended("wsdl", qname, WSDLUtil.WSDL_PART,
                    optionalID);
            if (eObject != null) {
                return eObject;
            }
            // try wsdl element
            eObject = getEObjectExtended("wsdl", qname,
                    WSDLUtil.XSD_ELEMENT_DECLARATION, optionalID);
            // Element and type hits from schemas are accepted only if they have a container; an
            // uncontained result falls through to the next attempt.
            if (eObject != null && eObject.eContainer() != null) {
                return eObject;
            }
            // try wsdl type
            eObject = getEObjectExtended("wsdl", qname,
                    WSDLUtil.XSD_TYPE_DEFINITION, optionalID);
            if (eObject != null) {
                return eObject;
            }
            // try schema element
            eObject = getEObjectExtended("schema", qname,
                    XSDUtil.XSD_ELEMENT_DECLARATION, optionalID);
            if (eObject != null && eObject.eContainer() != null) {
                return eObject;
            }
            // try schema type
            eObject = getEObjectExtended("schema", qname,
                    XSDUtil.XSD_TYPE_DEFINITION, optionalID);
            if (eObject != null && eObject.eContainer() != null) {
                return eObject;
            }
        }

        // check if we're resolving a default object in the bpmn namespace
        if ("bpmn".equals(altype)) {
            eObject = BPMNResolverUtil.resolveBPMNDefault(this.getDefinitions(),
                    qname);
            if (eObject != null) {
                return eObject;
            }
        }

        // When USE_IMPORTS is true this block is skipped and imports become the first general
        // resolution path.
        if (!USE_IMPORTS) {
            // try to resolve using the extension point first
            // first try to use the actual type name, they should match 1 to 1.
            if (XSDUtil.isSchemaType(typeName)) {
                eObject = XSDUtil.resolve(qname, typeName, this);
            } else if (WSDLUtil.isWSDLType(typeName)) {
                eObject = WSDLUtil.resolve(qname, optionalID, typeName, this);
            } else if (altype != null) {
                BPMNExtensionResolver resolver = BPMNExtensionResolverRegistry.INSTANCE.getResolver(altype);
                if (resolver != null) {
                    eObject = resolver.resolve(this, altype, qname, this);

                }
            }
            // found, return it
            if (eObject != null) {
                return eObject;
            }
        }

        // try to get the builtin resolution for schema types, we need to do
        // this
        // because the builtin one requires the schema in the file.
        if (XSDUtil.isSchemaType(typeName)) {
            // Built-in types such as those in the XML Schema namespace are resolved from the
            // schema for schemas, because no document declares them.
            String namespace = qname.getNamespaceURI();
            if (XSDConstants.isSchemaForSchemaNamespace(namespace)) {
                XSDSchema schema = XSDSchemaImpl.getSchemaForSchema(namespace);
                // builtin schemas
                eObject = XSDUtil.resolve(schema, qname, optionalID, typeName);
                // found, return it
                if (eObject != null) {
                    return eObject;
                }
            }
        }

        // not found, keep going to try using the imports.
        Definitions definitions = this.getDefinitions();

        if (definitions != null) {
            // The loop stops early once eObject is set. An import qualifies only if its namespace
            // equals the QName namespace, it has a location, and its registered resolver's
            // artifact type equals altype, so a null altype never matches. An import with a null
            // namespace throws NullPointerException here.
            for (Iterator<Import> it = definitions.getImport().iterator(); it
                    .hasNext()
                    && eObject == null;) {
                Import i = it.next();
                // only try to resolve an import with match in namespace, and
                // also that the import has a location to find other resources
                // from
                if (i.getNamespace().equals(qname.getNamespaceURI())
                        && i.getLocation() != null) {
                    ImportResolver importResovler = ImportResolverRegistry.INSTANCE.getResolver(i.getImportType());
                    if (importResovler != null
                            && importResovler.getArtifactType().equals(altype)) {
                        eObject = importResovler.resolve(this, i, qname,
                                optionalID, typeName);
                        // found get out
                        if (eObject != null) {
                            return eObject;
                        }
                    }
                }
            }
        }

        // if the XML catalog is available, resolve schema types from the system schemas.
        if (_isPlatformAvailable) {
            if (XSDUtil.isSchemaType(typeName)) {
                return XMLCatalogUtil.resolveFromSystemSchema(qname, typeName, this);
            }
        }
        return null;
    }

    @Override
    public Definitions getDefinitions() {
        // Null unless the resource holds exactly one root object and that object is a Definitions.
        return (this.getContents().size() == 1 && this.getContents().get(0) instanceof Definitions) ? (Definitions) this.getContents()
                .get(0)
                : null;
    }

    /**
     * Saves and loads default to UTF-8 and XML 1.0.
     */
    protected void init() {
        encoding = "UTF-8";
        xmlVersion = "1.0";
    }

    protected DocumentBuilder getDocumentBuilder() throws IOException {
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
        // The Xerces schema validation features are set only when validating, and only if the
        // factory class is Xerces (the JDK's own parser is a Xerces too).
        if (validating) {
            Class factoryClass = documentBuilderFactory.getClass();
            if (factoryClass.getName().indexOf("org.apache.xerces") != -1) {
                // These features must be set for schema validation
                documentBuilderFactory.setAttribute("http://apache.org/xml/features/validation/dynamic",
                        Boolean.TRUE);

                documentBuilderFactory.setAttribute("http://apache.org/xml/features/validation/schema", Boolean.TRUE);

                documentBuilderFactory.setAttribute("http://apache.org/xml/properties/schema/external-schemaLocation",
                        "http://www.omg.org/spec/BPMN/20100524/MODEL http://www.omg.org/spec/BPMN/20100524/MODEL");
            }
        }
        documentBuilderFactory.setIgnoringComments(true);
        documentBuilderFactory.setIgnoringElementContentWhitespace(true);
        documentBuilderFactory.setValidating(validating);
        documentBuilderFactory.setNamespaceAware(true);

        DocumentBuilder documentBuilder = null;
        try {
            // do not resolve external entities of the parsed document
            documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            documentBuilder = documentBuilderFactory.newDocumentBuilder();
        } catch (ParserConfigurationException exception) {
            throw new IOException(exception.toString());
        }
        if (validating) {
            // The entity resolver and error handler are installed only for validating resources;
            // they may be null.
            documentBuilder.setEntityResolver(this.entityResolver);
            documentBuilder.setErrorHandler(this.errorHandler);
        }

        return documentBuilder;
    }

    /**
     * This is a hash map to maintain the mappings of prefixes to namespaces per
     * EObject subtree.  The Object will refer to a node within the BPMN model, such as the
     * root Definitions node, or a child node like BaseElement.  The Map returned is a special
     * one that supports notification for newly added objects.
     */
    public NotifierMap<Object, NotifierMap<String, String>> prefixToNamespaceMap = new NotifierMapImpl<Object, NotifierMap<String, String>>();

    /**
     * This method is used to get the existing prefix to namespace map of this resource,
     * which is also the map of the root Definitions content object.
     * 
     * @return a Prefix to NameSpace Map
     */
    @Override
    public NotifierMap<String, String> getPrefixToNamespaceMap() {
        return getPrefixToNamespaceMap(this);
    }

    /**
     * This will return the namespace map for an EObject.  The EObject 
     * should be a container node.  The passed in object will be the key to the
     * map; a Definitions object uses the map of this resource.  A new map is
     * created if none exists yet.
     * 
     * @param EObject the object to be stored in the NameSpace to Prefix Map.  If
     * not the root, it should be an EObject in the content below the root.
     * @return a Prefix to NameSpace Map
     */
    @Override
    public NotifierMap<String, String> getPrefixToNamespaceMap(Object EObject) {
        NotifierMap<String, String> nsMap = null;
        // Any Definitions object maps to the key of this resource, so the root map is shared
        // regardless of which Definitions instance is passed. Every other key, null included, gets
        // its own map, created and stored on first request.
        if (EObject instanceof Definitions) {
            // special handling for root to use this one instead.
            nsMap = prefixToNamespaceMap.get(this);
        } else {
            nsMap = prefixToNamespaceMap.get(EObject);
        }
        if (null == nsMap) {
            nsMap = new NotifierMapImpl<String, String>();
            // special handling for root to use this one instead.
            prefixToNamespaceMap.put((EObject instanceof Definitions) ? this
                    : EObject, nsMap);
        }
        return nsMap;
    }

    /**
     * Sets whether or not to use imports to resolve artifacts.  By default it is false, however
     * it can be set to true to make sure you will use the imports to resolve artifacts.
     * 
     * @param be
     */
    public static void setUseImports(boolean be) {
        USE_IMPORTS = be;
    }

    /**
     * Implementation of NotifierMap that notifies its listeners when an entry is put.
     */
    public class NotifierMapImpl<K, V> extends HashMap<K, V> implements
            NotifierMap<K, V> {

        private static final long serialVersionUID = 1L;

        public void addListener(MapListener listener) {
            listeners.add(listener);
        }

        public void removeListener(MapListener listener) {
            listeners.remove(listener);
        }

        /**
         * Returns a new map with keys and values swapped. Duplicate values collapse, so only one
         * of their keys survives, which one depending on HashMap order. The new map has no
         * listeners.
         */
        public NotifierMap<V, K> reserve() {
            NotifierMap<V, K> reserveMap = new NotifierMapImpl<V, K>();
            for (Iterator<Map.Entry<K, V>> i = this.entrySet().iterator(); i.hasNext();) {
                Map.Entry<K, V> entry = i.next();
                reserveMap.put(entry.getValue(), entry.getKey());
            }
            return reserveMap;
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.util.Map#put(java.lang.Object, java.lang.Object)
         */
        public V put(K key, V value) {
            // notify listeners
            for (MapListener listener : listeners) {
                listener.objectAdded(key, value);
            }
            return super.put(key, value);
        }

        /**
         * Vector keeps add and remove synchronized, but put iterates without locking, so changing
         * the listeners during a put can throw ConcurrentModificationException.
         */
        private Vector<MapListener> listeners = new Vector<MapListener>();
    }

    /** The Name Space URI for all the XML instances. */
    private String definitionsNamespaceURI = "http://www.omg.org/spec/BPMN/20100524/MODEL";

    /**
     * Returns the namespace URI for this BPMN resource.  This refers to the namespace URI that must be declared
     * for BPMN.
     * 
     * @return the BPMN namespace URI
     */
    public String getNamespaceURI() {
        return definitionsNamespaceURI;
    }

    /**
     * In several cases the default BPMN namespace URI might be different.  This method allows for changing it.
     * 
     * @param namespaceURI
     */
    public void setNamespaceURI(String namespaceURI) {
        this.definitionsNamespaceURI = namespaceURI;
    }

    /**
     * set to true if XML namespace prefixes are optimized - i.e. instead of have all declared on
     * the Definitions node at the top, place them in child nodes as needed instead.
     */
    private boolean optionUseNSPrefix = true;

    /**
     * Returns true if the XML namespace prefixes are to be optimized - i.e. instead of having all declared on the
     * root Definitions node, they are written out on nodes that actually need them. If using these prefixes it 
     * means they are removed from any parent nodes. 
     * 
     * @return boolean
     */
    public boolean getOptionUseNSPrefix() {
        return this.optionUseNSPrefix;
    }

    /**
     * Use this method to set whether or not to support prefix optimizations.  These means if using optimizations,
     * you should make sure to call getPrefixToNamespaceMap(EObject node) whenever you create this to properly
     * optimize the namespaces.
     * 
     * @param optionUseNSPrefix
     */
    public void setOptionUseNSPrefix(boolean optionUseNSPrefix) {
        this.optionUseNSPrefix = optionUseNSPrefix;
    }

    /** Whether this resource should be validating when read. */
    protected boolean validating = false;

    /** The entity resolver */
    protected EntityResolver entityResolver = null;

    /** The error handler */
    protected ErrorHandler errorHandler = null;

    /** The resolver instance */
    private Resolver resolver;

    /** Whether the XML catalog of the platform is available on the class path */
    private static boolean _isPlatformAvailable = false;
    static {
        // use privileged mode of action to avoid potential problem on accessing the resource during runtime
        _isPlatformAvailable = AccessController.doPrivileged(new PrivilegedAction<Boolean>() {
            public Boolean run() {
                ClassLoader cl = Thread.currentThread().getContextClassLoader();
                URL url = cl.getResource("org/eclipse/wst/xml/core/internal/catalog/XMLCatalogURIResolverExtension.class"); //$NON-NLS-1$
                return (url != null) ? Boolean.TRUE : Boolean.FALSE;
            }
        }).booleanValue();
    }
}
