package com.ibm.bpe.management.application;

import com.ibm.bpe.spi.ValidationContext;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.util.SCDLResourceFactoryImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.File;

/**
 * This class represents an SCAArchive based on a org.eclipse.jst.j2ee.commonarchivecore.internal.Archive object.
 */
public class SCAArchive implements AppManagementConstants {
  
  /**
   * Wraps an Archive and, at construction, sorts its SCDL files into components, imports, exports
   * and the single module.
   */
  public final static String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2007, 2009.\n\n";

  // imports, exports, components 
  private List<Import>               imports = null;
  private List<Export>               exports = null;
  private List<Component>            components = null; // (SCDL) Components of the SCAArchive    
  private Module                     module = null;

  // components to uri (file name)
  private Map<Component, String>     components2URI = null; // (SCDL) Components are keys
  private Map<String, Component>     componentsByName = null; // (SCDL) Component names are keys
  
  // validations
  protected List<ValidationContext>  validationContexts = null;
  
  // SCA archive jar
  private Archive                    scaArchiveJar = null;

  /**
   * Constructor. 
   * @param scaArchiveJar The SCA archive representation to construct the SCAArchive
   */
  public SCAArchive(Archive scaArchiveJar) {
    if (TraceLog.isTracing) {
      TraceLog.entry(scaArchiveJar);
    }
    this.scaArchiveJar = scaArchiveJar;    
    init();
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Returns a list with all found (SCDL) components.
   * @return a list with all SCDL components
   */
  public List<Component> getComponents() {    
    if ( TraceLog.isTracing ) { 
      TraceLog.entry();
      TraceLog.exit(components);
    }
    return components;
  }

  /**
   * Returns the SCDL component, specified by it's componentName
   * @param componentName the name of the SCDL component
   * @return the SCDL component with the matching name
   */
  public Component getComponent(String componentName) {    
    if ( TraceLog.isTracing ) { 
      TraceLog.entry(componentName);
    }
    Component component = componentsByName.get(componentName);
    if ( TraceLog.isTracing ) { 
      TraceLog.exit(component);
    }
    return component;
  }

  /**
   * Returns a list with all found (SCDL) exports.
   * @return a list with all SDCL exports.
   */
  public List<Export> getExports() {        
    if ( TraceLog.isTracing ) { 
      TraceLog.entry();
      TraceLog.exit(exports);
    }
    return exports;    
  }

  /**
   * Returns a list with all found (SCDL) imports.
   * @return a list with all SCDL imports.
   */
  public List<Import> getImports() {    
    if ( TraceLog.isTracing ) { 
      TraceLog.entry();
      TraceLog.exit(imports);
    }
    return imports;
  }

  /**
   * Returns the module found in the SCDL module file.
   * @return the module of the SCA archive
   */
  public Module getModule() {
    if ( TraceLog.isTracing ) { 
      TraceLog.entry();
      TraceLog.exit(module);
    }
    return module;
  }

  /**
   * Returns the wrapped archive jar.
   * @return returns the archive of the SCA module
   */
  public Archive getScaArchiveJar() {
    if ( TraceLog.isTracing ) { 
      TraceLog.entry();
      TraceLog.exit(scaArchiveJar);
    }
    return scaArchiveJar;
  }

  /**
   * Returns the URI of a (SCDL) component.
   * To retrieve a SCDL component, iterate on the list of components returned by the getComponents() method.
   * @param component the SCDL component
   * @return the URI of a (SCDL) component
   */
  public String getComponentURI(Component component) {
    if ( TraceLog.isTracing ) { 
      TraceLog.entry();
    }
    String componentURI = components2URI.get(component);
    if ( TraceLog.isTracing ) { 
      TraceLog.exit(componentURI);
    }    
    return componentURI;
  }
  
  /**
   * Returns the validation context.
   * @return the validation context of the SCAArchive. If there is no validation context null is returned.
   */
  public List<ValidationContext> getValidationContexts() {
    
    if ( TraceLog.isTracing ) { 
      TraceLog.entry();
      TraceLog.exit(validationContexts);
    }
    
    return validationContexts;    
  }
  
  /**
   * Loads each SCDL file, sorts it by the kind of its document root, and then adds the components,
   * imports and exports to the module's lists. An archive without a .module file leaves module
   * null, and the merge loops are then skipped.
   */
  private void init() {

    if (TraceLog.isTracing) { 
      TraceLog.entry();
    }
    
    // imports, exports
    imports = new ArrayList();
    exports = new ArrayList();
    components = new ArrayList();
    components2URI = new HashMap();
    componentsByName = new HashMap();
    
    // parse the files in the application jar
    List bundles = scaArchiveJar.getFiles();
    ResourceSet resourceSet = scaArchiveJar.getResourceSet();
    
    // register the SCDL resource factories
    initializeEMFExtensionToFactoryMap();  
    
    // get the components
    for (int i = 0; i < bundles.size(); i++) {
      File file = (File) bundles.get(i);
      String name = file.getName();
      // Files are chosen by suffix only; the resource factory then decides what the content
      // actually is.
      if (name.endsWith("component") || name.endsWith("import") || name.endsWith("export")
          || name.endsWith("module")) {
        Component component = null;
        // A file named exactly ".component" matches the suffix but is not an SCDL file, so it is
        // skipped.
        if (".component".equals(name)) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "ignoring non SCDL file " + file.getURI());
          }
        } 
        else {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Found SCDL file " + file.getURI());
          }          
          Resource resource = AppManagementUtils.loadComponentFile(resourceSet, file.getURI());
          if (resource != null) {
            // Only the first root object is checked; a file holding none of the four element kinds
            // is ignored.
            Object documentRoot = resource.getContents().get(0);
            if (documentRoot instanceof DocumentRoot) {

              // found a component
              if (((DocumentRoot) documentRoot).getComponent() != null) {                
                component = ((DocumentRoot) documentRoot).getComponent();                
                components.add(component);
                components2URI.put(component, file.getURI());
                // If two components share a name, the later one replaces the earlier in this map,
                // while both stay in the list.
                componentsByName.put(component.getName(), component);
              } 
              // found an import
              else if (((DocumentRoot) documentRoot).getImport() != null) {
                imports.add(((DocumentRoot) documentRoot).getImport());
              }
              // found an export
              else if (((DocumentRoot) documentRoot).getExport() != null) {
                exports.add(((DocumentRoot) documentRoot).getExport());
              }
              // found the module scdl file
              else if (((DocumentRoot) documentRoot).getModule() != null) {
                // If several module files exist, the last one read wins.
                module = ((DocumentRoot) documentRoot).getModule();                
              }
            }
            
            // unload
            resourceSet.getResources().remove(resource);
          }
        }
      }
    }

    // we are done with iterating and reading the scdl files
    
    // update the module members
    Iterator iter = components.iterator();
    while (module != null && iter.hasNext()) {      
      module.getComponents().add((Component) iter.next());
    }
    
    iter = imports.iterator();
    while (module != null && iter.hasNext()) {
      module.getImports().add((Import) iter.next());
    }

    iter = exports.iterator();
    while (module != null && iter.hasNext()) {
      module.getExports().add((Export) iter.next());
    }
        
    if (TraceLog.isTracing) { 
      TraceLog.exit("SCA Module '" + (module != null ? module.getName() : "<NOTFOUND>") +
           "' Number of scdl components: " + components.size() +
           " Number of imports: " + imports.size() +
           " Number of exports: " + exports.size()
      );
    }
  } 
  
  /**
   * Initialize the EMF extension to factory map so that the proper resources are created.
   */
  private void initializeEMFExtensionToFactoryMap() {
    
    if (TraceLog.isTracing) { 
      TraceLog.entry();
    }
    
    // make sure ... the scdl factories are properly initialized
    Map map = Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap();
    
    // SCDL support
    if (map.get("import") == null) {
      map.put("import", new SCDLResourceFactoryImpl());
    }
    if (map.get("export") == null) {
      map.put("export", new SCDLResourceFactoryImpl());
    }
    if (map.get("module") == null) {
      map.put("module", new SCDLResourceFactoryImpl());
    }
    if (map.get("component") == null) {
      map.put("component", new SCDLResourceFactoryImpl());
    }
    
    if (TraceLog.isTracing) { 
      TraceLog.exit(map.toString());
    }
  }

  @Override
  public String toString() {
    StringBuffer result = new StringBuffer(NL);

    result.append("SCA archive name      : ").append(scaArchiveJar.getName()).append(NL);
    result.append("SCA archive URI       : ").append(scaArchiveJar.getURI()).append(NL);
    // Assumes a module was found; throws if module is null.
    result.append("SCA Module name       : ").append(module.getName()).append(NL);
    result.append("Number of Imports     : ").append(imports.size()).append(NL);
    result.append("Number of Exports     : ").append(exports.size()).append(NL);
    result.append("Number of Components  : ").append(components.size()).append(NL);

    return result.toString();
  }

}
