/*
 * Stateless no-argument function that returns Unit.INSTANCE whatever its index, with twelve shared
 * instances for indexes 0 to 11 and a public constructor for any other index.
 */
package de.brinolia.wl.ui.contractarea.service.dummy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier implements Function0 {
    public static final UnitSupplier ZERO = new UnitSupplier(0);
    public static final UnitSupplier ONE = new UnitSupplier(1);
    public static final UnitSupplier TWO = new UnitSupplier(2);
    public static final UnitSupplier THREE = new UnitSupplier(3);
    public static final UnitSupplier FOUR = new UnitSupplier(4);
    public static final UnitSupplier FIVE = new UnitSupplier(5);
    public static final UnitSupplier SIX = new UnitSupplier(6);
    public static final UnitSupplier SEVEN = new UnitSupplier(7);
    public static final UnitSupplier EIGHT = new UnitSupplier(8);
    public static final UnitSupplier NINE = new UnitSupplier(9);
    public static final UnitSupplier TEN = new UnitSupplier(10);
    public static final UnitSupplier ELEVEN = new UnitSupplier(11);
    public final int index;

    public UnitSupplier(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each listed case falls through to default, and indexes 1 and 11, which have no label,
        // reach default directly. Any other value, negative or above 11, does the same, so every
        // instance returns Unit.INSTANCE.
        switch (this.index) {
            case 0:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            default:
                return Unit.INSTANCE;
        }
    }
}
