/*
 * Supplies one locale's message texts to the java.util.ResourceBundle lookup, keyed by dotted
 * names grouped under the prefixes Api, Configuration, Core, Deployment and Validation. The class
 * extends ListResourceBundle, so the only data path is the static key/text array returned by
 * getContents. The base class reads that array once and builds its own map for later getString or
 * getObject calls. The _zh suffix on the class name is what ResourceBundle.getBundle matches for
 * the zh language. A key missing here is then looked up in the parent bundle, and if no bundle in
 * the chain has it, getBundle's caller gets a MissingResourceException.
 */
package com.ibm.task.catalog;

import java.util.ListResourceBundle;

/**
 * Holds only static data: each instance serves the same table, and no instance state exists beyond
 * what ListResourceBundle itself keeps.
 */
public class Messages_zh extends ListResourceBundle {


	/**
	 * Creates a new instance of <code>Messages_zh</code>.
	 */
	public Messages_zh() {
		// ResourceBundle.getBundle creates class-based bundles through reflection, so this public
		// no-argument constructor must stay public and must not require arguments. Otherwise,
		// lookups for this locale fail to load the class and fall back to less specific bundles.
		// It adds no setup of its own. All contents come from the static array through
		// getContents.
		super();
	}

	/**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents() {
		// Returns the single static array itself and not a copy, so every instance and every call
		// see the same rows. ListResourceBundle calls this when a bundle is first queried and
		// copies each pair into an internal map. Changes made to the array after that do not reach
		// a bundle that has already loaded. A null key or null value in any row makes that load
		// throw NullPointerException. If two rows share a key, the later row replaces the earlier
		// one without any error.
		return resources;
	}

	/**
	 * Each inner array is a two-element row, key first and text second. Every text begins with an
	 * identifier such as CWTKA0030E, then a colon and the message. Indexed placeholders {0} up to
	 * {5} stay in the text unexpanded, so callers must supply matching arguments. For example,
	 * getString("Api.InvalidLength") yields a text that expects three values, {0}, {1} and {2}.
	 * Two texts are joined with + across lines, so a run of spaces becomes part of the constant.
	 * The trailing markers only tag literals for externalization tooling and have no run-time
	 * effect.
	 */
	private static final Object[][] resources = { { "Api.AdminAction", //$NON-NLS-1$
			"CWTKA0030E: \u5728\u5bf9\u5bf9\u8c61\u201c{1}\u201d\u6267\u884c\u7ba1\u7406\u64cd\u4f5c\u201c{0}\u201d\u671f\u95f4\u53d1\u751f\u5f02\u5e38\u3002" }, //$NON-NLS-1$
			{ "Api.AdministeredObjectDoesNotExist", //$NON-NLS-1$
					"CWTKA0029E: \u53d7\u7ba1\u5bf9\u8c61\u201c{0}\u201d\u4e0d\u5b58\u5728\u3002" }, //$NON-NLS-1$
			{ "Api.AdministratorCannotBeResolved", //$NON-NLS-1$
					"CWTKA0033E: \u65e0\u6cd5\u786e\u5b9a\u4efb\u52a1\u201c{0}\u201d\u7684\u7ba1\u7406\u5458\u3002" }, //$NON-NLS-1$
			{ "Api.ApplicationComponentDoesNotExist", //$NON-NLS-1$
					"CWTKA0056E: \u5e94\u7528\u7a0b\u5e8f\u7ec4\u4ef6\u201c{0}\u201d\u4e0d\u5b58\u5728\u3002" }, //$NON-NLS-1$
			{ "Api.ApplicationVeto", //$NON-NLS-1$
					"CWTKA0019E: \u7236\u5e94\u7528\u7a0b\u5e8f\u4e0d\u5141\u8bb8\u6267\u884c\u6240\u8bf7\u6c42\u7684\u64cd\u4f5c\u3002" }, //$NON-NLS-1$
			{ "Api.BusinessCategoryAlreadyExists", //$NON-NLS-1$
					"CWTKB0004E: \u4e0d\u80fd\u521b\u5efa\u540d\u79f0\u4e3a\u201c{0}\u201d\u7684\u4e1a\u52a1\u7c7b\u522b\uff0c\u56e0\u4e3a\u5df2\u5b58\u5728\u540c\u540d\u4e1a\u52a1\u7c7b\u522b\u3002" }, //$NON-NLS-1$
			{ "Api.BusinessCategoryDoesNotExist", //$NON-NLS-1$
					"CWTKB0001E: \u4e1a\u52a1\u7c7b\u522b\u201c{0}\u201d\u4e0d\u5b58\u5728\u3002" }, //$NON-NLS-1$
			{ "Api.BusinessCategoryHasChildren", //$NON-NLS-1$
					"CWTKB0008E: \u4e0d\u80fd\u5220\u9664\u4e1a\u52a1\u7c7b\u522b\u201c{0}\u201d\uff0c\u56e0\u4e3a\u5b83\u4ecd\u6709\u5b50\u4ee3\u3002" }, //$NON-NLS-1$
			{ "Api.BusinessCategoryInUse", //$NON-NLS-1$
					"CWTKB0005E: \u4e0d\u80fd\u5bf9\u4e1a\u52a1\u7c7b\u522b\u201c{1}\u201d\u6267\u884c\u64cd\u4f5c\u201c{0}\u201d\uff0c\u56e0\u4e3a\u4efb\u52a1\u5b9e\u4f8b\u4ecd\u5728\u4f7f\u7528\u8be5\u4e1a\u52a1\u7c7b\u522b\u3002" }, //$NON-NLS-1$
			{ "Api.BusinessCategoryNotAuthorized", //$NON-NLS-1$
					"CWTKB0002E: \u7528\u6237\u201c{0}\u201d\u65e0\u6743\u5bf9\u4e1a\u52a1\u7c7b\u522b\u201c{2}\u201d\u6267\u884c\u8bf7\u6c42\u7684\u64cd\u4f5c\u201c{1}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.BusinessCategoryNotEnabled", //$NON-NLS-1$
					"CWTKA0151E: \u672a\u542f\u7528\u4e1a\u52a1\u7c7b\u522b\u529f\u80fd\u3002" }, //$NON-NLS-1$
			{ "Api.BusinessCategoryParentCircular", //$NON-NLS-1$
					"CWTKB0006E: \u4e0d\u80fd\u5c06\u4e1a\u52a1\u7c7b\u522b\u201c{0}\u201d\u8bbe\u7f6e\u4e3a\u4e1a\u52a1\u7c7b\u522b\u201c{1}\u201d\u7684\u7236\u4ee3\uff0c\u56e0\u4e3a\u8fd9\u5c06\u5bfc\u81f4\u5faa\u73af\u4f9d\u8d56\u5173\u7cfb\u3002" }, //$NON-NLS-1$
			{ "Api.CannotAccessVMMService", //$NON-NLS-1$
					"CWTKA0091E: \u65e0\u6cd5\u8bbf\u95ee\u865a\u62df\u6210\u5458\u7ba1\u7406\u5668\u670d\u52a1\u3002\u539f\u56e0\uff1a\u201c{0}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.CannotCreateWorkItem", //$NON-NLS-1$
					"CWTKA0011E: \u521b\u5efa\u5de5\u4f5c\u9879\u671f\u95f4\u53d1\u751f\u9519\u8bef\u3002" }, //$NON-NLS-1$
			{ "Api.ChainIsCompleted", //$NON-NLS-1$
					"CWTKA0118E: \u65e0\u6cd5\u5c06\u6240\u8bf7\u6c42\u7684\u64cd\u4f5c\uff08\u201c{0}\u201d\uff09\u5e94\u7528\u4e8e\u4efb\u52a1\u5b9e\u4f8b\u201c{1}\u201d\uff0c\u56e0\u4e3a\u5b83\u5c5e\u4e8e\u4e00\u4e2a\u5df2\u5b8c\u6210\u7684\u4efb\u52a1\u94fe\u3002" }, //$NON-NLS-1$
			{ "Api.ChainIsNotCompleted", //$NON-NLS-1$
					"CWTKA0119E: \u65e0\u6cd5\u5c06\u6240\u8bf7\u6c42\u7684\u64cd\u4f5c\uff08\u201c{0}\u201d\uff09\u5e94\u7528\u4e8e\u4efb\u52a1\u5b9e\u4f8b\u201c{1}\u201d\uff0c\u56e0\u4e3a\u5b83\u5c5e\u4e8e\u4e00\u4e2a\u672a\u5b8c\u6210\u7684\u4efb\u52a1\u94fe\u3002" }, //$NON-NLS-1$
			{ "Api.ChildTaskInstanceActive", //$NON-NLS-1$
					"CWTKA0046E: \u4efb\u52a1\u6a21\u677f\u201c{0}\u201d\u5177\u6709\u4e0d\u662f\u9876\u5c42\u4efb\u52a1\u7684\u4efb\u52a1\u5b9e\u4f8b\u3002" }, //$NON-NLS-1$
			{ "Api.Communication", //$NON-NLS-1$
					"CWTKA0020E: \u901a\u4fe1\u9519\u8bef\u3002" }, //$NON-NLS-1$
			{ "Api.ConflictingTypes", //$NON-NLS-1$
					"CWTKA0071E: \u201c{0}\u201d\u7684\u7c7b\u578b\u5b9a\u4e49\u76f8\u51b2\u7a81\u3002" }, //$NON-NLS-1$
			{ "Api.ConflictingUpdate", //$NON-NLS-1$
					"CWTKA0116E: \u65e0\u6cd5\u540c\u65f6\u66f4\u65b0\u201c{0}\u201d\u548c\u201c{1}\u201d\u5c5e\u6027\u3002" }, //$NON-NLS-1$
			{ "Api.CreateBusinessCategoryNotAuthorized", //$NON-NLS-1$
					"CWTKB0003E: \u7528\u6237\u201c{0}\u201d\u65e0\u6743\u521b\u5efa\u4e1a\u52a1\u7c7b\u522b\u3002" }, //$NON-NLS-1$
			{ "Api.CreateWorkBasketNotAuthorized", //$NON-NLS-1$
					"CWTKW0003E: \u7528\u6237\u201c{0}\u201d\u65e0\u6743\u521b\u5efa\u5de5\u4f5c\u7bee\u3002" }, //$NON-NLS-1$
			{ "Api.DataHandling", //$NON-NLS-1$
					"CWTKA0016E: \u6570\u636e\u5904\u7406\u671f\u95f4\u53d1\u751f\u9519\u8bef\u3002" }, //$NON-NLS-1$
			{ "Api.EscalationDoesNotExist", //$NON-NLS-1$
					"CWTKA0026E: \u5347\u7ea7\u201c{0}\u201d\u4e0d\u5b58\u5728\uff1b\u5b83\u6b64\u65f6\u53ef\u80fd\u5df2\u88ab\u5220\u9664\u3002" }, //$NON-NLS-1$
			{ "Api.EscalationIsFinished", //$NON-NLS-1$
					"CWTKA0117E: \u5df2\u5b8c\u6210\u5347\u7ea7\u5b9e\u4f8b\u201c{0}\u201d\uff1b\u5b83\u4e0d\u5141\u8bb8\u6267\u884c\u6240\u8bf7\u6c42\u7684\u64cd\u4f5c\u201c{1}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.EscalationNotAuthorized", //$NON-NLS-1$
					"CWTKA0066E: \u4e0d\u5141\u8bb8\u7528\u6237\u201c{0}\u201d\u5bf9\u5347\u7ea7\u201c{2}\u201d\u6267\u884c\u8bf7\u6c42\u7684\u64cd\u4f5c\u201c{1}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.EscalationNotification", //$NON-NLS-1$
					"CWTKA0140E: \u5bf9\u5347\u7ea7\u201c{1}\u201d\u6267\u884c\u901a\u77e5\u64cd\u4f5c\u201c{0}\u201d\u65f6\u53d1\u751f\u9519\u8bef\u3002" }, //$NON-NLS-1$
			{ "Api.EscalationTemplateDoesNotExist", //$NON-NLS-1$
					"CWTKA0027E: \u5347\u7ea7\u6a21\u677f\u201c{0}\u201d\u4e0d\u5b58\u5728\u3002" }, //$NON-NLS-1$
			{ "Api.EscalationTemplateNotAuthorized", //$NON-NLS-1$
					"CWTKA0067E: \u4e0d\u5141\u8bb8\u7528\u6237\u201c{0}\u201d\u5bf9\u5347\u7ea7\u6a21\u677f\u201c{2}\u201d\u6267\u884c\u8bf7\u6c42\u7684\u64cd\u4f5c\u201c{1}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.EverybodyWorkItem", //$NON-NLS-1$
					"CWTKA0014E: \u4e0d\u80fd\u4fdd\u7559\u5206\u914d\u7ed9\u201c\u6bcf\u4e2a\u4eba\u201d\u7684\u5de5\u4f5c\u9879\u3002" }, //$NON-NLS-1$
			{ "Api.ExpirationNotSupported", //$NON-NLS-1$
					"CWTKA0131E: \u4efb\u52a1\u5b9e\u4f8b\u201c{0}\u201d\u4e0d\u652f\u6301\u5230\u671f\u3002" }, //$NON-NLS-1$
			{ "Api.FaultMessageDefinitionDoesNotMatch", //$NON-NLS-1$
					"CWTKA0081E: \u5148\u884c\u4efb\u52a1\u201c{0}\u201d\u7684\u6545\u969c\u6d88\u606f\u5b9a\u4e49\u4e0e\u540e\u7eed\u4efb\u52a1\u201c{1}\u201d\u7684\u6545\u969c\u6d88\u606f\u5b9a\u4e49\u4e0d\u5339\u914d\u3002" }, //$NON-NLS-1$
			{ "Api.FaultReply", //$NON-NLS-1$
					"CWTKA0040E: \u4efb\u52a1\u201c{0}\u201d\u4f7f\u7528\u7aef\u53e3\u7c7b\u578b\u201c{1}\u201d\u548c\u64cd\u4f5c\u201c{2}\u201d\u8c03\u7528\u4e86\u670d\u52a1\u3002\u6b64\u8c03\u7528\u8fd4\u56de\u6545\u969c\uff1a\u201c{3}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.FollowOnTasksNotSupported", //$NON-NLS-1$
					"CWTKA0077E: \u4efb\u52a1\u5b9e\u4f8b\u201c{0}\u201d\u4e0d\u652f\u6301\u540e\u7eed\u4efb\u52a1\u3002" }, //$NON-NLS-1$
			{ "Api.GenericTask", //$NON-NLS-1$
					"CWTKA0052E: \u53d1\u751f\u4e86\u4efb\u52a1\u5f02\u5e38\u201c{0}\u201d\u3002\u4fe1\u606f\u53c2\u6570\uff1a\u201c{1}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.GroupWorkItem", //$NON-NLS-1$
					"CWTKA0100E: \u4e0d\u80fd\u521b\u5efa\u6216\u5220\u9664\u7ec4\u5de5\u4f5c\u9879\u3002" }, //$NON-NLS-1$
			{ "Api.HeadTaskIsInline", //$NON-NLS-1$
					"CWTKA0130E: \u65e0\u6cd5\u5c06\u6240\u8bf7\u6c42\u7684\u64cd\u4f5c\u201c{0}\u201d\u5e94\u7528\u4e8e\u4efb\u52a1\u5b9e\u4f8b\u201c{1}\u201d\uff0c\u56e0\u4e3a\u94fe\u4e2d\u7684\u7b2c\u4e00\u9879\u4efb\u52a1\u662f\u5185\u8054\u4efb\u52a1\u3002" }, //$NON-NLS-1$
			{ "Api.IdWrongFormat", //$NON-NLS-1$
					"CWTKA0001E: \u6807\u8bc6\u201c{0}\u201d\u7684\u683c\u5f0f\u65e0\u6548\u3002" }, //$NON-NLS-1$
			{ "Api.IdWrongType", //$NON-NLS-1$
					"CWTKA0002E: \u6807\u8bc6\u201c{0}\u201d\u7684\u7c7b\u578b\u9519\u8bef\u3002" }, //$NON-NLS-1$
			{ "Api.InheritedAccessRight", //$NON-NLS-1$
					"CWTKA0057E: \u4e0d\u80fd\u4fee\u6539\u7ee7\u627f\u7684\u8bbf\u95ee\u6743\u3002" }, //$NON-NLS-1$
			{ "Api.InvalidApplicationState", //$NON-NLS-1$
					"CWTKA0055E: \u5e94\u7528\u7a0b\u5e8f\u4e0d\u5141\u8bb8\u6267\u884c\u6240\u8bf7\u6c42\u7684\u64cd\u4f5c\u3002" }, //$NON-NLS-1$
			{ "Api.InvalidAssignmentReason", //$NON-NLS-1$
					"CWTKA0022E: \u5206\u914d\u539f\u56e0\u65e0\u6548\u3002" }, //$NON-NLS-1$
			{ "Api.InvalidBusinessCategoryAssignmentReason", //$NON-NLS-1$
					"CWTKB0007E: \u5206\u914d\u539f\u56e0\u201c{0}\u201d\u5bf9\u4e1a\u52a1\u7c7b\u522b\u65e0\u6548\u3002" }, //$NON-NLS-1$
			{ "Api.InvalidDuration", //$NON-NLS-1$
					"CWTKA0121E: \u6301\u7eed\u65f6\u95f4\u201c{0}\u201d\u5bf9\u4e8e\u8c03\u5ea6\u65e0\u6548\u3002" }, //$NON-NLS-1$
			{ "Api.InvalidLength", //$NON-NLS-1$
					"CWTKA0005E: \u53c2\u6570\u201c{0}\u201d\u8d85\u51fa\u6240\u5141\u8bb8\u7684\u6700\u5927\u957f\u5ea6\u201c{1}\u201d\u3002\u5f53\u524d\u957f\u5ea6\u662f\u201c{2}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.InvalidNCNamePropertyValue", //$NON-NLS-1$
					"CWTKA0150E: \u503c\u201c{0}\u201d\u5bf9\u4e8e\u5c5e\u6027\u201c{1}\u201d\u800c\u8a00\u662f\u65e0\u6548 NCName\u3002" }, //$NON-NLS-1$
			{ "Api.InvalidParameter", //$NON-NLS-1$
					"CWTKA0083E: \u53c2\u6570\u201c{0}\u201d\u65e0\u6548\u3002" }, //$NON-NLS-1$
			{ "Api.InvalidPriorityValue", //$NON-NLS-1$
					"CWTKA0136E: \u4efb\u52a1\u201c{1}\u201d\u7684\u4f18\u5148\u7ea7\u201c{0}\u201d\u65e0\u6548\u3002" }, //$NON-NLS-1$
			{ "Api.InvalidPropertyValue", //$NON-NLS-1$
					"CWTKA0149E: \u503c\u201c{0}\u201d\u5bf9\u5c5e\u6027\u201c{1}\u201d\u65e0\u6548\u3002" }, //$NON-NLS-1$
			{ "Api.InvalidProtocol", //$NON-NLS-1$
					"CWTKA0021E: \u4e0d\u652f\u6301\u534f\u8bae\u201c{0}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.InvalidQName", //$NON-NLS-1$
					"CWTKA0018E: QName \u7684\u683c\u5f0f\u65e0\u6548\u3002" }, //$NON-NLS-1$
			{ "Api.InvalidStoredQueryParameters", //$NON-NLS-1$
					"CWTKA0089E: \u5b58\u50a8\u67e5\u8be2\u201c{0}\u201d\u548c where \u5b50\u53e5\u201c{1}\u201d\u7684\u53c2\u6570\u5217\u8868\uff08\u201c{2}\u201d\uff09\u65e0\u6548\u3002" }, //$NON-NLS-1$
			{ "Api.InvalidWorkBasketAssignmentReason", //$NON-NLS-1$
					"CWTKW0009E: \u5206\u914d\u539f\u56e0\u201c{0}\u201d\u5bf9\u5de5\u4f5c\u7bee\u65e0\u6548\u3002" }, //$NON-NLS-1$
			{ "Api.IsAdHoc", //$NON-NLS-1$
					"CWTKA0058E: \u8c03\u7528\u7684\u64cd\u4f5c\u4e0d\u80fd\u5e94\u7528\u4e8e\u7279\u522b\u4efb\u52a1\u3002" }, //$NON-NLS-1$
			{ "Api.IsAdministrativeTask", //$NON-NLS-1$
					"CWTKA0129E: \u65e0\u6cd5\u5c06\u6240\u8c03\u7528\u7684\u64cd\u4f5c\u5e94\u7528\u4e8e\u7ba1\u7406\u4efb\u52a1\u3002" }, //$NON-NLS-1$
			{ "Api.IsChild", //$NON-NLS-1$
					"CWTKA0109E: \u201c{1}\u201d\u4efb\u52a1\u7684\u4efb\u52a1\u5b9e\u4f8b\u7684\u201c{0}\u201d\u7c7b\u578b\u5177\u6709\u5b50\u81ea\u6cbb\uff0c\u5b83\u4e0d\u5141\u8bb8\u6267\u884c\u6240\u8bf7\u6c42\u7684\u64cd\u4f5c\u201c{2}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.IsDistributionTarget", //$NON-NLS-1$
					"CWTKW0007E: \u4e0d\u80fd\u5bf9\u5de5\u4f5c\u7bee\u201c{1}\u201d\u6267\u884c\u64cd\u4f5c\u201c{0}\u201d\uff0c\u56e0\u4e3a\u8be5\u5de5\u4f5c\u7bee\u662f\u5176\u4ed6\u5de5\u4f5c\u7bee\u7684\u5206\u53d1\u76ee\u6807\u3002" }, //$NON-NLS-1$
			{ "Api.IsInline", //$NON-NLS-1$
					"CWTKA0059E: \u8c03\u7528\u7684\u64cd\u4f5c\u4e0d\u80fd\u5e94\u7528\u4e8e\u5185\u8054\u4efb\u52a1\u3002" }, //$NON-NLS-1$
			{ "Api.IsNotAdHoc", //$NON-NLS-1$
					"CWTKA0043E: \u8c03\u7528\u7684\u64cd\u4f5c\u53ea\u80fd\u5e94\u7528\u4e8e\u7279\u522b\u4efb\u52a1\u3002" }, //$NON-NLS-1$
			{ "Api.IsNotDistributionTarget", //$NON-NLS-1$
					"CWTKW0008E: \u5de5\u4f5c\u7bee\u201c{0}\u201d\u4e0d\u662f\u6e90\u5de5\u4f5c\u7bee\u201c{1}\u201d\u7684\u5206\u53d1\u76ee\u6807\u3002" }, //$NON-NLS-1$
			{ "Api.IsNotInline", //$NON-NLS-1$
					"CWTKA0060E: \u8c03\u7528\u7684\u64cd\u4f5c\u4e0d\u80fd\u5e94\u7528\u4e8e\u975e\u5185\u8054\u4efb\u52a1\u3002" }, //$NON-NLS-1$
			{ "Api.IsNotTopLevelTask", //$NON-NLS-1$
					"CWTKA0045E: \u8c03\u7528\u7684\u64cd\u4f5c\u53ea\u80fd\u5e94\u7528\u4e8e\u9876\u5c42\u4efb\u52a1\u3002" }, //$NON-NLS-1$
			{ "Api.IsRoutingTask", //$NON-NLS-1$
					"CWTKA0133E: \u65e0\u6cd5\u5c06\u8c03\u7528\u7684\u64cd\u4f5c\u201c{1}\u201d\u5e94\u7528\u4e8e\u5e76\u884c\u8def\u7531\u4efb\u52a1\u201c{0}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.KeepOutputForCancelClaimNotSupported", //$NON-NLS-1$
					"CWTKA0078E: \u4efb\u52a1\u5b9e\u4f8b\u201c{0}\u201d\u4e0d\u652f\u6301 cancelClaim()\uff0c\u5e76\u4e14\u4e0d\u652f\u6301\u4fdd\u7559\u8f93\u51fa\u6570\u636e\u3002" }, //$NON-NLS-1$
			{ "Api.LastAdminWorkItem", //$NON-NLS-1$
					"CWTKA0015E: \u65e0\u6cd5\u5220\u9664\u4e0a\u4e00\u4e2a\u7ba1\u7406\u5458\u5de5\u4f5c\u9879\u3002" }, //$NON-NLS-1$
			{ "Api.MandatoryParameterMissing", //$NON-NLS-1$
					"CWTKA0122E: \u7f3a\u5c11\u5fc5\u9700\u7684\u53c2\u6570\u201c{0}\u201d\u3002\u65e0\u6548 URL \u4e3a\uff1a\u201c{1}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.MessageDefinitionDoesNotMatch", //$NON-NLS-1$
					"CWTKA0079E: \u7956\u5148\u4efb\u52a1\u201c{0}\u201d\u7684\u6d88\u606f\u5b9a\u4e49\u4e0e\u540e\u7eed\u4efb\u52a1\u201c{1}\u201d\u7684\u6d88\u606f\u5b9a\u4e49\u4e0d\u5339\u914d\u3002" }, //$NON-NLS-1$
			{ "Api.MethodNotApplicable", //$NON-NLS-1$
					"CWTKA0008E: \u65b9\u6cd5\u201c{0}\u201d\u4e0d\u9002\u7528\u3002" }, //$NON-NLS-1$
			{ "Api.NotAuthorized", //$NON-NLS-1$
					"CWTKA0012E: \u65e0\u6743\u6267\u884c\u6240\u8bf7\u6c42\u7684\u64cd\u4f5c\u3002" }, //$NON-NLS-1$
			{ "Api.ObjectDoesNotExist", //$NON-NLS-1$
					"CWTKA0017E: \u5bf9\u8c61\u201c{0}\u201d\u4e0d\u5b58\u5728\uff1b\u5b83\u6b64\u65f6\u53ef\u80fd\u5df2\u88ab\u5220\u9664\u3002" }, //$NON-NLS-1$
			{ "Api.OutputMessageDefinitionDoesNotMatch", //$NON-NLS-1$
					"CWTKA0080E: \u7956\u5148\u4efb\u52a1\u201c{0}\u201d\u7684\u8f93\u51fa\u6d88\u606f\u5b9a\u4e49\u4e0e\u540e\u7eed\u4efb\u52a1\u201c{1}\u201d\u7684\u8f93\u51fa\u6d88\u606f\u5b9a\u4e49\u4e0d\u5339\u914d\u3002" }, //$NON-NLS-1$
			{ "Api.ParallelRoutingTask", //$NON-NLS-1$
					"CWTKA0137E: \u6267\u884c\u5e76\u884c\u8def\u7531\u671f\u95f4\u53d1\u751f\u9519\u8bef\u3002" }, //$NON-NLS-1$
			{ "Api.ParallelRoutingTaskCompletionFailed", //$NON-NLS-1$
					"CWTKA0135E: \u5b8c\u6210\u5e76\u884c\u8def\u7531\u4efb\u52a1\u201c{0}\u201d\u5931\u8d25\u3002\u539f\u56e0\uff1a\u201c{1}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.ParallelRoutingTaskStartFailed", //$NON-NLS-1$
					"CWTKA0134E: \u542f\u52a8\u5e76\u884c\u8def\u7531\u4efb\u52a1\u201c{0}\u201d\u5931\u8d25\u3002\u539f\u56e0\uff1a\u201c{1}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.ParameterNull", //$NON-NLS-1$
					"CWTKA0013E: \u5728\u201c{1}\u201d\u4e2d\uff0c\u5fc5\u9700\u7684\u53c2\u6570\u201c{0}\u201d\u4e0d\u80fd\u4e3a null\u3002" }, //$NON-NLS-1$
			{ "Api.ParentTaskIsSuspended", //$NON-NLS-1$
					"CWTKA0073E: \u6682\u6302\u7684\u4efb\u52a1\u5b9e\u4f8b\u201c{0}\u201d\u4e0d\u5141\u8bb8\u60a8\u6267\u884c\u8bf7\u6c42\u7684\u64cd\u4f5c\u201c{1}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.PropertyControlledByHeadTask", //$NON-NLS-1$
					"CWTKA0120E: \u5c5e\u6027\u201c{0}\u201d\u4e0d\u53d7\u4efb\u52a1\u5b9e\u4f8b\u201c{1}\u201d\u7684\u63a7\u5236\uff0c\u56e0\u4e3a\u5b83\u662f\u4e00\u9879\u540e\u7eed\u4efb\u52a1\u3002" }, //$NON-NLS-1$
			{ "Api.PropertyVeto", //$NON-NLS-1$
					"CWTKA0041E: \u65e0\u6cd5\u66f4\u65b0\u5c5e\u6027\u201c{0}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.Query", //$NON-NLS-1$
					"CWTKA0101E: \u6267\u884c\u67e5\u8be2\u201c{0}\u201d\u671f\u95f4\u53d1\u751f\u9519\u8bef\u3002" }, //$NON-NLS-1$
			{ "Api.QueryCannotJoin", //$NON-NLS-1$
					"CWTKA0094E: \u65e0\u6cd5\u5728\u201c{0}\u201d\u548c\u201c{1}\u201d\u4e4b\u95f4\u751f\u6210\u8fde\u63a5\u6761\u4ef6\u3002" }, //$NON-NLS-1$
			{ "Api.QueryHint", //$NON-NLS-1$
					"CWTKA0102E: \u5904\u7406\u67e5\u8be2\u63d0\u793a\u201c{0}\u201d\u65f6\u53d1\u751f\u9519\u8bef\u3002" }, //$NON-NLS-1$
			{ "Api.QueryHintInvalid", //$NON-NLS-1$
					"CWTKA0103E: \u67e5\u8be2\u63d0\u793a\u201c{0}\u201d\u65e0\u6548\u3002" }, //$NON-NLS-1$
			{ "Api.QueryHintScopeInvalid", //$NON-NLS-1$
					"CWTKA0105E: \u67e5\u8be2\u63d0\u793a\u201c{0}\u201d\u7684\u4f5c\u7528\u57df\u65e0\u6548\u3002" }, //$NON-NLS-1$
			{ "Api.QueryHintValueInvalid", //$NON-NLS-1$
					"CWTKA0104E: \u67e5\u8be2\u63d0\u793a\u201c{0}\u201d\u65e0\u6548\u3002\u8be5\u67e5\u8be2\u7f3a\u5c11\u503c\u53c2\u6570\u6216\u8005\u503c\u53c2\u6570\u65e0\u6548\u3002" }, //$NON-NLS-1$
			{ "Api.QueryInvalidOperand", //$NON-NLS-1$
					"CWTKA0037E: \u5728 where \u5b50\u53e5\u4e2d\u627e\u5230\u4e86\u4e0d\u6b63\u786e\u7684\u64cd\u4f5c\u6570\u201c{0}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.QueryInvalidTimestamp", //$NON-NLS-1$
					"CWTKA0035E: \u5728 where \u5b50\u53e5\u4e2d\u627e\u5230\u4e86\u4e0d\u6b63\u786e\u7684\u65f6\u95f4\u6233\u8bb0\u201c{0}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.QueryUndefinedParameter", //$NON-NLS-1$
					"CWTKA0034E: \u5f15\u7528\u7684\u53c2\u6570\u201c{0}\u201d\u6ca1\u6709\u503c\u3002" }, //$NON-NLS-1$
			{ "Api.QueryUnknownColumn", //$NON-NLS-1$
					"CWTKA0038E: \u67e5\u8be2\u5c5e\u6027\u201c{0}\u201d\u672a\u77e5\u3002" }, //$NON-NLS-1$
			{ "Api.QueryUnknownOperator", //$NON-NLS-1$
					"CWTKA0036E: \u5728 where \u5b50\u53e5\u4e2d\u627e\u5230\u4e86\u672a\u77e5\u7684\u8fd0\u7b97\u7b26\u201c{0}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.QueryUnknownTable", //$NON-NLS-1$
					"CWTKA0039E: \u67e5\u8be2\u89c6\u56fe\u540d\u79f0\u201c{0}\u201d\u672a\u77e5\u3002" }, //$NON-NLS-1$
			{ "Api.RefreshTimeoutInvalid", //$NON-NLS-1$
					"CWTKA0086E: \u4eba\u5458\u5206\u914d\uff08\u4eba\u5458\u67e5\u8be2\u7ed3\u679c\uff09\u7684\u5237\u65b0\u8d85\u65f6\u201c{0}\u201d\u65e0\u6548\u3002" }, //$NON-NLS-1$
			{ "Api.RunningInstances", //$NON-NLS-1$
					"CWTKA0044E: \u7531\u4e8e\u4efb\u52a1\u5b9e\u4f8b\u4ecd\u5728\u8fd0\u884c\uff0c\u56e0\u6b64\u8c03\u7528\u7684\u64cd\u4f5c\u4e0d\u80fd\u5e94\u7528\u3002" }, //$NON-NLS-1$
			{ "Api.SCAServiceAccessFailure", //$NON-NLS-1$
					"CWTKA0031E: SCA \u670d\u52a1\u8bbf\u95ee\u5931\u8d25\u3002" }, //$NON-NLS-1$
			{ "Api.SCAServiceResultError", //$NON-NLS-1$
					"CWTKA0032E: SCA \u670d\u52a1\u7ed3\u679c\u65e0\u6548\u3002" }, //$NON-NLS-1$
			{ "Api.SchedulingEscalationFailed", //$NON-NLS-1$
					"CWTKA0139E: \u8c03\u5ea6\u5347\u7ea7\u201c{0}\u201d\u5931\u8d25\u3002" }, //$NON-NLS-1$
			{ "Api.SchedulingFailed", //$NON-NLS-1$
					"CWTKA0138E: \u5728\u8c03\u5ea6\u6b64\u5bf9\u8c61\u671f\u95f4\u53d1\u751f\u9519\u8bef\u3002" }, //$NON-NLS-1$
			{ "Api.SenderAddressInvalid", //$NON-NLS-1$
					"CWTKA0087E: \u7535\u5b50\u90ae\u4ef6\u53d1\u4ef6\u4eba\u201c{0}\u201d\u7684\u5730\u5740\u65e0\u6548\u3002" }, //$NON-NLS-1$
			{ "Api.ServiceNotUnique", //$NON-NLS-1$
					"CWTKA0006E: \u670d\u52a1\u4e0d\u552f\u4e00\u3002" }, //$NON-NLS-1$
			{ "Api.StaffServiceCannotAccessVMM", //$NON-NLS-1$
					"CWTKA0096E: \u65e0\u6cd5\u8bbf\u95ee\u865a\u62df\u6210\u5458\u7ba1\u7406\u5668\u670d\u52a1\u3002\u539f\u56e0\uff1a\u201c{0}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.StaffServiceNestedGroupResolutionIsNotSupported", //$NON-NLS-1$
					"CWTKA0108E: \u4e0d\u5141\u8bb8\u4f7f\u7528\u6240\u8bf7\u6c42\u7684\u5b50\u7ec4\u5c5e\u6027\u201c{0}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.StaffServiceRuntime", //$NON-NLS-1$
					"CWTKA0090E: \u8bbf\u95ee\u7528\u6237\u4fe1\u606f\u65f6\u51fa\u9519\uff1a\u201c{0}\u201d" }, //$NON-NLS-1$
			{ "Api.StaffServiceSubstitutionNotEnabled", //$NON-NLS-1$
					"CWTKA0093E: \u5f53\u524d\u672a\u542f\u7528\u66ff\u6362\u529f\u80fd\u3002" }, //$NON-NLS-1$
			{ "Api.StaffServiceVMMEntityAttributeNotAvailable", //$NON-NLS-1$
					"CWTKA0095E: \u865a\u62df\u6210\u5458\u7ba1\u7406\u5668\u5b9e\u4f53\u201c{0}\u201d\u6ca1\u6709\u7c7b\u578b\u4e3a\u201c{2}\u201d\u3001\u540d\u79f0\u4e3a\u201c{1}\u201d\u7684\u5c5e\u6027\u3002" }, //$NON-NLS-1$
			{ "Api.StaffServiceVMMEntityNameIsInvalid", //$NON-NLS-1$
					"CWTKA0107E: \u5b9e\u4f53\u540d\u79f0\u201c{0}\u201d\u65e0\u6548\u3002\u539f\u56e0\uff1a\u201c{1}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.StaffServiceVMMEntityPropertyIsNotInSchema", //$NON-NLS-1$
					"CWTKA0106E: \u672a\u5bf9\u865a\u62df\u6210\u5458\u7ba1\u7406\u5668\uff08VMM\uff09\u5b9e\u4f53\u7c7b\u578b\u201c{2}\u201d\u5b9a\u4e49\u7c7b\u578b\u4e3a\u201c{1}\u201d\u7684\u5c5e\u6027\u201c{0}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.StateObserver", //$NON-NLS-1$
					"CWTKA0042E: \u8c03\u7528\u72b6\u6001\u89c2\u5bdf\u5668\u63d2\u4ef6\u671f\u95f4\u53d1\u751f\u9519\u8bef\uff1a\u201c{0}\u201d/\u201c{1}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.StoredQueryNameNotUnique", //$NON-NLS-1$
					"CWTKA0054E: \u5b58\u50a8\u67e5\u8be2\u540d\u79f0\u201c{0}\u201d\u4e0d\u552f\u4e00\u3002" }, //$NON-NLS-1$
			{ "Api.SubTasksNotSupported", //$NON-NLS-1$
					"CWTKA0076E: \u4efb\u52a1\u5b9e\u4f8b\u201c{0}\u201d\u4e0d\u652f\u6301\u5b50\u4efb\u52a1\u3002" }, //$NON-NLS-1$
			{ "Api.SubstituteDoesNotExist", //$NON-NLS-1$
					"CWTKA0098E: \u6307\u5b9a\u4e3a\u201c{1}\u201d\u7684\u66ff\u4ee3\u8005\u7684\u7528\u6237\u201c{0}\u201d\u4e0d\u5b58\u5728\u3002" }, //$NON-NLS-1$
			{ "Api.SubstitutionEndDateConflict", //$NON-NLS-1$
					"CWTKA0128E: \u5fc5\u987b\u6fc0\u6d3b\u79bb\u5f00\u6807\u5fd7\u6216\u5f00\u59cb\u65e5\u671f\u624d\u80fd\u6fc0\u6d3b\u7ed3\u675f\u65e5\u671f\u3002" }, //$NON-NLS-1$
			{ "Api.SubstitutionEndDateIsInThePast", //$NON-NLS-1$
					"CWTKA0125E: \u6240\u6307\u5b9a\u7684\u66ff\u4ee3\u7ed3\u675f\u65e5\u671f\u662f\u8fc7\u53bb\u7684\u65e5\u671f\u3002" }, //$NON-NLS-1$
			{ "Api.SubstitutionEndDateIsNotAfterStartDate", //$NON-NLS-1$
					"CWTKA0126E: \u6240\u6307\u5b9a\u7684\u66ff\u4ee3\u7ed3\u675f\u65e5\u671f\u4e0d\u665a\u4e8e\u6240\u6307\u5b9a\u7684\u5f00\u59cb\u65e5\u671f\u3002" }, //$NON-NLS-1$
			{ "Api.SubstitutionInvalidParameters", //$NON-NLS-1$
					"CWTKA0123E: \u6240\u6307\u5b9a\u7684\u4e00\u7ec4\u53c2\u6570\u65e0\u6548\u3002" }, //$NON-NLS-1$
			{ "Api.SubstitutionNotAuthorized", //$NON-NLS-1$
					"CWTKA0097E: \u4e0d\u5141\u8bb8\u7528\u6237\u201c{0}\u201d\u4e3a\u7528\u6237\u201c{2}\u201d\u6267\u884c\u8bf7\u6c42\u7684\u66ff\u6362\u64cd\u4f5c\u201c{1}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.SubstitutionStartDateConflict", //$NON-NLS-1$
					"CWTKA0127E: \u65e0\u6cd5\u540c\u65f6\u6fc0\u6d3b\u79bb\u5f00\u65f6\u95f4\u95f4\u9694\u7684\u79bb\u5f00\u6807\u5fd7\u548c\u5f00\u59cb\u65e5\u671f\u3002" }, //$NON-NLS-1$
			{ "Api.SubstitutionStartDateIsInThePast", //$NON-NLS-1$
					"CWTKA0124E: \u6240\u6307\u5b9a\u7684\u66ff\u4ee3\u5f00\u59cb\u65e5\u671f\u662f\u8fc7\u53bb\u7684\u65e5\u671f\u3002" }, //$NON-NLS-1$
			{ "Api.TaskBusinessException", //$NON-NLS-1$
					"CWTKA0053E: \u201c{1}\u201d\u4efb\u52a1\u51fa\u73b0\u4e86\u201c{0}\u201d\u6545\u969c\u3002" }, //$NON-NLS-1$
			{ "Api.TaskDelegationNotSupported", //$NON-NLS-1$
					"CWTKA0049E: \u4e0d\u652f\u6301\u4efb\u52a1\u6388\u6743\u3002" }, //$NON-NLS-1$
			{ "Api.TaskDoesNotExist", //$NON-NLS-1$
					"CWTKA0024E: \u4efb\u52a1\u201c{0}\u201d\u4e0d\u5b58\u5728\uff1b\u5b83\u6b64\u65f6\u53ef\u80fd\u5df2\u88ab\u5220\u9664\u3002" }, //$NON-NLS-1$
			{ "Api.TaskExpired", //$NON-NLS-1$
					"CWTKA0051E: \u4efb\u52a1\u5df2\u5230\u671f\u3002" }, //$NON-NLS-1$
			{ "Api.TaskHistoryNotEnabled", //$NON-NLS-1$
					"CWTKA0111I: \u672a\u542f\u7528\u4efb\u52a1\u5386\u53f2\u8bb0\u5f55\u529f\u80fd\u3002" }, //$NON-NLS-1$
			{ "Api.TaskInstanceActive", //$NON-NLS-1$
					"CWTKA0048E: \u5e94\u7528\u7a0b\u5e8f\u201c{0}\u201d\u5177\u6709\u4efb\u52a1\u6a21\u677f\uff0c\u6b64\u6a21\u677f\u5177\u6709\u5904\u4e8e\u8fd0\u884c\u72b6\u6001\u7684\u4efb\u52a1\u3002" }, //$NON-NLS-1$
			{ "Api.TaskIsEscalated", //$NON-NLS-1$
					"CWTKA0074E: \u5347\u7ea7\u7684\u4efb\u52a1\u5b9e\u4f8b\u201c{0}\u201d\u4e0d\u5141\u8bb8\u60a8\u6267\u884c\u8bf7\u6c42\u7684\u64cd\u4f5c\u201c{1}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.TaskIsSuspended", //$NON-NLS-1$
					"CWTKA0072E: \u6682\u6302\u7684\u4efb\u52a1\u5b9e\u4f8b\u201c{0}\u201d\u4e0d\u5141\u8bb8\u60a8\u6267\u884c\u8bf7\u6c42\u7684\u64cd\u4f5c\u201c{1}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.TaskIsWaitingForSubTask", //$NON-NLS-1$
					"CWTKA0075E: \u6b63\u5728\u7b49\u5f85\u5b50\u4efb\u52a1\u7684\u4efb\u52a1\u5b9e\u4f8b\u201c{0}\u201d\u4e0d\u5141\u8bb8\u6267\u884c\u8bf7\u6c42\u7684\u64cd\u4f5c\u201c{1}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.TaskMigrationAdhocNotSupported", //$NON-NLS-1$
					"CWTKA0145E: \u65e0\u6cd5\u5c06\u4efb\u52a1\u5b9e\u4f8b\u201c{0}\u201d\u8fc1\u79fb\u5230\u6240\u6307\u5b9a\u6a21\u677f\u201c{1}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.TaskMigrationCriticalChangeNotSupported", //$NON-NLS-1$
					"CWTKA0144E: \u65e0\u6cd5\u5c06\u6240\u6307\u5b9a\u4efb\u52a1\u5b9e\u4f8b\u201c{0}\u201d\u8fc1\u79fb\u5230\u6240\u6307\u5b9a\u6a21\u677f\u201c{1}\u201d\uff0c\u56e0\u4e3a\u5df2\u7ecf\u66f4\u6539\u4e86\u201c{2}\u201d\u5c5e\u6027\u3002\uff0d \u65e7\u503c\uff1a\u201c{3}\u201d " +
					"                           \uff0d \u65b0\u503c\uff1a\u201c{4}\u201d" }, //$NON-NLS-1$
			{ "Api.TaskMigrationNotSupported", //$NON-NLS-1$
					"CWTKA0141E: \u65e0\u6cd5\u5c06\u6240\u6307\u5b9a\u4efb\u52a1\u5b9e\u4f8b\u201c{0}\u201d\u8fc1\u79fb\u5230\u6240\u6307\u5b9a\u6a21\u677f\u201c{1}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.TaskMigrationNotSupportedForStandalone", //$NON-NLS-1$
					"CWTKA0142E: \u65e0\u6cd5\u5c06\u6240\u6307\u5b9a\u7684\u72ec\u7acb\u4efb\u52a1\u5b9e\u4f8b\u201c{0}\u201d\u8fc1\u79fb\u5230\u6240\u6307\u5b9a\u6a21\u677f\u201c{1}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.TaskMigrationNotSupportedIfEnded", //$NON-NLS-1$
					"CWTKA0143E: \u65e0\u6cd5\u5c06\u6240\u6307\u5b9a\u4efb\u52a1\u5b9e\u4f8b\u201c{0}\u201d\u8fc1\u79fb\u5230\u6240\u6307\u5b9a\u6a21\u677f\u201c{1}\u201d\uff0c\u56e0\u4e3a\u5b83\u5904\u4e8e\u201c{2}\u201d\u72b6\u6001\u3002\u53ea\u80fd\u8fc1\u79fb\u5904\u4e8e\u201c{3}\u201d\u72b6\u6001\u7684\u4efb\u52a1\u5b9e\u4f8b\u3002" }, //$NON-NLS-1$
			{ "Api.TaskMigrationToAdhocNotSupported", //$NON-NLS-1$
					"CWTKA0146E: \u65e0\u6cd5\u5c06\u6240\u6307\u5b9a\u7684\u57fa\u4e8e\u6a21\u677f\u7684\u4efb\u52a1\u5b9e\u4f8b\u201c{0}\u201d\u8fc1\u79fb\u5230\u7279\u5b9a\u4efb\u52a1\u3002" }, //$NON-NLS-1$
			{ "Api.TaskMigrationWithCriticalEscalationChangeNotSupported", //$NON-NLS-1$
					"CWTKA0148E: \u65e0\u6cd5\u5c06\u6240\u6307\u5b9a\u4efb\u52a1\u5b9e\u4f8b\u201c{0}\u201d\u8fc1\u79fb\u5230\u6240\u6307\u5b9a\u6a21\u677f\u201c{1}\u201d\uff0c\u56e0\u4e3a\u5df2\u7ecf\u66f4\u6539\u4e86\u540d\u4e3a\u201c{2}\u201d\u7684\u5347\u7ea7\u7684\u5c5e\u6027\u201c{3}\u201d\u3002\uff0d \u65e7\u503c\uff1a\u201c{4}\u201d " +
					"                           \uff0d \u65b0\u503c\uff1a\u201c{5}\u201d" }, //$NON-NLS-1$
			{ "Api.TaskMigrationWithNewEscalationNameNotSupported", //$NON-NLS-1$
					"CWTKA0147E: \u65e0\u6cd5\u5c06\u6240\u6307\u5b9a\u7684\u5177\u6709\u5347\u7ea7\u540d\u79f0\u201c{2}\u201d\u7684\u4efb\u52a1\u5b9e\u4f8b\u201c{0}\u201d\u8fc1\u79fb\u5230\u6240\u6307\u5b9a\u6a21\u677f\u201c{1}\u201d\u3002\u65b0\u7684\u4efb\u52a1\u6a21\u677f\u4e0d\u5305\u542b\u540d\u79f0\u4e3a\u201c{2}\u201d\u7684\u76f8\u5e94\u5347\u7ea7\u6a21\u677f\u3002" }, //$NON-NLS-1$
			{ "Api.TaskModelNotAuthorized", //$NON-NLS-1$
					"CWTKA0069E: \u4e0d\u5141\u8bb8\u7528\u6237\u201c{0}\u201d\u5bf9\u4efb\u52a1\u6a21\u578b\u201c{2}\u201d\u6267\u884c\u8bf7\u6c42\u7684\u64cd\u4f5c\u201c{1}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.TaskNotAuthorized", //$NON-NLS-1$
					"CWTKA0068E: \u4e0d\u5141\u8bb8\u7528\u6237\u201c{0}\u201d\u5bf9\u4efb\u52a1\u201c{2}\u201d\u6267\u884c\u8bf7\u6c42\u7684\u64cd\u4f5c\u201c{1}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.TaskNotInWorkBasket", //$NON-NLS-1$
					"CWTKW0005E: \u4e0d\u80fd\u5bf9\u4efb\u52a1\u201c{1}\u201d\u6267\u884c\u64cd\u4f5c\u201c{0}\u201d\uff0c\u56e0\u4e3a\u8be5\u4efb\u52a1\u4e0d\u5728\u5de5\u4f5c\u7bee\u4e2d\u3002" }, //$NON-NLS-1$
			{ "Api.TaskNotSuspended", //$NON-NLS-1$
					"CWTKA0112E: \u65e0\u6cd5\u6267\u884c\u6240\u8bf7\u6c42\u7684\u64cd\u4f5c\uff08\u201c{1}\u201d\uff09\uff0c\u56e0\u4e3a\u4efb\u52a1\u5b9e\u4f8b\u201c{0}\u201d\u672a\u88ab\u6682\u6302\u3002" }, //$NON-NLS-1$
			{ "Api.TaskTemplateDoesNotExist", //$NON-NLS-1$
					"CWTKA0025E: \u4efb\u52a1\u6a21\u677f\u201c{0}\u201d\u4e0d\u5b58\u5728\u3002" }, //$NON-NLS-1$
			{ "Api.TaskTemplateNotAuthorized", //$NON-NLS-1$
					"CWTKA0070E: \u4e0d\u5141\u8bb8\u7528\u6237\u201c{0}\u201d\u5bf9\u4efb\u52a1\u6a21\u677f\u201c{2}\u201d\u6267\u884c\u8bf7\u6c42\u7684\u64cd\u4f5c\u201c{1}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.TaskTemplateNotStopped", //$NON-NLS-1$
					"CWTKA0047E: \u5e94\u7528\u7a0b\u5e8f\u201c{0}\u201d\u5177\u6709\u4efb\u52a1\u6a21\u677f\uff0c\u6b64\u6a21\u677f\u672a\u5904\u4e8e\u505c\u6b62\u72b6\u6001\u3002" }, //$NON-NLS-1$
			{ "Api.TaskTerminated", //$NON-NLS-1$
					"CWTKA0050E: \u4efb\u52a1\u5df2\u7ec8\u6b62\u3002" }, //$NON-NLS-1$
			{ "Api.TaskTransferTargetNotAuthorized", //$NON-NLS-1$
					"CWTKA0110E: \u65e0\u6cd5\u5bf9\u7528\u6237\u201c{1}\u201d\u6307\u5b9a\u4efb\u52a1\u201c{0}\u201d\uff0c\u56e0\u4e3a\u6b64\u7528\u6237\u6ca1\u6709\u5de5\u4f5c\u9879\u201c{2}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.TimeIntervalInvalid", //$NON-NLS-1$
					"CWTKA0085E: \u65f6\u95f4\u95f4\u9694\u201c{0}\u201d\u5bf9\u4e8e\u4f7f\u7528\u7684\u65e5\u5386\u65e0\u6548\u3002" }, //$NON-NLS-1$
			{ "Api.URLInvalid", //$NON-NLS-1$
					"CWTKA0088E: URL\u201c{0}\u201d\u65e0\u6548\u3002" }, //$NON-NLS-1$
			{ "Api.UnexpectedFailure", //$NON-NLS-1$
					"CWTKA0003E: \u6267\u884c\u671f\u95f4\u53d1\u751f\u610f\u5916\u5f02\u5e38\u3002" }, //$NON-NLS-1$
			{ "Api.UnknownAdminOperation", //$NON-NLS-1$
					"CWTKA0028E: \u5bf9\u4e8e\u53d7\u7ba1\u5e94\u7528\u7a0b\u5e8f\u7ec4\u4ef6\uff0c\u7ba1\u7406\u64cd\u4f5c\u201c{0}\u201d\u672a\u77e5\u3002" }, //$NON-NLS-1$
			{ "Api.UserDoesNotExist", //$NON-NLS-1$
					"CWTKA0084E: \u7528\u6237\u201c{0}\u201d\u4e0d\u5b58\u5728\u3002" }, //$NON-NLS-1$
			{ "Api.UserRegistry", //$NON-NLS-1$
					"CWTKA0082E: WebSphere Application Server \u7528\u6237\u6ce8\u518c\u8868\u62a5\u544a\u4e86\u4e00\u4e2a\u5f02\u5e38\u3002" }, //$NON-NLS-1$
			{ "Api.VMMEntityAttributeNotAvailable", //$NON-NLS-1$
					"CWTKA0092E: \u865a\u62df\u6210\u5458\u7ba1\u7406\u5668\u5b9e\u4f53\u201c{0}\u201d\u6ca1\u6709\u7c7b\u578b\u4e3a\u201c{2}\u201d\u3001\u540d\u79f0\u4e3a\u201c{1}\u201d\u7684\u5c5e\u6027\u3002" }, //$NON-NLS-1$
			{ "Api.WorkBasketAlreadyExists", //$NON-NLS-1$
					"CWTKW0004E: \u4e0d\u80fd\u521b\u5efa\u540d\u79f0\u4e3a\u201c{0}\u201d\u7684\u5de5\u4f5c\u7bee\uff0c\u56e0\u4e3a\u5df2\u5b58\u5728\u540c\u540d\u5de5\u4f5c\u7bee\u3002" }, //$NON-NLS-1$
			{ "Api.WorkBasketDoesNotExist", //$NON-NLS-1$
					"CWTKW0001E: \u5de5\u4f5c\u7bee\u201c{0}\u201d\u4e0d\u5b58\u5728\u3002" }, //$NON-NLS-1$
			{ "Api.WorkBasketNotAuthorized", //$NON-NLS-1$
					"CWTKW0002E: \u7528\u6237\u201c{0}\u201d\u65e0\u6743\u5bf9\u5de5\u4f5c\u7bee\u201c{2}\u201d\u6267\u884c\u8bf7\u6c42\u7684\u64cd\u4f5c\u201c{1}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.WorkBasketNotEmpty", //$NON-NLS-1$
					"CWTKW0006E: \u4e0d\u80fd\u5bf9\u5de5\u4f5c\u7bee\u201c{1}\u201d\u6267\u884c\u64cd\u4f5c\u201c{0}\u201d\uff0c\u56e0\u4e3a\u8be5\u5de5\u4f5c\u7bee\u4e0d\u662f\u7a7a\u7684\u3002" }, //$NON-NLS-1$
			{ "Api.WorkBasketNotEnabled", //$NON-NLS-1$
					"CWTKA0152E: \u672a\u542f\u7528\u5de5\u4f5c\u7bee\u529f\u80fd\u3002" }, //$NON-NLS-1$
			{ "Api.WorkItemDoesNotExist", //$NON-NLS-1$
					"CWTKA0023E: \u5de5\u4f5c\u9879\u4e0d\u5b58\u5728\u3002" }, //$NON-NLS-1$
			{ "Api.WorkItemNotFound", //$NON-NLS-1$
					"CWTKA0099E: \u627e\u4e0d\u5230\u5206\u914d\u539f\u56e0\u4e3a\u201c{2}\u201d\u7684\u7528\u6237\u201c{0}\u201d\u548c\u5bf9\u8c61\u201c{1}\u201d\u7684\u5de5\u4f5c\u9879\u3002" }, //$NON-NLS-1$
			{ "Api.WrongEscalationState", //$NON-NLS-1$
					"CWTKA0061E: \u5347\u7ea7\u201c{1}\u201d\u7684\u5347\u7ea7\u5b9e\u4f8b\u72b6\u6001\u201c{0}\u201d\u4e0d\u5141\u8bb8\u6267\u884c\u6240\u8bf7\u6c42\u7684\u64cd\u4f5c\u201c{2}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.WrongFaultMessageType", //$NON-NLS-1$
					"CWTKA0115E: \u6240\u63d0\u4f9b\u7684\u6570\u636e\u4e0e\u201c{0}\u201d\u4efb\u52a1\u7684\u6545\u969c\u6d88\u606f\u5b9a\u4e49\u4e0d\u5339\u914d\uff08\u671f\u671b\u7684\u6545\u969c\u6d88\u606f\u7c7b\u578b\u4e3a\u201c{1}\u201d\uff0c\u800c\u6240\u63d0\u4f9b\u7684\u6d88\u606f\u7c7b\u578b\u4e3a\u201c{2}\u201d\uff09\u3002" }, //$NON-NLS-1$
			{ "Api.WrongInputMessageType", //$NON-NLS-1$
					"CWTKA0113E: \u6240\u63d0\u4f9b\u7684\u6570\u636e\u4e0e\u201c{0}\u201d\u4efb\u52a1\u7684\u8f93\u5165\u6d88\u606f\u5b9a\u4e49\u4e0d\u5339\u914d\uff08\u671f\u671b\u7684\u8f93\u5165\u6d88\u606f\u7c7b\u578b\u4e3a\u201c{1}\u201d\uff0c\u800c\u6240\u63d0\u4f9b\u7684\u6d88\u606f\u7c7b\u578b\u4e3a\u201c{2}\u201d\uff09\u3002" }, //$NON-NLS-1$
			{ "Api.WrongKind", //$NON-NLS-1$
					"CWTKA0009E: \u5bf9\u8c61\u7684\u7c7b\u578b\u9519\u8bef\u3002" }, //$NON-NLS-1$
			{ "Api.WrongMessageType", //$NON-NLS-1$
					"CWTKA0004E: \u5bf9\u6d88\u606f\u7c7b\u578b\u201c{0}\u201d\u4f20\u9012\u4e86\u9519\u8bef\u6d88\u606f\u5b9e\u4f8b\u3002" }, //$NON-NLS-1$
			{ "Api.WrongOutputMessageType", //$NON-NLS-1$
					"CWTKA0114E: \u6240\u63d0\u4f9b\u7684\u6570\u636e\u4e0e\u201c{0}\u201d\u4efb\u52a1\u7684\u8f93\u51fa\u6d88\u606f\u5b9a\u4e49\u4e0d\u5339\u914d\uff08\u671f\u671b\u7684\u8f93\u51fa\u6d88\u606f\u7c7b\u578b\u4e3a\u201c{1}\u201d\uff0c\u800c\u6240\u63d0\u4f9b\u7684\u6d88\u606f\u7c7b\u578b\u4e3a\u201c{2}\u201d\uff09\u3002" }, //$NON-NLS-1$
			{ "Api.WrongState", //$NON-NLS-1$
					"CWTKA0007E: \u5bf9\u8c61\u6240\u5904\u7684\u72b6\u6001\u4e0d\u5141\u8bb8\u6267\u884c\u6240\u8bf7\u6c42\u7684\u64cd\u4f5c\u3002" }, //$NON-NLS-1$
			{ "Api.WrongTaskKind", //$NON-NLS-1$
					"CWTKA0064E: \u4efb\u52a1\u201c{1}\u201d\u7684\u4efb\u52a1\u5b9e\u4f8b\u7c7b\u578b\u201c{0}\u201d\u4e0d\u5141\u8bb8\u6267\u884c\u6240\u8bf7\u6c42\u7684\u64cd\u4f5c\u201c{2}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.WrongTaskState", //$NON-NLS-1$
					"CWTKA0062E: \u4efb\u52a1\u201c{1}\u201d\u7684\u4efb\u52a1\u5b9e\u4f8b\u72b6\u6001\u201c{0}\u201d\u4e0d\u5141\u8bb8\u6267\u884c\u6240\u8bf7\u6c42\u7684\u64cd\u4f5c\u201c{2}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.WrongTaskTemplateKind", //$NON-NLS-1$
					"CWTKA0065E: \u6a21\u677f\u201c{1}\u201d\u7684\u4efb\u52a1\u6a21\u677f\u7c7b\u578b\u201c{0}\u201d\u4e0d\u5141\u8bb8\u6267\u884c\u6240\u8bf7\u6c42\u7684\u64cd\u4f5c\u201c{2}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.WrongTaskTemplateState", //$NON-NLS-1$
					"CWTKA0063E: \u6a21\u677f\u201c{1}\u201d\u7684\u4efb\u52a1\u6a21\u677f\u72b6\u6001\u201c{0}\u201d\u4e0d\u5141\u8bb8\u6267\u884c\u6240\u8bf7\u6c42\u7684\u64cd\u4f5c\u201c{2}\u201d\u3002" }, //$NON-NLS-1$
			{ "Api.XMLSchemaValidation", //$NON-NLS-1$
					"CWTKA0132E: XML \u6587\u6863\u65e0\u6548\u3002\u539f\u59cb\u6d88\u606f\u4e3a\uff1a\u201c{0}\u201d\u3002" }, //$NON-NLS-1$

			{ "Configuration.CannotDeleteInstance", //$NON-NLS-1$
					"CWTCO0032E: \u5c1d\u8bd5\u5220\u9664\u4efb\u52a1\u5b9e\u4f8b {0} \u65f6\uff0c\u6e05\u9664\u670d\u52a1\u9047\u5230\u4e86\u610f\u5916\u9519\u8bef\u3002\u6545\u969c\u539f\u56e0\u4e3a\uff1a{1}\u3002" }, //$NON-NLS-1$
			{ "Configuration.CleanupServiceError", //$NON-NLS-1$
					"CWTCO0033E: \u5bf9\u4efb\u52a1\u5b9e\u4f8b\u8fd0\u884c\u6e05\u9664\u670d\u52a1\u65f6\u53d1\u751f\u4e86\u4ee5\u4e0b\u610f\u5916\u9519\u8bef\u3002\u6545\u969c\u539f\u56e0\u4e3a\uff1a{0}\u3002" }, //$NON-NLS-1$
			{ "Configuration.CleanupServiceNotAuthorized", //$NON-NLS-1$
					"CWTCO0036E: \u65e0\u6cd5\u5904\u7406\u6e05\u9664\u670d\u52a1\uff0c\u56e0\u4e3a\u8fd0\u884c\u6b64\u6e05\u9664\u670d\u52a1\u7684\u7528\u6237\u6ca1\u6709\u4efb\u52a1\u6d41\u7a0b\u7ba1\u7406\u5458\u7279\u6743\u3002" }, //$NON-NLS-1$
			{ "Configuration.ConnectionNotFound", //$NON-NLS-1$
					"CWTCO0001E: \u627e\u4e0d\u5230\u6570\u636e\u5e93\u8fde\u63a5\u6765\u5b89\u88c5\u4eba\u5458\u4efb\u52a1\u7ba1\u7406\u5668\u5e94\u7528\u7a0b\u5e8f\u3002" }, //$NON-NLS-1$
			{ "Configuration.DataMigrationMissing", //$NON-NLS-1$
					"CWTCO0037E: \u65e0\u6cd5\u542f\u52a8\u5bb9\u5668\uff0c\u56e0\u4e3a\u5c1a\u672a\u5b8c\u6210\u6570\u636e\u5e93\u6a21\u5f0f\u548c\u6570\u636e\u8fc1\u79fb\u3002" }, //$NON-NLS-1$
			{ "Configuration.DataSourceLookupError", //$NON-NLS-1$
					"CWTCO0015E: \u67e5\u8be2\u670d\u52a1\u5668\u6216\u96c6\u7fa4 {1} \u7684\u6570\u636e\u6e90 {0} \u65f6\u51fa\u9519\u3002" }, //$NON-NLS-1$
			{ "Configuration.DmgrDeployTargetVersionMismatch", //$NON-NLS-1$
					"CWTCO0019E: \u65e0\u6cd5\u5c06\u4f7f\u7528\u7248\u672c {0} \u751f\u6210\u7684\u4eba\u5458\u4efb\u52a1\u5e94\u7528\u7a0b\u5e8f\u5b89\u88c5\u5728\u7248\u672c\u4e3a {1} \u7684\u90e8\u7f72\u76ee\u6807\u4e0a\u3002" }, //$NON-NLS-1$
			{ "Configuration.DmgrInvalidDeployTarget", //$NON-NLS-1$
					"CWTCO0018E: \u65e0\u6cd5\u5728\u7f3a\u7701\u76ee\u6807 Deployment Manager \u4e0a\u5b89\u88c5\u4eba\u5458\u4efb\u52a1\u3002" }, //$NON-NLS-1$
			{ "Configuration.GroupWorkItemNotEnabledError", //$NON-NLS-1$
					"CWTCO0028E: \u65e0\u6cd5\u5b89\u88c5\u8be5\u5e94\u7528\u7a0b\u5e8f\uff0c\u8fd9\u662f\u56e0\u4e3a\u8be5\u5e94\u7528\u7a0b\u5e8f\u81f3\u5c11\u5305\u542b\u4e00\u4e2a\u4f7f\u7528\u4e86\u201cGroup\u201d\u4eba\u5458\u5206\u914d\u6761\u4ef6\u7684\u4eba\u5458\u4efb\u52a1\u3002\u4f46\u662f\uff0c\u5728\u90e8\u7f72\u76ee\u6807 {0} \u4e0a\u672a\u542f\u7528\u7ec4\u5de5\u4f5c\u9879\u3002" }, //$NON-NLS-1$
			{ "Configuration.HumanTaskManagerNotConfigured", //$NON-NLS-1$
					"CWTCO0016I: WebSphere Process Server \u672a\u914d\u7f6e\u4e3a\u8fd0\u884c\u4eba\u5458\u4efb\u52a1\u5e94\u7528\u7a0b\u5e8f\u3002" }, //$NON-NLS-1$
			{ "Configuration.HumanTaskManagerNotConfiguredError", //$NON-NLS-1$
					"CWTCO0017E: \u672a\u5c06\u90e8\u7f72\u76ee\u6807 {0} \u914d\u7f6e\u4e3a\u8fd0\u884c\u4eba\u5458\u4efb\u52a1\u5e94\u7528\u7a0b\u5e8f\u3002" }, //$NON-NLS-1$
			{ "Configuration.InvalidArgument", //$NON-NLS-1$
					"CWTCO0038E: \u4f20\u9012\u7ed9\u914d\u7f6e\u7684\u81ea\u53d8\u91cf\u65e0\u6548\uff1b\u81ea\u53d8\u91cf\u540d\uff1a{0}\uff0c\u503c\uff1a{1}\u3002" }, //$NON-NLS-1$
			{ "Configuration.InvalidDeploymentTarget", //$NON-NLS-1$
					"CWTCO0040E: \u5e94\u7528\u7a0b\u5e8f\u201c{0}\u201d\u7684\u90e8\u7f72\u76ee\u6807\u65e0\u6548\u3002\u6ca1\u6709\u4e3a\u4e1a\u52a1\u6d41\u7a0b\u7f16\u6392\u5668\u542f\u7528\u670d\u52a1\u5668\u3002" }, //$NON-NLS-1$
			{ "Configuration.InvalidMaxDuration", //$NON-NLS-1$
					"CWTCO0034W: \u4e3a\u201c\u8fd0\u884c\u4e00\u6b21\u6e05\u9664\u670d\u52a1\u7684\u6700\u5927\u6301\u7eed\u65f6\u95f4\u201d\u6307\u5b9a\u7684\u503c {0} \u65e0\u6548\u3002\u6e05\u9664\u670d\u52a1\u7684\u6301\u7eed\u65f6\u95f4\u5c06\u7f3a\u7701\u8bbe\u7f6e\u4e3a\u65e0\u7a77\u5927\u3002" }, //$NON-NLS-1$
			{ "Configuration.InvalidSliceValue", //$NON-NLS-1$
					"CWTCO0035W: \u4e3a\u201c\u8fd0\u884c\u4e00\u6b21\u6e05\u9664\u670d\u52a1\u4f5c\u4e1a\u671f\u95f4\u8981\u5220\u9664\u7684\u5b9e\u4f8b\u7684\u6700\u5927\u7247\u6570\u201d\u6307\u5b9a\u7684\u503c {0} \u65e0\u6548\u3002\u6e05\u9664\u670d\u52a1\u4f1a\u5c06\u7247\u503c\u7f3a\u7701\u8bbe\u7f6e\u4e3a 10\u3002" }, //$NON-NLS-1$
			{ "Configuration.MissingEJB", //$NON-NLS-1$
					"CWTCO0011E: \u627e\u4e0d\u5230\u4eba\u5458\u4efb\u52a1\u7684\u4f1a\u8bdd EJB {0}\u3002" }, //$NON-NLS-1$
			{ "Configuration.MissingServerConnection", //$NON-NLS-1$
					"CWTCO0014E: \u7ba1\u7406\u6d41\u7a0b\u672a\u8fde\u63a5\u81f3\u6b63\u5728\u8fd0\u884c\u7684\u670d\u52a1\u5668\u3002" }, //$NON-NLS-1$
			{ "Configuration.MixedCellOperationsNotSupportedError", //$NON-NLS-1$
					"CWTCO0027E: \u5e94\u7528\u7a0b\u5e8f\u65e0\u6cd5\u5b89\u88c5\u6216\u5378\u8f7d\uff0c\u56e0\u4e3a\u540e\u5907\u7ea7\u522b\u90e8\u7f72\u76ee\u6807\u4e0d\u652f\u6301\u8fd9\u4e9b\u64cd\u4f5c\u3002\u8282\u70b9\u540d\u4e3a {0} \u7684\u90e8\u7f72\u76ee\u6807\u7684\u7248\u672c\u662f {1}\uff0c\u4f4e\u4e8e Deployment Manager \u7248\u672c {2}\u3002" }, //$NON-NLS-1$
			{ "Configuration.NotStoppedTaskError", //$NON-NLS-1$
					"CWTCO0005E: \u4eba\u5458\u4efb\u52a1 {0} {1} {2} \u672a\u505c\u6b62\u3002\u5728\u5378\u8f7d\u5e94\u7528\u7a0b\u5e8f\u4e4b\u524d\u8bf7\u5c06\u5176\u505c\u6b62\u3002" }, //$NON-NLS-1$
			{ "Configuration.NotStoppedTemplateFound", //$NON-NLS-1$
					"CWTCO0031W: \u5378\u8f7d\u671f\u95f4\uff0c\u68c0\u6d4b\u5230 {2} \u540d\u79f0\u7a7a\u95f4\u4e2d\u7684 {0} \u4efb\u52a1\u6a21\u677f\uff08\u751f\u6548\u65f6\u95f4\uff1a{1}\uff09\u5904\u4e8e\u5df2\u542f\u52a8\u72b6\u6001\u3002" }, //$NON-NLS-1$
			{ "Configuration.OverWriteTask", //$NON-NLS-1$
					"CWTCO0013I: \u6b63\u5728\u8986\u76d6\u6570\u636e\u5e93\u4e2d\u7684\u65e0\u6548\u4eba\u5458\u4efb\u52a1 {0} {1} {2}\u3002" }, //$NON-NLS-1$
			{ "Configuration.PendingUpdatesError", //$NON-NLS-1$
					"CWTCO0039E: \u7531\u4e8e\u4eba\u5458\u4efb\u52a1\u6a21\u677f\u66f4\u65b0\u5904\u4e8e\u6682\u6302\u72b6\u6001\uff0c\u56e0\u6b64\u672a\u80fd\u542f\u52a8\u4eba\u5458\u4efb\u52a1\u5e94\u7528\u7a0b\u5e8f\u201c{0}\u201d\u3002" }, //$NON-NLS-1$
			{ "Configuration.SeveralSCAModulesError", //$NON-NLS-1$
					"CWTCO0010E: \u6b64 EAR \u6587\u4ef6\u5305\u542b\u591a\u4e2a SCA \u6a21\u5757\uff0c\u4f46\u53ea\u652f\u6301\u4e00\u4e2a SCA \u6a21\u5757\u3002" }, //$NON-NLS-1$
			{ "Configuration.TargetHasContainerConfiguredVerificationError", //$NON-NLS-1$
					"CWTCO0030E: \u5c1d\u8bd5\u6267\u884c\u6240\u8bf7\u6c42\u7684\u914d\u7f6e\u66f4\u6539\u65f6\uff0c\u53d1\u751f\u4ee5\u4e0b\u610f\u5916\u7684\u9519\u8bef\uff1a{0}\u3002" }, //$NON-NLS-1$
			{ "Configuration.TargetSupportsDmgrVersionVerificationError", //$NON-NLS-1$
					"CWTCO0029E: \u5c1d\u8bd5\u6267\u884c\u6240\u8bf7\u6c42\u7684\u914d\u7f6e\u66f4\u6539\u65f6\uff0c\u53d1\u751f\u4ee5\u4e0b\u610f\u5916\u7684\u9519\u8bef\uff1a{0}\u3002" }, //$NON-NLS-1$
			{ "Configuration.TaskAlreadyRegistered", //$NON-NLS-1$
					"CWTCO0012E: \u5df2\u7ecf\u4e3a\u5e94\u7528\u7a0b\u5e8f {3} \u6ce8\u518c\u4e86\u4eba\u5458\u4efb\u52a1 {0} {1} {2}\u3002" }, //$NON-NLS-1$
			{ "Configuration.TaskApplicationUninstalled", //$NON-NLS-1$
					"CWTCO0003I: \u5df2\u6210\u529f\u5378\u8f7d\u5e94\u7528\u7a0b\u5e8f {0} \u7684\u4eba\u5458\u4efb\u52a1\u3002" }, //$NON-NLS-1$
			{ "Configuration.TaskComponentConfigurationCompleted", //$NON-NLS-1$
					"CWTCO0008I: \u5df2\u5728 Websphere \u914d\u7f6e\u5e93\u4e2d\u6210\u529f\u914d\u7f6e\u4e86\u5e94\u7528\u7a0b\u5e8f {0} \u7684\u4eba\u5458\u4efb\u52a1\u3002" }, //$NON-NLS-1$
			{ "Configuration.TaskComponentConfigurationError", //$NON-NLS-1$
					"CWTCO0009E: \u65e0\u6cd5\u5728 Websphere \u914d\u7f6e\u5e93\u4e2d\u914d\u7f6e\u5e94\u7528\u7a0b\u5e8f {0} \u7684\u4eba\u5458\u4efb\u52a1\u3002" }, //$NON-NLS-1$
			{ "Configuration.TaskComponentDatabaseUpdateCompleted", //$NON-NLS-1$
					"CWTCO0007I: \u4f7f\u7528\u5e94\u7528\u7a0b\u5e8f {0} \u7684\u4eba\u5458\u4efb\u52a1\u5b8c\u6210\u4e86\u4e1a\u52a1\u6d41\u7a0b\u7f16\u6392\u5668\u6570\u636e\u5e93\u7684\u66f4\u65b0\u3002" }, //$NON-NLS-1$
			{ "Configuration.TaskComponentUninstallError", //$NON-NLS-1$
					"CWTCO0002E: \u5378\u8f7d\u5e94\u7528\u7a0b\u5e8f {0} \u7684\u4eba\u5458\u4efb\u52a1\u65f6\u53d1\u751f\u9519\u8bef\u3002" }, //$NON-NLS-1$
			{ "Configuration.TaskRemovalError", //$NON-NLS-1$
					"CWTCO0004E: \u4ece\u6570\u636e\u5e93\u4e2d\u9664\u53bb\u4eba\u5458\u4efb\u52a1\u671f\u95f4\u53d1\u751f\u9519\u8bef\uff1a{0}\u3002" }, //$NON-NLS-1$
			{ "Configuration.TaskWithInstancesError", //$NON-NLS-1$
					"CWTCO0006E: \u4eba\u5458\u4efb\u52a1 {0} {1} {2} \u5177\u6709\u5b9e\u4f8b\u3002\u5728\u5378\u8f7d\u5e94\u7528\u7a0b\u5e8f\u4e4b\u524d\u9664\u53bb\u8fd9\u4e9b\u5b9e\u4f8b\u3002" }, //$NON-NLS-1$
			{ "Configuration.UnableToAccessDBTables", //$NON-NLS-1$
					"CWTCO0020E: \u65e0\u6cd5\u8bbf\u95ee\u4eba\u5458\u4efb\u52a1\u7ba1\u7406\u5668\u6570\u636e\u5e93\u8868\u3002" }, //$NON-NLS-1$
			{ "Configuration.UnableToAccessTempFolder", //$NON-NLS-1$
					"CWTCO0022E: \u65e0\u6cd5\u8bbf\u95ee\u4e34\u65f6\u6587\u4ef6\u5939\u3002" }, //$NON-NLS-1$
			{ "Configuration.UnableToExtractEAR", //$NON-NLS-1$
					"CWTCO0023E: \u65e0\u6cd5\u5c06 EAR \u6587\u4ef6 {0} \u89e3\u538b\u7f29\u5230\u4e34\u65f6\u6587\u4ef6\u5939 {1}\u3002" }, //$NON-NLS-1$
			{ "Configuration.UnableToReachMBean", //$NON-NLS-1$
					"CWTCO0021E: \u65e0\u6cd5\u8bbf\u95ee\u4eba\u5458\u4efb\u52a1\u7ba1\u7406\u5668\u7ba1\u7406 Bean\u3002" }, //$NON-NLS-1$
			{ "Configuration.ZombieAutoDelete", //$NON-NLS-1$
					"CWTCO0024W: \u6b63\u5728\u4ece\u4e1a\u52a1\u6d41\u7a0b\u7f16\u6392\u5668\u6570\u636e\u5e93\u4e2d\u9664\u53bb\u65e0\u6548\u7684\u4eba\u5458\u4efb\u52a1\u6a21\u677f {0} {1}\uff08\u751f\u6548\u65f6\u95f4\uff1a{2}\uff09\u3002" }, //$NON-NLS-1$
			{ "Configuration.ZombieWithInstances", //$NON-NLS-1$
					"CWTCO0025W: \u5728\u4e1a\u52a1\u6d41\u7a0b\u7f16\u6392\u5668\u6570\u636e\u5e93\u4e2d\u68c0\u6d4b\u5230\u65e0\u6548\u7684\u4eba\u5458\u4efb\u52a1\u6a21\u677f {0} {1}\uff08\u751f\u6548\u65f6\u95f4\uff1a{2}\uff09\u3002" }, //$NON-NLS-1$
			{ "Configuration.unresolvableTELURI", //$NON-NLS-1$
					"CWTCO0026E: \u65e0\u6cd5\u89e3\u6790\u7ec4\u4ef6\u7684\u4eba\u5458\u4efb\u52a1\u7ec4\u4ef6\u5b9e\u73b0\u90e8\u5206\uff1a{0}\u3002" }, //$NON-NLS-1$

			{ "Core.ActionVetoedByEventHandler", //$NON-NLS-1$
					"CWTKE0035I: \u5df2\u5426\u51b3\u64cd\u4f5c {0}\u3002" }, //$NON-NLS-1$
			{ "Core.ApplicationDataNotFound", //$NON-NLS-1$
					"CWTKE0042E: \u5f53\u5904\u7406\u4e0e\u5e94\u7528\u7a0b\u5e8f\u201c{0}\u201d\u76f8\u5173\u7684\u4efb\u52a1\u65f6\uff0c\u51fa\u73b0 EngineGetTypeError \u6d88\u606f\u3002" }, //$NON-NLS-1$
			{ "Core.CannotLoadPlugin", //$NON-NLS-1$
					"CWTKE0004E: \u88c5\u5165\u63d2\u4ef6\u65f6\u53d1\u751f\u9519\u8bef\u3002" }, //$NON-NLS-1$
			{ "Core.CleanupMailDaemonCannotBeStarted", //$NON-NLS-1$
					"CWTKE0026W: \u65e0\u6cd5\u542f\u52a8\u6e05\u9664\u90ae\u4ef6\u5b88\u62a4\u7a0b\u5e8f\u3002" }, //$NON-NLS-1$
			{ "Core.CleanupMailDaemonCannotBeStopped", //$NON-NLS-1$
					"CWTKE0028W: \u65e0\u6cd5\u505c\u6b62\u6e05\u9664\u90ae\u4ef6\u5b88\u62a4\u7a0b\u5e8f\u3002" }, //$NON-NLS-1$
			{ "Core.CleanupMailDaemonCannotBeUpdated", //$NON-NLS-1$
					"CWTKE0027W: \u65e0\u6cd5\u66f4\u65b0\u6e05\u9664\u90ae\u4ef6\u5b88\u62a4\u7a0b\u5e8f\u3002" }, //$NON-NLS-1$
			{ "Core.CleanupMailDaemonNextRun", //$NON-NLS-1$
					"CWTKE0030I: \u6e05\u9664\u90ae\u4ef6\u5b88\u62a4\u7a0b\u5e8f\u4e0b\u6b21\u5c06\u5728 {0} \u8fd0\u884c" }, //$NON-NLS-1$
			{ "Core.CleanupMailDaemonStopped", //$NON-NLS-1$
					"CWTKE0029I: \u6e05\u9664\u90ae\u4ef6\u5b88\u62a4\u7a0b\u5e8f\u5df2\u505c\u6b62\u3002" }, //$NON-NLS-1$
			{ "Core.CustomRuleBasedAuthorization", //$NON-NLS-1$
					"CWTKE0082I: \u542f\u7528\u4e86\u57fa\u4e8e HTM \u89c4\u5219\u7684\u6388\u6743\uff0c\u5e76\u4e14\u6b63\u5728\u4f7f\u7528\u5b9a\u5236\u89c4\u5219\u201c{0}\u201d\u3002" }, //$NON-NLS-1$
			{ "Core.CustomerSchedulerPluginUsed", //$NON-NLS-1$
					"CWTKE0053I: \u5df2\u7ecf\u4e3a\u4eba\u5458\u4efb\u52a1\u7ba1\u7406\u5668\u88c5\u5165\u4e86\u5b9a\u5236\u8c03\u5ea6\u7a0b\u5e8f\u63d2\u4ef6\u3002" }, //$NON-NLS-1$
			{ "Core.DefaultRuleBasedAuthorization", //$NON-NLS-1$
					"CWTKE0081I: \u542f\u7528\u4e86\u57fa\u4e8e HTM \u89c4\u5219\u7684\u6388\u6743\uff0c\u5e76\u4e14\u6b63\u5728\u4f7f\u7528\u7f3a\u7701\u89c4\u5219\u3002" }, //$NON-NLS-1$
			{ "Core.DisableUsingDomainQualifiedUserNames", //$NON-NLS-1$
					"CWTKE0070W: \u5fc5\u987b\u7981\u7528\u8981\u4f7f\u7528\u57df\u9650\u5b9a\u7528\u6237\u540d\u7684 Websphere \u5b89\u5168\u6027\u8bbe\u7f6e\uff0c\u4ee5\u786e\u4fdd\u4eba\u5458\u4efb\u52a1\u7ba1\u7406\u5668\uff08HTM\uff09\u6b63\u5e38\u8fd0\u884c\u3002" }, //$NON-NLS-1$
			{ "Core.EMailAddressesMissing", //$NON-NLS-1$
					"CWTKE0050W: \u4e0b\u5217\u7528\u6237\u6ca1\u6709\u914d\u7f6e\u7535\u5b50\u90ae\u4ef6\u5730\u5740\uff1a{0}" }, //$NON-NLS-1$
			{ "Core.EnableSecurity", //$NON-NLS-1$
					"CWTKE0051W: \u672a\u80fd\u4ece JNDI \u4e2d\u68c0\u7d22\u7528\u6237\u6ce8\u518c\u8868\u3002\u53ef\u80fd\u7684\u539f\u56e0\uff1a\u672a\u5bf9 WebSphere Application Server \u542f\u7528\u5e94\u7528\u7a0b\u5e8f\u5b89\u5168\u6027\u3002\u4e3a\u4e86\u4f7f\u4e1a\u52a1\u6d41\u7a0b\u5177\u6709\u4eba\u5458\u4efb\u52a1\uff0c\u5fc5\u987b\u542f\u7528\u5e94\u7528\u7a0b\u5e8f\u5b89\u5168\u6027\u3002" }, //$NON-NLS-1$
			{ "Core.EscalationReceiverDoesNotExist", //$NON-NLS-1$
					"CWTKE0043W: \u7ba1\u7406\u5458\u5c06\u662f\u5347\u7ea7 {0} \u7684\u5347\u7ea7\u63a5\u6536\u65b9\u3002" }, //$NON-NLS-1$
			{ "Core.EverybodyIsPotInstanceCreator", //$NON-NLS-1$
					"CWTKE0047I: Everybody \u662f\u4efb\u52a1 {0} \u7684\u6f5c\u5728\u5b9e\u4f8b\u521b\u5efa\u8005\u3002\u53d1\u751f\u8fd9\u79cd\u60c5\u51b5\u901a\u5e38\u662f\u7531\u4e8e\u6ca1\u6709\u4e3a\u6b64\u4efb\u52a1\u7684\u6f5c\u5728\u5b9e\u4f8b\u521b\u5efa\u8005\u5b9a\u4e49\u4eba\u5458\u5206\u914d\u6761\u4ef6\uff0c\u6216\u8005\u4f7f\u7528\u4eba\u5458\u5206\u914d\u6761\u4ef6\u65f6\u8fd4\u56de\u4e86\u7a7a\u7684\u7528\u6237\u96c6\u3002" }, //$NON-NLS-1$
			{ "Core.EverybodyIsPotentialOwner", //$NON-NLS-1$
					"CWTKE0014I: Everybody \u662f\u4efb\u52a1 {0} \u7684\u6f5c\u5728\u6240\u6709\u8005\u3002" }, //$NON-NLS-1$
			{ "Core.EverybodyIsPotentialStarter", //$NON-NLS-1$
					"CWTKE0045I: Everybody \u662f\u4efb\u52a1 {0} \u7684\u6f5c\u5728\u542f\u52a8\u8005\u3002\u53d1\u751f\u8fd9\u79cd\u60c5\u51b5\u901a\u5e38\u662f\u7531\u4e8e\u6ca1\u6709\u4e3a\u6b64\u4efb\u52a1\u7684\u6f5c\u5728\u542f\u52a8\u8005\u5b9a\u4e49\u4eba\u5458\u5206\u914d\u6761\u4ef6\uff0c\u6216\u8005\u4f7f\u7528\u4eba\u5458\u5206\u914d\u6761\u4ef6\u65f6\u8fd4\u56de\u4e86\u7a7a\u7684\u7528\u6237\u96c6\u3002" }, //$NON-NLS-1$
			{ "Core.EverybodyWorkItemNotSupportedForParallelRouting", //$NON-NLS-1$
					"CWTKE0077E: \u65e0\u6cd5\u5bf9\u5e76\u884c\u8def\u7531\u4efb\u52a1 {0} \u7684\u6f5c\u5728\u6240\u6709\u8005\u4f7f\u7528\u201c\u6bcf\u4e2a\u4eba\u201d\u5de5\u4f5c\u9879\u3002" }, //$NON-NLS-1$
			{ "Core.GenericTask", //$NON-NLS-1$
					"CWTKE0011E: \u53d1\u751f\u4e86\u4efb\u52a1\u5f02\u5e38\u201c{0}\u201d\u3002\u4fe1\u606f\u53c2\u6570\uff1a{1}\u3002" }, //$NON-NLS-1$
			{ "Core.GroupWIIsEnabled", //$NON-NLS-1$
					"CWTKE0054I: \u5df2\u542f\u7528\u7ec4\u5de5\u4f5c\u9879\u3002" }, //$NON-NLS-1$
			{ "Core.GroupWIIsNotEnabled", //$NON-NLS-1$
					"CWTKE0055I: \u672a\u542f\u7528\u7ec4\u5de5\u4f5c\u9879\u529f\u80fd\u3002" }, //$NON-NLS-1$
			{ "Core.GroupWorkItemNotSupportedForParallelRouting", //$NON-NLS-1$
					"CWTKE0078E: \u65e0\u6cd5\u5bf9\u5e76\u884c\u8def\u7531\u4efb\u52a1 {0} \u7684\u6f5c\u5728\u6240\u6709\u8005\u4f7f\u7528\u7ec4\u5de5\u4f5c\u9879\u3002" }, //$NON-NLS-1$
			{ "Core.GroupWorkItemsExist", //$NON-NLS-1$
					"CWTKE0033W: \u6570\u636e\u5e93\u5305\u542b\u7ec4\u5de5\u4f5c\u9879\u3002\u5982\u679c\u60a8\u7981\u7528\u7ec4\u5de5\u4f5c\u9879\u529f\u80fd\uff0c\u90a3\u4e48\u5b83\u4eec\u5c06\u4e0d\u518d\u5de5\u4f5c\u3002" }, //$NON-NLS-1$
			{ "Core.HTMContextResolution", //$NON-NLS-1$
					"CWTKE0071E: \u8bc4\u4f30\u4eba\u5458\u4efb\u52a1\u7ba1\u7406\u5668\uff08HTM\uff09\u53d8\u91cf\u65f6\uff0c\u53d1\u751f\u4e86\u4ee5\u4e0b\u95ee\u9898\uff1a{0}" }, //$NON-NLS-1$
			{ "Core.InvalidAddressesForMail", //$NON-NLS-1$
					"CWTKE0024W: \u65e0\u6cd5\u5c06\u7535\u5b50\u90ae\u4ef6\u53d1\u9001\u81f3\u4e0b\u5217\u5730\u5740\uff1a{0}" }, //$NON-NLS-1$
			{ "Core.InvalidDurationValueForDeletion", //$NON-NLS-1$
					"CWTKE0037E: \u4efb\u52a1 {1} \u7684\u201c\u5728\u5220\u9664\u4e4b\u524d\u7684\u6301\u7eed\u65f6\u95f4\u201d\uff08{0}\uff09\u65e0\u6548\u3002" }, //$NON-NLS-1$
			{ "Core.InvalidDurationValueForResumes", //$NON-NLS-1$
					"CWTKE0075E: \u4efb\u52a1 {1} \u7684\u201c\u5728\u7ee7\u7eed\u4e4b\u524d\u7684\u6301\u7eed\u65f6\u95f4\u201d\uff08{0}\uff09\u65e0\u6548\u3002" }, //$NON-NLS-1$
			{ "Core.InvalidFormatForValidFrom", //$NON-NLS-1$
					"CWTKE0089E: \u63a5\u6536\u5230\u7684 validFrom \u6307\u793a\u201c{0}\u201d\u5177\u6709\u65e0\u6548\u683c\u5f0f\u3002" }, //$NON-NLS-1$
			{ "Core.InvalidPluginImplementation", //$NON-NLS-1$
					"CWTKE0041E: \u63d2\u4ef6\u7c7b\u201c{0}\u201d\u672a\u5b9e\u73b0\u63a5\u53e3\u201c{1}\u201d\u3002" }, //$NON-NLS-1$
			{ "Core.InvalidSchedulerDuration", //$NON-NLS-1$
					"CWTKE0038E: \u6301\u7eed\u65f6\u95f4\u201c{0}\u201d\u5bf9\u4e8e\u8c03\u5ea6\u7a0b\u5e8f\u65e0\u6548\u3002" }, //$NON-NLS-1$
			{ "Core.LoadingAuthorizationRulesFailed", //$NON-NLS-1$
					"CWTKE0083E: \u88c5\u5165\u57fa\u4e8e HTM \u89c4\u5219\u7684\u6388\u6743\u6587\u4ef6\u201c{0}\u201d\u65f6\u53d1\u751f\u9519\u8bef\u3002" }, //$NON-NLS-1$
			{ "Core.Mail", //$NON-NLS-1$
					"CWTKE0002E: \u8bbe\u7f6e\u90ae\u4ef6\u73af\u5883\u65f6\u53d1\u751f\u9519\u8bef\u3002" }, //$NON-NLS-1$
			{ "Core.MailComposition", //$NON-NLS-1$
					"CWTKE0020E: \u64b0\u5199\u7535\u5b50\u90ae\u4ef6\u65f6\u53d1\u751f\u9519\u8bef\u3002" }, //$NON-NLS-1$
			{ "Core.MailFunctionWillBeDisabled", //$NON-NLS-1$
					"CWTKE0012I: \u4eba\u5458\u4efb\u52a1\u7ba1\u7406\u5668\uff08HTM\uff09\u7684\u90ae\u4ef6\u529f\u80fd\u5c06\u88ab\u7981\u7528\u3002" }, //$NON-NLS-1$
			{ "Core.NameSpaceIsNull", //$NON-NLS-1$
					"CWTKE0087E: \u53d1\u73b0\u5fc5\u9700\u7684\u540d\u79f0\u7a7a\u95f4\u4e3a\u7a7a\u3002" }, //$NON-NLS-1$
			{ "Core.NoAddressesForMail", //$NON-NLS-1$
					"CWTKE0023W: \u672a\u80fd\u53d1\u9001\u7535\u5b50\u90ae\u4ef6\uff0c\u56e0\u4e3a\u627e\u4e0d\u5230\u7535\u5b50\u90ae\u4ef6\u6536\u4ef6\u4eba\u3002" }, //$NON-NLS-1$
			{ "Core.NoAdminUserWorkItem", //$NON-NLS-1$
					"CWTKE0052W: \u65e0\u6cd5\u5c06\u5347\u7ea7\u7535\u5b50\u90ae\u4ef6\u53d1\u9001\u7ed9\u4e00\u4e2a\u6216\u591a\u4e2a\u7ba1\u7406\u5458\uff0c\u8fd9\u662f\u56e0\u4e3a\u7ba1\u7406\u5458\u5de5\u4f5c\u9879\u7684\u7c7b\u578b\u4e0d\u662f user\u3002" }, //$NON-NLS-1$
			{ "Core.OTaskServiceInvalidResult", //$NON-NLS-1$
					"CWTKE0006I: \u8c03\u7528\u4efb\u52a1\uff08\u53d1\u7aef\u4efb\u52a1\uff09\u7684\u670d\u52a1\u7ec4\u4ef6\u4f53\u7cfb\u7ed3\u6784\uff08SCA\uff09\u670d\u52a1\u7684\u7ed3\u679c\u662f null \u6216\u7a7a\u3002" }, //$NON-NLS-1$
			{ "Core.OTaskServiceResultHasInvalidFaultMessageQName", //$NON-NLS-1$
					"CWTKE0008I: \u8c03\u7528\u4efb\u52a1\uff08\u53d1\u7aef\u4efb\u52a1\uff09\u7684\u670d\u52a1\u7ec4\u4ef6\u4f53\u7cfb\u7ed3\u6784\uff08SCA\uff09\u670d\u52a1\u7684\u7ed3\u679c\u5305\u542b\u65e0\u6548\u6545\u969c\u6d88\u606f\u961f\u5217\u540d\u79f0\u3002" }, //$NON-NLS-1$
			{ "Core.OTaskServiceResultHasInvalidFaultMessageType", //$NON-NLS-1$
					"CWTKE0009I: \u8c03\u7528\u4efb\u52a1\uff08\u53d1\u7aef\u4efb\u52a1\uff09\u7684\u670d\u52a1\u7ec4\u4ef6\u4f53\u7cfb\u7ed3\u6784\uff08SCA\uff09\u670d\u52a1\u7684\u7ed3\u679c\u5305\u542b\u65e0\u6548\u6545\u969c\u6d88\u606f\u7c7b\u578b\u3002" }, //$NON-NLS-1$
			{ "Core.OTaskServiceResultHasInvalidOutputMessageType", //$NON-NLS-1$
					"CWTKE0007I: \u8c03\u7528\u4efb\u52a1\uff08\u53d1\u7aef\u4efb\u52a1\uff09\u7684\u670d\u52a1\u7ec4\u4ef6\u4f53\u7cfb\u7ed3\u6784\uff08SCA\uff09\u670d\u52a1\u7684\u7ed3\u679c\u5305\u542b\u65e0\u6548\u8f93\u51fa\u6d88\u606f\u7c7b\u578b\u3002" }, //$NON-NLS-1$
			{ "Core.OTaskServiceRuntimeExceptionReceived", //$NON-NLS-1$
					"CWTKE0010I: \u63a5\u6536\u5230\u670d\u52a1\u7ec4\u4ef6\u4f53\u7cfb\u7ed3\u6784\uff08SCA\uff09\u670d\u52a1\u548c\u8c03\u7528\u4efb\u52a1\uff08\u53d1\u7aef\u4efb\u52a1\uff09\u7684\u8fd0\u884c\u65f6\u5f02\u5e38\u3002" }, //$NON-NLS-1$
			{ "Core.OriginatorBecomesAdministrator", //$NON-NLS-1$
					"CWTKE0044I: \u53d1\u8d77\u65b9\u6210\u4e3a\u4efb\u52a1 {0} \u7684\u7ba1\u7406\u5458\u3002\u53d1\u751f\u8fd9\u79cd\u60c5\u51b5\u901a\u5e38\u662f\u7531\u4e8e\u6ca1\u6709\u4e3a\u6b64\u4efb\u52a1\u7684\u7ba1\u7406\u5458\u5b9a\u4e49\u4eba\u5458\u5206\u914d\u6761\u4ef6\uff0c\u6216\u8005\u4f7f\u7528\u4eba\u5458\u5206\u914d\u6761\u4ef6\u65f6\u8fd4\u56de\u4e86\u7a7a\u7684\u7528\u6237\u96c6\u3002" }, //$NON-NLS-1$
			{ "Core.OriginatorBecomesPotStarter", //$NON-NLS-1$
					"CWTKE0046I: \u53d1\u8d77\u65b9\u6210\u4e3a\u4efb\u52a1 {0} \u7684\u6f5c\u5728\u542f\u52a8\u8005\u3002\u53d1\u751f\u8fd9\u79cd\u60c5\u51b5\u901a\u5e38\u662f\u7531\u4e8e\u6ca1\u6709\u4e3a\u6b64\u4efb\u52a1\u7684\u6f5c\u5728\u542f\u52a8\u8005\u5b9a\u4e49\u4eba\u5458\u5206\u914d\u6761\u4ef6\uff0c\u6216\u8005\u4f7f\u7528\u4eba\u5458\u5206\u914d\u6761\u4ef6\u65f6\u8fd4\u56de\u4e86\u7a7a\u7684\u7528\u6237\u96c6\u3002" }, //$NON-NLS-1$
			{ "Core.ParallelRoutingCompletionAfterDurationFailed", //$NON-NLS-1$
					"CWTKE0080W: \u6267\u884c\u4efb\u52a1 {0} \u7684\u5b8c\u6210 {1} \u65f6\uff0c\u53d1\u751f\u4e86\u4ee5\u4e0b\u9519\u8bef\uff1a{2}" }, //$NON-NLS-1$
			{ "Core.PotentialOwnerDoesNotExist", //$NON-NLS-1$
					"CWTKE0015W: \u7ba1\u7406\u5458\u5c06\u662f\u4efb\u52a1 {0} \u7684\u6f5c\u5728\u6240\u6709\u8005\u3002" }, //$NON-NLS-1$
			{ "Core.PriorityCannotBeResolved", //$NON-NLS-1$
					"CWTKE0040W: \u65e0\u6cd5\u89e3\u6790\u4efb\u52a1\u4f18\u5148\u7ea7\u5b9a\u4e49\u201c{0}\u201d\uff1a{1}\u3002\u6307\u5b9a\u4e86\u7f3a\u7701\u4f18\u5148\u7ea7\u3002" }, //$NON-NLS-1$
			{ "Core.ProcStarterBecomesAdmin", //$NON-NLS-1$
					"CWTKE0048I: \u6d41\u7a0b\u542f\u52a8\u8005\u6210\u4e3a\u6d41\u7a0b {0} \u7684\u6d41\u7a0b\u7ba1\u7406\u5458\u3002\u53d1\u751f\u8fd9\u79cd\u60c5\u51b5\u901a\u5e38\u662f\u7531\u4e8e\u5c1a\u672a\u5bf9\u6b64\u6d41\u7a0b\u5b9a\u4e49\u7ba1\u7406\u5458\u7ba1\u7406\u4efb\u52a1\u3001\u6ca1\u6709\u4e3a\u6b64\u6d41\u7a0b\u7684\u7ba1\u7406\u4efb\u52a1\u5b9a\u4e49\u4eba\u5458\u5206\u914d\u6761\u4ef6\u6216\u8005\u662f\u7531\u4e8e\u4f7f\u7528\u4eba\u5458\u5206\u914d\u6761\u4ef6\u65f6\u8fd4\u56de\u4e86\u7a7a\u7684\u7528\u6237\u96c6\u3002" }, //$NON-NLS-1$
			{ "Core.RefreshDaemonNextRun", //$NON-NLS-1$
					"CWTKE0025I: \u4eba\u5458\u5206\u914d\u5237\u65b0\u5b88\u62a4\u7a0b\u5e8f\uff08\u4eba\u5458\u67e5\u8be2\u5237\u65b0\u5b88\u62a4\u7a0b\u5e8f\uff09\u5c06\u4e8e {0} \u8fd0\u884c\u3002" }, //$NON-NLS-1$
			{ "Core.RefreshStaffQueryDaemonCannotBeStarted", //$NON-NLS-1$
					"CWTKE0016W: \u65e0\u6cd5\u542f\u52a8\u4eba\u5458\u5206\u914d\u5237\u65b0\u5b88\u62a4\u7a0b\u5e8f\u3002" }, //$NON-NLS-1$
			{ "Core.RefreshStaffQueryDaemonCannotBeStopped", //$NON-NLS-1$
					"CWTKE0018W: \u65e0\u6cd5\u505c\u6b62\u4eba\u5458\u5206\u914d\u5237\u65b0\u5b88\u62a4\u7a0b\u5e8f\u3002" }, //$NON-NLS-1$
			{ "Core.RefreshStaffQueryDaemonCannotBeUpdated", //$NON-NLS-1$
					"CWTKE0017W: \u65e0\u6cd5\u5237\u65b0\u4eba\u5458\u5206\u914d\u5237\u65b0\u5b88\u62a4\u7a0b\u5e8f\u3002" }, //$NON-NLS-1$
			{ "Core.RefreshStaffQueryDaemonStopped", //$NON-NLS-1$
					"CWTKE0019I: \u5df2\u505c\u6b62\u4eba\u5458\u5206\u914d\u5237\u65b0\u5b88\u62a4\u7a0b\u5e8f\u3002" }, //$NON-NLS-1$
			{ "Core.RefreshStaffQueryDuplicate", //$NON-NLS-1$
					"CWTKE0074E: RefreshStaffQueryMessage \u7684\u53e6\u4e00\u4e2a\u5b9e\u4f8b\u4ecd\u5728\u5237\u65b0\u4eba\u5458\u67e5\u8be2\u7ed3\u679c\u3002" }, //$NON-NLS-1$
			{ "Core.RefreshStaffQueryException", //$NON-NLS-1$
					"CWTKE0021W: \u65e0\u6cd5\u5237\u65b0\u5230\u671f\u7684\u4eba\u5458\u5206\u914d\uff08\u4eba\u5458\u67e5\u8be2\u7ed3\u679c\uff09\u3002" }, //$NON-NLS-1$
			{ "Core.RefreshStaffQueryMessageStillRunning", //$NON-NLS-1$
					"CWTKE0085I: RefreshStaffQueryMessage \u7684\u53e6\u4e00\u4e2a\u5b9e\u4f8b\u6b63\u5728\u5237\u65b0\u4eba\u5458\u67e5\u8be2\uff08\u53ef\u5ffd\u7565\u6b64\u6d88\u606f\uff09\u3002" }, //$NON-NLS-1$
			{ "Core.RefreshStaffQueryResult", //$NON-NLS-1$
					"CWTKE0036I: \u4eba\u5458\u5206\u914d\u5237\u65b0\u5b88\u62a4\u7a0b\u5e8f\uff08\u4eba\u5458\u67e5\u8be2\u5237\u65b0\u5b88\u62a4\u7a0b\u5e8f\uff09\u89e6\u53d1\u4e86 {0} \u6b21\u5237\u65b0\u64cd\u4f5c\u3002" }, //$NON-NLS-1$
			{ "Core.RefreshStaffQuerySliceResult", //$NON-NLS-1$
					"CWTKE0073I: \u4eba\u5458\u5206\u914d\u5237\u65b0\u5b88\u62a4\u7a0b\u5e8f\uff08\u4eba\u5458\u67e5\u8be2\u5237\u65b0\u5b88\u62a4\u7a0b\u5e8f\uff09\u5df2\u5b8c\u6210\u4e86 {0} \u6b21\uff08\u5171 {1} \u6b21\uff09\u5237\u65b0\u64cd\u4f5c\u3002" }, //$NON-NLS-1$
			{ "Core.ResultAggregationButNoOutputMessageForParallelRouting", //$NON-NLS-1$
					"CWTKE0079E: \u7ed3\u679c\u805a\u96c6\u4e0d\u53ef\u7528\u4e8e\u5e76\u884c\u8def\u7531\u4efb\u52a1 {0}\uff0c\u56e0\u4e3a\u5b83\u6ca1\u6709\u8f93\u51fa\u6d88\u606f\u3002" }, //$NON-NLS-1$
			{ "Core.RuleBasedAuthorizationNotUsed", //$NON-NLS-1$
					"CWTKE0084I: \u5df2\u7981\u7528\u57fa\u4e8e HTM \u89c4\u5219\u7684\u6388\u6743\uff0c\u5c06\u4f7f\u7528\u65e7\u6837\u5f0f\u7684\u6388\u6743\u3002" }, //$NON-NLS-1$
			{ "Core.Scheduler", //$NON-NLS-1$
					"CWTKE0001E: \u8bbe\u7f6e\u8c03\u5ea6\u7a0b\u5e8f\u65f6\u53d1\u751f\u9519\u8bef\u3002" }, //$NON-NLS-1$
			{ "Core.SchedulerWillBeDisabled", //$NON-NLS-1$
					"CWTKE0013I: \u4eba\u5458\u4efb\u52a1\u7ba1\u7406\u5668\uff08HTM\uff09\u8c03\u5ea6\u7a0b\u5e8f\u5c06\u88ab\u7981\u7528\u3002" }, //$NON-NLS-1$
			{ "Core.SendingMail", //$NON-NLS-1$
					"CWTKE0022E: \u53d1\u9001\u7535\u5b50\u90ae\u4ef6\u65f6\u53d1\u751f\u9519\u8bef\u3002\u539f\u56e0\uff1a{0} \uff0d \u6536\u4ef6\u4eba\uff1a{1}" }, //$NON-NLS-1$
			{ "Core.StaffDiagMsgIsEnabled", //$NON-NLS-1$
					"CWTKE0057I: \u5df2\u542f\u52a8\u8f93\u51fa\u4eba\u5458\u5206\u6790\u8bca\u65ad\u6d88\u606f\u3002" }, //$NON-NLS-1$
			{ "Core.StaffResolution", //$NON-NLS-1$
					"CWTKE0031E: \u4eba\u5458\u5206\u6790\u671f\u95f4\u53d1\u751f\u9519\u8bef\u3002" }, //$NON-NLS-1$
			{ "Core.StaffResultPostProcessingPluginNotLoaded", //$NON-NLS-1$
					"CWTKE0032E: \u672a\u80fd\u88c5\u5165 StaffQueryResultPostProcessorPlugin \u5b9e\u73b0\u3002" }, //$NON-NLS-1$
			{ "Core.SubstitutionIsEnabled", //$NON-NLS-1$
					"CWTKE0049I: \u5df2\u6210\u529f\u542f\u7528\u4eba\u5458\u66ff\u6362\u3002\u8bf7\u786e\u4fdd\u7528\u4e8e\u4e3b\u7ba1\u7528\u6237\u66ff\u6362\u5c5e\u6027\u7684\u865a\u62df\u6210\u5458\u7ba1\u7406\u5668\uff08VMM\uff09\u5b58\u50a8\u5e93\u53ef\u7528\u3002" }, //$NON-NLS-1$
			{ "Core.SubstitutionIsNotEnabled", //$NON-NLS-1$
					"CWTKE0056I: \u672a\u542f\u7528\u4eba\u5458\u66ff\u6362\u3002" }, //$NON-NLS-1$
			{ "Core.TaskParentProcessContext", //$NON-NLS-1$
					"CWTKE0072E: \u65e0\u6cd5\u8bbf\u95ee\u7236\u6d41\u7a0b\u4e0a\u4e0b\u6587\u3002" }, //$NON-NLS-1$
			{ "Core.TemplateNameIsNull", //$NON-NLS-1$
					"CWTKE0086E: \u53d1\u73b0\u5fc5\u9700\u7684\u6a21\u677f\u540d\u79f0\u4e3a\u7a7a\u3002" }, //$NON-NLS-1$
			{ "Core.TooManySubTasksForParallelRouting", //$NON-NLS-1$
					"CWTKE0076E: \u8def\u7531\u4efb\u52a1 {0} \u7684\u5e76\u884c\u5b50\u4efb\u52a1\u592a\u591a\u3002\u6700\u591a\u53ef\u4ee5\u521b\u5efa {1} \u4e2a\u5e76\u884c\u5b50\u4efb\u52a1\uff0c\u4f46\u662f\u5b58\u5728 {2} \u4e2a\u6f5c\u5728\u6240\u6709\u8005\u3002" }, //$NON-NLS-1$
			{ "Core.VMMAccessGenericRuntime", //$NON-NLS-1$
					"CWTKE0068E: \u8bbf\u95ee\u865a\u62df\u6210\u5458\u7ba1\u7406\u5668\uff08VMM\uff09\u51fa\u9519\uff1a{0}" }, //$NON-NLS-1$
			{ "Core.VMMAttributeAddedToSchema", //$NON-NLS-1$
					"CWTKE0058I: \u5df2\u901a\u8fc7\u7c7b\u578b\u4e3a\u201c{2}\u201d\u7684\u5c5e\u6027\u201c{1}\u201d\u5bf9\u865a\u62df\u6210\u5458\u7ba1\u7406\u5668\uff08VMM\uff09\u5b9e\u4f53\u7c7b\u578b\u201c{0}\u201d\u8fdb\u884c\u4e86\u6269\u5145\u3002" }, //$NON-NLS-1$
			{ "Core.VMMAttributeInvalidValue", //$NON-NLS-1$
					"CWTKE0060E: \u5c5e\u6027\u201c{0}\u201d\u5305\u542b\u65e0\u6548\u7684\u503c\u201c{2}\u201d\u3002\u6709\u6548\u503c\u4e3a\uff1a{1}\u3002" }, //$NON-NLS-1$
			{ "Core.VMMEntityAttributeCouldNotBeAddedToSchema", //$NON-NLS-1$
					"CWTKE0066E: \u672a\u80fd\u5c06\u7c7b\u578b\u4e3a\u201c{1}\u201d\u7684\u5c5e\u6027\u201c{0}\u201d\u6dfb\u52a0\u81f3\u865a\u62df\u6210\u5458\u7ba1\u7406\u5668\uff08VMM\uff09\u5b9e\u4f53\u7c7b\u578b\u201c{2}\u201d\u3002" }, //$NON-NLS-1$
			{ "Core.VMMEntityAttributeCouldNotBeInitializedOrUpdated", //$NON-NLS-1$
					"CWTKE0067E: \u672a\u80fd\u4fee\u6539\u865a\u62df\u6210\u5458\u7ba1\u7406\u5668\uff08VMM\uff09\u5b9e\u4f53\u201c{1}\u201d\u7684\u5c5e\u6027\u201c{0}\u201d\u3002" }, //$NON-NLS-1$
			{ "Core.VMMEntityAttributeIsNotInSchema", //$NON-NLS-1$
					"CWTKE0065E: \u672a\u5bf9\u865a\u62df\u6210\u5458\u7ba1\u7406\u5668\uff08VMM\uff09\u5b9e\u4f53\u7c7b\u578b\u201c{2}\u201d\u5b9a\u4e49\u7c7b\u578b\u4e3a\u201c{1}\u201d\u7684\u5c5e\u6027\u201c{0}\u201d\u3002" }, //$NON-NLS-1$
			{ "Core.VMMEntityAttributeNotAvailable", //$NON-NLS-1$
					"CWTKE0064E: \u865a\u62df\u6210\u5458\u7ba1\u7406\u5668\u5b9e\u4f53\u201c{0}\u201d\u6ca1\u6709\u7c7b\u578b\u4e3a\u201c{2}\u201d\u3001\u540d\u79f0\u4e3a\u201c{1}\u201d\u7684\u5c5e\u6027\u3002" }, //$NON-NLS-1$
			{ "Core.VMMEntityAttributeNotFound", //$NON-NLS-1$
					"CWTKE0062W: \u865a\u62df\u6210\u5458\u7ba1\u7406\u5668\uff08VMM\uff09\u5b9e\u4f53\u201c{0}\u201d\u6ca1\u6709\u7c7b\u578b\u4e3a\u201c{2}\u201d\u7684\u5c5e\u6027\u201c{1}\u201d\u3002" }, //$NON-NLS-1$
			{ "Core.VMMEntityNotAvailable", //$NON-NLS-1$
					"CWTKE0059E: \u627e\u4e0d\u5230\u865a\u62df\u6210\u5458\u7ba1\u7406\u5668\uff08VMM\uff09\u5b9e\u4f53\uff0c\u63a5\u6536\u5230\u7684 VMM \u6d88\u606f\u662f\u201c{0}\u201d\u3002" }, //$NON-NLS-1$
			{ "Core.VMMIsNotConfigured", //$NON-NLS-1$
					"CWTKE0069W: \u672a\u914d\u7f6e\u865a\u62df\u6210\u5458\u7ba1\u7406\u5668\uff08\u8054\u5408\u5b58\u50a8\u5e93\uff09\u4ee5\u5b9e\u73b0 Websphere \u5b89\u5168\u6027\u3002" }, //$NON-NLS-1$
			{ "Core.VMMResultIsEmpty", //$NON-NLS-1$
					"CWTKE0063W: \u865a\u62df\u6210\u5458\u7ba1\u7406\u5668\uff08VMM\uff09\u8c03\u7528\u672a\u8fd4\u56de\u7ed3\u679c\u5b9e\u4f53\u3002" }, //$NON-NLS-1$
			{ "Core.VMMSearchExpressionNotApplicable", //$NON-NLS-1$
					"CWTKE0061E: \u65e0\u6cd5\u5e94\u7528\u865a\u62df\u6210\u5458\u7ba1\u7406\u5668\uff08VMM\uff09\u641c\u7d22\u8868\u8fbe\u5f0f\u201c{0}\u201d\uff0c\u4ece VMM \u4e2d\u63a5\u6536\u5230\u7684\u6d88\u606f\u4e3a\u201c{1}\u201d\u3002" }, //$NON-NLS-1$
			{ "Core.ValidFromIsNull", //$NON-NLS-1$
					"CWTKE0088E: \u53d1\u73b0\u5fc5\u9700\u7684 validFrom \u6307\u793a\u4e3a\u7a7a\u3002" }, //$NON-NLS-1$
			{ "Core.VariablePointsToDataObject", //$NON-NLS-1$
					"CWTKE0034W: \u4e0a\u4e0b\u6587\u53d8\u91cf {0} \u6307\u5411\u6570\u636e\u5bf9\u8c61\u7684\u67d0\u4e2a\u5b9e\u4f8b\u3002\u5b83\u5e94\u6307\u5411\u6570\u636e\u5bf9\u8c61\u5b9e\u4f8b\u7684\u53f6\u3002" }, //$NON-NLS-1$
			{ "Core.XPathCannotBeResolved", //$NON-NLS-1$
					"CWTKE0039E: \u65e0\u6cd5\u89e3\u6790 XPath \u8868\u8fbe\u5f0f\u201c{0}\u201d\u3002\u6307\u5b9a\u4e86\u201c{1}\u201d\u4f5c\u4e3a\u90e8\u4ef6\u540d\u3002\u53ef\u80fd\u60a8\u539f\u60f3\u6307\u5b9a\u201c{2}\u201d\u3002" }, //$NON-NLS-1$

			{ "Deployment.DuplicateTaskModel", //$NON-NLS-1$
					"CWTKD0000E: \u5e26\u6709\u540d\u79f0\u201c{0}\u201d\u3001\u751f\u6548\u65e5\u671f\u201c{1}\u201d\u548c\u540d\u79f0\u7a7a\u95f4\u201c{2}\u201d\u7684\u4efb\u52a1\u6a21\u578b\u5df2\u5b58\u5728\u3002" }, //$NON-NLS-1$
			{ "Deployment.EverybodyNotSupportedForParallelRouting", //$NON-NLS-1$
					"CWTKD0003E: \u7531\u4e8e\u6f5c\u5728\u6240\u6709\u8005\u7684\u201c\u6bcf\u4e2a\u4eba\u201d\u4eba\u5458\u5206\u914d\u6761\u4ef6\uff08staff \u52a8\u8bcd\uff09\u800c\u5bfc\u81f4\u90e8\u7f72\u5e76\u884c\u8def\u7531\u4efb\u52a1\u201c{0}\u201d\u5931\u8d25\u3002" }, //$NON-NLS-1$
			{ "Deployment.GroupNotSupportedForParallelRouting", //$NON-NLS-1$
					"CWTKD0004E: \u7531\u4e8e\u6f5c\u5728\u6240\u6709\u8005\u7684\u7ec4\u4eba\u5458\u5206\u914d\u6761\u4ef6\uff08staff \u52a8\u8bcd\uff09\u800c\u5bfc\u81f4\u90e8\u7f72\u5e76\u884c\u8def\u7531\u4efb\u52a1\u201c{0}\u201d\u5931\u8d25\u3002" }, //$NON-NLS-1$
			{ "Deployment.NobodyNotSupportedForParallelRouting", //$NON-NLS-1$
					"CWTKD0002E: \u7531\u4e8e\u6f5c\u5728\u6240\u6709\u8005\u7684\u201cnobody\u201d\u4eba\u5458\u5206\u914d\u6761\u4ef6\uff08staff \u52a8\u8bcd\uff09\u800c\u5bfc\u81f4\u90e8\u7f72\u5e76\u884c\u8def\u7531\u4efb\u52a1\u201c{0}\u201d\u5931\u8d25\u3002" }, //$NON-NLS-1$
			{ "Deployment.TaskStaff", //$NON-NLS-1$
					"CWTKD0001E: \u90e8\u7f72\u4efb\u52a1\u201c{0}\u201d\u5931\u8d25\uff0c\u56e0\u4e3a\u4eba\u5458\u5206\u914d\u6761\u4ef6\uff08staff \u52a8\u8bcd\uff09\u9519\u8bef\uff0c\u5f02\u5e38\u4e3a\uff1a\u201c{1}\u201d\u3002" }, //$NON-NLS-1$

			{ "Validation.ContextAuthorizationForOwnerNotAllowed", //$NON-NLS-1$
					"CWTKV0129E: \u5728\u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u4e2d\uff0c\u201c{1}\u201d\u7684\u4e0a\u4e0b\u6587\u6743\u9650\u5fc5\u987b\u662f\u201cnone\u201d\u3002" }, //$NON-NLS-1$
			{ "Validation.TELATaskActivationStateWaitingForSubTaskMustNotBeSet", //$NON-NLS-1$
					"CWTKV0204E: \u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u4e2d\u7684\u7ba1\u7406\u4efb\u52a1\u5305\u542b\u6fc0\u6d3b\u72b6\u6001 waitingForSubTask\u3002" }, //$NON-NLS-1$
			{ "Validation.TELATaskAllowClaimWhenSuspendedMustBeNo", //$NON-NLS-1$
					"CWTKV0202E: \u5728\u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u4e2d\uff0callowClaimWhenSuspended \u5c5e\u6027\u7684\u503c\u5fc5\u987b\u4e3a\u201cno\u201d\u3002" }, //$NON-NLS-1$
			{ "Validation.TELATaskAutoClaimMustBeNo", //$NON-NLS-1$
					"CWTKV0203E: \u5728\u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u4e2d\uff0cautoClaim \u5c5e\u6027\u7684\u503c\u5fc5\u987b\u4e3a\u201cno\u201d\u3002" }, //$NON-NLS-1$
			{ "Validation.TELATaskEscalationAtLeastExpectedStateWrong", //$NON-NLS-1$
					"CWTKV0205E: \u5bf9\u4e8e\u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u4e2d\u7684\u7ba1\u7406\u4efb\u52a1\uff0c\u201c{1}\u201d\u5347\u7ea7\u4e2d\u7684\u201c{2}\u201datLeastExpectedState \u65e0\u6548\u3002" }, //$NON-NLS-1$
			{ "Validation.TELATaskSupportsFollowOnTaskMustBeNo", //$NON-NLS-1$
					"CWTKV0206W: \u5728\u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u4e2d\uff0csupportsFollowOnTask \u5c5e\u6027\u7684\u503c\u5fc5\u987b\u4e3a\u201cno\u201d\u3002" }, //$NON-NLS-1$
			{ "Validation.TELATaskSupportsSubTaskMustBeNo", //$NON-NLS-1$
					"CWTKV0201W: \u5728\u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u4e2d\uff0csupportsSubTask \u5c5e\u6027\u7684\u503c\u5fc5\u987b\u4e3a\u201cno\u201d\u3002" }, //$NON-NLS-1$
			{ "Validation.TELContactQueriesCategoryNotUnique", //$NON-NLS-1$
					"CWTKV0102E: \u4efb\u52a1\u6a21\u578b\u201c{0}\u201d\u7684\u8054\u7cfb\u4eba\u67e5\u8be2\u7c7b\u522b\u201c{1}\u201d\u4e0d\u552f\u4e00\u3002" }, //$NON-NLS-1$
			{ "Validation.TELErrorReadingFile", //$NON-NLS-1$
					"CWTKV0109E: \u65e0\u6cd5\u8bfb\u53d6\u6b64\u6587\u4ef6\u3002\u8be6\u7ec6\u7684\u6d88\u606f\uff1a\u201c{0}\u201d\u3002" }, //$NON-NLS-1$
			{ "Validation.TELEscalationCalendarValidationError", //$NON-NLS-1$
					"CWTKV0144E: \u5728\u4efb\u52a1\u6a21\u578b\u201c{0}\u201d\u7684\u201c{1}\u201d\u5347\u7ea7\u4e0a\u5b9a\u4e49\u7684\u201c{2}\u201d\u6761\u76ee\u5305\u542b\u65e0\u6548\u503c\u201c{3}\u201d\uff1a\u201c{4}\u201d" }, //$NON-NLS-1$
			{ "Validation.TELEscalationCalendarValidationInformation", //$NON-NLS-1$
					"CWTKV0146I: \u5bf9\u4e8e\u5728\u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u4e2d\u7684\u201c{1}\u201d\u5347\u7ea7\u4e0a\u5b9a\u4e49\u7684\u201c{2}\u201d\u5c5e\u6027\uff0c\u65e5\u5386\u9a8c\u8bc1\u62a5\u544a\u4e86\u4ee5\u4e0b\u4fe1\u606f\uff1a\u201c{3}\u201d\u3002" }, //$NON-NLS-1$
			{ "Validation.TELEscalationCalendarValidationInvalidResult", //$NON-NLS-1$
					"CWTKV0148E: \u5bf9\u4e8e\u5728\u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u4e2d\u201c{1}\u201d\u5347\u7ea7\u4e0a\u5b9a\u4e49\u7684\u201c{2}\u201d\u5c5e\u6027\uff08\u503c\u4e3a\u201c{3}\u201d\uff09\uff0c\u65e5\u5386\u9a8c\u8bc1\u63d2\u4ef6\u62a5\u544a\u4e86\u65e0\u6548\u7684\u7ed3\u679c\uff1a\u201c{4}\u201d\u3002" }, //$NON-NLS-1$
			{ "Validation.TELEscalationCalendarValidationWarning", //$NON-NLS-1$
					"CWTKV0145W: \u5728\u4efb\u52a1\u6a21\u578b\u201c{0}\u201d\u7684\u201c{1}\u201d\u5347\u7ea7\u4e0a\u5b9a\u4e49\u7684\u201c{2}\u201d\u6761\u76ee\u5305\u542b\u65e0\u6548\u503c\u201c{3}\u201d\uff1a\u201c{4}\u201d" }, //$NON-NLS-1$
			{ "Validation.TELEscalationDefaultLocaleMissing", //$NON-NLS-1$
					"CWTKV0106E: \u201c{0}\u201d\u5347\u7ea7\u7684\u201c{1}\u201d\u5143\u7d20\u6ca1\u6709\u4e0e\u4efb\u52a1\u7684 defaultLocale \u5c5e\u6027\u5339\u914d\u7684\u8bed\u8a00\u73af\u5883\u5c5e\u6027\u3002" }, //$NON-NLS-1$
			{ "Validation.TELEscalationLocaleIsNotUnique", //$NON-NLS-1$
					"CWTKV0107E: \u4e3a\u201c{0}\u201d\u5347\u7ea7\u7684\u201c{1}\u201d\u5143\u7d20\u6307\u5b9a\u7684\u8bed\u8a00\u73af\u5883\u5c5e\u6027\u4e0d\u552f\u4e00\u3002" }, //$NON-NLS-1$
			{ "Validation.TELExceptionCalendarValidationPlugin", //$NON-NLS-1$
					"CWTKV0008E: \u65e5\u5386\u9a8c\u8bc1\u5668\u63d2\u4ef6\u8fd4\u56de\u4e86\u4ee5\u4e0b\u5f02\u5e38\uff1a{0}\u3002" }, //$NON-NLS-1$
			{ "Validation.TELExceptionIsNotValid", //$NON-NLS-1$
					"CWTKV0003I: \u9a8c\u8bc1\u4efb\u52a1\u6a21\u578b\u201c{0}\u201d\u5e76\u6709\u4e0b\u5217\u7ed3\u679c\uff1a{1} \u6761\u4fe1\u606f\uff0c{2} \u4e2a\u8b66\u544a\uff0c{3} \u4e2a\u9519\u8bef\uff1a{4}" }, //$NON-NLS-1$
			{ "Validation.TELExceptionLoadingPlugInForCalendarValidation", //$NON-NLS-1$
					"CWTKV0007E: \u88c5\u5165\u7528\u4e8e\u65e5\u5386\u9a8c\u8bc1\u5668\u7684\u63d2\u4ef6\u65f6\u53d1\u751f\u5f02\u5e38\u3002\u5f02\u5e38\u4e3a\u201c{0}\u201d\u3002" }, //$NON-NLS-1$
			{ "Validation.TELGenericValidationError", //$NON-NLS-1$
					"CWTKV0050E: \u4efb\u52a1\u9a8c\u8bc1\u9519\u8bef\uff1a\u201c{0}\u201d\u3002\u9519\u8bef\u53c2\u6570\uff1a{1}\u3002" }, //$NON-NLS-1$
			{ "Validation.TELGenericValidationInfo", //$NON-NLS-1$
					"CWTKV0052I: \u4efb\u52a1\u9a8c\u8bc1\u4fe1\u606f\uff1a\u201c{0}\u201d\u3002\u4fe1\u606f\u53c2\u6570\uff1a{1}\u3002" }, //$NON-NLS-1$
			{ "Validation.TELGenericValidationWarning", //$NON-NLS-1$
					"CWTKV0051W: \u4efb\u52a1\u9a8c\u8bc1\u8b66\u544a\uff1a\u201c{0}\u201d\u3002\u8b66\u544a\u53c2\u6570\uff1a{1}\u3002" }, //$NON-NLS-1$
			{ "Validation.TELHTaskEscalationAtLeastExpectedStateSequenceWrong", //$NON-NLS-1$
					"CWTKV0304E: \u5bf9\u4e8e\u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u4e2d\u201c{3}\u201datLeastExpectedState \u4e4b\u540e\u7684\u534f\u4f5c\u4efb\u52a1\uff0c\u201c{1}\u201d\u5347\u7ea7\u4e2d\u7684\u201c{2}\u201datLeastExpectedState \u65e0\u6548\u3002" }, //$NON-NLS-1$
			{ "Validation.TELHTaskEscalationAtLeastExpectedStateWrong", //$NON-NLS-1$
					"CWTKV0303E: \u5bf9\u4e8e\u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u4e2d\u7684\u534f\u4f5c\u4efb\u52a1\uff0c\u201c{1}\u201d\u5347\u7ea7\u4e2d\u7684\u201c{2}\u201datLeastExpectedState \u65e0\u6548\u3002" }, //$NON-NLS-1$
			{ "Validation.TELHTaskInterfaceNotInternal", //$NON-NLS-1$
					"CWTKV0302E: \u63a5\u53e3\u7c7b\u578b\u4e0d\u662f\u201cinternal\u201d\u3002" }, //$NON-NLS-1$
			{ "Validation.TELHTaskPotentialInstanceCreatorMissing", //$NON-NLS-1$
					"CWTKV0301I: \u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u4e2d\u7f3a\u5c11\u6f5c\u5728\u5b9e\u4f8b\u521b\u5efa\u8005\u5143\u7d20\u3002" }, //$NON-NLS-1$
			{ "Validation.TELHTaskPotentialOwnerMissing", //$NON-NLS-1$
					"CWTKV0300I: \u5728\u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u4e2d\u7f3a\u5c11\u6f5c\u5728\u6240\u6709\u8005\u5143\u7d20\u3002" }, //$NON-NLS-1$
			{ "Validation.TELInlineOTaskDescriptionMustNotBeSet", //$NON-NLS-1$
					"CWTKV0410E: \u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u5305\u542b\u5185\u8054\u8c03\u7528\u4efb\u52a1\u7684\u63cf\u8ff0\u3002" }, //$NON-NLS-1$
			{ "Validation.TELInlineOTaskDisplayNameMustNotBeSet", //$NON-NLS-1$
					"CWTKV0412E: \u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u5305\u542b\u5185\u8054\u8c03\u7528\u4efb\u52a1\u7684\u663e\u793a\u540d\u3002" }, //$NON-NLS-1$
			{ "Validation.TELInlineOTaskDocumentationMustNotBeSet", //$NON-NLS-1$
					"CWTKV0411E: \u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u5305\u542b\u5185\u8054\u8c03\u7528\u4efb\u52a1\u7684\u6587\u6863\u3002" }, //$NON-NLS-1$
			{ "Validation.TELInlineOTaskPotentialStarterNotEqualPotentialInstanceCreator", //$NON-NLS-1$
					"CWTKV0408E: \u6f5c\u5728\u542f\u52a8\u8005\u201c{1}\u201d\u4e0d\u662f\u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u4e2d\u7684\u6f5c\u5728\u5b9e\u4f8b\u521b\u5efa\u8005\u3002" }, //$NON-NLS-1$
			{ "Validation.TELInlinePTaskDescriptionMustNotBeSet", //$NON-NLS-1$
					"CWTKV0502E: \u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u5305\u542b\u5f85\u6267\u884c\u5185\u8054\u4efb\u52a1\u7684\u63cf\u8ff0\u3002" }, //$NON-NLS-1$
			{ "Validation.TELInlinePTaskDisplayNameMustNotBeSet", //$NON-NLS-1$
					"CWTKV0504E: \u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u5305\u542b\u5f85\u6267\u884c\u5185\u8054\u4efb\u52a1\u7684\u663e\u793a\u540d\u3002" }, //$NON-NLS-1$
			{ "Validation.TELInlinePTaskDocumentationMustNotBeSet", //$NON-NLS-1$
					"CWTKV0503E: \u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u5305\u542b\u5f85\u6267\u884c\u5185\u8054\u4efb\u52a1\u7684\u6587\u6863\u3002" }, //$NON-NLS-1$
			{ "Validation.TELInlineTaskBusinessRelevanceMustNotBeSet", //$NON-NLS-1$
					"CWTKV0127E: \u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u5305\u542b\u503c\u4e3a\u201cyes\u201d\u7684 businessRelevance \u5c5e\u6027\uff0c\u4f46\u5185\u8054\u4efb\u52a1\u4e0d\u5141\u8bb8\u4f7f\u7528\u8be5\u5c5e\u6027\u3002" }, //$NON-NLS-1$
			{ "Validation.TELInlineTaskCustomPropertyMustNotBeSet", //$NON-NLS-1$
					"CWTKV0126W: \u5bf9\u4e8e\u5185\u8054\u4efb\u52a1\uff0c\u4e0d\u5141\u8bb8\u5728\u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u4e2d\u4f7f\u7528 customProperty \u5143\u7d20\u3002" }, //$NON-NLS-1$
			{ "Validation.TELInlineTaskDurationUntilDeletedMustNotBeSet", //$NON-NLS-1$
					"CWTKV0123E: \u5bf9\u4e8e\u5185\u8054\u4efb\u52a1\uff0c\u4e0d\u5141\u8bb8\u5728\u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u4e2d\u4f7f\u7528 durationUntilDeleted \u5c5e\u6027\u3002" }, //$NON-NLS-1$
			{ "Validation.TELInlineTaskDurationUntilExpiresMustNotBeSet", //$NON-NLS-1$
					"CWTKV0124E: \u5bf9\u4e8e\u5185\u8054\u4efb\u52a1\uff0c\u4e0d\u5141\u8bb8\u5728\u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u4e2d\u4f7f\u7528 durationUntilExpires \u5c5e\u6027\u3002" }, //$NON-NLS-1$
			{ "Validation.TELInlineTaskValidFromMustNotBeSet", //$NON-NLS-1$
					"CWTKV0125W: \u5bf9\u4e8e\u5185\u8054\u4efb\u52a1\uff0c\u4e0d\u5141\u8bb8\u5728\u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u4e2d\u4f7f\u7528 validFrom \u5c5e\u6027\u3002\u5728 WebSphere Integration Developer \u4e2d\uff0c\u5185\u8054\u4efb\u52a1\u662f\u5728\u6d41\u7a0b\u4e2d\u5b9a\u4e49\u7684\u4efb\u52a1\u3002" }, //$NON-NLS-1$
			{ "Validation.TELInterfaceIsMissing", //$NON-NLS-1$
					"CWTKV0100E: \u7f3a\u5c11 interface \u5143\u7d20\u3002" }, //$NON-NLS-1$
			{ "Validation.TELInvalid", //$NON-NLS-1$
					"CWTKV0006E: \u65e0\u6cd5\u88c5\u5165\u5e76\u9a8c\u8bc1 TEL \u8d44\u6e90\u201c{0}\u201d\u3002" }, //$NON-NLS-1$
			{ "Validation.TELNotSupportedStaffResolutionRole", //$NON-NLS-1$
					"CWTKV0101E: \u4eba\u5458\u4efb\u52a1\u201c{0}\u201d\u7684\u4efb\u52a1\u7c7b\u578b\u4e0d\u652f\u6301\u4eba\u5458\u5206\u914d\u89d2\u8272\u201c{1}\u201d\u3002" }, //$NON-NLS-1$
			{ "Validation.TELOTaskActivationStateWaitingForSubTaskMustNotBeSet", //$NON-NLS-1$
					"CWTKV0407E: \u5728\u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u4e2d\uff0c\u8c03\u7528\u4efb\u52a1\u5305\u542b\u6fc0\u6d3b\u72b6\u6001 waitingForSubTask\u3002" }, //$NON-NLS-1$
			{ "Validation.TELOTaskAllowClaimWhenSuspendedMustBeNo", //$NON-NLS-1$
					"CWTKV0405E: \u5728\u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u4e2d\uff0callowClaimWhenSuspended \u5c5e\u6027\u7684\u503c\u5fc5\u987b\u4e3a\u201cno\u201d\u3002" }, //$NON-NLS-1$
			{ "Validation.TELOTaskAutoClaimMustBeNo", //$NON-NLS-1$
					"CWTKV0406E: \u5728\u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u4e2d\uff0cautoClaim \u5c5e\u6027\u7684\u503c\u5fc5\u987b\u4e3a\u201cno\u201d\u3002" }, //$NON-NLS-1$
			{ "Validation.TELOTaskEscalationAtLeastExpectedStateWrong", //$NON-NLS-1$
					"CWTKV0409E: \u5bf9\u4e8e\u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u4e2d\u7684\u8c03\u7528\u4efb\u52a1\uff0c\u201c{1}\u201d\u5347\u7ea7\u4e2d\u7684\u201c{2}\u201datLeastExpectedState \u65e0\u6548\u3002" }, //$NON-NLS-1$
			{ "Validation.TELOTaskInterfaceNotOutbound", //$NON-NLS-1$
					"CWTKV0402E: \u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u4e2d\u7684\u63a5\u53e3\u7c7b\u578b\u4e0d\u662f\u201coutbound\u201d\u3002" }, //$NON-NLS-1$
			{ "Validation.TELOTaskPotentialInstanceCreatorMissing", //$NON-NLS-1$
					"CWTKV0400I: \u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u4e2d\u7f3a\u5c11\u6f5c\u5728\u5b9e\u4f8b\u521b\u5efa\u8005\u5143\u7d20\u3002" }, //$NON-NLS-1$
			{ "Validation.TELOTaskPotentialStarterMissing", //$NON-NLS-1$
					"CWTKV0401I: \u5728\u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u4e2d\u7f3a\u5c11\u6f5c\u5728\u542f\u52a8\u8005\u5143\u7d20\u3002" }, //$NON-NLS-1$
			{ "Validation.TELOTaskSupportsFollowOnTaskMustBeNo", //$NON-NLS-1$
					"CWTKV0413W: \u5728\u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u4e2d\uff0csupportsFollowOnTask \u5c5e\u6027\u7684\u503c\u5fc5\u987b\u4e3a\u201cno\u201d\u3002" }, //$NON-NLS-1$
			{ "Validation.TELOTaskSupportsSubTaskMustBeNo", //$NON-NLS-1$
					"CWTKV0404W: \u5728\u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u4e2d\uff0csupportsSubTask \u5c5e\u6027\u7684\u503c\u5fc5\u987b\u4e3a\u201cno\u201d\u3002" }, //$NON-NLS-1$
			{ "Validation.TELPTaskEscalationAtLeastExpectedStateSequenceWrong", //$NON-NLS-1$
					"CWTKV0506E: \u5bf9\u4e8e\u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u4e2d\u201c{3}\u201datLeastExpectedState \u4e4b\u540e\u7684\u5f85\u6267\u884c\u4efb\u52a1\uff0c\u201c{1}\u201d\u5347\u7ea7\u4e2d\u7684\u201c{2}\u201datLeastExpectedState \u65e0\u6548\u3002" }, //$NON-NLS-1$
			{ "Validation.TELPTaskEscalationAtLeastExpectedStateWrong", //$NON-NLS-1$
					"CWTKV0505E: \u5bf9\u4e8e\u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u4e2d\u7684\u5f85\u6267\u884c\u4efb\u52a1\uff0c\u201c{1}\u201d\u5347\u7ea7\u4e2d\u7684\u201c{2}\u201datLeastExpectedState \u65e0\u6548\u3002" }, //$NON-NLS-1$
			{ "Validation.TELPTaskInterfaceNotInbound", //$NON-NLS-1$
					"CWTKV0500E: \u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u4e2d\u7684\u63a5\u53e3\u7c7b\u578b\u4e0d\u662f\u201cinbound\u201d\u3002" }, //$NON-NLS-1$
			{ "Validation.TELPTaskPotentialOwnerMissing", //$NON-NLS-1$
					"CWTKV0501I: \u5728\u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u4e2d\u7f3a\u5c11\u6f5c\u5728\u6240\u6709\u8005\u5143\u7d20\u3002" }, //$NON-NLS-1$
			{ "Validation.TELSummaryIsNotValid", //$NON-NLS-1$
					"CWTKV0002I: \u9a8c\u8bc1\u4e86\u4efb\u52a1\u6a21\u578b\u201c{0}\u201d\u5e76\u6709\u4e0b\u5217\u7ed3\u679c\uff1a{1} \u6761\u4fe1\u606f\uff0c{2} \u4e2a\u8b66\u544a\uff0c{3} \u4e2a\u9519\u8bef\u3002" }, //$NON-NLS-1$
			{ "Validation.TELSummaryIsValid", //$NON-NLS-1$
					"CWTKV0001I: \u6210\u529f\u9a8c\u8bc1\u4efb\u52a1\u6a21\u578b\u201c{0}\u201d\uff1a{1} \u6761\u4fe1\u606f\uff0c{2} \u4e2a\u8b66\u544a\uff0c{3} \u4e2a\u9519\u8bef\u3002" }, //$NON-NLS-1$
			{ "Validation.TELSyntacticalErrorFound", //$NON-NLS-1$
					"CWTKV0004E: \u627e\u5230\u8bed\u6cd5\u9519\u8bef\uff08\u7b2c {0} \u884c\u7b2c {1} \u5217\uff09\uff1a{2}" }, //$NON-NLS-1$
			{ "Validation.TELSyntacticalWarningFound", //$NON-NLS-1$
					"CWTKV0005W:  \u627e\u5230\u8bed\u6cd5\u8b66\u544a\uff08\u7b2c {0} \u884c\u7b2c {1} \u5217\uff09\uff1a{2}" }, //$NON-NLS-1$
			{ "Validation.TELTaskAttributeCalendarNameIsEmpty", //$NON-NLS-1$
					"CWTKV0103E: \u5982\u679c\u8bbe\u7f6e calendarJNDIName \u5c5e\u6027\uff0c\u90a3\u4e48\u5fc5\u987b\u4e3a\u4efb\u52a1\u6a21\u578b\u201c{0}\u201d\u6307\u5b9a calendarName \u6761\u76ee\u3002" }, //$NON-NLS-1$
			{ "Validation.TELTaskAutonomyChild", //$NON-NLS-1$
					"CWTKV0151E: \u5728\u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u4e2d\uff0c\u81ea\u6cbb\u5c5e\u6027\u4e0d\u80fd\u5177\u6709\u503c\u201cchild\u201d\u3002" }, //$NON-NLS-1$
			{ "Validation.TELTaskAutonomyOnInlineTask", //$NON-NLS-1$
					"CWTKV0149W: \u4e0d\u80fd\u5728\u5185\u8054\u4efb\u52a1\u6a21\u578b\u201c{0}\u201d\u4e2d\u8bbe\u7f6e\u81ea\u6cbb\u5c5e\u6027\u3002" }, //$NON-NLS-1$
			{ "Validation.TELTaskAutonomyOnOneWayPTask", //$NON-NLS-1$
					"CWTKV0150E: \u5728\u4efb\u52a1\u6a21\u578b\u201c{0}\u201d\u4e2d\uff0c\u81ea\u6cbb\u5c5e\u6027\u4e0d\u80fd\u5177\u6709\u201cchild\u201d\u503c\u3002" }, //$NON-NLS-1$
			{ "Validation.TELTaskCalendarValidationError", //$NON-NLS-1$
					"CWTKV0141E: \u5728\u4efb\u52a1\u6a21\u578b\u201c{0}\u201d\u4e2d\u5b9a\u4e49\u7684\u6301\u7eed\u65f6\u95f4\u5c5e\u6027\u201c{1}\u201d\u5305\u542b\u65e0\u6548\u7684\u503c\u201c{2}\u201d\u3002\u65e5\u5386\u9a8c\u8bc1\u6d88\u606f\u662f\u201c{3}\u201d\u3002" }, //$NON-NLS-1$
			{ "Validation.TELTaskCalendarValidationInformation", //$NON-NLS-1$
					"CWTKV0143I: \u5bf9\u4e8e\u5728\u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u4e0a\u5b9a\u4e49\u7684\u201c{1}\u201d\u5c5e\u6027\uff0c\u65e5\u5386\u9a8c\u8bc1\u62a5\u544a\u4e86\u4ee5\u4e0b\u4fe1\u606f\uff1a\u201c{2}\u201d" }, //$NON-NLS-1$
			{ "Validation.TELTaskCalendarValidationInvalidResult", //$NON-NLS-1$
					"CWTKV0147E: \u5bf9\u4e8e\u5728\u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u4e0a\u5b9a\u4e49\u7684\u201c{1}\u201d\u5c5e\u6027\uff08\u503c\u4e3a\u201c{2}\u201d\uff09\uff0c\u65e5\u5386\u9a8c\u8bc1\u63d2\u4ef6\u62a5\u544a\u4e86\u65e0\u6548\u7684\u7ed3\u679c\uff1a\u201c{3}\u201d\u3002" }, //$NON-NLS-1$
			{ "Validation.TELTaskCalendarValidationWarning", //$NON-NLS-1$
					"CWTKV0142W: \u5728\u4efb\u52a1\u6a21\u578b\u201c{0}\u201d\u4e2d\u5b9a\u4e49\u7684\u6301\u7eed\u65f6\u95f4\u5c5e\u6027\u201c{1}\u201d\u5305\u542b\u65e0\u6548\u7684\u503c\u201c{2}\u201d\u3002\u65e5\u5386\u9a8c\u8bc1\u6d88\u606f\u662f\u201c{3}\u201d\u3002" }, //$NON-NLS-1$
			{ "Validation.TELTaskCustomClientSettingClientTypeNotUnique", //$NON-NLS-1$
					"CWTKV0137E: customClientSetting \u7684\u201c{1}\u201d\u5ba2\u6237\u673a\u7c7b\u578b\u5728\u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u4e2d\u4e0d\u552f\u4e00\u3002" }, //$NON-NLS-1$
			{ "Validation.TELTaskCustomSettingNameNotUnique", //$NON-NLS-1$
					"CWTKV0138E: \u5bf9\u4e8e\u4efb\u52a1\u6a21\u578b\u201c{0}\u201d\uff0c\u5ba2\u6237\u673a\u7c7b\u578b\u201c{1}\u201d\u4e2d customSetting \u7684\u201c{2}\u201d\u540d\u79f0\u4e0d\u552f\u4e00\u3002" }, //$NON-NLS-1$
			{ "Validation.TELTaskDefaultLocaleMissing", //$NON-NLS-1$
					"CWTKV0104E: \u4efb\u52a1\u201c{0}\u201d\u7684\u201c{1}\u201d\u5143\u7d20\u6ca1\u6709\u4e0e\u8be5\u4efb\u52a1\u7684 defaultLocale \u6761\u76ee\u5339\u914d\u7684\u8bed\u8a00\u73af\u5883\u6761\u76ee\u3002" }, //$NON-NLS-1$
			{ "Validation.TELTaskEmailLocaleNotDefaultLocale", //$NON-NLS-1$
					"CWTKV0136W: \u7535\u5b50\u90ae\u4ef6\u6d88\u606f\u201c{2}\u201d\u4e2d\u7684\u8bed\u8a00\u73af\u5883\u201c{0}\u201d\u4e0d\u540c\u4e8e\u5728\u4efb\u52a1\u6a21\u578b\u201c{1}\u201d\u4e2d\u5b9a\u4e49\u7684\u7f3a\u7701\u8bed\u8a00\u73af\u5883\u3002" }, //$NON-NLS-1$
			{ "Validation.TELTaskEmailLocaleNotUnique", //$NON-NLS-1$
					"CWTKV0135E: \u5728\u4efb\u52a1\u6a21\u578b\u201c{1}\u201d\u7684\u7535\u5b50\u90ae\u4ef6\u6d88\u606f\u201c{2}\u201d\u4e2d\uff0c\u8bed\u8a00\u73af\u5883\u201c{0}\u201d\u4e0d\u552f\u4e00\u3002" }, //$NON-NLS-1$
			{ "Validation.TELTaskEmailMessageDefaultLocaleNotFound", //$NON-NLS-1$
					"CWTKV0134E: \u5bf9\u4e8e\u4efb\u52a1\u6a21\u578b\u201c{1}\u201d\u7684\u5347\u7ea7\u201c{2}\u201d\u4e2d\u7684 email \u6761\u76ee\u201c{0}\u201d\uff0c\u627e\u4e0d\u5230\u8bed\u8a00\u73af\u5883\u7b49\u4e8e\u4efb\u52a1\u7f3a\u7701\u8bed\u8a00\u73af\u5883\u7684\u7535\u5b50\u90ae\u4ef6\u6d88\u606f\u3002" }, //$NON-NLS-1$
			{ "Validation.TELTaskEmailMessageNotSet", //$NON-NLS-1$
					"CWTKV0133E: \u5347\u7ea7\u201c{2}\u201d\u4e2d\u7684 email \u6761\u76ee\u201c{0}\u201d\u5f15\u7528\u4e86\u672a\u5728\u4efb\u52a1\u6a21\u578b\u201c{1}\u201d\u4e0a\u6307\u5b9a\u7684\u7535\u5b50\u90ae\u4ef6\u6d88\u606f\u3002" }, //$NON-NLS-1$
			{ "Validation.TELTaskEscalationActionEMailIsNotAllowed", //$NON-NLS-1$
					"CWTKV0112E: \u5bf9\u4e8e\u201c{0}\u201d\u4efb\u52a1\u7684 {1} \u5347\u7ea7\u4e2d\u7684\u5347\u7ea7\u63a5\u6536\u65b9\u201cnobody\u201d\u3001\u201ceverybody\u201d\u6216\u201cGroup\u201d\uff0c\u4e0d\u5141\u8bb8\u6267\u884c\u5347\u7ea7\u64cd\u4f5c\u201ceMail\u201d\u3002" }, //$NON-NLS-1$
			{ "Validation.TELTaskEscalationActionMailWithoutEmailReceiver", //$NON-NLS-1$
					"CWTKV0128E: \u201c{0}\u201d\u5347\u7ea7\u4e2d\u7f3a\u5c11\u7535\u5b50\u90ae\u4ef6\u6536\u4ef6\u4eba\u3002" }, //$NON-NLS-1$
			{ "Validation.TELTaskEscalationEmailActionNotSet", //$NON-NLS-1$
					"CWTKV0132W: \u6307\u5b9a\u4e86\u201c{0}\u201demail \u6761\u76ee\uff0c\u4f46\u5728\u201c{1}\u201d\u4efb\u52a1\u6a21\u578b\u7684\u201c{2}\u201d\u5347\u7ea7\u4e2d\u672a\u5b9a\u4e49\u5347\u7ea7\u64cd\u4f5c\u201ceMail\u201d\u3002" }, //$NON-NLS-1$
			{ "Validation.TELTaskEscalationEmailNameNotSet", //$NON-NLS-1$
					"CWTKV0131W: \u5b9a\u4e49\u4e86\u5347\u7ea7\u64cd\u4f5c\u201ceMail\u201d\uff0c\u4f46\u5728\u201c{0}\u201d\u4efb\u52a1\u6a21\u578b\u7684\u201c{1}\u201d\u5347\u7ea7\u4e2d\u672a\u6307\u5b9a\u7535\u5b50\u90ae\u4ef6\u5c5e\u6027\u3002" }, //$NON-NLS-1$
			{ "Validation.TELTaskEscalationNameIsNotUnique", //$NON-NLS-1$
					"CWTKV0108E: \u5347\u7ea7\u540d\u79f0\u201c{1}\u201d\u5bf9\u4e8e\u4efb\u52a1\u6a21\u578b\u201c{0}\u201d\u7684\u5347\u7ea7\u4e0d\u552f\u4e00\u3002" }, //$NON-NLS-1$
			{ "Validation.TELTaskEventHandlerNameNotSet", //$NON-NLS-1$
					"CWTKV0122E: \u7f3a\u5c11 eventHandlerName \u5c5e\u6027\u3002" }, //$NON-NLS-1$
			{ "Validation.TELTaskImportLocationNotSet", //$NON-NLS-1$
					"CWTKV0114E: import \u5143\u7d20\u4e2d\u7f3a\u5c11\u4f4d\u7f6e\u5c5e\u6027\u3002" }, //$NON-NLS-1$
			{ "Validation.TELTaskImportNamespaceNotSet", //$NON-NLS-1$
					"CWTKV0115E: import \u5143\u7d20\u7f3a\u5c11\u540d\u79f0\u7a7a\u95f4\u5c5e\u6027\u3002" }, //$NON-NLS-1$
			{ "Validation.TELTaskInvalidParameterValue", //$NON-NLS-1$
					"CWTKV0119E: \u72ec\u7acb\u4efb\u52a1\u4e2d\u4e0d\u5141\u8bb8\u201c{0}\u201d\u53c2\u6570\u503c\u3002" }, //$NON-NLS-1$
			{ "Validation.TELTaskLocaleIsNotUnique", //$NON-NLS-1$
					"CWTKV0105E: \u4e3a\u201c{0}\u201d\u4efb\u52a1\u7684\u201c{1}\u201d\u5143\u7d20\u6307\u5b9a\u7684\u8bed\u8a00\u73af\u5883\u5c5e\u6027\u4e0d\u552f\u4e00\u3002" }, //$NON-NLS-1$
			{ "Validation.TELTaskNoImportSet", //$NON-NLS-1$
					"CWTKV0113E: \u7f3a\u5c11 import \u5143\u7d20\u3002" }, //$NON-NLS-1$
			{ "Validation.TELTaskOperationNotFound", //$NON-NLS-1$
					"CWTKV0118E: \u7f3a\u5c11\u63a5\u53e3\u6240\u5f15\u7528\u7684\u201c{0}\u201d\u64cd\u4f5c\u3002" }, //$NON-NLS-1$
			{ "Validation.TELTaskParallelCompletionWithDefault", //$NON-NLS-1$
					"CWTKV0153W: \u5b8c\u6210\u201c{0}\u201d\u53ef\u6307\u793a\u4f7f\u7528\u7f3a\u7701\u7ed3\u679c\u6784\u9020\uff0c\u4f46\u662f\u4e5f\u53ef\u5728\u4efb\u52a1\u6a21\u578b\u201c{1}\u201d\u4e2d\u5b9a\u4e49\u7ed3\u679c\u6784\u9020\u3002" }, //$NON-NLS-1$
			{ "Validation.TELTaskParallelCompletionWithOutCondAndFor", //$NON-NLS-1$
					"CWTKV0155E: \u5b8c\u6210\u201c{0}\u201d\u5fc5\u987b\u5728\u4efb\u52a1\u6a21\u578b\u201c{1}\u201d\u4e2d\u5b9a\u4e49\u6761\u4ef6\u6216\u6301\u7eed\u65f6\u95f4\u3002" }, //$NON-NLS-1$
			{ "Validation.TELTaskParallelCompletionWithOutDefault", //$NON-NLS-1$
					"CWTKV0154W: \u5b8c\u6210\u201c{0}\u201d\u6307\u5b9a\u8981\u4f7f\u7528\u7f3a\u7701\u7ed3\u679c\u6784\u9020\uff0c\u4f46\u662f\u4efb\u52a1\u6a21\u578b\u201c{1}\u201d\u4e2d\u672a\u63d0\u4f9b\u7f3a\u7701\u7ed3\u679c\u6784\u9020\u3002" }, //$NON-NLS-1$
			{ "Validation.TELTaskParallelStateReadyClaimed", //$NON-NLS-1$
					"CWTKV0152W: \u5c06\u4e0d\u4f7f\u7528\u5347\u7ea7\uff0c\u56e0\u4e3a\u5728\u4efb\u52a1\u6a21\u578b\u201c{0}\u201d\u4e2d\u5df2\u8fbe\u5230\u6fc0\u6d3b\u72b6\u6001\u201c{1}\u201d\u3002" }, //$NON-NLS-1$
			{ "Validation.TELTaskPortTypeNotFound", //$NON-NLS-1$
					"CWTKV0117E: \u7f3a\u5c11\u201c{0}\u201d\u7aef\u53e3\u7c7b\u578b\u3002" }, //$NON-NLS-1$
			{ "Validation.TELTaskPriorityDefinitionInvalid", //$NON-NLS-1$
					"CWTKV0140E: \u201c{0}\u201dpriorityDefinition \u503c\u4e0d\u662f\u6709\u6548\u7684\u53d8\u91cf\u6216\u8005\u4e0d\u662f\u4e00\u4e2a\u5927\u4e8e\u6216\u7b49\u4e8e\u96f6\u7684\u6574\u6570\u3002" }, //$NON-NLS-1$
			{ "Validation.TELTaskStaffPluginWithoutEMailNotificationSupport", //$NON-NLS-1$
					"CWTKV0120E: \u201c{0}\u201d\u7684\u6240\u9009\u4eba\u5458\u76ee\u5f55\u914d\u7f6e\uff08\u4eba\u5458\u63d2\u4ef6\u914d\u7f6e\uff09\uff08\u5347\u7ea7\u201c{1}\u201d\uff0cescalationAction \u5c5e\u6027\uff09\u4e0d\u652f\u6301\u901a\u77e5\u7c7b\u578b\u201ceMail\u201d\u3002" }, //$NON-NLS-1$
			{ "Validation.TELTaskStaffPluginWithoutSubstitutionPolicy", //$NON-NLS-1$
					"CWTKV0139E: \u201c{1}\u201d\u7684\u6240\u9009\u4eba\u5458\u76ee\u5f55\u914d\u7f6e\uff08\u4eba\u5458\u63d2\u4ef6\u914d\u7f6e\uff09\u4e0d\u652f\u6301\u201c{0}\u201dsubstitutionPolicy\u3002" }, //$NON-NLS-1$
			{ "Validation.TELTaskWSDLFileNotFound", //$NON-NLS-1$
					"CWTKV0116E: \u627e\u4e0d\u5230\u201c{0}\u201dWSDL \u6587\u4ef6\u3002" }, //$NON-NLS-1$
			{ "Validation.TELTaskWrongNumberOfOperations", //$NON-NLS-1$
					"CWTKV0111E: \u4efb\u52a1\u6a21\u578b\u201c{0}\u201d\u4e2d\u63a5\u53e3\u7684\u64cd\u4f5c\u6570\u76ee\u4e0d\u6b63\u786e\u3002" }, //$NON-NLS-1$
			{ "Validation.TELWrongNamespaceUsed", //$NON-NLS-1$
					"CWTKV0110E: \u672a\u5c06\u6b64\u6587\u6863\u7684 XML \u540d\u79f0\u7a7a\u95f4\u8bbe\u7f6e\u4e3a\u201c{0}\u201d\u3002" }, //$NON-NLS-1$

			{ "Validation.TaskSCDLExceptionIsNotValid", //$NON-NLS-1$
					"CWTKS0003I: \u9a8c\u8bc1\u4e86\u201c{0}\u201d\u4efb\u52a1\u7ec4\u4ef6\u6a21\u578b\u5e76\u5177\u6709\u4e0b\u5217\u7ed3\u679c\uff1a{1} \u6761\u4fe1\u606f\uff0c{2} \u4e2a\u8b66\u544a\uff0c{3} \u4e2a\u9519\u8bef\uff1a{4}" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLGenericValidationError", //$NON-NLS-1$
					"CWTKS0050E: \u4efb\u52a1\u7ec4\u4ef6\u9a8c\u8bc1\u9519\u8bef\uff1a\u201c{0}\u201d\u3002\u9519\u8bef\u53c2\u6570\uff1a{1}\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLGenericValidationInfo", //$NON-NLS-1$
					"CWTKS0052I: \u4efb\u52a1\u7ec4\u4ef6\u9a8c\u8bc1\u4fe1\u606f\uff1a\u201c{0}\u201d\u3002\u4fe1\u606f\u53c2\u6570\uff1a{1}\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLGenericValidationWarning", //$NON-NLS-1$
					"CWTKS0051W: \u4efb\u52a1\u7ec4\u4ef6\u9a8c\u8bc1\u8b66\u544a\uff1a\u201c{0}\u201d\u3002\u8b66\u544a\u53c2\u6570\uff1a{1}\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLIfAndRef", //$NON-NLS-1$
					"CWTKS0100E: \u4efb\u52a1\u7ec4\u4ef6\u6587\u4ef6\u201c{0}\u201d\u4e0d\u80fd\u5305\u542b\u63a5\u53e3\u548c\u5f15\u7528\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLIfHasMultiOPs", //$NON-NLS-1$
					"CWTKS0103E: \u201c{0}\u201d\u4efb\u52a1\u7ec4\u4ef6\u6587\u4ef6\u4e2d\u7684\u63a5\u53e3\u5305\u542b\u591a\u4e2a\u64cd\u4f5c\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLIfMissing", //$NON-NLS-1$
					"CWTKS0201E: \u201c{0}\u201d\u4efb\u52a1\u7ec4\u4ef6\u6587\u4ef6\u4e2d\u672a\u6307\u5b9a\u7531\u201c{1}\u201d\u4efb\u52a1\u5b9e\u73b0\u6587\u4ef6\u6307\u5b9a\u7684\u201c{2}\u201d\u5165\u7ad9\u63a5\u53e3\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLIfQualJoinASNotAllowedPTask", //$NON-NLS-1$
					"CWTKS0124E: \u201c{0}\u201d\u4efb\u52a1\u7ec4\u4ef6\u6587\u4ef6\u4e2d\u7684\u201c{1}\u201d\u63a5\u53e3\u6307\u5b9a\u4e86 JoinActivitySession \u63a5\u53e3\u9650\u5b9a\u7b26\uff0c\u867d\u7136\u5728\u5f85\u6267\u884c\u4efb\u52a1\u4e2d\u4e0d\u5141\u8bb8\u8be5\u9650\u5b9a\u7b26\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLIfQualJoinTranMissing", //$NON-NLS-1$
					"CWTKS0119E: \u201c{0}\u201d\u4efb\u52a1\u7ec4\u4ef6\u6587\u4ef6\u4e2d\u7684\u201c{1}\u201d\u63a5\u53e3\u6ca1\u6709\u6307\u5b9a\u5fc5\u9700\u7684 JoinTransaction \u63a5\u53e3\u9650\u5b9a\u7b26\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLIfQualJoinTranMustBeFalse", //$NON-NLS-1$
					"CWTKS0120E: \u201c{0}\u201d\u4efb\u52a1\u7ec4\u4ef6\u6587\u4ef6\u4e2d\u201c{1}\u201d\u63a5\u53e3\u7684 JoinTransaction \u9650\u5b9a\u7b26\u5177\u6709\u9519\u8bef\u503c\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLIfQualMultiOccurence", //$NON-NLS-1$
					"CWTKS0107E: \u201c{0}\u201d\u4efb\u52a1\u7ec4\u4ef6\u6587\u4ef6\u7684\u201c{1}\u201d\u63a5\u53e3\u591a\u6b21\u6307\u5b9a\u4e86\u201c{2}\u201d\u63a5\u53e3\u9650\u5b9a\u7b26\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLIfQualOpJoinASNotAllowedPTask", //$NON-NLS-1$
					"CWTKS0125E: \u201c{0}\u201d\u4efb\u52a1\u7ec4\u4ef6\u6587\u4ef6\u4e2d\u7684\u201c{1}\u201d\u63a5\u53e3\u7684\u201c{2}\u201d\u64cd\u4f5c\u6307\u5b9a\u4e86 JoinActivitySession \u63a5\u53e3\u9650\u5b9a\u7b26\uff0c\u867d\u7136\u5728\u5f85\u6267\u884c\u4efb\u52a1\u4e2d\u4e0d\u5141\u8bb8\u8be5\u9650\u5b9a\u7b26\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLIfQualOpJoinTranMissing", //$NON-NLS-1$
					"CWTKS0121E: \u201c{0}\u201d\u4efb\u52a1\u7ec4\u4ef6\u6587\u4ef6\u4e2d\u201c{1}\u201d\u63a5\u53e3\u7684\u201c{2}\u201d\u64cd\u4f5c\u7f3a\u5c11\u5fc5\u9700\u7684 JoinTransaction \u63a5\u53e3\u9650\u5b9a\u7b26\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLIfQualOpJoinTranMustBeFalse", //$NON-NLS-1$
					"CWTKS0122E: \u201c{0}\u201d\u4efb\u52a1\u7ec4\u4ef6\u6587\u4ef6\u4e2d\u201c{1}\u201d\u63a5\u53e3\u7684\u201c{2}\u201d\u64cd\u4f5c\u7684 JoinTransaction \u9650\u5b9a\u7b26\u5177\u6709\u9519\u8bef\u503c\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLIfQualPreferredInteractstyleNotAsync", //$NON-NLS-1$
					"CWTKS0106E: \u4efb\u52a1\u7ec4\u4ef6\u6587\u4ef6\u201c{0}\u201d\u4e2d\u7684\u201c{1}\u201d\u63a5\u53e3\u9700\u8981\u5c5e\u6027\u503c\u4e3a\u201casync\u201d\u7684 preferredInteractionStyle \u5c5e\u6027\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLIfTELNoIf", //$NON-NLS-1$
					"CWTKS0203E: \u201c{0}\u201d\u4efb\u52a1\u7ec4\u4ef6\u6587\u4ef6\u6307\u5b9a\u4e86\u63a5\u53e3\uff0c\u4f46\u201c{1}\u201d\u4efb\u52a1\u5b9e\u73b0\u6587\u4ef6\u672a\u6307\u5b9a\u5165\u7ad9\u63a5\u53e3\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLImplQualASMissing", //$NON-NLS-1$
					"CWTKS0117E: \u201c{0}\u201d\u4efb\u52a1\u7ec4\u4ef6\u6587\u4ef6\u672a\u6307\u5b9a\u5fc5\u9700\u7684 ActivitySession \u5b9e\u73b0\u9650\u5b9a\u7b26\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLImplQualASMustBeTrue", //$NON-NLS-1$
					"CWTKS0118E: \u201c{0}\u201d\u4efb\u52a1\u7ec4\u4ef6\u6587\u4ef6\u6ca1\u6709\u5305\u542b\u503c\u4e3a\u201ctrue\u201d\u7684 ActivitySession \u5b9e\u73b0\u9650\u5b9a\u7b26\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLImplQualASNotAllowedInTran", //$NON-NLS-1$
					"CWTKS0115E: \u201c{0}\u201d\u4efb\u52a1\u7ec4\u4ef6\u6587\u4ef6\u6307\u5b9a\u4e86 ActivitySession \u5b9e\u73b0\u9650\u5b9a\u7b26\uff0c\u867d\u7136\u5728\u4e8b\u52a1\u4e2d\u8fd0\u884c\u7684\u4efb\u52a1\u4e2d\u4e0d\u5141\u8bb8\u8be5\u5b9e\u73b0\u9650\u5b9a\u7b26\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLImplQualASNotAllowedPTask", //$NON-NLS-1$
					"CWTKS0116E: \u201c{0}\u201d\u4efb\u52a1\u7ec4\u4ef6\u6587\u4ef6\u6307\u5b9a\u4e86 ActivitySession \u5b9e\u73b0\u9650\u5b9a\u7b26\uff0c\u867d\u7136\u5728\u5f85\u6267\u884c\u4efb\u52a1\u4e2d\u4e0d\u5141\u8bb8\u8be5\u9650\u5b9a\u7b26\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLImplQualMissingTranOrAS", //$NON-NLS-1$
					"CWTKS0110E: \u201c{0}\u201d\u4efb\u52a1\u7ec4\u4ef6\u6587\u4ef6\u9700\u8981 Transaction \u6216 ActivitySession \u5b9e\u73b0\u9650\u5b9a\u7b26\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLImplQualMultiOccurence", //$NON-NLS-1$
					"CWTKS0109E: \u201c{0}\u201d\u4efb\u52a1\u7ec4\u4ef6\u6587\u4ef6\u591a\u6b21\u6307\u5b9a\u4e86\u201c{1}\u201d\u5b9e\u73b0\u9650\u5b9a\u7b26\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLImplQualTranGlobalMissing", //$NON-NLS-1$
					"CWTKS0111E: \u201c{0}\u201d\u4efb\u52a1\u7ec4\u4ef6\u6587\u4ef6\u5fc5\u987b\u5305\u542b\u503c\u4e3a\u201cglobal\u201d\u7684 Transaction \u5b9e\u73b0\u9650\u5b9a\u7b26\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLImplQualTranLocalMissing", //$NON-NLS-1$
					"CWTKS0113E: \u4efb\u52a1\u7ec4\u4ef6\u6587\u4ef6\u201c{0}\u201d\u9700\u8981\u6307\u5b9a\u503c\u4e3a\u201clocal\u201d\u7684\u5b9e\u73b0\u9650\u5b9a\u7b26\u201cTransaction\u201d\uff0c\u5e76\u9700\u8981\u6307\u5b9a\u672c\u5730\u4e8b\u52a1\u8fb9\u754c\u201cactivity session\u201d\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLImplQualTranMustBeGlobal", //$NON-NLS-1$
					"CWTKS0112E: \u201c{0}\u201d\u4efb\u52a1\u7ec4\u4ef6\u6587\u4ef6\u5fc5\u987b\u5305\u542b\u503c\u4e3a\u201cglobal\u201d\u7684 Transaction \u5b9e\u73b0\u9650\u5b9a\u7b26\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLImplQualTranMustBeLocal", //$NON-NLS-1$
					"CWTKS0114E: \u4efb\u52a1\u7ec4\u4ef6\u6587\u4ef6\u201c{0}\u201d\u9700\u8981\u6307\u5b9a\u503c\u4e3a\u201clocal\u201d\u7684\u5b9e\u73b0\u9650\u5b9a\u7b26\u201cTransaction\u201d\uff0c\u5e76\u9700\u8981\u6307\u5b9a\u672c\u5730\u4e8b\u52a1\u8fb9\u754c\u201cactivity session\u201d\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLImplementationDoesNotExist", //$NON-NLS-1$
					"CWTKS0300E: \u627e\u4e0d\u5230\u201c{0}\u201d\u4efb\u52a1\u7ec4\u4ef6\u6587\u4ef6\u6240\u5f15\u7528\u7684\u201c{1}\u201d\u4efb\u52a1\u5b9e\u73b0\u6587\u4ef6\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLMultiIfs", //$NON-NLS-1$
					"CWTKS0101E: \u201c{0}\u201d\u4efb\u52a1\u7ec4\u4ef6\u6587\u4ef6\u5305\u542b\u591a\u4e2a\u63a5\u53e3\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLMultiRefs", //$NON-NLS-1$
					"CWTKS0102E: \u201c{0}\u201d\u4efb\u52a1\u7ec4\u4ef6\u6587\u4ef6\u5305\u542b\u591a\u4e2a\u5f15\u7528\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLRefIfHasMultiOPs", //$NON-NLS-1$
					"CWTKS0104E: \u201c{0}\u201d\u4efb\u52a1\u7ec4\u4ef6\u6587\u4ef6\u4e2d\u7684\u5f15\u7528\u5305\u542b\u591a\u4e2a\u64cd\u4f5c\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLRefMissing", //$NON-NLS-1$
					"CWTKS0200E: \u201c{0}\u201d\u4efb\u52a1\u7ec4\u4ef6\u6587\u4ef6\u4e2d\u672a\u6307\u5b9a\u7531\u201c{1}\u201d\u4efb\u52a1\u5b9e\u73b0\u6587\u4ef6\u6307\u5b9a\u7684\u201c{2}\u201d\u51fa\u7ad9\u63a5\u53e3\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLRefQualDeliverAsyncAtMustBeCommit", //$NON-NLS-1$
					"CWTKS0127E: \u201c{0}\u201d\u4efb\u52a1\u7ec4\u4ef6\u6587\u4ef6\u4e2d\u7684\u201c{1}\u201d\u5f15\u7528\u9700\u8981\u503c\u4e3a\u201ccommit\u201d\u7684\u201cAsynchronous Invocation\u201d\u5f15\u7528\u9650\u5b9a\u7b26\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLRefQualMultiOccurence", //$NON-NLS-1$
					"CWTKS0108E: \u201c{0}\u201d\u4efb\u52a1\u7ec4\u4ef6\u6587\u4ef6\u7684\u201c{1}\u201d\u5f15\u7528\u591a\u6b21\u6307\u5b9a\u4e86\u201c{2}\u201d\u5f15\u7528\u9650\u5b9a\u7b26\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLRefQualSuspASNotAllowed", //$NON-NLS-1$
					"CWTKS0126E: \u201c{0}\u201d\u4efb\u52a1\u7ec4\u4ef6\u6587\u4ef6\u4e2d\u7684\u201c{1}\u201d\u5f15\u7528\u6307\u5b9a\u4e86 SuspendActivitySession \u5f15\u7528\u9650\u5b9a\u7b26\uff0c\u867d\u7136\u5728\u4e8b\u52a1\u4e2d\u8fd0\u884c\u7684\u4efb\u52a1\u4e0d\u5141\u8bb8\u8be5\u9650\u5b9a\u7b26\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLRefQualSuspTranNotAllowed", //$NON-NLS-1$
					"CWTKS0123E: \u201c{0}\u201d\u4efb\u52a1\u7ec4\u4ef6\u6587\u4ef6\u4e2d\u7684\u201c{1}\u201d\u5f15\u7528\u6307\u5b9a\u4e86 SuspendTransaction \u5f15\u7528\u9650\u5b9a\u7b26\uff0c\u867d\u7136\u5728\u6d3b\u52a8\u4f1a\u8bdd\u4e2d\u8fd0\u884c\u7684\u4efb\u52a1\u4e2d\u4e0d\u5141\u8bb8\u8be5\u9650\u5b9a\u7b26\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLRefTELNoRef", //$NON-NLS-1$
					"CWTKS0202E: \u201c{0}\u201d\u4efb\u52a1\u7ec4\u4ef6\u6587\u4ef6\u6307\u5b9a\u4e86\u5f15\u7528\uff0c\u4f46\u201c{1}\u201d\u4efb\u52a1\u5b9e\u73b0\u6587\u4ef6\u672a\u6307\u5b9a\u51fa\u7ad9\u63a5\u53e3\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLRefTooManyIfs", //$NON-NLS-1$
					"CWTKS0105E: \u201c{0}\u201d\u4efb\u52a1\u7ec4\u4ef6\u6587\u4ef6\u4e2d\u7684\u5f15\u7528\u5305\u542b\u591a\u4e2a\u63a5\u53e3\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLSummaryIsNotValid", //$NON-NLS-1$
					"CWTKS0002I: \u9a8c\u8bc1\u4e86\u201c{0}\u201d\u4efb\u52a1\u7ec4\u4ef6\u6a21\u578b\u5e76\u5177\u6709\u4e0b\u5217\u7ed3\u679c\uff1a{1} \u6761\u4fe1\u606f\uff0c{2} \u4e2a\u8b66\u544a\uff0c{3} \u4e2a\u9519\u8bef\u3002" }, //$NON-NLS-1$
			{ "Validation.TaskSCDLSummaryIsValid", //$NON-NLS-1$
					"CWTKS0001I: \u6210\u529f\u9a8c\u8bc1\u4e86\u201c{0}\u201d\u4efb\u52a1\u7ec4\u4ef6\u6a21\u578b\uff1a{1} \u6761\u4fe1\u606f\uff0c{2} \u4e2a\u8b66\u544a\uff0c{3} \u4e2a\u9519\u8bef\u3002" }, //$NON-NLS-1$

	};

}
