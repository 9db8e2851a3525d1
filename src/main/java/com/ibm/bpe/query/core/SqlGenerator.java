package com.ibm.bpe.query.core;

import com.ibm.bpe.query.api.ColumnType;
import com.ibm.bpe.query.api.NotSupportedException;
import com.ibm.bpe.query.api.QueryTableException;
import com.ibm.bpe.query.parser.ParseResult;
import com.ibm.bpe.query.parser.ParseTree;
import com.ibm.bpe.query.parser.Parser;
import com.ibm.bpe.query.spi.ParserValidationCallback;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Generates the SQL statement of a query on a query table into the query context, with the values
 * of its parameter markers in their order.
 * <p>
 * The query table is the relation DYN_QT: a supplemental table is its database table, a built-in
 * one its view; a composite one is a derived table that selects its attributes from its primary
 * query table, joined (left outer) with its attached ones on their joins and filtered by their
 * conditions. Where the query names work item attributes, the work item view DYN_WIT is joined on
 * the query table's join to it (and on the object type where the view has one). The WHERE clause is the composite's
 * condition, the query's condition and, where authorization is required, the caller's work items:
 * the joined ones or, else, one that exists (the caller's own, one of their groups' or everybody's,
 * any one for an administrator) and meets the query table's authorization condition; with inherited
 * work items, those of the built-in tables the query table inherits from count too. Row counts
 * count the (distinct) rows, entity counts the distinct entities.
 */
final class SqlGenerator
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  /**
   * The generator holds no state; every call works only on the context passed in.
   */
  private static final SqlGenerator INSTANCE = new SqlGenerator();

  /** The column of a composite query table's derived table that holds its primary table's key to its work items. */
  private static final String WORK_ITEM_KEY = "DYN_WI_KEY";

  private SqlGenerator()
  {
  }

  static SqlGenerator getInstance()
  {
    return INSTANCE;
  }

  /**
   * Writes the statement to the context's string buffer and its parameter values to the context's
   * statement parameters.
   */
  void generateQuery(final QueryContext ctx) throws QueryTableException
  {
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(ctx.getQueryTable()));

    final QueryTableInfo qt = ctx.getQueryTable();
    final BpcBuiltIn wiView = ctx.getWorkItemView();
    final String qtAlias = ctx.getQueryTableAlias();
    final String wiAlias = ctx.getWorkItemAlias();
    final List<LiteralValue> params = new ArrayList<LiteralValue>();

    // the table whose join leads to the work items: of a composite query table its primary one
    final QueryTableInfo authTable =
        qt instanceof BpcManaged ? ((BpcManaged) qt).getPrimaryReferencedTable().getQueryTable() : qt;
    // This is null without a work item view, or when the table has no join to it. Work item
    // attributes then cannot be named.
    final Join wiJoin = workItemJoin(authTable, ctx);
    // A composite passes its primary table's join column out of its derived table as DYN_WI_KEY.
    // For alias QT, a plain table with join column PIID gives QT.PIID and a composite gives
    // QT.DYN_WI_KEY.
    final String wiKey = wiJoin == null ? null
        : qtAlias + "." + (qt instanceof BpcManaged ? WORK_ITEM_KEY : wiJoin.getSourceColumn().getName());
    // The object type is worked out even when no work items are joined, because the authorization
    // subqueries need it too.
    final Integer objectType = objectType(authTable, ctx);

    final List<Condition> conditions = new ArrayList<Condition>();
    final List<QueryColumnInfo> referencedWi = new ArrayList<QueryColumnInfo>();
    // A copy, so adding the composite's references does not change the context's list.
    if (ctx.getReferencedWorkItemColumns() != null)
    {
      referencedWi.addAll(ctx.getReferencedWorkItemColumns());
    }
    if (qt instanceof BpcManaged && ((BpcManaged) qt).getParsedCondition() != null)
    {
      // The composite's condition is translated on the outer alias, so its work item attributes
      // join the work item view like the query's own.
      final Condition qtc = QueryTableUtil.getCondition(((BpcManaged) qt).getParsedCondition(), qt, ctx, wiAlias,
                                                        qtAlias, ((BpcManaged) qt).getCondition());
      conditions.add(qtc);
      QueryTableUtil.addAllWithoutDuplicates(referencedWi, qtc.getReferencedWorkItemColumns());
    }
    if (ctx.getQueryCondition() != null)
    {
      conditions.add(ctx.getQueryCondition());
    }
    // Work items are joined only when the query or the composite's condition names a work item
    // attribute.
    final boolean joinWi = !referencedWi.isEmpty();
    if (joinWi && wiKey == null)
    {
      throw new NotSupportedException(new Object[] { "work item attributes of the query table " + qt.getName() });
    }

    // FROM
    final StringBuffer from = new StringBuffer(256);
    // The derived table's parameters go first, because its markers come first in the text. The
    // parameter list must follow the marker order exactly.
    relation(ctx, qt, wiJoin, from, params);
    from.append(' ').append(qtAlias);
    if (joinWi)
    {
      from.append(" INNER JOIN ").append(tableName(ctx, wiView)).append(' ').append(wiAlias);
      // An INNER JOIN returns a query table row once for each matching work item, so a row can
      // appear several times.
      from.append(" ON ").append(wiAlias).append('.').append(wiJoin.getTargetColumn().getName()).append(" = ").append(wiKey);
      if (objectType != null)
      {
        from.append(" AND ").append(wiAlias).append(".OBJECT_TYPE = ?");
        // The parameter is added right after its marker is written, which keeps the list in text
        // order.
        params.add(number(objectType.longValue()));
      }
    }

    // WHERE
    final StringBuffer where = new StringBuffer(256);
    // The composite's condition comes first, then the query's. Each is parenthesized so that an OR
    // inside it cannot bind across the AND.
    for (Condition condition : conditions)
    {
      and(where).append('(').append(condition.getString()).append(')');
      params.addAll(condition.getLiteralValues());
    }
    if (ctx.isAuthorizationRequired())
    {
      // Authorization is written after the conditions, so its markers follow theirs in both the
      // text and the list.
      authorization(ctx, authTable, wiJoin, wiKey, objectType, joinWi, where, params);
    }
    if (where.length() > 0)
    {
      from.append(" WHERE ").append(where);
    }

    // SELECT
    final List<QueryColumnInfo> columns = new ArrayList<QueryColumnInfo>();
    // Entity key columns the caller did not select are appended after the selected ones. Either
    // list may be null.
    if (ctx.getSelectedColumns() != null)
    {
      columns.addAll(ctx.getSelectedColumns());
    }
    if (ctx.getNotSelectedEntityKeyColumns() != null)
    {
      columns.addAll(ctx.getNotSelectedEntityKeyColumns());
    }
    final StringBuffer sql = ctx.getStringBuffer();
    // The context's buffer is cleared, and whatever it held before is lost.
    sql.setLength(0);
    switch (ctx.getMode())
    {
      case QueryContext.MODE_QUERY_ROW_COUNT:
        // A distinct count needs a derived table. Its columns are renamed C0, C1, ... so that
        // equal names from the query table and the work item view cannot clash.
        if (ctx.isDistinct())
        {
          sql.append("SELECT COUNT(*) FROM (SELECT DISTINCT ").append(selectList(ctx, columns, true));
          sql.append(" FROM ").append(from).append(") ").append(ctx.getQueryAlias());
        }
        else
        {
          sql.append("SELECT COUNT(*) FROM ").append(from);
        }
        break;
      case QueryContext.MODE_QUERY_ENTITY_COUNT:
        // An entity count always counts distinct rows of the selected and key columns, whether or
        // not distinct was asked for.
        sql.append("SELECT COUNT(*) FROM (SELECT DISTINCT ").append(selectList(ctx, columns, true));
        sql.append(" FROM ").append(from).append(") ").append(ctx.getQueryAlias());
        break;
      default:
        sql.append("SELECT ").append(ctx.isDistinct() ? "DISTINCT " : "").append(selectList(ctx, columns, false));
        sql.append(" FROM ").append(from);
        // Only the row query is sorted; the counts have no ORDER BY.
        if (ctx.getOrderByClause() != null && ctx.getOrderByClause().length() > 0)
        {
          sql.append(" ORDER BY ").append(ctx.getOrderByClause());
        }
    }
    // The parameters are set in every mode, in the order of their markers in the text.
    ctx.setStatementParameters(params);

    if (TraceLog.isTracing) TraceLog.exit(sql.toString());
  }

  /** The join of the table to the work item view, null if it has none. */
  private static Join workItemJoin(final QueryTableInfo table, final QueryContext ctx)
  {
    return ctx.getWorkItemView() != null ? table.getJoin(ctx.getWorkItemView()) : null;
  }

  /** The object type of the table's work items, where the work item view tells the types apart; else null. */
  private static Integer objectType(final QueryTableInfo table, final QueryContext ctx)
  {
    final BpcBuiltIn wiView = ctx.getWorkItemView();
    // Only a view with an OBJECT_TYPE column tells the types apart. The result may still be null,
    // and the object type marker is then left out.
    return wiView != null && wiView.getQueryColumnInfo(QueryTableUtil.COL_NAME_WI_OBJECT_TYPE) != null
        ? QueryTableUtil.getWorkItemObjectTypeForQueryTable(table, wiView) : null;
  }

  /** The query table as a relation: its table or view, or the derived table of a composite one. */
  private static void relation(final QueryContext ctx, final QueryTableInfo qt, final Join wiJoin, final StringBuffer sb,
                               final List<LiteralValue> params) throws QueryTableException
  {
    if (!(qt instanceof BpcManaged))
    {
      sb.append(tableName(ctx, qt));
      return;
    }
    final BpcManaged managed = (BpcManaged) qt;
    final ReferencedQueryTable primary = managed.getPrimaryReferencedTable();
    // The same referenced table must get the same alias on every call, because the alias is asked
    // for again for each column and each join.
    final String primaryAlias = ctx.createUniqueTableAlias(primary, null);
    sb.append("(SELECT ");
    String separator = "";
    for (QueryColumnInfo column : managed.getQueryColumns())
    {
      sb.append(separator).append(ctx.createUniqueTableAlias(column.getReferencedQueryTable(), null)).append('.');
      sb.append(column.getReferencedQueryColumn().getName()).append(" AS ").append(column.getName());
      separator = ", ";
    }
    // The primary table's join column is passed out so the outer query can join or check work
    // items on it.
    if (wiJoin != null)
    {
      sb.append(separator).append(primaryAlias).append('.').append(wiJoin.getSourceColumn().getName());
      sb.append(" AS ").append(WORK_ITEM_KEY);
    }
    sb.append(" FROM ").append(tableName(ctx, primary.getQueryTable())).append(' ').append(primaryAlias);
    for (ReferencedQueryTable ref : managed.getReferencedQueryTables())
    {
      // The primary table is already in the FROM clause.
      if (ref == primary)
      {
        continue;
      }
      final String alias = ctx.createUniqueTableAlias(ref, null);
      sb.append(" LEFT OUTER JOIN ").append(tableName(ctx, ref.getQueryTable())).append(' ').append(alias).append(" ON ");
      // A join may go either way. If it runs from the primary to the attached table the attached
      // side takes the target column; if it runs back to the primary, the attached side takes the
      // source column.
      Join join = primary.getQueryTable().getJoin(ref.getQueryTable());
      if (join != null)
      {
        sb.append(alias).append('.').append(join.getTargetColumn().getName()).append(" = ");
        sb.append(primaryAlias).append('.').append(join.getSourceColumn().getName());
      }
      else if ((join = ref.getQueryTable().getJoin(primary.getQueryTable())) != null)
      {
        sb.append(alias).append('.').append(join.getSourceColumn().getName()).append(" = ");
        sb.append(primaryAlias).append('.').append(join.getTargetColumn().getName());
      }
      else
      {
        throw new NotSupportedException(new Object[] { "query table " + ref.getName() + " without a join to " + primary.getName() });
      }
      // The attached table's condition goes into the ON clause, not the WHERE clause, so primary
      // rows without a matching attached row are kept, with nulls.
      final Condition condition = referenceCondition(ref, alias, ctx);
      if (condition != null)
      {
        sb.append(" AND (").append(condition.getString()).append(')');
        params.addAll(condition.getLiteralValues());
      }
    }
    // The primary table's condition filters the derived table. It is written after all joins, so
    // its markers come last in the derived table.
    final Condition condition = referenceCondition(primary, primaryAlias, ctx);
    if (condition != null)
    {
      sb.append(" WHERE ").append(condition.getString());
      params.addAll(condition.getLiteralValues());
    }
    sb.append(')');
  }

  /** The condition of a referenced query table, on its alias; null if it has none. */
  private static Condition referenceCondition(final ReferencedQueryTable ref, final String alias, final QueryContext ctx)
      throws QueryTableException
  {
    final ParseTree tree = ref.getParsedCondition();
    // The condition is translated against the referenced table itself, on its alias inside the
    // derived table, with no work item alias.
    return tree == null ? null : QueryTableUtil.getCondition(tree, ref.getQueryTable(), ctx, null, alias, ref.getCondition());
  }

  /**
   * Adds the caller's authorization to the WHERE clause: on the joined work items, or as the
   * existence of one for the query table's object (or an object it inherits from).
   */
  private static void authorization(final QueryContext ctx, final QueryTableInfo authTable, final Join wiJoin,
                                    final String wiKey, final Integer objectType, final boolean joinWi,
                                    final StringBuffer where, final List<LiteralValue> params) throws QueryTableException
  {
    if (wiJoin == null)
    {
      // This applies only when the work item view is queried directly, not through a composite.
      if (authTable == ctx.getQueryTable() && (QueryTableUtil.VIEW_NAME_WORK_ITEM.equals(authTable.getName())
          || QueryTableUtil.VIEW_NAME_SHARED_WORK_ITEM.equals(authTable.getName())))
      {
        // a work item view queried itself: its rows are the work items, of which the caller's count
        who(ctx, ctx.getQueryTableAlias(), where, params);
        return;
      }
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "No join to the work items - no authorization through them");
      return;
    }
    // With work items joined, the check runs on the joined rows. Otherwise it runs on a separate
    // alias inside EXISTS subqueries.
    final String alias = joinWi ? ctx.getWorkItemAlias() : ctx.getAuthAlias();
    final Condition condition = authorizationCondition(ctx, alias);
    // The condition is stored on the context even when null, replacing any earlier one.
    ctx.setWorkItemCondition(condition);
    if (joinWi)
    {
      // The caller's term comes before the condition, so its markers come before the condition's.
      who(ctx, alias, where, params);
      if (condition != null)
      {
        and(where).append('(').append(condition.getString()).append(')');
        params.addAll(condition.getLiteralValues());
      }
      return;
    }

    // the keys of the work items' objects: the query table's own, then those it inherits
    final List<String> keys = new ArrayList<String>();
    // The keys, targets and types lists run in parallel. Entry i becomes one EXISTS subquery, and
    // entry 0 is always the query table's own.
    final List<String> targets = new ArrayList<String>();
    final List<Integer> types = new ArrayList<Integer>();
    keys.add(wiKey);
    targets.add(wiJoin.getTargetColumn().getName());
    types.add(objectType);
    // an administrator's query that keeps its authorization (of the activity tables) counts any work item, inherited ones too
    if ((ctx.useInherited() || ctx.useAdminAuthorization()) && authTable instanceof BpcBuiltIn)
    {
      final InheritanceJoinInfo info = QueryTableUtil.getInheritanceJoinInfo(authTable, ctx);
      ctx.setInheritanceJoinInfo(info);
      final List<BpcBuiltIn> tables = info != null ? info.getTables() : new ArrayList<BpcBuiltIn>();
      // Starts at 1 because entry 0 is the table itself.
      for (int i = 1; i < tables.size(); i++)
      {
        final Join join = workItemJoin(tables.get(i), ctx);
        // A parent counts only if the query table has the parent's join column itself, since the
        // key is read from the query table's row.
        if (join != null && authTable.getQueryColumnInfo(join.getSourceColumn().getName()) != null)
        {
          keys.add(ctx.getQueryTableAlias() + "." + join.getSourceColumn().getName());
          targets.add(join.getTargetColumn().getName());
          types.add(objectType(tables.get(i), ctx));
        }
      }
      // the inherited process work items: those of the row's process instance
      final QueryTableInfo process = QueryTableManager.getInstance().getQueryTableInfo("PROCESS_INSTANCE");
      // PROCESS_INSTANCE must be known to the manager, because its name is read without a check.
      // Its PIID is matched against the same work item column as the table's own join.
      if (authTable == ctx.getQueryTable() && !authTable.getName().equals(process.getName()) && authTable.getQueryColumnInfo("PIID") != null)
      {
        keys.add(ctx.getQueryTableAlias() + ".PIID");
        targets.add(wiJoin.getTargetColumn().getName());
        types.add(objectType(process, ctx));
      }
    }
    // All subqueries form one parenthesized OR, so authorization adds a single AND term, for
    // example (EXISTS (SELECT 1 FROM V A WHERE A.T = QT.K ...) OR EXISTS (...)).
    and(where).append('(');
    for (int i = 0; i < keys.size(); i++)
    {
      where.append(i > 0 ? " OR " : "").append("EXISTS (SELECT 1 FROM ").append(tableName(ctx, ctx.getWorkItemView()));
      where.append(' ').append(alias).append(" WHERE ").append(alias).append('.').append(targets.get(i)).append(" = ").append(keys.get(i));
      if (types.get(i) != null)
      {
        where.append(" AND ").append(alias).append(".OBJECT_TYPE = ?");
        // Within each subquery the markers are added in text order: object type, then the caller's
        // term, then the condition.
        params.add(number(types.get(i).longValue()));
      }
      who(ctx, alias, where, params);
      // The same condition is written into every subquery, so its parameters are added once per
      // subquery.
      if (condition != null)
      {
        where.append(" AND (").append(condition.getString()).append(')');
        params.addAll(condition.getLiteralValues());
      }
      where.append(')');
    }
    where.append(')');
  }

  /** The query table's authorization condition on the work items of the alias; null if none. */
  private static Condition authorizationCondition(final QueryContext ctx, final String alias) throws QueryTableException
  {
    final Authorization auth = ctx.getQueryTable().getAuthorization();
    final String text = auth != null ? auth.getCondition() : null;
    // A missing or blank condition adds nothing.
    if (text == null || text.trim().length() == 0)
    {
      return null;
    }
    final ParseResult result = Parser.parse(text);
    // A condition that does not parse throws with the parser's messages, and no SQL is written for
    // it.
    if (result.getParseTree() == null)
    {
      throw new com.ibm.bpe.query.api.QueryConditionInvalidException(new Object[] { text, ctx.getQueryTable().getName(),
          QueryTableUtil.validationMessagesToString(result.getMessages()) });
    }
    // Work item attributes are written on the given alias and query table attributes on the query
    // table's alias.
    return QueryTableUtil.getCondition(result.getParseTree(), ctx.getQueryTable(), ctx, alias, ctx.getQueryTableAlias(), text);
  }

  /** Whose work items count: the caller's own, their groups', everybody's; any for an administrator. */
  private static void who(final QueryContext ctx, final String alias, final StringBuffer where, final List<LiteralValue> params)
  {
    // An administrator's work items are not limited by owner, group or everybody, so no term is
    // added.
    if (ctx.useAdminAuthorization())
    {
      return;
    }
    final List<String> parts = new ArrayList<String>();
    if (ctx.useIndividuals())
    {
      parts.add(alias + ".OWNER_ID = ?");
      // The user is a named parameter, given when the query runs rather than now.
      params.add(new LiteralValueImpl(ColumnType.TYPE_STRING, ParserValidationCallback.CONST_USER, null));
    }
    final List<String> groups = ctx.getUserInformation() != null ? ctx.getUserInformation().getRelevantGroupNames() : null;
    // An empty or missing group list adds no IN term, since an empty IN () is not valid SQL.
    if (ctx.useGroups() && groups != null && groups.size() > 0)
    {
      final StringBuffer in = new StringBuffer(alias + ".GROUP_NAME IN (");
      for (int i = 0; i < groups.size(); i++)
      {
        // There is one marker per group, so two groups give GROUP_NAME IN (?, ?).
        in.append(i > 0 ? ", ?" : "?");
        final LiteralValueImpl group = new LiteralValueImpl(ColumnType.TYPE_STRING);
        group.setObject(groups.get(i));
        params.add(group);
      }
      parts.add(in.append(')').toString());
    }
    if (ctx.useEverybody())
    {
      parts.add(alias + ".EVERYBODY = ?");
      final LiteralValueImpl everybody = new LiteralValueImpl(ColumnType.TYPE_BOOLEAN);
      // A boolean value is held as a Short.
      everybody.setObject(QueryTableUtil.SHORT_1);
      params.add(everybody);
    }
    // With no part enabled the term becomes (1 = 0), so no work item matches rather than all of
    // them.
    and(where).append('(');
    for (int i = 0; i < parts.size(); i++)
    {
      where.append(i > 0 ? " OR " : "").append(parts.get(i));
    }
    where.append(parts.isEmpty() ? "1 = 0)" : ")");
  }

  /** The select list: each column qualified with its table's alias, in a derived table named C0, C1, ... */
  private static String selectList(final QueryContext ctx, final List<QueryColumnInfo> columns, final boolean derived)
  {
    final StringBuffer sb = new StringBuffer();
    for (int i = 0; i < columns.size(); i++)
    {
      final QueryColumnInfo column = columns.get(i);
      sb.append(i > 0 ? ", " : "");
      // A work item column takes the work item alias only when the work items are joined to
      // another table. When the work item view itself is queried, its columns are on the query
      // table's alias.
      final boolean joinedWi = column.getQueryTable().equals(ctx.getWorkItemView()) && !ctx.getQueryTable().equals(ctx.getWorkItemView());
      sb.append(joinedWi ? ctx.getWorkItemAlias() : ctx.getQueryTableAlias());
      // In a derived table, columns A of the query table and B of the work items give QT.A AS C0,
      // WI.B AS C1.
      sb.append('.').append(column.getName()).append(derived ? " AS C" + i : "");
    }
    return sb.toString();
  }

  /** The database name of a supplemental query table's table or of a built-in one's view. */
  private static String tableName(final QueryContext ctx, final QueryTableInfo table)
  {
    if (table instanceof CustomTable)
    {
      final CustomTable custom = (CustomTable) table;
      // A supplemental table uses its own schema, or none for the connection's current schema, and
      // never the context's schema prefix.
      return (custom.getDatabaseSchema() != null ? custom.getDatabaseSchema() + "." : "") + custom.getDatabaseTableName();
    }
    // The prefix is joined straight to the name, so it must already contain any separator.
    return ctx.getSchemaPrefix() + table.getName();
  }

  private static LiteralValue number(final long value)
  {
    final LiteralValueImpl literal = new LiteralValueImpl(ColumnType.TYPE_NUMBER);
    literal.setObject(Long.valueOf(value));
    return literal;
  }

  private static StringBuffer and(final StringBuffer where)
  {
    // AND is written only between terms, so the first term stands alone.
    return where.append(where.length() > 0 ? " AND " : "");
  }
}
