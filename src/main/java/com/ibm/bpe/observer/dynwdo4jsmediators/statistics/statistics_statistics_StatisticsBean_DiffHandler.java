package com.ibm.bpe.observer.dynwdo4jsmediators.statistics;

import com.ibm.bpe.observer.model.beans.StatisticsBean;
import com.ibm.odcb.jrender.diff.DiffException;
import com.ibm.odcb.jrender.diff.DiffHandler;
import com.ibm.odcb.jrender.diff.DiffInfo;
import com.ibm.odcb.jrender.mediators.Mediator;
import com.ibm.odcb.jrender.mediators.gen.ecore.EClassMap;
import com.ibm.odcb.jrender.misc.EMFHelper;
import com.ibm.odcb.jrender.misc.Streamer;

import commonj.sdo.DataObject;

import java.util.Map;

/**
 * Do NOT modify unless you know what you are doing.<br>
 * Class '<b>StatisticsBean</b>' Diffhandler for Web Data Objects.
 * @see StatisticsBean
 */
public class statistics_statistics_StatisticsBean_DiffHandler implements DiffHandler
{ 

  public static final String COPYRIGHT =  "\n\n" +
                                          "(C) Copyright IBM Corporation 2005." + 
                                          "\n\n";  
  
  protected Object _Root;
  protected Mediator _M;  
  protected Map _Env;
  protected EClassMap _ECM; // set via constructor	
  public statistics_statistics_StatisticsBean_DiffHandler(Object root, 
                                                                          Map env, 
                                                                          EClassMap ecm,
                                                                          Mediator m)
  {
     _Root = root;
     _Env = env;
     _ECM = ecm; 
     _M = m; // is used for getSignatureXXX methods
  }
  
  /**
   * Generated handle method for class <b>statistics_StatisticsBean</b>.<br>
   * Special conditions:<br>
   * <li>This is a root element for the xmi -->  in case of CREATE the 
   * object is added to its parent via AddRemove
   * @generated
   */
  public void handle(DiffInfo info) throws DiffException, Exception { 

     // The client side Object (WDO) - may be new or changed
     DataObject curClientObj = info.getCurrent();
     String env_server_sourceworkbasketId_prefix = "ODCid";
    String env_server_sourceworkbasketId = curClientObj.getString(env_server_sourceworkbasketId_prefix);
     StatisticsBean curServerObj = (StatisticsBean)find(info); 
     
     char crudType = info.getCrud();
     // ----[UPDATE]--------------------------------------------------
     if (crudType=='U')
     { 
         if (curServerObj==null)
           throw new DiffException("Trying to update a '"+EMFHelper.getEClassName(curClientObj)+"' object we could not find: "+getId(info, true)); 
         if((_Env.get("CLASS+UPDATE==>com.ibm.bpe.observer.model.beans.StatisticsBean#"+env_server_sourceworkbasketId)==null)  )
         { 
            EMFHelper.validateDataObject(curClientObj);
            copy(curClientObj, curServerObj, false);
            
       
            SynchOriginal(info);					  
            
            _Env.put("CLASS+UPDATE==>com.ibm.bpe.observer.model.beans.StatisticsBean#"+env_server_sourceworkbasketId,curServerObj); 	            		 
            
          
         }
         
         
     }
     // ----[CREATE]--------------------------------------------------
     else if (crudType=='C') 
     {  
         if (curServerObj != null && _Env.get("CLASS+CREATE==>com.ibm.bpe.observer.model.beans.StatisticsBean#"+env_server_sourceworkbasketId)==null)
           throw new DiffException("Trying to create a new '"+EMFHelper.getEClassName(curClientObj)+"' object, but it already exists: "+getId(info, true)); 
          
      	 curServerObj = new StatisticsBean();
         // Set all scalar attributes
         EMFHelper.validateDataObject(curClientObj);
         copy(curClientObj, curServerObj, true);
         _Env.put("CLASS+CREATE==>com.ibm.bpe.observer.model.beans.StatisticsBean#"+env_server_sourceworkbasketId,curServerObj);  	  
         // As all scalars are set - now fallthru the add all related lists, probably we are part of them
         crudType = 'A'; 
     } 
    // ----[DELETE]--------------------------------------------------
     else if (crudType=='D') 
     {  
         if (curServerObj==null || _Env.get("CLASS+DELETE==>com.ibm.bpe.observer.model.beans.StatisticsBean#"+env_server_sourceworkbasketId)!=null)
           throw new DiffException("Trying to delete a '"+EMFHelper.getEClassName(curClientObj)+"' object we could not find: "+getId(info, true)); 
          
         _Env.put("CLASS+DELETE==>com.ibm.bpe.observer.model.beans.StatisticsBean#"+env_server_sourceworkbasketId,curServerObj);  	  
         // Now fallthru the remove from all related lists, probably we are part of them
         crudType = 'R'; 
         
     }  
    
     if (crudType=='A')  
         AddRemove(info, curServerObj, true);
     // ----[REMOVE]--------------------------------------------------
     else if (crudType=='R')
     { 
         AddRemove(info, curServerObj, false);
     } 
     return;
  }
  
  /**
   * Generated find method for class <b>statistics_StatisticsBean</b>.<br>
   * Special conditions:<br>
   * <li>This is a root element for the xmi -->  finds always the xmi's root 
   * @generated
   */
  public Object find(DiffInfo info) throws DiffException, Exception { 
     return _Root;  
  } 
  
  /**
   * Generated copy method for class <b>statistics_StatisticsBean</b>.<br>
   * <li>This class has no scalar attributes to copy.
   * @generated
   */
  public static void copy(DataObject c, StatisticsBean s, boolean doSet) throws DiffException, Exception {  

  }
  
  /**
   * Synch all scalar attributes; this class has none.<br>
   * @generated
   */
  public void SynchOriginal(DiffInfo info) throws DiffException { 
  	info.getCurrent();
  	info.getOriginal();
  } 
  
  /** 
   * Default implementation for the getSignatureOfClient method.
   * @generated
   */
  public String getClientSignature(DataObject client) {
     if (client==null) return "";
     StringBuffer sb;
     String eClassName = EMFHelper.getEClassName(client);
    
     if (!eClassName.equals("statistics_StatisticsBean"))
     { 
         Streamer.error.Header().println("DiffHandler.getSignature for 'StatisticsBean' called for DataObject of type '"+eClassName+"'")
                 .println("Please make sure that the ecore and emap are defined correctly.");
     } 
     sb = new StringBuffer();
    
     _ECM.getKeySignature(sb,
                          client,
                          0, 
                          null); 
 
     return "CLIENT_MODEL`com.ibm.bpe.observer.model.beans.StatisticsBean"  + sb.toString();
  } 
  
  /** 
   * Default implementation for the getSignatureOfServer method.
   * @generated
   */
  public String getSignature(Object server) {  
     return _M.getSignature(server, "CLIENT_MODEL", true, 0);
  }
  
 /**
  * Returns a short description of the diff entry for error messages.
  */
  public String getId(DiffInfo info, boolean orig) {
     StringBuffer sb = new StringBuffer();
     sb.append(info.getEClassName()+": ");

     DataObject obj = (orig)?info.getOriginal():info.getCurrent();
     if (obj==null)
       sb.append("null");
     return sb.toString();
  }  
  
  public void AddRemove(DiffInfo info, StatisticsBean curServerObj, boolean add) throws DiffException, Exception { 
     DiffInfo parentInfo = info.getParent();
     
     DiffHandler parentDH = null;
     Object parentServerObj = null;
     
     if (parentInfo==null)
       throw new DiffException("Trying to create/add a root Object which is not supported");
     
     DataObject parent = parentInfo.getCurrent();
     parentDH = (DiffHandler)_Env.get("DIFF+HANDLER==>"+parentInfo.getEClassName());
     if (parentDH==null)
       throw new DiffException("Cannot locate the DiffHandler for client EClass '"+parentInfo.getEClassName()+"'.");
     
     parentServerObj = parentDH.find(parentInfo);
     if (parentServerObj==null)
       throw new DiffException("Cannot find the parent server object '"+parentDH.getId(parentInfo, true)+"' for '"+getId(info, true)+"'.");


     EMFHelper.getEClassName(parent);
     parentInfo.getPropertyName();	       
  }

  
}
