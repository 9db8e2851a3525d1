/*
 * Supplies the Hungarian-language messages for the configuration tooling as a
 * java.util.ListResourceBundle: each entry pairs a lookup key with a message pattern whose text
 * begins with a fixed message identifier. ResourceBundle.getBundle picks this class by its _hu
 * suffix when the requested locale's language is Hungarian, then asks getContents for the
 * key/value table. ListResourceBundle turns that table into a lookup map the first time a key is
 * requested, so the class itself keeps no state beyond the static array. Callers pass numbered
 * arguments for the {n} placeholders when they format a looked-up pattern.
 */
package com.ibm.bpe.config.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle resolves this class reflectively by name and instantiates it with its
 * implicit public no-argument constructor. Renaming the class, dropping the _hu suffix, or moving
 * it out of this package stops lookups for Hungarian locales from finding it. Those lookups then
 * fall back to a less specific bundle in the chain, such as the base bundle without a suffix, if
 * one exists. Any key missing here is also searched in that parent bundle. getString throws
 * MissingResourceException only when no bundle in the chain holds the key.
 */
public class bpcConfigPIIMessages_hu extends ListResourceBundle {
    /**
     * This is the only method ListResourceBundle requires a subclass to provide. Its
     * handleGetObject and getKeys both draw on the table returned here. The library reads the
     * table once, lazily, into an internal map on the first lookup. Changes made to the array
     * after that first lookup are therefore not seen through getString.
     */
    @Override
    public Object[][] getContents() {
        // Each call hands back the same static array rather than a fresh copy. ListResourceBundle
        // loads the table with a put per row, so if two rows shared a key the later row would
        // replace the earlier one. A null key or value in any row makes that load throw
        // NullPointerException. A key that is not a String causes a ClassCastException during the
        // load.
        return resources;
    }

    private static final Object[][] resources =
    {
        { "Configuration.BusConnectorAuthAliasUserEmpty","CWWBZ0065W: A(z) {0} hiteles\u00edt\u00e9si \u00e1ln\u00e9v felhaszn\u00e1l\u00f3ja nem adhat\u00f3 hozz\u00e1 a(z) {1} s\u00edn csatol\u00f3 szerep\u00e9hez, mivel a felhaszn\u00e1l\u00f3i azonos\u00edt\u00f3 \u00fcres." },
        { "Configuration.MoveExplorer.CustomJSP","CWWBZ0067W: A Business Process Choreographer Explorer alkalmaz\u00e1s \u00e1thelyez\u00e9sre ker\u00fclt a(z) {0} telep\u00edt\u00e9si c\u00e9lra. Friss\u00edtse azon alkalmaz\u00e1sok c\u00e9l lek\u00e9pez\u00e9s\u00e9t, amelyek tartalmaznak felhaszn\u00e1l\u00f3 \u00e1ltal megadott JavaServer Pages (JSP) oldalakat." },
        { "Configuration.MoveExplorer.ExplorerURL","CWWBZ0068W: A Business Process Choreographer Explorer alkalmaz\u00e1s \u00e1thelyez\u00e9sre ker\u00fclt a(z) {0} telep\u00edt\u00e9si c\u00e9lra. Friss\u00edtse a Business Process Choreographer Explorer URL be\u00e1ll\u00edt\u00e1sait." },
        { "DB2Config.NoReoptimization","CWWBZ0056W: DB2 \u00fajraoptimaliz\u00e1l\u00e1s (egyszer) nem enged\u00e9lyezett." },
        { "PredefTasks.AlreadyInstalled","CWWBZ0062I: A(z) {0} nagyv\u00e1llalati alkalmaz\u00e1s, amely tartalmazza az el\u0151re meghat\u00e1rozott feladatokat, m\u00e1r telep\u00edtve van." },
        { "PredefTasks.CannotInstallNewEAR","CWWBZ0063W: {0} v\u00e1ltozat\u00fa el\u0151re meghat\u00e1rozott feladatok nem telep\u00edthet\u0151k {1} v\u00e1ltozat\u00fa fut\u00e1si rendszerre." },
        { "PredefTasks.CannotInstallOnOldRuntime","CWWBZ0064W: Egy {0} v\u00e1ltozat\u00fa telep\u00edt\u00e9skezel\u0151 nem tudja telep\u00edteni az el\u0151re meghat\u00e1rozott feladatokat egy {1} v\u00e1ltozat\u00fa fut\u00e1si k\u00f6rnyezeten." },
        { "PredefTasks.EARNotFound","CWWBZ0055W: Nem tal\u00e1lhat\u00f3 az el\u0151re meghat\u00e1rozott feladatokat tartalmaz\u00f3 nagyv\u00e1llalati arch\u00edvum (EAR) f\u00e1jl a(z) {0} minta haszn\u00e1lat\u00e1val." },
        { "PredefTasks.EARUsed","CWWBZ0054I: A k\u00f6vetkez\u0151 nagyv\u00e1llalati arch\u00edvum (EAR) f\u00e1jl ker\u00fclt felhaszn\u00e1l\u00e1sra az el\u0151re meghat\u00e1rozott feladatok telep\u00edt\u00e9s\u00e9hez: {0}." },
        { "configuration.status.configuringComponent","CWWBZ0250I: A(z) {0} \u00f6sszetev\u0151 konfigur\u00e1l\u00e1sa a(z) {1} telep\u00edt\u00e9si c\u00e9lon folyamatban van." },
        { "configuration.status.configuringComponentSucessfully","CWWBZ0252I: A(z) {0} \u00f6sszetev\u0151 konfigur\u00e1lva van a(z) {1} telep\u00edt\u00e9si c\u00e9lon." },
        { "configuration.status.creatingCEIResources","CWWBZ0259I: A k\u00f6z\u00f6s esem\u00e9nykezel\u0151 infrastrukt\u00fara (CEI) er\u0151forr\u00e1sok l\u00e9trehoz\u00e1sa folyamatban van a(z) {1} telep\u00edt\u00e9si c\u00e9l {0} \u00f6sszetev\u0151j\u00e9hez." },
        { "configuration.status.creatingJMSResources","CWWBZ0257I: A Java \u00fczenetk\u00fcld\u0151 szolg\u00e1ltat\u00e1s (JMS) er\u0151forr\u00e1sok a(z) {0} \u00f6sszetev\u0151h\u00f6z l\u00e9trehoz\u00e1sra ker\u00fclnek." },
        { "configuration.status.creatingMailSession","CWWBZ0261I: A(z) {0} \u00f6sszetev\u0151 levelez\u00e9si munkamenet l\u00e9trehoz\u00e1sa a(z) {1} telep\u00edt\u00e9si c\u00e9lon folyamatban van." },
        { "configuration.status.generateDBScripts","CWWBZ0263I: A(z) {0} \u00f6sszetev\u0151 adatb\u00e1zis parancsf\u00e1jlok a(z) {1}  k\u00f6nyvt\u00e1rban ker\u00fclnek el\u0151\u00e1ll\u00edt\u00e1sra." },
        { "configuration.status.movingComponent","CWWBZ0264I: A(z) {0} \u00f6sszetev\u0151 \u00e1thelyez\u00e9s alatt van a(z) {1} telep\u00edt\u00e9si c\u00e9lr\u00f3l a(z) {2} telep\u00edt\u00e9si c\u00e9lra." },
        { "configuration.status.movingComponentSucessfully","CWWBZ0266I: A(z) {0} \u00f6sszetev\u0151 \u00e1thelyez\u00e9sre ker\u00fclt a(z) {1} telep\u00edt\u00e9si c\u00e9lr\u00f3l a(z) {2} telep\u00edt\u00e9si c\u00e9lra." },
        { "configuration.status.removingComponent","CWWBZ0253I: A(z) {0} \u00f6sszetev\u0151 elt\u00e1vol\u00edt\u00e1sa a(z) {1} telep\u00edt\u00e9si c\u00e9lr\u00f3l folyamatban van." },
        { "configuration.status.removingComponentSucessfully","CWWBZ0255I: A(z) {0} \u00f6sszetev\u0151 elt\u00e1vol\u00edt\u00e1sra ker\u00fclt a(z) {1} telep\u00edt\u00e9si c\u00e9lr\u00f3l." },
        { "configuration.status.restartServer","CWWBZ0256W: \u00dajra kell ind\u00edtania a(z) {0} kiszolg\u00e1l\u00f3t vagy f\u00fcrt\u00f6t a m\u00f3dos\u00edt\u00e1sok \u00e9letbe l\u00e9p\u00e9s\u00e9hez." },
        { "exception.AppInstallationFailed","CWWBZ0002E: A(z) ''{0}'' alkalmaz\u00e1s nem telep\u00edthet\u0151. \u00dczenetek: {1}" },
        { "exception.AppManagementFailed","CWWBZ0025E: Egy alkalmaz\u00e1skezel\u00e9si m\u0171velet meghi\u00fasult a(z) ''{0}'' alkalmaz\u00e1shoz." },
        { "exception.AppManagementListenerFailed","CWWBZ0007E: Hiba t\u00f6rt\u00e9nt az \u00e9rtes\u00edt\u00e9sfigyel\u0151 bejegyz\u00e9sekor vagy a bejegyz\u00e9s megsz\u00fcntet\u00e9sekor a(z) ''{0}'' AppManagement objektumn\u00e1l." },
        { "exception.ApplicationAlreadyExistsOnTarget","CWWBZ0070E: A(z) {0} \u00f6sszetev\u0151 \u00e1thelyez\u00e9se a(z) {1} telep\u00edt\u00e9si c\u00e9lr\u00f3l a(z) {2} telep\u00edt\u00e9si c\u00e9lra nem siker\u00fclt. A(z) {3} alkalmaz\u00e1s m\u00e1r l\u00e9tezik." },
        { "exception.ApplicationNotInstalledOnTarget","CWWBZ0066E: A(z) {0} alkalmaz\u00e1s nem lett telep\u00edtve a(z) {1} telep\u00edt\u00e9si c\u00e9lra." },
        { "exception.AuthAliasNotValid","CWWBZ0034E: A(z) ''{0}'' hiteles\u00edt\u00e9si \u00e1ln\u00e9v nem l\u00e9tezik." },
        { "exception.BPCAlreadyConfigured","CWWBZ0021E: A Business Process Choreographer m\u00e1r be van \u00e1ll\u00edtva a telep\u00edt\u00e9skezel\u0151n." },
        { "exception.BPCNotConfigured","CWWBZ0044E: A Business Process Choreographer nem be\u00e1ll\u00edtva a(z) ''{0}'' telep\u00edt\u00e9si c\u00e9lon." },
        { "exception.BPCNotInstalled","CWWBZ0019E: A Business Process Choreographer nincs telep\u00edtve a telep\u00edt\u00e9skezel\u0151re." },
        { "exception.BPCServerClusterTemplateNotSupported","CWWBZ0030E: A(z) ''{1}'' csom\u00f3pont ''{0}'' kiszolg\u00e1l\u00f3ja be van \u00e1ll\u00edtva a Business Process Choreographerhez, \u00e9s nem haszn\u00e1lhat\u00f3 sablonk\u00e9nt a(z) ''{2}'' f\u00fcrth\u00f6z." },
        { "exception.BPCWebServiceExportFailed","CWWBZ0042E: Hiba t\u00f6rt\u00e9nt a WSDL f\u00e1jlok ''{0}'' alkalmaz\u00e1shoz val\u00f3 export\u00e1l\u00e1sa sor\u00e1n." },
        { "exception.CeiNotConfigured","CWWBZ0015E: Az \u00c1ltal\u00e1nos esem\u00e9nyinfrastrukt\u00fara (CEI) nincs be\u00e1ll\u00edtva. A(z) ''{0}'' er\u0151forr\u00e1s nem tal\u00e1lhat\u00f3 a(z) ''{1}'' hat\u00e1sk\u00f6r\u00f6n bel\u00fcl." },
        { "exception.CleanupJobNotFound","CWWBZ0059E: A(z) ''{0}'' takar\u00edt\u00e1si feladat nem tal\u00e1lhat\u00f3 a(z) ''{1}'' telep\u00edt\u00e9si c\u00e9lon." },
        { "exception.ClearAuthDataCacheFailed","CWWBZ0028E: A hiteles\u00edt\u00e9si adatok gyors\u00edt\u00f3t\u00e1r\u00e1nak ki\u00fcr\u00edt\u00e9se meghi\u00fasult." },
        { "exception.CommandCreationFailed","CWWBZ0012E: Hiba t\u00f6rt\u00e9nt a(z) ''{0}'' adminisztr\u00e1ci\u00f3s parancs p\u00e9ld\u00e1ny\u00e1nak l\u00e9trehoz\u00e1sa k\u00f6zben." },
        { "exception.CommandExecutionFailed","CWWBZ0058E: Hiba t\u00f6rt\u00e9nt a(z) ''{0}'' adminisztr\u00e1ci\u00f3s parancs p\u00e9ld\u00e1ny\u00e1nak v\u00e9grehajt\u00e1sa k\u00f6zben." },
        { "exception.ConfiguringComponentFailed","CWWBZ0251E: A(z) {0} \u00f6sszetev\u0151 konfigur\u00e1ci\u00f3ja a(z) {1} telep\u00edt\u00e9si c\u00e9lon   nem siker\u00fclt. Ok: {2}." },
        { "exception.CreatingCEIResourcesFailed","CWWBZ0260E: A k\u00f6z\u00f6s esem\u00e9nykezel\u0151 infrastrukt\u00fara (CEI) er\u0151forr\u00e1sok l\u00e9trehoz\u00e1sa a(z) {1} telep\u00edt\u00e9si c\u00e9l {0} \u00f6sszetev\u0151j\u00e9hez nem siker\u00fclt. Ok: {2}." },
        { "exception.CreatingJMSResourcesFailed","CWWBZ0258E: A Java \u00fczenetk\u00fcld\u0151 szolg\u00e1ltat\u00e1s (JMS) er\u0151forr\u00e1sok l\u00e9trehoz\u00e1sa a(z) {0} \u00f6sszetev\u0151h\u00f6z nem siker\u00fclt. Ok: {1}." },
        { "exception.CreatingMailSessionFailed","CWWBZ0262E: A levelez\u00e9si munkamenet l\u00e9trehoz\u00e1sa a(z) {0} \u00f6sszetev\u0151h\u00f6z a(z) {1}  telep\u00edt\u00e9si c\u00e9lon nem siker\u00fclt. Ok: {2}." },
        { "exception.DataSourceInvalidScope","CWWBZ0032E: A(z) ''{1}'' adatforr\u00e1s ''{0}'' hat\u00e1sk\u00f6re \u00e9rv\u00e9nytelen a Business Process Choreographer sz\u00e1m\u00e1ra. Az adatforr\u00e1snak a k\u00f6vetkez\u0151 hat\u00e1sk\u00f6rben kell lennie: ''{2}''." },
        { "exception.DataSourceJNDINameNotValid","CWWBZ0031E: A(z) ''{1}'' adatforr\u00e1s ''{0}'' JNDI neve \u00e9rv\u00e9nytelen a Business Process Choreographer sz\u00e1m\u00e1ra. A JNDI n\u00e9vnek a k\u00f6vetkez\u0151nek kell lennie: ''{2}''." },
        { "exception.DataSourceNotXAEnabled","CWWBZ0033E: A(z) ''{0}'' adatforr\u00e1s ellen\u0151rz\u00e9se meghi\u00fasult, mert az nem rendelkezik XA t\u00e1mogat\u00e1ssal." },
        { "exception.DatabaseNotRemotable","CWWBZ0020E: A Business Process Choreographer adatb\u00e1zisa nem \u00e9rhet\u0151 el t\u00e1voli rendszerekr\u0151l. Az adatb\u00e1zis t\u00edpusa: ''{0}''." },
        { "exception.DeploymentTargetNotUnique","CWWBZ0043E: A(z) ''{0}'' alkalmaz\u00e1s t\u00f6bb alkalmaz\u00e1skiszolg\u00e1l\u00f3n vagy f\u00fcrt\u00f6n lett telep\u00edtve." },
        { "exception.DevelopmentModeEnabled","CWWBZ0041E: A fejleszt\u00e9si m\u00f3d h\u00e1l\u00f3zat telep\u00edt\u00e9si k\u00f6rnyezetben nem t\u00e1mogatott. A(z) ''{0}'' kiszolg\u00e1l\u00f3 a(z) ''{1}'' csom\u00f3ponton nem egyes\u00edthet\u0151." },
        { "exception.EventCollectorOperationModeMismatch","CWWBZ0078E: A(z) ''{0}'' telep\u00edt\u00e9si c\u00e9lon arch\u00edv m\u0171k\u00f6d\u00e9si m\u00f3dban fut\u00f3 Business Process Choreographer rendszerhez nem lehet csatlakozni." },
        { "exception.FlexibleManagementNotSupported","CWWBZ0074E: A(z) ''{0}'' csom\u00f3pont nem jegyezhet\u0151 be Adminisztr\u00e1tori \u00fcgyn\u00f6kkel vagy Feladatkezel\u0151vel." },
        { "exception.GenericError","CWWBZ0047E: Konfigur\u00e1ci\u00f3s hiba: ''{0}''. Hibaparam\u00e9terek: {1}." },
        { "exception.GenericInfo","CWWBZ0048I: Konfigur\u00e1ci\u00f3s inform\u00e1ci\u00f3k: ''{0}''. Inform\u00e1ci\u00f3s param\u00e9terek: {1}." },
        { "exception.GenericWarning","CWWBZ0049W: Konfigur\u00e1ci\u00f3s figyelmeztet\u00e9s: ''{0}''. Figyelmeztet\u00e9s param\u00e9terei: {1}." },
        { "exception.IncompatibleNodeversion","CWWBZ0072E: Nem hozhat\u00f3 l\u00e9tre \u00faj tag a(z) ''{0}'' f\u00fcrt sz\u00e1m\u00e1ra a(z) ''{1}'' csom\u00f3ponton. A csom\u00f3pont v\u00e1ltozata legal\u00e1bb ''{2}'' kell, hogy legyen. A jelenlegi v\u00e1ltozat: ''{3}''." },
        { "exception.IncompatibleProfileType","CWWBZ0073E: Nem hozhat\u00f3 l\u00e9tre Business Process Choreographer t\u00e1mogat\u00e1ssal rendelkez\u0151 kiszolg\u00e1l\u00f3 a(z) ''{0}'' csom\u00f3ponton." },
        { "exception.IncompatibleVersion","CWWBZ0018E: A telep\u00edt\u00e9skezel\u0151 verzi\u00f3sz\u00e1ma (''{0}'') nem kompatibilis a kiszolg\u00e1l\u00f3 verzi\u00f3sz\u00e1m\u00e1val (''{1}'')." },
        { "exception.InvalidParameter","CWWBZ0013E: A param\u00e9ter nem \u00e9rv\u00e9nyes: ''{0}''." },
        { "exception.InvalidParameterCombination","CWWBZ0038E: A(z) {0} param\u00e9ter nem \u00e1ll\u00edthat\u00f3 ''{1}'' \u00e9rt\u00e9kre, ha a(z) {2} param\u00e9ter \u00e9rt\u00e9ke ''{3}''." },
        { "exception.InvalidParameterValue","CWWBZ0267E: A(z) ''{0}'' \u00e9rt\u00e9k \u00e9rv\u00e9nytelen a(z) {1} param\u00e9terhez. Az enged\u00e9lyezett \u00e9rt\u00e9kek a k\u00f6vetkez\u0151k: {2}." },
        { "exception.InvalidSCABusMember","CWWBZ0077E: A Business Process Choreographer s\u00edntagja m\u00e9g nem l\u00e9tezik a Szolg\u00e1ltat\u00e1s\u00f6sszetev\u0151-alap\u00fa architekt\u00fara (SCA) ''{0}'' s\u00edntaghely\u00e9n." },
        { "exception.MEDataSourceNotFound","CWWBZ0051E: A(z) ''{0}'' \u00fczenetkezel\u00e9si alrendszer adatforr\u00e1sa a(z) ''{1}'' JNDI n\u00e9vvel nem tal\u00e1lhat\u00f3 a(z) ''{2}'' hat\u00e1sk\u00f6rben." },
        { "exception.MemberOfCluster","CWWBZ0014E: A(z) ''{1}'' csom\u00f3pont ''{0}'' kiszolg\u00e1l\u00f3ja a(z) ''{2}'' f\u00fcrt tagja \u00e9s nem haszn\u00e1lhat\u00f3 az adminisztr\u00e1ci\u00f3s parancs c\u00e9ljak\u00e9nt." },
        { "exception.MissingAddNodeParameters","CWWBZ0017E: N\u00e9h\u00e1ny param\u00e9ter hi\u00e1nyzik: ''{0}''." },
        { "exception.MissingParameter","CWWBZ0001E: N\u00e9h\u00e1ny sz\u00fcks\u00e9ges param\u00e9ter hi\u00e1nyzik: ''{0}''." },
        { "exception.MissingResourceScopeParameter","CWWBZ0075E: A(z) ''{0}'' f\u00fcrt nem hozhat\u00f3 l\u00e9tre. A ''createCluster'' vagy ''createClusterMember'' parancs ''-resourcesScope'' param\u00e9ter\u00e9nek \u00e9rt\u00e9ke nem ''cluster''." },
        { "exception.MovingComponentFailed","CWWBZ0265E: A(z) {0} \u00f6sszetev\u0151 nem helyezhet\u0151 \u00e1t a(z) {1} telep\u00edt\u00e9si c\u00e9lr\u00f3l a(z) {2} telep\u00edt\u00e9si c\u00e9lra. Ok: {3}." },
        { "exception.MultipleBPCApplicationsFound","CWWBZ0045E: T\u00f6bb ''{0}'' mint\u00e1j\u00fa alkalmaz\u00e1s tal\u00e1lhat\u00f3 a(z) ''{1}'' hat\u00e1sk\u00f6rben: ''{2}''." },
        { "exception.MultipleBPCBusesFound","CWWBZ0026E: T\u00f6bb ''{0}'' mint\u00e1j\u00fa s\u00edn tal\u00e1lhat\u00f3 a(z) ''{1}'' konfigur\u00e1ci\u00f3ban." },
        { "exception.MultipleConfigObjectsFound","CWWBZ0009E: T\u00f6bb konfigur\u00e1ci\u00f3s objektum tal\u00e1lhat\u00f3 ugyanazzal az \u00fatvonallal: ''{0}''." },
        { "exception.NoBPCBusFound","CWWBZ0027E: A konfigur\u00e1ci\u00f3 nem tartalmaz egy ''{0}'' mint\u00e1j\u00fa s\u00ednt sem." },
        { "exception.NoClusterMembers","CWWBZ0071E: A(z) ''{0}'' f\u00fcrt nem tartalmaz f\u00fcrttagokat." },
        { "exception.NoConfigObjectsFound","CWWBZ0010E: Nem tal\u00e1lhat\u00f3 konfigur\u00e1ci\u00f3s objektum a k\u00f6vetkez\u0151 konfigur\u00e1ci\u00f3s \u00fatvonallal: ''{0}''." },
        { "exception.NoMEDataSourceForCluster","CWWBZ0046E: Az adatforr\u00e1s a(z) ''{0}'' f\u00fcrt\u00f6n nem lett megadva az \u00fczenetkezel\u00e9si alrendszerhez." },
        { "exception.NotBPCEnabled","CWWBZ0035E: A(z) ''{0}'' telep\u00edt\u00e9si c\u00e9l nem enged\u00e9lyezett a Business Process Choreographer sz\u00e1m\u00e1ra." },
        { "exception.NotRemotableMEDataStore","CWWBZ0040E: A(z) ''{0}'' \u00fczenet alrendszer a(z) ''{1}'' kiszolg\u00e1l\u00f3n vagy f\u00fcrt\u00f6n olyan adatt\u00e1rol\u00f3t vagy f\u00e1jlt\u00e1rol\u00f3t haszn\u00e1l, amely nem \u00e9rhet\u0151 el t\u00e1volr\u00f3l." },
        { "exception.NotRemotableMEMessageStore","CWWBZ0050E: A(z) ''{0}'' \u00fczenetkezel\u00e9si alrendszer a(z) ''{1}'' telep\u00edt\u00e9si c\u00e9l a(z) ''{2}'' elemet haszn\u00e1lja \u00fczenett\u00e1rk\u00e9nt, amelyet nem t\u00e1mogat a Network Deployment k\u00f6rnyezet." },
        { "exception.NotificationServiceLookupFailed","CWWBZ0061E: Hiba t\u00f6rt\u00e9nt a NotificationService MBean keres\u00e9se k\u00f6zben ''{0}'' folyamathoz." },
        { "exception.ObjectCreationFailed","CWWBZ0011E: Hiba t\u00f6rt\u00e9nt a(z) ''{0}'' t\u00edpus\u00fa konfigur\u00e1ci\u00f3s objektum vagy a(z) ''{2}'' attrib\u00fatumokkal rendelkez\u0151 ''{1}'' sablon l\u00e9trehoz\u00e1sa k\u00f6zben a(z) ''{3}'' konfigur\u00e1ci\u00f3s objektum alatt." },
        { "exception.ObjectRemovalFailed","CWWBZ0022E: Hiba t\u00f6rt\u00e9nt a(z) ''{0}'' t\u00edpus\u00fa konfigur\u00e1ci\u00f3s objektum vagy a(z) ''{2}'' attrib\u00fatumokkal rendelkez\u0151 ''{1}'' sablon elt\u00e1vol\u00edt\u00e1sa k\u00f6zben a(z) ''{3}'' konfigur\u00e1ci\u00f3s objektum alatt." },
        { "exception.OperationModeMismatch","CWWBZ0076E: A(z) ''{1}'' m\u0171k\u00f6d\u00e9si m\u00f3d haszn\u00e1lata eset\u00e9n nem lehet a(z) ''{0}'' m\u0171k\u00f6d\u00e9si m\u00f3d\u00fa Business Process Choreographer rendszerhez csatlakozni." },
        { "exception.ParameterCombinationNotValid","CWWBZ0016E: A megadott ''{0}'' param\u00e9terkombin\u00e1ci\u00f3 \u00e9rv\u00e9nytelen." },
        { "exception.ReadVersionFromEarFailed","CWWBZ0057E: A(z) {0} alkalmaz\u00e1s verzi\u00f3sz\u00e1m\u00e1nak beolvas\u00e1sa a(z) {1} nagyv\u00e1llalati arch\u00edvum (EAR) f\u00e1jlb\u00f3l nem siker\u00fclt." },
        { "exception.RemovingComponentFailed","CWWBZ0254E: A(z) {0} \u00f6sszetev\u0151 elt\u00e1vol\u00edt\u00e1sa a(z) {1} telep\u00edt\u00e9si c\u00e9lr\u00f3l nem siker\u00fclt.  Ok: {2}." },
        { "exception.RetrievingAttributeFailed","CWWBZ0003E: Hiba t\u00f6rt\u00e9nt a(z) ''{0}'' attrib\u00fatum lek\u00e9r\u00e9se k\u00f6zben a(z) ''{1}'' objektumb\u00f3l." },
        { "exception.RetrievingObjectByPathFailed","CWWBZ0008E: Hiba t\u00f6rt\u00e9nt a konfigur\u00e1ci\u00f3s objektum felold\u00e1sakor a k\u00f6vetkez\u0151 el\u00e9r\u00e9si \u00fat alapj\u00e1n: ''{0}''." },
        { "exception.RetrievingObjectFailed","CWWBZ0004E: Hiba t\u00f6rt\u00e9nt a(z) ''{0}'' konfigur\u00e1ci\u00f3s objektum lek\u00e9r\u00e9se k\u00f6zben." },
        { "exception.RetrievingObjectsByTypeFailed","CWWBZ0005E: Hiba t\u00f6rt\u00e9nt a konfigur\u00e1ci\u00f3s adatok lek\u00e9rdez\u00e9se k\u00f6zben a(z) ''{0}'' objektumt\u00edpushoz a(z) ''{1}'' hat\u00e1sk\u00f6r\u00f6n bel\u00fcl." },
        { "exception.RetrievingParentFailed","CWWBZ0006E: Hiba t\u00f6rt\u00e9nt a(z) ''{0}'' objektum sz\u00fcl\u0151j\u00e9nek lek\u00e9rdez\u00e9se k\u00f6zben." },
        { "exception.SCANotConfigured","CWWBZ0037E: Az SCA nincs be\u00e1ll\u00edtva a(z) ''{0}'' telep\u00edt\u00e9si c\u00e9lon." },
        { "exception.ScriptExecutionFailed","CWWBZ0039E: A(z) ''{0}'' parancsf\u00e1jl v\u00e9grehajt\u00e1sa meghi\u00fasult. Tov\u00e1bbi r\u00e9szletek\u00e9rt tekintse meg a k\u00f6vetkez\u0151t: ''{1}''." },
        { "exception.StateObserverParameterCombinationNotValid","CWWBZ0036E: A megadott ''{0}'' param\u00e9terkombin\u00e1ci\u00f3 \u00e9rv\u00e9nytelen." },
        { "exception.TemplateNotFound","CWWBZ0024E: A(z) ''{0}'' sablon nem tal\u00e1lhat\u00f3." },
        { "exception.TemplateQueryFailed","CWWBZ0023E: Hiba t\u00f6rt\u00e9nt a(z) ''{0}'' t\u00edpus\u00fa \u00e9s ''{1}'' nev\u0171 sablonobjektum lek\u00e9rdez\u00e9se sor\u00e1n." },
        { "exception.ValidatingConfigObjectTypeFailed","CWWBZ0060E: Hiba jelentkezett a(z) ''{0}'' objektumt\u00edpus konfigur\u00e1ci\u00f3 t\u00e1mogat\u00e1s\u00e1nak ellen\u0151rz\u00e9se k\u00f6zben." },
        { "explorerConfig.defaultRESTAPIURL","CWWBZ0052W: Business Process Choreographer Explorer {0} konfigur\u00e1l\u00e1sra ker\u00fclt a(z) {1} URL haszn\u00e1lat\u00e1hoz a(z) {2} \u00f6sszetev\u0151 REST API haszn\u00e1lat\u00e1hoz a(z) {3} telep\u00edt\u00e9si c\u00e9lon. Ellen\u0151rizze az URL helyess\u00e9g\u00e9t." },
        { "explorerConfig.defaultRESTAPIURL.cluster","CWWBZ0053W: A Business Process Choreographer Explorer {0} konfigur\u00e1l\u00e1sra ker\u00fclt a(z) {1} \u00f6sszetev\u0151h\u00f6z a(z) {2} telep\u00edt\u00e9si c\u00e9lon. A REST API el\u00e9r\u00e9s\u00e9re szolg\u00e1l\u00f3 URL nem \u00e1ll\u00edthat\u00f3 be automatikusan ebben a k\u00f6rnyezetben. Ezt az URL c\u00edmet saj\u00e1t kez\u0171leg kell be\u00e1ll\u00edtania." },
        { "importNode.updateVariablesOnDmgr","CWWBZ0029I: \u00dcres JDBC szolg\u00e1ltat\u00f3 ker\u00fclt l\u00e9trehoz\u00e1sra a Business Process Choreographer sz\u00e1m\u00e1ra a telep\u00edt\u00e9skezel\u0151ben. \u00c1ll\u00edtsa be a megfelel\u0151 WebSphere v\u00e1ltoz\u00f3kat a telep\u00edt\u00e9skezel\u0151 csom\u00f3pontj\u00e1n." }
    };
}
