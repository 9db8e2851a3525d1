/*
 * Supplies Russian-language display strings for Business Process Choreographer administrative
 * commands as a java.util.ListResourceBundle whose entries sit in one static key/value table. When
 * a Russian locale is requested for this base name, the standard ResourceBundle lookup selects
 * this class. It calls getContents to build its key map and answers getString calls from that map,
 * passing keys it lacks to its parent bundle. Keys follow one pattern per command: a TITLE and a
 * DESC for the command, PARAM_..._TITLE and PARAM_..._DESC for each parameter, and TARGET_TITLE
 * and TARGET_DESC for its target object. The configuration.component keys carry component names.
 */
package com.ibm.bpe.config.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its package, base name and _ru suffix, and creates
 * it through the implicit public no-argument constructor. Renaming it, moving it or adding a
 * constructor with arguments stops the Russian texts from being found, and lookup then falls back
 * to other candidate bundles. The class declares getContents and nothing else.
 */
public class bpcConfigPIINonMessages_ru extends ListResourceBundle {

    /**
     * Returns the message catalog from this resource bundle.
     *
     * @return The message catalog.
     *
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {

        // Returns the shared static table itself rather than building a new array, so every call
        // hands back the same object. ListResourceBundle reads the table when the bundle is first
        // queried and puts each pair into its lookup map. A null key or null value there throws
        // NullPointerException, and if a key appeared twice the later pair would win. Because the
        // map is filled only from this table, any pair added below becomes visible through
        // getString with no further code.
        return resources;
    } //getContents()

    /**
     * Each inner array is exactly one pair: element 0 is the String key that callers pass to
     * getString, and element 1 is the text returned. The keys are kept in alphabetical order.
     * Lookup does not depend on this order, but it makes missing pairs easy to spot. For example,
     * CONFIGURE_BFM_TARGET_TITLE sits between CONFIGURE_BFM_TARGET_DESC and CONFIGURE_BFM_TITLE. A
     * key with empty text is still found here, so getString returns that empty text and does not
     * consult the parent. A key absent here is looked up in the parent chain, and getString throws
     * MissingResourceException when no bundle holds it.
     */
    private static final Object[][] resources = {
        {
            "BPC_COMMANDS_DESC",
            "Команды, применяемые для конфигурации Business Process Choreographer."
        }
        ,
        {
            "BPC_COMMANDS_TITLE",
            "Команды Business Process Choreographer"
        }
        ,
        {
            "CONFIGURE_BFM_DESC",
            "Настроить Администратор бизнес-потоков на сервере или в кластере"
        }
        ,
        {
            "CONFIGURE_BFM_TARGET_DESC",
            "Сервер или кластер, в котором необходимо настроить Администратор бизнес-потоков"
        }
        ,
        {
            "CONFIGURE_BFM_TARGET_TITLE",
            "Целевой сервер/кластер"
        }
        ,
        {
            "CONFIGURE_BFM_TITLE",
            "Настроить Администратор бизнес-потоков"
        }
        ,
        {
            "CONFIGURE_BPC_DESC",
            "Настройте Business Process Choreographer на сервере или в кластере"
        }
        ,
        {
            "CONFIGURE_BPC_PARAM_CLUSTER_DESC",
            ""
        }
        ,
        {
            "CONFIGURE_BPC_PARAM_CLUSTER_TITLE",
            "Имя кластера"
        }
        ,
        {
            "CONFIGURE_BPC_PARAM_ME_CLUSTER_DESC",
            ""
        }
        ,
        {
            "CONFIGURE_BPC_PARAM_ME_CLUSTER_TITLE",
            "Имя кластера Messaging Engine"
        }
        ,
        {
            "CONFIGURE_BPC_PARAM_ME_NODE_DESC",
            ""
        }
        ,
        {
            "CONFIGURE_BPC_PARAM_ME_NODE_TITLE",
            "Имя узла Messaging Engine"
        }
        ,
        {
            "CONFIGURE_BPC_PARAM_ME_SERVER_DESC",
            ""
        }
        ,
        {
            "CONFIGURE_BPC_PARAM_ME_SERVER_TITLE",
            "Имя сервера Messaging Engine"
        }
        ,
        {
            "CONFIGURE_BPC_PARAM_NODE_DESC",
            ""
        }
        ,
        {
            "CONFIGURE_BPC_PARAM_NODE_TITLE",
            "Имя узла"
        }
        ,
        {
            "CONFIGURE_BPC_PARAM_SERVER_DESC",
            ""
        }
        ,
        {
            "CONFIGURE_BPC_PARAM_SERVER_TITLE",
            "Имя сервера"
        }
        ,
        {
            "CONFIGURE_BPC_TARGET_DESC",
            "Сервер или кластер, в котором необходимо настроить Business Process Choreographer"
        }
        ,
        {
            "CONFIGURE_BPC_TARGET_TITLE",
            "Целевой сервер/кластер"
        }
        ,
        {
            "CONFIGURE_BPC_TITLE",
            "Настройте Business Process Choreographer"
        }
        ,
        {
            "CONFIGURE_HTM_DESC",
            "Настроить Администратор неавтоматизированных задач на сервере или в кластере"
        }
        ,
        {
            "CONFIGURE_HTM_TARGET_DESC",
            "Сервер или кластер, в котором необходимо настроить Администратор неавтоматизированных задач"
        }
        ,
        {
            "CONFIGURE_HTM_TARGET_TITLE",
            "Целевой сервер/кластер"
        }
        ,
        {
            "CONFIGURE_HTM_TITLE",
            "Настроить Администратор неавтоматизированных задач."
        }
        ,
        {
            "CREATE_AUTHENTICATION_ALIAS_DESC",
            "Создает псевдоним идентификации J2C."
        }
        ,
        {
            "CREATE_AUTHENTICATION_ALIAS_PARAM_ALIAS_DESC",
            "Имя псевдонима."
        }
        ,
        {
            "CREATE_AUTHENTICATION_ALIAS_PARAM_ALIAS_TITLE",
            "Псевдоним"
        }
        ,
        {
            "CREATE_AUTHENTICATION_ALIAS_PARAM_DESCRIPTION_DESC",
            "Описание данного псевдонима идентификации."
        }
        ,
        {
            "CREATE_AUTHENTICATION_ALIAS_PARAM_DESCRIPTION_TITLE",
            "Описание"
        }
        ,
        {
            "CREATE_AUTHENTICATION_ALIAS_PARAM_PASSWORD_DESC",
            "Пароль, который следует использовать."
        }
        ,
        {
            "CREATE_AUTHENTICATION_ALIAS_PARAM_PASSWORD_TITLE",
            "Пароль"
        }
        ,
        {
            "CREATE_AUTHENTICATION_ALIAS_PARAM_USER_ID_DESC",
            "ИД пользователя, который следует использовать."
        }
        ,
        {
            "CREATE_AUTHENTICATION_ALIAS_PARAM_USER_ID_TITLE",
            "ИД пользователя"
        }
        ,
        {
            "CREATE_AUTHENTICATION_ALIAS_TITLE",
            "Создать псевдоним идентификации J2C"
        }
        ,
        {
            "CREATE_BPC_DB_CONFIG_DESC",
            "Создать источник данных для Business Process Choreographer."
        }
        ,
        {
            "CREATE_BPC_DB_CONFIG_PARAM_CLUSTER_DESC",
            "Имя кластера, в котором следует создать конфигурацию базы данных. Не следует указывать этот параметр, если задан параметр nodeName или serverName либо целевой объект."
        }
        ,
        {
            "CREATE_BPC_DB_CONFIG_PARAM_CLUSTER_TITLE",
            "Имя кластера"
        }
        ,
        {
            "CREATE_BPC_DB_CONFIG_PARAM_DB_AUTH_ALIAS_DESC",
            ""
        }
        ,
        {
            "CREATE_BPC_DB_CONFIG_PARAM_DB_AUTH_ALIAS_TITLE",
            ""
        }
        ,
        {
            "CREATE_BPC_DB_CONFIG_PARAM_DB_NAME_DESC",
            ""
        }
        ,
        {
            "CREATE_BPC_DB_CONFIG_PARAM_DB_NAME_TITLE",
            ""
        }
        ,
        {
            "CREATE_BPC_DB_CONFIG_PARAM_DB_PORT_DESC",
            ""
        }
        ,
        {
            "CREATE_BPC_DB_CONFIG_PARAM_DB_PORT_TITLE",
            ""
        }
        ,
        {
            "CREATE_BPC_DB_CONFIG_PARAM_DB_SERVER_DESC",
            ""
        }
        ,
        {
            "CREATE_BPC_DB_CONFIG_PARAM_DB_SERVER_TITLE",
            ""
        }
        ,
        {
            "CREATE_BPC_DB_CONFIG_PARAM_NODE_DESC",
            "Имя узла, в котором следует создать конфигурацию базы данных. Не следует указывать этот параметр, если задан параметр clusterName или целевой объект."
        }
        ,
        {
            "CREATE_BPC_DB_CONFIG_PARAM_NODE_TITLE",
            "Имя узла"
        }
        ,
        {
            "CREATE_BPC_DB_CONFIG_PARAM_PROVIDER_DESC",
            "Имя провайдера JDBC."
        }
        ,
        {
            "CREATE_BPC_DB_CONFIG_PARAM_PROVIDER_TITLE",
            "Имя провайдера"
        }
        ,
        {
            "CREATE_BPC_DB_CONFIG_PARAM_SERVER_DESC",
            "Имя сервера, в котором следует создать конфигурацию базы данных. Если задан этот параметр, необходимо указать параметр nodeName. Не следует указывать этот параметр, если задан параметр clusterName или целевой объект."
        }
        ,
        {
            "CREATE_BPC_DB_CONFIG_PARAM_SERVER_TITLE",
            "Имя сервера"
        }
        ,
        {
            "CREATE_BPC_DB_CONFIG_TARGET_DESC",
            "Область, в которой следует создать конфигурацию базы данных. Это необязательно, можно указать параметры узла/сервера/кластера или использовать целевой объект."
        }
        ,
        {
            "CREATE_BPC_DB_CONFIG_TARGET_TITLE",
            "Область, в которой следует создать конфигурацию базы данных."
        }
        ,
        {
            "CREATE_BPC_DB_CONFIG_TITLE",
            "Создать источник данных для Business Process Choreographer"
        }
        ,
        {
            "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_DESC",
            "Создает расширение конфигурации WCCM по умолчанию для Business Process Choreographer."
        }
        ,
        {
            "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_PARAM_CLUSTER_DESC",
            "Имя кластера, в котором следует создать расширение конфигурации WCCM по умолчанию для Business Process Choreographer. Не следует указывать этот параметр, если задан параметр nodeName или serverName либо целевой объект."
        }
        ,
        {
            "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_PARAM_CLUSTER_TITLE",
            "Имя кластера"
        }
        ,
        {
            "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_PARAM_NODE_DESC",
            "Имя узла, в котором следует создать расширение конфигурации WCCM по умолчанию для Business Process Choreographer. Не следует указывать этот параметр, если задан параметр clusterName или целевой объект."
        }
        ,
        {
            "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_PARAM_NODE_TITLE",
            "Имя узла"
        }
        ,
        {
            "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_PARAM_OVERWRITE_DESC",
            "Перезапишите параметры значениями по умолчанию, если они существуют."
        }
        ,
        {
            "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_PARAM_OVERWRITE_TITLE",
            "Перезапишите параметры значениями по умолчанию"
        }
        ,
        {
            "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_PARAM_SERVER_DESC",
            "Имя сервера, в котором следует создать расширение конфигурации WCCM по умолчанию для Business Process Choreographer. Если задан этот параметр, необходимо указать параметр nodeName. Не следует указывать этот параметр, если задан параметр clusterName или целевой объект."
        }
        ,
        {
            "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_PARAM_SERVER_TITLE",
            "Имя сервера"
        }
        ,
        {
            "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_TARGET_DESC",
            "Область, в которой следует создать расширение конфигурации WCCM по умолчанию для Business Process Choreographer. Это необязательно, можно указать узел/сервер/кластер или использовать целевой объект."
        }
        ,
        {
            "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_TARGET_TITLE",
            "Область, в которой следует создать расширение конфигурации WCCM по умолчанию для Business Process Choreographer."
        }
        ,
        {
            "CREATE_DEFAULT_BPC_CONFIG_EXTENSION_TITLE",
            "Создать расширение конфигурации WCCM по умолчанию для Business Process Choreographer"
        }
        ,
        {
            "CREATE_HTM_MAIL_SESSION_DESC",
            "Создает почтовый сеанс Администратора неавтоматизированных задач."
        }
        ,
        {
            "CREATE_HTM_MAIL_SESSION_PARAM_CLUSTER_DESC",
            "Имя кластера, в котором следует создать почтовый сеанс. Не следует указывать этот параметр, если задан параметр nodeName или serverName."
        }
        ,
        {
            "CREATE_HTM_MAIL_SESSION_PARAM_CLUSTER_TITLE",
            "Имя кластера"
        }
        ,
        {
            "CREATE_HTM_MAIL_SESSION_PARAM_MAILSERVER_DESC",
            "Имя хоста почтового сервера."
        }
        ,
        {
            "CREATE_HTM_MAIL_SESSION_PARAM_MAILSERVER_TITLE",
            "Почтовый сервер"
        }
        ,
        {
            "CREATE_HTM_MAIL_SESSION_PARAM_NODE_DESC",
            "Имя узла, в котором следует создать почтовый сеанс. Если задан этот параметр, необходимо указать параметр serverName. Не следует указывать этот параметр, если задан параметр clusterName."
        }
        ,
        {
            "CREATE_HTM_MAIL_SESSION_PARAM_NODE_TITLE",
            "Имя узла"
        }
        ,
        {
            "CREATE_HTM_MAIL_SESSION_PARAM_PASSWORD_DESC",
            "Пароль"
        }
        ,
        {
            "CREATE_HTM_MAIL_SESSION_PARAM_PASSWORD_TITLE",
            "Пароль"
        }
        ,
        {
            "CREATE_HTM_MAIL_SESSION_PARAM_SERVER_DESC",
            "Имя сервера, в котором следует создать почтовый сеанс. Необходимо указать этот параметр, если задан параметр nodeName. Не следует указывать этот параметр, если задан параметр clusterName."
        }
        ,
        {
            "CREATE_HTM_MAIL_SESSION_PARAM_SERVER_TITLE",
            "Имя сервера"
        }
        ,
        {
            "CREATE_HTM_MAIL_SESSION_PARAM_USER_ID_DESC",
            "ИД пользователя, который следует использовать"
        }
        ,
        {
            "CREATE_HTM_MAIL_SESSION_PARAM_USER_ID_TITLE",
            "ИД пользователя"
        }
        ,
        {
            "CREATE_HTM_MAIL_SESSION_TITLE",
            "Создать почтовый сеанс Администратора неавтоматизированных задач"
        }
        ,
        {
            "CREATE_JDBC_PROVIDER_DESC",
            "Создает провайдер JDBC шаблона."
        }
        ,
        {
            "CREATE_JDBC_PROVIDER_PARAM_CLUSTER_DESC",
            "Имя кластера, в котором следует создать провайдер JDBC. Не следует указывать этот параметр, если задан параметр nodeName или serverName либо целевой объект."
        }
        ,
        {
            "CREATE_JDBC_PROVIDER_PARAM_CLUSTER_TITLE",
            "Имя кластера"
        }
        ,
        {
            "CREATE_JDBC_PROVIDER_PARAM_DESCRIPTION_DESC",
            "Описание провайдера JDBC."
        }
        ,
        {
            "CREATE_JDBC_PROVIDER_PARAM_DESCRIPTION_TITLE",
            "Описание"
        }
        ,
        {
            "CREATE_JDBC_PROVIDER_PARAM_NODE_DESC",
            "Имя узла, в котором следует создать провайдер JDBC. Не следует указывать этот параметр, если задан параметр clusterName или целевой объект."
        }
        ,
        {
            "CREATE_JDBC_PROVIDER_PARAM_NODE_TITLE",
            "Имя узла"
        }
        ,
        {
            "CREATE_JDBC_PROVIDER_PARAM_PROVIDER_DESC",
            "Имя провайдера JDBC."
        }
        ,
        {
            "CREATE_JDBC_PROVIDER_PARAM_PROVIDER_TITLE",
            "Имя провайдера"
        }
        ,
        {
            "CREATE_JDBC_PROVIDER_PARAM_REMOVE_DATA_SOURCE_DESC",
            "Указывает, следует ли удалить созданный по умолчанию источник данных."
        }
        ,
        {
            "CREATE_JDBC_PROVIDER_PARAM_REMOVE_DATA_SOURCE_TITLE",
            "Удалить источник данных по умолчанию."
        }
        ,
        {
            "CREATE_JDBC_PROVIDER_PARAM_SERVER_DESC",
            "Имя сервера, в котором следует создать провайдер JDBC. Если задан этот параметр, необходимо указать параметр nodeName. Не следует указывать этот параметр, если задан параметр clusterName или целевой объект."
        }
        ,
        {
            "CREATE_JDBC_PROVIDER_PARAM_SERVER_TITLE",
            "Имя сервера"
        }
        ,
        {
            "CREATE_JDBC_PROVIDER_TARGET_DESC",
            "Область, в которой следует создать провайдер JDBC. Это необязательно, можно указать параметры узла/сервера/кластера или использовать целевой объект."
        }
        ,
        {
            "CREATE_JDBC_PROVIDER_TARGET_TITLE",
            "Область, в которой следует создать провайдер JDBC."
        }
        ,
        {
            "CREATE_JDBC_PROVIDER_TITLE",
            "Создать провайдер JDBC"
        }
        ,
        {
            "GET_AUTHENTICATION_ALIAS_DESC",
            "Получает псевдоним идентификации J2C."
        }
        ,
        {
            "GET_AUTHENTICATION_ALIAS_PARAM_ALIAS_DESC",
            "Имя псевдонима."
        }
        ,
        {
            "GET_AUTHENTICATION_ALIAS_PARAM_ALIAS_TITLE",
            "Псевдоним"
        }
        ,
        {
            "GET_AUTHENTICATION_ALIAS_TITLE",
            "Получить псевдоним идентификации J2C"
        }
        ,
        {
            "GET_CUSTOM_PROPERTY_VALUE_DESC",
            "Получает значение пользовательского свойства из объекта конфигурации."
        }
        ,
        {
            "GET_CUSTOM_PROPERTY_VALUE_PARAM_PROPERTY_NAME_DESC",
            "Значение атрибута имени пользовательского свойства."
        }
        ,
        {
            "GET_CUSTOM_PROPERTY_VALUE_PARAM_PROPERTY_NAME_TITLE",
            "Имя свойства."
        }
        ,
        {
            "GET_CUSTOM_PROPERTY_VALUE_TARGET_DESC",
            "Объект, из которого следует прочитать пользовательское свойство."
        }
        ,
        {
            "GET_CUSTOM_PROPERTY_VALUE_TARGET_TITLE",
            "Целевой объект."
        }
        ,
        {
            "GET_CUSTOM_PROPERTY_VALUE_TITLE",
            "Получить значение пользовательского свойства"
        }
        ,
        {
            "GET_HTM_MAIL_SESSION_DESC",
            "Получает почтовый сеанс Администратора неавтоматизированных задач."
        }
        ,
        {
            "GET_HTM_MAIL_SESSION_PARAM_CLUSTER_DESC",
            "Имя кластера, в котором следует настроить почтовый сеанс. Не следует указывать этот параметр, если задан параметр nodeName или serverName."
        }
        ,
        {
            "GET_HTM_MAIL_SESSION_PARAM_CLUSTER_TITLE",
            "Имя кластера"
        }
        ,
        {
            "GET_HTM_MAIL_SESSION_PARAM_NODE_DESC",
            "Имя узла, в котором следует настроить почтовый сеанс. Если задан этот параметр, необходимо указать параметр serverName. Не следует указывать этот параметр, если задан параметр clusterName."
        }
        ,
        {
            "GET_HTM_MAIL_SESSION_PARAM_NODE_TITLE",
            "Имя узла"
        }
        ,
        {
            "GET_HTM_MAIL_SESSION_PARAM_SERVER_DESC",
            "Имя сервера, в котором следует настроить почтовый сеанс. Необходимо указать этот параметр, если задан параметр nodeName. Не следует указывать этот параметр, если задан параметр clusterName."
        }
        ,
        {
            "GET_HTM_MAIL_SESSION_PARAM_SERVER_TITLE",
            "Имя сервера"
        }
        ,
        {
            "GET_HTM_MAIL_SESSION_TITLE",
            "Получить почтовый сеанс Администратора неавтоматизированных задач"
        }
        ,
        {
            "GET_JDBC_PROVIDER_DESC",
            "Получает провайдер JDBC шаблона."
        }
        ,
        {
            "GET_JDBC_PROVIDER_PARAM_CLUSTER_DESC",
            "Имя кластера, в котором настроен провайдер JDBC. Не следует указывать этот параметр, если задан параметр nodeName или serverName либо целевой объект."
        }
        ,
        {
            "GET_JDBC_PROVIDER_PARAM_CLUSTER_TITLE",
            "Имя кластера"
        }
        ,
        {
            "GET_JDBC_PROVIDER_PARAM_NODE_DESC",
            "Имя узла, в котором настроен провайдер JDBC. Не следует указывать этот параметр, если задан параметр clusterName или целевой объект."
        }
        ,
        {
            "GET_JDBC_PROVIDER_PARAM_NODE_TITLE",
            "Имя узла"
        }
        ,
        {
            "GET_JDBC_PROVIDER_PARAM_PROVIDER_DESC",
            "Имя провайдера JDBC."
        }
        ,
        {
            "GET_JDBC_PROVIDER_PARAM_PROVIDER_TITLE",
            "Имя провайдера."
        }
        ,
        {
            "GET_JDBC_PROVIDER_PARAM_SERVER_DESC",
            "Имя сервера, в котором настроен провайдер JDBC. Если задан этот параметр, необходимо указать параметр nodeName. Не следует указывать этот параметр, если задан параметр clusterName или целевой объект."
        }
        ,
        {
            "GET_JDBC_PROVIDER_PARAM_SERVER_TITLE",
            "Имя сервера"
        }
        ,
        {
            "GET_JDBC_PROVIDER_TARGET_DESC",
            "Область, в которой настроен провайдер JDBC. Это необязательно, можно указать узел/сервер/кластер или использовать целевой объект."
        }
        ,
        {
            "GET_JDBC_PROVIDER_TARGET_TITLE",
            "Область, в которой настроен провайдер JDBC."
        }
        ,
        {
            "GET_JDBC_PROVIDER_TEMPLATE_DESC",
            "Получает шаблон провайдера JDBC."
        }
        ,
        {
            "GET_JDBC_PROVIDER_TEMPLATE_PARAM_PROVIDER_DESC",
            "Имя шаблона провайдера JDBC."
        }
        ,
        {
            "GET_JDBC_PROVIDER_TEMPLATE_PARAM_PROVIDER_TITLE",
            "Имя шаблона."
        }
        ,
        {
            "GET_JDBC_PROVIDER_TEMPLATE_TITLE",
            "Получить шаблон провайдера JDBC"
        }
        ,
        {
            "GET_JDBC_PROVIDER_TITLE",
            "Получить провайдер JDBC"
        }
        ,
        {
            "INSTALL_BPC_EVENT_COLLECTOR_DESC",
            "Устанавливает сборщик событий Business Process Choreographer и настраивает ресурсы, которые необходимы для него."
        }
        ,
        {
            "INSTALL_BPC_EVENT_COLLECTOR_PARAM_ASYNC_DESC",
            "Указывает, должна ли команда вызывать AppManagement в асинхронном режиме. Вызывающая сторона отвечает за регистрацию NotificationListen с помощью AppManagement MBean."
        }
        ,
        {
            "INSTALL_BPC_EVENT_COLLECTOR_PARAM_ASYNC_TITLE",
            "Вызвать асинхронную команду"
        }
        ,
        {
            "INSTALL_BPC_EVENT_COLLECTOR_PARAM_CLUSTER_DESC",
            "Имя кластера, в котором следует установить сборщик событий Business Process Choreographer. Не следует указывать этот параметр, если задан параметр nodeName или serverName."
        }
        ,
        {
            "INSTALL_BPC_EVENT_COLLECTOR_PARAM_CLUSTER_TITLE",
            "Имя кластера"
        }
        ,
        {
            "INSTALL_BPC_EVENT_COLLECTOR_PARAM_DATA_SOURCE_DESC",
            "Имя JNDI источника данных для сборщика событий Business Process Choreographer"
        }
        ,
        {
            "INSTALL_BPC_EVENT_COLLECTOR_PARAM_DATA_SOURCE_TITLE",
            "Источник данных"
        }
        ,
        {
            "INSTALL_BPC_EVENT_COLLECTOR_PARAM_EVENT_GROUP_PROFILE_JNDI_NAME_DESC",
            "Имя JNDI профайла группы событий сервера событий, которое следует использовать."
        }
        ,
        {
            "INSTALL_BPC_EVENT_COLLECTOR_PARAM_EVENT_GROUP_PROFILE_JNDI_NAME_TITLE",
            "Имя JNDI профайла группы событий"
        }
        ,
        {
            "INSTALL_BPC_EVENT_COLLECTOR_PARAM_EVENT_GROUP_SUFFIX_DESC",
            "Уникальный идентификатор группы событий для различения нескольких групп событий."
        }
        ,
        {
            "INSTALL_BPC_EVENT_COLLECTOR_PARAM_EVENT_GROUP_SUFFIX_TITLE",
            "Уникальный идентификатор группы событий"
        }
        ,
        {
            "INSTALL_BPC_EVENT_COLLECTOR_PARAM_JMS_PASSWORD_DESC",
            "Пароль для пользователя JMS."
        }
        ,
        {
            "INSTALL_BPC_EVENT_COLLECTOR_PARAM_JMS_PASSWORD_TITLE",
            "Пароль JMS"
        }
        ,
        {
            "INSTALL_BPC_EVENT_COLLECTOR_PARAM_JMS_USER_DESC",
            "Имя пользователя, которое должен использовать сборщик событий BPC для подключения к шине инфраструктуры обработки событий общего формата."
        }
        ,
        {
            "INSTALL_BPC_EVENT_COLLECTOR_PARAM_JMS_USER_TITLE",
            "Пользователь JMS"
        }
        ,
        {
            "INSTALL_BPC_EVENT_COLLECTOR_PARAM_ME_CLUSTER_DESC",
            "Имя кластера службы сообщений."
        }
        ,
        {
            "INSTALL_BPC_EVENT_COLLECTOR_PARAM_ME_CLUSTER_TITLE",
            "Кластер службы сообщений"
        }
        ,
        {
            "INSTALL_BPC_EVENT_COLLECTOR_PARAM_NODE_DESC",
            "Имя узла, в котором следует установить сборщик событий Business Process Choreographer. Если задан этот параметр, необходимо указать параметр serverName. Не следует указывать этот параметр, если задан параметр clusterName."
        }
        ,
        {
            "INSTALL_BPC_EVENT_COLLECTOR_PARAM_NODE_TITLE",
            "Имя узла"
        }
        ,
        {
            "INSTALL_BPC_EVENT_COLLECTOR_PARAM_SERVER_DESC",
            "Имя сервера, в котором следует установить сборщик событий Business Process Choreographer. Необходимо указать этот параметр, если задан параметр nodeName. Не следует указывать этот параметр, если задан параметр clusterName."
        }
        ,
        {
            "INSTALL_BPC_EVENT_COLLECTOR_PARAM_SERVER_TITLE",
            "Имя сервера"
        }
        ,
        {
            "INSTALL_BPC_EVENT_COLLECTOR_TITLE",
            "Установить сборщик событий Business Process Choreographer"
        }
        ,
        {
            "INSTALL_BPC_EXPLORER_DESC",
            "Устанавливает Business Process Choreographer Explorer"
        }
        ,
        {
            "INSTALL_BPC_EXPLORER_PARAM_ASYNC_DESC",
            "Указывает, должна ли команда вызывать AppManagement в асинхронном режиме. Вызывающая сторона отвечает за регистрацию NotificationListen с помощью AppManagement MBean."
        }
        ,
        {
            "INSTALL_BPC_EXPLORER_PARAM_ASYNC_TITLE",
            "Вызвать асинхронную команду"
        }
        ,
        {
            "INSTALL_BPC_EXPLORER_PARAM_CLUSTER_DESC",
            "Имя кластера, в котором следует установить Business Process Choreographer Explorer. Не следует указывать этот параметр, если задан параметр nodeName или serverName."
        }
        ,
        {
            "INSTALL_BPC_EXPLORER_PARAM_CLUSTER_TITLE",
            "Имя кластера"
        }
        ,
        {
            "INSTALL_BPC_EXPLORER_PARAM_CONTEXT_ROOT_DESC",
            "Корневой контекст для Business Process Choreographer Explorer"
        }
        ,
        {
            "INSTALL_BPC_EXPLORER_PARAM_CONTEXT_ROOT_TITLE",
            "Корневой контекст"
        }
        ,
        {
            "INSTALL_BPC_EXPLORER_PARAM_MAX_LIST_ENTRIES_DESC",
            "Максимальное число записей списка, отображаемое Business Process Choreographer Explorer."
        }
        ,
        {
            "INSTALL_BPC_EXPLORER_PARAM_MAX_LIST_ENTRIES_TITLE",
            "Максимальное число записей списка"
        }
        ,
        {
            "INSTALL_BPC_EXPLORER_PARAM_NODE_DESC",
            "Имя узла, в котором следует установить Business Process Choreographer Explorer. Если задан этот параметр, необходимо указать параметр serverName. Не следует указывать этот параметр, если задан параметр clusterName."
        }
        ,
        {
            "INSTALL_BPC_EXPLORER_PARAM_NODE_TITLE",
            "Имя узла"
        }
        ,
        {
            "INSTALL_BPC_EXPLORER_PARAM_PRECOMIPLE_JSPS_DESC",
            "Прекомпилировать JSP (для прекомпилированных JSP невозможна отладка)?"
        }
        ,
        {
            "INSTALL_BPC_EXPLORER_PARAM_PRECOMIPLE_JSPS_TITLE",
            "Прекомпиляция JSP"
        }
        ,
        {
            "INSTALL_BPC_EXPLORER_PARAM_REMOTE_CLUSTER_DESC",
            "Имя кластера, к которому должен подключаться Business Process Choreographer Explorer. Не следует указывать этот параметр, если задан параметр remoteNodeName или remoteServerName."
        }
        ,
        {
            "INSTALL_BPC_EXPLORER_PARAM_REMOTE_CLUSTER_TITLE",
            "Имя удаленного кластера"
        }
        ,
        {
            "INSTALL_BPC_EXPLORER_PARAM_REMOTE_NODE_DESC",
            "Имя узла, к которому должен подключаться Business Process Choreographer Explorer. Если задан этот параметр, необходимо указать параметр remoteServerName. Не следует указывать этот параметр, если задан параметр remoteClusterName."
        }
        ,
        {
            "INSTALL_BPC_EXPLORER_PARAM_REMOTE_NODE_TITLE",
            "Имя удаленного узла"
        }
        ,
        {
            "INSTALL_BPC_EXPLORER_PARAM_REMOTE_SERVER_DESC",
            "Имя сервера, к которому должен подключаться Business Process Choreographer Explorer. Необходимо указать этот параметр, если задан параметр remoteNodeName. Не следует указывать этот параметр, если задан параметр remoteClusterName."
        }
        ,
        {
            "INSTALL_BPC_EXPLORER_PARAM_REMOTE_SERVER_TITLE",
            "Имя удаленного сервера"
        }
        ,
        {
            "INSTALL_BPC_EXPLORER_PARAM_SERVER_DESC",
            "Имя сервера, в котором следует установить Business Process Choreographer Explorer. Необходимо указать этот параметр, если задан параметр nodeName. Не следует указывать этот параметр, если задан параметр clusterName."
        }
        ,
        {
            "INSTALL_BPC_EXPLORER_PARAM_SERVER_TITLE",
            "Имя сервера"
        }
        ,
        {
            "INSTALL_BPC_EXPLORER_PARAM_VIRTUAL_HOST_DESC",
            "Виртуальный хост для Business Process Choreographer Explorer"
        }
        ,
        {
            "INSTALL_BPC_EXPLORER_PARAM_VIRTUAL_HOST_TITLE",
            "Виртуальный хост"
        }
        ,
        {
            "INSTALL_BPC_EXPLORER_TITLE",
            "Установить Business Process Choreographer Explorer"
        }
        ,
        {
            "INSTALL_BPC_OBSERVER_DESC",
            "Устанавливает Business Process Choreographer Observer. Сборщик событий Business Process Choreographer следует установить отдельно."
        }
        ,
        {
            "INSTALL_BPC_OBSERVER_PARAM_ASYNC_DESC",
            "Указывает, должна ли команда вызывать AppManagement в асинхронном режиме. Вызывающая сторона отвечает за регистрацию NotificationListen с помощью AppManagement MBean."
        }
        ,
        {
            "INSTALL_BPC_OBSERVER_PARAM_ASYNC_TITLE",
            "Вызвать асинхронную команду"
        }
        ,
        {
            "INSTALL_BPC_OBSERVER_PARAM_CLUSTER_DESC",
            "Имя кластера, в котором следует установить Business Process Choreographer Observer. Не следует указывать этот параметр, если задан параметр nodeName или serverName."
        }
        ,
        {
            "INSTALL_BPC_OBSERVER_PARAM_CLUSTER_TITLE",
            "Имя кластера"
        }
        ,
        {
            "INSTALL_BPC_OBSERVER_PARAM_CONTEXT_ROOT_DESC",
            "Корневой контекст для Business Process Choreographer Observer"
        }
        ,
        {
            "INSTALL_BPC_OBSERVER_PARAM_CONTEXT_ROOT_TITLE",
            "Корневой контекст"
        }
        ,
        {
            "INSTALL_BPC_OBSERVER_PARAM_DATA_SOURCE_DESC",
            "Имя JNDI источника данных для Business Process Choreographer Observer"
        }
        ,
        {
            "INSTALL_BPC_OBSERVER_PARAM_DATA_SOURCE_TITLE",
            "Источник данных"
        }
        ,
        {
            "INSTALL_BPC_OBSERVER_PARAM_NODE_DESC",
            "Имя узла, в котором следует установить Business Process Choreographer Observer. Если задан этот параметр, необходимо указать параметр serverName. Не следует указывать этот параметр, если задан параметр clusterName."
        }
        ,
        {
            "INSTALL_BPC_OBSERVER_PARAM_NODE_TITLE",
            "Имя узла"
        }
        ,
        {
            "INSTALL_BPC_OBSERVER_PARAM_PRECOMIPLE_JSPS_DESC",
            "Прекомпилировать JSP (для прекомпилированных JSP невозможна отладка)?"
        }
        ,
        {
            "INSTALL_BPC_OBSERVER_PARAM_PRECOMIPLE_JSPS_TITLE",
            "Прекомпиляция JSP"
        }
        ,
        {
            "INSTALL_BPC_OBSERVER_PARAM_SERVER_DESC",
            "Имя сервера, в котором следует установить Business Process Choreographer Observer. Необходимо указать этот параметр, если задан параметр nodeName. Не следует указывать этот параметр, если задан параметр clusterName."
        }
        ,
        {
            "INSTALL_BPC_OBSERVER_PARAM_SERVER_TITLE",
            "Имя сервера"
        }
        ,
        {
            "INSTALL_BPC_OBSERVER_PARAM_VIRTUAL_HOST_DESC",
            "Виртуальный хост для Business Process Choreographer Observer"
        }
        ,
        {
            "INSTALL_BPC_OBSERVER_PARAM_VIRTUAL_HOST_TITLE",
            "Виртуальный хост"
        }
        ,
        {
            "INSTALL_BPC_OBSERVER_TITLE",
            "Установить Business Process Choreographer Observer"
        }
        ,
        {
            "INSTALL_PROCESS_CONTAINER_DESC",
            "Устанавливает контейнер процессов"
        }
        ,
        {
            "INSTALL_PROCESS_CONTAINER_PARAM_ADMIN_GROUPS_DESC",
            "Группы, которых следует присвоить роли BPESystemAdministrator. Необходимо указать по крайней мере один из параметров adminUsers и adminGroups."
        }
        ,
        {
            "INSTALL_PROCESS_CONTAINER_PARAM_ADMIN_GROUPS_TITLE",
            "Группа администраторов"
        }
        ,
        {
            "INSTALL_PROCESS_CONTAINER_PARAM_ADMIN_USERS_DESC",
            "Пользователи, которых следует присвоить роли BPESystemAdministrator. Необходимо указать по крайней мере один из параметров adminUsers и adminGroups."
        }
        ,
        {
            "INSTALL_PROCESS_CONTAINER_PARAM_ADMIN_USERS_TITLE",
            "Административные пользователи"
        }
        ,
        {
            "INSTALL_PROCESS_CONTAINER_PARAM_ASYNC_DESC",
            "Указывает, должна ли команда вызывать AppManagement в асинхронном режиме. Вызывающая сторона отвечает за регистрацию NotificationListen с помощью AppManagement MBean."
        }
        ,
        {
            "INSTALL_PROCESS_CONTAINER_PARAM_ASYNC_TITLE",
            "Вызвать асинхронную команду"
        }
        ,
        {
            "INSTALL_PROCESS_CONTAINER_PARAM_CLUSTER_DESC",
            "Имя кластера, в котором следует установить контейнер процессов. Не следует указывать этот параметр, если задан параметр nodeName или serverName."
        }
        ,
        {
            "INSTALL_PROCESS_CONTAINER_PARAM_CLUSTER_TITLE",
            "Имя кластера"
        }
        ,
        {
            "INSTALL_PROCESS_CONTAINER_PARAM_CONTEXT_ROOT_DESC",
            "Корневой контекст, применяемый для Web-службы контейнера процессов."
        }
        ,
        {
            "INSTALL_PROCESS_CONTAINER_PARAM_CONTEXT_ROOT_TITLE",
            "Корневой контекст"
        }
        ,
        {
            "INSTALL_PROCESS_CONTAINER_PARAM_JMS_API_PASSWORD_DESC",
            "Пароль для пользователя API JMS."
        }
        ,
        {
            "INSTALL_PROCESS_CONTAINER_PARAM_JMS_API_PASSWORD_TITLE",
            "Пароль пользователя API JMS"
        }
        ,
        {
            "INSTALL_PROCESS_CONTAINER_PARAM_JMS_API_USER_DESC",
            "Пользователь, которого следует присвоить роли JMSAPIUser. От лица этого пользователя будет обрабатываться запросы API JMS."
        }
        ,
        {
            "INSTALL_PROCESS_CONTAINER_PARAM_JMS_API_USER_TITLE",
            "Пользователь API JMS"
        }
        ,
        {
            "INSTALL_PROCESS_CONTAINER_PARAM_MESSAGING_TYPE_DESC",
            "Тип обмена сообщениями, который следует использовать. Должен быть либо WPM, либо MQSeries. Значение по умолчанию WPM."
        }
        ,
        {
            "INSTALL_PROCESS_CONTAINER_PARAM_MESSAGING_TYPE_TITLE",
            "Тип обмена сообщениями"
        }
        ,
        {
            "INSTALL_PROCESS_CONTAINER_PARAM_MONITOR_GROUPS_DESC",
            "Группы, которых следует присвоить роли BPESystemMonitor. Если не указан ни параметр monitorUsers, ни параметр monitorGroups, все идентифицированные пользователи присваиваются этой роли."
        }
        ,
        {
            "INSTALL_PROCESS_CONTAINER_PARAM_MONITOR_GROUPS_TITLE",
            "Группы монитора"
        }
        ,
        {
            "INSTALL_PROCESS_CONTAINER_PARAM_MONITOR_USERS_DESC",
            "Пользователи, которых следует присвоить роли BPESystemMonitor. Если не указан ни параметр monitorUsers, ни параметр monitorGroups, все идентифицированные пользователи присваиваются этой роли."
        }
        ,
        {
            "INSTALL_PROCESS_CONTAINER_PARAM_MONITOR_USERS_TITLE",
            "Пользователи монитора"
        }
        ,
        {
            "INSTALL_PROCESS_CONTAINER_PARAM_NODE_DESC",
            "Имя узла, в котором следует установить контейнер процессов. Если задан этот параметр, необходимо указать параметр serverName. Не следует указывать этот параметр, если задан параметр clusterName."
        }
        ,
        {
            "INSTALL_PROCESS_CONTAINER_PARAM_NODE_TITLE",
            "Имя узла"
        }
        ,
        {
            "INSTALL_PROCESS_CONTAINER_PARAM_SERVER_DESC",
            "Имя сервера, в котором следует установить контейнер процессов. Необходимо указать этот параметр, если задан параметр nodeName. Не следует указывать этот параметр, если задан параметр clusterName."
        }
        ,
        {
            "INSTALL_PROCESS_CONTAINER_PARAM_SERVER_TITLE",
            "Имя сервера"
        }
        ,
        {
            "INSTALL_PROCESS_CONTAINER_PARAM_VIRTUAL_HOST_DESC",
            "Виртуальный хост, применяемый для Web-службы контейнера процессов."
        }
        ,
        {
            "INSTALL_PROCESS_CONTAINER_PARAM_VIRTUAL_HOST_TITLE",
            "Виртуальный хост"
        }
        ,
        {
            "INSTALL_PROCESS_CONTAINER_TITLE",
            "Установить контейнер процессов"
        }
        ,
        {
            "INSTALL_TASK_CONTAINER_DESC",
            "Устанавливает контейнер неавтоматизированных задач"
        }
        ,
        {
            "INSTALL_TASK_CONTAINER_PARAM_ADMIN_GROUPS_DESC",
            "Группы, которых следует присвоить роли TaskSystemAdministrator. Необходимо указать по крайней мере один из параметров adminUsers и adminGroups."
        }
        ,
        {
            "INSTALL_TASK_CONTAINER_PARAM_ADMIN_GROUPS_TITLE",
            "Группа администраторов"
        }
        ,
        {
            "INSTALL_TASK_CONTAINER_PARAM_ADMIN_USERS_DESC",
            "Пользователи, которых следует присвоить роли TaskSystemAdministrator. Необходимо указать по крайней мере один из параметров adminUsers и adminGroups."
        }
        ,
        {
            "INSTALL_TASK_CONTAINER_PARAM_ADMIN_USERS_TITLE",
            "Административные пользователи"
        }
        ,
        {
            "INSTALL_TASK_CONTAINER_PARAM_ASYNC_DESC",
            "Указывает, должна ли команда вызывать AppManagement в асинхронном режиме. Вызывающая сторона отвечает за регистрацию NotificationListen с помощью AppManagement MBean."
        }
        ,
        {
            "INSTALL_TASK_CONTAINER_PARAM_ASYNC_TITLE",
            "Вызвать асинхронную команду"
        }
        ,
        {
            "INSTALL_TASK_CONTAINER_PARAM_CLUSTER_DESC",
            "Имя кластера, в котором следует установить контейнер неавтоматизированных задач. Не следует указывать этот параметр, если задан параметр nodeName или serverName."
        }
        ,
        {
            "INSTALL_TASK_CONTAINER_PARAM_CLUSTER_TITLE",
            "Имя кластера"
        }
        ,
        {
            "INSTALL_TASK_CONTAINER_PARAM_CONTEXT_ROOT_DESC",
            "Корневой контекст, применяемый для Web-службы контейнера неавтоматизированных задач."
        }
        ,
        {
            "INSTALL_TASK_CONTAINER_PARAM_CONTEXT_ROOT_TITLE",
            "Корневой контекст"
        }
        ,
        {
            "INSTALL_TASK_CONTAINER_PARAM_ESCALATION_PASSWORD_DESC",
            "Пароль для пользователя эскалации."
        }
        ,
        {
            "INSTALL_TASK_CONTAINER_PARAM_ESCALATION_PASSWORD_TITLE",
            "Пароль пользователя эскалации"
        }
        ,
        {
            "INSTALL_TASK_CONTAINER_PARAM_ESCALATION_USER_DESC",
            "Пользователь, которого следует присвоить роли EscalationUser. От лица этого пользователя будет отправляться электронные сообщения эскалации."
        }
        ,
        {
            "INSTALL_TASK_CONTAINER_PARAM_ESCALATION_USER_TITLE",
            "Пользователь эскалации"
        }
        ,
        {
            "INSTALL_TASK_CONTAINER_PARAM_MESSAGING_TYPE_DESC",
            "Тип обмена сообщениями, который следует использовать. Должен быть либо WPM, либо MQSeries. Значение по умолчанию WPM."
        }
        ,
        {
            "INSTALL_TASK_CONTAINER_PARAM_MESSAGING_TYPE_TITLE",
            "Тип обмена сообщениями"
        }
        ,
        {
            "INSTALL_TASK_CONTAINER_PARAM_MONITOR_GROUPS_DESC",
            "Группы, которых следует присвоить роли TaskSystemMonitor. Если не указан ни параметр monitorUsers, ни параметр monitorGroups, все идентифицированные пользователи присваиваются этой роли."
        }
        ,
        {
            "INSTALL_TASK_CONTAINER_PARAM_MONITOR_GROUPS_TITLE",
            "Группы монитора"
        }
        ,
        {
            "INSTALL_TASK_CONTAINER_PARAM_MONITOR_USERS_DESC",
            "Пользователи, которых следует присвоить роли TaskSystemMonitor. Если не указан ни параметр monitorUsers, ни параметр monitorGroups, все идентифицированные пользователи присваиваются этой роли."
        }
        ,
        {
            "INSTALL_TASK_CONTAINER_PARAM_MONITOR_USERS_TITLE",
            "Пользователи монитора"
        }
        ,
        {
            "INSTALL_TASK_CONTAINER_PARAM_NODE_DESC",
            "Имя узла, в котором следует установить контейнер неавтоматизированных задач. Если задан этот параметр, необходимо указать параметр serverName. Не следует указывать этот параметр, если задан параметр clusterName."
        }
        ,
        {
            "INSTALL_TASK_CONTAINER_PARAM_NODE_TITLE",
            "Имя узла"
        }
        ,
        {
            "INSTALL_TASK_CONTAINER_PARAM_SERVER_DESC",
            "Имя сервера, в котором следует установить контейнер неавтоматизированных задач. Необходимо указать этот параметр, если задан параметр nodeName. Не следует указывать этот параметр, если задан параметр clusterName."
        }
        ,
        {
            "INSTALL_TASK_CONTAINER_PARAM_SERVER_TITLE",
            "Имя сервера"
        }
        ,
        {
            "INSTALL_TASK_CONTAINER_PARAM_VIRTUAL_HOST_DESC",
            "Виртуальный хост, применяемый для Web-службы контейнера неавтоматизированных задач."
        }
        ,
        {
            "INSTALL_TASK_CONTAINER_PARAM_VIRTUAL_HOST_TITLE",
            "Виртуальный хост"
        }
        ,
        {
            "INSTALL_TASK_CONTAINER_TITLE",
            "Установить контейнер неавтоматизированных задач"
        }
        ,
        {
            "MOVE_BPC_EXPLORER_APPLICATION_NAME_DESC",
            "Имя приложения Business Process Choreographer Explorer, которое следует переместить. Если этот параметр на задан, будут перенесены все приложения Business Process Choreographer Explorer в среде развертывания."
        }
        ,
        {
            "MOVE_BPC_EXPLORER_APPLICATION_NAME_TITLE",
            "Имя приложения"
        }
        ,
        {
            "MOVE_BPC_EXPLORER_DESC",
            "Перемещает Business Process Choreographer Explorer из одной среды развертывания в другую."
        }
        ,
        {
            "MOVE_BPC_EXPLORER_FROM_CLUSTER_NAME_DESC",
            "Имя кластера, в котором установлен Business Process Choreographer Explorer в данный момент. Не следует указывать этот параметр, если задан параметр 'fromNodeName' или 'fromServerName'."
        }
        ,
        {
            "MOVE_BPC_EXPLORER_FROM_CLUSTER_NAME_TITLE",
            "Из кластера"
        }
        ,
        {
            "MOVE_BPC_EXPLORER_FROM_NODE_NAME_DESC",
            "Имя узла, в котором установлен Business Process Choreographer Explorer в данный момент. Если указан этот параметр, также необходимо указать параметр 'fromServerName'. Не следует указывать этот параметр, если задан параметр 'fromClusterName'."
        }
        ,
        {
            "MOVE_BPC_EXPLORER_FROM_NODE_NAME_TITLE",
            "Из узла"
        }
        ,
        {
            "MOVE_BPC_EXPLORER_FROM_SERVER_NAME_DESC",
            "Имя сервера, на котором установлен Business Process Choreographer Explorer в данный момент. Если указан этот параметр, также необходимо указать параметр 'fromNodeName'. Не следует указывать этот параметр, если задан параметр 'fromClusterName'."
        }
        ,
        {
            "MOVE_BPC_EXPLORER_FROM_SERVER_NAME_TITLE",
            "С сервера"
        }
        ,
        {
            "MOVE_BPC_EXPLORER_TITLE",
            "Переместить Business Process Choreographer Explorer"
        }
        ,
        {
            "MOVE_BPC_EXPLORER_TO_CLUSTER_NAME_DESC",
            "Имя кластера, в который следует переместить Business Process Choreographer Explorer. Не следует указывать этот параметр, если задан параметр 'toNodeName' или 'toServerName'."
        }
        ,
        {
            "MOVE_BPC_EXPLORER_TO_CLUSTER_NAME_TITLE",
            "В кластер"
        }
        ,
        {
            "MOVE_BPC_EXPLORER_TO_NODE_NAME_DESC",
            "Имя узла, в который следует переместить Business Process Choreographer Explorer. Если задан этот параметр, необходимо указать параметр 'toServerName'. Не следует указывать этот параметр, если задан параметр 'toClusterName'."
        }
        ,
        {
            "MOVE_BPC_EXPLORER_TO_NODE_NAME_TITLE",
            "В узел"
        }
        ,
        {
            "MOVE_BPC_EXPLORER_TO_SERVER_NAME_DESC",
            "Имя сервера, на котором установлен Business Process Choreographer Explorer в данный момент. Необходимо указать этот параметр, если задан параметр 'toNodeName'. Не следует указывать этот параметр, если задан параметр 'toClusterName'."
        }
        ,
        {
            "MOVE_BPC_EXPLORER_TO_SERVER_NAME_TITLE",
            "На сервер"
        }
        ,
        {
            "PUBLISH_BPC_WSDLS_DESC",
            "Экспортирует файлы WSDL для Business Process Choreographer в zip-файл"
        }
        ,
        {
            "PUBLISH_BPC_WSDLS_PARAM_APPNAME_DESC",
            "Имя приложения BPC."
        }
        ,
        {
            "PUBLISH_BPC_WSDLS_PARAM_APPNAME_TITLE",
            "Имя приложения"
        }
        ,
        {
            "PUBLISH_BPC_WSDLS_TITLE",
            "Опубликовать WSDL Business Process Choreographer"
        }
        ,
        {
            "REMOVE_CUSTOM_PROPERTY_DESC",
            "Удаляет пользовательское свойство из объекта конфигурации."
        }
        ,
        {
            "REMOVE_CUSTOM_PROPERTY_PARAM_PROPERTY_NAME_DESC",
            "Значение атрибута имени пользовательского свойства."
        }
        ,
        {
            "REMOVE_CUSTOM_PROPERTY_PARAM_PROPERTY_NAME_TITLE",
            "Имя свойства."
        }
        ,
        {
            "REMOVE_CUSTOM_PROPERTY_TARGET_DESC",
            "Объект, из которого следует удалить пользовательское свойство."
        }
        ,
        {
            "REMOVE_CUSTOM_PROPERTY_TARGET_TITLE",
            "Целевой объект."
        }
        ,
        {
            "REMOVE_CUSTOM_PROPERTY_TITLE",
            "Удалить пользовательское свойство"
        }
        ,
        {
            "SET_CUSTOM_PROPERTY_DESC",
            "Задает пользовательское свойство для объекта конфигурации."
        }
        ,
        {
            "SET_CUSTOM_PROPERTY_PARAM_DESCRIPTION_DESC",
            "Значение атрибута описания пользовательского свойства."
        }
        ,
        {
            "SET_CUSTOM_PROPERTY_PARAM_DESCRIPTION_TITLE",
            "Описание свойства."
        }
        ,
        {
            "SET_CUSTOM_PROPERTY_PARAM_PROPERTY_NAME_DESC",
            "Значение атрибута имени пользовательского свойства."
        }
        ,
        {
            "SET_CUSTOM_PROPERTY_PARAM_PROPERTY_NAME_TITLE",
            "Имя свойства."
        }
        ,
        {
            "SET_CUSTOM_PROPERTY_PARAM_PROPERTY_VALUE_DESC",
            "Значение атрибута значения пользовательского свойства."
        }
        ,
        {
            "SET_CUSTOM_PROPERTY_PARAM_PROPERTY_VALUE_TITLE",
            "Значение свойства."
        }
        ,
        {
            "SET_CUSTOM_PROPERTY_TARGET_DESC",
            "Объект, в котором следует создать пользовательское свойство."
        }
        ,
        {
            "SET_CUSTOM_PROPERTY_TARGET_TITLE",
            "Целевой объект."
        }
        ,
        {
            "SET_CUSTOM_PROPERTY_TITLE",
            "Задать пользовательское свойство"
        }
        ,
        {
            "UPDATE_PROCESS_CONTAINER_DESC",
            "Обновляет контейнер бизнес-процессов"
        }
        ,
        {
            "UPDATE_PROCESS_CONTAINER_PARAM_APP_NAME",
            "Имя приложения"
        }
        ,
        {
            "UPDATE_PROCESS_CONTAINER_PARAM_APP_NAME_DESC",
            "Имя приложения контейнера бизнес-процессов, которое следует обновить."
        }
        ,
        {
            "UPDATE_PROCESS_CONTAINER_PARAM_ASYNC_DESC",
            "Указывает, должна ли команда вызывать AppManagement в асинхронном режиме. Вызывающая сторона отвечает за регистрацию NotificationListen с помощью AppManagement MBean."
        }
        ,
        {
            "UPDATE_PROCESS_CONTAINER_PARAM_ASYNC_TITLE",
            "Вызвать асинхронную команду"
        }
        ,
        {
            "UPDATE_PROCESS_CONTAINER_TITLE",
            "Обновить контейнер бизнес-процессов"
        }
        ,
        {
            "UPDATE_TASK_CONTAINER_DESC",
            "Обновляет контейнер неавтоматизированных задач"
        }
        ,
        {
            "UPDATE_TASK_CONTAINER_PARAM_APP_NAME",
            "Имя приложения"
        }
        ,
        {
            "UPDATE_TASK_CONTAINER_PARAM_APP_NAME_DESC",
            "Имя приложения контейнера неавтоматизированных задач, которое следует обновить."
        }
        ,
        {
            "UPDATE_TASK_CONTAINER_PARAM_ASYNC_DESC",
            "Указывает, должна ли команда вызывать AppManagement в асинхронном режиме. Вызывающая сторона отвечает за регистрацию NotificationListen с помощью AppManagement MBean."
        }
        ,
        {
            "UPDATE_TASK_CONTAINER_PARAM_ASYNC_TITLE",
            "Вызвать асинхронную команду"
        }
        ,
        {
            "UPDATE_TASK_CONTAINER_TITLE",
            "Обновить контейнер неавтоматизированных задач"
        }
        ,
        {
            "configuration.component.WBI_BPC",
            "Business Process Choreographer"
        }
        ,
        {
            "configuration.component.WBI_BPCEventCollector",
            "Business Process Choreographer Event Collector"
        }
        ,
        {
            "configuration.component.WBI_BPCExplorer",
            "Business Process Choreographer Explorer"
        }
        ,
        {
            "configuration.component.WBI_BPCObserver",
            "Business Process Choreographer Observer"
        }
        ,
        {
            "configuration.component.WBI_BPC_BFM",
            "Администратор бизнес-потоков"
        }
        ,
        {
            "configuration.component.WBI_BPC_HTM",
            "Администратор неавтоматизированных задач"
        }
    };
}
