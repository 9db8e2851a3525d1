/*
 * Supplies Romanian text for client model error and warning messages through the standard
 * ListResourceBundle lookup, which ResourceBundle selects for the Romanian locale and which reads
 * its key-to-message table from getContents. Each message begins with a code and may hold numbered
 * placeholders such as {0} for arguments supplied when it is formatted.
 */
package com.ibm.task.clientmodel.resources;

import java.util.ListResourceBundle;

/**
 * Romanian messages for the client model.
 */
public class htmclientmodelPIIMessages_ro  extends ListResourceBundle
{
    /**
     * Returns the shared static array itself rather than a copy, so every lookup sees the same
     * table.
     */
    public Object[][] getContents() {
      return resources;
    }
    
    private static final Object[][] resources = {
    { "clientmodel.exception.HTMCommand",  "CWWBU0601E: A survenit o eroare la apelarea {0}."}, //$NON-NLS-1$
    { "clientmodel.exception.HTMQuery",  "CWWBU0602E: A survenit o eroare la rularea interog\u0103rii {0}."}, //$NON-NLS-1$
    { "clientmodel.exception.AdHocTaskTemplateRequired"  , "CWWBU0603E: \u015eablonul de task {0} nu este un \u015fablon de task ad-hoc."}, //$NON-NLS-1$
    { "clientmodel.exception.TaskWrongStateAndKind"  , "CWWBU0604E: Starea {0} \u015fi tipul {1} de instan\u0163\u0103 de task {2} nu permit aceast\u0103 ac\u0163iune."}, //$NON-NLS-1$
    { "clientmodel.exception.TaskIsSuspended"  , "CWWBU0605E: Ac\u0163iunea nu este permis\u0103, deoarece instan\u0163a de task {0} este \u00een stare suspendat\u0103. "}, //$NON-NLS-1$
    { "clientmodel.exception.TaskWrongState"  , "CWWBU0606E: Starea {0} instan\u0163ei de task {1} nu permite aceast\u0103 ac\u0163iune."}, //$NON-NLS-1$
    { "clientmodel.exception.TaskDoesNotExist"  , "CWWBU0607W: Instan\u0163a de task {0} nu a putut fi g\u0103sit\u0103. Este posibil s\u0103 fi fost \u015ftears\u0103."}, //$NON-NLS-1$
    { "clientmodel.exception.TaskWrongKind"  , "CWWBU0608E: Felul {0} al instan\u0163ei de task {1} nu permite aceast\u0103 ac\u0163iune."}, //$NON-NLS-1$
    { "clientmodel.exception.TaskTransferNotClaimed"  , "CWWBU0609E: Instan\u0163a de task {0} nu poate fi transferat\u0103 altui utilizator, deoarece nimeni nu lucreaz\u0103 la aceasta."}, //$NON-NLS-1$
    { "clientmodel.exception.TaskInvalidAction"  , "CWWBU0610E: Ac\u0163iunea nu este permis\u0103 pentru instan\u0163a de task {0}."}
  };
};
