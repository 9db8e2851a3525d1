/*
 * Supplies the Italian text for the query-table messages as a ListResourceBundle: each entry pairs
 * a lookup key with a message pattern that begins with a CWWBQ identifier. The bundle lookup calls
 * getContents, which hands back the single static table. Keys are grouped by area: query API
 * calls, condition and order-by parsing, and query-table model validation. Most patterns carry
 * numbered {n} placeholders that the calling code fills with its own arguments.
 */
package com.ibm.bpe.query.resources;

import java.util.ListResourceBundle;

/**
 * The _it suffix ties this class to the Italian locale under the base name without the suffix.
 * ResourceBundle.getBundle selects it for Italian locales. Keys it lacks are looked up in the
 * parent bundle for the base name.
 */
public class bpcquerytablecommonPIIMessages_it extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this when a key is first looked up and builds its key-to-value
	 * lookup from the pairs returned. Every row must hold exactly a String key and a non-null
	 * value. A null key or value makes that first lookup throw a NullPointerException rather than
	 * being skipped.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the one static table rather than building rows on each call, so every lookup
		// through this bundle sees the same pairs.
		return resources;
	}
	
	private static final Object[][] resources = {
	
		{ "CannotJoin", "CWWBQ0330E: Le tabelle query {0} e {1} non possono essere unite." },
		{ "Condition.Parse", "CWWBQ0321E: Il seguente errore si è verificato durante l''analisi della condizione: {0}." },
		{ "Condition.Parse.Warning", "CWWBQ0322W: Le seguenti avvertenze sono state restituite durante l''analisi  della condizione: {0}." },
		{ "Condition.Provider.Internal", "CWWBQ0320E: È stato restituito il seguente errore interno del fornitore di condizioni: {0}" },
		{ "NoEntityAttributesSelected", "CWWBQ0310E: Non è stato selezionato alcun attributo entità." },
		{ "NotSupported", "CWWBQ0301E: La seguente funzione non è supportata: {0}." },
		{ "Query.Api.ColumnNotFound", "CWWBQ0005E: L''attributo {0} non è stato trovato nella tabella query {1}." },
		{ "Query.Api.ColumnsReferencedByQueryConditionInvalid", "CWWBQ0004E: Uno o più dei seguenti nomi attributo nella condizione di query {0} non sono validi per la tabella query {1}: {2}. I nomi attributo consentiti sono {3}." },
		{ "Query.Api.ConditionInvalid", "CWWBQ0006E: La condizione {0} non è valida per la tabella query {1}." },
		{ "Query.Api.InvalidQueryTableKind", "CWWBQ0507E: Il tipo {0} non è valido per elencare le tabelle query distribuite. I tipi consentiti sono {1}." }, 
		{ "Query.Api.InvalidQueryTableType", "CWWBQ0502E: Il tipo di tabella query {1} non è valido per la tabella query {0}. I tipi consentiti sono {2}." }, 
		{ "Query.Api.InvalidQueryTableTypeInterval", "CWWBQ0505E: Per la tabella query {0}, è specificato un intervallo di aggiornamento. In tal caso, il tipo di tabella query {1} non è consentito. È consentito solo il tipo {2}." }, 
		{ "Query.Api.InvalidQueryTableTypeTablespace", "CWWBQ0503E: Uno spazio tabella è specificato per la tabella query {0}. In tal caso, il tipo di tabella query {1} non è consentito. Sono consentiti solo i tipi {2}." }, 
		{ "Query.Api.InvalidUpdateInterval", "CWWBQ0504E: L''intervallo di aggiornamento {1} non è valido per la tabella query {0}. È previsto un valore intero non negativo. Se non è specificato alcun valore, viene utilizzato il valore predefinito {2}." }, 
		{ "Query.Api.ParameterInvalid", "CWWBQ0011E: Il parametro {0} con il valore {1} del tipo {2} non è valido per un attributo del tipo {3}." },
		{ "Query.Api.ParameterNotFound", "CWWBQ0010E: Il parametro {0} non è stato trovato nel seguente elenco di parametri forniti dall''utente: {1}." },
		{ "Query.Api.QueryConditionInvalid", "CWWBQ0003E: La condizione di query {0} non è valida per la tabella query {1}. Sono stati restituiti i seguenti errori: {2}." },
		{ "Query.Api.QueryTableAlreadyExists","CWWBQ0509E: La tabella query {0} esiste nel database. Di conseguenza, non può essere distribuita." },
		{ "Query.Api.QueryTableExecutionSql", "CWWBQ0009E: La seguente eccezione SQL si è verificata durante l''esecuzione della query {0}: {1}." },
		{ "Query.Api.QueryTableIsReferenced","CWWBQ0501E: Non è possibile annullare la distribuzione o aggiornare la tabella query {0} perché ad essa fanno riferimento altre tabelle query." },
		{ "Query.Api.QueryTableIsReferencedBy","CWWBQ0500I: La tabella query {0} è oggetto di riferimento da parte della tabella {1}." },
		{ "Query.Api.QueryTableKindIsNull","CWWBQ0506E: Il parametro \"kind\" è null, per cui non è valido." },
		{ "Query.Api.QueryTableNotFoundForQuery","CWWBQ0511E: Impossibile trovare la tabella query {0} nel database. Di conseguenza, l''attributo richiesto non può essere restituito." },
		{ "Query.Api.QueryTableNotFoundForUndeploy", "CWWBQ0508E: Impossibile trovare la tabella query {0} nel database. Di conseguenza, non è possibile annullarne la distribuzione." },
		{ "Query.Api.QueryTableNotFoundForUpdate","CWWBQ0510E: Impossibile trovare la tabella query {0} nel database. Di conseguenza, non può essere aggiornata." },
		{ "Query.Api.QueryTableParameterSql", "CWWBQ0008E: La seguente eccezione SQL si è verificata durante l''impostazione del parametro {0} nell''istruzione preparata {1}: {2}." },
		{ "Query.Api.QueryTablePreparationSql", "CWWBQ0007E: Si è verificata la seguente eccezione SQL durante la preparazione dell''istruzione {0}: {1}." },
		{ "Query.Api.SelectedAttributesInvalid", "CWWBQ0002E: Uno o più dei seguenti attributi nell''elenco di selezione non sono validi per la tabella query {0}: {1}. I valori consentiti sono {2}." },
		{ "Query.Api.TypeSetForSupplementalTable", 	"CWWBQ0512E: La tabella query {0} è una tabella query supplementare. Di conseguenza, non deve essere impostato il tipo di tabella query."}, 
		{ "Query.Api.UnknownQueryTable", "CWWBQ0001E: Il seguente nome tabella query è sconosciuto: {0}." },
		{ "Query.Parser.InternalLexicalError", "CWWBQ0621E: Si è verificato un errore di lessico interno durante l''analisi della condizione {0}.\nDettagli dell''errore: {1}" },
		{ "Query.Parser.LexicalError", "CWWBQ0620E: Si è verificato un errore di lessico durante l''analisi della condizione {0}." },	
		{ "Query.Parser.OrderBy.InternalLexicalError", "CWWBQ0671E: Si è verificato un errore di lessico interno durante l''analisi dei seguenti attributi di ordinamento: {0}. Dettagli dell''errore: {1}" },
		{ "Query.Parser.OrderBy.LexicalError", "CWWBQ0670E: Si è verificato un errore di lessico durante l''analisi dei seguenti attributi di ordinamento: \n {0}" },
		{ "Query.Parser.OrderBy.ParsingErrorInMultiLineClauseExpectElement","CWWBQ0653E: Si è verificato un errore di sintassi nella riga {0} della colonna {1} durante l''analisi degli attributi di ordinamento a più righe. L''elemento imprevisto è {2}; l''elemento previsto è {3}." },
		{ "Query.Parser.OrderBy.ParsingErrorInMultiLineClauseExpectList", "CWWBQ0654E: Si è verificato un errore di sintassi nella riga {0} della colonna {1} durante l''analisi degli attributi di ordinamento a più righe. L''elemento imprevisto è {2}; l''elemento previsto è uno dei seguenti: {3}." },
		{ "Query.Parser.OrderBy.ParsingErrorInSingleLineClauseExpectElement","CWWBQ0651E: Si è verificato un errore di sintassi nella colonna {0} durante l''analisi degli attributi di ordinamento {1}. L''elemento imprevisto è {2}; l''elemento previsto è {3}." },
		{ "Query.Parser.OrderBy.ParsingErrorInSingleLineClauseExpectList", "CWWBQ0652E: Si è verificato un errore di sintassi nella colonna {0} durante l''analisi degli attributi di ordinamento {1}. L''elemento imprevisto è {2}; l''elemento previsto è uno dei seguenti: {3}." },	
		{ "Query.Parser.OrderBy.ValidationErrorInMultiLineClause", "CWWBQ0902E: Errore di convalida trovato nella riga {0} colonna {1} durante la convalida degli attributi di ordinamento a più righe per la tabella query ''{2}''." },
		{ "Query.Parser.OrderBy.ValidationErrorInSingleLineClause", "CWWBQ0901E: Errore di convalida rilevato nella colonna {0} durante la convalida degli attributi di ordinamento ''{1}'' per la tabella query ''{2}''." },
		{ "Query.Parser.ParsingErrorInMultiLineConditionExpectElement", "CWWBQ0603E: Un errore di sintassi si è verificato alla riga {0} della colonna {1} durante l''analisi di una condizione a più righe. L''elemento imprevisto è {2}; l''elemento previsto è {3}." },
		{ "Query.Parser.ParsingErrorInMultiLineConditionExpectList", "CWWBQ0604E: Un errore di sintassi si è verificato alla riga {0} della colonna {1} durante l''analisi di una condizione a più righe. L''elemento imprevisto è {2}; l''elemento previsto è uno dei seguenti: {3}." },
		{ "Query.Parser.ParsingErrorInSingleLineConditionExpectElement", "CWWBQ0601E: Si è verificato un errore di sintassi nella colonna {0} durante l''analisi della condizione {1}. L''elemento imprevisto è {2}; l''elemento previsto è {3}." },
		{ "Query.Parser.ParsingErrorInSingleLineConditionExpectList", "CWWBQ0602E: Si è verificato un errore di sintassi nella colonna {0} durante l''analisi della condizione {1}. L''elemento imprevisto è {2}; l''elemento previsto è uno dei seguenti: {3}." },
		{ "Query.Parser.ValidationErrorInMultiLineCondition", "CWWBQ0702E: Si è verificato un errore alla riga {0} della colonna {1} durante la convalida di una condizione a più righe per la tabella query {2}." },
		{ "Query.Parser.ValidationErrorInSingleLineCondition", "CWWBQ0701E: Si è verificato un errore nella colonna {0} durante la convalida della condizione {1} per la tabella query {2}." },

//-------------------------------------------------------------------------------------------------------------------------------------------
// validation
//-------------------------------------------------------------------------------------------------------------------------------------------

// errors for unique query table ID

		{ "Query.Validation.QueryTableNameNotValid",  "CWWBQ1033E: Il nome della tabella query ''{0}'' non è valido." },
		{ "Query.Validation.QueryTableNameLength",  "CWWBQ1034E: Il nome della tabella query ''{0}'' presenta ''{1}'' carattere. I nomi della tabella query devono essere limitati a {2} caratteri." },
		{ "Query.Validation.QueryTableNameIsUpperCase",  "CWWBQ1038E: Il nome della tabella query ''{0}'' non è in maiuscolo." }, 
		{ "Query.Validation.QueryTableNameIsReservedKeyword", "CWWBQ1032E: Il nome della tabella query ''{0}'' è una parola chiave del database riservata. Ciò non è supportato"  },

// errors for unique customer data column name

		{ "Query.Validation.ColumnNameNotValid",  "CWWBQ1036E: Il nome di attributo ''{0}'' non è valido." },
		{ "Query.Validation.ColumnNameLength",  "CWWBQ1037E: Il nome di attributo ''{0}'' presenta ''{1}'' carattere. I nomi di attributo devono essere limitati a {2} caratteri." },
		{ "Query.Validation.ColumnNameIsUpperCase", "CWWBQ1039E: Il nome di attributo ''{0}'' non è in maiuscolo." }, 
		{ "Query.Validation.ColumnNameIsReservedKeyword", "CWWBQ1035E: Il nome di attributo ''{0}'' è una parola chiave del database riservata. Ciò non è supportato"  },

// errors for bpc defined query table UI

		{ "Query.Validation.SpecialValueNotSupported", "CWWBQ0751E: Il valore speciale {0} non è supportato nel contesto delle tabelle query." },
		{ "Query.Validation.SystemParameterNotAllowed", "CWWBQ0752E: Il parametro di sistema ''{0}'' non è consentito nel contesto della condizione ''{1}''." },
		{ "Query.Validation.LocaleBestMatchInComplexCondition", "CWWBQ0753E: ''$LOCALE_BEST_MATCH'' non è supportato  nella condizione ''{0}''." },
		{ "Query.Validation.InvalidTSValue",  "CWWBQ0750E: Valore data/ora errato {0} trovato; la data/ora avrà il seguente aspetto in questo esempio:\n TS(''2008-07-31T17:43:29'')." },
		{ "Query.Validation.UnexpectedType", "CWWBQ0749E: Errore durante il confronto del tipo di operando ''{0}'' e del tipo di attributo ''{1}'' della tabella query ''{2}'' poiché non è stato possibile determinare il tipo di tale attributo." },
		{ "Query.Validation.UnexpectedTypeExpectedID", "CWWBQ0740E: Corrispondenza assente di tipo: è stato trovato l''operando ''{0}'' ma è stato previsto il valore ID durante il confronto di questo operando a fronte dell''attributo ''{1}'' della tabella query ''{2}''." },
		{ "Query.Validation.UnexpectedTypeExpectedString", "CWWBQ0741E: Corrispondenza assente di tipo: è stato trovato l''operando ''{0}'' ma è stato previsto il valore stringa durante il confronto di questo operando a fronte dell''attributo ''{1}'' della tabella query ''{2}''." },
		{ "Query.Validation.UnexpectedTypeExpectedFloat", "CWWBQ0742E: Corrispondenza assente di tipo: è stato trovato l''operando ''{0}'' ma è stato previsto il valore numerico durante il confronto di questo operando a fronte dell''attributo ''{1}'' della tabella query ''{2}''." },
		{ "Query.Validation.UnexpectedTypeExpectedTimestamp", "CWWBQ0743E: Corrispondenza assente di tipo: è stato trovato l''operando ''{0}'' ma è stato previsto il valore data/ora durante il confronto di questo operando a fronte dell''attributo ''{1}'' della tabella query ''{2}''." },
		{"Query.Validation.UseAsFilterQueryTableReferenceNotSupplemental", "CWWBQ1049E: Il riferimento della tabella di query ''{0}'' non deve utilizzare l''opzione Ottimizza per il filtro."},
		{ "Query.Validation.UnexpectedTypeExpectedBinary", "CWWBQ0744E: Corrispondenza assente di tipo: è stato trovato l''operando ''{0}'' ma è stato previsto il valore binario durante il confronto di questo operando a fronte dell''attributo ''{1}'' della tabella query ''{2}''." },
		{ "Query.Validation.UnexpectedTypeExpectedInteger", "CWWBQ0745E: Corrispondenza assente di tipo: è stato trovato l''operando ''{0}'' ma è stato previsto il valore numerico durante il confronto di questo operando a fronte dell''attributo ''{1}'' della tabella query ''{2}''." },
		{ "Query.Validation.UnexpectedTypeExpectedBoolean", "CWWBQ0746E: Corrispondenza assente di tipo: è stato trovato l''operando ''{0}'' ma è stato previsto il valore booleano durante il confronto di questo operando a fronte dell''attributo ''{1}'' della tabella query ''{2}''." },
		{ "Query.Validation.UnexpectedTypeExpectedData", "CWWBQ0747E: Corrispondenza assente di tipo: è stato trovato l''operando ''{0}'' ma è stato previsto il valore dati durante il confronto di questo operando a fronte dell''attributo ''{1}'' della tabella query ''{2}''." },

// errors for query table references in the query table UI
				
		{ "Query.Validation.PrimaryQueryTableReferenceNotUnique",  "CWWBQ1007E: La tabella query composta ''{0}'' contiene più riferimenti alla tabella query primari (riferimenti: ''{1}'')" },
		{"Query.Validation.PrimaryQueryTableReferenceUseAsFilter", "CWWBQ1050E: L''opzione Ottimizza per il filtro \u00e8 impostata nel riferimento della tabella di query primaria ''{0}''. Ci\u00f2 non \u00e8 supportato."},
		{ "Query.Validation.DuplicateQuerytableRefId", "CWWBQ1016E: Il riferimento alla tabella query ''{0}'' non è univoco." },
		{ "Query.Validation.PrimaryQueryTableReferenceMissing",  "CWWBQ1008E: La tabella query composta ''{0}'' deve presentare un riferimento alla tabella query primario." },
		{ "Query.Validation.ReferencedQueryTableNotFound",  "CWWBQ1010E: La tabella query di riferimento ''{0}'' non è stata trovata (riferimento alla tabella query ''{1}'' )." },
		{ "Query.Validation.NoQueryTableRefsDefined",  "CWWBQ1014W: Non viene definito alcun riferimento alla tabella query." },
		{ "Query.Validation.QueryTableReferenceBPCManaged", "CWWBQ1012E: Il riferimento alla tabella query ''{0}'' fa riferimento alla tabella query composta ''{1}''. Ciò non è supportato." },
		{ "Query.Validation.PrimaryQueryTableReferenceCustomTable", "CWWBQ1011E: Il riferimento alla tabella query primario ''{0}'' fa riferimento alla tabella query aggiuntiva ''{1}''. Ciò non è supportato." },		

// errors for customer data columns in query table UI


		{ "Query.Validation.DuplicateColumnName",  "CWWBQ1013E: Il nome attributo ''{0}'' non è univoco." },
		{ "Query.Validation.NoColumnsDefined", "CWWBQ1015W: Nessun attributo definito." },
		{ "Query.Validation.JoinsNotAllowedOnBpcManaged",  "CWWBQ1018E: Impossibile utilizzare le unioni nella tabella query composta ''{0}''. Le unioni sono consentite soltanto nelle tabelle query aggiuntive." },
		{ "Query.Validation.BuiltInQueryTableNotAllowed",  "CWWBQ1017E: La tabella query ''{0}'' non è di tipo predefinita. Ciò non è supportato. (I tipi supportati sono tabelle query composte e aggiuntive)" },
		{ "Query.Validation.BuiltInQueryTableNameUsed", "CWWBQ1006E: Il nome della tabella query ''{0}'' è già utilizzato. Fornire un nome univoco." },
		{ "Query.Validation.ColumnReferencedQueryTableNotDefined",  "CWWBQ1009E: La tabella query di riferimento ''{0}'' non è definita. (attributo ''{1}'')." },
		{ "Query.Validation.ColumnReferencedQueryTableReferenceMissing",  "CWWBQ1041E: L''attributo ''{0}'' non definisce un riferimento ad una tabella query." },
				
		{ "Query.Validation.ColumnReferenceToWorkItem",  "CWWBQ1024E: L''attributo ''{0}'' fa riferimento al riferimento della tabella query WORK_ITEM. Ciò non è supportato." },
		{ "Query.Validation.ColumnReferenceNotCorrect",  "CWWBQ1025E: Impossibile trovare l''attributo di riferimento ''{1}'' nella tabella query di riferimento ''{2}''.(attributo ''{0}'')" },
		{ "Query.Validation.ColumnReferenceNotSupported",  "CWWBQ1020E: L''attributo ''{0}'' non deve fare riferimento ad un altro attributo. (tabella query aggiuntiva ''{1}'')" },
		{ "Query.Validation.ColumnTypeOnReferenceSet",  "CWWBQ1027E: Un attributo di riferimento non deve definire un tipo (attributo ''{0}'')." },
		{ "Query.Validation.ConstantReferenceNotAllowed",  "CWWBQ1029E: L''attributo ''{0}'' specifica un riferimento costante. Ciò non è consentito." }, 

//errors for joins in query table UI

		{ "Query.Validation.JoinTargetNotSet",  "CWWBQ1044E: L''unione non definisce una destinazione (numero di unione {0})." },
		{ "Query.Validation.JoinTargetColumnNotSet",  "CWWBQ1045E: L''unione non definisce un attributo di destinazione (numero di unione {0})." },
		
		{ "Query.Validation.DuplicateJoin",  "CWWBQ1047E: Esiste già un''altra unione con la tabella query ''{0}''. Ciò non è supportato." },
		{ "Query.Validation.JoinColumnNotSet",  "CWWBQ1043E: L''unione non definisce un attributo (numero di unione {0})." },
		{ "Query.Validation.JoinColumnNotFound",  "CWWBQ1042E: Impossibile rilevare l''attributo di riferimento ''{0}'' nell''unione." },
		
		{ "Query.Validation.JoinConditionSet",  "CWWBQ1028E: La tabella query ''{0}'' definisce un''unione che imposta una condizione. Ciò non è supportato." },

		{ "Query.Validation.JoinTargetNotBuiltIn",  "CWWBQ1022E: La tabella query ''{0}'' non stabilisce un''unione con una tabella query non predefinita (tabella query di riferimento ''{1}'')." },
		{ "Query.Validation.IncorrectJoinReference",  "CWWBQ1021E: La tabella query ''{0}'' definisce un''unione tra essa e la tabella query ''{1}''. L''unione sulla tabella query di riferimento alla tabella query corrente non si trova sullo stesso attributo." }, 
		
		{ "Query.Validation.WrongJoinColumnType",  "CWWBQ1048E: Il tipo dell''attributo non corrisponde all''attributo unito. (tipo dell''attributo ''{0}'', tipo dell''attributo unito ''{1}'', numero di unione ''{2}'')" }, 
		{ "Query.Validation.JoinBetweenPrimaryAttached",  "CWWBQ1023E: La tabella query di riferimento associata ''{0}'' non specifica un''unione alla tabella query di riferimento primaria ''{1}''." },
		{ "Query.Validation.AttachedBuiltInNotAllowed",  "CWWBQ1026E: La tabella query predefinita associata ''{0}'' non deve essere utilizzata con la tabella query predefinita primaria ''{1}''." },

// rules for custom defined query table UI 

		{ "Query.Validation.AuthorizationOnCustomTable",  "CWWBQ1019W: L''elemento di autorizzazione sulla tabella query aggiuntiva ''{0}'' potrebbe avere un comportamento imprevisto." },				
		{ "Query.Validation.BPCAuthorizationWithNoContent",  "CWWBQ1046E: La tabella query ''{0}'' richiede un''autorizzazione bpc. ma nessuna opzione tra everybody, individual, group è stata selezionata." },				
				
		{ "Query.Validation.BPCSchemaOnCustomTable",  "CWWBQ1031W: La tabella query aggiuntiva ''{0}'' utilizza lo schema bpc: ''{1}''." },					
		{ "Query.Validation.NoSchemaOnCustomTable",  "CWWBQ1030W: La tabella query aggiuntiva ''{0}'' non specifica uno schema."},		
		{ "Query.Validation.NoNameOnCustomTable", "CWWBQ1040E: La tabella query aggiuntiva ''{0}'' non specifica un nome della tabella database." }, 

// unexpected exception 		
		
		{ "Query.Validation.UnexpectedException", "CWWBQ0899E: Errore di convalida della condizione imprevisto: ''{0}''." },
		{ "Query.Validation.OrderBy.UnexpectedException", "CWWBQ0999E: Errore di convalida degli attributi di ordinamento imprevisto: ''{0}''."},

// errors for invalid values

		{ "Query.Validation.InvalidValue", "CWWBQ0731E: Il valore {0} per l''attributo {1} della tabella query {2} non è valido. \nI valori validi per questo attributo sono \n{3}."},
		{ "Query.Validation.InvalidValueWI", "CWWBQ0732E: Il valore {0} per l''attributo {1} della tabella query {2} non è valido. \nI valori validi per questo attributo sono \n{3}."},
		{ "Query.Validation.ColumnValueCaseMismatch", "CWWBQ0733E: Il valore {0} per l''attributo {1} della tabella query {2} è specificato utilizzando maiuscole/minuscole non corrette. Il formato corretto delle lettere per il valore è {3}."},
		{ "Query.Validation.ColumnValueCaseMismatchWI", "CWWBQ0734E: Il valore {0} per l''attributo {1} della tabella query {2} è specificato utilizzando maiuscole/minuscole non corrette. Il formato corretto delle lettere per il valore è {3}."},

// errors for invalid column names
		{ "Query.Validation.InvalidColumnName", "CWWBQ0712E: Il nome attributo {0} non è valido per la tabella query {1}.\nI nomi attributo validi per questa tabella sono \n {2}."},
		{ "Query.Validation.InvalidColumnNameWI", "CWWBQ0713E: Il nome attributo {0} per la tabella query {1} non è valido.\nI nomi attributo validi per questa tabella sono \n {2}."},
		{ "Query.Validation.InvalidColumnNameWICondition", "CWWBQ0716E: Il nome attributo {0} non è valido. \nI nomi attributo validi in questo contesto sono \n{1}."},
		{ "Query.Validation.ColumnNameCaseMismatch", "CWWBQ0714E: Il nome attributo {0} per la tabella query {1} è specificato con maiuscole/minuscole non corrette. Il formato corretto delle lettere per il nome è {2}."},
		{ "Query.Validation.ColumnNameCaseMismatchWI", "CWWBQ0715E: Il nome attributo {0} per la tabella query {1} è specificato con maiuscole/minuscole non corrette. Il formato corretto delle lettere per il nome è {2}."},

// errors for empty lists
		{ "Query.Validation.EmptyListOfValidValues", "CWWBQ0720E: È stato trovato il valore simbolico {2}, ma i valori degli attributi simbolici non sono consentiti per l''attributo {0} della tabella query {1}."},
		{ "Query.Validation.EmptyListOfValidValuesWI", "CWWBQ0721E: È stato trovato il valore simbolico {2}, ma i valori degli attributi simbolici non sono consentiti per l''attributo {0} della tabella query {1}."},
		{ "Query.Validation.EmptyListOfValidColumnNames", "CWWBQ0710E: È stato trovato un elenco vuoto di nomi attributo per la tabella query {0}." },
		{ "Query.Validation.EmptyListOfValidColumnNamesWI", "CWWBQ0711E: È stato trovato un elenco vuoto di nomi attributo per la tabella query {0}." },

// errors for order-by attribute names
		{ "Query.Validation.OrderBy.ColumnNameCaseMismatch", "CWWBQ0914E: Nome di attributo ''{0}'' per la tabella query ''{1}'' specificato nel formato di testo errato.\nIl formato di testo valido per questo attributo è ''{2}''."},
		{ "Query.Validation.OrderBy.ColumnNameCaseMismatchWI", "CWWBQ0915E: Nome di attributo ''{0}'' per la tabella query ''{1}'' specificato nel formato di testo errato.\nIl formato di testo valido per questo attributo è ''{2}''."},
		{ "Query.Validation.OrderBy.EmptyListOfValidColumnNames", "CWWBQ0910E: Elenco vuoto dei nomi di attributo validi rilevato per la tabella query ''{0}''."},
		{ "Query.Validation.OrderBy.EmptyListOfValidColumnNamesWI", "CWWBQ0911E: Elenco vuoto dei nomi di attributo validi rilevato per la tabella query ''{0}''."},
		{ "Query.Validation.OrderBy.InvalidColumnName", "CWWBQ0912E: Nome di attributo non valido ''{0}'' rilevato per la tabella query ''{1}''.\nI nomi di attributo validi per questa tabella query sono:\n{2}."},
		{ "Query.Validation.OrderBy.InvalidColumnNameWI", "CWWBQ0913E: Nome di attributo non valido ''{0}'' rilevato per la tabella query ''{1}''.\nI nomi di attributo validi per questa tabella query sono:\n{2}."},

// errors for validation results
		{ "Query.Validation.SyntacticalErrorFound", "CWWBQ1004E: È stato rilevato un errore di sintassi (riga: {0}, attributo: {1}): {2}"},
		{ "Query.Validation.SyntacticalWarningFound", "CWWBQ1005W: È stata rilevata un''avvertenza di sintassi (riga: {0}, attributo: {1}): {2}"},
		{ "Query.Validation.ValidationExceptionIsNotValid", "CWWBQ1003E: Modello della tabella query ''{0}'' convalidato con {1} errori, {2} avvertenze e {3} informazioni: {4}"},
		{ "Query.Validation.ValidationIsNotValid", "CWWBQ1002E: Il modello della tabella query convalidato ''{0}'' con {1} errori, {2} avvertenze, {3} informazioni."},
		{ "Query.Validation.ValidationIsValid", "CWWBQ1001I: Modello della tabella query ''{0}'' convalidato correttamente: {1} avvertenze, {2} informazioni."},

		{ "ReferenceToAuthorizationNotAllowed", "CWWBQ0325E: Il riferimento agli attributi di autorizzazione {0} non è consentito." },
		{ "SortAttributes.InvalidForEntityQuery", "CWWBQ0326E: I seguenti attributi di ordinamento specificati per una query entità non sono validi: {0}." },
		{ "SortAttributes.Parse", "CWWBQ0323E: Il seguente errore si è verificato durante l''analisi degli attributi di ordinamento: {0}." },
		{ "SortAttributes.Parse.Warning", "CWWBQ0324W: Le seguenti avvertenze sono state restituite durante l''analisi degli attributi  di ordinamento: {0}." },
		{ "SourceAttributeFilterInvalid", "CWWBQ0327E: Il filtro degli attributi di origine {0}, specificato per le opzioni dei metadati, non è valido." },
		{ "Sql", "CWWBQ0300E: È stata restituita la seguente eccezione SQL: {0}." },
	};
}
