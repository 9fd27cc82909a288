/*
 * A Retrofit request converter that writes a value through a Moshi adapter into an in-memory Okio
 * buffer, then wraps the bytes as a JSON request body.
 */
package converter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class JsonRequestBodyConverter implements Converter {

    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public final JsonAdapter adapter;

    public JsonRequestBodyConverter(JsonAdapter jsonAdapter) {
        this.adapter = jsonAdapter;
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        Buffer buffer = new Buffer();
        JsonWriter writer = JsonWriter.of(buffer);
        this.adapter.toJson(writer, obj);
        // The whole body is materialized before sending. readByteString drains the buffer into an
        // immutable byte string.
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
