/*
 * Supplies Hungarian texts for the client-model exception keys as a ListResourceBundle: the static
 * two-column table pairs each key string with a message pattern that starts with a message code,
 * and getContents hands that table to the ResourceBundle machinery. ResourceBundle.getBundle picks
 * this class for the hu locale by its name suffix. ListResourceBundle calls getContents on the
 * first lookup and builds its key map from the rows, so getString with a key returns that row's
 * pattern. A key not found here goes on to the parent bundle. The keys are the same as in the
 * Italian bundle, so each key resolves in both languages.
 */
package com.ibm.bpe.clientmodel.resources;

import java.util.ListResourceBundle;

/**
 * A <code>bfmclientmodelPIIMessages_hu</code> osztály tartalmazza a Client Model szolgáltatás üzeneteihez tartozó helyspecifikus üzenetleírásokat magyar nyelvű felhasználók számára.
 */
public class bfmclientmodelPIIMessages_hu extends ListResourceBundle {
  
  /**
   * Visszaadja az üzenetleírásokat és kódokat tartalmazó táblázatot.
   *
   * @return Az üzenetek és azonosítók táblázata
   */
  @Override
  public Object[][] getContents() {
    // Returns the static table itself, not a copy. The patterns follow java.text.MessageFormat
    // rules: a doubled apostrophe prints as one, so ''{0}'' gives the first argument inside single
    // quotes. A placeholder {n} is filled by argument index, not by where it stands in the text.
    // ActivityWrongKind here puts {1} before {0}, so the arguments ("Staff", "Approve") read
    // 'Approve' first and then 'Staff', while the Italian text uses them in the reverse order.
    // Callers therefore pass the arguments in the same order for every locale.
    return resources;
  }

  /**
   * Tartalmazza a Client Model szolgáltatás üzeneteit
   * és üzenetleírásait.
   */
  private static final Object[][] resources = {
    {"clientmodel.exception.ActivityDoesNotExist", "CWWBU0308W: A(z) ''{0}'' tevékenység nem létezik; elképzelhető, hogy törlésre került."},
    {"clientmodel.exception.ActivityForEachCompletionCondition", "CWWBU0316E: A(z) ''{0}'' paraméter nullértékű, de a Mindegyik számára tevékenység meghatároz egy befejezési feltételt."},
    {"clientmodel.exception.ActivityForEachInvalidCounters", "CWWBU0318E: A(z) ''{0}'' értéke nagyobb, mint a(z) ''{1}'' értéke. "},
    {"clientmodel.exception.ActivityForEachInvalidIterations", "CWWBU0319E: A(z) ''{0}'' értéke nagyobb, mint az iterációk száma, amelyet a(z) ''{1}'' és ''{2}'' határoz meg. "},
    {"clientmodel.exception.ActivityForEachNoCompletionCondition", "CWWBU0317E: A(z) ''{0}'' paraméter értéke ''{1}'', de a Mindegyik számára tevékenység nem határoz meg befejezési feltételt."},
    {"clientmodel.exception.ActivityInvalidAction", "CWWBU0315E: A tevékenység nem engedélyezett a(z) ''{0}'' tevékenységhez."},
    {"clientmodel.exception.ActivityNoJumpTargets", "CWWBU0314E: A(z) ''{0}'' tevékenység nem képes egy másik tevékenységre ugrani."},
    {"clientmodel.exception.ActivityWrongKind", "CWWBU0309E: A(z) ''{1}'' tevékenység ''{0}'' fajtája nem engedélyezi ezt a tevékenységet."},
    {"clientmodel.exception.ActivityWrongState", "CWWBU0310E: A(z) ''{1}'' tevékenység ''{0}'' állapota nem engedélyezi ezt a tevékenységet."},
    {"clientmodel.exception.ActivityWrongStopReason", "CWWBU0311E: A(z) ''{1}'' tevékenység ''{0}'' leállási oka nem engedi meg ezt a tevékenységet."},
    {"clientmodel.exception.ActivityWrongSubState", "CWWBU0312E: A(z) ''{1}'' tevékenység ''{0}'' alárendelt állapota nem engedélyezi ezt a tevékenységet."},
    {"clientmodel.exception.BFMCommand", "CWWBU0301E: Hiba történt a(z) ''{0}'' függvény hívásakor."},
    {"clientmodel.exception.BFMQuery", "CWWBU0302E: Hiba történt a(z) ''{0}'' lekérdezés futása közben."},
    {"clientmodel.exception.CorrelationPropertyEmpty", "CWWBU0325E: A(z) ''{0}'' tulajdonságnak nincs értéke."},
    {"clientmodel.exception.CorrelationSet", "CWWBU0327E: A munkafolyamat alrendszer egy hibát jelentett a(z) {0} végrehajtása közben {1} viszonykészlethez."},
    {"clientmodel.exception.CorrelationSetEmpty", "CWWBU0322E: A(z) {0} viszonyhalmaz nem tartalmaz tulajdonságokat."},
    {"clientmodel.exception.CorrelationSetValidationErrors", "CWWBU0326E: Érvényesítési hibák jelentkeztek; a viszonyhalmaz nem került inicializálásra."},
    {"clientmodel.exception.NoMessageTypeName", "CWWBU0323E: A(z) ''{0}'' tevékenységhez nem szerezhető meg az üzenettípus neve."},
    {"clientmodel.exception.NoStartActivities", "CWWBU0303E: A felhasználónak jogosultnak kell lennie folyamatpéldány indítására a(z) ''{0}'' sablon számára."},
    {"clientmodel.exception.ProcessDoesNotExist", "CWWBU0307W: A(z) ''{0}'' folyamatpéldány nem létezik; elképzelhető, hogy törlésre került."},
    {"clientmodel.exception.ProcessInstanceCannotBeMigrated", "CWWBU0328E: A(z) ''{0}'' folyamatpéldány nem állítható át a jelenleg érvényes folyamatsablon változatra, mert már átlépte a kritikus módosítások utáni pontot."},
    {"clientmodel.exception.ProcessInstanceCannotBeMigratedToTarget", "CWWBU0331E: A(z) ''{0}'' folyamatpéldány nem állítható át a(z) ''{1}'' folyamatsablon változatra, mert már átlépte a kritikus módosítások utáni pontot."},
    {"clientmodel.exception.ProcessInstanceMigrationTarget", "CWWBU0320W: A(z) ''{1}'' sablon ''{0}'' folyamatpéldánya, amely ''{2}'' időponttól érvényes, már megtalálható a jelenleg érvényes folyamatsablonban, vagy a jelenleg érvényes folyamatsablon nem rendelkezik folyamatpéldány-költöztetési előírásokkal ehhez a folyamatsablonhoz. Az átállítás nem lehetséges. "},
    {"clientmodel.exception.ProcessInstanceMigrationTargetCurrent", "CWWBU0330W: A(z) ''{0}'' folyamatpéldány már a(z) ''{1}'' folyamatsablon változaton alapszik."},
    {"clientmodel.exception.ProcessState", "CWWBU0329E: A(z) ''{0}'' folyamatpéldány állapota nem engedélyezi ezt a tevékenységet."},
    {"clientmodel.exception.ProcessTemplateDoesNotExist", "CWWBU0304E: A(z) ''{0}'' folyamatsablon ''{1}'' érvényes dátummal nem található. "},
    {"clientmodel.exception.ProcessWrongKind", "CWWBU0321E: A tevékenység nem érhető el a(z) ''{0}'' folyamatpéldányhoz, mivel a példány nem felső szintű folyamat."},
    {"clientmodel.exception.ProcessWrongState", "CWWBU0313E: A(z) ''{1}'' folyamatpéldány ''{0}'' állapota nem engedélyezi ezt a tevékenységet."},
    {"clientmodel.exception.SVGRepresentationNotAvailable", "CWWBU0306E: Nem áll rendelkezésre méretezhető vektorgrafika (SVG) ábrázolás a(z) ''{0}'' folyamatsablonhoz."},
    {"clientmodel.exception.WrongStateForForceRetry", "CWWBU0305E: A tevékenység aktuális állapota (''{0}'') nem engedélyezi az újraindítást."}
  };
}
