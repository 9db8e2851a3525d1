/*
 * Supplies the Russian texts for the validator and help keys, which the standard ResourceBundle
 * lookup chooses for a Russian locale. Callers place the rejected value into each {0}.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

public class BSpaceValidators_ru extends ListResourceBundle {

    public Object[][] getContents() {
        return resources;
    }

    /**
     * Rows are key-value pairs of strings. A key must match exactly, including case, as in
     * BSPACE_JDBCClassPath_INVALID. Otherwise the lookup moves on to the parent bundle and throws
     * MissingResourceException if no bundle has the key.
     */
    private static final Object[][] resources = {
        { "BSPACE_DBSERVERPORT_INVALID", "Указанный порт сервера базы данных {0} недопустим." },
        { "BSPACE_DBTYPE_NOT_SUPPORTED", "Указанный тип базы данных {0} не поддерживается." },
        {
         "BSPACE_DESIGN_FILE_ERROR",
         "Неизвестный файл эскиза базы данных {0}; файл эскиза базы данных должен заканчиваться расширением \".properties\", \".props\" or \".dbDesign\"."
        },
        {
         "BSPACE_DESIGN_FILE_NOT_FOUND",
         "Указанный файл эскиза базы данных {0} не найден или не является файлом."
        },
        {
         "BSPACE_JDBCClassPath_INVALID",
         "Указанный путь к классам jdbc {0} недопустим."
        },
        {
         "BSPACE_ON_WINDOWS_PATH_TOO_LONG",
         "Следующий путь в профайле превышает ограничение для длины пути к файлу Microsoft Windows, которая не должна превышать 260 байтов:\r\n {0} \r\nВо избежание этой ошибки можно создать профайл с более коротким путем или выбрать более короткое cellName, nodeName или serverName."
        },
        { "configureBSpace.help", "BCSB2000I: Выберите для настройки бизнес-пространства" }
    };
}
