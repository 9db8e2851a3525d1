package com.ibm.wbit.wiring.ui;

import com.ibm.wbit.visual.utils.ColorUtils;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.icon.framework.IconContributionRegistry;
import com.ibm.wbit.wiring.ui.palette.framework.PaletteContributionRegistry;
import com.ibm.wbit.wiring.ui.utils.SCDLUIUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.resource.ColorRegistry;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The main plugin class to be used in the desktop.
 */
public class SCDLUIPlugin extends AbstractUIPlugin {

    private static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007" //$NON-NLS-1$
		+ " - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
		+ "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    //The shared instance.
    private static SCDLUIPlugin plugin;
	
	//Resource bundle.
	private ResourceBundle resourceBundle;

	// Top level UI configuration contribution registries
	protected static IconContributionRegistry iconRegistry = null;
	protected static PaletteContributionRegistry paletteRegistry = null;
    
	// Color registry for the plugin
	private ColorRegistry colorRegistry;
    
	public static final String PLUGIN_ID = "com.ibm.wbit.wiring.ui"; //$NON-NLS-1$
	
	/**
	 * The constructor.
	 */
	public SCDLUIPlugin() {
		super();
		// The shared instance is set in the constructor, so getDefault() returns null until the
		// platform has created the plugin.
		plugin = this;
		try {
		    this.resourceBundle = Platform.getResourceBundle(Platform.getBundle(PLUGIN_ID));
		} catch (MissingResourceException x) {
		    // With no bundle, getResourceString falls back to returning the key itself.
		    this.resourceBundle = null;
		}
	}
	
	
	/**
	 * Returns the shared instance.
	 */
	public static SCDLUIPlugin getDefault() {
		
		return plugin;
	}

	
	/**
	 * Returns plugin local translatable resource mapped by the key passed as parameter.
	 * @param key
	 * @return
	 */
	public static String getResourceString(String key) {
	    ResourceBundle bundle = SCDLUIPlugin.getDefault().getResourceBundle();
	    try {
	        // A missing bundle or missing key yields the key, so callers always get a non-null
	        // string to show.
	        return (bundle == null ? key : bundle.getString(key));
	    } 
	    catch (MissingResourceException e) {
	        return key;
	    }
	}

	
	/**
	 * Helper method to format plugin local translatable resource mapped by the key passed as parameter.
	 * The string is formatted with the parameters passed.
	 * @param key
	 * @param arguments
	 * @return
	 */
	public static String getResourceString( String key, Object[] arguments ) {
		return MessageFormat.format(getResourceString(key), arguments);
	}

	
	/**
	 * Returns plugin local translatable resource mapped by the key passed as parameter.  The resource
	 * will be retrieved from the plugin resource bundle and formatted with the specified arguments.
	 * Before formatting, each argument is wrapped in a Bidi LRE block so that it is laid out
	 * properly, either individually or as part of a Bidi layout.
	 * 
	 * @param key String - key reference to specify resource bundle entry
	 * @param arguments Object[] - arguments string for formatting
	 * @return String 
	 */
	public static String getResourceStringWithBidiMarkup( String key, Object[] arguments ) {
		String localString = getResourceString( key );
		
		// Arguments must be non-null; a null array or element throws from toString or length.
		String[] bidiArg = new String[ arguments.length ];
		for( int i = 0; i < arguments.length; i++ ) {
			// Run each string arg through Bidi
			bidiArg[ i ] = SCDLUIUtils.wrapBidiLREBlock( arguments[ i ].toString() );
		}
		return MessageFormat.format(localString, bidiArg);
	}

	
	/**
	 * Gets the active editor.
	 * In case there is no active editor or it's not SCDL editor or in case of any problems getting it
	 * the method returns null.
	 * @return
	 */
	public static SCDLGraphicalEditor getActiveSCDLGraphicalEditor() {
		try {
			// Any link in this chain can be null when no window or page is active; the resulting
			// RuntimeException is turned into a null return.
			IEditorPart part = getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
			if (part instanceof SCDLGraphicalEditor) {
				return (SCDLGraphicalEditor)part;
			}
		}
		catch (RuntimeException e) {
			return null;
		}
		return null;
	}
	
	
	/**
	 * Get/Load Palette Contribution Registry
	 * @return
	 */
	public static PaletteContributionRegistry getPaletteContributionRegistry(){
		// Lazy init without synchronization; concurrent first calls may each create a registry,
		// and the last one assigned is kept.
		if(paletteRegistry == null) {
			// Delay-load our singleton, as needed
			paletteRegistry = PaletteContributionRegistry.getPropertiesContributionRegistry();
		}
		return paletteRegistry;
	}
	

	/**
	 * Get/Load Icon Contribution Registry
	 * @return
	 */
	public static IconContributionRegistry getIconContributionRegistry(){
		if(iconRegistry == null) {
			// Delay-load our singleton, as needed
			iconRegistry = IconContributionRegistry.getIconContributionRegistry();
		}
		return iconRegistry;
	}

	
    public void start(BundleContext context) throws Exception {
        super.start(context);

		// Workspace save init
		final IWorkspace workspace = ResourcesPlugin.getWorkspace();
		// Registration runs in a job holding the workspace root rule, so it waits for workspace
		// operations instead of blocking plugin start.
		Job job = new Job("") { //$NON-NLS-1$
			protected IStatus run(IProgressMonitor monitor) {
			    try {
					workspace.addSaveParticipant(SCDLUIPlugin.this, new SCDLSaveParticipant());
					return Status.OK_STATUS;
			    }
			    catch (CoreException e) {
					// A failed registration only cancels the job; startup itself still succeeds.
					return Status.CANCEL_STATUS;
			    }
			}
		};
		job.setRule(ResourcesPlugin.getWorkspace().getRoot());
		job.setSystem(true);
		job.schedule();
    }
    
	
    /**
	 * Returns the plugin's resource bundle.
	 */
	public ResourceBundle getResourceBundle() {
		
		return this.resourceBundle;
	}

	
	
	protected void initializeImageRegistry(ImageRegistry imageRegistry) {
		super.initializeImageRegistry(imageRegistry);
		// Image paths from SCDLImageConstants are resolved relative to the bundle root.
		URL baseURL = this.getBundle().getEntry("/"); //$NON-NLS-1$
		Map imageConstants = SCDLImageConstants.getImageConstants();
		Iterator keys = imageConstants.keySet().iterator();
		while (keys.hasNext()) {
			try {
				String key = (String) keys.next();
				imageRegistry.put(key, ImageDescriptor
						.createFromURL(new URL(baseURL, (String) imageConstants.get(key))));
			} 
			catch (MalformedURLException e) {
				// A bad path is logged and skipped, so the other images still register.
				SCDLLogger.logError(this, "initializeImageRegistry", e); //$NON-NLS-1$
			}
		}
	} // initializeImageRegistry()

	
	/**
	 * 
	 * @return ColorRegistry
	 */
	public ColorRegistry getColorRegistry() {
       // Created on first use; it needs Display.getCurrent(), so the first call must be on the UI
       // thread.
       if (colorRegistry == null)
       {
           colorRegistry = createColorRegistry();
           initializeColorRegistry(colorRegistry);
       }
       return colorRegistry;   
    }

	
	/**
	 * 
	 * @return ColorRegistry
	 */
    protected ColorRegistry createColorRegistry() 
    {
	    return new ColorRegistry();
	}

	
	/**
	 * 
	 * @param reg
	 */
    protected void initializeColorRegistry(ColorRegistry reg)
    {
		// Integer arguments of getRBG are SWT system color ids
		reg.put("RGB_GREY", getRBG(23, ((float)70.0)));  //$NON-NLS-1$
		reg.put("RGB_GREY_FOR_LABEL", getRBG(23, ((float)50.0)));  //$NON-NLS-1$
		// Derived colors read entries put earlier, so the order of these puts matters.
		reg.put("RGB_LIGHT_GREY", ColorUtils.getLightShade(reg.getRGB("RGB_GREY"), 1, 2));  //$NON-NLS-1$
		
		reg.put("RGB_ORANGE", new RGB(250, 196, 88)); //$NON-NLS-1$		
		reg.put("RGB_ORANGE_FOR_BACKGROUND", new RGB(255, 255, 237)); //$NON-NLS-1$		
		reg.put("RGB_BLUE", new RGB(49, 106, 197)); //$NON-NLS-1$
		reg.put("RGB_RED", new RGB(255, 50, 50)); //$NON-NLS-1$
		reg.put("RGB_WHITE", new RGB(255, 255, 255)); //$NON-NLS-1$
		
		reg.put("RGB_LIGHT_BLUE", ColorUtils.getLightShade(reg.getRGB("RGB_BLUE"), 2, 3)); //$NON-NLS-1$
		
		reg.put("RGB_BLUE_FOR_STROKE", getRBG(reg.getRGB("RGB_BLUE"), ((float)65.0))); //$NON-NLS-1$ //$NON-NLS-2$
		reg.put("RGB_BLUE_FOR_STROKE_INVERSE", getInverseRGB(reg.getRGB("RGB_BLUE"))); //$NON-NLS-1$

		reg.put("RGB_RED_FOR_STROKE", getRBG(reg.getRGB("RGB_RED"), ((float)65.0))); //$NON-NLS-1$ //$NON-NLS-2$
		reg.put("RGB_RED_FOR_STROKE_INVERSE", getInverseRGB(reg.getRGB("RGB_RED"))); //$NON-NLS-1$

		// In an inverted scheme, fills and background all take system color 24 unblended; the
		// inverse entries below then invert that.
		if (ColorUtils.isInvertedColorScheme()) {
			reg.put("RGB_BACKGROUND", getRBG(24, ((float)0.0))); //$NON-NLS-1$
			reg.put("RGB_GREY_FOR_GRADIENT", getRBG(24, ((float)0.0))); //$NON-NLS-1$
			reg.put("RGB_BLUE_FOR_FILL", getRBG(24, ((float)0.0))); //$NON-NLS-1$
			reg.put("RGB_RED_FOR_FILL", getRBG(24, ((float)0.0))); //$NON-NLS-1$
		}
		else {
			reg.put("RGB_BACKGROUND", getRBG(25, ((float)0.0))); //$NON-NLS-1$
			reg.put("RGB_GREY_FOR_GRADIENT", getRBG(19, ((float)50.0))); //$NON-NLS-1$
			reg.put("RGB_BLUE_FOR_FILL", getRBG(reg.getRGB("RGB_BLUE"), ((float)95.0))); //$NON-NLS-1$ //$NON-NLS-2$
			reg.put("RGB_RED_FOR_FILL", getRBG(reg.getRGB("RGB_RED"), ((float)95.0))); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// Same in both color schemes
		reg.put("RGB_COLOR_BLUE_FOR_FILL_INVERSE", getInverseRGB(reg.getRGB("RGB_BLUE_FOR_FILL"))); //$NON-NLS-1$
		reg.put("RGB_COLOR_RED_FOR_FILL_INVERSE", getInverseRGB(reg.getRGB("RGB_RED_FOR_FILL"))); //$NON-NLS-1$
    } 

    
	/**
	 * Blends the given color with the list background system color.
	 * @param foreground
	 * @param percentBackground share of the background color, 0 to 100
	 * @return RGB
	 */
	protected RGB getRBG(RGB foreground, float percentBackground){
		// Display.getCurrent() is null off the UI thread, which makes the next line throw.
		Display currentDisplay = Display.getCurrent(); 
		// SWT system color id of the list background
		RGB background = currentDisplay.getSystemColor(25).getRGB();	    
	    // Linear blend per channel: with foreground red 49, background red 255 and 65 percent,
	    // 49*0.35 + 255*0.65 = 182.9, rounded to 183.
	    float r = percentBackground/(float)100;
	    float redForground = ((float)foreground.red)*(1-r); 
	    float redBackground = (float)background.red*r;
	    // The min caps the channel at 255, since RGB rejects larger values; percentBackground
	    // above 100 or below 0 can still push a channel out of range.
	    int appliedRed = Math.round(Math.min((redForground + redBackground), 255));
	    float greenForground = (float)foreground.green*(1-r);
	    float greenBackground = (float)background.green*r;
	    int appliedGreen = Math.round(Math.min((greenForground + greenBackground), 255));
	    float blueForground = (float)foreground.blue*(1-r);
	    float blueBackground = (float)background.blue*r;
	    int appliedBlue  = Math.round(Math.min((blueForground + blueBackground), 255));
	    return new RGB(appliedRed, appliedGreen, appliedBlue);
	}

	
	/**
	 * 
	 * @param intign SWT system color id
	 * @param percentBackground share of the background color, 0 to 100
	 * @return RGB
	 */
	protected RGB getRBG(int intign,float percentBackground)
	{
		Display currentDisplay = Display.getCurrent(); 
		RGB foreground = currentDisplay.getSystemColor(intign).getRGB();
		return getRBG(foreground, percentBackground);	    
	}
	
	
	/**
	 * Gets inverse color
	 * @param foreground 
	 * @return RGB
	 */
	protected RGB getInverseRGB(RGB foreground)
	{
	    // Each channel is mirrored, e.g. (49, 106, 197) becomes (206, 149, 58).
	    return new RGB(255 - foreground.red, 255- foreground.green, 255 - foreground.blue);
	}
	    
	
	/**
	 * 
	 * @return Shell
	 */
	public static Shell getShell(){
		// Throws NullPointerException when no workbench window is active.
		return getDefault().getWorkbench().getActiveWorkbenchWindow().getShell();
	} // getShell()

} // class
