/*
 * Provides Korean text for the same profile template keys, resolved when a ResourceBundle is
 * requested for a Korean locale. Lookups compute nothing: they only read the map that
 * ListResourceBundle fills from the static table returned by getContents.
 */
package com.ibm.bpm.profile.templates;

import java.util.ListResourceBundle;

/**
 * The _ko suffix is what ResourceBundle.getBundle matches to choose this class; with a different
 * name, Korean requests would resolve to a less specific bundle, or fail with
 * MissingResourceException if none exists.
 */
public class PSProfilePIINonMessages_ko extends ListResourceBundle {

    /* (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
        // Returns the static array directly on each call; because the superclass keeps its lookup
        // map after the first load, this normally runs once per bundle instance.
        return resources;
    }

    /**
     * Keys must match the other locale classes exactly, case included, since callers ask by key
     * and a misspelled key here would miss and fall through to the parent bundle. The Korean text
     * is kept as Unicode escapes, which the Java compiler turns into characters before parsing.
     */
    private static final Object[][] resources = {

        { "default.procsvr.adv", "IBM BPM Advanced, Process Server \ub3c5\ub9bd\ud615" },

        { "default.procsvr.adv.longDescription", "IBM BPM Advanced, Process Server \ub3c5\ub9bd\ud615 \ud504\ub85c\ud30c\uc77c\uc740 \uae30\ud0c0 \ubaa8\ub4e0 Process Server\uc640 \uc0c1\uad00\uc5c6\uc774 \uc790\uccb4 \uad00\ub9ac \ucf58\uc194 \ubc0f \uae30\ub2a5\uc73c\ub85c \uad00\ub9ac\ud558\ub294 \uc11c\ubc84 \ud658\uacbd\uc744 \uc815\uc758\ud569\ub2c8\ub2e4." },

        { "default.procsvr.adv.shortDescription", "IBM BPM Advanced, Process Server \ub3c5\ub9bd\ud615 \ud504\ub85c\ud30c\uc77c" },
                
        { "dmgr.procsvr.adv", "IBM BPM Advanced, Process Server \ubc30\uce58 \uad00\ub9ac\uc790" },

        { "dmgr.procsvr.adv.longDescription", "IBM BPM Advanced, Process Server \ubc30\uce58 \uad00\ub9ac\uc790 \ud504\ub85c\ud30c\uc77c\uc740 \uc140(\uadf8 \uc77c\ubd80)\uc5d0 \uc5f0\ud569\ub418\ub294 Process Server\ub97c \uad00\ub9ac\ud560 \uc11c\ubc84 \ud658\uacbd\uc744 \uc815\uc758\ud569\ub2c8\ub2e4." },
        
        { "dmgr.procsvr.adv.shortDescription", "IBM BPM Advanced, Process Server \ubc30\uce58 \uad00\ub9ac\uc790 \ud504\ub85c\ud30c\uc77c" },
        
        { "federateLater.help", "\uc774 \ud15c\ud50c\ub9ac\ud2b8\uc5d0\ub294 \uc774 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc81c\uacf5\ud558\uc9c0 \ub9c8\uc2ed\uc2dc\uc624. \uc774 \ud15c\ud50c\ub9ac\ud2b8\uc758 \uacbd\uc6b0 \uc790\ub3d9\uc73c\ub85c \uae30\ubcf8\uac12\uc73c\ub85c \uc124\uc815\ub429\ub2c8\ub2e4." },
                
        { "federateLaterBPM.help", "\ub178\ub4dc \uc5f0\ud569\uc774 \ub098\uc911\uc5d0 \uc218\ud589\ub418\ub3c4\ub85d \ud558\ub824\uba74 \"true\"\ub97c \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624." },

        { "managed.procsvr.adv", "IBM BPM Advanced, Process Server \uc0ac\uc6a9\uc790 \uc815\uc758" },
                
        { "managed.procsvr.adv.longDescription", "IBM BPM Advanced, Process Server \uc0ac\uc6a9\uc790 \uc815\uc758 \ud504\ub85c\ud30c\uc77c\uc5d0\ub294 \ube48 \ub178\ub4dc\uac00 \ud3ec\ud568\ub418\uba70 \uad00\ub9ac \ucf58\uc194 \ub610\ub294 \uc11c\ubc84\ub294 \ud3ec\ud568\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.\uc77c\ubc18\uc801\uc73c\ub85c \uc0ac\uc6a9\uc790 \uc815\uc758 \ud504\ub85c\ud30c\uc77c\uc740 \ubc30\uce58 \uad00\ub9ac\uc790\uc5d0 \ub178\ub4dc\ub97c \uc5f0\ud569\ud558\ub294 \ub370 \uc0ac\uc6a9\ub429\ub2c8\ub2e4. \ub178\ub4dc\ub97c \uc5f0\ud569\ud55c \ud6c4, \ubc30\uce58 \uad00\ub9ac\uc790\ub97c \uc0ac\uc6a9\ud558\uc5ec \ud574\ub2f9 \ub178\ub4dc \ub0b4\uc5d0 \ud558\ub098\uc758 \uc11c\ubc84 \ub610\ub294 \uc11c\ubc84\uc758 \ud074\ub7ec\uc2a4\ud130\ub97c \uc791\uc131\ud558\uc2ed\uc2dc\uc624." },

        { "managed.procsvr.adv.shortDescription", "IBM BPM Advanced, Process Server \uc0ac\uc6a9\uc790 \uc815\uc758 \ud504\ub85c\ud30c\uc77c" },
    };
}
