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
 * This class represents the data of a set reference.
 * The class caches information like the preparation and cleanup statements.
 */
public class SetReferenceData {
	public final static String COPYRIGHT = 
		"\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

  /** class name used for logging output */
  private final static String CLASSNAME = 
    SetReferenceData.class.getName();


  /** the data source of the wrapped set reference */
  private TDataSource dataSource;
  /** the table name of the wrapped set reference */
  private String tableName;

  /**
   * @return Returns the data source of the wrapped set reference. 
   */
  public TDataSource getDataSource() {
    return this.dataSource;
  }

  /**
   * @return true if this set reference can be prepared automatically by DMA.
   */
  public boolean isPreparable() {
    return this.isPreparable;
  }

  /** the statements needed to prepare the set reference */
  private List staticPreparationStatements = new ArrayList();
  /** the statements needed to cleanup the set reference */
  private List staticCleanupStatements = new ArrayList();

	/** true if the set reference can be prepared/cleaned up by DMA */
	private boolean isPreparable;

	/** the logger used internally */
  private Logger logger;

  /**
   * default constructor, set data is not yet available.
   */
  private SetReferenceData() {
  }

  /**
   * Creates a new instance of SetReferenceData.
   * 
   * @param runtimeSetRef the BPEL variable that holds the set reference. This
   * object must be a {@link TSetReference} instance.
   * 
   * @return the newly created SetReferenceData instance
   */
  public static SetReferenceData create(Object runtimeSetRef) {

    DMAValidationFactory contextFactory = 
      DMAValidationFactoryImpl.createValidationFactory();
    Logger logger = contextFactory.createLogger();
    final String FMN = "create"; //$NON-NLS-1$
    logger.entering(CLASSNAME, FMN);

    // The instance and its logger exist before the null check, so a null argument throws after the
    // entry trace has been written and no exit trace follows.
    SetReferenceData result = new SetReferenceData();
    result.logger = logger;

    // if runtimeSetRef is null we throw an exception
    if (runtimeSetRef == null) {
      throw new NullPointerException();
    }

    // Anything other than a TSetReference fails here with a ClassCastException.
    TSetReference tsr = (TSetReference)runtimeSetRef;

    // set the table name
    TSetAddress tsar = tsr.getSetAddress();
    result.dataSource = tsar.getDataSource();
    String tableName = tsar.getTable().getName();
    result.tableName = tableName;

    // Stays empty when the address has no schema, so schema placeholders in the statements are
    // replaced by nothing and the table name stays unqualified.
    String schemaName = ""; //$NON-NLS-1$
    TSchemaName schema = tsar.getSchema();
    if (schema != null) {
      schemaName = schema.getName();
      // The qualified name, for example "S.T" for schema S and table T, is used only for the
      // existence check and DROP TABLE. Statement placeholders get the schema and the bare table
      // name separately.
      result.tableName = schemaName+"."+tableName; //$NON-NLS-1$
    }

    // Stays false unless a setDataDefinitionStatements property is found, even if other properties
    // exist.
    result.isPreparable = false;
    EMFFacade emfFacade = contextFactory.createEMFFacade();

    // now for the preparation and cleanup statements
    TSetProperties tsp = tsr.getSetProperties();
    if (tsp != null) {
      // there are properties
      Iterator properties = tsp.getProperty().iterator(); 
      TSetDataDefinitionStatements tsds = null;
      // The first property named setDataDefinitionStatements wins, and later ones with the same
      // name are ignored. A property with a null name throws here.
      while (tsds == null && properties.hasNext()) {
        TProperty property = (TProperty)properties.next();
        if (property.getName().equals("setDataDefinitionStatements")) { //$NON-NLS-1$
          // The value of that property must be a TSetDataDefinitionStatements, or this cast fails.
          tsds = (TSetDataDefinitionStatements)property.getValue();
        }
      }
      if (tsds != null) {

        // preparation statements
        Iterator i = tsds.getPreparationStatement().iterator();
        while (i.hasNext()) {
          TPreparationStatement tsps = (TPreparationStatement)i.next();
          // Statements are kept in model order, which is also the order in which they are handed
          // out.
          String prepStat =
            getStatementFromMixedContent(
              emfFacade.getMixedContent(tsps.getMixed()),
              DmaPackage.eINSTANCE.getTDataDefinitionStatement_Schema(),
              schemaName,
              DmaPackage.eINSTANCE.getTDataDefinitionStatement_Table(),
              tableName);
          result.staticPreparationStatements.add(prepStat);
        }
        // cleanup statements
        i =  tsds.getCleanupStatement().iterator();
        while (i.hasNext()) {
          TCleanupStatement tcs = (TCleanupStatement)i.next();
          String cleanupStat =
            getStatementFromMixedContent(
              emfFacade.getMixedContent(tcs.getMixed()),
              DmaPackage.eINSTANCE.getTDataDefinitionStatement_Schema(),
              schemaName,
              DmaPackage.eINSTANCE.getTDataDefinitionStatement_Table(),
              tableName);
          result.staticCleanupStatements.add(cleanupStat);
        }
        // Set even when both statement lists are empty, so an empty definition still counts as
        // preparable.
        result.isPreparable = true;
      }
    }
  
    logger.exiting(CLASSNAME, FMN);
    
    return result;
  }

  /**
   * Gets the preparation and cleanup statements the data part needs in order to work.
   * 
   * @param connection the connection to be used to prepare the data part
   * @param tpv the preparation setting
   * @param tcv the cleanup setting
   * @param outPrepareStatements an output variable that will contain
   * the list of statements to be executed for preparation. Make sure
   * this variable is not <code>null</code> before calling
   * @param outCleanupStatements an output variable that will contain
   * the list of statements to be executed for cleanup. Make sure this variable is not 
   * <code>null</code> before calling
   * @exception SQLException if a database error occurs
   */
  public void getForLifecycle(
    IDMAConnection connection,
    TPreparationValues tpv,
    TCleanupValues tcv,
    List outPrepareStatements,
    List outCleanupStatements) throws SQLException {

    final String FMN = "getForLifecycle"; //$NON-NLS-1$
    // Both output lists must be non-null. They are cleared first, so afterwards they hold only
    // what this call decides.
    this.logger.entering(CLASSNAME, FMN);

    // clear output vars
    outPrepareStatements.clear();
    outCleanupStatements.clear();

    // Only an IF_NEEDED preparation that finds the table already there turns this off. Cleanup
    // statements are then skipped for a table this call did not create.
    boolean addCleanupStatementsIfNeeded = true;

    // take the prepare and the cleanup decision
    if (tpv != TPreparationValues.NO_LITERAL) {
      // check whether the input set needs to be prepared
      if (this.isPreparable) {
        // Existence is checked with the schema-qualified name, and only when preparation is
        // requested and the reference is preparable.
        boolean tableExists = 
          TSqlSnippetStatementExtensionImpl.existsTable(
            connection,
            this.tableName,
            null);

        if (tpv == TPreparationValues.IF_NEEDED_LITERAL) {
          if (tableExists == false) {
            // table does not exist - so prepare now
            outPrepareStatements.addAll(this.staticPreparationStatements);
          }
          else {
            // table exists - so no need for cleanup as well
            this.logger.log(Level.INFO, "DMA00019", tableName); //$NON-NLS-1$
            addCleanupStatementsIfNeeded = false;
          }
        }
        else { // any other preparation value
          // Any value other than NO and IF_NEEDED forces a fresh table. The DROP is queued before
          // the static statements so they run against an empty slot.
          if (tableExists == true) {
            // table exists - so drop it for a clean preparation
            outPrepareStatements.add("DROP TABLE " //$NON-NLS-1$
              + tableName);
          }
          outPrepareStatements.addAll(this.staticPreparationStatements);
        }
      }
    }

    // take cleanup decision
    if (tcv != TCleanupValues.NO_LITERAL) {
      // check whether the input set needs to be cleaned up
      if (this.isPreparable && addCleanupStatementsIfNeeded) {
        outCleanupStatements.addAll(this.staticCleanupStatements);
      }
    }

    this.logger.exiting(CLASSNAME, FMN);
  }

  /**
   * 
   * This method takes a mixed list (the mixed content of the preparation/cleanup 
   * statements) and returns the corresponding String. The code supports the retrieval
   * of pure text and CDATA entries and the replacement of the table and 
   * schema features by the desired names.
   * 
   * @param mixedIterator the iterator delivering the feature map entries of the mixed content
   * @param schemaFeature the preparation/cleanup statements schema feature 
   * which possibly need replacements
   * @param schemaName the text that the schemaFeature should be replaced with
   * @param tableFeature the preparation/cleanup statements table feature 
   * which possibly need replacements
   * @param tableName the text that the tableFeature should be replaced with
   * @return the statement as text
   */
  private static String getStatementFromMixedContent(
    Iterator mixedIterator,
    Object schemaFeature,
    String schemaName,
    Object tableFeature,
    String tableName) {

    // Features are matched by identity, so the schema and table features passed in must be the
    // very objects the model uses.
    EMFFacade emfFacade = 
      DMAValidationFactoryImpl.createValidationFactory().createEMFFacade();

    StringBuffer buf = new StringBuffer();

    // iterate over all mixed entries
    Iterator it = mixedIterator;
    while (it.hasNext()) {
      Object fme = it.next(); // a FeatureMapEntry

      Object feature = emfFacade.getFeatureMapEntryEStructuralFeature(fme);
      Object val = emfFacade.getFeatureMapEntryValue(fme);

      // Text and CDATA are appended verbatim and placeholders in place. For example, text "CREATE
      // TABLE ", the table feature and text " (ID INT)" with table T give "CREATE TABLE T (ID
      // INT)".
      if (feature == emfFacade.getXMLTextFeature() 
        || feature == emfFacade.getXMLCDataFeature()) {
        // add text
        buf.append((String)val);
      } else if (feature == schemaFeature) {
        buf.append(schemaName);
      } else if (feature == tableFeature) {
        buf.append(tableName);
      } else { 
        // there are no other values than schema and table allowed 
        Object[] params = {feature, val.getClass().getName()};
        throw new DMARuntimeException("DMA00013", params); //$NON-NLS-1$
      }
    }

    return buf.toString();
  }
}
