/*
 * Supplies Romanian text for the three profile-description keys; ResourceBundle.getBundle picks it
 * by the _ro suffix.
 */
package com.ibm.bspace.admin;

public class BSpaceManagedProfileResourceBundle_ro extends java.util.ListResourceBundle {

    /**
     * Keys must match the other locale bundles exactly, because lookup is by key string; a
     * misspelt key here would fall through to a parent bundle.
     */
    private static final Object[][] resources = {
    {"Managed.longDescription", "Un Business Space oferit de profilul personalizat nucleu Websphere conţine un nod gol; care nu conţine o consolă administrativă sau servere. Modul obişnuit de folosire a unui profil personalizat este da a-i federaliza nodul către un manager de implementare. După federalizarea nodului, folosiţi managerul de implementare pentru a crea un server sau un cluster de servere în nod."},
    {"Managed.name", "Business Space oferit de profilul personalizat WebSphere"},
    {"Managed.shortDescription", "Business Space oferit de profilul personalizat WebSphere"}
    };


    public Object[][] getContents() {
        return resources;
    }
}
