/*
 * Serves the Polish-locale (_pl) variants of the seven interop error messages through
 * ListResourceBundle. The key set and CWWBM codes match the other locale classes. Unlike most of
 * them, the {0} and {1} slots here have no doubled apostrophes around them, so the formatted text
 * shows the inserted values without quote marks.
 */
package com.ibm.bpe.interop.resources;

import java.util.ListResourceBundle;

/**
 *
 * Export list of messages
 * 
 * 
 */
public class workflowupesPIIMessages_pl extends ListResourceBundle
{

	/**
	 * Get the resource contents.
	 */
	public Object[][] getContents() {
		// Returns the same array on every call. ResourceBundle caches the loaded bundle, so a
		// typical lookup calls this method only once.
		return resources;
	}

	/**
	 * Each row is a two-element pair {key, message}, and keys must be Strings. Here EmptyParameter
	 * expects two arguments, the message name as {0} and the parameter name as {1}, while
	 * InvalidContext expects none.
	 */
	static private final Object[][] resources = { { "interop.exception.DeSerializer",
			"CWWBM0006E: Wyst\u0105pi\u0142 b\u0142\u0105d podczas przekszta\u0142cania obiektu SDO {0} z postaci szeregowej." },
			{ "interop.exception.EmptyParameter",
					"CWWBM0004E: Nie mo\u017cna wygenerowa\u0107 poprawnego komunikatu XML produktu WebSphere MQ Workflow ({0}). Parametr {1} ma warto\u015b\u0107 NULL lub jest pusty." },
			{ "interop.exception.InvalidContext",
					"CWWBM0003E: Nie mo\u017cna wygenerowa\u0107 poprawnego komunikatu Xml produktu WebSphere MQ Workflow. Elementy danych MessageType, ProcTemplName i ActImplCorrelID nie zosta\u0142y poprawnie ustawione." },
			{ "interop.exception.InvalidSDOType",
					"CWWBM0001E: Element obiektu {0} dotycz\u0105cy obiektu SDO {1} nie zosta\u0142 znaleziony lub jest pusty." },
			{ "interop.exception.InvalidWMQWFMessageType",
					"CWWBM0005E: Typ komunikatu {0} nie jest poprawnym typem komunikatu produktu WebSphere MQ Workflow lub nie jest jeszcze obs\u0142ugiwany." },
			{ "interop.exception.InvalidXML",
					"CWWBM0002E: Komunikat XML produktu WebSphere MQ Workflow zawiera b\u0142\u0105d. Nie znaleziono wymaganego elementu XML {0} lub jest on niepoprawny." },
			{ "interop.exception.XMLConversion",
					"CWWBM0000E: Konwersja komunikatu XML produktu WebSphere MQ Workflow {0} w obiekt SDO nie powiod\u0142a si\u0119. Tre\u015b\u0107 znacznika XML {1} nie jest poprawna." } };
}
