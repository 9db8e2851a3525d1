/*
 * Supplies the Chinese-locale message texts for migration-plan validation as a ListResourceBundle,
 * keyed by "Validation." names. ResourceBundle.getBundle picks this class by its "_zh" suffix when
 * the requested locale's language is zh. It calls getContents once and loads the returned
 * key/value pairs into its own lookup map. Each value opens with a CWWBX message identifier and
 * may hold {0}-style placeholders that a caller fills in, for example with
 * java.text.MessageFormat.
 */
package com.ibm.bpe.validation.migration.resources;

import java.util.ListResourceBundle;

/**
 * The class name must keep the base name plus the "_zh" suffix, because ResourceBundle.getBundle
 * finds locale variants by building class names from the base name and the locale. Renaming it, or
 * moving it out of this package, stops the lookup from finding it for zh locales. Lookup then
 * moves on to the next candidate bundle, if one exists. Any key missing here is looked up in the
 * parent bundle, if there is one, before getString throws MissingResourceException.
 */
public class workflowvalidationmigPIIMessages_zh extends ListResourceBundle {

   /**
    * ListResourceBundle calls this when the bundle is first used and copies every pair into a map,
    * so changes made to the array after that are not seen by lookups. Each inner array must hold
    * exactly two elements, a String key and a non-null value. A null key or value makes the
    * library throw NullPointerException while loading. If a key appeared twice, the later pair
    * would replace the earlier one in the map.
    */
   public Object[][] getContents() {
      // Returns the shared static array itself rather than a copy, so every call hands back the
      // same reference.
      return resources;
   }

   /**
    * Pairs a lookup key with the text shown for it. The keys are in alphabetical order, but lookup
    * goes through the map built from this array, so the order has no effect on which text is
    * found. The placeholders decide how many arguments a caller must pass.
    * "Validation.ActivityMustNotMove" uses only {0}. "Validation.MigrationExceptionIsNotValid"
    * uses {0} through {4}, so it needs five arguments. With MessageFormat, formatting
    * "Validation.ActivityMustNotMove" with the argument "Receive1" returns the CWWBX0340E
    * identifier followed by the text, with Receive1 in place of {0}. A placeholder may appear more
    * than once, as {0} does in "Validation.ValidFromDoesNotMatch", and each occurrence is filled
    * with the same argument. Adding a key here alone covers only zh locales; other locales need
    * their own bundles.
    */
   private static final Object[][] resources = {
 		{"Validation.AbstractProcessMustNotExist",
 		 "CWWBX0206E: \u201c{1}\u201d{0} BPEL \u6d41\u7a0b\u5305\u542b abstractProcess \u5c5e\u6027\u3002"},

 		{"Validation.ActivityAdminTaskOnProcessMustNotChanged",
 		 "CWWBX0350E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\uff0c\u5df2\u5728\u6d41\u7a0b\u7ea7\u522b\u6dfb\u52a0\u6216\u5220\u9664\u4e86\u7f3a\u7701\u6d3b\u52a8\u7ba1\u7406\u4eba\u5458\u4efb\u52a1\u3002"},

 		{"Validation.ActivityCreateInstanceMustNotChanged",
 		 "CWWBX0312E: \u5728\u6e90\u6d41\u7a0b\u548c\u76ee\u6807\u6d41\u7a0b\u4e2d\uff0c\u6d3b\u52a8\u201c{0}\u201d\u7684 createInstance \u5c5e\u6027\u4e0d\u76f8\u540c\u3002"},

 		{"Validation.ActivityMustNotMove",
 		 "CWWBX0340E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u79fb\u52a8\u4e86\u6d3b\u52a8\u201c{0}\u201d\u3002"},

 		{"Validation.ActivityNameMustNotChanged",
 		 "CWWBX0311E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u5df2\u5c06\u6d3b\u52a8\u540d\u79f0\u201c{0}\u201d\u66f4\u6539\u4e3a\u201c{1}\u201d\u3002"},

 		{"Validation.AddDeltaMustNotExist",
 		 "CWWBX0301E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\uff0c\u6dfb\u52a0\u4e86 {0}\u201c{1}\u201d\u672c\u8eab\u6216\u8005\u6dfb\u52a0\u4e86 {0} \u4e2d\u7684\u5c5e\u6027\u3002\u5df2\u6dfb\u52a0\u5bf9\u8c61\u201c{2}\u201d"},

 		{"Validation.AdminTaskITELOnActivityMustNotChanged",
 		 "CWWBX0351E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u66f4\u6539\u4e86\u6d3b\u52a8\u201c{0}\u201d\u4e2d\u7684\u7ba1\u7406\u4eba\u5458\u4efb\u52a1\u3002"},

 		{"Validation.AdminTaskItelOnProcessMustNotChanged",
 		 "CWWBX0348E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u66f4\u6539\u4e86\u6d41\u7a0b\u7ea7\u522b\u7684\u7ba1\u7406\u4eba\u5458\u4efb\u52a1\u6216\u8005\u7f3a\u7701\u6d3b\u52a8\u7ba1\u7406\u4eba\u5458\u4efb\u52a1\u3002"},

 		{"Validation.AdminTaskMustOnProcessNotChanged",
 		 "CWWBX0349E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\uff0c\u5df2\u5728\u6d41\u7a0b\u7ea7\u522b\u6dfb\u52a0\u6216\u5220\u9664\u4e86\u7ba1\u7406\u4eba\u5458\u4efb\u52a1\u3002"},

 		{"Validation.AdminTaskOnActivityMustNotChanged",
 		 "CWWBX0352E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u6dfb\u52a0\u6216\u5220\u9664\u4e86\u6709\u5173\u6d3b\u52a8\u201c{0}\u201d\u7684\u7ba1\u7406\u4eba\u5458\u4efb\u52a1\u3002"},

 		{"Validation.AutonomyMustNotChanged",
 		 "CWWBX0304E: \u6e90\u6d41\u7a0b\u548c\u76ee\u6807\u6d41\u7a0b\u4e2d\u7684 autonomy \u5c5e\u6027\u4e0d\u76f8\u540c\u3002"},

 		{"Validation.BPELArtefactVersionIsInvalid",
 		 "CWWBX0209E: BPEL \u6d41\u7a0b\u201c{1}\u201d{0} \u7684 BPEL artefact \u7248\u672c\u201c{2}\u201d\u65e9\u4e8e 7.0.0 \uff0c\u6216\u65e0\u6548\u6216\u4e3a\u7a7a\u3002"},

 		{"Validation.BPELArtefactVersionTargetOlderThenSource",
 		 "CWWBX0368E: \u76ee\u6807\u6d41\u7a0b\u7684 BPEL artefact \u7248\u672c\u201c{0}\u201d\u65e9\u4e8e\u6e90\u6d41\u7a0b\u4e2d\u7684\u7248\u672c\u201c{1}\u201d\u3002"},

 		{"Validation.BusinessProcessTypeMustLongRunning",
 		 "CWWBX0204E: \u201c{1}\u201d{0} BPEL \u6d41\u7a0b\u5305\u542b\u6267\u884c\u65b9\u5f0f\u201c\u5fae\u6d41\u201d\u3002"},

 		{"Validation.CatchMustNotAdded",
 		 "CWWBX0323E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u6dfb\u52a0\u4e86 catch \u6216 catchAll\u3002"},

 		{"Validation.CatchMustNotDeleted",
 		 "CWWBX0322E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u5df2\u5220\u9664 catch \u6216 catchAll\u3002"},

 		{"Validation.ChangeDeltaMustNotExist",
 		 "CWWBX0303E: \u5728\u6e90\u6d41\u7a0b\u4e2d\uff0c{0}\u201c{1}\u201d\u672c\u8eab\u6216\u8005 {0} \u4e2d\u7684\u5c5e\u6027\u4e0e\u76ee\u6807\u6d41\u7a0b\u4e2d\u7684\u76f8\u5e94\u5185\u5bb9\u4e0d\u540c\u3002\u6e90\u503c\uff1a\u201c{2}\u201d\uff1b\u76ee\u6807\u503c\uff1a\u201c{3}\u201d\u3002"},

 		{"Validation.CompensateMustNotExist",
 		 "CWWBX0208E: \u201c{1}\u201d{0} BPEL \u6d41\u7a0b\u5305\u542b compensate \u6d3b\u52a8\u201c{2}\u201d\u3002"},

 		{"Validation.CompensationHandlerMustNotExist",
 		 "CWWBX0202E: \u201c{1}\u201d{0} BPEL \u6d41\u7a0b\u7684\u201c{2}\u201dinvoke \u6216 scope \u6d3b\u52a8\u4e2d\u5305\u542b\u8865\u507f\u5904\u7406\u7a0b\u5e8f\u3002"},

 		{"Validation.CompensationSphereMustNotExist",
 		 "CWWBX0205E: \u201c{1}\u201d{0} BPEL \u6d41\u7a0b\u5305\u542b CompensationSphere \u5c5e\u6027\u3002"},

 		{"Validation.CorrelationSetMustNotAdded",
 		 "CWWBX0315E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u5df2\u6dfb\u52a0\u5173\u8054\u96c6\u201c{0}\u201d\u3002"},

 		{"Validation.CorrelationSetMustNotDeleted",
 		 "CWWBX0316E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u5df2\u5220\u9664\u5173\u8054\u96c6\u201c{0}\u201d\u3002"},

 		{"Validation.CorrelationSetNameMustNotChanged",
 		 "CWWBX0314E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u5df2\u5c06\u5173\u8054\u96c6\u540d\u79f0\u201c{0}\u201d\u66f4\u6539\u4e3a\u201c{1}\u201d\u3002"},

 		{"Validation.CorrelationSetPropertiesMustNotChanged",
 		 "CWWBX0317E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u66f4\u6539\u4e86\u5173\u8054\u96c6\u201c{0}\u201d\u7684\u5c5e\u6027\u3002"},

 		{"Validation.CorrelationWsdlMustNotChanged",
 		 "CWWBX0372E: \u66f4\u6539\u4e86\u5173\u8054\u96c6\u201c{0}\u201d\u4e2d\u7684 WSDL \u5f15\u7528\u3002"},

 		{"Validation.CorrelationXsdMustNotChanged",
 		 "CWWBX0373E: \u66f4\u6539\u4e86\u5173\u8054\u96c6\u201c{0}\u201d\u4e2d\u7684 XSD \u5f15\u7528\u3002"},

 		{"Validation.CounterNameMustNotChanged",
 		 "CWWBX0387E: \u66f4\u6539\u4e86 forEach \u6d3b\u52a8\u201c{1}\u201d\u4e0a\u7684 countername \u53d8\u91cf\u201c{0}\u201d\uff0c\u4f46\u672a\u66f4\u6539\u53d8\u91cf\u6807\u8bc6\u3002"},

 		{"Validation.CustomPropertyMustNotChangedOnActivity",
 		 "CWWBX0321E: \u76ee\u6807\u6d41\u7a0b\u548c\u6e90\u6d41\u7a0b\u4e2d\u7684\u6d3b\u52a8\u201c{1}\u201d\u7684\u5b9a\u5236\u5c5e\u6027\u201c{0}\u201d\u4e0d\u76f8\u540c\u3002"},

 		{"Validation.CustomPropertyMustNotChangedOnProcess",
 		 "CWWBX0313E: \u5728\u6e90\u6d41\u7a0b\u548c\u76ee\u6807\u6d41\u7a0b\u4e2d\uff0c\u6d41\u7a0b\u7ea7\u522b\u7684\u5b9a\u5236\u5c5e\u6027\u201c{0}\u201d\u4e0d\u76f8\u540c\u3002"},

 		{"Validation.CustomPropertyNameMustNotChangedOnActivity",
 		 "CWWBX0330E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u66f4\u6539\u4e86\u6d3b\u52a8\u201c{1}\u201d\u7684\u5b9a\u5236\u5c5e\u6027\u540d\u79f0\u201c{0}\u201d\u3002"},

 		{"Validation.CustomPropertyNameMustNotChangedOnProcess",
 		 "CWWBX0366E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u66f4\u6539\u4e86\u6d41\u7a0b\u7ea7\u522b\u7684\u5b9a\u5236\u5c5e\u6027\u540d\u79f0\u201c{0}\u201d\u3002"},

 		{"Validation.CustomPropertyValueMustNotChangedOnActivity",
 		 "CWWBX0331E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u66f4\u6539\u4e86\u6d3b\u52a8\u201c{1}\u201d\u7684\u5b9a\u5236\u5c5e\u6027\u201c{0}\u201d\u7684\u503c\u3002"},

 		{"Validation.CustomPropertyValueMustNotChangedOnProcess",
 		 "CWWBX0367E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u66f4\u6539\u4e86\u6d41\u7a0b\u7ea7\u522b\u7684\u5b9a\u5236\u5c5e\u6027\u201c{0}\u201d\u7684\u503c\u3002"},

 		{"Validation.DeleteDeltaMustNotExist",
 		 "CWWBX0302E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\uff0c\u5220\u9664\u4e86 {0}\u201c{1}\u201d\u672c\u8eab\u6216\u8005\u5220\u9664\u4e86 {0} \u4e2d\u7684\u5c5e\u6027\u3002\u5df2\u5220\u9664\u5bf9\u8c61\u201c{2}\u201d"},

 		{"Validation.EHVariableMustNotChanged",
 		 "CWWBX0344E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u66f4\u6539\u4e86\u4e8b\u4ef6\u5904\u7406\u7a0b\u5e8f\u53d8\u91cf\u201c{0}\u201d\uff08onEvent \u663e\u793a\u540d\u79f0\uff1a\u201c{1}\u201d\uff09\u3002"},

 		{"Validation.EventHandlerCorrelationInitiateMustNotModify",
 		 "CWWBX0377E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u66f4\u6539\u4e86 onEvent \u4e8b\u4ef6\u5904\u7406\u7a0b\u5e8f\u201c{0}\u201d\u7684\u5173\u8054\u542f\u52a8\u5c5e\u6027\uff08\u5173\u8054\u540d\u79f0\uff1a\u201c{1}\u201d\uff09\u3002"},

 		{"Validation.EventHandlerCorrelationMustNotModify",
 		 "CWWBX0359E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u66f4\u6539\u4e86 onEvent \u4e8b\u4ef6\u5904\u7406\u7a0b\u5e8f\u7684\u5173\u8054\uff08onEvent \u663e\u793a\u540d\u79f0\uff1a\u201c{0}\u201d\uff0c\u5173\u8054\u540d\u79f0\uff1a\u201c{1}\u201d\uff09\u3002"},

 		{"Validation.EventHandlerItelMustNotModify",
 		 "CWWBX0353E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u66f4\u6539\u4e86 onEvent \u6d3b\u52a8\u201c{0}\u201d\u7684\u6240\u5f15\u7528\u4eba\u5458\u4efb\u52a1\u3002"},

 		{"Validation.EventHandlerMessageTypeMustNotModify",
 		 "CWWBX0358E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u66f4\u6539\u4e86 onEvent \u4e8b\u4ef6\u5904\u7406\u7a0b\u5e8f\u7684 messageType\uff08onEvent \u663e\u793a\u540d\u79f0\uff1a\u201c{0}\u201d\uff09\u3002"},

 		{"Validation.EventHandlerMustAddMoveDelete",
 		 "CWWBX0365E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u6dfb\u52a0\u6216\u5220\u9664\u4e86\u4e8b\u4ef6\u5904\u7406\u7a0b\u5e8f\u3002"},

 		{"Validation.EventHandlerOnMessageParameterMustNotModify",
 		 "CWWBX0357E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u66f4\u6539\u4e86 onEvent \u4e8b\u4ef6\u5904\u7406\u7a0b\u5e8f\u7684\u8f93\u51fa\u53c2\u6570\uff08onEvent \u663e\u793a\u540d\u79f0\uff1a\u201c{0}\u201d\uff09\u3002"},

 		{"Validation.EventHandlerOperationMustNotModify",
 		 "CWWBX0354E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u66f4\u6539\u4e86 onEvent \u4e8b\u4ef6\u5904\u7406\u7a0b\u5e8f\u201c{0}\u201d\u7684\u64cd\u4f5c\u3002"},

 		{"Validation.EventHandlerPartnerLinkMustNotModify",
 		 "CWWBX0362E: \u6e90\u6d41\u7a0b\u548c\u76ee\u6807\u6d41\u7a0b\u4e2d\u7684\u4e8b\u4ef6\u5904\u7406\u7a0b\u5e8f\u7684\u4f19\u4f34\u94fe\u63a5\u201c{0}\u201d\u4e0d\u540c\uff08onEvent \u663e\u793a\u540d\u79f0\uff1a\u201c{1}\u201d\uff09\u3002"},

 		{"Validation.EventHandlerPortTypeMustNotModify",
 		 "CWWBX0376E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u66f4\u6539\u4e86 onEvent \u4e8b\u4ef6\u5904\u7406\u7a0b\u5e8f\u201c{0}\u201d\u7684\u7aef\u53e3\u7c7b\u578b\u3002"},

 		{"Validation.EventHandlerVariableNameMustNotChanged",
 		 "CWWBX0378E: \u66f4\u6539\u4e86 onEvent \u4e8b\u4ef6\u5904\u7406\u7a0b\u5e8f\u201c{1}\u201d\u4e0a\u7684\u53d8\u91cf\u201c{0}\u201d\uff0c\u4f46\u672a\u66f4\u6539\u53d8\u91cf\u6807\u8bc6\u3002"},

 		{"Validation.EventHandlerWsdlMustNotChanged",
 		 "CWWBX0374E: \u66f4\u6539\u4e86 onEvent \u4e8b\u4ef6\u5904\u7406\u7a0b\u5e8f\u201c{0}\u201d\u4e2d\u7684 WSDL \u5f15\u7528\u3002"},

 		{"Validation.EventHandlerXsdMustNotChanged",
 		 "CWWBX0375E: \u66f4\u6539\u4e86 onEvent \u4e8b\u4ef6\u5904\u7406\u7a0b\u5e8f\u201c{0}\u201d\u4e2d\u7684 XSD \u5f15\u7528\u3002"},

 		{"Validation.FaultNameMustNotChanged",
 		 "CWWBX0320E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u5df2\u5c06\u6545\u969c\u540d\u79f0\u201c{0}\u201d\u66f4\u6539\u4e3a\u201c{1}\u201d\u3002"},

 		{"Validation.FaultVariableNameMustNotChanged",
 		 "CWWBX0395E: \u66f4\u6539\u4e86\u6545\u969c\u53d8\u91cf\u201c{0}\u201d\uff0c\u4f46\u672a\u66f4\u6539\u53d8\u91cf\u6807\u8bc6\uff08catch \u663e\u793a\u540d\u79f0\uff1a\u201c{1}\u201d\uff09\u3002"},

 		{"Validation.HumanTaskOnProcessEHMustNotChanged",
 		 "CWWBX0370E: \u5df2\u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u6dfb\u52a0\u6216\u5220\u9664\u6d41\u7a0b onEvent \u4e8b\u4ef6\u5904\u7406\u7a0b\u5e8f\u201c{0}\u201d\u4e0a\u7684\u4eba\u5458\u4efb\u52a1\u3002"},

 		{"Validation.ITELChangeDeltaMustNotExist",
 		 "CWWBX0363E: \u5df2\u66f4\u6539\u76ee\u6807\u6d41\u7a0b {0}\u201c{1}\u201d\u4e2d\u6240\u5f15\u7528\u7684\u5185\u8054\u4eba\u5458\u4efb\u52a1\u3002"},

 		{"Validation.LinkNameMustNotChanged",
 		 "CWWBX0339E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u5df2\u5c06\u94fe\u63a5\u540d\u79f0\u201c{0}\u201d\u66f4\u6539\u4e3a\u201c{1}\u201d\u3002"},

 		{"Validation.MigrationExceptionIsNotValid",
 		 "CWWBX0003E: \u5df2\u9a8c\u8bc1\u8fc1\u79fb\u8ba1\u5212\u201c{0}\u201d\u5e76\u83b7\u5f97\u4e0b\u5217\u7ed3\u679c\uff1a{1} \u4e2a\u9519\u8bef\uff0c{2} \u4e2a\u8b66\u544a\uff0c{3} \u6761\u4fe1\u606f\uff1a{4}"},

 		{"Validation.MigrationGenericValidationError",
 		 "CWWBX0050E: \u8fc1\u79fb\u8ba1\u5212\u9a8c\u8bc1\u9519\u8bef\uff1a{0}\u3002"},

 		{"Validation.MigrationGenericValidationInfo",
 		 "CWWBX0052I: \u8fc1\u79fb\u8ba1\u5212\u9a8c\u8bc1\u4fe1\u606f\uff1a{0}\u3002"},

 		{"Validation.MigrationGenericValidationWarning",
 		 "CWWBX0051W: \u8fc1\u79fb\u8ba1\u5212\u9a8c\u8bc1\u8b66\u544a\uff1a{0}\u3002"},

 		{"Validation.MigrationPlanErrorReadingFile",
 		 "CWWBX0007E: \u65e0\u6cd5\u8bfb\u53d6\u6b64\u6587\u4ef6\u3002\u8be6\u7ec6\u7684\u6d88\u606f\uff1a\u201c{0}\u201d\u3002"},

 		{"Validation.MigrationPlanInvalid",
 		 "CWWBX0006E: \u65e0\u6cd5\u88c5\u5165\u8fc1\u79fb\u8ba1\u5212\u8d44\u6e90\u3002"},

 		{"Validation.MigrationPlanSyntacticalErrorFound",
 		 "CWWBX0004E: \u627e\u5230\u8bed\u6cd5\u9519\u8bef\uff08\u7b2c {0} \u884c\u7b2c {1} \u5217\uff09\uff1a{2}"},

 		{"Validation.MigrationPlanSyntacticalWarningFound",
 		 "CWWBX0005W: \u627e\u5230\u8bed\u6cd5\u8b66\u544a\uff08\u7b2c {0} \u884c\u7b2c {1} \u5217\uff09\uff1a{2}"},

 		{"Validation.MigrationSourceComponentNameNotSet",
 		 "CWWBX0101E: \u672a\u8bbe\u7f6e\u6e90 BPEL \u6a21\u5757\u7684\u7ec4\u4ef6\u540d\u79f0\u3002"},

 		{"Validation.MigrationSourceModuleNameNotSet",
 		 "CWWBX0102E: \u672a\u8bbe\u7f6e\u6e90 BPEL \u6a21\u5757\u7684\u6a21\u5757\u540d\u79f0\u3002"},

 		{"Validation.MigrationSourceValidFromNotSet",
 		 "CWWBX0103E: \u672a\u8bbe\u7f6e\u6e90 BPEL \u6a21\u5757\u7684\u751f\u6548\u65f6\u95f4\u3002"},

 		{"Validation.MigrationSourceVersionNotValid",
 		 "CWWBX0100E: \u672a\u8bbe\u7f6e\u6e90 BPEL \u6a21\u5757\u3002"},

 		{"Validation.MigrationSummaryIsNotValid",
 		 "CWWBX0002E: \u5df2\u9a8c\u8bc1\u8fc1\u79fb\u8ba1\u5212\u201c{0}\u201d\u5e76\u83b7\u5f97\u4e0b\u5217\u7ed3\u679c\uff1a{1} \u4e2a\u9519\u8bef\uff0c{2} \u4e2a\u8b66\u544a\uff0c{3} \u6761\u4fe1\u606f\u3002"},

 		{"Validation.MigrationSummaryIsValid",
 		 "CWWBX0001I: \u6210\u529f\u9a8c\u8bc1\u4e86\u8fc1\u79fb\u8ba1\u5212\u201c{0}\u201d\uff1a{1} \u4e2a\u8b66\u544a\uff0c{2} \u6761\u4fe1\u606f\u3002"},

 		{"Validation.MigrationTargetComponentNameNotSet",
 		 "CWWBX0105E: \u672a\u8bbe\u7f6e\u76ee\u6807 BPEL \u6a21\u5757\u7684\u7ec4\u4ef6\u540d\u79f0\u3002"},

 		{"Validation.MigrationTargetModuleNameNotSet",
 		 "CWWBX0106E: \u672a\u8bbe\u7f6e\u76ee\u6807\u6a21\u5757\u7684\u6a21\u5757\u540d\u79f0\u3002"},

 		{"Validation.MigrationTargetValidFromNotSet",
 		 "CWWBX0107E: \u672a\u8bbe\u7f6e\u76ee\u6807 BPEL \u6a21\u5757\u7684\u751f\u6548\u65f6\u95f4\u503c\u3002"},

 		{"Validation.MigrationTargetVersionNotValid",
 		 "CWWBX0104E: \u672a\u8bbe\u7f6e\u76ee\u6807 BPEL \u6a21\u5757\u3002"},

 		{"Validation.MoveDeltaMustNotExist",
 		 "CWWBX0300E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\uff0c\u79fb\u52a8\u4e86 {0}\u201c{1}\u201d\u672c\u8eab\u6216\u8005\u79fb\u52a8\u4e86 {0} \u4e2d\u7684\u5c5e\u6027\u3002\u5df2\u79fb\u52a8\u5bf9\u8c61\u201c{2}\u201d"},

 		{"Validation.MyRoleNameMustNotChanged",
 		 "CWWBX0324E: \u76ee\u6807\u6d41\u7a0b\u4e2d\u7684 MyRole \u540d\u79f0\u201c{0}\u201d\u5df2\u66f4\u6539\uff08\u4f19\u4f34\u94fe\u63a5\u540d\u79f0\uff1a\u201c{1}\u201d\uff09\u3002"},

 		{"Validation.OnAlarmDurationMustNotModify",
 		 "CWWBX0334E: \u6e90\u6d41\u7a0b\u548c\u76ee\u6807\u6d41\u7a0b\u4e2d\u7684 onAlarm \u4e8b\u4ef6\u5904\u7406\u7a0b\u5e8f\u7684\u6301\u7eed\u65f6\u95f4\u4e0d\u540c\uff08onAlarm \u663e\u793a\u540d\u79f0\uff1a\u201c{0}\u201d\uff09\u3002"},

 		{"Validation.OnAlarmExpressionLanguageMustNotModify",
 		 "CWWBX0379E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u66f4\u6539\u4e86 onAlarm \u4e8b\u4ef6\u5904\u7406\u7a0b\u5e8f\u201c{0}\u201d\u7684\u8d85\u65f6\u8868\u8fbe\u5f0f\u8bed\u8a00\u3002"},

 		{"Validation.OnAlarmExpressionMustNotModify",
 		 "CWWBX0360E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u66f4\u6539\u4e86 onAlarm \u4e8b\u4ef6\u5904\u7406\u7a0b\u5e8f\u201c{0}\u201d\u7684\u8868\u8fbe\u5f0f\u3002"},

 		{"Validation.OnAlarmForMustNotModify",
 		 "CWWBX0336E: \u6e90\u6d41\u7a0b\u548c\u76ee\u6807\u6d41\u7a0b\u4e2d\u7684 onAlarm \u4e8b\u4ef6\u5904\u7406\u7a0b\u5e8f for \u8868\u8fbe\u5f0f\u4e0d\u540c\uff08onAlarm \u663e\u793a\u540d\u79f0\uff1a\u201c{0}\u201d\uff09\u3002"},

 		{"Validation.OnAlarmMustNotModify",
 		 "CWWBX0332E: \u6e90\u6d41\u7a0b\u548c\u76ee\u6807\u6d41\u7a0b\u4e2d\u7684 onAlarm \u4e8b\u4ef6\u5904\u7406\u7a0b\u5e8f\u4e0d\u540c\uff08onAlarm \u663e\u793a\u540d\u79f0\uff1a\u201c{0}\u201d\uff09\u3002"},

 		{"Validation.OnAlarmMustNotMoved",
 		 "CWWBX0380E: \u5df2\u9664\u53bb onAlarm \u4e8b\u4ef6\u5904\u7406\u7a0b\u5e8f\u201c{0}\u201d\u3002"},

 		{"Validation.OnAlarmRepeatMustNotModify",
 		 "CWWBX0361E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u66f4\u6539\u4e86 onAlarm \u4e8b\u4ef6\u5904\u7406\u7a0b\u5e8f\u201c{0}\u201d\u7684 repeat \u8868\u8fbe\u5f0f\u3002"},

 		{"Validation.OnAlarmUntilMustNotModify",
 		 "CWWBX0335E: \u6e90\u6d41\u7a0b\u548c\u76ee\u6807\u6d41\u7a0b\u4e2d\u7684 onAlarm \u4e8b\u4ef6\u5904\u7406\u7a0b\u5e8f until \u8868\u8fbe\u5f0f\u4e0d\u540c\uff08onAlarm \u663e\u793a\u540d\u79f0\uff1a\u201c{0}\u201d\uff09\u3002"},

 		{"Validation.OnEventMustNotModify",
 		 "CWWBX0333E: \u6e90\u6d41\u7a0b\u548c\u76ee\u6807\u6d41\u7a0b\u4e2d\u7684 onEvent \u4e8b\u4ef6\u5904\u7406\u7a0b\u5e8f\u4e0d\u540c\uff08onEvent \u663e\u793a\u540d\u79f0\uff1a\u201c{0}\u201d\uff09\u3002"},

 		{"Validation.OnMessageCorrelationInitiateMustNotModify",
 		 "CWWBX0392E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u66f4\u6539\u4e86 pick \u6d3b\u52a8\u201c{1}\u201d\u4e2d\u7684 onMessage\u201c{0}\u201d\u7684\u5173\u8054\u542f\u52a8\u5c5e\u6027\uff08\u5173\u8054\u540d\u79f0\uff1a\u201c{2}\u201d\uff09\u3002"},

 		{"Validation.OnMessageCorrelationMustNotChanged",
 		 "CWWBX0371E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u66f4\u6539\u4e86 onMessage pick \u6d3b\u52a8\u201c{1}\u201d\u7684\u5173\u8054\u201c{0}\u201d\u3002"},

 		{"Validation.OnMessageCorrelationMustNotModify",
 		 "CWWBX0393E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u66f4\u6539\u4e86 pick \u6d3b\u52a8\u201c{1}\u201d\u4e2d\u7684 onMessage\u201c{0}\u201d\u7684\u5173\u8054\uff08\u5173\u8054\u540d\u79f0\uff1a\u201c{2}\u201d\uff09\u3002"},

 		{"Validation.OnMessagePartnerLinkMustNotModify",
 		 "CWWBX0394E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u66f4\u6539\u4e86 pick \u6d3b\u52a8\u201c{2}\u201d\u4e2d\u7684 onMessage\u201c{1}\u201d\u7684\u4f19\u4f34\u94fe\u63a5\u201c{0}\u201d\u3002"},

 		{"Validation.OnMessagePortTypeMustNotModify",
 		 "CWWBX0382E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u66f4\u6539\u4e86 pick \u6d3b\u52a8\u201c{1}\u201d\u7684 onMessage \u201c{0}\u201d\u7684\u7aef\u53e3\u7c7b\u578b\u3002"},

 		{"Validation.OnMessageVariableForMustNotModify",
 		 "CWWBX0337E: \u6e90\u6d41\u7a0b\u548c\u76ee\u6807\u6d41\u7a0b\u4e2d\u7684 onMessage \u53d8\u91cf\u4e0d\u540c\uff08onEvent \u663e\u793a\u540d\u79f0\uff1a\u201c{0}\u201d\uff09\u3002"},

 		{"Validation.OnMessageWsdlMustNotChanged",
 		 "CWWBX0381E: \u5df2\u66f4\u6539 pick \u6d3b\u52a8\u201c{1}\u201d\u7684 onMessage \u201c{0}\u201d\u4e2d\u7684 WSDL \u5f15\u7528\u3002"},

 		{"Validation.PartnerLinkNameMustNotChanged",
 		 "CWWBX0327E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u5df2\u5c06\u4f19\u4f34\u94fe\u63a5\u540d\u79f0\u201c{0}\u201d\u66f4\u6539\u4e3a\u201c{1}\u201d\u3002"},

 		{"Validation.PartnerLinkTypeMustNotChanged",
 		 "CWWBX0326E: \u6e90\u6d41\u7a0b\u548c\u76ee\u6807\u6d41\u7a0b\u4e2d\u7684\u4f19\u4f34\u94fe\u63a5\u7c7b\u578b\u4e0d\u76f8\u540c\uff08\u4f19\u4f34\u94fe\u63a5\u540d\u79f0\uff1a\u201c{0}\u201d\uff09\u3002"},

 		{"Validation.PartnerLinkWsdlMustNotChanged",
 		 "CWWBX0369E: \u66f4\u6539\u4e86\u201c{0}\u201d\u4f19\u4f34\u94fe\u63a5\u4e2d\u5f15\u7528\u7684 WSDL\u3002"},

 		{"Validation.PartnerRoleNameMustNotChanged",
 		 "CWWBX0325E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u66f4\u6539\u4e86\u4f19\u4f34\u89d2\u8272\u540d\u79f0\u201c{0}\u201d\uff08\u4f19\u4f34\u94fe\u63a5\u540d\u79f0\uff1a\u201c{1}\u201d\uff09\u3002"},

 		{"Validation.PickOnMessageMustNotAddDelete",
 		 "CWWBX0356E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u5220\u9664\u6216\u6dfb\u52a0\u4e86 pick \u6d3b\u52a8\u201c{0}\u201d \u7684 onMessage\u201c{1}\u201d\u3002"},

 		{"Validation.PickOnMessageOperationMustNotChanged",
 		 "CWWBX0355E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u66f4\u6539\u4e86 pick \u6d3b\u52a8\u201c{0}\u201d\u7684 onMessage \u201c{1}\u201d\u7684\u64cd\u4f5c\u3002"},

 		{"Validation.ProcessIdDeltaMustEqual",
 		 "CWWBX0203E: \u6e90 BPEL \u6d41\u7a0b\u548c\u76ee\u6807 BPEL \u6d41\u7a0b\u201c{0}\u201d\u5177\u6709\u4e0d\u540c\u7684\u6807\u8bc6\u3002"},

 		{"Validation.ProcessNameMustNotChanged",
 		 "CWWBX0318E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u5df2\u5c06\u6d41\u7a0b\u540d\u79f0\u201c{0}\u201d\u66f4\u6539\u4e3a\u201c{1}\u201d\u3002"},

 		{"Validation.ProcessTemplateNameMustNotAddedDeleted",
 		 "CWWBX0329E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u6dfb\u52a0\u6216\u5220\u9664\u4e86\u6d41\u7a0b\u6a21\u677f\u540d\u79f0\uff08\u4f19\u4f34\u94fe\u63a5\u540d\u79f0\uff1a\u201c{0}\u201d\uff09\u3002"},

 		{"Validation.ProcessTemplateNameMustNotChanged",
 		 "CWWBX0328E: \u76ee\u6807\u6d41\u7a0b\u4e2d\u7684\u6d41\u7a0b\u6a21\u677f\u540d\u79f0\u201c{0}\u201d\u5df2\u66f4\u6539\u4e3a\u201c{1}\u201d\uff08\u4f19\u4f34\u94fe\u63a5\u540d\u79f0\uff1a\u201c{2}\u201d\uff09\u3002"},

 		{"Validation.QueryPropertiesMustNotAddedDeleted",
 		 "CWWBX0343E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u5220\u9664\u6216\u6dfb\u52a0\u4e86\u53d8\u91cf\u201c{0}\u201d\u7684\u67e5\u8be2\u5c5e\u6027\u3002"},

 		{"Validation.QueryPropertiesMustNotChanged",
 		 "CWWBX0342E: \u5728\u6e90\u6d41\u7a0b\u548c\u76ee\u6807\u6d41\u7a0b\u4e2d\uff0c\u53d8\u91cf\u201c{0}\u201d\u7684\u67e5\u8be2\u5c5e\u6027\u4e0d\u76f8\u540c\u3002"},

 		{"Validation.ReceiveCorrelationMustNotModify",
 		 "CWWBX0396E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u66f4\u6539\u4e86 receive \u6d3b\u52a8\u201c{0}\u201d\u7684\u76f8\u5173\u6027\u3002"},

 		{"Validation.ReceiveOperationMustNotModify",
 		 "CWWBX0385E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u66f4\u6539\u4e86 receive \u6d3b\u52a8\u201c{0}\u201d\u7684\u64cd\u4f5c\u3002"},

 		{"Validation.ReceivePartnerLinkMustNotModify",
 		 "CWWBX0386E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u66f4\u6539\u4e86 receive \u6d3b\u52a8\u201c{1}\u201d\u7684\u4f19\u4f34\u94fe\u63a5\u201c{0}\u201d\u3002"},

 		{"Validation.ReceivePickMustNotDeleted",
 		 "CWWBX0345E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u5df2\u5220\u9664 receive \u6216 pick \u6d3b\u52a8\u201c{0}\u201d\u3002"},

 		{"Validation.ReceivePortTypeMustNotModify",
 		 "CWWBX0384E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u66f4\u6539\u4e86 receive \u6d3b\u52a8\u201c{0}\u201d\u7684\u7aef\u53e3\u7c7b\u578b\u3002"},

 		{"Validation.ReceiveWsdlMustNotChanged",
 		 "CWWBX0383E: \u66f4\u6539\u4e86 receive \u6d3b\u52a8\u201c{0}\u201d\u4e2d\u7684 WSDL \u5f15\u7528\u3002"},

 		{"Validation.SchemaLocationIsIncorrect",
 		 "CWWBX0113E: schemaLocation \u5c5e\u6027\u7684\u503c\u4e0d\u6b63\u786e\u3002"},

 		{"Validation.SchemaLocationNotSet",
 		 "CWWBX0112E: \u672a\u8bbe\u7f6e schemaLocation \u5c5e\u6027\u3002"},

 		{"Validation.SourceAndTargetComponentNameNotMatch",
 		 "CWWBX0110E: \u6e90\u6a21\u5757\u548c\u76ee\u6807\u6a21\u5757\u7684\u7ec4\u4ef6\u540d\u79f0\u4e0d\u540c\u3002"},

 		{"Validation.SourceBpelInvalid",
 		 "CWWBX0108E: \u65e0\u6cd5\u88c5\u5165\u6e90 BPEL \u8d44\u6e90\u3002"},

 		{"Validation.TargetBpelInvalid",
 		 "CWWBX0109E: \u65e0\u6cd5\u88c5\u5165\u76ee\u6807 BPEL \u8d44\u6e90\u3002"},

 		{"Validation.TargetNameSpaceMustNotChanged",
 		 "CWWBX0319E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u5df2\u5c06\u76ee\u6807\u540d\u79f0\u7a7a\u95f4\u201c{0}\u201d\u66f4\u6539\u4e3a\u201c{1}\u201d\u3002"},

 		{"Validation.TaskOnActivityMustNotAddedDeleted",
 		 "CWWBX0347E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u5df2\u5220\u9664\u6216\u6dfb\u52a0\u6d3b\u52a8\u201c{1}\u201d\u7684\u4efb\u52a1\u201c{0}\u201d\u3002"},

 		{"Validation.UndoMustNotExist",
 		 "CWWBX0201E: \u201c{1}\u201d{0} BPEL \u6d41\u7a0b\u7684 invoke \u6d3b\u52a8\u201c{2}\u201d\u4e2d\u5305\u542b\u64a4\u9500\u64cd\u4f5c\u3002"},

 		{"Validation.ValidFromDoesNotExist",
 		 "CWWBX0200E: \u5728\u201c{1}\u201d{0} BPEL \u6d41\u7a0b\u4e2d\u672a\u8bbe\u7f6e\u751f\u6548\u65f6\u95f4\u3002"},

 		{"Validation.ValidFromDoesNotMatch",
 		 "CWWBX0207E: \u8fc1\u79fb\u8ba1\u5212\u4e2d\u7684\u751f\u6548\u65f6\u95f4 {0} \u4e0e\u201c{1}\u201d{0} BPEL \u6d41\u7a0b\u4e2d\u7684\u751f\u6548\u65f6\u95f4\u4e0d\u5339\u914d\u3002"},

 		{"Validation.ValidFromFromSourceIsNewer",
 		 "CWWBX0111E: \u6e90\u6a21\u5757\u7684\u751f\u6548\u65f6\u95f4\u503c\u5e76\u4e0d\u65e9\u4e8e\u76ee\u6807\u6a21\u5757\u7684\u751f\u6548\u65f6\u95f4\u3002"},

                {"Validation.VariableElementMustNotChanged",
                 "CWWBX0307E: \u5728\u6e90\u6d41\u7a0b\u548c\u76ee\u6807\u6d41\u7a0b\u4e2d\uff0c\u53d8\u91cf\u201c{0}\u201d\u7684\u5143\u7d20\u4e0d\u76f8\u540c\u3002"},

                {"Validation.VariableInitializationMustNotChanged",
                 "CWWBX0346E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u5df2\u4fee\u6539\u53d8\u91cf\u201c{0}\u201d\u7684\u521d\u59cb\u5316\u3002"},

 		{"Validation.VariableMessageTypeMustNotChanged",
 		 "CWWBX0305E: \u5728\u6e90\u6d41\u7a0b\u548c\u76ee\u6807\u6d41\u7a0b\u4e2d\uff0c\u53d8\u91cf\u201c{0}\u201d\u7684\u6d88\u606f\u7c7b\u578b\u4e0d\u76f8\u540c\u3002"},

 		{"Validation.VariableMustNotMoved",
 		 "CWWBX0310E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u79fb\u52a8\u4e86\u53d8\u91cf\u201c{0}\u201d\u3002"},

 		{"Validation.VariableMustNotRemoved",
 		 "CWWBX0308E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u5df2\u5220\u9664\u53d8\u91cf\u201c{0}\u201d\u3002"},

 		{"Validation.VariableNameMustNotChanged",
 		 "CWWBX0309E: \u5728\u76ee\u6807\u6d41\u7a0b\u4e2d\u5df2\u5c06\u53d8\u91cf\u540d\u201c{0}\u201d\u66f4\u6539\u4e3a\u201c{1}\u201d\u3002"},

 		{"Validation.VariableTypeMustNotChanged",
 		 "CWWBX0306E: \u5728\u6e90\u6d41\u7a0b\u548c\u76ee\u6807\u6d41\u7a0b\u4e2d\uff0c\u53d8\u91cf\u201c{0}\u201d\u7684\u7c7b\u578b\u4e0d\u76f8\u540c\u3002"},

 		{"Validation.VariableWsdlMustNotChanged",
 		 "CWWBX0389E: \u66f4\u6539\u4e86\u53d8\u91cf\u201c{0}\u201d\u4e2d\u7684 WSDL \u5f15\u7528\u3002"},

 		{"Validation.VariableXsdMustNotChanged",
 		 "CWWBX0388E: \u66f4\u6539\u4e86\u53d8\u91cf\u201c{0}\u201d\u4e2d\u7684 XSD \u5f15\u7528\u3002"},

 		{"Validation.WSDLChangeDeltaMustNotExist",
 		 "CWWBX0391E: \u66f4\u6539\u4e86\u201c{1}\u201d\u5185\u7684\u76ee\u6807\u6d41\u7a0b\u4e2d\u7c7b\u578b\u4e3a {0} \u7684 WSDL \u5f15\u7528\u3002"},

 		{"Validation.WpcIdDeltaMustNotBeReused",
 		 "CWWBX0341E: \u5bf9\u6e90\u6d41\u7a0b\u548c\u76ee\u6807\u6d41\u7a0b\u4e2d\u4e0d\u540c\u7684\u5bf9\u8c61\u4f7f\u7528\u4e86\u76f8\u540c\u7684\u6807\u8bc6\u3002"},

 		{"Validation.XSDChangeDeltaMustNotExist",
 		 "CWWBX0390E: \u66f4\u6539\u4e86\u201c{1}\u201d\u5185\u7684\u76ee\u6807\u6d41\u7a0b\u4e2d\u7c7b\u578b\u4e3a {0} \u7684 XSD \u5f15\u7528\u3002"},
         };
}
