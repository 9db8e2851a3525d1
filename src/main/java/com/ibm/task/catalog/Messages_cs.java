/*
 * Supplies Czech-language message texts, each looked up by a dotted key such as
 * "Api.TaskDoesNotExist". The texts cover API errors, configuration and installation, the core
 * engine's daemons and people resolution, deployment, and validation of task models and
 * components. Java's ResourceBundle machinery calls getContents to read the pairs and builds its
 * own lookup table from them. Each value is a message pattern whose numbered placeholders ({0},
 * {1}, ...) receive arguments when the text is formatted. All the data sits in a single static
 * array.
 */
package com.ibm.task.catalog;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the only required member is getContents. ListResourceBundle reads
 * the pairs into its lookup table on the first getObject, getString or getKeys call, and keeps
 * that table for the instance. The "_cs" suffix matters: ResourceBundle.getBundle picks this class
 * for a Czech locale by appending the locale to the base name "com.ibm.task.catalog.Messages". If
 * a key is not found here, getObject searches any parent bundles getBundle attached, then throws
 * MissingResourceException. Renaming the class or dropping the suffix would stop getBundle from
 * selecting it for Czech.
 */
public class Messages_cs extends ListResourceBundle {

    /**
     * Returns the table of key/value rows that ListResourceBundle loads. Every row must hold
     * exactly a String key at index 0 and its value at index 1. When building its table,
     * ListResourceBundle throws NullPointerException for a null key or value. If a key appears
     * twice, only one of its values can be reached. A new message needs a new row with a key that
     * is not already used, and callers must look it up with exactly the same spelling and case.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, not a fresh one, so every instance and every
        // call sees the same rows. ListResourceBundle only reads the array. The field is declared
        // below this method, but that is legal: class initialization fills it before any instance
        // can exist to call this method.
        return resources;
    }

    /**
     * Each inner array is one {key, pattern} pair. Keys are grouped by the prefixes "Api.",
     * "Configuration.", "Core.", "Deployment." and "Validation." and sorted within each group, but
     * lookup goes through a hash table, so the order is only for readers. If the patterns are
     * formatted with java.text.MessageFormat, a doubled apostrophe prints as one. For example,
     * "Api.IdWrongFormat" with argument "abc" gives "CWTKA0001E: Formát ID 'abc' je neplatný."
     * Arguments bind by index, not by position in the text. "Api.TaskBusinessException" prints {1}
     * before {0}, and "Api.InvalidStoredQueryParameters" starts with {2}. A \" inside a literal is
     * a plain double quote. The identifier at the start of each value is ordinary text that
     * appears unchanged in the output.
     */
    private static final Object[][] resources = {
    {
        "Api.AdminAction",
        "CWTKA0030E: Došlo k výjimce během provádění administrativní operace ''{0}'' pro objekt ''{1}''."
        },
    {
        "Api.AdministeredObjectDoesNotExist",
        "CWTKA0029E: Spravovaný objekt ''{0}'' neexistuje."
        },
    {
        "Api.AdministratorCannotBeResolved",
        "CWTKA0033E: Pro úlohu ''{0}'' nelze určit administrátora."
        },
    {
        "Api.ApplicationComponentDoesNotExist",
        "CWTKA0056E: Aplikační komponenta ''{0}'' neexistuje."
        },
    {
        "Api.ApplicationVeto",
        "CWTKA0019E: Nadřízená aplikace neumožňuje provedení požadované akce."
        },
    {
        "Api.ArchiveUnsupportedOperation",
        "CWTKA0153E: Archiv nepodporuje metodu ''{0}''."
        },
    {
        "Api.BusinessCategoryAlreadyExists",
        "CWTKB0004E: Nelze vytvořit obchodní kategorii s názvem ''{0}'', protože obchodní kategorie s tímto názvem již existuje."
        },
    {
        "Api.BusinessCategoryDoesNotExist",
        "CWTKB0001E: Obchodní kategorie ''{0}'' neexistuje."
        },
    {
        "Api.BusinessCategoryHasChildren",
        "CWTKB0008E: Obchodní kategorii ''{0}'' nelze odstranit, protože má dosud podřízené prvky."
        },
    {
        "Api.BusinessCategoryInUse",
        "CWTKB0005E: Akci ''{0}'' nelze provést u obchodní kategorie ''{1}'', protože tuto obchodní kategorii dosud používají instance úlohy."
        },
    {
        "Api.BusinessCategoryNotAuthorized",
        "CWTKB0002E: Uživatel ''{0}'' nemá autorizaci k provedení požadované akce ''{1}'' u obchodní kategorie ''{2}''."
        },
    {
        "Api.BusinessCategoryNotEnabled",
        "CWTKA0151E: Funkce obchodní kategorie není povolena."
        },
    {
        "Api.BusinessCategoryParentCircular",
        "CWTKB0006E: Obchodní kategorii ''{0}'' nelze nastavit jako nadřízenou pro obchodní kategorii ''{1}'', protože by tím došlo ke kruhové závislosti."
        },
    {
        "Api.CannotAccessVMMService",
        "CWTKA0091E: Nelze přistupovat ke službě správce VMM. Příčina: ''{0}''."
        },
    {
        "Api.CannotCreateWorkItem",
        "CWTKA0011E: Došlo k chybě při vytváření pracovní položky."
        },
    {
        "Api.ChainIsCompleted",
        "CWTKA0118E: Požadovanou akci (''{0}'') nelze na instanci úlohy ''{1}'' použít, protože patří do dokončeného řetězce úloh."
        },
    {
        "Api.ChainIsNotCompleted",
        "CWTKA0119E: Požadovanou akci (''{0}'') nelze použít na instanci úlohy ''{1}, protože patří do řetězce úloh, který není dokončen."
        },
    {
        "Api.ChildTaskInstanceActive",
        "CWTKA0046E: Šablona úlohy ''{0}'' má instanci úlohy, která není úlohou nejvyšší úrovně."
        },
    {
        "Api.Communication",
        "CWTKA0020E: Chyba komunikace."
        },
    {
        "Api.ConflictingTypes",
        "CWTKA0071E: Konfliktní definice typu pro ''{0}''."
        },
    {
        "Api.ConflictingUpdate",
        "CWTKA0116E: Vlastnosti ''{0}'' a ''{1}'' nelze aktualizovat současně."
        },
    {
        "Api.CreateBusinessCategoryNotAuthorized",
        "CWTKB0003E: Uživatel ''{0}'' nemá autorizaci k vytváření obchodních kategorií."
        },
    {
        "Api.CreateWorkBasketNotAuthorized",
        "CWTKW0003E: Uživatel ''{0}'' nemá autorizaci k vytváření pracovních složek."
        },
    {
        "Api.DataHandling",
        "CWTKA0016E: Došlo k chybě při manipulaci s daty."
        },
    {
        "Api.EscalationDoesNotExist",
        "CWTKA0026E: Eskalace ''{0}'' neexistuje; možná byla mezitím odstraněna."
        },
    {
        "Api.EscalationIsFinished",
        "CWTKA0117E: Instance eskalace ''{0}'' je dokončena; neumožňuje požadovanou akci ''{1}''."
        },
    {
        "Api.EscalationNotAuthorized",
        "CWTKA0066E: Uživatel ''{0}'' není oprávněn k provedení požadované akce ''{1}'' u eskalace ''{2}''."
        },
    {
        "Api.EscalationNotification",
        "CWTKA0140E: Došlo k chybě při provádění akce oznámení ''{0}'' pro eskalaci ''{1}''."
        },
    {
        "Api.EscalationTemplateDoesNotExist",
        "CWTKA0027E: Šablona eskalace ''{0}'' neexistuje."
        },
    {
        "Api.EscalationTemplateNotAuthorized",
        "CWTKA0067E: Uživatel ''{0}'' není oprávněn k provedení požadované akce ''{1}'' u šablony eskalace ''{2}''."
        },
    {
        "Api.EverybodyWorkItem",
        "CWTKA0014E: Pracovní položku přiřazenou pro 'Everybody' nelze udržovat."
        },
    {
        "Api.ExpirationNotSupported",
        "CWTKA0131E: Vypršení platnosti není pro instanci úlohy ''{0}'' podporováno."
        },
    {
        "Api.FaultMessageDefinitionDoesNotMatch",
        "CWTKA0081E: Definice chybové zprávy předchozí úlohy ''{0}'' neodpovídá definici chybové zprávy následné úlohy ''{1}''."
        },
    {
        "Api.FaultReply",
        "CWTKA0040E: Úloha ''{0}'' vyvolala službu s typem portu ''{1}'' a s operací ''{2}''. Vyvolání vrátilo poruchu: {3}."
        },
    {
        "Api.FollowOnTasksNotSupported",
        "CWTKA0077E: Instance úlohy ''{0}'' nepodporuje následné úlohy."
        },
    {
        "Api.GenericTask",
        "CWTKA0052E: Došlo k výjimce úlohy ''{0}''. Informační parametry: ''{1}''."
        },
    {
        "Api.GroupWorkItem",
        "CWTKA0100E: Skupinová pracovní položka nesmí být vytvořena či odstraněna."
        },
    {
        "Api.HeadTaskIsInline",
        "CWTKA0130E: Požadovanou akci ''{0}'' nelze použít na instanci úlohy ''{1}'', protože hlavní úloha v řetězci je vložená úloha."
        },
    {
        "Api.IdWrongFormat",
        "CWTKA0001E: Formát ID ''{0}'' je neplatný."
        },
    {
        "Api.IdWrongType",
        "CWTKA0002E: Typ ID ''{0}'' je chybný."
        },
    {
        "Api.InheritedAccessRight",
        "CWTKA0057E: Zděděné přístupové právo nelze upravovat."
        },
    {
        "Api.InvalidApplicationState",
        "CWTKA0055E: Aplikace neumožňuje provedení požadované akce."
        },
    {
        "Api.InvalidAssignmentReason",
        "CWTKA0022E: Neplatná příčina přiřazení."
        },
    {
        "Api.InvalidBusinessCategoryAssignmentReason",
        "CWTKB0007E: Příčina přiřazení ''{0}'' není platná pro obchodní kategorie."
        },
    {
        "Api.InvalidDuration",
        "CWTKA0121E: Doba trvání ''{0}'' pro plánování je neplatná."
        },
    {
        "Api.InvalidLength",
        "CWTKA0005E: Parametr ''{0}'' je delší než povolená maximální délka ''{1}''. Aktuální délka je: {2}."
        },
    {
        "Api.InvalidNCNamePropertyValue",
        "CWTKA0150E: Hodnota ''{0}'' je neplatná hodnota NCName pro vlastnost ''{1}''"
        },
    {
        "Api.InvalidParameter",
        "CWTKA0083E: Parametr ''{0}'' je neplatný."
        },
    {
        "Api.InvalidPriorityValue",
        "CWTKA0136E: Priorita ''{0}'' úlohy ''{1}'' je neplatná."
        },
    {
        "Api.InvalidPropertyValue",
        "CWTKA0149E: Hodnota ''{0}'' je neplatná pro vlastnost ''{1}''"
        },
    {
        "Api.InvalidProtocol",
        "CWTKA0021E: Protokol ''{0}'' není podporován."
        },
    {
        "Api.InvalidQName",
        "CWTKA0018E: Formát názvu QName je neplatný."
        },
    {
        "Api.InvalidStoredQueryParameters",
        "CWTKA0089E: Seznam parametrů (''{2}'') pro StoredQuery ''{0}'' a klauzuli \"where\" ''{1}'' je neplatný."
        },
    {
        "Api.InvalidWorkBasketAssignmentReason",
        "CWTKW0009E: Příčina přiřazení ''{0}'' není platná pro pracovní složky."
        },
    {
        "Api.IsAdHoc",
        "CWTKA0058E: Vyvolanou operaci nelze použít u jednorázových úloh."
        },
    {
        "Api.IsAdministrativeTask",
        "CWTKA0129E: Vyvolanou operaci nelze použít u administrativních úloh."
        },
    {
        "Api.IsChild",
        "CWTKA0109E: Druh instance úlohy ''{0}'' úlohy ''{1}'' má autonomii podřízených prvků, která nepovoluje požadovanou akci ''{2}''."
        },
    {
        "Api.IsDistributionTarget",
        "CWTKW0007E: Akci {0} nelze provést s pracovní složkou {1}, protože tato pracovní složka je cílem distribuce pro další pracovní složky."
        },
    {
        "Api.IsInline",
        "CWTKA0059E: Vyvolanou operaci nelze použít u vložených úloh."
        },
    {
        "Api.IsNotAdHoc",
        "CWTKA0043E: Vyvolanou operaci lze použít pouze u jednorázových úloh."
        },
    {
        "Api.IsNotDistributionTarget",
        "CWTKW0008E: Pracovní složka {0} není cílem distribuce pro zdrojovou pracovní složku {1}."
        },
    {
        "Api.IsNotInline",
        "CWTKA0060E: Vyvolanou operaci nelze použít u úloh, které nejsou vloženými úlohami."
        },
    {
        "Api.IsNotTopLevelTask",
        "CWTKA0045E: Vyvolanou operaci lze použít pouze u úloh nejvyšší úrovně."
        },
    {
        "Api.IsRoutingTask",
        "CWTKA0133E: Vyvolanou operaci ''{1}'' nelze použít pro úlohu paralelního směrování ''{0}''."
        },
    {
        "Api.KeepOutputForCancelClaimNotSupported",
        "CWTKA0078E: Instance úlohy ''{0}'' nepodporuje cancelClaim() ani uchování výstupních dat."
        },
    {
        "Api.LastAdminWorkItem",
        "CWTKA0015E: Poslední pracovní položku administrátora nelze odstranit."
        },
    {
        "Api.MandatoryParameterMissing",
        "CWTKA0122E: Chybí povinný parametr ''{0}''. Neplatná adresa URL: ''{1}''."
        },
    {
        "Api.MandatoryPropertyMissing",
        "CWTKA0159E: V těle zprávy požadavku chybí povinná vlastnost ''{0}''."
        },
    {
        "Api.MessageDefinitionDoesNotMatch",
        "CWTKA0079E: Definice zprávy předchozí úlohy ''{0}'' neodpovídá definici zprávy následné úlohy ''{1}''."
        },
    {
        "Api.MethodNotApplicable",
        "CWTKA0008E: Metoda ''{0}'' není použitelná."
        },
    {
        "Api.NotAuthorized",
        "CWTKA0012E: Chybí autorizace pro požadovanou akci."
        },
    {
        "Api.ObjectDoesNotExist",
        "CWTKA0017E: Objekt ''{0}'' neexistuje; možná byl mezitím odstraněn."
        },
    {
        "Api.OutputMessageDefinitionDoesNotMatch",
        "CWTKA0080E: Definice výstupní zprávy předchozí úlohy ''{0}'' neodpovídá definici výstupní zprávy následné úlohy ''{1}''."
        },
    {
        "Api.ParallelRoutingTask",
        "CWTKA0137E: Došlo k chybě při paralelním směrování."
        },
    {
        "Api.ParallelRoutingTaskCompletionFailed",
        "CWTKA0135E: Dokončení úlohy ''{0}'' paralelního směrování se nezdařilo. Příčina: ''{1}''."
        },
    {
        "Api.ParallelRoutingTaskStartFailed",
        "CWTKA0134E: Spuštění úlohy ''{0}'' paralelního směrování se nezdařilo. Příčina: ''{1}''."
        },
    {
        "Api.ParameterNull",
        "CWTKA0013E: Povinný parametr ''{0}'' nemůže mít v metodě ''{1}'' hodnotu null."
        },
    {
        "Api.ParentTaskIsSuspended",
        "CWTKA0073E: Pozastavená instance úlohy ''{0}'' neumožňuje provést požadovanou akci ''{1}''."
        },
    {
        "Api.PeopleQueryDoesNotExist",
        "CWTKA0154E: Dotaz na osoby {0} neexistuje."
        },
    {
        "Api.PeopleResolutionResultDoesNotExist",
        "CWTKA0155E: Výsledek rozpoznání osob {0} neexistuje."
        },
    {
        "Api.PropertyControlledByHeadTask",
        "CWTKA0120E: Vlastnost ''{0}'' není řízena instancí úlohy ''{1}'', protože se jedná o následnou úlohu."
        },
    {
        "Api.PropertyVeto",
        "CWTKA0041E: Vlastnost ''{0}'' nelze aktualizovat."
        },
    {
        "Api.Query",
        "CWTKA0101E: Došlo k chybě během dotazu: ''{0}''."
        },
    {
        "Api.QueryCannotJoin",
        "CWTKA0094E: Nelze generovat podmínku spojení mezi ''{0}'' a ''{1}''."
        },
    {
        "Api.QueryHint",
        "CWTKA0102E: Došlo k chybě při zpracování pokynu dotazu ''{0}''."
        },
    {
        "Api.QueryHintInvalid",
        "CWTKA0103E: Pokyn dotazu ''{0}'' je neplatný."
        },
    {
        "Api.QueryHintScopeInvalid",
        "CWTKA0105E: Rozsah pokynu dotazu ''{0}'' je neplatný."
        },
    {
        "Api.QueryHintValueInvalid",
        "CWTKA0104E: Pokyn dotazu ''{0}'' je neplatný. Hodnotový parametr dotazu chybí nebo je neplatný."
        },
    {
        "Api.QueryInteractionFilterWithMissingSourceAttribute",
        "CWTKA0160E:  Hodnotu filtru interakcí {0} nelze použít pro dotaz {1}. Vyžadovaný zdrojový atribut {2} není definován."
        },
    {
        "Api.QueryInvalidOperand",
        "CWTKA0037E: V klauzuli \"where\" byl nalezen chybný operand ''{0}''."
        },
    {
        "Api.QueryInvalidTimestamp",
        "CWTKA0035E: V klauzuli \"where\" bylo nalezeno chybné časové razítko ''{0}''."
        },
    {
        "Api.QueryNameMissing",
        "CWTKA0157E: Název dotazu nebyl v požadavku nalezen."
        },
    {
        "Api.QueryUndefinedParameter",
        "CWTKA0034E: Odkazovaný parametr ''{0}'' nemá hodnotu."
        },
    {
        "Api.QueryUnknownColumn",
        "CWTKA0038E: Neznámá vlastnost dotazu ''{0}''."
        },
    {
        "Api.QueryUnknownOperator",
        "CWTKA0036E: V klauzuli \"where\" byl nalezen neznámý operátor ''{0}''."
        },
    {
        "Api.QueryUnknownTable",
        "CWTKA0039E: Neznámý název pohledu dotazu ''{0}''."
        },
    {
        "Api.RefreshTimeoutInvalid",
        "CWTKA0086E: Časový limit aktualizace ''{0}'' pro přiřazení osob (výsledek personálního dotazu) je neplatný."
        },
    {
        "Api.RunningInstances",
        "CWTKA0044E: Vyvolanou operaci nelze použít, protože instance úlohy jsou stále spuštěny."
        },
    {
        "Api.SCAServiceAccessFailure",
        "CWTKA0031E: Neúspěšný pokus o přístup ke službě SCA."
        },
    {
        "Api.SCAServiceResultError",
        "CWTKA0032E: Neplatný výsledek služby SCA."
        },
    {
        "Api.SchedulingEscalationFailed",
        "CWTKA0139E: Plánování eskalace ''{0}'' se nezdařilo."
        },
    {
        "Api.SchedulingFailed",
        "CWTKA0138E: Došlo k chybě při plánování tohoto objektu."
        },
    {
        "Api.SenderAddressInvalid",
        "CWTKA0087E: Adresa odesilatele e-mailu ''{0}'' je neplatná."
        },
    {
        "Api.ServiceNotUnique",
        "CWTKA0006E: Služba není jedinečná."
        },
    {
        "Api.SourceAttributeMissing",
        "CWTKA0161E:  Pro dotaz {1} není definován vyžadovaný zdrojový atribut {0}."
        },
    {
        "Api.StaffServiceCannotAccessVMM",
        "CWTKA0096E: Nelze přistupovat ke službě správce VMM. Příčina: ''{0}''."
        },
    {
        "Api.StaffServiceNestedGroupResolutionIsNotSupported",
        "CWTKA0108E: Požadovaná vlastnost podskupiny ''{0}'' není povolena."
        },
    {
        "Api.StaffServiceRuntime",
        "CWTKA0090E: Chyba přístupu k uživatelským informacím: ''{0}''"
        },
    {
        "Api.StaffServiceSubstitutionNotEnabled",
        "CWTKA0093E: Funkce nahrazení není aktuálně povolena."
        },
    {
        "Api.StaffServiceVMMEntityAttributeNotAvailable",
        "CWTKA0095E: Entita virtuálního správce Member Manager ''{0}'' neobsahuje atribut s názvem ''{1}'' typu ''{2}''."
        },
    {
        "Api.StaffServiceVMMEntityNameIsInvalid",
        "CWTKA0107E: Název entity ''{0}'' je neplatný. Příčina: ''{1}''."
        },
    {
        "Api.StaffServiceVMMEntityPropertyIsNotInSchema",
        "CWTKA0106E: Vlastnost ''{0}'' typu ''{1}'' není pro typ entity ''{2}'' správce VMM (Virtual Member Manager) definována."
        },
    {
        "Api.StateObserver",
        "CWTKA0042E: Během volání modulů plug-in pro pozorovatele stavu došlo k chybě: ''{0}'' / ''{1}''"
        },
    {
        "Api.StoredQueryNameNotUnique",
        "CWTKA0054E: Název uloženého dotazu ''{0}'' není jedinečný."
        },
    {
        "Api.SubTasksNotSupported",
        "CWTKA0076E: Instance úlohy ''{0}'' nepodporuje dílčí úlohy."
        },
    {
        "Api.SubstituteDoesNotExist",
        "CWTKA0098E: Uživatel ''{0}'', zadaný jako náhradní osoba pro ''{1}'', neexistuje."
        },
    {
        "Api.SubstitutionEndDateConflict",
        "CWTKA0128E: Je třeba aktivovat příznak absence nebo datum zahájení, aby bylo možné aktivovat datum ukončení."
        },
    {
        "Api.SubstitutionEndDateIsInThePast",
        "CWTKA0125E: Zadané datum ukončení pro substituci je v minulosti."
        },
    {
        "Api.SubstitutionEndDateIsNotAfterStartDate",
        "CWTKA0126E: Zadané datum ukončení pro substituci není pozdější než zadané datum zahájení."
        },
    {
        "Api.SubstitutionInvalidParameters",
        "CWTKA0123E: Sada zadaných parametrů je neplatná."
        },
    {
        "Api.SubstitutionNotAuthorized",
        "CWTKA0097E: Uživatel ''{0}'' není oprávněn k provedení požadované akce substitution ''{1}'' u úlohy ''{2}''."
        },
    {
        "Api.SubstitutionStartDateConflict",
        "CWTKA0127E: Příznak absence a datum zahájení intervalu absence nelze aktivovat současně."
        },
    {
        "Api.SubstitutionStartDateIsInThePast",
        "CWTKA0124E: Zadané datum zahájení pro substituci je v minulosti."
        },
    {
        "Api.TaskBusinessException",
        "CWTKA0053E: Úloha ''{1}'' vyvolala poruchu ''{0}''."
        },
    {
        "Api.TaskDelegationNotSupported",
        "CWTKA0049E: Delegování úlohy není podporováno."
        },
    {
        "Api.TaskDoesNotExist",
        "CWTKA0024E: Úloha ''{0}'' neexistuje; možná byla mezitím odstraněna."
        },
    {
        "Api.TaskExpired",
        "CWTKA0051E: Úloha má vypršenou dobu platnosti."
        },
    {
        "Api.TaskHistoryNotEnabled",
        "CWTKA0111I: Funkce historie úlohy není povolena."
        },
    {
        "Api.TaskInstanceActive",
        "CWTKA0048E: Aplikace ''{0}'' má šablonu úlohy s úlohami ve spuštěném stavu."
        },
    {
        "Api.TaskIsEscalated",
        "CWTKA0074E: Instance eskalované úlohy ''{0}'' neumožňuje provést požadovanou akci ''{1}''."
        },
    {
        "Api.TaskIsSuspended",
        "CWTKA0072E: Pozastavená instance úlohy ''{0}'' neumožňuje provést požadovanou akci ''{1}''."
        },
    {
        "Api.TaskIsWaitingForSubTask",
        "CWTKA0075E: Instance úlohy ''{0}'', která čeká na dílčí úlohy, neumožňuje provést požadovanou akci ''{1}''."
        },
    {
        "Api.TaskMigrationAdhocNotSupported",
        "CWTKA0145E: Instanci úlohy ''{0}'' nelze převést migrací do zadané šablony ''{1}''."
        },
    {
        "Api.TaskMigrationCriticalChangeNotSupported",
        "CWTKA0144E: Zadanou instanci úlohy ''{0}'' nelze převést migrací do zadané šablony ''{1}'', protože došlo ke změně atributu ''{2}''. - Původní hodnota: ''{3}''                            - Nová hodnota: ''{4}''"
        },
    {
        "Api.TaskMigrationNotSupported",
        "CWTKA0141E: Zadanou instanci úlohy ''{0}'' nelze převést migrací do zadané šablony ''{1}''."
        },
    {
        "Api.TaskMigrationNotSupportedForStandalone",
        "CWTKA0142E: Zadanou instanci samostatné úlohy ''{0}'' nelze převést migrací do zadané šablony ''{1}''."
        },
    {
        "Api.TaskMigrationNotSupportedIfEnded",
        "CWTKA0143E: Zadanou instanci úlohy ''{0}'' nelze převést migrací do zadané šablony ''{1}'', protože se nachází ve stavu ''{2}''. Migrovat lze pouze instance úloh ve stavech ''{3}''."
        },
    {
        "Api.TaskMigrationToAdhocNotSupported",
        "CWTKA0146E: Zadanou instanci úlohy na základě šablony ''{0}'' nelze převést migrací do jednorázové úlohy."
        },
    {
        "Api.TaskMigrationWithCriticalEscalationChangeNotSupported",
        "CWTKA0148E: Zadanou instanci úlohy ''{0}'' nelze převést migrací do zadané šablony ''{1}'', protože došlo ke změně atributu ''{3}'' eskalace s názvem ''{2}''. - Původní hodnota: ''{4}'' - Nová hodnota: ''{5}''"
        },
    {
        "Api.TaskMigrationWithNewEscalationNameNotSupported",
        "CWTKA0147E: Zadanou instanci úlohy ''{0}'' s názvem eskalace ''{2}'' nelze převést migrací do zadané šablony ''{1}''. Nová šablona úlohy neobsahuje odpovídající šablonu eskalací s názvem ''{2}''."
        },
    {
        "Api.TaskModelNotAuthorized",
        "CWTKA0069E: Uživatel ''{0}'' není oprávněn k provedení požadované akce ''{1}'' u modelu úlohy ''{2}''."
        },
    {
        "Api.TaskNotAuthorized",
        "CWTKA0068E: Uživatel ''{0}'' není oprávněn k provedení požadované akce ''{1}'' u úlohy ''{2}''."
        },
    {
        "Api.TaskNotInWorkBasket",
        "CWTKW0005E: Akci {0} nelze provést u úlohy {1}, protože tato úloha není v pracovní složce."
        },
    {
        "Api.TaskNotSuspended",
        "CWTKA0112E: Požadovanou akci (''{1}'') nemůžete provést, protože instance úlohy ''{0}'' není pozastavena."
        },
    {
        "Api.TaskTemplateDoesNotExist",
        "CWTKA0025E: Šablona úlohy ''{0}'' neexistuje."
        },
    {
        "Api.TaskTemplateNotAuthorized",
        "CWTKA0070E: Uživatel ''{0}'' není oprávněn k provedení požadované akce ''{1}'' u šablony úlohy ''{2}''."
        },
    {
        "Api.TaskTemplateNotStopped",
        "CWTKA0047E: Aplikace ''{0}'' má šablonu úlohy, která není ve stavu zastavení."
        },
    {
        "Api.TaskTerminated",
        "CWTKA0050E: Úloha byla ukončena."
        },
    {
        "Api.TaskTransferTargetNotAuthorized",
        "CWTKA0110E: Úlohu ''{0}'' nelze přiřadit uživateli ''{1}'', protože tento uživatel nemá pracovní položku ''{2}''."
        },
    {
        "Api.TimeIntervalInvalid",
        "CWTKA0085E: Časový interval ''{0}'' není platný pro používaný kalendář."
        },
    {
        "Api.URLInvalid",
        "CWTKA0088E: Adresa URL ''{0}'' je neplatná."
        },
    {
        "Api.UnexpectedFailure",
        "CWTKA0003E: Neočekávaná výjimka během provedení."
        },
    {
        "Api.UnknownAdminOperation",
        "CWTKA0028E: Administrativní operace ''{0}'' není známa spravované aplikační komponentě."
        },
    {
        "Api.UnknownProcessApp",
        "CWTKA0162E:  Následující název komponenty Process Application je neznámý: ''{0}''."
        },
    {
        "Api.UnsupportedAcceptHeader",
        "CWTKA0156E: Požadavek nepodporuje žádný z typů určených v záhlaví přijetí požadavku {0}."
        },
    {
        "Api.UnsupportedParameterValue",
        "CWTKA0158E: Parametr {0} má nepodporovanou hodnotu {1}. Podporované hodnoty: {2}"
        },
    {
        "Api.UserDoesNotExist",
        "CWTKA0084E: Uživatel ''{0}'' neexistuje."
        },
    {
        "Api.UserRegistry",
        "CWTKA0082E: Registr uživatelů aplikačního serveru WebSphere Application Server ohlásil výjimku."
        },
    {
        "Api.VMMEntityAttributeNotAvailable",
        "CWTKA0092E: Entita virtuálního správce Virtual Member Manager ''{0}'' neobsahuje atribut s názvem ''{1}'' typu ''{2}''."
        },
    {
        "Api.WorkBasketAlreadyExists",
        "CWTKW0004E: Nelze vytvořit pracovní složku s názvem ''{0}'', protože pracovní složka s tímto názvem již existuje."
        },
    {
        "Api.WorkBasketDoesNotExist",
        "CWTKW0001E: Pracovní složka {0} neexistuje."
        },
    {
        "Api.WorkBasketNotAuthorized",
        "CWTKW0002E: Uživatel ''{0}'' nemá autorizaci k provedení požadované akce ''{1}'' u pracovní složky ''{2}''."
        },
    {
        "Api.WorkBasketNotEmpty",
        "CWTKW0006E: Akci {0} nelze provést u pracovní složky {1}, protože tato pracovní složka není prázdná."
        },
    {
        "Api.WorkBasketNotEnabled",
        "CWTKA0152E: Funkce pracovní složky není povolena."
        },
    {
        "Api.WorkItemDoesNotExist",
        "CWTKA0023E: Pracovní položka neexistuje."
        },
    {
        "Api.WorkItemNotFound",
        "CWTKA0099E: Pracovní položka pro uživatele ''{0}'' a objekt ''{1}'' s příčinou přiřazení ''{2}'' nebyla nalezena."
        },
    {
        "Api.WrongEscalationState",
        "CWTKA0061E: Stav instance eskalace ''{0}'' pro eskalaci ''{1}'' neumožňuje požadovanou akci ''{2}''."
        },
    {
        "Api.WrongFaultMessageType",
        "CWTKA0115E: Poskytnutá data neodpovídají definici chybové zprávy úlohy ''{0}'' (očekávaný typ chybové zprávy: ''{1}'', poskytnutý typ zprávy: ''{2}'')."
        },
    {
        "Api.WrongInputMessageType",
        "CWTKA0113E: Poskytnutá data neodpovídají definici vstupní zprávy úlohy ''{0}'' (očekávaný typ vstupní zprávy: ''{1}'', poskytnutý typ zprávy: ''{2}'')."
        },
    {
        "Api.WrongKind",
        "CWTKA0009E: Druh objektu je chybný."
        },
    {
        "Api.WrongMessageType",
        "CWTKA0004E: Byla zadána chybná instance zprávy pro typ zprávy ''{0}''."
        },
    {
        "Api.WrongOutputMessageType",
        "CWTKA0114E: Poskytnutá data neodpovídají definici výstupní zprávy úlohy ''{0}'' (očekávaný typ výstupní zprávy: ''{1}'', poskytnutý typ zprávy: ''{2}'')."
        },
    {
        "Api.WrongState",
        "CWTKA0007E: Stav objektu neumožňuje provedení požadované akce."
        },
    {
        "Api.WrongTaskKind",
        "CWTKA0064E: Druh instance úlohy ''{0}'' pro úlohu ''{1}'' neumožňuje požadovanou akci ''{2}''."
        },
    {
        "Api.WrongTaskState",
        "CWTKA0062E: Stav instance úlohy ''{0}'' pro úlohu ''{1}'' neumožňuje provedení požadované akce ''{2}''."
        },
    {
        "Api.WrongTaskTemplateKind",
        "CWTKA0065E: Druh šablony úlohy ''{0}'' pro šablonu ''{1}'' neumožňuje požadovanou akci ''{2}''."
        },
    {
        "Api.WrongTaskTemplateState",
        "CWTKA0063E: Stav šablony úlohy ''{0}'' pro šablonu ''{1}'' neumožňuje požadovanou akci ''{2}''."
        },
    {
        "Api.XMLSchemaValidation",
        "CWTKA0132E: Dokument XML je neplatný. Původní zpráva: ''{0}''."
        },
    {
        "Configuration.CannotDeleteInstance",
        "CWTCO0032E: Služba vyčištění rozpoznala neočekávanou chybu při pokusu o odstranění instance úlohy {0}. Příčina selhání: {1}"
        },
    {
        "Configuration.CleanupServiceError",
        "CWTCO0033E: Při spuštění služby vyčištění pro instance úloh došlo k následující neočekávané chybě. Příčina selhání: {0}"
        },
    {
        "Configuration.CleanupServiceNotAuthorized",
        "CWTCO0036E: Služba vyčištění nemůže pokračovat, protože není spuštěna s oprávněními administrátora procesu úlohy."
        },
    {
        "Configuration.ConnectionNotFound",
        "CWTCO0001E: Pro instalaci aplikace Human Task Manager nebylo nalezeno připojení k databázi."
        },
    {
        "Configuration.DataMigrationMissing",
        "CWTCO0037E: Kontejner nelze spustit, protože schéma databáze a migrace dat nejsou dosud dokončeny."
        },
    {
        "Configuration.DataSourceLookupError",
        "CWTCO0015E: Došlo k chybě při vyhledání zdroje dat {0} pro server či klastr {1}."
        },
    {
        "Configuration.DmgrDeployTargetVersionMismatch",
        "CWTCO0019E: Aplikace s lidskými úlohami, které byly vygenerované pomocí verze {0} nelze instalovat na cíl implementace verze {1}."
        },
    {
        "Configuration.DmgrInvalidDeployTarget",
        "CWTCO0018E: Lidské úlohy nelze instalovat na výchozí cílového správce implementace."
        },
    {
        "Configuration.GroupWorkItemNotEnabledError",
        "CWTCO0028E: Aplikaci nelze nainstalovat, protože obsahuje nejméně jednu lidskou úlohu používající kritéria přiřazení osob typu ''Group''. Pracovní položky skupiny však nejsou na cíli implementace {0} povoleny."
        },
    {
        "Configuration.HumanTaskManagerNotConfigured",
        "CWTCO0016I: Produkt IBM Process Server není nakonfigurován ke spouštění aplikací s lidskými úlohami."
        },
    {
        "Configuration.HumanTaskManagerNotConfiguredError",
        "CWTCO0017E: Cíl implementace {0} není nakonfigurován ke spouštění aplikací s lidskými úlohami."
        },
    {
        "Configuration.InvalidArgument",
        "CWTCO0038E: Argument předaný konfiguraci je neplatný; název argumentu: {0}, hodnota: {1}."
        },
    {
        "Configuration.InvalidDeploymentTarget",
        "CWTCO0040E: Neplatný cíl implementace pro aplikaci''{0}''. Server není povolen pro komponentu Business Process Choreographer."
        },
    {
        "Configuration.InvalidMaxDuration",
        "CWTCO0034W: Zadaná hodnota {0} pro maximální trvání spuštění služby vyčištění není platná. Služba vyčištění se automaticky nastaví na nekonečné trvání."
        },
    {
        "Configuration.InvalidSliceValue",
        "CWTCO0035W: Zadaná hodnota {0} pro maximální výseč instancí určených k odstranění během jednoho spuštění služby vyčištění je neplatná. Služba vyčištění se automaticky nastaví na hodnotu výseče 10."
        },
    {
        "Configuration.MissingEJB",
        "CWTCO0011E: Nelze najít relaci EJB {0} pro danou lidskou úlohu."
        },
    {
        "Configuration.MissingServerConnection",
        "CWTCO0014E: Proces administrace není připojen ke spuštěnému serveru."
        },
    {
        "Configuration.MixedCellOperationsNotSupportedError",
        "CWTCO0027E: Aplikaci nelze nainstalovat ani odinstalovat, protože tyto operace nejsou podporovány cíli implementace základní úrovně. Verze cíle implementace s názvem uzlu {0} je {1} a je starší, než verze odpovídající verzi správce implementace {2}."
        },
    {
        "Configuration.NotStoppedTaskError",
        "CWTCO0005E: Lidská úloha {0} {1} {2} není zastavena. Zastavte ji před odinstalováním aplikace."
        },
    {
        "Configuration.NotStoppedTemplateFound",
        "CWTCO0031W: Šablona úlohy {0} - validFrom: Během odinstalování byla v oboru názvů {2} zjištěna šablona {1} ve spuštěném stavu."
        },
    {
        "Configuration.OperationModeNotSupportedError",
        "CWTCO0042E: Režim provozu ''{1}'' je nakonfigurován pro cíl implementace ''{0}''. Cíl implementace nemůže spustit aplikace s lidskými úlohami."
        },
    {
        "Configuration.OverWriteTask",
        "CWTCO0013I: Přepisuji neplatnou lidskou úlohu {0} {1} {2} v databázi."
        },
    {
        "Configuration.PendingUpdatesError",
        "CWTCO0039E: Spuštění aplikace lidské úlohy ''{0}'' se nezdařilo kvůli nevyřízeným aktualizacím šablony lidské úlohy."
        },
    {
        "Configuration.SeveralSCAModulesError",
        "CWTCO0010E: Soubor EAR obsahuje více modulů SCA, podporován je však pouze jeden."
        },
    {
        "Configuration.TargetHasContainerConfiguredVerificationError",
        "CWTCO0030E: Při pokusu o požadovanou změnu konfigurace: ''{0}'' došlo k neočekávanému selhání."
        },
    {
        "Configuration.TargetSupportsDmgrVersionVerificationError",
        "CWTCO0029E: Při pokusu o požadovanou změnu konfigurace: ''{0}'' došlo k neočekávanému selhání."
        },
    {
        "Configuration.TaskAlreadyRegistered",
        "CWTCO0012E: Lidská úloha {0} {1} {2} je již registrována pro aplikaci {3}."
        },
    {
        "Configuration.TaskApplicationUninstalled",
        "CWTCO0003I: Lidské úlohy pro aplikaci {0} byly úspěšně odinstalovány."
        },
    {
        "Configuration.TaskComponentConfigurationCompleted",
        "CWTCO0008I: Lidské úlohy v aplikaci {0} byly úspěšně nakonfigurovány v úložišti konfigurací WebSphere."
        },
    {
        "Configuration.TaskComponentConfigurationError",
        "CWTCO0009E: Lidské úlohy v aplikaci {0} nelze nakonfigurovat v úložišti konfigurací WebSphere."
        },
    {
        "Configuration.TaskComponentDatabaseUpdateCompleted",
        "CWTCO0007I: Byla dokončena aktualizace databáze komponenty Business Process Choreographer s lidskými úlohami pro aplikaci {0}."
        },
    {
        "Configuration.TaskComponentUninstallError",
        "CWTCO0002E: Došlo k chybě při odinstalování lidských úloh pro aplikaci {0}."
        },
    {
        "Configuration.TaskRemovalError",
        "CWTCO0004E: Došlo k chybě při odebírání lidských úloh z databáze: {0}."
        },
    {
        "Configuration.TaskWithInstancesError",
        "CWTCO0006E: Lidská úloha {0} {1} {2} má instance. Odeberte instance před odinstalováním aplikace."
        },
    {
        "Configuration.UnableToAccessDBTables",
        "CWTCO0020E: Nelze přistupovat k databázovým tabulkám komponenty Human Task Manager."
        },
    {
        "Configuration.UnableToAccessTempFolder",
        "CWTCO0022E: Nelze přistupovat k dočasné složce."
        },
    {
        "Configuration.UnableToExtractEAR",
        "CWTCO0023E: Soubor EAR {0} nelze extrahovat do dočasné složky {1}."
        },
    {
        "Configuration.UnableToReachArchiveMBean",
        "CWTCO0041E: Nelze přistupovat k objektu Management Bean komponenty Business Process Choreographer Archive Manager."
        },
    {
        "Configuration.UnableToReachMBean",
        "CWTCO0021E: Nelze přistupovat k objektu management bean komponenty Human Task Manager."
        },
    {
        "Configuration.ZombieAutoDelete",
        "CWTCO0024W: Probíhá odebrání neplatné šablony lidské úlohy {0} {1}, validFrom: {2} z databáze komponenty Business Process Choreographer."
        },
    {
        "Configuration.ZombieWithInstances",
        "CWTCO0025W: Zjištěna neplatná šablona lidské úlohy {0} {1}, validFrom: {2} v databázi komponenty Business Process Choreographer."
        },
    {
        "Configuration.unresolvableTELURI",
        "CWTCO0026E: Nelze vyřešit sekci implementace komponenty lidské úlohy pro komponentu: {0}."
        },
    {
        "Core.ActionVetoedByEventHandler",
        "CWTKE0035I: Akce {0} byla vetována."
        },
    {
        "Core.ApplicationDataNotFound",
        "CWTKE0042E: Zpráva EngineGetTypeError při práci na úloze přidružené k aplikaci ''{0}''."
        },
    {
        "Core.CannotLoadPlugin",
        "CWTKE0004E: Došlo k chybě při načítání modulu plug-in"
        },
    {
        "Core.CleanupMailDaemonCannotBeStarted",
        "CWTKE0026W: Nelze spustit démona vymazání pošty."
        },
    {
        "Core.CleanupMailDaemonCannotBeStopped",
        "CWTKE0028W: Nelze zastavit démona vymazání pošty."
        },
    {
        "Core.CleanupMailDaemonCannotBeUpdated",
        "CWTKE0027W: Nelze aktualizovat démona vymazání pošty."
        },
    {
        "Core.CleanupMailDaemonNextRun",
        "CWTKE0030I: Datum příštího spuštění démona vymazání pošty: {0}"
        },
    {
        "Core.CleanupMailDaemonStopped",
        "CWTKE0029I: Démon vymazání pošty byl zastaven."
        },
    {
        "Core.CleanupWorkItemCanceled",
        "CWTKE0103I: Aktuální čištění pracovních položek bylo zrušeno."
        },
    {
        "Core.CleanupWorkItemDaemonCannotBeStarted",
        "CWTKE0090W: Nelze spustit démona čištění pracovních položek."
        },
    {
        "Core.CleanupWorkItemDaemonCannotBeStopped",
        "CWTKE0091W: Nelze zastavit démona čištění pracovních položek."
        },
    {
        "Core.CleanupWorkItemDaemonNextRun",
        "CWTKE0093I: Příští spuštění démona čištění pracovních položek: ''{0}''."
        },
    {
        "Core.CleanupWorkItemDaemonStopped",
        "CWTKE0092I: Démon čištění pracovních položek byl zastaven."
        },
    {
        "Core.CleanupWorkItemDuplicate",
        "CWTKE0094E: Operace čištění pracovních položek již probíhá, druhá operace nebude spuštěna."
        },
    {
        "Core.CleanupWorkItemManualStarted",
        "CWTKE0102I: Čištění pracovních položek bylo spuštěno ručně."
        },
    {
        "Core.CleanupWorkItemStartedAndDaemonNextRun",
        "CWTKE0101I: Čištění pracovních položek bylo spuštěno, příští spuštění démona: ''{0}''."
        },
    {
        "Core.CustomRuleBasedAuthorization",
        "CWTKE0082I: Autorizace na bázi pravidel HTM je povolena a používají se vlastní pravidla ''{0}''."
        },
    {
        "Core.CustomerSchedulerPluginUsed",
        "CWTKE0053I: Pro komponentu Human Task Manager byl načten přizpůsobený modul plug-in plánovače."
        },
    {
        "Core.DefaultRuleBasedAuthorization",
        "CWTKE0081I: Autorizace na bázi pravidel HTM je povolena a používají se výchozí pravidla."
        },
    {
        "Core.DisableUsingDomainQualifiedUserNames",
        "CWTKE0070W: Aby komponenta HTM (Human Task Manager) správně fungovala, musí být nastavení zabezpečení Websphere pro použití jmen uživatelů kvalifikovaných doménou vypnuto."
        },
    {
        "Core.EMailAddressesMissing",
        "CWTKE0050W: Následující uživatelé nemají nakonfigurovanou žádnou e-mailovou adresu: {0}"
        },
    {
        "Core.EnableSecurity",
        "CWTKE0051W: Nelze načíst registr uživatelů z rozhraní JNDI. Možná příčina: Pro aplikační server WebSphere Application Server není povoleno zabezpečení aplikací. Pro procesy s lidskými úlohami musí být zabezpečení aplikací povoleno."
        },
    {
        "Core.EscalationReceiverDoesNotExist",
        "CWTKE0043W: Příjemcem eskalace {0} bude administrátor (administrátoři)."
        },
    {
        "Core.EverybodyIsPotInstanceCreator",
        "CWTKE0047I: Potenciálním tvůrcem instance pro úlohu {0} je kdokoli. Obvykle se to stává, protože nejsou definovány žádné podmínky pro přiřazení osob určující potenciální tvůrce instance úlohy, nebo protože použití těchto podmínek vrací prázdnou sadu uživatelů."
        },
    {
        "Core.EverybodyIsPotentialOwner",
        "CWTKE0014I: Potenciálním vlastníkem úlohy {0} je kdokoli."
        },
    {
        "Core.EverybodyIsPotentialStarter",
        "CWTKE0045I: Potenciálním zahajovatelem úlohy {0} je kdokoli. Obvykle se to stává, protože nejsou definovány žádné podmínky pro přiřazení osob určující potenciální zahajovatele úlohy, nebo protože použití těchto podmínek vrací prázdnou sadu uživatelů."
        },
    {
        "Core.EverybodyWorkItemNotSupportedForParallelRouting",
        "CWTKE0077E: Jako potenciální vlastníky úlohy {0} paralelního směrování nemůžete použít pracovní položky kohokoli."
        },
    {
        "Core.GenericTask",
        "CWTKE0011E: Došlo k výjimce úlohy ''{0}''. Parametry informace: {1}."
        },
    {
        "Core.GroupWIIsEnabled",
        "CWTKE0054I: Funkce pracovní položky skupiny je povolena."
        },
    {
        "Core.GroupWIIsNotEnabled",
        "CWTKE0055I: Funkce pracovní položky skupiny není povolena."
        },
    {
        "Core.GroupWorkItemNotSupportedForParallelRouting",
        "CWTKE0078E: Jako potenciální vlastníky úlohy {0} paralelního směrování nemůžete použít pracovní položky skupiny."
        },
    {
        "Core.GroupWorkItemsExist",
        "CWTKE0033W: Databáze obsahuje skupinové pracovní položky. Pokud zakážete funkci skupinové pracovní položky, nebudou tyto prvky nadále pracovat."
        },
    {
        "Core.HTMContextResolution",
        "CWTKE0071E: Při vyhodnocení proměnné komponenty HTM (Human Task Manager) došlo k tomuto problému: {0}"
        },
    {
        "Core.InvalidAddressesForMail",
        "CWTKE0024W: E-mail nelze odeslat na následující adresy: {0}"
        },
    {
        "Core.InvalidDurationValueForDeletion",
        "CWTKE0037E: Hodnota \"Duration Until Deletion\" (Doba do odstranění) ({0}) pro úlohu {1} je neplatná."
        },
    {
        "Core.InvalidDurationValueForResumes",
        "CWTKE0075E: Hodnota \"Duration Until Resumes\" ({0}) pro úlohu {1} je neplatná."
        },
    {
        "Core.InvalidFormatForValidFrom",
        "CWTKE0089E: Obdržená indikace validFrom ''{0}'' má neplatný formát."
        },
    {
        "Core.InvalidPluginImplementation",
        "CWTKE0041E: Třída ''{0}'' modulu plug-in neimplementuje rozhraní ''{1}''."
        },
    {
        "Core.InvalidSchedulerDuration",
        "CWTKE0038E: Doba trvání ''{0}'' pro plánovač je neplatná."
        },
    {
        "Core.LoadingAuthorizationRulesFailed",
        "CWTKE0083E: Došlo k chybě při načítání souboru ''{0}'' autorizace na bázi pravidel HTM."
        },
    {
        "Core.Mail",
        "CWTKE0002E: Došlo k chybě při nastavování prostředí pošty."
        },
    {
        "Core.MailComposition",
        "CWTKE0020E: Došlo k chybě při sestavování e-mailu."
        },
    {
        "Core.MailFunctionWillBeDisabled",
        "CWTKE0012I: Funkce pošty správce lidských úloh HTM (Human Task Manager) bude vypnuta."
        },
    {
        "Core.NameSpaceIsNull",
        "CWTKE0087E: Bylo zjištěno, že požadovaný obor názvů je null."
        },
    {
        "Core.NoAddressesForMail",
        "CWTKE0023W: E-mail nelze odeslat, protože nebyl nalezen žádný příjemce e-mailu."
        },
    {
        "Core.NoAdminUserWorkItem",
        "CWTKE0052W: Nelze odesílat eskalační e-maily jednomu či více administrátorům, protože pracovní položka administrátora není typu uživatel."
        },
    {
        "Core.OTaskServiceInvalidResult",
        "CWTKE0006I: Výsledek služby SCA (Service Component Architecture) pro úlohu vyvolání (původní úloha) je null nebo prázdný."
        },
    {
        "Core.OTaskServiceResultHasInvalidFaultMessageQName",
        "CWTKE0008I: Výsledek služby SCA (Service Component Architecture) pro úlohu vyvolání (původní úloha) obsahuje neplatný název fronty chybových zpráv."
        },
    {
        "Core.OTaskServiceResultHasInvalidFaultMessageType",
        "CWTKE0009I: Výsledek služby SCA (Service Component Architecture) pro úlohu vyvolání (původní úloha) obsahuje neplatný typ chybové zprávy."
        },
    {
        "Core.OTaskServiceResultHasInvalidOutputMessageType",
        "CWTKE0007I: Výsledek služby SCA (Service Component Architecture) pro úlohu vyvolání (původní úloha) obsahuje neplatný typ výstupní zprávy."
        },
    {
        "Core.OTaskServiceRuntimeExceptionReceived",
        "CWTKE0010I: Byla přijata výjimka za běhu pro službu SCA (Service Component Architecture) a pro úlohu vyvolání (původní úloha)."
        },
    {
        "Core.OriginatorBecomesAdministrator",
        "CWTKE0044I: Původce se stává administrátorem úlohy {0}. Obvykle se to stává, protože nejsou definovány žádné podmínky pro přiřazení osob určující administrátory úlohy nebo protože použití těchto podmínek vrací prázdnou sadu uživatelů."
        },
    {
        "Core.OriginatorBecomesPotStarter",
        "CWTKE0046I: Původce se stává potenciálním zahajovatelem úlohy {0}. Obvykle se to stává, protože nejsou definovány žádné podmínky pro přiřazení osob určující potenciální zahajovatele úlohy, nebo protože použití těchto podmínek vrací prázdnou sadu uživatelů."
        },
    {
        "Core.ParallelRoutingCompletionAfterDurationFailed",
        "CWTKE0080W: Při dokončování {1} úlohy {0} došlo k následující chybě: {2}"
        },
    {
        "Core.PeopleQuery",
        "CWTKE0095E: Došlo k chybě při dotazech na osoby."
        },
    {
        "Core.PeopleQueryEvaluation",
        "CWTKE0096E: Došlo k chybě během vyhodnocování dotazu na osoby."
        },
    {
        "Core.PeopleResolution",
        "CWTKE0099E: Došlo k chybě během rozpoznávání přiřazení osob."
        },
    {
        "Core.PeopleResolutionRefreshDaemonCannotBeStarted",
        "CWTKE0097W: Nelze spustit démona obnovení rozpoznávání osob."
        },
    {
        "Core.PeopleResourceResolution",
        "CWTKE0100E: Došlo k chybě během rozpoznávání prostředku osob."
        },
    {
        "Core.PotentialOwnerDoesNotExist",
        "CWTKE0015W: Potenciálním vlastníkem úlohy {0} bude administrátor (administrátoři)."
        },
    {
        "Core.PriorityCannotBeResolved",
        "CWTKE0040W: Definici priority úlohy ''{0}'' nelze vyřešit: {1}. Přiřadí se výchozí priorita."
        },
    {
        "Core.ProcStarterBecomesAdmin",
        "CWTKE0048I: Spouštěč procesu se stává administrátorem procesu pro proces {0}. Obvykle se to stává, protože pro proces nebyla definována žádná úloha administrace, protože pro úlohu administrace procesu nejsou definovány žádné podmínky pro přiřazení osob, nebo protože použití těchto podmínek vrací prázdnou sadu uživatelů."
        },
    {
        "Core.RefreshDaemonNextRun",
        "CWTKE0025I: Démon aktualizace přiřazení osob (démon aktualizace personálního dotazu) se znovu spustí v {0}"
        },
    {
        "Core.RefreshPeopleResolutionDuplicate",
        "CWTKE0098E: Obnovení dotazu na osoby nelze zahájit, dokud je jiné obnovování aktivní."
        },
    {
        "Core.RefreshStaffQueryDaemonCannotBeStarted",
        "CWTKE0016W: Nelze spustit démona obnovení přiřazení osob (personálu)."
        },
    {
        "Core.RefreshStaffQueryDaemonCannotBeStopped",
        "CWTKE0018W: Nelze zastavit démona obnovení přiřazení osob (personálu)."
        },
    {
        "Core.RefreshStaffQueryDaemonCannotBeUpdated",
        "CWTKE0017W: Nelze aktualizovat démona obnovení přiřazení osob (personálu)."
        },
    {
        "Core.RefreshStaffQueryDaemonStopped",
        "CWTKE0019I: Démon obnovení přiřazení osob (personálu) byl zastaven."
        },
    {
        "Core.RefreshStaffQueryDuplicate",
        "CWTKE0074E: Aktualizaci dotazu na personál nelze zahájit, dokud je jiná aktualizace aktivní."
        },
    {
        "Core.RefreshStaffQueryException",
        "CWTKE0021W: Nelze aktualizovat přiřazení osob (výsledek personálního dotazu) s vypršenou platností."
        },
    {
        "Core.RefreshStaffQueryMessageStillRunning",
        "CWTKE0085I: Aktualizaci dotazů na personál dosud provádí jiná instance RefreshStaffQueryMessage, tuto zprávu je možné ignorovat."
        },
    {
        "Core.RefreshStaffQueryResult",
        "CWTKE0036I: Démon aktualizace přiřazení osob (démon aktualizace personálního dotazu) spustil {0} operací obnovy."
        },
    {
        "Core.RefreshStaffQuerySliceResult",
        "CWTKE0073I: Démon aktualizace přiřazení osob (démon aktualizace dotazu na personál) dokončil {0} z {1} operací aktualizace."
        },
    {
        "Core.ResultAggregationButNoOutputMessageForParallelRouting",
        "CWTKE0079E: Agregovaný výsledek nelze pro úlohu {0} paralelního směrování použít, protože neobsahuje žádnou výstupní zprávu."
        },
    {
        "Core.RuleBasedAuthorizationNotUsed",
        "CWTKE0084I: Autorizace HTM na bázi pravidel byla zakázána, bude použita autorizace starého stylu."
        },
    {
        "Core.Scheduler",
        "CWTKE0001E: Došlo k chybě při nastavování plánovače."
        },
    {
        "Core.SchedulerWillBeDisabled",
        "CWTKE0013I: Plánovač správce lidských úloh HTM (Human Task Manager) bude vypnut."
        },
    {
        "Core.SendingMail",
        "CWTKE0022E: Došlo k chybě při odesílání e-mailu. Příčina: {0} - Přijímače: {1}"
        },
    {
        "Core.StaffDiagMsgIsEnabled",
        "CWTKE0057I: Výstup diagnostických zpráv rozpoznání osob (personálu) je povolen."
        },
    {
        "Core.StaffResolution",
        "CWTKE0031E: Došlo k chybě během rozpoznávání personálu."
        },
    {
        "Core.StaffResultPostProcessingPluginNotLoaded",
        "CWTKE0032E: Nelze načíst implementaci modulu plug-in StaffQueryResultPostProcessorPlugin."
        },
    {
        "Core.SubstitutionIsEnabled",
        "CWTKE0049I: Náhrada osob byla úspěšně povolena. Zkontrolujte, zda je dostupné úložiště správce VMM (Virtual Member Manager), které je hostitelem atributů náhrady osob."
        },
    {
        "Core.SubstitutionIsNotEnabled",
        "CWTKE0056I: Náhrada osob není povolena."
        },
    {
        "Core.TaskParentProcessContext",
        "CWTKE0072E: Nelze přistupovat k kontextu nadřízeného procesu."
        },
    {
        "Core.TemplateNameIsNull",
        "CWTKE0086E: Bylo zjištěno, že požadovaný název šablony je null."
        },
    {
        "Core.TooManySubTasksForParallelRouting",
        "CWTKE0076E: Příliš mnoho paralelních podúloh pro úlohu směrování {0}. Maximálně lze vytvořit {1} paralelní(ch) podúloh(y), ale existuje {2} potenciálních vlastníků."
        },
    {
        "Core.VMMAccessGenericRuntime",
        "CWTKE0068E: Chyba přístupu k VMM (Virtual Member Manager): {0}"
        },
    {
        "Core.VMMAttributeAddedToSchema",
        "CWTKE0058I: Typ entity VMM (Virtual Member Manager) ''{0}'' byl rozšířen o vlastnost ''{1}'' typu ''{2}''."
        },
    {
        "Core.VMMAttributeInvalidValue",
        "CWTKE0060E: Atribut ''{0}'' obsahuje neplatnou hodnotu: ''{2}''. Platné hodnoty jsou: {1}."
        },
    {
        "Core.VMMEntityAttributeCouldNotBeAddedToSchema",
        "CWTKE0066E: Vlastnost ''{0}'' typu ''{1}'' nelze přidat k typu entity ''{2}'' správce VMM (Virtual Member Manager)."
        },
    {
        "Core.VMMEntityAttributeCouldNotBeInitializedOrUpdated",
        "CWTKE0067E: Vlastnosti ''{0}'' pro entitu ''{1}'' správce VMM (Virtual Member Manager) nelze upravit."
        },
    {
        "Core.VMMEntityAttributeIsNotInSchema",
        "CWTKE0065E: Vlastnost ''{0}'' typu ''{1}'' není pro typ entity ''{2}'' správce VMM (Virtual Member Manager) definována."
        },
    {
        "Core.VMMEntityAttributeNotAvailable",
        "CWTKE0064E: Entita virtuálního správce Virtual Member Manager ''{0}'' neobsahuje atribut s názvem ''{1}'' typu ''{2}''."
        },
    {
        "Core.VMMEntityAttributeNotFound",
        "CWTKE0062W: Entita VMM (Virtual Member Manager) ''{0}'' nemá atribut s názvem ''{1}'' typu ''{2}''."
        },
    {
        "Core.VMMEntityNotAvailable",
        "CWTKE0059E: Entitu VMM (Virtual Member Manager) nelze nalézt, byla přijatá zpráva VMM ''{0}''."
        },
    {
        "Core.VMMIsNotConfigured",
        "CWTKE0069W: Komponenta Virtual Member Manager (sdružená úložiště) není nakonfigurovaná pro zabezpečení Websphere."
        },
    {
        "Core.VMMResultIsEmpty",
        "CWTKE0063W: Vyvolání správce VMM (Virtual Member Manager) nevrátilo žádné entity výsledku."
        },
    {
        "Core.VMMSearchExpressionNotApplicable",
        "CWTKE0061E: Vyhledávací výraz VMM (Virtual Member Manager) ''{0}'' nelze použít, byla přijata zpráva VMM ''{1}''."
        },
    {
        "Core.ValidFromIsNull",
        "CWTKE0088E: Bylo zjištěno, že požadovaná indikace validFrom je null."
        },
    {
        "Core.VariablePointsToDataObject",
        "CWTKE0034W: Kontextová proměnná {0} odkazuje na určitou instanci datového objektu. Má odkazovat na list (krajní prvek) instance datového objektu."
        },
    {
        "Core.XPathCannotBeResolved",
        "CWTKE0039E: Výraz XPath ''{0}'' nelze vyřešit. ''{1}'' je určen jako název části. Patrně jste měli na mysli ''{2}''."
        },
    {
        "Deployment.DuplicateTaskModel",
        "CWTKD0000E: Model úlohy s názvem ''{0}'' s datem zahájení platnosti ''{1}'' a oborem názvů ''{2}'' již existuje."
        },
    {
        "Deployment.DuplicateTaskSnapshot",
        "CWTKD0005E: Model úlohy s názvem {0} a ID snímku {1} již existuje."
        },
    {
        "Deployment.DuplicateTaskTargetNamespace",
        "CWTKD0006E: Model úlohy s názvem {0} a komponentou Process Application nebo akronymem komponenty Toolkit nejvyšší úrovně {1} nelze implementovat, protože již existuje jiný model úlohy se stejným názvem a komponentou Process Application nebo akronymem komponenty Toolkit nejvyšší úrovně, ale odlišným cílovým oborem názvů. Aktuálním cílovým oborem názvů je ''{2}''."
        },
    {
        "Deployment.EverybodyNotSupportedForParallelRouting",
        "CWTKD0003E: Implementace úlohy ''{0}'' paralelního směrování se nezdařila kvůli podmínkám pro přiřazení osob ''everybody'' (slovo personálu) pro potenciální vlastníky."
        },
    {
        "Deployment.GroupNotSupportedForParallelRouting",
        "CWTKD0004E: Implementace úlohy ''{0}'' paralelního směrování se nezdařila kvůli podmínkám pro přiřazení skupin osob (slovo personálu) pro potenciální vlastníky."
        },
    {
        "Deployment.NobodyNotSupportedForParallelRouting",
        "CWTKD0002E: Implementace úlohy ''{0}'' paralelního směrování se nezdařila kvůli podmínkám pro přiřazení osob ''nobody'' (slovo personálu) pro potenciální vlastníky."
        },
    {
        "Deployment.TaskStaff",
        "CWTKD0001E: Implementace úlohy ''{0}'' se nezdařila kvůli chybným kritériím přiřazení osob (slovo personálu) s výjimkou: ''{1}''."
        },
    {
        "Validation.ContextAuthorizationForOwnerNotAllowed",
        "CWTKV0129E: Autorizace kontextu pro ''{1}'' v modelu úlohy ''{0}'' musí být ''none''."
        },
    {
        "Validation.TELATaskActivationStateWaitingForSubTaskMustNotBeSet",
        "CWTKV0204E: Úloha administrace v modelu úlohy ''{0}'' obsahuje stav aktivace waitingForSubTask."
        },
    {
        "Validation.TELATaskAllowClaimWhenSuspendedMustBeNo",
        "CWTKV0202E: Atribut allowClaimWhenSuspended v modelu úlohy ''{0}'' musí mít hodnotu ''no''."
        },
    {
        "Validation.TELATaskAutoClaimMustBeNo",
        "CWTKV0203E: Atribut autoClaim v modelu úlohy ''{0}'' musí mít hodnotu ''no''."
        },
    {
        "Validation.TELATaskEscalationAtLeastExpectedStateWrong",
        "CWTKV0205E: Atribut atLeastExpectedState ''{2}'' v eskalaci ''{1}'' není platný pro úlohy administrace v modelu úlohy ''{0}''."
        },
    {
        "Validation.TELATaskSupportsFollowOnTaskMustBeNo",
        "CWTKV0206W: Atribut supportsFollowOnTask v modelu úlohy ''{0}'' musí mít hodnotu ''no''."
        },
    {
        "Validation.TELATaskSupportsSubTaskMustBeNo",
        "CWTKV0201W: Atribut supportsSubTask v modelu úlohy ''{0}'' musí mít hodnotu ''no''."
        },
    {
        "Validation.TELContactQueriesCategoryNotUnique",
        "CWTKV0102E: Kategorie dotazu na kontakty ''{1}'' pro model úlohy ''{0}'' není jedinečná."
        },
    {
        "Validation.TELErrorReadingFile",
        "CWTKV0109E: Soubor nelze přečíst. Podrobná zpráva: ''{0}''."
        },
    {
        "Validation.TELEscalationCalendarValidationError",
        "CWTKV0144E: Položka ''{2}'' definovaná v eskalaci ''{1}'' v modelu úlohy ''{0}'' obsahuje neplatnou hodnotu ''{3}'': ''{4}''"
        },
    {
        "Validation.TELEscalationCalendarValidationInformation",
        "CWTKV0146I: Ověření platnosti kalendáře ohlásilo pro atribut ''{2}'', který je definován pro eskalaci ''{1}'' v modelu úlohy ''{0}'', následující informaci: ''{3}''."
        },
    {
        "Validation.TELEscalationCalendarValidationInvalidResult",
        "CWTKV0148E: Modul plug-in pro ověření platnosti kalendáře ohlásil pro atribut ''{2}'' s hodnotou ''{3}'', který je definován pro eskalaci ''{1}'' v modelu úlohy ''{0}'', neplatný výsledek: ''{4}''."
        },
    {
        "Validation.TELEscalationCalendarValidationWarning",
        "CWTKV0145W: Položka ''{2}'' definovaná v eskalaci ''{1}'' v modelu úlohy ''{0}'' obsahuje neplatnou hodnotu ''{3}'': ''{4}''"
        },
    {
        "Validation.TELEscalationDefaultLocaleMissing",
        "CWTKV0106E: Prvky ''{1}'' eskalace ''{0}'' neobsahují atribut locale odpovídající atributu defaultLocale úlohy."
        },
    {
        "Validation.TELEscalationDuplicateCustomPropertyName",
        "CWTKV0509E: Název přizpůsobené vlastnosti ''{0}'' se již používá. Název lze použít pouze jednou (eskalace ''{1}'')."
        },
    {
        "Validation.TELEscalationInlineCustomPropertyNotAllowed",
        "CWTKV0510E: Vložené přizpůsobené vlastnosti nejsou na úrovni eskalace povoleny."
        },
    {
        "Validation.TELEscalationLocaleIsNotUnique",
        "CWTKV0107E: Atributy locale zadané pro prvky ''{1}'' eskalace ''{0}'' nejsou jedinečné."
        },
    {
        "Validation.TELExceptionCalendarValidationPlugin",
        "CWTKV0008E: Modul plug-in validátoru kalendáře vrátil tuto výjimku: {0}."
        },
    {
        "Validation.TELExceptionIsNotValid",
        "CWTKV0003I: Ověření platnosti modelu úlohy ''{0}'' proběhlo s těmito výsledky: {1} informací, {2} výstrah, {3} chyb: {4}"
        },
    {
        "Validation.TELExceptionLoadingPlugInForCalendarValidation",
        "CWTKV0007E: Došlo k výjimce při načtení modulu plug-in pro validátor kalendáře. Šlo o výjimku ''{0}''."
        },
    {
        "Validation.TELGenericValidationError",
        "CWTKV0050E: Chyba ověření platnosti úlohy: ''{0}''. Chybové parametry: {1}."
        },
    {
        "Validation.TELGenericValidationInfo",
        "CWTKV0052I: Informace ověření platnosti úlohy: ''{0}''. Parametry informace: {1}."
        },
    {
        "Validation.TELGenericValidationWarning",
        "CWTKV0051W: Varování ověření platnosti úlohy: ''{0}''. Parametry varování: {1}."
        },
    {
        "Validation.TELHTaskEscalationAtLeastExpectedStateSequenceWrong",
        "CWTKV0304E: Atribut atLeastExpectedState ''{2}'' v eskalaci ''{1}'' v modelu úlohy ''{0}'' není pro úlohy spolupráce platný po atributu atLeastExpectedState ''{3}''."
        },
    {
        "Validation.TELHTaskEscalationAtLeastExpectedStateWrong",
        "CWTKV0303E: Atribut atLeastExpectedState ''{2}'' v eskalaci ''{1}'' v modelu úlohy ''{0}'' není platný pro úlohy spolupráce."
        },
    {
        "Validation.TELHTaskInterfaceNotInternal",
        "CWTKV0302E: Druh rozhraní není 'internal'."
        },
    {
        "Validation.TELHTaskPotentialInstanceCreatorMissing",
        "CWTKV0301I: V modelu úlohy ''{0}'' chybí prvek potential instance creator (potenciální tvůrce instance)."
        },
    {
        "Validation.TELHTaskPotentialOwnerMissing",
        "CWTKV0300I: V modelu úlohy ''{0}'' chybí prvek potential owner (potenciální vlastník)."
        },
    {
        "Validation.TELInlineOTaskPotentialStarterNotEqualPotentialInstanceCreator",
        "CWTKV0408E: Potenciální zahajovatel ''{1}'' se liší od potenciálního tvůrce instance v modelu úlohy ''{0}''."
        },
    {
        "Validation.TELInlineTaskBusinessRelevanceMustNotBeSet",
        "CWTKV0127E: Model úlohy ''{0}'' obsahuje atribut businessRelevance s hodnotou ''yes'', což pro vložené úlohy není povoleno."
        },
    {
        "Validation.TELInlineTaskCustomPropertyMustNotBeSet",
        "CWTKV0126W: Prvek customProperty v modelu úlohy ''{0}'' není povolen pro vložené úlohy."
        },
    {
        "Validation.TELInlineTaskDurationUntilDeletedMustNotBeSet",
        "CWTKV0123E: Atribut durationUntilDeleted v modelu úlohy ''{0}'' není povolen pro vložené úlohy."
        },
    {
        "Validation.TELInlineTaskDurationUntilExpiresMustNotBeSet",
        "CWTKV0124E: Atribut durationUntilExpires v modelu úlohy ''{0}'' není povolen pro vložené úlohy."
        },
    {
        "Validation.TELInlineTaskValidFromMustNotBeSet",
        "CWTKV0125W: Atribut validFrom v modelu úlohy ''{0}'' není povolen pro vložené úlohy. V produktu IBM Integration Designer jsou vložené úlohy úlohami definovanými uvnitř procesu."
        },
    {
        "Validation.TELInterfaceIsMissing",
        "CWTKV0100E: Chybí prvek rozhraní."
        },
    {
        "Validation.TELInvalid",
        "CWTKV0006E: Nelze načíst a ověřit prostředek TEL ''{0}''."
        },
    {
        "Validation.TELNotSupportedStaffResolutionRole",
        "CWTKV0101E: Lidská úloha ''{0}'' má druh úlohy, který nepodporuje roli přiřazení osob (personálu) ''{1}''."
        },
    {
        "Validation.TELOTaskActivationStateWaitingForSubTaskMustNotBeSet",
        "CWTKV0407E: Úloha vyvolání v modelu úlohy ''{0}'' obsahuje stav aktivace waitingForSubTask."
        },
    {
        "Validation.TELOTaskAllowClaimWhenSuspendedMustBeNo",
        "CWTKV0405E: Atribut allowClaimWhenSuspended v modelu úlohy ''{0}'' musí mít hodnotu ''no''."
        },
    {
        "Validation.TELOTaskAutoClaimMustBeNo",
        "CWTKV0406E: Atribut autoClaim v modelu úlohy ''{0}'' musí mít hodnotu ''no''."
        },
    {
        "Validation.TELOTaskEscalationAtLeastExpectedStateWrong",
        "CWTKV0409E: Atribut atLeastExpectedState ''{2}'' v eskalaci ''{1}'' v modelu úlohy ''{0}'' není platný pro úlohy vyvolání."
        },
    {
        "Validation.TELOTaskInterfaceNotOutbound",
        "CWTKV0402E: Druh rozhraní v modelu úlohy ''{0}'' není ''outbound'' (odchozí)."
        },
    {
        "Validation.TELOTaskPotentialInstanceCreatorMissing",
        "CWTKV0400I: V modelu úlohy ''{0}'' chybí prvek potential instance creator (potenciální tvůrce instance)."
        },
    {
        "Validation.TELOTaskPotentialStarterMissing",
        "CWTKV0401I: V modelu úlohy ''{0}'' chybí prvek potential starter (potenciální zahajovatel)."
        },
    {
        "Validation.TELOTaskSupportsFollowOnTaskMustBeNo",
        "CWTKV0413W: Atribut supportsFollowOnTask v modelu úlohy ''{0}'' musí mít hodnotu ''no''."
        },
    {
        "Validation.TELOTaskSupportsSubTaskMustBeNo",
        "CWTKV0404W: Atribut supportsSubTask v modelu úlohy ''{0}'' musí mít hodnotu ''no''."
        },
    {
        "Validation.TELPTaskEscalationAtLeastExpectedStateSequenceWrong",
        "CWTKV0506E: Atribut atLeastExpectedState ''{2}'' v eskalaci ''{1}'' v modelu úlohy ''{0}'' není pro úkoly platný po atributu atLeastExpectedState ''{3}''."
        },
    {
        "Validation.TELPTaskEscalationAtLeastExpectedStateWrong",
        "CWTKV0505E: Atribut atLeastExpectedState ''{2}'' v eskalaci ''{1}'' v modelu úlohy ''{0}'' není platný pro úkoly."
        },
    {
        "Validation.TELPTaskInterfaceNotInbound",
        "CWTKV0500E: Druh rozhraní v modelu úlohy ''{0}'' není ''inbound'' (příchozí)."
        },
    {
        "Validation.TELPTaskPotentialOwnerMissing",
        "CWTKV0501I: V modelu úlohy ''{0}'' chybí prvek potential owner (potenciální vlastník)."
        },
    {
        "Validation.TELSummaryIsNotValid",
        "CWTKV0002I: Ověření platnosti modelu úlohy ''{0}'' proběhlo s těmito výsledky: {1} informací, {2} výstrah, {3} chyb."
        },
    {
        "Validation.TELSummaryIsValid",
        "CWTKV0001I: Ověření platnosti modelu úlohy ''{0}'' proběhlo úspěšně: {1} informací, {2} varování, {3} chyb."
        },
    {
        "Validation.TELSyntacticalErrorFound",
        "CWTKV0004E: Zjištěna syntaktická chyba (řádek: {0}, sloupec: {1}): {2}"
        },
    {
        "Validation.TELSyntacticalWarningFound",
        "CWTKV0005W: Zjištěna syntaktická chyba (řádek: {0}, řádek: {1}): {2}"
        },
    {
        "Validation.TELTaskAttributeCalendarNameIsEmpty",
        "CWTKV0103E: Pokud je nastaven atribut calendarJNDIName, musí být v modelu úlohy ''{0}'' zadána položka calendarName."
        },
    {
        "Validation.TELTaskAutonomyChild",
        "CWTKV0151E: Atribut autonomy nesmí mít v modelu úlohy ''{0}'' hodnotu ''child''."
        },
    {
        "Validation.TELTaskAutonomyOnInlineTask",
        "CWTKV0149W: Atribut autonomy nesmí být nastaven v modelu vložené úlohy {0}."
        },
    {
        "Validation.TELTaskAutonomyOnOneWayPTask",
        "CWTKV0150E: Atribut autonomy nesmí mít hodnotu ''child'' v modelu úlohy ''{0}''."
        },
    {
        "Validation.TELTaskCalendarValidationError",
        "CWTKV0141E: Atribut duration ''{1}'' definovaný v modelu úlohy ''{0}'' obsahuje hodnotu ''{2}'', která je neplatná. Zpráva ověření platnosti kalendáře: ''{3}''."
        },
    {
        "Validation.TELTaskCalendarValidationInformation",
        "CWTKV0143I: Ověření platnosti kalendáře ohlásilo pro atribut ''{1}'', který je definován v modelu úlohy ''{0}'', následující informaci: ''{2}''"
        },
    {
        "Validation.TELTaskCalendarValidationInvalidResult",
        "CWTKV0147E: Modul plug-in pro ověření platnosti kalendáře informuje o výsledku, který není platný pro atribut ''{1}'' s hodnotou ''{2}'', která je definována v modelu úlohy ''{0}'': ''{3}''."
        },
    {
        "Validation.TELTaskCalendarValidationWarning",
        "CWTKV0142W: Atribut duration ''{1}'' definovaná v modelu úlohy ''{0}'' obsahuje hodnotu ''{2}'', která je neplatná. Zpráva ověření platnosti kalendáře: ''{3}''."
        },
    {
        "Validation.TELTaskCustomClientSettingClientTypeNotUnique",
        "CWTKV0137E: Typ klienta ''{1}'' pro customClientSetting není v modelu úlohy ''{0}'' jedinečný."
        },
    {
        "Validation.TELTaskCustomSettingNameNotUnique",
        "CWTKV0138E: Název ''{2}'' přizpůsobeného nastavení v typu klienta ''{1}'' není jedinečný v modelu úlohy ''{0}''."
        },
    {
        "Validation.TELTaskDefaultLocaleMissing",
        "CWTKV0104E: Prvky ''{1}'' úlohy ''{0}'' neobsahují položku locale (národní prostředí) odpovídající položce defaultLocale úlohy."
        },
    {
        "Validation.TELTaskDuplicateCustomPropertyName",
        "CWTKV0507E: Název přizpůsobené vlastnosti úlohy ''{0}'' se již používá. Zadejte jedinečný název."
        },
    {
        "Validation.TELTaskDuplicateInlineCustomPropertyName",
        "CWTKV0508E: Název vložené přizpůsobené vlastnosti úlohy ''{0}'' se již používá. Zadejte jedinečný název."
        },
    {
        "Validation.TELTaskEmailLocaleNotUnique",
        "CWTKV0135E: Národní prostředí ''{0}'' není jedinečné v e-mailové zprávě ''{2}'' v modelu úlohy ''{1}''."
        },
    {
        "Validation.TELTaskEmailMessageDefaultLocaleNotFound",
        "CWTKV0134E: Pro položku email ''{0}'' v eskalaci ''{2}'' v modelu úlohy ''{1}'' nebyla nalezena e-mailová zpráva s národním prostředím (locale) rovným výchozímu národnímu prostředí (defaultlocale) úlohy."
        },
    {
        "Validation.TELTaskEmailMessageNotSet",
        "CWTKV0133E: Položka email ''{0}'' v eskalaci ''{2}'' odkazuje na e-mailovou zprávu, která není zadána v modelu úlohy ''{1}''."
        },
    {
        "Validation.TELTaskEscalationActionEMailIsNotAllowed",
        "CWTKV0112E: Akce eskalace ''eMail'' v eskalaci ''{1}'' úlohy ''{0}'' není povolena pro přijímač eskalace ''nobody'', ''everybody'' nebo ''Group''."
        },
    {
        "Validation.TELTaskEscalationActionMailWithoutEmailReceiver",
        "CWTKV0128E: V eskalaci ''{0}'' chybí příjemce e-mailu."
        },
    {
        "Validation.TELTaskEscalationEmailActionNotSet",
        "CWTKV0132W: V eskalaci ''{2}'' modelu úlohy ''{1}'' je zadána položka email ''{0}'', ale není definována akce eskalace ''eMail''."
        },
    {
        "Validation.TELTaskEscalationEmailNameNotSet",
        "CWTKV0131W: Je definována akce eskalace ''eMail'', ale v eskalaci ''{1}'' modelu úlohy ''{0}'' nebyl zadán atribut email."
        },
    {
        "Validation.TELTaskEscalationNameIsNotUnique",
        "CWTKV0108E: Název eskalace ''{1}'' není jedinečný pro eskalace modelu úlohy ''{0}''."
        },
    {
        "Validation.TELTaskEventHandlerNameNotSet",
        "CWTKV0122E: Chybí atribut eventHandlerName."
        },
    {
        "Validation.TELTaskImportLocationNotSet",
        "CWTKV0114E: Chybí atribut location v prvku import."
        },
    {
        "Validation.TELTaskImportNamespaceNotSet",
        "CWTKV0115E: Chybí atribut namespace v prvku import."
        },
    {
        "Validation.TELTaskInvalidParameterValue",
        "CWTKV0119E: Hodnota parametru ''{0}'' není povolena v samostatných úlohách."
        },
    {
        "Validation.TELTaskLocaleIsNotUnique",
        "CWTKV0105E: Atributy locale zadané pro prvky ''{1}'' úlohy ''{0}'' nejsou jedinečné."
        },
    {
        "Validation.TELTaskNoImportSet",
        "CWTKV0113E: Chybí prvek import."
        },
    {
        "Validation.TELTaskOperationNotFound",
        "CWTKV0118E: Chybí operace ''{0}'', na kterou rozhraní odkazuje."
        },
    {
        "Validation.TELTaskParallelCompletionWithDefault",
        "CWTKV0153W: Dokončení ''{0}'' označuje, aby se použila výchozí konstrukce výsledku, ale zároveň definuje konstrukci výsledku v modelu úlohy ''{1}''."
        },
    {
        "Validation.TELTaskParallelCompletionWithOutCondAndFor",
        "CWTKV0155E: Dokončení ''{0}'' musí buď definovat podmínku, nebo dobu trvání v modelu úlohy ''{1}''."
        },
    {
        "Validation.TELTaskParallelCompletionWithOutDefault",
        "CWTKV0154W: Dokončení ''{0}'' určuje, aby se použila výchozí konstrukce výsledku, ale v modelu úlohy ''{1}'' není žádná výchozí konstrukce výsledku k dispozici."
        },
    {
        "Validation.TELTaskParallelStateReadyClaimed",
        "CWTKV0152W: Eskalace se nepoužije, protože bylo dosaženo stavu aktivace ''{1}'' v modelu úlohy ''{0}''."
        },
    {
        "Validation.TELTaskPortTypeNotFound",
        "CWTKV0117E: Chybí typ portType ''{0}''."
        },
    {
        "Validation.TELTaskPriorityDefinitionInvalid",
        "CWTKV0140E: Hodnota priorityDefinition ''{0}'' není platnou proměnnou nebo nejde o celé číslo rovné nule nebo větší než nula."
        },
    {
        "Validation.TELTaskStaffPluginWithoutEMailNotificationSupport",
        "CWTKV0120E: Typ oznámení ''eMail'' není podporován vybranou konfigurací adresáře osob (konfigurací modulu plug-in personálu) ''{0}'' (eskalace ''{1}'', atribut escalationAction)."
        },
    {
        "Validation.TELTaskStaffPluginWithoutSubstitutionPolicy",
        "CWTKV0139E: Zásada nahrazení substitutionPolicy ''{0}'' není podporována vybranou konfigurací adresáře osob (konfigurací modulu plug-in personálu) ''{1}''."
        },
    {
        "Validation.TELTaskWSDLFileNotFound",
        "CWTKV0116E: Soubor WSDL ''{0}'' nebyl nalezen."
        },
    {
        "Validation.TELTaskWrongNumberOfOperations",
        "CWTKV0111E: Rozhraní v modelu úlohy ''{0}'' má chybný počet operací."
        },
    {
        "Validation.TELWrongNamespaceUsed",
        "CWTKV0110E: Obor názvů XML dokumentu není nastaven na ''{0}''."
        },
    {
        "Validation.TaskSCDLExceptionIsNotValid",
        "CWTKS0003I: Ověření platnosti modelu komponenty úlohy ''{0}'' proběhlo s těmito výsledky: {1} informací, {2} varování, {3} chyb: {4}"
        },
    {
        "Validation.TaskSCDLGenericValidationError",
        "CWTKS0050E: Chyba ověření platnosti komponenty úlohy: ''{0}''. Chybové parametry: {1}."
        },
    {
        "Validation.TaskSCDLGenericValidationInfo",
        "CWTKS0052I: Informace ověření platnosti komponenty úlohy: ''{0}''. Parametry informace: {1}."
        },
    {
        "Validation.TaskSCDLGenericValidationWarning",
        "CWTKS0051W: Varování ověření platnosti komponenty úlohy: ''{0}''. Parametry varování: {1}."
        },
    {
        "Validation.TaskSCDLIfAndRef",
        "CWTKS0100E: Soubor komponent úlohy ''{0}'' nesmí obsahovat rozhraní a odkazy."
        },
    {
        "Validation.TaskSCDLIfHasMultiOPs",
        "CWTKS0103E: Rozhraní v souboru komponent úlohy ''{0}'' obsahuje více než jednu operaci."
        },
    {
        "Validation.TaskSCDLIfMissing",
        "CWTKS0201E: Příchozí rozhraní ''{2}'' uvedené v souboru implementace úlohy ''{1}'' není uvedeno v souboru komponent úlohy ''{0}''."
        },
    {
        "Validation.TaskSCDLIfQualJoinASNotAllowedPTask",
        "CWTKS0124E: Rozhraní ''{1}'' v souboru komponent úlohy ''{0}'' uvádí kvalifikátor rozhraní JoinActivitySession, ačkoli v úkolech není povolen."
        },
    {
        "Validation.TaskSCDLIfQualJoinTranMissing",
        "CWTKS0119E: Rozhraní ''{1}'' v souboru komponent úlohy ''{0}'' neuvádí povinný kvalifikátor rozhraní JoinTransaction."
        },
    {
        "Validation.TaskSCDLIfQualJoinTranMustBeFalse",
        "CWTKS0120E: Kvalifikátor JoinTransaction rozhraní ''{1}'' v souboru komponent úlohy ''{0}'' má chybnou hodnotu."
        },
    {
        "Validation.TaskSCDLIfQualMultiOccurence",
        "CWTKS0107E: Rozhraní ''{1}'' v souboru komponent úlohy ''{0}'' uvádí kvalifikátor rozhraní ''{2}'' více než jednou."
        },
    {
        "Validation.TaskSCDLIfQualOpJoinASNotAllowedPTask",
        "CWTKS0125E: Operace ''{2}'' rozhraní ''{1}'' v souboru komponent úlohy ''{0}'' uvádí kvalifikátor rozhraní JoinActivitySession, ačkoli v úkolech není povolen."
        },
    {
        "Validation.TaskSCDLIfQualOpJoinTranMissing",
        "CWTKS0121E: Operaci ''{2}'' rozhraní ''{1}'' v souboru komponent úlohy ''{0}'' chybí povinný kvalifikátor rozhraní JoinTransaction."
        },
    {
        "Validation.TaskSCDLIfQualOpJoinTranMustBeFalse",
        "CWTKS0122E: Kvalifikátor JoinTransaction operace ''{2}'' rozhraní ''{1}'' v souboru komponent úlohy ''{0}'' má chybnou hodnotu."
        },
    {
        "Validation.TaskSCDLIfQualPreferredInteractstyleNotAsync",
        "CWTKS0106E: Rozhraní ''{1}'' v souboru komponent úlohy ''{0}'' vyžaduje atribut preferredInteractionStyle s hodnotou ''async''."
        },
    {
        "Validation.TaskSCDLIfTELNoIf",
        "CWTKS0203E: Soubor komponent úlohy ''{0}'' určuje rozhraní, ale soubor implementace úlohy ''{1}'' neurčuje příchozí rozhraní."
        },
    {
        "Validation.TaskSCDLImplQualASMissing",
        "CWTKS0117E: Soubor komponent úlohy ''{0}'' neuvádí povinný kvalifikátor implementace ActivitySession."
        },
    {
        "Validation.TaskSCDLImplQualASMustBeTrue",
        "CWTKS0118E: Soubor komponent úlohy ''{0}'' neobsahuje kvalifikátor implementace ActivitySession s hodnotou ''true''."
        },
    {
        "Validation.TaskSCDLImplQualASNotAllowedInTran",
        "CWTKS0115E: Soubor komponent úlohy ''{0}'' uvádí kvalifikátor implementace ActivitySession, ačkoli v úlohách spouštěných v transakci není povolen."
        },
    {
        "Validation.TaskSCDLImplQualASNotAllowedPTask",
        "CWTKS0116E: Soubor komponent úlohy ''{0}'' uvádí kvalifikátor implementace ActivitySession, ačkoli v úkolech není povolen."
        },
    {
        "Validation.TaskSCDLImplQualMissingTranOrAS",
        "CWTKS0110E: Soubor komponent úlohy ''{0}'' vyžaduje kvalifikátor implementace Transaction nebo ActivitySession."
        },
    {
        "Validation.TaskSCDLImplQualMultiOccurence",
        "CWTKS0109E: Soubor komponent úlohy ''{0}'' uvádí kvalifikátor implementace ''{1}'' více než jednou."
        },
    {
        "Validation.TaskSCDLImplQualTranGlobalMissing",
        "CWTKS0111E: Soubor komponent úlohy ''{0}'' musí obsahovat kvalifikátor implementace Transaction s hodnotou ''global''."
        },
    {
        "Validation.TaskSCDLImplQualTranLocalMissing",
        "CWTKS0113E: Soubor komponent úlohy ''{0}'' vyžaduje, aby kvalifikátor implementace ''Transaction'' měl hodnotu ''local'' a aby byla zadána hranice lokální transakce ''activity session''."
        },
    {
        "Validation.TaskSCDLImplQualTranMustBeGlobal",
        "CWTKS0112E: Soubor komponent úlohy ''{0}'' musí obsahovat kvalifikátor implementace Transaction s hodnotou ''global''."
        },
    {
        "Validation.TaskSCDLImplQualTranMustBeLocal",
        "CWTKS0114E: Soubor komponent úlohy ''{0}'' vyžaduje, aby kvalifikátor implementace ''Transaction'' měl hodnotu ''local'' a aby byla zadána hranice lokální transakce ''activity session''."
        },
    {
        "Validation.TaskSCDLImplementationDoesNotExist",
        "CWTKS0300E: Soubor implementace úlohy ''{1}'', na který odkazuje soubor komponent úlohy ''{0}'', nelze nalézt."
        },
    {
        "Validation.TaskSCDLMultiIfs",
        "CWTKS0101E: Soubor komponent úlohy ''{0}'' obsahuje více než jedno rozhraní."
        },
    {
        "Validation.TaskSCDLMultiRefs",
        "CWTKS0102E: Soubor komponent úlohy ''{0}'' obsahuje více než jeden odkaz."
        },
    {
        "Validation.TaskSCDLRefIfHasMultiOPs",
        "CWTKS0104E: Odkaz v souboru komponent úlohy ''{0}'' obsahuje více než jednu operaci."
        },
    {
        "Validation.TaskSCDLRefMissing",
        "CWTKS0200E: Odchozí rozhraní ''{2}'' uvedené v souboru implementace úlohy ''{1}'' není uvedeno v souboru komponent úlohy ''{0}''."
        },
    {
        "Validation.TaskSCDLRefQualDeliverAsyncAtMustBeCommit",
        "CWTKS0127E: Odkaz ''{1}'' v souboru komponent úlohy ''{0}'' vyžaduje kvalifikátor odkazu ''asynchronního volání'' s hodnotou ''commit''."
        },
    {
        "Validation.TaskSCDLRefQualMultiOccurence",
        "CWTKS0108E: Odkaz ''{1}'' v souboru komponent úlohy ''{0}'' uvádí kvalifikátor odkazu ''{2}'' více než jednou."
        },
    {
        "Validation.TaskSCDLRefQualSuspASNotAllowed",
        "CWTKS0126E: Odkaz ''{1}'' v souboru komponent úlohy ''{0}'' uvádí kvalifikátor odkazu SuspendActivitySession, ačkoli pro úlohy spouštěné v transakci není povolen."
        },
    {
        "Validation.TaskSCDLRefQualSuspTranNotAllowed",
        "CWTKS0123E: Odkaz ''{1}'' v souboru komponent úlohy ''{0}'' uvádí kvalifikátor odkazu SuspendTransaction, ačkoli v úlohách spouštěných v relaci aktivity není povolen."
        },
    {
        "Validation.TaskSCDLRefTELNoRef",
        "CWTKS0202E: Soubor komponent úlohy ''{0}'' určuje odkaz, ale soubor implementace úlohy ''{1}'' neurčuje odchozí rozhraní."
        },
    {
        "Validation.TaskSCDLRefTooManyIfs",
        "CWTKS0105E: Odkaz v souboru komponent úlohy ''{0}'' obsahuje více než jedno rozhraní."
        },
    {
        "Validation.TaskSCDLSummaryIsNotValid",
        "CWTKS0002I: Ověření platnosti modelu komponenty úlohy ''{0}'' proběhlo s těmito výsledky: {1} informací, {2} varování, {3} chyb."
        },
    {
        "Validation.TaskSCDLSummaryIsValid",
        "CWTKS0001I: Ověření platnosti modelu komponenty úlohy ''{0}'' proběhlo úspěšně: {1} informací, {2} varování, {3} chyb."
        },
    };

}
