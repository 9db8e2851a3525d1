package com.ibm.task.clientmodel.query;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.exception.QueryTableMissingException;
import com.ibm.bpc.clientcore.query.BPCQueryQueryTableHelper;
import com.ibm.bpc.clientcore.util.QueryTableMetaDataWrapper;
import com.ibm.bpe.query.api.UnknownQueryTableException;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.HumanTaskManagerService;
import com.ibm.task.api.QueryTableMetaData;
import com.ibm.task.api.TaskException;
import com.ibm.task.clientmodel.HTMConnection;
import com.ibm.task.clientmodel.exception.HTMQueryException;
import com.ibm.task.clientmodel.util.HTMUtils;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Specialized helper class to access query table meta data of an HTM connection.
 * @see com.ibm.bpc.clientcore.query.BPCQueryQueryTableHelper
 */
public class HTMQueryQueryTableHelper extends BPCQueryQueryTableHelper
{
   /** Class Identifier */
   public static final String COPYRIGHT = "\n\n(C) Copyright Sample Software Corporation 2010.\n\n";

   /** Stores the connection to HTM. */
   private HTMConnection connection = null;
   
   /**
    * Constructor, sets the entity type and the connection to be accessed.
    * @param entityType the enterprise entity type
    * @param connection the HTM connection to access query table meta data of
    */
   public HTMQueryQueryTableHelper(String entityType, HTMConnection connection)
   {
      super(entityType);
      // A null connection is rejected when the helper is built, because every metadata lookup goes
      // through it.
      Assert.assertion(connection != null, "The attribute connection is required!");
      this.connection = connection;
   }

   /**
    * @see com.ibm.bpc.clientcore.query.BPCQueryQueryTableHelper#getNewInstance(java.lang.String)
    */
   @Override
   protected BPCQueryQueryTableHelper getNewInstance(String entityType)
   {
      // New instances reuse this helper's connection, so every derived helper talks to the same
      // server.
      return new HTMQueryQueryTableHelper(entityType, connection);
   }
   
   /**
    * Retrieves the query table meta data for the query table.
    * @throws QueryTableMissingException if there is no query table matching
    *             the query condition
    * @throws CommunicationException if there are communication-related problems
    *             while marshalling or unmarshalling queries.
    * @throws HTMQueryException if any other problem occurs during the query
    *             operation
    * @see com.ibm.bpc.clientcore.exception.QueryTableMissingException
    * @see com.ibm.bpc.clientcore.exception.CommunicationException
    * @see com.ibm.task.clientmodel.exception.HTMQueryException
    * @see com.ibm.bpc.clientcore.query.BPCQueryQueryTableHelper#retrieveQueryTableMetaData()
    */
   @Override
   protected QueryTableMetaDataWrapper retrieveQueryTableMetaData()
      throws QueryTableMissingException, ClientException
   {
      HumanTaskManagerService service = HTMUtils.getHumanTaskManagerService(connection);
      QueryTableMetaData metaData = null;
      String calledAPI = "HumanTaskManagerService.getQueryTableMetaData";
      try
      {
         // Passing null as the second argument of getQueryTableMetaData requests metadata with no
         // further option.
         metaData = service.getQueryTableMetaData(getQueryTableName(), null);
      }
      catch (RemoteException e)
      {
         throw new CommunicationException(new Object[] { calledAPI }, e);
      }
      catch (EJBException e)
      {
         throw new CommunicationException(new Object[] { calledAPI }, e);
      }
      catch (TaskException e)
      {
         // Only an unknown query table is mapped to QueryTableMissingException carrying the table
         // name; every other TaskException is reported against the called API name.
         if (e.getCause() instanceof UnknownQueryTableException)
         {
            throw new QueryTableMissingException(new Object[] { getQueryTableName() }, e.getCause());
         }
         else
         {
            throw new HTMQueryException(new Object[] { calledAPI }, e);
         }
      }
      return new QueryTableMetaDataWrapper(metaData, getEntityType());
   }

}
