/*
 * Walks a parse tree with a ConditionVisitorContext passed as data. Each visit appends SQL to the
 * context's buffer and returns the context. OR and AND nodes are joined by their operator, and a
 * simple condition adds NOT and parentheses for a nested condition. An attribute node sets the
 * context's current column. Later value, parameter and constant nodes in the same operation take
 * their type or conversion from that column. The operation node clears the column once its
 * children are done, so values are typed only by an attribute written before them.
 */
package com.ibm.bpe.query.core;

import com.ibm.bpe.query.api.ColumnType;
import com.ibm.bpe.query.api.QueryTableException;
import com.ibm.bpe.query.parser.QTAnd_condition;
import com.ibm.bpe.query.parser.QTBinary_op;
import com.ibm.bpe.query.parser.QTBoolean;
import com.ibm.bpe.query.parser.QTCondition;
import com.ibm.bpe.query.parser.QTDelimitedString;
import com.ibm.bpe.query.parser.QTFloat;
import com.ibm.bpe.query.parser.QTId;
import com.ibm.bpe.query.parser.QTIdentifier;
import com.ibm.bpe.query.parser.QTInput;
import com.ibm.bpe.query.parser.QTList;
import com.ibm.bpe.query.parser.QTList_op;
import com.ibm.bpe.query.parser.QTLiteral;
import com.ibm.bpe.query.parser.QTNumber;
import com.ibm.bpe.query.parser.QTOperation;
import com.ibm.bpe.query.parser.QTParam;
import com.ibm.bpe.query.parser.QTParser;
import com.ibm.bpe.query.parser.QTParserVisitor;
import com.ibm.bpe.query.parser.QTProp_const;
import com.ibm.bpe.query.parser.QTSimple_condition;
import com.ibm.bpe.query.parser.QTTimestamp;
import com.ibm.bpe.query.parser.QTUnary_op;
import com.ibm.bpe.query.parser.QTValue;
import com.ibm.bpe.query.parser.QTView_prop;
import com.ibm.bpe.query.parser.SimpleNode;
import com.ibm.bpe.query.parser.Token;
import com.ibm.bpe.query.spi.ParserValidationCallback;

import java.util.Locale;

/**
 * Translates a condition's parse tree to SQL in its {@link ConditionVisitorContext}: each
 * attribute becomes its column (qualified with the query table's or the work item's alias), each
 * value a parameter marker whose value (converted to the type of the literal, or for a parameter
 * or constant to the attribute's type) is added to the context's values. $USER and $LOCALE, and
 * PARAM(name), become named parameters given when the query runs. A failure is thrown as an
 * IllegalStateException with its reason.
 */
class ConditionVisitor implements QTParserVisitor
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  public Object visit(SimpleNode node, Object data)
  {
    // Nodes without their own translation just translate their children.
    return node.childrenAccept(this, data);
  }

  public Object visit(QTInput node, Object data)
  {
    return node.childrenAccept(this, data);
  }

  public Object visit(QTCondition node, Object data)
  {
    return join(node, " OR ", (ConditionVisitorContext) data);
  }

  public Object visit(QTAnd_condition node, Object data)
  {
    return join(node, " AND ", (ConditionVisitorContext) data);
  }

  public Object visit(QTSimple_condition node, Object data)
  {
    final ConditionVisitorContext ctx = (ConditionVisitorContext) data;
    // A negated simple condition starts with the NOT keyword token.
    if (node.getFirstToken().kind == QTParser.NOT)
    {
      ctx.getStringBuffer().append("NOT ");
    }
    // Only a nested condition gets parentheses here; join adds its own when it has several
    // children. For example, NOT (A = 1 OR B = 2) becomes NOT ((A = ? OR B = ?)).
    final boolean nested = node.jjtGetChild(0) instanceof QTCondition;
    ctx.getStringBuffer().append(nested ? "(" : "");
    node.childrenAccept(this, data);
    ctx.getStringBuffer().append(nested ? ")" : "");
    return data;
  }

  public Object visit(QTOperation node, Object data)
  {
    node.childrenAccept(this, data);
    ((ConditionVisitorContext) data).setCurrentColumn(null);
    return data;
  }

  public Object visit(QTView_prop node, Object data)
  {
    final ConditionVisitorContext ctx = (ConditionVisitorContext) data;
    final String name = node.getFirstToken().image;
    // writeColumn appends the alias-qualified column name and records the attribute as referenced.
    final QueryColumnInfo column = ctx.writeColumn(name);
    if (column == null)
    {
      throw new IllegalStateException("unknown attribute " + name);
    }
    ctx.setCurrentColumn(column);
    return data;
  }

  public Object visit(QTIdentifier node, Object data)
  {
    // Identifiers produce no SQL of their own.
    return data;
  }

  public Object visit(QTBinary_op node, Object data)
  {
    ((ConditionVisitorContext) data).getStringBuffer().append(' ').append(images(node)).append(' ');
    return data;
  }

  public Object visit(QTUnary_op node, Object data)
  {
    ((ConditionVisitorContext) data).getStringBuffer().append(' ').append(images(node));
    return data;
  }

  public Object visit(QTList_op node, Object data)
  {
    ((ConditionVisitorContext) data).getStringBuffer().append(' ').append(images(node)).append(' ');
    return data;
  }

  public Object visit(QTList node, Object data)
  {
    final ConditionVisitorContext ctx = (ConditionVisitorContext) data;
    // A list of values becomes a parenthesized, comma-separated list of markers, for example IN
    // (1, 2, 3) becomes IN (?, ?, ?).
    ctx.getStringBuffer().append('(');
    for (int i = 0; i < node.jjtGetNumChildren(); i++)
    {
      ctx.getStringBuffer().append(i > 0 ? ", " : "");
      node.jjtGetChild(i).jjtAccept(this, data);
    }
    ctx.getStringBuffer().append(')');
    return data;
  }

  public Object visit(QTValue node, Object data)
  {
    return node.childrenAccept(this, data);
  }

  public Object visit(QTLiteral node, Object data)
  {
    return node.childrenAccept(this, data);
  }

  public Object visit(QTNumber node, Object data)
  {
    // An integer token is converted as TYPE_NUMBER and a float token as TYPE_DECIMAL.
    return value(ColumnType.TYPE_NUMBER, node.getFirstToken().image, (ConditionVisitorContext) data);
  }

  public Object visit(QTFloat node, Object data)
  {
    return value(ColumnType.TYPE_DECIMAL, node.getFirstToken().image, (ConditionVisitorContext) data);
  }

  public Object visit(QTDelimitedString node, Object data)
  {
    return value(ColumnType.TYPE_STRING, unquote(node.getFirstToken()), (ConditionVisitorContext) data);
  }

  public Object visit(QTBoolean node, Object data)
  {
    // The token is lower-cased with the English locale, so TRUE and True both give "true" whatever
    // the default locale is.
    return value(ColumnType.TYPE_BOOLEAN, node.getFirstToken().image.toLowerCase(Locale.ENGLISH),
                 (ConditionVisitorContext) data);
  }

  public Object visit(QTId node, Object data)
  {
    // The first token is the keyword; the quoted text is the token after it, and unquote strips
    // its quotes.
    return value(ColumnType.TYPE_ID, unquote(node.getFirstToken().next), (ConditionVisitorContext) data);
  }

  public Object visit(QTTimestamp node, Object data)
  {
    return value(ColumnType.TYPE_TIMESTAMP, unquote(node.getFirstToken().next), (ConditionVisitorContext) data);
  }

  public Object visit(QTParam node, Object data)
  {
    // The parameter takes its type from the current column.
    return parameter(node.getFirstToken().next.image, (ConditionVisitorContext) data);
  }

  /**
   * A constant of the attribute; $USER and $LOCALE are given when the query runs, and so is
   * $LOCALE_BEST_MATCH, as the locale the query's results are for.
   */
  public Object visit(QTProp_const node, Object data)
  {
    final ConditionVisitorContext ctx = (ConditionVisitorContext) data;
    final String name = node.getFirstToken().image;
    // $LOCALE_BEST_MATCH is bound as the $LOCALE parameter and also sets the context flag that the
    // condition reports.
    if (ParserValidationCallback.CONST_LOCALE_BEST_MATCH.equals(name))
    {
      ctx.setLocaleBestMatch(true);
      return parameter(ParserValidationCallback.CONST_LOCALE, ctx);
    }
    if (ParserValidationCallback.CONST_USER.equals(name) || ParserValidationCallback.CONST_LOCALE.equals(name))
    {
      return parameter(name, ctx);
    }
    // Any other constant name is passed to the conversion as its text, together with the current
    // column, in that column's type.
    return value(ctx.getCurrentColumn().getType(), name, ctx);
  }

  // --------------------------------------------------------------------------------

  private Object join(SimpleNode node, String operator, ConditionVisitorContext ctx)
  {
    // Several children are wrapped in parentheses: A and B under AND give "(A AND B)", while a
    // single child is written bare.
    final boolean several = node.jjtGetNumChildren() > 1;
    ctx.getStringBuffer().append(several ? "(" : "");
    for (int i = 0; i < node.jjtGetNumChildren(); i++)
    {
      ctx.getStringBuffer().append(i > 0 ? operator : "");
      node.jjtGetChild(i).jjtAccept(this, ctx);
    }
    ctx.getStringBuffer().append(several ? ")" : "");
    return ctx;
  }

  /** A parameter marker with the value of the text in the given type. */
  private Object value(ColumnType type, String text, ConditionVisitorContext ctx)
  {
    // The marker is always written, so the SQL text is the same whether or not the values are
    // being collected.
    ctx.getStringBuffer().append('?');
    if (ctx.isWriteLiterals())
    {
      try
      {
        ctx.getLiteralValues().add(QueryTableUtil.getLiteralValue(text, type, text, ctx.getDbSystem(),
                                                                  ctx.getTimeZone(), ctx.getCurrentColumn()));
      }
      catch (QueryTableException xcpt)
      {
        // The visit methods declare no checked exceptions, so a conversion failure is rethrown
        // unchecked, keeping its message and cause.
        throw new IllegalStateException(xcpt.getMessage(), xcpt);
      }
    }
    return ctx;
  }

  /** A parameter marker for the named parameter, of the attribute's type. */
  private Object parameter(String name, ConditionVisitorContext ctx)
  {
    ctx.getStringBuffer().append('?');
    if (ctx.isWriteLiterals())
    {
      // The value carries only the parameter's name, so isParameter is true and the caller
      // supplies the value when the query runs.
      ctx.getLiteralValues().add(new LiteralValueImpl(ctx.getCurrentColumn().getType(), name, ctx.getCurrentColumn()));
    }
    return ctx;
  }

  /** The images of the node's tokens, upper case, separated by blanks (IS NOT NULL, NOT IN, ...). */
  private static String images(SimpleNode node)
  {
    final StringBuffer sb = new StringBuffer();
    // Runs from the first token to the last one inclusive and stops only there. For example, is
    // not null becomes "IS NOT NULL".
    for (Token t = node.getFirstToken(); ; t = t.next)
    {
      sb.append(sb.length() > 0 ? " " : "").append(t.image.toUpperCase(Locale.ENGLISH));
      if (t == node.getLastToken())
      {
        return sb.toString();
      }
    }
  }

  /** The text of a quoted string token, quotes removed and doubled quotes made single. */
  private static String unquote(Token t)
  {
    // Drops the first and last character and turns each doubled quote into one, so 'it''s' becomes
    // it's.
    return t.image.substring(1, t.image.length() - 1).replace("''", "'");
  }
}
