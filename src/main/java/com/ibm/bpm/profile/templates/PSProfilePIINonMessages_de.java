/*
 * Holds the German text for the same profile template names, descriptions and parameter help.
 * ResourceBundle selects it for Locale de through the _de suffix on the common base name. Keys
 * absent here would fall through to the unsuffixed parent class, but all eleven are present. The
 * stand-alone and deployment manager long descriptions are built by concatenating literals, each
 * beginning with a space.
 */
package com.ibm.bpm.profile.templates;

import java.util.ListResourceBundle;

public class PSProfilePIINonMessages_de extends ListResourceBundle {
	
    /**
     * Hands ListResourceBundle the static table, which it reads once to fill its internal map.
     */
    public Object[][] getContents() {
        return resources;
    }
    /**
     * The federateLaterBPM.help value ends with a trailing space, and callers receive that string
     * exactly as written because the bundle does not trim values. The escaped quotes around true
     * put literal double quotes into the help text.
     */
    private static final Object[][] resources = {
            
        {"default.procsvr.adv", "IBM BPM Advanced: Process Server (eigenständig)"},
        {"default.procsvr.adv.longDescription",
         "Von einem Profil für ein eigenständiges IBM BPM Advanced: Process Server wird eine"+
         " Serverumgebung definiert, die über eine eigene Administrationskonsole und über" +
         " Funktionen gesteuert wird, die von allen anderen Process Server-Umgebungen unabhängig sind."},
        {"default.procsvr.adv.shortDescription", "Eigenständiges Profil für IBM BPM Advanced: Process Server"},
        
        {"dmgr.procsvr.adv", "IBM BPM Advanced: Process Server (Deployment Manager)"},
        {"dmgr.procsvr.adv.longDescription",
         "Von einem Deployment Manager-Profil für IBM BPM Advanced: Process Server wird eine Serverumgebung zur Verwaltung"+
         " von Process Server-Umgebungen definiert, die in eine Zelle eingebunden sind (Bestandteil der Zelle sind)."},
        {"dmgr.procsvr.adv.shortDescription", "Deployment Manager-Profil für IBM BPM Advanced: Process Server"},
            
        {"federateLater.help", 
           "Geben Sie diesen Parameter nicht für diese Schablone an.  Er wird für diese Schablone automatisch als Standardeinstellung verwendet."},
            
        {"federateLaterBPM.help",
         "Geben Sie \"true\" an, wenn die Einbindung des Knotens zu einem späteren Zeitpunkt erfolgen soll. "},
        
        {"managed.procsvr.adv", "IBM BPM Advanced: Process Server (angepasst)"},
        {"managed.procsvr.adv.longDescription",
         "Ein angepasstes Profil für IBM BPM Advanced: Process Server enthält einen leeren"+
         " Knoten, der weder eine Administrationskonsole noch einen Server enthält. In der Regel wird"+
         " der Knoten eines angepassten Profils in einen Deployment Manager eingebunden. Nach dem"+
         " Einbinden des Knotens können Sie mit dem Deployment Manager einen Server oder ein Server-Cluster"+
         " innerhalb des Knotens erstellen."},
        {"managed.procsvr.adv.shortDescription", "Angepasstes Profil für IBM BPM Advanced: Process Server"}
  
    };

}
