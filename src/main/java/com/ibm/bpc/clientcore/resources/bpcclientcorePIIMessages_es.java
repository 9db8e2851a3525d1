/*
 * Supplies the Spanish texts for the same client-core messages as a ListResourceBundle.
 * ResourceBundle.getBundle chooses this class by its "_es" suffix when the requested locale's
 * language is Spanish. Its rows use the same keys and the same leading message codes as the
 * English table. Only the wording after each code is translated, so the calling code and the codes
 * in logs stay the same in both languages. The argument lists a caller passes for a key are the
 * same ones the English pattern expects.
 */
package com.ibm.bpc.clientcore.resources;

import java.util.ListResourceBundle;

/**
 * Must stay public and keep its implicit public no-argument constructor, because
 * ResourceBundle.getBundle loads and instantiates it reflectively by name. The class name is the
 * base name plus "_es", and that suffix is what ties it to Spanish locales. If it were renamed,
 * lookups for a Spanish locale would no longer find this class.
 */
public class bpcclientcorePIIMessages_es extends ListResourceBundle {
   
  /**
   * Hands the static table to ListResourceBundle, which reads it once, on the first lookup, into
   * its own key map. After that, lookups do not reach this method again. Every row must be a
   * String key followed by a non-null value, or that first lookup throws a NullPointerException.
   */
  public Object[][] getContents() {
    return resources;
  }
  
  /**
   * Each pattern keeps the MessageFormat conventions of the English table: '' prints one
   * apostrophe and {n} takes the argument at index n. The indexes let a translation place
   * arguments in a different order without changing the caller. InvalidTypeForQuery, for example,
   * names {1} before {0}. With arguments "X" and "Q" it reads: La clase de consulta 'Q' no admite
   * el tipo 'X'. The English text still puts 'X' first. The literal "<espacio de nombres>#<parte
   * local>" in InvalidQName sits inside apostrophes, so its text is printed as it stands, not
   * treated as a placeholder. The numbers 10 in the TooMany messages are fixed text, not
   * arguments.
   */
  private static final Object[][] resources = {
    {"clientcore.exception.Communication", "CWWBU0001E: Se ha producido un error de comunicaciones al llamar a la función ''{0}''."},
    {"clientcore.exception.ConnectionNotSet", "CWWBU0009E: La conexión con la API no está establecida en la clase ''{0}''."},
    {"clientcore.exception.ContextNotSet", "CWWBU0004E: La clase ''{0}'' no contiene ningún contexto."},
    {"clientcore.exception.DataObjectCreationFailure", "CWWBU0022E:  La creación de un objeto de datos para el URI ''{0}'' y el tipo ''{1}'' ha fallado."},
    {"clientcore.exception.EditQueryTableAttributeMissing", "CWWBU0101W: El atributo {0} de la tabla de consulta {1} no está disponible. El atributo se ha eliminado de la definición de vista."},
    {"clientcore.exception.EditQueryTableAttributesMissing", "CWWBU0102W: Los atributos {0} de la tabla de consulta {1} no están disponibles. Los atributos se han eliminado de la definición de vista."},
    {"clientcore.exception.EditQueryTableMissing", "CWWBU0100E: La tabla de consulta {0} no está disponible."},
    {"clientcore.exception.ElementCreationFailure", "CWWBU0023E:  No se ha podido crear el elemento ''{0}''."},
    {"clientcore.exception.GenericCommandBarMessage", "CWWBU0013E: {0}"},
    {"clientcore.exception.GenericException", "CWWBU0014E: {0}"},
    {"clientcore.exception.InvalidAttributeForQuery", "CWWBU0020W: El nombre de atributo ''{0}'' no es válido para ''{1}''. Los nombres válidos son ''{2}''."},
    {"clientcore.exception.InvalidAttributeTypeForQuery", "CWWBU0021W: El tipo ''{0}'' no es válido para el atributo ''{1}'' de ''{2}''. El tipo esperado es ''{3}''."},
    {"clientcore.exception.InvalidContext", "CWWBU0008E: El contexto de clase ''{0}'' no coincide con el tipo ''{1}'' esperado por la clase ''{2}''."},
    {"clientcore.exception.InvalidDateInput", "CWWBU0025E: El valor ''{0}'' no se ha podido analizar como fecha. Utilice el formato siguiente: ''{1}''."},
    {"clientcore.exception.InvalidDateTimeInput", "CWWBU0026E: El valor ''{0}'' no se ha podido analizar como fecha y hora. Utilice el formato siguiente: ''{1}''."},
    {"clientcore.exception.InvalidExpression", "CWWBU0029E: El valor {0} no cumple con la expresión regular {1} para el tipo {2}."},
    {"clientcore.exception.InvalidNumberInput", "CWWBU0019E: El valor ''{0}'' no se ha podido analizar como número. Utilice el formato siguiente: ''{1}''."},
    {"clientcore.exception.InvalidNumberOfObjectsSelected", "CWWBU0007E: La implementación del mandato espera como mucho ''{0}'' elementos, pero el número real es ''{1}''."},
    {"clientcore.exception.InvalidQName", "CWWBU0028E: El valor ''{0}'' no se ha podido analizar como QName. Utilice el siguiente formato: ''<espacio de nombres>#<parte local>''. "},
    {"clientcore.exception.InvalidTimeInput", "CWWBU0027E: El valor ''{0}'' no se ha podido analizar como hora. Utilice el formato siguiente: ''{1}''. "},
    {"clientcore.exception.InvalidTypeForQuery", "CWWBU0006E: La clase de consulta ''{1}'' no admite el tipo ''{0}''."},
    {"clientcore.exception.LockConflictDuringTerminate", "CWWBU0018E: Se ha producido un conflicto de acceso a la base de datos. Vuelva a intentarlo."},
    {"clientcore.exception.MissingParameter", "CWWBU0035E: Es necesario el parámetro ''{0}''."},
    {"clientcore.exception.MissingParameters", "CWWBU0036E: Son necesarios los parámetros ''{0}''."},
    {"clientcore.exception.NoFaultsExist", "CWWBU0015E: No existe ninguna plantilla de error. "},
    {"clientcore.exception.NoObjectsSelected", "CWWBU0005E: No se ha seleccionado ningún objeto."},
    {"clientcore.exception.NoSVGData", "CWWBU0017E: La API de Business Flow Manager no ha devuelto datos SVG (Scalable Vector Graphics)."},
    {"clientcore.exception.NotAuthorized", "CWWBU0011E: Es necesaria la autorización para la acción solicitada."},
    {"clientcore.exception.NumberOutOfBounds", "CWWBU0033W: El valor ''{0}'' no se puede representar como un valor de tipo {1}. El valor se ha redondeado a ''{2}''.  "},
    {"clientcore.exception.NumberOverflow", "CWWBU0034E: Sólo se permiten los valores enteros entre ''{0}'' y ''{1}''."},
    {"clientcore.exception.PredefinedQueryTableMissing", "CWWBU0120W: La tabla de consulta {0} no está disponible para la vista predefinida {1}. En su lugar, la API de consulta EJB estándar se utilizará."},
    {"clientcore.exception.PropertyNotFoundInContext", "CWWBU0002E: El objeto de contexto de la clase ''{0}'' pasado al mandato ''{1}'' no contiene la propiedad ''{2}''."},
    {"clientcore.exception.PropertyNotSet", "CWWBU0010E: La propiedad ''{0}'' en el objeto de la clase ''{1}'' no está establecida."},
    {"clientcore.exception.Query", "CWWBU0000E: Se ha producido un error durante la operación de consulta. Razón: ''{0}''."},
    {"clientcore.exception.QueryPropertiesNotUnique", "CWWBU0031W: Los nombres siguientes de propiedad de consulta no son únicos en la instancia de proceso: {0} "},
    {"clientcore.exception.QueryTableAttributeMissing", "CWWBU0106E: El atributo {0} de la tabla de consulta {1} no está disponible."},
    {"clientcore.exception.QueryTableAttributesMissing", "CWWBU0107E: Los atributos {0} de la tabla de consulta {1} no están disponibles."},
    {"clientcore.exception.QueryTableMissing", "CWWBU0105E: La tabla de consulta {0} no está disponible."},
    {"clientcore.exception.QueryTableParameterMissing", "CWWBU0108E: Falta un parámetro necesario para la tabla de consulta {0} en la definición de vista."},
    {"clientcore.exception.QueryTableParameterValueInvalid", "CWWBU0140E: El formato de un valor de parámetro para la tabla de consulta {0} no es válida."},
    {"clientcore.exception.Service", "CWWBU0032E: La petición de servicio notifica el siguiente error: {0}"},
    {"clientcore.exception.TooManyCustomPropertiesInQuery", "CWWBU0016E: Se han seleccionado más de 10 propiedades personalizadas para la consulta."},
    {"clientcore.exception.TooManyQueryPropertiesInQuery", "CWWBU0024E: Se han seleccionado más de 10 propiedades de consulta para la consulta."},
    {"clientcore.exception.WrongObjectKind", "CWWBU0030E: El tipo ''{0}'' no permite esta acción. La acción sólo está disponible para los tipos siguientes: ({1})."},
    {"clientcore.exception.WrongTypeForCommand", "CWWBU0003E: El objeto en el que va a operar el mandato ''{0}'' es del tipo ''{1}'' pero se espera el tipo ''{2}''."},
    };
}
