package com.ibm.wsspi.al;

/**
 * Provides access to artifacts.
 * 
 * The ArtifactLoader knows where artifacts are stored based on 
 * LocatorDefinitions as found in artifact.locator files.
 * 
 * See ArtifactLocator for information on supplying different types of 
 * artifact.locator files.
 * 
 * The look-up APIs, for example queryURLs, return collections. It is up to 
 * the client how to process the results.
 * 
 * @ibm-api
 */
public interface ArtifactLoader extends ArtifactLoaderMD6 {
     public static final String COPYRIGHT = 
        "(C) Copyright IBM Corporation 2004, 2006."; 
}
