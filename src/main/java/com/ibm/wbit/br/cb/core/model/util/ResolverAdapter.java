package com.ibm.wbit.br.cb.core.model.util;

import com.ibm.wbit.model.resolver.Resolver;

import org.eclipse.emf.common.notify.impl.AdapterImpl;

/**
 * Holds one Resolver on an EMF notifier. isAdapterForType is inherited from AdapterImpl unchanged,
 * so type-based adapter lookups will not match this; search the notifier's adapters by class
 * instead.
 */
public class ResolverAdapter extends AdapterImpl {
  public static final String copyright = new StringBuffer("Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor Ltd 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
    .append("restricted by GSA ADP Schedule Contract with Sample Vendor Ltd.".intern()).toString();

  /**
   * The Resolver object
   */
  private Resolver resolver;
  
  /**
   * Returns the Resolver object.
   * @return the Resolver object
   */
  public Resolver getResolver() {
    return resolver;
  }
  
  /**
   * Sets the Resolver object.
   * @param resolver the new Resolver object
   */
  public void setResolver(Resolver resolver) {
    // No null check is done here; the getter returns null until a resolver is set, or after null
    // is passed in.
    this.resolver = resolver;
  }
  
} //ResolverAdapter
