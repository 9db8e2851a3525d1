/*
 * Supplies the Polish text for validation messages through the standard resource-bundle lookup.
 * The class holds one fixed table of pairs, each a lookup key and a message template, and hands
 * the whole table to the ListResourceBundle machinery through getContents. The library reads that
 * table once, indexes it by key, and then answers getString or getObject calls for this locale.
 * The table never changes after class initialisation, so no call order is needed and every
 * instance serves the same pairs. The templates carry numbered {n} markers that whoever formats
 * the message fills in.
 */
package com.ibm.bpe.validation.catalog;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its base name plus the "_pl" suffix when the
 * requested locale's language is Polish. The class itself has no constructor logic or per-instance
 * state. If a key is missing here, the lookup moves on to the parent bundle in the locale chain,
 * such as the bundle with no suffix if one exists. If no bundle in the chain has the key, the
 * library throws MissingResourceException instead of returning null.
 */
public class Messages_pl extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this method lazily, on the first key lookup, and copies the pairs
     * into its own hash table. Row order therefore has no effect on lookup, and the alphabetical
     * sorting below only makes editing easier. Every row must have a String key at index 0 and a
     * non-null value at index 1, because the library rejects null keys and values when it builds
     * its table. If a key appears twice, lookups return only one of the two rows.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy, so every instance of this
        // bundle hands out the same object. The final modifier fixes only the field reference: the
        // inner arrays and their strings slots can still be written to. Any write to them through
        // this reference would change the text seen by every later caller that reads the table
        // afresh.
        return resources;
    }

    /**
     * Each inner array is a two-element row: a key beginning "Validation." followed by the Polish
     * template. Keys starting "Validation.BPEL2" describe checks on the process model, while keys
     * starting "Validation.BPELSCDL" have texts about the process component file. Each template
     * opens with a code and a colon, and keys named GenericValidationError,
     * GenericValidationWarning and GenericValidationInfo have codes ending in E, W and I. The {n}
     * markers follow java.text.MessageFormat argument syntax. For example, if
     * "Validation.BPEL2EmptySequence" is formatted with the single argument Seq1, the text ends
     * "(działanie sequence Seq1)." A new row needs the same key as in the other locale bundles,
     * and its placeholder numbers must match the arguments the caller passes.
     */
    private static final Object resources[][] = {
            {
                "Validation.BPEL2AbstractProcess",
                "CWWBV3058E: Procesy abstrakcyjne nie są obsługiwane."
            },
            {
                "Validation.BPEL2ActivityAdminTaskNameNotSet",
                "CWWBV0207E: Atrybut name musi być ustawiony (działanie {0}, element adminTask)."
            },
            {
                "Validation.BPEL2ActivityAdminTaskNotAnATask",
                "CWWBV3176E: Przywoływana czynność użytkownika {0} nie jest czynnością administracyjną (działanie {1})."
            },
            {
                "Validation.BPEL2ActivityAndTaskOperationNotEqual",
                "CWWBV3175E: Atrybuty operation, do których odwołują się działanie {0} i przywoływana czynność użytkownika {1}, muszą być takie same."
            },
            {
                "Validation.BPEL2ActivityAndTaskPortTypeNotEqual",
                "CWWBV3174E: Atrybuty portType, do których odwołują się działanie {0} i przywoływana czynność użytkownika {1}, muszą być takie same."
            },
            {
                "Validation.BPEL2ActivityCatchFaultMessageTypeAndFaultType",
                "CWWBV3103E: Element catch nie może mieć ustawionego typu komunikatu o błędzie i typu błędu (procedura obsługi błędów dla działania {0}, element catch {1}, typ komunikatu o błędzie {2}, atrybut faultType {3})."
            },
            {
                "Validation.BPEL2ActivityCatchFaultMessageTypeNotSet",
                "CWWBV3102E: Jeśli element catch ma ustawioną zmienną błędu, musi mieć także ustawioną specyfikację typu (procedura obsługi błędów dla działania {0}, element catch {1}, zmienna błędu {2})."
            },
            {
                "Validation.BPEL2ActivityCatchFaultVariableNotSet",
                "CWWBV3104E: Jeśli element catch ma ustawiony typ komunikatu o błędzie, musi mieć także ustawioną zmienną błędu (procedura obsługi błędów dla działania {0}, element catch {1}, typ komunikatu o błędzie {2})."
            },
            {
                "Validation.BPEL2ActivityCatchFaultVariableNotSetFT",
                "CWWBV3105E: Jeśli element catch ma ustawiony typ błędu, musi mieć także ustawioną zmienną błędu (procedura obsługi błędów dla działania {0}, element catch {1}, typ błędu {2})."
            },
            {
                "Validation.BPEL2ActivityDuplicateCustomPropertyName",
                "CWWBV3194E: Nazwa niestandardowej właściwości {0} jest już używana. Nazwy można użyć tylko raz (działanie: {1})."
            },
            {
                "Validation.BPEL2ActivityEmptyExpiration",
                "CWWBV3179E: Element expiration musi zawierać co najmniej wyrażenie for, wyrażenie until lub wyrażenie timeout (działanie {0})."
            },
            {
                "Validation.BPEL2ActivityExpirationSyntInvalidXPath",
                "CWWBV3200E: Niepoprawne wyrażenie XPath for- lub until-expiration-expression: {0} (działanie: {1})."
            },
            {
                "Validation.BPEL2ActivityFoundInCycle",
                "CWWBV3614E: Działanie {0} nie może być częścią cyklu."
            },
            {
                "Validation.BPEL2ActivityInOutputElVariableNotFound",
                "CWWBV3170E: Zmienna {0} nie została zdefiniowana (element wejścia lub wyjścia działania {1}, parametr {2})."
            },
            {
                "Validation.BPEL2ActivityInvalidJoinCondExpression",
                "CWWBV3184E: Wyrażenie warunku łączenia jest niepoprawne (działanie {0}, język wyrażeń {1})."
            },
            {
                "Validation.BPEL2ActivityInvalidTranCondExpression",
                "CWWBV3183E: Wyrażenie warunku przejścia jest niepoprawne (działanie {0}, element źródła {1}, łącze {2}, język wyrażeń {3})."
            },
            {
                "Validation.BPEL2ActivityJoinCondExprSyntInvalidXPath",
                "CWWBV3198E: Warunek łączenia XPath jest niepoprawny: {0} (działanie {1})."
            },
            {
                "Validation.BPEL2ActivityNeedNoInputElement",
                "CWWBV3165W: Element wejścia jest niepotrzebny (działanie {0})."
            },
            {
                "Validation.BPEL2ActivityNeedNoOutputElement",
                "CWWBV3166W: Element wyjścia jest niepotrzebny (działanie {0})."
            },
            {
                "Validation.BPEL2ActivityNeedNoVariable",
                "CWWBV3164W: Atrybut zmiennej {0} jest niepotrzebny (działanie {1})."
            },
            {
                "Validation.BPEL2ActivityOperationNotNull",
                "CWWBV3163E: Działanie {0} nie odwołuje się do atrybutu operation o wartości NULL (użyty atrybut operation {1})."
            },
            {
                "Validation.BPEL2ActivityOperationNotSet",
                "CWWBV0204E: Atrybut operation musi być ustawiony (działanie {0})."
            },
            {
                "Validation.BPEL2ActivityPartnerLinkNotNull",
                "CWWBV3161E: Działanie {0} nie odwołuje się do atrybutu partnerLink o wartości NULL (użyty atrybut partnerLink {1})."
            },
            {
                "Validation.BPEL2ActivityPartnerLinkNotSet",
                "CWWBV0203E: Atrybut partnerLink musi być ustawiony (działanie {0})."
            },
            {
                "Validation.BPEL2ActivityPortTypeNotNull",
                "CWWBV3162E: Działanie {0} nie odwołuje się do atrybutu portType o wartości wpc:null (użyty atrybut portType {1})."
            },
            {
                "Validation.BPEL2ActivityPropertyAliasQueryEmpty",
                "CWWBV3201W: Zapytanie propertyAlias właściwości zestawu korelacji nie może być puste (działanie {0}, zestaw korelacji {1}, element propertyAlias właściwości {2}, atrybut messageType {3})."
            },
            {
                "Validation.BPEL2ActivityPropertyAliasQuerySyntInvalidXPath",
                "CWWBV3199E: Niepoprawne zapytanie propertyAlias właściwości zestawu korelacji XPath: {0} (działanie {1}, zestaw korelacji {2}, element propertyAlias właściwości {3}, atrybut messageType {4})."
            },
            {
                "Validation.BPEL2ActivityTaskNameNotSet",
                "CWWBV0208E: Atrybut name musi być ustawiony (działanie {0}, element czynności)."
            },
            {
                "Validation.BPEL2ActivityTranCondExprSyntInvalidXPath",
                "CWWBV3197E: Warunek przejścia XPath jest niepoprawny: {0} (działanie {1}, element źródła {2}, łącze {3})."
            },
            {
                "Validation.BPEL2ActivityWithCIAfterBasicActivity",
                "CWWBV3156E: Ponieważ działanie pick lub receive {0} tworzy instancję procesu, nie można umieścić go po działaniu lub działaniach {1}."
            },
            {
                "Validation.BPEL2ActivityWithCIContainedInForEach",
                "CWWBV3195E: Działanie forEach {1} nie może zawierać działania pick lub receive {0}, które tworzy instancję procesu. "
            },
            {
                "Validation.BPEL2ActivityWithCIContainedInWhile",
                "CWWBV3158W: Działanie while {1} zawiera działanie pick lub receive {0}, które tworzy instancję procesu. Jeśli warunek działania while będzie miał wartość false (fałsz) podczas pierwszego wartościowania, proces nie będzie działał poprawnie."
            },
            {
                "Validation.BPEL2ActivityWithCINotReachable",
                "CWWBV3159E: Działanie pick lub receive {0}, które tworzy instancję procesu, nie może być zawarte w elementach catch, catchAll, onMessage, onEvent, onAlarm, procedurze obsługi kompensacji, elemencie case lub otherwise."
            },
            {
                "Validation.BPEL2ActivityWithCIisTarget",
                "CWWBV3157E: Działanie {0} jest celem jednego lub większej liczby łączy {1}, ale może tworzyć instancję procesu lub zawiera działania, które tworzą instancję procesu."
            },
            {
                "Validation.BPEL2ActivityWithExpiration",
                "CWWBV3127W: Element utraty ważności został ustawiony dla działania {0}. Zdefiniuj odpowiednią procedurę obsługi błędu przekroczenia limitu czasu."
            },
            {
                "Validation.BPEL2ActivityWrongExprLang",
                "CWWBV3180E: Język wyrażeń elementu expiration {0} nie jest obsługiwany. Musi to być jeden z języków {1} (działanie {2})."
            },
            {
                "Validation.BPEL2ActivityWrongJoinCondExprLang",
                "CWWBV3182E: Język wyrażeń warunku łączenia {0} nie jest obsługiwany. Musi to być jeden z języków {1} (działanie {2})."
            },
            {
                "Validation.BPEL2ActivityWrongTranCondExprLang",
                "CWWBV3181E: Język wyrażeń warunku przejścia {0} nie jest obsługiwany. Musi to być jeden z języków {1} (działanie {2}, element źródła {3}, odsyłacz {4})."
            },
            {
                "Validation.BPEL2AdminTaskExpiationScriptUndoOnlyInInvoke",
                "CWWBV3111E: Elementy adminTask, expiration, script i undo nie mogą być użyte w działaniu {0}. Te elementy są dozwolone tylko w działaniach invoke."
            },
            {
                "Validation.BPEL2AnnotationOnlyInScope",
                "CWWBV3114E: Element adnotacji nie może być użyty w działaniu {0}. Ten element jest dozwolony tylko w działaniach scope."
            },
            {
                "Validation.BPEL2AssignCopyNoFrom",
                "CWWBV0301E: Element kopiowania musi zawierać element źródłowy (działanie assign {0}, element kopiowania {1})."
            },
            {
                "Validation.BPEL2AssignCopyNoTo",
                "CWWBV0302E: Element kopiowania musi zawierać element docelowy (działanie assign {0}, element kopiowania {1})."
            },
            {
                "Validation.BPEL2AssignExprLangNotSupported",
                "CWWBV3331E: Język wyrażeń elementu wyrażenia {0} nie jest obsługiwany. Musi to być jeden z języków {1} (działanie assign {2}, element kopiowania {3})."
            },
            {
                "Validation.BPEL2AssignFromETVariableToMT",
                "CWWBV3319E: Zmienna źródła {0} typu element nie może być przypisana do zmiennej celu {1} typu messageType (działanie assign {2}, element kopiowania {3}, element źródła {4}, atrybut messageType celu {5})."
            },
            {
                "Validation.BPEL2AssignFromExprSyntInvalidXPath",
                "CWWBV3352E: Niepoprawne wyrażenie źródłowe: {0} (działanie assign {1}, element kopiowania {2})."
            },
            {
                "Validation.BPEL2AssignFromMTVariableToOther",
                "CWWBV3317E: Zmienna źródła {0} typu message nie może być przypisana do zmiennej celu {1} typu type lub typu element (działanie assign {2}, element kopiowania {3}, atrybut messageType źródła {4}, atrybut type/element celu {5})."
            },
            {
                "Validation.BPEL2AssignFromPartNotFound",
                "CWWBV3304E: Nie znaleziono części źródła {0} (działanie assign {1}, element kopiowania {2}, zmienna {3})."
            },
            {
                "Validation.BPEL2AssignFromPartnerLinkNoMyRole",
                "CWWBV3314E: Atrybut partnerLink źródła {0} nie definiuje roli myRole (działanie assign {1}, element kopiowania {2})."
            },
            {
                "Validation.BPEL2AssignFromPartnerLinkNoPartnerRole",
                "CWWBV3315E: Atrybut partnerLink źródła {0} nie definiuje roli partnerRole (działanie assign {1}, element kopiowania {2})."
            },
            {
                "Validation.BPEL2AssignFromPartnerLinkNotFound",
                "CWWBV3305E: Nie znaleziono atrybutu partnerLink źródła {0} (działanie assign {1}, element kopiowania {2})."
            },
            {
                "Validation.BPEL2AssignFromPropertyAliasQueryEmpty",
                "CWWBV3353W: Zapytanie w elemencie propertyAlias właściwości from XPath nie może być puste (działanie assign {0}, element kopiowania {1}, element propertyAlias właściwości {2}, atrybut messageType {3})."
            },
            {
                "Validation.BPEL2AssignFromPropertyAliasQuerySyntInvalidXPath",
                "CWWBV3350E: Niepoprawne zapytanie w elemencie propertyAlias właściwości from: {0} (działanie assign {1}, element kopiowania {2}, element propertyAlias właściwości {3}, atrybut messageType {4})."
            },
            {
                "Validation.BPEL2AssignFromQuLangNotSupported",
                "CWWBV3329E: Język zapytań {0} nie jest obsługiwany. Musi to być jeden z języków {1} (działanie assign {2}, element kopiowania {3}, specyfikacja źródła)."
            },
            {
                "Validation.BPEL2AssignFromQuerySyntInvalidXPath",
                "CWWBV3348E: Niepoprawne źródło zapytania: {0} (działanie assign {1}, element kopiowania {2})."
            },
            {
                "Validation.BPEL2AssignFromTTVariableToMT",
                "CWWBV3318E: Zmienna źródła {0} typu type nie może być przypisana do zmiennej celu {1} typu message (działanie assign {2}, element kopiowania {3}, atrybut type źródła {4}, atrybut messageType celu {5})."
            },
            {
                "Validation.BPEL2AssignFromVariableNotFound",
                "CWWBV3303E: Zmienna źródła {0} nie została zdefiniowana (działanie assign {1}, element kopiowania {2})."
            },
            {
                "Validation.BPEL2AssignMTVarToXSDTypedPart",
                "CWWBV3341E: Nie można przypisać zmiennej źródła o typie komunikatu {0} do części o typie XSD {1} (działanie assign {2}, element kopiowania {3})."
            },
            {
                "Validation.BPEL2AssignMessageTypeNotEqual",
                "CWWBV3310E: Atrybuty messageType zmiennej źródła {0} i zmiennej celu {1} muszą być takie same (działanie assign {2}, element kopiowania {3}, atrybut messageType źródła {4}, atrybut messageType celu {5})."
            },
            {
                "Validation.BPEL2AssignMultiplePropertyAliasFound",
                "CWWBV3337E: Znaleziono wiele definicji elementu propertyAlias dla właściwości {0} i atrybutu messageType {1} (działanie assign {2}, element kopiowania {3})."
            },
            {
                "Validation.BPEL2AssignNoCopy",
                "CWWBV0300E: Działanie assign musi zawierać element kopiowania (działanie assign {0})."
            },
            {
                "Validation.BPEL2AssignPartNotXMLSchemaSimpleType",
                "CWWBV3327E: Część {0}, do której odwołuje się definicja elementu propertyAlias dla właściwości {1} i atrybutu messageType {2}, musi odwoływać się do poprawnego typu prostego schematu XML (działanie assign {3}, element kopiowania {4})."
            },
            {
                "Validation.BPEL2AssignPartToPartNotEqual",
                "CWWBV3347E: Typy XSD części źródła {0} i części celu {1} muszą być takie same (działanie assign {2}, element kopiowania {3}, typ XSD źródła {4}, typ XSD celu {5})."
            },
            {
                "Validation.BPEL2AssignPartToVariableNotEqual",
                "CWWBV3345E: Typy XSD części źródła {0} i zmiennej celu {1} muszą być takie same (działanie assign {2}, element kopiowania {3}, typ XSD źródła {4}, typ XSD celu {5})."
            },
            {
                "Validation.BPEL2AssignPartTypeMismatch",
                "CWWBV3328E: Typ części {0} atrybutu messageType {1} i typ właściwości {2} muszą mieć taki sam typ schematu XML (działanie assign {3}, element kopiowania {4})."
            },
            {
                "Validation.BPEL2AssignPartTypeNotEqual",
                "CWWBV3313E: Typy części źródła {0} i części celu {1} muszą być takie same (działanie assign {2}, element kopiowania {3})."
            },
            {
                "Validation.BPEL2AssignPropertyAliasNotFound",
                "CWWBV3334E: Wymagana jest zgodna definicja elementu propertyAlias dla właściwości {0} i elementu messageType {1} (działanie assign {2}, element kopiowania {3})."
            },
            {
                "Validation.BPEL2AssignPropertyAliasPartNotFound",
                "CWWBV3336E: Nie znaleziono części {0}, do której odwołuje się element propertyAlias dla właściwości {1} i atrybutu messageType {2} (działanie assign {3}, element kopiowania {4})."
            },
            {
                "Validation.BPEL2AssignPropertyAliasPartNotSet",
                "CWWBV3335E: Ta część musi być ustawiona w elemencie propertyAlias dla właściwości {0} i atrybutu messageType {1} (działanie assign {2}, element kopiowania {3})."
            },
            {
                "Validation.BPEL2AssignPropertyAliasQLangNA",
                "CWWBV3326E: Język zapytań {0} użyty w elemencie propertyAlias nie jest obsługiwany. Musi to być jeden z języków {1} (działanie assign {2}, element kopiowania {3}, element propertyAlias dla właściwości {4} oraz atrybut messageType {5})."
            },
            {
                "Validation.BPEL2AssignPropertyNotFound",
                "CWWBV3333E: Nie znaleziono właściwości {0} (działanie assign {1}, element kopiowania {2})."
            },
            {
                "Validation.BPEL2AssignRefElementInPartNotFound",
                "CWWBV3339E: Nie znaleziono deklaracji elementu XSD {0} (działanie assign {1}, element kopiowania {2}, zmienna {3}, część {4})."
            },
            {
                "Validation.BPEL2AssignRefTypeInElementNotFound",
                "CWWBV3342E: Nie znaleziono definicji typu XSD {0} (działanie assign {1}, element kopiowania {2}, zmienna {3}, typ odwołujący się do typu, którego nie można znaleźć {4})."
            },
            {
                "Validation.BPEL2AssignRefTypeInPartNotFound",
                "CWWBV3338E: Nie znaleziono definicji typu XSD {0} (działanie assign {1}, element kopiowania {2}, zmienna {3}, część {4})."
            },
            {
                "Validation.BPEL2AssignRefTypeNotFound",
                "CWWBV3324E: Nie znaleziono definicji typu XSD {0} (działanie assign {1}, element kopiowania {2}, typ podstawowy {3}, typ odwołujący się do typu, którego nie można znaleźć {4})."
            },
            {
                "Validation.BPEL2AssignRefTypeNotValid",
                "CWWBV3325E: Definicja typu XSD {0} nie jest poprawna (działanie assign {1}, element kopiowania {2})."
            },
            {
                "Validation.BPEL2AssignServiceRefIsEmpty",
                "CWWBV0304E: Element serviceRef nie może być pusty (działanie assign {0}, element kopiowania {1}, element źródłowy, element serviceRef)."
            },
            {
                "Validation.BPEL2AssignServiceRefReferenceSchemeNotSet",
                "CWWBV0303E: Atrybut reference-scheme musi być ustawiony (działanie assign {0}, element kopiowania {1}, element źródłowy, element serviceRef)."
            },
            {
                "Validation.BPEL2AssignToPartNotFound",
                "CWWBV3307E: Nie znaleziono części celu {0} (działanie assign {1}, element kopiowania {2}, zmienna {3})."
            },
            {
                "Validation.BPEL2AssignToPartnerLinkNoPartnerRole",
                "CWWBV3309E: Atrybut partnerLink celu {0} nie definiuje roli partnerRole (działanie assign {1}, element kopiowania {2})."
            },
            {
                "Validation.BPEL2AssignToPartnerLinkNotFound",
                "CWWBV3308E: Nie znaleziono atrybutu partnerLink celu {0} (działanie assign {1}, element kopiowania {2})."
            },
            {
                "Validation.BPEL2AssignToPropertyAliasQueryEmpty",
                "CWWBV3354W: Zapytanie w elemencie propertyAlias właściwości to nie może być puste (działanie assign {0}, element kopiowania {1}, element propertyAlias właściwości {2}, atrybut messageType {3})."
            },
            {
                "Validation.BPEL2AssignToPropertyAliasQuerySyntInvalidXPath",
                "CWWBV3351E: Niepoprawny cel zapytania w elemencie propertyAlias właściwości: {0} (działanie assign {1}, element kopiowania {2}, element propertyAlias właściwości {3}, atrybut messageType {4})."
            },
            {
                "Validation.BPEL2AssignToQuLangNotSupported",
                "CWWBV3330E: Język zapytań {0} nie jest obsługiwany. Musi to być jeden z języków {1} (działanie assign {2}, element kopiowania {3}, specyfikacja celu)."
            },
            {
                "Validation.BPEL2AssignToQuerySyntInvalidXPath",
                "CWWBV3349E: Niepoprawny cel zapytania: {0} (działanie assign {1}, element kopiowania {2})."
            },
            {
                "Validation.BPEL2AssignToVariableNotFound",
                "CWWBV3306E: Zmienna celu {0} nie została zdefiniowana (działanie assign {1}, element kopiowania {2})."
            },
            {
                "Validation.BPEL2AssignVariableElementNotEqual",
                "CWWBV3312E: Elementy XSD zmiennej źródła {0} i zmiennej celu {1} muszą być takie same (działanie assign {2}, element kopiowania {3}, element XSD źródła {4}, element XSD celu {5})."
            },
            {
                "Validation.BPEL2AssignVariableElementToTypeNotEqual",
                "CWWBV3344E: Typy zmiennej źródła {0} i zmiennej celu {1} muszą być takie same (działanie assign {2}, element kopiowania {3}, element XSD źródła {4}, typ XSD celu {5})."
            },
            {
                "Validation.BPEL2AssignVariableToPartNotEqual",
                "CWWBV3346E: Typy XSD zmiennej źródła {0} i części celu {1} muszą być takie same (działanie assign {2}, element kopiowania {3}, typ XSD źródła {4}, typ XSD celu {5})."
            },
            {
                "Validation.BPEL2AssignVariableTypeNotEqual",
                "CWWBV3311E: Typy XSD zmiennej źródła {0} i zmiennej celu {1} muszą być takie same (działanie assign {2}, element kopiowania {3}, typ XSD źródła {4}, typ XSD celu {5})."
            },
            {
                "Validation.BPEL2AssignVariableTypeToElementNotEqual",
                "CWWBV3343E: Typy zmiennej źródła {0} i zmiennej celu {1} muszą być takie same (działanie assign {2}, element kopiowania {3}, typ XSD źródła {4}, element XSD celu {5})."
            },
            {
                "Validation.BPEL2AssignXSDTypedPartToMTVar",
                "CWWBV3340E: Nie można przypisać części o typie XSD {0} do zmiennej celu o typie komunikatu {1} (działanie assign {2}, element kopiowania {3})."
            },
            {
                "Validation.BPEL2AssignXSDVarWithProperty",
                "CWWBV3332E: Nie można używać zmiennej typu XSD {0} wraz ze specyfikacją właściwości. Użyj zmiennej o typie komunikatu (działanie assign {1}, element kopiowania {2})."
            },
            {
                "Validation.BPEL2CaseWithoutCondition",
                "CWWBV1401E: Element case musi określać warunek (działanie switch {0}, element case {1})."
            },
            {
                "Validation.BPEL2CompensableOnlyInScope",
                "CWWBV3120E: Atrybut compensable nie może być użyty w działaniu {0}. Ten atrybut jest dozwolony tylko w działaniach scope."
            },
            {
                "Validation.BPEL2CompensateInInvoke",
                "CWWBV3402E: Działanie compensate nie może być zawarte w działaniu invoke (działanie compensate {0}, działanie invoke {1})."
            },
            {
                "Validation.BPEL2CompensateInNonCompensableScope",
                "CWWBV3407E: Działanie compensate nie może być zawarte w procedurze obsługi błędów niekompensowalnego działania scope (działanie compensate {0}, działanie scope {1})."
            },
            {
                "Validation.BPEL2CompensateInWrongContainer",
                "CWWBV3400E: Działanie compensate może być użyte tylko w procedurze obsługi błędów lub w procedurze obsługi kompensacji (działanie compensate {0})."
            },
            {
                "Validation.BPEL2CompensateInvokeNoCompensationHandlerOrUndoSet",
                "CWWBV3405E: Przywoływane działanie invoke {0} nie ma ustawionej procedury obsługi kompensacji lub błędów albo akcji cofania (działanie compensate {1})."
            },
            {
                "Validation.BPEL2CompensateInvokeNoCompensationHandlerSet",
                "CWWBV3404E: Przywoływane działanie invoke {0} nie ma ustawionej procedury obsługi kompensacji lub błędów (działanie compensate {1})."
            },
            {
                "Validation.BPEL2CompensateRefActivityNameNotUnique",
                "CWWBV3406E: Nazwa działania {0} musi być unikalna (przywoływana w działaniu compensate {1})."
            },
            {
                "Validation.BPEL2CompensateScopeNotCompensable",
                "CWWBV3403E: Nie można skompensować przywoływanego działania scope {0} (działanie compensate {1})."
            },
            {
                "Validation.BPEL2CompensateScopeNotFound",
                "CWWBV3401E: Nie znaleziono lub nie można przywołać przywoływanego działania scope lub invoke {0}. Musi ono być zdefiniowane w procesie i być zawarte w danym zasięgu (działanie compensate {1})."
            },
            {
                "Validation.BPEL2CompensationHandlerNotAllowed",
                "CWWBV3196E: Procedura obsługi kompensacji jest niedozwolona (działanie {0})."
            },
            {
                "Validation.BPEL2ContinueOnErrorTransBehavOnlyInInvoke",
                "CWWBV3118E: Atrybuty continueOnError i transactionalBehavior nie mogą być użyte w działaniu {0}. Są one dozwolone tylko w działaniach invoke."
            },
            {
                "Validation.BPEL2CorrelationSetAlreadyUsed",
                "CWWBV3193E: Zestaw korelacji {0} jest już używany. Można go użyć tylko raz (działanie {1})."
            },
            {
                "Validation.BPEL2CorrelationSetDefinedMultiple",
                "CWWBV3094E: Nazwa zestawu korelacji procesu {0} została już użyta. Użyj unikalnej nazwy."
            },
            {
                "Validation.BPEL2CorrelationSetNotFound",
                "CWWBV3146E: Nie znaleziono zestawu korelacji {0} (działanie {1})."
            },
            {
                "Validation.BPEL2CorrelationSetNotInitiated",
                "CWWBV3050E: Zestaw korelacji {0} jest używany, ale nie został zainicjowany."
            },
            {
                "Validation.BPEL2CorrelationSetNotUsed",
                "CWWBV3049I: Zestaw korelacji {0} nie jest używany."
            },
            {
                "Validation.BPEL2CorrelationSetPropertiesMissing",
                "CWWBV0110E: Zestaw korelacji musi odwoływać się do co najmniej jednej właściwości (zestaw korelacji {0})."
            },
            {
                "Validation.BPEL2CorrelationSetPropertyNotFound",
                "CWWBV3046E: Nie znaleziono właściwości {0} (zestaw korelacji procesu {1})."
            },
            {
                "Validation.BPEL2CorrelationsNotAllowed",
                "CWWBV3109E: Element correlations jest niedozwolony (działanie {0})."
            },
            {
                "Validation.BPEL2CrossingLinkBetwSerializableScopes",
                "CWWBV3613E: Łącze {0} nie może przekraczać granic dwóch działań scope, które można przekształcać do postaci szeregowej (źródłowe działanie scope {1}, docelowe działanie scope {2}, łącze zdefiniowane w działaniu flow {3})."
            },
            {
                "Validation.BPEL2CrossingLinkCompensationHInvoke",
                "CWWBV3604E: Łącze {0} nie może przekraczać granic procedury obsługi kompensacji dla działania invoke {1} (łącze zdefiniowane w działaniu flow {2})."
            },
            {
                "Validation.BPEL2CrossingLinkCompensationHInvokeInside",
                "CWWBV3605E: Nie można użyć łącza {0} w procedurze obsługi kompensacji dla działania invoke {1}, ponieważ zostało zdefiniowane poza działaniem invoke (łącze zdefiniowane w działaniu flow {2})."
            },
            {
                "Validation.BPEL2CrossingLinkCompensationHScope",
                "CWWBV3602E: Łącze {0} nie może przekraczać granic procedury obsługi kompensacji dla działania scope {1} (łącze zdefiniowane w działaniu flow {2})."
            },
            {
                "Validation.BPEL2CrossingLinkCompensationHScopeInside",
                "CWWBV3603E: Nie można użyć łącza {0} w procedurze obsługi kompensacji dla działania scope {1}, ponieważ zostało zdefiniowane poza działaniem scope (łącze zdefiniowane w działaniu flow {2})."
            },
            {
                "Validation.BPEL2CrossingLinkEventHScope",
                "CWWBV3606E: Łącze {0} nie może przekraczać granic procedury obsługi zdarzeń dla działania scope {1} (łącze zdefiniowane w działaniu flow {2})."
            },
            {
                "Validation.BPEL2CrossingLinkEventHScopeInside",
                "CWWBV3607E: Nie można użyć łącza {0} w procedurze obsługi zdarzeń dla działania scope {1}, ponieważ zostało zdefiniowane poza działaniem scope (łącze zdefiniowane w działaniu flow {2})."
            },
            {
                "Validation.BPEL2CrossingLinkFaultHInvoke",
                "CWWBV3611E: Łącze przychodzące {0} nie może przekraczać granic procedury obsługi błędów dla działania invoke {1} (łącze zdefiniowane w działaniu flow {2})."
            },
            {
                "Validation.BPEL2CrossingLinkFaultHInvokeInside",
                "CWWBV3612E: Nie można użyć łącza {0} w procedurze obsługi błędów dla działania invoke {1}, ponieważ zostało zdefiniowane poza działaniem invoke (łącze zdefiniowane w działaniu flow {2})."
            },
            {
                "Validation.BPEL2CrossingLinkFaultHPointsToThisScope",
                "CWWBV3610E: Cel łącza {0} nie może być zagnieżdżony w działaniu scope {1}, ponieważ źródło łącza zostało zagnieżdżone w procedurze obsługi błędów dla działania scope (łącze zdefiniowane w działaniu flow {2})."
            },
            {
                "Validation.BPEL2CrossingLinkFaultHScope",
                "CWWBV3608E: Łącze przychodzące {0} nie może przekraczać granic procedury obsługi błędów dla działania scope {1} (łącze zdefiniowane w działaniu flow {2})."
            },
            {
                "Validation.BPEL2CrossingLinkFaultHScopeInside",
                "CWWBV3609E: Nie można użyć łącza {0} w procedurze obsługi błędów dla działania scope {1}, ponieważ zostało zdefiniowane poza działaniem scope (łącze zdefiniowane w działaniu flow {2})."
            },
            {
                "Validation.BPEL2CrossingLinkForEach",
                "CWWBV3623E: Łącze {0} nie może przekraczać granic działania forEach {1} (łącze zdefiniowane w działaniu flow {2})."
            },
            {
                "Validation.BPEL2CrossingLinkForEachInside",
                "CWWBV3624E: Nie można użyć łącza {0} w działaniu forEach {1}, ponieważ zostało zdefiniowane poza działaniem forEach (łącze zdefiniowane w działaniu flow {2})."
            },
            {
                "Validation.BPEL2CrossingLinkWhile",
                "CWWBV3600E: Łącze {0} nie może przekraczać granic działania while {1} (łącze zdefiniowane w działaniu flow {2})."
            },
            {
                "Validation.BPEL2CrossingLinkWhileInside",
                "CWWBV3601E: Nie można użyć łącza {0} w działaniu while {1}, ponieważ zostało zdefiniowane poza działaniem while (łącze zdefiniowane w działaniu flow {2})."
            },
            {
                "Validation.BPEL2CustomActivityExtensionOnlyInInvoke",
                "CWWBV3112E: Niestandardowy element działania {0} nie może być użyty w działaniu {1}. Ten element jest dozwolony tylko w działaniach invoke."
            },
            {
                "Validation.BPEL2DuplicateDisplayId",
                "CWWBV3023E: Identyfikator ekranu {0} nie jest unikalny."
            },
            {
                "Validation.BPEL2ElementNotAssignable",
                "CWWBV3190E: Nie można przypisać elementu lub zmiennej {0} do zmiennej {1}, ponieważ typy danych nie są zgodne (działanie {2}, parametr {3})."
            },
            {
                "Validation.BPEL2ElementNotMapped",
                "CWWBV3191E: Element XSD {0} nie został odwzorowany na parametr (działanie {1})."
            },
            {
                "Validation.BPEL2EmptyActivityCatch",
                "CWWBV0200E: Element catch musi zawierać działanie (procedura obsługi błędów dla działania {0}, element catch {1})."
            },
            {
                "Validation.BPEL2EmptyActivityCatchAll",
                "CWWBV0201E: Element catchAll musi zawierać działanie (procedura obsługi błędów dla działania {0})."
            },
            {
                "Validation.BPEL2EmptyActivityCompensationHandler",
                "CWWBV0202E: Procedura obsługi kompensacji musi zawierać działanie (procedura obsługi kompensacji dla działania {0})."
            },
            {
                "Validation.BPEL2EmptyCase",
                "CWWBV1402E: Element case musi zawierać działanie (działanie switch {0}, element case {1})."
            },
            {
                "Validation.BPEL2EmptyCatchFoundAtActivity",
                "CWWBV3101E: Element catch nie określa nazwy błędu, zmiennej błędu ze specyfikacją typu lub obu tych wartości (procedura obsługi błędów dla działania {0}, element catch {1})."
            },
            {
                "Validation.BPEL2EmptyCatchFoundAtProcess",
                "CWWBV3014E: Dla elementu catch należy ustawić nazwę błędu, zmienną błędu ze specyfikacją typu lub oba te atrybuty (procedura obsługi błędów procesu, element catch {0})."
            },
            {
                "Validation.BPEL2EmptyEventHandlerInProcess",
                "CWWBV3026E: Procedura obsługi zdarzeń procesu musi zawierać zdarzenie onEvent lub onAlarm."
            },
            {
                "Validation.BPEL2EmptyEventHandlerInScope",
                "CWWBV4207E: Procedura obsługi zdarzeń dla działania scope musi zawierać zdarzenie onEvent lub onAlarm (działanie scope {0})."
            },
            {
                "Validation.BPEL2EmptyExtendedFlow",
                "CWWBV0650E: Rozszerzone działanie flow musi zawierać działanie. Dodaj do niego działanie (rozszerzone działanie flow {0})."
            },
            {
                "Validation.BPEL2EmptyFaultHandlerInActivity",
                "CWWBV3108E: Procedura obsługi błędów musi zawierać element catch lub element catchAll (procedura obsługi błędów dla działania {0})."
            },
            {
                "Validation.BPEL2EmptyFaultHandlerInProcess",
                "CWWBV3021E: Procedura obsługi błędów musi zawierać element catch lub element catchAll."
            },
            {
                "Validation.BPEL2EmptyFlow",
                "CWWBV0600E: Działanie flow musi zawierać działanie (działanie flow {0})."
            },
            {
                "Validation.BPEL2EmptyOnAlarm",
                "CWWBV0802E: Zdarzenie onAlarm musi zawierać działanie (działanie pick {0}, zdarzenie onAlarm {1})."
            },
            {
                "Validation.BPEL2EmptyOnAlarmActivity",
                "CWWBV3147E: Zdarzenie onAlarm musi określać co najmniej wyrażenie for, wyrażenie until lub wyrażenie repeatEvery (działanie {0}, zdarzenie onAlarm {1})."
            },
            {
                "Validation.BPEL2EmptyOnAlarmExtActivity",
                "CWWBV3148E: Zdarzenie onAlarm musi określać co najmniej wyrażenie for, wyrażenie until, wyrażenie timeout lub wyrażenie repeatEvery (działanie {0}, zdarzenie onAlarm {1})."
            },
            {
                "Validation.BPEL2EmptyOnAlarmExtProcess",
                "CWWBV3041E: Zdarzenie onAlarm procesu musi określać co najmniej wyrażenie for, wyrażenie until, wyrażenie timeout lub wyrażenie repeatEvery (zdarzenie onAlarm procesu {0})."
            },
            {
                "Validation.BPEL2EmptyOnAlarmProcess",
                "CWWBV3040E: Zdarzenie onAlarm procesu musi określać co najmniej wyrażenie for, wyrażenie until lub wyrażenie repeatEvery (zdarzenie onAlarm procesu {0})."
            },
            {
                "Validation.BPEL2EmptyOnMessage",
                "CWWBV0801E: Element onMessage musi zawierać działanie (działanie pick {0}, element onMessage {1})."
            },
            {
                "Validation.BPEL2EmptyOtherwise",
                "CWWBV1403E: Element otherwise musi zawierać działanie (działanie switch {0})."
            },
            {
                "Validation.BPEL2EmptyProcess",
                "CWWBV0101E: Element procesu musi zawierać działanie."
            },
            {
                "Validation.BPEL2EmptyProcessCatch",
                "CWWBV0102E: Element catch musi zawierać działanie (procedura obsługi błędów procesu, element catch {0})."
            },
            {
                "Validation.BPEL2EmptyProcessCatchAll",
                "CWWBV0103E: Element catchAll musi zawierać działanie (procedura obsługi błędów procesu)."
            },
            {
                "Validation.BPEL2EmptyProcessOnAlarm",
                "CWWBV0105E: Zdarzenie onAlarm musi zawierać działanie (procedura obsługi zdarzeń procesu, zdarzenie onAlarm {0})."
            },
            {
                "Validation.BPEL2EmptyProcessOnEvent",
                "CWWBV0104E: Zdarzenie onEvent musi zawierać działanie (procedura obsługi zdarzeń procesu, zdarzenie onEvent {0})."
            },
            {
                "Validation.BPEL2EmptyScope",
                "CWWBV1200E: Działanie scope musi zawierać działanie (działanie scope {0})."
            },
            {
                "Validation.BPEL2EmptyScopeOnAlarm",
                "CWWBV1202E: Zdarzenie onAlarm musi zawierać działanie (procedura obsługi zdarzeń dla działania scope {0}, zdarzenie onAlarm {1})."
            },
            {
                "Validation.BPEL2EmptyScopeOnEvent",
                "CWWBV1201E: Zdarzenie onEvent musi zawierać działanie (procedura obsługi zdarzeń dla działania scope {0}, zdarzenie onEvent {1})."
            },
            {
                "Validation.BPEL2EmptySequence",
                "CWWBV1300E: Działanie sequence musi zawierać działanie (działanie sequence {0})."
            },
            {
                "Validation.BPEL2EmptyWhile",
                "CWWBV1701E: Działanie while musi zawierać działanie (działanie while {0})."
            },
            {
                "Validation.BPEL2ErrorReadingFile",
                "CWWBV0007E: Nie można odczytać pliku. Szczegółowy komunikat: {0}."
            },
            {
                "Validation.BPEL2ExceptionIsNotValid",
                "CWWBV0003E: Podczas sprawdzania poprawności modelu procesu {0} znaleziono: liczba błędów: {1}, liczba ostrzeżeń: {2}, liczba informacji: {3}: {4}."
            },
            {
                "Validation.BPEL2ExceptionLoadingPlugInForCustomActivity",
                "CWWBV4802E: Wystąpił wyjątek po załadowaniu wtyczki dla działania niestandardowego {0} (wyjątek {1})."
            },
            {
                "Validation.BPEL2ExpirationNotAllowed",
                "CWWBV3126E: Element utraty ważności nie jest dozwolony dla działania {0}."
            },
            {
                "Validation.BPEL2ExpirationNotAllowedUndo",
                "CWWBV3710E: Nie można ustawić elementu utraty ważności dla akcji cofania (działanie invoke {0})."
            },
            {
                "Validation.BPEL2ExpirationTimeoutDurationNotSet",
                "CWWBV0205E: Atrybut duration elementu timeout musi być ustawiony (działanie {0})."
            },
            {
                "Validation.BPEL2ExtendedFlowActivityCanNotReachEndActivity",
                "CWWBV3658E: Nie można osiągnąć działania końcowego z działania {0} rozszerzonego działania flow {1}. Połącz działanie z działaniem końcowym."
            },
            {
                "Validation.BPEL2ExtendedFlowActivityNotReachableFromStartActivity",
                "CWWBV3657E: Nie można osiągnąć działania {0} z działania początkowego {1} rozszerzonego działania flow {2}."
            },
            {
                "Validation.BPEL2ExtendedFlowCrossingLink",
                "CWWBV3661E: Łącze {0} nie może przekraczać granic rozszerzonego działania flow {1} (łącze zdefiniowane w działaniu flow {2})."
            },
            {
                "Validation.BPEL2ExtendedFlowCrossingLinkInside",
                "CWWBV3662E: Nie można użyć łącza {0} w rozszerzonym działaniu flow {1}, ponieważ zostało zdefiniowane poza rozszerzonym działaniem flow (łącze zdefiniowane w działaniu flow {2})."
            },
            {
                "Validation.BPEL2ExtendedFlowJoinCondNotAllowed",
                "CWWBV3659E: Działanie {0} nie może zawierać warunku łączenia, ponieważ jest ono częścią grafu."
            },
            {
                "Validation.BPEL2ExtendedFlowNoEndActivity",
                "CWWBV3656E: Rozszerzone działanie flow {0} musi zawierać co najmniej jedno działanie końcowe."
            },
            {
                "Validation.BPEL2ExtendedFlowNoStartActivity",
                "CWWBV3655E: Rozszerzone działanie flow {0} musi zawierać dokładnie jedno działanie początkowe. Znalezione działania początkowe: {1}."
            },
            {
                "Validation.BPEL2ExtendedFlowSourceNotDirectlyInExtendedFlow",
                "CWWBV3653E: Działanie źródłowe {0} łącza rozszerzonego działania flow {1} musi być zagnieżdżone bezpośrednio w rozszerzonym działaniu flow {2}."
            },
            {
                "Validation.BPEL2ExtendedFlowSourceTypeNotSplit",
                "CWWBV3651E: Typem źródła działania {0} musi być podział (źródło łącza rozszerzonego działania flow {1})."
            },
            {
                "Validation.BPEL2ExtendedFlowTargetNotDirectlyInExtendedFlow",
                "CWWBV3654E: Działanie docelowe {0} łącza rozszerzonego działania flow {1} musi być zagnieżdżone bezpośrednio w rozszerzonym działaniu flow {2}."
            },
            {
                "Validation.BPEL2ExtendedFlowTargetTypeNotMerge",
                "CWWBV3652E: Typem docelowym działania {0} musi być scalenie (cel łącza standardowego działania flow {1})."
            },
            {
                "Validation.BPEL2ExtendedFlowTranCondNotSet",
                "CWWBV3660W: Nawigacja w ramach łącza rozszerzonego działania flow {0} nigdy nie będzie możliwa, ponieważ wcześniej przywoływane łącze rozszerzonego działania flow {1} nie określa warunku przejścia (działanie {2})."
            },
            {
                "Validation.BPEL2ExtensionActivityUnknown",
                "CWWBV3650E: Działanie rozszerzania {0} nie jest obsługiwane. Obsługiwane są tylko rozszerzone działania flow. "
            },
            {
                "Validation.BPEL2FaultHandlersNotAllowed",
                "CWWBV3110E: Procedury obsługi błędów są niedozwolone (działanie {0})."
            },
            {
                "Validation.BPEL2FaultMessageTypeNotEqual",
                "CWWBV3141E: Atrybuty messageType zmiennej {0} i elementu błędu {1} operacji {2} muszą być takie same (działanie {3})."
            },
            {
                "Validation.BPEL2FaultNameNotFound",
                "CWWBV4000E: Nie znaleziono błędu {0} w operacji {1} (działanie {2})."
            },
            {
                "Validation.BPEL2FaultOnlyInReply",
                "CWWBV3119E: Atrybut fault nie może być użyty w działaniu {0}. Ten atrybut jest dozwolony tylko w działaniach reply."
            },
            {
                "Validation.BPEL2FlowSourceTypeNotFork",
                "CWWBV3621E: Typem źródła działania {0} musi być rozgałęzienie (źródło łącza przepływu standardowego {1})."
            },
            {
                "Validation.BPEL2FlowTargetTypeNotJoin",
                "CWWBV3622E: Typem docelowym działania {0} musi być łączenie (cel łącza standardowego działania flow {1})."
            },
            {
                "Validation.BPEL2FlowWithActivityWithCI",
                "CWWBV3160E: Działanie flow {0} zawiera co najmniej jedno działanie, które może uruchamiać procesy, ale zawiera także działanie {1}, które nie może uruchamiać procesu."
            },
            {
                "Validation.BPEL2ForEachCCExprSyntInvalidXPath",
                "CWWBV5006E: Wyrażenie XPath completionCondition nie jest poprawne: {0} (działanie forEach {1})."
            },
            {
                "Validation.BPEL2ForEachCCWrongExprLang",
                "CWWBV5002E: Język wyrażeń {0} elementu completionCondition nie jest obsługiwany. Musi to być jeden z języków {1} (działanie forEach {2})."
            },
            {
                "Validation.BPEL2ForEachCounterNameNotSet",
                "CWWBV1950E: Działanie forEach wymaga atrybutu counterName (działanie forEach {0})."
            },
            {
                "Validation.BPEL2ForEachFCVExprSyntInvalidXPath",
                "CWWBV5005E: Wyrażenie XPath finalCounterValue nie jest poprawne: {0} (działanie forEach {1})."
            },
            {
                "Validation.BPEL2ForEachFCVWrongExprLang",
                "CWWBV5001E: Język wyrażeń {0} elementu finalCounterValue nie jest obsługiwany. Musi to być jeden z języków {1} (działanie forEach {2})."
            },
            {
                "Validation.BPEL2ForEachMustContainFCV",
                "CWWBV1952E: Działanie forEach musi zawierać element finalCounterValue (działanie forEach {0})."
            },
            {
                "Validation.BPEL2ForEachMustContainSCV",
                "CWWBV1951E: Działanie forEach musi zawierać element startCounterValue (działanie forEach {0})."
            },
            {
                "Validation.BPEL2ForEachMustContainScope",
                "CWWBV1953E: Działanie forEach musi zawierać działanie scope (działanie forEach {0})."
            },
            {
                "Validation.BPEL2ForEachSCVExprSyntInvalidXPath",
                "CWWBV5004E: Wyrażenie XPath startCounterValue nie jest poprawne: {0} (działanie forEach {1})."
            },
            {
                "Validation.BPEL2ForEachSCVWrongExprLang",
                "CWWBV5000E: Język wyrażeń {0} elementu startCounterValue nie jest obsługiwany. Musi to być jeden z języków {1} (działanie forEach {2})."
            },
            {
                "Validation.BPEL2ForEachVariableDefinedTwice",
                "CWWBV5003E: Zmienna o nazwie {0} nie może zostać zdefiniowana w działaniu scope {1}, ponieważ zmienna o tej nazwie została jawnie zdefiniowana w działaniu scope działania forEach {2}."
            },
            {
                "Validation.BPEL2GenericValidationError",
                "CWWBV0050E: Błąd sprawdzania poprawności BPEL: {0}."
            },
            {
                "Validation.BPEL2GenericValidationInfo",
                "CWWBV0052I: Informacja dotycząca sprawdzania poprawności BPEL: {0}."
            },
            {
                "Validation.BPEL2GenericValidationWarning",
                "CWWBV0051W: Ostrzeżenie sprawdzania poprawności BPEL: {0}."
            },
            {
                "Validation.BPEL2InputMessageTypeNotEqual",
                "CWWBV3139E: Atrybuty messageType zmiennej {0} i elementu wejścia operacji {1} muszą być takie same (działanie {2})."
            },
            {
                "Validation.BPEL2InputOnlyInInvokeReply",
                "CWWBV3116E: Element wejścia nie może być użyty w działaniu {0}. Ten element jest dozwolony tylko w działaniach invoke i reply."
            },
            {
                "Validation.BPEL2InputVariableMissing",
                "CWWBV3143E: Zmienna wejścia nie została ustawiona (działanie {0})."
            },
            {
                "Validation.BPEL2InvWiParamUndoWiOuVar",
                "CWWBV3719E: Akcja cofania musi określać zmienną, jeśli działanie invoke określa zmienną przy użyciu rozszerzenia parametru (działanie invoke {0})."
            },
            {
                "Validation.BPEL2Invalid",
                "CWWBV0006E: Nie można załadować zasobu BPEL."
            },
            {
                "Validation.BPEL2InvalidNamespaceForCustomActivity",
                "CWWBV4800E: Przestrzeń nazw działania niestandardowego {0} jest niepoprawna: brak przedrostka \"http://\" lub użyto przedrostka \"http:///\" (używana przestrzeń nazw {1}, nazwa elementu {2})."
            },
            {
                "Validation.BPEL2InvalidPlugInForCustomActivity",
                "CWWBV4801E: Moduł dodatkowy znaleziony dla działania niestandardowego {0} nie implementuje oczekiwanego interfejsu (znaleziony moduł dodatkowy {1})."
            },
            {
                "Validation.BPEL2InvalidPlugInResult",
                "CWWBV4806E: Wynik zwrócony przez funkcję sprawdzania poprawności wtyczki jest niepoprawny: {0} (działanie niestandardowe {1}, wtyczka {2})."
            },
            {
                "Validation.BPEL2InvokePartnerLinkWithoutPartnerRole",
                "CWWBV3713E: Atrybut partnerLink {0} nie definiuje roli partnerRole (działanie invoke {1})."
            },
            {
                "Validation.BPEL2InvokeUndoOperationNotSet",
                "CWWBV0701E: Atrybut operation akcji cofania musi być ustawiony (działanie invoke {0})."
            },
            {
                "Validation.BPEL2InvokeUndoPartnerLinkNotSet",
                "CWWBV0700E: Atrybut partnerLink akcji cofania musi być ustawiony (działanie invoke {0})."
            },
            {
                "Validation.BPEL2InvokeUndoVariableAndInput",
                "CWWBV3714E: Atrybut inputVariable dla akcji cofania nie może zostać ustawiony, ponieważ dostępny jest element wejścia akcji cofania (działanie invoke {0}, atrybut inputVariable akcji cofania {1})."
            },
            {
                "Validation.BPEL2InvokeVariableAndInput",
                "CWWBV3168E: Atrybut inputVariable nie może zostać ustawiony, ponieważ dostępny jest element wejścia (działanie {0}, atrybut inputVariable {1})."
            },
            {
                "Validation.BPEL2InvokeVariableAndOutput",
                "CWWBV3169E: Atrybut outputVariable nie może zostać ustawiony, ponieważ dostępny jest element wyjścia (działanie {0}, atrybut outputVariable {1})."
            },
            {
                "Validation.BPEL2InvokeWithCHAndUndo",
                "CWWBV3718E: Działanie invoke nie może zawierać jednocześnie procedury obsługi kompensacji oraz akcji cofania (działanie invoke {0})."
            },
            {
                "Validation.BPEL2LinkFoundInCycle",
                "CWWBV3615E: Łącze {0} nie może być częścią cyklu."
            },
            {
                "Validation.BPEL2LinkMultipleSource",
                "CWWBV3619E: Łącze {0} ma więcej niż jedno działanie źródłowe: {1} (łącze zdefiniowane w działaniu flow {2})."
            },
            {
                "Validation.BPEL2LinkMultipleTarget",
                "CWWBV3620E: Łącze {0} ma więcej niż jedno działanie docelowe: {1} (łącze zdefiniowane w działaniu flow {2})."
            },
            {
                "Validation.BPEL2LinkNotDefined",
                "CWWBV3122E: Łącze {0} nie zostało zdefiniowane (przywoływane w działaniu {1})."
            },
            {
                "Validation.BPEL2LinkWOSource",
                "CWWBV3616E: Brak działania źródłowego dla łącza {0} (łącze zdefiniowane w działaniu flow {1}, łącze docelowe {2})."
            },
            {
                "Validation.BPEL2LinkWOSourceAndTarget",
                "CWWBV3618E: Łącze {0} nie jest używane (łącze zdefiniowane w działaniu flow {1})."
            },
            {
                "Validation.BPEL2LinkWOTarget",
                "CWWBV3617E: Brak działania docelowego dla łącza {0} (łącze zdefiniowane w działaniu flow {1}, działanie źródłowe {2})."
            },
            {
                "Validation.BPEL2LiteralTypeAndPartTypeNotEqual",
                "CWWBV3322E: Typ literału w elemencie źródłowym i typ części w elemencie docelowym nie są takie same (działanie assign {0}, element kopiowania {1})."
            },
            {
                "Validation.BPEL2LiteralValueNotOfLiteralType",
                "CWWBV3323E: Wartość literału nie jest wartością typu {0} (działanie assign {1}, element kopiowania {2}, specyfikacja źródła)."
            },
            {
                "Validation.BPEL2MacroflowWithCompSphere",
                "CWWBV3025W: Makroprzepływ określa atrybut compensationSphere. Ten atrybut zostanie zignorowany."
            },
            {
                "Validation.BPEL2MessageTypeNotFound",
                "CWWBV3010E: Nie znaleziono atrybutu messageType {0} (zmienna procesu {1})."
            },
            {
                "Validation.BPEL2MessageTypeNotFoundActivity",
                "CWWBV3106E: Nie znaleziono atrybutu messageType {0} (procedura obsługi błędów dla działania {1}, element catch {2}, zmienna błędu {3})."
            },
            {
                "Validation.BPEL2MessageTypeNotFoundProcess",
                "CWWBV3019E: Nie znaleziono atrybutu messageType {0} (procedura obsługi błędów procesu, element catch {1}, zmienna błędu {2})."
            },
            {
                "Validation.BPEL2MessageTypeNotFoundScope",
                "CWWBV4203E: Nie znaleziono definicji atrybutu messageType {0} (działanie scope {1}, zmienna zasięgu {2})."
            },
            {
                "Validation.BPEL2MessageTypedVariableMustBeUsed",
                "CWWBV3124E: Zmienna typu XSD nie może być użyta w tym miejscu (działanie {0}, zmienna {1})."
            },
            {
                "Validation.BPEL2MessageTypedVariableMustBeUsedPick",
                "CWWBV3800E: Zmienna typu XSD nie może być użyta w tym miejscu (działanie pick {0}, element onMessage {1}, zmienna {2})."
            },
            {
                "Validation.BPEL2MessageTypedVariableMustNotBeUsed",
                "CWWBV3171E: Zmienna o typie message nie może być użyta w tym miejscu (element wejścia/wyjścia działania {0}, parametr {1}, zmienna {2})."
            },
            {
                "Validation.BPEL2MicroflowContainsCH",
                "CWWBV3079E: Procedury obsługi kompensacji nie można użyć w procesie bez możliwości przerwania (działanie {0})."
            },
            {
                "Validation.BPEL2MicroflowContainsCompensate",
                "CWWBV3081E: Działania compensate nie można użyć w procesie bez możliwości przerwania (działanie compensate {0})."
            },
            {
                "Validation.BPEL2MicroflowContainsExpiration",
                "CWWBV3080E: Elementu expiration nie można użyć w procesie bez możliwości przerwania (działanie {0})."
            },
            {
                "Validation.BPEL2MicroflowContainsProcessEH",
                "CWWBV3077E: Procedura obsługi zdarzeń nie może być użyta w procesie, którego nie można przerywać."
            },
            {
                "Validation.BPEL2MicroflowContainsScopeEH",
                "CWWBV3078E: Procedury obsługi zdarzeń nie można użyć w procesie bez możliwości przerwania (działanie scope {0})."
            },
            {
                "Validation.BPEL2MicroflowContainsTask",
                "CWWBV3051E: Działania task nie można użyć w procesie bez możliwości przerwania (czynność {0})."
            },
            {
                "Validation.BPEL2MicroflowContainsWait",
                "CWWBV3052E: Działania wait nie można użyć w procesie bez możliwości przerwania (działanie wait {0})."
            },
            {
                "Validation.BPEL2MicroflowHasOnAlarm",
                "CWWBV3053E: Zdarzenia onAlarm w działaniu pick nie można użyć w procesie bez możliwości przerwania (działanie pick {0})."
            },
            {
                "Validation.BPEL2MicroflowMultipleStartpoints",
                "CWWBV3054E: Proces bez możliwości przerwania nie może zawierać więcej niż jednego działania pick lub receive: {0}."
            },
            {
                "Validation.BPEL2MicroflowWithAutonomy",
                "CWWBV3024W: Mikroprzepływ określa atrybut autonomy. Ten atrybut zostanie zignorowany."
            },
            {
                "Validation.BPEL2MultiplePropertyAliasFound",
                "CWWBV3155E: Znaleziono wiele definicji elementu propertyAlias dla właściwości {0} i atrybutu messageType {1} (działanie {2}, zestaw korelacji {3})."
            },
            {
                "Validation.BPEL2MyRoleNotFound",
                "CWWBV3003E: Nie znaleziono roli myRole {0} (atrybut partnerLink procesu {1}, atrybut partnerLinkType {2})."
            },
            {
                "Validation.BPEL2NestedSerializableScope",
                "CWWBV4200E: Działanie scope z możliwością przekształcania do postaci szeregowej {0} nie może być zagnieżdżone w działaniu scope z możliwością przekształcania do postaci szeregowej {1}."
            },
            {
                "Validation.BPEL2NoInputAtOperation",
                "CWWBV3133E: Element wejścia nie został zdefiniowany w operacji {0} (działanie {1})."
            },
            {
                "Validation.BPEL2NoLiteralValueDefined",
                "CWWBV3321E: Nie zdefiniowano wartości literału (działanie assign {0}, element kopiowania {1}, specyfikacja źródła)."
            },
            {
                "Validation.BPEL2NoOutputAtOperation",
                "CWWBV3134E: Element wyjścia nie został zdefiniowany w operacji {0} (działanie {1})."
            },
            {
                "Validation.BPEL2NoRoleDefined",
                "CWWBV3007E: Należy zdefiniować rolę myRole, rolę partnerRole lub obie te role (atrybut partnerLink {0})."
            },
            {
                "Validation.BPEL2NotAllOperationsImplemented",
                "CWWBV3055E: Proces nie implementuje operacji {0} o typie portu {1}."
            },
            {
                "Validation.BPEL2NotAllowedAssignFromFound",
                "CWWBV3300E: Specyfikacja źródła nie jest dozwolona (działanie assign {0}, element kopiowania {1})."
            },
            {
                "Validation.BPEL2NotAllowedAssignToFound",
                "CWWBV3301E: Specyfikacja celu nie jest dozwolona (działanie assign {0}, element kopiowania {1})."
            },
            {
                "Validation.BPEL2NotEqualPortTypesUsed",
                "CWWBV3316E: Atrybuty portType roli źródła {0} i roli celu {1} nie są identyczne (działanie assign {2}, element kopiowania {3}, atrybut partnerLink źródła {4}, atrybut partnerLink celu {5})."
            },
            {
                "Validation.BPEL2NotSetOperationFaultMessage",
                "CWWBV3137E: Atrybut messageType nie został ustawiony w elemencie błędu operacji {0} (działanie {1})."
            },
            {
                "Validation.BPEL2NotSetOperationInputMessage",
                "CWWBV3135E: Atrybut messageType nie został ustawiony w elemencie wejścia operacji {0} (działanie {1})."
            },
            {
                "Validation.BPEL2NotSetOperationOutputMessage",
                "CWWBV3136E: Atrybut messageType nie został ustawiony w elemencie wyjścia operacji {0} (działanie {1})."
            },
            {
                "Validation.BPEL2OnAlarmExtActivityTimeoutAndForUntil",
                "CWWBV3149E: Zdarzenie onAlarm nie może określać wyrażenia for i wyrażenia timeout bądź wyrażenia until i wyrażenia timeout (działanie {0}, zdarzenie onAlarm {1})."
            },
            {
                "Validation.BPEL2OnAlarmExtProcessTimeoutAndForUntil",
                "CWWBV3042E: Zdarzenie onAlarm procesu nie może określać wyrażenia for i wyrażenia timeout bądź wyrażenia until i wyrażenia timeout (zdarzenie onAlarm procesu {0})."
            },
            {
                "Validation.BPEL2OnEventCorrelationSetNotFound",
                "CWWBV3039E: Nie znaleziono zestawu korelacji {0} (zdarzenie onEvent procesu {1})."
            },
            {
                "Validation.BPEL2OnEventCorrelationSetNotFoundScope",
                "CWWBV4220E: Nie znaleziono zestawu korelacji {0} (działanie scope {1}, zdarzenie onEvent {2})."
            },
            {
                "Validation.BPEL2OnEventInputMessageTypeNotEqual",
                "CWWBV3035E: Atrybuty messageType zmiennej {0} i elementu wejścia operacji {1} muszą być takie same (zdarzenie onEvent procesu {2})."
            },
            {
                "Validation.BPEL2OnEventInputMessageTypeNotEqualScope",
                "CWWBV4216E: Atrybuty messageType zmiennej {0} i elementu wejścia operacji {1} muszą być takie same (działanie scope {2}, zdarzenie onEvent {3})."
            },
            {
                "Validation.BPEL2OnEventMessageTypeMissing",
                "CWWBV3037E: Atrybut messageType nie został ustawiony (zdarzenie onEvent procesu {0})."
            },
            {
                "Validation.BPEL2OnEventMessageTypeMissingScope",
                "CWWBV4218E: Atrybut messageType nie został ustawiony (działanie scope {0}, zdarzenie onEvent {1})."
            },
            {
                "Validation.BPEL2OnEventMessageTypeNotFound",
                "CWWBV3038E: Nie znaleziono atrybutu messageType {0} (zdarzenie onEvent procesu {1})."
            },
            {
                "Validation.BPEL2OnEventMessageTypeNotFoundScope",
                "CWWBV4219E: Nie znaleziono atrybutu messageType {0} (działanie scope {1}, zdarzenie onEvent {2})."
            },
            {
                "Validation.BPEL2OnEventNoInputAtOperation",
                "CWWBV3032E: Element wejścia nie został zdefiniowany w operacji {0} (zdarzenie onEvent procesu {1})."
            },
            {
                "Validation.BPEL2OnEventNoInputAtOperationScope",
                "CWWBV4213E: Element wejścia nie został zdefiniowany w operacji {0} (działanie scope {1}, zdarzenie onEvent {2})."
            },
            {
                "Validation.BPEL2OnEventNotSetOperationInputMessage",
                "CWWBV3033E: Atrybut messageType nie został ustawiony w elemencie wejścia operacji {0} (zdarzenie onEvent procesu {1})."
            },
            {
                "Validation.BPEL2OnEventNotSetOperationInputMessageScope",
                "CWWBV4214E: Atrybut messageType nie został ustawiony w elemencie wejścia operacji {0} (działanie scope {1}, zdarzenie onEvent {2})."
            },
            {
                "Validation.BPEL2OnEventOperationNotFound",
                "CWWBV3031E: Nie znaleziono atrybutu operation {0} (zdarzenie onEvent procesu {1})."
            },
            {
                "Validation.BPEL2OnEventOperationNotFoundScope",
                "CWWBV4212E: Nie znaleziono atrybutu operation {0} (działanie scope {1}, zdarzenie onEvent {2})."
            },
            {
                "Validation.BPEL2OnEventOperationNotSet",
                "CWWBV0108E: Atrybut operation musi być ustawiony (procedura obsługi zdarzeń procesu, zdarzenie onEvent {0})."
            },
            {
                "Validation.BPEL2OnEventParameterVariableNotSet",
                "CWWBV0109E: Zmienna parametru musi być ustawiona (procedura obsługi zdarzeń procesu, element wejścia/wyjścia zdarzenia onEvent {0}, parametr {1}, nazwa parametru {2})."
            },
            {
                "Validation.BPEL2OnEventPartnerLinkNotFound",
                "CWWBV3027E: Nie znaleziono atrybutu partnerLink {0} (zdarzenie onEvent procesu {1})."
            },
            {
                "Validation.BPEL2OnEventPartnerLinkNotFoundScope",
                "CWWBV4208E: Nie znaleziono atrybutu partnerLink {0} (działanie scope {1}, zdarzenie onEvent {2})."
            },
            {
                "Validation.BPEL2OnEventPartnerLinkNotSet",
                "CWWBV0107E: Atrybut partnerLink musi być ustawiony (procedura obsługi zdarzeń procesu, zdarzenie onEvent {0})."
            },
            {
                "Validation.BPEL2OnEventPartnerLinkWithoutMyRole",
                "CWWBV3028E: Atrybut partnerLink {0} nie definiuje roli myRole (zdarzenie onEvent procesu {1})."
            },
            {
                "Validation.BPEL2OnEventPartnerLinkWithoutMyRoleScope",
                "CWWBV4209E: Atrybut partnerLink {0} nie definiuje roli myRole (działanie scope {1}, zdarzenie onEvent {2})."
            },
            {
                "Validation.BPEL2OnEventPortTypeNotEqual",
                "CWWBV3030E: Atrybuty portType, do których odwołują się zdarzenie onEvent procesu {0} i rola myRole {1}, muszą być takie same (atrybut partnerLink {2}, atrybut partnerLinkType {3})."
            },
            {
                "Validation.BPEL2OnEventPortTypeNotEqualScope",
                "CWWBV4211E: Atrybuty portType, do których odwołują się zdarzenie onEvent {0} i rola myRole {1}, muszą być takie same (działanie scope {2}, atrybut partnerLink {3}, atrybut partnerLinkType {4})."
            },
            {
                "Validation.BPEL2OnEventPortTypeNotFound",
                "CWWBV3029E: Nie znaleziono atrybutu portType {0} (zdarzenie onEvent procesu {1})."
            },
            {
                "Validation.BPEL2OnEventPortTypeNotFoundScope",
                "CWWBV4210E: Nie znaleziono atrybutu portType {0} (działanie scope {1}, zdarzenie onEvent {2})."
            },
            {
                "Validation.BPEL2OnEventUndefinedOperationMessage",
                "CWWBV3034E: Nie znaleziono atrybutu messageType {0}, do którego odwołuje się operacja {1} (zdarzenie onEvent procesu {2})."
            },
            {
                "Validation.BPEL2OnEventUndefinedOperationMessageScope",
                "CWWBV4215E: Nie znaleziono atrybutu messageType {0}, do którego odwołuje się operacja {1} (działanie scope {2}, zdarzenie onEvent {3})."
            },
            {
                "Validation.BPEL2OnEventVariableMissing",
                "CWWBV3036E: Zmienna nie została ustawiona (zdarzenie onEvent procesu {0})."
            },
            {
                "Validation.BPEL2OnEventVariableMissingScope",
                "CWWBV4217E: Zmienna nie została ustawiona (działanie scope {0}, zdarzenie onEvent {1})."
            },
            {
                "Validation.BPEL2OnMessageOperationNotSet",
                "CWWBV0804E: Atrybut operation musi być ustawiony (działanie pick {0}, element onMessage {1})."
            },
            {
                "Validation.BPEL2OnMessagePartnerLinkNotSet",
                "CWWBV0803E: Atrybut partnerLink musi być ustawiony (działanie pick {0}, element onMessage {1})."
            },
            {
                "Validation.BPEL2OneWayHasReply",
                "CWWBV4001E: Proces został wywołany przez operację jednokierunkową, ale zawiera działanie reply {0}."
            },
            {
                "Validation.BPEL2OneWayWithAutonomyChild",
                "CWWBV3082W: Proces jednokierunkowy nie może określać atrybutu autonomy o wartości child. Ten atrybut zostanie zignorowany."
            },
            {
                "Validation.BPEL2OperationNotFound",
                "CWWBV3132E: Nie znaleziono atrybutu operation {0} (działanie {1})."
            },
            {
                "Validation.BPEL2OutputElementMustNotBeSet",
                "CWWBV3167E: Element wyjścia nie może być ustawiony, ponieważ operacja jest jednokierunkowa (działanie {0}, operacja {1})."
            },
            {
                "Validation.BPEL2OutputMessageTypeNotEqual",
                "CWWBV3140E: Atrybuty messageType zmiennej {0} i elementu wyjścia operacji {1} muszą być takie same (działanie {2})."
            },
            {
                "Validation.BPEL2OutputOnlyInInvokeReceive",
                "CWWBV3117E: Element wyjścia nie może być użyty w działaniu {0}. Ten element jest dozwolony tylko w działaniach invoke i receive."
            },
            {
                "Validation.BPEL2OutputVariableMissing",
                "CWWBV3144E: Zmienna wyjścia nie została ustawiona (działanie {0})."
            },
            {
                "Validation.BPEL2OutputVariableMustNotBeSet",
                "CWWBV3145E: Zmienna wyjścia {0} nie może być ustawiona, ponieważ operacja jest jednokierunkowa (działanie {1}, operacja {2})."
            },
            {
                "Validation.BPEL2ParallelLinkFound",
                "CWWBV3123E: Łącze {0} jest równoległe do łącza {1} (od działania {2} do działania {3}). Łącza równoległe nie są dozwolone."
            },
            {
                "Validation.BPEL2ParamExtCantBeUsed",
                "CWWBV3185E: Element parameter-extension nie może być używany w komunikacie {0} (działanie {1})."
            },
            {
                "Validation.BPEL2ParamNotMapped",
                "CWWBV3186E: Parametr {0} musi zostać usunięty albo odwzorowany na element lub część (działanie: {1}, parametr: {2})."
            },
            {
                "Validation.BPEL2ParameterVariableNotSet",
                "CWWBV0206E: Zmienna parametru musi być ustawiona (element wejścia/wyjścia działania {0}, parametr {1}, nazwa parametru {2})."
            },
            {
                "Validation.BPEL2PartNotMapped",
                "CWWBV3192E: Element message-part {0} nie został odwzorowany na parametr (działanie {1})."
            },
            {
                "Validation.BPEL2PartNotXMLSchemaSimpleType",
                "CWWBV3153E: Część {0}, do której odwołuje się definicja elementu propertyAlias dla właściwości {1} i atrybutu messageType {2}, nie odwołuje się do poprawnego typu prostego schematu XML (działanie {3}, zestaw korelacji {4})."
            },
            {
                "Validation.BPEL2PartTypeMismatch",
                "CWWBV3154E: Typ części {0} atrybutu messageType {1} i typ właściwości {2} nie są takie same (działanie {3}, zestaw korelacji {4})."
            },
            {
                "Validation.BPEL2PartnerLinkDefinedMultiple",
                "CWWBV3093E: Nazwa atrybutu partnerLink procesu {0} została już użyta. Użyj unikalnej nazwy."
            },
            {
                "Validation.BPEL2PartnerLinkNotFound",
                "CWWBV3128E: Nie znaleziono atrybutu partnerLink {0} (działanie {1})."
            },
            {
                "Validation.BPEL2PartnerLinkTypeNotFound",
                "CWWBV3002E: Nie znaleziono atrybutu partnerLinkType {0} (atrybut partnerLink procesu {1})."
            },
            {
                "Validation.BPEL2PartnerLinkTypeNotSet",
                "CWWBV0106E: Atrybut partnerLinkType musi być ustawiony (atrybut partnerLink procesu {0})."
            },
            {
                "Validation.BPEL2PartnerLinkWithoutMyRole",
                "CWWBV3129E: Atrybut partnerLink {0} nie definiuje roli myRole (działanie {1})."
            },
            {
                "Validation.BPEL2PartnerRoleNotFound",
                "CWWBV3006E: Nie znaleziono roli partnerRole {0} (atrybut partnerLink procesu {1}, atrybut partnerLinkType {2})."
            },
            {
                "Validation.BPEL2PickConflictingReceiveProcessOnEvent",
                "CWWBV3847E: Ta sama operacja o tym samym typie portu jest implementowana przez zdarzenie onEvent procesu ({0}). Może to być przyczyną standardowego błędu bpws:conflictingReceive (działanie pick {1}, element onMessage {2})."
            },
            {
                "Validation.BPEL2PickConflictingReceiveScopeOnEvent",
                "CWWBV3848E: Ta sama operacja o tym samym typie portu jest implementowana przez zdarzenie onEvent {0} działania scope {1}. Może to być przyczyną standardowego błędu bpws:conflictingReceive (działanie pick {2}, element onMessage {3})."
            },
            {
                "Validation.BPEL2PickContainedInOneWayProcessOnEvent",
                "CWWBV3849W: Działanie pick {0} jest zawarte w zdarzeniu onEvent procesu {1}, które implementuje operację jednokierunkową. Może to być przyczyną standardowego błędu bpws:conflictingReceive."
            },
            {
                "Validation.BPEL2PickContainedInOneWayScopeOnEvent",
                "CWWBV3850W: Działanie pick {0} jest zawarte w zdarzeniu onEvent {1} działania scope {2}, które implementuje operację jednokierunkową. Może to być przyczyną standardowego błędu bpws:conflictingReceive."
            },
            {
                "Validation.BPEL2PickContainedInParallelForEach",
                "CWWBV3846W: Działanie pick {0} jest zawarte w równoległym działaniu forEach {1}. Może to być przyczyną standardowego błędu bpws:conflictingReceive."
            },
            {
                "Validation.BPEL2PickCorrelationSetAlreadyUsed",
                "CWWBV3845E: Zestaw korelacji {0}został już użyty (działanie pick {1}, element onMessage {2})."
            },
            {
                "Validation.BPEL2PickCorrelationSetNotFound",
                "CWWBV3812E: Nie znaleziono zestawu korelacji {0} (działanie pick {1}, element onMessage {2})."
            },
            {
                "Validation.BPEL2PickCorrelationSetNotSet",
                "CWWBV3818E: Element onMessage {0} nie używa zestawu korelacji (działanie pick {1})."
            },
            {
                "Validation.BPEL2PickElementNotAssignable",
                "CWWBV3842E: Nie można przypisać elementu lub części {0} do zmiennej {1}, ponieważ typy danych nie są zgodne (działanie pick {2}, element onMessage {3}, parametr {4})."
            },
            {
                "Validation.BPEL2PickElementNotMapped",
                "CWWBV3843E: Element XSD {0} musi zostać odwzorowany na parametr (działanie pick {1}, element onMessage {2})."
            },
            {
                "Validation.BPEL2PickEmptyOnAlarm",
                "CWWBV3833E: Zdarzenie onAlarm musi zawierać co najmniej wyrażenie for lub wyrażenie until (działanie pick {0}, zdarzenie onAlarm {1})."
            },
            {
                "Validation.BPEL2PickEmptyOnAlarmExt",
                "CWWBV3834E: Zdarzenie onAlarm musi zawierać co najmniej wyrażenie for, wyrażenie until lub wyrażenie timeout (działanie pick {0}, zdarzenie onAlarm {1})."
            },
            {
                "Validation.BPEL2PickInputMessageTypeNotEqual",
                "CWWBV3809E: Atrybuty messageType zmiennej {0} i elementu wejścia operacji {1} muszą być takie same (działanie pick {2}, element onMessage {3})."
            },
            {
                "Validation.BPEL2PickMessageTypedVariableMustNotBeUsed",
                "CWWBV3825E: Zmienna o typie message nie może być użyta w tym miejscu (działanie pick {0}, element wyjścia elementu onMessage {1}, parametr {2}, zmienna {3})."
            },
            {
                "Validation.BPEL2PickMultiplePropertyAliasFound",
                "CWWBV3817E: Znaleziono wiele definicji elementu propertyAlias dla właściwości {0} i atrybutu messageType {1} (działanie pick {2}, element onMessage {3}, zestaw korelacji {4})."
            },
            {
                "Validation.BPEL2PickNoInputAtOperation",
                "CWWBV3806E: Element wejścia nie został zdefiniowany w operacji {0} (działanie pick {1}, element onMessage {2})."
            },
            {
                "Validation.BPEL2PickNotSetOperationInputMessage",
                "CWWBV3807E: Atrybut messageType nie został ustawiony w elemencie wejścia operacji {0} (działanie pick {1}, element onMessage {2})."
            },
            {
                "Validation.BPEL2PickOnAlarmExtTimeoutAndForUntil",
                "CWWBV3835E: Zdarzenie onAlarm nie może zawierać wyrażenia for i wyrażenia timeout bądź wyrażenia until i wyrażenia timeout (działanie pick {0}, zdarzenie onAlarm {1})."
            },
            {
                "Validation.BPEL2PickOnAlarmSyntInvalidXPath",
                "CWWBV3851E: Niepoprawne wyrażenie XPath for- lub until-expression: {0} (działanie pick {1}, zdarzenie onAlarm {2})."
            },
            {
                "Validation.BPEL2PickOnAlarmTimeoutDurationNotSet",
                "CWWBV0807E: Atrybut duration elementu timeout musi być ustawiony (działanie pick {0}, zdarzenie onAlarm {1})."
            },
            {
                "Validation.BPEL2PickOnAlarmWithRepeatEvery",
                "CWWBV3836E: Wyrażenie repeatEvery nie jest dozwolone w działaniach pick (działanie pick {0}, zdarzenie onAlarm {1})."
            },
            {
                "Validation.BPEL2PickOnMessageAndTaskOperationNotEqual",
                "CWWBV3830E: Atrybuty operation, do których odwołują się element onMessage {0} i przywoływana czynność użytkownika {1}, muszą być takie same (działanie pick {2})."
            },
            {
                "Validation.BPEL2PickOnMessageAndTaskPortTypeNotEqual",
                "CWWBV3829E: Atrybuty portType, do których odwołują się element onMessage {0} i przywoływana czynność użytkownika {1}, muszą być takie same (działanie pick {2})."
            },
            {
                "Validation.BPEL2PickOnMessageTaskNotAnOTask",
                "CWWBV3828E: Przywoływana czynność użytkownika {0} nie jest czynnością inicjowaną przez użytkownika (działanie pick {1}, element onMessage {2})."
            },
            {
                "Validation.BPEL2PickOnMessageTaskNotFound",
                "CWWBV3827E: Nie można znaleźć przywoływanej czynności użytkownika {0} (działanie pick {1}, element onMessage {2})."
            },
            {
                "Validation.BPEL2PickOperationAlreadyImplemented",
                "CWWBV3837E: Element onMessage {0} implementuje operację {1} atrybutu portType {2}, która została już zaimplementowana w innym elemencie onMessage (działanie pick {3})."
            },
            {
                "Validation.BPEL2PickOperationNotFound",
                "CWWBV3805E: Nie znaleziono atrybutu operation {0} (działanie pick {1}, element onMessage {2})."
            },
            {
                "Validation.BPEL2PickOutputElVariableNotFound",
                "CWWBV3824E: Zmienna {0} nie została zdefiniowana (działanie pick {1}, element wyjścia elementu onMessage {2}, parametr {3})."
            },
            {
                "Validation.BPEL2PickParamExtCantBeUsed",
                "CWWBV3838E: Nie można użyć elementu parameter-extension dla komunikatu {0} (działanie pick {1}, element onMessage {2})."
            },
            {
                "Validation.BPEL2PickParamNotMapped",
                "CWWBV3839E: Parametr {0} nie został odwzorowany na element lub część (działanie pick {1}, element onMessage {2}, parametr {3})."
            },
            {
                "Validation.BPEL2PickParameterVariableNotSet",
                "CWWBV0805E: Zmienna parametru musi być ustawiona (działanie pick {0}, element wejścia/wyjścia elementu onMessage {1}, parametr {2}, nazwa parametru {3})."
            },
            {
                "Validation.BPEL2PickPartNotMapped",
                "CWWBV3844E: Element message-part {0} nie został odwzorowany na parametr (działanie pick {1}, element onMessage {2})."
            },
            {
                "Validation.BPEL2PickPartNotXMLSchemaSimpleType",
                "CWWBV3815E: Część {0}, do której odwołuje się element propertyAlias dla właściwości {1} i atrybut messageType {2}, nie odwołuje się do typu prostego schematu XML (działanie pick {3}, element onMessage {4}, zestaw korelacji {5})."
            },
            {
                "Validation.BPEL2PickPartTypeMismatch",
                "CWWBV3816E: Typ części {0} atrybutu messageType {1} i typ właściwości {2} nie są takie same (działanie pick {3}, element onMessage {4}, zestaw korelacji {5})."
            },
            {
                "Validation.BPEL2PickPartnerLinkNotFound",
                "CWWBV3801E: Nie znaleziono atrybutu partnerLink {0} (działanie pick {1}, element onMessage {2})."
            },
            {
                "Validation.BPEL2PickPartnerLinkWithoutMyRole",
                "CWWBV3802E: Atrybut partnerLink {0} nie definiuje roli myRole (działanie pick {1}, element onMessage {2})."
            },
            {
                "Validation.BPEL2PickPortTypeNotEqual",
                "CWWBV3804E: Atrybuty portType, do których odwołują się działanie pick {0} i rola myRole {1}, muszą być takie same (element onMessage {2}, atrybut partnerLink {3}, atrybut partnerLinkType {4})."
            },
            {
                "Validation.BPEL2PickPortTypeNotFound",
                "CWWBV3803E: Nie znaleziono atrybutu portType {0} (działanie pick {1}, element onMessage {2})."
            },
            {
                "Validation.BPEL2PickPropertyAliasNotFound",
                "CWWBV3813E: Nie znaleziono zgodnej definicji elementu propertyAlias dla właściwości {0} i atrybutu messageType {1} (działanie pick {2}, element onMessage {3}, zestaw korelacji {4})."
            },
            {
                "Validation.BPEL2PickPropertyAliasPartNotFound",
                "CWWBV3814E: Nie znaleziono części {0}, do której odwołuje się element propertyAlias dla właściwości {1} i atrybutu messageType {2} (działanie pick {3}, element onMessage {4}, zestaw korelacji {5})."
            },
            {
                "Validation.BPEL2PickPropertyAliasPartNotSet",
                "CWWBV3831E: Tej części nie ustawiono w elemencie propertyAlias dla właściwości {0} i atrybutu messageType {1} (działanie pick {2}, element onMessage {3}, zestaw korelacji {4})."
            },
            {
                "Validation.BPEL2PickPropertyAliasQLangNA",
                "CWWBV3832E: Język zapytań {0} użyty w elemencie propertyAlias nie jest obsługiwany. Musi to być jeden z języków {1} (działanie pick {2}, element onMessage {3}, zestaw korelacji {4}, element propertyAlias dla właściwości {5}, atrybut messageType {6})."
            },
            {
                "Validation.BPEL2PickPropertyAliasQueryEmpty",
                "CWWBV3853W: Zapytanie propertyAlias właściwości zestawu korelacji XPath nie może być puste (działanie pick {0}, element onMessage: {1}, zestaw korelacji {2}, element propertyAlias właściwości {3}, atrybut messageType {4})."
            },
            {
                "Validation.BPEL2PickPropertyAliasQuerySyntInvalidXPath",
                "CWWBV3852E: Niepoprawne zapytanie propertyAlias właściwości zestawu korelacji XPath: {0} (działanie pick {1}, element onMessage: {2}, zestaw korelacji {3}, element propertyAlias właściwości {4}, atrybut messageType {5})."
            },
            {
                "Validation.BPEL2PickReceiveOnEventForReplyNotFound",
                "CWWBV4002E: Nie znaleziono działania pick, działania receive lub zdarzenia onEvent w celu dopasowania do działania reply {0}."
            },
            {
                "Validation.BPEL2PickTaskNameNotSet",
                "CWWBV0806E: Atrybut name musi być ustawiony (działanie pick {0}, element onMessage {1}, element czynności)."
            },
            {
                "Validation.BPEL2PickUndefinedOperationMessage",
                "CWWBV3808E: Nie znaleziono atrybutu messageType {0}, do którego odwołuje się operacja {1} (działanie pick {2}, element onMessage {3})."
            },
            {
                "Validation.BPEL2PickVariableAndOutput",
                "CWWBV3823E: Zmienna nie może zostać ustawiona, ponieważ dostępny jest element wyjścia (działanie pick {0}, element onMessage {1}, zmienna {2})."
            },
            {
                "Validation.BPEL2PickVariableCannotBeUsedMultiple",
                "CWWBV3826E: Zmienna {0} nie może być użyta wielokrotnie w tym samym elemencie wyjścia (działanie pick {1}, element wyjścia elementu onMessage {2}, parametr {3})."
            },
            {
                "Validation.BPEL2PickVariableMissing",
                "CWWBV3810E: Zmienna nie została ustawiona (działanie pick {0}, element onMessage {1})."
            },
            {
                "Validation.BPEL2PickVariableNotFound",
                "CWWBV3811E: Zmienna {0} nie została zdefiniowana (działanie pick {1}, element onMessage {2})."
            },
            {
                "Validation.BPEL2PickWithCIhasAlarms",
                "CWWBV3821E: Działanie pick {0} może tworzyć instancje procesu, ale zawiera zdarzenia onAlarm."
            },
            {
                "Validation.BPEL2PickWithoutOnMessage",
                "CWWBV0800E: Działanie pick musi zawierać element onMessage (działanie pick {0})."
            },
            {
                "Validation.BPEL2PickWrongCorrelationSet",
                "CWWBV3819E: W elemencie onMessage {0} działania pick {1} użyty został niewłaściwy zestaw korelacji. Oczekiwany zbiór zestawów korelacji, który został użyty w działaniu {2}, to: {3}."
            },
            {
                "Validation.BPEL2PickXSDElDeclMONotFound",
                "CWWBV3841E: Nie znaleziono deklaracji elementu XSD {0} (działanie pick {1}, element onMessage {2}, parametr {3}, zgodna część lub element {4})."
            },
            {
                "Validation.BPEL2PickXSDTypeDefMONotFound",
                "CWWBV3840E: Nie znaleziono definicji typu XSD {0} (działanie pick {1}, element onMessage {2}, parametr {3}, zgodna część lub element {4})."
            },
            {
                "Validation.BPEL2PlugInError",
                "CWWBV4803E: {0} (działanie niestandardowe {1}, wtyczka {2})."
            },
            {
                "Validation.BPEL2PlugInInfo",
                "CWWBV4805I: {0} (działanie niestandardowe {1}, wtyczka {2})."
            },
            {
                "Validation.BPEL2PlugInWarning",
                "CWWBV4804W: {0} (działanie niestandardowe {1}, wtyczka {2})."
            },
            {
                "Validation.BPEL2PortTypeNotEqual",
                "CWWBV3131E: Atrybuty portType, do których odwołują się działanie {0} i rola {1}, muszą być takie same (atrybut partnerLink {2}, atrybut partnerLinkType {3})."
            },
            {
                "Validation.BPEL2PortTypeNotFound",
                "CWWBV3130E: Nie znaleziono atrybutu portType {0} (działanie {1})."
            },
            {
                "Validation.BPEL2ProcessAdminTaskNameNotSet",
                "CWWBV0111E: Atrybut name musi być ustawiony (element procesu adminTask lub activityAdminTask)."
            },
            {
                "Validation.BPEL2ProcessAdminTaskNotAnATask",
                "CWWBV3068E: Przywoływana czynność użytkownika {0} nie jest czynnością administracyjną (element adminTask lub activityAdminTask procesu)."
            },
            {
                "Validation.BPEL2ProcessAdminTaskNotFound",
                "CWWBV3067E: Nie można znaleźć przywoływanej czynności użytkownika {0} (element adminTask lub activityAdminTask procesu)."
            },
            {
                "Validation.BPEL2ProcessCatchFaultMessageTypeAndFaultType",
                "CWWBV3016E: Element catch nie może mieć ustawionego typu komunikatu o błędzie i typu błędu (procedura obsługi błędów, element catch {0}, typ komunikatu o błędzie {1}, atrybut faultType {2})."
            },
            {
                "Validation.BPEL2ProcessCatchFaultMessageTypeNotSet",
                "CWWBV3015E: Jeśli element catch ma ustawioną zmienną błędu, musi mieć także ustawioną specyfikację typu (procedura obsługi błędów procesu, element catch {0}, zmienna błędu {1})."
            },
            {
                "Validation.BPEL2ProcessCatchFaultVariableNotSet",
                "CWWBV3017E: Jeśli element catch ma ustawiony typ komunikatu o błędzie, musi mieć także ustawioną zmienną błędu (procedura obsługi błędów procesu, element catch {0}, typ komunikatu o błędzie {1})."
            },
            {
                "Validation.BPEL2ProcessCatchFaultVariableNotSetFT",
                "CWWBV3018E: Jeśli element catch ma ustawiony typ błędu, musi mieć także ustawioną zmienną błędu (procedura obsługi błędów procesu, element catch {0}, typ błędu {1})."
            },
            {
                "Validation.BPEL2ProcessDuplicateCustomPropertyName",
                "CWWBV3096E: Nazwa niestandardowej właściwości procesu {0} została już użyta. Podaj unikalną nazwę."
            },
            {
                "Validation.BPEL2ProcessInlineVQPQueryNotEqual",
                "CWWBV6022E: To zapytanie musi być takie same jak zapytanie określone w zmiennej procesu {0} w elemencie queryProperty {1} (zmienna procesu{2}, element queryProperty {3}, właściwość zapytania zdefiniowana jako wstawiana {4})."
            },
            {
                "Validation.BPEL2ProcessInlineVQPTypeNotEqual",
                "CWWBV6023E: Typem właściwości zapytania zdefiniowanej jako wstawiana {0} musi być {1}, zgodnie z definicją w zmiennej procesu {2} w elemencie queryProperty {3} (zmienna procesu procesu {4}, element queryProperty {5})."
            },
            {
                "Validation.BPEL2ProcessInlineVQPartNotEqual",
                "CWWBV6021E: Ta część musi być taka sama jak część {0} określona w zmiennej procesu {1} w elemencie queryProperty {2} (zmienna procesu {3}, element queryProperty {4}, właściwość zapytania zdefiniowana jako wstawiana {5})."
            },
            {
                "Validation.BPEL2ProcessInlineVQPartNotXMLSchemaSimpleType",
                "CWWBV6019E: Część {0} nie odwołuje się do typu prostego schematu XML (zmienna procesu {1}, element queryProperty {2}, właściwość zapytania zdefiniowana jako wstawiana {3}, atrybut messageType {4})."
            },
            {
                "Validation.BPEL2ProcessInlineVQPropertyNoName",
                "CWWBV6004E: Właściwość zapytania zdefiniowana jako wstawiana nie zawiera atrybutu name (zmienna procesu {0}, element queryProperty {1})."
            },
            {
                "Validation.BPEL2ProcessInlineVQPropertyNoType",
                "CWWBV6005E: Właściwość zapytania zdefiniowana jako wstawiana {0} nie zawiera atrybutu type (zmienna procesu {1}, element queryProperty {2})."
            },
            {
                "Validation.BPEL2ProcessInlineVQPropertyNotAllowedType",
                "CWWBV6015E: Typ {0} nie został znaleziony albo nie jest dozwolonym lub poprawnym typem prostym schematu XML w tym kontekście (zmienna procesu {1}, element queryProperty {2}, właściwość zapytania zdefiniowana jako wstawiana {3})."
            },
            {
                "Validation.BPEL2ProcessInlineVQPropertyPartIsSet",
                "CWWBV6017E: Właściwość zapytania zdefiniowana jako wstawiana {0} zawiera atrybut part, ale zmienna nie ma typu message (zmienna procesu {1}, element queryProperty {2})."
            },
            {
                "Validation.BPEL2ProcessInlineVQPropertyPartNotFound",
                "CWWBV6018E: Nie znaleziono części {0} w elemencie messageType {1} (zmienna procesu {2}, element queryProperty {3}, właściwość zapytania zdefiniowana jako wstawiana {4})."
            },
            {
                "Validation.BPEL2ProcessInlineVQPropertyPartNotSet",
                "CWWBV6016E: Właściwość zapytania zdefiniowana jako wstawiana {0} musi zawierać atrybut part, ponieważ zmienna ma typ message (zmienna procesu {1}, element queryProperty {2}, atrybut messageType {3})."
            },
            {
                "Validation.BPEL2ProcessInlineVQPropertyQLangNA",
                "CWWBV6020E: Język zapytań {0} nie jest obsługiwany. Musi to być jeden z języków {1} (zmienna procesu {2}, element queryProperty {3}, właściwość zapytania zdefiniowana jako wstawiana {4})."
            },
            {
                "Validation.BPEL2ProcessInlineVQPropertyQuerySyntInvalidXPath",
                "CWWBV6025E: Niepoprawne zapytanie XPath w elemencie queryProperty: {0} (zmienna procesu {1}, element queryProperty {2}, właściwość zapytania zdefiniowana jako wstawiana {3})."
            },
            {
                "Validation.BPEL2ProcessNotStartable",
                "CWWBV3056E: Nie można uruchomić procesu. Nie znaleziono działania pick lub receive, które tworzy nową instancję procesu, jak również nie ma łączy przychodzących ani poprzedzających działań podstawowych."
            },
            {
                "Validation.BPEL2ProcessOnAlarmInvalidExpression",
                "CWWBV3075E: To wyrażenie nie jest poprawne (zdarzenie onAlarm procesu {0}, język wyrażeń {1})."
            },
            {
                "Validation.BPEL2ProcessOnAlarmSyntInvalidXPath",
                "CWWBV6026E: Niepoprawne wyrażenie XPath for-, until- lub repeatEvery-expression: {0} (zdarzenie onAlarm procesu {1})."
            },
            {
                "Validation.BPEL2ProcessOnAlarmTimeoutDurationNotSet",
                "CWWBV0113E: Atrybut duration dla elementu timeout musi być ustawiony (zdarzenie onAlarm procesu {0})."
            },
            {
                "Validation.BPEL2ProcessOnEventAndTaskOperationNotEqual",
                "CWWBV3072E: Atrybuty operation, do których odwołują się zdarzenie onEvent procesu {0} i przywoływana czynność użytkownika {1}, muszą być takie same."
            },
            {
                "Validation.BPEL2ProcessOnEventAndTaskPortTypeNotEqual",
                "CWWBV3071E: Atrybuty portType, do których odwołują się zdarzenie onEvent procesu {0} i przywoływana czynność użytkownika {1}, muszą być takie same."
            },
            {
                "Validation.BPEL2ProcessOnEventCorrelationSetAlreadyUsed",
                "CWWBV3095E: Zestaw korelacji {0} jest już używany. Można go użyć tylko raz (zdarzenie onEvent procesu {1}). "
            },
            {
                "Validation.BPEL2ProcessOnEventCorrelationSetNotSet",
                "CWWBV3098E: Zdarzenie onEvent procesu {0} musi używać co najmniej jednego zestawu korelacji."
            },
            {
                "Validation.BPEL2ProcessOnEventElementNotAssignable",
                "CWWBV3089E: Nie można przypisać elementu {0} do zmiennej {1}, ponieważ typy danych nie są zgodne (zdarzenie onEvent procesu {2}, parametr {3})."
            },
            {
                "Validation.BPEL2ProcessOnEventElementNotMapped",
                "CWWBV3091E: Element XSD {0} musi zostać odwzorowany na parametr (zdarzenie onEvent procesu {1})."
            },
            {
                "Validation.BPEL2ProcessOnEventMultiplePropertyAliasFound",
                "CWWBV3066E: Znaleziono wiele definicji elementu propertyAlias dla właściwości {0} i atrybutu messageType {1} (zdarzenie onEvent procesu {2}, zestaw korelacji {3})."
            },
            {
                "Validation.BPEL2ProcessOnEventOperationAlreadyImplemented",
                "CWWBV3097E: Zdarzenie onEvent procesu {0} implementuje operację {1} atrybutu portType {2}, która została już zaimplementowana w innym zdarzeniu onEvent procesu."
            },
            {
                "Validation.BPEL2ProcessOnEventParamExtCantBeUsed",
                "CWWBV3059E: Nie można użyć elementu parameter-extension dla komunikatu {0}. Zmodyfikuj komunikat lub użyj zmiennej o typie komunikatu (zdarzenie onEvent procesu {1})."
            },
            {
                "Validation.BPEL2ProcessOnEventParamNotMapped",
                "CWWBV3060E: Parametr {0} nie został odwzorowany na element lub część. Odwzoruj element na poprawny element lub poprawną część (zdarzenie onEvent procesu {1}, parametr: {2})."
            },
            {
                "Validation.BPEL2ProcessOnEventPartNotAssignable",
                "CWWBV3090E: Nie można przypisać części {0} do zmiennej {1}, ponieważ typy danych nie są zgodne (zdarzenie onEvent procesu {2}, parametr {3})."
            },
            {
                "Validation.BPEL2ProcessOnEventPartNotMapped",
                "CWWBV3092E: Element message-part {0} musi zostać odwzorowany na parametr (zdarzenie onEvent procesu {1})."
            },
            {
                "Validation.BPEL2ProcessOnEventPartNotXMLSchemaSimpleType",
                "CWWBV3064E: Część {0}, do której odwołuje się element propertyAlias dla właściwości {1} i atrybutu messageType {2}, nie odwołuje się do poprawnego typu prostego schematu XML (zdarzenie onEvent procesu {3}, zestaw korelacji {4})."
            },
            {
                "Validation.BPEL2ProcessOnEventPartTypeMismatch",
                "CWWBV3065E: Typ części {0} atrybutu messageType {1} i typ właściwości {2} nie są takie same (zdarzenie onEvent procesu {3}, zestaw korelacji {4})."
            },
            {
                "Validation.BPEL2ProcessOnEventPropertyAliasNotFound",
                "CWWBV3062E: Nie znaleziono zgodnej definicji elementu propertyAlias dla właściwości {0} i atrybutu messageType {1} (zdarzenie onEvent procesu {2}, zestaw korelacji {3})."
            },
            {
                "Validation.BPEL2ProcessOnEventPropertyAliasPartNotFound",
                "CWWBV3063E: Nie znaleziono części {0}, do której odwołuje się element propertyAlias dla właściwości {1} i atrybutu messageType {2} (zdarzenie onEvent procesu {3}, zestaw korelacji {4})."
            },
            {
                "Validation.BPEL2ProcessOnEventPropertyAliasPartNotSet",
                "CWWBV3073E: Tej części nie ustawiono w elemencie propertyAlias dla właściwości {0} i atrybutu messageType {1} (zdarzenie onEvent procesu {2}, zestaw korelacji {3})."
            },
            {
                "Validation.BPEL2ProcessOnEventPropertyAliasQLangNA",
                "CWWBV3074E: Język zapytań {0} użyty w elemencie propertyAlias nie jest obsługiwany. Musi to być jeden z języków {1} (zdarzenie onEvent procesu {2}, zestaw korelacji {3}, element propertyAlias dla właściwości {4}, atrybut messageType {5})."
            },
            {
                "Validation.BPEL2ProcessOnEventPropertyAliasQueryEmpty",
                "CWWBV6029W: Zapytanie XPath w elemencie propertyAlias właściwości zestawu korelacji nie może być puste (zdarzenie onEvent procesu {0}, zestaw korelacji {1}, element propertyAlias właściwości {2}, atrybut messageType {3})."
            },
            {
                "Validation.BPEL2ProcessOnEventPropertyAliasQuerySyntInvalidXPath",
                "CWWBV6027E: Niepoprawne zapytanie propertyAlias właściwości zestawu korelacji XPath: {0} (zdarzenie onEvent procesu {1}, zestaw korelacji {2}, element propertyAlias właściwości {3}, atrybut messageType {4})."
            },
            {
                "Validation.BPEL2ProcessOnEventTaskNameNotSet",
                "CWWBV0112E: Atrybut name musi być ustawiony (procedura obsługi zdarzeń procesu, zdarzenie onEvent {0}, element czynności)."
            },
            {
                "Validation.BPEL2ProcessOnEventTaskNotAnOTask",
                "CWWBV3070E: Przywoływana czynność użytkownika {0} nie jest czynnością inicjowaną przez użytkownika (zdarzenie onEvent procesu {1})."
            },
            {
                "Validation.BPEL2ProcessOnEventTaskNotFound",
                "CWWBV3069E: Nie można znaleźć przywoływanej czynności użytkownika {0} (zdarzenie onEvent procesu {1})."
            },
            {
                "Validation.BPEL2ProcessOnEventVarTypeMissing",
                "CWWBV3086E: Zmienna {0} musi mieć definicję typu zmiennej (zdarzenie onEvent procesu {1}, parametr {2})."
            },
            {
                "Validation.BPEL2ProcessOnEventVarTypeMultipleDef",
                "CWWBV3083E: Dla zmiennej {0} ustawiono więcej niż jedną definicję typu zmiennej. Ustaw tylko jedną definicję (zdarzenie onEvent procesu {1}, parametr: {2}, typ: {3}, element: {4})."
            },
            {
                "Validation.BPEL2ProcessOnEventVariableAndOutput",
                "CWWBV3057E: Zmienna nie może zostać ustawiona, ponieważ dostępny jest element wyjścia (zdarzenie onEvent procesu {0}, zmienna {1})."
            },
            {
                "Validation.BPEL2ProcessOnEventVariableCannotBeUsedMultiple",
                "CWWBV3061E: Nazwa zmiennej {0} została już użyta w tym samym zdarzeniu onEvent. Użyj innej nazwy zmiennej (element wyjścia zdarzenia onEvent procesu: {1}, parametr: {2})."
            },
            {
                "Validation.BPEL2ProcessOnEventXSDElDeclMONotFound",
                "CWWBV3088E: Nie znaleziono deklaracji elementu XSD {0} (zdarzenie onEvent procesu {1}, parametr {2}, zgodna część lub element {3})."
            },
            {
                "Validation.BPEL2ProcessOnEventXSDElDeclNotFound",
                "CWWBV3084E: Nie znaleziono deklaracji elementu XSD {0} (zdarzenie onEvent procesu {1}, parametr {2}, zmienna {3})."
            },
            {
                "Validation.BPEL2ProcessOnEventXSDTypeDefMONotFound",
                "CWWBV3087E: Nie znaleziono definicji typu XSD {0} (zdarzenie onEvent procesu {1}, parametr {2}, zgodna część lub element {3})."
            },
            {
                "Validation.BPEL2ProcessOnEventXSDTypeDefNotFound",
                "CWWBV3085E: Nie znaleziono definicji typu XSD {0} (zdarzenie onEvent procesu {1}, parametr {2}, zmienna {3})."
            },
            {
                "Validation.BPEL2ProcessRefVQMultiplePropertyAliasFound",
                "CWWBV6012E: Znaleziono wiele definicji elementu propertyAlias dla przywoływanej właściwości {0} i atrybutu messageType {1} (zmienna procesu {2}, element queryProperty {3})."
            },
            {
                "Validation.BPEL2ProcessRefVQPartNotXMLSchemaSimpleType",
                "CWWBV6010E: Część {0} nie odwołuje się do typu prostego schematu XML (zmienna procesu {1}, element queryProperty {2}, część przywoływana w elemencie propertyAlias dla przywoływanej właściwości {3} i atrybutu messageType {4})."
            },
            {
                "Validation.BPEL2ProcessRefVQPropertyAliasNotFound",
                "CWWBV6008E: Nie znaleziono zgodnej definicji elementu propertyAlias dla przywoływanej właściwości {0} i atrybutu messageType {1} (zmienna procesu {2}, element queryProperty{3})."
            },
            {
                "Validation.BPEL2ProcessRefVQPropertyAliasPartNotFound",
                "CWWBV6009E: Część {0} nie została znaleziona jako przywoływana w elemencie propertyAlias dla przywoływanej właściwości {1} i atrybutu messageType {2} (zmienna procesu {3}, element queryProperty {4})."
            },
            {
                "Validation.BPEL2ProcessRefVQPropertyAliasPartNotSet",
                "CWWBV6013E: Tej części nie ustawiono w elemencie propertyAlias dla przywoływanej właściwości {0} i atrybutu messageType {1} (zmienna procesu {2}, element queryProperty {3})."
            },
            {
                "Validation.BPEL2ProcessRefVQPropertyAliasQLangNA",
                "CWWBV6014E: Język zapytań {0} użyty w elemencie propertyAlias nie jest obsługiwany. Musi to być jeden z języków {1} (zmienna procesu {2}, element queryProperty {3}, element propertyAlias dla przywoływanej właściwości {4} i atrybutu messageType {5})."
            },
            {
                "Validation.BPEL2ProcessRefVQPropertyAliasQueryEmpty",
                "CWWBV6028W: Zapytanie XPath w atrybucie propertyAlias elementu queryProperty nie może być puste (zmienna procesu {0}, element queryProperty {1}, atrybut propertyAlias przywołanej właściwości {2}, atrybut messageType {3})."
            },
            {
                "Validation.BPEL2ProcessRefVQPropertyAliasQuerySyntInvalidXPath",
                "CWWBV6024E: Niepoprawne zapytanie XPath w atrybucie propertyAlias elementu queryProperty: {0} (zmienna procesu {1}, element queryProperty {2}, atrybut propertyAlias przywoływanej właściwości {3}, atrybut messageType {4})."
            },
            {
                "Validation.BPEL2ProcessRefVQPropertyNotAllowed",
                "CWWBV6000E: Zmienna o typie XSD może używać tylko wstawianych właściwości zapytania (zmienna procesu {0}, element queryProperty {1}, przywoływana właściwość {2})."
            },
            {
                "Validation.BPEL2ProcessRefVQPropertyNotAllowedType",
                "CWWBV6007E: Typ {0} przywoływanej właściwości {1} nie został znaleziony albo nie jest dozwolonym lub poprawnym typem prostym schematu XML w tym kontekście (zmienna procesu {2}, element queryProperty {3})."
            },
            {
                "Validation.BPEL2ProcessRefVQPropertyNotFound",
                "CWWBV3099E: Nie znaleziono przywoływanej właściwości {0} (zmienna procesu {1}, element queryProperty {2})."
            },
            {
                "Validation.BPEL2ProcessRefVQPropertyTypeNotSet",
                "CWWBV6006E: Nie ustawiono typu właściwości przywoływanej {0} (zmienna procesu {1}, element queryProperty {2})."
            },
            {
                "Validation.BPEL2ProcessVQPartTypeMismatch",
                "CWWBV6011E: Typ części {0} atrybutu messageType {1} i właściwości {2} nie jest taki sam (zmienna procesu {3}, element queryProperty {4})."
            },
            {
                "Validation.BPEL2ProcessVQPropertyAlreadyUsed",
                "CWWBV6001E: Właściwość {0} została już użyta jako właściwość zapytania w tej zmiennej (zmienna procesu {1}, element queryProperty {2})."
            },
            {
                "Validation.BPEL2ProcessVQPropertyNotSpecified",
                "CWWBV6003E: Element queryProperty {0} musi odwoływać się do istniejącej właściwości lub definiować właściwość wstawianą (zmienna procesu {1})."
            },
            {
                "Validation.BPEL2ProcessVQPropertyRefAndInline",
                "CWWBV6002E: Właściwość {0} jest przywoływana, aby zostać użyta jako właściwość zapytania, ale określono atrybut name, type i/lub part i/lub wyrażenie zapytania (zmienna procesu {1}, element queryProperty {2})."
            },
            {
                "Validation.BPEL2PropertyAliasNotFound",
                "CWWBV3151E: Nie znaleziono zgodnej definicji elementu propertyAlias dla właściwości {0} i atrybutu messageType {1} (działanie {2}, zestaw korelacji {3})."
            },
            {
                "Validation.BPEL2PropertyAliasPartNotFound",
                "CWWBV3152E: Nie znaleziono części {0}, do której odwołuje się definicja elementu propertyAlias dla właściwości {1} i atrybutu messageType {2} (działanie {3}, zestaw korelacji {4})."
            },
            {
                "Validation.BPEL2PropertyAliasPartNotSet",
                "CWWBV3177E: Tej części nie ustawiono w definicji elementu propertyAlias dla właściwości {0} i atrybutu messageType {1} (działanie {2}, zestaw korelacji {3})."
            },
            {
                "Validation.BPEL2PropertyAliasQLangNA",
                "CWWBV3178E: Język zapytań {0} użyty w elemencie propertyAlias nie jest obsługiwany. Musi to być jeden z języków {1} (działanie {2}, zestaw korelacji {3}, element propertyAlias dla właściwości {4}, atrybut messageType {5})."
            },
            {
                "Validation.BPEL2PropertyNotAllowedType",
                "CWWBV3048E: Nie znaleziono typu {0} właściwości {1} lub jest on niedozwolonym albo niepoprawnym typem prostym schematu XML w tym kontekście (zestaw korelacji procesu {2})."
            },
            {
                "Validation.BPEL2PropertyTypeNotSet",
                "CWWBV3047E: Typ właściwości {0} nie został ustawiony (zestaw korelacji procesu {1})."
            },
            {
                "Validation.BPEL2ReceiveConflictingReceiveProcessOnEvent",
                "CWWBV3906E: Ta sama operacja o tym samym typie portu jest implementowana przez zdarzenie onEvent procesu ({0}). Może to być przyczyną standardowego błędu bpws:conflictingReceive (działanie receive {1})."
            },
            {
                "Validation.BPEL2ReceiveConflictingReceiveScopeOnEvent",
                "CWWBV3907E: Ta sama operacja o tym samym typie portu jest implementowana przez zdarzenie onEvent {0} działania scope {1}. Może to być przyczyną standardowego błędu bpws:conflictingReceive (działanie receive {2})."
            },
            {
                "Validation.BPEL2ReceiveContainedInOneWayProcessOnEvent",
                "CWWBV3908W: Działanie receive {0} jest zawarte w zdarzeniu onEvent procesu ({1}), które implementuje operację jednokierunkową. Może to być przyczyną standardowego błędu bpws:conflictingReceive."
            },
            {
                "Validation.BPEL2ReceiveContainedInOneWayScopeOnEvent",
                "CWWBV3909W: Działanie receive {0} jest zawarte w zdarzeniu onEvent {1} działania scope {2}, które implementuje operację jednokierunkową. Może to być przyczyną standardowego błędu bpws:conflictingReceive."
            },
            {
                "Validation.BPEL2ReceiveContainedInParallelForEach",
                "CWWBV3905W: Działanie receive {0} jest zawarte w równoległym działaniu forEach {1}. Może to być przyczyną standardowego błędu bpws:conflictingReceive."
            },
            {
                "Validation.BPEL2ReceiveCorrelationSetNotSet",
                "CWWBV3900E: Działanie receive {0} nie używa zestawu korelacji."
            },
            {
                "Validation.BPEL2ReceiveTaskNotAnOTask",
                "CWWBV3904E: Przywoływana czynność użytkownika {0} nie jest czynnością inicjowaną przez użytkownika (działanie receive {1})."
            },
            {
                "Validation.BPEL2ReceiveVariableAndOutput",
                "CWWBV3903E: Zmienna nie może zostać ustawiona, ponieważ dostępny jest element wyjścia (działanie receive {0}, zmienna {1})."
            },
            {
                "Validation.BPEL2ReceiveWrongCorrelationSet",
                "CWWBV3901E: W działaniu receive {0} użyty został niewłaściwy zestaw korelacji. Oczekiwany zbiór zestawów korelacji, który został użyty w działaniu {1}, to: {2}."
            },
            {
                "Validation.BPEL2ReplyForPickNotFound",
                "CWWBV3822E: Nie znaleziono działania reply zgodnego z elementem onMessage {0} działania pick {1}."
            },
            {
                "Validation.BPEL2ReplyForProcessOnEventNotFound",
                "CWWBV3076E: Nie znaleziono działania reply zgodnego ze zdarzeniem onEvent procesu {0}."
            },
            {
                "Validation.BPEL2ReplyForReceiveNotFound",
                "CWWBV3902E: Nie znaleziono działania reply zgodnego z działaniem receive {0}."
            },
            {
                "Validation.BPEL2ReplyForScopeOnEventNotFound",
                "CWWBV4237E: Nie znaleziono działania reply zgodnego ze zdarzeniem onEvent {0} działania scope {1}."
            },
            {
                "Validation.BPEL2ReplyVariableAndInput",
                "CWWBV4003E: Zmienna nie może zostać ustawiona, ponieważ dostępny jest element wejścia (działanie reply {0}, zmienna {1})."
            },
            {
                "Validation.BPEL2RethrowInWrongContainer",
                "CWWBV4100E: Działanie rethrow {0} nie może zostać użyte poza procedurą obsługi błędów."
            },
            {
                "Validation.BPEL2RolePortTypeNotFound",
                "CWWBV3005E: Nie znaleziono atrybutu portType {0} (atrybut partnerLink procesu {1}, atrybut partnerLinkType {2}, rola {3})."
            },
            {
                "Validation.BPEL2RolePortTypeNotSet",
                "CWWBV3004E: Typ atrybutu portType w roli {0} nie został ustawiony (atrybut partnerLink procesu {1}, atrybut partnerLinkType {2})."
            },
            {
                "Validation.BPEL2SchemaLocationNotSet",
                "CWWBV3000E: Nie ustawiono atrybutu schemaLocation. Musi to być jedna z wartości {0}."
            },
            {
                "Validation.BPEL2ScopeNotCompensableWithCH",
                "CWWBV4222E: Działanie scope ma procedurę obsługi kompensacji, ale atrybut możliwości kompensacji działania scope został ustawiony na wartość \"no\" (działanie scope {0})."
            },
            {
                "Validation.BPEL2ScopeOnAlarmInvalidExpression",
                "CWWBV4238E: To wyrażenie nie jest poprawne (działanie scope {0}, zdarzenie onAlarm {1}, język wyrażeń {2})."
            },
            {
                "Validation.BPEL2ScopeOnAlarmSyntInvalidXPath",
                "CWWBV4258E: Niepoprawne wyrażenie XPath for-, until- lub repeatEvery-expression: {0} (działanie scope {1}, zdarzenie onAlarm {2})."
            },
            {
                "Validation.BPEL2ScopeOnAlarmTimeoutDurationNotSet",
                "CWWBV1207E: Atrybut duration elementu timeout musi być ustawiony (działanie scope {0}, zdarzenie onAlarm {1})."
            },
            {
                "Validation.BPEL2ScopeOnEventAndTaskOperationNotEqual",
                "CWWBV4234E: Atrybuty operation, do których odwołują się zdarzenie onEvent {0} i przywoływana czynność użytkownika {1}, muszą być takie same (działanie scope {2})."
            },
            {
                "Validation.BPEL2ScopeOnEventAndTaskPortTypeNotEqual",
                "CWWBV4233E: Atrybuty portType, do których odwołują się zdarzenie onEvent {0} i przywoływana czynność użytkownika {1}, muszą być takie same (działanie scope {2})."
            },
            {
                "Validation.BPEL2ScopeOnEventConflictingReceiveProcessOnEvent",
                "CWWBV4253E: Ta sama operacja o tym samym typie portu jest implementowana przez zdarzenie onEvent procesu ({0}). Mogło to być przyczyną standardowego błędu bpws:conflictingReceive (działanie scope {1}, zdarzenie onEvent {2})."
            },
            {
                "Validation.BPEL2ScopeOnEventConflictingReceiveScopeOnEvent",
                "CWWBV4254E: Ta sama operacja o tym samym typie portu jest implementowana przez zdarzenie onEvent {0} zewnętrznego działania scope {1}. Mogło to być przyczyną standardowego błędu bpws:conflictingReceive (wewnętrzne działanie scope {2}, zdarzenie onEvent {3})."
            },
            {
                "Validation.BPEL2ScopeOnEventContainedInOneWayProcessOnEvent",
                "CWWBV4255W: Działanie scope {0} definiuje procedury obsługi zdarzeń i jest zawarte w zdarzeniu onEvent procesu ({1}), które implementuje operację jednokierunkową. Może to być przyczyną standardowego błędu bpws:conflictingReceive."
            },
            {
                "Validation.BPEL2ScopeOnEventContainedInOneWayScopeOnEvent",
                "CWWBV4256W: Wewnętrzne działanie scope {0} definiuje procedury obsługi zdarzeń i jest zawarte w zdarzeniu onEvent {1} zewnętrznego działania scope {2}, które implementuje operację jednokierunkową. Może to być przyczyną standardowego błędu bpws:conflictingReceive."
            },
            {
                "Validation.BPEL2ScopeOnEventCorrelationSetAlreadyUsed",
                "CWWBV4249E: Zestaw korelacji {0} został już użyty (działanie scope {1}, zdarzenie onEvent {2})."
            },
            {
                "Validation.BPEL2ScopeOnEventCorrelationSetNotSet",
                "CWWBV4252E: Zdarzenie onEvent {0} nie używa zestawu korelacji (działanie scope {1})."
            },
            {
                "Validation.BPEL2ScopeOnEventElementNotAssignable",
                "CWWBV4245E: Nie można przypisać elementu {0} do zmiennej {1}, ponieważ typy danych nie są zgodne (działanie scope {2}, zdarzenie onEvent {3}, parametr {4})."
            },
            {
                "Validation.BPEL2ScopeOnEventElementNotMapped",
                "CWWBV4247E: Element XSD {0} nie został odwzorowany na parametr (działanie scope {1}, zdarzenie onEvent {2})."
            },
            {
                "Validation.BPEL2ScopeOnEventMultiplePropertyAliasFound",
                "CWWBV4230E: Znaleziono wiele definicji elementu propertyAlias dla właściwości {0} i atrybutu messageType {1} (działanie scope {2}, zdarzenie onEvent {3}, zestaw korelacji {4})."
            },
            {
                "Validation.BPEL2ScopeOnEventOperationAlreadyImplemented",
                "CWWBV4251E: Zdarzenie onEvent {0} implementuje operację {1} atrybutu portType {2}, która została już zaimplementowana w innym zdarzeniu onEvent (działanie scope {3})."
            },
            {
                "Validation.BPEL2ScopeOnEventOperationNotSet",
                "CWWBV1204E: Atrybut operation musi być ustawiony (działanie scope {0}, zdarzenie onEvent {1})."
            },
            {
                "Validation.BPEL2ScopeOnEventParamExtCantBeUsed",
                "CWWBV4223E: Nie można użyć elementu parameter-extension dla komunikatu {0} (działanie scope {1}, zdarzenie onEvent {2})."
            },
            {
                "Validation.BPEL2ScopeOnEventParamNotMapped",
                "CWWBV4224E: Parametr {0} nie został odwzorowany na element lub część (działanie scope {1}, zdarzenie onEvent {2}, parametr {3})."
            },
            {
                "Validation.BPEL2ScopeOnEventParameterVariableNotSet",
                "CWWBV1205E: Zmienna parametru musi być ustawiona (działanie scope {0}, element wejścia/wyjścia zdarzenia onEvent {1}, parametr {2}, nazwa parametru {3})."
            },
            {
                "Validation.BPEL2ScopeOnEventPartNotAssignable",
                "CWWBV4246E: Nie można przypisać części {0} do zmiennej {1}, ponieważ typy danych nie są zgodne (działanie scope {2}, zdarzenie onEvent {3}, parametr {4})."
            },
            {
                "Validation.BPEL2ScopeOnEventPartNotMapped",
                "CWWBV4248E: Element message-part {0} nie został odwzorowany na parametr (działanie scope {1}, zdarzenie onEvent {2})."
            },
            {
                "Validation.BPEL2ScopeOnEventPartNotXMLSchemaSimpleType",
                "CWWBV4228E: Część {0}, do której odwołuje się element propertyAlias dla właściwości {1} i atrybut messageType {2}, nie odwołuje się do poprawnego typu prostego schematu XML (działanie scope {3}, zdarzenie onEvent {4}, zestaw korelacji {5})."
            },
            {
                "Validation.BPEL2ScopeOnEventPartTypeMismatch",
                "CWWBV4229E: Typ części {0} atrybutu messageType {1} i typ właściwości {2} nie są takie same (działanie scope {3}, zdarzenie onEvent {4}, zestaw korelacji {5})."
            },
            {
                "Validation.BPEL2ScopeOnEventPartnerLinkNotSet",
                "CWWBV1203E: Atrybut partnerLink musi być ustawiony (działanie scope {0}, zdarzenie onEvent {1})."
            },
            {
                "Validation.BPEL2ScopeOnEventPropertyAliasNotFound",
                "CWWBV4226E: Nie znaleziono zgodnej definicji elementu propertyAlias dla właściwości {0} i atrybutu messageType {1} (działanie scope {2}, zdarzenie onEvent {3}, zestaw korelacji {4})."
            },
            {
                "Validation.BPEL2ScopeOnEventPropertyAliasPartNotFound",
                "CWWBV4227E: Nie znaleziono części {0}, do której odwołuje się element propertyAlias dla właściwości {1} i atrybut messageType {2} (działanie scope {3}, zdarzenie onEvent {4}, zestaw korelacji {5})."
            },
            {
                "Validation.BPEL2ScopeOnEventPropertyAliasPartNotSet",
                "CWWBV4235E: Tej części nie ustawiono w elemencie propertyAlias dla właściwości {0} i atrybutu messageType {1} (działanie scope {2}, zdarzenie onEvent {3}, zestaw korelacji {4})."
            },
            {
                "Validation.BPEL2ScopeOnEventPropertyAliasQLangNA",
                "CWWBV4236E: Język zapytań {0} użyty w elemencie propertyAlias nie jest obsługiwany. Musi to być jeden z języków {1} (działanie scope {2}, zdarzenie onEvent {3}, zestaw korelacji {4}, element propertyAlias dla właściwości {5}, atrybut messageType {6})."
            },
            {
                "Validation.BPEL2ScopeOnEventPropertyAliasQueryEmpty",
                "CWWBV4260W: Zapytanie propertyAlias właściwości zestawu korelacji XPath nie może być puste (działanie scope {0}, zdarzenie onEvent: {1}, zestaw korelacji {2}, element propertyAlias właściwości {3}, atrybut messageType {4})."
            },
            {
                "Validation.BPEL2ScopeOnEventPropertyAliasQuerySyntInvalidXPath",
                "CWWBV4259E: Niepoprawne zapytanie propertyAlias właściwości zestawu korelacji XPath: {0} (działanie scope {1}, zdarzenie onEvent: {2}, zestaw korelacji {3}, element propertyAlias właściwości {4}, atrybut messageType {5})."
            },
            {
                "Validation.BPEL2ScopeOnEventTaskNameNotSet",
                "CWWBV1206E: Atrybut name musi być ustawiony (działanie scope {0}, zdarzenie onEvent {1}, element czynności)."
            },
            {
                "Validation.BPEL2ScopeOnEventTaskNotAnOTask",
                "CWWBV4232E: Przywoływana czynność użytkownika {0} nie jest czynnością inicjowaną przez użytkownika (działanie scope {1}, zdarzenie onEvent {2})."
            },
            {
                "Validation.BPEL2ScopeOnEventTaskNotFound",
                "CWWBV4231E: Nie można znaleźć przywoływanej czynności użytkownika {0} (działanie scope {1}, zdarzenie onEvent {2})."
            },
            {
                "Validation.BPEL2ScopeOnEventVarTypeMissing",
                "CWWBV4242E: Zmienna {0} musi mieć definicję typu zmiennej (działanie scope {1}, zdarzenie onEvent {2}, parametr {3})."
            },
            {
                "Validation.BPEL2ScopeOnEventVarTypeMultipleDef",
                "CWWBV4239E: Zbyt wiele definicji typu zmiennych dla zmiennej {0} (działanie scope {1}, zdarzenie onEvent {2}, parametr {3}, typ {4}, element {5})."
            },
            {
                "Validation.BPEL2ScopeOnEventVariableAndOutput",
                "CWWBV4221E: Zmienna nie może zostać ustawiona, ponieważ dostępny jest element wyjścia (działanie scope {0}, zdarzenie onEvent {1}, zmienna {2})."
            },
            {
                "Validation.BPEL2ScopeOnEventVariableCannotBeUsedMultiple",
                "CWWBV4225E: Nazwa zmiennej {0} jest już używana w tym samym zdarzeniu onEvent (działanie scope {1}, element wyjścia zdarzenia onEvent {2}, parametr {3})."
            },
            {
                "Validation.BPEL2ScopeOnEventXSDElDeclMONotFound",
                "CWWBV4244E: Nie znaleziono deklaracji elementu XSD {0} (działanie scope {1}, zdarzenie onEvent {2}, parametr {3}, zgodna część lub element {4})."
            },
            {
                "Validation.BPEL2ScopeOnEventXSDElDeclNotFound",
                "CWWBV4240E: Nie znaleziono deklaracji elementu XSD {0} (działanie scope {1}, zdarzenie onEvent {2}, parametr {3}, zmienna {4})."
            },
            {
                "Validation.BPEL2ScopeOnEventXSDTypeDefMONotFound",
                "CWWBV4243E: Nie znaleziono definicji typu XSD {0} (działanie scope {1}, zdarzenie onEvent {2}, parametr {3}, zgodna część lub element {4})."
            },
            {
                "Validation.BPEL2ScopeOnEventXSDTypeDefNotFound",
                "CWWBV4241E: Nie znaleziono definicji typu XSD {0} (działanie scope {1}, zdarzenie onEvent {2}, parametr {3}, zmienna {4})."
            },
            {
                "Validation.BPEL2ScopeVariableQueryPropertiesNotAllowed",
                "CWWBV4257E: Rozszerzenie właściwości zapytania jest dozwolone tylko dla zmiennych procesu (działanie scope{0}, zmienna zasięgu {1})."
            },
            {
                "Validation.BPEL2ScopeWithEventHandlersContainedInParallelForEach",
                "CWWBV4250W: Działanie scope {0} definiuje procedury obsługi zdarzeń i jest zawarte w równoległym działaniu forEach {1}. Może to być przyczyną standardowego błędu bpws:conflictingReceive."
            },
            {
                "Validation.BPEL2ScriptTaskCustomActivityInInvoke",
                "CWWBV3121E: Elementy działania script, task i niestandardowego wzajemnie się wykluczają (działanie invoke {0})."
            },
            {
                "Validation.BPEL2SummaryIsNotValid",
                "CWWBV0002E: Podczas sprawdzania poprawności modelu procesu {0} znaleziono: liczba błędów: {1}, liczba ostrzeżeń: {2}, liczba informacji: {3}."
            },
            {
                "Validation.BPEL2SummaryIsValid",
                "CWWBV0001I: Pomyślnie sprawdzono poprawność modelu procesu {0}. Liczba ostrzeżeń: {1}, liczba informacji: {2}."
            },
            {
                "Validation.BPEL2SwitchCaseCondExprSyntInvalidXPath",
                "CWWBV4402E: Warunek XPath case nie jest poprawny: {0} (działanie switch {1}, element case {2})."
            },
            {
                "Validation.BPEL2SwitchCaseInvalidExpression",
                "CWWBV4401E: To wyrażenie warunku nie jest poprawne (działanie switch {0}, element case {1}, język wyrażeń {2})."
            },
            {
                "Validation.BPEL2SwitchCaseWrongExprLang",
                "CWWBV4400E: Język wyrażeń warunku {0} nie jest obsługiwany. Musi to być jeden z języków {1} (działanie switch {2}, element case {3})."
            },
            {
                "Validation.BPEL2SwitchWithoutCase",
                "CWWBV1400E: Działanie switch musi zawierać element case (działanie switch {0})."
            },
            {
                "Validation.BPEL2SyntacticalErrorFound",
                "CWWBV0004E: Znaleziono błąd składniowy (wiersz {0}, kolumna {1}): {2}"
            },
            {
                "Validation.BPEL2SyntacticalWarningFound",
                "CWWBV0005W: Znaleziono ostrzeżenie dotyczące składni (wiersz {0}, kolumna {1}): {2}"
            },
            {
                "Validation.BPEL2TaskAdminTaskNotAllowed",
                "CWWBV4901E: Element adminTask nie jest dozwolony (działanie human task {0})."
            },
            {
                "Validation.BPEL2TaskNameMustBeEqual",
                "CWWBV4903E: Nazwa działania human task i nazwa przywoływanej czynności użytkownika z uczestnikiem muszą być takie same (działanie human task {0}, czynność użytkownika z uczestnikiem {1})."
            },
            {
                "Validation.BPEL2TaskNotFound",
                "CWWBV3173E: Nie można znaleźć przywoływanej czynności użytkownika {0} (działanie {1})."
            },
            {
                "Validation.BPEL2TaskOneWayOperation",
                "CWWBV4904E: Ta operacja musi być operacją typu żądanie-odpowiedź (działanie czynności użytkownika {0}, operacja {1})."
            },
            {
                "Validation.BPEL2TaskOnlyInInvokeReceive",
                "CWWBV3113E: Element czynności nie może być użyty w działaniu {0}."
            },
            {
                "Validation.BPEL2TaskPortTypeNotSet",
                "CWWBV4900E: Atrybut portType musi być ustawiony (działanie human task {0})."
            },
            {
                "Validation.BPEL2TaskRefTaskNotAPTask",
                "CWWBV4902E: Przywoływana czynność użytkownika {0} nie jest czynnością z uczestnikiem (działanie human task {1})."
            },
            {
                "Validation.BPEL2ThrowFaultNameNotSet",
                "CWWBV1500E: Działanie throw wymaga atrybutu faultName (działanie throw {0})."
            },
            {
                "Validation.BPEL2TimeoutOnlyInWait",
                "CWWBV3115E: Element timeout nie może być użyty w działaniu {0}. Ten element jest dozwolony tylko w działaniach wait."
            },
            {
                "Validation.BPEL2TypeNotFoundActivity",
                "CWWBV3107E: Nie znaleziono atrybutu type {0} (procedura obsługi błędów dla działania {1}, element catch {2}, zmienna błędu {3})."
            },
            {
                "Validation.BPEL2TypeNotFoundProcess",
                "CWWBV3020E: Nie znaleziono atrybutu type {0} (procedura obsługi błędów procesu, element catch {1}, zmienna błędu {2})."
            },
            {
                "Validation.BPEL2UndefinedOperationMessage",
                "CWWBV3138E: Nie znaleziono atrybutu messageType {0}, do którego odwołuje się operacja {1} (działanie {2})."
            },
            {
                "Validation.BPEL2UndoElementNotAssignable",
                "CWWBV3724E: Nie można przypisać zmiennej {0} do elementu lub części {1}, ponieważ typy danych nie są zgodne (akcja cofania działania invoke {2}, parametr {3})."
            },
            {
                "Validation.BPEL2UndoElementNotMapped",
                "CWWBV3725E: Element XSD {0} nie został odwzorowany na parametr (akcja cofania działania invoke {1})."
            },
            {
                "Validation.BPEL2UndoInputElVariableNotFound",
                "CWWBV3715E: Zmienna {0} użyta w akcji cofania nie została zdefiniowana (element wejścia akcji cofania działania invoke {1}, parametr {2})."
            },
            {
                "Validation.BPEL2UndoInputMessageTypeNotEqual",
                "CWWBV3706E: Atrybuty messageType zmiennej {0} i elementu wejścia operacji akcji cofania {1} muszą być takie same (działanie invoke {2})."
            },
            {
                "Validation.BPEL2UndoMessageTypedVariableMustBeUsed",
                "CWWBV3708E: Zmienna typu XSD nie może być użyta w akcji cofania (działanie invoke {0}, zmienna {1})."
            },
            {
                "Validation.BPEL2UndoMessageTypedVariableMustNotBeUsed",
                "CWWBV3716E: Zmienna o typie message nie może być użyta w tym miejscu (element wejścia akcji cofania działania invoke {0}, parametr {1}, zmienna {2})."
            },
            {
                "Validation.BPEL2UndoNoInputAtOperation",
                "CWWBV3703E: Element wejścia nie został zdefiniowany w operacji akcji cofania {0} (działanie invoke {1})."
            },
            {
                "Validation.BPEL2UndoNotAllowed",
                "CWWBV3125E: Akcja cofania nie jest dozwolona (działanie {0})."
            },
            {
                "Validation.BPEL2UndoNotSetInputOperationMessage",
                "CWWBV3704E: Atrybut messageType nie został ustawiony w elemencie wejścia operacji akcji cofania {0} (działanie {1})."
            },
            {
                "Validation.BPEL2UndoOperationNotFound",
                "CWWBV3702E: Nie znaleziono atrybutu operation {0}, do którego odwołuje się akcja cofania (działanie invoke {1})."
            },
            {
                "Validation.BPEL2UndoParamExtCantBeUsed",
                "CWWBV3720E: Element parameter-extension nie może być używany dla komunikatu {0} (akcja cofania działania invoke {1})."
            },
            {
                "Validation.BPEL2UndoParamNotMapped",
                "CWWBV3721E: Parametr {0} nie został odwzorowany na element lub część (akcja cofania działania invoke {1}, parametr {2})."
            },
            {
                "Validation.BPEL2UndoParameterVariableNotSet",
                "CWWBV0702E: Zmienna parametru akcji cofania musi być ustawiona (element wejścia/wyjścia działania invoke {0}, parametr {1}, nazwa parametru {2})."
            },
            {
                "Validation.BPEL2UndoPartNotMapped",
                "CWWBV3726E: Element message-part {0} nie został odwzorowany na parametr (akcja cofania działania invoke {1})."
            },
            {
                "Validation.BPEL2UndoPartnerLinkNotFound",
                "CWWBV3700E: Nie znaleziono atrybutu partnerLink {0}, do którego odwołuje się akcja cofania (działanie invoke {1})."
            },
            {
                "Validation.BPEL2UndoPartnerLinkWithoutPartnerRole",
                "CWWBV3711E: Atrybut partnerLink akcji cofania ({0}) nie definiuje roli partnerRole (działanie invoke {1})."
            },
            {
                "Validation.BPEL2UndoPortTypeNotEqual",
                "CWWBV3712E: Atrybuty portType, do których odwołują się akcja cofania działanie invoke {0} i rola partnerRole {1}, muszą być takie same (atrybut partnerLink {2}, atrybut partnerLinkType {3})."
            },
            {
                "Validation.BPEL2UndoPortTypeNotFound",
                "CWWBV3701E: Nie znaleziono atrybutu portType {0}, do którego odwołuje się akcja cofania (działanie invoke {1})."
            },
            {
                "Validation.BPEL2UndoUndefinedOperationMessage",
                "CWWBV3705E: Atrybut messageType {0}, do którego odwołuje się element wejścia operacji akcji cofania {1}, nie został zdefiniowany (działanie invoke {2})."
            },
            {
                "Validation.BPEL2UndoVariableCannotBeUsedMultiple",
                "CWWBV3717E: Zmienna {0} nie może być użyta wielokrotnie w tym samym elemencie wejścia (element wejścia akcji cofania działania invoke {1}, parametr {2})."
            },
            {
                "Validation.BPEL2UndoVariableNotFound",
                "CWWBV3707E: Zmienna akcji cofania {0} nie została zdefiniowana (działanie invoke {1})."
            },
            {
                "Validation.BPEL2UndoXSDElDeclMONotFound",
                "CWWBV3723E: Nie znaleziono deklaracji elementu XSD {0} (akcja cofania działania invoke {1}, parametr {2}, zgodna część lub element {3})."
            },
            {
                "Validation.BPEL2UndoXSDTypeDefMONotFound",
                "CWWBV3722E: Nie znaleziono definicji typu XSD {0} (akcja cofania działania invoke {1}, parametr {2}, zgodna część lub element {3})."
            },
            {
                "Validation.BPEL2VariableCannotBeUsedMultiple",
                "CWWBV3172E: Zmienna {0} nie może być użyta wielokrotnie w tym samym elemencie wejścia lub wyjścia (element wejścia lub wyjścia działania {1}, parametr {2})."
            },
            {
                "Validation.BPEL2VariableDefinedMultiple",
                "CWWBV3013E: Nazwa zmiennej procesu {0} została już użyta."
            },
            {
                "Validation.BPEL2VariableDefinedMultipleScope",
                "CWWBV4206E: Nazwa zmiennej zasięgu {0} została już użyta (działanie scope {1})."
            },
            {
                "Validation.BPEL2VariableMissing",
                "CWWBV3142E: Zmienna nie została ustawiona (działanie {0})."
            },
            {
                "Validation.BPEL2VariableNotAssignable",
                "CWWBV3189E: Nie można przypisać zmiennej {0} do elementu lub części {1}, ponieważ typy danych nie są zgodne (działanie {2}, parametr {3})."
            },
            {
                "Validation.BPEL2VariableNotFound",
                "CWWBV3100E: Zmienna {0} nie została zdefiniowana (działanie {1})."
            },
            {
                "Validation.BPEL2VariableNotFoundThrow",
                "CWWBV4500E: Zmienna błędu {0} nie została zdefiniowana (działanie throw {1})."
            },
            {
                "Validation.BPEL2VariableTypeMissing",
                "CWWBV3009E: Zmienna procesu {0} musi mieć definicję typu zmiennej."
            },
            {
                "Validation.BPEL2VariableTypeMissingScope",
                "CWWBV4202E: Zmienna zasięgu {0} musi mieć definicję typu zmiennej (działanie scope {1})."
            },
            {
                "Validation.BPEL2VariableTypeMultipleDefined",
                "CWWBV3008E: Istnieje zbyt wiele definicji typów zmiennych ustawionych dla zmiennej procesu {0} (atrybut messageType {1}, atrybut type {2}, atrybut element {3})."
            },
            {
                "Validation.BPEL2VariableTypeMultipleDefinedScope",
                "CWWBV4201E: Istnieje zbyt wiele definicji typów zmiennych ustawionych dla zmiennej zasięgu {0} (działanie scope {1}, atrybut messageType {2}, typ {3}, element {4})."
            },
            {
                "Validation.BPEL2WaitForAndUntil",
                "CWWBV4601E: Działanie wait określa wyrażenie for i wyrażenie until (działanie wait {0})."
            },
            {
                "Validation.BPEL2WaitForAndUntilAndTimeout",
                "CWWBV4603E: Działanie wait określa więcej niż jedno wyrażenie (działanie wait {0})."
            },
            {
                "Validation.BPEL2WaitNoForOrUntil",
                "CWWBV4600E: Działanie wait musi określać wyrażenie for lub until (działanie wait {0})."
            },
            {
                "Validation.BPEL2WaitNoForUntilOrTimeout",
                "CWWBV4602E: Działanie wait musi zawierać wyrażenie for, until lub timeout (działanie wait {0})."
            },
            {
                "Validation.BPEL2WaitSyntInvalidXPath",
                "CWWBV4605E: Niepoprawne wyrażenie XPath for- lub until-expression: {0} (działanie wait {1})."
            },
            {
                "Validation.BPEL2WhileCondExprSyntInvalidXPath",
                "CWWBV4702E: Warunek XPath while nie jest poprawny: {0} (działanie while {1})."
            },
            {
                "Validation.BPEL2WhileInvalidExpression",
                "CWWBV4701E: Wyrażenie warunku nie jest poprawne (działanie while {0}, język wyrażeń {1})."
            },
            {
                "Validation.BPEL2WhileWithoutCondition",
                "CWWBV1700E: Działanie while musi określać warunek (działanie while {0})."
            },
            {
                "Validation.BPEL2WhileWrongExprLang",
                "CWWBV4700E: Język wyrażeń warunku {0} nie jest obsługiwany. Musi to być jeden z języków {1} (działanie while {2})."
            },
            {
                "Validation.BPEL2WrongExprLangOnAlarmActivity",
                "CWWBV3150E: Język wyrażeń {0} nie jest obsługiwany. Musi to być jeden z języków {1} (działanie {2}, zdarzenie onAlarm {3})."
            },
            {
                "Validation.BPEL2WrongExprLangOnAlarmProcess",
                "CWWBV3043E: Język wyrażeń {0} nie jest obsługiwany. Musi to być jeden z języków {1} (zdarzenie onAlarm procesu {2})."
            },
            {
                "Validation.BPEL2WrongExprLangWait",
                "CWWBV4604E: Język wyrażeń {0} nie jest obsługiwany. Musi to być jeden z języków {1} (działanie wait {2})."
            },
            {
                "Validation.BPEL2WrongExpressionLanguageProcess",
                "CWWBV3045E: Język wyrażeń procesu {0} nie jest obsługiwany. Musi to być jeden z języków {1}."
            },
            {
                "Validation.BPEL2WrongQueryLanguageProcess",
                "CWWBV3044E: Język zapytań procesu {0} nie jest obsługiwany. Musi to być jeden z języków {1}."
            },
            {
                "Validation.BPEL2WrongSchemaLocationUsed",
                "CWWBV3001E: Wartość atrybutu schemaLocation jest niepoprawna. Atrybut musi być ustawiony na jedną z wartości {0} lub wartość obsługiwaną przez niestandardowy moduł dodatkowy działania."
            },
            {
                "Validation.BPEL2WrongTypeOfLiteral",
                "CWWBV3320E: Ten typ literału {0}:{1} nie jest dozwolony (działanie assign {2}, element kopiowania {3}, specyfikacja źródła)."
            },
            {
                "Validation.BPEL2XSDElDeclMONotFound",
                "CWWBV3188E: Nie znaleziono deklaracji elementu XSD {0} (działanie {1}, parametr {2}, zgodna część lub element {3})."
            },
            {
                "Validation.BPEL2XSDElementDeclarationNotFound",
                "CWWBV3012E: Nie znaleziono deklaracji elementu XSD {0} (zmienna procesu {1})."
            },
            {
                "Validation.BPEL2XSDElementDeclarationNotFoundScope",
                "CWWBV4205E: Nie znaleziono deklaracji elementu XSD {0} (działanie scope {1}, zmienna zasięgu {2})."
            },
            {
                "Validation.BPEL2XSDTypeDefMONotFound",
                "CWWBV3187E: Nie znaleziono definicji typu XSD {0} (działanie {1}, parametr {2}, zgodna część lub element {3})."
            },
            {
                "Validation.BPEL2XSDTypeDefinitionNotFound",
                "CWWBV3011E: Nie znaleziono definicji typu XSD {0} (zmienna procesu {1})."
            },
            {
                "Validation.BPEL2XSDTypeDefinitionNotFoundScope",
                "CWWBV4204E: Nie znaleziono definicji typu XSD {0} (działanie scope {1}, zmienna zasięgu {2})."
            },
            {
                "Validation.BPELNotAllowedAssignCopyFound",
                "CWWBV3302E: Kombinacja źródła i celu kopiowania nie jest dozwolona (działanie assign {0}, element kopiowania {1})."
            },
            {
                "Validation.BPELSCDLExceptionIsNotValid",
                "CWWBV9002I: Podczas sprawdzania poprawności modelu komponentu procesu {0} znaleziono: liczba informacji: {1}, liczba ostrzeżeń: {2}, liczba błędów: {3}: {4}."
            },
            {
                "Validation.BPELSCDLGenericValidationError",
                "CWWBV9050E: Błąd sprawdzania poprawności komponentu procesu: {0}. Parametry błędu: {1}."
            },
            {
                "Validation.BPELSCDLGenericValidationInfo",
                "CWWBV9052I: Informacje o sprawdzaniu poprawności komponentu procesu: {0}. Parametry komunikatu informacyjnego: {1}."
            },
            {
                "Validation.BPELSCDLGenericValidationWarning",
                "CWWBV9051W: Ostrzeżenie dotyczące sprawdzania poprawności komponentu procesu: {0}. Parametry ostrzeżenia: {1}."
            },
            {
                "Validation.BPELSCDLIfQualJoinASMissing",
                "CWWBV9217E: Interfejs {1} w pliku komponentu procesu {0} nie zawiera obowiązkowego kwalifikatora interfejsu JoinActivitySession."
            },
            {
                "Validation.BPELSCDLIfQualJoinASMustBeTrue",
                "CWWBV9218E: Interfejs {1} w pliku komponentu procesu {0} nie zawiera kwalifikatora interfejsu JoinActivitySession o wartości \"true\"."
            },
            {
                "Validation.BPELSCDLIfQualJoinASNotAllowedInTran",
                "CWWBV9216E: Interfejs {1} w pliku komponentu procesu {0} zawiera kwalifikator interfejsu JoinActivitySession, chociaż nie jest to dozwolone dla procesów działających podczas transakcji."
            },
            {
                "Validation.BPELSCDLIfQualJoinASNotAllowedLRP",
                "CWWBV9215E: Interfejs {1} w pliku komponentu procesu {0} zawiera kwalifikator interfejsu JoinActivitySession, chociaż nie jest to dozwolone dla długotrwałych procesów."
            },
            {
                "Validation.BPELSCDLIfQualJoinTranMissing",
                "CWWBV9202E: Interfejs {1} w pliku komponentu procesu {0} nie zawiera obowiązkowego kwalifikatora interfejsu JoinTransaction."
            },
            {
                "Validation.BPELSCDLIfQualJoinTranMustBeFalse",
                "CWWBV9204E: Interfejs {1} w pliku komponentu procesu {0} nie zawiera kwalifikatora interfejsu JoinTransaction o wartości \"false\"."
            },
            {
                "Validation.BPELSCDLIfQualJoinTranMustBeTrue",
                "CWWBV9206E: Interfejs {1} w pliku komponentu procesu {0} nie zawiera kwalifikatora interfejsu JoinTransaction o wartości \"true\"."
            },
            {
                "Validation.BPELSCDLIfQualJoinTranNotAllowed",
                "CWWBV9208E: Interfejs {1} w pliku komponentu procesu {0} zawiera kwalifikator interfejsu JoinTransaction, chociaż nie jest to dozwolone dla procesów uruchomionych w sesji działania."
            },
            {
                "Validation.BPELSCDLIfQualMultiOccurence",
                "CWWBV9228E: Interfejs {1} w pliku komponentu procesu {0} zawiera więcej niż jeden kwalifikator interfejsu {2}."
            },
            {
                "Validation.BPELSCDLIfQualOpJoinASMissing",
                "CWWBV9221E: Operacja {2} interfejsu {1} w pliku komponentu procesu {0} nie zawiera obowiązkowego kwalifikatora interfejsu JoinActivitySession."
            },
            {
                "Validation.BPELSCDLIfQualOpJoinASMustBeTrue",
                "CWWBV9222E: Operacja {2} interfejsu {1} w pliku komponentu procesu {0} nie zawiera kwalifikatora interfejsu JoinActivitySession o wartości \"true\"."
            },
            {
                "Validation.BPELSCDLIfQualOpJoinASNotAllowedInTran",
                "CWWBV9219E: Operacja {2} interfejsu {1} w pliku komponentu procesu {0} zawiera kwalifikator interfejsu JoinActivitySession, chociaż nie jest to dozwolone dla procesów działających podczas transakcji."
            },
            {
                "Validation.BPELSCDLIfQualOpJoinASNotAllowedLRP",
                "CWWBV9220E: Operacja {2} interfejsu {1} w pliku komponentu procesu {0} zawiera kwalifikator interfejsu JoinActivitySession, chociaż nie jest to dozwolone dla długotrwałych procesów."
            },
            {
                "Validation.BPELSCDLIfQualOpJoinTranMissing",
                "CWWBV9203E: Operacja {2} interfejsu {1} w pliku komponentu procesu {0} nie zawiera obowiązkowego kwalifikatora interfejsu JoinTransaction."
            },
            {
                "Validation.BPELSCDLIfQualOpJoinTranMustBeFalse",
                "CWWBV9205E: Operacja {2} interfejsu {1} w pliku komponentu procesu {0} nie zawiera kwalifikatora interfejsu JoinTransaction o wartości \"false\"."
            },
            {
                "Validation.BPELSCDLIfQualOpJoinTranMustBeTrue",
                "CWWBV9207E: Operacja {2} interfejsu {1} w pliku komponentu procesu {0} nie zawiera kwalifikatora interfejsu JoinTransaction o wartości \"true\"."
            },
            {
                "Validation.BPELSCDLIfQualOpJoinTranNotAllowed",
                "CWWBV9209E: Operacja {2} interfejsu {1} w pliku komponentu procesu {0} zawiera kwalifikator interfejsu JoinTransaction, chociaż nie jest to dozwolone dla procesów uruchomionych w sesji działania."
            },
            {
                "Validation.BPELSCDLIfQualPreferredInteractstyleNotAsync",
                "CWWBV9200E: Interfejs {1} w pliku komponentu procesu {0} wymaga atrybutu preferredInteractionStyle o wartości \"async\"."
            },
            {
                "Validation.BPELSCDLImplQualASMissing",
                "CWWBV9226E: Plik komponentu procesu {0} nie zawiera obowiązkowego kwalifikatora implementacji ActivitySession."
            },
            {
                "Validation.BPELSCDLImplQualASMustBeTrue",
                "CWWBV9227E: Plik komponentu procesu {0} nie zawiera kwalifikatora implementacji ActivitySession o wartości \"true\"."
            },
            {
                "Validation.BPELSCDLImplQualASNotAllowedInTran",
                "CWWBV9225E: Plik komponentu procesu {0} zawiera kwalifikator implementacji ActivitySession, chociaż nie jest to dozwolone dla procesów działających podczas transakcji."
            },
            {
                "Validation.BPELSCDLImplQualASNotAllowedLRP",
                "CWWBV9224E: Plik komponentu procesu {0} zawiera kwalifikator implementacji ActivitySession, chociaż nie jest to dozwolone dla długotrwałych procesów."
            },
            {
                "Validation.BPELSCDLImplQualMissingTranOrAS",
                "CWWBV9201E: Plik komponentu procesu {0} wymaga kwalifikatora implementacji Transaction lub ActivitySession."
            },
            {
                "Validation.BPELSCDLImplQualMultiOccurence",
                "CWWBV9230E: Plik komponentu procesu {0} zawiera więcej niż jeden kwalifikator implementacji {1}."
            },
            {
                "Validation.BPELSCDLImplQualTranGlobalMissing",
                "CWWBV9211E: Plik komponentu procesu {0} musi zawierać kwalifikator implementacji Transaction o wartości \"global\"."
            },
            {
                "Validation.BPELSCDLImplQualTranLocalMissing",
                "CWWBV9213E: Plik komponentu procesu {0} musi określać kwalifikator implementacji Transaction o wartości \"local\" oraz granice transakcji lokalnej o wartości \"activity session\"."
            },
            {
                "Validation.BPELSCDLImplQualTranMustBeGlobal",
                "CWWBV9212E: Plik komponentu procesu {0} musi zawierać kwalifikator implementacji Transaction o wartości \"global\"."
            },
            {
                "Validation.BPELSCDLImplQualTranMustBeLocal",
                "CWWBV9214E: Plik komponentu procesu {0} musi określać kwalifikator implementacji Transaction o wartości \"local\" oraz granice transakcji lokalnej o wartości \"activity session\"."
            },
            {
                "Validation.BPELSCDLImplementationDoesNotExist",
                "CWWBV9300E: Nie znaleziono pliku implementacji procesu {1}, do którego odwołuje się plik komponentu procesu {0}."
            },
            {
                "Validation.BPELSCDLInterfaceWithoutPartnerLink",
                "CWWBV9105E: Plik komponentu procesu {0} zawiera interfejs {1}, który nie ma odpowiedniego atrybutu partnerLink w pliku implementacji procesu."
            },
            {
                "Validation.BPELSCDLInterfaceWrongType",
                "CWWBV9100E: Plik komponentu procesu {0} zawiera co najmniej jeden interfejs o nieprawidłowym typie. Używaj tylko interfejsów o typie portu WSDL."
            },
            {
                "Validation.BPELSCDLMatchingReferenceWrongPortType",
                "CWWBV9104E: Plik komponentu procesu {0} zawiera odwołanie {1}, które określa interfejs inny niż określony w pliku implementacji procesu."
            },
            {
                "Validation.BPELSCDLPartnerLinkWithoutInterface",
                "CWWBV9107E: Plik komponentu procesu {0} nie zawiera interfejsu odpowiadającego przychodzącemu atrybutowi partnerLink {1} w pliku implementacji procesu."
            },
            {
                "Validation.BPELSCDLPartnerLinkWithoutReference",
                "CWWBV9108E: Plik komponentu procesu {0} nie zawiera odwołania odpowiadającego wychodzącemu atrybutowi partnerLink {1} w pliku implementacji procesu."
            },
            {
                "Validation.BPELSCDLRefQualDeliverAsyncAtMustBeCommit",
                "CWWBV9231E: Odwołanie {1} w pliku komponentu procesu {0} wymaga kwalifikatora odwołania Asynchronous Invocation o wartości commit."
            },
            {
                "Validation.BPELSCDLRefQualMultiOccurence",
                "CWWBV9229E: Odwołanie {1} w pliku komponentu procesu {0} zawiera więcej niż jeden kwalifikator odwołania {2}."
            },
            {
                "Validation.BPELSCDLRefQualSingleMultiplicityOnly",
                "CWWBV9232E: Odwołanie {1} w pliku komponentu procesu {0} określa krotność inną niż 1..1. Określona krotność nie jest obsługiwana dla plików komponentu procesu."
            },
            {
                "Validation.BPELSCDLRefQualSuspASNotAllowed",
                "CWWBV9223E: Odwołanie {1} w pliku komponentu procesu {0} zawiera kwalifikator odwołania SuspendActivitySession, chociaż taki kwalifikator nie jest dozwolony dla procesów działających podczas transakcji."
            },
            {
                "Validation.BPELSCDLRefQualSuspTranNotAllowed",
                "CWWBV9210E: Odwołanie {1} w pliku komponentu procesu {0} zawiera kwalifikator odwołania SuspendTransaction, chociaż taki kwalifikator nie jest dozwolony dla procesów uruchomionych w sesji działania."
            },
            {
                "Validation.BPELSCDLReferenceIFWrongType",
                "CWWBV9103E: Plik komponentu procesu {0} zawiera odwołanie {1} z co najmniej jednym interfejsem o nieprawidłowym typie. Używaj tylko interfejsów o typie portu WSDL."
            },
            {
                "Validation.BPELSCDLReferenceInterfacesEmpty",
                "CWWBV9101E: Plik komponentu procesu {0} zawiera odwołanie {1} bez interfejsu."
            },
            {
                "Validation.BPELSCDLReferenceMultipleInterfaces",
                "CWWBV9102E: Plik komponentu procesu {0} zawiera odwołanie {1} powiązane z więcej niż jednym interfejsem."
            },
            {
                "Validation.BPELSCDLReferenceWiredButLateBinding",
                "CWWBV9301W: Odwołanie {1} w pliku komponentu procesu {0} jest połączone z innym komponentem, ale ten komponent zostanie zignorowany, ponieważ dla odpowiedniego atrybutu partnerLink określono szablon procesu."
            },
            {
                "Validation.BPELSCDLReferenceWithoutPartnerLink",
                "CWWBV9106E: Plik komponentu procesu {0} zawiera odwołanie {1}, które nie ma odpowiedniego atrybutu partnerLink w pliku implementacji procesu."
            },
            {
                "Validation.BPELSCDLSummaryIsNotValid",
                "CWWBV9001I: Podczas sprawdzania poprawności modelu komponentu procesu {0} znaleziono: liczba informacji: {1}, liczba ostrzeżeń: {2}, liczba błędów: {3}."
            },
            {
                "Validation.BPELSCDLSummaryIsValid",
                "CWWBV9000I: Pomyślnie sprawdzono poprawność modelu komponentu procesu {0}. Liczba informacji: {1}, liczba ostrzeżeń: {2}, liczba błędów: {3}."
            }
    };
}
