/*
 * Supplies Russian text for the Business Process Choreographer profile tooling: profile summary
 * lines, parameter help, template descriptions and validator error messages, each under a string
 * key. ResourceBundle.getBundle selects this class by its _ru suffix when the requested locale is
 * Russian, then calls getContents once to build its key lookup. Callers fetch a pattern by key and
 * fill its numbered placeholders, so each key's placeholders must keep the same meaning as the
 * matching entries in other locale bundles. Keys absent here are resolved through the parent chain
 * that getBundle builds.
 */
package com.ibm.bpe.profile.catalog;

import java.util.ListResourceBundle;

/**
 * Russian NLS messages for BPC profile PII.
 * 
 */
public class BPCProfilePIINonMessages_ru extends ListResourceBundle
{
  /**
   * Key and pattern pairs, each key a String and each value a String pattern; ListResourceBundle
   * throws NullPointerException at lookup-building time if any key or value is null, and a
   * repeated key silently keeps only its last value. Placeholders such as {0}, {1} and {2} follow
   * java.text.MessageFormat syntax, where a doubled apostrophe prints one apostrophe: formatting
   * the parameterMustNotBeNull pattern with the argument dbUser yields the parameter name followed
   * by 'null' in single quotes. The same doubling inside ''{0}'' wraps the substituted value in
   * quotes while still letting the placeholder be replaced.
   */
  private static final Object[][] resources = { 
      { "ProfileSummary.configureBPC", "Создать конфигурацию образца Process Choreographer: {0}" },
      { "ProfileSummary.configureBPCDBProperties", "Свойства настройки базы данных конфигурации образца: {0}" },
      { "ProfileSummary.dbCommonForME", "Использовать стандартную базу данных для модуля обмена сообщениями: {0}" },
      { "ProfileSummary.dbCommonForMEProperties", "Свойства настройки стандартной базы данных: {0}" },
      { "ProfileSummary.diskspace", "Необходимо дисковой памяти: {0} МБ" },
      { "ProfileSummary.no", "Нет" },
      { "ProfileSummary.template", "Применяемый шаблон профайла: {0}" },
      { "ProfileSummary.user", "ИД пользователя для всех конфигураций защиты: {0}" },
      { "ProfileSummary.yes", "Да" },

      { "baseValidator.exactlyOneParameterRequired", "Необходимо задать один из параметров {0} или {1}." },
      { "baseValidator.parameterMustNotBeNull", "Параметр {0} не должен быть равен ''null''." },

      { "bpc.longDescription", "Business Process Choreographer представляет собой инструмент управления потоками операций предприятия, поддерживающий и процессы, и неавтоматизированные задачи в среде IBM Business Process Manager. Шаблоны профайлов для среды этого продукта можно просмотреть здесь." },
      { "bpc.shortDescription", "Business Process Choreographer" },

      { "configureBPC.help", "Укажите true, если должна создаваться конфигурация образца Business Process Choreographer." },

      { "configBPCValidator.canOnlyBeSetForDB2", "Конфигурация Business Process Choreographer может быть создана только для базы данных DB2." },

      { "configBPCValidator.canOnlyBeSetForDefaultProfile", "Невозможно создать конфигурацию Business Process Choreographer в профайле ''{0}''." },

      { "configBPCValidator.cannotBeSetForMigration", "Не удалось создать конфигурацию Business Process Choreographer в целевом профайле миграции." },

      { "configBPCValidator.cannotBeSetWithoutSecurity", "Не удалось создать конфигурацию Business Process Choreographer из-за отключенной административной защиты." },

      { "dbBPCMEValidator.missingParameter", "Если задан {1}, параметр {0} тоже должен быть задан." },

      { "dbBPCMePassword.help", "Пароль для этого ИД пользователя указывается параметром \"dbBPCMeUserId\"." },

      { "dbBPCMeUserId.help", "ИД пользователя Oracle для схемы базы данных модуля обмена сообщениями Business Process Choreographer." },

      { "default.bpc", "Автономный Business Process Choreographer" },
      { "default.bpc.longDescription", "Business Process Choreographer представляет собой инструмент управления потоками операций предприятия, поддерживающий и процессы, и неавтоматизированные задачи в среде IBM Business Process Manager. Шаблоны профайлов для среды этого продукта можно просмотреть здесь." },
      { "default.bpc.shortDescription", "Автономный Business Process Choreographer" },

      { "dbPasswordValidator.missingPasswordParameter", "При создании конфигурации Business Process Choreographer с базой данных обмена сообщениями ''{2}'' необходимо задать параметр {0} или параметр {1}." },

      { "managed.bpc", "Настраиваемый Business Process Choreographer" },
      { "managed.bpc.longDescription", "Business Process Choreographer представляет собой инструмент управления потоками операций предприятия, поддерживающий и процессы, и неавтоматизированные задачи в среде IBM Business Process Manager. Шаблоны профайлов для среды этого продукта можно просмотреть здесь." },
      { "managed.bpc.shortDescription", "Настраиваемый Business Process Choreographer" },

      { "management.bpc", "Администратор развертывания Business Process Choreographer" },
      { "management.bpc.longDescription", "Business Process Choreographer представляет собой инструмент управления потоками операций предприятия, поддерживающий и процессы, и неавтоматизированные задачи в среде IBM Business Process Manager. Шаблоны профайлов для среды этого продукта можно просмотреть здесь." },
      { "management.bpc.shortDescription", "Администратор развертывания Business Process Choreographer" },
      
      { "managementValidator.cannotBeRegistered", "Business Process Choreographer не поддерживает профили, зарегистрированные с помощью агента администрирования или диспетчера заданий." },

      { "profileCreationOnlyValidator.cannotBeSetDuringAugmentation", "При расширении существующего профайла параметру {0} нельзя присваивать значение." },

      { "requiredForDB2Validator.missingParameter", "Необходимо задать параметр {0}, если {1} равно ''{2}''." },

      { "serverTypeValidator.unsupportedProfileType", "Business Process Choreographer не поддерживает профили ''{0}''." }
  };

  /**
   * Called by ListResourceBundle when a key is first looked up, not on every getString call, so
   * entries read here are cached in the bundle's internal map afterwards.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself rather than a copy, so every instance of this
    // bundle exposes the same rows.
    return resources;
  }
}
