/*
 * Member-less marker type for opt-ins screen states, implemented by OptInsDefaultState.
 */
package de.brinolia.wl.ui.optins.state;

public interface OptInsState {}
