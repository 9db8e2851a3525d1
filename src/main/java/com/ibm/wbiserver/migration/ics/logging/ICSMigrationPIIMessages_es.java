/*
 * Supplies Spanish text for the migration tool's log, error and help messages as a fixed table of
 * key and message pairs. The Java ResourceBundle lookup picks this class by its _es suffix when
 * the requested locale is Spanish. Key lookups that miss this table fall through to the parent
 * bundle. Callers fetch a message by key and fill its numbered placeholders; the class keeps no
 * state beyond the static table, which getContents hands to the ListResourceBundle machinery.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so every lookup behavior (getString, getObject, getKeys, parent
 * fallback) comes from the superclass, and this class only has to supply the pairs. Adding a
 * message means adding a row to the table below with the same key the calling code asks for; a key
 * spelled differently is never matched here and resolves through the parent chain instead. Each
 * value is a plain String, so a caller using getString gets the text without a cast.
 */
public class ICSMigrationPIIMessages_es extends ListResourceBundle {
	/**
	 * ListResourceBundle calls this when it first needs its lookup table and reads each row as key
	 * then value. The override takes no locale and does no filtering, so whatever the static table
	 * holds is exactly what this bundle can answer. An empty table would make this bundle
	 * contribute no keys, leaving all lookups to the parent.
	 */
	@Override
	public Object[][] getContents() {
        // Hands back the static array itself rather than building a new one, so repeated calls
        // return the same reference and the contents are fixed once the class is initialized.
        return resources;
	}

    private static final Object[][] resources = {

        {"cfg.map.missing",
        "CWWIC4000E: No se ha podido encontrar explícitamente"
        + " la correlación enlazada: \"{0}\""},
        {"cfg.map.multiple",
        "CWWIC4002E: No se ha seleccionado ninguna correlación implícita"
        + " que se va a convertir de \"{0}\" a"
        + " \"{1}\" porque se han encontrado varias correlaciones cualificadas"},
        {"cfg.map.multiple.output",
        "CWWIC4001E: No se ha seleccionado la correlación"
        + " de salida implícita que se va a convertir de"
        + " \"{0}\" porque se han encontrado varias correlaciones cualificadas"},
        {"cfg.map.not.found",
        "CWWIC4003W: No se puede encontrar la correlación implícita"
        + " para convertir \"{0}\","
        + " el objeto de empresa se tratará como si \"{1}\""
        + " le diera soporte de forma nativa."},
        {"cwc.asyncin", "CWWIC2000E:"
        + " La colaboración {0} tiene varios puertos desencadenantes y"
        + " un conjunto de correlaciones con una operación de entrada asíncrona."
        + " La migración sólo gestiona el caso de entrada"
        + " asíncrona de un puerto desencadenante."},
        {"cwc.referenced.collaboration.template.not.found",
        "CWWIC2001E: Colaboración: \"{0}\" -"
        + " no puede encontrar la plantilla de colaboración"
        + " a la que hace referencia: \"{1}\"."},
        {"cwt.comment.reply.sync",
        "Sólo hay respuesta si la recepción es síncrona"},
        {"cwt.correlationset",
        "CWWIC3002E: Se han configurado los conjuntos de correlaciones para {0},"
        + " no obstante, puede que no funcionen exactamente como se esperaba."},
        {"cwt.step.init",
        "Código de inicialización"},
        {"cwt.step.otherwise",
        "Código de De lo contrario"},
        {"cwt.step.success",
        "Satisfactorio"},
        {"cwt.triggeringports.null",
        "CWWIC3001E: Debe haber como mínimo un puerto desencadenante"
        + " para migrar este cwt"},
        {"doc.serialize.failed",
        "CWWIC0004E: Error al serializar los documentos XML"},
        {"doc.serialize.file.failed",
        "CWWIC0005E: Error al serializar el documento XML en el archivo: \"{0}\""},
        {"file.write.failed",
        "CWWIC0003E: Error al grabar en el archivo \"{0}\" los datos: \"{1}\""},
        {"invalid.arguments.input_and_output_required",
        "CWWIC0006E: Faltan argumentos necesarios"},
        {"invalid.arguments.template_dir.missing_argument",
        "CWWIC0007E: Se ha utilizado el distintivo -td"
        + " sin el argumento de directorio"
        + " necesario"},
        {"invalid.arguments.unknown_arg",
        "CWWIC0009E: Argumento de línea de mandatos desconocido: \"{0}\""},
        {"invalid.arguments.unknown_flag",
        "CWWIC0008E: Distintivo de la línea de mandatos desconocido: \"{0}\""},
        {"invalid.arguments.unknown_param",
        "CWWIC0010E: Parámetro de asistente desconocido: \"{0}\""},
        {"java_parser.class", "CWWIC0303W:"
        + " No se permiten las declaraciones de clases"
        + " en fragmentos de código personalizado"},
        {"java_parser.error.during.parsing", "CWWIC0301E:"
        + " Se han encontrado errores durante el análisis del código"
        + " personalizado: {0}"},
        {"java_parser.exception.during.parsing", "CWWIC0300E:"
        + " Excepción durante el análisis del código"
        + " personalizado: {0}"},
        {"java_parser.final", "CWWIC0308W: El modificador \"final\""
        + " no está permitido en fragmentos de código personalizado"},
        {"java_parser.initializer", "CWWIC0306W:"
        + " No se permiten los inicializadores de instancias"
        + " en fragmentos de código personalizado"},
        {"java_parser.interface", "CWWIC0302W:"
        + " No se permiten las declaraciones de interfaces"
        + " en fragmentos de código personalizado"},
        {"java_parser.method", "CWWIC0304W:"
        + " No se permiten las declaraciones de métodos"
        + " en fragmentos de código personalizado"},
        {"java_parser.static", "CWWIC0307W: El modificador \"static\""
        + " no está permitido en fragmentos de código personalizado"},
        {"java_parser.static_initializer", "CWWIC0305W:"
        + " No se permiten los inicializadores estáticos"
        + " en fragmentos de código personalizado"},
        {"java_parser.transient", "CWWIC0309W: El modificador \"transient\""
        + " no está permitido en fragmentos de código personalizado"},
        {"java_parser.volatile","CWWIC0310W:"
        + " El modificador \"volatile\""
        + " no está permitido en fragmentos de código personalizado"},
        {"plugin.migration.lib_copy",
        "CWWIC0201I: Copiando artefactos a la biblioteca"},
        {"plugin.migration.module_copy",
        "CWWIC0203I: Copiando los artefactos al módulo: \"{0}\""},
        {"plugin.migration.module_create",
        "CWWIC0202I: Creando el módulo: \"{0}\""},
        {"plugin.migration.start",
        "CWWIC0200I: Intentando la migración del repositorio de ICS"},
        {"pool_deployer.jdbc_url.invalid"
        , "CWWIC0400E: Formato de URL JDBC no válido/no reconocido: \"{0}\""},
        {"reposMigrate.help",
        "Uso: reposMigrate [-opciones] <depósito de entrada> <directorio de salida de módulo>"
        + "\n\n"
        + "donde:\n\n"
        + "\t<depósito de entrada>\n"
        + "\t\tEspecifica el archivo JAR de entrada\n"
        + "\t<directorio de salida de módulo>\n"
        + "\t\tEspecifica el directorio de archivo de salida\n\n"
        + "donde las opciones incluyen:\n\n"
        + "\t-lv\n"
        + "\t\tEstablece el nivel de registro en detallado\n"
        + "\t-wi\n"
        + "\t\tIgnora los errores de conversión Java "
        + "(sólo muestra los avisos)\n"
        + "\t-fh\n"
        + "\t\tDetiene la migración en la primera anomalía\n"
        + "\t-es\n"
        + "\t\tHabilita la secuenciación de sucesos "
        + "en todos los artefactos generados\n"
        + "\t-ml\n"
        + "\t\tMantiene la estructura de bucle "
        + "cuando se migran las plantillas de colaboración\n"
        + "\t-td <directorio de plantilla>\n"
        + "\t\tEspecifica el directorio "
        + "que contiene los archivos de plantilla personalizados"},
        {"reposMigrator.comleting_modules",
        "CWWIC0118I: Finalizando módulos"},
        {"reposMigrator.complete",
        "CWWIC0119I: Migración finalizada"},
        {"reposMigrator.fileUtil.copy_directory.fail",
        "CWWIC0016E: No se ha podido copiar el directorio \"{0}\" a \"{1}\""},
        {"reposMigrator.fileUtil.copy_file.fail",
        "CWWIC0017E: No se ha podido copiar el archivo \"{0}\" a \"{1}\""},
        {"reposMigrator.fileUtil.delete_directory.fail",
        "CWWIC0015E: No se ha podido suprimir el directorio: \"{0}\""},
        {"reposMigrator.fileUtil.delete_file.fail",
        "CWWIC0014E: No se ha podido suprimir el archivo: \"{0}\""},
        {"reposMigrator.fileUtil.exists.fail",
        "CWWIC0012E: No se ha podido verificar la existencia del directorio: \"{0}\""},
        {"reposMigrator.fileUtil.mkdirs.fail",
        "CWWIC0013E: No se ha podido crear el directorio: \"{0}\""},
        {"reposMigrator.found.bo",
        "CWWIC0100I: Objetos de empresa encontrados: {0, number, integer}"},
        {"reposMigrator.found.collab",
        "CWWIC0104I: Objetos de colaboración encontrados: {0, number, integer}"},
        {"reposMigrator.found.conn",
        "CWWIC0105I: Conectores encontrados: {0, number, integer}"},
        {"reposMigrator.found.dbconn",
        "CWWIC0106I: Conexiones de base de datos encontradas: {0, number, integer}"},
        {"reposMigrator.found.map",
        "CWWIC0102I: Correlaciones encontradas: {0, number, integer}"},
        {"reposMigrator.found.rel",
        "CWWIC0101I: Relaciones encontradas: {0, number, integer}"},
        {"reposMigrator.found.sch",
        "CWWIC0107I: Planificaciones encontradas: {0, number, integer}"},
        {"reposMigrator.found.tmpl",
        "CWWIC0103I: Plantillas de colaboración encontradas: {0, number, integer}"},
        {"reposMigrator.jarFile.no_artifacts_found",
        "CWWIC0022E: No se han encontrado artefactos en el depósito de entrada"},
        {"reposMigrator.jarFile.read_success",
        "CWWIC0021I: Se ha leído satisfactoriamente el depósito de entrada"},
        {"reposMigrator.jarFile.reading",
        "CWWIC0020I: Leyendo el depósito de entrada: \"{0}\""},
        {"reposMigrator.jarUtil.jar.fail",
        "CWWIC0019E: No se ha podido ejecutar jar"
        + " del contenido del directorio: \"{0}\""
        + " para el archivo: \"{1}\""},
        {"reposMigrator.jarUtil.unjar.fail",
        "CWWIC0018E: No se ha podido ejecutar unjar"
        + " del contenido del archivo: \"{0}\""
        + " para el directorio: \"{1}\""},
        {"reposMigrator.migrate_failed",
        "CWWIC0117E: Error de migración de: \"{0}\""},
        {"reposMigrator.migrate_success",
        "CWWIC0116I: La migración ha sido satisfactoria: \"{0}\""},
        {"reposMigrator.migrating.bo",
        "CWWIC0108I: Migrando el objeto de empresa"
        + " {0, number, integer} de {1, number, integer}:"
        + " \"{2}\""},
        {"reposMigrator.migrating.collab",
        "CWWIC0112I: Migrando el objeto de colaboración"
        + " {0, number, integer} de {1, number, integer}:"
        + " \"{2}\""},
        {"reposMigrator.migrating.conn",
        "CWWIC0113I: Migrando el conector {0, number, integer}"
        + " de {1, number, integer}: \"{2}\""},
        {"reposMigrator.migrating.dbconn",
        "CWWIC0114I: Migrando la conexión de base de datos"
        + " {0, number, integer} de {1, number, integer}:"
        + " \"{2}\""},
        {"reposMigrator.migrating.map",
        "CWWIC0110I: Migrando la correlación"
        + " {0, number, integer} de {1, number, integer}: \"{2}\""},
        {"reposMigrator.migrating.rel",
        "CWWIC0109I: Migrando la relación {0, number, integer}"
        + " de {1, number, integer}: \"{2}\""},
        {"reposMigrator.migrating.sch",
        "CWWIC0115I: Migrando la planificación"
        + " {0, number, integer} de {1, number, integer}:"
        + " \"{2}\""},
        {"reposMigrator.migrating.tmpl",
        "CWWIC0111I: Migrando la plantilla de colaboración"
        + " {0, number, integer} de {1, number, integer}: \"{2}\""},
        {"reposMigrator.unexpected_exception",
        "CWWIC0011E: Excepción inesperada: \"{0}\""},
        {"xml.parse.file.failed",
        "CWWIC0000E: Error al analizar el XML del archivo de entrada en:"
        + " \"{0}\""},
        {"xml.parse.stream.failed",
        "CWWIC0002E: Error al analizar el XML de la corriente de entrada"},
        {"xml.parse.string.failed",
        "CWWIC0001E: Error al analizar el XML: \"{0}\""},
        {"xmlsnippet.snippet.boattr.unknownattribute",
        "CWWIC1014E: Los objetos BOAttr no contienen el atributo, {0},"
        + " que se ha buscado"},
        {"xmlsnippet.snippet.cantfindconstant",
        "CWWIC1026E: No se ha podido encontrar"
        + " una constante con el nombre {0}."
        + " Se devolverá {0} en lugar de su valor."},
        {"xmlsnippet.snippet.cantfindconstanttype",
        "CWWIC1027E: No se ha podido encontrar"
        + " el tipo de la constante a la que hace referencia el parámetro {0}."
        + " Se devolverá el tipo del parámetro."},
        {"xmlsnippet.snippet.documenterror",
        "CWWIC1012E: Error al encontrar un fragmento xml {0}"
        + " estructurado correctamente"},
        {"xmlsnippet.snippet.embeddedfragment",
        "CWWIC1025E: No se ha podido convertir el XML del editor"
        + " de ensamblaje a código Java"
        + " debido al siguiente error: {0}"},
        {"xmlsnippet.snippet.invalidchildtype",
        "CWWIC1022E: Se ha encontrado un hijo de tipo: {0}"
        + " del que no se ha encargado ningún proceso"},
        {"xmlsnippet.snippet.invalidcwtype",
        "CWWIC1018E: El cwtype {0} no es un tipo válido."
        + " No se producirá la evaluación."},
        {"xmlsnippet.snippet.invalidobject",
        "CWWIC1015E: El objeto encontrado es indefinido."
        + " No se ha podido evaluar el objeto de tipo {0}"},
        {"xmlsnippet.snippet.invalidtype",
        "CWWIC1017E: El tipo xmlSnippet no es un tipo válido."
        + " {0} no es un tipo válido."},
        {"xmlsnippet.snippet.missingparam",
        "CWWIC1013E: No se ha podido encontrar"
        + " un parámetro para el fragmento,"
        + " {0}, con el nombre {1}"},
        {"xmlsnippet.snippet.null",
        "CWWIC1020E: El fragmento transferido al constructor"
        + " EvaluateSnippetWithTemplateAndTypesConversion"
        + " era nulo."},
        {"xmlsnippet.snippet.nullfragment",
        "CWWIC1016E: El fragmento xmlSnippet es nulo"
        + " y nunca debe serlo"},
        {"xmlsnippet.snippet.nullnode",
        "CWWIC1021E: El nodo transferido al método createSnippet"
        + " de SnippetHandler era nulo"},
        {"xmlsnippet.snippet.nullvalue",
        "CWWIC1024E: El parámetro de fragmento, {0}, no tiene ningún"
        + " valor asociado."
        + " Por lo tanto, la posición {0}[{1}]"
        + " no es válida y se devolverá una serie vacía."},
        {"xmlsnippet.snippet.outofbounds",
        "CWWIC1023E: La posición de índice a la que se va a acceder {0}"
        + " es mayor que el tamaño de Object[], {1}."
        + " Se devuelve el valor de {1} módulo {0} = {2}."},
        {"xmlsnippet.snippet.unknowncwtype",
        "CWWIC1019E: No se ha encontrado ninguna norma de conversión para"
        + " el cwtype, {0}. Se devolverá {0} sin más evaluación."},
        {"xmlsnippet.template.documenterror",
        "CWWIC1001E: Error al cargar la plantilla estándar"
        + " de documento xml {0}"},
        {"xmlsnippet.template.invaliddirectory",
        "CWWIC1003E: No se ha podido proporcionar"
        + " un directorio de plantillas personalizadas {0} válido"},
        {"xmlsnippet.template.missing",
        "CWWIC1000E: Error al encontrar la plantilla con el nombre {0}"},
        {"xmlsnippet.template.notemplates",
        "CWWIC1002E: El documento xml, {0}, no contiene ninguna plantilla válida"},
        {"xmlsnippet.template.null",
        "CWWIC1004E: La plantilla transferida al constructor"
        + " EvaluateSnippetWithTemplateAndTypesConversion"
        + " era nula"},
        {"xmlsnippet.template.templateoverride",
        "CWWIC1005E: Ya existe una plantilla con el nombre {0}."
        + " Se alterará temporalmente esa plantilla"
        + " con esta nueva información de plantilla."},
        {"xmlsnippet.typesconversion.documenterror",
        "CWWIC1006E: Error al cargar la conversión de tipos {0} a {1}"
        + " del documento xml"},
        {"xmlsnippet.typesconversion.dopriviledged",
        "CWWIC1011E: No tiene los privilegios correctos"
        + " para obtener el recurso {0}"},
        {"xmlsnippet.typesconversion.invalidfromtype",
        "CWWIC1010E: El valor de fromType"
        + " para el método getValueAfterConversion no es válido:"
        + " [{0}]"},
        {"xmlsnippet.typesconversion.invalidtotype",
        "CWWIC1009E: El valor de toType"
        + " para el método getValueAfterConversion no es válido:"
        + " [{0}]"},
        {"xmlsnippet.typesconversion.nofromrule",
        "CWWIC1007E: No se ha podido encontrar la norma de"
        + " conversión de tipos para fromType {0}"},
        {"xmlsnippet.typesconversion.notorule",
        "CWWIC1008E: Error al encontrar la norma de"
        + " conversión de tipos para fromType {0} a toType {1}"}

};
}
