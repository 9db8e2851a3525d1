/*
 * Brazilian Portuguese bundle that getBundle tries before pt, with pt as its parent, so any key
 * missing here would be looked up in pt.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

public class WESBServerProfileTemplateResourceBundle_pt_BR extends ListResourceBundle {
    public Object[][] getContents() {
        return resources;
    }
 
    /**
     * Java allows the trailing comma after the last row, and it adds no empty row, so the table
     * still has three entries.
     */
    private static final Object[][] resources = 
    {
    { "WESBServer.longDescription", "O WebSphere ESB (Enterprise Service Bus) suporta a integração de tecnologias orientadas a serviços, a mensagens e a eventos para fornecer uma infra-estrutura de mensagens baseadas em padrões para empresas que desejam um início rápido para um Enterprise Service Bus." },
    { "WESBServer.name", "WebSphere Enterprise Service Bus" },
    { "WESBServer.shortDescription", "WebSphere Enterprise Service Bus" },
    };    
}
