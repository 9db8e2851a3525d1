package com.ibm.bpe.util;

import com.ibm.wsspi.ar.ArtifactResouceFactoryImpl;
import com.ibm.wsspi.ar.ArtifactURIConverter;
import com.ibm.wsspi.ar.ArtifactURIResolver;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Connects EMF resource sets to the artifact loader: sets its URI converter and registers its
 * resource factory for the artifact protocol and for xsd/wsdl files.
 */
public class EMFUtilitiesALHelper {
  public static final String COPYRIGHT = "\n\n(C) Copyright Northwind Software 2007.\n\n";

  /**
   * Set ArtifactURIConverter to the ResourceSet.
   *
   * @param resourceSet
   */
  public static void setArtifactURIConverter2ResourceSet(ResourceSet resourceSet) {
    // This replaces any converter that is already set, in place, with the shared singleton.
    resourceSet.setURIConverter(ArtifactURIConverter.INSTANCE);
  }

  /**
   * Set ArtifactResouceFactoryImpl for specific protocol/extension for xsd/wsdl files.
   *
   * @param resourceSet
   * @param regist
   */
  public static void initializeArtifactResourceFactory(ResourceSet resourceSet, Resource.Factory.Registry regist) {
    //for ArtifactResouceFactoryImpl use ArtifactURIResolver to resolve the CR
    ArtifactResouceFactoryImpl artifactResourceFactory = ArtifactResouceFactoryImpl.INSTANCE;
    // Resources addressed by the wbi_artifact protocol, and xsd and wsdl files, are all loaded
    // through the artifact factory.
    regist.getProtocolToFactoryMap().put("wbi_artifact", artifactResourceFactory);
    regist.getExtensionToFactoryMap().put(EMFUtilities.XSD, artifactResourceFactory);
    regist.getExtensionToFactoryMap().put(EMFUtilities.WSDL, artifactResourceFactory);
    // Adds a resolver adapter factory on every call, so calling this repeatedly on the same
    // resource set adds duplicates.
    resourceSet.getAdapterFactories().add(ArtifactURIResolver.getFactory());
  }
}
