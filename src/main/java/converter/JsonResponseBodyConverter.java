/*
 * A Retrofit response converter that parses a body with a Moshi adapter. It skips a leading UTF-8
 * byte order mark if present and rejects content left after the parsed value. The response body is
 * closed on every path, including parse failures.
 */
package converter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.ByteString;

import retrofit2.Converter;

public final class JsonResponseBodyConverter implements Converter {

    public static final ByteString UTF8_BOM = ByteString.decodeHex("EFBBBF");
    public final JsonAdapter adapter;

    public JsonResponseBodyConverter(JsonAdapter jsonAdapter) {
        this.adapter = jsonAdapter;
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        ResponseBody responseBody = (ResponseBody) obj;
        BufferedSource source = responseBody.source();
        try {
            ByteString byteString = UTF8_BOM;
            // rangeEquals only peeks, so a body without the mark is read from its first byte.
            if (source.rangeEquals(0L, byteString)) {
                source.skip(byteString.size());
            }
            JsonReader reader = JsonReader.of(source);
            Object result = this.adapter.fromJson(reader);
            // If anything but end of document follows the parsed value, the call ends in an
            // exception instead of returning a partial result.
            if (reader.peek() == JsonReader.Token.END_DOCUMENT) {
                return result;
            }
            throw new JsonDataException("JSON document was not fully consumed.");
        } finally {
            responseBody.close();
        }
    }
}
