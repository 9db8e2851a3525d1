package com.ibm.ws.sca.internal.scdl.resources.impl;

import com.ibm.ws.sca.resources.util.ResourceSetImpl;
import com.ibm.wsspi.sca.scdl.util.SCDLResourceFactoryImpl;

import org.eclipse.emf.ecore.resource.Resource;

/**
 * The resource set the SCA container loads a module's SCDL files into: module, component,
 * import, export, reference and config files are read as SCDL documents.
 */
public class ContainerResourceSetImpl extends ResourceSetImpl {

   public ContainerResourceSetImpl() {
      super();
      // One factory instance serves all six extensions.
      Resource.Factory scdl = new SCDLResourceFactoryImpl();
      // Keys are matched as written, without the dot; the key here is "references", not
      // "reference".
      String[] extensions = {"module", "component", "import", "export", "references", "config"};
      for (int i = 0; i < extensions.length; i++) {
         getResourceFactoryRegistry().getExtensionToFactoryMap().put(extensions[i], scdl);
      }
   }
}
