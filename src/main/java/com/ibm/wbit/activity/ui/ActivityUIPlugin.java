/*
 * Keeps the single running plug-in instance, fills its image and color registries on first access,
 * and turns the library-activity descriptors from the extension registry into LibraryActivity
 * model objects. start must run first, because it initializes the EMF activity package and creates
 * the LibraryActivityRegistry that getLibraryDefinitions reads. getLibraryDefinitions builds the
 * definition list once and records which definitions have a configurer element.
 * createNewConfiguredActivity clones one of those definitions and, through that shared map,
 * creates and caches its IActivityConfigurer to fill in the clone. getCustomDefinitions instead
 * queries the workspace index on each call and resolves custom activities by qualified name.
 */
package com.ibm.wbit.activity.ui;

import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.activity.LibraryActivity;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.Result;
import com.ibm.wbit.activity.impl.ActivityPackageImpl;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.util.ActivityResolverUtil;
import com.ibm.wbit.index.search.ElementDefInfo;
import com.ibm.wbit.index.search.ElementInfo;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.search.IndexSearcher;
import com.ibm.wbit.visual.utils.ColorUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xml.type.internal.QName;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.jface.resource.ColorRegistry;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * This is the Plugin Activator for com.ibm.wbit.activity.ui. It serves to
 * maintain the single instance of the plugin.
 * <p>The plugin provides access to the image and color registries and
 * to the library activity definitions.</p>
 */

public class ActivityUIPlugin 
    extends
        AbstractUIPlugin {

	/**
	 * The extension point for library activities
	 */
	public static final String EXTPT_LIBRARY_ACTIVITY =        "libraryActivity"; //$NON-NLS-1$
	/**
	 * The element of the library activity extension that specifies the activity configurer
	 */
	public static final String ELEM_CONFIGURER =               "configurer"; //$NON-NLS-1$

    /**
     * Singleton set by the constructor; it stays null until the framework creates the plug-in, so
     * getPlugin returns null before then.
     */
    private static ActivityUIPlugin plugin;
    /**
     * Plug-in identifier placed in every Status that logError writes.
     */
    public static String PLUGIN_ID = "com.ibm.wbit.activity.ui";
    /**
     * Created by initializeColors on the first call to getColorRegistry or getImageRegistry; null
     * until then.
     */
    private ColorRegistry colorRegistry;
    private static String COMPOSITE_DEFINITIONS_FILE = "CustomDefinitions";
    
        /**
         * This constructor acts as a constructor of the singleton instance. It sets
         * the plugin variable to point to itself. After this has been set the
         * plugin variable may be used to access this class.
         */
    public ActivityUIPlugin() {
       // Each construction overwrites the static reference, so getPlugin returns the most recently
       // created instance.
       plugin = this;
    }

        /**
         * This method provides a way to access the singleton instance of this
         * class. Other classes that need access to plugin artifacts, such as
         * the image registry should call this method to obtain the singleton
         * instance before accessing any of the public methods.
         */
    public static ActivityUIPlugin getPlugin() {
        return plugin;
    }

    /**
     * Every call goes through initialize, but only the first one registers the image descriptors
     * and colors; later calls just return the registry from AbstractUIPlugin.
     */
    public ImageRegistry getImageRegistry() {
        ImageRegistry imageRegistry = super.getImageRegistry();
        
        initialize();
        
        return imageRegistry;
    }

    /**
     * Initializes only while the registry is null; because initialize sets up images and colors
     * together, an earlier getImageRegistry call also leaves this non-null.
     */
    public ColorRegistry getColorRegistry() {
        if (colorRegistry == null)
            initialize();
        
        return colorRegistry;
    }

    protected void initialize() {
        // The flag is set before the work starts because initializeImages calls
        // createImageDescriptor, which calls getImageRegistry, which calls initialize again;
        // setting it afterwards would recurse without end.
        if (!imagesAndColorsInitialized) {
            imagesAndColorsInitialized = true;
            initializeImages();
            initializeColors();
        }
    }

    /**
     * Resolves the name under the icons folder of the base URL but registers the descriptor under
     * the bare name, e.g. "pal/while_pal20.gif" points at "icons/pal/while_pal20.gif" relative to
     * the bundle root and is looked up with the key "pal/while_pal20.gif".
     */
    private void createImageDescriptor(String _name, URL _baseUrl) {
        URL url = null;
        try {
            url = new URL(_baseUrl, new StringBuffer("icons/").append(_name).toString());
        } catch (MalformedURLException e) {
        }
        
        ImageDescriptor id = ImageDescriptor.createFromURL(url);
        getImageRegistry().put(_name, id);
    }

    /**
     * Takes the same relative path used at registration, such as "obj16/expand.gif"; JFace returns
     * null for keys that were never registered.
     */
    public ImageDescriptor getImageDescriptor(String _name) {
        return getImageRegistry().getDescriptor(_name);
    }

    /**
     * Assigning the field first keeps the nested getColorRegistry calls below from re-entering
     * initialize, since those calls initialize only while the field is null.
     */
    private void initializeColors() {
        colorRegistry = new ColorRegistry();
    
        Color backgroundColor = ColorUtils.getRelativeColor(null, 240, 240, 240);
        Color gradientColor = ColorUtils.getRelativeColor(null, 255, 255, 255);

        // gradientFrom receives the 255,255,255 color and gradientTo the 240,240,240 color created
        // above.
        getColorRegistry().put("gradientFrom", gradientColor.getRGB()); //$NON-NLS-1$
        getColorRegistry().put("gradientTo", backgroundColor.getRGB()); //$NON-NLS-1$

        // Only the two border colors depend on the color scheme: 25,25,25 for both when inverted,
        // otherwise 176,176,176 for activity borders and 205,205,205 for composite activity
        // borders; all other keys get the same values in either scheme.
        if (ColorUtils.isInvertedColorScheme()) {
            getColorRegistry().put("activityBorder", ColorUtils.getRelativeColor(null, 25, 25, 25).getRGB()); //$NON-NLS-1$
            getColorRegistry().put("compositeActivityBorder", ColorUtils.getRelativeColor(null, 25, 25, 25).getRGB()); //$NON-NLS-1$
        } else {
            getColorRegistry().put("activityBorder", ColorUtils.getRelativeColor(null, 176, 176, 176).getRGB()); //$NON-NLS-1$
            getColorRegistry().put("compositeActivityBorder", ColorUtils.getRelativeColor(null, 205, 205, 205).getRGB()); //$NON-NLS-1$
        }

        getColorRegistry().put("veryLightGray", ColorUtils.getRelativeColor(null, 245, 245, 245).getRGB()); //$NON-NLS-1$

        // Colors are stored as RGB values, and ColorRegistry creates the actual Color objects when
        // a key is first requested.
        getColorRegistry().put("COLOR_WHITE", ColorUtils.getRelativeColor(null, 255, 255, 255).getRGB()); //$NON-NLS-1$
        getColorRegistry().put("COLOR_BLACK", ColorUtils.getRelativeColor(null, 0, 0, 0).getRGB()); //$NON-NLS-1$

        getColorRegistry().put("COLOR_RED", ColorUtils.getRelativeColor(null, 255, 0, 0).getRGB()); //$NON-NLS-1$
        getColorRegistry().put("COLOR_DARK_RED", ColorUtils.getRelativeColor(null, 128, 0, 0).getRGB()); //$NON-NLS-1$

        getColorRegistry().put("COLOR_GREEN", ColorUtils.getRelativeColor(null, 0, 255, 0).getRGB()); //$NON-NLS-1$
        getColorRegistry().put("COLOR_DARK_GREEN", ColorUtils.getRelativeColor(null, 0, 128, 0).getRGB()); //$NON-NLS-1$

        getColorRegistry().put("COLOR_YELLOW", ColorUtils.getRelativeColor(null, 255, 255, 0).getRGB()); //$NON-NLS-1$
        getColorRegistry().put("COLOR_DARK_YELLOW", ColorUtils.getRelativeColor(null, 128, 128, 0).getRGB()); //$NON-NLS-1$

        getColorRegistry().put("COLOR_BLUE", ColorUtils.getRelativeColor(null, 0, 0, 255).getRGB()); //$NON-NLS-1$
        getColorRegistry().put("COLOR_DARK_BLUE", ColorUtils.getRelativeColor(null, 0, 0, 128).getRGB()); //$NON-NLS-1$
        
        getColorRegistry().put("COLOR_MAGENTA", ColorUtils.getRelativeColor(null, 255, 0, 255).getRGB()); //$NON-NLS-1$
        getColorRegistry().put("COLOR_DARK_MAGENTA", ColorUtils.getRelativeColor(null, 128, 0, 128).getRGB()); //$NON-NLS-1$

        getColorRegistry().put("COLOR_CYAN", ColorUtils.getRelativeColor(null, 0, 255, 255).getRGB()); //$NON-NLS-1$
        getColorRegistry().put("COLOR_DARK_CYAN", ColorUtils.getRelativeColor(null, 0, 128, 128).getRGB()); //$NON-NLS-1$

        getColorRegistry().put("COLOR_GRAY", ColorUtils.getRelativeColor(null, 192, 192, 192).getRGB()); //$NON-NLS-1$
        getColorRegistry().put("COLOR_DARK_GRAY", ColorUtils.getRelativeColor(null, 128, 128, 128).getRGB()); //$NON-NLS-1$
        
        getColorRegistry().put("faultBorder", ColorUtils.getRelativeColor(null, 250, 150, 50).getRGB()); //$NON-NLS-1$
    }

    private void initializeImages() {
        // Root entry of this bundle; every descriptor below resolves relative to it through
        // createImageDescriptor.
        URL url = getBundle().getEntry("/");

        createImageDescriptor("obj16/common_activity_obj.gif", url);
        createImageDescriptor("obj16/custom_activity_obj.gif", url);
        createImageDescriptor("obj16/java_activity_16.gif", url);
        createImageDescriptor("obj16/throw_obj.gif", url);        
        
        // Keys keep their folder prefix, so the same file name in different folders, such as
        // exception_dgm11.gif under dgm and under tray, gives two separate registry entries.
        createImageDescriptor("dgm/foreach_dgm11.gif", url); 
        createImageDescriptor("dgm/repeat_dgm11.gif", url); 
        createImageDescriptor("dgm/while_dgm11.gif", url); 
        createImageDescriptor("dgm/choice_dgm11.gif", url); 
        createImageDescriptor("dgm/exception_dgm11.gif", url); 
        createImageDescriptor("dgm/array_dgm11.gif", url); 
        
        createImageDescriptor("tray/custom_activity_obj.gif", url);         
        createImageDescriptor("tray/input_dgm.gif", url); 
        createImageDescriptor("tray/output_dgm.gif", url); 
        createImageDescriptor("tray/exception_dgm11.gif", url); 
        
        createImageDescriptor("pal/java_activity_20.gif", url);
        createImageDescriptor("pal/common_activity_20.gif", url);
        createImageDescriptor("pal/while_pal20.gif", url);
        createImageDescriptor("pal/foreach_pal20.gif", url);
        createImageDescriptor("pal/repeat_pal20.gif", url);
        createImageDescriptor("pal/choice_pal20.gif", url);
        createImageDescriptor("pal/return_pal20.gif", url);
        createImageDescriptor("pal/throw_pal20.gif", url);
        createImageDescriptor("pal/comment_pal20.gif", url);
        
        createImageDescriptor("elcl16/expression_ab.gif", url);
        
        createImageDescriptor("cursors/zoom_mask.bmp",url);
        createImageDescriptor("cursors/zoomin_source.bmp",url);
        createImageDescriptor("cursors/zoomout_source.bmp",url);

        createImageDescriptor("wizban/custom_snip_wizban.gif", url);
        
        //Common used images
        createImageDescriptor("obj16/fldr_obj.gif", url);
        createImageDescriptor("obj16/expand.gif", url);
        createImageDescriptor("obj16/collapse.gif", url);

        //Custom snippet connectors
        createImageDescriptor("dgm/com_con_dgm.gif", url);
        createImageDescriptor("dgm/com_con_hov_dgm.gif", url);
        createImageDescriptor("dgm/com_dis_dgm.gif", url);
        createImageDescriptor("dgm/com_dis_hov_dgm.gif", url);
        createImageDescriptor("dgm/exception_dis_dgm.gif", url);
        createImageDescriptor("dgm/exception_con_dgm.gif", url);
        
        // generic
        createImageDescriptor("obj16/java_activity_16.gif", url);
        createImageDescriptor("obj16/common_activity_obj.gif", url);
        createImageDescriptor("obj16/throw_obj.gif", url);        
        createImageDescriptor("obj16/while_obj.gif", url); 
        createImageDescriptor("obj16/foreach_obj.gif", url); 
        createImageDescriptor("obj16/comment_obj.gif", url); 
        createImageDescriptor("obj16/repeat_obj.gif", url); 
        createImageDescriptor("obj16/choice_obj.gif", url); 
        createImageDescriptor("obj16/return_obj.gif", url); 
        createImageDescriptor("obj16/variable_obj.gif",url);
        createImageDescriptor("obj16/exception_obj.gif",url);
        createImageDescriptor("obj16/wire_dgm.gif",url);
        
        createImageDescriptor("obj16/array_s_obj.gif",url);
        createImageDescriptor("obj16/array_obj.gif",url);
    }
    
    /**
     * Guards initialize and is shared by images and colors, so both are set up in one pass.
     */
    protected boolean imagesAndColorsInitialized;

    
    /**
     * Sets true as the default for "pref_use_default_build_path"; the default applies until a user
     * value is stored.
     */
    protected void initializeDefaultPluginPreferences() {
        super.initializeDefaultPluginPreferences();
        
        getPreferenceStore().setDefault("pref_use_default_build_path", true);
    }    
    
    
     /**
      * The superclass start runs first, then the EMF package is initialized and the library
      * registry is created; getLibraryDefinitions reads that registry, so it must not be called
      * before start.
      */
     public void start(BundleContext _context) throws Exception {
         super.start(_context);
       
         // Initialize the EMF package's
         ActivityPackageImpl.init();
         
         // create the library activity registry
         libraryRegistry = new LibraryActivityRegistry();
     }

    
    /**
     * Logs at ERROR severity with code 0 through the singleton's log rather than through this
     * instance.
     */
    public void logError (String _message, Exception _e) {
        IStatus stat = new Status(IStatus.ERROR, PLUGIN_ID, 0, _message, _e);
        ActivityUIPlugin.getPlugin().getLog().log(stat);                
    }
    
    // a reference to the library activity registry
    private LibraryActivityRegistry libraryRegistry;
    // mapping between library activity and configurers
    private HashMap activityToConfigurerMap;

    /**
     * Returns a configured copy of a library definition, or null if its configurer reports
     * failure. _la must be an object from the list that getLibraryDefinitions returns, and that
     * method must already have run, since it creates the configurer map read here; a definition
     * without a configurer yields the plain clone.
     */
    public LibraryActivity createNewConfiguredActivity(LibraryActivity _la, ActivityEditor _activityEditor, EObject _selectedElement) {
        LibraryActivity result = null;
        
        // The definition itself is not changed; only the first root of the cloned subtree is
        // configured and returned.
        result = (LibraryActivity) ActivityModelUtils.cloneSubtree(_la).targetRoots.get(0);
        
        Object configurerObj = this.activityToConfigurerMap.get(_la);
        // The map starts out holding configuration elements; the first use turns an element into
        // an executable configurer and caches it under the same key, so later calls reuse that
        // object.
        if (configurerObj instanceof IConfigurationElement) {
        	IConfigurationElement configElem = (IConfigurationElement) configurerObj;
        	try {
				// If creation throws CoreException, the element stays in the map, the clone is
				// returned unconfigured, and the next call tries again.
				configurerObj = configElem.createExecutableExtension(ELEM_CONFIGURER);
				if (configurerObj != null) {
					this.activityToConfigurerMap.put(_la, configurerObj);
				}
			} catch (CoreException e) {				
			}
        }
        
        if (configurerObj instanceof IActivityConfigurer) {

            IActivityConfigurer configurer = (IActivityConfigurer) configurerObj;
            // The configurer edits the clone in place, using the editor's shell for dialogs, the
            // editor context and the selected element.
            boolean success = configurer.configureActivity(result, _activityEditor.getSite().getShell(), 
                    _activityEditor.getEditorContext(), _selectedElement);
            // A false result, e.g. when an array configurer gets no type from its browse dialog,
            // discards the clone.
            if (!success) {
                result = null;
            }
        }

        return result;
    }

    private List libraryDefinitions;
    /**
     * Built once and cached; later calls return the same list and the same LibraryActivity
     * objects, which lets createNewConfiguredActivity find their configurers by key.
     */
    public List getLibraryDefinitions () {       
        if (this.libraryDefinitions == null) {
            this.libraryDefinitions = new ArrayList();          
            this.activityToConfigurerMap = new HashMap();
            
            // Requires start to have created the registry.
            LibraryActivityDescriptor[] descArray = getLibraryRegistry().getDescriptors();
            
            for (int i=0; i<descArray.length; i++) {
                LibraryActivityDescriptor desc = descArray[i];     
                
                LibraryActivity activity = ActivityFactory.eINSTANCE.createLibraryActivity();
                
                // Only descriptors whose configuration element has at least one configurer child
                // get a map entry; all others are cloned without configuration.
                if (desc.getConfigElement() != null && desc.getConfigElement().getChildren(ELEM_CONFIGURER).length > 0) {
                	activityToConfigurerMap.put(activity, desc.getConfigElement());
                }

                //Fill Activity from Descriptor
                
                activity.setName(desc.getActivityName());
                activity.setDescription(desc.getActivityDescription());
                activity.setCategory(desc.getCategory());
                activity.setTemplate(desc.getTemplate());
                // The version is copied only when the descriptor defines one; otherwise the model
                // default stays.
                String version = desc.getVersionName();
                if (version != null) {
                    activity.setVersion(version);
                }

                // A descriptor with no result leaves the activity without one.
                LibraryActivityDescriptor.Terminal descResult = desc.getResult();
                if (descResult != null) {
                    Result act_res = ActivityFactory.eINSTANCE.createResult();
                    act_res.setDescription(descResult.description);
                    act_res.setName(descResult.name);
                    act_res.setType(descResult.type);
                    act_res.setDisplayName(descResult.displayName);
                    activity.setResult(act_res);
                }
                
                // add the library activity parameters
                LibraryActivityDescriptor.Terminal[] descParams = desc.getParameters();
                // Parameters and exceptions keep the descriptor's order, and each Terminal's
                // description, type, name and display name are copied field by field.
                for (int j=0; j<descParams.length; j++) {
                    LibraryActivityDescriptor.Terminal param = descParams[j];
                    Parameter act_param = ActivityFactory.eINSTANCE.createParameter();
                    act_param.setDescription(param.description);
                    act_param.setType(param.type);
                    act_param.setName(param.name);
                    act_param.setDisplayName(param.displayName);
                    activity.getParameters().add(act_param);
                }
                
                // add the library activity exceptions
                LibraryActivityDescriptor.Terminal[] descExceptions = desc.getExceptions();
                for (int j=0; j<descExceptions.length; j++) {
                    LibraryActivityDescriptor.Terminal except = descExceptions[j];
                    com.ibm.wbit.activity.Exception act_except = ActivityFactory.eINSTANCE.createException();
                    act_except.setDescription(except.description);
                    act_except.setType(except.type);
                    act_except.setName(except.name);
                    act_except.setDisplayName(except.displayName);
                    activity.getExceptions().add(act_except);
                }
                
                //Add activity to list
                this.libraryDefinitions.add(activity);
            }            
        }
        
        return this.libraryDefinitions;
    }
    
    public List getCustomDefinitions() {       
         List type_cusDefnList = new ArrayList();         
         IndexSearcher customActSearcher = new IndexSearcher();
        
        try {
              // Queries the index across all files for elements indexed under the activity
              // qualified name, with any name.
              ElementDefInfo[] defns = customActSearcher.findElementDefinitions(IIndexSearch.ANY_FILE, IActivityEditorConstants.INDEX_QNAME_ACTIVITY, IIndexSearch.ANY_QNAME, null, new NullProgressMonitor());
              for (int i=0; i<defns.length; i++) {
                  // Index entries whose file no longer exists are skipped.
                  if (defns[i].getFile().exists()) {
                       ElementInfo[] indexes = defns[i].getElements();
                       
                       // The qualified name comes from the first indexed element of each
                       // definition and is passed to ActivityResolverUtil; definitions that it
                       // cannot resolve are left out.
                       QName name = (QName) XMLTypeUtil.createQName(indexes[0].getElement().name.getNamespace(), indexes[0].getElement().name.getLocalName(), null);
                       
                       CustomActivity activity = ActivityResolverUtil.getActivity(name);
                       if (activity != null) {
                           type_cusDefnList.add(activity);
                       };
                  }
              }
              
              // Each call returns a new list, which is empty when nothing is found; only an
              // interrupted search returns null, so callers must handle both cases.
              return type_cusDefnList;
             
        } catch (InterruptedException e) {
                e.printStackTrace();
        }
    
          return null;
    }
    
    
    
    /**
     * The registry owns the returned image, so callers must not dispose it.
     */
    public Image getImage(String imagePath) {
        return getImageRegistry().get(imagePath);
    }
    
    

    protected LibraryActivityRegistry getLibraryRegistry() {
        return this.libraryRegistry;
    }
    
    /**
     * Extension ids passed to LibraryActivityRegistry.getConfigurationElements by the two static
     * lookups at the end of the class.
     */
    public static final String LIBRARY_ACTIVITY_INDEXER_ID    = "libraryActivityIndexer"; //$NON-NLS-1$
    public static final String LIBRARY_ACTIVITY_VALIDATOR_ID  = "libraryActivityValidator"; //$NON-NLS-1$
    
    /**
     * Matches a body whose tokens are separated by spaces instead of dots, with "< return >"
     * marking the returned expression. Whitespace is matched literally, such as the five spaces
     * after '='. [^)]* accepts only arguments without a closing parenthesis, so create("ns", "T")
     * matches but create(x.get()) does not.
     */
    public static final String CREAT_SPECIFIC_BO_REGEX = 
    	"com ibm websphere bo BOFactory factory =     " +
		"\\(com ibm websphere bo BOFactory\\) new com ibm websphere sca ServiceManager\\(\\) " +
		"locateService\\(\"com/ibm/websphere/bo/BOFactory\"\\);"+
		"  < return > factory create\\([^\\)]*\\);";
	
    /**
     * Same pattern as CREAT_SPECIFIC_BO_REGEX, except that the final call is createByElement
     * instead of create.
     */
    public static final String CREAT_SPECIFIC_INTERFACE_REGEX = 
    	"com ibm websphere bo BOFactory factory =     " +
		"\\(com ibm websphere bo BOFactory\\) new com ibm websphere sca ServiceManager\\(\\) " +
		"locateService\\(\"com/ibm/websphere/bo/BOFactory\"\\);"+
		"  < return > factory createByElement\\([^\\)]*\\);";
	
    /**
     * Matches a map transformation body: two HashMap declarations, one put on each, a MapService
     * lookup through ServiceManager and a transform call, with each argument list again free of
     * closing parentheses.
     */
    public static final String CREATE_MAPPING_REGEX =
    	"java util HashMap inputMap = new java util HashMap\\(\\); " + 
    	"java util HashMap outputMap = new java util HashMap\\(\\); " +
    	"inputMap put\\([^\\)]*\\); " +
    	"outputMap put\\([^\\)]*\\); " + 
    	"com ibm wbiserver map MapService _serv =   \\(com ibm wbiserver map MapService\\)" +
    	"new com ibm websphere sca ServiceManager\\(\\) " +
    	"locateService\\(\"com/ibm/wbiserver/map/MapService\"\\); " +
    	"_serv transform\\([^\\)]*\\);";
	
    //
    // library activities helper methods
    //
    private static IConfigurationElement fLibraryActivityValidatorExtensions[] = null;
    /**
     * Static caches shared by every instance of the class.
     */
    private static IConfigurationElement fLibraryActivityIndexerExtensions[] = null;
    
    /**
	 * Return all Library Activity validator extensions.
	 *
	 * @return Array of IConfigurationElement that hold the validator extensions.
	 * See {@link LibraryActivityRegistry}.
	 * 
	 */
	public static IConfigurationElement[] getLibraryActivityValidatorExtensions() {
		// Fetched on the first request; once the result is non-null, the same array is returned
		// without a new lookup.
		if ( fLibraryActivityValidatorExtensions == null) {
			fLibraryActivityValidatorExtensions = LibraryActivityRegistry.getConfigurationElements( LIBRARY_ACTIVITY_VALIDATOR_ID);
		}
		return fLibraryActivityValidatorExtensions;
	}
	
	/**
	 * Return all Library Activity indexer extensions.
	 *
	 * @return Array of IConfigurationElement that hold the indexer extensions.
	 * See {@link LibraryActivityRegistry}.
	 * 
	 */
	public static IConfigurationElement[] getLibraryActivityIndexerExtensions() {
		// Uses the same lazy caching as the validator lookup, keyed by
		// LIBRARY_ACTIVITY_INDEXER_ID.
		if ( fLibraryActivityIndexerExtensions == null) {
			fLibraryActivityIndexerExtensions = LibraryActivityRegistry.getConfigurationElements( LIBRARY_ACTIVITY_INDEXER_ID);
		}
		return fLibraryActivityIndexerExtensions;
	}    
}
