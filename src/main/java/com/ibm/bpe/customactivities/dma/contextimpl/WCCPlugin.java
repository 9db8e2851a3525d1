package com.ibm.bpe.customactivities.dma.contextimpl;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.customactivities.dma.DMAConnection;
import com.ibm.bpe.customactivities.dma.DMAContextFactory;
import com.ibm.bpe.customactivities.dma.DMARuntimeException;
import com.ibm.bpe.customactivities.dma.DMAStatementBase;
import com.ibm.bpe.customactivities.dma.EMFFacade;
import com.ibm.bpe.customactivities.dma.Level;
import com.ibm.bpe.customactivities.dma.Logger;
import com.ibm.bpe.customactivities.dma.ProcessDataAccessor;
import com.ibm.bpe.customactivities.dma.SetReferenceData;
import com.ibm.bpe.customactivities.dma.StandaloneSQLStatement;
import com.ibm.bpe.customactivities.dma.ValidationException;
import com.ibm.bpe.customactivities.dma.model.DocumentRoot;
import com.ibm.bpe.customactivities.dma.model.TCleanupValues;
import com.ibm.bpe.customactivities.dma.model.TDataSource;
import com.ibm.bpe.customactivities.dma.model.TDeclarationEntry;
import com.ibm.bpe.customactivities.dma.model.TInstanceDataSetup;
import com.ibm.bpe.customactivities.dma.model.TPreparationValues;
import com.ibm.bpe.customactivities.dma.model.TSetReference;
import com.ibm.bpe.customactivities.dma.model.TSetReferenceDataDefinitionEntry;
import com.ibm.bpe.customactivities.dma.model.TStatementDataDefinitionEntry;
import com.ibm.bpe.customactivities.dma.model.TVariableEntry;
import com.ibm.bpe.customactivities.dma.plugin.DataManagementActivityValidator;
import com.ibm.bpe.database.CustomExtTemplateB;
import com.ibm.bpe.database.CustomStmtInstanceB;
import com.ibm.bpe.engine.WorkCompletionContractContextImpl;
import com.ibm.bpe.plugins.EnforceRollbackException;
import com.ibm.bpe.plugins.WorkCompletionContractContext;
import com.ibm.bpe.plugins.WorkCompletionContractPlugin;

import commonj.sdo.DataObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;

/**
 * Work completion contract plugin, that initializes process variables and
 * creates persistent data depending on the setup document in the
 * database.
 */
public class WCCPlugin implements WorkCompletionContractPlugin
{
    /** Copyright notice */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corp 2005, 2007.\n\n"; //$NON-NLS-1$
    
    /**
     * A custom activity context that forwards variable access
     * to the work completion contract context.
     * This context is used for processing setup documents.
     */
    static class WCCDMAContext extends CustomActivityContextWBI60
    {
        private WorkCompletionContractContext wccc;
        
        WCCDMAContext(WorkCompletionContractContext wccc)
        {
            // No base context is passed on. Only variable access is forwarded to the work
            // completion contract context.
            super(null);
            
            this.wccc = wccc;
        }
        
        @Override
        public Object getVariable(String variableName) throws StandardFaultException
        {
            // The second argument true is passed on to the context's getVariable unchanged.
            return this.wccc.getVariable(variableName, true);
        }

        @Override
        public void setVariable(String variableName, Object value) throws StandardFaultException
        {
            // Values must be SDO DataObjects. Any other type throws ClassCastException.
            this.wccc.setVariable(variableName, (DataObject)value);
        }
    }
    
    /** Name of the implementation class. */
    private final static String CLASSNAME = WCCPlugin.class.getName();

    /** URI of the DMA model installed for this plugin. */
    private final static String URI = "http://www.ibm.com/xmlns/prod/websphere/business-process/v6.0/dma"; //$NON-NLS-1$

    /** Local name of the DMA model. */
    private final static String LOCAL_NAME = "dataManagementActivity"; //$NON-NLS-1$

    /** Logger. */
    private static Logger logger = DMAValidationFactoryImpl
            .createValidationFactory().createLogger();

    static
    {
        logger.fine(CLASSNAME + " loaded");
    }

    /**
     * No argument constructor.
     */
    public WCCPlugin()
    {
        {
            // The EMF model must be registered before any setup document is deserialized.
            DataManagementActivityValidator.initializeEMFModelStatic();
        }
    }

    /**
     * Check whether an instance data setup document has been stored for
     * the process template.
     * 
     * @param wcccx context provided by BPE
     * @return true, if such a document exists, false otherwise
     */
    private boolean setupDocumentExists(WorkCompletionContractContext wcccx)
    {
        //get the EXT info binary    
        CustomExtTemplateB cetb = ((WorkCompletionContractContextImpl) wcccx)
                .getCustomExtTemplatesB(wcccx.getProcessInstance()
                        .getProcessTemplateID(), URI, LOCAL_NAME);
        // A missing template entry and an entry without instance info both count as "no setup
        // document".
        if (cetb == null)
        { //no setup document has been stored
            return false;
        }

        return cetb.getInstanceInfo() != null;
    }

    /**
     * @see com.ibm.bpe.plugins.WorkCompletionContractPlugin#startWork(com.ibm.bpe.plugins.WorkCompletionContractContext)
     */
    public void startWork(WorkCompletionContractContext wcccx)
            throws EnforceRollbackException
    {
        final String METHODNAME = "startWork"; //$NON-NLS-1$
        logger.entering(CLASSNAME, METHODNAME);

        if (!setupDocumentExists(wcccx))
        {
            logger.fine("There is no instance data setup document.");
            logger.exiting(CLASSNAME, METHODNAME);
            return;
        }
        java.lang.Exception exc = null;
        try
        {
            Map /* <String,Object> */declarationMap = new HashMap(); //Map to hold declarations referenced by DMA activities
            // The infix is "G" plus the absolute hash of the process instance id, so all set
            // references of one instance get the same infix. Two instances whose ids hash alike
            // share it. For a hash of Integer.MIN_VALUE, Math.abs returns the value unchanged, and
            // the infix then holds a minus sign, e.g. "G-2147483648".
            String infix = "G"+Math.abs(wcccx.getProcessInstanceId().hashCode()); //infix derived from the process instance id, passed on for completing set references
            TInstanceDataSetup tids = getSetupDocument(wcccx,infix,declarationMap);
            logger.fine("setupDocument is " + tids);
            //set initial values for variables
            logger.fine("variableEntry elements to be processed: "
                    + tids.getVariableEntry().size());
            for (Iterator variableEntries = tids.getVariableEntry().iterator(); variableEntries
                    .hasNext();)
            {
                TVariableEntry variableEntry = (TVariableEntry) variableEntries.next();
                Object variableValue = variableEntry.getValue();
                String declarationName = variableEntry.getValueDeclaration();
                logger.fine("variable: " + variableEntry.getVariable());
                logger.fine("part: " + variableEntry.getPart());
                logger.fine("query: " + variableEntry.getQuery());
                logger.fine("variableValue declarationName: " + declarationName);
                Serializable runtimeValue;
                // A declaration name takes precedence over an inline value. If the name is not in
                // the map, null is passed on and createRuntimeObject fails, which rolls back the
                // work.
                if (declarationName != null)
                {
                    runtimeValue = createRuntimeObject(declarationMap.get(declarationName));
                    logger.fine("value read from declaration: " + runtimeValue);
                }
                else
                {
                    runtimeValue = createRuntimeObject(variableValue);
                    logger.fine("value read from value element: " + runtimeValue);
                }
                //create ProcessDataAccessor
                ProcessDataAccessor pda = ProcessDataAccessor.create(new WCCDMAContext(wcccx),variableEntry);
                //set the value
                pda.setValue(runtimeValue);
                //and persist it in the BPE
                pda.writeback();
                logger.fine("variable " + variableEntry.getVariable() + " intialized with object" + runtimeValue);
            }
            //collect all cleanup statements from set reference data definition entries and from statement data definition entries
            ArrayList allCleanupStatements = new ArrayList();
            //use shared connections to set reference data source and statement data sources
            HashMap /*<TDataSource,DMAConnection>*/dataSourceConnectionMap = new HashMap();
            //execute setReferenceDataDefinitionEntries
            {
                List setReferenceDataDefinitionEntries = tids.getSetReferenceDataDefinitionEntry();
                logger.fine("set reference data definition entries to be processed: " + setReferenceDataDefinitionEntries.size());
                for (int i=0;i<setReferenceDataDefinitionEntries.size();i++)
                {
                    logger.fine("--- processing set reference data definition entry " + i);
                    TSetReferenceDataDefinitionEntry tsrdde = (TSetReferenceDataDefinitionEntry)setReferenceDataDefinitionEntries.get(i);
                    String setReferenceDeclarationName = tsrdde.getSetReferenceDeclaration();
                    TSetReference abstractSetReference = null;
                    if (setReferenceDeclarationName != null)
                    {
                        logger.fine("using setReferenceDeclarationName: " + setReferenceDeclarationName);
                        // An unknown name yields null here, and SetReferenceData.create then
                        // receives null.
                        abstractSetReference = (TSetReference) declarationMap.get(setReferenceDeclarationName);
                    }
                    else
                    {
                        logger.fine("using inline set reference");
                        abstractSetReference = tsrdde.getSetReference();
                    }
                    logger.fine("processing set reference:" + abstractSetReference);
                    // When the attribute is not set, NO_LITERAL is used as the default.
                    TPreparationValues preparationValue = TPreparationValues.NO_LITERAL;
                    if (tsrdde.isSetPreparation())
                    {
                        preparationValue = tsrdde.getPreparation();
                    }
                    // When the attribute is not set, NO_LITERAL is used as the default.
                    TCleanupValues cleanupValue = TCleanupValues.NO_LITERAL;
                    if (tsrdde.isSetCleanup())
                    {
                        cleanupValue = tsrdde.getCleanup();
                    }
                    //create the runtime object for the set reference
                    SetReferenceData srd = SetReferenceData.create(abstractSetReference);
                    //get the connection for the set reference data source
                    DMAConnection connection = getConnection(null,srd.getDataSource(),declarationMap,dataSourceConnectionMap,false);
                    logger.fine("using connection: " + connection);
                    List preparationStatements = new ArrayList();
                    List inferredCleanupStatements = new ArrayList();
                    //create preparation statements and derive cleanup statements from the set reference data
                    srd.getForLifecycle(connection, preparationValue, cleanupValue, preparationStatements, inferredCleanupStatements);
                    
                    logger.fine("set reference preparation statments to be processed: " + preparationStatements.size());
                    for (int j=0;j<preparationStatements.size();j++)
                    {
                        String statementString = (String)preparationStatements.get(j);
                        logger.fine("executing statement " + j + ": " + statementString);
                        // Preparation statements run at once, in document order, on the shared
                        // connection.
                        StandaloneSQLStatement ess = new StandaloneSQLStatement(connection,statementString);
                        ess.execute();
                        logger.fine("statement executed");
                    }

                    //process cleanup statements
                    for (Iterator it = inferredCleanupStatements.iterator();it.hasNext();)
                    {
                        String statString = (String)it.next();
                        StandaloneSQLStatement cleanupStat = new StandaloneSQLStatement(connection,statString);
                        // Each cleanup statement is bound to the connection its preparation used.
                        // Set reference cleanups are collected before statement entry cleanups,
                        // and completeWork runs them in that order.
                        allCleanupStatements.add(cleanupStat);
                        logger.fine("added cleanup statement: " + statString);
                    }
                }
            }
            logger.fine("======= All set reference data definition entries processed ======");
            
            //execute statementDataDefinitionEntries
            {
                List statementDataDefinitionEntries = tids.getStatementDataDefinitionEntry();
                logger.fine("statement data definition entries to be processed: " + statementDataDefinitionEntries.size());
                for (int i=0;i<statementDataDefinitionEntries.size();i++)
                {
                    logger.fine("--- processing statement data definition entry " + i);
                    TStatementDataDefinitionEntry tsdde = (TStatementDataDefinitionEntry)statementDataDefinitionEntries.get(i);
                    DMAConnection connection = getConnection(tsdde.getDataSourceDeclaration(),tsdde.getDataSource(),declarationMap,dataSourceConnectionMap,false);
                    logger.fine("using connection: " + connection);
                    List preparationStatements = tsdde.getPreparationStatement();
                    logger.fine("preparation statments to be processed: " + preparationStatements.size());
                    for (int j=0;j<preparationStatements.size();j++)
                    {
                        String statementString = (String)preparationStatements.get(j);
                        logger.fine("executing statement " + j + ": " + statementString);
                        StandaloneSQLStatement ess = new StandaloneSQLStatement(connection,statementString);
                        ess.execute();
                        logger.fine("statement executed");
                    }
                    //process cleanup statements
                    for (Iterator it = tsdde.getCleanupStatement().iterator();it.hasNext();)
                    {
                        String statString = (String)it.next();
                        // Cleanup statements of statement entries follow all set reference
                        // cleanups in the stored list.
                        StandaloneSQLStatement cleanupStat = new StandaloneSQLStatement(connection,statString);
                        allCleanupStatements.add(cleanupStat);
                        logger.fine("added cleanup statement: " + statString);
                    }
                }
                
            }
            logger.fine("======= All statement data definition entries processed ======");
            
            //store the statements to be processed in method completeWork
            
            //add a statement instance with the collected statements
            WorkCompletionContractContextImpl contextImpl = (WorkCompletionContractContextImpl)wcccx;
            CustomStmtInstanceB csb = contextImpl.newCustomStmtInstanceB(contextImpl.getProcessInstance().getID());
            csb.setPTID(contextImpl.getProcessInstance().getProcessTemplateID());
            csb.setNamespace(URI);
            csb.setLocalname("model"); //$NON-NLS-1$
            // This purpose, with the namespace URI and local name "model", is the key completeWork
            // uses to find these statements. The four values must stay the same in both methods.
            csb.setPurpose("cleanup"); //$NON-NLS-1$ //this is important for later retrieval
            csb.setStatement(allCleanupStatements);
            logger.fine("Cleanup statements added to statements table: " + allCleanupStatements.size());
            logger.fine("Closing all connections");
            // Connections are closed only at the end of a successful run. Cleanup statements keep
            // their connection objects and reopen them in completeWork.
            closeConnections(dataSourceConnectionMap.values());
        }
        catch (java.lang.Exception e)
        {
        	// Every exception in setup is logged and turned into an EnforceRollbackException, so
        	// the surrounding work is rolled back.
        	logger.log(Level.SEVERE,"DMA00029",e); //$NON-NLS-1$
        	exc = e;
        	throw new EnforceRollbackException(e);
        }
        
        //persist possible exception
        if (exc != null)
        {
        	WorkCompletionContractContextImpl contextImpl = (WorkCompletionContractContextImpl)wcccx;
        	CustomStmtInstanceB csb = contextImpl.newCustomStmtInstanceB(contextImpl.getProcessInstance().getID());
        	csb.setPTID(contextImpl.getProcessInstance().getProcessTemplateID());
        	try
			{
				csb.setNamespace(URI);
				csb.setLocalname("model"); //$NON-NLS-1$
				csb.setPurpose("wccFailed"); //$NON-NLS-1$
			}
			catch (InvalidLengthException e)
			{
				throw new DMARuntimeException(e);
			}
        	csb.setStatement(exc);
        	logger.log(Level.FINE,"Exception ''{0}'' was stored in BPEDB database",exc.toString());
        }
        logger.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * @see com.ibm.bpe.plugins.WorkCompletionContractPlugin#completeWork(com.ibm.bpe.plugins.WorkCompletionContractContext, int, java.lang.String)
     */
    public void completeWork(WorkCompletionContractContext wcccx,
            int processInstanceState, String exceptionMsg) throws EnforceRollbackException
    {
        final String METHODNAME = "completeWork"; //$NON-NLS-1$
        logger.entering(CLASSNAME, METHODNAME);

        //no check on the state of the process is done, the cleanup statements are always executed
        WorkCompletionContractContextImpl contextImpl = (WorkCompletionContractContextImpl)wcccx;
        
        // The namespace, local name and purpose must match the values written in startWork.
        // Otherwise no cleanup entries are found and nothing runs.
        List allStatementEntries = contextImpl.getCustomStmtInstancesB(contextImpl.getProcessInstance().getID(),URI,"model","cleanup");//$NON-NLS-2$ //$NON-NLS-1$
        logger.fine("Cleanup entries found in statements table: " + allStatementEntries.size());
        for (int i=0;i<allStatementEntries.size();i++)
        {
            logger.fine("--- processing statement entry " + i);
            CustomStmtInstanceB tomObject = (CustomStmtInstanceB)allStatementEntries.get(i);
            List statements = (List)tomObject.getStatement();
            logger.fine("Cleanup statements found in entry: " + statements.size());
            for (int j=0;j<statements.size();j++)
            {
                StandaloneSQLStatement statement = (StandaloneSQLStatement)statements.get(j);
                logger.fine("executing statement " + j + ": " + statement);
                // A failing cleanup statement is only logged. The remaining statements and entries
                // still run, and completeWork does not roll back because of it.
                try
                {
                    // startWork closes every connection once the statements are collected. So each
                    // stored statement reopens its connection before it executes.
                    statement.getConnection().open();
                    statement.execute();
                    logger.fine("statement executed");
                }
                catch (SQLException e)
                {
                   logger.log(Level.WARNING,"DMA00030",statement); //$NON-NLS-1$
                   logger.log(Level.WARNING,"DMA00006",e); //$NON-NLS-1$
                }
                catch (NamingException e)
                {
                    logger.log(Level.WARNING,"DMA00031",new Object[] {statement.getConnection().getJNDIName(),statement}); //$NON-NLS-1$
                    logger.log(Level.WARNING,"DMA00006",e); //$NON-NLS-1$
                }
                finally
                {
                    try
                    {
                        if (statement.getConnection().isOpen())
                        {
                            statement.getConnection().close();
                        }
                    }
                    catch (SQLException e)
                    {
                        logger.log(Level.FINE,"Exception occured during closing connection, ignoring it",e);
                    }
                }
            }
        }
        logger.fine("======= All cleanup entries processed ======");
        logger.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * @see com.ibm.bpe.plugins.WorkCompletionContractPlugin#endWork(com.ibm.bpe.plugins.WorkCompletionContractContext)
     */
    public void endWork(WorkCompletionContractContext wcccx)
            throws EnforceRollbackException
    {
        final String METHODNAME = "endWork"; //$NON-NLS-1$
        logger.entering(CLASSNAME, METHODNAME);

        // All cleanup happens in completeWork, so there is nothing left to do here.
        logger.fine("nothing to do");
        logger.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * Returns the instance data setup document stored for the
     * current process template.
     * 
     * @param wccc The work completion contract context.
     * @return A TInstanceDataSetup model object.
     */
    private static TInstanceDataSetup getSetupDocument(
            WorkCompletionContractContext wccc, String infix, Map /*<String,Object>*/ declarationMap)
            throws ValidationException, IOException
    {
        final String METHODNAME = "getSetupDocument(WorkCompletionContractContext, String, Map)"; //$NON-NLS-1$
        logger.entering(CLASSNAME, METHODNAME);

        //get the EXT info binary    
        CustomExtTemplateB cetb = ((WorkCompletionContractContextImpl) wccc)
                .getCustomExtTemplatesB(wccc.getProcessInstance()
                        .getProcessTemplateID(), URI, LOCAL_NAME);
        // cetb is not null here because startWork returns early when setupDocumentExists finds no
        // document.
        byte[] idsBytes = (byte[]) cetb.getInstanceInfo();
        ByteArrayInputStream bais = new ByteArrayInputStream(idsBytes);

        logger.exiting(CLASSNAME, METHODNAME);

        return getSetupDocument(bais,infix,declarationMap);
    }

    /**
     * Loads the instance data setup document from an input stream and
     * registers its declaration entries in the declaration map.
     * 
     * @param is An inputStream to load the setup document from.
     * @return A TInstanceDataSetup model object, or null if the document
     *         contains none.
     */
    public static TInstanceDataSetup getSetupDocument(InputStream is, String infix, Map declarationMap)
            throws ValidationException, IOException
    {
        final String METHODNAME = "getSetupDocument(InputStream,Map)"; //$NON-NLS-1$
        logger.entering(CLASSNAME, METHODNAME);
        // The map is cleared again after loading. Afterwards it holds only the declarations of
        // this document, keyed by name. A later entry with the same name replaces an earlier one.
        declarationMap.clear();
        TInstanceDataSetup tids = loadSetupDocument(is);
        declarationMap.clear();
        if (tids != null)
        {
            logger.fine("declarationEntry elements to be processed: "
                    + tids.getDeclarationEntry().size());
            // setRefNum counts every declaration entry, not only set references, so a set
            // reference's number is its position in the declaration list. With entries
            // [dataSource, setReference, setReference], the two set references get numbers 1 and
            // 2.
            int setRefNum = 0;
            for (Iterator declarationEntryIterator = tids.getDeclarationEntry()
                    .iterator(); declarationEntryIterator.hasNext();)
            {
                TDeclarationEntry declarationEntry = (TDeclarationEntry) declarationEntryIterator
                        .next();
                Object entryValue = declarationEntry.getValue();
                // Set references are completed with the instance infix before they are registered.
                // Later lookups by name therefore return the completed object.
                if (entryValue instanceof TSetReference)
                {
                    TSetReference sr = (TSetReference)entryValue;
                    DMAStatementBase.completeSetReference(sr,setRefNum,null,logger,infix);
                }
                declarationMap.put(declarationEntry.getName(), entryValue);
                logger.fine("declaration name registered: "+
                        declarationEntry.getName()
                        + " for object " + entryValue);
                setRefNum++;
            }
        }
        logger.exiting(CLASSNAME, METHODNAME);

        return tids;
    }

    /**
     * Loads the setup document from an input stream and returns it.
     * 
     * @param is An inputStream to load the setup document from.
     * @return A TInstanceDataSetup model object.
     */
    private static TInstanceDataSetup loadSetupDocument(InputStream is)
            throws ValidationException, IOException
    {
        final String METHODNAME = "loadSetupDocument"; //$NON-NLS-1$
        logger.entering(CLASSNAME, METHODNAME);

        EMFFacade emfFacade = DMAValidationFactoryImpl
                .createValidationFactory().createEMFFacade();
        DocumentRoot docRoot = (DocumentRoot) emfFacade.deserializeEMFObject(
                URI, is);

        // The result is null when the root holds no instance data setup. startWork then fails on
        // the first access, which rolls back the work.
        TInstanceDataSetup setupDocument = (TInstanceDataSetup) docRoot.getInstanceDataSetup();

        logger.exiting(CLASSNAME, METHODNAME);

        return setupDocument;
    }

    /**
     * Creates a runtime object for a passed abstract model object.
     */
    private static Serializable createRuntimeObject(Object anyElement)
    {
        final String METHODNAME = "createRuntimeObject"; //$NON-NLS-1$
        logger.entering(CLASSNAME, METHODNAME);
        Object newElement = null;
        DMAContextFactory contextFactory = DMAContextFactoryImpl
                .createContextFactory();
        if (anyElement instanceof TDataSource)
        {
            newElement = contextFactory
                    .createDataSourceRuntimeObject((TDataSource) anyElement);
        }
        else if (anyElement instanceof TSetReference)
        {
            newElement = contextFactory
                    .createSetReferenceRuntimeObject((TSetReference) anyElement);
        }
        else
        {
            // Only data sources and set references can be turned into runtime objects. Any other
            // type throws ClassCastException with its class name, and null throws
            // NullPointerException.
            throw new ClassCastException(anyElement.getClass().getName());
        }
        logger.exiting(CLASSNAME, METHODNAME);
        return (Serializable)newElement;
    }
    
    /**
     * Returns the connection for the data source of the provided data source element name,
     * or for the data source element directly provided within a setReference element
     * in case it is defined inline.
     *  
     * @param dataSourceDeclarationName the name of the data source referenced by a statementEntry or a setReference element
     * @param inlineDataSource the data source element provided inline within a setReference element 
     * @param declarationMap the map containing all declarationEntries as (name,object) pairs 
     * @param dataSourceConnectionMap a map containing previously used connections, to reuse them
     * @param autoCommit will the returned connection be requested in auto commit mode
     * @return the connection that was either retrieved from the map (keyed with the element that was used for retrieval) or created
     *         from the provided data source element
     */
    private static DMAConnection getConnection(String dataSourceDeclarationName, TDataSource inlineDataSource, Map declarationMap, Map dataSourceConnectionMap, boolean autoCommit) throws SQLException, NamingException
    {
        final String METHODNAME = "getConnection"; //$NON-NLS-1$
        logger.entering(CLASSNAME, METHODNAME);
        DMAConnection connection = null;
        if (dataSourceDeclarationName != null)
        {
            logger.fine("using declaration name: " + dataSourceDeclarationName);
            TDataSource abstractDataSource = (TDataSource) declarationMap.get(dataSourceDeclarationName);
            // Connections are keyed by the declared data source object. All entries that name the
            // same declaration share one connection, so their statements run on it.
            if (dataSourceConnectionMap.containsKey(abstractDataSource))
            {
                logger.fine("using existing connection for data source: " + abstractDataSource);
                connection = (DMAConnection)dataSourceConnectionMap.get(abstractDataSource);
            }
            else
            {
                logger.fine("creating connection using data source: " + abstractDataSource);
                connection = DMAConnection.create(new HashMap(), abstractDataSource);
                dataSourceConnectionMap.put(abstractDataSource,connection);
            }
        }
        else
        {
            // An inline data source always gets a new connection. It is keyed by the inline
            // element itself, so it is never shared with a declared data source.
            logger.fine("creating connection using inline dataSource: " + inlineDataSource);
            connection = DMAConnection.create(new HashMap(), inlineDataSource);
            dataSourceConnectionMap.put(inlineDataSource,connection);
        }

        // Auto commit is set only when the connection is opened here. A reused, already open
        // connection keeps the mode it was first opened with.
        if (!connection.isOpen())
        {
            connection.open();
            connection.getConnection().setAutoCommit(autoCommit);
        }
        logger.exiting(CLASSNAME, METHODNAME);
        return connection;
    }
    /**
     * close all open connections; exceptions are logged and the first
     * caught exception is rethrown
     */
    private static void closeConnections(Collection /*<DMAConnection>*/ connections) throws SQLException
    {
        SQLException exc = null;
        for (Iterator it = connections.iterator();it.hasNext();)
        {
            DMAConnection connection = (DMAConnection) it.next();
            if (connection.isOpen())
            {
                try
                {
                    connection.close();
                    logger.fine("connection closed for data source: " + connection.getJNDIName());
                }
                catch (SQLException e)
                {
                    // Only the first exception is kept and rethrown after the loop. The others are
                    // logged, and every open connection is still tried.
                    if (exc == null) {exc = e;}
                    logger.log(Level.FINE,"Exception occured during closing connection, ignoring it",e);
                }
            }
        }
        if (exc != null) {throw exc;}
    }
    /**
     * commit the transaction of all open connections
     */
    private static void commitConnections(Collection /*<DMAConnection>*/ connections) throws SQLException
    {
        for (Iterator it = connections.iterator();it.hasNext();)
        {
            DMAConnection connection = (DMAConnection) it.next();
            if (connection.isOpen())
            {
                // A failing commit stops the loop. Connections later in the collection are then
                // not committed.
                connection.getConnection().commit();
                logger.fine("transaction committed for data source: " + connection.getJNDIName());
            }
        }
    }
    
    /**
     * attempt a rollback for each open connection.
     * Exceptions thrown in the rollback operation will be caught and logged.
     * The first caught Exception will be rethrown
     */
    private static void rollbackConnections(Collection /*<DMAConnection>*/ connections) throws SQLException
    {
        SQLException exc = null;
        for (Iterator it = connections.iterator();it.hasNext();)
        {
            DMAConnection connection = (DMAConnection) it.next();
            if (connection.isOpen())
            {
                try
                {
                    connection.getConnection().rollback();
                    logger.fine("transaction rollback finished for data source: " + connection.getJNDIName());
                }
                catch (SQLException e)
                {
                    // Only the first exception is kept and rethrown after the loop. Every open
                    // connection still gets a rollback attempt.
                    if (exc == null) {exc = e;}
                    logger.log(Level.FINE,"Exception occured during rollback, ignoring it",e);
                }
            }
        }
        if (exc != null) {throw exc;}
    }

}
