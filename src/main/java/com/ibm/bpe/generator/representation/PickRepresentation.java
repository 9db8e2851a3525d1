/*
 * Extends the generic activity representation of a pick with one child per onMessage branch and
 * one per onAlarm branch.
 */
package com.ibm.bpe.generator.representation;

import com.ibm.wbit.bpel.OnAlarm;
import com.ibm.wbit.bpel.OnMessage;
import com.ibm.wbit.bpel.Pick;

import java.util.Iterator;

import org.eclipse.emf.common.util.EList;

public class PickRepresentation extends ActivityRepresentation {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2003, 2004.\n\n";

    /**
     * Constructor for <code>PickRepresentation</code>.
     * 
     * @param representedEntity
     */
    public PickRepresentation(Pick representedEntity) {
        super(representedEntity);
    }

    protected void addChildRepresentations() {
        // Superclass children come first, then every onMessage branch in model order, then every
        // onAlarm branch. Consumers walking the children therefore see messages before alarms.
        super.addChildRepresentations();

        Pick pick = (Pick) getRepresentedEntity();

        EList messages = pick.getMessages();
        if (messages != null) {

            Iterator it = messages.iterator();
            while (it.hasNext()) {
                // Each element is cast, so the messages list must hold only OnMessage objects. The
                // alarm list likewise must hold only OnAlarm objects.
                OnMessage onMessage = (OnMessage) it.next();
                getChildRepresentations().add(new OnMessageRepresentation(onMessage));
            }
        }

        EList alarms = pick.getAlarm();
        if (alarms != null) {
            Iterator it = alarms.iterator();
            while (it.hasNext()) {
                OnAlarm alarm = (OnAlarm) it.next();
                getChildRepresentations().add(new OnAlarmRepresentation(alarm));
            }
        }
    }
}
