/*
 * Provides the composable bodies for several screens behind one two-argument lambda type, with
 * mode choosing the body. Mode 0 draws a column holding the camera permission flow, 1 an item
 * title with a shown-or-hidden body, 2 the sensor list, and 3 the sensor information page. Any
 * other value draws a TopBar for the contract area. The meaning of the content and state fields
 * changes with mode: each branch casts them to the types it needs, so a constructor call must pair
 * the mode with matching objects or the cast throws. Every branch starts with the same check of
 * the changed flags and D(). Callbacks are remembered in a slot read with M() and written with g0,
 * and are rebuilt only when their key checks report a change.
 */
package app.registration

import actions.ActionContent
import activityresult.ActivityResults
import android.support.v4.media.session.b_2
import androidx.compose.animation.L_2
import androidx.compose.foundation.layout.E_2
import androidx.compose.foundation.layout.F_2
import androidx.compose.foundation.layout.J0_2
import androidx.compose.material3.h6_2
import androidx.compose.runtime.S_2
import androidx.compose.runtime.c1_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s_2
import androidx.compose.ui.layout.u_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.fragment.app.W_2
import androidx.lifecycle.w
import buttons.Buttons
import camera.CameraScreens
import cards.InfoCards
import components.Components
import de.brinolia.wl.ui.contractarea.common.state.ContractAreaLoaded
import de.brinolia.wl.ui.contractarea.common.state.ContractAreaState
import de.brinolia.wl.ui.room.climate.rooms.sensor.list.data.state.SensorListLoaded
import de.brinolia.wl.ui.room.climate.sensor.information.state.SensorInformationLoaded
import de.brinolia.wl.ui.room.climate.sensor.information.state.SensorInformationState
import de.brinolia.wl.ui.surveys.state.StateCallbacks
import itemviews.ItemContent
import items.ItemState
import permissions.Permissions
import sensorinfo.SensorInfoAction
import theme.AppColors
import theme.AppTypography
import theme.ThemeLocals
import topbar.TopBars
import util.PermissionChecks

class ScreenContentLambda : Function2<o_2, Int, Unit> {
    @JvmField val mode: Int
    @JvmField val content: Any?
    @JvmField val state: Any?

    constructor(content: ContractAreaState, state: Function0<*>) {
        mode = 4
        this.content = content
        this.state = state
    }

    /**
     * The general form, used for modes 0 to 3. The caller supplies the pair of objects that the
     * chosen branch casts; for example, mode 2 expects a SensorListLoaded as state and a Function1
     * as content.
     */
    constructor(state: Any?, content: Function<*>, mode: Int) {
        this.mode = mode
        this.state = state
        this.content = content
    }

    override fun invoke(composer: o_2, changed: Int) {
        when (mode) {
            0 -> {
                // Skip when the inputs did not change
                if ((changed and 3) == 2 && (composer as s_2).D()) {
                    composer.Q()
                } else {
                    val modifier = J0_2.c(androidx.compose.ui.o_2.c, 1.0f)
                    val composerImpl = composer as s_2
                    composerImpl.X(-483455358)
                    val measurePolicy = E_2.a(
                        androidx.compose.foundation.layout.l_2.c,
                        androidx.compose.ui.b_2.l,
                        composerImpl
                    )
                    composerImpl.X(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val nodeFactory = androidx.compose.ui.node.l_2.b
                    val skippableContent = u_2.m(modifier)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    androidx.compose.runtime.e_2.E(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
                    androidx.compose.runtime.e_2.E(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
                    val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
                    if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                        androidx.compose.animation.c_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    // The column content, from the permission state down to the branch choice
                    // below, sits between this c_2.u call and the c_2.y call at the end of this
                    // mode.
                    androidx.compose.animation.c_2.u(
                        0,
                        skippableContent,
                        c1_2(composerImpl),
                        composerImpl,
                        2058660585
                    )

                    // The string is the standard Android camera permission name. The returned
                    // state is read through b() twice: once to decide on requesting and once to
                    // pick the screen.
                    val permissionState = Permissions.rememberPermissionState("android.permission.CAMERA", composerImpl)

                    composerImpl.W(-1064542703)
                    val granted = b_2.M(permissionState.b())
                    // In this mode, state holds the back callback. It is used both by the
                    // permission result handler and by the denied screen.
                    val onBack = state as Function0<*>
                    // Request the permission and observe the lifecycle while it is not granted
                    if (!granted) {
                        val contract = W_2(2)
                        composerImpl.W(-1064537683)
                        val permissionKeysChanged = composerImpl.f(permissionState) or composerImpl.f(onBack)
                        // A new StateCallbacks(5, ...) is built and stored with g0 only when
                        // permissionState or onBack changed, or when the slot holds the n_2.a
                        // marker. Otherwise the earlier handler from M() is reused.
                        var rememberedResult = composerImpl.M()
                        val empty = n_2.a
                        if (permissionKeysChanged || rememberedResult === empty) {
                            rememberedResult = StateCallbacks(5, permissionState, onBack)
                            composerImpl.g0(rememberedResult)
                        }
                        val onPermissionResult = rememberedResult as Function1<*, *>
                        composerImpl.q(false)
                        // The remembered handler and the W_2(2) contract go to rememberLauncher,
                        // and its return value becomes a key for the effect below.
                        val launcher = ActivityResults.rememberLauncher(contract, onPermissionResult, composerImpl, 0)
                        val lifecycleOwner = composerImpl.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as w
                        composerImpl.W(-1064526638)
                        // These keys use h rather than f. A changed launcher or lifecycle owner
                        // rebuilds StateCallbacks(6, lifecycleOwner, launcher), which S_2.c then
                        // receives together with the owner.
                        val effectKeysChanged = composerImpl.h(launcher) or composerImpl.h(lifecycleOwner)
                        var rememberedEffect = composerImpl.M()
                        if (effectKeysChanged || rememberedEffect === empty) {
                            rememberedEffect = StateCallbacks(6, lifecycleOwner, launcher)
                            composerImpl.g0(rememberedEffect)
                        }
                        val lifecycleEffect = rememberedEffect as Function1<*, *>
                        composerImpl.q(false)
                        S_2.c(lifecycleOwner, lifecycleEffect, composerImpl)
                    }
                    composerImpl.q(false)

                    // The status is read again instead of reusing granted. The outcomes are
                    // checked in order: granted shows CameraContent with the content lambda, K
                    // true shows the rationale, permanently denied shows CameraDenied with onBack,
                    // and otherwise nothing is drawn.
                    if (b_2.M(permissionState.b())) {
                        composerImpl.W(1359964516)
                        CameraScreens.CameraContent(content as Function2<*, *, *>, composerImpl, 0)
                        composerImpl.q(false)
                    } else if (b_2.K(permissionState.b())) {
                        composerImpl.W(1360158111)
                        CameraScreens.CameraRationale(0, composerImpl)
                        composerImpl.q(false)
                    } else if (PermissionChecks.isPermanentlyDenied(permissionState)) {
                        composerImpl.W(1360290760)
                        CameraScreens.CameraDenied(onBack, composerImpl, 0)
                        composerImpl.q(false)
                    } else {
                        // The empty branch still opens with W and closes with q(false), so every
                        // outcome makes the same pair of calls.
                        composerImpl.W(1360392936)
                        composerImpl.q(false)
                    }

                    androidx.compose.animation.c_2.y(composerImpl, false, true, false, false)
                }
            }

            1 -> {
                if ((changed and 3) == 2 && (composer as s_2).D()) {
                    composer.Q()
                } else {
                    // Here state is the ItemState, and content is the Function1 handed on to
                    // ItemContent.
                    val itemState = state as ItemState
                    val title = itemState.item.title
                    val colorsLocal = ThemeLocals.LocalColors
                    val composerImpl = composer as s_2
                    val textColors = (composerImpl.k(colorsLocal) as AppColors).text
                    val textStyle = (composerImpl.k(ThemeLocals.LocalTypography) as AppTypography).body
                    Components.StyledText(title, textColors.secondary, textStyle, null, null, null, composer, 0, 56)
                    // The first argument is the inverse of hidden: hidden = false passes true, and
                    // hidden = true passes false. The title above is emitted either way.
                    L_2.f(
                        !itemState.hidden,
                        null,
                        null,
                        null,
                        null,
                        androidx.compose.runtime.internal.g_2.c(
                            -908834730,
                            ItemContent(27, content as Function1<*, *>, itemState),
                            composer
                        ),
                        composer,
                        196608,
                        30
                    )
                }
            }

            2 -> {
                if ((changed and 3) == 2 && (composer as s_2).D()) {
                    composer.Q()
                } else {
                    // state must be a SensorListLoaded here; any other object throws at the cast.
                    Components.SensorDataList(
                        androidx.compose.ui.o_2.c,
                        (state as SensorListLoaded).sensors,
                        content as Function1<*, *>,
                        composer,
                        6
                    )
                }
            }

            3 -> {
                if ((changed and 3) == 2 && (composer as s_2).D()) {
                    composer.Q()
                } else {
                    val sensorState = state as SensorInformationState
                    // Only a SensorInformationLoaded draws the page. Any other state goes to the
                    // else branch, which makes a W call and an r_2.y call.
                    val loaded = sensorState is SensorInformationLoaded
                    val modifier = androidx.compose.ui.o_2.c
                    if (loaded) {
                        val composerImpl = composer as s_2
                        composerImpl.W(260119621)
                        val columnModifier = androidx.compose.foundation.layout.b_2.s(
                            androidx.compose.foundation.r_2.t(
                                J0_2.c(modifier, 1.0f),
                                androidx.compose.foundation.r_2.r(composerImpl)
                            ),
                            0.0f,
                            0.0f,
                            0.0f,
                            16f,
                            7
                        )
                        val horizontalAlignment = androidx.compose.ui.b_2.m
                        composerImpl.X(-483455358)
                        val measurePolicy = E_2.a(androidx.compose.foundation.layout.l_2.c, horizontalAlignment, composerImpl)
                        composerImpl.X(-1323940314)
                        val compositeKeyHash = composerImpl.P
                        val localMap = composerImpl.m()
                        val nodeFactory = androidx.compose.ui.node.l_2.b
                        val skippableContent = u_2.m(columnModifier)
                        composerImpl.a0()
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.j0()
                        }
                        androidx.compose.runtime.e_2.E(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
                        androidx.compose.runtime.e_2.E(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
                        val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
                        if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                            androidx.compose.animation.c_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                        }
                        androidx.compose.animation.c_2.u(
                            0,
                            skippableContent,
                            c1_2(composerImpl),
                            composerImpl,
                            2058660585
                        )

                        // The title text comes from r_2.p with a fixed resource id and 28f. It is
                        // styled with the headline typography and the primary text color.
                        val title = androidx.compose.ui.graphics.colorspace.r_2.p(modifier, 28f, composerImpl, 2131887374, composerImpl)
                        val headlineStyle = (composerImpl.k(ThemeLocals.LocalTypography) as AppTypography).headline
                        val textColors = (composerImpl.k(ThemeLocals.LocalColors) as AppColors).text
                        val fillWidth = J0_2.e(modifier, 1.0f)
                        // horizontalPadding is used for both the title and the button modifiers,
                        // so changing it moves both.
                        val horizontalPadding = 24f
                        val titleModifier = androidx.compose.foundation.layout.b_2.q(fillWidth, horizontalPadding, 0.0f, 2)
                        val textAlign = androidx.compose.ui.text.style.i(5)
                        h6_2.b(
                            title, titleModifier, textColors.primary, 0L, null, null, null, 0L, null, textAlign,
                            0L, 0, false, 0, 0, null, headlineStyle, composerImpl, 48, 0, 65016
                        )
                        androidx.compose.foundation.layout.b_2.d(composerImpl, J0_2.m(modifier, 15f))

                        composerImpl.W(-689588888)
                        val onAction = content as Function1<*, *>
                        // The key is onAction together with sensorState. A new state object or
                        // callback rebuilds SensorInfoAction with tag 0; otherwise the remembered
                        // one from M() is passed to InfoCard.
                        val infoKeysChanged = composerImpl.f(onAction) or composerImpl.h(sensorState)
                        var rememberedInfoAction = composerImpl.M()
                        val empty = n_2.a
                        if (infoKeysChanged || rememberedInfoAction === empty) {
                            rememberedInfoAction = SensorInfoAction(onAction, sensorState, 0)
                            composerImpl.g0(rememberedInfoAction)
                        }
                        val onInfoClick = rememberedInfoAction as Function0<*>
                        composerImpl.q(false)
                        InfoCards.InfoCard(onInfoClick, composerImpl, 0)

                        androidx.compose.foundation.layout.b_2.d(composerImpl, F_2.a(modifier))

                        // This cast holds because the branch runs only when loaded is true.
                        val imageUrl = (sensorState as SensorInformationLoaded).sensor.imageUrl
                        val contentScale = androidx.compose.ui.layout.k_2.a
                        coil.compose.w.b(imageUrl, null, J0_2.c(modifier, 1.0f), contentScale, composerImpl, 1573296, 4024)

                        androidx.compose.foundation.layout.b_2.d(composerImpl, F_2.a(modifier))

                        val buttonModifier = androidx.compose.foundation.layout.b_2.q(J0_2.e(modifier, 1.0f), horizontalPadding, 0.0f, 2)
                        val buttonTitle = b_2.P(2131887373, composerImpl)
                        composerImpl.W(-689562519)
                        // This follows the same remember pattern as the info card, but with tag 1.
                        // The card and the button hand the same onAction and state to
                        // SensorInfoAction and differ only by that tag.
                        val buttonKeysChanged = composerImpl.f(onAction) or composerImpl.h(sensorState)
                        var rememberedButtonAction = composerImpl.M()
                        if (buttonKeysChanged || rememberedButtonAction === empty) {
                            rememberedButtonAction = SensorInfoAction(onAction, sensorState, 1)
                            composerImpl.g0(rememberedButtonAction)
                        }
                        val onButtonClick = rememberedButtonAction as Function0<*>
                        composerImpl.q(false)
                        Buttons.PrimaryButton(buttonModifier, buttonTitle, false, onButtonClick, composerImpl, 6, 4)

                        // c_2.y pairs with the X and a0 calls above, and the q(false) after it
                        // pairs with W(260119621); the calls are made in that order.
                        androidx.compose.animation.c_2.y(composerImpl, false, true, false, false)
                        composerImpl.q(false)
                    } else {
                        val composerImpl = composer as s_2
                        composerImpl.W(261948187)
                        // The non-loaded branch draws only r_2.y at full width.
                        androidx.compose.ui.graphics.colorspace.r_2.y(composerImpl, J0_2.c(modifier, 1.0f), composerImpl, 0, false)
                    }
                }
            }

            else -> {
                if ((changed and 3) == 2 && (composer as s_2).D()) {
                    composer.Q()
                } else {
                    // Reached for mode 4 and any value outside 0 to 3. Here content is the area
                    // state and state the action callback, the reverse of the other modes.
                    val areaState = content as ContractAreaState
                    TopBars.TopBar(
                        null,
                        if (areaState is ContractAreaLoaded) areaState.data.title else null,
                        null,
                        androidx.compose.runtime.internal.g_2.c(76672299, ActionContent(state as Function0<*>, 13), composer),
                        null,
                        composer,
                        3072,
                        21
                    )
                }
            }
        }
    }

}
