/*
 * Holds the Italian texts of the default profile, one String per key: the profile's name, a short
 * and a long description, and help for each configuration option under the option's name plus
 * ".help". When ResourceBundle.getBundle resolves a locale whose language is Italian, it chooses
 * this class by the _it suffix and calls getContents. It then serves getString and getObject from
 * the resulting map, consulting the parent bundle only for keys missing from this table.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

/**
 * Reflective creation by getBundle means the class must stay public and keep a public no-argument
 * constructor, which here is the implicit one. The contents array is returned directly instead of
 * copied, and the superclass loads it only once per bundle instance.
 */
public class BSpaceDefaultProfileResourceBundle_it extends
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
            {"Default.longDescription","Un ambiente Business Space autonomo con tecnologia WebSphere esegue le applicazioni enterprise. Business Space powered by WebSphere \u00e8 gestito dalla relativa console di gestione e funziona in maniera indipendente dagli altri server."},
            {"Default.name", "Business Space con tecnologia WebSphere"},
            {"Default.shortDescription", "Business Space autonomo con tecnologia WebSphere"},
            {"configureBSpace.help","L'opzione di configurazione, se impostata su true, configurer\u00e0 WebSphere Business Space.  Il valore predefinito \u00e8 true."}, 
            {"bspaceAlreadyConfigured.help","L'opzione di configurazione, se impostata su true, indica che WebSphere Business Space \u00e8 gi\u00e0 stato configurato.  Il valore predefinito \u00e8 true."},
            {"bspaceAlreadyDeployed.help","L'opzione di configurazione, se impostata su true, indica che WebSphere Business Space \u00e8 gi\u00e0 stato distribuito.  Il valore predefinito \u00e8 false."},
            {"webFormConfig.help","L'opzione di configurazione, se impostata su true, configurer\u00e0 WebSphere Business Space in modo che interagisca con IBM Forms Server."},
            {"webFormHTTP.help","Specifica il percorso HTTP di IBM Forms Server. "},
            {"webFormInstallRoot.help","Specifica l'ubicazione di installazione di IBM Forms Server."},
            {"dbType.help","Specifica il prodotto database da utilizzare per WebSphere Business Space.  Il valore predefinito \u00e8 Derby."}, 
            {"dbDelayConfig.help","L'opzione di configurazione, se impostata su true, specifica di ritardare l'esecuzione degli script di database di WebSphere Business Space.  Il valore predefinito \u00e8 false."},
            {"dbName.help","Specifica il nome del database WebSphere Business Space.  Il valore predefinito \u00e8 BSPACE."},
            {"dbUserId.help","Specifica il nome utente di database per WebSphere Business Space."},            
            {"dbPassword.help","Specifica la password di database per WebSphere Business Space."},
            {"dbSysUserId.help","Specifica il nome utente del sistema di database per WebSphere Business Space."},
            {"dbSysPassword.help","Specifica la password del sistema di database per WebSphere Business Space."},
            {"dbHostName.help","Specifica il nome host del prodotto database con cui verr\u00e0 configurato WebSphere Business Space."},
            {"dbServerPort.help","Specifica la porta del server del prodotto database con cui verr\u00e0 configurato WebSphere Business Space."},
            {"dbJDBCClasspath.help","Specifica il percorso del driver JDBC per il prodotto database con cui verr\u00e0 configurato WebSphere Business Space."},
            {"dbOutputScriptDir.help","Specifica l'ubicazione della directory in cui eseguire l'output degli script di database di WebSphere Business Space."},
            {"dbStorageGroup.help","Specifica il gruppo di memorizzazione del prodotto database con cui verr\u00e0 configurato WebSphere Business Space."},
            {"dbDriverType.help","Specifica il tipo di driver del prodotto database con cui verr\u00e0 configurato WebSphere Business Space."},
            {"dbConnectionLocation.help","Specifica l'ubicazione di connessione del driver del prodotto database con cui verr\u00e0 configurato WebSphere Business Space."},
            {"dbDriverVersion.help","Specifica la versione del driver del prodotto database con cui verr\u00e0 configurato WebSphere Business Space."},
            {"dbSubsystem.help","Specifica il nome del sottosistema per il prodotto database con cui verr\u00e0 configurato WebSphere Business Space."},
            {"bspaceSchemaName.help", "Specifica il nome schema di WebSphere Business Space da utilizzare durante la configurazione del database.  Per la maggior parte dei tipi di database, il valore predefinito \u00e8 IBMBUSSP."},
            {"bspacedbDesign.help","Specifica il percorso del file di progetto database di WebSphere Business Space."}
            };
}
