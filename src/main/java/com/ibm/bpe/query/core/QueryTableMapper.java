/*
 * Builds an in-memory QueryTableInfo from a query table definition document that is read as an EMF
 * resource. The static load method creates a mapper for the document URI, and the mapper reads the
 * resource in its constructor. load then runs loadInternalModel inside a privileged action.
 * loadInternalModel decides which of three table kinds the document describes (BPC managed,
 * built-in or custom table) and fills the matching Info object through the add* helpers. Those
 * helpers share the existingColumns map, so addColumns must run first: joins and entity keys can
 * only link to columns it has already recorded.
 */
package com.ibm.bpe.query.core;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.query.api.ColumnType;
import com.ibm.bpe.query.api.UnknownQueryTableException;
import com.ibm.bpe.query.load.BuiltInQueryTableInfo;
import com.ibm.bpe.query.load.BuiltInQueryTableLocator;
import com.ibm.bpe.query.load.QueryTableLocator;
import com.ibm.bpe.query.model.BuiltInType;
import com.ibm.bpe.query.model.Column;
import com.ibm.bpe.query.model.KeyColumn;
import com.ibm.bpe.query.model.QueryTable;
import com.ibm.bpe.query.model.QueryTableRef;
import com.ibm.bpe.query.model.QueryTableRoot;
import com.ibm.bpe.query.util.IResourceHelper;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.ValidationEntityResolver;
import com.ibm.bpe.util.ValidationErrorHandler;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Maps a query table document to the internal <code>QueryTableInfo</code> model.
 */
class QueryTableMapper
{

   /*
    * Stores the columns which are successfully mapped from the model, so that
    * entity keys and joins can refer to the already created column objects.
    */
   private Map<Column, QueryColumnInfo> existingColumns;

   /**
    * Consulted only for built-in tables, to learn whether a built-in table is marked as not
    * visible.
    */
   private BuiltInQueryTableLocator _builtInQueryTableLocator;

   /**
    * Used at the end of loadInternalModel for every table kind: any table name this locator knows
    * is flagged as predefined.
    */
   private QueryTableLocator _locator;

   public static final String COPYRIGHT =
      "\n\n(C) Copyright Example Corporation 2008, 2012.\n\n";

   /**
    * Set while the mapper is being built. It stays null when the resource could not be read, which
    * later makes loadInternalModel throw UnknownQueryTableException.
    */
   private Resource _resource;

   /* URI resolver */
   private ValidationEntityResolver _entityResolver;

   /* Parser errors */
   private ValidationErrorHandler _errorHandler;

   /**
    * 
    * Maps a <code>QueryTable</code> document to the internal model.
    *  
    * @param loadInformation the load information
    * 
    * @return the <code>QueryTableInfo</code> or <code>null</code> in case
    *         the URI of the <code>LoadInformation</code> is <code>null</code>.
    */
   static QueryTableInfo load(final LoadInformation loadInformation) throws UnknownQueryTableException
   {
      // Stays null, and is returned as null, when the load information carries no URI; no resource
      // is read in that case.
      QueryTableInfo queryTableInfo = null;
      // The model is only created if a URI is available.
      if (null != loadInformation.getURI())
      {
         // The constructor already reads the resource, so a read failure does not throw here. It
         // surfaces later as a missing table inside loadInternalModel.
         QueryTableMapper qtMapper = new QueryTableMapper(loadInformation.getURI());

         try 
         {
            // Only the name derivation and the model mapping run inside the privileged block.
            // Permission checks made during them stop at this frame instead of also checking the
            // callers further up the stack.
            queryTableInfo = 
            ((QueryTableInfo)AccessController.doPrivileged
                  (new PrivilegedExceptionAction<Object>()
                     {
                        public Object run() throws UnknownQueryTableException
                        {
                           // The name comes from the URI, not from the document. It is used in the
                           // unknown-table exception and in the predefined lookup, while the Info
                           // objects are named after the document's own table name.
                           final String queryTableName = IResourceHelper.getQueryTableName(loadInformation.getURI());
                           return qtMapper.loadInternalModel(loadInformation.getType(), queryTableName);  
                        }
                     }
                  ));            
         }
         catch (PrivilegedActionException pae) 
         {
            // run declares UnknownQueryTableException as its only checked exception, so that is
            // what arrives wrapped here. Unchecked exceptions from run pass through doPrivileged
            // without being wrapped.
            throw (UnknownQueryTableException)pae.getException();
         }
         
      }
      return queryTableInfo;
   }
   
   /**
    * Creates a <code>QueryTableMapper</code> instance.
    * @param uri - filesystem or database URI
    */
   private QueryTableMapper(final URI uri)
   {
      _builtInQueryTableLocator = BuiltInQueryTableLocator.newInstance();
      _locator = QueryTableLocator.newInstance();
      existingColumns = new HashMap<Column, QueryColumnInfo>();
      // getQueryTableResource also assigns _resource itself; this assignment stores the same value
      // again.
      _resource = getQueryTableResource(uri);
   }

   /**
    * Retrieves the query table resource. 
    * @param uri - filesystem or database URI      
    * @return the Resource or null in case of an error
    */
   private Resource getQueryTableResource(final URI uri)
   {
      // The helper is created for the "qtd" document kind. It receives a fresh resolver and error
      // handler for every read, and both are kept in fields.
      final IResourceHelper helper = IResourceHelper.newInstance("qtd"); //$NON-NLS-1$

      _entityResolver = new ValidationEntityResolver();
      _errorHandler = new ValidationErrorHandler();

      try
      {
         _resource = helper.getResource(null, uri, _entityResolver, _errorHandler);

      }
      catch (WrappedException dwe)
      {
         // A WrappedException raised while reading is reported to FFDC with the URI and not
         // rethrown. _resource then keeps its earlier value, which is null when this is called
         // from the constructor.
         FFDCFilter.processException(
            dwe,
            "com.ibm.bpe.query.QueryTableMapper.getQueryTableResource",  //$NON-NLS-1$
            "1",  //$NON-NLS-1$
            new Object[]{ uri }
         );
      }

      return _resource;
   }
   
   /**
    * Returns the internal model of the <code>querytable</code> stored in the database or 
    * file system. 
    * 
    * @param type     Indentifies the type of the implementation of the <code>BpcManaged</code>
    *                 <code>QueryTable</code> as valid.
    *                 
    * @return the <code>QueryTableInfo</code> or <code>null</code>. 
    */
   private QueryTableInfo loadInternalModel(final int type, final String queryTableName) throws UnknownQueryTableException     
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry(new Object[] { String.valueOf(type), queryTableName});
      }
      
      // retrieve query table from resource
      QueryTable querytable = getQueryTable();
      // A missing resource, empty contents, or contents without a QueryTableRoot all end here as
      // UnknownQueryTableException carrying the name derived from the URI.
      if (null == querytable)
      {
         throw new UnknownQueryTableException(new Object[] { queryTableName });  
      }
      
      Assert.assertion(null != querytable, "querytable not found");

      // The type of the QueryTable - for each type of QueryTable a corresponding temporary
      // data-structure ...... Info will be filled.
      QueryTableInfo queryTableInfo = null;

      // Determine the type of the querytable to map the data into the
      // appropriate Info implementation.
      Assert
         .assertion(null != querytable.getBpcManaged()
                    || null != querytable.getBpcBuiltIn()
                    || null != querytable.getCustomTable(),
                    "No querytable kind specified.");

      // The kinds are tested in the order managed, built-in, custom. If a document sets more than
      // one, only the first one found is mapped.
      if (null != querytable.getBpcManaged())
      {
         // querytable is BPC managed 
         final com.ibm.bpe.query.model.BpcManaged bpcManaged = querytable.getBpcManaged();
         // The Info object is named after the table name inside the document, not the URI-derived
         // name.
         queryTableInfo =  new BpcManagedImpl(querytable.getName());

         Assert.assertion(0 == type || 1 == type || 2 == type || 3 == type,
                          "No valid implementation type specified: "+type);

         // Implementation types 0 to 3 are copied unchanged as a short; for example, type 2
         // becomes (short) 2.
         if (0 == type)
         {
            ((BpcManaged)queryTableInfo).setImplementationType((short) 0);
         }
         else if (1 == type)
         {
            ((BpcManaged)queryTableInfo).setImplementationType((short) 1); 
         }
         else if (2 == type)
         {
            ((BpcManaged)queryTableInfo).setImplementationType((short) 2);
         }
         else if( 3 == type)
         {
            ((BpcManaged)queryTableInfo).setImplementationType((short) 3); 
         }

         if (null != queryTableInfo)
         { 
            ((BpcManaged)queryTableInfo).setCondition(bpcManaged.getCondition());

            // add QT refs.
            if (null != bpcManaged.getQueryTableRefs() && null != bpcManaged.getQueryTableRefs().getQueryTableRef())
            {
               // For managed tables the referenced query tables are mapped first, then the columns
               // and authorization. Managed tables get no joins or entity keys from this method.
               addQueryTableRefs(bpcManaged.getQueryTableRefs().getQueryTableRef(), (BpcManaged)queryTableInfo);
            }
            else
            {
               if (TraceLog.isTracing)
               {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "No QueryTableRefs on bpc-managed qt: "+querytable.getName()); //$NON-NLS-1$
               }        
            }
           
            if (null != querytable.getColumns() && null != querytable.getColumns().getColumn())
            { 
               // Columns of a managed table are recorded in existingColumns too, although no join
               // or entity key mapping follows for this kind.
               addColumns(querytable.getColumns().getColumn(), queryTableInfo);
            }
            else
            {
               if (TraceLog.isTracing)
               {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "No Columns on bpc-managed qt: "+querytable.getName()); //$NON-NLS-1$
               }
            } 
            
            if (null != querytable.getAuthorization())
            {
               // Authorization is optional for all three kinds; without the element,
               // setAuthorization is not called.
               addAuthorization(querytable.getAuthorization(),  queryTableInfo);
            }
            else
            {
               if (TraceLog.isTracing)
               {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "No Authorization element on bpc-managed qt: "+querytable.getName()); //$NON-NLS-1$
               }
            } 
         }
      }
      else if (null != querytable.getBpcBuiltIn())
      {
         // querytable is a built-in 
         queryTableInfo = new BpcBuiltIn(querytable.getName());

         // The lookup uses the document's table name. A null result leaves the table visible, and
         // only an entry whose isVisible is false hides it.
         BuiltInQueryTableInfo info = _builtInQueryTableLocator.getQueryTable(querytable.getName());

         // Determine if this query table should be visible or not.
         if (null != info && (!info.isVisible()))
         {
            queryTableInfo.setNotVisible();
           if (TraceLog.isTracing)
           {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Built-in qt is not visible: "+querytable.getName()); //$NON-NLS-1$
           }
         }

         // isTemplate becomes true only when the built-in type equals TEMPLATE_LITERAL. Without a
         // type element, setIsTemplate is not called and the flag keeps its default.
         if (null != querytable.getBpcBuiltIn().getType())
         {
            // Determine whether the built-in query table is a template.
            ((BpcBuiltIn)queryTableInfo).setIsTemplate(BuiltInType.TEMPLATE_LITERAL == querytable.getBpcBuiltIn().getType());
         }
         else
         {
            if (TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "No template information on built-in qt: "+querytable.getName()); //$NON-NLS-1$
            }
         }
         
         if (null != querytable.getColumns() && null != querytable.getColumns().getColumn())
         { 
            // Columns must be added before entity keys and joins, because both of those only
            // resolve columns already stored in existingColumns.
            addColumns(querytable.getColumns().getColumn(), queryTableInfo);
         }
         else
         {
            if (TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "No Columns on built-in qt: "+querytable.getName()); //$NON-NLS-1$
            }
         }
         
         if (null != querytable.getEntityKeys() && null != querytable.getEntityKeys().getEntityKey())
         {
            // Entity keys are mapped only for built-in tables; the managed and custom branches
            // ignore them.
            addEntityKeys(querytable.getEntityKeys().getEntityKey(), (BpcBuiltIn)queryTableInfo);
         }
         else
         {
            if (TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "No EntityKeys on built-in qt: "+querytable.getName()); //$NON-NLS-1$
            }
         }
         
         if (null != querytable.getJoins() && null != querytable.getJoins().getJoin())
         {
            // Joins run after the columns, so each join's source column can be found in
            // existingColumns.
            addJoins(querytable.getJoins().getJoin(), queryTableInfo);
         }
         else
         {
            if (TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "No Joins on built-in qt: "+querytable.getName()); //$NON-NLS-1$
            }
         }
         
         if (null != querytable.getAuthorization())
         {
            addAuthorization(querytable.getAuthorization(),  queryTableInfo);
         }
         else
         {
            if (TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "No Authorization element on built-in qt: "+querytable.getName()); //$NON-NLS-1$
            }
         }
      }
      else if (null != querytable.getCustomTable())
      {
         // querytable is a custom table
         queryTableInfo = new CustomTableImpl(querytable.getName());
         
         // The database table name and schema are both optional. A missing one is only traced, and
         // its setter is not called.
         if (null != querytable.getCustomTable().getName())
         {
            ((CustomTable)queryTableInfo).setDatabaseTableName(querytable.getCustomTable().getName());
         }
         else
         {
            if (TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "No database table name for customtable "+querytable.getName()+" defined."); //$NON-NLS-1$ //$NON-NLS-2$
            }
         }
         if (null != querytable.getCustomTable().getSchema())
         {
            ((CustomTable)queryTableInfo).setDatabaseSchema(querytable.getCustomTable().getSchema());
         }
         else
         {
            if (TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "No schema for customtable "+querytable.getName()+" defined."); //$NON-NLS-1$ //$NON-NLS-2$
            }
         }
         
         // As for built-ins, columns come before joins so the join source columns resolve. Custom
         // tables get no entity keys.
         if (null != querytable.getColumns() && null != querytable.getColumns().getColumn())
         { 
            addColumns(querytable.getColumns().getColumn(), queryTableInfo);
         }
         else
         {
            if (TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "No Columns on built-in qt: "+querytable.getName());  //$NON-NLS-1$
            }
         }
         
         if (null != querytable.getJoins() && null != querytable.getJoins().getJoin())
         {
            addJoins(querytable.getJoins().getJoin(), queryTableInfo);
         }
         else
         {
            if (TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "No Joins on built-in qt: "+querytable.getName());  //$NON-NLS-1$
            }
         }
         
         if (null != querytable.getAuthorization())
         {
            addAuthorization(querytable.getAuthorization(),  queryTableInfo);
         }
         else
         {
            if (TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "No Authorization element on bpc-managed qt: "+querytable.getName()); //$NON-NLS-1$
            }
         }
         
      }
      
      // Checked with the URI-derived name for every kind, after all other mapping is finished.
      if (_locator.existQueryTable(queryTableName))
      {
         queryTableInfo.setPredefined();
      }

      if (TraceLog.isTracing)
      {
         TraceLog.exit(queryTableInfo);
      }
      return queryTableInfo;
   }

   /**
    * Creates a collection of <code>Join</code> instances from the given 
    * collection of <code>Join</code> model instances. The <code>Join</code> 
    * instances will be added to the given <code>QueryTableInfo</code> instance.
    * 
    * @param modelJoins       The collection of model Join instances
    * @param queryTableInfo   The <code>QueryTableInfo</code> instance that
    *                         should get the <code>Join</code> instances.
    */
   private void addJoins(final EList modelJoins, final QueryTableInfo queryTableInfo)
   {
      // A join is built only when its source column was mapped by addColumns and the target column
      // name, the target table and its name are all present. Any other join is skipped with only a
      // trace message.
      Iterator<com.ibm.bpe.query.model.Join> joinsIterator = modelJoins.iterator();
      while (null != queryTableInfo &&
             joinsIterator.hasNext())
      {
         com.ibm.bpe.query.model.Join modelJoin = joinsIterator.next();

         if (null == existingColumns.get(modelJoin.getColumn()) ||
             null == modelJoin.getTargetColumn() ||
             null == modelJoin.getTarget() ||
             null == modelJoin.getTarget().getName())
         {
            if( TraceLog.isTracing )
            {
               TraceLog.trace( TraceLogger.TYPE_DEBUG,
                               "Join not set. sourceColumn: " + existingColumns.get(modelJoin.getColumn())  //$NON-NLS-1$
                               + " - targetColumnName: " + modelJoin.getTargetColumn()                      //$NON-NLS-1$
                               + " - targetTableName: " + ( (null != modelJoin.getTarget()                  //$NON-NLS-1$
                                                             && null != modelJoin.getTarget().getName()) ?
                                                            modelJoin.getTarget().getName()
                                                            : "null" ) );                                   //$NON-NLS-1$
            }
         }
         else
         {
            // The source is the already mapped QueryColumnInfo, not the model column. The target
            // column and the target table name are passed as plain values.
            Join join = new JoinImpl(existingColumns.get(modelJoin.getColumn()),
                           modelJoin.getTargetColumn(),
                           modelJoin.getTarget().getName());
            if (null == modelJoin.getCondition())
            {
               if (TraceLog.isTracing)
               {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Join condition is null -> not set."); //$NON-NLS-1$
               }
            }
            queryTableInfo.addJoin(join);
         }
      }
   }

   /**
    * Creates a collection of <code>ReferencedQueryTable</code> instances from the given 
    * collection of <code>QueryTableRef</code> model instances. The <code>ReferencedQueryTable</code> 
    * instances will be added to the given <code>BpcManaged</code> instance.
    * 
    * @param modelQueryTableRefs     The collection of model QueryTableRef instances
    * @param bpcManaged              The <code>BpcManaged</code> instance that
    *                                should get the <code>ReferencedQueryTable</code> instances.
    */
   private void addQueryTableRefs(final EList modelQueryTableRefs,
                                  final BpcManaged bpcManaged)
   {
      // A reference needs a name object, a name inside that object, and an id; incomplete ones are
      // skipped. This also keeps both constructor arguments non-null, which
      // ReferencedQueryTableImpl needs to compute its hash code.
      Iterator<QueryTableRef> viewsIterator = modelQueryTableRefs.iterator();
      while (null != bpcManaged &&
             viewsIterator.hasNext())
      {
         QueryTableRef modelQueryTable = viewsIterator.next();

        if (null == modelQueryTable.getName() ||
            null == modelQueryTable.getName().getName() ||
            null == modelQueryTable.getId())
        {
           if (TraceLog.isTracing)
           {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "QueryTableRef not set. name: " //$NON-NLS-1$
                             + ((null != modelQueryTable.getName() && null != modelQueryTable.getName().getName())?
                                modelQueryTable.getName().getName() : "null") //$NON-NLS-1$
                             +" - ID: "+modelQueryTable.getId()); //$NON-NLS-1$;
           }
         }
         else
         {
           ReferencedQueryTable queryTable
              = new ReferencedQueryTableImpl(modelQueryTable.getName().getName(),
                                             modelQueryTable.getId());
            // The primary and filter flags are only ever switched on here; a false model value
            // leaves the default false.
            if (modelQueryTable.isPrimary())
               queryTable.setPrimaryQueryTable();

            // The condition is stored as raw text. It is parsed later, on demand, by
            // getParsedCondition.
            if (null != modelQueryTable.getCondition())
            {
               queryTable.setCondition(modelQueryTable.getCondition());
            }
            else
            {
               if (TraceLog.isTracing)
               {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "QueryTableRef condition is null -> not set."); //$NON-NLS-1$
               }
            }
            if (modelQueryTable.isUseAsFilter())
               queryTable.setOptimizeForFiltering();

            // Each reference is added separately, with no check for duplicates at this point.
            bpcManaged.addReferencedQueryTable(queryTable);
         }

      }
   }

   /**
    * Creates a collection of <code>QueryColumnInfo</code> instances from the given 
    * collection of <code>Column</code> model instances. The <code>QueryColumnInfo</code>
    * instances will be added to the given <code>QueryTableInfo</code> instance.
    * 
    * @param modelColumns     The collection of model Column instances.
    * @param queryTableInfo   The <code>QueryTableInfo</code> instance that
    *                         should get the <code>QueryColumnInfo</code> instances.
    */
   private void addColumns(final EList modelColumns, final QueryTableInfo queryTableInfo)
   {
      // A column needs a name and a type that has a name; ColumnType.valueOf turns that type name
      // into the column type.
      Iterator<Column> columnsIterator = modelColumns.iterator();
      while (null != queryTableInfo &&
             columnsIterator.hasNext())
      {
         Column modelColumn = columnsIterator.next();
         // Columns skipped here never reach existingColumns, so any join or entity key that points
         // at them is dropped later.
         if (null == modelColumn.getName() ||
             null == modelColumn.getType() ||
             null == modelColumn.getType().getName())
         {
            if (TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "Column not set. name: " + modelColumn.getName() + " - type: " //$NON-NLS-1$ //$NON-NLS-2$
                              + ((null != modelColumn.getType() && null != modelColumn.getType().getName())? modelColumn.getType().getName() : "null")); //$NON-NLS-1$
            }
         }
         else
         {
            QueryColumnInfo column = new QueryColumnInfoImpl(modelColumn.getName(),
                                                             ColumnType.valueOf(modelColumn.getType().getName()));
            // A column reference is set only when the referenced table id object, its id, and the
            // column reference name are all present; otherwise the column is kept without a
            // reference.
            if (null == modelColumn.getQueryTableRefId() ||
                null == modelColumn.getQueryTableRefId().getId() ||
                null == modelColumn.getColumnRef())
            {
               if (TraceLog.isTracing)
               {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "ColumnRef on Column "+modelColumn.getName() //$NON-NLS-1$
                                 +" not set. id: " + ((null != modelColumn.getQueryTableRefId() && null != modelColumn.getQueryTableRefId().getId())? modelColumn.getQueryTableRefId().getId() : "null") //$NON-NLS-1$ //$NON-NLS-2$
                                 + " - name: " + modelColumn.getColumnRef()); //$NON-NLS-1$
               }
            }
            else
            {
               column.setReference(modelColumn.getQueryTableRefId().getId(), modelColumn.getColumnRef());
            }

            // The map is keyed by the model Column object itself, and joins and entity keys look
            // it up with the model objects they hold.
            if (null != modelColumn.getConstants())
            {
               addConstants(modelColumn.getConstants().getConstant(), column);
            }

            // We store this modelColumn in the map - this is required in order to map the entity key mapping.
            existingColumns.put(modelColumn, column);

            queryTableInfo.addQueryColumnInfo(column);
         }
      }
   }

   /**
    * Adds each named model constant to the column. A constant that has a reference is built from
    * that reference and its value is ignored; otherwise its value is used.
    */
   private void addConstants(EList modelConstants, QueryColumnInfo column)
   {
      Iterator<com.ibm.bpe.query.model.Constant> constantsIterator = modelConstants.iterator();
      while (null != column &&
             constantsIterator.hasNext())
      {
         com.ibm.bpe.query.model.Constant modelConstant = constantsIterator.next();
         // Constants without a name are skipped and only traced.
         if (null == modelConstant.getName())
         {
            if (TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "Constant not set. name: " + modelConstant.getName()); //$NON-NLS-1$
            }
         }
         else
         {
            Constant constant;
            if (null != modelConstant.getReference())
            {
               constant = new ConstantImpl(modelConstant.getName(), modelConstant.getReference());
            }
            else
            {
               constant = new ConstantImpl(modelConstant.getName(), modelConstant.getValue());
            }
            column.addConstant(constant);
         }
      }
   }

   /**
    * 
    * Creates a <code>Authorization</code> instance from the given 
    * <code>Authorization</code> model instance and  will be added to the given <code>QueryTableInfo</code> instance.
    * 
    * @param modelAuthorization   The model authorization instance
    * @param queryTableInfo       The <code>QueryTableInfo</code> instance that
    *                             should get the <code>Authorization</code> instance.
    *
    */
   private void addAuthorization(final com.ibm.bpe.query.model.Authorization modelAuthorization, final QueryTableInfo queryTableInfo)
   {
      // The five flags are copied one to one from the model. The condition is set only when the
      // model has one.
      Authorization authorization = new AuthorizationImpl();

      authorization.setAuthorizationRequired(modelAuthorization.isBpcAuthorizationRequired());
      authorization.setUseEverybody(modelAuthorization.isUseEverybody());
      authorization.setUseIndividuals(modelAuthorization.isUseIndividuals());
      authorization.setUseGroups(modelAuthorization.isUseGroups());
      authorization.setUseInheritedProcessWorkItems(modelAuthorization.isUseInherited());

      if (null != modelAuthorization.getCondition())
      {
         authorization.setCondition(modelAuthorization.getCondition());
      }
      else
      {
         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Authorization condition is null -> not set."); //$NON-NLS-1$
         }
      }

      queryTableInfo.setAuthorization(authorization);
   }

   /**
    * 
    * Creates a collection of <code>EntityKey</code> instances from the given <code>
    * EntityKey</code> model instances and will be added to the given <code>
    * BpcBuiltIn</code> instance. 
    * 
    * @param modelEntityKeys
    * @param bpcBuiltIn
    */
   private void addEntityKeys(EList modelEntityKeys, BpcBuiltIn bpcBuiltIn)
   {
      // Entity keys with no key columns are skipped. For the others, each key column is resolved
      // through existingColumns by the model column its name points to, and unresolved ones are
      // dropped.
      Iterator<com.ibm.bpe.query.model.EntityKey> entityKeysIterator = modelEntityKeys.iterator();
      while (null != bpcBuiltIn &&
             entityKeysIterator.hasNext())
      {
         com.ibm.bpe.query.model.EntityKey modelEntityKey = entityKeysIterator.next();
         if (null == modelEntityKey.getKeyColumn() ||
             modelEntityKey.getKeyColumn().size() <= 0)
         {
            if (TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "EntityKey not set. No KeyColumns available"); //$NON-NLS-1$
            }
         }
         else
         {
            EntityKey entityKey = new EntityKeyImpl();
            Iterator<KeyColumn> keyColumnIterator = modelEntityKey.getKeyColumn().iterator();
            while (keyColumnIterator.hasNext())
            {
               KeyColumn modelKeyColumn = keyColumnIterator.next();
               if (null == modelKeyColumn.getName() ||
                   null == existingColumns.get(modelKeyColumn.getName()))
               {
                  if (TraceLog.isTracing)
                  {
                     TraceLog.trace(TraceLogger.TYPE_DEBUG, "KeyColumn not set -> name attribute not set"); //$NON-NLS-1$
                  }
               }
               else
               {
                  entityKey.add(existingColumns.get(modelKeyColumn.getName()));
               }
            }
            // The key is added even if none of its columns resolved. For example, a key on columns
            // A and B where only A was mapped becomes a key on A alone.
            bpcBuiltIn.addEntityKey(entityKey);
         }
      }
   }

   /**
    * Returns the <code>QueryTable</code> model element stored in the EMF resource.
    *
    * @return the <code>QueryTable</code> model element or <code>null</code>.
    */
   private QueryTable getQueryTable()
   {
      // Scans every top-level object in the resource. When several are QueryTableRoot, the last
      // one wins: contents [root1, root2] yield root2's table.
      QueryTable querytable = null;

      // A null resource, or a resource with null contents, makes this return null, which
      // loadInternalModel turns into UnknownQueryTableException.
      final EList content = _resource != null ? _resource.getContents() : null;

      if (content != null)
      {
         for (int i = 0; i < content.size(); i++)
         {
            final EObject object = (EObject) content.get(i);

            if (object instanceof QueryTableRoot)
            {
               querytable = ((QueryTableRoot) object).getQueryTable();
            }
         }
      }

      return querytable;
   }

}
