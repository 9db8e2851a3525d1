/*
 * Supplies the Polish-locale text for the Business Process Choreographer profile catalog, and
 * ResourceBundle.getBundle chooses it when the requested locale resolves to Polish. It holds the
 * same 36 keys as the Korean bundle, so code that looks up a key gets a Polish or Korean string
 * depending only on the locale. ListResourceBundle drives the class: it calls getContents, loads
 * the pairs into a map, and answers each getString from that map.
 */
package com.ibm.bpe.profile.catalog;

import java.util.ListResourceBundle;

/**
 * Polish messages.
 */

public class BPCProfilePIINonMessages_pl extends ListResourceBundle {

  /**
   * Hands ListResourceBundle the table it loads on the first lookup, while callers read messages
   * through getString or getObject, not through this method. Every value here is a String, so
   * getString on any listed key returns without ClassCastException. A key that is not found falls
   * through to the parent bundle before MissingResourceException is thrown.
   */
  public Object[][] getContents() {
    // The same static array is returned on every call, and ListResourceBundle reads it when
    // building its lookup map, so one array built at class initialization serves all lookups.
    return resources;
  }

  /**
   * The caller fills placeholders by position. For example,
   * requiredForDB2Validator.missingParameter formatted with (dbA, dbB, DB2) yields "Parametr dbA
   * musi zostać ustawiony, jeśli parametr dbB jest ustawiony na wartość DB2." Unlike the Korean
   * table, these patterns put no apostrophes around placeholders, so no quote escaping is needed.
   * A single apostrophe in a MessageFormat pattern would start quoted text and hide the
   * placeholders after it. ProfileSummary.yes and ProfileSummary.no are bare words with no slots,
   * and the *.help texts name options such as -augment and dbBPCMeUserId literally.
   */
  private static final Object[][] resources = {

      // Profile template descriptions.
      { "bpc.shortDescription", "Business Process Choreographer" },
      { "bpc.longDescription",
          "Produkt Business Process Choreographer jest mechanizmem przep\u0142ywu pracy przedsi\u0119biorstwa, kt\u00f3ry obs\u0142uguje procesy biznesowe i czynno\u015bci personelu w \u015brodowisku WebSphere Process Server. W tym miejscu mo\u017cna wy\u015bwietli\u0107 szablony profili dla \u015brodowiska tego produktu." },
      { "default.bpc.shortDescription",
          "Autonomiczny profil produktu Business Process Choreographer" },
      { "default.bpc.longDescription",
          "Produkt Business Process Choreographer jest mechanizmem przep\u0142ywu pracy przedsi\u0119biorstwa, kt\u00f3ry obs\u0142uguje procesy biznesowe i czynno\u015bci personelu w \u015brodowisku WebSphere Process Server. W tym miejscu mo\u017cna wy\u015bwietli\u0107 szablony profili dla \u015brodowiska tego produktu." },
      { "management.bpc.shortDescription",
          "Mened\u017cer wdra\u017cania produktu Business Process Choreographer" },
      { "management.bpc.longDescription",
          "Produkt Business Process Choreographer jest mechanizmem przep\u0142ywu pracy przedsi\u0119biorstwa, kt\u00f3ry obs\u0142uguje procesy biznesowe i czynno\u015bci personelu w \u015brodowisku WebSphere Process Server. W tym miejscu mo\u017cna wy\u015bwietli\u0107 szablony profili dla \u015brodowiska tego produktu." },
      { "managed.bpc.shortDescription",
          "Niestandardowy profil produktu Business Process Choreographer" },
      { "managed.bpc.longDescription",
          "Produkt Business Process Choreographer jest mechanizmem przep\u0142ywu pracy przedsi\u0119biorstwa, kt\u00f3ry obs\u0142uguje procesy biznesowe i czynno\u015bci personelu w \u015brodowisku WebSphere Process Server. W tym miejscu mo\u017cna wy\u015bwietli\u0107 szablony profili dla \u015brodowiska tego produktu." },
      { "cell.bpc.shortDescription",
          "Kom\u00f3rka produktu Business Process Choreographer" },
      { "cell.bpc.longDescription",
          "Produkt Business Process Choreographer jest mechanizmem przep\u0142ywu pracy przedsi\u0119biorstwa, kt\u00f3ry obs\u0142uguje procesy biznesowe i czynno\u015bci personelu w \u015brodowisku WebSphere Process Server. W tym miejscu mo\u017cna wy\u015bwietli\u0107 szablony profili dla \u015brodowiska tego produktu." },

    // Java validator texts.
      { "baseValidator.parameterMustNotBeNull",
          "Parametr {0} nie mo\u017ce mie\u0107 warto\u015bci null." },
      { "baseValidator.exactlyOneParameterRequired",
          "Konieczne jest ustawienie dok\u0142adnie jednego z parametr\u00f3w {0} oraz {1}." },

      { "configBPCValidator.canOnlyBeSetForDefaultProfile",
          "Nie mo\u017cna utworzy\u0107 konfiguracji produktu Business Process Choreographer w profilu {0}." },
      { "configBPCValidator.cannotBeSetWithoutSecurity",
          "Nie mo\u017cna utworzy\u0107 konfiguracji produktu Business Process Choreographer, poniewa\u017c "
              + "zabezpieczenia administracyjne zosta\u0142y wy\u0142\u0105czone." },
      { "configBPCValidator.cannotBeSetForMigration",
          "Nie mo\u017cna utworzy\u0107 konfiguracji produktu Business Process Choreographer "
              + "w profilu elementu docelowego migracji." },

      { "dbBPCMEValidator.missingParameter",
          "Parametr {0} musi by\u0107 ustawiony, je\u015bli jest ustawiony parametr {1}." },
      { "dbPasswordValidator.missingPasswordParameter",
          "Podczas tworzenia konfiguracji produktu "
              + "Business Process Choreographer za pomoc\u0105 bazy danych "
              + "mechanizmu wysy\u0142ania komunikat\u00f3w {2} musi zosta\u0107 ustawiony parametr "
              + "{0} lub parametr {1}." },

      { "serverTypeValidator.unsupportedProfileType",
          "Produkt Business Process Choreographer nie obs\u0142uguje profili {0}." },

      { "profileCreationOnlyValidator.cannotBeSetDuringAugmentation",
          "Nie mo\u017cna ustawi\u0107 elementu {0} w przypadku rozszerzania "
              + "istniej\u0105cego profilu." },

      { "requiredForDB2Validator.missingParameter",
          "Parametr {0} musi zosta\u0107 ustawiony, je\u015bli parametr {1} jest ustawiony "
              + "na warto\u015b\u0107 {2}." },
      { "managementValidator.cannotBeRegistered",
          "Produkt Business Process Choreographer nie obs\u0142uguje profili zarejestrowanych za pomoc\u0105 "
              + "agenta administracyjnego lub mened\u017cera zada\u0144." },
      { "federateLaterSOAValidator.cannotBeFalse",
          "Nie mo\u017cna ustawi\u0107 elementu {0} na warto\u015b\u0107 false." },

    // Profile class summary texts.
      { "ProfileSummary.yes", "Tak" },
      { "ProfileSummary.no", "Nie" },
      { "ProfileSummary.diskspace",
          "Wymagane miejsce na dysku: {0} MB" },
      { "ProfileSummary.template",
          "U\u017cywany szablon profilu: {0}" },
      { "ProfileSummary.user",
          "Identyfikator u\u017cytkownika dla wszystkich konfiguracji zabezpiecze\u0144: {0}" },
      { "ProfileSummary.configureBPCDBProperties",
          "Przyk\u0142adowe w\u0142a\u015bciwo\u015bci konfiguracji bazy danych konfiguracji: {0}" },
      { "ProfileSummary.configureBPC",
          "Utw\u00f3rz przyk\u0142adow\u0105 konfiguracj\u0119 produktu Process Choreographer: {0}" },
      { "ProfileSummary.dbCommonForME",
          "U\u017cyj wsp\u00f3lnej bazy danych dla mechanizmu przesy\u0142ania komunikat\u00f3w: {0}" },
      { "ProfileSummary.dbCommonForMEProperties",
          "W\u0142a\u015bciwo\u015bci konfiguracji wsp\u00f3lnej bazy danych: {0}" },

    // Messages for profile template options.
      { "configureBPC.help",
          "Okre\u015bl warto\u015b\u0107 true, aby wskaza\u0107, \u017ce nale\u017cy utworzy\u0107 "
              + "przyk\u0142adow\u0105 konfiguracj\u0119 produktu Business Process Choreographer." },

      { "dbBPCMeUserId.help",
          "Identyfikator u\u017cytkownika produktu Oracle dla schematu bazy danych mechanizmu przesy\u0142ania "
              + "komunikat\u00f3w produktu Business Process Choreographer." },
      { "dbBPCMePassword.help",
          "Has\u0142o dla identyfikatora u\u017cytkownika okre\u015blonego przez warto\u015b\u0107 "
              + "parametru dbBPCMeUserId." },

      { "federateLaterBPC.help",
          "Wprowad\u017a warto\u015b\u0107 true (prawda), aby wskaza\u0107, \u017ce stowarzyszanie "
              + "w\u0119z\u0142a ma zosta\u0107 wykonane p\u00f3\u017aniej. Tego parametru nie "
              + "nale\u017cy podawa\u0107, je\u015bli u\u017cywany jest parametr -augment." },
      { "federateLaterSOACore.help",
          "W przypadku tego szablonu nie nale\u017cy podawa\u0107 tego parametru. "
              + "Jest on automatycznie ustawiany na warto\u015b\u0107 domy\u015bln\u0105 dla tego szablonu." }
  };

}
