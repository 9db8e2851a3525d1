package com.ibm.task.core;

import com.ibm.bpe.api.AttributeInfo;
import com.ibm.task.api.RowResultSet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RowResultSetImpl implements RowResultSet {
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";
   private com.ibm.bpe.api.RowResultSet _result;
   
   private static final long serialVersionUID = 1L;
   
   /**
    * Null is rejected so the delegating methods need no null checks.
    */
   public RowResultSetImpl(com.ibm.bpe.api.RowResultSet result) {
    if(result == null) {
      throw new IllegalArgumentException("result == null");
    }
    
    _result = result;
   }
   
   /**
    * Returns the name of the corresponding query table of the result set.
    * 
    * @return name of query table
    * 
    */
   public String getQueryTableName() {
      return _result.getQueryTableName();
   }

   /**
    * Returns the name of the primary query table related to this query table.
    * 
    * @return primary query table name
    * 
    */
   public String getPrimaryQueryTableName() {
      return _result.getPrimaryQueryTableName();
   }

   /**
    * Move the cursor to the next row.
    * 
    * @return false if no tuple
    */
   public boolean next() {
      return _result.next();
   }

   /**
    * Move the cursor to the first row.
    * 
    * @return false if no tuple
    */
   public boolean first() {
      return _result.first();
   }

   /**
    * Move the cursor to the last row.
    * 
    * @return false if no tuple
    */
   public boolean last() {
      return _result.last();
   }

   /**
    * Move the cursor to the preceding row of the current one.
    * 
    * @return false if no previous tuple
    */
   public boolean previous() {
      return _result.previous();
   }

   /**
    * Exposes the number of tuples in the result set.
    * 
    * @return Number of tuples.
    */
   public int size() {
      return _result.size();
   }

   /**
    * Retrieves the attribute information.
    * 
    * @return List<AttributeInfo> where <code>AttributeInfo</code> represents
    *         the meta data of an attribute (column).
    */
   public List getAttributeInfo() {
     // Builds a new list on every call, with each element wrapped in an AttributeInfoImpl; a
     // non-AttributeInfo entry throws a ClassCastException.
     List attributeInfo = _result.getAttributeInfo();
     List translatedAttributeInfo = new ArrayList(attributeInfo.size());
     
     for (int i = 0; i < attributeInfo.size(); i++) {
       
       AttributeInfo info = (AttributeInfo) attributeInfo.get(i);
       translatedAttributeInfo.add(new AttributeInfoImpl(info));
    }
    
    return translatedAttributeInfo;
   }

   /**
    * Returns the value, contained in the current row, for the specified
    * attribute name and returns it as an instance of <code>Serializable</code>.
    * 
    * @param attributeName the name of the attribute for which the value should be retrieved.
    * @return Returns the attribute value.
    */
   public Serializable getAttributeValue(String attributeName) {
      // Values are read from the current row, so the cursor must first be placed with next, first
      // or last.
      return _result.getAttributeValue(attributeName);
   }

   /**
    * Returns the value, contained in the current row, for the specified
    * attribute position and returns it as an instance of <code>Serializable</code>.
    * 
    * @param attributePos the position of the attribute for which the value should be retrieved.
    * @return Returns the attribute value.
    */
   public Serializable getAttributeValue(int attributePos) {
      // The position is passed through unchanged, so its base and valid range are those of the
      // wrapped result set.
      return _result.getAttributeValue(attributePos);
   }

   /**
    * Returns the locale that is associated with the specific result set.
    * 
    * @return Locale the locale of the result set.
    */
   public Locale getLocale() {
      return _result.getLocale();
   }
}
