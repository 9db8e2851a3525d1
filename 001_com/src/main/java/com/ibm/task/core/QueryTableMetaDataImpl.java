package com.ibm.task.core;

import com.ibm.bpe.api.AttributeInfo;
import com.ibm.bpe.api.AttributeMetaData;
import com.ibm.task.api.AuthorizationInfo;
import com.ibm.task.api.QueryTableKind;
import com.ibm.task.api.QueryTableMetaData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class QueryTableMetaDataImpl implements QueryTableMetaData {
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";
   private com.ibm.bpe.api.QueryTableMetaData _bpeMetaData;

   private static final long serialVersionUID = 1L;
   
   /**
    * Null is rejected here so later calls can delegate without a check.
    */
   public QueryTableMetaDataImpl(com.ibm.bpe.api.QueryTableMetaData bpeMetaData) {
    if(bpeMetaData == null){
      throw new IllegalArgumentException("bpeMetaData == null");
    }
    
    _bpeMetaData = bpeMetaData;
   }
   
   /**
    * Returns the name of the query table.
    * 
    * @return name
    * 
    */
   public String getName() {
      return _bpeMetaData.getName();
   }

   /**
    * Returns the name of the primary query table related to this query table.
    * 
    * @return primary query table name
    * 
    */
   public String getPrimaryQueryTableName() {
      return _bpeMetaData.getPrimaryQueryTableName();
   }

   /**
    * Returns the kind of the query table.
    * 
    * @return kind of query table
    * 
    */
   public QueryTableKind getKind() {
      // The kind is converted by its string name, so both kind types must use the same names.
      return QueryTableKind.newQueryTableKind(_bpeMetaData.getKind().toString());
   }

   /**
    * Returns the display name for the query table.
    * 
    * @param locale locale for which the display name is returned.
    * 
    * @return display name
    * 
    */
   public String getDisplayName(Locale locale) {
      return _bpeMetaData.getDisplayName(locale);
   }

   /**
    * Returns the description for the query table.
    * 
    * @param locale locale for which the description is returned.
    * 
    * @return description
    * 
    */
   public String getDescription(Locale locale) {
      return _bpeMetaData.getDescription(locale);
   }

   /**
    * Returns the locales which are supported by the query table meta data.
    * 
    * @return array of locales
    * 
    */
   public Locale[] getLocales() {
      return _bpeMetaData.getLocales();
   }

   /**
    * Returns the locale which is currently active.
    * 
    * @return locale
    * 
    */
   public Locale getLocale() {
      return _bpeMetaData.getLocale();
   }

   /**
    * Returns the key attributes information.
    * 
    * @return List<AttributeInfo> key attributes information.
    * 
    */
   public List getKeyAttributeInfo() {
     // Each call builds a new list of wrapper objects, so changes to the returned list do not
     // reach the wrapped metadata.
     List keyAttributeInfo = _bpeMetaData.getKeyAttributeInfo();
     // Presized to the source size, because exactly one element is added per entry.
     List translatedAttributeInfo = new ArrayList(keyAttributeInfo.size());
     
     for (int i = 0; i < keyAttributeInfo.size(); i++) {
       
       // Every element is cast to AttributeInfo; any other element type throws a
       // ClassCastException.
       AttributeInfo info = (AttributeInfo) keyAttributeInfo.get(i);
       translatedAttributeInfo.add(new AttributeInfoImpl(info));
    }
    
    return translatedAttributeInfo;
   }

   /**
    * Returns the attributes of the query table.
    * 
    * @return List<AttributeMetaData> the attributes of the query table.
    * 
    */
   public List getAttributeMetaData() {
     // Like getKeyAttributeInfo, each call wraps every entry again, so repeated calls return new
     // objects.
     List attributeMetaData = _bpeMetaData.getAttributeMetaData();
     List translatedAttrMetaData = new ArrayList(attributeMetaData.size());
     
     for (int i = 0; i < attributeMetaData.size(); i++) {
       
       AttributeMetaData data = (AttributeMetaData) attributeMetaData.get(i);
       translatedAttrMetaData.add(new AttributeMetaDataImpl(data));
    }
    
    return translatedAttrMetaData;
   }

   /**
    * Returns the authorization related information of the query table.
    * 
    * @return authorization related information
    * 
    */
   public AuthorizationInfo getAuthorizationInfo() {
      // A new wrapper is created on every call.
      return new AuthorizationInfoImpl(_bpeMetaData.getAuthorizationInfo());
   }  
}
