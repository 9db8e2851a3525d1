/*
 * Builds an in-memory SCA module model from the SCDL files inside an archive. The constructor
 * derives a fallback name from the archive file name and calls getModule at once. getModule loads
 * every file whose name passes isSCDLFile into a per-instance resource set through loadSCDL. It
 * then takes the module definition resource, or creates a default module, and adds each loaded
 * component, import, export and reference set to it before appending two built-in dynamic imports.
 * The assembled module is cached in a field, so later calls return the same object. A class loader
 * over the archive is created on first use, serves WSDL lookup, and is handed back by release.
 */
package com.ibm.ws.sca.internal.deployment;

import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.ws.sca.internal.scdl.resources.impl.ContainerResourceSetImpl;
import com.ibm.ws.sca.internal.scdl.wsdl.builder.WSDLEcoreBuilder;
import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;
import com.ibm.ws.sca.model.config.Config;
import com.ibm.ws.sca.resources.discovery.ModuleDefinition;
import com.ibm.ws.sca.resources.loader.RegExpFilter;
import com.ibm.ws.sca.resources.loader.ResourceFilter;
import com.ibm.ws.sca.resources.util.SCADoPrivilegedHelper;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.ImportBinding;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import com.ibm.wsspi.sca.scdl.webservice.WebServiceFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Container;
import org.eclipse.jst.j2ee.commonarchivecore.internal.EARFile;
import org.eclipse.jst.j2ee.commonarchivecore.internal.File;

public class SCAModule {
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5724-I82 5724-L01 5655-N53 5655-R15            \nCopyright Acme Corporation 2004, 2007 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Corp.\n\n";

         
         public static final String SCA_CONTAINER_APP = "sca.sib.mdb";

    private  static Log log = LogFactory.getLog(
    		SCAModule.class);
    /**
     * The archive as given to the constructor; when it is null, uri, moduleName, resourceSet and
     * module all stay null.
     */
    private Container archive;
    private String uri;
    /**
     * Fallback name taken from the archive file name, used only when no module model exists.
     */
    private String moduleName;
    /**
     * Holds every SCDL resource loaded from the archive; getSCDL finds resources here only if
     * loadSCDL loaded them under the same URI.
     */
    private ResourceSet resourceSet;
    /**
     * Cached module model, built once by getModule and returned unchanged afterwards.
     */
    private Module module;
    private ArchiveClassLoader classLoader;
    /**
     * Matched against the bare file name only, because isSCDLFile strips the directories first.
     * matches() needs the whole name to fit, so "Order.component" matches but
     * "Order.component.bak" does not; the last three alternatives accept only those exact names.
     */
    private static final String SCDL_FILES_PATTERN = "(.*\\.component)|(.*\\.import)" // (.*\\.component) matches anything that ends in .component
            + "|(.*\\.export)|(sca\\.references)|(sca\\.module)|(sca\\.config)";
    private static final Pattern pattern = Pattern.compile(SCDL_FILES_PATTERN);

    
    /**
     * Type codes returned by getObjectType and turned back into text by moduleType; UNKNOWN covers
     * every other object, null included.
     */
    public static final int UNKNOWN    = -1;
    public static final int COMPONENT  = 0;
    public static final int IMPORT     = 1;
    public static final int EXPORT     = 2;
    public static final int MODULE     = 3;
    public static final int REFERENCES = 4;
    public static final int CONFIG     = 5;

    /**
     * Passed to the class loader by getWSDLDefinitions to collect resources whose names end in
     * .wsdl.
     */
    private static final ResourceFilter WSDL_RESOURCES = new RegExpFilter("(.*\\.wsdl)"); //  filter for WSDL files
    
   /**
    * The fallback name cuts at the last ".jar", so "orders.jar" gives "orders". A name without
    * ".jar", or one that starts with it, gives "". The resource set must exist before getModule
    * runs, because loadSCDL writes into it.
    */
   SCAModule(Container archive) {
	
        this.archive = archive;
        if (this.archive != null) {
            
                String archiveName = archive.getName();
                int index = archiveName.lastIndexOf(".jar");
                moduleName = index > 0 ? archiveName.substring(0, index) : "";
                
            uri = archive.getURI();
            resourceSet = new ContainerResourceSetImpl();
            
            getModule(); // eagerly initialize the module
     
        }
                
    }
    
    /**
     * Determines if the given Archive is an SCA module
     */
    public static boolean isSCAModule(Container archive) {
        // An archive counts as an SCA module only when it holds the module resource named by
        // ModuleDefinition; a null archive is never one.
        if (log.isEntryEnabled()) log.entry("isSCAModule");
        
        if (archive == null) {
            if (log.isDebugEnabled()) log.debug("returning false"); 
            if (log.isEntryEnabled()) log.exit("isSCAModule");
            return false;
        }
            
        boolean result = archive.containsFile (ModuleDefinition.INSTANCE.getModuleResourceName());
        if (log.isEntryEnabled()) log.exit("isSCAModule=" + result);
        return result;
    }

    /**
     * Loads the first SCA Module contained in the given EAR file
     * @param earFile EAR file containing the SCA module
     * @return the SCAModule object, or null if none is found.
     */
    public static SCAModule loadModule(EARFile earFile) {
        // Archives are checked in the order getArchiveFiles returns them, and only the first SCA
        // module is wrapped. Any later SCA modules in the same EAR are ignored.
        if (log.isEntryEnabled()) log.entry("loadModule");
        List archiveList = earFile.getArchiveFiles();
        for (Iterator it = archiveList.iterator(); it.hasNext();) {
            Archive archive = (Archive)it.next();
            boolean sca = isSCAModule(archive);
            if (sca) {
                if (log.isEventEnabled()) log.event("SCA module found: " + archive.getName());
                SCAModule scaModule = new SCAModule(archive);
                if (log.isEntryEnabled()) log.exit("loadModule");
                return scaModule;
            }
        }
        if (log.isDebugEnabled()) log.debug("Returning null");
        if (log.isEntryEnabled()) log.exit("loadModule");
        return null;
    }
    
    /**
     * Release any classloaders held by the module
     */
    public void release() {
            // Does nothing when getClassLoader was never called.
            if (classLoader != null) {
                classLoader.release();
            }
    }
    
    public ArchiveClassLoader getClassLoader() {
        if (classLoader != null)
            return classLoader;
        
        // The archive is cast to Archive, so this needs the Container to be one. The context class
        // loader current at the first call becomes the parent, and the result is cached for all
        // later calls.
        classLoader = ArchiveClassLoader.getClassLoader((Archive)archive, SCADoPrivilegedHelper.getContextClassLoader());
        
        return classLoader;
    }
    
    /**
     * Returns the name of the module
     * @return the module name
     */
    public String getModuleName() {
        if (log.isEntryEnabled()) log.entry("getModuleName");
        // Building the module first means a module definition's own name takes precedence over the
        // archive-derived name.
        getModule();
        if (module!=null) {
            if (log.isEntryEnabled()) log.exit("getModuleName");
            return module.getName();
        }
        else {
            if (log.isEntryEnabled()) log.exit("getModuleName");
            return moduleName;
        }
    }

    /**
     * Determines if the given file is an SCDL file or not
     * @param file the file to test
     * @return true if is is an SCDL file, false otherwise
     */
    public static boolean isSCDLFile(File file) {
        if (log.isEntryEnabled()) log.entry("isSCDLFile");
        
        // A file is only considered when its containing archive is itself an SCA module.
        if (!isSCAModule(file.getContainer())) {
            if (log.isEntryEnabled()) log.exit("isSCDLFile");
            return false;
        }
        
        
        String uri = file.getURI();
        // Platform separators become '/', so the directory check and the path stripping below see
        // one form.
        uri = uri.replace(java.io.File.separatorChar, '/');
        // Checked before the path is stripped, because the directory names are gone afterwards.
        // Example: "x/.settings/sca.module" has a matching file name but is still rejected.
        boolean inSettings = uri.contains("/.settings/");
        
        // Strip off the path
        int index = uri.lastIndexOf('/');
        if (index != -1) {
            uri = uri.substring(index+1);
        }
        
        boolean result = pattern.matcher(uri).matches();

        // Skip files inside .settings directories
        if(inSettings){
            result = false;
        }        
        if (log.isEntryEnabled()) log.exit("isSCDLFile=" + result);
        return result;
    }

    /**
     * Loads an SCDL file into the resource set
     * @param file file to load 
     * @param ignoreIllegalResource whether to ignore attempts to load a bogus SCDL file
     * @return the loaded model root
     */
    public DocumentRoot loadSCDL(File file, boolean ignoreIllegalResource) {
        // Returns null, not an exception, when the first root is not a DocumentRoot. getModule
        // passes true for ignoreIllegalResource, so one unreadable file is logged as a warning and
        // skipped instead of stopping module assembly.
        try {
            if (log.isEntryEnabled()) log.entry("loadSCDL");
         
            if (log.isEventEnabled()) log.event("Loading SCDL file: " + file);
            
            // Start the container if it has not been started yet
            if (SCAEnvironment.INSTANCE.getServerName() == null) {
                com.ibm.wsspi.sca.container.Container.INSTANCE.start();
            }
            
            // The resource is keyed by the file's URI; getSCDL later looks it up with that same
            // string.
            Resource resource = resourceSet.createResource(URI.createURI(file.getURI()));
            if (resource != null) {
                if (! resource.isLoaded()) {
                    

                    InputStream is = file.getInputStream();
                    try {
                        if (log.isEventEnabled()) log.event("resource loading");
                        resource.load(is, null);
                    } finally {
                        // Closing in finally releases the stream even when parsing fails.
                        is.close();
                    }
                    
                    

                }
                // An empty resource makes get(0) throw, and that case ends in the catch block
                // below.
                Object root = resource.getContents().get(0);
                
                if (root != null && root instanceof DocumentRoot) {
                    if (log.isEntryEnabled()) log.exit("loadSCDL");
                    return (DocumentRoot)root;
                }
            }
            
            // Not an SCDL document, ignore the file
            if (log.isDebugEnabled()) log.debug("Ignoring resource " + file);
            
            if (log.isEntryEnabled()) log.exit("loadSCDL");
            return null;
        }
        catch (Exception e) {
            // With ignoreIllegalResource false, any failure is recorded through FFDC and rethrown
            // wrapped in ServiceRuntimeException; otherwise it is logged and null is returned.
            if (!ignoreIllegalResource) {
                log.ffdc(e, SCAModule.class.getName(),"003", this);
                throw new ServiceRuntimeException(e);
            }
            else {
                log.warning("SCA_INVALID_SCDL_FILE", new Object[]{file.getName(), e});
                if (log.isDebugEnabled()) log.debug("Ignoring resource " + file, e);
                if (log.isEntryEnabled()) log.exit("loadSCDL");
                return null;
            }
        }
    }

    /**
     * Picks the single SCDL object a document root carries, checking module, reference set,
     * component, import and export in that order; the first non-null wins. Any other document,
     * such as a config file, yields null.
     */
    private static Object getSCDLObject(DocumentRoot docRoot) {
        if (log.isEntryEnabled()) log.entry("getSCDLObject");
        
        if (docRoot.getModule() != null) {
            if (log.isDebugEnabled()) log.debug("returning module");
            if (log.isEntryEnabled()) log.exit("getSCDLObject");
            return docRoot.getModule();
        }

        if (docRoot.getReferenceSet() != null) {
            if (log.isDebugEnabled()) log.debug("returning reference set");
            if (log.isEntryEnabled()) log.exit("getSCDLObject");
            return docRoot.getReferenceSet();
        }
        
        if (docRoot.getComponent() != null) {
            if (log.isDebugEnabled()) log.debug("returning component");
            if (log.isEntryEnabled()) log.exit("getSCDLObject");            
            return docRoot.getComponent();
        }
        
        if (docRoot.getImport() != null) {
            if (log.isDebugEnabled()) log.debug("returning import");
            if (log.isEntryEnabled()) log.exit("getSCDLObject");
            return docRoot.getImport();
        }
        
        if (docRoot.getExport() != null) {
            if (log.isDebugEnabled()) log.debug("returning export");
            if (log.isEntryEnabled()) log.exit("getSCDLObject");
            return docRoot.getExport();
        }
        
        if (log.isDebugEnabled()) log.debug("returning null");
        if (log.isEntryEnabled()) log.exit("getSCDLObject");
        return null;
    }
    
    /**
     * Looks first for a loaded resource at this path. Otherwise the extension selects the module
     * list to search, by the name without its extension. Example: "Order.component" becomes
     * module.getComponent("Order"), and "a.b.import" becomes getImport("a.b"). The module field is
     * read directly, so it must already be built.
     */
    Object getSCDLObject(String fileName) {
        if (log.isEntryEnabled()) log.entry("getSCDLObject");
        
        Object ret = getSCDL(fileName);
        if (ret != null) {
            if (log.isEntryEnabled()) log.exit("getSCDLObject");
            return ret;
        }
        
        int index = fileName.lastIndexOf('.');
        if (index != -1) {
            String ext = fileName.substring(index+1);
            String name = fileName.substring(0,index);
            
            if (ext.equals("component")) {
                if (log.isDebugEnabled()) log.debug("returning component");
                if (log.isEntryEnabled()) log.exit("getSCDLObject");
                return module.getComponent(name);
            }

            if (ext.equals("import")) {
                if (log.isDebugEnabled()) log.debug("returning import");
                if (log.isEntryEnabled()) log.exit("getSCDLObject");
                return module.getImport(name);
            }

            if (ext.equals("export")) {
                if (log.isDebugEnabled()) log.debug("returning export");
                if (log.isEntryEnabled()) log.exit("getSCDLObject");
                return module.getExport(name);
            }
        }
        
        if (log.isDebugEnabled()) log.debug("returning null");
        if (log.isEntryEnabled()) log.exit("getSCDLObject");
        return null;
    }

    /**
     * The default component gets the default module name and an empty reference set, so reference
     * lists can be appended at once. It is also added to the component list, which is why getParts
     * removes it again.
     */
    private static Component createDefaultComponent (Module module) {
        if (log.isEntryEnabled()) log.entry("createDefaultComponent");
        
        Component startingComponent = SCDLFactory.eINSTANCE.createComponent();
        startingComponent.setName(ModuleDefinition.INSTANCE.getDefaultModuleName());
        module.setDefaultComponent(startingComponent);
        
        ReferenceSet referenceSet = SCDLFactory.eINSTANCE.createReferenceSet();
        startingComponent.setReferenceSet(referenceSet);
        
        module.getComponents().add(startingComponent);
        
        if (log.isEntryEnabled()) log.exit("createDefaultComponent");
        return startingComponent;
    }


    
    
    private Object getSCDL(String path) {
        if (log.isEntryEnabled()) log.entry("getSCDL");
        
        URI uri = URI.createURI(path);
        // Passing false prevents demand loading, so only resources already loaded by loadSCDL are
        // found.
        Resource resource = resourceSet.getResource(uri, false);
        if (resource != null && !resource.getContents().isEmpty()) {
            Object root = resource.getContents().get(0);
            
            if (root instanceof DocumentRoot) {
                if (log.isEntryEnabled()) log.exit("getSCDL");
                return SCAModule.getSCDLObject((DocumentRoot)root);
            }
            else {
                if (log.isEntryEnabled()) log.exit("getSCDL");
                return null;
            }
        }
        else {
            if (log.isEntryEnabled()) log.exit("getSCDL");
            return null;
        }
    }
    
    /**
     * Gets the module definition. If it has never been defined before then load the SCDL files,
     * assemble the module from them and add the dynamic imports.
     * @return the module scdl data model object
     */
    public Module getModule() {
        // The first successful call builds and caches the module; every later call returns it
        // without rereading the archive. With a null archive nothing is built and null is
        // returned.
        if (log.isEntryEnabled()) log.entry("getModule");
        
        if (module != null) {
            if (log.isEntryEnabled()) log.exit("getModule");
            
            return module;
        }
            
        if (archive == null) {
            if (log.isEntryEnabled()) log.exit("getModule");
            return null;
        }

        // Load all SCDL files into the ResourceSet.
        Iterator i = archive.getFiles().iterator();
        
        while (i.hasNext()) {
            File file = (File)i.next();
            if (isSCDLFile(file)) {
                loadSCDL(file, true); // loads the SCDL into the resource set
            }
        }
        // Find the Module definition - either from the loaded files, or
        // create a synthetic default one if missing.
        module = (Module)getSCDL(ModuleDefinition.INSTANCE.getModuleResourceName());
        // The cast above needs the module resource's document root to carry a Module. When no such
        // resource was loaded, a module with the default name is created instead.
        if (module == null) {
            module = SCDLFactory.eINSTANCE.createModule();
            module.setName(ModuleDefinition.INSTANCE.getDefaultModuleName());
        }

        // Walk the ResourceSet, pulling out imports, exports, references, and components
        // and populate the Module from them.
        Iterator contents = resourceSet.getAllContents();
        // getAllContents walks every loaded resource and its contents recursively; only document
        // roots are acted on. Module and config roots reach the default branch and are not added
        // again.
        while (contents.hasNext()) {
            Object content = contents.next();
            if (content instanceof DocumentRoot) {
                Object object = getSCDLObject((DocumentRoot)content);
                
                switch (getObjectType(object)) {
                    case COMPONENT: {                       
                        module.getComponents().add(object);
                        break;
                    }
                    case IMPORT: {
                        module.getImports().add(object);
                        break;
                    }
                    case EXPORT: {
                        module.getExports().add(object);
                        break;
                    }
                    case REFERENCES: {
                        // References are attached to the default component.
                        Component component = module.getDefaultComponent();
                        if (component == null) { // if not already created, create default now
                            component = createDefaultComponent(module);
                        }
                        ReferenceSet referenceSet = (ReferenceSet)object;
                        
                        // Reads the default component back from the module, which
                        // createDefaultComponent has just set when one was missing.
                        module.getDefaultComponent().getReferenceSet().getReferences().addAll(referenceSet.getReferences());
                        break;
                    }
                    default:
                        break;
                }
            }
        }
        
        // Create dynamic import
        createDynamicImports(module);

        if (log.isEntryEnabled()) log.exit("getModule");
       
        return module;
    }

    /**
     * Insert the built-in import definitions
     */
    private static void createDynamicImports(Module module) {
        if (log.isEntryEnabled()) log.entry("createDynamicImports");
        // Both built-in imports get fixed names and empty interface sets; the first uses an SCA
        // import binding, the second a web service binding. They are added after the file-based
        // imports, so they come last in getImports.
        Import imp = SCDLFactory.eINSTANCE.createImport();
        imp.setName("sca/dynamic/import/scaimport");
        InterfaceSet interfaceSet = SCDLFactory.eINSTANCE.createInterfaceSet();
        imp.setInterfaceSet(interfaceSet);
        ImportBinding impBinding = SCDLFactory.eINSTANCE.createSCAImportBinding();
        imp.setBinding(impBinding);
        module.getImports().add(imp);
        
        imp = SCDLFactory.eINSTANCE.createImport();
        imp.setName("sca/dynamic/import/wsimport");
        interfaceSet = SCDLFactory.eINSTANCE.createInterfaceSet();
        imp.setInterfaceSet(interfaceSet);
        impBinding = WebServiceFactory.eINSTANCE.createWebServiceImportBinding();
        imp.setBinding(impBinding);
        module.getImports().add(imp);
        

        if (log.isEntryEnabled()) log.exit("createDynamicImports");
    }


    Container getModuleJar() {
        return archive;
    }

    public String getUri() {
        return uri;
    }
    
    /**
     * Returns the object type corresponding to the given object
     * @param object the SCDL object.
     * @return one of the known resource types 
     */
    public static int getObjectType (Object object) {
        // Checks run in this order and the first match wins; null matches none and gives UNKNOWN.
        if (object instanceof Component)  return COMPONENT;
        if (object instanceof Import)     return IMPORT;
        if (object instanceof Export)     return EXPORT;
        if (object instanceof Module)     return MODULE;
        if (object instanceof ReferenceSet)  return REFERENCES;
        if (object instanceof Config)     return CONFIG;
        return UNKNOWN;
    }

    /**
     * Returns a list of the top level SCDL components of the module
     * 
     * @param module the module
     * @return list of components: imports, exports, components.
     */
    public static List getParts(Module module) {
        // Components come first, minus the default component, followed by imports and then
        // exports. The two built-in dynamic imports are included, because they sit in the module's
        // import list.
        if (log.isEntryEnabled()) log.entry("getParts");
        
        List parts = new ArrayList();
        parts.addAll(module.getComponents());
        parts.remove(module.getDefaultComponent());
        parts.addAll(module.getImports());
        parts.addAll(module.getExports());
        
        if (log.isEntryEnabled()) log.exit("getParts");
        return parts;
    }

    /**
     * Return all WSDL definitions found in the SCA module
     * @return Map of WSDL definitions.
     * @throws IOException
     */
    public Map getWSDLDefinitions() throws IOException
    {
        Set files = new HashSet();
        // Uses the archive class loader, creating it if needed, to gather every .wsdl resource
        // into a set that WSDLEcoreBuilder turns into the returned map.
        ArchiveClassLoader loader = getClassLoader();
        loader.findResources(WSDL_RESOURCES, new HashSet(), files);
        return WSDLEcoreBuilder.loadWSDLDefinitions(files);
    }
    
    public String toString() {
        // Shows the archive-derived moduleName field, not the name from the module model.
        return "SCAModule " +
            "moduleName=" + moduleName + ", " +
            "archive=" + (archive != null ? archive.getName() : "null") + ", " +
            "uri=" + uri;
    }
    
    /** 
     * String form of the module resource type.
     * @param type
     * @return symbolic name of module resource type.
     */
    public static String moduleType(int type) {
        // Inverse of the type codes above; any other value, UNKNOWN included, gives "unknown".
        switch (type) {
            case COMPONENT:  return "COMPONENT";
            case IMPORT:     return "IMPORT";
            case EXPORT:     return "EXPORT";
            case MODULE:     return "MODULE";
            case REFERENCES: return "REFERENCES";
            case CONFIG:     return "CONFIG";
            default:         return "unknown";
        }
    }
}// SCAModule
