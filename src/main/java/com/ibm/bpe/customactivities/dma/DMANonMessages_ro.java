/*
 * Holds the Romanian-locale strings of the DMANonMessages family: the same thirty keys as the
 * Polish and Russian bundles, each mapped to one String. The _ro suffix lets
 * ResourceBundle.getBundle match this class to a Romanian locale, and a lookup for a key missing
 * here continues in the parent bundle.
 */
package com.ibm.bpe.customactivities.dma;

import java.util.ListResourceBundle;

/**
 * Romanian non-message text resources for the DMA custom activities.
 */
public class DMANonMessages_ro extends ListResourceBundle {
    /**
     * Returns the shared table itself. ListResourceBundle reads it once to build its lookup map,
     * so each getString on this bundle is answered from that map rather than by scanning this
     * array again.
     */
    @Override
    public Object[][] getContents() {
        return resources;
    }

    static final private Object[][] resources = {
        {"SetReferenceDeclarationTask.goalTitle",		"Actualizare referin\u0163e setare"},     
        {"SetReferenceDeclarationTask.goalMessage",		"Modifica\u0163i valorile de referin\u0163\u0103 setare folosite ca valori ini\u0163iale pentru variabilele de tip BPEL."},
        {"SetReferenceDeclarationTask.emptyMessage",	"Nimic de f\u0103cut."},
        {"SetReferenceDeclarationTask.disableMessage",	"Taskul DMA Client este dezactivat."},

        {"SetReferenceUpdateTask.ProcessName.column",           "Nume proces" },
        {"SetReferenceUpdateTask.VariableName.column",          "Variabil\u0103" }, 
        {"SetReferenceUpdateTask.SchemaName.column",            "Nume schem\u0103" }, 
        {"SetReferenceUpdateTask.SchemaPrefix.column",			"Prefix schem\u0103" },
        {"SetReferenceUpdateTask.TableName.column",				"Nume tabel\u0103" }, 
        {"SetReferenceUpdateTask.TablePrefix.column",			"Prefix tabel\u0103" }, 
        {"SetReferenceUpdateTask.FileURI.column",               "Fi\u015fier URI" },
        {"SetReferenceUpdateTask.DeclName.column",              "Nume ini\u0163ial declara\u0163ie" },
        {"SetReferenceUpdateTask.JndiName.column",              "Nume JNDI" },
		{"SetReferenceUpdateTask.GenerateTableName",			"numele de tabel\u0103 va fi generat" },
		{"SetReferenceUpdateTask.GenerateSchemaName",			"numele de schem\u0103 va fi generat" },

		{"DataSourceDeclarationTask.goalTitle", 			"Actualizare surse de date"},
		{"DataSourceDeclarationTask.goalMessage",			"Modifica\u0163i valorile sursei de date pentru valorile ini\u0163iale ale variabilei \u015fi pentru instruc\u0163iunile folosite la \u00eenceperea procesului sau la timpul de instalare"},
		{"DataSourceDeclarationTask.emptyMessage",			"Nimic de f\u0103cut."},
		{"DataSourceDeclarationTask.disableMessage",		"Actualizare surse de date dezactivat\u0103"},

		{"DataSourceUpdateTask.ProcessName.column", 		"Nume proces" },
		{"DataSourceUpdateTask.DeclOrVar.column",			"Instruc\u0163iune sau variabil\u0103" },
		{"DataSourceUpdateTask.Variable",					"Variabil\u0103" },
		{"DataSourceUpdateTask.StatementDeclaration",		"Declara\u0163ie instruc\u0163iune" },
		{"DataSourceUpdateTask.InstOrStartTime.column", 	"\u00cencepere proces sau timp instalare" },
		{"DataSourceUpdateTask.ProcessInstall", 			"Instalare proces" },	
		{"DataSourceUpdateTask.ProcessStart", 				"\u00cencepere proces" },	
		{"DataSourceUpdateTask.DisplayName.column",			"Nume surs\u0103 de date" }, 
		{"DataSourceUpdateTask.FileURI.column",				"Fi\u015fier URI" },
		{"DataSourceUpdateTask.DeclName.column",			"Nume ini\u0163ial declara\u0163ie" },

		{"DataSourceUpdateTask.JndiName.column", 			"Nume JNDI" }
        };    
}
