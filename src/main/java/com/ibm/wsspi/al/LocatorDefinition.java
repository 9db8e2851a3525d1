package com.ibm.wsspi.al;

import java.util.List;

/**
 * A definition as seen in an artifact.locator file.
 */
public interface LocatorDefinition {
	/**
	 * Any implementation inherits this constant; it has no bearing on definition values.
	 */
	public static final String COPYRIGHT = 
    	"(C) Copyright IBM Corporation 2005, 2006."; 	    
 
  /**
   * Returns the definition's name; ArtifactLocator.queryTargetNamespaces matches its artifactName
   * against the artifact name of the assigned artifact.locator files.
   */
  public String getName(); 
  /**
   * Returns the implementation value from the artifact.locator file, kept as a plain string.
   */
  public String getImplementation();
  /**
   * A List<String>
   */
  public List getMimes();
  /**
   * A List<String>
   */
  public List getEnvironments();
}
