/*
 * Holds the Italian versions of the same seven keyed messages, which the standard ResourceBundle
 * lookup serves when an Italian locale is requested. Each text has a {0} slot for the value that
 * failed validation.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

public class BSpaceValidators_it extends ListResourceBundle {

	/**
	 * Returns the static table itself, and its rows become the bundle's lookup map the first time
	 * any key is requested.
	 */
	public Object[][] getContents() {
		return resources;
	}

	private static final Object[][] resources = {
        { "BSPACE_DBSERVERPORT_INVALID", "La porta del server database specificata {0} non \u00e8 valida." },
        { "BSPACE_DBTYPE_NOT_SUPPORTED", "Il tipo di database specificato {0} non \u00e8 supportato." },
        {
         "BSPACE_DESIGN_FILE_ERROR",
         "File di progetto database {0} sconosciuto, il nome del file di progetto database deve terminare con \".properties\", \".props\" o \".dbDesign\"."
        },
        { "BSPACE_DESIGN_FILE_NOT_FOUND", "Il file di progetto database specificato {0} non \u00e8 stato trovato o non \u00e8 un file." },
        { "BSPACE_JDBCClassPath_INVALID", "Il percorso classe jdbc specificato {0} non \u00e8 valido." },
        {
         "BSPACE_ON_WINDOWS_PATH_TOO_LONG",
         "Il seguente percorso nel profilo supera la limitazione di percorso del file Microsoft Windows di 260 byte:\r\n {0} \r\nPer evitare questo errore, \u00e8 possibile creare un profilo con un percorso pi\u00f9 breve o scegliere un cellName, nodeName o serverName pi\u00f9 breve."
        },
        { "configureBSpace.help", "BCSB2000I: Scegliere di configurare Business Space" }
    };
}
