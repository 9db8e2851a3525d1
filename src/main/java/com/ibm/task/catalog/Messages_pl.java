/*
 * Supplies the Polish texts for the task manager's API, configuration, core, deployment and
 * validation messages as a Java resource bundle. ResourceBundle.getBundle finds this class by its
 * _pl suffix when the requested locale is Polish. ListResourceBundle then calls getContents and
 * builds a key-to-text lookup table from the returned rows. Callers ask for a text by key through
 * getString or getObject. A key missing here is passed on to the parent bundle set by getBundle;
 * if no bundle has it, MissingResourceException is thrown. Each text is a pattern whose {n}
 * markers take the arguments supplied by the caller.
 */
package com.ibm.task.catalog;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; key lookup, the key set and parent fallback all come from
 * ListResourceBundle. The class name must keep the base name Messages plus the _pl suffix, or
 * getBundle will not find it for a Polish locale.
 */
public class Messages_pl extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this method when it builds its lookup map and uses the rows as
	 * key/value pairs. It puts each row into a HashMap, so row order does not matter. If a key
	 * appeared twice, the later row would replace the earlier one. A null key or value in any row
	 * makes that map building throw NullPointerException.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a copy, so each call yields the same
		// instance. The array is fully built when the class initialises, before any call can reach
		// this line.
		return resources;
	}
	
	private static final Object[][] resources =
	{
		{
			"Api.AdminAction",
			"CWTKA0030E: Wyst\u0105pi\u0142 wyj\u0105tek podczas wykonywania operacji administracyjnej {0} dla obiektu {1}."
		},
		{
			"Api.AdministeredObjectDoesNotExist",
			"CWTKA0029E: Administrowany obiekt {0} nie istnieje."
		},
		{
			"Api.AdministratorCannotBeResolved",
			"CWTKA0033E: Nie mo\u017cna ustali\u0107 administratora czynno\u015bci {0}."
		},
		{
			"Api.ApplicationComponentDoesNotExist",
			"CWTKA0056E: Komponent aplikacji {0} nie istnieje."
		},
		{
			"Api.ApplicationVeto",
			"CWTKA0019E: Aplikacja nadrz\u0119dna nie zezwala na wykonanie \u017c\u0105danej akcji."
		},
		{
			"Api.ArchiveUnsupportedOperation",
			"CWTKA0153E: Archiwum nie obs\u0142uguje metody {0}."
		},
		{
			"Api.BusinessCategoryAlreadyExists",
			"CWTKB0004E: Nie mo\u017cna utworzy\u0107 kategorii dzia\u0142alno\u015bci o nazwie {0}, poniewa\u017c istnieje ju\u017c inna kategoria o tej nazwie."
		},
		{
			"Api.BusinessCategoryDoesNotExist",
			"CWTKB0001E: Kategoria dzia\u0142alno\u015bci {0} nie istnieje."
		},
		{
			"Api.BusinessCategoryHasChildren",
			"CWTKB0008E: Nie mo\u017cna usun\u0105\u0107 kategorii dzia\u0142alno\u015bci {0}, poniewa\u017c wci\u0105\u017c ma ona elementy podrz\u0119dne."
		},
		{
			"Api.BusinessCategoryInUse",
			"CWTKB0005E: Nie mo\u017cna wykona\u0107 akcji {0} na kategorii dzia\u0142alno\u015bci {1}, poniewa\u017c kategoria dzia\u0142alno\u015bci jest wci\u0105\u017c u\u017cywana przez instancje czynno\u015bci."
		},
		{
			"Api.BusinessCategoryNotAuthorized",
			"CWTKB0002E: U\u017cytkownik {0} nie jest autoryzowany do wykonania \u017c\u0105danej akcji {1} na kategorii dzia\u0142alno\u015bci {2}."
		},
		{
			"Api.BusinessCategoryNotEnabled",
			"CWTKA0151E: Nie w\u0142\u0105czono funkcji kategorii dzia\u0142alno\u015bci."
		},
		{
			"Api.BusinessCategoryParentCircular",
			"CWTKB0006E: Nie mo\u017cna ustawi\u0107 kategorii dzia\u0142alno\u015bci {0} jako nadrz\u0119dnej wobec kategorii dzia\u0142alno\u015bci {1}, poniewa\u017c doprowadzi\u0142oby to do powstania zale\u017cno\u015bci cyklicznej."
		},
		{
			"Api.CannotAccessVMMService",
			"CWTKA0091E: Nie mo\u017cna uzyska\u0107 dost\u0119pu do us\u0142ugi mened\u017cera element\u00f3w wirtualnych. Przyczyna: {0}."
		},
		{
			"Api.CannotCreateWorkItem",
			"CWTKA0011E: Wyst\u0105pi\u0142 b\u0142\u0105d podczas tworzenia elementu pracy."
		},
		{
			"Api.ChainIsCompleted",
			"CWTKA0118E: \u017b\u0105dane dzia\u0142anie {0} nie mo\u017ce zosta\u0107 zastosowane wzgl\u0119dem instancji czynno\u015bci {1}, poniewa\u017c nale\u017cy ona do zako\u0144czonego \u0142a\u0144cucha czynno\u015bci."
		},
		{
			"Api.ChainIsNotCompleted",
			"CWTKA0119E: \u017b\u0105dane dzia\u0142anie {0} nie mo\u017ce zosta\u0107 zastosowane wzgl\u0119dem instancji czynno\u015bci {1}, poniewa\u017c nale\u017cy ona do niezako\u0144czonego \u0142a\u0144cucha czynno\u015bci."
		},
		{
			"Api.ChildTaskInstanceActive",
			"CWTKA0046E: Szablon czynno\u015bci {0} ma instancj\u0119 czynno\u015bci, kt\u00f3ra nie jest instancj\u0105 czynno\u015bci najwy\u017cszego poziomu."
		},
		{
			"Api.Communication",
			"CWTKA0020E: B\u0142\u0105d komunikacji."
		},
		{
			"Api.ConflictingTypes",
			"CWTKA0071E: Konflikt definicji typ\u00f3w dla {0}."
		},
		{
			"Api.ConflictingUpdate",
			"CWTKA0116E: W\u0142a\u015bciwo\u015bci {0} i {1} nie mog\u0105 by\u0107 aktualizowane jednocze\u015bnie."
		},
		{
			"Api.CreateBusinessCategoryNotAuthorized",
			"CWTKB0003E: U\u017cytkownik {0} nie jest autoryzowany do tworzenia kategorii dzia\u0142alno\u015bci."
		},
		{
			"Api.CreateWorkBasketNotAuthorized",
			"CWTKW0003E: U\u017cytkownik {0} nie jest autoryzowany do tworzenia koszyk\u00f3w prac."
		},
		{
			"Api.DataHandling",
			"CWTKA0016E: Wyst\u0105pi\u0142 b\u0142\u0105d podczas przetwarzania danych."
		},
		{
			"Api.EscalationDoesNotExist",
			"CWTKA0026E: Eskalacja {0} nie istnieje. Mog\u0142a ona zosta\u0107 w mi\u0119dzyczasie usuni\u0119ta."
		},
		{
			"Api.EscalationIsFinished",
			"CWTKA0117E: Instancja eskalacji {0} zosta\u0142a zako\u0144czona i nie zezwala na wykonanie \u017c\u0105danego dzia\u0142ania {1}."
		},
		{
			"Api.EscalationNotAuthorized",
			"CWTKA0066E: U\u017cytkownik {0} nie mo\u017ce wykona\u0107 \u017c\u0105danej akcji {1} dotycz\u0105cej eskalacji {2}."
		},
		{
			"Api.EscalationNotification",
			"CWTKA0140E: Wyst\u0105pi\u0142 b\u0142\u0105d podczas wykonywania dzia\u0142ania powiadamiania {0} dla eskalacji {1}."
		},
		{
			"Api.EscalationTemplateDoesNotExist",
			"CWTKA0027E: Szablon eskalacji {0} nie istnieje."
		},
		{
			"Api.EscalationTemplateNotAuthorized",
			"CWTKA0067E: U\u017cytkownik {0} nie mo\u017ce wykona\u0107 \u017c\u0105danej akcji {1} dotycz\u0105cej szablonu eskalacji {2}."
		},
		{
			"Api.EverybodyWorkItem",
			"CWTKA0014E: Element pracy przypisany do roli Wszyscy nie mo\u017ce by\u0107 konserwowany."
		},
		{
			"Api.ExpirationNotSupported",
			"CWTKA0131E: Utrata wa\u017cno\u015bci nie jest obs\u0142ugiwana dla instancji czynno\u015bci {0}."
		},
		{
			"Api.FaultMessageDefinitionDoesNotMatch",
			"CWTKA0081E: Definicja komunikatu o b\u0142\u0119dzie czynno\u015bci poprzednika {0} nie jest zgodna z definicj\u0105 komunikatu o b\u0142\u0119dzie nast\u0119pnej czynno\u015bci {1}."
		},
		{
			"Api.FaultReply",
			"CWTKA0040E: Zadanie ''{0}'' wywo\u0142a\u0142o us\u0142ug\u0119 (typ portu: ''{1}'', operacja: ''{2}''). W wyniku wywo\u0142ania zosta\u0142 zwr\u00f3cony b\u0142\u0105d: {3}."
		},
		{
			"Api.FollowOnTasksNotSupported",
			"CWTKA0077E: Instancja czynno\u015bci {0} nie obs\u0142uguje nast\u0119pnych czynno\u015bci."
		},
		{
			"Api.GenericTask",
			"CWTKA0052E: Wyst\u0105pi\u0142 wyj\u0105tek czynno\u015bci {0}. Parametry informacyjne: {1}."
		},
		{
			"Api.GroupWorkItem",
			"CWTKA0100E: Nie mo\u017cna utworzy\u0107 ani usun\u0105\u0107 elementu pracy grupowej."
		},
		{
			"Api.HeadTaskIsInline",
			"CWTKA0130E: \u017b\u0105dane dzia\u0142anie {0} nie mo\u017ce zosta\u0107 zastosowane dla instancji czynno\u015bci {1}, poniewa\u017c czynno\u015b\u0107 g\u0142\u00f3wna w \u0142a\u0144cuchu to czynno\u015b\u0107 wstawiana."
		},
		{
			"Api.IdWrongFormat",
			"CWTKA0001E: Format identyfikatora {0} jest niepoprawny."
		},
		{
			"Api.IdWrongType",
			"CWTKA0002E: Niepoprawny typ identyfikatora {0}."
		},
		{
			"Api.InheritedAccessRight",
			"CWTKA0057E: Nie mo\u017cna zmodyfikowa\u0107 dziedziczonego prawa dost\u0119pu."
		},
		{
			"Api.InvalidApplicationState",
			"CWTKA0055E: Aplikacja nie zezwala na wykonanie \u017c\u0105danej akcji."
		},
		{
			"Api.InvalidAssignmentReason",
			"CWTKA0022E: Niepoprawna przyczyna przypisania."
		},
		{
			"Api.InvalidBusinessCategoryAssignmentReason",
			"CWTKB0007E: Przyczyna przypisania {0} jest niepoprawna w przypadku kategorii dzia\u0142alno\u015bci."
		},
		{
			"Api.InvalidDuration",
			"CWTKA0121E: Przedzia\u0142 czasu {0} jest niepoprawny na potrzeby planowania."
		},
		{
			"Api.InvalidLength",
			"CWTKA0005E: D\u0142ugo\u015b\u0107 parametru {0} przekracza maksymaln\u0105 dozwolon\u0105 d\u0142ugo\u015b\u0107 {1}. Bie\u017c\u0105ca d\u0142ugo\u015b\u0107 wynosi {2}."
		},
		{
			"Api.InvalidNCNamePropertyValue",
			"CWTKA0150E: Warto\u015b\u0107 {0} nie jest poprawn\u0105 nazw\u0105 NCName dla w\u0142a\u015bciwo\u015bci {1}."
		},
		{
			"Api.InvalidParameter",
			"CWTKA0083E: Parametr {0} jest niepoprawny."
		},
		{
			"Api.InvalidPriorityValue",
			"CWTKA0136E: Priorytet {0} dla czynno\u015bci {1} jest niepoprawny."
		},
		{
			"Api.InvalidPropertyValue",
			"CWTKA0149E: Warto\u015b\u0107 {0} jest niepoprawna dla w\u0142a\u015bciwo\u015bci {1}."
		},
		{
			"Api.InvalidProtocol",
			"CWTKA0021E: Protok\u00f3\u0142 {0} nie jest obs\u0142ugiwany."
		},
		{
			"Api.InvalidQName",
			"CWTKA0018E: Format nazwy QName jest niepoprawny."
		},
		{
			"Api.InvalidStoredQueryParameters",
			"CWTKA0089E: Lista parametr\u00f3w ({2}) zapisanego zapytania {0} i klauzuli where {1} jest niepoprawna."
		},
		{
			"Api.InvalidWorkBasketAssignmentReason",
			"CWTKW0009E: Przyczyna przypisania {0} jest niepoprawna w przypadku koszyk\u00f3w prac."
		},
		{
			"Api.IsAdHoc",
			"CWTKA0058E: Nie mo\u017cna zastosowa\u0107 wywo\u0142anej operacji do czynno\u015bci dora\u017anych."
		},
		{
			"Api.IsAdministrativeTask",
			"CWTKA0129E: Nie mo\u017cna zastosowa\u0107 wywo\u0142anej operacji do czynno\u015bci administracyjnych."
		},
		{
			"Api.IsChild",
			"CWTKA0109E: Typ {0} instancji czynno\u015bci {1} ma autonomi\u0119 elementu potomnego, kt\u00f3ra nie zezwala na wykonanie \u017c\u0105danego zadania {2}."
		},
		{
			"Api.IsDistributionTarget",
			"CWTKW0007E: Nie mo\u017cna wykona\u0107 akcji {0} na koszyku prac {1}, poniewa\u017c koszyk prac jest elementem docelowym dystrybucji dla innych koszyk\u00f3w prac."
		},
		{
			"Api.IsInline",
			"CWTKA0059E: Nie mo\u017cna zastosowa\u0107 wywo\u0142anej operacji do czynno\u015bci wstawianych."
		},
		{
			"Api.IsNotAdHoc",
			"CWTKA0043E: Wywo\u0142ana operacja mo\u017ce zosta\u0107 zastosowana wy\u0142\u0105cznie do czynno\u015bci dora\u017anych."
		},
		{
			"Api.IsNotDistributionTarget",
			"CWTKW0008E: Koszyk prac {0} nie jest elementem docelowym dystrybucji dla \u017ar\u00f3d\u0142owego koszyka prac {1}."
		},
		{
			"Api.IsNotInline",
			"CWTKA0060E: Nie mo\u017cna zastosowa\u0107 wywo\u0142anej operacji do czynno\u015bci nieb\u0119d\u0105cych czynno\u015bciami wstawianymi."
		},
		{
			"Api.IsNotTopLevelTask",
			"CWTKA0045E: Wywo\u0142ana operacja mo\u017ce zosta\u0107 zastosowana wy\u0142\u0105cznie do czynno\u015bci najwy\u017cszego poziomu."
		},
		{
			"Api.IsRoutingTask",
			"CWTKA0133E: Wywo\u0142ana operacja {1} nie mo\u017ce zosta\u0107 zastosowana do czynno\u015bci przep\u0142ywu r\u00f3wnoleg\u0142ego {0}."
		},
		{
			"Api.KeepOutputForCancelClaimNotSupported",
			"CWTKA0078E: Instancja czynno\u015bci {0} nie obs\u0142uguje metody cancelClaim() i zachowuje dane wyj\u015bciowe."
		},
		{
			"Api.LastAdminWorkItem",
			"CWTKA0015E: Nie mo\u017cna usun\u0105\u0107 ostatniego elementu pracy administratora."
		},
		{
			"Api.MandatoryParameterMissing",
			"CWTKA0122E: Brak obowi\u0105zkowego parametru {0}. Niepoprawny adres URL: {1}."
		},
		{
			"Api.MandatoryPropertyMissing",
			"CWTKA0159E: Brak obowi\u0105zkowej w\u0142a\u015bciwo\u015bci ''{0}'' w tre\u015bci komunikatu \u017c\u0105dania."
		},
		{
			"Api.MessageDefinitionDoesNotMatch",
			"CWTKA0079E: Definicja komunikatu o czynno\u015bci poprzednika {0} nie jest zgodna z definicj\u0105 komunikatu nast\u0119pnej czynno\u015bci {1}."
		},
		{
			"Api.MethodNotApplicable",
			"CWTKA0008E: Nie mo\u017cna zastosowa\u0107 metody {0}."
		},
		{
			"Api.NotAuthorized",
			"CWTKA0012E: Brak autoryzacji do wykonania \u017c\u0105danej akcji."
		},
		{
			"Api.ObjectDoesNotExist",
			"CWTKA0017E: Obiekt {0} nie istnieje. M\u00f3g\u0142 on zosta\u0107 w mi\u0119dzyczasie usuni\u0119ty."
		},
		{
			"Api.OutputMessageDefinitionDoesNotMatch",
			"CWTKA0080E: Definicja komunikatu wyj\u015bciowego czynno\u015bci poprzednika {0} nie jest zgodna z definicj\u0105 komunikatu wyj\u015bciowego nast\u0119pnej czynno\u015bci {1}."
		},
		{
			"Api.ParallelRoutingTask",
			"CWTKA0137E: Wyst\u0105pi\u0142 b\u0142\u0105d podczas wykonywania przep\u0142ywu r\u00f3wnoleg\u0142ego."
		},
		{
			"Api.ParallelRoutingTaskCompletionFailed",
			"CWTKA0135E: Zako\u0144czenie czynno\u015bci przep\u0142ywu r\u00f3wnoleg\u0142ego {0} nie powiod\u0142o si\u0119. Przyczyna: {1}."
		},
		{
			"Api.ParallelRoutingTaskStartFailed",
			"CWTKA0134E: Uruchomienie czynno\u015bci przep\u0142ywu r\u00f3wnoleg\u0142ego {0} nie powiod\u0142o si\u0119. Przyczyna: {1}."
		},
		{
			"Api.ParameterNull",
			"CWTKA0013E: Obowi\u0105zkowy parametr {0} nie mo\u017ce mie\u0107 warto\u015bci NULL w metodzie {1}."
		},
		{
			"Api.ParentTaskIsSuspended",
			"CWTKA0073E: W sytuacji, w kt\u00f3rej instancja czynno\u015bci {0} jest zawieszona, nie mo\u017cna wykona\u0107 \u017c\u0105danego dzia\u0142ania {1}."
		},
		{
			"Api.PeopleQueryDoesNotExist",
			"CWTKA0154E: Zapytanie o osoby ''{0}'' nie istnieje."
		},
		{
			"Api.PeopleResolutionResultDoesNotExist",
			"CWTKA0155E: Wynik rozpoznawania os\u00f3b ''{0}'' nie istnieje."
		},
		{
			"Api.PropertyControlledByHeadTask",
			"CWTKA0120E: W\u0142a\u015bciwo\u015b\u0107 {0} nie jest sterowana przez instancj\u0119 czynno\u015bci {1}, poniewa\u017c jest to nast\u0119pna czynno\u015b\u0107."
		},
		{
			"Api.PropertyVeto",
			"CWTKA0041E: Nie mo\u017cna zaktualizowa\u0107 w\u0142a\u015bciwo\u015bci {0}."
		},
		{
			"Api.Query",
			"CWTKA0101E: Wyst\u0105pi\u0142 b\u0142\u0105d podczas operacji zapytania: {0}."
		},
		{
			"Api.QueryCannotJoin",
			"CWTKA0094E: Nie mo\u017cna wygenerowa\u0107 warunku \u0142\u0105czenia widok\u00f3w {0} i {1}."
		},
		{
			"Api.QueryHint",
			"CWTKA0102E: Wyst\u0105pi\u0142 b\u0142\u0105d podczas przetwarzania wskaz\u00f3wki zapytania {0}."
		},
		{
			"Api.QueryHintInvalid",
			"CWTKA0103E: Wskaz\u00f3wka zapytania {0} jest niepoprawna."
		},
		{
			"Api.QueryHintScopeInvalid",
			"CWTKA0105E: Zasi\u0119g wskaz\u00f3wki zapytania {0} jest niepoprawny."
		},
		{
			"Api.QueryHintValueInvalid",
			"CWTKA0104E: Wskaz\u00f3wka zapytania {0} jest niepoprawna. Brak parametru value zapytania lub jest on niepoprawny."
		},
		{
			"Api.QueryInteractionFilterWithMissingSourceAttribute",
			"CWTKA0160E:  Warto\u015b\u0107 filtru interakcji ''{0}'' nie mo\u017ce zosta\u0107 u\u017cyta dla zapytania ''{1}''. Wymagany atrybut \u017ar\u00f3d\u0142owy ''{2}'' nie zosta\u0142 zdefiniowany."
		},
		{
			"Api.QueryInvalidOperand",
			"CWTKA0037E: W klauzuli where znaleziono niepoprawny operand {0}."
		},
		{
			"Api.QueryInvalidTimestamp",
			"CWTKA0035E: W klauzuli where znaleziono niepoprawny znacznik czasu {0}."
		},
		{
			"Api.QueryNameMissing",
			"CWTKA0157E: W \u017c\u0105daniu nie znaleziono nazwy zapytania."
		},
		{
			"Api.QueryUndefinedParameter",
			"CWTKA0034E: Parametr {0}, do kt\u00f3rego istnieje odwo\u0142anie, nie ma warto\u015bci."
		},
		{
			"Api.QueryUnknownColumn",
			"CWTKA0038E: Nieznana w\u0142a\u015bciwo\u015b\u0107 zapytania {0}."
		},
		{
			"Api.QueryUnknownOperator",
			"CWTKA0036E: W klauzuli where znaleziono nieznany operator {0}."
		},
		{
			"Api.QueryUnknownTable",
			"CWTKA0039E: Nieznana nazwa widoku w zapytaniu {0}."
		},
		{
			"Api.RefreshTimeoutInvalid",
			"CWTKA0086E: Limit czasu od\u015bwie\u017cania {0} dla przypisywania os\u00f3b (wyniku zapytania dotycz\u0105cego personelu) jest niepoprawny."
		},
		{
			"Api.RunningInstances",
			"CWTKA0044E: Nie mo\u017cna zastosowa\u0107 wywo\u0142anej operacji, poniewa\u017c instancje czynno\u015bci wci\u0105\u017c dzia\u0142aj\u0105."
		},
		{
			"Api.SCAServiceAccessFailure",
			"CWTKA0031E: Uzyskanie dost\u0119pu do us\u0142ugi SCA nie powiod\u0142o si\u0119."
		},
		{
			"Api.SCAServiceResultError",
			"CWTKA0032E: Niepoprawny wynik dzia\u0142ania us\u0142ugi SCA."
		},
		{
			"Api.SchedulingEscalationFailed",
			"CWTKA0139E: Planowanie eskalacji {0} zako\u0144czy\u0142o si\u0119 niepowodzeniem."
		},
		{
			"Api.SchedulingFailed",
			"CWTKA0138E: Wyst\u0105pi\u0142 b\u0142\u0105d podczas planowania tego obiektu."
		},
		{
			"Api.SenderAddressInvalid",
			"CWTKA0087E: Adres e-mail nadawcy wiadomo\u015bci e-mail ''{0}'' jest niepoprawny."
		},
		{
			"Api.ServiceNotUnique",
			"CWTKA0006E: Us\u0142uga nie jest unikalna."
		},
		{
			"Api.SourceAttributeMissing",
			"CWTKA0161E:  Wymagany atrybut \u017ar\u00f3d\u0142owy ''{0}'' nie zosta\u0142 zdefiniowany dla zapytania ''{1}''."
		},
		{
			"Api.StaffServiceCannotAccessVMM",
			"CWTKA0096E: Nie mo\u017cna uzyska\u0107 dost\u0119pu do us\u0142ugi mened\u017cera element\u00f3w wirtualnych. Przyczyna: {0}."
		},
		{
			"Api.StaffServiceNestedGroupResolutionIsNotSupported",
			"CWTKA0108E: \u017b\u0105dana w\u0142a\u015bciwo\u015b\u0107 podgrupy {0} nie jest dozwolona."
		},
		{
			"Api.StaffServiceRuntime",
			"CWTKA0090E: B\u0142\u0105d dost\u0119pu do informacji o u\u017cytkowniku: {0}."
		},
		{
			"Api.StaffServiceSubstitutionNotEnabled",
			"CWTKA0093E: Funkcja zast\u0119powania nie jest obecnie w\u0142\u0105czona."
		},
		{
			"Api.StaffServiceVMMEntityAttributeNotAvailable",
			"CWTKA0095E: Obiekt {0} mened\u017cera element\u00f3w wirtualnych nie zawiera atrybutu o nazwie {1} i typie {2}."
		},
		{
			"Api.StaffServiceVMMEntityNameIsInvalid",
			"CWTKA0107E: Nazwa obiektu {0} jest niepoprawna. Przyczyna: {1}."
		},
		{
			"Api.StaffServiceVMMEntityPropertyIsNotInSchema",
			"CWTKA0106E: Nie zdefiniowano w\u0142a\u015bciwo\u015bci {0} o typie {1} dla typu obiektu {2} mened\u017cera Virtual Member Manager (VMM)."
		},
		{
			"Api.StateObserver",
			"CWTKA0042E: Wyst\u0105pi\u0142 b\u0142\u0105d podczas wywo\u0142ywania wtyczek obserwatora stanu: {0} / {1}"
		},
		{
			"Api.StoredQueryNameNotUnique",
			"CWTKA0054E: Nazwa zapisanego zapytania {0} nie jest unikalna."
		},
		{
			"Api.SubTasksNotSupported",
			"CWTKA0076E: Instancja czynno\u015bci {0} nie obs\u0142uguje podczynno\u015bci."
		},
		{
			"Api.SubstituteDoesNotExist",
			"CWTKA0098E: U\u017cytkownik, {0} okre\u015blony jako zast\u0119pca u\u017cytkownika {1}, nie istnieje."
		},
		{
			"Api.SubstitutionEndDateConflict",
			"CWTKA0128E: Aby aktywowa\u0107 dat\u0119 zako\u0144czenia, musi by\u0107 aktywna flaga nieobecno\u015bci lub data rozpocz\u0119cia."
		},
		{
			"Api.SubstitutionEndDateIsInThePast",
			"CWTKA0125E: Okre\u015blona data zako\u0144czenia zast\u0119pstwa jest dat\u0105 z przesz\u0142o\u015bci."
		},
		{
			"Api.SubstitutionEndDateIsNotAfterStartDate",
			"CWTKA0126E: Okre\u015blona data zako\u0144czenia zast\u0119pstwa nie jest dat\u0105 p\u00f3\u017aniejsz\u0105 ni\u017c okre\u015blona data rozpocz\u0119cia."
		},
		{
			"Api.SubstitutionInvalidParameters",
			"CWTKA0123E: Zestaw okre\u015blonych parametr\u00f3w jest niepoprawny."
		},
		{
			"Api.SubstitutionNotAuthorized",
			"CWTKA0097E: U\u017cytkownik {0} nie mo\u017ce wykona\u0107 \u017c\u0105danej akcji zast\u0119pstwa {1} dla u\u017cytkownika {2}."
		},
		{
			"Api.SubstitutionStartDateConflict",
			"CWTKA0127E: Flaga nieobecno\u015bci i data rozpocz\u0119cia dla przedzia\u0142u czasu nieobecno\u015bci nie mog\u0105 by\u0107 aktywowane r\u00f3wnocze\u015bnie."
		},
		{
			"Api.SubstitutionStartDateIsInThePast",
			"CWTKA0124E: Okre\u015blona data rozpocz\u0119cia zast\u0119pstwa jest dat\u0105 z przesz\u0142o\u015bci."
		},
		{
			"Api.TaskBusinessException",
			"CWTKA0053E: B\u0142\u0105d {0} zosta\u0142 przeniesiony na pierwszy plan przez czynno\u015b\u0107 {1}."
		},
		{
			"Api.TaskDelegationNotSupported",
			"CWTKA0049E: Delegowanie czynno\u015bci nie jest obs\u0142ugiwane."
		},
		{
			"Api.TaskDoesNotExist",
			"CWTKA0024E: Czynno\u015b\u0107 {0} nie istnieje. Mog\u0142a ona zosta\u0107 w mi\u0119dzyczasie usuni\u0119ta."
		},
		{
			"Api.TaskExpired",
			"CWTKA0051E: Czynno\u015b\u0107 utraci\u0142a wa\u017cno\u015b\u0107."
		},
		{
			"Api.TaskHistoryNotEnabled",
			"CWTKA0111I: Funkcja historii czynno\u015bci nie jest w\u0142\u0105czona."
		},
		{
			"Api.TaskInstanceActive",
			"CWTKA0048E: Aplikacja {0} ma szablon czynno\u015bci z czynno\u015bciami w stanie dzia\u0142ania."
		},
		{
			"Api.TaskIsEscalated",
			"CWTKA0074E: Instancja czynno\u015bci {0} po eskalacji nie pozwala na wykonanie \u017c\u0105danego dzia\u0142ania {1}."
		},
		{
			"Api.TaskIsSuspended",
			"CWTKA0072E: W sytuacji, w kt\u00f3rej instancja czynno\u015bci {0} jest zawieszona, nie mo\u017cna wykona\u0107 \u017c\u0105danego dzia\u0142ania {1}."
		},
		{
			"Api.TaskIsWaitingForSubTask",
			"CWTKA0075E: Instancja czynno\u015bci {0} oczekuj\u0105ca na podczynno\u015bci nie pozwala na wykonanie \u017c\u0105danego dzia\u0142ania {1}."
		},
		{
			"Api.TaskMigrationAdhocNotSupported",
			"CWTKA0145E: Nie mo\u017cna przeprowadzi\u0107 migracji instancji zadania {0} do okre\u015blonego szablonu {1}."
		},
		{
			"Api.TaskMigrationCriticalChangeNotSupported",
			"CWTKA0144E: Nie mo\u017cna przeprowadzi\u0107 migracji okre\u015blonej instancji zadania {0} do okre\u015blonego szablonu {1}, poniewa\u017c atrybut {2} zosta\u0142 zmieniony. - Poprzednia warto\u015b\u0107: {3}                            - Nowa warto\u015b\u0107: ''{4}''"
		},
		{
			"Api.TaskMigrationNotSupported",
			"CWTKA0141E: Nie mo\u017cna przeprowadzi\u0107 migracji okre\u015blonej instancji zadania {0} do okre\u015blonego szablonu {1}."
		},
		{
			"Api.TaskMigrationNotSupportedForStandalone",
			"CWTKA0142E: Nie mo\u017cna przeprowadzi\u0107 migracji autonomicznej instancji zadania {0} do okre\u015blonego szablonu {1}."
		},
		{
			"Api.TaskMigrationNotSupportedIfEnded",
			"CWTKA0143E: Nie mo\u017cna przeprowadzi\u0107 migracji okre\u015blonej instancji zadania {0} do okre\u015blonego szablonu {1}, poniewa\u017c znajduje si\u0119 ona w stanie {2}. Mo\u017cliwa jest migracja jedynie instancji czynno\u015bci znajduj\u0105cych si\u0119 w stanie {3}."
		},
		{
			"Api.TaskMigrationToAdhocNotSupported",
			"CWTKA0146E: Nie mo\u017cna przeprowadzi\u0107 migracji okre\u015blonej instancji zadania opartego na szablonie ''{0}'' do zadania dora\u017anego."
		},
		{
			"Api.TaskMigrationWithCriticalEscalationChangeNotSupported",
			"CWTKA0148E: Nie mo\u017cna przeprowadzi\u0107 migracji okre\u015blonej instancji zadania {0} do okre\u015blonego szablonu {1}, poniewa\u017c atrybut {3} eskalacji o nazwie {2} zosta\u0142 zmieniony. - Poprzednia warto\u015b\u0107: ''{4}'' - Nowa warto\u015b\u0107: ''{5}''"
		},
		{
			"Api.TaskMigrationWithNewEscalationNameNotSupported",
			"CWTKA0147E: Nie mo\u017cna przeprowadzi\u0107 migracji okre\u015blonej instancji zadania {0} o nazwie eskalacji {2} do okre\u015blonego szablonu {1}. Nowy szablon zadania nie zawiera odpowiedniego szablonu eskalacji o nazwie {2}."
		},
		{
			"Api.TaskModelNotAuthorized",
			"CWTKA0069E: U\u017cytkownik {0} nie mo\u017ce wykona\u0107 \u017c\u0105danego dzia\u0142ania {1} dotycz\u0105cej modelu {2} czynno\u015bci."
		},
		{
			"Api.TaskNotAuthorized",
			"CWTKA0068E: U\u017cytkownik {0} nie mo\u017ce wykona\u0107 \u017c\u0105danej akcji {1} dotycz\u0105cej czynno\u015bci {2}."
		},
		{
			"Api.TaskNotInWorkBasket",
			"CWTKW0005E: Nie mo\u017cna wykona\u0107 dzia\u0142ania {0} na czynno\u015bci {1}, poniewa\u017c ta czynno\u015b\u0107 nie znajduje si\u0119 w koszyku prac."
		},
		{
			"Api.TaskNotSuspended",
			"CWTKA0112E: Nie mo\u017cna wykona\u0107 \u017c\u0105danego dzia\u0142ania {1}, poniewa\u017c instancja czynno\u015bci {0} nie jest zawieszona."
		},
		{
			"Api.TaskTemplateDoesNotExist",
			"CWTKA0025E: Szablon czynno\u015bci {0} nie istnieje."
		},
		{
			"Api.TaskTemplateNotAuthorized",
			"CWTKA0070E: U\u017cytkownik {0} nie mo\u017ce wykona\u0107 \u017c\u0105danego dzia\u0142ania {1} dotycz\u0105cego szablonu czynno\u015bci {2}."
		},
		{
			"Api.TaskTemplateNotStopped",
			"CWTKA0047E: Aplikacja {0} ma szablon czynno\u015bci, kt\u00f3ry nie znajduje si\u0119 w stanie zatrzymania."
		},
		{
			"Api.TaskTerminated",
			"CWTKA0050E: Czynno\u015b\u0107 zosta\u0142a przerwana."
		},
		{
			"Api.TaskTransferTargetNotAuthorized",
			"CWTKA0110E: Czynno\u015b\u0107 {0} nie mo\u017ce zosta\u0107 przypisana do u\u017cytkownika {1}, poniewa\u017c u\u017cytkownik nie ma elementu pracy {2}."
		},
		{
			"Api.TimeIntervalInvalid",
			"CWTKA0085E: Przedzia\u0142 czasu {0} jest niepoprawny dla u\u017cywanego kalendarza."
		},
		{
			"Api.URLInvalid",
			"CWTKA0088E: Adres URL {0} jest niepoprawny."
		},
		{
			"Api.UnexpectedFailure",
			"CWTKA0003E: Nieoczekiwany wyj\u0105tek podczas wykonywania."
		},
		{
			"Api.UnknownAdminOperation",
			"CWTKA0028E: Operacja administracyjna {0} nie jest znana dla administrowanego komponentu aplikacji."
		},
		{
			"Api.UnknownProcessApp",
			"CWTKA0162E:  Nast\u0119puj\u0105ca nazwa aplikacji procesu jest nieznana: {0}."
		},
		{
			"Api.UnsupportedAcceptHeader",
			"CWTKA0156E: \u017b\u0105danie nie obs\u0142uguje \u017cadnego z typ\u00f3w podanych w nag\u0142\u00f3wku akceptacji \u017c\u0105dania ''{0}''."
		},
		{
			"Api.UnsupportedParameterValue",
			"CWTKA0158E: Parametr ''{0}'' ma nieobs\u0142ugiwan\u0105 warto\u015b\u0107 r\u00f3wn\u0105 ''{1}''. Obs\u0142ugiwane warto\u015bci to: ''{2}''."
		},
		{
			"Api.UserDoesNotExist",
			"CWTKA0084E: U\u017cytkownik ''{0}'' nie istnieje."
		},
		{
			"Api.UserRegistry",
			"CWTKA0082E: Rejestr u\u017cytkownik\u00f3w serwera WebSphere Application Server zg\u0142osi\u0142 wyj\u0105tek."
		},
		{
			"Api.VMMEntityAttributeNotAvailable",
			"CWTKA0092E: Jednostka mened\u017cera element\u00f3w wirtualnych {0} nie zawiera atrybutu o nazwie {1} i typie {2}."
		},
		{
			"Api.WorkBasketAlreadyExists",
			"CWTKW0004E: Nie mo\u017cna utworzy\u0107 koszyka prac o nazwie {0}, poniewa\u017c istnieje ju\u017c inny koszyk o tej nazwie."
		},
		{
			"Api.WorkBasketDoesNotExist",
			"CWTKW0001E: Koszyk prac {0} nie istnieje."
		},
		{
			"Api.WorkBasketNotAuthorized",
			"CWTKW0002E: U\u017cytkownik {0} nie jest autoryzowany do wykonania \u017c\u0105danej akcji {1} na koszyku prac {2}."
		},
		{
			"Api.WorkBasketNotEmpty",
			"CWTKW0006E: Nie mo\u017cna wykona\u0107 akcji {0} na koszyku prac {1}, poniewa\u017c koszyk prac nie jest pusty."
		},
		{
			"Api.WorkBasketNotEnabled",
			"CWTKA0152E: Nie w\u0142\u0105czono funkcji koszyka prac."
		},
		{
			"Api.WorkItemDoesNotExist",
			"CWTKA0023E: Element pracy nie istnieje."
		},
		{
			"Api.WorkItemNotFound",
			"CWTKA0099E: Nie znaleziono elementu pracy u\u017cytkownika {0} i obiektu {1} (przyczyna przypisania: {2})."
		},
		{
			"Api.WrongEscalationState",
			"CWTKA0061E: Stan {0} instancji eskalacji {1} nie zezwala na \u017c\u0105dan\u0105 akcj\u0119 {2}."
		},
		{
			"Api.WrongFaultMessageType",
			"CWTKA0115E: Podane dane nie s\u0105 zgodne z definicj\u0105 komunikatu o b\u0142\u0119dzie czynno\u015bci {0} (oczekiwany typ komunikatu o b\u0142\u0119dzie: {1}, podany typ komunikatu: {2})."
		},
		{
			"Api.WrongInputMessageType",
			"CWTKA0113E: Podane dane nie s\u0105 zgodne z definicj\u0105 komunikatu wej\u015bciowego czynno\u015bci {0} (oczekiwany typ komunikatu wej\u015bciowego: {1}, podany typ komunikatu: {2})."
		},
		{
			"Api.WrongKind",
			"CWTKA0009E: Rodzaj obiektu jest niepoprawny."
		},
		{
			"Api.WrongMessageType",
			"CWTKA0004E: Przekazano b\u0142\u0119dn\u0105 instancj\u0119 komunikatu dla typu komunikatu {0}."
		},
		{
			"Api.WrongOutputMessageType",
			"CWTKA0114E: Podane dane nie s\u0105 zgodne z definicj\u0105 komunikatu wyj\u015bciowego czynno\u015bci {0} (oczekiwany typ komunikatu wyj\u015bciowego: {1}, podany typ komunikatu: {2})."
		},
		{
			"Api.WrongState",
			"CWTKA0007E: Stan obiektu nie zezwala na wykonanie \u017c\u0105danej akcji."
		},
		{
			"Api.WrongTaskKind",
			"CWTKA0064E: Rodzaj {0} instancji czynno\u015bci {1} nie zezwala na \u017c\u0105dan\u0105 akcj\u0119 {2}."
		},
		{
			"Api.WrongTaskState",
			"CWTKA0062E: Stan {0} instancji czynno\u015bci {1} nie zezwala na \u017c\u0105dan\u0105 akcj\u0119 {2}."
		},
		{
			"Api.WrongTaskTemplateKind",
			"CWTKA0065E: Rodzaj {0} szablonu czynno\u015bci {1} nie zezwala na \u017c\u0105dan\u0105 akcj\u0119 {2}."
		},
		{
			"Api.WrongTaskTemplateState",
			"CWTKA0063E: Stan {0} szablonu czynno\u015bci {1} nie zezwala na \u017c\u0105dan\u0105 akcj\u0119 {2}."
		},
		{
			"Api.XMLSchemaValidation",
			"CWTKA0132E: Dokument XML jest niepoprawny. Oryginalny komunikat: {0}."
		},
		{
			"Configuration.CannotDeleteInstance",
			"CWTCO0032E: Us\u0142uga procedury czyszcz\u0105cej napotka\u0142a nieoczekiwany b\u0142\u0105d podczas pr\u00f3by usuni\u0119cia instancji czynno\u015bci {0}. Przyczyna niepowodzenia: {1}"
		},
		{
			"Configuration.CleanupServiceError",
			"CWTCO0033E: Podczas uruchamiania us\u0142ugi procedury czyszcz\u0105cej dla instancji czynno\u015bci wyst\u0105pi\u0142 nast\u0119puj\u0105cy nieoczekiwany b\u0142\u0105d. Przyczyna niepowodzenia: {0}"
		},
		{
			"Configuration.CleanupServiceNotAuthorized",
			"CWTCO0036E: Us\u0142uga procedury czyszcz\u0105cej nie mo\u017ce przetwarza\u0107, poniewa\u017c nie zosta\u0142a uruchomiona z uprawnieniami administratora procesu czynno\u015bci."
		},
		{
			"Configuration.ConnectionNotFound",
			"CWTCO0001E: Nie znaleziono po\u0142\u0105czenia z baz\u0105 danych na potrzeby instalowania mened\u017cera czynno\u015bci personelu."
		},
		{
			"Configuration.DataMigrationMissing",
			"CWTCO0037E: Nie mo\u017cna uruchomi\u0107 kontenera, poniewa\u017c schemat bazy danych i migracja danych nie zosta\u0142y jeszcze zako\u0144czone."
		},
		{
			"Configuration.DataSourceLookupError",
			"CWTCO0015E: B\u0142\u0105d podczas wyszukiwania \u017ar\u00f3d\u0142a danych {0} dla serwera lub klastra {1}."
		},
		{
			"Configuration.DmgrDeployTargetVersionMismatch",
			"CWTCO0019E: Aplikacji czynno\u015bci personelu wygenerowanych przy u\u017cyciu wersji {0} nie mo\u017cna zainstalowa\u0107 w miejscu docelowym wdra\u017cania wersji {1}."
		},
		{
			"Configuration.DmgrInvalidDeployTarget",
			"CWTCO0018E: Nie mo\u017cna zainstalowa\u0107 czynno\u015bci personelu w domy\u015blnym docelowym mened\u017cerze wdra\u017cania."
		},
		{
			"Configuration.GroupWorkItemNotEnabledError",
			"CWTCO0028E: Nie mo\u017cna zainstalowa\u0107 aplikacji, poniewa\u017c zawiera ona przynajmniej jedn\u0105 czynno\u015b\u0107 personelu, kt\u00f3ra u\u017cywa kryterium przypisania os\u00f3b Grupa. Elementy pracy grupowej nie s\u0105 jednak w\u0142\u0105czone w docelowym miejscu wdra\u017cania {0}."
		},
		{
			"Configuration.HumanTaskManagerNotConfigured",
			"CWTCO0016I: Produkt IBM Process Server nie zosta\u0142 skonfigurowany pod k\u0105tem uruchamiania aplikacji czynno\u015bci personelu."
		},
		{
			"Configuration.HumanTaskManagerNotConfiguredError",
			"CWTCO0017E: Miejsce docelowe wdra\u017cania {0} nie zosta\u0142o skonfigurowane pod k\u0105tem uruchamiania aplikacji czynno\u015bci personelu."
		},
		{
			"Configuration.InvalidArgument",
			"CWTCO0038E: Argument przekazany do konfiguracji nie jest poprawny. Nazwa argumentu: {0}, warto\u015b\u0107: {1}."
		},
		{
			"Configuration.InvalidDeploymentTarget",
			"CWTCO0040E: Niepoprawne miejsce docelowe wdra\u017cania dla aplikacji {0}. Serwer nie ma w\u0142\u0105czonej obs\u0142ugi produktu Business Process Choreographer."
		},
		{
			"Configuration.InvalidMaxDuration",
			"CWTCO0034W: Okre\u015blona warto\u015b\u0107 {0} maksymalnego przedzia\u0142u czasu jednego uruchomienia us\u0142ugi procedury czyszcz\u0105cej nie jest poprawna. Domy\u015blnie dla us\u0142ugi procedury czyszcz\u0105cej zostanie u\u017cyty niesko\u0144czony przedzia\u0142 czasu."
		},
		{
			"Configuration.InvalidSliceValue",
			"CWTCO0035W: Okre\u015blona warto\u015b\u0107 {0} maksymalnego wycinka instancji do usuni\u0119cia podczas jednego uruchomienia zadania us\u0142ugi procedury czyszcz\u0105cej nie jest poprawna. Domy\u015blnie dla us\u0142ugi procedury czyszcz\u0105cej zostanie u\u017cyta warto\u015b\u0107 wycinka r\u00f3wna 10."
		},
		{
			"Configuration.MissingEJB",
			"CWTCO0011E: Nie mo\u017cna znale\u017a\u0107 komponentu EJB sesji ({0}) dla czynno\u015bci personelu."
		},
		{
			"Configuration.MissingServerConnection",
			"CWTCO0014E: Proces administracyjny nie zosta\u0142 po\u0142\u0105czony z dzia\u0142aj\u0105cym serwerem."
		},
		{
			"Configuration.MixedCellOperationsNotSupportedError",
			"CWTCO0027E: Nie mo\u017cna zainstalowa\u0107 lub zdeinstalowa\u0107 aplikacji, poniewa\u017c te operacje nie s\u0105 obs\u0142ugiwane w starszych wersjach miejsc docelowych wdra\u017cania. Wersja miejsca docelowego wdro\u017cenia z w\u0119z\u0142em {0} o nazwie {1} jest starsza od wersji {2} mened\u017cera wdra\u017cania."
		},
		{
			"Configuration.NotStoppedTaskError",
			"CWTCO0005E: Czynno\u015b\u0107 personelu {0} {1} {2} nie zosta\u0142a zatrzymana. Zatrzymaj j\u0105 przed zdeinstalowaniem aplikacji."
		},
		{
			"Configuration.NotStoppedTemplateFound",
			"CWTCO0031W: Szablon czynno\u015bci {0}(parametr validFrom: {1}) w przestrzeni nazw {2} zosta\u0142 wykryty jako uruchomiony podczas deinstalacji."
		},
		{
			"Configuration.OperationModeNotSupportedError",
			"CWTCO0042E: Tryb operacji {1} zosta\u0142 skonfigurowany dla miejsca docelowego wdra\u017cania {0}. W miejscu docelowym wdra\u017cania nie mo\u017cna uruchamia\u0107 aplikacji czynno\u015bci personelu."
		},
		{
			"Configuration.OverWriteTask",
			"CWTCO0013I: Zast\u0119powanie niepoprawnej czynno\u015bci personelu {0} {1} {2} w bazie danych."
		},
		{
			"Configuration.PendingUpdatesError",
			"CWTCO0039E: Uruchomienie czynno\u015bci personelu {0} zako\u0144czy\u0142o si\u0119 niepowodzeniem z powodu oczekuj\u0105cych aktualizacji szablonu czynno\u015bci personelu."
		},
		{
			"Configuration.SeveralSCAModulesError",
			"CWTCO0010E: Plik EAR zawiera wi\u0119cej ni\u017c jeden modu\u0142 SCA. Obs\u0142ugiwany jest tylko jeden modu\u0142."
		},
		{
			"Configuration.TargetHasContainerConfiguredVerificationError",
			"CWTCO0030E: Podczas pr\u00f3by przeprowadzenia \u017c\u0105danej zmiany konfiguracji wyst\u0105pi\u0142 nast\u0119puj\u0105cy nieoczekiwany b\u0142\u0105d: {0}."
		},
		{
			"Configuration.TargetSupportsDmgrVersionVerificationError",
			"CWTCO0029E: Podczas pr\u00f3by przeprowadzenia \u017c\u0105danej zmiany konfiguracji wyst\u0105pi\u0142 nast\u0119puj\u0105cy nieoczekiwany b\u0142\u0105d: {0}."
		},
		{
			"Configuration.TaskAlreadyRegistered",
			"CWTCO0012E: Czynno\u015b\u0107 personelu {0} {1} {2} jest ju\u017c zarejestrowana dla aplikacji {3}."
		},
		{
			"Configuration.TaskApplicationUninstalled",
			"CWTCO0003I: Pomy\u015blnie zako\u0144czono deinstalowanie czynno\u015bci personelu aplikacji {0}."
		},
		{
			"Configuration.TaskComponentConfigurationCompleted",
			"CWTCO0008I: Czynno\u015bci personelu w aplikacji {0} zosta\u0142y pomy\u015blnie skonfigurowane w repozytorium konfiguracji produktu WebSphere."
		},
		{
			"Configuration.TaskComponentConfigurationError",
			"CWTCO0009E: Nie mo\u017cna skonfigurowa\u0107 czynno\u015bci personelu w aplikacji {0} w repozytorium konfiguracji produktu WebSphere."
		},
		{
			"Configuration.TaskComponentDatabaseUpdateCompleted",
			"CWTCO0007I: Zako\u0144czono aktualizowanie bazy danych produktu Business Process Choreographer zawieraj\u0105cej czynno\u015bci personelu dla aplikacji {0}."
		},
		{
			"Configuration.TaskComponentUninstallError",
			"CWTCO0002E: Wyst\u0105pi\u0142 b\u0142\u0105d podczas deinstalowania czynno\u015bci personelu dla aplikacji {0}."
		},
		{
			"Configuration.TaskRemovalError",
			"CWTCO0004E: Wyst\u0105pi\u0142 b\u0142\u0105d podczas usuwania czynno\u015bci personelu z bazy danych: {0}."
		},
		{
			"Configuration.TaskWithInstancesError",
			"CWTCO0006E: Istniej\u0105 instancje czynno\u015bci personelu {0} {1} {2}. Usu\u0144 te instancje przed zdeinstalowaniem tej aplikacji."
		},
		{
			"Configuration.UnableToAccessDBTables",
			"CWTCO0020E: Nie mo\u017cna uzyska\u0107 dost\u0119pu do tabel bazy danych mened\u017cera czynno\u015bci personelu."
		},
		{
			"Configuration.UnableToAccessTempFolder",
			"CWTCO0022E: Nie mo\u017cna uzyska\u0107 dost\u0119pu do folderu tymczasowego."
		},
		{
			"Configuration.UnableToExtractEAR",
			"CWTCO0023E: Nie mo\u017cna wyodr\u0119bni\u0107 pliku EAR {0} do folderu tymczasowego {1}."
		},
		{
			"Configuration.UnableToReachArchiveMBean",
			"CWTCO0041E: Nie mo\u017cna uzyska\u0107 dost\u0119pu do komponentu MBean mened\u017cera produktu Business Process Choreographer Archive."
		},
		{
			"Configuration.UnableToReachMBean",
			"CWTCO0021E: Nie mo\u017cna uzyska\u0107 dost\u0119pu do komponentu MBean mened\u017cera czynno\u015bci personelu."
		},
		{
			"Configuration.ZombieAutoDelete",
			"CWTCO0024W: Usuwanie niepoprawnego szablonu czynno\u015bci personelu {0} {1} z bazy danych produktu Business Process Choreographer. Parametr validFrom: {2}."
		},
		{
			"Configuration.ZombieWithInstances",
			"CWTCO0025W: Wykryto niepoprawny szablon czynno\u015bci personelu {0} {1} w bazie danych produktu Business Process Choreographer. Parametr validFrom: {2}."
		},
		{
			"Configuration.unresolvableTELURI",
			"CWTCO0026E: Nie mo\u017cna rozstrzygn\u0105\u0107 sekcji implementacji komponentu czynno\u015bci personelu dla komponentu: {0}."
		},
		{
			"Core.ActionVetoedByEventHandler",
			"CWTKE0035I: Dzia\u0142anie {0} zosta\u0142o odrzucone."
		},
		{
			"Core.ApplicationDataNotFound",
			"CWTKE0042E: Podczas pracy nad czynno\u015bci\u0105 powi\u0105zan\u0105 z aplikacj\u0105 {0} wygenerowany zosta\u0142 komunikat EngineGetTypeError."
		},
		{
			"Core.CannotLoadPlugin",
			"CWTKE0004E: Wyst\u0105pi\u0142 b\u0142\u0105d podczas \u0142adowania wtyczki."
		},
		{
			"Core.CleanupMailDaemonCannotBeStarted",
			"CWTKE0026W: Nie mo\u017cna uruchomi\u0107 demona czyszczenia poczty elektronicznej."
		},
		{
			"Core.CleanupMailDaemonCannotBeStopped",
			"CWTKE0028W: Nie mo\u017cna zatrzyma\u0107 demona czyszczenia poczty elektronicznej."
		},
		{
			"Core.CleanupMailDaemonCannotBeUpdated",
			"CWTKE0027W: Nie mo\u017cna zaktualizowa\u0107 demona czyszczenia poczty elektronicznej."
		},
		{
			"Core.CleanupMailDaemonNextRun",
			"CWTKE0030I: Nast\u0119pne uruchomienie demona czyszczenia poczty elektronicznej nast\u0105pi: {0}"
		},
		{
			"Core.CleanupMailDaemonStopped",
			"CWTKE0029I: Demon czyszczenia poczty elektronicznej zosta\u0142 zatrzymany."
		},
		{
			"Core.CleanupWorkItemCanceled",
			"CWTKE0103I: Bie\u017c\u0105ca operacja czyszczenia elementu pracy zosta\u0142a anulowana."
		},
		{
			"Core.CleanupWorkItemDaemonCannotBeStarted",
			"CWTKE0090W: Nie mo\u017cna uruchomi\u0107 demona czyszczenia elementu pracy."
		},
		{
			"Core.CleanupWorkItemDaemonCannotBeStopped",
			"CWTKE0091W: Nie mo\u017cna zatrzyma\u0107 demona czyszczenia elementu pracy."
		},
		{
			"Core.CleanupWorkItemDaemonNextRun",
			"CWTKE0093I: Czas nast\u0119pnego uruchomienia demona czyszczenia element\u00f3w pracy: ''{0}''."
		},
		{
			"Core.CleanupWorkItemDaemonStopped",
			"CWTKE0092I: Demon czyszczenia elementu pracy zosta\u0142 zatrzymany."
		},
		{
			"Core.CleanupWorkItemDuplicate",
			"CWTKE0094E: Operacja czyszczenia jest ju\u017c w toku, druga operacja nie zostanie uruchomiona."
		},
		{
			"Core.CleanupWorkItemManualStarted",
			"CWTKE0102I: Operacja czyszczenia elementu pracy zosta\u0142a uruchomiona r\u0119cznie."
		},
		{
			"Core.CleanupWorkItemStartedAndDaemonNextRun",
			"CWTKE0101I: Operacja czyszczenia elementu pracy zosta\u0142a uruchomiona; czas nast\u0119pnego uruchomienia demona: ''{0}''."
		},
		{
			"Core.CustomRuleBasedAuthorization",
			"CWTKE0082I: Autoryzacja mened\u017cera HTM oparta na regu\u0142ach jest w\u0142\u0105czona i u\u017cywane s\u0105 regu\u0142y niestandardowe {0}."
		},
		{
			"Core.CustomerSchedulerPluginUsed",
			"CWTKE0053I: Za\u0142adowano niestandardow\u0105 wtyczk\u0119 programu planuj\u0105cego dla mened\u017cera czynno\u015bci personelu."
		},
		{
			"Core.DefaultRuleBasedAuthorization",
			"CWTKE0081I: Autoryzacja mened\u017cera HTM oparta na regu\u0142ach jest w\u0142\u0105czona i u\u017cywane s\u0105 regu\u0142y domy\u015blne."
		},
		{
			"Core.DisableUsingDomainQualifiedUserNames",
			"CWTKE0070W: Ustawienie zabezpiecze\u0144 produktu Websphere dotycz\u0105ce u\u017cywania kwalifikowanych dla domeny nazw u\u017cytkownika musi by\u0107 wy\u0142\u0105czone, aby umo\u017cliwi\u0107 prawid\u0142owe dzia\u0142anie mened\u017cera czynno\u015bci personelu (HTM)."
		},
		{
			"Core.EMailAddressesMissing",
			"CWTKE0050W: Nast\u0119puj\u0105cy u\u017cytkownicy nie maj\u0105 skonfigurowanego adresu poczty elektronicznej: {0}"
		},
		{
			"Core.EnableSecurity",
			"CWTKE0051W: Nie mo\u017cna pobra\u0107 rejestru u\u017cytkownik\u00f3w z interfejsu JNDI. Mo\u017cliwa przyczyna: Nie w\u0142\u0105czono zabezpiecze\u0144 aplikacji serwera WebSphere Application Server. W przypadku proces\u00f3w z czynno\u015bciami personelu zabezpieczenia aplikacji musz\u0105 by\u0107 w\u0142\u0105czone."
		},
		{
			"Core.EscalationReceiverDoesNotExist",
			"CWTKE0043W: Odbiorcami eskalacji {0} b\u0119d\u0105 administratorzy."
		},
		{
			"Core.EverybodyIsPotInstanceCreator",
			"CWTKE0047I: Potencjalnymi tw\u00f3rcami instancji czynno\u015bci {0} s\u0105 wszyscy u\u017cytkownicy. Przyczyn\u0105 jest zwykle brak zdefiniowanego kryterium przypisa\u0144 os\u00f3b dla potencjalnych tw\u00f3rc\u00f3w instancji czynno\u015bci lub pusty zestaw u\u017cytkownik\u00f3w zwracany przez sk\u0142adni\u0119."
		},
		{
			"Core.EverybodyIsPotentialOwner",
			"CWTKE0014I: Potencjalnymi w\u0142a\u015bcicielami czynno\u015bci {0} s\u0105 wszyscy u\u017cytkownicy."
		},
		{
			"Core.EverybodyIsPotentialStarter",
			"CWTKE0045I: Potencjalnymi osobami uruchamiaj\u0105cymi czynno\u015b\u0107 {0} s\u0105 wszyscy u\u017cytkownicy. Przyczyn\u0105 jest zwykle brak zdefiniowanego kryterium przypisa\u0144 os\u00f3b dla u\u017cytkownik\u00f3w potencjalnie uruchamiaj\u0105cych czynno\u015b\u0107 lub pusty zestaw u\u017cytkownik\u00f3w zwracany przez sk\u0142adni\u0119."
		},
		{
			"Core.EverybodyWorkItemNotSupportedForParallelRouting",
			"CWTKE0077E: Nie mo\u017cna u\u017cy\u0107 element\u00f3w pracy Wszyscy dla potencjalnych w\u0142a\u015bcicieli czynno\u015bci przep\u0142ywu r\u00f3wnoleg\u0142ego {0}."
		},
		{
			"Core.GenericTask",
			"CWTKE0011E: Wyst\u0105pi\u0142 wyj\u0105tek {0} czynno\u015bci. Parametry komunikatu informacyjnego: {1}."
		},
		{
			"Core.GroupWIIsEnabled",
			"CWTKE0054I: Funkcja elementu pracy grupowej jest w\u0142\u0105czona."
		},
		{
			"Core.GroupWIIsNotEnabled",
			"CWTKE0055I: Funkcja elementu pracy grupowej nie jest w\u0142\u0105czona."
		},
		{
			"Core.GroupWorkItemNotSupportedForParallelRouting",
			"CWTKE0078E: Nie mo\u017cna u\u017cy\u0107 element\u00f3w pracy Grupa dla potencjalnych w\u0142a\u015bcicieli czynno\u015bci przep\u0142ywu r\u00f3wnoleg\u0142ego {0}."
		},
		{
			"Core.GroupWorkItemsExist",
			"CWTKE0033W: Baza danych zawiera elementy pracy grupowej. Je\u015bli funkcja element\u00f3w pracy grupowej zostanie wy\u0142\u0105czona, nie b\u0119d\u0105 one dzia\u0142a\u0142y."
		},
		{
			"Core.HTMContextResolution",
			"CWTKE0071E: Podczas warto\u015bciowania zmiennej komponentu mened\u017cera czynno\u015bci personelu (HTM) wyst\u0105pi\u0142 nast\u0119puj\u0105cy problem: {0}."
		},
		{
			"Core.InvalidAddressesForMail",
			"CWTKE0024W: Nie mo\u017cna wys\u0142a\u0107 wiadomo\u015bci e-mail na nast\u0119puj\u0105ce adresy: {0}"
		},
		{
			"Core.InvalidDurationValueForDeletion",
			"CWTKE0037E: Czas do usuni\u0119cia ({0}) dla czynno\u015bci {1} jest niepoprawny."
		},
		{
			"Core.InvalidDurationValueForResumes",
			"CWTKE0075E: Czas do wznowienia {0} dla czynno\u015bci {1} nie jest poprawny."
		},
		{
			"Core.InvalidFormatForValidFrom",
			"CWTKE0089E: Odebrane wskazanie validFrom {0} ma niepoprawny format."
		},
		{
			"Core.InvalidPluginImplementation",
			"CWTKE0041E: Klasa wtyczki {0} nie implementuje interfejsu {1}."
		},
		{
			"Core.InvalidSchedulerDuration",
			"CWTKE0038E: Przedzia\u0142 czasu {0} jest niepoprawny dla programu planuj\u0105cego."
		},
		{
			"Core.LoadingAuthorizationRulesFailed",
			"CWTKE0083E: Wyst\u0105pi\u0142 b\u0142\u0105d podczas \u0142adowania opartego na regu\u0142ach pliku autoryzacji mened\u017cera HTM {0}."
		},
		{
			"Core.Mail",
			"CWTKE0002E: Wyst\u0105pi\u0142 b\u0142\u0105d podczas ustawiania \u015brodowiska poczty."
		},
		{
			"Core.MailComposition",
			"CWTKE0020E: Wyst\u0105pi\u0142 b\u0142\u0105d podczas tworzenia wiadomo\u015bci e-mail."
		},
		{
			"Core.MailFunctionWillBeDisabled",
			"CWTKE0012I: Funkcja poczty mened\u017cera czynno\u015bci personelu zostanie wy\u0142\u0105czona."
		},
		{
			"Core.NameSpaceIsNull",
			"CWTKE0087E: Wymagana przestrze\u0144 nazw jest pusta."
		},
		{
			"Core.NoAddressesForMail",
			"CWTKE0023W: Nie mo\u017cna wys\u0142a\u0107 wiadomo\u015bci e-mail, poniewa\u017c nie znaleziono \u017cadnego odbiorcy wiadomo\u015bci e-mail."
		},
		{
			"Core.NoAdminUserWorkItem",
			"CWTKE0052W: Nie mo\u017cna wysy\u0142a\u0107 wiadomo\u015bci e-mail eskalacji do jednego lub kilku administrator\u00f3w, poniewa\u017c element pracy administratora nie jest typu user."
		},
		{
			"Core.OTaskServiceInvalidResult",
			"CWTKE0006I: Wynik us\u0142ugi SCA (Service Component Architecture) dla czynno\u015bci wywo\u0142ywania (czynno\u015bci inicjowanej przez u\u017cytkownika) jest pusty lub ma warto\u015b\u0107 NULL."
		},
		{
			"Core.OTaskServiceResultHasInvalidFaultMessageQName",
			"CWTKE0008I: Wynik us\u0142ugi SCA (Service Component Architecture) dla czynno\u015bci wywo\u0142ywania (czynno\u015bci inicjowanej przez u\u017cytkownika) zawiera niepoprawn\u0105 nazw\u0119 kolejki komunikat\u00f3w o b\u0142\u0119dach."
		},
		{
			"Core.OTaskServiceResultHasInvalidFaultMessageType",
			"CWTKE0009I: Wynik us\u0142ugi SCA (Service Component Architecture) dla czynno\u015bci wywo\u0142ywania (czynno\u015bci inicjowanej przez u\u017cytkownika) zawiera niepoprawny typ komunikatu o b\u0142\u0119dzie."
		},
		{
			"Core.OTaskServiceResultHasInvalidOutputMessageType",
			"CWTKE0007I: Wynik us\u0142ugi SCA (Service Component Architecture) dla czynno\u015bci wywo\u0142ywania (czynno\u015bci inicjowanej przez u\u017cytkownika) zawiera niepoprawny typ komunikatu wyj\u015bciowego."
		},
		{
			"Core.OTaskServiceRuntimeExceptionReceived",
			"CWTKE0010I: Wyst\u0105pi\u0142 wyj\u0105tek czasu wykonywania us\u0142ugi SCA (Service Component Architecture) i czynno\u015bci wywo\u0142ywania (czynno\u015bci inicjowanej przez u\u017cytkownika)."
		},
		{
			"Core.OriginatorBecomesAdministrator",
			"CWTKE0044I: Tw\u00f3rca czynno\u015bci {0} jest jej administratorem. Przyczyn\u0105 jest zwykle brak zdefiniowanego kryterium przypisa\u0144 os\u00f3b dla administrator\u00f3w czynno\u015bci lub pusty zestaw u\u017cytkownik\u00f3w zwracany przez sk\u0142adni\u0119."
		},
		{
			"Core.OriginatorBecomesPotStarter",
			"CWTKE0046I: Tw\u00f3rca czynno\u015bci {0} jest potencjaln\u0105 osob\u0105 uruchamiaj\u0105c\u0105 t\u0119 czynno\u015b\u0107. Przyczyn\u0105 jest zwykle brak zdefiniowanego kryterium przypisa\u0144 os\u00f3b dla u\u017cytkownik\u00f3w potencjalnie uruchamiaj\u0105cych czynno\u015b\u0107 lub pusty zestaw u\u017cytkownik\u00f3w zwracany przez sk\u0142adni\u0119."
		},
		{
			"Core.ParallelRoutingCompletionAfterDurationFailed",
			"CWTKE0080W: Podczas wykonywania zako\u0144czenia {1} dla zadania {0} wyst\u0105pi\u0142 nast\u0119puj\u0105cy b\u0142\u0105d: {2}"
		},
		{
			"Core.PeopleQuery",
			"CWTKE0095E: Wyst\u0105pi\u0142 b\u0142\u0105d w zapytaniach o osoby."
		},
		{
			"Core.PeopleQueryEvaluation",
			"CWTKE0096E: Wyst\u0105pi\u0142 b\u0142\u0105d podczas warto\u015bciowania zapytania o osoby."
		},
		{
			"Core.PeopleResolution",
			"CWTKE0099E: Wyst\u0105pi\u0142 b\u0142\u0105d podczas rozpoznawania przypisania os\u00f3b."
		},
		{
			"Core.PeopleResolutionRefreshDaemonCannotBeStarted",
			"CWTKE0097W: Nie mo\u017cna uruchomi\u0107 demona od\u015bwie\u017cania rozpoznawania os\u00f3b."
		},
		{
			"Core.PeopleResourceResolution",
			"CWTKE0100E: Wyst\u0105pi\u0142 b\u0142\u0105d podczas rozpoznawania zasob\u00f3w ludzkich."
		},
		{
			"Core.PotentialOwnerDoesNotExist",
			"CWTKE0015W: Potencjalnymi w\u0142a\u015bcicielami czynno\u015bci {0} b\u0119d\u0105 administratorzy."
		},
		{
			"Core.PriorityCannotBeResolved",
			"CWTKE0040W: Nie mo\u017cna rozstrzygn\u0105\u0107 definicji priorytetu czynno\u015bci {0}: {1}. Przypisano priorytet domy\u015blny."
		},
		{
			"Core.ProcStarterBecomesAdmin",
			"CWTKE0048I: Osoba uruchamiaj\u0105ca proces {0} jest administratorem tego procesu. Przyczyn\u0105 jest zwykle brak zdefiniowanej czynno\u015bci administracyjnej dla procesu lub brak zdefiniowanego kryterium przypisa\u0144 os\u00f3b dla czynno\u015bci administracyjnych tego procesu lub pusty zestaw u\u017cytkownik\u00f3w zwracany przez sk\u0142adni\u0119."
		},
		{
			"Core.RefreshDaemonNextRun",
			"CWTKE0025I: Nast\u0119pne uruchomienie demona od\u015bwie\u017cania przypisa\u0144 os\u00f3b (demona od\u015bwie\u017cania zapyta\u0144 o personel) nast\u0105pi: {0}"
		},
		{
			"Core.RefreshPeopleResolutionDuplicate",
			"CWTKE0098E: Nie mo\u017cna od\u015bwie\u017cy\u0107 zapytania o osoby, gdy inne jest aktywne."
		},
		{
			"Core.RefreshStaffQueryDaemonCannotBeStarted",
			"CWTKE0016W: Nie mo\u017cna uruchomi\u0107 demona od\u015bwie\u017cania przypisa\u0144 os\u00f3b (personelu)."
		},
		{
			"Core.RefreshStaffQueryDaemonCannotBeStopped",
			"CWTKE0018W: Nie mo\u017cna zatrzyma\u0107 demona od\u015bwie\u017cania przypisa\u0144 os\u00f3b (personelu)."
		},
		{
			"Core.RefreshStaffQueryDaemonCannotBeUpdated",
			"CWTKE0017W: Nie mo\u017cna zaktualizowa\u0107 demona od\u015bwie\u017cania przypisa\u0144 os\u00f3b (personelu)."
		},
		{
			"Core.RefreshStaffQueryDaemonStopped",
			"CWTKE0019I: Zatrzymano demona od\u015bwie\u017cania przypisa\u0144 os\u00f3b (personelu)."
		},
		{
			"Core.RefreshStaffQueryDuplicate",
			"CWTKE0074E: Nie mo\u017cna od\u015bwie\u017cy\u0107 zapytania o personel, gdy inne jest aktywne."
		},
		{
			"Core.RefreshStaffQueryException",
			"CWTKE0021W: Nie mo\u017cna od\u015bwie\u017cy\u0107 przypisa\u0144 os\u00f3b, kt\u00f3re utraci\u0142y wa\u017cno\u015b\u0107 (wyniku zapytania o personel)."
		},
		{
			"Core.RefreshStaffQueryMessageStillRunning",
			"CWTKE0085I: Inna instancja komunikatu RefreshStaffQueryMessage od\u015bwie\u017ca zapytania o personel. Ten komunikat mo\u017cna zignorowa\u0107."
		},
		{
			"Core.RefreshStaffQueryResult",
			"CWTKE0036I: Liczba operacji od\u015bwie\u017cania wyzwolonych przez demona od\u015bwie\u017cania przypisa\u0144 os\u00f3b (demona od\u015bwie\u017cania zapyta\u0144 o personel): {0}."
		},
		{
			"Core.RefreshStaffQuerySliceResult",
			"CWTKE0073I: Liczba operacji od\u015bwie\u017cania zako\u0144czonych przez demona od\u015bwie\u017cania przypisa\u0144 os\u00f3b (demona od\u015bwie\u017cania zapyta\u0144 o personel) {0} z {1} operacji od\u015bwie\u017cania."
		},
		{
			"Core.ResultAggregationButNoOutputMessageForParallelRouting",
			"CWTKE0079E: Agregacja wyniku jest niemo\u017cliwa dla czynno\u015bci przep\u0142ywu r\u00f3wnoleg\u0142ego {0}, poniewa\u017c nie ma ona \u017cadnego komunikatu wyj\u015bciowego."
		},
		{
			"Core.RuleBasedAuthorizationNotUsed",
			"CWTKE0084I: Autoryzacja HTM oparta na regu\u0142ach zosta\u0142a wy\u0142\u0105czona. Zostanie u\u017cyta autoryzacja w starym stylu."
		},
		{
			"Core.Scheduler",
			"CWTKE0001E: Wyst\u0105pi\u0142 b\u0142\u0105d podczas ustawiania programu planuj\u0105cego."
		},
		{
			"Core.SchedulerWillBeDisabled",
			"CWTKE0013I: Program planuj\u0105cy mened\u017cera czynno\u015bci personelu zostanie wy\u0142\u0105czony."
		},
		{
			"Core.SendingMail",
			"CWTKE0022E: Wyst\u0105pi\u0142 b\u0142\u0105d podczas wysy\u0142ania wiadomo\u015bci e-mail. Przyczyna: {0}, odbiorcy: {1}"
		},
		{
			"Core.StaffDiagMsgIsEnabled",
			"CWTKE0057I: Wyprowadzanie komunikat\u00f3w diagnostycznych rozpoznawania os\u00f3b (personelu) jest w\u0142\u0105czone."
		},
		{
			"Core.StaffResolution",
			"CWTKE0031E: Wyst\u0105pi\u0142 b\u0142\u0105d podczas rozpoznawania personelu."
		},
		{
			"Core.StaffResultPostProcessingPluginNotLoaded",
			"CWTKE0032E: Nie mo\u017cna za\u0142adowa\u0107 implementacji StaffQueryResultPostProcessorPlugin."
		},
		{
			"Core.SubstitutionIsEnabled",
			"CWTKE0049I: Pomy\u015blnie w\u0142\u0105czono zast\u0119powanie os\u00f3b. Sprawd\u017a, czy repozytorium produktu Virtual Member Manager (VMM) udost\u0119pniaj\u0105ce atrybuty zast\u0119powania u\u017cytkownik\u00f3w jest dost\u0119pne."
		},
		{
			"Core.SubstitutionIsNotEnabled",
			"CWTKE0056I: Zast\u0119powanie os\u00f3b jest wy\u0142\u0105czone."
		},
		{
			"Core.TaskParentProcessContext",
			"CWTKE0072E: Nie mo\u017cna uzyska\u0107 dost\u0119pu do kontekstu procesu nadrz\u0119dnego."
		},
		{
			"Core.TemplateNameIsNull",
			"CWTKE0086E: Wymagana nazwa szablonu jest pusta."
		},
		{
			"Core.TooManySubTasksForParallelRouting",
			"CWTKE0076E: Istnieje zbyt wiele r\u00f3wnoleg\u0142ych podczynno\u015bci dla czynno\u015bci przep\u0142ywu {0}. Maksymalna mo\u017cliwa liczba r\u00f3wnoleg\u0142ych podczynno\u015bci to {1}, ale istnieje nast\u0119puj\u0105ca liczba potencjalnych w\u0142a\u015bcicieli: {2}."
		},
		{
			"Core.VMMAccessGenericRuntime",
			"CWTKE0068E: B\u0142\u0105d dost\u0119pu produktu Virtual Member Manager (VMM): {0}"
		},
		{
			"Core.VMMAttributeAddedToSchema",
			"CWTKE0058I: Typ jednostki produktu Virtual Member Manager (VMM) {0} zosta\u0142 rozszerzony przez w\u0142a\u015bciwo\u015b\u0107 {1} o typie {2}."
		},
		{
			"Core.VMMAttributeInvalidValue",
			"CWTKE0060E: Atrybut {0} zawiera niepoprawn\u0105 warto\u015b\u0107: {2}. Poprawne warto\u015bci to: {1}."
		},
		{
			"Core.VMMEntityAttributeCouldNotBeAddedToSchema",
			"CWTKE0066E: Nie mo\u017cna doda\u0107 w\u0142a\u015bciwo\u015bci {0} o typie {1} do typu obiektu produktu Virtual Member Manager (VMM) {2}."
		},
		{
			"Core.VMMEntityAttributeCouldNotBeInitializedOrUpdated",
			"CWTKE0067E: Nie mo\u017cna zmodyfikowa\u0107 w\u0142a\u015bciwo\u015bci {0} dla obiektu produktu Virtual Member Manager (VMM) {1}."
		},
		{
			"Core.VMMEntityAttributeIsNotInSchema",
			"CWTKE0065E: Nie zdefiniowano w\u0142a\u015bciwo\u015bci {0} o typie {1} dla typu obiektu produktu Virtual Member Manager (VMM) {2}."
		},
		{
			"Core.VMMEntityAttributeNotAvailable",
			"CWTKE0064E: Jednostka mened\u017cera element\u00f3w wirtualnych {0} nie zawiera atrybutu o nazwie {1} i typie {2}."
		},
		{
			"Core.VMMEntityAttributeNotFound",
			"CWTKE0062W: Obiekt produktu Virtual Member Manager (VMM) {0} nie zawiera atrybutu o nazwie {1} i typie {2}."
		},
		{
			"Core.VMMEntityNotAvailable",
			"CWTKE0059E: Nie mo\u017cna znale\u017a\u0107 obiektu produktu Virtual Member Manager (VMM). Odebrany komunikat VMM: {0}."
		},
		{
			"Core.VMMIsNotConfigured",
			"CWTKE0069W: Produkt Virtual Member Manager (stowarzyszone repozytoria) nie jest skonfigurowany dla zabezpiecze\u0144 produktu WebSphere."
		},
		{
			"Core.VMMResultIsEmpty",
			"CWTKE0063W: Wywo\u0142anie produktu Virtual Member Manager (VMM) nie zwr\u00f3ci\u0142o obiekt\u00f3w wynikowych."
		},
		{
			"Core.VMMSearchExpressionNotApplicable",
			"CWTKE0061E: Nie mo\u017cna zastosowa\u0107 wyra\u017cenia wyszukiwania produktu Virtual Member Manager (VMM) {0}. Odebrany komunikat z produktu VMM: {1}."
		},
		{
			"Core.ValidFromIsNull",
			"CWTKE0088E: Wymagane wskazanie validFrom ma warto\u015b\u0107 NULL."
		},
		{
			"Core.VariablePointsToDataObject",
			"CWTKE0034W: Zmienna kontekstowa {0} wskazuje instancj\u0119 obiektu DataObject. Zmienna powinna wskazywa\u0107 li\u015b\u0107 instancji obiektu DataObject."
		},
		{
			"Core.XPathCannotBeResolved",
			"CWTKE0039E: Nie mo\u017cna rozpozna\u0107 wyra\u017cenia XPath {0}. {1} okre\u015blono jako nazw\u0119 cz\u0119\u015bci. By\u0107 mo\u017ce chodzi o {2}."
		},
		{
			"Deployment.DuplicateTaskModel",
			"CWTKD0000E: Model czynno\u015bci o nazwie {0}, pocz\u0105tkowej dacie wa\u017cno\u015bci {1} i przestrzeni nazw {2} ju\u017c istnieje."
		},
		{
			"Deployment.DuplicateTaskSnapshot",
			"CWTKD0005E: Model zadania o nazwie ''{0}'' i identyfikatorze obrazu stanu ''{1}'' ju\u017c istnieje."
		},
		{
			"Deployment.DuplicateTaskTargetNamespace",
			"CWTKD0006E: Nie mo\u017cna wdro\u017cy\u0107 modelu zadania o nazwie ''{0}'' i akronimie aplikacji procesu lub biblioteki narz\u0119dziowej najwy\u017cszego poziomu ''{1}'', poniewa\u017c istnieje ju\u017c inny model zadania o takiej samej nazwie i akronimie aplikacji procesu lub biblioteki narz\u0119dziowej najwy\u017cszego poziomu, jednak z inn\u0105 docelow\u0105 przestrzeni\u0105 nazw. Aktualna docelowa przestrze\u0144 nazw to ''{2}''."
		},
		{
			"Deployment.EverybodyNotSupportedForParallelRouting",
			"CWTKD0003E: Wdra\u017canie czynno\u015bci przep\u0142ywu r\u00f3wnoleg\u0142ego {0} nie powiod\u0142o si\u0119 z powodu u\u017cycia kryteri\u00f3w przypisa\u0144 os\u00f3b (komendy personelu) Wszyscy dla potencjalnych w\u0142a\u015bcicieli."
		},
		{
			"Deployment.GroupNotSupportedForParallelRouting",
			"CWTKD0004E: Wdra\u017canie czynno\u015bci przep\u0142ywu r\u00f3wnoleg\u0142ego {0} nie powiod\u0142o si\u0119 z powodu u\u017cycia kryteri\u00f3w przypisa\u0144 os\u00f3b (komendy personelu) grup dla potencjalnych w\u0142a\u015bcicieli."
		},
		{
			"Deployment.NobodyNotSupportedForParallelRouting",
			"CWTKD0002E: Wdra\u017canie czynno\u015bci przep\u0142ywu r\u00f3wnoleg\u0142ego {0} nie powiod\u0142o si\u0119 z powodu u\u017cycia kryteri\u00f3w przypisa\u0144 os\u00f3b (komendy personelu) Nikt dla potencjalnych w\u0142a\u015bcicieli."
		},
		{
			"Deployment.TaskStaff",
			"CWTKD0001E: Czynno\u015b\u0107 wdra\u017cania {0} nie powiod\u0142a si\u0119 z powodu niepoprawnych kryteri\u00f3w przypisa\u0144 os\u00f3b (komendy personelu). Wyj\u0105tek: {1}."
		},
		{
			"Validation.ContextAuthorizationForOwnerNotAllowed",
			"CWTKV0129E: Autoryzacja kontekstu w modelu czynno\u015bci {0} dla czynno\u015bci {1} musi mie\u0107 warto\u015b\u0107 none (brak)."
		},
		{
			"Validation.TELATaskActivationStateWaitingForSubTaskMustNotBeSet",
			"CWTKV0204E: Czynno\u015b\u0107 administrowania w modelu czynno\u015bci {0} zawiera stan aktywowania waitingForSubTask."
		},
		{
			"Validation.TELATaskAllowClaimWhenSuspendedMustBeNo",
			"CWTKV0202E: Atrybut allowClaimWhenSuspended w modelu czynno\u015bci {0} musi mie\u0107 warto\u015b\u0107 no (nie)."
		},
		{
			"Validation.TELATaskAutoClaimMustBeNo",
			"CWTKV0203E: Atrybut autoClaim w modelu czynno\u015bci {0} musi mie\u0107 warto\u015b\u0107 no (nie)."
		},
		{
			"Validation.TELATaskEscalationAtLeastExpectedStateWrong",
			"CWTKV0205E: Atrybut atLeastExpectedState o nazwie {2} w eskalacji {1} jest niepoprawny dla czynno\u015bci administrowania w modelu czynno\u015bci {0}."
		},
		{
			"Validation.TELATaskSupportsFollowOnTaskMustBeNo",
			"CWTKV0206W: Atrybut supportsFollowOnTask w modelu czynno\u015bci {0} musi mie\u0107 warto\u015b\u0107 no (nie)."
		},
		{
			"Validation.TELATaskSupportsSubTaskMustBeNo",
			"CWTKV0201W: Atrybut supportsSubTask musi mie\u0107 warto\u015b\u0107 no (nie) w modelu czynno\u015bci {0}."
		},
		{
			"Validation.TELContactQueriesCategoryNotUnique",
			"CWTKV0102E: Kategoria zapytania o kontakt {1} dla modelu czynno\u015bci {0} nie jest unikalna."
		},
		{
			"Validation.TELErrorReadingFile",
			"CWTKV0109E: Nie mo\u017cna odczyta\u0107 pliku. Szczeg\u00f3\u0142owy komunikat: {0}."
		},
		{
			"Validation.TELEscalationCalendarValidationError",
			"CWTKV0144E: Wpis {2} zdefiniowany w eskalacji {1} w modelu czynno\u015bci {0} zawiera niepoprawn\u0105 warto\u015b\u0107 {3}: {4}."
		},
		{
			"Validation.TELEscalationCalendarValidationInformation",
			"CWTKV0146I: Funkcja sprawdzania poprawno\u015bci raportuje nast\u0119puj\u0105ce informacje dla atrybutu {2}, kt\u00f3ry jest zdefiniowany w eskalacji {1} modelu czynno\u015bci {0}: {3}."
		},
		{
			"Validation.TELEscalationCalendarValidationInvalidResult",
			"CWTKV0148E: Wtyczka sprawdzania poprawno\u015bci kalendarza zwr\u00f3ci\u0142a wynik, kt\u00f3ry jest niepoprawny dla atrybutu {2} o warto\u015bci {3} zdefiniowanego w eskalacji {1} modelu czynno\u015bci {0}: {4}."
		},
		{
			"Validation.TELEscalationCalendarValidationWarning",
			"CWTKV0145W: Wpis {2} zdefiniowany w eskalacji {1} w modelu czynno\u015bci {0} zawiera niepoprawn\u0105 warto\u015b\u0107 {3}: {4}."
		},
		{
			"Validation.TELEscalationDefaultLocaleMissing",
			"CWTKV0106E: Elementy typu {1} eskalacji {0} nie zawieraj\u0105 atrybutu locale zgodnego z atrybutem defaultLocale tej czynno\u015bci."
		},
		{
			"Validation.TELEscalationDuplicateCustomPropertyName",
			"CWTKV0509E: Nazwa niestandardowej w\u0142a\u015bciwo\u015bci {0} jest ju\u017c u\u017cywana. Nazwy mo\u017cna u\u017cy\u0107 tylko raz (eskalacja: {1})."
		},
		{
			"Validation.TELEscalationInlineCustomPropertyNotAllowed",
			"CWTKV0510E: Na poziomie eskalacji nie s\u0105 dozwolone wstawiane w\u0142a\u015bciwo\u015bci niestandardowe."
		},
		{
			"Validation.TELEscalationLocaleIsNotUnique",
			"CWTKV0107E: Atrybuty locale okre\u015blone dla element\u00f3w typu {1} eskalacji {0} nie s\u0105 unikalne."
		},
		{
			"Validation.TELExceptionCalendarValidationPlugin",
			"CWTKV0008E: Wtyczka analizatora poprawno\u015bci kalendarza zwr\u00f3ci\u0142a nast\u0119puj\u0105cy wyj\u0105tek: {0}."
		},
		{
			"Validation.TELExceptionIsNotValid",
			"CWTKV0003I: Podczas sprawdzania poprawno\u015bci modelu czynno\u015bci {0} znaleziono: liczba komunikat\u00f3w informacyjnych - {1}, liczba ostrze\u017ce\u0144 - {2}, liczba b\u0142\u0119d\u00f3w - {3}: {4}"
		},
		{
			"Validation.TELExceptionLoadingPlugInForCalendarValidation",
			"CWTKV0007E: Wyst\u0105pi\u0142 wyj\u0105tek po za\u0142adowaniu wtyczki na u\u017cytek analizatora poprawno\u015bci kalendarza. Wyj\u0105tek: {0}."
		},
		{
			"Validation.TELGenericValidationError",
			"CWTKV0050E: B\u0142\u0105d sprawdzania poprawno\u015bci czynno\u015bci: {0}. Parametry b\u0142\u0119du: {1}."
		},
		{
			"Validation.TELGenericValidationInfo",
			"CWTKV0052I: Informacje o sprawdzaniu poprawno\u015bci czynno\u015bci: {0}. Parametry komunikatu informacyjnego: {1}."
		},
		{
			"Validation.TELGenericValidationWarning",
			"CWTKV0051W: Ostrze\u017cenie zwi\u0105zane ze sprawdzaniem poprawno\u015bci czynno\u015bci: {0}. Parametry ostrze\u017cenia: {1}."
		},
		{
			"Validation.TELHTaskEscalationAtLeastExpectedStateSequenceWrong",
			"CWTKV0304E: Atrybut atLeastExpectedState o nazwie {2} eskalacji {1} jest niepoprawny dla czynno\u015bci pracy grupowej po atrybucie atLeastExpectedState o nazwie {3} w modelu czynno\u015bci {0}."
		},
		{
			"Validation.TELHTaskEscalationAtLeastExpectedStateWrong",
			"CWTKV0303E: Atrybut atLeastExpectedState o nazwie {2} w eskalacji {1} jest niepoprawny dla czynno\u015bci pracy grupowej w modelu czynno\u015bci {0}."
		},
		{
			"Validation.TELHTaskInterfaceNotInternal",
			"CWTKV0302E: Interfejs musi by\u0107 interfejsem wewn\u0119trznym."
		},
		{
			"Validation.TELHTaskPotentialInstanceCreatorMissing",
			"CWTKV0301I: Brak elementu potencjalnego tw\u00f3rcy instancji w modelu czynno\u015bci {0}."
		},
		{
			"Validation.TELHTaskPotentialOwnerMissing",
			"CWTKV0300I: Brak elementu potencjalnego w\u0142a\u015bciciela w modelu czynno\u015bci {0}."
		},
		{
			"Validation.TELInlineOTaskPotentialStarterNotEqualPotentialInstanceCreator",
			"CWTKV0408E: Potencjalny u\u017cytkownik uruchamiaj\u0105cy {1} nie jest taki sam jak potencjalny tw\u00f3rca instancji w modelu czynno\u015bci {0}."
		},
		{
			"Validation.TELInlineTaskBusinessRelevanceMustNotBeSet",
			"CWTKV0127E: Model czynno\u015bci {0} zawiera atrybut businessRelevance o warto\u015bci yes (tak), kt\u00f3ry nie jest dozwolony dla czynno\u015bci wstawianych."
		},
		{
			"Validation.TELInlineTaskCustomPropertyMustNotBeSet",
			"CWTKV0126W: Element customProperty w modelu czynno\u015bci {0} nie jest dozwolony dla czynno\u015bci wstawianych."
		},
		{
			"Validation.TELInlineTaskDurationUntilDeletedMustNotBeSet",
			"CWTKV0123E: Atrybut durationUntilDeleted w modelu czynno\u015bci {0} nie jest dozwolony dla czynno\u015bci wstawianych."
		},
		{
			"Validation.TELInlineTaskDurationUntilExpiresMustNotBeSet",
			"CWTKV0124E: Atrybut durationUntilExpires w modelu czynno\u015bci {0} nie jest dozwolony dla czynno\u015bci wstawianych."
		},
		{
			"Validation.TELInlineTaskValidFromMustNotBeSet",
			"CWTKV0125W: Atrybut validFrom w modelu czynno\u015bci {0} nie jest dozwolony dla czynno\u015bci wstawianych. W produkcie IBM Integration Designer czynno\u015bci wstawiane s\u0105 czynno\u015bciami zdefiniowanymi wewn\u0105trz procesu."
		},
		{
			"Validation.TELInterfaceIsMissing",
			"CWTKV0100E: Brak elementu interfejsu."
		},
		{
			"Validation.TELInvalid",
			"CWTKV0006E: Nie mo\u017cna za\u0142adowa\u0107 i sprawdzi\u0107 poprawno\u015bci zasobu TEL {0}."
		},
		{
			"Validation.TELNotSupportedStaffResolutionRole",
			"CWTKV0101E: W czynno\u015bci personelu {0} nie ma obs\u0142ugi roli przypisywania os\u00f3b (personelu) {1}."
		},
		{
			"Validation.TELOTaskActivationStateWaitingForSubTaskMustNotBeSet",
			"CWTKV0407E: Czynno\u015b\u0107 wywo\u0142ywania przez u\u017cytkownika zawiera stan aktywowania waitingForSubTask w modelu czynno\u015bci {0}."
		},
		{
			"Validation.TELOTaskAllowClaimWhenSuspendedMustBeNo",
			"CWTKV0405E: Atrybut allowClaimWhenSuspended w modelu czynno\u015bci {0} musi mie\u0107 warto\u015b\u0107 no (nie)."
		},
		{
			"Validation.TELOTaskAutoClaimMustBeNo",
			"CWTKV0406E: Atrybut autoClaim w modelu czynno\u015bci {0} musi mie\u0107 warto\u015b\u0107 no (nie)."
		},
		{
			"Validation.TELOTaskEscalationAtLeastExpectedStateWrong",
			"CWTKV0409E: Atrybut atLeastExpectedState o nazwie {2} w eskalacji {1} jest niepoprawny dla czynno\u015bci wywo\u0142ywania w modelu czynno\u015bci {0}."
		},
		{
			"Validation.TELOTaskInterfaceNotOutbound",
			"CWTKV0402E: Interfejs modelu czynno\u015bci {0} nie jest interfejsem wychodz\u0105cym (outbound)."
		},
		{
			"Validation.TELOTaskPotentialInstanceCreatorMissing",
			"CWTKV0400I: Brak elementu potencjalnego tw\u00f3rcy instancji w modelu czynno\u015bci {0}."
		},
		{
			"Validation.TELOTaskPotentialStarterMissing",
			"CWTKV0401I: Brak elementu potencjalnego u\u017cytkownika uruchamiaj\u0105cego w modelu czynno\u015bci {0}."
		},
		{
			"Validation.TELOTaskSupportsFollowOnTaskMustBeNo",
			"CWTKV0413W: Atrybut supportsFollowOnTask w modelu czynno\u015bci {0} musi mie\u0107 warto\u015b\u0107 no (nie)."
		},
		{
			"Validation.TELOTaskSupportsSubTaskMustBeNo",
			"CWTKV0404W: Atrybut supportsSubTask musi mie\u0107 warto\u015b\u0107 no (nie) w modelu czynno\u015bci {0}."
		},
		{
			"Validation.TELPTaskEscalationAtLeastExpectedStateSequenceWrong",
			"CWTKV0506E: Atrybut atLeastExpectedState o nazwie {2} w eskalacji {1} jest niepoprawny dla czynno\u015bci do rozstrzygni\u0119cia po atrybucie atLeastExpectedState o nazwie {3} w modelu czynno\u015bci {0}."
		},
		{
			"Validation.TELPTaskEscalationAtLeastExpectedStateWrong",
			"CWTKV0505E: Atrybut atLeastExpectedState o nazwie {2} w eskalacji {1} jest niepoprawny dla czynno\u015bci do rozstrzygni\u0119cia w modelu czynno\u015bci {0}."
		},
		{
			"Validation.TELPTaskInterfaceNotInbound",
			"CWTKV0500E: Interfejs modelu czynno\u015bci {0} nie jest interfejsem przychodz\u0105cym (inbound)."
		},
		{
			"Validation.TELPTaskPotentialOwnerMissing",
			"CWTKV0501I: Brak elementu potencjalnego w\u0142a\u015bciciela w modelu czynno\u015bci {0}."
		},
		{
			"Validation.TELSummaryIsNotValid",
			"CWTKV0002I: Podczas sprawdzania poprawno\u015bci modelu czynno\u015bci {0} znaleziono: liczba komunikat\u00f3w informacyjnych - {1}, liczba ostrze\u017ce\u0144 - {2}, liczba b\u0142\u0119d\u00f3w - {3}."
		},
		{
			"Validation.TELSummaryIsValid",
			"CWTKV0001I: Sprawdzanie poprawno\u015bci modelu czynno\u015bci {0} zako\u0144czy\u0142o si\u0119 powodzeniem: liczba komunikat\u00f3w informacyjnych - {1}, liczba ostrze\u017ce\u0144 - {2}, liczba b\u0142\u0119d\u00f3w - {3}."
		},
		{
			"Validation.TELSyntacticalErrorFound",
			"CWTKV0004E: Znaleziono b\u0142\u0105d sk\u0142adniowy (wiersz {0}, kolumna {1}): {2}"
		},
		{
			"Validation.TELSyntacticalWarningFound",
			"CWTKV0005W: Znaleziono ostrze\u017cenie dotycz\u0105ce sk\u0142adni (wiersz {0}, kolumna {1}): {2}"
		},
		{
			"Validation.TELTaskAttributeCalendarNameIsEmpty",
			"CWTKV0103E: Je\u015bli zosta\u0142 ustawiony atrybut calendarJNDIName, nale\u017cy tak\u017ce okre\u015bli\u0107 wpis calendarName dla modelu czynno\u015bci {0}."
		},
		{
			"Validation.TELTaskAutonomyChild",
			"CWTKV0151E: Atrybut autonomy nie mo\u017ce mie\u0107 w modelu czynno\u015bci {0} warto\u015bci child (element potomny)."
		},
		{
			"Validation.TELTaskAutonomyOnInlineTask",
			"CWTKV0149W: Atrybut autonomy nie mo\u017ce by\u0107 ustawiony w modelu czynno\u015bci wstawianej {0}."
		},
		{
			"Validation.TELTaskAutonomyOnOneWayPTask",
			"CWTKV0150E: Atrybut autonomy nie mo\u017ce mie\u0107 warto\u015bci child w modelu czynno\u015bci {0}."
		},
		{
			"Validation.TELTaskCalendarValidationError",
			"CWTKV0141E: Atrybut przedzia\u0142u czasu {1} zdefiniowany w modelu czynno\u015bci {0} zawiera niepoprawn\u0105 warto\u015b\u0107 {2}. Komunikat sprawdzania poprawno\u015bci kalendarza: {3}."
		},
		{
			"Validation.TELTaskCalendarValidationInformation",
			"CWTKV0143I: Funkcja sprawdzania poprawno\u015bci raportuje nast\u0119puj\u0105ce informacje dla atrybutu {1}, kt\u00f3ry jest zdefiniowany w modelu czynno\u015bci {0}: {2}"
		},
		{
			"Validation.TELTaskCalendarValidationInvalidResult",
			"CWTKV0147E: Wtyczka sprawdzania poprawno\u015bci kalendarza zwr\u00f3ci\u0142a wynik, kt\u00f3ry jest niepoprawny dla atrybutu {1} o warto\u015bci {2}, kt\u00f3ry jest zdefiniowany w modelu czynno\u015bci {0}: {3}."
		},
		{
			"Validation.TELTaskCalendarValidationWarning",
			"CWTKV0142W: Atrybut przedzia\u0142u czasu {1} zdefiniowany w modelu czynno\u015bci {0} zawiera niepoprawn\u0105 warto\u015b\u0107 {2}. Komunikat sprawdzania poprawno\u015bci kalendarza: {3}."
		},
		{
			"Validation.TELTaskCustomClientSettingClientTypeNotUnique",
			"CWTKV0137E: Typ klienta {1} dla parametru customClientSetting nie jest unikalny w modelu czynno\u015bci {0}."
		},
		{
			"Validation.TELTaskCustomSettingNameNotUnique",
			"CWTKV0138E: Nazwa sekcji customSetting {2} w elemencie clientType {1} nie jest unikalna w modelu czynno\u015bci {0}."
		},
		{
			"Validation.TELTaskDefaultLocaleMissing",
			"CWTKV0104E: \u017baden z element\u00f3w typu {1} zadania {0} nie zawiera wpisu locale o warto\u015bci zgodnej z warto\u015bci\u0105 wpisu defaultLocale tego zadania."
		},
		{
			"Validation.TELTaskDuplicateCustomPropertyName",
			"CWTKV0507E: Nazwa niestandardowej w\u0142a\u015bciwo\u015bci czynno\u015bci {0} zosta\u0142a ju\u017c u\u017cyta. Podaj unikaln\u0105 nazw\u0119."
		},
		{
			"Validation.TELTaskDuplicateInlineCustomPropertyName",
			"CWTKV0508E: Nazwa wstawianej niestandardowej w\u0142a\u015bciwo\u015bci czynno\u015bci {0} zosta\u0142a ju\u017c u\u017cyta. Podaj unikaln\u0105 nazw\u0119."
		},
		{
			"Validation.TELTaskEmailLocaleNotUnique",
			"CWTKV0135E: Ustawienia narodowe ''{0}'' w wiadomo\u015bci e-mail ''{2}'' modelu czynno\u015bci ''{1}'' nie s\u0105 unikalne."
		},
		{
			"Validation.TELTaskEmailMessageDefaultLocaleNotFound",
			"CWTKV0134E: Nie znaleziono \u017cadnej wiadomo\u015bci e-mail o parametrze locale (ustawienia narodowe) r\u00f3wnym parametrowi defaultlocale czynno\u015bci dla wpisu email o nazwie ''{0}'' w eskalacji ''{2}'' modelu czynno\u015bci ''{1}''."
		},
		{
			"Validation.TELTaskEmailMessageNotSet",
			"CWTKV0133E: Wpis email o nazwie ''{0}'' w eskalacji ''{2}'' odnosi si\u0119 do wiadomo\u015bci e-mail, kt\u00f3ra nie zosta\u0142a podana w modelu czynno\u015bci ''{1}''."
		},
		{
			"Validation.TELTaskEscalationActionEMailIsNotAllowed",
			"CWTKV0112E: Dzia\u0142anie eskalacji eMail nie jest dozwolone, je\u015bli w polu Odbiorca eskalacji podano warto\u015b\u0107 Brak, Wszyscy lub Grupa (dotyczy eskalacji {1} czynno\u015bci {0})."
		},
		{
			"Validation.TELTaskEscalationActionMailWithoutEmailReceiver",
			"CWTKV0128E: Brak odbiorcy wiadomo\u015bci e-mail w eskalacji ''{0}''."
		},
		{
			"Validation.TELTaskEscalationEmailActionNotSet",
			"CWTKV0132W: Okre\u015blono wpis email o nazwie {0}, ale dzia\u0142anie eskalacji eMail nie zosta\u0142o zdefiniowane w eskalacji {2} modelu czynno\u015bci {1}."
		},
		{
			"Validation.TELTaskEscalationEmailNameNotSet",
			"CWTKV0131W: Zdefiniowano dzia\u0142anie eskalacji eMail, ale nie okre\u015blono \u017cadnego atrybutu email w eskalacji {1} modelu czynno\u015bci {0}."
		},
		{
			"Validation.TELTaskEscalationNameIsNotUnique",
			"CWTKV0108E: Nazwa eskalacji {1} nie jest unikalna wzgl\u0119dem wszystkich eskalacji modelu czynno\u015bci {0}."
		},
		{
			"Validation.TELTaskEventHandlerNameNotSet",
			"CWTKV0122E: Brak atrybutu eventHandlerName."
		},
		{
			"Validation.TELTaskImportLocationNotSet",
			"CWTKV0114E: Brak atrybutu location w ramach elementu importu."
		},
		{
			"Validation.TELTaskImportNamespaceNotSet",
			"CWTKV0115E: Brak atrybutu namespace w elemencie import."
		},
		{
			"Validation.TELTaskInvalidParameterValue",
			"CWTKV0119E: Warto\u015b\u0107 parametru {0} nie jest dozwolona w przypadku czynno\u015bci autonomicznych."
		},
		{
			"Validation.TELTaskLocaleIsNotUnique",
			"CWTKV0105E: Atrybuty locale okre\u015blone dla element\u00f3w typu {1} czynno\u015bci {0} nie s\u0105 unikalne."
		},
		{
			"Validation.TELTaskNoImportSet",
			"CWTKV0113E: Brak elementu import."
		},
		{
			"Validation.TELTaskOperationNotFound",
			"CWTKV0118E: Brak operacji {0}, do kt\u00f3rej wyst\u0119puje odwo\u0142anie z interfejsu."
		},
		{
			"Validation.TELTaskParallelCompletionWithDefault",
			"CWTKV0153W: Zako\u0144czenie {0} wskazuje u\u017cycie domy\u015blnej konstrukcji wyniku, ale definiuje tak\u017ce konstrukcj\u0119 wyniku w modelu czynno\u015bci {1}."
		},
		{
			"Validation.TELTaskParallelCompletionWithOutCondAndFor",
			"CWTKV0155E: Zako\u0144czenie {0} musi definiowa\u0107 warunek lub czas trwania w modelu czynno\u015bci {1}."
		},
		{
			"Validation.TELTaskParallelCompletionWithOutDefault",
			"CWTKV0154W: Zako\u0144czenie {0} okre\u015bla u\u017cycie domy\u015blnej konstrukcji wyniku, ale w modelu czynno\u015bci {1} nie jest dost\u0119pna \u017cadna domy\u015blna konstrukcja wyniku."
		},
		{
			"Validation.TELTaskParallelStateReadyClaimed",
			"CWTKV0152W: Eskalacja nie zostanie u\u017cyta, poniewa\u017c stan aktywowania {1} zosta\u0142 osi\u0105gni\u0119ty w modelu czynno\u015bci {0}."
		},
		{
			"Validation.TELTaskPortTypeNotFound",
			"CWTKV0117E: Brak elementu portType o nazwie {0}."
		},
		{
			"Validation.TELTaskPriorityDefinitionInvalid",
			"CWTKV0140E: Warto\u015b\u0107 elementu priorityDefinition {0} nie jest poprawn\u0105 zmienn\u0105 albo liczb\u0105 ca\u0142kowit\u0105 r\u00f3wn\u0105 lub wi\u0119ksz\u0105 od zera."
		},
		{
			"Validation.TELTaskStaffPluginWithoutEMailNotificationSupport",
			"CWTKV0120E: Typ powiadomienia eMail nie jest obs\u0142ugiwany w konfiguracji katalogu wybranych os\u00f3b {0} (konfiguracji wtyczki personelu): Eskalacja {1}, atrybut escalationAction."
		},
		{
			"Validation.TELTaskStaffPluginWithoutSubstitutionPolicy",
			"CWTKV0139E: Element substitutionPolicy {0} nie jest obs\u0142ugiwany w wybranej konfiguracji katalogu os\u00f3b {1} (konfiguracji wtyczki personelu)."
		},
		{
			"Validation.TELTaskWSDLFileNotFound",
			"CWTKV0116E: Brak pliku WSDL o nazwie {0}."
		},
		{
			"Validation.TELTaskWrongNumberOfOperations",
			"CWTKV0111E: Interfejs w modelu czynno\u015bci {0} ma niepoprawn\u0105 liczb\u0119 operacji."
		},
		{
			"Validation.TELWrongNamespaceUsed",
			"CWTKV0110E: Przestrze\u0144 nazw XML dokumentu nie zosta\u0142a ustawiona na warto\u015b\u0107 {0}."
		},
		{
			"Validation.TaskSCDLExceptionIsNotValid",
			"CWTKS0003I: Sprawdzono poprawno\u015b\u0107 modelu komponentu czynno\u015bci {0} (komunikat\u00f3w informacyjnych: {1}, ostrze\u017ce\u0144: {2}, b\u0142\u0119d\u00f3w: {3}): {4}"
		},
		{
			"Validation.TaskSCDLGenericValidationError",
			"CWTKS0050E: B\u0142\u0105d sprawdzania poprawno\u015bci komponentu czynno\u015bci: {0}. Parametry b\u0142\u0119du: {1}."
		},
		{
			"Validation.TaskSCDLGenericValidationInfo",
			"CWTKS0052I: Informacje o sprawdzaniu poprawno\u015bci komponentu czynno\u015bci: {0}. Parametry komunikatu informacyjnego: {1}."
		},
		{
			"Validation.TaskSCDLGenericValidationWarning",
			"CWTKS0051W: Ostrze\u017cenie zwi\u0105zane ze sprawdzaniem poprawno\u015bci komponentu czynno\u015bci: {0}. Parametry ostrze\u017cenia: {1}."
		},
		{
			"Validation.TaskSCDLIfAndRef",
			"CWTKS0100E: Plik komponentu czynno\u015bci {0} nie mo\u017ce zawiera\u0107 interfejs\u00f3w i odwo\u0142a\u0144."
		},
		{
			"Validation.TaskSCDLIfHasMultiOPs",
			"CWTKS0103E: Interfejs w pliku komponentu czynno\u015bci {0} zawiera wi\u0119cej ni\u017c jedn\u0105 operacj\u0119."
		},
		{
			"Validation.TaskSCDLIfMissing",
			"CWTKS0201E: Interfejs przychodz\u0105cy {2} okre\u015blony w pliku implementacji czynno\u015bci {1} nie jest okre\u015blony w pliku komponentu czynno\u015bci {0}."
		},
		{
			"Validation.TaskSCDLIfQualJoinASNotAllowedPTask",
			"CWTKS0124E: Interfejs {1} w pliku komponentu czynno\u015bci {0} zawiera kwalifikator interfejsu JoinActivitySession, mimo \u017ce jest on niedozwolony w czynno\u015bciach do wykonania."
		},
		{
			"Validation.TaskSCDLIfQualJoinTranMissing",
			"CWTKS0119E: Interfejs {1} w pliku komponentu czynno\u015bci {0} nie zawiera obowi\u0105zkowego kwalifikatora interfejsu JoinTransaction."
		},
		{
			"Validation.TaskSCDLIfQualJoinTranMustBeFalse",
			"CWTKS0120E: Warto\u015b\u0107 kwalifikatora JoinTransaction interfejsu {1} w pliku komponentu czynno\u015bci {0} jest niepoprawna."
		},
		{
			"Validation.TaskSCDLIfQualMultiOccurence",
			"CWTKS0107E: Interfejs {1} pliku komponentu czynno\u015bci {0} okre\u015bla kwalifikatora interfejsu {2} wi\u0119cej ni\u017c raz."
		},
		{
			"Validation.TaskSCDLIfQualOpJoinASNotAllowedPTask",
			"CWTKS0125E: Operacja {2} interfejsu {1} w pliku komponentu czynno\u015bci {0} zawiera kwalifikator interfejsu JoinActivitySession, mimo \u017ce nie jest on dozwolony w czynno\u015bciach do wykonania."
		},
		{
			"Validation.TaskSCDLIfQualOpJoinTranMissing",
			"CWTKS0121E: Brak obowi\u0105zkowego kwalifikatora interfejsu JoinTransaction w operacji {2} interfejsu {1} w pliku komponentu czynno\u015bci {0}."
		},
		{
			"Validation.TaskSCDLIfQualOpJoinTranMustBeFalse",
			"CWTKS0122E: Warto\u015b\u0107 kwalifikatora JoinTransaction operacji {2} interfejsu {1} w pliku komponentu czynno\u015bci {0} jest niepoprawna."
		},
		{
			"Validation.TaskSCDLIfQualPreferredInteractstyleNotAsync",
			"CWTKS0106E: Interfejs {1} w pliku komponentu czynno\u015bci {0} wymaga atrybutu preferredInteractionStyle o warto\u015bci async."
		},
		{
			"Validation.TaskSCDLIfTELNoIf",
			"CWTKS0203E: W pliku komponentu czynno\u015bci {0} okre\u015blono interfejs, jednak w pliku implementacji czynno\u015bci {1} nie okre\u015blono interfejsu przychodz\u0105cego."
		},
		{
			"Validation.TaskSCDLImplQualASMissing",
			"CWTKS0117E: Plik komponentu czynno\u015bci {0} nie zawiera obowi\u0105zkowego kwalifikatora implementacji Sesja dzia\u0142ania."
		},
		{
			"Validation.TaskSCDLImplQualASMustBeTrue",
			"CWTKS0118E: Plik komponentu czynno\u015bci {0} nie zawiera kwalifikatora implementacji Sesja dzia\u0142ania o warto\u015bci logicznej prawdy (true)."
		},
		{
			"Validation.TaskSCDLImplQualASNotAllowedInTran",
			"CWTKS0115E: W pliku komponentu czynno\u015bci {0} okre\u015blono kwalifikator implementacji Sesja dzia\u0142ania, mimo \u017ce jest on niedozwolony w przypadku czynno\u015bci, kt\u00f3re s\u0105 u\u017cywane w transakcji."
		},
		{
			"Validation.TaskSCDLImplQualASNotAllowedPTask",
			"CWTKS0116E: W pliku komponentu czynno\u015bci {0} okre\u015blono kwalifikator implementacji Sesja dzia\u0142ania, mimo \u017ce jest on niedozwolony w przypadku czynno\u015bci do wykonania."
		},
		{
			"Validation.TaskSCDLImplQualMissingTranOrAS",
			"CWTKS0110E: Plik komponentu czynno\u015bci {0} wymaga kwalifikatora implementacji Transakcja lub Sesja dzia\u0142ania."
		},
		{
			"Validation.TaskSCDLImplQualMultiOccurence",
			"CWTKS0109E: W pliku komponentu czynno\u015bci {0} wyst\u0119puje wi\u0119cej ni\u017c jedno okre\u015blenie kwalifikatora implementacji {1}."
		},
		{
			"Validation.TaskSCDLImplQualTranGlobalMissing",
			"CWTKS0111E: Plik komponentu czynno\u015bci {0} musi zawiera\u0107 kwalifikator implementacji Transakcja o warto\u015bci global."
		},
		{
			"Validation.TaskSCDLImplQualTranLocalMissing",
			"CWTKS0113E: Plik komponentu czynno\u015bci {0} wymaga, aby kwalifikator implementacji Transakcja mia\u0142 warto\u015b\u0107 local i okre\u015blony parametr activity session ograniczenia transakcji lokalnej."
		},
		{
			"Validation.TaskSCDLImplQualTranMustBeGlobal",
			"CWTKS0112E: Plik komponentu czynno\u015bci {0} musi zawiera\u0107 kwalifikator implementacji Transakcja o warto\u015bci global."
		},
		{
			"Validation.TaskSCDLImplQualTranMustBeLocal",
			"CWTKS0114E: Plik komponentu czynno\u015bci {0} wymaga, aby kwalifikator implementacji Transakcja mia\u0142 warto\u015b\u0107 local i okre\u015blony parametr activity session ograniczenia transakcji lokalnej."
		},
		{
			"Validation.TaskSCDLImplementationDoesNotExist",
			"CWTKS0300E: Brak pliku implementacji czynno\u015bci {1}, do kt\u00f3rego odwo\u0142uje si\u0119 plik komponentu czynno\u015bci {0}."
		},
		{
			"Validation.TaskSCDLMultiIfs",
			"CWTKS0101E: Plik komponentu czynno\u015bci {0} zawiera wi\u0119cej ni\u017c jeden interfejs."
		},
		{
			"Validation.TaskSCDLMultiRefs",
			"CWTKS0102E: Plik komponentu czynno\u015bci {0} zawiera wi\u0119cej ni\u017c jedno odwo\u0142anie."
		},
		{
			"Validation.TaskSCDLRefIfHasMultiOPs",
			"CWTKS0104E: Odwo\u0142anie w pliku komponentu czynno\u015bci {0} zawiera wi\u0119cej ni\u017c jedn\u0105 operacj\u0119."
		},
		{
			"Validation.TaskSCDLRefMissing",
			"CWTKS0200E: Interfejs wychodz\u0105cy {2} okre\u015blony w pliku implementacji czynno\u015bci {1} nie jest okre\u015blony w pliku komponentu czynno\u015bci {0}."
		},
		{
			"Validation.TaskSCDLRefQualDeliverAsyncAtMustBeCommit",
			"CWTKS0127E: Odwo\u0142anie {1} w pliku komponentu czynno\u015bci {0} wymaga kwalifikatora odwo\u0142ania Asynchronous Invocation o warto\u015bci commit."
		},
		{
			"Validation.TaskSCDLRefQualMultiOccurence",
			"CWTKS0108E: Odwo\u0142anie {1} pliku komponentu czynno\u015bci {0} okre\u015bla kwalifikatora odwo\u0142ania {2} wi\u0119cej ni\u017c raz."
		},
		{
			"Validation.TaskSCDLRefQualSuspASNotAllowed",
			"CWTKS0126E: Odwo\u0142anie {1} w pliku komponentu czynno\u015bci {0} zawiera kwalifikator odwo\u0142ania SuspendActivitySession, mimo \u017ce nie jest on dozwolony w przypadku czynno\u015bci u\u017cywanych w transakcjach."
		},
		{
			"Validation.TaskSCDLRefQualSuspTranNotAllowed",
			"CWTKS0123E: Odwo\u0142anie {1} w pliku komponentu czynno\u015bci {0} zawiera kwalifikator odwo\u0142ania SuspendTransaction, mimo \u017ce jest on niedozwolony w przypadku czynno\u015bci u\u017cywanych w sesji dzia\u0142ania."
		},
		{
			"Validation.TaskSCDLRefTELNoRef",
			"CWTKS0202E: W pliku komponentu czynno\u015bci {0} okre\u015blono odwo\u0142anie, jednak w pliku implementacji czynno\u015bci {1} nie okre\u015blono interfejsu wychodz\u0105cego."
		},
		{
			"Validation.TaskSCDLRefTooManyIfs",
			"CWTKS0105E: Odwo\u0142anie w pliku komponentu czynno\u015bci {0} zawiera wi\u0119cej ni\u017c jeden interfejs."
		},
		{
			"Validation.TaskSCDLSummaryIsNotValid",
			"CWTKS0002I: Sprawdzono poprawno\u015b\u0107 modelu komponentu czynno\u015bci {0} (komunikat\u00f3w informacyjnych: {1}, ostrze\u017ce\u0144: {2}, b\u0142\u0119d\u00f3w: {3})."
		},
		{
			"Validation.TaskSCDLSummaryIsValid",
			"CWTKS0001I: Pomy\u015blnie sprawdzono poprawno\u015b\u0107 modelu komponentu czynno\u015bci {0} (komunikat\u00f3w informacyjnych: {1}, ostrze\u017ce\u0144: {2}, b\u0142\u0119d\u00f3w: {3})."
		}
	};
}
