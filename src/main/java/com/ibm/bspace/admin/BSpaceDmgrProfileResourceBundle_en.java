/*
 * Provides English text for the three Dmgr keys, identical to the base class, so an en lookup
 * returns the same strings as the root fallback. An edit to one copy must be repeated in the other
 * to keep them equal.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

public class BSpaceDmgrProfileResourceBundle_en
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
