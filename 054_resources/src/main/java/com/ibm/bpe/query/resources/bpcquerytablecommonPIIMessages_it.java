/*
 * Supplies the Italian text for the query-table messages as a Java ListResourceBundle, which
 * ResourceBundle lookup picks for an Italian locale because of the "_it" suffix on the base name.
 * The bundle holds only the static key/value table and hands it over through getContents. Each
 * value is a message pattern with numbered placeholders, and callers fill those in with their own
 * arguments. Keys here must match the keys that callers look up, and they cover condition parsing,
 * sort-attribute parsing, query-table deployment and query-table model validation.
 */
package com.ibm.bpe.query.resources;

import java.util.ListResourceBundle;

/**
 * Localizable resources for bpcquerytablecommon PII messages
 */
public class bpcquerytablecommonPIIMessages_it extends ListResourceBundle {

  /**
   * @see java.util.ListResourceBundle#getContents()
   */
  @Override
  public Object[][] getContents() {
    // Returns the shared static table itself rather than a copy. ListResourceBundle calls this
    // when it builds its key lookup, and it rejects a null key or null value with a
    // NullPointerException at that point. Every row must therefore keep exactly a non-null String
    // key followed by a non-null message.
    return resources;
  }

  private static final Object[][] resources = {
    // specific error/warning messages
    {"Sql", "CWWBQ0300E: \u00c8 stata restituita la seguente eccezione SQL: {0}."},
    {"NotSupported", "CWWBQ0301E: La seguente funzione non \u00e8 supportata: {0}."},
    {"SourceAttributeFilterInvalid", "CWWBQ0327E: Il filtro di attributi di origine {0} specificato per le opzioni di metadati non \u00e8 valido."},

  	{"SortAttributes.Parse",
      "CWWBQ0323E: Si \u00e8 verificato il seguente errore durante l''analisi degli attributi di ordinamento: {0}."},

  	{"SortAttributes.Parse.Warning",
      "CWWBQ0324W: Sono state restituite le seguenti avvertenze durante l''analisi degli attributi di ordinamento: {0}."},

    {"ReferenceToAuthorizationNotAllowed",
      "CWWBQ0325E: Il riferimento agli attributi di autorizzazione {0} non \u00e8 consentito."},

    {"SortAttributes.InvalidForEntityQuery",
      "CWWBQ0326E: I seguenti attributi di ordinamento specificati per una query di entit\u00e0 non sono validi: {0}."},

  	{"Condition.Parse",
      "CWWBQ0321E: Si \u00e8 verificato il seguente errore durante l''analisi della condizione: {0}."},

  	{"Condition.Parse.Warning",
      "CWWBQ0322W: Sono state restituite le seguenti avvertenze durante l''analisi della condizione: {0}."},

    {"Condition.Provider.Internal",
      "CWWBQ0320E: \u00c8 stato restituito il seguente errore interno del fornitore di condizioni: {0}"},
    {"CannotJoin", "CWWBQ0330E: Le tabelle di query {0} e {1} non possono essere unite."},
    {"NoEntityAttributesSelected", "CWWBQ0310E: Non \u00e8 stato selezionato alcun attributo di entit\u00e0."},

    // query table
    {"Query.Api.UnknownQueryTable", "CWWBQ0001E: Il seguente nome della tabella di query \u00e8 sconosciuto: {0}."},
    {"Query.Api.SelectedAttributesInvalid", "CWWBQ0002E: Uno o pi\u00f9 dei seguenti attributi dell''elenco di selezione non sono validi per la tabella di query {0}: {1}. I valori consentiti sono {2}."},
    {"Query.Api.QueryConditionInvalid", "CWWBQ0003E: La condizione di query {0} non \u00e8 valida per la tabella di query {1}. Sono stati restituiti i seguenti errori: {2}."},
    {"Query.Api.ColumnsReferencedByQueryConditionInvalid", "CWWBQ0004E: Uno o pi\u00f9 dei seguenti nomi di attributo della condizione di query {0} non sono validi per la tabella di query {1}: {2}. I nomi di attributo consentiti sono {3}."},
    {"Query.Api.ColumnNotFound", "CWWBQ0005E: L''attributo {0} non \u00e8 stato trovato nella tabella di query {1}."},
    {"Query.Api.ConditionInvalid", "CWWBQ0006E: La condizione {0} non \u00e8 valida per la tabella di query {1}."},
    {"Query.Api.QueryTablePreparationSql", "CWWBQ0007E: Si \u00e8 verificata la seguente eccezione SQL durante la preparazione dell''istruzione {0}: {1}."},
    {"Query.Api.QueryTableExecutionSql", "CWWBQ0009E: Si \u00e8 verificata la seguente eccezione SQL durante l''esecuzione della query {0}: {1}."},
    {"Query.Api.QueryTableParameterSql", "CWWBQ0008E: Si \u00e8 verificata la seguente eccezione durante l''impostazione del parametro {0} sull''istruzione preparata {1}: {2}."},
    {"Query.Api.ParameterNotFound", "CWWBQ0010E: Il parametro {0} non \u00e8 stato trovato nel seguente elenco di parametri forniti all''utente: {1}."},
    {"Query.Api.ParameterInvalid", "CWWBQ0011E: Il parametro {0} con il valore {1} di tipo {2} non \u00e8 valido per un attributo di tipo {3}."},

    // Query table management command
    {"Query.Api.QueryTableIsReferencedBy", "CWWBQ0500I: La tabella {1} fa riferimento alla tabella di query {0}."},
    {"Query.Api.QueryTableIsReferenced", "CWWBQ0501E: Impossibile aggiornare o annullare la distribuzione della tabella di query {0} poich\u00e9 altre tabelle vi rimandano."},
    {"Query.Api.InvalidQueryTableType", "CWWBQ0502E: Il tipo di tabella di query {1} non \u00e8 valido per la tabella di query {0}. I tipi consentiti sono {2}."},
    {"Query.Api.InvalidQueryTableTypeTablespace", "CWWBQ0503E: \u00c8 stato specificato uno spazio di tabella per la tabella di query {0}. In questo caso, il tipo di tabella di query {1} non \u00e8 consentito. Sono consentiti solo i tipi {2}."},
    {"Query.Api.InvalidUpdateInterval", "CWWBQ0504E: L''intervallo di aggiornamento {1} non \u00e8 valido per la tabella di query {0}. \u00c8 previsto un valore intero non negativo. Se non viene specificato un valore, viene utilizzato il valore predefinito {2}."},
    {"Query.Api.InvalidQueryTableTypeInterval", "CWWBQ0505E: Per la tabella di query {0} \u00e8 specificato un intervallo di aggiornamento. In questo caso, il tipo di tabella di query {1} non \u00e8 consentito. \u00c8 consentito solo il tipo {2}."},
    {"Query.Api.QueryTableKindIsNull", "CWWBQ0506E: Il parametro \"kind\" \u00e8 null, che non \u00e8 valido."},
    {"Query.Api.InvalidQueryTableKind", "CWWBQ0507E: Il tipo {0} non \u00e8 valido per elencare le tabelle di query distribuite. I tipi consentiti sono {1}."},
    {"Query.Api.QueryTableNotFoundForUndeploy", "CWWBQ0508E: Impossibile trovare la tabella di query {0} nel database. Pertanto, non \u00e8 possibile annullarne la distribuzione."},
    {"Query.Api.QueryTableAlreadyExists", "CWWBQ0509E: La tabella di query {0} esiste nel database. Pertanto, non pu\u00f2 essere distribuita."},
    {"Query.Api.QueryTableNotFoundForUpdate", "CWWBQ0510E: Impossibile trovare la tabella di query {0} nel database. Pertanto, non pu\u00f2 essere aggiornata."},
    {"Query.Api.QueryTableNotFoundForQuery", "CWWBQ0511E: Impossibile trovare la tabella di query {0} nel database. Pertanto, l''attributo richiesto non pu\u00f2 essere restituito."},
    {"Query.Api.TypeSetForSupplementalTable", "CWWBQ0512E: La tabella di query {0} \u00e8 una tabella di query supplementare. Pertanto, il tipo di tabella di query non deve essere impostato."},

    // query and order by parser/validator
    {"Query.Parser.InternalLexicalError", "CWWBQ0621E: Si \u00e8 verificato un errore lessicale interno durante l''analisi della condizione {0}.\nDettagli dell''errore: {1}"},
    {"Query.Parser.LexicalError", "CWWBQ0620E: Si \u00e8 verificato un errore lessicale durante l''analisi della condizione {0}."},
    {"Query.Parser.ParsingErrorInSingleLineConditionExpectElement", "CWWBQ0601E: Si \u00e8 verificato un errore di sintassi nella colonna {0} durante l''analisi della condizione {1}. L''elemento non previsto \u00e8 {2}; l''elemento previsto \u00e8 {3}."},
    {"Query.Parser.ParsingErrorInSingleLineConditionExpectList", "CWWBQ0602E: Si \u00e8 verificato un errore di sintassi nella colonna {0} durante l''analisi della condizione {1}. L''elemento non previsto \u00e8 {2}; l''elemento previsto \u00e8 uno dei seguenti: {3}."},
    {"Query.Parser.ParsingErrorInMultiLineConditionExpectElement", "CWWBQ0603E: Si \u00e8 verificato un errore di sintassi nella riga {0} della colonna {1} durante l''analisi di una condizione multiriga. L''elemento non previsto \u00e8 {2}; l''elemento previsto \u00e8 {3}."},
    {"Query.Parser.ParsingErrorInMultiLineConditionExpectList", "CWWBQ0604E: Si \u00e8 verificato un errore di sintassi nella riga {0} della colonna {1} durante l''analisi di una condizione multiriga. L''elemento non previsto \u00e8 {2}; l''elemento previsto \u00e8 uno dei seguenti: {3}."},
    {"Query.Parser.ValidationErrorInSingleLineCondition", "CWWBQ0701E: Si \u00e8 verificato un errore nella colonna {0} durante la convalida della condizione {1} per la tabella di query {2}."},
    {"Query.Parser.ValidationErrorInMultiLineCondition", "CWWBQ0702E: Si \u00e8 verificato un errore nella riga {0} della colonna {1} durante la convalida di una condizione multiriga per la tabella di query {2}."},

    // query table attribute validation
    {"Query.Validation.InvalidColumnName", "CWWBQ0712E: Il nome attributo {0} non \u00e8 valido per la tabella di query {1}.\nI nomi di attributo validi per questa tabella di query sono\n{2}."},
    {"Query.Validation.InvalidColumnNameWI", "CWWBQ0713E: Il nome attributo {0} per la tabella di query {1} non \u00e8 valido.\nI nomi di attributo validi per questa tabella di query sono\n{2}."},
    {"Query.Validation.InvalidColumnNameWICondition", "CWWBQ0716E: Il nome attributo {0} non \u00e8 valido.\nI nomi di attributo validi in questo contesto sono\n{1}."},
    {"Query.Validation.ColumnNameCaseMismatch", "CWWBQ0714E: Il nome attributo {0} per la tabella di query {1} \u00e8 specificato con le maiuscole/minuscole errate. Le maiuscole/minuscole valide per il nome attributo sono {2}."},
    {"Query.Validation.ColumnNameCaseMismatchWI", "CWWBQ0715E: Il nome attributo {0} per la tabella di query {1} \u00e8 specificato con le maiuscole/minuscole errate. Le maiuscole/minuscole valide per il nome attributo sono {2}."},
    {"Query.Validation.InvalidValue", "CWWBQ0731E: Il valore {0} per l''attributo {1} della tabella di query {2} non \u00e8 valido.\nI valori validi per questo attributo sono\n{3}."},
    {"Query.Validation.InvalidValueWI", "CWWBQ0732E: Il valore {0} per l''attributo {1} della tabella di query {2} non \u00e8 valido.\nI valori validi per questo attributo sono\n{3}."},
    {"Query.Validation.ColumnValueCaseMismatch", "CWWBQ0733E: Il valore {0} per l''attributo {1} della tabella di query {2} \u00e8 specificato con le maiuscole/minuscole errate. Le maiuscole/minuscole valide per il valore sono {3}."},
    {"Query.Validation.ColumnValueCaseMismatchWI", "CWWBQ0734E: Il valore {0} per l''attributo {1} della tabella di query {2} \u00e8 specificato con le maiuscole/minuscole errate. Le maiuscole/minuscole valide per il valore sono {3}."},
    {"Query.Validation.EmptyListOfValidValues", "CWWBQ0720E: \u00c8 stato trovato il valore simbolico {2}, ma i valori simbolici dell''attributo non sono consentiti per l''attributo {0} della tabella di query {1}."},
    {"Query.Validation.EmptyListOfValidValuesWI", "CWWBQ0721E: \u00c8 stato trovato il valore simbolico {2}, ma i valori simbolici dell''attributo non sono consentiti per l''attributo {0} della tabella di query {1}."},
    {"Query.Validation.EmptyListOfValidColumnNames", "CWWBQ0710E: \u00c8 stato trovato un elenco vuoto di nomi di attributo validi per la tabella di query {0}."},
    {"Query.Validation.EmptyListOfValidColumnNamesWI", "CWWBQ0711E: \u00c8 stato trovato un elenco vuoto di nomi di attributo validi per la tabella di query {0}."},

    // query and order by parser/validator
    {"Query.Parser.OrderBy.InternalLexicalError", "CWWBQ0671E: Si \u00e8 verificato un errore lessicale interno durante l''analisi dei seguenti attributi di ordinamento:{0} Dettagli dell''errore: {1}"},
    {"Query.Parser.OrderBy.LexicalError", "CWWBQ0670E: Si \u00e8 verificato un errore lessicale durante l''analisi dei seguenti attributi di ordinamento:\n{0}"},
    {"Query.Parser.OrderBy.ParsingErrorInSingleLineClauseExpectElement", "CWWBQ0651E: Si \u00e8 verificato un errore di sintassi nella colonna {0} durante l''analisi degli attributi di ordinamento {1}. L''elemento non previsto \u00e8 {2}; l''elemento previsto \u00e8 {3}."},
    {"Query.Parser.OrderBy.ParsingErrorInSingleLineClauseExpectList", "CWWBQ0652E: Si \u00e8 verificato un errore di sintassi nella colonna {0} durante l''analisi degli attributi di ordinamento {1}. L''elemento non previsto \u00e8 {2}; l''elemento previsto \u00e8 uno dei seguenti: {3}."},
    {"Query.Parser.OrderBy.ParsingErrorInMultiLineClauseExpectElement", "CWWBQ0653E: Si \u00e8 verificato un errore di sintassi nella riga {0} della colonna {1} durante l''analisi di attributi di ordinamento multiriga. L''elemento non previsto \u00e8 {2}; l''elemento previsto \u00e8 {3}."},
    {"Query.Parser.OrderBy.ParsingErrorInMultiLineClauseExpectList", "CWWBQ0654E: Si \u00e8 verificato un errore di sintassi nella riga {0} della colonna {1} durante l''analisi di attributi di ordinamento multiriga. L''elemento non previsto \u00e8 {2}; l''elemento previsto \u00e8 uno dei seguenti: {3}."},
    {"Query.Parser.OrderBy.ValidationErrorInSingleLineClause", "CWWBQ0901E: Errore di convalida trovato nella colonna {0} durante la convalida degli attributi di ordinamento ''{1}'' per la tabella di query ''{2}''."},
    {"Query.Parser.OrderBy.ValidationErrorInMultiLineClause", "CWWBQ0902E: Errore di convalida trovato nella riga {0} colonna {1} durante la convalida di attributi di ordinamento multiriga per la tabella di query ''{2}''."},
    {"Query.Validation.OrderBy.EmptyListOfValidColumnNames", "CWWBQ0910E: Elenco vuoto di nomi di attributo validi trovato per la tabella di query ''{0}''."},
    {"Query.Validation.OrderBy.EmptyListOfValidColumnNamesWI", "CWWBQ0911E: Elenco vuoto di nomi di attributo validi trovato per la tabella di query ''{0}''."},
    {"Query.Validation.OrderBy.InvalidColumnName", "CWWBQ0912E: Nome attributo ''{0}'' non valido trovato per la tabella di query ''{1}''.\nNomi di attributo validi per questa tabella di query sono:\n{2}."},
    {"Query.Validation.OrderBy.InvalidColumnNameWI", "CWWBQ0913E: Nome attributo ''{0}'' non valido trovato per la tabella di query ''{1}''.\nNomi di attributo validi per questa tabella di query sono:\n{2}."},
    {"Query.Validation.OrderBy.ColumnNameCaseMismatch", "CWWBQ0914E: Il nome attributo ''{0}'' per la tabella di query ''{1}'' \u00e8 stato specificato con le maiuscole/minuscole errate.\nLe maiuscole/minuscole valide per questo attributo sono ''{2}''."},
    {"Query.Validation.OrderBy.ColumnNameCaseMismatchWI", "CWWBQ0915E: Il nome attributo ''{0}'' per la tabella di query ''{1}'' \u00e8 stato specificato con le maiuscole/minuscole errate.\nLe maiuscole/minuscole valide per questo attributo sono ''{2}''."},


    {"Query.Validation.OrderBy.UnexpectedException", "CWWBQ0999E: Errore di convalida degli attributi di ordinamento imprevisto: ''{0}''."},

    {"Query.Validation.ValidationIsValid", "CWWBQ1001I: Modello della tabella di query ''{0}'' convalidato correttamente: {1} avvertenze, {2} informazioni."},
    {"Query.Validation.ValidationIsNotValid", "CWWBQ1002E: Il modello della tabella di query convalidato ''{0}'' con {1} errori, {2} avvertenze, {3} informazioni."},
    {"Query.Validation.ValidationExceptionIsNotValid", "CWWBQ1003E: Modello della tabella di query ''{0}'' convalidato con {1} errori, {2} avvertenze e {3} informazioni: {4}"},
    {"Query.Validation.SyntacticalErrorFound", "CWWBQ1004E: \u00c8 stato trovato un errore sintattico (riga: {0}, attributo: {1}): {2}"},
    {"Query.Validation.SyntacticalWarningFound", "CWWBQ1005W: \u00c8 stata trovata un''avvertenza sintattica (riga: {0}, attributo: {1}): {2}"},
    {"Query.Validation.BuiltInQueryTableNameUsed", "CWWBQ1006E: Il nome della tabella di query ''{0}'' \u00e8 gi\u00e0 utilizzato. Fornire un nome univoco."},
    {"Query.Validation.PrimaryQueryTableReferenceNotUnique", "CWWBQ1007E: La tabella di query composta ''{0}'' contiene pi\u00f9 di un riferimento della tabella di query primaria (riferimenti: ''{1}'')"},
    {"Query.Validation.PrimaryQueryTableReferenceMissing", "CWWBQ1008E: La tabella di query composta ''{0}'' deve disporre di un riferimento della tabella di query primaria."},
    {"Query.Validation.ColumnReferencedQueryTableNotDefined", "CWWBQ1009E: La tabella di query di riferimento ''{0}'' non \u00e8 definita. (attributo ''{1}'')."},
    {"Query.Validation.ReferencedQueryTableNotFound", "CWWBQ1010E: La tabella di query di riferimento ''{0}'' non \u00e8 stata trovata (riferimento della tabella di query ''{1}'' )."},
    {"Query.Validation.PrimaryQueryTableReferenceCustomTable", "CWWBQ1011E: Il riferimento della tabella di query primaria ''{0}'' fa riferimento alla tabella di query supplementare ''{1}''. Ci\u00f2 non \u00e8 supportato."},
    {"Query.Validation.QueryTableReferenceBPCManaged", "CWWBQ1012E: Il riferimento della tabella di query ''{0}'' fa riferimento alla tabella di query composta ''{1}''. Ci\u00f2 non \u00e8 supportato."},
    {"Query.Validation.DuplicateColumnName", "CWWBQ1013E: Il nome attributo ''{0}'' non \u00e8 univoco."},
    {"Query.Validation.NoQueryTableRefsDefined", "CWWBQ1014W: Non \u00e8 stato definito alcun riferimento della tabella di query."},
    {"Query.Validation.NoColumnsDefined", "CWWBQ1015W: Non \u00e8 stato definito alcun attributo."},
    {"Query.Validation.DuplicateQuerytableRefId", "CWWBQ1016E: Il riferimento della tabella di query ''{0}'' non \u00e8 univoco."},
    {"Query.Validation.BuiltInQueryTableNotAllowed", "CWWBQ1017E: La tabella di query ''{0}'' \u00e8 del tipo predefinito. Ci\u00f2 non \u00e8 supportato. (i tipi supportati sono tabelle di query composte e supplementari)"},
    {"Query.Validation.JoinsNotAllowedOnBpcManaged", "CWWBQ1018E: Le unioni non possono essere utilizzate in una tabella di query composta ''{0}''. Le unioni sono consentite solo nelle tabelle di query supplementari."},
    {"Query.Validation.AuthorizationOnCustomTable", "CWWBQ1019W: L''elemento di autorizzazione nella tabella di query supplementare ''{0}'' pu\u00f2 generare un comportamento imprevisto."},
    {"Query.Validation.ColumnReferenceNotSupported", "CWWBQ1020E: L''attributo ''{0}'' non pu\u00f2 fare riferimento a un altro attributo. (tabella di query supplementare ''{1}'')"},
    {"Query.Validation.IncorrectJoinReference", "CWWBQ1021E: La tabella di query ''{0}'' definisce un''unione tra s\u00e9 stessa e la tabella di query ''{1}''. Tuttavia, l''unione nella tabella di query di riferimento con la tabella di query corrente non \u00e8 nello stesso attributo."},
    {"Query.Validation.JoinTargetNotBuiltIn", "CWWBQ1022E: La tabella di query ''{0}'' stabilisce un''unione con una tabella di query non predefinita (tabella di query di riferimento ''{1}'')."},
    {"Query.Validation.JoinBetweenPrimaryAttached", "CWWBQ1023E: La tabella di query di riferimento ''{0}'' allegata non specifica un''unione con la tabella di query di riferimento primaria ''{1}''."},
    {"Query.Validation.ColumnReferenceToWorkItem", "CWWBQ1024E: L''attributo ''{0}'' fa riferimento al riferimento della tabella di query WORK_ITEM. Ci\u00f2 non \u00e8 supportato."},
    {"Query.Validation.ColumnReferenceNotCorrect", "CWWBQ1025E: Non \u00e8 stato possibile trovare l''attributo di riferimento ''{1}'' nella tabella di query di riferimento ''{2}''.(attributo ''{0}'')"},
    {"Query.Validation.AttachedBuiltInNotAllowed", "CWWBQ1026E: La tabella di query predefinita ''{0}'' allegata non deve essere utilizzata con la tabella di query predefinita primaria ''{1}''."},
    {"Query.Validation.ColumnTypeOnReferenceSet", "CWWBQ1027E: Un attributo di riferimento non deve definire un tipo (attributo ''{0}'')."},
    {"Query.Validation.JoinConditionSet", "CWWBQ1028E: La tabella di query ''{0}'' definisce un''unione che imposta una condizione e ci\u00f2 non \u00e8 supportato."},
    {"Query.Validation.ConstantReferenceNotAllowed", "CWWBQ1029E: L''attributo ''{0}'' specifica un riferimento a una costante e ci\u00f2 non \u00e8 consentito."},
    {"Query.Validation.NoSchemaOnCustomTable", "CWWBQ1030W: La tabella di query aggiuntiva ''{0}'' non specifica uno schema."},
    {"Query.Validation.BPCSchemaOnCustomTable", "CWWBQ1031W: La tabella di query supplementare ''{0}'' utilizza lo schema bpc: ''{1}''."},
    {"Query.Validation.QueryTableNameIsReservedKeyword", "CWWBQ1032E: Il nome tabella di query ''{0}'' \u00e8 una parola chiave del database riservata. Ci\u00f2 non \u00e8 supportato"},
    {"Query.Validation.ColumnNameIsReservedKeyword", "CWWBQ1035E: Il nome attributo ''{0}'' \u00e8 una parola chiave del database riservata. Ci\u00f2 non \u00e8 supportato"},
    {"Query.Validation.QueryTableNameNotValid", "CWWBQ1033E: Il nome tabella di query ''{0}'' non \u00e8 valido."},
    {"Query.Validation.ColumnNameNotValid", "CWWBQ1036E: Il nome attributo ''{0}'' non \u00e8 valido."},
    {"Query.Validation.QueryTableNameLength", "CWWBQ1034E: Il nome tabella di query ''{0}'' contiene ''{1}'' caratteri. I nomi tabella di query devono limitarsi a {2} caratteri."},
    {"Query.Validation.ColumnNameLength", "CWWBQ1037E: Il nome attributo ''{0}'' contiene ''{1}'' caratteri. I nomi di attributo devono limitarsi a {2} caratteri."},
    {"Query.Validation.QueryTableNameIsUpperCase", "CWWBQ1038E: Il nome tabella di query ''{0}'' non \u00e8 maiuscolo."},
    {"Query.Validation.ColumnNameIsUpperCase", "CWWBQ1039E: Il nome attributo ''{0}'' non \u00e8 maiuscolo."},
    {"Query.Validation.NoNameOnCustomTable", "CWWBQ1040E: La tabella di query aggiuntiva ''{0}'' non specifica un nome della tabella database."},
    {"Query.Validation.ColumnReferencedQueryTableReferenceMissing", "CWWBQ1041E: L''attributo ''{0}'' non definisce un riferimento a una tabella di query."},
    {"Query.Validation.JoinColumnNotFound", "CWWBQ1042E: Non \u00e8 stato possibile trovare l''attributo di riferimento ''{0}'' nell''unione."},
    {"Query.Validation.JoinColumnNotSet", "CWWBQ1043E: L''unione non definisce un attributo (numero di unione {0})."},
    {"Query.Validation.JoinTargetNotSet", "CWWBQ1044E: L''unione non definisce una destinazione (numero di unione {0})."},
    {"Query.Validation.JoinTargetColumnNotSet", "CWWBQ1045E: L''unione non definisce un attributo di destinazione (numero di unione {0})."},
    {"Query.Validation.BPCAuthorizationWithNoContent", "CWWBQ1046E: La tabella di query ''{0}'' richiede un''autorizzazione bpc. ma nessuno di everybody, individual o group \u00e8 stato controllato."},
    {"Query.Validation.WrongJoinColumnType", "CWWBQ1048E: Il tipo di attributo non corrisponde all''attributo unito. (tipo di attributo ''{0}'', tipo di attributo unito ''{1}'', numero di unione ''{2}'')"},
    {"Query.Validation.UseAsFilterQueryTableReferenceNotSupplemental", "CWWBQ1049E: Il riferimento della tabella di query ''{0}'' non deve utilizzare l''opzione Ottimizza per il filtro."},
    {"Query.Validation.PrimaryQueryTableReferenceUseAsFilter", "CWWBQ1050E: L''opzione Ottimizza per il filtro \u00e8 impostata nel riferimento della tabella di query primaria ''{0}''. Ci\u00f2 non \u00e8 supportato."},
    {"Query.Validation.DuplicateJoin", "CWWBQ1047E: Un''altra unione alla tabella di query ''{0}'' esiste gi\u00e0. Ci\u00f2 non \u00e8 supportato."},

    // query table attribute and attribute value validation
    {"Query.Validation.SpecialValueNotSupported", "CWWBQ0751E: Il valore speciale {0} non \u00e8 supportato nel contesto delle tabelle di query."},
    {"Query.Validation.UnexpectedType", "CWWBQ0749E: Errore durante il confronto di tipo di operando ''{0}'' e tipo di attributo ''{1}'' della tabella di query ''{2}'' poich\u00e9 non \u00e8 stato possibile determinare il tipo di quell''attributo."},
    {"Query.Validation.InvalidTSValue", "CWWBQ0750E: Valore di data/ora non valido {0} trovato; la data/ora deve essere come in questo esempio:\nTS(''2008-07-31T17:43:29'')."},
    {"Query.Validation.SystemParameterNotAllowed", "CWWBQ0752E: Il parametro di sistema ''{0}'' non \u00e8 consentito nel contesto della condizione ''{1}''."},
    {"Query.Validation.LocaleBestMatchInComplexCondition", "CWWBQ0753E: ''$LOCALE_BEST_MATCH'' non \u00e8 supportato nella condizione ''{0}''."},
    {"Query.Validation.UnexpectedTypeExpectedID", "CWWBQ0740E: Mancata corrispondenza del tipo: \u00e8 stato trovato l''operando ''{0}'' ma era previsto un valore ID durante il confronto di questo operando con l''attributo ''{1}'' della tabella di query ''{2}''."},
    {"Query.Validation.UnexpectedTypeExpectedString", "CWWBQ0741E: Mancata corrispondenza del tipo: \u00e8 stato trovato l''operando ''{0}'' ma era previsto un valore di stringa durante il confronto di questo operando con l''attributo ''{1}'' della tabella di query ''{2}''."},
    {"Query.Validation.UnexpectedTypeExpectedFloat", "CWWBQ0742E: Mancata corrispondenza del tipo: \u00e8 stato trovato l''operando ''{0}'' ma era previsto un valore numerico durante il confronto di questo operando con l''attributo ''{1}'' della tabella di query ''{2}''."},
    {"Query.Validation.UnexpectedTypeExpectedTimestamp", "CWWBQ0743E: Mancata corrispondenza del tipo: \u00e8 stato trovato l''operando ''{0}'' ma era previsto un valore di data/ora durante il confronto di questo operando con l''attributo ''{1}'' della tabella di query ''{2}''."},
    {"Query.Validation.UnexpectedTypeExpectedBinary", "CWWBQ0744E: Mancata corrispondenza del tipo: \u00e8 stato trovato l''operando ''{0}'' ma era previsto un valore binario durante il confronto di questo operando con l''attributo ''{1}'' della tabella di query ''{2}''."},
    {"Query.Validation.UnexpectedTypeExpectedInteger", "CWWBQ0745E: Mancata corrispondenza del tipo: \u00e8 stato trovato l''operando ''{0}'' ma era previsto un valore numerico durante il confronto di questo operando con l''attributo ''{1}'' della tabella di query ''{2}''."},
    {"Query.Validation.UnexpectedTypeExpectedBoolean", "CWWBQ0746E: Mancata corrispondenza del tipo: \u00e8 stato trovato l''operando ''{0}'' ma era previsto un valore booleano durante il confronto di questo operando con l''attributo ''{1}'' della tabella di query ''{2}''."},
    {"Query.Validation.UnexpectedTypeExpectedData", "CWWBQ0747E: Mancata corrispondenza del tipo: \u00e8 stato trovato l''operando ''{0}'' ma era previsto un valore dati durante il confronto di questo operando con l''attributo ''{1}'' della tabella di query ''{2}''."},
    {"Query.Validation.UnexpectedException", "CWWBQ0899E: Errore imprevisto di convalida della condizione: ''{0}''."},

  };

}
