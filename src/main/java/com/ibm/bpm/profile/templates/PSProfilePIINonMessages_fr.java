/*
 * Holds the French text for the profile template names, descriptions and parameter help, picked
 * for Locale fr through the _fr suffix. The parent class without a suffix answers any key not
 * listed here. Its federateLater.help text is shorter than the English one.
 */
package com.ibm.bpm.profile.templates;

import java.util.ListResourceBundle;

public class PSProfilePIINonMessages_fr extends ListResourceBundle {
	
    /**
     * Gives ListResourceBundle the static table, which it copies into a map the first time a key
     * is requested.
     */
    public Object[][] getContents() {
        return resources;
    }
    /**
     * Keeps the same eleven keys as the base bundle. federateLaterBPM.help quotes true with single
     * quotes rather than escaped double quotes, so no escaping is needed inside the literal.
     */
    private static final Object[][] resources = {
        {"default.procsvr.adv", "IBM BPM Advanced, Process Server autonome"},
        {"default.procsvr.adv.longDescription",
         "Un profil autonome Process Server d'IBM BPM Advanced définit un"+
         " environnement serveur géré à partir de sa propre console d'administration"+
         " et fonctionnant indépendamment de tout autre Process Server."},
        {"default.procsvr.adv.shortDescription", "IBM BPM Advanced, profil autonome Process Server"},
        
        {"dmgr.procsvr.adv", "IBM BPM Advanced, gestionnaire de déploiement Process Server"},
        {"dmgr.procsvr.adv.longDescription",
         "Un profil de gestionnaire de déploiement Process Server d'IBM BPM Advanced définit"+
         " un environnement serveur permettant d'administrer les Process Server fédérés"+
         " (intégrés) dans sa cellule."},
        {"dmgr.procsvr.adv.shortDescription", "IBM BPM Advanced, profil de gestionnaire de déploiement Process Server"},
        
        {"federateLater.help", 
           "N'entrez pas ce paramètre pour ce modèle.  Il est utilisé par défaut."},
        
        {"federateLaterBPM.help", 
           "Entrez la valeur 'true' pour indiquer que la fédération du noeud sera effectuée plus tard."},
         
        {"managed.procsvr.adv", "IBM BPM Advanced, Process Server personnalisé"},
        {"managed.procsvr.adv.longDescription",
         "Un profil personnalisé Process Server d'IBM BPM Advanced renferme un noeud"+
         " vide ne contenant ni console d'administration ni serveur. Généralement, un"+
         " profil personnalisé est utilisé pour fédérer son noeud dans un gestionnaire"+
         " de déploiement. Après avoir fédéré le noeud, utilisez le gestionnaire de déploiement"+
         " pour créer un serveur ou un cluster de serveurs dans le noeud."},
        {"managed.procsvr.adv.shortDescription", "IBM BPM Advanced, profil personnalisé Process Server"}
  
    };
}
