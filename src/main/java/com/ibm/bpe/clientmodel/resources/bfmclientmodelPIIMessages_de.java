/*
 * Provides German-language versions of the client model's exception messages as a
 * java.util.ListResourceBundle, which ResourceBundle.getBundle picks for a German locale. It holds
 * the same thirty keys as the Czech and English bundles in this package. Each key maps to a
 * pattern that starts with the shared message identifier and continues in German. The
 * ResourceBundle base classes drive all lookups: they read the pairs once through getContents and
 * answer later key requests from their own table, so the class adds no logic beyond the data.
 */
package com.ibm.bpe.clientmodel.resources;

import java.util.ListResourceBundle;

/**
 * This class contains the NLS messages for the BFM ClientModel component.
 */
public class bfmclientmodelPIIMessages_de extends ListResourceBundle {

  /**
   * The array is typed Object, but ResourceBundle.getString casts each value it finds to String.
   * Every value here must therefore stay a String, or getString throws ClassCastException for that
   * key. The order of the pairs does not matter, because the superclass loads them into a map
   * keyed by the first element of each pair.
   */
  public Object[][] getContents() {
    return resources;
  }

  private static final Object[][] resources =
      {
          { "clientmodel.exception.ActivityDoesNotExist",
              "CWWBU0308W: Die Aktivit\u00E4tsinstanz ''{0}'' ist nicht vorhanden. M\u00F6glicherweise wurde sie gel\u00F6scht." },
          { "clientmodel.exception.ActivityForEachCompletionCondition",
              "CWWBU0316E: Der Parameter ''{0}'' ist null, die forEach-Aktivit\u00E4t dagegen gibt eine Abschlussbedingung an." },
          { "clientmodel.exception.ActivityForEachInvalidCounters",
              "CWWBU0318E: Der Wert f\u00FCr ''{0}'' ist gr\u00F6\u00DFer als der Wert f\u00FCr ''{1}''. " },
          { "clientmodel.exception.ActivityForEachInvalidIterations",
              "CWWBU0319E: Der Wert von ''{0}'' ist gr\u00F6\u00DFer als die Anzahl der von ''{1}'' und ''{2}'' definierten Iterationen. " },
          { "clientmodel.exception.ActivityForEachNoCompletionCondition",
              "CWWBU0317E: Der Wert f\u00FCr den Parameter ''{0}'' ist ''{1}'', aber die forEach-Aktivit\u00E4t gibt keine Abschlussbedingung an." },
          { "clientmodel.exception.ActivityInvalidAction",
              "CWWBU0315E: Die Aktion ist f\u00FCr die Aktivit\u00E4t ''{0}'' nicht zul\u00E4ssig." },
          { "clientmodel.exception.ActivityNoJumpTargets",
              "CWWBU0314E: Die Aktivit\u00E4t ''{0}'' kann nicht zu einer anderen Aktivit\u00E4t wechseln." },
          { "clientmodel.exception.ActivityWrongKind",
              "CWWBU0309E: F\u00FCr die Art ''{0}'' der Aktivit\u00E4t ''{1}'' ist diese Aktion nicht zul\u00E4ssig." },
          { "clientmodel.exception.ActivityWrongState",
              "CWWBU0310E: F\u00FCr den Status ''{0}'' der Aktivit\u00E4t ''{1}'' ist diese Aktion nicht zul\u00E4ssig." },
          { "clientmodel.exception.ActivityWrongStopReason",
              "CWWBU0311E: F\u00FCr die Ursache ''{0}'' f\u00FCr den Stopp der gestoppten Aktivit\u00E4t ''{1}'' ist diese Aktion nicht zul\u00E4ssig." },
          { "clientmodel.exception.ActivityWrongSubState",
              "CWWBU0312E: F\u00FCr den Unterstatus ''{0}'' der Aktivit\u00E4t ''{1}'' ist diese Aktion nicht zul\u00E4ssig." },
          { "clientmodel.exception.BFMCommand",
              "CWWBU0301E: Der Aufruf der Funktion ''{0}'' hat einen Fehler zur\u00FCckgegeben." },
          { "clientmodel.exception.BFMQuery",
              "CWWBU0302E: Beim Ausf\u00FChren der Abfrage ''{0}'' ist ein Fehler aufgetreten." },
          { "clientmodel.exception.CorrelationPropertyEmpty",
              "CWWBU0325E: Das Merkmal ''{0}'' hat keinen Wert." },
          { "clientmodel.exception.CorrelationSet",
              "CWWBU0327E: Die Workflow-Engine hat beim Ausf\u00FChren von {0} f\u00FCr die Korrelationsgruppe {1} einen Fehler gemeldet." },
          { "clientmodel.exception.CorrelationSetEmpty",
              "CWWBU0322E: Die Korrelationsgruppe {0} enth\u00E4lt keine Merkmale." },
          { "clientmodel.exception.CorrelationSetValidationErrors",
              "CWWBU0326E: Es sind G\u00FCltigkeitsfehler aufgetreten. Die Korrelationsgruppe wurde nicht initialisiert." },
          { "clientmodel.exception.NoMessageTypeName",
              "CWWBU0323E: Der Name des Nachrichtentyps f\u00FCr die Aktivit\u00E4t ''{0}'' kann nicht abgerufen werden." },
          { "clientmodel.exception.NoStartActivities",
              "CWWBU0303E: Der Benutzer muss die Berechtigung zum Starten einer Prozessinstanz f\u00FCr die Schablone ''{0}'' besitzen." },
          { "clientmodel.exception.ProcessDoesNotExist",
              "CWWBU0307W: Die Prozessinstanz ''{0}'' ist nicht vorhanden. M\u00F6glicherweise wurde sie gel\u00F6scht." },
          { "clientmodel.exception.ProcessInstanceCannotBeMigrated",
              "CWWBU0328E: Die Prozessinstanz ''{0}'' kann nicht in die aktuell g\u00FCltige Prozessschablonenversion migriert werden, da sie bereits kritische \u00C4nderungen durchlaufen hat." },
          { "clientmodel.exception.ProcessInstanceCannotBeMigratedToTarget",
              "CWWBU0331E: Die Prozessinstanz ''{0}'' kann nicht in die Prozessschablonenversion ''{1}'' migriert werden, da sie bereits kritische \u00C4nderungen durchlaufen hat." },
          { "clientmodel.exception.ProcessInstanceMigrationTarget",
              "CWWBU0320W: Die Prozessinstanz ''{0}'' der Schablone ''{1}'', die ab ''{2}'' g\u00FCltig ist, befindet sich bereits in der derzeit g\u00FCltigen Prozessschablone oder die derzeit g\u00FCltige Prozessschablone besitzt f\u00FCr diese Prozessschablone keine Spezifikation der Prozessinstanzmigration. Es ist keine Migration m\u00F6glich. " },
          { "clientmodel.exception.ProcessInstanceMigrationTargetCurrent",
              "CWWBU0330W: Die Prozessinstanz ''{0}'' basiert bereits auf der Prozessschablonenversion ''{1}''." },
          { "clientmodel.exception.ProcessState",
              "CWWBU0329E: F\u00FCr den Status der Prozessinstanz ''{0}'' ist diese Aktion nicht zul\u00E4ssig." },
          { "clientmodel.exception.ProcessTemplateDoesNotExist",
              "CWWBU0304E: Die Prozessschablone ''{0}'' mit dem G\u00FCltigkeitsstartdatum ''{1}'' wurde nicht gefunden. " },
          { "clientmodel.exception.ProcessWrongKind",
              "CWWBU0321E: Die Aktion ist f\u00FCr die Prozessinstanz ''{0}'' nicht verf\u00FCgbar, weil die Instanz kein Prozess der h\u00F6chsten Ebene ist." },
          { "clientmodel.exception.ProcessWrongState",
              "CWWBU0313E: F\u00FCr den Status ''{0}'' der Prozessinstanz ''{1}'' ist diese Aktion nicht zul\u00E4ssig." },
          { "clientmodel.exception.SVGRepresentationNotAvailable",
              "CWWBU0306E: F\u00FCr die Prozessschablone ''{0}'' ist keine SVG-Darstellung verf\u00FCgbar." },
          { "clientmodel.exception.WrongStateForForceRetry",
              "CWWBU0305E: Der aktuelle Status (''{0}'') der Aktivit\u00E4t l\u00E4sst keinen Neustart zu." } };

}
