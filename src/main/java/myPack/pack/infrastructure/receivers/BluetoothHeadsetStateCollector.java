/*
 * Reacts to pairs of headset and Bluetooth states emitted by a flow. It pauses or resumes playback
 * through three callbacks supplied at construction: one pauses with a given reason, one reads the
 * current service state, and one plays.
 */
package myPack.pack.infrastructure.receivers;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

import myPack.pack.infrastructure.services.music.MusicServiceState;

public final class BluetoothHeadsetStateCollector implements FlowCollector {
   final Function0<MusicServiceState> getServiceState;
   final Function0<Unit> play;
   final Function1<MusicServiceState, Unit> pause;

   public BluetoothHeadsetStateCollector(Function1<? super MusicServiceState, Unit> pause,
         Function0<? extends MusicServiceState> getServiceState, Function0<Unit> play) {
      this.pause = (Function1<MusicServiceState, Unit>) pause;
      this.getServiceState = (Function0<MusicServiceState>) getServiceState;
      this.play = play;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // Each emitted value must be a Pair of a BluetoothHeadsetState and a BluetoothState;
      // anything else makes these casts throw ClassCastException.
      BluetoothHeadsetState headsetState = (BluetoothHeadsetState)((Pair)value).component1();
      BluetoothState bluetoothState = (BluetoothState)((Pair)value).component2();
      if(headsetState == BluetoothHeadsetState.TURN_ON && bluetoothState == BluetoothState.TURN_OFF) {
         this.pause.invoke(MusicServiceState.PAUSED_FROM_RECEIVERS);
      } else if(headsetState == BluetoothHeadsetState.TURN_ON && bluetoothState == BluetoothState.TURN_ON) {
         // Resumes only when the current state is PAUSED_FROM_RECEIVERS. A pause recorded under
         // any other state is left alone when Bluetooth comes back on.
         if(this.getServiceState.invoke() == MusicServiceState.PAUSED_FROM_RECEIVERS) {
            this.play.invoke();
         }
      } else if(headsetState == BluetoothHeadsetState.TURN_OFF) {
         // With the headset off, playback is paused whatever the Bluetooth state is. Any
         // combination not matched above does nothing.
         this.pause.invoke(MusicServiceState.PAUSED_FROM_RECEIVERS);
      }

      return Unit.INSTANCE;
   }
}
