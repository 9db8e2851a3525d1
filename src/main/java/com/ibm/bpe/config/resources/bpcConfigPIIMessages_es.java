/*
 * Supplies Spanish texts for configuration status, warning and error messages as a
 * ListResourceBundle that maps each lookup key to one message pattern. The bundle is chosen by the
 * standard ResourceBundle lookup: a request for the base name
 * com.ibm.bpe.config.resources.bpcConfigPIIMessages with a Spanish locale resolves to this class
 * through its _es suffix. The ResourceBundle machinery calls getContents to read the two-column
 * key/text table held in a single static array. Callers normally pass the returned text to
 * java.text.MessageFormat, which fills the numbered placeholders such as {0} and {1} with
 * arguments. Each text begins with a message code, and the code's final letter (I, W or E) matches
 * the informational, warning or error wording of the message.
 */
package com.ibm.bpe.config.resources;

import java.util.ListResourceBundle;

/**
 * A maintainer adds or changes a message only by editing the static table, with no lookup logic to
 * touch. Each row must hold a non-null String key and a non-null value, because ListResourceBundle
 * throws a NullPointerException when it loads a row missing either one. If the same key appears
 * twice, the table is loaded into a hash map, so the later row silently replaces the earlier one.
 * A key that is absent here makes the bundle return null for that key, and getString then falls
 * back to any parent bundle in the locale chain. If no bundle in the chain has the key, getString
 * throws MissingResourceException, so a key that exists in other locale variants should also be
 * added here. Placeholder numbers in a translated text should match the arguments the caller
 * passes for that key. MessageFormat leaves an unfilled index such as {3} in the output as literal
 * text and ignores extra arguments.
 */
public class bpcConfigPIIMessages_es extends ListResourceBundle {

   /**
    * ListResourceBundle calls this method lazily, the first time a key is looked up or the key set
    * is requested, and then caches the result in its own map. Later edits to the array are
    * therefore not seen once loading has happened. Each row is read as {key, value}. Position 0 is
    * the lookup key and position 1 is the pattern returned by getString or getObject.
    */
   public Object[][] getContents() {
      // Returns the same static array on every call rather than building a new one. The order of
      // rows has no effect on lookups, because the base class indexes the rows by key. Worked
      // example of a pattern from this table: formatting "exception.InvalidParameter" with the
      // argument x gives "CWWBZ0013E: El parámetro no es válido: 'x'.". MessageFormat turns the
      // doubled apostrophes ''{0}'' into one literal apostrophe on each side of the substituted
      // value. Without the doubling, a single apostrophe would start a quoted section and {0}
      // would be printed literally instead of being replaced. Patterns such as
      // "configuration.status.restartServer" use an unquoted {0}, so the server or cluster name
      // appears without apostrophes. Text with no placeholders, such as
      // "DB2Config.NoReoptimization", is returned unchanged by MessageFormat when it contains no
      // apostrophes.
      return resources;
   }

   /**
    * The contents of this ResourceBundle as a two dimensional Object Array.<br>
    */
   static private final Object[][] resources = new Object[][] { 
      {"Configuration.BusConnectorAuthAliasUserEmpty","CWWBZ0065W: El usuario del alias de autenticación {0} no se puede añadir al rol de conector del bus {1} porque el ID de usuario está vacío."},
      {"Configuration.MoveExplorer.CustomJSP","CWWBZ0067W: La aplicación de Business Process Choreographer Explorer se ha movido al destino de despliegue {0}. Actualice las correlaciones de destino para las aplicaciones que contienen páginas JSP (JavaServer Pages) definidas por el usuario."},
      {"Configuration.MoveExplorer.ExplorerURL","CWWBZ0068W: La aplicación Business Process Choreographer Explorer se ha movido al destino de despliegue {0}. Actualice los valores del URL de Business Process Choreographer Explorer."},
      {"DB2Config.NoReoptimization","CWWBZ0056W: No está habilitada la nueva optimización (una vez) de DB2."},
      {"PredefTasks.AlreadyInstalled","CWWBZ0062I: La aplicación de empresa {0}, que contiene las tareas predefinidas, ya está instalada."},
      {"PredefTasks.CannotInstallNewEAR","CWWBZ0063W: Las tareas predefinidas de la versión {0} no se pueden instalar en un sistema de tiempo de ejecución de la versión {1}."},
      {"PredefTasks.CannotInstallOnOldRuntime","CWWBZ0064W: Un gestor de despliegue de la versión {0} no puede instalar las tareas predefinidas en el tiempo de ejecución de una versión {1}."},
      {"PredefTasks.EARNotFound","CWWBZ0055W: No se ha encontrado ningún archivo EAR (Enterprise Archive) que contenga las tareas predefinidas utilizando el patrón {0}."},
      {"PredefTasks.EARUsed","CWWBZ0054I: El siguiente archivo EAR (Enterprise Archive) se ha utilizado para instalar las tareas predefinidas: {0}."},
      {"configuration.status.configuringComponent","CWWBZ0250I: El componente {0} se está configurando en el destino de despliegue {1}."},
      {"configuration.status.configuringComponentSucessfully","CWWBZ0252I: El componente {0} se ha configurado en el destino de despliegue {1}."},
      {"configuration.status.creatingCEIResources","CWWBZ0259I: Los recursos CEI (Common Event Infrastructure) se están creando para el componente {0} en el destino de despliegue {1}."},
      {"configuration.status.creatingJMSResources","CWWBZ0257I: Los recursos JMS (Java Message Service) del componente {0} se están creando."},
      {"configuration.status.creatingMailSession","CWWBZ0261I: La sesión de correo para el componente {0} se está creando en el destino de despliegue {1}."},
      {"configuration.status.generateDBScripts","CWWBZ0263I: Los scripts de la base de datos del componente {0} se están generando en el directorio {1}  ."},
      {"configuration.status.movingComponent","CWWBZ0264I: El componente {0} se está moviendo del destino de despliegue {1} al destino de despliegue {2}."},
      {"configuration.status.movingComponentSucessfully","CWWBZ0266I: El componente {0} se ha movido del destino de despliegue {1} al destino de despliegue {2}."},
      {"configuration.status.removingComponent","CWWBZ0253I: El componente {0} se está eliminando del destino de despliegue {1}."},
      {"configuration.status.removingComponentSucessfully","CWWBZ0255I: El componente {0} se ha eliminado del destino de despliegue {1}."},
      {"configuration.status.restartServer","CWWBZ0256W: Debe reiniciar el servidor o el clúster {0} para que los cambios entren en vigor."},
      {"exception.AppInstallationFailed","CWWBZ0002E: La aplicación ''{0}'' no se ha podido instalar. Mensajes: {1}"},
      {"exception.AppManagementFailed","CWWBZ0025E: Una operación de gestión de aplicaciones para la aplicación ''{0}'' ha fallado."},
      {"exception.AppManagementListenerFailed","CWWBZ0007E: Se ha producido un error al registrar o anular el registro del receptor de notificaciones del objeto AppManagement ''{0}''."},
      {"exception.ApplicationAlreadyExistsOnTarget","CWWBZ0070E: No se ha podido mover el componente {0} del destino de despliegue {1} al destino de despliegue {2}. La aplicación {3} ya existe."},
      {"exception.ApplicationNotInstalledOnTarget","CWWBZ0066E: La aplicación {0} no está instalada en el destino de despliegue {1}."},
      {"exception.AuthAliasNotValid","CWWBZ0034E: El alias de autenticación ''{0}'' no existe."},
      {"exception.BPCAlreadyConfigured","CWWBZ0021E: Business Process Choreographer ya está configurado en el gestor de despliegue."},
      {"exception.BPCNotConfigured","CWWBZ0044E: Business Process Choreographer no se ha configurado en el destino de despliegue ''{0}''."},
      {"exception.BPCNotInstalled","CWWBZ0019E: Business Process Choreographer no está instalado en el gestor de despliegue."},
      {"exception.BPCServerClusterTemplateNotSupported","CWWBZ0030E: El servidor ''{0}'' en el nodo ''{1}'' está configurado para Business Process Choreographer y no se puede utilizar como una plantilla para el clúster ''{2}''."},
      {"exception.BPCWebServiceExportFailed","CWWBZ0042E: Se ha producido un error al exportar los archivos WSDL de la aplicación ''{0}''."},
      {"exception.CeiNotConfigured","CWWBZ0015E: Common Event Infrastructure (CEI) no se ha configurado. El recurso ''{0}'' no se ha encontrado en el ámbito ''{1}''."},
      {"exception.CleanupJobNotFound","CWWBZ0059E: No se ha encontrado el trabajo de limpieza ''{0}'' en el destino de despliegue ''{1}''."},
      {"exception.ClearAuthDataCacheFailed","CWWBZ0028E: No se puede borrar la antememoria de los datos de autenticación."},
      {"exception.CommandCreationFailed","CWWBZ0012E: Se ha producido un error al crear una instancia del mandato administrativo ''{0}''."},
      {"exception.CommandExecutionFailed","CWWBZ0058E: Se ha producido un error al ejecutar una instancia del mandato administrativo ''{0}''."},
      {"exception.ConfiguringComponentFailed","CWWBZ0251E: La configuración del componente {0} en el destino de despliegue {1}  ha fallado. Razón: {2}."},
      {"exception.CreatingCEIResourcesFailed","CWWBZ0260E: La creación de los recursos CEI (Common Event Infrastructure) para el componente {0} en el destino de despliegue {1} ha fallado. Razón: {2}."},
      {"exception.CreatingJMSResourcesFailed","CWWBZ0258E: La creación de los recursos JMS (Java Message Service) para el componente {0} ha fallado. Razón: {1}."},
      {"exception.CreatingMailSessionFailed","CWWBZ0262E: La creación de la sesión de correo para el componente {0} en el destino de despliegue {1}  ha fallado. Razón: {2}."},
      {"exception.DataSourceInvalidScope","CWWBZ0032E: El ámbito ''{0}'' del origen de datos ''{1}'' no es válido para Business Process Choreographer. El origen de datos debe estar en el ámbito ''{2}''."},
      {"exception.DataSourceJNDINameNotValid","CWWBZ0031E: El nombre JNDI ''{0}'' del origen de datos ''{1}'' no es válido para Business Process Choreographer. El nombre JNDI debe ser ''{2}''."},
      {"exception.DataSourceNotXAEnabled","CWWBZ0033E: La validación del origen de datos ''{0}'' ha fallado porque no está habilitada para XA."},
      {"exception.DatabaseNotRemotable","CWWBZ0020E: No se puede acceder a la base de datos de Business Process Choreographer desde los sistemas remotos. Tipo de base de datos: ''{0}''."},
      {"exception.DeploymentTargetNotUnique","CWWBZ0043E: La aplicación ''{0}'' se ha desplegado en más de un servidor de aplicaciones o en más de un clúster."},
      {"exception.DevelopmentModeEnabled","CWWBZ0041E: La modalidad de desarrollo no se admite en un entorno de Network Deployment. No se puede federar el servidor ''{0}'' en el nodo ''{1}''."},
      {"exception.EventCollectorOperationModeMismatch","CWWBZ0078E: No se puede conectar a Business Process Choreographer en ejecución en la modalidad de funcionamiento de archivado en el destino de despliegue ''{0}''."},
      {"exception.FlexibleManagementNotSupported","CWWBZ0074E: No se puede registrar el nodo ''{0}'' con un agente administrativo o un gestor de trabajos."},
      {"exception.GenericError","CWWBZ0047E: Error de configuración: ''{0}''. Parámetros de error: {1}."},
      {"exception.GenericInfo","CWWBZ0048I: Información de configuración: ''{0}''. Parámetros de información: {1}."},
      {"exception.GenericWarning","CWWBZ0049W: Aviso de configuración: ''{0}''. Parámetros de aviso: {1}."},
      {"exception.IncompatibleNodeversion","CWWBZ0072E: No se puede crear un miembro nuevo del clúster ''{0}'' en el nodo ''{1}''. La versión del nodo debe ser ''{2}'', como mínimo. Versión actual: ''{3}''."},
      {"exception.IncompatibleProfileType","CWWBZ0073E: No se puede crear un servidor habilitado para Business Process Choreographer en el nodo ''{0}''."},
      {"exception.IncompatibleVersion","CWWBZ0018E: La versión del gestor de despliegue (''{0}'') no es compatible con la versión del servidor (''{1}'')."},
      {"exception.InvalidParameter","CWWBZ0013E: El parámetro no es válido: ''{0}''."},
      {"exception.InvalidParameterCombination","CWWBZ0038E: El parámetro {0} no se puede establecer en ''{1}'' si el parámetro {2} está establecido en ''{3}''."},
      {"exception.InvalidParameterValue","CWWBZ0267E: El valor ''{0}'' no es válido para el parámetro {1}. Los valores autorizados son {2}."},
      {"exception.InvalidSCABusMember","CWWBZ0077E: El miembro de bus de Business Process Choreographer no existe en la ubicación del miembro de bus de Service Component Architecture (SCA) ''{0}''.\""},
      {"exception.MEDataSourceNotFound","CWWBZ0051E: El origen de datos para el motor de mensajería ''{0}'' con el nombre JNDI ''{1}'' no se ha encontrado en el ámbito ''{2}''."},
      {"exception.MemberOfCluster","CWWBZ0014E: El servidor ''{0}'' en el nodo ''{1}'' es miembro del clúster ''{2}'' y no se puede utilizar como destino de este mandato administrativo."},
      {"exception.MissingAddNodeParameters","CWWBZ0017E: Faltan uno o varios parámetros: ''{0}''."},
      {"exception.MissingParameter","CWWBZ0001E: Faltan uno o varios parámetros necesarios: ''{0}''."},
      {"exception.MissingResourceScopeParameter","CWWBZ0075E: No se puede el clúster ''{0}''. El valor del parámetro ''-resourcesScope'' para el mandato ''createCluster'' o ''createClusterMember'' no está establecido en ''cluster''."},
      {"exception.MovingComponentFailed","CWWBZ0265E: El componente {0} no se puede mover del destino de despliegue {1} al destino de despliegue {2}. Razón: {3}."},
      {"exception.MultipleBPCApplicationsFound","CWWBZ0045E: Se han encontrado varias aplicaciones con el patrón ''{0}'' en el ámbito ''{1}'': ''{2}''."},
      {"exception.MultipleBPCBusesFound","CWWBZ0026E: Se han encontrado varios buses con el patrón ''{0}'' en la configuración: ''{1}''."},
      {"exception.MultipleConfigObjectsFound","CWWBZ0009E: Se han encontrado varios objetos de configuración con la misma vía de acceso de configuración ''{0}''."},
      {"exception.NoBPCBusFound","CWWBZ0027E: La configuración no contiene buses con el patrón ''{0}''."},
      {"exception.NoClusterMembers","CWWBZ0071E: El clúster ''{0}'' no tiene miembros del clúster."},
      {"exception.NoConfigObjectsFound","CWWBZ0010E: No se han encontrado objetos de configuración con la vía de acceso de configuración ''{0}''."},
      {"exception.NoMEDataSourceForCluster","CWWBZ0046E: No se ha proporcionado un origen de datos para el motor de mensajería en el clúster ''{0}''."},
      {"exception.NotBPCEnabled","CWWBZ0035E: El destino de despliegue ''{0}'' no está habilitado para Business Process Choreographer."},
      {"exception.NotRemotableMEDataStore","CWWBZ0040E: El motor de mensajes ''{0}'' en el servidor o el clúster ''{1}'' utiliza un almacén de datos o un almacén de archivos al que no se puede acceder de forma remota."},
      {"exception.NotRemotableMEMessageStore","CWWBZ0050E: El motor de mensajería ''{0}'' en el destino de despliegue ''{1}'' está utilizando ''{2}'' como almacén de mensajes, que no está soportado en un entorno de Network Deployment."},
      {"exception.NotificationServiceLookupFailed","CWWBZ0061E: Se ha producido un error al buscar el MBean de NotificationService para el proceso ''{0}''."},
      {"exception.ObjectCreationFailed","CWWBZ0011E: Se ha producido un error al crear el objeto de configuración ''{0}'' de tipo o plantilla ''{1}'' con los atributos ''{2}'' en el objeto de configuración ''{3}''."},
      {"exception.ObjectRemovalFailed","CWWBZ0022E: Se ha producido un error al eliminar el objeto de configuración ''{0}'' del tipo o la plantilla ''{1}'' con los atributos ''{2}'' en el objeto de configuración ''{3}''."},
      {"exception.OperationModeMismatch","CWWBZ0076E: No se puede conectar a Business Process Choreographer con la modalidad de funcionamiento ''{0}'' al utilizar la modalidad de funcionamiento ''{1}''."},
      {"exception.ParameterCombinationNotValid","CWWBZ0016E: La combinación de parámetros especificada ''{0}'' no es válida."},
      {"exception.ReadVersionFromEarFailed","CWWBZ0057E: No se ha podido leer la versión de la aplicación {0} del archivo EAR (Enterprise Archive) {1}."},
      {"exception.RemovingComponentFailed","CWWBZ0254E: La eliminación del componente {0} del destino de despliegue {1} ha fallado.  Razón: {2}."},
      {"exception.RetrievingAttributeFailed","CWWBZ0003E: Se ha producido un error al recuperar el atributo ''{0}'' del objeto ''{1}''."},
      {"exception.RetrievingObjectByPathFailed","CWWBZ0008E: Se ha producido un error al resolver el objeto de configuración basándose en la vía de acceso de configuración ''{0}''."},
      {"exception.RetrievingObjectFailed","CWWBZ0004E: Se ha producido un error al recuperar el objeto de configuración: ''{0}''."},
      {"exception.RetrievingObjectsByTypeFailed","CWWBZ0005E: Se ha producido un error al consultar los datos de configuración del tipo de objeto ''{0}'' en el ámbito ''{1}''."},
      {"exception.RetrievingParentFailed","CWWBZ0006E: Se ha producido un error al consultar el padre del objeto ''{0}''."},
      {"exception.SCANotConfigured","CWWBZ0037E: Service Component Architecture (SCA) no se ha configurado en el destino de despliegue ''{0}''."},
      {"exception.ScriptExecutionFailed","CWWBZ0039E: No se ha podido ejecutar el script ''{0}''. Consulte ''{1}'' para obtener más detalles."},
      {"exception.StateObserverParameterCombinationNotValid","CWWBZ0036E: La combinación de parámetros especificada ''{0}'' no es válida."},
      {"exception.TemplateNotFound","CWWBZ0024E: No se ha encontrado la plantilla ''{0}''."},
      {"exception.TemplateQueryFailed","CWWBZ0023E: Se ha producido un error durante la consulta del objeto de plantilla con el tipo ''{0}'' y el nombre ''{1}''."},
      {"exception.ValidatingConfigObjectTypeFailed","CWWBZ0060E: Se ha producido un error al comprobar si se admite el tipo de objeto de configuración ''{0}''."},
      {"explorerConfig.defaultRESTAPIURL","CWWBZ0052W: Business Process Choreographer Explorer {0} se ha configurado para utilizar el URL {1} para acceder a la API REST (Representational State Transfer) del componente {2} en el destino de despliegue {3}. Verifique que este URL es correcto."},
      {"explorerConfig.defaultRESTAPIURL.cluster","CWWBZ0053W: Business Process Choreographer Explorer {0} se ha configurado para el componente {1} en el destino de despliegue {2}. El URL para acceder a la API REST (Representational State Transfer) no puede establecerse automáticamente en este entorno. Debe establecer este URL manualmente."},
      {"importNode.updateVariablesOnDmgr","CWWBZ0029I: Se ha creado un proveedor de JDBC vacío para Business Process Choreographer en el gestor de despliegue. Establezca las variables de WebSphere correspondientes en el nodo del gestor de despliegue."}
   };
}
