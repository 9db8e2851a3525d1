/*
 * Checks that addOrUpdateEnvEntry works on a bean's live environment-property list. An entry of
 * the same name is rewritten in place, and its type becomes a string. A new name is appended once,
 * and a later call for that name replaces its value.
 */
package com.ibm.bpe.generator.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Proxy;
import java.util.List;

import org.eclipse.jst.j2ee.common.EnvEntry;
import org.eclipse.jst.j2ee.common.EnvEntryType;
import org.eclipse.jst.j2ee.common.internal.impl.CommonFactoryImpl;
import org.eclipse.jst.j2ee.ejb.EnterpriseBean;
import org.junit.jupiter.api.Test;

class CodeGeneratorCommonUtilsTest {

    @Test
    void envEntryIsUpdatedInPlaceAsStringOrAddedOnce() {
        List<Object> entries = new org.eclipse.emf.common.util.BasicEList<Object>();
        // The bean is a dynamic proxy that returns the shared list for getEnvironmentProperties
        // and null for every other method, so the list shows exactly what the utility changed.
        EnterpriseBean bean = (EnterpriseBean) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] { EnterpriseBean.class },
                (p, m, a) -> "getEnvironmentProperties".equals(m.getName()) ? entries : null);
        EnvEntry existing = CommonFactoryImpl.eINSTANCE.createEnvEntry();
        existing.setName("validFrom");
        // The entry starts as an integer with value "1", so the assertions can show that the
        // update changes both its type and its value.
        existing.setType(EnvEntryType.INTEGER_LITERAL);
        existing.setValue("1");
        entries.add(existing);

        CodeGeneratorCommonUtils.addOrUpdateEnvEntry(bean, "validFrom", "Process valid from", "2008-01-01");
        CodeGeneratorCommonUtils.addOrUpdateEnvEntry(bean, "processName", "Process name", "p1");
        CodeGeneratorCommonUtils.addOrUpdateEnvEntry(bean, "processName", "Process name", "p2");

        // Three calls leave two entries: validFrom updated in place at index 0, and one
        // processName entry whose "p1" was overwritten by "p2".
        assertEquals(2, entries.size());
        assertSame(existing, entries.get(0));
        assertEquals("2008-01-01", existing.getValue());
        assertEquals(EnvEntryType.STRING_LITERAL, existing.getType());
        EnvEntry added = (EnvEntry) entries.get(1);
        assertEquals("processName", added.getName());
        assertEquals("p2", added.getValue());
    }
}
