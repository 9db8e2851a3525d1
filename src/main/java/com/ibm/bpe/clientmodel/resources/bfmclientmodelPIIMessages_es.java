/*
 * Supplies the Spanish texts for client-model exception messages as a
 * java.util.ListResourceBundle, which ResourceBundle.getBundle picks for a Spanish locale because
 * the class name ends in _es. Each private String constant holds a lookup key. The static
 * resources table pairs every key with one message that begins with a CWWBU identifier.
 * getContents passes that table to the ListResourceBundle base class, which turns it into a key
 * map on first lookup. Callers then fetch a message with getString or getObject and fill its
 * numbered {n} placeholders with their own arguments.
 */
package com.ibm.bpe.clientmodel.resources;

import java.util.ListResourceBundle;

/**
 * Holds no instance state, since all data lives in static final fields, so every instance that
 * ResourceBundle creates yields the same messages. A key missing here is looked up in any parent
 * bundle that getBundle chains behind this one. getString throws MissingResourceException when no
 * bundle in the chain has the key.
 */
public class bfmclientmodelPIIMessages_es extends ListResourceBundle {
  
  /*       ACTIVITY         */
  
  private static final String                 ACTIVITY_DOES_NOT_EXIST_KEY                          = "clientmodel.exception.ActivityDoesNotExist";
  /**
   * The key constants are private, so callers must use the literal key strings, and lookup matches
   * the value rather than the constant name. If a value changes here without the same change in
   * the callers and in the other locale bundles, a lookup for the old key skips this bundle.
   */
  private static final String                 ACTIVITY_INVALID_KIND_KEY                            = "clientmodel.exception.ActivityWrongKind";
  /**
   * The state message takes the activity state as {0} and the activity name as {1}. Callers must
   * pass arguments in that order, because the index in the text picks the value, not the word
   * order of the sentence.
   */
  private static final String                 ACTIVITY_INVALID_STATE_KEY                           = "clientmodel.exception.ActivityWrongState";
  private static final String                 ACTIVITY_INVALID_STOP_REASON_KEY                     = "clientmodel.exception.ActivityWrongStopReason";
  private static final String                 ACTIVITY_INVALID_SUB_STATE_KEY                       = "clientmodel.exception.ActivityWrongSubState";
  private static final String                 ACTIVITY_INVALID_ACTION_KEY                          = "clientmodel.exception.ActivityInvalidAction";
  private static final String                 ACTIVITY_NO_JUMP_TARGETS_KEY                         = "clientmodel.exception.ActivityNoJumpTargets";
  /**
   * The two for-each completion keys cover opposite cases. The first message is for a parameter
   * that is null while a completion condition exists. The second is for a parameter {0} that has
   * the value {1} while no completion condition exists.
   */
  private static final String                 ACTIVITY_WRONG_FOR_EACH_COMPLETION_KEY               = "clientmodel.exception.ActivityForEachCompletionCondition";                  
  private static final String                 ACTIVITY_WRONG_FOR_EACH_NO_COMPLETION_KEY            = "clientmodel.exception.ActivityForEachNoCompletionCondition";                
  /**
   * The counters message compares two named counters, {0} and {1}. The iterations message takes a
   * counter name as {0} plus the two values {1} and {2} that define the iteration count, so it
   * needs three arguments.
   */
  private static final String                 WRONG_FOR_EACH_COUNTERS_KEY                          = "clientmodel.exception.ActivityForEachInvalidCounters"; 
  private static final String                 WRONG_FOR_EACH_ITERATIONS_KEY                        = "clientmodel.exception.ActivityForEachInvalidIterations";
  
  /**
   * Process instance keys; the wrong-state message, like its activity counterpart, expects the
   * state as {0} and the instance name as {1}.
   */
  private final static String                 PROCESS_DOES_NOT_EXIST_KEY                           = "clientmodel.exception.ProcessDoesNotExist";
  private final static String                 PROCESS_WRONG_KIND_KEY                               = "clientmodel.exception.ProcessWrongKind";
  private final static String                 PROCESS_WRONG_STATE_KEY                              = "clientmodel.exception.ProcessWrongState";
  
  /**
   * The force-retry message takes one argument, the current activity state, which the text shows
   * inside parentheses and quotes.
   */
  private final static String                 WRONG_STATE_FOR_FORCERETRY_KEY                       = "clientmodel.exception.WrongStateForForceRetry";       
  private final static String                 NO_MESSAGE_TYPE_NAME_KEY                             = "clientmodel.exception.NoMessageTypeName";       
  /**
   * Among the correlation messages, only the property message quotes its placeholder. The
   * empty-set and attribute messages print {0} and {1} without surrounding quotes, and the
   * validation message has no placeholder, so it is used without arguments.
   */
  private final static String                 CORRELATION_PROPERTY_HAS_NO_VALUE_KEY                = "clientmodel.exception.CorrelationPropertyEmpty";       
  private final static String                 CORRELATION_SET_ATTRIBUTE_KEY                        = "clientmodel.exception.CorrelationSet";       
  private final static String                 CORRELATION_SET_VALIDATION_KEY                       = "clientmodel.exception.CorrelationSetValidationErrors";      
  private final static String                 EMPTY_CORRELATION_SET_KEY                            = "clientmodel.exception.CorrelationSetEmpty";      
  

  
  /**
   * The command and query messages each take one argument: the name of the function called or the
   * text of the query that failed.
   */
  private final static String                 BFM_COMMAND_KEY                                      = "clientmodel.exception.BFMCommand";
  private final static String                 BFM_QUERY_KEY                                        = "clientmodel.exception.BFMQuery";
  private final static String                 NO_START_ACTIVITIES_KEY                              = "clientmodel.exception.NoStartActivities";
  /**
   * The template-not-found message needs two arguments, the template name as {0} and its
   * valid-from date as {1}. The pattern gives {1} no format type, so how it renders depends on the
   * object the caller passes.
   */
  private final static String                 PROCESS_TEMPLATE_DOES_NOT_EXIST_KEY                  = "clientmodel.exception.ProcessTemplateDoesNotExist";
  private final static String                 NO_SVG_REPRESENTATION_KEY                            = "clientmodel.exception.SVGRepresentationNotAvailable";
  
  /**
   * The cannot-migrate message takes only the instance id. The migration-target message takes
   * three arguments: instance name, template name and valid-from date, as {0}, {1} and {2}.
   */
  private final static String                 MIGRATE_CANNOT_MIGRATE_KEY                           = "clientmodel.exception.ProcessInstanceCannotBeMigrated";                          
  /**
   * This state key is declared among the migration keys, but its entry stands last in the table,
   * where it takes the process instance id as its single argument.
   */
  private final static String                 INVALID_PROCESS_STATE_KEY	     	               = "clientmodel.exception.ProcessState";       
  private final static String                 MIGRATION_TARGET_CANNOT_BE_MIGRATED_KEY              = "clientmodel.exception.ProcessInstanceMigrationTarget";      
  private final static String                 MIGRATION_TARGET_CANNOT_BE_MIGRATED_TO_TARGET_KEY    = "clientmodel.exception.ProcessInstanceCannotBeMigratedToTarget";
  private final static String                 MIGRATION_ALREADY_BASED_ON_TARGET_KEY                = "clientmodel.exception.ProcessInstanceMigrationTargetCurrent";
  


  /**
   * Each row is a two-element array of key then message, and each declared key appears in exactly
   * one row. Row order does not matter because lookup goes by key; a repeated key would let the
   * later row replace the earlier one. A null key or message makes ListResourceBundle throw
   * NullPointerException when it builds its map. Under java.text.MessageFormat quoting a doubled
   * apostrophe prints as one, so ActivityDoesNotExist with argument A1 reads La instancia de
   * actividad 'A1' no existe.
   */
  private static final Object[][] resources = {
      /* NL: don't translate the keys! */
      
      
      /*       ACTIVITY         */
      
      { ACTIVITY_DOES_NOT_EXIST_KEY,                    
          // translators: '{0}' Activity ID 
          "CWWBU0308W: La instancia de actividad ''{0}'' no existe; es posible que se haya suprimido." },
      { ACTIVITY_INVALID_KIND_KEY,                      
          // translators: '{0}' Activity type '{1}' Activity Name 
          "CWWBU0309E: El tipo ''{0}'' de la actividad ''{1}'' no permite esta acci\u00f3n." },
      { ACTIVITY_INVALID_STATE_KEY,                     
          // translators: '{0}' Activity state '{1}' Activity Name 
          "CWWBU0310E: El estado ''{0}'' de la actividad ''{1}'' no permite esta acci\u00f3n." },
      { ACTIVITY_INVALID_STOP_REASON_KEY,               
          // translators: '{0}' Stop Reason '{1}' Activity Name 
          "CWWBU0311E: La raz\u00f3n de parada ''{0}'' de la actividad detenida ''{1}'' no permite esta acci\u00f3n." },
      { ACTIVITY_INVALID_SUB_STATE_KEY,                 
          // translators: '{0}' Activity sub state '{1}' Activity Name 
          "CWWBU0312E: El subestado ''{0}'' de la actividad ''{1}'' no permite esta acci\u00f3n." },
      { ACTIVITY_INVALID_ACTION_KEY,                    
          // translators: '{0}' Activity Name
          "CWWBU0315E: La acci\u00f3n no est\u00e1 autorizada para la actividad ''{0}''." },
      { ACTIVITY_NO_JUMP_TARGETS_KEY,                   
          // translators: '{0}' Activity Name
          "CWWBU0314E: La actividad ''{0}'' no puede saltar a otra actividad." },
      { ACTIVITY_WRONG_FOR_EACH_COMPLETION_KEY,        
          // translators: '{0}' parameter name
          "CWWBU0316E: El par\u00e1metro ''{0}'' es nulo, pero la actividad Para cada especifica una condici\u00f3n de finalizaci\u00f3n." },
      { WRONG_FOR_EACH_COUNTERS_KEY,       
          // translators: '{0}' counter name; '{1}' counter name
          "CWWBU0318E: El valor de ''{0}'' es mayor que el valor de ''{1}''. " },
      { WRONG_FOR_EACH_ITERATIONS_KEY,       
          // translators: '{0}' counter name; '{1}' and '{2}' values defining the number of iterations
          "CWWBU0319E: El valor de ''{0}'' es mayor que el n\u00famero de iteraciones definidos por ''{1}'' y ''{2}''. " },
      { ACTIVITY_WRONG_FOR_EACH_NO_COMPLETION_KEY,       
          // translators: '{0}' counter name; '{1}' counter value
          "CWWBU0317E: El valor del par\u00e1metro ''{0}'' es ''{1}'', pero la actividad Para cada no especifica una condici\u00f3n de finalizaci\u00f3n." },
      
      
      /*       PROCESS             */          
      
      { PROCESS_DOES_NOT_EXIST_KEY,                     
          // translators: '{0}' Process Instance ID 
          "CWWBU0307W: La instancia de proceso ''{0}'' no existe; es posible que se haya suprimido." },
      { PROCESS_WRONG_KIND_KEY,                         
          // translators: '{0}' Process ID 
          "CWWBU0321E: La acci\u00f3n no est\u00e1 disponible para la instancia del proceso ''{0}'' porque la instancia no es un proceso de nivel superior." },
      { PROCESS_WRONG_STATE_KEY,                        
          // translators: '{0}' Process Instance State '{1}' Process Instance Name 
          "CWWBU0313E: El estado ''{0}'' de la instancia de proceso ''{1}'' no permite esta acci\u00f3n." },
      
      { WRONG_STATE_FOR_FORCERETRY_KEY,                 
          //translators: '{0}' State of activity instance
          "CWWBU0305E: El estado actual (''{0}'') de la actividad no permite un reinicio." },
      { NO_MESSAGE_TYPE_NAME_KEY,                       
          //translators: '{0}' Activity name
          "CWWBU0323E: No se puede obtener el nombre del tipo de mensaje para la actividad ''{0}''." },

      { CORRELATION_PROPERTY_HAS_NO_VALUE_KEY,          
          //translators: '{0}' Property name
          "CWWBU0325E: La propiedad ''{0}'' no tiene ning\u00fan valor." },
      { EMPTY_CORRELATION_SET_KEY,                    
          //translators: '{0}' Correlation set name
          "CWWBU0322E: El conjunto de correlaciones {0} no contiene ninguna propiedad." },
      
      { CORRELATION_SET_VALIDATION_KEY,                  
          "CWWBU0326E: Se han producido errores de validaci\u00f3n, no se ha inicializado el conjunto de correlaciones." },
      { CORRELATION_SET_ATTRIBUTE_KEY,                   
          "CWWBU0327E: El motor del flujo de trabajo ha informado de un error al realizar {0} para el conjunto de correlaciones {1}." },
      
      /*
       *  Start activity
       */

      { BFM_COMMAND_KEY,                                
          // translators: '{0}' Command name
          "CWWBU0301E: Se ha devuelto un error cuando se llam\u00f3 a la funci\u00f3n ''{0}''." },
      { BFM_QUERY_KEY,                                 
          // translators: '{0}' Query
          "CWWBU0302E: Se ha producido un error cuando se ejecut\u00f3 la consulta ''{0}''." },
         
      { NO_START_ACTIVITIES_KEY,                        
          // translators: '{0}' Process Template Name 
          "CWWBU0303E: El usuario debe estar autorizado a iniciar una instancia de proceso para la plantilla ''{0}''." },
      { PROCESS_TEMPLATE_DOES_NOT_EXIST_KEY,            
          // translators: '{0}' Process Template Name '{1}' Valid from date
          "CWWBU0304E: No se ha podido encontrar la plantilla de proceso ''{0}'' con una fecha inicial v\u00e1lida de ''{1}''. " },
      { NO_SVG_REPRESENTATION_KEY,                      
          // translators: '{0}' Process Template Name 
          "CWWBU0306E: No hay ninguna representaci\u00f3n de SVG (Scalable Vector Graphics) disponible para la plantilla de proceso ''{0}''." },

      { MIGRATE_CANNOT_MIGRATE_KEY,                     
          // translators: '{0}' Process Instance Id
          "CWWBU0328E: La instancia de proceso ''{0}'' no se puede migrar a la versi\u00f3n de plantilla de proceso actualmente v\u00e1lida porque ya ha pasado los cambios cr\u00edticos." },
      { MIGRATION_TARGET_CANNOT_BE_MIGRATED_KEY,        
          // translators: '{0}' Process Instance Name '{1}' Process Template Name '{2}' Valid from date
          "CWWBU0320W: La instancia de proceso ''{0}'' de la plantilla ''{1}'', que es v\u00e1lida desde ''{2}'', ya est\u00e1 en la plantilla de proceso actualmente v\u00e1lida o la plantilla de proceso actualmente v\u00e1lida no tiene ninguna especificaci\u00f3n de migraci\u00f3n de instancia de proceso para esta plantilla de proceso. No es posible realizar la migraci\u00f3n. " },
      { MIGRATION_TARGET_CANNOT_BE_MIGRATED_TO_TARGET_KEY, 
          // translators: '{0}' Process Instance ID '{1}' Valid-from Date of target process template
          "CWWBU0331E: La instancia de proceso ''{0}'' no se puede migrar a la versi\u00f3n de plantilla de proceso ''{1}'' porque ya ha pasado los cambios cr\u00edticos." },
      { MIGRATION_ALREADY_BASED_ON_TARGET_KEY,          
          // translators: '{0}' Process Instance ID '{1}' Valid-from Date of process definition
          "CWWBU0330W: La instancia de proceso ''{0}'' ya se basa en la versi\u00f3n de la plantilla de proceso ''{1}''." },
      { INVALID_PROCESS_STATE_KEY,      	            // Handles any illegal top level state
          // translators ''{0}' Id of process instance
          "CWWBU0329E: El estado de la instancia de proceso ''{0}'' no permite esta acci\u00f3n." }

      
  };
  
  /**
   * Return the contents of this <code>ListResourceBundle</code>.
   * <p>
   * 
   * @return the contents of this <code>ListResourceBundle</code>.
   */
  public Object[][] getContents()
  {
    // Returns the same static array on every call rather than a new one. ListResourceBundle reads
    // it when it first builds its key map, and later lookups use that map.
    return (resources);
  }
  
};
