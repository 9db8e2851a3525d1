package com.ibm.bpe.customactivities.dma;

import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.customactivities.dma.model.TDataSource;
import com.ibm.bpe.customactivities.dma.model.TDmaFault;
import com.ibm.bpe.customactivities.dma.model.TSet;
import com.ibm.bpe.customactivities.dma.model.TSetReference;
import com.ibm.bpe.customactivities.dma.model.TSqlFault;
import com.ibm.bpe.customactivities.dma.model.TUseDataSource;

import java.io.Serializable;

/**
 * Extends the validation factory with runtime conversions. Each model type (set reference, data
 * source, set) has a create*ModelObject and create*RuntimeObject pair that map between the schema
 * model and the internal representation.
 */
public interface DMAContextFactory extends DMAValidationFactory {

  public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2007.\n\n"; //$NON-NLS-1$
  
  /**
   * Convert a context from the JCA representation to the DMAContext representation.
   */
  public DMAContext createJavaSnippetContext(Object contextImpl);
  /**
   * Convert a context from the JCA representation to the DMAContext representation.
   */
  public DMAContext createCustomActivityContext(Object contextImpl);

  /**
   * Converts the internal repesentation of a set reference to 
   * its model representation, as defined in the XML schema for
   * DMA extensions. 
   */
  public TSetReference createSetReferenceModelObject(Object setReferenceRuntimeObject);

  /**
   * Converts the internal repesentation of a data source to 
   * its model representation, as defined in the XML schema for
   * DMA extensions. 
   */
  public TDataSource createDataSourceModelObject(Object dataSourceRuntimeObject);
  
  /**
   * Converts the internal repesentation of a set definition to 
   * its model representation, as defined in the XML schema for
   * DMA extensions. 
   */
  public TSet createSetModelObject(Object setMOObject);
  
  /**
   * Converts the model representation of a set reference to 
   * its internal repesentation.
   */
  public Object createSetReferenceRuntimeObject(TSetReference setReference);

  /**
   * Converts the model representation of a data source to 
   * its internal repesentation.
   */
  public Object createDataSourceRuntimeObject(TDataSource dataSource);
  
  /**
   * Converts the model representation of a set definition to 
   * its internal repesentation.
   */
  public Object createSetRuntimeObject(TSet setReference);
  
  /**
   * Converts the model representation of an SQL fault to 
   * its internal repesentation.
   */
  public Serializable createSqlFaultRuntimeObject(TSqlFault sqlFault);
  
  /**
   * Converts the model representation of an DMA fault to 
   * its internal repesentation.
   */
  public Serializable createDmaFaultRuntimeObject(TDmaFault dmaFault);
  
  /**
   * Creates a connection from a DMAContext and a model object data
   * source representation (a TDataSource object).
   * @param aDMAContext The DMAContext which represents the JCA
   * connection.
   * @param dataSource The data source representation.
   * @return An IDMAConnection which is used to communicate with
   * the data source.
   */
  public IDMAConnection createConnection(DMAContext aDMAContext, TDataSource dataSource);
  
  /**
   * Creates a connection from a DMAContext and a model object data
   * source representation (a TUseDataSource object).
   * @param aDMAContext The DMAContext which represents the JCA
   * connection.
   * @param aUseDataSource The data source representation.
   * @return An IDMAConnection which is used to communicate with
   * the data source.
   * @throws StandardFaultException 
   */
  public IDMAConnection createConnection(DMAContext aDMAContext, TUseDataSource aUseDataSource) throws StandardFaultException;

}
