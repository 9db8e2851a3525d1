/*
 * Supplies the Romanian text for the configuration messages as key/value pairs that Java's
 * ResourceBundle lookup can pick by the "_ro" suffix of the class name. getContents hands the
 * static resources table to ListResourceBundle, which reads it when a key is first looked up and
 * keeps its own key-to-text map from then on. Callers ask for a message by key, such as
 * "exception.MissingParameter", and get the translated pattern. Any key not in this table is
 * resolved through the bundle's parent chain, following ResourceBundle's normal locale fallback.
 */
package com.ibm.bpe.config.resources;

import java.util.ListResourceBundle;

/**
 * Translatable messages.
 */
public class bpcConfigPIIMessages_ro extends ListResourceBundle 
{
  /**
   * ListResourceBundle calls this to build its lookup map, so the returned array must hold only
   * two-element rows with a non-null String key first and a non-null text second. A null key or
   * value makes the loading step throw NullPointerException. If a key appears twice, the later row
   * replaces the earlier one in the map.
   */
  @Override
  public Object[][] getContents() 
  {
    // The shared static array is returned directly rather than as a copy, so every caller gets the
    // same row objects. This is enough because ListResourceBundle reads the rows into its own map
    // and answers lookups from that map, not from the array.
    return resources;
  }

  
  static final private Object[][] resources = 
  {    
    {"PredefTasks.EARUsed", "CWWBZ0054I: Următorul fişier arhivă de întreprindere (EAR) a fost folosit pentru a instala operaţiile predefinite: {0}."},
    {"PredefTasks.AlreadyInstalled", "CWWBZ0062I: Aplicaţia de întreprindere {0}, care conţine operaţiile predefinite, este deja instalată."},
    {"exception.MissingParameter", "CWWBZ0001E: Unul sau mai mulţi dintre parametrii necesari lipsesc: \"{0}\"."},
    {"exception.InvalidParameter", "CWWBZ0013E: Parametrul nu este valid: {0}."},
    {"exception.InvalidParameterValue", "CWWBZ0267E: Valoarea ''{0}'' nu este validă pentru parametrul {1}. Valorile permise sunt {2}."},
    {"exception.ParameterCombinationNotValid", "CWWBZ0016E: Combinaţia specificată de parametri {0} nu este validă."},
    {"exception.DataSourceNotXAEnabled", "CWWBZ0033E: Validarea sursei de date ''{0}'' a eşuat din cauză că nu este activată XA."},
    {"exception.DeploymentTargetNotUnique", "CWWBZ0043E: Aplicaţia ''{0}'' este implementată într-unul sau mai multe servere de aplicaţii sau cluster-e."},
    {"exception.DevelopmentModeEnabled", "CWWBZ0041E: Modul de dezvoltare nu este suportat într-un mediu de Implementare reţea. Nu este posibilă federalizarea serverului ''{0}'' pe nodul ''{1}''."},
    {"exception.NotificationServiceLookupFailed", "CWWBZ0061E: A survenit o eroare la căutarea NotificationService MBean pentru procesul ''{0}'' ."},
    {"exception.NoClusterMembers", "CWWBZ0071E: Cluster-ul ''{0}'' nu are membri de cluster."},
    {"exception.IncompatibleVersion", "CWWBZ0018E: Versiunea managerului de implementare (''{0}'') nu este compatibil\u0103 cu versiunea de server (''{1}'')."},
    {"exception.MissingAddNodeParameters", "CWWBZ0017E: Unul sau mai mulţi dintre parametrii necesari lipsesc: \"{0}\"."},
    {"exception.MemberOfCluster", "CWWBZ0014E: Serverul {0} din nodul {1} este un membru al cluster-ului {2} şi nu poate fi folosit ca ţintă pentru comanda administrativă."},
    {"exception.BPCServerClusterTemplateNotSupported", "CWWBZ0030E: Serverul {0} din nodul {1} este configurat pentru Business Process Choreographer şi nu poate fi folosit ca şablon pentru cluster-ul {2}."},
    {"exception.CeiNotConfigured", "CWWBZ0015E: Common Event Infrastructure (CEI) nu este configurată. Resursa {0} nu a fost găsită în domeniul: {1}."},
    {"exception.BPCNotInstalled", "CWWBZ0019E: Business Process Choreographer nu este instalat în managerul de implementare."},
    {"exception.BPCWebServiceExportFailed", "CWWBZ0042E: A survenit o eroare la exportul fişierelor WSDL pentru aplicaţia ''{0}''."},
    {"exception.CommandCreationFailed", "CWWBZ0012E: A survenit o eroare la crearea unei instanţe a comenzii administrative: {0}."},
    {"exception.ObjectCreationFailed", "CWWBZ0011E: A survenit o eroare la crearea obiectului de onfigurare {0} de tip sau şablon {1} cu atributele {2} sub obiectul configurare {3}."},
    {"exception.RetrievingAttributeFailed", "CWWBZ0003E: A survenit o eroare la extragerea atributului {0} din obiectul {1}."},
    {"exception.RetrievingObjectByPathFailed", "CWWBZ0008E: A survenit o eroare la rezolvarea obiectului de configurare bazat pe calea de configurare {0}."},
    {"exception.RetrievingObjectFailed", "CWWBZ0004E: A survenit o eroare la extragerea obiectului configurare: {0}."},
    {"exception.RetrievingObjectsByTypeFailed", "CWWBZ0005E: A survenit o eroare la interogarea datelor de configurare pentru tipul de obiect {0} în domeniul {1}."},
    {"exception.RetrievingParentFailed", "CWWBZ0006E: A survenit o eroare la interogarea părintelui obiectului: {0}."},
    {"exception.MultipleConfigObjectsFound", "CWWBZ0009E: Au fost găsite mai multe obiecte de configurare cu aceeaşi cale de configurare {0}."},
    {"exception.NoConfigObjectsFound", "CWWBZ0010E: Nu a fost niciun obiect de configurare cu calea de configurare {0}."},
    {"exception.MultipleBPCBusesFound", "CWWBZ0026E: Mai multe magistrale cu modelul {0} au fost găsite în configuraţia: {1}."},
    {"exception.AppManagementFailed", "CWWBZ0025E: O operaţie de gestionare aplicaţie pentru aplicaţia {0} a eşuat."},
    {"exception.NoBPCBusFound", "CWWBZ0027E: Configuraţia nu conţine nicio magistrală cu modelul: {0}."},
    {"exception.NotBPCEnabled", "CWWBZ0035E: Ţinta de implementare ''{0}'' nu este activată pentru Business Process Choreographer."},
    {"exception.StateObserverParameterCombinationNotValid", "CWWBZ0036E: Combinaţia specificată de parametrii {0} nu este validă."},
    {"exception.InvalidParameterCombination", "CWWBZ0038E: Parametrul {0} nu poate fi setat la ''{1}'' dacă parametrul {2} este setat la ''{3}''."},
    {"exception.ScriptExecutionFailed", "CWWBZ0039E: Execuţia scenariului ''{0}'' a eşuat. Vedeţi ''{1}'' pentru mai multe detalii."},
    {"exception.IncompatibleProfileType", "CWWBZ0073E: Nu se poate crea un server Business Process Choreographer activat pe nodul ''{0}''."},
    {"exception.IncompatibleNodeversion", "CWWBZ0072E: Nu se poate crea un nou membru al cluster-ului ''{0}'' pe nodul ''{1}''. Versiunea de nod trebuie să fie cel puţin ''{2}''. Versiune curentă: ''{3}''."},
    {"exception.EventCollectorOperationModeMismatch", "CWWBZ0078E: Nu se poate realiza conectarea la Business Process Choreographer rulând în modul de operare arhivare pe ţinta de implementare ''{0}''."},
    {"exception.GenericError", "CWWBZ0047E: Eroare de configurare: {0}. Parametri de eroare: {1}."},
    {"exception.GenericWarning", "CWWBZ0049W: Avertisment configuraţie: ''{0}''. Parametri avertisment: {1}."},
    {"exception.GenericInfo", "CWWBZ0048I: Informaţii de configurare: ''{0}''. Parametrii de informare: {1}."},
    {"exception.ReadVersionFromEarFailed", "CWWBZ0057E: Citirea versiunii pentru aplicaţia {0} din fişierul arhivă de întreprindere (EAR) {1} a eşuat."},
    {"exception.MovingComponentFailed", "CWWBZ0265E: Componenta {0} nu poate fi mutată de pe ţinta de implementare {1} pe ţinta de implementare {2}. Motiv: {3}."},
    {"exception.ConfiguringComponentFailed", "CWWBZ0251E: Configurarea componentei {0} pe ţinta de implementare {1} a eşuat. Motiv: {2}."},
    {"exception.CreatingJMSResourcesFailed", "CWWBZ0258E: Crearea resurselor Serviciului de Mesagerie Java (JMS) pentru componenta {0} a eşuat. Motiv: {1}."},
    {"exception.CreatingCEIResourcesFailed", "CWWBZ0260E: Crearea Resurselor de Infrastructură pentru evenimente comune (CEI) pentru componenta {0} pe ţinta de implementare {1} a eşuat. Motiv: {2}."},
    {"exception.CreatingMailSessionFailed", "CWWBZ0262E: Crearea sesiunii de Mail pentru componenta {0} pe ţinta de implementare {1} a eşuat. Motiv: {2}."},
    {"exception.RemovingComponentFailed", "CWWBZ0254E: Înlăturarea componentei {0} de pe ţinta de implementare {1} a eşuat.  Motiv: {2}."},
    {"exception.InvalidSCABusMember", "CWWBZ0077E: Membrul de magistrală pentru Business Process Choreographer încă nu există în locaţia de membru de magistrală SCA (Service Component Architecture) ''{0}''.\""},
    {"exception.SCANotConfigured", "CWWBZ0037E: Service Component Architecture (SCA) nu este congfigurat pentru ţinta de implementare ''{0}''."},
    {"exception.BPCNotConfigured", "CWWBZ0044E: Business Process Choreographer nu este configurat pe ţinta de implementare ''{0}''."},
    {"exception.MultipleBPCApplicationsFound", "CWWBZ0045E: Mai multe aplicaţii cu modelul ''{0}'' au fost găsite în domeniul ''{1}'': ''{2}''."},
    {"exception.ValidatingConfigObjectTypeFailed", "CWWBZ0060E: A survenit o eroare când s-a verificat dacă tipul obiectului de configurare ''{0}'' este suportat."},
    {"exception.MissingResourceScopeParameter", "CWWBZ0075E: NU se poate crea cluster-ul ''{0}''. Valoarea parametrului ''-resourcesScope'' pentru comanda ''createCluster'' sau ''createClusterMember'' nu este ''cluster''."},
    {"exception.ApplicationNotInstalledOnTarget", "CWWBZ0066E: Aplicaţia {0} nu este instalată pe ţinta de implementare {1}."},
    {"exception.ApplicationAlreadyExistsOnTarget", "CWWBZ0070E: Mutarea componentei {0} de pe ţinta de implementare {1} pe ţinta de implementare {2} a eşuat. Aplicaţia {3} există deja."},
    
    {"exception.DatabaseNotRemotable", "CWWBZ0020E: Baza de date a Business Process Choreographer nu este accesibilă din sistemele la distanţă. Tip bază de date: ''{0}''."},
    {"exception.OperationModeMismatch", "CWWBZ0076E: Nu se poate realiza conectarea la Business Process Choreographer cu modul de operare ''{0}'' atunci când este utilizat modul de operare ''{1}''."},
    {"exception.MEDataSourceNotFound", "CWWBZ0051E: Sursa de date pentru motorul de mesagerie ''{0}'' cu numele JDNI ''{1}'' nu a fost găsit în domeniul ''{2}''."},
    {"exception.NoMEDataSourceForCluster", "CWWBZ0046E: O sursă de date nu a fost furnizată pentru motorul de mesagerie pe cluster-ul {0}."},
    
    {"exception.AppInstallationFailed", "CWWBZ0002E: Aplicaţia \"{0}\" nu a putut fi instalată. Mesaje: {1}"},
    {"exception.DataSourceJNDINameNotValid", "CWWBZ0031E: Numele JNDI ''{0}'' al sursei de date ''{1}'' nu este valid pentru Business Process Choreographer. Numele JNDI trebuie să fie ''{2}''."},
    {"exception.DataSourceInvalidScope", "CWWBZ0032E: Domeniul ''{0}'' al sursei de date ''{1}'' nu este valid pentru Business Process Choreographer. Sursa de date trebuie să fie în domeniul ''{2}''."},
    {"exception.BPCAlreadyConfigured", "CWWBZ0021E: Business Process Choreographer este deja configurat în managerul de implementare."},
    {"exception.ObjectRemovalFailed", "CWWBZ0022E: A survenit o eroare la înlăturarea obiectului de configurare {0} de tip sau şablon {1} cu atributele {2} sub obiectul configurare {3}."},
    {"exception.TemplateNotFound", "CWWBZ0024E: Şablonul \"{0}\" nu a putut fi găsit."},
    {"exception.TemplateQueryFailed", "CWWBZ0023E: A survenit o eroare la interogarea unui obiect şablon de tip {0} cu numele {1}."},
    {"exception.AppManagementListenerFailed", "CWWBZ0007E: A survenit o eroare la înregistrarea sau de-înregistrarea ascultătorului de notificare pentru obiectul AppManagement {0}."},
    {"exception.AuthAliasNotValid", "CWWBZ0034E: Alias-ul de autentificare ''{0}'' nu există."},
    {"exception.ClearAuthDataCacheFailed", "CWWBZ0028E: Cache-ul pentru datele de autentificare nu poate fi şters."},
    {"exception.CleanupJobNotFound", "CWWBZ0059E: Operaţia de ştergere ''{0}'' nu a fost găsită pe ţinta de implementare ''{1}''."},
    {"exception.CommandExecutionFailed", "CWWBZ0058E: A survenit o eroare la executarea unei instanţe a comenzii administrative: {0}."},
    {"exception.FlexibleManagementNotSupported", "CWWBZ0074E: Nu se poate înregistra nodul ''{0}'' cu un Agent Admin sau Manager job."},
    {"exception.NotRemotableMEMessageStore", "CWWBZ0050E: Motorul de mesagerie ''{0}'' de pe ţinta de implementare ''{1}'' foloseşte ''{2}'' ca depozit mesaj, care nu este suportat într-un mediu de implementare reţea."},
    {"exception.NotRemotableMEDataStore", "CWWBZ0040E: Motorul de mesaje ''{0}'' de pe serverul sau cluster-ul ''{1}'' foloseşte un depozit de date sau un fişier de stocare date care nu poate fi accesat de la distanţă."},
    
    // -----------------------------------------------------------------
    // Warnings
    // -----------------------------------------------------------------
    {"PredefTasks.EARNotFound", "CWWBZ0055W: Niciun fişier de erhivă întreprindere (EAR) care conţine operaţiile predefinite nu a fost găsit folosind modelul {0}."},
    {"PredefTasks.CannotInstallNewEAR", "CWWBZ0063W: Versiunea {0} de operaţii predefinite nu poate fi instalată pe o versiune {1} a sistemului de runtime."},
    {"PredefTasks.CannotInstallOnOldRuntime", "CWWBZ0064W: Managerul de implementare cu versiunea {0} nu poate instala operaţiile predefinite pe un runtime de versiune {1}."},
    {"DB2Config.NoReoptimization", "CWWBZ0056W: Reoptimizarea DB2 (o dată) nu este activată."},
    {"Configuration.MoveExplorer.ExplorerURL", "CWWBZ0068W: Aplicaţia Business Process Choreographer Explorer a fost mutată pe ţinta de implementare {0}. Actualizaţi setările URL ale Business Process Choreographer Explorer."},
    {"Configuration.MoveExplorer.CustomJSP", "CWWBZ0067W: Aplicaţia Business Process Choreographer Explorer a fost mutată pe mediul de implementare {0}. Actualizaţi mapările ţintă pentru aplicaţiile care conţin pagini JavaServer Pages (JSP) definite de utilizatori."},
    {"Configuration.BusConnectorAuthAliasUserEmpty", "CWWBZ0065W: Utilizatorul alias-ului de autentificare {0} nu poate fi adăugat la rolul magistralei conectoare al magistralei {1}, deoarece ID-ul de utilizator este gol."},
    {"explorerConfig.defaultRESTAPIURL", "CWWBZ0052W: Business Process Choreographer Explorer {0} a fost configurat să folosească URL-ul {1} pentru a accesa API-ul Representational State Transfer (REST) al componentei {2} pe ţinta de implementare {3}. Verificaţi ca URL-ul să fie corect."},
    {"explorerConfig.defaultRESTAPIURL.cluster", "CWWBZ0053W: Business Process Choreographer Explorer {0} a fost configurat pentru componenta {1} de pe ţinta de implementare {2}. URL-ul cu care se accesează Representational State Transfer (REST) API nu poate fi setat automat în acest mediu. Trebuie să setaţi acest URL manual."},
    
    // -----------------------------------------------------------------
    // Informational messages
    // -----------------------------------------------------------------
    {"importNode.updateVariablesOnDmgr", "CWWBZ0029I: Un furnizor JDBC gol pentru Business Process Choreographer a fost creat în managerul de implementare. Setaţi variabilele corespunzătoare WebSphere la nodul managerului de implementare."},
    {"configuration.status.configuringComponent", "CWWBZ0250I: Componenta {0} este configurată pe ţinta de implementare {1}"},
    {"configuration.status.removingComponent", "CWWBZ0253I: Componenta {0} este înlăturată de pe ţinta de implementare {1}"},
    {"configuration.status.configuringComponentSucessfully", "CWWBZ0252I: Componenta {0} este configurată pe ţinta de implementare {1}."},
    {"configuration.status.removingComponentSucessfully", "CWWBZ0255I: Componenta {0} a fost înlăturată de pe ţinta de implementare {1}"},
    {"configuration.status.creatingJMSResources", "CWWBZ0257I: Resursele Serviciului de Mesagerie Java (JMS) pentru componenta {0} sunt create."},
    {"configuration.status.creatingCEIResources", "CWWBZ0259I: Resursele de Infrastructură pentru evenimente comune (CEI) sunt create pentru componenta {0} pe ţinta de implementare {1}."},
    {"configuration.status.creatingMailSession", "CWWBZ0261I: Sesiunea de Mail pentru componenta {0} este creată pe ţinta de implementare {1}."},
    {"configuration.status.movingComponent", "CWWBZ0264I: Componenta {0} este mutată de pe ţinta de implementare {1} pe ţinta de implementare {2}."},
    {"configuration.status.movingComponentSucessfully", "CWWBZ0266I: Componenta {0} a fost mutată de pe ţinta de implementare {1} pe ţinta de implementare {2}."},
    
    {"configuration.status.restartServer", "CWWBZ0256W: Trebuie să reporniţi serverul sau cluster-ul {0} ca modificările să aibă efect."},
    {"configuration.status.generateDBScripts", "CWWBZ0263I: Scripturile de bază de date pentru componenta {0} sunt generate în  directorul {1}"},
  };
    
}
