/*
 * Supplies Polish text for the same three profile-description keys, found by
 * ResourceBundle.getBundle through the _pl suffix.
 */
package com.ibm.bspace.admin;

public class BSpaceManagedProfileResourceBundle_pl extends java.util.ListResourceBundle {

    /**
     * Each row is a key followed by its text; ListResourceBundle throws NullPointerException on a
     * null key or value when it loads the rows.
     */
    private static final Object[][] resources = {
    {"Managed.longDescription", "Główny profil niestandardowy produktu Business Space opartego na technologii WebSphere zawiera pusty węzeł niezawierający Konsoli administracyjnej ani serwerów. Typowym zastosowaniem profilu niestandardowego jest stowarzyszenie jego węzła z menedżerem wdrażania. Po stowarzyszeniu węzła użyj menedżera wdrażania w celu utworzenia serwera lub klastra serwerów w obrębie węzła."},
    {"Managed.name", "Profil niestandardowy produktu Business Space opartego na technologii WebSphere"},
    {"Managed.shortDescription", "Profil niestandardowy produktu Business Space opartego na technologii WebSphere"}
    };

    public Object[][] getContents() {
        return resources;
    }
}
