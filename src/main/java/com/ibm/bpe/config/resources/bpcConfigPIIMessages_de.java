/*
 * Supplies the German texts of the Business Process Choreographer configuration messages, as a
 * locale-specific resource bundle. Each entry pairs a lookup key with a message pattern that
 * starts with a message ID such as CWWBZ0001E. The last letter of that ID marks the message as an
 * error, an information or a warning. Lookups through ResourceBundle.getBundle with a German
 * locale resolve to this class by its _de suffix, so the class name and package must match the
 * base name the callers pass. The table holds no per-call state: the standard ListResourceBundle
 * loading reads getContents once, builds its own key map, and answers every later getString or
 * getObject from that map.
 */
package com.ibm.bpe.config.resources;

import java.util.ListResourceBundle;

/**
 * The _de suffix is what the ResourceBundle naming rules match against a German locale, so
 * renaming the class breaks lookup. A key that is not in this table is looked up in the parent
 * bundle that getBundle chains in, if there is one, and a missing key with no parent throws
 * MissingResourceException. Every value is a java.text.MessageFormat pattern. Doubled single
 * quotes, as in ''{0}'', print as one literal quote around the argument, while a lone quote would
 * turn the rest of the pattern into literal text and hide the placeholders that follow it.
 */
public class bpcConfigPIIMessages_de extends ListResourceBundle {

  /**
   * Returns the static table itself, not a copy. ListResourceBundle calls this when the bundle is
   * first used and copies the pairs into its lookup map, so later changes to the returned array
   * are not seen by lookups already served. Each row must be a two-element array of a String key
   * and a non-null value, because the loader rejects null keys and null values with
   * NullPointerException. Row order has no effect on lookup, which is why the IDs need not run in
   * numeric order, as with CWWBZ0064W placed before CWWBZ0063W.
   */
  public Object[][] getContents() {
    return _contents;
  }

  private final static Object[][] _contents = {
      // Messages
      {
          "exception.MissingParameter",
          "CWWBZ0001E: Ein oder mehrere erforderliche Parameter fehlen: ''{0}''."
      },

      {
          "exception.AppInstallationFailed",
          "CWWBZ0002E: Die Anwendung ''{0}'' konnte nicht installiert werden. Nachrichten: {1}"
      },

      {
          "exception.RetrievingAttributeFailed",
          "CWWBZ0003E: Beim Abrufen des Attributs ''{0}'' von Objekt ''{1}'' ist ein Fehler aufgetreten."
      },

      {
          "exception.RetrievingObjectFailed",
          "CWWBZ0004E: Beim Abrufen des Konfigurationsobjekts ''{0}'' ist ein Fehler aufgetreten."
      },

      {
          "exception.RetrievingObjectsByTypeFailed",
          "CWWBZ0005E: Beim Abfragen von Konfigurationsdaten f\u00fcr das Objekt ''{0}'' im Geltungsbereich ''{1}'' ist ein Fehler aufgetreten."
      },

      {
          "exception.RetrievingParentFailed",
          "CWWBZ0006E: Beim Abfragen des \u00fcbergeordneten Objekts von Objekt ''{0}'' ist ein Fehler aufgetreten."
      },

      {
          "exception.AppManagementListenerFailed",
          "CWWBZ0007E: Beim Registrieren oder beim Aufheben der Registrierung des Listeners f\u00fcr Benachrichtigungen f\u00fcr das AppManagement-Objekt ''{0}'' ist ein Fehler aufgetreten."
      },

      {
          "exception.RetrievingObjectByPathFailed",
          "CWWBZ0008E: Beim Aufl\u00f6sen des Konfigurationsobjekts auf Basis des Konfigurationspfads ''{0}'' ist ein Fehler aufgetreten."
      },

      {
          "exception.MultipleConfigObjectsFound",
          "CWWBZ0009E: Es wurden mehrere Konfigurationsobjekte mit demselben Konfigurationspfad ''{0}'' gefunden."
      },

      {
          "exception.NoConfigObjectsFound",
          "CWWBZ0010E: Es wurden keine Konfigurationsobjekte mit dem Konfigurationspfad ''{0}'' gefunden."
      },

      {
          "exception.ObjectCreationFailed",
          "CWWBZ0011E: Beim Erstellen des Konfigurationsobjekts ''{0}'' vom Typ oder von der Schablone ''{1}'' mit der Attributen ''{2}'' im Konfigurationsobjekt ''{3}'' ist ein Fehler aufgetreten."
      },
      {
          "exception.CommandCreationFailed",
          "CWWBZ0012E: Beim Erstellen einer Instanz des Verwaltungsbefehls ''{0}'' ist ein Fehler aufgetreten."
      },
      {
          "exception.InvalidParameter",
          "CWWBZ0013E: Der Parameter ist ung\u00fcltig: ''{0}''."
      },
      {
          "exception.MemberOfCluster",
          "CWWBZ0014E: Der Server ''{0}'' im Knoten ''{1}'' ist ein Member des Clusters ''{2}'' und kann nicht als Ziel f\u00fcr diesen Verwaltungsbefehl verwendet werden."
      },
      {
          "exception.CeiNotConfigured",
          "CWWBZ0015E: Die Common Event Infrastructure (CEI) ist nicht konfiguriert. Die Ressource ''{0}'' wurde nicht im Geltungsbereich ''{1}'' gefunden."
      },
      {
          "exception.ParameterCombinationNotValid",
          "CWWBZ0016E: Die angegebene Parameterkombination ''{0}'' ist ung\u00fcltig."
      },
      {
          "exception.MissingAddNodeParameters",
          "CWWBZ0017E: Ein oder mehrere Parameter fehlen: ''{0}''."
      },
      {
          "exception.IncompatibleVersion",
          "CWWBZ0018E: Die Version von Deployment Manager (''{0}'') ist nicht mit der Version des Servers kompatibel (''{1}'')."
      },
      {
          "exception.BPCNotInstalled",
          "CWWBZ0019E: Business Process Choreographer ist nicht auf dem Deployment Manager installiert."
      },
      {
          "exception.DatabaseNotRemotable",
          "CWWBZ0020E: Die Business Process Choreographer-Datenbank ist nicht von fernen Systemen aus erreichbar. Datenbanktyp: ''{0}''."
      },
      {
          "exception.BPCAlreadyConfigured",
          "CWWBZ0021E: Business Process Choreographer ist auf dem Deployment Manager bereits konfiguriert."
      },
      {
          "exception.ObjectRemovalFailed",
          "CWWBZ0022E: Beim Entfernen des Konfigurationsobjekts ''{0}'' vom Typ oder von der Schablone ''{1}'' mit der Attributen ''{2}'' im Konfigurationsobjekt ''{3}'' ist ein Fehler aufgetreten."
      },
      {
          "exception.TemplateQueryFailed",
          "CWWBZ0023E: Beim Abfragen des Schablonenobjekts ''{1}'' vom Typ ''{0}'' ist ein Fehler aufgetreten."
      },

      {
          "exception.TemplateNotFound",
          "CWWBZ0024E: Die Schablone ''{0}'' wurde nicht gefunden."
      },

      {
          "exception.AppManagementFailed",
          "CWWBZ0025E: Eine Anwendungsmanagementoperation f\u00fcr die Anwendung ''{0}'' ist fehlgeschlagen."
      },

      {
          "exception.MultipleBPCBusesFound",
          "CWWBZ0026E: In der Konfiguration wurden mehrere Busse mit dem Muster ''{0}'' gefunden: ''{1}''."
      },

      {
          "exception.NoBPCBusFound",
          "CWWBZ0027E: Die Konfiguration enth\u00e4lt keine Busse mit dem Muster ''{0}''."
      },

      {
          "exception.ClearAuthDataCacheFailed",
          "CWWBZ0028E: Der Cache f\u00fcr Authentifizierungsdaten konnte nicht geleert werden."
      },

      {
          "importNode.updateVariablesOnDmgr",
          "CWWBZ0029I: Im Deployment Manager wurde ein leerer JDBC-Provider f\u00fcr Business Process Choreographer erstellt. Legen Sie die entsprechenden WebSphere-Variablen im Deployment Manager-Knoten fest."
      },

      {
          "exception.BPCServerClusterTemplateNotSupported",
          "CWWBZ0030E: Der Server ''{0}'' im Knoten ''{1}'' ist f\u00fcr Business Process Choreographer konfiguriert und kann nicht als Schablone f\u00fcr den Cluster ''{2}'' verwendet werden."
      },

      {
          "exception.DataSourceJNDINameNotValid",
          "CWWBZ0031E: Der JNDI-Name ''{0}'' der Datenquelle ''{1}'' ist f\u00fcr Business Process Choreographer nicht g\u00fcltig. Der JNDI-Name muss ''{2}'' sein."
      },

      {
          "exception.DataSourceInvalidScope",
          "CWWBZ0032E: Der Bereich ''{0}'' der Datenquelle ''{1}'' ist f\u00fcr Business Process Choreographer nicht g\u00fcltig. Die Datenquelle muss im Bereich ''{2}'' sein."
      },

      {
          "exception.DataSourceNotXAEnabled",
          "CWWBZ0033E: Die Pr\u00fcfung ist der Datenquelle ''{0}'' ist fehlgeschlagen, weil sie nicht XA-bereit ist."
      },

      {
          "exception.AuthAliasNotValid",
          "CWWBZ0034E: Der Authentifizierungsaliasname ''{0}'' ist nicht vorhanden."
      },

      {
          "exception.NotBPCEnabled",
          "CWWBZ0035E: Der Implementierungsziel ''{0}'' ist nicht f\u00fcr Business Process Choreographer aktiviert."
      },

      {
          "exception.StateObserverParameterCombinationNotValid",
          "CWWBZ0036E: Die angegebene Parameterkombination ''{0}'' ist ung\u00fcltig."
      },

      {
          "exception.SCANotConfigured",
          "CWWBZ0037E: Die Service Component Architecture (SCA) ist auf dem Implementierungsziel ''{0}'' nicht konfiguriert."
      },

      {
          "exception.InvalidParameterCombination",
          "CWWBZ0038E: Der Parameter {0} kann nicht auf ''{1}'' festgelegt werden, wenn der Parameter {2} auf ''{3}'' festgelegt wurde."
      },

      {
          "exception.ScriptExecutionFailed",
          "CWWBZ0039E: Die Ausf\u00fchrung des Scripts ''{0}'' ist fehlgeschlagen. ''{1}'' enth\u00e4lt weitere Details."
      },

      {
          "exception.NotRemotableMEDataStore",
          "CWWBZ0040E: Die Messaging-Steuerkomponente ''{0}'' auf Server/in Cluster ''{1}'' verwendet einen Daten- oder Dateispeicher, der nicht \u00fcber Remotezugriff erreichbar ist."
      },

      {
          "exception.DevelopmentModeEnabled",
          "CWWBZ0041E: Der Entwicklungsmodus wird in einer Network Deployment-Umgebung nicht unterst\u00fctzt. Server ''{0}'' kann nicht in Knoten ''{1}'' eingebunden werden."
      },
      {
          "exception.BPCWebServiceExportFailed",
          "CWWBZ0042E: Beim Exportieren von WSDL-Dateien f\u00fcr die Anwendung ''{0}'' ist ein Fehler aufgetreten."
      },
      {
          "exception.DeploymentTargetNotUnique",
          "CWWBZ0043E: Die Anwendung ''{0}'' wird auf mehreren Anwendungsservern oder in mehreren Clustern implementiert."
      },
      {
          "exception.BPCNotConfigured",
          "CWWBZ0044E: Business Process Choreographer ist auf dem Implementierungsziel ''{0}'' nicht konfiguriert."
      },

      {
          "exception.MultipleBPCApplicationsFound",
          "CWWBZ0045E: Im Geltungsbereich ''{1}'' wurden mehrere Anwendungen mit dem Muster ''{0}'' gefunden: ''{2}''."
      },
      {
          "exception.NoMEDataSourceForCluster",
          "CWWBZ0046E: F\u00fcr die Messaging-Steuerkomponente im Cluster ''{0}'' wurde keine Datenquelle bereitgestellt."
      },
      {
          "exception.GenericError",
          "CWWBZ0047E: Konfiguration - Fehler: ''{0}''. Fehlerparameter: {1}."
      },
      {
          "exception.GenericInfo",
          "CWWBZ0048I: Konfiguration - Information: ''{0}''. Informationsparameter: {1}."
      },
      {
          "exception.GenericWarning",
          "CWWBZ0049W: Konfiguration - Warnung: ''{0}''. Warnungsparameter: {1}."
      },
      {
          "exception.NotRemotableMEMessageStore",
          "CWWBZ0050E: Die Messaging-Steuerkomponente ''{0}'' auf dem Implementierungsziel ''{1}'' verwendet ''{2}'' als Nachrichtenspeicher. Dies wird in einer Network Deployment-Umgebung nicht unterst\u00fctzt."
      },
      {
          "exception.MEDataSourceNotFound",
          "CWWBZ0051E: Die Datenquelle f\u00fcr die Messaging-Steuerkomponente ''{0}'' mit dem JNDI-Namen ''{1}'' wurde nicht im Geltungsbereich ''{2}'' gefunden."
      },
      {
          "explorerConfig.defaultRESTAPIURL",
          "CWWBZ0052W: Business Process Choreographer Explorer {0} wurde f\u00fcr die Verwendung der {1} f\u00fcr den Zugriff auf die REST-API (Representational State Transfer) der {2}-Komponente auf dem Implementierungsziel {3} konfiguriert. Stellen Sie sicher, dass diese URL korrekt ist."
      },
      {
          "explorerConfig.defaultRESTAPIURL.cluster",
          "CWWBZ0053W: Business Process Choreographer Explorer {0} wurde f\u00fcr die {1}-Komponente auf dem Implementierungsziel {2} konfiguriert. Die URL f\u00fcr den Zugriff auf die REST-API (Representational State Transfer) kann in dieser Umgebung nicht automatisch festgelegt werden. Sie m\u00fcssen diese URL manuell festlegen."
      },
      {
          "PredefTasks.EARUsed",
          "CWWBZ0054I: Die folgende EAR-Datei wurde zur Installation der vordefinierten Tasks verwendet: {0}."
      },
      {
          "PredefTasks.EARNotFound",
          "CWWBZ0055W: Mit dem Suchmuster {0} konnte keine EAR-Datei, die die vordefinierten Tasks enth\u00e4lt, gefunden werden."
      },
      {
          "PredefTasks.CannotInstallOnOldRuntime",
          "CWWBZ0064W: Ein Deployment Manager der Version {0} kann die vordefinierten Tasks nicht in einer Laufzeit der Version {1} installieren."
      },
      {
          "PredefTasks.CannotInstallNewEAR",
          "CWWBZ0063W: Die vordefinierten Tasks der Version {0} k\u00f6nnen nicht auf einem Laufzeitsystem der Version {1} installiert werden."
      },
      {
          "PredefTasks.AlreadyInstalled",
          "CWWBZ0062I: Die Enterprise-Anwendung {0} mit den vordefinierten Tasks ist bereits installiert."
      },
      {
          "DB2Config.NoReoptimization",
          "CWWBZ0056W: Die (einmalige) DB2-Reoptimierung ist nicht aktiviert."
      },
      {
          "exception.ReadVersionFromEarFailed",
          "CWWBZ0057E: Die Version der Anwendung {0} aus der EAR-Datei {1} konnte nicht gelesen werden."
      },
      {
          "exception.CommandExecutionFailed",
          "CWWBZ0058E: Bei der Ausf\u00fchrung einer Instanz des Verwaltungsbefehls ''{0}'' ist ein Fehler aufgetreten."
      },
      {
          "exception.CleanupJobNotFound",
          "CWWBZ0059E: Der Bereinigungsjob ''{0}'' wurde im Implementierungsziel ''{1}'' nicht gefunden."
      },
      {
          "exception.ValidatingConfigObjectTypeFailed",
          "CWWBZ0060E: Bei der Pr\u00fcfung, ob der Konfigurationsobjekttyp ''{0}'' unterst\u00fctzt wird, ist ein Fehler aufgetreten."
      },
      {
          "exception.NotificationServiceLookupFailed",
          "CWWBZ0061E: Beim Abfragen der NotificationService-MBean f\u00fcr Prozess ''{0}'' ist ein Fehler aufgetreten."
      },

      {
          "Configuration.MoveExplorer.ExplorerURL",
          "CWWBZ0068W: Die Business Process Choreographer Explorer-Anwendung wurde auf das Implementierungsziel {0} verschoben. Aktualisieren Sie die Einstellungen der Business Process Choreographer Explorer-URL."
      },

      {
          "Configuration.MoveExplorer.CustomJSP",
          "CWWBZ0067W: Die Business Process Choreographer Explorer-Anwendung wurde auf das Implementierungsziel {0} verschoben. Aktualisieren Sie die Zielzuordnungen f\u00fcr Anwendungen, die benutzerdefinierte JSP-Seiten (JSP - JavaServer Pages) enthalten."
      },

      {
          "Configuration.BusConnectorAuthAliasUserEmpty",
          "CWWBZ0065W: Der Benutzer des Authentifizierungsalias {0} kann nicht zur Rolle ''Bus-Connector'' des Busses {1} hinzugef\u00fcgt werden, weil die Benutzer-ID leer ist."
      },

      {
          "exception.ApplicationNotInstalledOnTarget",
          "CWWBZ0066E: Die Anwendung {0} ist auf dem Implementierungsziel {1} nicht installiert."
      },

      {
          "exception.ApplicationAlreadyExistsOnTarget",
          "CWWBZ0070E: Das Verschieben der Komponente {0} vom Implementierungsziel {1} zum Implementierungsziel {2} ist fehlgeschlagen. Die Anwendung {3} ist bereits vorhanden."
      },

      {
          "exception.NoClusterMembers",
          "CWWBZ0071E: Der Cluster ''{0}'' hat keine Cluster-Member."
      },

      {
          "exception.IncompatibleNodeversion",
          "CWWBZ0072E: Es kann kein neues Member von Cluster ''{0}'' auf dem Knoten ''{1}'' erstellt werden. Der Knoten muss mindestens die Version ''{2}'' aufweisen. Aktuelle Version: ''{3}''."
      },

      {
          "exception.IncompatibleProfileType",
          "CWWBZ0073E: Es kann kein Business Process Choreographer-f\u00e4higer Server auf dem Knoten ''{0}'' erstellt werden."
      },

      {
          "exception.FlexibleManagementNotSupported",
          "CWWBZ0074E: Der Knoten ''{0}'' kann nicht bei einem Verwaltungsagenten oder Jobmanager registriert werden."
      },
      {
          "exception.MissingResourceScopeParameter",
          "CWWBZ0075E: Der Cluster ''{0}'' kann nicht erstellt werden. Der Wert des Parameters ''-resourcesScope'' f\u00fcr den Befehl ''createCluster'' oder ''createClusterMember'' ist nicht ''cluster''."
      },

      {
          "exception.OperationModeMismatch",
          "CWWBZ0076E: Die Verbindung zu Business Process Choreographer im Operationsmodus ''{0}'' kann nicht hergestellt werden, wenn der Operationsmodus ''{1}'' verwendet wird."
      },

      {
          "exception.InvalidSCABusMember",
          "CWWBZ0077E: Das Busmember f\u00fcr Business Process Choreographer ist an der SCA-Busmember-Position ''{0}'' noch nicht vorhanden."
      },

      {
          "exception.EventCollectorOperationModeMismatch",
          "CWWBZ0078E: Die Verbindung zu Business Process Choreographer im Archivierungsoperationsmodus auf Implementierungsziel ''{0}'' kann nicht hergestellt werden."
      },

      {
              "configuration.status.configuringComponent",
                              "CWWBZ0250I: Die Komponente {0} wird gerade auf dem Implementierungsziel {1} konfiguriert."
                      },
                      {
                              "configuration.status.configuringComponentSucessfully",
                              "CWWBZ0252I: Die Komponente {0} wird auf dem Implementierungsziel {1} konfiguriert."
                      },
                      {
                              "exception.ConfiguringComponentFailed",
                              "CWWBZ0251E: Die Konfiguration der Komponente {0} auf dem Implementierungsziel {1} ist fehlgeschlagen. Ursache: {2}."
                      },
                      {
                              "configuration.status.creatingCEIResources",
                              "CWWBZ0259I: Die CEI-Ressourcen (CEI - Common Event Infrastructure) f\u00fcr die Komponente {0} auf dem Implementierungsziel {1} werden gerade erstellt."
                      },
                      {
                              "exception.CreatingCEIResourcesFailed",
                              "CWWBZ0260E: Die Erstellung der CEI-Ressourcen f\u00fcr die Komponente {0} auf dem Implementierungsziel {1} ist fehlgeschlagen. Ursache: {2}."
                      },
                      {
                              "configuration.status.creatingJMSResources",
                              "CWWBZ0257I: Die JMS-Ressourcen (JMS - Java Message Service) f\u00fcr die Komponente {0} werden gerade erstellt."
                      },
                      {
                              "exception.CreatingJMSResourcesFailed",
                              "CWWBZ0258E: Die Erstellung der JMS-Ressourcen (JMS - Java Message Service) f\u00fcr die Komponente {0} ist fehlgeschlagen. Ursache: {1}."
                      },
                      {
                              "configuration.status.creatingMailSession",
                              "CWWBZ0261I: Die Mailsitzung f\u00fcr die Komponente {0} wird gerade auf dem Implementierungsziel {1} erstellt."
                      },
                      {
                              "exception.CreatingMailSessionFailed",
                              "CWWBZ0262E: Die Erstellung der Mailsitzung f\u00fcr die Komponente {0} auf dem Implementierungsziel {1} ist fehlgeschlagen. Ursache: {2}."
                      },
                      {
                              "configuration.status.generateDBScripts",
                              "CWWBZ0263I: Die Datenbankscripts der Komponente {0} werden gerade im Verzeichnis {1} generiert."
                      },
                      {
                              "configuration.status.movingComponent",
                              "CWWBZ0264I: Die Komponente {0} wird gerade vom Implementierungsziel {1} zum Implementierungsziel {2} verschoben."
                      },
                      {
                              "configuration.status.movingComponentSucessfully",
                              "CWWBZ0266I: Die Komponente {0} wurde vom Implementierungsziel {1} zum Implementierungsziel {2} verschoben."
                      },
                      {
                              "exception.MovingComponentFailed",
                              "CWWBZ0265E: Die Komponente {0} kann nicht vom Implementierungsziel {1} zum Implementierungsziel {2} verschoben werden. Ursache: {3}."
                      },
                      {
                              "configuration.status.removingComponent",
                              "CWWBZ0253I: Die Komponente {0} wird gerade vom Implementierungsziel {1} entfernt."
                      },
                      {
                              "configuration.status.removingComponentSucessfully",
                              "CWWBZ0255I: Die Komponente {0} wurde vom Implementierungsziel {1} entfernt."
                      },
                      {
                              "exception.RemovingComponentFailed",
                              "CWWBZ0254E: Das Entfernen der Komponente {0} vom Implementierungsziel {1} ist fehlgeschlagen.  Ursache: {2}."
                      },
                      {
                              "configuration.status.restartServer",
                              "CWWBZ0256W: Sie m\u00fcssen den Server oder Cluster {0} erneut starten, damit die \u00c4nderungen wirksam werden."
                      },
                      {
                              "exception.InvalidParameterValue",
                              "CWWBZ0267E: Der Wert ''{0}'' ist f\u00fcr den Parameter {1} nicht g\u00fcltig. Folgende Werte sind zul\u00e4ssig: {2}."
                      }
  };

}
