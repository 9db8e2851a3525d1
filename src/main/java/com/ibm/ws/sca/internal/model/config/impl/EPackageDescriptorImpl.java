/*
 * Supplies the EPackage for one namespace URI lazily: the first getEPackage call builds every
 * package for the config and caches only the entry for nsURI. setEPackage can preset or replace
 * the cached package.
 */
package com.ibm.ws.sca.internal.model.config.impl;

import com.ibm.ws.sca.internal.model.config.builder.EcoreBuilder;
import com.ibm.ws.sca.model.config.Config;

import java.util.Map;

import org.eclipse.emf.ecore.EPackage;

public class EPackageDescriptorImpl implements EPackage.Descriptor 
{
  protected Config config;
  protected String nsURI;
  protected EcoreBuilder builder;
  protected EPackage ePackage = null;
  
  public EPackageDescriptorImpl(EcoreBuilder builder, Config config, String nsURI) {
    this.builder = builder;
    this.config = config;
    this.nsURI = nsURI;
  }

  public EPackage getEPackage() 
  {
    if (ePackage == null)
    {
      // If the built map has no entry for nsURI, the field stays null and the next call builds
      // again.
      Map pkgMap = builder.buildEPackages(config);
      ePackage = (EPackage)pkgMap.get(nsURI);
    }
    return ePackage;
  }

  public org.eclipse.emf.ecore.EFactory getEFactory() {
    return getEPackage().getEFactoryInstance();
  }

  public void setEPackage(EPackage ePackage)
  {
    this.ePackage = ePackage;
  }
}
