/*
 * Provides the default-language text for the deployment manager profile in three keys: Dmgr.name,
 * Dmgr.shortDescription and Dmgr.longDescription. getBundle serves it when no locale-specific
 * class of this base name matches, and the _en class repeats the same three values word for word.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

public class BSpaceDmgrProfileResourceBundle
        extends
        ListResourceBundle {

    public Object[][] getContents () {
        return resources;
    }

    private static final Object[][] resources = {
            {"Dmgr.longDescription" ,
                    "A Business Space powered by WebSphere deployment manager administers servers that are federated into (made a part of) its cell."} ,
            {"Dmgr.name" , "Business Space powered by WebSphere deployment manager"} ,
            {"Dmgr.shortDescription" , "Business Space powered by WebSphere deployment manager"} ,
    };

}
