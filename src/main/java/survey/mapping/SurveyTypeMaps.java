/*
 * Builds two ordinal-to-case tables once, during class initialization. Each array is sized to its
 * enum's value count and maps a constant's ordinal to a fixed positive case number, so a switch
 * can find its case by indexing with the constant's ordinal. Any slot left unassigned stays 0,
 * which matches no case number.
 */
package survey.mapping;

import app.controls.FieldType;
import form.FieldVariant;

/** Ordinal lookup tables used by switches over {@link FieldType} and {@link FieldVariant}. */
public abstract class SurveyTypeMaps {
    /**
     * Indexed by FieldType ordinal; for example DATE maps to 4 wherever DATE sits in the enum's
     * declaration order.
     */
    public static final int[] $SwitchMap$form$FieldType;
    public static final int[] $SwitchMap$form$FieldVariant;

    static {
        // Sizing the array from values() leaves room for every constant, including any not listed
        // below, whose slots stay 0.
        int[] typeOrdinals = new int[FieldType.values().length];
        // Each assignment has its own try so that a constant missing at run time, which raises
        // NoSuchFieldError, skips only its own entry and leaves the rest filled.
        try {
            typeOrdinals[FieldType.CAPTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[FieldType.SELECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[FieldType.S_ITEM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[FieldType.DATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[FieldType.TEXTFIELD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[FieldType.TEXT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[FieldType.UPLOAD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[FieldType.CHECKBOX.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[FieldType.USER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[FieldType.UNKNOWN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // The array is assigned to the field only after all entries are written.
        $SwitchMap$form$FieldType = typeOrdinals;
        // The same scheme applies to FieldVariant, numbered from SINGLE as 1 through DROPDOWN as
        // 8.
        int[] variantOrdinals = new int[FieldVariant.values().length];
        try {
            variantOrdinals[FieldVariant.SINGLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            variantOrdinals[FieldVariant.MULTI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            variantOrdinals[FieldVariant.BIG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            variantOrdinals[FieldVariant.PHOTO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            variantOrdinals[FieldVariant.PDF.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            variantOrdinals[FieldVariant.MIXED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            variantOrdinals[FieldVariant.RADIO.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            variantOrdinals[FieldVariant.DROPDOWN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$form$FieldVariant = variantOrdinals;
    }
}
