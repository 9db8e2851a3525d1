/*
 * Supplies Romanian texts for a Business Space profile, chosen by ResourceBundle.getBundle when
 * the locale resolves to the _ro suffix. ListResourceBundle reads the static table through
 * getContents and serves lookups from a map built from it. The keys are the same as in the other
 * locale classes: .help entries for configuration options and Default.* entries for the profile's
 * name and descriptions.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

/**
 * This ListResourceBundle
 * contains translatable property names and 
 * descriptions used in a Business Space profile.
 */
public class BSpaceDefaultProfileResourceBundle_ro extends ListResourceBundle {
    /**
     * Called by the ListResourceBundle base class when it builds its lookup map. It returns the
     * shared static table, not a copy.
     */
    public Object[][] getContents() {
        // Any caller that writes into the returned array changes the rows for every instance of
        // this class.
        return resources;
    }

    /**
     * Several values are joined from two literals with the plus operator. The parts are
     * compile-time constants, so the compiler folds them into one string and nothing is
     * concatenated at run time. The spaces at the join carry into the text. For example,
     * "anterior. " followed by " Valoarea" yields two spaces after the full stop, while in
     * configureBSpace.help "true. " followed by "Valoarea" yields only one. Each row is still one
     * key and one value, and a null in either would make loading fail with a NullPointerException.
     */
    private static final Object[][] resources = {
    {"Default.longDescription","Un Business Space independent oferit de mediul WebSphere ruleaz\u0103 aplica\u0163iile dumneavoastr\u0103 de \u00eentreprindere. Business Space oferit de WebSphere este gestionat de pe propria sa consol\u0103 administrativ\u0103 \u015fi func\u0163ioneaz\u0103 independent de alte servere."},
    {"Default.name","Business Space oferit de WebSphere"},
    {"Default.shortDescription","Business Space independent oferit de WebSphere "},

    {"bspaceAlreadyConfigured.help", "Op\u0163iunea de configurare, dac\u0103 este setat\u0103 pe true, indic\u0103 faptul c\u0103 WebSphere Business Space a fost configurat anterior. " +
	                                 " Valoarea implicit\u0103 este true."},
    {"bspaceAlreadyDeployed.help", "Op\u0163iunea de configurare, dac\u0103 este setat\u0103 pe true, indic\u0103 faptul c\u0103 WebSphere Business Space a fost implementat anterior. " +
	                               " Valoarea implicit\u0103 este false."},
    {"bspaceSchemaName.help", "Specific\u0103 numele schem\u0103 WebSphere Business Space de utilizat \u00een timpul configur\u0103rii bazei de date. " + 
	                          " Pentru majoritatea tipurilor de baz\u0103 de date, cel implicit este IBMBUSSP."},
    {"bspacedbDesign.help", "Specific\u0103 calea la fi\u015fierul de proiectare baz\u0103 de date WebSphere Busienss Space."},
    {"configureBSpace.help", "Op\u0163iunea de configurare, dac\u0103 este setat\u0103 la true, va configura WebSphere Business Space. " +
	                         "Valoarea implicit\u0103 este true."},
    {"dbConnectionLocation.help", "Specific\u0103 loca\u0163ia conexiunii driver al produsului baz\u0103 de date cu care va fi configurat WebSphere Business Space."},
    {"dbDelayConfig.help", "Op\u0163iunea de configurare, dac\u0103 este setat\u0103 pe true, specific\u0103 \u00eent\u00e2rzierea execu\u0163iei scriputurilor bazei de date WebSphere Business Space. " +
	                       " Valoarea implicit\u0103 este false."},
    {"dbDriverType.help", "Specific\u0103 tipul de driver al produsului baz\u0103 de date cu care va fi configurat WebSphere Business Space."},
    {"dbDriverVersion.help", "Specific\u0103 versiunea de driver al produsului baz\u0103 de date cu care va fi configurat WebSphere Business Space."},
    {"dbHostName.help", "Specific\u0103 numele gazd\u0103 al produsului baz\u0103 de date cu care va fi configurat WebSphere Business Space."},
    {"dbJDBCClasspath.help", "Specific\u0103 calea la JDBC driver al produsului baz\u0103 de date cu care va fi configurat WebSphere Business Space."},
    {"dbName.help", "Specific\u0103 numele bazei de date WebSphere Business Space. " +
	                " Cel implicit este BSPACE."},
    {"dbOutputScriptDir.help", "Specific\u0103 loca\u0163ia directorului pentru ie\u015firea scripturilor bazei de date WebSphere Business Space."},
    {"dbPassword.help", "Specific\u0103 parola bazei de date pentru WebSphere Business Space."},
    {"dbServerPort.help", "Specific\u0103 portul serverului al produsului baz\u0103 de date cu care va fi configurat WebSphere Business Space."},
    {"dbStorageGroup.help", "Specific\u0103 grupul spa\u0163iul de stocare al produsului baz\u0103 de date cu care va fi configurat WebSphere Business Space."},
    {"dbSubsystem.help", "Specific\u0103 numele subsistemului produsului baz\u0103 de date cu care va fi configurat WebSphere Business Space."},
    {"dbSysPassword.help", "Specific\u0103 parola sistemului baz\u0103 de date pentru WebSphere Business Space."},
    {"dbSysUserId.help", "Specific\u0103 numele utilizator al sistemului baz\u0103 de date pentru WebSphere Business Space."},
    {"dbType.help", "Specific\u0103 produsul baz\u0103 de date pe care \u00eel utilizeaz\u0103 WebSphere Business Space. " +
	                " Cel implicit este Derby."},
    {"dbUserId.help", "Specific\u0103 numele utilizator al bazei de date pentru WebSphere Business Space."},
    {"webFormConfig.help", "Op\u0163iunea de configurare, dac\u0103 este setat\u0103 pe true, va configura WebSphere Business Space pentru utilizare cu IBM Forms Server."},
    {"webFormHTTP.help", "Specific\u0103 calea HTTP la IBM Forms Server. " },
    {"webFormInstallRoot.help", "Specific\u0103 loca\u0163ia de instalare a IBM Forms Server."}
    };
}
