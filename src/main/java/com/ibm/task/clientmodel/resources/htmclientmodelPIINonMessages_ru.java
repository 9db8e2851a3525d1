/*
 * Supplies Russian display text for a fixed set of string keys through the standard
 * `java.util.ResourceBundle` lookup. The keys cover activities, processes, tasks, templates,
 * escalations, work items, query properties, error pages and diagram labels.
 * `ResourceBundle.getBundle` selects this class by its `_ru` suffix when the requested locale is
 * Russian. It then calls `getContents` once and serves each `getString` or `getObject` call from
 * the resulting pairs. The table is static and never changes after class initialization, so every
 * instance and every thread reads the same data. Keys not found here fall through to the parent
 * bundle in the locale chain, if one exists.
 */
package com.ibm.task.clientmodel.resources;

import java.util.ListResourceBundle;

/**
 * The class must stay public, and keep an accessible no-argument constructor (here the implicit
 * default one), because `ResourceBundle.getBundle` creates it by reflection from the bundle name
 * plus the locale suffix. Renaming the class or dropping the `_ru` suffix stops it from being
 * found for Russian locales. Requests then silently fall back to a less specific bundle. The key
 * strings are the contract with callers. Changing a key breaks every lookup that uses the old key,
 * unless the parent bundle still supplies it, because `ListResourceBundle` throws
 * `MissingResourceException` when no bundle in the chain has the key.
 */
public class htmclientmodelPIINonMessages_ru extends ListResourceBundle {

    /**
     * `ListResourceBundle` calls this method lazily, on the first key lookup, and copies the pairs
     * into an internal hash map. After that, lookups no longer touch the returned array. Each
     * inner array must hold exactly a String key at index 0 and a non-null value at index 1. A
     * null key or value makes that first load throw `NullPointerException`. If a key appeared
     * twice, the later pair would overwrite the earlier one in the map. Keys are matched exactly
     * and case-sensitively, so "YES" and "yes" would be different entries.
     */
    public Object[][] getContents() {
        // The shared static table is returned directly rather than rebuilt on each call. This
        // works because the base class reads it only once per bundle instance, when it builds its
        // lookup map.
        return resources;
    }

    /**
     * The rows are listed in alphabetical key order, which keeps them easy to compare with other
     * locale bundles. That order has no effect on lookup, because the base class hashes the keys.
     * Several keys map to the same text; for example, both "ACTIVITY.KIND.FLOW" and
     * "ACTIVITY.KIND.FLOW.END" yield "Flow", and the process, task and activity "STATE.READY" keys
     * all yield "Готова". Callers therefore cannot recover the key from the displayed text. Values
     * are returned exactly as written, including trailing spaces, such as in the two
     * "TEMPLATE.DESCRIPTION" entries and "Одиночный ". Some values are left in Latin script, such
     * as the activity kind names "Assign" and "While", and are shown unchanged. Values ending in a
     * colon, such as "Состояние:", already carry their own label punctuation, so callers should
     * not add another.
     */
    private static final Object[][] resources = {
    {
        "ACTIVITY.ACTIVATED",
        "Активирована"
    },
    {
        "ACTIVITY.ACTIVITYNAME",
        "Операция"
    },
    {
        "ACTIVITY.AIID",
        "ИД экземпляра операции"
    },
    {
        "ACTIVITY.BUSINESS.RELEVANT",
        "Важность для бизнеса"
    },
    {
        "ACTIVITY.COMPLETED",
        "Выполнена"
    },
    {
        "ACTIVITY.CONTINUEONERROR",
        "Продолжить при ошибке"
    },
    {
        "ACTIVITY.DESCRIPTION",
        "Описание"
    },
    {
        "ACTIVITY.EDITORS",
        "Редакторы"
    },
    {
        "ACTIVITY.ENCLOSING.FEIID",
        "ИД вмещающего ForEach"
    },
    {
        "ACTIVITY.EVENT.HANDLER",
        "Обработчик событий"
    },
    {
        "ACTIVITY.EVENT.HANDLER.ID",
        "ИД обработчика событий"
    },
    {
        "ACTIVITY.EXPIRES",
        "Действует до"
    },
    {
        "ACTIVITY.FIRST.ACTIVATION.TIME",
        "Впервые активирована "
    },
    {
        "ACTIVITY.INVOKED.INSTANCE.ID",
        "ИД вызванного экземпляра"
    },
    {
        "ACTIVITY.INVOKED.INSTANCE.TYPE",
        "Тип вызванного экземпляра"
    },
    {
        "ACTIVITY.KIND",
        "Тип"
    },
    {
        "ACTIVITY.KIND.ASSIGN",
        "Assign"
    },
    {
        "ACTIVITY.KIND.COMPENSATE",
        "Compensate"
    },
    {
        "ACTIVITY.KIND.CUSTOM",
        "Custom"
    },
    {
        "ACTIVITY.KIND.EMPTY",
        "Empty"
    },
    {
        "ACTIVITY.KIND.FLOW",
        "Flow"
    },
    {
        "ACTIVITY.KIND.FLOW.END",
        "Flow"
    },
    {
        "ACTIVITY.KIND.FOR.EACH.PARALLEL",
        "ForEach"
    },
    {
        "ACTIVITY.KIND.FOR.EACH.PARALLEL.END",
        "ForEach"
    },
    {
        "ACTIVITY.KIND.FOR.EACH.SERIAL",
        "ForEach"
    },
    {
        "ACTIVITY.KIND.FOR.EACH.SERIAL.END",
        "ForEach"
    },
    {
        "ACTIVITY.KIND.INVOKE",
        "Invoke"
    },
    {
        "ACTIVITY.KIND.INVOKE.END",
        "Invoke"
    },
    {
        "ACTIVITY.KIND.PICK",
        "Pick"
    },
    {
        "ACTIVITY.KIND.PICK.END",
        "Pick"
    },
    {
        "ACTIVITY.KIND.RECEIVE",
        "Receive"
    },
    {
        "ACTIVITY.KIND.REPEAT.UNTIL",
        "RepeatUntil"
    },
    {
        "ACTIVITY.KIND.REPEAT.UNTIL.END",
        "RepeatUntil"
    },
    {
        "ACTIVITY.KIND.REPLY",
        "Reply"
    },
    {
        "ACTIVITY.KIND.RETHROW",
        "Rethrow"
    },
    {
        "ACTIVITY.KIND.SCOPE",
        "Scope"
    },
    {
        "ACTIVITY.KIND.SCOPE.END",
        "Scope"
    },
    {
        "ACTIVITY.KIND.SCRIPT",
        "Script"
    },
    {
        "ACTIVITY.KIND.SEQUENCE",
        "Sequence"
    },
    {
        "ACTIVITY.KIND.SEQUENCE.END",
        "Sequence"
    },
    {
        "ACTIVITY.KIND.STAFF",
        "Staff"
    },
    {
        "ACTIVITY.KIND.SWITCH",
        "Switch"
    },
    {
        "ACTIVITY.KIND.SWITCH.END",
        "Switch"
    },
    {
        "ACTIVITY.KIND.TERMINATE",
        "Terminate"
    },
    {
        "ACTIVITY.KIND.THROW",
        "Throw"
    },
    {
        "ACTIVITY.KIND.WAIT",
        "Wait"
    },
    {
        "ACTIVITY.KIND.WHILE",
        "While"
    },
    {
        "ACTIVITY.KIND.WHILE.END",
        "While"
    },
    {
        "ACTIVITY.NAME",
        "Операция"
    },
    {
        "ACTIVITY.OPERATIONNAME",
        "Действие"
    },
    {
        "ACTIVITY.OWNER",
        "Владелец"
    },
    {
        "ACTIVITY.PORTTYPENAME",
        "Тип порта"
    },
    {
        "ACTIVITY.PORTTYPENAMESPACE",
        "Пространство имен типа порта"
    },
    {
        "ACTIVITY.POTENTIAL.OWNERS",
        "Возможные владельцы"
    },
    {
        "ACTIVITY.PREVIOUS.EXPIRES",
        "Предыдущее значение срока действия"
    },
    {
        "ACTIVITY.READERS",
        "Читатели"
    },
    {
        "ACTIVITY.SIID",
        "ИД области экземпляра"
    },
    {
        "ACTIVITY.SKIPREQUESTED",
        "Запрос на пропуск"
    },
    {
        "ACTIVITY.STARTED",
        "Запущен"
    },
    {
        "ACTIVITY.STATE",
        "Состояние"
    },
    {
        "ACTIVITY.STATE.CLAIMED",
        "Затребована"
    },
    {
        "ACTIVITY.STATE.EXPIRED",
        "Устарела"
    },
    {
        "ACTIVITY.STATE.FAILED",
        "Произошел сбой"
    },
    {
        "ACTIVITY.STATE.FAILING",
        "В состоянии сбоя"
    },
    {
        "ACTIVITY.STATE.FINISHED",
        "Завершена"
    },
    {
        "ACTIVITY.STATE.IN.ERROR",
        "Ошибка"
    },
    {
        "ACTIVITY.STATE.INACTIVE",
        "Не активна"
    },
    {
        "ACTIVITY.STATE.PROCESSING.UNDO",
        "Выполняется отмена"
    },
    {
        "ACTIVITY.STATE.READY",
        "Готова"
    },
    {
        "ACTIVITY.STATE.RUNNING",
        "Выполняется"
    },
    {
        "ACTIVITY.STATE.SKIPPED",
        "Пропущена"
    },
    {
        "ACTIVITY.STATE.STOPPED",
        "Остановлен"
    },
    {
        "ACTIVITY.STATE.TERMINATED",
        "Прервана"
    },
    {
        "ACTIVITY.STATE.TERMINATING",
        "Прерывается"
    },
    {
        "ACTIVITY.STATE.WAITING",
        "Ожидание"
    },
    {
        "ACTIVITY.STID",
        "ИД шаблона области"
    },
    {
        "ACTIVITY.STOP.REASON",
        "Причина остановки"
    },
    {
        "ACTIVITY.STOP.REASON.ACTIVATION.FAILED",
        "Сбой активации"
    },
    {
        "ACTIVITY.STOP.REASON.EXIT.CONDITION.FALSE",
        "Значение условия выхода равно false"
    },
    {
        "ACTIVITY.STOP.REASON.FOLLOW.ON.NAVIGATION.FAILED",
        "Сбой последующей навигации"
    },
    {
        "ACTIVITY.STOP.REASON.IMPLEMENTATION.FAILED",
        "Сбой реализации"
    },
    {
        "ACTIVITY.STOP.REASON.UNSPECIFIED",
        "Причина неизвестна"
    },
    {
        "ACTIVITY.SUB.STATE",
        "Подуровень"
    },
    {
        "ACTIVITY.SUB.STATE.EXPIRING",
        "Срок действия истекает"
    },
    {
        "ACTIVITY.SUB.STATE.FAILING",
        "В состоянии сбоя"
    },
    {
        "ACTIVITY.SUB.STATE.FINISHING",
        "Выполняется завершение"
    },
    {
        "ACTIVITY.SUB.STATE.NONE",
        "Нет"
    },
    {
        "ACTIVITY.SUB.STATE.RESTARTING",
        "Выполняется перезапуск"
    },
    {
        "ACTIVITY.SUB.STATE.SKIPPING",
        "Будет пропущена"
    },
    {
        "ACTIVITY.TEMPLATE.DESCRIPTION",
        "Описание шаблона                      "
    },
    {
        "ACTIVITY.TEMPLATE.ID",
        "ИД шаблона операции"
    },
    {
        "APPLICATION.COMPONENT.ACOID",
        "ИД компонента приложения"
    },
    {
        "APPLICATION.COMPONENT.NAME",
        "Имя компонента приложения"
    },
    {
        "CUSTOM.PROPERTIES",
        "Пользовательские свойства"
    },
    {
        "CUSTOM.PROPERTY.NAME",
        "Имя свойства"
    },
    {
        "CUSTOM.PROPERTY.VALUE",
        "Значение свойства"
    },
    {
        "CUSTOM.TEXT1",
        "Пользовательский текст 1"
    },
    {
        "CUSTOM.TEXT2",
        "Пользовательский текст 2"
    },
    {
        "CUSTOM.TEXT3",
        "Пользовательский текст 3"
    },
    {
        "CUSTOM.TEXT4",
        "Пользовательский текст 4"
    },
    {
        "CUSTOM.TEXT5",
        "Пользовательский текст 5"
    },
    {
        "CUSTOM.TEXT6",
        "Пользовательский текст 6"
    },
    {
        "CUSTOM.TEXT7",
        "Пользовательский текст 7"
    },
    {
        "CUSTOM.TEXT8",
        "Пользовательский текст 8"
    },
    {
        "ENTITY.TYPE",
        "Тип сущности"
    },
    {
        "ENTITY.TYPE.ACTIVITY.INSTANCE",
        "Экземпляр операции"
    },
    {
        "ENTITY.TYPE.PROCESS.INSTANCE",
        "Экземпляр процесса"
    },
    {
        "ENTITY.TYPE.PROCESS.TEMPLATE",
        "Шаблон процесса"
    },
    {
        "ENTITY.TYPE.TASK.INSTANCE",
        "Экземпляр задачи"
    },
    {
        "ENTITY.TYPE.TASK.TEMPLATE",
        "Шаблон задач"
    },
    {
        "ERROR.CLASS",
        "Класс ошибки"
    },
    {
        "ERROR.CONTACT.ADMINISTRATOR",
        "Обратитесь к системному администратору."
    },
    {
        "ERROR.ENGLISH.ONLY",
        "(только на английском языке)"
    },
    {
        "ERROR.EXCEPTION.KEY",
        "Ключ исключительной ситуации"
    },
    {
        "ERROR.MESSAGE",
        "Сообщение об ошибке"
    },
    {
        "ERROR.NO_EXCEPTION_MESSAGE",
        "Сообщение об исключительной ситуации недоступно"
    },
    {
        "ERROR.NO_EXCEPTION_SET",
        "Информация об исключительной ситуации недоступна"
    },
    {
        "ERROR.NO_NESTED_EXCEPTION",
        "Вложенная исключительная ситуация не задана"
    },
    {
        "ERROR.NO_NESTED_STACK",
        "Информация о вложенной исключительной ситуации недоступна"
    },
    {
        "ERROR.OCCURED",
        "Возникла ошибка"
    },
    {
        "ERROR.PAGE.EXPIRED",
        "Страница устарела."
    },
    {
        "ERROR.TIMESTAMP",
        "Системное время"
    },
    {
        "ERROR.USERID",
        "ИД пользователя"
    },
    {
        "ESCALATION.ACTION",
        "Действие при эскалации"
    },
    {
        "ESCALATION.ACTION.CREATE.EVENT",
        "Создание события"
    },
    {
        "ESCALATION.ACTION.CREATE.WORK.ITEM",
        "Создание задания"
    },
    {
        "ESCALATION.ACTION.SEND.EMAIL",
        "Отправление электронной почты"
    },
    {
        "ESCALATION.ACTIVATION.STATE.CLAIMED",
        "Затребована"
    },
    {
        "ESCALATION.ACTIVATION.STATE.READY",
        "Готова"
    },
    {
        "ESCALATION.ACTIVATION.STATE.RUNNING",
        "Выполняется"
    },
    {
        "ESCALATION.ACTIVATION.STATE.WAITING.FOR.SUBTASK",
        "Ожидает подзадачу"
    },
    {
        "ESCALATION.ACTIVATION_STATE",
        "Состояние активации"
    },
    {
        "ESCALATION.ACTIVATION_TIME",
        "Активирована"
    },
    {
        "ESCALATION.AT.LEAST.EXPECTED.STATE.CLAIMED",
        "Затребована"
    },
    {
        "ESCALATION.AT.LEAST.EXPECTED.STATE.ENDED",
        "Завершена"
    },
    {
        "ESCALATION.AT.LEAST.EXPECTED.STATE.SUBTASKS.COMPLETED",
        "Подзадачи выполнены"
    },
    {
        "ESCALATION.AT_LEAST_EXPECTED_STATE",
        "Минимальное ожидаемое состояние"
    },
    {
        "ESCALATION.DESCRIPTION",
        "Описание"
    },
    {
        "ESCALATION.DISPLAY_NAME",
        "Отображаемое имя"
    },
    {
        "ESCALATION.DURATION_UNTIL_ESCALATED",
        "Продолжительность до эскалации"
    },
    {
        "ESCALATION.DURATION_UNTIL_REPEATED",
        "Продолжительность до повтора"
    },
    {
        "ESCALATION.ESCALATION_RECEIVER",
        "Получатель эскалации"
    },
    {
        "ESCALATION.FIRST_ESCALATION_ID",
        "Идентификатор первой эскалации"
    },
    {
        "ESCALATION.INCREASE.PRIORITY.NO",
        "Нет"
    },
    {
        "ESCALATION.INCREASE.PRIORITY.ONCE",
        "Однократный"
    },
    {
        "ESCALATION.INCREASE.PRIORITY.REPEATED",
        "Многократный"
    },
    {
        "ESCALATION.NAME",
        "Имя"
    },
    {
        "ESCALATION.PRIORITY_INCREASE",
        "Приращение приоритета"
    },
    {
        "ESCALATION.STATE",
        "Состояние эскалации"
    },
    {
        "ESCALATION.STATE.ESCALATED",
        "Эскалирована"
    },
    {
        "ESCALATION.STATE.INACTIVE",
        "Не активна"
    },
    {
        "ESCALATION.STATE.SUBTASKS.COMPLETED",
        "Подзадачи выполнены"
    },
    {
        "ESCALATION.STATE.SUPERFLUOUS",
        "Излишний"
    },
    {
        "ESCALATION.STATE.WAITING",
        "Ожидание"
    },
    {
        "ESCALATION.TASK_NAME",
        "Имя задачи"
    },
    {
        "ESCALATION.TASK_OWNER",
        "Владелец задачи"
    },
    {
        "FAILED.UNDO.OPERATION.ERROR.MESSAGE",
        "Сообщение об ошибке"
    },
    {
        "FAILED.UNDO.OPERATION.ID",
        "ИД"
    },
    {
        "FAILED.UNDO.OPERATION.INPUT.MESSAGE",
        "Входное сообщение"
    },
    {
        "FAILED.UNDO.OPERATION.NAME",
        "Имя"
    },
    {
        "HELP.ON.ERROR",
        "Поиск дополнительной информации"
    },
    {
        "INTERNAL.NAME",
        "Внутреннее имя"
    },
    {
        "INTERNAL.PROCESS.TEMPLATE.NAME",
        "Внутреннее имя шаблона процесса"
    },
    {
        "INTERNAL.TEMPLATE.NAME",
        "Внутреннее имя шаблона"
    },
    {
        "MNT_ACTIVATION_TIME",
        "Активирован:"
    },
    {
        "MNT_ACT_CONDITION",
        "Условие"
    },
    {
        "MNT_ACT_DESCRIPTION",
        "Описание"
    },
    {
        "MNT_ACT_NAME",
        "Имя"
    },
    {
        "MNT_CONDITION_ALL",
        "Все"
    },
    {
        "MNT_CONDITION_ANY",
        "Любое"
    },
    {
        "MNT_CONDITION_FALSE",
        "Ложь"
    },
    {
        "MNT_CONDITION_OTHERWISE",
        "Иначе"
    },
    {
        "MNT_CONDITION_TRUE",
        "Истина"
    },
    {
        "MNT_FAULT_NAME",
        "Имя сбоя:"
    },
    {
        "MNT_JOIN_CONDITION",
        "Условие"
    },
    {
        "MNT_LINK_SOURCE",
        "Исходный объект дуги:"
    },
    {
        "MNT_LINK_TARGET",
        "Целевой объект дуги:"
    },
    {
        "MNT_NO_SVG",
        "Изображение SVG отсутствует"
    },
    {
        "MNT_STATE",
        "Состояние:"
    },
    {
        "MNT_STATES",
        "Связанные состояния:"
    },
    {
        "MNT_TRANSITION_CONDITION",
        "Условие"
    },
    {
        "NO",
        "нет"
    },
    {
        "NOT_SUPPORTED",
        "Не поддерживается"
    },
    {
        "ORDER.ASCENDING",
        "По возрастанию"
    },
    {
        "ORDER.DESCENDING",
        "По убыванию"
    },
    {
        "PROCESS.INSTANCE.ADMINISTRATORS",
        "Администраторы"
    },
    {
        "PROCESS.INSTANCE.COMPENSATIONSPHERENAME",
        "Сфера компенсации"
    },
    {
        "PROCESS.INSTANCE.COMPLETIONTIME",
        "Выполнена"
    },
    {
        "PROCESS.INSTANCE.CONTINUEONERROR",
        "Продолжить при ошибке"
    },
    {
        "PROCESS.INSTANCE.CREATED",
        "Создан"
    },
    {
        "PROCESS.INSTANCE.CUSTOMPROPERTY",
        "Пользовательское свойство"
    },
    {
        "PROCESS.INSTANCE.DESCRIPTION",
        "Описание"
    },
    {
        "PROCESS.INSTANCE.DISPLAYNAME",
        "Отображаемое имя"
    },
    {
        "PROCESS.INSTANCE.DOCUMENTATION",
        "Документация"
    },
    {
        "PROCESS.INSTANCE.FAULTNAME",
        "Ошибка"
    },
    {
        "PROCESS.INSTANCE.INPUT.MESSAGE.TYPE",
        "Тип входного сообщения"
    },
    {
        "PROCESS.INSTANCE.INPUT.MESSAGE.TYPE.SYSTEM",
        "Введите системное имя типа входного сообщения"
    },
    {
        "PROCESS.INSTANCE.ISCOMPENSATIONDEFINED",
        "Компенсация определена"
    },
    {
        "PROCESS.INSTANCE.LASTMODIFICATIONTIME",
        "Последнее изменение"
    },
    {
        "PROCESS.INSTANCE.LASTSTATECHANGETIME",
        "Последняя смена состояния"
    },
    {
        "PROCESS.INSTANCE.MIGRATED",
        "Перенесен"
    },
    {
        "PROCESS.INSTANCE.NAME",
        "Имя экземпляра процесса"
    },
    {
        "PROCESS.INSTANCE.OUTPUT.MESSAGE.TYPE",
        "Тип выходного сообщения"
    },
    {
        "PROCESS.INSTANCE.OUTPUT.MESSAGE.TYPE.SYSTEM",
        "Введите системное имя типа выходного сообщения"
    },
    {
        "PROCESS.INSTANCE.PARENT.ID",
        "Родительский ИД"
    },
    {
        "PROCESS.INSTANCE.PARENT.NAME",
        "Родительское имя"
    },
    {
        "PROCESS.INSTANCE.PIID",
        "ИД экземпляра процесса"
    },
    {
        "PROCESS.INSTANCE.PROCESSTEMPLATEID",
        "ИД шаблона процесса"
    },
    {
        "PROCESS.INSTANCE.READERS",
        "Читатели"
    },
    {
        "PROCESS.INSTANCE.RESUMPTIONTIME",
        "Возобновление"
    },
    {
        "PROCESS.INSTANCE.STARTED",
        "Запущен"
    },
    {
        "PROCESS.INSTANCE.STARTER",
        "Инициатор"
    },
    {
        "PROCESS.INSTANCE.STATE",
        "Состояние"
    },
    {
        "PROCESS.INSTANCE.TEMPLATE.DESCRIPTION",
        "Описание шаблона                      "
    },
    {
        "PROCESS.INSTANCE.TEMPLATE.NAME",
        "Имя шаблона процессов"
    },
    {
        "PROCESS.INSTANCE.TOPLEVEL.ID",
        "ИД экземпляра процесса верхнего уровня"
    },
    {
        "PROCESS.INSTANCE.TOPLEVEL.NAME",
        "Имя верхнего уровня"
    },
    {
        "PROCESS.INSTANCE.UNHANDLEDEXCEPTION.MESSAGETEXT",
        "Необработанная исключительная ситуация"
    },
    {
        "PROCESS.INSTANCE.VALID.FROM",
        "Начало срока действия"
    },
    {
        "PROCESS.STATE.COMPENSATED",
        "Скомпенсирован"
    },
    {
        "PROCESS.STATE.COMPENSATING",
        "Компенсация"
    },
    {
        "PROCESS.STATE.COMPENSATION.FAILED",
        "Сбой компенсации"
    },
    {
        "PROCESS.STATE.DELETED",
        "Удалено"
    },
    {
        "PROCESS.STATE.FAILED",
        "Произошел сбой"
    },
    {
        "PROCESS.STATE.FAILING",
        "В состоянии сбоя"
    },
    {
        "PROCESS.STATE.FINISHED",
        "Завершена"
    },
    {
        "PROCESS.STATE.IN.ERROR",
        "Ошибка"
    },
    {
        "PROCESS.STATE.INDOUBT",
        "Под вопросом"
    },
    {
        "PROCESS.STATE.READY",
        "Готова"
    },
    {
        "PROCESS.STATE.RUNNING",
        "Выполняется"
    },
    {
        "PROCESS.STATE.SUSPENDED",
        "Приостановлена"
    },
    {
        "PROCESS.STATE.SUSPENDING",
        "Приостанавливается"
    },
    {
        "PROCESS.STATE.TERMINATED",
        "Прервана"
    },
    {
        "PROCESS.STATE.TERMINATING",
        "Прерывается"
    },
    {
        "PROCESS.TEMPLATE.APPLICATIONNAME",
        "Имя приложения"
    },
    {
        "PROCESS.TEMPLATE.AUTO.DELETE",
        "Удалять после выполнения"
    },
    {
        "PROCESS.TEMPLATE.AUTO.DELETE.NO",
        "нет"
    },
    {
        "PROCESS.TEMPLATE.AUTO.DELETE.ON.SUCCESSFUL.COMPLETION",
        "только если выполнена успешно"
    },
    {
        "PROCESS.TEMPLATE.AUTO.DELETE.YES",
        "да"
    },
    {
        "PROCESS.TEMPLATE.AUTODELETIONMODE",
        "Удалять после выполнения"
    },
    {
        "PROCESS.TEMPLATE.AUTONOMY",
        "Автономный"
    },
    {
        "PROCESS.TEMPLATE.AUTONOMY.CHILD",
        "Дочерний"
    },
    {
        "PROCESS.TEMPLATE.AUTONOMY.NOT.APPLICABLE",
        "Неприменимо"
    },
    {
        "PROCESS.TEMPLATE.AUTONOMY.PEER",
        "Равноправный"
    },
    {
        "PROCESS.TEMPLATE.COMPENSATION.DEFINED",
        "Компенсация определена"
    },
    {
        "PROCESS.TEMPLATE.COMPENSATIONSPHERE",
        "Зона компенсации"
    },
    {
        "PROCESS.TEMPLATE.CONTINUEONERROR",
        "Продолжить при ошибке"
    },
    {
        "PROCESS.TEMPLATE.CREATED",
        "Создан"
    },
    {
        "PROCESS.TEMPLATE.DELETE.ON.COMPLETION",
        "Удалять после выполнения"
    },
    {
        "PROCESS.TEMPLATE.DESCRIPTION",
        "Описание"
    },
    {
        "PROCESS.TEMPLATE.DISPLAYNAME",
        "Отображаемое имя"
    },
    {
        "PROCESS.TEMPLATE.DOCUMENTATION",
        "Документация"
    },
    {
        "PROCESS.TEMPLATE.EXECUTION.MODE",
        "Долгое выполнение"
    },
    {
        "PROCESS.TEMPLATE.EXECUTION.MODE.LONG.RUNNING",
        "Прерываемый"
    },
    {
        "PROCESS.TEMPLATE.EXECUTION.MODE.MICROFLOW",
        "Синхронный"
    },
    {
        "PROCESS.TEMPLATE.ID",
        "ИД шаблона процесса"
    },
    {
        "PROCESS.TEMPLATE.INPUT.MESSAGE.TYPE",
        "Тип входного сообщения"
    },
    {
        "PROCESS.TEMPLATE.INPUT.MESSAGE.TYPE.SYSTEM",
        "Системный тип входного сообщения"
    },
    {
        "PROCESS.TEMPLATE.INVOKE.BY.CALL",
        "Вызвать по вызову"
    },
    {
        "PROCESS.TEMPLATE.INVOKE.BY.INITIATE",
        "Вызвать инициатором"
    },
    {
        "PROCESS.TEMPLATE.IS.TIP",
        "Совет"
    },
    {
        "PROCESS.TEMPLATE.LASTMODIFICATIONTIME",
        "Последнее изменение"
    },
    {
        "PROCESS.TEMPLATE.NAME",
        "Имя шаблона процессов"
    },
    {
        "PROCESS.TEMPLATE.OUTPUT.MESSAGE.TYPE",
        "Тип выходного сообщения"
    },
    {
        "PROCESS.TEMPLATE.OUTPUT.MESSAGE.TYPE.SYSTEM",
        "Системный тип выходного сообщения"
    },
    {
        "PROCESS.TEMPLATE.PROCESS.APP.ACRONYM",
        "Аббревиатура Process App"
    },
    {
        "PROCESS.TEMPLATE.PROCESS.APP.NAME",
        "Приложение процессов"
    },
    {
        "PROCESS.TEMPLATE.PROCESSADMINISTRATORS",
        "Администраторы"
    },
    {
        "PROCESS.TEMPLATE.SCHEMAVERSION",
        "Версия схемы"
    },
    {
        "PROCESS.TEMPLATE.SNAPSHOT.ID",
        "ИД моментальной копии"
    },
    {
        "PROCESS.TEMPLATE.SNAPSHOT.NAME",
        "Моментальная копия"
    },
    {
        "PROCESS.TEMPLATE.STATE",
        "Состояние"
    },
    {
        "PROCESS.TEMPLATE.STATE.MARKED.FOR.DELETION",
        "Помечен для удаления"
    },
    {
        "PROCESS.TEMPLATE.STATE.STARTED",
        "Запущен"
    },
    {
        "PROCESS.TEMPLATE.STATE.STOPPED",
        "Остановлен"
    },
    {
        "PROCESS.TEMPLATE.TARGET.NAMESPACE",
        "Пространство имен"
    },
    {
        "PROCESS.TEMPLATE.TOOLKIT.ACRONYM",
        "Аббревиатура Toolkit"
    },
    {
        "PROCESS.TEMPLATE.TOOLKIT.NAME",
        "Инструментарий"
    },
    {
        "PROCESS.TEMPLATE.TOOLKIT.SNAPSHOT.ID",
        "ИД моментальной копии Toolkit"
    },
    {
        "PROCESS.TEMPLATE.TOOLKIT.SNAPSHOT.NAME",
        "Моментальная копия инструментария"
    },
    {
        "PROCESS.TEMPLATE.TOPLEVEL.TOOLKIT.ACRONYM",
        "Аббревиатура Toolkit верхнего уровня"
    },
    {
        "PROCESS.TEMPLATE.TOPLEVEL.TOOLKIT.NAME",
        "Инструментарий верхнего уровня"
    },
    {
        "PROCESS.TEMPLATE.TRACK.NAME",
        "Дорожка"
    },
    {
        "PROCESS.TEMPLATE.VALID.FROM",
        "Начало срока действия"
    },
    {
        "PROCESS.TEMPLATE.VERSION",
        "Версия"
    },
    {
        "QUERY.PROPERTIES",
        "Свойства запроса"
    },
    {
        "QUERY.PROPERTY.DECIMAL.VALUE",
        "Десятичное значение"
    },
    {
        "QUERY.PROPERTY.GENERIC.VALUE",
        "Общее значение"
    },
    {
        "QUERY.PROPERTY.MAPPED.TYPE",
        "Приведенный тип"
    },
    {
        "QUERY.PROPERTY.MAPPED.TYPE.DECIMAL",
        "Десятичное число"
    },
    {
        "QUERY.PROPERTY.MAPPED.TYPE.GENERIC",
        "Параметризуемый"
    },
    {
        "QUERY.PROPERTY.MAPPED.TYPE.NUMBER",
        "Число"
    },
    {
        "QUERY.PROPERTY.MAPPED.TYPE.STRING",
        "Строка"
    },
    {
        "QUERY.PROPERTY.MAPPED.TYPE.TIMESTAMP",
        "Системное время"
    },
    {
        "QUERY.PROPERTY.NAME",
        "Имя свойства"
    },
    {
        "QUERY.PROPERTY.NAMESPACE",
        "Пространство имен"
    },
    {
        "QUERY.PROPERTY.NUMBER.VALUE",
        "Число"
    },
    {
        "QUERY.PROPERTY.STRING.VALUE",
        "Срока"
    },
    {
        "QUERY.PROPERTY.TIMESTAMP.VALUE",
        "Системное время"
    },
    {
        "QUERY.PROPERTY.VALUE",
        "Значение свойства"
    },
    {
        "QUERY.PROPERTY.VARIABLE.NAME",
        "Имя переменной"
    },
    {
        "STAFF.EVERYBODY",
        "Все"
    },
    {
        "STAFF.NOBODY",
        "Никто"
    },
    {
        "SUPPORTED",
        "Поддерживается"
    },
    {
        "TASK.ACTIVATION.TIME",
        "Активирована"
    },
    {
        "TASK.ASSIGNMENT.TYPE.PARALLEL",
        "Параллельный"
    },
    {
        "TASK.ASSIGNMENT.TYPE.SINGLE",
        "Одиночный "
    },
    {
        "TASK.AUTODELETIONMODE",
        "Удалять после выполнения"
    },
    {
        "TASK.BUSINESS.RELEVANT",
        "Важность для бизнеса"
    },
    {
        "TASK.CHILD",
        "Дочерний"
    },
    {
        "TASK.COMPLETION.TIME",
        "Выполнена"
    },
    {
        "TASK.CONTAINMENT.CTX.ID",
        "ИД включаемого контекста"
    },
    {
        "TASK.CUSTOM.PROPERTY",
        "Пользовательское свойство"
    },
    {
        "TASK.DELETION.TIME",
        "Удаление"
    },
    {
        "TASK.DESCRIPTION",
        "Описание"
    },
    {
        "TASK.DISPLAY.NAME",
        "Отображаемое имя"
    },
    {
        "TASK.DUE.TIME",
        "Дата выполнения"
    },
    {
        "TASK.ESCALATED",
        "Эскалирована"
    },
    {
        "TASK.EXPIRATION.TIME",
        "Срок действия"
    },
    {
        "TASK.FIRST.ACTIVATION.TIME",
        "Впервые активирована"
    },
    {
        "TASK.FOLLOWON.TKIID",
        "ИД последующей задачи"
    },
    {
        "TASK.INHERITED.AUTH.ADMINISTRATOR",
        "Администратор"
    },
    {
        "TASK.INHERITED.AUTH.ALL",
        "Все"
    },
    {
        "TASK.INHERITED.AUTH.NONE",
        "Нет"
    },
    {
        "TASK.INPUT.MESSAGE.TYPE.NAME",
        "Тип входного сообщения"
    },
    {
        "TASK.INSTANCE.AUTO.DELETE.NO",
        "нет"
    },
    {
        "TASK.INSTANCE.AUTO.DELETE.ON.COMPLETION",
        "да"
    },
    {
        "TASK.INSTANCE.AUTO.DELETE.ON.SUCCESSFUL.COMPLETION",
        "только если выполнена успешно"
    },
    {
        "TASK.INVOKED.INSTANCE.TYPE.AIID",
        "ИД экземпляра операции"
    },
    {
        "TASK.INVOKED.INSTANCE.TYPE.NOT_SET",
        "Не установлен"
    },
    {
        "TASK.INVOKED.INSTANCE.TYPE.PIID",
        "ИД экземпляра процесса"
    },
    {
        "TASK.INVOKED.INSTANCE.TYPE.TKIID",
        "ИД экземпляра задачи"
    },
    {
        "TASK.KIND",
        "Тип"
    },
    {
        "TASK.KIND.ADMINISTRATIVE",
        "Административное задание"
    },
    {
        "TASK.KIND.HUMAN",
        "Задача совместной работы"
    },
    {
        "TASK.KIND.ORIGINATING",
        "Задача вызова"
    },
    {
        "TASK.KIND.PARTICIPATING",
        "Задача из списка дел"
    },
    {
        "TASK.KIND.WPC.STAFF.ACTIVITY",
        "Персонал"
    },
    {
        "TASK.LAST.MODIFICATION.TIME",
        "Последнее изменение"
    },
    {
        "TASK.LAST.STATE.CHANGE.TIME",
        "Последняя смена состояния"
    },
    {
        "TASK.NAME",
        "Имя задачи"
    },
    {
        "TASK.NAMESPACE",
        "Пространство имен"
    },
    {
        "TASK.ORIGINATOR",
        "Инициатор"
    },
    {
        "TASK.OUTPUT.MESSAGE.TYPE.NAME",
        "Тип выходного сообщения"
    },
    {
        "TASK.OWNER",
        "Владелец"
    },
    {
        "TASK.PARENT.CONTEXT.ID",
        "ИД родительского контекста"
    },
    {
        "TASK.POSITION.IN.HIERARCHY",
        "Позиция в иерархической структуре"
    },
    {
        "TASK.RESUMPTION.TIME",
        "Возобновление"
    },
    {
        "TASK.START.TIME",
        "Запущен"
    },
    {
        "TASK.STARTER",
        "Инициатор"
    },
    {
        "TASK.STATE",
        "Состояние"
    },
    {
        "TASK.STATE.CLAIMED",
        "Затребована"
    },
    {
        "TASK.STATE.EXPIRED",
        "Устарела"
    },
    {
        "TASK.STATE.FAILED",
        "Произошел сбой"
    },
    {
        "TASK.STATE.FAILING",
        "В состоянии сбоя"
    },
    {
        "TASK.STATE.FINISHED",
        "Завершена"
    },
    {
        "TASK.STATE.FORWARDED",
        "Перенаправлена"
    },
    {
        "TASK.STATE.INACTIVE",
        "Не активна"
    },
    {
        "TASK.STATE.PROCESSING.UNDO",
        "Выполняется отмена"
    },
    {
        "TASK.STATE.READY",
        "Готова"
    },
    {
        "TASK.STATE.RUNNING",
        "Выполняется"
    },
    {
        "TASK.STATE.SKIPPED",
        "Пропущена"
    },
    {
        "TASK.STATE.STOPPED",
        "Остановлен"
    },
    {
        "TASK.STATE.TERMINATED",
        "Прервана"
    },
    {
        "TASK.STATE.TERMINATING",
        "Прерывается"
    },
    {
        "TASK.STATE.WAITING",
        "Ожидание"
    },
    {
        "TASK.SUSPENDED",
        "Приостановлена"
    },
    {
        "TASK.TASK.TEMPLATE.NAME",
        "Имя шаблона задачи"
    },
    {
        "TASK.TEMPLATE.ADHOC",
        "Оперативный"
    },
    {
        "TASK.TEMPLATE.APPLICATIONDEFAULTSID",
        "ИД приложения по умолчанию"
    },
    {
        "TASK.TEMPLATE.APPLICATIONNAME",
        "Имя приложения"
    },
    {
        "TASK.TEMPLATE.ASSIGNMENT.TYPE.PARALLEL",
        "Параллельный"
    },
    {
        "TASK.TEMPLATE.ASSIGNMENT.TYPE.SINGLE",
        "Одиночный "
    },
    {
        "TASK.TEMPLATE.AUTO.DELETE.NO",
        "нет"
    },
    {
        "TASK.TEMPLATE.AUTO.DELETE.ON.COMPLETION",
        "да"
    },
    {
        "TASK.TEMPLATE.AUTO.DELETE.ON.SUCCESSFUL.COMPLETION",
        "только если выполнена успешно"
    },
    {
        "TASK.TEMPLATE.AUTODELETIONMODE",
        "Удалять после выполнения"
    },
    {
        "TASK.TEMPLATE.AUTONOMY",
        "Автономный"
    },
    {
        "TASK.TEMPLATE.BUSINESS.CATEGORY",
        "Деловая категория"
    },
    {
        "TASK.TEMPLATE.BUSINESSRELEVANT",
        "Значимость для бизнеса"
    },
    {
        "TASK.TEMPLATE.CONTAINMENTCONTEXTID",
        "ИД включаемого контекста"
    },
    {
        "TASK.TEMPLATE.CONTEXTAUTHORIZATIONOFOWNER",
        "Права доступа к контексту"
    },
    {
        "TASK.TEMPLATE.DEFINITIONNAME",
        "Имя определения"
    },
    {
        "TASK.TEMPLATE.DEFINITIONNAMESPACE",
        "Пространство имен определения"
    },
    {
        "TASK.TEMPLATE.DESCRIPTION",
        "Описание"
    },
    {
        "TASK.TEMPLATE.DISPLAYNAME",
        "Имя шаблона задачи"
    },
    {
        "TASK.TEMPLATE.DURATION.INFINITE",
        "Никогда"
    },
    {
        "TASK.TEMPLATE.DURATION.ZERO",
        "Немедленно"
    },
    {
        "TASK.TEMPLATE.DURATIONUNTILDELETED",
        "Удаление"
    },
    {
        "TASK.TEMPLATE.DURATIONUNTILDUE",
        "Дата выполнения"
    },
    {
        "TASK.TEMPLATE.DURATIONUNTILEXPIRES",
        "Срок действия"
    },
    {
        "TASK.TEMPLATE.EVENTHANDLERNAME",
        "Имя обработчика событий"
    },
    {
        "TASK.TEMPLATE.ID",
        "ИД шаблона задачи"
    },
    {
        "TASK.TEMPLATE.INHERITED.AUTH.ADMINISTRATOR",
        "Администратор"
    },
    {
        "TASK.TEMPLATE.INHERITED.AUTH.ALL",
        "Все"
    },
    {
        "TASK.TEMPLATE.INHERITED.AUTH.NONE",
        "Нет"
    },
    {
        "TASK.TEMPLATE.INLINE",
        "Встроенная"
    },
    {
        "TASK.TEMPLATE.IS.TIP",
        "Совет"
    },
    {
        "TASK.TEMPLATE.KIND",
        "Тип"
    },
    {
        "TASK.TEMPLATE.NAME",
        "Имя шаблона задачи"
    },
    {
        "TASK.TEMPLATE.NAMESPACE",
        "Пространство имен"
    },
    {
        "TASK.TEMPLATE.PRIORITY",
        "Приоритет"
    },
    {
        "TASK.TEMPLATE.PROCESS.APP.ACRONYM",
        "Аббревиатура Process App"
    },
    {
        "TASK.TEMPLATE.PROCESS.APP.NAME",
        "Приложение процессов"
    },
    {
        "TASK.TEMPLATE.SNAPSHOT.ID",
        "ИД моментальной копии"
    },
    {
        "TASK.TEMPLATE.SNAPSHOT.NAME",
        "Моментальная копия"
    },
    {
        "TASK.TEMPLATE.STATE.STARTED",
        "Запущен"
    },
    {
        "TASK.TEMPLATE.STATE.STOPPED",
        "Остановлен"
    },
    {
        "TASK.TEMPLATE.SUPPORTSAUTOMATICCLAIM",
        "Автоматическое требование"
    },
    {
        "TASK.TEMPLATE.SUPPORTSCLAIMIFSUSPENDED",
        "Затребовать в случае приостанова"
    },
    {
        "TASK.TEMPLATE.SUPPORTSDELEGATION",
        "Делегирование"
    },
    {
        "TASK.TEMPLATE.SUPPORTSFOLLOWONTASKS",
        "Последующие задачи"
    },
    {
        "TASK.TEMPLATE.SUPPORTSSUBTASKS",
        "Подзадачи"
    },
    {
        "TASK.TEMPLATE.TOOLKIT.ACRONYM",
        "Аббревиатура Toolkit"
    },
    {
        "TASK.TEMPLATE.TOOLKIT.NAME",
        "Инструментарий"
    },
    {
        "TASK.TEMPLATE.TOOLKIT.SNAPSHOT.ID",
        "ИД моментальной копии Toolkit"
    },
    {
        "TASK.TEMPLATE.TOOLKIT.SNAPSHOT.NAME",
        "Моментальная копия инструментария"
    },
    {
        "TASK.TEMPLATE.TOPLEVEL.TOOLKIT.ACRONYM",
        "Аббревиатура Toolkit верхнего уровня"
    },
    {
        "TASK.TEMPLATE.TOPLEVEL.TOOLKIT.NAME",
        "Инструментарий верхнего уровня"
    },
    {
        "TASK.TEMPLATE.TRACK.NAME",
        "Дорожка"
    },
    {
        "TASK.TEMPLATE.VALIDFROMTIME",
        "Начало срока действия"
    },
    {
        "TASK.TEMPLATE.WORKBASKETNAME",
        "Рабочая корзина"
    },
    {
        "TASK.TIMER.DELETE",
        "Время удаления"
    },
    {
        "TASK.TIMER.DUE",
        "Время выполнения"
    },
    {
        "TASK.TIMER.EXPIRE",
        "Время истечения срока действия"
    },
    {
        "TASK.TKIID",
        "ИД задачи"
    },
    {
        "TASK.TOPLEVEL.ID",
        "ИД задачи верхнего уровня"
    },
    {
        "TASK.WAITING.FOR.SUBTASK",
        "Ожидает подзадачу"
    },
    {
        "TASK.WORKBASKETNAME",
        "Рабочая корзина"
    },
    {
        "WORKITEM.CREATIONTIME",
        "Создан"
    },
    {
        "WORKITEM.GROUP.WORK.LIST",
        "Имя группы"
    },
    {
        "WORKITEM.ID",
        "ИД"
    },
    {
        "WORKITEM.OBJECTID",
        "Связанный объект"
    },
    {
        "WORKITEM.OBJECTTYPE",
        "Тип объекта"
    },
    {
        "WORKITEM.OWNER",
        "Владелец"
    },
    {
        "WORKITEM.REASON",
        "Причина"
    },
    {
        "WORKITEM.REASON.ADMINISTRATOR",
        "Администратор"
    },
    {
        "WORKITEM.REASON.EDITOR",
        "Редактор"
    },
    {
        "WORKITEM.REASON.ESCALATION.RECEIVER",
        "Получатель эскалации"
    },
    {
        "WORKITEM.REASON.ORIGINATOR",
        "Инициатор"
    },
    {
        "WORKITEM.REASON.OWNER",
        "Владелец"
    },
    {
        "WORKITEM.REASON.POTENTIAL.INSTANCE.CREATOR",
        "Возможный создатель экземпляра "
    },
    {
        "WORKITEM.REASON.POTENTIAL.OWNER",
        "Возможный владелец"
    },
    {
        "WORKITEM.REASON.POTENTIAL.SENDER",
        "Возможный отправитель"
    },
    {
        "WORKITEM.REASON.POTENTIAL.STARTER",
        "Возможный инициатор"
    },
    {
        "WORKITEM.REASON.READER",
        "Читатель"
    },
    {
        "WORKITEM.REASON.STARTER",
        "Инициатор"
    },
    {
        "WORKITEM.RECEIVER",
        "Новый владелец"
    },
    {
        "YES",
        "да"
    }
    };

}
