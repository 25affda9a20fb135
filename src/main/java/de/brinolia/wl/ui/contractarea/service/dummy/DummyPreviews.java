/*
 * Holds ten static f_2 values, each pairing a distinct integer key with one DummyPreviewLambda
 * constant and false.
 */
package de.brinolia.wl.ui.contractarea.service.dummy;

import androidx.compose.runtime.internal.f_2;

public abstract class DummyPreviews {
    public static final f_2 previewLambda1 = new f_2(916538900, DummyPreviewLambda.ZERO, false);
    public static final f_2 previewLambda2 = new f_2(2023239485, DummyPreviewLambda.TWO, false);
    public static final f_2 previewLambda3 = new f_2(1349172700, DummyPreviewLambda.THREE, false);
    public static final f_2 previewLambda4 = new f_2(675105915, DummyPreviewLambda.FOUR, false);
    public static final f_2 previewLambda5 = new f_2(1039130, DummyPreviewLambda.FIVE, false);
    public static final f_2 previewLambda6 = new f_2(-673027655, DummyPreviewLambda.SIX, false);
    public static final f_2 previewLambda7 = new f_2(-1347094440, DummyPreviewLambda.SEVEN, false);
    public static final f_2 previewLambda8 = new f_2(-2021161225, DummyPreviewLambda.EIGHT, false);
    public static final f_2 previewLambda9 = new f_2(1599739286, DummyPreviewLambda.NINE, false);
    /**
     * previewLambda10 wraps ONE, while previewLambda1 wraps ZERO and previewLambda2 to
     * previewLambda9 wrap TWO to NINE, so the field numbers do not follow the constant names.
     */
    public static final f_2 previewLambda10 = new f_2(925672501, DummyPreviewLambda.ONE, false);
}
