/*
 * Italian-locale variant of the same bundle, which ResourceBundle lookup picks for "it" locales;
 * any key missing here falls back to the parent bundle.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

public class WESBServerProfileTemplateResourceBundle_it extends ListResourceBundle 
{
        /**
         * ListResourceBundle calls this when it first builds its key lookup, so the returned array
         * defines every key this locale answers.
         */
        public Object[][]getContents()
        {
              return resources;
        }

        private static final Object[][] resources =
        {
                {  "WESBServer.longDescription", "WebSphere ESB (Enterprise Service Bus) supporta l'integrazione delle tecnologie dei servizi, dei messaggi e di eventi fornendo un'infrastruttura di messaggistica basata su standard per aziende che necessitano di un avvio rapido ad ESB (Enterprise Service Bus) ." },
                {  "WESBServer.name", "WebSphere Enterprise Service Bus" },
                {  "WESBServer.shortDescription", "WebSphere Enterprise Service Bus" },
        };
     }
