/*
 * Spanish values for the deployment manager template's name and descriptions, chosen by
 * ResourceBundle when the requested language is es.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

public class WESBServerDmgrProfileTemplateResourceBundle_es extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return resources;
    }

	/**
	 * Key strings must equal what callers pass to getString, so only the values are in Spanish.
	 */
	private static final Object[][] resources = 
		{
		{ "Dmgr.name", "Gestor de despliegue de WebSphere Enterprise Service Bus" }, 
		{ "Dmgr.shortDescription", "Gestor de despliegue de bus de servicio empresarial" }, 
		{ "Dmgr.longDescription", "Un gestor de despliegue de WebSphere Enterprise Service Bus administra los servidores federados en (hechos parte de) su célula." }};	
}
