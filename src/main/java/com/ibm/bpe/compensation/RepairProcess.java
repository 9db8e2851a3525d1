package com.ibm.bpe.compensation;

import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UndoActionB;

/**
 * A repair process consists of compensation handlers of embedded compensation handlers.
 * These compensation handlers are knitted together as a chain of invocations.
 */
interface RepairProcess {

    static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2004, 2005.\n\n";
    
	/**
     * Add a regular activity.
     * 
     * A regular activity is an activity that later on could or/and should be 
     * adjusted by a person (business user).  
     * 
     * @param undoAction an instance of type <i>UndoActionB</i>
     */
    void addActivity(UndoActionB undoAction);
	
    /**
     * Write the repair process to a WSDL and BPEL definition and deploy 
     * it in WPS.
     * 
     * @param tom a <i>tom</i> object
     * @return a <i>ProcessTemplateB</i> instance
     */
    ProcessTemplateB deploy(Tom tom);

}
