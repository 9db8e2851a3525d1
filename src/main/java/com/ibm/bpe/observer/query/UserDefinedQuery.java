/*
 * Builds and runs a user-defined query through a DynamicQueryProvider, then turns its
 * ResultSetBean into row beans and column descriptions for a data table. setParams turns a list of
 * Parameterisable beans into a UDParamListComp tree and caches that tree's XML in
 * parameterXMLString. execute sends that XML with queryId when the id is positive; otherwise it
 * sends the query definition's own XML with no parameters. It keeps the ResultSetBean in result,
 * rebuilds columnInfoList from it, and maps each row to an InstanceBean. For an id-based query,
 * setParams must run before execute, and getColumnInfoList reflects only the latest execute.
 */
package com.ibm.bpe.observer.query;

import com.ibm.bpc.clientcore.ColumnInfo;
import com.ibm.bpe.observer.beans.DynamicQueryProvider;
import com.ibm.bpe.observer.beans.InstanceBean;
import com.ibm.bpe.observer.beans.Parameterisable;
import com.ibm.bpe.observer.exception.EJBRemoteException;
import com.ibm.bpe.observer.exception.QueryFormatException;
import com.ibm.bpe.observer.model.beans.QueryConstants;
import com.ibm.bpe.observer.model.beans.ResultSetBean;
import com.ibm.bpe.observer.model.query.UDDescriptionComp;
import com.ibm.bpe.observer.model.query.UDParamComp;
import com.ibm.bpe.observer.model.query.UDParamListComp;
import com.ibm.bpe.observer.model.query.UDQueryComp;
import com.ibm.bpe.observer.model.query.UDValueComp;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.observer.util.ActivityEventConverter;
import com.ibm.bpe.observer.util.ActivityKindConverter;
import com.ibm.bpe.observer.util.ActivityStateConverter;
import com.ibm.bpe.observer.util.DateTimeBean;
import com.ibm.bpe.observer.util.DurationJSFConverter;
import com.ibm.bpe.observer.util.GenericParameterBean;
import com.ibm.bpe.observer.util.ProcessEventConverter;
import com.ibm.bpe.observer.util.ProcessStateConverter;
import com.ibm.bpe.observer.util.SimpleFilterExpressionBean;
import com.ibm.bpe.observer.util.TimeStampJSFConverter;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.faces.convert.Converter;

public class UserDefinedQuery extends ObserverQuery implements QueryConstants
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006.\n\n";

  // indexed by [minor type][major type]
  public static Object[][] converterMap = new Converter[][] { 
    { null,
      null, 
      new DurationJSFConverter( 0),
      new TimeStampJSFConverter()
    },
    { null,
      null,
      new DurationJSFConverter( 1),
      null
    },
    { null,
      new ActivityKindConverter(),
      new DurationJSFConverter( 2),
      null
    },
    { null,
      new ActivityEventConverter(),
      new DurationJSFConverter( 3),
      null
    },      
    { null,
      new ProcessEventConverter(),
      new DurationJSFConverter( 4),
      null
    },
    { null,
      new ProcessStateConverter(),
      new DurationJSFConverter( 6),
      null
    },
    { null,
      new ActivityStateConverter(),
      new DurationJSFConverter( 7),
      null
    },
    { null,
      null,
      new DurationJSFConverter( 8),
      null
    },
  };

  /**
   * Each list entry adds one UDParamComp with a description child and one or more value children.
   * A null or empty list returns null and leaves parameterXMLString as it was. The working
   * variables live outside the loop, so an entry keeps any value it does not assign itself.
   */
  public UDParamListComp setParams( List parameterList ) {

    String operator = null;
    String value = null;
    String parameterName = null;
    String parameterType = null;
    String intervalUnit = null;
    int   intervalValue = 0;
    UDParamListComp paramList = null;
    if (parameterList == null ||
        parameterList.isEmpty())
      return paramList;

    Iterator it = null;
    Object obj = null;

    it = parameterList.iterator();
    paramList = new UDParamListComp();

    UDDescriptionComp descComp = null;
    UDParamComp paramComp = null;
    UDValueComp valueComp = null;
    while( it.hasNext() ) {
      Parameterisable queryEntity = (Parameterisable) it.next();
      //check if we have a generic parameter
      if (queryEntity instanceof GenericParameterBean) {
        // Generic parameters never carry an operator.
        operator = null;
        if (queryEntity.getName().equals("PERIODS") ) {
          parameterName = "timeSliceCount";
          descComp = new UDDescriptionComp(parameterName);
          parameterType = "integer";
          intervalUnit = null;
          value = queryEntity.getQueryValue();
        }
        // The duration is sent as a count plus a unit. For example, interval value 15 becomes the
        // value "15", and the unit is passed separately.
        if (queryEntity.getName().equals("PERIODLENGTH") ) {
          parameterName = "timeSliceLength";
          descComp = new UDDescriptionComp(parameterName);
          parameterType = "duration";
          intervalUnit = ((GenericParameterBean) queryEntity).getIntervalUnit();
          value = new Integer(((GenericParameterBean) queryEntity).getIntervalValue()).toString();
        }
        if (queryEntity.getName().equals("THRESHOLD") ) {
          parameterName = "threshold";
          descComp = new UDDescriptionComp(parameterName);
          parameterType = "integer";
          intervalUnit = null;
          value = queryEntity.getQueryValue();
        }
        // A generic parameter is always a single value, never a list.
        paramComp = new UDParamComp(parameterName, parameterType, intervalUnit, operator, false);
        paramComp.addChild(descComp);
        valueComp = new UDValueComp(value);
        paramComp.addChild(valueComp);
      }
      //check if we have a simple filter expression
      if (queryEntity instanceof SimpleFilterExpressionBean) {
        parameterType = ((SimpleFilterExpressionBean) queryEntity).getTypeName();
        // Durations take their value from the interval count and unit, and every other type takes
        // the bean's query value.
        if ("duration".equals(parameterType)) {
          intervalUnit = ((SimpleFilterExpressionBean) queryEntity).getIntervalUnit();
          value = new Integer(((SimpleFilterExpressionBean) queryEntity).getIntervalValue()).toString();
        }
        else {
          intervalUnit = null;
          value = ((SimpleFilterExpressionBean) queryEntity).getQueryValue();
        }
        operator = ((SimpleFilterExpressionBean) queryEntity).getOperator();
        boolean isList = false;
        String internalName;

        // An aggregate is always a string list whose internal name is its name plus "_Param", so
        // "count" becomes "count_Param". Any other expression is a list only for the "in" and
        // "notIn" operators.
        if (((SimpleFilterExpressionBean) queryEntity).isAggregate()) {
          isList = true;
          internalName = new StringBuffer().append(((SimpleFilterExpressionBean) queryEntity).getName()).append("_Param").toString();
          parameterName = ((SimpleFilterExpressionBean) queryEntity).getName();
          parameterType = "string";
        }
        else {
          parameterName = ((SimpleFilterExpressionBean) queryEntity).getName();
          internalName = ((SimpleFilterExpressionBean) queryEntity).getInternalName();
          isList = "in".equals(operator) ||
                   "notIn".equals(operator);
        }
        paramComp = new UDParamComp(internalName, parameterType, intervalUnit, operator, isList);
        descComp = new UDDescriptionComp(parameterName);
        paramComp.addChild(descComp);

        // A single-valued parameter gets exactly one value child. A list gets one value child per
        // token.
        if (!isList) {
          valueComp = new UDValueComp(value);
          paramComp.addChild(valueComp);
        }
        else {
          if ("timestamp".equals(parameterType)) {
            // timestamps are separated by commas only
            StringTokenizer st = new StringTokenizer( value, ",");
            while (st.hasMoreElements()) {
              valueComp = new UDValueComp(st.nextToken().trim());
              paramComp.addChild(valueComp);
            }
          }
          else {
            // Other list values split on commas and spaces alike, so "a, b c" gives the three
            // values a, b and c. StringTokenizer skips empty tokens, so "a,,b" gives two values.
            StringTokenizer st = new StringTokenizer( value, ", ");
            while (st.hasMoreElements()) {
              valueComp = new UDValueComp(st.nextToken());
              paramComp.addChild(valueComp);
            }
          }
        }
      }
      if (queryEntity instanceof DateTimeBean) {
        // Only the name "STARTDATE" maps to fromDate; any other DateTimeBean name becomes toDate.
        if ("STARTDATE".equals(((DateTimeBean) queryEntity).getName())) {
          parameterName = "fromDate";
        }
        else {
          parameterName = "toDate";
        }
        parameterType = "timestamp";
        value = ((DateTimeBean) queryEntity).getUTCValue();
        
        paramComp = new UDParamComp(parameterName, parameterType, null, operator, false);
        descComp = new UDDescriptionComp(parameterName);
        paramComp.addChild(descComp);
        valueComp = new UDValueComp(value);
        paramComp.addChild(valueComp);
      }
      // Runs once per entry, so the list holds one child per entry.
      paramList.addChild(paramComp);
      if (ObserverTrace.isTracing) {
        ObserverTrace.trace(TraceLogger.TYPE_DEBUG, new StringBuffer().append("adding filter expression: ").append(parameterName).append(" ").append(operator).append(" ").append(value).append(" ").append(intervalUnit).toString());
      }
    }
    // The cached XML is what execute later passes with the query id.
    parameterXMLString = paramList.getXMLStream().toString();
    if (ObserverTrace.isTracing) {
      ObserverTrace.trace(TraceLogger.TYPE_DEBUG, new StringBuffer().append("Generated parameter XML string: ").append(parameterXMLString).toString());
    }
    return paramList;
  }

  /**
   * Returns the XML from the last non-empty setParams call, or null before any such call.
   */
  public String getParams() {
    return parameterXMLString;
  }

  /**
   * The default of -1, or 0, makes execute send the query definition text. Only a positive id runs
   * the stored query.
   */
  private int queryId = -1;
  public int getQueryId(){
    return queryId;
  }
  public void setQueryId( int id ){
    queryId = id;
  }

  /**
   * Must be set before execute, which calls it without a null check.
   */
  private DynamicQueryProvider dynamicQueryProvider = null;
  public void setDynamicQueryProvider( DynamicQueryProvider dqp ){
    dynamicQueryProvider = dqp;
  }
  public DynamicQueryProvider getDynamicQueryProvider(){
    return dynamicQueryProvider;
  }

  private ResultSetBean result = null;
  private List columnInfoList = null;
  private String parameterXMLString = null;

  /**
   * Returns one InstanceBean per result row. If the provider returns no result set, it returns
   * null, not an empty list.
   */
  public List execute() throws EJBRemoteException,
                               QueryFormatException
  {
    if (ObserverTrace.isTracing) { ObserverTrace.entry(); }        

    List processInstanceList = null;

    try
    {
      if( queryId > 0 ){
        // Only the stored-query path sends the parameters built by setParams.
        result = dynamicQueryProvider.executeId( queryId, parameterXMLString );
      }
      else{
        String queryXMLString = ((UDQueryComp)getQueryDefinition()).getXMLStream().toString();
        // The text path passes null parameters, so the output of setParams is ignored here.
        result = dynamicQueryProvider.executeText( queryXMLString, (String)null);
      }
      
    }
    catch( EJBRemoteException preme ){
      if (ObserverTrace.isTracing) { ObserverTrace.trace(TraceLogger.TYPE_EVENT, preme); }

      // A failure of a stored query is rethrown unchanged. A failure of the query text is wrapped
      // in a QueryFormatException that has the remote exception as its cause.
      if( queryId > 0 ){
        throw preme;
      }
      else {
        throw new QueryFormatException(new Object[]{}, preme);
      }
    }

    // Runs even when result is null, which leaves the column list empty rather than stale.
    setColumnInfoList();

    if( result != null ){
      processInstanceList = convertToProcessInstanceList( result.fieldValue );
    }

    return processInstanceList;
  }

  /**
   * Each row becomes a map keyed by column name, with null or empty values replaced by "---". For
   * example, the row {"abc", null, ""} with columns A, B and C gives {A:"abc", B:"---", C:"---"}.
   * Non-empty values keep their original object, not the string form. A null row maps only the
   * first column to "---". A row longer than fieldType overruns it.
   */
  private List convertToProcessInstanceList( Object[][] fieldMapList ){
    ArrayList processInstanceList = new ArrayList( fieldMapList.length );

    for( int i=0; i<fieldMapList.length; i++ ){
      HashMap processInstanceFieldMap = new HashMap();
      if( fieldMapList[i] != null ) {    
        for( int j=0; j<fieldMapList[i].length; j++ ){
          if( fieldMapList[i][j] != null ) {    
            String curValue = fieldMapList[i][j].toString();
            if( (curValue == null) || (curValue.length() == 0) ) {    
              processInstanceFieldMap.put( result.fieldType[j].getName(),"---" );
            } else {
              processInstanceFieldMap.put( result.fieldType[j].getName(),fieldMapList[i][j] );
            }
          }else {
            processInstanceFieldMap.put( result.fieldType[j].getName(),"---" );
          }
        }
      } else {
        processInstanceFieldMap.put( result.fieldType[0].getName(),"---" );
      }
      processInstanceList.add( new InstanceBean(processInstanceFieldMap) );
    }
    return processInstanceList;
  }

  /**
   * Builds one ColumnInfo per column in result.fieldType, with the converter found from the
   * column's major and minor type. The list stays empty when there is no result or no field
   * values.
   */
  public void setColumnInfoList(){

    columnInfoList = new ArrayList();
    if( result != null ){
      if( result.fieldValue != null ){

        Object format = null;
        Object converter = null;
        for( int i=0; i<result.fieldType.length; i++ ){
          ResultSetBean.DataType tmpDataType = result.fieldType[i];
          converter = getConverter( tmpDataType.getMajor(), tmpDataType.getMinor() );
          // use a literal field value expression so that the data table can determine the field name
          ColumnInfo tmpColumnInfo = new ColumnInfo( new StringBuffer().append("attributes['").append(tmpDataType.getName()).append("']").toString(), tmpDataType.getName(), converter);
          tmpColumnInfo.setLabel( tmpDataType.getDisplayName() );            
          columnInfoList.add( tmpColumnInfo );                
        }        
      }
    }        
  }

  /**
   * A negative minor means no converter. Otherwise the table is read as [minor][major]: major 2
   * with minor 0 gives DurationJSFConverter(0), and major 1 with minor 5 gives
   * ProcessStateConverter. A minor above 7 or a major above 3 throws
   * ArrayIndexOutOfBoundsException.
   */
  public Object getConverter( int major, int minor ){
    Object converter = null;
    if( minor >= 0 ){
      converter = converterMap[minor][major];
    }
    return converter;
  }

  /**
   * Null until execute or setColumnInfoList has run.
   */
  public List getColumnInfoList(){
    return columnInfoList;
  }

  /**
   * Always returns null.
   */
  public String getType(){
    return null;
  }
}
