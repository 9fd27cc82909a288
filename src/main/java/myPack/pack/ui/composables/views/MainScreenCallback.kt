package myPack.pack.ui.composables.views

import kotlinx.coroutines.flow.update
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.channel.Channel
import myPack.pack.data.wrappers.PlayerMediaItemModel
import myPack.pack.ui.viewModels.MainViewModel

// ---- Lambdas ----
class MainScreenCallback(
    val viewModel: MainViewModel,
    val kind: Int,
) : (Any?) -> Any? {
    // kind elige el callback: 0 reproducir, 1 canal, otro guarda el resultado en el estado
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The cast throws ClassCastException if a caller passes another type for kind 0; the same
        // holds for each branch.
        0 -> onPlayButton(viewModel, p1 as PlayerMediaItemModel)
        // Any kind other than 0 or 1 falls through to storing the argument as apiResult.
        1 -> onChannelSelected(viewModel, p1 as Channel)
        else -> viewModel._mainUiState.update { it.copy(apiResult = p1 as ApiResult) }
    }
}
