package com.ibm.bpe.clientmodel.query;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.util.EntityWrapper;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessTemplateData;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.bean.ProcessTemplateBeanExt;
import com.ibm.bpe.clientmodel.bean.ProcessTemplateBeanPropertyExt;
import com.ibm.bpe.clientmodel.exception.BFMQueryException;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * ProcessTemplateQuery retrieves process templates.
 */
public class ProcessTemplateQuery
     extends BFMQuery {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2006, 2010.\n\n";
  
  public static final String TYPE = BFMQueryConstants.PROCESSTEMPLATEQUERYTYPE;


  /**
   * Construct a process template query.
   */
  public ProcessTemplateQuery() {
    super(new ProcessTemplateQueryAttributes());
    setType(TYPE);
  }


  /**
   * Executes the process template query.
   *
   * @return the list with the found process templates 
   */
  protected List executeBFMQuery()
       throws ClientException {
       
      if (BPCClientTrace.isTracing) {
          BPCClientTrace.entry(traceQueryString());
      }
    
    List resultList = null;
    
    // When a query table is configured the generic query-table path is used; otherwise the process
    // template API is called and its array is mapped to beans.
    if (getQueryAttributes().getQueryTableName() != null) {
		resultList = super.executeBFMQuery();
    } else {
    	
      final ProcessTemplateData[] result = this.executeProcessTemplateQuery();
      resultList = transform(result);      
      
    }
    if (BPCClientTrace.isTracing) {
        BPCClientTrace.exit("returning " + resultList.size() + " templates");
    }
    return resultList;
  }
  
  
  
  /**
   * Execute the query using the queryProcessTemplates API call.
   * 
   * @return Process Template Data returned by the query.
   * 
   * @throws ClientException if the query fails
   */
  private ProcessTemplateData[] executeProcessTemplateQuery()
      throws ClientException {
    ProcessTemplateData[] result = null;
    try {
      // The where clause is adjusted for templates before the call; the last argument is passed as
      // null.
      result = this.getService().queryProcessTemplates(
   			updateWhereClauseForTemplates(getWhereClause()), 
    		getOrderClause()  , 
    		getThreshold() ,
    		null);
      
    } catch (Exception ex) {
      // Every failure, checked or runtime, is wrapped together with the query string.
      throw new BFMQueryException(new Object[]{getQueryString()}, ex);
    }
    return result;
  }

  
  /**
   * Transform the result data obtained from the command into client bean.
   * 
   * @param result obtained from the command.
   * 
   * @return List of template beans.
   */
  private List transform(ProcessTemplateData[] result) {
    if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Number of templates "  + (result!=null?result.length:0));
    }
    List beans = null;
    // Null and empty results both give an empty, non-null list.
    if (result != null && result.length > 0) {
      beans = new ArrayList(result.length);
      for (int i = 0; i < result.length; i++) {
      	beans.add(new ProcessTemplateBeanPropertyExt(result[i], this.getConnection()));
      }
    } else {
      beans = new ArrayList(0);
    }
    if (BPCClientTrace.isTracing) {
        BPCClientTrace.exit("Returned templates " + beans.size());
    }
    return beans;
  }


  protected Object createBean(final EntityWrapper entity) {
    // The ID column name is looked up through the "ID" property mapping, so the key is read from
    // whatever column that mapping names.
    final PTID id = (PTID)getBFMQueryTableKeyAttribute(entity, ProcessTemplateBeanExt.propertyNameToDBMap.get("ID"));  

    return new ProcessTemplateBeanPropertyExt(entity.getBFMEntity(), id, getConnection());
  }


} // class
