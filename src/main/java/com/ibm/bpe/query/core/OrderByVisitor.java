package com.ibm.bpe.query.core;

import com.ibm.bpe.query.parser.orderby.QTOBIdentifier;
import com.ibm.bpe.query.parser.orderby.QTOBInput;
import com.ibm.bpe.query.parser.orderby.QTOBOrdering;
import com.ibm.bpe.query.parser.orderby.QTOBParser;
import com.ibm.bpe.query.parser.orderby.QTOBParserVisitor;
import com.ibm.bpe.query.parser.orderby.QTOBView_prop;
import com.ibm.bpe.query.parser.orderby.SimpleNode;

/**
 * Translates sort attributes to the SQL of an ORDER BY clause in its {@link ConditionVisitorContext}:
 * each attribute becomes its column (a work item's qualified with the work item's alias), followed
 * by its direction. It keeps no state of its own, so one instance serves all queries. An unknown
 * attribute is thrown as an IllegalStateException.
 */
class OrderByVisitor implements QTOBParserVisitor
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  public Object visit(SimpleNode node, Object data)
  {
    return node.childrenAccept(this, data);
  }

  public Object visit(QTOBInput node, Object data)
  {
    return node.childrenAccept(this, data);
  }

  public Object visit(QTOBOrdering node, Object data)
  {
    final ConditionVisitorContext ctx = (ConditionVisitorContext) data;
    // A separator is written only between orderings. The buffer must be empty when the first
    // ordering is visited, or the clause starts with a comma.
    if (ctx.getStringBuffer().length() > 0)
    {
      ctx.getStringBuffer().append(", ");
    }
    // The attribute comes before its direction, giving for example QT.STATE DESC, QT.NAME ASC.
    node.childrenAccept(this, data);
    // Only a DESC last token gives DESC. Anything else, including no direction at all, gives ASC.
    ctx.getStringBuffer().append(node.getLastToken().kind == QTOBParser.DESC ? " DESC" : " ASC");
    return data;
  }

  public Object visit(QTOBView_prop node, Object data)
  {
    final String name = node.getFirstToken().image;
    // Besides writing the column, this records it as referenced, which OrderByInfo later reports.
    if (((ConditionVisitorContext) data).writeColumn(name) == null)
    {
      throw new IllegalStateException("unknown attribute " + name);
    }
    return data;
  }

  public Object visit(QTOBIdentifier node, Object data)
  {
    // An identifier writes nothing. Attribute names are written by the view property's visit, from
    // its first token.
    return data;
  }
}
