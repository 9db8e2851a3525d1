/*
 * Builds one QueryTableInfo per query view when the class loads and hands each out through a
 * package-level getter, so every caller shares the same instances. Each factory creates the view
 * descriptor, sets its default join column, pairs a local column with each partner view it can be
 * joined to, marks some partners for outer joins, names one of the OBJECT_TYPE constants that
 * WORK_ITEM declares, and registers its columns with their codes, flags and symbolic integer
 * constants. Static fields are initialized in declaration order, and no factory reads another
 * view's field, so that order has no effect on the result. initTransitViews is called separately
 * and gives three views a route to a partner they have no join entry for, by naming an
 * intermediate view on the shared instances.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.QueryColumnInfo;

/**
 * Creates the QueryTableInfos for the query views: their columns, join columns,
 * outer join partners and the symbolic constants of the integer columns.
 * @see QueryTableInfo
 */
class ViewInfo
{
  /**
   * Public notice text that nothing in this class reads. Because it is a static final String
   * initialized from a literal, Java treats it as a compile-time constant and copies its value
   * into any class that refers to it.
   */
  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Returns the query table info for PROCESS_TEMPLATE
   * @return QueryTableInfo instance
   **/
  static final QueryTableInfo getProcessTemplateQueryTableInfo()
  {
    // Hands out the instance stored when the class was initialized instead of building a new one.
    // Every caller therefore holds the same object, and any change made through it, such as the
    // transit views added by initTransitViews, is seen by all callers.
    return _ProcessTemplateQueryTableInfo;
  }

  /**
   * Static initializers run in declaration order when the class loads, so this field is filled
   * before the ones below it. The field is not final, but nothing in this class reassigns it, and
   * no factory here reads another view's field, so the order of the blocks does not change any
   * result.
   */
  private static QueryTableInfo _ProcessTemplateQueryTableInfo = newProcessTemplateQueryTableInfo();

  /**
   * Builds the process template view. Its column list ends with the snapshot, toolkit, IS_TIP and
   * CUSTOM_TEXT columns that newTaskTemplQueryTableInfo declares again with the same codes and
   * flags; the two lists are separate, so an edit to one is not reflected in the other.
   */
  private static final QueryTableInfo newProcessTemplateQueryTableInfo()
  {
    // The first argument is the view name that other views' addJoinColumn and addOuterJoinPartner
    // calls refer to by string, so renaming it here breaks those references. The short third
    // argument is passed as given; across this class it takes values from 0 to 10, and 1 appears
    // only here.
    QueryTableInfo qti =
      new QueryTableInfo("PROCESS_TEMPLATE",
                         "PT",
                         (short) 1);

    // PTID is the default join column and also the column named for every partner below, so for
    // this view the default and the per-partner choices always agree.
    qti.setDefaultJoinColumn("PTID");

    // Each addJoinColumn call pairs a column of this view with a partner view's name, and the
    // partner declares its own column for the other direction. ACTIVITY answers with PTID, but
    // TASK_TEMPL answers with CONTAINMENT_CTX_ID, so together the two declarations pair
    // PROCESS_TEMPLATE.PTID with TASK_TEMPL.CONTAINMENT_CTX_ID.
    qti.addJoinColumn("PTID", "ACTIVITY");
    qti.addJoinColumn("PTID", "TASK_TEMPL");

    // PROCESS_INSTANCE answers with its own PTID. initTransitViews registers this view as the
    // transit view between PROCESS_INSTANCE and TASK_TEMPL, and of the three views involved only
    // this one has join entries for both of the others.
    qti.addJoinColumn("PTID", "PROCESS_INSTANCE");
    qti.addJoinColumn("PTID", "PROCESS_TEMPL_ATTR");
    // QUERY_PROP_TEMPL names this view as its only partner and answers with PTID, so this pair is
    // PTID on both sides.
    qti.addJoinColumn("PTID", "QUERY_PROP_TEMPL");

    // One variable is reused for every column: each QueryColumnInfo is constructed, given any
    // symbolic constants, and then passed to addColumnInfo before the variable is reassigned.
    // Every factory in this class follows this pattern, and columns are registered in the order
    // the calls are written.
    QueryColumnInfo qci = null;

    // The short second argument is a code passed as given, and so is the boolean third argument.
    // Identifier columns such as PTID, PIID, AIID, TKIID and TKTID use 5 in every view that
    // declares them.
    qci = new QueryColumnInfo("PTID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    // NAME is passed true while DISPLAY_NAME, TARGET_NAMESPACE, APPLICATION_NAME and VERSION are
    // passed false, although all five use code 0; the flag is chosen column by column, not derived
    // from the code.
    qci = new QueryColumnInfo("NAME",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("DISPLAY_NAME",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    // VALID_FROM and CREATED use code 2, like STARTED, COMPLETED and EXPIRES on the instance
    // views.
    qci = new QueryColumnInfo("VALID_FROM",
                              (short) 2,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("TARGET_NAMESPACE",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("APPLICATION_NAME",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("VERSION",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("CREATED",
                              (short) 2,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("STATE",
                              (short) 1,
                              true);
    // Constant names are scoped to their column, not global: STATE_STARTED and STATE_STOPPED are 1
    // and 2 here and on TASK_TEMPL, yet STATE_READY is 1 on PROCESS_INSTANCE and 2 on ACTIVITY, so
    // the same name does not fix the same value across views.
    qci.addConstant("STATE_STARTED", 1);
    qci.addConstant("STATE_STOPPED", 2);
    qci.addConstant("STATE_MARKED_FOR_DELETION", 3);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("EXECUTION_MODE",
                              (short) 1,
                              true);
    // Only 1 and 2 are named for EXECUTION_MODE; a stored value outside that pair has no symbolic
    // name in this descriptor.
    qci.addConstant("EXECUTION_MODE_MICROFLOW", 1);
    qci.addConstant("EXECUTION_MODE_LONG_RUNNING", 2);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("DESCRIPTION",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    // CAN_RUN_SYNC, CAN_RUN_INTERRUP and CONTINUE_ON_ERROR use code 4, as do IS_TIP below and the
    // other flag-like columns of this class; no code 4 column in this class carries constants.
    qci = new QueryColumnInfo("CAN_RUN_SYNC",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("CAN_RUN_INTERRUP",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("COMP_SPHERE",
                              (short) 1,
                              true);
    // As for STATE and EXECUTION_MODE above, the constants are attached before addColumnInfo
    // registers the column. The four COMP_SPHERE values run 1 to 4 with nothing named at 0.
    qci.addConstant("COMPENSATION_SPHERE_NOT_SUPPORTED", 1);
    qci.addConstant("COMPENSATION_SPHERE_REQUIRED", 2);
    qci.addConstant("COMPENSATION_SPHERE_REQUIRES_NEW", 3);
    qci.addConstant("COMPENSATION_SPHERE_SUPPORTS", 4);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("CONTINUE_ON_ERROR",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);
    //SNAPSHOT ID
    qci = new QueryColumnInfo("SNAPSHOT_ID",
                              (short) 0,
                              true);
    // SNAPSHOT_ID uses code 0, not the code 5 of PTID despite its name, and apart from IS_TIP it
    // is the only snapshot or toolkit column passed true.
    qti.addColumnInfo(qci);
    //SNAPSHOT NAME
    qci = new QueryColumnInfo("SNAPSHOT_NAME",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    //TOP LEVEL TOOLKIT ACRONYM
    qci = new QueryColumnInfo("TOP_LEVEL_TOOLKIT_ACRONYM",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    //TOP LEVEL TOOLKIT NAME
    qci = new QueryColumnInfo("TOP_LEVEL_TOOLKIT_NAME",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    //TRACK NAME
    qci = new QueryColumnInfo("TRACK_NAME",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    //PROCESS APP NAME
    qci = new QueryColumnInfo("PROCESS_APP_NAME",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    //PROCESS APP ACRONYM
    qci = new QueryColumnInfo("PROCESS_APP_ACRONYM",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    //TOOLKIT SNAPSHOT ID
    qci = new QueryColumnInfo("TOOLKIT_SNAPSHOT_ID",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    //TOOLKIT SNAPSHOT NAME
    qci = new QueryColumnInfo("TOOLKIT_SNAPSHOT_NAME",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    //TOOLKIT NAME
    qci = new QueryColumnInfo("TOOLKIT_NAME",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    //TOOLKIT ACRONYM
    qci = new QueryColumnInfo("TOOLKIT_ACRONYM",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    //IS_TIP
    qci = new QueryColumnInfo("IS_TIP",
                              (short) 4,
                              true);
    // IS_TIP closes the snapshot block with code 4. TASK_TEMPL declares the same twelve snapshot
    // and toolkit columns, from SNAPSHOT_ID to IS_TIP, in the same order and with the same
    // arguments.
    qti.addColumnInfo(qci);
    //CUSTOM_TEXT1
    qci = new QueryColumnInfo("CUSTOM_TEXT1",
                              (short) 0,
                              false);
    // The eight CUSTOM_TEXT columns, all code 0 and false, recur with identical arguments on
    // PROCESS_INSTANCE, TASK, TASK_TEMPL, WORK_BASKET, WORK_BASKET_DIST_TARGET and
    // BUSINESS_CATEGORY; each factory declares its own copy.
    qti.addColumnInfo(qci);
    //CUSTOM_TEXT2
    qci = new QueryColumnInfo("CUSTOM_TEXT2",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    //CUSTOM_TEXT3
    qci = new QueryColumnInfo("CUSTOM_TEXT3",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    //CUSTOM_TEXT4
    qci = new QueryColumnInfo("CUSTOM_TEXT4",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    //CUSTOM_TEXT5
    qci = new QueryColumnInfo("CUSTOM_TEXT5",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    //CUSTOM_TEXT6
    qci = new QueryColumnInfo("CUSTOM_TEXT6",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    //CUSTOM_TEXT7
    qci = new QueryColumnInfo("CUSTOM_TEXT7",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    //CUSTOM_TEXT8
    qci = new QueryColumnInfo("CUSTOM_TEXT8",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    // The descriptor is complete at this point; the field initializer stores it, and
    // initTransitViews only passes it as an argument rather than calling methods on it.
    return qti;
  }


  /**
   * Returns the query table info for PROCESS_TEMPL_ATTR
   * @return QueryTableInfo instance
   **/
  static final QueryTableInfo getProcessTemplAttrQueryTableInfo()
  {
    // Returns the object created when the class loaded, the same rule as every getter here.
    return _ProcessTemplAttrQueryTableInfo;
  }

  /**
   * Filled during class initialization right after the PROCESS_TEMPLATE field; like the others it
   * is never reassigned.
   */
  private static QueryTableInfo _ProcessTemplAttrQueryTableInfo = newProcessTemplAttrQueryTableInfo();

  /**
   * Builds the template attribute view with three columns, PTID, NAME and VALUE; PTID is both the
   * default and the column used toward every partner.
   */
  private static final QueryTableInfo newProcessTemplAttrQueryTableInfo()
  {
    // Built with 0 as the third argument, like QUERY_PROP_TEMPL and APPLICATION_COMP.
    QueryTableInfo qti =
      new QueryTableInfo("PROCESS_TEMPL_ATTR",
               "PTA",
               (short) 0);

    qti.setDefaultJoinColumn("PTID");

    // ACTIVITY, PROCESS_INSTANCE and PROCESS_TEMPLATE answer with their own PTID, while TASK_TEMPL
    // answers with CONTAINMENT_CTX_ID, so that pair is PTID here against CONTAINMENT_CTX_ID there.
    qti.addJoinColumn("PTID", "ACTIVITY");
    qti.addJoinColumn("PTID", "TASK_TEMPL");
    qti.addJoinColumn("PTID", "PROCESS_INSTANCE");
    qti.addJoinColumn("PTID", "PROCESS_TEMPLATE");
    // Only the attribute, property and description views in this class call addOuterJoinPartner,
    // and each of them also lists the same partner in an addJoinColumn call; the main views, such
    // as PROCESS_TEMPLATE, declare no outer partners of their own.
    qti.addOuterJoinPartner("PROCESS_TEMPLATE");

    QueryColumnInfo qci = null;

    qci = new QueryColumnInfo("PTID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("NAME",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);
    // VALUE is code 0 and false; unlike PROCESS_ATTRIBUTE, this view has no DATA_TYPE column.
    qci = new QueryColumnInfo("VALUE",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    return qti;
  }

  /**
   * Returns the query table info for PROCESS_INSTANCE
   * @return QueryTableInfo instance
   **/
  static final QueryTableInfo getProcessInstanceQueryTableInfo()
  {
    // Returns the shared instance; after initTransitViews has run, that same object also holds a
    // TASK_TEMPL transit view that the factory below did not add.
    return _ProcessInstanceQueryTableInfo;
  }

  /**
   * Initialized once during class loading; the object it holds is later modified by
   * initTransitViews.
   */
  private static QueryTableInfo _ProcessInstanceQueryTableInfo = newProcessInstanceQueryTableInfo();

  /**
   * Builds the process instance view keyed by PIID. It also carries PTID, which links it to the
   * template views, and PARENT_PIID and TOP_LEVEL_PIID, which no join entry in this class uses.
   */
  private static final QueryTableInfo newProcessInstanceQueryTableInfo()
  {
    // Built with 5 as the third argument, the same value as ESC_TEMPL.
    QueryTableInfo qti =
      new QueryTableInfo("PROCESS_INSTANCE",
                         "PI",
                         (short) 5);

    qti.setDefaultJoinColumn("PIID");

    // Most partners are reached through PIID; PTID serves the two template views and WSID_1 serves
    // SHARED_WORK_ITEM. TASK answers with CONTAINMENT_CTX_ID, so the task pair is
    // PROCESS_INSTANCE.PIID against TASK.CONTAINMENT_CTX_ID, while WORK_ITEM answers with
    // OBJECT_ID.
    qti.addJoinColumn("PIID", "WORK_ITEM");
    qti.addJoinColumn("PIID", "TASK");
    qti.addJoinColumn("PIID", "ACTIVITY_SERVICE");
    qti.addJoinColumn("PIID", "EVENT");
    qti.addJoinColumn("PIID", "ACTIVITY");
    qti.addJoinColumn("PIID", "QUERY_PROPERTY");
    qti.addJoinColumn("PIID", "PROCESS_ATTRIBUTE");
    // PROCESS_TEMPL_ATTR and PROCESS_TEMPLATE both answer with PTID. TASK_TEMPL has no entry in
    // this list; initTransitViews names PROCESS_TEMPLATE as the view to pass through toward it.
    qti.addJoinColumn("PTID", "PROCESS_TEMPL_ATTR");
    qti.addJoinColumn("PTID", "PROCESS_TEMPLATE");
    // MIGRATION_FRONT answers with PIID as well, giving a PIID-to-PIID pair.
    qti.addJoinColumn("PIID", "MIGRATION_FRONT");
    // WSID_1 meets SHARED_WORK_ITEM.WSID, which that view uses both as its default and as its
    // column toward this view.
    qti.addJoinColumn("WSID_1", "SHARED_WORK_ITEM");

    // The string names the constant OBJECT_TYPE_PROCESS_INSTANCE, registered with value 3 on
    // WORK_ITEM's OBJECT_TYPE column. The link is by name only, so renaming either side leaves the
    // two strings different without any compile error.
    qti.setObjectTypeForWorkItemJoin("OBJECT_TYPE_PROCESS_INSTANCE");

    QueryColumnInfo qci = null;

    qci = new QueryColumnInfo("PTID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("PIID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("NAME",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("STATE",
                              (short) 1,
                              true);
    // Thirteen states run from 0 to 12 with no gaps. STATE_DELETED at 0 is the only zero among the
    // STATE columns in this class; the other STATE lists start at 1.
    qci.addConstant("STATE_DELETED", 0);
    qci.addConstant("STATE_READY", 1);
    qci.addConstant("STATE_RUNNING", 2);
    qci.addConstant("STATE_FINISHED", 3);
    qci.addConstant("STATE_COMPENSATING", 4);
    qci.addConstant("STATE_FAILED", 5);
    qci.addConstant("STATE_TERMINATED", 6);
    qci.addConstant("STATE_COMPENSATED", 7);
    qci.addConstant("STATE_TERMINATING", 8);
    qci.addConstant("STATE_FAILING", 9);
    qci.addConstant("STATE_INDOUBT", 10);
    qci.addConstant("STATE_SUSPENDED", 11);
    qci.addConstant("STATE_COMPENSATION_FAILED", 12);
    qti.addColumnInfo(qci);
    // CREATED is passed false here, whereas PROCESS_TEMPLATE passes true for its CREATED column;
    // the same column name gets its flag independently in each view.
    qci = new QueryColumnInfo("CREATED",
                              (short) 2,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("STARTED",
                              (short) 2,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("COMPLETED",
                              (short) 2,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("PARENT_NAME",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    // TOP_LEVEL_NAME is passed true while PARENT_NAME is false, and the identifiers below follow
    // the same split: TOP_LEVEL_PIID true, PARENT_PIID false.
    qci = new QueryColumnInfo("TOP_LEVEL_NAME",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("PARENT_PIID",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("TOP_LEVEL_PIID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("STARTER",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("DESCRIPTION",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    // TEMPLATE_NAME is passed true here but false on ACTIVITY, another case of the flag being set
    // per view.
    qci = new QueryColumnInfo("TEMPLATE_NAME",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("TEMPLATE_DESCR",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("RESUMES",
                              (short) 2,
                              false);
    qti.addColumnInfo(qci);
    // CONTINUE_ON_ERROR and IS_MIGRATED are code 4 flags; CONTINUE_ON_ERROR appears with these
    // same arguments on PROCESS_TEMPLATE and ACTIVITY.
    qci = new QueryColumnInfo("CONTINUE_ON_ERROR",
                              (short) 4,
                              true);

    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("IS_MIGRATED",
                              (short) 4,
                              true);

    qti.addColumnInfo(qci);


    // WSID_1 is the column used for the SHARED_WORK_ITEM join. WSID_2 is declared beside it on
    // every view that has WSID_1, but no join entry in this class names WSID_2.
    qci = new QueryColumnInfo("WSID_1",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("WSID_2",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);

    // The eight custom text columns follow, with the same arguments as on PROCESS_TEMPLATE and
    // TASK.
    qci = new QueryColumnInfo("CUSTOM_TEXT1",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("CUSTOM_TEXT2",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("CUSTOM_TEXT3",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("CUSTOM_TEXT4",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("CUSTOM_TEXT5",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("CUSTOM_TEXT6",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("CUSTOM_TEXT7",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("CUSTOM_TEXT8",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    return qti;
  }

  /**
   * Returns the query table info for PROCESS_ATTRIBUTE
   * @return QueryTableInfo instance
   **/
  static final QueryTableInfo getProcessAttributeQueryTableInfo()
  {
    return _ProcessAttributeQueryTableInfo;
  }

  private static QueryTableInfo _ProcessAttributeQueryTableInfo = newProcessAttributeQueryTableInfo();

  /**
   * Builds the process attribute view with PIID, NAME, VALUE and DATA_TYPE; PIID is used toward
   * every partner.
   */
  private static final QueryTableInfo newProcessAttributeQueryTableInfo()
  {
    // Built with 2, the value most attribute, custom property and description views in this class
    // use.
    QueryTableInfo qti =
      new QueryTableInfo("PROCESS_ATTRIBUTE",
               "PA",
               (short) 2);

    qti.setDefaultJoinColumn("PIID");

    // All seven partners are matched through PIID, but they answer differently: ACTIVITY,
    // PROCESS_INSTANCE, EVENT, ACTIVITY_SERVICE and QUERY_PROPERTY with PIID, TASK with
    // CONTAINMENT_CTX_ID, and WORK_ITEM with OBJECT_ID.
    qti.addJoinColumn("PIID", "WORK_ITEM");
    qti.addJoinColumn("PIID", "TASK");
    qti.addJoinColumn("PIID", "ACTIVITY_SERVICE");
    qti.addJoinColumn("PIID", "EVENT");
    qti.addJoinColumn("PIID", "ACTIVITY");
    qti.addJoinColumn("PIID", "PROCESS_INSTANCE");
    qti.addJoinColumn("PIID", "QUERY_PROPERTY");
    // Two outer partners, PROCESS_INSTANCE and TASK; the other five partners are joined without
    // that marking.
    qti.addOuterJoinPartner("PROCESS_INSTANCE");
    qti.addOuterJoinPartner("TASK");

    // Names the process instance object type (3), the same as PROCESS_INSTANCE, whose column
    // toward WORK_ITEM is also PIID.
    qti.setObjectTypeForWorkItemJoin("OBJECT_TYPE_PROCESS_INSTANCE");

    QueryColumnInfo qci = null;

    qci = new QueryColumnInfo("PIID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("NAME",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("VALUE",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("DATA_TYPE",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    return qti;
  }

  /**
   * Returns the query table info for ACTIVITY
   * @return QueryTableInfo instance
   **/
  static final QueryTableInfo getActivityQueryTableInfo()
  {
    return _ActivityQueryTableInfo;
  }

  private static QueryTableInfo _ActivityQueryTableInfo = newActivityQueryTableInfo();

  /**
   * Builds the activity instance view keyed by AIID. It carries more symbolic constants than any
   * other view here, spread over KIND, STATE, SUB_STATE, STOP_REASON and INVOKED_INST_TYPE.
   */
  private static final QueryTableInfo newActivityQueryTableInfo()
  {
    // Built with 6, the value TASK_HISTORY also uses.
    QueryTableInfo qti =
      new QueryTableInfo("ACTIVITY",
                         "AI",
                         (short) 6);

    qti.setDefaultJoinColumn("AIID");

    // Partners split by column: AIID for work items, tasks, activity services, events, activity
    // attributes and migration fronts; PIID for the process instance, its query properties and its
    // attributes; PTID for the two template views; WSID_1 for SHARED_WORK_ITEM.
    qti.addJoinColumn("AIID", "WORK_ITEM");
    // TASK answers with PARENT_CONTEXT_ID, so this pair is ACTIVITY.AIID against
    // TASK.PARENT_CONTEXT_ID; TASK compares that same column with EIID when the partner is EVENT
    // or ACTIVITY_SERVICE.
    qti.addJoinColumn("AIID", "TASK");
    qti.addJoinColumn("AIID", "ACTIVITY_SERVICE");
    // EVENT answers with its AIID column rather than its default EIID, so the event pair is AIID
    // on both sides.
    qti.addJoinColumn("AIID", "EVENT");
    // PIID is used here although AIID is the default; PROCESS_INSTANCE answers with PIID, giving a
    // PIID-to-PIID pair.
    qti.addJoinColumn("PIID", "PROCESS_INSTANCE");
    qti.addJoinColumn("PIID", "QUERY_PROPERTY");
    qti.addJoinColumn("AIID", "ACTIVITY_ATTRIBUTE");
    qti.addJoinColumn("PIID", "PROCESS_ATTRIBUTE");
    qti.addJoinColumn("PTID", "PROCESS_TEMPL_ATTR");
    qti.addJoinColumn("PTID", "PROCESS_TEMPLATE");
    qti.addJoinColumn("AIID", "MIGRATION_FRONT");
    qti.addJoinColumn("WSID_1", "SHARED_WORK_ITEM");

    // Names OBJECT_TYPE_ACTIVITY, value 1 on WORK_ITEM; ACTIVITY_ATTRIBUTE names the same
    // constant.
    qti.setObjectTypeForWorkItemJoin("OBJECT_TYPE_ACTIVITY");

    QueryColumnInfo qci = null;

    // PIID, AIID, PTID and ATID are passed true, while the code 5 columns SIID, STID, EHIID and
    // ENCLOSING_FEIID below are passed false.
    qci = new QueryColumnInfo("PIID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("AIID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("PTID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("ATID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("SIID",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("STID",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("EHIID",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("ENCLOSING_FEIID",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("KIND",
                              (short) 1,
                              true);
    // KIND values are sparse: 3, then 21 to 54 with 28 unused, then an unbroken run from 100 to
    // 131. Each *_END kind takes the number right after its opening kind, for example
    // KIND_SEQUENCE 30 and KIND_SEQUENCE_END 31, or KIND_FOR_EACH_PARALLEL 49 and its end 50.
    qci.addConstant("KIND_EMPTY", 3);
    qci.addConstant("KIND_INVOKE", 21);
    qci.addConstant("KIND_INVOKE_END", 22);
    qci.addConstant("KIND_RECEIVE", 23);
    qci.addConstant("KIND_REPLY", 24);
    qci.addConstant("KIND_THROW", 25);
    qci.addConstant("KIND_TERMINATE", 26);
    qci.addConstant("KIND_WAIT", 27);
    qci.addConstant("KIND_COMPENSATE", 29);
    qci.addConstant("KIND_SEQUENCE", 30);
    qci.addConstant("KIND_SEQUENCE_END", 31);
    qci.addConstant("KIND_SWITCH", 32);
    qci.addConstant("KIND_SWITCH_END", 33);
    qci.addConstant("KIND_WHILE", 34);
    qci.addConstant("KIND_WHILE_END", 35);
    qci.addConstant("KIND_PICK", 36);
    qci.addConstant("KIND_PICK_END", 37);
    qci.addConstant("KIND_FLOW", 38);
    qci.addConstant("KIND_FLOW_END", 39);
    qci.addConstant("KIND_SCOPE", 40);
    qci.addConstant("KIND_SCOPE_END", 41);
    qci.addConstant("KIND_SCRIPT", 42);
    qci.addConstant("KIND_STAFF", 43);
    qci.addConstant("KIND_ASSIGN", 44);
    qci.addConstant("KIND_CUSTOM", 45);
    qci.addConstant("KIND_RETHROW", 46);
    qci.addConstant("KIND_FOR_EACH_SERIAL", 47);
    qci.addConstant("KIND_FOR_EACH_SERIAL_END", 48);
    qci.addConstant("KIND_FOR_EACH_PARALLEL", 49);
    qci.addConstant("KIND_FOR_EACH_PARALLEL_END", 50);
    qci.addConstant("KIND_COMPENSATE_SCOPE", 51);
    qci.addConstant("KIND_REPEAT_UNTIL", 52);
    qci.addConstant("KIND_REPEAT_UNTIL_END", 53);
    qci.addConstant("KIND_IOR_IN_GATEWAY", 54);
    // The block from 100 continues without gaps to 131. TASK's KIND column also uses numbers from
    // 101 upward for other names, so 103 is KIND_USER_TASK here but KIND_ORIGINATING on TASK.
    qci.addConstant("KIND_SERVICE_TASK", 100);
    qci.addConstant("KIND_SEND_TASK", 101);
    qci.addConstant("KIND_RECEIVE_TASK", 102);
    qci.addConstant("KIND_USER_TASK", 103);
    qci.addConstant("KIND_SCRIPT_TASK", 104);
    qci.addConstant("KIND_ABSTRACT_TASK", 105);
    qci.addConstant("KIND_SUBPROCESS_ACTIVITY", 106);
    qci.addConstant("KIND_ERROR_EVENT_SUBPROCESS_ACTIVITY", 107);
    qci.addConstant("KIND_MESSAGE_EVENT_SUBPROCESS_ACTIVITY", 108);
    qci.addConstant("KIND_TIMER_EVENT_SUBPROCESS_ACTIVITY", 109);
    qci.addConstant("KIND_CALL_ACTIVITY", 110);
    qci.addConstant("KIND_PARALLEL_GATEWAY", 111);
    qci.addConstant("KIND_XOR_GATEWAY", 112);
    qci.addConstant("KIND_IOR_GATEWAY", 113);
    qci.addConstant("KIND_EVENT_BASED_GATEWAY", 114);
    qci.addConstant("KIND_NONE_START_EVENT", 115);
    qci.addConstant("KIND_MESSAGE_START_EVENT", 116);
    qci.addConstant("KIND_MESSAGE_CATCH_EVENT", 117);
    qci.addConstant("KIND_TIMER_CATCH_EVENT", 118);
    qci.addConstant("KIND_MESSAGE_THROW_EVENT", 119);
    qci.addConstant("KIND_COMPENSATION_THROW_EVENT", 120);
    qci.addConstant("KIND_TIMER_INTERRUPTING_BOUNDARY_EVENT", 121);
    qci.addConstant("KIND_ERROR_INTERRUPTING_BOUNDARY_EVENT", 122);
    qci.addConstant("KIND_NONE_END_EVENT", 123);
    qci.addConstant("KIND_MESSAGE_END_EVENT", 124);
    qci.addConstant("KIND_TERMINATE_END_EVENT", 125);
    qci.addConstant("KIND_ERROR_END_EVENT", 126);
    qci.addConstant("KIND_COMPENSATION_END_EVENT", 127);
    qci.addConstant("KIND_MESSAGE_NONINTERRUPTING_SUBPROCESS_START_EVENT", 128);
    qci.addConstant("KIND_TIMER_NONINTERRUPTING_SUBPROCESS_START_EVENT", 129);
    qci.addConstant("KIND_ERROR_INTERRUPTING_SUBPROCESS_START_EVENT", 130);
    qci.addConstant("KIND_COMPENSATION_INTERRUPTING_SUBPROCESS_START_EVENT", 131);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("COMPLETED",
                              (short) 2,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("ACTIVATED",
                              (short) 2,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("FIRST_ACTIVATED",
                              (short) 2,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("STARTED",
                              (short) 2,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("STATE",
                              (short) 1,
                              true);

    // Fourteen states run from 1 to 14 with no gaps. TASK.STATE gives every name both columns
    // share the same number, such as STATE_READY 2, STATE_CLAIMED 8 and STATE_EXPIRED 12, so
    // changing one list alone breaks that alignment.
    qci.addConstant("STATE_INACTIVE", 1);
    qci.addConstant("STATE_READY", 2);
    qci.addConstant("STATE_RUNNING", 3);
    qci.addConstant("STATE_SKIPPED", 4);
    qci.addConstant("STATE_FINISHED", 5);
    qci.addConstant("STATE_FAILED", 6);
    qci.addConstant("STATE_TERMINATED", 7);
    qci.addConstant("STATE_CLAIMED", 8);
    qci.addConstant("STATE_TERMINATING", 9);
    qci.addConstant("STATE_FAILING", 10);
    qci.addConstant("STATE_WAITING", 11);
    qci.addConstant("STATE_EXPIRED", 12);
    qci.addConstant("STATE_STOPPED", 13);
    qci.addConstant("STATE_PROCESSING_UNDO", 14);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("SUB_STATE",
                              (short) 1,
                              true);

    // SUB_STATE values 0 to 5 are declared again, unchanged, on MIGRATION_FRONT; the two lists are
    // separate copies.
    qci.addConstant("SUB_STATE_NONE", 0);
    qci.addConstant("SUB_STATE_EXPIRING", 1);
    qci.addConstant("SUB_STATE_SKIPPING", 2);
    qci.addConstant("SUB_STATE_RESTARTING", 3);
    qci.addConstant("SUB_STATE_FINISHING", 4);
    qci.addConstant("SUB_STATE_FAILING", 5);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("STOP_REASON",
                              (short) 1,
                              true);
    // STOP_REASON values 1 to 5 are likewise repeated, value for value, on MIGRATION_FRONT.
    qci.addConstant("STOP_REASON_UNSPECIFIED", 1);
    qci.addConstant("STOP_REASON_ACTIVATION_FAILED", 2);
    qci.addConstant("STOP_REASON_IMPLEMENTATION_FAILED", 3);
    qci.addConstant("STOP_REASON_FOLLOW_ON_NAVIGATION_FAILED", 4);
    qci.addConstant("STOP_REASON_EXIT_CONDITION_FALSE", 5);
    qti.addColumnInfo(qci);

    // OWNER is a plain code 0 column; no join entry in this class uses it.
    qci = new QueryColumnInfo("OWNER",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("DESCRIPTION",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("EXPIRES",
                              (short) 2,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("TEMPLATE_NAME",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("TEMPLATE_DESCR",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    // Three code 4 flags, all passed true; BUSINESS_RELEVANCE recurs with these arguments on
    // APPLICATION_COMP, TASK and TASK_TEMPL.
    qci = new QueryColumnInfo("BUSINESS_RELEVANCE",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("SKIP_REQUESTED",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("CONTINUE_ON_ERROR",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);
    // INVOKED_INST_ID is a code 5 column passed false and is not a join column. TASK spells its
    // similarly named pair INVOKED_INSTANCE_ID and INVOKED_INSTANCE_TYPE, so the column names
    // differ between the two views.
    qci = new QueryColumnInfo("INVOKED_INST_ID",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("INVOKED_INST_TYPE",
                              (short) 1,
                              true);
    // The same constant name does not carry the same meaning per number across views: 0 is
    // INVOKED_INSTANCE_TYPE_NOT_SET here and on TASK.INVOKED_INSTANCE_TYPE, but 1 is INLINE_TASK
    // here and PROCESS there.
    qci.addConstant("INVOKED_INSTANCE_TYPE_NOT_SET", 0);
    qci.addConstant("INVOKED_INSTANCE_TYPE_INLINE_TASK", 1);
    qci.addConstant("INVOKED_INSTANCE_TYPE_CHILD_TASK", 2);
    qci.addConstant("INVOKED_INSTANCE_TYPE_CHILD_PROCESS", 3);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("PREVIOUS_EXPIRATION_TIME",
                              (short) 2,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("WSID_1",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("WSID_2",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);

    return qti;
  }

  /**
   * Returns the query table info for ACTIVITY_ATTRIBUTE
   * @return QueryTableInfo instance
   **/
  static final QueryTableInfo getActivityAttributeQueryTableInfo()
  {
    return _ActivityAttributeQueryTableInfo;
  }

  private static QueryTableInfo _ActivityAttributeQueryTableInfo = newActivityAttributeQueryTableInfo();

  /**
   * Builds the activity attribute view, the counterpart of PROCESS_ATTRIBUTE keyed by AIID instead
   * of PIID.
   */
  private static final QueryTableInfo newActivityAttributeQueryTableInfo()
  {
    QueryTableInfo qti =
      new QueryTableInfo("ACTIVITY_ATTRIBUTE",
               "AA",
               (short) 2);

    qti.setDefaultJoinColumn("AIID");

    // All five partners are reached through AIID; ACTIVITY, EVENT and ACTIVITY_SERVICE answer with
    // AIID, TASK with PARENT_CONTEXT_ID and WORK_ITEM with OBJECT_ID.
    qti.addJoinColumn("AIID", "WORK_ITEM");
    qti.addJoinColumn("AIID", "TASK");
    qti.addJoinColumn("AIID", "ACTIVITY_SERVICE");
    qti.addJoinColumn("AIID", "EVENT");
    qti.addJoinColumn("AIID", "ACTIVITY");
    // ACTIVITY is the only outer partner, and the object type below is the activity's own (1),
    // matching the AIID key this view offers WORK_ITEM.
    qti.addOuterJoinPartner("ACTIVITY");

    qti.setObjectTypeForWorkItemJoin("OBJECT_TYPE_ACTIVITY");

    QueryColumnInfo qci = null;

    qci = new QueryColumnInfo("AIID",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);
    // NAME is passed true and VALUE and DATA_TYPE false, the same flags PROCESS_ATTRIBUTE uses for
    // these columns.
    qci = new QueryColumnInfo("NAME",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("VALUE",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("DATA_TYPE",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    return qti;
  }

  /**
   * Returns the query table info for event instance
   * @return QueryTableInfo instance
   **/
  static final QueryTableInfo getEventQueryTableInfo()
  {
    return _EventQueryTableInfo;

  }

  private static QueryTableInfo _EventQueryTableInfo = newEventQueryTableInfo();

  /**
   * Builds the event view keyed by EIID; it reaches the activity and instance views through its
   * AIID and PIID columns.
   */
  private static final QueryTableInfo newEventQueryTableInfo()
  {
    // Built with 7, shared with ACTIVITY_SERVICE, WORK_BASKET and BUSINESS_CATEGORY.
    QueryTableInfo qti =
      new QueryTableInfo("EVENT",
               "EI",
               (short) 7);

    qti.setDefaultJoinColumn("EIID");

    // EIID serves work items, tasks and activity services. ACTIVITY_SERVICE answers with EIID too,
    // so those two views pair on that key, while TASK answers with PARENT_CONTEXT_ID.
    qti.addJoinColumn("EIID", "WORK_ITEM");
    qti.addJoinColumn("EIID", "TASK");
    qti.addJoinColumn("EIID", "ACTIVITY_SERVICE");
    // AIID and PIID carry the remaining partners; ACTIVITY answers AIID with AIID, and
    // PROCESS_INSTANCE answers PIID with PIID.
    qti.addJoinColumn("AIID", "ACTIVITY");
    qti.addJoinColumn("PIID", "PROCESS_INSTANCE");
    qti.addJoinColumn("PIID", "QUERY_PROPERTY");
    qti.addJoinColumn("AIID", "ACTIVITY_ATTRIBUTE");
    qti.addJoinColumn("PIID", "PROCESS_ATTRIBUTE");
    qti.addJoinColumn("WSID_1", "SHARED_WORK_ITEM");

    // OBJECT_TYPE_EVENT is 4 on WORK_ITEM; ACTIVITY_SERVICE names this same constant rather than
    // one of its own.
    qti.setObjectTypeForWorkItemJoin("OBJECT_TYPE_EVENT");

    QueryColumnInfo qci = null;

    qci = new QueryColumnInfo("EIID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("AIID",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("PIID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("EHTID",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("SIID",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);

    // NAME is passed false on this view, unlike the NAME columns of most other views here.
    qci = new QueryColumnInfo("NAME",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("WSID_1",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("WSID_2",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);

    return qti;
  }

  /**
   * Returns the query table info for work item
   * @return QueryTableInfo instance
   **/
  static final QueryTableInfo getWorkItemQueryTableInfo()
  {
    return _WorkItemQueryTableInfo;

  }

  private static QueryTableInfo _WorkItemQueryTableInfo = newWorkItemQueryTableInfo();

  /**
   * Builds the work item view. OBJECT_ID is its only join column, and the twenty views it joins
   * are exactly the twenty views that call setObjectTypeForWorkItemJoin, each naming one of the
   * OBJECT_TYPE constants declared below.
   */
  private static final QueryTableInfo newWorkItemQueryTableInfo()
  {
    // Built with 10, the same value as SHARED_WORK_ITEM and the highest in this class.
    QueryTableInfo qti =
      new QueryTableInfo("WORK_ITEM",
               "WI",
               (short) 10);

    // OBJECT_ID is compared with whatever key each partner offers back: TKIID for TASK, AIID for
    // ACTIVITY, ESIID for ESCALATION, PIID for PROCESS_INSTANCE. A TASK join, for example, pairs
    // WORK_ITEM.OBJECT_ID with TASK.TKIID.
    qti.setDefaultJoinColumn("OBJECT_ID");
    qti.addJoinColumn("OBJECT_ID", "ESCALATION");
    qti.addJoinColumn("OBJECT_ID", "TASK");
    qti.addJoinColumn("OBJECT_ID", "ACTIVITY_SERVICE");
    qti.addJoinColumn("OBJECT_ID", "EVENT");
    qti.addJoinColumn("OBJECT_ID", "ACTIVITY");
    qti.addJoinColumn("OBJECT_ID", "PROCESS_INSTANCE");
    qti.addJoinColumn("OBJECT_ID", "QUERY_PROPERTY");
    qti.addJoinColumn("OBJECT_ID", "ESCALATION_DESC");
    qti.addJoinColumn("OBJECT_ID", "ESCALATION_CPROP");
    qti.addJoinColumn("OBJECT_ID", "TASK_CPROP");
    qti.addJoinColumn("OBJECT_ID", "TASK_DESC");
    qti.addJoinColumn("OBJECT_ID", "ACTIVITY_ATTRIBUTE");
    qti.addJoinColumn("OBJECT_ID", "PROCESS_ATTRIBUTE");
    qti.addJoinColumn("OBJECT_ID", "TASK_HISTORY");
    qti.addJoinColumn("OBJECT_ID", "MIGRATION_FRONT");
    qti.addJoinColumn("OBJECT_ID", "WORK_BASKET");
    qti.addJoinColumn("OBJECT_ID", "WORK_BASKET_LDESC");
    // WORK_BASKET_DIST_TARGET answers with SOURCE_WBID, not WBID, so items meet the basket named
    // in that column.
    qti.addJoinColumn("OBJECT_ID", "WORK_BASKET_DIST_TARGET");
    qti.addJoinColumn("OBJECT_ID", "BUSINESS_CATEGORY");
    qti.addJoinColumn("OBJECT_ID", "BUSINESS_CATEGORY_LDESC");

    QueryColumnInfo qci = null;

    // WIID is this view's own code 5 identifier and is passed true, yet OBJECT_ID rather than WIID
    // is the join column.
    qci = new QueryColumnInfo("WIID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("OWNER_ID",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("GROUP_NAME",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    // EVERYBODY is a code 4 flag passed true; OWNER_ID and GROUP_NAME above are code 0 and false.
    qci = new QueryColumnInfo("EVERYBODY",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("OBJECT_TYPE",
                              (short) 1,
                              true);
    // Values 1 to 11 are the main object types, 1001 to 1003 a separate state machine range, and
    // OBJECT_TYPE_MAX holds 32000. Other views pass these names as strings;
    // OBJECT_TYPE_PROCESS_TEMPLATE 2, TASK_TEMPLATE 6, ESCALATION_TEMPLATE 8,
    // APPLICATION_COMPONENT 9 and the state machine entries are named by no view in this class.
    qci.addConstant("OBJECT_TYPE_ACTIVITY", 1);
    qci.addConstant("OBJECT_TYPE_PROCESS_TEMPLATE", 2);
    qci.addConstant("OBJECT_TYPE_PROCESS_INSTANCE", 3);
    qci.addConstant("OBJECT_TYPE_EVENT", 4);
    qci.addConstant("OBJECT_TYPE_TASK_INSTANCE", 5);
    qci.addConstant("OBJECT_TYPE_TASK_TEMPLATE", 6);
    qci.addConstant("OBJECT_TYPE_ESCALATION_INSTANCE", 7);
    qci.addConstant("OBJECT_TYPE_ESCALATION_TEMPLATE", 8);
    qci.addConstant("OBJECT_TYPE_APPLICATION_COMPONENT", 9);
    qci.addConstant("OBJECT_TYPE_WORK_BASKET", 10);
    qci.addConstant("OBJECT_TYPE_BUSINESS_CATEGORY", 11);

    qci.addConstant("OBJECT_TYPE_STATE_MACHINE_INSTANCE", 1001);
    qci.addConstant("OBJECT_TYPE_STATE_MACHINE_TEMPLATE", 1002);
    qci.addConstant("OBJECT_TYPE_STATE_MACHINE_EVENT", 1003);

    qci.addConstant("OBJECT_TYPE_MAX", 32000);

    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("OBJECT_ID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("ASSOC_OBJECT_TYPE",
                              (short) 1,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("ASSOC_OID",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("REASON",
                              (short) 1,
                              true);

    // This REASON list is repeated value for value on SHARED_WORK_ITEM. Direct roles use 1 to 15;
    // each inheritance role is 100 plus its direct role, so REASON_INHERITANCE_ADMINISTRATOR 107
    // is 100 plus REASON_ADMINISTRATOR 7; custom roles run 201 to 220, that is 200 plus their
    // index.
    qci.addConstant("REASON_POTENTIAL_OWNER", 1);
    qci.addConstant("REASON_EDITOR", 2);
    qci.addConstant("REASON_READER", 3);
    qci.addConstant("REASON_OWNER", 4);
    qci.addConstant("REASON_POTENTIAL_STARTER", 5);
    qci.addConstant("REASON_STARTER", 6);
    qci.addConstant("REASON_ADMINISTRATOR", 7);
    qci.addConstant("REASON_POTENTIAL_SENDER", 8);
    qci.addConstant("REASON_ORIGINATOR", 9);
    qci.addConstant("REASON_ESCALATION_RECEIVER", 10);
    qci.addConstant("REASON_POTENTIAL_INSTANCE_CREATOR", 11);
    qci.addConstant("REASON_OPENER", 12);
    qci.addConstant("REASON_DISTRIBUTOR", 13);
    qci.addConstant("REASON_TRANSFER_INITIATOR", 14);
    qci.addConstant("REASON_APPENDER", 15);

    qci.addConstant("REASON_INHERITANCE_POTENTIAL_OWNER", 101);
    qci.addConstant("REASON_INHERITANCE_EDITOR", 102);
    qci.addConstant("REASON_INHERITANCE_READER", 103);
    qci.addConstant("REASON_INHERITANCE_ADMINISTRATOR", 107);

    qci.addConstant("REASON_CUSTOMROLE_1", 201);
    qci.addConstant("REASON_CUSTOMROLE_2", 202);
    qci.addConstant("REASON_CUSTOMROLE_3", 203);
    qci.addConstant("REASON_CUSTOMROLE_4", 204);
    qci.addConstant("REASON_CUSTOMROLE_5", 205);
    qci.addConstant("REASON_CUSTOMROLE_6", 206);
    qci.addConstant("REASON_CUSTOMROLE_7", 207);
    qci.addConstant("REASON_CUSTOMROLE_8", 208);
    qci.addConstant("REASON_CUSTOMROLE_9", 209);
    qci.addConstant("REASON_CUSTOMROLE_10", 210);
    qci.addConstant("REASON_CUSTOMROLE_11", 211);
    qci.addConstant("REASON_CUSTOMROLE_12", 212);
    qci.addConstant("REASON_CUSTOMROLE_13", 213);
    qci.addConstant("REASON_CUSTOMROLE_14", 214);
    qci.addConstant("REASON_CUSTOMROLE_15", 215);
    qci.addConstant("REASON_CUSTOMROLE_16", 216);
    qci.addConstant("REASON_CUSTOMROLE_17", 217);
    qci.addConstant("REASON_CUSTOMROLE_18", 218);
    qci.addConstant("REASON_CUSTOMROLE_19", 219);
    qci.addConstant("REASON_CUSTOMROLE_20", 220);

    qci.addConstant("REASON_STATE_MACHINE_START", 1001);
    qci.addConstant("REASON_STATE_MACHINE_EVENT_AVAILABLE", 1002);
    qci.addConstant("REASON_STATE_MACHINE_END", 1100);
    qci.addConstant("REASON_MAX", 32000);

    qti.addColumnInfo(qci);

    // CREATION_TIME is the only code 2 column here and is passed true.
    qci = new QueryColumnInfo("CREATION_TIME",
                              (short) 2,
                              true);
    qti.addColumnInfo(qci);

    // QIID is a code 5 column passed false; since OBJECT_ID is the only join column, QIID takes no
    // part in any join.
    qci = new QueryColumnInfo("QIID",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("KIND",
                              (short) 1,
                              true);

    // KIND values 0 to 2; the column name KIND also appears on ACTIVITY and TASK with different
    // numbers and names.
    qci.addConstant("KIND_STAFFQUERY", 0);
    qci.addConstant("KIND_ADHOC", 1);
    qci.addConstant("KIND_PEOPLE_RESOURCE", 2);

    qti.addColumnInfo(qci);

    return qti;
  }

  /**
   * Returns the query table info for shared work item
   * @return QueryTableInfo instance
   **/
  static final QueryTableInfo getSharedWorkItemQueryTableInfo()
  {
    return _SharedWorkItemQueryTableInfo;
  }

  private static QueryTableInfo _SharedWorkItemQueryTableInfo = newSharedWorkItemQueryTableInfo();

  /**
   * Builds the shared work item view keyed by WSID. It keeps WORK_ITEM's OWNER_ID, GROUP_NAME,
   * EVERYBODY and REASON columns but has no OBJECT_TYPE, OBJECT_ID, ASSOC columns, CREATION_TIME,
   * QIID or KIND.
   */
  private static final QueryTableInfo newSharedWorkItemQueryTableInfo()
  {
    QueryTableInfo qti =
      new QueryTableInfo("SHARED_WORK_ITEM",
               "SW",
               (short) 10);

    // WSID is the default and the column for all seven partners, and each of them answers with its
    // WSID_1 column, so every pair here is SHARED_WORK_ITEM.WSID against the partner's WSID_1.
    qti.setDefaultJoinColumn("WSID");
    qti.addJoinColumn("WSID", "ESCALATION");
    qti.addJoinColumn("WSID", "TASK");
    qti.addJoinColumn("WSID", "EVENT");
    qti.addJoinColumn("WSID", "ACTIVITY");
    qti.addJoinColumn("WSID", "PROCESS_INSTANCE");
    qti.addJoinColumn("WSID", "WORK_BASKET");
    qti.addJoinColumn("WSID", "BUSINESS_CATEGORY");

    // No object type is named, the same as WORK_ITEM, which names none either.
    QueryColumnInfo qci = null;

    qci = new QueryColumnInfo("WSID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("OWNER_ID",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("GROUP_NAME",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("EVERYBODY",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("REASON",
                              (short) 1,
                              true);

    // A separate copy of WORK_ITEM's REASON constants; an edit to one list does not reach the
    // other.
    qci.addConstant("REASON_POTENTIAL_OWNER", 1);
    qci.addConstant("REASON_EDITOR", 2);
    qci.addConstant("REASON_READER", 3);
    qci.addConstant("REASON_OWNER", 4);
    qci.addConstant("REASON_POTENTIAL_STARTER", 5);
    qci.addConstant("REASON_STARTER", 6);
    qci.addConstant("REASON_ADMINISTRATOR", 7);
    qci.addConstant("REASON_POTENTIAL_SENDER", 8);
    qci.addConstant("REASON_ORIGINATOR", 9);
    qci.addConstant("REASON_ESCALATION_RECEIVER", 10);
    qci.addConstant("REASON_POTENTIAL_INSTANCE_CREATOR", 11);
    qci.addConstant("REASON_OPENER", 12);
    qci.addConstant("REASON_DISTRIBUTOR", 13);
    qci.addConstant("REASON_TRANSFER_INITIATOR", 14);
    qci.addConstant("REASON_APPENDER", 15);

    qci.addConstant("REASON_INHERITANCE_POTENTIAL_OWNER", 101);
    qci.addConstant("REASON_INHERITANCE_EDITOR", 102);
    qci.addConstant("REASON_INHERITANCE_READER", 103);
    qci.addConstant("REASON_INHERITANCE_ADMINISTRATOR", 107);

    qci.addConstant("REASON_CUSTOMROLE_1", 201);
    qci.addConstant("REASON_CUSTOMROLE_2", 202);
    qci.addConstant("REASON_CUSTOMROLE_3", 203);
    qci.addConstant("REASON_CUSTOMROLE_4", 204);
    qci.addConstant("REASON_CUSTOMROLE_5", 205);
    qci.addConstant("REASON_CUSTOMROLE_6", 206);
    qci.addConstant("REASON_CUSTOMROLE_7", 207);
    qci.addConstant("REASON_CUSTOMROLE_8", 208);
    qci.addConstant("REASON_CUSTOMROLE_9", 209);
    qci.addConstant("REASON_CUSTOMROLE_10", 210);
    qci.addConstant("REASON_CUSTOMROLE_11", 211);
    qci.addConstant("REASON_CUSTOMROLE_12", 212);
    qci.addConstant("REASON_CUSTOMROLE_13", 213);
    qci.addConstant("REASON_CUSTOMROLE_14", 214);
    qci.addConstant("REASON_CUSTOMROLE_15", 215);
    qci.addConstant("REASON_CUSTOMROLE_16", 216);
    qci.addConstant("REASON_CUSTOMROLE_17", 217);
    qci.addConstant("REASON_CUSTOMROLE_18", 218);
    qci.addConstant("REASON_CUSTOMROLE_19", 219);
    qci.addConstant("REASON_CUSTOMROLE_20", 220);

    qci.addConstant("REASON_STATE_MACHINE_START", 1001);
    qci.addConstant("REASON_STATE_MACHINE_EVENT_AVAILABLE", 1002);
    qci.addConstant("REASON_STATE_MACHINE_END", 1100);
    qci.addConstant("REASON_MAX", 32000);

    qti.addColumnInfo(qci);

    return qti;
  }

  /**
   * Returns the query table info for activity service
   * @return QueryTableInfo instance
   **/
  static final QueryTableInfo getActivityServiceQueryTableInfo()
  {
    return _ActivityServiceQueryTableInfo;
  }

  private static QueryTableInfo _ActivityServiceQueryTableInfo = newActivityServiceQueryTableInfo();

  /**
   * Builds the activity service view, keyed by EIID like EVENT, with VTID, PORT_TYPE,
   * NAME_SPACE_URI and OPERATION all passed true.
   */
  private static final QueryTableInfo newActivityServiceQueryTableInfo()
  {
    QueryTableInfo qti =
      new QueryTableInfo("ACTIVITY_SERVICE",
               "AV",
               (short) 7);

    // EIID is the default; EVENT meets this view on EIID and TASK on PARENT_CONTEXT_ID.
    qti.setDefaultJoinColumn("EIID");

    qti.addJoinColumn("EIID", "WORK_ITEM");
    qti.addJoinColumn("EIID", "TASK");
    qti.addJoinColumn("EIID", "EVENT");
    // ACTIVITY and ACTIVITY_ATTRIBUTE are reached through AIID, and PROCESS_INSTANCE,
    // QUERY_PROPERTY and PROCESS_ATTRIBUTE through PIID; each answers with the column of the same
    // name.
    qti.addJoinColumn("AIID", "ACTIVITY");
    qti.addJoinColumn("PIID", "PROCESS_INSTANCE");
    qti.addJoinColumn("PIID", "QUERY_PROPERTY");
    qti.addJoinColumn("AIID", "ACTIVITY_ATTRIBUTE");
    qti.addJoinColumn("PIID", "PROCESS_ATTRIBUTE");

    // Names OBJECT_TYPE_EVENT (4), the same constant EVENT uses; WORK_ITEM declares no separate
    // object type for this view.
    qti.setObjectTypeForWorkItemJoin("OBJECT_TYPE_EVENT");

    QueryColumnInfo qci = null;

    qci = new QueryColumnInfo("EIID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("AIID",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("PIID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("VTID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("PORT_TYPE",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("NAME_SPACE_URI",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("OPERATION",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("WSID_1",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("WSID_2",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);
    return qti;
  }

  /**
   * Returns the query table info for query property
   * @return QueryTableInfo instance
   **/
  static final QueryTableInfo getQueryPropertyQueryTableInfo()
  {
    return _QueryPropertyQueryTableInfo;
  }

  private static QueryTableInfo _QueryPropertyQueryTableInfo = newQueryPropertyQueryTableInfo();

  /**
   * Builds the query property view keyed by PIID, with VARIABLE_NAME, NAME and NAMESPACE columns
   * and one value column for each of the five QUERY_TYPE names declared on QUERY_PROP_TEMPL.
   */
  private static final QueryTableInfo newQueryPropertyQueryTableInfo()
  {
    // Built with 3, a value no other view in this class uses.
    QueryTableInfo qti =
      new QueryTableInfo("QUERY_PROPERTY",
               "QP",
               (short) 3);

    qti.setDefaultJoinColumn("PIID");

    // All seven partners are matched through PIID; TASK answers with CONTAINMENT_CTX_ID, WORK_ITEM
    // with OBJECT_ID, and the other five with PIID.
    qti.addJoinColumn("PIID", "WORK_ITEM");
    qti.addJoinColumn("PIID", "TASK");
    qti.addJoinColumn("PIID", "ACTIVITY_SERVICE");
    qti.addJoinColumn("PIID", "EVENT");
    qti.addJoinColumn("PIID", "ACTIVITY");
    qti.addJoinColumn("PIID", "PROCESS_INSTANCE");
    qti.addJoinColumn("PIID", "PROCESS_ATTRIBUTE");
    // Three outer partners, the most of any view here; PROCESS_ATTRIBUTE and the other joined
    // views are not marked.
    qti.addOuterJoinPartner("PROCESS_INSTANCE");
    qti.addOuterJoinPartner("ACTIVITY");
    qti.addOuterJoinPartner("TASK");

    qti.setObjectTypeForWorkItemJoin("OBJECT_TYPE_PROCESS_INSTANCE");

    QueryColumnInfo qci = null;

    qci = new QueryColumnInfo("PIID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("VARIABLE_NAME",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("NAME",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("NAMESPACE",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);
    // The value columns line up by name with QUERY_PROP_TEMPL's QUERY_TYPE constants, TYPE_GENERIC
    // 0 through TYPE_TIMESTAMP 4: GENERIC_VALUE and STRING_VALUE use code 0, NUMBER_VALUE code 1,
    // DECIMAL_VALUE code 6, which no other column in this class uses, and TIMESTAMP_VALUE code 2.
    qci = new QueryColumnInfo("GENERIC_VALUE",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("STRING_VALUE",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("NUMBER_VALUE",
                              (short) 1,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("DECIMAL_VALUE",
                              (short) 6,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("TIMESTAMP_VALUE",
                              (short) 2,
                              false);
    qti.addColumnInfo(qci);

    return qti;
  }

  /**
   * Returns the query table info for QUERY_PROP_TEMPL
   * @return QueryTableInfo instance
   **/
  static final QueryTableInfo getQueryPropTemplQueryTableInfo()
  {
    return _QueryPropTemplQueryTableInfo;
  }

  private static QueryTableInfo _QueryPropTemplQueryTableInfo = newQueryPropTemplQueryTableInfo();

  /**
   * Builds the query property template view keyed by PTID; PROCESS_TEMPLATE is its only partner.
   */
  private static final QueryTableInfo newQueryPropTemplQueryTableInfo()
  {
    QueryTableInfo qti =
      new QueryTableInfo("QUERY_PROP_TEMPL",
               "QPT",
               (short) 0);

    // No outer partner and no work item object type are set for this view.
    qti.setDefaultJoinColumn("PTID");

    qti.addJoinColumn("PTID", "PROCESS_TEMPLATE");

    QueryColumnInfo qci = null;

    qci = new QueryColumnInfo("PTID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("NAME",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);
    // Every column of this view, from PTID to JAVA_TYPE, is passed true.
    qci = new QueryColumnInfo("PROPERTY_NAME",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("URI",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("QUERY_TYPE",
                              (short) 1,
                              true);
    // Five names numbered 0 to 4, one for each value column on QUERY_PROPERTY.
    qci.addConstant("TYPE_GENERIC", 0);
    qci.addConstant("TYPE_STRING", 1);
    qci.addConstant("TYPE_NUMBER", 2);
    qci.addConstant("TYPE_DECIMAL", 3);
    qci.addConstant("TYPE_TIMESTAMP", 4);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("JAVA_TYPE",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);

    return qti;
  }

  /**
   * Returns the query table info for migration front
   * @return QueryTableInfo instance
   **/
  static final QueryTableInfo getMigrationFrontQueryTableInfo()
  {
    return _MigrationFrontQueryTableInfo;
  }

  private static QueryTableInfo _MigrationFrontQueryTableInfo = newMigrationFrontQueryTableInfo();

  /**
   * Builds the migration front view keyed by PIID and AIID, with SOURCE_ and TARGET_ versions of
   * PTID and ATID, the state columns and MIGRATION_TIME.
   */
  private static final QueryTableInfo newMigrationFrontQueryTableInfo()
  {
    QueryTableInfo qti =
      new QueryTableInfo("MIGRATION_FRONT",
               "MF",
               (short) 2);

    // PIID is the default; PROCESS_INSTANCE and WORK_ITEM are reached through PIID and ACTIVITY
    // through AIID, answering with PIID, OBJECT_ID and AIID respectively.
    qti.setDefaultJoinColumn("PIID");

    qti.addJoinColumn("PIID", "PROCESS_INSTANCE");
    qti.addJoinColumn("PIID", "WORK_ITEM");
    qti.addJoinColumn("AIID", "ACTIVITY");

    // Names the process instance object type even though the view also carries AIID, matching
    // PIID, the column it offers WORK_ITEM.
    qti.setObjectTypeForWorkItemJoin("OBJECT_TYPE_PROCESS_INSTANCE");

    QueryColumnInfo qci = null;

    qci = new QueryColumnInfo("PIID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("AIID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);

    // SOURCE_PTID and TARGET_PTID are code 5 and passed true, but neither is a join column, so no
    // template view is joined from here.
    qci = new QueryColumnInfo("SOURCE_PTID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("TARGET_PTID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("STATE",
                              (short) 1,
                              true);

    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("SUB_STATE",
                              (short) 1,
                              true);

    // SUB_STATE here and STOP_REASON below repeat ACTIVITY's constants value for value.
    qci.addConstant("SUB_STATE_NONE", 0);
    qci.addConstant("SUB_STATE_EXPIRING", 1);
    qci.addConstant("SUB_STATE_SKIPPING", 2);
    qci.addConstant("SUB_STATE_RESTARTING", 3);
    qci.addConstant("SUB_STATE_FINISHING", 4);
    qci.addConstant("SUB_STATE_FAILING", 5);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("STOP_REASON",
                              (short) 1,
                              true);
    qci.addConstant("STOP_REASON_UNSPECIFIED", 1);
    qci.addConstant("STOP_REASON_ACTIVATION_FAILED", 2);
    qci.addConstant("STOP_REASON_IMPLEMENTATION_FAILED", 3);
    qci.addConstant("STOP_REASON_FOLLOW_ON_NAVIGATION_FAILED", 4);
    qci.addConstant("STOP_REASON_EXIT_CONDITION_FALSE", 5);
    qti.addColumnInfo(qci);

    // SOURCE_ATID and TARGET_ATID mirror the PTID pair above; like every column of this view they
    // are passed true.
    qci = new QueryColumnInfo("SOURCE_ATID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("TARGET_ATID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("MIGRATION_TIME",
                              (short) 2,
                              true);
    qti.addColumnInfo(qci);
    return qti;
  }

  /**
   * Returns the query table info for application component
   * @return QueryTableInfo instance
   **/
  static final QueryTableInfo getApplicationCompQueryTableInfo()
  {
    return _ApplicationCompQueryTableInfo;
  }

  private static QueryTableInfo _ApplicationCompQueryTableInfo = newApplicationCompQueryTableInfo();

  /**
   * Builds the application component view keyed by ACOID, with BUSINESS_RELEVANCE, NAME and the
   * five SUPPORT_ flags.
   */
  private static final QueryTableInfo newApplicationCompQueryTableInfo()
  {

    QueryTableInfo qti =
      new QueryTableInfo("APPLICATION_COMP",
               "AC",
               (short) 0);

    // ACOID is the default. TASK and TASK_TEMPL both answer with CONTAINMENT_CTX_ID, the same
    // column TASK compares with PIID and TASK_TEMPL with PTID for other partners.
    qti.setDefaultJoinColumn("ACOID");

    qti.addJoinColumn("ACOID", "TASK");
    qti.addJoinColumn("ACOID", "TASK_TEMPL");

    QueryColumnInfo qci = null;

    qci = new QueryColumnInfo("ACOID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("BUSINESS_RELEVANCE",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("NAME",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);
    // The five SUPPORT_ flags, from SUPPORT_AUTOCLAIM to SUPPORT_FOLLOW_ON, are declared in this
    // order, code 4 and true, on this view, TASK and TASK_TEMPL.
    qci = new QueryColumnInfo("SUPPORT_AUTOCLAIM",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("SUPPORT_CLAIM_SUSP",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("SUPPORT_DELEGATION",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("SUPPORT_SUB_TASK",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("SUPPORT_FOLLOW_ON",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);
    return qti;
  }

  /**
   * Returns the query table info for task instance
   * @return QueryTableInfo instance
   **/
  static final QueryTableInfo getTaskQueryTableInfo()
  {
    // Returns the shared instance; initTransitViews later adds a PROCESS_TEMPLATE transit view to
    // this same object.
    return _TaskQueryTableInfo;
  }

  private static QueryTableInfo _TaskQueryTableInfo = newTaskQueryTableInfo();

  /**
   * Builds the task instance view; its nineteen join entries use seven different local columns,
   * more than any other view in this class.
   */
  private static final QueryTableInfo newTaskQueryTableInfo()
  {

    // Built with 8, the same value as WORK_BASKET_DIST_TARGET.
    QueryTableInfo qti =
      new QueryTableInfo("TASK",
               "TA",
               (short) 8);

    qti.setDefaultJoinColumn("TKIID");

    // TKIID serves work items, escalations, task custom properties, task descriptions and task
    // history; each of these answers with TKIID except WORK_ITEM, which uses OBJECT_ID.
    qti.addJoinColumn("TKIID", "WORK_ITEM");
    qti.addJoinColumn("TKIID", "ESCALATION");
    // PARENT_CONTEXT_ID meets EIID on ACTIVITY_SERVICE and EVENT but AIID on ACTIVITY and
    // ACTIVITY_ATTRIBUTE, so one task column is compared with different keys depending on the
    // partner.
    qti.addJoinColumn("PARENT_CONTEXT_ID", "ACTIVITY_SERVICE");
    qti.addJoinColumn("PARENT_CONTEXT_ID", "EVENT");
    qti.addJoinColumn("PARENT_CONTEXT_ID", "ACTIVITY");

    // TKTID reaches the task template and its custom property and description views, all of which
    // answer with TKTID. PROCESS_TEMPLATE has no entry here; initTransitViews names TASK_TEMPL as
    // the view to pass through toward it.
    qti.addJoinColumn("TKTID", "TASK_TEMPL");
    // CONTAINMENT_CTX_ID meets PIID on PROCESS_INSTANCE, QUERY_PROPERTY and PROCESS_ATTRIBUTE, and
    // ACOID on APPLICATION_COMP.
    qti.addJoinColumn("CONTAINMENT_CTX_ID", "PROCESS_INSTANCE");
    qti.addJoinColumn("CONTAINMENT_CTX_ID", "QUERY_PROPERTY");
    qti.addJoinColumn("TKIID", "TASK_CPROP");
    qti.addJoinColumn("TKIID", "TASK_DESC");
    qti.addJoinColumn("TKTID", "TASK_TEMPL_CPROP");
    qti.addJoinColumn("TKTID", "TASK_TEMPL_DESC");
    qti.addJoinColumn("PARENT_CONTEXT_ID", "ACTIVITY_ATTRIBUTE");

    qti.addJoinColumn("CONTAINMENT_CTX_ID", "PROCESS_ATTRIBUTE");
    qti.addJoinColumn("CONTAINMENT_CTX_ID", "APPLICATION_COMP");
    qti.addJoinColumn("TKIID", "TASK_HISTORY");

    // TYPE meets BUSINESS_CATEGORY.NAME and WORK_BASKET meets WORK_BASKET.NAME; in this list these
    // two are the only pairs made on code 0 columns rather than code 5 identifiers.
    qti.addJoinColumn("TYPE", "BUSINESS_CATEGORY");
    qti.addJoinColumn("WORK_BASKET", "WORK_BASKET");
    qti.addJoinColumn("WSID_1", "SHARED_WORK_ITEM");

    // Names OBJECT_TYPE_TASK_INSTANCE (5); TASK_CPROP, TASK_DESC and TASK_HISTORY name the same
    // constant.
    qti.setObjectTypeForWorkItemJoin("OBJECT_TYPE_TASK_INSTANCE");

    QueryColumnInfo qci = null;

    qci = new QueryColumnInfo("TKIID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("ACTIVATED",
                              (short) 2,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("APPLIC_DEFAULTS_ID",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("APPLIC_NAME",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("BUSINESS_RELEVANCE",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("COMPLETED",
                              (short) 2,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("CONTAINMENT_CTX_ID",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("CTX_AUTHORIZATION",
                              (short) 1,
                              true);
    // Only 0 and 3 are named for CTX_AUTHORIZATION, the same pair TASK_TEMPL declares.
    qci.addConstant("AUTH_NONE", 0);
    qci.addConstant("AUTH_READER", 3);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("DUE",
                              (short) 2,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("EXPIRES",
                              (short) 2,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("FIRST_ACTIVATED",
                              (short) 2,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("FOLLOW_ON_TKIID",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("IS_AD_HOC",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("IS_ESCALATED",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("IS_INLINE",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("IS_WAIT_FOR_SUB_TK",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("KIND",
                              (short) 1,
                              true);

    // Task kinds use 101, 102, 103, 105 and 106, leaving 104 unnamed; TASK_TEMPL's KIND has the
    // same values except KIND_WPC_STAFF_ACTIVITY 102.
    qci.addConstant("KIND_HUMAN", 101);
    qci.addConstant("KIND_WPC_STAFF_ACTIVITY", 102);
    qci.addConstant("KIND_ORIGINATING", 103);
    qci.addConstant("KIND_PARTICIPATING", 105);
    qci.addConstant("KIND_ADMINISTRATIVE", 106);

    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("LAST_MODIFIED",
                              (short) 2,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("LAST_STATE_CHANGE",
                              (short) 2,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("NAME",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("NAME_SPACE",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("ORIGINATOR",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("OWNER",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("PARENT_CONTEXT_ID",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);
    // PRIORITY is code 1 and false with no constants, as on TASK_TEMPL and BUSINESS_CATEGORY.
    qci = new QueryColumnInfo("PRIORITY",
                              (short) 1,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("STARTED",
                              (short) 2,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("STARTER",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("STATE",
                              (short) 1,
                              true);

    // Nine states with gaps at 4 and from 9 to 11. Every name shared with ACTIVITY.STATE has the
    // same number there, and STATE_FORWARDED 101 exists only on this column.
    qci.addConstant("STATE_INACTIVE", 1);
    qci.addConstant("STATE_READY", 2);
    qci.addConstant("STATE_RUNNING", 3);
    qci.addConstant("STATE_FINISHED", 5);
    qci.addConstant("STATE_FAILED", 6);
    qci.addConstant("STATE_TERMINATED", 7);
    qci.addConstant("STATE_CLAIMED", 8);
    qci.addConstant("STATE_EXPIRED", 12);
    qci.addConstant("STATE_FORWARDED", 101);

    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("SUPPORT_AUTOCLAIM",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("SUPPORT_CLAIM_SUSP",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("SUPPORT_DELEGATION",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("SUPPORT_SUB_TASK",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("SUPPORT_FOLLOW_ON",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("HIERARCHY_POSITION",
                              (short) 1,
                              true);
    // HIERARCHY_POSITION values 0 to 2; IS_CHILD below is a separate code 4 flag with no
    // constants.
    qci.addConstant("HIERARCHY_POSITION_TOP_TASK", 0);
    qci.addConstant("HIERARCHY_POSITION_SUB_TASK", 1);
    qci.addConstant("HIERARCHY_POSITION_FOLLOW_ON_TASK", 2);

    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("IS_CHILD",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("SUSPENDED",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);

    // TKTID is passed false and TOP_TKIID true; TKTID is still the column used toward the template
    // views.
    qci = new QueryColumnInfo("TKTID",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("TOP_TKIID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);

    // TYPE is code 0 and is the column matched to BUSINESS_CATEGORY.NAME above.
    qci = new QueryColumnInfo("TYPE",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("RESUMES",
                              (short) 2,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("ASSIGNMENT_TYPE",
                              (short) 1,
                              true);
    // ASSIGNMENT_TYPE and INHERITED_AUTH below repeat TASK_TEMPL's constants exactly, 0 to 1 and 0
    // to 2.
    qci.addConstant("ASSIGNMENT_TYPE_SINGLE", 0);
    qci.addConstant("ASSIGNMENT_TYPE_PARALLEL", 1);

    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("INHERITED_AUTH",
                              (short) 1,
                              true);
    qci.addConstant("INHERITED_AUTH_NONE", 0);
    qci.addConstant("INHERITED_AUTH_ADMINISTRATOR", 1);
    qci.addConstant("INHERITED_AUTH_ALL", 2);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("INVOKED_INSTANCE_ID",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("INVOKED_INSTANCE_TYPE",
                              (short) 1,
                              true);
    // Values 0 to 4 here; ACTIVITY's similarly named INVOKED_INST_TYPE numbers its own names 0 to
    // 3.
    qci.addConstant("INVOKED_INSTANCE_TYPE_NOT_SET", 0);
    qci.addConstant("INVOKED_INSTANCE_TYPE_PROCESS", 1);
    qci.addConstant("INVOKED_INSTANCE_TYPE_ACTIVITY", 2);
    qci.addConstant("INVOKED_INSTANCE_TYPE_TASK", 3);
    qci.addConstant("INVOKED_INSTANCE_TYPE_EVENT", 4);

    qti.addColumnInfo(qci);

    // WORK_BASKET is code 0 and is the column matched to WORK_BASKET.NAME above.
    qci = new QueryColumnInfo("WORK_BASKET",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("IS_READ",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("IS_TRANSFERRED_TO_WORK_BASKET",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("WSID_1",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("WSID_2",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("CUSTOM_TEXT1",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("CUSTOM_TEXT2",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("CUSTOM_TEXT3",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("CUSTOM_TEXT4",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("CUSTOM_TEXT5",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("CUSTOM_TEXT6",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("CUSTOM_TEXT7",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("CUSTOM_TEXT8",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    return qti;
  }

  /**
   * Returns the query table info for task template
   * @return QueryTableInfo instance
   **/
  static final QueryTableInfo getTaskTemplQueryTableInfo()
  {
    // Returns the shared instance that initTransitViews passes as the transit view from TASK to
    // PROCESS_TEMPLATE.
    return _TaskTemplQueryTableInfo;
  }

  private static QueryTableInfo _TaskTemplQueryTableInfo = newTaskTemplQueryTableInfo();

  /**
   * Builds the task template view keyed by TKTID; after the task columns it ends with the
   * snapshot, toolkit and custom text block also declared on PROCESS_TEMPLATE.
   */
  private static final QueryTableInfo newTaskTemplQueryTableInfo()
  {

    // Built with 4, a value no other view here uses.
    QueryTableInfo qti =
      new QueryTableInfo("TASK_TEMPL",
               "TT",
               (short) 4);

    qti.setDefaultJoinColumn("TKTID");

    // TKTID serves TASK and the template description and custom property views, each of which
    // answers with TKTID.
    qti.addJoinColumn("TKTID", "TASK");
    qti.addJoinColumn("TKTID", "TASK_TEMPL_DESC");
    qti.addJoinColumn("TKTID", "TASK_TEMPL_CPROP");

    // CONTAINMENT_CTX_ID meets PTID on PROCESS_TEMPL_ATTR and PROCESS_TEMPLATE, and ACOID on
    // APPLICATION_COMP.
    qti.addJoinColumn("CONTAINMENT_CTX_ID", "PROCESS_TEMPL_ATTR");
    qti.addJoinColumn("CONTAINMENT_CTX_ID", "APPLICATION_COMP");
    // initTransitViews registers this view as the transit view from TASK to PROCESS_TEMPLATE, and
    // this view has join entries for both of them.
    qti.addJoinColumn("CONTAINMENT_CTX_ID", "PROCESS_TEMPLATE");

    QueryColumnInfo qci = null;

    qci = new QueryColumnInfo("TKTID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("APPLIC_DEFAULTS_ID",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("APPLIC_NAME",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("BUSINESS_RELEVANCE",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("CONTAINMENT_CTX_ID",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("CTX_AUTHORIZATION",
                              (short) 1,
                              true);
    qci.addConstant("AUTH_NONE", 0);
    qci.addConstant("AUTH_READER", 3);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("DEFINITION_NAME",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("DEFINITION_NS",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("IS_AD_HOC",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("IS_INLINE",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("KIND",
                              (short) 1,
                              true);

    qci.addConstant("KIND_HUMAN", 101);
    qci.addConstant("KIND_ORIGINATING", 103);
    qci.addConstant("KIND_PARTICIPATING", 105);
    qci.addConstant("KIND_ADMINISTRATIVE", 106);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("NAME",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("NAMESPACE",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("PRIORITY",
                              (short) 1,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("STATE",
                              (short) 1,
                              true);

    // STATE_STARTED 1 and STATE_STOPPED 2 match PROCESS_TEMPLATE's first two states;
    // PROCESS_TEMPLATE's STATE_MARKED_FOR_DELETION 3 has no counterpart here.
    qci.addConstant("STATE_STARTED", 1);
    qci.addConstant("STATE_STOPPED", 2);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("SUPPORT_AUTOCLAIM",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("SUPPORT_CLAIM_SUSP",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("SUPPORT_DELEGATION",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("SUPPORT_SUB_TASK",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("SUPPORT_FOLLOW_ON",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("TYPE",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("VALID_FROM",
                              (short) 2,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("AUTONOMY",
                              (short) 1,
                              true);
    // AUTONOMY is declared only on this view, with values 1 to 3 and nothing named at 0.
    qci.addConstant("AUTONOMY_PEER", 1);
    qci.addConstant("AUTONOMY_CHILD", 2);
    qci.addConstant("AUTONOMY_NOT_APPLICABLE", 3);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("ASSIGNMENT_TYPE",
                              (short) 1,
                              true);
    qci.addConstant("ASSIGNMENT_TYPE_SINGLE", 0);
    qci.addConstant("ASSIGNMENT_TYPE_PARALLEL", 1);

    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("INHERITED_AUTH",
                              (short) 1,
                              true);
    qci.addConstant("INHERITED_AUTH_NONE", 0);
    qci.addConstant("INHERITED_AUTH_ADMINISTRATOR", 1);
    qci.addConstant("INHERITED_AUTH_ALL", 2);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("WORK_BASKET",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    //SNAPSHOT ID
    qci = new QueryColumnInfo("SNAPSHOT_ID",
                              (short) 0,
                              true);
    // This snapshot and toolkit block, through IS_TIP, repeats PROCESS_TEMPLATE's in the same
    // order with the same codes and flags.
    qti.addColumnInfo(qci);
    //SNAPSHOT NAME
    qci = new QueryColumnInfo("SNAPSHOT_NAME",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    //TOP LEVEL TOOLKIT ACRONYM
    qci = new QueryColumnInfo("TOP_LEVEL_TOOLKIT_ACRONYM",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    //TOP LEVEL TOOLKIT NAME
    qci = new QueryColumnInfo("TOP_LEVEL_TOOLKIT_NAME",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    //TRACK NAME
    qci = new QueryColumnInfo("TRACK_NAME",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    //PROCESS APP NAME
    qci = new QueryColumnInfo("PROCESS_APP_NAME",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    //PROCESS APP ACRONYM
    qci = new QueryColumnInfo("PROCESS_APP_ACRONYM",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    //TOOLKIT SNAPSHOT ID
    qci = new QueryColumnInfo("TOOLKIT_SNAPSHOT_ID",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    //TOOLKIT SNAPSHOT NAME
    qci = new QueryColumnInfo("TOOLKIT_SNAPSHOT_NAME",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    //TOOLKIT NAME
    qci = new QueryColumnInfo("TOOLKIT_NAME",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    //TOOLKIT ACRONYM
    qci = new QueryColumnInfo("TOOLKIT_ACRONYM",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    //IS_TIP
    qci = new QueryColumnInfo("IS_TIP",
                              (short) 4,
                              true);
    qti.addColumnInfo(qci);

    //CUSTOM_TEXT1
    qci = new QueryColumnInfo("CUSTOM_TEXT1",
                              (short) 0,
                              false);
    // The custom text columns close the view, as on PROCESS_TEMPLATE.
    qti.addColumnInfo(qci);
    //CUSTOM_TEXT2
    qci = new QueryColumnInfo("CUSTOM_TEXT2",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    //CUSTOM_TEXT3
    qci = new QueryColumnInfo("CUSTOM_TEXT3",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    //CUSTOM_TEXT4
    qci = new QueryColumnInfo("CUSTOM_TEXT4",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    //CUSTOM_TEXT5
    qci = new QueryColumnInfo("CUSTOM_TEXT5",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    //CUSTOM_TEXT6
    qci = new QueryColumnInfo("CUSTOM_TEXT6",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    //CUSTOM_TEXT7
    qci = new QueryColumnInfo("CUSTOM_TEXT7",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    //CUSTOM_TEXT8
    qci = new QueryColumnInfo("CUSTOM_TEXT8",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    return qti;
  }

  /**
   * Returns the query table info for escalation instance
   * @return QueryTableInfo instance
   **/
  static final QueryTableInfo getEscalationQueryTableInfo()
  {
    // Returns the shared instance; initTransitViews later adds a TASK_TEMPL transit view to this
    // same object.
    return _EscalationQueryTableInfo;
  }

  private static QueryTableInfo _EscalationQueryTableInfo = newEscalationQueryTableInfo();

  /**
   * Builds the escalation instance view keyed by ESIID; it reaches task views through TKIID and
   * escalation template views through ESTID.
   */
  private static final QueryTableInfo newEscalationQueryTableInfo()
  {

    // Built with 9, a value no other view here uses.
    QueryTableInfo qti =
      new QueryTableInfo("ESCALATION",
                         "ESC",
                         (short) 9);

    qti.setDefaultJoinColumn("ESIID");

    // ESIID serves WORK_ITEM and the escalation description and custom property views; the latter
    // two answer with ESIID and WORK_ITEM with OBJECT_ID.
    qti.addJoinColumn("ESIID", "WORK_ITEM");
    // TKIID meets TASK.TKIID. TASK_TEMPL has no entry in this list, and initTransitViews names
    // TASK as the view to pass through toward it.
    qti.addJoinColumn("TKIID", "TASK");
    // ESTID serves the escalation template view and its description and custom property views, all
    // of which answer with ESTID.
    qti.addJoinColumn("ESTID", "ESC_TEMPL");
    qti.addJoinColumn("ESTID", "ESC_TEMPL_DESC");
    qti.addJoinColumn("ESTID", "ESC_TEMPL_CPROP");
    qti.addJoinColumn("ESIID", "ESCALATION_DESC");
    qti.addJoinColumn("ESIID", "ESCALATION_CPROP");
    // TASK_CPROP and TASK_DESC answer with TKIID, so these two are paired directly with this
    // view's TKIID column rather than through TASK.
    qti.addJoinColumn("TKIID", "TASK_CPROP");
    qti.addJoinColumn("TKIID", "TASK_DESC");
    qti.addJoinColumn("WSID_1", "SHARED_WORK_ITEM");

    // Names OBJECT_TYPE_ESCALATION_INSTANCE (7); the escalation description and custom property
    // views name the same constant.
    qti.setObjectTypeForWorkItemJoin("OBJECT_TYPE_ESCALATION_INSTANCE");

    QueryColumnInfo qci = null;

    qci = new QueryColumnInfo("ESIID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("ACTION",
                              (short) 1,
                              true);
    // ACTION values 1 to 3, repeated value for value on ESC_TEMPL.
    qci.addConstant("ACTION_CREATE_WORK_ITEM", 1);
    qci.addConstant("ACTION_SEND_EMAIL", 2);
    qci.addConstant("ACTION_CREATE_EVENT", 3);

    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("ACTIVATION_STATE",
                              (short) 1,
                              true);
    // ACTIVATION_STATE uses 2, 3 and 8, the same numbers TASK.STATE gives READY, RUNNING and
    // CLAIMED, plus 20 for WAITING_FOR_SUBTASK, a number TASK.STATE does not name.
    qci.addConstant("ACTIVATION_STATE_READY", 2);
    qci.addConstant("ACTIVATION_STATE_RUNNING", 3);
    qci.addConstant("ACTIVATION_STATE_CLAIMED", 8);
    qci.addConstant("ACTIVATION_STATE_WAITING_FOR_SUBTASK", 20);

    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("ACTIVATION_TIME",
                              (short) 2,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("ESCALATION_TIME",
                              (short) 2,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("AT_LEAST_EXP_STATE",
                              (short) 1,
                              true);
    // AT_LEAST_EXP_STATE uses 8, 20 and 21; 8 and 20 coincide with the CLAIMED and
    // WAITING_FOR_SUBTASK entries of ACTIVATION_STATE above.
    qci.addConstant("AT_LEAST_EXPECTED_STATE_CLAIMED", 8);
    qci.addConstant("AT_LEAST_EXPECTED_STATE_ENDED", 20);
    qci.addConstant("AT_LEAST_EXPECTED_STATE_SUBTASKS_COMPLETED", 21);

    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("ESTID",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("FIRST_ESIID",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("INCREASE_PRIORITY",
                              (short) 1,
                              true);
    // INCREASE_PRIORITY values 1 to 3 with nothing named at 0, repeated on ESC_TEMPL.
    qci.addConstant("INCREASE_PRIORITY_NO", 1);
    qci.addConstant("INCREASE_PRIORITY_ONCE", 2);
    qci.addConstant("INCREASE_PRIORITY_REPEATED", 3);

    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("NAME",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("STATE",
                              (short) 1,
                              true);
    // Escalation states 1 to 4 use their own numbering: STATE_WAITING is 2 here but 11 on
    // ACTIVITY.
    qci.addConstant("STATE_INACTIVE", 1);
    qci.addConstant("STATE_WAITING", 2);
    qci.addConstant("STATE_ESCALATED", 3);
    qci.addConstant("STATE_SUPERFLUOUS", 4);

    qti.addColumnInfo(qci);

    // TKIID is passed true; it is the column used toward TASK, TASK_CPROP and TASK_DESC.
    qci = new QueryColumnInfo("TKIID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("WSID_1",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("WSID_2",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);

    return qti;
  }

  /**
   * Returns the query table info for escalation template
   * @return QueryTableInfo instance
   **/
  static final QueryTableInfo getEscTemplQueryTableInfo()
  {
    return _EscTemplQueryTableInfo;
  }

  private static QueryTableInfo _EscTemplQueryTableInfo = newEscTemplQueryTableInfo();

  /**
   * Builds the escalation template view keyed by ESTID; FIRST_ESTID, PREVIOUS_ESTID, TKTID and
   * CONTAINMENT_CTX_ID are further code 5 columns that take no part in its joins.
   */
  private static final QueryTableInfo newEscTemplQueryTableInfo()
  {

    // Built with 5, like PROCESS_INSTANCE.
    QueryTableInfo qti =
      new QueryTableInfo("ESC_TEMPL",
                         "ESCT",
                         (short) 5);

    qti.setDefaultJoinColumn("ESTID");

    // ESCALATION, ESC_TEMPL_CPROP and ESC_TEMPL_DESC all answer with ESTID, so every pair here is
    // ESTID against ESTID.
    qti.addJoinColumn("ESTID", "ESCALATION");
    qti.addJoinColumn("ESTID", "ESC_TEMPL_CPROP");
    qti.addJoinColumn("ESTID", "ESC_TEMPL_DESC");

    QueryColumnInfo qci = null;

    qci = new QueryColumnInfo("ESTID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("FIRST_ESTID",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("PREVIOUS_ESTID",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("TKTID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("CONTAINMENT_CTX_ID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("NAME",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("ACTIVATION_STATE",
                              (short) 1,
                              true);
    // ACTIVATION_STATE, AT_LEAST_EXP_STATE, INCREASE_PRIORITY and ACTION repeat ESCALATION's
    // constants exactly, each built as a separate copy.
    qci.addConstant("ACTIVATION_STATE_READY", 2);
    qci.addConstant("ACTIVATION_STATE_RUNNING", 3);
    qci.addConstant("ACTIVATION_STATE_CLAIMED", 8);
    qci.addConstant("ACTIVATION_STATE_WAITING_FOR_SUBTASK", 20);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("AT_LEAST_EXP_STATE",
                              (short) 1,
                              true);
    qci.addConstant("AT_LEAST_EXPECTED_STATE_CLAIMED", 8);
    qci.addConstant("AT_LEAST_EXPECTED_STATE_ENDED", 20);
    qci.addConstant("AT_LEAST_EXPECTED_STATE_SUBTASKS_COMPLETED", 21);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("INCREASE_PRIORITY",
                              (short) 1,
                              true);

    qci.addConstant("INCREASE_PRIORITY_NO", 1);
    qci.addConstant("INCREASE_PRIORITY_ONCE", 2);
    qci.addConstant("INCREASE_PRIORITY_REPEATED", 3);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("ACTION",
                              (short) 1,
                              true);

    qci.addConstant("ACTION_CREATE_WORK_ITEM", 1);
    qci.addConstant("ACTION_SEND_EMAIL", 2);
    qci.addConstant("ACTION_CREATE_EVENT", 3);

    qti.addColumnInfo(qci);

    return qti;
  }

  /**
   * Returns the query table info for escalation template description
   * @return QueryTableInfo instance
   **/
  static final QueryTableInfo getEscTemplDescQueryTableInfo()
  {
    return _EscTemplDescQueryTableInfo;
  }

  private static QueryTableInfo _EscTemplDescQueryTableInfo =
    newEscTemplDescQueryTableInfo();

  /**
   * Builds the escalation template description view, with a LOCALE column: ESTID, LOCALE and TKTID
   * are passed true, DISPLAY_NAME and DESCRIPTION false.
   */
  private static final QueryTableInfo newEscTemplDescQueryTableInfo()
  {
    QueryTableInfo qti =
      new QueryTableInfo("ESC_TEMPL_DESC",
                         "ETD",
                         (short) 2);

    // ESTID is the default and the only join column; both partners answer with ESTID, and
    // ESC_TEMPL is also its outer partner.
    qti.setDefaultJoinColumn("ESTID");
    qti.addJoinColumn("ESTID", "ESCALATION");
    qti.addJoinColumn("ESTID", "ESC_TEMPL");
    qti.addOuterJoinPartner("ESC_TEMPL");

    QueryColumnInfo qci = null;

    qci = new QueryColumnInfo("ESTID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("LOCALE",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);
    // TKTID is declared here but is not used as a join column.
    qci = new QueryColumnInfo("TKTID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("DISPLAY_NAME",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("DESCRIPTION",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    return qti;
  }

  /**
   * Returns the query table info for task template custom properties
   * @return QueryTableInfo instance
   **/
  static final QueryTableInfo getTaskTemplCPropQueryTableInfo()
  {
    return _TaskTemplCPropQueryTableInfo;
  }

  private static QueryTableInfo _TaskTemplCPropQueryTableInfo =
    newTaskTemplCPropQueryTableInfo();

  /**
   * Builds the task template custom property view with TKTID, NAME, DATA_TYPE and STRING_VALUE.
   */
  private static final QueryTableInfo newTaskTemplCPropQueryTableInfo()
  {

    QueryTableInfo qti =
      new QueryTableInfo("TASK_TEMPL_CPROP",
                         "TTCP",
                         (short) 2);

    // TKTID is the default and the only join column; TASK and TASK_TEMPL both answer with TKTID,
    // and TASK_TEMPL is marked as the outer partner.
    qti.setDefaultJoinColumn("TKTID");

    qti.addJoinColumn("TKTID", "TASK");
    qti.addJoinColumn("TKTID", "TASK_TEMPL");
    qti.addOuterJoinPartner("TASK_TEMPL");


    // No work item object type is set, as with PROCESS_TEMPLATE, TASK_TEMPL, ESC_TEMPL and the
    // other template views.
    QueryColumnInfo qci = null;

    qci = new QueryColumnInfo("TKTID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("NAME",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);
    // STRING_VALUE holds the value here, as on TASK_CPROP and ESCALATION_CPROP; ESC_TEMPL_CPROP
    // names its value column VALUE.
    qci = new QueryColumnInfo("DATA_TYPE",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("STRING_VALUE",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    return qti;
  }

  /**
   * Returns the query table info for escalation template custom properties
   * @return QueryTableInfo instance
   **/
  static final QueryTableInfo getEscTemplCPropQueryTableInfo()
  {
    return _EscTemplCPropQueryTableInfo;
  }

  private static QueryTableInfo _EscTemplCPropQueryTableInfo =
    newEscTemplCPropQueryTableInfo();

  /**
   * Builds the escalation template custom property view keyed by ESTID, also carrying TKTID as a
   * column passed true.
   */
  private static final QueryTableInfo newEscTemplCPropQueryTableInfo()
  {

    QueryTableInfo qti =
      new QueryTableInfo("ESC_TEMPL_CPROP",
               "ETCP",
               (short) 2);

    // ESCALATION and ESC_TEMPL answer with ESTID; ESC_TEMPL is also the outer partner.
    qti.setDefaultJoinColumn("ESTID");

    qti.addJoinColumn("ESTID", "ESCALATION");
    qti.addJoinColumn("ESTID", "ESC_TEMPL");
    qti.addOuterJoinPartner("ESC_TEMPL");

    QueryColumnInfo qci = null;

    qci = new QueryColumnInfo("ESTID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("NAME",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("TKTID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("DATA_TYPE",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("VALUE",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    return qti;
  }

  /**
   * Returns the query table info for task template description
   * @return QueryTableInfo instance
   **/
  static final QueryTableInfo getTaskTemplDescQueryTableInfo()
  {
    return _TaskTemplDescQueryTableInfo;
  }

  private static QueryTableInfo _TaskTemplDescQueryTableInfo =
    newTaskTemplDescQueryTableInfo();

  /**
   * Builds the task template description view: TKTID and LOCALE passed true, DESCRIPTION and
   * DISPLAY_NAME false.
   */
  private static final QueryTableInfo newTaskTemplDescQueryTableInfo()
  {
    QueryTableInfo qti =
      new QueryTableInfo("TASK_TEMPL_DESC",
                         "TTD",
                         (short) 2);

    // Same join shape as TASK_TEMPL_CPROP: TKTID toward TASK and TASK_TEMPL, both answering with
    // TKTID, with TASK_TEMPL as the outer partner.
    qti.setDefaultJoinColumn("TKTID");

    qti.addJoinColumn("TKTID", "TASK");
    qti.addJoinColumn("TKTID", "TASK_TEMPL");
    qti.addOuterJoinPartner("TASK_TEMPL");

    QueryColumnInfo qci = null;

    qci = new QueryColumnInfo("TKTID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("LOCALE",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("DESCRIPTION",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("DISPLAY_NAME",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    return qti;
  }

  /**
   * Returns the query table info for task instance custom properties
   * @return QueryTableInfo instance
   **/
  static final QueryTableInfo getTaskCPropQueryTableInfo()
  {
    return _TaskCPropQueryTableInfo;
  }

  private static QueryTableInfo _TaskCPropQueryTableInfo = newTaskCPropQueryTableInfo();

  /**
   * Builds the task instance custom property view keyed by TKIID.
   */
  private static final QueryTableInfo newTaskCPropQueryTableInfo()
  {

    QueryTableInfo qti =
      new QueryTableInfo("TASK_CPROP",
                         "TACP",
                         (short) 2);

    qti.setDefaultJoinColumn("TKIID");

    // TKIID meets WORK_ITEM.OBJECT_ID, ESCALATION.TKIID and TASK.TKIID; TASK is the outer partner.
    qti.addJoinColumn("TKIID", "WORK_ITEM");
    qti.addJoinColumn("TKIID", "ESCALATION");
    qti.addJoinColumn("TKIID", "TASK");
    qti.addOuterJoinPartner("TASK");

    // Names the task instance object type (5), as TASK does for the same TKIID key.
    qti.setObjectTypeForWorkItemJoin("OBJECT_TYPE_TASK_INSTANCE");

    QueryColumnInfo qci = null;

    qci = new QueryColumnInfo("TKIID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("NAME",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("DATA_TYPE",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("STRING_VALUE",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    return qti;
  }

  /**
   * Returns the query table info for task instance description
   * @return QueryTableInfo instance
   **/
  static final QueryTableInfo getTaskDescQueryTableInfo()
  {
    return _TaskDescQueryTableInfo;
  }

  private static QueryTableInfo _TaskDescQueryTableInfo = newTaskDescQueryTableInfo();

  /**
   * Builds the task instance description view, with the same join columns, outer partner and
   * object type as TASK_CPROP.
   */
  private static final QueryTableInfo newTaskDescQueryTableInfo()
  {
    QueryTableInfo qti =
      new QueryTableInfo("TASK_DESC",
                         "TAD",
                         (short) 2);

    qti.setDefaultJoinColumn("TKIID");

    qti.addJoinColumn("TKIID", "WORK_ITEM");
    qti.addJoinColumn("TKIID", "ESCALATION");
    qti.addJoinColumn("TKIID", "TASK");
    qti.addOuterJoinPartner("TASK");

    qti.setObjectTypeForWorkItemJoin("OBJECT_TYPE_TASK_INSTANCE");

    QueryColumnInfo qci = null;

    qci = new QueryColumnInfo("TKIID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("LOCALE",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("DESCRIPTION",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("DISPLAY_NAME",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    return qti;
  }

  /**
   * Returns the query table info for escalation instance cprop
   * @return QueryTableInfo instance
   **/
  static final QueryTableInfo getEscalationCPropQueryTableInfo()
  {
    return _EscalationCPropQueryTableInfo;
  }

  private static QueryTableInfo _EscalationCPropQueryTableInfo =
    newEscalationCPropQueryTableInfo();

  /**
   * Builds the escalation instance custom property view keyed by ESIID.
   */
  private static final QueryTableInfo newEscalationCPropQueryTableInfo()
  {
    QueryTableInfo qti =
      new QueryTableInfo("ESCALATION_CPROP",
                         "ESCCP",
                         (short) 2);

    qti.setDefaultJoinColumn("ESIID");

    // WORK_ITEM answers with OBJECT_ID and ESCALATION with ESIID; ESCALATION is the outer partner.
    qti.addJoinColumn("ESIID", "WORK_ITEM");
    qti.addJoinColumn("ESIID", "ESCALATION");
    qti.addOuterJoinPartner("ESCALATION");

    // Names OBJECT_TYPE_ESCALATION_INSTANCE (7), matching ESCALATION.
    qti.setObjectTypeForWorkItemJoin("OBJECT_TYPE_ESCALATION_INSTANCE");

    QueryColumnInfo qci = null;

    qci = new QueryColumnInfo("ESIID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("NAME",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("DATA_TYPE",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("STRING_VALUE",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    return qti;
  }

  /**
   * Returns the query table info for task history
   * @return QueryTableInfo instance
   **/
  static final QueryTableInfo getTaskHistoryQueryTableInfo()
  {
    return _TaskHistoryQueryTableInfo;
  }

  private static QueryTableInfo _TaskHistoryQueryTableInfo = newTaskHistoryQueryTableInfo();

  /**
   * Builds the task history view: task and escalation identifiers, an EVENT code, a REASON, two
   * times, the PRINCIPAL, a WORK_ITEM_KIND, and FROM_ID and TO_ID.
   */
  private static final QueryTableInfo newTaskHistoryQueryTableInfo()
  {
    // Built with 6, like ACTIVITY.
    QueryTableInfo qti =
      new QueryTableInfo("TASK_HISTORY",
                         "TH",
                         (short) 6);

    // no default join column for this view
    qti.addJoinColumn("TKIID", "WORK_ITEM");
    // TKIID is the column for both partners; WORK_ITEM answers with OBJECT_ID and TASK with TKIID,
    // and no outer partner is set.
    qti.addJoinColumn("TKIID", "TASK");

    qti.setObjectTypeForWorkItemJoin("OBJECT_TYPE_TASK_INSTANCE");

    QueryColumnInfo qci = null;

    qci = new QueryColumnInfo("TKIID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    // ESIID and PARENT_TKIID are code 5 and false and are not used in any join entry here.
    qci = new QueryColumnInfo("ESIID",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("PARENT_TKIID",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("EVENT",
                              (short) 1,
                              true);

    // Event codes are grouped by leading digits: 51xxx for task events, 52xxx for task template
    // events and 53xxx for escalation events. The task lifecycle events run from 51001 to 51015
    // without gaps.
    qci.addConstant("EVENT_TASK_CREATED", 51001);
    qci.addConstant("EVENT_TASK_DELETED", 51002);
    qci.addConstant("EVENT_TASK_STARTED", 51003);
    qci.addConstant("EVENT_TASK_COMPLETED", 51004);
    qci.addConstant("EVENT_TASK_CLAIM_CANCELLED", 51005);
    qci.addConstant("EVENT_TASK_CLAIMED", 51006);
    qci.addConstant("EVENT_TASK_TERMINATED", 51007);
    qci.addConstant("EVENT_TASK_FAILED", 51008);
    qci.addConstant("EVENT_TASK_EXPIRED", 51009);
    qci.addConstant("EVENT_TASK_WAITING_FOR_SUBTASK", 51010);
    qci.addConstant("EVENT_TASK_SUBTASKS_COMPLETED", 51011);
    qci.addConstant("EVENT_TASK_RESTARTED", 51012);
    qci.addConstant("EVENT_TASK_SUSPENDED", 51013);
    qci.addConstant("EVENT_TASK_RESUMED", 51014);
    qci.addConstant("EVENT_TASK_COMPLETED_WITH_FOLLOW_ON_TASK", 51015);

    // 51101 to 51104 are update events, 51201 to 51205 work item events with 51203 unused, and
    // 51301 the custom property event.
    qci.addConstant("EVENT_TASK_UPDATED", 51101);
    qci.addConstant("EVENT_TASK_INPUT_MESSAGE_UPDATED", 51102);
    qci.addConstant("EVENT_TASK_OUTPUT_MESSAGE_UPDATED", 51103);
    qci.addConstant("EVENT_TASK_FAULT_MESSAGE_UPDATED", 51104);
    qci.addConstant("EVENT_TASK_WORKITEM_DELETED", 51201);
    qci.addConstant("EVENT_TASK_WORKITEM_CREATED", 51202);
    qci.addConstant("EVENT_TASK_WORKITEM_TRANSFERRED", 51204);
    qci.addConstant("EVENT_TASK_WORKITEM_REFRESHED", 51205);
    qci.addConstant("EVENT_TASK_CUSTOMPROPERTY_SET", 51301);

    qci.addConstant("EVENT_TASK_TEMPLATE_INSTALLED", 52001);
    qci.addConstant("EVENT_TASK_TEMPLATE_UNINSTALLED", 52002);

    // Escalation events follow the task pattern in their last three digits:
    // EVENT_TASK_WORKITEM_TRANSFERRED 51204 corresponds to EVENT_ESCALATION_WORKITEM_TRANSFERRED
    // 53204, and 53203 is unused just as 51203 is.
    qci.addConstant("EVENT_ESCALATION_FIRED", 53001);
    qci.addConstant("EVENT_ESCALATION_STARTED", 53002);
    qci.addConstant("EVENT_ESCALATION_UPDATED", 53003);
    qci.addConstant("EVENT_ESCALATION_WORKITEM_DELETED", 53201);
    qci.addConstant("EVENT_ESCALATION_WORKITEM_CREATED", 53202);
    qci.addConstant("EVENT_ESCALATION_WORKITEM_TRANSFERRED", 53204);
    qci.addConstant("EVENT_ESCALATION_WORKITEM_REFRESHED", 53205);
    qci.addConstant("EVENT_ESCALATION_CUSTOMPROPERTY_SET", 53301);

    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("REASON",
                              (short) 1,
                              true);

    // Unlike WORK_ITEM.REASON, this list starts with REASON_NONE 0 and stops at 11 before the
    // state machine entries; 12 to 15, the inheritance roles and the custom roles have no names
    // here.
    qci.addConstant("REASON_NONE", 0);
    qci.addConstant("REASON_POTENTIAL_OWNER", 1);
    qci.addConstant("REASON_EDITOR", 2);
    qci.addConstant("REASON_READER", 3);
    qci.addConstant("REASON_OWNER", 4);
    qci.addConstant("REASON_POTENTIAL_STARTER", 5);
    qci.addConstant("REASON_STARTER", 6);
    qci.addConstant("REASON_ADMINISTRATOR", 7);
    qci.addConstant("REASON_POTENTIAL_SENDER", 8);
    qci.addConstant("REASON_ORIGINATOR", 9);
    qci.addConstant("REASON_ESCALATION_RECEIVER", 10);
    qci.addConstant("REASON_POTENTIAL_INSTANCE_CREATOR", 11);

    qci.addConstant("REASON_STATE_MACHINE_START", 1001);
    qci.addConstant("REASON_STATE_MACHINE_EVENT_AVAILABLE", 1002);
    qci.addConstant("REASON_STATE_MACHINE_END", 1100);
    qci.addConstant("REASON_MAX", 32000);

    qti.addColumnInfo(qci);
    // EVENT_TIME is passed true and NEXT_TIME false, both code 2.
    qci = new QueryColumnInfo("EVENT_TIME",
                              (short) 2,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("NEXT_TIME",
                              (short) 2,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("PRINCIPAL",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("WORK_ITEM_KIND",
                              (short) 1,
                              true);

    // WORK_ITEM_KIND values 1 to 3, with nothing named at 0.
    qci.addConstant("WORK_ITEM_KIND_EVERYBODY", 1);
    qci.addConstant("WORK_ITEM_KIND_USER", 2);
    qci.addConstant("WORK_ITEM_KIND_GROUP", 3);

    qti.addColumnInfo(qci);

    // FROM_ID and TO_ID are code 0 columns, not code 5 identifiers, despite the ID suffix.
    qci = new QueryColumnInfo("FROM_ID",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("TO_ID",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    return qti;
  }

  /**
   * Return the query table info for escalation description
   * @return QueryTableInfo instance
   **/
  static final QueryTableInfo getEscalationDescQueryTableInfo()
  {
    return _EscalationDescQueryTableInfo;
  }

  private static QueryTableInfo _EscalationDescQueryTableInfo =
    newEscalationDescQueryTableInfo();

  /**
   * Builds the escalation description view: ESIID and LOCALE passed true, DESCRIPTION and
   * DISPLAY_NAME false.
   */
  private static final QueryTableInfo newEscalationDescQueryTableInfo()
  {
    QueryTableInfo qti =
      new QueryTableInfo("ESCALATION_DESC",
              "ESCD",
              (short) 2);

    // Join columns, outer partner and object type mirror ESCALATION_CPROP: WORK_ITEM answers with
    // OBJECT_ID and ESCALATION with ESIID.
    qti.setDefaultJoinColumn("ESIID");

    qti.addJoinColumn("ESIID", "WORK_ITEM");
    qti.addJoinColumn("ESIID", "ESCALATION");
    qti.addOuterJoinPartner("ESCALATION");

    qti.setObjectTypeForWorkItemJoin("OBJECT_TYPE_ESCALATION_INSTANCE");

    QueryColumnInfo qci = null;

    qci = new QueryColumnInfo("ESIID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("LOCALE",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("DESCRIPTION",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("DISPLAY_NAME",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    return qti;
  }


  /**
   * Return the query table info for Work Basket
   * @return workBasketQueryTableInfo
   **/
  static final QueryTableInfo getWorkBasketQueryTableInfo()
  {
    return _WorkBasketQueryTableInfo;
  }

  private static QueryTableInfo _WorkBasketQueryTableInfo =
    newWorkBasketQueryTableInfo();

  /**
   * Builds the work basket view keyed by WBID; NAME is also a join column, toward TASK.
   */
  private static final QueryTableInfo newWorkBasketQueryTableInfo()
  {
    QueryTableInfo qti =
      new QueryTableInfo("WORK_BASKET",
                         "WB",
                         (short) 7);

    // WBID serves WORK_ITEM, the description view and the distribution target view. The
    // description view answers with WBID but the distribution target view with SOURCE_WBID, so
    // that pair is WORK_BASKET.WBID against WORK_BASKET_DIST_TARGET.SOURCE_WBID.
    qti.setDefaultJoinColumn("WBID");

    qti.addJoinColumn("WBID", "WORK_ITEM");
    qti.addJoinColumn("WBID", "WORK_BASKET_LDESC");
    qti.addJoinColumn("WBID", "WORK_BASKET_DIST_TARGET");

    // NAME meets TASK.WORK_BASKET, a code 0 column, so tasks are matched to baskets by name rather
    // than by WBID.
    qti.addJoinColumn("NAME", "TASK");
    qti.addJoinColumn("WSID_1", "SHARED_WORK_ITEM");

    // Names OBJECT_TYPE_WORK_BASKET (10); the description and distribution target views name it
    // too.
    qti.setObjectTypeForWorkItemJoin("OBJECT_TYPE_WORK_BASKET");

    QueryColumnInfo qci = null;

    qci = new QueryColumnInfo("WBID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("NAME",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("TYPE",
                              (short) 1,
                              true);

    // TYPE values 0 to 3, repeated value for value on WORK_BASKET_DIST_TARGET.
    qci.addConstant("TYPE_GROUP", 0);
    qci.addConstant("TYPE_TOPIC", 1);
    qci.addConstant("TYPE_INDIVIDUAL", 2);
    qci.addConstant("TYPE_CLEARANCE", 3);

    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("OWNER",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    // DEFAULT_QUERY_TABLE is a plain code 0 column; BUSINESS_CATEGORY and the distribution target
    // view declare it as well.
    qci = new QueryColumnInfo("DEFAULT_QUERY_TABLE",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("CUSTOM_TEXT1",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("CUSTOM_TEXT2",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("CUSTOM_TEXT3",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("CUSTOM_TEXT4",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("CUSTOM_TEXT5",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("CUSTOM_TEXT6",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("CUSTOM_TEXT7",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("CUSTOM_TEXT8",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    // CREATED and LAST_MODIFIED are code 2 and true, as on WORK_BASKET_DIST_TARGET and
    // BUSINESS_CATEGORY.
    qci = new QueryColumnInfo("CREATED",
                              (short) 2,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("LAST_MODIFIED",
                              (short) 2,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("WSID_1",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("WSID_2",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);

    return qti;
  }

  /**
   * Return the query table info for Work Basket Description
   * @return workBasketLDescQueryTableInfo
   **/
  static final QueryTableInfo getWorkBasketLDescQueryTableInfo()
  {
    return _WorkBasketLDescQueryTableInfo;
  }

  private static QueryTableInfo _WorkBasketLDescQueryTableInfo = newWorkBasketLDescQueryTableInfo();

  /**
   * Builds the work basket description view: WBID and LOCALE passed true, DISPLAY_NAME and
   * DESCRIPTION false.
   */
  private static final QueryTableInfo newWorkBasketLDescQueryTableInfo()
  {
    QueryTableInfo qti =
      new QueryTableInfo("WORK_BASKET_LDESC",
              "WBLD",
              (short) 2);

    // WBID is used toward all three partners. WORK_BASKET answers with WBID, and
    // WORK_BASKET_DIST_TARGET also with WBID rather than SOURCE_WBID, so a description pairs with
    // distribution target rows through their WBID column.
    qti.setDefaultJoinColumn("WBID");
    qti.addJoinColumn("WBID", "WORK_ITEM");
    qti.addJoinColumn("WBID", "WORK_BASKET");
    qti.addJoinColumn("WBID", "WORK_BASKET_DIST_TARGET");
    // WORK_BASKET is the only outer partner; the distribution target view is joined but not
    // marked.
    qti.addOuterJoinPartner("WORK_BASKET");

    qti.setObjectTypeForWorkItemJoin("OBJECT_TYPE_WORK_BASKET");

    QueryColumnInfo qci = null;

    qci = new QueryColumnInfo("WBID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("LOCALE",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("DISPLAY_NAME",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("DESCRIPTION",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    return qti;
  }

  /**
   * Returns the query table info for Work Basket Distribution Target
   * @return workBasketDistTargetQueryTableInfo
   **/
  static final QueryTableInfo getWorkBasketDistTargetQueryTableInfo()
  {
    return _WorkBasketDistTargetQueryTableInfo;
  }

  private static QueryTableInfo _WorkBasketDistTargetQueryTableInfo = newWorkBasketDistTargetQueryTableInfo();

  /**
   * Builds the distribution target view: the WORK_BASKET column set, from WBID through
   * LAST_MODIFIED, followed by SOURCE_WBID and the WSID pair.
   */
  private static final QueryTableInfo newWorkBasketDistTargetQueryTableInfo()
  {
    QueryTableInfo qti =
      new QueryTableInfo("WORK_BASKET_DIST_TARGET",
            "WBDT",
            (short) 8);

    // SOURCE_WBID is the default and faces WORK_ITEM and WORK_BASKET, while WBID faces the
    // description view. So WORK_BASKET meets the basket named in SOURCE_WBID, and
    // WORK_BASKET_LDESC the one named in WBID.
    qti.setDefaultJoinColumn("SOURCE_WBID");
    qti.addJoinColumn("SOURCE_WBID", "WORK_ITEM");
    qti.addJoinColumn("WBID", "WORK_BASKET_LDESC");
    qti.addJoinColumn("SOURCE_WBID", "WORK_BASKET");

    // Names the work basket object type (10), with WORK_ITEM.OBJECT_ID matched to SOURCE_WBID.
    qti.setObjectTypeForWorkItemJoin("OBJECT_TYPE_WORK_BASKET");

    QueryColumnInfo qci = null;

    qci = new QueryColumnInfo("WBID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("NAME",
                              (short) 0,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("TYPE",
                              (short) 1,
                              true);

    qci.addConstant("TYPE_GROUP", 0);
    qci.addConstant("TYPE_TOPIC", 1);
    qci.addConstant("TYPE_INDIVIDUAL", 2);
    qci.addConstant("TYPE_CLEARANCE", 3);

    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("OWNER",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("DEFAULT_QUERY_TABLE",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("CUSTOM_TEXT1",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("CUSTOM_TEXT2",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("CUSTOM_TEXT3",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("CUSTOM_TEXT4",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("CUSTOM_TEXT5",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("CUSTOM_TEXT6",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("CUSTOM_TEXT7",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("CUSTOM_TEXT8",
                              (short) 0,
                              false);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("CREATED",
                              (short) 2,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("LAST_MODIFIED",
                              (short) 2,
                              true);
    qti.addColumnInfo(qci);

    // SOURCE_WBID is registered after the columns copied from WORK_BASKET, code 5 and true like
    // WBID.
    qci = new QueryColumnInfo("SOURCE_WBID",
                              (short) 5,
                              true);
    qti.addColumnInfo(qci);

    qci = new QueryColumnInfo("WSID_1",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);
    qci = new QueryColumnInfo("WSID_2",
                              (short) 5,
                              false);
    qti.addColumnInfo(qci);

    return qti;
  }

  /**
    * Returns the query table info for business category
    * @return QueryTableInfo instance
    **/
   static final QueryTableInfo getBusinessCategoryQueryTableInfo()
   {
       return _BusinessCategoryQueryTableInfo;
   }

   private static QueryTableInfo _BusinessCategoryQueryTableInfo = newBusinessCategoryQueryTableInfo();

   /**
    * Builds the business category view keyed by BCID, with PARENT_BCID, NAME, PRIORITY,
    * DEFAULT_QUERY_TABLE, the custom text columns and the two code 2 time columns.
    */
   private static final QueryTableInfo newBusinessCategoryQueryTableInfo()
   {

     // Built with 7, like WORK_BASKET.
     QueryTableInfo qti =
       new QueryTableInfo("BUSINESS_CATEGORY",
                          "BC",
                          (short) 7);

     // BCID serves WORK_ITEM and the category description view, which answers with BCID.
     qti.setDefaultJoinColumn("BCID");
     qti.addJoinColumn("BCID", "WORK_ITEM");
     qti.addJoinColumn("BCID", "BUSINESS_CATEGORY_LDESC");
     // NAME meets TASK.TYPE, so tasks are matched to categories by that code 0 column, the same
     // way WORK_BASKET.NAME meets TASK.WORK_BASKET.
     qti.addJoinColumn("NAME", "TASK");
     qti.addJoinColumn("WSID_1", "SHARED_WORK_ITEM");

     // Names OBJECT_TYPE_BUSINESS_CATEGORY (11), the highest of the main object type values on
     // WORK_ITEM.
     qti.setObjectTypeForWorkItemJoin("OBJECT_TYPE_BUSINESS_CATEGORY");

     QueryColumnInfo qci = null;

     qci = new QueryColumnInfo("BCID",
                               (short) 5,
                               true);
     qti.addColumnInfo(qci);
     // PARENT_BCID is a code 5 column passed false and is not used in any join entry.
     qci = new QueryColumnInfo("PARENT_BCID",
                               (short) 5,
                               false);
     qti.addColumnInfo(qci);
     qci = new QueryColumnInfo("NAME",
                               (short) 0,
                               true);
     qti.addColumnInfo(qci);
     qci = new QueryColumnInfo("PRIORITY",
                               (short) 1,
                               false);
     qti.addColumnInfo(qci);
     qci = new QueryColumnInfo("DEFAULT_QUERY_TABLE",
                               (short) 0,
                               false);
     qti.addColumnInfo(qci);
     qci = new QueryColumnInfo("CUSTOM_TEXT1",
                               (short) 0,
                               false);
     qti.addColumnInfo(qci);
     qci = new QueryColumnInfo("CUSTOM_TEXT2",
                               (short) 0,
                               false);
     qti.addColumnInfo(qci);
     qci = new QueryColumnInfo("CUSTOM_TEXT3",
                               (short) 0,
                               false);
     qti.addColumnInfo(qci);
     qci = new QueryColumnInfo("CUSTOM_TEXT4",
                               (short) 0,
                               false);
     qti.addColumnInfo(qci);
     qci = new QueryColumnInfo("CUSTOM_TEXT5",
                               (short) 0,
                               false);
     qti.addColumnInfo(qci);
     qci = new QueryColumnInfo("CUSTOM_TEXT6",
                               (short) 0,
                               false);
     qti.addColumnInfo(qci);
     qci = new QueryColumnInfo("CUSTOM_TEXT7",
                               (short) 0,
                               false);
     qti.addColumnInfo(qci);
     qci = new QueryColumnInfo("CUSTOM_TEXT8",
                               (short) 0,
                               false);
     qti.addColumnInfo(qci);
     qci = new QueryColumnInfo("CREATED",
                               (short) 2,
                               true);
     qti.addColumnInfo(qci);
     qci = new QueryColumnInfo("LAST_MODIFIED",
                               (short) 2,
                               true);
     qti.addColumnInfo(qci);

     qci = new QueryColumnInfo("WSID_1",
                               (short) 5,
                               false);
     qti.addColumnInfo(qci);
     qci = new QueryColumnInfo("WSID_2",
                               (short) 5,
                               false);
     qti.addColumnInfo(qci);

     return qti;

   }

   /**
    * Return the query table info for Business Category Description
    * @return BusinessCategoryDescQueryTableInfo
    **/
   static final QueryTableInfo getBusinessCategoryLDescQueryTableInfo()
   {
       return _BusinessCategoryLDescQueryTableInfo;
   }

   private static QueryTableInfo _BusinessCategoryLDescQueryTableInfo = newBusinessCategoryLDescQueryTableInfo();

   /**
    * Builds the business category description view: BCID and LOCALE passed true, DISPLAY_NAME and
    * DESCRIPTION false.
    */
   private static final QueryTableInfo newBusinessCategoryLDescQueryTableInfo()
   {
     QueryTableInfo qti =
       new QueryTableInfo("BUSINESS_CATEGORY_LDESC",
                          "BCLD",
                          (short) 2);

     // WORK_ITEM answers with OBJECT_ID and BUSINESS_CATEGORY with BCID; BUSINESS_CATEGORY is the
     // outer partner, and the object type below is the category's own.
     qti.setDefaultJoinColumn("BCID");
     qti.addJoinColumn("BCID", "WORK_ITEM");
     qti.addJoinColumn("BCID", "BUSINESS_CATEGORY");
     qti.addOuterJoinPartner("BUSINESS_CATEGORY");

     qti.setObjectTypeForWorkItemJoin("OBJECT_TYPE_BUSINESS_CATEGORY");

     QueryColumnInfo qci = null;

     qci = new QueryColumnInfo("BCID",
                               (short) 5,
                               true);
     qti.addColumnInfo(qci);
     qci = new QueryColumnInfo("LOCALE",
                               (short) 0,
                               true);
     qti.addColumnInfo(qci);
     qci = new QueryColumnInfo("DISPLAY_NAME",
                               (short) 0,
                               false);
     qti.addColumnInfo(qci);
     qci = new QueryColumnInfo("DESCRIPTION",
                               (short) 0,
                               false);
     qti.addColumnInfo(qci);

     return qti;
   }

  /**
   * Registers the transit views through which views without a direct join
   * column are joined.
   */
  static final void initTransitViews()
  {
    // Class initialization finishes before this static method runs, so every view already exists,
    // and each call changes a shared instance returned by a getter. Nothing here stops a second
    // call from invoking addTransitView again. PROCESS_INSTANCE has no TASK_TEMPL entry; through
    // PROCESS_TEMPLATE the chain is PROCESS_INSTANCE.PTID to PROCESS_TEMPLATE.PTID, then
    // PROCESS_TEMPLATE.PTID to TASK_TEMPL.CONTAINMENT_CTX_ID.
    getProcessInstanceQueryTableInfo().addTransitView("TASK_TEMPL", getProcessTemplateQueryTableInfo());
    // TASK has no PROCESS_TEMPLATE entry; through TASK_TEMPL the chain is TASK.TKTID to
    // TASK_TEMPL.TKTID, then TASK_TEMPL.CONTAINMENT_CTX_ID to PROCESS_TEMPLATE.PTID.
    getTaskQueryTableInfo().addTransitView("PROCESS_TEMPLATE", getTaskTemplQueryTableInfo());
    // ESCALATION has no TASK_TEMPL entry; through TASK the chain is ESCALATION.TKIID to
    // TASK.TKIID, then TASK.TKTID to TASK_TEMPL.TKTID. These three calls are the only transit
    // views registered in this class.
    getEscalationQueryTableInfo().addTransitView("TASK_TEMPL", getTaskQueryTableInfo());
  }

}
