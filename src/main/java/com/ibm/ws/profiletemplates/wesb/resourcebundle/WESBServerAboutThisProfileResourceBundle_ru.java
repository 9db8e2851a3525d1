/*
 * Provides Russian labels for the same set of ".description" keys as the Romanian and both Chinese
 * tables, as a ListResourceBundle backed by one static array. ResourceBundle.getBundle picks this
 * class when Russian is requested. The superclass then calls getContents once to fill its map, and
 * callers read values with getString. Every value is written wholly as Unicode escapes, which the
 * compiler turns into characters before it parses the literal, so the encoding of the source file
 * does not change the result.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

/**
 * Matching depends only on the _ru suffix within this package. If a key is missing here, the
 * lookup goes next to the parent bundle for the same base name. getString throws
 * MissingResourceException if no bundle in that chain has the key.
 */
public class WESBServerAboutThisProfileResourceBundle_ru extends ListResourceBundle {

    /**
     * This implements the one abstract method of ListResourceBundle. The superclass calls it
     * lazily, on the first lookup or key enumeration, and afterwards answers from its own map, so
     * what this returns later is never seen by that instance.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the shared static array itself, so every instance reads the same pairs.
        return resources;
    }


    /**
     * Row order has no effect, because the superclass stores the pairs in a hash map. Keys must
     * match the other tables character for character: a key spelled "dbUserID.description" here
     * would not match and would fall through to the parent. Values must be Strings, because
     * getString throws ClassCastException on any other type.
     */
    private final static Object[][] resources = {
        	{ "appSchedulerServerName.description", "\u0418\u043c\u044f \u0441\u0435\u0440\u0432\u0435\u0440\u0430 \u043f\u043b\u0430\u043d\u0438\u0440\u043e\u0432\u0449\u0438\u043a\u0430 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f:" },
        	{ "dbConnectionLocation.description", "\u0420\u0430\u0441\u043f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u044f \u0441 \u0431\u0430\u0437\u043e\u0439 \u0434\u0430\u043d\u043d\u044b\u0445:" },
        	{ "cellName.description", "\u0418\u043c\u044f \u044f\u0447\u0435\u0439\u043a\u0438:" },
        	{ "adminUserName.description", "\u0418\u043c\u044f \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044f \u0430\u0434\u043c\u0438\u043d\u0438\u0441\u0442\u0440\u0430\u0442\u0438\u0432\u043d\u043e\u0439 \u0437\u0430\u0449\u0438\u0442\u044b:" },
        	{ "nodeName.description", "\u0418\u043c\u044f \u0443\u0437\u043b\u0430:" },
            { "profileName.description", "\u0418\u043c\u044f \u043f\u0440\u043e\u0444\u0430\u0439\u043b\u0430:" },
            { "profilePath.description", "\u041f\u0443\u0442\u044c \u043a \u043f\u0440\u043e\u0444\u0430\u0439\u043b\u0443:" },
            { "federateLaterWESB.description", "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043f\u043e\u0437\u0434\u043d\u0435\u0435 (ESB):" },
			{ "topologyPattern.description", "\u0428\u0430\u0431\u043b\u043e\u043d \u0442\u043e\u043f\u043e\u043b\u043e\u0433\u0438\u0438:" },
			{ "topologyRole.description", "\u0420\u043e\u043b\u044c \u0442\u043e\u043f\u043e\u043b\u043e\u0433\u0438\u0438:" },
            { "enableAdminSecurity.description", "\u0412\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u0430\u0434\u043c\u0438\u043d\u0438\u0441\u0442\u0440\u0430\u0442\u0438\u0432\u043d\u0443\u044e \u0437\u0430\u0449\u0438\u0442\u0443 (\u0440\u0435\u043a\u043e\u043c\u0435\u043d\u0434\u0443\u0435\u0442\u0441\u044f):" },
            { "adminPassword.description", "\u041f\u0430\u0440\u043e\u043b\u044c \u0430\u0434\u043c\u0438\u043d\u0438\u0441\u0442\u0440\u0430\u0442\u0438\u0432\u043d\u043e\u0439 \u0437\u0430\u0449\u0438\u0442\u044b:" },
            { "dbCommonForME.description", "\u041e\u0431\u0449\u0430\u044f \u0431\u0430\u0437\u0430 \u0434\u0430\u043d\u043d\u044b\u0445 \u0434\u043b\u044f \u0441\u043b\u0443\u0436\u0431 \u043e\u0431\u043c\u0435\u043d\u0430 \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u044f\u043c\u0438:" },
            { "dbCreateNew.description", "\u0421\u043e\u0437\u0434\u0430\u0442\u044c \u043d\u043e\u0432\u0443\u044e \u0431\u0430\u0437\u0443 \u0434\u0430\u043d\u043d\u044b\u0445:" },
            { "dbDelayConfig.description", "\u041a\u043e\u043d\u0444\u0438\u0433\u0443\u0440\u0430\u0446\u0438\u044f \u0437\u0430\u0434\u0435\u0440\u0436\u043a\u0438 \u0434\u043b\u044f \u0431\u0430\u0437\u044b \u0434\u0430\u043d\u043d\u044b\u0445:" },
            { "dbDriverType.description", "\u0422\u0438\u043f \u0434\u0440\u0430\u0439\u0432\u0435\u0440\u0430 \u0431\u0430\u0437\u044b \u0434\u0430\u043d\u043d\u044b\u0445:" },
            { "dbHostName.description", "\u0418\u043c\u044f \u0445\u043e\u0441\u0442\u0430 \u0431\u0430\u0437\u044b \u0434\u0430\u043d\u043d\u044b\u0445:" },
            { "dbInstance.description", "\u042d\u043a\u0437\u0435\u043c\u043f\u043b\u044f\u0440 \u0431\u0430\u0437\u044b \u0434\u0430\u043d\u043d\u044b\u0445:" },
            { "dbJDBCClasspath.description", "\u041f\u0443\u0442\u044c \u043a \u043a\u043b\u0430\u0441\u0441\u0430\u043c JDBC \u0431\u0430\u0437\u044b \u0434\u0430\u043d\u043d\u044b\u0445:" },
            { "dbLocation.description", "\u0420\u0430\u0441\u043f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u0431\u0430\u0437\u044b \u0434\u0430\u043d\u043d\u044b\u0445:" },
            { "dbName.description", "\u0418\u043c\u044f \u0431\u0430\u0437\u044b \u0434\u0430\u043d\u043d\u044b\u0445:" },
            { "dbPassword.description", "\u041f\u0430\u0440\u043e\u043b\u044c \u0431\u0430\u0437\u044b \u0434\u0430\u043d\u043d\u044b\u0445:" },
            { "dbSchemaName.description", "\u0418\u043c\u044f \u0441\u0445\u0435\u043c\u044b \u0431\u0430\u0437\u044b \u0434\u0430\u043d\u043d\u044b\u0445:" },
            { "dbServerPort.description", "\u041f\u043e\u0440\u0442 \u0441\u0435\u0440\u0432\u0435\u0440\u0430 \u0431\u0430\u0437\u044b \u0434\u0430\u043d\u043d\u044b\u0445:" },
            { "dbStorageGroup.description", "\u0413\u0440\u0443\u043f\u043f\u0430 \u043d\u043e\u0441\u0438\u0442\u0435\u043b\u0435\u0439 \u0431\u0430\u0437\u044b \u0434\u0430\u043d\u043d\u044b\u0445:" },
            { "dbType.description", "\u0422\u0438\u043f \u0431\u0430\u0437\u044b \u0434\u0430\u043d\u043d\u044b\u0445:" },
            { "dbUserId.description", "\u0418\u0414 \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044f \u0431\u0430\u0437\u044b \u0434\u0430\u043d\u043d\u044b\u0445:" }
    };
              
}
