/*
 * Supplies the Spanish versions of the staff service messages as a ListResourceBundle, which
 * ResourceBundle.getBundle selects for Spanish locales under this base name. Each row links a
 * dotted key to a string that begins with a CWWBS identifier followed by the Spanish sentence,
 * often with {0} where a caller-supplied value such as a file or JNDI name goes. The base class
 * reads the static table through getContents and serves later lookups from its own map.
 */
package com.ibm.task.staffsupport.resources;

import java.util.ListResourceBundle;

/**
 * The _es ending is matched against the language of the requested locale, so a Spanish locale with
 * a country, for example es_MX, still falls back to this class when no more specific bundle
 * exists.
 */
public class StaffSupportMessages_es extends ListResourceBundle {
	/**
	 * Keys have to be identical to those in the English, German and Czech bundles, since a caller
	 * asks for one key and expects every locale to answer it.
	 */
	public Object[][] getContents() {
		// The same static array comes back on every call, and it is built once when the class is
		// initialized.
		return resources;
	}
	
	/**
	 * Accented letters are literal characters here, unlike the escaped Czech bundle, so the
	 * encoding used to compile must match the one the source was saved in. Rows end with a
	 * trailing comma, which Java permits, so a new message can be added below "staffsupport.info"
	 * without touching that row. Each identifier such as CWWBS0029E pairs with the same key in the
	 * other language bundles, so keep the code when rewording a text.
	 */
	private static final Object[][] resources = {
            
		// Messages
		
		{"staffsupport.initializing", "CWWBS0000I: El servicio de asignación de personas (servicio de personal) se está inicializando."},
		{"staffsupport.starting", "CWWBS0001I: El servicio de asignación de personas (servicio de personal) se está iniciando."},
		{"staffsupport.stopping", "CWWBS0002I: El servicio de asignación de personas (servicio de personal) se está deteniendo."},
		{"staffsupport.exception", "CWWBS0003E: Se ha producido una excepción inesperada: \"{0}\""},
		{"staffsupport.unavailable", "CWWBS0004E: El servicio de asignación de personas (servicio de personal) no está disponible."},
		{"staffsupport.configerror", "CWWBS0005E: Se ha producido un error al leer la configuración del directorio de personas (configuración del plug-in de personal)."},
		{"staffsupport.configerror.{0}", "CWWBS0006E: Se ha producido un error mientras se estaba procesando el directorio de personas (configuración del plug-in de personal) \"{0}\"."},
		{"staffsupport.creation.error", "CWWBS0007E: No se ha creado la configuración del directorio de personas (configuración del plug-in de personal) \"{0}\"."},
		{"staffsupport.naming.error", "CWWBS0008E: El servicio de asignación de personas (servicio de personal) no ha podido buscar la configuración del directorio de personas (plugin de personal) utilizando el servicio de nombres."},
		{"staffsupport.exception.trace", "CWWBS0009I: Información de rastreo de la excepción: {0}"},
		{"staffsupport.activity.log", "CWWBS0011I: Revise las anotaciones cronológicas de actividad."},
		{"staffsupport.binding.info", "CWWBS0016I: La configuración del directorio de personas (configuración del plug-in de personal) \"{0}\" se está enlazando con \"{1}\"."},
		{"staffsupport.naming.lookup.error", "CWWBS0010E: No se ha encontrado el nombre JNDI \"{0}\"."},
		{"staffsupport.stylesheet.not.found", "CWWBS0017E: No se ha encontrado el archivo de transformación XSL \"{0}\"."},
		{"staffsupport.transformer.config.error", "CWWBS0018E: Se ha producido un error al aplicar el archivo de transformación XSL."},
		{"staffsupport.transformer.error", "CWWBS0019E: Se ha producido un error al aplicar el archivo de transformación XSL."},
		{"staffsupport.plugin.file.error", "CWWBS0020E: Se ha producido un error de configuración del directorio de personas (plug-in de personal) \"{0}\"."},
		{"staffsupport.mapping.error", "CWWBS0022E: Se ha producido un error de correlación de criterios de asignación de personas (verbo de personal)."},
		{"staffsupport.deploystaffquery.error", "CWWBS0023E: Se ha producido un error de transformación XSL."},
		{"staffsupport.resolvestaffquery.error", "CWWBS0024E: Se ha producido un error durante la resolución de personas (resolución de personal)."},
		{"staffsupport.delete.with.config.error", "CWWBS0025E: Existen configuraciones para este proveedor."},
		{"staffsupport.hash.changed", "CWWBS0027E: El archivo JAR del proveedor del directorio de personas (proveedor del plug-in de personal) \"{0}\" ha cambiado."},
		{"staffsupport.unknowntype", "CWWBS0028E: Se ha encontrado un tipo desconocido \"{0}\"."},
		{"staffsupport.filenotfound", "CWWBS0029E: Se ha producido un error de archivo no encontrado: \"{0}\"."},
		{"staffsupport.not.enabled", "CWWBS0030I: El servicio de asignación de personas (servicio de personal) está inhabilitado."},
		{"staffsupport.disabled", "CWWBS0031W: El servicio de asignación de personal (servicio de personal) está inhabilitado debido a errores anteriores."},
		{"staffsupport.started.success", "CWWBS0032I: El servicio de asignación de personas (servicio de personal) se ha iniciado correctamente."},
		{"staffsupport.no.service.error", "CWWBS0033E: El servicio de asignación de personas (servicio de personal) no ha podido resolver el servicio {0}."},
		{"staffsupport.unable.to.open.jar.file", "CWWBS0034E: No se puede abrir el archivo JAR {0}."},

		{"staffsupport.error", "CWWBS0014E: Se ha producido un error del servicio de asignación de personas (servicio de personal): \"{0}\""},
		{"staffsupport.info", "CWWBS0015I: Información del servicio de asignación de personas (servicio de personal): \"{0}\""},
		
		
		};
}
