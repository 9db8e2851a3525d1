/*
 * Brazilian Portuguese strings for the profile template keys, chosen by getBundle when language pt
 * and country BR are both requested. A lookup tries this class first, then the pt class, then less
 * specific bundles, so each key listed here hides the same key in pt.
 */
package com.ibm.bpm.profile.templates;

import java.util.ListResourceBundle;

/**
 * The name carries both language and country suffixes; ResourceBundle builds candidate class names
 * from the locale, so the BR part must stay uppercase and follow an underscore to match.
 */
public class PSProfilePIINonMessages_pt_BR extends ListResourceBundle {

    /* (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
        // Returns the same array on every call; its contents are fixed when the class initializes.
        return resources;
    }

    /**
     * The eleven rows mirror the key set of the other locale classes, with accented Portuguese
     * characters written as escapes and quotes inside values escaped with a backslash.
     */
    private static final Object[][] resources = {

        { "default.procsvr.adv", "IBM BPM Advanced, Process Server independente" },

        { "default.procsvr.adv.longDescription", "Um IBM BPM Advanced, perfil independente do Process Server define um ambiente do servidor que \u00e9 gerenciado a partir de seu console administrativo e fun\u00e7\u00f5es independentemente de todos os outros servidores do processo." },

        { "default.procsvr.adv.shortDescription", "IBM BPM Advanced, perfil independente do Process Server" },
                
        { "dmgr.procsvr.adv", "IBM BPM Advanced, gerenciador de implementa\u00e7\u00e3o do Process Server" },

        { "dmgr.procsvr.adv.longDescription", "Um IBM BPM Advanced, perfil de gerenciador de implementa\u00e7\u00e3o do Process Server define um ambiente do servidor para administrar servidores do processo que s\u00e3o federados em (faziam parte de) sua c\u00e9lula." },
        
        { "dmgr.procsvr.adv.shortDescription", "IBM BPM Advanced, perfil do gerenciador de implementa\u00e7\u00e3o do Process Server" },
        
        { "federateLater.help", "N\u00e3o forne\u00e7a este par\u00e2metro para este modelo.  Ele \u00e9 um padr\u00e3o autom\u00e1tico para este modelo." },
        
        { "federateLaterBPM.help", "Especifique \"true\" para indicar que a federa\u00e7\u00e3o do n\u00f3 ser\u00e1 realizada posteriormente." },

        { "managed.procsvr.adv", "IBM BPM Advanced, Process Server customizado" },
                
        { "managed.procsvr.adv.longDescription", "Um IBM BPM Advanced, perfil customizado do Process Server cont\u00e9m um n\u00f3 vazio, que n\u00e3o cont\u00e9m um console administrativo ou servidores. O uso t\u00edpico para um perfil customizado \u00e9 federar seu n\u00f3 para um gerenciador de implementa\u00e7\u00e3o. Depois de federar o n\u00f3, utilize o gerenciador de implementa\u00e7\u00e3o para criar um servidor ou um cluster de servidores dentro do n\u00f3." },

        { "managed.procsvr.adv.shortDescription", "IBM BPM Advanced, perfil customizado do Process Server" },
    };
}
