/*
 * Romanian-locale bundle for the ESB server profile template, which ResourceBundle.getBundle
 * selects for "ro" locales; keys it lacks fall back along the parent chain.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

public class WESBServerProfileTemplateResourceBundle_ro extends ListResourceBundle 
{
        /**
         * Returns the one static table, so every call yields the same three entries.
         */
        public Object[][]getContents()
        {
              return resources;
        }

        private static final Object[][] resources =
        {
                {  "WESBServer.longDescription", "WebSphere Enterprise Service Bus (ESB) suportă integrarea tehnologiilor orientate pe servicii, orientate pe mesaje şi controlate de evenimente de mesagerie bazată pe standarde, companiilor care doresc să implementeze rapid un ESB (Enterprise Service Bus)." },
                {  "WESBServer.name", "WebSphere Enterprise Service Bus" },
                {  "WESBServer.shortDescription", "WebSphere Enterprise Service Bus" },
        };
     }
