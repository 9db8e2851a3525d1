/*
 * Holds the Czech text for the profile template names, descriptions and parameter help. getBundle
 * with base name com.ibm.bpm.profile.templates.PSProfilePIINonMessages and Locale cs picks this
 * class by its _cs suffix. Its parent in the lookup chain is the unsuffixed class, which answers
 * any key not listed here.
 */
package com.ibm.bpm.profile.templates;

import java.util.ListResourceBundle;

public class PSProfilePIINonMessages_cs extends ListResourceBundle {
	
    /**
     * Returns the static table below, from which ListResourceBundle builds its lookup map on first
     * use.
     */
    public Object[][] getContents() {
        return resources;
    }
    /**
     * Uses the same eleven keys as the other bundles, so each key has a Czech value. The long
     * descriptions are joined from several literals at compile time, and each piece after the
     * first starts with a space to keep words apart.
     */
    private static final Object[][] resources = {
        
        {"default.procsvr.adv", "IBM BPM Advanced, Process Server - samostatný"},
        {"default.procsvr.adv.longDescription",
         "Samostatný profil komponenty Process Server produktu IBM BPM Advanced definuje prostředí"+
         " serveru, které je spravováno z vlastní administrativní konzoly a funguje nezávisle"+
         " na všech ostatních komponentách Process Server."},
        {"default.procsvr.adv.shortDescription", "IBM BPM Advanced, Process Server - samostatný profil"},
        
        {"dmgr.procsvr.adv", "IBM BPM Advanced, Process Server - správce implementace"},
        {"dmgr.procsvr.adv.longDescription",
         "Profil správce implementace komponenty Process Server produktu IBM BPM Advanced definuje"+
         " prostředí serveru pro správu komponent Process Server federovaných (sdružených) v dané buňce."},
        {"dmgr.procsvr.adv.shortDescription", "IBM BPM Advanced, Process Server - profil správce implementace"},
        
        {"federateLater.help", 
           "U této šablony tento parametr nedodávejte. Pro tuto šablonu je automaticky jako výchozí."},
        
        {"federateLaterBPM.help", 
           "Chcete-li určit, že sdružení uzlu má být odloženo na později, zadejte hodnotu true."},
        
        {"managed.procsvr.adv", "IBM BPM Advanced, Process Server - vlastní"},
        {"managed.procsvr.adv.longDescription",
         "Vlastní profil komponenty Process Server produktu IBM BPM Advanced obsahuje prázdný uzel,"+
         " který neobsahuje žádnou administrativní konzolu ani servery. Typické použití vlastního"+
         " profilu je sdružení jeho uzlu do správce implementace. Po sdružení uzlu použijte správce"+
         " implementace k vytvoření serveru nebo klastru serverů v rámci uzlu."},
        {"managed.procsvr.adv.shortDescription", "IBM BPM Advanced, Process Server - vlastní profil"}
        
        
    };
}
