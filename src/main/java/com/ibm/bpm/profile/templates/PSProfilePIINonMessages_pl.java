/*
 * Holds Polish wording for the profile template names, their short and long descriptions, and two
 * parameter help texts, served by key through ListResourceBundle. getContents supplies the fixed
 * table and the superclass performs every lookup.
 */
package com.ibm.bpm.profile.templates;

import java.util.ListResourceBundle;

/**
 * Chosen by ResourceBundle.getBundle for locales whose language is pl; a country variant such as
 * pl_PL also resolves here unless a more specific class exists.
 */
public class PSProfilePIINonMessages_pl extends ListResourceBundle {

    /* (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
        // Gives the superclass the whole table unfiltered, so values come back exactly as stored;
        // for federateLaterBPM.help the escaped quotes around true arrive as plain quote
        // characters.
        return resources;
    }

    /**
     * Accented Polish letters are written as escape sequences while plain Latin letters stay
     * literal; both forms compile to the same String content.
     */
    private static final Object[][] resources = {

        { "default.procsvr.adv", "IBM BPM Advanced, Process Server - autonomiczny" },

        { "default.procsvr.adv.longDescription", "Autonomiczny profil komponentu Process Server produktu IBM BPM Advanced definiuje \u015brodowisko serwera zarz\u0105dzane za pomoc\u0105 w\u0142asnej Konsoli administracyjnej i dzia\u0142aj\u0105ce niezale\u017cnie od pozosta\u0142ych komponent\u00f3w Process Server." },

        { "default.procsvr.adv.shortDescription", "Autonomiczny profil komponentu Process Server produktu IBM BPM Advanced" },
                
        { "dmgr.procsvr.adv", "IBM BPM Advanced, Process Server - mened\u017cer wdra\u017cania" },

        { "dmgr.procsvr.adv.longDescription", "Profil mened\u017cera wdra\u017cania komponentu Process Server produktu IBM BPM Advanced definiuje \u015brodowisko serwera do administrowania komponentami Process Server stowarzyszonymi w obr\u0119bie jego kom\u00f3rki (czyli tymi, kt\u00f3re s\u0105 cz\u0119\u015bci\u0105 tej kom\u00f3rki)." },
        
        { "dmgr.procsvr.adv.shortDescription", "Profil mened\u017cera wdra\u017cania komponentu Process Server produktu IBM BPM Advanced" },
        
        { "federateLater.help", "W przypadku tego szablonu nie nale\u017cy podawa\u0107 tego parametru.  Jest on automatycznie ustawiany na warto\u015b\u0107 domy\u015bln\u0105 dla tego szablonu." },
        
        { "federateLaterBPM.help", "Aby wskaza\u0107, \u017ce stowarzyszanie tego w\u0119z\u0142a zostanie wykonane p\u00f3\u017aniej, nale\u017cy poda\u0107 warto\u015b\u0107 \"true\"." },

        { "managed.procsvr.adv", "IBM BPM Advanced, Process Server - niestandardowy" },
                
        { "managed.procsvr.adv.longDescription", "Profil niestandardowy komponentu Process Server produktu IBM BPM Advanced zawiera pusty w\u0119ze\u0142, kt\u00f3ry nie zawiera Konsoli administracyjnej ani serwer\u00f3w. Typowym zastosowaniem profilu niestandardowego jest stowarzyszenie jego w\u0119z\u0142a z mened\u017cerem wdra\u017cania. Po stowarzyszeniu w\u0119z\u0142a u\u017cyj mened\u017cera wdra\u017cania w celu utworzenia serwera lub klastra serwer\u00f3w w obr\u0119bie w\u0119z\u0142a." },

        { "managed.procsvr.adv.shortDescription", "Profil niestandardowy komponentu Process Server produktu IBM BPM Advanced" },
    };
}
