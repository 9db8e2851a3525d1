// Stand-in for the SCA runtime's core extension model: an old value of a business graph's change summary (named by its binary name, as its callers import it).
package com.ibm.wsspi.core.extension.model;

public interface ChangeSummary$Setting extends commonj.sdo.ChangeSummary.Setting {
}
