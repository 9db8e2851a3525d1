/*
 * Supplies Czech-language text for the client model's exception messages as a
 * java.util.ListResourceBundle, which ResourceBundle.getBundle can select when the requested
 * locale is Czech. The bundle maps each dotted message key to a pattern. Each pattern begins with
 * a message identifier ending in W or E, followed by localized text with numbered placeholders.
 * The ResourceBundle base classes call getContents and build their lookup table from the returned
 * pairs. They then answer getString and getObject requests from that table, so the class holds no
 * state besides its static array.
 */
package com.ibm.bpe.clientmodel.resources;

import java.util.ListResourceBundle;

/**
 * This class contains the NLS messages for the BFM ClientModel component.
 */
public class bfmclientmodelPIIMessages_cs extends ListResourceBundle {

  /**
   * ListResourceBundle calls this the first time a key lookup or key listing needs the data, not
   * on every getString. It copies the pairs into a hash map, so a key listed twice would resolve
   * to the later pair, and a null key or value would make that loading throw NullPointerException.
   * A key missing here is looked up in the parent bundle, if one is set. getString throws
   * MissingResourceException when no bundle in the chain has the key.
   */
  public Object[][] getContents() {
    return resources;
  }

  private static final Object[][] resources =
      {
          { "clientmodel.exception.ActivityDoesNotExist",
              "CWWBU0308W: Instance aktivity ''{0}'' neexistuje; mo\u017En\u00E1 byla mezit\u00EDm odstran\u011Bna." },
          { "clientmodel.exception.ActivityForEachCompletionCondition",
              "CWWBU0316E: Parametr ''{0}'' je null, ale aktivita For Each specifikuje podm\u00EDnku dokon\u010Den\u00ED." },
          { "clientmodel.exception.ActivityForEachInvalidCounters",
              "CWWBU0318E: Hodnota pro ''{0}'' je v\u011Bt\u0161\u00ED ne\u017E hodnota pro ''{1}''. " },
          { "clientmodel.exception.ActivityForEachInvalidIterations",
              "CWWBU0319E: Hodnota ''{0}'' je vy\u0161\u0161\u00ED ne\u017E po\u010Det iterac\u00ED, kter\u00E9 definuje ''{1}'' a ''{2}''. " },
          { "clientmodel.exception.ActivityForEachNoCompletionCondition",
              "CWWBU0317E: Hodnota parametru ''{0}'' je ''{1}'', ale aktivita For Each neuv\u00E1d\u00ED podm\u00EDnku dokon\u010Den\u00ED." },
          { "clientmodel.exception.ActivityInvalidAction",
              "CWWBU0315E: Tato akce nen\u00ED pro aktivitu ''{0}'' povolena." },
          { "clientmodel.exception.ActivityNoJumpTargets",
              "CWWBU0314E: Aktivita ''{0}'' nem\u016F\u017Ee prov\u00E9st p\u0159echod na dal\u0161\u00ED aktivitu." },
          { "clientmodel.exception.ActivityWrongKind",
              "CWWBU0309E: Druh ''{0}'' aktivity ''{1}'' tuto akci nepovoluje." },
          { "clientmodel.exception.ActivityWrongState",
              "CWWBU0310E: Stav ''{0}'' aktivity ''{1}'' tuto akci nepovoluje." },
          { "clientmodel.exception.ActivityWrongStopReason",
              "CWWBU0311E: P\u0159\u00ED\u010Dina zastaven\u00ED ''{0}'' zastaven\u00E9 aktivity ''{1}'' tuto akci nepovoluje." },
          { "clientmodel.exception.ActivityWrongSubState",
              "CWWBU0312E: D\u00EDl\u010D\u00ED stav ''{0}'' aktivity ''{1}'' tuto akci nepovoluje." },
          { "clientmodel.exception.BFMCommand",
              "CWWBU0301E: Do\u0161lo k chyb\u011B p\u0159i vol\u00E1n\u00ED funkce ''{0}''." },
          { "clientmodel.exception.BFMQuery",
              "CWWBU0302E: P\u0159i spu\u0161t\u011Bn\u00ED dotazu ''{0}'' do\u0161lo k chyb\u011B." },
          { "clientmodel.exception.CorrelationPropertyEmpty",
              "CWWBU0325E: Vlastnost ''{0}'' nem\u00E1 hodnotu." },
          { "clientmodel.exception.CorrelationSet",
              "CWWBU0327E: Stroj sledu prac\u00ED nahl\u00E1sil chybu p\u0159i prov\u00E1d\u011Bn\u00ED {0} pro korela\u010Dn\u00ED sadu {1}." },
          { "clientmodel.exception.CorrelationSetEmpty",
              "CWWBU0322E: Korela\u010Dn\u00ED sada {0} neobsahuje \u017E\u00E1dn\u00E9 vlastnosti." },
          { "clientmodel.exception.CorrelationSetValidationErrors",
              "CWWBU0326E: Do\u0161lo k chyb\u00E1m ov\u011B\u0159en\u00ED platnosti, korela\u010Dn\u00ED sada nebyla inicializov\u00E1na." },
          { "clientmodel.exception.NoMessageTypeName",
              "CWWBU0323E: Nelze z\u00EDskat n\u00E1zev typu zpr\u00E1vy pro aktivitu ''{0}''." },
          { "clientmodel.exception.NoStartActivities",
              "CWWBU0303E: U\u017Eivatel mus\u00ED b\u00FDt autorizov\u00E1n, m\u00E1-li spou\u0161t\u011Bt instanci procesu pro \u0161ablonu ''{0}''." },
          { "clientmodel.exception.ProcessDoesNotExist",
              "CWWBU0307W: Instance procesu ''{0}'' neexistuje; mo\u017En\u00E1 byla mezit\u00EDm odstran\u011Bna." },
          { "clientmodel.exception.ProcessInstanceCannotBeMigrated",
              "CWWBU0328E: Instanci procesu ''{0}'' nelze migrovat na aktu\u00E1ln\u011B platnou verzi \u0161ablony procesu, proto\u017Ee ji\u017E pro\u0161la kritick\u00FDmi zm\u011Bnami." },
          { "clientmodel.exception.ProcessInstanceCannotBeMigratedToTarget",
              "CWWBU0331E: Instanci procesu ''{0}'' nelze migrovat na \u0161ablonu procesu verze ''{1}'', proto\u017Ee ji\u017E pro\u0161la kritick\u00FDmi zm\u011Bnami." },
          { "clientmodel.exception.ProcessInstanceMigrationTarget",
              "CWWBU0320W: Instance procesu ''{0}'' \u0161ablony ''{1}'', kter\u00E1 je platn\u00E1 z ''{2}'', je ji\u017E na aktu\u00E1ln\u011B platn\u00E9 \u0161ablon\u011B procesu nebo aktu\u00E1ln\u011B platn\u00E1 \u0161ablona procesu nem\u00E1 specifikaci migrace instanc\u00ED procesu pro tuto \u0161ablonu procesu. \u017D\u00E1dn\u00E1 migrace nen\u00ED mo\u017En\u00E1. " },
          { "clientmodel.exception.ProcessInstanceMigrationTargetCurrent",
              "CWWBU0330W: Instance procesu ''{0}'' ji\u017E vych\u00E1z\u00ED z verze \u0161ablony procesu ''{1}''." },
          { "clientmodel.exception.ProcessState",
              "CWWBU0329E: Stav instance procesu ''{0}'' tuto akci nedovoluje." },
          { "clientmodel.exception.ProcessTemplateDoesNotExist",
              "CWWBU0304E: Nelze nal\u00E9zt \u0161ablonu procesu ''{0}'' s datem platnosti od ''{1}''. " },
          { "clientmodel.exception.ProcessWrongKind",
              "CWWBU0321E: Pro instanci procesu ''{0}'' nen\u00ED akce dostupn\u00E1, proto\u017Ee instance nen\u00ED procesem nejvy\u0161\u0161\u00ED \u00farovn\u011B." },
          { "clientmodel.exception.ProcessWrongState",
              "CWWBU0313E: Stav ''{0}'' instance procesu ''{1}'' tuto akci nepovoluje." },
          { "clientmodel.exception.SVGRepresentationNotAvailable",
              "CWWBU0306E: Pro \u0161ablonu procesu ''{0}'' nen\u00ED k dispozici \u017E\u00E1dn\u00E1 reprezentace SVG (Scalable Vector Graphics)." },
          { "clientmodel.exception.WrongStateForForceRetry",
              "CWWBU0305E: Aktu\u00E1ln\u00ED stav (''{0}'') aktivity neumo\u017E\u0148uje restartov\u00E1n\u00ED." } };

}
