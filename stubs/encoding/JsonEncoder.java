// Stand-in for the data encoder's JSON writer: writes values, lists, maps and objects through their encoders.
package encoding;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

public class JsonEncoder {
    public interface ObjectEncoder {
        void encode(Object o, JsonEncoder out) throws IOException;
    }

    public interface ValueEncoder {
        String encode(Object o);
    }

    public final Writer writer;
    private final JsonWriter json;
    private final Map<Class<?>, ObjectEncoder> objectEncoders;
    private final Map<Class<?>, ValueEncoder> valueEncoders;
    private final ObjectEncoder fallbackEncoder;
    private final boolean ignoreNulls;

    public JsonEncoder(Writer writer, Map<Class<?>, ObjectEncoder> objectEncoders,
            Map<Class<?>, ValueEncoder> valueEncoders, ObjectEncoder fallbackEncoder, boolean ignoreNulls) {
        this.writer = writer;
        json = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    public JsonEncoder add(Object o) throws IOException {
        if (o == null) {
            json.nullValue();
        } else if (o instanceof Number) {
            json.value((Number) o);
        } else if (o instanceof Boolean) {
            json.value((Boolean) o);
        } else if (o instanceof CharSequence) {
            json.value(o.toString());
        } else if (o instanceof Collection) {
            json.beginArray();
            for (Object item : (Collection<?>) o) {
                add(item);
            }
            json.endArray();
        } else if (o instanceof Map) {
            json.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
                add(String.valueOf(entry.getKey()), entry.getValue());
            }
            json.endObject();
        } else if (valueEncoders.containsKey(o.getClass())) {
            json.value(valueEncoders.get(o.getClass()).encode(o));
        } else {
            ObjectEncoder encoder = objectEncoders.getOrDefault(o.getClass(), fallbackEncoder);
            if (encoder == null) {
                throw new IOException("No encoder for " + o.getClass());
            }
            json.beginObject();
            encoder.encode(o, this);
            json.endObject();
        }
        return this;
    }

    /** Adds a named field of the object being written; a null is left out when nulls are ignored. */
    public JsonEncoder add(String name, Object value) throws IOException {
        if (value == null && ignoreNulls) {
            return this;
        }
        json.name(name);
        return add(value);
    }

    public void close() throws IOException {
        json.flush();
    }
}
