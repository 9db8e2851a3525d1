/*
 * Collects string constants shared across the monitoring core: model feature names and paths used
 * to read Event Specification files, file extensions, component short names, payload modes and
 * fallback labels. As interface fields they are implicitly public static final, so any class can
 * read them as ESF.X or by implementing the interface.
 */
package com.ibm.ws.monitoring.core;

public interface ESF {
  String COPYRIGHT             = "(C) Copyright IBM Corporation 2005, 2006." ; 
  
  String TYPE                  = "type"         ;
  String NAME                  = "name"         ;
  String ROLE                  = "role"         ;
  String MIN_OCCURS            = "minOccurs"    ;
  String MAX_OCCURS            = "maxOccurs"    ;
  String UNBOUNDED             = "unbounded"    ;
  String CEI                   = "CEI"          ;
  String FILETYPE_MON          = "mon"          ;
  /**
   * Same text as targetNamespace below, so the two constants compare equal and either can be used
   * in a lookup.
   */
  String TARGET_NAMESPACE      = "targetNamespace";
  
  
  String PERSPECTIVE           = "Perspective";
  String ENABLE_DEFAULT_EVENTS = "EnableDefaultEvents";
  String EVENT_SOURCE          = "EventSource";
  
  String NAME2                 = "Name" ;
  
  /**
   * EVENT and Event hold the same value; EventGroup uses EVENT as the feature that holds the list
   * of event definitions under the Events root.
   */
  String EVENT                 = "Event" ;
  String label                 = "label" ;
  String active                = "active";
  String payload               = "payload";
  String tx                    = "tx" ;
  String NATURE_ALL            = "all" ;
  String Attributes            = "Attributes" ;
  String Entry                 = "Entry" ;
  String key                   = "key" ;
  String Configuration         = "Configuration" ;
  String Property              = "Property" ;
  String value                 = "value"   ;
  /**
   * Name of the root event that EventGroup registers before it loads any .es file, so a
   * specification can name it as a parent.
   */
  String WBI_MONITORING_EVENT  = "WBI.MonitoringEvent";
  /**
   * EMF fragment path that EventGroup passes to Resource.getEObject to reach the Events root
   * object of a loaded .es resource.
   */
  String ES_EVENTS_ROOT        = "//@Events";
  String Event                 = "Event";
  /**
   * Extension that EventGroup passes to ModelLocator.locate when it looks for Event Specification
   * files.
   */
  String FILE_EXTENSION_ES     = "es" ;
  /**
   * refName, name, parent, situationType, situationCategory, reasoningScope, Payload and Data are
   * the structural feature names EventGroup reads from each event element through eGet.
   */
  String refName               = "refName" ;
  String parent                = "parent" ;
  String situationType         = "situationType";
  String situationCategory     = "situationCategory";
  String reasoningScope        = "reasoningScope";
  String Payload               = "Payload";
  String Data                  = "Data" ;

  
  String   FILE_EXTENSION_MES = "mes" ;

  String SCA_SHORT_NAME           = "SCA" ;
  String BPE_SHORT_NAME           = "bpe" ;
  String TASK_SHORT_NAME          = "task" ;
  String BSM_SHORT_NAME           = "BSM" ;
  String BSM_ELEMENTKIND_STATE    = "State" ;
  
  
  /**
   * Same value as NAME above; EventGroup reads the event-name feature through this constant.
   */
  String name                  = "name";
  String targetNamespace       = "targetNamespace" ;
 
  String UNKNOWN               = "UNKNOWN" ;
  String shortName             = "shortName" ;
  String ElementKind           = "ElementKind";
  String default_              = "default" ;
  String EventNature           = "EventNature" ;
  String eventName             = "eventName";
  /**
   * empty and PAYLOAD_EMPTY have the same lowercase text, while EMPTY below differs only in case,
   * so comparisons against them are case-sensitive.
   */
  String empty                 = "empty" ;
  String TARGET_CEI            = "CEI" ;
  String TARGET_Audit          = "Audit" ;
  String ExtensionName         = "ExtensionName" ;
  
  String PAYLOAD_FULL          = "full";
  String PAYLOAD_DIGEST        = "digest";
  String PAYLOAD_EMPTY         = "empty";
  String PAYLOAD_BOGUS         = "bogus";
  
  String EMPTY                = "EMPTY";
  
  String NO_NAME               = "No Name";
  String NO_DATA               = "No Data";
  String _POJO                 = "_POJO" ;

  String TYPE_string           = "string"  ;
  String BUSINESSGRAPH         = "BusinessGraph";
  String bo_verb               = "verb" ;
  String bo_properties         = "properties" ;
  String BO_SUFFIX             = "_BO" ;
}
