/*
 * Provides the Spanish message table for the same DMA keys, and ResourceBundle.getBundle picks it
 * when the requested locale is Spanish. getBundle creates an instance through the no-argument
 * constructor. ListResourceBundle then reads the static resources array through getContents on
 * first use and answers each later getString from its own map. No instance fields exist, so all
 * instances share the single class-level array, which is filled during class initialisation. Each
 * value opens with a CWWBI identifier whose digits match the last four digits of its DMA key. Keys
 * absent from the array are resolved by the parent bundle chain, or getString throws
 * MissingResourceException.
 */
package com.ibm.bpe.customactivities.dma;

import java.util.ListResourceBundle;

/**
* This class contains the Spanish translation of the DMA message texts.
*/
public class DMAMessages_es extends ListResourceBundle {
    /**
     * Reflection inside ResourceBundle.getBundle needs this public parameterless constructor to
     * create the Spanish bundle. Adding arguments or narrowing its visibility would stop getBundle
     * from creating the class. No setup is needed here, because the message table is a static
     * field that exists before any instance does.
     */
    public DMAMessages_es() {
	}             

    /**
     * ListResourceBundle calls this when its key map is first needed and caches the map
     * afterwards, so the method is not called again for each lookup. The returned array is the
     * shared static one, not a copy. Each row must carry a non-null String key at index 0 and a
     * non-null text at index 1. A null value throws NullPointerException while the map is being
     * built, and a non-String value makes getString throw ClassCastException. Example:
     * getString("DMA00102") returns the CWWBI0102E text about an empty SQL statement.
     */
    public Object[][] getContents() {
        return resources;
    }

    private static final Object[][] resources = { 
        { "DMA00001", "CWWBI0001E: Se ha encontrado una extensi\u00f3n desconocida de la clase ''{0}'': ''{1}.''" } ,
        { "DMA00002", "CWWBI0002E: No se ha podido suprimir la parte INTO de la sentencia SELECT INTO/VALUES INTO: ''{0}.''" } ,
        { "DMA00003", "CWWBI0003E: El n\u00famero real de columnas (''{0}'') no coincide con el n\u00famero de par\u00e1metros de salida (''{1}'') de la sentencia SELECT INTO: ''{2}.''" } ,
        { "DMA00004", "CWWBI0004W: El resultado de una sentencia SELECT INTO ''{0}'' no contiene ninguna fila. Los par\u00e1metros de salida no se rellenar\u00e1n." } ,
        { "DMA00005", "CWWBI0005E: El resultado de una sentencia SELECT INTO escalar de selecci\u00f3n completa, o una sentencia VALUES INTO tiene m\u00e1s de una fila. La sentencia afectada es ''{0}.''" } ,
        { "DMA00006", "CWWBI0006W: Se ha producido una excepci\u00f3n SQLException al ejecutar las sentencias de limpieza." } ,
        { "DMA00007", "CWWBI0007W: Se ha producido una excepci\u00f3n SQLException cuando se cerraba la conexi\u00f3n de la base de datos." } ,
        { "DMA00008", "CWWBI0008E: Existen demasiado pocas referencias establecidas de entrada ''{0}'' especificadas." } ,
        { "DMA00010", "CWWBI0010E: El nombre JNDI del origen de datos de la referencia establecida (''{0}'') no coincide con el nombre JNDI del origen de datos del fragmento SQL (''{1}'')." } ,
        { "DMA00011", "CWWBI0011E: Se ha producido una excepci\u00f3n al procesar una actividad. Se generar\u00e1 un error." } ,
        { "DMA00012", "CWWBI0012E: Se generar\u00e1 un error (QName: ''{0}'', mensaje: ''{1}'', c\u00f3digo de error SQL: ''{2}'', estado de SQL: ''{3}'')." } ,
        { "DMA00013", "CWWBI0013E: Se ha encontrado una extensi\u00f3n desconocida en el contenido mixto de una definici\u00f3n de sentencia SQL (entrada de correlaci\u00f3n de funci\u00f3n: ''{0}'', ''{1}'')." } ,
        { "DMA00014", "CWWBI0014E: Se ha producido un error interno." } ,
        { "DMA00016", "CWWBI0016E: Las sentencias SELECT INTO y VALUES INTO ''{0}'' deben tener, como m\u00ednimo, un par\u00e1metro de entrada." } ,
        { "DMA00019", "CWWBI0019I: No se ejecutaron las sentencias de limpieza para la tabla ''{0}''." } ,
        { "DMA00020", "CWWBI0020W: No se puede encontrar la referencia del conjunto de resultados para la posici\u00f3n ''{0}''. Este conjunto de datos se pasa por alto." } ,
        { "DMA00021", "CWWBI0021W: La extensi\u00f3n del modelo con el espacio de nombres ''{0}'' y xsi:type ''{1}'' no se puede convertir en un nombre de clase Java." } ,
        { "DMA00025", "CWWBI0025E: La variable ''{0}'' no contiene una referencia del conjunto v\u00e1lida." } ,
        { "DMA00026", "CWWBI0026E: La actividad de gesti\u00f3n de datos no se procesar\u00e1 porque se ha producido un error al iniciar el proceso.  El mensaje de excepci\u00f3n es: ''{0}.''" } ,
        { "DMA00027", "CWWBI0027E: El tipo de datos de la variable ''{0}'' en la consulta ''{1}'' no se puede deducir." } ,
        { "DMA00028", "CWWBI0028E: El valor de la variable ''{0}'' en la consulta ''{1}'' no es del tipo simple. El tipo real es ''{2}.''" } ,
        { "DMA00029", "CWWBI0029E: Se ha producido una excepci\u00f3n al iniciar la instancia de proceso. El proceso no se ejecutar\u00e1." } ,
        { "DMA00030", "CWWBI0030W: Se ha producido una excepci\u00f3n cuando se estaba ejecutando la sentencia de limpieza de la instancia de proceso ''{0}''. La excepci\u00f3n se ignorar\u00e1." } ,
        { "DMA00031", "CWWBI0031W: Se ha producido una excepci\u00f3n al abrir una conexi\u00f3n para el origen de datos utilizando el nombre JNDI ''{0}.'' La sentencia de limpieza de la instancia de proceso ''{1}'' se ignorar\u00e1. A continuaci\u00f3n se incluir\u00e1 el rastreo de pila." } ,
        { "DMA00032", "CWWBI0032E: Se ha producido una excepci\u00f3n durante la instalaci\u00f3n de la plantilla de proceso." } ,
        { "DMA00033", "CWWBI0033W: Se ha producido una excepci\u00f3n al desinstalar la plantilla de proceso. La excepci\u00f3n se ignorar\u00e1." } ,
        { "DMA00034", "CWWBI0034E: El valor del par\u00e1metro SQL ''{0}'' en la variable ''{1}'' es nulo." } ,
        { "DMA00036", "CWWBI0036E: Una referencia del conjunto con los valores de limpieza en ''Eliminar tabla al final de la actividad'' no se ha preparado en la misma actividad." } ,
        { "DMA00037", "CWWBI0037E: Se ha producido una excepci\u00f3n al abrir el archivo EAR (Enterprise Archive)." } ,
        { "DMA00038", "CWWBI0038W: Se ha producido una excepci\u00f3n al procesar una operaci\u00f3n AtomicSQLSnippetSequence, se desencadenar\u00e1 una retrotracci\u00f3n." } ,
        { "DMA00039", "CWWBI0039W: El valor del par\u00e1metro InvokeInformationService ''{0}'' es nulo." } ,
        { "DMA00100", "CWWBI0100E: Se ha encontrado un tipo de cuerpo SQL desconocido {0}." } ,
        { "DMA00101", "CWWBI0101E: Se ha encontrado una extensi\u00f3n desconocida en el contenido mixto de la definici\u00f3n de sentencia SQL (entrada de correlaci\u00f3n de funci\u00f3n: ''{0}'', ''{1}'')." } ,
        { "DMA00102", "CWWBI0102E: La sentencia SQL especificada est\u00e1 vac\u00eda." } ,
        { "DMA00104", "CWWBI0104E: El atributo ''position'' no existe en varias referencias de conjuntos de resultados." } ,
        { "DMA00105", "CWWBI0105E: La posici\u00f3n negativa ''{0}'' no es v\u00e1lida para la referencia del conjunto de resultados." } ,
        { "DMA00106", "CWWBI0106E: La posici\u00f3n ''{0}'' de la referencia del conjunto de resultados es mayor que el n\u00famero de conjuntos de resultados reales menos 1 (''{1}'')." } ,
        { "DMA00107", "CWWBI0107E: La referencia del conjunto de resultados contiene una posici\u00f3n duplicada, ''{0}.''" } ,
        { "DMA00108", "CWWBI0108E: No existe ninguna posici\u00f3n ''{0}'' en las referencias de conjuntos de resultados." } ,
        { "DMA00110", "CWWBI0110E: No se ha especificado ninguna variable de origen de datos." } ,
        { "DMA00111", "CWWBI0111W: La especificaci\u00f3n de origen de datos contiene un atributo de variable y una definici\u00f3n de origen de datos en l\u00ednea. Se utilizar\u00e1 la definici\u00f3n en l\u00ednea." } ,
        { "DMA00113", "CWWBI0113E: S\u00f3lo se puede proporcionar un nombre de esquema si el atributo ''Generate name'' se ha establecido en ''no''." } ,
        { "DMA00114", "CWWBI0114E: S\u00f3lo se puede proporcionar un nombre de tabla si el atributo ''Generate name'' se ha establecido en ''no.''" } ,
        { "DMA00115", "CWWBI0115E: La especificaci\u00f3n de la referencia del conjunto de la sentencia no contiene un atributo de variable ni una definici\u00f3n de referencia del conjunto en l\u00ednea." } ,
        { "DMA00116", "CWWBI0116W: La especificaci\u00f3n de referencia del conjunto contiene un atributo de variable y una definici\u00f3n de referencia del conjunto en l\u00ednea. Se utilizar\u00e1 la definici\u00f3n en l\u00ednea." } ,
        { "DMA00118", "CWWBI0118E: El elemento de especificaci\u00f3n de par\u00e1metro debe incluir un atributo de propiedad o de consulta." } ,
        { "DMA00119", "CWWBI0119E: La variable especificada no existe: ''{0}.''" } ,
        { "DMA00121", "CWWBI0121I: La validaci\u00f3n ha creado el siguiente mensaje informativo: ''{0}.''" } ,
        { "DMA00122", "CWWBI0122W: Se ha producido un aviso de validaci\u00f3n: ''{0}.''" } ,
        { "DMA00123", "CWWBI0123E: Se ha producido un error de validaci\u00f3n: ''{0}.''" } ,
        { "DMA00124", "CWWBI0124E: La variable ''{0}'' tiene el tipo err\u00f3neo (el tipo real es '''{'{1}'}'{2}'', pero el tipo esperado es '''{'{3}'}'{4}'')." } ,
        { "DMA00125", "CWWBI0125E: El par\u00e1metro ''{0}'' para la consulta de la actividad RetrieveSet s\u00f3lo puede ser del tipo IN." } ,
        { "DMA00126", "CWWBI0126E: La consulta de la actividad RetrieveSet contiene otras referencias del conjunto de la que se incluye en la variable ''{0}'' definida como el origen." } ,
        { "DMA00127", "CWWBI0127E: Los atributos de preparaci\u00f3n y limpieza de la referencia del conjunto de entrada ''{0}'' deben establecerse en ''no''." } ,
        { "DMA00128", "CWWBI0128E: El atributo de preparaci\u00f3n para la referencia del conjunto de resultados de la posici\u00f3n ''{0}'' se ha establecido en ''no'' pero el atributo de limpieza no lo est\u00e1." } ,
        { "DMA00129", "CWWBI0129E: La sentencia SQL parece tener una sentencia SELECT INTO o VALUES INTO pero no se ha definido ning\u00fan par\u00e1metro de salida." } ,
        { "DMA00130", "CWWBI0130E: La actividad de SQL tiene un par\u00e1metro de salida, pero la sentencia no parece que sea SELECT INTO, VALUES INTO o CALL." } ,
        { "DMA00131", "CWWBI0131E: La actividad de SQL tiene definidas ''{0}'' referencias de conjuntos de resultados, pero parece que ninguna es de los tipos de sentencia ''{1}''." } ,
        { "DMA00132", "CWWBI0132E: La variable ''{0}'' est\u00e1 especificada en el archivo <nombreproceso>.ids, pero no existe en el proceso." } ,
        { "DMA00133", "CWWBI0133E: No se admite la actividad del servicio de informaci\u00f3n." } 
    };
}
