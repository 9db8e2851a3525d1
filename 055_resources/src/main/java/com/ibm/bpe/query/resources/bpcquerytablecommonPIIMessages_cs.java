/*
 * Supplies the Czech texts for query-table messages, keyed by dotted identifiers. The keys cover
 * the query-table API, the condition and order-by parsers, query-table model validation and
 * condition handling. The only data is one static two-column array. `getContents` hands it to the
 * `ListResourceBundle` machinery, which reads it once to build its key-to-text lookup. Each text
 * starts with a message ID and carries numbered placeholders such as {0} and {1}, which the caller
 * fills in when formatting. A key not listed here is looked up in the bundle's parent chain
 * instead.
 */
package com.ibm.bpe.query.resources;

import java.util.ListResourceBundle;

/**
 * The `_cs` suffix lets `ResourceBundle.getBundle` pick this class for a Czech locale when asked
 * for the base name `com.ibm.bpe.query.resources.bpcquerytablecommonPIIMessages`. `getBundle`
 * creates it through the implicit public no-argument constructor, so the class must stay public
 * and must not declare a constructor that takes arguments. If a key is missing here, the lookup
 * moves on to the parent bundle for that base name, if one exists. Only when no bundle in the
 * chain has the key does `getString` throw `MissingResourceException`.
 */
public class bpcquerytablecommonPIIMessages_cs extends ListResourceBundle {

    /**
     * Returns the same array object on every call, with no copy. `ListResourceBundle` calls this
     * when a key is first looked up and loads the rows into a hash map. While loading, a null key
     * or value raises `NullPointerException`, and a key that is not a `String` raises
     * `ClassCastException`. If a key appears twice, the later row replaces the earlier one in the
     * map. Lookups then match keys exactly, including case, so "Query.Api.columnNotFound" would
     * not find the `ColumnNotFound` entry.
     */
    @Override
    public Object[][] getContents() {
		return resources;
	}

 	private static final Object[][] resources =
    {

    //
    //
    // Query API
    //
    //

    	{"Query.Api.QueryTableNotFoundForUndeploy",       "CWWBQ0508E: Tabulku dotaz\u016f {0} nelze nal\u00e9zt v datab\u00e1zi. Proto jej\u00ed implementaci nelze odstranit."},
    	{"Query.Api.QueryTableIsReferenced",       "CWWBQ0501E: Implementaci tabulky dotaz\u016f {0} nelze odstranit ani aktualizovat, proto\u017ee na ni odkazuj\u00ed jin\u00e9 tabulky."},
    	{"Query.Api.QueryTableIsReferencedBy",       "CWWBQ0500I: Na tabulku dotaz\u016f {0} odkazuje tabulka {1}."},
    	{"Query.Api.InvalidQueryTableType",       "CWWBQ0502E: Typ tabulky dotaz\u016f {1} je neplatn\u00fdm typem tabulky dotaz\u016f {0}. Povolen\u00e9 typy jsou {2}."},
    	{"Query.Api.QueryTableKindIsNull",       "CWWBQ0506E: Parametr \"druh\" m\u00e1 neplatnou hodnotu null."},
    	{"Query.Api.InvalidQueryTableKind",       "CWWBQ0507E: Neplatn\u00fd druh {0} pro v\u00fdpis implementovan\u00fdch tabulek dotaz\u016f. Povolen\u00e9 druhy jsou {1}."},
    	{"Query.Api.InvalidQueryTableTypeTablespace",       "CWWBQ0503E: Je zad\u00e1n tabulkov\u00fd prostor pro tabulku dotaz\u016f {0}. V tomto p\u0159\u00edpad\u011b nen\u00ed typ tabulky dotaz\u016f {1} povolen. Povoleny jsou pouze typy {2}."},
    	{"Query.Api.InvalidQueryTableTypeInterval",       "CWWBQ0505E: Pro tabulku dotaz\u016f {0} je zad\u00e1n interval aktualizace. V tomto p\u0159\u00edpad\u011b nen\u00ed typ tabulky dotaz\u016f {1} povolen. Povolen je pouze typ {2}."},
    	{"Query.Api.InvalidUpdateInterval",       "CWWBQ0504E: Interval aktualizace {1} pro tabulku dotaz\u016f {0} je neplatn\u00fd. O\u010dek\u00e1v\u00e1 se celo\u010d\u00edseln\u00e1 hodnota v\u011bt\u0161\u00ed nebo rovn\u00e1 nule. Pokud nen\u00ed hodnota zad\u00e1na, pou\u017eije se v\u00fdchoz\u00ed hodnota {2}."},
        {"Query.Api.SelectedAttributesInvalid",       "CWWBQ0002E: Minim\u00e1ln\u011b jeden z t\u011bchto atribut\u016f ve v\u00fdb\u011brov\u00e9m seznamu je neplatn\u00fd pro tabulku dotazu {0}: {1}. Povolen\u00e9 hodnoty jsou {2}."},
        {"Query.Api.ColumnNotFound",       "CWWBQ0005E: Atribut {0} nebyl v tabulce dotaz\u016f {1} nalezen."},
        {"Query.Api.ParameterNotFound",       "CWWBQ0010E: Parametr {0} nebyl nalezen v n\u00e1sleduj\u00edc\u00edm seznamu parametr\u016f poskytnut\u00fdch u\u017eivatelem: {1}."},
        {"Query.Api.ParameterInvalid",       "CWWBQ0011E: Parametr {0} s hodnotou {1} typu {2} je neplatn\u00fd pro atribut typu {3}."},
        {"Query.Api.QueryConditionInvalid",       "CWWBQ0003E: Neplatn\u00e1 podm\u00ednka dotazu {0} pro tabulku dotazu {1}. Byly vr\u00e1ceny n\u00e1sleduj\u00edc\u00ed chyby: {2}."},
        {"Query.Api.QueryTablePreparationSql",       "CWWBQ0007E: Do\u0161lo k n\u00e1sleduj\u00edc\u00ed v\u00fdjimce SQL p\u0159i p\u0159\u00edprav\u011b p\u0159\u00edkazu {0}: {1}."},
        {"Query.Api.QueryTableParameterSql",       "CWWBQ0008E: Do\u0161lo k n\u00e1sleduj\u00edc\u00ed v\u00fdjimce SQL p\u0159i nastavov\u00e1n\u00ed parametru {0} v r\u00e1mci p\u0159ipraven\u00e9ho p\u0159\u00edkazu {1}: {2}."},
        {"Query.Api.QueryTableExecutionSql",       "CWWBQ0009E: Do\u0161lo k n\u00e1sleduj\u00edc\u00ed v\u00fdjimce SQL p\u0159i spou\u0161t\u011bn\u00ed dotazu {0}: {1}."},
        {"Query.Api.ColumnsReferencedByQueryConditionInvalid",       "CWWBQ0004E: Minim\u00e1ln\u011b jeden neplatn\u00fd n\u00e1zev atributu v podm\u00ednce dotazu {0} pro tabulku dotazu {1}: {2}. Povolen\u00e9 n\u00e1zvy atribut\u016f: {3}."},
        {"Query.Api.QueryTableNotFoundForUpdate",   "CWWBQ0510E: Tabulku dotaz\u016f {0} nelze nal\u00e9zt v datab\u00e1zi. Proto ji nelze aktualizovat."},
        {"Query.Api.QueryTableNotFoundForQuery",   "CWWBQ0511E: Tabulku dotaz\u016f {0} nelze nal\u00e9zt v datab\u00e1zi. Po\u017eadovan\u00fd atribut proto nelze vr\u00e1tit."},
        {"Query.Api.QueryTableAlreadyExists",   "CWWBQ0509E: Tabulka dotaz\u016f {0} je ji\u017e v datab\u00e1zi. Proto ji nelze implementovat."},
        {"Query.Api.ConditionInvalid",   "CWWBQ0006E: Neplatn\u00e1 podm\u00ednka {0} pro tabulku dotaz\u016f {1}."},
        {"Query.Api.TypeSetForSupplementalTable",   "CWWBQ0512E: Tabulka dotaz\u016f {0} je tabulkou dopl\u0148uj\u00edc\u00edch dotaz\u016f. Typ tabulky dotaz\u016f se proto nesm\u00ed nastavovat."},
        {"Query.Api.UnknownQueryTable",   "CWWBQ0001E: Tento n\u00e1zev tabulky dotaz\u016f je nezn\u00e1m\u00fd: {0}."},

    //
    //
    // Query Parser
    //
    //

    	{"Query.Parser.InternalLexicalError",              "CWWBQ0621E: Do\u0161lo k intern\u00ed lexik\u00e1ln\u00ed chyb\u011b p\u0159i anal\u00fdze podm\u00ednky {0}.\nPodrobnosti o chyb\u00e1ch: {1}"},
    	{"Query.Parser.LexicalError",                      "CWWBQ0620E: Do\u0161lo k lexik\u00e1ln\u00ed chyb\u011b p\u0159i anal\u00fdze podm\u00ednky {0}."},

    	{"Query.Parser.ParsingErrorInSingleLineConditionExpectElement",               "CWWBQ0601E: Do\u0161lo k chyb\u011b syntaxe ve sloupci {0} p\u0159i anal\u00fdze podm\u00ednky {1}. Neo\u010dek\u00e1van\u00fd prvek: {2}; byl o\u010dek\u00e1v\u00e1n prvek: {3}."},
    	{"Query.Parser.ParsingErrorInSingleLineConditionExpectList",                  "CWWBQ0602E: Do\u0161lo k chyb\u011b syntaxe ve sloupci {0} p\u0159i anal\u00fdze podm\u00ednky {1}. Neo\u010dek\u00e1van\u00fd prvek: {2}; byl o\u010dek\u00e1v\u00e1n jeden z t\u011bchto prvk\u016f: {3}."},
    	{"Query.Parser.ParsingErrorInMultiLineConditionExpectElement",                "CWWBQ0603E: Do\u0161lo k chyb\u011b syntaxe na \u0159\u00e1dku {0} sloupce {1} p\u0159i anal\u00fdze v\u00edce\u0159\u00e1dkov\u00e9 podm\u00ednky. Neo\u010dek\u00e1van\u00fd prvek: {2}; byl o\u010dek\u00e1v\u00e1n prvek: {3}."},
    	{"Query.Parser.ParsingErrorInMultiLineConditionExpectList",                   "CWWBQ0604E: Do\u0161lo k chyb\u011b syntaxe na \u0159\u00e1dku {0} sloupce {1} p\u0159i anal\u00fdze v\u00edce\u0159\u00e1dkov\u00e9 podm\u00ednky. Neo\u010dek\u00e1van\u00fd prvek: {2}; byl o\u010dek\u00e1v\u00e1n jeden z t\u011bchto prvk\u016f: {3}."},

    	{"Query.Parser.OrderBy.LexicalError",                  "CWWBQ0670E: P\u0159i anal\u00fdze n\u00e1sleduj\u00edc\u00edch atribut\u016f \u0159azen\u00ed do\u0161lo k lexik\u00e1ln\u00ed chyb\u011b:\n {0}"},
    	{"Query.Parser.OrderBy.InternalLexicalError",        "CWWBQ0671E: P\u0159i anal\u00fdze n\u00e1sleduj\u00edc\u00edch atribut\u016f \u0159azen\u00ed do\u0161lo k intern\u00ed lexik\u00e1ln\u00ed chyb\u011b: {0}. Podrobnosti o chyb\u00e1ch: {1}"},
    	{"Query.Parser.OrderBy.ParsingErrorInSingleLineClauseExpectElement",  "CWWBQ0651E: Do\u0161lo k chyb\u011b syntaxe ve sloupci {0} p\u0159i anal\u00fdze atribut\u016f \u0159azen\u00ed {1}. Neo\u010dek\u00e1van\u00fd prvek: {2}; byl o\u010dek\u00e1v\u00e1n prvek: {3}."},
    	{"Query.Parser.OrderBy.ParsingErrorInSingleLineClauseExpectList",     "CWWBQ0652E: Do\u0161lo k chyb\u011b syntaxe ve sloupci {0} p\u0159i anal\u00fdze atribut\u016f \u0159azen\u00ed {1}. Neo\u010dek\u00e1van\u00fd prvek: {2}; byl o\u010dek\u00e1v\u00e1n jeden z t\u011bchto prvk\u016f: {3}."},
    	{"Query.Parser.OrderBy.ParsingErrorInMultiLineClauseExpectElement",   "CWWBQ0653E: Do\u0161lo k chyb\u011b syntaxe na \u0159\u00e1dku {0} sloupce {1} p\u0159i anal\u00fdze v\u00edce\u0159\u00e1dkov\u00fdch atribut\u016f \u0159azen\u00ed. Neo\u010dek\u00e1van\u00fd prvek: {2}; byl o\u010dek\u00e1v\u00e1n prvek: {3}."},
    	{"Query.Parser.OrderBy.ParsingErrorInMultiLineClauseExpectList",      "CWWBQ0654E: Do\u0161lo k chyb\u011b syntaxe na \u0159\u00e1dku {0} sloupce {1} p\u0159i anal\u00fdze v\u00edce\u0159\u00e1dkov\u00fdch atribut\u016f \u0159azen\u00ed. Neo\u010dek\u00e1van\u00fd prvek: {2}; byl o\u010dek\u00e1v\u00e1n jeden z t\u011bchto prvk\u016f: {3}."},

    	{"Query.Parser.ValidationErrorInSingleLineCondition",   "CWWBQ0701E: Do\u0161lo k chyb\u011b ve sloupci {0} p\u0159i ov\u011b\u0159ov\u00e1n\u00ed platnosti podm\u00ednky {1} pro tabulku dotaz\u016f {2}."},
    	{"Query.Parser.ValidationErrorInMultiLineCondition",   "CWWBQ0702E: Do\u0161lo k chyb\u011b na \u0159\u00e1dku {0} ve sloupci {1} p\u0159i ov\u011b\u0159ov\u00e1n\u00ed platnosti v\u00edce\u0159\u00e1dkov\u00e9 podm\u00ednky pro tabulku dotaz\u016f {2}."},

    	{"Query.Parser.OrderBy.ValidationErrorInSingleLineClause",         "CWWBQ0901E: Chyba ov\u011b\u0159en\u00ed platnosti byla nalezena ve sloupci {0} p\u0159i ov\u011b\u0159ov\u00e1n\u00ed platnosti atribut\u016f \u0159azen\u00ed ''{1}'' pro tabulku dotazu ''{2}''."},
    	{"Query.Parser.OrderBy.ValidationErrorInMultiLineClause",          "CWWBQ0902E: Chyba ov\u011b\u0159en\u00ed platnosti byla nalezena na \u0159\u00e1dku {0} sloupce {1} b\u011bhem ov\u011b\u0159ov\u00e1n\u00ed platnosti v\u00edce\u0159\u00e1dkov\u00fdch atribut\u016f \u0159azen\u00ed pro tabulku dotazu ''{2}''."},

    	{"Query.Validation.UnexpectedException",   "CWWBQ0899E: Neo\u010dek\u00e1van\u00e1 chyba ov\u011b\u0159en\u00ed platnosti podm\u00ednky: ''{0}''."},

    	{"Query.Validation.OrderBy.UnexpectedException",   "CWWBQ0999E: Neo\u010dek\u00e1van\u00e1 chyba ov\u011b\u0159en\u00ed platnosti atribut\u016f \u0159azen\u00ed: ''{0}''."},

    	{"Query.Validation.SyntacticalErrorFound",   "CWWBQ1004E: Byla zji\u0161t\u011bna syntaktick\u00e1 chyba (\u0159\u00e1dek: {0}, atribut: {1}): {2}"},
    	{"Query.Validation.SyntacticalWarningFound",   "CWWBQ1005W: Bylo zji\u0161t\u011bno syntaktick\u00e9 varov\u00e1n\u00ed (\u0159\u00e1dek: {0}, atribut: {1}): {2}"},
    	{"Query.Validation.ValidationIsValid",   "CWWBQ1001I: Platnost modelu tabulky dotaz\u016f ''{0}'' byla \u00fasp\u011b\u0161n\u011b ov\u011b\u0159ena: {1} varov\u00e1n\u00ed, {2} informace."},
    	{"Query.Validation.ValidationIsNotValid",   "CWWBQ1002E: Model tabulky dotaz\u016f ''{0}'' byl ov\u011b\u0159en se zji\u0161t\u011bn\u00edmi: {1} chyb/y, {2} varov\u00e1n\u00ed, {3} informace."},
    	{"Query.Validation.ValidationExceptionIsNotValid",   "CWWBQ1003E: Ov\u011b\u0159ovan\u00fd model tabulky dotaz\u016f ''{0}'' se zji\u0161t\u011bn\u00edmi: {1} chyb/y,{2} varov\u00e1n\u00ed a {3} informace: {4}"},
    	{"Query.Validation.NoQueryTableRefsDefined",   "CWWBQ1014W: Nejsou definovan\u00e9 \u017e\u00e1dn\u00e9 odkazy na tabulky odkaz\u016f."},
    	{"Query.Validation.NoColumnsDefined",   "CWWBQ1015W: Nejsou definov\u00e1ny \u017e\u00e1dn\u00e9 atributy."},

    	{"Query.Validation.PrimaryQueryTableReferenceMissing",   "CWWBQ1008E: Tabulka slo\u017een\u00fdch dotaz\u016f ''{0}'' mus\u00ed m\u00edt odkaz na tabulku prim\u00e1rn\u00edch dotaz\u016f."},
    	{"Query.Validation.PrimaryQueryTableReferenceNotUnique",   "CWWBQ1007E: Tabulka slo\u017een\u00fdch dotaz\u016f ''{0}'' obsahuje minim\u00e1ln\u011b jeden odkaz na prim\u00e1rn\u00ed tabulku dotaz\u016f (odkazy: ''{1}'')"},
    	{"Query.Validation.PrimaryQueryTableReferenceCustomTable",   "CWWBQ1011E: Odkaz na prim\u00e1rn\u00ed tabulku dotazu ''{0}'' odkazuje na tabulku dopl\u0148uj\u00edc\u00edch dotaz\u016f ''{1}''. To nen\u00ed podporov\u00e1no."},
   		{"Query.Validation.QueryTableReferenceBPCManaged",   "CWWBQ1012E: Odkaz na tabulku dotazu ''{0}'' odkazuje na tabulku slo\u017een\u00fdch dotaz\u016f ''{1}''. To nen\u00ed podporov\u00e1no."},
    	{"Query.Validation.ReferencedQueryTableNotFound",   "CWWBQ1010E: Odkazovan\u00e1 tabulka dotazu ''{0}'' nebyla nalezena (odkaz na tabulku dotazu ''{1}'' )."},
    	{"Query.Validation.DuplicateColumnName",   "CWWBQ1013E: N\u00e1zev atributu ''{0}'' nen\u00ed jedine\u010dn\u00fd."},
    	{"Query.Validation.DuplicateQuerytableRefId",   "CWWBQ1016E: Odkaz na tabulku dotaz\u016f ''{0}'' nen\u00ed jedine\u010dn\u00fd."},
    	{"Query.Validation.DuplicateJoin",   "CWWBQ1047E: Ji\u017e existuje jin\u00e9 spojen\u00ed s tabulkou dotazu ''{0}''. To nen\u00ed podporov\u00e1no."},
    	{"Query.Validation.IncorrectJoinReference",   "CWWBQ1021E: Tabulka dotaz\u016f ''{0}'' definuje spojen\u00ed mezi sebou a tabulkou dotaz\u016f ''{1}''. Spojen\u00ed z odkazovan\u00e9 tabulky dotaz\u016f na sou\u010dasnou tabulku dotaz\u016f nen\u00ed na stejn\u00e9m atributu."},
    	{"Query.Validation.JoinsNotAllowedOnBpcManaged",   "CWWBQ1018E: Spojen\u00ed nelze pou\u017e\u00edt v tabulce slo\u017een\u00fdch dotaz\u016f ''{0}''. Spojen\u00ed jsou povolena pouze v tabulce dopl\u0148uj\u00edc\u00edch dotaz\u016f."},
    	{"Query.Validation.BuiltInQueryTableNotAllowed",   "CWWBQ1017E: Tabulka dotaz\u016f ''{0}'' je typu \"p\u0159eddefinov\u00e1no\". To nen\u00ed podporov\u00e1no. (podporovan\u00fdmi druhy jsou tabulky slo\u017een\u00fdch dotaz\u016f a tabulky dopl\u0148uj\u00edc\u00edch dotaz\u016f)"},
    	{"Query.Validation.QueryTableNameNotValid",   "CWWBQ1033E: N\u00e1zev tabulky dotaz\u016f ''{0}'' nen\u00ed platn\u00fd."},
    	{"Query.Validation.QueryTableNameLength",   "CWWBQ1034E: N\u00e1zev tabulky dotaz\u016f ''{0}'' obsahuje znak ''{1}''. N\u00e1zvy tabulek dotaz\u016f by m\u011bly m\u00edt nejv\u00fd\u0161e {2} znak\u016f."},
    	{"Query.Validation.QueryTableNameIsUpperCase",   "CWWBQ1038E: N\u00e1zev tabulky dotaz\u016f ''{0}'' nen\u00ed zad\u00e1n s velk\u00fdmi p\u00edsmeny."},
    	{"Query.Validation.QueryTableNameIsReservedKeyword",   "CWWBQ1032E: N\u00e1zev tabulky dotaz\u016f ''{0}'' je vyhrazen\u00e9 kl\u00ed\u010dov\u00e9 slovo datab\u00e1ze. Toto zad\u00e1n\u00ed nen\u00ed podporov\u00e1no"},
    	{"Query.Validation.BuiltInQueryTableNameUsed",       "CWWBQ1006E: N\u00e1zev tabulky dotaz\u016f ''{0}'' je ji\u017e pou\u017eit. Zadejte jedine\u010dn\u00fd n\u00e1zev."},

    	{"Query.Validation.NoNameOnCustomTable",       "CWWBQ1040E: N\u00e1zev tabulky dopl\u0148uj\u00edc\u00edch dotaz\u016f ''{0}'' neuv\u00e1d\u00ed n\u00e1zev datab\u00e1zov\u00e9 tabulky."},
    	{"Query.Validation.AuthorizationOnCustomTable",   "CWWBQ1019W: Autoriza\u010dn\u00ed prvek v tabulce dopl\u0148uj\u00edc\u00edch dotaz\u016f ''{0}'' m\u016f\u017ee v\u00e9st k neo\u010dek\u00e1van\u00e9mu chov\u00e1n\u00ed."},
    	{"Query.Validation.BPCSchemaOnCustomTable",   "CWWBQ1031W: Tabulka dopl\u0148uj\u00edc\u00edch dotaz\u016f ''{0}'' pou\u017e\u00edv\u00e1 sch\u00e9ma bpc: ''{1}''."},
		{"Query.Validation.NoSchemaOnCustomTable",   "CWWBQ1030W: Tabulka dopl\u0148uj\u00edc\u00edch dotaz\u016f ''{0}'' nezad\u00e1v\u00e1 sch\u00e9ma."},

    	{"Query.Validation.BPCAuthorizationWithNoContent",   "CWWBQ1046E: Tabulka dotazu ''{0}'' vy\u017eaduje autorizaci BPC. Nikdo ale nebyl z u\u017eivatel\u016f V\u0161ichni, Jednotlivec, Skupina za\u0161krtnut."},
    	{"Query.Validation.AttachedBuiltInNotAllowed",   "CWWBQ1026E: P\u0159ipojen\u00e1 tabulka p\u0159eddefinovan\u00fdch dotaz\u016f ''{0}'' nesm\u00ed b\u00fdt pou\u017eita s tabulkou prim\u00e1rn\u00edch p\u0159eddefinovan\u00fdch dotaz\u016f ''{1}''."},
    	{"Query.Validation.JoinTargetColumnNotSet",   "CWWBQ1045E: Spojen\u00ed nedefinuje c\u00edlov\u00fd atribut (\u010d\u00edslo spojen\u00ed {0})."},

    	{"Query.Validation.ColumnReferenceNotCorrect",   "CWWBQ1025E: Odkazovan\u00fd atribut ''{1}'' nelze nal\u00e9zt v odkazovan\u00e9 tabulce dotaz\u016f ''{2}''.(atribut ''{0}'')"},
    	{"Query.Validation.ColumnReferenceNotSupported",   "CWWBQ1020E: Atribut ''{0}'' nesm\u00ed odkazovat na jin\u00fd atribut. (tabulka dopl\u0148uj\u00edc\u00edch dotaz\u016f ''{1}'')"},
    	{"Query.Validation.ColumnReferenceToWorkItem",   "CWWBQ1024E: Atribut ''{0}'' se odkazuje na odkaz WORK_ITEM tabulky dotaz\u016f. To nen\u00ed podporov\u00e1no."},
    	{"Query.Validation.ColumnReferencedQueryTableNotDefined",   "CWWBQ1009E: Odkazovan\u00e1 tabulka dotazu ''{0}'' nen\u00ed definov\u00e1na. (atribut ''{1}'')."},
    	{"Query.Validation.ColumnReferencedQueryTableReferenceMissing",   "CWWBQ1041E: Atribut ''{0}'' nedefinuje odkaz na tabulku dotaz\u016f."},
    	{"Query.Validation.ColumnTypeOnReferenceSet",   "CWWBQ1027E: Odkazovan\u00fd atribut nesm\u00ed definovat typ (atribut ''{0}'')."},
    	{"Query.Validation.ConstantReferenceNotAllowed",   "CWWBQ1029E: Atribut ''{0}'' zad\u00e1v\u00e1 odkaz na konstantu. To nen\u00ed povoleno."},
    	{"Query.Validation.JoinConditionSet",   "CWWBQ1028E: Tabulka dotaz\u016f ''{0}'' definuje spojen\u00ed, kter\u00e9 stanovuje podm\u00ednku. Tato funkce nen\u00ed podporov\u00e1na."},

    	{"Query.Validation.JoinTargetNotBuiltIn",   "CWWBQ1022E: Tabulka dotaz\u016f ''{0}'' se p\u0159ipojuje k tabulce dotaz\u016f, kter\u00e1 nebyla p\u0159edem definov\u00e1na (odkazovan\u00e1 tabulka dotaz\u016f ''{1}'')."},
    	{"Query.Validation.JoinTargetNotSet",   "CWWBQ1044E: Spojen\u00ed nedefinuje c\u00edl (\u010d\u00edslo spojen\u00ed {0})."},
    	{"Query.Validation.JoinBetweenPrimaryAttached",   "CWWBQ1023E: P\u0159ipojen\u00e1 odkazovan\u00e1 tabulka dotaz\u016f ''{0}'' neuv\u00e1d\u00ed spojen\u00ed k prim\u00e1rn\u00ed odkazovan\u00e9 tabulce dotaz\u016f ''{1}''."},
    	{"Query.Validation.JoinColumnNotSet",   "CWWBQ1043E: Spojen\u00ed nedefinuje atribut (\u010d\u00edslo spojen\u00ed {0})."},
    	{"Query.Validation.JoinColumnNotFound",   "CWWBQ1042E: Odkazovan\u00fd atribut ''{0}'' ve spojen\u00ed nelze nal\u00e9zt."},
    	{"Query.Validation.WrongJoinColumnType",   "CWWBQ1048E: Typ atributu neodpov\u00edd\u00e1 spojen\u00e9mu atributu. (typ atributu ''{0}'', typ spojen\u00e9ho atributu ''{1}'', \u010d\u00edslo spojen\u00ed ''{2}'')"},
    	{"Query.Validation.UseAsFilterQueryTableReferenceNotSupplemental",   "CWWBQ1049E: Odkaz na tabulku odkaz\u016f ''{0}'' nesm\u00ed pro filtrov\u00e1n\u00ed pou\u017e\u00edvat volbu optimalizovat."},
    	{"Query.Validation.PrimaryQueryTableReferenceUseAsFilter",   "CWWBQ1050E: Volba optimalizovat pro filtrov\u00e1n\u00ed je nastavena v prim\u00e1rn\u00ed tabulce odkazu ''{0}''. To nen\u00ed podporov\u00e1no."},

    	{"Query.Validation.ColumnNameNotValid",   "CWWBQ1036E: N\u00e1zev atributu ''{0}'' nen\u00ed platn\u00fd."},
    	{"Query.Validation.ColumnNameIsReservedKeyword",   "CWWBQ1035E: N\u00e1zev atributu ''{0}'' je vyhrazen\u00e9 kl\u00ed\u010dov\u00e9 slovo datab\u00e1ze. Toto zad\u00e1n\u00ed nen\u00ed podporov\u00e1no"},
    	{"Query.Validation.ColumnNameLength",   "CWWBQ1037E: N\u00e1zev atributu ''{0}'' obsahuje znak ''{1}''. N\u00e1zvy atribut\u016f by m\u011bly m\u00edt nejv\u00fd\u0161e {2} znak\u016f."},
    	{"Query.Validation.ColumnNameIsUpperCase",   "CWWBQ1039E: N\u00e1zev atributu ''{0}'' nen\u00ed zad\u00e1n s velk\u00fdmi p\u00edsmeny."},

    	{"Query.Validation.InvalidColumnName",   "CWWBQ0712E: Neplatn\u00fd n\u00e1zev atributu {0} pro tabulku dotaz\u016f {1}.\nPlatn\u00e9 n\u00e1zvy atribut\u016f pro tuto tabulku dotaz\u016f:\n{2}."},
    	{"Query.Validation.EmptyListOfValidColumnNames",   "CWWBQ0710E: Pro tabulku dotaz\u016f {0} byl nalezen pr\u00e1zdn\u00fd seznam platn\u00fdch n\u00e1zv\u016f atribut\u016f."},
    	{"Query.Validation.InvalidValue",   "CWWBQ0731E: Neplatn\u00e1 hodnota {0} atributu {1} v tabulce dotaz\u016f {2}.\nPlatn\u00e9 hodnoty pro tento atribut:\n{3}."},

    	{"Query.Validation.InvalidColumnNameWI",   "CWWBQ0713E: N\u00e1zev atributu {0} pro tabulku dotaz\u016f {1} je neplatn\u00fd.\nPlatn\u00e9 n\u00e1zvy atribut\u016f pro tuto tabulku dotaz\u016f:\n{2}."},
    	{"Query.Validation.ColumnNameCaseMismatch",   "CWWBQ0714E: N\u00e1zev atributu {0} pro tabulku dotaz\u016f {1} obsahuje p\u00edsmena chybn\u00e9 velikosti. Platn\u00e1 velikost p\u00edsmen v n\u00e1zvu atributu: {2}."},
    	{"Query.Validation.ColumnNameCaseMismatchWI",   "CWWBQ0715E: N\u00e1zev atributu {0} pro tabulku dotaz\u016f {1} obsahuje p\u00edsmena chybn\u00e9 velikosti. Platn\u00e1 velikost p\u00edsmen v n\u00e1zvu atributu: {2}."},
    	{"Query.Validation.InvalidValueWI",   "CWWBQ0732E: Neplatn\u00e1 hodnota {0} atributu {1} v tabulce dotaz\u016f {2}.\nPlatn\u00e9 hodnoty pro tento atribut:\n{3}."},
    	{"Query.Validation.ColumnValueCaseMismatch",   "CWWBQ0733E: Hodnota {0} atributu {1} v tabulce dotaz\u016f {2} obsahuje p\u00edsmena chybn\u00e9 velikosti. Platn\u00e1 velikost p\u00edsmen u t\u00e9to hodnoty: {3}."},
    	{"Query.Validation.ColumnValueCaseMismatchWI",   "CWWBQ0734E: Hodnota {0} atributu {1} v tabulce dotaz\u016f {2} obsahuje p\u00edsmena chybn\u00e9 velikosti. Platn\u00e1 velikost p\u00edsmen u t\u00e9to hodnoty: {3}."},

    	{"Query.Validation.EmptyListOfValidColumnNamesWI",   "CWWBQ0711E: Pro tabulku dotaz\u016f {0} byl nalezen pr\u00e1zdn\u00fd seznam platn\u00fdch n\u00e1zv\u016f atribut\u016f."},

    	{"Query.Validation.InvalidColumnNameWICondition",   "CWWBQ0716E: Neplatn\u00fd n\u00e1zev atributu {0}.\nPlatn\u00e9 n\u00e1zvy atribut\u016f v tomto kontextu:\n{1}."},

    	{"Query.Validation.InvalidTSValue",   "CWWBQ0750E: Byla nalezena neplatn\u00e1 hodnota \u010dasov\u00e9ho raz\u00edtka {0}; \u010dasov\u00e9 raz\u00edtko mus\u00ed vypadat jako v tomto p\u0159\u00edkladu:\n TS(''2008-07-31T17:43:29'')."},
    	{"Query.Validation.EmptyListOfValidValues",   "CWWBQ0720E: Byla nalezena symbolick\u00e1 hodnota {2}, ale v p\u0159\u00edpad\u011b atributu {0} v tabulce dotaz\u016f {1} nejsou symbolick\u00e9 hodnoty povoleny."},
    	{"Query.Validation.EmptyListOfValidValuesWI",   "CWWBQ0721E: Byla nalezena symbolick\u00e1 hodnota {2}, ale v p\u0159\u00edpad\u011b atributu {0} v tabulce dotaz\u016f {1} nejsou symbolick\u00e9 hodnoty povoleny."},
    	{"Query.Validation.LocaleBestMatchInComplexCondition",   "CWWBQ0753E: Prom\u011bnn\u00e1 ''$LOCALE_BEST_MATCH'' nen\u00ed v podm\u00ednce ''{0}'' podporov\u00e1na."},
    	{"Query.Validation.SystemParameterNotAllowed",   "CWWBQ0752E: Pou\u017eit\u00ed syst\u00e9mov\u00e9ho parametru ''{0}'' nen\u00ed v kontextu podm\u00ednky ''{1}'' povoleno."},
    	{"Query.Validation.SpecialValueNotSupported",   "CWWBQ0751E: Speci\u00e1ln\u00ed hodnota {0} nen\u00ed podporov\u00e1na v kontextu tabulek dotaz\u016f."},

    	{"Query.Validation.UnexpectedType",   "CWWBQ0749E: Do\u0161lo k chyb\u011b p\u0159i porovn\u00e1n\u00ed typu operandu ''{0}'' a typu atributu ''{1}'' tabulky dotaz\u016f ''{2}'', proto\u017ee nebylo mo\u017en\u00e9 ur\u010dit typ tohoto atributu."},
    	{"Query.Validation.UnexpectedTypeExpectedID",   "CWWBQ0740E: Neshoda typu: Byl nalezen operand ''{0}'', ale p\u0159i porovn\u00e1n\u00ed tohoto operandu s atributem ''{1}'' tabulky dotaz\u016f ''{2}'' byla o\u010dek\u00e1v\u00e1na hodnota ID."},
    	{"Query.Validation.UnexpectedTypeExpectedString",   "CWWBQ0741E: Neshoda typu: Byl nalezen operand ''{0}'', ale p\u0159i porovn\u00e1n\u00ed tohoto operandu s atributem ''{1}'' tabulky dotaz\u016f ''{2}'' byla o\u010dek\u00e1v\u00e1na hodnota typu String."},
    	{"Query.Validation.UnexpectedTypeExpectedFloat",   "CWWBQ0742E: Neshoda typu: Byl nalezen operand ''{0}'', ale p\u0159i porovn\u00e1n\u00ed tohoto operandu s atributem ''{1}'' tabulky dotaz\u016f ''{2}'' byla o\u010dek\u00e1v\u00e1na numerick\u00e1 hodnota."},
    	{"Query.Validation.UnexpectedTypeExpectedTimestamp",   "CWWBQ0743E: Neshoda typu: Byl nalezen operand ''{0}'', ale p\u0159i porovn\u00e1n\u00ed tohoto operandu s atributem ''{1}'' tabulky dotaz\u016f ''{2}'' byla o\u010dek\u00e1v\u00e1na hodnota \u010dasov\u00e9ho raz\u00edtka."},
    	{"Query.Validation.UnexpectedTypeExpectedBinary",   "CWWBQ0744E: Neshoda typu: Byl nalezen operand ''{0}'', ale p\u0159i porovn\u00e1n\u00ed tohoto operandu s atributem ''{1}'' tabulky dotaz\u016f ''{2}'' byla o\u010dek\u00e1v\u00e1na bin\u00e1rn\u00ed hodnota."},
    	{"Query.Validation.UnexpectedTypeExpectedBoolean",   "CWWBQ0746E: Neshoda typu: Byl nalezen operand ''{0}'', ale p\u0159i porovn\u00e1n\u00ed tohoto operandu s atributem ''{1}'' tabulky dotaz\u016f ''{2}'' byla o\u010dek\u00e1v\u00e1na hodnota boolean."},
    	{"Query.Validation.UnexpectedTypeExpectedInteger",   "CWWBQ0745E: Neshoda typu: Byl nalezen operand ''{0}'', ale p\u0159i porovn\u00e1n\u00ed tohoto operandu s atributem ''{1}'' tabulky dotaz\u016f ''{2}'' byla o\u010dek\u00e1v\u00e1na numerick\u00e1 hodnota."},
    	{"Query.Validation.UnexpectedTypeExpectedData",   "CWWBQ0747E: Neshoda typu: Byl nalezen operand ''{0}'', ale p\u0159i porovn\u00e1n\u00ed tohoto operandu s atributem ''{1}'' tabulky dotaz\u016f ''{2}'' byla o\u010dek\u00e1v\u00e1na datov\u00e1 hodnota."},

    	{"Query.Validation.OrderBy.EmptyListOfValidColumnNames",	   "CWWBQ0910E: Pr\u00e1zdn\u00fd seznam platn\u00fdch n\u00e1zv\u016f atribut\u016f byl nalezen pro tabulku dotazu ''{0}''."},
    	{"Query.Validation.OrderBy.EmptyListOfValidColumnNamesWI",   "CWWBQ0911E: Pr\u00e1zdn\u00fd seznam platn\u00fdch n\u00e1zv\u016f atribut\u016f byl nalezen pro tabulku dotazu ''{0}''."},
    	{"Query.Validation.OrderBy.InvalidColumnName",   "CWWBQ0912E: Neplatn\u00fd n\u00e1zev atributu ''{0}'' byl nalezen pro tabulku dotazu ''{1}''.\nPlatn\u00e9 n\u00e1zvy atribut\u016f pro tuto tabulku dotazu jsou:\n{2}."},
    	{"Query.Validation.OrderBy.ColumnNameCaseMismatch",   "CWWBQ0914E: N\u00e1zev atributu ''{0}'' pro tabulku dotazu ''{1}'' byl zad\u00e1n v neplatn\u00e9 velikosti p\u00edsma.\nPlatn\u00e1 velikost p\u00edsma pro tento atribut je ''{2}''."},
    	{"Query.Validation.OrderBy.InvalidColumnNameWI",   "CWWBQ0913E: Neplatn\u00fd n\u00e1zev atributu ''{0}'' byl nalezen pro tabulku dotazu ''{1}''.\nPlatn\u00e9 n\u00e1zvy atribut\u016f pro tuto tabulku dotazu jsou:\n{2}."},
    	{"Query.Validation.OrderBy.ColumnNameCaseMismatchWI",   "CWWBQ0915E: N\u00e1zev atributu ''{0}'' pro tabulku dotazu ''{1}'' byl zad\u00e1n v neplatn\u00e9 velikosti p\u00edsma.\nPlatn\u00e1 velikost p\u00edsma pro tento atribut je ''{2}''."},

    //
    //
    // EndQuery Parser
    //
    //

    	{"SortAttributes.InvalidForEntityQuery",      "CWWBQ0326E: Tyto atributy \u0159azen\u00ed zadan\u00e9 pro dotaz entity jsou neplatn\u00e9: {0}."},

    //----------------------------------------
    // Condition
    //----------------------------------------

    	{"Condition.Provider.Internal",           "CWWBQ0320E: Byla vr\u00e1cena n\u00e1sleduj\u00edc\u00ed intern\u00ed chyba poskytovatele podm\u00ednky: {0}"},
    	{"Condition.Parse",   "CWWBQ0321E: P\u0159i anal\u00fdze podm\u00ednky do\u0161lo k t\u00e9to chyb\u011b: {0}."},
    	{"Condition.Parse.Warning",   "CWWBQ0322W: P\u0159i anal\u00fdze podm\u00ednky byla vr\u00e1cena tato varov\u00e1n\u00ed: {0}."},
    	{"SortAttributes.Parse",    "CWWBQ0323E: P\u0159i anal\u00fdze atribut\u016f \u0159azen\u00ed do\u0161lo k t\u00e9to chyb\u011b: {0}."},
    	{"SortAttributes.Parse.Warning",   "CWWBQ0324W: P\u0159i anal\u00fdze atribut\u016f \u0159azen\u00ed byla vr\u00e1cena tato varov\u00e1n\u00ed: {0}."},
    	{"Sql",               "CWWBQ0300E: Byla vr\u00e1cena n\u00e1sleduj\u00edc\u00ed v\u00fdjimka SQL: {0}."},
    	{"NotSupported",            "CWWBQ0301E: N\u00e1sleduj\u00edc\u00ed funkce nen\u00ed podporov\u00e1na: {0}."},

    	{"ReferenceToAuthorizationNotAllowed",          "CWWBQ0325E: Odkaz na atributy autorizace {0} nen\u00ed povolen."},
    	{"SourceAttributeFilterInvalid",          "CWWBQ0327E: Filtr zdrojov\u00fdch atribut\u016f {0} zadan\u00fd pro volby metadat je neplatn\u00fd."},
    	{"NoEntityAttributesSelected",            "CWWBQ0310E: Nejsou vybr\u00e1ny \u017e\u00e1dn\u00e9 atributy entity."},

     	{"CannotJoin",                      "CWWBQ0330E: Tabulky dotaz\u016f {0} a {1} nelze spojit."},

    };

}
