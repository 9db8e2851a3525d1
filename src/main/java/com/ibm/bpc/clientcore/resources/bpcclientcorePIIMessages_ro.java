/*
 * Supplies the Romanian texts for the same client-core message keys as the Portuguese bundle
 * above, as a static key/value table read through ListResourceBundle. Lookup runs the same way as
 * above: getBundle picks this class by its locale suffix, ListResourceBundle loads the table
 * through getContents on first use, and getString then answers from the loaded map.
 */
package com.ibm.bpc.clientcore.resources;

import java.util.ListResourceBundle;

/**
 * Selected by ResourceBundle.getBundle when the requested locale resolves to Romanian ("ro"). A
 * more specific locale such as a Romanian country variant also falls back to this class when no
 * bundle exists for it. Keys missing here continue up the parent chain.
 */
public class bpcclientcorePIIMessages_ro extends ListResourceBundle {

  /**
   * Gives ListResourceBundle the raw pair table, which it converts into its lookup map the first
   * time the bundle is queried. Each row must therefore stay a two-element array with a String key
   * first and a non-null value second.
   */
  public Object[][] getContents() {
    // The same static array is returned on every call, so no per-call copy is made.
    return resources;
  }

  /**
   * Most placeholders here are wrapped in escaped double quotes (\"), which reach the string as
   * plain double-quote characters. MessageFormat does not treat these specially, so with argument
   * "query" the Communication text reads "query" in double quotes. The InvalidQName and Query
   * entries instead use doubled apostrophes, which MessageFormat turns into single quotes. In the
   * InvalidQName entry, the angle-bracketed namespace and localpart parts sit inside that quoted
   * span, so they are printed verbatim rather than substituted. Placeholders such as {0} and {2}
   * must keep the same numbers as the other locale's text for the same key, because callers pass
   * arguments by position.
   */
  private final static Object resources[][] = {
	{
		"clientcore.exception.Communication",
		"CWWBU0001E: A survenit o eroare de comunicare la apelarea funcţiei \"{0}\"."
	},
	{
		"clientcore.exception.ConnectionNotSet",
		"CWWBU0009E: Conexiunea la API nu este setată în clasa \"{0}\"."
	},
	{
		"clientcore.exception.ContextNotSet",
		"CWWBU0004E: Clasa \"{0}\" nu conţine un context."
	},
	{
		"clientcore.exception.DataObjectCreationFailure",
		"CWWBU0022E:  Crearea unui obiect date pentru URI \"{0}\" şi tip \"{1}\" a eşuat."
	},
	{
		"clientcore.exception.EditQueryTableAttributeMissing",
		"CWWBU0101W: Atributul {0}din tabela de interogare {1} nu este disponibil. Atributul a fost înlăturat din definiţia vizualizării."
	},
	{
		"clientcore.exception.EditQueryTableAttributesMissing",
		"CWWBU0102W: AAtributele {0} pentru tabela de interogare {1} nu sunt disponibile. Atributele au fost înlăturate din definiţia vizualizării."
	},
	{
		"clientcore.exception.EditQueryTableMissing",
		"CWWBU0100E: Tabela de interogare {0} nu este disponibilă. "
	},
	{
		"clientcore.exception.ElementCreationFailure",
		"CWWBU0023E:  Elementul \"{0}\" nu a putut fi creat."
	},
	{
		"clientcore.exception.GenericCommandBarMessage",
		"CWWBU0013E: {0}"
	},
	{
		"clientcore.exception.GenericException",
		"CWWBU0014E: {0}"
	},
	{
		"clientcore.exception.InvalidAttributeForQuery",
		"CWWBU0020W: Numele de atribut \"{0}\" nu este valid pentru \"{1}\". Numele valide sunt \"{2}\"."
	},
	{
		"clientcore.exception.InvalidAttributeTypeForQuery",
		"CWWBU0021W: Tipul \"{0}\" nu este valid pentru atributul \"{1}\" al \"{2}\". Tipul aşteptat este \"{3}\"."
	},
	{
		"clientcore.exception.InvalidContext",
		"CWWBU0008E: Contextul clasei \"{0}\" nu se potriveşte tipului \"{1}\" aşteptat de clasa \"{2}\"."
	},
	{
		"clientcore.exception.InvalidDateInput",
		"CWWBU0025E: Valoarea \"{0}\" nu a putut fi parsată ca dată. Folosiţi următorul format: \"{1}\"."
	},
	{
		"clientcore.exception.InvalidDateTimeInput",
		"CWWBU0026E: Valoarea \"{0}\" nu a putut fi parsată ca dată şi oră. Folosiţi următorul format: \"{1}\"."
	},
	{
		"clientcore.exception.InvalidExpression",
		"CWWBU0029E: Valoarea {0} nu se conformează cu expresia regulată {1} pentru tipul {2}."
	},
	{
		"clientcore.exception.InvalidNumberInput",
		"CWWBU0019E: Valoarea \"{0}\" nu a putut fi parsată ca număr. Folosiţi următorul format: \"{1}\"."
	},
	{
		"clientcore.exception.InvalidNumberOfObjectsSelected",
		"CWWBU0007E: Implementarea comenzii aşteaptă cel mult \"{0}\" elemente dar numărul actual este \"{1}\"."
	},
	{
		"clientcore.exception.InvalidQName",
		"CWWBU0028E: Valoarea \"{0}\" nu a putut fi parsată ca QName. Folosiţi următorul format: ''<namespace>#<localpart>''. "
	},
	{
		"clientcore.exception.InvalidTimeInput",
		"CWWBU0027E: Valoarea \"{0}\" nu a putut fi parsată ca oră. Folosiţi următorul format: \"{1}\"."
	},
	{
		"clientcore.exception.InvalidTypeForQuery",
		"CWWBU0006E: Tipul \"{0}\" nu este suportat de clasa de interogare \"{1}\"."
	},
	{
		"clientcore.exception.LockConflictDuringTerminate",
		"CWWBU0018E: A survenit un conflict de acces la baza de date. Încercaţi din nou."
	},
	{
		"clientcore.exception.MissingParameter",
		"CWWBU0035E: Parametrul {0} este cerut."
	},
	{
		"clientcore.exception.MissingParameters",
		"CWWBU0036E: Parametrii {0} sunt necesari."
	},
	{
		"clientcore.exception.NoFaultsExist",
		"CWWBU0015E: Nu există şabloane de eroare. "
	},
	{
		"clientcore.exception.NoObjectsSelected",
		"CWWBU0005E: Nu a fost selectat un obiect."
	},
	{
		"clientcore.exception.NoSVGData",
		"CWWBU0017E: API-ul pentru Business Flow Manager nu a returnat date de tip SVG (Scalable Vector Graphics)."
	},
	{
		"clientcore.exception.NotAuthorized",
		"CWWBU0011E: Pentru acţiunea cerută este necesară autorizare."
	},
	{
		"clientcore.exception.NumberOutOfBounds",
		"CWWBU0033W: Valoarea {0} nu poate fi reprezentată ca o valoare de tip {1}. Valoarea a fost rotunjită la {2}. "
	},
	{
		"clientcore.exception.NumberOverflow",
		"CWWBU0034E: Doar valorile întregi între {0} şi {1} sunt permise."
	},
	{
		"clientcore.exception.PredefinedQueryTableMissing",
		"CWWBU0120W: Tabela de interogare {0} nu este disponibilă pentru vizualizarea predefinită {1}. API-ul standard de interogare EJB va fi folosit în schimb."
	},
	{
		"clientcore.exception.PropertyNotFoundInContext",
		"CWWBU0002E: Obiectul context al clasei \"{0}\" trecut la comanda \"{1}\" nu conţine proprietatea \"{2}\"."
	},
	{
		"clientcore.exception.PropertyNotSet",
		"CWWBU0010E: Proprietatea \"{0}\" a obiectului clasei \"{1}\" nu este setată."
	},
	{
		"clientcore.exception.Query",
		"CWWBU0000E: A survenit o eroare în timpul operaţiei de interogare. Motiv: ''{0}''."
	},
	{
		"clientcore.exception.QueryPropertiesNotUnique",
		"CWWBU0031W: Următoarele nume de proprietate interogare nu sunt unice în instanţa de proces: {0}. "
	},
	{
		"clientcore.exception.QueryTableAttributeMissing",
		"CWWBU0106E: Atributul {0}din tabela de interogare {1} nu este disponibil."
	},
	{
		"clientcore.exception.QueryTableAttributesMissing",
		"CWWBU0107E: Atributele {0} pentru tabela de interogare {1} nu sunt disponibile."
	},
	{
		"clientcore.exception.QueryTableMissing",
		"CWWBU0105E: Tabela de interogare {0} nu este disponibilă. "
	},
	{
		"clientcore.exception.QueryTableParameterMissing",
		"CWWBU0108E: Un parametru necesar pentru tabela de interogare {0} lipseşte din definiţia vizualizării."
	},
	{
		"clientcore.exception.QueryTableParameterValueInvalid",
		"CWWBU0140E: Formatul valorii parametrului pentru tabela de interogare {0} nu este valid."
	},
	{
		"clientcore.exception.Service",
		"CWWBU0032E: Cererea de serviciu raportează următoarea eroare: {0}."
	},
	{
		"clientcore.exception.TooManyCustomPropertiesInQuery",
		"CWWBU0016E: Au fost selectate mai mult de 10 proprietăţi personalizate pentru interogare."
	},
	{
		"clientcore.exception.TooManyQueryPropertiesInQuery",
		"CWWBU0024E: Au fost selectate mai mult de 10 proprietăţi de interogare pentru interogare."
	},
	{
		"clientcore.exception.WrongObjectKind",
		"CWWBU0030E: Tipul {0} nu permite această acţiune. Acţiunea este disponibilă doar pentru următoarele tipuri: ({1})."
	},
	{
		"clientcore.exception.WrongTypeForCommand",
		"CWWBU0003E: Obiectul pe care comanda \"{0}\" trebuie să opereze este de tipul \"{1}\" dar se aşteaptă tipul \"{2}\"."
	}
  };
}
