package profilerestart

import androidx.compose.runtime.o_2
import app.ui.util.ProfileHeader
import de.brinolia.wl.ui.profile.state.ProfileViewModel

/** Composes [ProfileHeader] again with the same view model. */
class ProfileRestart(val viewModel: ProfileViewModel?, val changed: Int, val variant: Int) : Function2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, force: Int) = ProfileHeader(viewModel, composer, changed or 1)
}
