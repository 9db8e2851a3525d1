/*
 * Turns FDL text into a tree of Fdl* nodes: read() buffers the whole Reader, tokenize() links the
 * text into a Token chain ending in EOF, and CompilationUnit() walks that chain with one or two
 * tokens of lookahead. The field token is the last consumed token, and openNodes is the stack of
 * nodes under construction: open() pushes a node and records its first token, close() pops it,
 * records its last token and attaches it to the node below. Settings are matched from the word
 * lists in FORMS by form(), which restores token, stack and child count when a form fails, and
 * error() keeps the furthest failure for the message.
 */
package com.ibm.bpe.fdl2bpel.fdl;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Recursive-descent parser of FDL files. It reads the whole input into a chain of tokens
 * (Token.next) and builds the syntax tree the converter walks; each node knows its first and
 * last token. The converter's visitor reads many settings from those tokens (the keyword, the
 * token after it, the last token) and the rest from the child nodes, so each node below spans
 * exactly the tokens its visit method reads.
 *
 * The language parsed (n: a name, STRING_LITERAL or IDENTIFIER, as a Name node; t: a string;
 * v: a single value token; i: an integer; the same keyword forms are listed per setting kind
 * in FORMS):
 * <pre>
 * CompilationUnit ::= StreamDetail { Declaration } EOF
 * StreamDetail    ::= [ CODEPAGE i [ FM_RELEASE v [ i ] ] ]
 * Declaration     ::= DELETE ( ObjectList | SERVER ServerID )
 *                   | [ CREATE | REPLACE | UPDATE ] Object
 * ObjectList      ::= kind n { [ "," ] n }          (kind: PERSON, ROLE, PROCESS, PROGRAM, ...)
 * ServerID        ::= n { n } serverKind
 * Object          ::= STRUCTURE n { StructureSetting | MemberDeclaration } END n
 *                   | PROGRAM n [ ArgumentList ] { ProgramSetting | PlatformSetting } END n
 *                   | PROCESS n ArgumentList { ProcessSetting | ProcessStaffAssignment
 *                       | ProcessDefaultSetting | ActivityDefaultSetting | ProcessGraphics
 *                       | Construct } END n
 *                   | PERSON | ROLE | ORGANIZATION | PROCESS_CATEGORY | TOOL_SET | WORKLIST
 *                   | ACTIVITIES_LIST | PROCESS_INSTANCES_LIST | TEMPLATE_LIST | DOMAIN | GROUP
 *                   | EXTERNAL_DOMAIN | SYSTEM | NODE | QUEUE_MANAGER | SERVER
 *                       n { setting of that object | DEFAULT TopologyDefaultSetting } END n
 *                   | LEVEL i { LevelSetting } END i
 *                   | PROGRAM_EXECUTION_AGENT { PEAgentSetting } END PROGRAM_EXECUTION_AGENT
 * MemberDeclaration ::= n { "," n } ":" ( STRING | LONG | FLOAT | BINARY | n ) [ "[" i "]" ]
 *                     { MemberSetting } ";"
 * ArgumentList    ::= "(" [ n ] "," [ n ] ")"
 * PlatformSetting ::= os ( EXE | DLL | EXTERNAL ) { setting of that binding }
 * Construct       ::= PROGRAM_ACTIVITY n ArgumentList { ProgramActivitySetting | ActivitySetting
 *                       | ActivityExtensionSetting | ActivityDefaultSetting } END n
 *                   | PROCESS_ACTIVITY n ArgumentList { ProcessActivitySetting | ... } END n
 *                   | BLOCK n [ ArgumentList ] { ActivitySetting | BlockActivitySetting
 *                       | Construct } END n
 *                   | BUNDLE_ACTIVITY n ArgumentList { BundleActivitySetting
 *                       | PROGRAM_ACTIVITY ... | PROCESS_ACTIVITY ... } END n
 *                   | INFORMATION_ACTIVITY n [ ArgumentList ] { InformationActivitySetting } END n
 *                   | TEXT_ANNOTATION n { TextAnnotationSetting } END n
 *                   | CONTROL FROM n TO n { ControlSetting | ConnectorSetting }
 *                   | DATA DataMap { DataSetting | ConnectorSetting }
 *                   | SOURCE v [ ScreenPosition ] | SINK v [ ScreenPosition ]
 * DataMap         ::= FROM ( SOURCE [ i ] | n ) TO ( SINK [ i ] | GLOBAL_CONTAINER [ i ] | n )
 *                   | LOOP n | DEFAULT n
 * ActivityStaffAssignment (after DONE_BY) ::= ALL | PERSON { n | TAKEN_FROM n | PERSON }
 *                   | COORDINATOR OF ROLE [ TAKEN_FROM ] n | MANAGER OF ( ORGANIZATION
 *                   [ TAKEN_FROM ] n | STARTER_OF_ACTIVITY n | PROCESS_STARTER ) | ...
 *                   | { MEMBER OF ROLE { n | ROLE | TAKEN_FROM n }
 *                     | ORGANIZATION [ TAKEN_FROM ] n [ INCLUDE_CHILD_ORGANIZATIONS | MEMBERS_ONLY ]
 *                       [ INCLUDE_REPORTING_MANAGERS ]
 *                     | LEVEL level [ TO level ] }+
 * ScreenPosition  ::= XPOS v YPOS v       SymbolSize ::= WIDTH v HEIGHT v
 * Color           ::= i i i               Time ::= i ":" i
 * TimePeriod      ::= FOREVER | NEVER | TimeInterval     TimeInterval ::= { i unit }+
 * TimeEvent       ::= ANYTIME | [ EVERY [ DAY | WEEK | MONTH | YEAR ] [ ON weekday ] ] [ AT Time ]
 * ContainerInitial ::= n "=" v                  (a member path and its initial value)
 * </pre>
 * A condition is a string (WHEN t) or a name after TAKEN_FROM. Names and texts are quoted with
 * ' or "; a doubled quote stands for the quote itself. Comments are // to the end of the line
 * and /* ... *&#47;. Where a form does not fit, the parser backs out of it and tries the next;
 * a syntax error names the furthest token that no form fitted.
 */
public class Parser implements ParserConstants
{
    /**
     * Maps each keyword's spelling to its token kind; tokenize() and isKeyword() look words up
     * here by exact, case-sensitive spelling, so a word missing from the map becomes an
     * IDENTIFIER.
     */
    private static final Map KEYWORDS = new HashMap();
    static
    {
        // Every kind from _DEFAULT to ZOOM_FACTOR is taken as a keyword, so the keyword kinds must
        // stay numbered in one unbroken run in ParserConstants.
        for (int k = _DEFAULT; k <= ZOOM_FACTOR; k++)
        {
            String image = tokenImage[k];
            // The token image carries a double quote at each end, which is cut off, so the image
            // of END written in quotes is stored as END.
            KEYWORDS.put(image.substring(1, image.length() - 1), Integer.valueOf(k));
        }
    }

    /**
     * tokenize() takes the first entry that matches, so a longer symbol must come before its
     * prefix: --> before ->, and >= before >. A lone minus sign is in no entry, so unless a digit
     * follows it is a lexical error.
     */
    private static final String[] PUNCTUATION = { "-->", "->", ">=", "<=", "<>", ":", ",", ".", "[", "(", "]", ")", ";", "=", ">", "<", "*", "?" };
    /**
     * Parallel to PUNCTUATION: the kind at each index belongs to the symbol at the same index, so
     * both arrays must change together.
     */
    private static final int[] PUNCTUATION_KINDS = { TO_SIGN2, TO_SIGN, GTTHAN, LETHAN, NOTEQUAL, COLON, COMMA, DOT, LBRACK, LPAREN, RBRACK, RPAREN, SEMI, EQUAL, GREATER, LESS, WILDCARDM, WILDCARDS };

    /**
     * The forms of each setting node: keywords in capitals, the rest are the items of item().
     * A node covers the whole form, so its first token is the form's keyword.
     */
    private static final Map FORMS = new HashMap();

    /**
     * The two text forms that many setting kinds share; they are passed as the extra forms of
     * forms().
     */
    private static final String[] TEXTS = { "DESCRIPTION t", "DOCUMENTATION t" };

    /**
     * Registers the form list of one setting kind: the given forms and then the extra ones (more
     * may be null) are split at single spaces into items, sorted and stored in FORMS under the
     * kind, replacing any earlier list for it.
     */
    private static void forms(Class kind, String[] more, String... forms)
    {
        List all = new ArrayList();
        all.addAll(Arrays.asList(forms));
        if (more != null)
        {
            all.addAll(Arrays.asList(more));
        }
        String[][] split = new String[all.size()][];
        for (int i = 0; i < split.length; i++)
        {
            split[i] = ((String) all.get(i)).split(" ");
        }
        // longer forms first, so that a form is tried before the shorter forms it extends
        Arrays.sort(split, new Comparator()
        {
            // Arrays.sort on an object array is stable, so forms of equal length keep the order in
            // which they were listed, and that order decides between two equal-length forms that
            // can start at the same token.
            public int compare(Object a, Object b)
            {
                return ((String[]) b).length - ((String[]) a).length;
            }
        });
        FORMS.put(kind, split);
    }

    /**
     * Items in capitals are keywords matched by spelling; the lower-case items (t, v, n, n+, pos,
     * tp, ti, te and the rest) are read by item(), which throws IllegalStateException for any item
     * it does not know.
     */
    static
    {
        forms(FdlStructureSetting.class, TEXTS);
        forms(FdlMemberSetting.class, TEXTS);
        forms(FdlProgramSetting.class, TEXTS, "ICON v", "EXECUTION_MODE v", "EXECUTION_USER v", "TRUSTED",
                "NOT TRUSTED", "UNATTENDED", "NOT UNATTENDED", "STRUCTURES_FROM_ACTIVITY", "NO STRUCTURES_FROM_ACTIVITY",
                "INPUT_CONTAINER_ACCESS", "NO INPUT_CONTAINER_ACCESS", "OUTPUT_CONTAINER_ACCESS", "NO OUTPUT_CONTAINER_ACCESS");
        // The executable settings shared by the three EXE kinds; each kind adds its own forms, and
        // DO NOT INHERIT ENVIRONMENT, with four items, is tried before INHERIT ENVIRONMENT.
        String[] exe = { "PARAMETER v", "PATH_AND_FILENAME v", "WORKING_DIRECTORY v", "ENVIRONMENT v",
                "INHERIT ENVIRONMENT", "DO NOT INHERIT ENVIRONMENT" };
        forms(FdlWINEXESetting.class, exe, "STYLE v", "START FOREGROUND", "NO START FOREGROUND");
        forms(FdlOS2EXESetting.class, exe, "STYLE v", "START FOREGROUND", "NO START FOREGROUND", "AUTOCLOSE",
                "NO AUTOCLOSE");
        forms(FdlUnixEXESetting.class, exe, "RUN_IN_XTERM", "DO NOT RUN_IN_XTERM");
        forms(FdlDLLSetting.class, null, "PARAMETER v", "PATH_AND_FILENAME v", "ENTRY_POINT v", "FENCED_MODE",
                "NO FENCED_MODE", "KEEP_LOADED", "DO NOT KEEP_LOADED", "DLL_V2_COMPATIBILITY", "NO DLL_V2_COMPATIBILITY");
        forms(FdlExternalSetting.class, null, "SERVICE v", "SERVICE_TYPE v", "INVOCATION_TYPE v", "EXECUTABLE v",
                "EXECUTABLE_TYPE v", "CODEPAGE v", "DURATION tp", "MAPPING_TYPE v", "FORWARD_MAPPING v",
                "BACKWARD_MAPPING v", "FORWARD_MAPPING_PARAMETERS v", "BACKWARD_MAPPING_PARAMETERS v", "LOCAL_USER",
                "NO LOCAL_USER", "SECURITY_CHECKING", "NO SECURITY_CHECKING", "MAPPING", "NO MAPPING");

        // The container forms end in ci*, which may match no initial values at all, so
        // INPUT_CONTAINER alone is a complete setting; the global container form takes a type name
        // and then any number of global container settings.
        forms(FdlProcessSetting.class, TEXTS, "INPUT_CONTAINER ci*", "OUTPUT_CONTAINER ci*", "CATEGORY n",
                "RC_CREATION v", "VALID_FROM ts", "PROMPT_AT_PROCESS_START", "DO NOT PROMPT_AT_PROCESS_START",
                "GLOBAL_CONTAINER TYPE n gc*");
        forms(FdlGlobalContainerSetting.class, null, "NO_QUERIES", "CONTAINER_INITIALS ci*");
        forms(FdlProcessStaffAssignment.class, null, "DATA DEFINED_IN INPUT_CONTAINER", "NOTIFICATION AFTER tp",
                "NOTIFICATION AFTER TAKEN_FROM n", "ORGANIZATION n", "ORGANIZATION TAKEN_FROM n",
                "PROCESS_ADMINISTRATOR n", "PROCESS_ADMINISTRATOR TAKEN_FROM n", "ROLE n", "ROLE TAKEN_FROM n");
        // The last form begins with the lower-case item autonomy, which starts() lets begin at
        // STAFF, NOTIFICATION, ADMINISTRATION or CONTROL, so a setting such as STAFF NOTIFICATION
        // AUTONOMY fits it.
        forms(FdlProcessDefaultSetting.class, null, "NOTIFICATION_MODE v", "REFRESH_POLICY v", "KEEP_WORKITEMS tp",
                "KEEP_PROCESSES tp", "AUDIT", "NO AUDIT", "AUDIT_TO_DB", "NO AUDIT_TO_DB", "AUDIT_TO_MQ",
                "NO AUDIT_TO_MQ", "TERMINATE_ON_ERROR", "DO NOT TERMINATE_ON_ERROR", "FULL AUTONOMY", "NO AUTONOMY",
                "autonomy AUTONOMY");
        forms(FdlActivityDefaultSetting.class, null, "CHECKOUT_POSSIBLE", "NO CHECKOUT_POSSIBLE",
                "ENFORCE_IMMEDIATE_EXECUTION", "DO NOT ENFORCE_IMMEDIATE_EXECUTION", "INCLUDE_PROCESS_ASSIGNMENT",
                "DO NOT INCLUDE_PROCESS_ASSIGNMENT", "PREFER_LOCAL_USERS", "DO NOT PREFER_LOCAL_USERS",
                "PREFER_NON_ABSENT_USERS", "DO NOT PREFER_NON_ABSENT_USERS", "SELECT_LEAST_WORKLOAD",
                "DO NOT SELECT_LEAST_WORKLOAD", "SUBSTITUTION", "NO SUBSTITUTION", "NOTIFICATION_SUBSTITUTION",
                "NO NOTIFICATION_SUBSTITUTION", "DUPLICATE_NOTIFICATION", "NO DUPLICATE_NOTIFICATION",
                "AUDIT_FILTER_DB v", "AUDIT_FILTER_MQ v");
        String[] graphics = { "WINDOW win*", "ICON v", "PAPER COLOR color", "PAPER_BACKGROUND COLOR color" };
        List fonts = new ArrayList();
        // Each font kind gets two forms, with and without COLOR; the COLOR form has four items and
        // so is tried first, and font* then takes any number of font settings, possibly none.
        String[] fontKinds = { "ACTIVITY_NAMES", "CONTROL_CONNECTORS", "DATA_CONNECTORS", "EXIT_CONDITIONS",
                "TRANSITION_CONDITIONS" };
        for (int i = 0; i < fontKinds.length; i++)
        {
            fonts.add(fontKinds[i] + " COLOR color font*");
            fonts.add(fontKinds[i] + " font*");
        }
        forms(FdlProcessGraphics.class, graphics, (String[]) fonts.toArray(new String[0]));
        // style+ takes one or more of BOLD, ITALIC, NORMAL and CONDENSED, in any order and with
        // repeats.
        forms(FdlFontSetting.class, null, "FONT v", "FONT_SIZE v", "FONT_STYLE style+", "FONT_DESCRIPTOR v");
        // The SHOW forms share their first keyword and are told apart only by trying each in turn,
        // the three-item ones such as SHOW ALL CONNECTORS first.
        forms(FdlWindowLayout.class, null, "PAPERSIZE size", "VIEW_REFERENCE_POINT pos", "ZOOM_FACTOR v",
                "SHOW TEXT_ANNOTATIONS", "SHOW NO TEXT_ANNOTATIONS", "SHOW ALL CONNECTORS", "SHOW NO CONNECTORS",
                "SHOW CONTROL_CONNECTORS", "SHOW DATA_CONNECTORS", "SHOW ALL CONDITIONS", "SHOW NO CONDITIONS",
                "SHOW EXIT_CONDITIONS", "SHOW TRANSITION_CONDITIONS");

        forms(FdlActivitySetting.class, TEXTS, "INPUT_CONTAINER ci*", "OUTPUT_CONTAINER ci*", "ICON v",
                "LAYOUT sl", "NAME_POSITION pos");
        // The EXIT MANUAL and EXIT AUTOMATIC forms are tried longest first, so a symbol layout
        // after the condition is read when present and the bare form is taken only when no WHEN
        // follows. notification and expiration are one-item forms that hand over to their own
        // setting kinds.
        forms(FdlActivityExtensionSetting.class, null, "SUPPORT_TOOL n+", "START MANUAL WHEN join",
                "START AUTOMATIC WHEN join", "EXIT MANUAL WHEN t sl", "EXIT MANUAL WHEN t", "EXIT MANUAL",
                "EXIT AUTOMATIC WHEN t sl", "EXIT AUTOMATIC WHEN t", "EXIT AUTOMATIC",
                "PRIORITY DEFINED_IN INPUT_CONTAINER", "PRIORITY TAKEN_FROM n", "PRIORITY v", "DONE_BY staff",
                "notification", "expiration");
        // The rules form starts at MEMBER, ORGANIZATION or LEVEL and reads one or more
        // FdlStaffRoleOrgLevel nodes, so such an assignment is one node with those nodes as
        // children.
        forms(FdlActivityStaffAssignment.class, null, "ALL", "STAFF DEFINED_IN INPUT_CONTAINER",
                "COORDINATOR OF ROLE TAKEN_FROM n", "COORDINATOR OF ROLE n", "PERSON persons", "PROCESS_STARTER",
                "PROCESS_ADMINISTRATOR", "STARTER_OF_ACTIVITY n", "MANAGER OF ORGANIZATION TAKEN_FROM n",
                "MANAGER OF ORGANIZATION n", "MANAGER OF STARTER_OF_ACTIVITY n", "MANAGER OF PROCESS_STARTER",
                "EXCLUDE STARTER_OF_ACTIVITY n", "rules");
        // LEVEL level TO level is tried before LEVEL level, so a range is read whole when TO
        // follows.
        forms(FdlStaffRoleOrgLevel.class, null, "MEMBER OF ROLE roles", "ORGANIZATION TAKEN_FROM n orgflags",
                "ORGANIZATION n orgflags", "LEVEL level TO level", "LEVEL level");
        // The two-notification form is longest and tried first; when SECOND_NOTIFICATION does not
        // follow, it backs out and the one-notification form reads the same tokens again.
        forms(FdlNotification.class, null, "NOTIFICATION DEFINED_IN INPUT_CONTAINER",
                "NOTIFICATION TO who AFTER duration SECOND_NOTIFICATION AFTER duration",
                "NOTIFICATION TO who AFTER duration");
        forms(FdlExpiration.class, null, "EXPIRATION AFTER TAKEN_FROM n", "EXPIRATION AFTER tp");
        forms(FdlProgramActivitySetting.class, null, "PROGRAM n", "PROGRAM_EXECUTION_SERVER TAKEN_FROM n",
                "PROGRAM_EXECUTION_SERVER n", "PROGRAM_EXECUTION_UNIT TAKEN_FROM n", "PROGRAM_EXECUTION_UNIT n",
                "SYNCHRONIZATION v");
        forms(FdlProcessActivitySetting.class, null, "PROCESS TAKEN_FROM n", "PROCESS n", "SYSTEM n");
        forms(FdlBlockActivitySetting.class, null, "START WHEN join", "EXIT WHEN t sl", "EXIT WHEN t",
                "WINDOW win*", "RC_CREATION v");
        forms(FdlBundleActivitySetting.class, TEXTS, "ICON v", "PLANNING_MODE v", "PROMPT_FOR_PLANNING",
                "DO NOT PROMPT_FOR_PLANNING");
        // Layout forms of nine and five items, added to the text annotation settings only and
        // tried before TEXT t.
        String[] plainLayout = { "LAYOUT XPOS v YPOS v WIDTH v HEIGHT v", "LAYOUT XPOS v YPOS v" };
        // These forms are read by construct() with asNode false, so an information activity's
        // settings are tokens of the activity node itself and not child nodes.
        forms(FdlInformationActivity.class, TEXTS, "ICON v");
        forms(FdlTextAnnotationSetting.class, plainLayout, "TEXT t");
        // A position after a condition is optional: WHEN t pos is tried first and falls back to
        // WHEN t when no XPOS follows.
        forms(FdlControlSetting.class, null, "WHEN t pos", "WHEN t", "OTHERWISE", "LAYOUT pos+");
        forms(FdlConnectorSetting.class, null, "NAME n", "DESCRIPTION t");
        forms(FdlDataSetting.class, null, "MAP mm", "LAYOUT pos+");

        forms(FdlPersonSetting.class, null, "DESCRIPTION t", "PERSON_ID v", "PASSWORD v", "GROUP v", "SYSTEM v",
                "FIRST_NAME v", "MIDDLE_NAME v", "LAST_NAME v", "PHONE v", "SECOND_PHONE v", "LEVEL v", "SUBSTITUTE n",
                "RELATED_ROLE n+", "RELATED_ORGANIZATION n", "IS_ABSENT", "IS_NOT_ABSENT", "RESET_ABSENT",
                "DO NOT RESET_ABSENT", "AUTHORIZED_FOR auth+");
        // PROCESS_CATEGORY ALL AS_ADMINISTRATOR is tried before PROCESS_CATEGORY ALL; only when
        // ALL does not follow does the categories item read named categories.
        forms(FdlAuthorize_ProcessCategory.class, null, "PROCESS_CATEGORY ALL AS_ADMINISTRATOR",
                "PROCESS_CATEGORY ALL", "PROCESS_CATEGORY categories");
        forms(FdlAuthorize_Worklist.class, null, "WORKLIST_OF ALL", "WORKLIST_OF n+", "WORKITEMS_OF ALL",
                "WORKITEMS_OF n+");
        forms(FdlRoleSetting.class, null, "DESCRIPTION t", "COORDINATOR n", "RELATED_PERSON n+");
        forms(FdlOrganizationSetting.class, null, "DESCRIPTION t", "MANAGER n", "PARENT_ORGANIZATION n",
                "RELATED_PERSON n+");
        forms(FdlLevelSetting.class, null, "DESCRIPTION t", "NAME n");
        forms(FdlProcessCategorySetting.class, TEXTS);
        forms(FdlToolSetSetting.class, null, "DESCRIPTION t");
        forms(FdlWorklistSetting.class, null, "BEEP", "NO BEEP");
        forms(FdlListCommonSetting.class, null, "TYPE PRIVATE OWNER n", "TYPE PUBLIC_RESTRICTED", "WHERE v",
                "ORDER_BY v", "THRESHOLD v", "DESCRIPTION t");

        forms(FdlDomainSetting.class, TEXTS, "RELATED_EXTERNAL_DOMAIN n+", "MAXIMUM_MESSAGE_SIZE ms",
                "EXTERNAL_VERIFICATION", "NO EXTERNAL_VERIFICATION");
        forms(FdlGroupSetting.class, TEXTS, "RELATED_DOMAIN n", "PARENT_GROUP n", "AUDIT_QUEUE_MANAGER_NAME n",
                "AUDIT_QUEUE_NAME n");
        forms(FdlExternalDomainSetting.class, TEXTS, "RELATED_EXTERNAL_DOMAIN n", "PROTOCOL v", "DATASTREAM v",
                "TYPE v", "ADDRESS v", "VERSION v", "RELEASE v", "LEVEL v");
        forms(FdlSystemSetting.class, TEXTS, "RELATED_GROUP n", "RELATED_NODE n", "RELATED_QUEUE_MANAGER n",
                "OBSERVED_SYSTEM n+", "PRIMARY_SYSTEM", "NO PRIMARY_SYSTEM", "SYSTEM_IDENTIFIER v", "VERSION v",
                "RELEASE v", "LEVEL v");
        forms(FdlNodeSetting.class, TEXTS, "RELATED_SYSTEM n+", "RELATED_QUEUE_MANAGER n", "OPERATING_SYSTEM v",
                "VERSION v", "RELEASE v", "LEVEL v");
        forms(FdlQueueManagerSetting.class, TEXTS, "RELATED_SYSTEM n+", "QUEUE_MANAGER_NAME v", "SYSTEM v");
        forms(FdlPEAgentSetting.class, TEXTS, "RELATED_PERSON n");
        forms(FdlServerSetting.class, TEXTS, "RELATED_GROUP n", "RELATED_SYSTEM n");

        // Settings shared by every server kind; serverDefaultSetting() tries them before the
        // kind's own context settings.
        forms(FdlServerCommonSetting.class, null, "ATTACH_MODE v", "START_MODE v", "START_TIME te",
                "STOP_TIME te", "CHECK_INTERVAL ti", "INSTANCE_MODE v", "NUMBER_OF_INSTANCES v",
                "EXTERNAL_CONTROL v", "EXTERNAL_CONTROL_CONTEXT v");
        forms(FdlExecutionServerContext.class, null, "CREATE_NOTIFICATION_ITEMS_THRESHOLD v",
                "DELETE_NOTIFICATION_ITEMS_THRESHOLD v", "PROCESS_BEHAVIOUR v", "NAVIGATION_TRANSACTION_THRESHOLD v",
                "LEAST_WORKLOAD_SUPPORT", "NO LEAST_WORKLOAD_SUPPORT", "IMMEDIATE_CLEANUP", "NO IMMEDIATE_CLEANUP");
        forms(FdlSchedulingServerContext.class, null, "CREATE_NOTIFICATION_ITEMS_THRESHOLD v",
                "DELETE_NOTIFICATION_ITEMS_THRESHOLD v", "NOTIFICATION_CHECK_INTERVAL ti", "SUSPENSION_CHECK_INTERVAL ti");
        forms(FdlCleanupServerContext.class, null, "CLEANUP_TIME te", "CLEANUP_DELAY_TIME ti");
        forms(FdlDistributionServerContext.class, null, "DISTRIBUTION_RECEIVE_TIME ti");
        forms(FdlPEServerContext.class, null, "PLATFORM v", "IMPLEMENTATION_SUPPORT support+", "USER_SUPPORT v");
        forms(FdlPEADefaultSetting.class, null, "TASKING_MODE v", "MAXIMUM_TASKS_STARTED v", "SUPPORT_MODE v",
                "DLL_LOAD_MODE v", "MAXIMUM_DLLS_LOADED v");
        forms(FdlProgramDefaultSetting.class, null, "EXECUTION_MODE v", "EXECUTION_USER v", "ICON v", "FENCED_MODE",
                "NO FENCED_MODE", "KEEP_LOADED", "DO NOT KEEP_LOADED", "INPUT_CONTAINER_ACCESS",
                "NO INPUT_CONTAINER_ACCESS", "OUTPUT_CONTAINER_ACCESS", "NO OUTPUT_CONTAINER_ACCESS",
                "DLL_V2_COMPATIBILITY", "NO DLL_V2_COMPATIBILITY", "TRUSTED", "NOT TRUSTED");
        forms(FdlImportDefaultSetting.class, null, "IMPORT_OBJECT_COUNTER v", "STOP_ON_ERROR",
                "DO NOT STOP_ON_ERROR", "RESET_TO_DEFAULT", "DO NOT RESET_TO_DEFAULT", "IGNORE_REFERENCE_ERRORS",
                "DO NOT IGNORE_REFERENCE_ERRORS", "ROLLBACK_ON_ERROR", "DO NOT ROLLBACK_ON_ERROR", "OVERWRITE",
                "DO NOT OVERWRITE");
        forms(FdlOperationDefaultSetting.class, null, "SYSTEM_QUALIFIER n", "OPERATION_MODE v", "EXTERNAL_RESTART v",
                "EXTERNAL_RESTART_CONTEXT v", "MESSAGE_RETRY_LIMIT v", "MAXIMUM_QUERY_MESSAGE_SIZE ms",
                "CHECK_INTERVAL_OTHER_SYSTEMS tp", "MESSAGE_LAYER_REFRESH_INTERVAL tp", "RESPONSE_WAIT_TIME tp",
                "CLIENT_MESSAGE_EXPIRATION_TIME tp", "MESSAGE_RETAIN_PERIOD tp", "ERROR_RETAIN_PERIOD tp");
        forms(FdlSessionDefaultSetting.class, null, "UNIFIED_LOGON", "NO UNIFIED_LOGON", "MAXIMUM_INVALID_LOGONS v",
                "SESSION_EXPIRATION_CHECK_INTERVAL tp", "LOGON_BLOCK_TIME tp", "SESSION_EXPIRATION_TIME tp");
    }

    /**
     * settings() returns on the first kind that fits, so this order decides which kind's node a
     * run of tokens becomes when two kinds have fitting forms.
     */
    private static final Class[] PROCESS_BODY = { FdlProcessSetting.class, FdlProcessStaffAssignment.class,
            FdlProcessDefaultSetting.class, FdlActivityDefaultSetting.class, FdlProcessGraphics.class };
    /**
     * activity() puts the activity's own setting kind in front of these three, so its specific
     * forms are tried first.
     */
    private static final Class[] ACTIVITY_BODY = { FdlActivitySetting.class, FdlActivityExtensionSetting.class,
            FdlActivityDefaultSetting.class };
    /**
     * The keywords that end the server ID of DELETE SERVER and that must follow SERVER or DEFAULT
     * in a server default setting.
     */
    private static final int[] SERVER_KINDS = { EXECUTION_SERVER, SCHEDULING_SERVER, CLEANUP_SERVER,
            DISTRIBUTION_SERVER, GATEWAY_SERVER, MODELING_SERVER, PROGRAM_EXECUTION_SERVER };
    /**
     * The setting keywords of USER_DEFINED_PROGRAM_EXECUTION_SERVER; each is followed by one
     * value.
     */
    private static final int[] UPES_SETTINGS = { MQSYSTEM, MESSAGE_FORMAT, PHYSICAL_QUEUE_NAME, QUEUE_MANAGER_NAME,
            VERSION, RELEASE, LEVEL };
    /**
     * The object kinds that DELETE may name, each followed by one or more names.
     */
    private static final int[] DELETE_KINDS = { ORGANIZATION, PERSON, ROLE, PROCESS, PROCESS_CATEGORY, PROGRAM,
            STRUCTURE, TOOL_SET, ACTIVITIES_LIST, PROCESS_INSTANCES_LIST, TEMPLATE_LIST, WORKLIST, DOMAIN, GROUP,
            EXTERNAL_DOMAIN, NODE, QUEUE_MANAGER, PROGRAM_EXECUTION_AGENT, PEA, SYSTEM };

    /**
     * Read to its end by CompilationUnit() through read(); the parser never closes it.
     */
    private final Reader input;
    /** The last token consumed; its next is the token to be read. */
    private Token token;
    /**
     * The nodes being built, innermost last; form() relies on the stack never being empty, which
     * holds once CompilationUnit() has opened the root.
     */
    private final List openNodes = new ArrayList();
    /** The syntax error found furthest into the input while trying forms, and its token. */
    private ParseException furthestError;
    /**
     * Position of furthestError, compared by line and then column in error().
     */
    private Token furthestToken;

    public Parser(Reader input)
    {
        this.input = input;
    }

    /**
     * Parses the whole input.
     */
    public FdlCompilationUnit CompilationUnit() throws ParseException
    {
        // A blank token stands before the first real one, so peek() works before anything is
        // consumed and the root's first token is the first token of the input.
        token = new Token();
        token.next = tokenize(read());
        FdlCompilationUnit unit = (FdlCompilationUnit) open(new FdlCompilationUnit());
        open(new FdlStreamDetail());
        // The stream detail node is opened even when no CODEPAGE comes; such an empty node gets
        // the blank token as its last token, which lies before its first.
        if (accept(CODEPAGE))
        {
            expect(INT_LITERAL);
            // FM_RELEASE is only looked for after a CODEPAGE number, and its value may be followed
            // by one more integer.
            if (accept(FM_RELEASE))
            {
                value();
                accept(INT_LITERAL);
            }
        }
        close();
        // Each declaration gets its own FdlDeclaration node until EOF; a declaration that cannot
        // be read throws, so there is no recovery to the next one.
        while (peek().kind != EOF)
        {
            open(new FdlDeclaration());
            declaration();
            close();
        }
        close();
        return unit;
    }

    private void declaration() throws ParseException
    {
        // DELETE opens a processing action node around the whole statement, with either a server
        // ID or an object list as its one child.
        if (at(DELETE))
        {
            open(new FdlProcessingAction());
            next();
            if (accept(SERVER))
            {
                open(new FdlServerID());
                // The server is named by one or more names and must end in one of the SERVER_KINDS
                // keywords.
                do
                {
                    name();
                }
                while (isName(peek()));
                expectOneOf(SERVER_KINDS);
                close();
            }
            else
            {
                open(new FdlObjectList());
                expectOneOf(DELETE_KINDS);
                // Commas between names are optional: DELETE PERSON 'A', 'B' C reads three name
                // nodes, and the list ends at the first token that is neither a comma nor a name.
                do
                {
                    name();
                }
                while (accept(COMMA) || isName(peek()));
                close();
            }
            close();
            return;
        }
        // The object keyword may follow CREATE, REPLACE or UPDATE, so with one of them in front
        // the keyword is the second token: REPLACE PROCESS 'P' selects the PROCESS case, and the
        // option itself is read later by object() or option().
        int kind = isOption(peek()) ? peek().next.kind : peek().kind;
        switch (kind)
        {
            case STRUCTURE :
                object(new FdlStructure(), STRUCTURE);
                // In a structure, anything that is not a structure setting must be a member
                // declaration; memberDeclaration() throws at a token that is not a name, so the
                // loop only ends at END or with an error.
                while (!at(END))
                {
                    if (!setting(FdlStructureSetting.class))
                    {
                        memberDeclaration();
                    }
                }
                end();
                break;
            case PROGRAM :
                object(new FdlProgram(), PROGRAM);
                // A program's argument list is optional, while a process's is required.
                if (at(LPAREN))
                {
                    argumentList(true);
                }
                // The conditions do the reading, so these loops have empty bodies and stop at the
                // first token that neither settings nor a platform binding accept.
                while (setting(FdlProgramSetting.class) || platformSetting())
                {
                }
                end();
                break;
            case PROCESS :
                object(new FdlProcess(), PROCESS);
                argumentList(true);
                // Constructs are tried before process settings; construct() declines CONTROL and
                // DATA when they do not start a flow, so settings that begin with those keywords
                // can still be read.
                while (construct() || settings(PROCESS_BODY))
                {
                }
                end();
                break;
            case LEVEL :
                // LEVEL objects are numbered, not named, so they are opened here and not through
                // object() and end().
                open(new FdlLevel());
                option();
                expect(LEVEL);
                expect(INT_LITERAL);
                while (setting(FdlLevelSetting.class))
                {
                }
                expect(END);
                expect(INT_LITERAL);
                close();
                break;
            case PROGRAM_EXECUTION_AGENT :
                open(new FdlPEAgent());
                option();
                expect(PROGRAM_EXECUTION_AGENT);
                while (setting(FdlPEAgentSetting.class))
                {
                }
                expect(END);
                expect(PROGRAM_EXECUTION_AGENT);
                close();
                break;
            case SERVER :
                object(new FdlServer(), SERVER);
                // Besides its own settings, a server may hold DEFAULT serverKind blocks and
                // USER_DEFINED_PROGRAM_EXECUTION_SERVER settings, the latter without a node of
                // their own.
                while (setting(FdlServerSetting.class) || serverDefaultSetting(_DEFAULT) || upes())
                {
                }
                end();
                break;
            default :
                Object[] simple = simpleObject(kind);
                if (simple == null)
                {
                    // The error points past the processing option when there is one, at the token
                    // that should have been the object keyword.
                    throw error(isOption(peek()) ? peek().next : peek(), "a declaration (STRUCTURE, PROGRAM, PROCESS, PERSON, ROLE, ...)");
                }
                // The node class comes from the table and is made through its no-argument
                // constructor.
                object((SimpleNode) newNode((Class) simple[0]), kind);
                Class[] kinds = (Class[]) simple[1];
                boolean defaults = ((Boolean) simple[2]).booleanValue();
                // DEFAULT blocks are accepted only for the kinds whose table entry allows them;
                // for the others DEFAULT ends the loop and end() reports it.
                while (settings(kinds) || (defaults && topologyDefaultSetting()))
                {
                }
                end();
        }
    }

    /** The objects that are a name and settings: node class, setting kinds, whether DEFAULT settings follow. */
    private static Object[] simpleObject(int kind)
    {
        // One array is shared by the three list kinds; every call builds its arrays anew.
        Class[] list = { FdlListCommonSetting.class };
        switch (kind)
        {
            case PERSON :
                // Each entry is the node class, the setting kinds tried in order, and whether
                // DEFAULT settings follow; DOMAIN, GROUP and SYSTEM are the only ones with
                // defaults.
                return new Object[] { FdlPerson.class, new Class[] { FdlPersonSetting.class }, Boolean.FALSE };
            case ROLE :
                return new Object[] { FdlRole.class, new Class[] { FdlRoleSetting.class }, Boolean.FALSE };
            case ORGANIZATION :
                return new Object[] { FdlOrganization.class, new Class[] { FdlOrganizationSetting.class }, Boolean.FALSE };
            case PROCESS_CATEGORY :
                return new Object[] { FdlProcessCategory.class, new Class[] { FdlProcessCategorySetting.class }, Boolean.FALSE };
            case TOOL_SET :
                return new Object[] { FdlToolSet.class, new Class[] { FdlToolSetSetting.class }, Boolean.FALSE };
            case WORKLIST :
                return new Object[] { FdlWorklist.class, new Class[] { FdlWorklistSetting.class, FdlListCommonSetting.class }, Boolean.FALSE };
            case ACTIVITIES_LIST :
                return new Object[] { FdlActivitiesList.class, list, Boolean.FALSE };
            case PROCESS_INSTANCES_LIST :
                return new Object[] { FdlProcessInstancesList.class, list, Boolean.FALSE };
            case TEMPLATE_LIST :
                return new Object[] { FdlProcessTemplatesList.class, list, Boolean.FALSE };
            case DOMAIN :
                return new Object[] { FdlDomain.class, new Class[] { FdlDomainSetting.class }, Boolean.TRUE };
            case GROUP :
                return new Object[] { FdlGroup.class, new Class[] { FdlGroupSetting.class }, Boolean.TRUE };
            case EXTERNAL_DOMAIN :
                return new Object[] { FdlExternalDomain.class, new Class[] { FdlExternalDomainSetting.class }, Boolean.FALSE };
            case SYSTEM :
                return new Object[] { FdlSystem.class, new Class[] { FdlSystemSetting.class }, Boolean.TRUE };
            case NODE :
                return new Object[] { FdlNode.class, new Class[] { FdlNodeSetting.class }, Boolean.FALSE };
            case QUEUE_MANAGER :
                return new Object[] { FdlQueueManager.class, new Class[] { FdlQueueManagerSetting.class }, Boolean.FALSE };
            default :
                return null;
        }
    }

    /** Opens the object's node, with its processing option as the first child, and reads keyword and name. */
    private void object(SimpleNode node, int keyword) throws ParseException
    {
        // The option is read after the node is open, so it becomes the node's first child and the
        // node's first token is the option when there is one.
        open(node);
        option();
        expect(keyword);
        name();
    }

    private void option() throws ParseException
    {
        if (isOption(peek()))
        {
            open(new FdlProcessingOption());
            next();
            close();
        }
    }

    private static boolean isOption(Token t)
    {
        return t.kind == CREATE || t.kind == REPLACE || t.kind == UPDATE;
    }

    private void memberDeclaration() throws ParseException
    {
        // Several member names may share one type: a, b : LONG [3]; gives two name nodes, a type
        // node, a cardinality node and no settings.
        open(new FdlMemberDeclaration());
        name();
        while (accept(COMMA))
        {
            name();
        }
        expect(COLON);
        open(new FdlMemberType());
        // The basic types are keywords; any other type must be a name, read as a name node inside
        // the type node.
        if (!accept(STRING) && !accept(LONG) && !accept(FLOAT) && !accept(BINARY))
        {
            name();
        }
        close();
        if (at(LBRACK))
        {
            open(new FdlMemberCardinality());
            expect(LBRACK);
            expect(INT_LITERAL);
            expect(RBRACK);
            close();
        }
        while (setting(FdlMemberSetting.class))
        {
        }
        expect(SEMI);
        close();
    }

    /** os ( EXE | DLL | EXTERNAL ) and the binding's settings, for a program. */
    private boolean platformSetting() throws ParseException
    {
        Token t = peek();
        // The EOF token is the last in the chain and has no next, so t.next must not be read at
        // it.
        if (t.kind == EOF)
        {
            return false;
        }
        Class kind;
        switch (t.next.kind)
        {
            case EXE :
                // For EXE the OS decides the settings: OS2 gives the OS/2 settings, WINNT and
                // WIN95 the Windows ones, and every other OS the Unix ones, so AIX EXE reads
                // FdlUnixEXESetting forms.
                kind = t.kind == OS2 ? FdlOS2EXESetting.class
                        : t.kind == WINNT || t.kind == WIN95 ? FdlWINEXESetting.class : FdlUnixEXESetting.class;
                break;
            case DLL :
                kind = FdlDLLSetting.class;
                break;
            case EXTERNAL :
                kind = FdlExternalSetting.class;
                break;
            default :
                return false;
        }
        // The kind is chosen before the OS is checked, but nothing is consumed until both tokens
        // fit, so a non-OS token followed by EXE leaves the input untouched.
        if (!oneOf(t, new int[] { WINNT, WIN95, OS2, AIX, HPUX, SOLARIS, LINUX, OS390, MVS }))
        {
            return false;
        }
        open(new FdlPlatformSetting());
        next();
        next();
        // The binding's settings are read until none fits; a binding with no settings is accepted.
        while (setting(kind))
        {
        }
        close();
        return true;
    }

    // ----- the constructs of a process, block or bundle -------------------

    private boolean construct() throws ParseException
    {
        // Returns false without reading when no construct starts at the token, so callers can go
        // on to try settings.
        switch (peek().kind)
        {
            case PROGRAM_ACTIVITY :
                activity(new FdlProgramActivity(), PROGRAM_ACTIVITY, FdlProgramActivitySetting.class);
                return true;
            case PROCESS_ACTIVITY :
                activity(new FdlProcessActivity(), PROCESS_ACTIVITY, FdlProcessActivitySetting.class);
                return true;
            case BLOCK :
                open(new FdlBlockActivity());
                expect(BLOCK);
                name();
                if (at(LPAREN))
                {
                    argumentList(true);
                }
                // Block bodies take activity and block settings and nested constructs in any
                // order, so blocks nest to any depth.
                while (settings(new Class[] { FdlActivitySetting.class, FdlBlockActivitySetting.class }) || construct())
                {
                }
                end();
                return true;
            case BUNDLE_ACTIVITY :
                // the converter takes a bundle's activities into the enclosing process or block;
                // its own containers and settings have no node that writes there
                open(new FdlBundleActivity());
                expect(BUNDLE_ACTIVITY);
                name();
                argumentList(false);
                // Inside a bundle only program and process activities are accepted as constructs;
                // && binds tighter than ||, so each at() check guards its own construct() call and
                // keeps other constructs out.
                while (setting(FdlBundleActivitySetting.class) || at(PROGRAM_ACTIVITY) && construct()
                        || at(PROCESS_ACTIVITY) && construct())
                {
                }
                end();
                return true;
            case INFORMATION_ACTIVITY :
                open(new FdlInformationActivity());
                expect(INFORMATION_ACTIVITY);
                name();
                if (at(LPAREN))
                {
                    argumentList(false);
                }
                // Settings are read without nodes of their own, so their tokens belong to the
                // information activity node.
                while (form(FdlInformationActivity.class, false))
                {
                }
                end();
                return true;
            case TEXT_ANNOTATION :
                open(new FdlTextAnnotation());
                expect(TEXT_ANNOTATION);
                name();
                while (setting(FdlTextAnnotationSetting.class))
                {
                }
                end();
                return true;
            case CONTROL :
                // CONTROL starts a control flow only when FROM follows; otherwise construct()
                // declines, and a setting such as CONTROL AUTONOMY can still be read.
                if (peek().next.kind != FROM)
                {
                    return false;
                }
                open(new FdlControlFlow());
                expect(CONTROL);
                open(new FdlControlMap());
                expect(FROM);
                name();
                expect(TO);
                name();
                close();
                while (settings(new Class[] { FdlControlSetting.class, FdlConnectorSetting.class }))
                {
                }
                close();
                return true;
            case DATA :
                // DATA starts a data flow only before FROM, LOOP or DEFAULT, so DATA DEFINED_IN
                // INPUT_CONTAINER is left for the process staff assignment.
                if (!oneOf(peek().next, new int[] { FROM, LOOP, _DEFAULT }))
                {
                    return false;
                }
                open(new FdlDataFlow());
                expect(DATA);
                dataMap();
                while (settings(new Class[] { FdlDataSetting.class, FdlConnectorSetting.class }))
                {
                }
                close();
                return true;
            case SOURCE :
            case SINK :
                // SOURCE and SINK take one value and an optional screen position, read as an
                // FdlScreenPosition child.
                open(peek().kind == SOURCE ? (SimpleNode) new FdlSource() : new FdlSink());
                next();
                value();
                if (at(XPOS))
                {
                    item("pos");
                }
                close();
                return true;
            default :
                return false;
        }
    }

    private void activity(SimpleNode node, int keyword, Class settings) throws ParseException
    {
        open(node);
        expect(keyword);
        name();
        argumentList(true);
        // The activity's own settings come first, then the common activity body kinds.
        Class[] kinds = { settings, ACTIVITY_BODY[0], ACTIVITY_BODY[1], ACTIVITY_BODY[2] };
        while (settings(kinds))
        {
        }
        end();
    }

    private void dataMap() throws ParseException
    {
        open(new FdlDataMap());
        // LOOP n and DEFAULT n are complete maps with a single name.
        if (accept(LOOP) || accept(_DEFAULT))
        {
            name();
            close();
            return;
        }
        expect(FROM);
        // After FROM SOURCE a value is optional, so DATA FROM SOURCE TO 'A' and DATA FROM SOURCE 2
        // TO 'A' both fit; neither SOURCE nor its value becomes a node.
        if (accept(SOURCE))
        {
            if (!at(TO))
            {
                value();
            }
        }
        else
        {
            name();
        }
        expect(TO);
        // SINK and GLOBAL_CONTAINER may carry an integer; any other target is a name node.
        if (accept(SINK) || accept(GLOBAL_CONTAINER))
        {
            accept(INT_LITERAL);
        }
        else
        {
            name();
        }
        close();
    }

    // ----- topology -------------------------------------------------------

    /** DEFAULT and what it sets the defaults of; the node starts after DEFAULT. */
    private boolean topologyDefaultSetting() throws ParseException
    {
        if (!accept(_DEFAULT))
        {
            return false;
        }
        open(new FdlTopologyDefaultSetting());
        // DEFAULT has already been consumed, so a token that names none of these kinds is an error
        // rather than a form that backs out.
        switch (peek().kind)
        {
            case SERVER :
                // For SERVER the call reads the server kind and its settings; its result is not
                // checked here.
                serverDefaultSetting(SERVER);
                break;
            case PROGRAM_EXECUTION_AGENT :
                next();
                while (setting(FdlPEADefaultSetting.class))
                {
                }
                break;
            case PROCESS :
                next();
                while (settings(new Class[] { FdlProcessDefaultSetting.class, FdlActivityDefaultSetting.class }))
                {
                }
                break;
            case ACTIVITY :
                next();
                while (setting(FdlActivityDefaultSetting.class))
                {
                }
                break;
            case PROGRAM :
                next();
                while (setting(FdlProgramDefaultSetting.class))
                {
                }
                break;
            case IMPORT :
                next();
                while (setting(FdlImportDefaultSetting.class))
                {
                }
                break;
            case OPERATION :
                next();
                while (setting(FdlOperationDefaultSetting.class))
                {
                }
                break;
            case SESSION :
                next();
                while (setting(FdlSessionDefaultSetting.class))
                {
                }
                break;
            default :
                throw error(peek(), "SERVER, PROGRAM_EXECUTION_AGENT, PROCESS, ACTIVITY, PROGRAM, IMPORT, OPERATION or SESSION");
        }
        close();
        return true;
    }

    /** ( SERVER | DEFAULT ) serverKind and the settings of that kind of server. */
    private boolean serverDefaultSetting(int introducer) throws ParseException
    {
        // introducer is SERVER or _DEFAULT; both it and the next token must fit before anything is
        // read, so nothing is consumed when the pair does not fit.
        if (!at(introducer) || !oneOf(peek().next, SERVER_KINDS))
        {
            return false;
        }
        open(new FdlServerDefaultSetting());
        next();
        Class context;
        // next() above consumed the introducer; this one consumes and returns the server kind.
        switch (next().kind)
        {
            case EXECUTION_SERVER :
                context = FdlExecutionServerContext.class;
                break;
            case SCHEDULING_SERVER :
                context = FdlSchedulingServerContext.class;
                break;
            case CLEANUP_SERVER :
                context = FdlCleanupServerContext.class;
                break;
            case DISTRIBUTION_SERVER :
                context = FdlDistributionServerContext.class;
                break;
            case PROGRAM_EXECUTION_SERVER :
                context = FdlPEServerContext.class;
                break;
            default :
                // GATEWAY_SERVER and MODELING_SERVER have no context of their own and get only the
                // common settings.
                context = FdlServerCommonSetting.class;
        }
        // Common settings are tried before the kind's own context settings.
        while (settings(new Class[] { FdlServerCommonSetting.class, context }))
        {
        }
        close();
        return true;
    }

    /** USER_DEFINED_PROGRAM_EXECUTION_SERVER and its settings, read by the converter from the tokens. */
    private boolean upes() throws ParseException
    {
        // Opens no node: the keyword and its settings stay as tokens of the enclosing server node.
        if (!accept(USER_DEFINED_PROGRAM_EXECUTION_SERVER))
        {
            return false;
        }
        do
        {
            // At least one setting must follow, each a keyword from UPES_SETTINGS and one value;
            // the loop ends at the first other token.
            expectOneOf(UPES_SETTINGS);
            value();
        }
        while (oneOf(peek(), UPES_SETTINGS));
        return true;
    }

    // ----- settings -------------------------------------------------------

    private boolean settings(Class[] kinds) throws ParseException
    {
        // Kinds are tried in the given order and the first that fits wins; false means none fit
        // and nothing was consumed.
        for (int i = 0; i < kinds.length; i++)
        {
            if (setting(kinds[i]))
            {
                return true;
            }
        }
        return false;
    }

    /** Reads one setting of the kind as a node, if one of its forms fits the input. */
    private boolean setting(Class kind) throws ParseException
    {
        return form(kind, true);
    }

    /**
     * Tries the forms of the kind, longest first; the first that fits is read (as a node of the
     * kind if asked) and true returned. A form that does not fit leaves no trace.
     */
    private boolean form(Class kind, boolean asNode) throws ParseException
    {
        // Every kind passed here must have a list in FORMS; the forms come in the order forms()
        // sorted them, longest first.
        String[][] forms = (String[][]) FORMS.get(kind);
        for (int f = 0; f < forms.length; f++)
        {
            // Only the first item is checked before trying, so forms that cannot start here cost
            // no node and no backing out.
            if (!starts(forms[f][0], peek()))
            {
                continue;
            }
            // Snapshot for backing out: the last consumed token, the stack depth and the child
            // count of the innermost open node.
            Token mark = token;
            int depth = openNodes.size();
            SimpleNode top = (SimpleNode) openNodes.get(depth - 1);
            int children = top.jjtGetNumChildren();
            try
            {
                if (asNode)
                {
                    open((SimpleNode) newNode(kind));
                }
                for (int i = 0; i < forms[f].length; i++)
                {
                    item(forms[f][i]);
                }
                if (asNode)
                {
                    close();
                }
                return true;
            }
            catch (ParseException e)
            {
                // A failure anywhere in the form, nested settings and items included, rewinds the
                // token, drops the nodes it opened and cuts the parent back to its saved child
                // count; then the next form is tried. EXIT MANUAL WHEN 'c' followed by END fails
                // the sl item of the five-item form, and the four-item form then reads the same
                // tokens.
                token = mark;
                while (openNodes.size() > depth)
                {
                    openNodes.remove(openNodes.size() - 1);
                }
                top.jjtTruncate(children);
            }
        }
        // The errors raised during failed tries are still kept by error() as furthest, and one of
        // them may be reported if a later error lies before it.
        return false;
    }

    /** Whether the first item of a form can start at the token. */
    private static boolean starts(String item, Token t)
    {
        // The four lower-case first items match by the sets of keywords they can start with; every
        // other first item is looked up as a keyword spelling.
        if (item.equals("autonomy"))
        {
            return oneOf(t, new int[] { STAFF, NOTIFICATION, ADMINISTRATION, CONTROL });
        }
        if (item.equals("rules"))
        {
            return oneOf(t, new int[] { MEMBER, ORGANIZATION, LEVEL });
        }
        if (item.equals("notification"))
        {
            return t.kind == NOTIFICATION;
        }
        if (item.equals("expiration"))
        {
            return t.kind == EXPIRATION;
        }
        return isKeyword(t, item);
    }

    /** Reads one item of a form. */
    private void item(String item) throws ParseException
    {
        // An item starting with a capital is a keyword and must match by spelling, such as NO in
        // NO AUDIT.
        if (Character.isUpperCase(item.charAt(0)))
        {
            if (!isKeyword(peek(), item))
            {
                throw error(peek(), "\"" + item + "\"");
            }
            next();
        }
        else if (item.equals("t"))
        {
            // t takes only a quoted string, v any single value and n a name node.
            expect(STRING_LITERAL);
        }
        else if (item.equals("v"))
        {
            value();
        }
        else if (item.equals("n"))
        {
            name();
        }
        else if (item.equals("n+"))
        {
            // n+ takes one or more names with no separator between them.
            do
            {
                name();
            }
            while (isName(peek()));
        }
        else if (item.equals("pos"))
        {
            open(new FdlScreenPosition());
            expect(XPOS);
            value();
            expect(YPOS);
            value();
            close();
        }
        else if (item.equals("pos+"))
        {
            do
            {
                item("pos");
            }
            while (at(XPOS));
        }
        else if (item.equals("size"))
        {
            open(new FdlSymbolSize());
            expect(WIDTH);
            value();
            expect(HEIGHT);
            value();
            close();
        }
        else if (item.equals("sl"))
        {
            open(new FdlSymbolLayout());
            item("pos");
            if (at(WIDTH))
            {
                item("size");
            }
            close();
        }
        else if (item.equals("win*"))
        {
            // win* reads positions, sizes and window layout settings in any order and number,
            // possibly none, until none fits; the two-argument item() lets a read stand in the
            // loop condition.
            while (at(XPOS) ? item("pos", true) : at(WIDTH) ? item("size", true) : setting(FdlWindowLayout.class))
            {
            }
        }
        else if (item.equals("color"))
        {
            // Three integers, so COLOR 255 0 0 gives a color node over the three numbers.
            open(new FdlColor());
            expect(INT_LITERAL);
            expect(INT_LITERAL);
            expect(INT_LITERAL);
            close();
        }
        else if (item.equals("font*"))
        {
            while (setting(FdlFontSetting.class))
            {
            }
        }
        else if (item.equals("style+"))
        {
            expectOneOf(new int[] { BOLD, ITALIC, NORMAL, CONDENSED });
            while (oneOf(peek(), new int[] { BOLD, ITALIC, NORMAL, CONDENSED }))
            {
                next();
            }
        }
        else if (item.equals("ts"))
        {
            open(new FdlTimeStamp());
            expect(STRING_LITERAL);
            close();
        }
        else if (item.equals("tp"))
        {
            // A time period is FOREVER, NEVER or a time interval, always wrapped in one
            // FdlTimePeriod node.
            open(new FdlTimePeriod());
            if (!accept(FOREVER) && !accept(NEVER))
            {
                item("ti");
            }
            close();
        }
        else if (item.equals("ti"))
        {
            open(new FdlTimeInterval());
            int[] units = { YEARS, MONTHS, WEEKS, DAYS, HOURS, MINUTES, SECONDS };
            // Each number and unit pair is one FdlTimeIntervalToken; another pair is read only
            // when an integer is followed by a unit, so 2 DAYS 3 HOURS gives two of them and a
            // trailing 5 without a unit is left unread.
            do
            {
                open(new FdlTimeIntervalToken());
                expect(INT_LITERAL);
                expectOneOf(units);
                close();
            }
            while (at(INT_LITERAL) && oneOf(peek().next, units));
            close();
        }
        else if (item.equals("te"))
        {
            // A time event is ANYTIME, or an optional EVERY with optional unit and weekday
            // followed by an optional time with or without AT; EVERY WEEK ON MONDAY AT 8:00 uses
            // every part, and a time event may also match no tokens at all.
            open(new FdlTimeEvent());
            if (!accept(ANYTIME))
            {
                if (accept(EVERY))
                {
                    if (!accept(DAY) && !accept(WEEK) && !accept(MONTH))
                    {
                        accept(YEAR);
                    }
                    if (accept(ON))
                    {
                        expectOneOf(new int[] { MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY });
                    }
                }
                if (accept(AT) || at(INT_LITERAL))
                {
                    // The time is two integers joined by a colon, in its own FdlTime node.
                    open(new FdlTime());
                    expect(INT_LITERAL);
                    expect(COLON);
                    expect(INT_LITERAL);
                    close();
                }
            }
            close();
        }
        else if (item.equals("ms"))
        {
            // UNLIMITED alone, or an integer followed by B, KB or MB, as in 64 KB.
            open(new FdlMessageSize());
            if (!accept(UNLIMITED))
            {
                expect(INT_LITERAL);
                expectOneOf(new int[] { B, KB, MB });
            }
            close();
        }
        else if (item.equals("ci*") || item.equals("gc*"))
        {
            boolean global = item.equals("gc*");
            // Both lists may be empty. An initial value starts only where a name is followed by =,
            // as in 'Amount' = 5; for gc* each global container setting is read by the loop
            // condition itself, so the body does nothing.
            while (global ? setting(FdlGlobalContainerSetting.class) : isName(peek()) && peek().next.kind == EQUAL)
            {
                if (!global)
                {
                    open(new FdlContainerInitial());
                    name();
                    expect(EQUAL);
                    value();
                    close();
                }
            }
        }
        else if (item.equals("join"))
        {
            // A join is ALL or AT_LEAST_ONE, then CONNECTOR or CONNECTORS, then TRUE, as in
            // AT_LEAST_ONE CONNECTOR TRUE.
            expectOneOf(new int[] { ALL, AT_LEAST_ONE });
            expectOneOf(new int[] { CONNECTOR, CONNECTORS });
            expect(TRUE);
        }
        else if (item.equals("staff"))
        {
            // The staff assignment must follow; if none fits, the error makes the enclosing
            // DONE_BY form fail and back out.
            require(FdlActivityStaffAssignment.class, "ALL, PERSON, MEMBER, ORGANIZATION, LEVEL, COORDINATOR, MANAGER, ...");
        }
        else if (item.equals("rules"))
        {
            // At least one rule is required, and more are read while the next token is MEMBER,
            // ORGANIZATION or LEVEL.
            do
            {
                require(FdlStaffRoleOrgLevel.class, "MEMBER, ORGANIZATION or LEVEL");
            }
            while (starts("rules", peek()));
        }
        else if (item.equals("persons") || item.equals("roles"))
        {
            // the converter walks these tokens: a name after the list keyword or after
            // TAKEN_FROM is one child each
            int again = item.equals("persons") ? PERSON : ROLE;
            // Each name, bare or after TAKEN_FROM, becomes one name node; a repeated list keyword
            // is skipped only after a first name and before a name or TAKEN_FROM. PERSON 'a' 'b'
            // PERSON TAKEN_FROM 'c' thus gives three name nodes, the first PERSON having been read
            // by the form.
            boolean one = false;
            while (true)
            {
                if (accept(TAKEN_FROM) || isName(peek()))
                {
                    name();
                    one = true;
                }
                else if (one && at(again) && (isName(peek().next) || peek().next.kind == TAKEN_FROM))
                {
                    next();
                }
                else
                {
                    break;
                }
            }
            if (!one)
            {
                throw error(peek(), "a name or TAKEN_FROM");
            }
        }
        else if (item.equals("orgflags"))
        {
            // All three flags are optional; at most one of INCLUDE_CHILD_ORGANIZATIONS and
            // MEMBERS_ONLY is taken, then INCLUDE_REPORTING_MANAGERS.
            if (!accept(INCLUDE_CHILD_ORGANIZATIONS))
            {
                accept(MEMBERS_ONLY);
            }
            accept(INCLUDE_REPORTING_MANAGERS);
        }
        else if (item.equals("level"))
        {
            // a level or its condition is a child either way, as the converter counts them
            if (accept(TAKEN_FROM))
            {
                name();
            }
            else
            {
                // A plain value is wrapped in a name node of its own, so LEVEL 3 TO 5 gives two
                // name nodes.
                open(new FdlName());
                value();
                close();
            }
        }
        else if (item.equals("who"))
        {
            // After TAKEN_FROM a name follows; MANAGER, COORDINATOR and PROCESS_ADMINISTRATOR
            // stand alone; anything else must be a name. NOTIFICATION TO MANAGER AFTER 2 DAYS thus
            // has no name node for the recipient.
            if (accept(TAKEN_FROM) || !accept(MANAGER) && !accept(COORDINATOR) && !accept(PROCESS_ADMINISTRATOR))
            {
                name();
            }
        }
        else if (item.equals("duration"))
        {
            // A duration is a TAKEN_FROM name or a time period node.
            if (accept(TAKEN_FROM))
            {
                name();
            }
            else
            {
                item("tp");
            }
        }
        else if (item.equals("notification"))
        {
            require(FdlNotification.class, "NOTIFICATION");
        }
        else if (item.equals("expiration"))
        {
            require(FdlExpiration.class, "EXPIRATION");
        }
        else if (item.equals("autonomy"))
        {
            // One or more of the four kinds, repeats allowed, inside an FdlAutonomy node; the
            // AUTONOMY keyword after them is the form's next item and lies outside this node.
            open(new FdlAutonomy());
            int[] kinds = { STAFF, NOTIFICATION, ADMINISTRATION, CONTROL };
            expectOneOf(kinds);
            while (oneOf(peek(), kinds))
            {
                next();
            }
            close();
        }
        else if (item.equals("auth+"))
        {
            int[] rights = { AUTHORIZATION, OPERATION, PROCESS_MODELING, STAFF, TOPOLOGY };
            boolean one = false;
            // A right is either a bare keyword consumed in the condition, where next() is never
            // null because a token of that kind was just seen, or a category or worklist setting
            // with its own node; at least one right is required.
            while (oneOf(peek(), rights) ? next() != null
                    : setting(FdlAuthorize_ProcessCategory.class) || setting(FdlAuthorize_Worklist.class))
            {
                one = true;
            }
            if (!one)
            {
                throw error(peek(), "AUTHORIZATION, OPERATION, PROCESS_MODELING, STAFF, TOPOLOGY, PROCESS_CATEGORY, WORKLIST_OF or WORKITEMS_OF");
            }
        }
        else if (item.equals("categories"))
        {
            // Named categories, each optionally followed by AS_ADMINISTRATOR, with no separator;
            // ALL is a keyword and never a name, so it is never read here.
            do
            {
                name();
                accept(AS_ADMINISTRATOR);
            }
            while (isName(peek()));
        }
        else if (item.equals("support+"))
        {
            // One or more of DLL, EXE and EXTERNAL, repeats allowed.
            expectOneOf(new int[] { DLL, EXE, EXTERNAL });
            while (oneOf(peek(), new int[] { DLL, EXE, EXTERNAL }))
            {
                next();
            }
        }
        else if (item.equals("mm"))
        {
            // A member map is two name nodes around TO, as in MAP 'a' TO 'b'.
            open(new FdlMemberMap());
            name();
            expect(TO);
            name();
            close();
        }
        else
        {
            // An unknown item is an error in the FORMS table, not in the input; it is not a
            // ParseException, so form() does not catch it and it stops the parse.
            throw new IllegalStateException("unknown form item " + item);
        }
    }

    /** item() as a condition of a loop: reads the item and says so. */
    private boolean item(String item, boolean unused) throws ParseException
    {
        // The boolean only selects this overload, which lets an item be read inside a loop
        // condition, as win* does.
        item(item);
        return true;
    }

    /** A setting of the kind must follow. */
    private void require(Class kind, String expected) throws ParseException
    {
        // Turns the absence of a setting into a syntax error at the current token.
        if (!setting(kind))
        {
            throw error(peek(), expected);
        }
    }

    private static Object newNode(Class kind)
    {
        try
        {
            // Every node class created here needs a no-argument constructor; a reflective failure
            // is rethrown unchecked.
            return kind.getDeclaredConstructor().newInstance();
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }

    /** "(" [ type ] "," [ type ] ")": the visitor reads the tokens themselves. */
    private void argumentList(boolean asNode) throws ParseException
    {
        // Both types are optional and the comma is required: (,) and ('In', 'Out') both fit, and
        // the types get no name nodes.
        if (asNode)
        {
            open(new FdlArgumentList());
        }
        expect(LPAREN);
        if (!accept(STRING_LITERAL))
        {
            accept(IDENTIFIER);
        }
        expect(COMMA);
        if (!accept(STRING_LITERAL))
        {
            accept(IDENTIFIER);
        }
        expect(RPAREN);
        if (asNode)
        {
            close();
        }
    }

    /** END and the repeated name; closes the node opened for the declaration. */
    private void end() throws ParseException
    {
        // The name after END is read but not compared with the opening name.
        expect(END);
        name();
        close();
    }

    private void name() throws ParseException
    {
        // Each name is its own FdlName node spanning exactly one token; a keyword is never a name.
        if (!isName(peek()))
        {
            throw error(peek(), "a name");
        }
        open(new FdlName());
        next();
        close();
    }

    private static boolean isName(Token t)
    {
        return t.kind == STRING_LITERAL || t.kind == IDENTIFIER;
    }

    /** A single value: a literal, a name or a keyword. */
    private void value() throws ParseException
    {
        Token t = peek();
        // Any kind up to IDENTIFIER is a value, so keywords are values too; EOF, END and every
        // kind numbered above IDENTIFIER are refused, so a missing value cannot swallow the END of
        // the enclosing object.
        if (t.kind == EOF || t.kind > IDENTIFIER || t.kind == END)
        {
            throw error(t, "a value");
        }
        next();
    }

    private static boolean isKeyword(Token t, String word)
    {
        // A spelling that is no keyword never matches, whatever the token.
        Integer kind = (Integer) KEYWORDS.get(word);
        return kind != null && t.kind == kind.intValue();
    }

    private static boolean oneOf(Token t, int[] kinds)
    {
        for (int i = 0; i < kinds.length; i++)
        {
            if (t.kind == kinds[i])
            {
                return true;
            }
        }
        return false;
    }

    private void expectOneOf(int[] kinds) throws ParseException
    {
        if (!oneOf(peek(), kinds))
        {
            StringBuffer expected = new StringBuffer();
            for (int i = 0; i < kinds.length; i++)
            {
                // The message lists the images of all allowed kinds joined by or.
                expected.append(i == 0 ? "" : " or ").append(tokenImage[kinds[i]]);
            }
            throw error(peek(), expected.toString());
        }
        next();
    }

    /**
     * The error to report at the token: the one found furthest into the input while trying
     * forms, if that lies beyond this token, else this one.
     */
    private ParseException error(Token found, String expected)
    {
        ParseException e = new ParseException(found, expected);
        if (furthestToken != null && (furthestToken.beginLine > found.beginLine
                || furthestToken.beginLine == found.beginLine && furthestToken.beginColumn > found.beginColumn))
        {
            return furthestError;
        }
        furthestError = e;
        furthestToken = found;
        return e;
    }

    // ----- tree building -------------------------------------------------

    private SimpleNode open(SimpleNode node)
    {
        // The first token is the next unread one, so a node opened before its keyword covers that
        // keyword.
        node.firstToken = peek();
        openNodes.add(node);
        return node;
    }

    private void close()
    {
        SimpleNode node = (SimpleNode) openNodes.remove(openNodes.size() - 1);
        // The last token is the last consumed one; for a node that consumed nothing it lies before
        // the first token.
        node.lastToken = token;
        // The root has no parent and is only returned; every other node becomes the last child of
        // the node below it, so children keep input order.
        if (!openNodes.isEmpty())
        {
            ((SimpleNode) openNodes.get(openNodes.size() - 1)).jjtAddChild(node);
        }
    }

    // ----- token stream --------------------------------------------------

    private Token peek()
    {
        // Never null while the last consumed token is before EOF; only the EOF token has no next.
        return token.next;
    }

    private Token next()
    {
        token = token.next;
        return token;
    }

    private boolean at(int kind)
    {
        return peek().kind == kind;
    }

    private boolean accept(int kind)
    {
        if (peek().kind != kind)
        {
            return false;
        }
        next();
        return true;
    }

    private Token expect(int kind) throws ParseException
    {
        // Returns the consumed token; the message names the expected kind by its image.
        if (peek().kind != kind)
        {
            throw error(peek(), tokenImage[kind]);
        }
        return next();
    }

    private String read() throws ParseException
    {
        // The whole input is buffered in chunks of 4096 characters; an IOException becomes a
        // ParseException carrying its text.
        StringBuffer sb = new StringBuffer();
        char[] buf = new char[4096];
        try
        {
            for (int n; (n = input.read(buf)) != -1;)
            {
                sb.append(buf, 0, n);
            }
        }
        catch (IOException e)
        {
            throw new ParseException(e.toString());
        }
        return sb.toString();
    }

    /**
     * Splits the text into tokens; returns the first, the chain ends with an EOF token.
     */
    private static Token tokenize(String s) throws ParseException
    {
        // head is a blank first link whose next is returned; line counts from 1 and lineStart is
        // the index where the current line begins, so a column is i - lineStart + 1.
        Token head = new Token();
        Token last = head;
        int i = 0;
        int line = 1;
        int lineStart = 0;
        while (true)
        {
            // white space and comments
            while (i < s.length())
            {
                char c = s.charAt(i);
                // Only a newline counts a line; a carriage return is skipped as white space, so a
                // CRLF pair counts once.
                if (c == '\n')
                {
                    i++;
                    line++;
                    lineStart = i;
                }
                else if (c == ' ' || c == '\t' || c == '\r' || c == '\f')
                {
                    i++;
                }
                else if (s.startsWith("//", i))
                {
                    // A line comment stops before its newline, which the next round then counts.
                    while (i < s.length() && s.charAt(i) != '\n')
                        i++;
                }
                else if (s.startsWith("/*", i))
                {
                    int end = s.indexOf("*/", i + 2);
                    if (end == -1)
                    {
                        throw lexicalError(line, i - lineStart + 1, "unterminated comment");
                    }
                    for (; i < end + 2; i++)
                    {
                        if (s.charAt(i) == '\n')
                        {
                            line++;
                            lineStart = i + 1;
                        }
                    }
                }
                else
                {
                    break;
                }
            }
            // A token gets its start position before its kind is known; at the end of input it
            // becomes the EOF token with an empty image and ends the chain.
            Token t = new Token();
            t.beginLine = line;
            t.beginColumn = i - lineStart + 1;
            last.next = t;
            last = t;
            if (i >= s.length())
            {
                t.kind = EOF;
                t.image = "";
                t.endLine = line;
                t.endColumn = t.beginColumn;
                return head.next;
            }
            char c = s.charAt(i);
            int start = i;
            // Either quote may open a string and only the same quote closes it; a doubled closing
            // quote stands for one, so 'it''s' has the image it's. The image holds the text
            // without its quotes, and newlines inside are counted.
            if (c == '\'' || c == '"')
            {
                StringBuffer text = new StringBuffer();
                i++;
                while (true)
                {
                    if (i >= s.length())
                    {
                        throw lexicalError(t.beginLine, t.beginColumn, "unterminated string");
                    }
                    char d = s.charAt(i++);
                    if (d == c)
                    {
                        if (i < s.length() && s.charAt(i) == c)
                        {
                            i++;
                        }
                        else
                        {
                            break;
                        }
                    }
                    else if (d == '\n')
                    {
                        line++;
                        lineStart = i;
                    }
                    text.append(d);
                }
                t.kind = STRING_LITERAL;
                t.image = text.toString();
            }
            else if (Character.isDigit(c) || c == '-' && i + 1 < s.length() && Character.isDigit(s.charAt(i + 1)))
            {
                // A minus sign starts a number only when a digit follows. The image keeps the sign
                // and any 0x prefix, and only digits are read, so 1.5 becomes INT 1, DOT and INT
                // 5.
                if (c == '-')
                {
                    i++;
                    c = s.charAt(i);
                }
                if (c == '0' && i + 1 < s.length() && (s.charAt(i + 1) == 'x' || s.charAt(i + 1) == 'X'))
                {
                    i += 2;
                    while (i < s.length() && Character.digit(s.charAt(i), 16) >= 0)
                        i++;
                    t.kind = HEX_LITERAL;
                }
                else
                {
                    while (i < s.length() && Character.isDigit(s.charAt(i)))
                        i++;
                    t.kind = INT_LITERAL;
                }
                t.image = s.substring(start, i);
            }
            else if (Character.isLetter(c) || c == '_')
            {
                // Words are letters, digits and underscores, starting with a letter or underscore;
                // a word that is a keyword spelling gets the keyword's kind.
                while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_'))
                    i++;
                t.image = s.substring(start, i);
                Integer keyword = (Integer) KEYWORDS.get(t.image);
                t.kind = keyword == null ? IDENTIFIER : keyword.intValue();
            }
            else
            {
                for (int p = 0; p < PUNCTUATION.length; p++)
                {
                    if (s.startsWith(PUNCTUATION[p], i))
                    {
                        t.kind = PUNCTUATION_KINDS[p];
                        t.image = PUNCTUATION[p];
                        i += t.image.length();
                        break;
                    }
                }
                // No symbol matched, so the character cannot start any token.
                if (t.image == null)
                {
                    throw lexicalError(t.beginLine, t.beginColumn, "unexpected character '" + c + "'");
                }
            }
            t.endLine = line;
            // endColumn is the column of the token's last character: END at column 1 leaves i
            // three characters on, so endColumn is 3. For a string over several lines, endLine is
            // the line of its closing quote.
            t.endColumn = i - lineStart;
        }
    }

    private static ParseException lexicalError(int line, int column, String what)
    {
        // Lexical errors carry only a message, while syntax errors are built from a token.
        return new ParseException("Lexical error at line " + line + ", column " + column + ": " + what + ".");
    }
}
