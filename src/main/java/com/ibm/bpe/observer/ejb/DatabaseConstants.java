package com.ibm.bpe.observer.ejb;

import com.ibm.bpe.observer.model.beans.QueryConstants;
import com.ibm.bpe.observer.model.beans.ResultSetBean;

/**
 * This interface contains the names of the tables and columns being used for the database queries.
 */
public interface DatabaseConstants extends QueryConstants {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2007.\n\n";
	
	
    long serialVersionUID = 1L;

    //--- Names of tables used for the AuditLog -------------------------------------------------

    /**
     * Instance of process: table name
     */
    int INST_PRC_T = 0;
    /**
     * Instance of activity: table name
     */
    int INST_ACT_T = INST_PRC_T + 1;
    /**
     * Event of process: table name
     */
    int EVENT_PRC_T = INST_ACT_T + 1;
    /**
     * Event of activity: table name
     */
    int EVENT_ACT_T = EVENT_PRC_T + 1;
    /**
     * Restriction: table name
     */
    int RESTR_T = EVENT_ACT_T + 1;
    /**
     * Period: table name
     */
    int PERIOD_T = RESTR_T + 1;
    /**
     * Snapshot: table name
     */
    int SNAPSHOT_T = PERIOD_T + 1;
    /**
     * Time slices: table name
     */
    int SLICES_T = SNAPSHOT_T + 1;
    /**
     * Array of table names for communication with the DB-engine.
     */
    String[] TABLE_NAME = {"INST_PRC_T", "INST_ACT_T",
            "EVENT_PRC_T", "EVENT_ACT_T", "RESTR",
            "PERIOD", "SNAPSHOT",
            "SLICES_T"};

    /**
     * Period view defined in XML
     */
    int PERIOD_XML_V = 0;

    /**
     * Snapshot view defined in XML
     */
    int SNAPSHOT_XML_V = PERIOD_XML_V + 1;

    /**
     * Names for the views defined in XML
     */
    String[] VIEW_XML_NAME = {"periodView", "snapshotView"};

    //--- Names of columns used for the AuditLog -------------------------------------------------

    /**
     * Activity completion time
     */
    int ACT_COMPLETED = 0;
    /**
     * Activity event id
     */
    int ACT_EVENT = ACT_COMPLETED + 1;
    /**
     * Activity event counter
     */
    int ACT_EVENT_CNT = ACT_EVENT + 1;
    /**
     * Activity kind
     */
    int ACT_KIND = ACT_EVENT_CNT + 1;
    /**
     * Activity name
     */
    int ACT_NAME = ACT_KIND + 1;
    /**
     * Activity start time
     */
    int ACT_STARTED = ACT_NAME + 1;
    /**
     * Actual activity state
     */
    int ACT_STATE = ACT_STARTED + 1;
    /**
     * Activity instance identifier
     */
    int AIID = ACT_STATE + 1;
    /**
     * Activity template identifier
     */
    int ATID = AIID + 1;
    /**
     * Event time
     */
    int EVENT_TIME = ATID + 1;
    /**
     * Failure reason description
     */
    int EXCEPTION_TEXT = EVENT_TIME + 1;
    /**
     * Process instance identifier
     */
    int PIID = EXCEPTION_TEXT + 1;
    /**
     * Activity count in this process instance
     */
    int PRC_ACT_CNT = PIID + 1;
    /**
     * Activity event count for a process instance
     */
    int PRC_ACT_EVENT_CNT = PRC_ACT_CNT + 1;
    /**
     * Completion time of a process instance
     */
    int PRC_COMPLETED = PRC_ACT_EVENT_CNT + 1;
    /**
     * Process event identifier
     */
    int PRC_EVENT = PRC_COMPLETED + 1;
    /**
     * Process event count
     */
    int PRC_EVENT_CNT = PRC_EVENT + 1;
    /**
     * Start time of a process instance
     */
    int PRC_STARTED = PRC_EVENT_CNT + 1;
    /**
     * Process instance state
     */
    int PRC_STATE = PRC_STARTED + 1;
    /**
     * Process template name
     */
    int PRC_TEMPL_NAME = PRC_STATE + 1;
    /**
     * Summary of the working time of all activities of a process instance
     */
    int PRC_WORK_TIME = PRC_TEMPL_NAME + 1;
    /**
     * Process template identifier
     */
    int PTID = PRC_WORK_TIME + 1;
    /**
     * Name of the user who made event or activity modification
     */
    int USER_NAME = PTID + 1;

    /**
     * COLUMN_NAME, COL_TO_TABLE, COL_DATA_TYPE and IS_NULLABLE are indexed by these column ids, so
     * a new column must be appended at the same position in all four arrays.
     */
    int VALID_FROM = USER_NAME + 1;

    /**
     * The column ids are consecutive from 0, so the last id plus one must equal the length of each
     * column array.
     */
    int TIMESLICE = VALID_FROM + 1;

    /**
     * Deletion time of a process instance
     */
    int PRC_DELETED = TIMESLICE + 1;
    /**
     * The last user that has changed the process instance
     */
    int PRC_LAST_USER = PRC_DELETED + 1;
    /**
     * The last user that has changed the activity instance
     */
    int ACT_LAST_USER = PRC_LAST_USER + 1;
    /**
     * Names of columns
     */
    String[] COLUMN_NAME = {"ACT_COMPLETED", "ACT_EVENT", "ACT_EVENT_CNT",
            "ACT_KIND", "ACT_NAME", "ACT_STARTED",
            "ACT_STATE", "AIID", "ATID",
            "EVENT_TIME", "EXCEPTION_TEXT", "PIID",
            "PRC_ACT_CNT", "PRC_ACT_EVENT_CNT", "PRC_COMPLETED",
            "PRC_EVENT", "PRC_EVENT_CNT", "PRC_STARTED",
            "PRC_STATE", "PRC_TEMPL_NAME", "PRC_WORK_TIME",
            "PTID", "USER_NAME", "VALID_FROM", "TIMESLICE",
            "PRC_DELETED", "PRC_LAST_USER", "ACT_LAST_USER"};

    /**
     * Assignment of columns to tables. Negative values mark columns not bound to a single table.
     */
    int[] COL_TO_TABLE = {INST_ACT_T, EVENT_ACT_T, INST_ACT_T,
            INST_ACT_T, INST_ACT_T, INST_ACT_T,
            EVENT_ACT_T, -1, INST_ACT_T,
            -2, -2, -1,
            INST_PRC_T, INST_PRC_T, INST_PRC_T,
            EVENT_PRC_T, INST_PRC_T, INST_PRC_T,
            EVENT_PRC_T, INST_PRC_T, INST_PRC_T,
            INST_PRC_T, -2, INST_PRC_T,
            -3, INST_PRC_T, INST_PRC_T,
            INST_ACT_T};

    /**
     * Data types of columns
     */
    ResultSetBean.DataType[] COL_DATA_TYPE = {
            new ResultSetBean.DataType(3, COLUMN_NAME[ACT_COMPLETED]),
            new ResultSetBean.DataType(1, 3, COLUMN_NAME[ACT_EVENT]),
            new ResultSetBean.DataType(1, COLUMN_NAME[ACT_EVENT_CNT]),
            new ResultSetBean.DataType(1, 2, COLUMN_NAME[ACT_KIND]),
            new ResultSetBean.DataType(0, COLUMN_NAME[ACT_NAME]),
            new ResultSetBean.DataType(3, COLUMN_NAME[ACT_STARTED]),
            new ResultSetBean.DataType(1, 6, COLUMN_NAME[ACT_STATE]),
            new ResultSetBean.DataType(0, 1, COLUMN_NAME[AIID]),
            new ResultSetBean.DataType(0, 1, COLUMN_NAME[ATID]),
            new ResultSetBean.DataType(3, COLUMN_NAME[EVENT_TIME]),
            new ResultSetBean.DataType(0, COLUMN_NAME[EXCEPTION_TEXT]),
            new ResultSetBean.DataType(0, 1, COLUMN_NAME[PIID]),
            new ResultSetBean.DataType(1, COLUMN_NAME[PRC_ACT_CNT]),
            new ResultSetBean.DataType(1, COLUMN_NAME[PRC_ACT_EVENT_CNT]),
            new ResultSetBean.DataType(3, COLUMN_NAME[PRC_COMPLETED]),
            new ResultSetBean.DataType(1, 4, COLUMN_NAME[PRC_EVENT]),
            new ResultSetBean.DataType(1, COLUMN_NAME[PRC_EVENT_CNT]),
            new ResultSetBean.DataType(3, COLUMN_NAME[PRC_STARTED]),
            new ResultSetBean.DataType(1, 5, COLUMN_NAME[PRC_STATE]),
            new ResultSetBean.DataType(0, COLUMN_NAME[PRC_TEMPL_NAME]),
            new ResultSetBean.DataType(2, 1, COLUMN_NAME[PRC_WORK_TIME]),
            new ResultSetBean.DataType(0, 1, COLUMN_NAME[PTID]),
            new ResultSetBean.DataType(0, COLUMN_NAME[USER_NAME]),
            new ResultSetBean.DataType(3, COLUMN_NAME[VALID_FROM]),
            new ResultSetBean.DataType(1, COLUMN_NAME[TIMESLICE]),
            new ResultSetBean.DataType(3, COLUMN_NAME[PRC_DELETED]),
            new ResultSetBean.DataType(0, COLUMN_NAME[PRC_LAST_USER]),
            new ResultSetBean.DataType(0, COLUMN_NAME[ACT_LAST_USER])};

    /**
     * Column numbers needed to access one specific table.
     */
    int[][] COLUMN_ID = {
            new int[]{  // INST_PRC_T
                    PTID, PIID, PRC_TEMPL_NAME, VALID_FROM, PRC_STARTED, PRC_COMPLETED,
                    PRC_DELETED, PRC_EVENT_CNT, PRC_WORK_TIME, PRC_ACT_CNT, PRC_ACT_EVENT_CNT,
                    PRC_LAST_USER
            },
            new int[]{  // INST_ACT_T
                    ATID, AIID, PIID, ACT_NAME,
                    ACT_KIND, ACT_STARTED, ACT_COMPLETED, ACT_EVENT_CNT,
                    ACT_LAST_USER
            },
            new int[]{  // EVENT_PRC_T
                    EVENT_TIME, PIID, PRC_EVENT, EXCEPTION_TEXT,
                    USER_NAME, PRC_STATE
            },
            new int[]{  // EVENT_ACT_T
                    EVENT_TIME, AIID, ACT_EVENT, PIID, ACT_STATE, EXCEPTION_TEXT,
                    USER_NAME
            }};

    /**
     * This array is associated to each column and indicates whether the column could have a null-Value.
     */
    boolean[] IS_NULLABLE = {true, false, false,
            false, true, true,
            false, false, false,
            false, true, false,
            false, false, true,
            false, false, true,
            false, false, false,
            false, true, false, false,
            true, true, true};

    //--- Column functions of the AuditLog ------------------------------------------------------

    /**
     * Average function
     */
    int AVG = 0;
    /**
     * Count function
     */
    int COUNT = AVG + 1;
    /**
     * Maximum function
     */
    int MAX = COUNT + 1;
    /**
     * Minimum function
     */
    int MIN = MAX + 1;
    /**
     * Sum function
     */
    int SUM = MIN + 1;
    /**
     * Functions names for XML communication
     */
    String[] COL_XML_FUNCTION_NAME = {"avg", "count", "max", "min", "sum"};
    /**
     * Functions names for DB-communication
     */
    String[] COL_SQL_FUNCTION_NAME = {"AVG", "COUNT", "MAX", "MIN", "SUM"};

    /**
     * Type of a column-function
     */
    int ALL = 0;
    /**
     * Distinct column function
     */
    int DISTINCT = ALL + 1;
    /**
     * COUNT (*) must not be translated into COUNT (ALL *)
     */
    int STAR = DISTINCT + 1;
    /**
     * Type of a column-function
     */
    String[] COL_XML_FUNCTION_TYPE = {"all", "distinct", "star"};
    /**
     * "ALL" or "DISTINCT" for SQL
     */
    String[] COL_SQL_FUNCTION_TYPE = {"ALL", "DISTINCT", "*"};
    //--- Operation ID's of the AuditLog ----------------------------------------------------------------------

    int AND = 0;
    /**
     * Operator ids index OPERATOR_XML_NAME and OPERATOR_SQL_NAME, so the order here must match
     * both arrays.
     */
    int OR = AND + 1;
    int IN = OR + 1;
    int NOT_IN = IN + 1;
    int IS_NULL = NOT_IN + 1;
    int IS_NOT_NULL = IS_NULL + 1;
    int LIKE = IS_NOT_NULL + 1;
    int NOT_LIKE = LIKE + 1;
    int MINUS = NOT_LIKE + 1;
    int PLUS = MINUS + 1;
    int EQUAL = PLUS + 1;
    int NOT_EQUAL = EQUAL + 1;
    int SMALLER = NOT_EQUAL + 1;
    int GREATER = SMALLER + 1;
    int SMALLER_EQUAL = GREATER + 1;
    int GREATER_EQUAL = SMALLER_EQUAL + 1;
    int MULTIPLY = GREATER_EQUAL + 1;
    int DIVIDE = MULTIPLY + 1;
    /**
     * COALESCE is the last operator id; both operator name arrays hold 19 entries, one for each id
     * from AND to COALESCE.
     */
    int COALESCE = DIVIDE + 1;

    /**
     * Names of operations for XML-communication
     */
    String[] OPERATOR_XML_NAME = {"and", "or", "in", "notIn", "isNull", "isNotNull",
            "like", "notLike", "minus", "plus", "equal", "notEqual",
            "smaller", "greater", "smallerEqual", "greaterEqual",
            "multiply", "divide", "coalesce"};
    /**
     * Names of operations for SQL-communication
     */
    String[] OPERATOR_SQL_NAME = {"AND", "OR", "IN", "NOT IN", "IS NULL", "IS NOT NULL",
            "LIKE", "NOT LIKE", "-", "+", "=", "<>",
            "<", ">", "<=", ">=", "*", "/", "COALESCE"};

    //--- Tasks of element's methode visit() --------------------------------------------------------

    /**
     * Creates SQL-SELECT-command.
     */
    int TO_STRINGBUFFER = 0;
    /**
     * Used for final WHERE insertion: Columns to be included in join calculated in first step
     */
    int REFERENCES_TO_STRINGBUFFER = 2;
    /**
     * Compute accumulated value of operands if possible
     */
    int COMPUTE_CONSTANT_VALUE = 3;
    /**
     * Returns implicitly registered group-by node that is nearest to root element.
     */
    int GET_GROUPBY_CLASS = 4;


    // Necessary means for multilevel grouping ---------------------------------------------------

    /**
     * First step for merging subselects
     */
    int GROUPBY_TO_STRINGBUFFER = 5;
    /**
     * Second step for merging subselects
     */
    int GROUPBY_TO_JOINCOND_PREPARE = 6;
    /**
     * Third step for merging subselects
     */
    int GROUPBY_TO_JOINCOND_EXECUTE = 7;
    /**
     * Inserts order by columns.
     */
    int ORDERBY_TO_STRINGBUFFER = 8;

    // 3 steps for elements that can be used to restrict the preliminary timespan
    /**
     * Returns <b>true</b> if element can be used to merge preliminary and final query together.
     */
    int CAN_BE_PRELIMINARY_WHERE = 9;
    /**
     * Creates SQL-command for preliminary query.
     */
    int GET_PRELIMINARY_WHERE = 10;
    /**
     * Returns columns that should be included in the temporary result and later be accumulated.
     */
    int GET_DEPENDEND_COLS_FROM_PRELIM_WHERE = 11;
    /**
     * Writes the final WHERE condition.
     */
    int FINAL_WHERE_TO_STRINGBUFFER = 12;
    /**
     * Registers columns used in this query.
     */
    int REGISTER_COLUMNS = 13;
    /**
     * Returns query attributes: numbers of columns inside SELECT, GROUPBY and ORDERBY
     */
    int GET_QUERY_ATTRIBUTES = 14;
    /**
     * Supports XML output.
     */
    int TO_DOMTREE = 15;
    /**
     * Defines columns that are registered as SELECT-columns in sub-select.
     */
    int TO_SUBSELECT_COL = 16;
    /**
     * Returns a COLUMN_FUNCTION (COLUMN_NAME) to the QueryTree.
     */
    int COLUMN_FUNCTION_TO_COL_VALUE_FALSE = 17;
    /**
     * Same used where final boolean values are computed from this column.
     */
    int COLUMN_FUNCTION_TO_COL_VALUE_TRUE = 18;
    /**
     * Converts to SQL string including INNER JOINs for superobject relationship
     */
    int TO_STRINGBUFFER_JOIN = 19;

    /**
     * Counts number of mapped column functions
     */
    int GET_MAPPED_COLUMN_FUNCTIONS = 20;

    /**
     * Final step of SQL statement creation.
     */
    int TO_STRINGBUFFER_FINAL = 21;
    /**
     * Support inner joins to superobjects in WHERE clause.
     */
    int TO_STRINGBUFFER_JOIN_RIGHT_HAND = 22;
    /**
     * Strategy for SQL92 compliance of z/OS.
     */
    int TO_STRINGBUFFER_ZOS_CASE = 23;
    /**
     * Registers XML defined views
     */
    int CHECK_AND_REGISTER_VIEWS = 24;

    /**
     * Task ids passed to visit must be distinct, since implementations switch on them.
     */
    int TO_STRINGBUFFER_PERIOD_IN_SNAPSHOT = 25;

    int TO_STRINGBUFFER_PERIOD_IN_SNAPSHOT_AS_REF = 26;

    /**
     * Kinds of column qualifiers that the user is allowed to use
     */
    int QUALIF_NONE = 0;
    /**
     * Qualifier kinds are consecutive from 0.
     */
    int QUALIF_TABLE = QUALIF_NONE + 1;
    int QUALIF_VIEW = QUALIF_TABLE + 1;

    /**
     * Order by types
     */
    int ASC = 0;
    /**
     * ASC and DESC index ORDER_XML_NAME and ORDER_SQL_NAME, so both arrays keep this order.
     */
    int DESC = ASC + 1;
    String[] ORDER_XML_NAME = {"asc", "desc"};
    String[] ORDER_SQL_NAME = {"ASC", "DESC"};

    /**
     * Time settings
     */
    int SNAPSHOT_RANGE = 0;
    /**
     * The time setting ids index TIME_SETTING_NAME, so the order of names must match.
     */
    int FROM_DATE = SNAPSHOT_RANGE + 1;
    int TO_DATE = FROM_DATE + 1;
    int TIME_SLICE = TO_DATE + 1;
    String[] TIME_SETTING_NAME = {"snapshotRange", "fromDate", "toDate", "timeSlice"};

    /**
     * Query types
     */
    int PROCESS_INSTANCES = 0;
    /**
     * The query type ids index QUERY_TYPE_NAME.
     */
    int ACTIVITY_INSTANCES = PROCESS_INSTANCES + 1;
    String[] QUERY_TYPE_NAME = {"processInstances", "activityInstances"};
}
