/*
 * Provides the Hungarian strings of the profile catalog as key and value pairs, covering summary
 * lines, help texts, template descriptions and validator messages. ResourceBundle.getBundle
 * chooses this class for a Hungarian locale by its _hu suffix. ListResourceBundle then pulls the
 * pairs through getContents, which returns the static resources table. Keys not defined here are
 * resolved from the parent bundle sharing the base name. The keys are the same as in the Spanish
 * and French classes, so any key change has to be made in all three.
 */
package com.ibm.bpe.profile.catalog;

import java.util.ListResourceBundle;

/**
 * Placeholders are chosen by index, not by position, so the Hungarian word order can differ from
 * the other locales. dbBPCMEValidator.missingParameter names {1} before {0}: with arguments "X"
 * and "Y" it formats as "A(z) Y beállításakor a(z) X paramétert is be kell állítani." Apostrophes
 * around a substituted value are doubled for MessageFormat, so \''{0}\'' with argument "X" renders
 * as 'X'. requiredForDB2Validator.missingParameter writes '' without backslashes. In a Java
 * literal \' and ' are the same character, so both spellings store identical text.
 */
public class BPCProfilePIINonMessages_hu extends ListResourceBundle {

    /**
     * ListResourceBundle calls this only when the bundle is first asked for a key or its key set.
     * It stores the pairs in its own map, so later lookups do not touch the array. Each row must
     * hold a String key in column 0 and a non-null value in column 1, or loading throws
     * NullPointerException. A key missing from the table is not an error here; lookup simply moves
     * on to the parent bundle.
     */
    public Object[][] getContents() {
        // Returns the static array object itself each time, not a copy, so all callers share the
        // same rows.
        return resources;
    }

    // @formatter:off

    private static final Object[][] resources = { 

    {"ProfileSummary.configureBPC",
        "A Process Choreographer minta konfiguráció létrehozása: {0}" },

    {"ProfileSummary.configureBPCDBProperties",
        "Minta konfigurációs adatbázis beállítási tulajdonságok: {0}" },
        
    {"ProfileSummary.dbCommonForME",
        "Közös adatbázis használata az üzenetkezelési alrendszerhez: {0}" },

    {"ProfileSummary.dbCommonForMEProperties",
        "Közös adatbázis beállítási tulajdonságok: {0}" },
        
    {"ProfileSummary.diskspace",
        "Szükséges lemezterület: {0} MB" },
        
    {"ProfileSummary.no",
        "Nem" },
        
    {"ProfileSummary.template",
        "Használt profil sablon: {0}" },
        
    {"ProfileSummary.user",
        "Felhasználói azonosító minden biztonsági konfigurációhoz: {0}" },
        
    {"ProfileSummary.yes",
        "Igen" },        

    {"baseValidator.exactlyOneParameterRequired",
        "A(z) {0} és a(z) {1} paraméterek közül pontosan egyet kell beállítani." },

    {"baseValidator.parameterMustNotBeNull",
        "A(z) {0} paraméter nem lehet \''null\''." },

    {"bpc.longDescription",
        "A Business Process Choreographer egy nagyvállalati munkafolyamat" +
        " alrendszer, amely egyaránt támogat üzleti folyamatokat és emberi" +
        " feladatokat egy WebSphere Process Server környezetben. A profil" +
        "sablonok ezen termékkörnyezetében megtekinthetők itt." },
            
    {"bpc.shortDescription",
        "Business Process Choreographer" },

    {"cell.bpc.longDescription",
        "A Business Process Choreographer egy nagyvállalati munkafolyamat" +
        " alrendszer, amely egyaránt támogat üzleti folyamatokat és emberi" +
        " feladatokat egy WebSphere Process Server környezetben. A profil" +
        "sablonok ezen termékkörnyezetében megtekinthetők itt." },
                        
    {"cell.bpc.shortDescription",
        "Business Process Choreographer cella" },

    {"configBPCValidator.canOnlyBeSetForDefaultProfile",
        "A Business Process Choreographer konfiguráció nem hozható létre" +
        " egy \''{0}\'' profilban." },

    {"configBPCValidator.cannotBeSetForMigration",
        "A Business Process Choreographer konfiguráció nem hozható létre" +
        " egy átviteli cél profilban." },

    {"configBPCValidator.cannotBeSetWithoutSecurity",
        "A Business Process Choreographer konfiguráció nem hozható létre," +
        " mivel az adminisztrációs biztonság le lett tiltva." },

    {"configureBPC.help",
        "Adja meg az igaz értéket, hogy jelezze a Business Process" +
        " Choreographer mintakonfigurációt létre kell hozni." },

    {"dbBPCMEValidator.missingParameter",
        "A(z) {1} beállításakor a(z) {0} paramétert is be kell állítani." },

    {"dbBPCMePassword.help",
        "A \'dbBPCMeUserId\' paraméter által megadott felhasználói" +
        " azonosítóhoz tartozó jelszó." },

    {"dbBPCMeUserId.help",
        "A Business Process Choreographer üzenetkezelési alrendszeréhez" +
        " tartozó adatbázisséma Oracle felhasználói azonosítója." },

    {"dbPasswordValidator.missingPasswordParameter",
        "Vagy a(z) {0} paramétert vagy a(z) {1} paramétert be kell állítani" +
        " egy Business Process Choreographer konfiguráció létrehozásakor" +
        " \''{2}\'' üzenetkezelési alrendszer adatbázis használatával." },
                
    {"default.bpc.longDescription",
        "A Business Process Choreographer egy nagyvállalati munkafolyamat" +
        " alrendszer, amely egyaránt támogat üzleti folyamatokat és emberi" +
        " feladatokat egy WebSphere Process Server környezetben. A profil" +
        "sablonok ezen termékkörnyezetében megtekinthetők itt." },
            
    {"default.bpc.shortDescription",
        "Business Process Choreographer önálló" },

    {"federateLaterBPC.help",
        "Adja meg az igaz értéket, hogy jelezze, hogy a csomópont egyesítése" +
        " később kerül végrehajtásra. Az -augment használatakor ne adja meg" +
        " ezt a paramétert." },
            
    {"federateLaterSOACore.help",
        "Ne adja meg ezt a paramétert ehhez a sablonhoz." +
        " Automatikusan alapértelmezésre áll a sablonhoz." },
            
    {"federateLaterSOAValidator.cannotBeFalse",
        "A(z) {0} nem állítható \''false\'' értékre." },

    {"managed.bpc.longDescription",
        "A Business Process Choreographer egy nagyvállalati munkafolyamat" +
        " alrendszer, amely egyaránt támogat üzleti folyamatokat és emberi" +
        " feladatokat egy WebSphere Process Server környezetben. A profil" +
        "sablonok ezen termékkörnyezetében megtekinthetők itt." },
            
    {"managed.bpc.shortDescription",
        "Business Process Choreographer egyéni" },
        
    {"management.bpc.longDescription",
        "A Business Process Choreographer egy nagyvállalati munkafolyamat" +
        " alrendszer, amely egyaránt támogat üzleti folyamatokat és emberi" +
        " feladatokat egy WebSphere Process Server környezetben. A profil" +
        "sablonok ezen termékkörnyezetében megtekinthetők itt." },
            
    {"management.bpc.shortDescription",
        "Business Process Choreographer telepítéskezelő" },

    {"managementValidator.cannotBeRegistered",
        "A Business Process Choreographer nem támogatja azokat a profilokat," +
        " amelyek egy adminisztrátori ügynökkel vagy feladatkezelővel vannak" +
        " bejegyezve." },

    {"profileCreationOnlyValidator.cannotBeSetDuringAugmentation",
        "{0} nem állítható be egy meglévő profil kiegészítésekor." },

    {"requiredForDB2Validator.missingParameter",
        "A(z) {0} paramétert be kell állítani, ha a(z) {1} értéke ''{2}''." },

    {"serverTypeValidator.unsupportedProfileType",
        "A Business Process Choreographer nem támogatja a(z) \''{0}\'' profilokat." }
    };

    // @formatter:on

}
