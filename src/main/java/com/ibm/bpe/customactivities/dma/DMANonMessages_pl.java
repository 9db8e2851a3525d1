/*
 * Supplies the Polish-locale strings of the DMANonMessages bundle family as thirty key/value
 * pairs, grouped under task prefixes such as SetReferenceUpdateTask and DataSourceDeclarationTask.
 * ResourceBundle.getBundle picks this class by its _pl suffix. ListResourceBundle calls
 * getContents on the first lookup to build its map, and any key not found here falls through to
 * the parent bundle in the chain.
 */
package com.ibm.bpe.customactivities.dma;

import java.util.ListResourceBundle;

/**
 * Polish non-message text resources for the DMA custom activities.
 */

public class DMANonMessages_pl extends ListResourceBundle {
    /**
     * ListResourceBundle copies these pairs into its own lookup map once, so returning the shared
     * static array is enough. Each row needs a String key at index 0 and a non-null value at index
     * 1, or that first lookup throws.
     */
    @Override
    public Object[][] getContents() {
        return resources;
    }

    /**
     * Keys must stay unique, because a repeated key silently overwrites the earlier row when the
     * map is built. Values may repeat, as both emptyMessage rows do. Being static, the table is
     * filled during class initialisation, before any instance can reach getContents.
     */
    static final private Object[][] resources = {
        {"SetReferenceDeclarationTask.goalTitle",		"Aktualizowanie odwo\u0142a\u0144 do tabeli"},     
        {"SetReferenceDeclarationTask.goalMessage",		"Zmie\u0144 warto\u015bci odwo\u0142ania do tabeli u\u017cywane jako warto\u015bci pocz\u0105tkowe zmiennych BPEL"},
        {"SetReferenceDeclarationTask.emptyMessage",	"Brak czynno\u015bci do wykonania."},
        {"SetReferenceDeclarationTask.disableMessage",	"Czynno\u015b\u0107 klienta DMA jest wy\u0142\u0105czona."},

        {"SetReferenceUpdateTask.ProcessName.column",           "Nazwa procesu" },
        {"SetReferenceUpdateTask.VariableName.column",          "Zmienna" }, 
        {"SetReferenceUpdateTask.SchemaName.column",            "Nazwa schematu" }, 
        {"SetReferenceUpdateTask.SchemaPrefix.column",			"Przedrostek schematu" },
        {"SetReferenceUpdateTask.TableName.column",				"Nazwa tabeli" }, 
        {"SetReferenceUpdateTask.TablePrefix.column",			"Przedrostek tabeli" }, 
        {"SetReferenceUpdateTask.FileURI.column",               "Identyfikator URI pliku" },
        {"SetReferenceUpdateTask.DeclName.column",              "Oryginalna nazwa deklaracji" },
        {"SetReferenceUpdateTask.JndiName.column",              "Nazwa JNDI" },
		{"SetReferenceUpdateTask.GenerateTableName",			"Zostanie wygenerowana nazwa tabeli" },
		{"SetReferenceUpdateTask.GenerateSchemaName",			"Zostanie wygenerowana nazwa schematu" },

		{"DataSourceDeclarationTask.goalTitle", 			"Aktualizowanie \u017ar\u00f3de\u0142 danych"},
		{"DataSourceDeclarationTask.goalMessage",			"Zmie\u0144 warto\u015bci \u017ar\u00f3d\u0142a danych dla warto\u015bci pocz\u0105tkowych zmiennych i instrukcji u\u017cywanych przy uruchamianiu procesu lub w czasie instalowania"},
		{"DataSourceDeclarationTask.emptyMessage",			"Brak czynno\u015bci do wykonania."},
		{"DataSourceDeclarationTask.disableMessage",		"Aktualizowanie \u017ar\u00f3de\u0142 danych jest wy\u0142\u0105czone"},

		{"DataSourceUpdateTask.ProcessName.column", 		"Nazwa procesu" },
		{"DataSourceUpdateTask.DeclOrVar.column",			"Instrukcja lub zmienna" },
		{"DataSourceUpdateTask.Variable",					"Zmienna" },
		{"DataSourceUpdateTask.StatementDeclaration",		"Deklaracja instrukcji" },
		{"DataSourceUpdateTask.InstOrStartTime.column", 	"Czas uruchamiania procesu lub instalowania" },
		{"DataSourceUpdateTask.ProcessInstall", 			"Instalowanie procesu" },	
		{"DataSourceUpdateTask.ProcessStart", 				"Uruchamianie procesu" },	
		{"DataSourceUpdateTask.DisplayName.column",			"Nazwa \u017ar\u00f3d\u0142a danych" }, 
		{"DataSourceUpdateTask.FileURI.column",				"Identyfikator URI pliku" },
		{"DataSourceUpdateTask.DeclName.column",			"Oryginalna nazwa deklaracji" },

		{"DataSourceUpdateTask.JndiName.column", 			"Nazwa JNDI" }
        };    
}
