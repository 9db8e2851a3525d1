package com.ibm.wsspi.al;

import com.ibm.ws.al.ArtifactLoaderFactory;

import java.util.Collection;

/**
 * 
 * Provides access to artifacts.
 * 
 * The ArtifactLoader knows where artifacts are stored based on 
 * LocatorDefinitions as found in artifact.locator files.
 * 
 * See ArtifactLocator for information on providing different types of 
 * artifact.locator files.
 * 
 * @ibm-api
 */
public interface ArtifactLoaderMD6 {
     public static final String COPYRIGHT = 
        "(C) Copyright IBM Corporation 2005, 2006."; 
        
    /**
     * Shared ArtifactLoader created by ArtifactLoaderFactory; may be null if 
     * creation failed.
     * 
     * @ibm-api 
     */
     public static final ArtifactLoader INSTANCE = ArtifactLoaderFactory.create();
     	
    /**
     * Looks up artifacts matching the given name, target namespace and scope 
     * and returns a collection of URLs to them.
     * @ibm-api 
     */
    public Collection queryURLs(String artifactName, String targetNamespace, Object scope);

    /**
     * Looks up artifacts matching the given name and target namespace within 
     * a single scope and returns a collection of URLs to them.
     * @ibm-api 
     */
    public Collection queryURLsSingleScope(String artifactName, String targetNamespace, Object scope);
    /**
     * Looks up artifacts matching the given target namespace and scope and 
     * returns a collection of their target namespaces. See ArtifactLocator.
     * @ibm-api 
     */
    public Collection queryTNSs(String targetNamespace, Object scope); 
}
