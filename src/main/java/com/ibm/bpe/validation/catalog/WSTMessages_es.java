/*
 * Supplies the Spanish texts for the process validation messages as a
 * java.util.ListResourceBundle, so that ResourceBundle.getBundle finds this class for the "es"
 * locale under the base name com.ibm.bpe.validation.catalog.WSTMessages. The table is one static
 * two-dimensional array of key/value pairs, and getContents hands that array to the
 * ListResourceBundle machinery, which builds its lookup from it. Each value is a pattern string
 * whose {n} markers are filled with arguments by the caller. If that caller uses
 * java.text.MessageFormat, a doubled quote such as ''{0}'' prints the argument in single quotes;
 * for example, ''{0}'' with "A1" gives 'A1'. A key that is not in the table falls back to the
 * parent bundle under the usual ResourceBundle rules.
 */
package com.ibm.bpe.validation.catalog;

import java.util.ListResourceBundle;

/** 
 * Translatable text for storage in a ResourceBundle
 */
public class WSTMessages_es extends ListResourceBundle
{
  /**
   * Retrieve the keys and values contained in this resource bundle
   *
   * @return keys and values
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself on every call, not a copy, so every instance of this
    // bundle sees the same pairs. ListResourceBundle reads this array when it builds its
    // key-to-value lookup. Inside each inner array, the key must come first and the text second,
    // or lookups by key will not find the text.
    return resources;
  }

  
  /**
   * Translatable text
   */
  private static final Object[][] resources = 
  {
    {
      "Validation.BPEL2AbstractProcess",
      "CWWBW3058E: No se admiten los procesos abstractos."
    },
    {
      "Validation.BPEL2ActivityAdminTaskNameNotSet",
      "CWWBW0207E: Debe establecerse el atributo name (actividad ''{0}'', elemento adminTask)."
    },
    {
      "Validation.BPEL2ActivityAdminTaskNotAnATask",
      "CWWBW3176E: La tarea de usuario ''{0}'' a la que se hace referencia no es una tarea administrativa (actividad ''{1}'')."
    },
    {
      "Validation.BPEL2ActivityAndTaskOperationNotEqual",
      "CWWBW3175E: La operaci\u00f3n a la que se hace referencia en la actividad ''{0}'' y en la tarea de usuario referenciada ''{1}'' debe ser la misma."
    },
    {
      "Validation.BPEL2ActivityAndTaskPortTypeNotEqual",
      "CWWBW3174E: El portType al que se hace referencia en la actividad ''{0}'' y en la tarea de usuario referenciada ''{1}'' deben ser el mismo."
    },
    {
      "Validation.BPEL2ActivityCatchFaultMessageTypeAndFaultType",
      "CWWBW3103E: El elemento catch no puede tener establecido el tipo de mensaje de error ni el tipo de error (manejador de errores de la actividad ''{0}'', elemento catch {1}, tipo de mensaje de error ''{2}'', faultType ''{3}'' )."
    },
    {
      "Validation.BPEL2ActivityCatchFaultMessageTypeNotSet",
      "CWWBW3102E: Si el elemento catch tiene establecida la variable de error, tambi\u00e9n debe tener establecida una especificaci\u00f3n de tipo (manejador de errores de la actividad ''{0}'', elemento catch {1}, variable de error ''{2}'')."
    },
    {
      "Validation.BPEL2ActivityCatchFaultVariableNotSet",
      "CWWBW3104E: Si el elemento catch tiene establecido el tipo de mensaje de error, tambi\u00e9n debe tener establecida una variable de error (manejador de errores de la actividad ''{0}'', elemento catch {1}, tipo de mensaje de error ''{2}'')."
    },
    {
      "Validation.BPEL2ActivityCatchFaultVariableNotSetFT",
      "CWWBW3105E: Si el elemento catch tiene establecido el tipo de error, tambi\u00e9n debe tener establecida una variable de error (manejador de errores de la actividad ''{0}'', elemento catch {1}, tipo de error ''{2}'')."
    },
    {
      "Validation.BPEL2ActivityDuplicateCustomPropertyName",
      "CWWBW3194E: El nombre de propiedad personalizada ''{0}'' ya se ha utilizado. El nombre s\u00f3lo puede utilizarse una vez (actividad ''{1}'')."
    },
    {
      "Validation.BPEL2ActivityEmptyExpiration",
      "CWWBW3179E: El elemento de caducidad debe especificar al menos una expresi\u00f3n for, una expresi\u00f3n until o una expresi\u00f3n timeout (actividad ''{0}'')."
    },
    {
      "Validation.BPEL2ActivityExpirationSyntInvalidXPath",
      "CWWBW3200E: La expresi\u00f3n for o until-expiration XPath no es v\u00e1lida: {0} (actividad ''{1}'')."
    },
    {
      "Validation.BPEL2ActivityFoundInCycle",
      "CWWBW3614E: La actividad ''{0}'' no puede ser parte de un ciclo."
    },
    {
      "Validation.BPEL2ActivityInOutputElVariableNotFound",
      "CWWBW3170E: La variable ''{0}'' no est\u00e1 definida (elemento de entrada o salida de la actividad ''{1}'', par\u00e1metro {2})."
    },
    {
      "Validation.BPEL2ActivityInvalidJoinCondExpression",
      "CWWBW3184E: La expresi\u00f3n de condici\u00f3n de uni\u00f3n no es v\u00e1lida (actividad ''{0}'', lenguaje de expresi\u00f3n ''{1}'')."
    },
    {
      "Validation.BPEL2ActivityInvalidTranCondExpression",
      "CWWBW3183E: La expresi\u00f3n de condici\u00f3n de transici\u00f3n no es v\u00e1lida (actividad ''{0}'', elemento origen {1}, enlace ''{2}'', lenguaje de expresi\u00f3n ''{3}'')."
    },
    {
      "Validation.BPEL2ActivityJoinCondExprSyntInvalidXPath",
      "CWWBW3198E: La condici\u00f3n de uni\u00f3n XPath no es v\u00e1lida: {0} (actividad ''{1}'')."
    },
    {
      "Validation.BPEL2ActivityNeedNoInputElement",
      "CWWBW3165W: El elemento de entrada no es necesario (actividad ''{0}'')."
    },
    {
      "Validation.BPEL2ActivityNeedNoOutputElement",
      "CWWBW3166W: El elemento de salida no es necesario (actividad ''{0}'')."
    },
    {
      "Validation.BPEL2ActivityNeedNoVariable",
      "CWWBW3164W: El atributo de variable ''{0}'' no es necesario (actividad ''{1}'')."
    },
    {
      "Validation.BPEL2ActivityOperationNotNull",
      "CWWBW3163E: La actividad ''{0}'' no hace referencia a la operaci\u00f3n ''null'' (operaci\u00f3n utilizada ''{1}'')."
    },
    {
      "Validation.BPEL2ActivityOperationNotSet",
      "CWWBW0204E: Debe establecerse la operaci\u00f3n (actividad ''{0}'')."
    },
    {
      "Validation.BPEL2ActivityPartnerLinkNotNull",
      "CWWBW3161E: La actividad ''{0}'' no hace referencia al socio ''null'' (socio utilizado ''{1}'')."
    },
    {
      "Validation.BPEL2ActivityPartnerLinkNotSet",
      "CWWBW0203E: Debe establecerse el atributo partner (actividad ''{0}'')."
    },
    {
      "Validation.BPEL2ActivityPortTypeNotNull",
      "CWWBW3162E: La actividad ''{0}'' no hace referencia al valor ''wpc:null'' de portType (portType utilizado ''{1}'')."
    },
    {
      "Validation.BPEL2ActivityPropertyAliasQueryEmpty",
      "CWWBW3201W: La consulta propertyAlias de la propiedad del conjunto de correlaciones no puede estar vac\u00eda (actividad ''{0}'', conjunto de correlaciones ''{1}'', propertyAlias para la propiedad ''{2}'' y el messageType ''{3}'')."
    },
    {
      "Validation.BPEL2ActivityPropertyAliasQuerySyntInvalidXPath",
      "CWWBW3199E: La consulta propertyAlias de la propiedad del conjunto de correlaciones XPath no es v\u00e1lida: {0} (actividad ''{1}'', conjunto de correlaciones ''{2}'', propertyAlias para la propiedad ''{3}'' y el messageType ''{4}'')."
    },
    {
      "Validation.BPEL2ActivityTaskNameNotSet",
      "CWWBW0208E: Debe establecerse el atributo name (actividad ''{0}'', elemento task)."
    },
    {
      "Validation.BPEL2ActivityTranCondExprSyntInvalidXPath",
      "CWWBW3197E: La condici\u00f3n de transici\u00f3n XPath no es v\u00e1lida: {0} (actividad ''{1}'', elemento origen {2}, enlace ''{3}'')."
    },
    {
      "Validation.BPEL2ActivityWithCIAfterBasicActivity",
      "CWWBW3156E: Dado que la actividad recibir opci\u00f3n o recibir ''{0}'' crea una instancia de proceso, no puede colocarse despu\u00e9s de la actividad o las actividades ''{1}''."
    },
    {
      "Validation.BPEL2ActivityWithCIContainedInForEach",
      "CWWBW3195E: La actividad forEach ''{1}'' no puede contener la actividad recibir opci\u00f3n o recibir ''{0}'' que puede crear una instancia de proceso."
    },
    {
      "Validation.BPEL2ActivityWithCIContainedInWhile",
      "CWWBW3158W: La actividad de bucle while ''{1}'' contiene la actividad recibir opci\u00f3n o recibir ''{0}'' que crea una instancia de proceso. Si la condici\u00f3n de la actividad de bucle while es falsa al evaluarse por primera vez, el proceso no se ejecutar\u00e1 correctamente."
    },
    {
      "Validation.BPEL2ActivityWithCINotReachable",
      "CWWBW3159E: La actividad recibir opci\u00f3n o recibir ''{0}'' que crea una instancia de proceso no puede incluirse en un elemento catch, catch all, receive, onEvent, timeout, compensation handler, case ni otherwise."
    },
    {
      "Validation.BPEL2ActivityWithCIisTarget",
      "CWWBW3157E: La actividad ''{0}'' es el destino del enlace o enlaces ''{1}'', pero puede crear una instancia de proceso o contiene actividades que pueden crear una instancia de proceso."
    },
    {
      "Validation.BPEL2ActivityWithExpiration",
      "CWWBW3127W: El elemento de caducidad est\u00e1 establecido para la actividad ''{0}''. Defina un manejador de errores de tiempo de espera excedido adecuado."
    },
    {
      "Validation.BPEL2ActivityWrongExprLang",
      "CWWBW3180E: No se admite el lenguaje de expresi\u00f3n ''{0}'' del elemento de caducidad. Debe ser uno de ''{1}'' (actividad ''{2}'')."
    },
    {
      "Validation.BPEL2ActivityWrongJoinCondExprLang",
      "CWWBW3182E: No se admite el lenguaje de expresi\u00f3n ''{0}'' de la condici\u00f3n de uni\u00f3n. Debe ser uno de ''{1}'' (actividad ''{2}'')."
    },
    {
      "Validation.BPEL2ActivityWrongTranCondExprLang",
      "CWWBW3181E: No se admite el lenguaje de expresi\u00f3n ''{0}'' de la condici\u00f3n de transici\u00f3n. Debe ser uno de ''{1}'' (actividad ''{2}'', elemento origen {3}, enlace ''{4}'')."
    },
    {
      "Validation.BPEL2AdminTaskExpiationScriptUndoOnlyInInvoke",
      "CWWBW3111E: Los elementos adminTask, expiration, script y undo no pueden utilizarse en la actividad ''{0}''. Estos elementos s\u00f3lo est\u00e1n permitidos en las actividades invocar."
    },
    {
      "Validation.BPEL2AnnotationOnlyInScope",
      "CWWBW3114E: El elemento annotation no puede utilizarse en la actividad ''{0}''. Este elemento s\u00f3lo se admite en las actividades de \u00e1mbito."
    },
    {
      "Validation.BPEL2AssignCopyNoFrom",
      "CWWBW0301E: El elemento copy debe contener un elemento from (actividad asignar ''{0}'', elemento copy {1})."
    },
    {
      "Validation.BPEL2AssignCopyNoTo",
      "CWWBW0302E: El elemento copy debe contener un elemento to (actividad asignar ''{0}'', elemento copy {1})."
    },
    {
      "Validation.BPEL2AssignExprLangNotSupported",
      "CWWBW3331E: No se admite el lenguaje de expresi\u00f3n ''{0}'' del elemento de expresi\u00f3n. Debe ser uno de ''{1}'' (actividad asignar ''{2}'', elemento copy {3})."
    },
    {
      "Validation.BPEL2AssignFromETVariableToMT",
      "CWWBW3319E: La variable from de tipo de elemento ''{0}'' no se puede asignar a la variable to de tipo de messageType ''{1}'' (actividad asignar ''{2}'', elemento copy {3}, elemento from ''{4}'', messageType to ''{5}'')."
    },
    {
      "Validation.BPEL2AssignFromExprSyntInvalidXPath",
      "CWWBW3352E: La expresi\u00f3n from no es v\u00e1lida: {0} (actividad asignar ''{1}'', elemento copy {2})."
    },
    {
      "Validation.BPEL2AssignFromMTVariableToOther",
      "CWWBW3317E: La variable from de tipo de mensaje ''{0}'' no se puede asignar a la variable to de tipo de elemento o de tipo de tipo ''{1}'' (actividad asignar ''{2}'', elemento copy {3}, messageType from ''{4}'', tipo/elemento to ''{5}'')."
    },
    {
      "Validation.BPEL2AssignFromPartNotFound",
      "CWWBW3304E: No se ha encontrado la parte from ''{0}'' (actividad asignar ''{1}'', elemento copy {2}, variable ''{3}'')."
    },
    {
      "Validation.BPEL2AssignFromPartnerLinkNoMyRole",
      "CWWBW3314E: El socio from ''{0}'' no define el rol myRole (actividad asignar ''{1}'', elemento copy {2})."
    },
    {
      "Validation.BPEL2AssignFromPartnerLinkNoPartnerRole",
      "CWWBW3315E: El socio from ''{0}'' no define el rol partnerRole (actividad asignar ''{1}'', elemento copy {2})."
    },
    {
      "Validation.BPEL2AssignFromPartnerLinkNotFound",
      "CWWBW3305E: No se ha encontrado el socio from ''{0}'' (actividad asignar ''{1}'', elemento copy {2})."
    },
    {
      "Validation.BPEL2AssignFromPropertyAliasQueryEmpty",
      "CWWBW3353W: La consulta propertyAlias de propiedad de origen no puede estar vac\u00eda (actividad asignar ''{0}'', elemento copy {1}, propertyAlias para la propiedad ''{2}'' y messageType ''{3}'')."
    },
    {
      "Validation.BPEL2AssignFromPropertyAliasQuerySyntInvalidXPath",
      "CWWBW3350E: La consulta propertyAlias de propiedad de origen no es v\u00e1lida: {0} (actividad asignar ''{1}'', elemento copy {2}, propertyAlias para la propiedad ''{3}'' y messageType ''{4}'')."
    },
    {
      "Validation.BPEL2AssignFromQuLangNotSupported",
      "CWWBW3329E: No se admite el lenguaje de consulta ''{0}''. Debe ser uno de ''{1}'' (actividad asignar ''{2}'', elemento copy {3}, especificaci\u00f3n from)."
    },
    {
      "Validation.BPEL2AssignFromQuerySyntInvalidXPath",
      "CWWBW3348E: La consulta de origen no es v\u00e1lida: ''{0}'' (actividad asignar ''{1}'', elemento copy {2})."
    },
    {
      "Validation.BPEL2AssignFromTTVariableToMT",
      "CWWBW3318E: La variable from de tipo de tipo ''{0}'' no se puede asignar a la variable to de tipo de mensaje ''{1}'' (actividad asignar ''{2}'', elemento copy {3}, tipo from ''{4}'', messageType to ''{5}'')."
    },
    {
      "Validation.BPEL2AssignFromVariableNotFound",
      "CWWBW3303E: La variable from ''{0}'' no est\u00e1 definida (actividad asignar ''{1}'', elemento copy {2})."
    },
    {
      "Validation.BPEL2AssignMTVarToXSDTypedPart",
      "CWWBW3341E: La variable from de tipo de mensaje ''{0}'' no se puede asignar a la parte de tipo XSD ''{1}'' (actividad asignar ''{2}'', elemento copy {3})."
    },
    {
      "Validation.BPEL2AssignMessageTypeNotEqual",
      "CWWBW3310E: El messageType de la variable from ''{0}'' y la variable to ''{1}'' debe ser el mismo (actividad asignar ''{2}'', elemento copy {3}, messageType from ''{4}'', messageType to ''{5}'')."
    },
    {
      "Validation.BPEL2AssignMultiplePropertyAliasFound",
      "CWWBW3337E: Se han encontrado m\u00faltiples definiciones de propertyAlias para la propiedad ''{0}'' y el messageType ''{1}'' (actividad asignar ''{2}'', elemento copy ''{3}'')."
    },
    {
      "Validation.BPEL2AssignNoCopy",
      "CWWBW0300E: La actividad asignar debe contener un elemento copy (actividad asignar ''{0}'')."
    },
    {
      "Validation.BPEL2AssignPartNotXMLSchemaSimpleType",
      "CWWBW3327E: La parte ''{0}'' a la que se hace referencia en la definici\u00f3n de propertyAlias para la propiedad ''{1}'' y el messageType ''{2}'' debe hacer referencia a un tipo simple de esquema XML v\u00e1lido (actividad asignar ''{3}'', elemento de copia ''{4}'')."
    },
    {
      "Validation.BPEL2AssignPartToPartNotEqual",
      "CWWBW3347E: El tipo XSD de la parte from ''{0}'' y la parte to ''{1}'' debe ser el mismo (actividad asignar ''{2}'', elemento copy {3}, tipo from XSD ''{4}'', tipo to XSD ''{5}'')."
    },
    {
      "Validation.BPEL2AssignPartToVariableNotEqual",
      "CWWBW3345E: El tipo XSD de la parte from ''{0}'' y la variable to ''{1}'' debe ser el mismo (actividad asignar ''{2}'', elemento copy {3}, tipo from XSD ''{4}'', tipo to XSD ''{5}'')."
    },
    {
      "Validation.BPEL2AssignPartTypeMismatch",
      "CWWBW3328E: El tipo de la parte ''{0}'' del messageType ''{1}'' y el tipo de la propiedad ''{2}'' deben ser el mismo tipo de esquema XML (actividad asignar ''{3}'', elemento de copia ''{4}'')."
    },
    {
      "Validation.BPEL2AssignPartTypeNotEqual",
      "CWWBW3313E: El tipo de la parte from ''{0}'' y la parte to ''{1}'' debe ser el mismo (actividad asignar ''{2}'', elemento copy {3})."
    },
    {
      "Validation.BPEL2AssignPropertyAliasNotFound",
      "CWWBW3334E: Se necesita una definici\u00f3n de propertyAlias coincidente para la propiedad ''{0}'' y el messageType ''{1}'' (actividad asignar ''{2}'', elemento copy ''{3}'')."
    },
    {
      "Validation.BPEL2AssignPropertyAliasPartNotFound",
      "CWWBW3336E: No se ha encontrado la parte ''{0}'' a la que se hace referencia en el propertyAlias para la propiedad ''{1}'' y el messageType ''{2}'' (actividad asignar ''{3}'', elemento copy ''{4}'')."
    },
    {
      "Validation.BPEL2AssignPropertyAliasPartNotSet",
      "CWWBW3335E: La parte debe establecerse en el propertyAlias para la propiedad ''{0}'' y el messageType ''{1}'' (actividad asignar ''{2}'', elemento copy ''{3}'')."
    },
    {
      "Validation.BPEL2AssignPropertyAliasQLangNA",
      "CWWBW3326E: No se admite el lenguaje de consulta ''{0}'' utilizado en el propertyAlias. Debe ser uno de ''{1}'' (actividad asignar ''{2}'', elemento de copia {3}, propertyAlias para la propiedad ''{4}'' y el messageType ''{5}'')."
    },
    {
      "Validation.BPEL2AssignPropertyNotFound",
      "CWWBW3333E: No se ha encontrado la propiedad ''{0}'' (actividad asignar ''{1}'', elemento copy {2})."
    },
    {
      "Validation.BPEL2AssignRefElementInPartNotFound",
      "CWWBW3339E: No se ha encontrado la declaraci\u00f3n del elemento XSD ''{0}'' (actividad asignar ''{1}'', elemento copy {2}, variable {3}, parte ''{4}'')."
    },
    {
      "Validation.BPEL2AssignRefTypeInElementNotFound",
      "CWWBW3342E: No se ha encontrado la definici\u00f3n de tipo XSD ''{0}'' (actividad asignar ''{1}'', elemento copy {2}, variable ''{3}'', elemento que hace referencia al tipo que no se ha encontrado ''{4}'')."
    },
    {
      "Validation.BPEL2AssignRefTypeInPartNotFound",
      "CWWBW3338E: No se ha encontrado la definici\u00f3n del tipo XSD ''{0}'' (actividad asignar ''{1}'', elemento copy {2}, variable {3}, parte ''{4}'')."
    },
    {
      "Validation.BPEL2AssignRefTypeNotFound",
      "CWWBW3324E: No se ha encontrado la definici\u00f3n de tipo XSD ''{0}'' (actividad asignar ''{1}'', elemento copy {2}, tipo base ''{3}'', tipo que hace referencia al tipo que no se ha encontrado ''{4}'')."
    },
    {
      "Validation.BPEL2AssignRefTypeNotValid",
      "CWWBW3325E: La definici\u00f3n del tipo XSD ''{0}'' no es v\u00e1lida (actividad asignar ''{1}'', elemento copy {2})."
    },
    {
      "Validation.BPEL2AssignServiceRefIsEmpty",
      "CWWBW0304E: El elemento serviceRef no puede estar vac\u00edo (actividad asignar ''{0}'', elemento copy {1}, from-spec, elemento serviceRef)."
    },
    {
      "Validation.BPEL2AssignServiceRefReferenceSchemeNotSet",
      "CWWBW0303E: Debe establecerse el atributo reference-scheme (actividad asignar ''{0}'', elemento copy {1}, from-spec, elemento serviceRef)."
    },
    {
      "Validation.BPEL2AssignToPartNotFound",
      "CWWBW3307E: No se ha encontrado la parte to ''{0}'' (actividad asignar ''{1}'', elemento copy {2}, variable ''{3}'')."
    },
    {
      "Validation.BPEL2AssignToPartnerLinkNoPartnerRole",
      "CWWBW3309E: El socio to ''{0}'' no define el rol partnerRole (actividad asignar ''{1}'', elemento copy {2})."
    },
    {
      "Validation.BPEL2AssignToPartnerLinkNotFound",
      "CWWBW3308E: No se ha encontrado el socio to ''{0}'' (actividad asignar ''{1}'', elemento copy {2})."
    },
    {
      "Validation.BPEL2AssignToPropertyAliasQueryEmpty",
      "CWWBW3354W: La consulta propertyAlias de propiedad de destino no puede estar vac\u00eda (actividad asignar ''{0}'', elemento copy {1}, propertyAlias para la propiedad ''{2}'' y messageType ''{3}'')."
    },
    {
      "Validation.BPEL2AssignToPropertyAliasQuerySyntInvalidXPath",
      "CWWBW3351E: La consulta propertyAlias de propiedad de destino no es v\u00e1lida: {0} (actividad asignar ''{1}'', elemento copy {2}, propertyAlias para la propiedad ''{3}'' y messageType ''{4}'')."
    },
    {
      "Validation.BPEL2AssignToQuLangNotSupported",
      "CWWBW3330E: No se admite el lenguaje de consulta ''{0}''. Debe ser uno de ''{1}'' (actividad asignar ''{2}'', elemento copy {3}, especificaci\u00f3n to)."
    },
    {
      "Validation.BPEL2AssignToQuerySyntInvalidXPath",
      "CWWBW3349E: La consulta de destino no es v\u00e1lida: ''{0}'' (actividad asignar ''{1}'', elemento copy {2})."
    },
    {
      "Validation.BPEL2AssignToVariableNotFound",
      "CWWBW3306E: La variable to ''{0}'' no est\u00e1 definida (actividad asignar ''{1}'', elemento copy {2})."
    },
    {
      "Validation.BPEL2AssignVariableElementNotEqual",
      "CWWBW3312E: El elemento XSD de la variable from ''{0}'' y la variable to ''{1}'' debe ser el mismo (actividad asignar ''{2}'', elemento copy {3}, elemento from XSD ''{4}'', elemento to XSD ''{5}'')."
    },
    {
      "Validation.BPEL2AssignVariableElementToTypeNotEqual",
      "CWWBW3344E: El tipo de la variable from ''{0}'' y la variable to ''{1}'' debe ser el mismo (actividad asignar ''{2}'', elemento copy {3}, elemento from XSD ''{4}'', tipo to XSD ''{5}'')."
    },
    {
      "Validation.BPEL2AssignVariableToPartNotEqual",
      "CWWBW3346E: El tipo XSD de la variable from ''{0}'' y la parte to ''{1}'' debe ser el mismo (actividad asignar ''{2}'', elemento copy {3}, tipo from XSD ''{4}'', tipo to XSD ''{5}'')."
    },
    {
      "Validation.BPEL2AssignVariableTypeNotEqual",
      "CWWBW3311E: El tipo XSD de la variable from ''{0}'' y la variable to ''{1}'' debe ser el mismo (actividad asignar ''{2}'', elemento copy {3}, tipo from XSD ''{4}'', tipo to XSD ''{5}'')."
    },
    {
      "Validation.BPEL2AssignVariableTypeToElementNotEqual",
      "CWWBW3343E: El tipo de la variable from ''{0}'' y la variable to ''{1}'' debe ser el mismo (actividad asignar ''{2}'', elemento copy {3}, tipo from XSD ''{4}'', elemento to XSD ''{5}'')."
    },
    {
      "Validation.BPEL2AssignXSDTypedPartToMTVar",
      "CWWBW3340E: La parte de tipo XSD ''{0}'' no se puede asignar a la variable to de tipo de mensaje ''{1}'' (actividad asignar ''{2}'', elemento copy {3})."
    },
    {
      "Validation.BPEL2AssignXSDVarWithProperty",
      "CWWBW3332E: La variable de tipo XSD ''{0}'' no se puede utilizar en combinaci\u00f3n con una especificaci\u00f3n de propiedad. Utilice una variable de tipo de mensaje (actividad asignar ''{1}'', elemento copy {2})."
    },
    {
      "Validation.BPEL2CaseWithoutCondition",
      "CWWBW1401E: El elemento case debe especificar una condici\u00f3n (actividad de opci\u00f3n ''{0}'', elemento case {1})."
    },
    {
      "Validation.BPEL2CompensableOnlyInScope",
      "CWWBW3120E: El atributo compensable no puede utilizarse en la actividad ''{0}''. Este atributo s\u00f3lo se admite en las actividades de \u00e1mbito."
    },
    {
      "Validation.BPEL2CompensateInInvoke",
      "CWWBW3402E: La actividad compensar no puede incluirse dentro de una actividad invocar (actividad compensar ''{0}'', actividad invocar ''{1}'')."
    },
    {
      "Validation.BPEL2CompensateInNonCompensableScope",
      "CWWBW3407E: La actividad compensar no puede incluirse dentro del manejador de errores de una actividad de \u00e1mbito no compensable (actividad compensar ''{0}'', actividad de \u00e1mbito ''{1}'')."
    },
    {
      "Validation.BPEL2CompensateInWrongContainer",
      "CWWBW3400E: La actividad compensar s\u00f3lo puede utilizarse dentro de un manejador de errores o un manejador de compensaci\u00f3n (actividad compensar ''{0}'')."
    },
    {
      "Validation.BPEL2CompensateInvokeNoCompensationHandlerOrUndoSet",
      "CWWBW3405E: La actividad invocar ''{0}'' a la que se hace referencia no tiene establecido ning\u00fan manejador de compensaci\u00f3n o de errores ni ninguna acci\u00f3n deshacer (actividad compensar ''{1}'')."
    },
    {
      "Validation.BPEL2CompensateInvokeNoCompensationHandlerSet",
      "CWWBW3404E: La actividad invocar ''{0}'' a la que se hace referencia no tiene establecido ning\u00fan manejador de compensaci\u00f3n o errores (actividad compensar ''{1}'')."
    },
    {
      "Validation.BPEL2CompensateRefActivityNameNotUnique",
      "CWWBW3406E: El nombre de actividad ''{0}'' debe ser exclusivo (referenciado en la actividad compensar ''{1}'')."
    },
    {
      "Validation.BPEL2CompensateScopeNotCompensable",
      "CWWBW3403E: La actividad de \u00e1mbito ''{0}'' a la que se hace referencia no puede compensarse (actividad compensar ''{1}'')."
    },
    {
      "Validation.BPEL2CompensateScopeNotFound",
      "CWWBW3401E: No se ha encontrado ni se puede hacer referencia a la actividad de \u00e1mbito o invocar referenciada ''{0}''. Debe definirse en el proceso e incluirse en el \u00e1mbito (actividad compensar ''{1}'')."
    },
    {
      "Validation.BPEL2CompensationHandlerNotAllowed",
      "CWWBW3196E: El manejador de compensaci\u00f3n no est\u00e1 permitido (actividad ''{0}'')."
    },
    {
      "Validation.BPEL2ContinueOnErrorTransBehavOnlyInInvoke",
      "CWWBW3118E: Los atributos continueOnError y transactionalBehavior no pueden utilizarse en la actividad ''{0}''. S\u00f3lo se admiten en las actividades invocar."
    },
    {
      "Validation.BPEL2CorrelationSetAlreadyUsed",
      "CWWBW3193E: El conjunto de correlaciones ''{0}'' ya se ha utilizado. S\u00f3lo puede utilizarse una vez (actividad ''{1}'')."
    },
    {
      "Validation.BPEL2CorrelationSetDefinedMultiple",
      "CWWBW3094E: El nombre de la correlaci\u00f3n de proceso ''{0}'' ya se ha utilizado. Utilice un nombre exclusivo."
    },
    {
      "Validation.BPEL2CorrelationSetNotFound",
      "CWWBW3146E: No se ha encontrado el conjunto de correlaciones ''{0}'' (actividad ''{1}'')."
    },
    {
      "Validation.BPEL2CorrelationSetNotInitiated",
      "CWWBW3050E: Se ha utilizado el conjunto de correlaciones ''{0}'', pero no se ha iniciado."
    },
    {
      "Validation.BPEL2CorrelationSetNotUsed",
      "CWWBW3049I: El conjunto de correlaciones ''{0}'' no se ha utilizado."
    },
    {
      "Validation.BPEL2CorrelationSetPropertiesMissing",
      "CWWBW0110E: El conjunto de correlaciones debe hacer referencia al menos a una propiedad (conjunto de correlaciones ''{0}'')."
    },
    {
      "Validation.BPEL2CorrelationSetPropertyNotFound",
      "CWWBW3046E: No se ha encontrado la propiedad ''{0}'' (conjunto de correlaciones de proceso ''{1}'')."
    },
    {
      "Validation.BPEL2CorrelationsNotAllowed",
      "CWWBW3109E: El elemento correlations no est\u00e1 permitido (actividad ''{0}'')."
    },
    {
      "Validation.BPEL2CrossingLinkBetwSerializableScopes",
      "CWWBW3613E: El enlace ''{0}'' no puede cruzar el l\u00edmite de dos actividades de \u00e1mbito serializables (actividad de \u00e1mbito de origen {1}, actividad de \u00e1mbito de destino ''{2}'', enlace definido en la actividad de actividades paralelas ''{3}'')."
    },
    {
      "Validation.BPEL2CrossingLinkCompensationHInvoke",
      "CWWBW3604E: El enlace ''{0}'' no puede cruzar el l\u00edmite del manejador de compensaci\u00f3n de la actividad invocar ''{1}'' (enlace definido en la actividad de actividades paralelas ''{2}'')."
    },
    {
      "Validation.BPEL2CrossingLinkCompensationHInvokeInside",
      "CWWBW3605E: El enlace ''{0}'' no puede utilizarse en el manejador de compensaci\u00f3n de la actividad invocar ''{1}'' porque est\u00e1 definido fuera de la actividad invocar (enlace definido en la actividad de actividades paralelas ''{2}'')."
    },
    {
      "Validation.BPEL2CrossingLinkCompensationHScope",
      "CWWBW3602E: El enlace ''{0}'' no puede cruzar el l\u00edmite del manejador de compensaci\u00f3n de la actividad de \u00e1mbito ''{1}'' (enlace definido en la actividad de actividades paralelas ''{2}'')."
    },
    {
      "Validation.BPEL2CrossingLinkCompensationHScopeInside",
      "CWWBW3603E: El enlace ''{0}'' no puede utilizarse en el manejador de compensaci\u00f3n de la actividad de \u00e1mbito ''{1}'' porque est\u00e1 definido fuera de la actividad de \u00e1mbito (enlace definido en la actividad de actividades paralelas ''{2}'')."
    },
    {
      "Validation.BPEL2CrossingLinkEventHScope",
      "CWWBW3606E: El enlace ''{0}'' no puede cruzar el l\u00edmite del manejador de sucesos de la actividad de \u00e1mbito ''{1}'' (enlace definido en la actividad de actividades paralelas ''{2}'')."
    },
    {
      "Validation.BPEL2CrossingLinkEventHScopeInside",
      "CWWBW3607E: El enlace ''{0}'' no puede utilizarse en el manejador de sucesos de la actividad de \u00e1mbito ''{1}'' porque est\u00e1 definido fuera de la actividad de \u00e1mbito (enlace definido en la actividad de actividades paralelas ''{2}'')."
    },
    {
      "Validation.BPEL2CrossingLinkFaultHInvoke",
      "CWWBW3611E: El enlace de entrada ''{0}'' no puede cruzar el l\u00edmite del manejador de errores de la actividad invocar ''{1}'' (enlace definido en la actividad de actividades paralelas ''{2}'')."
    },
    {
      "Validation.BPEL2CrossingLinkFaultHInvokeInside",
      "CWWBW3612E: El enlace ''{0}'' no puede utilizarse en el manejador de errores de la actividad invocar ''{1}'' porque est\u00e1 definido fuera de la actividad invocar (enlace definido en la actividad de actividades paralelas ''{2}'')."
    },
    {
      "Validation.BPEL2CrossingLinkFaultHPointsToThisScope",
      "CWWBW3610E: El destino del enlace ''{0}'' no puede anidarse en la actividad de \u00e1mbito ''{1}'' porque el origen del enlace est\u00e1 anidado en el manejador de errores de la actividad de \u00e1mbito (enlace definido en la actividad de actividades paralelas ''{2}'')."
    },
    {
      "Validation.BPEL2CrossingLinkFaultHScope",
      "CWWBW3608E: El enlace de entrada ''{0}'' no puede cruzar el l\u00edmite del manejador de errores de la actividad de \u00e1mbito ''{1}'' (enlace definido en la actividad de actividades paralelas ''{2}'')."
    },
    {
      "Validation.BPEL2CrossingLinkFaultHScopeInside",
      "CWWBW3609E: El enlace ''{0}'' no puede utilizarse en el manejador de errores de la actividad de \u00e1mbito ''{1}'' porque est\u00e1 definido fuera de la actividad de \u00e1mbito (enlace definido en la actividad de actividades paralelas ''{2}'')."
    },
    {
      "Validation.BPEL2CrossingLinkForEach",
      "CWWBW3623E: El enlace ''{0}'' no puede cruzar el l\u00edmite de la actividad forEach ''{1}'' (enlace definido en la actividad de actividades paralelas ''{2}'')."
    },
    {
      "Validation.BPEL2CrossingLinkForEachInside",
      "CWWBW3624E: El enlace ''{0}'' no puede utilizarse en la actividad forEach ''{1}'' porque est\u00e1 definido fuera de la actividad forEach (enlace definido en la actividad de actividades paralelas ''{2}'')."
    },
    {
      "Validation.BPEL2CrossingLinkWhile",
      "CWWBW3600E: El enlace ''{0}'' no puede cruzar el l\u00edmite de la actividad de bucle while ''{1}'' (enlace definido en la actividad de actividades paralelas ''{2}'')."
    },
    {
      "Validation.BPEL2CrossingLinkWhileInside",
      "CWWBW3601E: El enlace ''{0}'' no puede utilizarse en la actividad de bucle while ''{1}'' porque est\u00e1 definido fuera de la actividad de bucle while (enlace definido en la actividad de actividades paralelas ''{2}'')."
    },
    {
      "Validation.BPEL2CustomActivityExtensionOnlyInInvoke",
      "CWWBW3112E: El elemento custom activity ''{0}'' no puede utilizarse en la actividad ''{1}''. Este elemento s\u00f3lo se admite en las actividades invocar."
    },
    {
      "Validation.BPEL2DuplicateDisplayId",
      "CWWBW3023E: El ID de pantalla ''{0}'' no es exclusivo."
    },
    {
      "Validation.BPEL2ElementNotAssignable",
      "CWWBW3190E: El elemento o parte ''{0}'' no puede asignarse a la variable ''{1}'' porque no coincide el tipo de datos (actividad {2}, par\u00e1metro {3})."
    },
    {
      "Validation.BPEL2ElementNotMapped",
      "CWWBW3191E: El elemento XSD ''{0}'' no est\u00e1 correlacionado con un par\u00e1metro (actividad ''{1}'')."
    },
    {
      "Validation.BPEL2EmptyActivityCatch",
      "CWWBW0200E: El elemento catch debe contener una actividad (manejador de errores de la actividad ''{0}'', elemento catch {1})."
    },
    {
      "Validation.BPEL2EmptyActivityCatchAll",
      "CWWBW0201E: El elemento catch all debe contener una actividad (manejador de errores de la actividad ''{0}'')."
    },
    {
      "Validation.BPEL2EmptyActivityCompensationHandler",
      "CWWBW0202E: El manejador de compensaci\u00f3n debe contener una actividad (manejador de compensaci\u00f3n de actividad ''{0}'')."
    },
    {
      "Validation.BPEL2EmptyCase",
      "CWWBW1402E: El elemento case debe contener una actividad (actividad de opci\u00f3n ''{0}'', elemento case {1})."
    },
    {
      "Validation.BPEL2EmptyCatchFoundAtActivity",
      "CWWBW3101E: El elemento catch no especifica un nombre de error, una variable de error con una especificaci\u00f3n de tipo ni ambas cosas (manejador de errores de la actividad ''{0}'', elemento catch {1})."
    },
    {
      "Validation.BPEL2EmptyCatchFoundAtProcess",
      "CWWBW3014E: El elemento catch debe tener establecido un nombre de error, una variable de error con una especificaci\u00f3n de tipo o ambos atributos (manejador de errores de proceso, elemento catch {0})."
    },
    {
      "Validation.BPEL2EmptyEventHandlerInProcess",
      "CWWBW3026E: El manejador de sucesos de proceso debe contener un suceso onEvent o un suceso de tiempo de espera excedido."
    },
    {
      "Validation.BPEL2EmptyEventHandlerInScope",
      "CWWBW4207E: El manejador de sucesos de la actividad de \u00e1mbito debe contener un suceso onEvent o un suceso de tiempo de espera excedido (actividad de \u00e1mbito ''{0}'')."
    },
    {
      "Validation.BPEL2EmptyExtendedFlow",
      "CWWBW0650E: La actividad de actividades paralelas ampliadas debe contener una actividad. A\u00f1\u00e1dale una actividad (actividad de actividades paralelas ampliadas ''{0}'')."
    },
    {
      "Validation.BPEL2EmptyFaultHandlerInActivity",
      "CWWBW3108E: El manejador de errores debe contener un elemento catch o un elemento catch all (manejador de errores de la actividad ''{0}'')."
    },
    {
      "Validation.BPEL2EmptyFaultHandlerInProcess",
      "CWWBW3021E: El manejador de errores de proceso debe contener un elemento catch o un elemento catch all."
    },
    {
      "Validation.BPEL2EmptyFlow",
      "CWWBW0600E: La actividad de actividades paralelas debe contener una actividad (actividad de actividades paralelas ''{0}'')."
    },
    {
      "Validation.BPEL2EmptyOnAlarm",
      "CWWBW0802E: El suceso de tiempo de espera excedido debe contener una actividad (actividad recibir opci\u00f3n ''{0}'', suceso de tiempo de espera excedido {1})."
    },
    {
      "Validation.BPEL2EmptyOnAlarmActivity",
      "CWWBW3147E: El suceso de tiempo de espera excedido debe especificar al menos una expresi\u00f3n for, una expresi\u00f3n until o una expresi\u00f3n repeatEvery (actividad ''{0}'', suceso de tiempo de espera excedido {1})."
    },
    {
      "Validation.BPEL2EmptyOnAlarmExtActivity",
      "CWWBW3148E: El suceso de tiempo de espera excedido debe especificar al menos una expresi\u00f3n for, una expresi\u00f3n until, una expresi\u00f3n timeout o una expresi\u00f3n repeatEvery (actividad ''{0}'', suceso de tiempo de espera excedido {1})."
    },
    {
      "Validation.BPEL2EmptyOnAlarmExtProcess",
      "CWWBW3041E: El suceso de tiempo de espera excedido de proceso debe especificar al menos una expresi\u00f3n for, una expresi\u00f3n until, una expresi\u00f3n timeout o una expresi\u00f3n repeatEvery (suceso de tiempo de espera excedido de proceso {0})."
    },
    {
      "Validation.BPEL2EmptyOnAlarmProcess",
      "CWWBW3040E: El suceso de tiempo de espera excedido de proceso debe especificar al menos una expresi\u00f3n for, una expresi\u00f3n until o una expresi\u00f3n repeatEvery (suceso de tiempo de espera excedido de proceso {0})."
    },
    {
      "Validation.BPEL2EmptyOnMessage",
      "CWWBW0801E: El elemento receive debe contener una actividad (actividad recibir opci\u00f3n ''{0}'', elemento receive {1})."
    },
    {
      "Validation.BPEL2EmptyOtherwise",
      "CWWBW1403E: El elemento otherwise debe contener una actividad (actividad de opci\u00f3n ''{0}'')."
    },
    {
      "Validation.BPEL2EmptyProcess",
      "CWWBW0101E: El elemento process debe contener una actividad."
    },
    {
      "Validation.BPEL2EmptyProcessCatch",
      "CWWBW0102E: El elemento catch debe contener una actividad (manejador de errores de proceso, elemento catch {0})."
    },
    {
      "Validation.BPEL2EmptyProcessCatchAll",
      "CWWBW0103E: El elemento catch all debe contener una actividad (manejador de errores de proceso)."
    },
    {
      "Validation.BPEL2EmptyProcessOnAlarm",
      "CWWBW0105E: El suceso de tiempo de espera excedido debe contener una actividad (manejador de sucesos de proceso, suceso de tiempo de espera excedido {0})."
    },
    {
      "Validation.BPEL2EmptyProcessOnEvent",
      "CWWBW0104E: El suceso onEvent debe contener una actividad (manejador de sucesos de proceso, suceso onEvent {0})."
    },
    {
      "Validation.BPEL2EmptyScope",
      "CWWBW1200E: La actividad de \u00e1mbito debe contener una actividad (actividad de \u00e1mbito ''{0}'')."
    },
    {
      "Validation.BPEL2EmptyScopeOnAlarm",
      "CWWBW1202E: El suceso de tiempo de espera excedido debe contener una actividad (manejador de sucesos de actividad de \u00e1mbito ''{0}'', suceso de tiempo de espera excedido {1})."
    },
    {
      "Validation.BPEL2EmptyScopeOnEvent",
      "CWWBW1201E: El suceso onEvent debe contener una actividad (manejador de sucesos de actividad de \u00e1mbito ''{0}'', suceso onEvent {1})."
    },
    {
      "Validation.BPEL2EmptySequence",
      "CWWBW1300E: La actividad de secuencia debe contener una actividad (actividad de secuencia ''{0}'')."
    },
    {
      "Validation.BPEL2EmptyWhile",
      "CWWBW1701E: La actividad de bucle while debe contener una actividad (actividad de bucle while ''{0}'')."
    },
    {
      "Validation.BPEL2ErrorReadingFile",
      "CWWBW0007E: No se ha podido leer el archivo. Mensaje detallado: ''{0}''."
    },
    {
      "Validation.BPEL2ExceptionIsNotValid",
      "CWWBW0003E: Modelo de proceso ''{0}'' validado con conclusiones: {1} errores, {2} avisos, {3} informaci\u00f3n: {4}"
    },
    {
      "Validation.BPEL2ExceptionLoadingPlugInForCustomActivity",
      "CWWBW4802E: Se ha producido una excepci\u00f3n al cargar el plug-in para la actividad personalizada ''{0}'' (excepci\u00f3n ''{1}'')."
    },
    {
      "Validation.BPEL2ExpirationNotAllowed",
      "CWWBW3126E: No se admite el elemento de caducidad para la actividad ''{0}''."
    },
    {
      "Validation.BPEL2ExpirationNotAllowedUndo",
      "CWWBW3710E: No puede establecerse un elemento de caducidad para la acci\u00f3n deshacer (actividad invocar ''{0}'')."
    },
    {
      "Validation.BPEL2ExpirationTimeoutDurationNotSet",
      "CWWBW0205E: Debe establecerse el atributo duration del elemento timeout (actividad ''{0}'')."
    },
    {
      "Validation.BPEL2ExtendedFlowActivityCanNotReachEndActivity",
      "CWWBW3658E: Una actividad final no puede alcanzarse desde la actividad ''{0}'' de la actividad de actividades paralelas ampliadas ''{1}''. Conecte la actividad a una actividad final."
    },
    {
      "Validation.BPEL2ExtendedFlowActivityNotReachableFromStartActivity",
      "CWWBW3657E: No se puede acceder a la actividad ''{0}'' desde la actividad inicial ''{1}'' de la actividad de actividades paralelas ampliadas ''{2}''."
    },
    {
      "Validation.BPEL2ExtendedFlowCrossingLink",
      "CWWBW3661E: El enlace ''{0}'' no puede cruzar el l\u00edmite de la actividad de actividades paralelas ampliadas ''{1}'' (enlace definido en la actividad de actividades paralelas ''{2}'')."
    },
    {
      "Validation.BPEL2ExtendedFlowCrossingLinkInside",
      "CWWBW3662E: El enlace ''{0}'' no puede utilizarse en la actividad de actividades paralelas ampliadas ''{1}'' porque est\u00e1 definido fuera de la actividad de actividades paralelas ampliadas (enlace definido en la actividad de actividades paralelas ''{2}'')."
    },
    {
      "Validation.BPEL2ExtendedFlowJoinCondNotAllowed",
      "CWWBW3659E: La actividad ''{0}'' no debe especificar una condici\u00f3n de uni\u00f3n, porque forma parte de un gr\u00e1fico."
    },
    {
      "Validation.BPEL2ExtendedFlowNoEndActivity",
      "CWWBW3656E: La actividad de actividades paralelas ampliadas ''{0}'' deben contener como m\u00ednimo una actividad final."
    },
    {
      "Validation.BPEL2ExtendedFlowNoStartActivity",
      "CWWBW3655E: La actividad de actividades paralelas ampliadas ''{0}'' debe contener exactamente una actividad inicial. Actividades iniciales encontradas: ''{1}''."
    },
    {
      "Validation.BPEL2ExtendedFlowSourceNotDirectlyInExtendedFlow",
      "CWWBW3653E: La actividad de origen ''{0}'' del enlace de actividades paralelas ampliadas ''{1}'' debe estar anidado directamente en la actividad de actividades paralelas ampliadas ''{2}''."
    },
    {
      "Validation.BPEL2ExtendedFlowSourceTypeNotSplit",
      "CWWBW3651E: El tipo de origen de actividad ''{0}'' debe ser ''split'' (origen de enlace de actividades paralelas ampliadas ''{1}'')."
    },
    {
      "Validation.BPEL2ExtendedFlowTargetNotDirectlyInExtendedFlow",
      "CWWBW3654E: La actividad de destino ''{0}'' del enlace de actividades paralelas ampliadas ''{1}'' debe estar anidado directamente en la actividad de actividades paralelas ampliadas ''{2}''."
    },
    {
      "Validation.BPEL2ExtendedFlowTargetTypeNotMerge",
      "CWWBW3652E: El tipo de origen de actividad ''{0}'' debe ser ''merge'' (destino de enlace de actividades paralelas ampliadas ''{1}'')."
    },
    {
      "Validation.BPEL2ExtendedFlowTranCondNotSet",
      "CWWBW3660W: Nunca se puede navegar por el enlace de actividades paralelas ampliadas ''{0}'' porque el enlace de actividades paralelas ampliadas ''{1}'' no especifica una condici\u00f3n de transici\u00f3n (actividad ''{2}'')."
    },
    {
      "Validation.BPEL2ExtensionActivityUnknown",
      "CWWBW3650E: No se admite la actividad de extensi\u00f3n ''{0}''. S\u00f3lo est\u00e1n soportadas las actividades de flujo ampliado. "
    },
    {
      "Validation.BPEL2FaultHandlersNotAllowed",
      "CWWBW3110E: Los manejadores de errores no est\u00e1n permitidos (actividad ''{0}'')."
    },
    {
      "Validation.BPEL2FaultMessageTypeNotEqual",
      "CWWBW3141E: El messageType de la variable ''{0}'' y el error ''{1}'' de la operaci\u00f3n ''{2}'' deben ser el mismo (actividad ''{3}'')."
    },
    {
      "Validation.BPEL2FaultNameNotFound",
      "CWWBW4000E: No se ha encontrado el error ''{0}'' en la operaci\u00f3n ''{1}'' (actividad ''{2}'')."
    },
    {
      "Validation.BPEL2FaultOnlyInReply",
      "CWWBW3119E: El atributo fault no puede utilizarse en la actividad ''{0}''. Este atributo s\u00f3lo se admite en las actividades responder."
    },
    {
      "Validation.BPEL2FlowSourceTypeNotFork",
      "CWWBW3621E: El tipo de origen de actividad ''{0}'' debe ser ''fork'' (origen de enlace de actividades paralelas est\u00e1ndar ''{1}'')."
    },
    {
      "Validation.BPEL2FlowTargetTypeNotJoin",
      "CWWBW3622E: El tipo de destino de actividad ''{0}'' debe ser ''join'' (destino de enlace de actividades paralelas est\u00e1ndar ''{1}'')."
    },
    {
      "Validation.BPEL2FlowWithActivityWithCI",
      "CWWBW3160E: La actividad de actividades paralelas ''{0}'' contiene una o varias actividades que pueden iniciar procesos, pero tambi\u00e9n contiene la actividad ''{1}'' que no puede iniciar ning\u00fan proceso."
    },
    {
      "Validation.BPEL2ForEachCCExprSyntInvalidXPath",
      "CWWBW5006E: La expresi\u00f3n completionCondition XPath no v\u00e1lida: {0} (actividad forEach ''{1}'')."
    },
    {
      "Validation.BPEL2ForEachCCWrongExprLang",
      "CWWBW5002E: No se admite el lenguaje de expresi\u00f3n ''{0}'' del elemento completionCondition. Debe ser uno de ''{1}'' (actividad forEach ''{2}'')."
    },
    {
      "Validation.BPEL2ForEachCounterNameNotSet",
      "CWWBW1950E: La actividad forEach requiere un atributo counterName (actividad forEach ''{0}'')."
    },
    {
      "Validation.BPEL2ForEachFCVExprSyntInvalidXPath",
      "CWWBW5005E: La expresi\u00f3n finalCounterValue XPath no v\u00e1lida: {0} (actividad forEach ''{1}'')."
    },
    {
      "Validation.BPEL2ForEachFCVWrongExprLang",
      "CWWBW5001E: No se admite el lenguaje de expresi\u00f3n ''{0}'' del elemento finalCounterValue. Debe ser uno de ''{1}'' (actividad forEach ''{2}'')."
    },
    {
      "Validation.BPEL2ForEachMustContainFCV",
      "CWWBW1952E: La actividad forEach debe contener un elemento finalCounterValue (actividad forEach ''{0}'')."
    },
    {
      "Validation.BPEL2ForEachMustContainSCV",
      "CWWBW1951E: La actividad forEach debe contener un elemento startCounterValue (actividad forEach ''{0}'')."
    },
    {
      "Validation.BPEL2ForEachMustContainScope",
      "CWWBW1953E: La actividad forEach debe contener una actividad de \u00e1mbito (actividad forEach ''{0}'')."
    },
    {
      "Validation.BPEL2ForEachSCVExprSyntInvalidXPath",
      "CWWBW5004E: La expresi\u00f3n startCounterValue XPath no v\u00e1lida: {0} (actividad forEach ''{1}'')."
    },
    {
      "Validation.BPEL2ForEachSCVWrongExprLang",
      "CWWBW5000E: No se admite el lenguaje de expresi\u00f3n ''{0}'' del elemento startCounterValue. Debe ser uno de ''{1}'' (actividad forEach ''{2}'')."
    },
    {
      "Validation.BPEL2ForEachVariableDefinedTwice",
      "CWWBW5003E: Una variable con el nombre ''{0}'' no debe definirse en la actividad de \u00e1mbito ''{1}'', porque ya est\u00e1 definida de forma impl\u00edcita una variable con ese nombre en esa actividad de \u00e1mbito para la actividad forEach ''{2}''."
    },
    {
      "Validation.BPEL2GenericValidationError",
      "CWWBW0050E: Error de validaci\u00f3n de BPEL: {0}."
    },
    {
      "Validation.BPEL2GenericValidationInfo",
      "CWWBW0052I: Informaci\u00f3n de validaci\u00f3n de BPEL: {0}."
    },
    {
      "Validation.BPEL2GenericValidationWarning",
      "CWWBW0051W: Aviso de validaci\u00f3n de BPEL: {0}."
    },
    {
      "Validation.BPEL2InputMessageTypeNotEqual",
      "CWWBW3139E: El messageType de la variable ''{0}'' y el elemento de entrada de la operaci\u00f3n ''{1}'' deben ser el mismo (actividad ''{2}'')."
    },
    {
      "Validation.BPEL2InputOnlyInInvokeReply",
      "CWWBW3116E: El elemento input no puede utilizarse en la actividad ''{0}''. Este elemento s\u00f3lo se admite en las actividades invocar y responder."
    },
    {
      "Validation.BPEL2InputVariableMissing",
      "CWWBW3143E: La variable de entrada no est\u00e1 establecida (actividad ''{0}'')."
    },
    {
      "Validation.BPEL2InvWiParamUndoWiOuVar",
      "CWWBW3719E: La acci\u00f3n deshacer debe especificar una variable si la actividad invocar especifica una variable mediante la extensi\u00f3n de par\u00e1metro (actividad invocar ''{0}'')."
    },
    {
      "Validation.BPEL2Invalid",
      "CWWBW0006E: El recurso BPEL no se puede cargar."
    },
    {
      "Validation.BPEL2InvalidNamespaceForCustomActivity",
      "CWWBW4800E: El espacio de nombres de la actividad personalizada ''{0}'' no es v\u00e1lido: falta ''http://'' o se ha utilizado ''http:///'' (espacio de nombres utilizado ''{1}'', nombre de elemento ''{2}'')."
    },
    {
      "Validation.BPEL2InvalidPlugInForCustomActivity",
      "CWWBW4801E: El plug-in encontrado para la actividad personalizada ''{0}'' no implementa la interfaz esperada (plug-in encontrado ''{1}'')."
    },
    {
      "Validation.BPEL2InvalidPlugInResult",
      "CWWBW4806E: El resultado devuelto por la validaci\u00f3n del plug-in no es v\u00e1lido: {0} (actividad personalizada ''{1}'', plug-in ''{2}'')."
    },
    {
      "Validation.BPEL2InvokePartnerLinkWithoutPartnerRole",
      "CWWBW3713E: El socio ''{0}'' no define el rol partnerRole (actividad invocar ''{1}'')."
    },
    {
      "Validation.BPEL2InvokeUndoOperationNotSet",
      "CWWBW0701E: Debe establecerse el atributo operation de la acci\u00f3n deshacer (actividad invocar ''{0}'')."
    },
    {
      "Validation.BPEL2InvokeUndoPartnerLinkNotSet",
      "CWWBW0700E: Debe establecerse el atributo partner de la acci\u00f3n deshacer (actividad invocar ''{0}'')."
    },
    {
      "Validation.BPEL2InvokeUndoVariableAndInput",
      "CWWBW3714E: El atributo inputVariable de la acci\u00f3n deshacer no debe establecerse porque hay un elemento de entrada de acci\u00f3n deshacer disponible (actividad invocar ''{0}'', inputVariable de acci\u00f3n deshacer ''{1}'')."
    },
    {
      "Validation.BPEL2InvokeVariableAndInput",
      "CWWBW3168E: El atributo inputVariable no debe establecerse porque hay un elemento de entrada disponible (actividad ''{0}'', inputVariable ''{1}'')."
    },
    {
      "Validation.BPEL2InvokeVariableAndOutput",
      "CWWBW3169E: El atributo outputVariable no debe establecerse porque hay un elemento de salida disponible (actividad ''{0}'', outputVariable ''{1}'')."
    },
    {
      "Validation.BPEL2InvokeWithCHAndUndo",
      "CWWBW3718E: La actividad invocar no puede incluir un manejador de compensaci\u00f3n y una acci\u00f3n deshacer a la vez (actividad invocar ''{0}'')."
    },
    {
      "Validation.BPEL2LinkFoundInCycle",
      "CWWBW3615E: El enlace ''{0}'' no puede ser parte de un ciclo."
    },
    {
      "Validation.BPEL2LinkMultipleSource",
      "CWWBW3619E: El enlace ''{0}'' tiene m\u00e1s de una actividad de origen: ''{1}'' (enlace definido en la actividad de actividades paralelas ''{2}'')."
    },
    {
      "Validation.BPEL2LinkMultipleTarget",
      "CWWBW3620E: El enlace ''{0}'' tiene m\u00e1s de una actividad de destino ''{1}'' (enlace definido en la actividad de actividades paralelas ''{2}'')."
    },
    {
      "Validation.BPEL2LinkNotDefined",
      "CWWBW3122E: El enlace ''{0}'' no est\u00e1 definido (referenciado en la actividad ''{1}'')."
    },
    {
      "Validation.BPEL2LinkWOSource",
      "CWWBW3616E: Falta la actividad de origen para el enlace ''{0}'' (enlace definido en la actividad de actividades paralelas ''{1}'', actividad de destino ''{2}'')."
    },
    {
      "Validation.BPEL2LinkWOSourceAndTarget",
      "CWWBW3618E: El enlace ''{0}'' no se utiliza (enlace definido en la actividad de actividades paralelas ''{1}'')."
    },
    {
      "Validation.BPEL2LinkWOTarget",
      "CWWBW3617E: Falta la actividad de destino para el enlace ''{0}'' (enlace definido en la actividad de actividades paralelas ''{1}'', actividad de origen ''{2}'')."
    },
    {
      "Validation.BPEL2LiteralTypeAndPartTypeNotEqual",
      "CWWBW3322E: El tipo de literal del elemento from y el tipo de parte del elemento to no son el mismo (actividad asignar ''{0}'', elemento copy {1})."
    },
    {
      "Validation.BPEL2LiteralValueNotOfLiteralType",
      "CWWBW3323E: El valor literal no es del tipo ''{0}'' (actividad asignar ''{1}'', elemento copy {2}, especificaci\u00f3n from)."
    },
    {
      "Validation.BPEL2MacroflowWithCompSphere",
      "CWWBW3025W: El macroflujo especifica el atributo compensationSphere. Se omitir\u00e1 el atributo."
    },
    {
      "Validation.BPEL2MessageTypeNotFound",
      "CWWBW3010E: No se ha encontrado el messageType ''{0}'' (variable de proceso ''{1}'')."
    },
    {
      "Validation.BPEL2MessageTypeNotFoundActivity",
      "CWWBW3106E: No se ha encontrado el messageType ''{0}'' (manejador de errores de la actividad ''{1}'', elemento catch {2}, variable de error ''{3}'')."
    },
    {
      "Validation.BPEL2MessageTypeNotFoundProcess",
      "CWWBW3019E: No se ha encontrado el messageType ''{0}'' (manejador de errores de proceso, elemento catch {1}, variable de error ''{2}'')."
    },
    {
      "Validation.BPEL2MessageTypeNotFoundScope",
      "CWWBW4203E: No se ha encontrado la definici\u00f3n de messageType ''{0}'' (actividad de \u00e1mbito ''{1}'', variable de \u00e1mbito ''{2}'')."
    },
    {
      "Validation.BPEL2MessageTypedVariableMustBeUsed",
      "CWWBW3124E: La variable de tipo XSD no se puede utilizar aqu\u00ed (actividad ''{0}'', variable ''{1}'')."
    },
    {
      "Validation.BPEL2MessageTypedVariableMustBeUsedPick",
      "CWWBW3800E: La variable de tipo XSD no puede utilizarse aqu\u00ed (actividad recibir opci\u00f3n ''{0}'', elemento receive {1}, variable ''{2}'')."
    },
    {
      "Validation.BPEL2MessageTypedVariableMustNotBeUsed",
      "CWWBW3171E: La variable de tipo mensaje no puede utilizarse aqu\u00ed (elemento de entrada/salida de la actividad ''{0}'', par\u00e1metro {1}, variable ''{2}'')."
    },
    {
      "Validation.BPEL2MicroflowContainsCH",
      "CWWBW3079E: En un proceso no interrumpible (actividad ''{0}'') no se puede utilizar un manejador de compensaci\u00f3n."
    },
    {
      "Validation.BPEL2MicroflowContainsCompensate",
      "CWWBW3081E: En un proceso no interrumpible (actividad de compensaci\u00f3n ''{0}'') no se puede utilizar una actividad compensar."
    },
    {
      "Validation.BPEL2MicroflowContainsExpiration",
      "CWWBW3080E: En un proceso no interrumpible (actividad ''{0}'') no se puede utilizar un elemento de caducidad."
    },
    {
      "Validation.BPEL2MicroflowContainsProcessEH",
      "CWWBW3077E: En un proceso no interrumpible no se puede utilizar un manejador de sucesos."
    },
    {
      "Validation.BPEL2MicroflowContainsScopeEH",
      "CWWBW3078E: En un proceso no interrumpible (actividad de \u00e1mbito ''{0}'') no se puede utilizar un manejador de sucesos."
    },
    {
      "Validation.BPEL2MicroflowContainsTask",
      "CWWBW3051E: En un proceso no interrumpible (tarea ''{0}'') no se puede utilizar una actividad de tarea."
    },
    {
      "Validation.BPEL2MicroflowContainsWait",
      "CWWBW3052E: En un proceso no interrumpible (actividad de espera ''{0}'') no se puede utilizar una actividad de espera."
    },
    {
      "Validation.BPEL2MicroflowHasOnAlarm",
      "CWWBW3053E: En un proceso no interrumpible (actividad recibir opci\u00f3n''{0}'') no se puede utilizar un suceso de tiempo de espera excedido de una actividad recibir opci\u00f3n."
    },
    {
      "Validation.BPEL2MicroflowMultipleStartpoints",
      "CWWBW3054E: Un proceso no interrumpible no debe contener m\u00e1s de una actividad recibir opci\u00f3n o recibir: ''{0}''."
    },
    {
      "Validation.BPEL2MicroflowWithAutonomy",
      "CWWBW3024W: El microflujo especifica el atributo autonomy. Se omitir\u00e1 el atributo."
    },
    {
      "Validation.BPEL2MultiplePropertyAliasFound",
      "CWWBW3155E: Se han encontrado m\u00faltiples definiciones de propertyAlias para la propiedad ''{0}'' y el messageType ''{1}'' (actividad ''{2}'', conjunto de correlaciones ''{3}'')."
    },
    {
      "Validation.BPEL2MyRoleNotFound",
      "CWWBW3003E: No se ha encontrado el rol myRole ''{0}'' (socio de proceso ''{1}'', partnerLinkType ''{2}'')."
    },
    {
      "Validation.BPEL2NestedSerializableScope",
      "CWWBW4200E: La actividad de \u00e1mbito serializable ''{0}'' no debe anidarse en la actividad de \u00e1mbito serializable ''{1}''."
    },
    {
      "Validation.BPEL2NoInputAtOperation",
      "CWWBW3133E: El elemento de entrada no est\u00e1 definido en la operaci\u00f3n ''{0}'' (actividad ''{1}'')."
    },
    {
      "Validation.BPEL2NoLiteralValueDefined",
      "CWWBW3321E: No se ha definido un valor literal (actividad asignar ''{0}'', elemento copy {1}, especificaci\u00f3n from)."
    },
    {
      "Validation.BPEL2NoOutputAtOperation",
      "CWWBW3134E: El elemento de salida no est\u00e1 definido en la operaci\u00f3n ''{0}'' (actividad ''{1}'')."
    },
    {
      "Validation.BPEL2NoRoleDefined",
      "CWWBW3007E: Debe definirse el rol myRole, el rol partnerRole o ambos roles (socio de proceso ''{0}'')."
    },
    {
      "Validation.BPEL2NotAllOperationsImplemented",
      "CWWBW3055E: El proceso no implementa la operaci\u00f3n ''{0}'' del tipo de puerto ''{1}''."
    },
    {
      "Validation.BPEL2NotAllowedAssignFromFound",
      "CWWBW3300E: No est\u00e1 permitida la especificaci\u00f3n from (actividad asignar ''{0}'', elemento copy {1})."
    },
    {
      "Validation.BPEL2NotAllowedAssignToFound",
      "CWWBW3301E: No est\u00e1 permitida la especificaci\u00f3n to (actividad asignar ''{0}'', elemento copy {1})."
    },
    {
      "Validation.BPEL2NotEqualPortTypesUsed",
      "CWWBW3316E: El portType del rol from ''{0}'' y el rol to ''{1}'' no es el mismo (actividad asignar ''{2}'', elemento copy {3}, socio from ''{4}'', socio to ''{5}'')."
    },
    {
      "Validation.BPEL2NotSetOperationFaultMessage",
      "CWWBW3137E: El messageType no est\u00e1 establecido en el elemento de error de la operaci\u00f3n ''{0}'' (actividad ''{1}'')."
    },
    {
      "Validation.BPEL2NotSetOperationInputMessage",
      "CWWBW3135E: El messageType no est\u00e1 establecido en el elemento de entrada de la operaci\u00f3n ''{0}'' (actividad ''{1}'')."
    },
    {
      "Validation.BPEL2NotSetOperationOutputMessage",
      "CWWBW3136E: El messageType no est\u00e1 establecido en el elemento de salida de la operaci\u00f3n ''{0}'' (actividad ''{1}'')."
    },
    {
      "Validation.BPEL2OnAlarmExtActivityTimeoutAndForUntil",
      "CWWBW3149E: El suceso de tiempo de espera excedido no puede especificar una expresi\u00f3n for y una expresi\u00f3n timeout ni una expresi\u00f3n until y una expresi\u00f3n timeout (actividad ''{0}'', suceso de tiempo de espera excedido {1})."
    },
    {
      "Validation.BPEL2OnAlarmExtProcessTimeoutAndForUntil",
      "CWWBW3042E: El suceso de tiempo de espera excedido de proceso no puede especificar una expresi\u00f3n for y una expresi\u00f3n timeout ni una expresi\u00f3n until y una expresi\u00f3n timeout (suceso de tiempo de espera excedido de proceso {0})."
    },
    {
      "Validation.BPEL2OnEventCorrelationSetNotFound",
      "CWWBW3039E: No se ha encontrado el conjunto de correlaciones ''{0}'' (suceso onEvent de proceso {1})."
    },
    {
      "Validation.BPEL2OnEventCorrelationSetNotFoundScope",
      "CWWBW4220E: No se ha encontrado el conjunto de correlaciones ''{0}'' (actividad de \u00e1mbito ''{1}'', suceso onEvent {2})."
    },
    {
      "Validation.BPEL2OnEventInputMessageTypeNotEqual",
      "CWWBW3035E: El messageType de la variable ''{0}'' y el elemento de entrada de la operaci\u00f3n ''{1}'' deben ser el mismo (suceso onEvent de proceso {2})."
    },
    {
      "Validation.BPEL2OnEventInputMessageTypeNotEqualScope",
      "CWWBW4216E: El messageType de la variable ''{0}'' y el messageType del elemento de entrada de la operaci\u00f3n ''{1}'' deben ser el mismo (actividad de \u00e1mbito ''{2}'', suceso onEvent {3})."
    },
    {
      "Validation.BPEL2OnEventMessageTypeMissing",
      "CWWBW3037E: El messageType no est\u00e1 establecido (suceso onEvent de proceso {0})."
    },
    {
      "Validation.BPEL2OnEventMessageTypeMissingScope",
      "CWWBW4218E: El messageType no est\u00e1 establecido (actividad de \u00e1mbito ''{0}'', suceso onEvent {1})."
    },
    {
      "Validation.BPEL2OnEventMessageTypeNotFound",
      "CWWBW3038E: No se ha encontrado el messageType ''{0}'' (suceso onEvent de proceso {1})."
    },
    {
      "Validation.BPEL2OnEventMessageTypeNotFoundScope",
      "CWWBW4219E: No se ha encontrado el messageType ''{0}'' (actividad de \u00e1mbito ''{1}'', suceso onEvent {2})."
    },
    {
      "Validation.BPEL2OnEventNoInputAtOperation",
      "CWWBW3032E: El elemento de entrada no est\u00e1 definido en la operaci\u00f3n ''{0}'' (suceso onEvent de proceso {1})."
    },
    {
      "Validation.BPEL2OnEventNoInputAtOperationScope",
      "CWWBW4213E: El elemento de entrada no est\u00e1 definido en la operaci\u00f3n ''{0}'' (actividad de \u00e1mbito ''{1}'', suceso onEvent {2})."
    },
    {
      "Validation.BPEL2OnEventNotSetOperationInputMessage",
      "CWWBW3033E: El messageType no est\u00e1 establecido en el elemento de entrada de la operaci\u00f3n ''{0}'' (suceso onEvent de proceso {1})."
    },
    {
      "Validation.BPEL2OnEventNotSetOperationInputMessageScope",
      "CWWBW4214E: El messageType no est\u00e1 establecido en el elemento de entrada de la operaci\u00f3n ''{0}'' (actividad de \u00e1mbito ''{1}'', suceso onEvent {2})."
    },
    {
      "Validation.BPEL2OnEventOperationNotFound",
      "CWWBW3031E: No se ha encontrado la operaci\u00f3n ''{0}'' (suceso onEvent de proceso {1})."
    },
    {
      "Validation.BPEL2OnEventOperationNotFoundScope",
      "CWWBW4212E: No se ha encontrado la operaci\u00f3n ''{0}'' (actividad de \u00e1mbito ''{1}'', suceso onEvent {2})."
    },
    {
      "Validation.BPEL2OnEventOperationNotSet",
      "CWWBW0108E: Debe establecerse el atributo operation (manejador de sucesos de proceso, suceso onEvent {0})."
    },
    {
      "Validation.BPEL2OnEventParameterVariableNotSet",
      "CWWBW0109E: Debe establecerse la variable de par\u00e1metro (manejador de sucesos de proceso, elemento de entrada/salida del suceso onEvent {0}, par\u00e1metro {1}, nombre de par\u00e1metro ''{2}'')."
    },
    {
      "Validation.BPEL2OnEventPartnerLinkNotFound",
      "CWWBW3027E: No se ha encontrado el socio ''{0}'' (suceso onEvent de proceso {1})."
    },
    {
      "Validation.BPEL2OnEventPartnerLinkNotFoundScope",
      "CWWBW4208E: No se ha encontrado el socio ''{0}'' (actividad de \u00e1mbito ''{1}'', suceso onEvent {2})."
    },
    {
      "Validation.BPEL2OnEventPartnerLinkNotSet",
      "CWWBW0107E: Debe establecerse el atributo partner (manejador de sucesos de proceso, suceso onEvent {0})."
    },
    {
      "Validation.BPEL2OnEventPartnerLinkWithoutMyRole",
      "CWWBW3028E: El socio ''{0}'' no define el rol myRole (suceso onEvent de proceso {1})."
    },
    {
      "Validation.BPEL2OnEventPartnerLinkWithoutMyRoleScope",
      "CWWBW4209E: El socio ''{0}'' no define el rol myRole (actividad de \u00e1mbito ''{1}'', suceso onEvent {2})."
    },
    {
      "Validation.BPEL2OnEventPortTypeNotEqual",
      "CWWBW3030E: El portType al que se hace referencia en el suceso onEvent de proceso {0} y en el rol myRole ''{1}'' debe ser el mismo (socio ''{2}'', partnerLinkType ''{3}'')."
    },
    {
      "Validation.BPEL2OnEventPortTypeNotEqualScope",
      "CWWBW4211E: El portType al que se hace referencia en el suceso onEvent {0} y en el rol myRole ''{1}'' debe ser el mismo (actividad de \u00e1mbito ''{2}'', socio ''{3}'', partnerLinkType ''{4}'')."
    },
    {
      "Validation.BPEL2OnEventPortTypeNotFound",
      "CWWBW3029E: No se ha encontrado el portType ''{0}'' (suceso onEvent de proceso {1})."
    },
    {
      "Validation.BPEL2OnEventPortTypeNotFoundScope",
      "CWWBW4210E: No se ha encontrado el portType ''{0}'' (actividad de \u00e1mbito ''{1}'', suceso onEvent {2})."
    },
    {
      "Validation.BPEL2OnEventUndefinedOperationMessage",
      "CWWBW3034E: No se ha encontrado el messageType ''{0}'' al que se hace referencia en la operaci\u00f3n ''{1}'' (suceso onEvent de proceso {2})."
    },
    {
      "Validation.BPEL2OnEventUndefinedOperationMessageScope",
      "CWWBW4215E: No se ha encontrado el messageType ''{0}'' al que se hace referencia en la operaci\u00f3n ''{1}'' (actividad de \u00e1mbito ''{2}'', suceso onEvent {3})."
    },
    {
      "Validation.BPEL2OnEventVariableMissing",
      "CWWBW3036E: La variable no est\u00e1 establecida (suceso onEvent de proceso {0})."
    },
    {
      "Validation.BPEL2OnEventVariableMissingScope",
      "CWWBW4217E: La variable no est\u00e1 establecida (actividad de \u00e1mbito ''{0}'', suceso onEvent {1})."
    },
    {
      "Validation.BPEL2OnMessageOperationNotSet",
      "CWWBW0804E: Debe establecerse el atributo operation (actividad recibir opci\u00f3n ''{0}'', elemento receive {1})."
    },
    {
      "Validation.BPEL2OnMessagePartnerLinkNotSet",
      "CWWBW0803E: Debe establecerse el atributo partner (actividad recibir opci\u00f3n ''{0}'', elemento receive {1})."
    },
    {
      "Validation.BPEL2OneWayHasReply",
      "CWWBW4001E: El proceso se activa mediante una operaci\u00f3n de direcci\u00f3n \u00fanica, pero contiene la actividad responder ''{0}''."
    },
    {
      "Validation.BPEL2OneWayWithAutonomyChild",
      "CWWBW3082W: El proceso de direcci\u00f3n \u00fanica especifica la autonom\u00eda 'child'. Se omitir\u00e1 el atributo."
    },
    {
      "Validation.BPEL2OperationNotFound",
      "CWWBW3132E: No se ha encontrado la operaci\u00f3n ''{0}'' (actividad ''{1}'')."
    },
    {
      "Validation.BPEL2OutputElementMustNotBeSet",
      "CWWBW3167E: El elemento de salida no debe establecerse porque la operaci\u00f3n es de direcci\u00f3n \u00fanica (actividad ''{0}'', operaci\u00f3n ''{1}'')."
    },
    {
      "Validation.BPEL2OutputMessageTypeNotEqual",
      "CWWBW3140E: El messageType de la variable ''{0}'' y el elemento de salida de la operaci\u00f3n ''{1}'' deben ser el mismo (actividad ''{2}'')."
    },
    {
      "Validation.BPEL2OutputOnlyInInvokeReceive",
      "CWWBW3117E: El elemento output no puede utilizarse en la actividad ''{0}''. Este elemento s\u00f3lo se admite en las actividades invocar y recibir."
    },
    {
      "Validation.BPEL2OutputVariableMissing",
      "CWWBW3144E: La variable de salida no est\u00e1 establecida (actividad ''{0}'')."
    },
    {
      "Validation.BPEL2OutputVariableMustNotBeSet",
      "CWWBW3145E: La variable de salida ''{0}'' no debe establecerse porque la operaci\u00f3n es de direcci\u00f3n \u00fanica (actividad ''{1}'', operaci\u00f3n ''{2}'')."
    },
    {
      "Validation.BPEL2ParallelLinkFound",
      "CWWBW3123E: El enlace ''{0}'' es paralelo de enlace a enlace ''{1}'' (de la actividad ''{2}'' a la actividad ''{3}''). Los enlaces paralelos no est\u00e1n permitidos."
    },
    {
      "Validation.BPEL2ParamExtCantBeUsed",
      "CWWBW3185E: La extensi\u00f3n de par\u00e1metro no puede utilizarse para el mensaje ''{0}'' (actividad {1})."
    },
    {
      "Validation.BPEL2ParamNotMapped",
      "CWWBW3186E: El par\u00e1metro ''{0}'' debe eliminarse o correlacionarse correlacionado con un elemento o parte (actividad {1}, par\u00e1metro {2})."
    },
    {
      "Validation.BPEL2ParameterVariableNotSet",
      "CWWBW0206E: Debe establecerse la variable de par\u00e1metro (elemento de entrada/salida de la actividad ''{0}'', par\u00e1metro {1}, nombre de par\u00e1metro ''{2}'')."
    },
    {
      "Validation.BPEL2PartNotMapped",
      "CWWBW3192E: La parte del mensaje ''{0}'' no est\u00e1 correlacionada con un par\u00e1metro (actividad ''{1}'')."
    },
    {
      "Validation.BPEL2PartNotXMLSchemaSimpleType",
      "CWWBW3153E: La parte ''{0}'' a la que se hace referencia en la definici\u00f3n de propertyAlias para la propiedad ''{1}'' y el messageType ''{2}'' no hace referencia a un tipo simple de esquema XML v\u00e1lido (actividad ''{3}'', conjunto de correlaciones ''{4}'')."
    },
    {
      "Validation.BPEL2PartTypeMismatch",
      "CWWBW3154E: El tipo de la parte ''{0}'' del messageType ''{1}'' y el tipo de la propiedad ''{2}'' no son el mismo (actividad ''{3}'', conjunto de correlaciones ''{4}'')."
    },
    {
      "Validation.BPEL2PartnerLinkDefinedMultiple",
      "CWWBW3093E: El nombre del socio de proceso ''{0}'' ya se ha utilizado. Utilice un nombre exclusivo."
    },
    {
      "Validation.BPEL2PartnerLinkNotFound",
      "CWWBW3128E: No se ha encontrado el socio ''{0}'' (actividad ''{1}'')."
    },
    {
      "Validation.BPEL2PartnerLinkTypeNotFound",
      "CWWBW3002E: No se ha encontrado el partnerLinkType ''{0}'' (socio de proceso ''{1}'')."
    },
    {
      "Validation.BPEL2PartnerLinkTypeNotSet",
      "CWWBW0106E: Debe establecerse el partnerLinkType (socio de proceso ''{0}'')."
    },
    {
      "Validation.BPEL2PartnerLinkWithoutMyRole",
      "CWWBW3129E: El socio ''{0}'' no define el rol myRole (actividad ''{1}'')."
    },
    {
      "Validation.BPEL2PartnerRoleNotFound",
      "CWWBW3006E: No se ha encontrado el rol partnerRole ''{0}'' (socio de proceso ''{1}'', partnerLinkType ''{2}'')."
    },
    {
      "Validation.BPEL2PickConflictingReceiveProcessOnEvent",
      "CWWBW3847E: La misma operaci\u00f3n del mismo tipo de puerto la implementa el suceso onEvent de proceso {0}. Esto podr\u00eda causar el error est\u00e1ndar ''bpws:conflictingReceive'' (actividad recibir opci\u00f3n ''{1}'', elemento receive {2})."
    },
    {
      "Validation.BPEL2PickConflictingReceiveScopeOnEvent",
      "CWWBW3848E: La misma operaci\u00f3n del mismo tipo de puerto la implementa el suceso onEvent {0} de la actividad de \u00e1mbito ''{1}''. Esto podr\u00eda causar el error est\u00e1ndar ''bpws:conflictingReceive'' (actividad recibir opci\u00f3n ''{2}'', elemento receive {3})."
    },
    {
      "Validation.BPEL2PickContainedInOneWayProcessOnEvent",
      "CWWBW3849W: La actividad recibir opci\u00f3n ''{0}'' est\u00e1 incluida en el suceso onEvent de proceso {1}, que implementa una operaci\u00f3n de direcci\u00f3n \u00fanica. Esto puede provocar el error est\u00e1ndar ''bpws:conflictingReceive''."
    },
    {
      "Validation.BPEL2PickContainedInOneWayScopeOnEvent",
      "CWWBW3850W: La actividad recibir opci\u00f3n ''{0}'' est\u00e1 incluida en el suceso onEvent {1} de la actividad de \u00e1mbito ''{2}'', que implementa una operaci\u00f3n de direcci\u00f3n \u00fanica. Esto puede provocar el error est\u00e1ndar ''bpws:conflictingReceive''."
    },
    {
      "Validation.BPEL2PickContainedInParallelForEach",
      "CWWBW3846W: La actividad recibir opci\u00f3n ''{0}'' est\u00e1 incluida en la actividad forEach paralela ''{1}''. Esto puede provocar el error est\u00e1ndar ''bpws:conflictingReceive''."
    },
    {
      "Validation.BPEL2PickCorrelationSetAlreadyUsed",
      "CWWBW3845E: Ya se ha utilizado el conjunto de correlaciones ''{0}'' (actividad recibir opci\u00f3n ''{1}'', elemento receive {2})."
    },
    {
      "Validation.BPEL2PickCorrelationSetNotFound",
      "CWWBW3812E: No se ha encontrado el conjunto de correlaciones ''{0}'' (actividad recibir opci\u00f3n ''{1}'', elemento receive {2})."
    },
    {
      "Validation.BPEL2PickCorrelationSetNotSet",
      "CWWBW3818E: El elemento receive {0} no utiliza un conjunto de correlaciones (actividad recibir opci\u00f3n ''{1}'')."
    },
    {
      "Validation.BPEL2PickElementNotAssignable",
      "CWWBW3842E: El elemento o parte ''{0}'' no puede asignarse a la variable ''{1}'' porque no coincide el tipo de datos (actividad recibir opci\u00f3n ''{2}'', elemento receive {3}, par\u00e1metro {4})."
    },
    {
      "Validation.BPEL2PickElementNotMapped",
      "CWWBW3843E: El elemento XSD ''{0}'' debe estar correlacionado con un par\u00e1metro (actividad recibir opci\u00f3n ''{1}'', elemento receive {2})."
    },
    {
      "Validation.BPEL2PickEmptyOnAlarm",
      "CWWBW3833E: El suceso de tiempo de espera excedido debe especificar al menos una expresi\u00f3n for o una expresi\u00f3n until (actividad recibir opci\u00f3n''{0}'', suceso de tiempo de espera excedido {1})."
    },
    {
      "Validation.BPEL2PickEmptyOnAlarmExt",
      "CWWBW3834E: El suceso de tiempo de espera excedido debe especificar al menos una expresi\u00f3n for, una expresi\u00f3n until o una expresi\u00f3n timeout (actividad recibir opci\u00f3n ''{0}'', suceso de tiempo de espera excedido {1})."
    },
    {
      "Validation.BPEL2PickInputMessageTypeNotEqual",
      "CWWBW3809E: El messageType de la variable ''{0}'' y del elemento de entrada de la operaci\u00f3n ''{1}'' debe ser el mismo (actividad recibir opci\u00f3n ''{2}'', elemento receive {3})."
    },
    {
      "Validation.BPEL2PickMessageTypedVariableMustNotBeUsed",
      "CWWBW3825E: La variable de tipo de mensaje no puede utilizarse aqu\u00ed (actividad recibir opci\u00f3n ''{0}'', elemento de salida del elemento receive {1}, par\u00e1metro {2}, variable ''{3}'')."
    },
    {
      "Validation.BPEL2PickMultiplePropertyAliasFound",
      "CWWBW3817E: Se han encontrado m\u00faltiples definiciones de propertyAlias para la propiedad ''{0}'' y el messageType ''{1}'' (actividad recibir opci\u00f3n ''{2}'', elemento receive {3}, conjunto de correlaciones ''{4}'')."
    },
    {
      "Validation.BPEL2PickNoInputAtOperation",
      "CWWBW3806E: El elemento de entrada no est\u00e1 definido en la operaci\u00f3n ''{0}'' (actividad recibir opci\u00f3n ''{1}'', elemento receive {2})."
    },
    {
      "Validation.BPEL2PickNotSetOperationInputMessage",
      "CWWBW3807E: El messageType no est\u00e1 establecido en el elemento de entrada de la operaci\u00f3n ''{0}'' (actividad recibir opci\u00f3n ''{1}'', elemento receive {2})."
    },
    {
      "Validation.BPEL2PickOnAlarmExtTimeoutAndForUntil",
      "CWWBW3835E: El suceso de tiempo de espera excedido no puede especificar una expresi\u00f3n for y una expresi\u00f3n timeout ni una expresi\u00f3n until y una expresi\u00f3n timeout (actividad recibir opci\u00f3n ''{0}'', suceso de tiempo de espera excedido {1})."
    },
    {
      "Validation.BPEL2PickOnAlarmSyntInvalidXPath",
      "CWWBW3851E: La expresi\u00f3n for o until no es v\u00e1lida: {0} (actividad recibir opci\u00f3n ''{1}'', suceso de tiempo de espera {2})."
    },
    {
      "Validation.BPEL2PickOnAlarmTimeoutDurationNotSet",
      "CWWBW0807E: Debe establecerse el atributo duration del elemento timeout (actividad recibir opci\u00f3n ''{0}'', suceso de tiempo de espera excedido {1})."
    },
    {
      "Validation.BPEL2PickOnAlarmWithRepeatEvery",
      "CWWBW3836E: La expresi\u00f3n repeatEvery no est\u00e1 permitida en las actividades recibir opci\u00f3n (actividad recibir opci\u00f3n ''{0}'', suceso de tiempo de espera excedido {1})."
    },
    {
      "Validation.BPEL2PickOnMessageAndTaskOperationNotEqual",
      "CWWBW3830E: La operaci\u00f3n a la que se hace referencia en el elemento receive {0} y en la tarea de usuario referenciada ''{1}'' debe ser la misma (actividad recibir opci\u00f3n ''{2}'')."
    },
    {
      "Validation.BPEL2PickOnMessageAndTaskPortTypeNotEqual",
      "CWWBW3829E: El portType al que se hace referencia en el elemento receive {0} y en la tarea de usuario referenciada ''{1}'' debe ser el mismo (actividad recibir opci\u00f3n ''{2}'')."
    },
    {
      "Validation.BPEL2PickOnMessageTaskNotAnOTask",
      "CWWBW3828E: La tarea de usuario ''{0}'' a la que se hace referencia no es una tarea de origen (actividad recibir opci\u00f3n ''{1}'', elemento receive {2})."
    },
    {
      "Validation.BPEL2PickOnMessageTaskNotFound",
      "CWWBW3827E: No se puede encontrar la tarea de usuario ''{0}'' a la que se hace referencia (actividad recibir opci\u00f3n ''{1}'', elemento receive {2})."
    },
    {
      "Validation.BPEL2PickOperationAlreadyImplemented",
      "CWWBW3837E: El elemento receive {0} implementa la operaci\u00f3n ''{1}'' de portType ''{2}'', que ya se ha implementado en otro elemento receive (actividad recibir opci\u00f3n ''{3}'')."
    },
    {
      "Validation.BPEL2PickOperationNotFound",
      "CWWBW3805E: No se ha encontrado la operaci\u00f3n ''{0}'' (actividad recibir opci\u00f3n ''{1}'', elemento receive {2})."
    },
    {
      "Validation.BPEL2PickOutputElVariableNotFound",
      "CWWBW3824E: La variable ''{0}'' no est\u00e1 definida (actividad recibir opci\u00f3n ''{1}'', elemento de salida del elemento receive {2}, par\u00e1metro {3})."
    },
    {
      "Validation.BPEL2PickParamExtCantBeUsed",
      "CWWBW3838E: La extensi\u00f3n de par\u00e1metro no puede utilizarse para el mensaje ''{0}'' (actividad recibir opci\u00f3n ''{1}'', elemento receive {2})."
    },
    {
      "Validation.BPEL2PickParamNotMapped",
      "CWWBW3839E: El par\u00e1metro ''{0}'' no est\u00e1 correlacionado con un elemento o parte (actividad recibir opci\u00f3n ''{1}'', elemento receive {2}, par\u00e1metro {3})."
    },
    {
      "Validation.BPEL2PickParameterVariableNotSet",
      "CWWBW0805E: Debe establecerse la variable de par\u00e1metro (actividad recibir opci\u00f3n ''{0}'', elemento de entrada/salida del elemento receive {1}, par\u00e1metro {2}, nombre de par\u00e1metro ''{3}'')."
    },
    {
      "Validation.BPEL2PickPartNotMapped",
      "CWWBW3844E: La parte del mensaje ''{0}'' no est\u00e1 correlacionada con un par\u00e1metro (actividad recibir opci\u00f3n ''{1}'', elemento receive {2})."
    },
    {
      "Validation.BPEL2PickPartNotXMLSchemaSimpleType",
      "CWWBW3815E: La parte ''{0}'' a la que se hace referencia en el propertyAlias para la propiedad ''{1}'' y el messageType ''{2}'' no hace referencia a un tipo simple de esquema XML v\u00e1lido (actividad recibir opci\u00f3n ''{3}'', elemento receive {4}, conjunto de correlaciones ''{5}'')."
    },
    {
      "Validation.BPEL2PickPartTypeMismatch",
      "CWWBW3816E: El tipo de la parte ''{0}'' del messageType ''{1}'' y la propiedad ''{2}'' no es el mismo (actividad recibir opci\u00f3n ''{3}'', elemento receive {4}, conjunto de correlaciones ''{5}'')."
    },
    {
      "Validation.BPEL2PickPartnerLinkNotFound",
      "CWWBW3801E: No se ha encontrado el socio ''{0}'' (actividad recibir opci\u00f3n ''{1}'', elemento receive {2})."
    },
    {
      "Validation.BPEL2PickPartnerLinkWithoutMyRole",
      "CWWBW3802E: El socio ''{0}'' no define el rol myRole (actividad recibir opci\u00f3n ''{1}'', elemento receive {2})."
    },
    {
      "Validation.BPEL2PickPortTypeNotEqual",
      "CWWBW3804E: El portType al que se hace referencia en la actividad recibir opci\u00f3n ''{0}'' y en el rol myRole ''{1}'' debe ser el mismo (elemento receive {2}, socio ''{3}'', partnerLinkType ''{4}'')."
    },
    {
      "Validation.BPEL2PickPortTypeNotFound",
      "CWWBW3803E: No se ha encontrado el portType ''{0}'' (actividad recibir opci\u00f3n ''{1}'', elemento receive {2})."
    },
    {
      "Validation.BPEL2PickPropertyAliasNotFound",
      "CWWBW3813E: No se ha encontrado ninguna definici\u00f3n de propertyAlias coincidente para la propiedad ''{0}'' y el messageType ''{1}'' (actividad recibir opci\u00f3n''{2}'', elemento receive {3}, conjunto de correlaciones ''{4}'')."
    },
    {
      "Validation.BPEL2PickPropertyAliasPartNotFound",
      "CWWBW3814E: No se ha encontrado la parte ''{0}'' a la que se hace referencia en el propertyAlias para la propiedad ''{1}'' y el messageType ''{2}'' (actividad recibir opci\u00f3n ''{3}'', elemento receive {4}, conjunto de correlaciones ''{5}'')."
    },
    {
      "Validation.BPEL2PickPropertyAliasPartNotSet",
      "CWWBW3831E: La parte no se ha establecido en el propertyAlias para la propiedad ''{0}'' y el messageType ''{1}'' (actividad recibir opci\u00f3n ''{2}'', elemento receive {3}, conjunto de correlaciones ''{4}'')."
    },
    {
      "Validation.BPEL2PickPropertyAliasQLangNA",
      "CWWBW3832E: No se admite el lenguaje de consulta ''{0}'' utilizado en el propertyAlias. Debe ser uno de ''{1}'' (actividad recibir opci\u00f3n ''{2}'', elemento receive {3}, conjunto de correlaciones ''{4}'', propertyAlias para la propiedad ''{5}'' y el messageType ''{6}'')."
    },
    {
      "Validation.BPEL2PickPropertyAliasQueryEmpty",
      "CWWBW3853W: La consulta propertyAlias de la propiedad del conjunto de correlaciones XPath no puede estar vac\u00eda (actividad recoger ''{0}'', elemento onMessage {1}, conjunto de correlaciones ''{2}'', propertyAlias para la propiedad ''{3}'' y el messageType ''{4}'')."
    },
    {
      "Validation.BPEL2PickPropertyAliasQuerySyntInvalidXPath",
      "CWWBW3852E: La consulta propertyAlias de la propiedad del conjunto de correlaciones XPath no es v\u00e1lida: {0} (actividad recibir opci\u00f3n ''{1}'', elemento receive {2}, conjunto de correlaciones ''{3}'', propertyAlias para la propiedad ''{4}'' y el messageType ''{5}'')."
    },
    {
      "Validation.BPEL2PickReceiveOnEventForReplyNotFound",
      "CWWBW4002E: No se ha encontrado ninguna actividad recibir opci\u00f3n ni recibir, as\u00ed como ning\u00fan suceso onEvent que coincida con la actividad responder ''{0}''."
    },
    {
      "Validation.BPEL2PickTaskNameNotSet",
      "CWWBW0806E: Debe establecerse el atributo name (actividad recibir opci\u00f3n ''{0}'', elemento receive {1}, elemento task)."
    },
    {
      "Validation.BPEL2PickUndefinedOperationMessage",
      "CWWBW3808E: No se ha encontrado el messageType ''{0}'' al que se hace referencia en la operaci\u00f3n ''{1}'' (actividad recibir opci\u00f3n ''{2}'', elemento receive {3})."
    },
    {
      "Validation.BPEL2PickVariableAndOutput",
      "CWWBW3823E: La variable no debe establecerse porque hay un elemento de salida disponible (actividad recibir opci\u00f3n ''{0}'', elemento receive {1}, variable ''{2}'')."
    },
    {
      "Validation.BPEL2PickVariableCannotBeUsedMultiple",
      "CWWBW3826E: La variable ''{0}'' no puede utilizarse varias veces en el mismo elemento de salida (actividad recibir opci\u00f3n ''{1}'', elemento de salida del elemento receive {2}, par\u00e1metro {3})."
    },
    {
      "Validation.BPEL2PickVariableMissing",
      "CWWBW3810E: La variable no est\u00e1 establecida (actividad recibir opci\u00f3n ''{0}'', elemento receive {1})."
    },
    {
      "Validation.BPEL2PickVariableNotFound",
      "CWWBW3811E: No se ha definido la variable ''{0}'' (actividad recibir opci\u00f3n ''{1}'', elemento receive {2})."
    },
    {
      "Validation.BPEL2PickWithCIhasAlarms",
      "CWWBW3821E: La actividad recibir opci\u00f3n ''{0}'' puede crear instancias de proceso, pero tiene sucesos de tiempo de espera excedido."
    },
    {
      "Validation.BPEL2PickWithoutOnMessage",
      "CWWBW0800E: La actividad recibir opci\u00f3n debe contener un elemento receive (actividad recibir opci\u00f3n ''{0}'')."
    },
    {
      "Validation.BPEL2PickWrongCorrelationSet",
      "CWWBW3819E: En el elemento receive {0} de la actividad recibir opci\u00f3n ''{1}'' se ha utilizado un juego equivocado de conjuntos de correlaciones. El juego de conjuntos de correlaciones previsto, como se utiliza en la actividad ''{2}'', es: ''{3}''."
    },
    {
      "Validation.BPEL2PickXSDElDeclMONotFound",
      "CWWBW3841E: No se ha encontrado la declaraci\u00f3n del elemento XSD ''{0}'' (actividad recibir opci\u00f3n ''{1}'', elemento receive {2}, par\u00e1metro {3}, parte o elemento coincidente ''{4}'')."
    },
    {
      "Validation.BPEL2PickXSDTypeDefMONotFound",
      "CWWBW3840E: No se ha encontrado la definici\u00f3n del tipo XSD ''{0}'' (actividad recibir opci\u00f3n ''{1}'', elemento receive {2}, par\u00e1metro {3}, parte o elemento coincidente ''{4}'')."
    },
    {
      "Validation.BPEL2PlugInError",
      "CWWBW4803E: {0} (actividad personalizada ''{1}'', plug-in ''{2}'')."
    },
    {
      "Validation.BPEL2PlugInInfo",
      "CWWBW4805I: {0} (actividad personalizada ''{1}'', plug-in ''{2}'')."
    },
    {
      "Validation.BPEL2PlugInWarning",
      "CWWBW4804W: {0} (actividad personalizada ''{1}'', plug-in ''{2}'')."
    },
    {
      "Validation.BPEL2PortTypeNotEqual",
      "CWWBW3131E: El portType al que se hace referencia en la actividad ''{0}'' y en el rol ''{1}'' debe ser el mismo (socio ''{2}'', partnerLinkType ''{3}'')."
    },
    {
      "Validation.BPEL2PortTypeNotFound",
      "CWWBW3130E: No se ha encontrado el portType ''{0}'' (actividad ''{1}'')."
    },
    {
      "Validation.BPEL2ProcessAdminTaskNameNotSet",
      "CWWBW0111E: Debe establecerse el atributo name (elemento adminTask o activityAdminTask de proceso)."
    },
    {
      "Validation.BPEL2ProcessAdminTaskNotAnATask",
      "CWWBW3068E: La tarea de usuario ''{0}'' a la que se hace referencia no es una tarea administrativa (elemento adminTask o activityAdminTask de proceso)."
    },
    {
      "Validation.BPEL2ProcessAdminTaskNotFound",
      "CWWBW3067E: No se puede encontrar la tarea de usuario ''{0}'' a la que se hace referencia (elemento adminTask o activityAdminTask de proceso)."
    },
    {
      "Validation.BPEL2ProcessCatchFaultMessageTypeAndFaultType",
      "CWWBW3016E: El elemento catch no puede tener establecido el tipo de mensaje de error ni el tipo de error (manejador de errores de proceso, elemento catch {0}, tipo de mensaje de error ''{1}'', faultType ''{2}'' )."
    },
    {
      "Validation.BPEL2ProcessCatchFaultMessageTypeNotSet",
      "CWWBW3015E: Si el elemento catch tiene establecida la variable de error, tambi\u00e9n debe tener establecida una especificaci\u00f3n de tipo (manejador de errores de proceso, elemento catch {0}, variable de error ''{1}'')."
    },
    {
      "Validation.BPEL2ProcessCatchFaultVariableNotSet",
      "CWWBW3017E: Si el elemento catch tiene establecido el tipo de mensaje de error, tambi\u00e9n debe tener establecida una variable de error (manejador de errores de proceso, elemento catch {0}, tipo de mensaje de error ''{1}'')."
    },
    {
      "Validation.BPEL2ProcessCatchFaultVariableNotSetFT",
      "CWWBW3018E: Si el elemento catch tiene establecido el tipo de error, tambi\u00e9n debe tener establecida una variable de error (manejador de errores de proceso, elemento catch {0}, tipo de error ''{1}'')."
    },
    {
      "Validation.BPEL2ProcessDuplicateCustomPropertyName",
      "CWWBW3096E: El nombre de propiedad personalizada del proceso ''{0}'' ya se ha utilizado. Proporcione un nombre exclusivo."
    },
    {
      "Validation.BPEL2ProcessInlineVQPQueryNotEqual",
      "CWWBW6022E: La consulta debe ser la misma que la consulta especificada en la variable de proceso ''{0}'' en el elemento queryProperty {1} (variable de proceso ''{2}'', elemento queryProperty {3}, propiedad de consulta definida en l\u00ednea ''{4}'')."
    },
    {
      "Validation.BPEL2ProcessInlineVQPTypeNotEqual",
      "CWWBW6023E: El tipo de propiedad de la propiedad de consulta definida en l\u00ednea ''{0}'' debe ser ''{1}'' como se ha especificado en la variable de proceso ''{2}'' en el elemento queryProperty {3} (variable de proceso ''{4}'', elemento queryProperty {5})."
    },
    {
      "Validation.BPEL2ProcessInlineVQPartNotEqual",
      "CWWBW6021E: La parte debe ser la misma que la parte ''{0}'' como se ha especificado en la variable de proceso ''{1}'' en el elemento queryProperty {2} (variable de proceso ''{3}'', elemento queryProperty {4}, propiedad de consulta definida en l\u00ednea ''{5}'')."
    },
    {
      "Validation.BPEL2ProcessInlineVQPartNotXMLSchemaSimpleType",
      "CWWBW6019E: La parte ''{0}'' no hace referencia a un tipo simple de esquema XML (variable de proceso ''{1}'', elemento queryProperty {2}, propiedad de consulta definida en l\u00ednea ''{3}'', messageType ''{4}'')."
    },
    {
      "Validation.BPEL2ProcessInlineVQPropertyNoName",
      "CWWBW6004E: La propiedad de consulta definida en l\u00ednea no especifica un nombre (variable de proceso ''{0}'', elemento queryProperty {1})."
    },
    {
      "Validation.BPEL2ProcessInlineVQPropertyNoType",
      "CWWBW6005E: La propiedad de consulta definida en l\u00ednea ''{0}'' no especifica el tipo (variable de proceso ''{1}'', elemento queryProperty {2})."
    },
    {
      "Validation.BPEL2ProcessInlineVQPropertyNotAllowedType",
      "CWWBW6015E: No se ha encontrado el tipo ''{0}'' o no es un tipo simple de esquema XML permitido o v\u00e1lido en este contexto (variable de proceso ''{1}'', elemento queryProperty {2}, propiedad de consulta definida en l\u00ednea ''{3}'')."
    },
    {
      "Validation.BPEL2ProcessInlineVQPropertyPartIsSet",
      "CWWBW6017E: La propiedad de consulta definida en l\u00ednea ''{0}'' especifica una parte, pero la variable no es de tipo mensaje (variable de proceso ''{1}'', elemento queryProperty {2})."
    },
    {
      "Validation.BPEL2ProcessInlineVQPropertyPartNotFound",
      "CWWBW6018E: No se ha encontrado la parte ''{0}'' en messageType ''{1}'' (variable de proceso ''{2}'', elemento queryProperty {3}, propiedad de consulta definida en l\u00ednea ''{4}'')."
    },
    {
      "Validation.BPEL2ProcessInlineVQPropertyPartNotSet",
      "CWWBW6016E: La propiedad de consulta definida en l\u00ednea ''{0}'' debe especificar la parte, porque la variable es de tipo mensaje (variable de proceso ''{1}'', elemento queryProperty {2}, messageType ''{3}'')."
    },
    {
      "Validation.BPEL2ProcessInlineVQPropertyQLangNA",
      "CWWBW6020E: No se admite el lenguaje de consulta ''{0}''. Debe ser uno de ''{1}'' (variable de proceso ''{2}'', elemento queryProperty {3}, propiedad de consulta definida en l\u00ednea ''{4}'')."
    },
    {
      "Validation.BPEL2ProcessInlineVQPropertyQuerySyntInvalidXPath",
      "CWWBW6025E: La consulta queryProperty XPath no es v\u00e1lida: {0} (variable de proceso ''{1}'', elemento queryProperty {2}, propiedad de consulta definida en l\u00ednea ''{3}'')."
    },
    {
      "Validation.BPEL2ProcessNotStartable",
      "CWWBW3056E: El proceso no es iniciable. No se ha encontrado ninguna actividad recibir opci\u00f3n ni recibir que cree una nueva instancia de proceso y que no tenga enlaces entrantes ni actividades b\u00e1sicas precedentes."
    },
    {
      "Validation.BPEL2ProcessOnAlarmInvalidExpression",
      "CWWBW3075E: La expresi\u00f3n no es v\u00e1lida (suceso de tiempo de espera excedido de proceso {0}, lenguaje de expresi\u00f3n ''{1}'')."
    },
    {
      "Validation.BPEL2ProcessOnAlarmSyntInvalidXPath",
      "CWWBW6026E: La expresi\u00f3n for, until o repeatEvery no es v\u00e1lida: {0} (suceso timeout de proceso {1})."
    },
    {
      "Validation.BPEL2ProcessOnAlarmTimeoutDurationNotSet",
      "CWWBW0113E: Debe establecerse el atributo duration del elemento timeout (suceso de tiempo de espera excedido de proceso {0})."
    },
    {
      "Validation.BPEL2ProcessOnEventAndTaskOperationNotEqual",
      "CWWBW3072E: La operaci\u00f3n a la que se hace referencia en el suceso onEvent de proceso {0} y en la tarea de usuario referenciada ''{1}'' debe ser la misma."
    },
    {
      "Validation.BPEL2ProcessOnEventAndTaskPortTypeNotEqual",
      "CWWBW3071E: El portType al que se hace referencia en el suceso onEvent de proceso {0} y en la tarea de usuario referenciada ''{1}'' debe ser el mismo."
    },
    {
      "Validation.BPEL2ProcessOnEventCorrelationSetAlreadyUsed",
      "CWWBW3095E: El conjunto de correlaciones ''{0}'' ya se ha utilizado. S\u00f3lo puede utilizarse una vez (suceso onEvent de proceso {1})."
    },
    {
      "Validation.BPEL2ProcessOnEventCorrelationSetNotSet",
      "CWWBW3098E: El suceso onEvent del proceso {0} debe utilizar al menos un conjunto de correlaciones."
    },
    {
      "Validation.BPEL2ProcessOnEventElementNotAssignable",
      "CWWBW3089E: El elemento ''{0}'' no puede asignarse a la variable ''{1}'' porque no coincide el tipo de datos (proceso del suceso onEvent {2}, par\u00e1metro {3})."
    },
    {
      "Validation.BPEL2ProcessOnEventElementNotMapped",
      "CWWBW3091E: El elemento XSD ''{0}'' debe estar correlacionado con un par\u00e1metro (proceso del suceso onEvent {1})."
    },
    {
      "Validation.BPEL2ProcessOnEventMultiplePropertyAliasFound",
      "CWWBW3066E: Se han encontrado m\u00faltiples definiciones de propertyAlias para la propiedad ''{0}'' y el messageType ''{1}'' (suceso onEvent de proceso {2}, conjunto de correlaciones ''{3}'')."
    },
    {
      "Validation.BPEL2ProcessOnEventOperationAlreadyImplemented",
      "CWWBW3097E: El suceso onEvent del proceso {0} implementa la operaci\u00f3n ''{1}'' de portType ''{2}'', que ya se ha implementado en otro suceso onEvent del proceso."
    },
    {
      "Validation.BPEL2ProcessOnEventParamExtCantBeUsed",
      "CWWBW3059E: La extensi\u00f3n de par\u00e1metro no puede utilizarse para el mensaje ''{0}''. Modifique el mensaje o utilice una variable de tipo de mensaje (suceso onEvent de proceso {1})."
    },
    {
      "Validation.BPEL2ProcessOnEventParamNotMapped",
      "CWWBW3060E: El par\u00e1metro ''{0}'' no est\u00e1 correlacionado con un elemento o parte. Correlaci\u00f3nelo con una parte o elemento v\u00e1lido (proceso de suceso onEvent {1}, par\u00e1metro {2})."
    },
    {
      "Validation.BPEL2ProcessOnEventPartNotAssignable",
      "CWWBW3090E: La parte ''{0}'' no puede asignarse a la variable ''{1}'' porque no coincide el tipo de datos (proceso del suceso onEvent {2}, par\u00e1metro {3})."
    },
    {
      "Validation.BPEL2ProcessOnEventPartNotMapped",
      "CWWBW3092E: La parte del mensaje ''{0}'' debe estar correlacionada con un par\u00e1metro (proceso del suceso onEvent {1})."
    },
    {
      "Validation.BPEL2ProcessOnEventPartNotXMLSchemaSimpleType",
      "CWWBW3064E: La parte ''{0}'' a la que se hace referencia en el propertyAlias para la propiedad ''{1}'' y el messageType ''{2}'' no hace referencia a un tipo simple de esquema XML v\u00e1lido (suceso onEvent de proceso {3}, conjunto de correlaciones ''{4}'')."
    },
    {
      "Validation.BPEL2ProcessOnEventPartTypeMismatch",
      "CWWBW3065E: El tipo de la parte ''{0}'' del messageType ''{1}'' y el tipo de la propiedad ''{2}'' no son el mismo (suceso onEvent de proceso {3}, conjunto de correlaciones ''{4}'')."
    },
    {
      "Validation.BPEL2ProcessOnEventPropertyAliasNotFound",
      "CWWBW3062E: No se ha encontrado ninguna definici\u00f3n de propertyAlias coincidente para la propiedad ''{0}'' y el messageType ''{1}'' (suceso onEvent de proceso {2}, conjunto de correlaciones ''{3}'')."
    },
    {
      "Validation.BPEL2ProcessOnEventPropertyAliasPartNotFound",
      "CWWBW3063E: No se ha encontrado la parte ''{0}'' a la que se hace referencia en el propertyAlias para la propiedad ''{1}'' y el messageType ''{2}'' (suceso onEvent de proceso {3}, conjunto de correlaciones ''{4}'')."
    },
    {
      "Validation.BPEL2ProcessOnEventPropertyAliasPartNotSet",
      "CWWBW3073E: La parte no se ha establecido en el propertyAlias para la propiedad ''{0}'' y el messageType ''{1}'' (suceso onEvent de proceso {2}, conjunto de correlaciones ''{3}'')."
    },
    {
      "Validation.BPEL2ProcessOnEventPropertyAliasQLangNA",
      "CWWBW3074E: No se admite el lenguaje de consulta ''{0}'' utilizado en el propertyAlias. Debe ser uno de ''{1}'' (suceso onEvent de proceso {2}, conjunto de correlaciones ''{3}'', propertyAlias para la propiedad ''{4}'' y el messageType ''{5}'')."
    },
    {
      "Validation.BPEL2ProcessOnEventPropertyAliasQueryEmpty",
      "CWWBW6029W: La consulta propertyAlias de la propiedad del conjunto de correlaciones no puede estar vac\u00eda (suceso onEvent de proceso {0}, conjunto de correlaciones ''{1}'', propertyAlias para la propiedad ''{2}'' y el messageType ''{3}'')."
    },
    {
      "Validation.BPEL2ProcessOnEventPropertyAliasQuerySyntInvalidXPath",
      "CWWBW6027E: La consulta propertyAlias de la propiedad del conjunto de correlaciones no es v\u00e1lida: {0} (suceso onEvent de proceso {1}, conjunto de correlaciones ''{2}'', propertyAlias para la propiedad ''{3}'' y el messageType ''{4}'')."
    },
    {
      "Validation.BPEL2ProcessOnEventTaskNameNotSet",
      "CWWBW0112E: Debe establecerse el atributo name (manejador de sucesos de proceso, suceso onEvent {0}, elemento task)."
    },
    {
      "Validation.BPEL2ProcessOnEventTaskNotAnOTask",
      "CWWBW3070E: La tarea de usuario ''{0}'' a la que se hace referencia no es una tarea de origen (suceso onEvent de proceso {1})."
    },
    {
      "Validation.BPEL2ProcessOnEventTaskNotFound",
      "CWWBW3069E: No se puede encontrar la tarea de usuario ''{0}'' a la que se hace referencia (suceso onEvent de proceso {1})."
    },
    {
      "Validation.BPEL2ProcessOnEventVarTypeMissing",
      "CWWBW3086E: La variable ''{0}'' debe tener una definici\u00f3n de tipo de variable (proceso del suceso onEvent {1}, par\u00e1metro {2})."
    },
    {
      "Validation.BPEL2ProcessOnEventVarTypeMultipleDef",
      "CWWBW3083E: Se ha establecido m\u00e1s de una definici\u00f3n de tipo de variable para la variable ''{0}''. Establezca s\u00f3lo una (proceso de suceso onEvent {1}, par\u00e1metro {2}, tipo ''{3}'', elemento ''{4}'')."
    },
    {
      "Validation.BPEL2ProcessOnEventVariableAndOutput",
      "CWWBW3057E: La variable no debe establecerse porque hay disponible un elemento de salida (suceso onEvent de proceso {0}, variable ''{1}'')."
    },
    {
      "Validation.BPEL2ProcessOnEventVariableCannotBeUsedMultiple",
      "CWWBW3061E: El nombre de variable ''{0}'' ya se est\u00e1 utilizando en el mismo suceso onEvent. Utilice otro nombre de variable (elemento de salida del proceso del suceso onEvent {1}, par\u00e1metro {2})."
    },
    {
      "Validation.BPEL2ProcessOnEventXSDElDeclMONotFound",
      "CWWBW3088E: No se ha encontrado la declaraci\u00f3n del elemento XSD ''{0}'' (proceso del suceso onEvent {1}, par\u00e1metro {2}, parte o elemento coincidente ''{3}'')."
    },
    {
      "Validation.BPEL2ProcessOnEventXSDElDeclNotFound",
      "CWWBW3084E: No se ha encontrado la declaraci\u00f3n del elemento XSD ''{0}'' (proceso del suceso onEvent {1}, par\u00e1metro {2}, variable ''{3}'')."
    },
    {
      "Validation.BPEL2ProcessOnEventXSDTypeDefMONotFound",
      "CWWBW3087E: No se ha encontrado la definici\u00f3n del tipo XSD ''{0}'' (proceso del suceso onEvent {1}, par\u00e1metro {2}, parte o elemento coincidente ''{3}'')."
    },
    {
      "Validation.BPEL2ProcessOnEventXSDTypeDefNotFound",
      "CWWBW3085E: No se ha encontrado la definici\u00f3n del tipo XSD ''{0}'' (proceso del suceso onEvent {1}, par\u00e1metro {2}, variable ''{3}'')."
    },
    {
      "Validation.BPEL2ProcessRefVQMultiplePropertyAliasFound",
      "CWWBW6012E: Se han encontrado varias definiciones propertyAlias para la propiedad referenciada ''{0}'' y messageType ''{1}'' (variable de proceso ''{2}'', elemento queryProperty {3})."
    },
    {
      "Validation.BPEL2ProcessRefVQPartNotXMLSchemaSimpleType",
      "CWWBW6010E: La parte ''{0}'' no hace referencia a un tipo simple de esquema XML v\u00e1lido (variable de proceso ''{1}'', elemento queryProperty {2}, parte referenciada en propertyAlias para la propiedad referenciada ''{3}'' y messageType ''{4}'')."
    },
    {
      "Validation.BPEL2ProcessRefVQPropertyAliasNotFound",
      "CWWBW6008E: No se ha encontrado ninguna definici\u00f3n de propertyAlias coincidente para la propiedad referenciada ''{0}'' y messageType ''{1}'' (variable de proceso ''{2}'', elemento queryProperty {3})."
    },
    {
      "Validation.BPEL2ProcessRefVQPropertyAliasPartNotFound",
      "CWWBW6009E: No se ha encontrado la parte ''{0}'' a la que se hace referencia en propertyAlias para la propiedad referenciada ''{1}'' y messageType ''{2}'' (variable de proceso ''{3}'', elemento queryProperty {4})."
    },
    {
      "Validation.BPEL2ProcessRefVQPropertyAliasPartNotSet",
      "CWWBW6013E: La parte no se ha establecido en propertyAlias para la propiedad referenciada ''{0}'' y messageType ''{1}'' (variable de proceso ''{2}'', elemento queryProperty {3})."
    },
    {
      "Validation.BPEL2ProcessRefVQPropertyAliasQLangNA",
      "CWWBW6014E: No se admite el lenguaje de consulta ''{0}'' utilizado en el propertyAlias. Debe ser uno de ''{1}'' (variable de proceso ''{2}'', elemento queryProperty {3}, propertyAlias para la propiedad referenciada ''{4}'' y messageType ''{5}'')."
    },
    {
      "Validation.BPEL2ProcessRefVQPropertyAliasQueryEmpty",
      "CWWBW6028W: La consulta queryProperty propertyAlias XPath no puede estar vac\u00eda (variable de proceso ''{0}'', elemento queryProperty {1}, propertyAlias para la propiedad referenciada ''{2}'' y messageType ''{3}'')."
    },
    {
      "Validation.BPEL2ProcessRefVQPropertyAliasQuerySyntInvalidXPath",
      "CWWBW6024E: La consulta queryProperty propertyAlias XPath no es v\u00e1lida: {0} (variable de proceso ''{1}'', elemento queryProperty {2}, propertyAlias para la propiedad referenciada ''{3}'' y messageType ''{4}'')."
    },
    {
      "Validation.BPEL2ProcessRefVQPropertyNotAllowed",
      "CWWBW6000E: La variable de tipo XSD s\u00f3lo puede utilizar propiedades de consulta definidas en l\u00ednea (variable de proceso ''{0}'', elemento queryProperty {1}, propiedad referenciada ''{2}'')."
    },
    {
      "Validation.BPEL2ProcessRefVQPropertyNotAllowedType",
      "CWWBW6007E: No se ha encontrado el tipo ''{0}'' de la propiedad referenciada ''{1}'' o no se admite o no es un tipo simple de esquema XML v\u00e1lido en este contexto (variable de proceso ''{2}'', elemento queryProperty {3})."
    },
    {
      "Validation.BPEL2ProcessRefVQPropertyNotFound",
      "CWWBW3099E: No se ha encontrado la propiedad referenciada ''{0}'' (variable de proceso ''{1}'', elemento queryProperty {2})."
    },
    {
      "Validation.BPEL2ProcessRefVQPropertyTypeNotSet",
      "CWWBW6006E: El tipo de la propiedad referenciada ''{0}'' no est\u00e1 establecido (variable de proceso ''{1}'', elemento queryProperty {2})."
    },
    {
      "Validation.BPEL2ProcessVQPartTypeMismatch",
      "CWWBW6011E: El tipo de la parte ''{0}'' de messageType ''{1}'' y la propiedad ''{2}'' no es el mismo (variable de proceso ''{3}'', elemento queryProperty {4})."
    },
    {
      "Validation.BPEL2ProcessVQPropertyAlreadyUsed",
      "CWWBW6001E: La propiedad ''{0}'' ya se utiliza como propiedad de consulta en esta variable (variable de proceso ''{1}'', elemento queryProperty {2})."
    },
    {
      "Validation.BPEL2ProcessVQPropertyNotSpecified",
      "CWWBW6003E: El elemento queryProperty {0} debe hacer referencia a una propiedad existente o definir una propiedad en l\u00ednea (variable de proceso ''{1}'')."
    },
    {
      "Validation.BPEL2ProcessVQPropertyRefAndInline",
      "CWWBW6002E: Se ha indicado la propiedad ''{0}'' para utilizarse como propiedad de consulta, pero se ha especificado el atributo ''name'', ''type'' y/o ''part'' y una expresi\u00f3n query (variable de proceso ''{1}'', elemento queryProperty {2})."
    },
    {
      "Validation.BPEL2PropertyAliasNotFound",
      "CWWBW3151E: No se ha encontrado ninguna definici\u00f3n de propertyAlias coincidente para la propiedad ''{0}'' y el messageType ''{1}'' (actividad ''{2}'', conjunto de correlaciones ''{3}'')."
    },
    {
      "Validation.BPEL2PropertyAliasPartNotFound",
      "CWWBW3152E: No se ha encontrado la parte ''{0}'' a la que se hace referencia en la definici\u00f3n de propertyAlias para la propiedad ''{1}'' y el messageType ''{2}'' (actividad ''{3}'', conjunto de correlaciones ''{4}'')."
    },
    {
      "Validation.BPEL2PropertyAliasPartNotSet",
      "CWWBW3177E: La parte no se ha establecido en la definici\u00f3n de propertyAlias para la propiedad ''{0}'' y el messageType ''{1}'' (actividad ''{2}'', conjunto de correlaciones ''{3}'')."
    },
    {
      "Validation.BPEL2PropertyAliasQLangNA",
      "CWWBW3178E: No se admite el lenguaje de consulta ''{0}'' utilizado en el propertyAlias. Debe ser uno de ''{1}'' (actividad ''{2}'', conjunto de correlaciones ''{3}'', propertyAlias para la propiedad ''{4}'' y el messageType ''{5}'')."
    },
    {
      "Validation.BPEL2PropertyNotAllowedType",
      "CWWBW3048E: No se ha encontrado el tipo ''{0}'' de la propiedad ''{1}'', o no es un tipo simple de esquema XML permitido o v\u00e1lido en este contexto (conjunto de correlaciones de proceso ''{2}'')."
    },
    {
      "Validation.BPEL2PropertyTypeNotSet",
      "CWWBW3047E: El tipo de la propiedad ''{0}'' no est\u00e1 establecido (conjunto de correlaciones de proceso ''{1}'')."
    },
    {
      "Validation.BPEL2ReceiveConflictingReceiveProcessOnEvent",
      "CWWBW3906E: La actividad receive ''{0}'' y el suceso onEvent de proceso {1} se implementa la misma operaci\u00f3n del mismo tipo de puerto. Esto podr\u00eda causar el error est\u00e1ndar ''bpws:conflictingReceive''."
    },
    {
      "Validation.BPEL2ReceiveConflictingReceiveScopeOnEvent",
      "CWWBW3907E: La actividad receive ''{0}'' y el suceso onEvent {1} de la actividad de \u00e1mbito ''{2}'' se implementa la misma operaci\u00f3n del mismo tipo de puerto. Esto podr\u00eda causar el error est\u00e1ndar ''bpws:conflictingReceive''."
    },
    {
      "Validation.BPEL2ReceiveContainedInOneWayProcessOnEvent",
      "CWWBW3908W: La actividad recibir ''{0}'' est\u00e1 incluida en el suceso onEvent de proceso {1}, que implementa una operaci\u00f3n de direcci\u00f3n \u00fanica. Esto puede provocar el error est\u00e1ndar ''bpws:conflictingReceive''."
    },
    {
      "Validation.BPEL2ReceiveContainedInOneWayScopeOnEvent",
      "CWWBW3909W: La actividad recibir ''{0}'' est\u00e1 incluida en el suceso onEvent {1} de la actividad de \u00e1mbito ''{2}'', que implementa una operaci\u00f3n de direcci\u00f3n \u00fanica. Esto puede provocar el error est\u00e1ndar ''bpws:conflictingReceive''."
    },
    {
      "Validation.BPEL2ReceiveContainedInParallelForEach",
      "CWWBW3905W: La actividad recibir ''{0}'' est\u00e1 incluida en la actividad forEach paralela ''{1}''. Esto puede provocar el error est\u00e1ndar ''bpws:conflictingReceive''."
    },
    {
      "Validation.BPEL2ReceiveCorrelationSetNotSet",
      "CWWBW3900E: La actividad recibir ''{0}'' no utiliza un conjunto de correlaciones."
    },
    {
      "Validation.BPEL2ReceiveTaskNotAnOTask",
      "CWWBW3904E: La tarea de usuario ''{0}'' a la que se hace referencia no es una tarea de origen (actividad recibir ''{1}'')."
    },
    {
      "Validation.BPEL2ReceiveVariableAndOutput",
      "CWWBW3903E: La variable no debe establecerse porque hay un elemento de salida disponible (actividad recibir ''{0}'', variable ''{1}'')."
    },
    {
      "Validation.BPEL2ReceiveWrongCorrelationSet",
      "CWWBW3901E: En la actividad recibir se ha utilizado un juego equivocado de conjuntos de correlaciones ''{0}''. El juego de conjuntos de correlaciones previsto, como se utiliza en la actividad ''{1}'', es: ''{2}''."
    },
    {
      "Validation.BPEL2ReplyForPickNotFound",
      "CWWBW3822E: No se ha encontrado ninguna actividad responder que coincida con el elemento receive {0} de la actividad recibir opci\u00f3n''{1}''."
    },
    {
      "Validation.BPEL2ReplyForProcessOnEventNotFound",
      "CWWBW3076E: No se ha encontrado ninguna actividad responder que coincida con el suceso onEvent de proceso {0}."
    },
    {
      "Validation.BPEL2ReplyForReceiveNotFound",
      "CWWBW3902E: No se ha encontrado ninguna actividad responder que coincida con la actividad recibir ''{0}''."
    },
    {
      "Validation.BPEL2ReplyForScopeOnEventNotFound",
      "CWWBW4237E: No se ha encontrado ninguna actividad responder que coincida con el suceso onEvent {0} de la actividad de \u00e1mbito ''{1}''."
    },
    {
      "Validation.BPEL2ReplyVariableAndInput",
      "CWWBW4003E: La variable no debe establecerse porque hay un elemento de entrada disponible (actividad responder ''{0}'', variable ''{1}'')."
    },
    {
      "Validation.BPEL2RethrowInWrongContainer",
      "CWWBW4100E: La actividad volver a generar ''{0}'' no puede utilizarse fuera de un manejador de errores."
    },
    {
      "Validation.BPEL2RolePortTypeNotFound",
      "CWWBW3005E: No se ha encontrado el portType ''{0}'' (socio de proceso ''{1}'', partnerLinkType ''{2}'', rol ''{3}'')."
    },
    {
      "Validation.BPEL2RolePortTypeNotSet",
      "CWWBW3004E: El portType del rol ''{0}'' no est\u00e1 establecido (socio de proceso ''{1}'', partnerLinkType ''{2}'')."
    },
    {
      "Validation.BPEL2SchemaLocationNotSet",
      "CWWBW3000E: El atributo schemaLocation no est\u00e1 establecido. Debe ser uno de ''{0}''."
    },
    {
      "Validation.BPEL2ScopeNotCompensableWithCH",
      "CWWBW4222E: La actividad de \u00e1mbito tiene un manejador de compensaci\u00f3n, pero el atributo compensable de la actividad de \u00e1mbito est\u00e1 establecido en ''no'' (actividad de \u00e1mbito ''{0}'')."
    },
    {
      "Validation.BPEL2ScopeOnAlarmInvalidExpression",
      "CWWBW4238E: La expresi\u00f3n no es v\u00e1lida (actividad de \u00e1mbito ''{0}'', suceso de tiempo de espera excedido {1}, lenguaje de expresi\u00f3n ''{2}'')."
    },
    {
      "Validation.BPEL2ScopeOnAlarmSyntInvalidXPath",
      "CWWBW4258E: La expresi\u00f3n for, until o repeatEvery no es v\u00e1lida: {0} (actividad de \u00e1mbito ''{1}'', suceso timeout {2})."
    },
    {
      "Validation.BPEL2ScopeOnAlarmTimeoutDurationNotSet",
      "CWWBW1207E: Debe establecerse el atributo duration del elemento timeout (actividad de \u00e1mbito ''{0}'', suceso de tiempo de espera excedido {1})."
    },
    {
      "Validation.BPEL2ScopeOnEventAndTaskOperationNotEqual",
      "CWWBW4234E: La operaci\u00f3n a la que se hace referencia en el suceso onEvent {0} y en la tarea de usuario referenciada ''{1}'' debe ser la misma (actividad de \u00e1mbito ''{2}'')."
    },
    {
      "Validation.BPEL2ScopeOnEventAndTaskPortTypeNotEqual",
      "CWWBW4233E: El portType al que se hace referencia en el suceso onEvent {0} y en la tarea de usuario referenciada ''{1}'' debe ser el mismo (actividad de \u00e1mbito ''{2}'')."
    },
    {
      "Validation.BPEL2ScopeOnEventConflictingReceiveProcessOnEvent",
      "CWWBW4253E: La misma operaci\u00f3n del mismo tipo de puerto la implementa el suceso onEvent de proceso {0}. Esto podr\u00eda causar el error est\u00e1ndar ''bpws:conflictingReceive'' (actividad de \u00e1mbito ''{1}'', suceso onEvent {2})."
    },
    {
      "Validation.BPEL2ScopeOnEventConflictingReceiveScopeOnEvent",
      "CWWBW4254E: La misma operaci\u00f3n del mismo tipo de puerto la implementa el suceso onEvent {0} de la actividad de \u00e1mbito externa ''{1}''. Esto podr\u00eda causar el error est\u00e1ndar ''bpws:conflictingReceive'' (actividad de \u00e1mbito externa ''{2}'', suceso onEvent {3})."
    },
    {
      "Validation.BPEL2ScopeOnEventContainedInOneWayProcessOnEvent",
      "CWWBW4255W: La actividad de \u00e1mbito ''{0}'' define manejadores de sucesos y est\u00e1 incluida en el suceso onEvent de proceso {1}, que implementa una operaci\u00f3n de direcci\u00f3n \u00fanica. Esto puede provocar el error est\u00e1ndar ''bpws:conflictingReceive''."
    },
    {
      "Validation.BPEL2ScopeOnEventContainedInOneWayScopeOnEvent",
      "CWWBW4256W: La actividad de \u00e1mbito interna ''{0}'' define manejadores de sucesos y est\u00e1 incluida en el suceso onEvent {1} de la actividad de \u00e1mbito externa ''{2}'', que implementa una operaci\u00f3n de direcci\u00f3n \u00fanica. Esto puede provocar el error est\u00e1ndar ''bpws:conflictingReceive''."
    },
    {
      "Validation.BPEL2ScopeOnEventCorrelationSetAlreadyUsed",
      "CWWBW4249E: Ya se ha utilizado el conjunto de correlaciones ''{0}'' (actividad de \u00e1mbito ''{1}'', suceso onEvent {2})."
    },
    {
      "Validation.BPEL2ScopeOnEventCorrelationSetNotSet",
      "CWWBW4252E: El suceso onEvent {0} no utiliza un conjunto de correlaciones (actividad de \u00e1mbito ''{1}'')."
    },
    {
      "Validation.BPEL2ScopeOnEventElementNotAssignable",
      "CWWBW4245E: El elemento ''{0}'' no puede asignarse a la variable ''{1}'' porque no coincide el tipo de datos (actividad de \u00e1mbito ''{2}'', suceso onEvent {3}, par\u00e1metro {4})."
    },
    {
      "Validation.BPEL2ScopeOnEventElementNotMapped",
      "CWWBW4247E: El elemento XSD ''{0}'' no est\u00e1 correlacionado con un par\u00e1metro (actividad de \u00e1mbito ''{1}'', suceso onEvent {2})."
    },
    {
      "Validation.BPEL2ScopeOnEventMultiplePropertyAliasFound",
      "CWWBW4230E: Se han encontrado m\u00faltiples definiciones de propertyAlias para la propiedad ''{0}'' y el messageType ''{1}'' (actividad de \u00e1mbito ''{2}'', suceso onEvent {3}, conjunto de correlaciones ''{4}'')."
    },
    {
      "Validation.BPEL2ScopeOnEventOperationAlreadyImplemented",
      "CWWBW4251E: El suceso onEvent {0} implementa la operaci\u00f3n ''{1}'' de portType ''{2}'', que ya se ha implementado en otro suceso onEvent (actividad de \u00e1mbito ''{3}'')."
    },
    {
      "Validation.BPEL2ScopeOnEventOperationNotSet",
      "CWWBW1204E: Debe establecerse el atributo operation (actividad de \u00e1mbito ''{0}'', suceso onEvent {1})."
    },
    {
      "Validation.BPEL2ScopeOnEventParamExtCantBeUsed",
      "CWWBW4223E: La extensi\u00f3n de par\u00e1metro no puede utilizarse para el mensaje ''{0}'' (actividad de \u00e1mbito ''{1}'', suceso onEvent {2})."
    },
    {
      "Validation.BPEL2ScopeOnEventParamNotMapped",
      "CWWBW4224E: El par\u00e1metro ''{0}'' no est\u00e1 correlacionado con un elemento o parte (actividad de \u00e1mbito ''{1}'', suceso onEvent {2}, par\u00e1metro {3})."
    },
    {
      "Validation.BPEL2ScopeOnEventParameterVariableNotSet",
      "CWWBW1205E: Debe establecerse la variable de par\u00e1metro (actividad de \u00e1mbito ''{0}'', elemento de entrada/salida del suceso onEvent {1}, par\u00e1metro {2}, nombre de par\u00e1metro ''{3}'')."
    },
    {
      "Validation.BPEL2ScopeOnEventPartNotAssignable",
      "CWWBW4246E: La parte ''{0}'' no puede asignarse a la variable ''{1}'' porque no coincide el tipo de datos (actividad de \u00e1mbito ''{2}'', suceso onEvent {3}, par\u00e1metro {4})."
    },
    {
      "Validation.BPEL2ScopeOnEventPartNotMapped",
      "CWWBW4248E: La parte del mensaje ''{0}'' no est\u00e1 correlacionada con un par\u00e1metro (actividad de \u00e1mbito ''{1}'', suceso onEvent {2})."
    },
    {
      "Validation.BPEL2ScopeOnEventPartNotXMLSchemaSimpleType",
      "CWWBW4228E: La parte ''{0}'' a la que se hace referencia en el propertyAlias para la propiedad ''{1}'' y el messageType ''{2}'' no hace referencia a un tipo simple de esquema XML v\u00e1lido (actividad de \u00e1mbito ''{3}'', suceso onEvent {4}, conjunto de correlaciones ''{5}'')."
    },
    {
      "Validation.BPEL2ScopeOnEventPartTypeMismatch",
      "CWWBW4229E: El tipo de la parte ''{0}'' del messageType ''{1}'' y el tipo de la propiedad ''{2}'' no son el mismo (actividad de \u00e1mbito ''{3}'', suceso onEvent {4}, conjunto de correlaciones ''{5}'')."
    },
    {
      "Validation.BPEL2ScopeOnEventPartnerLinkNotSet",
      "CWWBW1203E: Debe establecerse el atributo partner (actividad de \u00e1mbito ''{0}'', suceso onEvent {1})."
    },
    {
      "Validation.BPEL2ScopeOnEventPropertyAliasNotFound",
      "CWWBW4226E: No se ha encontrado ninguna definici\u00f3n de propertyAlias coincidente para la propiedad ''{0}'' y el messageType ''{1}'' (actividad de \u00e1mbito ''{2}'', suceso onEvent {3}, conjunto de correlaciones ''{4}'')."
    },
    {
      "Validation.BPEL2ScopeOnEventPropertyAliasPartNotFound",
      "CWWBW4227E: No se ha encontrado la parte ''{0}'' a la que se hace referencia en el propertyAlias para la propiedad ''{1}'' y el messageType ''{2}'' (actividad de \u00e1mbito ''{3}'', suceso onEvent {4}, conjunto de correlaciones ''{5}'')."
    },
    {
      "Validation.BPEL2ScopeOnEventPropertyAliasPartNotSet",
      "CWWBW4235E: La parte no se ha establecido en el propertyAlias para la propiedad ''{0}'' y el messageType ''{1}'' (actividad de \u00e1mbito ''{2}'', suceso onEvent {3}, conjunto de correlaciones ''{4}'')."
    },
    {
      "Validation.BPEL2ScopeOnEventPropertyAliasQLangNA",
      "CWWBW4236E: No se admite el lenguaje de consulta ''{0}'' utilizado en el propertyAlias. Debe ser uno de ''{1}'' (actividad de \u00e1mbito ''{2}'', suceso onEvent {3}, conjunto de correlaciones ''{4}'', propertyAlias para la propiedad ''{5}'' y el messageType ''{6}'')."
    },
    {
      "Validation.BPEL2ScopeOnEventPropertyAliasQueryEmpty",
      "CWWBW4260W: La consulta propertyAlias de la propiedad del conjunto de correlaciones XPath no puede estar vac\u00eda (actividad de \u00e1mbito ''{0}'', suceso onEvent {1}, conjunto de correlaciones ''{2}'', propertyAlias para la propiedad ''{3}'' y el messageType ''{4}'')."
    },
    {
      "Validation.BPEL2ScopeOnEventPropertyAliasQuerySyntInvalidXPath",
      "CWWBW4259E: La consulta propertyAlias de propiedad del conjunto de correlaciones XPath no es v\u00e1lida: {0} (actividad de \u00e1mbito ''{1}'', suceso onEvent {2}, conjunto de correlaciones ''{3}'', propertyAlias para la propiedad ''{4}'' y el messageType ''{5}'')."
    },
    {
      "Validation.BPEL2ScopeOnEventTaskNameNotSet",
      "CWWBW1206E: Debe establecerse el atributo name (actividad de \u00e1mbito ''{0}'', suceso onEvent {1}, elemento task)."
    },
    {
      "Validation.BPEL2ScopeOnEventTaskNotAnOTask",
      "CWWBW4232E: La tarea de usuario ''{0}'' a la que se hace referencia no es una tarea de origen (actividad de \u00e1mbito ''{1}'', suceso onEvent {2})."
    },
    {
      "Validation.BPEL2ScopeOnEventTaskNotFound",
      "CWWBW4231E: No se puede encontrar la tarea de usuario ''{0}'' a la que se hace referencia (actividad de \u00e1mbito ''{1}'', suceso onEvent {2})."
    },
    {
      "Validation.BPEL2ScopeOnEventVarTypeMissing",
      "CWWBW4242E: La variable ''{0}'' debe tener una definici\u00f3n de tipo de variable (actividad de \u00e1mbito ''{1}'', suceso onEvent {2}, par\u00e1metro {3})."
    },
    {
      "Validation.BPEL2ScopeOnEventVarTypeMultipleDef",
      "CWWBW4239E: Hay demasiadas definiciones de tipos de variable establecidas para la variable ''{0}'' (actividad de \u00e1mbito ''{1}'', suceso onEvent {2}, par\u00e1metro {3}, tipo ''{4}'', elemento ''{5}'')."
    },
    {
      "Validation.BPEL2ScopeOnEventVariableAndOutput",
      "CWWBW4221E: La variable no debe establecerse porque hay un elemento de salida disponible (actividad de \u00e1mbito ''{0}'', suceso onEvent {1}, variable ''{2}'')."
    },
    {
      "Validation.BPEL2ScopeOnEventVariableCannotBeUsedMultiple",
      "CWWBW4225E: El nombre de variable ''{0}'' ya se est\u00e1 utilizando en el mismo suceso onEvent (actividad de \u00e1mbito ''{1}'', elemento de salida del suceso onEvent {2}, par\u00e1metro {3})."
    },
    {
      "Validation.BPEL2ScopeOnEventXSDElDeclMONotFound",
      "CWWBW4244E: No se ha encontrado la declaraci\u00f3n del elemento XSD ''{0}'' (actividad de \u00e1mbito ''{1}'', suceso onEvent {2}, par\u00e1metro {3}, parte o elemento coincidente ''{4}'')."
    },
    {
      "Validation.BPEL2ScopeOnEventXSDElDeclNotFound",
      "CWWBW4240E: No se ha encontrado la declaraci\u00f3n del elemento XSD ''{0}'' (actividad de \u00e1mbito ''{1}'', suceso onEvent {2}, par\u00e1metro {3}, variable ''{4}'')."
    },
    {
      "Validation.BPEL2ScopeOnEventXSDTypeDefMONotFound",
      "CWWBW4243E: No se ha encontrado la definici\u00f3n del tipo XSD ''{0}'' (actividad de \u00e1mbito ''{1}'', suceso onEvent {2}, par\u00e1metro {3}, parte o elemento coincidente ''{4}'')."
    },
    {
      "Validation.BPEL2ScopeOnEventXSDTypeDefNotFound",
      "CWWBW4241E: No se ha encontrado la definici\u00f3n del tipo XSD ''{0}'' (actividad de \u00e1mbito ''{1}'', suceso onEvent {2}, par\u00e1metro {3}, variable ''{4}'')."
    },
    {
      "Validation.BPEL2ScopeVariableQueryPropertiesNotAllowed",
      "CWWBW4257E: La extensi\u00f3n de propiedades de consulta s\u00f3lo se admite para las variables de proceso (actividad de \u00e1mbito ''{0}'', variable de \u00e1mbito ''{1}'')."
    },
    {
      "Validation.BPEL2ScopeWithEventHandlersContainedInParallelForEach",
      "CWWBW4250W: La actividad de \u00e1mbito ''{0}'' define manejadores de sucesos y est\u00e1 incluida en la actividad forEach paralela ''{1}''. Esto puede provocar el error est\u00e1ndar ''bpws:conflictingReceive''."
    },
    {
      "Validation.BPEL2ScriptTaskCustomActivityInInvoke",
      "CWWBW3121E: Los elementos script, task y custom activity son se excluyen mutuamente (actividad invocar ''{0}'')."
    },
    {
      "Validation.BPEL2SummaryIsNotValid",
      "CWWBW0002E: Modelo de proceso ''{0}'' validado con conclusiones: {1} errores, {2} avisos, {3} informaci\u00f3n."
    },
    {
      "Validation.BPEL2SummaryIsValid",
      "CWWBW0001I: Validaci\u00f3n satisfactoria del modelo de proceso ''{0}'': {1} avisos, {2} informaci\u00f3n."
    },
    {
      "Validation.BPEL2SwitchCaseCondExprSyntInvalidXPath",
      "CWWBW4402E: La condici\u00f3n case XPath no es v\u00e1lida: {0} (actividad de opci\u00f3n ''{1}'', elemento case {2})."
    },
    {
      "Validation.BPEL2SwitchCaseInvalidExpression",
      "CWWBW4401E: La expresi\u00f3n de condici\u00f3n no es v\u00e1lida (actividad de elecci\u00f3n ''{0}'', elemento case {1}, lenguaje de expresi\u00f3n ''{2}'')."
    },
    {
      "Validation.BPEL2SwitchCaseWrongExprLang",
      "CWWBW4400E: No se admite el lenguaje de expresi\u00f3n ''{0}'' del elemento condition. Debe ser uno de ''{1}'' (actividad de elecci\u00f3n ''{2}'', elemento case {3})."
    },
    {
      "Validation.BPEL2SwitchWithoutCase",
      "CWWBW1400E: La actividad de opci\u00f3n debe contener un elemento case (actividad de opci\u00f3n ''{0}'')."
    },
    {
      "Validation.BPEL2SyntacticalErrorFound",
      "CWWBW0004E: Se ha encontrado un error sint\u00e1ctico (fila: {0}, columna: {1}): {2}"
    },
    {
      "Validation.BPEL2SyntacticalWarningFound",
      "CWWBW0005W: Se ha encontrado un aviso sint\u00e1ctico (fila: {0}, columna: {1}): {2}"
    },
    {
      "Validation.BPEL2TaskAdminTaskNotAllowed",
      "CWWBW4901E: No se admite el elemento adminTask (actividad de tarea de usuario ''{0}'')."
    },
    {
      "Validation.BPEL2TaskNameMustBeEqual",
      "CWWBW4903E: El nombre de la actividad de tarea de usuario y la tarea de usuario de participaci\u00f3n a la que se hace referencia debe ser la misma (actividad de tarea de usuario ''{0}'', tarea de usuario de participaci\u00f3n ''{1}'')."
    },
    {
      "Validation.BPEL2TaskNotFound",
      "CWWBW3173E: No se puede encontrar la tarea de usuario ''{0}'' a la que se hace referencia (actividad ''{1}'')."
    },
    {
      "Validation.BPEL2TaskOneWayOperation",
      "CWWBW4904E: La operaci\u00f3n debe ser una operaci\u00f3n de petici\u00f3n-respuesta (actividad de tarea de usuario ''{0}'', operaci\u00f3n ''{1}'')."
    },
    {
      "Validation.BPEL2TaskOnlyInInvokeReceive",
      "CWWBW3113E: El elemento task no puede utilizarse en la actividad ''{0}''."
    },
    {
      "Validation.BPEL2TaskPortTypeNotSet",
      "CWWBW4900E: Debe establecerse el portType (actividad de tarea de usuario ''{0}'')."
    },
    {
      "Validation.BPEL2TaskRefTaskNotAPTask",
      "CWWBW4902E: La tarea de usuario ''{0}'' a la que se hace referencia no es una tarea de participaci\u00f3n (actividad de tarea de usuario ''{1}'')."
    },
    {
      "Validation.BPEL2ThrowFaultNameNotSet",
      "CWWBW1500E: La actividad generar requiere un atributo faultName (actividad generar ''{0}'')."
    },
    {
      "Validation.BPEL2TimeoutOnlyInWait",
      "CWWBW3115E: El elemento de tiempo de espera excedido no puede utilizarse en la actividad ''{0}''. Este elemento s\u00f3lo se admite en las actividades de espera."
    },
    {
      "Validation.BPEL2TypeNotFoundActivity",
      "CWWBW3107E: No se ha encontrado el tipo ''{0}'' (manejador de errores de la actividad ''{1}'', elemento catch {2}, variable de error ''{3}'')."
    },
    {
      "Validation.BPEL2TypeNotFoundProcess",
      "CWWBW3020E: No se ha encontrado el tipo ''{0}'' (manejador de errores de proceso, elemento catch {1}, variable de error ''{2}'')."
    },
    {
      "Validation.BPEL2UndefinedOperationMessage",
      "CWWBW3138E: No se ha encontrado el messageType ''{0}'' al que se hace referencia en la operaci\u00f3n ''{1}'' (actividad ''{2}'')."
    },
    {
      "Validation.BPEL2UndoElementNotAssignable",
      "CWWBW3724E: La variable ''{0}'' no puede asignarse al elemento o parte ''{1}'' porque no coincide el tipo de datos (acci\u00f3n deshacer de la actividad invocar {2}, par\u00e1metro {3})."
    },
    {
      "Validation.BPEL2UndoElementNotMapped",
      "CWWBW3725E: El elemento XSD ''{0}'' no est\u00e1 correlacionado con un par\u00e1metro (acci\u00f3n deshacer de la actividad invocar ''{1}'')."
    },
    {
      "Validation.BPEL2UndoInputElVariableNotFound",
      "CWWBW3715E: La variable ''{0}'' utilizada en la acci\u00f3n deshacer no est\u00e1 definida (elemento de entrada de la acci\u00f3n deshacer de la actividad invocar ''{1}'', par\u00e1metro {2})."
    },
    {
      "Validation.BPEL2UndoInputMessageTypeNotEqual",
      "CWWBW3706E: El messageType de la variable ''{0}'' y el elemento de entrada de la acci\u00f3n deshacer ''{1}'' deben ser el mismo (actividad invocar ''{2}'')."
    },
    {
      "Validation.BPEL2UndoMessageTypedVariableMustBeUsed",
      "CWWBW3708E: La variable de tipo XSD no puede utilizarse en la acci\u00f3n deshacer (actividad invocar ''{0}'', variable ''{1}'')."
    },
    {
      "Validation.BPEL2UndoMessageTypedVariableMustNotBeUsed",
      "CWWBW3716E: La variable de tipo mensaje no puede utilizarse aqu\u00ed (elemento de entrada de la acci\u00f3n deshacer de la actividad invocar ''{0}'', par\u00e1metro {1}, variable ''{2}'')."
    },
    {
      "Validation.BPEL2UndoNoInputAtOperation",
      "CWWBW3703E: El elemento de entrada no est\u00e1 definido en la acci\u00f3n deshacer ''{0}'' (actividad invocar ''{1}'')."
    },
    {
      "Validation.BPEL2UndoNotAllowed",
      "CWWBW3125E: No se admite la acci\u00f3n deshacer (actividad ''{0}'')."
    },
    {
      "Validation.BPEL2UndoNotSetInputOperationMessage",
      "CWWBW3704E: El messageType no est\u00e1 establecido en el elemento de entrada de la acci\u00f3n deshacer ''{0}'' (actividad invocar ''{1}'')."
    },
    {
      "Validation.BPEL2UndoOperationNotFound",
      "CWWBW3702E: No se ha encontrado la operaci\u00f3n ''{0}'' a la que se hace referencia en la acci\u00f3n deshacer (actividad invocar ''{1}'')."
    },
    {
      "Validation.BPEL2UndoParamExtCantBeUsed",
      "CWWBW3720E: La extensi\u00f3n de par\u00e1metro no puede utilizarse para el mensaje ''{0}'' (acci\u00f3n deshacer de la actividad invocar {1})."
    },
    {
      "Validation.BPEL2UndoParamNotMapped",
      "CWWBW3721E: El par\u00e1metro ''{0}'' no est\u00e1 correlacionado con un elemento o parte (acci\u00f3n deshacer de la actividad invocar {1}, par\u00e1metro {2})."
    },
    {
      "Validation.BPEL2UndoParameterVariableNotSet",
      "CWWBW0702E: Debe establecerse la variable de par\u00e1metro de la acci\u00f3n deshacer (elemento de entrada/salida de la actividad invocar ''{0}'', par\u00e1metro {1}, nombre de par\u00e1metro ''{2}'')."
    },
    {
      "Validation.BPEL2UndoPartNotMapped",
      "CWWBW3726E: La parte del mensaje ''{0}'' no est\u00e1 correlacionada con un par\u00e1metro (acci\u00f3n deshacer de la actividad invocar ''{1}'')."
    },
    {
      "Validation.BPEL2UndoPartnerLinkNotFound",
      "CWWBW3700E: No se ha encontrado el socio ''{0}'' al que se hace referencia en la acci\u00f3n deshacer (actividad invocar ''{1}'')."
    },
    {
      "Validation.BPEL2UndoPartnerLinkWithoutPartnerRole",
      "CWWBW3711E: El socio de la acci\u00f3n deshacer ''{0}'' no define el rol partnerRole (actividad invocar ''{1}'')."
    },
    {
      "Validation.BPEL2UndoPortTypeNotEqual",
      "CWWBW3712E: El atributo portType al que se hace referencia en la acci\u00f3n deshacer de la actividad invocar ''{0}'' y en el rol partnerRole ''{1}'' debe ser el mismo (socio ''{2}'', partnerLinkType ''{3}'')."
    },
    {
      "Validation.BPEL2UndoPortTypeNotFound",
      "CWWBW3701E: No se ha encontrado el portType ''{0}'' al que se hace referencia en la acci\u00f3n deshacer (actividad invocar ''{1}'')."
    },
    {
      "Validation.BPEL2UndoUndefinedOperationMessage",
      "CWWBW3705E: El messageType ''{0}'' al que se hace referencia en el elemento de entrada de la acci\u00f3n deshacer ''{1}'' no est\u00e1 definido (actividad invocar ''{2}'')."
    },
    {
      "Validation.BPEL2UndoVariableCannotBeUsedMultiple",
      "CWWBW3717E: La variable ''{0}'' no puede utilizarse varias veces en el mismo elemento de entrada (elemento de entrada de la acci\u00f3n deshacer de la actividad invocar ''{1}'', par\u00e1metro {2})."
    },
    {
      "Validation.BPEL2UndoVariableNotFound",
      "CWWBW3707E: La variable de la acci\u00f3n deshacer ''{0}'' no est\u00e1 definida (actividad invocar ''{1}'')."
    },
    {
      "Validation.BPEL2UndoXSDElDeclMONotFound",
      "CWWBW3723E: No se ha encontrado la declaraci\u00f3n del elemento XSD ''{0}'' (acci\u00f3n deshacer de la actividad invocar {1}, par\u00e1metro {2}, parte o elemento coincidente ''{3}'')."
    },
    {
      "Validation.BPEL2UndoXSDTypeDefMONotFound",
      "CWWBW3722E: No se ha encontrado la definici\u00f3n del tipo XSD ''{0}'' (acci\u00f3n deshacer de la actividad invocar {1}, par\u00e1metro {2}, parte o elemento coincidente ''{3}'')."
    },
    {
      "Validation.BPEL2VariableCannotBeUsedMultiple",
      "CWWBW3172E: La variable ''{0}'' no puede utilizarse varias veces en el mismo elemento de entrada o salida (elemento de entrada o salida de la actividad ''{1}'', par\u00e1metro {2})."
    },
    {
      "Validation.BPEL2VariableDefinedMultiple",
      "CWWBW3013E: El nombre de la variable de proceso ''{0}'' ya se ha utilizado."
    },
    {
      "Validation.BPEL2VariableDefinedMultipleScope",
      "CWWBW4206E: El nombre de la variable de \u00e1mbito ''{0}'' ya se ha utilizado (actividad de \u00e1mbito ''{1}'')."
    },
    {
      "Validation.BPEL2VariableMissing",
      "CWWBW3142E: La variable no est\u00e1 establecida (actividad ''{0}'')."
    },
    {
      "Validation.BPEL2VariableNotAssignable",
      "CWWBW3189E: La variable ''{0}'' no puede asignarse al elemento o parte ''{1}'' porque no coincide el tipo de datos (actividad {2}, par\u00e1metro {3})."
    },
    {
      "Validation.BPEL2VariableNotFound",
      "CWWBW3100E: La variable ''{0}'' no est\u00e1 definida (actividad ''{1}'')."
    },
    {
      "Validation.BPEL2VariableNotFoundThrow",
      "CWWBW4500E: La variable de errores ''{0}'' no est\u00e1 definida (actividad generar ''{1}'')."
    },
    {
      "Validation.BPEL2VariableTypeMissing",
      "CWWBW3009E: La variable de proceso ''{0}'' debe tener una definici\u00f3n de tipo de variable."
    },
    {
      "Validation.BPEL2VariableTypeMissingScope",
      "CWWBW4202E: La variable de \u00e1mbito ''{0}'' debe tener una definici\u00f3n de tipo de variable (actividad de \u00e1mbito ''{1}'')."
    },
    {
      "Validation.BPEL2VariableTypeMultipleDefined",
      "CWWBW3008E: Hay demasiadas definiciones de tipos de variable establecidas para la variable de proceso ''{0}'' (messageType ''{1}'', type ''{2}'', element ''{3}'')."
    },
    {
      "Validation.BPEL2VariableTypeMultipleDefinedScope",
      "CWWBW4201E: Hay demasiadas definiciones de tipos de variable establecidas para la variable de \u00e1mbito ''{0}'' (actividad de \u00e1mbito ''{1}'', messageType ''{2}'', type ''{3}'', element ''{4}'')."
    },
    {
      "Validation.BPEL2WaitForAndUntil",
      "CWWBW4601E: La actividad de espera especifica una expresi\u00f3n for y una expresi\u00f3n until (actividad de espera ''{0}'')."
    },
    {
      "Validation.BPEL2WaitForAndUntilAndTimeout",
      "CWWBW4603E: La actividad de espera especifica m\u00e1s de una expresi\u00f3n (actividad de espera ''{0}'')."
    },
    {
      "Validation.BPEL2WaitNoForOrUntil",
      "CWWBW4600E: La actividad de espera debe especificar una expresi\u00f3n for o una expresi\u00f3n until (actividad de espera ''{0}'')."
    },
    {
      "Validation.BPEL2WaitNoForUntilOrTimeout",
      "CWWBW4602E: La actividad de espera debe especificar una expresi\u00f3n for, una expresi\u00f3n until o una expresi\u00f3n timeout (actividad de espera ''{0}'')."
    },
    {
      "Validation.BPEL2WaitSyntInvalidXPath",
      "CWWBW4605E: La expresi\u00f3n for o until XPath no es v\u00e1lida: {0} (actividad de espera ''{1}'')."
    },
    {
      "Validation.BPEL2WhileCondExprSyntInvalidXPath",
      "CWWBW4702E: La condici\u00f3n de bucle while XPath no es v\u00e1lida: {0} (actividad de bucle while ''{1}'')."
    },
    {
      "Validation.BPEL2WhileInvalidExpression",
      "CWWBW4701E: La expresi\u00f3n de condici\u00f3n no es v\u00e1lida (actividad de bucle while ''{0}'', lenguaje de expresi\u00f3n ''{1}'')."
    },
    {
      "Validation.BPEL2WhileWithoutCondition",
      "CWWBW1700E: La actividad de bucle while debe especificar una condici\u00f3n (actividad de bucle while ''{0}'')."
    },
    {
      "Validation.BPEL2WhileWrongExprLang",
      "CWWBW4700E: No se admite el lenguaje de expresi\u00f3n ''{0}'' del elemento condition. Debe ser uno de ''{1}'' (actividad de bucle while ''{2}'')."
    },
    {
      "Validation.BPEL2WrongExprLangOnAlarmActivity",
      "CWWBW3150E: No se admite el lenguaje de expresi\u00f3n ''{0}''. Debe ser uno de ''{1}'' (actividad ''{2}'', suceso de tiempo de espera excedido {3})."
    },
    {
      "Validation.BPEL2WrongExprLangOnAlarmProcess",
      "CWWBW3043E: No se admite el lenguaje de expresi\u00f3n ''{0}''. Debe ser uno de ''{1}'' (suceso de tiempo de espera excedido de proceso {2})."
    },
    {
      "Validation.BPEL2WrongExprLangWait",
      "CWWBW4604E: No se admite el lenguaje de expresi\u00f3n ''{0}''. Debe ser uno de ''{1}'' (actividad de espera ''{2}'')."
    },
    {
      "Validation.BPEL2WrongExpressionLanguageProcess",
      "CWWBW3045E: No se admite el lenguaje de expresi\u00f3n de proceso ''{0}''. Debe ser uno de ''{1}''."
    },
    {
      "Validation.BPEL2WrongQueryLanguageProcess",
      "CWWBW3044E: No se admite el lenguaje de consulta de proceso ''{0}''. Debe ser uno de ''{1}''."
    },
    {
      "Validation.BPEL2WrongSchemaLocationUsed",
      "CWWBW3001E: El valor del atributo schemaLocation no es correcto. Debe establecerse en uno de los valores ''{0}'', o en un valor gestionado mediante un plug-in de actividad personalizada."
    },
    {
      "Validation.BPEL2WrongTypeOfLiteral",
      "CWWBW3320E: No est\u00e1 permitido el tipo de literal ''{0}:{1}'' (actividad asignar ''{2}'', elemento copy {3}, especificaci\u00f3n from)."
    },
    {
      "Validation.BPEL2XSDElDeclMONotFound",
      "CWWBW3188E: No se ha encontrado la declaraci\u00f3n del elemento XSD ''{0}'' (actividad {1}, par\u00e1metro {2}, parte o elemento coincidente ''{3}'')."
    },
    {
      "Validation.BPEL2XSDElementDeclarationNotFound",
      "CWWBW3012E: No se ha encontrado la declaraci\u00f3n del elemento XSD ''{0}'' (variable de proceso ''{1}'')."
    },
    {
      "Validation.BPEL2XSDElementDeclarationNotFoundScope",
      "CWWBW4205E: No se ha encontrado la declaraci\u00f3n del elemento XSD ''{0}'' (actividad de \u00e1mbito ''{1}'', variable de \u00e1mbito ''{2}'')."
    },
    {
      "Validation.BPEL2XSDTypeDefMONotFound",
      "CWWBW3187E: No se ha encontrado la definici\u00f3n del tipo XSD ''{0}'' (actividad {1}, par\u00e1metro {2}, parte o elemento coincidente ''{3}'')."
    },
    {
      "Validation.BPEL2XSDTypeDefinitionNotFound",
      "CWWBW3011E: No se ha encontrado la definici\u00f3n del tipo XSD ''{0}'' (variable de proceso ''{1}'')."
    },
    {
      "Validation.BPEL2XSDTypeDefinitionNotFoundScope",
      "CWWBW4204E: No se ha encontrado la definici\u00f3n del tipo XSD ''{0}'' (actividad de \u00e1mbito ''{1}'', variable de \u00e1mbito ''{2}'')."
    },
    {
      "Validation.BPELNotAllowedAssignCopyFound",
      "CWWBW3302E: No est\u00e1 permitida la combinaci\u00f3n de copia from-to (actividad asignar ''{0}'', elemento copy {1})."
    },
    {
      "Validation.BPELSCDLExceptionIsNotValid",
      "CWWBW9002I: Validaci\u00f3n del modelo de componente de proceso ''{0}'' con conclusiones: {1} informaci\u00f3n, {2} avisos, {3} errores: {4}"
    },
    {
      "Validation.BPELSCDLGenericValidationError",
      "CWWBW9050E: Error de validaci\u00f3n del componente de proceso: ''{0}''. Par\u00e1metros de error: {1}."
    },
    {
      "Validation.BPELSCDLGenericValidationInfo",
      "CWWBW9052I: Informaci\u00f3n de validaci\u00f3n del componente de proceso: ''{0}''. Par\u00e1metros de informaci\u00f3n: {1}."
    },
    {
      "Validation.BPELSCDLGenericValidationWarning",
      "CWWBW9051W: Aviso de validaci\u00f3n del componente de proceso: ''{0}''. Par\u00e1metros de aviso: {1}."
    },
    {
      "Validation.BPELSCDLIfQualJoinASMissing",
      "CWWBW9217E: La interfaz ''{1}'' del archivo de componentes de proceso ''{0}'' no especifica el calificador de interfaz JoinActivitySession obligatorio."
    },
    {
      "Validation.BPELSCDLIfQualJoinASMustBeTrue",
      "CWWBW9218E: La interfaz ''{1}'' del archivo de componentes de proceso ''{0}'' no contiene el calificador de interfaz JoinActivitySession con el valor ''true''."
    },
    {
      "Validation.BPELSCDLIfQualJoinASNotAllowedInTran",
      "CWWBW9216E: La interfaz ''{1}'' del archivo de componentes de proceso ''{0}'' especifica el calificador de interfaz JoinActivitySession, aunque no est\u00e1 permitida en los procesos que se ejecutan en una transacci\u00f3n."
    },
    {
      "Validation.BPELSCDLIfQualJoinASNotAllowedLRP",
      "CWWBW9215E: La interfaz ''{1}'' del archivo de componentes de proceso ''{0}'' especifica el calificador de interfaz JoinActivitySession, aunque no est\u00e1 permitida en los procesos de larga duraci\u00f3n."
    },
    {
      "Validation.BPELSCDLIfQualJoinTranMissing",
      "CWWBW9202E: La interfaz ''{1}'' del archivo de componentes de proceso ''{0}'' no especifica el calificador de interfaz JoinTransaction obligatorio."
    },
    {
      "Validation.BPELSCDLIfQualJoinTranMustBeFalse",
      "CWWBW9204E: La interfaz ''{1}'' del archivo de componentes de proceso ''{0}'' no contiene el calificador de interfaz JoinTransaction con el valor ''false''."
    },
    {
      "Validation.BPELSCDLIfQualJoinTranMustBeTrue",
      "CWWBW9206E: La interfaz ''{1}'' del archivo de componentes de proceso ''{0}'' no contiene el calificador de interfaz JoinTransaction con el valor ''true''."
    },
    {
      "Validation.BPELSCDLIfQualJoinTranNotAllowed",
      "CWWBW9208E: La interfaz ''{1}'' del archivo de componentes de proceso ''{0}'' especifica el calificador de interfaz JoinTransaction, aunque no est\u00e1 permitida en los procesos que se ejecutan en una sesi\u00f3n de actividad."
    },
    {
      "Validation.BPELSCDLIfQualMultiOccurence",
      "CWWBW9228E: La interfaz ''{1}'' del archivo de componentes de proceso ''{0}'' especifica el calificador de interfaz ''{2}'' m\u00e1s de una vez."
    },
    {
      "Validation.BPELSCDLIfQualOpJoinASMissing",
      "CWWBW9221E: La operaci\u00f3n ''{2}'' de la interfaz ''{1}'' del archivo de componentes de proceso ''{0}'' no especifica el calificador de interfaz JoinActivitySession obligatorio."
    },
    {
      "Validation.BPELSCDLIfQualOpJoinASMustBeTrue",
      "CWWBW9222E: La operaci\u00f3n ''{2}'' de la interfaz ''{1}'' del archivo de componentes de proceso ''{0}'' no contiene el calificador de interfaz JoinActivitySession con el valor ''true''."
    },
    {
      "Validation.BPELSCDLIfQualOpJoinASNotAllowedInTran",
      "CWWBW9219E: La operaci\u00f3n ''{2}'' de la interfaz ''{1}'' del archivo de componentes de proceso ''{0}'' especifica el calificador de interfaz JoinActivitySession, aunque no est\u00e1 permitida en los procesos que se ejecutan en una transacci\u00f3n."
    },
    {
      "Validation.BPELSCDLIfQualOpJoinASNotAllowedLRP",
      "CWWBW9220E: La operaci\u00f3n ''{2}'' de la interfaz ''{1}'' del archivo de componentes de proceso ''{0}'' especifica el calificador de interfaz JoinActivitySession, aunque no est\u00e1 permitida en los procesos de larga duraci\u00f3n."
    },
    {
      "Validation.BPELSCDLIfQualOpJoinTranMissing",
      "CWWBW9203E: La operaci\u00f3n ''{2}'' de la interfaz ''{1}'' del archivo de componentes de proceso ''{0}'' no especifica el calificador de interfaz JoinTransaction obligatorio."
    },
    {
      "Validation.BPELSCDLIfQualOpJoinTranMustBeFalse",
      "CWWBW9205E: La operaci\u00f3n ''{2}'' de la interfaz ''{1}'' del archivo de componentes de proceso ''{0}'' no contiene el calificador de interfaz JoinTransaction con el valor ''false''."
    },
    {
      "Validation.BPELSCDLIfQualOpJoinTranMustBeTrue",
      "CWWBW9207E: La operaci\u00f3n ''{2}'' de la interfaz ''{1}'' del archivo de componentes de proceso ''{0}'' no contiene el calificador de interfaz JoinTransaction con el valor ''true''."
    },
    {
      "Validation.BPELSCDLIfQualOpJoinTranNotAllowed",
      "CWWBW9209E: La operaci\u00f3n ''{2}'' de la interfaz ''{1}'' del archivo de componentes de proceso ''{0}'' especifica el calificador de interfaz JoinTransaction, aunque no est\u00e1 permitida en los procesos que se ejecutan en una sesi\u00f3n de actividad."
    },
    {
      "Validation.BPELSCDLIfQualPreferredInteractstyleNotAsync",
      "CWWBW9200E: La interfaz ''{1}'' del archivo de componentes de proceso ''{0}'' necesita el atributo preferredInteractionStyle con un valor ''async''."
    },
    {
      "Validation.BPELSCDLImplQualASMissing",
      "CWWBW9226E: El archivo de componentes de proceso ''{0}'' no especifica el calificador de implementaci\u00f3n ActivitySession obligatorio."
    },
    {
      "Validation.BPELSCDLImplQualASMustBeTrue",
      "CWWBW9227E: El archivo de componentes de proceso ''{0}'' no contiene un calificador de implementaci\u00f3n ActivitySession con el valor ''true''."
    },
    {
      "Validation.BPELSCDLImplQualASNotAllowedInTran",
      "CWWBW9225E: El archivo de componentes de proceso ''{0}'' especifica el calificador de implementaci\u00f3n ActivitySession, aunque no est\u00e1 permitido en los procesos que se ejecutan en una transacci\u00f3n."
    },
    {
      "Validation.BPELSCDLImplQualASNotAllowedLRP",
      "CWWBW9224E: El archivo de componentes de proceso ''{0}'' especifica el calificador de implementaci\u00f3n ActivitySession, aunque no est\u00e1 permitido en procesos de larga duraci\u00f3n."
    },
    {
      "Validation.BPELSCDLImplQualMissingTranOrAS",
      "CWWBW9201E: El archivo de componentes de proceso ''{0}'' requiere el calificador de implementaci\u00f3n Transaction o ActivitySession."
    },
    {
      "Validation.BPELSCDLImplQualMultiOccurence",
      "CWWBW9230E: El archivo de componentes de proceso ''{0}'' especifica el calificador de implementaci\u00f3n ''{1}'' m\u00e1s de una vez."
    },
    {
      "Validation.BPELSCDLImplQualTranGlobalMissing",
      "CWWBW9211E: El archivo de componentes de proceso ''{0}'' debe contener el calificador de implementaci\u00f3n Transaction con el valor ''global''."
    },
    {
      "Validation.BPELSCDLImplQualTranLocalMissing",
      "CWWBW9213E: El archivo de componentes de proceso ''{0}'' debe especificar el calificador de implementaci\u00f3n ''Transaction'' en el valor ''local'' y el l\u00edmite de transacci\u00f3n local en el valor ''activity session''."
    },
    {
      "Validation.BPELSCDLImplQualTranMustBeGlobal",
      "CWWBW9212E: El archivo de componentes de proceso ''{0}'' debe contener el calificador de implementaci\u00f3n Transaction con el valor ''global''."
    },
    {
      "Validation.BPELSCDLImplQualTranMustBeLocal",
      "CWWBW9214E: El archivo de componentes de proceso ''{0}'' debe especificar el calificador de implementaci\u00f3n ''Transaction'' en el valor ''local'' y el l\u00edmite de transacci\u00f3n local en el valor ''activity session''."
    },
    {
      "Validation.BPELSCDLImplementationDoesNotExist",
      "CWWBW9300E: No se ha encontrado el archivo de implementaci\u00f3n de proceso ''{1}'' al que se hace referencia en el archivo de componentes de proceso ''{0}''."
    },
    {
      "Validation.BPELSCDLInterfaceWithoutPartnerLink",
      "CWWBW9105E: El archivo de componentes de proceso ''{0}'' contiene una interfaz ''{1}'' que no tiene un socio correspondiente en el archivo de implementaci\u00f3n de proceso."
    },
    {
      "Validation.BPELSCDLInterfaceWrongType",
      "CWWBW9100E: El archivo de componentes de proceso ''{0}'' contiene al menos una interfaz del tipo equivocado. Utilice \u00fanicamente interfaces de tipo de puerto WSDL."
    },
    {
      "Validation.BPELSCDLMatchingReferenceWrongPortType",
      "CWWBW9104E: El archivo de componentes de proceso ''{0}'' contiene una referencia ''{1}'' que especifica una interfaz distinta a la interfaz especificada en el archivo de implementaci\u00f3n de proceso."
    },
    {
      "Validation.BPELSCDLPartnerLinkWithoutInterface",
      "CWWBW9107E: El archivo de componentes de proceso ''{0}'' no contiene una interfaz que corresponda al socio de entrada ''{1}'' en el archivo de implementaci\u00f3n de proceso."
    },
    {
      "Validation.BPELSCDLPartnerLinkWithoutReference",
      "CWWBW9108E: El archivo de componentes de proceso ''{0}'' no contiene una referencia que corresponda al socio de salida ''{1}'' en el archivo de implementaci\u00f3n de proceso."
    },
    {
      "Validation.BPELSCDLRefQualDeliverAsyncAtMustBeCommit",
      "CWWBW9231E: La referencia ''{1}'' del archivo de componentes de proceso ''{0}'' necesita el calificador de referencia ''Asynchronous Invocation'' con un valor ''commit''."
    },
    {
      "Validation.BPELSCDLRefQualMultiOccurence",
      "CWWBW9229E: La referencia ''{1}'' del archivo de componentes de proceso ''{0}'' especifica el calificador de referencia ''{2}'' m\u00e1s de una vez."
    },
    {
      "Validation.BPELSCDLRefQualSingleMultiplicityOnly",
      "CWWBW9232E: La referencia ''{1}'' del archivo de componentes de proceso ''{0}'' especifica una multiplicidad distinta de ''1..1''. Esto no est\u00e1 soportado en archivos de componentes de proceso."
    },
    {
      "Validation.BPELSCDLRefQualSuspASNotAllowed",
      "CWWBW9223E: La referencia ''{1}'' del archivo de componentes de proceso ''{0}'' especifica el calificador de referencia SuspendActivitySession, aunque este calificador no est\u00e1 permitido en los procesos que se ejecutan en una transacci\u00f3n."
    },
    {
      "Validation.BPELSCDLRefQualSuspTranNotAllowed",
      "CWWBW9210E: La referencia ''{1}'' del archivo de componentes de proceso ''{0}'' especifica el calificador de referencia SuspendTransaction, aunque este calificador no est\u00e1 permitido en los procesos que se ejecutan en una sesi\u00f3n de actividad."
    },
    {
      "Validation.BPELSCDLReferenceIFWrongType",
      "CWWBW9103E: El archivo de componentes de proceso ''{0}'' contiene una referencia ''{1}'' con al menos una interfaz del tipo equivocado. Utilice \u00fanicamente interfaces de tipo de puerto WSDL."
    },
    {
      "Validation.BPELSCDLReferenceInterfacesEmpty",
      "CWWBW9101E: El archivo de componentes de proceso ''{0}'' contiene una referencia ''{1}'' sin una interfaz."
    },
    {
      "Validation.BPELSCDLReferenceMultipleInterfaces",
      "CWWBW9102E: El archivo de componentes de proceso ''{0}'' contiene una referencia ''{1}'' con m\u00e1s de una interfaz."
    },
    {
      "Validation.BPELSCDLReferenceWiredButLateBinding",
      "CWWBW9301W: La referencia ''{1}'' del archivo de componentes de proceso ''{0}'' se conecta a otro componente, pero este componente se omite porque el socio correspondiente tiene especificada una plantilla de proceso."
    },
    {
      "Validation.BPELSCDLReferenceWithoutPartnerLink",
      "CWWBW9106E: El archivo de componentes de proceso ''{0}'' contiene una referencia ''{1}'' que no tiene un socio correspondiente en el archivo de implementaci\u00f3n de proceso."
    },
    {
      "Validation.BPELSCDLSummaryIsNotValid",
      "CWWBW9001I: Validaci\u00f3n del modelo de componente de proceso ''{0}'' con conclusiones: {1} informaci\u00f3n, {2} avisos, {3} errores."
    },
    {
      "Validation.BPELSCDLSummaryIsValid",
      "CWWBW9000I: Validaci\u00f3n satisfactoria del modelo de componente de proceso ''{0}'': {1} informaci\u00f3n, {2} avisos, {3} errores."
    }
  };
}
