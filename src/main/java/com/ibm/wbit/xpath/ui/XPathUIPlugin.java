package com.ibm.wbit.xpath.ui;

import com.ibm.wbit.visual.editor.graphics.BlendedSystemColorHolder;
import com.ibm.wbit.visual.editor.graphics.GraphicsProvider;
import com.ibm.wbit.visual.editor.graphics.ImageDescriptorHolder;
import com.ibm.wbit.visual.editor.graphics.SystemColorHolder;
import com.ibm.wbit.visual.editor.graphics.SystemFontHolder;
import com.ibm.wbit.visual.utils.UtilsPlugin;

import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The main plugin class to be used in the desktop.
 *
 */
public class XPathUIPlugin extends AbstractUIPlugin {
	public static final String copyright  = 
		"Licensed Material - Property of Example Corp  5724-I66 "+
		"(C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. "+
		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+
		"restricted by GSA ADP Schedule Contract with Example Corp.".intern();
	//The shared instance.
	private static XPathUIPlugin plugin;
	//Resource bundle.
	private ResourceBundle resourceBundle;
	

	private Hashtable imageDescriptorRegistry = new Hashtable();
	
	private ImageRegistry imageRegistry = null;
	
	private static GraphicsProvider graphicsProvider;

	/**
	 * Creates a new instance of the receiver.
	 * @see org.eclipse.core.runtime.Plugin
	 */
	public XPathUIPlugin() {
		super();
		// Publishes this object as the shared instance before anything else runs, so getDefault()
		// works from the constructor onward.
		plugin = this;
		try {
			// A missing bundle is tolerated. It leaves resourceBundle null, and getResourceString
			// then returns keys unchanged.
			resourceBundle= ResourceBundle.getBundle("com.ibm.wbit.xpath.ui.XPathUIPluginResources");
		} catch (MissingResourceException x) {
			resourceBundle = null;
		}
	}

	/**
	 * This method is called upon plug-in activation.
	 * @param context
	 * @throws Exception
	 * @see org.eclipse.core.runtime.Plugin
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
	}

	/**
	 * This method is called when the plug-in is stopped.
	 * @param context
	 * @throws Exception
	 * @see org.eclipse.core.runtime.Plugin
	 */
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
	}

	/**
	 * Returns the shared instance.
	 * @return XPathUIPlugin
	 */
	public static XPathUIPlugin getDefault() {
		return plugin;
	}

	/**
	 * Returns the string from the plug-in's resource bundle for the key specified,
	 * or the key itself if it cannot be found.
	 * @param key
	 * @return String
	 * @see java.util.ResourceBundle
	 */
	public static String getResourceString(String key) {
		// Requires that the plug-in has been constructed; otherwise getDefault() is null and this
		// throws.
		ResourceBundle bundle = getDefault().getResourceBundle();
		try {
			// Both a null bundle and an absent key fall back to the key itself, so callers always
			// get a non-null string for a non-null key.
			return (bundle != null) ? bundle.getString(key) : key;
		} catch (MissingResourceException e) {
			return key;
		}
	}

	/**
	 * This method returns the plug-in's resource bundle.
	 * @return ResourceBundle
	 */
	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}
	
	/**
	 * Return the image descriptor corresponding to the given path.
	 * @param imagePath
	 * @return ImageDescriptor
	 * @see ImageDescriptor
	 */
	public ImageDescriptor getImageDescriptor(String imagePath) {
		// Resolves the path relative to the shared instance's bundle, not necessarily this
		// object's.
		return ImageDescriptor.createFromURL(Platform.find(getDefault().getBundle(),new Path(imagePath)));
	}
	
	
	/**
	 * This method finds the image defined by imagePath, creates an image descriptor for it and 
	 * stores it in the registry for later retrieval.
	 * 
	 * @param imagePath
	 * 
	 * @return - the image descriptor.
	 */
	private ImageDescriptor putImageInRegistry(String imagePath) {

		// Must be called only after imageRegistry exists; both public callers create it first.
		ImageDescriptor imageDescriptor = getImageDescriptor(imagePath);

		String imageId = getImageId(imagePath);
		// Stores the same descriptor in both maps under one id, so the two lookups stay
		// consistent.
		imageRegistry.put(imageId, imageDescriptor);
		imageDescriptorRegistry.put(imageId, imageDescriptor);

		// The registry creates the image from the descriptor here, so a null result means the file
		// could not be loaded. The descriptor is still returned.
		if (imageRegistry.get(imageId) == null) {
			System.err.println("Error loading image: " + imagePath);
		}
		return imageDescriptor;
	}
	
	/*
	 * Transform the imagePath to a key that can be used for retrieving the image.
	 */
	private String getImageId(String imagePath) {
		// The plug-in id prefix and "Image" suffix keep these keys distinct. For example,
		// "icons/a.gif" becomes "com.ibm.wbit.xpath.ui.icons/a.gif" + "Image".
		String key = PLUGIN_ID + "."+imagePath+"Image";
		return key;
	}
	
	/**
	 * This method finds the image defined by imagePath from the image registry and 
	 * and returns it.  If the image cannot be found, this will both print a meaningful
	 * message to the console and returns null.
	 * 
	 * @param imagePath
	 * 
	 * @return - the image.
	 */
	public Image getImageFromRegistry(String imagePath) {
		// Created lazily, so no image work happens at plug-in activation.
		if (imageRegistry == null) {
			imageRegistry = new ImageRegistry();
		}

		// Try to get image if it has already been added to registry
		
		Image image = null;
		// Any failure, including the registry rejecting a duplicate key, is reported to the
		// console and yields null instead of propagating.
		try {
			image = imageRegistry.get(getImageId(imagePath));

			if (image == null) {
				// image was not found, so try putting it in the registry for
				// the
				// first time
				putImageInRegistry(imagePath);
				// The image is read back from the registry rather than built here, so the registry
				// keeps ownership and disposal of it.
				image = imageRegistry.get(getImageId(imagePath));
			}

		} catch (Throwable t) {
			t.printStackTrace();
			System.err.println("...error retrieving image for key: " + imagePath);
		}

		return image;
	}
	
	/**
	 * This method finds the named image descriptor defined by imagePath and returns it.
	 * If the image descriptor has not been added to the registry, it creates it 
	 * and adds it. 
	 * 
	 * @param imagePath - the path to locate the image descriptor.
	 * 
	 * @return - an image descriptor.
	 */
	public ImageDescriptor getImageDescriptorFromRegistry(String imagePath) {
		if (imageRegistry == null) {
			imageRegistry = new ImageRegistry();
		}

		// Try to get image if it has already been added to registry
		ImageDescriptor imageDescriptor = null;
		imageDescriptor = (ImageDescriptor) imageDescriptorRegistry.get(getImageId(imagePath));
		// Only the descriptor map is consulted. A path already present in imageRegistry alone
		// would be put again.
		if (imageDescriptor == null) {
			imageDescriptor = putImageInRegistry(imagePath);
		}

		return imageDescriptor;
	}
	
	/**
	 * Used to build image ids, so changing it changes every registry key.
	 */
	public static final String PLUGIN_ID = "com.ibm.wbit.xpath.ui";
	
	/**
	 * Return the shared graphics provider, creating and initializing it on first use.
	 * @return - the graphics provider
	 */
	public static GraphicsProvider getGraphicsProvider(){
		// Created on first use and initialised exactly once per creation. The check is
		// unsynchronised.
		if (graphicsProvider == null){
			// create graphics provider and its registry
			graphicsProvider = new GraphicsProvider(
					UtilsPlugin.getVisualEditorGraphicsProvider()
					);

			
			// Must run after the assignment above, because it writes into the static field.
			initializeGraphicsProvider();
		}
		return graphicsProvider;
	}

	
	/*
	 *  Initialize GraphicsProvider for use in various UI panes.
	 */
	private static void initializeGraphicsProvider(){
		graphicsProvider.setImage("invoke_partner_operation", 
				new ImageDescriptorHolder( getDefault(), "icons/editor/invoke.gif"));
		graphicsProvider.setImage("invoke_partner_link", 
				new ImageDescriptorHolder( getDefault(), "icons/editor/partner.gif"));
		
		// The trailing integer selects an indexed colour slot per key; 0 and 1 are used for
		// different parts of the same item.
		graphicsProvider.setColor("table_condition_line", 0, new SystemColorHolder(SWT.COLOR_LIST_SELECTION));
		
		graphicsProvider.setColor("table_action_line", 0, new SystemColorHolder(SWT.COLOR_WIDGET_DARK_SHADOW));
		
		graphicsProvider.setColor("table_condition_label", 0, new SystemColorHolder(SWT.COLOR_LIST_SELECTION));
		// Blends the list background with the selection colour by the given amount (67), giving a
		// lighter tint of the selection colour.
		graphicsProvider.setColor("table_condition_label", 1, new BlendedSystemColorHolder(
				SWT.COLOR_LIST_BACKGROUND, SWT.COLOR_LIST_SELECTION, 67));
		graphicsProvider.setFont("table_condition_label", new SystemFontHolder(SWT.BOLD));
		
		graphicsProvider.setColor("table_action_label", 0, new SystemColorHolder(SWT.COLOR_WIDGET_DARK_SHADOW));
		graphicsProvider.setColor("table_action_label", 1, new BlendedSystemColorHolder(
				SWT.COLOR_LIST_BACKGROUND, SWT.COLOR_WIDGET_NORMAL_SHADOW, 40));
		// Refers to the font registered under another key instead of creating a new one, so that
		// key must be set first.
		graphicsProvider.setFont("table_action_label", "table_condition_label");

		graphicsProvider.setColor("table_condition_term_expression", 1, new BlendedSystemColorHolder(
				SWT.COLOR_LIST_BACKGROUND, SWT.COLOR_LIST_SELECTION, 82));
		graphicsProvider.setFont("table_condition_term_expression", new SystemFontHolder());
		graphicsProvider.setColor("table_action_term_expression", 1, new SystemColorHolder(SWT.COLOR_WIDGET_BACKGROUND));
		// Copies slot 1 of an existing key, so "table_action_term_expression" slot 1 must already
		// be set above.
		graphicsProvider.setColor("table_action_term_notapplicable", 1, "table_action_term_expression", 1);
		graphicsProvider.setColor("table_condition_term_presentation", 1, "table_condition_term_expression", 1);
		graphicsProvider.setFont("table_condition_term_presentation", "table_condition_term_expression");
		graphicsProvider.setColor("table_action_term_presentation", 1, "table_action_term_expression", 1);
		
		graphicsProvider.setImage("new_if_then_rule_enabled", 
				new ImageDescriptorHolder( getDefault(), "icons/elcl16/add_ifThen_rule.gif"));
		
		graphicsProvider.setImage("new_action_rule_enabled", 
				new ImageDescriptorHolder( getDefault(), "icons/elcl16/add_action_rule.gif"));
		
		graphicsProvider.setImage("new_template_rule_enabled", 
				new ImageDescriptorHolder( getDefault(), "icons/elcl16/add_template_rule.gif"));
		
		graphicsProvider.setImage("new_if_then_template_enabled", 
				new ImageDescriptorHolder( getDefault(), "icons/elcl16/add_ifThen_template.gif"));
		
		graphicsProvider.setImage("new_action_template_enabled", 
				new ImageDescriptorHolder( getDefault(), "icons/elcl16/add_action_template.gif"));
		
		graphicsProvider.setImage("new_condition_enabled", 
				new ImageDescriptorHolder( getDefault(), "icons/elcl16/add_condition.gif"));
		
		graphicsProvider.setImage("new_condition_case_enabled", 
				new ImageDescriptorHolder( getDefault(), "icons/elcl16/add_case.gif"));
		
		// Enabled images come from elcl16 and the matching disabled images from dlcl16, with the
		// same file name.
		graphicsProvider.setImage("new_condition_case_disabled", 
				new ImageDescriptorHolder( getDefault(), "icons/dlcl16/add_case.gif"));
		
		graphicsProvider.setImage("new_action_enabled", 
				new ImageDescriptorHolder( getDefault(), "icons/elcl16/add_action.gif"));
		
		
		graphicsProvider.setImage("change_orientation_enabled_key", 
				new ImageDescriptorHolder( getDefault(), "icons/elcl16/change_orientation.gif"));
		
		graphicsProvider.setImage("change_orientation_disabled_key", 
				new ImageDescriptorHolder( getDefault(), "icons/dlcl16/change_orientation.gif"));
		
		graphicsProvider.setImage("convert_template_enabled_key", 
				new ImageDescriptorHolder( getDefault(), "icons/elcl16/convert_template.gif"));
		
		graphicsProvider.setImage("convert_template_disabled_key", 
				new ImageDescriptorHolder( getDefault(), "icons/dlcl16/convert_template.gif"));
	}
}
