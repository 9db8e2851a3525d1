/*
 * Holds the Hungarian text for the profile template names, descriptions and parameter help, found
 * for Locale hu by the _hu suffix. As with the other locale classes, the unsuffixed bundle is the
 * parent that supplies any key this table lacks. Long descriptions are split across concatenated
 * literals that fold into one constant.
 */
package com.ibm.bpm.profile.templates;

import java.util.ListResourceBundle;

public class PSProfilePIINonMessages_hu extends ListResourceBundle {
	
    /**
     * Returns the static array; ListResourceBundle reads it once and serves later getString calls
     * from its own map.
     */
    public Object[][] getContents() {
        return resources;
    }
    /**
     * Lists all eleven keys, so none fall back to the English parent. Each continuation literal in
     * the long descriptions begins with a space so the joined sentence keeps its word breaks.
     */
    private static final Object[][] resources = {
            
        {"default.procsvr.adv", "IBM BPM Advanced, Process Server önálló"},
        {"default.procsvr.adv.longDescription",
         "Az IBM BPM Advanced, Process Server önálló profil olyan kiszolgálókörnyezetet határoz meg,"+
         " amelynek felügyelete a saját adminisztrációs kezelőpultjáról zajlik, és az összes többi"+
         " folyamatkiszolgálótól függetlenül működik."},
        {"default.procsvr.adv.shortDescription", "IBM BPM Advanced, Process Server önálló profil"},
        
        {"dmgr.procsvr.adv", "IBM BPM Advanced, Process Server telepítéskezelő"},
        {"dmgr.procsvr.adv.longDescription",
         "Az IBM BPM Advanced, Process Server telepítéskezelő-profil egy kiszolgálókörnyezetet határoz meg"+
         " az olyan folyamatkiszolgálók adminisztrálásához, amelyek a cellájába vannak egyesítve (a cella részei lettek)."},
        {"dmgr.procsvr.adv.shortDescription", "IBM BPM Advanced, Process Server telepítéskezelő-profil"},
            
        {"federateLater.help", 
           "Ehhez a sablonhoz ne adja meg ezt a paramétert.  Az automatikusan alapértékre áll ennél a sablonnál."},
            
        {"federateLaterBPM.help", 
           "Adjon meg \"true\" értéket annak jelzésére, hogy a csomópont egyesítésére később kerül sor."},
         
        {"managed.procsvr.adv", "IBM BPM Advanced, Process Server egyéni"},
        {"managed.procsvr.adv.longDescription",
         "Az IBM BPM Advanced, Process Server egyéni profil egy üres csomópontot tartalmaz,"+
         " amely nem tartalmaz adminisztrációs kezelőpultot vagy kiszolgálókat."+
         " Egyéni profil jellemző használata a csomópontok telepítéskezelőbe egyesítése érdekében."+
         " A csomópont egyesítése után a telepítéskezelő segítségével a csomóponton belül létrehozható"+
         " egy kiszolgáló vagy kiszolgálófürt."},
        {"managed.procsvr.adv.shortDescription", "IBM BPM Advanced, Process Server egyéni profil"}

    };
}
