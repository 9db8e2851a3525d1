/*
 * Supplies Romanian display texts for list column headers, footers, the message editor and section
 * titles as key and text pairs, which java.util.ResourceBundle selects for a Romanian locale
 * through the _ro suffix of the class name.
 */
package com.ibm.bpe.jsf.catalog;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by adding the locale suffix to the base name, so
 * renaming it or dropping the suffix stops it being chosen. A key missing here is looked up in the
 * parent bundle, if getBundle set one.
 */
public class BpcjsfcomponentsPIINonMessages_ro extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this when it first needs the contents and builds its own key map
	 * from the array. Later lookups are answered from that map.
	 */
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * Each row holds a key, then its text. {0} and {1} are java.text.MessageFormat arguments, and
	 * under MessageFormat ''{0}'' gives one literal apostrophe on each side. Non-ASCII letters are
	 * Unicode escapes that the compiler translates, so the source stays ASCII. The keys must match
	 * those in the other locale bundles.
	 */
	private static final Object[][] resources = { { "COLUMNHEADER.COLUMN.ASCSORTED",
			"Coloana {0} este sortat\u0103 \u00EEn ordine cresc\u0103toare" },
			{ "COLUMNHEADER.COLUMN.DESCSORTED", "Coloana {0} este sortat\u0103 \u00EEn ordine descresc\u0103toare" },
			{ "COLUMNHEADER.COLUMN.NOTSORTED", "Coloana {0} nu este sortat\u0103" },
			{ "COLUMNHEADER.SELECT.ALL", "Selecta\u0163i toate elementele din list\u0103." },
			{ "EMPTY_LIST", "Nu s-au g\u0103sit elemente" }, { "FOOTER.ALL", "Toate" },
			{ "FOOTER.CURRENT_PAGE", "Pagina {0} din {1}" }, { "FOOTER.GOTO", "Merge\u0163i la pagina" },
			{ "FOOTER.GOTO.NEXT", "Merge\u0163i la pagina urm\u0103toare" },
			{ "FOOTER.GOTO.PREVIOUS", "Merge\u0163i la pagina anterioar\u0103" }, { "FOOTER.ITEMS_FOUND", "Elemente g\u0103site: {0}" },
			{ "FOOTER.ITEMS_PER_PAGE", "Elemente per pagin\u0103:" }, { "FOOTER.ITEMS_SELECTED", "Elemente selectate: " },
			{ "LISTCOMPONENT.ERROR.MESSAGE", "Num\u0103r de mesaje: {0}" }, { "MESSAGE_COMPONENT.ADD", "Ad\u0103ugare" }, { "MESSAGE_COMPONENT.CANCEL", "Anulare" },
			{ "MESSAGE_COMPONENT.CONFIRM", "Confirmare" }, { "MESSAGE_COMPONENT.EDIT_SOURCE", "Editare surs\u0103" },
			{ "MESSAGE_COMPONENT.ELEMENT_SET", "Elementul a fost setat" }, { "MESSAGE_COMPONENT.ELEMENT_UNSET", "Elementul nu a fost setat" },
			{ "MESSAGE_COMPONENT.INSERT", "Inserare" }, { "MESSAGE_COMPONENT.REMOVE", "\u00CEnl\u0103turare" },
			{ "MESSAGE_COMPONENT.RENDERING.ACTIONS", "Ac\u0163iuni:" },
			{ "MESSAGE_COMPONENT.RENDERING.NO_DATA", "NU exist\u0103 date disponibile" }, { "MESSAGE_COMPONENT.RESET", "Resetare" },
			{ "MESSAGE_COMPONENT.SDO_VIEW", "Vizualizare formular" }, { "MESSAGE_COMPONENT.SET", "Setare" },
			{ "MESSAGE_COMPONENT.SOURCE_VIEW", "Vizualizare surs\u0103" },
			{ "MESSAGE_COMPONENT.SOURCE_VIEW_RECOMMENDATION", "Folosi\u0163i Vizualizarea de surs\u0103 pentru aceast\u0103 proprietate" },
			{ "MESSAGE_COMPONENT.TYPE_HINT", "Tip: {0}" }, { "MESSAGE_COMPONENT.UNSET", "Nesetat" }, { "MESSAGE_COMPONENT.VALIDATE", "Validare" },
			{ "MESSAGE_COMPONENT.VIEW_SDO", "\u00CEnapoi" }, { "MESSAGE_COMPONENT.VIEW_SOURCE", "Vizualizare surs\u0103" },
			{ "SECTION.TITLE.COLLAPSE", "Face\u0163i clic sau ap\u0103sa\u0163i enter pentru restr\u00E2ngerea sec\u0163iunii ''{0}''" },
			{ "SECTION.TITLE.EXPAND", "Face\u0163i clic sau ap\u0103sa\u0163i enter pentru expandarea sec\u0163iunii ''{0}''" } };
}
