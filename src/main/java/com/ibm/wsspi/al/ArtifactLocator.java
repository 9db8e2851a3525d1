package com.ibm.wsspi.al;

import java.util.Collection;
import java.util.Map;

/**
 * The interface must be implemented by all classes that process technology specific 
 * artifact.locator files.
 * 
 * Each type of artifact locator (one ArtifactLocator for each type, 
 * java.class, java.resource, wsdl, ...) should be implemented to hide 
 * resource access in terms of the underlying resource system.
 * 
 * An ArtifactLocator is set up by calling the initialize method with the 
 * values from the artifact.locator file and the criteria.
 * 
 * @ibm-spi
 */
public interface ArtifactLocator {
	/**
	 * Implementations inherit this constant and may shadow it with their own field of the same
	 * name.
	 */
	public static final String COPYRIGHT = 
    	"(C) Copyright IBM Corporation 2005, 2006."; 	    
	
  /**
   * Initializes an ALC with the given LocatorDefinition and Criteria.
   * @param criteria Specifies the artifact criteria.
   * @param defn Specifies file specific info that is necessary in the context of the stream mime type.
   * @ibm-spi
   */
  public void initialize(Map criteria, LocatorDefinition defn);
  /**
   * Looks up artifacts based on the criteria provided and returns a collection 
   * of URLs to all the artifacts matching the criteria.
   * @return A collection of URLs to artifacts.
   * @ibm-spi
   */
  public Collection query(String artifactName, String targetNamespace);
  /**
   * Determines the list of target namespaces for artifacts matching 
   * the criteria.
   * @param artifactName If specified, it must match the artifact name 
   * of the artifact.locator files to which that ALC is assigned.
   * @return A collection of namespaces.
   * @ibm-spi
   */
  public Collection queryTargetNamespaces(String artifactName);
  /**
   * Returns the definition from the source file. See LocatorDefinition.
   * @return ALC definition.
   * @ibm-spi
   */
  public LocatorDefinition getLocatorDefinition();
}
