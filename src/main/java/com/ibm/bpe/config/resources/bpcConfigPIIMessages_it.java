/*
 * Supplies the Italian text for configuration messages as a fixed table that maps keys to
 * messages, served through Java's resource bundle lookup to callers asking for an Italian locale.
 * ResourceBundle.getBundle finds this class by the base name plus the "_it" suffix and creates it
 * through the public no-argument constructor. On first use, the inherited ListResourceBundle
 * lookup calls getContents and fills its key map. Each later getString or getObject call is an
 * exact, case-sensitive map lookup. A key absent here is searched for in the parent bundle, and a
 * MissingResourceException results if no bundle in the chain has it.
 */
package com.ibm.bpe.config.resources;

import java.util.ListResourceBundle;

/**
 * The class must stay public and keep this exact name, because getBundle builds the class name
 * from the base name and the locale and loads it by reflection. A renamed or non-public class is
 * no longer found as the Italian candidate. Callers then receive whatever a fallback candidate
 * holds, or a MissingResourceException if there is none.
 */
public class bpcConfigPIIMessages_it extends ListResourceBundle {
  /**
   * This empty public no-argument constructor is the one getBundle invokes reflectively. If it
   * gains parameters or loses public visibility, the class can no longer be instantiated as a
   * bundle. It sets up nothing itself, because all content comes from the static table through
   * getContents.
   */
  public bpcConfigPIIMessages_it() {
  }

  /**
   * Returns the static table itself rather than building a new one, so every instance shares one
   * array. ListResourceBundle calls this once per instance, on the first lookup, and puts each
   * pair into a hash map in row order. If a key appeared twice, the later row would replace the
   * earlier one. A null key or value in any row would make that first load throw
   * NullPointerException.
   */
  public Object[][] getContents() {
    // The map filled from this array also backs getKeys and keySet. Every key in the first column
    // is therefore reported as present, and getKeys also enumerates the parent bundle's keys.
    return resources;
  }

  /**
   * Each row is a two-element pair: the lookup key, then the message text. Every message begins
   * with a CWWBZ identifier whose final letter matches the severity, as the GenericError,
   * GenericWarning and GenericInfo rows show with E, W and I. Row order has no effect on lookup.
   * The texts use MessageFormat syntax: {n} marks argument n, and a doubled apostrophe prints one
   * apostrophe. Formatting TemplateNotFound with the argument "abc" therefore gives "CWWBZ0024E:
   * Impossibile trovare il modello 'abc'." If fewer arguments are passed than a message expects,
   * MessageFormat leaves an unfilled slot, such as {3}, as literal text. Keys that differ only in
   * case, like the configuration.status and Configuration prefixes, are distinct.
   */
  private static final Object[][] resources=
  {
     {"DB2Config.NoReoptimization", "CWWBZ0056W: La riottimizzazione DB2 (una volta) non è abilitata."},
     {"PredefTasks.AlreadyInstalled", "CWWBZ0062I: L''applicazione enterprise {0}, che contiene le attività predefinite, è già installata."},
     {"PredefTasks.CannotInstallNewEAR", "CWWBZ0063W: Impossibile installare le attività predefinite della versione {0} su un sistema di runtime della versione {1}."},
     {"PredefTasks.CannotInstallOnOldRuntime", "CWWBZ0064W: Un gestore distribuzione della versione {0} non può installare le attività predefinite sul runtime di una versione {1}."},
     {"PredefTasks.EARNotFound", "CWWBZ0055W: Nessun file EAR (Enterprise Archive) contenente le attività predefinite è stato trovato utilizzando il pattern {0}."},
     {"PredefTasks.EARUsed", "CWWBZ0054I: Il seguente file EAR (Enterprise Archive) è stato utilizzato per installare le attività predefinite: {0}."},
     {"exception.AppInstallationFailed", "CWWBZ0002E: impossibile installare l''applicazione ''{0}''. Messaggi: {1}"},
     {"exception.AppManagementFailed", "CWWBZ0025E: un''operazione di gestione applicazioni per l''applicazione ''{0}'' non è riuscita."},
     {"exception.AppManagementListenerFailed", "CWWBZ0007E: si è verificato un errore durante la registrazione o l''annullamento della registrazione del listener della notifica per l''oggetto AppManagement ''{0}''."},
     {"exception.ApplicationAlreadyExistsOnTarget", "CWWBZ0070E: Lo spostamento del componente {0} dalla destinazione di distribuzione {1} alla destinazione di distribuzione {2} ha avuto esito negativo. L''applicazione {3} esiste già."},
     {"exception.ApplicationNotInstalledOnTarget", "CWWBZ0066E: L''applicazione {0} non è installata sulla destinazione di distribuzione {1}."},
     {"exception.AuthAliasNotValid", "CWWBZ0034E: l''autenticazione alias ''{0}'' non esiste."},
     {"exception.BPCAlreadyConfigured", "CWWBZ0021E: Business Process Choreographer è già configurato sul gestore distribuzione."},
     {"exception.BPCNotConfigured", "CWWBZ0044E: Business Process Choreographer non è configurato sulla destinazione di  distribuzione ''{0}''."},
     {"exception.BPCNotInstalled", "CWWBZ0019E: Business Process Choreographer non è installato sul gestore distribuzione."},
     {"exception.BPCServerClusterTemplateNotSupported", "CWWBZ0030E: il server ''{0}'' nel nodo ''{1}'' è configurato per Business Process Choreographer e non può essere utilizzato come modello per il cluster ''{2}''."},
     {"exception.BPCWebServiceExportFailed", "CWWBZ0042E: si è verificato un errore durante l''esportazione  dei file WSDL per l''applicazione ''{0}''."},
     {"exception.CeiNotConfigured", "CWWBZ0015E: il CEI (Common Event Infrastructure) non è configurato. La risorsa ''{0}'' non è stata trovata nell''ambito ''{1}''."},
     {"exception.CleanupJobNotFound", "CWWBZ0059E: Il lavoro di cleanup ''{0}'' non è stato trovato sulla destinazione di distribuzione ''{1}''."},
     {"exception.ClearAuthDataCacheFailed", "CWWBZ0028E: la cache per i dati di autenticazione non può essere cancellata."},
     {"exception.CommandCreationFailed", "CWWBZ0012E: si è verificato un errore durante la creazione di un''istanza del comando amministrativo ''{0}''."},
     {"exception.CommandExecutionFailed", "CWWBZ0058E: Si è verificato un errore durante l''esecuzione di un''istanza del comando di gestione ''{0}''."},
     {"exception.ConfiguringComponentFailed", "CWWBZ0251E: La configurazione del componente {0} nella destinazione di distribuzione {1}  ha avuto esito negativo. Motivo: {2}."},
     {"exception.CreatingCEIResourcesFailed", "CWWBZ0260E: La creazione delle risorse CEI (Common Event Infrastructure) per il componente {0} sulla destinazione di distribuzione {1} ha avuto esito negativo. Motivo: {2}."},
     {"exception.CreatingJMSResourcesFailed", "CWWBZ0258E: La creazione delle risorse JMS (Java Message Service) per il componente {0} ha avuto esito negativo. Motivo: {1}."},
     {"exception.CreatingMailSessionFailed", "CWWBZ0262E: La creazione della sessione di posta per il componente {0} sulla destinazione di distribuzione {1}  ha avuto esito negativo. Motivo: {2}."},
     {"exception.DataSourceInvalidScope", "CWWBZ0032E: l''ambito ''{0}'' della sorgente dati ''{1}'' non è valido per Business Process Choreographer. La sorgente dati deve essere nell''ambito ''{2}''."},
     {"exception.DataSourceJNDINameNotValid", "CWWBZ0031E: il nome JNDI ''{0}'' della sorgente dati ''{1}'' non è valido per Business Process Choreographer. Il nome JNDI deve essere ''{2}''."},
     {"exception.DataSourceNotXAEnabled", "CWWBZ0033E: la convalida della sorgente dati ''{0}'' non è riuscita perché non è abilitata XA."},
     {"exception.DatabaseNotRemotable", "CWWBZ0020E: il database di Business process choreographer non è accessibile dai sistemi remoti. Tipo di database: ''{0}''."},
     {"exception.DeploymentTargetNotUnique", "CWWBZ0043E: l''applicazione ''{0}'' è stata distribuita su più di un cluster o server di applicazioni."},
     {"exception.DevelopmentModeEnabled", "CWWBZ0041E: la modalità di sviluppo non è supportata in un ambiente Network Deployment. Impossibile federare il server ''{0}'' sul nodo ''{1}''."},
     {"exception.EventCollectorOperationModeMismatch", "CWWBZ0078E: Impossibile collegarsi a Business Process Choreographer in esecuzione nella modalità operazione di archivio sulla destinazione di distribuzione ''{0}''."},
     {"exception.FlexibleManagementNotSupported", "CWWBZ0074E: Impossibile registrare il nodo ''{0}'' con un Admin Agent o un Job Manager."},
     {"exception.GenericError", "CWWBZ0047E: errore di configurazione: ''{0}''. Parametri di errore: {1}."},
     {"exception.GenericInfo", "CWWBZ0048I: informazioni di configurazione: ''{0}''. Parametri di informazione: {1}."},
     {"exception.GenericWarning", "CWWBZ0049W: avvertenza di configurazione: ''{0}''. Parametri di avvertenza: {1}."},
     {"exception.IncompatibleNodeversion", "CWWBZ0072E: Impossibile creare un nuovo membro del cluster ''{0}'' nel nodo ''{1}''. La versione del nodo deve essere almeno ''{2}''. Versione corrente: ''{3}''."},
     {"exception.IncompatibleProfileType", "CWWBZ0073E: Impossibile creare un server abilitato Business Process Choreographer nel nodo ''{0}''."},
     {"exception.IncompatibleVersion", "CWWBZ0018E: la versione del gestore distribuzione (''{0}'') non è compatibile con la versione del server (''{1}'')."},
     {"exception.InvalidParameter", "CWWBZ0013E: il parametro non è valido: ''{0}''."},
     {"exception.InvalidParameterCombination", "CWWBZ0038E: il parametro {0} non può essere impostato a ''{1}'' se il parametro {2} è impostato a ''{3}''."},
     {"exception.InvalidParameterValue", "CWWBZ0267E: Il valore ''{0}'' non è valido per il parametro {1}. I valori consentiti sono {2}."},
     {"exception.InvalidSCABusMember", "CWWBZ0077E: Il membro bus per Business Process Choreographer non esiste ancora nell''ubicazione di membri bus ''{0}'' di SCA (Service Component Architecture).\""},
     {"exception.MEDataSourceNotFound", "CWWBZ0051E: l''origine dati del motore di messaggistica ''{0}'' con il nome JNDI ''{1}'' non è stato trovato nell''ambito ''{2}''."},
     {"exception.MemberOfCluster", "CWWBZ0014E: il server ''{0}'' nel nodo ''{1}'' è un membro del cluster ''{2}'' e non può essere utilizzato come una destinazione per il comando amministrativo."},
     {"exception.MissingAddNodeParameters", "CWWBZ0017E: mancano uno o più parametri: ''{0}''."},
     {"exception.MissingParameter", "CWWBZ0001E: mancano uno o più parametri richiesti: ''{0}''."},
     {"exception.MissingResourceScopeParameter", "CWWBZ0075E: Impossibile creare il cluster ''{0}''. Il valore del parametro ''-resourcesScope'' per il comando ''createCluster'' o ''createClusterMember'' non è ''cluster''."},
     {"exception.MovingComponentFailed", "CWWBZ0265E: Il componente {0} non può essere spostato dalla destinazione di distribuzione {1} alla destinazione di distribuzione {2}. Motivo: {3}."},
     {"exception.MultipleBPCApplicationsFound", "CWWBZ0045E: sono state trovate diverse applicazioni con il pattern ''{0}'' nell''ambito ''{1}'': ''{2}''."},
     {"exception.MultipleBPCBusesFound", "CWWBZ0026E: sono stati trovati bus multipli con il pattern ''{0}'' nella configurazione: ''{1}''."},
     {"exception.MultipleConfigObjectsFound", "CWWBZ0009E: Sono stati trovati più oggetti di configurazione con lo stesso percorso di configurazione ''{0}''."},
     {"exception.NoBPCBusFound", "CWWBZ0027E: la configurazione non contiene alcun bus con il pattern ''{0}''."},
     {"exception.NoClusterMembers", "CWWBZ0071E: Il cluster ''{0}'' non dispone di membri cluster."},
     {"exception.NoConfigObjectsFound", "CWWBZ0010E: Non sono stati trovati oggetti di configurazione con il percorso di configurazione ''{0}''."},
     {"exception.NoMEDataSourceForCluster", "CWWBZ0046E: non è stata fornita l''origine dati per il motore di messaggistica sul cluster ''{0}''."},
     {"exception.NotBPCEnabled", "CWWBZ0035E: La destinazione di distribuzione ''{0}'' non è valida per Business Process Choreographer."},
     {"exception.NotRemotableMEDataStore", "CWWBZ0040E: il motore di messaggistica ''{0}'' sul server o sul cluster ''{1}'' utilizza una memoria dati o una memoria di archiviazione alla quale è impossibile accedere  da remoto."},
     {"exception.NotRemotableMEMessageStore", "CWWBZ0050E: il motore di messaggistica ''{0}'' sulla destinazione della distribuzione ''{1}'' utilizza ''{2}'' come archivio messaggi, che non è supportato in un ambiente Network Deployment."},
     {"exception.NotificationServiceLookupFailed", "CWWBZ0061E: Si è verificato un errore durante la ricerca dell''MBean NotificationService per il processo ''{0}''."},
     {"exception.ObjectCreationFailed", "CWWBZ0011E: si è verificato un errore durante la creazione dell''oggetto di configurazione ''{0}'' del tipo o modello ''{1}'' con gli attributi ''{2}'' sotto l''oggetto di configurazione ''{3}''."},
     {"exception.ObjectRemovalFailed", "CWWBZ0022E: si è verificato un errore durante la rimozione dell''oggetto di configurazione  ''{0}'' di tipo o modello ''{1}'' con gli attributi ''{2}'' sotto l''oggetto di configurazione ''{3}''."},
     {"exception.OperationModeMismatch", "CWWBZ0076E: Impossibile collegarsi a Business Process Choreographer con la modalità operazione ''{0}'' quando si utilizza la modalità operazione ''{1}''."},
     {"exception.ParameterCombinationNotValid", "CWWBZ0016E: la combinazione di parametri specificata ''{0}'' non è valida."},
     {"exception.ReadVersionFromEarFailed", "CWWBZ0057E: Lettura della versione per l''applicazione {0} dal file EAR (Enterprise Archive)  {1} non riuscita."},
     {"exception.RemovingComponentFailed", "CWWBZ0254E: La rimozione del componente {0} dalla destinazione di distribuzione {1} ha avuto esito negativo.  Motivo: {2}."},
     {"exception.RetrievingAttributeFailed", "CWWBZ0003E: Si è verificato un errore durante il richiamo dell''attributo ''{0}'' dall''oggetto ''{1}''."},
     {"exception.RetrievingObjectByPathFailed", "CWWBZ0008E: si è verificato un errore durante la risoluzione dell''oggetto di configurazione basato sul percorso di configurazione ''{0}''."},
     {"exception.RetrievingObjectFailed", "CWWBZ0004E: Si è verificato un errore durante il richiamo dell''oggetto della configurazione: ''{0}''."},
     {"exception.RetrievingObjectsByTypeFailed", "CWWBZ0005E: Si è verificato un errore durante l''interrogazione dei dati della configurazione per il tipo di oggetti ''{0}'' nell''ambito ''{1}''."},
     {"exception.RetrievingParentFailed", "CWWBZ0006E: Si è verificato un errore durante l''interrogazione del parent dell''oggetto ''{0}''."},
     {"exception.SCANotConfigured", "CWWBZ0037E: la SCA (Service Component Architecture) non è configurata sulla destinazione di distribuzione ''{0}''."},
     {"exception.ScriptExecutionFailed", "CWWBZ0039E: esecuzione dello script ''{0}'' non riuscita. Per ulteriori dettagli, consultare ''{1}''."},
     {"exception.StateObserverParameterCombinationNotValid", "CWWBZ0036E: la combinazione di parametri specificata ''{0}'' non è valida."},
     {"exception.TemplateNotFound", "CWWBZ0024E: Impossibile trovare il modello ''{0}''."},
     {"exception.TemplateQueryFailed", "CWWBZ0023E: si è verificato un errore durante la query dell''oggetto del modello di tipo ''{0}'' e nome ''{1}''."},
     {"exception.ValidatingConfigObjectTypeFailed", "CWWBZ0060E: Si è verificato un errore durante l''operazione eseguita per controllare se il tipo di oggetto della configurazione ''{0}'' è supportato."},
     {"explorerConfig.defaultRESTAPIURL", "CWWBZ0052W: Business Process Choreographer Explorer {0} è stato configurato per l''utilizzo dell''URL {1} per accedere all''API REST (Representational State Transfer) del componente {2} della destinazione di distribuzione {3}. Verificare che tale URL sia corretto."},
     {"explorerConfig.defaultRESTAPIURL.cluster", "CWWBZ0053W: Business Process Choreographer Explorer {0} è stato configurato per il componente {1} della destinazione di distribuzione {2}. L''URL per l''accesso all''API REST (Representational State Transfer) non può essere impostato automaticamente in questo ambiente. È necessario impostarlo manualmente."},
     {"importNode.updateVariablesOnDmgr", "CWWBZ0029I: è stato creato un provider JDBC vuoto per Business Process Choreographer sul gestore distribuzione. Impostare le variabili WebSphere appropriate nel nodo del gestore distribuzione."},
     {"configuration.status.configuringComponent", "CWWBZ0250I: Il componente {0} sarà configurato sulla destinazione di distribuzione {1}."},
     {"configuration.status.configuringComponentSucessfully", "CWWBZ0252I: Il componente {0} è configurato sulla destinazione di distribuzione {1}."},
     {"configuration.status.creatingCEIResources", "CWWBZ0259I: Le risorse CEI (Common Event Infrastructure) saranno  create per il componente {0} nella destinazione di distribuzione {1}."},
     {"configuration.status.creatingJMSResources", "CWWBZ0257I: Le risorse JMS (Java Message Service) per il componente {0} saranno create."},
     {"configuration.status.creatingMailSession", "CWWBZ0261I: La sessione di posta per il componente {0} sarà creata sulla destinazione di distribuzione {1}."},
     {"configuration.status.generateDBScripts", "CWWBZ0263I: Gli script di database del componente {0} saranno generati nella directory {1}  ."},
     {"configuration.status.movingComponent", "CWWBZ0264I: Il componente {0} sarà spostato dalla destinazione di distribuzione {1} nella destinazione di distribuzione {2}."},
     {"configuration.status.movingComponentSucessfully", "CWWBZ0266I: Il componente {0} è stato spostato dalla destinazione di distribuzione {1} alla destinazione di distribuzione {2}."},
     {"configuration.status.removingComponent", "CWWBZ0253I: Il componente {0} sarà rimosso dalla destinazione di distribuzione {1}."},
     {"configuration.status.removingComponentSucessfully", "CWWBZ0255I: Il componente {0} è stato rimosso dalla destinazione di distribuzione {1}."},
     {"configuration.status.restartServer", "CWWBZ0256W: È necessario riavviare il server {0} o il cluster per rendere effettive le modifiche."},
     {"Configuration.BusConnectorAuthAliasUserEmpty", "CWWBZ0065W: Impossibile aggiungere l''utente dell''alias di autenticazione {0} al ruolo connettore bus del bus {1} perché l''ID utente è vuoto."},
     {"Configuration.MoveExplorer.CustomJSP", "CWWBZ0067W: L''applicazione Business Process Choreographer Explorer è stata spostata nella destinazione di distribuzione {0}. Aggiornare le associazioni di destinazione per le applicazioni che contengono le pagine JSP (JavaServer Pages) definite dall''utente."},
     {"Configuration.MoveExplorer.ExplorerURL", "CWWBZ0068W: L''applicazione Business Process Choreographer Explorer è stata spostata nella destinazione di distribuzione {0}. Aggiornare le impostazioni URL di Business Process Choreographer Explorer."}
  };
}
