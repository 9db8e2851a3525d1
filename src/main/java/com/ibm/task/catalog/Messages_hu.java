/*
 * Supplies the Hungarian texts of a message catalog as a fixed table of key and text pairs, for
 * lookup through java.util.ResourceBundle. The class follows the standard bundle naming rule: the
 * "_hu" suffix lets ResourceBundle.getBundle pick it for a Hungarian locale under the base name
 * made of this package plus "Messages". ListResourceBundle calls getContents once, builds its own
 * key map from the returned pairs, and answers every later getString or getObject from that map.
 * The class keeps no other state. Keys are grouped by a dotted prefix (Api., Configuration.,
 * Core., Deployment., Validation.). Each value is a pattern whose {n} markers take call arguments
 * in order, and in which '' stands for one literal apostrophe when the text is formatted with
 * java.text.MessageFormat.
 */
package com.ibm.task.catalog;

import java.util.ListResourceBundle;

/**
 * Only getContents is supplied here; every lookup method comes from ListResourceBundle. A key
 * missing from this table is looked up in the parent bundle, if one is set. If no bundle in the
 * chain has it, getString or getObject throws MissingResourceException. To add a message, add a
 * pair to the table with a key that is not already used: the pairs go into a map, so a repeated
 * key would keep only one of the two texts. A null key or value in any pair makes the first lookup
 * fail with a NullPointerException.
 */
public class Messages_hu extends ListResourceBundle {

    /**
     * Overrides the parent method.
     * 
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents() {

        // Returns the static table itself rather than a copy, so every call yields the same array.
        // ListResourceBundle reads it in row order when it first builds its lookup map. Each row
        // must have exactly two cells: the String key first and the text second. For example, the
        // row for "Api.IdWrongFormat" maps that key to a pattern with one argument, so formatting
        // it with the argument "abc" puts abc, wrapped in single quotes, where {0} stands.
        return resources;
    }

    /**
     * The messages that are returned by the message catalog.
     */
    private static final Object[][] resources = {
            { "Api.AdminAction",
                    "CWTKA0030E: Kivétel történt az adminisztrációs művelet (''{0}'') végrehajtása során a következő objektumon: ''{1}''." }, //$NON-NLS-1$
            { "Api.AdministeredObjectDoesNotExist", "CWTKA0029E: A(z) ''{0}'' adminisztrált objektum nem létezik." }, //$NON-NLS-1$
            { "Api.AdministratorCannotBeResolved", "CWTKA0033E: A(z) ''{0}'' feladathoz nem határozható meg adminisztrátor." }, //$NON-NLS-1$
            { "Api.ApplicationComponentDoesNotExist", "CWTKA0056E: A(z) ''{0}'' alkalmazásösszetevő nem létezik." }, //$NON-NLS-1$
            { "Api.ApplicationVeto", "CWTKA0019E: A szülőalkalmazás nem teszi lehetővé a kért művelet elvégzését." }, //$NON-NLS-1$
            { "Api.ArchiveUnsupportedOperation", "CWTKA0153E: Az archívum nem támogatja a(z) ''{0}'' metódust." }, //$NON-NLS-1$
            { "Api.BusinessCategoryAlreadyExists",
                    "CWTKB0004E: Nem hozható létre ''{0}'' nevű üzleti kategória, mivel egy másik már létezik." }, //$NON-NLS-1$
            { "Api.BusinessCategoryDoesNotExist", "CWTKB0001E: A ''{0}'' üzleti kategória nem létezik." }, //$NON-NLS-1$
            { "Api.BusinessCategoryHasChildren",
                    "CWTKB0008E: A ''{0}'' üzleti kategória nem törölhető, mivel még vannak utódai." }, //$NON-NLS-1$
            {"Api.BusinessCategoryInUse","CWTKB0005E: Nem lehet a ''{0}'' műveletet végrehajtani a(z) ''{1}'' üzleti kategórián, mivel az üzleti kategóriát egy feladatpéldány használja."}, //$NON-NLS-1$
            { "Api.BusinessCategoryNotAuthorized",
                    "CWTKB0002E: A(z) ''{0}'' számára nem engedélyezett a kért ''{1}'' művelet elvégzése a(z) ''{2}'' üzleti kategórián." }, //$NON-NLS-1$
            { "Api.BusinessCategoryNotEnabled", "CWTKA0151E: Az üzleti kategória szolgáltatás nincs engedélyezve." }, //$NON-NLS-1$
            { "Api.BusinessCategoryParentCircular",
                    "CWTKB0006E: A ''{0}'' üzleti kategória nem lehet az ''{1}'' szülője, mert ez körkörös függőséget okozna." }, //$NON-NLS-1$
            {"Api.CannotAccessVMMService","CWTKA0091E: A Virtual Member Manager szolgáltatás nem érhető el. Ok: ''{0}''."}, //$NON-NLS-1$
            { "Api.CannotCreateWorkItem", "CWTKA0011E: A munkaelem létrehozása során hiba történt." }, //$NON-NLS-1$
            { "Api.ChainIsCompleted", "CWTKA0118E: A kért tevékenység (''{0}'') nem alkalmazható a(z) ''{1}'' feladatpéldányra, mivel az a feladatok befejezett láncához tartozik." }, //$NON-NLS-1$
            { "Api.ChainIsNotCompleted", "CWTKA0119E: A kért tevékenység (''{0}'') nem alkalmazható a(z) ''{1}'' feladatpéldányra, mivel az a feladatok be nem fejezett láncához tartozik." }, //$NON-NLS-1$
            { "Api.ChildTaskInstanceActive", "CWTKA0046E: A(z) ''{0}'' feladatsablon tartalmaz olyan feladatpéldányt, ami nem felső szintű feladat." }, //$NON-NLS-1$
            { "Api.Communication", "CWTKA0020E: Kommunikációs hiba." }, //$NON-NLS-1$
            { "Api.ConflictingTypes", "CWTKA0071E: ''{0}'' típusmeghatározásai ütköznek." }, //$NON-NLS-1$
            { "Api.ConflictingUpdate", "CWTKA0116E: A(z) ''{0}'' és ''{1}'' tulajdonságok nem frissíthetők egyidejűleg." }, //$NON-NLS-1$
            { "Api.CreateBusinessCategoryNotAuthorized",
                    "CWTKB0003E: A(z) ''{0}'' felhasználó számára nem engedélyezett üzleti kategória létrehozása." }, //$NON-NLS-1$
            { "Api.CreateWorkBasketNotAuthorized",
                    "CWTKW0003E: A(z) ''{0}'' felhasználó számára nem engedélyezett munkakosár létrehozása." }, //$NON-NLS-1$
            { "Api.DataHandling", "CWTKA0016E: Hiba történt az adatkezelés során." }, //$NON-NLS-1$
            { "Api.EscalationDoesNotExist",
                    "CWTKA0026E: A(z) ''{0}'' kiterjesztés nem létezik; elképzelhető, hogy időközben törlésre került." }, //$NON-NLS-1$
            { "Api.EscalationIsFinished",
                    "CWTKA0117E: A(z) ''{0}'' kiterjesztési példány befejeződött; nem engedélyezi a(z) ''{1}'' kért tevékenységet." }, //$NON-NLS-1$
            { "Api.EscalationNotAuthorized",
                    "CWTKA0066E: A(z) ''{0}'' számára nem engedélyezett a kért ''{1}'' művelet elvégzése a(z) ''{2}'' kiterjesztésen." }, //$NON-NLS-1$
            { "Api.EscalationNotification", "CWTKA0140E: Egy hiba történt a(z) ''{0}'' értesítési tevékenység végrehajtása közben ''{1}'' kiterjesztéshez." }, //$NON-NLS-1$
            { "Api.EscalationTemplateDoesNotExist", "CWTKA0027E: A(z) ''{0}'' kiterjesztésnév nem létezik." }, //$NON-NLS-1$
            { "Api.EscalationTemplateNotAuthorized",
                    "CWTKA0067E: A(z) ''{0}'' számára nem engedélyezett a kért ''{1}'' művelet elvégzése a(z) ''{2}'' kiterjesztéssablonon." }, //$NON-NLS-1$
            { "Api.EverybodyWorkItem", "CWTKA0014E: A 'Mindenki'-hez rendelt munkaelem nem tartható fent." }, //$NON-NLS-1$
            { "Api.ExpirationNotSupported", "CWTKA0131E: A lejárat nem támogatott a(z) ''{0}'' feladatpéldányhoz." }, //$NON-NLS-1$
            { "Api.FaultMessageDefinitionDoesNotMatch", "CWTKA0081E: A(z) ''{0}'' előd feladat hibaüzenet meghatározása nem egyezik meg a(z) ''{1}'' ráépülő feladat hibaüzenet meghatározásával." }, //$NON-NLS-1$
            { "Api.FaultReply", "CWTKA0040E: A(z) ''{0}'' feladat meghívott egy ''{1}'' porttípusú és ''{2}'' művelettel rendelkező szolgáltatást. A meghívás a következő hibát adta vissza: ''{3}''." }, //$NON-NLS-1$
            { "Api.FollowOnTasksNotSupported", "CWTKA0077E: A(z) ''{0}'' feladatpéldány nem támogatja a ráépülő feladatokat." }, //$NON-NLS-1$
            { "Api.GenericTask", "CWTKA0052E: ''{0}'' feladatkivétel történt. Információs paraméterek: ''{1}''." }, //$NON-NLS-1$
            { "Api.GroupWorkItem", "CWTKA0100E: Csoportos munkaelemet nem szabad létrehozni vagy törölni." }, //$NON-NLS-1$
            { "Api.HeadTaskIsInline", "CWTKA0130E: A(z) ''{0}'' kért tevékenység nem alkalmazható a(z) ''{1}'' feladatpéldányra, mivel a lánc fejfeladata egy belső feladat." }, //$NON-NLS-1$
            { "Api.IdWrongFormat", "CWTKA0001E: A(z) ''{0}'' azonosító formátuma érvénytelen." }, //$NON-NLS-1$
            { "Api.IdWrongType", "CWTKA0002E: A(z) ''{0}'' azonosító típusa helytelen." }, //$NON-NLS-1$
            { "Api.InheritedAccessRight", "CWTKA0057E: Örökölt hozzáférési jog nem módosítható." }, //$NON-NLS-1$
            { "Api.InvalidApplicationState", "CWTKA0055E: A szülőalkalmazás nem teszi lehetővé a kért művelet elvégzését." }, //$NON-NLS-1$
            { "Api.InvalidAssignmentReason", "CWTKA0022E: Érvénytelen hozzárendelési ok." }, //$NON-NLS-1$
            { "Api.InvalidBusinessCategoryAssignmentReason", "CWTKB0007E: A ''{0}'' hozzárendelési ok érvénytelen üzleti kategóriák esetén." }, //$NON-NLS-1$
            { "Api.InvalidDuration", "CWTKA0121E: A(z) ''{0}'' időtartam nem érvényes az ütemtervhez." }, //$NON-NLS-1$
            { "Api.InvalidLength","CWTKA0005E: A(z) ''{0}'' paraméter meghaladja a maximálisan megengedett ''{1}'' hosszúságot. Az aktuális hossz: ''{2}''."}, //$NON-NLS-1$
            { "Api.InvalidNCNamePropertyValue","CWTKA0150E: A(z) ''{0}'' érték érvénytelen NCName a(z) ''{1}'' tulajdonsághoz."}, //$NON-NLS-1$
            { "Api.InvalidParameter","CWTKA0083E: A(z) ''{0}'' paraméter érvénytelen."}, //$NON-NLS-1$
            { "Api.InvalidPriorityValue","CWTKA0136E: A(z) ''{0}'' prioritás a(z) ''{1}'' feladathoz érvénytelen."}, //$NON-NLS-1$
            { "Api.InvalidPropertyValue","CWTKA0149E: A(z) ''{0}'' érték a(z) ''{1}'' tulajdonságnál érvénytelen."}, //$NON-NLS-1$
            { "Api.InvalidProtocol", "CWTKA0021E: A(z) ''{0}'' protokoll használata nem támogatott." }, //$NON-NLS-1$
            { "Api.InvalidQName", "CWTKA0018E: A QName formátuma érvénytelen." }, //$NON-NLS-1$
            { "Api.InvalidStoredQueryParameters", "CWTKA0089E: A(z) ''{0}'' StoredQuery és a(z) ''{1}'' where részkifejezés paraméterlistája (''{2}'') érvénytelen." }, //$NON-NLS-1$
            { "Api.InvalidWorkBasketAssignmentReason", "CWTKW0009E: A ''{0}'' hozzárendelési ok érvénytelen munkakosarak esetén." }, //$NON-NLS-1$
            { "Api.IsAdHoc", "CWTKA0058E: A meghívott művelet nem alkalmazható alkalmi feladatokra." }, //$NON-NLS-1$
            { "Api.IsAdministrativeTask", "CWTKA0129E: A meghívott művelet nem alkalmazható adminisztrációs feladatokra." }, //$NON-NLS-1$
            { "Api.IsChild", "CWTKA0109E: A(z) ''{1}'' feladathoz tartozó feladatpéldány ''{0}'' típusa utód autonómiával rendelkezik, mely nem engedélyezi a kért ''{2}'' műveletet." }, //$NON-NLS-1$
            { "Api.IsDistributionTarget", "CWTKW0007E: Nem lehet a ''{0}'' műveletet végrehajtani a(z) ''{1}'' munkakosáron, mivel a munkakosár más munkakosarak elosztási céljaként szerepel." }, //$NON-NLS-1$
            { "Api.IsInline", "CWTKA0059E: A meghívott művelet nem alkalmazható belső feladatokra." }, //$NON-NLS-1$
            { "Api.IsNotAdHoc", "CWTKA0043E: A meghívott művelet csak alkalmi feladatokra alkalmazható." }, //$NON-NLS-1$
            { "Api.IsNotDistributionTarget", "CWTKW0008E: A(z) ''{0}'' munkakosár nem elosztási célja a(z) ''{1}'' forrás munkakosárnak." }, //$NON-NLS-1$
            { "Api.IsNotInline", "CWTKA0060E: A meghívott művelet nem alkalmazható nem belső feladatokra." }, //$NON-NLS-1$
            { "Api.IsNotTopLevelTask", "CWTKA0045E: A meghívott művelet csak felső szintű feladatokra alkalmazható." }, //$NON-NLS-1$
            { "Api.IsRoutingTask","CWTKA0133E: Egy meghívott művelet (''{1}'') nem alkalmazható a párhuzamos ''{0}'' útválasztási feladathoz."}, //$NON-NLS-1$
            { "Api.KeepOutputForCancelClaimNotSupported", "CWTKA0078E: A(z) ''{0}'' feladatpéldány nem támogatja a cancelClaim() függvényt és a kimeneti adatok megtartását." }, //$NON-NLS-1$
            { "Api.LastAdminWorkItem", "CWTKA0015E: Az utolsó adminisztrátori munkaelem nem törölhető." }, //$NON-NLS-1$
            { "Api.MandatoryParameterMissing","CWTKA0122E: A(z) ''{0}'' kötelező paraméter hiányos. Az érvénytelen URL: ''{1}''."}, //$NON-NLS-1$
            { "Api.MandatoryPropertyMissing","CWTKA0159E: A kötelező ''{0}'' tulajdonság hiányzik a kérésüzenet törzséből."}, //$NON-NLS-1$
            { "Api.MessageDefinitionDoesNotMatch", "CWTKA0079E: A(z) ''{0}'' előd feladat üzenet meghatározása nem egyezik meg a(z) ''{1}'' ráépülő feladat üzenet meghatározásával." }, //$NON-NLS-1$
            { "Api.MethodNotApplicable", "CWTKA0008E: A(z) ''{0}'' metódus nem alkalmazható." }, //$NON-NLS-1$
            { "Api.NotAuthorized", "CWTKA0012E: A kért művelethez nincs jogosultsága." }, //$NON-NLS-1$
            { "Api.ObjectDoesNotExist", "CWTKA0017E: A(z) ''{0}'' objektum nem létezik; elképzelhető, hogy időközben törlésre került." }, //$NON-NLS-1$
            { "Api.OutputMessageDefinitionDoesNotMatch", "CWTKA0080E: A(z) ''{0}'' előd feladat kimeneti üzenet meghatározása nem egyezik meg a(z) ''{1}'' ráépülő feladat kimenő üzenet meghatározásával." }, //$NON-NLS-1$
            { "Api.ParallelRoutingTask", "CWTKA0137E: Egy hiba történt a párhuzamos útválasztás végrehajtása közben." }, //$NON-NLS-1$
            { "Api.ParallelRoutingTaskCompletionFailed","CWTKA0135E: A(z) ''{0}'' párhuzamos útválasztási feladat befejezése nem sikerült. Ok: ''{1}''."}, //$NON-NLS-1$
            { "Api.ParallelRoutingTaskStartFailed","CWTKA0134E: A(z) ''{0}'' párhuzamos útválasztási feladat elindítása nem sikerült. Ok: ''{1}''."}, //$NON-NLS-1$
            { "Api.ParameterNull", "CWTKA0013E: A(z) ''{1}'' elemben a kötelező paraméter (''{0}'') nem lehet nullérték." }, //$NON-NLS-1$
            { "Api.ParentTaskIsSuspended", "CWTKA0073E: A(z) ''{0}'' felfüggesztett feladatpéldány nem engedi a kért ''{1}'' művelet végrehajtását." }, //$NON-NLS-1$
            { "Api.PeopleQueryDoesNotExist", "CWTKA0154E: A(z) ''{0}'' személylekérdezés nem létezik." }, //$NON-NLS-1$
            { "Api.PeopleResolutionResultDoesNotExist", "CWTKA0155E: A(z) ''{0}'' személyfeloldási eredmény nem létezik." }, //$NON-NLS-1$
            { "Api.PropertyControlledByHeadTask", "CWTKA0120E: A(z) ''{0}'' tulajdonságot nem vezérli a(z) ''{1}'' feladatpéldány, mivel az egy követési feladat." }, //$NON-NLS-1$
            { "Api.PropertyVeto", "CWTKA0041E: A(z) ''{0}'' tulajdonság nem frissíthető." }, //$NON-NLS-1$
            { "Api.Query", "CWTKA0101E: Hiba történt egy lekérdezés során: ''{0}''." }, //$NON-NLS-1$
            { "Api.QueryCannotJoin", "CWTKA0094E: Nem hozható létre csatlakozás feltétel a(z) ''{0}'' és ''{1}'' között." }, //$NON-NLS-1$
            { "Api.QueryHint", "CWTKA0102E: Egy hiba jelentkezett a(z) ''{0}'' lekérdezési tipp feldolgozása közben." }, //$NON-NLS-1$
            { "Api.QueryHintInvalid", "CWTKA0103E: A(z) ''{0}'' lekérdezési tipp érvénytelen." }, //$NON-NLS-1$
            { "Api.QueryHintScopeInvalid", "CWTKA0105E: A(z) ''{0}'' lekérdezési tipp hatásköre érvénytelen." }, //$NON-NLS-1$
            { "Api.QueryHintValueInvalid", "CWTKA0104E: A(z) ''{0}'' lekérdezési tipp érvénytelen. A lekérdezési érték paramétere hiányzik, vagy érvénytelen." }, //$NON-NLS-1$
            { "Api.QueryInteractionFilterWithMissingSourceAttribute","CWTKA0160E:  A(z) ''{0}'' beavatkozás szűrőérték a(z) ''{1}'' lekérdezésben nem használható. A kért''{2}'' forrásattribútum nincs megadva."}, //$NON-NLS-1$
            { "Api.QueryInvalidOperand", "CWTKA0037E: Helytelen operandus (''{0}'') a where részkifejezésben." }, //$NON-NLS-1$
            { "Api.QueryInvalidTimestamp", "CWTKA0035E: Helytelen időpecsét (''{0}'') a where részkifejezésben." }, //$NON-NLS-1$
            { "Api.QueryNameMissing", "CWTKA0157E: A kérésben nem található a lekérdezés neve." }, //$NON-NLS-1$
            { "Api.QueryUndefinedParameter", "CWTKA0034E: A hivatkozott paraméter (''{0}'') nem rendelkezik értékkel." }, //$NON-NLS-1$
            { "Api.QueryUnknownColumn", "CWTKA0038E: Ismeretlen lekérdezési tulajdonság: ''{0}''." }, //$NON-NLS-1$
            { "Api.QueryUnknownOperator", "CWTKA0036E: Ismeretlen operátor (''{0}'') a where részkifejezésben." }, //$NON-NLS-1$
            { "Api.QueryUnknownTable", "CWTKA0039E: Ismeretlen lekérdezési nézet név: ''{0}''." }, //$NON-NLS-1$
            { "Api.RefreshTimeoutInvalid", "CWTKA0086E: A személykiosztás (személyzet lekérdezési eredmény) ''{0}'' frissítési időtúllépése érvénytelen." }, //$NON-NLS-1$
            { "Api.RunningInstances", "CWTKA0044E: A meghívott művelet nem alkalmazható, mivel a feladatpéldányok továbbra is futnak." }, //$NON-NLS-1$
            { "Api.SCAServiceAccessFailure", "CWTKA0031E: Sikertelen SCA szolgáltatás-elérés." }, //$NON-NLS-1$
            { "Api.SCAServiceResultError", "CWTKA0032E: Érvénytelen SCA szolgáltatás eredmény." }, //$NON-NLS-1$
            { "Api.SchedulingEscalationFailed","CWTKA0139E: A(z) ''{0}'' kiterjesztés ütemezése nem sikerült."}, //$NON-NLS-1$
            { "Api.SchedulingFailed","CWTKA0138E: Egy hiba történt az objektum ütemezése közben."}, //$NON-NLS-1$
            { "Api.SenderAddressInvalid","CWTKA0087E: A(z) ''{0}'' e-mail küldő címe érvénytelen."}, //$NON-NLS-1$
            { "Api.ServiceNotUnique", "CWTKA0006E: A szolgáltatás nem egyedi." }, //$NON-NLS-1$
            { "Api.SourceAttributeMissing","CWTKA0161E:  A(z) ''{0}'' szükséges forrásattribútum nincs megadva a(z) ''{1}'' lekérdezéshez."}, //$NON-NLS-1$
            { "Api.StaffServiceCannotAccessVMM","CWTKA0096E: A Virtual Member Manager szolgáltatás nem érhető el. Ok: ''{0}''."}, //$NON-NLS-1$
            {"Api.StaffServiceNestedGroupResolutionIsNotSupported","CWTKA0108E: A kért ''{0}'' alcsoport-tulajdonság nem megengedett."}, //$NON-NLS-1$
            {"Api.StaffServiceRuntime","CWTKA0090E: Felhasználói információk elérési hibája: ''{0}''"}, //$NON-NLS-1$
            {"Api.StaffServiceSubstitutionNotEnabled","CWTKA0093E: A helyettesítő szolgáltatás jelenleg nincs engedélyezve."}, //$NON-NLS-1$
            {"Api.StaffServiceVMMEntityAttributeNotAvailable","CWTKA0095E: A(z) ''{0}'' Virtuális tagkezelő bejegyzés nem rendelkezik ''{1}'' nevű és ''{2}'' típusú attribútummal."}, //$NON-NLS-1$
            { "Api.StaffServiceVMMEntityNameIsInvalid","CWTKA0107E: A(z) ''{0}'' egyednév érvénytelen. Ok: ''{1}''."}, //$NON-NLS-1$
            { "Api.StaffServiceVMMEntityPropertyIsNotInSchema","CWTKA0106E: A(z) ''{1}'' típusú ''{0}'' tulajdonság nincs meghatározva a(z) ''{2}'' Virtuális tagkezelő (VMM) példánytípushoz."}, //$NON-NLS-1$
            { "Api.StateObserver", "CWTKA0042E: Hiba történt az állapotfigyelő bedolgozók meghívásakor ''{0}'' / ''{1}''." }, //$NON-NLS-1$
            { "Api.StoredQueryNameNotUnique", "CWTKA0054E: A(z) ''{0}'' tárolt lekérdezés neve nem egyedi." }, //$NON-NLS-1$
            { "Api.SubTasksNotSupported", "CWTKA0076E: A(z) ''{0}'' feladatpéldány nem támogatja a részfeladatokat." }, //$NON-NLS-1$
            { "Api.SubstituteDoesNotExist","CWTKA0098E: A(z) ''{1}'' helyettesítőjeként megadott ''{0}'' felhasználó nem létezik."}, //$NON-NLS-1$
            { "Api.SubstitutionEndDateConflict","CWTKA0128E: A távolléti jelző, vagy a kezdeti dátumot aktiválni kell a befejezési dátum aktiválásához."}, //$NON-NLS-1$
            { "Api.SubstitutionEndDateIsInThePast","CWTKA0125E: A helyettesítés megadott befejezési dátuma a múltban van."}, //$NON-NLS-1$
            { "Api.SubstitutionEndDateIsNotAfterStartDate","CWTKA0126E: A helyettesítés megadott befejezési dátuma nem a megadott kezdeti dátum után van."}, //$NON-NLS-1$
            { "Api.SubstitutionInvalidParameters","CWTKA0123E: A megadott paraméterek halmaza érvénytelen."}, //$NON-NLS-1$
            {"Api.SubstitutionNotAuthorized","CWTKA0097E: A(z) ''{0}'' felhasználó számára nem engedélyezett a kért ''{1}'' helyettesítési művelet elvégzése a(z) ''{2}'' felhasználónak."}, //$NON-NLS-1$
            { "Api.SubstitutionStartDateConflict","CWTKA0127E: A távollét jelző és a távolléti intervallum kezdeti dátuma nem aktiválható egyidejűleg."}, //$NON-NLS-1$
            { "Api.SubstitutionStartDateIsInThePast","CWTKA0124E: A helyettesítés megadott kezdeti dátuma a múltban van."}, //$NON-NLS-1$
            { "Api.TaskBusinessException", "CWTKA0053E: A(z) ''{0}'' hibát a(z) ''{1}'' feladat okozta." }, //$NON-NLS-1$
            { "Api.TaskDelegationNotSupported", "CWTKA0049E: A feladatok átruházása nem támogatott." }, //$NON-NLS-1$
            { "Api.TaskDoesNotExist", "CWTKA0024E: A(z) ''{0}'' feladat nem létezik; elképzelhető, hogy időközben törlésre került." }, //$NON-NLS-1$
            { "Api.TaskExpired", "CWTKA0051E: A feladat lejárt." }, //$NON-NLS-1$
            { "Api.TaskHistoryNotEnabled", "CWTKA0111I: A feladattörténeti szolgáltatás nincs engedélyezve." }, //$NON-NLS-1$
            { "Api.TaskInstanceActive", "CWTKA0048E: A(z ''{0}'' alkalmazás futó állapotban lévő feladattal rendelkező feladatsablonnal rendelkezik." }, //$NON-NLS-1$
            { "Api.TaskIsEscalated", "CWTKA0074E: A(z) ''{0}'' kiterjesztett feladatpéldány nem engedi a kért ''{1}'' művelet végrehajtását." }, //$NON-NLS-1$
            { "Api.TaskIsSuspended", "CWTKA0072E: A(z) ''{0}'' felfüggesztett feladatpéldány nem engedi a kért ''{1}'' művelet végrehajtását." }, //$NON-NLS-1$
            { "Api.TaskIsWaitingForSubTask", "CWTKA0075E: A részfeladatokra várakozó ''{0}'' feladatpéldány nem engedi a kért ''{1}'' művelet végrehajtását." }, //$NON-NLS-1$
            { "Api.TaskMigrationAdhocNotSupported","CWTKA0145E: A(z) ''{0}'' feladatpéldány nem vihető át a megadott ''{1}'' sablonba."}, //$NON-NLS-1$
            { "Api.TaskMigrationCriticalChangeNotSupported","CWTKA0144E: A megadott ''{0}'' feladatpéldány nem vihető át a megadott ''{1}'' sablonba, mivel ''{2}'' attribútum módosításra került. - Korábbi érték: ''{3}''                            - Új érték: ''{4}''"}, //$NON-NLS-1$
            { "Api.TaskMigrationNotSupported", "CWTKA0141E: A megadott ''{0}'' feladatpéldány nem vihető át a megadott ''{1}'' sablonba." }, //$NON-NLS-1$
            { "Api.TaskMigrationNotSupportedForStandalone","CWTKA0142E: A megadott önálló ''{0}'' feladatpéldány nem vihető át a megadott ''{1}'' sablonba."}, //$NON-NLS-1$
            { "Api.TaskMigrationNotSupportedIfEnded","CWTKA0143E: A megadott ''{0}'' feladatpéldány nem vihető át a megadott ''{1}'' sablonba, mivel ''{2}'' állapotban van. Csak ''{3}'' állapotokban lévő feladat példányok vihetők át."}, //$NON-NLS-1$
            { "Api.TaskMigrationToAdhocNotSupported","CWTKA0146E: A megadott ''{0}'' sablonalapú feladatpéldány nem költöztethető át alkalmi feladatba."}, //$NON-NLS-1$
            { "Api.TaskMigrationWithCriticalEscalationChangeNotSupported","CWTKA0148E: A megadott ''{0}'' feladatpéldány nem vihető át a megadott ''{1}'' sablonba, mivel ''{2}'' nevű kiterjesztés ''{3}'' attribútuma módosításra került. - Korábbi érték: ''{4}''                            - Új érték: ''{5}''"}, //$NON-NLS-1$
            { "Api.TaskMigrationWithNewEscalationNameNotSupported","CWTKA0147E: A megadott ''{0}'' feladatpéldány ''{2}'' kiterjesztési névvel nem vihető át a megadott ''{1}'' sablonba. Az új feladat sablon nem tartalmaz megfelelő kiterjesztési sablont ''{2}'' névvel."}, //$NON-NLS-1$
            { "Api.TaskModelNotAuthorized", "CWTKA0069E: A(z) ''{0}'' számára nem engedélyezett a kért ''{1}'' művelet elvégzése a(z) ''{2}'' feladatmodellen." }, //$NON-NLS-1$
            { "Api.TaskNotAuthorized", "CWTKA0068E: A(z) ''{0}'' számára nem engedélyezett a kért ''{1}'' művelet elvégzése a(z) ''{2}'' feladaton." }, //$NON-NLS-1$
            { "Api.TaskNotInWorkBasket", "CWTKW0005E: Nem lehet a ''{0}'' műveletet végrehajtani a(z) ''{1}'' feladaton, mivel a feladat nincs a munkakosárban." }, //$NON-NLS-1$
            { "Api.TaskNotSuspended", "CWTKA0112E: Nem hajthatja végre a kért tevékenységet (''{1}''), mivel a(z) ''{0}'' feladatpéldány nem került felfüggesztésre." }, //$NON-NLS-1$
            { "Api.TaskTemplateDoesNotExist", "CWTKA0025E: A(z) ''{0}'' feladatsablon nem létezik." }, //$NON-NLS-1$
            { "Api.TaskTemplateNotAuthorized", "CWTKA0070E: A(z) ''{0}'' számára nem engedélyezett a kért ''{1}'' művelet elvégzése a(z) ''{2}'' feladatsablonon." }, //$NON-NLS-1$
            { "Api.TaskTemplateNotStopped", "CWTKA0047E: A(z) ''{0}'' alkalmazás rendelkezik egy nem leállított állapotban lévő feladatsablonnal." }, //$NON-NLS-1$
            { "Api.TaskTerminated", "CWTKA0050E: A feladat befejeződött." }, //$NON-NLS-1$
            { "Api.TaskTransferTargetNotAuthorized","CWTKA0110E: A(z) ''{0}'' feladat nem rendelhető hozzá a(z) ''{1}'' felhasználóhoz, mert a felhasználó nem rendelkezik ''{2}'' munkaelemmel."}, //$NON-NLS-1$
            { "Api.TimeIntervalInvalid","CWTKA0085E: A(z) ''{0}'' időtartam érvénytelen a használt naptárhoz."}, //$NON-NLS-1$
            { "Api.URLInvalid", "CWTKA0088E: A(z) ''{0}'' URL érvénytelen." }, //$NON-NLS-1$
            { "Api.UnexpectedFailure", "CWTKA0003E: A végrehajtás során váratlan kivétel történt." }, //$NON-NLS-1$
            { "Api.UnknownAdminOperation", "CWTKA0028E: Az adminisztrációs művelet (''{0}'') ismeretlen az adminisztrált alkalmazás-összetevő számára." }, //$NON-NLS-1$
            { "Api.UnknownProcessApp","CWTKA0162E:  A következő folyamatalkalmazás-név ismeretlen: ''{0}''."}, //$NON-NLS-1$
            { "Api.UnsupportedAcceptHeader","CWTKA0156E: A kérés a(z) ''{0}'' elfogadás kérésfejlécben meghatározott egyik típust sem támogatja."}, //$NON-NLS-1$
            {"Api.UnsupportedParameterValue","CWTKA0158E: A(z) ''{0}'' paraméter ''{1}'' értéke nem támogatott. A támogatott értékek a következők: ''{2}''."}, //$NON-NLS-1$
            {"Api.UserDoesNotExist","CWTKA0084E: A(z) ''{0}'' felhasználó nem létezik."}, //$NON-NLS-1$
            {"Api.UserRegistry","CWTKA0082E: A WebSphere alkalmazáskiszolgáló felhasználói nyilvántartása kivételt jelentett."}, //$NON-NLS-1$
            {"Api.VMMEntityAttributeNotAvailable","CWTKA0092E: A(z) ''{0}'' Virtuális tagkezelő bejegyzés nem rendelkezik ''{1}'' nevű és ''{2}'' típusú attribútummal."}, //$NON-NLS-1$
            { "Api.WorkBasketAlreadyExists",
                    "CWTKW0004E: Nem hozható létre ''{0}'' nevű munkakosár, mivel egy másik már létezik." }, //$NON-NLS-1$
            { "Api.WorkBasketDoesNotExist", "CWTKW0001E: A(z) ''{0}'' munkakosár nem létezik." }, //$NON-NLS-1$
            { "Api.WorkBasketNotAuthorized", "CWTKW0002E: A(z) ''{0}'' felhasználó számára nem engedélyezett a kért ''{1}'' művelet elvégzése a(z) ''{2}'' munkakosáron." }, //$NON-NLS-1$
            { "Api.WorkBasketNotEmpty", "CWTKW0006E: Nem lehet a ''{0}'' műveletet végrehajtani a(z) ''{1}'' munkakosáron, mivel a munkakosár nem üres." }, //$NON-NLS-1$
            { "Api.WorkBasketNotEnabled", "CWTKA0152E: A munkakosár szolgáltatás nincs engedélyezve." }, //$NON-NLS-1$
            { "Api.WorkItemDoesNotExist", "CWTKA0023E: A munkaelem nem létezik." }, //$NON-NLS-1$
            {"Api.WorkItemNotFound","CWTKA0099E: A(z) ''{0}'' felhasználóhoz tartozó munkaelem és a(z) ''{2}'' hozzárendelési okkal rendelkező ''{1}'' objektum nem található."}, //$NON-NLS-1$
            { "Api.WrongEscalationState", "CWTKA0061E: A(z) ''{1}'' kiterjesztés ''{0}'' kiterjesztéspéldány-állapota nem engedélyezi a kért ''{2}'' műveletet." }, //$NON-NLS-1$
            { "Api.WrongFaultMessageType", "CWTKA0115E: A megadott adatok nem egyeznek a(z) ''{0}'' feladat hibaüzenetének meghatározásával (várt hibaüzenettípus: ''{1}'', biztosított hibaüzenettípus: ''{2}'')." }, //$NON-NLS-1$
            { "Api.WrongInputMessageType", "CWTKA0113E: A megadott adatok nem egyeznek a(z) ''{0}'' feladat bemeneti üzenetének meghatározásával (várt bemeneti üzenettípus: ''{1}'', biztosított bemeneti üzenettípus: ''{2}'')." }, //$NON-NLS-1$
            { "Api.WrongKind", "CWTKA0009E: Az objektum típusa nem megfelelő." }, //$NON-NLS-1$
            { "Api.WrongMessageType", "CWTKA0004E: A(z) ''{0}'' üzenettípushoz rossz üzenetpéldány került átadásra." }, //$NON-NLS-1$
            { "Api.WrongOutputMessageType", "CWTKA0114E: A megadott adatok nem egyeznek a(z) ''{0}'' feladat kimeneti üzenetének meghatározásával (várt kimeneti üzenettípus: ''{1}'', biztosított kimeneti üzenettípus: ''{2}'')." }, //$NON-NLS-1$
            { "Api.WrongState", "CWTKA0007E: Az objektum állapota nem teszi lehetővé a kért műveletet." }, //$NON-NLS-1$
            { "Api.WrongTaskKind", "CWTKA0064E: A(z) ''{1}'' feladat ''{0}'' feladatpéldány-fajtája nem engedélyezi a kért ''{2}'' műveletet." }, //$NON-NLS-1$
            { "Api.WrongTaskState", "CWTKA0062E: A(z) ''{1}'' feladat ''{0}'' feladatpéldány állapota nem engedélyezi a kért ''{2}'' műveletet." }, //$NON-NLS-1$
            { "Api.WrongTaskTemplateKind", "CWTKA0065E: A(z) ''{1}'' sablon ''{0}'' feladatsablon-fajtája nem engedélyezi a kért ''{2}'' műveletet." }, //$NON-NLS-1$
            { "Api.WrongTaskTemplateState", "CWTKA0063E: A(z) ''{1}'' sablon ''{0}'' feladatsablon állapota nem engedélyezi a kért ''{2}'' műveletet." }, //$NON-NLS-1$
            { "Api.XMLSchemaValidation", "CWTKA0132E: Az XML dokumentum érvénytelen. Az eredeti üzenet: ''{0}''." }, //$NON-NLS-1$

            /*************************************************************************************************************************************************
             ** Configuration. ** Configuration. ** Configuration. ** Configuration. ** Configuration. ** Configuration. ** Configuration. ** Configuration.
             ************************************************************************************************************************************************/
            { "Configuration.CannotDeleteInstance", "CWTCO0032E: A(z) {0} feladatpéldány törlésére tett kísérlet közben a takarítási szolgáltatás váratlan hibát észlelt. A hiba oka: {1}" }, //$NON-NLS-1$
            { "Configuration.CleanupServiceError", "CWTCO0033E: A takarítási szolgáltatás feladatpéldányok esetében történő futtatása közben a következő váratlan hiba történt. A hiba oka: {0}" }, //$NON-NLS-1$
            { "Configuration.CleanupServiceNotAuthorized", "CWTCO0036E: A takarítási szolgáltatás feldolgozása nem hajtható végre, mivel nem adminisztrátori feladatfeldolgozási jogosultsággal kerül futtatásra." }, //$NON-NLS-1$
            { "Configuration.ConnectionNotFound", "CWTCO0001E: Nem található adatbázis-kapcsolat a Human Task Manager alkalmazás telepítéséhez." }, //$NON-NLS-1$
            { "Configuration.DataMigrationMissing", "CWTCO0037E: A tároló nem indítható el, mivel az adatbázisséma és az adatok átállítása még nem fejeződött be." }, //$NON-NLS-1$
            { "Configuration.DataSourceLookupError", "CWTCO0015E: Hiba történt a(z) {1} kiszolgáló vagy fürt {0} adatforrásának kikeresése során." }, //$NON-NLS-1$
            { "Configuration.DmgrDeployTargetVersionMismatch", "CWTCO0019E: A(z) {0} változattal előállított emberi feladat alkalmazások nem telepíthetők {1} változatú telepítési célon." }, //$NON-NLS-1$
            { "Configuration.DmgrInvalidDeployTarget", "CWTCO0018E: Az emberi feladat nem telepíthető az alapértelmezett cél telepítéskezelőn." }, //$NON-NLS-1$
            { "Configuration.GroupWorkItemNotEnabledError", "CWTCO0028E: Az alkalmazás nem telepíthető, mivel legalább egy olyan emberi feladatot tartalmaz, amely a ''Csoport'' emberi hozzáférési feltételt használja. Mindemellett, a csoportos munkaelemek nem engedélyezettek a(z) {0} telepítési célon." }, //$NON-NLS-1$
            { "Configuration.HumanTaskManagerNotConfigured", "CWTCO0016I: Az IBM Process Server nincs beállítva emberi feladatokat tartalmazó alkalmazások kezeléséhez." }, //$NON-NLS-1$
            { "Configuration.HumanTaskManagerNotConfiguredError", "CWTCO0017E: A(z) {0} telepítési cél nincs beállítva emberi feladat alkalmazás kezeléséhez." }, //$NON-NLS-1$
            { "Configuration.InvalidArgument", "CWTCO0038E: A konfigurációnak átadott argumentum érvénytelen; argumentumnév: {0}, érték: {1}." }, //$NON-NLS-1$
            { "Configuration.InvalidDeploymentTarget", "CWTCO0040E: Érvénytelen telepítési cél tartozik a(z) ''{0}'' alkalmazáshoz. A kiszolgáló nem engedélyezett a Business Process Choreographer számára." }, //$NON-NLS-1$
            { "Configuration.InvalidMaxDuration", "CWTCO0034W: A takarítási szolgáltatás egy futtatására vonatkozó maximális időtartam megadott értéke ({0}) nem érvényes. A takarítási szolgáltatás az alapértelmezett végtelen időtartamra kerül beállításra." }, //$NON-NLS-1$
            { "Configuration.InvalidSliceValue", "CWTCO0035W: A takarítási szolgáltatásfeladat egy futtatása alatt törlendő maximális példányszelet megadott értéke ({0}) nem érvényes. A takarítási szolgáltatás az alapértelmezett 10-es szeletértékre kerül beállításra." }, //$NON-NLS-1$
            { "Configuration.MissingEJB", "CWTCO0011E: Az emberi feladathoz nem található a(z) {0} munkamenet EJB." }, //$NON-NLS-1$
            { "Configuration.MissingServerConnection", "CWTCO0014E: Az adminisztrációs folyamat nincs futó kiszolgálóhoz csatlakoztatva." }, //$NON-NLS-1$
            { "Configuration.MixedCellOperationsNotSupportedError", "CWTCO0027E: Az alkalmazás nem telepíthető és nem távolítható el, mivel ezek a műveletek alacsonyabb szintű telepítési célokon nem támogatottak. A(z) {0} csomópontnévvel rendelkező telepítési cél {1} változata régebbi, mint a(z) {2} telepítéskezelő-változat." }, //$NON-NLS-1$
            { "Configuration.NotStoppedTaskError", "CWTCO0005E: A(z) {0} {1} {2} emberi feladat nincs leállítva. Az alkalmazás eltávolítása előtt állítsa le." }, //$NON-NLS-1$
            { "Configuration.NotStoppedTemplateFound", "CWTCO0031W: A(z) {0} feladatsablon - validFrom: {1} került észlelésre {2} névtérben az elindított állapotban az eltávolítás közben." }, //$NON-NLS-1$
            { "Configuration.OperationModeNotSupportedError", "CWTCO0042E: A(z) ''{0}'' telepítési cél számára a(z) ''{1}'' működési mód került beállításra. A telepítési cél nem tud emberifeladat-alkalmazásokat futtatni." }, //$NON-NLS-1$
            { "Configuration.OverWriteTask", "CWTCO0013I: A(z) {0} {1} {2} emberi feladat felülírásra kerül az adatbázisban." }, //$NON-NLS-1$
            { "Configuration.PendingUpdatesError", "CWTCO0039E: A(z) ''{0}'' emberifeladat-alkalmazás indítása meghiúsult az emberifeladat-sablon függőben lévő frissítései miatt." }, //$NON-NLS-1$
            { "Configuration.SeveralSCAModulesError", "CWTCO0010E: Az EAR fájlban egynél több SCA modul található, de csak egy lehetne." }, //$NON-NLS-1$
            { "Configuration.TargetHasContainerConfiguredVerificationError", "CWTCO0030E: Váratlan hiba történt a kért konfigurációs módosítás kísérlete közben: ''{0}''." }, //$NON-NLS-1$
            { "Configuration.TargetSupportsDmgrVersionVerificationError", "CWTCO0029E: Váratlan hiba történt a kért konfigurációs módosítás kísérlete közben: ''{0}''." }, //$NON-NLS-1$
            { "Configuration.TaskAlreadyRegistered", "CWTCO0012E: A(z) {0} {1} {2} üzleti emberi feladat már be van jegyezve a(z) {3} alkalmazáshoz." }, //$NON-NLS-1$
            { "Configuration.TaskApplicationUninstalled", "CWTCO0003I: A(z) {0} alkalmazás emberi feladatai sikeresen eltávolítva." }, //$NON-NLS-1$
            { "Configuration.TaskComponentConfigurationCompleted", "CWTCO0008I: A(z) {0} alkalmazás emberi feladatai sikeresen beállításra kerültek a WebSphere konfigurációtárban." }, //$NON-NLS-1$
            { "Configuration.TaskComponentConfigurationError", "CWTCO0009E: A(z) {0} alkalmazás emberi feladatai nem állíthatók be a WebSphere konfigurációtárban." }, //$NON-NLS-1$
            { "Configuration.TaskComponentDatabaseUpdateCompleted", "CWTCO0007I: A Business Process Choreographer adatbázis frissítése a(z) {0} alkalmazás emberi feladataival befejeződött." }, //$NON-NLS-1$
            { "Configuration.TaskComponentUninstallError", "CWTCO0002E: Hiba történt a(z) {0} alkalmazás emberi feladatainak eltávolításakor." }, //$NON-NLS-1$
            { "Configuration.TaskRemovalError", "CWTCO0004E: Hiba történt az emberi adatok eltávolításakor a következő adatbázisból: {0}." }, //$NON-NLS-1$
            { "Configuration.TaskWithInstancesError", "CWTCO0006E: A(z) {0} {1} {2} emberi feladatnak még vannak példányai. Az alkalmazás eltávolítása előtt távolítsa el a példányokat." }, //$NON-NLS-1$
            { "Configuration.UnableToAccessDBTables", "CWTCO0020E: A Human Task Manager adatbázistáblák nem érhetők el." }, //$NON-NLS-1$
            { "Configuration.UnableToAccessTempFolder", "CWTCO0022E: A temp mappa nem érhető el." }, //$NON-NLS-1$
            { "Configuration.UnableToExtractEAR", "CWTCO0023E: A(z) {0} EAR fájl nem bontható ki a(z) {1} temp mappába." }, //$NON-NLS-1$
            { "Configuration.UnableToReachArchiveMBean", "CWTCO0041E: Nem sikerült elérni a Business Process Choreographer archívumkezelő kezelési komponenst." }, //$NON-NLS-1$
            { "Configuration.UnableToReachMBean", "CWTCO0021E: A Human Task Manager kezelési komponens nem érhető el." }, //$NON-NLS-1$
            { "Configuration.ZombieAutoDelete", "CWTCO0024W: A(z) {0} {1} érvénytelen emberi feladat sablon - validFrom: {2} - eltávolítása a Business Process Choreographer adatbázisból." }, //$NON-NLS-1$
            { "Configuration.ZombieWithInstances", "CWTCO0025W: A rendszer {0} {1} érvénytelen emberi feladat sablont - validFrom: {2} - észlelt a Business Process Choreographer adatbázisban." }, //$NON-NLS-1$
            { "Configuration.unresolvableTELURI", "CWTCO0026E: Az összetevő emberi feladat összetevő megvalósítás része nem oldható fel: {0}." }, //$NON-NLS-1$

            /*************************************************************************************************************************************************
             ** Core. ** Core. ** Core. ** Core. ** Core. ** Core. ** Core. ** Core. ** Core. ** Core. ** Core. ** Core. ** Core. ** Core. ** Core. ** Core.
             ************************************************************************************************************************************************/
            { "Core.ActionVetoedByEventHandler", "CWTKE0035I: A(z) {0} művelet megvétózásra került." }, //$NON-NLS-1$
            { "Core.ApplicationDataNotFound","CWTKE0042E: EngineGetTypeError üzenet érkezett a következő alkalmazáshoz tartozó feladat végrehajtása során: ''{0}''."}, //$NON-NLS-1$
            { "Core.CannotLoadPlugin", "CWTKE0004E: Hiba történt egy bedolgozó betöltésekor." }, //$NON-NLS-1$
            { "Core.CleanupMailDaemonCannotBeStarted", "CWTKE0026W: A takarítási levéldémont nem lehet elindítani." }, //$NON-NLS-1$
            { "Core.CleanupMailDaemonCannotBeStopped", "CWTKE0028W: A takarítási levéldémont nem lehet leállítani." }, //$NON-NLS-1$
            { "Core.CleanupMailDaemonCannotBeUpdated", "CWTKE0027W: A takarítási levéldémont nem lehet frissíteni." }, //$NON-NLS-1$
            { "Core.CleanupMailDaemonNextRun", "CWTKE0030I: A takarítási levéldémon legközelebbi futásának dátuma: {0}" }, //$NON-NLS-1$
            { "Core.CleanupMailDaemonStopped", "CWTKE0029I: A takarítási levéldémon leállításra került." }, //$NON-NLS-1$
            { "Core.CleanupWorkItemCanceled", "CWTKE0103I: A jelenlegi munkaelem-takarítás meg lett szakítva." }, //$NON-NLS-1$
            { "Core.CleanupWorkItemDaemonCannotBeStarted", "CWTKE0090W: A munkaelemek takarítási démonja nem indítható el." }, //$NON-NLS-1$
            { "Core.CleanupWorkItemDaemonCannotBeStopped", "CWTKE0091W: A munkaelemek takarítási démonja nem állítható le." }, //$NON-NLS-1$
            { "Core.CleanupWorkItemDaemonNextRun", "CWTKE0093I: A munkaelemek takarítási démonja legközelebb ''{0}'' időpontban fog futni." }, //$NON-NLS-1$
            { "Core.CleanupWorkItemDaemonStopped", "CWTKE0092I: A munkaelemek takarítási démonja leállt." }, //$NON-NLS-1$
            { "Core.CleanupWorkItemDuplicate", "CWTKE0094E: Már folyamatban van egy munkaelem-takarítási művelet, így a második művelet nem fog elindulni." }, //$NON-NLS-1$
            { "Core.CleanupWorkItemManualStarted", "CWTKE0102I: A munkaelemek takarítása manuálisan lett elindítva." }, //$NON-NLS-1$
            { "Core.CleanupWorkItemStartedAndDaemonNextRun", "CWTKE0101I: A munkaelemek takarítása elindult, a démon legközelebb ''{0}'' időpontban fog futni." }, //$NON-NLS-1$
            { "Core.CustomRuleBasedAuthorization", "CWTKE0082I: A HTM szabályalapú jogosultság engedélyezett, és a(z) ''{0}'' egyéni szabályok kerülnek felhasználásra." }, //$NON-NLS-1$
            { "Core.CustomerSchedulerPluginUsed", "CWTKE0053I: Egyéni ütemező bedolgozó betöltésre került a Human Task Managerhez." }, //$NON-NLS-1$
            { "Core.DefaultRuleBasedAuthorization", "CWTKE0081I: A HTM szabályalapú jogosultság engedélyezett, és az alapértelmezett szabályok kerülnek felhasználásra." }, //$NON-NLS-1$
            { "Core.DisableUsingDomainQualifiedUserNames", "CWTKE0070W: A tartomány minősített felhasználói nevekre vonatkozó Websphere biztonsági beállítást le kell tiltani a Human Task Manager (HTM) megfelelő működéséhez." }, //$NON-NLS-1$
            { "Core.EMailAddressesMissing", "CWTKE0050W: A következő felhasználók nem rendelkeznek beállított e-mail címmel: {0}" }, //$NON-NLS-1$
            { "Core.EnableSecurity", "CWTKE0051W: A felhasználó-nyilvántartás nem kérhető le a JNDI-ből. Lehetséges ok: A WebSphere Application Serverhez nincs bekapcsolva az alkalmazás biztonság. Az emberi feladatokkal rendelkező folyamatokhoz engedélyezni kell az alkalmazásbiztonsági szolgáltatást." }, //$NON-NLS-1$
            { "Core.EscalationReceiverDoesNotExist", "CWTKE0043W: Az adminisztrátorok lesznek a(z) {0} kiterjesztés kiterjesztésfogadói." }, //$NON-NLS-1$
            { "Core.EverybodyIsPotInstanceCreator", "CWTKE0047I: A(z) {0} feladat lehetséges példánylétrehozója: Mindenki. Általában ez azért történik, mert nincsenek emberi hozzárendelési feltételek meghatározva a feladat lehetséges példány létrehozóihoz, vagy mert a használata üres felhasználói halmazt ad vissza." }, //$NON-NLS-1$
            { "Core.EverybodyIsPotentialOwner", "CWTKE0014I: A(z) {0} feladat lehetséges tulajdonosa Mindenki." }, //$NON-NLS-1$
            { "Core.EverybodyIsPotentialStarter", "CWTKE0045I: A(z) {0} feladat lehetséges elindítója: Mindenki. Általában ez azért történik, mert nincsenek emberi hozzárendelési feltételek meghatározva a feladat lehetséges elindítóihoz, vagy mert a használata üres felhasználói halmazt ad vissza." }, //$NON-NLS-1$
            { "Core.EverybodyWorkItemNotSupportedForParallelRouting", "CWTKE0077E: Nem használhat mindenki munkaelemeket a(z) {0} párhuzamos útválasztási feladat lehetséges tulajdonosaihoz." }, //$NON-NLS-1$
            { "Core.GenericTask", "CWTKE0011E: ''{0}'' feladatkivétel történt. Információs paraméterek: {1}." }, //$NON-NLS-1$
            { "Core.GroupWIIsEnabled", "CWTKE0054I: A csoportos munkaelem szolgáltatás engedélyezett." }, //$NON-NLS-1$
            { "Core.GroupWIIsNotEnabled", "CWTKE0055I: A csoportos munkaelem szolgáltatás nincs engedélyezve." }, //$NON-NLS-1$
            { "Core.GroupWorkItemNotSupportedForParallelRouting", "CWTKE0078E: Nem használhat csoport munkaelemeket a(z) {0} párhuzamos útválasztási feladat lehetséges tulajdonosaihoz." }, //$NON-NLS-1$
            { "Core.GroupWorkItemsExist", "CWTKE0033W: Az adatbázis csoportos munkaelemeket tartalmaz. Ha letiltja a csoportos munkaelem szolgáltatást, akkor ezek nem fognak működni." }, //$NON-NLS-1$
            { "Core.HTMContextResolution", "CWTKE0071E: Egy emberifeladat-kezelő (HTM) változó kiértékelése során a következő probléma történt: {0}" }, //$NON-NLS-1$
            { "Core.InvalidAddressesForMail", "CWTKE0024W: Az e-mailt nem lehetett elküldeni a következő címekre: {0}" }, //$NON-NLS-1$
            { "Core.InvalidDurationValueForDeletion", "CWTKE0037E: Az \"Időtartam törlésig\" ({0}) a(z) {1} feladathoz érvénytelen." }, //$NON-NLS-1$
            { "Core.InvalidDurationValueForResumes", "CWTKE0075E: Az \"Időtartam folytatásig\" ({0}) a(z) {1} feladathoz érvénytelen." }, //$NON-NLS-1$
            { "Core.InvalidFormatForValidFrom", "CWTKE0089E: A kapott ''{0}'' validFrom jelzés érvénytelen formátummal rendelkezik." }, //$NON-NLS-1$
            { "Core.InvalidPluginImplementation", "CWTKE0041E: A(z) ''{0}'' bedolgozóosztály nem valósítja meg a(z) ''{1}'' felületet." }, //$NON-NLS-1$
            { "Core.InvalidSchedulerDuration", "CWTKE0038E: A(z) ''{0}'' időtartam érvénytelen az ütemezőhöz." }, //$NON-NLS-1$
            { "Core.LoadingAuthorizationRulesFailed","CWTKE0083E: Egy hiba történt a(z) ''{0}'' HTM szabályalapú jogosultsági fájl betöltésekor."}, //$NON-NLS-1$
            { "Core.Mail", "CWTKE0002E: Hiba történt a levelezési környezet beállítása során." }, //$NON-NLS-1$
            { "Core.MailComposition", "CWTKE0020E: Hiba történt az e-mail összeállítása közben." }, //$NON-NLS-1$
            { "Core.MailFunctionWillBeDisabled", "CWTKE0012I: A Human Task Manager (HTM) levelezés funkció letiltásra kerül." }, //$NON-NLS-1$
            { "Core.NameSpaceIsNull","CWTKE0087E: Egy kötelező névtér nullértékűnek bizonyult."}, //$NON-NLS-1$
            { "Core.NoAddressesForMail", "CWTKE0023W: Az e-mailt nem lehetett elküldeni, mert nem található e-mail fogadó." }, //$NON-NLS-1$
            { "Core.NoAdminUserWorkItem", "CWTKE0052W: Nem küldhetők kiterjesztési e-mailek legalább egy adminisztrátornak, mivel az adminisztrátori munkaelem nem felhasználó típusú." }, //$NON-NLS-1$
            { "Core.OTaskServiceInvalidResult", "CWTKE0006I: A meghívási feladat (létrehozási feladat) szolgáltatásösszetevő-alapú architektúra (SCA) szolgáltatásának eredménye nullérték vagy üres." }, //$NON-NLS-1$
            { "Core.OTaskServiceResultHasInvalidFaultMessageQName", "CWTKE0008I: A meghívási feladathoz (létrehozási feladathoz) tartozó szolgáltatásösszetevő-alapú architektúra (SCA) szolgáltatás eredménye érvénytelen hibaüzenet-sornevet tartalmaz." }, //$NON-NLS-1$
            { "Core.OTaskServiceResultHasInvalidFaultMessageType", "CWTKE0009I: A meghívási feladathoz (létrehozási feladathoz) tartozó szolgáltatásösszetevő-alapú architektúra (SCA) szolgáltatás eredménye érvénytelen hibaüzenet-típust tartalmaz." }, //$NON-NLS-1$
            { "Core.OTaskServiceResultHasInvalidOutputMessageType", "CWTKE0007I: A meghívási feladathoz (létrehozási feladathoz) tartozó szolgáltatásösszetevő-alapú architektúra (SCA) szolgáltatás eredménye érvénytelen kimeneti üzenettípust tartalmaz." }, //$NON-NLS-1$
            { "Core.OTaskServiceRuntimeExceptionReceived", "CWTKE0010I: A rendszer futás közbeni kivételt kapott a szolgáltatásösszetevő-alapú architektúra (SCA) szolgáltatáshoz és a meghívási feladathoz (létrehozási feladathoz)." }, //$NON-NLS-1$
            { "Core.OriginatorBecomesAdministrator", "CWTKE0044I: A létrehozó a(z) {0} feladat adminisztrátora lesz. Általában ez azért történik, mert nincsenek emberi hozzárendelési feltételek meghatározva a feladat adminisztrátoraihoz, vagy mert a használata üres felhasználói halmazt ad vissza." }, //$NON-NLS-1$
            { "Core.OriginatorBecomesPotStarter", "CWTKE0046I: A létrehozó a(z) {0} feladat lehetséges elindítója lesz. Általában ez azért történik, mert nincsenek emberi hozzárendelési feltételek meghatározva a feladat lehetséges elindítóihoz, vagy mert a használata üres felhasználói halmazt ad vissza." }, //$NON-NLS-1$
            { "Core.ParallelRoutingCompletionAfterDurationFailed", "CWTKE0080W: A(z) {0} feladathoz {1} végrehajtás befejezéskor a következő hiba történt: {2}" }, //$NON-NLS-1$
            { "Core.PeopleQuery", "CWTKE0095E: Hiba történt a személylekérdezések során." }, //$NON-NLS-1$
            { "Core.PeopleQueryEvaluation", "CWTKE0096E: Hiba történt a személylekérdezések értékelése során." }, //$NON-NLS-1$
            { "Core.PeopleResolution", "CWTKE0099E: Hiba történt a személy-hozzárendelés feloldása során." }, //$NON-NLS-1$
            { "Core.PeopleResolutionRefreshDaemonCannotBeStarted", "CWTKE0097W: A személyfeloldás frissítő démon nem indítható el." }, //$NON-NLS-1$
            { "Core.PeopleResourceResolution", "CWTKE0100E: Hiba történt az emberi erőforrás feloldása során." }, //$NON-NLS-1$
            { "Core.PotentialOwnerDoesNotExist", "CWTKE0015W: Az adminisztrátorok lesznek a(z) {0} feladat lehetséges tulajdonosai." }, //$NON-NLS-1$
            { "Core.PriorityCannotBeResolved", "CWTKE0040W: A(z) ''{0}'' feladatprioritás-meghatározás nem oldható fel: {1}. Az alapértelmezett prioritás kerül kiosztásra." }, //$NON-NLS-1$
            { "Core.ProcStarterBecomesAdmin", "CWTKE0048I: A folyamat elindítója lesz a(z) {0} folyamat adminisztrátora. Általában ez azért történik, mert nem lett admin adminisztrátori feladat meghatározva a folyamathoz, nincsenek emberi hozzárendelési feltételek meghatározva a folyamat adminisztrációs feladatához, vagy mert a használata üres felhasználói halmazt ad vissza." }, //$NON-NLS-1$
            { "Core.RefreshDaemonNextRun", "CWTKE0025I: A személykiosztás frissítési démon (személyzet lekérdezés frissítési démon) következő futásának időpontja: {0}" }, //$NON-NLS-1$
            { "Core.RefreshPeopleResolutionDuplicate", "CWTKE0098E: A személylekérdezés frissítése nem indítható el addig, amíg egy másik folyamatban van." }, //$NON-NLS-1$
            { "Core.RefreshStaffQueryDaemonCannotBeStarted", "CWTKE0016W: A személy (személyzet) kiosztás frissítési démonja nem indítható el." }, //$NON-NLS-1$
            { "Core.RefreshStaffQueryDaemonCannotBeStopped", "CWTKE0018W: A személy (személyzet) kiosztás frissítési démon nem állítható le." }, //$NON-NLS-1$
            { "Core.RefreshStaffQueryDaemonCannotBeUpdated", "CWTKE0017W: A személy (személyzet) kiosztás frissítési démon nem frissíthető." }, //$NON-NLS-1$
            { "Core.RefreshStaffQueryDaemonStopped", "CWTKE0019I: A személy (személyzet) kiosztás frissítési démon leállításra került." }, //$NON-NLS-1$
            { "Core.RefreshStaffQueryDuplicate", "CWTKE0074E: A személyzeti lekérdezés frissítése nem indítható el addig, amíg egy másik folyamatban van." }, //$NON-NLS-1$
            { "Core.RefreshStaffQueryException", "CWTKE0021W: A lejárt személykiosztás (személyzet lekérdezés eredmény) nem frissíthető." }, //$NON-NLS-1$
            { "Core.RefreshStaffQueryMessageStillRunning", "CWTKE0085I: A RefreshStaffQueryMessage egy másik példánya frissíti a személyzeti lekérdezéseket, ezt az üzenetet figyelmen kívül lehet hagyni." }, //$NON-NLS-1$
            { "Core.RefreshStaffQueryResult", "CWTKE0036I: A személykiosztás frissítési démon (személyzet lekérdezés frissítési démon) {0} frissítési műveletet aktivált." }, //$NON-NLS-1$
            { "Core.RefreshStaffQuerySliceResult", "CWTKE0073I: A személykiosztás frissítési démon (személyzet lekérdezés frissítési démon) a(z) {0}/{1}  frissítési műveletet befejezett." }, //$NON-NLS-1$
            { "Core.ResultAggregationButNoOutputMessageForParallelRouting", "CWTKE0079E: Az eredmény összesítés nem lehetséges a(z) {0} párhuzamos útválasztási feladathoz, mivel nincs kimeneti üzenete." }, //$NON-NLS-1$
            { "Core.RuleBasedAuthorizationNotUsed", "CWTKE0084I: A HTM szerepalapú felhatalmazás tiltott, és a régi stílusú felhatalmazás kerül felhasználásra." }, //$NON-NLS-1$
            { "Core.Scheduler", "CWTKE0001E: Hiba történt az ütemező beállítása során." }, //$NON-NLS-1$
            { "Core.SchedulerWillBeDisabled", "CWTKE0013I: A Human Task Manager (HTM) ütemező letiltásra kerül." }, //$NON-NLS-1$
            { "Core.SendingMail", "CWTKE0022E: Hiba történt az e-mail elküldése közben. Ok: {0} - Fogadók: {1}" }, //$NON-NLS-1$
            { "Core.StaffDiagMsgIsEnabled", "CWTKE0057I: A személy (személyzet) felbontás diagnosztikai üzenetek kimenete engedélyezett." }, //$NON-NLS-1$
            { "Core.StaffResolution", "CWTKE0031E: Hiba történt egy személyzetfeloldás során." }, //$NON-NLS-1$
            { "Core.StaffResultPostProcessingPluginNotLoaded", "CWTKE0032E: A StaffQueryResultPostProcessorPlugin megvalósítás nem tölthető be." }, //$NON-NLS-1$
            { "Core.SubstitutionIsEnabled", "CWTKE0049I: Az emberi helyettesítés sikeresen engedélyezésre került. Győződjön meg róla, hogy a felhasználóhelyettesítési attribútumokat üzemeltető Virtuális tagkezelő (VMM) tár elérhető." }, //$NON-NLS-1$
            { "Core.SubstitutionIsNotEnabled", "CWTKE0056I: A személyhelyettesítés nem engedélyezett." }, //$NON-NLS-1$
            { "Core.TaskParentProcessContext", "CWTKE0072E: A szülőfolyamat-kontextus nem érhető el." }, //$NON-NLS-1$
            { "Core.TemplateNameIsNull","CWTKE0086E: Egy kötelező sablonnév nullértékűnek bizonyult."}, //$NON-NLS-1$
            { "Core.TooManySubTasksForParallelRouting", "CWTKE0076E: Túl sok párhuzamos részfeladat a(z) {0} útválasztási feladathoz. Legfeljebb {1} párhuzamos részfeladat hozható létre, de {2} lehetséges tulajdonos létezik." }, //$NON-NLS-1$
            { "Core.VMMAccessGenericRuntime", "CWTKE0068E: Virtuális tagkezelő (VMM) hozzáférési hiba: {0}" }, //$NON-NLS-1$
            { "Core.VMMAttributeAddedToSchema", "CWTKE0058I: A(z) ''{0}'' Virtuális tagkezelő (VMM) példánytípus kiegészítésre került a(z) ''{2}'' típusú ''{1}'' tulajdonsággal." }, //$NON-NLS-1$
            { "Core.VMMAttributeInvalidValue", "CWTKE0060E: A(z) ''{0}'' attribútum érvénytelen értéket tartalmaz: ''{2}''. Érvényes értékek: {1}." }, //$NON-NLS-1$
            { "Core.VMMEntityAttributeCouldNotBeAddedToSchema", "CWTKE0066E: A(z) ''{1}'' típusú ''{0}'' tulajdonság nem adható a(z) ''{2}'' Virtuális tagkezelő (VMM) példánytípushoz." }, //$NON-NLS-1$
            { "Core.VMMEntityAttributeCouldNotBeInitializedOrUpdated", "CWTKE0067E: A(z) ''{1}'' Virtuális tagkezelő példányhoz a(z) ''{0}'' tulajdonságok nem módosíthatók." }, //$NON-NLS-1$
            { "Core.VMMEntityAttributeIsNotInSchema", "CWTKE0065E: A(z) ''{1}'' típusú ''{0}'' tulajdonság nincs meghatározva a(z) ''{2}'' Virtuális tagkezelő (VMM) példánytípushoz." }, //$NON-NLS-1$
            { "Core.VMMEntityAttributeNotAvailable", "CWTKE0064E: A(z) ''{0}'' Virtuális tagkezelő bejegyzés nem rendelkezik ''{1}'' nevű és ''{2}'' típusú attribútummal." }, //$NON-NLS-1$
            { "Core.VMMEntityAttributeNotFound", "CWTKE0062W: A(z) ''{0}'' Virtuális tagkezelő (VMM) bejegyzés nem rendelkezik ''{1}'' nevű és ''{2}'' típusú attribútummal." }, //$NON-NLS-1$
            { "Core.VMMEntityNotAvailable", "CWTKE0059E: A Virtuális tagkezelő (VMM) példány nem található. A következő VMM üzenet érkezett: ''{0}''." }, //$NON-NLS-1$
            { "Core.VMMIsNotConfigured","CWTKE0069W: A Virtuális tagkezelő (Egyesített tárak) nincs beállítva a Websphere biztonsági szolgáltatásához." }, //$NON-NLS-1$
            { "Core.VMMResultIsEmpty", "CWTKE0063W: A Virtuális tagkezelő (VMM) hívás nem adott vissza eredmény példányokat." }, //$NON-NLS-1$
            { "Core.VMMSearchExpressionNotApplicable", "CWTKE0061E: A(z) ''{0}'' Virtuális tagkezelő (VMM) keresési kifejezést nem lehetett alkalmazni. A következő üzenet érkezett a VMM-től: ''{1}''." }, //$NON-NLS-1$
            { "Core.ValidFromIsNull","CWTKE0088E: Egy kötelező validFrom jelzés nullértékűnek bizonyult."}, //$NON-NLS-1$
            { "Core.VariablePointsToDataObject", "CWTKE0034W: A(z) {0} környezet változó egy DataObject példányra mutat. A DataObject példány egy csúcsára kéne mutatnia." }, //$NON-NLS-1$
            { "Core.XPathCannotBeResolved", "CWTKE0039E: A(z) ''{0}'' XPath kifejezés nem oldható fel. ''{1}'' van megadva résznévként. Lehet, hogy erre gondolt: ''{2}''." }, //$NON-NLS-1$

            /*************************************************************************************************************************************************
             ** Deployment. ** Deployment. ** Deployment. ** Deployment. ** Deployment. ** Deployment. ** Deployment. ** Deployment. ** Deployment. ** Deployment.
             ************************************************************************************************************************************************/
            { "Deployment.DuplicateTaskModel", "CWTKD0000E: A ''{0}'' névvel, ''{1}'' érvényesség kezdete dátummal és ''{2}'' névtérrel rendelkező feladatmodell már létezik." }, //$NON-NLS-1$
            { "Deployment.DuplicateTaskSnapshot", "CWTKD0005E: ''{0}'' nevű és ''{1}'' pillanatkép-azonosítójú feladatmodell már létezik." }, //$NON-NLS-1$
            { "Deployment.DuplicateTaskTargetNamespace", "CWTKD0006E: A(z) ''{0}'' nevű és ''{1}'' folyamatalkalmazású vagy legfelső szintű eszközkészlet-betűszavú feladatmodell nem telepíthető, mert egy másik azonos nevű és folyamatalkalmazású vagy legfelső eszközkészlet-betűszavú, de eltérő célnévterű feladatmodell már létezik. Az aktuális célnévtér ''{2}''." }, //$NON-NLS-1$
            { "Deployment.EverybodyNotSupportedForParallelRouting", "CWTKD0003E: A(z) ''{0}'' párhuzamos útválasztási feladat telepítése nem sikerült a ''mindenki'' személykiosztási feltételek (személyzet cselekvés) miatt a lehetséges tulajdonosokhoz." }, //$NON-NLS-1$
            { "Deployment.GroupNotSupportedForParallelRouting", "CWTKD0004E: A(z) ''{0}'' párhuzamos útválasztási feladat telepítése nem sikerült a csoportos személykiosztási feltételek (személyzet cselekvés) miatt a lehetséges tulajdonosokhoz." }, //$NON-NLS-1$
            { "Deployment.NobodyNotSupportedForParallelRouting", "CWTKD0002E: A(z) ''{0}'' párhuzamos útválasztási feladat telepítése nem sikerült a ''senki'' személykiosztási feltételek (személyzet cselekvés) miatt a lehetséges tulajdonosokhoz." }, //$NON-NLS-1$
            { "Deployment.TaskStaff", "CWTKD0001E: A(z) ''{0}'' feladat telepítése helytelen személykiosztási feltétel (személyzet cselekvés) miatt meghiúsult, a következő kivétellel: ''{1}''." }, //$NON-NLS-1$

            /*************************************************************************************************************************************************
             ** Validation. ** Validation. ** Validation. ** Validation. ** Validation. ** Validation. ** Validation. ** Validation. ** Validation. ** Validation.
             ************************************************************************************************************************************************/
            { "Validation.ContextAuthorizationForOwnerNotAllowed", "CWTKV0129E: A(z) ''{1}'' környezet jogosultságnak ''none'' értékűnek kell lennie a(z) ''{0}'' feladatmodellben." }, //$NON-NLS-1$
            { "Validation.TELATaskActivationStateWaitingForSubTaskMustNotBeSet", "CWTKV0204E: A(z) ''{0}'' feladatmodellben lévő adminisztrátori feladat waitingForSubTask aktiválási állapotot tartalmaz." }, //$NON-NLS-1$
            { "Validation.TELATaskAllowClaimWhenSuspendedMustBeNo", "CWTKV0202E: Az allowClaimWhenSuspended attribútumnak ''no'' értékkel kell rendelkeznie a(z) ''{0}'' feladatmodellben." }, //$NON-NLS-1$
            { "Validation.TELATaskAutoClaimMustBeNo", "CWTKV0203E: Az autoClaim attribútumnak ''no'' értékkel kell rendelkeznie a(z) ''{0}'' feladatmodellben." }, //$NON-NLS-1$
            { "Validation.TELATaskEscalationAtLeastExpectedStateWrong", "CWTKV0205E: A(z) ''{1}'' kiterjesztésben lévő ''{2}'' atLeastExpectedState nem érvényes a(z) ''{0}'' feladatmodellben lévő adminisztrátori feladathoz." }, //$NON-NLS-1$
            { "Validation.TELATaskSupportsFollowOnTaskMustBeNo", "CWTKV0206W: A supportsFollowOnTask attribútumnak ''no'' értékkel kell rendelkeznie a(z) ''{0}'' feladatmodellben." }, //$NON-NLS-1$
            { "Validation.TELATaskSupportsSubTaskMustBeNo", "CWTKV0201W: A supportsSubTask attribútumnak ''no'' értékkel kell rendelkeznie a(z) ''{0}'' feladatmodellben." }, //$NON-NLS-1$
            { "Validation.TELContactQueriesCategoryNotUnique", "CWTKV0102E: A kapcsolatlekérdezési kategória (''{1}'') a(z) ''{0}'' feladatmodellhez nem egyedi." }, //$NON-NLS-1$
            { "Validation.TELErrorReadingFile", "CWTKV0109E: A fájl nem olvasható. Részletes üzenet: ''{0}''." }, //$NON-NLS-1$
            { "Validation.TELEscalationCalendarValidationError", "CWTKV0144E: A(z) ''{0}'' feladatmodell ''{1}'' kiterjesztésében megadott ''{2}'' bejegyzés az érvénytelen ''{3}'' értéket tartalmazza: ''{4}''" }, //$NON-NLS-1$
            { "Validation.TELEscalationCalendarValidationInformation", "CWTKV0146I: A naptárellenőrzés a következő információkat jelenti a(z) ''{0}'' feladatmodellen ''{1}'' kiterjesztésében megadott ''{2}'' attribútumhoz: ''{3}''." }, //$NON-NLS-1$
            { "Validation.TELEscalationCalendarValidationInvalidResult", "CWTKV0148E: A naptárellenőrző olyan eredmény jelent, amely nem érvényes a(z) ''{0}'' feladatmodell ''{1}'' kiterjesztésben megadott ''{3}'' értékű ''{2}'' attribútumhoz: ''{4}''." }, //$NON-NLS-1$
            { "Validation.TELEscalationCalendarValidationWarning", "CWTKV0145W: A(z) ''{0}'' feladatmodell ''{1}'' kiterjesztésében megadott ''{2}'' bejegyzés az érvénytelen ''{3}'' értéket tartalmazza: ''{4}''" }, //$NON-NLS-1$
            { "Validation.TELEscalationDefaultLocaleMissing", "CWTKV0106E: A(z) ''{0}'' kiterjesztés ''{1}'' elemeinek nincs olyan területi beállítás attribútuma, amely megegyezne a feladat defaultLocale attribútumával." }, //$NON-NLS-1$
            { "Validation.TELEscalationDuplicateCustomPropertyName", "CWTKV0509E: A(z) ''{0}'' egyéni tulajdonságnév már használatban van. A név csak egyszer használható ({1} kiterjesztés)." }, //$NON-NLS-1$
            { "Validation.TELEscalationInlineCustomPropertyNotAllowed", "CWTKV0510E: A belső egyéni tulajdonságok nem engedélyezettek kiterjesztés szinten." }, //$NON-NLS-1$
            { "Validation.TELEscalationLocaleIsNotUnique", "CWTKV0107E: A(z) ''{0}'' kiterjesztés ''{1}'' elemeihez megadott területi beállítás attribútumok nem egyediek." }, //$NON-NLS-1$
            { "Validation.TELExceptionCalendarValidationPlugin", "CWTKV0008E: Egy naptár érvényesítő bedolgozó a következő kivételt adta vissza: {0}." }, //$NON-NLS-1$
            { "Validation.TELExceptionIsNotValid", "CWTKV0003I: A(z) ''{0}'' feladatmodell ellenőrzése találatokkal: {1} információ, {2} figyelmeztetés, {3} hiba: {4}" }, //$NON-NLS-1$
            { "Validation.TELExceptionLoadingPlugInForCalendarValidation", "CWTKV0007E: Kivétel történt a naptárérvényesítő bedolgozójának betöltésekor. A kivétel a következő: ''{0}''." }, //$NON-NLS-1$
            { "Validation.TELGenericValidationError", "CWTKV0050E: Feladatellenőrzési hiba: ''{0}''. Hibaparaméterek: {1}." }, //$NON-NLS-1$
            { "Validation.TELGenericValidationInfo", "CWTKV0052I: Feladatellenőrzési információk: ''{0}''. Információs paraméterek: {1}." }, //$NON-NLS-1$
            { "Validation.TELGenericValidationWarning", "CWTKV0051W: Feladatellenőrzési figyelmeztetés: ''{0}''. Figyelmeztetés paraméterei: {1}." }, //$NON-NLS-1$
            { "Validation.TELHTaskEscalationAtLeastExpectedStateSequenceWrong", "CWTKV0304E: A(z) ''{1}'' kiterjesztésben lévő ''{2}'' atLeastExpectedState nem érvényes a(z) ''{0}'' feladatmodellben a(z) ''{3}'' atLeastExpectedState utáni együttműködési feladatokhoz." }, //$NON-NLS-1$
            { "Validation.TELHTaskEscalationAtLeastExpectedStateWrong", "CWTKV0303E: A(z) ''{1}'' kiterjesztésben lévő ''{2}'' atLeastExpectedState nem érvényes a(z) ''{0}'' feladatmodellben lévő együttműködési feladathoz." }, //$NON-NLS-1$
            { "Validation.TELHTaskInterfaceNotInternal", "CWTKV0302E: A felülettípus nem 'internal'." }, //$NON-NLS-1$
            { "Validation.TELHTaskPotentialInstanceCreatorMissing", "CWTKV0301I: Hiányzik egy lehetséges példánylétrehozó elem a(z) ''{0}'' feladatmodellből." }, //$NON-NLS-1$
            { "Validation.TELHTaskPotentialOwnerMissing", "CWTKV0300I: Hiányzik egy lehetséges tulajdonos elem a(z) ''{0}'' feladatmodellből." }, //$NON-NLS-1$
            { "Validation.TELInlineOTaskPotentialStarterNotEqualPotentialInstanceCreator", "CWTKV0408E: A(z) ''{1}'' lehetséges indító nem egyezik a(z) ''{0}'' feladatmodellben szereplő lehetséges példánylétrehozóval." }, //$NON-NLS-1$
            { "Validation.TELInlineTaskBusinessRelevanceMustNotBeSet", "CWTKV0127E: A(z) ''{0}'' feladatmodell ''yes'' értékű businessRelevance attribútumot tartalmaz, ami nem engedélyezett a belső feladatoknál." }, //$NON-NLS-1$
            { "Validation.TELInlineTaskCustomPropertyMustNotBeSet", "CWTKV0126W: A customProperty elem a(z) ''{0}'' feladatmodellben a belső feladatokhoz nem engedélyezett." }, //$NON-NLS-1$
            { "Validation.TELInlineTaskDurationUntilDeletedMustNotBeSet", "CWTKV0123E: A durationUntilDeleted attribútum a(z) ''{0}'' feladatmodellben a belső feladatokhoz nem engedélyezett." }, //$NON-NLS-1$
            { "Validation.TELInlineTaskDurationUntilExpiresMustNotBeSet", "CWTKV0124E: A durationUntilExpires attribútum a(z) ''{0}'' feladatmodellben a belső feladatokhoz nem engedélyezett." }, //$NON-NLS-1$
            { "Validation.TELInlineTaskValidFromMustNotBeSet", "CWTKV0125W: A validFrom attribútum a(z) ''{0}'' feladatmodellben a belső feladatokhoz nem engedélyezett. Az IBM Integration Designer termékben a belső feladatok a folyamaton belül megadott feladatok." }, //$NON-NLS-1$
            { "Validation.TELInterfaceIsMissing", "CWTKV0100E: A felületelem hiányzik." }, //$NON-NLS-1$
            { "Validation.TELInvalid", "CWTKV0006E: A(z) ''{0}'' TEL erőforrás nem tölthető be és nem érvényesíthető." }, //$NON-NLS-1$
            { "Validation.TELNotSupportedStaffResolutionRole", "CWTKV0101E: A(z) ''{0}'' emberi feladat a(z) ''{1}'' személy (személyzet) kiosztási szerep által nem támogatott típussal rendelkezik." }, //$NON-NLS-1$
            { "Validation.TELOTaskActivationStateWaitingForSubTaskMustNotBeSet", "CWTKV0407E: A meghívási feladat waitingForSubTask aktiválási állapotot tartalmaz a(z) ''{0}'' feladatmodellben." }, //$NON-NLS-1$
            { "Validation.TELOTaskAllowClaimWhenSuspendedMustBeNo", "CWTKV0405E: Az allowClaimWhenSuspended attribútumnak ''no'' értékkel kell rendelkeznie a(z) ''{0}'' feladatmodellben." }, //$NON-NLS-1$
            { "Validation.TELOTaskAutoClaimMustBeNo", "CWTKV0406E: Az autoClaim attribútumnak ''no'' értékkel kell rendelkeznie a(z) ''{0}'' feladatmodellben." }, //$NON-NLS-1$
            { "Validation.TELOTaskEscalationAtLeastExpectedStateWrong", "CWTKV0409E: A(z) ''{1}'' kiterjesztésben lévő ''{2}'' atLeastExpectedState nem érvényes a(z) ''{0}'' feladatmodellben lévő meghívási feladathoz." }, //$NON-NLS-1$
            { "Validation.TELOTaskInterfaceNotOutbound", "CWTKV0402E: A felülettípus nem ''outbound'' a(z) ''{0}'' feladatmodellben." }, //$NON-NLS-1$
            { "Validation.TELOTaskPotentialInstanceCreatorMissing", "CWTKV0400I: Hiányzik egy lehetséges példánylétrehozó elem a(z) ''{0}'' feladatmodellből." }, //$NON-NLS-1$
            { "Validation.TELOTaskPotentialStarterMissing", "CWTKV0401I: Hiányzik egy lehetséges kezdőelem a(z) ''{0}'' feladatmodellből." }, //$NON-NLS-1$
            { "Validation.TELOTaskSupportsFollowOnTaskMustBeNo", "CWTKV0413W: A supportsFollowOnTask attribútumnak ''no'' értékkel kell rendelkeznie a(z) ''{0}'' feladatmodellben." }, //$NON-NLS-1$
            { "Validation.TELOTaskSupportsSubTaskMustBeNo", "CWTKV0404W: A supportsSubTask attribútumnak ''no'' értékkel kell rendelkeznie a(z) ''{0}'' feladatmodellben." }, //$NON-NLS-1$
            { "Validation.TELPTaskEscalationAtLeastExpectedStateSequenceWrong", "CWTKV0506E: A(z) ''{1}'' kiterjesztésben lévő ''{2}'' atLeastExpectedState a(z) ''{0}'' feladatmodellben lévő ''{3}'' atLeastExpectedState utáni teendő feladatokhoz nem érvényes." }, //$NON-NLS-1$
            { "Validation.TELPTaskEscalationAtLeastExpectedStateWrong", "CWTKV0505E: A(z) ''{1}'' kiterjesztésben lévő ''{2}'' atLeastExpectedState a(z) ''{0}'' feladatmodellben lévő teendő feladathoz nem érvényes." }, //$NON-NLS-1$
            { "Validation.TELPTaskInterfaceNotInbound", "CWTKV0500E: A felülettípus a(z) ''{0}'' feladatmodellben nem ''inbound''." }, //$NON-NLS-1$
            { "Validation.TELPTaskPotentialOwnerMissing", "CWTKV0501I: Hiányzik egy lehetséges tulajdonos elem a(z) ''{0}'' feladatmodellből." }, //$NON-NLS-1$
            { "Validation.TELSummaryIsNotValid", "CWTKV0002I: A(z) ''{0}'' feladatmodell ellenőrzése találatokkal: {1} információ, {2} figyelmeztetés, {3} hiba." }, //$NON-NLS-1$
            { "Validation.TELSummaryIsValid", "CWTKV0001I: A(z) ''{0}'' feladatmodell ellenőrzése sikeres volt: {1}  információ, {2} figyelmeztetés, {3} hiba." }, //$NON-NLS-1$
            { "Validation.TELSyntacticalErrorFound", "CWTKV0004E: Szintaktikai hiba ({0}. sor, {1}. oszlop): {2}" }, //$NON-NLS-1$
            { "Validation.TELSyntacticalWarningFound", "CWTKV0005W: Szintaktikai figyelmeztetés ({0}. sor, {1}. oszlop): {2}" }, //$NON-NLS-1$
            { "Validation.TELTaskAttributeCalendarNameIsEmpty", "CWTKV0103E: Ha a calendarJNDIName attribútum meg van adva, akkor meg kell adni a calendarName bejegyzést is a(z) ''{0}'' feladatmodellhez." }, //$NON-NLS-1$
            { "Validation.TELTaskAutonomyChild", "CWTKV0151E: Az autonomy attribútumnak nem szabad a ''child'' értékkel rendelkeznie a(z) ''{0}'' feladatmodellben." }, //$NON-NLS-1$
            { "Validation.TELTaskAutonomyOnInlineTask", "CWTKV0149W: Az autonomy attribútumot nem szabad beállítani a(z) ''{0}'' belső feladatmodellben." }, //$NON-NLS-1$
            { "Validation.TELTaskAutonomyOnOneWayPTask", "CWTKV0150E: Az autonomy attribútumnak nem szabad a ''child'' értékkel rendelkeznie a(z) ''{0}'' feladatmodellben." }, //$NON-NLS-1$
            { "Validation.TELTaskCalendarValidationError", "CWTKV0141E: A(z) ''{0}'' feladatmodellben meghatározott ''{1}'' időtartam-attribútum az érvénytelen ''{2}'' értéket tartalmazza. A naptárérvényesítési üzenet: ''{3}''." }, //$NON-NLS-1$
            { "Validation.TELTaskCalendarValidationInformation", "CWTKV0143I: A naptárellenőrzés a következő információkat jelenti a(z) ''{0}'' feladatmodellen megadott ''{1}'' attribútumhoz: ''{2}''" }, //$NON-NLS-1$
            { "Validation.TELTaskCalendarValidationInvalidResult", "CWTKV0147E: A naptárellenőrző bedolgozó a(z) ''{0}'' feladatmodellben megadott ''{2}'' értékű ''{1}'' attribútumhoz érvénytelen eredményt jelent: ''{3}''." }, //$NON-NLS-1$
            { "Validation.TELTaskCalendarValidationWarning", "CWTKV0142W: A(z) ''{0}'' feladatmodellben meghatározott ''{1}'' időtartam-attribútum az érvénytelen ''{2}'' értéket tartalmazza. A naptárérvényesítési üzenet: ''{3}''." }, //$NON-NLS-1$
            { "Validation.TELTaskCustomClientSettingClientTypeNotUnique", "CWTKV0137E: A customClientSetting ''{1}'' ügyfél típusa nem egyedi a(z) ''{0}'' feladatmodellen." }, //$NON-NLS-1$
            { "Validation.TELTaskCustomSettingNameNotUnique", "CWTKV0138E: A(z) ''{1}'' clientType típusban lévő customSetting ''{2}'' neve a(z) ''{0}'' feladatmodellben nem egyedi." }, //$NON-NLS-1$
            { "Validation.TELTaskDefaultLocaleMissing", "CWTKV0104E: A(z) ''{0}'' feladat ''{1}'' elemei nem rendelkeznek olyan területi beállítás bejegyzéssel, amely megegyezik a feladat defaultLocale bejegyzésével." }, //$NON-NLS-1$
            { "Validation.TELTaskDuplicateCustomPropertyName", "CWTKV0507E: A(z) ''{0}'' egyéni feladat tulajdonságnév már használatban van. Adjon meg egy egyedi nevet." }, //$NON-NLS-1$
            { "Validation.TELTaskDuplicateInlineCustomPropertyName", "CWTKV0508E: A(z) ''{0}'' belső egyéni feladat tulajdonságnév már használatban van. Adjon meg egy egyedi nevet." }, //$NON-NLS-1$
            { "Validation.TELTaskEmailLocaleNotUnique", "CWTKV0135E: A(z) ''{0}'' területi beállítás nem egyedi a(z) ''{1}'' feladatmodell ''{2}'' e-mail üzenetében." }, //$NON-NLS-1$
            { "Validation.TELTaskEmailMessageDefaultLocaleNotFound", "CWTKV0134E: Nem található olyan területi beállítással rendelkező e-mail üzenet, amely megegyezik a(z) ''{1}'' feladatmodell ''{2}'' kiterjesztésének ''{0}'' email bejegyzésével." }, //$NON-NLS-1$
            { "Validation.TELTaskEmailMessageNotSet", "CWTKV0133E: A(z) ''{2}'' kiterjesztésben lévő ''{0}'' e-mail bejegyzés a(z) ''{1}'' feladatmodellben nem megadott e-mail üzenetre hivatkozik." }, //$NON-NLS-1$
            { "Validation.TELTaskEscalationActionEMailIsNotAllowed", "CWTKV0112E: Az ''eMail'' kiterjesztés művelet nem engedélyezett a ''nobody'' ,''everybody'' és ''Group'' kiterjesztés fogadóhoz a(z) ''{0}'' feladat ''{1}'' kiterjesztésén." }, //$NON-NLS-1$
            { "Validation.TELTaskEscalationActionMailWithoutEmailReceiver", "CWTKV0128E: Az email fogadó a(z) ''{0}'' kiterjesztésben hiányzik." }, //$NON-NLS-1$
            { "Validation.TELTaskEscalationEmailActionNotSet", "CWTKV0132W: Az ''{0}'' email bejegyzés meg van adva, de az ''eMail'' kiterjesztés művelet nincs megadva a(z) ''{1}'' feladatmodell ''{2}'' kiterjesztésében." }, //$NON-NLS-1$
            { "Validation.TELTaskEscalationEmailNameNotSet", "CWTKV0131W: Az ''eMail'' kiterjesztés művelet került megadásra, de a(z) ''{0}'' feladatmodell ''{1}'' kiterjesztésében nincs email attribútum megadva." }, //$NON-NLS-1$
            { "Validation.TELTaskEscalationNameIsNotUnique", "CWTKV0108E: A(z) ''{1}'' kiterjesztésnév nem egyedi a(z) ''{0}'' feladatmodell kiterjesztéseinél." }, //$NON-NLS-1$
            { "Validation.TELTaskEventHandlerNameNotSet", "CWTKV0122E: Az eventHandlerName attribútum hiányzik." }, //$NON-NLS-1$
            { "Validation.TELTaskImportLocationNotSet", "CWTKV0114E: Az import elemben a location attribútum hiányzik." }, //$NON-NLS-1$
            { "Validation.TELTaskImportNamespaceNotSet", "CWTKV0115E: Az import elemben a namespace attribútum hiányzik." }, //$NON-NLS-1$
            { "Validation.TELTaskInvalidParameterValue", "CWTKV0119E: A(z) ''{0}'' paraméterérték önálló feladatokban nem megengedett." }, //$NON-NLS-1$
            { "Validation.TELTaskLocaleIsNotUnique", "CWTKV0105E: A(z) ''{0}'' feladat ''{1}'' elemeihez megadott területi beállítás attribútumok nem egyediek." }, //$NON-NLS-1$
            { "Validation.TELTaskNoImportSet", "CWTKV0113E: Az import elem hiányzik." }, //$NON-NLS-1$
            { "Validation.TELTaskOperationNotFound", "CWTKV0118E: A(z) ''{0}'' művelet, amelyre a felület hivatkozik, hiányzik." }, //$NON-NLS-1$
            { "Validation.TELTaskParallelCompletionWithDefault", "CWTKV0153W: A(z) ''{0}'' befejezése jelzi az alapértelmezett eredmény szerkezet használatát, de egy eredmény szerkezetet is meghatároz a(z) ''{1}'' feladatmodellben." }, //$NON-NLS-1$
            { "Validation.TELTaskParallelCompletionWithOutCondAndFor", "CWTKV0155E: A(z) ''{0}'' befejezésnek vagy egy feltételt, vagy egy időtartamot kell megadnia a(z) ''{1}'' feladatmodellben." }, //$NON-NLS-1$
            { "Validation.TELTaskParallelCompletionWithOutDefault", "CWTKV0154W: A(z) ''{0}'' befejezés az alapértelmezett eredményszerkezet használatát adja meg, de nem érhető el alapértelmezett eredményszerkezet a(z) ''{1}'' feladatmodellben." }, //$NON-NLS-1$
            { "Validation.TELTaskParallelStateReadyClaimed", "CWTKV0152W: A kiterjesztés nem kerül felhasználásra, mivel a(z) ''{1}'' aktiválási állapot elérésre került ''{0}'' feladatmodellben." }, //$NON-NLS-1$
            { "Validation.TELTaskPortTypeNotFound", "CWTKV0117E: A(z) ''{0}'' portType hiányzik." }, //$NON-NLS-1$
            { "Validation.TELTaskPriorityDefinitionInvalid", "CWTKV0140E: A(z) ''{0}'' priorityDefinition érték nem érvényes változó vagy nullánál nem kisebb egész szám." }, //$NON-NLS-1$
            { "Validation.TELTaskStaffPluginWithoutEMailNotificationSupport", "CWTKV0120E: Az ''eMail'' értesítési típust a(z) ''{0}'' kiválasztott személycímtár konfiguráció nem támogatja (személyzet bedolgozó konfiguráció) (''{1}'' kiterjesztés, escalationAction attribútum)." }, //$NON-NLS-1$
            { "Validation.TELTaskStaffPluginWithoutSubstitutionPolicy", "CWTKV0139E: A(z) ''{1}'' kiválasztott személycímtár konfiguráció (személyzet bedolgozó konfiguráció) a(z) ''{0}'' substitutionPolicy elemet nem támogatja." }, //$NON-NLS-1$
            { "Validation.TELTaskWSDLFileNotFound", "CWTKV0116E: A(z) ''{0}'' WSDL fájl nem található." }, //$NON-NLS-1$
            { "Validation.TELTaskWrongNumberOfOperations", "CWTKV0111E: A(z) ''{0}'' feladatmodellben található felület helytelen számú művelettel rendelkezik." }, //$NON-NLS-1$
            { "Validation.TELWrongNamespaceUsed", "CWTKV0110E: A dokumentum XML névtere nincs ''{0}'' értékre állítva." }, //$NON-NLS-1$
            { "Validation.TaskSCDLExceptionIsNotValid", "CWTKS0003I: A(z) ''{0}'' feladatösszetevő-modell ellenőrzése találatokkal: {1} információ, {2} figyelmeztetés, {3} hiba: {4}" }, //$NON-NLS-1$
            { "Validation.TaskSCDLGenericValidationError", "CWTKS0050E: Feladatösszetevő-ellenőrzési hiba: ''{0}''. Hibaparaméterek: {1}." }, //$NON-NLS-1$
            { "Validation.TaskSCDLGenericValidationInfo", "CWTKS0052I: Feladatösszetevő-ellenőrzési információk: ''{0}''. Információs paraméterek: {1}." }, //$NON-NLS-1$
            { "Validation.TaskSCDLGenericValidationWarning", "CWTKS0051W: Feladatösszetevő-ellenőrzési figyelmeztetés: ''{0}''. Figyelmeztetés paraméterei: {1}." }, //$NON-NLS-1$
            { "Validation.TaskSCDLIfAndRef", "CWTKS0100E: A(z) ''{0}'' feladatösszetevő-fájl nem tartalmazhat felületeket és hivatkozásokat." }, //$NON-NLS-1$
            { "Validation.TaskSCDLIfHasMultiOPs", "CWTKS0103E: A(z) ''{0}'' feladatösszetevő fájlban lévő felület egynél több műveletet tartalmaz." }, //$NON-NLS-1$
            { "Validation.TaskSCDLIfMissing", "CWTKS0201E: A(z) ''{1}'' feladatmegvalósítási fájl által megadott ''{2}'' bejövő felület a(z) ''{0}'' feladat-összetevőfájlban nincs megadva." }, //$NON-NLS-1$
            { "Validation.TaskSCDLIfQualJoinASNotAllowedPTask", "CWTKS0124E: A(z) ''{0}'' feladat-összetevőfájlban lévő ''{1}'' felület megadja a JoinActivitySession felületminősítőt, azonban ez teendő feladatokban nem megengedett." }, //$NON-NLS-1$
            { "Validation.TaskSCDLIfQualJoinTranMissing", "CWTKS0119E: A(z) ''{0}'' feladat-összetevőfájlban lévő ''{1}'' felület nem adja meg a kötelező JoinTransaction felületminősítőt." }, //$NON-NLS-1$
            { "Validation.TaskSCDLIfQualJoinTranMustBeFalse", "CWTKS0120E: A(z) ''{1}'' felület JoinTransaction minősítője a(z) ''{0}'' feladat-összetevőfájlban helytelen értékkel rendelkezik." }, //$NON-NLS-1$
            { "Validation.TaskSCDLIfQualMultiOccurence", "CWTKS0107E: A(z) ''{0}'' feladatösszetevő-fájl ''{1}'' felülete többször adja meg a(z) ''{2}'' felületminősítőt." }, //$NON-NLS-1$
            { "Validation.TaskSCDLIfQualOpJoinASNotAllowedPTask", "CWTKS0125E: A(z) ''{0}'' feladat-összetevőfájlban lévő ''{1}'' felület ''{2}'' művelete megadja a JoinActivitySession felületminősítőt, azonban ez teendő feladatokban nem megengedett." }, //$NON-NLS-1$
            { "Validation.TaskSCDLIfQualOpJoinTranMissing", "CWTKS0121E: A(z) ''{0}'' feladat-összetevőfájlban lévő ''{1}'' felület ''{2}'' műveletéhez hiányzik a kötelező JoinTransaction felületminősítő." }, //$NON-NLS-1$
            { "Validation.TaskSCDLIfQualOpJoinTranMustBeFalse", "CWTKS0122E: A(z) ''{1}'' felület ''{2}'' műveletének JoinTransaction minősítője a(z) ''{0}'' feladat-összetevőfájlban helytelen értékkel rendelkezik." }, //$NON-NLS-1$
            { "Validation.TaskSCDLIfQualPreferredInteractstyleNotAsync", "CWTKS0106E: A(z) ''{0}'' feladat-összetevőfájlban lévő ''{1}'' felületnek ''async'' értékű preferredInteractionStyle attribútummal kell rendelkeznie." }, //$NON-NLS-1$
            { "Validation.TaskSCDLIfTELNoIf", "CWTKS0203E: A(z) ''{0}'' feladat-összetevőfájl megad egy felületet, de a(z) ''{1}'' feladatmegvalósítási fájl nem ad meg bejövő felületet." }, //$NON-NLS-1$
            { "Validation.TaskSCDLImplQualASMissing", "CWTKS0117E: A(z) ''{0}'' folyamat-összetevőfájl nem adja meg a kötelező ActivitySession megvalósításminősítőt." }, //$NON-NLS-1$
            { "Validation.TaskSCDLImplQualASMustBeTrue", "CWTKS0118E: A(z) ''{0}'' feladat-összetevőfájl nem tartalmaz ''true'' értékű ActivitySession megvalósításminősítőt." }, //$NON-NLS-1$
            { "Validation.TaskSCDLImplQualASNotAllowedInTran", "CWTKS0115E: A(z) ''{0}'' feladat-összetevőfájl megadja az ActivitySession megvalósításminősítőt, de ez tranzakcióban futó feladatokban nem engedélyezett." }, //$NON-NLS-1$
            { "Validation.TaskSCDLImplQualASNotAllowedPTask", "CWTKS0116E: A(z) ''{0}'' feladat-összetevőfájl megadja az ActivitySession megvalósításminősítőt, de ez teendő feladatokban nem engedélyezett." }, //$NON-NLS-1$
            { "Validation.TaskSCDLImplQualMissingTranOrAS", "CWTKS0110E: A(z) ''{0}'' feladat-összetevőfájl megköveteli a Transaction vagy ActivitySession megvalósításminősítőt." }, //$NON-NLS-1$
            { "Validation.TaskSCDLImplQualMultiOccurence", "CWTKS0109E: A(z) ''{0}'' feladatösszetevő-fájl többször adja meg a(z) ''{1}'' megvalósításminősítőt." }, //$NON-NLS-1$
            { "Validation.TaskSCDLImplQualTranGlobalMissing", "CWTKS0111E: A(z) ''{0}'' feladat-összetevőfájlnak ''global'' értékű tranzakció-megvalósításminősítőt kell tartalmaznia." }, //$NON-NLS-1$
            { "Validation.TaskSCDLImplQualTranLocalMissing", "CWTKS0113E: A(z) ''{0}'' feladat-összetevőfájlhoz ''local'' értékkel rendelkező ''Transaction'' megvalósításminősítőt és ''activity session'' helyi tranzakcióhatárt kell megadni." }, //$NON-NLS-1$
            { "Validation.TaskSCDLImplQualTranMustBeGlobal", "CWTKS0112E: A(z) ''{0}'' feladat-összetevőfájlnak ''global'' értékű tranzakció-megvalósításminősítőt kell tartalmaznia." }, //$NON-NLS-1$
            { "Validation.TaskSCDLImplQualTranMustBeLocal", "CWTKS0114E: A(z) ''{0}'' feladat-összetevőfájlhoz ''local'' értékkel rendelkező ''Transaction'' megvalósításminősítőt és ''activity session'' helyi tranzakcióhatárt kell megadni." }, //$NON-NLS-1$
            { "Validation.TaskSCDLImplementationDoesNotExist", "CWTKS0300E: A(z) ''{1}'' feladatmegvalósítási fájl, amelyre a(z) ''{0}'' feladat-összetevő fájl hivatkozik, nem található." }, //$NON-NLS-1$
            { "Validation.TaskSCDLMultiIfs", "CWTKS0101E: A(z) ''{0}'' feladatösszetevő fájl egynél több felületet tartalmaz." }, //$NON-NLS-1$
            { "Validation.TaskSCDLMultiRefs", "CWTKS0102E: A(z) ''{0}'' feladatösszetevő fájl egynél több hivatkozást tartalmaz." }, //$NON-NLS-1$
            { "Validation.TaskSCDLRefIfHasMultiOPs", "CWTKS0104E: A(z) ''{0}'' feladatösszetevő fájlban lévő hivatkozás egynél több műveletet tartalmaz." }, //$NON-NLS-1$
            { "Validation.TaskSCDLRefMissing", "CWTKS0200E: A(z) ''{1}'' feladatmegvalósítási fájl ''{2}'' kimenő felülete a(z) ''{0}'' feladat-összetevőfájlban nincs megadva." }, //$NON-NLS-1$
            { "Validation.TaskSCDLRefQualDeliverAsyncAtMustBeCommit", "CWTKS0127E: A(z) ''{0}'' feladat-összetevőfájlban lévő ''{1}'' hivatkozásnak ''commit'' értékű ''Aszinkron hívás'' hivatkozásminősítőre van szüksége." }, //$NON-NLS-1$
            { "Validation.TaskSCDLRefQualMultiOccurence", "CWTKS0108E: A(z) ''{0}'' feladatösszetevő-fájl ''{1}'' hivatkozása többször adja meg a(z) ''{2}'' hivatkozásminősítőt." }, //$NON-NLS-1$
            { "Validation.TaskSCDLRefQualSuspASNotAllowed", "CWTKS0126E: A(z) ''{0}'' feladat-összetevőfájlban lévő ''{1}'' hivatkozás megadja a SuspendActivitySession hivatkozásminősítőt, azonban ez a tranzakcióban futó feladatokban nem megengedett." }, //$NON-NLS-1$
            { "Validation.TaskSCDLRefQualSuspTranNotAllowed", "CWTKS0123E: A(z) ''{0}'' feladat-összetevőfájlban lévő ''{1}'' hivatkozás megadja a SuspendTransaction hivatkozásminősítőt, azonban ez a tevékenység-munkamenetben futó feladatokban nem megengedett." }, //$NON-NLS-1$
            { "Validation.TaskSCDLRefTELNoRef", "CWTKS0202E: A(z) ''{0}'' feladat-összetevőfájl megad egy hivatkozást, de a(z) ''{1}'' feladatmegvalósítási fájl nem ad meg kimenő felületet." }, //$NON-NLS-1$
            { "Validation.TaskSCDLRefTooManyIfs", "CWTKS0105E: A(z) ''{0}'' feladatösszetevő fájlban lévő hivatkozás egynél több felületet tartalmaz." }, //$NON-NLS-1$
            { "Validation.TaskSCDLSummaryIsNotValid", "CWTKS0002I: A(z) ''{0}'' feladatösszetevő-modell ellenőrzése találatokkal: {1} információ, {2} figyelmeztetés, {3} hiba." }, //$NON-NLS-1$
            { "Validation.TaskSCDLSummaryIsValid", "CWTKS0001I: A(z) ''{0}'' feladatösszetevő-modell ellenőrzése sikeres volt: {1} információ, {2} figyelmeztetés, {3} hiba." }, //$NON-NLS-1$

    }; // end of resources
}
