/*
 * Shows a full-height modal bottom sheet where the user picks a sleep-timer option and confirms
 * it. The caller's showBottomSheet flag drives the sheet, and every close path inside it only sets
 * that flag to false through hideBottomSheet. The picker lists SleepPickerValue descriptions, and
 * Ok maps the selected description back with SleepPickerValue.getValue and passes it to
 * onSleepTurnOff. The header reads the current timer from mainUiState to show how much time is
 * left.
 */
package myPack.pack.ui.composables.customViews.drawer

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import myPack.pack.R
import myPack.pack.data.wrappers.PlayerMediaItemModel
import myPack.pack.infrastructure.services.music.MediaType
import myPack.pack.ui.composables.customViews.picker.NumberPicker
import myPack.pack.ui.composables.customViews.picker.rememberPickerState
import myPack.pack.ui.uiData.MainUiState
import myPack.pack.ui.uiData.SleepPickerValue
import myPack.pack.ui.uiData.SleepTimerValue
import myPack.pack.utils.TimeHelper

/**
 * sheetState belongs to the caller and is passed straight to ModalBottomSheet. mainUiState is read
 * during composition, so a new sleepTimerValue recomposes the header.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SleepActionModelSheets(
    showBottomSheet : MutableState<Boolean>,
    sheetState : SheetState,
    onSleepTurnOff: (SleepPickerValue) -> Unit,
    mainUiState: State<MainUiState>,
    playerData: PlayerMediaItemModel
){
    // The sheet closes through the close button, Ok, or a dismiss request, all of which clear
    // showBottomSheet. (material3 1.3.1 has no sheetGesturesEnabled, so the sheet can be dragged.)
    ModalBottomSheet(
        onDismissRequest = { showBottomSheet.hideBottomSheet() },
        modifier = Modifier.fillMaxHeight(),
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.primary,
        contentColor = MaterialTheme.colorScheme.onPrimary,
        dragHandle = {
            BottomSheetDefaults.DragHandle(
                color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.7f)
            )
        },
    ) {

        // The end-of-podcast option is only offered while a podcast is playing
        val sleepTime = remember {
            // remember has no keys, so the list is built once each time the sheet content enters
            // composition and ignores later mediaType changes. For a stream, END_OF_PODCAST is
            // dropped because both conditions hold; for a podcast every entry is kept.
            SleepPickerValue.entries.filterNot { entry ->
                playerData.mediaType != MediaType.PODCAST &&
                        entry == SleepPickerValue.END_OF_PODCAST
            }.map { it.description }
        }

        // The Ok handler reads this state's selectedItem.value, so the picker and the button must
        // share this one instance.
        val pickerState = rememberPickerState()

        // This is a when expression with no else branch, so it covers every SleepTimerValue case.
        // With Nothing the header gets no suffix. A PodcastSleepTimerValue whose value is 2 gives
        // " - 2".
        val remainingTime = when(val tempSleepTime = mainUiState.value.sleepTimerValue){
            is SleepTimerValue.Nothing -> ""
            is SleepTimerValue.StreamSleepTimerValue -> {
                // The text is formatted from endTime only during composition. It changes only when
                // this content recomposes, for example when mainUiState emits a new value.
                TimeHelper.formatRemainingTime(tempSleepTime.endTime)
            }
            is SleepTimerValue.PodcastSleepTimerValue -> {
                " - ${tempSleepTime.value}"
            }
        }


        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ){
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End,
            ){
                // Closes the sheet the same way as a dismiss request, without calling
                // onSleepTurnOff, so the current timer is left unchanged.
                IconButton(
                    onClick = { showBottomSheet.hideBottomSheet() },
                    modifier = Modifier
                        .size(42.dp)
                        .padding(end = 12.dp),
                ){
                    Icon(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = "Dismiss",
                        tint = MaterialTheme.colorScheme.onPrimary
                    )
                }
            }
            // remainingTime goes into the sleep_timer resource string. With no active timer, an
            // empty string is inserted.
            Text(
                text = String.format(stringResource(R.string.sleep_timer), remainingTime),
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                lineHeight = 15.sp,
                modifier = Modifier.fillMaxWidth(),
            )

            // The picker shows the descriptions only; the chosen one is read back by its
            // description, since the list may leave out the end-of-podcast option.
            NumberPicker(
                range = sleepTime,
                state = pickerState,
                modifier = Modifier.fillMaxWidth(0.6f),
                lastIndex = 3,
                contentModifier = Modifier.padding(8.dp),
                textStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold),
                selectedTextColor = MaterialTheme.colorScheme.onPrimary
            )

            // The callback runs before the flag is cleared, so the selection is reported even
            // though the sheet then closes.
            ElevatedButton(
                onClick = {
                    onSleepTurnOff(
                        SleepPickerValue.getValue(pickerState.selectedItem.value)
                    )
                    showBottomSheet.hideBottomSheet()
                },
                colors = ButtonColors(
                    containerColor = MaterialTheme.colorScheme.onPrimary,
                    contentColor = MaterialTheme.colorScheme.primary,
                    disabledContainerColor = MaterialTheme.colorScheme.onPrimary,
                    disabledContentColor = MaterialTheme.colorScheme.primary
                ),
            ){
                Text("Ok")
            }
        }
    }
}

/**
 * Used by all three close paths. It only ever writes false, so showing the sheet again is left to
 * whoever owns the state.
 */
private fun MutableState<Boolean>.hideBottomSheet(){
    value = false
}
