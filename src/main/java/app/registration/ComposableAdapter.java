/*
 * Two-argument function that re-invokes one of two composables with a stored option, callback and
 * change flags; the first argument must be the o_2 composer and the second is ignored.
 */
package app.registration;

import androidx.compose.runtime.o_2;

import codegeneration.CodeGenerationComposables;

import de.brinolia.wl.ui.registration.code.generation.state.CodeGenerationOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import screens.ScreenComposables;

public final class ComposableAdapter implements Function2 {
  public final int variant;
  public final CodeGenerationOption codeState;
  public final Function0 onAction;
  /**
   * Flags captured from the original call; each invoke sets their lowest bit before passing them
   * through e_2.J.
   */
  public final int changed;

  public ComposableAdapter(CodeGenerationOption codeState, Function0 onAction, int changed, int variant) {
    this.variant = variant;
    this.codeState = codeState;
    this.onAction = onAction;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    int variant = this.variant;
    o_2 composer = (o_2) o;
    // Variant 0 renders OptionContent; any other value falls to OptionItem, both with the same
    // arguments.
    switch (variant) {
      case 0:
        {
          int flags = androidx.compose.runtime.e_2.J(changed | 1);
          ScreenComposables.OptionContent(codeState, onAction, composer, flags);
          return Unit.INSTANCE;
        }
      default:
        {
          int flags = androidx.compose.runtime.e_2.J(changed | 1);
          CodeGenerationComposables.OptionItem(codeState, onAction, composer, flags);
          return Unit.INSTANCE;
        }
    }
  }
}
