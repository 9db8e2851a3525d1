package com.ibm.bpe.query.validation;

import com.ibm.bpe.query.api.ColumnType;
import com.ibm.bpe.query.model.Column;
import com.ibm.bpe.query.model.Constant;
import com.ibm.bpe.query.model.QueryTable;
import com.ibm.bpe.query.model.QueryTableRoot;
import com.ibm.bpe.query.model.util.URIResolver;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The naming rules of query tables and attributes, and the attributes, types and constants of the
 * query tables a definition names: the definition's own, or one read through the resource set
 * beside it (a built-in one, another deployed one).
 */
class QueryValidationUtil
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  /** An SQL name: a letter, then letters, digits and underscores. */
  private static final String NAME = "[A-Za-z][A-Za-z0-9_]*";

  /** Words the database reserves; no query table or attribute may be named so. */
  private static final Set<String> KEYWORDS = new HashSet<String>(Arrays.asList(
      "ADD", "ALL", "ALTER", "AND", "ANY", "AS", "ASC", "BETWEEN", "BY", "CASE", "CAST", "CHECK", "COLUMN",
      "CONSTRAINT", "CREATE", "CROSS", "CURRENT", "CURRENT_DATE", "CURRENT_TIME", "CURRENT_TIMESTAMP",
      "CURRENT_USER", "DEFAULT", "DELETE", "DESC", "DISTINCT", "DROP", "ELSE", "END", "ESCAPE", "EXCEPT",
      "EXISTS", "FALSE", "FETCH", "FOR", "FOREIGN", "FROM", "FULL", "GRANT", "GROUP", "HAVING", "IN", "INNER",
      "INSERT", "INTERSECT", "INTO", "IS", "JOIN", "KEY", "LEFT", "LIKE", "NATURAL", "NOT", "NULL", "OF", "ON",
      "OR", "ORDER", "OUTER", "PRIMARY", "REFERENCES", "RIGHT", "ROW", "ROWS", "SELECT", "SET", "SOME", "TABLE",
      "THEN", "TO", "TRUE", "UNION", "UNIQUE", "UPDATE", "USER", "USING", "VALUES", "VIEW", "WHEN", "WHERE",
      "WITH"));

  static boolean isUpperCase(String name)
  {
    // English case rules keep the check independent of the default locale, which can map letters
    // such as i differently.
    return name.equals(name.toUpperCase(Locale.ENGLISH));
  }

  /** A user's query table name is prefixed: PREFIX.NAME, both parts SQL names. */
  static boolean isPrefixedTableName(String name)
  {
    // matches requires the whole name to fit, so there must be exactly one dot: MY.TABLE passes,
    // while TABLE and A.B.C do not.
    return name.matches(NAME + "\\." + NAME);
  }

  static boolean isValidColumnOrTableName(String name)
  {
    return name.matches(NAME);
  }

  /** Whether the name, or a part of a prefixed name, is a reserved word. */
  static boolean isKeyword(String name)
  {
    // Each part is checked, so MY.SELECT is refused just as SELECT alone would be.
    for (String part : name.toUpperCase(Locale.ENGLISH).split("\\."))
    {
      if (KEYWORDS.contains(part))
      {
        return true;
      }
    }
    return false;
  }

  /** The query table of the resource, null if it holds none. */
  static QueryTable getQueryTable(Resource resource)
  {
    // Only the first QueryTableRoot among the top-level contents counts.
    for (Iterator i = resource.getContents().iterator(); i.hasNext();)
    {
      EObject o = (EObject) i.next();
      if (o instanceof QueryTableRoot)
      {
        return ((QueryTableRoot) o).getQueryTable();
      }
    }
    return null;
  }

  /** The attribute names of the named query table; empty if it is not found. */
  static Set<String> getColumnNames(String queryTableName, ResourceSet resourceSet, Resource resource)
  {
    Set<String> names = new HashSet<String>();
    QueryTable table = find(queryTableName, resource);
    if (table != null && table.getColumns() != null)
    {
      for (Iterator i = table.getColumns().getColumn().iterator(); i.hasNext();)
      {
        names.add(((Column) i.next()).getName());
      }
    }
    return names;
  }

  /** The type of the named query table's attribute (for a reference, the referenced attribute's); null if not found. */
  static ColumnType getColumnType(String queryTableName, String columnName, ResourceSet resourceSet, Resource resource)
  {
    // A reference column takes its type from the attribute it references. A missing table,
    // attribute or type gives null.
    Column column = column(find(queryTableName, resource), columnName);
    Column referenced = referenced(column);
    column = referenced != null ? referenced : column;
    return column != null && column.getType() != null ? ColumnType.valueOf(column.getType().getName()) : null;
  }

  /** The constant names of the named query table's attribute and of the attribute it references. */
  static Set<String> getEnumerationNames(String queryTableName, String columnName, ResourceSet resourceSet, Resource resource)
  {
    Set<String> names = new HashSet<String>();
    Column column = column(find(queryTableName, resource), columnName);
    // The attribute's own constants and those of the attribute it references are merged into one
    // set, with duplicates counted once.
    for (Column c : new Column[] { column, referenced(column) })
    {
      if (c != null && c.getConstants() != null)
      {
        for (Iterator i = c.getConstants().getConstant().iterator(); i.hasNext();)
        {
          names.add(((Constant) i.next()).getName());
        }
      }
    }
    return names;
  }

  /** The named query table: the resource's own, or the one its URI resolver finds beside it. */
  private static QueryTable find(String queryTableName, Resource resource)
  {
    if (queryTableName == null || resource == null)
    {
      return null;
    }
    QueryTable own = getQueryTable(resource);
    // The table name is compared ignoring case here, while column compares attribute names
    // exactly.
    if (own != null && queryTableName.equalsIgnoreCase(own.getName()))
    {
      return own;
    }
    // Without a registered URI resolver, or when it resolves nothing, only the resource's own
    // table can be found.
    URIResolver resolver = (URIResolver) EcoreUtil.getRegisteredAdapter(resource, URIResolver.class);
    URI uri = resolver != null ? resolver.resolve(resource, queryTableName) : null;
    try
    {
      // Loading the other resource on demand can throw. Any runtime exception while loading or
      // reading it means not found, so the callers get null or an empty set instead of a failure.
      Resource other = uri != null ? resource.getResourceSet().getResource(uri, true) : null;
      return other != null ? getQueryTable(other) : null;
    }
    catch (RuntimeException xcpt)
    {
      // no such query table beside this one
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      return null;
    }
  }

  private static Column column(QueryTable table, String columnName)
  {
    if (table != null && table.getColumns() != null)
    {
      for (Iterator i = table.getColumns().getColumn().iterator(); i.hasNext();)
      {
        Column c = (Column) i.next();
        // Exact, case-sensitive match; attributes without a name are skipped.
        if (c.getName() != null && c.getName().equals(columnName))
        {
          return c;
        }
      }
    }
    return null;
  }

  /** The attribute a column of a composite query table references, null if none. */
  private static Column referenced(Column column)
  {
    // Both the referenced table and the referenced attribute name must be set; a column with only
    // one of them references nothing.
    if (column == null || column.getQueryTableRefId() == null || column.getColumnRef() == null)
    {
      return null;
    }
    return column(column.getQueryTableRefId().getName(), column.getColumnRef());
  }
}
