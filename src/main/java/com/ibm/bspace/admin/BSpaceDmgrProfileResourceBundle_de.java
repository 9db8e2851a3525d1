package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

/**
 * German deployment manager bundle, chosen by the "_de" suffix. A key absent here is looked up in
 * the base bundle.
 */
public class BSpaceDmgrProfileResourceBundle_de
        extends
        ListResourceBundle {

    public Object[][] getContents () {
        return resources;
    }

    /**
     * The keys must match the base bundle. The long description leaves out the parenthetical found
     * in the English text.
     */
    private static final Object[][] resources = {
            {"Dmgr.longDescription" ,
                    "Ein Business Space powered by WebSphere-Deployment Manager dient zur Verwaltung von Servern, die in seine Zelle eingebunden sind."} ,
            {"Dmgr.name" , "Business Space powered by WebSphere-Deployment Manager"} ,
            {"Dmgr.shortDescription" , "Business Space powered by WebSphere-Deployment Manager"} ,
    };

}
