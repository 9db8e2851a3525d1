package com.ibm.bpe.framework;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EngineParentProcessContextException;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.engine.FamilyProcessContext;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.flavor.WorkAreaServices;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.workarea.UserWorkArea;
import com.ibm.websphere.workarea.WorkAreaException;

import java.util.StringTokenizer;

import javax.naming.InitialContext;

/**
 * Helper class to get/set the FamilyProcessContext from/to the User WorkArea
 * reached through a JNDI InitialContext.
 * <p>The context is stored as a single string of the form
 * <code>key@value#key@value#...</code>. Contexts written in the older format,
 * with one work area entry per value, can still be read.</p>
 */
public class WorkAreaFamilyProcessContextFactory 
{

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2003, 2010.\n\n";

	/**
	 * Name for User WorkArea.
	 */
	private static final String WA_NAME = "WPC_FAMILY_CONTEXT";

	/**
	 * Both KEY_END and VALUE_END act as tokenizer delimiters on read, so neither may occur inside
	 * a key or a stored value. An OID string containing '@' or '#' would shift every later token.
	 */
	private static final String KEY_END = "@";
	private static final String VALUE_END = "#";
	/**
	 * One delimiter set for both separators makes the reader see keys and values as a single
	 * alternating token stream, told apart only by position.
	 */
	private static final String DILIMS = KEY_END + VALUE_END;
	
	private static final String FAMILY_CONTEXT_KEY = "com.ibm.bpe.engine.FamilyProcessContextKey";


	/**
	 * Reads the interesting information from the User Workarea.
	 * @param initialContext context used to reach the User WorkArea
	 * @return the family process context read from the work area
	 * @throws EngineParentProcessContextException
	 */
	public FamilyProcessContext getFamilyProcessContext(
		InitialContext initialContext) throws EngineParentProcessContextException {
		if (TraceLog.isTracing) {
			 TraceLog.entry();
		}
		Assert.precondition(initialContext != null, "initialContext != null");

		PIID parentPIID = null;
		PIID topLevelPIID = null;
		AIID parentAIID = null;
		PTID topLevelPTID = null;
		ATID parentATID = null;
		EHIID parentEHIID = null;
		FEIID parentFEIID = null;
		// -1 is the value kept when no invocation counter is found in either format.
		int invocationCounter = -1;
				
		
		// the WorkAreaServices used to retrieve the user work areas from platform specific
		// extension points
		WorkAreaServices waManager = FlavorManager.getInstance().getWorkAreaServices();
		
		// Read context from the user work area of the InitialContext
		UserWorkArea myWorkArea = waManager.getUserWorkArea(initialContext);

		// check where the family process context information is stored
		String contextValue = (String) myWorkArea.get(FAMILY_CONTEXT_KEY);
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG,
				"Read " + FAMILY_CONTEXT_KEY + ":" + contextValue);
		}

		// The presence of FAMILY_CONTEXT_KEY selects the single-string format. Otherwise the old
		// layout, one work area entry per value, is read from the old-style work area.
		if (contextValue != null) {
			// new format

			// ------------------------------------------------
			// split into alternating keys and values
			// ------------------------------------------------
			StringTokenizer tokens = new StringTokenizer(contextValue,DILIMS,false);
			if (tokens.hasMoreTokens()) {
				tokens.nextToken(); // skip
			}
			if (tokens.hasMoreTokens()) {
				parentPIID = (PIID) convertString2OID(tokens.nextToken());
			}
			if (tokens.hasMoreTokens()) {
				tokens.nextToken(); // skip
			}
			if (tokens.hasMoreTokens()) {
				topLevelPIID = (PIID) convertString2OID(tokens.nextToken());
			}
			if (tokens.hasMoreTokens()) {
				tokens.nextToken(); // skip
			}
			if (tokens.hasMoreTokens()) {
				parentAIID = (AIID) convertString2OID(tokens.nextToken());
			}
			if (tokens.hasMoreTokens()) {
				tokens.nextToken(); // skip
			}
			if (tokens.hasMoreTokens()) {
				topLevelPTID = (PTID) convertString2OID(tokens.nextToken());
			}
			if (tokens.hasMoreTokens()) {
				tokens.nextToken(); // skip
			}
			if (tokens.hasMoreTokens()) {
				parentATID = (ATID) convertString2OID(tokens.nextToken());
			}
			if (tokens.hasMoreTokens()) {
				tokens.nextToken(); // skip
			}
			if (tokens.hasMoreTokens()) {
				parentEHIID = (EHIID) convertString2OID(tokens.nextToken());
			}
			if (tokens.hasMoreTokens()) {
				tokens.nextToken(); // skip
			}
			if (tokens.hasMoreTokens()) {
				parentFEIID = (FEIID) convertString2OID(tokens.nextToken());
			}
			if (tokens.hasMoreTokens()) {
				tokens.nextToken(); // skip
			}
			if (tokens.hasMoreTokens()) {
				// The counter is the last value written. A non-numeric value makes Integer.valueOf
				// throw NumberFormatException, which is not caught here, unlike in the old-format
				// branch.
				invocationCounter = (Integer.valueOf(tokens.nextToken())).intValue();				
			}
			
			
		} else {
			
			// this might come from an older version so try old propagation from User Workarea
			myWorkArea =  waManager.getUserWorkArea_OldStyle(initialContext);

			
			// In the old format a missing parentPIID entry means no family context, and every
			// other field keeps its default.
			parentPIID = (PIID) convertString2OID((String) myWorkArea.get("wf$com_ibm_bpe_engine_parentPIID"));

			
			/*
			 * The remaining values are only read if a parentPIID is set.
			 */
			if (parentPIID != null) {
				topLevelPIID = (PIID) convertString2OID((String) myWorkArea.get("wf$com_ibm_bpe_engine_topLevelPIID"));
				parentAIID = (AIID) convertString2OID((String) myWorkArea.get("wf$com_ibm_bpe_engine_parentAIID"));
				topLevelPTID = (PTID)convertString2OID((String)myWorkArea.get("wf$com_ibm_bpe_engine_topLevelPTID"));
				parentATID = (ATID) convertString2OID((String) myWorkArea.get("wf$com_ibm_bpe_engine_parentATID"));
				parentEHIID = (EHIID) convertString2OID(((String) myWorkArea.get("wf$com_ibm_bpe_engine_parentEHIID")));
				parentFEIID = (FEIID) convertString2OID(((String) myWorkArea.get("wf$com_ibm_bpe_engine_parentFEIID")));

				// a missing or unreadable invocation counter is ignored
				// and the default value is kept
				try {
					// A stored value that is not an Integer fails the cast, and that exception is
					// caught below just like a read failure.
					Integer cntr = (Integer) myWorkArea.get("wf$com_ibm_bpe_engine_invocationCounter");
					if (cntr != null) {
						invocationCounter =  cntr.intValue();
					}
				} catch (Exception e) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
					}
				}
				
			} 
			
		}

		// The constructor takes parentATID before topLevelPTID, which differs from the storage
		// order.
		FamilyProcessContext familyProcessContext =
			new FamilyProcessContext(
				parentPIID,
				topLevelPIID,
				parentAIID,
				parentATID,
				parentEHIID,
				parentFEIID,
				topLevelPTID,
				invocationCounter);

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, familyProcessContext.toString());
		}
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
		return familyProcessContext;
	} // end getFamilyProcessContext



	/**
	 * Family process context should be invalidated if sub process invocation is not allowed.
	 * Only the parentAIID is important for sub process invocation.
	 * This method sets the parentAIID of the family process context to null. 
	 * @param initialContext InitialContext
	 */
	public void invalidateFamilyContextInWorkAreaForIllegalSubProcessCalls(InitialContext initialContext) 
		throws EngineParentProcessContextException {
		if (TraceLog.isTracing) {
			 TraceLog.entry();
		}
		Assert.precondition(initialContext != null, "initialContext != null");
		
		// The work area is written back only when a parentAIID is present, so a context without
		// one is left untouched.
		FamilyProcessContext fpc = getFamilyProcessContext(initialContext);
		
		if (fpc.getParentAIID() != null) {
			fpc.setParentAIID(null);
			setFamilyProcessContext(fpc, initialContext);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}



	/**
	 * Store information of family process context in userWorkArea.
	 * A copy of the given context without parentAIID is stored.
	 * @param	familyProcessContext
	 * @param	initialContext
	 * @throws	EngineParentProcessContextException
	 */
	public void setFamilyProcessContextForProcessStart(FamilyProcessContext familyProcessContext,
		InitialContext initialContext) throws EngineParentProcessContextException {
		if (TraceLog.isTracing) {
			 TraceLog.entry();
		}
	
		// A new context is built so the caller's object keeps its parentAIID. The template name
		// and valid-from are copied, but setFamilyProcessContext stores only the eight id and
		// counter fields.
		FamilyProcessContext familyProcessContextNew = new FamilyProcessContext(
		familyProcessContext.getParentPIID(),
		familyProcessContext.getTopLevelPIID(),
		null,
		familyProcessContext.getParentATID(),
		familyProcessContext.getParentEHIID(),
		familyProcessContext.getParentFEIID(),
		familyProcessContext.getTopLevelPTID(),
		familyProcessContext.getInvocationCounter(),
		familyProcessContext.getTargetProcessTemplateName(),
		familyProcessContext.getTargetProcessTemplateValidFrom());
		setFamilyProcessContext(familyProcessContextNew,initialContext);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}



	/**
	 * Store information of family process context in userWorkArea.
	 * @param	familyProcessContext
	 * @param	initialContext
	 * @throws	EngineParentProcessContextException
	 */
	public void setFamilyProcessContext(FamilyProcessContext familyProcessContext,
		InitialContext initialContext) throws EngineParentProcessContextException {
		if (TraceLog.isTracing) {
			 TraceLog.entry();
		}
		Assert.precondition(initialContext != null, "initialContext != null");

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, familyProcessContext.toString());
		}
		
		try {
			
			// the WorkAreaServices used to retrieve the user work areas from platform specific
			// extension points
			WorkAreaServices waManager = FlavorManager.getInstance().getWorkAreaServices();
			UserWorkArea myWorkArea = waManager.getUserWorkArea(initialContext);
			// A work area is begun only when none is active; an active one is reused and receives
			// the entry.
			if (myWorkArea.getName() == null) {
				// bring the UserWorkArea into an active state
				myWorkArea.begin(WA_NAME);
			}

			// ------------------------------------------------
			// concat all properties into one string
			// ------------------------------------------------
			StringBuffer buf = new StringBuffer(300);
			// The keys match the old-format entry names but are skipped on read.
			concatProperty(buf, "wf$com_ibm_bpe_engine_parentPIID"
					, convertOID2String(familyProcessContext.getParentPIID()));
			concatProperty(buf, "wf$com_ibm_bpe_engine_topLevelPIID"
					, convertOID2String(familyProcessContext.getTopLevelPIID()));
			concatProperty(buf, "wf$com_ibm_bpe_engine_parentAIID"
					, convertOID2String(familyProcessContext.getParentAIID()));
			concatProperty(buf, "wf$com_ibm_bpe_engine_topLevelPTID"
					, convertOID2String(familyProcessContext.getTopLevelPTID()));
			concatProperty(buf, "wf$com_ibm_bpe_engine_parentATID"
					, convertOID2String(familyProcessContext.getParentATID()));
			concatProperty(buf, "wf$com_ibm_bpe_engine_parentEHIID"
					, convertOID2String(familyProcessContext.getParentEHIID()));
			concatProperty(buf, "wf$com_ibm_bpe_engine_parentFEIID"
					, convertOID2String(familyProcessContext.getParentFEIID()));
			// The counter is written in decimal, so the default -1 is stored as "-1".
			concatProperty(buf, "wf$com_ibm_bpe_engine_invocationCounter", new Integer(familyProcessContext.getInvocationCounter()).toString());
			String familyContextPayload = buf.toString();

			if (TraceLog.isTracing) {
				TraceLog.trace(
					TraceLogger.TYPE_DEBUG,
					"About to set WA family context to: " + familyContextPayload);
			}

			myWorkArea.set(FAMILY_CONTEXT_KEY, familyContextPayload);
		} catch (WorkAreaException wae) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, wae);
			}
			// Only WorkAreaException is wrapped; exceptions thrown before the try block propagate
			// unchanged.
			throw new EngineParentProcessContextException(new Object[] {}, wae);
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	} // end setFamilyProcessContext



	/**
	 * Concat a property to a string (StringBuffer)
	 * 
	 * @param buf StringBuffer
	 * @param key property key
	 * @param value property value
	 */
	private void concatProperty(StringBuffer buf,String key,String value) {
		
		buf.append(key);
		buf.append(KEY_END);
		buf.append(value);
		buf.append(VALUE_END);
	}
	

	/**
	 * Convert an <code>OID</code> into a <code>String</code>, to save it into the UserWorkArea.
	 * A <code>null</code> OID is represented by the constant "null_value".
	 * @param oid <code>OID</code> to be converted into a <code>String</code>
	 * @return <code>String</code> representation of the <code>OID</code>
	 */
	protected static String convertOID2String(OID oid) {
		String stringOid = null;
		if (null == oid) {
			// This literal must stay equal to NULL_VALUE, which convertString2OID compares
			// against.
			stringOid = "null_value";
			// in order to get the <code>OID</code> back, it is only necessary
			// to check for the <code>String</code> constant "null_value"
		} 
		else {
			stringOid = oid.toString();
		}

		return stringOid;
	}

	private static final String NULL_VALUE = "null_value";
	
	/**
	 * Convert an oid as <code>String</code> in its object form: <code>OID</code>
	 * @param oidString oid as <code>String</code>
	 * @return The <code>OID</code>, or null, if <code>OID</code> was not valid
	 */
	protected OID convertString2OID(String oidString) {
		OID oid = null;
		// A missing old-format entry arrives here as null and yields null.
		if (null == oidString) {
			// if the oid has not been set as for example EHIID, which can be <code>null</code>
			// we get here <code>null</code>
		} else if (NULL_VALUE.equals(oidString)) {
			// additionally we have prepared for the case when the <code>OID</code> is <code>null</code>
			oid = null;
		} else {
			// in this case everything is fine
			try {
				// Callers cast the result to the expected id type, so a parsed OID of another type
				// makes that cast throw ClassCastException.
				oid = IdHelper.newOID(oidString);
			} catch (IdWrongFormatException e) {
				// an invalid oid is reported and results in null
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
				}
				// A malformed id string is reported together with the offending string, and null
				// is returned instead of an exception.
				FFDCFilter.processException(
					e,
					"com.ibm.bpe.framework.WorkAreaFamilyProcessContextFactory",
					"144",
					oidString);
			}
		}

		return oid;
	}

	

} // end WorkAreaFamilyProcessContextFactory
