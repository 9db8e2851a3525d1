/*
 * Holds one reference from a managed query table to another query table, identified by name and
 * id, together with flags and an optional condition. complete looks up the referenced table
 * through the callback. getParsedCondition parses the condition the first time it is needed and
 * caches the tree. Equality and hash code depend only on name and id.
 */
package com.ibm.bpe.query.core;

import com.ibm.bpe.query.api.QueryConditionInvalidException;
import com.ibm.bpe.query.api.QueryTableException;
import com.ibm.bpe.query.parser.ParseResult;
import com.ibm.bpe.query.parser.ParseTree;
import com.ibm.bpe.query.parser.Parser;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.List;

/**
 * Default implementation of <code>ReferencedQueryTable</code>.
 */
public final class ReferencedQueryTableImpl implements ReferencedQueryTable
{
   private final String _name;
   private final String _id;
   /**
    * Computed once because name and id are final. For example, name hash 5 and id hash 2 give 5 +
    * 17 * 2 = 39.
    */
   private final int _hashCode;
   private boolean _isPrimaryQueryTable = false;
   
   private String _condition = null;
   
   private QueryTableInfo _queryTable = null;
   private ParseTree _parseTree = null;
   private boolean _optimizeForFiltering = false;
   
   private final MessageLogger messageLogger = MessageLogger.newMessageLogger("QueryTable"); //$NON-NLS-1$
   
   /**
    * name and id must both be non-null, because the hash computation dereferences them.
    */
   ReferencedQueryTableImpl(final String name, final String id)
   {
      _name = name;
      _id = id;
      _hashCode = _name.hashCode() + 17 * _id.hashCode();
   }

   public static final String COPYRIGHT =
      "\n\n(C) Copyright Example Corporation 2008, 2012.\n\n";   

   /**
    * Returns true whenever the callback returns without throwing. Whatever the callback returns is
    * stored as the referenced table.
    */
   public boolean complete(MgrCallback callback)
      throws QueryTableException
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry();
      }
      boolean resolved = false;
      
      _queryTable = callback.getQueryTableInfo(_name);
      resolved = true;
      
      if (TraceLog.isTracing)
      {
         TraceLog.exit(String.valueOf(resolved));
      }
      return resolved;
   }
   
   public QueryTableInfo getQueryTable()
   {
      return _queryTable;
   }
   
   public String getName()
   {
      return _name;
   }

   public String getId()
   {
      return _id;
   }

   public boolean isPrimaryQueryTable()
   {
      return _isPrimaryQueryTable;
   }

   public void setPrimaryQueryTable()
   {
      _isPrimaryQueryTable = true;
   }

   public void setCondition(final String condition)
   {
      _condition = condition;
   }

   public String getCondition()
   {
      return _condition;
   }

   /**
    * A null or blank condition returns null without parsing. The check, the lock, and the second
    * check keep concurrent callers from parsing the same condition twice.
    */
   public ParseTree getParsedCondition() throws QueryTableException
   {
      if (_condition != null &&
          _condition.trim().length() > 0 &&
          _parseTree == null)
      {
         synchronized (this)
         {
            if (_parseTree == null)
            {
               final ParseResult parseResult = Parser.parse(_condition);
               
               final ParseTree parseTree = parseResult.getParseTree();
               // If the parse yields no tree and no errors, nothing is cached, so the next call
               // parses again.
               if (parseTree != null)
               {
                  _parseTree = parseTree;
               }
               else if (parseResult.hasErrors())
               {
                  List messages = parseResult.getMessages();
                  String msgs = QueryTableUtil.validationMessagesToString(messages);
                  
                  if (TraceLog.isTracing)
                  {
                     TraceLog.trace(TraceLogger.TYPE_DEBUG, "parser error msgs: "+msgs); //$NON-NLS-1$
                  }
                  // The exception includes _queryTable's name, so complete must have run before a
                  // condition that fails to parse reaches this point.
                  throw new QueryConditionInvalidException(new Object[]{_condition, _queryTable.getName(), msgs});
               }
               
               // Warnings are logged but do not stop the tree from being cached.
               if (parseResult.hasWarnings())
               {
                  List messages = parseResult.getMessages();
                  String msgs = QueryTableUtil.validationMessagesToString(messages);
                  
                  messageLogger.message(MessageLogger.TYPE_WARNING, "Condition.Parse.Warning", //$NON-NLS-1$
                                        new Object[] { _condition,msgs});
               }
            } 
         }
      }
      
      return _parseTree;
   }

   public void setOptimizeForFiltering()
   {
      _optimizeForFiltering = true;
   }

   public boolean doOptimizeForFiltering()
   {
      return _optimizeForFiltering;
   }

   public boolean equals(Object o)
   {
      if (this == o)
      {
         return true;
      }

      if (!(o instanceof ReferencedQueryTable))
      {
         return false;
      }
      else
      {
         ReferencedQueryTable other = (ReferencedQueryTable)o;
         // Matches any ReferencedQueryTable implementation with the same name and id, which keeps
         // equals consistent with the precomputed hash code.
         return _name.equals(other.getName()) && _id.equals(other.getId());
      }
   }

   public int hashCode()
   {
      return _hashCode;
   }

   public String toString()
   {
      // The id is not part of the text, so two references that differ only by id print the same.
      return _name+", "+_isPrimaryQueryTable+", "+_condition; //$NON-NLS-1$ //$NON-NLS-2$
   }
}
