package com.ibm.bpe.clientmodel.query;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.exception.QueryTableMissingException;
import com.ibm.bpc.clientcore.query.BPCQueryQueryTableHelper;
import com.ibm.bpc.clientcore.util.QueryTableMetaDataWrapper;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.QueryTableMetaData;
import com.ibm.bpe.clientmodel.BFMConnection;
import com.ibm.bpe.clientmodel.util.BFMUtils;
import com.ibm.bpe.util.Assert;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Special subclass of {@link BPCQueryQueryTableHelper} building the BFM specific layer.
 * This class calls the BFM API to get the QueryTable meta data.
 */
public class BFMQueryQueryTableHelper extends BPCQueryQueryTableHelper
{
  
   /** Copyright notice */
   public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";
   
   /** BFM connection */
   private BFMConnection connection = null;

   /**  
    * Public constructor to create an BFM specific {@link BPCQueryQueryTableHelper} by providing the entity type. 
    * The connection is used to call the BFM service method.
    * @param xType The entity type of the query table.
    * @param connection The BFM connection, required.
    */
   public BFMQueryQueryTableHelper(String xType, BFMConnection connection){
      super(xType);
      // A connection is required because the helper and every instance it creates call the service
      // through it.
      Assert.assertion(connection != null, "The attribute connection is required!");
      this.connection = connection;
   }
   
   /* (non-Javadoc)
    * @see com.ibm.bpc.clientcore.query.BPCQueryQueryTableHelper#getNewInstance()
    */
   @Override
   protected BPCQueryQueryTableHelper getNewInstance(String entityType)
   {
      // New instances share this helper's connection and differ only in entity type.
      return new BFMQueryQueryTableHelper(entityType, connection);
   }
   
 /* (non-Javadoc)
  * @see com.ibm.bpc.clientcore.query.BPCQueryQueryTableHelper#retrieveQueryTableMetaData()
  */
   @Override
   protected QueryTableMetaDataWrapper retrieveQueryTableMetaData() throws QueryTableMissingException, ClientException {
      BusinessFlowManagerService service = BFMUtils.getBusinessFlowManagerService(connection);
      QueryTableMetaData metaData = null;
      
      String calledAPI = "BusinessFlowManagerService.getQueryTableMetaData";
      
      try {
         // The second argument is passed as null to the metadata call.
         metaData = service.getQueryTableMetaData(getQueryTableName(), null);
      } catch (RemoteException e) {
         // Remote and EJB failures both map to a communication exception naming the called API.
         throw new CommunicationException(new Object [] { calledAPI }, e);
      } catch (EJBException e) {
         throw new CommunicationException(new Object [] { calledAPI }, e);
      } catch (ProcessException e) {
         // Any process exception is treated as the query table being missing, reported with the
         // table name.
         throw new QueryTableMissingException(new Object [] { getQueryTableName() }, e);
      }
   
      return new QueryTableMetaDataWrapper(metaData, getEntityType());

   }
 
}
