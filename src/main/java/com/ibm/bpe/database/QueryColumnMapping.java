/*
 * Builds a fixed two-level lookup, once at class initialization, from an entity name and a field
 * name to an ordered list of ColumnMappingBean objects. Each bean is made from two strings that
 * read as a table name and a column name. The static initializer fills the shared _entities map
 * block by block, and the three static getters only read it. One getter resolves a single field,
 * one returns all fields of an entity, and one returns the whole table. No call order is needed,
 * because Java finishes the static initializer before any static method can run, and unknown names
 * yield null.
 */
package com.ibm.bpe.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A holder with only static members: the mapping table and three read accessors. It is final, so
 * no subclass can add entities or override the lookups. Every piece of data it serves is fixed by
 * the static initializer below.
 */
public final class QueryColumnMapping
{
   public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2009, 2011.\n\n" ;

   /**
    * Outer key is the entity name, such as "TaskInstance". Inner key is the field name, such as
    * "state". The value is the list of beans for that field, in the order they were added. Because
    * it is a static final reference, it always points to the same HashMap. The maps and lists
    * inside it are ordinary mutable collections, though, and the getters hand them out directly.
    */
   private static final Map<String, Map<String, List<ColumnMappingBean>>> _entities;
   
   /**
    * Runs exactly once, when the class is first initialized. Java guarantees it completes before
    * any of the three getters returns, including under concurrent first use, because other threads
    * block on class initialization. If any statement here threw, the class would fail to
    * initialize and every later use would fail with an error instead of returning a mapping.
    */
   static 
   {
      _entities = new HashMap<String, Map<String, List<ColumnMappingBean>>>();
      
      // m and l are scratch variables reused for every entity and every field. Only the maps and
      // lists they point to at each put call end up stored, so reassigning them later never
      // changes data already registered.
      Map<String, List<ColumnMappingBean>> m;
      List<ColumnMappingBean> l;
      
      // A fresh inner map is created for each entity block. If a block reused the previous map,
      // two entity names would share one map, and fields of one entity would leak into lookups of
      // the other.
      m = new HashMap<String, List<ColumnMappingBean>>();    
      // A fresh list is created before every field. Reusing l without reassigning it would put the
      // same list under several keys, so a bean added for one field would appear under all of
      // them.
      l = new ArrayList<ColumnMappingBean>();
      // Field keys are case-sensitive and follow no single convention. Identifier keys such as
      // "PTID" are uppercase, while most others are lower camel case. A caller asking for "ptid"
      // or "Name" gets null, so callers must use the keys exactly as written here.
      l.add(new ColumnMappingBean("PROCESS_TEMPLATE", "PTID"));
      m.put("PTID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPLATE", "NAME"));
      // A field can map to more than one bean, and the list keeps insertion order. Here "name"
      // resolves first to PROCESS_TEMPLATE/NAME and then to PROCESS_INSTANCE/TEMPLATE_NAME, so the
      // second bean names a different table and also a different column.
      l.add(new ColumnMappingBean("PROCESS_INSTANCE", "TEMPLATE_NAME"));
      // Worked lookup: getQueryColumnNames("ProcessTemplateB", "name") finds this entity's map,
      // then this key, and returns a list of size 2 whose element 0 is the PROCESS_TEMPLATE bean
      // and element 1 is the PROCESS_INSTANCE bean. Callers that take only the first element would
      // see just PROCESS_TEMPLATE/NAME.
      m.put("name", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPLATE", "DISPLAY_NAME"));
      m.put("displayName", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPLATE", "APPLICATION_NAME"));
      m.put("applicationName", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPLATE", "DESCRIPTION"));
      l.add(new ColumnMappingBean("PROCESS_INSTANCE", "TEMPLATE_DESCR"));
      // "description" follows the same two-bean pattern as "name": PROCESS_TEMPLATE/DESCRIPTION
      // first, then PROCESS_INSTANCE/TEMPLATE_DESCR, where the column string differs between the
      // two tables.
      m.put("description", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPLATE", "EXECUTION_MODE"));
      m.put("executionMode", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPLATE", "STATE"));
      m.put("state", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPLATE", "VALID_FROM"));
      m.put("validFrom", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPLATE", "TARGET_NAMESPACE"));
      m.put("targetNamespace", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPLATE", "CREATED"));
      m.put("created", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPLATE", "VERSION"));
      m.put("version", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPLATE", "COMP_SPHERE"));
      // Field keys are not derived from column names mechanically. "compensationSphere" maps to
      // COMP_SPHERE, so anyone adding a field must write both strings by hand rather than rely on
      // any naming rule.
      m.put("compensationSphere", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPLATE", "CAN_RUN_SYNC"));
      // More renamed pairs: "canCall" resolves to CAN_RUN_SYNC and "canInitiate" to
      // CAN_RUN_INTERRUP. A lookup by a column-style name such as "canRunSync" finds nothing and
      // returns null.
      m.put("canCall", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPLATE", "CAN_RUN_INTERRUP"));
      m.put("canInitiate", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPLATE", "CONTINUE_ON_ERROR"));
      // Unlike "name" and "description", both beans here carry the same column string,
      // CONTINUE_ON_ERROR, and differ only in the table string (PROCESS_TEMPLATE, then
      // PROCESS_INSTANCE).
      l.add(new ColumnMappingBean("PROCESS_INSTANCE", "CONTINUE_ON_ERROR"));
      m.put("continueOnError", l);
      l = new ArrayList<ColumnMappingBean>();
      // The eight custom text fields map one to one by number: customText1 to CUSTOM_TEXT1 through
      // customText8 to CUSTOM_TEXT8. The same eight-key run recurs in ProcessInstanceB,
      // TaskTemplate, TaskInstance, WorkBasket and BusinessCategory, each against its own table.
      l.add(new ColumnMappingBean("PROCESS_TEMPLATE", "CUSTOM_TEXT1"));
      m.put("customText1", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPLATE", "CUSTOM_TEXT2"));
      m.put("customText2", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPLATE", "CUSTOM_TEXT3"));
      m.put("customText3", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPLATE", "CUSTOM_TEXT4"));
      m.put("customText4", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPLATE", "CUSTOM_TEXT5"));
      m.put("customText5", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPLATE", "CUSTOM_TEXT6"));
      m.put("customText6", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPLATE", "CUSTOM_TEXT7"));
      m.put("customText7", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPLATE", "CUSTOM_TEXT8"));
      m.put("customText8", l);      
      // The entity key given to put is the exact string that callers must pass as the entity
      // argument of the getters. A second put with an already used entity key would replace the
      // earlier inner map entirely rather than merge the two.
      _entities.put("ProcessTemplateB", m);

      // Every field of PcVersionTemplate maps to two beans with the same column string, in a fixed
      // order: PROCESS_TEMPLATE first, then TASK_TEMPL. For example, "isTip" yields
      // PROCESS_TEMPLATE/IS_TIP followed by TASK_TEMPL/IS_TIP.
      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPLATE", "SNAPSHOT_ID"));
      l.add(new ColumnMappingBean("TASK_TEMPL", "SNAPSHOT_ID"));
      m.put("snapshotId", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPLATE", "SNAPSHOT_NAME"));
      l.add(new ColumnMappingBean("TASK_TEMPL", "SNAPSHOT_NAME"));
      m.put("snapshotName", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPLATE", "TOP_LEVEL_TOOLKIT_ACRONYM"));
      l.add(new ColumnMappingBean("TASK_TEMPL", "TOP_LEVEL_TOOLKIT_ACRONYM"));
      m.put("topLevelToolkitAcronym", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPLATE", "TOP_LEVEL_TOOLKIT_NAME"));
      l.add(new ColumnMappingBean("TASK_TEMPL", "TOP_LEVEL_TOOLKIT_NAME"));
      m.put("topLevelToolkitName", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPLATE", "TRACK_NAME"));
      l.add(new ColumnMappingBean("TASK_TEMPL", "TRACK_NAME"));
      m.put("trackName", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPLATE", "PROCESS_APP_NAME"));
      l.add(new ColumnMappingBean("TASK_TEMPL", "PROCESS_APP_NAME"));
      m.put("processAppName", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPLATE", "PROCESS_APP_ACRONYM"));
      l.add(new ColumnMappingBean("TASK_TEMPL", "PROCESS_APP_ACRONYM"));
      m.put("processAppAcronym", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPLATE", "TOOLKIT_SNAPSHOT_ID"));
      l.add(new ColumnMappingBean("TASK_TEMPL", "TOOLKIT_SNAPSHOT_ID"));
      m.put("toolkitSnapshotId", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPLATE", "TOOLKIT_SNAPSHOT_NAME"));
      l.add(new ColumnMappingBean("TASK_TEMPL", "TOOLKIT_SNAPSHOT_NAME"));
      m.put("toolkitSnapshotName", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPLATE", "TOOLKIT_NAME"));
      l.add(new ColumnMappingBean("TASK_TEMPL", "TOOLKIT_NAME"));
      m.put("toolkitName", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPLATE", "TOOLKIT_ACRONYM"));
      l.add(new ColumnMappingBean("TASK_TEMPL", "TOOLKIT_ACRONYM"));
      m.put("toolkitAcronym", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPLATE", "IS_TIP"));
      l.add(new ColumnMappingBean("TASK_TEMPL", "IS_TIP"));
      m.put("isTip", l);
      // Registered under "PcVersionTemplate". No field key here overlaps with ProcessTemplateB,
      // but even an overlapping key would stay independent, because each entity owns its own inner
      // map.
      _entities.put("PcVersionTemplate", m);

      // ProcessTemplateAttributeB reads only from PROCESS_TEMPL_ATTR. Its key "attrKey" maps to
      // the NAME column, and "value" maps to VALUE.
      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPL_ATTR", "PTID"));
      m.put("PTID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPL_ATTR", "NAME"));
      m.put("attrKey", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_TEMPL_ATTR", "VALUE"));
      m.put("value", l);
      _entities.put("ProcessTemplateAttributeB", m);

      // One entity may draw fields from different tables. In ServiceTemplateB, "portTypeName" and
      // "operationName" come from ACTIVITY_SERVICE, while "name" comes from EVENT.
      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY_SERVICE", "PORT_TYPE"));
      m.put("portTypeName", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY_SERVICE", "OPERATION"));
      m.put("operationName", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("EVENT", "NAME"));
      m.put("name", l);
      _entities.put("ServiceTemplateB", m);

      // In ActivityTemplateB the key "parentSTID" resolves to the plain STID column of ACTIVITY.
      // The "parent" part exists only in the field key, not in the column string.
      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY", "STID"));
      m.put("parentSTID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY", "KIND"));
      m.put("kind", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY", "TEMPLATE_NAME"));
      // In this entity, "name" and "description" map to TEMPLATE_NAME and TEMPLATE_DESCR of
      // ACTIVITY, whereas ActivityInstanceB further down maps "description" to
      // ACTIVITY/DESCRIPTION. The same key under different entities can therefore point at
      // different columns of the same table.
      m.put("name", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY", "TEMPLATE_DESCR"));
      m.put("description", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY", "BUSINESS_RELEVANCE"));
      m.put("businessRelevance", l);
      _entities.put("ActivityTemplateB", m);

      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("QUERY_PROP_TEMPL", "NAME"));
      m.put("name", l);
      // The smallest kind of entry: one field with one bean.
      // getQueryColumnMappings("VariableTemplateB") returns a map of size 1 holding only "name".
      _entities.put("VariableTemplateB", m);

      // Under UriTemplateB, "URI" yields two beans that differ in both table and column:
      // ACTIVITY_SERVICE/NAME_SPACE_URI first, then QUERY_PROP_TEMPL/URI.
      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY_SERVICE", "NAME_SPACE_URI"));
      l.add(new ColumnMappingBean("QUERY_PROP_TEMPL", "URI"));
      m.put("URI", l);
      _entities.put("UriTemplateB", m);

      // PropertyAliasTemplateB and the next block both read QUERY_PROP_TEMPL, as do
      // VariableTemplateB and UriTemplateB, yet each entity exposes its own set of fields from
      // that table. The key "JavaType" starts with an uppercase J, so "javaType" would not match.
      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("QUERY_PROP_TEMPL", "PROPERTY_NAME"));
      m.put("propertyName", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("QUERY_PROP_TEMPL", "JAVA_TYPE"));
      m.put("JavaType", l);
      _entities.put("PropertyAliasTemplateB", m);

      // QueryableVariableTemplate exposes PTID and QUERY_TYPE of QUERY_PROP_TEMPL. Because the key
      // "PTID" sits in a separate inner map, it resolves to a different table here than "PTID"
      // under ProcessTemplateB.
      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("QUERY_PROP_TEMPL", "PTID"));
      m.put("PTID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("QUERY_PROP_TEMPL", "QUERY_TYPE"));
      m.put("queryType", l);
      _entities.put("QueryableVariableTemplate", m);

      // MigrationPlanTemplate and the later MigrationFront entity both read MIGRATION_FRONT but
      // expose different columns. sourcePTID and targetPTID appear only here, while PIID, AIID,
      // state and the ATID pair belong to MigrationFront.
      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("MIGRATION_FRONT", "SOURCE_PTID"));
      m.put("sourcePTID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("MIGRATION_FRONT", "TARGET_PTID"));
      m.put("targetPTID", l);
      _entities.put("MigrationPlanTemplate", m);

      // ProcessInstanceB reuses many keys from ProcessTemplateB, such as "name", "state" and
      // "description", and maps each of them to a single PROCESS_INSTANCE bean. For example,
      // getQueryColumnNames("ProcessInstanceB", "name") returns one bean, PROCESS_INSTANCE/NAME,
      // while the template entity returns two.
      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_INSTANCE", "PIID"));
      m.put("PIID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_INSTANCE", "PTID"));
      m.put("PTID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_INSTANCE", "STATE"));
      m.put("state", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_INSTANCE", "CREATED"));
      m.put("created", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_INSTANCE", "STARTED"));
      m.put("started", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_INSTANCE", "COMPLETED"));
      m.put("completed", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_INSTANCE", "NAME"));
      m.put("name", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_INSTANCE", "PARENT_NAME"));
      m.put("parentName", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_INSTANCE", "TOP_LEVEL_NAME"));
      m.put("topLevelName", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_INSTANCE", "STARTER"));
      m.put("starter", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_INSTANCE", "DESCRIPTION"));
      m.put("description", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_INSTANCE", "TOP_LEVEL_PIID"));
      m.put("topLevelPIID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_INSTANCE", "PARENT_PIID"));
      m.put("parentPIID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_INSTANCE", "RESUMES"));
      m.put("resumes", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_INSTANCE", "IS_MIGRATED"));
      m.put("isMigrated", l);
      l = new ArrayList<ColumnMappingBean>();
      // Keys such as "WSID_1" and "WSID_2" are kept verbatim with the underscore and are identical
      // to their column strings. Several other entities also use this pair: ActivityInstanceB,
      // EventInstanceB, EscalationInstance, TaskInstance, WorkBasket and BusinessCategory.
      l.add(new ColumnMappingBean("PROCESS_INSTANCE", "WSID_1"));
      m.put("WSID_1", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_INSTANCE", "WSID_2"));
      m.put("WSID_2", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_INSTANCE", "CUSTOM_TEXT1"));
      m.put("customText1", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_INSTANCE", "CUSTOM_TEXT2"));
      m.put("customText2", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_INSTANCE", "CUSTOM_TEXT3"));
      m.put("customText3", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_INSTANCE", "CUSTOM_TEXT4"));
      m.put("customText4", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_INSTANCE", "CUSTOM_TEXT5"));
      m.put("customText5", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_INSTANCE", "CUSTOM_TEXT6"));
      m.put("customText6", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_INSTANCE", "CUSTOM_TEXT7"));
      m.put("customText7", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_INSTANCE", "CUSTOM_TEXT8"));
      m.put("customText8", l);
      _entities.put("ProcessInstanceB", m);

      // ActivityInstanceB maps every field to exactly one ACTIVITY bean. Most keys follow their
      // column, but a few are renamed, as the next examples show.
      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY", "AIID"));
      m.put("AIID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY", "ATID"));
      m.put("ATID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY", "SIID"));
      m.put("SIID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY", "PIID"));
      m.put("PIID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY", "PTID"));
      m.put("PTID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY", "EHIID"));
      m.put("EHIID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY", "ENCLOSING_FEIID"));
      m.put("enclosingFEIID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY", "INVOKED_INST_ID"));
      m.put("invokedInstanceID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY", "INVOKED_INST_TYPE"));
      m.put("invokedInstanceType", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY", "STATE"));
      m.put("state", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY", "COMPLETED"));
      // "finished" resolves to the COMPLETED column, so a lookup for "completed" under this entity
      // returns null even though ProcessInstanceB has that key.
      m.put("finished", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY", "ACTIVATED"));
      m.put("activated", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY", "FIRST_ACTIVATED"));
      m.put("firstActivated", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY", "STARTED"));
      m.put("started", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY", "OWNER"));
      m.put("owner", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY", "DESCRIPTION"));
      m.put("description", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY", "EXPIRES"));
      m.put("expires", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY", "CONTINUE_ON_ERROR"));
      m.put("continueOnError", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY", "STOP_REASON"));
      m.put("stopReason", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY", "SKIP_REQUESTED"));
      m.put("skipRequested", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY", "SUB_STATE"));
      m.put("subState", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY", "PREVIOUS_EXPIRATION_TIME"));
      // The key says Date while the column says TIME: "previousExpirationDate" resolves to
      // PREVIOUS_EXPIRATION_TIME.
      m.put("previousExpirationDate", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY", "WSID_1"));
      m.put("WSID_1", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY", "WSID_2"));
      m.put("WSID_2", l);
      _entities.put("ActivityInstanceB", m);

      // EventInstanceB mixes list lengths. EIID, PIID, AIID, WSID_1 and WSID_2 each give two
      // beans, with EVENT first and ACTIVITY_SERVICE second. VTID gives only ACTIVITY_SERVICE, and
      // EHTID and SIID give only EVENT. Callers cannot assume a fixed list size per entity.
      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("EVENT", "EIID"));
      l.add(new ColumnMappingBean("ACTIVITY_SERVICE", "EIID"));
      m.put("EIID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("EVENT", "PIID"));
      l.add(new ColumnMappingBean("ACTIVITY_SERVICE", "PIID"));
      m.put("PIID", l);
      l = new ArrayList<ColumnMappingBean>();
      // VTID is the only key in this entity whose single bean names ACTIVITY_SERVICE rather than
      // EVENT. Its list therefore has size 1, unlike the two-bean lists around it.
      l.add(new ColumnMappingBean("ACTIVITY_SERVICE", "VTID"));
      m.put("VTID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("EVENT", "AIID"));
      l.add(new ColumnMappingBean("ACTIVITY_SERVICE", "AIID"));
      m.put("AIID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("EVENT", "EHTID"));
      m.put("EHTID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("EVENT", "SIID"));
      m.put("SIID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("EVENT", "WSID_1"));
      l.add(new ColumnMappingBean("ACTIVITY_SERVICE", "WSID_1"));
      m.put("WSID_1", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("EVENT", "WSID_2"));
      l.add(new ColumnMappingBean("ACTIVITY_SERVICE", "WSID_2"));
      m.put("WSID_2", l);
      _entities.put("EventInstanceB", m);

      // The attribute entities share a shape: an owner identifier, a key, a value and a data type.
      // Here the value key is "value", while ActivityInstanceAttrB uses "attrValue" for the same
      // kind of column, so the two entities are not interchangeable by field name.
      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_ATTRIBUTE", "PIID"));
      m.put("PIID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_ATTRIBUTE", "NAME"));
      m.put("attrKey", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_ATTRIBUTE", "VALUE"));
      m.put("value", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("PROCESS_ATTRIBUTE", "DATA_TYPE"));
      m.put("dataType", l);
      _entities.put("ProcessInstanceAttribute", m);

      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY_ATTRIBUTE", "AIID"));
      m.put("AIID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY_ATTRIBUTE", "NAME"));
      m.put("attrKey", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY_ATTRIBUTE", "VALUE"));
      // "attrValue" resolves to ACTIVITY_ATTRIBUTE/VALUE. Asking this entity for "value" returns
      // null.
      m.put("attrValue", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ACTIVITY_ATTRIBUTE", "DATA_TYPE"));
      m.put("dataType", l);
      _entities.put("ActivityInstanceAttrB", m);

      // QueryableVariableInstance exposes one key per value column of QUERY_PROPERTY: generic,
      // string, number, decimal and timestamp. In addition, "propertyName" maps to NAME and
      // "propertyNamespace" to NAMESPACE.
      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("QUERY_PROPERTY", "PIID"));
      m.put("PIID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("QUERY_PROPERTY", "VARIABLE_NAME"));
      m.put("variableName", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("QUERY_PROPERTY", "NAME"));
      m.put("propertyName", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("QUERY_PROPERTY", "NAMESPACE"));
      m.put("propertyNamespace", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("QUERY_PROPERTY", "GENERIC_VALUE"));
      m.put("genericValue", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("QUERY_PROPERTY", "STRING_VALUE"));
      m.put("stringValue", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("QUERY_PROPERTY", "NUMBER_VALUE"));
      m.put("numberValue", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("QUERY_PROPERTY", "DECIMAL_VALUE"));
      m.put("decimalValue", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("QUERY_PROPERTY", "TIMESTAMP_VALUE"));
      m.put("timestampValue", l);
      _entities.put("QueryableVariableInstance", m);

      // MigrationFront maps "migrationTime" and the sourceATID/targetATID pair one to one onto
      // MIGRATION_FRONT columns of the same names, written in uppercase.
      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("MIGRATION_FRONT", "PIID"));
      m.put("PIID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("MIGRATION_FRONT", "AIID"));
      m.put("AIID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("MIGRATION_FRONT", "STATE"));
      m.put("state", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("MIGRATION_FRONT", "SUB_STATE"));
      m.put("subState", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("MIGRATION_FRONT", "STOP_REASON"));
      m.put("stopReason", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("MIGRATION_FRONT", "SOURCE_ATID"));
      m.put("sourceATID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("MIGRATION_FRONT", "TARGET_ATID"));
      m.put("targetATID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("MIGRATION_FRONT", "MIGRATION_TIME"));
      m.put("migrationTime", l);
      _entities.put("MigrationFront", m);

      // WorkItem reads only from WORK_ITEM. "associatedObjectType" and "associatedOid" resolve to
      // the shortened columns ASSOC_OBJECT_TYPE and ASSOC_OID.
      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_ITEM", "WIID"));
      m.put("WIID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_ITEM", "OWNER_ID"));
      m.put("ownerId", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_ITEM", "GROUP_NAME"));
      m.put("groupName", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_ITEM", "EVERYBODY"));
      m.put("everybody", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_ITEM", "QIID"));
      m.put("QIID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_ITEM", "OBJECT_TYPE"));
      m.put("objectType", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_ITEM", "OBJECT_ID"));
      m.put("objectId", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_ITEM", "ASSOC_OBJECT_TYPE"));
      m.put("associatedObjectType", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_ITEM", "ASSOC_OID"));
      m.put("associatedOid", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_ITEM", "REASON"));
      m.put("reason", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_ITEM", "CREATION_TIME"));
      m.put("creationTime", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_ITEM", "KIND"));
      m.put("kind", l);
      _entities.put("WorkItem", m);

      // RetrievedUser has a single field whose two beans point at the same column string in two
      // tables, WORK_ITEM first and then SHARED_WORK_ITEM. RetrievedGroup below does the same for
      // "groupName".
      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_ITEM", "OWNER_ID"));
      l.add(new ColumnMappingBean("SHARED_WORK_ITEM", "OWNER_ID"));
      m.put("ownerId", l);
      _entities.put("RetrievedUser", m);

      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_ITEM", "GROUP_NAME"));
      l.add(new ColumnMappingBean("SHARED_WORK_ITEM", "GROUP_NAME"));
      m.put("groupName", l);
      _entities.put("RetrievedGroup", m);

      // SWI reads only from SHARED_WORK_ITEM. It has a single "WSID" key without a numeric suffix,
      // unlike the WSID_1/WSID_2 pairs used elsewhere.
      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("SHARED_WORK_ITEM", "OWNER_ID"));
      m.put("ownerId", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("SHARED_WORK_ITEM", "GROUP_NAME"));
      m.put("groupName", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("SHARED_WORK_ITEM", "EVERYBODY"));
      m.put("everybody", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("SHARED_WORK_ITEM", "REASON"));
      m.put("reason", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("SHARED_WORK_ITEM", "WSID"));
      m.put("WSID", l);
      _entities.put("SWI", m);

      // ApplicationComponent maps each supports* key onto a SUPPORT_* column of APPLICATION_COMP,
      // with shortened column strings, for example "supportsClaimSuspended" to SUPPORT_CLAIM_SUSP.
      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("APPLICATION_COMP", "ACOID"));
      m.put("ACOID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("APPLICATION_COMP", "NAME"));
      m.put("name", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("APPLICATION_COMP", "SUPPORT_AUTOCLAIM"));
      m.put("supportsAutoClaim", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("APPLICATION_COMP", "SUPPORT_FOLLOW_ON"));
      m.put("supportsFollowOnTask", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("APPLICATION_COMP", "SUPPORT_CLAIM_SUSP"));
      m.put("supportsClaimSuspended", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("APPLICATION_COMP", "SUPPORT_DELEGATION"));
      m.put("supportsDelegation", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("APPLICATION_COMP", "SUPPORT_SUB_TASK"));
      m.put("supportsSubTask", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("APPLICATION_COMP", "BUSINESS_RELEVANCE"));
      m.put("businessRelevance", l);
      _entities.put("ApplicationComponent", m);

      // EscalationTemplate reads only from ESC_TEMPL. "atLeastExpectedState" resolves to the
      // abbreviated AT_LEAST_EXP_STATE, and "containmentContextID" to CONTAINMENT_CTX_ID.
      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESC_TEMPL", "ESTID"));
      m.put("ESTID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESC_TEMPL", "FIRST_ESTID"));
      m.put("firstESTID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESC_TEMPL", "PREVIOUS_ESTID"));
      m.put("previousESTID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESC_TEMPL", "TKTID"));
      m.put("TKTID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESC_TEMPL", "CONTAINMENT_CTX_ID"));
      m.put("containmentContextID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESC_TEMPL", "NAME"));
      m.put("name", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESC_TEMPL", "ACTIVATION_STATE"));
      m.put("activationState", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESC_TEMPL", "AT_LEAST_EXP_STATE"));
      m.put("atLeastExpectedState", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESC_TEMPL", "INCREASE_PRIORITY"));
      m.put("increasePriority", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESC_TEMPL", "ACTION"));
      m.put("action", l);
      _entities.put("EscalationTemplate", m);

      // The custom-property entities all expose a "stringValue" key but map it to different
      // columns. Here it resolves to ESC_TEMPL_CPROP/VALUE, while TaskTemplCProp, EscInstCProp and
      // TaskInstCProp resolve it to STRING_VALUE.
      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESC_TEMPL_CPROP", "ESTID"));
      m.put("ESTID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESC_TEMPL_CPROP", "NAME"));
      m.put("name", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESC_TEMPL_CPROP", "TKTID"));
      m.put("TKTID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESC_TEMPL_CPROP", "VALUE"));
      m.put("stringValue", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESC_TEMPL_CPROP", "DATA_TYPE"));
      m.put("dataType", l);
      _entities.put("EscTemplCProp", m);

      // The LDesc entities share a pattern: an owner identifier, "locale", "displayName" and
      // "description". EscTemplLDesc also carries TKTID, which the other LDesc entities here do
      // not have.
      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESC_TEMPL_DESC", "ESTID"));
      m.put("ESTID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESC_TEMPL_DESC", "LOCALE"));
      m.put("locale", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESC_TEMPL_DESC", "TKTID"));
      m.put("TKTID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESC_TEMPL_DESC", "DISPLAY_NAME"));
      m.put("displayName", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESC_TEMPL_DESC", "DESCRIPTION"));
      m.put("description", l);
      _entities.put("EscTemplLDesc", m);

      // TaskTemplate is one of the larger entities and maps every key to one TASK_TEMPL bean. The
      // supports* keys repeat those of ApplicationComponent and TaskInstance, each against its own
      // table.
      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL", "TKTID"));
      m.put("TKTID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL", "NAME"));
      m.put("name", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL", "DEFINITION_NAME"));
      m.put("definitionName", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL", "NAMESPACE"));
      // Two namespace keys map to different columns: "namespace" resolves to NAMESPACE, while
      // "targetNamespace" resolves to DEFINITION_NS. ProcessTemplateB's "targetNamespace" points
      // at a TARGET_NAMESPACE column instead.
      m.put("namespace", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL", "DEFINITION_NS"));
      m.put("targetNamespace", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL", "VALID_FROM"));
      m.put("validFrom", l);
      l = new ArrayList<ColumnMappingBean>();
      // "applicationName" resolves to the shortened APPLIC_NAME here and in TaskInstance, but to
      // APPLICATION_NAME under ProcessTemplateB.
      l.add(new ColumnMappingBean("TASK_TEMPL", "APPLIC_NAME"));
      m.put("applicationName", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL", "APPLIC_DEFAULTS_ID"));
      m.put("applicationDefaultsID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL", "CONTAINMENT_CTX_ID"));
      m.put("containmentContextID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL", "KIND"));
      m.put("kind", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL", "STATE"));
      m.put("state", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL", "IS_AD_HOC"));
      m.put("isAdHoc", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL", "IS_INLINE"));
      m.put("isInline", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL", "SUPPORT_CLAIM_SUSP"));
      m.put("supportsClaimSuspended", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL", "SUPPORT_AUTOCLAIM"));
      m.put("supportsAutoClaim", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL", "SUPPORT_FOLLOW_ON"));
      m.put("supportsFollowOnTask", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL", "SUPPORT_DELEGATION"));
      m.put("supportsDelegation", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL", "SUPPORT_SUB_TASK"));
      m.put("supportsSubTask", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL", "CTX_AUTHORIZATION"));
      m.put("contextAuthorization", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL", "AUTONOMY"));
      m.put("autonomy", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL", "TYPE"));
      m.put("type", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL", "PRIORITY"));
      m.put("priority", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL", "BUSINESS_RELEVANCE"));
      m.put("businessRelevance", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL", "ASSIGNMENT_TYPE"));
      m.put("assignmentType", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL", "INHERITED_AUTH"));
      m.put("inheritedAuth", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL", "WORK_BASKET"));
      m.put("workBasket", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL", "CUSTOM_TEXT1"));
      m.put("customText1", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL", "CUSTOM_TEXT2"));
      m.put("customText2", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL", "CUSTOM_TEXT3"));
      m.put("customText3", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL", "CUSTOM_TEXT4"));
      m.put("customText4", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL", "CUSTOM_TEXT5"));
      m.put("customText5", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL", "CUSTOM_TEXT6"));
      m.put("customText6", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL", "CUSTOM_TEXT7"));
      m.put("customText7", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL", "CUSTOM_TEXT8"));
      m.put("customText8", l);      
      // After this put, the TaskTemplate map is never touched again by the initializer, because m
      // is immediately pointed at a new map for the next entity.
      _entities.put("TaskTemplate", m);

      // TaskTemplCProp is the template-side custom-property entity. Its four keys resolve one to
      // one onto TASK_TEMPL_CPROP, with "stringValue" going to STRING_VALUE.
      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL_CPROP", "TKTID"));
      m.put("TKTID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL_CPROP", "NAME"));
      m.put("name", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL_CPROP", "DATA_TYPE"));
      m.put("dataType", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL_CPROP", "STRING_VALUE"));
      m.put("stringValue", l);
      _entities.put("TaskTemplCProp", m);

      // TaskTemplLDesc follows the LDesc pattern with TKTID as the owner identifier, all against
      // TASK_TEMPL_DESC.
      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL_DESC", "TKTID"));
      m.put("TKTID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL_DESC", "LOCALE"));
      m.put("locale", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL_DESC", "DISPLAY_NAME"));
      m.put("displayName", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_TEMPL_DESC", "DESCRIPTION"));
      m.put("description", l);
      _entities.put("TaskTemplLDesc", m);

      // EscalationInstance mirrors several EscalationTemplate keys, such as "activationState",
      // "atLeastExpectedState", "increasePriority" and "action", but resolves them against
      // ESCALATION. It also adds instance keys such as "activationTime" and "escalationTime".
      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESCALATION", "ESIID"));
      m.put("ESIID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESCALATION", "ESTID"));
      m.put("ESTID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESCALATION", "FIRST_ESIID"));
      m.put("firstESIID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESCALATION", "TKIID"));
      m.put("TKIID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESCALATION", "WSID_1"));
      m.put("WSID_1", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESCALATION", "WSID_2"));
      m.put("WSID_2", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESCALATION", "NAME"));
      m.put("name", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESCALATION", "STATE"));
      m.put("state", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESCALATION", "ACTIVATION_STATE"));
      m.put("activationState", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESCALATION", "AT_LEAST_EXP_STATE"));
      m.put("atLeastExpectedState", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESCALATION", "ACTIVATION_TIME"));
      m.put("activationTime", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESCALATION", "ESCALATION_TIME"));
      m.put("escalationTime", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESCALATION", "INCREASE_PRIORITY"));
      m.put("increasePriority", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESCALATION", "ACTION"));
      m.put("action", l);
      _entities.put("EscalationInstance", m);

      // EscInstCProp resolves "stringValue" to STRING_VALUE of ESCALATION_CPROP, not to a VALUE
      // column as EscTemplCProp does.
      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESCALATION_CPROP", "ESIID"));
      m.put("ESIID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESCALATION_CPROP", "NAME"));
      m.put("name", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESCALATION_CPROP", "STRING_VALUE"));
      m.put("stringValue", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESCALATION_CPROP", "DATA_TYPE"));
      m.put("dataType", l);
      _entities.put("EscInstCProp", m);

      // EscInstLDesc follows the LDesc pattern with ESIID as the owner identifier, all against
      // ESCALATION_DESC.
      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESCALATION_DESC", "ESIID"));
      m.put("ESIID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESCALATION_DESC", "LOCALE"));
      m.put("locale", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESCALATION_DESC", "DISPLAY_NAME"));
      m.put("displayName", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("ESCALATION_DESC", "DESCRIPTION"));
      m.put("description", l);
      _entities.put("EscInstLDesc", m);

      // TaskInstance is the largest entity, and each key resolves to one TASK bean. Many keys
      // carry a Time suffix or an is prefix that the column string lacks, so field names here
      // cannot be turned into columns by a simple rule.
      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "TKIID"));
      m.put("TKIID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "NAME"));
      m.put("name", l);
      l = new ArrayList<ColumnMappingBean>();
      // "namespace" resolves to NAME_SPACE with an underscore inside, whereas TaskTemplate maps
      // the same key to NAMESPACE.
      l.add(new ColumnMappingBean("TASK", "NAME_SPACE"));
      m.put("namespace", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "TKTID"));
      m.put("TKTID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "TOP_TKIID"));
      m.put("topTKIID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "FOLLOW_ON_TKIID"));
      m.put("followOnTKIID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "APPLIC_NAME"));
      m.put("applicationName", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "APPLIC_DEFAULTS_ID"));
      m.put("applicationDefaultsID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "CONTAINMENT_CTX_ID"));
      m.put("containmentContextID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "PARENT_CONTEXT_ID"));
      m.put("parentContextID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "STATE"));
      m.put("state", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "KIND"));
      m.put("kind", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "HIERARCHY_POSITION"));
      m.put("hierarchyPosition", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "TYPE"));
      m.put("type", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "SUPPORT_CLAIM_SUSP"));
      m.put("supportsClaimSuspended", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "SUPPORT_AUTOCLAIM"));
      m.put("supportsAutoClaim", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "SUPPORT_FOLLOW_ON"));
      m.put("supportsFollowOnTask", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "IS_AD_HOC"));
      m.put("isAdHoc", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "IS_ESCALATED"));
      m.put("isEscalated", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "IS_INLINE"));
      m.put("isInline", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "SUSPENDED"));
      // The key "isSuspended" resolves to plain SUSPENDED, and "isWaitingForSubtask" (next) to the
      // abbreviated IS_WAIT_FOR_SUB_TK.
      m.put("isSuspended", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "IS_WAIT_FOR_SUB_TK"));
      m.put("isWaitingForSubtask", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "SUPPORT_DELEGATION"));
      m.put("supportsDelegation", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "SUPPORT_SUB_TASK"));
      m.put("supportsSubTask", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "IS_CHILD"));
      m.put("isChild", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "STARTED"));
      // The time keys are renamed: "startTime" gives STARTED, "activationTime" ACTIVATED,
      // "lastModificationTime" LAST_MODIFIED, "completionTime" COMPLETED, "dueTime" DUE,
      // "expirationTime" EXPIRES and "firstActivationTime" FIRST_ACTIVATED. A lookup for "started"
      // under TaskInstance returns null.
      m.put("startTime", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "ACTIVATED"));
      m.put("activationTime", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "LAST_MODIFIED"));
      m.put("lastModificationTime", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "LAST_STATE_CHANGE"));
      m.put("lastStateChangeTime", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "COMPLETED"));
      m.put("completionTime", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "DUE"));
      m.put("dueTime", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "EXPIRES"));
      m.put("expirationTime", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "FIRST_ACTIVATED"));
      m.put("firstActivationTime", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "CTX_AUTHORIZATION"));
      m.put("contextAuthorization", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "ORIGINATOR"));
      m.put("originator", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "STARTER"));
      m.put("starter", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "OWNER"));
      m.put("owner", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "PRIORITY"));
      m.put("priority", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "BUSINESS_RELEVANCE"));
      m.put("businessRelevance", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "RESUMES"));
      m.put("resumes", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "ASSIGNMENT_TYPE"));
      m.put("assignmentType", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "INHERITED_AUTH"));
      m.put("inheritedAuth", l);
      l = new ArrayList<ColumnMappingBean>();
      // "invokedInstanceID" and "invokedInstanceType" resolve to INVOKED_INSTANCE_ID and
      // INVOKED_INSTANCE_TYPE. Under ActivityInstanceB the same keys resolve to the shorter
      // INVOKED_INST_ID and INVOKED_INST_TYPE.
      l.add(new ColumnMappingBean("TASK", "INVOKED_INSTANCE_ID"));
      m.put("invokedInstanceID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "INVOKED_INSTANCE_TYPE"));
      m.put("invokedInstanceType", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "WORK_BASKET"));
      m.put("workBasket", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "IS_READ"));
      m.put("isRead", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "IS_TRANSFERRED_TO_WORK_BASKET"));
      m.put("isTransferredToWorkBasket", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "WSID_1"));
      m.put("WSID_1", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "WSID_2"));
      m.put("WSID_2", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "CUSTOM_TEXT1"));
      m.put("customText1", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "CUSTOM_TEXT2"));
      m.put("customText2", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "CUSTOM_TEXT3"));
      m.put("customText3", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "CUSTOM_TEXT4"));
      m.put("customText4", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "CUSTOM_TEXT5"));
      m.put("customText5", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "CUSTOM_TEXT6"));
      m.put("customText6", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "CUSTOM_TEXT7"));
      m.put("customText7", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK", "CUSTOM_TEXT8"));
      m.put("customText8", l);
      _entities.put("TaskInstance", m);

      // TaskInstCProp is the instance-side counterpart of TaskTemplCProp, with TKIID in place of
      // TKTID and the same "stringValue" to STRING_VALUE mapping.
      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_CPROP", "TKIID"));
      m.put("TKIID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_CPROP", "NAME"));
      m.put("name", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_CPROP", "DATA_TYPE"));
      m.put("dataType", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_CPROP", "STRING_VALUE"));
      m.put("stringValue", l);
      _entities.put("TaskInstCProp", m);

      // TaskInstLDesc follows the LDesc pattern with TKIID as the owner identifier, all against
      // TASK_DESC.
      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_DESC", "TKIID"));
      m.put("TKIID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_DESC", "LOCALE"));
      m.put("locale", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_DESC", "DISPLAY_NAME"));
      m.put("displayName", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_DESC", "DESCRIPTION"));
      m.put("description", l);
      _entities.put("TaskInstLDesc", m);

      // TaskHistory reads only from TASK_HISTORY. Its "event" key resolves to a column named
      // EVENT, which is a column string here and not the EVENT table that EventInstanceB uses.
      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_HISTORY", "EVENT"));
      m.put("event", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_HISTORY", "TKIID"));
      m.put("TKIID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_HISTORY", "PARENT_TKIID"));
      m.put("parentTKIID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_HISTORY", "ESIID"));
      m.put("ESIID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_HISTORY", "REASON"));
      m.put("reason", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_HISTORY", "EVENT_TIME"));
      m.put("eventTime", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_HISTORY", "NEXT_TIME"));
      m.put("nextTime", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_HISTORY", "PRINCIPAL"));
      m.put("principal", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_HISTORY", "WORK_ITEM_KIND"));
      m.put("workItemKind", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_HISTORY", "FROM_ID"));
      m.put("fromId", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("TASK_HISTORY", "TO_ID"));
      m.put("toId", l);
      _entities.put("TaskHistory", m);

      // In WorkBasket every key except WBID yields two beans, WORK_BASKET first and then
      // WORK_BASKET_DIST_TARGET, with the same column string. For example, "name" returns a list
      // of size 2, while "WBID" returns a list of size 1.
      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_BASKET", "WBID"));
      m.put("WBID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_BASKET", "WSID_1"));
      l.add(new ColumnMappingBean("WORK_BASKET_DIST_TARGET", "WSID_1"));
      m.put("WSID_1", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_BASKET", "WSID_2"));
      l.add(new ColumnMappingBean("WORK_BASKET_DIST_TARGET", "WSID_2"));
      m.put("WSID_2", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_BASKET", "NAME"));
      l.add(new ColumnMappingBean("WORK_BASKET_DIST_TARGET", "NAME"));
      m.put("name", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_BASKET", "TYPE"));
      l.add(new ColumnMappingBean("WORK_BASKET_DIST_TARGET", "TYPE"));
      m.put("type", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_BASKET", "OWNER"));
      l.add(new ColumnMappingBean("WORK_BASKET_DIST_TARGET", "OWNER"));
      m.put("owner", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_BASKET", "DEFAULT_QUERY_TABLE"));
      l.add(new ColumnMappingBean("WORK_BASKET_DIST_TARGET", "DEFAULT_QUERY_TABLE"));
      m.put("defaultQueryTable", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_BASKET", "CUSTOM_TEXT1"));
      l.add(new ColumnMappingBean("WORK_BASKET_DIST_TARGET", "CUSTOM_TEXT1"));
      m.put("customText1", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_BASKET", "CUSTOM_TEXT2"));
      l.add(new ColumnMappingBean("WORK_BASKET_DIST_TARGET", "CUSTOM_TEXT2"));
      m.put("customText2", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_BASKET", "CUSTOM_TEXT3"));
      l.add(new ColumnMappingBean("WORK_BASKET_DIST_TARGET", "CUSTOM_TEXT3"));
      m.put("customText3", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_BASKET", "CUSTOM_TEXT4"));
      l.add(new ColumnMappingBean("WORK_BASKET_DIST_TARGET", "CUSTOM_TEXT4"));
      m.put("customText4", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_BASKET", "CUSTOM_TEXT5"));
      l.add(new ColumnMappingBean("WORK_BASKET_DIST_TARGET", "CUSTOM_TEXT5"));
      m.put("customText5", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_BASKET", "CUSTOM_TEXT6"));
      l.add(new ColumnMappingBean("WORK_BASKET_DIST_TARGET", "CUSTOM_TEXT6"));
      m.put("customText6", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_BASKET", "CUSTOM_TEXT7"));
      l.add(new ColumnMappingBean("WORK_BASKET_DIST_TARGET", "CUSTOM_TEXT7"));
      m.put("customText7", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_BASKET", "CUSTOM_TEXT8"));
      l.add(new ColumnMappingBean("WORK_BASKET_DIST_TARGET", "CUSTOM_TEXT8"));
      m.put("customText8", l);
      l = new ArrayList<ColumnMappingBean>();
      // "creationTime" resolves to CREATED and "lastModificationTime" to LAST_MODIFIED in both
      // tables. BusinessCategory uses the same pair of renames.
      l.add(new ColumnMappingBean("WORK_BASKET", "CREATED"));
      l.add(new ColumnMappingBean("WORK_BASKET_DIST_TARGET", "CREATED"));
      m.put("creationTime", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_BASKET", "LAST_MODIFIED"));
      l.add(new ColumnMappingBean("WORK_BASKET_DIST_TARGET", "LAST_MODIFIED"));
      m.put("lastModificationTime", l);
      _entities.put("WorkBasket", m);

      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_BASKET_LDESC", "WBID"));
      m.put("WBID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_BASKET_LDESC", "LOCALE"));
      m.put("locale", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_BASKET_LDESC", "DISPLAY_NAME"));
      m.put("displayName", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_BASKET_LDESC", "DESCRIPTION"));
      m.put("description", l);
      _entities.put("WorkBasketLDesc", m);

      // WorkBasketDistTarget renames both keys: "sourceWBID" gives SOURCE_WBID, and "targetWBID"
      // gives the plain WBID column of WORK_BASKET_DIST_TARGET.
      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_BASKET_DIST_TARGET", "SOURCE_WBID"));
      m.put("sourceWBID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("WORK_BASKET_DIST_TARGET", "WBID"));
      m.put("targetWBID", l);
      _entities.put("WorkBasketDistTarget", m);

      // BusinessCategory maps each key to a single BUSINESS_CATEGORY bean. Unlike WorkBasket it
      // has no second table, so every list here has size 1.
      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("BUSINESS_CATEGORY", "BCID"));
      m.put("BCID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("BUSINESS_CATEGORY", "PARENT_BCID"));
      m.put("parentBCID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("BUSINESS_CATEGORY", "WSID_1"));
      m.put("WSID_1", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("BUSINESS_CATEGORY", "WSID_2"));
      m.put("WSID_2", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("BUSINESS_CATEGORY", "NAME"));
      m.put("name", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("BUSINESS_CATEGORY", "PRIORITY"));
      m.put("priority", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("BUSINESS_CATEGORY", "DEFAULT_QUERY_TABLE"));
      m.put("defaultQueryTable", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("BUSINESS_CATEGORY", "CUSTOM_TEXT1"));
      m.put("customText1", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("BUSINESS_CATEGORY", "CUSTOM_TEXT2"));
      m.put("customText2", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("BUSINESS_CATEGORY", "CUSTOM_TEXT3"));
      m.put("customText3", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("BUSINESS_CATEGORY", "CUSTOM_TEXT4"));
      m.put("customText4", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("BUSINESS_CATEGORY", "CUSTOM_TEXT5"));
      m.put("customText5", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("BUSINESS_CATEGORY", "CUSTOM_TEXT6"));
      m.put("customText6", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("BUSINESS_CATEGORY", "CUSTOM_TEXT7"));
      m.put("customText7", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("BUSINESS_CATEGORY", "CUSTOM_TEXT8"));
      m.put("customText8", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("BUSINESS_CATEGORY", "CREATED"));
      m.put("creationTime", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("BUSINESS_CATEGORY", "LAST_MODIFIED"));
      m.put("lastModificationTime", l);
      _entities.put("BusinessCategory", m);

      // BusinessCategoryLDesc follows the LDesc pattern with BCID as the owner identifier, all
      // against BUSINESS_CATEGORY_LDESC. It is the last entity registered before the initializer
      // ends.
      m = new HashMap<String, List<ColumnMappingBean>>();    
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("BUSINESS_CATEGORY_LDESC", "BCID"));
      m.put("BCID", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("BUSINESS_CATEGORY_LDESC", "LOCALE"));
      m.put("locale", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("BUSINESS_CATEGORY_LDESC", "DISPLAY_NAME"));
      m.put("displayName", l);
      l = new ArrayList<ColumnMappingBean>();
      l.add(new ColumnMappingBean("BUSINESS_CATEGORY_LDESC", "DESCRIPTION"));
      m.put("description", l);
      _entities.put("BusinessCategoryLDesc", m);

   }
   
   /**
    * Resolves an entity name and a field name to their bean list in two HashMap lookups. It
    * returns null when either name is unknown, when the entity is null (no null key is ever
    * stored), or when the field is null. For example, ("TaskInstance", "startTime") gives one
    * TASK/STARTED bean, and ("TaskInstance", "nosuch") gives null, so callers must check for null
    * before using the result.
    */
   public static final List<ColumnMappingBean> getQueryColumnNames(String entity, String field)
   {
      // Starts as null so that an unknown entity falls through to the return without touching any
      // inner map.
      List<ColumnMappingBean> cmb = null;
      
      final Map<String, List<ColumnMappingBean>> m = _entities.get(entity);
      // Guards the second lookup. Without it, an unknown entity would make m null and m.get would
      // throw a NullPointerException instead of yielding null.
      if (null != m)
         cmb = m.get(field);
      
      // The returned list is the same ArrayList stored in the table, not a copy. Adding to or
      // removing from it changes what every later caller sees for that entity and field.
      return cmb;
   }

   /**
    * Returns the whole field map of one entity, or null for an unknown or null entity name. The
    * map is the one held inside _entities, so its keys are exactly the field names registered
    * above. Iteration over it follows HashMap order, not the order in which fields were added.
    */
   public static final Map<String, List<ColumnMappingBean>> getQueryColumnMappings(String entity)
   {
      return _entities.get(entity);
   }

   /**
    * Returns the static _entities map itself, not a copy, so changes made through it affect all
    * three getters. Iterating it visits entities in HashMap order, which the language does not tie
    * to the order of the put calls above.
    */
   public static final Map<String, Map<String, List<ColumnMappingBean>>> getAllMappings()
   {
      return _entities;
   }
   
}
