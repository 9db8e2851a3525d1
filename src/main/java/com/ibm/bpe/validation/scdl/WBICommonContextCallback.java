package com.ibm.bpe.validation.scdl;

import org.eclipse.emf.ecore.resource.Resource;

/**
 * Callback for loading resources.
 * 
 */
public interface WBICommonContextCallback {

  /**
   * Load the resource if it is not there.
   * 
   * @param resource
   * @param path
   * @return Resource
   */
  public Resource loadResource(Resource resource, String path);

}
