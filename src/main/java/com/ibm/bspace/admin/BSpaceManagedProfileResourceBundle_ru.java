/*
 * Supplies Russian text for the three profile-description keys, selected by the _ru suffix.
 */
package com.ibm.bspace.admin;

public class BSpaceManagedProfileResourceBundle_ru extends java.util.ListResourceBundle {

    /**
     * Unlike the other profile-description bundles, this one gives the name and the short
     * description different strings, so a caller that shows both does not repeat the same text.
     */
    private static final Object[][] resources = {
    {"Managed.longDescription", "Базовый пользовательский профайл бизнес-пространства, предоставляемого WebSphere, содержит пустой узел без административной консоли или серверов. Обычно нестандартный профайл используется для добавления его узла в Администратор развертывания. Затем внутри этого узла с помощью Администратора развертывания создается сервер или кластер серверов."},
    {"Managed.name", "Пользовательский профайл бизнес-пространства WebSphere"},
    {"Managed.shortDescription", "Пользовательский профайл бизнес-пространства, предоставляемого WebSphere"}
    };


    public Object[][] getContents() {
        return resources;
    }
}
