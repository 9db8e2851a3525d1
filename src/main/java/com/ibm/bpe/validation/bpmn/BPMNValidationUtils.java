package com.ibm.bpe.validation.bpmn;

import org.eclipse.core.resources.IResource;
import org.eclipse.emf.common.util.URI;

/**
 * Static helpers for recognising BPMN model files.
 */
public class BPMNValidationUtils {
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright Sample Vendor 2010.\n\n";
  
  /**
   * Checks a file resource if it is a .bpmn model file
   * @param resource A standard eclipse project resource
   * @return true if the resource is a .bpmn file
   */
  public static boolean isBPMNResource(IResource resource) {
    // Only files qualify; the extension check ignores case, so "BPMN" also matches.
    if (resource.getType() == IResource.FILE && 
        resource.getFileExtension() != null && 
        resource.getFileExtension().equalsIgnoreCase("bpmn")) {
      return true;
    }
    return false;
  }
  
  /**
   * Checks a URI if it denotes a .bpmn model file
   * @param uri An EMF URI
   * @return true if the URI denotes a .bpmn file
   */
  public static boolean isBPMNResource(URI uri) {
    // Only file URIs qualify; platform or other scheme URIs return false even with a bpmn
    // extension.
    if (uri.isFile() && 
        uri.fileExtension() != null && 
        uri.fileExtension().equalsIgnoreCase("bpmn")) {
      return true;
    }
    return false;
  }

  public static final String BPMN_FILE_EXTENSION = "bpmn";
}
