/*
 * Finds the shared work item patterns returned by the invalid-pattern query and either counts them
 * (check) or repairs them (repair). repair switches an active mode to migration mode. It then
 * works in slices of _slice rows: for each pattern it resets the pattern on every referencing
 * entity and deletes it, then migrates each entity type's remaining rows and finally sets enable
 * mode. Both entry points store a new helper and Tom in the shared fields, roll back unless they
 * reach the end, and always close the helper.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.WSID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RepairSharedWorkitems implements DbUtilityAction {
	public static final String COPYRIGHT =
		"\n" + "\n(C) Copyright Sample Vendor 2011." + "\n" + "\n";

	private final ConnectionHandler _connectionHandler;
	private Helper _helper = null;
	private Tom _tom = null;

	/**
	 * Batch size: it limits each invalid-pattern query, each migration fetch and the number of
	 * resets between commits; it must be positive because repair divides by it.
	 */
	private final int _slice;

	/**
	 * Counts commit calls over the life of this instance, across both check and repair, so the
	 * fifth-call rule continues between runs.
	 */
	private int _commitCount = 0;

	public RepairSharedWorkitems(final ConnectionHandler connectionHandler, final int slice) {
		_connectionHandler = connectionHandler;
		_slice = slice;
	}

	public int check() throws Exception {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		int corrupted = 0;
		boolean committed = false;
		try {
			_helper = HelperImpl.createHelper(_connectionHandler);
			_tom = _helper.getTom();

			// A null threshold means no row limit, so every invalid pattern is counted in one
			// pass.
			List<PatternBean> patterns = getInvalidPattern(null);
			commit();
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(patterns));
			}
			corrupted = patterns.size();

			committed = true;
		}

		finally {
			if (_helper != null) {
				if (!committed) {
					try {
						_helper.rollback();
					} catch (SQLException e) {
						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
						}
					}
				}
				_helper.close();
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit(String.valueOf(corrupted));
		}
		return corrupted;
	}

	/**
	 * @return number of repaired pattern
	 * @throws Exception
	 */
	public int repair() throws Exception {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		boolean committed = false;
		int repairedPattern = 0;
		try {
			_helper = HelperImpl.createHelper(_connectionHandler);
			_tom = _helper.getTom();

			// Migration mode is set only when active mode is current, and it is committed before
			// any pattern is touched.
			if (_tom.getWisheringMode().equals(SharedWorkItemMode.WisheringActiveMode)) {
				_tom.setSharedWorkItemMigrationMode();
				commit();
			}

			SharedWorkItemManager swiMgr = _tom.getSharedWorkItemManager();

			List<PatternBean> patterns = null;
			// Each pass deletes the patterns it handled, so the next query returns fresh rows;
			// with slice 100 and 250 invalid patterns, passes take 100, 100 and 50, and an empty
			// fourth query ends the loop.
			do {
				patterns = getInvalidPattern(_slice);
				if (!patterns.isEmpty()) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(patterns));
					}

					for (PatternBean pattern : patterns) {
						List<OID> oidList = getReferencingObjectIDs(pattern.getWsid(), pattern.getObjectType());
						for (int i = 0; i < oidList.size(); i++) {
							swiMgr.resetPattern(oidList.get(i));
							// With slice 100 and 250 referencing entities, commits follow the
							// 100th and 200th reset; the last 50 are committed together with the
							// pattern deletion below.
							if (((i + 1) % _slice) == 0) {
								commit();
							}
						}
						// The pattern is deleted only after every entity referencing it has been
						// reset.
						_tom.deleteSharedWorkItemPattern(pattern.getWsid());
						repairedPattern++;
						commit();
					}
				}
			} while (!patterns.isEmpty());

			for (WorkItemEntityInfo entityInfo : WISharingInfo.getWorkItemEntityInfos()) {
				List<OID> oidToMigrate = entityInfo.getOID4Migration(_tom, _slice);

				// Ends only when getOID4Migration returns an empty list, so migrated rows must no
				// longer be selected by it.
				while (!oidToMigrate.isEmpty()) {
					swiMgr.migrate(oidToMigrate);
					commit();
					oidToMigrate = entityInfo.getOID4Migration(_tom, _slice);
				}
			}

			// Enable mode is set only after all patterns are repaired and all entities are
			// migrated.
			_tom.setSharedWorkItemEnableMode();
			commit();
			committed = true;
		}

		finally {
			if (_helper != null) {
				if (!committed) {
					try {
						_helper.rollback();
					} catch (SQLException e) {
						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
						}
					}
				}
				_helper.close();
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit(String.valueOf(repairedPattern));
		}
		return repairedPattern;
	}

	private final void commit() throws Exception {
		++_commitCount;
		// On every fifth call (5, 10, 15…) the helper gets a new connection from the handler
		// instead of a plain commit.
		if ((_commitCount % 5) == 0) {
			_helper.resetConnection(_connectionHandler.getConnection(), true);
		}
		else {
			_helper.commit();
		}
	}

	private final List<PatternBean> getInvalidPattern(final Integer threshold) throws Exception {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		List<PatternBean> patterns = new ArrayList<PatternBean>();
		TomPreparedStatement pstmt = null;
		ResultSet result = null;
		try {
			pstmt = StmtHelper.prepareStmtSelectInvaildParentWiid(_tom, threshold);
			result = pstmt.executeQuery();
			// The query is prepared with the threshold, and the row loop also stops at it; null
			// allows Integer.MAX_VALUE rows.
			int maxRows = (threshold != null) ? threshold.intValue() : Integer.MAX_VALUE;
			for (int i = 0; result.next() && (i < maxRows); i++) {
				// Column 1 holds the pattern's WSID and column 2 its object type.
				WSID wsid = (WSID) DbAccBase.getBaseId(result, 1, _tom.getDbSystem().getDbSystem());
				int objectType = result.getInt(2);
				patterns.add(new PatternBean(wsid, objectType));
			}
		}

		finally {
			JdbcResource.close(pstmt, result);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(String.valueOf(patterns));
		}
		return patterns;
	}

	private final List<OID> getReferencingObjectIDs(final WSID wsid, final int objectType) throws Exception {
		if (TraceLog.isTracing) {
			TraceLog.entry(wsid, String.valueOf(objectType));
		}

		final WorkItemEntityInfo weinfo = WISharingInfo.get(objectType);
		// Every object type returned by the pattern query needs registered entity info, or the
		// assertion fails.
		Assert.postcondition(weinfo != null, "No entity info found for objectType " + objectType);

		final DbEntityAccessInterface<?> dbAccIf = (DbEntityAccessInterface<?>) weinfo.getworkItemEntityAccess();
		List<OID> oidList = Collections.emptyList();
		TomPreparedStatement pstmt = null;
		ResultSet resultSet = null;
		try {
			pstmt = StmtHelper.prepareStmtSelectWorkItemEntity(_tom, dbAccIf, wsid);
			resultSet = pstmt.executeQuery();
			oidList = weinfo.getworkItemEntityAccess().getPKOIDs(_tom, resultSet, null);
		}

		finally {
			JdbcResource.close(pstmt, resultSet);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(oidList);
		}
		return oidList;
	}

	/**
	 * Immutable pair of a pattern's WSID and the object type used to find its referencing
	 * entities.
	 */
	private static final class PatternBean {
		public static final String COPYRIGHT =
			"\n" + "\n(C) Copyright Sample Vendor 2011." + "\n" + "\n";

		private final WSID _wsid;
		private final int _objectType;

		public PatternBean(WSID wsid, int objectType) {
			_wsid = wsid;
			_objectType = objectType;
		}

		final WSID getWsid() {
			return _wsid;
		}

		final int getObjectType() {
			return _objectType;
		}

		@Override
		public String toString() {
			return "PatternBean [_objectType=" + SWI.getObjectTypeAsString(_objectType) + ", _wsid=" + _wsid + "]";
		}
	}
}
