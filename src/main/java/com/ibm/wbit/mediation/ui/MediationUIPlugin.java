/*
 * Activator for the mediation UI plug-in. The framework constructs it, and the constructor stores
 * the instance in a static field that getDefault returns. Every static helper here depends on that
 * field, so each one needs construction to have happened first. The class turns bundle-relative
 * paths into image descriptors and writes error and warning entries to the plug-in log. It also
 * lazily builds a GraphicsProvider on top of the visual editor's shared provider, registering
 * mediation icons under their paths and five table colors under dotted keys.
 */
package com.ibm.wbit.mediation.ui;

import com.ibm.wbit.visual.editor.graphics.GraphicsProvider;
import com.ibm.wbit.visual.editor.graphics.ImageDescriptorHolder;
import com.ibm.wbit.visual.editor.graphics.RGBColorHolder;
import com.ibm.wbit.visual.utils.UtilsPlugin;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 Plug-in class for the Mediation UI plug-in
 */
 
public class MediationUIPlugin extends AbstractUIPlugin {
    private static final String copyright = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. - All Rights Reserved.";
	// The shared instance.
	private static MediationUIPlugin plugin;

	/**
	 * Null until the first getGraphicsProvider call; after that the same provider is returned for
	 * the life of the class.
	 */
	private static GraphicsProvider graphicsProvider;
	/**
	 * Not final, so it is not a compile-time constant; HelpContextIDs and the log Status entries
	 * read whatever value it holds at the time.
	 */
	public static String PLUGIN_ID = "com.ibm.wbit.mediation.ui"; //$NON-NLS-1$ 
	
	/**
	 The constructor.
	 */
	public MediationUIPlugin() {
		super();
		// Publishes this instance for getDefault and for initializeGraphicsProvider, which hands
		// it to each ImageDescriptorHolder; constructing another instance would overwrite it.
		plugin = this;
	}

	/**
	 This method returns the ImageDescriptor given the image filename.
	 */
    public ImageDescriptor getImageDescriptor(String imageFilePath) {
		// Resolves the path against the shared instance's bundle via Platform.find. When no entry
		// matches, the URL is null and ImageDescriptor.createFromURL returns the missing-image
		// descriptor instead of failing.
		return ImageDescriptor.createFromURL(Platform.find(getDefault().getBundle(),new Path(imageFilePath)));
    }    



	/**
	 This method is called upon plug-in activation
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
	}

	/**
	 This method is called when the plug-in is stopped
	 */
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
	}

	/**
	 Returns the shared instance.
	 */
	public static MediationUIPlugin getDefault() {
		// Returns null until the framework has constructed the plug-in.
		return plugin;
	}
	
	public static void logError(Throwable t, String message) {
		// Logs with code 0 under PLUGIN_ID; t may be null for a message-only entry, but calling
		// this before construction throws NullPointerException because getDefault() is still null.
		getDefault().getLog().log(new Status(IStatus.ERROR, PLUGIN_ID, 0, message, t));
	}
	
	public static void logWarning(Throwable t, String message) {
		// Same as logError but at WARNING severity, with the same construction precondition.
		getDefault().getLog().log(new Status(IStatus.WARNING, PLUGIN_ID, 0, message, t));
	}
	

    public static GraphicsProvider getGraphicsProvider() {
    	// The field is assigned before initializeGraphicsProvider runs; that order is required
    	// because that method writes through the static field, not through a parameter.
    	if(graphicsProvider==null){
    		// The visual editor's shared provider is passed to the new provider's constructor.
    		graphicsProvider = new GraphicsProvider(UtilsPlugin.getVisualEditorGraphicsProvider());
    		initializeGraphicsProvider();
    	}
        return graphicsProvider;
    }
     
    
    private static void initializeGraphicsProvider() {
        // Each image is keyed by its own relative path, so callers look it up with the same
        // MediationConstants string. Each ImageDescriptorHolder gets the plug-in instance with
        // that path, so plugin must already be set.
        graphicsProvider.setImage(MediationConstants.ICON_MEDIATION,new ImageDescriptorHolder(plugin, MediationConstants.ICON_MEDIATION));
        graphicsProvider.setImage(MediationConstants.ICON_EXPAND_E,new ImageDescriptorHolder(plugin, MediationConstants.ICON_EXPAND_E));
        graphicsProvider.setImage(MediationConstants.ICON_COLLAPSE_E,new ImageDescriptorHolder(plugin, MediationConstants.ICON_COLLAPSE_E)); 
        graphicsProvider.setImage(MediationConstants.ICON_OPERATION,new ImageDescriptorHolder(plugin, MediationConstants.ICON_OPERATION));
        graphicsProvider.setImage(MediationConstants.ICON_OPERATION_DELETED,new ImageDescriptorHolder(plugin, MediationConstants.ICON_OPERATION_DELETED));
        graphicsProvider.setImage(MediationConstants.ICON_INTERFACE,new ImageDescriptorHolder(plugin, MediationConstants.ICON_INTERFACE));        	
        graphicsProvider.setImage(MediationConstants.ICON_INTERFACE_DELETED,new ImageDescriptorHolder(plugin, MediationConstants.ICON_INTERFACE_DELETED));
        graphicsProvider.setImage(MediationConstants.ICON_INPUT,new ImageDescriptorHolder(plugin, MediationConstants.ICON_INPUT));
        graphicsProvider.setImage(MediationConstants.ICON_INPUT_DELETED,new ImageDescriptorHolder(plugin, MediationConstants.ICON_INPUT_DELETED));
        graphicsProvider.setImage(MediationConstants.ICON_OUTPUT,new ImageDescriptorHolder(plugin, MediationConstants.ICON_OUTPUT));
        graphicsProvider.setImage(MediationConstants.ICON_OUTPUT_DELETED,new ImageDescriptorHolder(plugin, MediationConstants.ICON_OUTPUT_DELETED));
        graphicsProvider.setImage(MediationConstants.ICON_FAULT,new ImageDescriptorHolder(plugin, MediationConstants.ICON_FAULT));
        graphicsProvider.setImage(MediationConstants.ICON_FAULT_DELETED,new ImageDescriptorHolder(plugin, MediationConstants.ICON_FAULT_DELETED));
        graphicsProvider.setImage(MediationConstants.ICON_BO,new ImageDescriptorHolder(plugin, MediationConstants.ICON_BO));
        graphicsProvider.setImage(MediationConstants.ICON_BOS,new ImageDescriptorHolder(plugin, MediationConstants.ICON_BOS));
        graphicsProvider.setImage(MediationConstants.ICON_ATTRSET,new ImageDescriptorHolder(plugin, MediationConstants.ICON_ATTRSET));
        graphicsProvider.setImage(MediationConstants.ICON_ERROR,new ImageDescriptorHolder(plugin, MediationConstants.ICON_ERROR));
        graphicsProvider.setImage(MediationConstants.ICON_EXPAND_E,new ImageDescriptorHolder(plugin, MediationConstants.ICON_EXPAND_E));        
        
    	// Colors use dotted string keys; the int argument is 0 for the line, border and font
    	// entries and 1 for heading and parameter mapping. Line and border are given the same RGB.
    	graphicsProvider.setColor("com.ibm.wbit.mediation.ui.colour.table.line", 0, new RGBColorHolder(
        		new RGB(170, 169, 162)));
    	graphicsProvider.setColor("com.ibm.wbit.mediation.ui.colour.table.border", 0, new RGBColorHolder(
        		new RGB(170, 169, 162)));
    	graphicsProvider.setColor("com.ibm.wbit.mediation.ui.colour.table.heading", 1, 
    								new RGBColorHolder(new RGB(241,241,240)));
    	graphicsProvider.setColor("com.ibm.wbit.mediation.ui.colour.table.font", 0, new RGBColorHolder(
        		new RGB(120,117,107)));
    	// Uses the same RGB as MediationConstants.INTERFACE_HEADER_SOURCE_COLOR.
    	graphicsProvider.setColor("com.ibm.wbit.mediation.ui.colour.table.param.mapping", 1, 
    								new RGBColorHolder(new RGB(214, 225, 243)));    	
    }
}
