/*
 * Supplies the Czech texts for validation messages as a standard Java resource bundle. The class
 * name ends in _cs, so ResourceBundle.getBundle can select it for a Czech locale under the base
 * name com.ibm.bpe.validation.catalog.WSTMessages. The only method hands the key/value table to
 * ListResourceBundle, which does the lookup. Each key starts with "Validation." and each value
 * starts with a code such as CWWBW3058E. The severity letter at the end of the code matches the
 * key, as in BPEL2GenericValidationError, BPEL2GenericValidationWarning and
 * BPEL2GenericValidationInfo, which end in E, W and I. The texts carry numbered placeholders such
 * as {0} and {1}, which a caller fills in.
 */
package com.ibm.bpe.validation.catalog;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the class only has to supply the pairs; getString and getObject
 * come from ResourceBundle. When the bundle was obtained through getBundle, a key missing here is
 * looked up in the parent bundles. If no bundle has the key, getObject throws
 * MissingResourceException.
 */
public class WSTMessages_cs extends ListResourceBundle {

  /**
   * Called by ListResourceBundle when it builds its key lookup, not by validation code directly.
   * Each inner array must hold exactly two elements: a non-null String key first and a non-null
   * value second. A null key or value makes ListResourceBundle throw NullPointerException when it
   * loads the table.
   */
  public Object[][] getContents() {
    // Returns the static array itself rather than building a new one per call. The table is filled
    // in once, when the class is initialised, and getContents cannot run before that.
    return resources;
  }

  private static final Object[][] resources = {
      {
          "Validation.BPEL2AbstractProcess",
          "CWWBW3058E: Abstraktn\u00ed procesy nejsou podporov\u00e1ny." },
      {
          "Validation.BPEL2ActivityAdminTaskNameNotSet",
          "CWWBW0207E: Mus\u00ed b\u00fdt nastaven atribut name (aktivita ''{0}'', prvek adminTask)." },
      {
          "Validation.BPEL2ActivityAdminTaskNotAnATask",
          "CWWBW3176E: Odkazovan\u00e1 \u00faloha osoby ''{0}'' nen\u00ed administrativn\u00ed \u00faloha (aktivita ''{1}'')." },
      {
          "Validation.BPEL2ActivityAndTaskOperationNotEqual",
          "CWWBW3175E: Operace odkazovan\u00e1 v aktivit\u011b ''{0}'' a odkazovan\u00e9 \u00faloze osoby ''{1}'' mus\u00ed b\u00fdt stejn\u00e1." },
      {
          "Validation.BPEL2ActivityAndTaskPortTypeNotEqual",
          "CWWBW3174E: Atribut portType odkazovan\u00fd v aktivit\u011b ''{0}'' a v odkazovan\u00e9 \u00faloze osoby ''{1}'' mus\u00ed b\u00fdt stejn\u00fd." },
      {
          "Validation.BPEL2ActivityCatchFaultMessageTypeAndFaultType",
          "CWWBW3103E: Prvek catch nem\u016f\u017ee m\u00edt nastaven typ chybov\u00e9 zpr\u00e1vy a typ poruchy (popisova\u010d poruchy aktivity ''{0}'', prvek catch {1}, typ chybov\u00e9 zpr\u00e1vy ''{2}'', faultType ''{3}'' )." },
      {
          "Validation.BPEL2ActivityCatchFaultMessageTypeNotSet",
          "CWWBW3102E: Pokud m\u00e1 prvek catch nastavenou poruchovou prom\u011bnnou, mus\u00ed m\u00edt nastavenu tak\u00e9 specifikaci typu (popisova\u010d poruchy aktivity ''{0}'', prvek catch {1}, poruchov\u00e1 prom\u011bnn\u00e1 ''{2}'')." },
      {
          "Validation.BPEL2ActivityCatchFaultVariableNotSet",
          "CWWBW3104E: Pokud m\u00e1 prvek catch nastaven typ chybov\u00e9 zpr\u00e1vy, mus\u00ed m\u00edt nastavenou tak\u00e9 poruchovou prom\u011bnnou (popisova\u010d poruchy aktivity ''{0}'', prvek catch {1}, typ chybov\u00e9 zpr\u00e1vy ''{2}'')." },
      {
          "Validation.BPEL2ActivityCatchFaultVariableNotSetFT",
          "CWWBW3105E: Pokud m\u00e1 prvek catch nastaven\u00fd typ poruchy, mus\u00ed m\u00edt nastavenou tak\u00e9 poruchovou prom\u011bnnou (popisova\u010d poruchy aktivity ''{0}'', prvek catch {1}, typ poruchy ''{2}'')." },
      {
          "Validation.BPEL2ActivityDuplicateCustomPropertyName",
          "CWWBW3194E: N\u00e1zev p\u0159izp\u016fsoben\u00e9 vlastnosti ''{0}'' se ji\u017e pou\u017e\u00edv\u00e1. N\u00e1zev lze pou\u017e\u00edt pouze jednou (aktivita ''{1}'')." },
      {
          "Validation.BPEL2ActivityEmptyExpiration",
          "CWWBW3179E: Prvek expiration mus\u00ed uv\u00e1d\u011bt alespo\u0148 jeden v\u00fdraz for, v\u00fdraz until nebo v\u00fdraz timeout (aktivita ''{0}'')." },
      {
          "Validation.BPEL2ActivityExpirationSyntInvalidXPath",
          "CWWBW3200E: Neplatn\u00fd v\u00fdraz XPath pro p\u0159\u00edkaz for nebo until-expiration: {0} (aktivita ''{1}'')." },
      {
          "Validation.BPEL2ActivityFoundInCycle",
          "CWWBW3614E: Aktivita ''{0}'' nem\u016f\u017ee b\u00fdt sou\u010d\u00e1st\u00ed cyklu." },
      {
          "Validation.BPEL2ActivityInOutputElVariableNotFound",
          "CWWBW3170E: Prom\u011bnn\u00e1 ''{0}'' nen\u00ed definov\u00e1na (prvek input nebo output aktivity ''{1}'', parametr {2})." },
      {
          "Validation.BPEL2ActivityInvalidJoinCondExpression",
          "CWWBW3184E: V\u00fdraz podm\u00ednky spojen\u00ed je neplatn\u00fd (aktivita ''{0}'', jazyk v\u00fdrazu ''{1}'')." },
      {
          "Validation.BPEL2ActivityInvalidTranCondExpression",
          "CWWBW3183E: V\u00fdraz podm\u00ednky p\u0159echodu je neplatn\u00fd (aktivita ''{0}'', prvek source {1}, propojen\u00ed ''{2}'', jazyk v\u00fdrazu ''{3}'')." },
      {
          "Validation.BPEL2ActivityJoinCondExprSyntInvalidXPath",
          "CWWBW3198E: Podm\u00ednka spojen\u00ed XPath je neplatn\u00e1: {0} (aktivita ''{1}'')." },
      {
          "Validation.BPEL2ActivityNeedNoInputElement",
          "CWWBW3165W: Prvek input nen\u00ed pot\u0159ebn\u00fd (aktivita ''{0}'')." },
      {
          "Validation.BPEL2ActivityNeedNoOutputElement",
          "CWWBW3166W: Prvek output nen\u00ed pot\u0159ebn\u00fd (aktivita ''{0}'')." },
      {
          "Validation.BPEL2ActivityNeedNoVariable",
          "CWWBW3164W: Atribut variable ''{0}'' nen\u00ed pot\u0159ebn\u00fd (aktivita ''{1}'')." },
      {
          "Validation.BPEL2ActivityOperationNotNull",
          "CWWBW3163E: Aktivita ''{0}'' neodkazuje na operaci ''null'' (pou\u017eit\u00e1 operace ''{1}'')." },
      {
          "Validation.BPEL2ActivityOperationNotSet",
          "CWWBW0204E: Operace mus\u00ed b\u00fdt nastavena (aktivita ''{0}'')." },
      {
          "Validation.BPEL2ActivityPartnerLinkNotNull",
          "CWWBW3161E: Aktivita ''{0}'' neodkazuje na partner ''null'' (pou\u017eit\u00fd partner ''{1}'')." },
      {
          "Validation.BPEL2ActivityPartnerLinkNotSet",
          "CWWBW0203E: Je nutno nastavit atribut partner (aktivita ''{0}'')." },
      {
          "Validation.BPEL2ActivityPortTypeNotNull",
          "CWWBW3162E: Aktivita ''{0}'' neodkazuje na portType ''wpc:null'' (pou\u017eit\u00fd portType ''{1}'')." },
      {
          "Validation.BPEL2ActivityPropertyAliasQueryEmpty",
          "CWWBW3201W: Dotaz na propertyAlias vlastnosti korela\u010dn\u00ed mno\u017einy nesm\u00ed b\u00fdt pr\u00e1zdn\u00fd (aktivita ''{0}'', korela\u010dn\u00ed mno\u017eina ''{1}'', propertyAlias pro vlastnost ''{2}'' a typ zpr\u00e1vy ''{3}'')." },
      {
          "Validation.BPEL2ActivityPropertyAliasQuerySyntInvalidXPath",
          "CWWBW3199E: Neplatn\u00fd dotaz XPath na propertyAlias vlastnosti korela\u010dn\u00ed mno\u017einy: {0} (aktivita ''{1}'', korela\u010dn\u00ed mno\u017eina ''{2}'', propertyAlias pro vlastnost ''{3}'' a typ zpr\u00e1vy ''{4}'')." },
      {
          "Validation.BPEL2ActivityTaskNameNotSet",
          "CWWBW0208E: Mus\u00ed b\u00fdt nastaven atribut name (aktivita ''{0}'', prvek task)." },
      {
          "Validation.BPEL2ActivityTranCondExprSyntInvalidXPath",
          "CWWBW3197E: Neplatn\u00e1 podm\u00ednka p\u0159echodu XPath: {0} (aktivita ''{1}'', prvek source {2}, odkaz ''{3}'')." },
      {
          "Validation.BPEL2ActivityWithCIAfterBasicActivity",
          "CWWBW3156E: Proto\u017ee aktivita receive choice nebo receive ''{0}'' vytv\u00e1\u0159\u00ed instanci procesu, nelze ji um\u00edstit za aktivitu nebo aktivity ''{1}''." },
      {
          "Validation.BPEL2ActivityWithCIContainedInForEach",
          "CWWBW3195E: Aktivita forEach ''{1}'' nesm\u00ed obsahovat aktivitu receive choice ani aktivitu receive ''{0}'', kter\u00e1 vytv\u00e1\u0159\u00ed instanci procesu." },
      {
          "Validation.BPEL2ActivityWithCIContainedInWhile",
          "CWWBW3158W: Aktivita while loop ''{1}'' obsahuje aktivitu receive choice nebo receive ''{0}'', kter\u00e1 vytv\u00e1\u0159\u00ed instanci procesu. Pokud m\u00e1 podm\u00ednka aktivity while loop p\u0159i prvn\u00edm vyhodnocen\u00ed hodnotu false, proces neprob\u00edh\u00e1 spr\u00e1vn\u011b." },
      {
          "Validation.BPEL2ActivityWithCINotReachable",
          "CWWBW3159E: Aktivitu receive choice nebo receive ''{0}'', kter\u00e1 vytv\u00e1\u0159\u00ed instanci procesu, nelze um\u00edstit v prvku catch, catch all, receive, onEvent, timeout, compensation handler (popisova\u010d kompenzace), case ani otherwise." },
      {
          "Validation.BPEL2ActivityWithCIisTarget",
          "CWWBW3157E: Aktivita ''{0}'' je c\u00edlem odkazu nebo odkaz\u016f ''{1}'', ale m\u016f\u017ee vytvo\u0159it instanci procesu nebo obsahuje aktivity, kter\u00e9 mohou instanci procesu vytvo\u0159it." },
      {
          "Validation.BPEL2ActivityWithExpiration",
          "CWWBW3127W: Prvek expiration nen\u00ed pro aktivitu ''{0}'' nastaven. Definujte p\u0159\u00edslu\u0161n\u00fd popisova\u010d poruchy \u010dasov\u00e9ho limitu." },
      {
          "Validation.BPEL2ActivityWrongExprLang",
          "CWWBW3180E: Jazyk v\u00fdrazu ''{0}'' prvku expiration nen\u00ed podporov\u00e1n. Mus\u00ed se jednat o jeden z jazyk\u016f ''{1}'' (aktivita ''{2}'')." },
      {
          "Validation.BPEL2ActivityWrongJoinCondExprLang",
          "CWWBW3182E: Jazyk v\u00fdrazu ''{0}'' podm\u00ednky spojen\u00ed nen\u00ed podporov\u00e1n. Mus\u00ed se jednat o jeden z jazyk\u016f ''{1}'' (aktivita ''{2}'')." },
      {
          "Validation.BPEL2ActivityWrongTranCondExprLang",
          "CWWBW3181E: Jazyk v\u00fdrazu ''{0}'' podm\u00ednky p\u0159echodu nen\u00ed podporov\u00e1n. Mus\u00ed se jednat o jeden z jazyk\u016f ''{1}'' (aktivita ''{2}'', prvek source {3}, propojen\u00ed ''{4}'')." },
      {
          "Validation.BPEL2AdminTaskExpiationScriptUndoOnlyInInvoke",
          "CWWBW3111E: Prvky adminTask, expiration, script a undo nelze v aktivit\u011b ''{0}'' pou\u017e\u00edt. Tyto prvky jsou povoleny pouze v aktivit\u00e1ch invoke." },
      {
          "Validation.BPEL2AnnotationOnlyInScope",
          "CWWBW3114E: Prvek annotation nelze v aktivit\u011b ''{0}'' pou\u017e\u00edt. Tento prvek je povolen pouze v aktivit\u00e1ch scope." },
      {
          "Validation.BPEL2AssignCopyNoFrom",
          "CWWBW0301E: Prvek copy mus\u00ed obsahovat prvek from (aktivita assign ''{0}'', prvek copy {1})." },
      {
          "Validation.BPEL2AssignCopyNoTo",
          "CWWBW0302E: Prvek copy mus\u00ed obsahovat prvek to (aktivita assign ''{0}'', prvek copy {1})." },
      {
          "Validation.BPEL2AssignExprLangNotSupported",
          "CWWBW3331E: Jazyk v\u00fdrazu ''{0}'' prvku expression nen\u00ed podporov\u00e1n. Mus\u00ed se jednat o jeden z jazyk\u016f ''{1}'' (aktivita assign ''{2}'', prvek copy {3})." },
      {
          "Validation.BPEL2AssignFromETVariableToMT",
          "CWWBW3319E: Prom\u011bnn\u00e1 typu element ur\u010duj\u00edc\u00ed zdroj ''{0}'' nem\u016f\u017ee b\u00fdt p\u0159i\u0159azena k prom\u011bnn\u00e9 typu messageType ur\u010duj\u00edc\u00ed c\u00edl ''{1}'' (aktivita assign ''{2}'', prvek copy {3}, atribut element pro zdroj ''{4}'', atribut messageType pro c\u00edl ''{5}'')." },
      {
          "Validation.BPEL2AssignFromExprSyntInvalidXPath",
          "CWWBW3352E: V\u00fdraz \"from\" je neplatn\u00fd: {0} (aktivita assign ''{1}'', prvek copy {2})." },
      {
          "Validation.BPEL2AssignFromMTVariableToOther",
          "CWWBW3317E: Prom\u011bnn\u00e1 typu message ur\u010duj\u00edc\u00ed zdroj ''{0}'' nem\u016f\u017ee b\u00fdt p\u0159i\u0159azena k prom\u011bnn\u00e9 typu type nebo typu element ur\u010duj\u00edc\u00ed c\u00edl ''{1}'' (aktivita assign ''{2}'', prvek copy {3}, atribut messageType pro zdroj ''{4}'', prom\u011bnn\u00e1 type/element pro c\u00edl ''{5}'')." },
      {
          "Validation.BPEL2AssignFromPartNotFound",
          "CWWBW3304E: Sou\u010d\u00e1st ur\u010duj\u00edc\u00ed zdroj ''{0}'' nebyla nalezena (aktivita assign ''{1}'', prvek copy {2}, prom\u011bnn\u00e1 ''{3}'')." },
      {
          "Validation.BPEL2AssignFromPartnerLinkNoMyRole",
          "CWWBW3314E: Zdrojov\u00fd partner ''{0}'' nedefinuje roli myRole (aktivita assign ''{1}'', prvek copy {2})." },
      {
          "Validation.BPEL2AssignFromPartnerLinkNoPartnerRole",
          "CWWBW3315E: Zdrojov\u00fd partner ''{0}'' nedefinuje roli partnerRole (aktivita assign ''{1}'', prvek copy {2})." },
      {
          "Validation.BPEL2AssignFromPartnerLinkNotFound",
          "CWWBW3305E: Zdrojov\u00fd partner ''{0}'' nebyl nalezen (aktivita assign ''{1}'', prvek copy {2})." },
      {
          "Validation.BPEL2AssignFromPropertyAliasQueryEmpty",
          "CWWBW3353W: Dotaz na zdroj vlastnosti propertyAlias nesm\u00ed b\u00fdt pr\u00e1zdn\u00fd (aktivita assign ''{0}'', prvek copy {1}, propertyAlias pro vlastnost ''{2}'' a typ zpr\u00e1vy ''{3}'')." },
      {
          "Validation.BPEL2AssignFromPropertyAliasQuerySyntInvalidXPath",
          "CWWBW3350E: Neplatn\u00fd dotaz na zdroj vlastnosti propertyAlias: {0} (aktivita assign ''{1}'', prvek copy {2}, propertyAlias pro vlastnost ''{3}'' a typ zpr\u00e1vy ''{4}'')." },
      {
          "Validation.BPEL2AssignFromQuLangNotSupported",
          "CWWBW3329E: Dotazovac\u00ed jazyk ''{0}'' nen\u00ed podporov\u00e1n. Mus\u00ed se jednat o jeden z jazyk\u016f ''{1}'' (aktivita assign ''{2}'', prvek copy {3}, specifikace zdroje)." },
      {
          "Validation.BPEL2AssignFromQuerySyntInvalidXPath",
          "CWWBW3348E: Dotaz from je neplatn\u00fd: ''{0}'' (aktivita assign ''{1}'', prvek copy {2})." },
      {
          "Validation.BPEL2AssignFromTTVariableToMT",
          "CWWBW3318E: Prom\u011bnn\u00e1 typu type ur\u010duj\u00edc\u00ed zdroj ''{0}'' nem\u016f\u017ee b\u00fdt p\u0159i\u0159azena k prom\u011bnn\u00e9 typu message ur\u010duj\u00edc\u00ed c\u00edl ''{1}'' (aktivita assign ''{2}'', prvek copy {3}, atribut type pro zdroj ''{4}'', atribut messageType pro c\u00edl ''{5}'')." },
      {
          "Validation.BPEL2AssignFromVariableNotFound",
          "CWWBW3303E: Prom\u011bnn\u00e1 ur\u010duj\u00edc\u00ed zdroj ''{0}'' nen\u00ed definovan\u00e1 (aktivita assign ''{1}'', prvek copy {2})." },
      {
          "Validation.BPEL2AssignMTVarToXSDTypedPart",
          "CWWBW3341E: Prom\u011bnn\u00e1 typu message ur\u010duj\u00edc\u00ed zdroj ''{0}'' nem\u016f\u017ee b\u00fdt p\u0159i\u0159azena k sou\u010d\u00e1sti typu XSD ''{1}'' (aktivita assign ''{2}'', prvek copy {3})." },
      {
          "Validation.BPEL2AssignMessageTypeNotEqual",
          "CWWBW3310E: Atribut messageType prom\u011bnn\u00e9 ur\u010duj\u00edc\u00ed zdroj ''{0}'' a prom\u011bnn\u00e9 ur\u010duj\u00edc\u00ed c\u00edl ''{1}'' mus\u00ed b\u00fdt stejn\u00fd (aktivita assign ''{2}'', prvek copy {3}, atribut messageType pro zdroj ''{4}'', atribut messageType pro c\u00edl ''{5}'')." },
      {
          "Validation.BPEL2AssignMultiplePropertyAliasFound",
          "CWWBW3337E: Nalezeno v\u00edce definic propertyAlias pro vlastnost ''{0}'' a messageType ''{1}'' (aktivita assign ''{2}'', prvek copy {3})." },
      {
          "Validation.BPEL2AssignNoCopy",
          "CWWBW0300E: Aktivita assign mus\u00ed obsahovat prvek copy (aktivita assign ''{0}'')." },
      {
          "Validation.BPEL2AssignPartNotXMLSchemaSimpleType",
          "CWWBW3327E: Sou\u010d\u00e1st ''{0}'', na kterou je odkazov\u00e1no v definici propertyAlias pro vlastnost ''{1}'' a typ zpr\u00e1vy (messageType) ''{2}'' neodkazuje na platn\u00fd jednoduch\u00fd typ sch\u00e9matu XML (aktivita assign ''{3}'', prvek copy {4})." },
      {
          "Validation.BPEL2AssignPartToPartNotEqual",
          "CWWBW3347E: Typ XSD sou\u010d\u00e1sti ur\u010duj\u00edc\u00ed zdroj ''{0}'' a sou\u010d\u00e1sti ur\u010duj\u00edc\u00ed c\u00edl ''{1}'' mus\u00ed b\u00fdt stejn\u00fd (aktivita assign ''{2}'', prvek copy {3}, typ XSD pro zdroj ''{4}'', typ XSD pro c\u00edl ''{5}'')." },
      {
          "Validation.BPEL2AssignPartToVariableNotEqual",
          "CWWBW3345E: Typ XSD sou\u010d\u00e1sti ur\u010duj\u00edc\u00ed zdroj ''{0}'' a sou\u010d\u00e1sti ur\u010duj\u00edc\u00ed c\u00edl ''{1}'' mus\u00ed b\u00fdt stejn\u00fd (aktivita assign ''{2}'', prvek copy {3}, typ XSD pro zdroj ''{4}'', typ XSD pro c\u00edl ''{5}'')." },
      {
          "Validation.BPEL2AssignPartTypeMismatch",
          "CWWBW3328E: Typ sou\u010d\u00e1sti ''{0}'' typu zpr\u00e1vy ''{1}'' a typ vlastnosti ''{2}'' mus\u00ed m\u00edt stejn\u00fd typ sch\u00e9matu XML (aktivita assign ''{3}'', prvek copy {4})." },
      {
          "Validation.BPEL2AssignPartTypeNotEqual",
          "CWWBW3313E: Typ sou\u010d\u00e1sti ur\u010duj\u00edc\u00ed zdroj ''{0}'' a sou\u010d\u00e1sti ur\u010duj\u00edc\u00ed c\u00edl ''{1}'' mus\u00ed b\u00fdt stejn\u00fd (aktivita assign ''{2}'', prvek copy {3})." },
      {
          "Validation.BPEL2AssignPropertyAliasNotFound",
          "CWWBW3334E: Je nezbytn\u00e1 odpov\u00eddaj\u00edc\u00ed definice propertyAlias pro vlastnost ''{0}'' a typ zpr\u00e1vy ''{1}'' (aktivita assign ''{2}'', prvek copy {3})." },
      {
          "Validation.BPEL2AssignPropertyAliasPartNotFound",
          "CWWBW3336E: Sou\u010d\u00e1st ''{0}'', na kterou odkazuje propertyAlias pro vlastnost ''{1}'' a messageType ''{2}'' nebyla nalezena (aktivita assign ''{3}'', prvek copy {4})." },
      {
          "Validation.BPEL2AssignPropertyAliasPartNotSet",
          "CWWBW3335E: Sou\u010d\u00e1st mus\u00ed b\u00fdt nastavena v propertyAlias pro vlastnost ''{0}'' a typ zpr\u00e1vy ''{1}'' (aktivita assign ''{2}'', prvek copy {3})." },
      {
          "Validation.BPEL2AssignPropertyAliasQLangNA",
          "CWWBW3326E: Dotazovac\u00ed jazyk ''{0}'' pou\u017eit\u00fd v atributu propertyAlias nen\u00ed podporov\u00e1n. Mus\u00ed se jednat o jeden z jazyk\u016f ''{1}'' (aktivita assign ''{2}'', prvek copy {3}, propertyAlias pro vlastnost ''{4}'' a messageType ''{5}'')." },
      {
          "Validation.BPEL2AssignPropertyNotFound",
          "CWWBW3333E: Vlastnost ''{0}'' nebyla nalezena (aktivita assign ''{1}'', prvek copy {2})." },
      {
          "Validation.BPEL2AssignRefElementInPartNotFound",
          "CWWBW3339E: Deklarace prvku XSD ''{0}'' nebyla nalezena (aktivita assign ''{1}'', prvek copy {2}, prom\u011bnn\u00e1 ''{3}'', sou\u010d\u00e1st ''{4}'')." },
      {
          "Validation.BPEL2AssignRefTypeInElementNotFound",
          "CWWBW3342E: Definice typu XSD ''{0}'' nebyla nalezena (aktivita assign ''{1}'', prvek copy {2}, prom\u011bnn\u00e1 ''{3}'', odkazov\u00e1n\u00ed prvku nenalezlo typ ''{4}'')." },
      {
          "Validation.BPEL2AssignRefTypeInPartNotFound",
          "CWWBW3338E: Definice typu XSD ''{0}'' nebyla nalezena (aktivita assign ''{1}'', prvek copy {2}, prom\u011bnn\u00e1 ''{3}'', sou\u010d\u00e1st ''{4}'')." },
      {
          "Validation.BPEL2AssignRefTypeNotFound",
          "CWWBW3324E: Definice typu XSD ''{0}'' nebyla nalezena (aktivita assign ''{1}'', prvek copy {2}, z\u00e1kladn\u00ed typ ''{3}'', odkazov\u00e1n\u00ed typu nenalezlo typ ''{4}'')." },
      {
          "Validation.BPEL2AssignRefTypeNotValid",
          "CWWBW3325E: Definice typu XSD ''{0}'' nen\u00ed platn\u00e1 (aktivita assign ''{1}'', prvek copy {2})." },
      {
          "Validation.BPEL2AssignServiceRefIsEmpty",
          "CWWBW0304E: Prvek serviceRef nem\u016f\u017ee b\u00fdt pr\u00e1zdn\u00fd (aktivita assign ''{0}'', prvek copy {1}, specifikace zdroje, prvek serviceRef)." },
      {
          "Validation.BPEL2AssignServiceRefReferenceSchemeNotSet",
          "CWWBW0303E: Atribut reference-scheme mus\u00ed b\u00fdt nastaven (aktivita assign ''{0}'', prvek copy {1}, specifikace zdroje, prvek serviceRef)." },
      {
          "Validation.BPEL2AssignToPartNotFound",
          "CWWBW3307E: Sou\u010d\u00e1st ur\u010duj\u00edc\u00ed c\u00edl ''{0}'' nebyla nalezena (aktivita assign ''{1}'', prvek copy {2}, prom\u011bnn\u00e1 ''{3}'')." },
      {
          "Validation.BPEL2AssignToPartnerLinkNoPartnerRole",
          "CWWBW3309E: C\u00edlov\u00fd partner ''{0}'' nedefinuje roli partnerRole (aktivita assign ''{1}'', prvek copy {2})." },
      {
          "Validation.BPEL2AssignToPartnerLinkNotFound",
          "CWWBW3308E: C\u00edlov\u00fd partner ''{0}'' nebyl nalezen (aktivita assign ''{1}'', prvek copy {2})." },
      {
          "Validation.BPEL2AssignToPropertyAliasQueryEmpty",
          "CWWBW3354W: Dotaz na c\u00edl vlastnosti propertyAlias nesm\u00ed b\u00fdt pr\u00e1zdn\u00fd (aktivita assign ''{0}'', prvek copy {1}, propertyAlias pro vlastnost ''{2}'' a typ zpr\u00e1vy ''{3}'')." },
      {
          "Validation.BPEL2AssignToPropertyAliasQuerySyntInvalidXPath",
          "CWWBW3351E: Neplatn\u00fd dotaz na c\u00edl vlastnosti propertyAlias: {0} (aktivita assign ''{1}'', prvek copy {2}, propertyAlias pro vlastnost ''{3}'' a typ zpr\u00e1vy ''{4}'')." },
      {
          "Validation.BPEL2AssignToQuLangNotSupported",
          "CWWBW3330E: Dotazovac\u00ed jazyk ''{0}'' nen\u00ed podporov\u00e1n. Mus\u00ed se jednat o jeden z jazyk\u016f ''{1}'' (aktivita assign ''{2}'', prvek copy {3}, specifikace c\u00edle)." },
      {
          "Validation.BPEL2AssignToQuerySyntInvalidXPath",
          "CWWBW3349E: Dotaz to je neplatn\u00fd: ''{0}'' (aktivita assign ''{1}'', prvek copy {2})." },
      {
          "Validation.BPEL2AssignToVariableNotFound",
          "CWWBW3306E: Prom\u011bnn\u00e1 ur\u010duj\u00edc\u00ed c\u00edl ''{0}'' nen\u00ed definovan\u00e1 (aktivita assign ''{1}'', prvek copy {2})." },
      {
          "Validation.BPEL2AssignVariableElementNotEqual",
          "CWWBW3312E: Prvek XSD prom\u011bnn\u00e9 ur\u010duj\u00edc\u00ed zdroj ''{0}'' a prom\u011bnn\u00e9 ur\u010duj\u00edc\u00ed c\u00edl ''{1}'' mus\u00ed b\u00fdt stejn\u00fd (aktivita assign ''{2}'', prvek copy {3}, prvek XSD pro zdroj ''{4}'', prvek XSD pro c\u00edl ''{5}'')." },
      {
          "Validation.BPEL2AssignVariableElementToTypeNotEqual",
          "CWWBW3344E: Typ prom\u011bnn\u00e9 ur\u010duj\u00edc\u00ed zdroj ''{0}'' a prom\u011bnn\u00e9 ur\u010duj\u00edc\u00ed c\u00edl ''{1}'' mus\u00ed b\u00fdt stejn\u00fd (aktivita assign ''{2}'', prvek copy {3}, prvek XSD pro zdroj ''{4}'', typ XSD pro c\u00edl ''{5}'')." },
      {
          "Validation.BPEL2AssignVariableToPartNotEqual",
          "CWWBW3346E: Typ XSD prom\u011bnn\u00e9 ur\u010duj\u00edc\u00ed zdroj ''{0}'' a prom\u011bnn\u00e9 ur\u010duj\u00edc\u00ed c\u00edl ''{1}'' mus\u00ed b\u00fdt stejn\u00fd (aktivita assign ''{2}'', prvek copy {3}, typ XSD pro zdroj ''{4}'', typ XSD pro c\u00edl ''{5}'')." },
      {
          "Validation.BPEL2AssignVariableTypeNotEqual",
          "CWWBW3311E: Typ XSD prom\u011bnn\u00e9 ur\u010duj\u00edc\u00ed zdroj ''{0}'' a prom\u011bnn\u00e9 ur\u010duj\u00edc\u00ed c\u00edl ''{1}'' mus\u00ed b\u00fdt stejn\u00fd (aktivita assign ''{2}'', prvek copy {3}, typ XSD pro zdroj ''{4}'', typ XSD pro c\u00edl ''{5}'')." },
      {
          "Validation.BPEL2AssignVariableTypeToElementNotEqual",
          "CWWBW3343E: Typ prom\u011bnn\u00e9 ur\u010duj\u00edc\u00ed zdroj ''{0}'' a prom\u011bnn\u00e9 ur\u010duj\u00edc\u00ed c\u00edl ''{1}'' mus\u00ed b\u00fdt stejn\u00fd (aktivita assign ''{2}'', prvek copy {3}, typ XSD pro zdroj ''{4}'', prvek XSD pro c\u00edl ''{5}'')." },
      {
          "Validation.BPEL2AssignXSDTypedPartToMTVar",
          "CWWBW3340E: Sou\u010d\u00e1st typu XSD ''{0}'' nem\u016f\u017ee b\u00fdt p\u0159i\u0159azena k prom\u011bnn\u00e9 typu message ur\u010duj\u00edc\u00ed c\u00edl ''{1}'' (aktivita assign ''{2}'', prvek copy {3})." },
      {
          "Validation.BPEL2AssignXSDVarWithProperty",
          "CWWBW3332E: Prom\u011bnnou typu XSD ''{0}'' nelze pou\u017e\u00edt v kombinaci se specifikac\u00ed vlastnosti. Pou\u017eijte prom\u011bnnou typu message (aktivita assign ''{1}'', prvek copy {2})." },
      {
          "Validation.BPEL2CaseWithoutCondition",
          "CWWBW1401E: Prvek case (p\u0159\u00edpad) mus\u00ed specifikovat podm\u00ednku (aktivita choice ''{0}'', prvek case {1})." },
      {
          "Validation.BPEL2CompensableOnlyInScope",
          "CWWBW3120E: Atribut compensable nelze v aktivit\u011b ''{0}'' pou\u017e\u00edt. Tento atribut je povolen pouze v aktivit\u00e1ch scope." },
      {
          "Validation.BPEL2CompensateInInvoke",
          "CWWBW3402E: Aktivita compensate nem\u016f\u017ee b\u00fdt obsa\u017eena v aktivit\u011b invoke (aktivita compensate ''{0}'', aktivita invoke ''{1}'')." },
      {
          "Validation.BPEL2CompensateInNonCompensableScope",
          "CWWBW3407E: Aktivita compensate nesm\u00ed b\u00fdt uvedena uvnit\u0159 popisova\u010de poruchy nekompenzovateln\u00e9 aktivity scope (aktivita compensate ''{0}'', aktivita scope ''{1}'')." },
      {
          "Validation.BPEL2CompensateInWrongContainer",
          "CWWBW3400E: Aktivitu compensate lze pou\u017e\u00edt pouze uvnit\u0159 popisova\u010de poruchy nebo popisova\u010de kompenzace (aktivita compensate ''{0}'')." },
      {
          "Validation.BPEL2CompensateInvokeNoCompensationHandlerOrUndoSet",
          "CWWBW3405E: Odkazovan\u00e1 aktivita invoke ''{0}'' neobsahuje popisova\u010d poruchy nebo kompenzace nebo akci Zp\u011bt (aktivita compensate ''{1}'')." },
      {
          "Validation.BPEL2CompensateInvokeNoCompensationHandlerSet",
          "CWWBW3404E: Odkazovan\u00e1 aktivita invoke ''{0}'' neobsahuje popisova\u010d poruchy nebo kompenzace (aktivita compensate ''{1}'')." },
      {
          "Validation.BPEL2CompensateRefActivityNameNotUnique",
          "CWWBW3406E: N\u00e1zev aktivity ''{0}'' mus\u00ed b\u00fdt jedine\u010dn\u00fd (odkazov\u00e1no v aktivit\u011b compensate ''{1}'')." },
      {
          "Validation.BPEL2CompensateScopeNotCompensable",
          "CWWBW3403E: Uvedenou aktivitu scope ''{0}'' nelze kompenzovat (aktivita compensate ''{1}'')." },
      {
          "Validation.BPEL2CompensateScopeNotFound",
          "CWWBW3401E: Odkazovan\u00e1 aktivita scope nebo invoke ''{0}'' nebyla nalezena, nebo na ni nelze odkazovat. Mus\u00ed b\u00fdt definov\u00e1na v procesu a obsa\u017eena v tomto rozsahu (aktivita compensate ''{1}'')." },
      {
          "Validation.BPEL2CompensationHandlerNotAllowed",
          "CWWBW3196E: Popisova\u010d kompenzace nen\u00ed povolen (aktivita ''{0}'')." },
      {
          "Validation.BPEL2ContinueOnErrorTransBehavOnlyInInvoke",
          "CWWBW3118E: Atributy continueOnError a transactionalBehavior nelze v aktivit\u011b ''{0}'' pou\u017e\u00edt. Jsou povoleny pouze v aktivit\u00e1ch invoke." },
      {
          "Validation.BPEL2CorrelationSetAlreadyUsed",
          "CWWBW3193E: Korela\u010dn\u00ed mno\u017eina ''{0}'' se ji\u017e pou\u017e\u00edv\u00e1. Lze ji pou\u017e\u00edt pouze jednou (aktivita ''{1}'')." },
      {
          "Validation.BPEL2CorrelationSetDefinedMultiple",
          "CWWBW3094E: N\u00e1zev korela\u010dn\u00ed mno\u017einy procesu ''{0}'' se ji\u017e pou\u017e\u00edv\u00e1. Pou\u017eijte jedine\u010dn\u00fd n\u00e1zev." },
      {
          "Validation.BPEL2CorrelationSetNotFound",
          "CWWBW3146E: Korela\u010dn\u00ed mno\u017eina ''{0}'' nebyla nalezena (aktivita ''{1}'')." },
      {
          "Validation.BPEL2CorrelationSetNotInitiated",
          "CWWBW3050E: Korela\u010dn\u00ed mno\u017eina ''{0}'' je pou\u017eita, ale nen\u00ed nikdy iniciov\u00e1na." },
      {
          "Validation.BPEL2CorrelationSetNotUsed",
          "CWWBW3049I: Korela\u010dn\u00ed mno\u017eina ''{0}'' nen\u00ed pou\u017eita." },
      {
          "Validation.BPEL2CorrelationSetPropertiesMissing",
          "CWWBW0110E: Korela\u010dn\u00ed mno\u017eina mus\u00ed odkazovat alespo\u0148 na jednu vlastnost (korela\u010dn\u00ed mno\u017eina ''{0}'')." },
      {
          "Validation.BPEL2CorrelationSetPropertyNotFound",
          "CWWBW3046E: Vlastnost ''{0}'' nebyla nalezena (korela\u010dn\u00ed mno\u017eina procesu ''{1}'')." },
      {
          "Validation.BPEL2CorrelationsNotAllowed",
          "CWWBW3109E: Prvek correlations nen\u00ed povolen (aktivita ''{0}'')." },
      {
          "Validation.BPEL2CrossingLinkBetwSerializableScopes",
          "CWWBW3613E: Odkaz ''{0}'' nem\u016f\u017ee p\u0159ekro\u010dit hranici dvou aktivit serializable scope (aktivita source scope ''{1}'', aktivita target scope ''{2}'', odkaz definovan\u00fd v aktivit\u011b parallel activities ''{3}'')." },
      {
          "Validation.BPEL2CrossingLinkCompensationHInvoke",
          "CWWBW3604E: Odkaz ''{0}'' nem\u016f\u017ee p\u0159ekro\u010dit hranici popisova\u010de kompenzace aktivity invoke ''{1}'' (odkaz definovan\u00fd v aktivit\u011b parallel activities ''{2}'')." },
      {
          "Validation.BPEL2CrossingLinkCompensationHInvokeInside",
          "CWWBW3605E: Odkaz ''{0}'' nelze pou\u017e\u00edt v popisova\u010di kompenzace aktivity invoke ''{1}'', proto\u017ee je definovan\u00fd mimo tuto aktivitu invoke (odkaz definovan\u00fd v aktivit\u011b parallel activities ''{2}'')." },
      {
          "Validation.BPEL2CrossingLinkCompensationHScope",
          "CWWBW3602E: Odkaz ''{0}'' nem\u016f\u017ee p\u0159ekro\u010dit hranici popisova\u010de kompenzace aktivity scope ''{1}'' (odkaz definovan\u00fd v aktivit\u011b parallel activities ''{2}'')." },
      {
          "Validation.BPEL2CrossingLinkCompensationHScopeInside",
          "CWWBW3603E: Odkaz ''{0}'' nelze pou\u017e\u00edt v popisova\u010di kompenzace aktivity scope ''{1}'', proto\u017ee je definovan\u00fd mimo tuto aktivitu scope (odkaz definovan\u00fd v aktivit\u011b parallel activities ''{2}'')." },
      {
          "Validation.BPEL2CrossingLinkEventHScope",
          "CWWBW3606E: Odkaz ''{0}'' nem\u016f\u017ee p\u0159ekro\u010dit hranici obslu\u017en\u00e9 rutiny ud\u00e1lost\u00ed aktivity scope ''{1}'' (odkaz definovan\u00fd v aktivit\u011b parallel activities ''{2}'')." },
      {
          "Validation.BPEL2CrossingLinkEventHScopeInside",
          "CWWBW3607E: Odkaz ''{0}'' nelze pou\u017e\u00edt v obslu\u017en\u00e9 rutin\u011b ud\u00e1lost\u00ed aktivity scope ''{1}'', proto\u017ee je definovan\u00fd mimo tuto aktivitu scope (odkaz definovan\u00fd v aktivit\u011b parallel activities ''{2}'')." },
      {
          "Validation.BPEL2CrossingLinkFaultHInvoke",
          "CWWBW3611E: P\u0159\u00edchoz\u00ed odkaz ''{0}'' nem\u016f\u017ee p\u0159ekro\u010dit hranici popisova\u010de poruchy aktivity invoke ''{1}'' (odkaz definovan\u00fd v aktivit\u011b parallel activities ''{2}'')." },
      {
          "Validation.BPEL2CrossingLinkFaultHInvokeInside",
          "CWWBW3612E: Odkaz ''{0}'' nelze pou\u017e\u00edt v popisova\u010di poruchy aktivity invoke ''{1}'', proto\u017ee je definovan\u00fd mimo tuto aktivitu invoke (odkaz definovan\u00fd v aktivit\u011b parallel activities ''{2}'')." },
      {
          "Validation.BPEL2CrossingLinkFaultHPointsToThisScope",
          "CWWBW3610E: C\u00edl odkazu ''{0}'' nem\u016f\u017ee b\u00fdt vno\u0159en\u00fd v aktivit\u011b scope ''{1}'', proto\u017ee zdroj tohoto odkazu je vno\u0159en\u00fd v popisova\u010di poruchy aktivity scope (odkaz definovan\u00fd v aktivit\u011b parallel activities ''{2}'')." },
      {
          "Validation.BPEL2CrossingLinkFaultHScope",
          "CWWBW3608E: P\u0159\u00edchoz\u00ed odkaz ''{0}'' nem\u016f\u017ee p\u0159ekro\u010dit hranici popisova\u010de poruchy aktivity scope ''{1}'' (odkaz definovan\u00fd v aktivit\u011b parallel activities ''{2}'')." },
      {
          "Validation.BPEL2CrossingLinkFaultHScopeInside",
          "CWWBW3609E: Odkaz ''{0}'' nelze pou\u017e\u00edt v popisova\u010di poruchy aktivity scope ''{1}'', proto\u017ee je definovan\u00fd mimo tuto aktivitu scope (odkaz definovan\u00fd v aktivit\u011b parallel activities ''{2}'')." },
      {
          "Validation.BPEL2CrossingLinkForEach",
          "CWWBW3623E: Odkaz ''{0}'' nesm\u00ed p\u0159ekra\u010dovat hranici aktivity forEach ''{1}'' (odkaz definovan\u00fd v aktivit\u011b parallel activities ''{2}'')." },
      {
          "Validation.BPEL2CrossingLinkForEachInside",
          "CWWBW3624E: Odkaz ''{0}'' nelze pou\u017e\u00edt v aktivit\u011b forEach ''{1}'', proto\u017ee je definov\u00e1n mimo aktivitu forEach (odkaz definovan\u00fd v aktivit\u011b parallel activities ''{2}'')." },
      {
          "Validation.BPEL2CrossingLinkWhile",
          "CWWBW3600E: Odkaz ''{0}'' nem\u016f\u017ee p\u0159ekro\u010dit hranici aktivity while loop ''{1}'' (odkaz definovan\u00fd v aktivit\u011b parallel activities ''{2}'')." },
      {
          "Validation.BPEL2CrossingLinkWhileInside",
          "CWWBW3601E: Odkaz ''{0}'' nelze v aktivit\u011b while loop ''{1}'' pou\u017e\u00edt, proto\u017ee je definovan\u00fd mimo aktivitu while loop (odkaz definovan\u00fd v aktivit\u011b parallel activities ''{2}'')." },
      {
          "Validation.BPEL2CustomActivityExtensionOnlyInInvoke",
          "CWWBW3112E: Prvek aktivity custom ''{0}'' nelze v aktivit\u011b ''{1}'' pou\u017e\u00edt. Tento prvek je povolen pouze v aktivit\u00e1ch invoke." },
      {
          "Validation.BPEL2DuplicateDisplayId",
          "CWWBW3023E: ID zobrazen\u00ed ''{0}'' nen\u00ed jedine\u010dn\u00e9." },
      {
          "Validation.BPEL2ElementNotAssignable",
          "CWWBW3190E: Prvek nebo sou\u010d\u00e1st ''{0}'' nelze p\u0159i\u0159adit k prom\u011bnn\u00e9 ''{1}'', proto\u017ee datov\u00fd typ neodpov\u00edd\u00e1 (aktivita ''{2}'', parametr {3})." },
      {
          "Validation.BPEL2ElementNotMapped",
          "CWWBW3191E: Prvek XSD ''{0}'' nen\u00ed mapov\u00e1n na parametr (aktivita ''{1}'')." },
      {
          "Validation.BPEL2EmptyActivityCatch",
          "CWWBW0200E: Prvek catch mus\u00ed obsahovat aktivitu (popisova\u010d poruchy aktivity ''{0}'', prvek catch {1})." },
      {
          "Validation.BPEL2EmptyActivityCatchAll",
          "CWWBW0201E: Prvek catch all mus\u00ed obsahovat n\u011bjakou aktivitu (popisova\u010d poruchy aktivity ''{0}'')." },
      {
          "Validation.BPEL2EmptyActivityCompensationHandler",
          "CWWBW0202E: Popisova\u010d kompenzace mus\u00ed obsahovat aktivitu (popisova\u010d kompenzace aktivity ''{0}'')." },
      {
          "Validation.BPEL2EmptyCase",
          "CWWBW1402E: Prvek case mus\u00ed obsahovat n\u011bjakou aktivitu (aktivita choice ''{0}'', prvek case {1})." },
      {
          "Validation.BPEL2EmptyCatchFoundAtActivity",
          "CWWBW3101E: Prvek catch neuv\u00e1d\u00ed n\u00e1zev poruchy, poruchovou prom\u011bnnou se specifikac\u00ed typu, nebo oboj\u00ed (popisova\u010d poruchy aktivity ''{0}'', prvek catch {1})." },
      {
          "Validation.BPEL2EmptyCatchFoundAtProcess",
          "CWWBW3014E: Prvek catch mus\u00ed m\u00edt n\u00e1zev poruchy, poruchovou prom\u011bnnou se specifikac\u00ed typu, nebo m\u00edt oba tyto atributy nastaveny (popisova\u010d poruchy procesu, prvek catch {0})." },
      {
          "Validation.BPEL2EmptyEventHandlerInProcess",
          "CWWBW3026E: Obslu\u017en\u00e1 rutina ud\u00e1lost\u00ed procesu mus\u00ed obsahovat ud\u00e1lost onEvent nebo ud\u00e1lost timeout." },
      {
          "Validation.BPEL2EmptyEventHandlerInScope",
          "CWWBW4207E: Obslu\u017en\u00e1 rutina ud\u00e1lost\u00ed aktivity scope mus\u00ed obsahovat ud\u00e1lost onEvent nebo ud\u00e1lost timeout (aktivita scope ''{0}'')." },
      {
          "Validation.BPEL2EmptyExtendedFlow",
          "CWWBW0650E: Aktivita extended parallel activities mus\u00ed obsahovat aktivitu. P\u0159idejte do n\u00ed aktivitu (aktivita extended parallel activities ''{0}'')." },
      {
          "Validation.BPEL2EmptyFaultHandlerInActivity",
          "CWWBW3108E: Popisova\u010d poruchy mus\u00ed obsahovat prvek catch nebo prvek catch all (popisova\u010d poruchy aktivity ''{0}'')." },
      {
          "Validation.BPEL2EmptyFaultHandlerInProcess",
          "CWWBW3021E: Popisova\u010d poruchy procesu mus\u00ed obsahovat prvek catch nebo prvek catch all." },
      {
          "Validation.BPEL2EmptyFlow",
          "CWWBW0600E: Aktivita parallel activities (paraleln\u00ed aktivity) mus\u00ed obsahovat n\u011bjakou aktivitu (aktivita parallel activities ''{0}'')." },
      {
          "Validation.BPEL2EmptyOnAlarm",
          "CWWBW0802E: Ud\u00e1lost timeout mus\u00ed obsahovat n\u011bjakou aktivitu (aktivita receive choice ''{0}'', ud\u00e1lost timeout {1})." },
      {
          "Validation.BPEL2EmptyOnAlarmActivity",
          "CWWBW3147E: Ud\u00e1lost timeout mus\u00ed uv\u00e1d\u011bt alespo\u0148 jeden v\u00fdraz for, v\u00fdraz until, nebo v\u00fdraz repeatEvery (aktivita ''{0}'', ud\u00e1lost timeout {1})." },
      {
          "Validation.BPEL2EmptyOnAlarmExtActivity",
          "CWWBW3148E: Ud\u00e1lost timeout mus\u00ed ud\u00e1vat alespo\u0148 jeden v\u00fdraz for, v\u00fdraz until, v\u00fdraz timeout, nebo v\u00fdraz repeatEvery (aktivita ''{0}'', ud\u00e1lost timeout {1})." },
      {
          "Validation.BPEL2EmptyOnAlarmExtProcess",
          "CWWBW3041E: Ud\u00e1lost timeout procesu mus\u00ed ud\u00e1vat alespo\u0148 jeden v\u00fdraz for, v\u00fdraz until, v\u00fdraz timeout, nebo v\u00fdraz repeatEvery (ud\u00e1lost timeout procesu {0})." },
      {
          "Validation.BPEL2EmptyOnAlarmProcess",
          "CWWBW3040E: Ud\u00e1lost timeout procesu mus\u00ed uv\u00e1d\u011bt alespo\u0148 jeden v\u00fdraz for, v\u00fdraz until, nebo v\u00fdraz repeatEvery (ud\u00e1lost timeout procesu {0})." },
      {
          "Validation.BPEL2EmptyOnMessage",
          "CWWBW0801E: Prvek receive mus\u00ed obsahovat n\u011bjakou aktivitu (aktivita receive choice ''{0}'', prvek receive {1})." },
      {
          "Validation.BPEL2EmptyOtherwise",
          "CWWBW1403E: Prvek otherwise mus\u00ed obsahovat n\u011bjakou aktivitu (aktivita choice ''{0}'')." },
      {
          "Validation.BPEL2EmptyProcess",
          "CWWBW0101E: Prvek process mus\u00ed obsahovat aktivitu." },
      {
          "Validation.BPEL2EmptyProcessCatch",
          "CWWBW0102E: Prvek catch mus\u00ed obsahovat aktivitu (popisova\u010d poruchy procesu, prvek catch {0})." },
      {
          "Validation.BPEL2EmptyProcessCatchAll",
          "CWWBW0103E: Prvek catch all mus\u00ed obsahovat n\u011bjakou aktivitu (popisova\u010d poruchy procesu)." },
      {
          "Validation.BPEL2EmptyProcessOnAlarm",
          "CWWBW0105E: Ud\u00e1lost timeout (\u010dasov\u00fd limit) mus\u00ed obsahovat n\u011bjakou aktivitu (obslu\u017en\u00e1 rutina ud\u00e1lost\u00ed procesu, ud\u00e1lost timeout {0})." },
      {
          "Validation.BPEL2EmptyProcessOnEvent",
          "CWWBW0104E: Ud\u00e1lost onEvent mus\u00ed obsahovat n\u011bjakou aktivitu (obslu\u017en\u00e1 rutina ud\u00e1lost\u00ed procesu, ud\u00e1lost onEvent {0})." },
      {
          "Validation.BPEL2EmptyScope",
          "CWWBW1200E: Aktivita scope mus\u00ed obsahovat n\u011bjakou aktivitu (aktivita scope ''{0}'')." },
      {
          "Validation.BPEL2EmptyScopeOnAlarm",
          "CWWBW1202E: Ud\u00e1lost timeout mus\u00ed obsahovat n\u011bjakou aktivitu (obslu\u017en\u00e1 rutina ud\u00e1lost\u00ed aktivity scope ''{0}'', ud\u00e1lost timeout {1})." },
      {
          "Validation.BPEL2EmptyScopeOnEvent",
          "CWWBW1201E: Ud\u00e1lost onEvent mus\u00ed obsahovat n\u011bjakou aktivitu (obslu\u017en\u00e1 rutina ud\u00e1lost\u00ed aktivity scope ''{0}'', ud\u00e1lost onEvent {1})." },
      {
          "Validation.BPEL2EmptySequence",
          "CWWBW1300E: Aktivita sequence mus\u00ed obsahovat n\u011bjakou aktivitu (aktivita sequence ''{0}'')." },
      {
          "Validation.BPEL2EmptyWhile",
          "CWWBW1701E: Aktivita while loop mus\u00ed obsahovat n\u011bjakou aktivitu (aktivita while loop ''{0}'')." },
      {
          "Validation.BPEL2ErrorReadingFile",
          "CWWBW0007E: Soubor nelze p\u0159e\u010d\u00edst. Podrobn\u00e1 zpr\u00e1va: ''{0}''." },
      {
          "Validation.BPEL2ExceptionIsNotValid",
          "CWWBW0003E: Ov\u011b\u0159ovan\u00fd model procesu ''{0}'' se zji\u0161t\u011bn\u00fdmi: {1} chybami,{2} varov\u00e1n\u00edmi a {3} informacemi: {4}" },
      {
          "Validation.BPEL2ExceptionLoadingPlugInForCustomActivity",
          "CWWBW4802E: Do\u0161lo k v\u00fdjimce p\u0159i na\u010d\u00edt\u00e1n\u00ed modulu plug-in pro aktivitu custom ''{0}'' (v\u00fdjimka ''{1}'')." },
      {
          "Validation.BPEL2ExpirationNotAllowed",
          "CWWBW3126E: Prvek expiration nen\u00ed pro aktivitu ''{0}'' povolen." },
      {
          "Validation.BPEL2ExpirationNotAllowedUndo",
          "CWWBW3710E: Prvek expiration (skon\u010den\u00ed platnosti) nelze nastavit pro akci Zp\u011bt (aktivita invoke ''{0}'')." },
      {
          "Validation.BPEL2ExpirationTimeoutDurationNotSet",
          "CWWBW0205E: Atribut duration prvku timeout mus\u00ed b\u00fdt nastaven (aktivita ''{0}'')." },
      {
          "Validation.BPEL2ExtendedFlowActivityCanNotReachEndActivity",
          "CWWBW3658E: K aktivit\u011b end nelze p\u0159istupovat z aktivity ''{0}'' aktivity extended parallel activities ''{1}''. P\u0159ipojte aktivitu k aktivit\u011b end." },
      {
          "Validation.BPEL2ExtendedFlowActivityNotReachableFromStartActivity",
          "CWWBW3657E: K aktivit\u011b ''{0}'' nelze p\u0159istupovat z aktivity start ''{1}'' aktivity extended parallel activities ''{2}''." },
      {
          "Validation.BPEL2ExtendedFlowCrossingLink",
          "CWWBW3661E: Odkaz ''{0}'' nem\u016f\u017ee p\u0159ekro\u010dit hranici aktivity extended parallel activities ''{1}'' (odkaz definovan\u00fd v aktivit\u011b parallel ''{2}'')." },
      {
          "Validation.BPEL2ExtendedFlowCrossingLinkInside",
          "CWWBW3662E: Odkaz ''{0}'' nelze pou\u017e\u00edt v aktivit\u011b extended parallel activities ''{1}'', proto\u017ee je definov\u00e1n mimo aktivitu extended parallel activities (odkaz definovan\u00fd v aktivit\u011b parallel ''{2}'')." },
      {
          "Validation.BPEL2ExtendedFlowJoinCondNotAllowed",
          "CWWBW3659E: Aktivita ''{0}'' nesm\u00ed uv\u00e1d\u011bt podm\u00ednku spojen\u00ed, proto\u017ee je sou\u010d\u00e1st\u00ed grafu." },
      {
          "Validation.BPEL2ExtendedFlowNoEndActivity",
          "CWWBW3656E: Aktivita extended parallel activities ''{0}'' mus\u00ed obsahovat nejm\u00e9n\u011b jednu aktivitu end." },
      {
          "Validation.BPEL2ExtendedFlowNoStartActivity",
          "CWWBW3655E: Aktivita extended parallel activities ''{0}'' mus\u00ed obsahovat pr\u00e1v\u011b jednu aktivitu start. Po\u010det nalezen\u00fdch aktivit start: ''{1}''." },
      {
          "Validation.BPEL2ExtendedFlowSourceNotDirectlyInExtendedFlow",
          "CWWBW3653E: Aktivita source ''{0}'' odkazu na aktivitu extended parallel activities ''{1}'' mus\u00ed b\u00fdt p\u0159\u00edmo vno\u0159ena do aktivity extended parallel activities ''{2}''." },
      {
          "Validation.BPEL2ExtendedFlowSourceTypeNotSplit",
          "CWWBW3651E: Typ zdroje aktivity ''{0}'' mus\u00ed b\u00fdt ''split'' (zdroj odkazu na aktivitu extended parallel activities ''{1}'')." },
      {
          "Validation.BPEL2ExtendedFlowTargetNotDirectlyInExtendedFlow",
          "CWWBW3654E: Aktivita target ''{0}'' odkazu na aktivitu extended parallel activities ''{1}'' mus\u00ed b\u00fdt p\u0159\u00edmo vno\u0159ena do aktivity extended parallel activities ''{2}''." },
      {
          "Validation.BPEL2ExtendedFlowTargetTypeNotMerge",
          "CWWBW3652E: Typ c\u00edle aktivity ''{0}'' mus\u00ed b\u00fdt ''merge'' (c\u00edl odkazu na aktivitu extended parallel activities ''{1}'')." },
      {
          "Validation.BPEL2ExtendedFlowTranCondNotSet",
          "CWWBW3660W: Odkaz na aktivitu extended parallel activities ''{0}'' nelze nav\u0161t\u00edvit nikdy, proto\u017ee d\u0159\u00edve uveden\u00fd odkaz na aktivitu extended parallel activities ''{1}'' neur\u010duje podm\u00ednku p\u0159echodu (aktivita ''{2}'')." },
      {
          "Validation.BPEL2ExtensionActivityUnknown",
          "CWWBW3650E: Aktivita extension ''{0}'' nen\u00ed podporov\u00e1na. Jsou podporov\u00e1ny pouze aktivity extended flow." },
      {
          "Validation.BPEL2FaultHandlersNotAllowed",
          "CWWBW3110E: Popisova\u010de poruchy nejsou povoleny (aktivita ''{0}'')." },
      {
          "Validation.BPEL2FaultMessageTypeNotEqual",
          "CWWBW3141E: Typ messageType prom\u011bnn\u00e9 ''{0}'' a poruchy ''{1}'' operace ''{2}'' mus\u00ed b\u00fdt stejn\u00e9 (aktivita ''{3}'')." },
      {
          "Validation.BPEL2FaultNameNotFound",
          "CWWBW4000E: Porucha ''{0}'' nebyla v operaci ''{1}'' nalezena (aktivita ''{2}'')." },
      {
          "Validation.BPEL2FaultOnlyInReply",
          "CWWBW3119E: Atribut fault nelze v aktivit\u011b ''{0}'' pou\u017e\u00edt. Tento atribut je povolen pouze v aktivit\u00e1ch reply." },
      {
          "Validation.BPEL2FlowSourceTypeNotFork",
          "CWWBW3621E: Typ zdroje aktivity ''{0}'' mus\u00ed b\u00fdt ''fork'' (zdroj odkazu standardn\u00edch paraleln\u00edch aktivit ''{1}'')." },
      {
          "Validation.BPEL2FlowTargetTypeNotJoin",
          "CWWBW3622E: Typ c\u00edle aktivity ''{0}'' mus\u00ed b\u00fdt ''join'' (c\u00edl odkazu standardn\u00edch paraleln\u00edch aktivit ''{1}'')." },
      {
          "Validation.BPEL2FlowWithActivityWithCI",
          "CWWBW3160E: Aktivita parallel activities ''{0}'' obsahuje jednu \u010di v\u00edce aktivit, kter\u00e9 mohou spou\u0161t\u011bt procesy, ale obsahuje tak\u00e9 aktivitu ''{1}'', kter\u00e1 proces spou\u0161t\u011bt nem\u016f\u017ee." },
      {
          "Validation.BPEL2ForEachCCExprSyntInvalidXPath",
          "CWWBW5006E: Neplatn\u00fd v\u00fdraz XPath completionCondition: {0} (aktivita forEach ''{1}'')." },
      {
          "Validation.BPEL2ForEachCCWrongExprLang",
          "CWWBW5002E: Jazyk v\u00fdrazu ''{0}'' v prvku completionCondition nen\u00ed podporov\u00e1n. Mus\u00ed b\u00fdt pou\u017eit n\u011bkter\u00fd z ''{1}'' (aktivita forEach ''{2}'')." },
      {
          "Validation.BPEL2ForEachCounterNameNotSet",
          "CWWBW1950E: Aktivita forEach vy\u017eaduje atribut counterName (aktivita forEach  ''{0}'')." },
      {
          "Validation.BPEL2ForEachFCVExprSyntInvalidXPath",
          "CWWBW5005E: Neplatn\u00fd v\u00fdraz XPath finalCounterValue: {0} (aktivita forEach ''{1}'')." },
      {
          "Validation.BPEL2ForEachFCVWrongExprLang",
          "CWWBW5001E: Jazyk v\u00fdrazu ''{0}'' v prvku finalCounterValue nen\u00ed podporov\u00e1n. Mus\u00ed b\u00fdt pou\u017eit n\u011bkter\u00fd z ''{1}'' (aktivita forEach ''{2}'')." },
      {
          "Validation.BPEL2ForEachMustContainFCV",
          "CWWBW1952E: Aktivita forEach mus\u00ed obsahovat prvek finalCounterValue (aktivita forEach ''{0}'')." },
      {
          "Validation.BPEL2ForEachMustContainSCV",
          "CWWBW1951E: Aktivita forEach mus\u00ed obsahovat prvek startCounterValue (aktivita forEach ''{0}'')." },
      {
          "Validation.BPEL2ForEachMustContainScope",
          "CWWBW1953E: Aktivita forEach mus\u00ed obsahovat aktivitu scope (aktivita forEach ''{0}'')." },
      {
          "Validation.BPEL2ForEachSCVExprSyntInvalidXPath",
          "CWWBW5004E: Neplatn\u00fd v\u00fdraz XPath startCounterValue: {0} (aktivita forEach ''{1}'')." },
      {
          "Validation.BPEL2ForEachSCVWrongExprLang",
          "CWWBW5000E: Jazyk v\u00fdrazu ''{0}'' v prvku startCounterValue nen\u00ed podporov\u00e1n. Mus\u00ed b\u00fdt pou\u017eit n\u011bkter\u00fd z ''{1}'' (aktivita forEach ''{2}'')." },
      {
          "Validation.BPEL2ForEachVariableDefinedTwice",
          "CWWBW5003E: Prom\u011bnn\u00e1 s n\u00e1zvem ''{0}'' nesm\u00ed b\u00fdt definov\u00e1na v aktivit\u011b scope ''{1}'', proto\u017ee prom\u011bnn\u00e1 s t\u00edmto n\u00e1zvem je definov\u00e1na v t\u00e9to aktivit\u011b scope implicitn\u011b v aktivit\u011b forEach ''{2}''." },
      {
          "Validation.BPEL2GenericValidationError",
          "CWWBW0050E: Chyba ov\u011b\u0159en\u00ed platnosti BPEL: {0}." },
      {
          "Validation.BPEL2GenericValidationInfo",
          "CWWBW0052I: Informace o ov\u011b\u0159en\u00ed platnosti BPEL: {0}." },
      {
          "Validation.BPEL2GenericValidationWarning",
          "CWWBW0051W: Varov\u00e1n\u00ed ov\u011b\u0159en\u00ed platnosti BPEL: {0}." },
      {
          "Validation.BPEL2InputMessageTypeNotEqual",
          "CWWBW3139E: Typ messageType prom\u011bnn\u00e9 ''{0}'' a prvku input operace ''{1}'' mus\u00ed b\u00fdt stejn\u00e9 (aktivita ''{2}'')." },
      {
          "Validation.BPEL2InputOnlyInInvokeReply",
          "CWWBW3116E: Prvek input nelze v aktivit\u011b ''{0}'' pou\u017e\u00edt. Tento prvek je povolen pouze v aktivit\u00e1ch invoke a reply." },
      {
          "Validation.BPEL2InputVariableMissing",
          "CWWBW3143E: Vstupn\u00ed prom\u011bnn\u00e1 nen\u00ed nastavena (aktivita ''{0}'')." },
      {
          "Validation.BPEL2InvWiParamUndoWiOuVar",
          "CWWBW3719E: Akce Zp\u011bt mus\u00ed uv\u00e1d\u011bt prom\u011bnnou v p\u0159\u00edpad\u011b, \u017ee aktivita invoke uv\u00e1d\u00ed prom\u011bnnou pomoc\u00ed roz\u0161\u00ed\u0159en\u00ed parametru (aktivita invoke ''{0}'')." },
      {
          "Validation.BPEL2Invalid",
          "CWWBW0006E: Nelze zav\u00e9st prost\u0159edek BPEL." },
      {
          "Validation.BPEL2InvalidNamespaceForCustomActivity",
          "CWWBW4800E: Obor n\u00e1zv\u016f aktivity custom ''{0}'' je neplatn\u00fd: chyb\u00ed ''http://'' nebo je pou\u017eit ''http:///'' (pou\u017eit\u00fd obor n\u00e1zv\u016f ''{1}'', n\u00e1zev prvku ''{2}'')." },
      {
          "Validation.BPEL2InvalidPlugInForCustomActivity",
          "CWWBW4801E: Modul plug-in nalezen\u00fd pro aktivitu custom ''{0}'' neimplementuje o\u010dek\u00e1van\u00e9 rozhran\u00ed (nalezen plug-in ''{1}'')." },
      {
          "Validation.BPEL2InvalidPlugInResult",
          "CWWBW4806E: V\u00fdsledek vr\u00e1cen\u00fd ov\u011b\u0159en\u00edm platnosti modulu plug-in je neplatn\u00fd: {0} (aktivita custom ''{1}'', plug-in ''{2}'')." },
      {
          "Validation.BPEL2InvokePartnerLinkWithoutPartnerRole",
          "CWWBW3713E: Atribut partner ''{0}'' nedefinuje roli partnerRole (aktivita invoke ''{1}'')." },
      {
          "Validation.BPEL2InvokeUndoOperationNotSet",
          "CWWBW0701E: Mus\u00ed b\u00fdt nastaven atribut operation akce Zp\u011bt (aktivita invoke ''{0}'')." },
      {
          "Validation.BPEL2InvokeUndoPartnerLinkNotSet",
          "CWWBW0700E: Je nutno nastavit atribut partner pro akci Zp\u011bt (aktivita invoke ''{0}'')." },
      {
          "Validation.BPEL2InvokeUndoVariableAndInput",
          "CWWBW3714E: Atribut inputVariable akce Zp\u011bt nesm\u00ed b\u00fdt nastaven, proto\u017ee je dostupn\u00fd prvek input akce Zp\u011bt (aktivita invoke ''{0}'', inputVariable ''{1}'' akce Zp\u011bt)." },
      {
          "Validation.BPEL2InvokeVariableAndInput",
          "CWWBW3168E: Atribut inputVariable nesm\u00ed b\u00fdt nastaven, proto\u017ee je dostupn\u00fd prvek input (aktivita ''{0}'', inputVariable ''{1}'')." },
      {
          "Validation.BPEL2InvokeVariableAndOutput",
          "CWWBW3169E: Atribut outputVariable nesm\u00ed b\u00fdt nastaven, proto\u017ee je dostupn\u00fd prvek output (aktivita ''{0}'', outputVariable ''{1}'')." },
      {
          "Validation.BPEL2InvokeWithCHAndUndo",
          "CWWBW3718E: Aktivita invoke nem\u016f\u017ee obsahovat jak popisova\u010d kompenzace, tak akci o krok zp\u011bt (aktivita invoke ''{0}'')." },
      {
          "Validation.BPEL2LinkFoundInCycle",
          "CWWBW3615E: Odkaz ''{0}'' nem\u016f\u017ee b\u00fdt sou\u010d\u00e1st\u00ed cyklu." },
      {
          "Validation.BPEL2LinkMultipleSource",
          "CWWBW3619E: Odkaz ''{0}'' m\u00e1 v\u00edce aktivit source: ''{1}'' (odkaz definovan\u00fd v aktivit\u011b parallel activities ''{2}'')." },
      {
          "Validation.BPEL2LinkMultipleTarget",
          "CWWBW3620E: Odkaz ''{0}'' m\u00e1 v\u00edce aktivit target: ''{1}'' (odkaz definovan\u00fd v aktivit\u011b parallel activities ''{2}'')." },
      {
          "Validation.BPEL2LinkNotDefined",
          "CWWBW3122E: Odkaz ''{0}'' nen\u00ed definov\u00e1n (uveden\u00fd v aktivit\u011b ''{1}'')." },
      {
          "Validation.BPEL2LinkWOSource",
          "CWWBW3616E: U odkazu ''{0}'' chyb\u00ed aktivita source (odkaz definovan\u00fd v aktivit\u011b parallel activities ''{1}'', aktivita target ''{2}'')." },
      {
          "Validation.BPEL2LinkWOSourceAndTarget",
          "CWWBW3618E: Odkaz ''{0}'' se nepou\u017e\u00edv\u00e1 (odkaz definovan\u00fd v aktivit\u011b parallel activities ''{1}'')." },
      {
          "Validation.BPEL2LinkWOTarget",
          "CWWBW3617E: U odkazu ''{0}'' chyb\u00ed aktivita target (odkaz definovan\u00fd v aktivit\u011b parallel activities ''{1}'', aktivita source ''{2}'')." },
      {
          "Validation.BPEL2LiteralTypeAndPartTypeNotEqual",
          "CWWBW3322E: Liter\u00e1lov\u00fd typ v prvku ur\u010duj\u00edc\u00edho zdroj a typu sou\u010d\u00e1sti v prvku ur\u010duj\u00edc\u00edho c\u00edl nejsou stejn\u00e9 (aktivita assign ''{0}'', prvek copy {1})." },
      {
          "Validation.BPEL2LiteralValueNotOfLiteralType",
          "CWWBW3323E: Liter\u00e1lov\u00e1 hodnota nen\u00ed typu ''{0}'' (aktivita assign ''{1}'', prvek copy {2}, specifikace zdroje)." },
      {
          "Validation.BPEL2MacroflowWithCompSphere",
          "CWWBW3025W: Mikrotok ur\u010duje atribut compensationSphere. Tento atribut bude ignorov\u00e1n." },
      {
          "Validation.BPEL2MessageTypeNotFound",
          "CWWBW3010E: Nebyl nalezen messageType ''{0}'' (prom\u011bnn\u00e1 procesu ''{1}'')." },
      {
          "Validation.BPEL2MessageTypeNotFoundActivity",
          "CWWBW3106E: Nebyl nalezen messageType ''{0}'' (popisova\u010d poruchy aktivity ''{1}'', prvek catch {2}, poruchov\u00e1 prom\u011bnn\u00e1 ''{3}'')." },
      {
          "Validation.BPEL2MessageTypeNotFoundProcess",
          "CWWBW3019E: Nebyl nalezen messageType ''{0}'' (popisova\u010d poruchy procesu, prvek catch {1}, poruchov\u00e1 prom\u011bnn\u00e1 ''{2}'')." },
      {
          "Validation.BPEL2MessageTypeNotFoundScope",
          "CWWBW4203E: Definice atributu messageType ''{0}'' nebyla nalezena (aktivita scope ''{1}'', prom\u011bnn\u00e1 rozsahu platnosti ''{2}'')." },
      {
          "Validation.BPEL2MessageTypedVariableMustBeUsed",
          "CWWBW3124E: Prom\u011bnnou typu XSD zde nelze pou\u017e\u00edt (aktivita ''{0}'', prom\u011bnn\u00e1 ''{1}'')." },
      {
          "Validation.BPEL2MessageTypedVariableMustBeUsedPick",
          "CWWBW3800E: Prom\u011bnnou typu XSD zde nelze pou\u017e\u00edt (aktivita receive choice ''{0}'', prvek receive {1}, prom\u011bnn\u00e1 ''{2}'')." },
      {
          "Validation.BPEL2MessageTypedVariableMustNotBeUsed",
          "CWWBW3171E: Prom\u011bnnou typu message zde nelze pou\u017e\u00edt (prvek input/output aktivity ''{0}'', parametr {1}, prom\u011bnn\u00e1 ''{2}'')." },
      {
          "Validation.BPEL2MicroflowContainsCH",
          "CWWBW3079E: Popisova\u010d kompenzace nelze pou\u017e\u00edt v nep\u0159eru\u0161iteln\u00e9m procesu (aktivita ''{0}'')." },
      {
          "Validation.BPEL2MicroflowContainsCompensate",
          "CWWBW3081E: Aktivitu compensate nelze pou\u017e\u00edt v nep\u0159eru\u0161iteln\u00e9m procesu (aktivita compensate ''{0}'')." },
      {
          "Validation.BPEL2MicroflowContainsExpiration",
          "CWWBW3080E: Prvek expiration nelze pou\u017e\u00edt v nep\u0159eru\u0161iteln\u00e9m procesu (aktivita ''{0}'')." },
      {
          "Validation.BPEL2MicroflowContainsProcessEH",
          "CWWBW3077E: Obslu\u017enou rutinu ud\u00e1lost\u00ed nelze pou\u017e\u00edt v nep\u0159eru\u0161iteln\u00e9m procesu." },
      {
          "Validation.BPEL2MicroflowContainsScopeEH",
          "CWWBW3078E: Obslu\u017enou rutinu ud\u00e1lost\u00ed nelze pou\u017e\u00edt v nep\u0159eru\u0161iteln\u00e9m procesu (aktivita scope ''{0}'')." },
      {
          "Validation.BPEL2MicroflowContainsTask",
          "CWWBW3051E: Aktivitu task nelze pou\u017e\u00edt v nep\u0159eru\u0161iteln\u00e9m procesu (\u00faloha ''{0}'')." },
      {
          "Validation.BPEL2MicroflowContainsWait",
          "CWWBW3052E: Aktivitu wait nelze pou\u017e\u00edt v nep\u0159eru\u0161iteln\u00e9m procesu (aktivita wait ''{0}'')." },
      {
          "Validation.BPEL2MicroflowHasOnAlarm",
          "CWWBW3053E: Ud\u00e1lost timeout v aktivit\u011b receive choice nelze pou\u017e\u00edt v nep\u0159eru\u0161iteln\u00e9m procesu (aktivita receive choice ''{0}'')." },
      {
          "Validation.BPEL2MicroflowMultipleStartpoints",
          "CWWBW3054E: Nep\u0159eru\u0161iteln\u00fd proces nesm\u00ed obsahovat v\u00edce ne\u017e jednu aktivitu receive choice nebo receive: ''{0}''." },
      {
          "Validation.BPEL2MicroflowWithAutonomy",
          "CWWBW3024W: Mikrotok ur\u010duje atribut autonomy. Tento atribut bude ignorov\u00e1n." },
      {
          "Validation.BPEL2MultiplePropertyAliasFound",
          "CWWBW3155E: Nalezeno v\u00edce definic propertyAlias pro vlastnost ''{0}'' a messageType ''{1}'' (aktivita ''{2}'', korela\u010dn\u00ed mno\u017eina ''{3}'')." },
      {
          "Validation.BPEL2MyRoleNotFound",
          "CWWBW3003E: Role myRole ''{0}'' nebyla nalezena (partner procesu ''{1}'', partnerLinkType ''{2}'')." },
      {
          "Validation.BPEL2NestedSerializableScope",
          "CWWBW4200E: Aktivita serializable scope ''{0}'' nesm\u00ed b\u00fdt vno\u0159en\u00e1 v aktivit\u011b serializable scope ''{1}''." },
      {
          "Validation.BPEL2NoInputAtOperation",
          "CWWBW3133E: Prvek input nen\u00ed v operaci ''{0}'' definov\u00e1n (aktivita ''{1}'')." },
      {
          "Validation.BPEL2NoLiteralValueDefined",
          "CWWBW3321E: Liter\u00e1lov\u00e1 hodnota nen\u00ed definov\u00e1na (aktivita assign ''{0}'', prvek copy {1}, specifikace zdroje)." },
      {
          "Validation.BPEL2NoOutputAtOperation",
          "CWWBW3134E: Prvek output nen\u00ed v operaci ''{0}'' definov\u00e1n (aktivita ''{1}'')." },
      {
          "Validation.BPEL2NoRoleDefined",
          "CWWBW3007E: Mus\u00ed b\u00fdt definov\u00e1na role myRole nebo role partnerRole nebo ob\u011b role (partner procesu ''{0}'')." },
      {
          "Validation.BPEL2NotAllOperationsImplemented",
          "CWWBW3055E: Proces neimplementuje operaci ''{0}'' typu portu ''{1}''." },
      {
          "Validation.BPEL2NotAllowedAssignFromFound",
          "CWWBW3300E: Tato specifikace zdroje nen\u00ed povolena (aktivita assign ''{0}'', prvek copy {1})." },
      {
          "Validation.BPEL2NotAllowedAssignToFound",
          "CWWBW3301E: Tato specifikace c\u00edle nen\u00ed povolena (aktivita assign ''{0}'', prvek copy {1})." },
      {
          "Validation.BPEL2NotEqualPortTypesUsed",
          "CWWBW3316E: Atributy portType role zdroje ''{0}'' a role c\u00edle ''{1}'' nejsou stejn\u00e9 (aktivita assign ''{2}'', prvek copy {3}, partner ''{4}'' ur\u010duj\u00edc\u00ed zdroj, partner ''{5}'' ur\u010duj\u00edc\u00ed c\u00edl)." },
      {
          "Validation.BPEL2NotSetOperationFaultMessage",
          "CWWBW3137E: Typ messageType nen\u00ed nastaven v prvku fault operace ''{0}'' (aktivita ''{1}'')." },
      {
          "Validation.BPEL2NotSetOperationInputMessage",
          "CWWBW3135E: Typ messageType nen\u00ed nastaven v prvku input operace ''{0}'' (aktivita ''{1}'')." },
      {
          "Validation.BPEL2NotSetOperationOutputMessage",
          "CWWBW3136E: Typ messageType nen\u00ed v prvku output operace ''{0}'' nastaven (aktivita ''{1}'')." },
      {
          "Validation.BPEL2OnAlarmExtActivityTimeoutAndForUntil",
          "CWWBW3149E: Ud\u00e1lost timeout nem\u016f\u017ee uv\u00e1d\u011bt z\u00e1rove\u0148 v\u00fdraz for a v\u00fdraz timeout nebo v\u00fdraz until a v\u00fdraz timeout (aktivita ''{0}'', ud\u00e1lost timeout {1})." },
      {
          "Validation.BPEL2OnAlarmExtProcessTimeoutAndForUntil",
          "CWWBW3042E: Ud\u00e1lost timeout procesu nem\u016f\u017ee ur\u010dit v\u00fdraz for a v\u00fdraz timeout nebo v\u00fdraz until a v\u00fdraz timeout (ud\u00e1lost timeout procesu {0})." },
      {
          "Validation.BPEL2OnEventCorrelationSetNotFound",
          "CWWBW3039E: Korela\u010dn\u00ed mno\u017eina ''{0}'' nebyla nalezena (ud\u00e1lost onEvent procesu {1})." },
      {
          "Validation.BPEL2OnEventCorrelationSetNotFoundScope",
          "CWWBW4220E: Korela\u010dn\u00ed mno\u017eina ''{0}'' nebyla nalezena (aktivita scope ''{1}'', ud\u00e1lost onEvent {2})." },
      {
          "Validation.BPEL2OnEventInputMessageTypeNotEqual",
          "CWWBW3035E: Typ messageType prom\u011bnn\u00e9 ''{0}'' a prvku input operace ''{1}'' mus\u00ed b\u00fdt stejn\u00fd (ud\u00e1lost onEvent procesu {2})." },
      {
          "Validation.BPEL2OnEventInputMessageTypeNotEqualScope",
          "CWWBW4216E: Typ messageType prom\u011bnn\u00e9 ''{0}'' a prvku input operace ''{1}'' mus\u00ed b\u00fdt stejn\u00e9 (aktivita scope ''{2}'', ud\u00e1lost onEvent {3})." },
      {
          "Validation.BPEL2OnEventMessageTypeMissing",
          "CWWBW3037E: Typ messageType nen\u00ed nastaven (ud\u00e1lost onEvent procesu {0})." },
      {
          "Validation.BPEL2OnEventMessageTypeMissingScope",
          "CWWBW4218E: Nen\u00ed nastaven atribut messageType (aktivita scope ''{0}'', ud\u00e1lost onEvent {1})." },
      {
          "Validation.BPEL2OnEventMessageTypeNotFound",
          "CWWBW3038E: Atribut messageType ''{0}'' nebyl nalezen (ud\u00e1lost onEvent procesu {1})." },
      {
          "Validation.BPEL2OnEventMessageTypeNotFoundScope",
          "CWWBW4219E: Atribut messageType ''{0}'' nebyl nalezen (aktivita scope ''{1}'', ud\u00e1lost onEvent {2})." },
      {
          "Validation.BPEL2OnEventNoInputAtOperation",
          "CWWBW3032E: Prve Input k nen\u00ed definov\u00e1n v operaci ''{0}'' (ud\u00e1lost onEvent procesu {1})." },
      {
          "Validation.BPEL2OnEventNoInputAtOperationScope",
          "CWWBW4213E: Prvek input nen\u00ed v operaci ''{0}'' definov\u00e1n (aktivita scope ''{1}'', ud\u00e1lost onEvent {2})." },
      {
          "Validation.BPEL2OnEventNotSetOperationInputMessage",
          "CWWBW3033E: Typ messageType nen\u00ed v prvku input operace ''{0}'' nastaven (ud\u00e1lost onEvent procesu {1})." },
      {
          "Validation.BPEL2OnEventNotSetOperationInputMessageScope",
          "CWWBW4214E: Typ messageType nen\u00ed nastaven v prvku input operace ''{0}'' (aktivita scope ''{1}'', ud\u00e1lost onEvent {2})." },
      {
          "Validation.BPEL2OnEventOperationNotFound",
          "CWWBW3031E: Operace ''{0}'' nebyla nalezena (ud\u00e1lost onEvent procesu {1})." },
      {
          "Validation.BPEL2OnEventOperationNotFoundScope",
          "CWWBW4212E: Operace ''{0}'' nebyla nalezena (aktivita scope ''{1}'', ud\u00e1lost onEvent {2})." },
      {
          "Validation.BPEL2OnEventOperationNotSet",
          "CWWBW0108E: Mus\u00ed b\u00fdt nastaven atribut operation (obslu\u017en\u00e1 rutina ud\u00e1lost\u00ed procesu, ud\u00e1lost onEvent {0})." },
      {
          "Validation.BPEL2OnEventParameterVariableNotSet",
          "CWWBW0109E: Mus\u00ed b\u00fdt nastavena prom\u011bnn\u00e1 parametru (obslu\u017en\u00e1 rutina ud\u00e1lost\u00ed procesu, prvek input/output ud\u00e1losti onEvent {0}, parametr {1}, n\u00e1zev parametru ''{2}'')." },
      {
          "Validation.BPEL2OnEventPartnerLinkNotFound",
          "CWWBW3027E: Nebyl nalezen partner ''{0}'' (ud\u00e1lost onEvent procesu {1})." },
      {
          "Validation.BPEL2OnEventPartnerLinkNotFoundScope",
          "CWWBW4208E: Atribut partner ''{0}'' nebyl nalezen (aktivita scope ''{1}'', ud\u00e1lost onEvent {2})." },
      {
          "Validation.BPEL2OnEventPartnerLinkNotSet",
          "CWWBW0107E: Je nutno nastavit atribut partner (obslu\u017en\u00e1 rutina ud\u00e1lost\u00ed procesu, ud\u00e1lost onEvent {0})." },
      {
          "Validation.BPEL2OnEventPartnerLinkWithoutMyRole",
          "CWWBW3028E: Partner ''{0}'' nedefinuje roli myRole (ud\u00e1lost onEvent procesu {1})." },
      {
          "Validation.BPEL2OnEventPartnerLinkWithoutMyRoleScope",
          "CWWBW4209E: Atribut partner ''{0}'' nedefinuje roli myRole (aktivita scope ''{1}'', ud\u00e1lost onEvent {2})." },
      {
          "Validation.BPEL2OnEventPortTypeNotEqual",
          "CWWBW3030E: Atribut portType, na kter\u00fd odkazuje ud\u00e1lost procesu onEvent {0} a role myRole ''{1}'', mus\u00ed b\u00fdt stejn\u00fd (partner ''{2}'', partnerLinkType ''{3}'')." },
      {
          "Validation.BPEL2OnEventPortTypeNotEqualScope",
          "CWWBW4211E: Atribut portType, na kter\u00fd odkazuje ud\u00e1lost onEvent {0} a role myRole ''{1}'', mus\u00ed b\u00fdt stejn\u00fd (aktivita scope ''{2}'', partner ''{3}'', partnerLinkType ''{4}'')." },
      {
          "Validation.BPEL2OnEventPortTypeNotFound",
          "CWWBW3029E: Typ portType ''{0}'' nebyl nalezen (ud\u00e1lost onEvent procesu {1})." },
      {
          "Validation.BPEL2OnEventPortTypeNotFoundScope",
          "CWWBW4210E: Typ portType ''{0}'' nebyl nalezen (aktivita scope ''{1}'', ud\u00e1lost onEvent {2})." },
      {
          "Validation.BPEL2OnEventUndefinedOperationMessage",
          "CWWBW3034E: Typ messageType ''{0}'', na kter\u00fd odkazuje operace ''{1}'', nebyl nalezen (ud\u00e1lost onEvent procesu {2})." },
      {
          "Validation.BPEL2OnEventUndefinedOperationMessageScope",
          "CWWBW4215E: Atribut messageType ''{0}'', na kter\u00fd odkazuje operace ''{1}'', nebyl nalezen (aktivita scope ''{2}'', ud\u00e1lost onEvent {3})." },
      {
          "Validation.BPEL2OnEventVariableMissing",
          "CWWBW3036E: Prom\u011bnn\u00e1 nen\u00ed nastavena (ud\u00e1lost onEvent procesu {0})." },
      {
          "Validation.BPEL2OnEventVariableMissingScope",
          "CWWBW4217E: Prom\u011bnn\u00e1 nen\u00ed nastavena (aktivita scope ''{0}'', ud\u00e1lost onEvent {1})." },
      {
          "Validation.BPEL2OnMessageOperationNotSet",
          "CWWBW0804E: Je nutno nastavit atribut operation (aktivita receive choice ''{0}'', prvek receive {1})." },
      {
          "Validation.BPEL2OnMessagePartnerLinkNotSet",
          "CWWBW0803E: Je nutno nastavit atribut partner (aktivita receive choice ''{0}'', prvek receive {1})." },
      {
          "Validation.BPEL2OneWayHasReply",
          "CWWBW4001E: Proces je spou\u0161t\u011bn jednosm\u011brnou operac\u00ed, ale obsahuje aktivitu reply ''{0}''." },
      {
          "Validation.BPEL2OneWayWithAutonomyChild",
          "CWWBW3082W: Jednosm\u011brn\u00fd proces nem\u016f\u017ee ur\u010dovat autonomii 'child'. Tento atribut bude ignorov\u00e1n." },
      {
          "Validation.BPEL2OperationNotFound",
          "CWWBW3132E: Operace ''{0}'' nebyla nalezena (aktivita ''{1}'')." },
      {
          "Validation.BPEL2OutputElementMustNotBeSet",
          "CWWBW3167E: Prvek nesm\u00ed b\u00fdt nastaven, proto\u017ee operace je jednosm\u011brn\u00e1 (aktivita ''{0}'', operace ''{1}'')." },
      {
          "Validation.BPEL2OutputMessageTypeNotEqual",
          "CWWBW3140E: Typ messageType prom\u011bnn\u00e9 ''{0}'' a prvku output operace ''{1}'' mus\u00ed b\u00fdt stejn\u00e9 (aktivita ''{2}'')." },
      {
          "Validation.BPEL2OutputOnlyInInvokeReceive",
          "CWWBW3117E: Prvek output nelze v aktivit\u011b ''{0}'' pou\u017e\u00edt. Tento prvek je povolen pouze v aktivit\u00e1ch invoke a receive." },
      {
          "Validation.BPEL2OutputVariableMissing",
          "CWWBW3144E: V\u00fdstupn\u00ed prom\u011bnn\u00e1 nen\u00ed nastavena (aktivita ''{0}'')." },
      {
          "Validation.BPEL2OutputVariableMustNotBeSet",
          "CWWBW3145E: V\u00fdstupn\u00ed prom\u011bnn\u00e1 ''{0}'' nesm\u00ed b\u00fdt nastavena, proto\u017ee operace je jednosm\u011brn\u00e1 (aktivita ''{1}'', operace ''{2}'')." },
      {
          "Validation.BPEL2ParallelLinkFound",
          "CWWBW3123E: Odkaz ''{0}'' je paraleln\u00ed odkaz na odkaz ''{1}'' (z aktivity ''{2}'' na aktivitu ''{3}''). Paraleln\u00ed odkazy nejsou povoleny." },
      {
          "Validation.BPEL2ParamExtCantBeUsed",
          "CWWBW3185E: Roz\u0161\u00ed\u0159en\u00ed parametru nelze pou\u017e\u00edt pro zpr\u00e1vu ''{0}'' (aktivita ''{1}'')." },
      {
          "Validation.BPEL2ParamNotMapped",
          "CWWBW3186E: Parametr ''{0}'' mus\u00ed b\u00fdt odebr\u00e1n nebo mapov\u00e1n na prvek nebo sou\u010d\u00e1st (aktivita ''{1}'', parametr {2})." },
      {
          "Validation.BPEL2ParameterVariableNotSet",
          "CWWBW0206E: Mus\u00ed b\u00fdt nastavena prom\u011bnn\u00e1 parametru (prvek input/output aktivity ''{0}'', parametr {1}, n\u00e1zev parametru ''{2}'')." },
      {
          "Validation.BPEL2PartNotMapped",
          "CWWBW3192E: \u010c\u00e1st zpr\u00e1vy ''{0}'' nen\u00ed mapov\u00e1na na parametr (aktivita ''{1}'')." },
      {
          "Validation.BPEL2PartNotXMLSchemaSimpleType",
          "CWWBW3153E: Sou\u010d\u00e1st ''{0}'', na kterou je odkazov\u00e1no v definici propertyAlias pro vlastnost ''{1}'' a messageType ''{2}'', neodkazuje na platn\u00fd jednoduch\u00fd typ sch\u00e9matu XML (aktivita ''{3}'', korela\u010dn\u00ed mno\u017eina ''{4}'')." },
      {
          "Validation.BPEL2PartTypeMismatch",
          "CWWBW3154E: Typ sou\u010d\u00e1sti ''{0}'' atributu messageType ''{1}'' nen\u00ed stejn\u00fd jako typ vlastnosti ''{2}'' (aktivita ''{3}'', korela\u010dn\u00ed mno\u017eina ''{4}'')." },
      {
          "Validation.BPEL2PartnerLinkDefinedMultiple",
          "CWWBW3093E: Jm\u00e9no partnera procesu ''{0}'' se ji\u017e pou\u017e\u00edv\u00e1. Pou\u017eijte jedine\u010dn\u00fd n\u00e1zev." },
      {
          "Validation.BPEL2PartnerLinkNotFound",
          "CWWBW3128E: Partner ''{0}'' nebyl nalezen (aktivita ''{1}'')." },
      {
          "Validation.BPEL2PartnerLinkTypeNotFound",
          "CWWBW3002E: Nebyl nalezen partnerLinkType ''{0}'' (partner procesu ''{1}'')." },
      {
          "Validation.BPEL2PartnerLinkTypeNotSet",
          "CWWBW0106E: Je nutno nastavit partnerLinkType (partner procesu ''{0}'')." },
      {
          "Validation.BPEL2PartnerLinkWithoutMyRole",
          "CWWBW3129E: Partner ''{0}'' nedefinuje roli myRole (aktivita ''{1}'')." },
      {
          "Validation.BPEL2PartnerRoleNotFound",
          "CWWBW3006E: Role partnerRole ''{0}'' nebyla nalezena (partner procesu ''{1}'', partnerLinkType ''{2}'')." },
      {
          "Validation.BPEL2PickConflictingReceiveProcessOnEvent",
          "CWWBW3847E: Shodn\u00e1 operace se shodn\u00fdm typem portu je implementov\u00e1na ud\u00e1lost\u00ed {0} procesu onEvent. Toto m\u016f\u017ee vyvolat standardn\u00ed poruchu ''bpws:conflictingReceive'' (aktivita receive choice ''{1}'', prvek receive {2})." },
      {
          "Validation.BPEL2PickConflictingReceiveScopeOnEvent",
          "CWWBW3848E: Stejn\u00e1 operace se shodn\u00fdm typem portu je implementov\u00e1na prvkem onEvent event {0} aktivity scope ''{1}''. Toto m\u016f\u017ee vyvolat standardn\u00ed poruchu ''bpws:conflictingReceive'' (aktivita receive choice ''{2}'', prvek receive {3})." },
      {
          "Validation.BPEL2PickContainedInOneWayProcessOnEvent",
          "CWWBW3849W: Aktivita receive choice ''{0}'' je obsa\u017eena v ud\u00e1losti procesu onEvent {1}, kter\u00e1 implementuje jednosm\u011brnou operaci. Toto m\u016f\u017ee v\u00e9st ke standardn\u00ed poru\u0161e ''bpws:conflictingReceive''." },
      {
          "Validation.BPEL2PickContainedInOneWayScopeOnEvent",
          "CWWBW3850W: Aktivita receive choice ''{0}'' je obsa\u017eena v ud\u00e1losti onEvent {1} aktivity scope ''{2}'', kter\u00e1 implementuje jednosm\u011brnou operaci. Toto m\u016f\u017ee v\u00e9st ke standardn\u00ed poru\u0161e ''bpws:conflictingReceive''." },
      {
          "Validation.BPEL2PickContainedInParallelForEach",
          "CWWBW3846W: Aktivita receive choice (volba p\u0159\u00edjmu) ''{0}'' je obsa\u017eena v paraleln\u00ed aktivit\u011b forEach ''{1}''. Toto m\u016f\u017ee v\u00e9st ke standardn\u00ed poru\u0161e ''bpws:conflictingReceive''." },
      {
          "Validation.BPEL2PickCorrelationSetAlreadyUsed",
          "CWWBW3845E: Korela\u010dn\u00ed mno\u017eina ''{0}'' se ji\u017e pou\u017e\u00edv\u00e1 (aktivita receive choice ''{1}'', prvek receive {2})." },
      {
          "Validation.BPEL2PickCorrelationSetNotFound",
          "CWWBW3812E: Korela\u010dn\u00ed mno\u017eina ''{0}'' nebyla nalezena (aktivita receive choice ''{1}'', prvek receive {2})." },
      {
          "Validation.BPEL2PickCorrelationSetNotSet",
          "CWWBW3818E: Prvek receive {0} nepou\u017e\u00edv\u00e1 korela\u010dn\u00ed mno\u017einu (aktivita receive choice ''{1}'')." },
      {
          "Validation.BPEL2PickElementNotAssignable",
          "CWWBW3842E: Prvek nebo sou\u010d\u00e1st ''{0}'' nelze p\u0159i\u0159adit k prom\u011bnn\u00e9 ''{1}'', proto\u017ee datov\u00fd typ neodpov\u00edd\u00e1 (aktivita receive choice ''{2}'', prvek receive {3}, parametr {4})." },
      {
          "Validation.BPEL2PickElementNotMapped",
          "CWWBW3843E: Prvek XSD ''{0}'' mus\u00ed b\u00fdt mapov\u00e1n na parametr (aktivita receive choice ''{1}'', prvek receive {2})." },
      {
          "Validation.BPEL2PickEmptyOnAlarm",
          "CWWBW3833E: Ud\u00e1lost timeout mus\u00ed uv\u00e1d\u011bt alespo\u0148 jeden v\u00fdraz for nebo v\u00fdraz until (aktivita choice receive ''{0}'', ud\u00e1lost timeout {1})." },
      {
          "Validation.BPEL2PickEmptyOnAlarmExt",
          "CWWBW3834E: Ud\u00e1lost timeout mus\u00ed uv\u00e1d\u011bt alespo\u0148 jeden v\u00fdraz for, v\u00fdraz until, nebo v\u00fdraz timeout (aktivita receive choice ''{0}'', ud\u00e1lost timeout {1})." },
      {
          "Validation.BPEL2PickInputMessageTypeNotEqual",
          "CWWBW3809E: Typ messageType prom\u011bnn\u00e9 ''{0}'' a prvku input operace ''{1}'' mus\u00ed b\u00fdt stejn\u00e9 (aktivita receive choice ''{2}'', prvek receive {3})." },
      {
          "Validation.BPEL2PickMessageTypedVariableMustNotBeUsed",
          "CWWBW3825E: Prom\u011bnnou typu message zde nelze pou\u017e\u00edt (aktivita receive choice ''{0}'', prvek output prvku receive {1}, parametr {2}, prom\u011bnn\u00e1 ''{3}'')." },
      {
          "Validation.BPEL2PickMultiplePropertyAliasFound",
          "CWWBW3817E: Nalezeno v\u00edce definic propertyAlias pro vlastnost ''{0}'' a messageType ''{1}'' (aktivita receive choice ''{2}'', prvek receive {3}, korela\u010dn\u00ed mno\u017eina ''{4}'')." },
      {
          "Validation.BPEL2PickNoInputAtOperation",
          "CWWBW3806E: Prvek input nen\u00ed v operaci ''{0}'' definov\u00e1n (aktivita receive choice ''{1}'', prvek receive {2})." },
      {
          "Validation.BPEL2PickNotSetOperationInputMessage",
          "CWWBW3807E: Typ messageType nen\u00ed v prvku output operace ''{0}'' nastaven (aktivita receive choice ''{1}'', prvek receive {2})." },
      {
          "Validation.BPEL2PickOnAlarmExtTimeoutAndForUntil",
          "CWWBW3835E: Ud\u00e1lost timeout nem\u016f\u017ee uv\u00e1d\u011bt z\u00e1rove\u0148 v\u00fdraz for a v\u00fdraz timeout nebo v\u00fdraz until a v\u00fdraz timeout (aktivita receive choice ''{0}'', ud\u00e1lost timeout {1})." },
      {
          "Validation.BPEL2PickOnAlarmSyntInvalidXPath",
          "CWWBW3851E: Neplatn\u00fd v\u00fdraz XPath pro p\u0159\u00edkaz for nebo until: {0} (aktivita receive choice ''{1}'', ud\u00e1lost timeout {2})." },
      {
          "Validation.BPEL2PickOnAlarmTimeoutDurationNotSet",
          "CWWBW0807E: Atribut duration prvku timeout mus\u00ed b\u00fdt nastaven (aktivita choice receive ''{0}'', ud\u00e1lost timeout {1})." },
      {
          "Validation.BPEL2PickOnAlarmWithRepeatEvery",
          "CWWBW3836E: V\u00fdraz repeatEvery nen\u00ed v aktivit\u00e1ch receive choice povolen (aktivita choice receive ''{0}'', ud\u00e1lost timeout {1})." },
      {
          "Validation.BPEL2PickOnMessageAndTaskOperationNotEqual",
          "CWWBW3830E: Operace odkazovan\u00e1 v prvku receive {0} a v odkazovan\u00e9 \u00faloze osoby ''{1}'' mus\u00ed b\u00fdt stejn\u00e1 (aktivita receive choice ''{2}'')." },
      {
          "Validation.BPEL2PickOnMessageAndTaskPortTypeNotEqual",
          "CWWBW3829E: Atribut portType odkazovan\u00fd v prvku receive {0} a v odkazovan\u00e9 \u00faloze osoby ''{1}'' mus\u00ed b\u00fdt stejn\u00fd (aktivita receive choice ''{2}'')." },
      {
          "Validation.BPEL2PickOnMessageTaskNotAnOTask",
          "CWWBW3828E: Odkazovan\u00e1 \u00faloha osoby ''{0}'' nen\u00ed p\u016fvodn\u00ed \u00faloha (aktivita receive choice ''{1}'', prvek receive {2})." },
      {
          "Validation.BPEL2PickOnMessageTaskNotFound",
          "CWWBW3827E: Odkazovanou \u00falohu osoby ''{0}'' nelze nal\u00e9zt (aktivita receive choice ''{1}'', prvek receive {2})." },
      {
          "Validation.BPEL2PickOperationAlreadyImplemented",
          "CWWBW3837E: Prvek receive {0} implementuje operaci ''{1}'' pro portType ''{2}'', kter\u00e1 je ji\u017e implementov\u00e1na v jin\u00e9m prvku receive (aktivita receive choice ''{3}'')." },
      {
          "Validation.BPEL2PickOperationNotFound",
          "CWWBW3805E: Operace ''{0}'' nebyla nalezena (aktivita receive choice ''{1}'', prvek receive {2})." },
      {
          "Validation.BPEL2PickOutputElVariableNotFound",
          "CWWBW3824E: Prom\u011bnn\u00e1 ''{0}'' nen\u00ed definov\u00e1na (aktivita receive choice ''{1}'', prvek output prvku receive {2}, parametr {3})." },
      {
          "Validation.BPEL2PickParamExtCantBeUsed",
          "CWWBW3838E: Roz\u0161\u00ed\u0159en\u00ed parametru nelze pou\u017e\u00edt pro zpr\u00e1vu ''{0}'' (aktivita receive choice ''{1}'', prvek receive {2})." },
      {
          "Validation.BPEL2PickParamNotMapped",
          "CWWBW3839E: Parametr ''{0}'' nen\u00ed mapov\u00e1n na prvek nebo sou\u010d\u00e1st (aktivita receive choice ''{1}'', prvek receive {2}, parametr {3})." },
      {
          "Validation.BPEL2PickParameterVariableNotSet",
          "CWWBW0805E: Mus\u00ed b\u00fdt nastavena prom\u011bnn\u00e1 parametru (aktivita receive choice ''{0}'', prvek input/output prvku receive {1}, parametr {2}, n\u00e1zev parametru ''{3}'')." },
      {
          "Validation.BPEL2PickPartNotMapped",
          "CWWBW3844E: \u010c\u00e1st zpr\u00e1vy ''{0}'' nen\u00ed mapov\u00e1na na parametr (aktivita receive choice ''{1}'', prvek receive {2})." },
      {
          "Validation.BPEL2PickPartNotXMLSchemaSimpleType",
          "CWWBW3815E: Sou\u010d\u00e1st ''{0}'', na kterou je odkazov\u00e1no v definici propertyAlias pro vlastnost ''{1}'' a messageType ''{2}'', neodkazuje na platn\u00fd jednoduch\u00fd typ sch\u00e9matu XML (aktivita choice receive ''{3}'', prvek receive {4}, korela\u010dn\u00ed mno\u017eina ''{5}'')." },
      {
          "Validation.BPEL2PickPartTypeMismatch",
          "CWWBW3816E: Typ sou\u010d\u00e1sti ''{0}'' atributu messageType ''{1}'' nen\u00ed stejn\u00fd jako typ vlastnosti ''{2}'' (aktivita receive choice ''{3}'', prvek receive {4}, korela\u010dn\u00ed mno\u017eina ''{5}'')." },
      {
          "Validation.BPEL2PickPartnerLinkNotFound",
          "CWWBW3801E: Atribut partner ''{0}'' nebyl nalezen (aktivita receive choice ''{1}'', prvek receive {2})." },
      {
          "Validation.BPEL2PickPartnerLinkWithoutMyRole",
          "CWWBW3802E: Atribut partner ''{0}'' nedefinuje roli myRole (aktivita receive choice ''{1}'', prvek receive {2})." },
      {
          "Validation.BPEL2PickPortTypeNotEqual",
          "CWWBW3804E: Atribut portType, na kter\u00fd odkazuje aktivita receive choice ''{0}'' a role myRole ''{1}'', mus\u00ed b\u00fdt v obou p\u0159\u00edpadech stejn\u00fd (prvek receive {2}, partner ''{3}'', partnerLinkType ''{4}'')." },
      {
          "Validation.BPEL2PickPortTypeNotFound",
          "CWWBW3803E: Atribut portType ''{0}'' nebyl nalezen (aktivita receive choice ''{1}'', prvek receive {2})." },
      {
          "Validation.BPEL2PickPropertyAliasNotFound",
          "CWWBW3813E: Nebyla nalezena odpov\u00eddaj\u00edc\u00ed definice propertyAlias pro vlastnost ''{0}'' a messageType ''{1}'' (aktivita receive choice ''{2}'', prvek receive {3}, korela\u010dn\u00ed mno\u017eina ''{4}'')." },
      {
          "Validation.BPEL2PickPropertyAliasPartNotFound",
          "CWWBW3814E: Sou\u010d\u00e1st ''{0}'', na kterou odkazuje propertyAlias pro vlastnost ''{1}'' a messageType ''{2}'', nebyla nalezena (aktivita receive choice ''{3}'', prvek receive {4}, korela\u010dn\u00ed mno\u017eina ''{5}'')." },
      {
          "Validation.BPEL2PickPropertyAliasPartNotSet",
          "CWWBW3831E: Sou\u010d\u00e1st nen\u00ed nastavena v definici propertyAlias pro vlastnost ''{0}'' a messageType ''{1}'' (aktivita choice receive ''{2}'', prvek receive {3}, korela\u010dn\u00ed mno\u017eina ''{4}'')." },
      {
          "Validation.BPEL2PickPropertyAliasQLangNA",
          "CWWBW3832E: Dotazovac\u00ed jazyk ''{0}'' pou\u017eit\u00fd v atributu propertyAlias nen\u00ed podporov\u00e1n. Mus\u00ed se jednat o jeden z jazyk\u016f ''{1}'' (aktivita choice receive ''{2}'', prvek receive {3}, korela\u010dn\u00ed mno\u017eina ''{4}'', propertyAlias pro vlastnost ''{5}'' a messageType ''{6}'')." },
      {
          "Validation.BPEL2PickPropertyAliasQueryEmpty",
          "CWWBW3853W: Dotaz XPath na propertyAlias vlastnosti korela\u010dn\u00ed mno\u017einy nesm\u00ed b\u00fdt pr\u00e1zdn\u00fd (aktivita pick ''{0}'', prvek onMessage {1}, korela\u010dn\u00ed mno\u017eina ''{2}'', propertyAlias pro vlastnost ''{3}'' a typ zpr\u00e1vy ''{4}'')." },
      {
          "Validation.BPEL2PickPropertyAliasQuerySyntInvalidXPath",
          "CWWBW3852E: Neplatn\u00fd dotaz XPath na propertyAlias vlastnosti korela\u010dn\u00ed mno\u017einy: {0} (aktivita receive choice ''{1}'', prvek receive {2}, korela\u010dn\u00ed mno\u017eina ''{3}'', propertyAlias pro vlastnost ''{4}'' a typ zpr\u00e1vy ''{5}'')." },
      {
          "Validation.BPEL2PickReceiveOnEventForReplyNotFound",
          "CWWBW4002E: Nebyla nalezena \u017e\u00e1dn\u00e1 aktivita receive choice, receive ani ud\u00e1lost onEvent, kter\u00e1 by odpov\u00eddala aktivit\u011b reply ''{0}''." },
      {
          "Validation.BPEL2PickTaskNameNotSet",
          "CWWBW0806E: Mus\u00ed b\u00fdt nastaven atribut name (aktivita receive choice ''{0}'', prvek receive {1}, prvek task)." },
      {
          "Validation.BPEL2PickUndefinedOperationMessage",
          "CWWBW3808E: Atribut messageType ''{0}'', na kter\u00fd odkazuje operace ''{1}'', nebyl nalezen (aktivita receive choice ''{2}'', prvek receive {3})." },
      {
          "Validation.BPEL2PickVariableAndOutput",
          "CWWBW3823E: Prom\u011bnn\u00e1 nesm\u00ed b\u00fdt nastavena, proto\u017ee je k dispozici prvek output (aktivita receive choice ''{0}'', prvek receive {1}, prom\u011bnn\u00e1 ''{2}'')." },
      {
          "Validation.BPEL2PickVariableCannotBeUsedMultiple",
          "CWWBW3826E: Prom\u011bnnou ''{0}'' nelze pou\u017e\u00edvat v\u00edcekr\u00e1t ve stejn\u00e9m prvku output (aktivita receive choice ''{1}'', prvek output prvku receive {2}, parametr {3})." },
      {
          "Validation.BPEL2PickVariableMissing",
          "CWWBW3810E: Prom\u011bnn\u00e1 nen\u00ed nastavena (aktivita receive choice ''{0}'', prvek receive {1})." },
      {
          "Validation.BPEL2PickVariableNotFound",
          "CWWBW3811E: Prom\u011bnn\u00e1 ''{0}'' nen\u00ed definov\u00e1na (aktivita receive choice ''{1}'', prvek receive {2})." },
      {
          "Validation.BPEL2PickWithCIhasAlarms",
          "CWWBW3821E: Aktivita receive choice ''{0}'' m\u016f\u017ee vytv\u00e1\u0159et instance procesu, ale m\u00e1 ud\u00e1losti timeout." },
      {
          "Validation.BPEL2PickWithoutOnMessage",
          "CWWBW0800E: Aktivita receive choice mus\u00ed obsahovat prvek receive (aktivita receive choice ''{0}'')." },
      {
          "Validation.BPEL2PickWrongCorrelationSet",
          "CWWBW3819E: V prvku receive {0} aktivity receive choice ''{1}'' je pou\u017eita nespr\u00e1vn\u00e1 sada korela\u010dn\u00edch mno\u017ein. O\u010dek\u00e1van\u00e1 sada korela\u010dn\u00edch mno\u017ein pou\u017e\u00edvan\u00e1 v aktivit\u011b ''{2}'' je: ''{3}''." },
      {
          "Validation.BPEL2PickXSDElDeclMONotFound",
          "CWWBW3841E: Deklarace prvku XSD ''{0}'' nebyla nalezena (aktivita receive choice ''{1}'', prvek receive {2}, parametr {3}, odpov\u00eddaj\u00edc\u00ed sou\u010d\u00e1st nebo prvek ''{4}'')." },
      {
          "Validation.BPEL2PickXSDTypeDefMONotFound",
          "CWWBW3840E: Definice typu XSD ''{0}'' nebyla nalezena (aktivita receive choice ''{1}'', prvek receive {2}, parametr {3}, odpov\u00eddaj\u00edc\u00ed sou\u010d\u00e1st nebo prvek ''{4}'')." },
      {
          "Validation.BPEL2PlugInError",
          "CWWBW4803E: {0} (aktivita custom ''{1}'', plug-in ''{2}'')." },
      {
          "Validation.BPEL2PlugInInfo",
          "CWWBW4805I: {0} (aktivita custom ''{1}'', plug-in ''{2}'')." },
      {
          "Validation.BPEL2PlugInWarning",
          "CWWBW4804W: {0} (aktivita custom ''{1}'', plug-in ''{2}'')." },
      {
          "Validation.BPEL2PortTypeNotEqual",
          "CWWBW3131E: Atribut portType, na kter\u00fd odkazuje aktivita ''{0}'' a role ''{1}'', mus\u00ed b\u00fdt stejn\u00fd (partner ''{2}'', partnerLinkType ''{3}'')." },
      {
          "Validation.BPEL2PortTypeNotFound",
          "CWWBW3130E: Atribut portType ''{0}'' nebyl nalezen (aktivita ''{1}'')." },
      {
          "Validation.BPEL2ProcessAdminTaskNameNotSet",
          "CWWBW0111E: Mus\u00ed b\u00fdt nastaven atribut name (prvek adminTask procesu nebo activityAdminTask)." },
      {
          "Validation.BPEL2ProcessAdminTaskNotAnATask",
          "CWWBW3068E: Odkazovan\u00e1 \u00faloha osoby ''{0}'' nen\u00ed administrativn\u00ed \u00faloha (prvek adminTask nebo activityAdminTask procesu)." },
      {
          "Validation.BPEL2ProcessAdminTaskNotFound",
          "CWWBW3067E: Odkazovanou \u00falohu osoby ''{0}'' nelze nal\u00e9zt (prvek adminTask nebo activityAdminTask procesu)." },
      {
          "Validation.BPEL2ProcessCatchFaultMessageTypeAndFaultType",
          "CWWBW3016E: Prvek catch nem\u016f\u017ee m\u00edt nastaven typ chybov\u00e9 zpr\u00e1vy a typ poruchy (popisova\u010d poruchy procesu, prvek catch {0}, typ chybov\u00e9 zpr\u00e1vy ''{1}'', faultType ''{2}'' )." },
      {
          "Validation.BPEL2ProcessCatchFaultMessageTypeNotSet",
          "CWWBW3015E: Pokud m\u00e1 prvek catch nastavenou poruchovou prom\u011bnnou, mus\u00ed m\u00edt nastavenu tak\u00e9 specifikaci typu (popisova\u010d poruchy procesu, prvek catch {0}, poruchov\u00e1 prom\u011bnn\u00e1 ''{1}'')." },
      {
          "Validation.BPEL2ProcessCatchFaultVariableNotSet",
          "CWWBW3017E: Pokud m\u00e1 prvek catch nastaven typ chybov\u00e9 zpr\u00e1vy, mus\u00ed m\u00edt nastavenou tak\u00e9 poruchovou prom\u011bnnou (popisova\u010d poruchy procesu, prvek catch {0}, typ chybov\u00e9 zpr\u00e1vy ''{1}'')." },
      {
          "Validation.BPEL2ProcessCatchFaultVariableNotSetFT",
          "CWWBW3018E: Pokud m\u00e1 prvek catch nastaven\u00fd typ poruchy, mus\u00ed m\u00edt nastavenou tak\u00e9 poruchovou prom\u011bnnou (popisova\u010d poruchy procesu, prvek catch {0}, typ poruchy ''{1}'')." },
      {
          "Validation.BPEL2ProcessDuplicateCustomPropertyName",
          "CWWBW3096E: N\u00e1zev p\u0159izp\u016fsoben\u00e9 vlastnosti procesu ''{0}'' se ji\u017e pou\u017e\u00edv\u00e1. Zadejte jedine\u010dn\u00fd n\u00e1zev." },
      {
          "Validation.BPEL2ProcessInlineVQPQueryNotEqual",
          "CWWBW6022E: Dotaz se mus\u00ed shodovat s dotazem ur\u010den\u00fdm v prom\u011bnn\u00e9 process ''{0}'' v prvku queryProperty {1} (prom\u011bnn\u00e1 process ''{2}'', prvek queryProperty {3}, vlastnost dotazu s vlo\u017eenou definic\u00ed ''{4}'')." },
      {
          "Validation.BPEL2ProcessInlineVQPTypeNotEqual",
          "CWWBW6023E: Typ vlastnosti dotazu s vlo\u017eenou definic\u00ed ''{0}'' mus\u00ed b\u00fdt ''{1}'' podle zad\u00e1n\u00ed v prom\u011bnn\u00e9 process ''{2}'' v prvku queryProperty {3} (prom\u011bnn\u00e1 process ''{4}'', prvek queryProperty {5})." },
      {
          "Validation.BPEL2ProcessInlineVQPartNotEqual",
          "CWWBW6021E: Sou\u010d\u00e1st se mus\u00ed shodovat se sou\u010d\u00e1st\u00ed ''{0}'', kter\u00e1 je ur\u010dena v prom\u011bnn\u00e9 process ''{1}'' v prvku queryProperty {2} (prom\u011bnn\u00e1 process ''{3}'', prvek queryProperty {4}, vlastnost dotazu s vlo\u017eenou definic\u00ed ''{5}'')." },
      {
          "Validation.BPEL2ProcessInlineVQPartNotXMLSchemaSimpleType",
          "CWWBW6019E: Sou\u010d\u00e1st ''{0}'' neodkazuje na platn\u00fd jednoduch\u00fd typ sch\u00e9matu XML (prom\u011bnn\u00e1 process ''{1}'', prvek queryProperty {2}, vlastnost dotazu s vlo\u017eenou definic\u00ed ''{3}'', typ zpr\u00e1vy ''{4}'')." },
      {
          "Validation.BPEL2ProcessInlineVQPropertyNoName",
          "CWWBW6004E: Vlastnost dotazu definovan\u00e1 vlo\u017eenou definic\u00ed neuv\u00e1d\u00ed n\u00e1zev (prom\u011bnn\u00e1 process ''{0}'', prvek queryProperty {1})." },
      {
          "Validation.BPEL2ProcessInlineVQPropertyNoType",
          "CWWBW6005E: Vlastnost dotazu ''{0}'' s vlo\u017eenou definic\u00ed neur\u010duje typ (prom\u011bnn\u00e1 process ''{1}'', prvek queryProperty {2})." },
      {
          "Validation.BPEL2ProcessInlineVQPropertyNotAllowedType",
          "CWWBW6015E: Typ ''{0}'' nebyl nalezen nebo nen\u00ed povolen, p\u0159\u00edpadn\u011b v tomto kontextu nejde o jednoduch\u00fd typ sch\u00e9matu XML (prom\u011bnn\u00e1 process ''{1}'', prvek queryProperty {2}, vlastnost dotazu s vlo\u017eenou definic\u00ed ''{3}'')." },
      {
          "Validation.BPEL2ProcessInlineVQPropertyPartIsSet",
          "CWWBW6017E: Vlastnost dotazu s vlo\u017eenou definic\u00ed ''{0}'' ur\u010duje sou\u010d\u00e1st, ale prom\u011bnn\u00e1 nem\u00e1 typ zpr\u00e1vy (prom\u011bnn\u00e1 process ''{1}'', prvek queryProperty {2})." },
      {
          "Validation.BPEL2ProcessInlineVQPropertyPartNotFound",
          "CWWBW6018E: Sou\u010d\u00e1st ''{0}'' nebyla nalezena v typu zpr\u00e1vy ''{1}'' (prom\u011bnn\u00e1 process ''{2}'', prvek queryProperty {3}, vlastnost dotazu s vlo\u017eenou definic\u00ed ''{4}'')." },
      {
          "Validation.BPEL2ProcessInlineVQPropertyPartNotSet",
          "CWWBW6016E: Vlastnost dotazu s vlo\u017eenou definic\u00ed ''{0}'' mus\u00ed ur\u010dovat sou\u010d\u00e1st, proto\u017ee prom\u011bnn\u00e1 m\u00e1 typ zpr\u00e1vy (prom\u011bnn\u00e1 process ''{1}'', prvek queryProperty {2}, messageType ''{3}'')." },
      {
          "Validation.BPEL2ProcessInlineVQPropertyQLangNA",
          "CWWBW6020E: Dotazovac\u00ed jazyk ''{0}'' nen\u00ed podporov\u00e1n. Mus\u00ed se jednat o jeden z jazyk\u016f ''{1}'' (prom\u011bnn\u00e1 process ''{2}'', prvek queryProperty {3}, vlastnost dotazu s vlo\u017eenou definic\u00ed ''{4}'')." },
      {
          "Validation.BPEL2ProcessInlineVQPropertyQuerySyntInvalidXPath",
          "CWWBW6025E: Neplatn\u00fd dotaz XPath queryProperty: {0} (prom\u011bnn\u00e1 process ''{1}'', prvek queryProperty {2}, vlastnost dotazu s vlo\u017eenou definic\u00ed ''{3}'')." },
      {
          "Validation.BPEL2ProcessNotStartable",
          "CWWBW3056E: Proces nen\u00ed spustiteln\u00fd. Nebyla nalezena \u017e\u00e1dn\u00e1 aktivita receive choice nebo receive, kter\u00e1 vytv\u00e1\u0159\u00ed novou instanci procesu a nem\u00e1 p\u0159\u00edchoz\u00ed odkazy nebo p\u0159edchoz\u00ed aktivity basic." },
      {
          "Validation.BPEL2ProcessOnAlarmInvalidExpression",
          "CWWBW3075E: V\u00fdraz nen\u00ed platn\u00fd (ud\u00e1lost procesu timeout {0}, jazyk v\u00fdrazu ''{1}'')." },
      {
          "Validation.BPEL2ProcessOnAlarmSyntInvalidXPath",
          "CWWBW6026E: Neplatn\u00fd v\u00fdraz XPath p\u0159\u00edkazu for, until nebo repeatEvery: {0} (ud\u00e1lost procesu timeout {1})." },
      {
          "Validation.BPEL2ProcessOnAlarmTimeoutDurationNotSet",
          "CWWBW0113E: Atribut duration prvku timeout mus\u00ed b\u00fdt nastaven (ud\u00e1lost procesu timeout {0})." },
      {
          "Validation.BPEL2ProcessOnEventAndTaskOperationNotEqual",
          "CWWBW3072E: Operace odkazovan\u00e1 v ud\u00e1losti onEvent procesu {0} a v odkazovan\u00e9 \u00faloze osoby ''{1}'' mus\u00ed b\u00fdt stejn\u00e1." },
      {
          "Validation.BPEL2ProcessOnEventAndTaskPortTypeNotEqual",
          "CWWBW3071E: Atribut portType odkazovan\u00fd v ud\u00e1losti onEvent procesu {0} a v odkazovan\u00e9 \u00faloze osoby ''{1}'' mus\u00ed b\u00fdt stejn\u00fd." },
      {
          "Validation.BPEL2ProcessOnEventCorrelationSetAlreadyUsed",
          "CWWBW3095E: Korela\u010dn\u00ed mno\u017eina ''{0}'' se ji\u017e pou\u017e\u00edv\u00e1. Lze ji pou\u017e\u00edt pouze jednou (ud\u00e1lost onEvent procesu {1})." },
      {
          "Validation.BPEL2ProcessOnEventCorrelationSetNotSet",
          "CWWBW3098E: Ud\u00e1lost onEvent procesu {0} mus\u00ed pou\u017e\u00edvat alespo\u0148 jednu korela\u010dn\u00ed mno\u017einu." },
      {
          "Validation.BPEL2ProcessOnEventElementNotAssignable",
          "CWWBW3089E: Prvek ''{0}'' nelze p\u0159i\u0159adit k prom\u011bnn\u00e9 ''{1}'', proto\u017ee datov\u00fd typ neodpov\u00edd\u00e1 (ud\u00e1lost onEvent procesu {2}, parametr {3})." },
      {
          "Validation.BPEL2ProcessOnEventElementNotMapped",
          "CWWBW3091E: Prvek XSD ''{0}'' mus\u00ed b\u00fdt mapov\u00e1n na parametr (ud\u00e1lost onEvent procesu {1})." },
      {
          "Validation.BPEL2ProcessOnEventMultiplePropertyAliasFound",
          "CWWBW3066E: Nalezeno v\u00edce definic propertyAlias pro vlastnost ''{0}'' a messageType ''{1}'' (ud\u00e1lost onEvent procesu {2}, korela\u010dn\u00ed mno\u017eina ''{3}'')." },
      {
          "Validation.BPEL2ProcessOnEventOperationAlreadyImplemented",
          "CWWBW3097E: Ud\u00e1lost procesu onEvent {0} implementuje operaci ''{1}'' s typem portu ''{2}'', kter\u00e1 ji\u017e je implementov\u00e1na jinou ud\u00e1lost\u00ed procesu onEvent." },
      {
          "Validation.BPEL2ProcessOnEventParamExtCantBeUsed",
          "CWWBW3059E: Roz\u0161\u00ed\u0159en\u00ed parametru nelze pro zpr\u00e1vu ''{0}'' pou\u017e\u00edt. Upravte zpr\u00e1vu nebo pou\u017eijte prom\u011bnnou typu zpr\u00e1va (ud\u00e1lost onEvent {1})." },
      {
          "Validation.BPEL2ProcessOnEventParamNotMapped",
          "CWWBW3060E: Parametr ''{0}'' nen\u00ed mapov\u00e1n na prvek nebo sou\u010d\u00e1st. Mapujte jej na platn\u00fd prvek nebo sou\u010d\u00e1st (ud\u00e1lost onEvent procesu {1}, parametr {2})." },
      {
          "Validation.BPEL2ProcessOnEventPartNotAssignable",
          "CWWBW3090E: Sou\u010d\u00e1st ''{0}'' nelze p\u0159i\u0159adit k prom\u011bnn\u00e9 ''{1}'', proto\u017ee datov\u00fd typ neodpov\u00edd\u00e1 (ud\u00e1lost onEvent procesu {2}, parametr {3})." },
      {
          "Validation.BPEL2ProcessOnEventPartNotMapped",
          "CWWBW3092E: \u010c\u00e1st zpr\u00e1vy ''{0}'' mus\u00ed b\u00fdt mapov\u00e1na na parametr (ud\u00e1lost onEvent procesu {1})." },
      {
          "Validation.BPEL2ProcessOnEventPartNotXMLSchemaSimpleType",
          "CWWBW3064E: Sou\u010d\u00e1st ''{0}'', na kterou je odkazov\u00e1no v definici propertyAlias pro vlastnost ''{1}'' a messageType ''{2}'', neodkazuje na platn\u00fd jednoduch\u00fd typ sch\u00e9matu XML (ud\u00e1lost onEvent procesu {3}, korela\u010dn\u00ed sada ''{4}'')." },
      {
          "Validation.BPEL2ProcessOnEventPartTypeMismatch",
          "CWWBW3065E: Typ sou\u010d\u00e1sti ''{0}'' typu messageType ''{1}'' a typ vlastnosti ''{2}'' nejsou stejn\u00e9 (ud\u00e1lost onEvent procesu {3}, korela\u010dn\u00ed mno\u017eina ''{4}'')." },
      {
          "Validation.BPEL2ProcessOnEventPropertyAliasNotFound",
          "CWWBW3062E: Nebyla nalezena odpov\u00eddaj\u00edc\u00ed definice propertyAlias pro vlastnost ''{0}'' a messageType ''{1}'' (ud\u00e1lost onEvent procesu {2}, korela\u010dn\u00ed mno\u017eina ''{3}'')." },
      {
          "Validation.BPEL2ProcessOnEventPropertyAliasPartNotFound",
          "CWWBW3063E: Sou\u010d\u00e1st ''{0}'', na kterou odkazuje definice propertyAlias pro vlastnost ''{1}'' a messageType ''{2}'', nebyla nalezena (ud\u00e1lost onEvent procesu {3}, korela\u010dn\u00ed mno\u017eina ''{4}'')." },
      {
          "Validation.BPEL2ProcessOnEventPropertyAliasPartNotSet",
          "CWWBW3073E: Sou\u010d\u00e1st nen\u00ed nastavena v propertyAlias pro vlastnost ''{0}'' a messageType ''{1}'' (ud\u00e1lost onEvent procesu {2}, korela\u010dn\u00ed mno\u017eina ''{3}'')." },
      {
          "Validation.BPEL2ProcessOnEventPropertyAliasQLangNA",
          "CWWBW3074E: Dotazovac\u00ed jazyk ''{0}'' pou\u017eit\u00fd v atributu propertyAlias nen\u00ed podporov\u00e1n. Mus\u00ed se jednat o jeden z jazyk\u016f ''{1}'' (ud\u00e1lost onEvent procesu {2}, korela\u010dn\u00ed mno\u017eina ''{3}'', propertyAlias pro vlastnost ''{4}'' a messageType ''{5}'')." },
      {
          "Validation.BPEL2ProcessOnEventPropertyAliasQueryEmpty",
          "CWWBW6029W: Dotaz XPath na propertyAlias vlastnosti korela\u010dn\u00ed mno\u017einy nesm\u00ed b\u00fdt pr\u00e1zdn\u00fd (ud\u00e1lost procesu onEvent {0}, korela\u010dn\u00ed mno\u017eina ''{1}'', propertyAlias pro vlastnost ''{2}'' a typ zpr\u00e1vy ''{3}'')." },
      {
          "Validation.BPEL2ProcessOnEventPropertyAliasQuerySyntInvalidXPath",
          "CWWBW6027E: Neplatn\u00fd dotaz XPath na propertyAlias vlastnosti korela\u010dn\u00ed mno\u017einy: {0} (ud\u00e1lost procesu onEvent {1}, korela\u010dn\u00ed mno\u017eina ''{2}'', propertyAlias pro vlastnost ''{3}'' a typ zpr\u00e1vy ''{4}'')." },
      {
          "Validation.BPEL2ProcessOnEventTaskNameNotSet",
          "CWWBW0112E: Mus\u00ed b\u00fdt nastaven atribut name (obslu\u017en\u00e1 rutina ud\u00e1lost\u00ed procesu, ud\u00e1lost onEvent {0}, prvek task)." },
      {
          "Validation.BPEL2ProcessOnEventTaskNotAnOTask",
          "CWWBW3070E: Odkazovan\u00e1 \u00faloha osoby ''{0}'' nen\u00ed p\u016fvodn\u00ed \u00faloha (ud\u00e1lost onEvent procesu {1})." },
      {
          "Validation.BPEL2ProcessOnEventTaskNotFound",
          "CWWBW3069E: Odkazovanou \u00falohu osoby ''{0}'' nelze nal\u00e9zt (ud\u00e1lost onEvent procesu {1})." },
      {
          "Validation.BPEL2ProcessOnEventVarTypeMissing",
          "CWWBW3086E: Prom\u011bnn\u00e1 ''{0}'' mus\u00ed m\u00edt definici typu prom\u011bnn\u00e9 (ud\u00e1lost onEvent procesu {1}, parametr {2})." },
      {
          "Validation.BPEL2ProcessOnEventVarTypeMultipleDef",
          "CWWBW3083E: Pro prom\u011bnnou ''{0}'' je nastavena v\u00edce ne\u017e jedna definice typu prom\u011bnn\u00e9. Nastavte pouze jednu (ud\u00e1lost onEvent procesu {1}, parametr {2}, typ ''{3}'', prvek ''{4}'')." },
      {
          "Validation.BPEL2ProcessOnEventVariableAndOutput",
          "CWWBW3057E: Prom\u011bnn\u00e1 nesm\u00ed b\u00fdt nastavena, proto\u017ee je k dispozici prvek output (ud\u00e1lost onEvent procesu {0}, prom\u011bnn\u00e1 ''{1}'')." },
      {
          "Validation.BPEL2ProcessOnEventVariableCannotBeUsedMultiple",
          "CWWBW3061E: N\u00e1zev prom\u011bnn\u00e9 ''{0}'' se ji\u017e pou\u017e\u00edv\u00e1 ve stejn\u00e9 ud\u00e1losti onEvent. Pou\u017eijte jin\u00fd n\u00e1zev prom\u011bnn\u00e9 (prvek output ud\u00e1losti onEvent procesu {1}, parametr {2})." },
      {
          "Validation.BPEL2ProcessOnEventXSDElDeclMONotFound",
          "CWWBW3088E: Deklarace prvku XSD ''{0}'' nebyla nalezena (ud\u00e1lost onEvent procesu {1}, parametr {2}, odpov\u00eddaj\u00edc\u00ed sou\u010d\u00e1st nebo prvek ''{3}'')." },
      {
          "Validation.BPEL2ProcessOnEventXSDElDeclNotFound",
          "CWWBW3084E: Deklarace prvku XSD ''{0}'' nebyla nalezena (ud\u00e1lost onEvent procesu {1}, parametr {2}, prom\u011bnn\u00e1 ''{3}'')." },
      {
          "Validation.BPEL2ProcessOnEventXSDTypeDefMONotFound",
          "CWWBW3087E: Definice typu XSD ''{0}'' nebyla nalezena (ud\u00e1lost onEvent procesu {1}, parametr {2}, odpov\u00eddaj\u00edc\u00ed sou\u010d\u00e1st nebo prvek ''{3}'')." },
      {
          "Validation.BPEL2ProcessOnEventXSDTypeDefNotFound",
          "CWWBW3085E: Definice typu XSD ''{0}'' nebyla nalezena (ud\u00e1lost onEvent procesu {1}, parametr {2}, prom\u011bnn\u00e1 ''{3}'')." },
      {
          "Validation.BPEL2ProcessRefVQMultiplePropertyAliasFound",
          "CWWBW6012E: V\u00edce definic\u00ed propertyAlias bylo nalezeno pro odkazovanou vlastnost ''{0}'' a typ zpr\u00e1vy ''{1}'' (prom\u011bnn\u00e1 process ''{2}'', prvek queryProperty {3})." },
      {
          "Validation.BPEL2ProcessRefVQPartNotXMLSchemaSimpleType",
          "CWWBW6010E: Sou\u010d\u00e1st ''{0}'' neodkazuje na platn\u00fd jednoduch\u00fd typ sch\u00e9matu XML (prom\u011bnn\u00e1 process ''{1}'', prvek queryProperty {2}, sou\u010d\u00e1st odkazovan\u00e1 v propertyAlias pro odkazovanou vlastnost ''{3}'' a typ zpr\u00e1vy ''{4}'')." },
      {
          "Validation.BPEL2ProcessRefVQPropertyAliasNotFound",
          "CWWBW6008E: Nebyla nalezena odpov\u00eddaj\u00edc\u00ed definice propertyAlias pro odkazovanou vlastnost ''{0}'' a typ zpr\u00e1vy ''{1}'' (prom\u011bnn\u00e1 process ''{2}'', prvek queryProperty {3})." },
      {
          "Validation.BPEL2ProcessRefVQPropertyAliasPartNotFound",
          "CWWBW6009E: Odkaz na sou\u010d\u00e1st ''{0}'' nebyl nalezen v propertyAlias pro odkazovanou vlastnost ''{1}'' a pro typ zpr\u00e1vy ''{2}'' (prom\u011bnn\u00e1 process ''{3}'', prvek queryProperty {4})." },
      {
          "Validation.BPEL2ProcessRefVQPropertyAliasPartNotSet",
          "CWWBW6013E: V propertyAlias nen\u00ed nastavena sou\u010d\u00e1st pro odkazovanou vlastnost ''{0}'' a typ zpr\u00e1vy ''{1}'' (prom\u011bnn\u00e1 process ''{2}'', prvek queryProperty {3})." },
      {
          "Validation.BPEL2ProcessRefVQPropertyAliasQLangNA",
          "CWWBW6014E: Dotazovac\u00ed jazyk ''{0}'' pou\u017eit\u00fd v atributu propertyAlias nen\u00ed podporov\u00e1n. Mus\u00ed se jednat o jeden z jazyk\u016f ''{1}'' (prom\u011bnn\u00e1 process ''{2}'', prvek queryProperty {3}, propertyAlias pro odkazovanou vlastnost ''{4}'' a typ zpr\u00e1vy ''{5}'')." },
      {
          "Validation.BPEL2ProcessRefVQPropertyAliasQueryEmpty",
          "CWWBW6028W: Dotaz XPath na propertyAlias vlastnosti dotazu nesm\u00ed b\u00fdt pr\u00e1zdn\u00fd: (prom\u011bnn\u00e1 process ''{0}'', prvek queryProperty {1}, propertyAlias pro odkazovanou vlastnost ''{2}'' a typ zpr\u00e1vy ''{3}'')." },
      {
          "Validation.BPEL2ProcessRefVQPropertyAliasQuerySyntInvalidXPath",
          "CWWBW6024E: Neplatn\u00fd dotaz XPath na propertyAlias vlastnosti dotazu: {0} (prom\u011bnn\u00e1 process ''{1}'', prvek queryProperty {2}, propertyAlias pro odkazovanou vlastnost ''{3}'' a typ zpr\u00e1vy ''{4}'')." },
      {
          "Validation.BPEL2ProcessRefVQPropertyNotAllowed",
          "CWWBW6000E: Prom\u011bnn\u00e1, je\u017e pou\u017e\u00edv\u00e1 n\u011bkter\u00fd z typ\u016f XSD, sm\u00ed pou\u017e\u00edt pouze vlastnosti dotazu se vlo\u017een\u00fdmi definicemi (prom\u011bnn\u00e1 process ''{0}'', prvek queryProperty {1}, odkazovan\u00e1 vlastnost ''{2}'')." },
      {
          "Validation.BPEL2ProcessRefVQPropertyNotAllowedType",
          "CWWBW6007E: Typ ''{0}'' odkazovan\u00e9 vlastnosti ''{1}'' nebyl nalezen, nebo nejde o povolen\u00fd \u010di platn\u00fd jednoduch\u00fd typ sch\u00e9matu XML v tomto kontextu (prom\u011bnn\u00e1 process ''{2}'', prvek queryProperty {3})." },
      {
          "Validation.BPEL2ProcessRefVQPropertyNotFound",
          "CWWBW3099E: Odkazovan\u00e1 vlastnost ''{0}'' nebyla nalezena (prom\u011bnn\u00e1 procesu ''{1}'', prvek queryProperty {2})." },
      {
          "Validation.BPEL2ProcessRefVQPropertyTypeNotSet",
          "CWWBW6006E: Typ odkazovan\u00e9 vlastnosti ''{0}'' nen\u00ed nastaven (prom\u011bnn\u00e1 process ''{1}'', prvek queryProperty {2})." },
      {
          "Validation.BPEL2ProcessVQPartTypeMismatch",
          "CWWBW6011E: Typ sou\u010d\u00e1sti ''{0}'' typu zpr\u00e1vy ''{1}'' a vlastnost ''{2}'' se neshoduj\u00ed (prom\u011bnn\u00e1 process ''{3}'', prvek queryProperty {4})." },
      {
          "Validation.BPEL2ProcessVQPropertyAlreadyUsed",
          "CWWBW6001E: Vlastnost ''{0}'' ji\u017e je v t\u00e9to prom\u011bnn\u00e9 pou\u017eita jako vlastnost dotazu (prom\u011bnn\u00e1 process ''{1}'', prvek queryProperty {2})." },
      {
          "Validation.BPEL2ProcessVQPropertyNotSpecified",
          "CWWBW6003E: Prvek queryProperty {0} mus\u00ed odkazovat na existuj\u00edc\u00ed vlastnost nebo mus\u00ed definovat vlo\u017eenou vlastnost (prom\u011bnn\u00e1 process ''{1}'')." },
      {
          "Validation.BPEL2ProcessVQPropertyRefAndInline",
          "CWWBW6002E: Vlastnost ''{0}'' je odkazov\u00e1na za \u00fa\u010delem pou\u017eit\u00ed ve funkci vlastnosti dotazu, av\u0161ak je zad\u00e1n atribut ''name'', ''type'' anebo ''part'' anebo v\u00fdraz dotazu (prom\u011bnn\u00e1 process ''{1}'', prvek queryProperty {2})." },
      {
          "Validation.BPEL2PropertyAliasNotFound",
          "CWWBW3151E: Nebyla nalezena odpov\u00eddaj\u00edc\u00ed definice propertyAlias pro vlastnost ''{0}'' a messageType ''{1}'' (aktivita ''{2}'', korela\u010dn\u00ed mno\u017eina ''{3}'')." },
      {
          "Validation.BPEL2PropertyAliasPartNotFound",
          "CWWBW3152E: Sou\u010d\u00e1st ''{0}'', na kterou odkazuje definice propertyAlias pro vlastnost ''{1}'' a messageType ''{2}'', nebyla nalezena (aktivita ''{3}'', korela\u010dn\u00ed mno\u017eina ''{4}'')." },
      {
          "Validation.BPEL2PropertyAliasPartNotSet",
          "CWWBW3177E: Sou\u010d\u00e1st nen\u00ed nastavena v definici propertyAlias pro vlastnost ''{0}'' a messageType ''{1}'' (aktivita ''{2}'', korela\u010dn\u00ed mno\u017eina ''{3}'')." },
      {
          "Validation.BPEL2PropertyAliasQLangNA",
          "CWWBW3178E: Dotazovac\u00ed jazyk ''{0}'' pou\u017eit\u00fd v atributu propertyAlias nen\u00ed podporov\u00e1n. Mus\u00ed se jednat o jeden z jazyk\u016f ''{1}'' (aktivita ''{2}'', korela\u010dn\u00ed mno\u017eina ''{3}'', propertyAlias pro vlastnost ''{4}'' a messageType ''{5}'')." },
      {
          "Validation.BPEL2PropertyNotAllowedType",
          "CWWBW3048E: Typ ''{0}'' vlastnosti ''{1}'' nebyl nalezen, nebo nen\u00ed povolen\u00fdm nebo platn\u00fdm jednoduch\u00fdm typem sch\u00e9matu XML v tomto kontextu (korela\u010dn\u00ed mno\u017eina procesu ''{2}'')." },
      {
          "Validation.BPEL2PropertyTypeNotSet",
          "CWWBW3047E: Nen\u00ed nastaven typ vlastnosti ''{0}'' (korela\u010dn\u00ed mno\u017eina procesu ''{1}'')." },
      {
          "Validation.BPEL2ReceiveConflictingReceiveProcessOnEvent",
          "CWWBW3906E: Aktivita receive ''{0}'' a ud\u00e1lost procesu onEvent {1} implementuj\u00ed shodnou operaci se shodn\u00fdm typem portu. Toto m\u016f\u017ee v\u00e9st ke standardn\u00ed poru\u0161e ''bpws:conflictingReceive''." },
      {
          "Validation.BPEL2ReceiveConflictingReceiveScopeOnEvent",
          "CWWBW3907E: Aktivita receive ''{0}'' a ud\u00e1lost onEvent {1} aktivity scope ''{2}'' implementuj\u00ed shodnou operaci se shodn\u00fdm typem portu. Toto m\u016f\u017ee v\u00e9st ke standardn\u00ed poru\u0161e ''bpws:conflictingReceive''." },
      {
          "Validation.BPEL2ReceiveContainedInOneWayProcessOnEvent",
          "CWWBW3908W: Aktivita receive ''{0}'' je obsa\u017eena v ud\u00e1losti procesu onEvent {1}, kter\u00e1 implementuje jednosm\u011brnou operaci. Toto m\u016f\u017ee v\u00e9st ke standardn\u00ed poru\u0161e ''bpws:conflictingReceive''." },
      {
          "Validation.BPEL2ReceiveContainedInOneWayScopeOnEvent",
          "CWWBW3909W: Aktivita receive ''{0}'' je obsa\u017eena v ud\u00e1losti onEvent {1} aktivity scope ''{2}'', kter\u00e1 implementuje jednosm\u011brnou operaci. Toto m\u016f\u017ee v\u00e9st ke standardn\u00ed poru\u0161e ''bpws:conflictingReceive''." },
      {
          "Validation.BPEL2ReceiveContainedInParallelForEach",
          "CWWBW3905W: Aktivita receive ''{0}'' je obsa\u017eena v paraleln\u00ed aktivit\u011b forEach ''{1}''. Toto m\u016f\u017ee v\u00e9st ke standardn\u00ed poru\u0161e ''bpws:conflictingReceive''." },
      {
          "Validation.BPEL2ReceiveCorrelationSetNotSet",
          "CWWBW3900E: Aktivita receive ''{0}'' nepou\u017e\u00edv\u00e1 korela\u010dn\u00ed mno\u017einu." },
      {
          "Validation.BPEL2ReceiveTaskNotAnOTask",
          "CWWBW3904E: Odkazovan\u00e1 \u00faloha osoby ''{0}'' nen\u00ed p\u016fvodn\u00ed \u00faloha (aktivita receive ''{1}'')." },
      {
          "Validation.BPEL2ReceiveVariableAndOutput",
          "CWWBW3903E: Prom\u011bnn\u00e1 nesm\u00ed b\u00fdt nastavena, proto\u017ee je k dispozici prvek output (aktivita receive ''{0}'', prom\u011bnn\u00e1 ''{1}'')." },
      {
          "Validation.BPEL2ReceiveWrongCorrelationSet",
          "CWWBW3901E: V aktivit\u011b receive ''{0}'' je pou\u017eita nespr\u00e1vn\u00e1 sada korela\u010dn\u00edch mno\u017ein. O\u010dek\u00e1van\u00e1 sada korela\u010dn\u00edch mno\u017ein, jak\u00e9 jsou pou\u017eity v aktivit\u011b ''{1}'', je: ''{2}''." },
      {
          "Validation.BPEL2ReplyForPickNotFound",
          "CWWBW3822E: Nebyla nalezena aktivita reply, kter\u00e1 odpov\u00edd\u00e1 prvku receive {0} aktivity receive choice ''{1}''." },
      {
          "Validation.BPEL2ReplyForProcessOnEventNotFound",
          "CWWBW3076E: Nebyla nalezena aktivita reply odpov\u00eddaj\u00edc\u00ed ud\u00e1losti procesu onEvent {0}." },
      {
          "Validation.BPEL2ReplyForReceiveNotFound",
          "CWWBW3902E: Nebyla nalezena aktivita reply odpov\u00eddaj\u00edc\u00ed aktivit\u011b receive ''{0}''." },
      {
          "Validation.BPEL2ReplyForScopeOnEventNotFound",
          "CWWBW4237E: Nebyla nalezena aktivita reply odpov\u00eddaj\u00edc\u00ed prvku onEvent {0} aktivity scope ''{1}''." },
      {
          "Validation.BPEL2ReplyVariableAndInput",
          "CWWBW4003E: Prom\u011bnn\u00e1 nesm\u00ed b\u00fdt nastavena, proto\u017ee je k dispozici prvek input (aktivita receive ''{0}'', prom\u011bnn\u00e1 ''{1}'')." },
      {
          "Validation.BPEL2RethrowInWrongContainer",
          "CWWBW4100E: Aktivitu rethrow ''{0}'' nelze pou\u017e\u00edt mimo popisova\u010d poruchy." },
      {
          "Validation.BPEL2RolePortTypeNotFound",
          "CWWBW3005E: Typ portType ''{0}'' nebyl nalezen (partner procesu ''{1}'', partnerLinkType ''{2}'', role ''{3}'')." },
      {
          "Validation.BPEL2RolePortTypeNotSet",
          "CWWBW3004E: Typ portType v roli ''{0}'' nen\u00ed nastaven (partner procesu ''{1}'', partnerLinkType ''{2}'')." },
      {
          "Validation.BPEL2SchemaLocationNotSet",
          "CWWBW3000E: Nen\u00ed nastaven atribut schemaLocation. Mus\u00ed se jednat o jednu z hodnot ''{0}''." },
      {
          "Validation.BPEL2ScopeNotCompensableWithCH",
          "CWWBW4222E: Aktivita scope m\u00e1 popisova\u010d kompenzace, ale atribut compensable t\u00e9to aktivity scope je nastaven na ''no'' (aktivita scope ''{0}'')." },
      {
          "Validation.BPEL2ScopeOnAlarmInvalidExpression",
          "CWWBW4238E: V\u00fdraz nen\u00ed platn\u00fd (aktivita scope ''{0}'', ud\u00e1lost timeout {1}, jazyk v\u00fdrazu ''{2}'')." },
      {
          "Validation.BPEL2ScopeOnAlarmSyntInvalidXPath",
          "CWWBW4258E: Neplatn\u00fd v\u00fdraz XPath p\u0159\u00edkazu for, until nebo repeatEvery: {0} (aktivita scope ''{1}'', ud\u00e1lost timeout {2})." },
      {
          "Validation.BPEL2ScopeOnAlarmTimeoutDurationNotSet",
          "CWWBW1207E: Atribut duration prvku timeout mus\u00ed b\u00fdt nastaven (aktivita scope ''{0}'', ud\u00e1lost timeout {1})." },
      {
          "Validation.BPEL2ScopeOnEventAndTaskOperationNotEqual",
          "CWWBW4234E: Operace odkazovan\u00e1 v ud\u00e1losti onEvent {0} a v odkazovan\u00e9 \u00faloze osoby ''{1}'' mus\u00ed b\u00fdt stejn\u00e1 (aktivita scope ''{2}'')." },
      {
          "Validation.BPEL2ScopeOnEventAndTaskPortTypeNotEqual",
          "CWWBW4233E: Atribut portType odkazovan\u00fd v ud\u00e1losti onEvent {0} a v odkazovan\u00e9 \u00faloze osoby ''{1}'' mus\u00ed b\u00fdt stejn\u00fd (aktivita scope ''{2}'')." },
      {
          "Validation.BPEL2ScopeOnEventConflictingReceiveProcessOnEvent",
          "CWWBW4253E: Shodn\u00e1 operace se shodn\u00fdm typem portu je implementov\u00e1na ud\u00e1lost\u00ed {0} procesu onEvent. Toto m\u016f\u017ee vyvolat standardn\u00ed poruchu ''bpws:conflictingReceive'' (aktivita scope ''{1}'', ud\u00e1lost onEvent {2})." },
      {
          "Validation.BPEL2ScopeOnEventConflictingReceiveScopeOnEvent",
          "CWWBW4254E: Stejn\u00e1 operace se shodn\u00fdm typem portu je implementov\u00e1na prvkem onEvent event {0} aktivity outer scope ''{1}''. Toto m\u016f\u017ee vyvolat standardn\u00ed poruchu ''bpws:conflictingReceive'' (aktivita inner scope ''{2}'', ud\u00e1lost onEvent {3})." },
      {
          "Validation.BPEL2ScopeOnEventContainedInOneWayProcessOnEvent",
          "CWWBW4255W: Aktivita scope ''{0}'' definuje obslu\u017en\u00e9 rutiny ud\u00e1lost\u00ed a je obsa\u017eena v ud\u00e1losti procesu onEvent {1}, kter\u00e1 implementuje jednosm\u011brnou operaci. Toto m\u016f\u017ee v\u00e9st ke standardn\u00ed poru\u0161e ''bpws:conflictingReceive''." },
      {
          "Validation.BPEL2ScopeOnEventContainedInOneWayScopeOnEvent",
          "CWWBW4256W: Aktivita inner scope ''{0}'' definuje obslu\u017en\u00e9 rutiny ud\u00e1lost\u00ed a je obsa\u017eena v ud\u00e1losti onEvent {1} aktivity outer scope ''{2}'', kter\u00e1 implementuje jednosm\u011brnou operaci. Toto m\u016f\u017ee v\u00e9st ke standardn\u00ed poru\u0161e ''bpws:conflictingReceive''." },
      {
          "Validation.BPEL2ScopeOnEventCorrelationSetAlreadyUsed",
          "CWWBW4249E: Korela\u010dn\u00ed mno\u017eina ''{0}'' se ji\u017e pou\u017e\u00edv\u00e1 (aktivita scope ''{1}'', ud\u00e1lost onEvent {2})." },
      {
          "Validation.BPEL2ScopeOnEventCorrelationSetNotSet",
          "CWWBW4252E: Ud\u00e1lost onEvent {0} nepou\u017e\u00edv\u00e1 korela\u010dn\u00ed mno\u017einu (aktivita scope ''{1}'')." },
      {
          "Validation.BPEL2ScopeOnEventElementNotAssignable",
          "CWWBW4245E: Prvek ''{0}'' nelze p\u0159i\u0159adit k prom\u011bnn\u00e9 ''{1}'', proto\u017ee datov\u00fd typ neodpov\u00edd\u00e1 (aktivita scope ''{2}'', ud\u00e1lost onEvent {3}, parametr {4})." },
      {
          "Validation.BPEL2ScopeOnEventElementNotMapped",
          "CWWBW4247E: Prvek XSD ''{0}'' nen\u00ed mapov\u00e1n na parametr (aktivita scope ''{1}'', ud\u00e1lost onEvent {2})." },
      {
          "Validation.BPEL2ScopeOnEventMultiplePropertyAliasFound",
          "CWWBW4230E: Nalezeno v\u00edce definic propertyAlias pro vlastnost ''{0}'' a messageType ''{1}'' (aktivita scope ''{2}'', ud\u00e1lost onEvent {3}, korela\u010dn\u00ed mno\u017eina ''{4}'')." },
      {
          "Validation.BPEL2ScopeOnEventOperationAlreadyImplemented",
          "CWWBW4251E: Ud\u00e1lost onEvent {0} implementuje operaci ''{1}'' s typem portu ''{2}'', kter\u00e1 ji\u017e je implementov\u00e1na v jin\u00e9 ud\u00e1losti onEvent (aktivita scope ''{3}'')." },
      {
          "Validation.BPEL2ScopeOnEventOperationNotSet",
          "CWWBW1204E: Mus\u00ed b\u00fdt nastaven atribut operation (aktivita scope ''{0}'', ud\u00e1lost onEvent {1})." },
      {
          "Validation.BPEL2ScopeOnEventParamExtCantBeUsed",
          "CWWBW4223E: Roz\u0161\u00ed\u0159en\u00ed parametru nelze pou\u017e\u00edt pro zpr\u00e1vu ''{0}'' (aktivita scope ''{1}'', ud\u00e1lost onEvent {2})." },
      {
          "Validation.BPEL2ScopeOnEventParamNotMapped",
          "CWWBW4224E: Parametr ''{0}'' nen\u00ed mapov\u00e1n na prvek nebo sou\u010d\u00e1st (aktivita scope ''{1}'', ud\u00e1lost onEvent {2}, parametr {3})." },
      {
          "Validation.BPEL2ScopeOnEventParameterVariableNotSet",
          "CWWBW1205E: Mus\u00ed b\u00fdt nastavena prom\u011bnn\u00e1 parametru (aktivita scope ''{0}'', prvek input/output ud\u00e1losti onEvent {1}, parametr {2}, n\u00e1zev parametru ''{3}'')." },
      {
          "Validation.BPEL2ScopeOnEventPartNotAssignable",
          "CWWBW4246E: Sou\u010d\u00e1st ''{0}'' nelze p\u0159i\u0159adit k prom\u011bnn\u00e9 ''{1}'', proto\u017ee datov\u00fd typ neodpov\u00edd\u00e1 (aktivita scope ''{2}'', ud\u00e1lost onEvent {3}, parametr {4})." },
      {
          "Validation.BPEL2ScopeOnEventPartNotMapped",
          "CWWBW4248E: \u010c\u00e1st zpr\u00e1vy ''{0}'' nen\u00ed mapov\u00e1na na parametr (aktivita scope ''{1}'', ud\u00e1lost onEvent {2})." },
      {
          "Validation.BPEL2ScopeOnEventPartNotXMLSchemaSimpleType",
          "CWWBW4228E: Sou\u010d\u00e1st ''{0}'', na kterou je odkazov\u00e1no v definici propertyAlias pro vlastnost ''{1}'' a messageType ''{2}'', neodkazuje na platn\u00fd jednoduch\u00fd typ sch\u00e9matu XML (aktivita scope ''{3}'', ud\u00e1lost onEvent {4}, korela\u010dn\u00ed mno\u017eina ''{5}'')." },
      {
          "Validation.BPEL2ScopeOnEventPartTypeMismatch",
          "CWWBW4229E: Typy sou\u010d\u00e1sti ''{0}'' atributu messageType ''{1}'' a typ vlastnosti ''{2}'' nejsou stejn\u00e9 (aktivita scope ''{3}'', ud\u00e1lost onEvent {4}, korela\u010dn\u00ed mno\u017eina ''{5}'')." },
      {
          "Validation.BPEL2ScopeOnEventPartnerLinkNotSet",
          "CWWBW1203E: Je nutno nastavit atribut partner (aktivita scope ''{0}'', ud\u00e1lost onEvent {1})." },
      {
          "Validation.BPEL2ScopeOnEventPropertyAliasNotFound",
          "CWWBW4226E: Nebyla nalezena odpov\u00eddaj\u00edc\u00ed definice propertyAlias pro vlastnost ''{0}'' a messageType ''{1}'' (aktivita scope ''{2}'', ud\u00e1lost onEvent {3}, korela\u010dn\u00ed mno\u017eina ''{4}'')." },
      {
          "Validation.BPEL2ScopeOnEventPropertyAliasPartNotFound",
          "CWWBW4227E: Sou\u010d\u00e1st ''{0}'', na kterou odkazuje propertyAlias pro vlastnost ''{1}'' a messageType ''{2}'', nebyla nalezena (aktivita scope ''{3}'', ud\u00e1lost onEvent {4}, korela\u010dn\u00ed mno\u017eina ''{5}'')." },
      {
          "Validation.BPEL2ScopeOnEventPropertyAliasPartNotSet",
          "CWWBW4235E: Sou\u010d\u00e1st nen\u00ed nastavena v definici propertyAlias pro vlastnost ''{0}'' a messageType ''{1}'' (aktivita scope ''{2}'', ud\u00e1lost onEvent {3}, korela\u010dn\u00ed mno\u017eina ''{4}'')." },
      {
          "Validation.BPEL2ScopeOnEventPropertyAliasQLangNA",
          "CWWBW4236E: Dotazovac\u00ed jazyk ''{0}'' pou\u017eit\u00fd v atributu propertyAlias nen\u00ed podporov\u00e1n. Mus\u00ed se jednat o jeden z jazyk\u016f ''{1}'' (aktivita scope ''{2}'', ud\u00e1lost onEvent {3}, korela\u010dn\u00ed mno\u017eina ''{4}'', propertyAlias pro vlastnost ''{5}'' a messageType ''{6}'')." },
      {
          "Validation.BPEL2ScopeOnEventPropertyAliasQueryEmpty",
          "CWWBW4260W: Dotaz XPath na propertyAlias vlastnosti korela\u010dn\u00ed mno\u017einy nesm\u00ed b\u00fdt pr\u00e1zdn\u00fd (aktivita scope ''{0}'', ud\u00e1lost onEvent {1}, korela\u010dn\u00ed mno\u017eina ''{2}'', propertyAlias pro vlastnost ''{3}'' a typ zpr\u00e1vy ''{4}'')." },
      {
          "Validation.BPEL2ScopeOnEventPropertyAliasQuerySyntInvalidXPath",
          "CWWBW4259E: Neplatn\u00fd v\u00fdraz XPath na propertyAlias vlastnosti korela\u010dn\u00ed mno\u017einy: {0} (aktivita scope ''{1}'', ud\u00e1lost onEvent {2}, korela\u010dn\u00ed mno\u017eina ''{3}'', propertyAlias pro vlastnost ''{4}'' a typ zpr\u00e1vy ''{5}'')." },
      {
          "Validation.BPEL2ScopeOnEventTaskNameNotSet",
          "CWWBW1206E: Mus\u00ed b\u00fdt nastaven atribut name (aktivita scope ''{0}'', ud\u00e1lost onEvent {1}, prvek task)." },
      {
          "Validation.BPEL2ScopeOnEventTaskNotAnOTask",
          "CWWBW4232E: Odkazovan\u00e1 \u00faloha osoby ''{0}'' nen\u00ed p\u016fvodn\u00ed \u00faloha (aktivita scope ''{1}'', ud\u00e1lost onEvent {2})." },
      {
          "Validation.BPEL2ScopeOnEventTaskNotFound",
          "CWWBW4231E: Odkazovanou \u00falohu osoby ''{0}'' nelze nal\u00e9zt (aktivita scope ''{1}'', ud\u00e1lost onEvent {2})." },
      {
          "Validation.BPEL2ScopeOnEventVarTypeMissing",
          "CWWBW4242E: Prom\u011bnn\u00e1 ''{0}'' mus\u00ed m\u00edt definici typu prom\u011bnn\u00e9 (aktivita scope ''{1}'', ud\u00e1lost onEvent {2}, parametr {3})." },
      {
          "Validation.BPEL2ScopeOnEventVarTypeMultipleDef",
          "CWWBW4239E: Pro prom\u011bnnou ''{0}'' je nastaveno p\u0159\u00edli\u0161 mnoho definic typu prom\u011bnn\u00e9 (aktivita scope ''{1}'', ud\u00e1lost onEvent {2}, parametr {3}, typ ''{4}'', prvek ''{5}'')." },
      {
          "Validation.BPEL2ScopeOnEventVariableAndOutput",
          "CWWBW4221E: Prom\u011bnn\u00e1 nesm\u00ed b\u00fdt nastavena, proto\u017ee je k dispozici prvek output (aktivita scope ''{0}'', ud\u00e1lost onEvent {1}, prom\u011bnn\u00e1 ''{2}'')." },
      {
          "Validation.BPEL2ScopeOnEventVariableCannotBeUsedMultiple",
          "CWWBW4225E: N\u00e1zev prom\u011bnn\u00e9 ''{0}'' se ji\u017e pou\u017e\u00edv\u00e1 ve stejn\u00e9 ud\u00e1losti onEvent (aktivita scope ''{1}'', prvek output ud\u00e1losti onEvent {2}, parametr {3})." },
      {
          "Validation.BPEL2ScopeOnEventXSDElDeclMONotFound",
          "CWWBW4244E: Deklarace prvku XSD ''{0}'' nebyla nalezena (aktivita scope ''{1}'', ud\u00e1lost onEvent {2}, parametr {3}, odpov\u00eddaj\u00edc\u00ed sou\u010d\u00e1st nebo prvek ''{4}'')." },
      {
          "Validation.BPEL2ScopeOnEventXSDElDeclNotFound",
          "CWWBW4240E: Deklarace prvku XSD ''{0}'' nebyla nalezena (aktivita scope ''{1}'', ud\u00e1lost onEvent {2}, parametr {3}, prom\u011bnn\u00e1 ''{4}'')." },
      {
          "Validation.BPEL2ScopeOnEventXSDTypeDefMONotFound",
          "CWWBW4243E: Definice typu XSD ''{0}'' nebyla nalezena (aktivita scope ''{1}'', ud\u00e1lost onEvent {2}, parametr {3}, odpov\u00eddaj\u00edc\u00ed sou\u010d\u00e1st nebo prvek ''{4}'')." },
      {
          "Validation.BPEL2ScopeOnEventXSDTypeDefNotFound",
          "CWWBW4241E: Definice typu XSD ''{0}'' nebyla nalezena (aktivita scope ''{1}'', ud\u00e1lost onEvent {2}, parametr {3}, prom\u011bnn\u00e1 ''{4}'')." },
      {
          "Validation.BPEL2ScopeVariableQueryPropertiesNotAllowed",
          "CWWBW4257E: Roz\u0161\u00ed\u0159en\u00ed vlastnost\u00ed dotazu je povoleno pouze pro prom\u011bnn\u00e9 procesu (aktivita scope ''{0}'', prom\u011bnn\u00e1 scope ''{1}'')." },
      {
          "Validation.BPEL2ScopeWithEventHandlersContainedInParallelForEach",
          "CWWBW4250W: Aktivita scope ''{0}'' definuje obslu\u017en\u00e9 rutiny ud\u00e1lost\u00ed a je obsa\u017eena v paraleln\u00ed aktivit\u011b forEach ''{1}''. Toto m\u016f\u017ee v\u00e9st ke standardn\u00ed poru\u0161e ''bpws:conflictingReceive''." },
      {
          "Validation.BPEL2ScriptTaskCustomActivityInInvoke",
          "CWWBW3121E: Prvky aktivit script, task a custom se vz\u00e1jemn\u011b vylu\u010duj\u00ed (aktivita invoke ''{0}'')." },
      {
          "Validation.BPEL2SummaryIsNotValid",
          "CWWBW0002E: Ov\u011b\u0159ovan\u00fd model procesu ''{0}'' se zji\u0161t\u011bn\u00fdmi: {1} chybami, {2} varov\u00e1n\u00edmi, {3} informacemi." },
      {
          "Validation.BPEL2SummaryIsValid",
          "CWWBW0001I: Model procesu ''{0}'' \u00fasp\u011b\u0161n\u011b ov\u011b\u0159en: {1} varov\u00e1n\u00ed, {2} informac\u00ed." },
      {
          "Validation.BPEL2SwitchCaseCondExprSyntInvalidXPath",
          "CWWBW4402E: Podm\u00ednka case XPath je neplatn\u00e1: {0} (aktivita choice ''{1}'', prvek case {2})." },
      {
          "Validation.BPEL2SwitchCaseInvalidExpression",
          "CWWBW4401E: V\u00fdraz condition nen\u00ed platn\u00fd (aktivita choice ''{0}'', prvek case {1}, jazyk v\u00fdrazu ''{2}'')." },
      {
          "Validation.BPEL2SwitchCaseWrongExprLang",
          "CWWBW4400E: Jazyk v\u00fdrazu ''{0}'' prvku condition nen\u00ed podporov\u00e1n. Mus\u00ed se jednat o jeden z jazyk\u016f ''{1}'' (aktivita choice ''{2}'', prvek case {3})." },
      {
          "Validation.BPEL2SwitchWithoutCase",
          "CWWBW1400E: Aktivita choice mus\u00ed obsahovat prvek case (aktivita choice ''{0}'')." },
      {
          "Validation.BPEL2SyntacticalErrorFound",
          "CWWBW0004E: Zji\u0161t\u011bna syntaktick\u00e1 chyba (\u0159\u00e1dek: {0}, sloupec: {1}): {2}" },
      {
          "Validation.BPEL2SyntacticalWarningFound",
          "CWWBW0005W: Zji\u0161t\u011bna syntaktick\u00e1 chyba (\u0159\u00e1dek: {0}, \u0159\u00e1dek: {1}): {2}" },
      {
          "Validation.BPEL2TaskAdminTaskNotAllowed",
          "CWWBW4901E: Prvek adminTask nen\u00ed povolen (aktivita human task ''{0}'')." },
      {
          "Validation.BPEL2TaskNameMustBeEqual",
          "CWWBW4903E: N\u00e1zev aktivity human task a odkazovan\u00e1 z\u00fa\u010dastn\u011bn\u00e1 \u00faloha osoby mus\u00ed b\u00fdt stejn\u00e9 (aktivita human task ''{0}'', z\u00fa\u010dastn\u011bn\u00e1 \u00faloha osoby ''{1}'')." },
      {
          "Validation.BPEL2TaskNotFound",
          "CWWBW3173E: Odkazovanou \u00falohu osoby ''{0}'' nelze nal\u00e9zt (aktivita ''{1}'')." },
      {
          "Validation.BPEL2TaskOneWayOperation",
          "CWWBW4904E: Operace mus\u00ed b\u00fdt operac\u00ed po\u017eadavek-odezva (aktivita human task ''{0}'', operace ''{1}'')." },
      {
          "Validation.BPEL2TaskOnlyInInvokeReceive",
          "CWWBW3113E: Prvek task nelze v aktivit\u011b ''{0}'' pou\u017e\u00edt." },
      {
          "Validation.BPEL2TaskPortTypeNotSet",
          "CWWBW4900E: Je nutno nastavit portType (aktivita human task ''{0}'')." },
      {
          "Validation.BPEL2TaskRefTaskNotAPTask",
          "CWWBW4902E: Odkazovan\u00e1 \u00faloha osoby ''{0}'' nen\u00ed z\u00fa\u010dastn\u011bn\u00e1 \u00faloha (aktivita human task ''{1}'')." },
      {
          "Validation.BPEL2ThrowFaultNameNotSet",
          "CWWBW1500E: Aktivita throw vy\u017eaduje atribut faultName (aktivita throw ''{0}'')." },
      {
          "Validation.BPEL2TimeoutOnlyInWait",
          "CWWBW3115E: Prvek timeout nelze v aktivit\u011b ''{0}'' pou\u017e\u00edt. Tento prvek je povolen pouze v aktivit\u00e1ch wait." },
      {
          "Validation.BPEL2TypeNotFoundActivity",
          "CWWBW3107E: Typ ''{0}'' nebyl nalezen (popisova\u010d poruchy aktivity ''{1}'', prvek catch {2}, poruchov\u00e1 prom\u011bnn\u00e1 ''{3}'')." },
      {
          "Validation.BPEL2TypeNotFoundProcess",
          "CWWBW3020E: Nebyl nalezen typ ''{0}'' (popisova\u010d poruchy procesu, prvek catch {1}, poruchov\u00e1 prom\u011bnn\u00e1 ''{2}'')." },
      {
          "Validation.BPEL2UndefinedOperationMessage",
          "CWWBW3138E: Atribut messageType ''{0}'', na kter\u00fd odkazuje operace ''{1}'', nebyl nalezen (aktivita ''{2}'')." },
      {
          "Validation.BPEL2UndoElementNotAssignable",
          "CWWBW3724E: Prom\u011bnnou ''{0}'' nelze p\u0159i\u0159adit k prvku nebo sou\u010d\u00e1sti ''{1}'', proto\u017ee datov\u00fd typ neodpov\u00edd\u00e1 (akce Zp\u011bt aktivity invoke ''{2}'', parametr {3})." },
      {
          "Validation.BPEL2UndoElementNotMapped",
          "CWWBW3725E: Prvek XSD ''{0}'' nen\u00ed mapov\u00e1n na parametr (akce Zp\u011bt aktivity invoke ''{1}'')." },
      {
          "Validation.BPEL2UndoInputElVariableNotFound",
          "CWWBW3715E: Prom\u011bnn\u00e1 ''{0}'' nen\u00ed v akci Zp\u011bt definov\u00e1na (prvek input akce Zp\u011bt aktivity invoke ''{1}'', parametr {2})." },
      {
          "Validation.BPEL2UndoInputMessageTypeNotEqual",
          "CWWBW3706E: Typ messageType prom\u011bnn\u00e9 ''{0}'' a prvku input operace ''{1}'' akce Zp\u011bt mus\u00ed b\u00fdt stejn\u00e9 (aktivita invoke ''{2}'')." },
      {
          "Validation.BPEL2UndoMessageTypedVariableMustBeUsed",
          "CWWBW3708E: Prom\u011bnnou typu XSD nelze pou\u017e\u00edt v akci Zp\u011bt (aktivita invoke ''{0}'', prom\u011bnn\u00e1 ''{1}'')." },
      {
          "Validation.BPEL2UndoMessageTypedVariableMustNotBeUsed",
          "CWWBW3716E: Prom\u011bnnou typu message zde nelze pou\u017e\u00edt (prvek input akce Zp\u011bt aktivity invoke ''{0}'', parametr {1}, prom\u011bnn\u00e1 ''{2}'')." },
      {
          "Validation.BPEL2UndoNoInputAtOperation",
          "CWWBW3703E: Prvek input nen\u00ed definovan\u00fd v operaci ''{0}'' akce Zp\u011bt (aktivita invoke ''{1}'')." },
      {
          "Validation.BPEL2UndoNotAllowed",
          "CWWBW3125E: Akce Zp\u011bt nen\u00ed povolena (aktivita ''{0}'')." },
      {
          "Validation.BPEL2UndoNotSetInputOperationMessage",
          "CWWBW3704E: Typ messageType nen\u00ed nastaven v prvku input operace ''{0}'' akce Zp\u011bt (aktivita invoke ''{1}'')." },
      {
          "Validation.BPEL2UndoOperationNotFound",
          "CWWBW3702E: Operace ''{0}'', na kterou odkazuje akce Zp\u011bt, nebyla nalezena (aktivita invoke ''{1}'')." },
      {
          "Validation.BPEL2UndoParamExtCantBeUsed",
          "CWWBW3720E: Roz\u0161\u00ed\u0159en\u00ed parametru nelze pou\u017e\u00edt pro zpr\u00e1vu ''{0}'' (akce Zp\u011bt aktivity invoke ''{1}'')." },
      {
          "Validation.BPEL2UndoParamNotMapped",
          "CWWBW3721E: Parametr ''{0}'' nen\u00ed mapov\u00e1n na prvek nebo sou\u010d\u00e1st (akce Zp\u011bt aktivity invoke ''{1}'', parametr {2})." },
      {
          "Validation.BPEL2UndoParameterVariableNotSet",
          "CWWBW0702E: Mus\u00ed b\u00fdt nastavena prom\u011bnn\u00e1 parametru akce Zp\u011bt (prvek input/output aktivity invoke ''{0}'', parametr {1}, n\u00e1zev parametru ''{2}'')." },
      {
          "Validation.BPEL2UndoPartNotMapped",
          "CWWBW3726E: \u010c\u00e1st zpr\u00e1vy ''{0}'' nen\u00ed mapov\u00e1na na parametr (akce Zp\u011bt aktivity invoke ''{1}'')." },
      {
          "Validation.BPEL2UndoPartnerLinkNotFound",
          "CWWBW3700E: Atribut partner ''{0}'', na kter\u00fd odkazuje akce Zp\u011bt, nebyl nalezen (aktivita invoke ''{1}'')." },
      {
          "Validation.BPEL2UndoPartnerLinkWithoutPartnerRole",
          "CWWBW3711E: Atribut partner ''{0}'' akce Zp\u011bt nedefinuje roli partnerRole (aktivita invoke ''{1}'')." },
      {
          "Validation.BPEL2UndoPortTypeNotEqual",
          "CWWBW3712E: Atributy portType, na kter\u00e9 odkazuje akce Zp\u011bt aktivity invoke ''{0}'' a role partnerRole ''{1}'', mus\u00ed b\u00fdt stejn\u00e9 (partner ''{2}'', partnerLinkType ''{3}'')." },
      {
          "Validation.BPEL2UndoPortTypeNotFound",
          "CWWBW3701E: Atribut portType ''{0}'', na kter\u00fd odkazuje akce Zp\u011bt, nebyl nalezen (aktivita invoke ''{1}'')." },
      {
          "Validation.BPEL2UndoUndefinedOperationMessage",
          "CWWBW3705E: Atribut messageType ''{0}'', na kter\u00fd odkazuje prvek input operace ''{1}'' akce Zp\u011bt, nen\u00ed definovan\u00fd (aktivita invoke ''{2}'')." },
      {
          "Validation.BPEL2UndoVariableCannotBeUsedMultiple",
          "CWWBW3717E: Prom\u011bnnou ''{0}'' nelze pou\u017e\u00edt v\u00edcekr\u00e1t ve stejn\u00e9m prvku input (prvek input akce Zp\u011bt aktivity invoke ''{1}'', parametr {2})." },
      {
          "Validation.BPEL2UndoVariableNotFound",
          "CWWBW3707E: Prom\u011bnn\u00e1 ''{0}'' akce Zp\u011bt nen\u00ed definovan\u00e1 (aktivita invoke ''{1}'')." },
      {
          "Validation.BPEL2UndoXSDElDeclMONotFound",
          "CWWBW3723E: Deklarace prvku XSD ''{0}'' nebyla nalezena (akce Zp\u011bt aktivity invoke ''{1}'', parametr {2}, odpov\u00eddaj\u00edc\u00ed sou\u010d\u00e1st nebo prvek ''{3}'')." },
      {
          "Validation.BPEL2UndoXSDTypeDefMONotFound",
          "CWWBW3722E: Definice typu XSD ''{0}'' nebyla nalezena (akce Zp\u011bt aktivity invoke ''{1}'', parametr {2}, odpov\u00eddaj\u00edc\u00ed sou\u010d\u00e1st nebo prvek ''{3}'')." },
      {
          "Validation.BPEL2VariableCannotBeUsedMultiple",
          "CWWBW3172E: Prom\u011bnnou ''{0}'' nelze pou\u017e\u00edt v\u00edcekr\u00e1t ve stejn\u00e9m prvku input nebo output (prvek input nebo output aktivity ''{1}'', parametr {2})." },
      {
          "Validation.BPEL2VariableDefinedMultiple",
          "CWWBW3013E: N\u00e1zev prom\u011bnn\u00e9 procesu ''{0}'' se ji\u017e pou\u017e\u00edv\u00e1." },
      {
          "Validation.BPEL2VariableDefinedMultipleScope",
          "CWWBW4206E: N\u00e1zev prom\u011bnn\u00e9 rozsahu ''{0}'' se ji\u017e pou\u017e\u00edv\u00e1 (aktivita scope ''{1}'')." },
      {
          "Validation.BPEL2VariableMissing",
          "CWWBW3142E: Prom\u011bnn\u00e1 nen\u00ed nastavena (aktivita ''{0}'')." },
      {
          "Validation.BPEL2VariableNotAssignable",
          "CWWBW3189E: Prom\u011bnnou ''{0}'' nelze p\u0159i\u0159adit k prvku nebo sou\u010d\u00e1sti ''{1}'', proto\u017ee datov\u00fd typ neodpov\u00edd\u00e1 (aktivita ''{2}'', parametr {3})." },
      {
          "Validation.BPEL2VariableNotFound",
          "CWWBW3100E: Prom\u011bnn\u00e1 ''{0}'' nen\u00ed definov\u00e1na (aktivita ''{1}'')." },
      {
          "Validation.BPEL2VariableNotFoundThrow",
          "CWWBW4500E: Poruchov\u00e1 prom\u011bnn\u00e1 ''{0}'' nen\u00ed definov\u00e1na (aktivita throw ''{1}'')." },
      {
          "Validation.BPEL2VariableTypeMissing",
          "CWWBW3009E: Prom\u011bnn\u00e1 procesu ''{0}'' mus\u00ed m\u00edt definici typu prom\u011bnn\u00e9." },
      {
          "Validation.BPEL2VariableTypeMissingScope",
          "CWWBW4202E: Prom\u011bnn\u00e1 rozsahu platnosti ''{0}'' mus\u00ed m\u00edt definici typu prom\u011bnn\u00e9 (aktivita scope ''{1}'')." },
      {
          "Validation.BPEL2VariableTypeMultipleDefined",
          "CWWBW3008E: Pro prom\u011bnnou procesu ''{0}'' je nastaveno p\u0159\u00edli\u0161 mnoho definic typ\u016f prom\u011bnn\u00fdch (messageType ''{1}'', typ ''{2}'', prvek ''{3}'')." },
      {
          "Validation.BPEL2VariableTypeMultipleDefinedScope",
          "CWWBW4201E: Pro prom\u011bnnou rozsahu platnosti ''{0}'' je nastaveno p\u0159\u00edli\u0161 mnoho definic typu prom\u011bnn\u00e9 (aktivita scope ''{1}'', messageType ''{2}'', typ ''{3}'', prvek ''{4}'')." },
      {
          "Validation.BPEL2WaitForAndUntil",
          "CWWBW4601E: Aktivita wait ur\u010duje v\u00fdraz for nebo v\u00fdraz until (aktivita wait ''{0}'')." },
      {
          "Validation.BPEL2WaitForAndUntilAndTimeout",
          "CWWBW4603E: Aktivita wait ur\u010duje v\u00edce ne\u017e jeden v\u00fdraz (aktivita wait ''{0}'')." },
      {
          "Validation.BPEL2WaitNoForOrUntil",
          "CWWBW4600E: Aktivita wait mus\u00ed ur\u010dovat v\u00fdraz for nebo v\u00fdraz until (aktivita wait ''{0}'')." },
      {
          "Validation.BPEL2WaitNoForUntilOrTimeout",
          "CWWBW4602E: Aktivita wait mus\u00ed ur\u010dovat v\u00fdraz for, v\u00fdraz until nebo v\u00fdraz timeout (aktivita wait ''{0}'')." },
      {
          "Validation.BPEL2WaitSyntInvalidXPath",
          "CWWBW4605E: Neplatn\u00fd v\u00fdraz XPath pro p\u0159\u00edkaz for nebo until: {0} (aktivita wait ''{1}'')." },
      {
          "Validation.BPEL2WhileCondExprSyntInvalidXPath",
          "CWWBW4702E: Podm\u00ednka smy\u010dky while ve form\u00e1tu XPath je neplatn\u00e1: {0} (aktivita smy\u010dky while ''{1}'')." },
      {
          "Validation.BPEL2WhileInvalidExpression",
          "CWWBW4701E: Podm\u00edn\u011bn\u00fd v\u00fdraz je neplatn\u00fd (aktivita while loop ''{0}'', jazyk v\u00fdrazu ''{1}'')." },
      {
          "Validation.BPEL2WhileWithoutCondition",
          "CWWBW1700E: Aktivita while loop mus\u00ed specifikovat n\u011bjakou podm\u00ednku (aktivita while loop ''{0}'')." },
      {
          "Validation.BPEL2WhileWrongExprLang",
          "CWWBW4700E: Jazyk v\u00fdrazu ''{0}'' prvku condition nen\u00ed podporov\u00e1n. Mus\u00ed se jednat o jeden z jazyk\u016f ''{1}'' (aktivita while loop ''{2}'')." },
      {
          "Validation.BPEL2WrongExprLangOnAlarmActivity",
          "CWWBW3150E: Jazyk v\u00fdrazu ''{0}'' nen\u00ed podporov\u00e1n. Mus\u00ed se jednat o jeden z jazyk\u016f ''{1}'' (aktivita ''{2}'', ud\u00e1lost timeout {3})." },
      {
          "Validation.BPEL2WrongExprLangOnAlarmProcess",
          "CWWBW3043E: Jazyk v\u00fdrazu ''{0}'' nen\u00ed podporov\u00e1n. Mus\u00ed to b\u00fdt jeden z jazyk\u016f ''{1}'' (ud\u00e1lost timeout procesu {2})." },
      {
          "Validation.BPEL2WrongExprLangWait",
          "CWWBW4604E: Jazyk v\u00fdrazu ''{0}'' nen\u00ed podporov\u00e1n. Mus\u00ed se jednat o jeden z jazyk\u016f ''{1}'' (aktivita wait ''{2}'')." },
      {
          "Validation.BPEL2WrongExpressionLanguageProcess",
          "CWWBW3045E: Jazyk v\u00fdrazu procesu ''{0}'' nen\u00ed podporov\u00e1n. Mus\u00ed se jednat o jeden z jazyk\u016f ''{1}''." },
      {
          "Validation.BPEL2WrongQueryLanguageProcess",
          "CWWBW3044E: Dotazovac\u00ed jazyk procesu ''{0}'' nen\u00ed podporov\u00e1n. Mus\u00ed se jednat o jeden z jazyk\u016f ''{1}''." },
      {
          "Validation.BPEL2WrongSchemaLocationUsed",
          "CWWBW3001E: Hodnota atributu schemaLocation je nespr\u00e1vn\u00e1. Mus\u00ed b\u00fdt nastavena na jednu z hodnot ''{0}'', nebo na hodnotu zpracovanou modulem plug-in aktivity custom (vlastn\u00ed)." },
      {
          "Validation.BPEL2WrongTypeOfLiteral",
          "CWWBW3320E: Liter\u00e1lov\u00fd typ ''{0}:{1}'' nen\u00ed povolen (aktivita assign ''{2}'', prvek copy {3}, specifikace zdroje)." },
      {
          "Validation.BPEL2XSDElDeclMONotFound",
          "CWWBW3188E: Deklarace prvku XSD ''{0}'' nebyla nalezena (aktivita ''{1}'', parametr {2}, odpov\u00eddaj\u00edc\u00ed sou\u010d\u00e1st nebo prvek ''{3}'')." },
      {
          "Validation.BPEL2XSDElementDeclarationNotFound",
          "CWWBW3012E: Deklarace prvku XSD ''{0}'' nebyla nalezena (prom\u011bnn\u00e1 procesu ''{1}'')." },
      {
          "Validation.BPEL2XSDElementDeclarationNotFoundScope",
          "CWWBW4205E: Deklarace prvku XSD ''{0}'' nebyla nalezena (aktivita scope ''{1}'', prom\u011bnn\u00e1 rozsahu platnosti ''{2}'')." },
      {
          "Validation.BPEL2XSDTypeDefMONotFound",
          "CWWBW3187E: Definice typu XSD ''{0}'' nebyla nalezena (aktivita ''{1}'', parametr {2}, odpov\u00eddaj\u00edc\u00ed sou\u010d\u00e1st nebo prvek ''{3}'')." },
      {
          "Validation.BPEL2XSDTypeDefinitionNotFound",
          "CWWBW3011E: Definice typu XSD ''{0}'' nebyla nalezena (prom\u011bnn\u00e1 procesu ''{1}'')." },
      {
          "Validation.BPEL2XSDTypeDefinitionNotFoundScope",
          "CWWBW4204E: Definice typu XSD ''{0}'' nebyla nalezena (aktivita scope ''{1}'', prom\u011bnn\u00e1 rozsahu platnosti ''{2}'')." },
      {
          "Validation.BPELNotAllowedAssignCopyFound",
          "CWWBW3302E: Tato kombinace zdroje a c\u00edle kop\u00edrov\u00e1n\u00ed nen\u00ed povolena (aktivita assign ''{0}'', prvek copy {1})." },
      {
          "Validation.BPELSCDLExceptionIsNotValid",
          "CWWBW9002I: Model komponenty procesu ''{0}'' ov\u011b\u0159en, nalezeno {1} informac\u00ed, {2} varov\u00e1n\u00ed, {3} chyby: {4}" },
      {
          "Validation.BPELSCDLGenericValidationError",
          "CWWBW9050E: Chyba ov\u011b\u0159ov\u00e1n\u00ed komponenty procesu: ''{0}''. Chybov\u00e9 parametry: {1}." },
      {
          "Validation.BPELSCDLGenericValidationInfo",
          "CWWBW9052I: Informace ov\u011b\u0159en\u00ed komponenty procesu: ''{0}''. Parametry informace: {1}." },
      {
          "Validation.BPELSCDLGenericValidationWarning",
          "CWWBW9051W: Varov\u00e1n\u00ed ov\u011b\u0159en\u00ed komponenty procesu: ''{0}''. Parametry varov\u00e1n\u00ed: {1}." },
      {
          "Validation.BPELSCDLIfQualJoinASMissing",
          "CWWBW9217E: Rozhran\u00ed ''{1}'' v souboru komponenty procesu ''{0}'' neuv\u00e1d\u00ed povinn\u00fd kvalifik\u00e1tor rozhran\u00ed JoinActivitySession." },
      {
          "Validation.BPELSCDLIfQualJoinASMustBeTrue",
          "CWWBW9218E: Rozhran\u00ed ''{1}'' v souboru komponenty procesu ''{0}'' neobsahuje kvalifik\u00e1tor rozhran\u00ed JoinActivitySession s hodnotou ''true''." },
      {
          "Validation.BPELSCDLIfQualJoinASNotAllowedInTran",
          "CWWBW9216E: Rozhran\u00ed ''{1}'' v souboru komponenty procesu ''{0}'' uv\u00e1d\u00ed kvalifik\u00e1tor rozhran\u00ed JoinActivitySession, a\u010dkoli v procesech spou\u0161t\u011bn\u00fdch v transakci nen\u00ed povoleno." },
      {
          "Validation.BPELSCDLIfQualJoinASNotAllowedLRP",
          "CWWBW9215E: Rozhran\u00ed ''{1}'' v souboru komponenty procesu ''{0}'' uv\u00e1d\u00ed kvalifik\u00e1tor rozhran\u00ed JoinActivitySession, a\u010dkoli v dlouhodob\u011b spu\u0161t\u011bn\u00fdch procesech nen\u00ed povolen." },
      {
          "Validation.BPELSCDLIfQualJoinTranMissing",
          "CWWBW9202E: Rozhran\u00ed ''{1}'' v souboru komponenty procesu ''{0}'' neuv\u00e1d\u00ed povinn\u00fd kvalifik\u00e1tor rozhran\u00ed JoinTransaction." },
      {
          "Validation.BPELSCDLIfQualJoinTranMustBeFalse",
          "CWWBW9204E: Rozhran\u00ed ''{1}'' v souboru komponenty procesu ''{0}'' neobsahuje kvalifik\u00e1tor rozhran\u00ed JoinTransaction s hodnotou ''false''." },
      {
          "Validation.BPELSCDLIfQualJoinTranMustBeTrue",
          "CWWBW9206E: Rozhran\u00ed ''{1}'' v souboru komponenty procesu ''{0}'' neobsahuje kvalifik\u00e1tor rozhran\u00ed JoinTransaction s hodnotou ''true''." },
      {
          "Validation.BPELSCDLIfQualJoinTranNotAllowed",
          "CWWBW9208E: Rozhran\u00ed ''{1}'' v souboru komponenty procesu ''{0}'' uv\u00e1d\u00ed kvalifik\u00e1tor rozhran\u00ed JoinTransaction, a\u010dkoli v procesech spou\u0161t\u011bn\u00fdch v relaci aktivity nen\u00ed povolen." },
      {
          "Validation.BPELSCDLIfQualMultiOccurence",
          "CWWBW9228E: Rozhran\u00ed ''{1}'' souboru komponenty procesu ''{0}'' uv\u00e1d\u00ed kvalifik\u00e1tor rozhran\u00ed ''{2}'' v\u00edce ne\u017e jednou." },
      {
          "Validation.BPELSCDLIfQualOpJoinASMissing",
          "CWWBW9221E: Operace ''{2}'' rozhran\u00ed ''{1}'' v souboru komponenty procesu ''{0}'' neuv\u00e1d\u00ed povinn\u00fd kvalifik\u00e1tor rozhran\u00ed JoinActivitySession." },
      {
          "Validation.BPELSCDLIfQualOpJoinASMustBeTrue",
          "CWWBW9222E: Operace ''{2}'' rozhran\u00ed ''{1}'' v souboru komponenty procesu ''{0}'' neobsahuje kvalifik\u00e1tor rozhran\u00ed JoinActivitySession s hodnotou ''true''." },
      {
          "Validation.BPELSCDLIfQualOpJoinASNotAllowedInTran",
          "CWWBW9219E: Operace ''{2}'' rozhran\u00ed ''{1}'' v souboru komponenty procesu ''{0}'' uv\u00e1d\u00ed kvalifik\u00e1tor rozhran\u00ed JoinActivitySession, a\u010dkoliv procesech, kter\u00e9 jsou spou\u0161t\u011bny v transakci, nen\u00ed povolen." },
      {
          "Validation.BPELSCDLIfQualOpJoinASNotAllowedLRP",
          "CWWBW9220E: Operace ''{2}'' rozhran\u00ed ''{1}'' v souboru komponenty procesu ''{0}'' specifikuje kvalifik\u00e1tor rozhran\u00ed JoinActivitySession, p\u0159esto\u017ee nen\u00ed povolen v dlouhodob\u011b spu\u0161t\u011bn\u00fdch procesech." },
      {
          "Validation.BPELSCDLIfQualOpJoinTranMissing",
          "CWWBW9203E: Operace ''{2}'' rozhran\u00ed ''{1}'' v souboru komponenty procesu ''{0}'' neuv\u00e1d\u00ed povinn\u00fd kvalifik\u00e1tor rozhran\u00ed JoinTransaction." },
      {
          "Validation.BPELSCDLIfQualOpJoinTranMustBeFalse",
          "CWWBW9205E: Operace ''{2}'' rozhran\u00ed ''{1}'' v souboru komponenty procesu ''{0}'' neobsahuje kvalifik\u00e1tor rozhran\u00ed JoinTransaction s hodnotou ''false''." },
      {
          "Validation.BPELSCDLIfQualOpJoinTranMustBeTrue",
          "CWWBW9207E: Operace ''{2}'' rozhran\u00ed ''{1}'' v souboru komponenty procesu ''{0}'' neobsahuje kvalifik\u00e1tor rozhran\u00ed JoinTransaction s hodnotou ''true''." },
      {
          "Validation.BPELSCDLIfQualOpJoinTranNotAllowed",
          "CWWBW9209E: Operace ''{2}'' rozhran\u00ed ''{1}'' v souboru komponenty procesu ''{0}'' uv\u00e1d\u00ed kvalifik\u00e1tor rozhran\u00ed JoinTransaction, a\u010dkoli v procesech spou\u0161t\u011bn\u00fdch v relaci aktivity nen\u00ed povolen." },
      {
          "Validation.BPELSCDLIfQualPreferredInteractstyleNotAsync",
          "CWWBW9200E: Rozhran\u00ed ''{1}'' v souboru komponenty procesu ''{0}'' pot\u0159ebuje atribut preferredInteractionStyle s hodnotou ''async''." },
      {
          "Validation.BPELSCDLImplQualASMissing",
          "CWWBW9226E: Soubor komponenty procesu ''{0}'' neuv\u00e1d\u00ed povinn\u00fd kvalifik\u00e1tor implementace ActivitySession." },
      {
          "Validation.BPELSCDLImplQualASMustBeTrue",
          "CWWBW9227E: Soubor komponenty procesu ''{0}''  neobsahuje kvalifik\u00e1tor implementace ActivitySession s hodnotou ''true''." },
      {
          "Validation.BPELSCDLImplQualASNotAllowedInTran",
          "CWWBW9225E: Soubor komponenty procesu ''{0}'' specifikuje kvalifik\u00e1tor implementace ActivitySession, p\u0159esto\u017ee nen\u00ed povolen v procesech spou\u0161t\u011bn\u00fdch v transakci." },
      {
          "Validation.BPELSCDLImplQualASNotAllowedLRP",
          "CWWBW9224E: Soubor komponenty procesu ''{0}'' specifikuje kvalifik\u00e1tor implementace ActivitySession, p\u0159esto\u017ee nen\u00ed povolen v dlouhodob\u011b spu\u0161t\u011bn\u00fdch procesech." },
      {
          "Validation.BPELSCDLImplQualMissingTranOrAS",
          "CWWBW9201E: Soubor komponenty procesu ''{0}'' vy\u017eaduje bu\u010f kvalifik\u00e1tor implementace Transaction, nebo ActivitySession." },
      {
          "Validation.BPELSCDLImplQualMultiOccurence",
          "CWWBW9230E: Soubor komponenty procesu ''{0}'' specifikuje kvalifik\u00e1tor implementace ''{1}'' v\u00edce ne\u017e jednou." },
      {
          "Validation.BPELSCDLImplQualTranGlobalMissing",
          "CWWBW9211E: Soubor komponenty procesu ''{0}'' mus\u00ed obsahovat kvalifik\u00e1tor implementace Transaction s hodnotou ''global''." },
      {
          "Validation.BPELSCDLImplQualTranLocalMissing",
          "CWWBW9213E: Soubor komponenty procesu ''{0}'' mus\u00ed ur\u010dit kvalifik\u00e1tor implementace ''Transaction'' s hodnotou ''local'' a hranici lok\u00e1ln\u00ed transakce s hodnotou ''activity session''." },
      {
          "Validation.BPELSCDLImplQualTranMustBeGlobal",
          "CWWBW9212E: Soubor komponenty procesu ''{0}'' mus\u00ed obsahovat kvalifik\u00e1tor implementace Transaction s hodnotou ''global''." },
      {
          "Validation.BPELSCDLImplQualTranMustBeLocal",
          "CWWBW9214E: Soubor komponenty procesu ''{0}'' mus\u00ed ur\u010dit kvalifik\u00e1tor implementace ''Transaction'' s hodnotou ''local'' a hranici lok\u00e1ln\u00ed transakce s hodnotou ''activity session''." },
      {
          "Validation.BPELSCDLImplementationDoesNotExist",
          "CWWBW9300E: Soubor implementace procesu ''{1}'', na kter\u00fd odkazuje soubor komponenty procesu ''{0}'', nebyl nalezen." },
      {
          "Validation.BPELSCDLInterfaceWithoutPartnerLink",
          "CWWBW9105E: Soubor komponenty procesu ''{0}'' obsahuje rozhran\u00ed ''{1}'', kter\u00e9 nem\u00e1 odpov\u00eddaj\u00edc\u00ed prot\u011bj\u0161ek v souboru implementace procesu." },
      {
          "Validation.BPELSCDLInterfaceWrongType",
          "CWWBW9100E: Soubor komponenty procesu ''{0}'' obsahuje alespo\u0148 jedno rozhran\u00ed chybn\u00e9ho typu. Dbejte, aby byla pou\u017e\u00edv\u00e1na pouze rozhran\u00ed s typem portu WSDL." },
      {
          "Validation.BPELSCDLMatchingReferenceWrongPortType",
          "CWWBW9104E: Soubor komponenty procesu ''{0}'' obsahuje odkaz ''{1}'', kter\u00fd uv\u00e1d\u00ed jin\u00e9 rozhran\u00ed, ne\u017e stanovuje soubor implementace procesu." },
      {
          "Validation.BPELSCDLPartnerLinkWithoutInterface",
          "CWWBW9107E: Soubor komponenty procesu ''{0}'' neobsahuje rozhran\u00ed, kter\u00e9 odpov\u00edd\u00e1 p\u0159\u00edchoz\u00edmu partneru ''{1}'' v souboru implementace procesu." },
      {
          "Validation.BPELSCDLPartnerLinkWithoutReference",
          "CWWBW9108E: Soubor komponenty procesu ''{0}'' neobsahuje odkaz, kter\u00fd odpov\u00edd\u00e1 odchoz\u00edmu atributu partner ''{1}'' v souboru implementace procesu." },
      {
          "Validation.BPELSCDLRefQualDeliverAsyncAtMustBeCommit",
          "CWWBW9231E: Odkaz ''{1}'' v souboru komponent procesu ''{0}'' pot\u0159ebuje kvalifik\u00e1tor odkazu ''Asynchronous Invocation'' s hodnotou ''commit''." },
      {
          "Validation.BPELSCDLRefQualMultiOccurence",
          "CWWBW9229E: Odkaz ''{1}'' souboru komponenty procesu ''{0}'' uv\u00e1d\u00ed kvalifik\u00e1tor odkazu ''{2}'' v\u00edce ne\u017e jednou." },
      {
          "Validation.BPELSCDLRefQualSingleMultiplicityOnly",
          "CWWBW9232E: Odkaz ''{1}'' v souboru komponenty procesu ''{0}'' ur\u010duje multiplicitu jinou ne\u017e ''1..1''. Toto nen\u00ed podporov\u00e1no pro soubory komponent procesu." },
      {
          "Validation.BPELSCDLRefQualSuspASNotAllowed",
          "CWWBW9223E: Odkaz ''{1}'' v souboru komponenty procesu ''{0}'' uv\u00e1d\u00ed kvalifik\u00e1tor odkazu SuspendActivitySession, a\u010dkoli v procesech spou\u0161t\u011bn\u00fdch v transakci nen\u00ed povolen." },
      {
          "Validation.BPELSCDLRefQualSuspTranNotAllowed",
          "CWWBW9210E: Odkaz ''{1}'' v souboru komponenty procesu ''{0}'' uv\u00e1d\u00ed kvalifik\u00e1tor odkazu SuspendTransaction, a\u010dkoli v procesech spou\u0161t\u011bn\u00fdch v relaci aktivity nen\u00ed povolen." },
      {
          "Validation.BPELSCDLReferenceIFWrongType",
          "CWWBW9103E: Soubor komponenty procesu ''{0}'' obsahuje odkaz ''{1}'' s alespo\u0148 jedn\u00edm rozhran\u00edm chybn\u00e9ho typu. Dbejte, aby byla pou\u017e\u00edv\u00e1na pouze rozhran\u00ed s typem portu WSDL." },
      {
          "Validation.BPELSCDLReferenceInterfacesEmpty",
          "CWWBW9101E: Soubor komponenty procesu ''{0}'' obsahuje odkaz ''{1}'' bez rozhran\u00ed." },
      {
          "Validation.BPELSCDLReferenceMultipleInterfaces",
          "CWWBW9102E: Soubor komponenty procesu ''{0}'' obsahuje odkaz ''{1}'' s v\u00edce rozhran\u00edmi." },
      {
          "Validation.BPELSCDLReferenceWiredButLateBinding",
          "CWWBW9301W: Odkaz ''{1}'' v souboru komponenty procesu ''{0}'' je propojen s jinou komponentou, ale to je ignorov\u00e1no, proto\u017ee odpov\u00eddaj\u00edc\u00ed partner m\u00e1 ur\u010denou \u0161ablonu procesu." },
      {
          "Validation.BPELSCDLReferenceWithoutPartnerLink",
          "CWWBW9106E: Soubor komponenty procesu ''{0}'' obsahuje odkaz ''{1}'', kter\u00fd nem\u00e1 odpov\u00eddaj\u00edc\u00ed prot\u011bj\u0161ek v souboru implementace procesu." },
      {
          "Validation.BPELSCDLSummaryIsNotValid",
          "CWWBW9001I: Model komponenty procesu ''{0}'' ov\u011b\u0159en, nalezeno {1} informac\u00ed, {2} varov\u00e1n\u00ed, {3} chyb." },
      {
          "Validation.BPELSCDLSummaryIsValid",
          "CWWBW9000I: Model komponenty procesu ''{0}'' \u00fasp\u011b\u0161n\u011b ov\u011b\u0159en: {1} informac\u00ed, {2} varov\u00e1n\u00ed, {3} chyb." },
  };
}
