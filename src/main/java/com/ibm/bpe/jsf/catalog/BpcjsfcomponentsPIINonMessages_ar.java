/*
 * Arabic translation keyed exactly like the base bundle, chosen by ResourceBundle.getBundle for an
 * Arabic locale. Any key removed here falls back through the parent chain to the base class's
 * English text instead of failing. The placeholders {0} and {1} and the doubled apostrophes must
 * stay unchanged, because the argument positions are shared by every language.
 */
package com.ibm.bpe.jsf.catalog;

import java.util.ListResourceBundle;

public class BpcjsfcomponentsPIINonMessages_ar extends ListResourceBundle
{
  /**
   * Hands ListResourceBundle the static table, which it loads once into its lookup map on the
   * first key request. Keys and values must be non-null.
   */
  public Object[][] getContents()
  {
    return resources;
  }

  /**
   * The text runs right to left, but braces and digits in the placeholders stay as written so
   * MessageFormat can find them. FOOTER.ITEMS_SELECTED keeps a trailing space, as in the base
   * value.
   */
  static private final Object[][] resources =
  { 
    {"COLUMNHEADER.COLUMN.ASCSORTED","تم فرز العمود ''{0}'' بترتيب تصاعدي"},
    {"COLUMNHEADER.COLUMN.DESCSORTED","تم فرز العمود ''{0}'' بترتيب تنازلي"},
    {"COLUMNHEADER.COLUMN.NOTSORTED","لم يتم فرز العمود ''{0}''"},
    {"COLUMNHEADER.SELECT.ALL","اختيار كل البنود بالكشف."},
    {"EMPTY_LIST","لم يتم ايجاد البنود"},
    {"FOOTER.ALL","كل"},
    {"FOOTER.CURRENT_PAGE","الصفحة {0} من {1}"},
    {"FOOTER.GOTO","اذهب الى صفحة"},
    {"FOOTER.GOTO.NEXT","انتقال الى الصفحة التالية"},
    {"FOOTER.GOTO.PREVIOUS","انتقال الى الصفحة السابقة"},
    {"FOOTER.ITEMS_FOUND","البنود التي تم العثور عليها: {0}"},
    {"FOOTER.ITEMS_PER_PAGE","البنود بالصفحة:"},
    {"FOOTER.ITEMS_SELECTED","البنود المحددة: "},
    {"LISTCOMPONENT.ERROR.MESSAGE", "عدد الرسائل: {0}"},
    {"MESSAGE_COMPONENT.ADD", "اضافة"},
    {"MESSAGE_COMPONENT.CANCEL", "الغاء"},
    {"MESSAGE_COMPONENT.CONFIRM", "تأكيد"},
    {"MESSAGE_COMPONENT.EDIT_SOURCE", "تحرير مصدر"},
    {"MESSAGE_COMPONENT.ELEMENT_SET", "تم تحديد العنصر"},
    {"MESSAGE_COMPONENT.ELEMENT_UNSET", "لم يتم تحديد العنصر"},
    {"MESSAGE_COMPONENT.INSERT", "ادراج"},
    {"MESSAGE_COMPONENT.REMOVE", "ازالة"},
    {"MESSAGE_COMPONENT.RENDERING.ACTIONS", "التصرفات:"},
    {"MESSAGE_COMPONENT.RENDERING.NO_DATA", "لا توجد بيانات متاحة"},
    {"MESSAGE_COMPONENT.RESET", "ارجاع"},
    {"MESSAGE_COMPONENT.SDO_VIEW", "مشاهدة نموذج"},
    {"MESSAGE_COMPONENT.SET", "تحديد"},
    {"MESSAGE_COMPONENT.SOURCE_VIEW", "مشاهدة مصدر"},
    {"MESSAGE_COMPONENT.SOURCE_VIEW_RECOMMENDATION", "استخدم مشاهدة مصدر لهذه الخاصية"},
    {"MESSAGE_COMPONENT.TYPE_HINT", "النوع: {0}"},
    {"MESSAGE_COMPONENT.UNSET", "الغاء تحديد"},
    {"MESSAGE_COMPONENT.VALIDATE", "التحقق من الصلاحية"},
    {"MESSAGE_COMPONENT.VIEW_SDO", "للخلف"},
    {"MESSAGE_COMPONENT.VIEW_SOURCE", "مشاهدة مصدر"},
    {"SECTION.TITLE.COLLAPSE", "اضغط على مفتاح enter لطي القسم ''{0}''"},
    {"SECTION.TITLE.EXPAND", "اضغط على مفتاح enter لعرض القسم ''{0}''"}    
  };
}
