package com.ibm.wbiserver.commondb;

import java.util.ListResourceBundle;

/**
 * Inherits all lookup logic from ListResourceBundle; the only contribution of this class is the
 * table returned by getContents. Keeping the key names identical to those of the other language
 * bundles means a caller can ask for one key, such as Validator.dbType, under any locale and
 * receive that locale's text. The caller never needs to know which class actually served the
 * request.
 */
public class CommonDBValidators_ro extends ListResourceBundle {

    /**
     * The superclass calls this the first time a key is requested through this bundle instance,
     * and then caches the pairs in its own map. Changing this method to build a new array on each
     * call would only repeat work that the superclass already does once.
     */
    @Override
    public Object[][] getContents() {
        // Returns the single static array itself, not a copy, so every instance of this bundle
        // sees the same rows. Every row has to be a non-null key followed by a non-null value.
        // When the superclass builds its table, a null in either position makes it throw
        // NullPointerException, and that happens during the first lookup rather than at class
        // load.
        return resources;
    }

    private static final Object[][] resources = {
        {"Validator.dbSchemaName", "CWLDB0594E: Parametrul {0} este perimat, seta\u0163i fie dbSchemaName, fie cdbSchemaName, dar nu ambele."},
        {"dbSchemaNameValidator.deprecation", "PERIMARE: Parametrul \"dbSchemaName\" este perimat, utiliza\u0163i \"cdbSchemaName\"."},
        {"cdbSchemaName.help", "CWLDB0593I: Numele schemei bazei de date comune"},
        {"Validator.MSSQLSERVER_Embedded.deprecation", "CWLDB0592I: Driver-ul JDBC WebSphere Application Server Connect este perimat."},
        {"Validator.dbDelayConfig.noExecuteForNonISeries", "CWLDB0589E: Profilul trebuie s\u0103 existe pe un sistem iSeries pentru a executa scripturile pentru o baz\u0103 de date iSeries."},
        {"Validator.notEmpty", "CWLDB0588E: {0} nu poate fi setat c\u00e2nd dbPassword este setat pentru Oracle."},
        {"dbCeiUserId.help", "CWLDB0586I: Schema bazei de date Oracle sau numele de utilizator pentru obiectele bazei de date CEI"},
        {"dbCeiPassword.help", "CWLDB0587I: Parola bazei de date Oracle pentru obiectele bazei de date CEI"},
        {"dbCeiMeUserId.help", "CWLDB0584I: Schema bazei de date Oracle sau numele de utilizator pentru obiectele bazei de date CEI ME"},
        {"dbCeiMePassword.help", "CWLDB0585I: Parola bazei de date Oracle pentru obiectele bazei de date CEI ME"},
        {"dbSysMeUserId.help", "CWLDB0580I: Schema bazei de date Oracle sau numele de utilizator pentru obiectele bazei de date SCA SYS ME"},
        {"dbSysMePassword.help", "CWLDB0581I: Parola bazei de date Oracle pentru obiectele bazei de date SCA SYS ME"},
        {"dbAppMeUserId.help", "CWLDB0582I: Schema bazei de date Oracle sau numele de utilizator pentru obiectele bazei de date SCA APP ME"},
        {"dbAppMePassword.help", "CWLDB0583I: Parola bazei de date Oracle pentru obiectele bazei de date SCA SYS ME"},
        {"dbCommonUserId.help", "CWLDB0578I: Schema bazei de date Oracle sau numele de utilizator pentru obiectele bazei de date comune"},
        {"dbCommonPassword.help", "CWLDB0579I: Parola bazei de date Oracle pentru obiectele bazei de date comune"},
        {"dbSysUserId.help", "CWLDB0576I: Utilizatorul sysdba al bazei de date Oracle"},
        {"dbSysPassword.help", "CWLDB0577I: Parola sysdba a bazei de date Oracle"},
        {"Validator.dbCommonForME.dbType", "CWLDB0575E: Configura\u0163ia Motoarelor de mesagerie nu suport\u0103 \"{0}\" ca depozitul propriu de date."},
        {"Validator.fileStoreForME", "CWLDB0574E: Configura\u0163ia Motoarelor de mesagerie nu suport\u0103 ambele valori de parametri fileStoreForME \"{0}\" \u015Fi dbCommonForME \"{1}\"."},
        {"Validator.dbDriverType.dbType", "CWLDB0573E: Tipul de driver \"{1}\" pentru tipul de baz\u0103 de date \"{0}\" nu suport\u0103 crearea unei baze de date \u00een timpul cre\u0103rii profilului."},
        {"Validator.dbName.maxLength", "CWLDB0572E: {0} cu mai mult de {1} caractere nu este suportat."},
        {"Validator.dbType.managed", "CWLDB0571E: Tipul de baz\u0103 de date \"{0}\" este neconsistent cu tipul de baz\u0103 de date \"{1}\" al profilului manager de implementare."},
        {"Validator.dbCreateNew.derby", "CWLDB0570E: Tipul de baz\u0103 de date \"{0}\" nu suport\u0103 op\u0163iunea \"utilizarea unei baze de date existente\" la crearea unui profil."},
        {"Validator.dbAlreadyConfigured", "CWLDB0569E: Configurarea bazei de date nu s-a realizat pentru Websphere Process Server. Pentru c\u0103 parametrul dbAlreadyConfigured este setat incorect sau baza de date a fost deja configurat\u0103."},
        {"DbConnectionValidator.invalidParams", "CWLDB0568E: Parametrii bazei de date nu sunt valizi pentru validarea conexiunii bazei de date."},
        {"DbConnectionValidator.invalidUserPwd", "CWLDB0567E: Utilizatorul sau parola este nevalid."},
        {"DbConnectionValidator.dbNotAvailable", "CWLDB0566E: Nu se poate conecta la baza de date."},
        {"DbConnectionValidator.dbExists", "CWLDB0565E: Baza de date exist\u0103 deja."},
        {"DbConnectionValidator.classNotFound", "CWLDB0564E: Driver-ul JDBC nu este g\u0103sit."},
        {"Validator.dbInstance", "CWLDB0563E: Numele instan\u0163ei bazei de date nu este valid."},
        {"Validator.dbHostName.noRemoteDBExecution", "CWLDB0590E: Crearea unei noi baze de date pe o gazd\u0103 la distan\u0163\u0103 nu este suportat\u0103 \u00een timpul cre\u0103rii profilului, c\u00e2nd nu este selectat\u0103 execu\u0163ia \u00eent\u00e2rziat\u0103 a scripturilor bazei de date."},
        {"Validator.dbHostName.noRemoteDBExecutionND", "CWLDB0591E: Crearea unei baze de date pe o gazd\u0103 la distan\u0163\u0103 nu este suportat\u0103 \u00een timpul cre\u0103rii profilului."},
        {"Validator.dbHostName", "CWLDB0562E: Numele gazdei bazei de date \"{0}\" nu este valid."},
        {"Validator.dbName", "CWLDB0561E: Numele bazei de date \"{0}\" nu este valid."},
        {"Validator.dbType.ND", "CWLDB0559E: Tipul de baz\u0103 de date \"{0}\" nu este suportat pentru implementarea de re\u0163ea."},
        {"Validator.dbDriverType", "CWLDB0560E: Tipul de driver al bazei de date \"{0}\" nu este suportat."},
        {"Validator.dbCreateNew", "CWLDB0557E: Tipul de baz\u0103 de date \"{0}\" nu suport\u0103 crearea unei noi baze de date."},
        {"Validator.dbType", "CWLDB0558E: Tipul de baz\u0103 de date \"{0}\" nu este suportat."},
        {"Validator.invalidDir", "CWLDB0555E: {0} \"{1}\" nu exist\u0103 sau nu este valid."},
        {"Validator.fileNotFound", "CWLDB0556E: {0} \"{1}\" nu con\u0163ine fi\u015Fiere valide pentru driver-ul bazei de date \"{2}\"."},
        {"Validator.notNumeric", "CWLDB0553E: \"{0}\" con\u0163ine unul sau mai multe caractere care nu sunt numerice."},
        {"Validator.hasSpace", "CWLDB0552E: {0} nu trebuie s\u0103 con\u0163in\u0103 spa\u0163iu."},
        {"Validator.isNull", "CWLDB0551E: {0} nu poate fi gol sau nul."},
        {"Validator.invalidChars", "CWLDB0554E: \"{0}\" con\u0163ine unul sau mai multe caractere care nu sunt valide."},
        {"fileStoreForME.help", "CWLDB0550I: Stegule\u0163 pentru a indica dac\u0103 Motoarele de mesagerie ar trebui s\u0103 utilizeze fi\u015Fiere pentru depozitul de fi\u015Fiere."},
        {"dbCommonForME.help", "CWLDB0549I: Stegule\u0163 pentru a indica dac\u0103 Motoarele de mesagerie ar trebui s\u0103 utilizeze baza de date comun\u0103 pentru depozitul de date"},
        {"dbAlreadyConfigured.help", "CWLDB0547I: Stegule\u0163ul de configurare a bazei de date Websphere Process Server pentru WESB la cre\u015Fterea WPS"},
        {"dbStorageGroup.help", "CWLDB0546I: Numele grupului spa\u0163iului de stocare al bazei de date"},
        {"dbConnectionLocation.help", "CWLDB0545I: Numele loca\u0163iei bazei de date"},
        {"dbSchemaName.help", "CWLDB0544I: Numele schemei bazei de date"},
        {"dbJDBCClasspath.help", "CWLDB0543I: Loca\u0163ia fi\u015Fierelor driver-ului JDBC"},
        {"dbInstance.help", "CWLDB0542I: Numele instan\u0163ei bazei de date"},
        {"dbLocation.help", "CWLDB0541I: Loca\u0163ia instal\u0103rii bazei de date"},
        {"dbServerPort.help", "CWLDB0540I: Portul serverului bazei de date"},
        {"dbHostName.help", "CWLDB0539I: Numele gazd\u0103 al serverului bazei de date"},
        {"dbPassword.help", "CWLDB0538I: Parola bazei de date"},
        {"dbUserId.help", "CWLDB0537I: Numele utilizatorului bazei de date"},
        {"dbName.help", "CWLDB0536I: Numele bazei de date"},
        {"dbDriverType.help", "CWLDB0535I: Tipul de driver de baz\u0103 de date"},
        {"dbType.help", "CWLDB0534I: Tipul de produs baz\u0103 de date"},
        {"dbDelayConfig.help", "CWLDB0533I: Ar trebui \u00eent\u00e2rziate crearea \u015Fi inserarea tabelului?"},
        {"dbCreateNew.help", "CWLDB0532I: C\u00e2nd s\u0103 crea\u0163i o nou\u0103 baz\u0103 de date"}
    };
}
