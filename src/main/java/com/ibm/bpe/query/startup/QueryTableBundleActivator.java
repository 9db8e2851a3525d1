package com.ibm.bpe.query.startup;

import com.ibm.wsspi.runtime.service.WsServiceRegistry;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * QueryTableBundleActivator
 * 
 * This implements the BundleActivator interface and registers the bundle context
 * with the WebSphere service registry.
 */
public class QueryTableBundleActivator implements BundleActivator {
   
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008.\n\n";
   
   public QueryTableBundleActivator() {
      super();
   }

   /**
    * Registers this activator's bundle context with the WebSphere service registry when the bundle
    * starts; stop removes the same pair.
    */
   public void start(BundleContext context) throws Exception {
      WsServiceRegistry.registerBundleContext(this, context);
   }

   public void stop(BundleContext context) throws Exception {
      WsServiceRegistry.unregisterBundleContext(this, context);
   }
}
