/*
 * Provides the Hungarian strings for the default profile: its name, its short and long
 * descriptions, and a help text for each configuration option, looked up under the option name
 * followed by ".help". It carries the same 27 keys as the French and Italian bundles beside it, so
 * a caller that switches locale finds every key in each one. ResourceBundle.getBundle loads this
 * class for a Hungarian locale through the _hu suffix and reads the table via getContents. Lookups
 * for keys not listed fall through to the parent bundle in the chain that getBundle builds.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

/**
 * Must remain public with a usable no-argument constructor, since getBundle instantiates it
 * reflectively. getContents returns the static table by reference on each call. ListResourceBundle
 * copies its pairs into an internal HashMap the first time a key or the key set is requested, so
 * the table is not read row by row after that.
 */
public class BSpaceDefaultProfileResourceBundle_hu extends
		ListResourceBundle {

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object getContents()[][] {
		return contents;
	}

	private static final Object contents[][] = {
            {"Default.longDescription","\u00d6n\u00e1ll\u00f3 WebSphere alap\u00fa Business Space k\u00f6rnyezet futtatja a v\u00e1llalati alkalmaz\u00e1sokat.  A Business Space powered by WebSphere fel\u00fcgyelete a saj\u00e1t adminisztr\u00e1ci\u00f3s konzolr\u00f3l fut, a t\u00f6bbi kiszolg\u00e1l\u00f3t\u00f3l f\u00fcggetlen\u00fcl."},
            {"Default.name", "Business Space powered by WebSphere"},
            {"Default.shortDescription", "\u00d6n\u00e1ll\u00f3 WebSphere alap\u00fa Business Space "},
            {"configureBSpace.help","A be\u00e1ll\u00edt\u00e1s, ha \u00e9rt\u00e9ke true (igaz), akkor be\u00e1ll\u00edtja a WebSphere Business Space term\u00e9ket.  Az alap\u00e9rtelmezett \u00e9rt\u00e9k: true."}, 
            {"bspaceAlreadyConfigured.help","A be\u00e1ll\u00edt\u00e1s, ha \u00e9rt\u00e9ke true (igaz), akkor azt jelzi, hogy a WebSphere Business Space el\u0151zetesen be lett \u00e1ll\u00edtva.  Az alap\u00e9rtelmezett \u00e9rt\u00e9k: true."},
            {"bspaceAlreadyDeployed.help","A be\u00e1ll\u00edt\u00e1s, ha \u00e9rt\u00e9ke true (igaz), akkor azt jelzi, hogy a WebSphere Business Space el\u0151zetesen telep\u00edtve lett.  Az alap\u00e9rtelmezett \u00e9rt\u00e9k hamis."},
            {"webFormConfig.help","A be\u00e1ll\u00edt\u00e1s, ha \u00e9rt\u00e9ke true(igaz), a WebSphere Business Space term\u00e9ket a IBM Forms Server kiszolg\u00e1l\u00f3val val\u00f3 haszn\u00e1latra \u00e1ll\u00edtja be."},
            {"webFormHTTP.help","Az IBM Forms Server HTTP el\u00e9r\u00e9si \u00fatja. "},
            {"webFormInstallRoot.help","Az IBM Forms Server telep\u00edt\u00e9si helye."},
            {"dbType.help","A WebSphere Business Space \u00e1ltal haszn\u00e1land\u00f3 adatb\u00e1zisterm\u00e9k.  Az alap\u00e9rtelmezett \u00e9rt\u00e9k: Derby."}, 
            {"dbDelayConfig.help","A be\u00e1ll\u00edt\u00e1s, ha \u00e9rt\u00e9ke true (igaz), k\u00e9slelteti a WebSphere Business Space adatb\u00e1zis-parancsf\u00e1jlok v\u00e9grehajt\u00e1s\u00e1t.  Az alap\u00e9rtelmezett \u00e9rt\u00e9k: false."},
            {"dbName.help","A WebSphere Business Space-adatb\u00e1zis neve.  Az alap\u00e9rtelmezett \u00e9rt\u00e9k: BSPACE."},
            {"dbUserId.help","A WebSphere Business Space term\u00e9khez tartoz\u00f3 adatb\u00e1zis-felhaszn\u00e1l\u00f3 neve."},            
            {"dbPassword.help","A WebSphere Business Space term\u00e9khez tartoz\u00f3 adatb\u00e1zis-jelsz\u00f3."},
            {"dbSysUserId.help","A WebSphere Business Space term\u00e9khez tartoz\u00f3 adatb\u00e1zis rendszerfelhaszn\u00e1l\u00f3-neve."},
            {"dbSysPassword.help","A WebSphere Business Space term\u00e9khez tartoz\u00f3 adatb\u00e1zis rendszerfelhaszn\u00e1l\u00f3-jelszava."},
            {"dbHostName.help","Annak az adatb\u00e1zisterm\u00e9knek a gazdaneve, amellyel a WebSphere Business Space be\u00e1ll\u00edt\u00e1sa t\u00f6rt\u00e9nik."},
            {"dbServerPort.help","Annak az adatb\u00e1zisterm\u00e9knek a kiszolg\u00e1l\u00f3portja, amellyel a WebSphere Business Space be\u00e1ll\u00edt\u00e1sa t\u00f6rt\u00e9nik."},
            {"dbJDBCClasspath.help","Az ahhoz az adatb\u00e1zisterm\u00e9khez tartoz\u00f3 JDBC illeszt\u0151programnak az el\u00e9r\u00e9si \u00fatja, amellyel a WebSphere Business Space be\u00e1ll\u00edt\u00e1sa t\u00f6rt\u00e9nik."},
            {"dbOutputScriptDir.help","A WebSphere Business Space adatb\u00e1zis-parancsf\u00e1jlok kimeneti k\u00f6nyvt\u00e1r\u00e1nak helye."},
            {"dbStorageGroup.help","Annak az adatb\u00e1zisterm\u00e9knek a t\u00e1rol\u00f3csoportja, amellyel a WebSphere Business Space be\u00e1ll\u00edt\u00e1sa t\u00f6rt\u00e9nik."},
            {"dbDriverType.help","Annak az adatb\u00e1zisterm\u00e9knek az illeszt\u0151t\u00edpusa, amellyel a WebSphere Business Space be\u00e1ll\u00edt\u00e1sa t\u00f6rt\u00e9nik."},
            {"dbConnectionLocation.help","Annak az adatb\u00e1zisterm\u00e9knek a illeszt\u0151kapcsolati helye, amellyel a WebSphere Business Space be\u00e1ll\u00edt\u00e1sa t\u00f6rt\u00e9nik."},
            {"dbDriverVersion.help","Annak az adatb\u00e1zisterm\u00e9knek az illeszt\u0151v\u00e1ltozata, amellyel a WebSphere Business Space be\u00e1ll\u00edt\u00e1sa t\u00f6rt\u00e9nik."},
            {"dbSubsystem.help","Annak az adatb\u00e1zisterm\u00e9knek az alrendszerneve, amellyel a WebSphere Business Space term\u00e9k be\u00e1ll\u00edt\u00e1sa t\u00f6rt\u00e9nik."},
            {"bspaceSchemaName.help", "A WebSphere Business Space s\u00e9m\u00e1nak az adatb\u00e1zis be\u00e1ll\u00edt\u00e1sa folyam\u00e1n haszn\u00e1land\u00f3 neve.  A legt\u00f6bb adatb\u00e1zist\u00edpus eset\u00e9n az alap\u00e9rtelmezett \u00e9rt\u00e9k: IBMBUSSP."},
            {"bspacedbDesign.help","A WebSphere Business Space adatb\u00e1zisterv-f\u00e1jlj\u00e1nak el\u00e9r\u00e9si \u00fatja."}
            };
}
