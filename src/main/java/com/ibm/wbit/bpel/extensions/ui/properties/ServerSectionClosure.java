/*
 * Forwards model change notifications to a ServerSection. It asks the section's static checks
 * which of six property groups a change touches, and refreshes only the widgets of those groups.
 */
package com.ibm.wbit.bpel.extensions.ui.properties;

import com.ibm.wbit.activity.ui.utils.MultiObjectAdapter;

import org.eclipse.emf.common.notify.Notification;

final class ServerSectionClosure extends MultiObjectAdapter {
    
    /**
     * The section whose input is tested and whose widgets are refreshed; it is set once in the
     * constructor.
     */
    final ServerSection section;
    
    ServerSectionClosure(ServerSection section) {
        this.section = section;
    }
    
    
/**
 * Refreshes the widgets of the section whose model values the notification affects.
 */
public void notify(Notification notification) {
    // The checks are separate ifs, not else-if, so one notification can refresh several groups in
    // this order.
    if (ServerSection.isExecutionModeAffected(section.getInput(), notification)) {
        section.updateExecutionModeWidgets();
    }
    if (ServerSection.isAutoDeleteAffected(section.getInput(), notification)) {
        section.updateAutoDeleteWidgets();
    }
    if (ServerSection.isAllowOptimizationAffected(section.getInput(), notification)) {
        section.updateAllowOptimizationWidgets();
    }

    if (ServerSection.isValidFromAffected(section.getInput(), notification)) {
        section.updateValidFromWidgets();
    }
    if (ServerSection.isAutonomyAffected(section.getInput(), notification)) {
        section.updateAutonomyWidgets();
    }

    if (ServerSection.isCompSphereAffected(section.getInput(), notification)) {
        section.updateCompSphereWidgets();
    }
}

}
