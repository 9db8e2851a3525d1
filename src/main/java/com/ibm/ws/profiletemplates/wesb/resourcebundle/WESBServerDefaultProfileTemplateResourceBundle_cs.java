/*
 * Gives Czech text for the template's name, short description and long description, under the same
 * three keys as the base bundle.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

public class WESBServerDefaultProfileTemplateResourceBundle_cs extends ListResourceBundle {

    @Override
    public Object[][] getContents() {
        return resources;
    }


    /**
     * The long description is several literals joined with +, which the compiler folds into one
     * constant. The space ending each piece is what keeps the words apart.
     */
    private final static Object[][] resources = {
        { "Default.name", "Sb\u011brnice WebSphere Enterprise Service Bus" },
        { "Default.shortDescription", "Samostatn\u00E1 sb\u011brnice Enterprise Service Bus" },
        { "Default.longDescription",
            "Samostatn\u00E1 sb\u011brnice Enterprise Service Bus " +
            "spou\u0161t\u00ED klienta slu\u017eby a poskytovatele " +
            "podnikov\u00FDch aplikac\u00ED. " +
            "Sb\u011brnice WebSphere Enterprise Service Bus je " +
            "spravov\u00E1na ze sv\u00E9 vlastn\u00ED administrativn\u00ED " +
            "konzoly a funguje nez\u00E1visle na v\u0161ech ostatn\u00EDch serverech." }
    };
            
}
