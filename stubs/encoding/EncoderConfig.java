// Stand-in for the data encoder's configuration: encoders by class, a fallback, and whether nulls are left out.
package encoding;

import java.util.Map;

public class EncoderConfig {
    public final Map<Class<?>, JsonEncoder.ObjectEncoder> objectEncoders;
    public final Map<Class<?>, JsonEncoder.ValueEncoder> valueEncoders;
    public final JsonEncoder.ObjectEncoder fallbackEncoder;
    public final boolean ignoreNulls;

    public EncoderConfig(Map<Class<?>, JsonEncoder.ObjectEncoder> objectEncoders,
            Map<Class<?>, JsonEncoder.ValueEncoder> valueEncoders, JsonEncoder.ObjectEncoder fallbackEncoder,
            boolean ignoreNulls) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }
}
