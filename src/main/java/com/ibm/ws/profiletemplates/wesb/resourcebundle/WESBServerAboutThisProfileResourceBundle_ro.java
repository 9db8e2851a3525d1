/*
 * Supplies Romanian labels, each ending in a colon, as a ListResourceBundle. getContents hands
 * back one static table of key/value pairs, and the superclass reads that table to answer
 * getString and getObject calls. Every key ends in ".description".
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class for a Romanian locale through the _ro suffix, so
 * renaming the class or moving its package breaks that lookup.
 */
public class WESBServerAboutThisProfileResourceBundle_ro extends ListResourceBundle {

    /**
     * ListResourceBundle calls this on its first lookup and builds its own map from the result.
     */
    @Override
    public Object[][] getContents() {
        return resources;
    }


    /**
     * Each inner array is one {key, value} pair. A null key or value makes the superclass throw
     * NullPointerException while it builds its map, and a repeated key keeps only the later value.
     */
    private final static Object[][] resources = {
        	{ "appSchedulerServerName.description", "Nume server planificator aplica\u0163ie:" },
            { "dbConnectionLocation.description", "Loca\u0163ie conexiune baz\u0103 de date:" },
            { "cellName.description", "Nume celul\u0103:" },
            { "adminUserName.description", "Nume utilizator securitate administrativ\u0103:" },
            { "nodeName.description", "Nume nod:" },
            { "profileName.description", "Nume profil:" },
            { "profilePath.description", "Cale profil:" },
            { "federateLaterWESB.description", "Federalizare ulterioar\u0103 (ESB):" },
			{ "topologyPattern.description", "Model topologie:" },
			{ "topologyRole.description", "Rol topologie:" },
            { "enableAdminSecurity.description", "Activare securitate administrativ\u0103 (recomandat):" },
            { "adminPassword.description", "Parol\u0103 securitate administrativ\u0103:" },
            { "dbCommonForME.description", "Baza de date comun\u0103 pentru motoarele de mesagerie:" },
            { "dbCreateNew.description", "Creare baz\u0103 de date nou\u0103:" },
            { "dbDelayConfig.description", "\u00cent\u00e2rziere configurare baz\u0103 de date:" },
            { "dbDriverType.description", "Tip driver baz\u0103 de date:" },
            { "dbHostName.description", "Nume gazd\u0103 baz\u0103 de date:" },
            { "dbInstance.description", "Instan\u0163\u0103 baz\u0103 de date:" },
            { "dbJDBCClasspath.description", "Cale de clase JDBC baz\u0103 de date:" },
            { "dbLocation.description", "Loca\u0163ie baz\u0103 de date:" },
            { "dbName.description", "Nume baz\u0103 de date:" },
            { "dbPassword.description", "Parol\u0103 baz\u0103 de date:" },
            { "dbSchemaName.description", "SchemaName baz\u0103 de date:" },
            { "dbServerPort.description", "Port server baz\u0103 de date:" },
            { "dbStorageGroup.description", "Grup stocare baz\u0103 de date:" },
            { "dbType.description", "Tip baz\u0103 de date:" },
            { "dbUserId.description", "Id utilizator baz\u0103 de date:" }
            
    };
              
}
