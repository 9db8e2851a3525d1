/*
 * Supplies the German wording of the query-table messages as a fixed table of key and text pairs,
 * served through the standard ListResourceBundle lookup. The _de suffix on the class name is what
 * lets ResourceBundle pick this class when a German locale is requested. The class keeps no state
 * beyond the static table, and getContents hands that table to the base class. Callers fetch a
 * text by its key, for example "Query.Api.ColumnNotFound", and then fill in its numbered
 * placeholders with their own arguments.
 */
package com.ibm.bpe.query.resources;

import java.util.ListResourceBundle;

/**
 * Resourcebundle for bpc query tables
 */
public class bpcquerytablecommonPIIMessages_de extends ListResourceBundle
{

        /**
         * ListResourceBundle calls this on the first lookup, not on every one, and copies the rows
         * into its own key map. Later getString or getObject calls are answered from that map.
         * Each row is read as a String key at index 0 and a non-null value at index 1. A null key
         * or value makes that first load fail with a NullPointerException.
         */
        @Override
        public Object[][] getContents() {
            // Returns the same static array on every call, so every instance of this bundle serves
            // identical texts.
            return contents;
        }
        
        private final static Object contents[][] = 
        {
           /*
            * generic tooling messages
            */
           { "Sql", "CWWBQ0300E: Die folgende SQL-Ausnahmebedingung wurde zur\u00FCckgegeben: {0}." },
           { "NotSupported", "CWWBQ0301E: Die folgende Funktion wird nicht unterst\u00FCtzt: {0}." },

           /*
            *  IBPQueryTable api messages
            */
           { "Query.Api.UnknownQueryTable", "CWWBQ0001E: Der folgende Abfragetabellenname ist unbekannt: {0}." },
           { "Query.Api.QueryConditionInvalid", "CWWBQ0003E: Die Abfragebedingung {0} ist f\u00FCr die Abfragetabelle {1} ung\u00FCltig. Die folgenden Fehler wurden zur\u00FCckgegeben: {2}." },
           { "Query.Api.ColumnsReferencedByQueryConditionInvalid", "CWWBQ0004E: Mindestens ein Attributname in der Abfragebedingung {0} ist f\u00FCr die Abfragetabelle {1} ung\u00FCltig: {2}. Die folgenden Attributnamen sind zul\u00E4ssig: {3}." },
           { "Query.Api.ColumnNotFound", "CWWBQ0005E: Das Attribut {0} wurde in der Abfragetabelle {1} nicht gefunden." },
           { "Query.Api.ConditionInvalid", "CWWBQ0006E: Die Bedingung {0} ist f\u00FCr die Abfragetabelle {1} ung\u00FCltig." },
           { "Query.Api.QueryTablePreparationSql", "CWWBQ0007E: W\u00E4hrend der Vorbereitung der Anweisung {0} ist die folgende SQL-Ausnahmebedingung aufgetreten: {1}." },
           { "Query.Api.QueryTableExecutionSql", "CWWBQ0009E: W\u00E4hrend der Ausf\u00FChrung der Abfrage {0} ist die folgende SQL-Ausnahmebedingung aufgetreten: {1}." },
           { "Query.Api.QueryTableParameterSql", "CWWBQ0008E: Die folgende SQL-Ausnahmebedingung ist aufgetreten, w\u00E4hrend der Parameter {0} f\u00FCr die vorbereitete Anweisung {1} eingestellt wurde: {2}." },
           { "Query.Api.ParameterNotFound", "CWWBQ0010E: Der Parameter {0} wurde in der folgenden Liste mit vom Benutzer bereitgestellten Parametern nicht gefunden: {1}." },
           { "Query.Api.ParameterInvalid", "CWWBQ0011E: Der Parameter {0} mit dem Wert {1} f\u00FCr den Typ {2} ist f\u00FCr ein Attribut vom Typ {3} ung\u00FCltig." },

           /* query table deployment messages */
           { "Query.Api.QueryTableIsReferencedBy", "CWWBQ0500I: Die Abfragetabelle {0} wird von der Tabelle {1} referenziert." },
           { "Query.Api.QueryTableIsReferenced", "CWWBQ0501E: Die Abfragetabelle {0} kann nicht deimplementiert oder aktualisiert werden, weil sie von anderen Tabellen referenziert wird." },
           { "Query.Api.InvalidQueryTableType", "CWWBQ0502E: Der Abfragetabellentyp {1} ist f\u00FCr die Abfragetabelle {0} ung\u00FCltig. Die folgenden Typen sind zul\u00E4ssig: {2}." },
           { "Query.Api.InvalidQueryTableTypeTablespace", "CWWBQ0503E: F\u00FCr die Abfragetabelle {0} wurde ein Tabellenbereich angegeben. In diesem Fall ist der Abfragetabellentyp {1} nicht zul\u00E4ssig. Nur die Typen {2} sind zul\u00E4ssig." },
           { "Query.Api.InvalidUpdateInterval", "CWWBQ0504E: Das Aktualisierungsintervall {1} ist f\u00FCr die Abfragetabelle {0} ung\u00FCltig. Es wird ein nicht negativer ganzzahliger Wert erwartet. Wird kein Wert angegeben, wird der Standardwert {2} verwendet." },
           { "Query.Api.InvalidQueryTableTypeInterval", "CWWBQ0505E: F\u00FCr die Abfragetabelle {0} wird ein Aktualisierungsintervall angegeben. In diesem Fall ist der Abfragetabellentyp {1} nicht zul\u00E4ssig. Nur der Typ {2} ist zul\u00E4ssig." },
           { "Query.Api.QueryTableKindIsNull", "CWWBQ0506E: Der Parameter \"kind\" ist null, was kein g\u00FCltiger Wert ist." },
           { "Query.Api.InvalidQueryTableKind", "CWWBQ0507E: Die Art {0} ist f\u00FCr die Auflistung der implementierten Abfragetabellen nicht g\u00FCltig. Die folgenden Arten sind zul\u00E4ssig: {1}." },
           { "Query.Api.QueryTableNotFoundForUndeploy", "CWWBQ0508E: Die Abfragetabelle {0} kann in der Datenbank nicht gefunden werden. Daher kann sie nicht deimplementiert werden." },
           { "Query.Api.QueryTableAlreadyExists", "CWWBQ0509E: Die Abfragetabelle {0} ist in der Datenbank vorhanden. Daher kann sie nicht implementiert werden." },
           { "Query.Api.QueryTableNotFoundForUpdate", "CWWBQ0510E: Die Abfragetabelle {0} kann in der Datenbank nicht gefunden werden. Daher kann sie nicht aktualisiert werden." },
           { "Query.Api.QueryTableNotFoundForQuery", "CWWBQ0511E: Die Abfragetabelle {0} kann in der Datenbank nicht gefunden werden. Aus diesem Grund kann das angeforderte Attribut nicht zur\u00FCckgegeben werden." },
           { "Query.Api.TypeSetForSupplementalTable", "CWWBQ0512E: Die Abfragetabelle {0} ist eine erg\u00E4nzende Abfragetabelle. Daher darf kein Abfragetabellentyp eingestellt werden." },

           /* Messages for the query condition conditionProvider */
           { "Condition.Provider.Internal", "CWWBQ0320E: Der folgende interne Fehler des Bedingungsproviders wurde zur\u00FCckgegeben: {0}" },
           /* parse messages */
           { "Condition.Parse", "CWWBQ0321E: Der folgende Fehler ist w\u00E4hrend der Syntaxanalyse der Bedingung aufgetreten: {0}." },
           { "Condition.Parse.Warning", "CWWBQ0322W: Die folgenden Warnungen wurden w\u00E4hrend der Syntaxanalyse der Bedingung zur\u00FCckgegeben: {0}." },
           { "SortAttributes.Parse", "CWWBQ0323E: Der folgende Fehler ist w\u00E4hrend der Syntaxanalyse der Sortierattribute aufgetreten: {0}." },
           { "SortAttributes.Parse.Warning", "CWWBQ0324W: Die folgenden Warnungen wurden w\u00E4hrend der Syntaxanalyse der Sortierattribute zur\u00FCckgegeben: {0}." },
           /* validate messages */
           { "ReferenceToAuthorizationNotAllowed", "CWWBQ0325E: Die Referenz auf die Berechtigungsattribute {0} ist nicht zul\u00E4ssig." },
           { "SortAttributes.InvalidForEntityQuery", "CWWBQ0326E: Die folgenden f\u00FCr eine Entit\u00E4tsabfrage angegebenen Sortierattribute sind ung\u00FCltig: {0}." },
           { "NoEntityAttributesSelected", "CWWBQ0310E: Es wurden keine Entit\u00E4tsattribute ausgew\u00E4hlt." },
           { "CannotJoin", "CWWBQ0330E: Die Abfragetabellen {0} und {1} k\u00F6nnen nicht verkn\u00FCpft werden." },
           /* SQL-like query table APIs */
           { "Query.Api.SelectedAttributesInvalid", "CWWBQ0002E: Mindestens ein Attribut in der folgenden Auswahlliste ist f\u00FCr die Abfragetabelle {0} ung\u00FCltig: {1}. Folgende Werte sind zul\u00E4ssig: {2}." },
           { "SourceAttributeFilterInvalid", "CWWBQ0327E: Der Quellenattributfilter {0}, der f\u00FCr die Metadatenoptionen angegeben wurde, ist ung\u00FCltig." },
           /* concrete query table parser messages */
           { "Query.Parser.InternalLexicalError", "CWWBQ0621E: W\u00E4hrend der Syntaxanalyse der Bedingung {0} ist ein lexikalischer Fehler aufgetreten.\nFehlerdetails: {1}" },
           { "Query.Parser.LexicalError", "CWWBQ0620E: W\u00E4hrend der Syntaxanalyse der Bedingung {0} ist ein lexikalischer Fehler aufgetreten." },
           { "Query.Parser.ParsingErrorInSingleLineConditionExpectList", "CWWBQ0602E: W\u00E4hrend der Syntaxanalyse der Bedingung {1} ist in der Spalte {0} ein Syntaxfehler aufgetreten. Das unerwartete Element ist {2} Es wurde eines der folgenden Elemente {3} erwartet." },
           { "Query.Parser.ParsingErrorInSingleLineConditionExpectElement", "CWWBQ0601E: W\u00E4hrend der Syntaxanalyse der Bedingung {1} ist in der Spalte {0} ein Syntaxfehler aufgetreten. Das unerwartete Element ist {2} Es wurde das Element {3} erwartet." },
           { "Query.Parser.ParsingErrorInMultiLineConditionExpectList", "CWWBQ0604E: W\u00E4hrend der Syntaxanalyse einer mehrzeiligen Bedingung ist in Zeile {0} der Spalte {1} ein Syntaxfehler aufgetreten. Das unerwartete Element ist {2} Es wurde eines der folgenden Elemente {3} erwartet." },
           { "Query.Parser.ParsingErrorInMultiLineConditionExpectElement", "CWWBQ0603E: W\u00E4hrend der Syntaxanalyse einer mehrzeiligen Bedingung ist in Zeile {0} der Spalte {1} ein Syntaxfehler aufgetreten. Das unerwartete Element ist {2} Es wurde das Element {3} erwartet." },
           /* generic sql parser messages */
           { "Query.Parser.OrderBy.ParsingErrorInSingleLineClauseExpectList", "CWWBQ0652E: W\u00E4hrend der Syntaxanalyse der Sortierattribute {1} ist in der Spalte {0} ein Syntaxfehler aufgetreten. Das unerwartete Element ist {2} Es wurde eines der folgenden Elemente {3} erwartet." },
           { "Query.Parser.OrderBy.ParsingErrorInSingleLineClauseExpectElement", "CWWBQ0651E: W\u00E4hrend der Syntaxanalyse der Sortierattribute {1} ist in der Spalte {0} ein Syntaxfehler aufgetreten. Das unerwartete Element ist {2} Es wurde das Element {3} erwartet." },
           { "Query.Parser.OrderBy.ParsingErrorInMultiLineClauseExpectList", "CWWBQ0654E: W\u00E4hrend der Syntaxanalyse von mehrzeiligen Sortierattributen ist in Zeile {0} der Spalte {1} ein Syntaxfehler aufgetreten. Das unerwartete Element ist {2} Es wurde eines der folgenden Elemente {3} erwartet." },
           { "Query.Parser.OrderBy.ParsingErrorInMultiLineClauseExpectElement", "CWWBQ0653E: W\u00E4hrend der Syntaxanalyse von mehrzeiligen Sortierattributen ist in Zeile {0} der Spalte {1} ein Syntaxfehler aufgetreten. Das unerwartete Element ist {2} Es wurde das Element {3} erwartet." },
           /* generic sql parser messages for sort attributes */
           { "Query.Parser.OrderBy.InternalLexicalError", "CWWBQ0671E: W\u00E4hrend der Syntaxanalyse der folgenden Sortierattribute ist ein lexikalischer Fehler aufgetreten: {0} Fehlerdetails: {1}" },
           { "Query.Parser.OrderBy.LexicalError", "CWWBQ0670E: W\u00E4hrend der Syntaxanalyse der folgenden Sortierattribute ist ein lexikalischer Fehler aufgetreten:\n{0}" },
           /* parser/validation messages */
           { "Query.Parser.ValidationErrorInSingleLineCondition", "CWWBQ0701E: W\u00E4hrend der \u00DCberpr\u00FCfung der Bedingung {1} f\u00FCr die Abfragetabelle {2} ist in der Spalte {0} ein Fehler aufgetreten." },
           { "Query.Parser.ValidationErrorInMultiLineCondition", "CWWBQ0702E: W\u00E4hrend der \u00DCberpr\u00FCfung einer mehrzeiligen Bedingung f\u00FCr die Abfragetabelle {2} ist in Zeile {0} der Spalte {1} ein Fehler aufgetreten." },
           { "Query.Parser.OrderBy.ValidationErrorInSingleLineClause", "CWWBQ0901E: In der Spalte {0} wurde w\u00E4hrend der \u00DCberpr\u00FCfung der Sortierattribute ''{1}'' f\u00FCr die Abfragetabelle ''{2}'' ein G\u00FCltigkeitsfehler gefunden." },
           { "Query.Parser.OrderBy.ValidationErrorInMultiLineClause", "CWWBQ0902E: In der Zeile {0} der Spalte {1} wurde bei der \u00DCberpr\u00FCfung mehrzeiliger Sortierattribute f\u00FCr die Abfragetabelle ''{2}'' ein G\u00FCltigkeitsfehler gefunden." },
    
    /******************************************************************************************
     * query table model / query table definition validation messages, CWWBQ1nnnE
     *
     ******************************************************************************************/
    
    /* query table validation messages */
    {"Query.Validation.ValidationIsValid", "CWWBQ1001I: Das Abfragetabellenmodell ''{0}'' wurde erfolgreich \u00FCberpr\u00FCft: {1} Warnung(en), {2} Informationsnachricht(en)."},
        {"Query.Validation.ValidationIsNotValid", "CWWBQ1002E: Das Abfragetabellenmodell ''{0}'' wurde mit folgendem Ergebnis \u00FCberpr\u00FCft: {1} Fehler, {2} Warnung(en), {3} Informationsnachricht(en)."},
    {"Query.Validation.ValidationExceptionIsNotValid", "CWWBQ1003E: Das Abfragetabellenmodell ''{0}'' wurde mit folgendem Ergebnis \u00FCberpr\u00FCft: {1} Fehler, {2} Warnung(en), {3} Informationsnachricht(en): {4}"},
    {"Query.Validation.SyntacticalErrorFound", "CWWBQ1004E: Es wurde ein Syntaxfehler gefunden (Zeile: {0}, Attribut: {1}): {2}"},
    {"Query.Validation.SyntacticalWarningFound", "CWWBQ1005W: Es wurde eine Syntaxwarnung gefunden (Zeile: {0}, Attribut: {1}): {2}"},
        
        /* resource attribute messages */
    {"Query.Validation.PrimaryQueryTableReferenceNotUnique", "CWWBQ1007E: Die zusammengesetzte Abfragetabelle ''{0}'' enth\u00E4lt mehrere prim\u00E4re Abfragetabellenreferenzen (Referenzen: ''{1}'')."},
    {"Query.Validation.PrimaryQueryTableReferenceMissing", "CWWBQ1008E: Die zusammengesetzte Abfragetabelle ''{0}'' muss eine prim\u00E4re Abfragetabellenreferenz aufweisen."},
        
        /* querytable reference messages */
    {"Query.Validation.ColumnReferencedQueryTableNotDefined", "CWWBQ1009E: Die referenzierte Abfragetabelle ''{0}'' ist nicht definiert (Attribut ''{1}'')."},
    {"Query.Validation.DuplicateQuerytableRefId", "CWWBQ1016E: Die Abfragetabellenreferenz ''{0}'' ist nicht eindeutig."},
    {"Query.Validation.ReferencedQueryTableNotFound", "CWWBQ1010E: Die referenzierte Abfragetabelle ''{0}'' wurde nicht gefunden (Abfragetabellenreferenz ''{1}'' )."},
    {"Query.Validation.NoQueryTableRefsDefined", "CWWBQ1014W: Es wurden keine Abfragetabellenreferenzen definiert."},
    {"Query.Validation.PrimaryQueryTableReferenceCustomTable", "CWWBQ1011E: Die prim\u00E4re Abfragetabellenreferenz ''{0}'' referenziert die erg\u00E4nzende Abfragetabelle ''{1}''. Dies wird nicht unterst\u00FCtzt."},
    {"Query.Validation.QueryTableReferenceBPCManaged", "CWWBQ1012E: Die Abfragetabellenreferenz ''{0}'' referenziert die zusammengesetzte Abfragetabelle ''{1}''. Dies wird nicht unterst\u00FCtzt."},
    
    /* column and query table name messages */
    {"Query.Validation.DuplicateColumnName", "CWWBQ1013E: Der Attributname ''{0}'' ist nicht eindeutig."},
    {"Query.Validation.BuiltInQueryTableNameUsed", "CWWBQ1006E: Der Abfragetabellenname ''{0}'' wird bereits verwendet. Verwenden Sie einen eindeutigen Namen."},
            
        /* reference messages */
    {"Query.Validation.ColumnReferenceNotCorrect", "CWWBQ1025E: Das referenzierte Attribut ''{1}'' konnte in der referenzierten Abfragetabelle ''{2}'' nicht gefunden werden (Attribut ''{0}'')."},
    {"Query.Validation.ColumnReferenceNotSupported", "CWWBQ1020E: Das Attribut ''{0}'' darf kein anderes Attribut referenzieren (erg\u00E4nzende Abfragetabelle ''{1}'')."},
    {"Query.Validation.ColumnTypeOnReferenceSet", "CWWBQ1027E: Ein referenziertes Attribut darf keinen Typ definieren (Attribut ''{0}'')."},
    {"Query.Validation.ConstantReferenceNotAllowed", "CWWBQ1029E: Das Attribut ''{0}'' gibt eine konstante Referenz an. Dies ist nicht zul\u00E4ssig."},
    {"Query.Validation.ColumnReferencedQueryTableReferenceMissing", "CWWBQ1041E: Das Attribut ''{0}'' definiert keine Referenz auf eine Abfragetabelle."},
    {"Query.Validation.ColumnReferenceToWorkItem", "CWWBQ1024E: Das Attribut ''{0}'' referenziert die Referenz f\u00FCr die Abfragetabelle WORK_ITEM. Dies wird nicht unterst\u00FCtzt."},
            
            /* syntax check messages */
    {"Query.Validation.ColumnNameIsUpperCase", "CWWBQ1039E: Der Attributname ''{0}'' ist nicht in Gro\u00DFbuchstaben angegeben."},
    {"Query.Validation.ColumnNameNotValid", "CWWBQ1036E: Der Attributname ''{0}'' ist nicht g\u00FCltig."},
    {"Query.Validation.ColumnNameIsReservedKeyword", "CWWBQ1035E: Der Attributname ''{0}'' ist ein reserviertes Datenbankschl\u00FCsselwort. Dies wird nicht unterst\u00FCtzt."},
    {"Query.Validation.ColumnNameLength", "CWWBQ1037E: Der Attributname ''{0}'' weist ''{1}'' Zeichen auf. Attributnamen d\u00FCrfen maximal {2} Zeichen lang sein."},
    {"Query.Validation.QueryTableNameNotValid", "CWWBQ1033E: Der Abfragetabellenname ''{0}'' ist nicht g\u00FCltig."},
    {"Query.Validation.QueryTableNameIsReservedKeyword", "CWWBQ1032E: Der Abfragetabellenname ''{0}'' ist ein reserviertes Datenbankschl\u00FCsselwort. Dies wird nicht unterst\u00FCtzt."},
    {"Query.Validation.QueryTableNameLength", "CWWBQ1034E: Der Abfragetabellenname ''{0}'' weist ''{1}'' Zeichen auf. Abfragetabellennamen d\u00FCrfen maximal {2} Zeichen lang sein."},
    {"Query.Validation.QueryTableNameIsUpperCase", "CWWBQ1038E: Der Abfragetabellenname ''{0}'' ist nicht in Gro\u00DFbuchstaben angegeben."},
            
            /* join messages */
    {"Query.Validation.JoinsNotAllowedOnBpcManaged", "CWWBQ1018E: Verkn\u00FCpfungen d\u00FCrfen in der zusammengesetzten Abfragetabelle ''{0}'' nicht verwendet werden. Verkn\u00FCpfungen sind ausschlie\u00DFlich in erg\u00E4nzenden Abfragetabellen erlaubt."},
    {"Query.Validation.JoinBetweenPrimaryAttached", "CWWBQ1023E: Die zugeordnete referenzierte Abfragetabelle ''{0}'' gibt keine Verkn\u00FCpfung zur prim\u00E4ren referenzierten Abfragetabelle ''{1}'' an."},
    {"Query.Validation.IncorrectJoinReference", "CWWBQ1021E: Die Abfragetabelle ''{0}'' definiert eine Verkn\u00FCpfung zwischen sich selbst und der Abfragetabelle ''{1}''. Die Verkn\u00FCpfung zwischen der referenzierten Abfragetabelle und der aktuellen Abfragetabelle bezieht sich nicht auf dasselbe Attribut."},
    {"Query.Validation.JoinTargetNotBuiltIn", "CWWBQ1022E: Die Abfragetabelle ''{0}'' stellt eine Verkn\u00FCpfung zu einer nicht vordefinierten  Abfragetabelle (referenzierte Abfragetabelle ''{1}'') her."},
    {"Query.Validation.JoinConditionSet", "CWWBQ1028E: Die Abfragetabelle ''{0}'' definiert eine Verkn\u00FCpfung, die eine Bedingung definiert. Dies wird nicht unterst\u00FCtzt."},
    {"Query.Validation.JoinColumnNotFound", "CWWBQ1042E: Das referenzierte Attribut ''{0}'' in der Verkn\u00FCpfung wurde nicht gefunden."},
    {"Query.Validation.WrongJoinColumnType", "CWWBQ1048E: Der Attributtyp stimmt nicht mit dem per Join verkn\u00FCpften Attribut \u00FCberein. (Attributtyp: ''{0}'', Typ des per Join verkn\u00FCpften Attributs: ''{1}'', Nummer der Join-Verkn\u00FCpfung: ''{2}'')"},
    {"Query.Validation.JoinColumnNotSet", "CWWBQ1043E: Die Verkn\u00FCpfung definiert kein Attribut (Nummer der Verkn\u00FCpfung {0})."},
    {"Query.Validation.JoinTargetColumnNotSet", "CWWBQ1045E: Die Verkn\u00FCpfung definiert kein Zielattribut (Nummer der Verkn\u00FCpfung {0})."},
    {"Query.Validation.JoinTargetNotSet", "CWWBQ1044E: Die Verkn\u00FCpfung definiert kein Ziel (Nummer der Verkn\u00FCpfung {0})."},
               
            /* query table model messages */
    {"Query.Validation.NoColumnsDefined", "CWWBQ1015W: Es wurden keine Attribute definiert."},
    {"Query.Validation.DuplicateJoin", "CWWBQ1047E: Es existiert bereits eine weitere Join-Verkn\u00FCpfung zur Abfragetabelle ''{0}''. Dies wird nicht unterst\u00FCtzt."},
    {"Query.Validation.BuiltInQueryTableNotAllowed", "CWWBQ1017E: Die Abfragetabelle ''{0}'' ist vom Typ ''Vordefiniert''. Dies wird nicht unterst\u00FCtzt. (Unterst\u00FCtzte Typen sind zusammengesetzte Abfragetabellen und erg\u00E4nzende Abfragetabellen.)"},
    {"Query.Validation.AuthorizationOnCustomTable", "CWWBQ1019W: Das Berechtigungselement der erg\u00E4nzenden Abfragetabelle ''{0}'' kann zu einem nicht erwarteten Verhalten f\u00FChren."},
    {"Query.Validation.BPCSchemaOnCustomTable", "CWWBQ1031W: Die erg\u00E4nzende Abfragetabelle ''{0}'' verwendet das bpc-Schema: ''{1}''."},
    {"Query.Validation.NoSchemaOnCustomTable", "CWWBQ1030W: Die erg\u00E4nzende Abfragetabelle ''{0}'' gibt kein Schema an."},
    {"Query.Validation.AttachedBuiltInNotAllowed", "CWWBQ1026E: Die zugeordnete vordefinierte Abfragetabelle ''{0}'' darf nicht zusammen mit der prim\u00E4ren vordefinierten Abfragetabelle ''{1}'' verwendet werden."},
    {"Query.Validation.NoNameOnCustomTable", "CWWBQ1040E: Die erg\u00E4nzende Abfragetabelle ''{0}'' gibt keinen Datenbanktabellennamen an."},
    
            /* authorization messages */
    { "Query.Validation.BPCAuthorizationWithNoContent" , "CWWBQ1046E: F\u00FCr die Abfragetabelle ''{0}'' wird BPC-Berechtigung ben\u00F6tigt. Es wurde jedoch keine der Optionen f\u00FCr jeden Benutzer, einzelne Benutzer oder Benutzergruppen markiert."},
            
            /*querytable validator messages */
    {"Query.Validation.PrimaryQueryTableReferenceUseAsFilter", "CWWBQ1050E: Die Option optimize f\u00FCr das Filtern ist bei der prim\u00E4ren Abfragetabellenreferenz ''{0}'' gesetzt. Dies wird nicht unterst\u00FCtzt."},
    {"Query.Validation.UseAsFilterQueryTableReferenceNotSupplemental", "CWWBQ1049E: Die Abfragetabellenreferenz ''{0}'' darf die Option optimize f\u00FCr das Filtern nicht verwenden."},
        
                /* sort attribute validation messages */
    {"Query.Validation.OrderBy.EmptyListOfValidColumnNames","CWWBQ0910E: Leere Liste g\u00FCltiger Attributnamen f\u00FCr Abfragetabelle ''{0}'' gefunden."},
    {"Query.Validation.OrderBy.InvalidColumnName","CWWBQ0912E: Ung\u00FCltiger Attributname ''{0}'' f\u00FCr Abfragetabelle ''{1}'' gefunden.\nG\u00FCltige Attributnamen f\u00FCr diese Abfragetabelle sind:\n{2}."},
    {"Query.Validation.OrderBy.ColumnNameCaseMismatch","CWWBQ0914E: Der Attributname ''{0}'' f\u00FCr die Abfragetabelle ''{1}'' wurde in einer ung\u00FCltigen Gro\u00DF-/Kleinschreibung angegeben.\nDie g\u00FCltige Gro\u00DF-/Kleinschreibung f\u00FCr dieses Attribut ist ''{2}''."},
    {"Query.Validation.OrderBy.EmptyListOfValidColumnNamesWI","CWWBQ0911E: Leere Liste g\u00FCltiger Attributnamen f\u00FCr Abfragetabelle ''{0}'' gefunden."},
    {"Query.Validation.OrderBy.InvalidColumnNameWI","CWWBQ0913E: Ung\u00FCltiger Attributname ''{0}'' f\u00FCr Abfragetabelle ''{1}'' gefunden.\nG\u00FCltige Attributnamen f\u00FCr diese Abfragetabelle sind:\n{2}."},
    {"Query.Validation.OrderBy.ColumnNameCaseMismatchWI","CWWBQ0915E: Der Attributname ''{0}'' f\u00FCr die Abfragetabelle ''{1}'' wurde in einer ung\u00FCltigen Gro\u00DF-/Kleinschreibung angegeben.\nDie g\u00FCltige Gro\u00DF-/Kleinschreibung f\u00FCr dieses Attribut ist ''{2}''."},
    {"Query.Validation.OrderBy.UnexpectedException","CWWBQ0999E: Unerwarteter G\u00FCltigkeitsfehler bei den Sortierattributen: ''{0}''."},
                
                /* generic query and sort attribute validation messages */ 
    {"Query.Validation.EmptyListOfValidColumnNames","CWWBQ0710E: F\u00FCr die Abfragetabelle {0} wurde eine leere Liste g\u00FCltiger Attributnamen gefunden."},
    {"Query.Validation.InvalidColumnName","CWWBQ0712E: Der Attributname {0} ist f\u00FCr die Abfragetabelle {1} ung\u00FCltig.\nG\u00FCltige Attributnamen f\u00FCr diese Abfragetabelle sind\n{2}."},
    {"Query.Validation.ColumnNameCaseMismatch","CWWBQ0714E: Der Attributname {0} f\u00FCr die Abfragetabelle {1} wurde in falscher Gro\u00DF-/Kleinschreibung angegeben. Die korrekte Gro\u00DF-/Kleinschreibung f\u00FCr den Attributnamen ist {2}."},
    {"Query.Validation.EmptyListOfValidValues","CWWBQ0720E: Der symbolische Wert {2} wurde gefunden. Symbolische Attributwerte sind jedoch f\u00FCr das Attribut {0} der Abfragetabelle {1} nicht zul\u00E4ssig."},
    {"Query.Validation.InvalidValue","CWWBQ0731E: Der Wert {0} f\u00FCr das Attribut {1} der Abfragetabelle {2} ist ung\u00FCltig.\nG\u00FCltige Werte f\u00FCr dieses Attribut sind\n{3}."},
    {"Query.Validation.ColumnValueCaseMismatch","CWWBQ0733E: Der Wert {0} f\u00FCr das Attribut {1} der Abfragetabelle {2} wurde in falscher Gro\u00DF-/Kleinschreibung angegeben. Die korrekte Gro\u00DF-/Kleinschreibung f\u00FCr den Wert ist {3}."},
    {"Query.Validation.EmptyListOfValidColumnNamesWI","CWWBQ0711E: F\u00FCr die Abfragetabelle {0} wurde eine leere Liste g\u00FCltiger Attributnamen gefunden."},
    {"Query.Validation.InvalidColumnNameWI","CWWBQ0713E: Der Attributname {0} f\u00FCr die Abfragetabelle {1} ist ung\u00FCltig.\nG\u00FCltige Attributnamen f\u00FCr diese Abfragetabelle sind\n{2}."},
    {"Query.Validation.ColumnNameCaseMismatchWI","CWWBQ0715E: Der Attributname {0} f\u00FCr die Abfragetabelle {1} wurde in falscher Gro\u00DF-/Kleinschreibung angegeben. Die korrekte Gro\u00DF-/Kleinschreibung f\u00FCr den Attributnamen ist {2}."},
    {"Query.Validation.EmptyListOfValidValuesWI","CWWBQ0721E: Der symbolische Wert {2} wurde gefunden. Symbolische Attributwerte sind jedoch f\u00FCr das Attribut {0} der Abfragetabelle {1} nicht zul\u00E4ssig."},
    {"Query.Validation.InvalidValueWI","CWWBQ0732E: Der Wert {0} f\u00FCr das Attribut {1} der Abfragetabelle {2} ist ung\u00FCltig.\nG\u00FCltige Werte f\u00FCr dieses Attribut sind\n{3}."},
    {"Query.Validation.ColumnValueCaseMismatchWI","CWWBQ0734E: Der Wert {0} f\u00FCr das Attribut {1} der Abfragetabelle {2} wurde in falscher Gro\u00DF-/Kleinschreibung angegeben. Die korrekte Gro\u00DF-/Kleinschreibung f\u00FCr den Wert ist {3}."},
    {"Query.Validation.UnexpectedTypeExpectedFloat","CWWBQ0742E: Abweichung beim Typ: Es wurde der Operand ''{0}'' gefunden, jedoch ein numerischer Wert f\u00FCr den Vergleich dieses Operanden mit dem Attribut ''{1}'' der Abfragetabelle ''{2}'' erwartet."},
    {"Query.Validation.UnexpectedTypeExpectedBinary","CWWBQ0744E: Abweichung beim Typ: Es wurde der Operand ''{0}'' gefunden, jedoch ein bin\u00E4rer Wert f\u00FCr den Vergleich dieses Operanden mit dem Attribut ''{1}'' der Abfragetabelle ''{2}'' erwartet."},
    {"Query.Validation.UnexpectedTypeExpectedInteger","CWWBQ0745E: Abweichung beim Typ: Es wurde der Operand ''{0}'' gefunden, jedoch ein numerischer Wert f\u00FCr den Vergleich dieses Operanden mit dem Attribut ''{1}'' der Abfragetabelle ''{2}'' erwartet."},
    {"Query.Validation.UnexpectedTypeExpectedBoolean","CWWBQ0746E: Abweichung beim Typ: Es wurde der Operand ''{0}'' gefunden, jedoch ein boolescher Wert f\u00FCr den Vergleich dieses Operanden mit dem Attribut ''{1}'' der Abfragetabelle ''{2}'' erwartet."},
    {"Query.Validation.UnexpectedTypeExpectedData","CWWBQ0747E: Abweichung beim Typ: Es wurde der Operand ''{0}'' gefunden, jedoch ein Datenwert f\u00FCr den Vergleich dieses Operanden mit dem Attribut ''{1}'' der Abfragetabelle ''{2}'' erwartet."},
    {"Query.Validation.InvalidTSValue","CWWBQ0750E: Es wurde ein ung\u00FCltiger Zeitmarkenwert {0} gefunden. Die Zeitmarke muss folgendes Format aufweisen:\n TS(''2008-07-31T17:43:29'')."},
    {"Query.Validation.UnexpectedType","CWWBQ0749E: Beim Vergleichen des Typs des Operanden ''{0}'' und des Typs des Attributs ''{1}'' der Abfragetabelle ''{2}'' trat ein Fehler auf, weil der Typ dieses Attributs nicht ermittelt werden konnte."},
    {"Query.Validation.InvalidColumnNameWICondition","CWWBQ0716E: Der Attributname {0} ist ung\u00FCltig.\nG\u00FCltige Attributnamen in diesem Kontext sind\n{1}."},
    {"Query.Validation.UnexpectedTypeExpectedString","CWWBQ0741E: Abweichung beim Typ: Es wurde der Operand ''{0}'' gefunden, jedoch ein Zeichenfolgewert f\u00FCr den Vergleich dieses Operanden mit dem Attribut ''{1}'' der Abfragetabelle ''{2}'' erwartet."},
    {"Query.Validation.UnexpectedTypeExpectedTimestamp","CWWBQ0743E: Abweichung beim Typ: Es wurde der Operand ''{0}'' gefunden, jedoch ein Zeitmarkenwert f\u00FCr den Vergleich dieses Operanden mit dem Attribut ''{1}'' der Abfragetabelle ''{2}'' erwartet."},
    {"Query.Validation.LocaleBestMatchInComplexCondition", "CWWBQ0753E: ''$LOCALE_BEST_MATCH'' wird in Bedingung ''{0}'' nicht unterst\u00FCtzt."},
    {"Query.Validation.UnexpectedTypeExpectedID","CWWBQ0740E: Abweichung beim Typ: Es wurde der Operand ''{0}'' gefunden, jedoch ein ID-Wert f\u00FCr den Vergleich dieses Operanden mit dem Attribut ''{1}'' der Abfragetabelle ''{2}'' erwartet."},
    {"Query.Validation.SystemParameterNotAllowed","CWWBQ0752E: Der Systemparameter ''{0}'' ist im Kontext von Bedingung ''{1}'' nicht zul\u00E4ssig."},
    {"Query.Validation.SpecialValueNotSupported","CWWBQ0751E: Der Sonderwert {0} wird im Kontext von Abfragetabellen nicht unterst\u00FCtzt."},
    {"Query.Validation.UnexpectedException","CWWBQ0899E: Unerwarteter G\u00FCltigkeitsfehler f\u00FCr Bedingung: ''{0}''."},
            };
    }
