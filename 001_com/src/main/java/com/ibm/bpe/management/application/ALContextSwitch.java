/*
 * Tracks the one location, a directory path or an archive, currently registered through ALFactory,
 * so each switch first removes the earlier registration via reset and then creates the new one;
 * reset also clears both fields so a later switch or reset has nothing left to remove.
 */
package com.ibm.bpe.management.application;

import com.ibm.bpe.util.TraceLog;
import com.ibm.wsspi.al.ALFactory;

import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;

public class ALContextSwitch {

	public static final String COPYRIGHT = "\n\n"
			+ "(C) Copyright IBM Corporation 2009."
			+ "\n\n";
	
	private String directoryPath = null;
	private Archive earFile = null;
		
	public void switchTo(String dir) {
		if (TraceLog.isTracing) TraceLog.entry(dir);
		
		reset();
		
		directoryPath = dir;			
		ALFactory.create(directoryPath);
		
		if (TraceLog.isTracing) TraceLog.exit();
	}
	
	public void switchTo(Archive ear) {
		if (TraceLog.isTracing) TraceLog.entry(ear);
		
		reset();		
		
		earFile = ear;
		ALFactory.create(earFile);
		if (TraceLog.isTracing) TraceLog.exit();
		
	}
	
	public void reset() {
		if (TraceLog.isTracing) TraceLog.entry();
		if (directoryPath != null) {
			ALFactory.remove(directoryPath);
			directoryPath = null;
		}
		if (earFile != null) {
			ALFactory.remove(earFile);
			earFile = null;
		}
		if (TraceLog.isTracing) TraceLog.exit();
	}	
	
}
