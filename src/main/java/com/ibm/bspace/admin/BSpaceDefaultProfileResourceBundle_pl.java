/*
 * Supplies the Polish texts for a Business Space profile through the standard ListResourceBundle
 * mechanism. ResourceBundle.getBundle picks this class when the requested locale resolves to the
 * _pl suffix of the base name. Lookups then read the key and value pairs from the static table
 * below. Keys ending in .help hold help text for configuration options, and the Default.* keys
 * hold the profile's display name and its short and long descriptions. A key not found here is
 * looked up in the parent bundle along the locale fallback chain.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

/**
 * This ListResourceBundle
 * contains translatable property names and 
 * descriptions used in a Business Space profile.
 */
public class BSpaceDefaultProfileResourceBundle_pl extends ListResourceBundle {
    /**
     * ListResourceBundle calls this when it first needs its lookup table and builds its key map
     * from the result. Plain getString calls therefore do not come back here each time. The method
     * hands back the static array itself, not a copy, so all instances of this class share the
     * same rows.
     */
    public Object[][] getContents() {
        // Because the shared array is returned directly, a caller that writes into a row changes
        // the text seen by any later load of this class in the same class loader.
        return resources;
    }

    private static final Object[][] resources = {
    {"Default.longDescription","Autonomiczne \u015brodowisko Business Space oparte na technologii WebSphere s\u0142u\u017cy do uruchamiania aplikacji korporacyjnych. Produkt Business Space oparty na technologii WebSphere jest zarz\u0105dzany za pomoc\u0105 w\u0142asnej Konsoli administracyjnej i dzia\u0142a niezale\u017cnie od innych serwer\u00f3w."},
    {"Default.name","Produkt Business Space oparty na technologii WebSphere"},
    {"Default.shortDescription","Autonomiczne \u015brodowisko Business Space oparte na technologii WebSphere "},

    {"bspaceAlreadyConfigured.help", "Je\u015bli ta opcja konfiguracyjna zosta\u0142a ustawiona na warto\u015b\u0107 true, wskazuje \u017ce komponent Business Space produktu WebSphere zosta\u0142 uprzednio skonfigurowany.  Warto\u015b\u0107 domy\u015blna to true."},
    {"bspaceAlreadyDeployed.help", "Je\u015bli ta opcja konfiguracyjna zosta\u0142a ustawiona na warto\u015b\u0107 true, wskazuje ona \u017ce komponent Business Space produktu WebSphere zosta\u0142 uprzednio wdro\u017cony.  Warto\u015b\u0107 domy\u015blna to false."},
    {"bspaceSchemaName.help", "Okre\u015bla nazw\u0119 schematu komponentu Business Space produktu WebSphere, kt\u00f3ry ma by\u0107 u\u017cywany podczas konfigurowania bazy danych.  Dla wi\u0119kszo\u015bci typ\u00f3w baz danych warto\u015bci\u0105 domy\u015bln\u0105 jest IBMBUSSP."},
    {"bspacedbDesign.help", "Okre\u015bla \u015bcie\u017ck\u0119 do pliku projektu bazy danych komponentu Business Space produktu WebSphere."},
    {"configureBSpace.help", "Je\u015bli ta opcja konfiguracyjna zosta\u0142a ustawiona na warto\u015b\u0107 true, spowoduje ona skonfigurowanie komponentu Business Space produktu WebSphere.  Warto\u015b\u0107 domy\u015blna to true."},
    {"dbConnectionLocation.help", "Okre\u015bla miejsce po\u0142\u0105czenia sterownika produktu bazodanowego, z kt\u00f3rym zostanie skonfigurowany komponent Business Space produktu WebSphere."},
    {"dbDelayConfig.help", "Je\u015bli ta opcja konfiguracyjna zosta\u0142a ustawiona na warto\u015b\u0107 true, okre\u015bla ona op\u00f3\u017anienie wykonywania skrypt\u00f3w baz danych komponentu Business Space produktu WebSphere.  Warto\u015b\u0107 domy\u015blna to false."},
    {"dbDriverType.help", "Okre\u015bla typ sterownika produktu bazodanowego, z kt\u00f3rym zostanie skonfigurowany komponent Business Space produktu WebSphere."},
    {"dbDriverVersion.help", "Okre\u015bla wersj\u0119 sterownika produktu bazodanowego, z kt\u00f3rym zostanie skonfigurowany komponent Business Space produktu WebSphere."},
    {"dbHostName.help", "Okre\u015bla nazw\u0119 hosta produktu bazodanowego, z kt\u00f3rym zostanie skonfigurowany komponent Business Space produktu WebSphere."},
    {"dbJDBCClasspath.help", "Okre\u015bla \u015bcie\u017ck\u0119 do sterownika interfejsu JDBC produktu bazodanowego, z kt\u00f3rym zostanie skonfigurowany komponent Business Space produktu WebSphere."},
    {"dbName.help", "Okre\u015bla nazw\u0119 bazy danych komponentu Business Space produktu WebSphere.  Warto\u015b\u0107 domy\u015blna to BSPACE."},
    {"dbOutputScriptDir.help", "Okre\u015bla po\u0142o\u017cenie katalogu, w kt\u00f3rym b\u0119d\u0105 umieszczane skrypty baz danych komponentu Business Space produktu WebSphere."},
    {"dbPassword.help", "Okre\u015bla has\u0142o bazy danych komponentu Business Space produktu WebSphere."},
    {"dbServerPort.help", "Okre\u015bla port serwera produktu bazodanowego, z kt\u00f3rym zostanie skonfigurowany komponent Business Space produktu WebSphere."},
    {"dbStorageGroup.help", "Okre\u015bla grup\u0119 pami\u0119ci masowej produktu bazodanowego, z kt\u00f3rym zostanie skonfigurowany komponent Business Space produktu WebSphere."},
    {"dbSubsystem.help", "Okre\u015bla nazw\u0119 podsystemu produktu bazodanowego, z kt\u00f3rym zostanie skonfigurowany komponent Business Space produktu WebSphere."},
    {"dbSysPassword.help", "Okre\u015bla has\u0142o systemu bazy danych komponentu Business Space produktu WebSphere."},
    {"dbSysUserId.help", "Okre\u015bla nazw\u0119 u\u017cytkownika systemu bazy danych komponentu Business Space produktu WebSphere."},
    {"dbType.help", "Okre\u015bla produkt bazodanowy, kt\u00f3rego ma u\u017cywa\u0107 komponent Business Space produktu WebSphere.  Warto\u015b\u0107 domy\u015blna to Derby."},
    {"dbUserId.help", "Okre\u015bla nazw\u0119 u\u017cytkownika bazy danych komponentu Business Space produktu WebSphere."},
    {"webFormConfig.help", "Je\u015bli ta opcja konfiguracyjna zosta\u0142a ustawiona na warto\u015b\u0107 true, spowoduje ona skonfigurowanie komponentu Business Space produktu WebSphere do u\u017cycia z produktem IBM Forms Server."},
    {"webFormHTTP.help", "Okre\u015bla \u015bcie\u017ck\u0119 HTTP do produktu IBM Forms Server. " },
    {"webFormInstallRoot.help", "Okre\u015bla miejsce instalacji produktu IBM Forms Server."}
    };
}
