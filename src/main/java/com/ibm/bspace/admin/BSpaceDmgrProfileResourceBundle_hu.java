package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

/**
 * Hungarian deployment manager bundle, chosen by the "_hu" suffix. Missing keys fall back to the
 * base bundle.
 */
public class BSpaceDmgrProfileResourceBundle_hu
        extends
        ListResourceBundle {

    public Object[][] getContents () {
        return resources;
    }

    private static final Object[][] resources = {
            {"Dmgr.longDescription" ,
                    "A WebSphere alap\u00fa Business Space telep\u00edt\u00e9skezel\u0151 adminisztr\u00e1lja a cell\u00e1ba egyes\u00edtett (cella r\u00e9sz\u00e9v\u00e9 v\u00e1lt) kiszolg\u00e1l\u00f3kat."} ,
            {"Dmgr.name" , "WebSphere alap\u00fa Business Space telep\u00edt\u00e9skezel\u0151"} ,
            {"Dmgr.shortDescription" , "WebSphere alap\u00fa Business Space telep\u00edt\u00e9skezel\u0151"} ,
    };

}
