package extractor;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.TsExtractor;

/**
 * Builds the extractors for one container format chosen by type. Every extractor created shares
 * the given subtitle parser factory.
 */
public final class ExtractorsFactoryImpl implements ExtractorsFactory {

    public final int type;
    public final androidx.media3.extractor.text.SubtitleParser.Factory subtitleParserFactory;

    public ExtractorsFactoryImpl(androidx.media3.extractor.text.SubtitleParser.Factory subtitleParserFactory, int type) {
        this.type = type;
        this.subtitleParserFactory = subtitleParserFactory;
    }

    @Override
    public final Extractor[] createExtractors() {
        switch (this.type) {
            case 0:
                return MatroskaExtractor.a(this.subtitleParserFactory);
            case 1:
                return FragmentedMp4Extractor.b(this.subtitleParserFactory);
            case 2:
                return Mp4Extractor.b(this.subtitleParserFactory);
            // Any type other than 0, 1 or 2 falls through to the TS extractor, so unexpected
            // values do not throw here.
            default:
                return TsExtractor.b(this.subtitleParserFactory);
        }
    }
}
