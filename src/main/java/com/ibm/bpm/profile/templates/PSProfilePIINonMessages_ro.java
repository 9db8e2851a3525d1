/*
 * Romanian display text for the profile template keys, returned through ListResourceBundle when a
 * Romanian locale is requested. The class adds only the data table; key lookup, key enumeration
 * and parent fallback are inherited.
 */
package com.ibm.bpm.profile.templates;

import java.util.ListResourceBundle;

/**
 * Matched by getBundle through the _ro suffix; a key not found here is passed to the parent
 * bundle, and getString throws MissingResourceException only if no bundle in the chain has it.
 */
public class PSProfilePIINonMessages_ro extends ListResourceBundle {

    /* (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
        // Returns the shared static array, which the superclass turns into its internal map on the
        // first lookup.
        return resources;
    }

    /**
     * Romanian letters with diacritics are written as escapes. Each key is matched exactly, case
     * included, so keys must stay identical to those in the other locale classes for lookups to
     * find these values.
     */
    private static final Object[][] resources = {

        { "default.procsvr.adv", "IBM BPM Advanced, Process Server autonom" },

        { "default.procsvr.adv.longDescription", "Un profil autonom IBM BPM Advanced, Process Server define\u015fte un mediu server care este gestionat de la propria sa consol\u0103 administrativ\u0103 \u015fi func\u0163ioneaz\u0103 independent fa\u0163\u0103 de toate celelalte servere de procese." },

        { "default.procsvr.adv.shortDescription", "Profil autonom IBM BPM Advanced, Process Server" },
                
        { "dmgr.procsvr.adv", "Manager de implementare IBM BPM Advanced, Process Server" },

        { "dmgr.procsvr.adv.longDescription", "Un profil manager de impementare IBM BPM Advanced, Process Server define\u015fte un mediu server pentru a administra servere de procese care sunt federalizate \u00een (f\u0103cute parte din) celula sa." },
        
        { "dmgr.procsvr.adv.shortDescription", "Profil manager de implementare IBM BPM Advanced, Process Server" },
        
        { "federateLater.help", "Nu furniza\u0163i acest parametru pentru acest \u015fablon.  Este setat ca implicit pentru acest \u015fablon." },
        
        { "federateLaterBPM.help", "Specifica\u0163i \"true\" pentru a indica faptul c\u0103 federalizarea nodului va fi f\u0103cut\u0103 ulterior." },

        { "managed.procsvr.adv", "IBM BPM Advanced, Process Server personalizat" },
                
        { "managed.procsvr.adv.longDescription", "Un profil personalizat IBM BPM Advanced, Process Server con\u0163ine un nod gol, care nu con\u0163ine o consol\u0103 administrativ\u0103 sau servere. Modul obi\u015fnuit de folosire a unui profil personalizat este da a-i federaliza nodul c\u0103tre un manager de implementare. Dup\u0103 federalizarea nodului, folosi\u0163i managerul de implementare pentru a crea un server sau un cluster de servere \u00een nod." },

        { "managed.procsvr.adv.shortDescription", "Profil autonom IBM BPM Advanced, Process Server" },
    };
}
