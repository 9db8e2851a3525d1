/*
 * Supplies the Korean-locale text for the Business Process Choreographer profile catalog as a
 * ListResourceBundle that maps 36 string keys to message strings. ResourceBundle.getBundle picks
 * this class when the requested locale resolves to Korean. It then calls getContents and serves
 * lookups from the entries it copied out. Keys are grouped by prefix: profile template
 * descriptions, texts named after the validator that raises them, ProfileSummary lines, and help
 * texts for template options. Values with {n} placeholders are patterns that a caller fills with
 * arguments, and values without them are shown as they stand.
 */
package com.ibm.bpe.profile.catalog;

import java.util.ListResourceBundle;

/**
 * Korean messages.
 */

public class BPCProfilePIINonMessages_ko extends ListResourceBundle {

  /**
   * ListResourceBundle calls this, not message users: on the first key lookup or key listing it
   * reads every {key, value} pair from the returned array into its own map, and later lookups go
   * to that map. Each row must hold a String key and a non-null value, because a null key or value
   * makes that load throw NullPointerException. If a key appeared twice, the later row would win.
   * Keys missing here are looked up in the parent bundle of the getBundle chain, and
   * MissingResourceException follows if none has them.
   */
  public Object[][] getContents() {
    // Returns the shared static array instead of building one per call, so the strings are created
    // once at class initialization. Reading the field here is fine even though it is declared
    // below, because static initialization finishes before any instance can call getContents.
    return resources;
  }

  /**
   * Rows are {key, value} pairs, and their order has no effect on lookup. The five
   * *.longDescription values repeat one identical text, while each *.shortDescription differs per
   * template prefix (bpc, default, management, managed, cell). {0}, {1} and {2} are argument slots
   * in java.text.MessageFormat syntax, where a doubled apostrophe such as ''{0}'' prints as one
   * literal apostrophe around the value. With arguments (dbA, dbB),
   * baseValidator.exactlyOneParameterRequired puts dbA where {0} stands and dbB where {1} stands.
   * The Polish bundle carries the same 36 keys, so a key added here needs a matching row there.
   */
  private static final Object[][] resources = {

      // Profile template descriptions.
      { "bpc.shortDescription", "Business Process Choreographer" },
      { "bpc.longDescription",
          "Business Process Choreographer\uB294 \uC5D4\uD130\uD504\uB77C\uC774\uC988 \uC6CC\uD06C\uD50C\uB85C\uC6B0 \uC5D4\uC9C4\uC73C\uB85C, WebSphere Process Server \uD658\uACBD\uC5D0\uC11C \uD734\uBA3C \uD0C0\uC2A4\uD06C\uC640 \uBE44\uC988\uB2C8\uC2A4 \uD504\uB85C\uC138\uC2A4\uB97C \uBAA8\uB450 \uC9C0\uC6D0\uD569\uB2C8\uB2E4. \uC5EC\uAE30\uC11C \uC774 \uC81C\uD488 \uD658\uACBD\uC5D0 \uB300\uD55C \uD504\uB85C\uD30C\uC77C \uD15C\uD50C\uB9AC\uD2B8\uB97C \uD655\uC778\uD560 \uC218 \uC788\uC2B5\uB2C8\uB2E4." },
      { "default.bpc.shortDescription",
          "Business Process Choreographer \uB3C5\uB9BD\uD615" },
      { "default.bpc.longDescription",
          "Business Process Choreographer\uB294 \uC5D4\uD130\uD504\uB77C\uC774\uC988 \uC6CC\uD06C\uD50C\uB85C\uC6B0 \uC5D4\uC9C4\uC73C\uB85C, WebSphere Process Server \uD658\uACBD\uC5D0\uC11C \uD734\uBA3C \uD0C0\uC2A4\uD06C\uC640 \uBE44\uC988\uB2C8\uC2A4 \uD504\uB85C\uC138\uC2A4\uB97C \uBAA8\uB450 \uC9C0\uC6D0\uD569\uB2C8\uB2E4. \uC5EC\uAE30\uC11C \uC774 \uC81C\uD488 \uD658\uACBD\uC5D0 \uB300\uD55C \uD504\uB85C\uD30C\uC77C \uD15C\uD50C\uB9AC\uD2B8\uB97C \uD655\uC778\uD560 \uC218 \uC788\uC2B5\uB2C8\uB2E4." },
      { "management.bpc.shortDescription",
          "Business Process Choreographer Deployment Manager" },
      { "management.bpc.longDescription",
          "Business Process Choreographer\uB294 \uC5D4\uD130\uD504\uB77C\uC774\uC988 \uC6CC\uD06C\uD50C\uB85C\uC6B0 \uC5D4\uC9C4\uC73C\uB85C, WebSphere Process Server \uD658\uACBD\uC5D0\uC11C \uD734\uBA3C \uD0C0\uC2A4\uD06C\uC640 \uBE44\uC988\uB2C8\uC2A4 \uD504\uB85C\uC138\uC2A4\uB97C \uBAA8\uB450 \uC9C0\uC6D0\uD569\uB2C8\uB2E4. \uC5EC\uAE30\uC11C \uC774 \uC81C\uD488 \uD658\uACBD\uC5D0 \uB300\uD55C \uD504\uB85C\uD30C\uC77C \uD15C\uD50C\uB9AC\uD2B8\uB97C \uD655\uC778\uD560 \uC218 \uC788\uC2B5\uB2C8\uB2E4." },
      { "managed.bpc.shortDescription", "Business Process Choreographer "
          + "\uC0AC\uC6A9\uC790 \uC815\uC758" },
      { "managed.bpc.longDescription",
          "Business Process Choreographer\uB294 \uC5D4\uD130\uD504\uB77C\uC774\uC988 \uC6CC\uD06C\uD50C\uB85C\uC6B0 \uC5D4\uC9C4\uC73C\uB85C, WebSphere Process Server \uD658\uACBD\uC5D0\uC11C \uD734\uBA3C \uD0C0\uC2A4\uD06C\uC640 \uBE44\uC988\uB2C8\uC2A4 \uD504\uB85C\uC138\uC2A4\uB97C \uBAA8\uB450 \uC9C0\uC6D0\uD569\uB2C8\uB2E4. \uC5EC\uAE30\uC11C \uC774 \uC81C\uD488 \uD658\uACBD\uC5D0 \uB300\uD55C \uD504\uB85C\uD30C\uC77C \uD15C\uD50C\uB9AC\uD2B8\uB97C \uD655\uC778\uD560 \uC218 \uC788\uC2B5\uB2C8\uB2E4." },
      { "cell.bpc.shortDescription",
          "Business Process Choreographer \uC140" },
      { "cell.bpc.longDescription",
          "Business Process Choreographer\uB294 \uC5D4\uD130\uD504\uB77C\uC774\uC988 \uC6CC\uD06C\uD50C\uB85C\uC6B0 \uC5D4\uC9C4\uC73C\uB85C, WebSphere Process Server \uD658\uACBD\uC5D0\uC11C \uD734\uBA3C \uD0C0\uC2A4\uD06C\uC640 \uBE44\uC988\uB2C8\uC2A4 \uD504\uB85C\uC138\uC2A4\uB97C \uBAA8\uB450 \uC9C0\uC6D0\uD569\uB2C8\uB2E4. \uC5EC\uAE30\uC11C \uC774 \uC81C\uD488 \uD658\uACBD\uC5D0 \uB300\uD55C \uD504\uB85C\uD30C\uC77C \uD15C\uD50C\uB9AC\uD2B8\uB97C \uD655\uC778\uD560 \uC218 \uC788\uC2B5\uB2C8\uB2E4." },

    // Java validator texts.
    { "baseValidator.parameterMustNotBeNull",
        "{0} \uB9E4\uAC1C\uBCC0\uC218\uB294 ''\uB110''\uC774\uBA74 \uC548 \uB429\uB2C8\uB2E4." },
      { "baseValidator.exactlyOneParameterRequired",
          "{0} \uBC0F {1} \uB9E4\uAC1C\uBCC0\uC218 \uC911 \uC815\uD655\uD788 \uD558\uB098\uB9CC \uC124\uC815\uD574\uC57C \uD569\uB2C8\uB2E4." },

      { "configBPCValidator.canOnlyBeSetForDefaultProfile",
          "''{0}'' \uD504\uB85C\uD544\uC5D0\uC11C Business Process Choreographer "
              + "\uAD6C\uC131\uC744 \uC791\uC131\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
      { "configBPCValidator.cannotBeSetWithoutSecurity",
          "\uAD00\uB9AC \uBCF4\uC548\uC774 \uC0AC\uC6A9 \uBD88\uAC00\uB2A5\uD558\uBBC0\uB85C 0Business Process Choreographer "
              + "\uAD6C\uC131\uC744 \uC791\uC131\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
      { "configBPCValidator.cannotBeSetForMigration",
          "\uC774\uC8FC \uB300\uC0C1 \uD504\uB85C\uD544\uC5D0\uC11C Business Process Choreographer "
              + "\uAD6C\uC131\uC744 \uC791\uC131\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },

      { "dbBPCMEValidator.missingParameter",
          "{1}\uC774(\uAC00) \uC124\uC815\uB41C \uACBD\uC6B0 {0} \uB9E4\uAC1C\uBCC0\uC218\uB3C4 \uC124\uC815\uD574\uC57C \uD569\uB2C8\uB2E4." },
      { "dbPasswordValidator.missingPasswordParameter",
          "''{2}'' \uBA54\uC2DC\uC9D5 \uC5D4\uC9C4 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C "
              + "\uC0AC\uC6A9\uD558\uC5EC Business Process Choreographer \uAD6C\uC131\uC744 "
              + "\uC791\uC131\uD560 \uB54C {0} \uB9E4\uAC1C\uBCC0\uC218 \uB610\uB294 {1} \uB9E4\uAC1C\uBCC0\uC218\uB97C "
              + "\uC124\uC815\uD574\uC57C \uD569\uB2C8\uB2E4." },

      { "serverTypeValidator.unsupportedProfileType",
          "Business Process Choreographer\uB294 ''{0}'' \uD504\uB85C\uD30C\uC77C\uC744 "
              + "\uC9C0\uC6D0\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4." },

      { "profileCreationOnlyValidator.cannotBeSetDuringAugmentation",
          "{0}\uC740(\uB294) \uAE30\uC874 \uD504\uB85C\uD30C\uC77C\uC758 \uAE30\uB2A5 \uBCF4\uAC15\uC5D0 \uD574\uB2F9\uD558\uB294 "
              + "\uACBD\uC6B0 \uC124\uC815\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },

      { "requiredForDB2Validator.missingParameter",
          "{1}\uC744(\uB97C) ''{2}''\uC5D0 \uC124\uC815\uD560 \uB54C {0} \uB9E4\uAC1C\uBCC0\uC218\uB97C "
              + "\uC124\uC815\uD574\uC57C \uD569\uB2C8\uB2E4." },
      { "managementValidator.cannotBeRegistered",
          "Business Process Choreographer\uB294 \uAD00\uB9AC \uC5D0\uC774\uC804\uD2B8 \uB610\uB294 "
              + "\uC791\uC5C5 \uAD00\uB9AC\uC790\uC5D0 \uB4F1\uB85D\uB418\uB294 \uD504\uB85C\uD30C\uC77C\uC744 "
              + "\uC9C0\uC6D0\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4." },
      { "federateLaterSOAValidator.cannotBeFalse",
          "{0}\uC740(\uB294) ''false''\uB85C \uC124\uC815\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },

    // Profile class summary texts.
      { "ProfileSummary.yes", "\uC608" },
      { "ProfileSummary.no", "\uC544\uB2C8\uC624" },
      { "ProfileSummary.diskspace",
          "\uD544\uC694\uD55C \uB514\uC2A4\uD06C \uACF5\uAC04: {0}MB" },
      { "ProfileSummary.template",
          "\uC0AC\uC6A9\uB41C \uD504\uB85C\uD30C\uC77C \uD15C\uD50C\uB9AC\uD2B8: {0}" },
      { "ProfileSummary.user",
          "\uBAA8\uB4E0 \uBCF4\uC548 \uAD6C\uC131\uC5D0 \uB9DE\uB294 \uC0AC\uC6A9\uC790 ID: {0}" },
      { "ProfileSummary.configureBPCDBProperties",
          "\uC0D8\uD50C \uAD6C\uC131 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC124\uC815 \uD2B9\uC131: {0}" },
      { "ProfileSummary.configureBPC",
          "Process Choreographer \uC0D8\uD50C \uAD6C\uC131 \uC791\uC131: {0}" },
      { "ProfileSummary.dbCommonForME",
          "\uBA54\uC2DC\uC9D5 \uC5D4\uC9C4\uC5D0 \uACF5\uD1B5 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC0AC\uC6A9: {0}" },
      { "ProfileSummary.dbCommonForMEProperties",
          "\uACF5\uD1B5 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC124\uC815 \uD2B9\uC131: {0}" },

    // Messages for profile template options.
      { "configureBPC.help",
          "Business Process Choreographer \uC0D8\uD50C \uAD6C\uC131\uC774 \uC791\uC131\uB418\uC5B4\uC57C "
              + "\uD568\uC744 \uD45C\uC2DC\uD558\uB824\uBA74 true\uB97C \uC9C0\uC815\uD558\uC2ED\uC2DC\uC624." },

      { "dbBPCMeUserId.help",
          "Business Process Choreographer \uBA54\uC2DC\uC9D5 \uC5D4\uC9C4 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 "
              + "\uC2A4\uD0A4\uB9C8\uC758 Oracle \uC0AC\uC6A9\uC790 ID\uC785\uB2C8\uB2E4." },
      { "dbBPCMePassword.help",
          "'dbBPCMeUserId' \uB9E4\uAC1C\uBCC0\uC218\uB85C \uC9C0\uC815\uD55C "
              + "\uC0AC\uC6A9\uC790 ID\uC758 \uC554\uD638\uC785\uB2C8\uB2E4." },

      { "federateLaterBPC.help",
          "\uB178\uB4DC\uC758 \uC5F0\uD569\uC774 \uB098\uC911\uC5D0 \uC218\uD589\uB418\uB3C4\uB85D "
              + "\uD558\uB824\uBA74 true\uB97C \uC9C0\uC815\uD558\uC2ED\uC2DC\uC624. "
              + "-augment\uB97C \uC0AC\uC6A9\uD560 \uB54C\uB294 \uC774 \uB9E4\uAC1C\uBCC0\uC218\uB97C "
              + "\uC81C\uACF5\uD558\uC9C0 \uB9C8\uC2ED\uC2DC\uC624." },
      { "federateLaterSOACore.help",
          "\uC774 \uD15C\uD50C\uB9AC\uD2B8\uC5D0\uB294 \uC774 \uB9E4\uAC1C\uBCC0\uC218\uB97C \uC81C\uACF5\uD558\uC9C0 "
              + "\uB9C8\uC2ED\uC2DC\uC624. \uC774 \uD15C\uD50C\uB9AC\uD2B8\uC758 \uACBD\uC6B0 \uC790\uB3D9\uC73C\uB85C "
              + "\uAE30\uBCF8\uAC12\uC73C\uB85C \uC124\uC815\uB429\uB2C8\uB2E4." }
  };

}
