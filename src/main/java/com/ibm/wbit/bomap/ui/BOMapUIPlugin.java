/*
 * Eclipse UI plug-in activator that stores itself in a static field when constructed, so static
 * helpers can reach it for resource strings, image descriptors, logging and graphics. String
 * lookups go to Messages, and the formatting overloads pass the result through MessageFormat.
 * getImageDescriptor fills the plug-in's ImageRegistry on demand. getGraphicsProvider builds a
 * shared GraphicsProvider on its first call, chained to the visual editor's provider, then fills
 * it with icon and color entries. The constructor must have run before log, getGraphicsProvider or
 * initializeGraphicsProvider are used, because each one dereferences or passes along the static
 * plugin reference.
 */
package com.ibm.wbit.bomap.ui;

import com.ibm.wbit.visual.editor.graphics.BlendedSystemColorHolder;
import com.ibm.wbit.visual.editor.graphics.GraphicsProvider;
import com.ibm.wbit.visual.editor.graphics.ImageDescriptorHolder;
import com.ibm.wbit.visual.editor.graphics.RGBColorHolder;
import com.ibm.wbit.visual.editor.graphics.SystemColorHolder;
import com.ibm.wbit.visual.utils.ColorUtils;
import com.ibm.wbit.visual.utils.UtilsPlugin;

import java.text.MessageFormat;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The main plug-in class to be used in the desktop.
 */
public class BOMapUIPlugin extends AbstractUIPlugin {

    /**
     * Singleton reference, assigned only in the constructor and null until the framework
     * instantiates the class; getDefault, log and every ImageDescriptorHolder built in
     * initializeGraphicsProvider depend on it.
     */
    private static BOMapUIPlugin plugin;
    
    /**
     * Serves as the bundle id for imageDescriptorFromPlugin and as the plug-in id on statuses
     * created by log.
     */
    public static final String PLUGIN_ID = "com.ibm.wbit.bomap.ui"; //$NON-NLS-1$
    /**
     * Relative prefix for icon paths; the trailing slash matters because paths are joined by plain
     * concatenation, e.g. ICONS + "obj16/variable_obj.gif" gives "icons/obj16/variable_obj.gif".
     */
    public static final String ICONS = "icons/"; //$NON-NLS-1$

    /**
     * Shared across all callers and assigned only inside getGraphicsProvider, which creates and
     * populates it in one step.
     */
    private static GraphicsProvider graphicsProvider;

    /**
     * The constructor.
     */
    public BOMapUIPlugin() {
        super();
        // Publishing the instance here lets the static methods reach it; constructing a second
        // instance would replace the stored reference.
        plugin = this;
    }
   

    /**
     * Returns the shared instance.
     */
    public static BOMapUIPlugin getDefault() {
        // Returns null if the plug-in class has not yet been instantiated, so callers such as log
        // would fail at that point.
        return plugin;
    }
    
    /**
     * Populates graphicsProvider and is called only from getGraphicsProvider, after the field has
     * been assigned; calling it while the field is null would throw a NullPointerException. Every
     * image holder takes the static plugin reference together with an icon path, so the plug-in
     * must already exist. Callers look the entries up by these exact key strings, so renaming a
     * key breaks any lookup that uses the old name.
     */
    private static void initializeGraphicsProvider() {
        //Wizard Banner
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.wizban", new ImageDescriptorHolder(plugin, //$NON-NLS-1$
                ICONS + "wizban/new_mapping_wiz.gif")); //$NON-NLS-1$
        
        //Buttons for adding new multiple one-to-one mappings
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.newmapping", new ImageDescriptorHolder(plugin, //$NON-NLS-1$
                ICONS + "ctool16/new_mapping.gif")); //$NON-NLS-1$
        
        //Canvas Icons
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.input_bo_obj_outline", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "obj16/input_bo_obj.gif")); //$NON-NLS-1$
        // The outline icons come as input/output pairs for BO and BG elements, all taken from the
        // obj16 folder.
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.output_bo_obj_outline", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "obj16/output_bo_obj.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.input_bg_obj_outline", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "obj16/input_bg_obj.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.output_bg_obj_outline", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "obj16/output_bg_obj.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.new_mapping_outline", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "obj16/new_mapping.gif")); //$NON-NLS-1$        
        
        // The four ghost entries mirror the four outline icons above, and each file name carries a
        // ghost_ prefix.
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.ghost_input_bo_obj_outline", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "obj16/ghost_input_bo_obj.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.ghost_output_bo_obj_outline", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "obj16/ghost_output_bo_obj.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.ghost_input_bg_obj_outline", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "obj16/ghost_input_bg_obj.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.ghost_output_bg_obj_outline", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "obj16/ghost_output_bg_obj.gif")); //$NON-NLS-1$
        
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.variable", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "obj16/variable_obj.gif")); //$NON-NLS-1$
        
        // Error and warning marker icons, followed by icons for the BO role and the key attribute,
        // all taken from obj16.
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.errormarker", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "obj16/error_marker.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.warningmarker", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "obj16/warning_marker.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.boroleobj", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
        		ICONS + "obj16/bo_role_obj.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.keyattribute", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
        		ICONS + "obj16/key_attribute.gif")); //$NON-NLS-1$
        
        //icons for buttons activate
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.active_attribute", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "etool16/attribute.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.active_mppdattr", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "etool16/mppd_attr.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.active_unmppd_attr", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "etool16/unmppd_attr.gif")); //$NON-NLS-1$
        // Enabled button icons come from etool16 or elcl16; each one has a disabled counterpart
        // further down whose file has the same name in dtool16 or dlcl16.
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.active_CreateOneToOneMapping", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "elcl16/add_map.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.active_addInputBO", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "elcl16/addInputBO.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.active_addOutputBO", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "elcl16/addOutputBO.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.active_addInput", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "elcl16/add_source.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.active_addOutput", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "elcl16/add_target.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.active_MatchByName", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "etool16/MatchByName.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.active_map_relation_wiz", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
            ICONS + "etool16/map_relation_wiz.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.active_moveup", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "elcl16/moveup.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.active_movedown", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "elcl16/movedown.gif")); //$NON-NLS-1$
        // The show_graph, show_table and order_by_* keys have no active_ prefix, unlike the rest
        // of this group, but their disabled counterparts do use the disabled_ prefix.
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.show_graph", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "elcl16/show_diagram.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.show_table", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "elcl16/show_table.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.order_by_src", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "elcl16/sort_source.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.order_by_target", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "elcl16/sort_target.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.order_by_execution", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "elcl16/sort_executionorder.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.active_addVar", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "elcl16/add_variable.gif")); //$NON-NLS-1$
        
                  
        //icons for buttons disable
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.disabled_attribute", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "dtool16/attribute.gif")); //$NON-NLS-1$
        // Disabled variants; keeping their file names identical to the enabled ones means the two
        // icon folders must stay in step when an icon is added or renamed.
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.disabled_mppd_attr", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "dtool16/mppd_attr.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.disabled_unmppd_attr", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "dtool16/unmppd_attr.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.disabled_CreateOneToOneMapping", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "dlcl16/add_map.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.disabled_addInputBO", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "dlcl16/addInputBO.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.disabled_addOutputBO", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "dlcl16/addOutputBO.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.disabled_MatchByName", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "dtool16/MatchByName.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.disabled_map_relation_wiz", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
            ICONS + "dtool16/map_relation_wiz.gif")); //$NON-NLS-1$    
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.disabled_moveup", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "dlcl16/moveup.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.disabled_movedown", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "dlcl16/movedown.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.disabled_show_graph", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "dlcl16/show_diagram.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.disabled_show_table", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "dlcl16/show_table.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.disabled_order_by_src", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "dlcl16/sort_source.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.disabled_order_by_target", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "dlcl16/sort_target.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.disabled_order_by_execution", new ImageDescriptorHolder(plugin,  //$NON-NLS-1$
                ICONS + "dlcl16/sort_executionorder.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.disabled_addVar", new ImageDescriptorHolder(plugin, //$NON-NLS-1$
                ICONS + "dlcl16/add_variable.gif")); //$NON-NLS-1$
        
        // These four entries follow the disabled group but are ordinary icons from ctool16 and
        // obj16, not disabled variants.
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.brkpi_obj", new ImageDescriptorHolder(plugin, //$NON-NLS-1$
                ICONS + "ctool16/brkpi_obj.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.source_table_obj", new ImageDescriptorHolder(plugin, //$NON-NLS-1$
                ICONS + "obj16/input_obj.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.target_table_obj", new ImageDescriptorHolder(plugin, //$NON-NLS-1$
                ICONS + "obj16/output_obj.gif")); //$NON-NLS-1$
        graphicsProvider.setImage("com.ibm.wbit.bomap.ui.target_terminal_obj", new ImageDescriptorHolder(plugin, //$NON-NLS-1$
                ICONS + "obj16/target_term.gif")); //$NON-NLS-1$
        
        
        
        //Colors        
        graphicsProvider.setColor("com.ibm.wbit.bomap.uifeedback_colour", 0, new RGBColorHolder(new RGB(0, 128, 128))); //$NON-NLS-1$       
        // Most color keys join the prefix "com.ibm.wbit.bomap.ui" directly to the name with no
        // separator, e.g. "com.ibm.wbit.bomap.uimain_bo_highlight_colour", so lookups must repeat
        // that exact spelling.
        graphicsProvider.setColor("com.ibm.wbit.bomap.uimain_bo_highlight_colour", 1, new RGBColorHolder(new RGB(0x10, 0x10, 0x00))); //$NON-NLS-1$
        graphicsProvider.setColor("com.ibm.wbit.bomap.uiref_bo_highlight_color", 1, new RGBColorHolder(new RGB(0x10, 0x10, 0x10))); //$NON-NLS-1$
        // This key, like default_editable_field and uitransform_node_colour, is registered twice
        // with the same key and a different second argument (0 and 1).
        graphicsProvider.setColor("com.ibm.wbit.bomap.uireadonly_field", 0, new BlendedSystemColorHolder(1, 17, 5));
        graphicsProvider.setColor("com.ibm.wbit.bomap.uireadonly_field", 1, new BlendedSystemColorHolder(1, 17, 95));
        // The key uses the visual editor's namespace rather than this plug-in's, so this call sets
        // an entry under a name not prefixed by this plug-in.
        graphicsProvider.setColor("default_editable_field.com.ibm.wbit.visual.editor", 0, new SystemColorHolder(24)); //$NON-NLS-1$
        graphicsProvider.setColor("default_editable_field.com.ibm.wbit.visual.editor", 1, new SystemColorHolder(25)); //$NON-NLS-1$
        graphicsProvider.setColor("com.ibm.wbit.bomap.uitarget_header_colour", 1, new RGBColorHolder(new RGB(232, 232, 232)));
        graphicsProvider.setColor("com.ibm.wbit.bomap.uisource_header_colour", 1, new RGBColorHolder(new RGB(232, 232, 232)));
        graphicsProvider.setColor("com.ibm.wbit.bomap.uivariables_header_colour", 1, new RGBColorHolder(new RGB(239, 235, 222)));
        graphicsProvider.setColor("com.ibm.wbit.bomap.uibg_attribute_colour", 1, new RGBColorHolder(new RGB(255, 255, 210)));
        graphicsProvider.setColor("com.ibm.wbit.bomap.uitransform_node_colour", 1, new RGBColorHolder(new RGB(222, 231, 255)));
        graphicsProvider.setColor("com.ibm.wbit.bomap.uitransform_node_colour", 0, new RGBColorHolder(new RGB(198, 195, 198)));
        graphicsProvider.setColor("com.ibm.wbit.bomap.uireveal_transform_colour", 0, new RGBColorHolder(new RGB(138, 187, 161)));
        // From here on, the components are passed through ColorUtils.getRelativeRGB before being
        // wrapped, whereas the earlier entries wrap a literal RGB directly.
        graphicsProvider.setColor("com.ibm.wbit.bomap.uiconn_hover_colour", 0, new RGBColorHolder(ColorUtils.getRelativeRGB(255, 199, 90)));
        graphicsProvider.setColor("com.ibm.wbit.bomap.uiconn_hover_inner_colour", 1, new RGBColorHolder(ColorUtils.getRelativeRGB(255, 227, 173)));
        
        graphicsProvider.setColor("com.ibm.wbit.bomap.uiboMapNodeSelected", 0, new RGBColorHolder(ColorUtils.getRelativeRGB(0x31, 0x6A, 0xC5)));
        graphicsProvider.setColor("com.ibm.wbit.bomap.uiboMapNodeSelectedInner", 0, new RGBColorHolder(ColorUtils.getRelativeRGB(0x96, 0xB3, 0xE0)));
        graphicsProvider.setColor("com.ibm.wbit.bomap.uiboMapNodeBorder", 0, new RGBColorHolder(ColorUtils.getRelativeRGB(0xAA, 0xA9, 0xA2)));
        graphicsProvider.setColor("com.ibm.wbit.bomap.uiboMapNodeHover", 0, new RGBColorHolder(ColorUtils.getRelativeRGB(0xFB, 0xE0, 0xAA)));
        graphicsProvider.setColor("com.ibm.wbit.bomap.uiboMapNodeHoverInner", 0, new RGBColorHolder(ColorUtils.getRelativeRGB(0xFB, 0xEF, 0xD4)));
        // The gradient top color has the same components (0xED, 0xEA, 0xDA) as uiboMapNodeFill
        // below, and the gradient bottom is pure white; this pair uses second arguments 2 and 3
        // instead of 0 or 1.
        graphicsProvider.setColor("com.ibm.wbit.bomap.uiboMapNodeGradientTop", 2, new RGBColorHolder(ColorUtils.getRelativeRGB(0xED, 0xEA, 0xDA)));
        graphicsProvider.setColor("com.ibm.wbit.bomap.uiboMapNodeGradientBottom", 3, new RGBColorHolder(ColorUtils.getRelativeRGB(0xFF, 0xFF, 0xFF)));
        graphicsProvider.setColor("com.ibm.wbit.bomap.uiboMapNodeFill", 0, new RGBColorHolder(ColorUtils.getRelativeRGB(0xED, 0xEA, 0xDA)));
    }
    
    /**
     * Returns the string from the plugin's resource bundle.
     */
    public static String getResourceString(String key) {
       
        // Delegates entirely to Messages.getString, so the result for a missing key is whatever
        // Messages returns.
        return Messages.getString(key);
       
    }

    /**
     * Returns the image descriptor for the given image ID. Returns null if there
     * is no such image.
     */
    public ImageDescriptor getImageDescriptor(String id) {
        // Caches lazily in the plug-in's ImageRegistry: the first request for an id loads it, and
        // later requests return the stored descriptor.
        ImageRegistry reg = getImageRegistry();
        ImageDescriptor desc = reg.getDescriptor(id);
        if (desc == null) {
            // The id serves both as the registry key and as a path relative to the plug-in root,
            // e.g. "icons/obj16/variable_obj.gif"; these ids are separate from the
            // graphicsProvider keys.
            desc = imageDescriptorFromPlugin(PLUGIN_ID, id);
            reg.put(id, desc);
        }
        return desc;
    }
    
    /**
     * Returns the string from the plugin's resource bundle, formatted with
     * the given arguments.
     */
    public static String getResourceString(String key, Object[] args){
        // Follows MessageFormat rules, where {n} is replaced by args[n] and single quotes escape
        // text; e.g. a pattern "Map {0} created" with args {"A"} yields "Map A created".
        return MessageFormat.format(getResourceString(key), args);
    }
    
    /**
     * Returns the string from the plugin's resource bundle, formatted with
     * the given argument.
     */    
    public static String getResourceString(String key, Object arg){
        // Wraps the single argument in a one-element array, so only the {0} placeholder in the
        // pattern is filled.
        return getResourceString(key, new Object[]{arg});
    }
    
    /**
     * Use this method for normal logging.
     */
    public static void log(Exception exc) {
        // Defaults the severity to IStatus.ERROR.
        log(exc, IStatus.ERROR);
    }

    /**
     * Use this method if for any reason you wish to specify the severity of
     * the log message. 
     */
    public static void log(Exception exc, int severity) {
    	IStatus status = null;
    	// A CoreException already carries an IStatus, which is logged unchanged, so the severity
    	// argument is ignored in this branch.
    	if(exc instanceof CoreException){
    		status = ((CoreException)exc).getStatus();
    	}else{
	        String msg = exc.getMessage();
	        // Gives the status a readable message when the exception has none, while the exception
	        // itself is still attached for its stack trace.
	        if (msg== null) msg = "<no message>"; //$NON-NLS-1$
	        // The status code is always 0 for statuses built here.
	        status = new Status(severity, BOMapUIPlugin.PLUGIN_ID, 0,msg, exc );
    	}
        // Requires the plug-in instance to exist; getDefault returns null before construction, and
        // this line would then throw.
        BOMapUIPlugin.getDefault().getLog().log(status);
    }
    
    
    
    /**
     * Returns the static graphics provider that can
     * manage lifecycle of the common graphics objects
     */
    public static GraphicsProvider getGraphicsProvider(){   
        // The first call creates and fills the provider, and every later call returns the same
        // instance without re-registering anything.
        if( graphicsProvider == null){
            // The visual editor provider from UtilsPlugin is passed as the only element of the
            // parent array given to the constructor.
            graphicsProvider = new GraphicsProvider(new GraphicsProvider[]{ UtilsPlugin.getVisualEditorGraphicsProvider()});
            // Must follow the assignment above, because initializeGraphicsProvider writes through
            // the static field instead of receiving the provider as a parameter.
            initializeGraphicsProvider();            
        }
        
        return graphicsProvider;
    }
}
