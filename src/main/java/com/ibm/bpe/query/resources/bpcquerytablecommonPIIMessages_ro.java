/*
 * Supplies Romanian message texts for the query-table code as a java.util.ListResourceBundle. The
 * bundle holds pairs of message key and text. The key is what calling code looks up. Each text
 * starts with an identifier such as CWWBQ0321E and goes on to a sentence with numbered argument
 * slots like {0} and {1}. ResourceBundle reaches these pairs only through getContents, which hands
 * back the static resources table. Apart from that table, the class keeps no state, and nothing
 * here fixes any order in which it must be called.
 */
package com.ibm.bpe.query.resources;

import java.util.ListResourceBundle;

/**
 * The class name is a base name plus the _ro locale suffix, which is how ResourceBundle.getBundle
 * finds a bundle for the Romanian locale. For a key missing here, lookup goes on to a parent
 * bundle, such as the base bundle without a suffix, if one exists. getBundle builds the class by
 * reflection through its public no-argument constructor. That constructor is the implicit default
 * one, so adding a constructor that takes arguments, without also keeping a no-argument one, would
 * stop the bundle from loading.
 */
public class bpcquerytablecommonPIIMessages_ro extends ListResourceBundle {
	
    /**
     * Hands ResourceBundle the shared static table itself, not a copy. ListResourceBundle calls
     * this on its first key lookup and loads the rows into a hash map, so the order of rows has no
     * effect on lookup. If a key appears twice, the later row overwrites the earlier one in that
     * map. A row whose key is not a String, or whose key or text is null, makes that first load
     * fail, which breaks every lookup in the bundle and not just that row.
     */
    public Object[][] getContents() {
        return resources;
    }

    static final private Object[][] resources =
	{
	    {	"Condition.Parse",
            "CWWBQ0321E: Urm\u0103toarea eroare a survenit \u00een timp ce condi\u0163ia era parsat\u0103: {0}"
	    },
	    {	"Condition.Parse.Warning",
            "CWWBQ0322W: Urm\u0103toarele avertismente au fost returnate la parsarea condi\u0163iei: {0}"
	    },
	    {	"Condition.Provider.Internal",
            "CWWBQ0320E: Urm\u0103toarea eroare intern\u0103 furnizoare de condi\u0163ii a fost returnat\u0103: {0}"
	    },
	    {	"NoEntityAttributesSelected",
            "CWWBQ0310E: Nu s-a selectat niciun atribut de intrare."
	    },
	    {	"NotSupported",
            "CWWBQ0301E: Urm\u0103toarea caracteristic\u0103 nu este suportat\u0103: {0}"
	    },
	    {	"SortAttributes.InvalidForEntityQuery",
	        "CWWBQ0326E: Urm\u0103toarele atribute de sortare care sunt specificate pentru o entitate de interogare sunt nevalide: {0}."
	    },
	    {	"SortAttributes.Parse",
	        "CWWBQ0323E: A survenit urm\u0103toarea eroare \u00een timp ce arau parsate atributele de sortare: {0}."
	    },
	    {	"SortAttributes.Parse.Warning",
	        "CWWBQ0324W: Au fost returnate urm\u0103toarele avertismente \u00een timp ce arau parsate atributele de sortare: {0}."
	    },
	    {	"Sql",
            "CWWBQ0300E: Urm\u0103toarea excep\u0163ie SQL a fost returnat\u0103: {0}"
	    },

	    {	"ReferenceToAuthorizationNotAllowed",
        "CWWBQ0325E: Referin\u0163a la atributele de autorizare {0} nu este permis\u0103."
	    },
		{	"SourceAttributeFilterInvalid",
		    "CWWBQ0327E: Filtrul de atribute surs\u0103 {0}, care este specificat pentru op\u0163iunile de metadate, este nevalid."
		},

	    {	"CannotJoin",
        	"CWWBQ0330E: Tabelele de interogare {0} \u015fi {1} nu pot fi unite."
	    },

	    {	"Query.Api.ColumnNotFound",
        	"CWWBQ0005E: Atributul {0} nu a fost g\u0103sit \u00een tabelul de interogare {1}."
	    },
	    {	"Query.Api.ColumnsReferencedByQueryConditionInvalid",
            "CWWBQ0004E: Unul sau mai multe din numele urm\u0103toare de atribute din condi\u0163ia de interogare {0} sunt nevalide pentru tabelul de interogare {1}: {2}. Numele de atribute permise sunt {3}."
	    },
	    {	"Query.Api.ConditionInvalid",
            "CWWBQ0006E: Condi\u0163ia {0} este nevalid\u0103 pentru tabelul de interogare {1}."
	    },
	    {	"Query.Api.InvalidQueryTableKind",
			"CWWBQ0507E: Tipul {0} nu este valid pentru listarea tabelelor de interogare implementate. Tipurile permise sunt {1}."
		},
	    {	"Query.Api.InvalidQueryTableType",
        	"CWWBQ0502E: Tipul tabelului de interogare {1} nu este valid pentru tabelul de interogare {0}. Tipurile permise sunt {2}."
	    },
	    {	"Query.Api.InvalidQueryTableTypeInterval",
			"CWWBQ0505E: Pentru tabelul de interogare {0} este specificat un interval de  actualizare. \u00cen acest caz, tipul de tabel de interogare {1} nu este permis. Doar tipul {2} este permis."
		},
	    {	"Query.Api.InvalidQueryTableTypeTablespace",
			"CWWBQ0503E: S-a definit un spa\u0163iu de tabel pentru tabelul de interogare {0}. \u00cen acest caz, tipul de tabel de interogare {1} nu este permis. Doar tipurile {2} sunt permise."
		},
	    {	"Query.Api.InvalidUpdateInterval",
			"CWWBQ0504E: Intervalul de actualizare {1} nu este valid pentru tabelul de interogare {0}. Se a\u015fteapt\u0103 o valoare \u00eentreag\u0103 pozitiv\u0103. Dac\u0103 nu se specific\u0103 o valoare, valoarea implicit\u0103 {2} va fi folosit\u0103."
		},
	    {	"Query.Api.ParameterInvalid",
            "CWWBQ0011E: Parametrul {0} cu valoarea {1} de tipul {2} este nevalid pentru un atribut de tipul {3}."
	    },
	    {	"Query.Api.ParameterNotFound",
            "CWWBQ0010E: Parametrul {0} nu a fost g\u0103sit \u00een urm\u0103toarea list\u0103 de parametri furniza\u0163i de utilizator: {1}"
	    },
	    {	"Query.Api.QueryConditionInvalid",
            "CWWBQ0003E: Condi\u0163ia de interogare {0} este nevalid\u0103 pentru tabelul de interogare {1}. Urm\u0103toarele erori au fost returnate: {2}."
	    },
	    {	"Query.Api.QueryTableAlreadyExists",
        	"CWWBQ0509E: Tabelul de interogare {0} exist\u0103 \u00een baza de date. De aceea, nu poate fi implementat\u0103."
	    },
	    {	"Query.Api.QueryTableExecutionSql",
        	"CWWBQ0009E: Urm\u0103toarea excep\u0163ie SQL a avut loc \u00een timpul rul\u0103rii interog\u0103rii {0}: {1}."
	    },
	    {	"Query.Api.QueryTableIsReferenced",
			"CWWBQ0501E: Tabelul de interogare {0} nu poate fi rulat sau actualizat deoarece este referit \u00een alte tabele."
		},
		{	"Query.Api.QueryTableIsReferencedBy",
	        "CWWBQ0500I: Tabelul de interogare {0} este referit \u00een tabelul {1}."
		},
		{	"Query.Api.QueryTableKindIsNull",
            "CWWBQ0506E: Parametrul \"tip\" este null, ceea ce \u00eenseamn\u0103 ca nu este valid."
		},
		{	"Query.Api.QueryTableNotFoundForQuery",
			"CWWBQ0511E: Tabelul de interogare {0} nu poate fi g\u0103sit \u00een baza de date. De aceea, atributul cerut nu poate fi returnat."
		},
	    {	"Query.Api.QueryTableNotFoundForUndeploy",
		    "CWWBQ0508E: Tabelul de interogare {0} nu poate fi g\u0103sit \u00een baza de date. De aceea, nu i se poate anula implementarea."
		},
	    {	"Query.Api.QueryTableNotFoundForUpdate",
	        "CWWBQ0510E: Tabelul de interogare {0} nu poate fi g\u0103sit \u00een baza de date. De acees, nu poate fi actualizat\u0103."
	    },
	    {	"Query.Api.QueryTableParameterSql",
        	"CWWBQ0008E: Urm\u0103toarea excep\u0163ie SQL a avut loc \u00een timp ce parametrul  {0} al declara\u0163iei preg\u0103tite {1} era setat: {2}."
	    },
	    {	"Query.Api.QueryTablePreparationSql",
        	"CWWBQ0007E: Urm\u0103toarea excep\u0163ie SQL a avut loc \u00een timp de declara\u0163ia  {0} era preg\u0103tit\u0103: {1}."
	    },
	    {	"Query.Api.SelectedAttributesInvalid",
			"CWWBQ0002E: Unul sau mai multe din urm\u0103toarele atribute din lista de selectare sunt nevalide pentru {0} tabelul de interogare: {1}. Valorile permise sunt {2}."
		},
	    {	"Query.Api.TypeSetForSupplementalTable",
	        "CWWBQ0512E: Tabelul de interogare {0} este un tabel de interogare suplimentar. De aceea, tipul tabelului de interogare nu trebuie s\u0103 fie setat."
	    },
	    {	"Query.Api.UnknownQueryTable",
        	"CWWBQ0001E: Urm\u0103torul tabel de interogare este necunoscut: {0}."
	    },
	    {	"Query.Parser.InternalLexicalError",
			"CWWBQ0621E: A survenit o eroare lexical\u0103 intern\u0103 \u00een timp ce condi\u0163ia {0} era parsat\u0103. \nDetalii eroare: {1}"
		},
	    {	"Query.Parser.LexicalError",
			"CWWBQ0620E: A survenit o eroare lexical\u0103 \u00een timp ce condi\u0163ia {0} era parsat\u0103."
		},
		{	"Query.Parser.OrderBy.InternalLexicalError",
		    "CWWBQ0671E: A survenit o eroare lexical\u0103 intern\u0103 \u00een timp ce urm\u0103toarele atribute de sortare erau parsate: {0}. Detalii eroare: {1}"
		},
		{	"Query.Parser.OrderBy.LexicalError",
		    "CWWBQ0670E: A survenit o eroare lexical\u0103 \u00een timp ce urm\u0103toarele atribute de sortare erau parsate: \n {0}"
		},
		{	"Query.Parser.OrderBy.ParsingErrorInMultiLineClauseExpectElement",
			"CWWBQ0653E: A survenit o eroare de sintax\u0103 \u00een linia {0} a coloanei {1} \u00een timp ce atributele de sortare multilinie erau parsate. Elementul nea\u015fteptat este {2}; elementul a\u015fteptat este {3}."
		},
		{	"Query.Parser.OrderBy.ParsingErrorInMultiLineClauseExpectList",
			"CWWBQ0654E: A survenit o eroare de sintax\u0103 \u00een linia {0} a coloanei {1} \u00een timp ce atributele de sortare multilinie erau parsate. Elementul nea\u015fteptat este {2}; elementul a\u015fteptat este unul dintre urm\u0103toarele: {3}."
		},
		{	"Query.Parser.OrderBy.ParsingErrorInSingleLineClauseExpectElement",
		    "CWWBQ0651E: A survenit o eroare de sintax\u0103 \u00een coloana{0} \u00een timp ce atributele de sortare {1} erau parsate. Elementul nea\u015fteptat este {2}; elementul a\u015fteptat este {3}."
		},
		{	"Query.Parser.OrderBy.ParsingErrorInSingleLineClauseExpectList",
		    "CWWBQ0652E: A survenit o eroare de sintax\u0103 \u00een coloana{0} \u00een timp ce atributele de sortare {1} erau parsate. Elementul nea\u015fteptat este {2}; elementul a\u015fteptat este unul dintre urm\u0103toarele: {3}."
		},
		{	"Query.Parser.OrderBy.ValidationErrorInMultiLineClause",
	        "CWWBQ0902E: S-a g\u0103sit o eroare de validare \u00een linia  {0} a coloanei {1} la validarea atributelor de sortare multilinie pentru tabelul de interogare ''{2}''."
		},
		{	"Query.Parser.OrderBy.ValidationErrorInSingleLineClause",
	        "CWWBQ0901E: S-a g\u0103sit o eroare de validare \u00een coloana {0} \u00een timpul valid\u0103rii atributelor de sortare ''{1}'' pentru tabelul de interogare ''{2}''."
		},
	    {	"Query.Parser.ParsingErrorInMultiLineConditionExpectElement",
		    "CWWBQ0603E: A survenit o eroare de sintax\u0103 \u00een linia {0} a coloanei {1} \u00een timp ce condi\u0163ia multilinie era parsat\u0103. Elementul nea\u015fteptat este {2}; elementul a\u015fteptat este {3}."
	    },
	    {	"Query.Parser.ParsingErrorInMultiLineConditionExpectList",
	        "CWWBQ0604E: A survenit o eroare de sintax\u0103 \u00een linia {0} a coloanei {1} \u00een timp ce condi\u0163ia multilinie era parsat\u0103. Elementul nea\u015fteptat este {2}; elementul a\u015fteptat este unul dintre urm\u0103toarele: {3}."
	    },
	    {	"Query.Parser.ParsingErrorInSingleLineConditionExpectElement",
        	"CWWBQ0601E: A survenit o eroare de sintax\u0103 \u00een coloana {0} \u00een timp ce condi\u0163ia {1} era parsat\u0103. Elementul nea\u015fteptat este {2}; elementul a\u015fteptat este {3}."
	    },
	    {	"Query.Parser.ParsingErrorInSingleLineConditionExpectList",
			"CWWBQ0602E: A survenit o eroare de sintax\u0103 \u00een coloana {0} \u00een timp ce condi\u0163ia {1} era parsat\u0103. Elementul nea\u015fteptat este {2}; elementul a\u015fteptat este unul dintre urm\u0103toarele: {3}."
		},
	    {	"Query.Parser.ValidationErrorInMultiLineCondition",
        	"CWWBQ0702E: A survenit o eroare \u00een linia {0} a coloanei {1} \u00een timp ce o condi\u0163ie multilinie pentru tabelul de interogare {2} era validat\u0103."
	    },
	    {	"Query.Parser.ValidationErrorInSingleLineCondition",
        	"CWWBQ0701E: A survenit o eroare \u00een coloana {0} \u00een timp ce condi\u0163ia {1} pentru tabelul de interogare {2} era validat\u0103."
	    },

	    {	"Query.Validation.AttachedBuiltInNotAllowed",
            "CWWBQ1026E: Tabelul de interogare predefinit ata\u015fat ''{0}'' nu trebuie s\u0103 fie utilizat cu tabelul de interogare predefinit primar ''{1}''."
	    },
	    {	"Query.Validation.AuthorizationOnCustomTable",
	        "CWWBQ1019W: Elementul de autorizare al tabelului de interogare suplimentar ''{0}'' poate rezulta \u00een comportamente nea\u015fteptate."
	    },
	    {	"Query.Validation.BPCAuthorizationWithNoContent",
            "CWWBQ1046E: Tabelul de interogare ''{0}'' necesit\u0103 autorizare bpc, dar niciuna dintre op\u0163iunile to\u0163i, individual, grup nu au fost bifate."
	    },
	    {	"Query.Validation.BPCSchemaOnCustomTable",
            "CWWBQ1031W: Tabelul de interogare suplimentar ''{0}'' folose\u015fte schema bpc: ''{1}''."
	    },
	    {	"Query.Validation.BuiltInQueryTableNameUsed",
            "CWWBQ1006E: Numele tabelului de interogare ''{0}'' este deja folosit. Furniza\u0163i un nume unic."
	    },
	    {	"Query.Validation.BuiltInQueryTableNotAllowed",
		    "CWWBQ1017E: Tabelul de interogare ''{0}'' este predefinit. Acest lucru nu este suportat. (tipurile suportate sunt: tabele de interogare compuse \u015fi tabele de interogare suplimentare.)"
	    },
		{	"Query.Validation.ColumnNameCaseMismatch",
		    "CWWBQ0714E: Numele de atribut {0} pentru tabelul de interogare {1} a fost specificat folosindu-se un tip de majuscule gre\u015fit. Tipul de majuscule valid pentru numele de atribut este {2}."
		},
		{	"Query.Validation.ColumnNameCaseMismatchWI",
		    "CWWBQ0715E: Numele de atribut {0} pentru tabelul de interogare {1} a fost specificat folosindu-se un tip de majuscule gre\u015fit. Tipul de majuscule valid pentru numele de atribut este {2}."
		},
	    {	"Query.Validation.ColumnNameIsReservedKeyword",
	        "CWWBQ1035E: Numele atributului ''{0}'' este un cuv\u00e2nt cheie rezervat pentru baza de date. Acesta nu este suportat."
	    },
	    {	"Query.Validation.ColumnNameIsUpperCase",
        	"CWWBQ1039E: Numele atributului ''{0}'' nu este scris cu majuscule."
	    },
	    {	"Query.Validation.ColumnNameLength",
        	"CWWBQ1037E: Numele atributului ''{0}'' are ''{1}'' caractere. Numele atributelor trebuie s\u0103 fie limitate la {2} caractere."
	    },
	    {	"Query.Validation.ColumnNameNotValid",
        	"CWWBQ1036E: Numele de atribut ''{0}'' nu este valid."
	    },
	    {	"Query.Validation.ColumnReferenceNotCorrect",
			"CWWBQ1025E: Atributul ''{1}'' la care se face referire nu a putut fi g\u0103sit \u00een tabelul de interogare ''{2}''.(atribut ''{0}'')"
		},
	    {	"Query.Validation.ColumnReferenceNotSupported",
			"CWWBQ1020E: Atributul ''{0}'' nu trebuie s\u0103 fac\u0103 referire la alt atribut. (tabel de interogare suplimentar ''{1}'')"
		},
	    {	"Query.Validation.ColumnReferenceToWorkItem",
	        "CWWBQ1024E: Atributul ''{0}'' face referire la referin\u0163a de tabel de interogare WORK_ITEM. Acest lucru nu este suportat."
	    },
	    {	"Query.Validation.ColumnReferencedQueryTableNotDefined",
        	"CWWBQ1009E: Tabelul de interogare ''{0}'' la care se face referire nu este definit. (atribut ''{1}'')."
	    },
	    {	"Query.Validation.ColumnReferencedQueryTableReferenceMissing",
        	"CWWBQ1041E: Atributul ''{0}'' nu define\u015fte o referin\u0163\u0103 la un tabel de interogare."
	    },
	    {	"Query.Validation.ColumnTypeOnReferenceSet",
			"CWWBQ1027E: Un atribut de referin\u0163\u0103 nu trebuie s\u0103 defineasc\u0103 un tip (atribut ''{0}'')."
		},
	    {	"Query.Validation.ColumnValueCaseMismatch",
	        "CWWBQ0733E: Valoarea {0} pentru atributul {1} listei de interogare {2} a fost specificat folosindu-se tipul de majuscule incorect. Tipul de majuscule valid pentru valoare este {3}."
	    },
	    {	"Query.Validation.ColumnValueCaseMismatchWI",
	        "CWWBQ0734E: Valoarea {0} pentru atributul {1} listei de interogare {2} a fost specificat folosindu-se tipul de majuscule incorect. Tipul de majuscule valid pentru valoare este {3}."
	    },
	    {	"Query.Validation.ConstantReferenceNotAllowed",
        	"CWWBQ1029E: Atributul ''{0}'' specific\u0103 o referin\u0163\u0103 constant\u0103. Aceasta nu este permis\u0103."
	    },
	    {	"Query.Validation.DuplicateColumnName",
		    "CWWBQ1013E: Numele de atribut ''{0}'' nu este unic."
		},
	    {	"Query.Validation.DuplicateJoin",
        	"CWWBQ1047E: Exist\u0103 o alt\u0103 uniune pentru tabelul de interogare ''{0}''. Acest lucru nu este suportat."
	    },
	    {	"Query.Validation.DuplicateQuerytableRefId",
		    "CWWBQ1016E: Referin\u0163a de tabel de interogare ''{0}'' nu este unic\u0103."
		},
	    {	"Query.Validation.EmptyListOfValidColumnNames",
		    "CWWBQ0710E: O list\u0103 goal\u0103 cu nume de atribute valide a fost g\u0103sit\u0103 pentru tabelul de interogare {0}."
		},
		{	"Query.Validation.EmptyListOfValidColumnNamesWI",
		    "CWWBQ0711E: O list\u0103 goal\u0103 cu nume de atribute valide a fost g\u0103sit\u0103 pentru tabelul de interogare {0}."
		},
	    {	"Query.Validation.EmptyListOfValidValues",
		    "CWWBQ0720E: Valoarea simbolic\u0103 {2} a fost g\u0103sit\u0103, dar valorile de atribut simbolice nu sunt permise pentru atributul{0} ce apar\u0163ine tabelului de interogare {1}."
		},
		{	"Query.Validation.EmptyListOfValidValuesWI",
		    "CWWBQ0721E: Valoarea simbolic\u0103 {2} a fost g\u0103sit\u0103, dar valorile de atribut simbolice nu sunt permise pentru atributul {0} ce apar\u0163ine tabelului de interogare {1}."
		},
	    {	"Query.Validation.IncorrectJoinReference",
			"CWWBQ1021E: Tabelul de interogare ''{0}'' define\u015fte o uniune \u00eentre el \u00eensu\u015fi \u015fi tabelul de interogare ''{1}''. Dar uniunea tabelului de interogare la care se face referire cu tabelul de interogare curent nu se realizeaz\u0103 pe baza aceluia\u015fi atribut."
		},
	    {	"Query.Validation.InvalidColumnName",
		    "CWWBQ0712E: Numele de atribut {0} nu este valid pentru tabelul de interogare {1}. \nNumele de atribute valide pentru acest tabel de interogare sunt \n {2}."
		},
		{	"Query.Validation.InvalidColumnNameWI",
		    "CWWBQ0713E: Numele de atribut {0} nu este valid pentru tabelul de interogare {1}. \nNumele de atribute valide pentru acest tabel de interogare sunt \n {2}."
		},
	    {	"Query.Validation.InvalidColumnNameWICondition",
		    "CWWBQ0716E: Numele de atribut {0} este nevalid. \nNumele de atribute valide \u00een acest context sunt \n{1}."
		},
	    {	"Query.Validation.InvalidTSValue",
        	"CWWBQ0750E: S-a g\u0103sit o valoare nevalid\u0103 de tip amprent\u0103 de timp {0}; amprenta de timp trebuie s\u0103 arate ca \u00een exemplul urm\u0103tor: \n TS(''2008-07-31T17:43:29'')."
	    },
	    {	"Query.Validation.InvalidValue",
        	"CWWBQ0731E: Valoarea {0} pentru atributul {1} tabelului de interogare {2} este nevalid\u0103. \nValorile valide pentru atribute sunt \n{3}."
	    },
	    {	"Query.Validation.InvalidValueWI",
        	"CWWBQ0732E: Valoarea {0} pentru atributul {1} tabelului de interogare {2} este nevalid\u0103. \nValorile valide pentru atribute sunt \n{3}."
	    },
	    {	"Query.Validation.JoinBetweenPrimaryAttached",
			"CWWBQ1023E: Tabelul de interogare referit ata\u015fat ''{0}'' nu specific\u0103 o uniune cu tabelul de interogare referit primar. ''{1}''"
		},
		{	"Query.Validation.JoinColumnNotFound",
		    "CWWBQ1042E: Atributul referit ''{0}'' din uniune nu a putut fi g\u0103sit."
		},
		{	"Query.Validation.JoinColumnNotSet",
		    "CWWBQ1043E: Uniunea nu define\u015fte un atribut (num\u0103r de uniune {0})."
		},
	    {	"Query.Validation.JoinConditionSet",
	        "CWWBQ1028E: Tabelul de interogare ''{0}'' define\u015fte o uniune care seteaz\u0103 o condi\u0163ie. Aceasta nu este suportat\u0103."
	    },
	    {	"Query.Validation.JoinTargetColumnNotSet",
        	"CWWBQ1045E: Uniunea nu define\u015fte un atribut destina\u0163ie (num\u0103r uniune {0})."
	    },
	    {	"Query.Validation.JoinTargetNotBuiltIn",
			"CWWBQ1022E: Tabelul de interogare ''{0}'' se une\u015fte cu un tabel de interogare ne-predefinit (tabelul de interogare referit ''{1}'')."
		},
	    {	"Query.Validation.JoinTargetNotSet",
			"CWWBQ1044E: Uniunea nu define\u015fte o destina\u0163ie (num\u0103r de uniune {0})."
		},
	    {	"Query.Validation.JoinsNotAllowedOnBpcManaged",
			"CWWBQ1018E: Nu se pot folosi uniuni \u00een tabele de interogare compuse ''{0}''. Uniunile sunt permise doar \u00een tabelele de interogare suplimentare."
		},
		{	"Query.Validation.LocaleBestMatchInComplexCondition",
		    "CWWBQ0753E: ''$LOCALE_BEST_MATCH'' nu este suportat \u00een condi\u0163ia ''{0}''."
		},
	    {	"Query.Validation.NoColumnsDefined",
		    "CWWBQ1015W: Nu s-a definit niciun atribut."
		},
	    {	"Query.Validation.NoNameOnCustomTable",
        	"CWWBQ1040E: Tabelul de interogare suplimentar ''{0}'' nu specific\u0103 un nume de tabel de baz\u0103 de date."
	    },
	    {	"Query.Validation.NoQueryTableRefsDefined",
		    "CWWBQ1014W: Nu s-a definit nicio referin\u0163\u0103 de tabel de interogare."
		},
	    {	"Query.Validation.NoSchemaOnCustomTable",
        	"CWWBQ1030W: Tabelul de interogare suplimentar ''{0}'' nu specific\u0103 o schem\u0103."
	    },
	    {	"Query.Validation.OrderBy.ColumnNameCaseMismatch",
		    "CWWBQ0914E: Numele de atribut ''{0}'' pentru tabelul de interogare ''{1}'' a fost specificat folosindu-se un tip nevalid de majuscule. \nTipul de majuscule valid pentru acest atribut este ''{2}''."
		},
	    {	"Query.Validation.OrderBy.ColumnNameCaseMismatchWI",
		    "CWWBQ0915E: Numele de atribut ''{0}'' pentru tabelul de interogare ''{1}'' a fost specificat folosindu-se un tip nevalid de majuscule. \nTipul de majuscule valid pentru acest atribut este ''{2}''."
		},
		{	"Query.Validation.OrderBy.EmptyListOfValidColumnNames",
		    "CWWBQ0910E: O list\u0103 goal\u0103 cu nume de atribute valide a fost g\u0103sit\u0103 pentru tabelul de interogare {0}."
		},
		{	"Query.Validation.OrderBy.EmptyListOfValidColumnNamesWI",
	        "CWWBQ0911E: O list\u0103 goal\u0103 cu nume de atribute valide a fost g\u0103sit\u0103 pentru tabelul de interogare ''{0}''."		},
		{	"Query.Validation.OrderBy.InvalidColumnName",
	        "CWWBQ0912E: S-a g\u0103sit numele de atribut nevalid ''{0}'' pentru tabelul de interogare ''{1}''.\nNume de atribute valide pentru acest tabel de interogare sunt \n {2}."		},
		{	"Query.Validation.OrderBy.InvalidColumnNameWI",
	        "CWWBQ0913E: S-a g\u0103sit numele de atribut nevalid ''{0}'' pentru tabelul de interogare ''{1}''.\nNume de atribute valide pentru acest tabel de interogare sunt \n {2}."		},
		{	"Query.Validation.OrderBy.UnexpectedException",
		    "CWWBQ0999E: Eroare validare atribute de sortare nea\u015fteptat\u0103 :''{0}''"
		},
	    {	"Query.Validation.PrimaryQueryTableReferenceCustomTable",
		    "CWWBQ1011E: Referin\u0163a primar\u0103 a tabelului de interogare ''{0}'' face referire la tabelul de interogare suplimentar ''{1}''. Acest lucru nu este suportat."
		},
	    {	"Query.Validation.PrimaryQueryTableReferenceMissing",
			"CWWBQ1008E: Tabelul de interogare compus ''{0}'' trebuie s\u0103 aib\u0103 o referin\u0163\u0103 la un tabel de interogare primar."
		},
	    {	"Query.Validation.PrimaryQueryTableReferenceNotUnique",
			"CWWBQ1007E: Tabelul de interogare compus ''{0}'' con\u0163ine mai mult de o referin\u0163\u0103 la un tabel de interogare primar (referin\u0163e: ''{1}'')"
		},
	    {	"Query.Validation.PrimaryQueryTableReferenceUseAsFilter",
		    "CWWBQ1050E: Op\u0163iunea de optimizare pentru filtrare este setat\u0103 pe referin\u0163a tabelului de interogare primar ''{0}''. Acest lucru nu este suportat."
		},
	    {	"Query.Validation.QueryTableNameIsReservedKeyword",
	        "CWWBQ1032E: Numele tabelului de interogare ''{0}'' este un cuv\u00e2nt cheie rezervat pentru baza de date. Acesta nu este suportat."
	    },
	    {	"Query.Validation.QueryTableNameIsUpperCase",
        	"CWWBQ1038E: Numele tabelului de interogare ''{0}'' nu este scris cu majuscule."
	    },
	    {	"Query.Validation.QueryTableNameLength",
        	"CWWBQ1034E: Numele tabelului de interogare ''{0}'' are ''{1}'' caractere. Numele tabelelor de interogare trebuie s\u0103 fie limitate la {2} caractere."
	    },
	    {	"Query.Validation.QueryTableNameNotValid",
        	"CWWBQ1033E: Numele tabelului de interogare ''{0}'' nu este valid."
	    },
	    {	"Query.Validation.QueryTableReferenceBPCManaged",
        	"CWWBQ1012E: Referin\u0163a primar\u0103 a tabelului de interogare ''{0}'' face referire la tabelul de interogare compus ''{1}''. Acest lucru nu este suportat."
	    },
	    {	"Query.Validation.ReferencedQueryTableNotFound",
			"CWWBQ1010E: Tabelul de interogare ''{0}'' la care se face referire nu a fost g\u0103sit (referin\u0163\u0103 tabel de interogare ''{1}'')."
		},
	    {	"Query.Validation.SpecialValueNotSupported",
        	"CWWBQ0751E: Valoarea special\u0103 {0} nu este suportat\u0103 \u00een contextul tabelelor de interogare."
	    },
	    {	"Query.Validation.SyntacticalErrorFound",
		    "CWWBQ1004E: A fost g\u0103sit\u0103 o eroare sintactic\u0103 (linie: {0}, atribut: {1}): {2}"
		},
	    {	"Query.Validation.SyntacticalWarningFound",
		    "CWWBQ1005W: A fost g\u0103sit un avertisment sintactic (linie: {0}, atribut: {1}): {2}"
		},
	    {	"Query.Validation.SystemParameterNotAllowed",
        	"CWWBQ0752E: Parametrul de sistem ''{0}'' nu este permis \u00een contextul condi\u0163iei ''{1}''."
	    },
		{	"Query.Validation.UnexpectedException",
		    "CWWBQ0899E: Eroare condi\u0163ie validare nea\u015fteptat\u0103 :''{0}''"
		},
	    {	"Query.Validation.UnexpectedType",
	        "CWWBQ0749E: Eroare la compararea tipului de operand ''{0}'' cu tipul de atribut ''{1}'' al tabelului de interogare ''{2}'' deoarece tipul acelui atribut nu a putut fi determinat."
	    },
	    {	"Query.Validation.UnexpectedTypeExpectedBinary",
		    "CWWBQ0744E: Nepotrivire de tip: s-a g\u0103sit operandul ''{0}'' dar se a\u015ftepta o valoare binar\u0103 la compararea acestui operand cu atributul ''{1}'' al tabelului de interogare ''{2}''."
		},
	    {	"Query.Validation.UnexpectedTypeExpectedBoolean",
        	"CWWBQ0746E: Nepotrivire de tip: s-a g\u0103sit operandul ''{0}'' dar se a\u015ftepta o valoare de tip boolean la compararea acestui operand cu atributul ''{1}'' al tabelului de interogare ''{2}''."
	    },
	    {	"Query.Validation.UnexpectedTypeExpectedData",
		    "CWWBQ0747E: Nepotrivire de tip: s-a g\u0103sit operandul ''{0}'' dar se a\u015ftepta o valoare de tip date la compararea acestui operand cu atributul ''{1}'' al tabelului de interogare ''{2}''."
		},
	    {	"Query.Validation.UnexpectedTypeExpectedFloat",
		    "CWWBQ0742E: Nepotrivire de tip: s-a g\u0103sit operandul ''{0}'' dar se a\u015ftepta o valoare numeric\u0103 la compararea acestui operand cu atributul ''{1}'' al tabelului de interogare ''{2}''."
		},
	    {	"Query.Validation.UnexpectedTypeExpectedID",
			"CWWBQ0740E: Nepotrivire de tip: s-a g\u0103sit operandul ''{0}'' dar se a\u015ftepta valoarea ID la compararea acestui operand cu atributul ''{1}'' al tabelului de interogare ''{2}''."
		},
	    {	"Query.Validation.UnexpectedTypeExpectedInteger",
        	"CWWBQ0745E: Nepotrivire de tip: s-a g\u0103sit operandul ''{0}'' dar se a\u015ftepta o valoare numeric\u0103 la compararea acestui operand cu atributul ''{1}'' al tabelului de interogare ''{2}''."
	    },
	    {	"Query.Validation.UnexpectedTypeExpectedString",
			"CWWBQ0741E: Nepotrivire de tip: s-a g\u0103sit operandul ''{0}'' dar se a\u015ftepta valoarea \u015fir la compararea acestui operand cu atributul ''{1}'' al tabelului de interogare ''{2}''."
		},
	    {	"Query.Validation.UnexpectedTypeExpectedTimestamp",
			"CWWBQ0743E: Nepotrivire de tip: s-a g\u0103sit operandul ''{0}'' dar se a\u015ftepta o valoare de tip amprent\u0103 de timp la compararea acestui operand cu atributul ''{1}'' al tabelului de interogare ''{2}''."
		},
	    {	"Query.Validation.UseAsFilterQueryTableReferenceNotSupplemental",
			"CWWBQ1049E: Referin\u0163a tabelului de interogare ''{0}'' nu trebuie s\u0103 utilizeze op\u0163iunea de optimizare pentru filtrare."
		},
	    {	"Query.Validation.ValidationExceptionIsNotValid",
		    "CWWBQ1003E: Modelul de tabel de interogare ''{0}'' a fost validat \u015fi s-au g\u0103sit urm\u0103toarele: {1} erori, {2} avertismente, {3} informa\u0163ii: {4}"
		},
	    {	"Query.Validation.ValidationIsNotValid",
		    "CWWBQ1002E: La validarea modelului de tabel de interogare ''{0}'' s-au g\u0103sit: {1} erori, {2} avertismente, {3} informa\u0163ii."
		},
	    {	"Query.Validation.ValidationIsValid",
			"CWWBQ1001I: Modelul de tabel de interogare ''{0}'' a fost validat cu succes: {1} avertismente, {2} informa\u0163ii."
		},
	    {	"Query.Validation.WrongJoinColumnType",
		    "CWWBQ1048E: Tipul atributului nu se potrive\u015fte cu atributul de uniune. (tipul atributului ''{0}'', tipul atributului de uniune ''{1}'', num\u0103r uniune ''{2}'')"
		},
	};
}
