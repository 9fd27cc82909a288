package myPack.pack

import android.media.MediaFormat
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

/** Robolectric has no MP3 decoder: this fake one consumes the input and writes silence. Tests clear it with ShadowMediaCodec.clearCodecs(). */
fun addFakeMp3Decoder() {
    MediaCodecUtil.clearDecoderInfoCache()
    ShadowMediaCodecList.addCodec(
        MediaCodecInfoBuilder.newBuilder().setName("fake.mp3").setIsEncoder(false).setCapabilities(
            MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                .setMediaFormat(MediaFormat().apply { setString(MediaFormat.KEY_MIME, "audio/mpeg") }).build()
        ).build()
    )
    ShadowMediaCodec.addDecoder("fake.mp3", ShadowMediaCodec.CodecConfig(20_000, 20_000) { input, output ->
        input.position(input.limit())
        output.put(ByteArray(2304))
    })
}
