/*
 * Supplies Romanian message texts for the seven interop exception keys as a ListResourceBundle,
 * found by ResourceBundle lookup through the _ro locale suffix. Each key is the one an exception
 * constructor passes to InterOpException, and each text begins with that constructor's predefined
 * message id. Placeholders {0} and {1} take the exception's inserts in order, and a doubled single
 * quote is how MessageFormat writes a literal quote.
 */
package com.ibm.bpe.interop.resources;

import java.util.ListResourceBundle;

public class workflowupesPIIMessages_ro extends ListResourceBundle {

    /**
     * ListResourceBundle calls this to load its entries; it returns the shared static array
     * itself, not a copy.
     */
    @Override
    public Object[][] getContents() {
        return resources;
    }

    /**
     * Placeholder counts match the insert counts the exceptions check: one for the deserializer,
     * message type and XML keys, two for the empty parameter, SDO type and conversion keys, none
     * for the context key.
     */
    private static final Object[][] resources = {
        {"interop.exception.DeSerializer", "CWWBM0006E: A apărut o eroare în timpul deserializării lui SDO (Service Data Object) ''{0}''." }, //$NON-NLS-1$
        {"interop.exception.EmptyParameter", "CWWBM0004E: Nu se poate genera un mesaj XML WebSphere MQ Workflow ''{0}'' valid. Parametrul ''{1}'' este null sau gol." }, //$NON-NLS-1$
        {"interop.exception.InvalidContext", "CWWBM0003E: Nu se poate genera un mesaj XML WebSphere MQ Workflow valid. Membrii de date MessageType, ProcTemplName, şi ActImplCorrelID nu sunt setaţi corect." }, //$NON-NLS-1$
        {"interop.exception.InvalidSDOType", "CWWBM0001E: Membrul obiect ''{0}'' al lui SDO (Service Data Object) ''{1}'' nu a fost găsit sau e gol." }, //$NON-NLS-1$
        {"interop.exception.InvalidWMQWFMessageType", "CWWBM0005E: Tipul de mesaj ''{0}'' nu este un tip de mesaj WebSphere MQ Workflow valid sau nu este suportat încă." }, //$NON-NLS-1$
        {"interop.exception.InvalidXML", "CWWBM0002E: Mesajul XML WebSphere MQ Workflow conţine o eroare. Elementul XML ''{0}'' cerut nu a fost găsit, sau nu este valid." }, //$NON-NLS-1$
        {"interop.exception.XMLConversion", "CWWBM0000E: Conversia mesajului WebSphere MQ Workflow XML ''{0}'' la un SDO (Service Data Object) a eşuat. Conţinutultagului XML ''{1}'' XML nu este valid." }, //$NON-NLS-1$
    };

}
