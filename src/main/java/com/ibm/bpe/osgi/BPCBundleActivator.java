/*
 * Starts and stops a fixed pair of further plugin activators together with this bundle, and
 * exposes this instance through a static field while it is running. The constructor fills the list
 * once. start runs the superclass start, then each child in list order, then registers the bundle
 * context and publishes the instance. stop does the same steps in reverse order.
 */
package com.ibm.bpe.osgi;

import com.ibm.bpe.idgenerator.IDGeneratorPlugin;
import com.ibm.bpe.validation.BPELValidationPlugin;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * Aggregating bundle activator that starts and stops a fixed set of
 * further plugin activators together with itself.
 */
public class BPCBundleActivator extends Plugin {
    
	public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2010.\n\n";    
  
    public BPCBundleActivator() {
        bundleActivators.add(new BPELValidationPlugin());
        bundleActivators.add(new IDGeneratorPlugin());
    }
  
    /** Returns the default instance	 */
    public static Plugin getDefault() {
		return plugin;
	}

    /**
     * @see org.eclipse.core.runtime.Plugin#start(BundleContext)
     */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		
        // Children start only after the superclass has started; if a child throws, later children,
        // the registration and the static assignment are all skipped.
        for(Plugin activator : bundleActivators)
            activator.start( context );
	    
        WsServiceRegistry.registerBundleContext( this, context );
		// Set last, so getDefault returns null until every child has started and registration has
		// succeeded.
		plugin = this;
		
	}

    /**
     * @see org.eclipse.core.runtime.Plugin#stop(BundleContext)
     */
	public void stop(BundleContext context) throws Exception {
	    
		// Cleared first, so callers stop receiving this instance while teardown is still running.
		plugin = null;
		
        WsServiceRegistry.unregisterBundleContext( this, context );
        
        for(Plugin activator : bundleActivators)
            activator.stop( context );
        
		super.stop(context);
	}

    // -------------------------------------------------------------------------------------
    // INSTANCE
    // -------------------------------------------------------------------------------------
    
    private final List<Plugin> bundleActivators = new ArrayList<Plugin>();
    
    private static Plugin plugin;

}
