/*
 * Supplies a Traditional Chinese (Taiwan) table of message texts for the task catalog, looked up
 * by dotted string keys such as "Api.TaskDoesNotExist" or "Core.Scheduler". The class adds no
 * lookup logic. It hands a static two-column array to ListResourceBundle, which indexes the pairs
 * by key the first time a key is asked for. ResourceBundle.getBundle picks this class for the
 * zh_TW locale by the _zh_TW suffix on its name. It falls back to less specific bundles of the
 * same base name for any key missing here. Each value is a message pattern whose numbered
 * placeholders, like {0} and {1}, are filled in by the caller.
 */
package com.ibm.task.catalog;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the only job of this subclass is to return the key/value
 * array; lookup, caching and fallback to parent bundles come from the base class. The class has to
 * stay public with a public no-argument constructor, here the implicit one.
 * ResourceBundle.getBundle creates it by reflection from its name, and a missing or hidden
 * constructor would make that fail.
 */
public class Messages_zh_TW extends ListResourceBundle
{
    /**
     * Returns the whole message table. ListResourceBundle calls this once to build its key index
     * and then answers every getString or getObject call from that index. Each inner array must
     * hold exactly a String key at index 0 and its value at index 1. A null key or value in any
     * pair makes the base class fail when it builds the index.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the static array itself rather than a copy, so every instance of this bundle
        // shares one table. Because the field is static final and set during class initialization,
        // it is already filled before any instance can call this method, so the result is never
        // null.
        return resources;
    }
	
	/**
	 * Each row is a {key, pattern} pair, grouped by key prefix (Api, Configuration, Core,
	 * Deployment, Validation) and sorted within each group. Neither order changes lookup, which
	 * goes by key. A pattern starts with a message identifier and a colon, then the localized
	 * text. Numbered placeholders mark where arguments go, and the same index can appear twice, as
	 * {2} does in Api.TaskMigrationWithNewEscalationNameNotSupported. When a pattern is run
	 * through java.text.MessageFormat, a doubled single quote prints as one quote, so ''{0}'' with
	 * argument x gives 'x'. Some Configuration and Core patterns use bare {0} and give just x.
	 */
	private static final Object[][] resources = {
    {
        "Api.AdminAction", 
        "CWTKA0030E: \u5728\u57F7\u884C\u7BA1\u7406\u7269\u4EF6 ''{1}'' \u7684\u7BA1\u7406\u4F5C\u696D ''{0}'' \u671F\u9593\u767C\u751F\u7570\u5E38\u72C0\u6CC1\u3002"
    }, 
    {
        "Api.AdministeredObjectDoesNotExist", 
        "CWTKA0029E: \u7BA1\u7406\u7684\u7269\u4EF6 ''{0}'' \u4E0D\u5B58\u5728\u3002"
    }, 
    {
        "Api.AdministratorCannotBeResolved", 
        "CWTKA0033E: \u7121\u6CD5\u5224\u5B9A\u4F5C\u696D ''{0}'' \u7684\u7BA1\u7406\u8005\u3002"
    }, 
    {
        "Api.ApplicationComponentDoesNotExist", 
        "CWTKA0056E: \u61C9\u7528\u7A0B\u5F0F\u5143\u4EF6 ''{0}'' \u4E0D\u5B58\u5728\u3002"
    }, 
    {
        "Api.ApplicationVeto", 
        "CWTKA0019E: \u6BCD\u9805\u61C9\u7528\u7A0B\u5F0F\u4E0D\u5BB9\u8A31\u6240\u8981\u6C42\u7684\u52D5\u4F5C\u3002"
    }, 
    {
        "Api.ArchiveUnsupportedOperation",
        "CWTKA0153E: \u6B64\u4FDD\u5B58\u6A94\u4E0D\u652F\u63F4 ''{0}'' \u65B9\u6CD5\u3002"
    },
    
    {
        "Api.BusinessCategoryAlreadyExists", 
        "CWTKB0004E: \u7121\u6CD5\u5EFA\u7ACB\u540D\u70BA ''{0}'' \u7684\u5546\u696D\u7A2E\u985E\uFF0C\u56E0\u70BA\u53E6\u4E00\u500B\u540C\u540D\u5546\u696D\u7A2E\u985E\u5DF2\u5B58\u5728\u3002"
    }, 
    {
        "Api.BusinessCategoryDoesNotExist", 
        "CWTKB0001E: \u5546\u696D\u7A2E\u985E ''{0}'' \u4E0D\u5B58\u5728\u3002"
    }, 
    {
        "Api.BusinessCategoryHasChildren", 
        "CWTKB0008E: \u7121\u6CD5\u522A\u9664\u5546\u696D\u7A2E\u985E ''{0}''\uFF0C\u56E0\u70BA\u5B83\u4ECD\u7136\u542B\u6709\u5B50\u9805\u3002"
    }, 
    {
        "Api.BusinessCategoryInUse", 
        "CWTKB0005E: \u7121\u6CD5\u5C0D\u5546\u696D\u7A2E\u985E ''{1}'' \u57F7\u884C\u52D5\u4F5C ''{0}''\uFF0C\u56E0\u70BA\u4F5C\u696D\u5BE6\u4F8B\u4ECD\u5728\u4F7F\u7528\u8A72\u5546\u696D\u7A2E\u985E\u3002"
    }, 
    {
        "Api.BusinessCategoryNotAuthorized", 
        "CWTKB0002E: \u4F7F\u7528\u8005 ''{0}'' \u672A\u7372\u6388\u6B0A\u4F86\u5C0D\u5546\u696D\u7A2E\u985E ''{2}'' \u57F7\u884C\u6240\u8981\u6C42\u7684\u52D5\u4F5C ''{1}''\u3002"
    }, 
    {
        "Api.BusinessCategoryNotEnabled", 
        "CWTKA0151E: \u672A\u555F\u7528\u5546\u696D\u7A2E\u985E\u529F\u80FD\u3002"
    }, 
    {
        "Api.BusinessCategoryParentCircular", 
        "CWTKB0006E: \u7121\u6CD5\u5C07\u5546\u696D\u7A2E\u985E ''{0}'' \u8A2D\u70BA\u5546\u696D\u7A2E\u985E ''{1}'' \u7684\u6BCD\u9805\uFF0C\u56E0\u70BA\u6B64\u52D5\u4F5C\u6703\u5C0E\u81F4\u5FAA\u74B0\u76F8\u4F9D\u95DC\u4FC2\u3002"
    }, 
    {
        "Api.CannotAccessVMMService", 
        "CWTKA0091E: \u7121\u6CD5\u5B58\u53D6\u300C\u865B\u64EC\u6210\u54E1\u7BA1\u7406\u7A0B\u5F0F\u300D\u670D\u52D9\u3002\u539F\u56E0\uFF1A''{0}''\u3002"
    }, 
    {
        "Api.CannotCreateWorkItem", 
        "CWTKA0011E: \u5728\u5EFA\u7ACB\u5DE5\u4F5C\u9805\u76EE\u671F\u9593\u767C\u751F\u932F\u8AA4\u3002"
    }, 
    {
        "Api.ChainIsCompleted", 
        "CWTKA0118E: \u7121\u6CD5\u5C07\u6240\u8981\u6C42\u7684\u52D5\u4F5C (''{0}'') \u5957\u7528\u81F3 ''{1}'' \u4F5C\u696D\u5BE6\u4F8B\uFF0C\u56E0\u70BA\u8A72\u4F5C\u696D\u5BE6\u4F8B\u5C6C\u65BC\u5DF2\u5B8C\u6210\u7684\u4F5C\u696D\u7CFB\u5217\u3002"
    }, 
    {
        "Api.ChainIsNotCompleted", 
        "CWTKA0119E: \u7121\u6CD5\u5C07\u6240\u8981\u6C42\u7684\u52D5\u4F5C (''{0}'') \u5957\u7528\u81F3 ''{1}'' \u4F5C\u696D\u5BE6\u4F8B\uFF0C\u56E0\u70BA\u8A72\u4F5C\u696D\u5BE6\u4F8B\u5C6C\u65BC\u672A\u5B8C\u6210\u7684\u4F5C\u696D\u7CFB\u5217\u3002"
    }, 
    {
        "Api.ChildTaskInstanceActive", 
        "CWTKA0046E: \u4F5C\u696D\u7BC4\u672C ''{0}'' \u542B\u6709\u4E0D\u662F\u6700\u4E0A\u5C64\u4F5C\u696D\u7684\u4F5C\u696D\u5BE6\u4F8B\u3002"
    }, 
    {
        "Api.Communication", 
        "CWTKA0020E: \u901A\u8A0A\u932F\u8AA4\u3002"
    }, 
    {
        "Api.ConflictingTypes", 
        "CWTKA0071E: ''{0}'' \u7684\u885D\u7A81\u985E\u578B\u5B9A\u7FA9\u3002"
    }, 
    {
        "Api.ConflictingUpdate", 
        "CWTKA0116E: \u7121\u6CD5\u540C\u6642\u66F4\u65B0 ''{0}'' \u548C ''{1}'' \u5167\u5BB9\u3002"
    }, 
    {
        "Api.CreateBusinessCategoryNotAuthorized", 
        "CWTKB0003E: \u4F7F\u7528\u8005 ''{0}'' \u672A\u7372\u6388\u6B0A\u4F86\u5EFA\u7ACB\u5546\u696D\u7A2E\u985E\u3002"
    }, 
    {
        "Api.CreateWorkBasketNotAuthorized", 
        "CWTKW0003E: \u4F7F\u7528\u8005 ''{0}'' \u672A\u7372\u6388\u6B0A\u4F86\u5EFA\u7ACB\u5DE5\u4F5C\u7C43\u3002"
    }, 
    {
        "Api.DataHandling", 
        "CWTKA0016E: \u5728\u8655\u7406\u8CC7\u6599\u671F\u9593\u767C\u751F\u932F\u8AA4\u3002"
    }, 
    {
        "Api.EscalationDoesNotExist", 
        "CWTKA0026E: \u5448\u5831 ''{0}'' \u4E0D\u5B58\u5728\uFF1B\u6B64\u523B\u5B83\u53EF\u80FD\u5DF2\u906D\u522A\u9664\u3002"
    }, 
    {
        "Api.EscalationIsFinished", 
        "CWTKA0117E: \u5DF2\u5B8C\u6210 ''{0}'' \u5448\u5831\u5BE6\u4F8B\uFF1B\u5B83\u4E0D\u5BB9\u8A31\u6240\u8981\u6C42\u7684\u52D5\u4F5C ''{1}''\u3002"
    }, 
    {
        "Api.EscalationNotAuthorized", 
        "CWTKA0066E: \u4E0D\u5BB9\u8A31\u4F7F\u7528\u8005 ''{0}'' \u5C0D\u5448\u5831 ''{2}'' \u57F7\u884C\u6240\u8981\u6C42\u7684\u52D5\u4F5C ''{1}''\u3002"
    }, 
    {
        "Api.EscalationNotification", 
        "CWTKA0140E: \u57F7\u884C\u5448\u5831 ''{1}'' \u7684\u901A\u77E5\u52D5\u4F5C ''{0}'' \u6642\u767C\u751F\u932F\u8AA4\u3002"
    }, 
    {
        "Api.EscalationTemplateDoesNotExist", 
        "CWTKA0027E: \u5448\u5831\u7BC4\u672C ''{0}'' \u4E0D\u5B58\u5728\u3002"
    }, 
    {
        "Api.EscalationTemplateNotAuthorized", 
        "CWTKA0067E: \u4E0D\u5BB9\u8A31\u4F7F\u7528\u8005 ''{0}'' \u5C0D\u5448\u5831\u7BC4\u672C ''{2}'' \u4E0A\u57F7\u884C\u6240\u8981\u6C42\u7684\u52D5\u4F5C ''{1}''\u3002"
    }, 
    {
        "Api.EverybodyWorkItem", 
        "CWTKA0014E: \u7121\u6CD5\u7DAD\u8B77\u6307\u6D3E\u7D66 'Everybody' \u7684\u5DE5\u4F5C\u9805\u76EE\u3002"
    }, 
    {
        "Api.ExpirationNotSupported", 
        "CWTKA0131E: \u4F5C\u696D\u5BE6\u4F8B ''{0}'' \u4E0D\u652F\u63F4\u671F\u9650\u3002"
    }, 
    {
        "Api.FaultMessageDefinitionDoesNotMatch", 
        "CWTKA0081E: \u4E0A\u4E00\u500B\u4F5C\u696D ''{0}'' \u7684\u932F\u8AA4\u8A0A\u606F\u5B9A\u7FA9\u4E0D\u7B26\u5408\u5F8C\u7E8C\u4F5C\u696D ''{1}'' \u7684\u932F\u8AA4\u8A0A\u606F\u5B9A\u7FA9\u3002"
    }, 
    {
        "Api.FaultReply", 
        "CWTKA0040E: \u4F5C\u696D ''{0}'' \u547C\u53EB\u57E0\u985E\u578B\u70BA ''{1}'' \u7684\u670D\u52D9\u53CA\u4F5C\u696D ''{2}''\u3002\u547C\u53EB\u50B3\u56DE\u932F\u8AA4\uFF1A''{3}''\u3002"
    }, 
    {
        "Api.FollowOnTasksNotSupported", 
        "CWTKA0077E: \u4F5C\u696D\u5BE6\u4F8B ''{0}'' \u4E0D\u652F\u63F4\u5F8C\u7E8C\u4F5C\u696D\u3002"
    }, 
    {
        "Api.GenericTask", 
        "CWTKA0052E: \u767C\u751F\u4F5C\u696D\u7570\u5E38\u72C0\u6CC1 ''{0}''\u3002\u8CC7\u8A0A\u53C3\u6578\uFF1A''{1}''\u3002"
    }, 
    {
        "Api.GroupWorkItem", 
        "CWTKA0100E: \u4E0D\u80FD\u5EFA\u7ACB\u6216\u522A\u9664\u7FA4\u7D44\u5DE5\u4F5C\u9805\u76EE\u3002"
    }, 
    {
        "Api.HeadTaskIsInline", 
        "CWTKA0130E: \u7121\u6CD5\u5C07\u6240\u8981\u6C42\u7684\u52D5\u4F5C ''{0}'' \u5957\u7528\u81F3\u4F5C\u696D\u5BE6\u4F8B ''{1}''\uFF0C\u56E0\u70BA\u7CFB\u5217\u4E2D\u7684\u7B2C\u4E00\u500B\u4F5C\u696D\u662F\u884C\u5167\u4F5C\u696D\u3002"
    }, 
    {
        "Api.IdWrongFormat", 
        "CWTKA0001E: ID ''{0}'' \u7684\u683C\u5F0F\u7121\u6548\u3002"
    }, 
    {
        "Api.IdWrongType", 
        "CWTKA0002E: ID ''{0}'' \u7684\u985E\u578B\u932F\u8AA4\u3002"
    }, 
    {
        "Api.InheritedAccessRight", 
        "CWTKA0057E: \u7121\u6CD5\u4FEE\u6539\u6CBF\u7528\u7684\u5B58\u53D6\u6B0A\u3002"
    }, 
    {
        "Api.InvalidApplicationState", 
        "CWTKA0055E: \u61C9\u7528\u7A0B\u5F0F\u4E0D\u5BB9\u8A31\u6240\u8981\u6C42\u7684\u52D5\u4F5C\u3002"
    }, 
    {
        "Api.InvalidAssignmentReason", 
        "CWTKA0022E: \u6307\u6D3E\u539F\u56E0\u7121\u6548\u3002"
    }, 
    {
        "Api.InvalidBusinessCategoryAssignmentReason", 
        "CWTKB0007E: \u6307\u6D3E\u539F\u56E0 ''{0}'' \u5C0D\u65BC\u5546\u696D\u7A2E\u985E\u800C\u8A00\u7121\u6548\u3002"
    }, 
    {
        "Api.InvalidDuration", 
        "CWTKA0121E: \u671F\u9593 ''{0}'' \u4E0D\u9069\u7528\u65BC\u6392\u7A0B\u3002"
    }, 
    {
        "Api.InvalidLength", 
        "CWTKA0005E: \u53C3\u6578 ''{0}'' \u8D85\u51FA\u5BB9\u8A31\u7684\u9577\u5EA6\u4E0A\u9650 ''{1}''\u3002\u73FE\u884C\u9577\u5EA6\u662F ''{2}''\u3002"
    }, 
    {
        "Api.InvalidNCNamePropertyValue", 
        "CWTKA0150E: \u503C ''{0}'' \u4E0D\u662F\u5167\u5BB9 ''{1}'' \u7684\u6709\u6548 NCName"
    }, 

    {
        "Api.InvalidParameter", 
        "CWTKA0083E: \u53C3\u6578 ''{0}'' \u7121\u6548\u3002"
    }, 
    {
        "Api.InvalidPriorityValue", 
        "CWTKA0136E: \u4F5C\u696D ''{1}'' \u7684\u512A\u5148\u9806\u5E8F ''{0}'' \u7121\u6548\u3002"
    }, 
    {
        "Api.InvalidPropertyValue", 
        "CWTKA0149E: \u503C ''{0}'' \u5C0D\u65BC\u5167\u5BB9 ''{1}'' \u800C\u8A00\u7121\u6548"
    }, 
    {
        "Api.InvalidProtocol", 
        "CWTKA0021E: \u4E0D\u652F\u63F4\u901A\u8A0A\u5354\u5B9A ''{0}''\u3002"
    }, 
    {
        "Api.InvalidQName", 
        "CWTKA0018E: QName \u7684\u683C\u5F0F\u7121\u6548\u3002"
    }, 
    {
        "Api.InvalidStoredQueryParameters", 
        "CWTKA0089E: StoredQuery ''{0}'' \u53CA where \u5B50\u53E5 ''{1}'' \u7684\u53C3\u6578\u6E05\u55AE (''{2}'') \u7121\u6548\u3002"
    }, 
    {
        "Api.InvalidWorkBasketAssignmentReason", 
        "CWTKW0009E: \u6307\u6D3E\u539F\u56E0 ''{0}'' \u5C0D\u65BC\u5DE5\u4F5C\u7C43\u800C\u8A00\u7121\u6548\u3002"
    }, 
    {
        "Api.IsAdHoc", 
        "CWTKA0058E: \u7121\u6CD5\u5C07\u547C\u53EB\u7684\u4F5C\u696D\u5957\u7528\u81F3\u7279\u5B9A\u4F5C\u696D\u3002"
    }, 
    {
        "Api.IsAdministrativeTask", 
        "CWTKA0129E: \u7121\u6CD5\u5C07\u6240\u547C\u53EB\u7684\u52D5\u4F5C\u5957\u7528\u81F3\u7BA1\u7406\u4F5C\u696D\u3002"
    }, 
    {
        "Api.IsChild", 
        "CWTKA0109E: ''{1}'' \u4F5C\u696D\u7684\u4F5C\u696D\u5BE6\u4F8B ''{0}'' \u985E\u578B\u5177\u6709\u4E0D\u5BB9\u8A31\u6240\u8981\u6C42\u52D5\u4F5C ''{2}'' \u7684\u5B50\u81EA\u4E3B\u6B0A\u3002"
    }, 
    {
        "Api.IsDistributionTarget", 
        "CWTKW0007E: \u7121\u6CD5\u5C0D\u5DE5\u4F5C\u7C43 ''{1}'' \u57F7\u884C\u52D5\u4F5C ''{0}''\uFF0C\u56E0\u70BA\u8A72\u5DE5\u4F5C\u7C43\u662F\u5176\u4ED6\u5DE5\u4F5C\u7C43\u7684\u914D\u9001\u76EE\u6A19\u3002"
    }, 
    {
        "Api.IsInline", 
        "CWTKA0059E: \u7121\u6CD5\u5C07\u547C\u53EB\u7684\u4F5C\u696D\u5957\u7528\u81F3\u884C\u5167\u4F5C\u696D\u3002"
    }, 
    {
        "Api.IsNotAdHoc", 
        "CWTKA0043E: \u547C\u53EB\u7684\u4F5C\u696D\u53EA\u80FD\u5957\u7528\u81F3\u7279\u5B9A\u4F5C\u696D\u3002"
    }, 
    {
        "Api.IsNotDistributionTarget", 
        "CWTKW0008E: \u5DE5\u4F5C\u7C43 ''{0}'' \u4E0D\u662F\u4F86\u6E90\u5DE5\u4F5C\u7C43 ''{1}'' \u7684\u914D\u9001\u76EE\u6A19\u3002"
    }, 
    {
        "Api.IsNotInline", 
        "CWTKA0060E: \u7121\u6CD5\u5C07\u547C\u53EB\u7684\u4F5C\u696D\u5957\u7528\u81F3\u975E\u884C\u5167\u4F5C\u696D\u7684\u4F5C\u696D\u3002"
    }, 
    {
        "Api.IsNotTopLevelTask", 
        "CWTKA0045E: \u547C\u53EB\u7684\u4F5C\u696D\u53EA\u80FD\u5957\u7528\u81F3\u6700\u4E0A\u5C64\u4F5C\u696D\u3002"
    }, 
    {
        "Api.IsRoutingTask", 
        "CWTKA0133E: \u7121\u6CD5\u5C07\u6240\u547C\u53EB\u7684\u52D5\u4F5C ''{1}'' \u5957\u7528\u81F3\u5E73\u884C\u905E\u9001\u4F5C\u696D ''{0}''\u3002"
    }, 
    {
        "Api.KeepOutputForCancelClaimNotSupported", 
        "CWTKA0078E: \u4F5C\u696D\u5BE6\u4F8B ''{0}'' \u4E0D\u652F\u63F4 cancelClaim() \u4E14\u4FDD\u7559\u8F38\u51FA\u8CC7\u6599\u3002"
    }, 
    {
        "Api.LastAdminWorkItem", 
        "CWTKA0015E: \u7121\u6CD5\u522A\u9664\u6700\u5F8C\u4E00\u500B\u7BA1\u7406\u8005\u5DE5\u4F5C\u9805\u76EE\u3002"
    }, 
    {
        "Api.MandatoryParameterMissing", 
        "CWTKA0122E: \u907A\u6F0F\u4E86\u5FC5\u8981\u53C3\u6578 ''{0}''\u3002\u7121\u6548\u7684 URL \u70BA\uFF1A''{1}''\u3002"
    }, 
    {
        "Api.MandatoryPropertyMissing", 
        "CWTKA0159E: \u8981\u6C42\u8A0A\u606F\u5167\u6587\u907A\u6F0F\u5FC5\u8981\u7684\u5167\u5BB9 ''{0}''\u3002"
    }, 
    {
        "Api.MessageDefinitionDoesNotMatch", 
        "CWTKA0079E: \u4E0A\u4E00\u500B\u4F5C\u696D ''{0}'' \u7684\u8A0A\u606F\u5B9A\u7FA9\u4E0D\u7B26\u5408\u5F8C\u7E8C\u4F5C\u696D ''{1}'' \u7684\u8A0A\u606F\u5B9A\u7FA9\u3002"
    }, 
    {
        "Api.MethodNotApplicable", 
        "CWTKA0008E: ''{0}'' \u65B9\u6CD5\u4E0D\u9069\u7528\u3002"
    }, 
    {
        "Api.NotAuthorized", 
        "CWTKA0012E: \u6C92\u6709\u57F7\u884C\u6240\u8981\u6C42\u52D5\u4F5C\u7684\u6B0A\u9650\u3002"
    }, 
    {
        "Api.ObjectDoesNotExist", 
        "CWTKA0017E: \u7269\u4EF6 ''{0}'' \u4E0D\u5B58\u5728\uFF1B\u6B64\u523B\u5B83\u53EF\u80FD\u5DF2\u906D\u522A\u9664\u3002"
    }, 
    {
        "Api.OutputMessageDefinitionDoesNotMatch", 
        "CWTKA0080E: \u4E0A\u4E00\u500B\u4F5C\u696D ''{0}'' \u7684\u8F38\u51FA\u8A0A\u606F\u5B9A\u7FA9\u4E0D\u7B26\u5408\u5F8C\u7E8C\u4F5C\u696D ''{1}'' \u7684\u8F38\u51FA\u8A0A\u606F\u5B9A\u7FA9\u3002"
    }, 
    {
        "Api.ParallelRoutingTask", 
        "CWTKA0137E: \u57F7\u884C\u5E73\u884C\u905E\u9001\u4F5C\u696D\u671F\u9593\u767C\u751F\u932F\u8AA4\u3002"
    }, 
    {
        "Api.ParallelRoutingTaskCompletionFailed", 
        "CWTKA0135E: \u5B8C\u6210\u5E73\u884C\u905E\u9001\u4F5C\u696D ''{0}'' \u6642\u5931\u6557\u3002\u539F\u56E0\uFF1A''{1}''\u3002"
    }, 
    {
        "Api.ParallelRoutingTaskStartFailed", 
        "CWTKA0134E: \u555F\u52D5\u5E73\u884C\u905E\u9001\u4F5C\u696D ''{0}'' \u6642\u5931\u6557\u3002\u539F\u56E0\uFF1A''{1}''\u3002"
    }, 
    {
        "Api.ParameterNull", 
        "CWTKA0013E: \u5728 ''{1}'' \u4E2D\u5F37\u5236\u53C3\u6578 ''{0}'' \u4E0D\u80FD\u662F\u7A7A\u503C\u3002"
    }, 
    {
        "Api.ParentTaskIsSuspended", 
        "CWTKA0073E: \u66AB\u505C\u7684\u4F5C\u696D\u5BE6\u4F8B ''{0}'' \u4E0D\u5BB9\u8A31\u60A8\u57F7\u884C\u6240\u8981\u6C42\u7684\u52D5\u4F5C ''{1}''\u3002"
    }, 
    {
        "Api.PeopleQueryDoesNotExist",
        "CWTKA0154E: \u4EBA\u54E1\u67E5\u8A62 ''{0}'' \u4E0D\u5B58\u5728\u3002"
    },
    {
        "Api.PeopleResolutionResultDoesNotExist",
        "CWTKA0155E: \u4EBA\u54E1\u89E3\u6790\u7D50\u679C ''{0}'' \u4E0D\u5B58\u5728\u3002"
    },
    {
        "Api.PropertyControlledByHeadTask", 
        "CWTKA0120E: \u5167\u5BB9 ''{0}'' \u4E0D\u662F\u7531\u4F5C\u696D\u5BE6\u4F8B ''{1}'' \u6240\u63A7\u5236\uFF0C\u56E0\u70BA\u8A72\u4F5C\u696D\u5BE6\u4F8B\u662F\u5F8C\u7E8C\u4F5C\u696D\u3002"
    }, 
    {
        "Api.PropertyVeto", 
        "CWTKA0041E: \u7121\u6CD5\u66F4\u65B0\u5167\u5BB9 ''{0}''\u3002"
    }, 
    {
        "Api.Query", 
        "CWTKA0101E: \u67E5\u8A62\u671F\u9593\u767C\u751F\u932F\u8AA4\uFF1A''{0}''\u3002"
    }, 
    {
        "Api.QueryCannotJoin", 
        "CWTKA0094E: \u7121\u6CD5\u5728 ''{0}'' \u8207 ''{1}'' \u4E4B\u9593\u7522\u751F join \u689D\u4EF6\u3002"
    }, 
    {
        "Api.QueryHint", 
        "CWTKA0102E: \u8655\u7406\u67E5\u8A62\u63D0\u793A ''{0}'' \u6642\uFF0C\u767C\u751F\u932F\u8AA4\u3002"
    }, 
    {
        "Api.QueryHintInvalid", 
        "CWTKA0103E: \u67E5\u8A62\u63D0\u793A ''{0}'' \u7121\u6548\u3002"
    }, 
    {
        "Api.QueryHintScopeInvalid", 
        "CWTKA0105E: \u67E5\u8A62\u63D0\u793A ''{0}'' \u7684\u7BC4\u570D\u7121\u6548\u3002"
    }, 
    {
        "Api.QueryHintValueInvalid", 
        "CWTKA0104E: \u67E5\u8A62\u63D0\u793A ''{0}'' \u7121\u6548\u3002\u907A\u6F0F\u67E5\u8A62\u7684\u503C\u53C3\u6578\uFF0C\u6216\u8A72\u503C\u53C3\u6578\u7121\u6548\u3002"
    }, 
    {
        "Api.QueryInteractionFilterWithMissingSourceAttribute", 
        "CWTKA0160E:  \u4E0D\u80FD\u5728\u67E5\u8A62 ''{1}'' \u4E2D\u4F7F\u7528\u4E92\u52D5\u904E\u6FFE\u503C ''{0}''\u3002\u672A\u5B9A\u7FA9\u5FC5\u8981\u7684\u4F86\u6E90\u5C6C\u6027 ''{2}''\u3002"
    }, 
    {
        "Api.QueryInvalidOperand", 
        "CWTKA0037E: \u5728 where \u5B50\u53E5\u4E2D\u627E\u5230\u4E0D\u6B63\u78BA\u7684\u904B\u7B97\u5143 ''{0}''\u3002"
    }, 
    {
        "Api.QueryInvalidTimestamp", 
        "CWTKA0035E: \u5728 where \u5B50\u53E5\u4E2D\u627E\u5230\u4E0D\u6B63\u78BA\u7684\u6642\u9593\u6233\u8A18 ''{0}''\u3002"
    }, 
    {
        "Api.QueryNameMissing",
        "CWTKA0157E: \u5728\u8981\u6C42\u4E2D\u627E\u4E0D\u5230\u67E5\u8A62\u540D\u7A31\u3002"
    },
    {
        "Api.QueryUndefinedParameter", 
        "CWTKA0034E: \u53C3\u7167\u7684\u53C3\u6578 ''{0}'' \u6C92\u6709\u503C\u3002"
    }, 
    {
        "Api.QueryUnknownColumn", 
        "CWTKA0038E: \u4E0D\u660E\u67E5\u8A62\u5167\u5BB9 ''{0}''\u3002"
    }, 
    {
        "Api.QueryUnknownOperator", 
        "CWTKA0036E: \u5728 where \u5B50\u53E5\u4E2D\u627E\u5230\u4E0D\u660E\u904B\u7B97\u5B50 ''{0}''\u3002"
    }, 
    {
        "Api.QueryUnknownTable", 
        "CWTKA0039E: \u4E0D\u660E\u67E5\u8A62\u8996\u5716\u540D\u7A31 ''{0}''\u3002"
    }, 
    {
        "Api.RefreshTimeoutInvalid", 
        "CWTKA0086E: \u4EBA\u54E1\u6307\u6D3E\uFF08\u4EBA\u54E1\u67E5\u8A62\u7D50\u679C\uFF09\u7684\u91CD\u65B0\u6574\u7406\u903E\u6642 ''{0}'' \u7121\u6548\u3002"
    }, 
    {
        "Api.RunningInstances", 
        "CWTKA0044E: \u7121\u6CD5\u5957\u7528\u547C\u53EB\u7684\u4F5C\u696D\uFF0C\u56E0\u70BA\u4F5C\u696D\u5BE6\u4F8B\u4ECD\u5728\u57F7\u884C\u4E2D\u3002"
    }, 
    {
        "Api.SCAServiceAccessFailure", 
        "CWTKA0031E: \u672A\u9806\u5229\u5B8C\u6210\u7684 SCA \u670D\u52D9\u5B58\u53D6\u3002"
    }, 
    {
        "Api.SCAServiceResultError", 
        "CWTKA0032E: \u7121\u6548\u7684 SCA \u670D\u52D9\u7D50\u679C\u3002"
    }, 
    {
        "Api.SchedulingEscalationFailed", 
        "CWTKA0139E: \u6392\u7A0B\u5448\u5831 ''{0}'' \u6642\u5931\u6557\u3002"
    }, 
    {
        "Api.SchedulingFailed", 
        "CWTKA0138E: \u6392\u7A0B\u6B64\u7269\u4EF6\u671F\u9593\u767C\u751F\u932F\u8AA4\u3002"
    }, 
    {
        "Api.SenderAddressInvalid",
        "CWTKA0087E: \u96FB\u5B50\u90F5\u4EF6\u5BC4\u4EF6\u8005 ''{0}'' \u7684\u4F4D\u5740\u7121\u6548\u3002"
    },
    {
        "Api.ServiceNotUnique", 
        "CWTKA0006E: \u670D\u52D9\u4E0D\u662F\u552F\u4E00\u7684\u3002"
    }, 
    {
        "Api.SourceAttributeMissing", 
        "CWTKA0161E:  \u672A\u5B9A\u7FA9\u67E5\u8A62 ''{1}'' \u7684\u5FC5\u8981\u4F86\u6E90\u5C6C\u6027 ''{0}''\u3002"
    }, 
    {
        "Api.StaffServiceCannotAccessVMM", 
        "CWTKA0096E: \u7121\u6CD5\u5B58\u53D6\u300C\u865B\u64EC\u6210\u54E1\u7BA1\u7406\u7A0B\u5F0F\u300D\u670D\u52D9\u3002\u539F\u56E0\uFF1A''{0}''\u3002"
    }, 
    {
        "Api.StaffServiceNestedGroupResolutionIsNotSupported", 
        "CWTKA0108E: \u4E0D\u5141\u8A31\u6240\u8981\u6C42\u7684\u5B50\u7FA4\u7D44\u5167\u5BB9 ''{0}''\u3002"
    }, 
    {
        "Api.StaffServiceRuntime", 
        "CWTKA0090E: \u4F7F\u7528\u8005\u8CC7\u8A0A\u5B58\u53D6\u932F\u8AA4\uFF1A''{0}''"
    }, 
    {
        "Api.StaffServiceSubstitutionNotEnabled", 
        "CWTKA0093E: \u76EE\u524D\u672A\u555F\u7528\u66FF\u4EE3\u529F\u80FD\u3002"
    }, 
    {
        "Api.StaffServiceVMMEntityAttributeNotAvailable", 
        "CWTKA0095E: \u300C\u865B\u64EC\u6210\u54E1\u7BA1\u7406\u7A0B\u5F0F\u300D\u5BE6\u9AD4 ''{0}'' \u6C92\u6709\u540D\u7A31\u70BA ''{1}''\uFF0C\u4E14\u985E\u578B\u70BA ''{2}'' \u7684\u5C6C\u6027\u3002"
    }, 
    {
        "Api.StaffServiceVMMEntityNameIsInvalid", 
        "CWTKA0107E: \u5BE6\u9AD4\u540D\u7A31 ''{0}'' \u7121\u6548\u3002\u539F\u56E0\uFF1A''{1}''\u3002"
    }, 
    {
        "Api.StaffServiceVMMEntityPropertyIsNotInSchema", 
        "CWTKA0106E: \u672A\u91DD\u5C0D\u300C\u865B\u64EC\u6210\u54E1\u7BA1\u7406\u7A0B\u5F0F (VMM)\u300D\u5BE6\u9AD4\u985E\u578B ''{2}'' \u5B9A\u7FA9\u985E\u578B\u70BA ''{1}'' \u7684\u5167\u5BB9 ''{0}''\u3002"
    }, 
    {
        "Api.StateObserver", 
        "CWTKA0042E: \u5728\u547C\u53EB\u72C0\u614B\u89C0\u5BDF\u5916\u639B\u7A0B\u5F0F\uFF1A''{0}'' / ''{1}'' \u671F\u9593\u767C\u751F\u932F\u8AA4\u3002"
    }, 
    {
        "Api.StoredQueryNameNotUnique", 
        "CWTKA0054E: \u5132\u5B58\u67E5\u8A62\u540D\u7A31 ''{0}'' \u4E0D\u662F\u552F\u4E00\u7684\u3002"
    }, 
    {
        "Api.SubTasksNotSupported", 
        "CWTKA0076E: \u4F5C\u696D\u5BE6\u4F8B ''{0}'' \u4E0D\u652F\u63F4\u5B50\u4F5C\u696D\u3002"
    }, 
    {
        "Api.SubstituteDoesNotExist", 
        "CWTKA0098E: \u4F7F\u7528\u8005 ''{0}''\uFF08\u6307\u5B9A\u70BA ''{1}'' \u7684\u66FF\u4EE3\uFF09\u4E0D\u5B58\u5728\u3002"
    }, 
    {
        "Api.SubstitutionEndDateConflict", 
        "CWTKA0128E: \u5FC5\u9808\u555F\u52D5\u7F3A\u5E2D\u65D7\u6A19\u6216\u958B\u59CB\u65E5\u671F\uFF0C\u624D\u80FD\u555F\u52D5\u7D50\u675F\u65E5\u671F\u3002"
    }, 
    {
        "Api.SubstitutionEndDateIsInThePast", 
        "CWTKA0125E: \u6307\u5B9A\u7684\u66FF\u4EE3\u7D50\u675F\u65E5\u671F\u662F\u904E\u53BB\u7684\u65E5\u671F\u3002"
    }, 
    {
        "Api.SubstitutionEndDateIsNotAfterStartDate", 
        "CWTKA0126E: \u6307\u5B9A\u7684\u66FF\u4EE3\u7D50\u675F\u65E5\u671F\u65E9\u65BC\u6307\u5B9A\u7684\u958B\u59CB\u65E5\u671F\u3002"
    }, 
    {
        "Api.SubstitutionInvalidParameters", 
        "CWTKA0123E: \u6307\u5B9A\u7684\u53C3\u6578\u96C6\u7121\u6548\u3002"
    }, 
    {
        "Api.SubstitutionNotAuthorized", 
        "CWTKA0097E: \u4E0D\u5BB9\u8A31\u4F7F\u7528\u8005 ''{0}'' \u70BA\u4F7F\u7528\u8005 ''{2}'' \u57F7\u884C\u6240\u8981\u6C42\u7684\u66FF\u4EE3\u52D5\u4F5C ''{1}''\u3002"
    }, 
    {
        "Api.SubstitutionStartDateConflict", 
        "CWTKA0127E: \u4E0D\u80FD\u540C\u6642\u555F\u52D5\u7F3A\u5E2D\u9593\u9694\u7684\u7F3A\u5E2D\u65D7\u6A19\u548C\u958B\u59CB\u65E5\u671F\u3002"
    }, 
    {
        "Api.SubstitutionStartDateIsInThePast", 
        "CWTKA0124E: \u6307\u5B9A\u7684\u66FF\u4EE3\u958B\u59CB\u65E5\u671F\u662F\u904E\u53BB\u7684\u65E5\u671F\u3002"
    }, 
    {
        "Api.TaskBusinessException", 
        "CWTKA0053E: ''{1}'' \u4F5C\u696D\u767C\u751F ''{0}'' \u932F\u8AA4\u3002"
    }, 
    {
        "Api.TaskDelegationNotSupported", 
        "CWTKA0049E: \u4E0D\u652F\u63F4\u4F5C\u696D\u59D4\u6D3E\u3002"
    }, 
    {
        "Api.TaskDoesNotExist", 
        "CWTKA0024E: \u4F5C\u696D ''{0}'' \u4E0D\u5B58\u5728\uFF1B\u6B64\u523B\u5B83\u53EF\u80FD\u5DF2\u906D\u522A\u9664\u3002"
    }, 
    {
        "Api.TaskExpired", 
        "CWTKA0051E: \u4F5C\u696D\u5DF2\u904E\u671F\u3002"
    }, 
    {
        "Api.TaskHistoryNotEnabled",
        "CWTKA0111I: \u672A\u555F\u7528\u4F5C\u696D\u6B77\u7A0B\u529F\u80FD\u3002"
    },
    {
        "Api.TaskInstanceActive", 
        "CWTKA0048E: \u61C9\u7528\u7A0B\u5F0F ''{0}'' \u7684\u4F5C\u696D\u7BC4\u672C\u542B\u6709\u57F7\u884C\u4E2D\u72C0\u614B\u7684\u4F5C\u696D\u3002"
    }, 
    {
        "Api.TaskIsEscalated", 
        "CWTKA0074E: \u6240\u5448\u5831\u7684\u4F5C\u696D\u5BE6\u4F8B ''{0}'' \u4E0D\u5BB9\u8A31\u60A8\u57F7\u884C\u6240\u8981\u6C42\u7684\u52D5\u4F5C ''{1}''\u3002"
    }, 
    {
        "Api.TaskIsSuspended", 
        "CWTKA0072E: \u66AB\u505C\u7684\u4F5C\u696D\u5BE6\u4F8B ''{0}'' \u4E0D\u5BB9\u8A31\u60A8\u57F7\u884C\u6240\u8981\u6C42\u7684\u52D5\u4F5C ''{1}''\u3002"
    }, 
    {
        "Api.TaskIsWaitingForSubTask", 
        "CWTKA0075E: \u6B63\u5728\u7B49\u5F85\u5B50\u4F5C\u696D\u7684\u4F5C\u696D\u5BE6\u4F8B ''{0}'' \u4E0D\u5BB9\u8A31\u57F7\u884C\u6240\u8981\u6C42\u7684\u52D5\u4F5C ''{1}''\u3002"
    }, 
    {
        "Api.TaskMigrationAdhocNotSupported", 
        "CWTKA0145E: \u7121\u6CD5\u5C07\u4F5C\u696D\u5BE6\u4F8B ''{0}'' \u79FB\u8F49\u81F3\u6307\u5B9A\u7684\u7BC4\u672C ''{1}''\u3002"
    }, 
    {
        "Api.TaskMigrationCriticalChangeNotSupported", 
        "CWTKA0144E: \u7121\u6CD5\u5C07\u6307\u5B9A\u7684\u4F5C\u696D\u5BE6\u4F8B ''{0}'' \u79FB\u8F49\u81F3\u6307\u5B9A\u7684\u7BC4\u672C ''{1}''\uFF0C\u56E0\u70BA\u5DF2\u8B8A\u66F4\u5C6C\u6027 ''{2}''\u3002- \u820A\u503C\uFF1A''{3}''                            - \u65B0\u503C\uFF1A''{4}''"
    }, 
    {
        "Api.TaskMigrationNotSupported", 
        "CWTKA0141E: \u7121\u6CD5\u5C07\u6307\u5B9A\u7684\u4F5C\u696D\u5BE6\u4F8B ''{0}'' \u79FB\u8F49\u81F3\u6307\u5B9A\u7684\u7BC4\u672C ''{1}''\u3002"
    }, 
    {
        "Api.TaskMigrationNotSupportedForStandalone", 
        "CWTKA0142E: \u7121\u6CD5\u5C07\u6307\u5B9A\u7684\u7368\u7ACB\u5F0F\u4F5C\u696D\u5BE6\u4F8B ''{0}'' \u79FB\u8F49\u81F3\u6307\u5B9A\u7684\u7BC4\u672C ''{1}''\u3002"
    }, 
    {
        "Api.TaskMigrationNotSupportedIfEnded", 
        "CWTKA0143E: \u7121\u6CD5\u5C07\u6307\u5B9A\u7684\u4F5C\u696D\u5BE6\u4F8B ''{0}'' \u79FB\u8F49\u81F3\u6307\u5B9A\u7684\u7BC4\u672C ''{1}''\uFF0C\u56E0\u70BA\u4F5C\u696D\u5BE6\u4F8B\u8655\u65BC\u72C0\u614B ''{2}''\u3002\u53EA\u80FD\u79FB\u8F49\u8655\u65BC\u72C0\u614B ''{3}'' \u7684\u4F5C\u696D\u5BE6\u4F8B\u3002"
    }, 
    {
        "Api.TaskMigrationToAdhocNotSupported", 
        "CWTKA0146E: \u7121\u6CD5\u5C07\u57FA\u65BC\u7BC4\u672C\u7684\u6307\u5B9A\u4F5C\u696D\u5BE6\u4F8B ''{0}'' \u79FB\u8F49\u81F3\u7279\u5B9A\u4F5C\u696D\u3002"
    }, 
    {
        "Api.TaskMigrationWithCriticalEscalationChangeNotSupported", 
        "CWTKA0148E: \u7121\u6CD5\u5C07\u6307\u5B9A\u7684\u4F5C\u696D\u5BE6\u4F8B ''{0}'' \u79FB\u8F49\u81F3\u6307\u5B9A\u7684\u7BC4\u672C ''{1}''\uFF0C\u56E0\u70BA\u5DF2\u8B8A\u66F4\u5448\u5831 ''{2}'' \u7684\u5C6C\u6027 ''{3}''\u3002- \u820A\u503C\uFF1A''{4}'' - \u65B0\u503C\uFF1A''{5}''"
    }, 
    {
        "Api.TaskMigrationWithNewEscalationNameNotSupported", 
        "CWTKA0147E: \u7121\u6CD5\u5C07\u5448\u5831\u540D\u7A31\u70BA ''{2}'' \u7684\u6307\u5B9A\u4F5C\u696D\u5BE6\u4F8B ''{0}'' \u79FB\u8F49\u81F3\u6307\u5B9A\u7684\u7BC4\u672C ''{1}''\u3002\u65B0\u4F5C\u696D\u7BC4\u672C\u4E0D\u5305\u542B\u540D\u70BA ''{2}'' \u7684\u5C0D\u61C9\u5448\u5831\u7BC4\u672C\u3002"
    }, 
    {
        "Api.TaskModelNotAuthorized", 
        "CWTKA0069E: \u4E0D\u5BB9\u8A31\u4F7F\u7528\u8005 ''{0}'' \u5728\u4F5C\u696D\u6A21\u578B ''{2}'' \u4E2D\u57F7\u884C\u6240\u8981\u6C42\u7684\u52D5\u4F5C ''{1}''\u3002"
    }, 
    {
        "Api.TaskNotAuthorized", 
        "CWTKA0068E: \u4E0D\u5BB9\u8A31\u4F7F\u7528\u8005 ''{0}'' \u5728\u4F5C\u696D ''{2}'' \u4E2D\u57F7\u884C\u6240\u8981\u6C42\u7684\u52D5\u4F5C ''{1}''\u3002"
    }, 
    {
        "Api.TaskNotInWorkBasket", 
        "CWTKW0005E: \u7121\u6CD5\u5C0D\u4F5C\u696D ''{1}'' \u57F7\u884C\u52D5\u4F5C ''{0}''\uFF0C\u56E0\u70BA\u8A72\u4F5C\u696D\u4E0D\u5728\u5DE5\u4F5C\u7C43\u4E2D\u3002"
    }, 
    {
        "Api.TaskNotSuspended", 
        "CWTKA0112E: \u7121\u6CD5\u57F7\u884C\u6240\u8981\u6C42\u7684\u52D5\u4F5C (''{1}'')\uFF0C\u56E0\u70BA\u672A\u66AB\u505C ''{0}'' \u4F5C\u696D\u5BE6\u4F8B\u3002"
    }, 
    {
        "Api.TaskTemplateDoesNotExist", 
        "CWTKA0025E: \u4F5C\u696D\u7BC4\u672C ''{0}'' \u4E0D\u5B58\u5728\u3002"
    }, 
    {
        "Api.TaskTemplateNotAuthorized", 
        "CWTKA0070E: \u4E0D\u5BB9\u8A31\u4F7F\u7528\u8005 ''{0}'' \u5728\u4F5C\u696D\u7BC4\u672C ''{2}'' \u4E2D\u57F7\u884C\u6240\u8981\u6C42\u7684\u52D5\u4F5C ''{1}''\u3002"
    }, 
    {
        "Api.TaskTemplateNotStopped", 
        "CWTKA0047E: \u61C9\u7528\u7A0B\u5F0F ''{0}'' \u7684\u4F5C\u696D\u7BC4\u672C\u4E0D\u5728\u5DF2\u505C\u6B62\u72C0\u614B\u3002"
    }, 
    {
        "Api.TaskTerminated", 
        "CWTKA0050E: \u5DF2\u7D42\u6B62\u4F5C\u696D\u3002"
    }, 
    {
        "Api.TaskTransferTargetNotAuthorized", 
        "CWTKA0110E: \u7121\u6CD5\u5C07 ''{0}'' \u4F5C\u696D\u6307\u6D3E\u7D66 ''{1}'' \u4F7F\u7528\u8005\uFF0C\u56E0\u70BA\u4F7F\u7528\u8005\u6C92\u6709 ''{2}'' \u5DE5\u4F5C\u9805\u76EE\u3002"
    }, 
    {
        "Api.TimeIntervalInvalid", 
        "CWTKA0085E: \u6642\u9593\u9593\u9694 ''{0}'' \u5C0D\u4F7F\u7528\u7684\u884C\u4E8B\u66C6\u7121\u6548\u3002"
    }, 
    {
        "Api.URLInvalid",
        "CWTKA0088E: URL ''{0}'' \u7121\u6548\u3002"
    }, 
    {
        "Api.UnexpectedFailure", 
        "CWTKA0003E: \u5728\u57F7\u884C\u671F\u9593\u767C\u751F\u975E\u9810\u671F\u7684\u7570\u5E38\u72C0\u6CC1\u3002"
    }, 
    {
        "Api.UnknownAdminOperation", 
        "CWTKA0028E: \u7BA1\u7406\u61C9\u7528\u7A0B\u5F0F\u5143\u4EF6\u4E0D\u8A8D\u8B58\u7BA1\u7406\u4F5C\u696D ''{0}''\u3002"
    }, 
    {
    	"Api.UnknownProcessApp", 
    	"CWTKA0162E:  \u4E0B\u5217\u7A0B\u5E8F\u61C9\u7528\u7A0B\u5F0F\u540D\u7A31\u4E0D\u660E\uFF1A''{0}''\u3002"
    }, 
    {
        "Api.UnsupportedAcceptHeader",
        "CWTKA0156E: \u6B64\u8981\u6C42\u4E0D\u652F\u63F4\u63A5\u53D7\u8981\u6C42\u6A19\u982D ''{0}'' \u4E2D\u6240\u6307\u5B9A\u7684\u4EFB\u4F55\u985E\u578B\u3002"
    },
    {
        "Api.UnsupportedParameterValue", 
        "CWTKA0158E: \u53C3\u6578 ''{0}'' \u5177\u6709\u4E0D\u53D7\u652F\u63F4\u7684\u503C ''{1}''\u3002 \u652F\u63F4\u7684\u503C\u70BA\uFF1A''{2}''\u3002"
    }, 
    {
        "Api.UserDoesNotExist", 
        "CWTKA0084E: \u4F7F\u7528\u8005 ''{0}'' \u4E0D\u5B58\u5728\u3002"
    }, 
    {
        "Api.UserRegistry", 
        "CWTKA0082E: WebSphere Application Server \u4F7F\u7528\u8005\u767B\u9304\u5831\u544A\u7570\u5E38\u72C0\u6CC1\u3002"
    }, 
    {
        "Api.VMMEntityAttributeNotAvailable", 
        "CWTKA0092E: \u300C\u865B\u64EC\u6210\u54E1\u7BA1\u7406\u7A0B\u5F0F\u300D\u5BE6\u9AD4 ''{0}'' \u6C92\u6709\u540D\u7A31\u70BA ''{1}''\uFF0C\u4E14\u985E\u578B\u70BA ''{2}'' \u7684\u5C6C\u6027\u3002"
    }, 
    {
        "Api.WorkBasketAlreadyExists", 
        "CWTKW0004E: \u7121\u6CD5\u5EFA\u7ACB\u540D\u70BA ''{0}'' \u7684\u5DE5\u4F5C\u7C43\uFF0C\u56E0\u70BA\u53E6\u4E00\u500B\u540C\u540D\u5DE5\u4F5C\u7C43\u5DF2\u5B58\u5728\u3002"
    }, 
    {
        "Api.WorkBasketDoesNotExist", 
        "CWTKW0001E: \u5DE5\u4F5C\u7C43 ''{0}'' \u4E0D\u5B58\u5728\u3002"
    }, 
    {
        "Api.WorkBasketNotAuthorized", 
        "CWTKW0002E: \u4F7F\u7528\u8005 ''{0}'' \u672A\u7372\u6388\u6B0A\u4F86\u5C0D\u5DE5\u4F5C\u7C43 ''{2}'' \u57F7\u884C\u6240\u8981\u6C42\u7684\u52D5\u4F5C ''{1}''\u3002"
    }, 
    {
        "Api.WorkBasketNotEmpty", 
        "CWTKW0006E: \u7121\u6CD5\u5C0D\u5DE5\u4F5C\u7C43 ''{1}'' \u57F7\u884C\u52D5\u4F5C ''{0}''\uFF0C\u56E0\u70BA\u8A72\u5DE5\u4F5C\u7C43\u4E0D\u662F\u7A7A\u7684\u3002"
    }, 
    {
        "Api.WorkBasketNotEnabled", 
        "CWTKA0152E: \u672A\u555F\u7528\u5DE5\u4F5C\u7C43\u529F\u80FD\u3002"
    }, 
    {
        "Api.WorkItemDoesNotExist", 
        "CWTKA0023E: \u5DE5\u4F5C\u9805\u76EE\u4E0D\u5B58\u5728\u3002"
    }, 
    {
        "Api.WorkItemNotFound", 
        "CWTKA0099E: \u627E\u4E0D\u5230\u4F7F\u7528\u8005 ''{0}'' \u53CA\u7269\u4EF6 ''{1}'' \u4E14\u6307\u6D3E\u7406\u7531\u70BA ''{2}'' \u7684\u5DE5\u4F5C\u9805\u76EE\u3002"
    }, 
    {
        "Api.WrongEscalationState", 
        "CWTKA0061E: \u5448\u5831 ''{1}'' \u7684\u5448\u5831\u5BE6\u4F8B\u72C0\u614B ''{0}'' \u4E0D\u5BB9\u8A31\u6240\u8981\u6C42\u7684\u52D5\u4F5C ''{2}''\u3002"
    }, 
    {
        "Api.WrongFaultMessageType", 
        "CWTKA0115E: \u63D0\u4F9B\u7684\u8CC7\u6599\uFF0C\u8207 ''{0}'' \u4F5C\u696D\u7684\u932F\u8AA4\u8A0A\u606F\u5B9A\u7FA9\u4E0D\u7B26\uFF08\u9810\u671F\u7684\u932F\u8AA4\u8A0A\u606F\u985E\u578B\uFF1A''{1}''\uFF0C\u63D0\u4F9B\u7684\u8A0A\u606F\u985E\u578B\uFF1A''{2}''\uFF09\u3002"
    }, 
    {
        "Api.WrongInputMessageType", 
        "CWTKA0113E: \u63D0\u4F9B\u7684\u8CC7\u6599\uFF0C\u8207 ''{0}'' \u4F5C\u696D\u7684\u8F38\u5165\u8A0A\u606F\u5B9A\u7FA9\u4E0D\u7B26\uFF08\u9810\u671F\u7684\u8F38\u5165\u8A0A\u606F\u985E\u578B\uFF1A''{1}''\uFF0C\u63D0\u4F9B\u7684\u8A0A\u606F\u985E\u578B\uFF1A''{2}''\uFF09\u3002"
    }, 
    {
        "Api.WrongKind", 
        "CWTKA0009E: \u7269\u4EF6\u7684\u7A2E\u985E\u932F\u8AA4\u3002"
    }, 
    {
        "Api.WrongMessageType", 
        "CWTKA0004E: \u5DF2\u50B3\u905E\u8A0A\u606F\u985E\u578B ''{0}'' \u7684\u932F\u8AA4\u8A0A\u606F\u5BE6\u4F8B\u3002"
    }, 
    {
        "Api.WrongOutputMessageType", 
        "CWTKA0114E: \u63D0\u4F9B\u7684\u8CC7\u6599\uFF0C\u8207 ''{0}'' \u4F5C\u696D\u7684\u8F38\u51FA\u8A0A\u606F\u5B9A\u7FA9\u4E0D\u7B26\uFF08\u9810\u671F\u7684\u8F38\u51FA\u8A0A\u606F\u985E\u578B\uFF1A''{1}''\uFF0C\u63D0\u4F9B\u7684\u8A0A\u606F\u985E\u578B\uFF1A''{2}''\uFF09\u3002"
    }, 
    {
        "Api.WrongState", 
        "CWTKA0007E: \u7269\u4EF6\u7684\u72C0\u614B\u4E0D\u5BB9\u8A31\u6240\u8981\u6C42\u7684\u52D5\u4F5C\u3002"
    }, 
    {
        "Api.WrongTaskKind", 
        "CWTKA0064E: \u4F5C\u696D ''{1}'' \u7684\u4F5C\u696D\u5BE6\u4F8B\u985E\u578B ''{0}'' \u4E0D\u5BB9\u8A31\u6240\u8981\u6C42\u7684\u52D5\u4F5C ''{2}''\u3002"
    }, 
    {
        "Api.WrongTaskState", 
        "CWTKA0062E: \u4F5C\u696D ''{1}'' \u7684\u4F5C\u696D\u5BE6\u4F8B\u72C0\u614B ''{0}'' \u4E0D\u5BB9\u8A31\u6240\u8981\u6C42\u7684\u52D5\u4F5C ''{2}''\u3002"
    }, 
    {
        "Api.WrongTaskTemplateKind", 
        "CWTKA0065E: \u7BC4\u672C ''{1}'' \u7684\u4F5C\u696D\u7BC4\u672C\u985E\u578B ''{0}'' \u4E0D\u5BB9\u8A31\u6240\u8981\u6C42\u7684\u52D5\u4F5C ''{2}''\u3002"
    }, 
    {
        "Api.WrongTaskTemplateState", 
        "CWTKA0063E: \u7BC4\u672C ''{1}'' \u7684\u4F5C\u696D\u7BC4\u672C\u72C0\u614B ''{0}'' \u4E0D\u5BB9\u8A31\u6240\u8981\u6C42\u7684\u52D5\u4F5C ''{2}''\u3002"
    }, 
    {
        "Api.XMLSchemaValidation", 
        "CWTKA0132E: XML \u6587\u4EF6\u7121\u6548\u3002\u539F\u59CB\u8A0A\u606F\u70BA\uFF1A''{0}''\u3002"
    }, 

////////////////////////////////////////////////////////////////////////////////
//  CONFIGURATION 
////////////////////////////////////////////////////////////////////////////////
    {
        "Configuration.CannotDeleteInstance", 
        "CWTCO0032E: \u5617\u8A66\u522A\u9664 {0} \u4F5C\u696D\u5BE6\u4F8B\u6642\uFF0C\u6E05\u7406\u670D\u52D9\u767C\u751F\u975E\u9810\u671F\u7684\u932F\u8AA4\u3002 \u5931\u6557\u539F\u56E0\uFF1A{1}"
    }, 
    {
        "Configuration.CleanupServiceError", 
        "CWTCO0033E: \u57F7\u884C\u4F5C\u696D\u5BE6\u4F8B\u7684\u6E05\u7406\u670D\u52D9\u6642\uFF0C\u767C\u751F\u4E0B\u5217\u975E\u9810\u671F\u7684\u932F\u8AA4\u3002 \u5931\u6557\u539F\u56E0\uFF1A{0}"
    }, 
    {
        "Configuration.CleanupServiceNotAuthorized", 
        "CWTCO0036E: \u56E0\u70BA\u6E05\u7406\u670D\u52D9\u4E0D\u662F\u4F7F\u7528\u4F5C\u696D\u7A0B\u5E8F\u7BA1\u7406\u8005\u5C08\u7528\u6B0A\u4F86\u57F7\u884C\uFF0C\u6240\u4EE5\u7121\u6CD5\u8655\u7406\u6E05\u7406\u670D\u52D9\u3002"
    }, 
    {
        "Configuration.ConnectionNotFound", 
        "CWTCO0001E: \u627E\u4E0D\u5230\u5B89\u88DD\u4EBA\u5DE5\u4F5C\u696D\u7BA1\u7406\u7A0B\u5F0F\u61C9\u7528\u7A0B\u5F0F\u6642\u6240\u9700\u7684\u8CC7\u6599\u5EAB\u9023\u7DDA\u3002"
    }, 
    {
        "Configuration.DataMigrationMissing", 
        "CWTCO0037E: \u5132\u5B58\u5668\u7121\u6CD5\u555F\u52D5\uFF0C\u56E0\u70BA\u8CC7\u6599\u5EAB\u7DB1\u76EE\u53CA\u8CC7\u6599\u79FB\u8F49\u5C1A\u672A\u5B8C\u6210\u3002"
    }, 
    {
        "Configuration.DataSourceLookupError", 
        "CWTCO0015E: \u5728\u67E5\u95B1\u4F3A\u670D\u5668\u6216\u53E2\u96C6 {1} \u7684\u8CC7\u6599\u4F86\u6E90 {0} \u671F\u9593\u767C\u751F\u932F\u8AA4\u3002"
    }, 
    {
        "Configuration.DmgrDeployTargetVersionMismatch", 
        "CWTCO0019E: \u4F7F\u7528\u7248\u672C {0} \u7522\u751F\u7684\u4EBA\u5DE5\u4F5C\u696D\u61C9\u7528\u7A0B\u5F0F\u4E0D\u53EF\u4EE5\u5B89\u88DD\u5728\u7248\u672C {1} \u7684\u90E8\u7F72\u76EE\u6A19\u4E0A\u3002"
    }, 
    {
        "Configuration.DmgrInvalidDeployTarget", 
        "CWTCO0018E: \u7121\u6CD5\u5728\u9810\u8A2D\u7684\u76EE\u6A19\u90E8\u7F72\u7BA1\u7406\u7A0B\u5F0F\u4E0A\u5B89\u88DD\u4EBA\u5DE5\u4F5C\u696D\u3002"
    }, 
    {
        "Configuration.GroupWorkItemNotEnabledError", 
        "CWTCO0028E: \u7121\u6CD5\u5B89\u88DD\u61C9\u7528\u7A0B\u5F0F\uFF0C\u56E0\u70BA\u5B83\u5305\u542B\u81F3\u5C11\u4E00\u500B\u4F7F\u7528\u300C\u7FA4\u7D44\u300D\u4EBA\u54E1\u6307\u6D3E\u6E96\u5247\u7684\u4EBA\u5DE5\u4F5C\u696D\u3002 \u7136\u800C\uFF0C\u90E8\u7F72\u76EE\u6A19 {0} \u4E0A\u672A\u555F\u7528\u7FA4\u7D44\u5DE5\u4F5C\u9805\u76EE\u3002"
    }, 
    {
        "Configuration.HumanTaskManagerNotConfigured", 
        "CWTCO0016I: IBM Process Server \u672A\u914D\u7F6E\u6210\u57F7\u884C\u4EBA\u5DE5\u4F5C\u696D\u61C9\u7528\u7A0B\u5F0F\u3002"
    }, 
    {
        "Configuration.HumanTaskManagerNotConfiguredError", 
        "CWTCO0017E: \u90E8\u7F72\u76EE\u6A19 {0} \u672A\u914D\u7F6E\u6210\u57F7\u884C\u4EBA\u5DE5\u4F5C\u696D\u61C9\u7528\u7A0B\u5F0F\u3002"
    }, 
    {
        "Configuration.InvalidArgument", 
        "CWTCO0038E: \u50B3\u905E\u81F3\u914D\u7F6E\u7684\u5F15\u6578\u7121\u6548\uFF1B\u5F15\u6578\u540D\u7A31\uFF1A{0}\uFF0C\u503C\uFF1A{1}\u3002"
    }, 
    {
        "Configuration.InvalidDeploymentTarget", 
        "CWTCO0040E: \u61C9\u7528\u7A0B\u5F0F ''{0}'' \u7684\u90E8\u7F72\u76EE\u6A19\u7121\u6548\u3002 \u672A\u555F\u7528\u300C\u5546\u696D\u7A0B\u5E8F\u7DE8\u6392\u5668\u300D\u7684\u4F3A\u670D\u5668\u3002"
    }, 
    {
        "Configuration.InvalidMaxDuration", 
        "CWTCO0034W: \u67D0\u500B\u6E05\u7406\u670D\u52D9\u57F7\u884C\u7684\u6307\u5B9A\u6301\u7E8C\u6642\u9593\u4E0A\u9650\u503C {0} \u7121\u6548\u3002 \u6E05\u7406\u670D\u52D9\u6703\u9810\u8A2D\u70BA\u7121\u9650\u6301\u7E8C\u6642\u9593\u3002"
    }, 
    {
        "Configuration.InvalidSliceValue", 
        "CWTCO0035W: \u8981\u5728\u67D0\u500B\u6E05\u7406\u670D\u52D9\u5DE5\u4F5C\u57F7\u884C\u671F\u9593\u522A\u9664\u7684\u6307\u5B9A\u5BE6\u4F8B\u622A\u584A\u4E0A\u9650\u503C {0} \u7121\u6548\u3002 \u6E05\u7406\u670D\u52D9\u6703\u9810\u8A2D\u70BA\u622A\u584A\u503C 10\u3002"
    }, 
    {
        "Configuration.MissingEJB", 
        "CWTCO0011E: \u627E\u4E0D\u5230\u4EBA\u5DE5\u4F5C\u696D\u7684 {0} \u968E\u6BB5\u4F5C\u696D EJB\u3002"
    }, 
    {
        "Configuration.MissingServerConnection", 
        "CWTCO0014E: \u7BA1\u7406\u7A0B\u5E8F\u672A\u9023\u63A5\u81F3\u57F7\u884C\u4E2D\u7684\u4F3A\u670D\u5668\u3002"
    }, 
    {
        "Configuration.MixedCellOperationsNotSupportedError", 
        "CWTCO0027E: \u6B64\u61C9\u7528\u7A0B\u5F0F\u7121\u6CD5\u5B89\u88DD\u6216\u89E3\u9664\u5B89\u88DD\uFF0C\u56E0\u70BA\u524D\u4E00\u7248\u7684\u90E8\u7F72\u76EE\u6A19\u4E0D\u652F\u63F4\u9019\u4E9B\u4F5C\u696D\u3002 \u542B\u6709\u7BC0\u9EDE\u540D\u7A31 {0} \u7684\u90E8\u7F72\u76EE\u6A19\u7248\u672C\u70BA {1}\uFF0C\u5B83\u4F4E\u65BC\u90E8\u7F72\u7BA1\u7406\u7A0B\u5F0F\u7248\u672C {2}\u3002"
    }, 
    {
        "Configuration.NotStoppedTaskError", 
        "CWTCO0005E: \u672A\u505C\u6B62\u4EBA\u5DE5\u4F5C\u696D {0} {1} {2}\u3002 \u8ACB\u5148\u52A0\u4EE5\u505C\u6B62\uFF0C\u518D\u9032\u884C\u61C9\u7528\u7A0B\u5F0F\u7684\u89E3\u9664\u5B89\u88DD\u3002"
    }, 
    {
        "Configuration.NotStoppedTemplateFound", 
        "CWTCO0031W: \u5728\u89E3\u9664\u5B89\u88DD\u671F\u9593\uFF0C\u65BC {2} \u540D\u7A31\u7A7A\u9593\u4E2D\u5075\u6E2C\u5230\u72C0\u614B\u70BA\u5DF2\u555F\u52D5\u7684 {0} \u4F5C\u696D\u7BC4\u672C - validFrom\uFF1A{1}\u3002"
    }, 
    {
        "Configuration.OperationModeNotSupportedError", 
        "CWTCO0042E: \u5DF2\u91DD\u5C0D ''{0}'' \u90E8\u7F72\u76EE\u6A19\u914D\u7F6E ''{1}'' \u4F5C\u696D\u6A21\u5F0F\u3002\u8A72\u90E8\u7F72\u76EE\u6A19\u7121\u6CD5\u57F7\u884C\u4EBA\u5DE5\u4F5C\u696D\u61C9\u7528\u7A0B\u5F0F\u3002"
    },     
    {
        "Configuration.OverWriteTask", 
        "CWTCO0013I: \u6539\u5BEB\u8CC7\u6599\u5EAB\u4E2D\u7121\u6548\u7684\u4EBA\u5DE5\u4F5C\u696D {0} {1} {2}\u3002"
    }, 
    {
        "Configuration.PendingUpdatesError", 
        "CWTCO0039E: \u555F\u52D5\u4EBA\u5DE5\u4F5C\u696D\u61C9\u7528\u7A0B\u5F0F ''{0}'' \u5931\u6557\uFF0C\u56E0\u70BA\u6709\u64F1\u7F6E\u4E2D\u7684\u4EBA\u5DE5\u4F5C\u696D\u7BC4\u672C\u66F4\u65B0\u9805\u76EE\u3002"
    },
    {
        "Configuration.SeveralSCAModulesError", 
        "CWTCO0010E: EAR \u6A94\u6709\u591A\u500B SCA \u6A21\u7D44\uFF0C\u4F46\u50C5\u652F\u63F4\u4E00\u500B\u3002"
    }, 
    {
        "Configuration.TargetHasContainerConfiguredVerificationError", 
        "CWTCO0030E: \u5617\u8A66\u6240\u8981\u6C42\u7684\u914D\u7F6E\u8B8A\u66F4\u6642\uFF0C\u767C\u751F\u4E0B\u5217\u975E\u9810\u671F\u7684\u932F\u8AA4\uFF1A''{0}''\u3002"
    }, 
    {
        "Configuration.TargetSupportsDmgrVersionVerificationError", 
        "CWTCO0029E: \u5617\u8A66\u6240\u8981\u6C42\u7684\u914D\u7F6E\u8B8A\u66F4\u6642\uFF0C\u767C\u751F\u4E0B\u5217\u975E\u9810\u671F\u7684\u932F\u8AA4\uFF1A''{0}''\u3002"
    }, 
    {
        "Configuration.TaskAlreadyRegistered", 
        "CWTCO0012E: \u5DF2\u767B\u9304\u61C9\u7528\u7A0B\u5F0F {3} \u7684\u4EBA\u5DE5\u4F5C\u696D {0} {1} {2}\u3002"
    }, 
    {
        "Configuration.TaskApplicationUninstalled", 
        "CWTCO0003I: \u5DF2\u9806\u5229\u89E3\u9664\u5B89\u88DD\u61C9\u7528\u7A0B\u5F0F {0} \u7684\u4EBA\u5DE5\u4F5C\u696D\u3002"
    }, 
    {
        "Configuration.TaskComponentConfigurationCompleted", 
        "CWTCO0008I: \u5DF2\u5728 WebSphere \u914D\u7F6E\u5132\u5B58\u5EAB\u4E2D\u9806\u5229\u914D\u7F6E\u61C9\u7528\u7A0B\u5F0F {0} \u4E2D\u7684\u4EBA\u5DE5\u4F5C\u696D\u3002"
    }, 
    {
        "Configuration.TaskComponentConfigurationError", 
        "CWTCO0009E: \u7121\u6CD5\u5728 WebSphere \u914D\u7F6E\u5132\u5B58\u5EAB\u4E2D\u914D\u7F6E\u61C9\u7528\u7A0B\u5F0F {0} \u4E2D\u7684\u4EBA\u5DE5\u4F5C\u696D\u3002"
    }, 
    {
        "Configuration.TaskComponentDatabaseUpdateCompleted", 
        "CWTCO0007I: \u5DF2\u5B8C\u6210\u4F7F\u7528\u61C9\u7528\u7A0B\u5F0F {0} \u7684\u4EBA\u5DE5\u4F5C\u696D\u4F86\u66F4\u65B0\u300C\u5546\u696D\u7A0B\u5E8F\u7DE8\u6392\u5668\u300D\u8CC7\u6599\u5EAB\u3002"
    }, 
    {
        "Configuration.TaskComponentUninstallError", 
        "CWTCO0002E: \u89E3\u9664\u5B89\u88DD\u61C9\u7528\u7A0B\u5F0F {0} \u7684\u4EBA\u5DE5\u4F5C\u696D\u6642\uFF0C\u767C\u751F\u932F\u8AA4\u3002"
    }, 
    {
        "Configuration.TaskRemovalError", 
        "CWTCO0004E: \u5F9E\u8CC7\u6599\u5EAB\u4E2D\u79FB\u9664\u4EBA\u5DE5\u4F5C\u696D\u6642\u767C\u751F\u932F\u8AA4\uFF1A{0}\u3002"
    }, 
    {
        "Configuration.TaskWithInstancesError", 
        "CWTCO0006E: \u4EBA\u5DE5\u4F5C\u696D {0} {1} {2} \u542B\u6709\u5BE6\u4F8B\u3002 \u89E3\u9664\u5B89\u88DD\u61C9\u7528\u7A0B\u5F0F\u4E4B\u524D\uFF0C\u8ACB\u5148\u79FB\u9664\u5BE6\u4F8B\u3002"
    }, 
    {
        "Configuration.UnableToAccessDBTables", 
        "CWTCO0020E: \u7121\u6CD5\u5B58\u53D6\u300C\u4EBA\u5DE5\u4F5C\u696D\u7BA1\u7406\u7A0B\u5F0F\u300D\u8CC7\u6599\u5EAB\u8868\u683C\u3002"
    }, 
    {
        "Configuration.UnableToAccessTempFolder", 
        "CWTCO0022E: \u7121\u6CD5\u5B58\u53D6 temp \u8CC7\u6599\u593E\u3002"
    }, 
    {
        "Configuration.UnableToExtractEAR", 
        "CWTCO0023E: \u7121\u6CD5\u5C07 EAR \u6A94 {0} \u89E3\u58D3\u7E2E\u81F3 temp \u8CC7\u6599\u593E {1}\u3002"
    }, 
    {
        "Configuration.UnableToReachArchiveMBean", 
        "CWTCO0041E: \u7121\u6CD5\u5B58\u53D6\u300C\u5546\u696D\u6D41\u7A0B\u7DE8\u6392\u5668\u4FDD\u5B58\u6A94\u7BA1\u7406\u7A0B\u5F0F\u7BA1\u7406 Bean\u300D\u3002"
    }, 
    {
        "Configuration.UnableToReachMBean", 
        "CWTCO0021E: \u7121\u6CD5\u5B58\u53D6\u300C\u4EBA\u5DE5\u4F5C\u696D\u7BA1\u7406\u7A0B\u5F0F\u300D\u7BA1\u7406 Bean\u3002"
    }, 
    {
        "Configuration.ZombieAutoDelete", 
        "CWTCO0024W: \u5F9E\u300C\u5546\u696D\u7A0B\u5E8F\u7DE8\u6392\u5668\u300D\u8CC7\u6599\u5EAB\u79FB\u9664\u7121\u6548\u7684\u4EBA\u5DE5\u4F5C\u696D\u7BC4\u672C {0} {1}\uFF0CvalidFrom: {2}\u3002"
    }, 
    {
        "Configuration.ZombieWithInstances", 
        "CWTCO0025W: \u5728\u300C\u5546\u696D\u7A0B\u5E8F\u7DE8\u6392\u5668\u300D\u8CC7\u6599\u5EAB\u4E2D\u5075\u6E2C\u5230\u7121\u6548\u7684\u300C\u4EBA\u5DE5\u4F5C\u696D\u300D\u7BC4\u672C {0} {1}\uFF0CvalidFrom: {2}\u3002"
    }, 
    {
        "Configuration.unresolvableTELURI", 
        "CWTCO0026E: \u7121\u6CD5\u89E3\u6790\u5143\u4EF6\u7684\u4EBA\u5DE5\u4F5C\u696D\u5143\u4EF6\u5BE6\u4F5C\u5340\u6BB5\uFF1A{0}\u3002"
    }, 

////////////////////////////////////////////////////////////////////////////////
//  ENGINE 
////////////////////////////////////////////////////////////////////////////////
    {
        "Core.ActionVetoedByEventHandler", 
        "CWTKE0035I: \u5DF2\u7981\u6B62\u52D5\u4F5C {0}\u3002"
    }, 
    {
        "Core.ApplicationDataNotFound", 
        "CWTKE0042E: \u5728\u8207\u61C9\u7528\u7A0B\u5F0F ''{0}'' \u76F8\u95DC\u806F\u7684\u4F5C\u696D\u4E0A\u5DE5\u4F5C\u6642\uFF0C\u51FA\u73FE EngineGetTypeError \u8A0A\u606F\u3002"
    }, 
    {
        "Core.CannotLoadPlugin", 
        "CWTKE0004E: \u8F09\u5165\u5916\u639B\u7A0B\u5F0F\u6642\u767C\u751F\u932F\u8AA4"
    }, 
    {
        "Core.CleanupMailDaemonCannotBeStarted", 
        "CWTKE0026W: \u7121\u6CD5\u555F\u52D5\u6E05\u9664\u90F5\u4EF6\u5E38\u99D0\u7A0B\u5F0F\u3002"
    }, 
    {
        "Core.CleanupMailDaemonCannotBeStopped", 
        "CWTKE0028W: \u7121\u6CD5\u505C\u6B62\u6E05\u9664\u90F5\u4EF6\u5E38\u99D0\u7A0B\u5F0F\u3002"
    }, 
    {
        "Core.CleanupMailDaemonCannotBeUpdated", 
        "CWTKE0027W: \u7121\u6CD5\u66F4\u65B0\u6E05\u9664\u90F5\u4EF6\u5E38\u99D0\u7A0B\u5F0F\u3002"
    }, 
    {
        "Core.CleanupMailDaemonNextRun", 
        "CWTKE0030I: \u300C\u6E05\u9664\u90F5\u4EF6\u5E38\u99D0\u7A0B\u5F0F\u300D\u4E0B\u4E00\u6B21\u6703\u5728 {0} \u6642\u57F7\u884C"
    }, 
    {
        "Core.CleanupMailDaemonStopped", 
        "CWTKE0029I: \u5DF2\u505C\u6B62\u6E05\u9664\u90F5\u4EF6\u5E38\u99D0\u7A0B\u5F0F\u3002"
    }, 
    {
        "Core.CleanupWorkItemCanceled", 
        "CWTKE0103I: \u73FE\u884C\u5DE5\u4F5C\u9805\u76EE\u6E05\u9664\u5DF2\u53D6\u6D88\u3002"
    }, 
    {
        "Core.CleanupWorkItemDaemonCannotBeStarted", 
        "CWTKE0090W: \u7121\u6CD5\u555F\u52D5\u5DE5\u4F5C\u9805\u76EE\u6E05\u9664\u5E38\u99D0\u7A0B\u5F0F\u3002"
    }, 
    {
        "Core.CleanupWorkItemDaemonCannotBeStopped", 
        "CWTKE0091W: \u7121\u6CD5\u505C\u6B62\u5DE5\u4F5C\u9805\u76EE\u6E05\u9664\u5E38\u99D0\u7A0B\u5F0F\u3002"
    }, 
    {
        "Core.CleanupWorkItemDaemonNextRun", 
        "CWTKE0093I: \u5DE5\u4F5C\u9805\u76EE\u6E05\u9664\u5E38\u99D0\u7A0B\u5F0F\u4E0B\u4E00\u6B21\u6703\u5728 ''{0}'' \u6642\u57F7\u884C\u3002"
    }, 
    {
        "Core.CleanupWorkItemDaemonStopped", 
        "CWTKE0092I: \u5DF2\u505C\u6B62\u5DE5\u4F5C\u9805\u76EE\u6E05\u9664\u5E38\u99D0\u7A0B\u5F0F\u3002"
    }, 
    {
        "Core.CleanupWorkItemDuplicate", 
        "CWTKE0094E: \u5DE5\u4F5C\u9805\u76EE\u6E05\u9664\u4F5C\u696D\u5DF2\u5728\u9032\u884C\u4E2D\uFF0C\u7B2C\u4E8C\u9805\u4F5C\u696D\u5C07\u4E0D\u6703\u555F\u52D5\u3002"
    }, 
    {
        "Core.CleanupWorkItemManualStarted", 
        "CWTKE0102I: \u5DF2\u624B\u52D5\u555F\u52D5\u5DE5\u4F5C\u9805\u76EE\u6E05\u9664\u3002"
    }, 
    {
        "Core.CleanupWorkItemStartedAndDaemonNextRun", 
        "CWTKE0101I: \u5DE5\u4F5C\u9805\u76EE\u6E05\u9664\u5DF2\u555F\u52D5\uFF0C\u5E38\u99D0\u7A0B\u5F0F\u4E0B\u4E00\u6B21\u6703\u5728 ''{0}'' \u6642\u57F7\u884C\u3002"
    }, 
    {
        "Core.CustomRuleBasedAuthorization", 
        "CWTKE0082I: \u5DF2\u555F\u7528 HTM \u898F\u5247\u578B\u6388\u6B0A\uFF0C\u4E26\u4E14\u6B63\u5728\u4F7F\u7528\u81EA\u8A02\u898F\u5247 ''{0}''\u3002"
    }, 
    {
        "Core.CustomerSchedulerPluginUsed", 
        "CWTKE0053I: \u5DF2\u8F09\u5165\u300C\u4EBA\u5DE5\u4F5C\u696D\u7BA1\u7406\u7A0B\u5F0F\u300D\u7684\u81EA\u8A02\u6392\u7A0B\u5668\u5916\u639B\u7A0B\u5F0F\u3002"
    }, 
    {
        "Core.DefaultRuleBasedAuthorization", 
        "CWTKE0081I: \u5DF2\u555F\u7528 HTM \u898F\u5247\u578B\u6388\u6B0A\uFF0C\u4E26\u4E14\u6B63\u5728\u4F7F\u7528\u9810\u8A2D\u898F\u5247\u3002"
    }, 
    {
        "Core.DisableUsingDomainQualifiedUserNames", 
        "CWTKE0070W: \u5FC5\u9808\u505C\u7528\u4F7F\u7528\u7DB2\u57DF\u9650\u5B9A\u4F7F\u7528\u8005\u540D\u7A31\u7684 WebSphere \u5B89\u5168\u8A2D\u5B9A\uFF0C\u300C\u4EBA\u5DE5\u4F5C\u696D\u7BA1\u7406\u7A0B\u5F0F (HTM)\u300D\u624D\u80FD\u9069\u7576\u5730\u904B\u4F5C\u3002"
    }, 
    {
        "Core.EMailAddressesMissing", 
        "CWTKE0050W: \u4E0B\u5217\u4F7F\u7528\u8005\u672A\u914D\u7F6E\u96FB\u5B50\u90F5\u4EF6\u4F4D\u5740\uFF1A{0}"
    }, 
    {
        "Core.EnableSecurity", 
        "CWTKE0051W: \u7121\u6CD5\u5F9E JNDI \u64F7\u53D6\u4F7F\u7528\u8005\u767B\u9304\u3002\u53EF\u80FD\u7684\u539F\u56E0\uFF1A\u672A\u555F\u7528 WebSphere Application Server \u7684\u61C9\u7528\u7A0B\u5F0F\u5B89\u5168\u3002\u5FC5\u9808\u91DD\u5C0D\u4F7F\u7528\u4EBA\u5DE5\u4F5C\u696D\u7684\u7A0B\u5E8F\uFF0C\u555F\u7528\u61C9\u7528\u7A0B\u5F0F\u5B89\u5168\u3002"
    }, 
    {
        "Core.EscalationReceiverDoesNotExist", 
        "CWTKE0043W: \u7BA1\u7406\u8005\u5C07\u662F\u5448\u5831 {0} \u7684\u5448\u5831\u63A5\u6536\u8005\u3002"
    }, 
    {
        "Core.EverybodyIsPotInstanceCreator", 
        "CWTKE0047I: \u6BCF\u4E00\u500B\u4EBA\u90FD\u662F\u4F5C\u696D {0} \u7684\u53EF\u80FD\u5BE6\u4F8B\u5EFA\u7ACB\u8005\u3002\u56E0\u70BA\u6C92\u6709\u70BA\u4F5C\u696D\u7684\u53EF\u80FD\u5BE6\u4F8B\u5EFA\u7ACB\u8005\u5B9A\u7FA9\u4EBA\u54E1\u6307\u6D3E\u6E96\u5247\uFF0C\u6216\u8005\u56E0\u70BA\u4F7F\u7528\u4EBA\u54E1\u6307\u6D3E\u6E96\u5247\u50B3\u56DE\u7A7A\u7684\u4F7F\u7528\u8005\u96C6\uFF0C\u901A\u5E38\u5C31\u6703\u767C\u751F\u9019\u7A2E\u60C5\u6CC1\u3002"
    }, 
    {    
        "Core.EverybodyIsPotentialOwner", 
        "CWTKE0014I: \u6BCF\u4E00\u500B\u4EBA\u90FD\u662F\u4F5C\u696D {0} \u7684\u53EF\u80FD\u64C1\u6709\u8005\u3002"
    }, 
    {
        "Core.EverybodyIsPotentialStarter", 
        "CWTKE0045I: \u6BCF\u4E00\u500B\u4EBA\u90FD\u662F\u4F5C\u696D {0} \u7684\u53EF\u80FD\u8D77\u59CB\u8005\u3002\u56E0\u70BA\u6C92\u6709\u70BA\u4F5C\u696D\u7684\u53EF\u80FD\u8D77\u59CB\u8005\u5B9A\u7FA9\u4EBA\u54E1\u6307\u6D3E\u6E96\u5247\uFF0C\u6216\u8005\u56E0\u70BA\u4F7F\u7528\u4EBA\u54E1\u6307\u6D3E\u6E96\u5247\u50B3\u56DE\u7A7A\u7684\u4F7F\u7528\u8005\u96C6\uFF0C\u901A\u5E38\u5C31\u6703\u767C\u751F\u9019\u7A2E\u60C5\u6CC1\u3002"
    }, 
    {
        "Core.EverybodyWorkItemNotSupportedForParallelRouting",
        "CWTKE0077E: \u7121\u6CD5\u5C07\u6BCF\u500B\u4EBA\u300C\u5DE5\u4F5C\u9805\u76EE\u300D\u7528\u65BC\u5E73\u884C\u905E\u9001\u4F5C\u696D {0} \u7684\u53EF\u80FD\u64C1\u6709\u8005\u3002"
    }, 
    {
        "Core.GenericTask", 
        "CWTKE0011E: \u767C\u751F\u4F5C\u696D\u7570\u5E38\u72C0\u6CC1 ''{0}''\u3002\u8CC7\u8A0A\u53C3\u6578\uFF1A{1}\u3002"
    }, 
    {
        "Core.GroupWIIsEnabled", 
        "CWTKE0054I: \u5DF2\u555F\u7528\u7FA4\u7D44\u5DE5\u4F5C\u9805\u76EE\u529F\u80FD\u3002"
    }, 
    {
        "Core.GroupWIIsNotEnabled", 
        "CWTKE0055I: \u672A\u555F\u7528\u7FA4\u7D44\u5DE5\u4F5C\u9805\u76EE\u7279\u6027\u3002"
    }, 
    {
        "Core.GroupWorkItemNotSupportedForParallelRouting", 
        "CWTKE0078E: \u7121\u6CD5\u5C07\u7FA4\u7D44\u300C\u5DE5\u4F5C\u9805\u76EE\u300D\u7528\u65BC\u5E73\u884C\u905E\u9001\u4F5C\u696D {0} \u7684\u53EF\u80FD\u64C1\u6709\u8005\u3002"
    }, 
    {
        "Core.GroupWorkItemsExist", 
        "CWTKE0033W: \u8CC7\u6599\u5EAB\u5305\u542B\u7FA4\u7D44\u5DE5\u4F5C\u9805\u76EE\u3002\u5982\u679C\u505C\u7528\u7FA4\u7D44\u5DE5\u4F5C\u9805\u76EE\u529F\u80FD\uFF0C\u5247\u90A3\u4E9B\u7FA4\u7D44\u5DE5\u4F5C\u9805\u76EE\u5C07\u7121\u6CD5\u518D\u904B\u4F5C\u3002"
    }, 
    {
        "Core.HTMContextResolution", 
        "CWTKE0071E: \u8A55\u4F30\u300C\u4EBA\u5DE5\u4F5C\u696D\u7BA1\u7406\u7A0B\u5F0F (HTM)\u300D\u8B8A\u6578\u6642\uFF0C\u767C\u751F\u4E0B\u5217\u554F\u984C\uFF1A{0}"
    }, 
    {
        "Core.InvalidAddressesForMail", 
        "CWTKE0024W: \u96FB\u5B50\u90F5\u4EF6\u7121\u6CD5\u50B3\u9001\u81F3\u4E0B\u5217\u4F4D\u5740\uFF1A{0}"
    }, 
    {
        "Core.InvalidDurationValueForDeletion", 
        "CWTKE0037E: \u4F5C\u696D {1} \u7684\u300C\u4FDD\u7559\u671F\u9650\u300D({0}) \u7121\u6548\u3002"
    }, 
    {
        "Core.InvalidDurationValueForResumes",
        "CWTKE0075E: {1} \u4F5C\u696D\u7684\u300C\u56DE\u5FA9\u524D\u7684\u6301\u7E8C\u6642\u9593\u300D({0}) \u7121\u6548\u3002"
    },
    {
        "Core.InvalidFormatForValidFrom", 
        "CWTKE0089E: \u6240\u63A5\u6536 validFrom \u6307\u793A ''{0}'' \u7684\u683C\u5F0F\u7121\u6548\u3002"
    }, 
    {
        "Core.InvalidPluginImplementation", 
        "CWTKE0041E: \u5916\u639B\u7A0B\u5F0F\u985E\u5225 ''{0}'' \u672A\u5BE6\u4F5C\u4ECB\u9762 ''{1}''\u3002"
    }, 
    {
        "Core.InvalidSchedulerDuration", 
        "CWTKE0038E: \u6392\u7A0B\u5668\u7684\u6301\u7E8C\u6642\u9593 ''{0}'' \u7121\u6548\u3002"
    }, 
    {
        "Core.LoadingAuthorizationRulesFailed",
        "CWTKE0083E: \u8F09\u5165 HTM \u898F\u5247\u578B\u6388\u6B0A\u6A94\u6848 ''{0}'' \u6642\u767C\u751F\u932F\u8AA4\u3002"
    },
    { 
        "Core.Mail", 
        "CWTKE0002E: \u8A2D\u5B9A\u90F5\u4EF6\u74B0\u5883\u6642\u767C\u751F\u932F\u8AA4\u3002"
    }, 
    {
        "Core.MailComposition", 
        "CWTKE0020E: \u64B0\u5BEB\u96FB\u5B50\u90F5\u4EF6\u6642\uFF0C\u767C\u751F\u932F\u8AA4\u3002"
    }, 
    {    
        "Core.MailFunctionWillBeDisabled", 
        "CWTKE0012I: \u5C07\u505C\u7528\u300C\u4EBA\u5DE5\u4F5C\u696D\u7BA1\u7406\u7A0B\u5F0F (HTM)\u300D\u90F5\u4EF6\u529F\u80FD\u3002"
    }, 
    {    
        "Core.NameSpaceIsNull", 
        "CWTKE0087E: \u767C\u73FE\u6240\u9700\u540D\u7A31\u7A7A\u9593\u70BA\u7A7A\u503C\u3002"
    }, 
    {    
        "Core.NoAddressesForMail", 
        "CWTKE0023W: \u56E0\u70BA\u627E\u4E0D\u5230\u96FB\u5B50\u90F5\u4EF6\u63A5\u6536\u8005\uFF0C\u6240\u4EE5\u7121\u6CD5\u50B3\u9001\u96FB\u5B50\u90F5\u4EF6\u3002"
    }, 
    {    
        "Core.NoAdminUserWorkItem", 
        "CWTKE0052W: \u56E0\u70BA\u7BA1\u7406\u8005\u5DE5\u4F5C\u9805\u76EE\u7684\u985E\u578B\u4E0D\u662F\u4F7F\u7528\u8005\uFF0C\u6240\u4EE5\u7121\u6CD5\u5C07\u5448\u5831\u96FB\u5B50\u90F5\u4EF6\u50B3\u9001\u7D66\u4E00\u6216\u591A\u4F4D\u7BA1\u7406\u8005\u3002"
    }, 
    {
        "Core.OTaskServiceInvalidResult",
        "CWTKE0006I: \u547C\u53EB\u4F5C\u696D\uFF08\u8D77\u6E90\u4F5C\u696D\uFF09\u7684\u300C\u670D\u52D9\u5143\u4EF6\u67B6\u69CB (SCA)\u300D\u670D\u52D9\u7D50\u679C\u662F\u7A7A\u503C\u6216\u662F\u7A7A\u7684\u3002"
    },
    {
        "Core.OTaskServiceResultHasInvalidFaultMessageQName",
        "CWTKE0008I: \u547C\u53EB\u4F5C\u696D\uFF08\u8D77\u6E90\u4F5C\u696D\uFF09\u7684\u300C\u670D\u52D9\u5143\u4EF6\u67B6\u69CB (SCA)\u300D\u670D\u52D9\u7D50\u679C\u5305\u542B\u7121\u6548\u7684\u932F\u8AA4\u8A0A\u606F\u4F47\u5217\u540D\u7A31\u3002"
    },
    {
        "Core.OTaskServiceResultHasInvalidFaultMessageType",
        "CWTKE0009I: \u547C\u53EB\u4F5C\u696D\uFF08\u8D77\u6E90\u4F5C\u696D\uFF09\u7684\u300C\u670D\u52D9\u5143\u4EF6\u67B6\u69CB (SCA)\u300D\u670D\u52D9\u7D50\u679C\u5305\u542B\u7121\u6548\u7684\u932F\u8AA4\u8A0A\u606F\u985E\u578B\u3002"
    },
    {
        "Core.OTaskServiceResultHasInvalidOutputMessageType",
        "CWTKE0007I: \u547C\u53EB\u4F5C\u696D\uFF08\u8D77\u6E90\u4F5C\u696D\uFF09\u7684\u300C\u670D\u52D9\u5143\u4EF6\u67B6\u69CB (SCA)\u300D\u670D\u52D9\u7D50\u679C\u5305\u542B\u7121\u6548\u7684\u8F38\u51FA\u8A0A\u606F\u985E\u578B\u3002"
    },
    {
        "Core.OTaskServiceRuntimeExceptionReceived",
        "CWTKE0010I: \u6536\u5230\u300C\u670D\u52D9\u5143\u4EF6\u67B6\u69CB (SCA)\u300D\u670D\u52D9\u53CA\u547C\u53EB\u4F5C\u696D\uFF08\u8D77\u6E90\u4F5C\u696D\uFF09\u7684\u57F7\u884C\u6642\u671F\u7570\u5E38\u72C0\u6CC1\u3002"
    },
    { 
        "Core.OriginatorBecomesAdministrator", 
        "CWTKE0044I: \u767C\u9001\u8005\u8B8A\u6210\u4F5C\u696D {0} \u7684\u7BA1\u7406\u8005\u3002\u56E0\u70BA\u6C92\u6709\u70BA\u4F5C\u696D\u7684\u7BA1\u7406\u8005\u5B9A\u7FA9\u4EBA\u54E1\u6307\u6D3E\u6E96\u5247\uFF0C\u6216\u8005\u56E0\u70BA\u4F7F\u7528\u4EBA\u54E1\u6307\u6D3E\u6E96\u5247\u50B3\u56DE\u7A7A\u7684\u4F7F\u7528\u8005\u96C6\uFF0C\u901A\u5E38\u5C31\u6703\u767C\u751F\u9019\u7A2E\u60C5\u6CC1\u3002"
    }, 
    { 
        "Core.OriginatorBecomesPotStarter", 
        "CWTKE0046I: \u767C\u9001\u8005\u8B8A\u6210\u4F5C\u696D {0} \u7684\u53EF\u80FD\u8D77\u59CB\u8005\u3002\u56E0\u70BA\u6C92\u6709\u70BA\u4F5C\u696D\u7684\u53EF\u80FD\u8D77\u59CB\u8005\u5B9A\u7FA9\u4EBA\u54E1\u6307\u6D3E\u6E96\u5247\uFF0C\u6216\u8005\u56E0\u70BA\u4F7F\u7528\u4EBA\u54E1\u6307\u6D3E\u6E96\u5247\u50B3\u56DE\u7A7A\u7684\u4F7F\u7528\u8005\u96C6\uFF0C\u901A\u5E38\u5C31\u6703\u767C\u751F\u9019\u7A2E\u60C5\u6CC1\u3002"
    }, 
    {
        "Core.ParallelRoutingCompletionAfterDurationFailed",
        "CWTKE0080W: \u5C0D\u4F5C\u696D {0} \u57F7\u884C\u5B8C\u6210 {1} \u6642\uFF0C\u767C\u751F\u4E0B\u5217\u932F\u8AA4\uFF1A{2}"
    },
    {
        "Core.PeopleQuery",
        "CWTKE0095E: \u4EBA\u54E1\u67E5\u8A62\u767C\u751F\u932F\u8AA4\u3002"
    },
    {
        "Core.PeopleQueryEvaluation",
        "CWTKE0096E: \u4EBA\u54E1\u67E5\u8A62\u8A55\u4F30\u671F\u9593\u767C\u751F\u932F\u8AA4\u3002"
    },
    {
        "Core.PeopleResolution",
        "CWTKE0099E: \u4EBA\u54E1\u89E3\u6790\u671F\u9593\u767C\u751F\u932F\u8AA4\u3002"
    },
    {
        "Core.PeopleResolutionRefreshDaemonCannotBeStarted",
        "CWTKE0097W: \u7121\u6CD5\u555F\u52D5\u4EBA\u54E1\u89E3\u6790\u91CD\u65B0\u6574\u7406\u5E38\u99D0\u7A0B\u5F0F\u3002" 
    },
    {
        "Core.PeopleResourceResolution",
        "CWTKE0100E: \u4EBA\u54E1\u8CC7\u6E90\u89E3\u6790\u671F\u9593\u767C\u751F\u932F\u8AA4\u3002"
    },
    { 
        "Core.PotentialOwnerDoesNotExist", 
        "CWTKE0015W: \u7BA1\u7406\u8005\u5C07\u662F\u4F5C\u696D {0} \u7684\u53EF\u80FD\u64C1\u6709\u8005\u3002"
    }, 

    { 
        "Core.PriorityCannotBeResolved", 
        "CWTKE0040W: \u7121\u6CD5\u89E3\u6790\u4F5C\u696D\u512A\u5148\u9806\u5E8F\u5B9A\u7FA9 ''{0}''\uFF1A{1}\u3002\u5DF2\u6307\u6D3E\u9810\u8A2D\u512A\u5148\u9806\u5E8F\u3002"
    }, 
    { 
        "Core.ProcStarterBecomesAdmin", 
        "CWTKE0048I: \u7A0B\u5E8F\u8D77\u59CB\u8005\u8B8A\u6210\u7A0B\u5E8F {0} \u7684\u7A0B\u5E8F\u7BA1\u7406\u8005\u3002\u56E0\u70BA\u6C92\u6709\u70BA\u7A0B\u5E8F\u5B9A\u7FA9\u7BA1\u7406\u4F5C\u696D\uFF0C\u6216\u8005\u6C92\u6709\u70BA\u7A0B\u5E8F\u7684\u7BA1\u7406\u4F5C\u696D\u5B9A\u7FA9\u4EBA\u54E1\u6307\u6D3E\u6E96\u5247\uFF0C\u6216\u8005\u56E0\u70BA\u4F7F\u7528\u4EBA\u54E1\u6307\u6D3E\u6E96\u5247\u50B3\u56DE\u7A7A\u7684\u4F7F\u7528\u8005\u96C6\uFF0C\u901A\u5E38\u5C31\u6703\u767C\u751F\u9019\u7A2E\u60C5\u6CC1\u3002"
    }, 
    { 
        "Core.RefreshDaemonNextRun", 
        "CWTKE0025I: \u4EBA\u54E1\u6307\u6D3E\u91CD\u65B0\u6574\u7406\u5E38\u99D0\u7A0B\u5F0F\uFF08\u4EBA\u54E1\u67E5\u8A62\u91CD\u65B0\u6574\u7406\u5E38\u99D0\u7A0B\u5F0F\uFF09\u4E0B\u4E00\u6B21\u5C07\u5728 {0} \u57F7\u884C"
    },
    {
        "Core.RefreshPeopleResolutionDuplicate",
        "CWTKE0098E: \u7121\u6CD5\u5728\u4EBA\u54E1\u67E5\u8A62\u91CD\u65B0\u6574\u7406\u4F5C\u7528\u4E2D\u6642\u555F\u52D5\u53E6\u4E00\u500B\u3002"
    },
    { 
        "Core.RefreshStaffQueryDaemonCannotBeStarted", 
        "CWTKE0016W: \u7121\u6CD5\u555F\u52D5\u4EBA\u54E1\u6307\u6D3E\u91CD\u65B0\u6574\u7406\u5E38\u99D0\u7A0B\u5F0F\u3002"
    }, 
    { 
        "Core.RefreshStaffQueryDaemonCannotBeStopped", 
        "CWTKE0018W: \u7121\u6CD5\u505C\u6B62\u4EBA\u54E1\u6307\u6D3E\u91CD\u65B0\u6574\u7406\u5E38\u99D0\u7A0B\u5F0F\u3002"
    }, 
    { 
        "Core.RefreshStaffQueryDaemonCannotBeUpdated", 
        "CWTKE0017W: \u7121\u6CD5\u66F4\u65B0\u4EBA\u54E1\u6307\u6D3E\u91CD\u65B0\u6574\u7406\u5E38\u99D0\u7A0B\u5F0F\u3002"
    }, 
    { 
        "Core.RefreshStaffQueryDaemonStopped", 
        "CWTKE0019I: \u5DF2\u505C\u6B62\u4EBA\u54E1\u6307\u6D3E\u91CD\u65B0\u6574\u7406\u5E38\u99D0\u7A0B\u5F0F\u3002"
    },
    {
        "Core.RefreshStaffQueryDuplicate", 
        "CWTKE0074E: \u7121\u6CD5\u5728\u4EBA\u54E1\u67E5\u8A62\u91CD\u65B0\u6574\u7406\u4F5C\u7528\u4E2D\u6642\u555F\u52D5\u53E6\u4E00\u500B\u3002"
    },
    {    
        "Core.RefreshStaffQueryException", 
        "CWTKE0021W: \u7121\u6CD5\u91CD\u65B0\u6574\u7406\u904E\u671F\u7684\u4EBA\u54E1\u6307\u6D3E\uFF08\u4EBA\u54E1\u67E5\u8A62\u7D50\u679C\uFF09\u3002"
    }, 
    {
        "Core.RefreshStaffQueryMessageStillRunning",
        "CWTKE0085I: \u5176\u4ED6 RefreshStaffQueryMessage \u5BE6\u4F8B\u6B63\u5728\u91CD\u65B0\u6574\u7406\u4EBA\u54E1\u67E5\u8A62\uFF0C\u53EF\u5FFD\u7565\u6B64\u8A0A\u606F\u3002"    
    },      
    { 
        "Core.RefreshStaffQueryResult", 
        "CWTKE0036I: \u4EBA\u54E1\u6307\u6D3E\u91CD\u65B0\u6574\u7406\u5E38\u99D0\u7A0B\u5F0F\uFF08\u4EBA\u54E1\u67E5\u8A62\u91CD\u65B0\u6574\u7406\u5E38\u99D0\u7A0B\u5F0F\uFF09\u5DF2\u89F8\u767C {0} \u91CD\u65B0\u6574\u7406\u4F5C\u696D\u3002"
    }, 
    {
     "Core.RefreshStaffQuerySliceResult", 
     "CWTKE0073I: \u4EBA\u54E1\u6307\u6D3E\u91CD\u65B0\u6574\u7406\u5E38\u99D0\u7A0B\u5F0F\uFF08\u4EBA\u54E1\u67E5\u8A62\u91CD\u65B0\u6574\u7406\u5E38\u99D0\u7A0B\u5F0F\uFF09\u5DF2\u5B8C\u6210 {0}/{1} \u500B\u91CD\u65B0\u6574\u7406\u4F5C\u696D\u3002"
    },
    {
        "Core.ResultAggregationButNoOutputMessageForParallelRouting",
        "CWTKE0079E: \u7121\u6CD5\u70BA\u5E73\u884C\u905E\u9001\u4F5C\u696D {0} \u5B9A\u7FA9\u7D50\u679C\u805A\u96C6\uFF0C\u56E0\u70BA\u8A72\u4F5C\u696D\u4E0D\u5305\u542B\u8F38\u51FA\u8A0A\u606F\u3002"
    },
    {
        "Core.RuleBasedAuthorizationNotUsed",
        "CWTKE0084I: \u5DF2\u505C\u7528 HTM \u898F\u5247\u578B\u6388\u6B0A\uFF0C\u5C07\u4F7F\u7528\u820A\u6A23\u5F0F\u6388\u6B0A\u3002"
    },
    { 
        "Core.Scheduler", 
        "CWTKE0001E: \u8A2D\u5B9A\u6392\u7A0B\u5668\u6642\u767C\u751F\u932F\u8AA4\u3002"
    }, 
    { 
        "Core.SchedulerWillBeDisabled", 
        "CWTKE0013I: \u5C07\u505C\u7528\u300C\u4EBA\u5DE5\u4F5C\u696D\u7BA1\u7406\u7A0B\u5F0F (HTM)\u300D\u6392\u7A0B\u5668\u3002"
    }, 
    { 
        "Core.SendingMail", 
        "CWTKE0022E: \u50B3\u9001\u96FB\u5B50\u90F5\u4EF6\u6642\u767C\u751F\u932F\u8AA4\u3002 \u539F\u56E0\uFF1A{0} - \u63A5\u6536\u8005\uFF1A{1}"
    }, 

    { 
        "Core.StaffDiagMsgIsEnabled", 
        "CWTKE0057I: \u5DF2\u555F\u7528\u8F38\u51FA\u4EBA\u54E1\u89E3\u6790\u8A3A\u65B7\u8A0A\u606F\u3002"
    }, 
    { 
        "Core.StaffResolution", 
        "CWTKE0031E: \u4EBA\u54E1\u89E3\u6790\u671F\u9593\u767C\u751F\u932F\u8AA4\u3002"
    }, 
    { 
        "Core.StaffResultPostProcessingPluginNotLoaded", 
        "CWTKE0032E: \u7121\u6CD5\u8F09\u5165 StaffQueryResultPostProcessorPlugin \u5BE6\u4F5C\u3002"
    }, 
    {
        "Core.SubstitutionIsEnabled", 
        "CWTKE0049I: \u5DF2\u9806\u5229\u555F\u7528\u4EBA\u54E1\u66FF\u4EE3\u3002\u8ACB\u78BA\u4FDD\u7BA1\u7406\u4F7F\u7528\u8005\u66FF\u4EE3\u5C6C\u6027\u7684\u300C\u865B\u64EC\u6210\u54E1\u7BA1\u7406\u7A0B\u5F0F (VMM)\u300D\u5132\u5B58\u5EAB\u53EF\u7528\u3002"
    }, 
    { 
        "Core.SubstitutionIsNotEnabled", 
        "CWTKE0056I: \u672A\u555F\u7528\u4EBA\u54E1\u66FF\u4EE3\u3002"
    }, 
    { 
        "Core.TaskParentProcessContext", 
        "CWTKE0072E: \u7121\u6CD5\u5B58\u53D6\u6BCD\u7A0B\u5E8F\u74B0\u5883\u5B9A\u7FA9\u3002"
    },
    {
        "Core.TemplateNameIsNull",
        "CWTKE0086E: \u767C\u73FE\u6240\u9700\u7BC4\u672C\u540D\u7A31\u70BA\u7A7A\u503C\u3002"
    },
    {
        "Core.TooManySubTasksForParallelRouting",
        "CWTKE0076E: \u905E\u9001\u4F5C\u696D {0} \u7684\u5E73\u884C\u5B50\u4F5C\u696D\u592A\u591A\u3002\u6700\u591A\u53EA\u80FD\u5EFA\u7ACB {1} \u500B\u5E73\u884C\u5B50\u4F5C\u696D\uFF0C\u4F46\u5B58\u5728 {2} \u500B\u53EF\u80FD\u64C1\u6709\u8005\u3002"
    },
    { 
        "Core.VMMAccessGenericRuntime", 
        "CWTKE0068E: \u300C\u865B\u64EC\u6210\u54E1\u7BA1\u7406\u7A0B\u5F0F (VMM)\u300D\u5B58\u53D6\u932F\u8AA4\uFF1A{0}"
    }, 
    { 
        "Core.VMMAttributeAddedToSchema", 
        "CWTKE0058I: \u985E\u578B\u70BA ''{2}'' \u7684\u5167\u5BB9 ''{1}'' \u5DF2\u64F4\u589E\u300C\u865B\u64EC\u6210\u54E1\u7BA1\u7406\u7A0B\u5F0F (VMM)\u300D\u5BE6\u9AD4\u985E\u578B ''{0}''\u3002"
    },
    { 
        "Core.VMMAttributeInvalidValue", 
        "CWTKE0060E: \u5C6C\u6027 ''{0}'' \u5305\u542B\u7121\u6548\u503C\uFF1A''{2}''\u3002\u6709\u6548\u503C\u70BA\uFF1A{1}\u3002"
    }, 
    { 
        "Core.VMMEntityAttributeCouldNotBeAddedToSchema", 
        "CWTKE0066E: \u7121\u6CD5\u5C07\u985E\u578B\u70BA ''{1}'' \u7684\u5167\u5BB9 ''{0}'' \u65B0\u589E\u81F3\u300C\u865B\u64EC\u6210\u54E1\u7BA1\u7406\u7A0B\u5F0F (VMM)\u300D\u5BE6\u9AD4\u985E\u578B ''{2}''\u3002"
    },
    { 
        "Core.VMMEntityAttributeCouldNotBeInitializedOrUpdated", 
        "CWTKE0067E: \u7121\u6CD5\u91DD\u5C0D\u300C\u865B\u64EC\u6210\u54E1\u7BA1\u7406\u7A0B\u5F0F (VMM)\u300D\u5BE6\u9AD4 ''{1}'' \u4FEE\u6539\u5167\u5BB9 ''{0}''\u3002"
    }, 
    { 
        "Core.VMMEntityAttributeIsNotInSchema", 
        "CWTKE0065E: \u672A\u91DD\u5C0D\u300C\u865B\u64EC\u6210\u54E1\u7BA1\u7406\u7A0B\u5F0F (VMM)\u300D\u5BE6\u9AD4\u985E\u578B ''{2}'' \u5B9A\u7FA9\u985E\u578B\u70BA ''{1}'' \u7684\u5167\u5BB9 ''{0}''\u3002"
    }, 
    { 
        "Core.VMMEntityAttributeNotAvailable", 
        "CWTKE0064E: \u300C\u865B\u64EC\u6210\u54E1\u7BA1\u7406\u7A0B\u5F0F\u300D\u5BE6\u9AD4 ''{0}'' \u6C92\u6709\u540D\u7A31\u70BA ''{1}''\uFF0C\u4E14\u985E\u578B\u70BA ''{2}'' \u7684\u5C6C\u6027\u3002"
    }, 
    { 
        "Core.VMMEntityAttributeNotFound", 
        "CWTKE0062W: \u300C\u865B\u64EC\u6210\u54E1\u7BA1\u7406\u7A0B\u5F0F (VMM)\u300D\u5BE6\u9AD4 ''{0}'' \u6C92\u6709\u540D\u7A31\u70BA ''{1}'' \u4E14\u985E\u578B\u70BA ''{2}'' \u7684\u5C6C\u6027\u3002"
    }, 
    { 
        "Core.VMMEntityNotAvailable", 
        "CWTKE0059E: \u627E\u4E0D\u5230\u300C\u865B\u64EC\u6210\u54E1\u7BA1\u7406\u7A0B\u5F0F (VMM)\u300D\u5BE6\u9AD4\uFF0C\u63A5\u6536\u5230\u7684 VMM \u8A0A\u606F\u70BA ''{0}''\u3002"
    },
    {
        "Core.VMMIsNotConfigured",
        "CWTKE0069W: \u672A\u91DD\u5C0D WebSphere \u5B89\u5168\u914D\u7F6E\u300C\u865B\u64EC\u6210\u54E1\u7BA1\u7406\u7A0B\u5F0F\uFF08\u806F\u5408\u5132\u5B58\u5EAB\uFF09\u300D\u3002"
    },
    { 
        "Core.VMMResultIsEmpty", 
        "CWTKE0063W: \u300C\u865B\u64EC\u6210\u54E1\u7BA1\u7406\u7A0B\u5F0F (VMM)\u300D\u547C\u53EB\u672A\u50B3\u56DE\u7D50\u679C\u5BE6\u9AD4\u3002"
    }, 
    { 
        "Core.VMMSearchExpressionNotApplicable", 
        "CWTKE0061E: \u7121\u6CD5\u5957\u7528\u300C\u865B\u64EC\u6210\u54E1\u7BA1\u7406\u7A0B\u5F0F (VMM)\u300D\u641C\u5C0B\u8868\u793A\u5F0F ''{0}''\uFF0C\u63A5\u6536\u5230\u7684 VMM \u8A0A\u606F\u70BA ''{1}''\u3002"
    }, 
    {
        "Core.ValidFromIsNull",
        "CWTKE0088E: \u767C\u73FE\u6240\u9700 validFrom \u6307\u793A\u70BA\u7A7A\u503C\u3002"
    },
    { 
        "Core.VariablePointsToDataObject", 
        "CWTKE0034W: \u74B0\u5883\u5B9A\u7FA9\u8B8A\u6578 {0} \u6307\u5411 DataObject \u7684\u5BE6\u4F8B\u3002\u5B83\u61C9\u6307\u5411 DataObject \u5BE6\u4F8B\u7684\u8449\u7BC0\u9EDE\u3002"
    }, 
    { 
        "Core.XPathCannotBeResolved", 
        "CWTKE0039E: \u7121\u6CD5\u89E3\u6790 XPath \u8868\u793A\u5F0F ''{0}''\u3002\u5DF2\u6307\u5B9A ''{1}'' \u70BA\u7D44\u4EF6\u540D\u7A31\u3002\u6216\u8A31\u60A8\u662F\u6307 ''{2}''\u3002"
    },

////////////////////////////////////////////////////////////////////////////////
//  DEPLOYMENT 
////////////////////////////////////////////////////////////////////////////////
    { 
        "Deployment.DuplicateTaskModel", 
        "CWTKD0000E: \u540D\u7A31\u70BA ''{0}''\u3001\u751F\u6548\u65E5\u671F\u70BA ''{1}'' \u53CA\u540D\u7A31\u7A7A\u9593\u70BA ''{2}'' \u7684\u4F5C\u696D\u6A21\u578B\u5DF2\u5B58\u5728\u3002"
    }, 
    { 
        "Deployment.DuplicateTaskSnapshot",
        "CWTKD0005E: \u5DF2\u5B58\u5728\u540D\u70BA ''{0}'' \u4E14 Snapshot ID \u70BA ''{1}'' \u7684\u4F5C\u696D\u6A21\u578B\u3002"
    },
    {
    	"Deployment.DuplicateTaskTargetNamespace",
    	"CWTKD0006E: \u7121\u6CD5\u90E8\u7F72\u540D\u70BA ''{0}'' \u4E14\u7A0B\u5E8F\u61C9\u7528\u7A0B\u5F0F\u6216\u6700\u4E0A\u5C64 Toolkit \u5B57\u9996\u8A9E\u70BA ''{1}'' \u7684\u4F5C\u696D\u6A21\u578B\uFF0C\u56E0\u70BA\u5DF2\u7D93\u5B58\u5728\u540C\u540D\u4E14\u7A0B\u5E8F\u61C9\u7528\u7A0B\u5F0F\u6216\u6700\u4E0A\u5C64 Toolkit \u5B57\u9996\u8A9E\u76F8\u540C\u4F46\u76EE\u6A19\u540D\u7A31\u7A7A\u9593\u4E0D\u540C\u7684\u53E6\u4E00\u500B\u4F5C\u696D\u6A21\u578B\u3002 \u73FE\u884C\u76EE\u6A19\u540D\u7A31\u7A7A\u9593\u662F ''{2}''\u3002"
    },
    { 
        "Deployment.EverybodyNotSupportedForParallelRouting", 
        "CWTKD0003E: \u7531\u65BC\u53EF\u80FD\u64C1\u6709\u8005\u7684 ''everybody'' \u4EBA\u54E1\u6307\u6D3E\u6E96\u5247\uFF08\u4EBA\u54E1\u52D5\u8A5E\uFF09\uFF0C\u90E8\u7F72\u5E73\u884C\u905E\u9001\u4F5C\u696D ''{0}'' \u6642\u5931\u6557\u3002"
    }, 
    { 
        "Deployment.GroupNotSupportedForParallelRouting", 
        "CWTKD0004E: \u7531\u65BC\u53EF\u80FD\u64C1\u6709\u8005\u7684\u7FA4\u7D44\u4EBA\u54E1\u6307\u6D3E\u6E96\u5247\uFF08\u4EBA\u54E1\u52D5\u8A5E\uFF09\uFF0C\u90E8\u7F72\u5E73\u884C\u905E\u9001\u4F5C\u696D ''{0}'' \u6642\u5931\u6557\u3002"
    }, 
    { 
        "Deployment.NobodyNotSupportedForParallelRouting", 
        "CWTKD0002E: \u7531\u65BC\u53EF\u80FD\u64C1\u6709\u8005\u7684 ''nobody'' \u4EBA\u54E1\u6307\u6D3E\u6E96\u5247\uFF08\u4EBA\u54E1\u52D5\u8A5E\uFF09\uFF0C\u90E8\u7F72\u5E73\u884C\u905E\u9001\u4F5C\u696D ''{0}'' \u6642\u5931\u6557\u3002"
    }, 
    { 
        "Deployment.TaskStaff",
        "CWTKD0001E: \u90E8\u7F72\u4F5C\u696D ''{0}'' \u56E0\u4EBA\u54E1\u6307\u6D3E\u6E96\u5247\uFF08\u4EBA\u54E1\u52D5\u8A5E\uFF09\u4E0D\u6B63\u78BA\u800C\u5931\u6557\uFF0C\u7570\u5E38\u72C0\u6CC1\u70BA\uFF1A''{1}''\u3002"
    }, 

    
////////////////////////////////////////////////////////////////////////////////
//  VALIDATION 
////////////////////////////////////////////////////////////////////////////////

    {
        "Validation.ContextAuthorizationForOwnerNotAllowed",
        "CWTKV0129E: \u5728 ''{0}'' \u4F5C\u696D\u6A21\u578B\u4E2D\uFF0C''{1}'' \u7684\u74B0\u5883\u5B9A\u7FA9\u6B0A\u9650\u5FC5\u9808\u662F ''none''\u3002"
    },
    {    
        "Validation.TELATaskActivationStateWaitingForSubTaskMustNotBeSet",
        "CWTKV0204E: ''{0}'' \u4F5C\u696D\u6A21\u578B\u4E2D\u7684\u7BA1\u7406\u4F5C\u696D\u5305\u542B\u555F\u52D5\u72C0\u614B waitingForSubTask\u3002"
    },
    {    
        "Validation.TELATaskAllowClaimWhenSuspendedMustBeNo",
        "CWTKV0202E: \u5728 ''{0}'' \u4F5C\u696D\u6A21\u578B\u4E2D\uFF0CallowClaimWhenSuspended \u5C6C\u6027\u7684\u503C\u5FC5\u9808\u662F ''no''\u3002"
    },
    {    
        "Validation.TELATaskAutoClaimMustBeNo",
        "CWTKV0203E: \u5728 ''{0}'' \u4F5C\u696D\u6A21\u578B\u4E2D\uFF0CautoClaim \u5C6C\u6027\u7684\u503C\u5FC5\u9808\u662F ''no''\u3002"
    },
    {
        "Validation.TELATaskEscalationAtLeastExpectedStateWrong",
        "CWTKV0205E: \u5448\u5831 ''{1}'' \u4E2D\u7684 ''{2}'' atLeastExpectedState \u5C0D ''{0}'' \u4F5C\u696D\u6A21\u578B\u4E2D\u7684\u7BA1\u7406\u4F5C\u696D\u800C\u8A00\u7121\u6548\u3002"
    },
    {
        "Validation.TELATaskSupportsFollowOnTaskMustBeNo",
        "CWTKV0206W: \u5728 ''{0}'' \u4F5C\u696D\u6A21\u578B\u4E2D\uFF0CsupportsFollowOnTask \u5C6C\u6027\u7684\u503C\u5FC5\u9808\u662F ''no''\u3002"
    },
    {
        "Validation.TELATaskSupportsSubTaskMustBeNo",
        "CWTKV0201W: \u5728 ''{0}'' \u4F5C\u696D\u6A21\u578B\u4E2D\uFF0CsupportsSubTask \u5C6C\u6027\u7684\u503C\u5FC5\u9808\u662F ''no''\u3002"
    },
    {
        "Validation.TELContactQueriesCategoryNotUnique",
        "CWTKV0102E: \u4F5C\u696D\u6A21\u578B ''{0}'' \u7684\u806F\u7D61\u4EBA\u67E5\u8A62\u7A2E\u985E ''{1}'' \u4E0D\u662F\u552F\u4E00\u7684\u3002"
    },
    {
        "Validation.TELErrorReadingFile",
        "CWTKV0109E: \u7121\u6CD5\u8B80\u53D6\u6A94\u6848\u3002 \u8A73\u7D30\u8A0A\u606F\uFF1A''{0}''\u3002"
    },
    {
        "Validation.TELEscalationCalendarValidationError",
        "CWTKV0144E: \u5B9A\u7FA9\u65BC\u4F5C\u696D\u6A21\u578B ''{0}'' \u4E2D ''{1}'' \u5448\u5831\u7684 ''{2}'' \u9805\u76EE\u5305\u542B\u7121\u6548\u503C ''{3}''\uFF1A''{4}''"
    },
    {
        "Validation.TELEscalationCalendarValidationInformation",
        "CWTKV0146I: \u884C\u4E8B\u66C6\u9A57\u8B49\u5831\u544A ''{2}'' \u5C6C\u6027\uFF08\u5B9A\u7FA9\u65BC ''{0}'' \u4F5C\u696D\u6A21\u578B\u4E2D\u7684 ''{1}'' \u5448\u5831\uFF09\u7684\u4E0B\u5217\u8CC7\u8A0A\uFF1A''{3}''\u3002"
    },
    {
        "Validation.TELEscalationCalendarValidationInvalidResult",
        "CWTKV0148E: \u884C\u4E8B\u66C6\u9A57\u8B49\u5916\u639B\u7A0B\u5F0F\u5831\u544A\u7684\u7D50\u679C\u5C0D\u503C\u70BA ''{3}'' \u7684 ''{2}'' \u5C6C\u6027\uFF08\u5B9A\u7FA9\u65BC ''{0}'' \u4F5C\u696D\u6A21\u578B\u4E2D\u7684 ''{1}'' \u5448\u5831\uFF09\u800C\u8A00\u7121\u6548\uFF1A''{4}''\u3002"
    },
    {
        "Validation.TELEscalationCalendarValidationWarning",
        "CWTKV0145W: \u5B9A\u7FA9\u65BC\u4F5C\u696D\u6A21\u578B ''{0}'' \u4E2D ''{1}'' \u5448\u5831\u7684 ''{2}'' \u9805\u76EE\u5305\u542B\u7121\u6548\u503C ''{3}''\uFF1A''{4}''"
    },
    {
        "Validation.TELEscalationDefaultLocaleMissing",
        "CWTKV0106E: \u5448\u5831 ''{0}'' \u7684 ''{1}'' \u5143\u7D20\u6C92\u6709\u4EFB\u4F55\u8A9E\u8A00\u74B0\u5883\u5C6C\u6027\u7B26\u5408\u4F5C\u696D\u7684 defaultLocale \u5C6C\u6027\u3002"
    },
    {
        "Validation.TELEscalationDuplicateCustomPropertyName",
        "CWTKV0509E: \u81EA\u8A02\u5167\u5BB9\u540D\u7A31 ''{0}'' \u5DF2\u5728\u4F7F\u7528\u3002 \u6B64\u540D\u7A31\u53EA\u80FD\u4F7F\u7528\u4E00\u6B21\uFF08\u5448\u5831 ''{1}''\uFF09\u3002"
    },
    {
        "Validation.TELEscalationInlineCustomPropertyNotAllowed",
        "CWTKV0510E: \u5448\u5831\u5C64\u6B21\u4E0A\u4E0D\u5141\u8A31\u884C\u5167\u81EA\u8A02\u5167\u5BB9\u3002"
    },
    {    
        "Validation.TELEscalationLocaleIsNotUnique",
        "CWTKV0107E: \u5448\u5831 ''{0}'' \u4E2D ''{1}'' \u5143\u7D20\u7684\u6307\u5B9A\u8A9E\u8A00\u74B0\u5883\u5C6C\u6027\u4E0D\u662F\u552F\u4E00\u7684\u3002"
    }, 
    {
        "Validation.TELExceptionCalendarValidationPlugin", 
        "CWTKV0008E: \u884C\u4E8B\u66C6\u9A57\u8B49\u5668\u5916\u639B\u7A0B\u5F0F\u50B3\u56DE\u4E0B\u5217\u7570\u5E38\u72C0\u6CC1\uFF1A{0}\u3002"
    }, 
    { 
        "Validation.TELExceptionIsNotValid", 
        "CWTKV0003I: \u5DF2\u767C\u73FE\u9805\u76EE\u9A57\u8B49\u4F5C\u696D\u6A21\u578B ''{0}''\uFF1A{1} \u9805\u8CC7\u8A0A\uFF0C{2} \u500B\u8B66\u544A\uFF0C{3} \u500B\u932F\u8AA4\uFF1A{4}"
    }, 
    {    
        "Validation.TELExceptionLoadingPlugInForCalendarValidation", 
        "CWTKV0007E: \u8F09\u5165\u884C\u4E8B\u66C6\u9A57\u8B49\u5668\u7684\u5916\u639B\u7A0B\u5F0F\u6642\uFF0C\u767C\u751F\u7570\u5E38\u72C0\u6CC1\u3002 \u7570\u5E38\u72C0\u6CC1\u662F ''{0}''\u3002"
    }, 
    {
        "Validation.TELGenericValidationError",
        "CWTKV0050E: \u4F5C\u696D\u9A57\u8B49\u932F\u8AA4\uFF1A''{0}''\u3002 \u932F\u8AA4\u53C3\u6578\uFF1A{1}\u3002"
    }, 
    {
        "Validation.TELGenericValidationInfo",
        "CWTKV0052I: \u4F5C\u696D\u9A57\u8B49\u8CC7\u8A0A\uFF1A''{0}''\u3002 \u8CC7\u8A0A\u53C3\u6578\uFF1A{1}\u3002"
    }, 
    {
        "Validation.TELGenericValidationWarning",
        "CWTKV0051W: \u4F5C\u696D\u9A57\u8B49\u8B66\u544A\uFF1A''{0}''\u3002 \u8B66\u544A\u53C3\u6578\uFF1A{1}\u3002"
    },
    {        
        "Validation.TELHTaskEscalationAtLeastExpectedStateSequenceWrong", 
        "CWTKV0304E: \u5448\u5831 ''{1}'' \u4E2D\u7684 ''{2}'' atLeastExpectedState \u5C0D ''{0}'' \u4F5C\u696D\u6A21\u578B\u4E2D ''{3}'' atLeastExpectedState \u4E4B\u5F8C\u7684\u5354\u540C\u4F5C\u696D\u800C\u8A00\u7121\u6548\u3002"
    }, 
    {        
        "Validation.TELHTaskEscalationAtLeastExpectedStateWrong", 
        "CWTKV0303E: \u5448\u5831 ''{1}'' \u4E2D\u7684 ''{2}'' atLeastExpectedState \u5C0D ''{0}'' \u4F5C\u696D\u6A21\u578B\u4E2D\u7684\u5354\u540C\u4F5C\u696D\u800C\u8A00\u7121\u6548\u3002"
    },
    {        
            "Validation.TELHTaskInterfaceNotInternal", 
            "CWTKV0302E: \u4ECB\u9762\u7A2E\u985E\u4E0D\u662F 'internal'\u3002"
    },
    { 
            "Validation.TELHTaskPotentialInstanceCreatorMissing", 
            "CWTKV0301I: ''{0}'' \u4F5C\u696D\u6A21\u578B\u907A\u6F0F\u53EF\u80FD\u7684\u5BE6\u4F8B\u5EFA\u7ACB\u8005\u5143\u7D20\u3002"
    },
    { 
            "Validation.TELHTaskPotentialOwnerMissing", 
            "CWTKV0300I: ''{0}'' \u4F5C\u696D\u6A21\u578B\u907A\u6F0F\u53EF\u80FD\u7684\u64C1\u6709\u8005\u5143\u7D20\u3002"
    }, 
    {
        "Validation.TELInlineOTaskPotentialStarterNotEqualPotentialInstanceCreator", 
        "CWTKV0408E: \u5728 ''{0}'' \u4F5C\u696D\u6A21\u578B\u4E2D\uFF0C\u53EF\u80FD\u7684\u8D77\u59CB\u8005 ''{1}'' \u8207\u53EF\u80FD\u7684\u5BE6\u4F8B\u5EFA\u7ACB\u8005\u4E0D\u540C\u3002"
    }, 
    {
        "Validation.TELInlineTaskBusinessRelevanceMustNotBeSet", 
        "CWTKV0127E: ''{0}'' \u4F5C\u696D\u6A21\u578B\u5305\u542B\u503C\u70BA ''yes'' \u7684 businessRelevance \u5C6C\u6027\uFF0C\u4F46\u884C\u5167\u4F5C\u696D\u4E0D\u5BB9\u8A31\u8A72\u5C6C\u6027\u503C\u3002"
    }, 
    {
        "Validation.TELInlineTaskCustomPropertyMustNotBeSet", 
        "CWTKV0126W: \u884C\u5167\u4F5C\u696D\u4E0D\u5BB9\u8A31 ''{0}'' \u4F5C\u696D\u6A21\u578B\u4E2D\u7684 customProperty \u5143\u7D20\u3002"
    }, 
    {
        "Validation.TELInlineTaskDurationUntilDeletedMustNotBeSet", 
        "CWTKV0123E: \u884C\u5167\u4F5C\u696D\u4E0D\u5BB9\u8A31 ''{0}'' \u4F5C\u696D\u6A21\u578B\u4E2D\u7684 durationUntilDeleted \u5C6C\u6027\u3002"
    }, 
    {
        "Validation.TELInlineTaskDurationUntilExpiresMustNotBeSet", 
        "CWTKV0124E: \u884C\u5167\u4F5C\u696D\u4E0D\u5BB9\u8A31 ''{0}'' \u4F5C\u696D\u6A21\u578B\u4E2D\u7684 durationUntilExpires \u5C6C\u6027\u3002"
    }, 
    {
        "Validation.TELInlineTaskValidFromMustNotBeSet", 
        "CWTKV0125W: \u884C\u5167\u4F5C\u696D\u4E0D\u5BB9\u8A31 ''{0}'' \u4F5C\u696D\u6A21\u578B\u4E2D\u7684 validFrom \u5C6C\u6027\u3002 \u5728 IBM Integration Designer \u4E2D\uFF0C\u884C\u5167\u4F5C\u696D\u662F\u5728\u7A0B\u5E8F\u4E2D\u5B9A\u7FA9\u7684\u4F5C\u696D\u3002"
    }, 
    { 
        "Validation.TELInterfaceIsMissing", 
        "CWTKV0100E: \u907A\u6F0F\u4ECB\u9762\u5143\u7D20\u3002"
    }, 
    { 
        "Validation.TELInvalid", 
        "CWTKV0006E: \u7121\u6CD5\u8F09\u5165\u53CA\u9A57\u8B49 TEL \u8CC7\u6E90 ''{0}''\u3002"
    },
    { 
        "Validation.TELNotSupportedStaffResolutionRole", 
        "CWTKV0101E: \u4EBA\u5DE5\u4F5C\u696D ''{0}'' \u542B\u6709\u4E0D\u652F\u63F4\u4EBA\u54E1\u6307\u6D3E\u89D2\u8272 ''{1}'' \u7684\u4F5C\u696D\u7A2E\u985E\u3002"
    }, 

    {
        "Validation.TELOTaskActivationStateWaitingForSubTaskMustNotBeSet",
        "CWTKV0407E: \u5728 ''{0}'' \u4F5C\u696D\u6A21\u578B\u4E2D\uFF0C\u547C\u53EB\u4F5C\u696D\u5305\u542B\u555F\u52D5\u72C0\u614B waitingForSubTask\u3002"
    },
    {
        "Validation.TELOTaskAllowClaimWhenSuspendedMustBeNo",
        "CWTKV0405E: \u5728 ''{0}'' \u4F5C\u696D\u6A21\u578B\u4E2D\uFF0CallowClaimWhenSuspended \u5C6C\u6027\u7684\u503C\u5FC5\u9808\u662F ''no''\u3002"
    },
    {    
        "Validation.TELOTaskAutoClaimMustBeNo",
        "CWTKV0406E: \u5728 ''{0}'' \u4F5C\u696D\u6A21\u578B\u4E2D\uFF0CautoClaim \u5C6C\u6027\u7684\u503C\u5FC5\u9808\u662F ''no''\u3002"
    },
    {
        "Validation.TELOTaskEscalationAtLeastExpectedStateWrong",
        "CWTKV0409E: \u5448\u5831 ''{1}'' \u4E2D\u7684 atLeastExpectedState ''{2}'' \u5C0D ''{0}'' \u4F5C\u696D\u6A21\u578B\u4E2D\u7684\u547C\u53EB\u4F5C\u696D\u800C\u8A00\u7121\u6548\u3002"
    },
    {        
            "Validation.TELOTaskInterfaceNotOutbound", 
            "CWTKV0402E: ''{0}'' \u4F5C\u696D\u6A21\u578B\u4E2D\u7684\u4ECB\u9762\u7A2E\u985E\u4E0D\u662F ''outbound''\u3002"
    },
    {        
        "Validation.TELOTaskPotentialInstanceCreatorMissing", 
        "CWTKV0400I: ''{0}'' \u4F5C\u696D\u6A21\u578B\u907A\u6F0F\u53EF\u80FD\u7684\u5BE6\u4F8B\u5EFA\u7ACB\u8005\u5143\u7D20\u3002"
    },
    {        
        "Validation.TELOTaskPotentialStarterMissing", 
        "CWTKV0401I: ''{0}'' \u4F5C\u696D\u6A21\u578B\u907A\u6F0F\u53EF\u80FD\u7684\u8D77\u59CB\u8005\u5143\u7D20\u3002"
    },
    {
        "Validation.TELOTaskSupportsFollowOnTaskMustBeNo",
        "CWTKV0413W: \u5728 ''{0}'' \u4F5C\u696D\u6A21\u578B\u4E2D\uFF0CsupportsFollowOnTask \u5C6C\u6027\u7684\u503C\u5FC5\u9808\u662F ''no''\u3002"
    },
    {
        "Validation.TELOTaskSupportsSubTaskMustBeNo",
        "CWTKV0404W: \u5728 ''{0}'' \u4F5C\u696D\u6A21\u578B\u4E2D\uFF0CsupportsSubTask \u5C6C\u6027\u7684\u503C\u5FC5\u9808\u662F ''no''\u3002"
    },
    
    {    
        "Validation.TELPTaskEscalationAtLeastExpectedStateSequenceWrong",
        "CWTKV0506E: \u5448\u5831 ''{1}'' \u4E2D\u7684 ''{2}'' atLeastExpectedState \u5C0D ''{0}'' \u4F5C\u696D\u6A21\u578B\u4E2D ''{3}'' atLeastExpectedState \u4E4B\u5F8C\u7684\u5F85\u8FA6\u4F5C\u696D\u800C\u8A00\u7121\u6548\u3002"
    },
    {
        "Validation.TELPTaskEscalationAtLeastExpectedStateWrong",
        "CWTKV0505E: \u5448\u5831 ''{1}'' \u4E2D\u7684 ''{2}'' atLeastExpectedState \u5C0D ''{0}'' \u4F5C\u696D\u6A21\u578B\u4E2D\u7684\u5F85\u8FA6\u4F5C\u696D\u800C\u8A00\u7121\u6548\u3002"
    },
    {    
        "Validation.TELPTaskInterfaceNotInbound",
        "CWTKV0500E: ''{0}'' \u4F5C\u696D\u6A21\u578B\u4E2D\u7684\u4ECB\u9762\u7A2E\u985E\u4E0D\u662F ''inbound''\u3002"
    },
    { 
        "Validation.TELPTaskPotentialOwnerMissing", 
        "CWTKV0501I: ''{0}'' \u4F5C\u696D\u6A21\u578B\u907A\u6F0F\u53EF\u80FD\u7684\u64C1\u6709\u8005\u5143\u7D20\u3002"
    },
    { 
        "Validation.TELSummaryIsNotValid", 
        "CWTKV0002I: \u5DF2\u767C\u73FE\u9805\u76EE\u9A57\u8B49\u4F5C\u696D\u6A21\u578B ''{0}''\uFF1A{1} \u9805\u8CC7\u8A0A\uFF0C{2} \u500B\u8B66\u544A\uFF0C{3} \u500B\u932F\u8AA4\u3002"
    }, 
    { 
        "Validation.TELSummaryIsValid", 
        "CWTKV0001I: \u9806\u5229\u9A57\u8B49\u4F5C\u696D\u6A21\u578B ''{0}''\uFF1A{1} \u9805\u8CC7\u8A0A\uFF0C{2} \u500B\u8B66\u544A\uFF0C{3} \u500B\u932F\u8AA4\u3002"
    }, 
    { 
        "Validation.TELSyntacticalErrorFound", 
        "CWTKV0004E: \u767C\u73FE\u8A9E\u6CD5\u932F\u8AA4\uFF08\u5217\uFF1A{0}\uFF0C\u76F4\u6B04\uFF1A{1}\uFF09\uFF1A{2}"
    }, 
    { 
        "Validation.TELSyntacticalWarningFound", 
        "CWTKV0005W: \u767C\u73FE\u8A9E\u6CD5\u8B66\u544A\uFF08\u5217\uFF1A{0}\uFF0C\u76F4\u6B04\uFF1A{1}\uFF09\uFF1A{2}"
    },
    { 
        "Validation.TELTaskAttributeCalendarNameIsEmpty", 
        "CWTKV0103E: \u5982\u679C\u8A2D\u5B9A\u4E86 calendarJNDIName \u5C6C\u6027\uFF0C\u5247\u5FC5\u9808\u6307\u5B9A\u4F5C\u696D\u6A21\u578B ''{0}'' \u7684 calendarName \u9805\u76EE\u3002"
    },
    {    
        "Validation.TELTaskAutonomyChild",
        "CWTKV0151E: \u5728 ''{0}'' \u4F5C\u696D\u6A21\u578B\u4E2D\uFF0Cautonomy \u5C6C\u6027\u7684\u503C\u4E0D\u5F97\u70BA ''child''\u3002"
    },
    {    
        "Validation.TELTaskAutonomyOnInlineTask", 
        "CWTKV0149W: autonomy \u5C6C\u6027\u4E0D\u5F97\u8A2D\u5B9A\u65BC ''{0}'' \u884C\u5167\u4F5C\u696D\u6A21\u578B\u3002"
    },
    {    
        "Validation.TELTaskAutonomyOnOneWayPTask",
        "CWTKV0150E: \u5728 ''{0}'' \u4F5C\u696D\u6A21\u578B\u4E2D\uFF0Cautonomy \u5C6C\u6027\u7684\u503C\u4E0D\u5F97\u70BA ''child''\u3002"
    },
    {
        "Validation.TELTaskCalendarValidationError",
        "CWTKV0141E: \u5B9A\u7FA9\u65BC\u4F5C\u696D\u6A21\u578B ''{0}'' \u7684\u6301\u7E8C\u6642\u9593\u5C6C\u6027 ''{1}'' \u542B\u6709\u7121\u6548\u7684\u503C ''{2}''\u3002 \u884C\u4E8B\u66C6\u9A57\u8B49\u8A0A\u606F\u662F ''{3}''\u3002"
    },
    {
        "Validation.TELTaskCalendarValidationInformation",
        "CWTKV0143I: \u884C\u4E8B\u66C6\u9A57\u8B49\u5831\u544A ''{1}'' \u5C6C\u6027\uFF08\u5B9A\u7FA9\u65BC ''{0}'' \u4F5C\u696D\u6A21\u578B\u4E0A\uFF09\u7684\u4E0B\u5217\u8CC7\u8A0A\uFF1A''{2}''"
    },
    {
        "Validation.TELTaskCalendarValidationInvalidResult",
        "CWTKV0147E: \u884C\u4E8B\u66C6\u9A57\u8B49\u5916\u639B\u7A0B\u5F0F\u5831\u544A\u7684\u7D50\u679C\u5C0D\u503C\u70BA ''{2}'' \u7684 ''{1}'' \u5C6C\u6027\uFF08\u5B9A\u7FA9\u65BC ''{0}'' \u4F5C\u696D\u6A21\u578B\uFF09\u800C\u8A00\u7121\u6548\uFF1A''{3}''\u3002"
    },
    {
        "Validation.TELTaskCalendarValidationWarning",
        "CWTKV0142W: \u5B9A\u7FA9\u65BC\u4F5C\u696D\u6A21\u578B ''{0}'' \u7684\u6301\u7E8C\u6642\u9593\u5C6C\u6027 ''{1}'' \u542B\u6709\u7121\u6548\u7684\u503C ''{2}''\u3002 \u884C\u4E8B\u66C6\u9A57\u8B49\u8A0A\u606F\u662F ''{3}''\u3002"
    },
    {
        "Validation.TELTaskCustomClientSettingClientTypeNotUnique",
        "CWTKV0137E: customClientSetting \u7684 ''{1}'' \u7528\u6236\u7AEF\u985E\u578B\u4E0D\u662F ''{0}'' \u4F5C\u696D\u6A21\u578B\u4E0A\u552F\u4E00\u7684\u3002"
    },
    {
        "Validation.TELTaskCustomSettingNameNotUnique",
        "CWTKV0138E: \u5728 ''{0}'' \u4F5C\u696D\u6A21\u578B\u4E2D\uFF0C''{1}'' clientType \u4E2D\u7684 customSetting ''{2}'' \u540D\u7A31\u4E0D\u662F\u552F\u4E00\u3002"
    },
    {
        "Validation.TELTaskDefaultLocaleMissing",
        "CWTKV0104E: \u4F5C\u696D ''{0}'' \u7684 ''{1}'' \u5143\u7D20\u6C92\u6709\u4EFB\u4F55\u8A9E\u8A00\u74B0\u5883\u9805\u76EE\u7B26\u5408\u4F5C\u696D\u7684 defaultLocale \u9805\u76EE\u3002"
    },
    {
        "Validation.TELTaskDuplicateCustomPropertyName",
        "CWTKV0507E: \u4F5C\u696D\u81EA\u8A02\u5167\u5BB9\u540D\u7A31 ''{0}'' \u5DF2\u5728\u4F7F\u7528\u3002\u8ACB\u63D0\u4F9B\u552F\u4E00\u540D\u7A31\u3002"
    },
    {
        "Validation.TELTaskDuplicateInlineCustomPropertyName",
        "CWTKV0508E: \u4F5C\u696D\u884C\u5167\u81EA\u8A02\u5167\u5BB9\u540D\u7A31 ''{0}'' \u5DF2\u5728\u4F7F\u7528\u3002\u8ACB\u63D0\u4F9B\u552F\u4E00\u540D\u7A31\u3002"
    },
    {
        "Validation.TELTaskEmailLocaleNotUnique",
        "CWTKV0135E: \u4F5C\u696D\u6A21\u578B ''{1}'' \u4E0A\u96FB\u5B50\u90F5\u4EF6\u8A0A\u606F ''{2}'' \u4E2D\u7684\u8A9E\u8A00\u74B0\u5883 ''{0}'' \u4E0D\u662F\u552F\u4E00\u7684\u3002"
    },
    {
        "Validation.TELTaskEmailMessageDefaultLocaleNotFound",
        "CWTKV0134E: \u5728 ''{1}'' \u4F5C\u696D\u6A21\u578B\u7684 ''{2}'' \u5448\u5831\u4E2D\uFF0C\u627E\u4E0D\u5230\u8A9E\u8A00\u74B0\u5883\u8207 ''{0}'' \u96FB\u5B50\u90F5\u4EF6\u9805\u76EE\u7684\u4F5C\u696D\u9810\u8A2D\u8A9E\u8A00\u74B0\u5883\u76F8\u7B49\u7684\u96FB\u5B50\u90F5\u4EF6\u8A0A\u606F\u3002"
    },
    {
        "Validation.TELTaskEmailMessageNotSet",
        "CWTKV0133E: \u5728 ''{1}'' \u4F5C\u696D\u6A21\u578B\u4E2D\uFF0C\u672A\u6307\u5B9A ''{2}'' \u5448\u5831\u4E2D ''{0}'' \u96FB\u5B50\u90F5\u4EF6\u9805\u76EE\u6240\u53C3\u7167\u7684\u96FB\u5B50\u90F5\u4EF6\u8A0A\u606F\u3002"
    },
    {
        "Validation.TELTaskEscalationActionEMailIsNotAllowed",
        "CWTKV0112E: \u5728\u4F5C\u696D ''{0}'' \u7684 ''{1}'' \u5448\u5831\u4E2D\uFF0C\u5448\u5831\u63A5\u6536\u8005\u300C\u7121\u4EBA\u300D\u3001\u300C\u6BCF\u500B\u4EBA\u300D\u6216\u300C\u7FA4\u7D44\u300D\u4E0D\u5BB9\u8A31\u5448\u5831\u52D5\u4F5C ''eMail''\u3002"
    },
    {
        "Validation.TELTaskEscalationActionMailWithoutEmailReceiver",
        "CWTKV0128E: \u5448\u5831 ''{0}'' \u4E2D\u907A\u6F0F\u96FB\u5B50\u90F5\u4EF6\u63A5\u6536\u8005\u3002"
    },
    { 
        "Validation.TELTaskEscalationEmailActionNotSet",
        "CWTKV0132W: \u5DF2\u6307\u5B9A ''{0}'' \u96FB\u5B50\u90F5\u4EF6\u9805\u76EE\uFF0C\u4F46\u672A\u5728 ''{1}'' \u4F5C\u696D\u6A21\u578B\u7684 ''{2}'' \u5448\u5831\u4E2D\u5B9A\u7FA9\u5448\u5831\u52D5\u4F5C ''eMail''\u3002"
    }, 
    { 
        "Validation.TELTaskEscalationEmailNameNotSet",
        "CWTKV0131W: \u5DF2\u5B9A\u7FA9\u5448\u5831\u52D5\u4F5C ''eMail''\uFF0C\u4F46\u672A\u5728 ''{0}'' \u4F5C\u696D\u6A21\u578B\u7684 ''{1}'' \u5448\u5831\u4E2D\u6307\u5B9A\u96FB\u5B50\u90F5\u4EF6\u5C6C\u6027\u3002"
    }, 
    { 
        "Validation.TELTaskEscalationNameIsNotUnique", 
        "CWTKV0108E: \u5C0D\u65BC\u4F5C\u696D\u6A21\u578B ''{0}'' \u7684\u5448\u5831\u800C\u8A00\uFF0C\u5448\u5831\u540D\u7A31 ''{1}'' \u4E26\u4E0D\u662F\u552F\u4E00\u7684\u3002"
    }, 
    {
        "Validation.TELTaskEventHandlerNameNotSet", 
        "CWTKV0122E: \u907A\u6F0F eventHandlerName \u5C6C\u6027\u3002"
    }, 
    {
        "Validation.TELTaskImportLocationNotSet", 
        "CWTKV0114E: \u907A\u6F0F\u532F\u5165\u5143\u7D20\u4E2D\u7684\u4F4D\u7F6E\u5C6C\u6027\u3002"
    }, 
    {
        "Validation.TELTaskImportNamespaceNotSet", 
        "CWTKV0115E: \u907A\u6F0F\u532F\u5165\u5143\u7D20\u4E2D\u7684\u540D\u7A31\u7A7A\u9593\u5C6C\u6027\u3002"
    }, 
    {
        "Validation.TELTaskInvalidParameterValue", 
        "CWTKV0119E: \u7368\u7ACB\u5F0F\u4F5C\u696D\u4E0D\u5BB9\u8A31 ''{0}'' \u53C3\u6578\u503C\u3002"
    }, 
    {    
        "Validation.TELTaskLocaleIsNotUnique",
        "CWTKV0105E: \u4F5C\u696D ''{0}'' \u4E2D ''{1}'' \u5143\u7D20\u7684\u6307\u5B9A\u8A9E\u8A00\u74B0\u5883\u5C6C\u6027\u4E0D\u662F\u552F\u4E00\u7684\u3002"
    }, 
    {
        "Validation.TELTaskNoImportSet", 
        "CWTKV0113E: \u907A\u6F0F\u532F\u5165\u5143\u7D20\u3002"
    },
    {
        "Validation.TELTaskOperationNotFound", 
        "CWTKV0118E: \u907A\u6F0F\u4ECB\u9762\u53C3\u7167\u7684 ''{0}'' \u4F5C\u696D\u3002"
    },
    { 
        "Validation.TELTaskParallelCompletionWithDefault",
        "CWTKV0153W: \u5B8C\u6210 ''{0}'' \u6703\u6307\u793A\u4F7F\u7528\u9810\u8A2D\u7D50\u679C\u5EFA\u69CB\uFF0C\u4F46\u4E5F\u6703\u5728 ''{1}'' \u4F5C\u696D\u6A21\u578B\u4E2D\u5B9A\u7FA9\u7D50\u679C\u5EFA\u69CB\u3002"
    }, 
    { 
        "Validation.TELTaskParallelCompletionWithOutCondAndFor", 
        "CWTKV0155E: \u5B8C\u6210 ''{0}'' \u5FC5\u9808\u5728 ''{1}'' \u4F5C\u696D\u6A21\u578B\u4E2D\u5B9A\u7FA9\u689D\u4EF6\u6216\u671F\u9593\u3002"
    },
    { 
        "Validation.TELTaskParallelCompletionWithOutDefault",
        "CWTKV0154W: \u5B8C\u6210 ''{0}'' \u6703\u6307\u5B9A\u4F7F\u7528\u9810\u8A2D\u7D50\u679C\u5EFA\u69CB\uFF0C\u4F46 ''{1}'' \u4F5C\u696D\u6A21\u578B\u4E2D\u672A\u63D0\u4F9B\u9810\u8A2D\u7D50\u679C\u5EFA\u69CB\u3002"
    },
    { 
        "Validation.TELTaskParallelStateReadyClaimed", 
        "CWTKV0152W: \u5C07\u4E0D\u6703\u4F7F\u7528\u5448\u5831\uFF0C\u56E0\u70BA\u5728 ''{0}'' \u4F5C\u696D\u6A21\u578B\u4E2D\uFF0C\u5DF2\u9054\u5230\u555F\u52D5\u72C0\u614B ''{1}''\u3002"
    },
    {
        "Validation.TELTaskPortTypeNotFound", 
        "CWTKV0117E: \u907A\u6F0F ''{0}'' portType\u3002"
    },
    {
        "Validation.TELTaskPriorityDefinitionInvalid",
        "CWTKV0140E: ''{0}'' priorityDefinition \u503C\u4E0D\u662F\u6709\u6548\u7684\u8B8A\u6578\uFF0C\u6216\u8005\u5927\u65BC\u6216\u7B49\u65BC\u96F6\u7684\u6574\u6578\u3002"
    },
    {
        "Validation.TELTaskStaffPluginWithoutEMailNotificationSupport", 
        "CWTKV0120E: ''{0}'' \u5DF2\u9078\u53D6\u4EBA\u54E1\u76EE\u9304\u914D\u7F6E\uFF08\u4EBA\u54E1\u5916\u639B\u7A0B\u5F0F\u914D\u7F6E\uFF09\uFF08\u5448\u5831 ''{1}''\u3001escalationAction \u5C6C\u6027\uFF09\u4E0D\u652F\u63F4\u901A\u77E5\u985E\u578B ''eMail''\u3002"
    },
    {
        "Validation.TELTaskStaffPluginWithoutSubstitutionPolicy",
        "CWTKV0139E: ''{1}'' \u9078\u53D6\u7684\u4EBA\u54E1\u76EE\u9304\u914D\u7F6E\uFF08\u4EBA\u54E1\u5916\u639B\u7A0B\u5F0F\u914D\u7F6E\uFF09\u4E0D\u652F\u63F4 ''{0}'' substitutionPolicy\u3002"
    },
    { 
        "Validation.TELTaskWSDLFileNotFound", 
        "CWTKV0116E: \u627E\u4E0D\u5230 ''{0}'' WSDL \u6A94\u3002"
    },
    {
        "Validation.TELTaskWrongNumberOfOperations",
        "CWTKV0111E: \u4F5C\u696D\u6A21\u578B ''{0}'' \u4E2D\u7684\u4ECB\u9762\u6709\u4E0D\u6B63\u78BA\u7684\u4F5C\u696D\u6578\u76EE\u3002"
    }, 
    {
        "Validation.TELWrongNamespaceUsed", 
        "CWTKV0110E: \u6587\u4EF6\u7684 XML \u540D\u7A31\u7A7A\u9593\u672A\u8A2D\u70BA ''{0}''\u3002"
    }, 

////////////////////////////////////////////////////////////////////////////////
//  VALIDATION TASK 
////////////////////////////////////////////////////////////////////////////////
    {
        "Validation.TaskSCDLExceptionIsNotValid", 
        "CWTKS0003I: \u4F7F\u7528\u4E0B\u5217\u767C\u73FE\u9805\u76EE\u4F86\u9A57\u8B49 ''{0}'' \u4F5C\u696D\u5143\u4EF6\u6A21\u578B\uFF1A{1} \u9805\u8CC7\u8A0A\u3001{2} \u500B\u8B66\u544A\u3001{3} \u500B\u932F\u8AA4\uFF1A{4}"
    }, 
    {
        "Validation.TaskSCDLGenericValidationError",
        "CWTKS0050E: \u4F5C\u696D\u5143\u4EF6\u9A57\u8B49\u932F\u8AA4\uFF1A''{0}''\u3002 \u932F\u8AA4\u53C3\u6578\uFF1A{1}\u3002"
    },
    {
        "Validation.TaskSCDLGenericValidationInfo",
        "CWTKS0052I: \u4F5C\u696D\u5143\u4EF6\u9A57\u8B49\u8CC7\u8A0A\uFF1A''{0}''\u3002 \u8CC7\u8A0A\u53C3\u6578\uFF1A{1}\u3002"
    }, 
    {
        "Validation.TaskSCDLGenericValidationWarning",
        "CWTKS0051W: \u4F5C\u696D\u5143\u4EF6\u9A57\u8B49\u8B66\u544A\uFF1A''{0}''\u3002 \u8B66\u544A\u53C3\u6578\uFF1A{1}\u3002"
    }, 
    {
        "Validation.TaskSCDLIfAndRef",
        "CWTKS0100E: \u4F5C\u696D\u5143\u4EF6\u6A94 ''{0}'' \u4E0D\u5F97\u5305\u542B\u4ECB\u9762\u53CA\u53C3\u7167\u3002"
    }, 
    {
        "Validation.TaskSCDLIfHasMultiOPs", 
        "CWTKS0103E: ''{0}'' \u4F5C\u696D\u5143\u4EF6\u6A94\u4E2D\u7684\u4ECB\u9762\u5305\u542B\u591A\u500B\u4F5C\u696D\u3002"
    }, 
    {
        "Validation.TaskSCDLIfMissing", 
        "CWTKS0201E: \u5728 ''{0}'' \u4F5C\u696D\u5143\u4EF6\u6A94\u4E2D\uFF0C\u672A\u6307\u5B9A ''{1}'' \u4F5C\u696D\u5BE6\u4F5C\u6A94\u6307\u5B9A\u7684 ''{2}'' \u5165\u57E0\u4ECB\u9762\u3002"
    }, 
    {
        "Validation.TaskSCDLIfQualJoinASNotAllowedPTask",
        "CWTKS0124E: ''{0}'' \u4F5C\u696D\u5143\u4EF6\u6A94\u4E2D\u7684 ''{1}'' \u4ECB\u9762\u6307\u5B9A JoinActivitySession \u4ECB\u9762\u9650\u5B9A\u5143\uFF0C\u96D6\u7136\u5F85\u8FA6\u4F5C\u696D\u4E0D\u63A5\u53D7\u8A72\u9650\u5B9A\u5143\u3002"
    }, 
    {
        "Validation.TaskSCDLIfQualJoinTranMissing",
        "CWTKS0119E: ''{0}'' \u4F5C\u696D\u5143\u4EF6\u6A94\u4E2D\u7684 ''{1}'' \u4ECB\u9762\u672A\u6307\u5B9A\u5FC5\u8981\u7684 JoinTransaction \u4ECB\u9762\u9650\u5B9A\u5143\u3002"
    }, 
    {
        "Validation.TaskSCDLIfQualJoinTranMustBeFalse",
        "CWTKS0120E: \u5728 ''{0}'' \u4F5C\u696D\u5143\u4EF6\u6A94\u4E2D\uFF0C''{1}'' \u4ECB\u9762\u7684 JoinTransaction \u9650\u5B9A\u5143\u542B\u6709\u4E0D\u6B63\u78BA\u7684\u503C\u3002"
    }, 
    {
        "Validation.TaskSCDLIfQualMultiOccurence",
        "CWTKS0107E: ''{0}'' \u4F5C\u696D\u5143\u4EF6\u6A94\u7684 ''{1}'' \u4ECB\u9762\u591A\u6B21\u6307\u5B9A ''{2}'' \u4ECB\u9762\u9650\u5B9A\u5143\u3002"
    }, 
    {
        "Validation.TaskSCDLIfQualOpJoinASNotAllowedPTask",
        "CWTKS0125E: \u5728 ''{0}'' \u4F5C\u696D\u5143\u4EF6\u6A94\u4E2D\uFF0C''{1}'' \u4ECB\u9762\u7684 ''{2}'' \u4F5C\u696D\u6307\u5B9A JoinActivitySession \u4ECB\u9762\u9650\u5B9A\u5143\uFF0C\u96D6\u7136\u5F85\u8FA6\u4F5C\u696D\u4E0D\u63A5\u53D7\u8A72\u9650\u5B9A\u5143\u3002"
    }, 
    {
        "Validation.TaskSCDLIfQualOpJoinTranMissing",
        "CWTKS0121E: \u5728 ''{0}'' \u4F5C\u696D\u5143\u4EF6\u6A94\u4E2D\uFF0C''{1}'' \u4ECB\u9762\u7684 ''{2}'' \u4F5C\u696D\u907A\u6F0F\u5FC5\u8981\u7684 JoinTransaction \u4ECB\u9762\u9650\u5B9A\u5143\u3002"
    }, 
    {
        "Validation.TaskSCDLIfQualOpJoinTranMustBeFalse",
        "CWTKS0122E: \u5728 ''{0}'' \u4F5C\u696D\u5143\u4EF6\u6A94\u4E2D\uFF0C''{1}'' \u4ECB\u9762\u4E4B ''{2}'' \u4F5C\u696D\u7684 JoinTransaction \u9650\u5B9A\u5143\u542B\u6709\u4E0D\u6B63\u78BA\u7684\u503C\u3002"
    }, 
    {
        "Validation.TaskSCDLIfQualPreferredInteractstyleNotAsync", 
        "CWTKS0106E: \u4F5C\u696D\u5143\u4EF6\u6A94 ''{0}'' \u4E2D\u7684 ''{1}'' \u4ECB\u9762\u9700\u8981\u503C\u70BA ''async'' \u7684 preferredInteractionStyle \u5C6C\u6027\u3002"
    }, 
    {
        "Validation.TaskSCDLIfTELNoIf",
        "CWTKS0203E: ''{0}'' \u4F5C\u696D\u5143\u4EF6\u6A94\u6307\u5B9A\u4ECB\u9762\uFF0C\u4F46 ''{1}'' \u4F5C\u696D\u5BE6\u4F5C\u6A94\u672A\u6307\u5B9A\u5165\u57E0\u4ECB\u9762\u3002"
    }, 
    {
        "Validation.TaskSCDLImplQualASMissing",
        "CWTKS0117E: ''{0}'' \u4F5C\u696D\u5143\u4EF6\u6A94\u672A\u6307\u5B9A\u5FC5\u8981\u7684 ActivitySession \u5BE6\u4F5C\u9650\u5B9A\u5143\u3002"
    }, 
    {
        "Validation.TaskSCDLImplQualASMustBeTrue",
        "CWTKS0118E: ''{0}'' \u4F5C\u696D\u5143\u4EF6\u6A94\u4E0D\u5305\u542B\u503C\u70BA ''true'' \u7684 ActivitySession \u5BE6\u4F5C\u9650\u5B9A\u5143\u3002"
    }, 
    {
        "Validation.TaskSCDLImplQualASNotAllowedInTran", 
        "CWTKS0115E: ''{0}'' \u4F5C\u696D\u5143\u4EF6\u6A94\u6307\u5B9A ActivitySession \u5BE6\u4F5C\u9650\u5B9A\u5143\uFF0C\u96D6\u7136\u5728\u4EA4\u6613\u4E2D\u57F7\u884C\u7684\u4F5C\u696D\u4E26\u4E0D\u63A5\u53D7\u8A72\u9650\u5B9A\u5143\u3002"
    }, 
    {
        "Validation.TaskSCDLImplQualASNotAllowedPTask", 
        "CWTKS0116E: ''{0}'' \u4F5C\u696D\u5143\u4EF6\u6A94\u6307\u5B9A ActivitySession \u5BE6\u4F5C\u9650\u5B9A\u5143\uFF0C\u96D6\u7136\u5728\u5F85\u8FA6\u4F5C\u696D\u4E0D\u63A5\u53D7\u8A72\u9650\u5B9A\u5143\u3002"
    }, 
    {
        "Validation.TaskSCDLImplQualMissingTranOrAS", 
        "CWTKS0110E: ''{0}'' \u4F5C\u696D\u5143\u4EF6\u6A94\u9700\u8981 Transaction \u6216 ActivitySession \u5BE6\u4F5C\u9650\u5B9A\u5143\u3002"
    }, 
    {
        "Validation.TaskSCDLImplQualMultiOccurence", 
        "CWTKS0109E: ''{0}'' \u4F5C\u696D\u5143\u4EF6\u6A94\u591A\u6B21\u6307\u5B9A ''{1}'' \u5BE6\u4F5C\u9650\u5B9A\u5143\u3002"
    }, 
    {
        "Validation.TaskSCDLImplQualTranGlobalMissing", 
        "CWTKS0111E: ''{0}'' \u4F5C\u696D\u5143\u4EF6\u6A94\u5FC5\u9808\u5305\u542B\u503C\u70BA ''global'' \u7684 Transaction \u5BE6\u4F5C\u9650\u5B9A\u5143\u3002"
    }, 
    {
        "Validation.TaskSCDLImplQualTranLocalMissing", 
        "CWTKS0113E: ''{0}'' \u4F5C\u696D\u5143\u4EF6\u6A94\u9700\u8981\u5BE6\u4F5C\u9650\u5B9A\u5143 ''Transaction'' \u5DF2\u6307\u5B9A\u503C ''local''\uFF0C\u4EE5\u53CA\u5340\u57DF\u4EA4\u6613\u754C\u9650 ''activity session''\u3002"
    }, 
    {
        "Validation.TaskSCDLImplQualTranMustBeGlobal", 
        "CWTKS0112E: ''{0}'' \u4F5C\u696D\u5143\u4EF6\u6A94\u5FC5\u9808\u5305\u542B\u503C\u70BA ''global'' \u7684 Transaction \u5BE6\u4F5C\u9650\u5B9A\u5143\u3002"
    }, 
    {
        "Validation.TaskSCDLImplQualTranMustBeLocal",
        "CWTKS0114E: ''{0}'' \u4F5C\u696D\u5143\u4EF6\u6A94\u9700\u8981\u5BE6\u4F5C\u9650\u5B9A\u5143 ''Transaction'' \u5DF2\u6307\u5B9A\u503C ''local''\uFF0C\u4EE5\u53CA\u5340\u57DF\u4EA4\u6613\u754C\u9650 ''activity session''\u3002"
    }, 
    {
        "Validation.TaskSCDLImplementationDoesNotExist", 
        "CWTKS0300E: \u627E\u4E0D\u5230 ''{0}'' \u4F5C\u696D\u5143\u4EF6\u6A94\u53C3\u7167\u7684 ''{1}'' \u4F5C\u696D\u5BE6\u4F5C\u6A94\u3002"
    },
    {
        "Validation.TaskSCDLMultiIfs",
        "CWTKS0101E: ''{0}'' \u4F5C\u696D\u5143\u4EF6\u6A94\u5305\u542B\u591A\u500B\u4ECB\u9762\u3002"
    }, 
    {
        "Validation.TaskSCDLMultiRefs",
        "CWTKS0102E: ''{0}'' \u4F5C\u696D\u5143\u4EF6\u6A94\u5305\u542B\u591A\u500B\u53C3\u7167\u3002"
    }, 
    {
        "Validation.TaskSCDLRefIfHasMultiOPs", 
        "CWTKS0104E: ''{0}'' \u4F5C\u696D\u5143\u4EF6\u6A94\u4E2D\u7684\u53C3\u7167\u5305\u542B\u591A\u500B\u4F5C\u696D\u3002"
    }, 
    {
        "Validation.TaskSCDLRefMissing", 
        "CWTKS0200E: \u5728 ''{0}'' \u4F5C\u696D\u5143\u4EF6\u6A94\u4E2D\uFF0C\u672A\u6307\u5B9A ''{1}'' \u4F5C\u696D\u5BE6\u4F5C\u6A94\u6307\u5B9A\u7684 ''{2}'' \u96E2\u57E0\u4ECB\u9762\u3002"
    }, 
    {
        "Validation.TaskSCDLRefQualDeliverAsyncAtMustBeCommit",
        "CWTKS0127E: ''{0}'' \u4F5C\u696D\u5143\u4EF6\u6A94\u4E2D\u7684 ''{1}'' \u53C3\u7167\u9700\u8981\u503C\u70BA ''commit'' \u7684\u53C3\u7167\u9650\u5B9A\u5143 ''Asynchronous Invocation''\u3002"
    }, 
    {
        "Validation.TaskSCDLRefQualMultiOccurence",
        "CWTKS0108E: ''{0}'' \u4F5C\u696D\u5143\u4EF6\u6A94\u7684 ''{1}'' \u53C3\u7167\u591A\u6B21\u6307\u5B9A ''{2}'' \u53C3\u7167\u9650\u5B9A\u5143\u3002"
    },
    {
        "Validation.TaskSCDLRefQualSuspASNotAllowed",
        "CWTKS0126E: ''{0}'' \u4F5C\u696D\u5143\u4EF6\u6A94\u4E2D\u7684 ''{1}'' \u53C3\u7167\u6307\u5B9A SuspendActivitySession \u53C3\u7167\u9650\u5B9A\u5143\uFF0C\u96D6\u7136\u5728\u4EA4\u6613\u4E2D\u57F7\u884C\u7684\u4F5C\u696D\u4E0D\u63A5\u53D7\u8A72\u9650\u5B9A\u5143\u3002"
    }, 
    {
        "Validation.TaskSCDLRefQualSuspTranNotAllowed",
        "CWTKS0123E: ''{0}'' \u4F5C\u696D\u5143\u4EF6\u6A94\u4E2D\u7684 ''{1}'' \u53C3\u7167\u6307\u5B9A SuspendTransaction \u53C3\u7167\u9650\u5B9A\u5143\uFF0C\u96D6\u7136\u5728\u6D3B\u52D5\u968E\u6BB5\u4F5C\u696D\u4E2D\u57F7\u884C\u7684\u4F5C\u696D\u4E0D\u63A5\u53D7\u8A72\u9650\u5B9A\u5143\u3002"
    },
    {
        "Validation.TaskSCDLRefTELNoRef",
        "CWTKS0202E: ''{0}'' \u4F5C\u696D\u5143\u4EF6\u6A94\u6307\u5B9A\u53C3\u7167\uFF0C\u4F46 ''{1}'' \u4F5C\u696D\u5BE6\u4F5C\u6A94\u672A\u6307\u5B9A\u96E2\u57E0\u4ECB\u9762\u3002"
    },
    {
        "Validation.TaskSCDLRefTooManyIfs",
        "CWTKS0105E: ''{0}'' \u4F5C\u696D\u5143\u4EF6\u6A94\u4E2D\u7684\u53C3\u7167\u5305\u542B\u591A\u500B\u4ECB\u9762\u3002"
    },
    { 
        "Validation.TaskSCDLSummaryIsNotValid", 
        "CWTKS0002I: \u4F7F\u7528\u4E0B\u5217\u767C\u73FE\u9805\u76EE\u4F86\u9A57\u8B49 ''{0}'' \u4F5C\u696D\u5143\u4EF6\u6A21\u578B\uFF1A{1} \u9805\u8CC7\u8A0A\u3001{2} \u500B\u8B66\u544A\u3001{3} \u500B\u932F\u8AA4\u3002"
    }, 
    { 
        "Validation.TaskSCDLSummaryIsValid", 
        "CWTKS0001I: \u9A57\u8B49 ''{0}'' \u4F5C\u696D\u5143\u4EF6\u6A21\u578B\u9806\u5229\u5B8C\u6210\uFF1A{1} \u9805\u8CC7\u8A0A\u3001{2} \u500B\u8B66\u544A\u3001{3} \u500B\u932F\u8AA4\u3002"
    }
}; 
    
}
