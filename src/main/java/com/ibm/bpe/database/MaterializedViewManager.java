/*
 * Reads materialized-view definitions (mv.<n>.* keys) and their query mappings (mvMap.<n>.* keys)
 * from console properties, generates each view's SQL through Query, and then creates, recreates or
 * updates the matching control rows in the database. initMaterializedViews drives everything.
 * readMaterializedViewDefs and readMaterializedViewMappings feed getMappings, which validates each
 * mapping with checkMapping and builds a cache from query shape to view. processMatView and
 * setMatViewInDB then run for every mapped and named view inside one local Tom, after the view
 * control table has been locked. Configuration errors are logged where they are found and surface
 * as IllegalArgumentException or NumberFormatException, which make initMaterializedViews return
 * false. The caches reach QueryInfoManager only through the AfterCommitOperation passed to
 * completeLocalTom.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.QueryColumnInfo;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class MaterializedViewManager {
	
	public static final String COPYRIGHT = "\n\n" +
    "(C) Copyright Sample Software Inc. 2007, 2011.\n\n";
	
	/**
	 * Property keys are built as prefix + numeric id + suffix, e.g. mv.3.tablespace or
	 * mvMap.5.mvId. The mv.* keys define a view, and the mvMap.* keys map a further
	 * select/where/order-by combination onto the view named by mvId.
	 */
	private static final String MV_DEF_PREFIX = "mv.";
	private static final String MV_MAP_PREFIX = "mvMap.";
	private static final String MV_SELECT        = ".selectClause";
	private static final String MV_WHERE         = ".whereClause";
	private static final String MV_ORDERBY         = ".orderByClause";
	private static final String MV_UPDATE_INT    = ".updateInterval";
	private static final String MV_TABLESPACE     = ".tablespace";
	private static final String MV_ID             = ".mvId";
	
    /**
     * Regular expressions passed to getConsoleProperties to find every select-clause key. [.]
     * matches a literal dot and \d+ requires digits, so mv.12.selectClause matches while
     * mv.a.selectClause does not.
     */
    private static final String MV_DEV_SELECT_PATTERN = "mv" + "[.]\\d+" + "[.]selectClause";
    private static final String MV_MAP_SELECT_PATTERN = "mvMap" + "[.]\\d+" + "[.]selectClause";
  
    /**
     * Returns true when configuration finishes without error, including the case where no views
     * are configured at all. Returns false if the database system lacks support or if any step
     * throws.
     */
    public static final boolean  initMaterializedViews (final Tom tom) {
		if (TraceLog.isTracing) TraceLog.entry();
		boolean retVal = false; // stays false unless initialization completes normally
		if ( !tom.getDbSystem().supportsMaterializedViews() ) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
						"Not supported database system " + tom.getDbSystem().getDbSystem() );
		   		TraceLog.exit();
			}
			return retVal; 
		}
		final MessageLogger messageLogger = MessageLogger.newMessageLogger("MaterializedViewManager");
		final QueryInfoManager mgr = QueryInfoManager.getInstance();
		boolean commit=false;
		boolean exist=false;
		// Maps each accepted query shape to the view that serves it. It is filled before the local
		// Tom exists, so a mapping error stops initialization before the control table is locked.
		final Map<MaterializedViewMapKey, MaterializedViewInfo > mappedMatViewCache = new HashMap<MaterializedViewMapKey, MaterializedViewInfo>();
		List<NamedMaterializedViewQueryInfo> namedMatViewCache = new ArrayList<NamedMaterializedViewQueryInfo>();
		// Set before createLocalTom is called, so once this point is reached the finally block
		// always completes the local Tom, with commit still false unless every view was processed.
		boolean calledTomFactory = false;
		try {
			final List<MaterializedViewInfo> mappedMatViewDefs = MaterializedViewManager.readMaterializedViewDefs(messageLogger);
			// read only if there are view definitions:
			if ( mappedMatViewDefs.size() > 0 ) {
			  // read the view mapping definitions
			  final Map<Integer, List<MaterializedViewMap>> matViewMaps = MaterializedViewManager.readMaterializedViewMappings(messageLogger);

			  // get the complete mapping using views definitions and mappings
			  for ( MaterializedViewInfo viewInfo : mappedMatViewDefs ) {
				// Because putAll is used, if two views yield equal keys (clauses compared
				// case-insensitively), the view processed later replaces the earlier entry.
				mappedMatViewCache.putAll( MaterializedViewManager.getMappings(messageLogger, matViewMaps, viewInfo ) );
			  } 
			}
			namedMatViewCache = CustomTableHandler.getInstance().getNamedMaterializedViewTableInfos();
			// Mappings are read only when definitions exist, but named views from
			// CustomTableHandler still need the local Tom on their own.
			if ( !mappedMatViewDefs.isEmpty() || !namedMatViewCache.isEmpty() ) {
				exist=true;
				calledTomFactory = true;
				final Tom localTom = TomFactory.getInstance().createLocalTom();
				// Acquired before the first processMatView call, so every control-row read, delete
				// and create in this run happens under this lock.
				localTom.lockMaterializedViewControlTable();
				for ( MaterializedViewInfo viewInfo : mappedMatViewDefs ) {
					processMatView(messageLogger, localTom, viewInfo, false);
				}
				for (NamedMaterializedViewQueryInfo tableInfo : namedMatViewCache) {
					NamedMaterializedViewInfo viewInfo = tableInfo.getNamedMaterializedViewInfo4Query();
					processMatView(messageLogger, localTom, viewInfo, false);
					// The query-all variant is built without the primary table join (queryAll
					// true). Its column mappings, set by processMatView, are the ones copied into
					// the table info below.
					viewInfo = tableInfo.getNamedMaterializedViewInfo4QueryAll();
					processMatView(messageLogger, localTom, viewInfo, true);
	
					final Map viewName2QueryColInfo = viewInfo.getMappings();
					
					final Iterator iter = viewName2QueryColInfo.values().iterator();
					while (iter.hasNext()){
						final QueryColumnInfo colInfo = (QueryColumnInfo)iter.next(); 
						tableInfo.addColumnInfo(colInfo); 
					}
				}
				// Reached only after every mapped and named view was processed; completeLocalTom
				// receives this flag in the finally block.
				commit=true;
			}
			// put this true only here, since this is really the last method to be called when we are guaranteed
			// to return normally
			retVal = true;
		} catch (final NumberFormatException e) {
			FFDCFilter.processException(e, "com.ibm.bpe.database.MaterializedViewmanager.initMaterializedViews", "204",MaterializedViewManager.class);
			messageLogger.message(MessageLogger.TYPE_ERROR, "Database.MaterializedViewConfigurationError", e);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
	  		}
			// we will have retVal false
			return retVal; 
		} catch (final IllegalArgumentException e) {
			// flagged with retVal false
			return retVal; 
		} catch (final Throwable t) {
			FFDCFilter.processException(t, "com.ibm.bpe.database.MaterializedViewmanager.initMaterializedViews", "217",MaterializedViewManager.class);
			messageLogger.message(MessageLogger.TYPE_ERROR, "Database.MaterializedViewConfigurationError", t);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
	  		}
			// we will have retVal false
			return retVal; 
		} finally {
			// The returns in the catch blocks still run this block with retVal false, so the
			// aborted warning is logged whenever any views were configured.
			if ( exist) {
				if ( retVal ) {
					messageLogger.message(MessageLogger.TYPE_INFO, "Database.MaterializedViewConfiguration");
				} else {
					messageLogger.message(MessageLogger.TYPE_WARNING, "Database.MaterializedViewConfigurationAborted");					
				}
			}
			if (calledTomFactory) {
				// Copied into a final local because the anonymous class may capture only final
				// variables, and namedMatViewCache is reassigned above.
				final List<NamedMaterializedViewQueryInfo> namedViewInfos = namedMatViewCache;
				TomFactory.getInstance().completeLocalTom(commit, new AfterCommitOperation(){
					public void execute(){
						mgr.addMaterializedViewInfo(mappedMatViewCache);	
						for (NamedMaterializedViewQueryInfo qti: namedViewInfos){
							mgr.addTableInfo(qti);
						}

					}
				});
			}
			if (TraceLog.isTracing) TraceLog.exit();
		}
		return retVal;
	}

	/**
	 * Generates the view's SQL by building a work-item Query in create-materialized-view mode,
	 * records on viewInfo the column map that Query produced, and then hands the SQL to
	 * setMatViewInDB. queryAll turns off the primary table join. Ordering, row skipping, threshold
	 * and timezone are left null.
	 */
	private static void processMatView(MessageLogger messageLogger,
			final Tom localTom, final MaterializedViewInfo viewInfo, boolean queryAll)
			throws Throwable {
		final QueryParameters qp = new QueryParameters();
		qp.setTom(localTom);
		qp.setPrimaryTable(QueryInfoManager.WORK_ITEM);
		qp.setSelectClause( viewInfo.getSelectClause() ); 
		qp.setWhereClause( viewInfo.getWhereClause() );
		qp.setOrderClause(null);
		qp.setSkipRows(null);
		qp.setThreshold(null);
		qp.setTimezone(null);
		if (queryAll){
			qp.setPrimaryTableJoin(false);
		}else{
			qp.setPrimaryTableJoin(true);
		}
		
		qp.setMatInfo(null);
		qp.setCreateMatView(true);
		if (viewInfo instanceof NamedMaterializedViewInfo)
			qp.setCreateNamedMatView();
		
		final Query query = new Query(qp);
		// Must run before initMaterializedViews reads getMappings of the query-all view.
		viewInfo.setMapping(query.getMatViewColumnMap());
		setMatViewInDB(messageLogger, localTom, viewInfo, query.getQueryString());
	}

	/**
	 * 
	 * @param messageLogger
	 * @param matViewMaps map viewId -> [MaterializedViewMap]
	 * @param viewInfo
	 * @return map MaterializedViewMapKey -> MaterializedViewInfo
	 */
	private static Map<MaterializedViewMapKey, MaterializedViewInfo  >  getMappings ( final MessageLogger messageLogger,
				final Map<Integer, List<MaterializedViewMap>> matViewMaps, final MaterializedViewInfo viewInfo ) {
		if (TraceLog.isTracing) TraceLog.entry();
		final Map<MaterializedViewMapKey, MaterializedViewInfo> tempMap = new HashMap<MaterializedViewMapKey, MaterializedViewInfo>();
		// Mappings are grouped by view id. With no mappings, the view serves only its own select
		// and where clauses with no order-by. Each valid mapping adds a key built from its own
		// clauses, so several query shapes can resolve to the same view.
		final List<MaterializedViewMap> mappings = matViewMaps.get( viewInfo.getId() );
		if (  mappings != null ) {
			// for each mapping
			// check that they are valid
			for ( MaterializedViewMap viewMap : mappings ) {
				if ( !MaterializedViewManager.checkMapping(viewInfo, viewMap) ) {
					final Object[] message = {
							String.valueOf(viewMap.getIndex()), viewInfo.getId(), "selectClause = " + viewMap.getSelectClause(), "whereClause = "  + viewMap.getWhereClause()
					};
					if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Incorrect mapping for " + viewMap);
					messageLogger.message(MessageLogger.TYPE_ERROR, "Database.IncompatibleMaterializedViewMapping", message );
					// Aborts the whole initialization after logging, before any database work, so
					// one bad mapping leaves no view processed.
					throw new IllegalArgumentException();
				} 
				final MaterializedViewMapKey key = 
						new MaterializedViewMapKey ( viewMap.getSelectClause(), viewMap.getWhereClause(), viewMap.getOrderByClause() );
				tempMap.put(key, viewInfo);
			}
		} else {
			final MaterializedViewMapKey key = new MaterializedViewMapKey ( viewInfo.getSelectClause(), viewInfo.getWhereClause(), null );
            tempMap.put(key, viewInfo);
		}
		if (TraceLog.isTracing) TraceLog.exit( String.valueOf(tempMap.size()) );
		return tempMap;
	}

	/**
	 * Compares the stored control row with the current definition. No row means create. A changed
	 * select clause, where clause or tablespace means log, delete the control entry and create it
	 * anew. Otherwise only a changed update interval is written. Comparisons are exact and
	 * case-sensitive, and two null where clauses count as equal; e.g. a stored null against a
	 * configured STATE = 2 triggers recreation.
	 */
	private static void setMatViewInDB(final MessageLogger messageLogger, final Tom tom, final MaterializedViewInfo viewInfo, final String sqlQuery ) {
		MvCtr control = tom.getMaterializedViewControl( viewInfo.getId(), false );
		if ( control == null ) {
			tom.newMaterializedView( viewInfo, sqlQuery );
		}
		else if (  !control.getSelectClause().equals(viewInfo.getSelectClause()) || 
				( control.getWhereClause() == null && viewInfo.getWhereClause() != null  ) ||
                ( control.getWhereClause() != null && viewInfo.getWhereClause() == null  ) ||
				( control.getWhereClause() != null && viewInfo.getWhereClause() != null && !control.getWhereClause().equals(viewInfo.getWhereClause()) ) ||
				!control.getTblSpace().equals(viewInfo.getTablespace()) ) {
			// definition has changed -> drop previous and create new

			
			 messageLogger.message(MessageLogger.TYPE_INFO,
			                       "Database.MaterializedViewDefinitionChanged", new Object[]{String.valueOf(viewInfo.getId())});	
			 tom.deleteMaterializedViewControl(viewInfo.getId() );
			 tom.newMaterializedView( viewInfo, sqlQuery );

		} else {
			// definition has not changed -> check update interval
			if ( control.getUpdInterval() != viewInfo.getUpdateInterval() ) {
				// The row is fetched again with true before the interval is changed; the first
				// lookup passed false.
				control = tom.getMaterializedViewControl( viewInfo.getId(), true );
				control.setUpdInterval( viewInfo.getUpdateInterval() );
			}
		}

	}

	/**
	 * A mapping applies when the view's select clause starts with the mapping's select clause (a
	 * case-sensitive prefix check). If the view has a where clause, the mapping's where clause
	 * must also either equal it or have the form ( viewWhere ) AND more. Example: a view where
	 * STATE = 2 accepts a mapping where STATE = 2 or (STATE = 2) AND KIND = 1, but rejects a
	 * missing where clause or KIND = 1 alone.
	 */
	private final static boolean checkMapping ( final MaterializedViewInfo viewInfo, final MaterializedViewMap viewMap ) {
		if (TraceLog.isTracing) {
			TraceLog.entry();
			TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(viewInfo) ); 
			TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(viewMap) );
        }
		
		boolean mapIsApplicable = false;
		if ( viewInfo.getSelectClause().startsWith(viewMap.getSelectClause()) ) {
			final String whereClauseMapping = viewMap.getWhereClause();
			final String whereClauseViewDef = viewInfo.getWhereClause();
			// The mapping must be consistent with the view where-clause 
			// based on a "subscription pattern"
			// mapping is OK unless the view has a where clause AND
			//   -the mapping has no where clause
			//   OR
			//   -the mapping where clause neither equals it nor contains the subscription pattern ( viewWhere ) AND xxx
			if ( (whereClauseViewDef == null || whereClauseMapping != null ) &&
				 (whereClauseViewDef == null || whereClauseMapping.equals(whereClauseViewDef) ||
				  		whereClauseMapping.matches("[(]\\s*"+Pattern.quote(whereClauseViewDef)+"\\s*[)]\\s*AND.*") ) ) {
				mapIsApplicable = true;
			} 
		} 
		if (TraceLog.isTracing)  TraceLog.exit( String.valueOf(mapIsApplicable) );
		return mapIsApplicable;		
	}
	
	/**
	 * Builds one MappedMaterializedViewInfo per mv.<id>.selectClause property. tablespace and
	 * updateInterval are required; whereClause is optional.
	 */
	private static List<MaterializedViewInfo> readMaterializedViewDefs(final MessageLogger messageLogger) {					
		if (TraceLog.isTracing) TraceLog.entry();  
		final List<MaterializedViewInfo> matViewDefs = new ArrayList<MaterializedViewInfo>();
		// get all properties that match with mv.[id].selectClause pattern
		final Map<String, String> selClMap = CommonHTMEnvironment.getConsoleProperties( MaterializedViewManager.MV_DEV_SELECT_PATTERN );
		for ( Map.Entry<String, String> element : selClMap.entrySet() ) {
			String selClause = element.getValue();
			// For mv.12.selectClause the split yields [mv, 12, selectClause], so tokens[1] is the
			// view id 12. A digit string too long for int throws NumberFormatException.
			String[] tokens = element.getKey().split("[.]");
			final int id = Integer.parseInt(tokens[1]);
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found select clause" + selClause);
	
			String tablespace = CommonHTMEnvironment.getConsoleProperty (MaterializedViewManager.MV_DEF_PREFIX + id + MaterializedViewManager.MV_TABLESPACE);
			String updateInterval = CommonHTMEnvironment.getConsoleProperty (MaterializedViewManager.MV_DEF_PREFIX + id + MaterializedViewManager.MV_UPDATE_INT);
			
			if (tablespace == null || updateInterval == null) {
	            // Includes all three values, null ones too, so the message shows which property is
	            // missing.
	            final Object[] message =
	                    {MV_DEF_PREFIX + id + MV_SELECT + " = " + selClause, MV_DEF_PREFIX + id + MV_TABLESPACE + " = " + tablespace,  MV_DEF_PREFIX
	                            + id + MV_UPDATE_INT + " = " + updateInterval};
	            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Incomplete MaterilaizedView definition: " + message);
	            messageLogger.message(MessageLogger.TYPE_ERROR, "Database.IncompleteMaterializedViewDefinition", message );
	            throw new IllegalArgumentException();
			}
			final String whereClause = CommonHTMEnvironment.getConsoleProperty(MaterializedViewManager.MV_DEF_PREFIX + id + MaterializedViewManager.MV_WHERE);
			final MaterializedViewInfo mvInfo = new MappedMaterializedViewInfo(new Integer(id), selClause);
			mvInfo.setTablespace(tablespace);
			mvInfo.setWhereClause(whereClause);
			// updateInterval must parse as a long; otherwise NumberFormatException propagates to
			// initMaterializedViews.
			mvInfo.setUpdateInterval(Long.parseLong(updateInterval));
			matViewDefs.add(mvInfo);
		}		
		
	    if (TraceLog.isTracing) TraceLog.exit( String.valueOf(matViewDefs) );
		return matViewDefs;
	}
	
	/**
	 * Groups mvMap.<n> entries by the view id given in mvMap.<n>.mvId; n only identifies the
	 * mapping in messages. Example: mvMap.1 and mvMap.4 both with mvId 12 give {12=[map 1, map
	 * 4]}, in the property map's iteration order.
	 */
	private final static Map<Integer, List<MaterializedViewMap>> readMaterializedViewMappings( final MessageLogger messageLogger) {
			if (TraceLog.isTracing) TraceLog.entry();		
			
			final Map<Integer, List<MaterializedViewMap>> viewMappings = new HashMap<Integer, List<MaterializedViewMap>>();
			// get all properties that match with mvMap.[id].selectClause pattern
			final Map<String, String> selClMap= CommonHTMEnvironment.getConsoleProperties( MaterializedViewManager.MV_MAP_SELECT_PATTERN );
			for ( Map.Entry<String, String> element : selClMap.entrySet() ) {
				String selClause = element.getValue();
				String[] tokens = element.getKey().split("[.]");
				final int mapId = Integer.parseInt(tokens[1]);
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found select clause" + selClause);

				final String id= CommonHTMEnvironment.getConsoleProperty(MaterializedViewManager.MV_MAP_PREFIX + mapId + MaterializedViewManager.MV_ID);
				if (id == null ) {
		            final Object[] message =
		                    {MV_MAP_PREFIX + mapId + MV_SELECT + " = " + selClause, MV_MAP_PREFIX + mapId + MV_ID + " = " + id };
		            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Incomplete MaterilaizedView mapping : " + message);
		            messageLogger.message(MessageLogger.TYPE_ERROR, "Database.IncompleteMaterializedViewMapping", message );
		            throw new IllegalArgumentException();
				}
				final String whereClause = CommonHTMEnvironment.getConsoleProperty (MaterializedViewManager.MV_MAP_PREFIX + mapId + MaterializedViewManager.MV_WHERE);
				final String orderByClause = CommonHTMEnvironment.getConsoleProperty (MaterializedViewManager.MV_MAP_PREFIX + mapId + MaterializedViewManager.MV_ORDERBY);
				final MaterializedViewMap viewMap = new MaterializedViewMap( selClause, whereClause, orderByClause, mapId );
				
				// A non-numeric mvId throws NumberFormatException here.
				final Integer key = new Integer(id);
				final List<MaterializedViewMap> mappings = viewMappings.get( key );
				if ( mappings == null ) {
					final List<MaterializedViewMap> tmp = new ArrayList<MaterializedViewMap> ();
					tmp.add(viewMap);
					viewMappings.put( key, tmp );
				} else {
					mappings.add(viewMap);
				}
				

			}

		    if (TraceLog.isTracing) TraceLog.exit( String.valueOf(viewMappings) );
			return viewMappings;
	}
}
