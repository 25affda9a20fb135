/*
 * A default opt-ins state with no fields, shared through the INSTANCE constant.
 */
package de.brinolia.wl.ui.optins.state;

public final class OptInsDefaultState implements OptInsState {
    public static final OptInsDefaultState INSTANCE = new OptInsDefaultState();
}
