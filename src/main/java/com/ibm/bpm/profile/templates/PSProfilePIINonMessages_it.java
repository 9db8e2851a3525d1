/*
 * Holds the Italian text for the profile template names, descriptions and parameter help, chosen
 * for Locale it by the _it suffix on the shared base name. Keys not found here would be looked up
 * in the unsuffixed parent class. Long descriptions are assembled from literals joined with plus
 * at compile time.
 */
package com.ibm.bpm.profile.templates;

import java.util.ListResourceBundle;

public class PSProfilePIINonMessages_it extends ListResourceBundle {

    /**
     * ListResourceBundle invokes this on first use and builds its lookup map from the returned
     * static array.
     */
    public Object[][] getContents() {
        return resources;
    }
    /**
     * In the custom profile long description, one literal ends with a space and the next starts
     * without one, which still leaves a single space between sentences. The federateLaterBPM.help
     * value keeps its two trailing spaces.
     */
    private static final Object[][] resources = {
        {"default.procsvr.adv", "Process Server autonomo di IBM BPM Advanced"},
        {"default.procsvr.adv.longDescription",
         "Un profilo autonomo Process Server di IBM BPM Advanced definisce un"
         + " ambiente di server gestito dalla propria console amministrativa"
         + " che funziona indipendentemente dagli altri Process Server."},
        {"default.procsvr.adv.shortDescription", "Profilo autonomo Process Server di IBM BPM Advanced"},
        
        {"dmgr.procsvr.adv", "Gestore distribuzione Process Server di IBM BPM Advanced"},
        {"dmgr.procsvr.adv.longDescription",
         "Un profilo gestore distribuzione Process Server di IBM BPM Advanced"
         + " definisce un ambiente di server per la gestione dei Process Server"
         + " associati alla (che fanno parte della) relativa cella."},
        {"dmgr.procsvr.adv.shortDescription", "Profilo Gestore distribuzione Process Server di IBM BPM Advanced"},
            
        {"federateLater.help", 
           "Non specificare questo parametro per questo modello.  Viene impostato automaticamente per impostazione predefinita."},
            
        {"federateLaterBPM.help", 
           "Specificare \"true\" per indicare che l'associazione del nodo verrà eseguita in seguito.  "},
            
        {"managed.procsvr.adv", "Process Server personalizzato di IBM BPM Advanced"},
        {"managed.procsvr.adv.longDescription",
         "Un profilo personalizzato Process Server di IBM BPM Advanced contiene"
         + " un nodo vuoto, senza console di gestione o server. L'utilizzo tipico"
         + " di un profilo personalizzato è di associarne il nodo ad un gestore distribuzione. "
         + "Una volta associato il nodo, utilizzare il gestore distribuzione per creare un server"
         + " o un cluster di server all'interno del nodo."},
        {"managed.procsvr.adv.shortDescription", "Profilo personalizzato Process Server di IBM BPM Advanced"}
        
    };
}
