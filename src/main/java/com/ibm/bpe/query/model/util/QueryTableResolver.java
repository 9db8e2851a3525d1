/*
 * Looks up an object inside the one query table that a root holds, given a type name and a local
 * name. The type name is compared with the class names of the query table package. The table
 * itself matches by its name ignoring case, a column by its exact name, and a query table
 * reference by its exact id, and the first match wins. The result is null when the root, its table
 * or either argument is null, when the type name is none of the three, or when nothing matches.
 */
package com.ibm.bpe.query.model.util;

import com.ibm.bpe.query.model.Column;
import com.ibm.bpe.query.model.QueryTable;
import com.ibm.bpe.query.model.QueryTablePackage;
import com.ibm.bpe.query.model.QueryTableRef;
import com.ibm.bpe.query.model.QueryTableRoot;

import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;

/**
 * Resolves a type name and local name (see QueryTableProxyURI) to the object of one query table:
 * the query table itself by its name, a column by its name, a query table reference by its id.
 */
public class QueryTableResolver
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009, 2012.\n\n";

  private final QueryTableRoot root;

  public QueryTableResolver(QueryTableRoot root)
  {
    this.root = root;
  }

  public EObject resolve(String typeName, String localPart)
  {
    // A null root and a root without a table are treated alike: nothing can resolve.
    QueryTable table = root != null ? root.getQueryTable() : null;
    if (table == null || typeName == null || localPart == null)
    {
      return null;
    }
    QueryTablePackage pkg = QueryTablePackage.eINSTANCE;
    // The type name must equal the class name exactly, case included, as
    // QueryTableProxyURI.toFragment writes it.
    if (typeName.equals(pkg.getQueryTable().getName()))
    {
      // A query table type name that does not match this table's name returns null at once instead
      // of trying the column or reference checks.
      return localPart.equalsIgnoreCase(table.getName()) ? table : null;
    }
    if (typeName.equals(pkg.getColumn().getName()) && table.getColumns() != null)
    {
      // With duplicate column names, the first in list order is returned and the later ones never
      // are.
      for (Iterator i = table.getColumns().getColumn().iterator(); i.hasNext();)
      {
        Column column = (Column)i.next();
        if (localPart.equals(column.getName()))
        {
          return column;
        }
      }
    }
    // References are looked up only under the BPC managed part and by id, not by name; either
    // container may be missing, which skips the search.
    if (typeName.equals(pkg.getQueryTableRef().getName()) && table.getBpcManaged() != null
        && table.getBpcManaged().getQueryTableRefs() != null)
    {
      for (Iterator i = table.getBpcManaged().getQueryTableRefs().getQueryTableRef().iterator(); i.hasNext();)
      {
        QueryTableRef ref = (QueryTableRef)i.next();
        if (localPart.equals(ref.getId()))
        {
          return ref;
        }
      }
    }
    return null;
  }
}
