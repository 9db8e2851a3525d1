/*
 * Supplies Spanish text for the migration-plan validation messages as a ListResourceBundle. The
 * static table pairs each message key with a pattern string, and getContents hands that table to
 * the ListResourceBundle machinery, which reads it when the bundle is first queried.
 * ResourceBundle.getBundle picks this class by its _es suffix when a Spanish locale is requested.
 * A key missing here is then looked up in the parent bundles of the chain. Nothing changes after
 * class initialization, and callers only read entries by key.
 */
package com.ibm.bpe.validation.migration.resources;

import java.util.ListResourceBundle;

/**
 * The class name without the _es suffix is the base name that callers pass to
 * ResourceBundle.getBundle, so renaming the class or moving the package breaks the lookup for
 * Spanish. Because the class is public and declares no constructor, Java supplies the public
 * no-argument constructor that getBundle needs to create an instance by reflection. The keys in
 * the table should match the keys of the other locale variants of the same base name, because
 * getString uses the same key for every locale.
 */
public class workflowvalidationmigPIIMessages_es extends ListResourceBundle {


    /**
     * ListResourceBundle calls this on the first lookup and loads every row into its own key map,
     * and later getString or getObject calls are answered from that map. Each row must be a
     * two-element array whose first element is a String key and whose second is the value. A null
     * key or value makes the bundle loading fail with a NullPointerException instead of skipping
     * the row.
     */
    public Object[][] getContents() {
        // Every call returns the same static array object. The static initializer of the field
        // below has already run, because class initialization finishes before any instance exists
        // to call this method.
        return resources;
    }

    private static final Object[][] resources = {

        /*
         * START: TABLE OF CONFIGURATION MESSAGES FOR MIGRATION PLAN LOAD AND VALIDATION
         */
        { "Validation.MigrationPlanInvalid",            "CWWBX0006E: No se puede cargar el recurso del plan de migraci\u00f3n." },

        { "Validation.MigrationExceptionIsNotValid",    "CWWBX0003E: El plan de migraci\u00f3n ''{0}'' se ha migrado con " +
                                                        "descubrimientos: {1} errores, {2} avisos, {3} informaci\u00f3n: {4}" },
        { "Validation.MigrationSummaryIsNotValid",      "CWWBX0002E: El plan de migraci\u00f3n ''{0}'' se ha validado con " +
                                                        "descubrimientos: {1} errores, {2} avisos, {3} informaci\u00f3n." },
        { "Validation.MigrationSummaryIsValid",         "CWWBX0001I: El plan de migraci\u00f3n ''{0}'' se ha validado correctamente: {1} avisos, {2} informaci\u00f3n." },

        { "Validation.MigrationPlanErrorReadingFile",   "CWWBX0007E: No se ha podido leer el archivo. Mensaje detallado: ''{0}''." },

        { "Validation.MigrationPlanSyntacticalErrorFound",      "CWWBX0004E: Se ha encontrado un error de sintaxis " +
                                                                "(fila: {0}, columna: {1}): {2}." },

        { "Validation.MigrationPlanSyntacticalWarningFound",    "CWWBX0005W: Se ha encontrado un aviso de sintaxis " +
                                                                "(fila: {0}, columna: {1}): {2}." },

        { "Validation.MigrationGenericValidationWarning",       "CWWBX0051W: Aviso de la validaci\u00f3n del plan de migraci\u00f3n: {0}." },
        { "Validation.MigrationGenericValidationError",         "CWWBX0050E: Error de validaci\u00f3n del plan de migraci\u00f3n: {0}." },
        { "Validation.MigrationGenericValidationInfo",          "CWWBX0052I: Informaci\u00f3n de validaci\u00f3n del plan de migraci\u00f3n: {0}." },

        { "Validation.MigrationSourceVersionNotValid",      "CWWBX0100E: No se ha establecido el m\u00f3dulo BPEL de origen." },
        { "Validation.MigrationSourceComponentNameNotSet",  "CWWBX0101E: No se ha establecido el nombre de componente del m\u00f3dulo BPEL de origen." },
        { "Validation.MigrationSourceModuleNameNotSet",     "CWWBX0102E: No se ha establecido el nombre del m\u00f3dulo BPEL de origen." },
        { "Validation.MigrationSourceValidFromNotSet",      "CWWBX0103E: No se ha establecido la fecha de inicio de validez del m\u00f3dulo BPEL de origen." },
        { "Validation.MigrationTargetVersionNotValid",      "CWWBX0104E: No se ha establecido el m\u00f3dulo BPEL de destino." },
        { "Validation.MigrationTargetComponentNameNotSet",  "CWWBX0105E: No se ha establecido el nombre de componente del m\u00f3dulo BPEL de destino." },
        { "Validation.MigrationTargetModuleNameNotSet",     "CWWBX0106E: No est\u00e1 definido el nombre del m\u00f3dulo de destino." },
        { "Validation.MigrationTargetValidFromNotSet",      "CWWBX0107E: No se ha establecido el valor validFrom del m\u00f3dulo BPEL de destino." },



        { "Validation.SourceBpelInvalid",                          "CWWBX0108E: El recurso BPEL de origen no se puede cargar." },


          { "Validation.TargetBpelInvalid",                                        "CWWBX0109E: No se puede cargar el recurso BPEL de destino." },
          { "Validation.SourceAndTargetComponentNameNotMatch",                "CWWBX0110E: El nombre de componente del m\u00f3dulo de origen y del de destino no son id\u00e9nticos." },
        { "Validation.ValidFromFromSourceIsNewer",                          "CWWBX0111E: El valor validFrom del m\u00f3dulo de origen no es m\u00e1s antiguo que validFrom del m\u00f3dulo de destino." },
        { "Validation.SchemaLocationNotSet",                                    "CWWBX0112E: El atributo schemaLocation no est\u00e1 establecido." },
        { "Validation.SchemaLocationIsIncorrect",                                 "CWWBX0113E: El valor del atributo schemaLocation no es correcto." },

        /*
         * END: TABLE OF CONFIGURATION MESSAGES FOR MIGRATION PLAN LOAD AND VALIDATION
         */

        /*
         * START: TABLE OF CONFIGURATION MESSAGES FOR REVALIDATE MIGRATION PLAN
         */
        { "Validation.BusinessProcessTypeMustLongRunning",      "CWWBX0204E: El proceso BPEL ''{1}'' {0} contiene la modalidad de ejecuci\u00f3n MicroFlow." },
        { "Validation.CompensationHandlerMustNotExist",         "CWWBX0202E: El proceso BPEL ''{1}'' {0} contiene un " +
                                                                "manejador de compensaci\u00f3n en la actividad invocar o de \u00e1mbito ''{2}''." },

        { "Validation.CompensateMustNotExist",         "CWWBX0208E: El proceso BPEL ''{1}'' {0} contiene la " +
                                                                "actividad compensar ''{2}''." },

        { "Validation.UndoMustNotExist",                        "CWWBX0201E: El proceso BPEL ''{1}'' {0} contiene una acci\u00f3n deshacer en la actividad invocar ''{2}''." },
        { "Validation.AbstractProcessMustNotExist",             "CWWBX0206E: El proceso BPEL ''{1}'' {0} contiene el atributo abstractProcess." },
        { "Validation.CompensationSphereMustNotExist",          "CWWBX0205E: El proceso BPEL ''{1}'' {0} contiene el atributo CompensationSphere." },
        { "Validation.ValidFromDoesNotExist",                   "CWWBX0200E: El valor validFrom no est\u00e1 establecido en el proceso BPEL ''{1}'' {0}." },

        { "Validation.ValidFromDoesNotMatch",                   "CWWBX0207E: El valor validFrom {0} del plan de migraci\u00f3n no coincide con el valor validFrom del proceso BPEL ''{1}'' {0}." },
        { "Validation.ProcessIdDeltaMustEqual",             "CWWBX0203E: Los ID del proceso BPEL de origen y de destino ''{0}'' son diferentes." },

        /*
         * END: TABLE OF CONFIGURATION MESSAGES FOR REVALIDATE MIGRATION PLAN
         */
        /*
          * START: TABLE OF CONFIGURATION MESSAGES FOR ANALYZE MIGRATION DELTA
          */
        { "Validation.BPELArtefactVersionIsInvalid",             "CWWBX0209E: La versi\u00f3n del artefacto BPEL " +
        		"''{2}'' del proceso BPEL ''{1}'' {0} es anterior a la " +
        		"versi\u00f3n 7.0.0, no es v\u00e1lida o est\u00e1 vac\u00eda." },
        { "Validation.BPELArtefactVersionTargetOlderThenSource", "CWWBX0368E: La versi\u00f3n del artefacto BPEL " +
                                                                 "''{0}'' del proceso de destino es anterior a la " +
                                                                 "versi\u00f3n ''{1}'' del proceso de origen." },

        { "Validation.AddDeltaMustNotExist", "CWWBX0301E: En el proceso de destino, se ha a\u00f1adido el propio {0}  " +
        		"''{1}'' o un atributo dentro de {0}. Se ha a\u00f1adido un objeto ''{2}''" },

        { "Validation.DeleteDeltaMustNotExist", "CWWBX0302E: En el proceso de destino, se ha suprimido el " +
        		"propio {0}  ''{1}'' o un atributo dentro de {0}. Se ha " +
        		"suprimido el objeto ''{2}''" },

        { "Validation.MoveDeltaMustNotExist", "CWWBX0300E: En el proceso de destino, se ha movido el propio " +
        		"{0}  ''{1}''  o un atributo dentro de {0}. Se ha movido el " +
        		"objeto ''{2}''" },

        { "Validation.ChangeDeltaMustNotExist", "CWWBX0303E: En el proceso de origen el propio {0} ''{1}'' o " +
        		"un atributo dentro de {0} son diferentes en el proceso de " +
        		"destino. Valor de origen: ''{2}''; valor de destino ''{3}''." },

        { "Validation.AutonomyMustNotChanged", "CWWBX0304E: El atributo autonomy es diferente en el proceso " +
        		"de origen y destino." },

        { "Validation.VariableTypeMustNotChanged", "CWWBX0306E: El tipo de la variable ''{0}'' es diferente en " +
        		"el proceso de origen y de destino." },

        { "Validation.VariableMessageTypeMustNotChanged", "CWWBX0305E: El messagetype{0}'' es diferente en el proceso " +
        		"de origen y de destino." },

        { "Validation.VariableElementMustNotChanged", "CWWBX0307E: El elemento de la variable ''{0}'' es " +
                                                      "diferente en el proceso de origen y de destino." },

        { "Validation.VariableMustNotRemoved", "CWWBX0308E: Se ha suprimido la variable ''{0}'' " +
        		"en el proceso de destino." },

        { "Validation.VariableNameMustNotChanged", "CWWBX0309E: El nombre de la variable ''{0}'' " +
        		"se ha cambiado a ''{1}'' en el proceso de destino." },

        { "Validation.VariableMustNotMoved", "CWWBX0310E: Se ha movido la variable ''{0}'' en el proceso de destino." },

        { "Validation.ActivityNameMustNotChanged", "CWWBX0311E: El nombre de la actividad ''{0}'' " +
        		"se ha cambiado a ''{1}'' en el proceso de destino." },

        { "Validation.ActivityCreateInstanceMustNotChanged", "CWWBX0312E: El atributo createInstance de " +
        		"la actividad ''{0}'' es distinto en el proceso de origen y de destino." },

        { "Validation.CustomPropertyMustNotChangedOnProcess", "CWWBX0313E: La propiedad personalizada ''{0}'' a nivel " +
        		"de proceso es distinta en el proceso de origen y de destino." },

        { "Validation.CorrelationSetNameMustNotChanged", "CWWBX0314E: El nombre del conjunto de correlaciones " +
        		"''{0}'' se ha cambiado a ''{1}'' en el proceso de destino." },

        { "Validation.CorrelationSetMustNotAdded", "CWWBX0315E: Se ha a\u00f1adido el conjunto de correlaciones " +
        		"''{0}'' en el proceso de destino. " },

        { "Validation.CorrelationSetMustNotDeleted", "CWWBX0316E: Se ha suprimido el conjunto de correlaciones " +
        		"''{0}'' en el proceso de destino. " },

        { "Validation.CorrelationSetPropertiesMustNotChanged", "CWWBX0317E: Se han cambiado las propiedades del " +
        		"conjunto de correlaciones ''{0}'' en el proceso de destino." },

        { "Validation.ProcessNameMustNotChanged", "CWWBX0318E: El nombre del proceso ''{0}'' se ha cambiado a " +
        		"''{1}'' en el proceso de destino." },

        { "Validation.TargetNameSpaceMustNotChanged", "CWWBX0319E: El espacio de nombres de destino ''{0}'' se ha " +
        		"cambiado a ''{1}'' en el proceso de destino." },

        { "Validation.FaultNameMustNotChanged", "CWWBX0320E: El nombre de error ''{0}'' se ha cambiado a ''{1}'' " +
        		"en el proceso de destino." },

        { "Validation.CustomPropertyMustNotChangedOnActivity", "CWWBX0321E: La propiedad personalizada ''{0}'' " +
        		"en la actividad ''{1}'' es distinta en el proceso de origen y de destino." },

        { "Validation.CatchMustNotAdded", "CWWBX0323E: Se ha a\u00f1adido un elemento catch o catchAll en el proceso de destino." },

        { "Validation.CatchMustNotDeleted", "CWWBX0322E: Se ha suprimido un elemento catch o catchAll en el proceso de destino." },

        { "Validation.MyRoleNameMustNotChanged", "CWWBX0324E: Se ha cambiado el nombre de MyRole ''{0}''  en " +
        		"el proceso de destino (nombre de enlace asociado: ''{1}'')." },

        { "Validation.PartnerRoleNameMustNotChanged", "CWWBX0325E: Se ha cambiado el nombre de rol de socio ''{0}'' en " +
        		"el proceso de destino (nombre de enlace de socio: ''{1}'')." },

        { "Validation.PartnerLinkTypeMustNotChanged", "CWWBX0326E: Un tipo de enlace de socio es distinto en el proceso " +
        		"de origen y de destino (nombre de enlace de socio: ''{0}'')." },


        { "Validation.PartnerLinkNameMustNotChanged", "CWWBX0327E: El {0}'' nombre del enlace de socio se ha " +
        		"cambiado a ''{1}'' en el proceso de destino." },

        { "Validation.ProcessTemplateNameMustNotChanged", "CWWBX0328E: Se ha cambiado el nombre de plantilla de " +
        		"proceso ''{0}'' a ''{1}'' en el proceso de destino (nombre de " +
        		"enlace de socio: ''{2}'')." },

        { "Validation.ProcessTemplateNameMustNotAddedDeleted", "CWWBX0329E: Se ha a\u00f1adido o suprimido " +
        		"el nombre de plantilla de proceso en el proceso de destino " +
        		"(nombre de enlace de socio: ''{0}'')." },

        { "Validation.CustomPropertyNameMustNotChangedOnActivity", "CWWBX0330E: Se ha cambiado el nombre de la " +
        		"propiedad personalizada ''{0}'' en la actividad ''{1}'' en " +
        		"el proceso de destino." },

        { "Validation.CustomPropertyValueMustNotChangedOnActivity", "CWWBX0331E: Se ha cambiado el valor de la " +
        		"propiedad personalizada ''{0}'' en la actividad ''{1}'' en " +
        		"el proceso de destino." },

        { "Validation.OnAlarmMustNotModify", "CWWBX0332E: El manejador de sucesos onAlarm es distinto en el " +
                                             "proceso de origen y de destino (nombre de visualizaci\u00f3n de onAlarm: ''{0}''." },

        { "Validation.OnEventMustNotModify", "CWWBX0333E: El manejador de sucesos onEvent es distinto en el proceso " +
                                             "de origen y de destino (nombre de visualizaci\u00f3n de onEvent: ''{0}'')." },

        { "Validation.OnAlarmDurationMustNotModify", "CWWBX0334E: La duraci\u00f3n de un manejador de sucesos " +
                                                     "onAlarm es distinta en el proceso de origen y de destino " +
                                                     "(nombre de visualizaci\u00f3n de onAlarm: ''{0}'')." },

        { "Validation.OnAlarmUntilMustNotModify", "CWWBX0335E: La expresi\u00f3n until del manejador de sucesos " +
        		"onAlarm es distinta en el proceso de origen y de destino" +
        		" (nombre de visualizaci\u00f3n de onAlarm: ''{0}'')." },

        { "Validation.OnAlarmForMustNotModify", "CWWBX0336E: La expresi\u00f3n for del manejador de sucesos onAlarm " +
        		"es distinta en el proceso de origen y de destino (nombre " +
        		"de visualizaci\u00f3n de onAlarm: ''{0}'')." },

        { "Validation.OnMessageVariableForMustNotModify", "CWWBX0337E: La variable onMessage es distinta en el proceso " +
        		"de origen y de destino (nombre de visualizaci\u00f3n de onEvent: ''{0}'')." },

        { "Validation.LinkNameMustNotChanged", "CWWBX0339E: El nombre de enlace ''{0}'' se ha cambiado a ''{1}''" +
        		" en el proceso de destino." },

        { "Validation.ActivityMustNotMove", "CWWBX0340E: Se ha movido la actividad ''{0}'' en el proceso de destino." },

        { "Validation.WpcIdDeltaMustNotBeReused", "CWWBX0341E: Se ha utilizado el mismo ID para objetos diferentes" +
        		" en el proceso de origen y de destino." },

        { "Validation.QueryPropertiesMustNotChanged", "CWWBX0342E: Las propiedades de consulta de la variable " +
        		"''{0}'' son distintas en el proceso de origen y de destino." },

        { "Validation.QueryPropertiesMustNotAddedDeleted", "CWWBX0343E: Se han suprimido o a\u00f1adido las propiedades " +
        		"de consulta de la variable ''{0}'' en el proceso de destino." },

        { "Validation.EHVariableMustNotChanged", "CWWBX0344E: Se ha modificado la variable de manejador de sucesos " +
        		"''{0}'' en el proceso de destino (nombre de visualizaci\u00f3n de onEvent: ''{1}'')." },

        { "Validation.ReceivePickMustNotDeleted", "CWWBX0345E: Se ha suprimido la actividad recoger o recibir ''{0}''" +
        		" en el proceso de destino." },

        { "Validation.VariableInitializationMustNotChanged",    "CWWBX0346E: Se ha modificado la inicializaci\u00f3n de la variable ''{0}'' en el proceso de destino." },


        { "Validation.TaskOnActivityMustNotAddedDeleted", "CWWBX0347E: Se ha suprimido o a\u00f1adido la tarea ''{0}'' en la actividad ''{1}'' en el proceso de destino." },

        { "Validation.AdminTaskItelOnProcessMustNotChanged", "CWWBX0348E: La tarea de usuario administrativo o " +
        		"la tarea de usuario administrativo de la actividad por omisi\u00f3n " +
        		"a nivel de proceso se ha cambiado en el proceso de destino." },

        { "Validation.AdminTaskMustOnProcessNotChanged", "CWWBX0349E: La tarea de usuario administrativo a nivel" +
                                                         " de proceso se ha a\u00f1adido o suprimido en el proceso de destino." },

        { "Validation.ActivityAdminTaskOnProcessMustNotChanged", "CWWBX0350E: La tarea de usuario administrativo " +
        		"de la actividad por omisi\u00f3n a nivel de proceso se ha" +
        		" a\u00f1adido o suprimido en el proceso de destino." },

        { "Validation.AdminTaskITELOnActivityMustNotChanged", "CWWBX0351E: Se ha movido la tarea de usuario administrativo " +
                                                              "de la actividad ''{0}'' en el proceso de destino." },


        { "Validation.AdminTaskOnActivityMustNotChanged", "CWWBX0352E: Se ha a\u00f1adido o suprimido la tarea de usuario " +
        		"administrativo en la actividad ''{0}'' en el proceso de destino." },

        { "Validation.EventHandlerItelMustNotModify", "CWWBX0353E: Se ha cambiado la tarea de usuario a la que se hace " +
                                                      "referencia en la actividad onEvent ''{0}'' en el proceso de destino." },

        { "Validation.EventHandlerOperationMustNotModify", "CWWBX0354E: Se ha cambiado la operaci\u00f3n del manejador " +
        		"de sucesos onEvent ''{0}'' en el proceso de destino." },

        { "Validation.PickOnMessageOperationMustNotChanged", "CWWBX0355E: Se ha modificado la operaci\u00f3n de onMessage ''{1}'' " +
        		"en la actividad de recoger ''{0}'' en el proceso de destino." },

        { "Validation.PickOnMessageMustNotAddDelete", "CWWBX0356E: Se ha suprimido o a\u00f1adido onMessage ''{1}'' de la actividad de recoger ''{0}'' en el proceso de destino." },

        { "Validation.EventHandlerOnMessageParameterMustNotModify", "CWWBX0357E: Se han modificado los par\u00e1metros de salida de un manejador de sucesos onEvent en el proceso de destino (nombre de visualizaci\u00f3n de onEvent: ''{0}''). " },

        { "Validation.EventHandlerMessageTypeMustNotModify", "CWWBX0358E: Se ha modificado el messageType de un manejador de sucesos onEvent en el proceso de destino " +
        		"(nombre de visualizaci\u00f3n de onEvent: ''{0}''). " },

        { "Validation.EventHandlerCorrelationMustNotModify", "CWWBX0359E: Se ha modificado la correlaci\u00f3n de un " +
        		"manejador de sucesos onEvent en el proceso de destino " +
        		"(nombre de visualizaci\u00f3n de onEvent: ''{0}'', nombre de " +
        		"correlaci\u00f3n: ''{1}'')." },

        { "Validation.OnAlarmExpressionMustNotModify", "CWWBX0360E: Se ha modificado la expresi\u00f3n del manejador de sucesos onAlarm ''{0}'' en el proceso de destino." },

        { "Validation.EventHandlerPartnerLinkMustNotModify", "CWWBX0362E: El partnerlink ''{0}'' de un manejador de sucesos es distinto en el proceso de origen y de destino (nombre de visualizaci\u00f3n de onEvent: ''{1}'')." },

        { "Validation.ITELChangeDeltaMustNotExist", "CWWBX0363E: Se ha cambiado una tarea de usuario en l\u00ednea referenciada {0} ''{1}'' en el proceso de destino." },

        { "Validation.OnAlarmRepeatMustNotModify", "CWWBX0361E: Se ha modificado la expresi\u00f3n repeat del manejador de sucesos onAlarm ''{0}'' en el proceso de destino." },

        { "Validation.EventHandlerMustAddMoveDelete", "CWWBX0365E: Se ha a\u00f1adido o suprimido un manejador de sucesos en el proceso de destino." },

        { "Validation.CustomPropertyNameMustNotChangedOnProcess", "CWWBX0366E: Se ha cambiado el nombre de propiedad personalizada ''{0}'' a nivel de proceso en el proceso de destino." },

        { "Validation.CustomPropertyValueMustNotChangedOnProcess", "CWWBX0367E: Se ha cambiado el valor de la propiedad personalizada ''{0}'' a nivel de proceso en el proceso de destino." },

        { "Validation.PartnerLinkWsdlMustNotChanged", "CWWBX0369E: Se ha modificado un WSDL al que se hace referencia desde el enlace de socio ''{0}''. " },

        { "Validation.OnMessageCorrelationMustNotChanged", "CWWBX0371E: La correlaci\u00f3n ''{0}'' del actividad pick onMessage ''{1}'' se ha modificado en el proceso de destino." },

        { "Validation.CorrelationWsdlMustNotChanged", "CWWBX0372E: Se ha modificado una referencia de WSDL del conjunto de correlaciones ''{0}''. " },

        { "Validation.EventHandlerWsdlMustNotChanged", "CWWBX0374E: Se ha modificado una referencia WSDL del manejador de sucesos onEvent ''{0}''. " },

        { "Validation.EventHandlerXsdMustNotChanged", "CWWBX0375E: Se ha modificado una referencia XSD del manejador de sucesos onEvent ''{0}''. " },

        { "Validation.CorrelationXsdMustNotChanged", "CWWBX0373E: Se ha modificado una referencia XSD del conjunto de correlaciones ''{0}''. " },

        { "Validation.EventHandlerPortTypeMustNotModify", "CWWBX0376E: Se ha cambiado el tipo de puerto del manejador de sucesos onEvent ''{0}'' en el proceso de destino." },

        { "Validation.EventHandlerCorrelationInitiateMustNotModify", "CWWBX0377E: Se ha modificado el atributo initiate de correlaci\u00f3n del manejador de sucesos onEvent ''{0}'' en el proceso de destino (nombre de correlaci\u00f3n: ''{1}'')." },

        { "Validation.EventHandlerVariableNameMustNotChanged", "CWWBX0378E: La variable ''{0}'' en el manejador de sucesos onEvent ''{1}'' se ha modificado sin modificar el ID de variable." },

        { "Validation.OnAlarmExpressionLanguageMustNotModify", "CWWBX0379E: Se ha modificado el lenguaje de expresi\u00f3n de tiempo de espera del manejador de sucesos onAlarm ''{0}'' en el proceso de destino." },

        { "Validation.OnAlarmMustNotMoved", "CWWBX0380E: Se ha movido el manejador de sucesos onAlarm ''{0}''." },

        { "Validation.OnMessageWsdlMustNotChanged", "CWWBX0381E: Se ha modificado una referencia WSDL de onMessage ''{0}'' de la actividad de recoger ''{1}''. " },

        { "Validation.OnMessagePortTypeMustNotModify", "CWWBX0382E: Se ha modificado el tipo de puerto de onMessage ''{0}'' de la actividad de recoger ''{1}'' en el proceso de destino." },

        { "Validation.ReceiveWsdlMustNotChanged", "CWWBX0383E: Se ha modificado una referencia WSDL de la actividad de recibir ''{0}''. " },

        { "Validation.ReceivePortTypeMustNotModify", "CWWBX0384E: Se ha cambiado el tipo de puerto de la actividad de recibir ''{0}'' en el proceso de destino." },

        { "Validation.ReceiveOperationMustNotModify", "CWWBX0385E: Se ha cambiado la operaci\u00f3n de la actividad de recibir ''{0}'' en el proceso de destino." },

        { "Validation.ReceivePartnerLinkMustNotModify", "CWWBX0386E: Se ha modificado el enlace de asociado ''{0}'' de la actividad de recibir ''{1}'' en el proceso de destino." },

        { "Validation.CounterNameMustNotChanged", "CWWBX0387E: La variable countername ''{0}'' de la actividad forEach ''{1}'' se ha modificado sin modificar el ID de variable." },

        { "Validation.VariableXsdMustNotChanged", "CWWBX0388E: Se ha modificado una referencia XSD de la variable ''{0}''. " },

        { "Validation.VariableWsdlMustNotChanged", "CWWBX0389E: Se ha modificado una referencia WSDL de la variable ''{0}''. " },

        { "Validation.XSDChangeDeltaMustNotExist", "CWWBX0390E: Se ha modificado una referencia XSD del proceso de destino en {0}  ''{1}''." },

        { "Validation.WSDLChangeDeltaMustNotExist", "CWWBX0391E: Se ha modificado una referencia WSDL del proceso de destino en {0}  ''{1}''." },

        { "Validation.OnMessageCorrelationInitiateMustNotModify", "CWWBX0392E: Se ha modificado el atributo initiate de correlaci\u00f3n de onMessage ''{0}'' en la actividad de recoger ''{1}'' en el proceso de destino (nombre de correlaci\u00f3n: ''{2}'')." },

        { "Validation.OnMessageCorrelationMustNotModify", "CWWBX0393E: Se ha modificado la correlaci\u00f3n de onMessage ''{0}'' en la actividad de recoger ''{1}'' en el proceso de destino (nombre de correlaci\u00f3n: ''{2}'')." },

        { "Validation.OnMessagePartnerLinkMustNotModify", "CWWBX0394E: Se ha modificado el enlace de socio ''{0}'' de onMessage ''{1}'' en la actividad de recoger ''{2}'' en el proceso de destiono." },

        { "Validation.FaultVariableNameMustNotChanged", "CWWBX0395E: La variable de anomal\u00eda ''{0}'' se ha modificado sin modificar el ID de variable (nombre de visualizaci\u00f3n de error: ''{1}'')." },

        { "Validation.ReceiveCorrelationMustNotModify", "CWWBX0396E: La correlaci\u00f3n de la actividad de recibir ''{0}'' se ha modificado en el proceso de destino." },

        { "Validation.HumanTaskOnProcessEHMustNotChanged", "CWWBX0370E: La tarea de usuario del manejador de sucesos onEvent del proceso ''{0}'' se ha a\u00f1adido o suprimido en el proceso de destino." },
    };
}
