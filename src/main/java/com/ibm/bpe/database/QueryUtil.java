package com.ibm.bpe.database;

import com.ibm.bpe.wim.UserInformation;

public
class QueryUtil
{
public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2011.\n\n";

/**
 * Kind of authorization row a generated SELECT reads: the work item table alone, or joined with
 * retrieved users or retrieved groups.
 */
enum AuthType
{
    AUTH_INTERNAL(0),
    AUTH_EXTERNAL_USER(1),
    AUTH_EXTERNAL_GROUPS(2);

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

    AuthType(int i)
    {
        _id = i;
    }

    int getId()
    {
        return _id;
    }

    private final int _id;
    private static final long serialVersionUID = 1L;
}

public static final String NEWLINE = System.getProperty("line.separator");
public static final char BLANK = ' ';

/**
 * Append 'operator' to the given 'sb' to express the usage of a list of values.
 * The list of values is added one by one to the 'sb'.
 * 'values' contains 1 value -> ' = ?'
 * 'values' contains more than one value -> ' IN (?,...?)'
 * 'values' is null or empty -> nothing is appended
 * @param sb
 * @param values
 * @param parameters
 */
public static void appendListOperator(StringBuffer sb, java.util.List<?> values, java.util.List<Object> parameters)
{
    // Null or empty lists append nothing, so the caller's column name is left without an operator.
    if (values == null || values.isEmpty())
        return;
    if (values.size() == 1)
    {
        sb.append(" = ");
        handleLiteralValue(sb, values.get(0), parameters);
    }
    else
    {
        sb.append(" IN (");
        int i = 0;
        for (Object o : values)
        {
            // Comma goes before every value except the first: two values give " IN (a,b)".
            if (i++ > 0)
                sb.append(',');
            handleLiteralValue(sb, o, parameters);
        }
        sb.append(')');
    }
}

/**
 * helper method of appendListOperator()
 * parameters == null: for literal values the 'o' is converted in a string representation and this string is appended to the 'sb'
 * if the 'o' is of the type java.lang.String the string is limited with '''
 * parameters is not null: only '?' is appended to the 'sb', the 'o' is added to the 'parameters' as an element
 * @param sb
 * @param o
 * @param parameters
 */
private static void handleLiteralValue(StringBuffer sb, Object o, java.util.List<Object> parameters)
{
    // Returns before adding to parameters, so a null buffer also leaves the parameter list
    // unchanged.
    if (sb == null)
        return;
    // Null parameters means values are written inline; otherwise a '?' marker is written and the
    // value is bound in the same order.
    if (parameters == null)
    {
        if (o instanceof String)
        {
            sb.append('\'');
            // quotes inside the literal are doubled
            sb.append(String.valueOf(o).replace("'", "''"));
            sb.append('\'');
        }
        else
            sb.append(String.valueOf(o));
    }
    else
    {
        sb.append('?');
        parameters.add(o);
    }
}

static final int getAccessKey(int authInfo, int objectType)
{
    return SharedWorkItemManager.getAccessKey(authInfo, objectType);
}

/**
 * generates a query like
 * SELECT <ALIAS_INT>.<column>, ... FROM <schemaPrefix>SWI_T <ALIAS_INT>
 * WHERE ( <ALIAS_INT>.ACCESS_KEY IN (1234567890, ..) )
 * or
 * SELECT <ALIAS_EXT>.OWNER_ID, ... FROM <schemaPrefix>WORK_ITEM_T <ALIAS_INT>, <schemaPrefix>RETRIEVED_USER_T <ALIAS_EXT>
 * WHERE ( <ALIAS_INT>.OBJECT_TYPE IN (...) AND <ALIAS_INT>.AUTH_INFO = <authInfo>
 *         AND <ALIAS_INT>.QIID = <ALIAS_EXT>.QIID AND <ALIAS_EXT>.OWNER_ID = ? )
 * @return the content of 'sb' after the 'SELECT' statement was appended.
 */
static String appendSelectByAuthInfo(
    StringBuffer sb,
    java.util.List<String> selectList,
    Integer authInfo,
    java.util.List<Integer> objectTypes,
    UserInformation userInfo,
    boolean sharedTable,
    AuthType authType,
    java.util.List<Object> parameters,
    DatabaseContext dbCtx)
{
    // At most one of these lists is set: access keys for the shared table with a known authInfo,
    // object types otherwise.
    java.util.List<Integer> iObjectTypes = null; // the objects types that are used in the statement
    java.util.List<Integer> accessKeys = null; // the objects access keys of the objects types that are used in the statement

    final String ALIAS_SHARED_WORK_ITEM = "IBM_SWI";
    final String ALIAS_RETRIEVED_USER = "IBM_RUT";
    final String ALIAS_RETRIEVED_GROUP = "IBM_RGR";

    final String aliasInt = ALIAS_SHARED_WORK_ITEM;
    final String aliasExt;
    switch (authType)
    {
        case AUTH_EXTERNAL_USER:
            aliasExt = ALIAS_RETRIEVED_USER;
            break;
        case AUTH_EXTERNAL_GROUPS:
            aliasExt = ALIAS_RETRIEVED_GROUP;
            break;
        default:
            aliasExt = ALIAS_SHARED_WORK_ITEM;
            break;
    }

    // SELECT   just the table alias is used
    // FROM     just one table is used, an additional one is used if the authorization type is AUTH_EXTERNAL_USER or AUTH_EXTERNAL_GROUPS
    // WHERE    containing the validation of the authorization
    sb.append("SELECT "); // no DISTINCT is necessary here.
    appendAuthSelectList(sb, selectList, aliasInt, aliasExt, authType);
    sb.append(" FROM ");
    sb.append(getAuthTableList(aliasInt, aliasExt, authType, sharedTable, dbCtx));
    // A WHERE clause is skipped only for an internal select with no authInfo, no user and no
    // object types.
    boolean printWhereClause = authInfo != null
                                || !AuthType.AUTH_INTERNAL.equals(authType)
                                || userInfo != null;
    if (objectTypes != null && objectTypes.size() > 0)
    {
        printWhereClause = true;
        // On the shared table each object type is folded with authInfo into one access key, so the
        // condition becomes ACCESS_KEY IN (...) and AUTH_INFO is not tested separately.
        if (sharedTable && authInfo != null)
        {// shared table
            accessKeys = new java.util.ArrayList<Integer>();
            for (Integer objectType : objectTypes)
            {
                // null object types are skipped
                if (objectType != null)
                    accessKeys.add(new Integer(QueryUtil.getAccessKey(authInfo.intValue(), objectType.intValue())));
            }
        }
        else
        {
            // Object types are kept in their original list, nulls included.
            iObjectTypes = objectTypes;
        }
    }
    
    if (printWhereClause)
    {
        sb.append(" WHERE ");
        appendAuthCondition(sb, aliasInt, aliasExt, authInfo, accessKeys, iObjectTypes, userInfo, authType, parameters);
    }
    return sb.toString();
}

static void appendAuthSelectList(
    StringBuffer sb,
    java.util.List<String> selectList,
    String aliasInt,
    String aliasExt,
    AuthType authType)
{
    // SELECT [<table_alias>.]<column_name>[, ...]
    String pre, uPre, gPre;
    // An empty alias gives unqualified column names.
    pre = (aliasInt.length() > 0) ? aliasInt + '.' : "";
    uPre = (AuthType.AUTH_EXTERNAL_USER.equals(authType) && aliasExt.length() > 0) ? aliasExt + '.' : pre;
    gPre = (AuthType.AUTH_EXTERNAL_GROUPS.equals(authType) && aliasExt.length() > 0) ? aliasExt + '.' : pre;
    int i = 0;
    for (String sel : selectList)
    {
        if (i++ > 0)
            sb.append(", ");
        // OWNER_ID and GROUP_NAME come from the joined external table when the auth type matches;
        // all other columns come from the internal alias.
        if ("OWNER_ID".equals(sel))
            sb.append(uPre);
        else if ("GROUP_NAME".equals(sel))
            sb.append(gPre);
        else
            sb.append(pre);
        sb.append(sel);
    }
}

/**
 * FROM <table_reference>[, <table_reference>] ...
 * @param aliasInt
 * @param aliasExt
 * @param authType
 * @param useSharedTable
 * @param dbCtx
 */
static String getAuthTableList(
    String aliasInt,
    String aliasExt,
    AuthType authType,
    boolean useSharedTable,
    DatabaseContext dbCtx)
{
    String table = useSharedTable ? QueryUtil.TAB_NAME_SWI : QueryUtil.TAB_NAME_WORK_ITEM;
    // The schema prefix is put directly before the table name, so it must carry its own separator.
    String sTables = dbCtx.getDatabaseSchemaPrefix() + table + ' ' + aliasInt;
    if (AuthType.AUTH_EXTERNAL_USER.equals(authType))
        sTables = sTables + ", " + dbCtx.getDatabaseSchemaPrefix() + QueryUtil.TAB_NAME_RETRIEVED_USER + ' ' + aliasExt;
    if (AuthType.AUTH_EXTERNAL_GROUPS.equals(authType))
        sTables = sTables + ", " + dbCtx.getDatabaseSchemaPrefix() + QueryUtil.TAB_NAME_RETRIEVED_GROUP + ' ' + aliasExt;
    return sTables;
}

/**
 * Generates for 'authInfo', 'accessKeys', 'objectTypes' or 'userInfo' a condition like
 * ( <ALIAS_INT>.ACCESS_KEY IN (1234567890, ..) )
 * or
 * ( <ALIAS_INT>.OBJECT_TYPE IN (...) AND <ALIAS_INT>.AUTH_INFO = <authInfo>
 *   [ AND <ALIAS_INT>.QIID = <ALIAS_EXT>.QIID ]
 *   [ AND <OWNER_ID/GROUP_NAME ... > ] )
 * @param sb
 * @param aliasInt  (NOTE: if 'aliasInt' is the empty string, the columns are used without alias)
 * @param aliasExt  (NOTE: if 'aliasExt' is the empty string, the 'aliasInt' alias will be used)
 * @param authInfo
 * @param accessKeys
 * @param objectTypes
 * @param userInfo
 * @param authType
 * @param parameters
 */
static void appendAuthCondition(
    StringBuffer sb,
    String aliasInt,
    String aliasExt,
    Integer authInfo,
    java.util.List<Integer> accessKeys,
    java.util.List<Integer> objectTypes,
    UserInformation userInfo,
    AuthType authType,
    java.util.List<Object> parameters)
{
    String pre, ePre;
    boolean preCond = false;

    pre = (aliasInt.length() > 0) ? aliasInt + '.' : "";
    sb.append('(');
    // Access keys take precedence: if present, object types and authInfo are not written, since
    // the key already holds both.
    if (accessKeys != null && accessKeys.size() > 0)
    {
        // ( <ALIAS_INT>.ACCESS_KEY IN (1234567890) )
        sb.append(pre);
        sb.append("ACCESS_KEY");
        // Access keys and object types are inlined as literals; they are integers, so no bind
        // parameters are added.
        appendListOperator(sb, accessKeys, null/*embedded!*/);
        preCond = true;
    }
    else
    {
        if (objectTypes != null && objectTypes.size() > 0)
        {
            // ( <ALIAS_INT>.OBJECT_TYPE IN (...) )
            sb.append(pre);
            sb.append("OBJECT_TYPE");
            appendListOperator(sb, objectTypes, null/*embedded!*/);
            preCond = true;
        }
        if (authInfo != null)
        {
            if (preCond)
                sb.append(" AND ");
            // <ALIAS_INT>.AUTH_INFO = <authInfo>
            sb.append(pre);
            sb.append("AUTH_INFO");
            sb.append(" = ");
            sb.append(authInfo);
            preCond = true;
        }
    }
    // An empty external alias falls back to the internal prefix.
    ePre = (aliasExt.length() > 0) ? aliasExt + '.' : pre;
    // External auth types join on QIID to tie each retrieved row to its work item.
    if (AuthType.AUTH_EXTERNAL_USER.equals(authType) || AuthType.AUTH_EXTERNAL_GROUPS.equals(authType))
    {
        if (preCond)
            sb.append(" AND ");
        // <ALIAS_INT>.QIID = <ALIAS_EXT>.QIID
        sb.append(pre + "QIID" + " = " + ePre + "QIID");
        preCond = true;
    }

    // Only the user name and group names become bind parameters, appended to parameters in the
    // order their markers appear in the SQL.
    if (userInfo != null)
    {
        String userName = userInfo.getUserName();
        if (userName != null && userName.length() > 0)
        {
            if (AuthType.AUTH_EXTERNAL_USER.equals(authType))
            {
                if (preCond)
                    sb.append(" AND ");
                // (<ALIAS_EXT>.OWNER_ID = <userName>)
                sb.append(ePre);
                sb.append("OWNER_ID");
                sb.append(" = ");
                sb.append('?');
                // parameters must be non-null here, unlike in appendListOperator.
                parameters.add(userName);
            }
            else if (AuthType.AUTH_INTERNAL.equals(authType) && authInfo != null && 1 == authInfo.intValue())
            {
                if (preCond)
                    sb.append(" AND ");
                // (... AND <ALIAS_INT>.OWNER_ID = <userName>)
                sb.append(pre);
                sb.append("OWNER_ID");
                sb.append(" = ");
                sb.append('?');
                parameters.add(userName);
            }
        }
        // (<ALIAS_EXT>.GROUP_NAME IN (<userInfo.getRelevantGroupNames()>)
        java.util.List<String> groupNames = userInfo.getRelevantGroupNames();
        if (!groupNames.isEmpty())
        {
            if (AuthType.AUTH_EXTERNAL_GROUPS.equals(authType))
            {
                if (preCond)
                    sb.append(" AND ");
                sb.append(ePre);
                sb.append("GROUP_NAME");
                appendListOperator(sb, groupNames, parameters);
            }
            else if (AuthType.AUTH_INTERNAL.equals(authType) && authInfo != null && 3 == authInfo.intValue())
            {
                if (preCond)
                    sb.append(" AND ");
                // (... AND <ALIAS_INT>.GROUP_NAME IN (<userInfo.getRelevantGroupNames()>)
                sb.append(pre);
                sb.append("GROUP_NAME");
                appendListOperator(sb, groupNames, parameters);
            }
        }
    }
    sb.append(')');
}

/**
 * generates a dynamic view of the work items the user is authorized for.
 * For each relevant kind of authorization a SELECT command is generated, the commands are combined with UNION ALL.
 * <pre><code>
 * (  SELECT DYN_AUTH.<column> ... FROM
 *    (  SELECT ... FROM ...
 *       [ UNION ALL SELECT ... FROM ... ]
 *    ) [ AS ] DYN_AUTH
 *    [ WHERE <condition> ]
 * ) [ AS ]  <workItemAlias>
 * </code></pre>
 *
 * @param sb
 * @param indent
 * @param selectList
 * @param objectTypes
 * @param userInfo
 * @param useIndividuals
 * @param useGroups
 * @param useEverybody
 * @param adminQuery
 * @param dbCtx
 * @param workItemAlias
 * @param parameters
 * @param useSharedWorkItems
 * @param condition
 * @param conditionParameters
 */
public static void appendDynamicWorkItemView(
    StringBuffer sb,
    String indent,
    java.util.List<String> selectList,
    java.util.List<Integer> objectTypes,
    UserInformation userInfo,
    boolean useIndividuals,
    boolean useGroups,
    boolean useEverybody,
    boolean adminQuery,
    DatabaseContext dbCtx,
    String workItemAlias,
    java.util.List<Object> parameters,
    boolean useSharedWorkItems,
    String condition,
    java.util.List<?> conditionParameters)
{
    String indent1 = indent != null ? indent : "";
    String indent2 = indent1 + BLANK + BLANK;
    String indent3 = indent2 + BLANK + BLANK;

    String aliasDynAuth = "DYN_AUTH";

    boolean iUseGroups = useGroups;
    UserInformation iUserInfo = null;
    // For admin queries no user is passed on, so the sub-selects do not filter by owner or group.
    if (!adminQuery)
    {
        iUserInfo = userInfo;
        // Without any relevant group names the group selects would match nothing, so they are left
        // out.
        if (useGroups && userInfo != null && userInfo.getRelevantGroupNames().isEmpty())
            iUseGroups = false;
    }
    // SELECT   just the table alias is used
    // FROM     a sub select combining the single authorization selects
    // WHERE    the additional condition, if any
    sb.append(indent1);
    sb.append('(');
    sb.append(NEWLINE);

    sb.append(indent2);
    sb.append("SELECT ");
    appendAuthSelectList(sb, selectList, aliasDynAuth, aliasDynAuth, AuthType.AUTH_INTERNAL);

    sb.append(NEWLINE);
    sb.append(indent2);
    sb.append("FROM");

    sb.append(NEWLINE);
    sb.append(indent2);
    sb.append('(');
    // For a non-admin query with no usable authorization kind, this branch writes a select that
    // returns no rows.
    if (!adminQuery || useIndividuals || useEverybody || useGroups)
    {
        boolean preUnion = false;
        if (useIndividuals)
        {
            // exactly owner
            sb.append(NEWLINE);
            sb.append(indent3);
            appendSelectByAuthInfo(sb, selectList, new Integer(1), objectTypes, iUserInfo,
                useSharedWorkItems, AuthType.AUTH_INTERNAL, parameters, dbCtx);
            // owner over retrieved user
            sb.append(NEWLINE);
            sb.append(indent3);
            sb.append("UNION ALL");
            sb.append(NEWLINE);
            sb.append(indent3);
            appendSelectByAuthInfo(sb, selectList, new Integer(0), objectTypes, iUserInfo,
                    useSharedWorkItems, AuthType.AUTH_EXTERNAL_USER, parameters, dbCtx);
            // The authInfo 6 select joined to retrieved users runs only if groups were requested,
            // even if the user has no relevant groups.
            if (useGroups)
            {
                sb.append(NEWLINE);
                sb.append(indent3);
                sb.append("UNION ALL");
                sb.append(NEWLINE);
                sb.append(indent3);
                appendSelectByAuthInfo(sb, selectList, new Integer(6), objectTypes, iUserInfo,
                        useSharedWorkItems, AuthType.AUTH_EXTERNAL_USER, parameters, dbCtx);
            }
            preUnion = true;
        }
        if (useEverybody)
        {
            // UNION ALL goes only between selects, never before the first.
            if (preUnion)
            {
                // everybody in potential owners
                sb.append(NEWLINE);
                sb.append(indent3);
                sb.append("UNION ALL");
            }
            sb.append(NEWLINE);
            sb.append(indent3);
            appendSelectByAuthInfo(sb, selectList, new Integer(2), objectTypes, iUserInfo,
                useSharedWorkItems, AuthType.AUTH_INTERNAL, parameters, dbCtx);
            preUnion = true;
        }
        if (iUseGroups)
        {
            if (preUnion)
            {
                // potential owners
                sb.append(NEWLINE);
                sb.append(indent3);
                sb.append("UNION ALL");
            }
            sb.append(NEWLINE);
            sb.append(indent3);
            appendSelectByAuthInfo(sb, selectList, new Integer(3), objectTypes, iUserInfo,
                 useSharedWorkItems, AuthType.AUTH_INTERNAL, parameters, dbCtx);

            sb.append(NEWLINE);
            sb.append(indent3);
            sb.append("UNION ALL");
            sb.append(NEWLINE);
            sb.append(indent3);
            appendSelectByAuthInfo(sb, selectList, new Integer(4), objectTypes, iUserInfo,
                    useSharedWorkItems, AuthType.AUTH_EXTERNAL_GROUPS, parameters, dbCtx);

            sb.append(NEWLINE);
            sb.append(indent3);
            sb.append("UNION ALL");
            sb.append(NEWLINE);
            sb.append(indent3);
            appendSelectByAuthInfo(sb, selectList, new Integer(6), objectTypes, iUserInfo,
                    useSharedWorkItems, AuthType.AUTH_EXTERNAL_GROUPS, parameters, dbCtx);
        }
        if (!preUnion && !iUseGroups)
        {
            // no usable authorization kind, the select returns no rows
            sb.append(NEWLINE);
            sb.append(indent3);
            appendSelectByAuthInfo(sb, selectList, new Integer(3), objectTypes, null,
                    useSharedWorkItems, AuthType.AUTH_INTERNAL, parameters, dbCtx);
            sb.append(" AND 1 = 0");
        }
    }
    else
    {
        // no authorization restriction, only the object types are used
        sb.append(NEWLINE);
        sb.append(indent3);
        // With no user and no authInfo, the only filter is the object types, or the shared table's
        // access keys never used since authInfo is null.
        appendSelectByAuthInfo(sb, selectList, null, objectTypes, null/*no specific user*/,
            useSharedWorkItems, AuthType.AUTH_INTERNAL, parameters, dbCtx);
    }
    sb.append(NEWLINE);
    sb.append(indent2);
    sb.append(") ");
    // Oracle does not allow AS before a table alias, so the alias follows the closing parenthesis
    // directly.
    if (! dbCtx.getDbSystem().isOracle())
        sb.append("AS "); // not allowed in oracle
    sb.append(aliasDynAuth);

     // additional filtering
     if (condition != null && condition.length() > 0)
     {
        sb.append(NEWLINE);
        sb.append(indent2);
        sb.append("WHERE ");
        sb.append(condition);
        // Condition parameters come after all authorization parameters, matching their place in
        // the SQL text.
        if (conditionParameters != null && parameters != null)
            for(Object o : conditionParameters)
                parameters.add(o);
     }

    sb.append(NEWLINE);
    sb.append(indent1);
    sb.append(") ");
    if (! dbCtx.getDbSystem().isOracle())
        sb.append("AS "); // not allowed in oracle
    sb.append(workItemAlias);
}

/**
 * Column order of the shared work item table; the comments give each column's index.
 */
static final java.util.List<String> _sharedWiColumnNames =
    new java.util.ArrayList<String>();

static
{
    _sharedWiColumnNames.add("WSID");          // 0
    _sharedWiColumnNames.add("REASON");        // 1
    _sharedWiColumnNames.add("OBJECT_TYPE");   // 2
    _sharedWiColumnNames.add("OWNER_ID");      // 3
    _sharedWiColumnNames.add("GROUP_NAME");    // 4
    _sharedWiColumnNames.add("EVERYBODY");     // 5
}

static java.util.List<String> getSharedWorkItemColumns() { return _sharedWiColumnNames; }

public static final String DEFAULT_DYNAMIC_AUTHORIZATION_ALIAS = "DYN_AUTH";
public static final String TAB_NAME_WORK_ITEM = "WORK_ITEM_T";
public static final String TAB_NAME_SWI = "SWI_T";
public static final String TAB_NAME_RETRIEVED_USER = "RETRIEVED_USER_T";
public static final String TAB_NAME_RETRIEVED_GROUP = "RETRIEVED_GROUP_T";
}
