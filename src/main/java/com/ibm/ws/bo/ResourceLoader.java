/*
 * Loads XML schema and WSDL artifacts, located through a scope, into a shared EMF resource set and
 * resolves schemas by target namespace. Artifact URLs come from the scope's getArtifacts.
 * loadResource reuses a resource already in the set or opens the URL under privilege, and removes
 * a resource from the set if loading it fails. loadFederatedSchema gathers every matching schema
 * for a namespace, returns a single match directly or builds a blank schema that includes all
 * matches, and caches the outcome per namespace, using a sentinel URI when nothing was found. A
 * per-thread set of namespaces being resolved stops a nested lookup of the same namespace from
 * recursing.
 */
package com.ibm.ws.bo;

import com.ibm.ws.bo.util.BOCoreException;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.wst.wsdl.Definition;
import org.eclipse.wst.wsdl.Types;
import org.eclipse.xsd.XSDFactory;
import org.eclipse.xsd.XSDInclude;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.util.XSDResourceImpl;
import org.eclipse.xsd.util.XSDSchemaBuildingTools;

public class ResourceLoader { 
    private static final Logger LOGGER = BOCore.getLogger();
   
    /**
     * Artifact type passed to scope.getArtifacts whenever schemas are looked up.
     */
    private static final String SCHEMA = "schema"; //$NON-NLS-1$
    
    /**
     * Cache marker for a namespace that produced no schema; it is recognised by identity (==), so
     * only this exact instance counts.
     */
    private static final URI DUMMY_URI = URI.createURI("_the_dummy_federated.xsd");  //$NON-NLS-1$

    /**
     * Matched against the exact class name of the wrapped exception, so subclasses of
     * FileNotFoundException take the general warning path instead.
     */
    private static final String FILE_NOT_FOUND_EXCEPTION = FileNotFoundException.class.getName();
    
    private BOScope scope;
    private ResourceSet resourceSet;
    /**
     * Namespace (null allowed as a key) to the URI of its single schema, its federated schema, or
     * DUMMY_URI. Nothing in this class removes entries, so a namespace keeps its first answer for
     * as long as this loader is used.
     */
    private Map targetNamespaceToSchemaURIMap = new HashMap();
    
    /**
     * Namespaces currently being resolved by loadFederatedSchema on the calling thread.
     */
    private LoopControl loopControl = new LoopControl();
    
    public ResourceLoader(BOScope scope, ResourceSet resourceSet) {
	this.scope = scope;
	this.resourceSet = resourceSet;
    }
    
    /**
     * Returns null if the URL cannot be loaded, the schema resource is empty, or its target
     * namespace differs from the expected one. A non-XSD resource such as a WSDL is searched for
     * an inline schema of the namespace instead.
     */
    protected XSDSchema loadSchema(XSDSchema resolvingSchema, URL loc, String namespace, boolean required) throws BOCoreException {
	Resource resource = loadResource(loc, required);
	
	if (resource == null) {
		return null;
	}
	
	if (resource instanceof XSDResourceImpl) {
		// An empty schema resource is only reported when the caller marked it as required.
		if (resource.getContents().isEmpty()) {
			if (required) {
				LOGGER.log(Level.WARNING, "The XML schema \"" + loc + "\" is unloaded or an invalid XML schema file.");
			}
			return null;
		}		
		XSDSchema xsd = ((XSDSchema) resource.getContents().get(0));
		// Null and empty namespaces count as equal here, see sameNS.
		if (sameNS(xsd.getTargetNamespace(), namespace))
			return xsd;
		else {
			String ns = xsd.getTargetNamespace();
			// A mismatch is logged only when the loaded schema declares a non-empty namespace; a
			// no-namespace schema that was expected to have one returns null silently.
			if (ns != null && ns.length() > 0) 
				LOGGER.log(Level.INFO, "The XML schema \"" + loc + "\" has target namespace \"" + xsd.getTargetNamespace() + "\" which different from expected.");
			return null;
		}
	} else  {// if you import a WSDL...
		// resolvingSchema must belong to a resource, because its resource URI is read to build
		// this message.
		LOGGER.log(Level.WARNING, "The XML schema \"" + resolvingSchema.eResource().getURI() + "\" is importing a WSDL file, which is invalid.");
		return resolveInlineSchema(resolvingSchema, resource, namespace);
	}
    }

    protected XSDSchema loadFederatedSchema(String namespace) throws BOCoreException {
	URI locationURI;
	
       	// just to avoid infinite loop
       	if (!loopControl.getHashSet().add(namespace)) {
       		return null;
       	}

        try {
		// The key may be null, which HashMap accepts, so the no-namespace case is cached like any
		// other.
		String key = namespace;
		locationURI = (URI)targetNamespaceToSchemaURIMap.get(key);
		if (locationURI != null) {
		    // Identity comparison against the sentinel, which is cached after an empty search.
		    if (locationURI == DUMMY_URI) {
		        // federated schema creation failed previously
			return null;
	            }
		    // The cached URI may name a single schema or a federated one, with a fragment locating
		    // it inside its resource.
		    return getFederatedSchema(locationURI, namespace);
		}
				
		Collection urls = scope.getArtifacts(SCHEMA, namespace);
		if (LOGGER.isLoggable(Level.FINER)) {
		    LOGGER.log(Level.FINER, "Loading schema for \"" + namespace + "\" from " + urls);		    
		}
		List uris = loadSchemas(urls, namespace);

		// No matching schema was found, so the negative result is cached and later calls return
		// null without searching again.
		if (uris.isEmpty()) {
		    targetNamespaceToSchemaURIMap.put(key, DUMMY_URI);
		    return null;
		}

		// With exactly one match, no wrapper schema is built and the match's own URI is cached.
		if (uris.size()==1) {
		    locationURI = (URI) uris.get(0);
		    targetNamespaceToSchemaURIMap.put(key, locationURI);
		    // loadSchemas has already put the resource into the set, so the lookup by URI finds it
		    // without reloading.
		    return getSchema(locationURI);
		}

		if (LOGGER.isLoggable(Level.FINEST)) {
		    LOGGER.log(Level.FINEST, "Contructing federated schema for namespace \"" + namespace + "\" from " + uris);		    
		}
		// The cached value is the wrapper's resource URI plus fragment, which getFederatedSchema
		// resolves on later calls.
		XSDSchema federatedSchema = createFederatedSchema(namespace, uris);
		targetNamespaceToSchemaURIMap.put(key, EcoreUtil.getURI(federatedSchema));
		return federatedSchema;
        } finally {
                loopControl.getHashSet().remove(namespace);
        }
    }

    /**
     * Resolves a cached URI against resources already in the set and never loads anything. When
     * the first lookup yields null, the resource is fetched again without its fragment. A missing
     * resource logs a warning; otherwise the fragment object, or the first root object when there
     * is no fragment, is returned.
     */
    private XSDSchema getFederatedSchema(URI locationURI, String namespace) {
	// First, try just fragment. It could be the top level schema.
	XSDSchema result = getSchema(locationURI);
	if (result != null) {
		return result;
	}
	String fragment = locationURI.fragment();
	locationURI = locationURI.trimFragment();
	Resource resource = resourceSet.getResource(locationURI, false);
	if (resource == null) {
            LOGGER.log(Level.WARNING, "Unable to get federated schema for namespace: " + namespace); //$NON-NLS-1$
	    // Unable to load schema. 
	    return null;
	}
	return getSchema(resource, fragment);
    }
    
    /**
     * Finds a schema artifact whose URL ends with the normalised location. For example,
     * "../common/a.xsd" becomes "/common/a.xsd" and matches "file:/x/common/a.xsd". For an
     * include, when the namespace's own artifacts hold no match, all schema artifacts are searched
     * by passing a null namespace.
     */
    URL findSchema(String nsURI, String schemaLocation, boolean isSchemaInclude) {
	schemaLocation = "/" + trimLeadingDots(schemaLocation);
	Collection urls = scope.getArtifacts(SCHEMA, nsURI);
	URL url = filterLocation(urls, schemaLocation);
	if (url == null && isSchemaInclude) {
	    urls = scope.getArtifacts(SCHEMA, null);
	    url = filterLocation(urls, schemaLocation);
	}
	return url;
    }

    /**
     * The first URL whose string ends with the location wins, in the collection's iteration order.
     */
    private URL filterLocation(Collection urls, String schemaLocation) {
	Iterator itr = urls.iterator();
	while (itr.hasNext()) {
	    URL url = (URL) itr.next();
	    if (url.toString().endsWith(schemaLocation)) {
		return url;
	    }
	}
	return null;
    }

    /**
     * Strips leading ".", ".." and empty path segments. For example, "./..//x/y.xsd" loses ".",
     * "..", and "" in turn, then stops at "x", giving "x/y.xsd". A bare "." or ".." becomes "", so
     * findSchema then matches any URL ending in "/".
     */
    private String trimLeadingDots(String schemaLocation) {
	int pos = 0;
	while((pos=schemaLocation.indexOf('/')) >= 0) {
	    String str = schemaLocation.substring(0, pos);
	    if (str.equals("..") || str.equals(".") || str.equals("")) {
		schemaLocation = schemaLocation.substring(pos+1);
	    } else {
		break;
	    }
	}
	if (schemaLocation.equals("..") || schemaLocation.equals(".")) {
	    schemaLocation = "";
	}
	return schemaLocation;
    }

    /**
     * Lists the schemas resolved from direct includes, then the schema itself last. Unresolved
     * includes are skipped, and includes of included schemas are not followed.
     */
    protected List getIncludedSchemas(XSDSchema schema) {
        EList contents = schema.getContents();
        List result = new ArrayList(contents.size());
        for (int i = 0; i < contents.size(); i++) {
            Object obj = contents.get(i); 
            if (obj instanceof XSDInclude) {
                XSDInclude include = (XSDInclude) obj;
                XSDSchema included = include.getResolvedSchema();
                if (included != null) {
                    result.add(included);
                }
            }
        }
        
        result.add(schema);
        return result;
    }
    
    /**
     * Looks up artifacts of any type among resources already in the set, without loading; URLs
     * with no loaded resource are left out.
     */
    public List getResources(String type, String namespace) throws BOCoreException {
        Collection urls = scope.getArtifacts(type, namespace);
        List resources = new ArrayList(urls.size());
        
        Iterator itr = urls.iterator();
        while (itr.hasNext()) {
            Object url = itr.next();
            URI uri = URI.createURI(url.toString());
            Resource resource = resourceSet.getResource(uri, false);
            if (resource != null) {
                resources.add(resource);
            }
        }
        
        return resources;
    }

    /**
     * Removing the unloaded resource from the set makes a later loadResource for the same URI load
     * it afresh rather than reuse an empty resource.
     */
    public void unload(Resource resource) {
	if (LOGGER.isLoggable(Level.FINER)) {
	    LOGGER.log(Level.FINER, "Unloading resource: " + resource.getURI());
	}
	resource.unload();
	resourceSet.getResources().remove(resource);
    }
    
    /**
     * Loads every artifact of the given type and namespace with not-found warnings enabled,
     * skipping those that fail.
     */
    protected List loadResources(String type, String namespace) throws BOCoreException 
    {
        Collection urls = scope.getArtifacts(type, namespace);
        List resources = new ArrayList(urls.size());
        
        Iterator itr = urls.iterator();
        while (itr.hasNext()) {
            Resource resource = loadResource((URL)itr.next(), true);
            if (resource != null) {
                resources.add(resource);
            }
        }
        
        return resources;
    }

    /**
     * verbose controls whether a missing schema is logged as a warning or only at FINER; null
     * means the load failed.
     */
    protected Resource loadResource(URL url, boolean verbose) {
        URI uri = URI.createURI(url.toString());
        Resource resource = resourceSet.getResource(uri, false);
        
        if (resource != null) {
	    if (LOGGER.isLoggable(Level.FINER)) {
	        LOGGER.log(Level.FINER, "Reuse loaded resource: " + url);	
	    }
            // already loaded
            return resource;
        }
	if(LOGGER.isLoggable(Level.FINE)) {
	    LOGGER.log(Level.FINE, "Attempt to load resource: " + url);	
	}
        // createResource adds the new resource to the set before loading it, which is why a failed
        // load must remove it again.
        resource = resourceSet.createResource(uri);
        boolean ok = doPrivilegedLoad(resource, url, resourceSet.getLoadOptions(), verbose);
        if (!ok) {
            resourceSet.getResources().remove(resource);
	    if (LOGGER.isLoggable(Level.FINER)) {
	        LOGGER.log(Level.FINER, "Unable to load resource: " + url);
	    }
            return null;
        }
	
	if (LOGGER.isLoggable(Level.FINER)) {
	    LOGGER.log(Level.FINER, "Resource loaded successfully: " + url);
	}
	    
        
        return resource;
    }

    
    /**
     * Runs the connection and read inside AccessController.doPrivileged, so they use this class's
     * own permissions rather than those of callers on the stack. Returns false for a missing jar
     * entry or any exception thrown by the action.
     */
    private boolean doPrivilegedLoad(final Resource resource, final URL url, final Map options, final boolean verbose) {
	try {
            Boolean result = ((Boolean) AccessController.doPrivileged(new PrivilegedExceptionAction() {
	        public Object run() throws Exception {                
		        URLConnection conn = url.openConnection();
		        if (conn instanceof JarURLConnection) {
		        	if (!validJarURLConnection((JarURLConnection)conn, verbose))
		        		return Boolean.FALSE;
		        }
		        
		        // Keeps a jar opened through this connection out of the shared JarFile cache, so
		        // later loads see the current file.
		        conn.setUseCaches(false);
		        InputStream ins = conn.getInputStream();
		        resource.load(ins, options);
		        ins.close();
		        return Boolean.TRUE;
            }}));

            return result.booleanValue();
	} catch (PrivilegedActionException e) {
            // The checked exception thrown inside run, unwrapped from the privileged-action
            // wrapper.
            Exception e2 = e.getException();
            String exName = e2.getClass().getName();
            
            if (FILE_NOT_FOUND_EXCEPTION.equals(exName)) {
            	    if (verbose) {
            	    LOGGER.log(Level.WARNING, "XML schema not found: " + url, e2);
            	    	} else if (LOGGER.isLoggable(Level.FINER)){
            	    		LOGGER.log(Level.FINER, "XML schema not found: " + url, e2);
            	    	}
        	} else {
        		// Any other failure is recorded with FFDC under probe id "422" and logged as a
        		// warning together with the wrapper exception.
        		FFDCFilter.processException(e2, ResourceLoader.class.getName(), "422");
        		String msg = "Exception occurs when loading XML schema " + url.toString();
        		LOGGER.log(Level.WARNING, msg, e);
        	}
	} 
	return false;
    }
    
    /**
     * For a file-based jar URL such as jar:file:/a.jar!/x.xsd, opens the jar and checks that the
     * entry exists. A missing entry is then reported as not found rather than failing inside the
     * load. An IOException while opening the jar is treated as not found as well.
     */
    private boolean validJarURLConnection(JarURLConnection jarURLConn, boolean verbose) {
    	// The jar URL connection is always considered valid for non-file protocol, eg HTTP
    	try {
			URL jarFileURL = jarURLConn.getJarFileURL();
			if (false == "file".equals(jarFileURL.getProtocol()))
				return true;
			JarFile file = new JarFile(jarFileURL.getFile());
			boolean entryFound = (file.getEntry(jarURLConn.getEntryName()) != null);
			file.close();
			if (entryFound)
				return true;
		} catch (IOException e) {
		}
		if (verbose) {
			LOGGER.log(Level.WARNING, "XML schema not found: " + jarURLConn.getURL());
		} else if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.log(Level.FINER, "XML schema not found: " + jarURLConn.getURL());
		}
		return false;
    }

    /**
     * A non-empty fragment is resolved with getEObject; otherwise the first root object is
     * returned, or null when the resource is empty.
     */
    private XSDSchema getSchema(Resource resource, String fragment) {
        if (fragment != null && fragment.length() > 0) {
            return (XSDSchema) resource.getEObject(fragment);
        } else {
            EList contents = resource.getContents();
            if (contents.isEmpty()) {
                return null;
            }
            return (XSDSchema) contents.get(0);
        }
    }
    
    protected XSDSchema getSchema(URL locationURL) {
        URI uri = URI.createURI(locationURL.toString());
        return getSchema(uri);
    }

    /**
     * Passing false to getResource means only resources already in the set are found; for an
     * unloaded URI this returns null.
     */
    protected XSDSchema getSchema(URI uri) {
        String fragment = uri.fragment();
        uri = uri.trimFragment();
        Resource resource = resourceSet.getResource(uri, false);
        if (resource == null) {
            return null;
        }
        return getSchema(resource, fragment);
    }

    /**
     * Null and empty strings are treated as the same no-namespace value. For example, sameNS(null,
     * "") is true and sameNS("a", null) is false.
     */
    private boolean sameNS(String ns1, String ns2) {
    	if (ns1 == null || ns1.length() == 0) {
    		return (ns2 == null || ns2.length() == 0);
    	} else {
    		return ns1.equals(ns2);
    	}
    }
    
    /**
     * Skips the importing schema itself so that a schema is never resolved to itself; the first
     * other schema with the namespace wins.
     */
    XSDSchema resolveInlineSchema(XSDSchema importingSchema, Resource resource, String namespace) {
    	List schemas = getSchemas(resource);
    	if (schemas == null) 
    		return null;
    	for (int i = 0; i < schemas.size(); i++) {
    		XSDSchema schema = (XSDSchema) schemas.get(i);
    		if (schema != importingSchema && sameNS(namespace, schema.getTargetNamespace()))
    			return schema;
    	} 
    	return null;
    }
    
    /**
     * Returns the URIs, not the schemas, of every schema in the loaded resources whose target
     * namespace matches. This covers top-level XSD roots as well as schemas inline in WSDL types.
     */
    protected List loadSchemas(Collection urls, String namespace) throws BOCoreException {
	List schemas = new ArrayList(urls.size());
        List uris = new ArrayList(urls.size());
        
        Iterator itr = urls.iterator();
        while (itr.hasNext()) {
            Resource resource = loadResource((URL)itr.next(), true);
            if (resource == null) continue;
            List res = getSchemas(resource);
            if (res == null)
            	continue;
           
            for (int i = 0; i < res.size(); i++) {
        	    XSDSchema schema = (XSDSchema)res.get(i);
                    String ns = schema.getTargetNamespace();
                    if (sameNS(namespace, ns)) {
                        schemas.add(schema);
                        // EcoreUtil.getURI yields the resource URI plus a fragment, so a schema
                        // inline in a WSDL can later be reached through getSchema(URI).
                        uris.add(EcoreUtil.getURI(schema));
                    }
            }
        }
        return uris;
    }

    /**
     * Returns null for a resource with no contents, but an empty list when the roots are neither
     * schemas nor WSDL definitions.
     */
    private List getSchemas(Resource resource) {
    	EList contents = resource.getContents();
        if (contents.isEmpty()) {
            return null;
        }

        List schemas = new ArrayList(contents.size());
        for (int i = 0; i < contents.size(); i++) {
        	    Object content = contents.get(i);
        	if (content instanceof XSDSchema) {
        	    schemas.add(content);
        	} else if (content instanceof Definition) {
        		Definition def = (Definition)content;
        		Types types = (Types)def.getTypes();
        		if (types!=null) {
        			schemas.addAll(types.getSchemas());
        		}
        	}
        }
        return schemas;
    }


    protected XSDSchema createFederatedSchema(String namespace, List uris) {
    	URI uri;
	if (namespace == null || namespace.length() == 0) { 
            uri = URI.createURI("http:///default.xsd");	    //$NON-NLS-1$		
             
        } else {
            uri = URI.createURI(namespace + "/federated.xsd");   //$NON-NLS-1$
        }
        if (uris.isEmpty()) 
            return null;

        Resource res = resourceSet.createResource(uri);
        XSDFactory factory = XSDSchemaBuildingTools.getXSDFactory();
        XSDSchema federatedSchema = XSDSchemaBuildingTools.getBlankSchema(factory, "tns", namespace, null, null);  //$NON-NLS-1$
        
        // The "tns" prefix is dropped only for a null namespace; an empty string keeps it.
        if (namespace == null) {
            federatedSchema.getQNamePrefixToNamespaceMap().remove("tns"); //$NON-NLS-1$
        }
        for (int i = 0; i < uris.size(); i++) {
            XSDInclude include = factory.createXSDInclude();
            include.setSchemaLocation(uris.get(i).toString());
            federatedSchema.getContents().add(include);
        }
        
        res.getContents().add(federatedSchema);
        // Rebuilds the schema's DOM element from the model so that it reflects the includes just
        // added.
        federatedSchema.updateElement();
        
        return federatedSchema;

    }

    /**
     * Exposes the resource set's list, which holds every resource in that set, not only those
     * loaded through this class.
     */
    public Collection getLoadedResources() {
	return resourceSet.getResources();
    }

    /**
     * Gives each thread its own HashSet, created lazily on first use, so loop detection on one
     * thread never blocks lookups of the same namespace on another.
     */
    private static class LoopControl extends ThreadLocal {
        protected Object initialValue() {
                return new HashSet();
        }

        public HashSet getHashSet() {
                return (HashSet)super.get();
        }
    }

}
