package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

/**
 * Czech deployment manager bundle, chosen by the "_cs" suffix. Missing keys fall back to the base
 * bundle's English text.
 */
public class BSpaceDmgrProfileResourceBundle_cs
        extends
        ListResourceBundle {

    public Object[][] getContents () {
        return resources;
    }

    private static final Object[][] resources = {
            {"Dmgr.longDescription" ,
                    "Spr\u00e1vce implementace prostoru Business Space zalo\u017een\u00e9ho na platform\u011b WebSphere spravuje servery, kter\u00e9 jsou sdru\u017een\u00e9 do bu\u0148ky (jsou jej\u00ed sou\u010d\u00e1st\u00ed)."} ,
            {"Dmgr.name" ,
                    "Prostor Business Space zalo\u017een\u00fd na platform\u011b WebSphere - spr\u00e1vce implementace"} ,
            {"Dmgr.shortDescription" ,
                    "Prostor Business Space zalo\u017een\u00fd na platform\u011b WebSphere - spr\u00e1vce implementace"} ,
    };

}
