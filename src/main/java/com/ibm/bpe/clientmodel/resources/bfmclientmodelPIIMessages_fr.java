/*
 * Provides the French wording of the client-model exception messages as a
 * java.util.ListResourceBundle, which ResourceBundle.getBundle selects for a French locale through
 * the _fr suffix of the class name. Private String constants name the lookup keys, and the static
 * resources table maps each key to a message headed by a CWWBU identifier. getContents passes that
 * table to the ListResourceBundle base class. Keys and identifiers match those of the Spanish
 * bundle key for key, so a caller gets the same message number whichever of the two locales
 * resolves.
 */
package com.ibm.bpe.clientmodel.resources;

import java.util.ListResourceBundle;

/**
 * Has only static constants and no constructor of its own, so the default constructor that
 * ResourceBundle uses to create it is enough. Keys absent here are sought in any parent bundle in
 * the getBundle chain.
 */
public class bfmclientmodelPIIMessages_fr extends ListResourceBundle {
  
  /*       ACTIVITY         */
  
  private static final String                 ACTIVITY_DOES_NOT_EXIST_KEY                          = "clientmodel.exception.ActivityDoesNotExist";
  /**
   * Lookups compare against the value of each key constant. Because the constants are private,
   * calling code writes the same strings itself, and the same values appear in the other locale
   * bundles so that one key resolves in every language.
   */
  private static final String                 ACTIVITY_INVALID_KIND_KEY                            = "clientmodel.exception.ActivityWrongKind";
  private static final String                 ACTIVITY_INVALID_STATE_KEY                           = "clientmodel.exception.ActivityWrongState";
  /**
   * The stop-reason message names the stop reason as {0} and the stopped activity as {1}.
   */
  private static final String                 ACTIVITY_INVALID_STOP_REASON_KEY                     = "clientmodel.exception.ActivityWrongStopReason";
  private static final String                 ACTIVITY_INVALID_SUB_STATE_KEY                       = "clientmodel.exception.ActivityWrongSubState";
  /**
   * The unauthorized-action and no-jump-targets messages each take only the activity name as {0}.
   */
  private static final String                 ACTIVITY_INVALID_ACTION_KEY                          = "clientmodel.exception.ActivityInvalidAction";
  private static final String                 ACTIVITY_NO_JUMP_TARGETS_KEY                         = "clientmodel.exception.ActivityNoJumpTargets";
  /**
   * Completion-condition pair for for-each activities. One reports a null parameter when a
   * condition is specified; the other reports parameter {0} holding value {1} when no condition is
   * specified.
   */
  private static final String                 ACTIVITY_WRONG_FOR_EACH_COMPLETION_KEY               = "clientmodel.exception.ActivityForEachCompletionCondition";                  
  private static final String                 ACTIVITY_WRONG_FOR_EACH_NO_COMPLETION_KEY            = "clientmodel.exception.ActivityForEachNoCompletionCondition";                
  /**
   * The iterations message uses three arguments: the counter name as {0} and, as {1} and {2}, the
   * two values that set the number of iterations.
   */
  private static final String                 WRONG_FOR_EACH_COUNTERS_KEY                          = "clientmodel.exception.ActivityForEachInvalidCounters"; 
  private static final String                 WRONG_FOR_EACH_ITERATIONS_KEY                        = "clientmodel.exception.ActivityForEachInvalidIterations";
  
  /**
   * The wrong-kind message takes the process id as {0} and says the instance is not a top-level
   * process.
   */
  private final static String                 PROCESS_DOES_NOT_EXIST_KEY                           = "clientmodel.exception.ProcessDoesNotExist";
  private final static String                 PROCESS_WRONG_KIND_KEY                               = "clientmodel.exception.ProcessWrongKind";
  private final static String                 PROCESS_WRONG_STATE_KEY                              = "clientmodel.exception.ProcessWrongState";
  
  /**
   * The force-retry message takes the activity state as its single argument and states that this
   * state does not allow a restart.
   */
  private final static String                 WRONG_STATE_FOR_FORCERETRY_KEY                       = "clientmodel.exception.WrongStateForForceRetry";       
  private final static String                 NO_MESSAGE_TYPE_NAME_KEY                             = "clientmodel.exception.NoMessageTypeName";       
  private final static String                 CORRELATION_PROPERTY_HAS_NO_VALUE_KEY                = "clientmodel.exception.CorrelationPropertyEmpty";       
  /**
   * In the correlation set messages, the validation message has no placeholder. The attribute
   * message takes the operation performed as {0} and the correlation set as {1}, both without
   * quotes around them.
   */
  private final static String                 CORRELATION_SET_ATTRIBUTE_KEY                        = "clientmodel.exception.CorrelationSet";       
  private final static String                 CORRELATION_SET_VALIDATION_KEY                       = "clientmodel.exception.CorrelationSetValidationErrors";      
  private final static String                 EMPTY_CORRELATION_SET_KEY                            = "clientmodel.exception.CorrelationSetEmpty";      

  
  /**
   * The command and query messages report a failure, with the function name or the query text as
   * their only argument.
   */
  private final static String                 BFM_COMMAND_KEY                                      = "clientmodel.exception.BFMCommand";
  private final static String                 BFM_QUERY_KEY                                        = "clientmodel.exception.BFMQuery";
  /**
   * The no-start-activities message names the template as {0} and states that the user must be
   * authorized to start an instance of it.
   */
  private final static String                 NO_START_ACTIVITIES_KEY                              = "clientmodel.exception.NoStartActivities";
  private final static String                 PROCESS_TEMPLATE_DOES_NOT_EXIST_KEY                  = "clientmodel.exception.ProcessTemplateDoesNotExist";
  private final static String                 NO_SVG_REPRESENTATION_KEY                            = "clientmodel.exception.SVGRepresentationNotAvailable";
  
  /**
   * The target-version migration message takes the instance id as {0} and the valid-from date of
   * the target template as {1}. The already-based message takes the instance id and the valid-from
   * date of the current definition.
   */
  private final static String                 MIGRATE_CANNOT_MIGRATE_KEY                           = "clientmodel.exception.ProcessInstanceCannotBeMigrated";                          
  /**
   * This state key is declared among the migration keys, but its row closes the table and takes
   * the process instance id as its only argument.
   */
  private final static String                 INVALID_PROCESS_STATE_KEY	     	               = "clientmodel.exception.ProcessState";       
  private final static String                 MIGRATION_TARGET_CANNOT_BE_MIGRATED_KEY              = "clientmodel.exception.ProcessInstanceMigrationTarget";      
  private final static String                 MIGRATION_TARGET_CANNOT_BE_MIGRATED_TO_TARGET_KEY    = "clientmodel.exception.ProcessInstanceCannotBeMigratedToTarget";
  private final static String                 MIGRATION_ALREADY_BASED_ON_TARGET_KEY                = "clientmodel.exception.ProcessInstanceMigrationTargetCurrent";
  


  /**
   * French text uses many elisions such as l'' and d''. Under java.text.MessageFormat quoting a
   * doubled apostrophe prints as one, so with argument A1 the first row reads L'instance
   * d'activité 'A1' n'existe pas. Row order is free because ListResourceBundle indexes by key.
   * Each row is exactly key then message, and a null in either place makes the bundle throw
   * NullPointerException when it loads.
   */
  private static final Object[][] resources = {
      /* NL: don't translate the keys! */
      
      
      /*       ACTIVITY         */
      
      { ACTIVITY_DOES_NOT_EXIST_KEY,                    
          // translators: '{0}' Activity ID 
          "CWWBU0308W: L''instance d''activit\u00e9 ''{0}'' n''existe pas ; elle a peut-\u00eatre \u00e9t\u00e9 supprim\u00e9e." },
      { ACTIVITY_INVALID_KIND_KEY,                      
          // translators: '{0}' Activity type '{1}' Activity Name 
          "CWWBU0309E: Le type ''{0}'' de l''activit\u00e9 ''{1}'' n''autorise pas cette action." },
      { ACTIVITY_INVALID_STATE_KEY,                     
          // translators: '{0}' Activity state '{1}' Activity Name 
          "CWWBU0310E: L''\u00e9tat ''{0}'' de l''activit\u00e9 ''{1}'' n''autorise pas cette action." },
      { ACTIVITY_INVALID_STOP_REASON_KEY,               
          // translators: '{0}' Stop Reason '{1}' Activity Name 
          "CWWBU0311E: La cause d''arr\u00eat ''{0}'' de l''activit\u00e9 arr\u00eat\u00e9e ''{1}'' n''autorise pas cette action." },
      { ACTIVITY_INVALID_SUB_STATE_KEY,                 
          // translators: '{0}' Activity sub state '{1}' Activity Name 
          "CWWBU0312E: Le sous-\u00e9tat ''{0}'' de l''activit\u00e9 ''{1}'' n''autorise pas cette action." },
      { ACTIVITY_INVALID_ACTION_KEY,                    
          // translators: '{0}' Activity Name
          "CWWBU0315E: L''action n''est pas autoris\u00e9e pour l''activit\u00e9 ''{0}''." },
      { ACTIVITY_NO_JUMP_TARGETS_KEY,                   
          // translators: '{0}' Activity Name
          "CWWBU0314E: L''activit\u00e9 ''{0}'' ne peut pas passer \u00e0 une autre activit\u00e9." },
      { ACTIVITY_WRONG_FOR_EACH_COMPLETION_KEY,        
          // translators: '{0}' parameter name
          "CWWBU0316E: La param\u00e8tre ''{0}'' a une valeur Null, mais l''activit\u00e9 Pour chaque sp\u00e9cifie une condition d''ach\u00e8vement." },
      { WRONG_FOR_EACH_COUNTERS_KEY,       
          // translators: '{0}' counter name; '{1}' counter name
          "CWWBU0318E: La valeur de ''{0}'' est sup\u00e9rieure \u00e0 la valeur de ''{1}''. " },
      { WRONG_FOR_EACH_ITERATIONS_KEY,       
          // translators: '{0}' counter name; '{1}' and '{2}' values defining the number of iterations
          "CWWBU0319E: La valeur de ''{0}'' est sup\u00e9rieure au nombre d''it\u00e9rations d\u00e9finies par ''{1}'' et ''{2}''. " },
      { ACTIVITY_WRONG_FOR_EACH_NO_COMPLETION_KEY,       
          // translators: '{0}' counter name; '{1}' counter value
          "CWWBU0317E: La valeur du param\u00e8tre ''{0}'' est ''{1}'', mais l''activit\u00e9 Pour chaque ne sp\u00e9cifie pas de condition d''ach\u00e8vement." },
      
      
      /*       PROCESS             */          
      
      { PROCESS_DOES_NOT_EXIST_KEY,                     
          // translators: '{0}' Process Instance ID 
          "CWWBU0307W: L''instance de processus ''{0}'' n''existe pas ; elle a peut-\u00eatre \u00e9t\u00e9 supprim\u00e9e." },
      { PROCESS_WRONG_KIND_KEY,                         
          // translators: '{0}' Process ID 
          "CWWBU0321E: L''action n''est pas disponible pour l''instance de processus ''{0}'' car il ne s''agit pas d''un processus de niveau sup\u00e9rieur." },
      { PROCESS_WRONG_STATE_KEY,                        
          // translators: '{0}' Process Instance State '{1}' Process Instance Name 
          "CWWBU0313E: L''\u00e9tat ''{0}'' de l''instance de processus ''{1}'' n''autorise pas cette action." },
      
      { WRONG_STATE_FOR_FORCERETRY_KEY,                 
          //translators: '{0}' State of activity instance
          "CWWBU0305E: L''\u00e9tat en cours (''{0}'') de l''activit\u00e9 ne permet pas d''effectuer un red\u00e9marrage." },
      { NO_MESSAGE_TYPE_NAME_KEY,                       
          //translators: '{0}' Activity name
          "CWWBU0323E: Impossible d''obtenir le nom du type de message pour l''activit\u00e9 ''{0}''." },

      { CORRELATION_PROPERTY_HAS_NO_VALUE_KEY,          
          //translators: '{0}' Property name
          "CWWBU0325E: La propri\u00e9t\u00e9 ''{0}'' n''est dot\u00e9e d''aucune valeur." },
      { EMPTY_CORRELATION_SET_KEY,                    
          //translators: '{0}' Correlation set name
          "CWWBU0322E: L''ensemble de corr\u00e9lations {0} ne contient aucune propri\u00e9t\u00e9." },
      
      { CORRELATION_SET_VALIDATION_KEY,                  
          "CWWBU0326E: Des erreurs de validation sont survenues ; l'ensemble de corr\u00e9lations n'a pas \u00e9t\u00e9 initialis\u00e9." },
      { CORRELATION_SET_ATTRIBUTE_KEY,                   
          "CWWBU0327E: Le moteur de flux de travaux a relev\u00e9 une erreur lors de l''ex\u00e9cution de {0} pour l''ensemble de corr\u00e9lations {1}." },
      
      /*
       *  Start activity
       */

      { BFM_COMMAND_KEY,                                
          // translators: '{0}' Command name
          "CWWBU0301E: Une erreur a \u00e9t\u00e9 renvoy\u00e9e lors de l''appel de la fonction ''{0}''." },
      { BFM_QUERY_KEY,                                 
          // translators: '{0}' Query
          "CWWBU0302E: Une erreur s''est produite pendant le traitement de la requ\u00eate ''{0}''." },
         
      { NO_START_ACTIVITIES_KEY,                        
          // translators: '{0}' Process Template Name 
          "CWWBU0303E: L''utilisateur doit \u00eatre autoris\u00e9 \u00e0 lancer une instance de processus pour le mod\u00e8le ''{0}''." },
      { PROCESS_TEMPLATE_DOES_NOT_EXIST_KEY,            
          // translators: '{0}' Process Template Name '{1}' Valid from date
          "CWWBU0304E: Le mod\u00e8le de processus ''{0}'' associ\u00e9 \u00e0 une date de d\u00e9but valide ''{1}'' est introuvable. " },
      { NO_SVG_REPRESENTATION_KEY,                      
          // translators: '{0}' Process Template Name 
          "CWWBU0306E: Aucune repr\u00e9sentation Scalable Vector Graphics (SVG) n''est disponible pour le mod\u00e8le de processus ''{0}''." },

      { MIGRATE_CANNOT_MIGRATE_KEY,                     
          // translators: '{0}' Process Instance Id
          "CWWBU0328E: L''instance de processus ''{0}'' ne peut pas \u00eatre migr\u00e9e vers la version de mod\u00e8le de processus en cours de validit\u00e9 car des changements importants ont d\u00e9j\u00e0 \u00e9t\u00e9 effectu\u00e9s." },
      { MIGRATION_TARGET_CANNOT_BE_MIGRATED_KEY,        
          // translators: '{0}' Process Instance Name '{1}' Process Template Name '{2}' Valid from date
          "CWWBU0320W: L''instance de processus ''{0}'' du mod\u00e8le ''{1}'', qui est valide \u00e0 partir du ''{2}'', figure d\u00e9j\u00e0 dans le mod\u00e8le de processus actuellement valide ou le mod\u00e8le de processus actuellement valide ne comporte pas de sp\u00e9cification de migration d''instance de processus pour ce mod\u00e8le de processus. La migration n''est pas possible. " },
      { MIGRATION_TARGET_CANNOT_BE_MIGRATED_TO_TARGET_KEY, 
          // translators: '{0}' Process Instance ID '{1}' Valid-from Date of target process template
          "CWWBU0331E: L''instance de processus ''{0}'' ne peut pas \u00eatre migr\u00e9e vers la version de mod\u00e8le de processus ''{1}'' car des changements importants ont d\u00e9j\u00e0 \u00e9t\u00e9 effectu\u00e9s." },
      { MIGRATION_ALREADY_BASED_ON_TARGET_KEY,          
          // translators: '{0}' Process Instance ID '{1}' Valid-from Date of process definition
          "CWWBU0330W: L''instance de processus ''{0}'' est d\u00e9j\u00e0 bas\u00e9e sur la version du mod\u00e8le de processus ''{1}''." },
      { INVALID_PROCESS_STATE_KEY,      	            // Handles any illegal top level state
          // translators ''{0}' Id of process instance
          "CWWBU0329E: L''\u00e9tat de l''instance de processus ''{0}'' n''autorise pas cette action." }

      
  };
  
  /**
   * Return the contents of this <code>ListResourceBundle</code>.
   * <p>
   * 
   * @return the contents of this <code>ListResourceBundle</code>.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself each time. The base class consumes it once to fill
    // its key map, so later lookups do not call this method again.
    return (resources);
  }
  
};
