/*
 * Supplies Czech-language texts for configuration status, warning and error messages as a
 * java.util.ListResourceBundle. The static two-column table pairs each lookup key with its
 * localized message. getContents hands that table to the ListResourceBundle machinery, which turns
 * it into key lookups. The bundle is found by ResourceBundle.getBundle through the "_cs" suffix on
 * the class name. Keys not in this table are looked up in parent bundles, and
 * ResourceBundle.getString throws MissingResourceException if none has them.
 */
package com.ibm.bpe.config.resources;

import java.util.ListResourceBundle;

public class bpcConfigPIIMessages_cs extends ListResourceBundle {

  /**
    * Returns the resources.
    */
  public Object[][] getContents() {
    // Returns the shared static array itself, not a copy. ListResourceBundle calls this method on
    // the first lookup and loads every row into a lookup table, reading column 0 as the key and
    // column 1 as the value. A null in either column makes that load throw NullPointerException,
    // and each key should appear only once so that lookups stay predictable. The field is declared
    // below this method, but static initialization runs before any instance exists, so the array
    // is always filled when this method is called.
    return resources;
  }

  /**
    * Resources object array.
    */
  private static final Object[][] resources = {
	{ "configuration.status.generateDBScripts",                       "CWWBZ0263I: Datab\u00E1zov\u00E9 skripty komponenty {0} se vytv\u00E1\u0159\u00ED v adres\u00E1\u0159i {1} ." },
	{ "exception.ClearAuthDataCacheFailed",                           "CWWBZ0028E: Nelze vymazat mezipam\u011B\u0165 pro ov\u011B\u0159ovac\u00ED data."},
    { "exception.RetrievingObjectByPathFailed",                       "CWWBZ0008E: Do\u0161lo k chyb\u011B p\u0159i \u0159e\u0161en\u00ED konfigura\u010Dn\u00EDho objektu na z\u00E1klad\u011B cesty konfigurace ''{0}''."},
    { "exception.RetrievingObjectsByTypeFailed",                      "CWWBZ0005E: Do\u0161lo k chyb\u011B p\u0159i dotazov\u00E1n\u00ED konfigura\u010Dn\u00EDch dat na typ objektu ''{0}'' v rozsahu ''{1}''."},
    { "exception.NoConfigObjectsFound",                               "CWWBZ0010E: Nebyly nalezeny \u017E\u00E1dn\u00E9 konfigura\u010Dn\u00ED objekty s cestou konfigurace ''{0}''."},
    { "exception.MultipleConfigObjectsFound",                         "CWWBZ0009E: Bylo nalezeno v\u00EDce konfigura\u010Dn\u00EDch objekt\u016F se stejnou cestou konfigurace ''{0}''."},
    { "exception.TemplateNotFound",                                   "CWWBZ0024E: \u0160ablonu ''{0}'' nelze nal\u00E9zt."},
    { "exception.RetrievingParentFailed",                             "CWWBZ0006E: Do\u0161lo k chyb\u011B p\u0159i dotazov\u00E1n\u00ED nad\u0159\u00EDzen\u00E9ho prvku objektu ''{0}''."},
    { "exception.TemplateQueryFailed",                                "CWWBZ0023E: Do\u0161lo k chyb\u011B p\u0159i dotazu objektu \u0161ablony s typem ''{0}'' a n\u00E1zvem ''{1}''."},
    { "exception.RetrievingAttributeFailed",                          "CWWBZ0003E: Do\u0161lo k chyb\u011B p\u0159i na\u010D\u00EDt\u00E1n\u00ED atributu ''{0}'' z objektu ''{1}''."},
    { "exception.RetrievingObjectFailed",                             "CWWBZ0004E: Do\u0161lo k chyb\u011B p\u0159i na\u010D\u00EDt\u00E1n\u00ED konfigura\u010Dn\u00EDho objektu: ''{0}''."},
    { "exception.ObjectCreationFailed",                               "CWWBZ0011E: Do\u0161lo k chyb\u011B p\u0159i vytv\u00E1\u0159en\u00ED konfigura\u010Dn\u00EDho objektu ''{0}'' s typem nebo \u0161ablonou ''{1}'' a atributy ''{2}'' pod konfigura\u010Dn\u00EDm objektem ''{3}''."},
    { "exception.ObjectRemovalFailed",                                "CWWBZ0022E: Do\u0161lo k chyb\u011B p\u0159i odebr\u00E1n\u00ED konfigura\u010Dn\u00EDho objektu ''{0}'' typu, nebo \u0161ablony ''{1}'' s atributy ''{2}'' pod konfigura\u010Dn\u00EDm objektem ''{3}''."},
    { "exception.CommandCreationFailed",                              "CWWBZ0012E: Do\u0161lo k chyb\u011B p\u0159i vytv\u00E1\u0159en\u00ED instance p\u0159\u00EDkazu spr\u00E1vy ''{0}''."},
    { "exception.ParameterCombinationNotValid",                       "CWWBZ0016E: Zadan\u00E1 kombinace parametr\u016F ''{0}'' je neplatn\u00E1."},
    { "exception.CleanupJobNotFound",                                 "CWWBZ0059E: \u00DAloha vy\u010Di\u0161t\u011Bn\u00ED ''{0}'' nebyla nalezena v c\u00EDli implementace ''{1}''."},
    { "exception.InvalidParameter",                                   "CWWBZ0013E: Parametr je neplatn\u00FD: ''{0}''."},
    { "exception.InvalidParameterCombination",                        "CWWBZ0038E: Parametr {0} nelze nastavit na ''{1}'', pokud parametr {2} je nastaven na ''{3}''."},
    { "exception.InvalidParameterValue",                              "CWWBZ0267E: Hodnota {0} je neplatn\u00E1 pro parametr {1}. Povolen\u00E9 hodnoty jsou {2}."},
    { "exception.MissingParameter",                                   "CWWBZ0001E: Chyb\u00ED minim\u00E1ln\u011B jeden po\u017Eadovan\u00FD parametr: ''{0}''."},
    { "exception.MissingAddNodeParameters",                           "CWWBZ0017E: Chyb\u00ED minim\u00E1ln\u011B jeden parametr: ''{0}''."},
    { "exception.MissingResourceScopeParameter",                      "CWWBZ0075E: Nelze vytvo\u0159it klastr ''{0}''. Hodnota parametru ''-resourcesScope'' pro p\u0159\u00EDkaz ''createCluster'' nebo ''createClusterMember'' nen\u00ED ''cluster''."},
    { "exception.ScriptExecutionFailed",                              "CWWBZ0039E: Proveden\u00ED skriptu ''{0}'' se nezda\u0159ilo. Viz. ''{1}'', kde jsou dal\u0161\u00ED podrobnosti."},
    { "exception.ReadVersionFromEarFailed",                           "CWWBZ0057E: Na\u010Dten\u00ED verze aplikace {0} ze souboru podnikov\u00E9ho archivu (EAR) {1} se nezda\u0159ilo."},
    { "exception.GenericError",                                       "CWWBZ0047E: Chyba konfigurace: ''{0}''. Chybov\u00E9 parametry: {1}."},
    { "exception.GenericWarning",                                     "CWWBZ0049W: Varov\u00E1n\u00ED konfigurace: ''{0}''. Parametry varov\u00E1n\u00ED: {1}."},
    { "exception.GenericInfo",                                        "CWWBZ0048I: Konfigura\u010Dn\u00ED informace: ''{0}''. Parametry informace: {1}."},
    { "exception.AppInstallationFailed",                              "CWWBZ0002E: Aplikaci ''{0}'' nelze nainstalovat. Zpr\u00E1vy: {1}"},
    { "exception.AppManagementListenerFailed",                        "CWWBZ0007E: Do\u0161lo k chyb\u011b p\u0159i registraci nebo ru\u0161en\u00ED registrace oznamovac\u00EDho listeneru pro objekt AppManagement ''{0}''."},
    { "exception.AppManagementFailed",                                "CWWBZ0025E: Operace spr\u00E1vy aplikac\u00ED pro aplikaci ''{0}'' se nezda\u0159ila."},
    { "exception.AuthAliasNotValid",                                  "CWWBZ0034E: Alias ov\u011B\u0159ov\u00E1n\u00ED ''{0}'' neexistuje."},
    { "exception.BPCAlreadyConfigured",                               "CWWBZ0021E: Komponenta Business Process Choreographer je ji\u017E ve spr\u00E1vci implementace nakonfigurovan\u00E1."},
    { "exception.BPCServerClusterTemplateNotSupported",               "CWWBZ0030E: Server ''{0}'' v uzlu ''{1}'' je nakonfigurov\u00E1n pro Business Process Choreographer a nelze jej pou\u017E\u00EDt jako \u0161ablonu pro klastr ''{2}''."},
    { "exception.BPCNotConfigured",                                   "CWWBZ0044E: Komponenta Business Process Choreographer nen\u00ED zkonfigurov\u00E1na v c\u00EDli implementace ''{0}''."},
    { "exception.BPCNotInstalled",                                    "CWWBZ0019E: Komponenta Business Process Choreographer nen\u00ED nainstalovan\u00E1 ve spr\u00E1vci implementace."},
    { "exception.BPCWebServiceExportFailed",                          "CWWBZ0042E: Do\u0161lo k chyb\u011B p\u0159i exportu soubor\u016F WSDL pro aplikaci ''{0}''."},
    { "exception.CeiNotConfigured",                                   "CWWBZ0015E: Infrastruktura Common Event Infrastructure (CEI) nen\u00ED zkonfigurov\u00E1na. Prost\u0159edek ''{0}'' nebyl nalezen v rozsahu ''{1}''."},
    { "exception.CommandExecutionFailed",                             "CWWBZ0058E: Do\u0161lo k chyb\u011B p\u0159i prov\u00E1d\u011Bn\u00ED instance administrativn\u00EDho p\u0159\u00EDkazu ''{0}''."},
    { "exception.DataSourceInvalidScope",                             "CWWBZ0032E: Rozsah ''{0}'' zdroje dat ''{1}'' nen\u00ED platn\u00FD pro komponentu Business Process Choreographer. Rozsah zdroje dat mus\u00ED b\u00FDt ''{2}''."},
    { "exception.DataSourceJNDINameNotValid",                         "CWWBZ0031E: N\u00E1zev rozhran\u00ED JNDI ''{0}'' zdroje dat ''{1}'' nen\u00ED platn\u00FD pro komponentu Business Process Choreographer. N\u00E1zev rozhran\u00ED JNDI mus\u00ED b\u00FDt ''{2}''."},
    { "exception.DataSourceNotXAEnabled",                             "CWWBZ0033E: Ov\u011B\u0159en\u00ED platnosti zdroje dat ''{0}'' se nezda\u0159ilo, proto\u017Ee nen\u00ED povolen\u00FD pro XA."},
    { "exception.DatabaseNotRemotable",                               "CWWBZ0020E: Datab\u00E1ze komponenty Business Process Choreographer nen\u00ED p\u0159\u00EDstupn\u00E1 ze vzd\u00E1len\u00FDch syst\u00E9m\u016F. Typ datab\u00E1ze: ''{0}''."},
    { "exception.DeploymentTargetNotUnique",                          "CWWBZ0043E: Aplikace ''{0}'' je implementov\u00E1na na v\u00EDce ne\u017E jednom aplika\u010Dn\u00EDm serveru nebo klastru."},
    { "exception.DevelopmentModeEnabled",                             "CWWBZ0041E: Re\u017Eim v\u00FDvoje nen\u00ED podporov\u00E1n v prost\u0159ed\u00ED s\u00ED\u0165ov\u00E9 implementace. Federovan\u00FD server ''{0}'' nem\u016F\u017Ee b\u00FDt na uzlu ''{1}''."},
    { "exception.IncompatibleVersion",                                "CWWBZ0018E: Verze spr\u00E1vce implementace (''{0}'') nen\u00ED kompatibiln\u00ED s verz\u00ED serveru (''{1}'')."},
    { "exception.IncompatibleNodeversion",                            "CWWBZ0072E: Nelze vytvo\u0159it nov\u00FD \u010Dlen klastru ''{0}'' na uzlu ''{1}''. Verze uzlu mus\u00ED b\u00FDt nejm\u00E9n\u011B ''{2}''. Aktu\u00E1ln\u00ED verze: ''{3}''."},
    { "exception.IncompatibleProfileType",                            "CWWBZ0073E: Nelze vytvo\u0159it server s povolen\u00EDm pro komponentu Business Process Choreographer na uzlu ''{0}''." },
    { "exception.MEDataSourceNotFound",                               "CWWBZ0051E: Zdroj dat pro stroj syst\u00E9mu zpr\u00E1v ''{0}'' s n\u00E1zvem rozhran\u00EDm JNDI ''{1}'' nebyl v rozsahu ''{2}'' nalezen."},
    { "exception.MemberOfCluster",                                    "CWWBZ0014E: Server ''{0}'' v uzlu ''{1}'' je \u010Dlenem klastru ''{2}'' a nelze jej pou\u017E\u00EDt jako c\u00EDl tohoto p\u0159\u00EDkazu spr\u00E1vy."},
    { "exception.MultipleBPCApplicationsFound",                       "CWWBZ0045E: V rozsahu ''{1}'' bylo nalezeno v\u00EDce aplikac\u00ED se vzorkem ''{0}'': ''{2}''."},
    { "exception.MultipleBPCBusesFound",                              "CWWBZ0026E: V konfiguraci: ''{1}'' bylo nalezeno v\u00EDce sb\u011Brnic se vzorkem ''{0}''."},
    { "exception.NoBPCBusFound",                                      "CWWBZ0027E: Konfigurace neobsahuje \u017E\u00E1dn\u00E9 sb\u011Brnice se vzorkem ''{0}''."},
    { "exception.NoMEDataSourceForCluster",                           "CWWBZ0046E: Pro stroj syst\u00E9mu zpr\u00E1v v klastru ''{0}'' nebyl poskytnut zdroj dat."},
    { "exception.NotBPCEnabled",                                      "CWWBZ0035E: C\u00EDl implementace ''{0}'' nen\u00ED povolen pro Business Process Choreographer."},
    { "exception.NotRemotableMEDataStore",                            "CWWBZ0040E: Stroj syst\u00E9mu zpr\u00E1v ''{0}'' na serveru nebo klastru ''{1}'' pou\u017E\u00EDv\u00E1 datov\u00E9 \u00FAlo\u017Ei\u0161t\u011B nebo souborov\u00E9 \u00FAlo\u017Ei\u0161t\u011B, ke kter\u00E9mu nelze p\u0159istupovat vzd\u00E1len\u011B."},
    { "exception.NotRemotableMEMessageStore",                         "CWWBZ0050E: Stroj syst\u00E9mu zpr\u00E1v ''{0}'' na c\u00EDli implementace ''{1}'' pou\u017E\u00EDv\u00E1 ''{2}'' jako \u00FAlo\u017Ei\u0161t\u011B zpr\u00E1v, to v\u0161ak nen\u00ED v prost\u0159ed\u00ED s\u00ED\u0165ov\u00E9 implementace podporov\u00E1no."},
    { "exception.SCANotConfigured",                                   "CWWBZ0037E: Architektura Service Component Architecture (SCA) nen\u00ED na c\u00EDli implementace ''{0}'' nakonfigurov\u00E1na."},
    { "exception.StateObserverParameterCombinationNotValid",          "CWWBZ0036E: Zadan\u00E1 kombinace parametr\u016F ''{0}'' je neplatn\u00E1."},
    { "exception.ValidatingConfigObjectTypeFailed",                   "CWWBZ0060E: Do\u0161lo k chyb\u011B p\u0159i kontrole, zda je podporov\u00E1n konfigura\u010Dn\u00ED objekt typu ''{0}''."},
    { "exception.NotificationServiceLookupFailed",                    "CWWBZ0061E: Do\u0161lo k chyb\u011B p\u0159i hled\u00E1n\u00ED objektu NotificationService MBean pro proces ''{0}''."},
    { "exception.CreatingCEIResourcesFailed",                         "CWWBZ0260E: Nezda\u0159ilo se vytvo\u0159it prost\u0159edky infrastruktury CEI pro komponentu {0} na c\u00EDli implementace {1}. P\u0159\u00ED\u010Dina: {2}." },
    { "exception.CreatingJMSResourcesFailed",                         "CWWBZ0258E: Nezda\u0159ilo se vytvo\u0159it prost\u0159edky JMS (Java Message Service) pro komponentu {0}. P\u0159\u00ED\u010Dina: {1}." },
    { "exception.CreatingMailSessionFailed",                          "CWWBZ0262E: Nezda\u0159ilo se vytvo\u0159it relaci po\u0161ty pro komponentu {0} na c\u00EDli implementace {1}.  P\u0159\u00ED\u010Dina: {2}." },
    { "exception.ConfiguringComponentFailed",                         "CWWBZ0251E: Nezda\u0159ila se konfigurace komponenty {0} na c\u00EDli implementace {1}.  P\u0159\u00ED\u010Dina: {2}." },	
	{ "exception.RemovingComponentFailed",                            "CWWBZ0254E: Nezda\u0159ilo se odebr\u00E1n\u00ED komponenty {0} z c\u00EDle implementace {1}.  P\u0159\u00ED\u010Dina: {2}." },
	{ "exception.FlexibleManagementNotSupported",                     "CWWBZ0074E: Uzel ''{0}'' nelze registrovat u agentu administrace nebo spr\u00E1vce \u00FAloh."},	
	{ "exception.EventCollectorOperationModeMismatch",				  "CWWBZ0078E: Nelze se p\u0159ipojit ke komponent\u011B Business Process Choreographer b\u011B\u017E\u00EDc\u00ED v re\u017Eimu provozu archivu v c\u00EDli implementace ''{0}''."},
	{ "exception.OperationModeMismatch",                              "CWWBZ0076E: Nelze se p\u0159ipojit ke komponent\u011B Business Process Choreographer s re\u017Eimem provozu ''{0}'' p\u0159i pou\u017E\u00EDv\u00E1n\u00ED re\u017Eimu provozu ''{1}''."},
	{ "exception.InvalidSCABusMember",                                "CWWBZ0077E: \u010Clen sb\u011Brnice komponenty Business Process Choreographer je\u0161t\u011B neexistuje v um\u00EDst\u011Bn\u00ED \u010Dlena sb\u011Brnice architektury SCA (Service Component Architecture) ''{0}''.\""},	
	{ "exception.ApplicationAlreadyExistsOnTarget",                   "CWWBZ0070E: Nezda\u0159il se p\u0159esun komponenty {0} z c\u00EDle implementace {1} na c\u00EDl implementace {2}. Aplikace {3} ji\u017E existuje."},
	{ "exception.ApplicationNotInstalledOnTarget",                    "CWWBZ0066E: Aplikace {0} nen\u00ED na c\u00EDli implementace {1} nainstalov\u00E1na."},	
	{ "exception.MovingComponentFailed",                              "CWWBZ0265E: Komponentu {0} nelze p\u0159esunout z c\u00EDle implementace {1} na c\u00EDl implementace {2}. P\u0159\u00ED\u010Dina: {3}."},	
	{ "configuration.status.creatingCEIResources",                    "CWWBZ0259I: Vytv\u00E1\u0159\u00ED se prost\u0159edky infrastruktury CEI pro komponentu {0} na c\u00EDli implementace {1}." },
	{ "configuration.status.creatingJMSResources",                    "CWWBZ0257I: Vytv\u00E1\u0159\u00ED se prost\u0159edky JMS (Java Message Service) pro komponentu {0}." },
	{ "configuration.status.creatingMailSession",                     "CWWBZ0261I: Vytv\u00E1\u0159\u00ED se relace po\u0161ty pro komponentu {0} na c\u00EDli implementace {1}." },
	{ "configuration.status.configuringComponent",                    "CWWBZ0250I: Komponenta {0} se konfiguruje na c\u00EDli implementace {1}." },
	{ "configuration.status.configuringComponentSucessfully",         "CWWBZ0252I: Komponenta {0} se konfiguruje na c\u00EDli implementace {1}." },	
	{ "configuration.status.removingComponent",                       "CWWBZ0253I: Komponenta {0} se odeb\u00EDr\u00E1 z c\u00EDle implementace {1}." },
	{ "configuration.status.removingComponentSucessfully",            "CWWBZ0255I: Komponenta {0} byla odebr\u00E1na z c\u00EDle implementace {1}." },
	{ "configuration.status.movingComponent",                         "CWWBZ0264I: Komponenta {0} se p\u0159esouv\u00E1 z c\u00EDle implementace {1} do c\u00EDle implementace {2}." },
	{ "configuration.status.movingComponentSucessfully",              "CWWBZ0266I: Komponenta {0} byla p\u0159esunuta z c\u00EDle implementace {1} do c\u00EDle implementace {2}." },
	{ "configuration.status.restartServer",                           "CWWBZ0256W: Zm\u011Bny se projev\u00ED a\u017E po restartu serveru {0} nebo klastru." },
	// translatable strings
	{ "importNode.updateVariablesOnDmgr",                             "CWWBZ0029I: Ve spr\u00E1vci implementace byl vytvo\u0159en pr\u00E1zdn\u00FD poskytovatel JDBC pro komponentu Business Process Choreographer. Nastavte p\u0159\u00EDslu\u0161n\u00E9 prom\u011Bnn\u00E9 WebSphere v uzlu spr\u00E1vce implementace."},
	{ "explorerConfig.defaultRESTAPIURL.cluster",                     "CWWBZ0053W: Pr\u016Fzkumn\u00EDk komponenty Business Process Choreographer Explorer {0} byl nakonfigurov\u00E1n pro komponentu {1} na c\u00EDli implementace {2}. Adresu URL pro p\u0159\u00EDstup k rozhran\u00ED REST (Representational State Transfer) API nelze v tomto prost\u0159ed\u00ED nastavit automaticky. Tuto adresu URL mus\u00EDte nastavit ru\u010Dn\u011B."},
	{ "explorerConfig.defaultRESTAPIURL",                             "CWWBZ0052W: Pr\u016Fzkumn\u00EDk komponenty Business Process Choreographer {0} byl nakonfigurov\u00E1n, aby pro p\u0159\u00EDstup k rozhran\u00ED REST (Representational State Transfer) API komponenty {2} na c\u00EDli implementace {3} pou\u017E\u00EDval adresu URL {1}. Ov\u011B\u0159te spr\u00E1vnost t\u00E9to adresy URL."},
	{ "PredefTasks.AlreadyInstalled",                                 "CWWBZ0062I: Podnikov\u00E1 aplikace {0}, kter\u00E1 obsahuje p\u0159eddefinovan\u00E9 \u00FAlohy, je ji\u017E instalov\u00E1na."},
    { "PredefTasks.CannotInstallNewEAR",                              "CWWBZ0063W: P\u0159eddefinovan\u00E9 \u00FAlohy verze {0} nelze instalovat na b\u011Bhov\u00E9m syst\u00E9mu verze {1}."},
    { "PredefTasks.CannotInstallOnOldRuntime",                        "CWWBZ0064W: Spr\u00E1vce implementace verze {0} nem\u016F\u017Ee instalovat p\u0159eddefinovan\u00E9 \u00FAlohy do b\u011Bhov\u00E9ho prost\u0159ed\u00ED verze {1}."},
    { "PredefTasks.EARNotFound",                                      "CWWBZ0055W: Pomoc\u00ED vzorku {0} nebyl nalezen \u017E\u00E1dn\u00FD soubor podnikov\u00E9ho archivu (EAR) obsahuj\u00EDc\u00ED p\u0159eddefinovan\u00E9 \u00FAlohy."},
    { "PredefTasks.EARUsed",                                          "CWWBZ0054I: K instalaci p\u0159eddefinovan\u00FDch \u00FAloh byl pou\u017Eit n\u00E1sleduj\u00EDc\u00ED soubor podnikov\u00E9ho archivu (EAR): {0}."},
    { "DB2Config.NoReoptimization",                                   "CWWBZ0056W: Opakovan\u00E1 optimalizace DB2 (jednor\u00E1zov\u00E1) nen\u00ED povolena."},
	{ "Configuration.BusConnectorAuthAliasUserEmpty",                 "CWWBZ0065W: U\u017Eivatele aliasu ov\u011B\u0159ov\u00E1n\u00ED {0} nelze p\u0159idat do role konektoru sb\u011Brnice {1}, proto\u017Ee identifik\u00E1tor u\u017Eivatele je pr\u00E1zdn\u00FD."},
	{ "Configuration.MoveExplorer.ExplorerURL",                       "CWWBZ0068W: Aplikace komponenty Business Process Choreographer Explorer byla p\u0159esunuta na c\u00EDl implementace {0}. Aktualizujte nastaven\u00ED adresy URL komponenty Business Process Choreographer Explorer."},
	{ "Configuration.MoveExplorer.CustomJSP",                         "CWWBZ0067W: Aplikace komponenty Business Process Choreographer Explorer byla p\u0159esunuta na c\u00EDl implementace {0}. Aktualizujte mapov\u00E1n\u00ED c\u00EDle pro aplikace obsahuj\u00EDc\u00ED u\u017Eivatelem definovan\u00E9 str\u00E1nky JSP."},
	{ "exception.NoClusterMembers",                                   "CWWBZ0071E: Klastr ''{0}'' nem\u00E1 \u010Dleny klastru."}
  };
}
