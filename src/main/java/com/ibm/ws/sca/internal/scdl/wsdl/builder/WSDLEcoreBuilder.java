/*
 * Turns WSDL 1.1 documents into EMF packages for a Config. Each document is read with WSDL4J
 * inside a privileged action, after its character encoding has been sniffed from the first bytes.
 * The origin of each definition and of its top-level members is recorded in a shared weak map.
 * Definitions are grouped by target namespace, merged into one Definition per group and wrapped in
 * a WSDLEPackageImpl registered with the Config. Undefined placeholder messages, port types,
 * bindings and operations are then swapped for real ones found through those packages, so every
 * package must be registered before resolution starts. A separate path builds a directed graph of
 * document locations from imports and same-namespace groups.
 */
package com.ibm.ws.sca.internal.scdl.wsdl.builder;

import com.ibm.ws.sca.internal.model.config.builder.EcoreBuilder;
import com.ibm.ws.sca.internal.scdl.wsdl.impl.WSDLAdapterImpl;
import com.ibm.ws.sca.internal.scdl.wsdl.impl.WSDLEPackageImpl;
import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;
import com.ibm.ws.sca.model.config.Config;
import com.ibm.ws.sca.model.config.DynamicPackage;
import com.ibm.ws.sca.resources.discovery.ResourceDiscoverer;
import com.ibm.ws.sca.resources.util.DirectedGraph;
import com.ibm.ws.sca.resources.util.FixedURLInputStream;
import com.ibm.ws.sca.resources.util.URIUtil;
import com.ibm.wsspi.sca.extensions.ServiceProviderRegistry;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLAdapter;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.wsdl.Binding;
import javax.wsdl.BindingOperation;
import javax.wsdl.Definition;
import javax.wsdl.Fault;
import javax.wsdl.Import;
import javax.wsdl.Message;
import javax.wsdl.Operation;
import javax.wsdl.Port;
import javax.wsdl.PortType;
import javax.wsdl.Service;
import javax.wsdl.WSDLException;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLLocator;
import javax.wsdl.xml.WSDLReader;
import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EPackage.Registry;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceFactoryImpl;
import org.xml.sax.InputSource;

/**
 * Holds no instance fields: all shared state lives in the static location map and discoverer.
 * Methods that take a Config work on that Config's packages, resource set and definition set,
 * while the static loaders only read documents.
 */
public class WSDLEcoreBuilder implements EcoreBuilder {

    public final static String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2006.";

    private static final Log log = LogFactory.getLog(WSDLEcoreBuilder.class);

    /**
     * Maps each loaded Definition and its port types, messages, bindings, services and
     * extensibility elements to the location string it was read from. Weak keys let an entry go
     * once its WSDL object is no longer reachable elsewhere, and the synchronized wrapper lets
     * concurrent loads write to it; iterating its views still needs a lock on the map itself.
     */
    private static final Map locationMap = Collections.synchronizedMap(new WeakHashMap());

    /**
     * Hands out the shared map itself, so callers see every location recorded so far and any
     * change they make to it.
     */
    public static Map getLocationMap() {
        return locationMap;
    }

    /**
     * Created once when the class loads, from the service registry; resolveWSDLImportLocation is
     * its only user here.
     */
    private static final ResourceDiscoverer discoverer = (ResourceDiscoverer) ServiceProviderRegistry.createService(ResourceDiscoverer.class);

    /**
     * Merge the input WSDL definitions in a mutable new WSDL definition.
     * @param definitions
     * @return the merged WSDL definition that contains members from all input WSDL definitions
     */
    private static Definition merge(Set definitions) {
        // An empty set gives null, and a set of one gives back that member itself; only two or
        // more definitions lead to a new Definition being built.
        try {
            if (definitions.isEmpty())
                return null;
            if (definitions.size() == 1)
                return (Definition)definitions.iterator().next();
            // Name, namespace and base URI come from whichever member the set's iterator yields
            // first, which for the HashSets the callers pass has no fixed order.
            Definition first = (Definition)definitions.iterator().next();
            final Definition[] merged = new Definition[1];
            try {
                // The factory lookup runs with this class's own permissions rather than those of
                // its callers.
                merged[0] = (Definition)AccessController.doPrivileged(new PrivilegedExceptionAction() {
                    public Object run() throws WSDLException{
                        return WSDLFactory.newInstance().newDefinition();
                    }
                });
            } catch (PrivilegedActionException pae) {
                log.ffdc(pae.getException(), WSDLEcoreBuilder.class.getName(), "004");
                // run only declares WSDLException, so the cast holds; the rethrow lands in the
                // outer catch, which wraps it.
                throw (WSDLException)pae.getException();
            }
            merged[0].setQName(first.getQName());
            merged[0].setTargetNamespace(first.getTargetNamespace());
            merged[0].setDocumentBaseURI(first.getDocumentBaseURI());
            // An empty Types element is created up front so the schema elements of every member
            // can be appended below.
            merged[0].setTypes(merged[0].createTypes());
            // Members are copied by reference, not cloned, and a later definition overwrites an
            // earlier entry under the same QName or prefix. Undefined bindings, messages and port
            // types are left out, so placeholders never displace real entries; references to them
            // inside kept items stay until resolve replaces them.
            for (Iterator i = definitions.iterator(); i.hasNext(); ){
                Definition next = (Definition)i.next();
                // getImports maps each namespace to a list of Import objects, so each import of
                // each namespace is added one by one.
                for (Iterator j = next.getImports().values().iterator(); j.hasNext(); ){
                    List list = (List)j.next();
                    
                    for(Iterator k = list.iterator();k.hasNext(); )
                        merged[0].addImport((Import)k.next());
                }
                for (Iterator j = next.getBindings().values().iterator(); j.hasNext(); ){
                    Binding binding = (Binding)j.next();
                    if (!binding.isUndefined()){
                        merged[0].getBindings().put(binding.getQName(), binding);
                    }
                }
                // Extensibility elements are appended, so duplicates across members are kept.
                merged[0].getExtensibilityElements().addAll(next.getExtensibilityElements());
                
                for (Iterator j = next.getMessages().values().iterator(); j.hasNext(); ){
                    Message message = (Message)j.next();
                    if (!message.isUndefined()){
                        merged[0].getMessages().put(message.getQName(), message);
                    }
                }
                // Namespace prefixes are merged by key: when two members bind the same prefix, the
                // later one wins.
                merged[0].getNamespaces().putAll(next.getNamespaces());
                for (Iterator j = next.getPortTypes().values().iterator(); j.hasNext(); ){
                    PortType portType = (PortType)j.next();
                    if (!portType.isUndefined()){
                        merged[0].getPortTypes().put(portType.getQName(), portType);
                    }
                }
                // Services are copied without the undefined check applied to the other maps.
                merged[0].getServices().putAll(next.getServices());
                
                // A member without a types section contributes no schema elements.
                if (next.getTypes() != null)
                    merged[0].getTypes().getExtensibilityElements().addAll(next.getTypes().getExtensibilityElements());
            }
            
            return merged[0];
            
        } catch (WSDLException e){
            // Both factory failures and the rethrow above end here: logged, then wrapped in an
            // unchecked WrappedException, so merge declares no checked exception.
            log.ffdc(e, WSDLEcoreBuilder.class.getName(), "001");
            throw new WrappedException(e);
        }
    }

    /**
     * Add the location of the input definition and the resolved locations of its imports to the reference graph.
     * 
     * @param config
     * @param graph the reference graph to extend.
     * @param definition the WSDL definition whose imports are linked.
     * 
     */
    private void link(Config config, DirectedGraph graph, Definition definition){
        // Vertex names use the converted file form of the base URI, matching the form used for
        // edge ends below.
        String source = definition.getDocumentBaseURI();
        source = URIUtil.INSTANCE.convertPlatformResourceURIToFileURI(source);
        graph.addVertex(source);
        // Each import becomes an edge from the importing document to the document the discoverer
        // resolves for the import's namespace and location, with the importer as base.
        for (Iterator i = definition.getImports().values().iterator(); i.hasNext();){
            List list = (List)i.next();
            for (Iterator j = list.iterator(); j.hasNext();){
                Import wsdlImport = (Import)j.next();
                String namespace = wsdlImport.getNamespaceURI();
                // The base passed here is the already converted source location.
                String target = resolveWSDLImportLocation(config, source, namespace, wsdlImport.getLocationURI());
                source = URIUtil.INSTANCE.convertPlatformResourceURIToFileURI(source);
                target = URIUtil.INSTANCE.convertPlatformResourceURIToFileURI(target);
                graph.addEdge(source, target );
            }
        }
    }

    /**
     * Build the reference graph of the WSDL definitions.
     * @param config
     * @return a directed graph that represents the reference graph.
     */
    public DirectedGraph loadReferenceGraph(Config config){
        
        // First pass: edges taken from the import elements of every definition known to the
        // Config.
        DirectedGraph graph = new DirectedGraph();
        Set wsdls = config.getWSDLDefinitions();
        for (Iterator i = wsdls.iterator(); i.hasNext();){
            Definition definition = (Definition)i.next();
            link(config, graph, definition);
        }
        
        /* additional dependencies inferred by composite
         * WSDL 1.1 allow the inlined splitting of a single definition into multiple WSDL files
         * namespace uri identifies a group of definitions
         */
        Map definitionMap = new HashMap();
        
        // Groups definitions by target namespace; e.g. a.wsdl and b.wsdl that both declare urn:x
        // end up in one set. Re-putting the set on each pass is harmless, since the same set
        // object is stored again.
        for (Iterator i = wsdls.iterator(); i.hasNext();){
            Definition definition = (Definition)i.next();
            Set set = (Set)definitionMap.get(definition.getTargetNamespace());
            if (set == null)
                set = new HashSet();
            definitionMap.put(definition.getTargetNamespace(), set);
            set.add(definition);
        }
        
        for (Iterator i = definitionMap.entrySet().iterator(); i.hasNext();){
            Map.Entry entry = (Map.Entry)i.next();
            Set definitions = (Set)entry.getValue();
            // A namespace with a single document gets no extra edges.
            if (definitions.size() < 2) continue;
            Definition previous, first, last, current;
            
            // chain the definitions of one namespace into a cycle
            Iterator j = definitions.iterator();
            // Example: a set that yields A, B, C gives edges A to B and B to C here, then C to A
            // below, so each document of the namespace can reach every other one.
            previous = (Definition)j.next();
            first = previous;
            last = previous;
            while(j.hasNext()){
                current = (Definition)j.next();
                last = current;
                String source = previous.getDocumentBaseURI();
                source = URIUtil.INSTANCE.convertPlatformResourceURIToFileURI(source);
                String target = current.getDocumentBaseURI();
                target = URIUtil.INSTANCE.convertPlatformResourceURIToFileURI(target);
                graph.addEdge(source, target );
                previous = current;
            }
            
            // With two or more members, last is never first, so this closes the ring from the last
            // document back to the first.
            if (last != first){
                graph.addEdge(last.getDocumentBaseURI(), first.getDocumentBaseURI());
            }
        }// for i
        return graph;
    }
    
    /**
     * Build one EPackage for each WSDL definition set whose target namespace is the same.
     * Note all nested WSDL definitions are embedded in the return package definition.
     * 
     * @param config
     * @return a map of EPackage instances whose keys are package URI and whose values are package instances.
     */
    public Map buildEPackages(Config config){
        
        if (log.isEntryEnabled()){
            log.entry("buildEPackages");
        }
        if (log.isEventEnabled()){
            // The event message names the Config's class loader to show which scope is being
            // built.
            StringBuffer sb = new StringBuffer();
            sb.append("Building EPackages for WSDLs in the scope of ");
            sb.append(config.getClassLoader());
            log.event(sb.toString());
        }
        
        Map packages = new HashMap();
        ResourceSet resourceSet = config.getResourceSet();
        
        // Only dynamic packages whose URI starts with "wsdl:" and whose declared location ends in
        // ".wsdl" are loaded, by their resolved location; a load that yields null is skipped.
        Set wsdls = new HashSet();
        Iterator i = config.getDynamicPackages().iterator();
        while(i.hasNext()){
            DynamicPackage d = (DynamicPackage)i.next();
            if (d.getUri().startsWith("wsdl:") &&
                    d.getLocation().endsWith(".wsdl")){
                Resource resource = loadWSDLResource(config, d.getResolvedLocation()); 
                if (resource != null)
                    wsdls.add(resource);
            }
        }

        // Resources lacking a WSDLAdapter, or whose adapter wraps something other than a
        // Definition, are skipped; the rest are grouped by target namespace.
        Map definitionMap = new HashMap();
        for (Iterator iter = wsdls.iterator(); iter.hasNext();){
            Resource resource = (Resource)iter.next();
            WSDLAdapter adapter = (WSDLAdapter)EcoreUtil.getRegisteredAdapter(resource, WSDLAdapter.class);
            if (adapter == null || !(adapter.getWSDLObject() instanceof Definition)) continue;
            Definition definition = (Definition)adapter.getWSDLObject();
            Set set = (Set)definitionMap.get(definition.getTargetNamespace());
            if (set == null)
                set = new HashSet();
            
            definitionMap.put(definition.getTargetNamespace(), set);
            set.add(definition);
        }

        // Keeps the merged definitions for the second pass, which must run only after every
        // package is registered.
        List mergedDefinitions = new ArrayList();
        for (Iterator entries = definitionMap.entrySet().iterator(); entries.hasNext();){
            Map.Entry entry = (Map.Entry)entries.next();
            Set definitions = (Set)entry.getValue();
            if (definitions.isEmpty())
                continue;
            // For a namespace with one document, merge returns that document's own Definition, so
            // the package wraps the loaded object directly.
            Definition merged = merge(definitions);
            mergedDefinitions.add(merged);
            // The package is built with "wsdl:" plus the namespace, the same form
            // resolveDefinition looks up; e.g. urn:x gives wsdl:urn:x.
            WSDLEPackageImpl epackage = new WSDLEPackageImpl(config, "wsdl:" + merged.getTargetNamespace(), merged);
            packages.put(epackage.getNsURI(), epackage);
            // The package's resource joins the Config's resource set and the package is registered
            // before any resolution, so lookups in the loop below can find it.
            resourceSet.getResources().add(epackage.eResource());
            config.registerEPackage(epackage);
        }//for entry
        //all packages are registered now. It is time to resolve the WSDL entities.
        for (Iterator iter = mergedDefinitions.iterator(); iter.hasNext();){
            // Resolving only after all namespaces have packages lets a reference in one namespace
            // find its target in another, whatever order the map iterates in.
            Definition definition = (Definition)iter.next();
            resolve(config, definition);
        }
        if (log.isEntryEnabled()){
            log.exit("buildEPackages");
        }
        // Keyed by each package's nsURI; a Config with no matching dynamic packages gives an empty
        // map.
        return packages;
    }

    /**
     * Create the WSDL definitions identified by the input URLs. Note the returned definitions do not have any nested
     * WSDL definitions resolved.
     * 
     * @param urls the input URIs.
     * @return a map of merged WSDL definitions keyed by target namespace, one definition per namespace.
     */
    public static Map loadWSDLDefinitions(Collection urls){
        if (log.isEntryEnabled()){
            log.entry("loadWSDLs");
        }
        // A URL that fails to load gives null and is skipped; the remaining URLs are still
        // processed.
        Map definitionMap = new HashMap();
        for (Iterator i = urls.iterator(); i.hasNext();){
            URL url = (URL)i.next();
            Definition definition = loadDefinition(url);
            if (definition == null)
                continue;
            Set set = (Set)definitionMap.get(definition.getTargetNamespace());
            if (set == null)
                set = new HashSet();
            
            definitionMap.put(definition.getTargetNamespace(), set);
            set.add(definition);
        }

        // One merged Definition per namespace, keyed by that namespace. Unlike buildEPackages, no
        // packages are created or registered and no references are resolved.
        Map merged = new HashMap();
        for (Iterator entries = definitionMap.entrySet().iterator(); entries.hasNext();){
            Map.Entry entry = (Map.Entry)entries.next();
            Set definitions = (Set)entry.getValue();
            if (definitions.isEmpty())
                continue;
            Definition definition = merge(definitions);
            merged.put(definition.getTargetNamespace(), definition);
        }//for entry
        if (log.isEntryEnabled()){
            log.exit("loadWSDLs");
        }
        return merged;
    }
    
    /**
     * Resolve the location of the input import for the given namespace. 
     * 
     * @see com.ibm.ws.sca.resources.discovery.ResourceDiscoverer#resolve(Config, String, String, String)
     * @param config - the configuration object.
     * @param baseLocationURI - location of the resource importing another resource
     * @param namespaceURI - the namespace
     * @param locationURI - import location as defined in the import element
     * @return the resolved URL of the import
     */
    public String resolveWSDLImportLocation(Config config, String baseLocationURI, String namespaceURI, String locationURI) {
        // Resolution is delegated entirely to the shared discoverer; link uses the result directly
        // as an edge target.
        return discoverer.resolve(config, baseLocationURI, namespaceURI, locationURI);
    }
    
    
    /**
     * Load the WSDL resource whose location is defined by the base URI.
     * 
     * @param config
     * @param uri the resolved final URI of the WSDL resource to load.
     * @return the WSDL resource if the WSDL resource is loaded sucessfully, null otherwise.
     */
    private Resource loadWSDLResource(Config config, URI uri){
        if (log.isEventEnabled()){
            log.event(new StringBuffer("Loading WSDL from ").append(uri).toString());
        }
        
        // The resource key is "wsdl:" plus the converted location; e.g. file:/w/a.wsdl gives
        // wsdl:file:/w/a.wsdl.
        String location = uri.toString();
        location = URIUtil.INSTANCE.convertPlatformResourceURIToFileURI(location);
        URI wsdlURI = URI.createURI("wsdl:" + location);
        ResourceSet rs = config.getResourceSet();
        // Passing false only looks up a resource already in the set; it does not load one.
        Resource resource = rs.getResource(wsdlURI, false);
        // An existing resource is reused only when some definition in the Config has a base URI
        // that, with "wsdl:" prefixed, equals this key. Otherwise the document is read again and a
        // fresh resource is created.
        if (resource != null) {
            boolean existsInConfigDefs = false;
            String wsdlURIString = wsdlURI.toString();
            if (wsdlURI != null) {
                for (Iterator i=config.getWSDLDefinitions().iterator(); i.hasNext();) {
                    Definition def = (Definition)i.next();
                    String defUri = "wsdl:"+def.getDocumentBaseURI();
                    if (wsdlURIString.equals(defUri)) {
                        existsInConfigDefs = true;
                        break;
                    }
                }
            }
            if (existsInConfigDefs) {
                return resource;
            }
        }
        
        URL url = null;
        try {
            // A location that does not form a URL fails with an unchecked WrappedException rather
            // than a null return.
            url = new URL(location);
        } catch (MalformedURLException e1) {
            throw new WrappedException(e1);
        }
        // On a successful read, a plain XML resource serves as the carrier. The definition joins
        // the Config's set, and the attached WSDLAdapterImpl is what buildEPackages later finds
        // through getRegisteredAdapter.
        Definition definition = loadDefinition(url);
        if (definition != null){
            resource = new XMLResourceFactoryImpl().createResource(wsdlURI);
            config.getWSDLDefinitions().add(definition);
            WSDLAdapter adapter = new WSDLAdapterImpl(config, definition);
            resource.eAdapters().add(adapter);
            config.getResourceSet().getResources().add(resource);
            return resource;
        }
        // Null means loadDefinition failed; that failure was already logged there.
        return null;
    }
    
    /**
     * Resolve the definition of the given QName within the domain of the input configuration.
     * The definition is returned as pure java object model.
     * 
     * @param config the configuration object.
     * @param name the QName uniquely identifies a Service, Interface, etc that is defined in the WSDL definition.
     * @return the definition managing the member identified by the QName.
     */
    private Definition resolveDefinition(Config config, QName name){
        
        if (log.isEntryEnabled()){
            log.entry("resolveDefinition", name);
        }
        
        Registry registry = config.getPackageRegistry();
        // Example: {urn:x}Foo looks up package wsdl:urn:x, while a QName with an empty namespace
        // looks up wsdl:*.
        String uri = name.getNamespaceURI();
        // Fall back to the wildcard package when no namespace was supplied.
        if ("".equals(uri) || uri == null) {
        	uri = "*";
        }
        // A namespace with no registered package yields null, which resolveElement takes as
        // leaving the placeholder unchanged.
        EPackage wsdlPackage = registry.getEPackage(new StringBuffer("wsdl:").append(uri).toString());
        Definition result = null;
        if (wsdlPackage != null){
            if (log.isDebugEnabled()){
                log.debug(new StringBuffer("WSDL is resolved for ").append(name.getNamespaceURI()).toString());
            }
            // The returned Definition is whatever the package's WSDLAdapter wraps, i.e. the merged
            // definition for that namespace.
            WSDLAdapter wsdlAdapter = (WSDLAdapter)EcoreUtil.getAdapter(wsdlPackage.eAdapters(), WSDLAdapter.class);
            result = (Definition)wsdlAdapter.getWSDLObject();
        }
        if (log.isEntryEnabled()){
            log.exit("resolveDefinition");
        }
        return result;
    }
    /**
     * Resolve all unresolved elements in the given WSDL definition.
     * @param config the domain configuration instance.
     * @param definition a WSDL definition that may contain unresolved entities.
     * 
     */
    private void resolve(Config config, Definition definition){
        // A null definition is a no-op.
        if (definition == null)
            return;
        // Return values are ignored because resolveElement writes top-level replacements into this
        // definition's maps itself. Order: messages, port types, bindings, then services.
        for (Iterator i = definition.getMessages().values().iterator(); i.hasNext();)
            resolveElement(config, definition, i.next());
        for (Iterator i = definition.getPortTypes().values().iterator(); i.hasNext();)
            resolveElement(config, definition, i.next());
        for (Iterator i = definition.getBindings().values().iterator(); i.hasNext();)
            resolveElement(config, definition, i.next());
        for (Iterator i = definition.getServices().values().iterator(); i.hasNext();)
            resolveElement(config, definition, i.next());
    }
    
    /**
     * Resolve the input element within the domain of the given Config instance. Note if the
     * resolved element is mutable, it is added to the input definition.
     * @param config the domain configuration instance.
     * @param definition the definition whose element is to be replaced by the resolved element.
     * @param element  the element to be resolved
     * @return the resolved element.
     */
    private Object resolveElement(Config config, Definition definition, Object element){
        // Only the top-level call passes a definition; recursive calls pass null, so nested
        // replacements are written into the owning binding, port, port type, operation or fault
        // instead of any definition map.
        if (element == null)
            return null;
        QName name = null;
        // An undefined binding is swapped only when its namespace's definition is a different
        // object holding a different binding of the same QName; the replacement then takes over
        // the same key in the definition's map.
        if (element instanceof Binding){
            Binding binding = (Binding)element;
            if (binding.isUndefined()){
                name = binding.getQName();
                if (log.isDebugEnabled()){
                    log.debug(new StringBuffer("Resolving WSDL binding: ").append(name).toString());
                }
                
                Definition result  = resolveDefinition(config, name);
                if (result != null && result != definition){
                    Binding otherBinding = result.getBinding(name);
                    if (otherBinding != null && otherBinding != binding){
                        binding = otherBinding;
                        if (definition != null)
                            definition.getBindings().put(name, binding);
                    }
                         
                }
            }
            
            // Whether or not the binding was replaced, its port type is resolved and its
            // operations rechecked, so a defined binding can still point at a placeholder port
            // type.
            PortType portType = binding.getPortType();
            PortType otherPortType = (PortType)resolveElement(config, null, portType);
            if (otherPortType != null && otherPortType != portType){
                portType = otherPortType;
                binding.setPortType(portType);
            }
            // A placeholder operation is replaced by the port type's operation of the same name
            // and input and output names, each null when the binding side has none.
            for (Iterator i = binding.getBindingOperations().iterator(); i.hasNext();){
                BindingOperation operation = (BindingOperation)i.next();
                Operation op = operation.getOperation();
                if (op != null && op.isUndefined()){
                    String inputName = operation.getBindingInput() == null? null : operation.getBindingInput().getName();
                    String outputName = operation.getBindingOutput() == null? null : operation.getBindingOutput().getName();
                    Operation otherOperation = portType.getOperation(op.getName(), inputName, outputName);
                    if (otherOperation != null && op != otherOperation){
                        operation.setOperation(otherOperation);
                    }
                }
            }
            return binding;
        } else if (element instanceof Message){
            Message message = (Message)element;
            if (message.isUndefined()){
                name = message.getQName();
                if (log.isDebugEnabled()){
                    log.debug(new StringBuffer("Resolving WSDL message: ").append(name).toString());
                }
                
                Definition result  = resolveDefinition(config, name);
                if (result != null && result != definition){
                    Message otherMessage = result.getMessage(name);
                    if (otherMessage != null && otherMessage != message){
                        message = otherMessage;
                        if (definition != null)
                            definition.getMessages().put(name, message);
                    }
                }
            }
            return message;
        } else if (element instanceof PortType){
            PortType portType = (PortType)element;
            if (portType.isUndefined()){
                name = portType.getQName();
                if (log.isDebugEnabled()){
                    log.debug(new StringBuffer("Resolving WSDL portType: ").append(name).toString());
                }
                
                Definition result  = resolveDefinition(config, name);
                if (result != null && result != definition){
                    PortType otherPortType = result.getPortType(name);
                    if (otherPortType != null && otherPortType != portType){
                        portType = otherPortType;
                        if (definition != null)
                            definition.getPortTypes().put(name, portType);
                    }
                }
            }
            
            // A copy is iterated while replacements are written into the live list at the first
            // position holding an equal operation.
            List operations = new ArrayList(portType.getOperations());
            for (Iterator i = operations.iterator(); i.hasNext(); ){
                Operation operation = (Operation)i.next();
                Operation otherOp = (Operation)resolveElement(config, null, operation);
                if (otherOp != null && otherOp != operation){
                    int index = portType.getOperations().indexOf(operation);
                    portType.getOperations().set(index, otherOp);
                }
            }
            
            return portType;
        } else if (element instanceof Service){
            Service service = (Service)element;
            name = service.getQName();
            for (Iterator i = service.getPorts().values().iterator(); i.hasNext(); ){
                Port port = (Port)i.next();
                Binding binding = port.getBinding();
                Binding newBinding = (Binding)resolveElement(config, null, binding);
                if (newBinding != null && newBinding != binding){
                    port.setBinding(newBinding);
                }
            }
            return service;
        } else if (element instanceof Operation){
            Operation operation = (Operation)element;
            if (log.isDebugEnabled()){
                log.debug(new StringBuffer("Resolving WSDL operation: ").append(operation.getName()).toString());
            }
            // Input, output and fault messages are each resolved, and only a different non-null
            // result is written back.
            if (operation.getInput() != null){
                Message message = operation.getInput().getMessage();
                Message newMessage = (Message)resolveElement(config, null, message);
                if (newMessage != null && newMessage != message){
                    operation.getInput().setMessage(newMessage);
                }
            }
            if (operation.getOutput() != null){
                Message message = operation.getOutput().getMessage();
                Message newMessage = (Message)resolveElement(config, null, message);
                if (newMessage != null && newMessage != message){
                    operation.getOutput().setMessage(newMessage);
                }
            }
            for (Iterator i = operation.getFaults().values().iterator(); i.hasNext(); ){
                Fault fault = (Fault)i.next();
                Message message = fault.getMessage();
                Message newMessage = (Message)resolveElement(config, null, message);
                if (newMessage != null && newMessage != message){
                    fault.setMessage(newMessage);
                }
            }
            // Marking the operation defined stops the binding branch from later replacing it with
            // a port type operation.
            if (operation.isUndefined()){
                operation.setUndefined(false);
            }
            return operation;
            
        } else {
            // Any other kind of object, and any element already resolved, is returned as given.
            return element;
        }
    }
    
    /*********************************
     * WSDL definition loading 
     *********************************/
    protected static final int BUFFER_SIZE = 256;

    /**
     * Create the WSDL definition identified by the input URL.
     * 
     * @param url
     * @return the WSDL definition instance corresponding to the input URL,
     * null if the WSDL cannot be created.
     */
    private static Definition loadDefinition(final URL url) {

        if (log.isEntryEnabled()){
            log.entry("loadDefinition", url.toString());
        }
        // Stays null when the privileged block throws a checked exception; unchecked ones pass
        // through doPrivileged to the caller.
        Definition wsdlDefinition = null; 
        try {
            wsdlDefinition = (Definition)AccessController.doPrivileged(new PrivilegedExceptionAction() {
                public Object run() throws WSDLException, IOException{
                    // The raw stream is kept in its own variable so the finally block closes it,
                    // even though reading goes through the buffered wrapper.
                    final InputStream urlStream = new FixedURLInputStream(url);
                    InputStream is = urlStream;
                    try {
                    WSDLFactory wsdlFactory = WSDLFactory.newInstance();
                    WSDLReader wsdlReader = wsdlFactory.newWSDLReader();

                    // Do not print any warnings or messages to the console
                    wsdlReader.setFeature( "javax.wsdl.verbose", false);

                    // If an import element refers to another WSDL file rather than to an XML Schema file, 
                    // do NOT import it into the existing WSDL definition.
                    wsdlReader.setFeature("javax.wsdl.importDocuments", false);

                    is = new BufferedInputStream(is);
                    // The buffered wrapper supports mark, so getEncoding can look at up to 256
                    // leading bytes and reset, leaving the whole document for the parser.
                    String encoding = getEncoding(is);
                    InputSource inputSource = new InputSource(is);
                    inputSource.setEncoding(encoding);
                    // The converted location serves both as the base URI given to the reader and
                    // as the value stored in the location map.
                    String location = URIUtil.INSTANCE.convertPlatformResourceURIToFileURI(url.toString());
                    Definition definition = wsdlReader.readWSDL(location, inputSource);
                    // The definition is recorded here, and its top-level members through
                    // registerLocation.
                    locationMap.put(definition, location);
                    registerLocation(definition, location);
                    return definition;
                    } finally {
                        urlStream.close();
                    }
                }
            });
        } catch (PrivilegedActionException pae) {
            // A failed read or parse is logged and swallowed, so the method returns null.
            log.ffdc(pae.getException(), WSDLEcoreBuilder.class.getName(), "002");
        } finally {
            if (log.isEntryEnabled()){
                log.exit("loadDefinition", wsdlDefinition);
            }
        }
        
        return wsdlDefinition;
    }
    
    /**
     * Resource locator implementation used to read and process the content within the target WSDL file.
     */
    public static class FederatedWSDLLocator implements WSDLLocator {

        /**
         * baseURI is fixed at construction; latestImportURI changes with each accepted import and
         * stays null until the first one.
         */
        private String baseURI;
        private String latestImportURI;

        public FederatedWSDLLocator(String baseURI) {
            this.baseURI = baseURI;
        }

        /** The readers are handed to the WSDL reader, which closes them. */
        public void close() {
        }

        /**
         * The encoding is sniffed from the stream's first bytes, and that same stream is then
         * decoded with it.
         */
        private Reader createReader(URL locationURL) throws IOException {
            FixedURLInputStream is = new FixedURLInputStream(locationURL);
            String encoding = getEncoding(is);
            return new InputStreamReader(is, encoding);
        }

        public Reader getBaseReader() {
            try {
                // baseURI must form an absolute URL; a malformed one, or a failed open, surfaces
                // as an unchecked WrappedException.
                URL url = new URL(baseURI);
                return createReader(url);
            } catch (IOException e) {
                throw new WrappedException(e);
            }
        }

        /**
         * @see WSDLLocator#getBaseURI()
         */
        public String getBaseURI() {
            return baseURI;
        }

        /**
         * @throw IllegalArgumentException the imported location represents the baseURL.
         */
        public Reader getImportReader(String parentLocation, String relativeLocation) {
            try {
                // Example: parent file:/w/a.wsdl with relative location b.wsdl gives
                // file:/w/b.wsdl, while an absolute location is used as it stands.
                URL base = new URL(parentLocation);
                URL url = null;
                URI uri = URI.createURI(relativeLocation);
                if (uri.isRelative()){
                    url = new URL(base, relativeLocation);
                } else {
                    url = new URL(relativeLocation);
                }
                // An import that resolves to its parent's own URL is refused, so a document cannot
                // import itself through this locator; the IllegalArgumentException is not an
                // IOException and leaves the method unwrapped.
                if (url.equals(base))
                    throw new IllegalArgumentException("The import location is the same as the base URL");
                // Recorded only once the location has passed the self-import check, before the
                // reader is opened.
                latestImportURI = url.toString();
                return createReader(url);
            } catch (IOException e) {
                throw new WrappedException(e);
            }
        }

        public InputSource getBaseInputSource() {
            return new InputSource(getBaseReader());
        }

        public InputSource getImportInputSource(String parentLocation, String relativeLocation) {
            return new InputSource(getImportReader(parentLocation, relativeLocation));
        }

        public String getLatestImportURI() {
            return latestImportURI;
        }
    }

    /**
     * A null definition or location records nothing. Imports and the types section are not
     * registered, and an object loaded again takes the newer location.
     */
    private static void registerLocation(Definition definition, String location){
        if (definition == null || location == null)
            return;
        for (Iterator i = definition.getPortTypes().values().iterator(); i.hasNext(); )
            locationMap.put(i.next(), location);
        for (Iterator i = definition.getMessages().values().iterator(); i.hasNext(); )
            locationMap.put(i.next(), location);
        for (Iterator i = definition.getBindings().values().iterator(); i.hasNext(); )
            locationMap.put(i.next(), location);
        for (Iterator i = definition.getServices().values().iterator(); i.hasNext(); )
            locationMap.put(i.next(), location);
        for (Iterator i = definition.getExtensibilityElements().iterator(); i.hasNext(); )
            locationMap.put(i.next(), location);
    }

    /**
     * readBuffer needs mark and reset, so a stream without mark support is wrapped before
     * sniffing.
     */
    protected static String getEncoding(InputStream inputStream) throws IOException {
        // ensure that the input stream supports mark
        if (!inputStream.markSupported()) {
            inputStream = new BufferedInputStream(inputStream);
        }

        byte[] bytes = readBuffer(inputStream);
        return getXMLEncoding(bytes);
    }

    protected static byte[] readBuffer(InputStream inputStream) throws IOException {
        // If no data is available, return an empty buffer.
        if (inputStream.available() == 0) {
            // available() counts bytes readable without blocking, so a stream whose data is not
            // ready yet also gives an empty buffer, which getXMLEncoding maps to UTF-8.
            return new byte[0];
        }
        // Reads repeatedly until 256 bytes are in or the stream ends. Example: a 100-byte document
        // fills offset to 100, the next read returns -1, and the buffer is trimmed to 100 bytes.
        byte[] buffer = new byte[BUFFER_SIZE];
        // mark the requested length
        inputStream.mark(BUFFER_SIZE);
        int count = inputStream.read(buffer, 0, buffer.length);
        int offset = count;
        while (count != -1 && offset < buffer.length) {
            count = inputStream.read(buffer, offset, buffer.length - offset);
            if (count != -1) {
                offset += count;
            }
        }
        if (offset < buffer.length) {
            byte[] tmpBuffer = new byte[offset];
            System.arraycopy(buffer, 0, tmpBuffer, 0, offset);
            buffer = tmpBuffer;
        }
        // Rewinds to the mark so the sniffed bytes are read again by whoever parses the stream.
        inputStream.reset();
        return buffer;
    }

    /**
     * Determines the XML encoding and returns the Java equivalent. Note that
     * if the encoding detected through sniffing is not a supported java encoding,
     * then this method returns null.
     */
    public static String getXMLEncoding(byte[] buffer) {
        // Null here means no leading-byte pattern matched and the header is decoded with the
        // platform default charset.
        String encodingName = null;

        // first check permissable bit patterns
        if (buffer.length >= 4) {
            // Needs at least four bytes; the first two bytes choose UnicodeBig or UnicodeLittle,
            // and a fixed three-byte prefix chooses UTF8.
            if ((buffer[0] == (byte)0xFE && buffer[1] == (byte)0xFF) || (buffer[0] == (byte)0x00 && buffer[1] == (byte)0x3C)) {
                encodingName = "UnicodeBig";
            } else if ((buffer[0] == (byte)0xFF && buffer[1] == (byte)0xFE) || (buffer[0] == (byte)0x3C && buffer[1] == (byte)0x00)) {
                encodingName = "UnicodeLittle";
            } else if ((buffer[0] == (byte)0xEF && buffer[1] == (byte)0xBB && buffer[2] == (byte)0xBF)) {
                encodingName = "UTF8";
            }
        }

        // convert bytes to string
        String header = null;
        try {
            header = (encodingName != null) ? new String(buffer, 0, buffer.length, encodingName) : new String(buffer, 0, buffer.length);
        } catch (UnsupportedEncodingException e) {
            // Reached only when the chosen charset name is unsupported on this platform, and the
            // method then returns null.
            return null;
        }

        // trivial case, no XML header
        if (!header.startsWith("<?xml")) {
            return "UTF-8";
        }

        // pull out quoted PI attribute
        int piEnd = header.indexOf("?>");        // end of PI
        // The search starts past "<?xml " and the attribute must begin before the "?>". Example:
        // for <?xml version="1.0" encoding="ISO-8859-1"?> the attribute is found at index 20 and
        // the value between its double quotes is returned.
        int encodingIndex = header.indexOf("encoding", 6);
        if (encodingIndex != -1 && encodingIndex <= piEnd) {
            int quoteStart = header.indexOf("\"", encodingIndex);
            int quoteEnd;
            // Double quotes are tried first; single quotes are used when no double quote appears
            // before the end of the declaration.
            if (quoteStart != -1 && quoteStart <= piEnd) {
                quoteEnd = header.indexOf("\"", quoteStart + 1);
            } else {
                quoteStart = header.indexOf("'", encodingIndex);
                quoteEnd = header.indexOf("'", quoteStart + 1);
            }
            return header.substring(quoteStart + 1, quoteEnd);
        }

        // An XML declaration without an encoding attribute, e.g. <?xml version="1.0"?>, gives
        // UTF-8.
        return "UTF-8";
    }
}
