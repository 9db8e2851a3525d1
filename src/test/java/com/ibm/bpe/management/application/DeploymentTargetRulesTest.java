/*
 * Runs two install verification rules against a deployment target whose container configuration is
 * built from interface proxies. The overridden target returns the htm and bfm fields, so each step
 * of a test can swap the configuration before building the next target. The notification adapter
 * records each failure's key and parameters and then throws AdminException, which stops verify.
 * The tests check when a rule passes, when it fails, and what it reports.
 */
package com.ibm.bpe.management.application;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.bpe.spi.ValidationContext;
import com.ibm.websphere.management.application.Scheduler;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.models.config.appdeployment.DeploymentTarget;
import com.ibm.websphere.models.config.bpelflowmanager.BPELFlowManager;
import com.ibm.websphere.models.config.humantaskmanager.HumanTaskManager;
import com.ibm.websphere.models.config.humantaskmanager.StaffResolution;
import com.ibm.websphere.models.config.properties.Property;
import com.ibm.ws.sm.workspace.RepositoryContext;
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.eclipse.emf.common.util.BasicEList;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The verification rules an application install runs against its deployment target's container configuration. */
class DeploymentTargetRulesTest {

	/**
	 * Serves as the configuration repository root; target() creates cells/cell1 under it for the
	 * Scheduler's RepositoryContext.
	 */
	@TempDir
	File repo;

	/**
	 * One string per reported failure, in call order: the key, a space, then the parameters joined
	 * with commas.
	 */
	final List<String> reported = new ArrayList<>();
	HumanTaskManager htm;
	BPELFlowManager bfm;
	/**
	 * Counts calls to getHumanTaskManager, so a test can show whether a rule read the human task
	 * configuration at all.
	 */
	int htmReads;

	@SuppressWarnings("unchecked")
	static <T> T model(Class<T> type, Map<String, Object> values) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type},
				(p, m, a) -> values.get(m.getName()));
	}

	DeploymentTargetContext target() throws Exception {
		File cell = new File(repo, "cells/cell1");
		cell.mkdirs();
		AppMgmtNotificationAdapter adapter = new AppMgmtNotificationAdapter() {
			public void throwAdminException(String key, String[] params, Throwable e) throws AdminException {
				reported.add(key + " " + String.join(",", params));
				throw new AdminException(key);
			}
			public void reportStatus(String s, String[] params, boolean flag) {
			}
		};
		// The target is named server1, which is the parameter the rules report.
		return new DeploymentTargetContext(model(DeploymentTarget.class, Map.of("getName", "server1")),
				new Scheduler("OrdersApp", new RepositoryContext(cell.getPath())), adapter) {
			public HumanTaskManager getHumanTaskManager() {
				htmReads++;
				return htm;
			}
			public BPELFlowManager getBPELFlowManager() {
				return bfm;
			}
		};
	}

	@Test
	void groupWorkItemsMustBeEnabledOnlyWhenATaskUsesThem() throws Exception {
		ValidationContext plain = new ValidationContext();
		ValidationContext withGroupTask = new ValidationContext();
		withGroupTask.addTaskNameWithGroupVerbEnabled("Approve");

		new TargetHasGroupWorkItemEnabledRule(target(), List.of(plain)).verify();
		// No task in the context uses the group verb, so the rule passes without reading the human
		// task manager.
		assertEquals(0, htmReads);

		htm = model(HumanTaskManager.class, Map.of("getStaffResolution",
				model(StaffResolution.class, Map.of("isEnableGroupWorkItems", true))));
		new TargetHasGroupWorkItemEnabledRule(target(), List.of(plain, withGroupTask)).verify();
		assertTrue(reported.isEmpty());

		// An empty model returns a null staff resolution; with a group-verb task present, the rule
		// reports it as group work items not enabled, giving the target's name.
		htm = model(HumanTaskManager.class, Map.of());
		assertThrows(AdminException.class,
				() -> new TargetHasGroupWorkItemEnabledRule(target(), List.of(withGroupTask)).verify());
		assertEquals(List.of("Configuration.GroupWorkItemNotEnabledError server1"), reported);
	}

	@Test
	void onlyTheRuntimeOperationModeIsSupported() throws Exception {
		BasicEList<Property> props = new BasicEList<>();
		bfm = model(BPELFlowManager.class, Map.of("getProperties", props));
		// A property list with no OperationMode entry passes.
		new TargetOperationModeSupportedRule(target()).verify();

		props.add(new Property("OperationMode", "RUNTIME"));
		new TargetOperationModeSupportedRule(target()).verify();
		assertTrue(reported.isEmpty());

		// A DESIGN entry placed ahead of the RUNTIME entry makes verify fail, and the rule reports
		// DESIGN as the mode after the target name.
		props.add(0, new Property("OperationMode", "DESIGN"));
		assertThrows(AdminException.class, () -> new TargetOperationModeSupportedRule(target()).verify());
		assertEquals(List.of("Configuration.OperationModeNotSupportedError server1,DESIGN"), reported);
	}
}
