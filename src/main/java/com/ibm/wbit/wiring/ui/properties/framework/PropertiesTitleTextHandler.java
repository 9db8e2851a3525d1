package com.ibm.wbit.wiring.ui.properties.framework;

import com.ibm.wbit.wiring.ui.SCDLUIPlugin;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Looks up titles, undo texts and help ids for classes and features in resource bundles.
 */
public class PropertiesTitleTextHandler {

    private static final String copyright = "Licensed Material - Property of Example Vendor - All Rights Reserved.";
    
    private static String _trailingColon = null;
    private static ResourceBundle _baseScdlTitles;
    private static PropertiesTitleTextHandler _instance;
    
        
    /**
     * Returns text specific for the class.  This is a two-step search: First it
     * looks at the resource bundle associated with the declaring bundle of the extension, then
     * in the base scdl bundle.
     * 
     * @param ec EClass whose text is desired
     * @param rb associated ResourceBundle
     * @return title String for the class, or the key if no text is found
     */
    public static String getTitleForClass(EClass ec, ResourceBundle rb) {
        
        // search for local bundle
        String key = PropertiesUtils.generateTitleShortKey(ec);
        
        // The namespace of the class's package decides whether the base scdl bundle is consulted
        // at all.
        return getKeyValue(key,ec.getEPackage().getNsURI(),rb);
    }
    
    /**
     * Returns alternate text specific for the class.  This is a two-step search: First it
     * looks at the resource bundle associated with the declaring bundle of the extension, then
     * in the base scdl bundle.
     * 
     * @param ec EClass whose text is desired
     * @param rb associated ResourceBundle
     * @return title String for the class
     */
    public static String getAlternateTitleForClass(EClass ec, ResourceBundle rb) {
        
        // search for local bundle
        String key = PropertiesUtils.generateTitleShortKey(ec) + ".alternate";
        
        return getKeyValue(key,ec.getEPackage().getNsURI(),rb);
    }
    
    /**
     * Returns alternate text specific for the feature.  This is a two-step search: First it
     * looks at the resource bundle associated with the declaring bundle of the extension, then
     * in the base scdl bundle.
     * 
     * @param sf EStructuralFeature whose text is desired
     * @param rb associated ResourceBundle
     * @return title String for the feature
     */
    public static String getAlternateTitleForFeature(EStructuralFeature sf, ResourceBundle rb) {
        
        // search for local bundle
        String key = PropertiesUtils.generateTitleShortKey(sf) + ".alternate";
        
        // For features, the namespace comes from the package of the containing class.
        return getKeyValue(key, sf.getEContainingClass().getEPackage().getNsURI(), rb);
    }
    
    /**
     * Returns text specific for the feature.  This is a two-step search: First it
     * looks at the resource bundle associated with the declaring bundle of the extension, then
     * in the base scdl bundle.
     * 
     * @param sf EStructuralFeature whose text is desired
     * @param rb associated ResourceBundle
     * @return title from bundle
     */
    public static String getTitleForFeature(EStructuralFeature sf, ResourceBundle rb) {

        // search for local bundle
        String key = PropertiesUtils.generateTitleShortKey(sf);
        
        return getKeyValue(key,sf.getEContainingClass().getEPackage().getNsURI(),rb);
    }
    
    /**
     * Returns undo label text specific for the feature.  This is a two-step search: First it
     * looks at the resource bundle associated with the declaring bundle of the extension, then
     * in the base scdl bundle.  Only returns a value if text found, otherwise null.
     *
     * @param sf EStructuralFeature whose text is desired
     * @param rb associated ResourceBundle 
     * @return undo label text from bundle, or null if not found
     */
    public static String getUndoRedoTextForFeature(EStructuralFeature sf, ResourceBundle rb) {

        // search for local bundle
        String key = PropertiesUtils.generateUndoShortKey(sf);
        
        String undoText = getKeyValue(key,sf.getEContainingClass().getEPackage().getNsURI(),rb);
        
        // indicates no value found, just return null
        if (undoText.equals(key))
            undoText = null;
        
        return undoText;
    }
    
    /**
     * Returns help id specific for the class.  This is a two-step search: First it
     * looks at the resource bundle associated with the declaring bundle of the extension, then
     * in the base scdl bundle.
     * 
     * @param ec EClass whose help id is desired
     * @param rb associated ResourceBundle
     * @return help id for the class, or null if not found
     */
    public static String getHelpIDForClass(EClass ec, ResourceBundle rb) {
        
        // search for  bundle
        String key = PropertiesUtils.generateHelpIDKey(ec);
        String helpID = getKeyValue(key,ec.getEPackage().getNsURI(),rb);
        
        // Same key-equality test as for undo texts: an unchanged key means no help id.
        if (helpID.equals(key))
            helpID = null;
        
        return helpID;
    }
    
    /**
     * Returns help id specific for the feature.  This is a two-step search: First it
     * looks at the resource bundle associated with the declaring bundle of the extension, then
     * in the base scdl bundle.  If not found, the help for the containing class will be looked for.
     * 
     * @param sf EStructuralFeature whose help ID is desired
     * @param rb associated ResourceBundle
     * @return title help ID for the feature
     */
    public static String getHelpIDForFeature(EStructuralFeature sf, ResourceBundle rb) {

        // search for  bundle
        String key = PropertiesUtils.generateHelpIDKey(sf);
        EClass parent = sf.getEContainingClass();
        
        // look for a specific one for the feature       
        String helpID = getKeyValue(key, parent.getEPackage().getNsURI(),rb);
        
        // not found, inherit from parent if defined
        if (helpID.equals(key)) {
            // Falls back to the class help id, which may itself be null.
            helpID = getHelpIDForClass(parent,rb);
        }
        
        return helpID;
    }
    
    // Looks up the key in the given bundle, then in the base scdl bundle for the
    // base scdl namespace; returns the key itself if no text is found.
    public static String getKeyValue (String key, String namespace, ResourceBundle rb){

        // Lookup order: the given bundle (skipped when null), then the base scdl bundle, but only
        // for the base scdl namespace. When nothing matches, the key itself comes back, never
        // null. Callers detect "not found" by comparing the result with the key. For example, a
        // missing "SCA_UI_PROPERTIES_TITLE.Foo" returns "SCA_UI_PROPERTIES_TITLE.Foo".
        String someText = null;

        // look in our bundle to see if the text exists there
        if (someText == null && rb != null)
            try {
                someText = rb.getString(key);
            } catch (MissingResourceException mre) {
                // no value, continue
            }

        // check base scdl bundle
        if (someText == null && "http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0".equals(namespace)) {
            try {
                someText = getResourceBundleForBaseScdl().getString(key);
            } catch (MissingResourceException e) {
                // no value, continue
            }
        }

        // not found anywhere
        if (someText == null)
            someText = key;

        return someText;
    }

    
    /**
     * @return base scdl resource bundle associated with SCDLUIPlugin
     */
    private static ResourceBundle getResourceBundleForBaseScdl() {
        if (_baseScdlTitles == null) {
            // Fetched once and cached in a static field. Later changes to the plugin bundle are
            // not seen.
            _baseScdlTitles = SCDLUIPlugin.getDefault().getResourceBundle();
        }
        return _baseScdlTitles;
    }
    
    /**
     * @return the trailing colon used after property titles
     */
    public static String getTrailingColon() {
        if (_trailingColon == null)
            _trailingColon = SCDLUIPlugin.getResourceString("property.title.trailing.colon");
        return _trailingColon;
    }
    
}
