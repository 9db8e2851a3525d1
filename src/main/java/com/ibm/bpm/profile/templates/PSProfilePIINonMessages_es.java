/*
 * Holds the Spanish text for the profile template names, descriptions and parameter help, chosen
 * for Locale es by the _es suffix. The unsuffixed class is its parent and answers any key not
 * listed. Multi-part long descriptions are concatenated at compile time into single constants.
 */
package com.ibm.bpm.profile.templates;

import java.util.ListResourceBundle;

public class PSProfilePIINonMessages_es extends ListResourceBundle {
	
    /**
     * ListResourceBundle calls this once per bundle instance to build its lookup map from the
     * static array.
     */
    public Object[][] getContents() {
        return resources;
    }
    /**
     * All eleven keys are present, so Spanish lookups never reach the parent. The
     * federateLaterBPM.help string ends in a space that callers receive as is. The \"true\"
     * escapes yield literal double quotes around the value the user is told to type.
     */
    private static final Object[][] resources = {
         
        {"default.procsvr.adv", "IBM BPM Advanced, Process Server autónomo"},
        {"default.procsvr.adv.longDescription",
         "Un perfil autónomo de IBM BPM Advanced, Process Server define un entorno de servidor"+
         " que se gestiona desde su propia consola administrativa y funciona de forma"+
         " independiente de todos los otros Process Servers."},
        {"default.procsvr.adv.shortDescription", "Perfil autónomo de IBM BPM Advanced, Process Server"},
         
        {"dmgr.procsvr.adv", "Gestor de despliegue de IBM BPM Advanced, Process Server"},
        {"dmgr.procsvr.adv.longDescription",
         "Un perfil de gestor de despliegue de IBM BPM Advanced, Process Server define un entorno de"+
         " servidor para administrar los Process Servers que están federados en (forman parte de) su célula."},
        {"dmgr.procsvr.adv.shortDescription", "Perfil de gestor de despliegue de IBM BPM Advanced, Process Server"},
            
        {"federateLater.help", 
           "No proporcione este parámetro para esta plantilla.  Toma automáticamente el valor predeterminado para esta plantilla."},
            
        {"federateLaterBPM.help",
         "Especifique \"true\" para indicar que la federación del nodo se realizará más adelante. "},
            
        {"managed.procsvr.adv", "IBM BPM Advanced, Process Server personalizado"},
        {"managed.procsvr.adv.longDescription",
         "Un perfil personalizado de IBM BPM Advanced, Process Server contiene un nodo vacío, que"+
         " no contiene una consola administrativa ni servidores. El uso típico de un perfil personalizado"+
         " es federar su nodo en un gestor de despliegue. Después de federar el nodo, utilice el gestor"+
         " de despliegue para crear un servidor o un clúster de servidores en el nodo."},
        {"managed.procsvr.adv.shortDescription", "Perfil personalizado de IBM BPM Advanced, Process Server"}
            
    };

}
