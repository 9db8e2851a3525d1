/*
 * Supplies Japanese display strings for the profile templates through the standard resource bundle
 * lookup. ResourceBundle.getBundle picks this class by its _ja suffix for a Japanese locale and
 * reads the key and value pairs through getContents. The table is a static constant shared by
 * every instance and never changed after class initialization. Its eleven keys form three profile
 * groups, each with a base name plus .longDescription and .shortDescription variants, and two
 * .help entries; a key absent here is looked up in the parent bundle instead.
 */
package com.ibm.bpm.profile.templates;

import java.util.ListResourceBundle;

/**
 * Only the data table is added here: ListResourceBundle builds its lookup map from getContents the
 * first time a key is requested, and supplies handleGetObject and getKeys itself.
 */
public class PSProfilePIINonMessages_ja extends ListResourceBundle {

    /* (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
        // Hands back the shared static array itself; ListResourceBundle walks it once per bundle
        // instance, putting each pair into its map, and throws NullPointerException if a key or
        // value is null, or ClassCastException if a key is not a String.
        return resources;
    }

    /**
     * Each row is a key followed by its value, with the non-ASCII text written as Unicode escapes
     * so the source stays ASCII. Rows are inserted in order, so a key listed twice would keep only
     * its later value. The field is declared after getContents yet is ready before it runs,
     * because static fields are set when the class initializes, before any instance exists.
     */
    private static final Object[][] resources = {

        { "default.procsvr.adv", "IBM BPM Advanced\u3001Process Server \u30b9\u30bf\u30f3\u30c9\u30a2\u30ed\u30f3" },

        { "default.procsvr.adv.longDescription", "IBM BPM Advanced\u3001Process Server \u30b9\u30bf\u30f3\u30c9\u30a2\u30ed\u30f3\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306f\u3001\u5c02\u7528\u306e\u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u304b\u3089\u7ba1\u7406\u3055\u308c\u308b\u30b5\u30fc\u30d0\u30fc\u74b0\u5883\u3092\u5b9a\u7fa9\u3057\u3001\u4ed6\u306e\u3059\u3079\u3066\u306e\u30d7\u30ed\u30bb\u30b9\u30fb\u30b5\u30fc\u30d0\u30fc\u304b\u3089\u72ec\u7acb\u3057\u3066\u6a5f\u80fd\u3057\u307e\u3059\u3002" },

        { "default.procsvr.adv.shortDescription", "IBM BPM Advanced\u3001Process Server \u30b9\u30bf\u30f3\u30c9\u30a2\u30ed\u30f3\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb" },
                
        { "dmgr.procsvr.adv", "IBM BPM Advanced\u3001Process Server \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30de\u30cd\u30fc\u30b8\u30e3\u30fc" },

        { "dmgr.procsvr.adv.longDescription", "IBM BPM Advanced\u3001Process Server \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30de\u30cd\u30fc\u30b8\u30e3\u30fc\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306f\u3001\u30bb\u30eb\u306b\u30d5\u30a7\u30c7\u30ec\u30fc\u30c8\u3055\u308c\u308b (\u30bb\u30eb\u306e\u4e00\u90e8\u306b\u306a\u308b) \u30d7\u30ed\u30bb\u30b9\u30fb\u30b5\u30fc\u30d0\u30fc\u3092\u7ba1\u7406\u3059\u308b\u305f\u3081\u306e\u30b5\u30fc\u30d0\u30fc\u74b0\u5883\u3092\u5b9a\u7fa9\u3057\u307e\u3059\u3002" },
        
        { "dmgr.procsvr.adv.shortDescription", "IBM BPM Advanced\u3001Process Server \u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30de\u30cd\u30fc\u30b8\u30e3\u30fc\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb" },
        
        { "federateLater.help", "\u3053\u306e\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u306b\u306f\u3053\u306e\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u3092\u6307\u5b9a\u3057\u306a\u3044\u3067\u304f\u3060\u3055\u3044\u3002  \u3053\u306e\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u3067\u306f\u3001\u3053\u306e\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u306f\u81ea\u52d5\u7684\u306b\u30c7\u30d5\u30a9\u30eb\u30c8\u306b\u8a2d\u5b9a\u3055\u308c\u307e\u3059\u3002" },
        
        { "federateLaterBPM.help", "\u30ce\u30fc\u30c9\u306e\u30d5\u30a7\u30c7\u30ec\u30fc\u30b7\u30e7\u30f3\u3092\u5f8c\u3067\u884c\u3046\u5834\u5408\u306f\u3001\u300ctrue\u300d\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002" },

        { "managed.procsvr.adv", "IBM BPM Advanced\u3001Process Server \u30ab\u30b9\u30bf\u30e0" },
                
        { "managed.procsvr.adv.longDescription", "IBM BPM Advanced\u3001Process Server \u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306b\u306f\u3001\u7ba1\u7406\u30b3\u30f3\u30bd\u30fc\u30eb\u3084\u30b5\u30fc\u30d0\u30fc\u3092\u542b\u307e\u306a\u3044\u7a7a\u306e\u30ce\u30fc\u30c9\u304c\u542b\u307e\u308c\u307e\u3059\u3002 \u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u6a19\u6e96\u7684\u306a\u7528\u9014\u306f\u3001\u305d\u306e\u30ce\u30fc\u30c9\u3092\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30de\u30cd\u30fc\u30b8\u30e3\u30fc\u306b\u30d5\u30a7\u30c7\u30ec\u30fc\u30c8\u3059\u308b\u3053\u3068\u3067\u3059\u3002 \u30ce\u30fc\u30c9\u306e\u30d5\u30a7\u30c7\u30ec\u30fc\u30c8\u5f8c\u3001\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30de\u30cd\u30fc\u30b8\u30e3\u30fc\u3092\u4f7f\u7528\u3057\u3066\u30b5\u30fc\u30d0\u30fc\u3084\u30b5\u30fc\u30d0\u30fc\u306e\u30af\u30e9\u30b9\u30bf\u30fc\u3092\u30ce\u30fc\u30c9\u5185\u306b\u4f5c\u6210\u3057\u307e\u3059\u3002" },

        { "managed.procsvr.adv.shortDescription", "IBM BPM Advanced\u3001Process Server \u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb" },
    };
}
