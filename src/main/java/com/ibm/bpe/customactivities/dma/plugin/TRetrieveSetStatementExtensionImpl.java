/*
 * Runs a parameterized SQL query on the statement's JDBC connection and returns the result as a
 * tSet business object that holds column metadata plus row data. materialize first calls
 * initialize, which locates BOFactory and BOType through ServiceManager and resolves the XSD
 * simple types and the tSet types and properties into fields. materializeUsingBOFactory then reads
 * those fields to build the set, and it wraps each cell value through createSimpleType, which
 * picks an XSD type from the value's Java class. The three accessor overrides cast the inherited
 * statement to reach its source, target and SQL body.
 */
package com.ibm.bpe.customactivities.dma.plugin;

import com.ibm.bpe.customactivities.dma.DMARuntimeException;
import com.ibm.bpe.customactivities.dma.Level;
import com.ibm.bpe.customactivities.dma.RetrieveSetStatementBase;
import com.ibm.bpe.customactivities.dma.contextimpl.DMAContextFactoryImpl;
import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TRetrieveSetSource;
import com.ibm.bpe.customactivities.dma.model.TRetrieveSetStatement;
import com.ibm.bpe.customactivities.dma.model.TSqlBody;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.bo.BOType;
import com.ibm.websphere.sca.ServiceManager;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Retrieve set statement that materializes a query result as a tSet business object.
 */

public class TRetrieveSetStatementExtensionImpl extends RetrieveSetStatementBase {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";

	/** Class name */
	private static final String CLASSNAME = TRetrieveSetStatementExtensionImpl.class.getName();

	/**
	 * Set by initialize and used by createSimpleType to build value wrappers;
	 * materializeUsingBOFactory locates its own factory into a local variable instead of reading
	 * this field.
	 */
	protected BOFactory boFactory;
	
	/**
	 * Types and properties of the tSet structure, resolved by initialize; initialize throws unless
	 * every one of them ends up non-null, so later code reads them without null checks.
	 */
	private Type setType;
    private Type metaDataType;
    private Type dataType;
    private Type rowType;
    private Type columnType;
    private Property dataProperty;
    private Property metadataProperty;
    private Property columnCountProperty;
    private Property columnDefinitionProperty;
    private Type columnDefinitionType;
    private Property autoIncrementProperty;
    private Property caseSensitiveProperty;
    private Property catalogNameProperty;
    private Property columnDisplaySizeProperty;
    private Property columnIndexProperty;
    private Property columnLabelProperty;
    private Property columnNameProperty;
    private Property columnPrecisionProperty;
    private Property columnScaleProperty;
    private Property currencyProperty;
    private Property nullableProperty;
    private Property schemaNameProperty;
    private Property searchableProperty;
    private Property signedProperty;
    private Property tableNameProperty;
    private Property columnTypeNameProperty;
    private Property columnTypeProperty;
    private Property rowProperty;
    private Property columnProperty;
    private Property nameProperty;
    private Property valueProperty;
    
    /**
     * XSD simple types resolved by initializeSimpleXSDTypes; createSimpleType picks one of them
     * for each cell value by its Java class.
     */
    protected Type booleanType;
    protected Type byteType;
    protected Type shortType;
    protected Type intType;
    protected Type longType;
    protected Type floatType;
    protected Type doubleType;
    protected Type stringType;
    protected Type decimalType;
    protected Type dateTimeType;
    protected Type dateType;
    
	// To avoid logging overhead 
	static class TypeLogger {
		Type t;
		TypeLogger(Type type) {
			t = type;
		}
		/**
		 * Writes the type's URI and name, then one line per property giving its name, its type's
		 * URI and name, and its containment flag; a null type yields a fixed one-line text
		 * instead.
		 */
		public String toString() {
			StringBuffer buf = new StringBuffer();
			if (t==null) return " BO Type: null";
			buf.append("  BO Type: {" + t.getURI() + "}" + t.getName() + "\n");
			Iterator it = t.getProperties().iterator();
			while (it.hasNext()) {
				Property prop = (Property)it.next();
				buf.append("     property: " + prop.getName() + ", result type: {" + 
						prop.getType().getURI() + "}" +
						prop.getType().getName() +
						", isContainment: " + prop.isContainment() + "\n");
			}
			return buf.toString();
		}
	}
	
	/**
	 * Looks up eleven XSD simple types in the XML Schema namespace and stores them in the
	 * protected fields; the check is all or nothing, so one missing type aborts with
	 * DMARuntimeException.
	 */
	void initializeSimpleXSDTypes(BOType boType) {				
		final String METHODNAME = "initializeSimpleXSDTypes(BOType)";
		logger.entering(CLASSNAME, METHODNAME);
		this.booleanType = boType.getType("http://www.w3.org/2001/XMLSchema", "boolean");
		this.byteType = boType.getType("http://www.w3.org/2001/XMLSchema", "byte");
		this.shortType = boType.getType("http://www.w3.org/2001/XMLSchema", "short");
		this.intType = boType.getType("http://www.w3.org/2001/XMLSchema", "int");
		this.longType = boType.getType("http://www.w3.org/2001/XMLSchema", "long");
		this.floatType = boType.getType("http://www.w3.org/2001/XMLSchema", "float");
		this.doubleType = boType.getType("http://www.w3.org/2001/XMLSchema", "double");
		this.stringType = boType.getType("http://www.w3.org/2001/XMLSchema", "string");
		this.decimalType = boType.getType("http://www.w3.org/2001/XMLSchema", "decimal");
		this.dateTimeType = boType.getType("http://www.w3.org/2001/XMLSchema", "dateTime");
		this.dateType = boType.getType("http://www.w3.org/2001/XMLSchema", "date");
		// Every type is looked up before any check, so a failure does not tell which type was
		// missing.
		if (this.booleanType==null || this.byteType==null || this.shortType==null || this.intType==null || this.longType==null || 
			this.floatType==null || this.doubleType==null || this.stringType==null || this.decimalType==null || 
			this.dateTimeType==null || this.dateType==null) {
			logger.log(Level.FINE, "A simple XSD type was not found, an exception will be thrown");
			throw new DMARuntimeException();			
		} else {
			logger.log(Level.FINE, "All XML simple types found");
		}
		logger.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * Resolves every type and property needed to build a tSet and stores them in fields; it must
	 * run before materializeUsingBOFactory or createSimpleType, both of which read those fields,
	 * and it throws DMARuntimeException when any of them is missing.
	 */
	void initialize() {
		final String METHODNAME = "initialize()";
		logger.entering(CLASSNAME, METHODNAME);
		
		ServiceManager sm = ServiceManager.INSTANCE;
		// Stored in the field because createSimpleType reads this.boFactory when it wraps values.
		this.boFactory = (BOFactory)sm.locateService("com/ibm/websphere/bo/BOFactory");
		logger.log(Level.FINER, "BOFactory located: {0}", this.boFactory);
		
		BOType boType = (BOType)sm.locateService("com/ibm/websphere/bo/BOType");
		logger.log(Level.FINER, "BOType located: {0}", boType);
			
		// Retrieve BO Types and properties needed to build the tSet result
		
		initializeSimpleXSDTypes(boType);
		
		// All tSet types are looked up under the DMA types namespace; the tSet name itself comes
		// from the EMF package model rather than from a literal.
		String dmaTypesURI = DMAContextFactoryImpl.getDMATypesURI();
		DmaPackage dp = DmaPackage.eINSTANCE;
		
		this.setType = boType.getType(dmaTypesURI, dp.getTSet().getName());
		logger.log(Level.FINEST, "SDO type setType: {0}", new TypeLogger(this.setType));
		// Properties are read only when their owning type was found; if a type is missing, its
		// properties stay null and the combined check below reports the failure.
		if (this.setType!=null) {
			this.dataProperty = this.setType.getProperty("data");
			logger.log(Level.FINEST, "SDO property data: {0}", dataProperty);
			this.metadataProperty = this.setType.getProperty("metadata");
			logger.log(Level.FINEST, "SDO property metaData: {0}", metadataProperty);
        }

        this.metaDataType = boType.getType(dmaTypesURI, "tMetadata");
        logger.log(Level.FINEST, "SDO type metaDataType: {0}", new TypeLogger(this.metaDataType));
        if (this.metaDataType!=null) {
        	this.columnCountProperty = this.metaDataType.getProperty("column-count");
    		logger.log(Level.FINEST, "SDO property columnCountProperty: {0}", this.columnCountProperty);
        	this.columnDefinitionProperty = this.metaDataType.getProperty("column-definition");
    		logger.log(Level.FINEST, "SDO property columnDefinitionProperty: {0}", this.columnDefinitionProperty);
        }
        
        this.dataType = boType.getType(dmaTypesURI, "tData");
        logger.log(Level.FINEST, "SDO type dataType: {0}", new TypeLogger(this.dataType));
        if (this.dataType!=null) {
        	this.rowProperty = this.dataType.getProperty("row");
        	logger.log(Level.FINEST, "SDO property rowProperty: {0}", this.rowProperty);
        }
        
        // If tRow is not registered as a global type, the row type is taken from the type of the
        // data row property instead, and this fallback is logged as a deprecated tSet type.
        this.rowType = boType.getType(dmaTypesURI, "tRow");
        if ((this.rowType==null) && (this.rowProperty!=null)) {
			this.rowType = this.rowProperty.getType();
			if (this.rowType!=null) {
				logger.log(Level.FINE, "Warning: Deprecated tSet BO type {0} found!", this.rowType.getName());
			}        
        }
        logger.log(Level.FINEST, "SDO type rowType: {0}", new TypeLogger(this.rowType));
        if (this.rowType!=null) {
        	this.columnProperty = this.rowType.getProperty("column");
	    	logger.log(Level.FINEST, "SDO property columnProperty: {0}", this.columnProperty);
        }
        
        // Same fallback as for tRow: the column definition type can come from the type of the
        // metadata column-definition property.
        this.columnDefinitionType = boType.getType(dmaTypesURI, "tColumnDefinition");
        if ((this.columnDefinitionType==null) && (this.columnDefinitionProperty!=null)) {
			this.columnDefinitionType = this.columnDefinitionProperty.getType();
			if (this.columnDefinitionType!=null) {
				logger.log(Level.FINE, "Warning: Deprecated tSet BO type {0} found!", this.columnDefinitionType.getName());
			}        
        }
        logger.log(Level.FINEST, "SDO type columnDefinitionType: {0}", new TypeLogger(this.columnDefinitionType));
        
        // Each column-definition property is looked up by its hyphenated schema name; one that is
        // absent leaves its field null and is caught by the check below.
        this.autoIncrementProperty = this.columnDefinitionType.getProperty("auto-increment");
        logger.log(Level.FINEST, "SDO property autoIncrementProperty: {0}", this.autoIncrementProperty);
        this.caseSensitiveProperty = this.columnDefinitionType.getProperty("case-sensitive");
        logger.log(Level.FINEST, "SDO property caseSensitiveProperty: {0}", this.caseSensitiveProperty);
        this.catalogNameProperty = this.columnDefinitionType.getProperty("catalog-name");
        logger.log(Level.FINEST, "SDO property catalogNameProperty: {0}", this.catalogNameProperty);
        this.columnDisplaySizeProperty = this.columnDefinitionType.getProperty("column-display-size");
        logger.log(Level.FINEST, "SDO property columnDisplaySizeProperty: {0}", this.columnDisplaySizeProperty);
        this.columnIndexProperty = this.columnDefinitionType.getProperty("column-index");
        logger.log(Level.FINEST, "SDO property columnIndexProperty: {0}", this.columnIndexProperty);
        this.columnLabelProperty = this.columnDefinitionType.getProperty("column-label");
        logger.log(Level.FINEST, "SDO property columnLabelProperty: {0}", this.columnLabelProperty);
        this.columnTypeNameProperty = this.columnDefinitionType.getProperty("column-type-name");
        logger.log(Level.FINEST, "SDO property columnTypeNameProperty: {0}", this.columnTypeNameProperty);
        this.columnPrecisionProperty = this.columnDefinitionType.getProperty("column-precision");
        logger.log(Level.FINEST, "SDO property columnPrecisionProperty: {0}", this.columnPrecisionProperty);
        this.columnScaleProperty = this.columnDefinitionType.getProperty("column-scale");
        logger.log(Level.FINEST, "SDO property columnScaleProperty: {0}", this.columnScaleProperty);
        this.columnTypeProperty = this.columnDefinitionType.getProperty("column-type");
        logger.log(Level.FINEST, "SDO property columnTypeProperty: {0}", this.columnTypeProperty);
        this.currencyProperty = this.columnDefinitionType.getProperty("currency");
        logger.log(Level.FINEST, "SDO property currencyProperty: {0}", this.currencyProperty);
        this.nullableProperty = this.columnDefinitionType.getProperty("nullable");
        logger.log(Level.FINEST, "SDO property nullableProperty: {0}", this.nullableProperty);
        this.columnNameProperty = this.columnDefinitionType.getProperty("column-name");
        logger.log(Level.FINEST, "SDO property columnNameProperty: {0}", this.columnNameProperty);
        this.schemaNameProperty = this.columnDefinitionType.getProperty("schema-name");
        logger.log(Level.FINEST, "SDO property schemaNameProperty: {0}", this.schemaNameProperty);
        this.searchableProperty = this.columnDefinitionType.getProperty("searchable");
        logger.log(Level.FINEST, "SDO property searchableProperty: {0}", this.searchableProperty);
        this.signedProperty = this.columnDefinitionType.getProperty("signed");
        logger.log(Level.FINEST, "SDO property signedProperty: {0}", this.signedProperty);
        this.tableNameProperty = this.columnDefinitionType.getProperty("table-name");
        logger.log(Level.FINEST, "SDO property tableNameProperty: {0}", this.tableNameProperty);
        
        // Same fallback again: tColumn can come from the type of the row column property.
        this.columnType = boType.getType(dmaTypesURI, "tColumn");
        if ((this.columnType==null) && (this.columnProperty!=null)) {
			this.columnType = this.columnProperty.getType();
			if (this.columnType!=null) {
				logger.log(Level.FINE, "Warning: Deprecated tSet BO type {0} found!", this.columnType.getName());
			}        
        }
        logger.log(Level.FINEST, "SDO type columnType: {0}", new TypeLogger(this.columnType));
        if (this.columnType!=null) {
	        this.nameProperty = this.columnType.getProperty("name");
	    	logger.log(Level.FINEST, "SDO property nameProperty: {0}", this.nameProperty);
	        this.valueProperty = this.columnType.getProperty("value");
	    	logger.log(Level.FINEST, "SDO property valueProperty: {0}", this.valueProperty);
        }

        // Every type and property of the tSet structure must have been found
        boolean useStaticEPackage = 
        	(this.setType==null) || (this.metaDataType==null) || (this.dataType==null) || (this.rowType==null) || (this.columnType==null) ||
        	(this.dataProperty==null) || (this.metadataProperty==null) || (this.columnCountProperty==null) || (this.columnDefinitionProperty==null) || 
        	(this.columnDefinitionType==null) ||
        	(this.autoIncrementProperty==null) || (this.caseSensitiveProperty==null) ||
        	(this.catalogNameProperty==null) || (this.columnDisplaySizeProperty==null) || (this.columnIndexProperty==null) ||
        	(this.columnLabelProperty==null) || (this.columnNameProperty==null) || (this.columnPrecisionProperty==null) ||
        	(this.columnScaleProperty==null) || (this.currencyProperty==null) || (this.nullableProperty==null) ||
        	(this.schemaNameProperty==null) || (this.searchableProperty==null) || (this.signedProperty==null) ||
        	(this.tableNameProperty==null) || (this.columnTypeNameProperty==null) || (this.columnTypeProperty==null) ||
        	(this.rowProperty==null) || (this.columnProperty==null) || (this.nameProperty==null) ||
        	(this.valueProperty==null);
        // The flag is true when at least one lookup failed, and in that case initialization ends
        // with an exception.
        logger.log(Level.FINE, "Use static package: {0}", new Boolean(useStaticEPackage));
        if (useStaticEPackage) {
			logger.log(Level.FINE, "A property or type for type tSet was not found, an exception will be thrown");
			throw new DMARuntimeException();
        }

        logger.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * Materialize a query result as a tSet Service Data Object created through the BOFactory.
	 * 
	 * Column names and database datatypes are reflected in the metadata of the SDO.  
	 * 
	 * @param query to execute, may contain ? as placeholders for parameters.
     * @param parameterValues  List of parameter values for the query. Values are in the sequence 
     *                         that they appear as placeholders (?) in the query. 
     * @return Service Data Object, query result, type: TSet
	 * 
	 * @throws SQLException if an error occurs during execution.
	 */	
	@Override
	public Object materialize(String query, List parameterValues) throws SQLException {
		// initialize runs on every call, so types and properties are looked up again each time
		// before the set is built from them.
		initialize();
    	return materializeUsingBOFactory(query, parameterValues);
	}

	/**
	 * Prepares the query, binds the parameters, and creates the set with its metadata and data
	 * children; it then adds one column definition per result column and one row per result row.
	 * It assumes initialize has already filled the type and property fields, and it uses the
	 * connection inherited from the base class.
	 */
	public Object materializeUsingBOFactory(String query, List parameterValues) throws SQLException {
		final String METHODNAME = "materializeUsingStaticEMFModel(String, String)"; //$NON-NLS-1$
		logger.entering(CLASSNAME, METHODNAME);
		
		ServiceManager sm = ServiceManager.INSTANCE;
		BOFactory boFactory = (BOFactory)sm.locateService("com/ibm/websphere/bo/BOFactory");
		
		Object result = null;
		// The statement is prepared outside the try block, so the finally block closes only a
		// statement that really exists; a preparation failure propagates as SQLException.
		PreparedStatement prep = this.connection.getConnection().prepareStatement(query);
		try {
			// Set parameters into the PreparedStatement
			int paramCounter = 1;
			Iterator it = parameterValues.iterator();
			while (it.hasNext()) {
				Object val = it.next();
				prep.setObject(paramCounter, val);
				paramCounter++;
			}

			logger.log(Level.FINER, "All parameters set");

			DataObject set = boFactory.createByType(this.setType);
			logger.log(Level.FINEST, "Set object created: {0}", set);

			// Both children are created before the query runs, so a query that returns no rows
			// still yields a set with full metadata and an empty data part.
			DataObject mdt = set.createDataObject(this.metadataProperty);
			DataObject dt = set.createDataObject(this.dataProperty);
	
			ResultSet rs = prep.executeQuery();						
			try {
				logger.log(Level.FINER, "result set retrieved: {0}", rs);
										    				
				logger.log(Level.FINER, "creating meta data"); //$NON-NLS-1$
				ResultSetMetaData rsmd = rs.getMetaData();
	
				int columnCount = rsmd.getColumnCount();
				// Sized columnCount+1 so it can be indexed directly by JDBC column numbers; for 3
				// columns the length is 4 and slot 0 stays unused.
				String columnName[] = new String[columnCount+1];
				      
				// Numeric and boolean metadata are stored as their string forms, for example a
				// count of 3 becomes "3" and true becomes "true".
				mdt.set(this.columnCountProperty, new Integer(columnCount).toString());//$NON-NLS-1$
				List columnDefinitions = mdt.getList(this.columnDefinitionProperty);
                                  
				// Definitions are added to the metadata list in column order, and column-index
				// holds the 1-based position that matches that order.
				for(int i=1; i<=columnCount; i++) {
					DataObject cdt = boFactory.createByType(this.columnDefinitionType);
					cdt.set(autoIncrementProperty, new Boolean(rsmd.isAutoIncrement(i)).toString());	
					cdt.set(caseSensitiveProperty, new Boolean(rsmd.isCaseSensitive(i)).toString());	
					cdt.set(catalogNameProperty, rsmd.getCatalogName(i));
					cdt.set(columnDisplaySizeProperty, new Integer(rsmd.getColumnDisplaySize(i)).toString());
					cdt.set(columnIndexProperty, new Integer(i).toString());
					cdt.set(columnLabelProperty, rsmd.getColumnLabel(i));
					String colName = rsmd.getColumnName(i);
					cdt.set(columnNameProperty, colName);
					// The name is cached here so that each row can label its columns without
					// querying the metadata again.
					columnName[i] = colName; 
					cdt.set(columnPrecisionProperty, new Integer(rsmd.getPrecision(i)).toString());
					cdt.set(columnScaleProperty, new Integer(rsmd.getScale(i)).toString());
					cdt.set(columnTypeProperty, new Integer(rsmd.getColumnType(i)).toString());					
					cdt.set(columnTypeNameProperty, rsmd.getColumnTypeName(i));
					cdt.set(currencyProperty, new Boolean(rsmd.isCurrency(i)).toString());
					// isNullable returns an int code rather than a boolean, so the code's decimal
					// string is stored.
					cdt.set(nullableProperty, new Integer(rsmd.isNullable(i)).toString());
				    cdt.set(schemaNameProperty, rsmd.getSchemaName(i));
				    cdt.set(searchableProperty, new Boolean(rsmd.isSearchable(i)).toString());
				    cdt.set(signedProperty, new Boolean(rsmd.isSigned(i)).toString());
					cdt.set(tableNameProperty, rsmd.getTableName(i));
	
					columnDefinitions.add(cdt);
	
				}									      
	
				logger.log(Level.FINER, "meta data created");//$NON-NLS-1$
	
				logger.log(Level.FINER, "Filling rows");//$NON-NLS-1$
				List rows = dt.getList(this.rowProperty);
				// Each result row becomes a tRow whose column list holds one tColumn per result
				// column, in column order, pairing the cached name with the wrapped value.
				while(rs.next()) {
					DataObject rt = boFactory.createByType(this.rowType);
					List columns = rt.getList(this.columnProperty);
	
					for(int i =1; i<=rsmd.getColumnCount();i++){
						DataObject ct = boFactory.createByType(this.columnType);
	
						Object jdbcObject = rs.getObject(i);
						// A SQL NULL stays null. An unsupported Java type throws
						// DMARuntimeException, which aborts the whole set, while both finally
						// blocks still close the result set and the statement.
						Object sat = createSimpleType(jdbcObject);
						ct.set(nameProperty, columnName[i]);
						ct.set(valueProperty, sat);
	
						columns.add(ct);
					}
					rows.add(rt);
	
					logger.log(Level.FINEST, "next row filled: {0}", rt);//$NON-NLS-1$ 
				}
			}
			finally {
				// Closed in finally so an exception while reading rows does not leave the cursor
				// open; the outer finally then closes the statement.
				rs.close();
			}
	
			logger.log(Level.FINER, "All rows filled");
			
			// result is assigned only after all rows are filled, so any exception propagates to
			// the caller and no partly filled set is returned.
			result = set;
			logger.log(Level.FINE, "Converted result data object: {0}", result );
			
		} finally {
			prep.close();
		}
		logger.exiting(CLASSNAME, METHODNAME);
		return result;
	}    
    
	/**
	 * Maps a JDBC value to an XSD-typed wrapper through this.boFactory. Wrapper classes, String,
	 * BigInteger and BigDecimal are matched by exact class, so their subclasses fall through to
	 * the error branch, while Calendar and Date are matched by assignability; for example Integer
	 * 5 becomes an int wrapper and a GregorianCalendar becomes a dateTime wrapper.
	 */
	protected Object createSimpleType(Object value) {
		if (value==null) return null;
		Class c = value.getClass();
		Type type = null;
		if (c==Boolean.class) {
			type = this.booleanType;
		} else if (c==Byte.class) {
			type = this.byteType;
		} else if (c==Short.class) {
			type = this.shortType;
		} else if (c==Integer.class) {
			type = this.intType;
		} else if (c==Long.class) {
			type = this.longType;
		} else if (c==Float.class) {
			type = this.floatType;
		} else if (c==Double.class) {
			type = this.doubleType;
		} else if (c==String.class) {
			type = this.stringType;
		} else if (c==BigInteger.class) {
			type = this.intType;
		} else if (c==BigDecimal.class) {
			type = this.decimalType;
		} else if (Calendar.class.isAssignableFrom(c)) {
			type = this.dateTimeType;
		} else if (Date.class.isAssignableFrom(c)) {
			type = this.dateType;
			// Subclasses such as java.sql.Timestamp are converted to a plain Date
			if (c!=Date.class) {
				// The copy keeps the same millisecond instant but drops the subclass, so any
				// sub-millisecond part of a Timestamp is lost.
				long millis = ((Date)value).getTime();
				value = new Date(millis);
			}
		} else {
			// Any other class, such as the byte[] that a binary column returns, cannot be mapped
			// and ends the materialization with an exception.
			logger.log(Level.FINE, "Java type " + c.getName() +
				" cannot be converted to an XML type");
			throw new DMARuntimeException();			
		}
				
		// The wrapper is built with the factory that initialize stored in the field.
		Object bo = this.boFactory.createDataTypeWrapper(type, value);
		return bo;
	}

	@Override
	protected Object getRetrieveSetStatementFrom() {
		// The inherited statement is cast to TRetrieveSetStatement, so another statement type
		// raises ClassCastException here.
		return ((TRetrieveSetStatement)statement).getFrom();
	}

	@Override
	protected Object getRetrieveSetStatementTo() {
		return ((TRetrieveSetStatement)statement).getTo();
	}

	@Override
	protected TSqlBody getSQLQuery() {
		// Reads the SQL body through the from value, which must be a TRetrieveSetSource for the
		// cast to succeed.
		return ((TRetrieveSetSource)getRetrieveSetStatementFrom()).getBody();
	}	
}
