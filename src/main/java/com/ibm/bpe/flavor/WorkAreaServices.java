package com.ibm.bpe.flavor;

import com.ibm.bpe.api.EngineParentProcessContextException;
import com.ibm.websphere.workarea.UserWorkArea;

import javax.naming.InitialContext;

/**
 * Interface for workarea services
 *
 */
public interface WorkAreaServices {

    /**
     * Constant text exists only to be carried in the compiled class; no code shown reads it.
     */
    public static final String COPYRIGHT =
            "\n\n(C) Copyright Example Vendor 2007.\n\n";

    /**
     * Accesses the UserWorkArea via a Lookup and the Java component ID, plus
     * the reference name.
     * 
     * @param context weakly typed initial context.
     * @return the work area registered under the Java component ID.
     * @throws EngineParentProcessContextException Thrown in the case Java component ID is not
     *         used as key in the WLE. Throws this instead the WorkAreaManager
     *         exception. Important to have a unique convention of throwing only BPE exceptions.
     */
    UserWorkArea getUserWorkArea(InitialContext context) throws EngineParentProcessContextException;
    
    
    /**
     * Accesses the UserWorkArea via a Lookup and the Application name, plus
     * the ProcessTemplate name.
     * 
     * @param context weakly typed initial context.
     * @return the work area.
     * @throws EngineParentProcessContextException Thrown instead of the WorkAreaManager
     *         exception. Important to have a unique convention of throwing only BPE exceptions.
     */
    UserWorkArea getUserWorkArea_OldStyle(InitialContext context) throws EngineParentProcessContextException;
}
