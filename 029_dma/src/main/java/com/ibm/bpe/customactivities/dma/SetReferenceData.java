/*
 * Turns a set reference model object into a holder for its data source, its target table name and
 * the preparation and cleanup SQL texts found in a "setDataDefinitionStatements" property. create
 * does the one-time parsing, replacing schema and table placeholders inside each statement's mixed
 * content with literal names. getForLifecycle later chooses which stored statements apply for the
 * given preparation and cleanup options, checking over a connection whether the table already
 * exists. The logger is set only in create and is used by getForLifecycle, so instances must come
 * from create.
 */
package com.ibm.bpe.customactivities.dma;

import com.ibm.bpe.customactivities.dma.contextimpl.DMAValidationFactoryImpl;
import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TCleanupStatement;
import com.ibm.bpe.customactivities.dma.model.TCleanupValues;
import com.ibm.bpe.customactivities.dma.model.TDataSource;
import com.ibm.bpe.customactivities.dma.model.TPreparationStatement;
import com.ibm.bpe.customactivities.dma.model.TPreparationValues;
import com.ibm.bpe.customactivities.dma.model.TProperty;
import com.ibm.bpe.customactivities.dma.model.TSchemaName;
import com.ibm.bpe.customactivities.dma.model.TSetAddress;
import com.ibm.bpe.customactivities.dma.model.TSetDataDefinitionStatements;
import com.ibm.bpe.customactivities.dma.model.TSetProperties;
import com.ibm.bpe.customactivities.dma.model.TSetReference;
import com.ibm.bpe.customactivities.dma.plugin.TSqlSnippetStatementExtensionImpl;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Helper class that stores set reference information.
 */
public class SetReferenceData {
	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";	

    private final static String CLASSNAME = SetReferenceData.class.getName();

	public TDataSource getDataSource() {
		return dataSource;
	}

    private TDataSource dataSource;
    private String tableName;
    public boolean isPreparable() {
		return isPreparable;
	}


	/**
	 * Finished statement texts with placeholders already replaced, kept in model order; only
	 * create fills these lists.
	 */
	private List staticPreparationStatements;
    private List staticCleanupStatements;
    /**
     * True only when a data definition statements property was found, even if it holds no
     * statements.
     */
    private boolean isPreparable;
    private Logger logger;
    
    /**
     * Private, so create is the only way to build an instance; create assigns logger, dataSource
     * and tableName.
     */
    private SetReferenceData() {
    	staticPreparationStatements = new ArrayList();
        staticCleanupStatements = new ArrayList();
    }
        
    public static SetReferenceData create(Object runtimeSetRef) {
    	final String METHODNAME = "create"; //$NON-NLS-1$

        DMAValidationFactory contextFactory = DMAValidationFactoryImpl.createValidationFactory();
    	Logger logger = contextFactory.createLogger();
    	logger.entering(CLASSNAME, METHODNAME);

        SetReferenceData result = new SetReferenceData();
        result.logger = logger;
        // Note: the level of error checking is currently very limited
        if (runtimeSetRef == null)
        	throw new NullPointerException();

        // Throws ClassCastException if the argument is not a TSetReference.
        TSetReference tsr = (TSetReference) runtimeSetRef;

        TSetAddress tsar = tsr.getSetAddress();
        result.dataSource = tsar.getDataSource();

        // The local keeps the unqualified name for placeholder substitution, while
        // result.tableName may become qualified below.
        String tableName = tsar.getTable().getName();
        result.tableName = tableName;

        // Stays empty when the address has no schema, and result.tableName then stays unqualified;
        // schema "APP" with table "ORDERS" gives "APP.ORDERS".
        String schemaName = ""; //$NON-NLS-1$
        TSchemaName schema = tsar.getSchema();
        if (schema != null)
        {
        	schemaName = schema.getName();
            result.tableName = schemaName + "." + tableName; //$NON-NLS-1$
        }

        result.isPreparable = false;

        EMFFacade emfFacade = contextFactory.createEMFFacade();

        TSetProperties tsp = tsr.getSetProperties();
        if (tsp != null)
        {
        	Iterator properties = tsp.getProperty().iterator();
            TSetDataDefinitionStatements tsds = null;
            // Stops at the first property with this name, so any later duplicate is ignored.
            while (tsds == null && properties.hasNext() )
            {
            	TProperty property = (TProperty)properties.next();
            	if (property.getName().equals("setDataDefinitionStatements")) //$NON-NLS-1$
            	{
            		tsds = (TSetDataDefinitionStatements)property.getValue();
            	}
            }
            if (tsds != null)
            {
            	Iterator it = tsds.getPreparationStatement().iterator();
                while (it.hasNext())
                {
                	TPreparationStatement tsps = (TPreparationStatement)it.next();
                    String prepStat = getStatementFromMixedContent(emfFacade.getMixedContent(tsps.getMixed()),
                                                          DmaPackage.eINSTANCE.getTDataDefinitionStatement_Schema(), schemaName, 
                                                          DmaPackage.eINSTANCE.getTDataDefinitionStatement_Table(), tableName); 
                    result.staticPreparationStatements.add(prepStat);
                }
                
                it = tsds.getCleanupStatement().iterator();
                while (it.hasNext())
                {
                	TCleanupStatement tcs = (TCleanupStatement)it.next();
                    String cleanupStat = getStatementFromMixedContent(emfFacade.getMixedContent(tcs.getMixed()),
                                                            DmaPackage.eINSTANCE.getTDataDefinitionStatement_Schema(), schemaName, 
                                                            DmaPackage.eINSTANCE.getTDataDefinitionStatement_Table(), tableName); 
                    result.staticCleanupStatements.add(cleanupStat);
                }
                
                // Set even when both statement lists are empty, because the property itself was
                // present.
                result.isPreparable = true;
            }
        }

        logger.exiting(CLASSNAME, METHODNAME);
        return result;
    }
    
    public void getForLifecycle(IDMAConnection connection, TPreparationValues tpv, TCleanupValues tcv, List outPrepareStatements, List outCleanupStatements) throws SQLException
    {
    	final String METHODNAME = "getForLifecycle"; //$NON-NLS-1$
    	logger.entering(CLASSNAME, METHODNAME);
    	// The caller owns both lists and must pass mutable, non-null ones; clearing them first
    	// keeps entries from an earlier call out of the result.
    	outPrepareStatements.clear();
    	outCleanupStatements.clear();
        boolean addCleanupStatementsIfNeeded = true;
        // NO skips preparation; IF_NEEDED prepares only a missing table; every other value drops
        // an existing table and then prepares.
        if (tpv != TPreparationValues.NO_LITERAL && isPreparable)
        {
        	// Checked with the possibly schema-qualified name held in tableName.
        	boolean tableExists = TSqlSnippetStatementExtensionImpl.existsTable(connection, tableName, null);
            if (tpv == TPreparationValues.IF_NEEDED_LITERAL)
            {
                if (! tableExists)
                {
                	outPrepareStatements.addAll(staticPreparationStatements);
                }
                else
                {
                    // table already exists: both the preparation and the cleanup statements are skipped
                    logger.log(Level.INFO, "DMA00019", tableName); //$NON-NLS-1$
                	addCleanupStatementsIfNeeded = false;
                }
            }
            else
            {
                if (tableExists)
                {
                    // The drop goes before the preparation statements so that they recreate the
                    // table from scratch.
                    outPrepareStatements.add("DROP TABLE " + tableName); //$NON-NLS-1$
                }
                outPrepareStatements.addAll(staticPreparationStatements);
            }
        }
        // Cleanup is left out when IF_NEEDED found an existing table, so a table this activity did
        // not create is not cleaned up.
        if ( tcv != TCleanupValues.NO_LITERAL && isPreparable && addCleanupStatementsIfNeeded)
        {
        	outCleanupStatements.addAll(staticCleanupStatements);
        }
        logger.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * Joins text and CDATA pieces verbatim and writes the given names in place of schema and table
     * elements. For example, the pieces "CREATE TABLE ", a schema element, ".", and a table
     * element, with "APP" and "ORDERS", give "CREATE TABLE APP.ORDERS". Any other element throws
     * DMARuntimeException DMA00013 with the feature and the value's class name.
     */
    private static String getStatementFromMixedContent(Iterator mixedIterator, Object schemaFeature,
                                                       String schemaName, Object tableFeature, String tableName)
    {
        EMFFacade emfFacade = DMAValidationFactoryImpl.createValidationFactory().createEMFFacade();
        StringBuffer buf = new StringBuffer();
        Iterator it = mixedIterator;
        Object feature;
        while (it.hasNext())
        {
            Object fme = it.next();
            feature = emfFacade.getFeatureMapEntryEStructuralFeature(fme);
            Object val = emfFacade.getFeatureMapEntryValue(fme);
            // Features are compared by identity against the facade's feature objects, not with
            // equals.
            if (feature == emfFacade.getXMLTextFeature() || feature == emfFacade.getXMLCDataFeature() )
            {
            	buf.append((String)val);
            }
            else if (feature == schemaFeature)
            {
                buf.append(schemaName);
            }
            else if (feature == tableFeature)
            {
                buf.append(tableName);
            }
            else
            {
                Object[] params = {feature, val.getClass().getName()};
                throw new DMARuntimeException("DMA00013", params); //$NON-NLS-1$
            }
        }
        return buf.toString();
    }
}
