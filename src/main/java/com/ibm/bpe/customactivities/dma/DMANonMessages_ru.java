/*
 * Gives the Russian-locale entries of the DMANonMessages family as thirty key/value pairs under
 * the SetReferenceDeclarationTask, SetReferenceUpdateTask, DataSourceDeclarationTask and
 * DataSourceUpdateTask prefixes, matching the key set of the Polish and Romanian bundles.
 * ResourceBundle.getBundle finds the class through its _ru suffix and caches the loaded instance,
 * so the table is normally read once per class loader and locale. Keys missing here are resolved
 * by the parent bundle.
 */
package com.ibm.bpe.customactivities.dma;

import java.util.ListResourceBundle;

/**
 * Russian non-message text resources for the DMA custom activities.
 */
public class DMANonMessages_ru extends ListResourceBundle {
    /**
     * Widening the superclass's protected getContents to public does not change lookup.
     * ResourceBundle code calls it internally when the first getString or getObject needs the map,
     * and getKeys lists these thirty keys together with any keys from the parent.
     */
    @Override
    public Object[][] getContents() {
        // Rows are read in order and put into a map keyed by their first element. Row order
        // therefore has no effect on lookups, except that the last of any duplicate keys wins.
        return resources;
    }

    static final private Object[][] resources = {
        {"SetReferenceDeclarationTask.goalTitle",		"\u041e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u0441\u0441\u044b\u043b\u043e\u043a"},
        {"SetReferenceDeclarationTask.goalMessage",		"\u0418\u0437\u043c\u0435\u043d\u0438\u0442\u0435 \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u043d\u044b\u0435 \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u044f \u0441\u0441\u044b\u043b\u043e\u043a \u043d\u0430 \u0438\u0441\u0445\u043e\u0434\u043d\u044b\u0435 \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u044f, \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u0435\u043c\u044b\u0435 \u0434\u043b\u044f \u043f\u0435\u0440\u0435\u043c\u0435\u043d\u043d\u044b\u0445 BPEL"},
        {"SetReferenceDeclarationTask.emptyMessage",	"\u041d\u0438\u0447\u0435\u0433\u043e \u043d\u0435 \u0434\u0435\u043b\u0430\u0442\u044c."},
        {"SetReferenceDeclarationTask.disableMessage",	"\u0417\u0430\u0434\u0430\u043d\u0438\u0435 \u043a\u043b\u0438\u0435\u043d\u0442\u0430 DMA \u043e\u0442\u043c\u0435\u043d\u0435\u043d\u043e."},

        {"SetReferenceUpdateTask.ProcessName.column",           "\u0418\u043c\u044f \u043f\u0440\u043e\u0446\u0435\u0441\u0441\u0430" },
        {"SetReferenceUpdateTask.VariableName.column",          "\u041f\u0435\u0440\u0435\u043c\u0435\u043d\u043d\u0430\u044f" },
        {"SetReferenceUpdateTask.SchemaName.column",            "\u0418\u043c\u044f \u0441\u0445\u0435\u043c\u044b" },
        {"SetReferenceUpdateTask.SchemaPrefix.column",			"\u041f\u0440\u0435\u0444\u0438\u043a\u0441 \u0441\u0445\u0435\u043c\u044b" },
        {"SetReferenceUpdateTask.TableName.column",				"\u0418\u043c\u044f \u0442\u0430\u0431\u043b\u0438\u0446\u044b" },
        {"SetReferenceUpdateTask.TablePrefix.column",			"\u041f\u0440\u0435\u0444\u0438\u043a\u0441 \u0442\u0430\u0431\u043b\u0438\u0446\u044b" },
        {"SetReferenceUpdateTask.FileURI.column",               "\u0424\u0430\u0439\u043b URI" },
        {"SetReferenceUpdateTask.DeclName.column",              "\u041f\u043e\u043b\u043d\u043e\u0435 \u0438\u043c\u044f" },
        {"SetReferenceUpdateTask.JndiName.column",              "\u0418\u043c\u044f JNDI" },
		{"SetReferenceUpdateTask.GenerateTableName",			"\u0438\u043c\u044f \u0442\u0430\u0431\u043b\u0438\u0446\u044b \u0431\u0443\u0434\u0435\u0442 \u0441\u043e\u0437\u0434\u0430\u043d\u043e" },
		{"SetReferenceUpdateTask.GenerateSchemaName",			"\u0438\u043c\u044f \u0441\u0445\u0435\u043c\u044b \u0431\u0443\u0434\u0435\u0442 \u0441\u043e\u0437\u0434\u0430\u043d\u043e" },

		{"DataSourceDeclarationTask.goalTitle", 			"\u041e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u0438\u0441\u0442\u043e\u0447\u043d\u0438\u043a\u043e\u0432 \u0434\u0430\u043d\u043d\u044b\u0445"},
		{"DataSourceDeclarationTask.goalMessage",			"\u0418\u0437\u043c\u0435\u043d\u0438\u0442\u0435 \u0438\u0441\u0442\u043e\u0447\u043d\u0438\u043a \u0434\u0430\u043d\u043d\u044b\u0445 \u0434\u043b\u044f \u0438\u0441\u0445\u043e\u0434\u043d\u044b\u0445 \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0439 \u043f\u0435\u0440\u0435\u043c\u0435\u043d\u043d\u044b\u0445 \u0438 \u043e\u043f\u0435\u0440\u0430\u0442\u043e\u0440\u043e\u0432, \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u0435\u043c\u044b\u0445 \u0434\u043b\u044f \u0432\u0440\u0435\u043c\u0435\u043d\u0438 \u0437\u0430\u043f\u0443\u0441\u043a\u0430 \u0438 \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0438 \u043f\u0440\u043e\u0446\u0435\u0441\u0441\u0430"},
		{"DataSourceDeclarationTask.emptyMessage",			"\u041d\u0438\u0447\u0435\u0433\u043e \u043d\u0435 \u0434\u0435\u043b\u0430\u0442\u044c."},
		{"DataSourceDeclarationTask.disableMessage",		"\u041e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u0438\u0441\u0442\u043e\u0447\u043d\u0438\u043a\u043e\u0432 \u0434\u0430\u043d\u043d\u044b\u0445 \u043e\u0442\u043a\u043b\u044e\u0447\u0435\u043d\u043e"},

		{"DataSourceUpdateTask.ProcessName.column", 		"\u0418\u043c\u044f \u043f\u0440\u043e\u0446\u0435\u0441\u0441\u0430" },
		{"DataSourceUpdateTask.DeclOrVar.column",			"\u041e\u043f\u0435\u0440\u0430\u0442\u043e\u0440 \u0438\u043b\u0438 \u043f\u0435\u0440\u0435\u043c\u0435\u043d\u043d\u0430\u044f" },
		{"DataSourceUpdateTask.Variable",					"\u041f\u0435\u0440\u0435\u043c\u0435\u043d\u043d\u0430\u044f" },
		{"DataSourceUpdateTask.StatementDeclaration",		"\u041e\u043f\u0435\u0440\u0430\u0442\u043e\u0440 \u043e\u043f\u0438\u0441\u0430\u043d\u0438\u044f" },
		{"DataSourceUpdateTask.InstOrStartTime.column", 	"\u0412\u0440\u0435\u043c\u044f \u0437\u0430\u043f\u0443\u0441\u043a\u0430 \u0438\u043b\u0438 \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0438 \u043f\u0440\u043e\u0446\u0435\u0441\u0441\u0430" },
		{"DataSourceUpdateTask.ProcessInstall", 			"\u0423\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0430 \u043f\u0440\u043e\u0446\u0435\u0441\u0441\u0430" },	
		{"DataSourceUpdateTask.ProcessStart", 				"\u0417\u0430\u043f\u0443\u0441\u043a \u043f\u0440\u043e\u0446\u0435\u0441\u0441\u0430" },	
		{"DataSourceUpdateTask.DisplayName.column",			"\u0418\u043c\u044f \u0438\u0441\u0442\u043e\u0447\u043d\u0438\u043a\u0430 \u0434\u0430\u043d\u043d\u044b\u0445" }, 
		{"DataSourceUpdateTask.FileURI.column",				"\u0424\u0430\u0439\u043b URI" },
		{"DataSourceUpdateTask.DeclName.column",			"\u041f\u043e\u043b\u043d\u043e\u0435 \u0438\u043c\u044f" },

		{"DataSourceUpdateTask.JndiName.column", 			"\u0418\u043c\u044f JNDI" }
        };    
}
