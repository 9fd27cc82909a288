package myPack.pack.ui.composables.views

import kotlinx.coroutines.flow.update
import myPack.pack.data.api.ApiResult
import myPack.pack.ui.viewModels.MainViewModel

/**
 * Mirrors MainScreenCallback for actions without an argument; kind must match the action the
 * caller expects.
 */
class MainScreenActions(
    val viewModel: MainViewModel,
    val kind: Int,
) : () -> Any? {
    // kind elige la acción: 0 fin de búsqueda, 1 y otro ponen en carga un estado distinto
    override fun invoke(): Any? = when (kind) {
        0 -> onSeekEnded(viewModel)
        // Kind 1 marks mediaState as loading, while every other value besides 0 marks apiResult
        // instead.
        1 -> viewModel._mainUiState.update { it.copy(mediaState = ApiResult.Loading) }
        else -> viewModel._mainUiState.update { it.copy(apiResult = ApiResult.Loading) }
    }
}
